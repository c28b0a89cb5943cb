/*
 * Checked exception built on MultilingualException; each constructor passes its arguments
 * unchanged to the matching superclass constructor.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.util.MultilingualException;

public class DiscoveryInProgressException extends MultilingualException {
  public DiscoveryInProgressException() {
    super();
  }
  public DiscoveryInProgressException(String msg) {
    super(msg);
  }
  /**
   * The class and key are handed to MultilingualException, which owns how the message is resolved.
   */
  public DiscoveryInProgressException(Class localizedMessageClass, String key) {
    super(localizedMessageClass, key);
  }
  public DiscoveryInProgressException(Class localizedMessageClass, String key, Object[] parms) {
    super(localizedMessageClass, key, parms);
  }

}
