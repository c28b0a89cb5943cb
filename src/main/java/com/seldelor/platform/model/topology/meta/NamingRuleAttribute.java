/*
 * Links one ObjectAttribute to a parent NamingRule and adds an enabled flag, opaque extended
 * attributes, a CMDB source and audit setters.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface NamingRuleAttribute extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The attribute link is optional and is checked with hasAttributeMeta.
     */
    ObjectAttribute getAttributeMeta() throws AttributeNotSetException;
    void setAttributeMeta(ObjectAttribute attributeMeta);
    boolean hasAttributeMeta();
    /**
     * Enabled is a boolean with a separate has method for presence.
     */
    boolean getEnabled() throws AttributeNotSetException;
    void setEnabled(boolean enabled);
    boolean hasEnabled();
    NamingRule getParent() throws AttributeNotSetException;
    void setParent(NamingRule parent);
    boolean hasParent();
    /**
     * The extended attributes are a raw byte array whose layout is not defined here.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
