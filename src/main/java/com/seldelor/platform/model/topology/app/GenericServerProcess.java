/*
 * GenericAppServer subtype with no added members; it inherits genericType unchanged.
 */
package com.seldelor.platform.model.topology.app;

public interface GenericServerProcess extends GenericAppServer {
}
