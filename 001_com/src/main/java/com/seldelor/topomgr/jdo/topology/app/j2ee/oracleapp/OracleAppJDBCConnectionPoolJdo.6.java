package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent connection pool entity. Its fields are read through the static jdoGet
 * accessors rather than through getters.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool, PersistenceCapable
{
    private static Logger log_;






	/**
	 * This returns the differences between this pool and o as nested results keyed by field name.
	 * A field with no difference adds no entry. References such as jdbcDriver and application are
	 * compared recursively with the same flags and refMap.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)	
	{
        // Check if there is circular reference
        if ( refMap.get(this, o) != null )
            return new ObjectCompareResults(this, o);
            
		// The inherited fields are compared first, and the fields of this class are appended as
		// nested results to the same object.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		OracleAppJDBCConnectionPoolJdo obj = null;

		try {
			// If o is not this type, the cast fails and only the inherited comparison is returned.
			// The fields below are then not compared at all.
			obj = (OracleAppJDBCConnectionPoolJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		if ( jdoGetjdbcDriver_(this) == null && jdoGetjdbcDriver_(obj) != null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver",new ObjectCompareResults(null,jdoGetjdbcDriver_(obj)));
		}
		else if ( jdoGetjdbcDriver_(this) != null && jdoGetjdbcDriver_(obj) == null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver", new ObjectCompareResults(jdoGetjdbcDriver_(this), null));
		}
 		else if ( jdoGetjdbcDriver_(this)  != null || jdoGetjdbcDriver_(obj) != null ) {
			ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdo(jdoGetjdbcDriver_(obj), includeDynamic, includeDeep, refMap);
			if ( !r.isEmpty() )
				results.addNestedResults("jdbcDriver", r);
		}
		// The simple fields all follow this pattern. If both are null, nothing is recorded. If one
		// is null, that is recorded without a debug log. Two non-null values are compared with
		// equals, and a difference is logged and recorded.
		if ( jdoGetfactoryClass_(this) != null || jdoGetfactoryClass_(obj) != null)
		{
			if ( jdoGetfactoryClass_(this) == null )
				results.addNestedResults("factoryClass",
					new PrimitiveCompareResults(null, jdoGetfactoryClass_(obj)));
			else if ( jdoGetfactoryClass_(obj) == null )
				results.addNestedResults("factoryClass",
					new PrimitiveCompareResults(jdoGetfactoryClass_(this), null));
			else if ( ! ( jdoGetfactoryClass_(this).equals(jdoGetfactoryClass_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = factoryClass");
				results.addNestedResults("factoryClass", 
					new PrimitiveCompareResults(jdoGetfactoryClass_(this), jdoGetfactoryClass_(obj)));
			}
		}

		if ( jdoGettimeToLiveTimeout_(this) != null || jdoGettimeToLiveTimeout_(obj) != null)
		{
			if ( jdoGettimeToLiveTimeout_(this) == null )
				results.addNestedResults("timeToLiveTimeout",
					new PrimitiveCompareResults(null, jdoGettimeToLiveTimeout_(obj)));
			else if ( jdoGettimeToLiveTimeout_(obj) == null )
				results.addNestedResults("timeToLiveTimeout",
					new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), null));
			else if ( ! ( jdoGettimeToLiveTimeout_(this).equals(jdoGettimeToLiveTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = timeToLiveTimeout");
				results.addNestedResults("timeToLiveTimeout", 
					new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), jdoGettimeToLiveTimeout_(obj)));
			}
		}

		if ( jdoGetlowerThresholdLimit_(this) != null || jdoGetlowerThresholdLimit_(obj) != null)
		{
			if ( jdoGetlowerThresholdLimit_(this) == null )
				results.addNestedResults("lowerThresholdLimit",
					new PrimitiveCompareResults(null, jdoGetlowerThresholdLimit_(obj)));
			else if ( jdoGetlowerThresholdLimit_(obj) == null )
				results.addNestedResults("lowerThresholdLimit",
					new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), null));
			else if ( ! ( jdoGetlowerThresholdLimit_(this).equals(jdoGetlowerThresholdLimit_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = lowerThresholdLimit");
				results.addNestedResults("lowerThresholdLimit", 
					new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), jdoGetlowerThresholdLimit_(obj)));
			}
		}

		if ( jdoGetpropertyCheckInterval_(this) != null || jdoGetpropertyCheckInterval_(obj) != null)
		{
			if ( jdoGetpropertyCheckInterval_(this) == null )
				results.addNestedResults("propertyCheckInterval",
					new PrimitiveCompareResults(null, jdoGetpropertyCheckInterval_(obj)));
			else if ( jdoGetpropertyCheckInterval_(obj) == null )
				results.addNestedResults("propertyCheckInterval",
					new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), null));
			else if ( ! ( jdoGetpropertyCheckInterval_(this).equals(jdoGetpropertyCheckInterval_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = propertyCheckInterval");
				results.addNestedResults("propertyCheckInterval", 
					new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), jdoGetpropertyCheckInterval_(obj)));
			}
		}

		if ( jdoGetminConnections_(this) != null || jdoGetminConnections_(obj) != null)
		{
			if ( jdoGetminConnections_(this) == null )
				results.addNestedResults("minConnections",
					new PrimitiveCompareResults(null, jdoGetminConnections_(obj)));
			else if ( jdoGetminConnections_(obj) == null )
				results.addNestedResults("minConnections",
					new PrimitiveCompareResults(jdoGetminConnections_(this), null));
			else if ( ! ( jdoGetminConnections_(this).equals(jdoGetminConnections_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = minConnections");
				results.addNestedResults("minConnections", 
					new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(obj)));
			}
		}

		if ( jdoGetmaxConnectAttempts_(this) != null || jdoGetmaxConnectAttempts_(obj) != null)
		{
			if ( jdoGetmaxConnectAttempts_(this) == null )
				results.addNestedResults("maxConnectAttempts",
					new PrimitiveCompareResults(null, jdoGetmaxConnectAttempts_(obj)));
			else if ( jdoGetmaxConnectAttempts_(obj) == null )
				results.addNestedResults("maxConnectAttempts",
					new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), null));
			else if ( ! ( jdoGetmaxConnectAttempts_(this).equals(jdoGetmaxConnectAttempts_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = maxConnectAttempts");
				results.addNestedResults("maxConnectAttempts", 
					new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), jdoGetmaxConnectAttempts_(obj)));
			}
		}

		if ( jdoGetusedConnectionWaitTimeout_(this) != null || jdoGetusedConnectionWaitTimeout_(obj) != null)
		{
			if ( jdoGetusedConnectionWaitTimeout_(this) == null )
				results.addNestedResults("usedConnectionWaitTimeout",
					new PrimitiveCompareResults(null, jdoGetusedConnectionWaitTimeout_(obj)));
			else if ( jdoGetusedConnectionWaitTimeout_(obj) == null )
				results.addNestedResults("usedConnectionWaitTimeout",
					new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), null));
			else if ( ! ( jdoGetusedConnectionWaitTimeout_(this).equals(jdoGetusedConnectionWaitTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = usedConnectionWaitTimeout");
				results.addNestedResults("usedConnectionWaitTimeout", 
					new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), jdoGetusedConnectionWaitTimeout_(obj)));
			}
		}

		if ( jdoGeturl_(this) != null || jdoGeturl_(obj) != null)
		{
			if ( jdoGeturl_(this) == null )
				results.addNestedResults("url",
					new PrimitiveCompareResults(null, jdoGeturl_(obj)));
			else if ( jdoGeturl_(obj) == null )
				results.addNestedResults("url",
					new PrimitiveCompareResults(jdoGeturl_(this), null));
			else if ( ! ( jdoGeturl_(this).equals(jdoGeturl_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = url");
				results.addNestedResults("url", 
					new PrimitiveCompareResults(jdoGeturl_(this), jdoGeturl_(obj)));
			}
		}

		if ( jdoGetinitialLimit_(this) != null || jdoGetinitialLimit_(obj) != null)
		{
			if ( jdoGetinitialLimit_(this) == null )
				results.addNestedResults("initialLimit",
					new PrimitiveCompareResults(null, jdoGetinitialLimit_(obj)));
			else if ( jdoGetinitialLimit_(obj) == null )
				results.addNestedResults("initialLimit",
					new PrimitiveCompareResults(jdoGetinitialLimit_(this), null));
			else if ( ! ( jdoGetinitialLimit_(this).equals(jdoGetinitialLimit_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = initialLimit");
				results.addNestedResults("initialLimit", 
					new PrimitiveCompareResults(jdoGetinitialLimit_(this), jdoGetinitialLimit_(obj)));
			}
		}

		if ( jdoGetabandonedConnectionTimeout_(this) != null || jdoGetabandonedConnectionTimeout_(obj) != null)
		{
			if ( jdoGetabandonedConnectionTimeout_(this) == null )
				results.addNestedResults("abandonedConnectionTimeout",
					new PrimitiveCompareResults(null, jdoGetabandonedConnectionTimeout_(obj)));
			else if ( jdoGetabandonedConnectionTimeout_(obj) == null )
				results.addNestedResults("abandonedConnectionTimeout",
					new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), null));
			else if ( ! ( jdoGetabandonedConnectionTimeout_(this).equals(jdoGetabandonedConnectionTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = abandonedConnectionTimeout");
				results.addNestedResults("abandonedConnectionTimeout", 
					new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), jdoGetabandonedConnectionTimeout_(obj)));
			}
		}

		if ( jdoGetinactivityTimeout_(this) != null || jdoGetinactivityTimeout_(obj) != null)
		{
			if ( jdoGetinactivityTimeout_(this) == null )
				results.addNestedResults("inactivityTimeout",
					new PrimitiveCompareResults(null, jdoGetinactivityTimeout_(obj)));
			else if ( jdoGetinactivityTimeout_(obj) == null )
				results.addNestedResults("inactivityTimeout",
					new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), null));
			else if ( ! ( jdoGetinactivityTimeout_(this).equals(jdoGetinactivityTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = inactivityTimeout");
				results.addNestedResults("inactivityTimeout", 
					new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), jdoGetinactivityTimeout_(obj)));
			}
		}

		// Data sources are paired by similarJdo, not equals, in two passes. For example, left {A,
		// B} and right {B2, C}, where only B is similar to B2, give a match entry for B/B2 only if
		// compareJdo finds a difference, a left entry for A and a right entry for C. Each pass
		// walks the whole other collection, so the cost grows with the product of the two sizes.
		ArrayCompareResults arrayCmp =  new ArrayCompareResults();
		Collection left = jdoGetjdbcDataSources_(this), right = jdoGetjdbcDataSources_(obj);
		// The && terms bind tighter than ||, so the block runs when either side has at least one
		// element. A null collection and an empty one are treated alike, and two empty sides add
		// nothing.
		if ( left != null && left.size() != 0 || right != null && right.size() != 0 ) {
			if ( left != null ) {
				java.util.Iterator leftIter = left.iterator();
				while (leftIter.hasNext() ) {
					// Every element must be an OracleAppJDBCDataSourceJdo. A ClassCastException
					// here is not caught, because the catch above covers only the cast of o.
					OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo)leftIter.next();
					boolean matchFound = false;
					if ( right != null ) {
						java.util.Iterator rightIter = right.iterator();
						while ( rightIter.hasNext() ) {
							OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo) rightIter.next();
							// Only the first similar right element is compared. If two left
							// elements are similar to the same right element, both are compared
							// against it, while that right element is found only once in the
							// second pass.
							if ( jdoLeft.similarJdo(jdoRight) ) {
								ObjectCompareResults r =
											    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,refMap);
								if ( ! r.isEmpty() )
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if ( right != null ) {
				java.util.Iterator rightIter = right.iterator();
				while ( rightIter.hasNext() ) {
					OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo)rightIter.next();
					boolean matchFound = false;
					if ( left != null ) {
						java.util.Iterator leftIter = left.iterator();
						while (leftIter.hasNext() ) {
							OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo)leftIter.next();
							// This pass only checks that a counterpart exists, because matched
							// pairs were already compared in the first pass. It calls similarJdo
							// from the right side, so both passes agree only if similarJdo gives
							// the same answer in either direction.
							if ( jdoRight.similarJdo(jdoLeft) ) {
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The data source entry is added only when some match, left or right result exists, so
		// identical or empty collections leave no key.
		if (!arrayCmp.isEmpty() )
			results.addNestedResults("jdbcDataSources",arrayCmp);
		if ( jdoGetconnectionRetryInterval_(this) != null || jdoGetconnectionRetryInterval_(obj) != null)
		{
			if ( jdoGetconnectionRetryInterval_(this) == null )
				results.addNestedResults("connectionRetryInterval",
					new PrimitiveCompareResults(null, jdoGetconnectionRetryInterval_(obj)));
			else if ( jdoGetconnectionRetryInterval_(obj) == null )
				results.addNestedResults("connectionRetryInterval",
					new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), null));
			else if ( ! ( jdoGetconnectionRetryInterval_(this).equals(jdoGetconnectionRetryInterval_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = connectionRetryInterval");
				results.addNestedResults("connectionRetryInterval", 
					new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), jdoGetconnectionRetryInterval_(obj)));
			}
		}

		if ( jdoGetimplicitConnectionCache_(this) != null || jdoGetimplicitConnectionCache_(obj) != null)
		{
			if ( jdoGetimplicitConnectionCache_(this) == null )
				results.addNestedResults("implicitConnectionCache",
					new PrimitiveCompareResults(null, jdoGetimplicitConnectionCache_(obj)));
			else if ( jdoGetimplicitConnectionCache_(obj) == null )
				results.addNestedResults("implicitConnectionCache",
					new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), null));
			else if ( ! ( jdoGetimplicitConnectionCache_(this).equals(jdoGetimplicitConnectionCache_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = implicitConnectionCache");
				results.addNestedResults("implicitConnectionCache", 
					new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), jdoGetimplicitConnectionCache_(obj)));
			}
		}

		// This follows the same null handling and recursion as jdbcDriver above.
		if ( jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
			results.addNestedResults("application",new ObjectCompareResults(null,jdoGetapplication_(obj)));
		}
		else if ( jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		}
 		else if ( jdoGetapplication_(this)  != null || jdoGetapplication_(obj) != null ) {
			ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if ( !r.isEmpty() )
				results.addNestedResults("application", r);
		}
		if ( jdoGetnumCachedStatements_(this) != null || jdoGetnumCachedStatements_(obj) != null)
		{
			if ( jdoGetnumCachedStatements_(this) == null )
				results.addNestedResults("numCachedStatements",
					new PrimitiveCompareResults(null, jdoGetnumCachedStatements_(obj)));
			else if ( jdoGetnumCachedStatements_(obj) == null )
				results.addNestedResults("numCachedStatements",
					new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), null));
			else if ( ! ( jdoGetnumCachedStatements_(this).equals(jdoGetnumCachedStatements_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = numCachedStatements");
				results.addNestedResults("numCachedStatements", 
					new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), jdoGetnumCachedStatements_(obj)));
			}
		}

		return results;
	}



	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep)
	{
		// Each top-level merge comparison starts with an empty reference map, so no pairs from an
		// earlier comparison suppress this one.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

}
