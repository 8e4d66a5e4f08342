/*
 * Shows a loaded ad inside the player dialog's ad container, whatever its network. onAdLoaded
 * clears the container and turns the ad object into a view according to its runtime type. It then
 * makes the container visible and adds a close button that hides the container again and reveals
 * viewA.
 */
package app.ui.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.weezerlite.and.R;

import app.ads.AdManager;
import app.ui.binding.AdmobBigTemplateBinding;
import app.ui.binding.TopOnBigTemplateBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class AdLoadCallback extends com.android.billingclient.api.AdEventListener {
    public final PlayControlDialog fragment;

    public AdLoadCallback(PlayControlDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(Object adObject) {
        // Without a context no ImageView or template can be built, so the callback stops here.
        if (fragment.getContext() == null) {
            return;
        }
        // Exceptions anywhere below are caught and dropped, leaving the container in whatever
        // state it had reached.
        try {
            fragment.binding.adContainer.removeAllViews();
            // A view can have only one parent, so the old parent is emptied to let addView below
            // accept the ad without throwing. This removes all of that parent's children, not only
            // the ad.
            if (adObject instanceof ViewGroup && ((ViewGroup) adObject).getParent() != null) {
                ((ViewGroup) ((ViewGroup) adObject).getParent()).removeAllViews();
            }
            if (adObject instanceof com.google.android.gms.ads.nativead.NativeAd) {
                AdmobBigTemplateBinding binding = AdmobBigTemplateBinding.inflate(fragment.getLayoutInflater());
                binding.templateView.setStyles(new NativeTemplateStyle());
                binding.templateView.setNativeAd((NativeAd) adObject);
                fragment.binding.adContainer.addView(binding.root);
            } else if (adObject instanceof MaxNativeAd) {
                // For a MaxNativeAd, the prebuilt view held by AdManager's switchbackAd is added
                // rather than the ad object itself.
                fragment.binding.adContainer.addView(AdManager.getInstance().switchbackAd.nativeAdView);
            } else if (adObject instanceof com.anythink.nativead.api.NativeAd) {
                com.anythink.nativead.api.NativeAd nativeAd = (com.anythink.nativead.api.NativeAd) adObject;
                if (nativeAd != null) {
                    // Only express anythink natives are rendered, so any other anythink native
                    // leaves the container with just the close button.
                    if (nativeAd.isNativeExpress()) {
                        TopOnBigTemplateBinding topOnBigTemplateBinding = TopOnBigTemplateBinding.inflate(fragment.getLayoutInflater());
                        // The template's selfRenderView is rendered and prepared, but its
                        // nativeView is what enters the container.
                        nativeAd.renderAdContainer(topOnBigTemplateBinding.selfRenderView, null);
                        ATNativePrepareExInfo nativePrepareExInfo = new ATNativePrepareExInfo();
                        nativeAd.prepare(topOnBigTemplateBinding.selfRenderView, nativePrepareExInfo);
                        fragment.binding.adContainer.addView(topOnBigTemplateBinding.nativeView);
                    }
                }
            } else if (adObject instanceof com.google.android.gms.ads.AdView) {
                // Banner types are already views and go in directly.
                fragment.binding.adContainer.addView((com.google.android.gms.ads.AdView) adObject);
            } else if (adObject instanceof MaxAdView) {
                fragment.binding.adContainer.addView((MaxAdView) adObject);
            } else if (adObject instanceof ATBannerView) {
                fragment.binding.adContainer.addView((ATBannerView) adObject);
            }
            // Reached for every type, including unrecognised ones that added nothing.
            fragment.binding.adContainer.setVisibility(View.VISIBLE);
            ImageView bigBannerClose = new ImageView(fragment.getContext());
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bigBannerClose.setLayoutParams(layoutParams);
            bigBannerClose.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bigBannerClose.setImageResource(R.mipmap.ic_big_banner_close);
            // Added after the ad view, so it becomes the container's last child.
            fragment.binding.adContainer.addView(bigBannerClose);
            bigBannerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the container does not remove the ad views; the next onAdLoaded
                    // clears them.
                    fragment.binding.adContainer.setVisibility(View.GONE);
                    fragment.binding.viewA.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }

    }
}
