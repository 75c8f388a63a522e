// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.scene;

import android.opengl.Matrix;

import com.amaxsoftware.oge.objects.SceneObject;

import java.util.ArrayList;
import java.util.List;

/** Objects in drawing order; view and projection are identity. */
public class Scene {
    private final List<SceneObject> objects = new ArrayList<>();
    private final float[] viewMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];

    public Scene() {
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    public List<SceneObject> getObjects() {
        return objects;
    }

    public float[] getViewMatrix() {
        return viewMatrix;
    }

    public float[] getProjectionMatrix() {
        return projectionMatrix;
    }

    public void draw() {
        for (SceneObject so : objects) {
            if (so.isVisible()) {
                so.getDrawer().draw(so);
            }
        }
    }
}
