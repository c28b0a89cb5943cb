/*
 * Converts J2EE servers into report rows carrying host name, primary port, domain name,
 * admin-server flag and product version. getDataStructure is the factory that subclasses override
 * to return their own row type, while the filling logic here is shared.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.J2EEServerDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class J2EEServerResult extends IResultGenerator {

	private static final Logger logger = LogFactory.getLogger("J2EEServerResult");
	
	public List getReportResults(List results, long requestId) {
	
		ArrayList list = new ArrayList(results.size());
		Iterator it = results.iterator();
		while (it.hasNext()) {
			try {
				// A missing attribute anywhere in this block drops the whole server from the
				// output after logging. A failed cast is not caught here and ends the call.
				J2EEServer j2EEServer = (J2EEServer)it.next();
				J2EEServerDataStructure wds = getDataStructure(getObjectId(j2EEServer));
				if (j2EEServer.hasHost()) {
					ComputerSystem host = j2EEServer.getHost();
					if (host.hasDisplayName()) {
						wds.setComputerSystem(host.getDisplayName());
					}
				}
				if (j2EEServer.hasPrimarySAP()) {
					// The primary SAP is a BindAddress here, so the port is read directly from it
					// and stored as text.
					BindAddress ba = j2EEServer.getPrimarySAP();
					if (ba.hasPortNumber()) {
						wds.setPort(String.valueOf(ba.getPortNumber()));
					}
				}
				if (j2EEServer.hasParent()) {
					J2EEDomain j2EEDomain = j2EEServer.getParent();
					if (j2EEDomain.hasDisplayName()) {
						wds.setDomainName(j2EEDomain.getDisplayName());
					}
				}
				// Only WebLogicAdminServer instances count as admin servers; the flag is the
				// string "True" or "False".
				if (j2EEServer instanceof WebLogicAdminServer) {
					wds.setAdminServer("True");
				} else {
					wds.setAdminServer("False");
				}
				if (j2EEServer.hasProductVersion()) {
					wds.setProductVersion(j2EEServer.getProductVersion());
				}
				list.add(wds);
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		return list;
	}

	protected J2EEServerDataStructure getDataStructure(Guid guid) {
		
		return new J2EEServerDataStructure(guid);
	}
}
