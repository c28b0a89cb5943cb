/*
 * Marker interface that types VIOS as a Function and adds no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

public interface VIOS extends Function {
}
