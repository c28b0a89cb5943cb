/*
 * Holds a name and a path for a virtual directory under an IIsWebServer; the parent, IIs path and
 * raw parameters can be set here but have no getters.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface IIsWebVirtualDir extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getPath() throws AttributeNotSetException;
    void setIIsParametersRaw(String value);
    void setIIsPath(String value);
    void setName(String value);
    void setParent(IIsWebServer value);
    void setPath(String value);
}
