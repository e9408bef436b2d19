/*
 * Sends a Tms0003 request that carries only a header (transaction code and machine number) to a
 * socket endpoint and returns the reply text. doTrans serialises the request bean to XML with
 * XStream and sends it through SocketClient to the Ip and Port given in the map. It then parses
 * the reply into a response bean under a narrow type allow-list and returns the raw string. main
 * builds a sample map and prints whatever comes back.
 */
package com.melvenor.Message.Trans;

import com.melvenor.Message.In.InResHeadBean;
import com.melvenor.Message.SocketClient;
import com.melvenor.Message.Tms0003.Tms0003PeriBean;
import com.melvenor.Message.Tms0003.Tms0003ReqBean;
import com.melvenor.Message.Tms0003.Tms0003ReqBodyBean;
import com.melvenor.Message.Tms0003.Tms0003ResBean;
import com.melvenor.Message.Tms0003.Tms0003ResBodyBean;
import com.melvenor.Message.XStreamNameCoder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class TransTms0003 {
	static Logger logger = Logger.getLogger(TransTms0003.class);
	@SuppressWarnings("unchecked")
	public static String doTrans(Map<String, String> reqMap) throws UnknownHostException, IOException{
		//配置请求实体
		Tms0003ReqBean reqBean = new Tms0003ReqBean();
		Tms0003ReqBodyBean bodyBean = new Tms0003ReqBodyBean();
		//头配置
		reqBean.getHeadBean().setTranCode("Tms0003");
		// A missing MachineNo key puts null into the header.
		reqBean.getHeadBean().setMachineNo(reqMap.get("MachineNo"));
		//配置过程-切换为xml格式
		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0003ReqBean.class);
		String reqMsg =reqXs.toXML(reqBean);
		System.out.println("reqMsg:"+reqMsg);
		// Ip and Port are required keys; a missing or non-numeric Port makes parseInt throw an
		// unchecked NumberFormatException, which the throws clause does not list.
		SocketClient sc = new SocketClient(reqMap.get("Ip"), Integer.parseInt(reqMap.get("Port")));
		String resMsg = sc.sendMsg(reqMsg);//返回String 即可

		// The reply is read as UTF-8 by a DOM parser, using the same name coder so element names
		// map back to the bean fields.
		XStream resXs = new XStream(new DomDriver("UTF-8", new XStreamNameCoder()));
		// NoTypePermission.NONE clears every earlier permission, so only null, primitives, String,
		// collections and types under com.melvenor.Message may be built from the reply; any other
		// class named in it makes fromXML throw.
		resXs.addPermission(NoTypePermission.NONE);
		resXs.addPermission(NullPermission.NULL);
		resXs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		resXs.allowTypes(new Class[]{String.class});
		resXs.allowTypeHierarchy(Collection.class);
		resXs.allowTypesByWildcard(new String[]{"com.melvenor.Message.**"});
		resXs.alias("Root", Tms0003ResBean.class);
		resXs.alias("Head", InResHeadBean.class);
		resXs.alias("Body", Tms0003ResBodyBean.class);
		resXs.alias("Peri", Tms0003PeriBean.class);
		// Parsing runs before the return, so malformed XML, a disallowed type, or a root that is
		// not a Tms0003ResBean throws and no reply string is returned.
		Tms0003ResBean resBean = (Tms0003ResBean) resXs.fromXML(resMsg);
		return resMsg;
	}
	
	public static void main(String[] args) {
		Map<String, String> reqMap = new HashMap<String,String>();
		reqMap.put("tranCode", "Tms0003");
		reqMap.put("MachineNo", "BS001");
		// Setting the system property tms.ip overrides the default host; the port is fixed at
		// 9898.
		reqMap.put("Ip",System.getProperty("tms.ip", "203.0.113.10"));
		reqMap.put("Port","9898");
		try {
			String retMsg = TransTms0003.doTrans(reqMap);
			System.out.println("测式响应" + retMsg);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
