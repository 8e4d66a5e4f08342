/*
 * Replaces a banner's contents with a rich media ad built from the stored string. accept() clears
 * the banner, then has the outer delegate create the content view with its own rich media creator,
 * the banner's context, and the stored size and counting type. If the delegate's reference then
 * holds a view, that view is added.
 */
package app.callbacks;

import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate$1;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class RichMediaContentConsumer implements Consumer {
    public final BannerViewDelegate$1 viewDelegate;
    public final String content;
    public final int width;
    public final int height;
    public final ImpressionCountingType countingType;

    public RichMediaContentConsumer(BannerViewDelegate$1 delegateListener, String str, int i, int i2, ImpressionCountingType impressionCountingType) {
        this.viewDelegate = delegateListener;
        this.content = str;
        this.width = i;
        this.height = i2;
        this.countingType = impressionCountingType;
    }

    @Override
    public final void accept(Object obj) {
        BannerViewDelegate$1 delegateListener = this.viewDelegate;
        String str = this.content;
        int i = this.width;
        int i2 = this.height;
        ImpressionCountingType impressionCountingType = this.countingType;
        // Throws NullPointerException before the banner is cleared if no delegate was supplied.
        Objects.requireNonNull(delegateListener);
        ((BannerView) obj).removeAllViews();
        // The creator comes from the delegate, not from this object, and the flag before the
        // counting type is always false here.
        delegateListener.this$0.createRichMediaAdContentView(delegateListener.this$0.richMediaAdContentViewCreator, ((BannerView) obj).getContext(), str, i, i2, false, impressionCountingType);
        // A null reference after creation leaves the banner cleared with nothing added.
        if (delegateListener.this$0.adContentViewReference.get() != null) {
            ((BannerView) obj).addView((View) delegateListener.this$0.adContentViewReference.get());
        }
    }
}
