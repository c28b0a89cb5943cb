/*
 * Read-only description of extended schema discovery: an integer mode, a name and an array of
 * OracleSchemaProps entries, each with a has check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface OracleMetadata extends ModelObject {
    int getMode() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    OracleSchemaProps[] getSchemaObjects() throws AttributeNotSetException;
    boolean hasMode();
    boolean hasName();
    boolean hasSchemaObjects();
}
