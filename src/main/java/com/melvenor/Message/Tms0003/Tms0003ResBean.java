/*
 * Software upgrade response made of the inherited head plus a body bean holding a peripheral list,
 * replaceable through its setter.
 */
package com.melvenor.Message.Tms0003;

import com.melvenor.Message.In.InResBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class Tms0003ResBean extends InResBean {
	private Tms0003ResBodyBean Body = new Tms0003ResBodyBean();

	public void setBodyBean(Tms0003ResBodyBean bodyBean) {
		Body = bodyBean;
	}
	public Tms0003ResBodyBean getBodyBean() {
		return Body;
	}
}
