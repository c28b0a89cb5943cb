package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.DatabaseDataStructure;
import com.seldelor.reports.data.Db2DatabaseDataStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Db2Result  extends IResultGenerator
{

	private static final Logger logger = LogFactory
			.getLogger("Db2Result");
	
	/**
	 * An exception for one element, including a ClassCastException for an element that is not a Db2Instance,
	 * is logged and that element is skipped; rows built for the other elements are kept.
	 */
	public List getReportResults(List results, long version)
	{
		try
		{
			 Iterator iter = results.iterator();
		      
			 List db2instances = new ArrayList(results.size());
			 
		        while (iter.hasNext()) 
		        {
		            try
		            {
		            Db2Instance server = (Db2Instance) iter.next();
		            
		            // one entry per database, or a single entry for an instance without databases
		            if ( server.hasDatabases() )
		            {
		            	Db2Database[] databases = server.getDatabases();
		            	// A null or empty databases array produces no row at all for this
		            	// instance, unlike the branch for an instance without databases.
		            	if ( databases != null )
		            	{
		            		// Every database row carries the instance's object id, so an instance
		            		// with three databases yields three rows with the same id.
		            		for ( int i=0; i<databases.length; i++ )
		            		{
		            			DatabaseDataStructure dds = new Db2DatabaseDataStructure(getObjectId(server));
		            			if ( databases[i].hasDisplayName() )
		            				dds.setDbName(databases[i].getDisplayName());
		            			if ( databases[i].hasAlias() )
		            				dds.setAlias(databases[i].getAlias());
		            			
		            			fillInData(server, dds);
		            			db2instances.add(dds);
		            		}
		            	}
		            }
		            else
		            {
		            	DatabaseDataStructure dds = new Db2DatabaseDataStructure(getObjectId(server));
		            	
		            	fillInData(server, dds);
       			 		db2instances.add(dds);
		            }
		            } catch (Exception e)
		            {
		            	logger.error(e.toString(), e);
		            }
		        }
		        
		        return db2instances;
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
			return Collections.EMPTY_LIST;
		}
	}
	
	private void fillInData(Db2Instance db2Instance, DatabaseDataStructure dds) throws Exception
	{
        // The name is read without a has-check. If it throws, the catch in the loop skips
        // this instance.
        dds.setServerName(db2Instance.getName());
        
        if ( db2Instance.hasHost() )
        {
            ComputerSystem system = db2Instance.getHost();
            
            if ( system.hasDisplayName() )
            	dds.setComputerSystem(system.getDisplayName());
        }
  
	}
}
