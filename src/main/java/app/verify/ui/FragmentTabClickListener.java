package app.verify.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

/**
 * Marks the library tab icon as selected and the explore icon as normal, then checks which manager
 * the target fragment belongs to.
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
        fm.ѻ();
        androidx.fragment.app.ue1d_2 host = fm.ᕇ;
        if (host != null) {
            host.ᕇ.getClassLoader();
        }
        List<androidx.fragment.app.ub71_2.u1414_2> mOrphans = new ArrayList<>();
        Fragment f = fragment;
        FragmentManager mFragmentManager = f.mFragmentManager;
        // A fragment with no manager passes; one attached to a different manager throws
        // IllegalStateException.
        if (mFragmentManager != null && mFragmentManager != fm) {
            throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + f.toString() + " is already attached to a FragmentManager.");
        }
        androidx.fragment.app.ub71_2.u1414_2 op = new androidx.fragment.app.ub71_2.u1414_2(5, f);
        mOrphans.add(op);
        op.ሸ = 0;
        op.ʨ = 0;
        op.ᓩ = 0;
        op.ᏽ = 0;
    }
}
