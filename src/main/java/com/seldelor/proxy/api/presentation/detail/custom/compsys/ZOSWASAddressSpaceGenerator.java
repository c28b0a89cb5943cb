/*
 * Builds a detail table of address spaces under the object whose guid is id. One query fetches
 * address spaces by a prefix match on parentAddressSpace_. For each one that has a parent, a
 * second query counts its realizes relationships, and only those with at least one become rows.
 * Each row holds ten columns: nine text values read through DataExtractor from detailData, and a
 * last modified time formatted as a date. The inherited id, detailData and tableContent feed both
 * the queries and the returned model, and a single failed relationship query skips just that
 * address space.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Lists address spaces whose parentAddressSpace_ value starts with id and that are the source of
 * at least one realizes relationship.
 */
public class ZOSWASAddressSpaceGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1;

	private static final Logger logger = LogFactory
			.getLogger("ZOSAddressSpaceGenerator");

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
			+ "5724-M19\n"
			+ "(C)Copyright Example Vendor 2006.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "\n";

	@Override
	public DetailTableModel getModel() {
		// zos is only used for logging here.
		ModelObjectLite zos = ((ModelObjectLite) detailData.get(this.id));
		// Fetching zos from detailData happens before the try, so an exception there, such as a
		// failed cast, leaves the method instead of returning null.
		logger.debug("zos = " + zos + " id = " + this.id);

		List data = new ArrayList();
		try {
			// A failure getting the manager lands in the outer catch, so the method returns null.
			TopologyManager manager = getTopologyManager();

			// This is a prefix match, so any stored value beginning with id's text matches, not
			// only an exact equal.
			String queryString = "parentAddressSpace_.startsWith(\"" + id.toString() + "\")";
			// For an id whose text is G1, the query is parentAddressSpace_.startsWith("G1"), which
			// also matches a stored value such as G12.
			logger.debug("queryString = " + queryString);

			Collection coll = manager.find(AddressSpace.class, queryString,
					null, false);
			logger.debug("AddressSpace collection size returned = "
					+ coll.size());

			if (coll != null && coll.size() > 0) {

				Iterator it = coll.iterator();
				while (it.hasNext()) {
					AddressSpace addressSpace = (AddressSpace) it.next();

					// The guid, not the display name, identifies the address space in the
					// relationship query below.
					Guid addressSpaceGuid = addressSpace.getGuid();
					String addressSpaceID = addressSpace.getDisplayName();
					logger.debug("addressSpace = " + addressSpace);

					// Address spaces without a parent are skipped and get no row, even when they
					// match the prefix query.
					if (addressSpace.hasParent()) {
						Class relTargetClass = Relationship.class;
						List expectedRelTypes = new ArrayList(4);

						logger.debug("targetClass = " + relTargetClass);

						// Only the number of realizes relationships with this address space as
						// source matters. The relationships themselves are never read.
						String aQueryString = "type_==\"realizes\" && source_==\""
								+ addressSpaceGuid.toString() + "\"";
						logger.debug("queryString = " + aQueryString);

						Collection relationships = null;
						// A failing relationship query is logged as an error and only this address
						// space is skipped, since the loop continues with the next one. Failures
						// elsewhere in the loop end the whole method with null.
						try {
							relationships = manager.find(relTargetClass,
									aQueryString, null, false);
						} catch (Exception e) {
							logger.error(e);
							continue;
						}
						logger.debug("found " + relationships.size()
								+ " realizes relationships");

						// For example, an address space with zero realizes relationships is
						// dropped, while one with three gives exactly one row.
						if (relationships.size() > 0) {

							DetailTableData tData = new DetailTableDataImpl();
							// The address space itself is set as the row's model object, not the
							// relationships that qualified it.
							tData.setModelObject(addressSpace);

							// Values come from DataExtractor using detailData. String.valueOf
							// turns a null result into the text "null".
							Object label = DataExtractor.getValue(addressSpace, "label", detailData);
							logger.debug("label = " + label);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(label)));

							Object jobName = DataExtractor.getValue(addressSpace, "jobName", detailData);
							logger.debug("jobName = " + jobName);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_name"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(jobName)));

							Object jobUserid = DataExtractor.getValue(addressSpace, "jobUserid", detailData);
							logger.debug("jobUserid = " + jobUserid);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_userid"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(jobUserid)));

							Object jobType = DataExtractor.getValue(addressSpace, "jobType", detailData);
							logger.debug("jobType = " + jobType);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_type"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(jobType)));

							Object jobFunction = DataExtractor.getValue(addressSpace, "jobFunction", detailData);
							logger.debug("jobFunction = " + jobFunction);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_function"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(jobFunction)));

							Object procStep = DataExtractor.getValue(addressSpace, "procStep", detailData);
							logger.debug("procStep = " + procStep);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.proc_step"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(procStep)));

							Object stepName = DataExtractor.getValue(addressSpace, "stepName", detailData);
							logger.debug("stepName = " + stepName);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.step_name"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(stepName)));

							Object pgm = DataExtractor.getValue(addressSpace, "pgm", detailData);
							logger.debug("pgm = " + pgm);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.pgm"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(pgm)));

							Object pgmParm = DataExtractor.getValue(addressSpace, "pgmParm", detailData);
							logger.debug("pgmParm = " + pgmParm);
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.pgm_parm"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(pgmParm)));

							// The header is added before its value is read. An exception while
							// reading the value therefore ends the method with null, rather than
							// returning a table with an unpaired column.
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.last_modified_time"));
							String lastModifiedTime = String.valueOf(DataExtractor.getValue(addressSpace, "lastModifiedTime", detailData));
							logger.debug("lastModifiedTime = " + lastModifiedTime);
							// Unlike the other columns, the date result goes through
							// getNonNullString before being added.
							tData.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));

							// Rows are added in the order the first query's collection iterates,
							// one per qualifying address space.
							data.add(tData);
						}
					}
				}
			}

			// The return sits inside the try, so on any exception this method returns null, not an
			// empty model. Callers must handle null.
			return new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("label.was_address_space")); 
		} catch (Exception e) {
			logger.debug("caught exception e");
			e.printStackTrace();
			return null;
		}
	}

}
