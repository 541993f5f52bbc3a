/*
 * Drives the screens through single render calls with their buttons' pressed flags set by hand,
 * then checks which screen the game shows and what was stored or called. A fresh game starts on
 * the menu before each test, and menu() reads the current screen each time, so after a switch back
 * it returns the new menu.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valtavia.minihero.Headless;
import com.valtavia.minihero.MarioBros;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class ScreensTest {

    private MarioBros game;

    @Before
    public void startOnTheMenu() {
        game = Headless.start();
    }

    private MenuScreen menu() {
        return (MenuScreen) game.getScreen();
    }

    @Test
    public void playOpensTheWorldSelectAndScoreTheScoreScreen() {
        // Setting the flag takes the place of a touch on the play button; the menu acts on it
        // during render.
        menu().buttons.playPressed = true;
        menu().render(0.1f);
        assertTrue(game.getScreen() instanceof LevelSelect);

        game.setScreen(new MenuScreen(game));
        menu().buttons.scorePressed = true;
        menu().render(0.1f);
        assertTrue(game.getScreen() instanceof ScoreScreen);
    }

    @Test
    public void rateOpensTheStorePageOncePerPress() {
        menu().buttons.ratePressed = true;
        menu().render(0.1f);
        menu().render(0.1f);

        // verify with no count means exactly once, so the first of the two renders must use up the
        // press; the menu stays the current screen.
        verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void restartResetsTheProgressAndStartsWorldOne() {
        // The values are set away from their defaults first, so the asserts below show that
        // restart reset them rather than that the defaults were found.
        MarioBros.setHighLevel(10);
        MarioBros.setHighLevel4(6);
        MarioBros.setMarioBig(2);
        MarioBros.setCoin(5);
        PlayScreen.worlds = 3;

        menu().buttons.restartPressed = true;
        menu().render(0.1f);

        Preferences stored = Headless.storedPreferences();
        assertEquals(1, stored.getInteger("highLevel"));
        assertEquals(1, stored.getInteger("highLevel2"));
        assertEquals(1, stored.getInteger("highLevel3"));
        assertEquals(1, stored.getInteger("highLevel4"));
        assertEquals(1, stored.getInteger("marioBig"));
        assertEquals(0, stored.getInteger("score"));
        assertEquals(0, stored.getInteger("coins"));
        assertEquals(1, PlayScreen.worlds);
        assertTrue(game.getScreen() instanceof PlayScreen);
    }

    @Test
    public void aWorldButtonStartsThatWorldAndBackOpensTheMenu() {
        LevelSelect select = new LevelSelect(game);
        // The select is made the current screen so that its switch replaces it through
        // MarioBros.setScreen.
        game.setScreen(select);
        select.buttons.world5Pressed = true;
        select.render(0.1f);
        assertEquals(5, PlayScreen.worlds);
        assertTrue(game.getScreen() instanceof PlayScreen);

        select = new LevelSelect(game);
        game.setScreen(select);
        select.buttons.backPressed = true;
        select.render(0.1f);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void theScoreScreenFollowsAResizeAndBackOpensTheMenu() {
        ScoreScreen score = new ScoreScreen(game);
        game.setScreen(score);
        // A resize reaches the stage that maps the touches.
        game.resize(800, 416);
        // The Stage handed to setInputProcessor is captured; getValue gives the last one, whose
        // viewport must now report 800 by 416.
        ArgumentCaptor<Stage> touches = ArgumentCaptor.forClass(Stage.class);
        verify(Gdx.input, atLeastOnce()).setInputProcessor(touches.capture());
        assertEquals(800, touches.getValue().getViewport().getScreenWidth());
        assertEquals(416, touches.getValue().getViewport().getScreenHeight());

        score.buttons.backPressed = true;
        score.render(0.1f);

        // The back press plays the crystal sound, which the headless audio made a mock.
        verify(MarioBros.res.getSound("crystal")).play();
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void thePlayScreenShowsTheWorldAndItsStoredLevel() {
        MarioBros.setHighLevel3(7);
        PlayScreen.worlds = 3;
        assertTrue(Headless.shows(new PlayScreen(game).hud.stage.getRoot(), "3-7"));

        // World 5 has no stored level and starts at 1.
        PlayScreen.worlds = 5;
        assertTrue(Headless.shows(new PlayScreen(game).hud.stage.getRoot(), "5-1"));
    }
}
