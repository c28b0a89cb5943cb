/*
 * Compares two JDBC connection pool model objects and records how they differ, field by field, in
 * a tree of result objects. Each instance wraps one pool; the instance that compareObject runs on
 * is the left side and the argument is the right side. similarObject treats two pools as the same
 * entity when their names match, while compareObject first runs the inherited comparison and then
 * checks the driver, each scalar setting, the data-source array and the owning application. Nested
 * comparisons receive the same TwoDimensionalMap, so one record of visited pairs is shared across
 * the whole comparison tree. A pool must be supplied, by constructor or setOriginalObject, before
 * either comparison method is called, since both cast getOriginalObject().
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds the pool-specific fields on top of the inherited J2EE resource comparison, which
 * compareObject runs first and then extends.
 */
public class OracleAppJDBCConnectionPoolCompare extends J2EEResourceCompare 
{	
	/**
	 * Shared by all instances; it logs differences at debug level and caught exceptions at error
	 * level, together with their stack traces.
	 */
	private static Logger logger = LogFactory.getLogger( OracleAppJDBCConnectionPoolCompare.class );
		
	/**
	 * The wrapped pool; it stays null until the one-argument constructor or setOriginalObject
	 * supplies it.
	 */
	private OracleAppJDBCConnectionPool originalObject = null;

	/**
	 * Wraps the given pool so it can act as either side of a comparison; the nested comparison
	 * code builds a fresh wrapper for each model object it compares.
	 */
	public OracleAppJDBCConnectionPoolCompare( OracleAppJDBCConnectionPool originalObject )
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called first; otherwise hasName in
	 * similarObject throws NullPointerException, which is caught there and turns into a false
	 * result.
	 */
	public OracleAppJDBCConnectionPoolCompare() 
	{
		
	}

	/**
	 * The cast throws ClassCastException when mo is not a connection pool, so only pools can be
	 * stored here.
	 */
	public void setOriginalObject( ModelObject mo )
	{
		originalObject = (OracleAppJDBCConnectionPool) mo;
	}

	/**
	 * Returned as a ModelObject, so every caller in this class casts it back to
	 * OracleAppJDBCConnectionPool before reading fields.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Decides whether two wrappers denote the same pool by their name alone. Both pools must
	 * report a name and the names must be equal; if either name is missing the answer is false,
	 * even when both are missing. For example, "poolA" against "poolA" gives true, and "poolA"
	 * against "poolB" gives false.
	 */
	public boolean similarObject( OracleAppJDBCConnectionPoolCompare obj ) 
	{
		// A null argument can never match.
		if ( obj == null ) 
		{
			return false;
		}
		
		// Starts as "similar" and is set to true by any failed check, so a single mismatch is
		// enough to give a false result.
		boolean notSimilar = false;
		
		// compare primary key fields
		if ( !notSimilar )
		{
			try
			{
				// Each side stays null unless hasName reports the field as present, which lets the
				// check below tell a missing name apart from a present one.
				Object left = null, 
					 right = null;
				
				if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasName() )
				{
					left = ((OracleAppJDBCConnectionPool) getOriginalObject()).getName();
				}
				
				if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasName() )
				{
					right = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getName();
				}
				
				// A missing name on either side means identity cannot be shown, so the pair is
				// treated as not similar instead of matching two unnamed pools.
				if ( left == null || right == null )
				{
					notSimilar = true;
				}
				else
				{	
					// Strings
					if ( !left.equals(right) )
					{
						notSimilar = true;
					}
				}	
			}
			catch ( Exception e ) 
			{
				// Any exception, such as a failed cast or a null wrapped pool, is logged and
				// counted as no match, so the caller gets false rather than an exception.
				logger.error( e.toString(), e );
				notSimilar = true;
			}
		}

		// Reduces to returning the negation of notSimilar.
		if ( !notSimilar ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}
	
	/**
	 * Entry point for a top-level comparison: it creates a new, empty visited-pair map, so
	 * separate calls never share state.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) 
	{
		// Delegates to the four-argument form, which does all the work.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
	
	/**
	 * Runs the inherited comparison, then adds one nested entry per pool field that differs;
	 * fields that are equal, or absent on both sides, add nothing. includeDynamic and includeDeep
	 * are not read here; they are only passed on to the parent and to the nested compare objects.
	 * Each field is checked in its own try block, so an exception while reading one field is
	 * logged and only that field is skipped.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) 
	{
		// pair already visited
		if ( refMap.get( this, o ) != null ) 
		{
			// When refMap already holds an entry for this left/right pair, the pair is not walked
			// again; a result that carries only the two original objects is returned in its place,
			// without any field entries.
			return new ObjectCompareResults( getOriginalObject(), ((OracleAppJDBCConnectionPoolCompare)o).getOriginalObject() );
		}
		
		// The inherited fields are compared first, and the result it returns is the object this
		// method goes on to fill and finally return.
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
		
		// Typed view of the argument, needed to read the right-side pool.
		OracleAppJDBCConnectionPoolCompare obj = null;
		
		// If the argument is some other compare type, the cast fails and only the inherited result
		// is returned, so pool-specific fields are compared only between two pool wrappers.
		try
		{
			obj = (OracleAppJDBCConnectionPoolCompare) o;
		}
		catch ( Exception ex )
		{
			// for nested compares
			return results;
		}
		
		// The driver is a model object of its own: a one-sided driver is recorded as an object
		// result with null on the missing side, and two present drivers are compared in depth.
		try
		{
			Object left = null, 
				 	 right = null;
			
			// The getter is only called when hasJdbcDriver reports the field as present; otherwise
			// the side stays null.
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasJdbcDriver() )
			{
				left = ((OracleAppJDBCConnectionPool) getOriginalObject()).getJdbcDriver();
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasJdbcDriver() )
			{
				right = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getJdbcDriver();
			}
			
			// Of the four presence cases, only "both missing" adds nothing; each one-sided case is
			// logged and recorded with null on the absent side.
			if ( left == null && right != null )
			{	
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDriver");
			
				results.addNestedResults( "jdbcDriver", new ObjectCompareResults( null, right ) );
			}
			else if ( left != null && right == null )
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDriver");

				results.addNestedResults( "jdbcDriver", new ObjectCompareResults( left, null ) );
			}
			else if ( left == null && right == null )
			{
				// nothing to compare
			}
			else
			{
				// Another model object
				ObjectCompareResults r = new OracleAppJDBCDriverCompare( (OracleAppJDBCDriver) left ).compareObject( new OracleAppJDBCDriverCompare( (OracleAppJDBCDriver) right ), includeDynamic, includeDeep, refMap );
				
				// The nested driver comparison shares refMap and is attached under "jdbcDriver"
				// only when it found a difference, so equal drivers leave no entry.
				if ( !r.isEmpty() ) 
				{
					results.addNestedResults( "jdbcDriver", r );
				}
			}
		}
		catch ( Exception e )
		{
			// A failure while reading or comparing drivers is logged, and the remaining fields are
			// still compared.
			logger.error( e.toString(), e );
		}
		
		// compare specific fields
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			// For scalar fields only presence flags are kept here, and the getters are called
			// again when a value is needed.
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasInactivityTimeout() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasInactivityTimeout() )
			{
				right = true;
			}
			
			// Absent on both sides counts as equal, so no entry is added.
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				// When only one side has a primitive field, the recorded value is the field's
				// value. For example, a left inactivityTimeout of 30 against a missing right one
				// is recorded as (30, null). Every primitive field below follows the same rule.
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "inactivityTimeout", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInactivityTimeout() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "inactivityTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInactivityTimeout(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInactivityTimeout() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInactivityTimeout() )
					{
						// Values present on both sides are compared with != and logged at debug
						// level only when they differ; the one-sided cases above record an entry
						// without logging.
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = inactivityTimeout");
						
						// Records the left value first and the right value second, matching the
						// left/right order used throughout.
						results.addNestedResults( "inactivityTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInactivityTimeout(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInactivityTimeout() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// maxConnectAttempts follows the same rule as inactivityTimeout: presence first, then a
		// value comparison only when both sides have it.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasMaxConnectAttempts() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasMaxConnectAttempts() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				// Exactly one side has the field here, because the both-missing case was handled
				// just above.
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "maxConnectAttempts", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMaxConnectAttempts() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "maxConnectAttempts", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMaxConnectAttempts(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMaxConnectAttempts() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMaxConnectAttempts() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = maxConnectAttempts");
						
						results.addNestedResults( "maxConnectAttempts", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMaxConnectAttempts(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMaxConnectAttempts() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasTimeToLiveTimeout() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasTimeToLiveTimeout() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "timeToLiveTimeout", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getTimeToLiveTimeout() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "timeToLiveTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getTimeToLiveTimeout(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getTimeToLiveTimeout() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getTimeToLiveTimeout() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = timeToLiveTimeout");
						
						results.addNestedResults( "timeToLiveTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getTimeToLiveTimeout(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getTimeToLiveTimeout() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// factoryClass is held as an Object, so the values are compared with equals instead of !=.
		try
		{
			// Strings can be null so check for existence
			Object left = null, 
					 right = null;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasFactoryClass() )
			{
				left = ((OracleAppJDBCConnectionPool) getOriginalObject()).getFactoryClass();
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasFactoryClass() )
			{
				right = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getFactoryClass();
			}
			
			// A value counts as missing only when hasFactoryClass was false; if the getter itself
			// returned null, that side is also treated as missing.
			if ( left == null && right == null )
			{
				// both missing field
			}
			else
			{
				// The missing-side cases below are not logged, unlike the differing-values case.
				if ( left == null )
				{
					// left missing field
					results.addNestedResults( "factoryClass", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					// right missing field
					results.addNestedResults( "factoryClass", new PrimitiveCompareResults( left, null ) );
				}
				else
				{
					// Strings	
					if ( !left.equals(right) )
					{
						// Two present values must be equal under equals to count as unchanged; for
						// example, two different class names give an entry of (left, right).
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = factoryClass");
						
						results.addNestedResults( "factoryClass", new PrimitiveCompareResults( left, right ) );
					}
				}	
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// initialLimit repeats the scalar pattern: presence flags, then != only when both pools
		// have the field.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasInitialLimit() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasInitialLimit() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "initialLimit", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInitialLimit() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "initialLimit", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInitialLimit(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInitialLimit() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInitialLimit() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = initialLimit");
						
						results.addNestedResults( "initialLimit", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getInitialLimit(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getInitialLimit() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// implicitConnectionCache is compared by presence and then with != like the numeric
		// settings above.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasImplicitConnectionCache() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasImplicitConnectionCache() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "implicitConnectionCache", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getImplicitConnectionCache() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "implicitConnectionCache", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getImplicitConnectionCache(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getImplicitConnectionCache() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getImplicitConnectionCache() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = implicitConnectionCache");
						
						results.addNestedResults( "implicitConnectionCache", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getImplicitConnectionCache(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getImplicitConnectionCache() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// abandonedConnectionTimeout is compared in the same way; a difference adds one
		// "abandonedConnectionTimeout" entry.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasAbandonedConnectionTimeout() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasAbandonedConnectionTimeout() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "abandonedConnectionTimeout", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getAbandonedConnectionTimeout() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "abandonedConnectionTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getAbandonedConnectionTimeout(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getAbandonedConnectionTimeout() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getAbandonedConnectionTimeout() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = abandonedConnectionTimeout");
						
						results.addNestedResults( "abandonedConnectionTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getAbandonedConnectionTimeout(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getAbandonedConnectionTimeout() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// numCachedStatements is compared the same way; it is the last scalar field before the
		// data-source array.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasNumCachedStatements() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasNumCachedStatements() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "numCachedStatements", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getNumCachedStatements() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "numCachedStatements", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getNumCachedStatements(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getNumCachedStatements() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getNumCachedStatements() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = numCachedStatements");
						
						results.addNestedResults( "numCachedStatements", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getNumCachedStatements(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getNumCachedStatements() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// Collects per-element outcomes for the data-source array: matched pairs with differences,
		// left-only items and right-only items.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		// Both arrays stay null when the field is absent, and an exception while reading them also
		// leaves that side null, so its items are then handled as if there were none.
		Object[] leftArray = null, 
			   rightArray = null;
		
		// Both arrays are read before any matching starts, because each pass below needs both
		// sides.
		try
		{
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasJdbcDataSources() )
			{
				leftArray = ((OracleAppJDBCConnectionPool) getOriginalObject()).getJdbcDataSources();
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasJdbcDataSources() )
			{
				rightArray = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getJdbcDataSources();
			}	
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		
		// The matching runs only when at least one side has elements; two null or empty arrays
		// leave arrayCmp empty, so no "jdbcDataSources" entry is added.
		if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) )
		{	
			// Walk through leftArray and try to find matching objects in rightArray
			if ( leftArray != null ) 
			{
				// First pass over the left items. Example: left [A, B] and right [B, C] give A as
				// left-only and B as a matched pair compared in depth, and the second pass then
				// reports C as right-only.
				for ( int li = 0; li < leftArray.length; li++ ) 
				{
					// Each element is cast to a data source; an element of any other type would
					// throw ClassCastException here, outside any try block.
					OracleAppJDBCDataSourceCompare compareLeft = new OracleAppJDBCDataSourceCompare( (OracleAppJDBCDataSource)leftArray[li] );
					
					// Reset for each left item, so each item is reported at most once as
					// unmatched.
					boolean matchFound = false;
					
					if ( rightArray != null ) 
					{
						// The first right item that similarObject accepts is taken; later
						// candidates are not examined.
						for ( int ri = 0; ri < rightArray.length; ri++ ) 
						{
							OracleAppJDBCDataSourceCompare compareRight = new OracleAppJDBCDataSourceCompare( (OracleAppJDBCDataSource)rightArray[ri] );
							
							// Use similarObject to check for a match of primary key fields
							if ( compareLeft.similarObject( compareRight ) )
							{
								// Only matched pairs are compared in depth, with the same refMap,
								// and the nested result is kept only when it holds differences.
								ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
								
								if ( !r.isEmpty() ) 
								{
									arrayCmp.addNestedResultsMatch( r );
								}
								
								// A matched right item is not removed, so two left items that are
								// both similar to it are each compared against that same right
								// item.
								matchFound = true;
								
								// Stopping at the first match means a right array with duplicate
								// keys still gives a single pairing per left item.
								break;
							}
						}
					}
					
					// A left item with no similar right item is recorded as present only on the
					// left.
					if ( !matchFound )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, left missing");
						
						// no match was found
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
					}
				}
			}
			
			// Find items in rightArray that do not appear in leftArray
			if ( rightArray != null ) 
			{
				// Second pass over the right items. It only detects right-only items; pairs found
				// here were already compared in the first pass, so they are not compared again.
				for ( int ri = 0; ri < rightArray.length; ri++ ) 
				{
					OracleAppJDBCDataSourceCompare compareRight = new OracleAppJDBCDataSourceCompare( (OracleAppJDBCDataSource)rightArray[ri] );
					
					boolean matchFound = false;
					
					// With a null left array, every right item ends up reported as right-only.
					if ( leftArray != null ) 
					{
						for ( int li = 0; li < leftArray.length; li++ ) 
						{
							OracleAppJDBCDataSourceCompare compareLeft = new OracleAppJDBCDataSourceCompare( (OracleAppJDBCDataSource)leftArray[li] );
							
							// The argument order is reversed compared with the first pass, because
							// here the right item is the wrapper doing the check.
							if ( compareRight.similarObject( compareLeft ) )
							{
								matchFound = true;
								
								break;
							}
						}
					}
					
					// A right item that no left item matches is recorded with null on the left.
					if ( !matchFound ) 
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, right missing");
						
						// no match was found
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
					}
				}
			}
		}
	
		// The array result is attached only when some element differed or was unmatched.
		if ( !arrayCmp.isEmpty() )
		{
			// The array outcome is stored under "jdbcDataSources", alongside the scalar and object
			// fields.
			results.addNestedResults( "jdbcDataSources", arrayCmp );
		}
		
		// lowerThresholdLimit is compared as a scalar: presence first, then != when both pools
		// have it.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasLowerThresholdLimit() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasLowerThresholdLimit() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "lowerThresholdLimit", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getLowerThresholdLimit() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "lowerThresholdLimit", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getLowerThresholdLimit(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getLowerThresholdLimit() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getLowerThresholdLimit() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = lowerThresholdLimit");
						
						results.addNestedResults( "lowerThresholdLimit", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getLowerThresholdLimit(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getLowerThresholdLimit() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// propertyCheckInterval uses the same presence-then-value rule.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasPropertyCheckInterval() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasPropertyCheckInterval() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "propertyCheckInterval", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getPropertyCheckInterval() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "propertyCheckInterval", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getPropertyCheckInterval(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getPropertyCheckInterval() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getPropertyCheckInterval() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = propertyCheckInterval");
						
						results.addNestedResults( "propertyCheckInterval", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getPropertyCheckInterval(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getPropertyCheckInterval() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// The url is held as an Object and, like factoryClass, compared with equals once both
		// sides are present.
		try
		{
			// Strings can be null so check for existence
			Object left = null, 
					 right = null;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasUrl() )
			{
				left = ((OracleAppJDBCConnectionPool) getOriginalObject()).getUrl();
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasUrl() )
			{
				right = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getUrl();
			}
			
			if ( left == null && right == null )
			{
				// both missing field
			}
			else
			{
				if ( left == null )
				{
					// left missing field
					results.addNestedResults( "url", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					// right missing field
					results.addNestedResults( "url", new PrimitiveCompareResults( left, null ) );
				}
				else
				{
					// Strings	
					if ( !left.equals(right) )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = url");
						
						results.addNestedResults( "url", new PrimitiveCompareResults( left, right ) );
					}
				}	
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// connectionRetryInterval uses the same presence-then-value rule as the other scalar
		// settings.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasConnectionRetryInterval() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasConnectionRetryInterval() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "connectionRetryInterval", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getConnectionRetryInterval() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "connectionRetryInterval", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getConnectionRetryInterval(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getConnectionRetryInterval() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getConnectionRetryInterval() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = connectionRetryInterval");
						
						results.addNestedResults( "connectionRetryInterval", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getConnectionRetryInterval(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getConnectionRetryInterval() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// minConnections is compared the same way; when it is absent on one side, the other side's
		// value is recorded against null.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasMinConnections() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasMinConnections() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "minConnections", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMinConnections() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "minConnections", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMinConnections(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMinConnections() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMinConnections() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = minConnections");
						
						results.addNestedResults( "minConnections", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getMinConnections(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getMinConnections() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// usedConnectionWaitTimeout is the last scalar field; the owning application follows.
		try
		{
			// primitives can be null so check for existence
			boolean left = false, 
						right = false;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasUsedConnectionWaitTimeout() )
			{
				left = true;
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasUsedConnectionWaitTimeout() )
			{
				right = true;
			}
			
			if ( !left && !right )
			{
				// both missing field
			}
			else
			{
				if ( !left && right )
				{
					// left missing field
					results.addNestedResults( "usedConnectionWaitTimeout", new PrimitiveCompareResults( null, ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getUsedConnectionWaitTimeout() ) );
				}
				else if ( left && !right )
				{
					// right missing field
					results.addNestedResults( "usedConnectionWaitTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getUsedConnectionWaitTimeout(), null ) );
				}
				else
				{
					// primitives
					if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).getUsedConnectionWaitTimeout() !=
						 ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getUsedConnectionWaitTimeout() )
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = usedConnectionWaitTimeout");
						
						results.addNestedResults( "usedConnectionWaitTimeout", new PrimitiveCompareResults( ((OracleAppJDBCConnectionPool) getOriginalObject()).getUsedConnectionWaitTimeout(), ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getUsedConnectionWaitTimeout() ) );
					}
				}
			}
		}
		catch ( Exception e )
		{
			logger.error( e.toString(), e );
		}
		
		// The owning application is compared in depth like the driver, by a J2EE application
		// compare that receives the same refMap.
		try
		{
			Object left = null, 
					 right = null;
			
			if ( ((OracleAppJDBCConnectionPool) getOriginalObject()).hasApplication() )
			{
				left = ((OracleAppJDBCConnectionPool) getOriginalObject()).getApplication();
			}
			
			if ( ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).hasApplication() )
			{
				right = ((OracleAppJDBCConnectionPool) obj.getOriginalObject()).getApplication();
			}
			
			// As with the driver, one-sided presence is logged and recorded with null on the
			// missing side, and absence on both sides adds nothing.
			if ( left == null && right != null )
			{	
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = application");
			
				results.addNestedResults( "application", new ObjectCompareResults( null, right ) );
			}
			else if ( left != null && right == null )
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = application");

				results.addNestedResults( "application", new ObjectCompareResults( left, null ) );
			}
			else if ( left == null && right == null )
			{
				// nothing to compare
			}
			else
			{
				// Another model object
				ObjectCompareResults r = new OracleAppJ2EEApplicationCompare( (OracleAppJ2EEApplication) left ).compareObject( new OracleAppJ2EEApplicationCompare( (OracleAppJ2EEApplication) right ), includeDynamic, includeDeep, refMap );
				
				// Equal applications add no entry; any difference is nested under "application".
				if ( !r.isEmpty() ) 
				{
					results.addNestedResults( "application", r );
				}
			}
		}
		catch ( Exception e )
		{
			// A failure while comparing applications is logged and the results gathered so far are
			// still returned.
			logger.error( e.toString(), e );
		}
		
		// Holds the inherited differences plus every pool field that differed; no entry at all
		// means the two pools compared as equal.
		return results;
	}
	
}
