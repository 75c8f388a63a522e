// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;

import com.amaxsoftware.common.ads.IActivityAdsManager;

/** The ad service is not rebuilt: this keeps both ad unit ids and shows no ad. */
public class GPSAdsManager implements IActivityAdsManager {
    private final String bannerId;
    private final String interstitialId;

    public GPSAdsManager(String bannerId, String interstitialId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
    }

    @Override
    public void onCreate(Activity activity) {
    }
}
