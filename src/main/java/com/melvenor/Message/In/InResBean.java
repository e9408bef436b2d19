/*
 * Base response envelope holding a head bean, created on construction and replaceable; response
 * subclasses add a body field.
 */
package com.melvenor.Message.In;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 响应报文实体
 * 
 */
@XStreamAlias("Root")
public class InResBean {
	private InResHeadBean Head = new InResHeadBean();

	/**
	 * 报文头
	 * 
	 * @param headBean
	 */
	public void setHeadBean(InResHeadBean headBean) {
		Head = headBean;
	}

	public InResHeadBean getHeadBean() {
		return Head;
	}

}
