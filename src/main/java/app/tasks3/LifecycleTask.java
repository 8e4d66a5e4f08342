/*
 * A one-argument Runnable that wraps a single target object and a mode number, and calls the
 * lifecycle-style action chosen by mode when run. Those actions include SDK init callbacks,
 * view-model steps, consent checks, ad loads, download queue advancement and media session work.
 * The caller must pair each mode with a target of the exact type that case casts to, or run()
 * throws ClassCastException. Some cases call static helpers that take the target as an argument,
 * and others call an instance method on the target directly.
 */
package app.tasks3;

import com.inmobi.media.u9;
import com.inmobi.media.w0;
import com.inmobi.media.x7;
import com.inmobi.media.y5;
import com.ironsource.ft;
import com.ironsource.hk;
import com.ironsource.hq;
import com.ironsource.lk;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.pi;
import com.ironsource.pq;
import com.ironsource.q5;
import com.ironsource.qg;
import com.ironsource.tk;
import com.ironsource.x;
import com.ironsource.zj;
import com.kwai.network.expression.sl;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import jobs.PendingJob;

import download.DownloadQueue;
import download.DownloadQueue$1;
import app.download.ServiceLoader;

public final class LifecycleTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    /**
     * The sole argument. Its required type depends entirely on mode: for example a JSONObject for
     * 0, a WeakReference for 2 and a DownloadQueue for 25.
     */
    public final Object target;

    /**
     * mode is not checked here. Any value outside 0 to 28 falls through to the
     * HlsSampleStreamWrapper case in run().
     */
    public LifecycleTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                u9.b((JSONObject) target);
                break;
            case 1:
                w0.d((w0) target);
                break;
            case 2:
                // Cast to the raw WeakReference type, so the referent's type is not checked here.
                // Whatever x7.a reads from it must have the type that x7.a expects.
                x7.a((WeakReference) target);
                break;
            case 3:
                y5.a((y5) target);
                break;
            case 4:
                ft.Ԫ((qg) target);
                break;
            case 5:
                hk.ሸ((hk) target);
                break;
            case 6:
                com.ironsource.lifecycle.b.ʨ((com.ironsource.lifecycle.b) target);
                break;
            case 7:
                lk.ᐔ((lk) target);
                break;
            case 8:
                TestSuiteActivity.ᐔ((TestSuiteActivity) target);
                break;
            case 9:
                pi.Ԫ((InitListener) target);
                break;
            case 10:
                pq.ᓩ((hq) target);
                break;
            case 11:
                q5.ʨ((q5) target);
                break;
            case 12:
                x.ሸ((x) target);
                break;
            case 13:
                zj.ჿ((zj) target);
                break;
            case 14:
                sl.ᐔ((sl) target);
                break;
            case 15:
                BannerViewModel.ቕ((BannerViewModel) target);
                break;
            case 16:
                VersionBasedDnsResourceCache.ඪ((VersionBasedDnsResourceCache) target);
                break;
            // Cases 17 to 20 call an instance method on the target itself, so a null target throws
            // NullPointerException at that line. In the static-helper cases, null handling is left
            // to the helper.
            case 17:
                ((LocationAwareGdprImpl) target).checkConsentCountry();
                break;
            case 18:
                ((SmaatoSdkViewModel) target).onExecuteCtaLinkSuccess();
                break;
            case 19:
                ((InterstitialCsmAdLoader) target).loadAd();
                break;
            case 20:
                ((RewardedCsmAdLoader) target).loadAd();
                break;
            case 21:
                VastElementView.Ԫ((VastElementView) target);
                break;
            case 22:
                BannerAdLoader.ᐔ((tk) target);
                break;
            case 23:
                UnityAdsImplementation.ᐔ((IUnityAdsTokenListener) target);
                break;
            case 24:
                LoadOperationState.ᐔ((LoadOperationState) target);
                break;
            case 25:
                // Mode 25 passes the queue to DownloadQueue$1.runNext, and mode 26 passes a
                // ServiceLoader to its start method.
                DownloadQueue$1.runNext((DownloadQueue) target);
                break;
            case 26:
                ServiceLoader.start((ServiceLoader) target);
                break;
            case 27:
                PendingJob.execute((PendingJob) target);
                break;
            case 28:
                DefaultDrmSessionManager.u14e9_2.ᐔ((DefaultDrmSession) target);
                break;
            // Modes 29 and above, and negative modes, all land here, so the target must be an
            // HlsSampleStreamWrapper.
            default:
                HlsSampleStreamWrapper.ᐔ((HlsSampleStreamWrapper) target);
                break;
        }
    }
}
