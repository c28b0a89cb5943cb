/*
 * Named application template grouping TemplateGroup members in an array that is set whole, with no
 * add or remove methods.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ApplicationTemplate extends ModelObject {
    TemplateGroup[] getMemberSet() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasMemberSet();
    boolean hasName();
    void setMemberSet(TemplateGroup[] value);
    void setName(String value);
}
