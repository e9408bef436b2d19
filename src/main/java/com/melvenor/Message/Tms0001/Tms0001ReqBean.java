/*
 * Sign-in request that adds to the inherited head a body bean, serialized under its field name
 * Body.
 */
package com.melvenor.Message.Tms0001;

import com.melvenor.Message.In.InReqBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 登录请求
 * 
 */
@XStreamAlias("Root")
public class Tms0001ReqBean extends InReqBean {

	Tms0001ReqBodyBean Body = new Tms0001ReqBodyBean();

	public void setBodyBean(Tms0001ReqBodyBean bodyBean) {
		Body = bodyBean;
	}

	public Tms0001ReqBodyBean getBodyBean() {
		return Body;
	}

}
