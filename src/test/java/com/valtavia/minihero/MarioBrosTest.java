/*
 * Checks that create loads every asset and opens the menu, and that each progress setter writes
 * through to the preferences file when it is read anew.
 */
package com.valtavia.minihero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Screens.MenuScreen;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import org.junit.Test;

public class MarioBrosTest {

    @Test
    public void createLoadsTheAssetsAndShowsTheMenu() {
        MarioBros game = Headless.start();

        assertTrue(MarioBros.manager.isLoaded("audio/sounds/coin.wav", Sound.class));
        assertTrue(MarioBros.manager.isLoaded("audio/sounds/warning.wav", Sound.class));
        assertTrue(MarioBros.manager.isLoaded("audio/sounds/bonus.wav", Sound.class));
        // The logo texture is read from its image file, so its width comes from that file.
        assertEquals(174, MarioBros.res.getTexture("menulogo").getWidth());
        assertTrue(MarioBros.res.getSound("crystal") != null);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void progressIsStoredAndTheHighScoreKeepsTheBest() {
        Headless.start();
        // On empty preferences the getters give their defaults: level 1 and a high score of 0.
        assertEquals(1, MarioBros.getHighLevel4());
        assertEquals(0, MarioBros.getHighscore());

        MarioBros.setHighLevel(2);
        MarioBros.setHighLevel2(3);
        MarioBros.setHighLevel3(4);
        MarioBros.setHighLevel4(5);
        MarioBros.setMarioBig(2);
        MarioBros.setCoin(7);
        // 4250 and then 100: the score keeps the latest value and the high score keeps the best.
        MarioBros.setScore(4250);
        MarioBros.setScore(100);

        Preferences stored = Headless.storedPreferences();
        assertEquals(2, stored.getInteger("highLevel"));
        assertEquals(3, stored.getInteger("highLevel2"));
        assertEquals(4, stored.getInteger("highLevel3"));
        assertEquals(5, stored.getInteger("highLevel4"));
        assertEquals(2, stored.getInteger("marioBig"));
        assertEquals(7, stored.getInteger("coins"));
        assertEquals(100, stored.getInteger("score"));
        assertEquals(4250, stored.getInteger("highscore"));
        // The static getters read back the same stored values.
        assertEquals(4, MarioBros.getHighLevel3());
        assertEquals(4250, MarioBros.getHighscore());
    }
}
