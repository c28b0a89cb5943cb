/*
 * An EJB subtype for WebSphere that declares no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.EJB;

public interface WebSphereEJB extends EJB {
}
