/*
 * Holds a model object's attributes in one map keyed by attribute name, with the class name and
 * display types kept in fields beside it. The constructor writes displayName, guid and
 * lastModifiedTime into that map. Each attribute getter reads the map through require, which
 * throws AttributeNotSetException when the key is missing or maps to null. The has methods test
 * that same condition, and the set methods write straight into the map. Integer and long
 * attributes are boxed on the way in and unboxed on the way out.
 */
package com.seldelor.proxy.common;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The light copy of a model object that the server hands to the user interface in place of the
 * object itself: its guid, display name and last modification, the name of its model class and
 * the types the interface draws it by, plus whatever attributes the map given to it holds.
 */
public class ModelObjectLite implements ModelObject {
    private static final long serialVersionUID = 1L;

    /**
     * When a map is given it is used as is, not copied. The constructor's puts and every later set
     * land in the caller's map, and getAllAttributes hands out that same map, so a change made
     * through any of them is seen by all.
     */
    private final Map attributes_;
    private final String className_;
    private final String type_;
    private final String collationType_;
    private final String subType_;

    /**
     * @param className the name of the model class (interface) of the object
     * @param attributes the object's attributes by name, or null for none
     * @param type the type the interface shows (the computer system type, else the class name)
     */
    public ModelObjectLite(String displayName, String className, Map attributes, Guid guid, String type,
                           String collationType, String subType, long lastModified) {
        // A null map is replaced by a fresh HashMap so the puts below always have a map to write
        // into.
        attributes_ = attributes == null ? new HashMap() : attributes;
        className_ = className;
        type_ = type;
        collationType_ = collationType;
        subType_ = subType;
        // These puts overwrite any displayName, guid or lastModifiedTime the given map already
        // held. A null displayName or guid leaves the key present but unset, so hasDisplayName or
        // hasGuid then returns false.
        attributes_.put("displayName", displayName);
        attributes_.put("guid", guid);
        // This key is always filled after construction, so getLastModifiedTime throws only if the
        // value is later removed through the map from getAllAttributes.
        attributes_.put("lastModifiedTime", new Long(lastModified));
    }

    public String getClassName() {
        return className_;
    }

    public String getType() {
        return type_;
    }

    public String getCollationType() {
        return collationType_;
    }

    public String getSubType() {
        return subType_;
    }

    public Map getAllAttributes() {
        return attributes_;
    }

    /**
     * The attribute's value, null when it is not set.
     */
    public Object get(String name) {
        return attributes_.get(name);
    }

    /**
     * A null value counts the same as an absent key. For example, after setLabel(null), getLabel
     * throws AttributeNotSetException and hasLabel returns false.
     */
    private Object require(String name) throws AttributeNotSetException {
        Object value = attributes_.get(name);
        if (value == null) {
            throw new AttributeNotSetException(name);
        }
        return value;
    }

    private boolean has(String name) {
        return attributes_.get(name) != null;
    }

    public Guid getGuid() throws AttributeNotSetException {
        return (Guid) require("guid");
    }

    public void setGuid(Guid guid) {
        attributes_.put("guid", guid);
    }

    public boolean hasGuid() {
        return has("guid");
    }

    public String getDisplayName() throws AttributeNotSetException {
        return (String) require("displayName");
    }

    public boolean hasDisplayName() {
        return has("displayName");
    }

    public String getContextIp() throws AttributeNotSetException {
        return (String) require("contextIp");
    }

    public void setContextIp(String contextIp) {
        attributes_.put("contextIp", contextIp);
    }

    public boolean hasContextIp() {
        return has("contextIp");
    }

    public String getObjectType() throws AttributeNotSetException {
        return (String) require("objectType");
    }

    public void setObjectType(String objectType) {
        attributes_.put("objectType", objectType);
    }

    public boolean hasObjectType() {
        return has("objectType");
    }

    public String getCDMSource() throws AttributeNotSetException {
        return (String) require("CDMSource");
    }

    public void setCDMSource(String cdmSource) {
        attributes_.put("CDMSource", cdmSource);
    }

    public boolean hasCDMSource() {
        return has("CDMSource");
    }

    public String getSourceToken() throws AttributeNotSetException {
        return (String) require("sourceToken");
    }

    public void setSourceToken(String sourceToken) {
        attributes_.put("sourceToken", sourceToken);
    }

    public boolean hasSourceToken() {
        return has("sourceToken");
    }

    public String getLabel() throws AttributeNotSetException {
        return (String) require("label");
    }

    public void setLabel(String label) {
        attributes_.put("label", label);
    }

    public boolean hasLabel() {
        return has("label");
    }

    public String getDescription() throws AttributeNotSetException {
        return (String) require("description");
    }

    public void setDescription(String description) {
        attributes_.put("description", description);
    }

    public boolean hasDescription() {
        return has("description");
    }

    public int getAdminState() throws AttributeNotSetException {
        // The cast expects the Integer that setAdminState stores. A value of another type placed
        // under this key through the shared map fails with ClassCastException, not
        // AttributeNotSetException.
        return ((Integer) require("adminState")).intValue();
    }

    public void setAdminState(int adminState) {
        attributes_.put("adminState", new Integer(adminState));
    }

    public boolean hasAdminState() {
        return has("adminState");
    }

    public String getBidiFormat() throws AttributeNotSetException {
        return (String) require("bidiFormat");
    }

    public void setBidiFormat(String bidiFormat) {
        attributes_.put("bidiFormat", bidiFormat);
    }

    public boolean hasBidiFormat() {
        return has("bidiFormat");
    }

    public int getBidiFlag() throws AttributeNotSetException {
        return ((Integer) require("bidiFlag")).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        attributes_.put("bidiFlag", new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return has("bidiFlag");
    }

    /**
     * There is no setter for createdBy or lastModifiedBy. These getters return only what the
     * constructor's map held or what was put through getAllAttributes.
     */
    public String getCreatedBy() throws AttributeNotSetException {
        return (String) require("createdBy");
    }

    public long getLastModifiedTime() throws AttributeNotSetException {
        return ((Long) require("lastModifiedTime")).longValue();
    }

    public String getLastModifiedBy() throws AttributeNotSetException {
        return (String) require("lastModifiedBy");
    }

    public String toString() {
        // This reads the map directly rather than through the getters, so a missing name or guid
        // prints as null instead of throwing. For example, a class Foo with neither set gives
        // "Foo:null:null".
        return className_ + ":" + attributes_.get("displayName") + ":" + attributes_.get("guid");
    }
}
