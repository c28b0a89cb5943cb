/*
 * A WebModule linked to the IIsWebVirtualDir it belongs to, with a has check for when no link is
 * set.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;

public interface IIsModule extends WebModule {
    IIsWebVirtualDir getWebVirtualDir() throws AttributeNotSetException;
    void setWebVirtualDir(IIsWebVirtualDir webVirtualDir);
    boolean hasWebVirtualDir();
}
