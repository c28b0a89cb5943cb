/*
 * Adds to the topology one Computer for each model computer system that has a name and at least
 * one usable IP address. Each Computer gets a Content for every configuration content of its
 * system. A system's name is its name, else its system id, else its signature. Systems lacking
 * either a name or a usable address are skipped, and an attribute error on one system is logged as
 * a warning so the others still load.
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

class ComputerLoader 
{
    private static final Logger LOG = LogFactory.getLogger(ComputerLoader.class);
    
    private ModelMgr modelmgr_;
    private Topology topology_;
    
    ComputerLoader(ModelMgr topomgr, Topology topology)
    {
        modelmgr_ = topomgr;
        topology_ = topology;
    }
    
    void load()
    {
		LOG.debug("Loading computers");

        try
        {
            Collection systems = modelmgr_.getComputerSystems();
            Iterator i = systems.iterator();
            while (i.hasNext())
            {
				ComputerSystem sys = null;
				try
				{
	                sys = (ComputerSystem) i.next();
					
					String name = sysName(sys);
					
					if (name == null) continue;

					// Systems with no IP interfaces are dropped here without a warning.
					if (!sys.hasIpInterfaces()) continue;
					
					String ip = null;
	                IpInterface[] ifs = sys.getIpInterfaces();
					for (int n=0; n<ifs.length; n++)
					{
						try
						{
							String addr = ifs[n].getIpAddress().getDotNotation();
							// Uses the same rule as Computer.getPrimaryIp: loopback and invalid
							// addresses are skipped and the first acceptable one is kept, so a
							// computer is only added when getPrimaryIp would find an address.
							if (IpUtils.isLoopbackIp(addr)
							    ||
							    !IpUtils.validateIp(addr, false))
							{
								continue;
							}
							else
							{
								ip = addr;
								break;
							}
						}
						catch (AttributeNotSetException ex)
						{
							//No ip address set on this interface
						}
					}
					
					// We don't add computers which do not have any valid ip 
					if (ip==null) continue;
					

					Computer validSys = new Computer(name, sys);
					// The computer is added before its contents; if reading contents fails, the
					// computer stays registered with the contents read so far.
					topology_.addComputer(validSys);

	                if (sys.hasConfigContents())
                    {	
	                    LogicalContent[] configContents = sys.getConfigContents();
						
						for (int index=0; index<configContents.length ; index++) 
	                    {
		            		// Each content points back to its computer and is also registered on
		            		// its own in the topology.
		            		Content content = new Content(configContents[index].getDisplayName(), configContents[index] );
							validSys.getContents().add(content);

							content.setComputer(validSys);

		                    topology_.addContent(content);
		                }
		            }
					

				}
				catch (AttributeNotSetException e)
				{
					// Only this system is skipped; the loop continues with the next one.
					LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.20"));
				}
            }
			
        }
        catch (ModelMgrException e)
        {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.21"),e);
        }
    }
    
		/**
		 * Returns null when no identifying attribute is set or reading one fails, which makes load
		 * skip the system.
		 */
		private String sysName(ComputerSystem sys)
		{
			try
			{
				if (sys.hasName())
					return sys.getName();
				else if (sys.hasSystemId())
					return sys.getSystemId();
				else if (sys.hasSignature())
					return sys.getSignature();
				else
					return null;
			}
			catch (AttributeNotSetException e)
			{
				return null;
			}
		}
    
}
