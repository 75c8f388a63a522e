// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.oge.utils.Parameters;

/** One check box per setting of the shared manager, built in code; shows ads as the launcher does. */
public abstract class SettingsActivity extends PreferenceActivity {
    public abstract SettingsManager getSettingsManager();

    protected abstract IActivityAdsManager createAdsManager();

    protected abstract boolean displayAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (displayAds()) {
            createAdsManager().onCreate(this);
        }
        SettingsManager manager = getSettingsManager();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        for (Parameters setting : manager.getSettings()) {
            String key = setting.get("key");
            CheckBoxPreference box = new CheckBoxPreference(this);
            box.setPersistent(false);
            box.setTitle(setting.get("title"));
            box.setChecked(manager.getValue(key));
            box.setOnPreferenceChangeListener((preference, value) -> {
                manager.setValue(key, (Boolean) value);
                return true;
            });
            screen.addPreference(box);
        }
        setPreferenceScreen(screen);
    }
}
