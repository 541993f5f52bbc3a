/*
 * Gives tests a running libGDX backend without a window. Start creates the backend once per JVM,
 * swaps in fresh mocks for audio, net and input, empties the stored preferences and calls create
 * on a new MarioBros. Tests then read the disk through storedPreferences and search stage labels
 * with shows.
 */
package com.valtavia.minihero;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.nio.IntBuffer;

/** Shared set-up: the headless backend with a mocked GL20, sounds and net, and a started game. */
public final class Headless {

    /** Starts a new game on empty preferences, with fresh sound, net and input mocks to verify. */
    public static MarioBros start() {
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the backend from calling render on its own, so tests render
            // frames by hand.
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
            // The mocked GL reports shader and program handles of 1 and success for compiling and
            // linking, so the SpriteBatch shader built in create passes its checks.
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1))
                    .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
            doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1))
                    .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
            Gdx.gl = gl;
            Gdx.gl20 = gl;
        }
        // New mocks on every start keep the verify counts of one test out of the next, and each
        // sound loaded gets its own mock.
        Gdx.audio = mock(Audio.class);
        when(Gdx.audio.newSound(any())).thenAnswer(inv -> mock(Sound.class));
        Gdx.net = mock(Net.class);
        Gdx.input = mock(Input.class);
        Preferences prefs = Gdx.app.getPreferences(MarioBros.PREFS);
        // Clearing and flushing empties the file as well, so the getters fall back to their
        // defaults.
        prefs.clear();
        prefs.flush();
        MarioBros game = new MarioBros();
        game.create();
        return game;
    }

    /** The preferences as read anew from their file. */
    public static Preferences storedPreferences() {
        // A new instance reads the file rather than sharing the cached one, so it sees only what
        // was flushed.
        return new HeadlessPreferences(MarioBros.PREFS, new HeadlessApplicationConfiguration().preferencesDirectory);
    }

    /** Whether a label under the group shows the text. */
    public static boolean shows(Group group, String text) {
        // Searches depth first through nested groups and stops at the first match.
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label && ((Label) actor).textEquals(text)) return true;
            if (actor instanceof Group && shows((Group) actor, text)) return true;
        }
        return false;
    }
}
