/*
 * Maps ABAP application servers to report rows, copying the basis system number, kernel release,
 * system SID and system home when each is present. Each server yields one row. A server whose
 * attributes throw AttributeNotSetException is logged and left out.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.reports.data.MySAPABAPApplicationServerDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MySAPABAPApplicationServerResult extends IResultGenerator {

	private static final Logger logger = LogFactory.getLogger(MySAPABAPApplicationServerResult.class);
	
	public List getReportResults(List results, long requestId) {
	
		Iterator it = results.iterator();
		ArrayList resultList = new ArrayList(results.size());
		while (it.hasNext()) {
			try {
				// An element of another type raises ClassCastException, which is not caught and
				// ends the call.
				MySAPABAPApplicationServer server = (MySAPABAPApplicationServer)it.next();
				MySAPABAPApplicationServerDataStructure dsStructure = new MySAPABAPApplicationServerDataStructure(getObjectId(server));
				if (server.hasBasisAppSystemNumber()) {
					dsStructure.setBasisAppSystemNumber(server.getBasisAppSystemNumber());
				}
				if (server.hasMySAPKernelRelease()) {
					dsStructure.setSapKernelRelease(server.getMySAPKernelRelease());
				}
				if (server.hasSAPSystemSID()) {
					dsStructure.setSapSystemSID(server.getSAPSystemSID());
				}
				if (server.hasSystemHome()) {
					dsStructure.setSystemHome(server.getSystemHome());
				}
				resultList.add(dsStructure);
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		return resultList;
	}

}
