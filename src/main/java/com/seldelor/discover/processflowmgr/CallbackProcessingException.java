package com.seldelor.discover.processflowmgr;

/**
 * Thrown when a discovery callback cannot be processed.
 */
public class CallbackProcessingException extends Exception {
  /**
   * This form leaves the message null.
   */
  public CallbackProcessingException() {
    super();
  }
  public CallbackProcessingException(String msg) {
    super(msg);
  }
}
