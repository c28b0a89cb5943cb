/*
 * Models one naming context entry held under a DirectoryAssistance parent, with country,
 * organization and four organizational unit fields. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a boolean has method. Enabled and trusted are plain ints,
 * so any flag meaning they carry comes from callers, not from this type.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface DominoNamingContext extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException instead of AttributeNotSetException, and it has
     * no has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The context number is an int, and the interface sets no range for it.
     */
    int getContextNo() throws AttributeNotSetException;
    void setContextNo(int contextNo);
    boolean hasContextNo();
    String getCountry() throws AttributeNotSetException;
    void setCountry(String country);
    boolean hasCountry();
    String getOrgUnit2() throws AttributeNotSetException;
    void setOrgUnit2(String orgUnit2);
    boolean hasOrgUnit2();
    int getEnabled() throws AttributeNotSetException;
    void setEnabled(int enabled);
    boolean hasEnabled();
    int getTrusted() throws AttributeNotSetException;
    void setTrusted(int trusted);
    boolean hasTrusted();
    String getOrgUnit3() throws AttributeNotSetException;
    void setOrgUnit3(String orgUnit3);
    boolean hasOrgUnit3();
    DirectoryAssistance getParent() throws AttributeNotSetException;
    void setParent(DirectoryAssistance parent);
    boolean hasParent();
    String getOrgUnit4() throws AttributeNotSetException;
    void setOrgUnit4(String orgUnit4);
    boolean hasOrgUnit4();
    String getOrgUnit1() throws AttributeNotSetException;
    void setOrgUnit1(String orgUnit1);
    boolean hasOrgUnit1();
    String getOrganization() throws AttributeNotSetException;
    void setOrganization(String organization);
    boolean hasOrganization();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
