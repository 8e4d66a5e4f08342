package com.anythink.basead.ui.component.emdcardimprove;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * App helper filed under an SDK package: logs a failed copy of a cached song into the download
 * folder.
 */
public final class CopyFailureLogger implements Consumer<Throwable> {
    public static final CopyFailureLogger INSTANCE = new CopyFailureLogger();

    @Override
    public void accept(Throwable error) {
        Log.e("download", "copyCacheFileToDownload fail", error);
    }
}
