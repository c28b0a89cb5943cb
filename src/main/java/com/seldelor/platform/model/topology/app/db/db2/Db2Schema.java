package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Model object with a name and a Db2Database parent; the parent has a has* check, while the name
 * has only a getter and a setter.
 */
public interface Db2Schema extends ModelObject {
    String getName() throws AttributeNotSetException;
    Db2Database getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setName(String value);
    void setParent(Db2Database value);
}
