package app.support;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen metrics and dp to pixel conversion. MainApplication stores the display metrics here at
 * startup; until then the system metrics are used.
 */
public class DensityUtils {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * Rounds to the nearest pixel: 2 dp at density 2.75 is 5.5 + 0.5, giving 6 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /**
     * Whether the device shows an on-screen navigation bar, as the framework config declares.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }
}
