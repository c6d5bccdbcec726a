// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String path) { assetBasePath = path; }

	public static Font createStrokeFromAsset(FontManager manager, ITexture texture, AssetManager assets, String name, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		// Only opened, so that a missing font fails here; no glyph is drawn.
		Typeface.createFromAsset(assets, assetBasePath + name);
		return new Font();
	}
}
