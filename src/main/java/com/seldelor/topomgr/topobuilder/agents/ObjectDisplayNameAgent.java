package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoMap;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.jdo.Extent;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.transaction.UserTransaction;

/**
 * Traverses (all) Objects in the database and sets all
 * the undefined Names
 */
public class ObjectDisplayNameAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(ObjectDisplayNameAgent.class);

	/**
	 * Constructor
	 */
	public ObjectDisplayNameAgent()
	{
		super();
	}

	public void run(UserTransaction tx, long runId, List auditLog)
	{
		TopologyActionContext ctx = null;
		
		try
		{
			ctx = getContext(runId, auditLog);
			// Generate names
			generateAppServerDisplayNames(ctx);
			generateJ2EEDomainDisplayNames(ctx);
			generateServiceDisplayNames(ctx);
			// Runs last, so its query only finds objects that the typed passes left without a
			// persistent name.
			generateMissingDisplayNames(ctx);
		}
		finally
		{
			// ctx is still null here if getContext failed. Any exception from releasing it is
			// dropped.
			try { releaseContext(ctx); } catch (Exception e) {}
		}
	}
	
	/**
	 * Types whose display names the three typed passes leave alone. The catch-all pass does not
	 * consult this set.
	 */
	static Set excludeClasses_ = new HashSet();
	static
	{
		excludeClasses_.add(DatabaseServer.class);
		excludeClasses_.add(WebSphereServer.class);
		excludeClasses_.add(WebSphereCell.class);
		excludeClasses_.add(DominoServer.class);
		excludeClasses_.add(MySAPABAPApplicationServer.class);
		excludeClasses_.add(MySAPJ2EEEngineInstance.class);		
	}
	
	/**
	 * Returns true if cls is one of the excluded types or extends or implements one of them.
	 */
	static boolean isExcludedClass(Class cls)
	{
		Iterator iter = excludeClasses_.iterator();
		while(iter.hasNext())
		{
			Class exCls = (Class) iter.next();
			// isAssignableFrom also matches subclasses, so any subclass of an excluded type is
			// skipped too.
			if(exCls.isAssignableFrom(cls)) return true;
		}
		return false;
	}
	
	/**
	 * Generates the names of the app servers
	 */
	void generateAppServerDisplayNames(TopologyActionContext ctx)
	{
		try
		{
			Collection appSvrs = AppServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = appSvrs.iterator();
			while(iter.hasNext())
			{
				AppServer svr = (AppServer) iter.next();
				if(isExcludedClass(svr.getClass())) continue;
				// Each object gets its own transaction, so one failure rolls back only that object
				// and the loop moves on.
				ctx.getPersistenceManager().currentTransaction().begin();
				try
				{
					// Get the dns name based on the port entry
					String dnsName = getDnsNameByPort(svr.getPrimarySAP(), ctx);
					// For example, a DNS name hostA and port 9080 give "hostA:9080". If the lookup
					// fails, the name becomes "unknown:9080".
					String displayName = dnsName + ":" + svr.getPrimarySAP().getPortNumber();
					((BaseJdo)svr).setDisplayName(displayName);
					PersistentObjectJdo poJdo = findPersistentObjectJdo(ctx, ((BaseJdo)svr).getGuid());
					// A guid with no persistent object record is logged, and the display name set
					// above is still committed.
					if(poJdo == null)
					{
						log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("ObjectDisplayNameAgent.E.0",new Object[] { ((BaseJdo)svr).getGuid() }));
					}
					else
					{
						poJdo.setName(displayName);					
					}
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}					
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.1"),ex);
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.1"),ex);
		}
	}

	/**
	 * Generates the names of the j2ee domains
	 */
	void generateJ2EEDomainDisplayNames(TopologyActionContext ctx)
	{
		try
		{
			Collection domains = J2EEDomainJdo.getAllWithRunId(ctx, false);
			Iterator iter = domains.iterator();
			while(iter.hasNext())
			{
				J2EEDomain d = (J2EEDomain) iter.next();
				if(isExcludedClass(d.getClass())) continue;
				ctx.getPersistenceManager().currentTransaction().begin();
				try
				{
					// Get the dns name based on the port entry
					String dnsName = getDnsNameByPort(d.getPrimarySAP(),  ctx);
					String displayName = dnsName + ":" + d.getPrimarySAP().getPortNumber();
					((BaseJdo)d).setDisplayName(displayName);
					PersistentObjectJdo poJdo = findPersistentObjectJdo(ctx, ((BaseJdo)d).getGuid());
					if(poJdo == null)
					{
						log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("ObjectDisplayNameAgent.E.2",new Object[] { ((BaseJdo)d).getGuid() }));
					}
					else
					{
						poJdo.setName(displayName);											
					}
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}					
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.3"),ex);
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.3"),ex);
		}
	}

	/**
	 * Generates the names of the services
	 */
	void generateServiceDisplayNames(TopologyActionContext ctx)
	{
		try
		{
			Collection services = ServiceJdo.getAllWithRunId(ctx, false);
			Iterator iter = services.iterator();
			while(iter.hasNext())
			{
				Service s = (Service) iter.next();
				if(isExcludedClass(s.getClass())) continue;
				ctx.getPersistenceManager().currentTransaction().begin();
				try
				{
					// Get the dns name based on the port entry
					String dnsName = getDnsNameByPort(s.getPrimarySAP().getBindAddress(),  ctx);
					String displayName = dnsName + ":" + s.getPrimarySAP().getBindAddress().getPortNumber();	
					((BaseJdo)s).setDisplayName(displayName);
					PersistentObjectJdo poJdo = findPersistentObjectJdo(ctx, ((BaseJdo)s).getGuid());
					if(poJdo == null)
					{
						log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("ObjectDisplayNameAgent.E.4",new Object[] { ((BaseJdo)s).getGuid() }));
					}
					else
					{
						poJdo.setName(displayName);
					}					
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}					
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.5"),ex);
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.5"),ex);
		}
	}
	
	/**
	 * Finds the persistent object Jdo
	 * @param ctx - transaction context, cannot be null
	 * @param id - guid for the object, cannot be null
	 * @return persistent object jdo, or null when the guid has none
	 */
	PersistentObjectJdo findPersistentObjectJdo(TopologyActionContext ctx, Guid id)
	{
		JdoPrimaryKey pk = new JdoPrimaryKey(id);
		try
		{
        PersistentObjectJdo poJdo = (PersistentObjectJdo)ctx.getPersistenceManager().getObjectById(pk, true);
        return poJdo;		
		}
		catch(JDOObjectNotFoundException ex)
		{
			return null;
		}
	}
	
	
	/**
	 * Gets the dns name for the port
	 * @param port - The port entry, cannot be null
	 * @param ctx - context, cannot be null
	 * @return dns name, returns "unknown" if unable to set
	 */
	String getDnsNameByPort(BindAddress port, TopologyActionContext ctx)
	{
		try
		{
			// The wildcard address names no host, so the name is taken from the host's primary
			// address instead. A null address throws here and ends in "unknown".
			if(port.getIpAddress().getDotNotation().equals("0.0.0.0"))
			{
				// Bound to any address, use the primary address
				String hostname = getHostNameByIp(port.getPrimaryIpAddress(), ctx);
				if(hostname != null && hostname.equals("unknown") == false)
					return hostname;
				else
					return port.getPrimaryIpAddress().getDotNotation();

			}
			else if(port.getIpAddress().getDotNotation().equals("127.0.0.1"))
			{
				// This is the loopback address
				String hostname = getHostNameByIp(port.getPrimaryIpAddress(), ctx);
				if(hostname != null && hostname.equals("unknown") == false)
					return hostname + "(loopback)";
				else
					return port.getPrimaryIpAddress().getDotNotation() + "(loopback)";
			}

			// For a specific address, the order is: DNS names on that address, then the owning
			// host's name via the primary address, then the dotted address itself.
			String hostname = getDnsNameByIp(port.getIpAddress(), ctx);
			if(hostname == null || hostname.equals("unknown"))
			{
				hostname = getHostNameByIp(port.getPrimaryIpAddress(), ctx);
			}
			if(hostname != null && hostname.equals("unknown") == false)
				return hostname;
			else
				return port.getIpAddress().getDotNotation();
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.6"),ex);
		}
		// Reached only after an exception. Callers then build "unknown:<port>".
		return "unknown";
	}

	/**
	 * Gets the host name by IP, returns the fully qualified name
	 * @param ip - ip of interest
	 * @param ctx - transaction context, cannot be null
	 * @return name the node represented by the IP, otherwise returns "unknown"
	 */
	String getHostNameByIp(IpAddress ip, TopologyActionContext ctx)
	{
		try
		{
			IpInterface ipif = findInterfaceByIp(ip, ctx);
			// Prefers the parent's fully qualified name, with an empty string treated as absent.
			// Otherwise it falls back to the first DNS name of the interface address.
			if(ipif != null && ipif.hasParent() && ipif.getParent().hasFqdn())
			{
				// Prefer the fully qualified name of the parent
				String hostname = ipif.getParent().getFqdn();
				if(hostname != null && hostname.equals("") == false) return hostname;
			}
			if(ipif != null && ipif.getIpAddress().hasFqdns())
			{
				if(ipif.getIpAddress().getFqdns().length > 0) return ipif.getIpAddress().getFqdns()[0].getFqdn();
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.7"),ex);
		}
		// "unknown" is returned instead of null, and callers compare against that string.
		return "unknown";
	}

	/**
	 * Gets the dns name by IP, returns the fully qualified name
	 * @param ip - ip of interest
	 * @param ctx - transaction context, cannot be null
	 * @return name the node represented by the IP, otherwise returns "unknown"
	 */
	String getDnsNameByIp(IpAddress ip, TopologyActionContext ctx)
	{
		try
		{
			IpInterface ipif = findInterfaceByIp(ip, ctx);
			// Unlike getHostNameByIp, this looks only at DNS names on the address, never at the
			// parent's name.
			if(ipif != null && ipif.getIpAddress().hasFqdns())
			{
				if(ipif.getIpAddress().getFqdns().length > 0) return ipif.getIpAddress().getFqdns()[0].getFqdn();
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.7"),ex);
		}
		return "unknown";
	}

	
	/**
	 * Generates display names for objects that don't have it
	 */
	void generateMissingDisplayNames(TopologyActionContext ctx)
	{
		try
		{
			PersistentObjectJdo objs[] = getObjectsWithoutDisplayName(ctx);
			// null means the query failed. An empty result gives a zero-length array and no
			// iterations.
			if(objs == null) return;
		    for(int i=0; i<objs.length; i++)
			{
				// Convert the persistent object to regular object
				BaseJdo jdo = getObjectByPersistentObject(objs[i], ctx);
				// The class could not be mapped or the object not loaded. It is skipped without
				// opening a transaction.
				if(jdo == null) continue;

				ctx.getPersistenceManager().currentTransaction().begin();
				try
				{
					// Update the display name
					String displayName = jdo.generateDisplayName();
					jdo.setDisplayName(displayName);
					// Update the display name in the persistent entry
					objs[i].setName(displayName);
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}					
					// Failures here are logged only at debug level, and the loop continues.
					log_.debug("Can't generate display name", ex);
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.8"),ex);
		}
	}
	
	/**
	 * Gets all of the objects that do not have a display names
	 */
	PersistentObjectJdo[] getObjectsWithoutDisplayName(TopologyActionContext ctx)
	{
		Query query = null;
		try
		{
			// Selects entries with no name that are not archived.
			String filter = "name_ == null && archived_ != true";
			PersistenceManager pm = ctx.getPersistenceManager();
			// true includes subclasses of PersistentObjectJdo in the extent.
			Extent extent = pm.getExtent(PersistentObjectJdo.class, true);
			query = pm.newQuery(extent);
			query.setFilter(filter);
			// Evaluated without regard to uncommitted in-memory changes. The earlier passes have
			// already committed theirs.
			query.setIgnoreCache(true);
			Collection result = (Collection)query.execute();
			if (result == null) return null;
			PersistentObjectJdo jdos[] = (PersistentObjectJdo[]) result.toArray(new PersistentObjectJdo[0]);
			return jdos;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.9"),ex);
		}
		finally
		{
			// The results were copied into the array above, so closing them here is done after
			// use.
			try { query.closeAll(); } catch (Exception ex) { }
		}
		return null;
	}
	
	/**
	 * Maps persistent object back to object
	 *
	 */
	BaseJdo getObjectByPersistentObject(PersistentObjectJdo poJdo, TopologyActionContext ctx)
	{
		try
		{
			// The stored class name must be loadable here. If it is not, ClassNotFoundException
			// ends in the catch and null is returned.
			Class objCls = Class.forName(poJdo.getClassName());
			Class jdoKeyCls = JdoMap.getJdoKeyClass(objCls);
			if(jdoKeyCls == null)
			{
				log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("ObjectDisplayNameAgent.E.10",new Object[] { objCls }));
				return null;
			}
			Class paramCls[] = new Class[1];
			paramCls[0] = String.class;
			Constructor c = jdoKeyCls.getConstructor(paramCls);
			Object params[] = new Object[1];
			// The key string is the guid followed by "-0". For example, guid G gives "G-0". The
			// key class must have a public constructor taking one String.
			params[0] = "" + poJdo.getGuid() + "-" + 0;
			Object key = c.newInstance(params);
	        PersistenceManager pm = ctx.getPersistenceManager();		
			return (BaseJdo) pm.getObjectById(key, true);
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ObjectDisplayNameAgent.E.11"),ex);
		}
		return null;
	}
}
