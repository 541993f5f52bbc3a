/*
 * Draws a region centred on a fixed window-pixel point. On each update it recomputes clicked from
 * the current touch, so clicked is true only while a touch is held inside the region's bounds.
 */
package Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image centred on (x, y) in window pixels that notes whether it is being touched.
 */
public class GameButton {

    private TextureRegion reg;
    private float x, y;
    private float width, height;

    private boolean clicked;

    public GameButton(TextureRegion reg, float x, float y, OrthographicCamera cam) {
        this.reg = reg;
        this.x = x;
        this.y = y;
        width = reg.getRegionWidth();
        height = reg.getRegionHeight();
    }

    public void update(float dt) {
        // Touches count y down from the top of the window, the button y up from the bottom.
        float touchX = Gdx.input.getX();
        float touchY = Gdx.graphics.getHeight() - Gdx.input.getY();
        // The bounds are strict, so a touch on the edge does not count; a 40 by 20 region at (100,
        // 50) accepts x between 80 and 120 and y between 40 and 60, both ends excluded.
        clicked = Gdx.input.isTouched()
                && touchX > x - width / 2 && touchX < x + width / 2
                && touchY > y - height / 2 && touchY < y + height / 2;
    }

    public void render(SpriteBatch sb) {
        sb.begin();
        sb.draw(reg, x - width / 2, y - height / 2);
        sb.end();
    }
}
