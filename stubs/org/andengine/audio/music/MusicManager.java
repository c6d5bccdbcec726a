// Stand-in for AndEngine (not on any registry here): only what this game calls, no GL.
package org.andengine.audio.music;

public class MusicManager { }
