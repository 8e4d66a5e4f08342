package app.verify.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

/**
 * Marks the library tab icon as selected and the explore icon as normal, then shows the home
 * fragment in one transaction.
 */
public class FragmentTabClickListener implements View.OnClickListener {

    public final VerifyActivity activity;
    public final VerifyHomeFragment fragment;

    public FragmentTabClickListener(VerifyActivity activity, VerifyHomeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //切换图标
        activity.binding.nextButton.setImageResource(R.mipmap.tabbar_icon_library_selected);
        activity.binding.previousButton.setImageResource(R.mipmap.ic_explore_normal);

        FragmentManager fm = activity.getSupportFragmentManager();
        // A fragment attached to a different manager makes show throw IllegalStateException.
        fm.beginTransaction().show(fragment).commit();
    }
}
