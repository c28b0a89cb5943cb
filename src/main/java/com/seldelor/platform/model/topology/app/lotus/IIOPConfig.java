/*
 * Adds three optional String attributes to LotusConfig; the idle session timeout is also a String,
 * so no unit or numeric form is enforced here.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IIOPConfig extends LotusConfig {
    String getExternalHTMLDirectory() throws AttributeNotSetException;
    void setExternalHTMLDirectory(String val);
    boolean hasExternalHTMLDirectory();
    String getHostName() throws AttributeNotSetException;
    void setHostName(String val);
    boolean hasHostName();
    String getIdleSessionTimeout() throws AttributeNotSetException;
    void setIdleSessionTimeout(String val);
    boolean hasIdleSessionTimeout();
}
