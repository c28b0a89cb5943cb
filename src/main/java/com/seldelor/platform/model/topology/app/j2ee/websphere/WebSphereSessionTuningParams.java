/*
 * Holds session tuning values, namely an invalidation timeout, a maximum in-memory session count
 * and an allow-overflow flag. Both a web container link and an application link are declared, each
 * optional with its own has test. Attributes follow get, set and has trios, and the creation and
 * modification metadata is set-only.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereSessionTuningParams extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The int settings are primitives, so zero is a stored value distinct from the unset state
     * that the has methods report.
     */
    int getInvalidationTimeout() throws AttributeNotSetException;
    void setInvalidationTimeout(int invalidationTimeout);
    boolean hasInvalidationTimeout();
    /**
     * The container link pairs with getSessionTuningParams on WebSphereWebContainer; the two
     * directions each have their own setter.
     */
    WebSphereWebContainer getContainer() throws AttributeNotSetException;
    void setContainer(WebSphereWebContainer container);
    boolean hasContainer();
    boolean getAllowOverflow() throws AttributeNotSetException;
    void setAllowOverflow(boolean allowOverflow);
    boolean hasAllowOverflow();
    int getMaxInMemSessionCount() throws AttributeNotSetException;
    void setMaxInMemSessionCount(int maxInMemSessionCount);
    boolean hasMaxInMemSessionCount();
    WebSphereJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebSphereJ2EEApplication application);
    boolean hasApplication();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
