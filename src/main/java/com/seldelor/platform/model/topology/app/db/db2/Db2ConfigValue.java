/*
 * Name and value string pair that serves as the base of the database, instance and system config
 * values. Only the name has a has* check.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Db2ConfigValue extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getValue() throws AttributeNotSetException;
    void setName(String value);
    void setValue(String value);
    boolean hasName();
}
