/*
 * Seed that, at construction, picks the first Windows service of the process whose name begins
 * with "MSSQL" and derives an instance name from it. Both names stay null when no such service
 * exists or a name cannot be read.
 */
package com.seldelor.discover.seed.app.db.mssql;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

import java.util.ArrayList;

public class SqlServerSeed extends SoftwareSeed {
	
	private String serviceName_;
	private String instanceName_;
		
	public SqlServerSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ) 
	{
		super(sessionIp, primarySap, rpList, rp, templateName);
		try{
			WindowsService service =  hasDisplayNameStartingWith(getServices(), "MSSQL");
			if (service == null) {
				return;
			}
			serviceName_ = service.getName();
			// Named instances run as "MSSQL$<instance>"
			if(serviceName_.toUpperCase().startsWith("MSSQL$")) {
				instanceName_ = serviceName_.substring(6);
			} else {
				instanceName_ = serviceName_;
			}
		} catch (AttributeNotSetException ex) {
			serviceName_ = null;
			instanceName_ = null;
		}
    }
	
    public String getInstanceName(){
    	return instanceName_;
    }
    
    public String getServiceName(){
    	return serviceName_;
    }
    
    /**
     * Appends the text "null" after the dash when no instance was found.
     */
    public String toString(){
    	return super.toString() + "-" + instanceName_;
    }
    
    /**
     * Compares each service's name case-sensitively and returns the first match. Services whose
     * name is not set are skipped.
     */
    private WindowsService hasDisplayNameStartingWith(WindowsService[] services, String displayName) {
		for (int i = 0; i < services.length; i++) {
			try {
				String name = services[i].getName();
				if (name.startsWith(displayName)) {
					return services[i];
				}
			} catch (AttributeNotSetException e) {
			}
		}
		return null;
	}
}
