/*
 * Marks ZVM as an operating system type adding no members.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface ZVM extends OperatingSystem {
}
