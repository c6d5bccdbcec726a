/*
 * Holds the game's shared resources in one process-wide instance: engine, activity, camera,
 * preferences, game-services helper, textures, fonts and music. prepareManager() must run first,
 * because every loader reads the engine and activity it stores. The splash, menu and game groups
 * each load into their own texture atlas, which can be unloaded and reloaded separately. Loaders
 * set AndEngine's global asset base path before creating regions, so each group's file names
 * resolve against its own folder. Other classes read the public fields directly, for example the
 * font, the window texture, the preferences and the helper used on the level-complete screen.
 */
package com.zallavia.goGame.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.zallavia.goGame.GameActivity;
import com.zallavia.goGame.base.GameHelper;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Fields are public and filled in place by the loaders, so a region or sound is null until its
 * load method has run.
 */
public class ResourcesManager {
	
	public Engine engine;
	
	public GameActivity activity;
	/**
	 * Created eagerly when the class is initialised, so getInstance() never returns null.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * Maps a short tag to a game decoration region; loadGameGraphics replaces this map, so only
	 * tags put there resolve.
	 */
	public Map<String, ITextureRegion> listOtherTextures = new HashMap<String, ITextureRegion>();
	
	public VertexBufferObjectManager vbom;
	
	public BoundCamera camera;
	
	//---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	//---------------------------------------------

	public Font font;
	public Font fontsmall;
	public ITextureRegion menu_background_region;
	public ITextureRegion game_background_region;
	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Kept as fields so the unload and load methods below can toggle each atlas without rebuilding
	 * its regions.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * Set by prepareManager from the private "wackydog" preferences file; the level-complete
	 * window stores its best score and ad counter here.
	 */
	public SharedPreferences sharedpreferences;
	public ITextureRegion play_region, medal_region, options_region, help_region;
	public ITextureRegion coin_region, complete_window_region, flag, house, littlegrass, littlegrass1, pipegrass, redflower, yellowflower, boneHill;
	public ITextureRegion platform1_region, platform2_region, platform3_region, cloud, splash_region, splash, splashpoo, splashpoo2, tapLeft, tapRight;
	public ITiledTextureRegion player_region, bee, poo, heart_region, poo2, complete_stars_region;
	/**
	 * Returns null for a tag that was never put, since this is a plain HashMap lookup.
	 */
	public ITextureRegion getGameTexture(String tag) {
		return listOtherTextures.get(tag);
	}
	//---------------------------------------------
	// AUDIO
	//---------------------------------------------
	
	public Music menuSound;
	public Music gameSound;
	public Music jumpSound;
	public Music coinSound;
	public Music gameoverSound;
	public Music splashSound;
	
	//---------------------------------------------
	// CALLBACK FOR THE GOOGLE GAME SERVICES
	//---------------------------------------------
	
	public GameHelper gh;
	public String leaderboardID;
	public AdView adview;
	
	public GameHelper getmGameHelper(){
		   return gh;
	}

	//---------------------------------------------
	// LOAD/UNLOAD Resources
	//---------------------------------------------
	
	public void loadMenuResources() {
		// Graphics are loaded before fonts; fonts reset FontFactory's own asset path, not the
		// bitmap factory's.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	
	/**
	 * loadGameFonts is currently empty, so this loads graphics and then audio.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}
	
	private void loadMenuGraphics() {
		// The asset base path is a static setting shared by all callers, so it must be set just
		// before creating this group's regions.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024, 1024, TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play.png");
		medal_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "achievements.png");
		options_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "options.png");
		help_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "help.png");
		try {
			// The builder arguments give no border, one pixel of spacing between packed images and
			// no padding, which helps keep neighbouring images from bleeding into each other under
			// bilinear filtering. A build failure is only logged, leaving the atlas unloaded.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.menuTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	private void loadMenuAudio() {
		try {
			menuSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/menu.wav");
			menuSound.setLooping(true);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
	    // Each font gets its own atlas: 256×256 for the 50-pixel font and 156×156 for the 30-pixel
	    // one.
	    final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    final ITexture menuFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 156, 156, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
		// A white stroke font with stroke width 2, drawn from font.ttf in the font/ folder.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 50, true, Color.WHITE, 2, Color.WHITE);
        font.load();
        // Pre-rendering the digits into the texture keeps score text from adding glyphs later; the
        // level-complete window shows only digits with this font.
        font.prepareLetters("0123456789".toCharArray());

        fontsmall = FontFactory.createStrokeFromAsset(activity.getFontManager(), menuFontTexture, activity.getAssets(), "font.ttf", 30, true, Color.WHITE, 2, Color.WHITE);
        fontsmall.load();
        // The small font also pre-renders '.' and 'x', so values such as a multiplier like "1.5x"
        // use only prepared glyphs.
        fontsmall.prepareLetters("0123456789.x".toCharArray());
	}
	
    private void loadGameGraphics() {
		// Uses a 2048×2048 atlas because all game regions, including the level-complete window,
		// are packed into this one texture.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		game_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "game_background.png");
		platform1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform1.png");
		platform2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform2.png");
		platform3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform3.png");
		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coin.png");
		
		// A fresh map is created on each load, so tags from an earlier call do not carry over and
		// getGameTexture always sees the latest regions.
		listOtherTextures = new HashMap<String, ITextureRegion>();
		house = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "house.png");
		listOtherTextures.put("house", house);
		flag = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "flag.png");
		listOtherTextures.put("flag", flag);
		yellowflower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "yellowflower.png");
		listOtherTextures.put("yellowflower", yellowflower);
		redflower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "redflower.png");
		listOtherTextures.put("redflower", redflower);
		boneHill = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "boneHill.png");
		listOtherTextures.put("boneHill", boneHill);
		littlegrass = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "littlegrass.png");
		listOtherTextures.put("littlegrass", littlegrass);
		littlegrass1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "littlegrass1.png");
		listOtherTextures.put("littlegrass1", littlegrass1);
		pipegrass = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "pipegrass.png");
		listOtherTextures.put("pipegrass", pipegrass);
		cloud = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "cloud.png");
		listOtherTextures.put("cloud", cloud);
		splash = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "splash.png");
		listOtherTextures.put("splash", splash);
		splashpoo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "splashPoo.png");
		listOtherTextures.put("splashpoo", splashpoo);
		splashpoo2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "splashPoo2.png");
		listOtherTextures.put("splashpoo2", splashpoo2);
		tapLeft = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "tapLeft.png");
		listOtherTextures.put("tapLeft", tapLeft);
		tapRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "tapRight.png");
		listOtherTextures.put("tapRight", tapRight);
		
		// Tiled regions are split into columns × rows frames: the player into 4, the heart into 3,
		// and the rest into 2.
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "player.png", 4, 1);
		bee = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bee.png", 2, 1);
		poo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "poo.png", 2, 1);
		poo2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "poo2.png", 2, 1);
		heart_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "heart.png", 3, 1);
		// Read by the LevelCompleteWindow constructor through getInstance(), so this load must
		// come before that window is created.
		complete_window_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "levelCompleteWindow.png");
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "star.png", 2, 1);
		
		try {
		// Building packs every region created above into the atlas; regions added after this call
		// would not be placed.
		this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
		this.gameTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	private void loadGameFonts() {
		
	}
	
	private void loadGameAudio() {
		try {
			// Short effects are loaded as Music objects too; only the background track loops.
			jumpSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/jump.wav");
			coinSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/coin.wav");
			gameoverSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/gameover.wav");
			splashSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/splash.wav");
			gameSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sounds/game.wav");
			// If any file fails, the ones after it stay null because the remaining lines of the
			// try block are skipped.
			gameSound.setLooping(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Frees the game atlas on the GPU while keeping the region objects, so the atlas could be
	 * loaded again without rebuilding.
	 */
	public void unloadGameTextures() {
		gameTextureAtlas.unload();
	}
	
	public void loadSplashScreen() {
		// The splash atlas is a plain, non-buildable atlas, so its single image is placed
		// explicitly at (0, 0).
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}
	
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// Nulling the region after unloading makes any later use of the splash region fail instead
		// of drawing from a freed texture.
		splash_region = null;
	}
	
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}
	
	/**
	 * Reloads the already built menu atlas; it assumes loadMenuGraphics ran once before, so
	 * menuTextureAtlas is not null.
	 */
	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}
	
	/**
	 * Must be called before any load method or before other classes use these fields; it only
	 * stores references and opens the preferences.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom, GameHelper gh, String leaderboardID, AdView adview) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().gh = gh;
		getInstance().leaderboardID = leaderboardID;
		// MODE_PRIVATE keeps the file readable only by this app; the same preferences object is
		// then shared by all users of the manager.
		getInstance().sharedpreferences = activity.getSharedPreferences("wackydog",Context.MODE_PRIVATE);
		getInstance().adview = adview;
	}
	
	//---------------------------------------------
	// GETTERS AND SETTERS
	//---------------------------------------------
	
	public static ResourcesManager getInstance() {
		// Always returns the one eagerly created instance; it holds no resources until
		// prepareManager and the loaders fill it.
		return INSTANCE;
	}
}
