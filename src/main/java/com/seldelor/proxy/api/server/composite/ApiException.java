package com.seldelor.proxy.api.server.composite;

/** Exception for Composite Data operations.
*
*/

public class ApiException extends Exception {

	/**
	 * CompositeApi declares com.seldelor.proxy.api.client.ApiException instead, which is a
	 * different class with the same simple name.
	 */
	public ApiException() {
		super();
	}

	public ApiException(String msg) {
		super(msg);
	}
}
