// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
		super(textureManager, width, height, options);
	}

	/** Nothing is packed: the regions already know their images. */
	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		// Never throws, unlike the engine when images do not fit.
		return this;
	}
}
