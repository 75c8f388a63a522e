// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** Runs a renderer: initialized with the surface, started when first shown, a frame at a time while shown. */
public abstract class OGEWallpaper extends WallpaperService {
    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper);

    @Override
    public Engine onCreateEngine() {
        return new RendererEngine();
    }

    public class RendererEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private WallpaperRenderer renderer;
        private boolean started;

        public WallpaperRenderer getRenderer() {
            return renderer;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            if (renderer == null) {
                renderer = getNewRenderer(OGEWallpaper.this);
                renderer.initialize(renderer.getOgeContext());
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible && renderer != null) {
                if (!started) {
                    started = true;
                    renderer.onStart();
                }
                handler.post(this);
            }
        }

        @Override
        public void run() {
            renderer.update();
            renderer.getOgeContext().getScene().draw();
            handler.postDelayed(this, 1000 / renderer.getOgeContext().getFramesPerSecond());
        }
    }
}
