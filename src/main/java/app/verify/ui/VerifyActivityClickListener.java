/*
 * Click handler that asks the given VerifyActivity to show its play controls, whichever view was
 * clicked.
 */
package app.verify.ui;

import android.view.View;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class VerifyActivityClickListener implements View.OnClickListener {

    public final VerifyActivity activity;

    public VerifyActivityClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPlayControl();
    }
}
