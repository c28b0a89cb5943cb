/*
 * Builds the LPAR detail table: one row for each LPAR whose host system's GUID equals the
 * inherited id. getModel scans every LPAR in the topology manager, checks its host and passes
 * matches to addRow, which fills five columns from the LPAR's attributes. The whole scan sits in a
 * single try, so one failing LPAR ends the scan and the model holds only the rows gathered before
 * it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ZSeriesLPARGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1;

	private static final Logger logger = LogFactory
			.getLogger("ZSeriesLPARGenerator");

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
			+ "5724-M19\n"
			+ "(C)Copyright Example Vendor 2006.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "\n";

	@Override
	public DetailTableModel getModel() {
		List data = new ArrayList();
		logger.debug("zseries guid = " + id);
		try {
			TopologyManager manager = getTopologyManager();
			// Every LPAR in the topology is read, and the filtering on the host happens below.
			Collection coll = manager.getAllObjects(LPAR.class, true, true);
			logger.debug("coll.size = " + coll.size());
			if (coll != null && coll.size() > 0) {
				Iterator it = coll.iterator();
				while (it.hasNext()) {
					LPAR lpar = (LPAR) it.next();
					if (lpar != null) {
						logger.debug("lpar = " + lpar.toString());
						if (lpar.hasHostSystem()) {
							// A host that is not a ZSeriesComputerSystem throws
							// ClassCastException, which the outer catch takes, so the LPARs after
							// it are never examined.
							ZSeriesComputerSystem host = (ZSeriesComputerSystem) lpar
									.getHostSystem();
							logger.debug("host = " + host.toString());
							// Example: an LPAR on machine id gets a row, and an LPAR on another
							// machine is skipped.
							if (host.getGuid().equals(id)) {
								DetailTableData tData = addRow(lpar);
								data.add(tData);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Rows added before the failure stay in the list and still reach the returned model.
			logger.debug("caught exception e");
			e.printStackTrace();
		}
		logger.debug("returning data = " + data);
		return new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("label.lpars")); 
	}

	/**
	 * Adds label, name, LPAR ID, processing capacity and last modified time as column-value pairs.
	 * It reads the getters without has-checks, and String.valueOf turns a null value into the text
	 * "null".
	 */
	public DetailTableData addRow(LPAR lp) {

		LPAR lpar = lp;
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(lpar);
		try {
			String label = lpar.getLabel();
			logger.debug("label = " + label);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(label)));

			String name = lpar.getName();
			logger.debug("name = " + name);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(name)));

			String LPARID = lpar.getLPARID();
			logger.debug("LPARID = " + LPARID);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.lparid"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(LPARID)));

			float processingCapacity = lpar.getProcessingCapacity();
			logger.debug("processingCapacity = " + processingCapacity);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.processing_capacity"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(processingCapacity)));

			long lastModifiedTime = lpar.getLastModifiedTime();
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.last_modified_time"));
			logger.debug("lastModifiedTime = " + lastModifiedTime);
			// The timestamp reaches DateGenerator as a decimal string, for example 0 becomes "0".
			tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));
		} catch (Exception e) {
			logger.debug("caught exception e");
			e.printStackTrace();
		}
		// When a getter throws, the row is returned with only the columns added before it.
		return tData;
	}

}
