// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float width, float height) { }
}
