/*
 * EJB marker and the common parent of the stateful and stateless variants.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface SessionBean extends EJB {
}
