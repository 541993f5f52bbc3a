/*
 * Shows the world selection screen and sends the player on from it. Each frame render clears the
 * screen, draws the label stage, the scrolling floor, the button overlay, an animated bunny and
 * the world picture, then polls the buttons. Back returns to the main menu, and a world button
 * stores its number in PlayScreen.worlds and switches to a fresh PlayScreen. The stage draws
 * through the game's shared batch, while a separate batch owned by this screen draws sprites in
 * screen pixels.
 */
package Screens;

import Tools.Animation;
import Tools.Background;
import Tools.GameButton;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valtavia.controllers.LevelSelectButtons;
import com.valtavia.minihero.MarioBros;

public class LevelSelect implements Screen {
    private Game game;

    private OrthographicCamera cam;
    private int ScreenWidth, ScreenHeight;

    private Viewport viewport;
    private Stage stage;
    private SpriteBatch sb;

    private Label playAgainLabel;

    private GameButton backButton;
    private Background bg;
    private Animation animation;
    private GameButton worldButton;

    LevelSelectButtons buttons;

    public LevelSelect(Game game){
        this.game = game;

        cam = new OrthographicCamera();
        ScreenWidth = Gdx.graphics.getWidth();
        ScreenHeight = Gdx.graphics.getHeight();

        // Four by 2.08 units keeps the same 400:208 proportion as the HUD viewport, and the camera
        // is set to the same size so both agree.
        viewport = new StretchViewport(4, 2.08f, cam);
        stage = new Stage(viewport, ((MarioBros) game).batch);

        cam.setToOrtho(false, 4, 2.08f);
        // A new batch keeps its default projection of the window in pixels, so sprites drawn with
        // it are placed using Gdx.graphics sizes rather than camera units.
        sb = new SpriteBatch();

        Table table = new Table();
        table.center();
        table.setFillParent(true);

        Label gameOverLabel = new Label("GAME OVER", new Label.LabelStyle(MarioBros.font, Color.WHITE));
        playAgainLabel = new Label("TRY AGAIN?", new Label.LabelStyle(MarioBros.font, Color.WHITE));

        table.add(gameOverLabel).expandX();
        table.row();
        table.add(playAgainLabel).expandX().padTop(10f);

        stage.addActor(table);

        Texture tex = MarioBros.res.getTexture("backbutton");
        // The 64 by 64 picture is placed at x 50, halfway up the window.
        backButton = new GameButton(new TextureRegion(tex, 0, 0, 64, 64), 100 - 50, Gdx.graphics.getHeight() / 2, cam);

        tex = MarioBros.res.getTexture("floor");
        bg = new Background(new TextureRegion(tex), cam, 2f);
        bg.setVector(-24, 0);

        Texture tex1 = MarioBros.res.getTexture("bunny");
        // The bunny sheet is a strip of three 32-pixel frames read left to right at x 0, 32 and
        // 64.
        TextureRegion[] reg1 = new TextureRegion[3];
        for (int i = 0; i < reg1.length; i++) {
            reg1[i] = new TextureRegion(tex1, i * 32, 0, 32, 32);
        }
        animation = new Animation(reg1, 1/9f);

        tex = MarioBros.res.getTexture("worldplaatje");
        // On a window 720 pixels high this puts the picture at y 600, near the top.
        worldButton = new GameButton(new TextureRegion(tex, 0, 0, 216, 87), Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 1.2f, cam);

        Image worldImage = new Image(MarioBros.res.getTexture("worldplaatje"));
        // Integer arithmetic runs before the float division: at a height of 720 the picture
        // becomes 388.8 by 156.6.
        worldImage.setSize((ScreenHeight * 216 / 4)/100f, (ScreenHeight * 87 / 4)/100f);

        buttons = new LevelSelectButtons();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(74f/255f, 164f/255f, 208f/255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Later draws cover earlier ones, so the stage is lowest and the bunny and world picture
        // end on top.
        update(delta);
        stage.draw();

        bg.render(sb);
        bg.update(delta);

        buttons.draw();

        sb.begin();
        // Drawn at 128 by 128 pixels at y 60; on a 1280-wide window x is 640 minus 128/2.2, about
        // 581.8.
        sb.draw(animation.getFrame(), (Gdx.graphics.getWidth() / 2) - (animation.getFrame().getRegionWidth() * 4) / 2.2f, 60, 128f, 128f);
        sb.end();

        // Input is read after drawing, and a screen switch made here does not stop the rest of
        // this frame from running.
        handleInput();

        backButton.update(delta);
        worldButton.update(delta);
        worldButton.render(sb);

        animation.update(delta);
    }

    public void update(float delta){

    }

    /**
     * Each world branch sets the static world number before the new screen is constructed.
     */
    public void handleInput(){
        if (buttons.isBackPressed()){
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new MenuScreen(game));
        }
        if (buttons.isWorld1Pressed()){
            System.out.println("world 1");
            PlayScreen.worlds = 1;
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new PlayScreen((MarioBros) game));
        }
        if (buttons.isWorld2Pressed()){
            System.out.println("world 2");
            PlayScreen.worlds = 2;
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new PlayScreen((MarioBros) game));
        }
        if (buttons.isWorld3Pressed()){
            System.out.println("world 3");
            PlayScreen.worlds = 3;
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new PlayScreen((MarioBros) game));
        }
        if (buttons.isWorld4Pressed()){
            System.out.println("world 4");
            PlayScreen.worlds = 4;
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new PlayScreen((MarioBros) game));
        }
        if (buttons.isWorld5Pressed()){
            System.out.println("world 5");
            PlayScreen.worlds = 5;
            MarioBros.res.getSound("crystal").play();
            game.setScreen(new PlayScreen((MarioBros) game));
        }
    }

    @Override
    public void resize(int width, int height) {
        // The button overlay keeps its own layout, so it is given the new size too.
        viewport.update(width, height);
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
        // Only this screen's own batch is released; the shared batch the stage draws with is left
        // to the game.
        stage.dispose();
        sb.dispose();
        buttons.dispose();
    }
}
