/*
 * Builds the table of UDP ports owned by the computer system that is the parent of the selected
 * object, pairing each port with the address space that reaches it. From all accessedVia
 * relationships it keeps those going from an AddressSpace to a UdpPort whose IP interface's parent
 * has that computer system's guid. Each kept pair yields a row of port number, one IP address
 * column for every IpInterface found by the port's interface guid, and the address-space label.
 * Errors during the search stop it but keep earlier rows, and a missing parent gives an empty
 * table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * ZOSUDPPortGenerator
 * provides custom generation details for UDPPorts
 */
public class ZOSUDPPortGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("ZOSUDPPortGenerator");

    private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Exemplar Systems\n5724-M19\n(C)Copyright Exemplar Systems " +
		"2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Exemplar Systems.\n\n";
	
	/**Constructor
	 * 
	 */
	public ZOSUDPPortGenerator() {
		super();
	}

	/** Gets the details of the model.
	 *
	 * @return The model details
	 */
	@Override
	public DetailTableModel getModel() {
		// Retrieves all the details of the model
		List data = new ArrayList();
		TopologyManager manager = getTopologyManager();
		
		int udpPortCount = 0;
		ModelObjectLite zos = (ModelObjectLite) detailData.get(id);
		logger.debug("zos = " + zos + " id = " + id);
		
		// get the computerSystem
		ModelObjectLite computerSystem = (ModelObjectLite) DataExtractor.getValue(zos, "parent", detailData);
		Object csGuid = DataExtractor.getValue(computerSystem, "guid", detailData);
		logger.debug("csGuid = " + csGuid);
		// When no parent is found the query is skipped and an empty model is returned.
		if(computerSystem != null) { 
			try {
				// qurey for all the accessedVia relationships from AddressSpace to UdpPort
				Class relTargetClass = Relationship.class;
				String queryString = "type_==\"accessedVia\"";
				logger.debug("queryString = " + queryString);
				// The query is not restricted to UDP ports or this system; those checks run per
				// relationship below.
				Collection relationships =  manager.find(relTargetClass, queryString, null, false);
				if(relationships != null) {
					logger.debug("# of relationships returned = " + relationships.size());
					Iterator i = relationships.iterator();
					while(i.hasNext()) {
						// Declared inside the loop so each relationship starts with neither side
						// matched.
						AddressSpace as = null;
						UdpPort uport = null;
						Relationship rel = (Relationship)i.next();
						if(rel.hasSource() && rel.hasTarget()) {
							ModelObject source = rel.getSource();
							// A source of any other type leaves as null, which alone keeps the row
							// out.
							if(source instanceof AddressSpace) {
								as = (AddressSpace) source;	
							}
							ModelObject target = rel.getTarget();
							if(target instanceof UdpPort) {
								uport = (UdpPort) target;
								
								// ensure that this port is the one related to the zos
								IpInterface ipInt = uport.getIpInterface();
								logger.debug("ipInt = " + ipInt);
								ComputerSystem parent = ipInt.getParent();
								Guid parentGuid = parent.getGuid();
								logger.debug("parentGuid = " + parentGuid);
								// When the interface belongs to another system, uport is cleared
								// and the relationship is passed over.
								if(!parentGuid.equals(csGuid)) {
									uport = null;
									logger.debug("skipping this relationship");
								}
							}
						}
						logger.debug("udpPort = " + uport);
						// A row needs both an AddressSpace source and a UdpPort on this system.
						if(as != null && uport != null) {
							logger.debug("addressSpace = " + as.toString());
							logger.debug("udpPort = " + uport.toString());
							DetailTableData tData = new DetailTableDataImpl();
							
							// Add the columns
 							// port number
							int portNumber = uport.getPortNumber();
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.port_number"));
							String cellText = TextGenerator.getComponent(String.valueOf(portNumber));
							tData.addValue(cellText);
							// ipInterface -> ipAdress
							IpInterface ipInt = uport.getIpInterface();
							logger.debug("ipInt = " + ipInt.toString());
							Guid ipGuid = ipInt.getGuid();
							// The interface is queried again by its guid, and every IpInterface
							// returned adds its own address column.
							queryString = "guid_==\"" + ipGuid.toString() + "\"";
							logger.debug("queryString = " + queryString);
							Collection ipInterfaces =  manager.find(IpInterface.class, queryString, null, false);
							if(ipInterfaces != null) {
								logger.debug("# of ipInterfaces returned = " + ipInterfaces.size());
								Iterator iter = ipInterfaces.iterator();
								// Column 0 holds the port number, so the first address sits at
								// index 1; for one returned interface the address is column 1 and
								// the address-space label column 2.
								int ipColumn = 1;
								while(iter.hasNext()) {
									IpInterface ip = (IpInterface)iter.next();
									logger.debug("ip = " + ip.toString());
									IpAddress ipAddress = ip.getIpAddress();
									String dotNotation = ipAddress.getDotNotation();
									logger.debug("dotNotation = " + dotNotation);
									// add the dot notation as an ipaddress
									tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
									cellText = TextGenerator.getComponent(String.valueOf(dotNotation));
									tData.addValue(cellText);
									// Both the comparator and the actual cell text are attached at
									// the current index, and the post-increment in the next call
									// moves on for the next address.
									tData.addComparator(ipColumn, new IpAddressComparator());
									tData.addActualValue(ipColumn++, cellText);
								}// end handle ips		
							}
							// Address space name
							logger.debug("addressSpace label = " + as.getLabel());
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.address_space"));
							cellText = TextGenerator.getComponent(String.valueOf(as.getLabel()));
							tData.addValue(cellText);
							data.add(tData);
							// udpPortCount is used only for the debug line after the loop.
							udpPortCount++;
						}
					}	
				}
				logger.debug("added " + udpPortCount + " UdpPort entries");
			} catch (Exception e) {
				// A thrown exception abandons the remaining relationships; rows already collected
				// stay in data.
				logger.debug("caught exception " + e.toString());
				e.printStackTrace();
			}
		}

		// create the model
		DetailTableModel dtm = new DetailTableModelImpl(data,id,tableContent,
				ProxyApiLocalizedMessages.getUIString("label.udp_ports"));
		// The model carries whatever rows were collected, possibly none, with the localized UDP
		// ports title.
		return dtm;
	}
}
