/*
 * Puts a Csm content object into the banner given to accept(). accept() first clears the banner.
 * If the stored object is a View, it has the outer delegate build an ad content view from it and
 * adds the view the delegate keeps in its reference; otherwise it reports a failure to the banner
 * view model. The delegate, the object and the counting type are fixed at construction.
 */
package app.callbacks;

import android.support.v4.media.session.ConcatHelper;
import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate$1;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class CsmContentViewConsumer implements Consumer {
    public final BannerViewDelegate$1 viewDelegate;
    public final Object content;
    public final ImpressionCountingType countingType;

    public CsmContentViewConsumer(BannerViewDelegate$1 delegateListener, Object obj, ImpressionCountingType impressionCountingType) {
        this.viewDelegate = delegateListener;
        this.content = obj;
        this.countingType = impressionCountingType;
    }

    @Override
    public final void accept(Object obj) {
        BannerViewDelegate$1 delegateListener = this.viewDelegate;
        Object obj2 = this.content;
        ImpressionCountingType impressionCountingType = this.countingType;
        // Throws NullPointerException before the banner is touched if no delegate was supplied.
        Objects.requireNonNull(delegateListener);
        ((BannerView) obj).removeAllViews();
        if (obj2 instanceof View) {
            // The created view is not returned; it is read back from the delegate's reference on
            // the next line.
            delegateListener.this$0.createCsmImageAdContentView((View) obj2, impressionCountingType);
            ((BannerView) obj).addView((View) delegateListener.this$0.adContentViewReference.get());
        } else {
            // The message is the fixed prefix joined with the rejected object.
            delegateListener.this$0.bannerViewModel.onFailedToCreateContentView(new IllegalStateException(ConcatHelper.concat("Csm object is not of type View:", obj2)));
        }
    }
}
