/*
 * Describes an application by name and definition version, with arrays of actions, module
 * definitions, parameters and workflows. Only getters and has tests are declared, so nothing here
 * can change it.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Workflow;

public interface ApplicationDefinition extends ModelObject {
    Action[] getActions() throws AttributeNotSetException;
    String getDefVersion() throws AttributeNotSetException;
    ModuleDefinition[] getModuleDefinitions() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    Parameter[] getParameters() throws AttributeNotSetException;
    Workflow[] getWorkflows() throws AttributeNotSetException;
    boolean hasActions();
    boolean hasDefVersion();
    boolean hasModuleDefinitions();
    boolean hasName();
    boolean hasParameters();
    boolean hasWorkflows();
}
