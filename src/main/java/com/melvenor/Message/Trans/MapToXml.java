/*
 * Builds request XML strings for terminal management transactions from string maps. Each method
 * fills a fresh envelope bean, puts the transaction code in its head, and serializes it with
 * XStream using the custom name coder. Map keys that are absent leave fields null, and XStream
 * leaves those out. Main builds a sample status message, prints it and sends it through a socket
 * client.
 */
package com.melvenor.Message.Trans;

import com.melvenor.Message.In.InReqHeadBean;
import com.melvenor.Message.SocketClient;
import com.melvenor.Message.Tms0001.Tms0001ReqBean;
import com.melvenor.Message.Tms0002.Tms0002PeriBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBodyBean;
import com.melvenor.Message.Tms0003.Tms0003ReqBean;
import com.melvenor.Message.XStreamNameCoder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapToXml {												

	// 自助设备签到登录
	public static String Tms0001(Map<String, String> reqMap) {
		// Only the machine IP comes from the map; the head machine number stays null, so only the
		// transaction code is written in the head.
		Tms0001ReqBean reqBean = new Tms0001ReqBean();
		reqBean.getHeadBean().setTranCode("Tms0001");
		reqBean.getBodyBean().setMachineIp(reqMap.get("machineIp"));
		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0001ReqBean.class);
		String reqMsg = reqXs.toXML(reqBean);
		return reqMsg;
	}

	// 机具软件升级
	public static String Tms0003(Map<String, String> reqMap) {
		Tms0003ReqBean reqBean = new Tms0003ReqBean();
		reqBean.getHeadBean().setTranCode("Tms0003");
		// The key read here is MachineNo, unlike the macNo key that Tms0004 reads.
		reqBean.getHeadBean().setMachineNo(reqMap.get("MachineNo"));
		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0003ReqBean.class);
		String reqMsg = reqXs.toXML(reqBean);
		return reqMsg;
	}

	/**
	 * Builds a Tms0002 status message. Each known peripheral key that has a non-null value adds a
	 * fixed fault entry with status 2. For example, a map holding both keys yields PI0006 first
	 * and then PI0005, because that is the order of the checks.
	 */
	public static String Tms0004(Map<String, String> map) {
		XStream xstream = new XStream(new XppDriver(new XStreamNameCoder()));
		// Annotation detection switches on the implicit Peri list, so the entries sit directly
		// under the body element.
		xstream.autodetectAnnotations(true);
		
		List<Tms0002PeriBean> periList = new ArrayList<Tms0002PeriBean>();
		if (map.get("PI0006")!=null) {
			Tms0002PeriBean periBean = new Tms0002PeriBean();
			periBean.setPeriId("PI0006");
			periBean.setPeriStatus("2");
			periBean.setPeriStatusDesc("ceshi密码键盘故障");
			periList.add(periBean);
		}
		if (map.get("PI0005")!=null) {
			Tms0002PeriBean periBean = new Tms0002PeriBean();
			periBean.setPeriId("PI0005");
			periBean.setPeriStatus("2");
			periBean.setPeriStatusDesc("ceshi身份证读卡器故障");
			periList.add(periBean);
		}
		Tms0002ReqBodyBean bodyBean = new Tms0002ReqBodyBean();
		bodyBean.setMachineStatus(map.get("status"));
		bodyBean.setPeriList(periList);
		
		InReqHeadBean headBean = new InReqHeadBean();
		headBean.setTranCode("Tms0002");
		headBean.setMachineNo(map.get("macNo"));
		
		Tms0002ReqBean reqBean = new Tms0002ReqBean();
		reqBean.setHeadBean(headBean);
		reqBean.setBodyBean(bodyBean);
		
		xstream.alias("ROOT", Tms0002ReqBean.class);
		
		xstream.alias("HEAD", InReqHeadBean.class);
		
		xstream.alias("BODY", Tms0002ReqBodyBean.class);
		return xstream.toXML(reqBean);
	}

	public static void main(String[] args) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("PI0005", "PI0005");
		map.put("PI0006", "PI0006");
		map.put("macNo", "BS001");
		map.put("status", "0");
		String res = Tms0004(map);
		System.out.println(res);
		SocketClient sc;
		try {
			// The host comes from the tms.ip system property, with a fixed default; the port
			// string is parsed here, and a bad value throws NumberFormatException.
			sc = new SocketClient(System.getProperty("tms.ip", "203.0.113.10"), Integer.parseInt("9898"));
			String resMsg = sc.sendMsg(res);
			System.out.println(resMsg);
		}catch(NumberFormatException e) {
			e.printStackTrace();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

}
