// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(Throwable throwable) { Log.e("AndEngine", "", throwable); }
}
