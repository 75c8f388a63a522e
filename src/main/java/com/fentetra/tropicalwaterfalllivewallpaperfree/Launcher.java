/*
 * Launcher activity for the wallpaper: it opens Settings as its settings screen and shows ads
 * through a GPSAdsManager built from two fixed ad unit identifiers.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity {

    @Override
    public Class<?> getSettingsActivityClass() {
        return Settings.class;
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
