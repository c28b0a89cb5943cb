/*
 * Holds a name, a tracking number, escalation and admin contacts, an application group name, a
 * site, a note and a managed system name for the item that objGuid identifies. Every attribute has
 * a getter that declares AttributeNotSetException, a setter and a has test.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.Guid;

/**
 * Administrative record kept for a configuration item (its GUID in objGuid): contacts, site, tracking number, note.
 */
public interface AdminInfo extends ModelObject {
    String getName() throws AttributeNotSetException;
    void setName(String value);
    boolean hasName();
    String getTrackingNumber() throws AttributeNotSetException;
    void setTrackingNumber(String value);
    boolean hasTrackingNumber();
    /**
     * objGuid is the only attribute typed as a Guid; all the others are Strings.
     */
    Guid getObjGuid() throws AttributeNotSetException;
    void setObjGuid(Guid value);
    boolean hasObjGuid();
    /**
     * The escalation and admin contacts are plain Strings here, not ContactInfo objects.
     */
    String getEscalationContact() throws AttributeNotSetException;
    void setEscalationContact(String value);
    boolean hasEscalationContact();
    String getAppGroupName() throws AttributeNotSetException;
    void setAppGroupName(String value);
    boolean hasAppGroupName();
    String getSite() throws AttributeNotSetException;
    void setSite(String value);
    boolean hasSite();
    String getNote() throws AttributeNotSetException;
    void setNote(String value);
    boolean hasNote();
    String getAdminContact() throws AttributeNotSetException;
    void setAdminContact(String value);
    boolean hasAdminContact();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String value);
    boolean hasManagedSystemName();
}
