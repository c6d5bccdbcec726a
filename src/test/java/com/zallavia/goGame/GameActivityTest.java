/*
 * Starts GameActivity through Robolectric before each test and checks, through the
 * ResourcesManager singleton, what start-up left behind. That covers the manager's references, the
 * splash scene, fonts, textures and looping music, and that menu and game textures can be unloaded
 * and loaded again. Log output goes to standard out, so asset-loading messages show in the test
 * run.
 */
package com.zallavia.goGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zallavia.goGame.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity activity;
	private ResourcesManager rm;

	@Before
	public void start() {
		ShadowLog.stream = System.out;
		// setup() drives the activity through onCreate, which runs the engine callbacks, so every
		// test sees a fully started game.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		rm = ResourcesManager.getInstance();
	}

	@Test
	public void startPreparesManagerShowsSplashAndLoadsResources() {
		assertSame(activity, rm.activity);
		assertSame(activity.getEngine(), rm.engine);
		assertNotNull(rm.camera.getHUD());
		assertNotNull(rm.gh);
		assertSame(rm.sharedpreferences, activity.getSharedPreferences("wackydog", 0));
		// The splash sprite is the scene's first child, since onCreateScene attaches nothing
		// before it.
		Sprite splash = (Sprite) activity.getEngine().getScene().getChildByIndex(0);
		assertSame(rm.splash_region, splash.getTextureRegion());
		assertNotNull(rm.font);
		assertNotNull(rm.fontsmall);
		for (String tag : new String[] {"house", "flag", "yellowflower", "redflower", "boneHill", "littlegrass", "littlegrass1",
				"pipegrass", "cloud", "splash", "splashpoo", "splashpoo2", "tapLeft", "tapRight"}) {
			assertNotNull(tag, rm.getGameTexture(tag));
		}
		// An unknown tag is expected to give null, not an exception.
		assertNull(rm.getGameTexture("unknown"));
		// The heart region is a set of 3 tiles, and each tile is expected to be 32 wide.
		assertEquals(3, rm.heart_region.getTileCount());
		assertEquals(32f, rm.heart_region.getWidth(), 0);
		assertTrue(rm.gameSound.isLooping());
	}

	@Test
	public void menuResourcesLoadAndUnload() {
		assertEquals(800f, rm.menu_background_region.getWidth(), 0);
		assertNotNull(rm.help_region);
		assertTrue(rm.menuSound.isLooping());
		// The menu atlas is private, so it is read by reflection to check its loaded flag.
		BitmapTextureAtlas menuAtlas = ReflectionHelpers.getField(rm, "menuTextureAtlas");
		rm.unloadMenuTextures();
		assertFalse(menuAtlas.isLoadedToHardware());
		rm.loadMenuTextures();
		assertTrue(menuAtlas.isLoadedToHardware());
	}

	@Test
	public void unloadClearsGameTexturesAndSplash() {
		assertTrue(rm.gameTextureAtlas.isLoadedToHardware());
		rm.unloadGameTextures();
		assertFalse(rm.gameTextureAtlas.isLoadedToHardware());
		assertNotNull(rm.splash_region);
		rm.unloadSplashScreen();
		assertNull(rm.splash_region);
	}
}
