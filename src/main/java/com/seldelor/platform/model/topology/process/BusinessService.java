/*
 * BusinessProcess subtype that adds no members, set apart only by its type.
 */
package com.seldelor.platform.model.topology.process;

public interface BusinessService extends BusinessProcess {
}
