package com.melvenor.Message.Tms0002;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 机具状态上送响应报文体
 */
@XStreamAlias("Body")
public class Tms0002ResBodyBean {

}
