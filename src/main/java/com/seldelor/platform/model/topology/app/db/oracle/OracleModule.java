/*
 * Binds a software module to one OracleSchema through a getter declaring AttributeNotSetException,
 * a setter and a has check.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface OracleModule extends SoftwareModule {
    OracleSchema getSchema() throws AttributeNotSetException;
    void setSchema(OracleSchema schema);
    boolean hasSchema();
}
