// Stand-in for the InMobi SDK's video view, internal class m6 (minified name; not served): only the
// members this project calls.
package com.inmobi.media;

import android.media.MediaPlayer;

public class m6 {
    public static void a(m6 view, MediaPlayer player, int width, int height) {
    }
}
