// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.sound;

import java.util.HashSet;
import java.util.Set;

/** Plays the tracks that the resources declare; there is no sound device, so it keeps which one plays. */
public class MusicPlayer {
    private final Set<String> tracks = new HashSet<>();
    private String playing;

    public void addTrack(String name) {
        tracks.add(name);
    }

    public void play(String name) {
        if (!tracks.contains(name)) {
            throw new IllegalArgumentException("Unknown track " + name);
        }
        playing = name;
    }

    public String getPlaying() {
        return playing;
    }
}
