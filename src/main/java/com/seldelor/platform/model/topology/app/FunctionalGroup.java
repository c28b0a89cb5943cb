/*
 * HomogeneousCollection carrying a group name and a back-reference to an Application, which in
 * turn lists its groups through Application.getGroups.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

public interface FunctionalGroup extends HomogeneousCollection {
    String getGroupName() throws AttributeNotSetException;
    void setGroupName(String groupName);
    boolean hasGroupName();
    Application getApp() throws AttributeNotSetException;
    void setApp(Application app);
    boolean hasApp();
}
