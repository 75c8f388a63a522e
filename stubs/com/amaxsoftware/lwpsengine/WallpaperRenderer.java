// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

public abstract class WallpaperRenderer {
    private final Context context;
    private final OGEContext ogeContext;

    public WallpaperRenderer(Context context, OGEWallpaper wallpaper) {
        this.context = context;
        ogeContext = new OGEContext(context);
    }

    public abstract void initialize(OGEContext ctx);

    protected abstract void onStart();

    public abstract void update();

    public Context getContext() {
        return context;
    }

    public OGEContext getOgeContext() {
        return ogeContext;
    }
}
