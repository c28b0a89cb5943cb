/*
 * Records one fix entry under a WebSphereServer parent: its id, component name, build version and
 * date, and a short description. It also has bookkeeping setters, a managed system name and a CMDB
 * source.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereEFixInfo extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no has method, matching
     * WebLogicMachine and WebLogicNodeManager.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastTime);
    void setLastModifiedBy(String lastBy);
    void setDisplayName(String displayName);
    String getBuildVersion() throws AttributeNotSetException;
    void setBuildVersion(String buildversion);
    boolean hasBuildVersion();
    String getComponentName() throws AttributeNotSetException;
    void setComponentName(String componentname);
    boolean hasComponentName();
    /**
     * The build date is a plain string, so ordering or comparing dates needs parsing outside this
     * type.
     */
    String getBuildDate() throws AttributeNotSetException;
    void setBuildDate(String builddate);
    boolean hasBuildDate();
    WebSphereServer getParent() throws AttributeNotSetException;
    void setParent(WebSphereServer parentwebSphereEFixInfo);
    boolean hasParent();
    String getEFixId() throws AttributeNotSetException;
    void setEFixId(String efixid);
    boolean hasEFixId();
    String getShortDescription() throws AttributeNotSetException;
    void setShortDescription(String shortdescription);
    boolean hasShortDescription();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedsystemname);
    boolean hasManagedSystemName();
}
