package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the cocos2d-x engine's Lua bridge, not the engine: the game's Lua scripts are not here,
 * so it logs the global function and the value it would be called with.
 */
public class Cocos2dxLuaJavaBridge {

	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		// The engine's method is native and returns an int; this stub returns nothing.
		Log.d("Cocos2dxLuaJavaBridge", luaFunctionName + " " + value);
	}
}
