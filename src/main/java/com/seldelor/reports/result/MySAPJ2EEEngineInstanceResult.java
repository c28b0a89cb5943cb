/*
 * Maps J2EE engine instances to report rows, copying the Java instance id, system SID, system home
 * and versioning and patch info when each is present. Each instance yields one row. An instance
 * whose attributes throw AttributeNotSetException is logged and left out.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.reports.data.MySAPJ2EEEngineInstanceDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MySAPJ2EEEngineInstanceResult extends IResultGenerator {

	private static final Logger logger = LogFactory.getLogger(MySAPJ2EEEngineInstanceResult.class);
	
	public List getReportResults(List results, long requestId) {
	
		Iterator it = results.iterator();
		ArrayList resultList = new ArrayList(results.size());
		while (it.hasNext()) {
			try {
				// An element of another type raises ClassCastException, which is not caught and
				// ends the call.
				MySAPJ2EEEngineInstance server = (MySAPJ2EEEngineInstance)it.next();
				MySAPJ2EEEngineInstanceDataStructure dsStructure = new MySAPJ2EEEngineInstanceDataStructure(getObjectId(server));
				if (server.hasJavaInstanceId()) {
					dsStructure.setJavaInstanceId(server.getJavaInstanceId());
				}
				if (server.hasSAPSystemSID()) {
					dsStructure.setSapSystemSID(server.getSAPSystemSID());
				}
				if (server.hasSystemHome()) {
					dsStructure.setSystemHome(server.getSystemHome());
				}
				if (server.hasVersioningAndPatchInfo()) {
					dsStructure.setVersionAndPatchInfo(server.getVersioningAndPatchInfo());
				}
				resultList.add(dsStructure);
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		return resultList;
	}
}
