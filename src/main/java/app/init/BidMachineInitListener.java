/*
 * BidMachine initialization callback that logs a success message under the mixad tag when
 * onInitialized fires. The constructor argument is discarded.
 */
package app.init;

import android.util.Log;

import io.bidmachine.InitializationCallback;

import music.tzh.zzyy.weezer.MainApplication;

public class BidMachineInitListener implements InitializationCallback {

    public BidMachineInitListener(MainApplication application) {
    }

    @Override
    public void onInitialized() {
        Log.i("mixad", "BidMachine 初始化成功 ");
    }
}
