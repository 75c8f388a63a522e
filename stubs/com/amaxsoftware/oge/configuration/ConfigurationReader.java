// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.configuration;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Fills an OGEContext from XML assets; a missing asset, texture or drawer class is an error. */
public class ConfigurationReader {
    private final OGEContext ctx;

    public ConfigurationReader(OGEContext ctx) {
        this.ctx = ctx;
    }

    public void readContextConfigurationFromAssets(String asset) {
        ctx.setFramesPerSecond(Integer.parseInt(read(asset).get(0).get("fps")));
    }

    /** Textures, a PNG file each, named relative to this file's folder; music tracks. */
    public void readResourcesConfigurationFromAssets(String asset) {
        String folder = asset.substring(0, asset.lastIndexOf('/') + 1);
        for (Parameters p : read(asset)) {
            if (p.tag.equals("texture")) {
                ctx.getTextures().put(p.get("name"), loadTexture(folder + p.get("file")));
            } else if (p.tag.equals("music")) {
                ctx.getMusicPlayer().addTrack(p.get("name"));
            }
        }
    }

    /** Sprites: name, texture, drawer class, centre x and y, width, height. */
    public void readSceneConfigurationFromAssets(String asset) {
        for (Parameters p : read(asset)) {
            if (!p.tag.equals("sprite")) {
                continue;
            }
            Integer texture = ctx.getTextures().get(p.get("texture"));
            if (texture == null) {
                throw new IllegalArgumentException("Unknown texture " + p.get("texture"));
            }
            IDrawer drawer;
            try {
                drawer = (IDrawer) Class.forName(p.get("drawer")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unknown drawer " + p.get("drawer"), e);
            }
            drawer.init(ctx.getContext(), ctx, p);
            ctx.getScene().getObjects().add(new Sprite(p.get("name"), ctx.getScene(), drawer, texture,
                    Float.parseFloat(p.get("x")), Float.parseFloat(p.get("y")),
                    Float.parseFloat(p.get("width")), Float.parseFloat(p.get("height"))));
        }
    }

    public void readResourcesSceneDir(String dir) {
        readResourcesConfigurationFromAssets(dir + "/resources.xml");
        readSceneConfigurationFromAssets(dir + "/scene.xml");
    }

    private List<Parameters> read(String asset) {
        try {
            return Parameters.readAll(ctx.getContext(), asset);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private int loadTexture(String file) {
        Bitmap bitmap;
        try (InputStream in = ctx.getContext().getAssets().open(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        return id[0];
    }
}
