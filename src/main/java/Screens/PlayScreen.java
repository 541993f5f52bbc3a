/*
 * Shows one world's Hud over a black background, labelled with the static worlds value and that
 * world's stored level, both read once when the screen is built. Each frame render clears the
 * screen, lets the Hud update its counters and then draws the Hud's stage. Resize goes to the
 * Hud's viewport, and dispose releases the Hud.
 */
package Screens;

import Scenes.Hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.valtavia.minihero.MarioBros;

/**
 * Screen of one world, with the Hud as its top bar.
 */
public class PlayScreen implements Screen {

    // The world chosen on the world select, 1 to 5.
    public static int worlds;

    Hud hud;

    public PlayScreen(MarioBros game){
        hud = new Hud(game.batch);
        // Worlds 1 to 4 start at their stored level; world 5 has none stored and starts at 1.
        int level = 1;
        if (worlds == 1) level = MarioBros.getHighLevel();
        if (worlds == 2) level = MarioBros.getHighLevel2();
        if (worlds == 3) level = MarioBros.getHighLevel3();
        if (worlds == 4) level = MarioBros.getHighLevel4();
        // Any other value of worlds also keeps level 1; for example, worlds 3 with level 7 stored
        // gives the Hud 3 and 7.
        hud.setHudLevel(worlds, level);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        hud.update(delta);
        hud.stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        hud.stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        hud.dispose();
    }
}
