// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge;

import android.content.Context;

import com.amaxsoftware.oge.scene.Scene;
import com.amaxsoftware.oge.sound.MusicPlayer;

import java.util.HashMap;
import java.util.Map;

public class OGEContext {
    private final Context context;
    private final Scene scene = new Scene();
    private final Map<String, Integer> textures = new HashMap<>();
    private final MusicPlayer musicPlayer = new MusicPlayer();
    private int framesPerSecond;

    public OGEContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Scene getScene() {
        return scene;
    }

    public Map<String, Integer> getTextures() {
        return textures;
    }

    public MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    public void setFramesPerSecond(int framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }
}
