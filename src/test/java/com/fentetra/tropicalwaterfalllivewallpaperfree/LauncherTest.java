/*
 * Checks that the Launcher activity, once created under Robolectric, starts the Settings activity;
 * the activity's shadow records the started intent, and its component names the target class.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void opensSettings() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(Settings.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
