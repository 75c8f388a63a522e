/*
 * Tests the Settings screen against API's shared settings manager. The screen shows one check-box
 * row per setting, with its title and current value, and a click writes the new value to the
 * shared manager. After the manager is dropped, a freshly built screen shows the saved value, so
 * the change is kept in preferences and not only in memory.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** API's shared manager outlives each test's application; a new process would start without it. */
    static void forgetSharedSettings() throws ReflectiveOperationException {
        Field settings = API.class.getDeclaredField("settings");
        settings.setAccessible(true);
        settings.set(null, null);
    }

    private static View row(Settings screen, int position) {
        ListView list = screen.getListView();
        // Builds the row view straight from the adapter, so a row can be inspected without laying
        // out the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static boolean checked(View row) {
        return ((CheckBox) row.findViewById(android.R.id.checkbox)).isChecked();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(android.R.id.title)).getText().toString();
    }

    @Test
    public void showsEachSettingAndKeepsAChange() throws ReflectiveOperationException {
        forgetSharedSettings();
        Settings screen = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(2, screen.getListView().getAdapter().getCount());
        View clouds = row(screen, 0);
        assertEquals("Clouds", title(clouds));
        assertEquals("Leaves", title(row(screen, 1)));
        assertTrue(checked(clouds));

        // A click on a check-box preference row toggles it; clouds starts checked, so the test
        // expects false afterwards.
        screen.getListView().performItemClick(clouds, 0, 0);
        assertFalse(API.getSettings(screen).getValue("clouds"));

        // Drops the in-memory manager, so the reopened screen can only show what was written to
        // preferences.
        forgetSharedSettings();
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        assertFalse(checked(row(reopened, 0)));
        assertTrue(checked(row(reopened, 1)));
    }
}
