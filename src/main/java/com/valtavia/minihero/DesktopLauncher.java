/*
 * Builds a desktop window configuration, capped at 60 frames a second while the window has focus.
 * It hands it, with a new MarioBros, to Lwjgl3Application, which runs the game loop until the
 * window is closed.
 */
package com.valtavia.minihero;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Mini Hero");
        // 800 by 416 keeps the Hud's 400:208 ratio.
        config.setWindowedMode(800, 416);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MarioBros(), config);
    }
}
