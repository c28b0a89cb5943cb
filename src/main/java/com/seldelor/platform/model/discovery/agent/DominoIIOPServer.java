/*
 * Read-only pair of name and SSL strings, with getters only and no has checks.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface DominoIIOPServer extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getSSL() throws AttributeNotSetException;
}
