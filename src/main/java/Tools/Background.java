/*
 * Keeps a scroll offset that update moves by speed times dt and wraps, and render tiles the scaled
 * image from that offset across the window's width at height y. Render begins and ends the batch
 * itself, so it must be called outside any open batch.
 */
package Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image repeated along the bottom of the window that scrolls at a set speed. It draws in window
 * pixels, on the batch's own projection.
 */
public class Background {

    private TextureRegion image;
    private float scale;

    private float x, y;
    private float dx, dy;

    public Background(TextureRegion image, OrthographicCamera cam, float scale) {
        this.image = image;
        this.scale = scale;
    }

    // Speed in pixels a second.
    public void setVector(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public void update(float dt) {
        x += dx * dt;
        y += dy * dt;
        // One image width further is the same picture, so x stays within one width.
        x %= image.getRegionWidth() * scale;
    }

    public void render(SpriteBatch sb) {
        float width = image.getRegionWidth() * scale;
        float height = image.getRegionHeight() * scale;
        // Start at or left of the window's edge so that no gap opens there.
        float start = x > 0 ? x - width : x;

        sb.begin();
        // For example, a 50-pixel image at scale 2 is 100 wide, so x = 40 starts at -60 and draws
        // at -60, 40, 140 and on. Since Java's % keeps the sign, a leftward speed leaves x between
        // -100 and 0, and that value is used as it is.
        for (float drawX = start; drawX < Gdx.graphics.getWidth(); drawX += width) {
            sb.draw(image, drawX, y, width, height);
        }
        sb.end();
    }
}
