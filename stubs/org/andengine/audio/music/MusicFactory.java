// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.audio.music;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class MusicFactory {
	/** Opens the sound asset, so a missing one throws as in the engine; nothing is played. */
	public static Music createMusicFromAsset(MusicManager manager, Context context, String name) throws IOException {
		context.getAssets().open(name).close();
		Log.d("AndEngine", "loaded " + name);
		return new Music();
	}
}
