/*
 * Exposes a read-only name and value pair; WebVirtualHostConfigDirective extends it and adds the
 * setters.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ConfigDirective extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getValue() throws AttributeNotSetException;
}
