/*
 * Single hook that receives a DownloadingInfo snapshot each time it is invoked.
 */
package app.callback4;

import music.tzh.zzyy.weezer.bean.DownloadingInfo;

public interface DownloadingCallback {
    void onDownloading(DownloadingInfo info);
}
