/*
 * A SoftwareModule whose only added attribute is a LogicalContent reference; it extends
 * SoftwareModule directly, not WebModule.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface WebStaticContentModule extends SoftwareModule {
    LogicalContent getContent() throws AttributeNotSetException;
    void setContent(LogicalContent newValue);
    boolean hasContent();
}
