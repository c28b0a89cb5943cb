/*
 * Base for WebSphere J2EE resources, adding to J2EEResource a link to the WebSphereNode they
 * belong to.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface WebSphereJ2EEResource extends J2EEResource {
    WebSphereNode getNode() throws AttributeNotSetException;
    void setNode(WebSphereNode node);
    boolean hasNode();
}
