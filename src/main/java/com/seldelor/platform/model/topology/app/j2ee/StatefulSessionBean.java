/*
 * SessionBean subtype with no members; it is told apart from its stateless sibling by type alone.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface StatefulSessionBean extends SessionBean {
}
