/*
 * Represents a named property of a WebSphere server as a name and a value, a required flag and a
 * validation expression, with a parent link to the server. Attributes follow get, set and has
 * trios whose getters declare AttributeNotSetException; the creation and modification metadata is
 * set-only here.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereProperty extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getValue() throws AttributeNotSetException;
    void setValue(String value);
    boolean hasValue();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * getRequired returns a primitive boolean, so false does not mean unset; hasRequired tells the
     * two apart.
     */
    boolean getRequired() throws AttributeNotSetException;
    void setRequired(boolean required);
    boolean hasRequired();
    WebSphereServer getParent() throws AttributeNotSetException;
    void setParent(WebSphereServer parent);
    boolean hasParent();
    /**
     * The validation expression is a plain string, and nothing in this interface applies it to the
     * value.
     */
    String getValidationExpression() throws AttributeNotSetException;
    void setValidationExpression(String validationExpression);
    boolean hasValidationExpression();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
