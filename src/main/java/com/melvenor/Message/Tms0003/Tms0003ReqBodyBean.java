package com.melvenor.Message.Tms0003;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 机具软件升级请求
 * 
 */
@XStreamAlias("Body")
public class Tms0003ReqBodyBean {

}
