/*
 * Stand-in for the outside library class jaco.mp3.player.MP3Player, which no package registry
 * serves. Only the members that the program calls are here: the constructor taking the files and
 * play(). The decoding and the sound output are done by JLayer (javazoom:jlayer).
 */
package jaco.mp3.player;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

public class MP3Player {

    private final File[] files;

    public MP3Player(File... files) {
        this.files = files;
    }

    /**
     * Plays the files one after the other and returns when the last one has ended. A file that
     * can't be read or a missing sound device ends the play with a RuntimeException.
     */
    public void play() {
        for (File file : files) {
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                new Player(in).play();
            } catch (IOException | JavaLayerException ex) {
                throw new RuntimeException(file + ": " + ex.getMessage(), ex);
            }
        }
    }
}
