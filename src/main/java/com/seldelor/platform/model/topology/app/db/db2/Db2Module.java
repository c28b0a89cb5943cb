package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

/**
 * SoftwareModule linked to one Db2Schema, with a getter, a setter and a has* presence check.
 */
public interface Db2Module extends SoftwareModule {
    Db2Schema getSchema() throws AttributeNotSetException;
    void setSchema(Db2Schema schema);
    boolean hasSchema();
}
