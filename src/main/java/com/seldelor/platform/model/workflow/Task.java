/*
 * Declares a task model object with a long definition id, a name, a data string and
 * confirmation-required and permission-required flags, each with a getter and has-check but no
 * setter.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Task extends ModelObject {
    long getDefId() throws AttributeNotSetException;
    boolean getConfirmationRequired() throws AttributeNotSetException;
    String getData() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean getPermissionRequired() throws AttributeNotSetException;
    boolean hasDefId();
    boolean hasConfirmationRequired();
    boolean hasData();
    boolean hasName();
    boolean hasPermissionRequired();
}
