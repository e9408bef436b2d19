/*
 * Holds one shared, changeable static string: the result code that signals success.
 */
package com.melvenor.Message;

public class GlobalParameter {
	public static String SUCCESS_CODE = "0000";
}
