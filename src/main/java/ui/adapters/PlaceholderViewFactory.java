/*
 * Builds a view factory that ignores any input model, resolving to the fixed placeholder model and
 * a new PlaceholderView.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaceholderViewFactory extends ViewFactory
{

    public PlaceholderViewFactory(@Nullable final View.OnClickListener listener) {
        super(null);
    }

    @NonNull
    @Override
    public ComponentModel resolveModel(@NonNull final Context context,@Nullable final ComponentModel virtualModel) {
        // Every virtual model, including null, resolves to the same placeholder model.
        return ComponentModels.PLACEHOLDER_MODEL;
    }

    @NonNull
    @Override
    public View createView(@NonNull final Context context,@NonNull final ComponentModel resolvedModel) {
        // Creates a new view on each call, whatever resolved model is passed.
        return new PlaceholderView(context);
    }

}
