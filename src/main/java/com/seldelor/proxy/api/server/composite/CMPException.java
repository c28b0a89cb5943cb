package com.seldelor.proxy.api.server.composite;

/** This class extends Exception and is used by the
* Composite Management Platform.
*
*/
public class CMPException extends Exception {
	/**
	 * Constructor
	 * @param msg
	 */
	public CMPException(String msg) {
	    super(msg);
    }
    /**
     * @param msg
     * @param t
     */
    public CMPException(String msg, Throwable t) {
	   // The cause stays available through getCause() for callers that need the underlying
	   // failure.
	   super(msg, t);
    }
}
