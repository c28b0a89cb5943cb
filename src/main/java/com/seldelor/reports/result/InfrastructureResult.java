/*
 * Turns a list of Service objects into infrastructure report rows. For each service, the abstract
 * getDataStructure(Guid) supplies the concrete row type and setServiceName labels it. The optional
 * vendor, version, host name and primary port are then copied over. Subclasses choose the row
 * class and may override the label.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.reports.data.IDataStructure;
import com.seldelor.reports.data.InfrastructureDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class InfrastructureResult extends IResultGenerator {
	
	private static final Logger logger = LogFactory.getLogger("InfrastructureResult");
	
	/**
	 * An element that fails the Service cast or throws is logged and skipped, so the output can be
	 * shorter than the input.
	 */
	public List getReportResults(List results, long requestId) {
	
		ArrayList list = new ArrayList(results.size());
		Iterator it = results.iterator();
		while (it.hasNext()) {
			try {
				Service service = (Service)it.next();
				IDataStructure dataContainer = getDataStructure(service);
				list.add(dataContainer);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		return list;
	}
	
	protected IDataStructure getDataStructure(Service service) {
		InfrastructureDataStructure infDataStructure = getDataStructure(getObjectId(service));
		setServiceName(infDataStructure);
		// Fields are filled in order. An exception part way through keeps the fields already set,
		// and the row is still returned.
		try {
			if (service.hasVendorName()) {
				infDataStructure.setVendor(service.getVendorName());
			}
			if (service.hasProductVersion()) {
				infDataStructure.setVersion(service.getProductVersion());
			}
			if (service.hasHost()) {
				ComputerSystem cs = service.getHost();
				if (cs.hasDisplayName())
					infDataStructure.setComputerSystem(cs.getDisplayName());
			}
			if (service.hasPrimarySAP()) {
				ServiceAccessPoint primarySAP = service.getPrimarySAP();
				if (primarySAP.hasBindAddress()) {
					BindAddress bindAddress = primarySAP.getBindAddress();
					// The port is stored as text, for example port 80 becomes "80".
					infDataStructure.setPort(String.valueOf(bindAddress.getPortNumber()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return infDataStructure;
	}
	
	protected void setServiceName(InfrastructureDataStructure infDataStructure) {
	
		// Default label, used when a subclass does not override this method.
		infDataStructure.setService("DNS Service");
	}

	protected abstract InfrastructureDataStructure getDataStructure(Guid guid);
}
