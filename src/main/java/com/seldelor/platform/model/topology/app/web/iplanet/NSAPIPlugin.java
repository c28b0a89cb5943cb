/*
 * A WebModule that records a plugin's shared-library flags and init functions as unparsed strings.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;

public interface NSAPIPlugin extends WebModule {
    String getSharedLibFlags() throws AttributeNotSetException;
    /**
     * Both values are single strings, so any list structure inside them is left for callers to
     * handle.
     */
    void setSharedLibFlags(String sharedLibFlags_);
    boolean hasSharedLibFlags();
    String getInitFunctions() throws AttributeNotSetException;
    void setInitFunctions(String initFunctions_);
    boolean hasInitFunctions();
}
