/*
 * An Activity that adds defining documents and service access points, each an array replaceable
 * whole or edited one at a time, plus a namespace.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface Operation extends Activity {
    Document[] getDefiningDocs() throws AttributeNotSetException;
    void setDefiningDocs(Document[] docs);
    boolean hasDefiningDocs();
    boolean addDefiningDocs(Document obj);
    boolean removeDefiningDocs(Document obj);
    ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;
    void setSAPs(ServiceAccessPoint[] saps);
    boolean hasSAPs();
    boolean addSAPs(ServiceAccessPoint obj);
    boolean removeSAPs(ServiceAccessPoint obj);
    /**
     * Namespace has a getter and a has test here but no setter.
     */
    String getNamespace() throws AttributeNotSetException;
    boolean hasNamespace();
}
