/*
 * Status upload body holding a machine status string and a peripheral list. When annotations are
 * processed, each list item is written as a Peri element directly inside Body, with no wrapping
 * list element; a null list writes nothing.
 */
package com.melvenor.Message.Tms0002;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class Tms0002ReqBodyBean {

	@XStreamAlias("MachineStatus")
	private String MachineStatus;
	@XStreamImplicit(itemFieldName = "Peri")
	private List<Tms0002PeriBean> periList;

	public void setMachineStatus(String machineStatus) {
		this.MachineStatus = machineStatus;
	}

	public String getMachineStatus() {
		return MachineStatus;
	}

	public void setPeriList(List<Tms0002PeriBean> periList) {
		this.periList = periList;
	}

	public List<Tms0002PeriBean> getPeriList() {
		return periList;
	}

}
