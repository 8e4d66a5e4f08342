package com.anythink.basead.ui.component.emdcardimprove;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * App helper filed under an SDK package: logs a failed copy of a cached song into the download
 * folder.
 */
public final class u1414_2 implements Consumer<Throwable> {
    public static final u1414_2 ᐔ = new u1414_2();

    @Override
    public void accept(Throwable error) {
        Log.e("download", "copyCacheFileToDownload fail", error);
    }
}
