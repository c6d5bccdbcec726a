// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene { }
