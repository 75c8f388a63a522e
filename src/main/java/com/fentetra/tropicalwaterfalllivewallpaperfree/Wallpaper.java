/*
 * Wallpaper service that gives the engine a new Renderer on each request, passing itself as both
 * context and wallpaper.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {

    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper) {
        return new Renderer(wallpaper, wallpaper);
    }

}
