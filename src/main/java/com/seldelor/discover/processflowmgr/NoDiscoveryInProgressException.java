/*
 * Checked exception carrying an optional plain message string.
 */
package com.seldelor.discover.processflowmgr;

public class NoDiscoveryInProgressException extends Exception {
  public NoDiscoveryInProgressException() {
    super();
  }
  public NoDiscoveryInProgressException(String msg) {
    super(msg);
  }
}
