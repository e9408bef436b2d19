/*
 * Request head carrying a transaction code and a machine number. XStream writes each set field as
 * a child element and leaves out fields that are null, such as an unset machine number.
 */
package com.melvenor.Message.In;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 请求报文实体 报文头上送
 * 
 */
@XStreamAlias("Head")
public class InReqHeadBean {
	private String tranCode;
	private String machineNo;

	public String getTranCode() {
		return tranCode;
	}

	public void setTranCode(String tranCode) {
		this.tranCode = tranCode;
	}

	public String getMachineNo() {
		return machineNo;
	}

	public void setMachineNo(String machineNo) {
		this.machineNo = machineNo;
	}

	@Override
	public String toString() {
		return "InReqHeadBean [tranCode=" + tranCode + ", machineNo=" + machineNo + "]";
	}
}
