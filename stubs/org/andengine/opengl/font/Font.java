// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.font;

public class Font {
	public void load() { }
	public void prepareLetters(char... letters) { }
}
