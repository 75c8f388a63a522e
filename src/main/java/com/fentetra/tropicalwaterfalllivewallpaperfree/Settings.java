/*
 * Settings screen for the wallpaper; it edits the same SettingsManager the renderer reads through
 * API and shows ads via GPSAdsManager.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity {

    @Override
    public SettingsManager getSettingsManager() {
        return API.getSettings(getApplicationContext());
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000003");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
