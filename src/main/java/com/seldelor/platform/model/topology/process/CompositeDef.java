/*
 * Describes a composite definition with a name, a root class, a template String, attribute
 * definitions and member composite types. Every attribute has a throwing getter, a has test and a
 * setter. The arrays are only replaced whole, since no add or remove methods are declared.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CompositeDef extends ModelObject {
    CompositeAttributeDef[] getAttributeDefs() throws AttributeNotSetException;
    String getCompositeName() throws AttributeNotSetException;
    /**
     * Member types are CompositeDef objects, so definitions can nest to any depth.
     */
    CompositeDef[] getMemberTypes() throws AttributeNotSetException;
    String getRootClass() throws AttributeNotSetException;
    String getTemplate() throws AttributeNotSetException;
    boolean hasAttributeDefs();
    boolean hasCompositeName();
    boolean hasMemberTypes();
    boolean hasRootClass();
    boolean hasTemplate();
    void setAttributeDefs(CompositeAttributeDef[] value);
    void setCompositeName(String value);
    void setMemberTypes(CompositeDef[] value);
    void setRootClass(String value);
    void setTemplate(String value);
}
