/*
 * Holds one peripheral entry as three strings, periId, periStatus and periStatusDesc, each with a
 * getter and setter; unlike the response beans, it carries no XStream alias.
 */
package com.melvenor.Message.Tms0002;

/**
 * 外设状态
 */
public class Tms0002PeriBean {
	private String periId;
	private String periStatus;
	private String periStatusDesc;

	public String getPeriId() {
		return periId;
	}

	public void setPeriId(String periId) {
		this.periId = periId;
	}

	public String getPeriStatus() {
		return periStatus;
	}

	public void setPeriStatus(String periStatus) {
		this.periStatus = periStatus;
	}

	public String getPeriStatusDesc() {
		return periStatusDesc;
	}

	public void setPeriStatusDesc(String periStatusDesc) {
		this.periStatusDesc = periStatusDesc;
	}
}
