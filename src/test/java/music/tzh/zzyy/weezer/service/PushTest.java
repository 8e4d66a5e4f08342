/*
 * Checks how MyFirebaseMessageService handles a push that carries both a notification payload and
 * a link in its data. The same message is delivered twice, first with
 * MainApplication.hasInstallReferrer false and then true, and notification id 5 is read from the
 * shadow NotificationManager after each. The saved intent behind the notification's content
 * PendingIntent is then used to start MainActivity, and the test expects the link to open the
 * artist fragment. The setup also resets NotificationHelper.instance so the helper is rebuilt
 * against this test's application.
 */
package music.tzh.zzyy.weezer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import music.tzh.zzyy.weezer.MainApplication;
import music.weezer.ui.MainActivity;
import notification.NotificationHelper;
import stubs.musicapi.MusicApiServer;

/** A push message: its notification, and the page its tap opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private MusicApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        // the helper keeps the manager of the application it first met, which another test made
        NotificationHelper.instance = null;
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    @Test
    public void pushShowsANotificationWhoseTapOpensTheLink() {
        Map<String, String> data = new HashMap<>();
        // The link carries a browseId query; the test expects the tap to end on the artist
        // fragment.
        data.put("link", "https://music.example/artist?browseId=UCrhTuvqCdmPG0tmKXPDZpAe");
        RemoteMessage message = new RemoteMessage("sender", data, new RemoteMessage.Notification("New songs", "Listen now", null));
        MyFirebaseMessageService service = Robolectric.setupService(MyFirebaseMessageService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // only a user of the full UI is shown pushes
        MainApplication.hasInstallReferrer = false;
        service.onMessageReceived(message);
        // With the flag false no notification under id 5 may exist, so the first delivery must
        // post nothing.
        assertNull(shadowOf(manager).getNotification(5));

        MainApplication.hasInstallReferrer = true;
        service.onMessageReceived(message);
        Notification notification = shadowOf(manager).getNotification(5);
        assertNotNull(notification);
        assertEquals("New songs", shadowOf(notification).getContentTitle().toString());

        // Reads the intent saved inside the PendingIntent instead of sending it, so the activity
        // can be built from exactly that intent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Idling runs the fragment transaction MainActivity posts while handling the link.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("artist_fragment_tag"));
    }
}
