/*
 * EJB subtype that adds no members; only its type sets it apart.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface MessageDrivenBean extends EJB {
}
