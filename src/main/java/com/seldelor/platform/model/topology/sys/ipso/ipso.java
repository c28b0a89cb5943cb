/*
 * Marker Unix subtype, with a lowercase type name, that declares no members.
 */
package com.seldelor.platform.model.topology.sys.ipso;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface ipso extends Unix {
}
