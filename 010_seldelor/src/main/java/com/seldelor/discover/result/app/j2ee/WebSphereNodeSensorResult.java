/*
 * Holds what discovery found about one WebSphere node: the node model object, its DNS lookups and,
 * through the list inherited from SoftwareResult, its app servers. getServers and setServers work
 * directly on that inherited list. toString builds a one-line summary from the node's name, type
 * and server count, using the same message keys as the cell result.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>WebSphereNodeSensorResult</code> represents a WebSphereNode
 * which contains the list of server names.
 */
public class WebSphereNodeSensorResult extends SoftwareResult {
    
    private List dnsLookups_;
    private WebSphereNode node_;
    
    /**
     * @return Returns the node.
     */
    public WebSphereNode getNode() {
        return node_;
    }
    /**
     * @param node The node to set.
     */
    public void setNode(WebSphereNode node) {
        node_ = node;
    }
    public void setDNSLookups(List dl) {
        dnsLookups_ = dl;
    }
    public List getDNSLookups() {
        return dnsLookups_;
    }
    
    public List getServers() {
        // Returns the inherited list itself, so a caller's changes alter this result's servers.
        return getAppServers();
    }
    
    public void setServers(List servers) {
        // Replaces the server list with a new one. Every element must be an AppServer, or toArray
        // throws ArrayStoreException; a null list throws NullPointerException.
        setAppServers((AppServer[])servers.toArray(new AppServer[0]));
    }
    
    /**
     * Same layout as the cell summary but with no node count. For example, a node named n1 with a
     * type and 2 servers gives n1, ", ", the type text, ", ", and the 2-server text.
     */
    public String toString() {
        if (getNode() == null) {
            return
            InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
        }

        List list = new ArrayList();

        try {

            if (getNode().hasName()) {
                list.add(getNode().getName());
            }

            if (getNode().hasType()) {
                Object [] params = { getNode().getType() };
                addToList("WebSphereResult.R.1", params, list);
            }

            // SoftwareResult starts with an empty list and setAppServers always builds a new one,
            // so the count appears here even when it is 0.
            if (getServers() != null) {
                Object [] params = { new Integer(getServers().size()) };
                addToList("WebSphereResult.R.3", params, list);
            }
        }

        catch (AttributeNotSetException anse) {
            // An unset attribute discards the partial list, and R.4 is formatted with the node
            // object itself.
            return
            InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", new Object [] { getNode() });
        }

        if (list.size() == 0) {
            Object [] fmtArgs = { getNode() };
            return
            InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", fmtArgs);
        }
        else {
            Object [] fmtArgs = { InterMessageUtils.getFormattedString(list.toArray(new Object[0])) };
            return
            InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", fmtArgs);
        }
    }

    private void addToList(String id, Object [] params, List list) {
        list.add(", ");
        String str = InterMessageUtils.getFormattedResultUIString(id, params);
        list.add(str);

    }
}
