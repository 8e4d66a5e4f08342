package listener;

import android.view.View;

import app.remoteconfig.RemoteConfigManager;
import music.weezer.ui.MainActivity;
import ui.home.HomeFragment;
import ui.home.WebFragment;

/**
 * Click on a home header icon. kind 10 is the "adwin" icon: it opens the remote-config web page
 * (adwin_web_url) in a WebFragment.
 */
public class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public FragmentClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 10 && RemoteConfigManager.getInstance().hasAdwinUrl()) {
            String url = RemoteConfigManager.getInstance().getAdwinUrl();
            ((MainActivity) fragment.getActivity()).addFragment(WebFragment.newInstance(url), true, "web_fragment_tag");
        }
    }
}
