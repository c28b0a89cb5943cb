/*
 * Turns model dependencies into dependency links between already loaded computers and servers. For
 * each dependency, the target is taken as the 'from' node and the source as the 'to' node. Only
 * computer-to-server, server-to-server and server-to-computer pairs are recorded, and other pairs
 * are ignored. It runs once and registers no listener.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

class DependencyLoader
{
	private static final Logger LOG = LogFactory.getLogger(DependencyLoader.class);
	
	private ModelMgr modelmgr_;
	private Topology topology_;
	
	DependencyLoader(ModelMgr topomgr, Topology topology)
	{
		modelmgr_ = topomgr;
		topology_ = topology;
	}
	
	void load()
	{
		Collection dependencies;
		
		try
		{
			dependencies = modelmgr_.getDependencies();
		}
		catch (ModelMgrException e1)
		{
			// Without the dependency list nothing can be linked, so the load stops here.
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.17"), e1);
			return;
		}
		
		Iterator i = dependencies.iterator();
		while (i.hasNext())
		{
			try
			{
				Dependency dependency = (Dependency)i.next();
				
				ModelObject target = dependency.getTarget();				
				// A dependency missing an end is logged with its id and skipped rather than
				// failing the load.
				if (target == null)
				{
					Object[] params = new Object[] {dependency.getGuid()};
					LOG.error(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.34", params));
					continue;
				}

				Guid fromID = target.getGuid();
				
				ModelObject source = dependency.getSource();
				if (source == null)
				{
					Object[] params = new Object[] {dependency.getGuid()};
					LOG.error(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.35", params));
					continue;
				}

				Guid toID = source.getGuid();
				
				// Lookup the 'from' node as a Computer
				Computer compFrom = topology_.lookupComputerByID(fromID);
				if (compFrom != null)
				{
					Server serverTo = topology_.lookupServerByID(toID);
					// A server on the 'from' computer itself is not recorded; the check compares
					// computers by name through Computer.equals.
					if (serverTo != null && !serverTo.getComputer().equals(compFrom))
					{
						compFrom.getDependentServers().add(serverTo);
					}
					// A 'from' computer ends the checks even when nothing was added, so it is
					// never also tried as a server.
					continue;
				}
				
				// Lookup the 'from' node as a Server
				Server serverFrom = topology_.lookupServerByID(fromID);
				if (serverFrom != null)
				{
					Server serverTo = topology_.lookupServerByID(toID);
					if (serverTo != null)
					{
						serverFrom.getDependentServers().add(serverTo);
					}
					else
					{
						Computer compTo = topology_.lookupComputerByID(toID);
						if (compTo != null)
						{
							serverFrom.getDependentComputers().add(compTo);
						}
					}
					continue;
				}
				
			}
			catch (AttributeNotSetException e)
			{
				// A missing attribute aborts the remaining dependencies with an unchecked
				// exception.
				throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.18"));
			}
			
		}
	}
}
