/*
 * Replaces a banner's contents with an image ad. accept() clears the banner, then asks the outer
 * delegate to build an image content view from the stored bitmap, width, height, tracker list and
 * counting type, using the banner's context. If the delegate's reference then holds a view, that
 * view is added. Every input except the banner is captured at construction.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate$1;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;
import java.util.Objects;

public final class ImageContentConsumer implements Consumer {
    public final BannerViewDelegate$1 viewDelegate;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final List trackers;
    public final ImpressionCountingType countingType;

    public ImageContentConsumer(BannerViewDelegate$1 delegateListener, Bitmap bitmap, int i, int i2, List list, ImpressionCountingType impressionCountingType) {
        this.viewDelegate = delegateListener;
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
        this.trackers = list;
        this.countingType = impressionCountingType;
    }

    @Override
    public final void accept(Object obj) {
        BannerViewDelegate$1 delegateListener = this.viewDelegate;
        Bitmap bitmap = this.bitmap;
        int i = this.width;
        int i2 = this.height;
        List list = this.trackers;
        ImpressionCountingType impressionCountingType = this.countingType;
        // Throws NullPointerException before the banner is cleared if no delegate was supplied.
        Objects.requireNonNull(delegateListener);
        ((BannerView) obj).removeAllViews();
        // Uses the context of the banner passed to accept(), so the view is built for whichever
        // banner this consumer is applied to.
        delegateListener.this$0.createImageAdContentView(((BannerView) obj).getContext(), bitmap, i, i2, list, impressionCountingType);
        // If creation leaves the reference empty, the banner stays cleared and nothing is added.
        if (delegateListener.this$0.adContentViewReference.get() != null) {
            ((BannerView) obj).addView((View) delegateListener.this$0.adContentViewReference.get());
        }
    }
}
