/*
 * Model object carrying a title, a foreign handle, an ITSM handle and ID, and open and close
 * dates.
 */
package com.seldelor.platform.model.topology.process.itil;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface RFCProxy extends ModelObject {
    String getForeignRFCHandle() throws AttributeNotSetException;
    String getITSMRFCHandle() throws AttributeNotSetException;
    String getITSMRFCID() throws AttributeNotSetException;
    String getTitle() throws AttributeNotSetException;
    boolean hasForeignRFCHandle();
    boolean hasITSMRFCHandle();
    boolean hasITSMRFCID();
    boolean hasTitle();
    /**
     * Open and close dates are write-only here: they are set as longs, with no getter or has-check
     * declared in this interface.
     */
    void setCloseDate(long value);
    void setITSMRFCID(String value);
    void setOpenDate(long value);
    void setTitle(String value);
    void setForeignRFCHandle(String value);
    void setITSMRFCHandle(String value);
}
