/*
 * Declares the attributes that every model object shares, mostly as get, set and has triples.
 * InterfaceIntrospector treats any type assignable to this interface as a model object. The
 * display name and the created-by and last-modified audit fields are only read here; Configuration
 * and AttributePrioDataSourceIds add their setters.
 */
package com.seldelor.platform.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The attributes that every model object shares. Each getter throws AttributeNotSetException
 * while its attribute is unset; the matching has-method tells whether it is set.
 */
public interface ModelObject extends Serializable {
    Guid getGuid() throws AttributeNotSetException;
    void setGuid(Guid guid);
    boolean hasGuid();

    String getDisplayName() throws AttributeNotSetException;
    boolean hasDisplayName();

    String getContextIp() throws AttributeNotSetException;
    void setContextIp(String contextIp);
    boolean hasContextIp();

    /**
     * InterfaceIntrospector.getCollationSubtype strips the collation type and a dot from this
     * value, so "app.AppServer.x" on an app.AppServer gives "x".
     */
    String getObjectType() throws AttributeNotSetException;
    void setObjectType(String objectType);
    boolean hasObjectType();

    String getCDMSource() throws AttributeNotSetException;
    void setCDMSource(String cdmSource);
    boolean hasCDMSource();

    String getSourceToken() throws AttributeNotSetException;
    void setSourceToken(String sourceToken);
    boolean hasSourceToken();

    String getLabel() throws AttributeNotSetException;
    void setLabel(String label);
    boolean hasLabel();

    String getDescription() throws AttributeNotSetException;
    void setDescription(String description);
    boolean hasDescription();

    /**
     * An int result has no unset marker, so hasAdminState is what tells an unset state from zero.
     */
    int getAdminState() throws AttributeNotSetException;
    void setAdminState(int adminState);
    boolean hasAdminState();

    String getBidiFormat() throws AttributeNotSetException;
    void setBidiFormat(String bidiFormat);
    boolean hasBidiFormat();

    int getBidiFlag() throws AttributeNotSetException;
    void setBidiFlag(int bidiFlag);
    boolean hasBidiFlag();

    /**
     * The set attributes by name.
     */
    Map getAllAttributes();

    /**
     * No has-method is declared for this getter or for the two audit getters below it.
     */
    String getCreatedBy() throws AttributeNotSetException;

    long getLastModifiedTime() throws AttributeNotSetException;

    String getLastModifiedBy() throws AttributeNotSetException;
}
