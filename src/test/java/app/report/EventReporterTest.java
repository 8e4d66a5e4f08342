/*
 * Checks that EventReporter keeps added event bodies in a string set in the default shared
 * preferences, and that its timer later posts them to a local EventServer and removes them from
 * that set. Setup gives MainApplication a base context by reflection without running onCreate. It
 * also makes the RxJava io and main schedulers run work on the calling thread and points the
 * reporter at the server through a system property. tearDown undoes each of these. The test polls
 * because the upload runs on the reporter's own timer thread.
 */
package app.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.preference.PreferenceManager;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.tzh.zzyy.weezer.MainApplication;
import stubs.events.EventServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private EventServer server;

    @Before
    public void setUp() throws Exception {
        // MainApplication.getContext() serves the reporter; its onCreate is not run
        MainApplication.instance = new MainApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to give the bare
        // instance Robolectric's application as its base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(MainApplication.instance, RuntimeEnvironment.getApplication());
        // the upload runs on the reporter's timer thread, its result handler in place
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the server take any free port; the base URL it reports is what the property
        // carries.
        server = new EventServer(0).start();
        System.setProperty("weezer.events.base", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not send to this server after it has
        // stopped.
        System.clearProperty("weezer.events.base");
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Returns null, not an empty set, when nothing has been stored under the key yet.
     */
    private static Set<String> stored() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                .getStringSet("sp_event_report", null);
    }

    /**
     * Parses each body the server received, so bodies are compared as JSON values rather than as
     * exact strings.
     */
    private Set<JsonObject> sent() throws Exception {
        Set<JsonObject> sent = new HashSet<>();
        for (String event : server.getEvents()) {
            sent.add(JsonParser.object().from(event));
        }
        return sent;
    }

    @Test
    public void addedEventsAreKeptThenTheTimerUploadsAndClearsThem() throws Exception {
        // the app's own reporter: a second one would write its own set over the stored one
        EventReporter reporter = EventReporter.getInstance();
        String first = EventBodyBuilder.buildSessionBody();
        String second = EventBodyBuilder.buildSessionBody();
        reporter.addEvent(first);
        reporter.addEvent(second);
        assertTrue(stored().containsAll(Arrays.asList(first, second)));

        // the timer's first run is 1 s in, then every 10 s; events the app adds meanwhile may be
        // sent alongside
        Set<JsonObject> added = new HashSet<>();
        added.add(JsonParser.object().from(first));
        added.add(JsonParser.object().from(second));
        // A 15 s deadline covers the first timer run at 1 s plus one more 10 s period.
        long end = System.currentTimeMillis() + 15000;
        // Keeps waiting until both events have been received and both are gone from the stored
        // set; the assertions after the loop then tell which part failed if the deadline passed.
        while ((!sent().containsAll(added) || stored().contains(first) || stored().contains(second))
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }

        assertFalse(stored().contains(first) || stored().contains(second));
        assertTrue(sent().containsAll(added));
    }
}
