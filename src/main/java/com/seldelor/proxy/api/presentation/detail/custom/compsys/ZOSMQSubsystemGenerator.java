/*
 * Builds the detail table of MQ subsystems for the object selected by id. It asks the topology
 * manager for every MQSubsystem whose host_ text starts with id's string form and turns each one
 * into a row. Each row holds six heading/value pairs read through DataExtractor against the shared
 * detailData map: label, subsystem name, version, command prefix, controlling address space and
 * last modified time, with the time formatted by DateGenerator. The rows go into a
 * DetailTableModelImpl together with id, tableContent and a localized title. Any exception while
 * querying or building rows makes getModel return null instead of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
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
 * ZOSMQSubsystemGenerator.java
 * 
 *  provides custom generation details for ZOSMQSubsystem detail tab
 */

public class ZOSMQSubsystemGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("ZOSMQSubsystemGenerator");
    private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Exemplar Systems\n5724-M19\n(C)Copyright Exemplar Systems " +
		"2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Exemplar Systems.\n\n";


	/**Constructor 
	 */
	public ZOSMQSubsystemGenerator() {
		super();
	}

	/**Gets the details of the model
	 * 
	 * @return The model
	 */
	@Override
	public DetailTableModel getModel() {
		// Get the top level object
		ModelObjectLite zos = (ModelObjectLite) detailData.get(id);
		logger.debug("zos = " + zos + " id = " + id);

		// Retrieves details about the model
		List data = new ArrayList();
		
		// try to get details
		try {	
			TopologyManager manager = getTopologyManager();
			// The id text is quoted into the query expression, so the match is a prefix test on
			// host_; an id printing as A1 matches host_ values A1 and A1B alike.
			String queryString = "host_.startsWith(\"" + id.toString() + "\")";
			logger.debug("queryString = " + queryString);
			Collection coll =  manager.find(MQSubsystem.class, queryString, null, false);
			logger.debug("coll.size = " + coll.size());
			// An empty result adds no rows, but the model is still built below with an empty data
			// list.
			if(coll != null && coll.size() > 0) {
				Iterator it = coll.iterator();
				while (it.hasNext())
				{
					MQSubsystem mq = (MQSubsystem)it.next();
					// Each addColumn is followed by its addValue, so headings and cell values stay
					// paired by position; reordering one without the other would misalign the row.
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(mq);
					// label
					Object label = DataExtractor.getValue(mq, "label", detailData);
					logger.debug("label = " + label);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
					// String.valueOf turns a null extracted value into the text "null" rather than
					// failing.
					tData.addValue(TextGenerator.getComponent(String.valueOf(label))); 
					// subsystem name
					Object subsystemName = DataExtractor.getValue(mq, "subsystemName", detailData);
					logger.debug("subsystemName = " + subsystemName);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.subsystem_name"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(subsystemName))); 
					// version
					Object versionString = DataExtractor.getValue(mq, "versionString", detailData);
					logger.debug("versionString = " + versionString);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.version"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(versionString))); 
					// command prefix
					Object commandPrefixName = DataExtractor.getValue(mq, "commandPrefixName", detailData);
					logger.debug("commandPrefixName = " + commandPrefixName);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.command_prefix"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(commandPrefixName
					))); 
					//controlling address space 
					Object controllingAddressSpace = DataExtractor.getValue(mq, "controllingAddressSpace", detailData);
					logger.debug("controllingAddressSpace = " + controllingAddressSpace);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.controlling_address_space"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(controllingAddressSpace))); 
					//last modified time 
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.last_modified_time"));
					// The time is first turned into a string, so a missing value reaches
					// DateGenerator.getDate as "null"; its result passes through getNonNullString
					// before becoming the cell.
					String lastModifiedTime = String.valueOf(DataExtractor.getValue(mq, "lastModifiedTime", detailData));
					logger.debug("lastModifiedTime = " + lastModifiedTime);
					tData.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));
					data.add(tData);
				}
			}
			DetailTableModel dtm = new DetailTableModelImpl(data,id,tableContent,
				ProxyApiLocalizedMessages.getUIString("label.mq_subsystem"));

			return dtm;
			
		} catch (Exception e) {
			// Errors are only logged and printed; control falls through to return null, so callers
			// must handle a null model.
			logger.debug("caught exception e");
			e.printStackTrace();
		}		
		return null;
	}

}
