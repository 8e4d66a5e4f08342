/*
 * Single-argument counterpart of the other task classes: it stores a tag and one target. run()
 * casts the target by tag and then either passes it to a static method or calls an instance method
 * on it directly. Tags 0 to 27 are listed and any other value goes to f.ᐔ. Cases 6, 7, 11, 13 and
 * 14 dereference the target, so a null target throws NullPointerException there. The static cases
 * pass null on to their target.
 */
package app.tasks3;

import android.webkit.WebView;

import com.inmobi.media.vc;
import com.inmobi.media.wc;
import com.inmobi.media.y5;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.lifecycle.b;
import com.kwai.network.expression.ro;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$1;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.ViewUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$1;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.u52a_2;
import com.vungle.ads.u52a_2$2;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.view.f;
import io.bidmachine.u13fd_2;

import handlers.MessageHandler;

import app.download.ServiceLoader;

import network.RequestRunner;

import app.ads2.AdController;

/**
 * Универсальная задача для обратных вызовов из SDK рекламы
 */
public final class ViewCallbackRunnable implements Runnable {

    // тег задачи
    public final int taskId;
    // единственный аргумент
    public final Object target;

    /**
     * Конструктор
     * @param target - единственный аргумент задачи
     * @param taskId - тег задачи-метода-результата
     */
    public ViewCallbackRunnable(Object target, int taskId) {
        // Both fields are final, so an instance always runs the same call.
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Точка входа отработки поручения
     * @implNote - по тегу вызываем исходный метод с входными параметрами
     */
    @Override
    public final void run() {
        // A target whose type does not match the tag throws ClassCastException at its cast.
        switch (taskId) {
            case 0:
                // The method lives on vc, but the argument is a wc.
                vc.a((wc) target);
                break;
            case 1:
                y5.b((y5) target);
                break;
            case 2:
                // The static service method receives the user-data model, not a service instance.
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 3:
                b.ඪ((b) target);
                break;
            case 4:
                ro.ᐔ((ro) target);
                break;
            case 5:
                BannerViewModel.ዮ((BannerViewModel) target);
                break;
            case 6:
                ((AppBackgroundAwareHandler$1) target).this$0.unpauseAction();
                break;
            case 7:
                ((GoogleAdvertisingClientInfo) target).fetchGAIDandTrackingEnabled();
                break;
            case 8:
                ExpirationBasedDnsResourceCache.Ԫ((ExpirationBasedDnsResourceCache) target);
                break;
            case 9:
                // The target here is a Consumer, not a repository.
                SmaatoSdkRepository.ቕ((Consumer) target);
                break;
            case 10:
                // The target must itself be a WebView.
                OMWebViewViewabilityTracker.Ԫ((WebView) target);
                break;
            case 11:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                break;
            case 12:
                // Only the manager's field ሸ is removed from its parent, not the manager.
                ViewUtils.removeFromParent(((ResizeManager) target).ሸ);
                break;
            case 13:
                ((VastVideoPlayer) target).onCloseClicked();
                break;
            case 14:
                VastVideoPlayerPresenter$1 presenter = (VastVideoPlayerPresenter$1) target;
                // The success handler runs on the outer presenter held in this$0.
                presenter.this$0.onClickSuccess();
                break;
            case 15:
                VideoPlayerView.ࠈ((VideoPlayerView) target);
                break;
            case 16:
                // The cast is to LoadOperationState, not to the decorator class that owns the
                // method.
                LoadModuleDecoratorTimeout.ᐔ((LoadOperationState) target);
                break;
            case 17:
                // This u52a_2 is the vungle type. Tags 24 and 26 use io.bidmachine classes with
                // the same simple name, told apart only by their qualified names.
                u52a_2$2.ඪ((u52a_2) target);
                break;
            case 18:
                // Tags 18 to 22 route to the application's own classes.
                ServiceLoader.runScheduled((ServiceLoader) target);
                break;
            case 19:
                RequestRunner.runRequest((RequestRunner) target);
                break;
            case 20:
                MessageHandler.handleScheduled((MessageHandler) target);
                break;
            case 21:
                u13fd_2.ᐔ((u13fd_2) target);
                break;
            case 22:
                AdController.PendingTask.execute((AdController.PendingTask) target);
                break;
            case 23:
                // The target must be the nested type udaa_2 of RequirementsWatcher.
                RequirementsWatcher.udaa_2.Ԫ((RequirementsWatcher.udaa_2) target);
                break;
            case 24:
                io.bidmachine.media3.exoplayer.source.u52a_2.ሸ((io.bidmachine.media3.exoplayer.source.u52a_2) target);
                break;
            case 25:
                PlayerControlView.ඪ((PlayerControlView) target);
                break;
            case 26:
                io.bidmachine.media3.ui.u52a_2.ࠈ((io.bidmachine.media3.ui.u52a_2) target);
                break;
            case 27:
                AdView.ʨ((AdView) target);
                break;
            default:
                // Any unlisted tag lands here, and the cast to f decides whether the call goes
                // ahead.
                f.ᐔ((f)target);
                break;
        }
    }
}
