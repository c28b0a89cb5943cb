/*
 * Keeps one contact's details: name, an int type, title, work and mobile phones, pager, fax,
 * email, URL and note. Each attribute has a getter that declares AttributeNotSetException, a
 * setter and a has test.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A person or group to contact about a configuration item.
 */
public interface ContactInfo extends ModelObject {
    String getName() throws AttributeNotSetException;
    void setName(String value);
    boolean hasName();
    /**
     * The type is the only int attribute, and this interface declares no constants for its values.
     */
    int getType() throws AttributeNotSetException;
    void setType(int value);
    boolean hasType();
    String getTitle() throws AttributeNotSetException;
    void setTitle(String value);
    boolean hasTitle();
    String getWorkPhone() throws AttributeNotSetException;
    void setWorkPhone(String value);
    boolean hasWorkPhone();
    String getMobilePhone() throws AttributeNotSetException;
    void setMobilePhone(String value);
    boolean hasMobilePhone();
    String getPager() throws AttributeNotSetException;
    void setPager(String value);
    boolean hasPager();
    String getFax() throws AttributeNotSetException;
    void setFax(String value);
    boolean hasFax();
    String getEmail() throws AttributeNotSetException;
    void setEmail(String value);
    boolean hasEmail();
    /**
     * URL stays upper case in the method names, so the accessors are getURL, setURL and hasURL.
     */
    String getURL() throws AttributeNotSetException;
    void setURL(String value);
    boolean hasURL();
    String getNote() throws AttributeNotSetException;
    void setNote(String value);
    boolean hasNote();
}
