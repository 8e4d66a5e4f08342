package app.verify.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Ԫ applies the unselected style and ᐔ the selected one; text and background are set together so
 * they always match.
 */
public class TabSelectionListener implements TabLayout.u1238_2{

    public final VerifyHomeFragment host;

    public TabSelectionListener(VerifyHomeFragment host) {
        this.host = host;
    }

    @Override
    public void Ԫ(TabLayout.u13fd_2 tab) {
        //未选中的风格
        VerifyHomeFragment.styleTab(host,tab,false);
        host.setTabBackground(tab,false);
    }

    @Override
    public void ඪ(TabLayout.u13fd_2 tab) {

    }

    @Override
    public void ᐔ(TabLayout.u13fd_2 tab) {
        //选中的风格
        VerifyHomeFragment.styleTab(host,tab,true);
        host.setTabBackground(tab,true);
    }
}
