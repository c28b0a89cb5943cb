/*
 * Collects runtime processes, process-to-filesystem mappings and DNS lookups for a server result,
 * along with a priority, and renders a localized summary. Items are appended into raw lists that
 * the getters return directly, so callers share those lists and can change them. toString counts
 * the processes and how many of them expose a non-empty Windows service array, and joins the
 * message pieces into one string.
 */
package com.seldelor.discover.result.app;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.List;

public class GenericServerResult extends AbstractResult implements Prioritizable {

	private ArrayList runtimeProcesses_ = new ArrayList();
	private ArrayList processFSMapList_ = new ArrayList();
	private ArrayList dnsLookups_ = new ArrayList();
	
    /**
     * The priority stays at MIN_PRIORITY until setPriority changes it.
     */
    private int priority_ = MIN_PRIORITY;

	public void addRuntimeProcess(RuntimeProcess rp) {
		runtimeProcesses_.add(rp);	
	}
	
	public ArrayList getRuntimeProcessList() {
		// When the Props flag is set, callers get a new empty list, yet added processes are still
		// kept here and still counted by toString.
		if (Props.getSupressRuntimeProcessStorage()) {
			return new ArrayList();
		} else {
			return runtimeProcesses_;
		}
	}
	
	public void addPFSMap(ProcessFileSystemMapping pfm) {
		processFSMapList_.add(pfm);
	}
	
	public ArrayList getPFSList() {
		return processFSMapList_;
	}
	
	public void addDNSLookup(DNSLookup dl) {
		dnsLookups_.add(dl);
	}
	
	public ArrayList getDNSLookupList() {
		return dnsLookups_;
	}
	
	public String toString() {
        // With zero processes, only the R.0 message is returned and no further pieces are built.
        int count = (runtimeProcesses_ == null) ? 0 : runtimeProcesses_.size();
        if(count == 0) {
            return InterMessageUtils.getResultUIString("GenericServerResult.R.0");
        }
        List list = new ArrayList();
        Object[] params = { new Integer( count) };
        list.add( InterMessageUtils.getFormattedResultUIString( "GenericServerResult.R.1", params) );

        // Count the processes that have Windows services
        int countWithWindowsServices = 0;
        for(int i = 0; i < count; i++) {
            RuntimeProcess rp = (RuntimeProcess) runtimeProcesses_.get(i);
            try {
                // A process counts only if its flag is set and the array is non-null with at least
                // one entry; for example, an array of length 2 adds one to the count.
                if(rp.hasWindowsServices()
                   && rp.getWindowsServices() != null
                   && rp.getWindowsServices().length != 0) {
                    countWithWindowsServices++;
                }
            }
            catch(Exception e) {
                // A process whose check throws adds an R.2 line with its index and the error
                // message, is not counted, and the loop moves on.
                params = new Object[] { new Integer( i), e.getMessage() };
                list.add( InterMessageUtils.getFormattedResultUIString( "GenericServerResult.R.2", params) );
            }
        }

        if(countWithWindowsServices > 0) {
            params = new Object[] { new Integer(countWithWindowsServices) };
            String key = "GenericServerResult.R.3";
            list.add( InterMessageUtils.getFormattedResultUIString(key, params) );
        }
        params = list.toArray(new Object[0]);
        
        // Pieces come in this order: the total count, any per-process error lines, then the
        // Windows service count when it is above zero.
        return InterMessageUtils.getFormattedString( params );
	}

    public int getPriority()
    {
        return priority_;
    }
    
    public void setPriority(int priority)
    {
    	priority_ = priority;
    }
}
