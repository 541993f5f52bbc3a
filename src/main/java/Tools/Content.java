/*
 * Holds textures and sounds in two maps keyed by short names. The load methods read a file from
 * the internal assets and store it under the key. The getters return what was stored, or null for
 * a key that was never loaded.
 */
package Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Textures and sounds loaded once and looked up by a short key.
 */
public class Content {

    private ObjectMap<String, Texture> textures;
    private ObjectMap<String, Sound> sounds;

    public Content() {
        textures = new ObjectMap<String, Texture>();
        sounds = new ObjectMap<String, Sound>();
    }

    public void loadTexture(String path, String key) {
        textures.put(key, new Texture(Gdx.files.internal(path)));
    }

    public Texture getTexture(String key) {
        return textures.get(key);
    }

    public void loadSound(String path, String key) {
        sounds.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
    }

    public Sound getSound(String key) {
        return sounds.get(key);
    }
}
