/*
 * Declares ZReportFile, a ConfigFile with six attributes: name, DB2 data sharing group, address
 * space, operating system, computer system and app server. Each is offered as a getter that may
 * throw AttributeNotSetException, a setter and a has-check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface ZReportFile extends ConfigFile {
    /**
     * NamingUtility reads an attribute missing from getAllAttributes by calling has and get
     * methods built from the attribute name, so renaming these changes what naming rules can see.
     */
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    DB2DataSharingGroup getDb2DataSharingGroup() throws AttributeNotSetException;
    void setDb2DataSharingGroup(DB2DataSharingGroup db2DataSharingGroup);
    boolean hasDb2DataSharingGroup();
    AddressSpace getAddressSpace() throws AttributeNotSetException;
    void setAddressSpace(AddressSpace addressSpace);
    boolean hasAddressSpace();
    OperatingSystem getOperatingSystem() throws AttributeNotSetException;
    void setOperatingSystem(OperatingSystem operatingSystem);
    boolean hasOperatingSystem();
    ComputerSystem getComputerSystem() throws AttributeNotSetException;
    void setComputerSystem(ComputerSystem computerSystem);
    boolean hasComputerSystem();
    AppServer getAppServer() throws AttributeNotSetException;
    void setAppServer(AppServer appServer);
    boolean hasAppServer();
}
