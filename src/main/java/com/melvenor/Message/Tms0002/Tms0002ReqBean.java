/*
 * Status upload request made of the inherited head plus a status body; callers either fill the
 * default body or replace it.
 */
package com.melvenor.Message.Tms0002;

import com.melvenor.Message.In.InReqBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 
 *机具状态上送
 */
@XStreamAlias("Root")
public class Tms0002ReqBean extends InReqBean {

	private Tms0002ReqBodyBean Body = new Tms0002ReqBodyBean();

	public void setBodyBean(Tms0002ReqBodyBean bodyBean) {
		this.Body = bodyBean;
	}

	public Tms0002ReqBodyBean getBodyBean() {
		return Body;
	}

}
