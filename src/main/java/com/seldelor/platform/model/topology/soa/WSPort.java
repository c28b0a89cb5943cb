/*
 * Service access point described by a namespace string, a binding string and an array of defining
 * Documents.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface WSPort extends ServiceAccessPoint {
    String getNamespace() throws AttributeNotSetException;
    void setNamespace(String namespace);
    boolean hasNamespace();
    /**
     * Defining documents can be set as a whole array or changed one at a time through add and
     * remove, which return booleans.
     */
    Document[] getDefiningDocs() throws AttributeNotSetException;
    void setDefiningDocs(Document[] definingDocs);
    boolean hasDefiningDocs();
    boolean addDefiningDocs(Document obj);
    boolean removeDefiningDocs(Document obj);
    String getBinding() throws AttributeNotSetException;
    void setBinding(String binding);
    boolean hasBinding();
}
