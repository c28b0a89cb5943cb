/*
 * Marks an AppServer as an SMS site server; it declares no members.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.topology.app.AppServer;

public interface SMSSiteServer extends AppServer {
}
