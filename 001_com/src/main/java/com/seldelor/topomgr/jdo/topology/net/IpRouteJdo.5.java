package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an IP route: copying its attributes to another instance
 * and comparing two routes field by field.
 */
public class IpRouteJdo extends BaseJdo implements IpRoute, PersistenceCapable
{
    private static Logger log_;

    //******************************************************************************
    //******** GENERIC METHODS
    //******************************************************************************

    @Override
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // For any other target type, the error is logged and the target is left unchanged.
        if (!(copyToJdo instanceof IpRouteJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        IpRouteJdo jdo = (IpRouteJdo) copyToJdo;
        try {
            // Each field is copied only when it is non-null, so a null here never clears a value
            // already set on the target.
            if (jdoGetparentIpRoute_(this) != null)
                jdoSetparentIpRoute_(jdo, (RouterJdo) updateMap.checkForMorphTarget(jdoGetparentIpRoute_(this)));
            if (jdoGetdestination_(this) != null)
                jdoSetdestination_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetdestination_(this)));
            if (jdoGetnextHop_(this) != null)
                jdoSetnextHop_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetnextHop_(this)));
            if (jdoGetinterface_(this) != null)
                jdoSetinterface_(jdo, jdoGetinterface_(this));
            if (jdoGetprotocol_(this) != null)
                jdoSetprotocol_(jdo, jdoGetprotocol_(this));
            // mask is compared as a persistent object in compareJdo, but it is passed here as is,
            // not through checkForMorphTarget.
            if (jdoGetmask_(this) != null)
                jdoSetmask_(jdo, jdoGetmask_(this));
            // The roles collection is handed to the target's setter as is, without mapping each
            // role through updateMap.
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * These four overrides are left empty, so removing or deleting a route changes nothing in the
     * objects it refers to.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {}
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {}
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    
    @Override
    public void restoreJdo (TopologyActionContext ctx)
    {
        // Restoring only undeletes this route itself. Nothing it refers to is touched.
        this.undelete();
    }


    @Override
    public ObjectCompareResults compareJdo(BaseJdo   o,
                                           boolean   includeDynamic,
                                           boolean   includeDeep)
    {
        // Each top-level comparison starts with its own empty map, so pairs seen in an earlier
        // comparison never suppress this one.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares only destination, protocol, mask, nextHop, roles and the common attributes below.
     * parentIpRoute, interface, objectType, displayName, extendedAttributes, CDMSource and
     * contextIp are not compared, so a difference in those alone gives empty results.
     * includeDynamic and includeDeep only travel to nested comparisons; every field here is
     * checked whatever their values.
     */
    public ObjectCompareResults compareJdo(BaseJdo   o, 
                                           boolean   includeDynamic, 
                                           boolean   includeDeep, 
                                           TwoDimensionalMap refMap)
    {
        // A pair already in refMap is being compared further up the call chain, so this returns
        // empty results instead of recursing again. This stops reference cycles among the related
        // objects from looping, and each pair's differences are reported only once.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults     results = new ObjectCompareResults(this, o);
        // Registered before any nested comparison runs, so a nested compare that reaches this same
        // pair again stops at the check above.
        refMap.put(this, o, results);
        
        IpRouteJdo obj;
        // If o is not an IpRouteJdo, the cast fails and the results come back with no field
        // differences recorded.
        try {
            obj = (IpRouteJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // destination
        if (jdoGetdestination_(this) == null && jdoGetdestination_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination"); //$NON-NLS-1$
            results.addNestedResults("destination", new ObjectCompareResults(null, jdoGetdestination_(obj))); //$NON-NLS-1$
        } else if (jdoGetdestination_(this) != null && jdoGetdestination_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination"); //$NON-NLS-1$
            results.addNestedResults("destination", new ObjectCompareResults(jdoGetdestination_(this), null)); //$NON-NLS-1$
        } else if (jdoGetdestination_(this) != null || jdoGetdestination_(obj) != null) {
            // Both sides are non-null here, because the two branches above take every one-sided
            // null. refMap is passed along so the nested compare shares cycle detection with this
            // one.
            ObjectCompareResults    r = jdoGetdestination_(this).compareJdo(jdoGetdestination_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("destination", r);
        }

        // protocol
        if (jdoGetprotocol_(this) != null || jdoGetprotocol_(obj) != null) {
            // A null on only one side is recorded without a debug line. Only two differing
            // non-null values are logged, and those are compared with equals.
            if (jdoGetprotocol_(this) == null) results.addNestedResults("protocol", new PrimitiveCompareResults(null, jdoGetprotocol_(obj)));
            else if (jdoGetprotocol_(obj) == null) results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), null));
            else if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = protocol"); //$NON-NLS-1$
                results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(obj)));
            }
        }

        // mask
        if (jdoGetmask_(this) == null && jdoGetmask_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask"); //$NON-NLS-1$
            results.addNestedResults("mask", new ObjectCompareResults(null, jdoGetmask_(obj))); //$NON-NLS-1$
        } else if (jdoGetmask_(this) != null && jdoGetmask_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask"); //$NON-NLS-1$
            results.addNestedResults("mask", new ObjectCompareResults(jdoGetmask_(this), null)); //$NON-NLS-1$
        } else if (jdoGetmask_(this) != null || jdoGetmask_(obj) != null) {
            ObjectCompareResults    r = jdoGetmask_(this).compareJdo(jdoGetmask_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("mask", r);
        }

        // nextHop
        if (jdoGetnextHop_(this) == null && jdoGetnextHop_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop"); //$NON-NLS-1$
            results.addNestedResults("nextHop", new ObjectCompareResults(null, jdoGetnextHop_(obj))); //$NON-NLS-1$
        } else if (jdoGetnextHop_(this) != null && jdoGetnextHop_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop"); //$NON-NLS-1$
            results.addNestedResults("nextHop", new ObjectCompareResults(jdoGetnextHop_(this), null)); //$NON-NLS-1$
        } else if (jdoGetnextHop_(this) != null || jdoGetnextHop_(obj) != null) {
            ObjectCompareResults    r = jdoGetnextHop_(this).compareJdo(jdoGetnextHop_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("nextHop", r);
        }


        // roles
        ArrayCompareResults    arrayCmp = new ArrayCompareResults();

        Collection left = jdoGetroles_(this);
        Collection right = jdoGetroles_(obj);

        // Null and empty role collections count as the same, so nothing is recorded unless at
        // least one side holds a role.
        if ((left != null && left.size() != 0) || 
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator  l = left.iterator();
                while (l.hasNext()) {
                    // Every element of roles must be a RoleJdo. A ClassCastException here is not
                    // caught in this method.
                    RoleJdo jdoLeft = (RoleJdo) l.next();

                    boolean matchFound = false;
                    RoleJdo jdoRight;
                    if (right != null) {
                        Iterator  r = right.iterator();
                        while (r.hasNext()) {
                            jdoRight = (RoleJdo) r.next();
                            // A left role pairs with the first right role that similarJdo accepts.
                            // Only matched pairs are compared field by field, and two similar left
                            // roles can both pair with the same right role.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                matchFound = true;
                                ObjectCompareResults    nestedResults = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, left missing"); //$NON-NLS-1$
                        // This role has no similar counterpart on the other side, so it is
                        // recorded with a null right value.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // This second pass only looks for right roles that have no similar left role. Matched
            // pairs were already compared in the first pass. Here similarJdo is called on the
            // right role, so matching depends on that direction.
            if (right != null) {
                Iterator  r = right.iterator();
                while (r.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) r.next();

                    boolean matchFound = false;
                    RoleJdo jdoLeft;
                    if (left != null) {
                        Iterator  l = left.iterator();
                        while (l.hasNext()) {
                            jdoLeft = (RoleJdo) l.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // Roles appear in the results only when at least one match differs or one side has an
        // unmatched role.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }


        // managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if (jdoGetmanagedSystemName_(obj) == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = managedSystemName"); //$NON-NLS-1$
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }

        // bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if (jdoGetbidiFlag_(obj) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFlag"); //$NON-NLS-1$
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }

        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if (jdoGetlastModifiedBy_(obj) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedBy"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if (jdoGetdescription_(obj) == null) results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = description"); //$NON-NLS-1$
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }

        // cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if (jdoGetcmdbSource_(obj) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = cmdbSource"); //$NON-NLS-1$
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }

        // createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if (jdoGetcreatedBy_(obj) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = createdBy"); //$NON-NLS-1$
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if (jdoGetguid_(obj) == null) results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = guid"); //$NON-NLS-1$
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }

        // adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if (jdoGetadminState_(obj) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = adminState"); //$NON-NLS-1$
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }

        // sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if (jdoGetsourceToken_(obj) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = sourceToken"); //$NON-NLS-1$
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if (jdoGetlabel_(obj) == null) results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = label"); //$NON-NLS-1$
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }

        // bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if (jdoGetbidiFormat_(obj) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFormat"); //$NON-NLS-1$
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if (jdoGetlastModifiedTime_(obj) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedTime"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }

        return results;
    }

}
