/*
 * Binds one song row in the offline list. A tap on the row goes to the ItemClickCallback, and a
 * tap on the cover may start a download. The cover click starts a download only when the song has
 * no DownloadInfo or its status is -1; other statuses are ignored. startOfflineDownload checks the
 * network, prepares the download, logs it under offline_list, swaps the cover icon and asks for an
 * interstitial ad.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import analytics.EventTracker;
import app.ads.AdManager;
import app.support.ToastUtils;
import app.ui.binding.ItemIconBinding;
import app.callback4.ItemClickCallback;
import app.support.MiscUtils;
import app.manager.AppManager;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import app.network.NetworkUtils;

public class OfflineMusicHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Ended by stopRotation; this class never creates it, so it stays null unless other code
     * assigns it.
     */
    public ObjectAnimator animator;
    public MusicData music;
    public ItemIconBinding binding;

    public OfflineMusicHolder(@NonNull ItemIconBinding b,
                           ItemClickCallback c, Context ctx){
        super(b.root);
        this.context = ctx;
        binding = b;
        b.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.onItemClick(v, getBindingAdapterPosition());
            }
        });
        binding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The music field is read at click time, so the binding code must assign it before
                // the cover is tapped.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);
                if (downloadInfo != null && downloadInfo.status == -1) {
                    startOfflineDownload(OfflineMusicHolder.this);
                } else if (downloadInfo == null) {
                    startOfflineDownload(OfflineMusicHolder.this);
                }
            }
        });
    }

    public final void stopRotation() {
        if (animator != null) {
            animator.end();
        }
    }

    public static void startOfflineDownload(OfflineMusicHolder holder) {
        // When offline, only a toast is shown; nothing is prepared, logged or changed on screen.
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
            return;
        }

        AppManager appManager = AppManager.getInstance();
        // Throws if AppManager has no instance, before any download work begins.
        Objects.requireNonNull(appManager);
        NetworkUtils.prepareDownload(holder.context, holder.music);
        EventTracker.logDownloadAction(holder.music.getId(), "offline_list");
        // Marks the row at once by switching the cover icon; no spinner is used here.
        holder.binding.cover.setImageResource(R.mipmap.icon_20_download_selected);
        AdManager.getInstance().showPlayInterstitial("download_interstitial_ad", new OfflinePlaceholderHolder(holder));
    }
}
