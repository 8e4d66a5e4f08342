/*
 * Switches the bottom navigation to the home tab. It sets the home icon to selected and the search
 * and library icons to normal, removes the collapsible banner, and then shows the home fragment
 * while hiding the library fragment in one transaction. Both fragments are passed in and must
 * already be added to the activity's support fragment manager for show and hide to take effect.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weezerlite.and.R;

import music.weezer.ui.MainActivity;

import ui.home.HomeFragment;

import ui.playlist.PlaylistFragment;

public class HomeTabClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final HomeFragment homeFragment;
    public final PlaylistFragment libraryFragment;

    public HomeTabClickListener(MainActivity mainActivity, HomeFragment homeFragment, PlaylistFragment libraryFragment){
        this.mainActivity = mainActivity;
        this.homeFragment = homeFragment;
        this.libraryFragment = libraryFragment;
    }

    @Override
    public void onClick(View v) {
        // All three tab icons are reset on each click so that only one ever appears selected,
        // whichever tab was active before.
        mainActivity.binding.homeTabIcon.setImageResource(R.mipmap.tabbar_icon_home_selected);
        mainActivity.binding.searchTabIcon.setImageResource(R.mipmap.tabbar_icon_search_normal);
        mainActivity.binding.libraryTabIcon.setImageResource(R.mipmap.tabbar_icon_library_normal);

        mainActivity.removeCollapsibleBanner();

        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Show and hide run in the same transaction so the two fragments swap together. commit
        // schedules the change, which is applied asynchronously rather than immediately.
        transaction.show(homeFragment);
        transaction.hide(libraryFragment);
        transaction.commit();
    }
}
