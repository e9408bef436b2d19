/*
 * Peripheral list wrapper for the upgrade response; with annotations processed, each item is
 * written as a peri element inside peris.
 */
package com.melvenor.Message.Tms0003;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("peris")
public class Tms0003ResBodyPerisBean{
	@XStreamImplicit(itemFieldName = "peri")
	private List<Tms0003PeriBean> peri;
	public List<Tms0003PeriBean> getPeriBean() {
		return peri;
	}
	public void setPeriBean(List<Tms0003PeriBean> PeriBean) {
		this.peri = PeriBean;
	}
}
