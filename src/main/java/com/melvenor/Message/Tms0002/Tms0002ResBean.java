package com.melvenor.Message.Tms0002;

import com.melvenor.Message.In.InResBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 机具状态上送响应
 * 
 */
@XStreamAlias("Root")
public class Tms0002ResBean extends InResBean {

}
