package widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view that shows a remaining count.
 */
public class TextWidget extends TextView {

    public TextWidget(Context context) {
        super(context);
    }

    public void setRemaining(int remaining) {
        setText(String.valueOf(remaining));
    }
}
