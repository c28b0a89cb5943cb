/*
 * Extends OrganizationalEntity with a customer name and an array of Account objects. The array can
 * be replaced whole or edited one element at a time, with add and remove reporting a boolean
 * result.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Customer extends OrganizationalEntity {
    Account[] getAccounts() throws AttributeNotSetException;
    void setAccounts(Account[] accounts);
    boolean hasAccounts();
    boolean addAccounts(Account obj);
    boolean removeAccounts(Account obj);
    String getCustomerName() throws AttributeNotSetException;
    void setCustomerName(String customerName);
    boolean hasCustomerName();
}
