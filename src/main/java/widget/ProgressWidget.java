package widget;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A horizontal bar that shows how much of a total has passed.
 */
public class ProgressWidget extends ProgressBar {

    public ProgressWidget(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgress(int total, int remaining) {
        setMax(total);
        setProgress(total - remaining);
    }
}
