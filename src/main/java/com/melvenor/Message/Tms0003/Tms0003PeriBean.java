package com.melvenor.Message.Tms0003;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 机具软件升级响应中的外设
 */
@XStreamAlias("Peri")
public class Tms0003PeriBean {

}
