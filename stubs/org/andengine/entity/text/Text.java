// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final int maxChars;
	private CharSequence text;

	public Text(float x, float y, Font font, CharSequence text, int maxChars, VertexBufferObjectManager vbom) {
		setPosition(x, y);
		this.maxChars = maxChars;
		setText(text);
	}

	/** Like the engine's fixed buffer, text past maxChars is cut off. */
	public void setText(CharSequence text) {
		// The engine's Text throws OutOfCharactersException here instead of cutting.
		this.text = text.length() > maxChars ? text.subSequence(0, maxChars) : text;
	}

	public CharSequence getText() { return text; }
}
