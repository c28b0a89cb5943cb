/*
 * Marker Unix subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.freebsd;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface FreeBSD extends Unix {
}
