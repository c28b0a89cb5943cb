/*
 * Creates Computer objects in the shared Topology from current ComputerSystem records, keeping
 * only systems with a usable name and at least one valid non-loopback IP address. For each kept
 * computer, its configuration contents become Content objects linked both ways and added to the
 * topology. An attribute error on one system is logged as a warning and only that system's
 * processing stops, while a failed query skips the whole load.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

/**
 * Loads {@link ComputerSystem} instances from a persistent data source.
 */
class JDOComputerLoader extends JDOAbstractLoader {

	static final Logger LOG = LogFactory.getLogger(JDOComputerLoader.class);

	private Topology topology_;

	/**
	 * @param topology {@link Topology}.
	 */
	JDOComputerLoader(Topology topology) {
		topology_ = topology;
	}

	/**
	 * Load computers.
	 */
	void load() {
		LOG.debug("Loading computers");
		final PersistenceManager pm = getPersistenceManager();

		try {
			final Collection systems = query(pm, ComputerSystem.class);

			int count = 0;
			for (Iterator i = systems.iterator(); i.hasNext();) {
				try {
					final ComputerSystem sys = (ComputerSystem) i.next();

					// The name falls back from name to system ID to signature; a system with none
					// of these is skipped.
					final String name = sysName(sys);
					if (name == null) {
						LOG.debug("Ignoring system without name");
						continue;
					}

					if (!sys.hasIpInterfaces()) {
						LOG.debug("Ignoring system without IP interface");
						continue;
					}

					// Validate interfaces.
					String ip = null;
					IpInterface[] ifs = sys.getIpInterfaces();
					// Interfaces are scanned in order. Loopback addresses are passed over, and the
					// first address validateIp accepts is enough, so a system whose only addresses
					// are loopback is skipped. The chosen ip serves only as a presence check.
					for (int n = 0; n < ifs.length; n++) {
						try {
							String addr = ifs[n].getIpAddress().getDotNotation();
							if (IpUtils.isLoopbackIp(addr))
								continue;
							
							if (IpUtils.validateIp(addr, false)) {
								ip = addr;
								break;
							}
						} catch (AttributeNotSetException ex) {
							// Skip interfaces without an address.
						}
					}

					if (ip == null) {
						LOG.debug("Ignoring system without valid IP interfaces: " + ifs.length);
						continue;
					}

					// The computer is added and counted before its contents are read, so an
					// attribute error while reading contents logs a warning but keeps the
					// computer.
					final Computer validSys = new Computer(name, sys);
					topology_.addComputer(validSys);
					count++;
					
					if(sys.hasConfigContents()){
						
						final LogicalContent[] configContents = sys.getConfigContents();
						
						for(int index = 0; index < configContents.length; index++){
							
							Content content = new Content(configContents[index].getDisplayName(), configContents[index]);
							validSys.getContents().add(content);
							content.setComputer(validSys);
							topology_.addContent(content);
							
							
						}
						
					}
					

					
				} catch (AttributeNotSetException e) {
					LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.20"));
				}
			}

			// Shows kept versus queried systems, e.g. "Computers loaded: 3/5" when two were
			// skipped.
			LOG.debug("Computers loaded: " + count + "/" + systems.size());
		} catch (LoaderException e) {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.21"), e);
		}
	}

	/**
	 * Get system name.
	 * 
	 * @param sys ComputerSystem object.
	 * @return System name or NULL if not available.
	 */
	private String sysName(ComputerSystem sys) {
		try {
			return sys.hasName() ? sys.getName() : sys.hasSystemId() ? sys
					.getSystemId() : sys.hasSignature() ? sys.getSignature()
					: null;
		} catch (AttributeNotSetException e) {
			return null;
		}
	}
}
