/*
 * Describes a module by name, type and definition version, with arrays of parameters, actions and
 * package definitions, plus one container constraint and one host constraint. Each array can be
 * replaced whole or changed one element at a time with add and remove methods that return a
 * boolean.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface ModuleDefinition extends ModelObject {
    /**
     * Unlike the other getters, this one declares GuidFormatException instead of
     * AttributeNotSetException, and no hasCmdbSource is declared, so the attribute has no boolean
     * test.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid guid);
    /**
     * The audit and display-name attributes have setters only here.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    Parameter[] getParameters() throws AttributeNotSetException;
    void setParameters(Parameter[] parameters);
    boolean hasParameters();
    boolean addParameters(Parameter obj);
    boolean removeParameters(Parameter obj);
    String getDefVersion() throws AttributeNotSetException;
    void setDefVersion(String defVersion);
    boolean hasDefVersion();
    ContainerConstraint getContainerConstraint() throws AttributeNotSetException;
    void setContainerConstraint(ContainerConstraint containerConstraint);
    boolean hasContainerConstraint();
    HostConstraint getHostConstraint() throws AttributeNotSetException;
    void setHostConstraint(HostConstraint hostConstraint);
    boolean hasHostConstraint();
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    Action[] getActions() throws AttributeNotSetException;
    void setActions(Action[] actions);
    boolean hasActions();
    boolean addActions(Action obj);
    boolean removeActions(Action obj);
    PackageDefinition[] getPackageDefinitions() throws AttributeNotSetException;
    void setPackageDefinitions(PackageDefinition[] packageDefinitions);
    boolean hasPackageDefinitions();
    boolean addPackageDefinitions(PackageDefinition obj);
    boolean removePackageDefinitions(PackageDefinition obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
}
