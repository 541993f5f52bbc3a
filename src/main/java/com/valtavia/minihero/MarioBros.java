/*
 * Sets up shared resources in create, then shows the menu, and stores progress in a preferences
 * file through static getters and setters. The batch belongs to the instance, but the fonts, the
 * AssetManager with the coin, warning and bonus sounds, and the Content with the textures and the
 * crystal sound are static. Any screen can reach them, and each create replaces them. Every setter
 * flushes at once, so the value is on disk before the call returns.
 */
package com.valtavia.minihero;

import Screens.MenuScreen;
import Tools.Content;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game. Builds the shared batch, fonts, sounds and textures, keeps the stored progress and
 * starts on the main menu.
 */
public class MarioBros extends Game {
    // Name of the preferences file that keeps the progress between runs.
    static final String PREFS = "MiniHero";

    /**
     * Shared sprite batch, which screens pass on, as PlayScreen does to its Hud.
     */
    public SpriteBatch batch;

    public static BitmapFont font;
    public static BitmapFont fontScore;
    public static AssetManager manager;
    public static Content res;

    @Override
    public void create() {
        batch = new SpriteBatch();

        font = new BitmapFont();
        // The score screen's stage is in window pixels, so its font is drawn three times as large.
        fontScore = new BitmapFont();
        fontScore.getData().setScale(3);

        // finishLoading blocks until every queued sound is loaded, so get on these paths works for
        // any screen built afterwards.
        manager = new AssetManager();
        manager.load("audio/sounds/coin.wav", Sound.class);
        manager.load("audio/sounds/warning.wav", Sound.class);
        manager.load("audio/sounds/bonus.wav", Sound.class);
        manager.finishLoading();

        res = new Content();
        res.loadTexture("images/backbutton.png", "backbutton");
        res.loadTexture("images/floor.png", "floor");
        res.loadTexture("images/bunny.png", "bunny");
        res.loadTexture("images/worldplaatje.png", "worldplaatje");
        res.loadTexture("images/menulogo.png", "menulogo");
        res.loadSound("audio/sounds/crystal.wav", "crystal");

        setScreen(new MenuScreen(this));
    }

    // A screen sets the next one from inside its own render, which goes on drawing afterwards, so
    // the screen it replaces is disposed at the start of the next frame.
    @Override
    public void setScreen(Screen screen) {
        final Screen old = getScreen();
        // The old screen is read before super.setScreen replaces it; the superclass hides the old
        // screen and shows the new one but does not dispose the old one.
        super.setScreen(screen);
        if (old != null) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    old.dispose();
                }
            });
        }
    }

    /**
     * Fetched by name on every call, so every key lives in the one file named by PREFS.
     */
    private static Preferences prefs() {
        return Gdx.app.getPreferences(PREFS);
    }

    // The level reached in each of worlds 1 to 4; a world with nothing stored is at level 1.
    public static int getHighLevel() {
        return prefs().getInteger("highLevel", 1);
    }

    public static void setHighLevel(int level) {
        prefs().putInteger("highLevel", level).flush();
    }

    public static int getHighLevel2() {
        return prefs().getInteger("highLevel2", 1);
    }

    public static void setHighLevel2(int level) {
        prefs().putInteger("highLevel2", level).flush();
    }

    public static int getHighLevel3() {
        return prefs().getInteger("highLevel3", 1);
    }

    public static void setHighLevel3(int level) {
        prefs().putInteger("highLevel3", level).flush();
    }

    public static int getHighLevel4() {
        return prefs().getInteger("highLevel4", 1);
    }

    public static void setHighLevel4(int level) {
        prefs().putInteger("highLevel4", level).flush();
    }

    public static void setMarioBig(int big) {
        prefs().putInteger("marioBig", big).flush();
    }

    // Stores the score of the current run, and keeps it as the high score when it beats it.
    public static void setScore(int score) {
        Preferences prefs = prefs();
        prefs.putInteger("score", score);
        // With 4250 stored as the high score, setScore(100) writes a score of 100 and leaves the
        // high score at 4250. With nothing stored, the best counts as 0, so any positive score
        // becomes the high score.
        if (score > prefs.getInteger("highscore", 0)) {
            prefs.putInteger("highscore", score);
        }
        prefs.flush();
    }

    public static void setCoin(int coins) {
        prefs().putInteger("coins", coins).flush();
    }

    public static int getHighscore() {
        return prefs().getInteger("highscore", 0);
    }
}
