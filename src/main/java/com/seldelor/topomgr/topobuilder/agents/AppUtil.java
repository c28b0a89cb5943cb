/*
 * Static helpers that agents use to find or create applications and functional groups and to add
 * descriptors and members to them. Each adder reads the current array, copies it into a list,
 * appends the new item only if an equal one or one with the same guid is not there yet, and writes
 * the whole array back. Lookups go through the runQuery method of the agent passed in. Most
 * helpers catch and log errors and return null or leave the object unchanged instead of throwing.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServerFunctionalGroup;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerFunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.ComputerSystemFunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleFunctionalGroupJdo;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AppUtil extends AgentBase
{
  private static Logger log_ = LogFactory.getLogger(AppUtil.class);

  /**
   * Takes the agent as a parameter because runQuery is an instance method and every member of this
   * class is static.
   */
  public static ApplicationJdo findApp(String name, AgentBase agent, TopologyActionContext ctx)
  {
  	try 
  	{
  		// escape the name so it cannot break out of the string literal in the query
  		String safeName = (name == null) ? null : name.replace("\\", "\\\\").replace("\"", "\\\"");
  		// A null name is concatenated as the text null, so the query compares name_ with that
  		// four-letter string.
  		String query = "name_ == \"" + safeName + "\"";
  		log_.debug("findAppByName() - query = " + query);
  		String varDecl = "com.seldelor.topomgr.jdo.topology.app.ApplicationJdo app";
  		BaseJdo[] results = agent.runQuery(query, varDecl, ApplicationJdo.class, ctx);
  		// When several applications share the name, the first result in runQuery's order is
  		// returned.
  		if (results != null && results.length > 0)	
  		{
    		log_.debug("findAppByName() - found app " + results[0]);
  			return (ApplicationJdo)results[0];
  		}
  		else
  		{
    		log_.debug("findAppByName() - no app found");
    		return null;
  		}
  	}
  	catch (Exception ex)
  	{
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.E.0"), ex);
  		return null;
  	}
  }

  /**
   * Unlike createApplicationDef, this persists the new application at once and returns its JDO.
   */
  public static ApplicationJdo createApplication(String name, TopologyActionContext ctx) throws Exception
  {
  	Application application = (Application)ModelFactory.newInstance(Application.class);
		application.setName(name);
    log_.debug("createApplication() - creating app " + name);
    return ApplicationJdo.persistJdo(application, ctx);
  }

	/**
	 * Returns the new model object without persisting it; the ctx parameter is not used.
	 */
	public static ApplicationDef createApplicationDef(String name, TopologyActionContext ctx) throws Exception
	{
		ApplicationDef appDef = (ApplicationDef)ModelFactory.newInstance(ApplicationDef.class);
		appDef.setName(name);
		log_.debug("createApplicationDef() - creating app def " + name);
		return appDef;
	}

	public static void addAppDescriptor(ApplicationJdo appJdo, AppDescriptor appDesc)
	{
		// The name and content are read only for the debug line, so a failure reading them is
		// ignored.
		String appName = "";
		LogicalContent descContent = null;
		try
		{
			appName = appJdo.getName();
		  descContent = appDesc.getContent();
		}
		catch (Exception ignore) { }
	  log_.debug("addAppDescriptor(" + appName + ", " + descContent + ")");
		// collect the app's existing descriptors and add this new descriptor
		List lstAppDesc = null;
		// getAppDescriptors is called only when the app reports it has descriptors; otherwise the
		// list starts empty.
		if (appJdo.hasAppDescriptors())
		{
			try 
			{
				AppDescriptor[] appDescs = appJdo.getAppDescriptors();
				log_.debug("addAppDescriptor() - found " + appDescs.length + " existing app descriptor(s) in app");
				if (appDescs == null && appDescs.length <= 0)
				{
		  		log_.debug("addAppDescriptor() - found no existing app descriptors in app");
		  		lstAppDesc = new ArrayList(1);
				}
				else
				{
			  	lstAppDesc = new ArrayList(appDescs.length + 1);
			  	for (int i=0; i<appDescs.length; i++)
			  		lstAppDesc.add(appDescs[i]);
				}
			}
			catch (AttributeNotSetException anse)
			{
				// A descriptor attribute that is not set counts as no descriptors, so the array
				// written back holds only the new one.
				log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.W.1"), anse);
				lstAppDesc = new ArrayList(1);
			}
		}
		else
		{
	  	log_.debug("addAppDescriptor() - adding first app descriptor to app");
	  	lstAppDesc = new ArrayList(1);
		}
		// Duplicates are found with the descriptor's equals method, so an equal descriptor is not
		// added again.
		if (lstAppDesc.contains(appDesc))
		{
			log_.debug("addAppDescriptor() - app descriptor already present in app, skipping");
		}
		else
		{
  		log_.debug("addAppDescriptor() - adding app descriptor to app");
  		lstAppDesc.add(appDesc);
			// The list holds at least one element here, so a one-element array is filled directly
			// when it fits, and a larger array is allocated otherwise.
			appJdo.setAppDescriptors((AppDescriptor[])lstAppDesc.toArray(new AppDescriptor[1]));
		}
	}

  /**
   * Finds a Functional Group by a group name belonging to a certain application, if it 
   * exists.  If it does not exist, create such a functional group and attach it.  
   * Note: this function does nothing with the AppDescriptor.
   */
  public static FunctionalGroupJdo findOrAddFunctionalGroup(Class funcGroupClass, ApplicationJdo app, 
  		                                                    String groupName, TopologyActionContext ctx) 
  		                                                    	throws Exception
  {
	  log_.debug("findOrAddFunctionalGroup(" + funcGroupClass + ", " + groupName + ")");
  	// A null, empty or whitespace-only name returns null before any lookup or creation.
  	if (groupName == null || groupName.trim().equals(""))
  		return null;
  	try 
  	{
      // First try to find the fgroup if it already exists under the App.
  		FunctionalGroup[] groups = null;
  		if (app.hasGroups())
  		{
			  groups = app.getGroups();
			  if (groups != null && groups.length > 0)
			  {
			  	for (int i=0; i<groups.length; i++)
			  	{
			  		// Names are compared exactly and case-sensitively, and the first match wins.
			  		// The cast succeeds only if the stored group is a FunctionalGroupJdo;
			  		// otherwise the ClassCastException is caught below and null is returned.
			  		if (groups[i] != null && groups[i].getGroupName().equals(groupName))
			  		{
			  		  log_.debug("findOrAddFunctionalGroup() - group  found");
			  			return (FunctionalGroupJdo)groups[i];
			  		}
			  	}
			  }
  		}
  		// If we are here, then we have to create such a functional group.
		  log_.debug("findOrAddFunctionalGroup() - group not found, creating functional group " + groupName + " of type " + funcGroupClass);
		  // The new group's app is a fresh Application holding only the name, not the
		  // ApplicationJdo itself.
		  Application newApp = (Application)ModelFactory.newInstance(Application.class);
		  newApp.setName(app.getName());
		  FunctionalGroupJdo newFG = null;
		  // Each branch is taken when funcGroupClass is the named class or one of its subtypes.
		  // Because of this, a supertype such as FunctionalGroup falls into the general branch.
		  if (SoftwareModuleFunctionalGroup.class.isAssignableFrom(funcGroupClass))
		  {
			  log_.debug("findOrAddFunctionalGroup() - creating SoftwareModuleFunctionalGroup");
				SoftwareModuleFunctionalGroup smfg = (SoftwareModuleFunctionalGroup)ModelFactory.newInstance(funcGroupClass);
				smfg.setGroupName(groupName);
				smfg.setApp(newApp);
		  	newFG = SoftwareModuleFunctionalGroupJdo.persistJdo(smfg, ctx);
		  }
		  else if (AppServerFunctionalGroup.class.isAssignableFrom(funcGroupClass))
		  {
			  log_.debug("findOrAddFunctionalGroup() - creating AppServerFunctionalGroup");
		  	AppServerFunctionalGroup asfg = (AppServerFunctionalGroup)ModelFactory.newInstance(funcGroupClass);
				asfg.setGroupName(groupName);
				asfg.setApp(newApp);
		  	newFG = AppServerFunctionalGroupJdo.persistJdo(asfg, ctx);
		  }
		  else if (ComputerSystemFunctionalGroup.class.isAssignableFrom(funcGroupClass))
		  {
			  log_.debug("findOrAddFunctionalGroup() - creating ComputerSystemFunctionalGroup");
		  	ComputerSystemFunctionalGroup csfg = (ComputerSystemFunctionalGroup)ModelFactory.newInstance(funcGroupClass);
				csfg.setGroupName(groupName);
				csfg.setApp(newApp);
		  	newFG = ComputerSystemFunctionalGroupJdo.persistJdo(csfg, ctx);
		  }
		  else
		  {
			  log_.debug("findOrAddFunctionalGroup() - creating FunctionalGroup");
		  	FunctionalGroup fg = (FunctionalGroup)ModelFactory.newInstance(funcGroupClass);
				fg.setGroupName(groupName);
				fg.setApp(newApp);
		  	newFG = FunctionalGroupJdo.persistJdo(fg, ctx);
		  }
		  // groups is the array read above, or null when the app had none, and it is the base the
		  // new group is appended to.
		  addGroupToAppIfNeeded(newFG, app, groups);
		  return newFG;
  	}
  	catch (Exception ex)
  	{
  		// Any failure is logged as a warning and null is returned, so callers see the same result
  		// as for a blank name.
  		log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.W.2"), ex);
  		return null;
  	}
  }

	/**
	 * Sets the app's groups to the given array plus newFG, so two existing groups give an array of
	 * three. The only check is for a null newFG; otherwise newFG is appended even if the array
	 * already holds it.
	 */
	public static void addGroupToAppIfNeeded(FunctionalGroupJdo newFG, ApplicationJdo app, FunctionalGroup[] groups)
	{
		if (newFG == null)
			return;
	  if (groups != null)
	  {
	    log_.debug("addGroupToAppIfNeeded() - total existing groups=" + groups.length + ", adding one more");
	    // first, create a List of these groups, then add this new object.
	    List lstGroups = Arrays.asList(groups);
	    ArrayList newLstGroups = new ArrayList();
	    newLstGroups.addAll(lstGroups);
	    newLstGroups.add((FunctionalGroup)newFG);
	    groups = (FunctionalGroup[])newLstGroups.toArray(new FunctionalGroup[0]);
	  }
	  else
	  {
			groups = new FunctionalGroup[1];
			groups[0] = (FunctionalGroup)newFG;
			log_.debug("addGroupToAppIfNeeded() - creating first set of groups for app");
	  }
	  log_.debug("addGroupToAppIfNeeded() - setting groups for app");
	  app.setGroups(groups);
	}

  /**
   * Adds the object with the given guid to the group's members unless it is already present.
   */
  public static void addComponentToFunctionalGroup(FunctionalGroupJdo funcGroup, Guid guid)
  {
  	log_.debug("addComponentToFunctionalGroup(" + funcGroup + ")");
    List lstCompIds = null;
    // getMembers is called only when hasMembers is true; otherwise the list starts empty.
    if (funcGroup.hasMembers())
    {
    	try 
    	{
    		ModelObject[] comps = funcGroup.getMembers(); 
    		log_.debug("addComponentToFunctionalGroup() - found " + comps.length + " existing components in func group");
    		if (comps == null && comps.length <= 0)
    		{
    			log_.debug("addComponentToFunctionalGroup() - found no existing components in func group");
    			lstCompIds = new ArrayList(1);
    		}
    		else
    		{
      		lstCompIds = new ArrayList(comps.length + 1);
      		for (int i=0; i<comps.length; i++)
      			lstCompIds.add(comps[i]);
    		}
    	}
    	catch (AttributeNotSetException anse)
    	{
    		log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.W.3"), anse);
    		lstCompIds = new ArrayList(1);
    	}
    }
    else
    {
    	log_.debug("addComponentToFunctionalGroup() - adding first component to app");
    	lstCompIds  = new ArrayList(1);
    }
    try 
    {
    	Iterator iter = lstCompIds.iterator();
    	while (iter.hasNext())
    	{
    		ModelObject mo = (ModelObject)iter.next();
        // Members are matched by guid, not by object identity, so an existing member with the same
        // guid stops the add.
        if (mo.getGuid().equals(guid))
        {
    	    log_.debug("addComponentToFunctionalGroup() - component already present in func group, skipping");
        	return;
        }
    	}
    	log_.debug("addComponentToFunctionalGroup() - adding component to func group");
    	// Only the guid is stored, wrapped in a new ModelObjectImpl, not a full model object.
    	lstCompIds.add((ModelObject)new ModelObjectImpl(guid));
    	funcGroup.setMembers((ModelObject[])lstCompIds.toArray(new ModelObject[0]));
    }
    catch (AttributeNotSetException ex)
    {
    	log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.E.4"), ex);
    }
  }
  
  /**
   * Adds the guid of each server not yet among the members. Newly added guids go into the same
   * list, so duplicates within servers are also skipped: members A with servers A, B, B give A, B.
   * setMembers comes last, so any exception leaves the members unchanged.
   */
  public static void addServersToFunctionalGroup(FunctionalGroupJdo funcGroup, AppServerJdo[] servers, TopologyActionContext ctx)
  {
  	try 
  	{
  		ArrayList ids = new ArrayList();
  		if (funcGroup.hasMembers())
  		{
  			ModelObject[] existingIDs = funcGroup.getMembers();
  			for (int i=0; i<existingIDs.length; i++)
  			{
  				ids.add(existingIDs[i]);
  			}
  		}
  		
  	  for (int i=0; i<servers.length; i++)
  	  {
  	  	boolean found = false;
  	  	Iterator iter = ids.iterator();
  	  	while (iter.hasNext())
  	  	{
  	  		ModelObject mo = (ModelObject)iter.next();
  	  		if (mo.getGuid().equals(servers[i].getGuid()))
  	  		{
  	  			found = true;
  	  			break;
  	  		}
  	  	}
  	  	if (!found)
      	  ids.add(new ModelObjectImpl(servers[i].getGuid()));
  	  }
  	  
  	  funcGroup.setMembers((ModelObject[])ids.toArray(new ModelObject[0]));
  	}
  	catch (Exception ex)
  	{
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppUtil.E.5"), ex);
  	}
  }

}
