/*
 * Builds an 800 by 480 landscape camera with an empty HUD. It gives the engine, camera, a Play
 * Games helper, the leaderboard id and an ad view to the ResourcesManager singleton, and returns a
 * scene showing only the splash image. The code relies on AndEngine's order of calls (engine
 * options, then resources, then scene), since each step uses what the one before it set.
 */
package com.zallavia.goGame;

import com.zallavia.goGame.base.GameHelper;
import com.zallavia.goGame.manager.ResourcesManager;
import com.google.android.gms.ads.AdView;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's start: creates the camera and engine, prepares ResourcesManager, shows the splash
 * and loads the menu and game resources behind it.
 */
public class GameActivity extends SimpleBaseGameActivity {

	/**
	 * RatioResolutionPolicy keeps this 5:3 ratio when the view is scaled to the screen.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// LevelCompleteWindow hides the camera's HUD, so one is set from the start.
		camera.setHUD(new HUD());
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager(), new GameHelper(this), getString(R.string.leaderboard_id), new AdView(this));
		ResourcesManager.getInstance().loadSplashScreen();
	}

	@Override
	protected Scene onCreateScene() {
		ResourcesManager rm = ResourcesManager.getInstance();
		Scene splashScene = new Scene();
		// The sprite is placed at the camera centre, which is (400, 240) for this size.
		splashScene.attachChild(new Sprite(camera.getCenterX(), camera.getCenterY(), rm.splash_region, getVertexBufferObjectManager()));
		rm.loadMenuResources();
		rm.loadGameResources();
		return splashScene;
	}
}
