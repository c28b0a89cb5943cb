/*
 * Joins two ModelObject values, mss and obj, and carries a source token String, each with a
 * throwing getter, a has test and a setter. Both ends are typed only as ModelObject, so the
 * interface places no limit on which kinds of object it joins.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MSSObjectLink extends ModelObject {
    ModelObject getMss() throws AttributeNotSetException;
    ModelObject getObj() throws AttributeNotSetException;
    String getMssSourceToken() throws AttributeNotSetException;
    boolean hasMss();
    boolean hasObj();
    boolean hasMssSourceToken();
    void setMss(ModelObject value);
    void setMssSourceToken(String value);
    void setObj(ModelObject value);
}
