/*
 * Inflates a native ad template whose root is itself a native ad view, then binds a self-render
 * sub-layout in two stages. First it requires the self-render view under the root and throws at
 * once if it is absent. Then it looks up eleven ad parts inside that sub-layout, not under the
 * root, within a labelled block. The first missing part breaks out with its id, and the tail
 * reports it through the sub-layout's resources. When every part is found, they go into a
 * NativeAdContentBinding, and the root is passed as both of the first two constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeView;
import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class TopOnBigTemplateBinding {
    @NonNull
    public final ATNativeView nativeView;

    @NonNull
    public final ATNativeView rootView;
    @NonNull public final ATNativeView selfRenderView;

    public TopOnBigTemplateBinding(@NonNull ATNativeView rootView,
            @NonNull ATNativeView nativeView, @NonNull NativeAdContentBinding selfRenderView) {
        this.nativeView = nativeView;
        this.rootView = rootView;
        this.selfRenderView = nativeView;
    }

    @NonNull
    public static TopOnBigTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.topon_big_template_layout, null, false);
        // The root is cast right after inflation, so a layout whose root is not a native ad view
        // fails with ClassCastException before any lookup.
        ATNativeView nativeView = (ATNativeView) root;

        // Searched under the root. Every later lookup searches under this view, so an ad part
        // placed outside it counts as missing.
        View selfRenderView = ViewBindings.findChildViewById(root, R.id.native_selfrender_view);
        if (selfRenderView == null) {
            // This check sits outside the labelled block because the block's lookups need a
            // non-null selfRenderView to search in.
            String missingId = root.getResources().getResourceName(R.id.native_selfrender_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int id;
        // Leaves the block with the id of the first missing view inside the self-render view.
        missingId: {
            id = R.id.native_ad_content_image_area;
            FrameLayout imageArea = (FrameLayout) ViewBindings.findChildViewById(selfRenderView, id);
            if (imageArea == null) {
                break missingId;
            }

            id = R.id.native_ad_desc;
            TextView description = (TextView) ViewBindings.findChildViewById(selfRenderView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.native_ad_from;
            TextView nativeAdFrom = (TextView) ViewBindings.findChildViewById(selfRenderView, id);
            if (nativeAdFrom == null) {
                break missingId;
            }

            id = R.id.native_ad_image;
            FrameLayout nativeAdImage = (FrameLayout) ViewBindings.findChildViewById(selfRenderView, id);
            if (nativeAdImage == null) {
                break missingId;
            }

            id = R.id.native_ad_install_btn;
            TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(selfRenderView, id);
            if (nativeAdInstallBtn == null) {
                break missingId;
            }

            id = R.id.native_ad_logo;
            ATNativeImageView nativeAdLogo = (ATNativeImageView) ViewBindings.findChildViewById(selfRenderView, id);
            if (nativeAdLogo == null) {
                break missingId;
            }

            id = R.id.native_ad_logo_container;
            FrameLayout logoContainer = (FrameLayout) ViewBindings.findChildViewById(selfRenderView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_shake_view_container;
            FrameLayout shakeContainer = (FrameLayout) ViewBindings.findChildViewById(selfRenderView, id);
            if (shakeContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_slide_view_container;
            FrameLayout slideContainer = (FrameLayout) ViewBindings.findChildViewById(selfRenderView, id);
            if (slideContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView title = (TextView) ViewBindings.findChildViewById(selfRenderView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.native_self_adlogo;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(selfRenderView, id);
            if (icon == null) {
                break missingId;
            }

            // The self-render root must be a RelativeLayout; this cast runs only after all eleven
            // lookups succeed.
            NativeAdContentBinding selfRenderViewBinding = new NativeAdContentBinding(
                    (RelativeLayout) selfRenderView, imageArea, description, nativeAdFrom, nativeAdImage,
                    nativeAdInstallBtn, nativeAdLogo, logoContainer, shakeContainer, slideContainer, title,
                    icon);

            return new TopOnBigTemplateBinding(nativeView, nativeView, selfRenderViewBinding);
        }
        // Reached only by a break, with id set to the sub-layout part that was not found, e.g.
        // native_ad_title when only the title is missing.
        String missingId = selfRenderView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
