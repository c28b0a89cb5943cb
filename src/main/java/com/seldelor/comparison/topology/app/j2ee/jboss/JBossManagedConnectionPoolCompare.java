/*
 * Compares two JBoss managed connection pool model objects and records how they differ, one
 * attribute at a time. The pool under comparison is held in originalObject, set through the
 * constructor or setOriginalObject, and the other side is reached through the other wrapper's
 * getOriginalObject. compareObject first asks refMap whether this pair was already handled, then
 * lets the superclass compare inherited attributes. It then adds one nested result per pool
 * attribute that is present on only one side or differs on both. similarObject decides whether two
 * wrappers describe the same pool by comparing names only.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>This class extends the J2EEResourceCompare class and provides the
 * ability to compare JBossManagedConnectionPool objects attribute by
 * attribute.</p>
 */
public class JBossManagedConnectionPoolCompare extends J2EEResourceCompare
{
	
	/**
	 * Shared by all instances; it records a debug line for each differing attribute and an error,
	 * with stack trace, for each exception that is caught.
	 */
	private static Logger logger =
		LogFactory.getLogger(JBossManagedConnectionPoolCompare.class);
	
	/**
	 * The wrapped pool that every comparison reads from; it stays null when the default
	 * constructor is used and setOriginalObject is never called.
	 */
	private JBossManagedConnectionPool originalObject = null;

	/**
	 * <p>Constructor that takes the connection pool to compare</p>
	 * 
	 * @param obj - JBossManagedConnectionPool object to compare.
	 */
	public JBossManagedConnectionPoolCompare(JBossManagedConnectionPool obj)
	{
		// The pool is stored as given, not copied, so later changes to it show up in later
		// comparisons.
		this.originalObject = obj;
	}
	
	/**
	 * <p>Default constructor</p>
	 */
	public JBossManagedConnectionPoolCompare() { }
	
	/**
	 * The cast happens here, so passing a ModelObject of another type fails at once with
	 * ClassCastException instead of during a later comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (JBossManagedConnectionPool) mo;
	}
	
	/**
	 * Returned as ModelObject to satisfy the shared compare API, which is why every attribute read
	 * below casts it back to JBossManagedConnectionPool.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * <p>This method checks to see if this object is similar to another.</p>
	 * 
	 * @param obj the compare object wrapping the connection pool to compare
	 * @return boolean
	 */
	public boolean similarObject(JBossManagedConnectionPoolCompare obj)
	{
		// A missing wrapper can never be similar, so this returns false without touching any pool.
		if(obj == null)
			return false;

		// The flag starts false, so the guarded block below always runs; any mismatch or failure
		// sets it to true.
		boolean notSimilar = false;

		if(!notSimilar)
      {
         try
         {
            Object o = null;
            Object otherO = null;
             
            // The name is read only when hasName reports it as set; otherwise o stays null and
            // counts as missing.
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasName())
               o = ((JBossManagedConnectionPool)this.getOriginalObject()).getName();

			// The other side's name is read the same way, through its own wrapper.
			if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasName())
               otherO = ((JBossManagedConnectionPool)obj.getOriginalObject())
					.getName();
			
            // Both names must be present and equal. For example "PoolA" and "PoolA" are similar,
            // while two pools with no name, or one named and one not, are not similar.
            if(o!=null && otherO!=null)
            {
               if(!o.equals(otherO))
                  notSimilar = true;
            }
            else
               notSimilar = true;
         }
         catch(Exception e)
         {
            // A failure here, for example a null wrapped pool or a wrapper holding another model
            // type, makes the pair count as not similar and is logged instead of being thrown to
            // the caller.
            notSimilar = true;
            logger.error(e.toString(), e);
         }
      }
		
		// The result is simply the inverse of the flag.
		if(!notSimilar)
			return true;
		
		return false;
	}
	
	/**
	 * This entry point starts with an empty TwoDimensionalMap, so at the top level no pair counts
	 * as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
			boolean compareAssets, boolean compareStates)
	{	
		return compareObject(o,compareAssets,compareStates,
				new TwoDimensionalMap());
	}
	
	/**
	 * Reference map aware comparison. refMap is keyed by the pair (this, o), and the same map is
	 * passed on to the superclass so nested comparisons share what has been seen.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
			boolean compareAssets, boolean compareStates, TwoDimensionalMap refMap)
	{
		//If this object has already been compared just return the compare
		//of the original objects.
		if (refMap.get((ICompare)this, o) != null) 
		{
			// For a pair already in refMap, a results object holding only the two pools is
			// returned with no nested differences. This stops repeated work and endless recursion
			// when objects refer back to each other.
			return new ObjectCompareResults((ModelObject)this.getOriginalObject(), 
					((JBossManagedConnectionPoolCompare)o).getOriginalObject());
		}
		
		// Differences in the attributes inherited from J2EEResourceCompare are collected first;
		// every pool specific difference below is added to this same results object.
		ObjectCompareResults compareResults = 
			super.compareObject(o,compareAssets,compareStates,refMap);
		
		// Check to see if the object is of the correct type.
		JBossManagedConnectionPoolCompare obj = null;
		try 
		{
			// If o is some other ICompare type the cast throws ClassCastException, and the caller
			// then gets only the inherited comparison.
			obj = (JBossManagedConnectionPoolCompare)o;
		} 
		catch (Exception cce)
		{
			return compareResults;
		}

		// Check Primitive References
         
         try
         {
            // Each primitive attribute follows the same four cases: neither side has it, so
            // nothing is added; only the other has it, giving (null, other); only this has it,
            // giving (this, null); both have it, and a result is added only when the values
            // differ. For example, minSize 5 here and unset on the other side adds ("minSize", 5,
            // null).
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasMinSize();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasMinSize();
            
            // When neither side sets the value, the attribute is skipped entirely, even if the
            // getters would return defaults.
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("minSize", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getMinSize()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("minSize", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMinSize(),null));
               }
               else
               {
                  // Both values are present here, so they are compared directly, and equal values
                  // leave no entry for this attribute.
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getMinSize() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getMinSize()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = minSize");
                     compareResults.addNestedResults("minSize", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getMinSize(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getMinSize()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            // Each attribute has its own try block, so an exception while reading one attribute is
            // logged and the remaining attributes are still compared.
            logger.error(e.toString(), e);
         }
         try
         {
            // connectionCount uses the same presence then value pattern as minSize, under the key
            // "connectionCount".
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasConnectionCount();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasConnectionCount();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("connectionCount", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getConnectionCount()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("connectionCount", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getConnectionCount(),null));
               }
               else
               {
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getConnectionCount() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getConnectionCount()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = connectionCount");
                     compareResults.addNestedResults("connectionCount", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getConnectionCount(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getConnectionCount()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            // A failure on connectionCount is logged and does not stop the checks that follow.
            logger.error(e.toString(), e);
         }
         try
         {
            // blockingTimeout is compared the same way. For example, 30000 on both sides adds
            // nothing, while 30000 against 5000 adds ("blockingTimeout", 30000, 5000).
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasBlockingTimeout();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasBlockingTimeout();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("blockingTimeout", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getBlockingTimeout()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("blockingTimeout", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getBlockingTimeout(),null));
               }
               else
               {
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getBlockingTimeout() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getBlockingTimeout()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = blockingTimeout");
                     compareResults.addNestedResults("blockingTimeout", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getBlockingTimeout(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getBlockingTimeout()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            // availableConnectionCount follows the same four case pattern; a value set on only one
            // side is always reported, whatever that value is.
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasAvailableConnectionCount();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasAvailableConnectionCount();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("availableConnectionCount", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getAvailableConnectionCount()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("availableConnectionCount", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getAvailableConnectionCount(),null));
               }
               else
               {
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getAvailableConnectionCount() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getAvailableConnectionCount()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = availableConnectionCount");
                     compareResults.addNestedResults("availableConnectionCount", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getAvailableConnectionCount(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getAvailableConnectionCount()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            // maxSize is checked separately from minSize, so a pool pair can report either, both
            // or neither.
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasMaxSize();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasMaxSize();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("maxSize", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getMaxSize()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("maxSize", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMaxSize(),null));
               }
               else
               {
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getMaxSize() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getMaxSize()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = maxSize");
                     compareResults.addNestedResults("maxSize", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getMaxSize(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getMaxSize()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            // noTxSeparatePools goes through the same pattern, and its getter values are passed as
            // they are to PrimitiveCompareResults.
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasNoTxSeparatePools();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasNoTxSeparatePools();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("noTxSeparatePools", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getNoTxSeparatePools()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("noTxSeparatePools", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getNoTxSeparatePools(),null));
               }
               else
               {
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getNoTxSeparatePools() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getNoTxSeparatePools()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = noTxSeparatePools");
                     compareResults.addNestedResults("noTxSeparatePools", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getNoTxSeparatePools(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getNoTxSeparatePools()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
			
      // Check String References
         
         try
         {
            // String attributes use a different pattern. A value is read only when its has flag is
            // true, so null here means the attribute is absent on that side.
            Object thisString = null;
            Object otherString = null;
            
            if(((JBossManagedConnectionPool)this.getOriginalObject()).hasCriteria())
               thisString = ((JBossManagedConnectionPool)this.getOriginalObject()).getCriteria();
            
            if(((JBossManagedConnectionPool)obj.getOriginalObject()).hasCriteria())
               otherString = ((JBossManagedConnectionPool)obj.getOriginalObject()).getCriteria();
            
            // When both sides are absent, nothing is recorded; otherwise the missing side is
            // reported as null against the present value.
            if(thisString != null ||
               otherString != null)
            {
               if(thisString == null)
                  compareResults.addNestedResults("criteria", 
						new PrimitiveCompareResults(null,otherString));
               else if(otherString == null)
                  compareResults.addNestedResults("criteria", 
						new PrimitiveCompareResults(thisString,null));
               else
               {
                  // equals compares content, not identity. For example, criteria "a" against "b"
                  // adds ("criteria", "a", "b"), while two equal strings add nothing.
                  if(!thisString.equals(otherString))
                  {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = criteria");
                     compareResults.addNestedResults("criteria", 
							new PrimitiveCompareResults(thisString,otherString));   
                  }
               }
            }
         }
         catch(Exception e)
         {
            // A failure while reading criteria is logged, and stateString and the later attributes
            // are still compared.
            logger.error(e.toString(), e);
         }
         try
         {
            Object thisString = null;
            Object otherString = null;
            
            // stateString uses the same string pattern as criteria under the key "stateString".
            if(((JBossManagedConnectionPool)this.getOriginalObject()).hasStateString())
               thisString = ((JBossManagedConnectionPool)this.getOriginalObject()).getStateString();
            
            if(((JBossManagedConnectionPool)obj.getOriginalObject()).hasStateString())
               otherString = ((JBossManagedConnectionPool)obj.getOriginalObject()).getStateString();
            
            if(thisString != null ||
               otherString != null)
            {
               if(thisString == null)
                  compareResults.addNestedResults("stateString", 
						new PrimitiveCompareResults(null,otherString));
               else if(otherString == null)
                  compareResults.addNestedResults("stateString", 
						new PrimitiveCompareResults(thisString,null));
               else
               {
                  if(!thisString.equals(otherString))
                  {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = stateString");
                     compareResults.addNestedResults("stateString", 
							new PrimitiveCompareResults(thisString,otherString));   
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            Object thisString = null;
            Object otherString = null;
            
            // The key recorded for this attribute is spelled exactly like the model's getter, so
            // anything that looks up results by name must use that same spelling.
            if(((JBossManagedConnectionPool)this.getOriginalObject()).hasManagedConnetionPoolID())
               thisString = ((JBossManagedConnectionPool)this.getOriginalObject()).getManagedConnetionPoolID();
            
            if(((JBossManagedConnectionPool)obj.getOriginalObject()).hasManagedConnetionPoolID())
               otherString = ((JBossManagedConnectionPool)obj.getOriginalObject()).getManagedConnetionPoolID();
            
            if(thisString != null ||
               otherString != null)
            {
               if(thisString == null)
                  compareResults.addNestedResults("managedConnetionPoolID", 
						new PrimitiveCompareResults(null,otherString));
               else if(otherString == null)
                  compareResults.addNestedResults("managedConnetionPoolID", 
						new PrimitiveCompareResults(thisString,null));
               else
               {
                  // Present on both sides but unequal is the only case that writes a debug line;
                  // one-sided presence is recorded without logging.
                  if(!thisString.equals(otherString))
                  {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = managedConnetionPoolID");
                     compareResults.addNestedResults("managedConnetionPoolID", 
							new PrimitiveCompareResults(thisString,otherString));   
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            // idleTimeoutMinutes is numeric, so it goes back to the has flag pattern with a direct
            // value comparison instead of equals.
            boolean thisHas = ((JBossManagedConnectionPool)this.getOriginalObject()).hasIdleTimeoutMinutes();
            boolean otherHas = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasIdleTimeoutMinutes();
            
            if(thisHas || otherHas)
            {
               if(!thisHas && otherHas)
               {
                  compareResults.addNestedResults("idleTimeoutMinutes", 
						new PrimitiveCompareResults(null,((JBossManagedConnectionPool)obj.getOriginalObject()).getIdleTimeoutMinutes()));
               }
               else if (thisHas && !otherHas)
               {
                  compareResults.addNestedResults("idleTimeoutMinutes", 
						new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getIdleTimeoutMinutes(),null));
               }
               else
               {
                  // Only values present on both sides reach this check. For example, 15 against 15
                  // adds nothing, while 15 against 30 adds ("idleTimeoutMinutes", 15, 30).
                  if( ((JBossManagedConnectionPool)this.getOriginalObject()).
						   getIdleTimeoutMinutes() !=
						((JBossManagedConnectionPool)obj.getOriginalObject()).
						   getIdleTimeoutMinutes()
					)
                  {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = idleTimeoutMinutes");
                     compareResults.addNestedResults("idleTimeoutMinutes", 
						new PrimitiveCompareResults(
						   ((JBossManagedConnectionPool)this.getOriginalObject()).
						      getIdleTimeoutMinutes(),
						   ((JBossManagedConnectionPool)obj.getOriginalObject()).
						      getIdleTimeoutMinutes()));
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
         try
         {
            Object thisString = null;
            Object otherString = null;
            
            // resourceName is the last string attribute and is compared with the same presence
            // then equals logic as criteria.
            if(((JBossManagedConnectionPool)this.getOriginalObject()).hasResourceName())
               thisString = ((JBossManagedConnectionPool)this.getOriginalObject()).getResourceName();
            
            if(((JBossManagedConnectionPool)obj.getOriginalObject()).hasResourceName())
               otherString = ((JBossManagedConnectionPool)obj.getOriginalObject()).getResourceName();
            
            if(thisString != null ||
               otherString != null)
            {
               if(thisString == null)
                  compareResults.addNestedResults("resourceName", 
						new PrimitiveCompareResults(null,otherString));
               else if(otherString == null)
                  compareResults.addNestedResults("resourceName", 
						new PrimitiveCompareResults(thisString,null));
               else
               {
                  // Unequal resource names add a nested result holding both values, keyed
                  // "resourceName".
                  if(!thisString.equals(otherString))
                  {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = resourceName");
                     compareResults.addNestedResults("resourceName", 
							new PrimitiveCompareResults(thisString,otherString));   
                  }
               }
            }
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
         }
				
      // The result holds the superclass differences plus at most one nested entry per pool
      // attribute, keyed by attribute name. It has no pool specific entries when every attribute
      // matches or is absent on both sides.
      return compareResults;
	}
}
