/*
 * Holds a response Body of seven strings, each with a getter and setter; the XStream alias binds
 * the class to Body, and XStream matches child elements to fields by their exact names, so a
 * MachineNo element fills MachineNo.
 */
package com.melvenor.Message.Tms0001;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 签到登录响应报文体
 */
@XStreamAlias("Body")
public class Tms0001ResBodyBean {
	/**
	 * A field whose element is absent from the Body stays null, because nothing here assigns
	 * defaults.
	 */
	private String MachineNo;
	private String MomiTime;
	private String Keys;
	private String TellerNo;
	private String UnitName;
	private String UnitNo;
	private String MacFacUnm;

	public String getMachineNo() {
		return MachineNo;
	}

	public void setMachineNo(String machineNo) {
		MachineNo = machineNo;
	}

	public String getMomiTime() {
		return MomiTime;
	}

	public void setMomiTime(String momiTime) {
		MomiTime = momiTime;
	}

	public String getKeys() {
		return Keys;
	}

	public void setKeys(String keys) {
		Keys = keys;
	}

	public String getTellerNo() {
		return TellerNo;
	}

	public void setTellerNo(String tellerNo) {
		TellerNo = tellerNo;
	}

	public String getUnitName() {
		return UnitName;
	}

	public void setUnitName(String unitName) {
		UnitName = unitName;
	}

	public String getUnitNo() {
		return UnitNo;
	}

	public void setUnitNo(String unitNo) {
		UnitNo = unitNo;
	}

	public String getMacFacUnm() {
		return MacFacUnm;
	}

	public void setMacFacUnm(String macFacUnm) {
		MacFacUnm = macFacUnm;
	}
}
