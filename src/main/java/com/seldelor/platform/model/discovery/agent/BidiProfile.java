/*
 * Read-only bidi profile with a format, a name and a description; it declares getters and has
 * checks but no setters.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface BidiProfile extends ModelObject {
    String getBidiProfileFormat() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    String getProfileDesc() throws AttributeNotSetException;
    boolean hasBidiProfileFormat();
    boolean hasName();
    boolean hasProfileDesc();
}
