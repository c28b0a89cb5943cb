/*
 * A WebConnection that adds a connection name and a path-trim string.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebConnection;

public interface WebLogicConnection extends WebConnection {
    String getConnectionName() throws AttributeNotSetException;
    void setConnectionName(String connectionName);
    boolean hasConnectionName();
    /**
     * The path-trim value and the path inherited from WebConnection are separate attributes, each
     * with its own presence check.
     */
    String getPathTrim() throws AttributeNotSetException;
    void setPathTrim(String pathTrim);
    boolean hasPathTrim();
}
