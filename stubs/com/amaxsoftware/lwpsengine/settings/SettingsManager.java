// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** On/off settings saved in SharedPreferences; each shows or hides the scene objects named by its key. */
public class SettingsManager {
    private final SharedPreferences preferences;
    private final List<Parameters> settings;
    private final Map<String, Boolean> values = new HashMap<>();
    private EWorkType workType;

    SettingsManager(Context context, List<Parameters> settings) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.settings = settings;
    }

    public List<Parameters> getSettings() {
        return settings;
    }

    public void setWorkType(EWorkType workType) {
        this.workType = workType;
    }

    /** Takes each setting's saved value, else its default. */
    public void init() {
        for (Parameters s : settings) {
            values.put(s.get("key"), preferences.getBoolean(s.get("key"), Boolean.parseBoolean(s.get("default"))));
        }
    }

    public boolean getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, boolean value) {
        values.put(key, value);
        preferences.edit().putBoolean(key, value).apply();
    }

    public void apply(OGEContext ctx) {
        for (SceneObject so : ctx.getScene().getObjects()) {
            Boolean shown = values.get(so.getName());
            if (shown != null) {
                so.setVisible(shown);
            }
        }
    }
}
