/*
 * Compares the ApacheWebContainer held by this instance with the one held by another
 * ApacheWebContainerCompare and collects every differing field as a named nested entry in an
 * ObjectCompareResults. The three-argument compareObject starts a fresh TwoDimensionalMap and
 * delegates to the four-argument overload. That overload checks the map, gets the inherited web
 * container results from the superclass, then compares each Apache field in its own try block and
 * adds differences to those same results. The sslSettings field is handed to an
 * ApacheGlobalSSLSettingsCompare with the same map, so nested comparisons share one record of
 * pairs. similarObject is a separate, lighter test that matches two containers by name or by
 * managed system name. The container must be set, through the constructor or setOriginalObject,
 * before either method is called; otherwise each field access throws and is only logged.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ApacheWebContainer objects. Each differing field is recorded under its property
 * name as a nested result of the inherited web container comparison.
 */
public class ApacheWebContainerCompare extends WebContainerCompare {

    /**
     * Shared by every instance. It gets a debug line for most field differences and an error line
     * for each exception swallowed in similarObject and compareObject, so failed checks leave a
     * trace even though they never reach the caller.
     */
    private static Logger logger = LogFactory.getLogger(ApacheWebContainerCompare.class);

    /**
     * The left-hand container of every comparison. The comparison methods read it only through
     * getOriginalObject and cast the result back to ApacheWebContainer at each field access.
     */
    private com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer originalObject = null;

    /**
     * The given container becomes the left-hand side of every comparison made through this
     * instance.
     */
    public ApacheWebContainerCompare( ApacheWebContainer originalObject ) {
        super();
        // A null argument is stored as is, which leaves this instance in the same state as one
        // built with the no-argument constructor.
        this.originalObject = originalObject;
    }

    /**
     * originalObject stays null until setOriginalObject is called. Until then, each Apache field
     * check in compareObject throws on the cast object and is logged.
     */
    public ApacheWebContainerCompare( ) {
        super();
    }

    /**
     * Lets an instance built without a container receive one later. It replaces any container
     * given to the constructor, so later comparisons use the new one.
     */
    @Override
    public void setOriginalObject( ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not an
        // ApacheWebContainer. Null is accepted and stored.
        this.originalObject = (ApacheWebContainer) mo;
    }

    /**
     * Returned as ModelObject, so each caller in this class casts it back to ApacheWebContainer.
     * Casting null gives null, so when no container is set the failure comes from the following
     * has or get call, not from the cast.
     */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two containers are similar when their names match. If the names don't decide it, they are
     * similar when their managed system names match. Each check needs a non-null value on both
     * sides.
     */
    public boolean similarObject(ApacheWebContainerCompare obj)  {

        // A null argument is never similar. obj's own original object is not checked for null
        // here.
        if ( (obj == null) )  {
            return false;
        }

        // notSimilar starts false and is set to true by a check that fails. If a check throws,
        // the exception is logged and the check counts as failed.
        boolean notSimilar = false; // checks fail;

        if ( ! notSimilar ) {
        try {

            // left is read from this instance's container and right from obj's. Both start as null
            // so that an unset name stays null.
            Object left = null;
            Object right = null;

        // hasName guards the getter, so an unset name is treated as null rather than whatever the
        // getter would return.
        if ( ((ApacheWebContainer) getOriginalObject()).hasName() ) {
            left = ((ApacheWebContainer) getOriginalObject()).getName();
        }

        // If obj holds no container, obj.getOriginalObject() is null and hasName throws
        // NullPointerException. The catch below turns that into a failed name check.
        if ( ((ApacheWebContainer) obj.getOriginalObject()).hasName() ) {
            right = ((ApacheWebContainer) obj.getOriginalObject()).getName();
        }

        // If either name is unset, even when both are unset, the name check fails and the managed
        // system name decides.
        if ( (left == null) || (right == null) )
            notSimilar = true;
        else if ( ! left.equals(right) )
            notSimilar = true;
        } catch (Exception e) {
            logger.error(e.toString(),e);
            notSimilar = true;
        }
        }

        // A name match is enough. The managed system name is not consulted then.
        if ( ! notSimilar ) {
            return true;
        }

        // The flag is reset so the second check is judged on its own result, not on the failed
        // name check.
        notSimilar = false;
        if ( ! notSimilar ) {
        try {

        Object left = null;
        Object right = null;

        // The managed system name uses the same presence guard as the name. An unset value stays
        // null and makes this check fail.
        if ( ((ApacheWebContainer) getOriginalObject()).hasManagedSystemName() ) {
            left = ((ApacheWebContainer) getOriginalObject()).getManagedSystemName();
        }

        if ( ((ApacheWebContainer) obj.getOriginalObject()).hasManagedSystemName() ) {
            right = ((ApacheWebContainer) obj.getOriginalObject()).getManagedSystemName();
        }

        // The same rule as for names: both values must be present and equal.
        if ( (left == null) || (right == null) )
            notSimilar = true;
        else if ( ! left.equals(right) )
            notSimilar = true;
        } catch (Exception e) {
            logger.error(e.toString(),e);
            notSimilar = true;
        }
        }

        // Example: names a and b differ, so the first check fails; managed system names are m on
        // both sides, so this check passes and the method returns true.
        if ( ! notSimilar ) {
            return true;
        }

        // Reached only when neither the name nor the managed system name matched on both sides.
        return false;
    }

    /**
     * Entry point for a top-level comparison. The four-argument overload does all the work.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty refMap, so pairs recorded in one call
        // don't affect another.
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * refMap comes either from the three-argument overload or from an enclosing comparison. The
     * same map is passed on to the superclass and to the nested SSL settings comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair that refMap already holds gets an empty result instead of being compared again.
        // This ends recursion when the object graph leads back to a pair that is already being
        // compared.
        if ( refMap.get(this,o) != null ) {
            // The cast of o happens before the type check below, so it throws if o is not an
            // ApacheWebContainerCompare.
            return new ObjectCompareResults( getOriginalObject(), ((ApacheWebContainerCompare)o).getOriginalObject() );
        }

        // The inherited WebContainerCompare fields are compared first. Differences in the
        // Apache-specific fields below are added to the same results object.
        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

        // Holds o after the cast. Every Apache field check below reads the right-hand container
        // through it.
        ApacheWebContainerCompare obj = null;
        
        // An argument of another ICompare type cannot be compared field by field here, so only the
        // inherited results are returned.
        try {
           // The cast throws ClassCastException when o is another ICompare type, and the catch
           // turns that into an early return.
           obj = (ApacheWebContainerCompare) o;
        } catch (Exception ex) {
           // The inherited differences are still returned. No Apache-specific field is compared in
           // this case.
           return results;
        }

    

	// Each field is checked in its own try block. A failure on one field is logged and skipped,
	// and the remaining fields are still compared.
	try {
	    // The two has flags select one of four cases: neither side set, only the right set, only
	    // the left set, or both set. The getter is called only on a side whose flag is true.
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasKeepAliveTimeout();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasKeepAliveTimeout();

		
	    // When neither side has the value, nothing is recorded, so two unset fields count as
	    // equal.
	    if ( ! ( (!left) && (!right) ) ) {
		
		// Only the right side has the value. The entry carries null for the left so the missing
		// side is visible to the caller; no debug line is logged on this path.
		if ( (! left) && (right) ) {
		    results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getKeepAliveTimeout() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getKeepAliveTimeout(), null ) );
		} else {
		    // This field is read through a getter and compared with ==. That is a value comparison
		    // only for primitive return types.
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getKeepAliveTimeout() == ((ApacheWebContainer) obj.getOriginalObject()).getKeepAliveTimeout() ) ) {
			// Example: left 5 and right 15 give this debug line and one entry keepAliveTimeout
			// holding 5 and 15. Equal values add nothing.
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = keepAliveTimeout");
			results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getKeepAliveTimeout(), ((ApacheWebContainer) obj.getOriginalObject()).getKeepAliveTimeout() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    // Only this field is skipped. Entries already added, including the inherited ones, stay in
	    // results.
	    logger.error(e.toString(),e);
	}
		
    

	try {
	    // maxClients follows the same four-case pattern as keepAliveTimeout and is recorded under
	    // its own key.
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasMaxClients();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasMaxClients();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "maxClients", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getMaxClients() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "maxClients", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxClients(), null ) );
		} else {
		    // Example: both set, with 150 on the left and 256 on the right, gives the entry
		    // maxClients holding 150 and 256. Both set to 150 adds nothing.
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getMaxClients() == ((ApacheWebContainer) obj.getOriginalObject()).getMaxClients() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxClients");
			results.addNestedResults( "maxClients", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxClients(), ((ApacheWebContainer) obj.getOriginalObject()).getMaxClients() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	try {
	    // listenBacklog uses the same presence check followed by an == test.
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasListenBacklog();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasListenBacklog();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getListenBacklog() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getListenBacklog(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getListenBacklog() == ((ApacheWebContainer) obj.getOriginalObject()).getListenBacklog() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = listenBacklog");
			results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getListenBacklog(), ((ApacheWebContainer) obj.getOriginalObject()).getListenBacklog() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// timeout is checked separately from keepAliveTimeout. A difference in one never adds or
	// suppresses an entry for the other.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasTimeout();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasTimeout();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "timeout", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getTimeout() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "timeout", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getTimeout(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getTimeout() == ((ApacheWebContainer) obj.getOriginalObject()).getTimeout() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = timeout");
			results.addNestedResults( "timeout", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getTimeout(), ((ApacheWebContainer) obj.getOriginalObject()).getTimeout() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// Reference-typed fields are compared with equals. An absent value is treated as null, so
	// "unset on one side" and "set on both but different" each yield one entry under the field
	// name.
	try {
	    // For reference-typed fields, null stands for unset. The getter is called only when the
	    // has flag is true, so an unset value never reaches equals.
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasLockFile() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getLockFile();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasLockFile() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getLockFile();
	    }

	    // Both absent means no entry. A value on one side only is recorded with null for the
	    // missing side.
	    if ( ! ( (left == null) && (right == null) ) ) {
		// Example: lock file unset on the left and set to x on the right gives the entry lockFile
		// holding null and x, without a debug line.
		if ( left == null ) {
		    results.addNestedResults( "lockFile", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "lockFile", new PrimitiveCompareResults( left, null ) );
		} else {
		    // equals is called on left, which is non-null in this branch. The entry is added only
		    // when the two values are not equal.
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = lockFile");
			results.addNestedResults( "lockFile", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	// serverType uses the same null-for-unset pattern as lockFile.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasServerType() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getServerType();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasServerType() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getServerType();
	    }

	    if ( ! ( (left == null) && (right == null) ) ) {
		if ( left == null ) {
		    results.addNestedResults( "serverType", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "serverType", new PrimitiveCompareResults( left, null ) );
		} else {
		    // Both sides are present here, so equal values add no entry.
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = serverType");
			results.addNestedResults( "serverType", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	try {
	    // minSpareServers follows the four-case pattern used for the count fields above.
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasMinSpareServers();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasMinSpareServers();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getMinSpareServers() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMinSpareServers(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getMinSpareServers() == ((ApacheWebContainer) obj.getOriginalObject()).getMinSpareServers() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = minSpareServers");
			results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMinSpareServers(), ((ApacheWebContainer) obj.getOriginalObject()).getMinSpareServers() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	try {
	    // maxSpareServers is compared on its own. No relation to minSpareServers is checked, so
	    // each of the two gets its own entry when it differs.
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasMaxSpareServers();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasMaxSpareServers();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getMaxSpareServers() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxSpareServers(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getMaxSpareServers() == ((ApacheWebContainer) obj.getOriginalObject()).getMaxSpareServers() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxSpareServers");
			results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxSpareServers(), ((ApacheWebContainer) obj.getOriginalObject()).getMaxSpareServers() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// coreDumpDirectory follows the reference-field pattern: unset is null, one-sided values are
	// recorded with null, and both-set values are compared with equals.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasCoreDumpDirectory() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getCoreDumpDirectory();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasCoreDumpDirectory() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getCoreDumpDirectory();
	    }

	    if ( ! ( (left == null) && (right == null) ) ) {
		if ( left == null ) {
		    results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( left, null ) );
		} else {
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = coreDumpDirectory");
			results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	// limitRequestBody uses the presence check followed by an == test.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasLimitRequestBody();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasLimitRequestBody();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestBody() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestBody(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getLimitRequestBody() == ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestBody() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestBody");
			results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestBody(), ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestBody() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// limitRequestFieldSize uses the same pattern and is independent of limitRequestBody and
	// limitRequestFields.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasLimitRequestFieldSize();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasLimitRequestFieldSize();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFieldSize() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFieldSize(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFieldSize() == ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFieldSize() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestFieldSize");
			results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFieldSize(), ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFieldSize() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// The values are read as Object and cast to ApacheGlobalSSLSettings only when both sides are
	// set. The branches below cover only-right, only-left and both-set. Both unset matches none of
	// them and adds nothing.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasSslSettings() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getSslSettings();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasSslSettings() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getSslSettings();
	    }

	    // sslSettings is the only nested model object here. A one-sided value is recorded as an
	    // ObjectCompareResults rather than a PrimitiveCompareResults, so callers see it as an
	    // object-level difference.
	    if ( ( left == null ) && ( right != null ) ) {
		// Unlike the plain reference fields above, a one-sided SSL value is also logged at debug
		// level.
		logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sslSettings");
		results.addNestedResults( "sslSettings", new ObjectCompareResults( null, right ) );
	    } else if ( ( left != null ) && ( right == null ) ) {
		logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sslSettings");
		results.addNestedResults( "sslSettings", new ObjectCompareResults( left, null ) );
	    } else if ( ( left != null ) || ( right != null ) ) {
		// The same refMap goes into the nested comparison, so pairs recorded during this
		// comparison are also seen by the SSL settings comparison and its own nested ones.
		ObjectCompareResults r = new ApacheGlobalSSLSettingsCompare((ApacheGlobalSSLSettings)left).compareObject( new ApacheGlobalSSLSettingsCompare((ApacheGlobalSSLSettings)right), includeDynamic, includeDeep, refMap );
		// A nested comparison that finds no differences adds no "sslSettings" entry, so callers
		// can treat a missing key as "no difference".
		if ( ! r.isEmpty() ) results.addNestedResults( "sslSettings", r );
	    }
	} catch (Exception e) {
	    // A failure in the nested SSL comparison is logged here, whether it comes from the cast or
	    // from the nested compare. No sslSettings entry is added in that case.
	    logger.error(e.toString(),e);
	}


	// limitRequestLine follows the same presence-then-== pattern as the other limit fields.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasLimitRequestLine();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasLimitRequestLine();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestLine() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestLine(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getLimitRequestLine() == ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestLine() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestLine");
			results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestLine(), ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestLine() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// maxKeepAliveRequests is compared on its own. A differing count is recorded even when
	// keepAlive is equal or unset on both sides.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasMaxKeepAliveRequests();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasMaxKeepAliveRequests();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getMaxKeepAliveRequests() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxKeepAliveRequests(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getMaxKeepAliveRequests() == ((ApacheWebContainer) obj.getOriginalObject()).getMaxKeepAliveRequests() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxKeepAliveRequests");
			results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getMaxKeepAliveRequests(), ((ApacheWebContainer) obj.getOriginalObject()).getMaxKeepAliveRequests() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// acceptMutex uses the reference-field pattern, so its differences are found with equals and
	// not with ==.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasAcceptMutex() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getAcceptMutex();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasAcceptMutex() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getAcceptMutex();
	    }

	    if ( ! ( (left == null) && (right == null) ) ) {
		if ( left == null ) {
		    results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( left, null ) );
		} else {
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = acceptMutex");
			results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	// limitRequestFields is distinct from limitRequestFieldSize and gets its own key.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasLimitRequestFields();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasLimitRequestFields();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFields() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFields(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFields() == ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFields() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestFields");
			results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getLimitRequestFields(), ((ApacheWebContainer) obj.getOriginalObject()).getLimitRequestFields() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// keepAlive goes through the same presence check and == test as the count fields.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasKeepAlive();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasKeepAlive();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "keepAlive", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getKeepAlive() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "keepAlive", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getKeepAlive(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getKeepAlive() == ((ApacheWebContainer) obj.getOriginalObject()).getKeepAlive() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = keepAlive");
			results.addNestedResults( "keepAlive", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getKeepAlive(), ((ApacheWebContainer) obj.getOriginalObject()).getKeepAlive() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// scoreBoardFile uses the reference-field pattern: a one-sided value is recorded with null for
	// the other side.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasScoreBoardFile() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getScoreBoardFile();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasScoreBoardFile() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getScoreBoardFile();
	    }

	    if ( ! ( (left == null) && (right == null) ) ) {
		if ( left == null ) {
		    results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( left, null ) );
		} else {
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = scoreBoardFile");
			results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	// startServers is compared on its own. No ordering against minSpareServers or maxSpareServers
	// is checked.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasStartServers();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasStartServers();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "startServers", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getStartServers() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "startServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getStartServers(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getStartServers() == ((ApacheWebContainer) obj.getOriginalObject()).getStartServers() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = startServers");
			results.addNestedResults( "startServers", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getStartServers(), ((ApacheWebContainer) obj.getOriginalObject()).getStartServers() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

	// pidFile uses the same null-for-unset pattern as lockFile and scoreBoardFile.
	try {
	    Object left = null;
	    Object right = null;

	    if ( ((ApacheWebContainer) getOriginalObject()).hasPidFile() ) {
		left = ((ApacheWebContainer) getOriginalObject()).getPidFile();
	    }

	    if ( ((ApacheWebContainer) obj.getOriginalObject()).hasPidFile() ) {
		right = ((ApacheWebContainer) obj.getOriginalObject()).getPidFile();
	    }

	    if ( ! ( (left == null) && (right == null) ) ) {
		if ( left == null ) {
		    results.addNestedResults( "pidFile", new PrimitiveCompareResults( null, right ) );
		} else if ( right == null ) {
		    results.addNestedResults( "pidFile", new PrimitiveCompareResults( left, null ) );
		} else {
		    if ( ! left.equals(right) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = pidFile");
			results.addNestedResults( "pidFile", new PrimitiveCompareResults( left, right ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}

    

	// This is the last field compared. An exception here is logged like the others, and the method
	// still returns the results built so far.
	try {
	    boolean left = ((ApacheWebContainer) getOriginalObject()).hasSendBufferSize();
	    boolean right = ((ApacheWebContainer) obj.getOriginalObject()).hasSendBufferSize();

		
	    if ( ! ( (!left) && (!right) ) ) {
		
		if ( (! left) && (right) ) {
		    results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( null, ((ApacheWebContainer) obj.getOriginalObject()).getSendBufferSize() ) );
		} else
		if ( (left) && (! right) ) {
		    results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getSendBufferSize(), null ) );
		} else {
		    if ( !( ((ApacheWebContainer) getOriginalObject()).getSendBufferSize() == ((ApacheWebContainer) obj.getOriginalObject()).getSendBufferSize() ) ) {
			logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sendBufferSize");
			results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( ((ApacheWebContainer) getOriginalObject()).getSendBufferSize(), ((ApacheWebContainer) obj.getOriginalObject()).getSendBufferSize() ) );
		    }
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(),e);
	}
		
    

        // The returned results hold the inherited differences plus one nested entry for each
        // Apache field that differs. Fields that threw are missing from them.
        return results;

    }

}
