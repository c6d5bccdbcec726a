// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception { }
}
