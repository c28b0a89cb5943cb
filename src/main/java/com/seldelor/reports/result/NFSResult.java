/*
 * Specialises InfrastructureResult for NFS, labelling rows "NFS Service" and creating
 * NfsDataStructure rows through the abstract factory.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.InfrastructureDataStructure;
import com.seldelor.reports.data.NfsDataStructure;

public class NFSResult extends InfrastructureResult {

	protected void setServiceName(InfrastructureDataStructure infDataStructure) {
	
		infDataStructure.setService("NFS Service");
	}

	protected InfrastructureDataStructure getDataStructure(Guid guid) {
	
		NfsDataStructure nfsDataStructure = new NfsDataStructure(guid);
		return nfsDataStructure;
	}
}
