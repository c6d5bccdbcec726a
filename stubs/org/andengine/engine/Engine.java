// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.engine;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final MusicManager musicManager = new MusicManager();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
	private Scene scene;

	/**
	 * Options are ignored in this stub, unlike AndEngine, whose Engine takes its camera and
	 * settings from them.
	 */
	public Engine(EngineOptions options) { }

	public MusicManager getMusicManager() { return musicManager; }
	public TextureManager getTextureManager() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return vbom; }
	public void setScene(Scene scene) { this.scene = scene; }
	public Scene getScene() { return scene; }
}
