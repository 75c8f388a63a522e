// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.common.ads;

import android.app.Activity;

public interface IActivityAdsManager {
    void onCreate(Activity activity);
}
