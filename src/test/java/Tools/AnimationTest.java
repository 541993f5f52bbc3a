/*
 * Checks Animation's frame stepping on three empty regions with a 0.25 second delay, comparing
 * frames by identity.
 */
package Tools;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import org.junit.Test;

public class AnimationTest {

    @Test
    public void stepsAFrameEachDelayAndLoops() {
        TextureRegion[] frames = {new TextureRegion(), new TextureRegion(), new TextureRegion()};
        Animation animation = new Animation(frames, 0.25f);

        // 0.2 is under one delay, so frame 0 stays; adding 0.1 makes 0.3, which steps once and
        // keeps 0.05.
        animation.update(0.2f);
        assertSame(frames[0], animation.getFrame());
        animation.update(0.1f);
        assertSame(frames[1], animation.getFrame());
        // With 0.05 left from before, 0.6 seconds pass two delays and come round to the first frame.
        animation.update(0.6f);
        assertSame(frames[0], animation.getFrame());
        // 0.15 left from the last step plus 0.15 makes 0.3, one step to frame 1.
        animation.update(0.15f);
        assertSame(frames[1], animation.getFrame());
    }
}
