package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Utility class for Routers.
 */
public class RouterHelper
{
	/**
	 * Logger.
	 */
	private Logger LOG = LogFactory.getLogger(RouterHelper.class);
	
	private Router router_;
		
	/**
	 * The helper works on the given router in place.
	 */
	public RouterHelper(Router router)
	{
		router_ = router;
    }

	/**
	 * Correlates interfaces with the routing table, copying interfaces
	 * into the interfaces array from those routes defined by the
	 * routing table. 
	 */
	public void correlateWithIpInterfaces(IpInterface[] ifarray)
	{
		try {
			ArrayList ipInterfaces = new ArrayList(Arrays.asList(ifarray));
			HashSet routerInterfaceSet = new HashSet();
			
			if(!router_.hasRoutingTable())
				return;
			
			// Now extract L2 interfaces by correllating these with the
			// L2Interfaces
			
			IpRoute[] routes = router_.getRoutingTable();
			// A route matches an interface by index when both have one, otherwise by name prefix.
			// For example, route "eth0" matches "eth0" and "eth0.1".
			for(int i = 0; i < routes.length; i++) {
				
				if(routes[i].hasInterface()) {
					
					// Interfaces are matched by index, or by name when no
					// index is set. We add all correlatable IpInterfaces to the router.

					L2Interface routeInterface = routes[i].getInterface();
					
					for(Iterator ipIterator = ipInterfaces.iterator(); ipIterator.hasNext();) {
						IpInterface ifa = (IpInterface)ipIterator.next();
						L2Interface l2Interface = ifa.getL2Interface();
						
						if(routeInterface.hasIndex() && l2Interface.hasIndex()) {
							if(l2Interface.getIndex() != routeInterface.getIndex()) 
								continue;
						}
						else if(routeInterface.hasName() && l2Interface.hasName()) {
							if(!l2Interface.getName().startsWith(routeInterface.getName())
									|| (l2Interface.getName().length() > routeInterface.getName().length()
										&& Character.isDigit(l2Interface.getName().charAt(routeInterface.getName().length())))) 
								continue;
							
							// On an exact name match, replace the route's interface
							// with the L2 interface.
							
							if(l2Interface.getName().equals(routeInterface.getName())) {
								// Only an exact name match swaps the route's interface for the
								// discovered L2 object.
								routes[i].setInterface(l2Interface);
							}
						}
						else
							continue;

						// "Match" case
						
						String ip = ifa.getIpAddress().getDotNotation();
						// Loopback addresses are never attached, and the set keeps an interface
						// matched by several routes only once.
						if(!IpUtils.isLoopbackIp(ip)) {
							
							LOG.debug("Adding ip interface " 
								+ ip + " to router");
							routerInterfaceSet.add(ifa);
						}
					}
				}
			}

			// This replaces the router's interfaces with just the matched ones, which may be an
			// empty array. It is not reached when the routing table is absent or an attribute is
			// unset.
			router_.setInterfaces((IpInterface[])routerInterfaceSet.toArray(new IpInterface[0]));
		} catch (AttributeNotSetException ex) {
			LOG.warning(DiscoverAgentLocalizedMessages.getString("RouterHelper.W.0"));
		}
	}

	public Router getRouter()
	{
		return router_;
	}
	
	
}
