/*
 * Adapts one object to eight callback interfaces, so a caller can hand the same instance to
 * whichever interface it needs. Each interface method casts the two captured objects to the types
 * its path expects. It then forwards them, with any argument passed in, to one static helper or
 * listener method. The opcode picks the target only inside accept, get and invoke, and the other
 * methods ignore it. Casts happen at call time, so an opcode paired with objects of other types
 * fails only then, with a ClassCastException.
 */
package app.callback2;

import android.content.Context;

import com.kwai.network.expression.b0;
import com.kwai.network.expression.j5;
import com.kwai.network.expression.wk;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import io.bidmachine.AdRequest;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.analytics.service.c;
import io.bidmachine.analytics.utils.Supplier;
import io.bidmachine.analytics.utils.ThrowableRunnable;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import app.ads.AdLoader;
import app.analytics.AnalyticsObserver;
import app.content.ContentItem;
import app.events.EventDispatcher;
import app.listeners.ListenerQueue;
import app.media.MediaInfo;
import app.scheduling.EventScheduler;
import app.sync.SyncGuard;
import app.transport.EventRecord;
import media.playback.PercentageRatingHolder;

/**
 * Shared callback for many interfaces; the opcode given at construction selects what each call does with the two
 * captured objects.
 */
public final class MultiCallback
    implements
    ListenerQueue.Event,
    EventDispatcher.Action,
    SyncGuard.Work,
    b0.a.b,
    NonNullConsumer,
    LazyValue,
    ThrowableRunnable,
    ListenerSet.Event {

  /**
   * Only accept, get and invoke read this. Each of their switches sends any value it does not list
   * to its default branch, so an opcode meant for one method still picks a target in the others.
   */
  public final int opcode;

  /**
   * Its expected type depends on which interface method runs and on the opcode, and nothing here
   * checks it for null.
   */
  public final Object first;

  public final Object second;

  public MultiCallback(Object first, Object second, int opcode) {
    this.opcode = opcode;
    this.first = first;
    this.second = second;
  }

  @Override
  public void a(b0.a status) {
    j5.ሸ((j5) first, (wk.b) second, status);
  }

  @Override
  public Object execute() {
    // Ignores the opcode and returns whatever the scheduler's store gives back for saving the
    // captured record.
    return ((EventScheduler) first).store.save((EventRecord) second);
  }

  @Override
  public void accept(Object obj) {
    // Opcodes 7 to 12 each pick one helper. For example, opcode 9 passes a Companion builder, the
    // captured list and the incoming parse result to the companion parser.
    switch (opcode) {
      case 7:
        NonNullConsumerUtils.ᐔ((NonNullConsumer) first, (NonNullConsumer) second, obj);
        break;
      case 8:
        AdParser.ሸ((Ad.Builder) first, (List) second, (ParseResult) obj);
        break;
      case 9:
        CompanionParser.ʨ((Companion.Builder) first, (List) second, (ParseResult) obj);
        break;
      case 10:
        LinearParser.ᓩ((Linear.Builder) first, (List) second, (ParseResult) obj);
        break;
      case 11:
        VerificationParser.ᓩ((Verification.Builder) first, (List) second, (ParseResult) obj);
        break;
      case 12:
        VideoClicksParser.ඪ((VideoClicks.Builder) first, (List) second, (ParseResult) obj);
        break;
      // Every other opcode, 0 and 13 included, lands here, so the captured objects must then be a
      // Wrapper builder and a list.
      default:
        WrapperParser.Ԫ((Wrapper.Builder) first, (List) second, (ParseResult) obj);
        break;
    }
  }

  @Override
  public Object get() {
    // Opcode 14 resolves through the ad request with a lazy value, and any other opcode treats the
    // pair as an AdLoader and an InternalAd.
    switch (opcode) {
      case 14:
        return AdRequest.ᏽ((AdRequest) first, (LazyValue) second);
      default:
         return AdLoader.resolve((AdLoader) first, (InternalAd) second);
    }
  }

  @Override
  public void run() {
    c.ᐔ((Supplier) first, (Context) second);
  }

  @Override
  public void invoke(Object obj) {
    // Here the incoming object is the listener being notified, while first and second carry the
    // event data it receives.
    switch (opcode) {
      case 0:
        ((SessionListener) obj).onStarted();
        break;
      case 1:
        ((SessionListener) obj).onStopped();
        break;
      case 3: {
        AnalyticsObserver.EventInfo eventInfo = (AnalyticsObserver.EventInfo) first;
        MediaInfo mediaInfo = (MediaInfo) second;
        AnalyticsObserver observer = (AnalyticsObserver) obj;
        observer.onMediaUpdated(eventInfo, mediaInfo);
        // The observer sees onMediaUpdated before the coded variant, which always gets the fixed
        // code 1 here.
        observer.onMediaUpdatedWithCode(eventInfo, 1, mediaInfo);
        break;
      }
      case 4:
        ((AnalyticsObserver) obj).onRatingChanged((AnalyticsObserver.EventInfo) first, (PercentageRatingHolder) second);
        break;
      case 5:
        ((AnalyticsObserver) obj).onContentItem((AnalyticsObserver.EventInfo) first, (ContentItem) second);
        break;
      case 17:
        DefaultAnalyticsCollector.Ϳ((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) obj);
        break;
      case 18:
        DefaultAnalyticsCollector.ঢ((AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) obj);
        break;
      case 19:
        DefaultAnalyticsCollector.ځ((AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) obj);
        break;
      case 20:
        DefaultAnalyticsCollector.ᔀ((AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) obj);
        break;
      // Catches every unlisted opcode, such as 2 or 6, so those expect a PlaybackException as
      // second.
      default:
        DefaultAnalyticsCollector.ϣ((AnalyticsListener.EventTime) first, (PlaybackException) second, (AnalyticsListener) obj);
        break;
    }
  }
}
