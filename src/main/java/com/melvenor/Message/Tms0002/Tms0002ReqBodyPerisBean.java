/*
 * Peripheral group holding a count and a list; with annotations processed it is written as peris,
 * with count and one peri element per item. The count is stored apart from the list size.
 */
package com.melvenor.Message.Tms0002;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("peris")
public class Tms0002ReqBodyPerisBean {
	@XStreamAlias("count")
	private int count;
	@XStreamImplicit(itemFieldName = "peri")
	private List<Tms0002PeriBean> peri;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<Tms0002PeriBean> getPeriBean() {
		return peri;
	}

	public void setPeriBean(List<Tms0002PeriBean> PeriBean) {
		this.peri = PeriBean;
	}
}
