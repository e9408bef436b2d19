/*
 * Runs the transaction classes and request builders against a local TCP server. That server is a
 * separate JVM running stubs/TmsStandIn.java, started before the tests and destroyed after them;
 * reqMap puts its Ip and Port into each request.
 */
package com.melvenor.Message.Trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvenor.Message.GlobalParameter;
import com.melvenor.Message.SocketClient;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 各交易对 stubs/ 中的 TMS 替身服务器的测试；替身由测试自己启动
 */
public class TransTest {
	static Process standIn;
	static String port;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 makes the OS choose a free port; closing the socket frees that number for the
		// child process to bind.
		ServerSocket free = new ServerSocket(0);
		port = String.valueOf(free.getLocalPort());
		free.close();
		// Launches the running JVM's java binary on the source file; the relative paths stubs/ and
		// target/ need the project root as working directory, with target already present.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		standIn = new ProcessBuilder(java, "stubs/TmsStandIn.java", port).redirectErrorStream(true)
				.redirectOutput(new File("target/tms-stand-in.log")).start();
		for (int i = 0; i < 300; i++) {
			try {
				new Socket("127.0.0.1", Integer.parseInt(port)).close();
				return;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("stand-in did not start");
	}

	@AfterClass
	public static void stopStandIn() {
		// destroy only signals the process; nothing here waits for it to exit.
		standIn.destroy();
	}

	/**
	 * Takes alternating keys and values: reqMap("MachineNo", "BS001") yields Ip, Port and
	 * MachineNo. An odd count throws ArrayIndexOutOfBoundsException, and a repeated key, even Ip
	 * or Port, keeps the later value.
	 */
	static Map<String, String> reqMap(String... keyValues) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Ip", "127.0.0.1");
		map.put("Port", port);
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void signIn() throws Exception {
		Map<String, String> res = TransTms0001.doTrans(reqMap("machineIp", "127.0.0.1"));
		assertEquals(GlobalParameter.SUCCESS_CODE, res.get("resCode"));
		assertEquals("M127001", res.get("MachineNo"));

		res = TransTms0001.doTrans(reqMap());
		assertNotEquals(GlobalParameter.SUCCESS_CODE, res.get("resCode"));
		assertTrue(res.get("resMsg").contains("machineIp"));
	}

	@Test
	public void statusUpload() throws Exception {
		// The server echoes the machine number into ResMsg, so its presence shows that MachineNo
		// reached the request.
		Map<String, String> res = TransTms0002.doTrans(reqMap("MachineNo", "C0001212", "MachineStatus", "1"));
		assertEquals(GlobalParameter.SUCCESS_CODE, res.get("ResCode"));
		assertTrue(res.get("ResMsg").contains("C0001212"));
	}

	@Test
	public void upgradeQuery() throws Exception {
		// This call returns the raw reply XML rather than a map, so the checks are substring
		// matches.
		String res = TransTms0003.doTrans(reqMap("MachineNo", "BS001"));
		assertTrue(res.contains("<ResCode>" + GlobalParameter.SUCCESS_CODE + "</ResCode>"));
		assertTrue(res.contains("BS001"));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	public void statusUploadWithPeripherals() throws Exception {
		List<Map<String, String>> persList = new ArrayList<Map<String, String>>();
		for (String id : new String[] { "PRI0001", "PRI0002" }) {
			Map<String, String> peri = new HashMap<String, String>();
			peri.put("periId", id);
			peri.put("periStatus", "1");
			peri.put("periStatusDesc", "缺纸");
			persList.add(peri);
		}
		Map<String, String> req = reqMap("MachineNo", "C0001212", "MachineStatus", "0", "count", "2");
		((Map) req).put("persList", persList);
		Map<String, String> res = TransTms0004.doTrans(req);
		assertEquals(GlobalParameter.SUCCESS_CODE, res.get("ResCode"));
		// Peri=2 is the server's count of Peri elements, so both list entries were sent.
		assertTrue(res.get("ResMsg"), res.get("ResMsg").contains("Peri=2"));
		assertTrue(TransTms0002.doTrans(req).get("ResMsg").contains("Peri=2"));

		req.put("MachineStatus", "1");
		assertTrue(TransTms0004.doTrans(req).get("ResMsg").contains("Peri=0"));
	}

	@Test
	public void requestBuilders() throws Exception {
		assertTrue(MapToXml.Tms0001(reqMap("machineIp", "127.0.0.1")).contains("<tranCode>Tms0001</tranCode>"));

		String tms0003 = MapToXml.Tms0003(reqMap("MachineNo", "BS001"));
		assertTrue(tms0003.contains("<tranCode>Tms0003</tranCode>"));
		assertTrue(tms0003.contains("<machineNo>BS001</machineNo>"));

		String tms0004 = MapToXml.Tms0004(reqMap("PI0005", "PI0005", "PI0006", "PI0006", "macNo", "BS001", "status", "0"));
		String res = new SocketClient("127.0.0.1", Integer.parseInt(port)).sendMsg(tms0004);
		// Passing the reply as the assertion message shows what the server sent when the check
		// fails.
		assertTrue(res, res.contains("<ResCode>" + GlobalParameter.SUCCESS_CODE + "</ResCode>") && res.contains("Peri=2"));
	}

	@Test
	public void missingPortThrowsBeforeSending() {
		final Map<String, String> req = reqMap("machineIp", "127.0.0.1");
		req.remove("Port");
		// With Port removed, the port lookup yields null, for which Integer.parseInt throws
		// NumberFormatException; the test expects that exception from doTrans.
		assertThrows(NumberFormatException.class, () -> TransTms0001.doTrans(req));
	}
}
