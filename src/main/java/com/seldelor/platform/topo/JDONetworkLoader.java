/*
 * Builds the network layer of a Topology from the computers already in it. Each non-loopback IP
 * interface with a subnet becomes an Interface linked both ways to its Computer and to a Network
 * found or created under its classless name. Router functions on the computer then mark it as a
 * router and supply default routers, so computers must be loaded before load is called.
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

class JDONetworkLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory
			.getLogger(JDONetworkLoader.class);

	/**
	 * Topology that is read for computers and networks and receives the new networks and
	 * interfaces.
	 */
	private Topology topology_;

	/**
	 * Construct Loader
	 */
	JDONetworkLoader(Topology topology) {
		topology_ = topology;
	}

	/**
	 * Load Networks from Computers information
	 */
	void load() {
		// only load the networks, not the TopLevels!
		LOG.debug("Loading networks");
		// A missing attribute on a computer, caught at the end of this loop body, abandons that
		// computer's remaining interfaces but goes on with the next computer.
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
							try {
								// The name is the lookup key, so interfaces with the same subnet
								// and mask, even on different computers, share one Network.
								String nwname = IpUtils.classlessNotation(nw
										.getSubnetAddress(), nw.getNetmask());
								Network network = topology_
										.lookupNetworkByName(nwname);
								if (network == null) {
									// if it doesnt exist, add it
									network = new Network(nwname, nw);
									topology_.addNetwork(network);
								}
								// The contains checks keep a computer listed once per network even
								// with several interfaces on it, while an Interface is added for
								// every IpInterface on each call.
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

								// Functions are scanned again for each linked interface, so every
								// network the computer reaches can take a default router from it.
								if (compSys.hasFunctions()) {
									Function[] functions = compSys
											.getFunctions();
									for (int c = 0; c < functions.length; c++) {
										if (functions[c] instanceof Router) {
											Router router = (Router) functions[c];
											if (router.hasForwarding()
													&& router.getForwarding()) {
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
													// The first non-router computer with a default route
													// decides a network's default router; later
													// computers keep their own setting but leave the
													// network's unchanged.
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
								// Errors other than a missing attribute are logged and only this
								// interface is dropped.
								LOG.warning("Failed to link interface for system "
										+ sys.getName(), ex);
							}
						}
					}
				}
			} catch (AttributeNotSetException e) {
			}
		}
	}
}
