/*
 * Builds a main menu of four image buttons in one centered row. Each button sets a public press
 * flag while it is touched, and a screen polls that flag each frame through the getters.
 * Construction takes over global input for the stage, and dispose frees the stage and the four
 * textures.
 */
package com.valtavia.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MainMenuButtons {
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;

    /**
     * Each flag is true from touch-down to touch-up on its image and can also be cleared by its
     * setter after the caller reacts.
     */
    public boolean playPressed, restartPressed, ratePressed, scorePressed;
    private int ScreenWidth, ScreenHeight;
    private Texture play, restart, rate, score;

    public MainMenuButtons() {
        cam = new OrthographicCamera();
        viewport = new StretchViewport(4, 2.08f, cam);
        stage = new Stage();

        // Once this runs, any previously installed input processor stops receiving events.
        Gdx.input.setInputProcessor(stage);

        ScreenWidth = Gdx.graphics.getWidth();
        ScreenHeight = Gdx.graphics.getHeight();

        Table table = new Table();
        table.center();

        play = new Texture("images/playButton.png");
        final Image playImage = new Image(play);
        // Buttons are 28% by 13% of screen height, e.g. at 720 px, 720*112/4 = 20160, /100f =
        // 201.6 px wide and 720*52/4 = 9360, /100f = 93.6 px tall. Screen width is not used, so
        // wider screens keep the same button size.
        playImage.setSize(ScreenHeight*112/4/100f, ScreenHeight*52/4/100f);
        playImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                playPressed = true;
                // Claiming the touch with true routes the matching touchUp here, which resets the
                // flag.
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                playPressed = false;
            }
        } );

        restart = new Texture("images/restartButton.png");
        final Image restartImage = new Image(restart);
        restartImage.setSize(ScreenHeight*112/4/100f, ScreenHeight*52/4/100f);
        restartImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                restartPressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                restartPressed = false;
            }
        } );

        rate = new Texture("images/rateButton.png");
        final Image rateImage = new Image(rate);
        rateImage.setSize(ScreenHeight*112/4/100f, ScreenHeight*52/4/100f);
        rateImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ratePressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ratePressed = false;
            }
        } );

        score = new Texture("images/scoreButton.png");
        final Image scoreImage = new Image(score);
        scoreImage.setSize(ScreenHeight*112/4/100f, ScreenHeight*52/4/100f);
        scoreImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scorePressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                scorePressed = false;
            }
        } );

        table.center();
        table.setFillParent(true);
        // expandX on every cell shares spare width evenly, spreading the four buttons across the
        // row, while size keeps each at its computed pixel size.
        table.add(playImage).expandX().size(playImage.getWidth(), playImage.getHeight());
        table.add(restartImage).expandX().size(restartImage.getWidth(), restartImage.getHeight());
        table.add(rateImage).expandX().size(rateImage.getWidth(), rateImage.getHeight());
        table.add(scoreImage).expandX().size(scoreImage.getWidth(), scoreImage.getHeight());

        stage.addActor(table);
    }

    public void draw() {

        stage.draw();
    }

    public boolean isPlayPressed() {
        return playPressed;
    }

    public void setPlayPressed(boolean playPressed) {
        this.playPressed = playPressed;
    }

    public boolean isRestartPressed() {
        return restartPressed;
    }

    public void setRestartPressed(boolean restartPressed) {
        this.restartPressed = restartPressed;
    }

    public boolean isRatePressed() {
        return ratePressed;
    }

    public void setRatePressed(boolean ratePressed) {
        this.ratePressed = ratePressed;
    }

    public boolean isScorePressed() {
        return scorePressed;
    }

    public void setScorePressed(boolean scorePressed) {
        this.scorePressed = scorePressed;
    }

    /**
     * Updates the viewport that the stage created for itself, since the stage was constructed
     * without the viewport field.
     */
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    /**
     * The textures belong to this class and are not released when the stage is disposed.
     */
    public void dispose() {
        stage.dispose();
        play.dispose();
        restart.dispose();
        rate.dispose();
        score.dispose();
    }
}
