package com.seldelor.discover.result.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of the discovered WebSphere objects.
 * 
 */
public class WebSphereResult extends J2EEResult {

    /**
     * Both lists start null, unlike the server list, and their getters return null until they are
     * set.
     */
    private List dnsLookups_;
    private List configuredConnections_;
    private int skippedServerCount_ = 0;
    private int skippedNodeCount_ = 0;

    public WebSphereResult() {
        super();
    }


    /**
     * Get the WebSphere Cell that was used to collect topology.
     * 
     * @return the WebSphereCell.
     * @see #setCell
     */
    public WebSphereCell getCell() {
        // The cell is kept as the base-class domain. If another type is set as the domain through
        // the base class, this cast throws ClassCastException.
        return (WebSphereCell) getDomain();
    }

    /**
     * Set the WebSphere Cell in this result.
     * 
     * @param cell a WebSphereCell.
     * @see #getCell
     */
    public void setCell(WebSphereCell cell) {
        setDomain(cell);
    }

    /**
     * Set the list of DNS lookups.
     * 
     * @param dl list of DNSLookup objects
     */
    public void setDNSLookups(List dl) {
        dnsLookups_ = dl;
    }

    /**
     * Set the list of Servers.
     * 
     * @param servers list of config servers
     */
    public void setServers(List servers) {
        // Replaces all existing servers. A null list throws NullPointerException, and an element
        // that is not an AppServer throws ArrayStoreException.
        setAppServers((AppServer[]) servers.toArray(new AppServer[] {}));
    }

    /**
     * Get the list of Servers.
     * Note: Any application can host multiple AppServers.
     *
     * @return Server list; can be empty.
     */
    public List getServers() {
        // Returns the live server list held by SoftwareResult.
        return getAppServers();
    }

    /**
     * Get the list of DNSLookups.
     * 
     * @return DNSLookups list; null if not set.
     */
    public List getDNSLookups() {
        return dnsLookups_;
    }

    /**
     * Get the list of ConfiguredConnections.
     * 
     * @return ConfiguredConnection list; null if not set.
     */
    public List getConfiguredConnections() {
        return configuredConnections_;
    }    
    
    /**
     * Set the list of Configured Connection.
     * 
     * @param cconn list of ConfiguredConnection objects
     */
    public void setConfiguredConnections(List cconn) {
        configuredConnections_ = cconn;
    }

    /**
     * Get the number of WAS nodes skipped during this discovery
     * 
     * @return <code>int</code> indicating number of skipped WebSphere nodes
     * @see #setSkippedNodeCount(int)
     */
    public int getSkippedNodeCount() {
        return skippedNodeCount_;
    }
    
    /**
     * Set the number of WAS nodes skipped during this discovery
     * 
     * @param skippedNodes <code>int</code> indicating number of skipped WebSphere nodes
     * @see #getSkippedNodeCount()
     */
    public void setSkippedNodeCount(int skippedNodes) {
        // Any int is accepted, but toString only shows values above zero.
        skippedNodeCount_ = skippedNodes;
    }

    /**
     * Get the number of AppServers skipped during this discovery
     * 
     * @return <code>int</code> indicating number of skipped app servers
     * @see #setSkippedServerCount(int)
     */
    public int getSkippedServerCount() {
        return skippedServerCount_;
    }
    
    /**
     * Set the number of WAS app servers skipped during this discovery
     * 
     * @param skippedServers <code>int</code> indicating number of skipped app servers
     * @see #getSkippedServerCount()
     */
    public void setSkippedServerCount(int skippedServers) {
        skippedServerCount_ = skippedServers;
    }

    /**
     * during discover the user will see this message on the discover seed 
     * 
     * @return localized message containing information about the expanse discover.
     */
    public String toString() {
        // Without a cell, only the nothing-discovered message is shown.
        if (getCell() == null) {
            return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
        }

        // The name goes in first with no separator, and addToList puts ", " before each later
        // part. For example, name "c1" with a type and 3 nodes gives ["c1", ", ", typeText, ", ",
        // nodesText].
        List list = new ArrayList();
        try {            
            if (getCell().hasName()) {                
                list.add(getCell().getName());                
            }
            
            if (getCell().hasType()) {                
                Object[] params = {getCell().getType()};
                addToList("WebSphereResult.R.1", params, list);                                
            }
            
            if (getCell().hasNodes()) {
                Object[] params = {new Integer(getCell().getNodes().length)}; 
                addToList("WebSphereResult.R.2", params, list);                                
            }
            
            // The server count is added even when it is zero.
            if (getServers() != null) {                
                Object[] params = {new Integer(getServers().size())}; 
                addToList("WebSphereResult.R.3", params, list);                                
            }
            
            // Skipped counts appear only when they are above zero.
            if (getSkippedNodeCount() > 0){
            	Object[] params = {new Integer(getSkippedNodeCount())}; 
            	addToList("WebSphereResult.R.5", params, list);
            }
            
            if (getSkippedServerCount() > 0){
            	Object[] params = {new Integer(getSkippedServerCount())}; 
            	addToList("WebSphereResult.R.6", params, list);            	 
            }
            
        }
        catch (AttributeNotSetException anse) {            
            // If any attribute read fails, the partial list is dropped and only the cell itself is
            // passed to the message.
            return InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", new Object[] { getCell() }); 
            
        }

        Object[] params;
        if (list.size() == 0) {
            params = new Object[] { getCell() };
        }
        else {
            // All collected parts become the single parameter of the R.4 message.
            params = new Object[] { InterMessageUtils.getFormattedString(list.toArray(new Object[0])) };
        }

        return InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", params);         
    }

    /**
     * Adds a separator before each formatted part but the first, so the parts come out
     * comma-separated.
     */
    private void addToList(String id, Object[] params, List list) {
        if (!list.isEmpty()) {
            list.add(", ");
        }
        String str = InterMessageUtils.getFormattedResultUIString(id, params);
        list.add(str);
    }
}
