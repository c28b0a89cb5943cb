/*
 * Joins one Person to one Role as its own ModelObject, each end with a throwing getter, a has test
 * and a setter.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface PersonRole extends ModelObject {
    Person getPerson() throws AttributeNotSetException;
    Role getRole() throws AttributeNotSetException;
    boolean hasPerson();
    boolean hasRole();
    void setPerson(Person value);
    void setRole(Role value);
}
