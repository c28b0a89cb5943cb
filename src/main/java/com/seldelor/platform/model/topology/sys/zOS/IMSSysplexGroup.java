/*
 * Marker SysplexGroup subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.zOS;

public interface IMSSysplexGroup extends SysplexGroup {
}
