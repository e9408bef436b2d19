/*
 * Software upgrade request made of the inherited head plus a Body element built from an empty body
 * bean, so only the head carries data.
 */
package com.melvenor.Message.Tms0003;

import com.melvenor.Message.In.InReqBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class Tms0003ReqBean extends InReqBean {
	@XStreamAlias("Body")
	private Tms0003ReqBodyBean Body = new Tms0003ReqBodyBean();

	public void setBodyBean(Tms0003ReqBodyBean bodyBean) {
		Body = bodyBean;
	}
	
	public Tms0003ReqBodyBean getBodyBean() {
		return Body;
	}
}
