/*
 * Reports a machine's running status and its peripheral states to a socket endpoint using the
 * Tms0002 message beans, and returns the reply's result code and message. doTrans fills the header
 * from the map and adds a peripheral list, parsed from a JSON string, only when the status is not
 * "1". It serialises the request to XML, sends it through SocketClient, and parses the reply under
 * a restricted type allow-list. It copies only ResCode and ResMsg into a new map. main is a
 * connectivity check that sends a fixed reply-shaped XML string to a local port and ignores the
 * answer.
 */
package com.melvenor.Message.Trans;

import com.melvenor.Message.In.InReqHeadBean;
import com.melvenor.Message.In.InResHeadBean;
import com.melvenor.Message.SocketClient;
import com.melvenor.Message.Tms0002.Tms0002PeriBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBodyBean;
import com.melvenor.Message.Tms0002.Tms0002ReqBodyPerisBean;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;

public class TransTms0004 {
	static Logger logger = Logger.getLogger(TransTms0004.class);
	@SuppressWarnings("unchecked")
	public static Map<String, String> doTrans(Map<String, String> reqMap) throws UnknownHostException, IOException{
		//配置请求实体
		Tms0002ReqBean reqBean = new Tms0002ReqBean();
		Tms0002ReqBodyBean bodyBean = new Tms0002ReqBodyBean();
		//头配置
		reqBean.getHeadBean().setTranCode("Tms0002");
		reqBean.getHeadBean().setMachineNo(reqMap.get("MachineNo"));
		
		//设备状态添加
		Tms0002ReqBodyPerisBean bodyPerisBean = new Tms0002ReqBodyPerisBean();
		// The +"" turns a missing count into the text "null", so parseInt throws
		// NumberFormatException; count must be present and numeric.
		bodyPerisBean.setCount(Integer.parseInt(reqMap.get("count") +""));//设备数量
		//外设
		if(!"1".equals(reqMap.get("MachineStatus"))){
			// json-lib maps each array object onto the bean by property name. For example,
			// [{"periId":"P1","periStatus":"0","periStatusDesc":"ok"}] yields one Tms0002PeriBean.
			Collection<Tms0002PeriBean> peribeans = JSONArray.toCollection(JSONArray.fromObject(reqMap.get("persList")), Tms0002PeriBean.class);
			List<Tms0002PeriBean> periList = new ArrayList<Tms0002PeriBean>();
			for (Tms0002PeriBean tmp : peribeans) {
				// Each entry is rebuilt from just these three fields, so the list holds fresh
				// beans carrying only id, status and description.
				Tms0002PeriBean per = new Tms0002PeriBean();
				per.setPeriId(tmp.getPeriId());
				per.setPeriStatus(tmp.getPeriStatus());
				per.setPeriStatusDesc(tmp.getPeriStatusDesc());
				periList.add(per);
			}
			// The same list instance is set on both beans, so a change made through one is seen
			// through the other.
			bodyPerisBean.setPeriBean(periList);
			bodyBean.setPeriList(periList);
		}
		//机具运行状态
		bodyBean.setMachineStatus(reqMap.get("MachineStatus")+"");
		reqBean.setBodyBean(bodyBean);
		//配置过程-切换为xml格式
		XStream reqXs = new XStream(new XppDriver(new XStreamNameCoder()));
		reqXs.alias("Root", Tms0002ReqBean.class);
		// These aliases make the XML use Head, Body and Peri as element names for these classes
		// instead of the names derived from the classes.
		reqXs.alias("Head", InReqHeadBean.class);
		reqXs.alias("Body", Tms0002ReqBodyBean.class);
		reqXs.alias("Peri", Tms0002PeriBean.class);
		String reqMsg =reqXs.toXML(reqBean);
		System.out.println("reqMsg:"+reqMsg);
		SocketClient sc = new SocketClient(reqMap.get("Ip"), Integer.parseInt(reqMap.get("Port")));
		String resMsg = sc.sendMsg(reqMsg);//返回String 即可
		//响应转换开始
		XStream resXs = new XStream(new DomDriver("UTF-8", new XStreamNameCoder()));
		// Same allow-list as the other transactions: the reply may only build nulls, primitives,
		// String, collections and types under com.melvenor.Message, or fromXML throws.
		resXs.addPermission(NoTypePermission.NONE);
		resXs.addPermission(NullPermission.NULL);
		resXs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		resXs.allowTypes(new Class[]{String.class});
		resXs.allowTypeHierarchy(Collection.class);
		resXs.allowTypesByWildcard(new String[]{"com.melvenor.Message.**"});
		resXs.alias("Root", Tms0002ResBean.class);
		resXs.alias("Head", InResHeadBean.class);
		resXs.alias("Body", Tms0002ResBodyBean.class);
		// The response side aliases no Peri element; a cast failure or disallowed type throws
		// before anything is logged.
		Tms0002ResBean resBean = (Tms0002ResBean) resXs.fromXML(resMsg);
		logger.info("设备状态上送："+resMsg);
		Map<String, String> resMap = new HashMap<String, String>();
		// Only the header's code and message reach the caller; any parsed body fields are dropped.
		resMap.put("ResCode", resBean.getHeadBean().getResCode());
		resMap.put("ResMsg", resBean.getHeadBean().getResMsg());
	return resMap;
	}
	
	public static void main(String[] args) {
		String resMsg = "<Root><Head><ResCode>000000</ResCode><ResMsg>交易成功</ResMsg></Head>"
				+ "<Body><MachineNo>000C011</MachineNo><BranchNo>C0011</BranchNo><WorkKey>OFEC</WorkKey>"
				+"</Body></Root>";
		//测试系统联通
			String ip = "127.0.0.1";
			String port = "9898";
			SocketClient sc;
	    	try {
				sc = new SocketClient(ip,Integer.parseInt(port));
				String result = sc.sendMsg(resMsg);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} 
			
    
	}
}
