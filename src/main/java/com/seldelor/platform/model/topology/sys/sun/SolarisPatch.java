/*
 * Marker SoftwarePatch subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwarePatch;

public interface SolarisPatch extends SoftwarePatch {
}
