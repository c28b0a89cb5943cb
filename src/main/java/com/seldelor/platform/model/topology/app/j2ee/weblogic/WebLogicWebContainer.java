/*
 * A J2EEWebContainer for WebLogic that declares no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface WebLogicWebContainer extends J2EEWebContainer {
}
