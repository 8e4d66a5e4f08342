/*
 * Holds final references to the container frames of a self-rendered native ad layout: the image
 * area, the ad image frame, and the logo, shake and slide containers. TopOnBigTemplateBinding
 * builds it after finding eleven child views under a relative layout. The constructor receives all
 * of those views and keeps the five frames as fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.nativead.api.ATNativeImageView;

public final class NativeAdContentBinding {
    @NonNull
    public final FrameLayout imageArea;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final FrameLayout shakeContainer;

    @NonNull
    public final FrameLayout slideContainer;

    public NativeAdContentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout imageArea, @NonNull TextView description,
            @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
            @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
            @NonNull FrameLayout logoContainer, @NonNull FrameLayout shakeContainer,
            @NonNull FrameLayout slideContainer, @NonNull TextView title,
            @NonNull ImageView icon) {
        this.imageArea = imageArea;
        this.logoContainer = logoContainer;
        this.shakeContainer = shakeContainer;
        this.slideContainer = slideContainer;
        // The frame passed in as nativeAdImage is exposed under the name imageContainer.
        this.imageContainer = nativeAdImage;
    }

}
