/*
 * Holds a WebSphere server's transaction service settings: abandon and transaction timeouts,
 * limits on simultaneous transactions, before-completion iterations and unique name statistics,
 * and a heuristics flag. Each is optional, exposed as a get, set and has trio whose getter
 * declares AttributeNotSetException, and the parent link ties the service to its server. The cmdb
 * source getter declares GuidFormatException instead and has no has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereTransactionService extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Every numeric setting is a primitive int, so a value of zero is a stored setting, distinct
     * from the unset state reported by the has methods.
     */
    int getAbandonTimeout() throws AttributeNotSetException;
    void setAbandonTimeout(int abandonTimeout);
    boolean hasAbandonTimeout();
    int getMaxSimultaneousTx() throws AttributeNotSetException;
    void setMaxSimultaneousTx(int maxSimultaneousTx);
    boolean hasMaxSimultaneousTx();
    int getBeforeCompletionIterationLimit() throws AttributeNotSetException;
    void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit);
    boolean hasBeforeCompletionIterationLimit();
    int getMaxUniqueNameStats() throws AttributeNotSetException;
    void setMaxUniqueNameStats(int maxUniqueNameStats);
    boolean hasMaxUniqueNameStats();
    /**
     * getForgeHeuristics returns a primitive boolean, so hasForgeHeuristics is the only way to
     * tell false from unset.
     */
    boolean getForgeHeuristics() throws AttributeNotSetException;
    void setForgeHeuristics(boolean forgeHeuristics);
    boolean hasForgeHeuristics();
    WebSphereServer getParent() throws AttributeNotSetException;
    void setParent(WebSphereServer parent);
    boolean hasParent();
    int getTxTimeout() throws AttributeNotSetException;
    void setTxTimeout(int txTimeout);
    boolean hasTxTimeout();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
