// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.scene.Scene;

public class Sprite extends SceneObject {
    private final int texture;

    public Sprite(String name, Scene scene, IDrawer drawer, int texture, float x, float y, float width, float height) {
        super(name, scene, drawer, x, y, width, height);
        this.texture = texture;
    }

    public int getTexture() {
        return texture;
    }
}
