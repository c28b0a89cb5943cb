package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Db2ConfigValue bound to a Db2Database parent, with a getter, a setter and a has* check for that
 * parent.
 */
public interface Db2DatabaseConfigValue extends Db2ConfigValue {
    Db2Database getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(Db2Database value);
}
