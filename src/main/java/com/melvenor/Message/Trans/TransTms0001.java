/*
 * Runs the sign-in transaction. It builds the request from a map, sends it over a socket, parses
 * the XML reply into response beans, and copies the head and body fields into a new string map.
 * The reply parser may create only null, primitives, String, ArrayList and types under
 * com.melvenor.Message; any other class named in the reply makes parsing fail.
 */
package com.melvenor.Message.Trans;

import com.melvenor.Message.In.InResHeadBean;
import com.melvenor.Message.SocketClient;
import com.melvenor.Message.Tms0001.Tms0001ReqBean;
import com.melvenor.Message.Tms0001.Tms0001ResBean;
import com.melvenor.Message.Tms0001.Tms0001ResBodyBean;
import com.melvenor.Message.XStreamNameCoder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class TransTms0001 {
	static Logger logger = Logger.getLogger(TransTms0001.class);

	/**
	 * Needs Ip and Port keys; a missing or non-numeric Port throws NumberFormatException before
	 * anything is sent.
	 */
	public static Map<String, String> doTrans(Map<String, String> reqMap) throws NumberFormatException,
			UnknownHostException, IOException {
		Tms0001ReqBean reqBean = new Tms0001ReqBean();
		reqBean.getHeadBean().setTranCode("Tms0001");
		reqBean.getBodyBean().setMachineIp(reqMap.get("machineIp"));
		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0001ReqBean.class);
		String reqMsg = reqXs.toXML(reqBean);
		logger.info("登录请求报文:" + reqMsg);
		SocketClient sc = new SocketClient(reqMap.get("Ip"), Integer.parseInt(reqMap.get("Port")));
		String resMsg = sc.sendMsg(reqMsg);
		logger.info("登录响应报文：" + resMsg);
		XStream resXs = new XStream(new DomDriver("UTF-8", new XStreamNameCoder()));
		resXs.alias("Root", Tms0001ResBean.class);
		resXs.alias("Head", InResHeadBean.class);
		resXs.alias("Body", Tms0001ResBodyBean.class);
		// NONE first clears every permission, so only the types allowed on the following lines can
		// be created.
		resXs.addPermission(NoTypePermission.NONE);
		resXs.addPermission(NullPermission.NULL);
		resXs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		resXs.allowTypes(new Class[] { String.class, ArrayList.class });
		resXs.allowTypesByWildcard(new String[] { "com.melvenor.Message.**" });
		// The cast throws ClassCastException if the reply root resolves to a class other than the
		// sign-in response bean.
		Tms0001ResBean resBean = (Tms0001ResBean) resXs.fromXML(resMsg);
		// The parsed bean is serialized again with the request serializer, only so it can be
		// logged.
		String resMaps = reqXs.toXML(resBean);
		logger.info("登录响应报文：" + resMaps);
		Map<String, String> resMap = new HashMap<String, String>();
		resMap.put("resCode", resBean.getHeadBean().getResCode());
		resMap.put("resMsg", resBean.getHeadBean().getResMsg());
		Tms0001ResBodyBean retBodyBean = resBean.getBodyBean();
		// XStream can leave the body null when the reply has no Body element, because it need not
		// run field initializers, so this check guards the body reads.
		if (retBodyBean != null) {
			resMap.put("MachineNo", resBean.getBodyBean().getMachineNo());
			// Keys are stored exactly as spelled, momitime for example, so callers must read these
			// exact names.
			resMap.put("momitime", resBean.getBodyBean().getMomiTime());
			resMap.put("keys", resBean.getBodyBean().getKeys());
			resMap.put("tellerNo", resBean.getBodyBean().getTellerNo());
			resMap.put("unitName", resBean.getBodyBean().getUnitName());
			resMap.put("unitNo", resBean.getBodyBean().getUnitNo());
			resMap.put("macFacUnm", resBean.getBodyBean().getMacFacUnm());
		}

		return resMap;
	}

	public static void main(String[] args) throws NumberFormatException, UnknownHostException, IOException {
		Map reqMap = new HashMap();
		reqMap.put("machineIp", "203.0.113.11");
		reqMap.put("Ip", System.getProperty("tms.ip", "203.0.113.10"));
		reqMap.put("Port", "9898");
		Map retMap = doTrans(reqMap);
		System.out.println("测式响应Map" + retMap);
	}
}
