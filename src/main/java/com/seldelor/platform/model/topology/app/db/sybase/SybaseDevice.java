/*
 * Specializes DataFile for Sybase by adding a SybaseServer parent, which also lists devices in its
 * own array.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

public interface SybaseDevice extends DataFile {
    SybaseServer getParent() throws AttributeNotSetException;
    void setParent(SybaseServer parent);
    boolean hasParent();
}
