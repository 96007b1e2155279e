package com.oding.gamesdk.model.params;

import java.util.LinkedHashMap;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK: an order, its values shown by toString. */
public class OUniPayParams extends LinkedHashMap<String, Object> {

	public void setUserName(String value) { put("userName", value); }
	public void setAmount(double value) { put("amount", value); }
	public void setProductId(String value) { put("productId", value); }
	public void setOrderId(String value) { put("orderId", value); }
	public void setRoleName(String value) { put("roleName", value); }
	public void setRoleId(String value) { put("roleId", value); }
	public void setProductName(String value) { put("productName", value); }
	public void setProductDesc(String value) { put("productDesc", value); }
	public void setGameServerId(String value) { put("gameServerId", value); }
	public void setGameServerName(String value) { put("gameServerName", value); }
	public void setExtra(String value) { put("extra", value); }
}
