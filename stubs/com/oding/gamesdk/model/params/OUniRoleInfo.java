package com.oding.gamesdk.model.params;

import java.util.LinkedHashMap;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK: a game role, its values shown by toString. */
public class OUniRoleInfo extends LinkedHashMap<String, Object> {

	public void setRoleId(String value) { put("roleId", value); }
	public void setRoleName(String value) { put("roleName", value); }
	public void setRoleLevel(int value) { put("roleLevel", value); }
	public void setServiceId(String value) { put("serviceId", value); }
	public void setServiceName(String value) { put("serviceName", value); }
	public void setBalance(String value) { put("balance", value); }
	public void setVipLevel(String value) { put("vipLevel", value); }
	public void setRolePower(String value) { put("rolePower", value); }
	public void setRoleGender(String value) { put("roleGender", value); }
	public void setProfessionId(String value) { put("professionId", value); }
	public void setProfession(String value) { put("profession", value); }
	public void setPartyId(String value) { put("partyId", value); }
	public void setPartyName(String value) { put("partyName", value); }
	public void setPartyRoleId(String value) { put("partyRoleId", value); }
	public void setPartyRoleName(String value) { put("partyRoleName", value); }
	public void setOnLineState(int value) { put("onLineState", value); }
	public void setRoleCreateTime(String value) { put("roleCreateTime", value); }
	public void setOffLineTime(String value) { put("offLineTime", value); }
	public void setCountry(String value) { put("country", value); }
	public void setTowerLevel(String value) { put("towerLevel", value); }
	public void setRoleCoord(String value) { put("roleCoord", value); }
	public void setRoleIP(String value) { put("roleIP", value); }
	public void setOtherJsonData(String value) { put("otherJsonData", value); }
	public void setSubmitType(int value) { put("submitType", value); }
}
