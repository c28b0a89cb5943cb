/*
 * Pairs a name with one AppServerTemplate; each attribute has a getter that declares
 * AttributeNotSetException, a has test and a setter.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface TemplateGroup extends ModelObject {
    String getName() throws AttributeNotSetException;
    AppServerTemplate getTemplate() throws AttributeNotSetException;
    boolean hasName();
    boolean hasTemplate();
    void setName(String value);
    void setTemplate(AppServerTemplate value);
}
