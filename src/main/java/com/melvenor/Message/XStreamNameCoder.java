/*
 * Keeps underscores single and writes each dollar sign as _-.
 */
package com.melvenor.Message;

import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;

public class XStreamNameCoder extends XmlFriendlyNameCoder {
	public XStreamNameCoder() {
		super("_-", "_");
	}
}
