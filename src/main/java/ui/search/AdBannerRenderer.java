/*
 * Shows an ad passed to onAdLoaded in the search fragment's banner container. It clears the
 * container and places the ad by its runtime class: native ads go through an inflated template,
 * banner views are added directly, and one native type shows a view held by AdManager. It then
 * makes the container visible and adds a close icon that hides it. Any exception during this is
 * swallowed.
 */
package ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.AdView;
import com.weezerlite.and.R;

import app.ads.AdManager;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.ui.binding.AdmobBigTemplateBinding;
import app.ui.binding.TopOnBigTemplateBinding;

public class AdBannerRenderer extends com.android.billingclient.api.AdEventListener {
    /**
     * Fragment whose binding holds the banner container; it is read on every load.
     */
    public final SearchFragment host;

    public AdBannerRenderer(SearchFragment search) {
        host = search;
    }

    @Override
    public void onAdLoaded(Object nativeAd) {
        // A null context means the fragment is detached, and the inflater and ImageView below need
        // one, so nothing is rendered.
        if (host.getContext() == null)
            return;
        try {
            // Drops the previous ad and close icon, so each load leaves one ad view and one icon.
            host.binding.banner.container.removeAllViews();
            // A view can have only one parent and addView throws if it already has one, so the old
            // parent is emptied first; this removes all of that parent's children, not just the
            // ad.
            if (nativeAd instanceof ViewGroup && ((ViewGroup) nativeAd).getParent() != null)
                ((ViewGroup) ((ViewGroup) nativeAd).getParent()).removeAllViews();
            // Native ad objects are not views, so they are shown inside an inflated template.
            if (nativeAd instanceof com.google.android.gms.ads.nativead.NativeAd) {
                AdmobBigTemplateBinding admobBinding = AdmobBigTemplateBinding.inflate(host.getLayoutInflater());
                admobBinding.templateView.setStyles(new NativeTemplateStyle());
                admobBinding.templateView.setNativeAd((com.google.android.gms.ads.nativead.NativeAd) nativeAd);
                host.binding.banner.container.addView(admobBinding.rootView);
            }
            else if (nativeAd instanceof com.anythink.nativead.api.NativeAd) {
                com.anythink.nativead.api.NativeAd anythinknativeAd = (com.anythink.nativead.api.NativeAd) nativeAd;
                boolean isNativeExpress = anythinknativeAd != null && anythinknativeAd.isNativeExpress();
                // Only express native ads add a view; for other native ads the container is still
                // shown, holding only the close icon.
                if (isNativeExpress) {
                    TopOnBigTemplateBinding topOnBinding = TopOnBigTemplateBinding.inflate(host.getLayoutInflater());
                    // Renders into selfRenderView and prepares it with default extra info, but the
                    // root added is nativeView.
                    anythinknativeAd.renderAdContainer(topOnBinding.selfRenderView, null);
                    ATNativePrepareExInfo natvieInfo = new ATNativePrepareExInfo();
                    anythinknativeAd.prepare(topOnBinding.selfRenderView, natvieInfo);
                    host.binding.banner.container.addView(topOnBinding.nativeView);
                }
            }
            else if (nativeAd instanceof MaxNativeAd) {
                // The view comes from the AdManager singleton's switchbackAd, not from the passed
                // object.
                host.binding.banner.container.addView(AdManager.getInstance().switchbackAd.nativeAdView);
            }
            else if (nativeAd instanceof AdView) {
                // Banner types are already views, so they are added directly.
                host.binding.banner.container.addView((AdView) nativeAd);
            }
            else if (nativeAd instanceof MaxAdView) {
                host.binding.banner.container.addView((MaxAdView) nativeAd);
            }
            else if (nativeAd instanceof ATBannerView) {
                host.binding.banner.container.addView((ATBannerView) nativeAd);
            }
            // Reached for every type, including unmatched ones.
            host.binding.banner.container.setVisibility(View.VISIBLE);
            ImageView imageView = new ImageView(host.getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            ));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.mipmap.ic_big_banner_close);
            // Added after the ad view, so it comes last in the container's child order.
            host.binding.banner.container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only hides the container; the ad views stay until the next load clears them.
                    host.binding.banner.container.setVisibility(View.GONE);
                }
            });
        }
        catch (Exception ignored) {}
    }
}
