/*
 * Tests the Hud's countdown, score display and coin bonus on a headless game whose sounds are
 * mocks, checking both the values and the labels in the Hud's stage. Each test gets a new game and
 * a new Hud, and the score checks expect the score to start at zero.
 */
package Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.audio.Sound;
import com.valtavia.minihero.Headless;
import com.valtavia.minihero.MarioBros;
import org.junit.Before;
import org.junit.Test;

public class HudTest {

    private Hud hud;

    @Before
    public void start() {
        hud = new Hud(Headless.start().batch);
    }

    /**
     * Returns the same mocked Sound that the Hud plays, as loaded by MarioBros.create under that
     * path.
     */
    private static Sound sound(String name) {
        return MarioBros.manager.get("audio/sounds/" + name + ".wav", Sound.class);
    }

    @Test
    public void theCountdownTakesOneSecondAtMostAndStopsAtZero() {
        hud.update(2.5f);
        assertEquals(199, hud.getTimeCount(), 0);
        // The leftover 1.5 seconds were dropped.
        hud.update(0.5f);
        assertEquals(199, hud.getTimeCount(), 0);
        hud.update(0.5f);
        assertEquals(198, hud.getTimeCount(), 0);
        assertTrue(Headless.shows(hud.stage.getRoot(), "198"));

        // From 198, another 147 whole seconds reach 51 with no warning played yet; the next 300
        // reach 0 and hold there, and the warning plays exactly once on the way.
        for (int i = 0; i < 147; i++) hud.update(1);
        assertEquals(51, hud.getTimeCount(), 0);
        verifyNoInteractions(sound("warning"));
        for (int i = 0; i < 300; i++) hud.update(1);
        assertEquals(0, hud.getTimeCount(), 0);
        verify(sound("warning"), times(1)).play();
    }

    @Test
    public void theScoreShowsSixDigits() {
        Hud.addScore(1500);
        assertTrue(Headless.shows(hud.stage.getRoot(), "001500"));
    }

    @Test
    public void tenCoinsTurnIntoAThousandPointsOnTheNextCoin() {
        for (int i = 0; i < 10; i++) Hud.addCoin(1);
        assertEquals(10, hud.getCoin());
        verify(sound("coin"), times(10)).play();
        verifyNoInteractions(sound("bonus"));

        Hud.addCoin(1);
        assertEquals(0, hud.getCoin());
        assertEquals(1000, hud.getScore());
        assertTrue(Headless.shows(hud.stage.getRoot(), "001000"));
        verify(sound("bonus")).play();
    }
}
