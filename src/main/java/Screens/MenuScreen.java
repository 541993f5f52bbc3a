/*
 * Runs the main menu: the same clear colour, floor and bunny as the level screen plus an animated
 * logo, with input from a menu button overlay. Play opens level selection, score opens the score
 * screen, restart resets the progress values and starts world 1 at once, and rate opens an
 * external page. Every frame draws first and then handles input, and this screen disposes its own
 * batch, stage and overlay.
 */
package Screens;

import Tools.Animation;
import Tools.Background;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valtavia.controllers.MainMenuButtons;
import com.valtavia.minihero.MarioBros;

public class MenuScreen implements Screen {

    private Game game;

    private OrthographicCamera cam;
    private int ScreenWidth, ScreenHeight;

    private Viewport viewport;
    private Stage stage;
    private SpriteBatch sb;

    private Animation animation;
    private Animation logoAnimation;

    private Background bg;

    MainMenuButtons buttons;

    public MenuScreen(Game game){
        this.game = game;

        cam = new OrthographicCamera();
        ScreenWidth = Gdx.graphics.getWidth();
        ScreenHeight = Gdx.graphics.getHeight();

        viewport = new StretchViewport(4, 2.08f, cam);
        stage = new Stage(viewport, ((MarioBros) game).batch);

        cam.setToOrtho(false, 4, 2.08f);
        sb = new SpriteBatch();

        Texture tex1 = MarioBros.res.getTexture("bunny");
        TextureRegion[] reg1 = new TextureRegion[3];
        for (int i = 0; i < reg1.length; i++) {
            reg1[i] = new TextureRegion(tex1, i * 32, 0, 32, 32);
        }
        animation = new Animation(reg1, 1/9f);

        Texture tex = MarioBros.res.getTexture("menulogo");
        // The logo sheet stacks four 174 by 70 frames vertically, read at y 0, 70, 140 and 210.
        TextureRegion[] reg = new TextureRegion[4];
        for (int i = 0; i < reg.length; i++) {
            reg[i] = new TextureRegion(tex, 0, i * 70, 174, 70);
        }
        logoAnimation = new Animation(reg, 0.25f);

        tex = MarioBros.res.getTexture("floor");
        bg = new Background(new TextureRegion(tex), cam, 2f);
        bg.setVector(-24, 0);


        buttons = new MainMenuButtons();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(74f/255f, 164f/255f, 208f/255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        update(delta);
        stage.draw();

        bg.render(sb);
        bg.update(delta);

        buttons.draw();

        sb.begin();
        sb.draw(animation.getFrame(), (Gdx.graphics.getWidth() / 2) - (animation.getFrame().getRegionWidth() * 4) / 2.2f, 60, 128f, 128f);
        // The logo scale follows the window height read in the constructor: at 720 pixels each
        // frame becomes 626.4 by 252, its top meets the top edge, and on a 1280-wide window x is
        // 640 minus 252 times 1.2, which is 337.6.
        sb.draw(logoAnimation.getFrame(), (Gdx.graphics.getWidth() / 2) - (logoAnimation.getFrame().getRegionHeight() * 2 * ScreenHeight / 4 / 100f) * 1.2f, Gdx.graphics.getHeight() - (logoAnimation.getFrame().getRegionHeight() * 2 * ScreenHeight / 4 / 100f), (logoAnimation.getFrame().getRegionWidth() * 2 * ScreenHeight / 4 / 100f), (logoAnimation.getFrame().getRegionHeight() * 2 * ScreenHeight / 4 / 100f));
        sb.end();

        // Input is polled only after this frame's drawing is finished.
        handleInput();

        animation.update(delta);
        logoAnimation.update(delta);
    }

    public void update(float delta){

    }

    public void handleInput(){
        if (buttons.isPlayPressed()){
            MarioBros.manager.get("audio/sounds/coin.wav", Sound.class).play();
            game.setScreen(new LevelSelect(game));
        }
        if (buttons.isScorePressed()){
            MarioBros.manager.get("audio/sounds/coin.wav", Sound.class).play();
            game.setScreen(new ScoreScreen(game));
        }
        // Restart passes level 1 to all four high-level setters, 1 to setMarioBig and zero score
        // and coins, all before the new screen is constructed.
        if (buttons.isRestartPressed()){
            MarioBros.manager.get("audio/sounds/coin.wav", Sound.class).play();
            int level = 1;
            MarioBros.setHighLevel(level);
            MarioBros.setHighLevel2(level);
            MarioBros.setHighLevel3(level);
            MarioBros.setHighLevel4(level);
            MarioBros.setMarioBig(1);
            MarioBros.setScore(0);
            MarioBros.setCoin(0);
            PlayScreen.worlds = 1;
            game.setScreen(new PlayScreen((MarioBros) game));
        }
        if (buttons.isRatePressed()){
            MarioBros.manager.get("audio/sounds/coin.wav", Sound.class).play();
            // The URI opens outside the game, and this screen stays active, so the press is
            // cleared here or every frame it is held would open it again.
            buttons.setRatePressed(false);
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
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
