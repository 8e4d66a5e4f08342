/*
 * Supplies objects to the DI container. Each instance carries a fixed selector, and get forwards
 * the DiConstructor it receives to one static provider method chosen by that selector, returning
 * the result unchanged. The thirty shared constants cover selectors 0 to 29, so callers reuse them
 * instead of allocating new instances. An instance holds only a final int and has no mutable
 * state, so one instance can serve many registrations. The providers span the browser, data
 * collector, core, location, MVVM, viewability, interstitial, native, rewarded, rich media and
 * video layers.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Shared factory that builds one of several dependencies, chosen by the selector.
public final class DependencyFactory implements ClassFactory {

    /**
     * Each constant's number equals its selector, so FACTORY_n reaches case n in get. A new
     * provider needs both a new case and a matching constant.
     */
    public static final DependencyFactory FACTORY_0 = new DependencyFactory(0);
    public static final DependencyFactory FACTORY_1 = new DependencyFactory(1);
    public static final DependencyFactory FACTORY_2 = new DependencyFactory(2);
    public static final DependencyFactory FACTORY_3 = new DependencyFactory(3);
    public static final DependencyFactory FACTORY_4 = new DependencyFactory(4);
    public static final DependencyFactory FACTORY_5 = new DependencyFactory(5);
    public static final DependencyFactory FACTORY_6 = new DependencyFactory(6);
    public static final DependencyFactory FACTORY_7 = new DependencyFactory(7);
    public static final DependencyFactory FACTORY_8 = new DependencyFactory(8);
    public static final DependencyFactory FACTORY_9 = new DependencyFactory(9);
    public static final DependencyFactory FACTORY_10 = new DependencyFactory(10);
    public static final DependencyFactory FACTORY_11 = new DependencyFactory(11);
    public static final DependencyFactory FACTORY_12 = new DependencyFactory(12);
    public static final DependencyFactory FACTORY_13 = new DependencyFactory(13);
    public static final DependencyFactory FACTORY_14 = new DependencyFactory(14);
    public static final DependencyFactory FACTORY_15 = new DependencyFactory(15);
    public static final DependencyFactory FACTORY_16 = new DependencyFactory(16);
    public static final DependencyFactory FACTORY_17 = new DependencyFactory(17);
    public static final DependencyFactory FACTORY_18 = new DependencyFactory(18);
    public static final DependencyFactory FACTORY_19 = new DependencyFactory(19);
    public static final DependencyFactory FACTORY_20 = new DependencyFactory(20);
    public static final DependencyFactory FACTORY_21 = new DependencyFactory(21);
    public static final DependencyFactory FACTORY_22 = new DependencyFactory(22);
    public static final DependencyFactory FACTORY_23 = new DependencyFactory(23);
    public static final DependencyFactory FACTORY_24 = new DependencyFactory(24);
    public static final DependencyFactory FACTORY_25 = new DependencyFactory(25);
    public static final DependencyFactory FACTORY_26 = new DependencyFactory(26);
    public static final DependencyFactory FACTORY_27 = new DependencyFactory(27);
    public static final DependencyFactory FACTORY_28 = new DependencyFactory(28);
    public static final DependencyFactory FACTORY_29 = new DependencyFactory(29);
    /**
     * Fixed at construction. Only the values 0 to 28 match a case, and anything else reaches the
     * default branch.
     */
    public final int selector;

    /**
     * There is no range check: new DependencyFactory(42) is accepted and behaves exactly like
     * FACTORY_29.
     */
    public DependencyFactory(int selector) { this.selector = selector; }

    @Override
    public final Object get(DiConstructor target) {
        switch (selector) {
            case 0: {
                return DiBrowserLayer.ᓩ(target);
            }
            case 1: {
                // Selectors 1 and 2 both use the data collector layer, each through a different
                // static method.
                return DiDataCollectorLayer.ʨ(target);
            }
            case 2: {
                return DiDataCollectorLayer.ᓩ(target);
            }
            case 3: {
                // Selectors 3 to 9 all draw on CoreModuleInterface, each through a different
                // static method.
                return CoreModuleInterface.ᐔ(target);
            }
            case 4: {
                return CoreModuleInterface.ᘯ(target);
            }
            case 5: {
                return CoreModuleInterface.Ԫ(target);
            }
            case 6: {
                return CoreModuleInterface.ୱ(target);
            }
            case 7: {
                return CoreModuleInterface.ᔀ(target);
            }
            case 8: {
                return CoreModuleInterface.ዮ(target);
            }
            case 9: {
                return CoreModuleInterface.Ϡ(target);
            }
            case 10: {
                return DiLocationAware.ඪ(target);
            }
            case 11: {
                return MvvmCommonInterface.ᅛ(target);
            }
            case 12: {
                return OMViewabilityPlugin.ʨ(target);
            }
            case 13: {
                return IahbModuleInterface.ඪ(target);
            }
            case 14: {
                return InterstitialModuleInterface.ሸ(target);
            }
            case 15: {
                return NativeModuleInterface.ሸ(target);
            }
            case 16: {
                return RewardedAdsModuleInterface.ሸ(target);
            }
            case 17: {
                // Selectors 17 and 18 both come from the rich media light module.
                return RichMediaLightModuleInterface.ϝ(target);
            }
            case 18: {
                return RichMediaLightModuleInterface.ᏽ(target);
            }
            case 19: {
                // Selectors 19 to 24 are the video module's providers. Selectors 25 and 26 come
                // from the macro layer, and 27 onward come from the player layer.
                return VideoModuleInterface.ฝ(target);
            }
            case 20: {
                return VideoModuleInterface.ᏽ(target);
            }
            case 21: {
                return VideoModuleInterface.ϣ(target);
            }
            case 22: {
                return VideoModuleInterface.ᑥ(target);
            }
            case 23: {
                return VideoModuleInterface.ќ(target);
            }
            case 24: {
                return VideoModuleInterface.न(target);
            }
            case 25: {
                return DiMacros.ᓩ(target);
            }
            case 26: {
                return DiMacros.ᐔ(target);
            }
            case 27: {
                return DiPlayerLayer.ቕ(target);
            }
            case 28: {
                return DiPlayerLayer.ર(target);
            }
            // Reached by selector 29 and by every value that matches no case, such as -1 or 30. An
            // out-of-range selector therefore still returns a player layer object rather than
            // throwing.
            default: {
                return DiPlayerLayer.ዮ(target);
            }
        }
    }
}
