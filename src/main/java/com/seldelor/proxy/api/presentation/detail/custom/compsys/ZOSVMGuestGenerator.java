/*
 * Builds the VM guests detail table: one row for each z/OS instance that runs, through an LPAR, a
 * VM guest or both, on the machine whose GUID equals the inherited id. getModel fetches every
 * ZSeriesComputerSystem from the topology manager and walks each one's host chain up one or two
 * levels to find which layout applies and whether it ends at id. For each match, every ZOS entry
 * in the system's installed OS array goes through addRow. addRow fills the LPAR and VM guest
 * columns from the host labels and the remaining columns from the ZOS attributes.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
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

public class ZOSVMGuestGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1;

	private static final Logger logger = LogFactory
			.getLogger("ZOSVMGuestGenerator");

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
			+ "5724-M19\n"
			+ "(C)Copyright Example Vendor 2006.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "\n";

	/**
	 * Collects rows into a list and always returns a model, even when the topology lookup fails,
	 * so the caller gets an empty table rather than an exception.
	 */
	@Override
	public DetailTableModel getModel() {
		List data = new ArrayList();
		logger.debug("zseries guid = " + id);
		try {
			TopologyManager manager = getTopologyManager();
			// Each zSeries system returned here is a candidate guest; its host links decide
			// whether it belongs to the machine identified by id.
			Collection coll = manager.getAllObjects(ZSeriesComputerSystem.class, true, true);
			logger.debug("coll.size = " + coll.size());
			if (coll != null && coll.size() > 0) {
				Iterator it = coll.iterator();
				while (it.hasNext()) {
					// This try covers one system at a time, so a failed cast or lookup skips only
					// that system and the loop goes on with the next.
					try {
					ZSeriesComputerSystem zSeries = (ZSeriesComputerSystem) it.next();
					if (zSeries != null) {
						logger.debug("zSeries = " + zSeries.toString());
						// A system with no installed OS or no host yields no row, even when its
						// own GUID equals id.
						if (zSeries.hasOSInstalled()) {
							if (zSeries.hasHostSystem()) {
								OperatingSystem[] os = zSeries.getOSInstalled();
								ComputerSystem host = zSeries.getHostSystem();
								logger.debug("host = " + host.toString());

								// Host is an LPAR (ie, not a VM).
								// Walk up LPAR host to see if it matches source id.
								if (host instanceof LPAR) {
									// Example: a system hosted on LPAR "LP1", whose host is
									// machine id, gives a row with LPAR ID "LP1" and VM guest " ".
									ComputerSystem physicalMachine = host.getHostSystem();
									if (physicalMachine != null && physicalMachine.getGuid().equals(id)) {
										// Every ZOS in the array gives its own row and other OS
										// types are skipped, so two ZOS entries give two rows with
										// the same LPAR label.
										for (int i = 0 ; i < os.length ; i++) {
											if (os[i] instanceof ZOS) {

												ZOS zos = (ZOS) os[i];
												String lparID = host.getLabel();

												logger.debug("adding row for lparID = " + lparID + ", zos = " + zos.toString());
												DetailTableData tData = addRow(zos, lparID, " ");
												data.add(tData);
											}
										}
									}
								} else if (host instanceof ZSeriesComputerSystem) {

									// The host here is itself a zSeries system, so this system is
									// a VM guest and the host's own host decides the layout.
									if (host.hasHostSystem()) {

										ComputerSystem hostHost = host.getHostSystem();

										logger.debug("hostHost = " + hostHost.toString());

										// VM Non-top-level guest.
										// Walk up to see if it matches source id.
										if (hostHost instanceof LPAR) {

											// Example: guest hosted on VM "VM1", which runs on
											// LPAR "LP2" under machine id, gives LPAR ID "LP2" and
											// VM guest "VM1".
											LPAR lpar = (LPAR) hostHost;

											if (lpar.hasHostSystem()) {

												// The cast expects an LPAR's host to be a
												// ZSeriesComputerSystem. Any other type throws
												// ClassCastException, which the per-system catch takes,
												// skipping that system.
												ZSeriesComputerSystem vmGuestLparHost = (ZSeriesComputerSystem) lpar
														.getHostSystem();

												logger.debug("VMGuestLparHost = "
														+ vmGuestLparHost.toString());

												if (vmGuestLparHost.getGuid().equals(id)) {

													for (int i = 0 ; i < os.length ; i++) {
														if (os[i] instanceof ZOS) {

															ZOS zos = (ZOS) os[i];
															String vmGuest = host.getLabel();
															String lparID = lpar.getLabel();

															logger.debug("adding row for vmGuest = "
																	+ vmGuest + " lparID = " + lparID
																	+ ", zos = " + zos);

															DetailTableData tData = addRow(zos,
																	lparID, vmGuest);
															data.add(tData);
														}
													}
												}
											}
										} else if (hostHost instanceof ZSeriesComputerSystem) {

											// VM Top-level guest.
											// Walk up to see if it matches source id.
											if (hostHost.getGuid().equals(id)) {

												for (int i = 0 ; i < os.length ; i++) {

													if (os[i] instanceof ZOS) {

														ZOS zos = (ZOS) os[i];
														String vmGuest = host.getLabel();
														// A top-level guest sits directly on the machine
														// with no LPAR between, so the LPAR column is a
														// single space; example: VM "VM1" on machine id
														// gives " " and "VM1".
														String lparID = " ";

														logger.debug("adding row for vmGuest = "
																+ vmGuest + " lparID = " + lparID
																+ ", zos = " + zos);

														DetailTableData tData = addRow(zos, lparID,
																vmGuest);
														data.add(tData);
													}
												}
											}
										}
									} else {

										// VM Top-level guest.
										// Walk up to see if it matches source id.
										if (host.getGuid().equals(id)) {

											// The host has no host of its own, so it is treated as
											// the machine itself; when it matches id, both
											// position columns are a single space.
											for (int i = 0 ; i < os.length ; i++) {

												if (os[i] instanceof ZOS) {

													ZOS zos = (ZOS) os[i];
													String vmGuest = " ";
													String lparID = " ";

													logger.debug("adding row for vmGuest = " + vmGuest
															+ " lparID = " + lparID + ", zos = " + zos);

													DetailTableData tData = addRow(zos, lparID, vmGuest);
													data.add(tData);
												}
											}
										}
									}
								}
							}
						}
					}
					} catch (Exception e) {
						// Only this system's rows are lost; rows already added for earlier systems
						// stay in the list.
						logger.debug("caught exception e");
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			// Failures outside the per-system loop end here. The model is still
			// built from the rows added before it, so the table can be partial or empty.
			logger.debug("caught exception e");
			e.printStackTrace();
		}
		logger.debug("returning data = " + data);
		// The model combines the collected rows with the inherited id and tableContent, titled
		// with the localized VM guests label.
		return new DetailTableModelImpl(data, id, this.tableContent, ProxyApiLocalizedMessages.getUIString("label.vm_guests")); 
	}

	/**
	 * Returns a row holding the ZOS as its model object and 13 column-value pairs, added in a
	 * fixed order that fixes the table's column order: LPAR ID, VM guest, then eleven z/OS
	 * attributes.
	 */
	public DetailTableData addRow(ZOS zos, String LPARID, String VMGuest) {
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(zos);
		try {
			// Each addColumn is followed directly by its addValue, so columns and values stay
			// paired by position.
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.lpar_id"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(LPARID)));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.vm_guest"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(VMGuest)));

			// Add the OS fields.
			String label = " ";
			// Each attribute that is missing on the ZOS shows as a single space, so every row
			// keeps all its columns.
			if (zos.hasLabel()) {
				label = zos.getLabel();
			}
			logger.debug("label = " + label);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(label)));

			String name = " ";
			if (zos.hasName()) {
				name = zos.getName();
			}
			logger.debug("name = " + name);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(name)));

			String OSName = " ";
			if (zos.hasOSName()) {
				OSName = zos.getOSName();
			}
			logger.debug("OSName = " + OSName);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.osname"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(OSName)));

			String SMFID = " ";
			if (zos.hasSMFID()) {
				SMFID = zos.getSMFID();
			}
			logger.debug("SMFID = " + SMFID);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.smfid"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(SMFID)));

			String netidSSCP = " ";
			if (zos.hasNetidSSCP()) {
				netidSSCP = zos.getNetidSSCP();
			}
			logger.debug("netidSSCP = " + netidSSCP);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.net_id_sscp"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(netidSSCP)));

			String versionString = " ";
			if (zos.hasVersionString()) {
				versionString = zos.getVersionString();
			}
			logger.debug("versionString = " + versionString);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.version"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(versionString)));

			String primaryJES = " ";
			if (zos.hasPrimaryJES()) {
				primaryJES = zos.getPrimaryJES();
			}
			logger.debug("primaryJES = " + primaryJES);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.primary_jes"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(primaryJES)));

			String JESNode = " ";
			if (zos.hasJESNode()) {
				JESNode = zos.getJESNode();
			}
			logger.debug("JESNode = " + JESNode);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.jes_node"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(JESNode)));

			String sysResVolume = " ";
			if (zos.hasSysResVolume()) {
				sysResVolume = zos.getSysResVolume();
			}
			logger.debug("sysResVolume = " + sysResVolume);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.sysres_volume"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(sysResVolume)));

			// A missing IPL time stays 0 and reaches DateGenerator as the string "0".
			long IPLTime = 0L;
			if (zos.hasIPLTime()) {
				IPLTime = zos.getIPLTime();
			}
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.ipl_time"));
			logger.debug("IPLTime = " + IPLTime);
			tData.addValue(DateGenerator.getDate(String.valueOf(IPLTime)));

			// A missing capacity stays 0.0 and is shown as the text "0.0".
			float processingCapacity = 0.0F;
			if (zos.hasProcessingCapacity()) {
				processingCapacity = zos.getProcessingCapacity();
			}
			logger.debug("processingCapacity = " + processingCapacity);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.processing_capacity"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(processingCapacity)));

		} catch (Exception e) {
			// An exception part way through leaves the row with only the columns added so far; it
			// is still returned and added to the table.
			logger.debug("caught exception e");
			e.printStackTrace();
		}
		return tData;
	}

}
