/*
 * Links a UnitaryComputerSystem to SMS data: a single SMSCollectionClients object and a single
 * SMSPackage, plus an int of server flags. Every attribute has get, set and has methods, and each
 * getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface WindowsComputerSystem extends UnitaryComputerSystem {
    SMSCollectionClients getClients() throws AttributeNotSetException;
    void setClients(SMSCollectionClients clients_);
    boolean hasClients();
    /**
     * Server flags is a plain int, and this interface defines no bit constants for it.
     */
    int getServerFlags() throws AttributeNotSetException;
    void setServerFlags(int serverFlags_);
    boolean hasServerFlags();
    SMSPackage getPackage() throws AttributeNotSetException;
    void setPackage(SMSPackage package_);
    boolean hasPackage();
}
