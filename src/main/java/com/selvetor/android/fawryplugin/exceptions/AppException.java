/*
 * Exception type exposing an error code and message through getters, plus a shared static table
 * from integer codes to message text filled when the class loads.
 */
package com.selvetor.android.fawryplugin.exceptions;

import java.util.HashMap;
import java.util.Map;

public class AppException  extends Exception {

	protected int errorCode;
	protected String errorMessage;
	public static Map<Integer, String> messages = new HashMap<Integer, String>();


	static {
		messages.put(200, "OK");
		messages.put(401, "You Are nOt authorization");
	}

	public AppException() {

	}

	public AppException(Throwable cause) {

	}

	public AppException(String message) {

	}

	/**
	 * Only this constructor passes its argument to the superclass as the cause.
	 */
	public AppException(Exception e) {
		super(e);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}


}
