/*
 * Confirm handler for the delete-cache dialog of a RecommendDownloadHolder: on confirm it deletes
 * the cached file of the holder's music, resets image1 to the normal download icon and shows a
 * toast. Cancelling does nothing.
 */
package app.download.ui;

import com.weezerlite.and.R;

import java.util.Objects;

import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class LocalCacheDeleteCallback implements ConfirmCallback {

    public final RecommendDownloadHolder holder;

    public LocalCacheDeleteCallback(RecommendDownloadHolder holder){
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // A null music skips everything, so the icon and the toast are left unchanged.
        if(holder.music != null){
            AppManager appManager = AppManager.getInstance();
            MusicData music = holder.music;
            // requireNonNull throws when AppManager.getInstance returns null, before the cache is
            // deleted.
            Objects.requireNonNull(appManager);
            NetworkUtils.deleteCache(music);
            holder.binding.image1.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
