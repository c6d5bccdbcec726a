// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity { }
