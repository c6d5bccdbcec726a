// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(float x, float y, float width, float height) { super(x, y, width, height); }
}
