/*
 * Stand-in for the TMS back end, not the real server: a plain TCP server on 127.0.0.1 that reads one
 * request XML per connection until the client ends its output, answers from what the request carried,
 * and closes. Start it with: java stubs/TmsStandIn.java [port]   (default port 9898)
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class TmsStandIn {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9898;
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("TMS stand-in listening on 127.0.0.1:" + port);
			while (true) {
				try (Socket s = server.accept()) {
					InputStream in = s.getInputStream();
					ByteArrayOutputStream req = new ByteArrayOutputStream();
					in.transferTo(req);
					String reply = answer(req.toByteArray());
					System.out.println("request: " + req.toString(StandardCharsets.UTF_8) + "\nreply: " + reply);
					s.getOutputStream().write(reply.getBytes(StandardCharsets.UTF_8));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	static String answer(byte[] request) {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(request));
		} catch (Exception e) {
			return reply("9999", "request is not XML: " + e.getMessage(), null);
		}
		String tranCode = text(doc, "tranCode");
		String machineNo = text(doc, "machineNo");
		if ("Tms0001".equals(tranCode)) {
			String ip = text(doc, "machineIp");
			if (ip == null || ip.isEmpty()) {
				return reply("9001", "machineIp is missing", null);
			}
			return reply("0000", "signed in", "<MachineNo>M" + ip.replaceAll("\\D", "") + "</MachineNo>");
		}
		if ("Tms0002".equals(tranCode)) {
			return reply("0000", "status received: machineNo=" + machineNo + ", MachineStatus=" + text(doc, "MachineStatus")
					+ ", Peri=" + doc.getElementsByTagName("Peri").getLength(), null);
		}
		if ("Tms0003".equals(tranCode)) {
			return reply("0000", "no upgrade for machineNo=" + machineNo, "");
		}
		return reply("9999", "unknown tranCode: " + tranCode, null);
	}

	static String text(Document doc, String tag) {
		NodeList found = doc.getElementsByTagName(tag);
		return found.getLength() == 0 ? null : found.item(0).getTextContent();
	}

	static String reply(String code, String msg, String body) {
		return "<Root><Head><ResCode>" + code + "</ResCode><ResMsg>" + escape(msg) + "</ResMsg></Head>"
				+ (body == null ? "" : "<Body>" + body + "</Body>") + "</Root>";
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
