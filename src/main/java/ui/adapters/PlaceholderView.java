package ui.adapters;

import android.content.Context;
import android.view.View;

/**
 * An empty view that holds a component's place.
 */
public class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }
}
