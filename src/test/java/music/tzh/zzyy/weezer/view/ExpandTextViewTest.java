/*
 * Checks ExpandTextView's collapse and expand with real text measurement: the description row is
 * inflated under AppTheme and bound through ExpandableTextBinding, and its ExpandTextView is set
 * to 400 px wide with at most 2 lines and no animation. A 60-word text is set, the row is measured
 * and laid out at 400 px, and the collapsed text must end in More and be cut short. One click must
 * show the whole text followed by Less, and a second click must return the exact collapsed text.
 */
package music.tzh.zzyy.weezer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.weezerlite.and.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.binding.ExpandableTextBinding;

@RunWith(RobolectricTestRunner.class)
// text is measured for real, not one pixel a character
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest {

    @Test
    public void longTextCollapsesAndATapExpandsIt() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.music_decription_item, null, false);
        // bound as ArtistMusicAdapter binds the description row
        ExpandableTextBinding binding = new ExpandableTextBinding((LinearLayoutCompat) root,
                root.findViewById(R.id.description), (TextView) root.findViewById(R.id.songs_title));
        ExpandTextView view = binding.expandText;
        // Set by hand to the 400 px the row is laid out at below, so the view's own line count
        // matches the layout.
        view.expandWidth = 400;
        view.setMaxLines(2);
        // Without animation each click changes the text at once, so it can be read straight after
        // performClick.
        view.setHasAnimation(false);
        view.setOpenSuffix(context.getString(R.string.expand));
        view.setCloseSuffix(context.getString(R.string.unexpand));

        StringBuilder text = new StringBuilder();
        // Builds word0 to word59 separated by spaces, well over two lines at 400 px.
        for (int i = 0; i < 60; i++) {
            text.append("word").append(i).append(' ');
        }
        String original = text.toString().trim();
        view.setOriginalText(original);
        // Exact width with unspecified height lets the row grow to whatever height the collapsed
        // text needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 400, root.getMeasuredHeight());

        String collapsed = view.getText().toString();
        // The collapsed text must end in More.
        assertTrue(collapsed, collapsed.endsWith("More"));
        // Removing the 8 characters of the ellipsis and More must leave something other than the
        // full text, which shows the text was actually cut.
        assertNotEquals(original, collapsed.substring(0, collapsed.length() - "... More".length()));
        assertTrue(view.hasOriginalText);

        view.performClick();
        // Expanded, the view shows the full text followed by a space and Less.
        assertEquals(original + " Less", view.getText().toString());
        view.performClick();
        assertEquals(collapsed, view.getText().toString());
    }
}
