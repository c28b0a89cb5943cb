package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DB2 data sharing group. Its comparison adds this type's own fields to the
 * results built by SysplexGroupJdo.
 */
public class DB2DataSharingGroupJdo extends com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo implements PersistenceCapable, DB2DataSharingGroup {

	private static Logger log_;

	/**
	 * Builds a tree of differences between this object and base, keyed by field name. Only fields
	 * that differ get an entry, so equal objects give an empty result.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo base,  boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap visitedObjs ) {
		//pair already visited: stop here to prevent circular refs
		if( visitedObjs.get(this, base) != null ) {
			// The result returned for a pair already seen holds no nested entries, so a cycle ends
			// without reporting the same pair twice.
			return new com.seldelor.comparison.ObjectCompareResults(this, base);
		}
		
		// Inherited fields are compared first, and their entries share the result object with the
		// fields below.
		com.seldelor.comparison.ObjectCompareResults cp = super.compareJdo(base,includeDynamic,includeDeep,visitedObjs);
		DB2DataSharingGroupJdo inst=null;
		try
		{
			inst = (DB2DataSharingGroupJdo) base;
		}
		catch(Exception exc)
		{
			// If base is some other type, the cast fails and only the inherited comparison is
			// returned. A null base passes the cast.
			return cp;
		}
		
		// Each scalar field follows one rule. Both null gives no entry. One side null records the
		// value with null on the other side and writes no debug line. Both set records an entry
		// and logs only when equals is false.
		if(jdoGetsysDatabaseMaxAlteredTs_(this)!=null||jdoGetsysDatabaseMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysDatabaseMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysDatabaseMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysDatabaseMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysDatabaseMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysDatabaseMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysDatabaseMaxAlteredTs_(this).equals(jdoGetsysDatabaseMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysDatabaseMaxAlteredTs");
			        cp.addNestedResults("sysDatabaseMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), jdoGetsysDatabaseMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysIndexesMaxAlteredTs_(this)!=null||jdoGetsysIndexesMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysIndexesMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysIndexesMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysIndexesMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysIndexesMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysIndexesMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysIndexesMaxAlteredTs_(this).equals(jdoGetsysIndexesMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysIndexesMaxAlteredTs");
			        cp.addNestedResults("sysIndexesMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), jdoGetsysIndexesMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysTableMaxAlteredTs_(this)!=null||jdoGetsysTableMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysTableMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysTableMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysTableMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysTableMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysTableMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysTableMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysTableMaxAlteredTs_(this).equals(jdoGetsysTableMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableMaxAlteredTs");
			        cp.addNestedResults("sysTableMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysTableMaxAlteredTs_(this), jdoGetsysTableMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysTableSpaceMaxAlteredTs_(this)!=null||jdoGetsysTableSpaceMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysTableSpaceMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysTableSpaceMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysTableSpaceMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysTableSpaceMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysTableSpaceMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysTableSpaceMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysTableSpaceMaxAlteredTs_(this).equals(jdoGetsysTableSpaceMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableSpaceMaxAlteredTs");
			        cp.addNestedResults("sysTableSpaceMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysTableSpaceMaxAlteredTs_(this), jdoGetsysTableSpaceMaxAlteredTs_(inst)));
		         }
		}
		// Array/Collections
		com.seldelor.comparison.ArrayCompareResults acr = new com.seldelor.comparison.ArrayCompareResults();
		// The buffer pools are matched by similarJdo, not by position, so their order has no
		// effect on the result.
		java.util.Collection arr1 = jdoGetdb2bufferpool_(this);
		java.util.Collection arr2 = jdoGetdb2bufferpool_(inst);
		// A null collection and an empty one count the same here. Nothing is recorded unless at
		// least one side has elements.
		if((arr1==null||arr1.size()==0)&&(arr2==null||arr2.size()==0))
		{
		  //	both empty: nothing to compare
		}
		else
		{
		  if(arr1!=null)
			{
			  // First pass: each left pool is compared in depth with the first similar right pool.
			  // The match is kept only when that comparison finds differences. Several left pools
			  // can pair with the same right pool, because matched right pools are not removed.
			  for(java.util.Iterator rtd1 = arr1.iterator();rtd1.hasNext();)
			  {
			    boolean found=false;
			    Db2BufferPoolJdo a1 = (Db2BufferPoolJdo)rtd1.next();
				if(arr2!=null)
				  for(java.util.Iterator rtd2 = arr2.iterator();rtd2.hasNext();)
				  {
				    Db2BufferPoolJdo a2 = (Db2BufferPoolJdo)rtd2.next();	
				    if(a1.similarJdo(a2))
				    {
					  // The same visitedObjs map is passed down, so a pool already seen higher in
					  // the graph is not walked again.
					  com.seldelor.comparison.ObjectCompareResults r = a1.compareJdo(a2,includeDynamic,includeDeep,visitedObjs);
					  if(!r.isEmpty())
					    acr.addNestedResultsMatch(r);
					  found=true;
					  // Only the first similar pool is used. Later similar pools on the right are
					  // not compared with this one.
					  break;
					}
				  }
				// Example: left {A, B} and right {B2, C}, where B is similar to B2. B is compared
				// with B2, A is recorded on the left side, and C is recorded on the right side in
				// the second pass.
				if(!found)
                {					
				  log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, left missing");
				  acr.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(a1,null));
				}
			  }
			 }
		   if(arr2!=null)
			{
			  // Second pass: only checks whether a right pool has any counterpart. Matched pairs
			  // were already compared in depth above, so they are not compared again here.
			  for(java.util.Iterator rtd2 = arr2.iterator();rtd2.hasNext();)
			  {
			    boolean found=false;
			    Db2BufferPoolJdo a2 = (Db2BufferPoolJdo)rtd2.next();			
				if(arr1!=null)
				  for(java.util.Iterator rtd1 = arr1.iterator();rtd1.hasNext();)
				  {
				    Db2BufferPoolJdo a1 = (Db2BufferPoolJdo)rtd1.next();	
				    // Here similarJdo is called from the right pool. A pair is skipped in this
				    // pass only if similarJdo also matches in this direction.
				    if(a2.similarJdo(a1))
				    {
					  found=true;
					  break;
					}
				  }				  
				if(!found)
				{
				  log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, right missing");
				  acr.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,a2));
				}
			  }
			 }
			
		}
		// An empty array result is left out, so pools that are all alike add no "db2bufferpool"
		// key.
		if(!acr.isEmpty())
		  cp.addNestedResults("db2bufferpool",acr);
		if(jdoGetgroupAttachName_(this)!=null||jdoGetgroupAttachName_(inst)!=null)
		{			
			if(jdoGetgroupAttachName_(this)==null)
				cp.addNestedResults("groupAttachName",new PrimitiveCompareResults(null,jdoGetgroupAttachName_(inst)));
			else
			  if(jdoGetgroupAttachName_(inst)==null)
				cp.addNestedResults("groupAttachName",new PrimitiveCompareResults(jdoGetgroupAttachName_(this),null)); 
			  else
		         if(!jdoGetgroupAttachName_(this).equals(jdoGetgroupAttachName_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = groupAttachName");
			        cp.addNestedResults("groupAttachName",
                           new PrimitiveCompareResults(jdoGetgroupAttachName_(this), jdoGetgroupAttachName_(inst)));
		         }
		}
		if(jdoGetsysColumnsMaxAlteredTs_(this)!=null||jdoGetsysColumnsMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysColumnsMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysColumnsMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysColumnsMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysColumnsMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysColumnsMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysColumnsMaxAlteredTs_(this).equals(jdoGetsysColumnsMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysColumnsMaxAlteredTs");
			        cp.addNestedResults("sysColumnsMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), jdoGetsysColumnsMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetconfigLastUpdate_(this)!=null||jdoGetconfigLastUpdate_(inst)!=null)
		{			
			if(jdoGetconfigLastUpdate_(this)==null)
				cp.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(inst)));
			else
			  if(jdoGetconfigLastUpdate_(inst)==null)
				cp.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null)); 
			  else
		         if(!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = configLastUpdate");
			        cp.addNestedResults("configLastUpdate",
                           new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(inst)));
		         }
		}
		if(jdoGetassetTag_(this)!=null||jdoGetassetTag_(inst)!=null)
		{			
			if(jdoGetassetTag_(this)==null)
				cp.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(inst)));
			else
			  if(jdoGetassetTag_(inst)==null)
				cp.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null)); 
			  else
		         if(!jdoGetassetTag_(this).equals(jdoGetassetTag_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetTag");
			        cp.addNestedResults("assetTag",
                           new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(inst)));
		         }
		}
		if(jdoGetlifecycleState_(this)!=null||jdoGetlifecycleState_(inst)!=null)
		{			
			if(jdoGetlifecycleState_(this)==null)
				cp.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(inst)));
			else
			  if(jdoGetlifecycleState_(inst)==null)
				cp.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null)); 
			  else
		         if(!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lifecycleState");
			        cp.addNestedResults("lifecycleState",
                           new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(inst)));
		         }
		}
		if(jdoGetlastAuditTime_(this)!=null||jdoGetlastAuditTime_(inst)!=null)
		{			
			if(jdoGetlastAuditTime_(this)==null)
				cp.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(inst)));
			else
			  if(jdoGetlastAuditTime_(inst)==null)
				cp.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null)); 
			  else
		         if(!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditTime");
			        cp.addNestedResults("lastAuditTime",
                           new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(inst)));
		         }
		}
		if(jdoGetassetID_(this)!=null||jdoGetassetID_(inst)!=null)
		{			
			if(jdoGetassetID_(this)==null)
				cp.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(inst)));
			else
			  if(jdoGetassetID_(inst)==null)
				cp.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null)); 
			  else
		         if(!jdoGetassetID_(this).equals(jdoGetassetID_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetID");
			        cp.addNestedResults("assetID",
                           new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(inst)));
		         }
		}
		if(jdoGetCICategory_(this)!=null||jdoGetCICategory_(inst)!=null)
		{			
			if(jdoGetCICategory_(this)==null)
				cp.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(inst)));
			else
			  if(jdoGetCICategory_(inst)==null)
				cp.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null)); 
			  else
		         if(!jdoGetCICategory_(this).equals(jdoGetCICategory_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = CICategory");
			        cp.addNestedResults("CICategory",
                           new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(inst)));
		         }
		}
		if(jdoGetlastLifecycleStateTime_(this)!=null||jdoGetlastLifecycleStateTime_(inst)!=null)
		{			
			if(jdoGetlastLifecycleStateTime_(this)==null)
				cp.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(inst)));
			else
			  if(jdoGetlastLifecycleStateTime_(inst)==null)
				cp.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null)); 
			  else
		         if(!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastLifecycleStateTime");
			        cp.addNestedResults("lastLifecycleStateTime",
                           new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(inst)));
		         }
		}
		// primaryOwner is a reference, so a value on only one side is recorded as an object
		// result, not a primitive one.
		if(jdoGetprimaryOwner_(this)==null && jdoGetprimaryOwner_(inst)!=null)
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner");
			cp.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(null,jdoGetprimaryOwner_(inst)));
		}
		else if(jdoGetprimaryOwner_(this)!=null && jdoGetprimaryOwner_(inst)==null)
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner");
			cp.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(jdoGetprimaryOwner_(this),null));
		}
		else if(jdoGetprimaryOwner_(this)!=null || jdoGetprimaryOwner_(inst)!=null)
		{
			// The owner is compared in depth with the shared visitedObjs map, so a path that leads
			// back to this group stops at the visited check.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(inst),includeDynamic,includeDeep,visitedObjs);
			if(!r.isEmpty())
				cp.addNestedResults("primaryOwner",r);
		}
		if(jdoGetlastAuditState_(this)!=null||jdoGetlastAuditState_(inst)!=null)
		{			
			if(jdoGetlastAuditState_(this)==null)
				cp.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(inst)));
			else
			  if(jdoGetlastAuditState_(inst)==null)
				cp.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null)); 
			  else
		         if(!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditState");
			        cp.addNestedResults("lastAuditState",
                           new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(inst)));
		         }
		}
		// Returns the superclass entries together with every difference found in this class.
		return cp;
	}

	
	/**
	 * Merge comparison with a fresh visited map, so cycle tracking starts empty on each top-level
	 * call.
	 */
	@Override
	public  com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo vinst, boolean includeDynamic,boolean includeDeep )
	{
		return this.compareJdoForMerge( vinst, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
			
}
