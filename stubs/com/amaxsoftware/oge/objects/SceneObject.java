// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.objects;

import android.opengl.Matrix;
import android.os.SystemClock;

import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.scene.Scene;

/** A named quad, placed by its centre and size. */
public class SceneObject {
    private final String name;
    private final Scene scene;
    private final IDrawer drawer;
    private final float[] modelMatrix = new float[16];
    private final long joinedAt = SystemClock.uptimeMillis();
    private boolean visible = true;

    public SceneObject(String name, Scene scene, IDrawer drawer, float x, float y, float width, float height) {
        this.name = name;
        this.scene = scene;
        this.drawer = drawer;
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.translateM(modelMatrix, 0, x, y, 0);
        Matrix.scaleM(modelMatrix, 0, width, height, 1);
    }

    public String getName() {
        return name;
    }

    public Scene getScene() {
        return scene;
    }

    public IDrawer getDrawer() {
        return drawer;
    }

    public Model getModel() {
        return Model.QUAD;
    }

    public float[] getModelMatrix() {
        return modelMatrix;
    }

    /** Milliseconds since the object joined the scene. */
    public long getLifeTime() {
        return SystemClock.uptimeMillis() - joinedAt;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
