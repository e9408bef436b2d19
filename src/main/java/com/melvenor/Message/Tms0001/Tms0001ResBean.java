/*
 * Sign-in response made of the inherited head plus a body bean that reply parsing fills from the
 * Body element.
 */
package com.melvenor.Message.Tms0001;

import com.melvenor.Message.In.InResBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 登录响应
 * 
 */
@XStreamAlias("Root")
public class Tms0001ResBean extends InResBean {
	private Tms0001ResBodyBean Body = new Tms0001ResBodyBean();

	public void setBodyBean(Tms0001ResBodyBean bodyBean) {
		Body = bodyBean;
	}

	public Tms0001ResBodyBean getBodyBean() {
		return Body;
	}

}
