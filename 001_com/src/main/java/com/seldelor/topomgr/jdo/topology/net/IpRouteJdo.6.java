package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO form of an IP route. It compares itself with another route, field by field, to
 * decide what to merge, and it checks whether a versioned copy exists by guid.
 */
public class IpRouteJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.net.IpRoute, javax.jdo.spi.PersistenceCapable {
    /**
     * Class logger
     **/
    private static com.seldelor.platform.logger.Logger log_;
   
    /**
     * Transient, so the binding to a StateManager is never serialized. A deserialized copy starts
     * out unbound.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    protected transient byte jdoFlags;

     /*
      * (non-Javadoc)
      * 
      * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo,
      *      boolean,
      *      boolean)
      */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean deepCompare) 
    { 
        // Top-level entry point. Each call starts with an empty pair map, so cycle tracking never
        // carries over from one comparison to the next.
        return compareJdoForMerge(other, includeDynamic, deepCompare, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /*
     * Compares field by field, using comparesMap to remember pairs that
     * have already been compared.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo baseJdo, boolean includeDynamic, boolean deepCompare, com.seldelor.platform.util.TwoDimensionalMap comparesMap) {
        // has this already been compared? if so, just pass back old result
        if (comparesMap.get(this, baseJdo) != null) {
            // A pair already in comparesMap gets a new, empty result rather than the stored one,
            // so a reference cycle back to this pair adds no differences and the recursion ends
            // here.
            return new com.seldelor.comparison.ObjectCompareResults(this, baseJdo);
        }

        // create new compare results, and populate right away to avoid
        // recursive infinite looping
        com.seldelor.comparison.ObjectCompareResults compareResults = new com.seldelor.comparison.ObjectCompareResults(this, baseJdo);
        // The pair is registered before any nested compare runs, so when a referenced object leads
        // back to this pair, the check above stops it.
        comparesMap.put(this, baseJdo, compareResults);

        IpRouteJdo atrib = null;

        try {
            // If baseJdo is not an IpRouteJdo, the cast fails and the results come back with no
            // nested entries, which reads as no difference.
            atrib = (IpRouteJdo) baseJdo;
        }
        catch (Exception ex) {
            return compareResults;
        }
        // Ref diff = destination
        if ((jdoGetdestination_(this) == null) && (jdoGetdestination_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination");
            compareResults.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetdestination_(atrib)));
        }
        else if ((jdoGetdestination_(this) != null) && (jdoGetdestination_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination");
            compareResults.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(jdoGetdestination_(this), null));
        }
        else if ((jdoGetdestination_(this) != null) || (jdoGetdestination_(atrib) != null)) {
            // Only reached when both destinations are non-null, because the two branches above
            // cover the one-side-null cases. The shared comparesMap carries cycle detection into
            // the nested object.
            com.seldelor.comparison.ObjectCompareResults results = jdoGetdestination_(this).compareJdoForMerge(jdoGetdestination_(atrib), includeDynamic, deepCompare, comparesMap);
    
            // A nested comparison that finds nothing leaves no "destination" entry, so an empty
            // compareResults means every field matched.
            if (!results.isEmpty()) {
                compareResults.addNestedResults("destination", results);
            }
        }
        // Ref diff = interface
        if ((jdoGetinterface_(this) == null) && (jdoGetinterface_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = interface");
            compareResults.addNestedResults("interface", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetinterface_(atrib)));
        }
        else if ((jdoGetinterface_(this) != null) && (jdoGetinterface_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = interface");
            compareResults.addNestedResults("interface", new com.seldelor.comparison.ObjectCompareResults(jdoGetinterface_(this), null));
        }
        else if ((jdoGetinterface_(this) != null) || (jdoGetinterface_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetinterface_(this).compareJdoForMerge(jdoGetinterface_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("interface", results);
            }
        }
        // PrimitiveRef diff = protocol
        if ((jdoGetprotocol_(this) != null) || (jdoGetprotocol_(atrib) != null)) {
            // A value present on only one side is recorded without a debug log; only two differing
            // non-null values are logged. Values are compared with equals.
            if (jdoGetprotocol_(this) == null) {
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetprotocol_(atrib)));
            }
            else if (jdoGetprotocol_(atrib) == null) {
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprotocol_(this), null));
            }
            else if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = protocol");
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(atrib)));
            }
        }
        // Ref diff = mask
        if ((jdoGetmask_(this) == null) && (jdoGetmask_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask");
            compareResults.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetmask_(atrib)));
        }
        else if ((jdoGetmask_(this) != null) && (jdoGetmask_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask");
            compareResults.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(jdoGetmask_(this), null));
        }
        else if ((jdoGetmask_(this) != null) || (jdoGetmask_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetmask_(this).compareJdoForMerge(jdoGetmask_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("mask", results);
            }
        }
        // Ref diff = nextHop
        if ((jdoGetnextHop_(this) == null) && (jdoGetnextHop_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop");
            compareResults.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetnextHop_(atrib)));
        }
        else if ((jdoGetnextHop_(this) != null) && (jdoGetnextHop_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop");
            compareResults.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(jdoGetnextHop_(this), null));
        }
        else if ((jdoGetnextHop_(this) != null) || (jdoGetnextHop_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetnextHop_(this).compareJdoForMerge(jdoGetnextHop_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("nextHop", results);
            }
        }
        // Array diff = roles
        com.seldelor.comparison.ArrayCompareResults roleJdoArrayResults = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Iterator iteratorRoleJdo = null;
        java.util.Collection rolesJdoCollectionLeft = jdoGetroles_(this);
        java.util.Collection rolesJdoCollectionRight = jdoGetroles_(atrib);
        // The roles are skipped when both sides are null or empty. A null collection on one side
        // and an empty one on the other therefore count as equal.
        if ((((rolesJdoCollectionLeft != null) && (rolesJdoCollectionLeft.size() != 0)) || ((rolesJdoCollectionRight != null) && (rolesJdoCollectionRight.size() != 0)))) {
            if (rolesJdoCollectionLeft != null) {
                for (iteratorRoleJdo = rolesJdoCollectionLeft.iterator(); iteratorRoleJdo.hasNext();) {
                    RoleJdo nextRoleJdoLeft = (RoleJdo) iteratorRoleJdo.next();
                    boolean existsInList = false;
                    if (rolesJdoCollectionRight != null) {
                        for (java.util.Iterator iteratorRoleJdor = rolesJdoCollectionRight.iterator(); iteratorRoleJdor.hasNext();) {
                            RoleJdo nextRoleJdoRight = (RoleJdo) iteratorRoleJdor.next();
                            // Each left role pairs with the first right role that similarJdo
                            // accepts. Two similar left roles can both pair with the same right
                            // role, since matches are not removed.
                            if (nextRoleJdoLeft.similarJdo(nextRoleJdoRight)) {
                                // Only matched pairs get a nested comparison, and only in this
                                // left-to-right pass. The second pass only finds right roles with
                                // no partner.
                                com.seldelor.comparison.ObjectCompareResults results = nextRoleJdoLeft.compareJdoForMerge(nextRoleJdoRight, includeDynamic, deepCompare, comparesMap);
                                existsInList = true;
                                if (!results.isEmpty()) {
                                    roleJdoArrayResults.addNestedResultsMatch(results);
                                }
                                break;
                            }
                        }
                    }
                    if (!existsInList) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, left missing");
                        // This left role has no similar role on the right, so it is recorded with
                        // a null right side.
                        roleJdoArrayResults.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(nextRoleJdoLeft, null));
                    }
                }
            }
            if (rolesJdoCollectionRight != null) {
                for (java.util.Iterator iteratorRoleJdor = rolesJdoCollectionRight.iterator(); iteratorRoleJdor.hasNext();) {
                    RoleJdo nextRoleJdoRight = (RoleJdo) iteratorRoleJdor.next();
                    boolean existsInList = false;
                    if (rolesJdoCollectionLeft != null) {
                        // The same iterator variable is reused from the first pass. Each right
                        // role rescans the whole left collection, so the two passes together take
                        // time proportional to left size times right size.
                        for (iteratorRoleJdo = rolesJdoCollectionLeft.iterator(); iteratorRoleJdo.hasNext();) {
                            RoleJdo nextRoleJdoLeft = (RoleJdo) iteratorRoleJdo.next();
                            // similarJdo is called here with the arguments reversed from the first
                            // pass. A right role counts as matched only if it judges some left
                            // role similar.
                            if (nextRoleJdoRight.similarJdo(nextRoleJdoLeft)) {
                                existsInList = true;
                                break;
                            }
                        }
                    }
                    if (!existsInList) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, right missing");
                        // This right role has no similar role on the left, so it is recorded with
                        // a null left side.
                        roleJdoArrayResults.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, nextRoleJdoRight));
                    }
                }
            }
        }
        // "roles" is added only when a role matched with differences, or a role appears on one
        // side only.
        if (!roleJdoArrayResults.isEmpty()) {
            compareResults.addNestedResults("roles", roleJdoArrayResults);
        }
        // Basic diff = managedSystemName
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(atrib) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(atrib)));
            }
            else if (jdoGetmanagedSystemName_(atrib) == null) {
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = managedSystemName");
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(atrib)));
            }
        }
        // Basic diff = extendedAttributes
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(atrib) != null)) {
            // The extended attributes are compared as a whole with equals, not entry by entry, so
            // any single change marks the whole field as different.
            if (jdoGetextendedAttributes_(this) == null) {
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(atrib)));
            }
            else if (jdoGetextendedAttributes_(atrib) == null) {
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = extendedAttributes");
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(atrib)));
            }
        }
        // PrimitiveRef diff = bidiFlag
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(atrib) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(atrib)));
            }
            else if (jdoGetbidiFlag_(atrib) == null) {
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFlag");
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(atrib)));
            }
        }
        // Basic diff = lastModifiedBy
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(atrib) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(atrib)));
            }
            else if (jdoGetlastModifiedBy_(atrib) == null) {
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedBy");
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(atrib)));
            }
        }
        // Basic diff = description
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(atrib) != null)) {
            if (jdoGetdescription_(this) == null) {
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(atrib)));
            }
            else if (jdoGetdescription_(atrib) == null) {
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = description");
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(atrib)));
            }
        }
        // Basic diff = cmdbSource
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(atrib) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(atrib)));
            }
            else if (jdoGetcmdbSource_(atrib) == null) {
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = cmdbSource");
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(atrib)));
            }
        }
        // Basic diff = createdBy
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(atrib) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(atrib)));
            }
            else if (jdoGetcreatedBy_(atrib) == null) {
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = createdBy");
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(atrib)));
            }
        }
        // Basic diff = guid
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(atrib) != null)) {
            // A differing guid is recorded like any other field and does not end the comparison.
            // The caller decides what a guid mismatch means.
            if (jdoGetguid_(this) == null) {
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(atrib)));
            }
            else if (jdoGetguid_(atrib) == null) {
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = guid");
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(atrib)));
            }
        }
        // PrimitiveRef diff = adminState
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(atrib) != null)) {
            if (jdoGetadminState_(this) == null) {
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(atrib)));
            }
            else if (jdoGetadminState_(atrib) == null) {
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = adminState");
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(atrib)));
            }
        }
        // Basic diff = sourceToken
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(atrib) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(atrib)));
            }
            else if (jdoGetsourceToken_(atrib) == null) {
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = sourceToken");
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(atrib)));
            }
        }
        // Basic diff = label
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(atrib) != null)) {
            if (jdoGetlabel_(this) == null) {
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(atrib)));
            }
            else if (jdoGetlabel_(atrib) == null) {
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = label");
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(atrib)));
            }
        }
        // Basic diff = bidiFormat
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(atrib) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(atrib)));
            }
            else if (jdoGetbidiFormat_(atrib) == null) {
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFormat");
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(atrib)));
            }
        }
        // Basic diff = lastModifiedTime
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(atrib) != null)) {
            // Timestamps are compared with equals, so any difference at all is reported, even a
            // tiny one.
            if (jdoGetlastModifiedTime_(this) == null) {
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(atrib)));
            }
            else if (jdoGetlastModifiedTime_(atrib) == null) {
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedTime");
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(atrib)));
            }
        }
        // The results always hold this object and baseJdo. Nested entries are present only for
        // fields that differ.
        return compareResults;
    }

        /**
     * checks for existence of a versioned Jdo object in the database by guid
     */
    public boolean versionedJdoExists(com.ibm.cdb.topomgr.context.TopologyActionContext context) {
        // Matches rows with this guid whose version_ is not 0, so a row stored with version 0 does
        // not count as a versioned copy.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParams = "java.lang.String guidParam";
        java.util.List queryArgs = new java.util.Vector();
        // The single parameter is bound to this object's guid. If the guid is null, the query
        // looks for a null guid.
        queryArgs.add(jdoGetguid_(this));
        // Returns true as soon as the query yields a row. The outcome depends only on the guid,
        // not on any other field of this object.
        if (runQuerySingle(queryFilter, queryParams, queryArgs, IpRouteJdo.class, context.getPersistenceManager(), true) != null) {
            return true;
        }

        return false;
    }


/*************************************************************/
/* JDO Implementation Starts  */
/*************************************************************/

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Builds a fresh instance for the given StateManager, which the JDO runtime uses to create
        // objects of this class.
        IpRouteJdo result = new IpRouteJdo();
        result.jdoStateManager =  sm;
        result.jdoFlags = 1;
        // Copies the key fields from oid, so the new instance carries the identity the
        // StateManager asked for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above, but without an object id, so the key fields keep the values the constructor
     * gives them.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        IpRouteJdo result = new IpRouteJdo();
        result.jdoStateManager =  sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
       // A fixed count of the managed fields. If persistent fields are added or removed and this
       // is not updated, field numbering will no longer match what the StateManager expects.
       return 30;
    }

}
