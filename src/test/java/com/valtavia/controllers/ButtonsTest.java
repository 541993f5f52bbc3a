/*
 * Checks the score buttons' six-digit high score, and which world buttons the level select offers
 * for the stored levels. A headless game is started before each test.
 */
package com.valtavia.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.valtavia.minihero.Headless;
import com.valtavia.minihero.MarioBros;
import org.junit.Before;
import org.junit.Test;

public class ButtonsTest {

    @Before
    public void start() {
        Headless.start();
    }

    private static void storeLevels(int world1, int world2, int world3, int world4) {
        MarioBros.setHighLevel(world1);
        MarioBros.setHighLevel2(world2);
        MarioBros.setHighLevel3(world3);
        MarioBros.setHighLevel4(world4);
    }

    /**
     * The first child of the stage root holds the buttons in a row.
     */
    private static Group row(LevelSelectButtons buttons) {
        return (Group) buttons.stage.getRoot().getChild(0);
    }

    @Test
    public void theScoreScreenShowsTheStoredHighScoreAsSixDigits() {
        // A score of 4250 beats the empty best of 0, so it becomes the high score shown.
        MarioBros.setScore(4250);
        assertTrue(Headless.shows(new ScoreSelectButtons().stage.getRoot(), "004250"));
    }

    @Test
    public void onlyLevelTenOfTheWorldBeforeUnlocksAWorld() {
        for (int world = 1; world <= 4; world++) {
            for (int level = 9; level <= 11; level++) {
                // Only the world under test gets the level; the others stay at 1.
                storeLevels(world == 1 ? level : 1, world == 2 ? level : 1, world == 3 ? level : 1, world == 4 ? level : 1);
                LevelSelectButtons buttons = new LevelSelectButtons();
                // Back and world 1 are always there.
                assertEquals(level == 10 ? 3 : 2, row(buttons).getChildren().size);
                if (level != 10) continue;

                InputEvent touch = new InputEvent();
                touch.setType(InputEvent.Type.touchDown);
                // The third child is the added world button; after world 3 reaches level 10,
                // touching it must set world4Pressed and no other flag.
                row(buttons).getChild(2).fire(touch);
                boolean[] pressed = {buttons.world2Pressed, buttons.world3Pressed, buttons.world4Pressed, buttons.world5Pressed};
                for (int i = 0; i < 4; i++) {
                    assertEquals("world " + (i + 2) + " after level 10 of world " + world, i == world - 1, pressed[i]);
                }
            }
        }
    }
}
