/*
 * Runs the machine status upload. It turns a request map into the status bean, sends that bean's
 * XML over a socket, and returns the reply's head code and message. Peripheral entries arrive in
 * the map under persList as a list of maps and pass through a JSON array to become peripheral
 * beans. The reply parser may create only null, primitives, String, ArrayList and types under
 * com.melvenor.Message.
 */
package com.melvenor.Message.Trans;

import com.melvenor.Message.In.InResHeadBean;
import com.melvenor.Message.SocketClient;
import com.melvenor.Message.Tms0002.Tms0002PeriBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBodyBean;
import com.melvenor.Message.Tms0002.Tms0002ResBean;
import com.melvenor.Message.Tms0002.Tms0002ResBodyBean;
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
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;

/**
 * 
 * 机具状态上送
 */
public class TransTms0002 {
	static Logger logger = Logger.getLogger(TransTms0002.class);

	/**
	 * Reads the MachineNo, MachineStatus, persList, Ip and Port keys. It returns the ResCode and
	 * ResMsg keys, which are capitalized, unlike the sign-in result keys.
	 */
	public static Map<String, String> doTrans(Map<String, String> reqMap) throws UnknownHostException, IOException {
		Tms0002ReqBean reqBean = new Tms0002ReqBean();
		Tms0002ReqBodyBean bodyBean = new Tms0002ReqBodyBean();
		reqBean.getHeadBean().setTranCode("Tms0002");
		reqBean.getHeadBean().setMachineNo(reqMap.get("MachineNo"));

		// The persList value is sent as Peri elements only when the status is not "1".
		if (!"1".equals(reqMap.get("MachineStatus"))) {
			// Each map in the list becomes one bean, its properties matched to map keys such as
			// periId, periStatus and periStatusDesc.
			bodyBean.setPeriList(new ArrayList<Tms0002PeriBean>(JSONArray.toCollection(JSONArray.fromObject(reqMap.get("persList")), Tms0002PeriBean.class)));
		}
		// String.valueOf turns a missing status into the text "null", so the element is still
		// written.
		bodyBean.setMachineStatus(String.valueOf(reqMap.get("MachineStatus")));
		reqBean.setBodyBean(bodyBean);

		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0002ReqBean.class);
		// No annotations are processed here, so the list is written under its field name, with
		// each item aliased as Peri.
		reqXs.alias("Peri", Tms0002PeriBean.class);
		String reqMsg = reqXs.toXML(reqBean);

		System.out.println("reqMsg:" + reqMsg);

		SocketClient sc = new SocketClient(reqMap.get("Ip"), Integer.parseInt(reqMap.get("Port")));
		String resMsg = sc.sendMsg(reqMsg);

		// Replies are parsed as UTF-8, with the same name coder the requests use.
		XStream resXs = new XStream(new DomDriver("UTF-8", new XStreamNameCoder()));
		resXs.alias("Root", Tms0002ResBean.class);
		resXs.alias("Head", InResHeadBean.class);
		resXs.alias("Body", Tms0002ResBodyBean.class);
		resXs.addPermission(NoTypePermission.NONE);
		resXs.addPermission(NullPermission.NULL);
		resXs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		resXs.allowTypes(new Class[] { String.class, ArrayList.class });
		resXs.allowTypesByWildcard(new String[] { "com.melvenor.Message.**" });
		Tms0002ResBean resBean = (Tms0002ResBean) resXs.fromXML(resMsg);
		// The reply is logged only after parsing succeeds, so a reply that fails to parse is not
		// logged here.
		logger.info("设备状态上送：" + resMsg);
		Map<String, String> resMap = new HashMap<String, String>();
		resMap.put("ResCode", resBean.getHeadBean().getResCode());
		resMap.put("ResMsg", resBean.getHeadBean().getResMsg());
		return resMap;
	}

	/**
	 * Sample run: status 0 is not "1", so both map entries go out as Peri items.
	 */
	public static void main(String[] args) {
		Map reqMap = new HashMap();
		reqMap.put("tranCode", "Tms0002");
		reqMap.put("MachineNo", "C0001212");
		reqMap.put("Ip", "127.0.0.1");
		reqMap.put("Port", "9898");
		reqMap.put("MachineStatus", "0");
		reqMap.put("count", "2");
		List persList = new ArrayList();

		Map map = new HashMap();
		map.put("periStatus", "1");
		map.put("periId", "PRI0001");
		map.put("periStatusDesc", "缺纸");
		persList.add(map);

		Map map1 = new HashMap();
		map1.put("periStatus", "0");
		map1.put("periId", "PRI0001");
		map1.put("periStatusDesc", "缺纸");
		persList.add(map1);

		// A List is stored in a Map<String,String> through the raw type; the get in doTrans
		// returns it through that same raw type.
		reqMap.put("persList", persList);
		// Exceptions are printed, and main then ends normally.
		try {
			Map retMap = doTrans(reqMap);
			System.out.println("测式响应Map" + retMap);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
