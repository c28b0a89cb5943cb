/*
 * Extends J2EEComponent with one optional string attribute, exposed as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface JBossResourceAdaptor extends J2EEComponent {
    /**
     * Declares AttributeNotSetException, so call hasJCAResource first when the value may be
     * absent.
     */
    String getJCAResource() throws AttributeNotSetException;
    void setJCAResource(String jcaResource);
    boolean hasJCAResource();
}
