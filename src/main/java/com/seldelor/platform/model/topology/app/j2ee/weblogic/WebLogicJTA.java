/*
 * Holds the transaction settings of a WebLogic domain as a ModelObject whose parent is a
 * WebLogicDomain; these include timeouts, limits and a heuristics flag. It also carries the
 * bookkeeping shared with other model objects in this package. That covers creator, last modifier,
 * modification time and display name setters, roles, a managed system name, an extended-attribute
 * byte array and a CMDB source Guid.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface WebLogicJTA extends ModelObject {
    /**
     * These four bookkeeping values have setters only in this interface.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    int getBeforeCompletionIterationLimit() throws AttributeNotSetException;
    void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit);
    boolean hasBeforeCompletionIterationLimit();
    int getTxTimeout() throws AttributeNotSetException;
    void setTxTimeout(int txTimeout);
    boolean hasTxTimeout();
    int getMaxUniqueNameStats() throws AttributeNotSetException;
    void setMaxUniqueNameStats(int maxUniqueNameStats);
    boolean hasMaxUniqueNameStats();
    int getAbandonTimeout() throws AttributeNotSetException;
    void setAbandonTimeout(int abandonTimeout);
    boolean hasAbandonTimeout();
    int getMaxSimultaneousTx() throws AttributeNotSetException;
    void setMaxSimultaneousTx(int maxSimultaneousTx);
    boolean hasMaxSimultaneousTx();
    boolean getForgeHeuristics() throws AttributeNotSetException;
    void setForgeHeuristics(boolean forgeHeuristics);
    boolean hasForgeHeuristics();
    WebLogicDomain getParent() throws AttributeNotSetException;
    void setParent(WebLogicDomain parent);
    boolean hasParent();
    /**
     * Roles are held as an array that can be replaced whole or changed one Role at a time through
     * addRoles and removeRoles.
     */
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    /**
     * Unlike in WebLogicMachine, this getter declares AttributeNotSetException and comes with
     * hasCmdbSource.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
