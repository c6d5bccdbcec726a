// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String path) { assetBasePath = path; }

	public static ITiledTextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String name) {
		return createTiledFromAsset(atlas, context, name, 1, 1);
	}

	/**
	 * x and y are ignored in this stub, while AndEngine places the region at that spot in the
	 * atlas.
	 */
	public static ITiledTextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x, int y) {
		return createTiledFromAsset(atlas, context, name, 1, 1);
	}

	/** Opens the image and reads its size; a missing image fails here. */
	public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, String name, int columns, int rows) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + name)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading bitmap asset: " + assetBasePath + name, e);
		}
		Log.d("AndEngine", "loaded " + assetBasePath + name + " " + bounds.outWidth + "x" + bounds.outHeight);
		final float width = (float) bounds.outWidth / columns, height = (float) bounds.outHeight / rows;
		final int tiles = columns * rows;
		// Unlike AndEngine's regions, this one keeps no reference to its atlas.
		return new ITiledTextureRegion() {
			public float getWidth() { return width; }
			public float getHeight() { return height; }
			public int getTileCount() { return tiles; }
		};
	}
}
