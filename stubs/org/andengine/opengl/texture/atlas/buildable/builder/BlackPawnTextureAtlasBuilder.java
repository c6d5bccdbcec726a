// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int padding) { }
}
