// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface typeface;

	public Font(Typeface typeface) { this.typeface = typeface; }

	public void load() { }
	public void prepareLetters(char... letters) { }
}
