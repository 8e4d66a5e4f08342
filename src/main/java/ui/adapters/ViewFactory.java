package ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the view for one component of a native ad: a model is first resolved from the virtual
 * one, then a view is created for it.
 */
public abstract class ViewFactory<V extends View> {

    @Nullable
    public final View.OnClickListener listener;
    @Nullable
    public V view;

    public ViewFactory(@Nullable View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    public abstract ComponentModel resolveModel(@NonNull Context context, @Nullable ComponentModel virtualModel);

    @NonNull
    public abstract V createView(@NonNull Context context, @NonNull ComponentModel resolvedModel);
}
