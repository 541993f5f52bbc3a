/*
 * Shows the stored high score as a zero-padded number under a HIGH-SCORE heading, next to a back
 * button whose listener sets backPressed while it is held. The screen polls the flags through the
 * getters. No listener here sets the world flags, so they change only through their setters.
 * Construction takes over global input, and dispose frees the stage and the back texture.
 */
package com.valtavia.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valtavia.minihero.MarioBros;

public class ScoreSelectButtons {
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;

    public boolean backPressed, world1Pressed, world2Pressed, world3Pressed, world4Pressed, world5Pressed ;

    private Label marioLabel;
    /**
     * Static, so every instance shares one score and one label, and the latest construction
     * overwrites both.
     */
    private static Integer score;
    private static Label scoreLabel;

    private int ScreenWidth, ScreenHeight;
    private Texture back;

    public ScoreSelectButtons() {
        cam = new OrthographicCamera();
        viewport = new StretchViewport(4, 2.08f, cam);
        stage = new Stage();

        Gdx.input.setInputProcessor(stage);

        ScreenWidth = Gdx.graphics.getWidth();
        ScreenHeight = Gdx.graphics.getHeight();

        Table table = new Table();
        table.center();

        score = MarioBros.getHighscore();
        marioLabel = new Label("  HIGH-SCORE",
                new Label.LabelStyle(MarioBros.fontScore, Color.WHITE));
        // %06d pads to six digits, e.g. 4250 shows as 004250, and longer numbers print in full.
        scoreLabel = new Label(String.format("%06d", score),
                new Label.LabelStyle(MarioBros.fontScore, Color.WHITE));

        back = new Texture("images/backbutton.png");
        final Image backImage = new Image(back);
        // A square 16% of screen height, e.g. 720*64 = 46080, /4 = 11520, /100f = 115.2 px at 720
        // px.
        backImage.setSize(ScreenHeight*64/4/100f, ScreenHeight*64/4/100f);
        backImage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backPressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backPressed = false;
            }
        } );

        table.left();
        table.setFillParent(true);
        table.row().pad(0,50,0,0);

        // The empty expanding first cell pushes the heading into the second column, so it sits
        // above the score label in the next row.
        table.add().expandX();
        table.add(marioLabel).expandX();
        table.row();
        // Insets the back button 100 px from the left edge in the second row.
        table.add(backImage)
                .padLeft(100)
                .size(backImage.getWidth(), backImage.getHeight());
        table.add(scoreLabel).center().expandX();

        stage.addActor(table);
    }

    public void draw() {

        stage.draw();
    }

    public boolean isBackPressed() {
        return backPressed;
    }

    public void setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
    }

    public boolean isWorld1Pressed() {
        return world1Pressed;
    }

    public void setWorld1Pressed(boolean world1Pressed) {
        this.world1Pressed = world1Pressed;
    }

    public boolean isWorld2Pressed() {
        return world2Pressed;
    }

    public void setWorld2Pressed(boolean world2Pressed) {
        this.world2Pressed = world2Pressed;
    }

    public boolean isWorld3Pressed() {
        return world3Pressed;
    }

    public void setWorld3Pressed(boolean world3Pressed) {
        this.world3Pressed = world3Pressed;
    }

    public boolean isWorld4Pressed() {
        return world4Pressed;
    }

    public void setWorld4Pressed(boolean world4Pressed) {
        this.world4Pressed = world4Pressed;
    }

    public boolean isWorld5Pressed() {
        return world5Pressed;
    }

    public void setWorld5Pressed(boolean world5Pressed) {
        this.world5Pressed = world5Pressed;
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    /**
     * Only the back texture is owned here; the labels' font comes from MarioBros and is not
     * disposed.
     */
    public void dispose() {
        stage.dispose();
        back.dispose();
    }
}
