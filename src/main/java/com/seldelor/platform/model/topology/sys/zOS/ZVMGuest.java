/*
 * Extends LPAR with one ZVM reference attribute, offering getter, setter and has-check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ZVMGuest extends LPAR {
    ZVM getZvm() throws AttributeNotSetException;
    void setZvm(ZVM obj);
    boolean hasZvm();
}
