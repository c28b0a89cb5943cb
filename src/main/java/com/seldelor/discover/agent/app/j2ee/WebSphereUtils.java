/*
 * Turns WebSphere variable substitution entries found under a configuration scope into
 * WebSphereVariable model objects, and formats a node and server name pair as one string.
 * getWebSphereVariables queries config objects of type VariableSubstitutionEntry under the scope
 * and keeps only those whose config data id contains the match string. For each kept entry it
 * copies symbolicName, value and description onto a new model object. The method returns null when
 * the query fails or finds nothing, and otherwise a collection that may be empty after filtering.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Collection;

import javax.management.ObjectName;

public class WebSphereUtils
{
  private static Logger Log = LogFactory.getLogger( "WebSphereUtils" );

  protected static String concatServerName( String nodeName, String serverName )
  {
    // For example, nodeName "n1" and serverName "s1" give "Node=n1:Server=s1".
    return new StringBuffer().append( "Node=" ).append( nodeName ).append( ":Server=" ).append( serverName ).toString();
  }

  protected static Collection getWebSphereVariables(ObjectName scope, String scopeMatchStr) {
    Log.debug("getWebSphereVariables(" + scope + ", " + scopeMatchStr + ")");

    Profiler profile = new Profiler(3);

    ObjectName[] wasVariables = null;
    try {
	wasVariables = WebSphereJMXUtils.
	    queryConfigObjectsSafe(scope, 
				   ConfigServiceHelper.createObjectName( null, "VariableSubstitutionEntry" ), 
				   null);
    } catch (Exception ex) {
	Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.24"), ex);
	// A failed query and an empty result both return null, so callers must check for null and not
	// just for an empty collection.
	return null;
    }

    if (wasVariables == null || wasVariables.length == 0) {
	Log.debug("getWebSphereVariables() - none found");
	return null;
    }

    Log.debug("getWebSphereVariables() - " + wasVariables.length + " variables found");

    Collection wasVariableMOs = new ArrayList();

    for (int i = 0; i < wasVariables.length; i+=1) {
	try {
	    String id = wasVariables[i].getKeyProperty("_Websphere_Config_Data_Id");
	    // This is a substring test, not an exact match; a missing id makes indexOf throw, which
	    // the per-entry catch turns into a warning.
	    if (id.indexOf(scopeMatchStr) == -1) {
		Log.debug("getWebSphereVariables() - variable is not in scope, skipping it - " + id);
		continue;
	    }

	    WebSphereVariable wasVariableMO = (WebSphereVariable)ModelFactory.newInstance(WebSphereVariable.class);

	    String symbolicName = (String)WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "symbolicName");
	    if (symbolicName == null || symbolicName.trim().equals("")) {
		Log.debug("getWebSphereVariables() - no symbolicName, skipping variable");
		continue;
	    }
	    Log.debug("getWebSphereVariables() - symbolicName=" + symbolicName);
	    wasVariableMO.setSymbolicName(symbolicName);
	    // The object is added before value and description are read, so if a later attribute read
	    // throws, the entry stays with only its symbolic name.
	    wasVariableMOs.add(wasVariableMO);

	    String value = (String)WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "value");
	    if (value != null) {
		Log.debug("getWebSphereVariables() - value=" + value);
		wasVariableMO.setValue(value);
	    }

	    String description = (String)WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "description");
	    if (description != null) {
		Log.debug("getWebSphereVariables() - description=" + description);
		wasVariableMO.setDescription(description);
	    }
	}
	catch (Exception ex) {
	    // Catching per entry lets one bad entry be skipped without losing the rest.
	    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.66"), ex);
	}
    }

    // Stats are recorded only on this path, since both early returns skip it.
    profile.collectStats("getWebSphereVariables");
    return wasVariableMOs;
  }
}
