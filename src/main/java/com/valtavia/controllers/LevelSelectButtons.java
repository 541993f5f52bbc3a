/*
 * Builds the level-select overlay: a back button and one button per world, where worlds after the
 * first appear only when the matching high-level value from MarioBros is exactly 10. Each button's
 * listener keeps a public flag true between touch-down and touch-up. The owning screen polls those
 * flags each frame through the is...Pressed getters and can clear them with the setters. The
 * constructor takes over global input for its stage, and dispose must run to free the six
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
import com.valtavia.minihero.MarioBros;

public class LevelSelectButtons {
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;

    /**
     * Press flags, true only while a touch is held on the matching image.
     */
    public boolean backPressed, world1Pressed, world2Pressed, world3Pressed, world4Pressed, world5Pressed ;
    /**
     * Unlock flags: world1 gates the world 2 button, world2 gates world 3, and so on, so each flag
     * names the finished world rather than the one it reveals.
     */
    private boolean world1 = false;
    private boolean world2 = false;
    private boolean world3 = false;
    private boolean world4 = false;
    private int ScreenWidth, ScreenHeight;
    /**
     * levels2 to levels5 hold getHighLevel through getHighLevel4 in order, so levelsN decides
     * whether world N's button is shown.
     */
    private int levels2, levels3, levels4, levels5;
    private Texture back, world1Texture, world2Texture, world3Texture, world4Texture, world5Texture;

    public LevelSelectButtons() {
        cam = new OrthographicCamera();
        viewport = new StretchViewport(4, 2.08f, cam);
        stage = new Stage();

        // Replaces any input processor set before, so only the most recently constructed menu
        // receives touches.
        Gdx.input.setInputProcessor(stage);

        ScreenWidth = Gdx.graphics.getWidth();
        ScreenHeight = Gdx.graphics.getHeight();

        levels2 = MarioBros.getHighLevel();
        levels3 = MarioBros.getHighLevel2();
        levels4 = MarioBros.getHighLevel3();
        levels5 = MarioBros.getHighLevel4();

        // Each check is independent and needs exactly 10, so a world 3 button can appear without
        // world 2 if only getHighLevel2 returns 10.
        if (levels2 == 10) {
            world1 = true;
        }

        if (levels3 == 10) {
            world2 = true;
        }

        if (levels4 == 10) {
            world3 = true;
        }

        if (levels5 == 10) {
            world4 = true;
        }

        Table table = new Table();
        table.center();

        back = new Texture("images/backbutton.png");
        final Image backImage = new Image(back);
        // Sizes come from screen height only: 64/4 gives 16%, e.g. at 1080 px, 1080*64 = 69120, /4
        // = 17280, /100f = 172.8 px square. The integer steps lose nothing because 64, 72 and 68
        // are all multiples of 4.
        backImage.setSize(ScreenHeight*64/4/100f, ScreenHeight*64/4/100f);
        backImage.addListener(new InputListener() {
            // Returning true makes this listener receive the later touchUp; with false the flag
            // would never be reset.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backPressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backPressed = false;
            }
        } );


        world1Texture = new Texture("images/levelbutton1.png");
        final Image world1Image = new Image(world1Texture);
        // World buttons are 18% by 17% of screen height, e.g. 194.4 by 183.6 px at 1080 px.
        world1Image.setSize(ScreenHeight*72/4/100f, ScreenHeight*68/4/100f);
        world1Image.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                world1Pressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                world1Pressed = false;
            }
        });

        world2Texture = new Texture("images/levelbutton2.png");
        final Image world2Image = new Image(world2Texture);
        world2Image.setSize(ScreenHeight*72/4/100f, ScreenHeight*68/4/100f);
        world2Image.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                world2Pressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                world2Pressed = false;
            }
        });

        world3Texture = new Texture("images/levelbutton3.png");
        final Image world3Image = new Image(world3Texture);
        world3Image.setSize(ScreenHeight*72/4/100f, ScreenHeight*68/4/100f);
        world3Image.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                world3Pressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                world3Pressed = false;
            }
        });

        world4Texture = new Texture("images/levelbutton4.png");
        final Image world4Image = new Image(world4Texture);
        world4Image.setSize(ScreenHeight*72/4/100f, ScreenHeight*68/4/100f);
        world4Image.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                world4Pressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                world4Pressed = false;
            }
        });

        world5Texture = new Texture("images/levelbutton5.png");
        final Image world5Image = new Image(world5Texture);
        world5Image.setSize(ScreenHeight*72/4/100f, ScreenHeight*68/4/100f);
        world5Image.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                world5Pressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                world5Pressed = false;
            }
        });

        // left() overrides the earlier center(), so the buttons line up from the left edge.
        table.left();
        table.setFillParent(true);
        // Sets the row's default cell padding (top, left, bottom, right) to 50 px on the left,
        // spacing each button from the one before it.
        table.row().pad(0,50,0,0);
        // Fixing each cell to the precomputed image size stops the table from sizing cells from
        // the texture's own dimensions.
        table.add(backImage)
                .padLeft(50)
                .size(backImage.getWidth(), backImage.getHeight());
        table.add(world1Image).size(world1Image.getWidth(), world1Image.getHeight());
        // All five images exist, but only unlocked ones are added to the table, so locked buttons
        // are neither drawn nor touchable.
        if (world1) table.add(world2Image).size(world2Image.getWidth(), world2Image.getHeight());
        if (world2) table.add(world3Image).size(world3Image.getWidth(), world3Image.getHeight());
        if (world3) table.add(world4Image).size(world4Image.getWidth(), world4Image.getHeight());
        if (world4) table.add(world5Image).size(world5Image.getWidth(), world5Image.getHeight());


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
     * Disposing the stage does not free the textures, so each is disposed here, including those
     * for worlds never added to the table.
     */
    public void dispose() {
        stage.dispose();
        back.dispose();
        world1Texture.dispose();
        world2Texture.dispose();
        world3Texture.dispose();
        world4Texture.dispose();
        world5Texture.dispose();
    }
}
