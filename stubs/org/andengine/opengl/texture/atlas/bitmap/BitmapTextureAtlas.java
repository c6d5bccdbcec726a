// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private boolean loaded;

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) { }

	/**
	 * Set at once; the engine sets this only on its GL thread.
	 */
	public void load() { loaded = true; }
	public void unload() { loaded = false; }
	public boolean isLoadedToHardware() { return loaded; }
}
