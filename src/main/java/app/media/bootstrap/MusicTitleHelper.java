/*
 * Static helpers: a match test at a fixed distance from a string's end, and a title binder that
 * also fetches a download record.
 */
package app.media.bootstrap;

import androidx.appcompat.widget.AppCompatTextView;

import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public final class MusicTitleHelper {
    static public boolean hasTargetSuffix(String str, int targetLength, String something) {
        // If targetLength exceeds the string's length the offset is negative and startsWith
        // returns false; "song.mp3" with 4 and ".mp3" returns true.
        return str.startsWith(something, str.length() - targetLength);
    }
    static public DownloadInfo bindTitle(MusicData something, AppCompatTextView view, MusicData target) {
        view.setText(something.getTitle());
        DownloadInfo queryDownload = MusicDbController.getInstance().findDownload(target);
        return queryDownload;
    }

}
