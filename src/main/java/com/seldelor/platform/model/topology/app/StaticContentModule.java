/*
 * SoftwareModule holding one LogicalContent reference, with a getter, a setter and a has* presence
 * check.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface StaticContentModule extends SoftwareModule {
    LogicalContent getContent() throws AttributeNotSetException;
    void setContent(LogicalContent content);
    boolean hasContent();
}
