/*
 * Sign-in request body carrying only the machine IP; a null value is left out of the XML.
 */
package com.melvenor.Message.Tms0001;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 签到登录具体报文对象
 */
@XStreamAlias("Body")
public class Tms0001ReqBodyBean {
	private String machineIp;

	public String getMachineIp() {
		return machineIp;
	}

	public void setMachineIp(String machineIp) {
		this.machineIp = machineIp;
	}

}
