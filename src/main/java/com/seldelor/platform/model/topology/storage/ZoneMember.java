/*
 * Base type for zone entries. It exposes only a name getter and has-query, and declares no setter
 * here.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ZoneMember extends ModelObject {
    String getName() throws AttributeNotSetException;
    boolean hasName();
}
