package app.verify.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * onTabUnselected applies the unselected style and onTabSelected the selected one; text and background are set together so
 * they always match.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener{

    public final VerifyHomeFragment host;

    public TabSelectionListener(VerifyHomeFragment host) {
        this.host = host;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //未选中的风格
        VerifyHomeFragment.updateTabTitle(host,tab,false);
        host.setTabBackground(tab,false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //选中的风格
        VerifyHomeFragment.updateTabTitle(host,tab,true);
        host.setTabBackground(tab,true);
    }
}
