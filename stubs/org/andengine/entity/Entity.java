// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Entity {
	private final List<Entity> children = new ArrayList<Entity>();
	private boolean visible = true;
	private int zIndex;

	/**
	 * Coordinates are dropped in this stub, whereas AndEngine's setPosition moves the entity.
	 */
	public void setPosition(float x, float y) { }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isVisible() { return visible; }
	public void setZIndex(int zIndex) { this.zIndex = zIndex; }
	public void attachChild(Entity child) { children.add(child); }
	public int getChildCount() { return children.size(); }
	public Entity getChildByIndex(int index) { return children.get(index); }

	public void sortChildren() {
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}
}
