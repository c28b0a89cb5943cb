package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Extends OrganizationalEntity with first, middle and last names, a manager flag, and arrays of
 * roles, accounts and organizations. Each array can be replaced whole or edited one element at a
 * time. Single values pair a throwing getter with a setter and a has test.
 */
public interface Person extends OrganizationalEntity {
    String getFirstName() throws AttributeNotSetException;
    void setFirstName(String firstName);
    boolean hasFirstName();
    /**
     * Returns a primitive boolean, so an unset flag is reported by the exception rather than as
     * false.
     */
    boolean getIsManager() throws AttributeNotSetException;
    void setIsManager(boolean isManager);
    boolean hasIsManager();
    /**
     * An array of roles, unlike the single Role on Organization. PersonRole links one Person to
     * one Role as a separate object.
     */
    Role[] getRole() throws AttributeNotSetException;
    void setRole(Role[] role);
    boolean hasRole();
    boolean addRole(Role obj);
    boolean removeRole(Role obj);
    Account[] getAccount() throws AttributeNotSetException;
    void setAccount(Account[] account);
    boolean hasAccount();
    boolean addAccount(Account obj);
    boolean removeAccount(Account obj);
    Organization[] getOrganization() throws AttributeNotSetException;
    void setOrganization(Organization[] organization);
    boolean hasOrganization();
    boolean addOrganization(Organization obj);
    boolean removeOrganization(Organization obj);
    String getLastName() throws AttributeNotSetException;
    void setLastName(String lastName);
    boolean hasLastName();
    String getMiddleName() throws AttributeNotSetException;
    void setMiddleName(String middleName);
    boolean hasMiddleName();
}
