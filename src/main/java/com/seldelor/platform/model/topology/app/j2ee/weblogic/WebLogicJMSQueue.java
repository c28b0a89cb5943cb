/*
 * A WebLogicJMSDestination that adds no attributes of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

public interface WebLogicJMSQueue extends WebLogicJMSDestination {
}
