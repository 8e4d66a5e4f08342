/*
 * Checks the binding classes in app.ui.binding against the real layouts, so that a missing id or a
 * wrongly typed view fails. The first test finds the binding classes by listing class files on the
 * classpath and calls each static inflate method reflectively. The second test inflates whole
 * layouts and passes an included view to a binding's bind, which checks a binding in each layout
 * that uses it. Inflation goes through a context wrapped with the app theme.
 */
package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weezerlite.and.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each binding inflates or binds its layout, so an id the layout lacks or a view of another class
 * than the binding casts to fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Wrapping the application in R.style.AppTheme lets themed attributes in the layouts resolve
     * during inflation.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyInflateFindsItsViews() throws Exception {
        List<String> inflated = new ArrayList<>();
        // the binding classes in the build, read off the class directories of this package
        for (String name : bindingClassNames()) {
            Class<?> type = Class.forName("app.ui.binding." + name);
            // getDeclaredMethods returns every inflate overload a binding declares, so a class
            // name can be added to the list more than once.
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals("inflate") || !Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                try {
                    // The one-argument form takes only the inflater; the other gets a fresh
                    // FrameLayout as parent and false, so the inflated view is not attached to it.
                    if (method.getParameterCount() == 1) {
                        method.invoke(null, inflater);
                    } else {
                        method.invoke(null, inflater, new FrameLayout(context), false);
                    }
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the failure names the binding and carries
                    // the layout's own exception.
                    throw new AssertionError(name + ".inflate", e.getCause());
                }
                inflated.add(name);
            }
        }
        // Guards against an empty scan: with no class directory found the loop would run zero
        // times and pass, so one known binding must appear.
        assertTrue(inflated.toString(), inflated.contains("AudioCellBinding"));
    }

    @Test
    public void everyBindFindsItsViews() {
        // Each call inflates a full layout and binds the view with the given id;
        // MusicPlayerBinding and RetryBinding are each checked in two layouts.
        GridListBinding.bind(child(R.layout.fragment_temp, R.id.music_gridview));
        HeaderBarBinding.bind(child(R.layout.fragment_alubum_list_layout, R.id.header_layout));
        HeaderBinding.bind(child(R.layout.dialog_verify_playlist, R.id.header_layout));
        MusicPlayerBinding.bind(child(R.layout.activity_main, R.id.play_bar));
        MusicPlayerBinding.bind(child(R.layout.activity_verify, R.id.play_bar));
        PermissionBinding.bind(child(R.layout.fragment_verify_home, R.id.permission_layout));
        PlayControlsBinding.bind(child(R.layout.fragment_sub_alubum, R.id.header_recycle));
        RetryBinding.bind(child(R.layout.fragment_purcharse, R.id.network_layout));
        RetryBinding.bind(child(R.layout.fragment_search, R.id.network_layout));
    }

    private View child(int layout, int id) {
        // A null root with false inflates the layout on its own; findViewById returns null if the
        // id is not in it.
        return inflater.inflate(layout, null, false).findViewById(id);
    }

    private static List<String> bindingClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        // getResources yields every classpath entry holding this package, for example separate
        // main and test class directories.
        for (URL url : Collections.list(BindingLayoutsTest.class.getClassLoader().getResources("app/ui/binding"))) {
            // Only file URLs are listed; any other protocol, such as a jar, gives null and that
            // entry is skipped.
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class") || file.endsWith("Binding2.class")) {
                    // For example "AudioCellBinding.class" minus the six characters of ".class"
                    // gives "AudioCellBinding".
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
