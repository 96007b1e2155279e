/*
 * Wraps a result code and message into one JSON string and calls a named global Lua function with
 * it; each public method fixes which Lua function is called.
 */
package org.cocos2dx.sdk;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands SDK results to the game's Lua scripts as {"code":..,"msg":..}. Call it on the GL thread.
 */
public class TL3rdSDKHelper {

	public static void LoginCallback(int code, String msg) {
		callLua("TL3rdSDKLoginCallback", code, msg);
	}

	public static void UserCallback(int code, String msg) {
		callLua("TL3rdSDKUserCallback", code, msg);
	}

	private static void callLua(String function, int code, String msg) {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("code", code);
			jObj.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// For code 1404 and message "logout succse" this sends TL3rdSDKUserCallback the string
		// {"code":1404,"msg":"logout succse"}; a null msg leaves the "msg" key out.
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, jObj.toString());
	}
}
