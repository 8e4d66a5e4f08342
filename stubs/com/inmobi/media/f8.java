// Stand-in for the InMobi SDK's video view, internal class f8 (minified name; not served): only the
// members this project calls.
package com.inmobi.media;

import android.media.MediaPlayer;

public class f8 {
    public static void a(f8 view) {
    }

    public static void b(f8 view) {
    }

    public static void c(f8 view, MediaPlayer player, int width, int height) {
    }

    // The error is not handled here: the player goes on to its own error handling.
    public static boolean a(f8 view, MediaPlayer player, int what, int extra) {
        return false;
    }
}
