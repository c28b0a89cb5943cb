/*
 * Base type for service access points: a named model object with a product name, vendor and
 * version, an AppServer provider and a BindAddress. The creation, modification and display fields
 * are setter-only. getCmdbSource declares GuidFormatException and has no has-query. Every other
 * attribute pairs a getter declaring AttributeNotSetException with a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface ServiceAccessPoint extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getProductName() throws AttributeNotSetException;
    void setProductName(String productName);
    boolean hasProductName();
    String getVendorName() throws AttributeNotSetException;
    void setVendorName(String vendorName);
    boolean hasVendorName();
    /**
     * The provider is typed AppServer and the bind address is typed BindAddress, so these links
     * reach into the app and net model packages.
     */
    AppServer getProvider() throws AttributeNotSetException;
    void setProvider(AppServer provider);
    boolean hasProvider();
    String getProductVersion() throws AttributeNotSetException;
    void setProductVersion(String productVersion);
    boolean hasProductVersion();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    BindAddress getBindAddress() throws AttributeNotSetException;
    void setBindAddress(BindAddress bindAddress);
    boolean hasBindAddress();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
