/*
 * Describes a management software system with contact details, product data, agents, capabilities,
 * access infos, roles, subsystems and identity fields. Only the MSS name and the name have
 * getters, and only the MSS name has a has test. Every other attribute is declared with a setter
 * alone.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface ManagementSoftwareSystem extends ModelObject {
    /**
     * getMSSName and getName read separate attributes, each set through its own setter below.
     */
    String getMSSName() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasMSSName();
    /**
     * MSSAccessInfo objects name this type as their parent through setParent, so the two types
     * refer to each other.
     */
    void setAccessInfos(MSSAccessInfo[] value);
    void setAgents(Agent[] value);
    /**
     * Agents in use are a separate array from setAgents, and setMasterAgent takes a single Agent.
     */
    void setAgentsInUse(Agent[] value);
    void setCapabilities(Capability[] value);
    void setCmdbSource(Guid value);
    void setEmail(String value);
    void setFax(String value);
    void setHostname(String value);
    void setMSSName(String value);
    void setManagedSystemName(String value);
    void setManufacturerName(String value);
    void setMasterAgent(Agent value);
    void setMobilePhone(String value);
    void setName(String value);
    void setNote(String value);
    void setPager(String value);
    void setProductName(String value);
    void setProductVersion(String value);
    void setProfile(String value);
    void setRoles(Role[] value);
    void setSubcomponent(String value);
    void setSubcomponentInstanceName(String value);
    /**
     * Subsystems have this same type, so systems can nest to any depth.
     */
    void setSubsystems(ManagementSoftwareSystem[] value);
    void setTitle(String value);
    void setType(int value);
    void setURL(String value);
    void setWorkPhone(String value);
}
