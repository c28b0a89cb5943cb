package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoMap;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * Runs two clean-ups: first dangling L2 interfaces, then each class in JdoMap's GC list.
 */
public class DeletedObjectGcAgent extends AgentBase implements TopologyBuildAgent
{
	//
	// Agent to clean-up the db from old stale objects
	//

	// Logging
	private static Logger log_ = LogFactory.getLogger(DeletedObjectGcAgent.class);

	/**
	 * Run the agent.
	 *
	 * @param runId	ID of the run under which objects being discovered are tagged
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		// Get a transaction context
		TopologyActionContext ctx = null;
		try
		{
			ctx = getContext(runId, auditLog);
		
			// The dangling-object pass commits before the per-class passes, and its failure does
			// not stop them.
			try
			{
				ctx.getPersistenceManager().currentTransaction().begin();
				gcDanglingObjects(ctx);
				ctx.getPersistenceManager().currentTransaction().commit();
			}
			catch(Exception ex)
			{
				try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
				log_.error(TopomgrTopobuilderLocalizedMessages.getString("DeletedObjectGcAgent.E.0"), ex);
			}

			// Get the list of GC Jdo classes
			List list = JdoMap.getGcJdoClasses();

			// Call the gcJdo method on all classes in the list
			Iterator iter = list.iterator();
			while (iter.hasNext())
			{
				// Each class runs in its own transaction, so a failing class is rolled back alone
				// and the rest still run.
				try
				{
					ctx.getPersistenceManager().currentTransaction().begin();
					gcClass((Class)iter.next(), ctx);
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("DeletedObjectGcAgent.E.0"), ex);
				}
			}
		}
		finally
		{
			try { releaseContext(ctx); } catch(Exception ex) { }
		}
	}

	/**
	 * Calls gcJdo(TopologyActionContext) on the class by reflection. Invoking with a null target
	 * requires the method to be public and static. A class lacking it, or whose method throws, is
	 * logged and skipped.
	 */
	void gcClass(Class cls, TopologyActionContext ctx)
	{
		try
		{
			// Get the method
			Class[] cParams = new Class[1];
			cParams[0] = TopologyActionContext.class;
			Method m = cls.getMethod("gcJdo", cParams);
	
			// Call the gcJdo method
			Object[] cArgs = new Object[1];
			cArgs[0] = ctx;
			m.invoke(null, cArgs);
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("DeletedObjectGcAgent.E.1", new Object[] { cls }), ex);
		}
	}

	/**
	 * Clean up objects that were created but not attached to anything else.
	 */
	void gcDanglingObjects(TopologyActionContext ctx)
	{
		try
		{
			// Only L2Interfaces that don't belong to anything are removed
			String query = "parentL2Interface_ == null";
log_.debug("Query = " + query);

			BaseJdo[] results = runQuery(query, null, L2InterfaceJdo.class, ctx);
			// A failure partway is caught here, so the caller still commits the deletions already
			// made.
			if (results != null)
			{
				for (int i = 0; i < results.length; i++)
				{
					results[i].delete();
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DeletedObjectGcAgent.E.2"), ex);
		}
	}
}
