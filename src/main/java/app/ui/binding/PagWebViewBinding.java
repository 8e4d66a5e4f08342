/*
 * Gives typed access to a ConstraintLayout screen that combines an image, a PAG animation view, a
 * button, a LinearLayoutCompat list and a WebView. The constructor copies the passed references
 * into final fields and does not inflate or search for views.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.libpag.PAGView;

public final class PagWebViewBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView image;
    @NonNull public final PAGView pagView;
    @NonNull public final AppCompatButton button;
    @NonNull public final LinearLayoutCompat list;
    /**
     * Only the reference is held here. Loading pages and configuring WebView settings are left to
     * the code that owns this binding.
     */
    @NonNull public final WebView webView;

    public PagWebViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView image,
        @NonNull LinearLayout container,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView label,
        @NonNull PAGView pagView,
        @NonNull AppCompatButton button,
        @NonNull LinearLayoutCompat list,
        @NonNull WebView webView)
    {
        this.root = root;
        this.image = image;
        this.pagView = pagView;
        this.button = button;
        this.list = list;
        this.webView = webView;
    }


}
