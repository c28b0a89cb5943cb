/*
 * Service with a namespace, a list of WSPorts and a list of defining Documents.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.Service;

public interface WebService extends Service {
    String getNamespace() throws AttributeNotSetException;
    void setNamespace(String namespace);
    boolean hasNamespace();
    /**
     * Ports and defining documents each take a whole array through set, or single elements through
     * add and remove. WSPort here is the same type that WSEndpoint links to.
     */
    WSPort[] getPorts() throws AttributeNotSetException;
    void setPorts(WSPort[] ports);
    boolean hasPorts();
    boolean addPorts(WSPort obj);
    boolean removePorts(WSPort obj);
    Document[] getDefiningDocs() throws AttributeNotSetException;
    void setDefiningDocs(Document[] definingDocs);
    boolean hasDefiningDocs();
    boolean addDefiningDocs(Document obj);
    boolean removeDefiningDocs(Document obj);
}
