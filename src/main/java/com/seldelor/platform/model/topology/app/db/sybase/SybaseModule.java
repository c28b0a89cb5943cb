/*
 * Links a software module to one SybaseDatabase through a getter declaring
 * AttributeNotSetException, a setter and a has check.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface SybaseModule extends SoftwareModule {
    SybaseDatabase getDatabase() throws AttributeNotSetException;
    void setDatabase(SybaseDatabase database_);
    boolean hasDatabase();
}
