/*
 * Places a loaded ad into the container exposed by a NativeAdAdapter. The container is cleared and
 * the ad view is freed from any old parent. A branch for each ad type then either inflates a
 * template or adds the view directly, and the container is made visible. Any exception silently
 * skips the remaining steps.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.AdmobBigTemplateBinding;
import app.ui.binding.TopOnBigTemplateBinding;

import com.android.billingclient.api.AdEventListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import music.tzh.zzyy.weezer.MainApplication;

public class NativeAdLoadCallback extends AdEventListener {

    public final NativeAdAdapter adapter;

    public NativeAdLoadCallback(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(Object ad){
        try {
            // Clears the previous ad so that only one ad stays in the container.
            adapter.binding.second.removeAllViews();

            // Android rejects adding a view that still has a parent; all children of the old
            // parent are removed, not only this ad.
            if (ad instanceof ViewGroup && ((ViewGroup) ad).getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) ad;
                ((ViewGroup) viewGroup.getParent()).removeAllViews();
            }
            if (ad instanceof NativeAd) {
                AdmobBigTemplateBinding admobBinding = AdmobBigTemplateBinding.inflate(LayoutInflater.from(MainApplication.getContext()));
                admobBinding.templateView.setStyles(new NativeTemplateStyle());
                admobBinding.templateView.setNativeAd(((NativeAd) ad));
                adapter.binding.second.addView(admobBinding.root);
            } else if (ad instanceof com.anythink.nativead.api.NativeAd) {
                com.anythink.nativead.api.NativeAd nativeAd = (com.anythink.nativead.api.NativeAd) ad;
                if (nativeAd != null) {
                    // Only express TopOn ads are rendered; other TopOn native ads add nothing.
                    if (nativeAd.isNativeExpress()) {
                        TopOnBigTemplateBinding topOnBinding = TopOnBigTemplateBinding.inflate(LayoutInflater.from(MainApplication.getContext()));
                        // The ad renders into selfRenderView and prepare registers it; the outer
                        // nativeView is what gets added.
                        nativeAd.renderAdContainer(topOnBinding.selfRenderView, null);
                        ATNativePrepareExInfo extInfo = new ATNativePrepareExInfo();
                        nativeAd.prepare(topOnBinding.selfRenderView, extInfo);
                        adapter.binding.second.addView(topOnBinding.nativeView);
                    }
                }
            }
            else if (ad instanceof MaxNativeAd) {
                // Adds the native view held by AdManager's switchbackAd, not the ad argument
                // itself.
                adapter.binding.second.addView(AdManager.getInstance().switchbackAd.nativeAdView);
            }
            else if (ad instanceof AdView) {

                adapter.binding.second.addView(((AdView) ad));
            }
            else if (ad instanceof MaxAdView) {
                adapter.binding.second.addView(((MaxAdView) ad));
            }
            else if (ad instanceof ATBannerView) {
                adapter.binding.second.addView(((ATBannerView) ad));
            }

            // Runs even when no branch matched, which shows an empty container.
            adapter.binding.second.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }

    }
}
