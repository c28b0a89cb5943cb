/*
 * Marker subtype of OperatingSystem directly, not of Unix, with no members.
 */
package com.seldelor.platform.model.topology.sys.dos;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface Dos extends OperatingSystem {
}
