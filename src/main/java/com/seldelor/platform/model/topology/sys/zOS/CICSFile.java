/*
 * Places a DataFile inside a CICSRegion through its parent link. It records datasets, held as a
 * single String, and a DD name, each with get, set and has.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

public interface CICSFile extends DataFile {
    String getDatasets() throws AttributeNotSetException;
    void setDatasets(String datasets);
    boolean hasDatasets();
    String getDDName() throws AttributeNotSetException;
    void setDDName(String DDName);
    boolean hasDDName();
    CICSRegion getParent() throws AttributeNotSetException;
    void setParent(CICSRegion parent);
    boolean hasParent();
}
