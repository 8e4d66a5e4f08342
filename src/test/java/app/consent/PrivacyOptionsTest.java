package app.consent;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;
import ui.playlist.PlaylistFragment;

/**
 * The settings page's privacy-options row. The consent stand-in answers as outside the EEA, where
 * privacy options are not required, and offers no way to answer otherwise: the row stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyOptionsTest {
    private MusicApiServer music;

    @Before
    public void startServer() throws Exception {
        music = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", music.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        music.stop();
    }

    @Test
    public void privacyOptionsRowStaysHiddenWhereTheyAreNotRequired() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the consent update MainActivity asks for has come back before the page opens
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.ic_home_library).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlaylistFragment) {
                fragment.getView().findViewById(R.id.header_layout).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        View page = activity.getSupportFragmentManager().findFragmentByTag("setting_fragment_tag").getView();
        assertEquals(View.GONE, page.findViewById(R.id.privacy_settings).getVisibility());
    }
}
