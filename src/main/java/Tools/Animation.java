/*
 * Loops over an array of frames by elapsed time. Update adds the frame's seconds, moves
 * currentFrame on once per whole delay and keeps the remainder for later, and getFrame returns the
 * region at the current index.
 */
package Tools;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Steps through its frames, one every delay seconds, and starts over after the last.
 */
public class Animation {

    private TextureRegion[] frames;
    private float time;
    private float delay;
    private int currentFrame;

    public Animation(TextureRegion[] frames, float delay) {
        this.frames = frames;
        this.delay = delay;
    }

    public void update(float dt) {
        time += dt;
        // A long frame can pass several delays, and each one steps a frame.
        while (time >= delay) {
            time -= delay;
            // The modulo wraps the last index back to 0: with three frames, index 2 steps to (2 +
            // 1) % 3 = 0.
            currentFrame = (currentFrame + 1) % frames.length;
        }
    }

    public TextureRegion getFrame() {
        return frames[currentFrame];
    }
}
