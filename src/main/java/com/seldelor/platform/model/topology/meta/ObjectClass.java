/*
 * Describes a class in the model metadata: its name, base class name, display string, table,
 * persistable and top-level flags, and its attribute, naming, similarity and display name rules.
 * Each of these has a getter, a has method and a setter.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ObjectClass extends ModelObject {
    DisplayNameRule getDisplayNameRule() throws AttributeNotSetException;
    /**
     * The base class is held as a name string, not as an ObjectClass reference.
     */
    String getBaseClass() throws AttributeNotSetException;
    String getDisplayString() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    /**
     * Persistable and top level are booleans paired with has methods.
     */
    boolean getPersistable() throws AttributeNotSetException;
    SimilarRule[] getSimilarRules() throws AttributeNotSetException;
    String getTable() throws AttributeNotSetException;
    boolean getTopLevel() throws AttributeNotSetException;
    /**
     * Naming rules and similar rules are arrays that are set whole, with no add or remove methods.
     */
    NamingRule[] getNamingRules() throws AttributeNotSetException;
    ObjectAttribute[] getObjectAttributes() throws AttributeNotSetException;
    boolean hasBaseClass();
    boolean hasDisplayNameRule();
    boolean hasDisplayString();
    boolean hasName();
    boolean hasNamingRules();
    boolean hasObjectAttributes();
    boolean hasPersistable();
    boolean hasSimilarRules();
    boolean hasTable();
    boolean hasTopLevel();
    void setBaseClass(String value);
    void setDisplayNameRule(DisplayNameRule value);
    void setDisplayString(String value);
    void setName(String value);
    void setNamingRules(NamingRule[] value);
    void setPersistable(boolean value);
    void setSimilarRules(SimilarRule[] value);
    void setTable(String value);
    void setTopLevel(boolean value);
    void setObjectAttributes(ObjectAttribute[] value);
}
