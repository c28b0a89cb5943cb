/*
 * Describes a model object holding a list of Filter objects with an int boolExp, a parent
 * Template, raw extended-attribute bytes and a CMDB source Guid. Each getter declares the checked
 * AttributeNotSetException, and each attribute has its own has test.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface FilterSet extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    int getBoolExp() throws AttributeNotSetException;
    void setBoolExp(int boolExp);
    boolean hasBoolExp();
    Template getParent() throws AttributeNotSetException;
    void setParent(Template parent);
    boolean hasParent();
    /**
     * The filter list can be replaced whole with setFilterList, or changed one element at a time
     * with addFilterList and removeFilterList, which each return a boolean.
     */
    Filter[] getFilterList() throws AttributeNotSetException;
    void setFilterList(Filter[] obj);
    boolean hasFilterList();
    boolean addFilterList(Filter obj);
    boolean removeFilterList(Filter obj);
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
