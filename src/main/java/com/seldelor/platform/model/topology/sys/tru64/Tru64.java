/*
 * Marker Unix subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.tru64;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Tru64 extends Unix {
}
