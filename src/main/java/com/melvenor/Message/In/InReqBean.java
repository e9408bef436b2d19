/*
 * Base request envelope that owns a head bean; transaction request subclasses add their own body.
 */
package com.melvenor.Message.In;

/**
 * 请求报文实体器接收xml
 * 
 */

public class InReqBean {
	private InReqHeadBean Head = new InReqHeadBean();

	/**
	 * 报文头
	 * 
	 * @param headBean
	 */
	public void setHeadBean(InReqHeadBean headBean) {
		Head = headBean;
	}

	public InReqHeadBean getHeadBean() {
		return Head;
	}

}
