/*
 * Carries up to three captured values and a kind, and serves as the callback for several listener
 * and event interfaces by casting those values to the types each branch needs. invoke and the
 * single-argument a choose their branch by kind; the two other a methods ignore kind and always
 * forward first, second and third to one static helper. A kind whose branch casts do not match the
 * stored values fails with ClassCastException only when the callback runs.
 */
package app.callback2;

import android.app.Activity;

import com.applovin.impl.b0;
import com.applovin.impl.c0;
import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.fi;
import com.applovin.impl.gc;
import com.applovin.impl.kb;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.po;
import com.applovin.impl.r;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.j;
import com.applovin.impl.to;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.List;

import media.playback.MediaFormat;

import app.handler.BillingPurchaseListener;

import analytics.PlaybackAnalyticsListener;
import decoder.ReuseEvaluation;
import parseutils.EventListenerSet;

public final class ListenerRouter implements BillingPurchaseListener.Event, r.b, dc.a, fi.a, gc.a, EventListenerSet.Event, ListenerSet.Event {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ListenerRouter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object input) {
        switch (kind) {
            case 0:
                // One prepare event fires three callbacks on the same listener, always in this
                // order.
                StateListener stateListener = (StateListener) input;
                stateListener.onPrepared();
                stateListener.onBuffering();
                stateListener.onReady();
                return;
            case 1:
                ((StateListener) input).onEnded();
                return;
            case 6:
                PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
                MediaFormat format = (MediaFormat) second;
                ReuseEvaluation evaluation = (ReuseEvaluation) third;
                PlaybackAnalyticsListener analyticsListener = (PlaybackAnalyticsListener) input;
                // One format change produces three callbacks in this order; the evaluation goes
                // only to the second, and the decoder callback gets the fixed value 2 with the
                // format.
                analyticsListener.onFormatChanged(eventTime, format);
                analyticsListener.onFormatChangedWithEvaluation(eventTime, format, evaluation);
                analyticsListener.onDecoderFormatChanged(eventTime,2, format);
                return;
            case 7:
                DefaultAnalyticsCollector.ቕ((AnalyticsListener.EventTime) first, (LoadEventInfo) second, (MediaLoadData) third, (AnalyticsListener) input);
                return;
            default:
                DefaultAnalyticsCollector.Ⴄ((AnalyticsListener.EventTime) first, (Format) second, (DecoderReuseEvaluation) third, (AnalyticsListener) input);
                return;
        }
    }

    @Override
    public void a(Activity activity) {
        b0.ᐔ((z) first, (kb) second, (j) third, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }

    @Override
    public void a(kb kbVar, cc entry) {
        c0.Ԫ((c0) first, (List) second, (j) third, kbVar, entry);
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            case 4:
                MediationServiceImpl.ඪ((MediationServiceImpl) first, (g) second, (fi) third, (String) obj);
                return;
            default:
                r0.ᕇ((s0.a) first, (po) second, (to) third, (s0) obj);
                return;
        }
    }
}
