/*
 * Extends LogicalContent with a String of metadata and an OracleDatabase parent, each read through
 * a getter that declares AttributeNotSetException and checked with a has method.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleSchemaDetail extends LogicalContent {
    String getMetaData() throws AttributeNotSetException;
    void setMetaData(String metaData);
    boolean hasMetaData();
    OracleDatabase getParent() throws AttributeNotSetException;
    void setParent(OracleDatabase parent);
    boolean hasParent();
}
