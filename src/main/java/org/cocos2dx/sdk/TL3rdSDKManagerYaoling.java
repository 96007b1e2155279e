/*
 * Bridges the game's SDK-manager calls to OUniApi. init must run first: it stores the activity
 * that every later call uses and starts authentication. Once authentication succeeds, the activity
 * continues startup and a logout listener is registered. Login, logout, pay, exit and role
 * submission hand the SDK call to the UI thread. Login and logout results are passed back to
 * TL3rdSDKHelper on the GL thread, and lifecycle and permission callbacks are forwarded unchanged.
 */
package org.cocos2dx.sdk;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.oding.gamesdk.api.OUniApi;
import com.oding.gamesdk.callback.OUniAuthCallBack;
import com.oding.gamesdk.callback.OUniExitCallBack;
import com.oding.gamesdk.callback.OUniLoginCallBack;
import com.oding.gamesdk.callback.OUniLogoutCallBack;
import com.oding.gamesdk.callback.OUniPayCallBack;
import com.oding.gamesdk.model.params.OUniPayParams;
import com.oding.gamesdk.model.params.OUniRoleInfo;
import com.oding.gamesdk.model.params.OUniUserInfo;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class TL3rdSDKManagerYaoling extends TL3rdSDKManager {
	
	private static final String TAG = "TL3rdSDKManagerYaoling";
	/**
	 * Set by init and used by almost every other method, so init must be called before them.
	 */
	private AppActivity mActivity;
	private String uid;
	
	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static TL3rdSDKManager instance;
	private TL3rdSDKManagerYaoling() { 

	}
	public static TL3rdSDKManager getInstance() {
		if (instance == null) {
			instance = new TL3rdSDKManagerYaoling();
		}
		return instance;
	}
	
	@Override
	public void init(AppActivity activity) {
		mActivity = activity;
		OUniApi.onCreate(mActivity);  //sdk初始化
		OUniApi.auth(mActivity, null, new OUniAuthCallBack() {        //调用sdk认证接口
			
			@Override
			public void onAuthSuccess() {
				// Startup continues only after authentication succeeds; on failure the user sees
				// just a toast and nothing proceeds.
				mActivity.onEnterAppWithPreInitSDK();

				OUniApi.registerLogoutCallBack(new OUniLogoutCallBack() {  
					@Override
					public void onLogoutSuccess() {   //登出成功回调
						mActivity.runOnGLThread(new Runnable(){
							public void run(){
								// Code 1404 tells the game the account logged out; the callback
								// runs on the GL thread where the game's code executes.
								TL3rdSDKHelper.UserCallback(1404, "logout succse");
							} 
						});
					}
					@Override
					public void onLogoutFail() {  //登出失败回调

					}
					@Override
					public void onSwitch() {  //切换账号

					}
				});
			}
			
			@Override
			public void onAuthFailed() {
				Toast.makeText(mActivity, "初始化失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Builds the login payload, e.g. userID "u1" and token "t9" give
	 * {"username":"u1","token":"t9"}; a put error is only logged and the partial object is
	 * returned.
	 */
	public String getLoginJsonStringResp(String userID, String token) {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("username", userID);
			jObj.put("token", token);
		} catch (JSONException e) {
			Log.e(TAG, "getJsonStringResp error");
		}
		return jObj.toString();
	}

	@Override
	public void login() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OUniApi.login(mActivity, new OUniLoginCallBack() {   //调用sdk登录接口，登录成功后把登录信息回传给游戏
					@Override
					public void onLoginSuccess(OUniUserInfo user) {
						Log.d(TAG, "login:" + user);
						// The username comes from OUniApi.getUserName, while the token comes from
						// the user object passed to this callback.
						final String loginJson = getLoginJsonStringResp(OUniApi.getUserName(), user.getToken());
						mActivity.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								// Code 1101 delivers the login JSON to the game on its GL thread.
								TL3rdSDKHelper.LoginCallback(1101, loginJson);
							}
						});
					}

					@Override
					public void onLoginFailed() {

						// Failure and cancel are only logged, so the game receives no login
						// callback in these cases.
						Log.d(TAG, "登录失败");
					}

					@Override
					public void onLoginCanceled() {

						Log.d(TAG, "login cancel");
					}

				});
			}
		});
	}

	@Override
	public void logout() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The result arrives later through the onLogoutSuccess listener registered in
				// init.
				OUniApi.logoutAccount();  //登出成功后会回调 onLogoutSuccess()

			}
		});
	}

	/* price, productId, orderId, productName, productDesc, roleName, roleId, serverName, serverId, extra*/
	@Override
	public void pay(HashMap<String, String> exinfo) {
		// Parameters are read from exinfo on the calling thread. "price" must parse as a double,
		// e.g. "6" becomes 6.0, or the call throws before anything reaches the SDK.
		final OUniPayParams payParams = new OUniPayParams();
		// A null SDK user name is sent as an empty string.
		payParams.setUserName(OUniApi.getUserName()==null?"":OUniApi.getUserName());
		payParams.setAmount(Double.parseDouble(exinfo.get("price")));
		payParams.setProductId(exinfo.get("productId"));
		payParams.setOrderId(exinfo.get("orderId"));
		payParams.setRoleName(exinfo.get("roleName"));
		payParams.setRoleId(exinfo.get("roleId"));
		payParams.setProductName(exinfo.get("productName"));
		payParams.setProductDesc(exinfo.get("productDesc"));
		payParams.setGameServerId(exinfo.get("serverId"));
		payParams.setGameServerName(exinfo.get("serverName"));
		payParams.setExtra(exinfo.get("extra"));
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Pay results are only logged and never reported to the game; the checking state
				// also shows a toast.
				OUniApi.pay(mActivity, payParams, new OUniPayCallBack() { //调用sdk支付接口 支付结果回调
					@Override
					public void onPaySuccess() {
						Log.d(TAG, "pay ok");
					}

					@Override
					public void onPayFailed() {
						Log.d(TAG, "pay failed");
					}

					@Override
					public void onPayCancel() {
						Log.d(TAG, "pay cancel");
					}

					@Override
					public void onPayChecking() { //支付检查中
						Toast.makeText(mActivity, "支付检查中", Toast.LENGTH_SHORT).show();
						Log.d(TAG, "pay checking");
					}
				});
			}
		});

	}

	@Override
	public void exit() {
		Log.d(TAG, "call exit");
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OUniApi.exit(mActivity, new OUniExitCallBack() {   //调用sdk退出接口
					@Override
					public void onExit() {
						//　退出游戏流程
						System.out.println("游戏退出了"); 
						// After the SDK confirms exit, the activity is finished and the process is
						// terminated.
						mActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
				});
			}
		});
	}

	@Override
	public void showExitDlg() {
		Log.d(TAG, "call showExitDlg");
		// No dialog of its own; the exit flow is whatever OUniApi.exit presents.
		exit();
	}

	/* data param */
	@Override
	public void submitData(HashMap<String, String> exinfo) {
		// Role data is sent only while the SDK reports a logged-in user; otherwise the user gets a
		// toast and nothing is submitted.
		if(OUniApi.isLogin()){
			final String userName = OUniApi.getUserName();
			final OUniRoleInfo roleInfo = new OUniRoleInfo();
			roleInfo.setRoleId(exinfo.get("roleId")); //角色id
			roleInfo.setRoleName(exinfo.get("roleName"));//角色名
			roleInfo.setServiceId(exinfo.get("serverId"));//区服id号
			roleInfo.setServiceName(exinfo.get("serverName")); //区服名
			roleInfo.setBalance(exinfo.get("money"));//余额
			roleInfo.setVipLevel(exinfo.get("vipLevel"));//VIP等级
			roleInfo.setRolePower(exinfo.get("rolePower"));
			roleInfo.setRoleGender(exinfo.get("sex"));//性别
			roleInfo.setProfessionId(exinfo.get("classId"));//职业id
			roleInfo.setProfession(exinfo.get("className"));//职业名字
			roleInfo.setPartyId(exinfo.get("gangId"));//帮派id
			roleInfo.setPartyName(exinfo.get("gangName"));//帮派名
			roleInfo.setPartyRoleId(exinfo.get("gangRoleTitleId"));//帮派身份id
			roleInfo.setPartyRoleName(exinfo.get("gangRoleTitleName"));//帮派身份
			// "online", "roleLevel" and "submitType" must be integer strings; a missing or
			// non-numeric value throws, and nothing is submitted.
			roleInfo.setOnLineState(Integer.parseInt(exinfo.get("online")));//在线状态
			roleInfo.setRoleCreateTime(exinfo.get("roleCreatetime"));//创角时间
			roleInfo.setOffLineTime(exinfo.get("offlineTime") );//离线日期
			roleInfo.setCountry(exinfo.get("country"));//国家
			roleInfo.setTowerLevel(exinfo.get("towerLevel"));//爬塔层级
			roleInfo.setRoleCoord(exinfo.get("towerPoint"));//角色坐标
			roleInfo.setRoleIP(exinfo.get("roleIp"));//角色ip

			// The extra JSON carries only the VIP level, e.g. {"vipLevel":"3"}.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("vipLevel", exinfo.get("vipLevel"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			roleInfo.setRoleLevel(Integer.parseInt(exinfo.get("roleLevel"))); //角色等级
			roleInfo.setOtherJsonData(jsonObject.toString());
			roleInfo.setSubmitType(Integer.parseInt(exinfo.get("submitType"))); //提交类型

			roleInfo.setRolePower(exinfo.get("rolePower"));
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					OUniApi.setUserGameRole(mActivity, userName, roleInfo);
				}
			});

		}else{
			Toast.makeText(mActivity , "请先登录", Toast.LENGTH_LONG).show();
			return;
		}
	}
	
	/**
	 * Each lifecycle hook forwards to OUniApi with the stored activity, so the host activity must
	 * call it from its matching callback.
	 */
	@Override
	public void onPause() {
		OUniApi.onPause(mActivity);
	}

	@Override
	public void onResume() {
		OUniApi.onResume(mActivity);
	}

	@Override
	public void onStart() {
		OUniApi.onStart(mActivity);
	}

	@Override
	public void onRestart() {
		OUniApi.onRestart(mActivity);
	}

	@Override
	public void onStop() {
		OUniApi.onStop(mActivity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		OUniApi.onNewIntent(mActivity,intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		OUniApi.onActivityResult(mActivity, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
		OUniApi.onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults);
	}

	public void onDestroy() {
		OUniApi.onDestroy(mActivity);
	}

	@Override
	public boolean isFunctionSupported(int functionType) {
		// Reports whether the SDK supports the given function type, as decided by OUniApi.
		return OUniApi.isFunctionSupported(functionType);
	}

	@Override
	public String callFunction(int functionType) {
		return OUniApi.callFunction(mActivity,functionType);
	}

	@Override
	public void callFunctionWithParams(int functionType, String params) {
		OUniApi.callFunctionWithParams(mActivity,functionType,params);
	}

	@Override
	public void callWithData(HashMap<String, String> exinfo) {
		// Dispatches by the "funName" entry, with "param1" parsed as the integer function type and
		// "param2" used as the parameter string. Both names are required, and param1 must be
		// numeric. The results of isFunctionSupported and callFunction are discarded here, and
		// callFunctionWithParams runs only when the type is supported.
		final String funName = exinfo.get("funName");
		final String param1 = exinfo.get("param1");
		final String param2 = exinfo.get("param2");
		int param = Integer.parseInt(param1);
		Log.d(TAG, funName);
		if(funName.equals("isFunctionSupported")){
			OUniApi.isFunctionSupported(param);
		}else if(funName.equals("callFunction")){
			OUniApi.callFunction(mActivity,param);
		}else if(funName.equals("callFunctionWithParams")){
			if (OUniApi.isFunctionSupported(param)){
				OUniApi.callFunctionWithParams(mActivity,param,param2);
			}
		}
	}

	@Override
	public int getEmbedIntSDKType() {
		// Fixed numeric identifier for this SDK integration; getEmbedStrSDKType returns its string
		// counterpart.
		return 227409;
	}

	@Override
	public String getEmbedStrSDKType() {
		return "SDK_ANDROID_YAOLINGX";
	}

}
