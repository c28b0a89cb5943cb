package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.DiscoveryRun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

/*
 * Wrapper class for DiscoveryRun, carrying its progress logs and state change events
 * to clients.
 */
public class DiscoveryRunWrapper implements Serializable {
	
	private DiscoveryRun discoveryRun = null;
    private String discoveryProgressLogs = null;
    private ArrayList stateChangeEvents = null;
    private static final Logger logger = LogFactory.getLogger(DiscoveryRunWrapper.class);

    public DiscoveryRunWrapper() {
    }
    
    /**
     * Returns null if no events were ever set. The size is logged only when the list is non-null.
     */
    public ArrayList getStateChangeEvents() { 
    	if(stateChangeEvents != null) {
    		logger.debug("Size of state change events is " + stateChangeEvents.size());
    	}
    	return stateChangeEvents; 
    	
    }
    
    public void setStateChangeEvents(ArrayList _stateChangeEvents) { 
    	if(_stateChangeEvents != null) {
    		logger.debug("Size of state change events is " + _stateChangeEvents.size());
    	}
    	stateChangeEvents = _stateChangeEvents; 
    	
    }
    
    public DiscoveryRun getDiscoveryRun() { return discoveryRun; }
    public void setDiscoveryRun(DiscoveryRun _discoveryRun) { discoveryRun = _discoveryRun; }
    /**
     * The whole separator string delimits entries, and empty entries are dropped. For example,
     * "a_____b" gives ["a", "b"], and "my_host_____done" gives ["my_host",
     * "done"]. A new list is built on each call, and it is empty when no logs were set.
     */
    public Collection getDiscoveryProgressLogs() {
        ArrayList list = new ArrayList();
        if (discoveryProgressLogs != null) {
            String[] entries = discoveryProgressLogs.split(Pattern.quote(ProcessFlowManager.PROGRESS_LOG_SEPARATOR));
            for (int i = 0; i < entries.length; i++)  {
                if (entries[i].length() > 0) {
                    list.add(entries[i]);
                }
            }
        }
        return list;
    }
    public void setDiscoveryProgressLogs(String progressLogs) { discoveryProgressLogs = progressLogs; }
}
