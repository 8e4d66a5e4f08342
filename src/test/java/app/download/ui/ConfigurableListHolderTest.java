/*
 * Robolectric test of the layout manager that ConfigurableListHolder's constructor sets on its
 * binding's list: list type 1 gets a GridLayoutManager and type 2 a horizontal
 * LinearLayoutManager.
 */
package app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.binding.ListWithHeaderBinding;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableListHolderTest {

    private RecyclerView listFor(int listType) {
        Application context = RuntimeEnvironment.getApplication();
        // The binding is built from bare views without inflation; only its list is inspected after
        // the holder's constructor has configured it.
        ListWithHeaderBinding binding = new ListWithHeaderBinding(new LinearLayoutCompat(context),
                new TextView(context), new RecyclerView(context), new TextView(context));
        // The click callback does nothing, because no item is ever clicked.
        new ConfigurableListHolder(binding, listType, (view, position) -> { }, context);
        return binding.list;
    }

    @Test
    public void listTypeOneIsAGridAndAnyOtherAHorizontalRow() {
        assertTrue(listFor(1).getLayoutManager() instanceof GridLayoutManager);
        RecyclerView.LayoutManager row = listFor(2).getLayoutManager();
        // Comparing the exact class rules out GridLayoutManager, which extends LinearLayoutManager
        // and would pass an instanceof check.
        assertEquals(LinearLayoutManager.class, row.getClass());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) row).getOrientation());
    }
}
