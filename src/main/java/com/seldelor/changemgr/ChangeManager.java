/*
 * Declares an empty interface with no methods for the change manager package.
 */
package com.seldelor.changemgr;

public interface ChangeManager {

}
