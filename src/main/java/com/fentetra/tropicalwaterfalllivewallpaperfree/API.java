/*
 * Lazily builds one SettingsManager from the settings.xml asset, sets it to the PRO work type and
 * caches it in a static field. The renderer and the settings screen both fetch it here, so they
 * share the same instance.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;

import java.io.IOException;

public class API {
    private static SettingsManager settings;

    /**
     * Synchronized so two first callers cannot each build a manager; later calls return the cached
     * instance.
     */
    public static synchronized SettingsManager getSettings(Context context) {
        if (settings == null) {
            try {
                SettingsReader reader = new SettingsReader();
                reader.setAdditionalClassesWithAnnonations(new Class<?>[0]);
                settings = reader.getConfiguredSM(context, "settings.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }
            settings.setWorkType(EWorkType.PRO);
            settings.init();
        }
        return settings;
    }
}
