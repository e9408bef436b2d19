/*
 * Sends one UTF-8 request over the TCP connection that the constructor opens, and returns the
 * whole reply as UTF-8 text; sendMsg closes the socket, so each instance serves one call.
 */
package com.melvenor.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * 与TMS后台的TCP连接：发送报文后关闭输出，读取全部响应直到对方关闭连接
 */
public class SocketClient {
	private Socket socket;

	public SocketClient(String ip, int port) throws UnknownHostException, IOException {
		socket = new Socket(ip, port);
	}

	public String sendMsg(String msg) throws IOException {
		try {
			socket.getOutputStream().write(msg.getBytes("UTF-8"));
			// Half-closing the socket marks the end of the request, so a peer that reads to end of
			// stream can reply while input stays open.
			socket.shutdownOutput();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			socket.close();
		}
	}
}
