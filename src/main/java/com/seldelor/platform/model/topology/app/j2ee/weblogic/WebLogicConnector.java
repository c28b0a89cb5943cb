package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface WebLogicConnector extends J2EEComponent {
}
