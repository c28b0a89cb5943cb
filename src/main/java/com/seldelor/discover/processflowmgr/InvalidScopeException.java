/*
 * Checked exception built on MultilingualException; every constructor forwards its arguments
 * unchanged to the matching superclass constructor.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.util.MultilingualException;

public class InvalidScopeException extends MultilingualException {
  public InvalidScopeException() {
    super();
  }
  public InvalidScopeException(String msg) {
    super(msg);
  }
  public InvalidScopeException(Class localizedMessageClass, String key) {
    super(localizedMessageClass, key);
  }
  public InvalidScopeException(Class localizedMessageClass, String key, Object[] parms) {
    super(localizedMessageClass, key, parms);
  }
}
