/*
 * Engine renderer that loads the scene from asset configuration files when initialised, starts the
 * "waterfall" track when it starts, and pushes the shared settings into the engine context on each
 * update.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;

public class Renderer extends WallpaperRenderer {
    public Renderer(Context context, OGEWallpaper wallpaper) {
        super(context, wallpaper);
    }

    @Override
    public void initialize(OGEContext ctx) {
        ConfigurationReader reader = new ConfigurationReader(ctx);
        reader.readContextConfigurationFromAssets("context.xml");
        reader.readResourcesConfigurationFromAssets("resources.xml");
        reader.readSceneConfigurationFromAssets("scene.xml");
        reader.readResourcesSceneDir("leaves.green");
        reader.readResourcesSceneDir("clouds");
    }

    @Override
    protected void onStart() {
        getOgeContext().getMusicPlayer().play("waterfall");
    }

    @Override
    public void update() {
        API.getSettings(getContext()).apply(getOgeContext());
    }
}
