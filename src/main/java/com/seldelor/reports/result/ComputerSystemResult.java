package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.ComputerSystemDataStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Generates the result instance for a Computer System Object
 */
public class ComputerSystemResult extends IResultGenerator
{
    private static final Logger logger = LogFactory.getLogger("ComputerSystemResult");

    /**
	 * Returns the ComputerSystemDataStructure instance for a given objectId.
	 * 
	 * @param the
	 *            objectId.
	 * @return the ComputerSystemDataStructure instance.
	 */
	protected ComputerSystemDataStructure getDataStructure(Guid objectId)
	{
		// Subclasses override this to return their OS-specific structure; the base class returns
		// the generic one.
		return new ComputerSystemDataStructure(objectId);
	}

    /**
	 * Copies the given collection into a list and generates the results for it.
	 */
	public List getReportResults(Collection m, long version) {
    	// The copy is declared as List, so the call below binds to the List overload instead of
    	// recursing into this method.
    	Iterator it = m.iterator();
    	List list = new ArrayList(m.size());
    	while(it.hasNext()){
    		Object o = it.next();
    		list.add(o);
    	}
    	return  getReportResults(list, version);
    }

	/**
     * Return a List of Result-instances for the given List of ComputerSystems in order
     * to generate a report.
     *  
     * @param servers The list of ComputerSystems that should be translated to Result instances. 
     * @param version The wanted version.
     * @return A List of generated Result instances.
     */
    public List getReportResults(List servers, long version)
    {
        Iterator iter = servers.iterator();
        List ids= new ArrayList(servers.size());   
        List results = new ArrayList(servers.size());
        
        while (iter.hasNext()) 
        {
            try
            {
	            ComputerSystem cs = (ComputerSystem) iter.next();
				
	            StringBuffer strb = new StringBuffer();  		// we'll put all the IP-addresses into a single string
	            if (cs.hasIpInterfaces())
	            {
	                try
	                {
	                  IpInterface[] ipInterfaces = cs.getIpInterfaces();
	                  if(ipInterfaces != null) {
		                  for (IpInterface i : ipInterfaces) 
		                  {
		                      strb.append(i.getIpAddress().getDotNotation());
		                      strb.append(" ");
		                  }
	                  }
	                } 
	                catch (AttributeNotSetException ians) { logger.error(ians.toString(), ians); } 
	            } 
	            
	            Guid id = cs.getGuid();
	            ids.add(id);
	            
	            ComputerSystemDataStructure cds = getDataStructure(id);
	            cds.setObjectId(id);
	            
				// set the attributes of the resource, if set
	            if (cs.hasDisplayName()) cds.setName(cs.getDisplayName());
				// The joined interface addresses are stored only when a context IP is set; the
				// context IP value itself is not used.
				if (cs.hasContextIp()) cds.setIpAddress(strb.toString());
	            if (cs.hasModel()) cds.setModel(cs.getModel());
	            if (cs.hasManufacturer()) cds.setManufacturer(cs.getManufacturer());
	            if (cs.hasOSRunning())
	            {
	                if (cs.getOSRunning().hasOSName())
	                    cds.setOsName(cs.getOSRunning().getOSName());
	
	                if (cs.getOSRunning().hasOSVersion())
	                    cds.setOsVersion(cs.getOSRunning().getOSVersion());
	            }
	            // Added only after every attribute above was read; an AttributeNotSetException
	            // leaves this system out.
	            results.add(cds);
            }
            catch (AttributeNotSetException ians) {logger.error(ians.toString(), ians); }     
        }  
        
        try
        {
            // Admin info is filled in once for all collected ids after the loop. If that fails,
            // the error is logged and rows are returned without it.
            fillInAdminInfo(ids, results, version, 0);
        }
        catch (Exception ians) { logger.error(ians.toString(), ians); }  
        
        return results;
    }
}
