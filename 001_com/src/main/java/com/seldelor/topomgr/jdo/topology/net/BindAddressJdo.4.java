package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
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
 * Persistent bind address. It copies its set attributes into another instance and produces a
 * field-by-field difference set against another bind address, including its role list.
 */
public class BindAddressJdo extends BaseJdo implements PersistenceCapable, BindAddress
{
    private static Logger log_;

    /**
     * Copies every attribute that is set on this instance into the
     * destination object. IP address references are replaced by their
     * morph targets from the update map.
     **/  
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       // Only another BindAddressJdo can receive the copy. Any other target gets nothing and only
       // an error is logged.
       if (copyToJdo instanceof BindAddressJdo) {
         BindAddressJdo jdo = (BindAddressJdo)copyToJdo;
         try {
                      // Each attribute is copied only when it is non-null here, so a null on this
                      // side never clears a value the destination already holds.
                      if(jdoGetprimaryIpAddress_(this) !=null)
               jdoSetprimaryIpAddress_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetprimaryIpAddress_(this)));
                                          if(jdoGetipAddress_(this) !=null)
               jdoSetipAddress_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
                                          if(jdoGetportNumber_(this) !=null)
               jdoSetportNumber_(jdo, (Integer) jdoGetportNumber_(this));
                                          if(jdoGetpath_(this) !=null)
               jdoSetpath_(jdo, (String) jdoGetpath_(this));
                                          if(jdoGettype_(this) !=null)
               jdoSettype_(jdo, (Integer) jdoGettype_(this));
                                          // The role list object itself is handed to the setter.
                                          // No copy is made here, and its elements are not morphed
                                          // like the IP addresses are.
                                          if(jdoGetroles_(this) !=null)
               jdoSetroles_(jdo, (java.util.List) jdoGetroles_(this));
                                          if(jdoGetmanagedSystemName_(this) !=null)
               jdoSetmanagedSystemName_(jdo, (String) jdoGetmanagedSystemName_(this));
                                          if(jdoGetobjectType_(this) !=null)
               jdoSetobjectType_(jdo, (String) jdoGetobjectType_(this));
                                          if(jdoGetdisplayName_(this) !=null)
               jdoSetdisplayName_(jdo, (String) jdoGetdisplayName_(this));
                                          // The byte array is passed as the same array reference.
                                          if(jdoGetextendedAttributes_(this) !=null)
               jdoSetextendedAttributes_(jdo, (byte[]) jdoGetextendedAttributes_(this));
                                          if(jdoGetbidiFlag_(this) !=null)
               jdoSetbidiFlag_(jdo, (Integer) jdoGetbidiFlag_(this));
                                          if(jdoGetlastModifiedBy_(this) !=null)
               jdoSetlastModifiedBy_(jdo, (String) jdoGetlastModifiedBy_(this));
                                          if(jdoGetdescription_(this) !=null)
               jdoSetdescription_(jdo, (String) jdoGetdescription_(this));
                                          if(jdoGetcmdbSource_(this) !=null)
               jdoSetcmdbSource_(jdo, (String) jdoGetcmdbSource_(this));
                                          if(jdoGetcreatedBy_(this) !=null)
               jdoSetcreatedBy_(jdo, (String) jdoGetcreatedBy_(this));
                                          if(jdoGetguid_(this) !=null)
               jdoSetguid_(jdo, (String) jdoGetguid_(this));
                                          if(jdoGetCDMSource_(this) !=null)
               jdoSetCDMSource_(jdo, (String) jdoGetCDMSource_(this));
                                          if(jdoGetadminState_(this) !=null)
               jdoSetadminState_(jdo, (Integer) jdoGetadminState_(this));
                                          if(jdoGetsourceToken_(this) !=null)
               jdoSetsourceToken_(jdo, (String) jdoGetsourceToken_(this));
                                          if(jdoGetcontextIp_(this) !=null)
               jdoSetcontextIp_(jdo, (String) jdoGetcontextIp_(this));
                                          if(jdoGetlabel_(this) !=null)
               jdoSetlabel_(jdo, (String) jdoGetlabel_(this));
                                          if(jdoGetbidiFormat_(this) !=null)
               jdoSetbidiFormat_(jdo, (String) jdoGetbidiFormat_(this));
                                          if(jdoGetlastModifiedTime_(this) !=null)
               jdoSetlastModifiedTime_(jdo, (Long) jdoGetlastModifiedTime_(this));
                                                      }
         catch (Exception e) {
           // A failure part way through leaves the fields copied before it on the destination.
           // Fields after it are not copied.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
         }
       }
       else {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
       }
   }
 
   /**
     * A bind address has no references to remove.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    
    /**
      * A bind address has no references to remove.
      */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
    {
    }
 
    /**
     * A bind address has no references to clear before delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    
    /**
     * A bind address has no references to clear before delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restore references contained by the JDO object.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only undeletes this object, because a bind address holds no references to
        // rebuild.
        undelete();
    }

    
    /**
      * Compare against another JdoObject and return difference set results,
      * starting with a fresh map of already compared pairs.
      *
      * @param comparableJdo The JdoObject to compare against.
      *
      * @return The difference set between the two objects.
      */
    public ObjectCompareResults compareJdo( BaseJdo comparableJdo, 
                                            boolean includeDynamic, boolean includeDeep) {
        // A new pair map means cycle tracking starts empty for each top-level compare.
        return compareJdo(comparableJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
 
    /**
      * Compare against another JdoObject and return difference set results.
      * Pairs already present in the compares map yield empty results.
      *
      * @param comparableJdo The JdoObject to compare against.
      * @param compares Pairs of objects already compared.
      *
      * @return The difference set between the two objects.
      */
    public ObjectCompareResults compareJdo( BaseJdo comparableJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compares) {
 
        // has BindAddress already been compared on this side of the compare?
        if(compares.get(this, comparableJdo) != null) {

            // return new, empty compare results
            return new ObjectCompareResults(this, comparableJdo);
        }

        // default my compare results object
        ObjectCompareResults diff = new ObjectCompareResults(this, comparableJdo);

        // track this bindaddress as a compare
        compares.put(this, comparableJdo, diff);

        // assume typesafe compare
        BindAddressJdo comparableBindAddress = null;

        // A comparable that is not a BindAddressJdo fails the cast. The empty diff is then
        // returned, and the pair stays recorded in the compares map.
        try {
            // typesafe
            comparableBindAddress = (BindAddressJdo) comparableJdo;

        } catch (Exception ce) {

            // return the empty result
            return diff;
        }

        // Reused for every scalar field below. Each field block either adds a fresh result under
        // its own name or adds nothing.
        PrimitiveCompareResults primitiveDiff;

        /**  
         ** Compare KeyFields 
         **/

        if ( jdoGettype_(this) != null || jdoGettype_(comparableBindAddress) != null) {

            // Only one side being null counts as a difference, recorded with null on that side.
            // For example, type 1 here and null there gives "type" (1, null). Both null, or both
            // equal, adds no entry.
            if (jdoGettype_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGettype_(comparableBindAddress));
                diff.addNestedResults("type", primitiveDiff);
            }
            else if ( jdoGettype_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGettype_(this), null);
                diff.addNestedResults("type", primitiveDiff);
            }
            else if ( !jdoGettype_(this).equals(jdoGettype_(comparableBindAddress)) ) {
                // The debug line is written only when both values are set and differ, not when one
                // side is null.
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = type");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGettype_(this),
                                                             (Integer) jdoGettype_(comparableBindAddress));
                diff.addNestedResults("type", primitiveDiff);
            }
        } // match
 
        // The same null and equality rules as for type apply to portNumber.
        if ( jdoGetportNumber_(this) != null || jdoGetportNumber_(comparableBindAddress) != null) {

            if (jdoGetportNumber_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetportNumber_(comparableBindAddress));
                diff.addNestedResults("portNumber", primitiveDiff);
            }
            else if ( jdoGetportNumber_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetportNumber_(this), null);
                diff.addNestedResults("portNumber", primitiveDiff);
            }
            else if ( !jdoGetportNumber_(this).equals(jdoGetportNumber_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = portNumber");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetportNumber_(this),
                                                             (Integer) jdoGetportNumber_(comparableBindAddress));
                diff.addNestedResults("portNumber", primitiveDiff);
            }
        } // match
 
        // Path strings are compared with equals, so case and whitespace differences count.
        if ( jdoGetpath_(this) != null || jdoGetpath_(comparableBindAddress) != null) {

            if (jdoGetpath_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetpath_(comparableBindAddress));
                diff.addNestedResults("path", primitiveDiff);
            }
            else if ( jdoGetpath_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetpath_(this), null);
                diff.addNestedResults("path", primitiveDiff);
            }
            else if ( !jdoGetpath_(this).equals(jdoGetpath_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = path");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetpath_(this),
                                                             (String) jdoGetpath_(comparableBindAddress));
                diff.addNestedResults("path", primitiveDiff);
            }
        } // match
      
        // Always created, but attached to the diff only when it holds at least one nested result.
        ArrayCompareResults arrayDiff = new ArrayCompareResults();
        // Because of the size checks below, a null role list and an empty one are treated the
        // same.
        Collection roles_this = jdoGetroles_(this);
        Collection roles_comparableJdo = jdoGetroles_(comparableBindAddress);
        boolean isEqual;

        // When neither side has any roles, the role comparison is skipped entirely.
        if ((roles_this != null && roles_this.size() != 0) ||
            (roles_comparableJdo != null && roles_comparableJdo.size() != 0)) {

            if (roles_this != null) {

                // Left pass. Each role here is paired with the first role on the other side that
                // similarJdo accepts. Roles not paired are reported as left-missing.
                Iterator roles_itrThis = roles_this.iterator();
                while (roles_itrThis.hasNext()) {
                    RoleJdo jdoThis = (RoleJdo) roles_itrThis.next();

                    isEqual = false;

                    // With no roles on the other side, every role here falls through as
                    // left-missing.
                    if(roles_comparableJdo != null) {
                        Iterator roles_comparableJdo_itr = roles_comparableJdo.iterator();
                        // The search stops at the first similar role. Two similar roles here can
                        // therefore both pair with the same role on the other side.
                        while (roles_comparableJdo_itr.hasNext() && !isEqual) {
                            RoleJdo tmpJdo =
                                (RoleJdo) roles_comparableJdo_itr.next();

                            // fast, shallow match
                            if (jdoThis.similarJdo(tmpJdo)) {

                                isEqual = true;

                                // diff the equals
                                ObjectCompareResults nestedDiff = jdoThis.compareJdo(tmpJdo, includeDynamic, includeDeep, compares);

                                // Pairs with no differences are not recorded. For example, with
                                // roles A and B here and A' there, where A is similar to A' and
                                // identical to it, only B is reported, as left-missing.
                                if(!nestedDiff.isEmpty()) {
                                    arrayDiff.addNestedResultsMatch(nestedDiff);
                                }
                            }
                        }
                    }
                    // catch a missing role
                    if (!isEqual) {
                        // Logged at debug level only, once per unmatched role here.
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, left missing");
 
                        // catch element
                        ObjectCompareResults nestedDiff = new ObjectCompareResults(jdoThis, null);

                        // A left-missing entry carries this role and null for the other side.
                        arrayDiff.addNestedResultsLeft(nestedDiff);
                    }
                }
            }

            if (roles_comparableJdo != null) {

                // Right pass. It only checks whether each role there has a similar role here.
                // Matched pairs are not compared again; only the left pass runs nested compares.
                Iterator roles_itrComparable = roles_comparableJdo.iterator();
                while (roles_itrComparable.hasNext()) {
                    RoleJdo jdoComparable = (RoleJdo) roles_itrComparable.next();

                    isEqual = false;

                    if(roles_this != null) {
                        Iterator roles_this_itr = roles_this.iterator();
                        // The similarity test runs from the other side's role toward this side's
                        // roles, the opposite direction to the left pass.
                        while (roles_this_itr.hasNext() && !isEqual) {
                            RoleJdo tmpJdo =
                                (RoleJdo) roles_this_itr.next();

                            // fast, shallow match
                            if (jdoComparable.similarJdo(tmpJdo)) {

                                isEqual = true;
                            }
                        }
                    }
                    // catch a missing role
                    if (!isEqual) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, right missing");
 
                        // catch element
                        ObjectCompareResults nestedDiff = new ObjectCompareResults(null, jdoComparable);

                        // A right-missing entry carries null for this side and the other side's
                        // role.
                        arrayDiff.addNestedResultsRight(nestedDiff);
                    }
                }
            }
        }

        // add nested objects
        if(!arrayDiff.isEmpty()) {
            // Role differences appear under "roles" only when some match, left or right entry was
            // recorded.
            diff.addNestedResults("roles", arrayDiff);
        }

        // Compared with the same null and equality rules as the key fields above.
        if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(comparableBindAddress) != null) {

            if (jdoGetmanagedSystemName_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetmanagedSystemName_(comparableBindAddress));
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
            else if ( jdoGetmanagedSystemName_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetmanagedSystemName_(this), null);
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
            else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = managedSystemName");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetmanagedSystemName_(this),
                                                             (String) jdoGetmanagedSystemName_(comparableBindAddress));
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
        } // match
        
        /**  
         ** Compare remaining Fields 
         **/

        if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(comparableBindAddress) != null) {

            // From here on, the remaining fields follow the same pattern: one null side or unequal
            // values adds a named entry. Attributes that copyJdo copies but that are not listed
            // here never appear in the diff, for example the IP addresses, objectType,
            // displayName, extendedAttributes and contextIp.
            if (jdoGetbidiFlag_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetbidiFlag_(comparableBindAddress));
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
            else if ( jdoGetbidiFlag_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetbidiFlag_(this), null);
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
            else if ( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFlag");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetbidiFlag_(this),
                                                             (Integer) jdoGetbidiFlag_(comparableBindAddress));
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
        } // match
 
        // The audit fields lastModifiedBy and lastModifiedTime take part, so two otherwise equal
        // bind addresses written by different users or at different times still differ.
        if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(comparableBindAddress) != null) {

            if (jdoGetlastModifiedBy_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetlastModifiedBy_(comparableBindAddress));
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
            else if ( jdoGetlastModifiedBy_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlastModifiedBy_(this), null);
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
            else if ( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedBy");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlastModifiedBy_(this),
                                                             (String) jdoGetlastModifiedBy_(comparableBindAddress));
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
        } // match
 
        if ( jdoGetdescription_(this) != null || jdoGetdescription_(comparableBindAddress) != null) {

            if (jdoGetdescription_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetdescription_(comparableBindAddress));
                diff.addNestedResults("description", primitiveDiff);
            }
            else if ( jdoGetdescription_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetdescription_(this), null);
                diff.addNestedResults("description", primitiveDiff);
            }
            else if ( !jdoGetdescription_(this).equals(jdoGetdescription_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = description");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetdescription_(this),
                                                             (String) jdoGetdescription_(comparableBindAddress));
                diff.addNestedResults("description", primitiveDiff);
            }
        } // match
 
        if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(comparableBindAddress) != null) {

            if (jdoGetcmdbSource_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetcmdbSource_(comparableBindAddress));
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
            else if ( jdoGetcmdbSource_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcmdbSource_(this), null);
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
            else if ( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = cmdbSource");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcmdbSource_(this),
                                                             (String) jdoGetcmdbSource_(comparableBindAddress));
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
        } // match
 
        if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(comparableBindAddress) != null) {

            if (jdoGetcreatedBy_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetcreatedBy_(comparableBindAddress));
                diff.addNestedResults("createdBy", primitiveDiff);
            }
            else if ( jdoGetcreatedBy_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcreatedBy_(this), null);
                diff.addNestedResults("createdBy", primitiveDiff);
            }
            else if ( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = createdBy");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcreatedBy_(this),
                                                             (String) jdoGetcreatedBy_(comparableBindAddress));
                diff.addNestedResults("createdBy", primitiveDiff);
            }
        } // match
 
        // The guid is compared like any other string. Differing guids show up as an ordinary
        // "guid" entry and do not stop the compare.
        if ( jdoGetguid_(this) != null || jdoGetguid_(comparableBindAddress) != null) {

            if (jdoGetguid_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetguid_(comparableBindAddress));
                diff.addNestedResults("guid", primitiveDiff);
            }
            else if ( jdoGetguid_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetguid_(this), null);
                diff.addNestedResults("guid", primitiveDiff);
            }
            else if ( !jdoGetguid_(this).equals(jdoGetguid_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = guid");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetguid_(this),
                                                             (String) jdoGetguid_(comparableBindAddress));
                diff.addNestedResults("guid", primitiveDiff);
            }
        } // match
 
        if ( jdoGetadminState_(this) != null || jdoGetadminState_(comparableBindAddress) != null) {

            if (jdoGetadminState_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetadminState_(comparableBindAddress));
                diff.addNestedResults("adminState", primitiveDiff);
            }
            else if ( jdoGetadminState_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetadminState_(this), null);
                diff.addNestedResults("adminState", primitiveDiff);
            }
            else if ( !jdoGetadminState_(this).equals(jdoGetadminState_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = adminState");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetadminState_(this),
                                                             (Integer) jdoGetadminState_(comparableBindAddress));
                diff.addNestedResults("adminState", primitiveDiff);
            }
        } // match
 
        if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(comparableBindAddress) != null) {

            if (jdoGetsourceToken_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetsourceToken_(comparableBindAddress));
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
            else if ( jdoGetsourceToken_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetsourceToken_(this), null);
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
            else if ( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = sourceToken");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetsourceToken_(this),
                                                             (String) jdoGetsourceToken_(comparableBindAddress));
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
        } // match
 
        if ( jdoGetlabel_(this) != null || jdoGetlabel_(comparableBindAddress) != null) {

            if (jdoGetlabel_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetlabel_(comparableBindAddress));
                diff.addNestedResults("label", primitiveDiff);
            }
            else if ( jdoGetlabel_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlabel_(this), null);
                diff.addNestedResults("label", primitiveDiff);
            }
            else if ( !jdoGetlabel_(this).equals(jdoGetlabel_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = label");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlabel_(this),
                                                             (String) jdoGetlabel_(comparableBindAddress));
                diff.addNestedResults("label", primitiveDiff);
            }
        } // match
 
        if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(comparableBindAddress) != null) {

            if (jdoGetbidiFormat_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetbidiFormat_(comparableBindAddress));
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
            else if ( jdoGetbidiFormat_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetbidiFormat_(this), null);
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
            else if ( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFormat");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetbidiFormat_(this),
                                                             (String) jdoGetbidiFormat_(comparableBindAddress));
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
        } // match
 
        // Compared as Long values with equals, so any difference in the stored time counts.
        if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(comparableBindAddress) != null) {

            if (jdoGetlastModifiedTime_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Long) jdoGetlastModifiedTime_(comparableBindAddress));
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
            else if ( jdoGetlastModifiedTime_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Long) jdoGetlastModifiedTime_(this), null);
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
            else if ( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedTime");
 
                primitiveDiff = new PrimitiveCompareResults( (Long) jdoGetlastModifiedTime_(this),
                                                             (Long) jdoGetlastModifiedTime_(comparableBindAddress));
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
        } // match

        // return difference set
        return diff;

    }
    
    /**
     * Compare against another JdoObject for merging and return difference
     * set results, starting with a fresh map of already compared pairs.
     *
     * @param comparableJdo
     *            The JdoObject to compare against.
     *
     * @return The difference set between the two objects.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo comparableJdo, boolean includeDynamic,
                                                   boolean includeDeep) {
                // Delegates to the four-argument merge compare with a fresh pair map, so cycle
                // tracking starts empty for each top-level merge compare.
                return compareJdoForMerge(comparableJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
}
