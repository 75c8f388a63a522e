// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.oge.utils.Parameters;

import java.io.IOException;
import java.util.List;

/** A setting element for each on/off setting: key, title, default. */
public class SettingsReader {
    private Class<?>[] additionalClasses = new Class<?>[0];

    public void setAdditionalClassesWithAnnonations(Class<?>[] classes) {
        additionalClasses = classes;
    }

    public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
        List<Parameters> settings = Parameters.readAll(context, asset);
        settings.removeIf(p -> !p.tag.equals("setting"));
        return new SettingsManager(context, settings);
    }
}
