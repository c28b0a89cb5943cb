/*
 * Turns a generic server result into seeds by running each of its runtime processes through an
 * AppServerSeedConvertor, which is built from the result's context and the full process list.
 * Every seed it returns goes into one list, except that at most one Db2Seed is kept for the whole
 * result, however many processes yield one.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.GenericServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.db2.Db2Seed;
import com.seldelor.discover.template.AppServerSeedConvertor;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.jini.core.transaction.Transaction;

class GenericServerConvertor implements Convertor
{

	public Collection createSeeds(Transaction pTxn, Result pRes)
	{
		long stime = System.currentTimeMillis();
		SeedFactory.LOG.debug("Converting Generic Server Results to Seeds..."+InterMessageUtils.getResultMessage(pRes));

		GenericServerResult gsr = (GenericServerResult)pRes;
		ArrayList rplist = gsr.getRuntimeProcessList();
		Iterator it = rplist.iterator();
		ArrayList seeds = new ArrayList();
		
		// initialize the AppServerSeedConvertor
		AppServerSeedConvertor convertor = new AppServerSeedConvertor(gsr.getContext(),rplist);
		// This flag is shared across all processes. For example, if process A gives [Db2Seed d1,
		// X] and process B gives [Db2Seed d2], the list ends as [d1, X].
		boolean foundDb2 = false;
		while (it.hasNext())
		{
			RuntimeProcess rproc = (RuntimeProcess)it.next();
			Seed[] sds = convertor.getSeeds(rproc);
			
			// A null array means the process gave no seeds, so it is skipped.
			if(sds != null){
				for ( int i = 0; i < sds.length; i++ ){
					Seed sd = sds[ i ];
					
					
					if(sd instanceof Db2Seed){
						if(foundDb2){
							SeedFactory.LOG.debug("Skipping Db2 Seed "+sd); 
							continue;
							
						}
						foundDb2 = true;
					}
					
					SeedFactory.LOG.debug("Creating Seed "+ sd); 
					seeds.add(sd);
				}				
				
			}
		}
		long etime = System.currentTimeMillis() - stime;
		SeedFactory.LOG.debug("Created GenericServerSeed List of Length "+seeds.size()+" in "+etime+" ms");

		return(seeds);
	}


}
