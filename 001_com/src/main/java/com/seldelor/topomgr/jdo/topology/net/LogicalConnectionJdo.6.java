package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent logical connection between two IP endpoints.
 */
public class LogicalConnectionJdo
    extends BaseJdo 
    implements PersistenceCapable, LogicalConnection
{

    private static Logger log_;

    /**
     * Transient so the state manager is never serialized with the object. A deserialized copy has
     * no state manager until one is assigned.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient like the state manager. The value 1 set in jdoNewInstance marks fields as loaded
     * through the state manager.
     */
    protected transient byte jdoFlags;
    

    /**
     * Compares this object with "o" in full and returns a detailed result set that can be
     * examined to determine whether the "this" object is the same as the "o" object.
     * @param o the object to compare itself with
     * @return a structured ObjectCompareResults, empty if there are no differences.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean topologically, boolean deep) {
        // Each top-level call starts with an empty pair map, so results from earlier comparisons
        // never suppress differences in this one.
        return compareJdoForMerge( o, topologically, deep, new TwoDimensionalMap());
    }
    
    /**
     * Overload that carries the visited-pair map through nested role comparisons, so each (this,
     * o) pair is compared at most once per top-level call. A pair seen again gets an empty result,
     * which keeps cycles between connections and roles from recursing forever.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean topologically, boolean deep, TwoDimensionalMap map) {      
    /* Start performing the comparison */
        if (map.get(this, o)==null) {
            ObjectCompareResults rc = new ObjectCompareResults(this, o);       
            // The result is registered before any field is examined. A nested comparison that
            // reaches this same pair again then takes the else branch instead of starting over.
            map.put(this, o, rc);
            
            LogicalConnectionJdo jdo;
            try {
                // A non-LogicalConnectionJdo argument fails the cast, and the method returns the
                // already registered result with no nested entries. That looks the same as "no
                // differences".
                jdo = (LogicalConnectionJdo)o;
            } catch (Exception e) {
                return rc;
            }          
            /* toIp */
            if (jdoGettoIp_(this) != null || jdoGettoIp_(jdo) != null) {
                if (jdoGettoIp_(this) == null) {
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(null, jdoGettoIp_(jdo)) );
                }         
                else if (jdoGettoIp_(jdo) == null) {
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(jdoGettoIp_(this), null) );
                }
                else if (!(jdoGettoIp_(this).equals( jdoGettoIp_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = toIp" );
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(jdoGettoIp_(this), jdoGettoIp_(jdo)) );
                }
            }
            /* toPort */
            if (jdoGettoPort_(this) != null || jdoGettoPort_(jdo) != null) {
                if (jdoGettoPort_(this) == null) {
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(null, jdoGettoPort_(jdo)) );
                }         
                else if (jdoGettoPort_(jdo) == null) {
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(jdoGettoPort_(this), null) );
                }
                else if (!(jdoGettoPort_(this).equals( jdoGettoPort_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = toPort" );
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(jdoGettoPort_(this), jdoGettoPort_(jdo)) );
                }
            }
            /* fromIp */
            if (jdoGetfromIp_(this) != null || jdoGetfromIp_(jdo) != null) {
                if (jdoGetfromIp_(this) == null) {
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(null, jdoGetfromIp_(jdo)) );
                }         
                else if (jdoGetfromIp_(jdo) == null) {
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(jdoGetfromIp_(this), null) );
                }
                else if (!(jdoGetfromIp_(this).equals( jdoGetfromIp_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = fromIp" );
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(jdoGetfromIp_(this), jdoGetfromIp_(jdo)) );
                }
            }
            /* fromPort */
            if (jdoGetfromPort_(this) != null || jdoGetfromPort_(jdo) != null) {
                if (jdoGetfromPort_(this) == null) {
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(null, jdoGetfromPort_(jdo)) );
                }         
                else if (jdoGetfromPort_(jdo) == null) {
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(jdoGetfromPort_(this), null) );
                }
                else if (!(jdoGetfromPort_(this).equals( jdoGetfromPort_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = fromPort" );
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(jdoGetfromPort_(this), jdoGetfromPort_(jdo)) );
                }
            }
            
            /* roles */
            ArrayCompareResults roles_acr = new ArrayCompareResults();
            Collection thisroles = jdoGetroles_(this);
            Collection jdoroles = jdoGetroles_(jdo);
            
            // A null roles collection and an empty one count the same. When neither side has
            // roles, the roles key never appears in the result.
            if ( !((thisroles == null || thisroles.size() == 0) &&
                   (jdoroles == null  || jdoroles.size() == 0)) ) {   
                // First pass: each role on this side is paired with the first similar role on the
                // other side. Only that pair is compared field by field. A role with no similar
                // partner is reported as left missing.
                if (thisroles != null) {
                    Iterator loop1Iterator = thisroles.iterator();
                    while (loop1Iterator.hasNext())  {
                        RoleJdo jdo1 = (RoleJdo) loop1Iterator.next();
                        boolean found_it = false;
                        // The label marks the if block, so breaking to it ends the scan of the
                        // other side at the first similar role. Later similar roles are not
                        // compared against jdo1.
                        loop1:
                        if (jdoroles != null) {
                            Iterator loop2Iterator = jdoroles.iterator();
                            while (loop2Iterator.hasNext())  {
                                RoleJdo jdo2 = (RoleJdo) loop2Iterator.next();
                                if (jdo1.similarJdo( jdo2))  {
                                    // Passing the shared map lets a role that leads back to this
                                    // connection stop at the recorded pair instead of recursing.
                                    ObjectCompareResults acr = jdo1.compareJdoForMerge(jdo2, topologically, deep, map);
                                    // Matched roles with no differences add nothing, so identical
                                    // role sets leave roles_acr empty.
                                    if (!acr.isEmpty()) {
                                        roles_acr.addNestedResultsMatch(acr);
                                    }
                                    found_it = true;
                                    break loop1;
                                }
                            }
                        }
                        if (!found_it) {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = roles, left missing");
                            roles_acr.addNestedResultsLeft( new ObjectCompareResults( jdo1, null ) );
                        }
                    }
                }
                // Second pass only looks for roles on the other side with no similar partner here.
                // Matched pairs were already compared in the first pass, so they are not compared
                // again.
                if (jdoroles != null) {
                    Iterator loop2Iterator = jdoroles.iterator();
                    while (loop2Iterator.hasNext())  {
                        RoleJdo jdo2 = (RoleJdo) loop2Iterator.next();      
                        boolean found_it = false;
                        // As in the first pass, the first similar role ends the scan for jdo2.
                        loop2:
                        if (thisroles != null) {
                            Iterator loop1Iterator = thisroles.iterator();
                            while (loop1Iterator.hasNext())  {
                                RoleJdo jdo1 = (RoleJdo) loop1Iterator.next();
                                if (jdo2.similarJdo( jdo1)) {
                                    found_it = true;
                                    break loop2;
                                }                   
                            }
                        }
                        if (!found_it) {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = roles, right missing");
                            roles_acr.addNestedResultsRight( new ObjectCompareResults( null, jdo2 ) );
                        }                
                    }
                }
            }
            // The roles entry is attached only when some role was missing on either side or
            // differed.
            if (!roles_acr.isEmpty()) {
                rc.addNestedResults("roles", roles_acr );
            }
            
            /* managedSystemName */
            if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)) );
                }         
                else if (jdoGetmanagedSystemName_(jdo) == null) {
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null) );
                }
                else if (!(jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = managedSystemName" );
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)) );
                }
            }
            /* extendedAttributes */
            if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null) {
                if (jdoGetextendedAttributes_(this) == null) {
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)) );
                }         
                else if (jdoGetextendedAttributes_(jdo) == null) {
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null) );
                }
                else if (!(Arrays.equals( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = extendedAttributes" );
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)) );
                }
            }
            /* bidiFlag */
            if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null) {
                if (jdoGetbidiFlag_(this) == null) {
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)) );
                }         
                else if (jdoGetbidiFlag_(jdo) == null) {
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null) );
                }
                else if (!(jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = bidiFlag" );
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)) );
                }
            }
            /* lastModifiedBy */
            if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)) );
                }         
                else if (jdoGetlastModifiedBy_(jdo) == null) {
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null) );
                }
                else if (!(jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = lastModifiedBy" );
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)) );
                }
            }
            /* description */
            if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null) {
                if (jdoGetdescription_(this) == null) {
                    rc.addNestedResults( "description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)) );
                }         
                else if (jdoGetdescription_(jdo) == null) {
                    rc.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), null) );
                }
                else if (!(jdoGetdescription_(this).equals( jdoGetdescription_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = description" );
                    rc.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)) );
                }
            }
            /* cmdbSource */
            if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null) {
                if (jdoGetcmdbSource_(this) == null) {
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)) );
                }         
                else if (jdoGetcmdbSource_(jdo) == null) {
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null) );
                }
                else if (!(jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = cmdbSource" );
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)) );
                }
            }
            /* createdBy */
            if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null) {
                if (jdoGetcreatedBy_(this) == null) {
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)) );
                }         
                else if (jdoGetcreatedBy_(jdo) == null) {
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null) );
                }
                else if (!(jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = createdBy" );
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)) );
                }
            }
            /* guid */
            if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null) {
                if (jdoGetguid_(this) == null) {
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)) );
                }         
                else if (jdoGetguid_(jdo) == null) {
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), null) );
                }
                else if (!(jdoGetguid_(this).equals( jdoGetguid_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = guid" );
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)) );
                }
            }
            /* adminState */
            if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null) {
                if (jdoGetadminState_(this) == null) {
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)) );
                }         
                else if (jdoGetadminState_(jdo) == null) {
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null) );
                }
                else if (!(jdoGetadminState_(this).equals( jdoGetadminState_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = adminState" );
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)) );
                }
            }
            /* sourceToken */
            if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null) {
                if (jdoGetsourceToken_(this) == null) {
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)) );
                }         
                else if (jdoGetsourceToken_(jdo) == null) {
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null) );
                }
                else if (!(jdoGetsourceToken_(this).equals( jdoGetsourceToken_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = sourceToken" );
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)) );
                }
            }
            /* label */
            if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null) {
                if (jdoGetlabel_(this) == null) {
                    rc.addNestedResults( "label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)) );
                }         
                else if (jdoGetlabel_(jdo) == null) {
                    rc.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), null) );
                }
                else if (!(jdoGetlabel_(this).equals( jdoGetlabel_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = label" );
                    rc.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)) );
                }
            }
            /* bidiFormat */
            if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null) {
                if (jdoGetbidiFormat_(this) == null) {
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)) );
                }         
                else if (jdoGetbidiFormat_(jdo) == null) {
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null) );
                }
                else if (!(jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = bidiFormat" );
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)) );
                }
            }
            /* lastModifiedTime */
            if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)) );
                }         
                else if (jdoGetlastModifiedTime_(jdo) == null) {
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null) );
                }
                else if (!(jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = lastModifiedTime" );
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)) );
                }
            }
            return rc;
        } else {
            /* already being compared further up: return an empty result to stop the recursion */
            return new ObjectCompareResults(this, o);
        }
    }
    
    /**
     * Tests whether or not the current instance exists in the database in committed versions.
     * 
     * QUERY where( guid == <this> ) AND version != 0.
     *
     * @param ctx the action context supplying the persistence manager
     * @return true if the current copy exists in the database or false if it does not.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx ) {
        /* QUERY where( guid == <this> ) AND version != 0. */
        String filter = "guid_ == guidParam && version_ != 0";
        // The guid is bound as a String parameter instead of being placed in the filter text. The
        // filter keeps only rows whose version is not 0, so an instance that exists but still has
        // version 0 does not count.
        String filterParams = "java.lang.String guidParam";
        List valuesList = new Vector();
        // A null guid is still added as the parameter value. The query decides what that matches.
        valuesList.add( jdoGetguid_(this) );
        
        Object result = runQuerySingle(filter, filterParams, valuesList, LogicalConnectionJdo.class, ctx.getPersistenceManager(), true);
        // Any single result, whatever its content, means a committed version exists.
        if (result == null) {
            return false;
        } else {
            return true;
        }
    }
    // END: versionedJdoExists()

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an Error carrying the same message, so callers
            // of class$ need not declare ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance owned by the given state manager and fills its key fields from the object
     * id o.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        LogicalConnectionJdo jdo = new LogicalConnectionJdo();
        jdo.jdoStateManager = jdoStateManager;
        /* fields must be loaded through the state manager */
        jdo.jdoFlags = 1;
        // Key fields are copied after the state manager and flags are set, so the new instance is
        // already managed when its identity is filled in.
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same as above but without an object id. Key fields stay at their defaults until the state
     * manager supplies them.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        LogicalConnectionJdo jdo = new LogicalConnectionJdo();
        jdo.jdoStateManager = jdoStateManager;
        /* fields must be loaded through the state manager */
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Under JDO this must equal the number of managed fields this class declares. It has to change
     * whenever a persistent field is added or removed.
     */
    protected static int jdoGetManagedFieldCount() {
        return 28;
    }
    
}
// END: com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo
