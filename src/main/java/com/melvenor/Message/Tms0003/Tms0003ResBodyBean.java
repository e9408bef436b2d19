/*
 * Upgrade response body holding a peripheral list. As an implicit collection, its items sit
 * directly in the element, each named by its item type's alias.
 */
package com.melvenor.Message.Tms0003;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("peris")
public class Tms0003ResBodyBean{
	@XStreamImplicit
	private List<Tms0003PeriBean> PeriList;

	public List<Tms0003PeriBean> getPeriList() {
		return PeriList;
	}

	public void setPeriList(List<Tms0003PeriBean> periList) {
		PeriList = periList;
	}
}
