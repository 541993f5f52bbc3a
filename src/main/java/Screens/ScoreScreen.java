/*
 * Draws the score buttons' stage on a flat clear colour. Once the back button reports a press, it
 * plays the crystal sound and switches to a new MenuScreen. Resize goes to the buttons, so their
 * stage keeps mapping touches to the window size, and dispose releases them.
 */
package Screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.valtavia.controllers.ScoreSelectButtons;
import com.valtavia.minihero.MarioBros;

/**
 * Shows the stored high score. Back returns to the menu.
 */
public class ScoreScreen implements Screen {
    private Game game;

    ScoreSelectButtons buttons;

    public ScoreScreen(Game game){
        this.game = game;

        buttons = new ScoreSelectButtons();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(74f/255f, 164f/255f, 208f/255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        buttons.draw();

        // Input is read after drawing, so a switch made here leaves this frame already drawn;
        // MarioBros disposes this screen only on the next frame, after render has returned.
        handleInput();
    }

    public void handleInput(){
        if (buttons.isBackPressed()){
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new MenuScreen(game));
        }
    }

    @Override
    public void resize(int width, int height) {
        buttons.resize(width, height);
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
        buttons.dispose();
    }
}
