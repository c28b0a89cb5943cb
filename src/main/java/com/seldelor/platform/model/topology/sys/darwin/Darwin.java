/*
 * Marker Unix subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.darwin;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Darwin extends Unix {
}
