/*
 * Picks a text or progress widget from a component model and later pushes counts into the widget
 * it built. A virtual model of type "text" resolves to the text model, so createView builds a
 * TextWidget. Any other model, including null, gives the default model and a ProgressWidget.
 * updateCount branches on the runtime type of the inherited view.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.ProgressWidget;
import widget.TextWidget;

public class TextViewFactory extends ViewFactory<View> {


    public TextViewFactory(@Nullable final View.OnClickListener listener) {
        super(null);
    }

    @Override
    @NonNull
    public ComponentModel resolveModel(@NonNull final Context context, @Nullable final ComponentModel virtualModel) {
        // For example, type "image" or a null model both give the default model.
        return (virtualModel == null || !"text".equals(virtualModel.type)) ? ComponentModels.DEFAULT_MODEL : ComponentModels.TEXT_MODEL;
    }

    @Override
    @NonNull
    public View createView(@NonNull final Context context, @NonNull final ComponentModel resolvedModel) {
        return "text".equals(resolvedModel.type) ? new TextWidget(context) : new ProgressWidget(context);
    }

    public void updateCount(final int total, final int remaining) {
        // When the view is neither widget type, or is null, updateCount does nothing.
        if (view instanceof TextWidget) {
            final TextWidget widget = (TextWidget) view;
            // A remaining count of zero clears the text instead of showing 0.
            if (remaining == 0) {
                widget.setText("");
            } else {
                widget.setRemaining(remaining);
            }
        } else if (view instanceof ProgressWidget) {
            ((ProgressWidget) view).setProgress(total, remaining);
        }
    }
}
