package app.dispatch2;

import android.widget.TextView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

/** Consumer that applies a fixed flag to the accepted value, the action selected by {@code kind}. */
public final class BooleanActionConsumer implements Consumer {

    public final int kind;
    public final Boolean flag;

    public BooleanActionConsumer(Boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object p) {
        // Kind 0 hands the flag to the banner path. Every other kind, negatives included, treats p
        // as a TextView.
        switch (kind) {
            case 0: BannerViewModel.ᅛ(this.flag, (Consumer) p);
            break;
            default: InterstitialAdActivity.ᓩ(this.flag, (TextView) p);
        }
    }
}
