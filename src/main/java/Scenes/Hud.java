/*
 * Keeps and draws the in-game heads-up display: a scene2d stage on its own fixed-size viewport
 * shows score, world and level, coins and a countdown in a two-row table. The constructor builds
 * the labels and zeroes both totals. Update must run each frame to advance the countdown, and the
 * owner draws the public stage. Score, coins and their labels are static so addScore and addCoin
 * need no reference, but a Hud must exist before either is called, and each new Hud restarts both
 * totals from zero.
 */
package Scenes;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valtavia.minihero.MarioBros;

public class Hud implements Disposable {

    public Stage stage;
    private Viewport viewport;

    private Integer worldTimer = 200;
    private int world, level;
    private float timeCount = 0;
    /**
     * True until the low-time warning has played.
     */
    private boolean singleCheck;
    private static Integer score;
    private static Integer coins;

    private Label countdownLabel;
    private static Label scoreLabel;
    private static Label coinsLabel;
    private Label timeLabel;
    private Label levelLabel;
    private Label worldLabel;
    private Label marioLabel;
    private Label coinstopLabel;

    public Hud(SpriteBatch sb){
        score = 0;
        coins = 0;
        singleCheck = true;
        // Integer halves give a virtual screen of 400 by 208 units, which the fit viewport scales
        // to the window while keeping that aspect ratio.
        viewport = new FitViewport(800 / 2, 416 / 2, new OrthographicCamera());
        stage = new Stage(viewport, sb);

        Table table = new Table();
        table.top();
        table.setFillParent(true);

        // The formats pad with zeros: a timer of 7 shows as 007, a score of 1500 as 001500, three
        // coins as 03.
        countdownLabel = new Label(String.format("%03d", worldTimer), new Label.LabelStyle(MarioBros.font, Color.WHITE));
        scoreLabel = new Label(String.format("%06d", score), new Label.LabelStyle(MarioBros.font, Color.WHITE));
        coinsLabel = new Label(String.format("%02d", coins), new Label.LabelStyle(MarioBros.font, Color.WHITE));
        timeLabel = new Label("TIME", new Label.LabelStyle(MarioBros.font, Color.WHITE));
        levelLabel = new Label("1-1", new Label.LabelStyle(MarioBros.font, Color.WHITE));
        worldLabel = new Label("WORLD", new Label.LabelStyle(MarioBros.font, Color.WHITE));
        marioLabel = new Label("SCORE", new Label.LabelStyle(MarioBros.font, Color.WHITE));
        coinstopLabel = new Label("COINS", new Label.LabelStyle(MarioBros.font, Color.WHITE));

        // Headers fill the first row and values the second, so each value sits under its header;
        // expandX shares the width equally among the four columns.
        table.add(marioLabel).expandX().padTop(15);
        table.add(worldLabel).expandX().padTop(15);
        table.add(coinstopLabel).expandX().padTop(15);
        table.add(timeLabel).expandX().padTop(15);
        table.row();
        table.add(scoreLabel).expandX();
        table.add(levelLabel).expandX();
        table.add(coinsLabel).expandX();
        table.add(countdownLabel).expandX();

        stage.addActor(table);
    }

    public void update(float dt){
        timeCount += dt;
        // Ticks at most once per call; any time above one second is dropped when timeCount returns
        // to zero.
        if(timeCount >= 1 && worldTimer > 0){
            worldTimer--;
            countdownLabel.setText(String.format("%03d", worldTimer));
            timeCount = 0;
        }

        // The timer stays at 50 for about a second of frames, so the flag keeps the warning from
        // replaying on each of them.
        if(worldTimer == 50 && singleCheck){
            MarioBros.manager.get("audio/sounds/warning.wav", Sound.class).play();
            singleCheck = false;
        }
    }

    public void setHudLevel(int world, int level){
        this.level = level;
        this.world = world;

        // For world 2 and level 3 the label reads 2-3.
        levelLabel.setText(String.format( world + "-" + level));
    }

    public float getTimeCount(){
        return worldTimer;
    }

    public static void addScore(int value){
        score += value;
        scoreLabel.setText(String.format("%06d", score));
    }

    public int getScore(){
        return score;
    }

    public int getCoin(){
        return coins;
    }

    // Once the coin counter reaches 10, the next coin resets it and grants a 1000 point bonus
    public static void addCoin(int value){
        // The limit is checked before adding, so a call at 9 coins with a value of 5 leaves 14;
        // the resetting call ignores its value.
        if(coins < 10) {
            coins += value;
            coinsLabel.setText(String.format("%02d", coins));
            MarioBros.manager.get("audio/sounds/coin.wav", Sound.class).play();
        }else{
            coins = 0;
            coinsLabel.setText(String.format("%02d", coins));
            score += 1000;
            scoreLabel.setText(String.format("%06d", score));
            MarioBros.manager.get("audio/sounds/bonus.wav", Sound.class).play();
        }
    }

    @Override
    public void dispose() {
        // The batch passed to the constructor is not released with the stage.
        stage.dispose();
    }
}
