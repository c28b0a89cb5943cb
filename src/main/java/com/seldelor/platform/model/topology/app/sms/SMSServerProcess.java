/*
 * Describes a runtime process record that carries an optional name and an optional link to the
 * SMSSiteServer it belongs to.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface SMSServerProcess extends RuntimeProcess {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The server link and the name are independent attributes, so either one can be set without
     * the other.
     */
    SMSSiteServer getSMSServer() throws AttributeNotSetException;
    void setSMSServer(SMSSiteServer smsServer);
    boolean hasSMSServer();
}
