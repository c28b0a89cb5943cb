/*
 * Compares two WebSphere JDBC connection pool models and builds a tree of differences, and
 * separately decides whether two pools are the same pool by name. Each comparer wraps one pool,
 * given to the constructor or to setOriginalObject, and that must happen before similarObject or
 * compareObject reads it. compareObject first takes the result from the superclass, then adds one
 * nested entry per differing pool field. For the data source and auth mapping module it hands off
 * to their own comparers, passing the same refMap so a pair already seen is not walked again.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereJDBCConnectionPoolCompare extends WebSphereJ2EEResourceCompare  {

	/**
	 * One logger is shared by every instance. It writes a debug line naming each differing field
	 * and an error with the stack trace when reading a field throws.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereJDBCConnectionPoolCompare.class );	
	
	/**
	 * This is the left-hand pool of every comparison. The argument comparer supplies the
	 * right-hand one. It is null until a constructor or setOriginalObject sets it.
	 */
	private WebSphereJDBCConnectionPool originalObject = null;
	
    /**
     * Binds the pool at construction. The nested comparisons below build comparers this way for
     * the data source and auth mapping module.
     */
    public WebSphereJDBCConnectionPoolCompare( WebSphereJDBCConnectionPool originalObject ) {
        this.originalObject = originalObject;
    }
    
   	/**
   	 * Leaves originalObject null, so setOriginalObject must be called before any comparison.
   	 */
   	public WebSphereJDBCConnectionPoolCompare() {
   		
   	}    
	
   	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other model type, and the field is
		// then left unchanged.
		this.originalObject = (WebSphereJDBCConnectionPool)mo;
	}	
	
	@Override
	public ModelObject getOriginalObject() {

		return this.originalObject;
	}   
    
    /**
     * Treats two pools as the same when both have a name and the names are equal under equals. For
     * example, "poolA" against "poolA" gives true, while "poolA" against an unnamed pool gives
     * false. A null argument also gives false.
     */
    public boolean similarObject( WebSphereJDBCConnectionPoolCompare od2 ) {
    	if ( od2 == null ) {
			return false;
		} 

				
    	boolean notSimilar = false;
	
		if ( !notSimilar ) {
			try {
				Object o1 = null; Object o2 = null;
				// The has-check comes before the read, so an unset name stays null here and makes
				// the pair not similar rather than comparing whatever the getter returns.
				if ( ((WebSphereJDBCConnectionPool)this.getOriginalObject()).hasName() ) {
					o1 = ((WebSphereJDBCConnectionPool)this.getOriginalObject()).getName();
				}
				if ( ((WebSphereJDBCConnectionPool)od2.getOriginalObject()).hasName() ) {
					o2 = ((WebSphereJDBCConnectionPool)od2.getOriginalObject()).getName();
				}
				// Two unnamed pools are not similar either, since either side being null is
				// enough.
				if ( (o1 == null) || (o2 == null) ) {
					notSimilar = true;
				} else {
					if ( !o1.equals(o2))
						notSimilar = true;
				}		
			} catch ( Exception e ) {
				// If reading a name throws, the exception is logged and the pools count as not
				// similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}	
		}
			
		if ( !notSimilar )
			return true;
		
		return false;
    }    
    	 	
	@Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
	
		// Starts each top-level comparison with a new, empty visited map, so separate calls never
		// see each other's visited pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already visited: return an empty result to stop the recursion
		if ( refMap.get(this, o) != null ) {
			return new ObjectCompareResults(getOriginalObject(), ((WebSphereJDBCConnectionPoolCompare)o).getOriginalObject());		
		}

        // Inherited resource fields are compared first. The pool-specific entries below are added
        // to that same result object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);   		
		
		WebSphereJDBCConnectionPoolCompare obj = null;
		// If o is not a connection pool comparer, the cast fails and the method returns only the
		// superclass differences without comparing any pool fields.
		try {
			obj = (WebSphereJDBCConnectionPoolCompare)o;
		} catch ( Exception ex ) {
			return results;
		}
		
		// Each field sits in its own try block. An exception while reading one field is logged and
		// leaves that field out, and the following fields are still compared.
		try {
			// The has-flags let an unset value be told apart from one set to its default. When
			// neither side is set, the field adds no entry.
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasMaxConnections();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasMaxConnections();
			if (  (hasLeft) || (hasRight) ) {
				// When only one side has the value, the entry pairs null with that side's number.
				// For example, left maxConnections 10 and right unset gives (10, null), while 10
				// against 20 gives (10, 20). The four timeout and minConnections blocks below
				// follow the same rule.
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("maxConnections", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getMaxConnections()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("maxConnections", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getMaxConnections(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getMaxConnections() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getMaxConnections() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "maxConnections" );
					results.addNestedResults("maxConnections", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getMaxConnections(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getMaxConnections()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			Object o1 = null; Object o2 = null;
			if ( ((WebSphereJDBCConnectionPool)this.getOriginalObject()).hasPurgePolicy() ) {
				o1 = ((WebSphereJDBCConnectionPool)this.getOriginalObject()).getPurgePolicy();
			}
			if ( ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).hasPurgePolicy() ) {
				o2 = ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).getPurgePolicy();
			}
			// Both unset gives no entry. As with the numeric fields, a one-sided purge policy
			// records the actual value against null. Two set values are compared with equals.
			if ( (o1 != null) || (o2 != null) ) {
				if ( o1 == null ) {
					results.addNestedResults("purgePolicy",new PrimitiveCompareResults(null, o2));
				} else if ( o2 == null ) {
					results.addNestedResults("purgePolicy",new PrimitiveCompareResults(o1, null));
				} else {
					if ( !o1.equals(o2))	{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "purgePolicy" );
						results.addNestedResults("purgePolicy",new PrimitiveCompareResults(o1, o2));						
					}
				}
			}		
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}	   		
		
		try {
			Object o1 = null; Object o2 = null;
			if ( ((WebSphereJDBCConnectionPool)this.getOriginalObject()).hasDataSource() ) {
				o1 = ((WebSphereJDBCConnectionPool)this.getOriginalObject()).getDataSource();
			}
			if ( ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).hasDataSource() ) {
				o2 = ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).getDataSource();
			}
			// A data source present on only one side is recorded as an object result against null.
			// Unlike the numeric fields, this one-sided case is also written to the debug log.
			if ( (o1 == null) && (o2 != null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "dataSource" );
				results.addNestedResults("dataSource", new ObjectCompareResults(null, o2)); 
			} else if ( (o1 != null) && (o2 == null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "dataSource" );
				results.addNestedResults("dataSource", new ObjectCompareResults(o1, null)); 				
			} else if ( (o1 != null) || (o2 != null) ) {
				// Both data sources are wrapped in fresh comparers. The same includeDynamic,
				// includeDeep and refMap are passed down so nested pairs already visited stop the
				// recursion.
				ObjectCompareResults r = new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource)o1).compareObject(new WebSphereJDBCDataSourceCompare((WebSphereJDBCDataSource)o2), includeDynamic, includeDeep, refMap);
				// Only a nested result holding at least one difference is attached, so identical
				// data sources leave no dataSource key.
				if ( !r.isEmpty() ) {
					results.addNestedResults("dataSource", r);
				}	
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}				
		
		try {
			// The connection timeout follows the maxConnections pattern. For example, 30 against
			// 60 gives (30, 60) plus a debug line, while set against unset gives an entry with no
			// debug line.
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasConnectionTimeoutSecs();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasConnectionTimeoutSecs();
			if (  (hasLeft) || (hasRight) ) {
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getConnectionTimeoutSecs()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getConnectionTimeoutSecs(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getConnectionTimeoutSecs() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getConnectionTimeoutSecs() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "connectionTimeoutSecs" );
					results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getConnectionTimeoutSecs(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getConnectionTimeoutSecs()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			// The aged timeout is compared the same way. Left set and right unset adds (left
			// value, null).
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasAgedTimeoutMsecs();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasAgedTimeoutMsecs();
			if (  (hasLeft) || (hasRight) ) {
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getAgedTimeoutMsecs()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getAgedTimeoutMsecs(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getAgedTimeoutMsecs() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getAgedTimeoutMsecs() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "agedTimeoutMsecs" );
					results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getAgedTimeoutMsecs(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getAgedTimeoutMsecs()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			// The reap time uses the same three-way check. An entry is added only on a one-sided
			// value or differing values.
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasReapTimeSecs();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasReapTimeSecs();
			if (  (hasLeft) || (hasRight) ) {
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getReapTimeSecs()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getReapTimeSecs(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getReapTimeSecs() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getReapTimeSecs() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "reapTimeSecs" );
					results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getReapTimeSecs(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getReapTimeSecs()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			// The unused timeout follows the same rule. Equal values on both sides add no entry.
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasUnusedTimeoutMsecs();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasUnusedTimeoutMsecs();
			if (  (hasLeft) || (hasRight) ) {
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getUnusedTimeoutMsecs()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getUnusedTimeoutMsecs(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getUnusedTimeoutMsecs() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getUnusedTimeoutMsecs() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "unusedTimeoutMsecs" );
					results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getUnusedTimeoutMsecs(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getUnusedTimeoutMsecs()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			// minConnections is checked exactly like maxConnections, by presence on each side and
			// then by !=.
			boolean hasLeft = ((WebSphereJDBCConnectionPool)getOriginalObject()).hasMinConnections();	
			boolean hasRight = ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).hasMinConnections();
			if (  (hasLeft) || (hasRight) ) {
				if ( (!hasLeft) && (hasRight) ) {
					results.addNestedResults("minConnections", new PrimitiveCompareResults(null, ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getMinConnections()));	
				} else if ( (hasLeft) && (!hasRight) ) {
					results.addNestedResults("minConnections", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getMinConnections(), null));
				} else if ( ((WebSphereJDBCConnectionPool)getOriginalObject()).getMinConnections() != ((WebSphereJDBCConnectionPool)(obj.getOriginalObject())).getMinConnections() ) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "minConnections" );
					results.addNestedResults("minConnections", new PrimitiveCompareResults(((WebSphereJDBCConnectionPool)getOriginalObject()).getMinConnections(), ((WebSphereJDBCConnectionPool)(obj .getOriginalObject())).getMinConnections()));
				}
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}		
		
		try {
			Object o1 = null; Object o2 = null;
			if ( ((WebSphereJDBCConnectionPool)this.getOriginalObject()).hasAuthMappingModule() ) {
				o1 = ((WebSphereJDBCConnectionPool)this.getOriginalObject()).getAuthMappingModule();
			}
			if ( ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).hasAuthMappingModule() ) {
				o2 = ((WebSphereJDBCConnectionPool)obj.getOriginalObject()).getAuthMappingModule();
			}
			// The auth mapping module is handled like the data source. A one-sided module is
			// recorded and logged against null.
			if ( (o1 == null) && (o2 != null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "authMappingModule" );
				results.addNestedResults("authMappingModule", new ObjectCompareResults(null, o2)); 
			} else if ( (o1 != null) && (o2 == null) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare - Diff = " + "authMappingModule" );
				results.addNestedResults("authMappingModule", new ObjectCompareResults(o1, null)); 				
			} else if ( (o1 != null) || (o2 != null) ) {
				// With both modules present, the dedicated comparer does the work with the same
				// refMap. Its result is kept only if it is not empty.
				ObjectCompareResults r = new WebSphereAuthMappingModuleCompare((WebSphereAuthMappingModule)o1).compareObject(new WebSphereAuthMappingModuleCompare((WebSphereAuthMappingModule)o2), includeDynamic, includeDeep, refMap);
				if ( !r.isEmpty() ) {
					results.addNestedResults("authMappingModule", r);
				}	
			}
		} catch ( Exception e ) {
			logger.error(e.toString(),e);
		}				
		
		
		
		// Holds the superclass differences plus one nested entry per pool field found to differ. A
		// field whose read threw is simply absent from it.
		return results;		
	}    
	
}
