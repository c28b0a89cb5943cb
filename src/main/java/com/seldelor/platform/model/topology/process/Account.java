/*
 * Extends OrganizationalEntity with an account name and a short name, each with a throwing getter,
 * a setter and a has test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Account extends OrganizationalEntity {
    String getAccountName() throws AttributeNotSetException;
    void setAccountName(String accountName);
    boolean hasAccountName();
    String getShortName() throws AttributeNotSetException;
    void setShortName(String shortName);
    boolean hasShortName();
}
