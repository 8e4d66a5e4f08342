/*
 * Supplies dependency-injection factories. Each instance is a ClassFactory whose get forwards the
 * DiConstructor to one static provider method, chosen by kind. The providers sit in the browser,
 * data-collector, DNS, core, location, MVVM, open-measurement, UB, violation-reporter, web-view,
 * interstitial, rich-media, video, macro and player code. The constants name kinds 0 to 29, one
 * per provider, so registering a constant is how that provider's result becomes available. get
 * returns whatever the provider builds and keeps no cache of its own, so any reuse of results
 * depends on how the caller registers the factory.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiFactoryDispatcher implements ClassFactory {

    /**
     * Each constant's name matches the code its kind reaches in get. For example, DNS is kind 3,
     * which returns DiDns.ʨ(diConstructor).
     */
    public static final DiFactoryDispatcher BROWSER_LAYER = new DiFactoryDispatcher(0);
    public static final DiFactoryDispatcher DATA_COLLECTOR_LAYER = new DiFactoryDispatcher(1);
    public static final DiFactoryDispatcher DATA_COLLECTOR_SESSION = new DiFactoryDispatcher(2);
    public static final DiFactoryDispatcher DNS = new DiFactoryDispatcher(3);
    public static final DiFactoryDispatcher CORE_CONSENT = new DiFactoryDispatcher(4);
    public static final DiFactoryDispatcher CORE_SETTINGS = new DiFactoryDispatcher(5);
    public static final DiFactoryDispatcher CORE_NETWORK = new DiFactoryDispatcher(6);
    public static final DiFactoryDispatcher CORE_DEVICE = new DiFactoryDispatcher(7);
    public static final DiFactoryDispatcher CORE_TIMER = new DiFactoryDispatcher(8);
    public static final DiFactoryDispatcher CORE_STORAGE = new DiFactoryDispatcher(9);
    public static final DiFactoryDispatcher LOCATION_AWARE = new DiFactoryDispatcher(10);
    public static final DiFactoryDispatcher MVVM_COMMON = new DiFactoryDispatcher(11);
    public static final DiFactoryDispatcher OM_VIEWABILITY = new DiFactoryDispatcher(12);
    public static final DiFactoryDispatcher UB_COMMON = new DiFactoryDispatcher(13);
    public static final DiFactoryDispatcher VIOLATION_REPORTER = new DiFactoryDispatcher(14);
    public static final DiFactoryDispatcher WEBVIEW = new DiFactoryDispatcher(15);
    public static final DiFactoryDispatcher INTERSTITIAL = new DiFactoryDispatcher(16);
    /**
     * RICHMEDIA_INJECTION_A, B and C are kinds 17, 18 and 19, and each calls a different
     * RichMediaLightModuleInterface provider.
     */
    public static final DiFactoryDispatcher RICHMEDIA_INJECTION_A = new DiFactoryDispatcher(17);
    public static final DiFactoryDispatcher RICHMEDIA_INJECTION_B = new DiFactoryDispatcher(18);
    public static final DiFactoryDispatcher RICHMEDIA_INJECTION_C = new DiFactoryDispatcher(19);

    /**
     * VIDEO_A to VIDEO_F are kinds 20 to 25. Each maps in that order to a separate
     * VideoModuleInterface provider.
     */
    public static final DiFactoryDispatcher VIDEO_A = new DiFactoryDispatcher(20);
    public static final DiFactoryDispatcher VIDEO_B = new DiFactoryDispatcher(21);
    public static final DiFactoryDispatcher VIDEO_C = new DiFactoryDispatcher(22);
    public static final DiFactoryDispatcher VIDEO_D = new DiFactoryDispatcher(23);
    public static final DiFactoryDispatcher VIDEO_E = new DiFactoryDispatcher(24);
    public static final DiFactoryDispatcher VIDEO_F = new DiFactoryDispatcher(25);

    /**
     * MACROS_A to MACROS_C cover kinds 26 to 28, all on DiMacros.
     */
    public static final DiFactoryDispatcher MACROS_A = new DiFactoryDispatcher(26);
    public static final DiFactoryDispatcher MACROS_B = new DiFactoryDispatcher(27);
    public static final DiFactoryDispatcher MACROS_C = new DiFactoryDispatcher(28);

    /**
     * PLAYER_LAYER is kind 29, which get reaches through the default branch rather than a numbered
     * case.
     */
    public static final DiFactoryDispatcher PLAYER_LAYER = new DiFactoryDispatcher(29);

    /**
     * Fixed at construction. It is the only thing that differs between instances, and it decides
     * which provider get calls.
     */
    public final int kind;

    public DiFactoryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The constants line up one-to-one with cases 0 to 28 by number. Adding a kind means
        // adding both a constant and a case with the same value, because nothing ties them
        // together automatically.
        switch (kind) {
            // diConstructor is passed through unchanged. get adds no checks on it, so a null
            // reaches the provider as it is.
            case 0:
                return DiBrowserLayer.ሸ(diConstructor);
            case 1:
                return DiDataCollectorLayer.ዮ(diConstructor);
            case 2:
                return DiDataCollectorLayer.ࠈ(diConstructor);
            case 3:
                return DiDns.ʨ(diConstructor);
            case 4:
                // Kinds 4 to 9 all come from CoreModuleInterface, each through a different
                // provider method.
                return CoreModuleInterface.ቕ(diConstructor);
            case 5:
                return CoreModuleInterface.न(diConstructor);
            case 6:
                return CoreModuleInterface.Ⴄ(diConstructor);
            case 7:
                return CoreModuleInterface.ሸ(diConstructor);
            case 8:
                return CoreModuleInterface.ਥ(diConstructor);
            case 9:
                return CoreModuleInterface.ͷ(diConstructor);
            case 10:
                return DiLocationAware.ᐔ(diConstructor);
            case 11:
                return MvvmCommonInterface.Ԫ(diConstructor);
            case 12:
                return OMViewabilityPlugin.Ԫ(diConstructor);
            case 13:
                return UbCommonInterface.Ԫ(diConstructor);
            case 14:
                return DiAdQualityViolationReporterLayer.ᐔ(diConstructor);
            case 15:
                return DiWebViewLayer.ᐔ(diConstructor);
            case 16:
                return InterstitialModuleInterface.ʨ(diConstructor);
            case 17:
                return RichMediaLightModuleInterface.ʺ(diConstructor);
            case 18:
                return RichMediaLightModuleInterface.ર(diConstructor);
            case 19:
                return RichMediaLightModuleInterface.ᘚ(diConstructor);
            case 20:
                return VideoModuleInterface.ቕ(diConstructor);
            case 21:
                return VideoModuleInterface.ሰ(diConstructor);
            case 22:
                return VideoModuleInterface.А(diConstructor);
            case 23:
                return VideoModuleInterface.ᗮ(diConstructor);
            case 24:
                return VideoModuleInterface.ଅ(diConstructor);
            case 25:
                return VideoModuleInterface.ዮ(diConstructor);
            case 26:
                return DiMacros.ϝ(diConstructor);
            case 27:
                return DiMacros.ബ(diConstructor);
            case 28:
                return DiMacros.ᕇ(diConstructor);
            // Any kind outside 0 to 28, such as 29 or a negative number, returns DiPlayerLayer.ჿ.
            // A mistyped kind therefore yields a player-layer result rather than an error.
            default:
                return DiPlayerLayer.ჿ(diConstructor);
        }
    }
}
