/*
 * Builds networks, interfaces and default routers from the computers already held in a Topology,
 * constructed with a ModelMgr as well as the topology. Each non-loopback subnet becomes one
 * Network keyed by its classless name. Each IP interface becomes an Interface linked both ways to
 * its computer and network. Router functions mark forwarding computers and set default routers for
 * computers and their networks.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;

import java.util.Iterator;

class NetworkLoader {

	private static final Logger LOG = LogFactory
			.getLogger(NetworkLoader.class);

	private ModelMgr topomgr_;

	/**
	 * Source of computers and networks, and target for the new networks and interfaces.
	 */
	private Topology topology_;

	/**
	 * Construct Loader
	 */
	NetworkLoader(ModelMgr topomgr, Topology topology) {
		topomgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Load Networks information from Computers
	 */
	void load() {
		// only load the networks, not the TopLevels!
		LOG.debug("Loading networks");
		// A missing attribute on a computer ends work on that computer only; the loop continues
		// with the next one.
		Iterator i = topology_.getAllComputers().iterator();
		while (i.hasNext()) {
			try {
				Computer sys = (Computer) i.next();
				ComputerSystem compSys = sys.getComputerSystem();

				IpInterface[] ipInters = compSys.getIpInterfaces();
				for (int n = 0; n < ipInters.length; n++) {
					IpInterface ipInter = ipInters[n];
					if (ipInter.hasIpNetwork()) {
						IpNetwork nw = ipInter.getIpNetwork();
						if (nw.hasSubnetAddress()
								&& !IpUtils.isLoopbackIp(nw.getSubnetAddress())) {
							// Every exception inside this block, missing attribute or not, drops
							// only the current interface and writes no log entry.
							try {
								String nwname = IpUtils.classlessNotation(nw
										.getSubnetAddress(), nw.getNetmask());
								Network network = topology_
										.lookupNetworkByName(nwname);
								if (network == null) {
									// if it doesnt exist, add it
									network = new Network(nwname, nw);
									topology_.addNetwork(network);
								}
								// Systems and networks are added only if absent, so a computer
								// with two interfaces on one subnet is listed there once, though
								// it gets two Interfaces.
								if (!network.getSystems().contains(sys))
									network.getSystems().add(sys);

								// add interface
								Interface inter = new Interface(ipInter);
								// fill in the references
								sys.getInterfaces().add(inter);
								inter.setComputer(sys);
								network.getInterfaces().add(inter);
								inter.setNetwork(network);
								// add inter with topology
								topology_.addInterface(inter);
								if (!sys.getNetworks().contains(network))
									sys.getNetworks().add(network);

								// The function scan repeats for each interface, so a computer on
								// two subnets offers its default route to both networks.
								if (compSys.hasFunctions()) {
									Function[] functions = compSys
											.getFunctions();
									for (int c = 0; c < functions.length; c++) {
										if (functions[c] instanceof Router) {
											Router router = (Router) functions[c];
											if (router.hasForwarding()
													&& router.getForwarding()) {
												// Forwarding is set before the default route is
												// checked for the same Router, so a forwarding
												// computer never sets its network's default router
												// from that function.
												sys.setRouter(true);
											}
											if (router.hasDefaultRoute()) {
												IpRoute defaultRoute = router
														.getDefaultRoute();
												String defaultRouter = defaultRoute
														.getNextHop()
														.getDotNotation();
												LOG.debug("Default router for system "
														+ sys.getName()
														+ " is "
														+ defaultRouter);
												if (defaultRouter != null) {
													sys
															.setDefaultRouter(defaultRouter);
													// Only the first non-router computer with a default
													// route fixes the network's value. For example, a
													// non-forwarding computer alone on two subnets with
													// next hop X gives both networks X.
													if (network
															.getDefaultRouter() == null
															&& !sys
																	.isRouter()) {
														LOG
																.debug("Default router for network "
																		+ network
																				.getName()
																		+ " is "
																		+ defaultRouter);
														network
																.setDefaultRouter(defaultRouter);
													}

												}
											}
										}
									}
								}
							} catch (AttributeNotSetException ex) {
							} catch (Exception ex) {
							}
						}
					}
				}
			} catch (AttributeNotSetException e) {
			}
		}
	}
}
