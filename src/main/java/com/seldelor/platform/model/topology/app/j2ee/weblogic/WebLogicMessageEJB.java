package com.seldelor.platform.model.topology.app.j2ee.weblogic;

/**
 * A message-driven EJB deployed in a WebLogic server.
 */
public interface WebLogicMessageEJB extends WebLogicEJB {
}
