/*
 * Drives the wallpaper engine on Robolectric's main looper with GLES20 replaced by a recording
 * shadow, so frames can be counted without a GPU. Before each test a fresh engine and surface fill
 * the scene, whose sprites are kept by name in drawing order. One test checks each sprite's
 * drawer, the music track, hiding a setting's sprite and pausing when hidden; the other checks the
 * time uniforms two drawers send.
 */
package com.fentetra.tropicalwaterfalllivewallpaperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLES20;
import android.os.Looper;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.oge.objects.SceneObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.RecordingGLES20.class)
public class WallpaperTest {
    @Implements(GLES20.class)
    public static class RecordingGLES20 {
        /**
         * Static, as the shadow methods are static; createSurface clears both values so counts
         * from an earlier test don't leak.
         */
        static final List<Float> floatUniforms = new ArrayList<>();
        static int verticesDrawn;

        @Implementation
        protected static void glUniform1f(int location, float x) {
            floatUniforms.add(x);
        }

        @Implementation
        protected static void glDrawArrays(int mode, int first, int count) {
            // The assertions count six vertices per sprite drawn, a quad of two triangles.
            verticesDrawn += count;
        }
    }

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * LinkedHashMap keeps the scene's order, so the drawer list below compares in drawing order.
     */
    private final Map<String, SceneObject> sprites = new LinkedHashMap<>();
    private OGEWallpaper.RendererEngine engine;

    @Before
    public void createSurface() throws ReflectiveOperationException {
        // Clears the shared settings manager so clouds starts from its saved or default value, not
        // one changed by an earlier test.
        SettingsTest.forgetSharedSettings();
        RecordingGLES20.floatUniforms.clear();
        RecordingGLES20.verticesDrawn = 0;
        engine = (OGEWallpaper.RendererEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        // Creating the surface builds and initializes the renderer, which fills the scene read
        // below.
        engine.onSurfaceCreated(null);
        for (SceneObject so : engine.getRenderer().getOgeContext().getScene().getObjects()) {
            sprites.put(so.getName(), so);
        }
    }

    @Test
    public void drawsItsShownSpritesEveryFrame() {
        engine.onVisibilityChanged(true);
        // Showing the wallpaper starts the renderer once and posts the first frame; idle() runs
        // it, drawing five sprites: 5 * 6 = 30 vertices.
        looper.idle();
        List<String> drawers = new ArrayList<>();
        sprites.forEach((name, so) -> drawers.add(name + ":" + so.getDrawer().getClass().getSimpleName()));
        assertEquals(List.of("waterfall:WaterfallDrawer", "pool:WaterDrawer", "mist:SmokeDrawer",
                "leaves:WaterfallDrawer", "clouds:WaterfallDrawer"), drawers);
        assertEquals("waterfall", engine.getRenderer().getOgeContext().getMusicPlayer().getPlaying());
        assertEquals(5 * 6, RecordingGLES20.verticesDrawn);

        API.getSettings(engine.getRenderer().getContext()).setValue("clouds", false);
        // One frame interval at 30 fps, 33 ms, runs one more frame with clouds hidden: four
        // sprites add 24, giving 54.
        looper.idleFor(Duration.ofMillis(1000 / 30));
        assertFalse(sprites.get("clouds").isVisible());
        assertTrue(sprites.get("leaves").isVisible());
        assertEquals(9 * 6, RecordingGLES20.verticesDrawn);

        engine.onVisibilityChanged(false);
        // Hiding removes the pending frame, so a further second of idling draws nothing.
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(9 * 6, RecordingGLES20.verticesDrawn);
    }

    @Test
    public void waterWrapsItsLifeTimeEvery100sIntoSecondsWhileMistTakesItRaw() {
        // The wallpaper is never shown, so no frame runs; the clock moves 123456 ms and each
        // sprite's lifetime becomes 123456 ms.
        looper.idleFor(Duration.ofMillis(123456));
        for (SceneObject so : sprites.values()) {
            so.getDrawer().draw(so);
        }
        // Water sends 123456 % 100000 = 23456 ms as 23.456 s; mist sends 123456 unchanged, and
        // only these two set a float uniform.
        assertEquals(List.of(23.456f, 123456f), RecordingGLES20.floatUniforms);
    }
}
