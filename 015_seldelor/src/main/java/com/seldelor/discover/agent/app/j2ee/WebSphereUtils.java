/*
 * Reads WebSphere variable substitution entries through the JMX configuration service and turns
 * them into WebSphereVariable model objects. getWebSphereVariables queries every
 * VariableSubstitutionEntry below a scope, keeps those whose config data id contains a given
 * substring, and copies each one's symbolic name, value and description. concatServerName builds
 * the node-and-server key string used in WebSphere API calls.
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

public class WebSphereUtils {
    private static Logger Log = LogFactory.getLogger("WebSphereUtils");
    
    
    /**
     * Returns the format of node and server names for WebSphere API calls.
     */
    protected static String concatServerName(String nodeName, String serverName) {
        // For node "n1" and server "s1" this yields "Node=n1:Server=s1".
        return "Node=" + nodeName + ":Server=" + serverName;
    }
    

    
    /**
     * Connects to the JMX server and returns data about the variables in a scope.
     * Only variables whose config data id contains scopeMatchStr are returned.
     */
    protected static Collection getWebSphereVariables(ObjectName scope, String scopeMatchStr) {
        Log.debug("getWebSphereVariables(" + scope + ", " + scopeMatchStr + ")");
        ObjectName[] wasVariables;
        Profiler profile = new Profiler(3);
        // get the content of the variable substitution map
        try {
            // The pattern selects by the VariableSubstitutionEntry type alone; narrowing to the
            // wanted scope is done below by a substring test on each id.
            wasVariables = WebSphereJMXUtils.queryConfigObjectsSafe(scope, ConfigServiceHelper.createObjectName(null, "VariableSubstitutionEntry"), null);
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.24"), ex);
            // A failed query and an empty result both return null rather than an empty collection,
            // so callers must null-check; a non-null result can still be empty when no entry
            // passes the filters.
            return null;
        }
        if (wasVariables == null || wasVariables.length == 0) {
            Log.debug("getWebSphereVariables() - none found");
            return null;
        }
        Log.debug("getWebSphereVariables() - " + wasVariables.length + " variables found");
        // got the variables, fill them in
        Collection wasVariableMOs = new ArrayList();
        for (int i = 0; i < wasVariables.length; i++) {
            try {
                String id = wasVariables[i].getKeyProperty("_Websphere_Config_Data_Id");
                // This is a plain substring test, so a match string "abc" also accepts an id
                // containing "abcd". If the id key is absent, indexOf throws and the catch below
                // logs a warning and moves on.
                if (id.indexOf(scopeMatchStr) == -1) {
                    Log.debug("getWebSphereVariables() - variable is not in scope, skipping it - " + id);
                } else {
                    // create a MO for this variable
                    WebSphereVariable wasVariableMO = (WebSphereVariable) ModelFactory.newInstance(WebSphereVariable.class);
                    String symbolicName = (String) WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "symbolicName");
                    if (symbolicName != null && !symbolicName.trim().equals("")) {
                        Log.debug("getWebSphereVariables() - symbolicName=" + symbolicName);
                        wasVariableMO.setSymbolicName(symbolicName);
                        // The object is added before value and description are read, so if either
                        // read throws, it stays in the result with only its symbolic name set.
                        wasVariableMOs.add(wasVariableMO);
                    } else {
                        Log.debug("getWebSphereVariables() - no symbolicName, skipping variable");
                        // Entries with a null or blank symbolicName are dropped, and their value
                        // and description are never read.
                        continue;
                    }
                    // value
                    String value = (String) WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "value");
                    if (value != null) {
                        Log.debug("getWebSphereVariables() - value=" + value);
                        wasVariableMO.setValue(value);
                    }
                    // description
                    String description = (String) WebSphereJMXUtils.getAttributeSafe(wasVariables[i], "description");
                    if (description != null) {
                        Log.debug("getWebSphereVariables() - description=" + description);
                        wasVariableMO.setDescription(description);
                    }
                }
            } 
            catch (Exception ex) {
                // A failure on one entry is logged and the loop goes on, so one bad entry does not
                // lose the others.
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.66"), ex);
            }
        }
    
        // Stats are collected only on this path; the early null returns skip it.
        profile.collectStats("getWebSphereVariables");
        return wasVariableMOs;
    }

}
