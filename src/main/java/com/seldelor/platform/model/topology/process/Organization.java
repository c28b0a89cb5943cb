/*
 * Extends OrganizationalEntity with member entities, IT systems, collections, a common name and a
 * single Role. The three lists are arrays that can be replaced whole through their setter or
 * changed one element at a time through add and remove, which report a boolean outcome.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.ITSystem;

public interface Organization extends OrganizationalEntity {
    /**
     * Members are OrganizationalEntity objects, which Organization itself is, so organizations can
     * contain organizations. Code that walks membership should track visited entities, since the
     * type allows cycles.
     */
    OrganizationalEntity[] getMembers() throws AttributeNotSetException;
    void setMembers(OrganizationalEntity[] members);
    boolean hasMembers();
    boolean addMembers(OrganizationalEntity obj);
    boolean removeMembers(OrganizationalEntity obj);
    ITSystem[] getItsystem() throws AttributeNotSetException;
    void setItsystem(ITSystem[] itsystems);
    boolean hasItsystem();
    boolean addItsystem(ITSystem obj);
    boolean removeItsystem(ITSystem obj);
    Collection[] getCollection() throws AttributeNotSetException;
    void setCollection(Collection[] collections);
    boolean hasCollection();
    boolean addCollection(Collection obj);
    boolean removeCollection(Collection obj);
    String getCommonName() throws AttributeNotSetException;
    void setCommonName(String commonName);
    boolean hasCommonName();
    /**
     * A single Role here, whereas Person holds an array of roles.
     */
    Role getRole() throws AttributeNotSetException;
    void setRole(Role role);
    boolean hasRole();
}
