/*
 * Holds the ResCode and ResMsg strings of a response head; the XStream alias binds the class to a
 * Head element.
 */
package com.melvenor.Message.In;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 响应报文实体 报文头
 * 
 */
@XStreamAlias("Head")
public class InResHeadBean {
	private String ResCode;
	private String ResMsg;

	public String getResCode() {
		return ResCode;
	}

	public void setResCode(String resCode) {
		ResCode = resCode;
	}

	public String getResMsg() {
		return ResMsg;
	}

	public void setResMsg(String resMsg) {
		ResMsg = resMsg;
	}
}
