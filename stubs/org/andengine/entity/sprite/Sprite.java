// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion region;

	/**
	 * Size is ignored, unlike the engine's sprite.
	 */
	public Sprite(float x, float y, float width, float height, ITextureRegion region, VertexBufferObjectManager vbom) {
		setPosition(x, y);
		this.region = region;
	}

	public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
		this(x, y, region.getWidth(), region.getHeight(), region, vbom);
	}

	public ITextureRegion getTextureRegion() { return region; }
}
