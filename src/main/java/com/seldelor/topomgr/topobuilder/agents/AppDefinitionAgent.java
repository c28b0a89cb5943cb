/*
 * Builds application topology from application templates. It fetches the templates from the
 * template service and loads all application servers once, sharing that collection across every
 * template. Each template is then handled in its own transaction: it finds or creates the
 * application by name, finds or creates one functional group per template group, and adds as
 * members the servers whose collation subtype equals that group's template name. Errors are
 * logged, not rethrown, and a failure while defining one template rolls back only that template's
 * changes.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.discover.template.TemplateServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class AppDefinitionAgent
	extends AgentBase
	implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.topobuilder.agents.AppDefinitionAgent.class);
	
	/**
	 * Gets the context for runId and returns early when the template lookup failed. The finally
	 * block still releases the context on that early return, and any error from releasing it is
	 * ignored.
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		TopologyActionContext	ctx = null;
		
		try
		{
			Collection			appSvrs = null;
			
			log_.debug("AppDefinitionAgent starting...");
			ctx = getContext(runId);
			
			ArrayList 	templates = getTemplates();
			if(templates == null) return;
			
			appSvrs = AppServerJdo.getAll(ctx, false);
			
			Iterator	iter = templates.iterator();
			while(iter.hasNext())
			{
				ApplicationTemplate		at = (ApplicationTemplate)iter.next();
				defineApplicationByTemplate(at, appSvrs, ctx);
			}
		}
		catch(Exception ex)
		{
			// Reached only when the context, template or server lookup throws, which ends the
			// whole run. Exceptions while defining a template are caught inside
			// defineApplicationByTemplate and never reach here.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.0"), ex);
		}
		finally
		{
			try { releaseContext(ctx); } catch(Exception ex) {}
		}
	}
	
	/**
	 * Returns the template list, or null if any step throws, after logging the error. The finally
	 * block terminates the accessor whether the service call succeeds or fails.
	 */
	ArrayList getTemplates()
	{
		ServiceAccessor accessor = null;
		try
		{
			accessor = new ServiceAccessor(TemplateServiceInterface.class);
			TemplateServiceInterface		svc = (TemplateServiceInterface)accessor.getService();
			
			ArrayList templates = svc.getApplicationTemplates();
			return templates;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.1"), ex);
		}
		finally
		{
			if (accessor != null)
				accessor.terminate();
		}
		
		return null;
	}
	
	void defineApplicationByTemplate(ApplicationTemplate template, Collection appSvrs, TopologyActionContext ctx)
	{
		try
		{
			// Every path after this point either commits or, through the catch, rolls back, so no
			// template leaves its transaction open.
			ctx.getPersistenceManager().currentTransaction().begin();
			
			//	Check for existing...
			//
			ApplicationJdo		app = findAppByName(template.getName(), ctx);
			// Applications are matched by name alone, so a template whose name already exists
			// updates that application and does not create a second one.
			if(app == null)
			{
				Application 	a = (Application)ModelFactory.newInstance(Application.class);
				a.setName(template.getName());
				
				app = ApplicationJdo.persistJdo(a, ctx);
			}
			
			TemplateGroup[]		svrTemplates = template.getMemberSet();
			if(svrTemplates == null)
			{
				log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("AppDefinitionAgent.E.2",new Object[] {template.getName()}));
				// Committing here keeps a newly created application even though its template has
				// no member set.
				ctx.getPersistenceManager().currentTransaction().commit();
				return;
			}
			
			for(int i=0; i<svrTemplates.length; i++)
			{
				if(svrTemplates[i] == null)
				{
					log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("AppDefinitionAgent.E.3",new Object[] {template.getName()}));
					continue;
				}
				
				//	Create a new group or get a reference to an existing one...
				//
				FunctionalGroupJdo		funcGroup = findFunctionalGroup(app, svrTemplates[i].getName(), ctx);
				if(funcGroup == null)
				{
					FunctionalGroup 		fg = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
					// The group points to its application through a new model object that carries
					// only the name, not through the persisted application.
					Application				appShell = (Application)ModelFactory.newInstance(Application.class);
					appShell.setName(app.getName());
					
					fg.setGroupName(svrTemplates[i].getName());
					fg.setApp(appShell);
					
					funcGroup = FunctionalGroupJdo.persistJdo(fg, ctx);
					
					//	Add this group to the application...
					//
					FunctionalGroup[]		existingGroups = null;
					if(app.hasGroups())
						existingGroups = app.getGroups();
					
					// Grows the group array by one and puts the new group last. With two existing
					// groups, the new array has length 3, the loop copies indices 0 and 1, and j
					// ends at 2. With no groups, the length is 1, the loop never runs, and
					// existingGroups is never read.
					FunctionalGroup[]		newGroups = null;
					if(existingGroups == null)
					{
						newGroups = new FunctionalGroup[1]; 
					}
					else
					{
						newGroups = new FunctionalGroup[existingGroups.length+1];
					}
					
					int j = 0;
					for(j=0; j<newGroups.length-1; j++)
						newGroups[j] = existingGroups[j];
					
					newGroups[j] = funcGroup;
					app.setGroups(newGroups);
				}
				
				//	Locate the member servers...
				//
				AppServerJdo[]		servers = findMemberServers(appSvrs, svrTemplates[i].getTemplate().getName(), ctx);
				
				//	Associate the servers to this functional group...
				//
				addComponentsToGroup(funcGroup, servers, ctx);
			}
			
			// Commits all groups and memberships for this template together.
			ctx.getPersistenceManager().currentTransaction().commit();
		}
		catch(Exception ex)
		{
			// An error from the rollback itself is ignored so that the original exception is still
			// logged.
			try { ctx.getPersistenceManager().currentTransaction().rollback(); }
			catch(Exception rex) {}
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.1"), ex);
		}
	}
	
	/**
	 * Returns the first application whose name equals the given name. It returns null when there
	 * is no match or the query fails.
	 */
	ApplicationJdo findAppByName(String name, TopologyActionContext ctx)
	{
		try
		{
			//	Escape the name so it stays inside the string literal...
			//
			String safeName = (name == null) ? null : name.replace("\\", "\\\\").replace("\"", "\\\"");
			String query = "name_ == \"" + safeName + "\"";
			log_.debug("Query = " + query);
			String varDecl = "com.seldelor.topomgr.jdo.topology.app.ApplicationJdo app";
			
			BaseJdo[] results = runQuery(query, varDecl, ApplicationJdo.class, ctx);
			if(results != null && results.length>0)
			{
				return (ApplicationJdo)results[0];
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.4"), ex);
		}
		
		return null;
	}
	
	/**
	 * Scans the application's groups in order and returns the first whose name is an exact,
	 * case-sensitive match. Null entries are skipped.
	 */
	FunctionalGroupJdo findFunctionalGroup(ApplicationJdo app, String groupName, TopologyActionContext ctx)
	{
		try
		{
			FunctionalGroup[]		groups = app.getGroups();
			if(groups == null) return null;
			
			for(int i=0; i<groups.length; i++)
			{
				if(groups[i] != null && 
				   groups[i].getGroupName().equals(groupName))
				{
					return (FunctionalGroupJdo)groups[i];
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.5"), ex);
		}
		
		return null;
	}
	
	/**
	 * Filters the shared server collection and keeps each server whose collation subtype equals
	 * templateName. It returns an empty array when none match and null when the scan throws.
	 */
	AppServerJdo[] findMemberServers(Collection appSvrs, String templateName, TopologyActionContext ctx)
	{
		try
		{
			ArrayList	members = new ArrayList();
			
			Iterator	iter = appSvrs.iterator();
			while(iter.hasNext())
			{
				AppServerJdo	apj = (AppServerJdo)iter.next();
				String subtype = InterfaceIntrospector.getCollationSubtype(apj);
				if(subtype != null && subtype.equals(templateName))
					members.add(apj);
			}
			
			return (AppServerJdo[])members.toArray(new AppServerJdo[0]);
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.6"), ex);
		}
		
		return null;
	}
	
	/**
	 * Merges the servers into the group's members, comparing them by GUID, and puts the added
	 * servers before the existing ones. With old members [A, B] and servers [B, C], B is skipped
	 * and the result is [C, A, B].
	 */
	void addComponentsToGroup(FunctionalGroupJdo funcGroup, AppServerJdo[] servers, TopologyActionContext ctx)
	{
		try
		{
			ArrayList		newList = new ArrayList();
			
			//	These servers could already be on this list!!!
			//
			ModelObject[]		oldList = new ModelObject[0];
			if(funcGroup.hasMembers())
				oldList = funcGroup.getMembers();
			
			for(int i=0; i<servers.length; i++)
			{
				boolean found = false;
				for(int j=0; j<oldList.length; j++)
				{
					//	If we find a match, break out...
					//
					if(servers[i].getGuid().equals(oldList[j].getGuid()))
					{
						found = true;
						break;
					}
				}
				
				if(!found)
					newList.add(servers[i]);
			}
			
			//	Add the old items to the list of new items...
			//
			for(int i=0; i<oldList.length; i++)
				newList.add(oldList[i]);
			
			// Replaces the whole member array, so members already in the group are kept only
			// because they were appended above.
			funcGroup.setMembers((ModelObject[])newList.toArray(new ModelObject[0]));
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDefinitionAgent.E.7"), ex);
		}
	}
}
