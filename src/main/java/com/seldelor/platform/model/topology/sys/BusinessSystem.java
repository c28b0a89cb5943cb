/*
 * Extends ITSystem with business priority, role and impact attributes. Each is a getter declaring
 * AttributeNotSetException, a setter and a has-query. Priority is an int, and the other two are
 * free-form strings.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface BusinessSystem extends ITSystem {
    int getBusinessPriority() throws AttributeNotSetException;
    void setBusinessPriority(int businessPriority);
    boolean hasBusinessPriority();
    String getBusinessRole() throws AttributeNotSetException;
    void setBusinessRole(String businessRole);
    boolean hasBusinessRole();
    String getBusinessImpact() throws AttributeNotSetException;
    void setBusinessImpact(String businessImpact);
    boolean hasBusinessImpact();
}
