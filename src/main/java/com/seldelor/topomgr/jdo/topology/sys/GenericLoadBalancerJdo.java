/*
 * Maps a load-balancer model object onto a JDO persistent object in a versioned topology store,
 * and adds no persistent fields of its own beyond those of GenericComputerSystemJdo. A public
 * persistJdo call computes GUID results for the model object and may merge several master records
 * into one durable record. The list-taking persistJdo then finds an existing JDO by GUID or key
 * and creates, updates or morphs one, queueing every change in a JdoUpdateMap that
 * updatePersistentStore writes afterwards. Lookups search that pending map before the store, so
 * objects created earlier in the same call are found. Display names come from a chain of naming
 * rules tried in order, and similarJdo matches two JDOs by groups of identifying attributes.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * GenericLoadBalancerJdo JDO object for GenericLoadBalancer
 *
 */

public class GenericLoadBalancerJdo extends GenericComputerSystemJdo implements PersistenceCapable, GenericLoadBalancer
{


    /**
     * One logger shared by all instances and by the static lookup and persist methods.
     */
    private static Logger log_ = LogFactory.getLogger(GenericLoadBalancerJdo.class);

    /**
     * @see com.seldelor.platform.model.topology.sys.GenericLoadBalancer
     */
    static final String  OBJECT_CLASS_NAME = GenericLoadBalancer.class.getName();

    /**
     *   @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName
     */
    public String getClassName() {
        // Returns the model interface name, not this JDO class's name; updateJdoByObj also records
        // this same value in the update map's class-name list.
        return OBJECT_CLASS_NAME;
    }

    /**
     *   Public constructor.
     *
     *   @param guid - the GUID to use, or null to generate a new one
     *   @param ctx - the topology action context passed into the persistence delegate
     */
    public GenericLoadBalancerJdo( Guid guid, TopologyActionContext ctx ) {
	    // The superclass constructor must run first; the body then fills the identity and audit
	    // fields in an order where later steps read values set by earlier ones.
	    super();

        // Any exception during setup is printed, logged and not rethrown, so the constructor
        // always returns; fields after the failing step keep their defaults.
        try {

            // If the GUID is null, create a GUID.

            if (guid==null) {
                // A null GUID means a new record, so a fresh unique id is turned into a Guid here.
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            } else {
                setGuid( guid );
            }

            // The primary key is built from the GUID and the context version, so the same GUID
            // stored under two versions gets two keys; this must follow setGuid because it reads
            // getGuid().
            setPk( constructPk (getGuid(), ctx.getVersion()) );
            setVersion( ctx.getVersion() );
            // Run id and priority come from the request context, and persistJdo later compares
            // both against stored values to decide whether to queue updates.
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted(false);

            // Only a session that reports a regular user is recorded by user name; a null session
            // or any other session is recorded as "system".
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }else{
                setCreatedBy( "system" );
            }
            // Last-modified-by starts equal to the creator, which is why setCreatedBy has to run
            // first.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime( System.currentTimeMillis() );

            // Both constructors end with this call.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
	        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }

    }


    /**
     *   Public constructor.
     */
    public GenericLoadBalancerJdo() {
        // The no-argument form sets no GUID, key, version or audit fields; it is what the class
        // registration block and both jdoNewInstance methods use, where the state manager supplies
        // the field values.
        super();
        setAttrPrioCache();
    }

   

    /**
     * Returns the collection of all objects of this type in the persistent store.
     <p>Example:
     <pre>
     {@code
         Iterator i = getAll( ctx, true ).iterator();
         while( i.hasNext() ) {
             GenericLoadBalancerJdo curObj = (GenericLoadBalancerJdo)i.next();
         }
     }
     </pre>
     *
     *   @param ctx the TopologyActionContext
     * @param excludeSubclass if true, excludes all instances of subclasses
     * @return a Collection of GenericLoadBalancerJdo objects matching the criteria.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {

        // Delegates to the inherited generic query, restricted to this class and to the context's
        // version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( GenericLoadBalancerJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }


    /**
     * Returns the collection of all GenericLoadBalancerJdo objects having a RunId equal to ctx.getRequestContext().getRunId().
     <p>Example:
     <pre>
     {@code
         Iterator i = getAllWithRunId( ctx, true ).iterator();
         while( i.hasNext() ) {
             GenericLoadBalancerJdo curObj = (GenericLoadBalancerJdo)i.next();
         }
     }
     </pre>
     *
     *   @param ctx the TopologyActionContext
     * @param excludeSubclass if true, excludes all instances of subclasses
     * @return a Collection of GenericLoadBalancerJdo objects matching the criteria.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {

        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also filtered on the request's run id, so only objects touched by the
        // current run are returned.
        return getAllWithRunId( GenericLoadBalancerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }


    /**
     * Performs garbage collection
     * @param ctx the TopologyActionContext
     */
    public static void gcJdo( TopologyActionContext ctx){

        // Passes this class and the context version to the inherited gcJdo, which does the work.
        gcJdo( GenericLoadBalancerJdo.class, ctx.getVersion(), ctx );
    }



    /**
     * Returns a Map containing all of the attributes of this object, as provided by the superclass.
     *
     * @return Map A Map containing all of the attributes of the object
     *
     */
    public Map getAllAttributes() {

        // No attributes are added here, so the map is exactly the one the superclass builds.
        Map attributes = super.getAllAttributes();

        return attributes;
    }


    /**
     * Implementation of abstract method defined in BaseJdo
     */
    public String generateDisplayName() throws AttributeNotSetException {

      // Uses the name attribute when it is set and non-empty; otherwise walks naming rules 0 to 7,
      // each falling through to the next when its attribute is missing, and throws if the chain
      // yields null or an empty string. Example: name "lb01" gives "lb01" directly; no name and
      // signature "s9" gives "s9" through rules 0 and 1.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;

      log_.debug("temporary hack");
      disabled = false;

      //attribute Name

      if (this.hasName()) {
        // Concatenating with "" turns a set but null name into the four-character string "null",
        // so the null test below never fires for this value.
        str = "" + this.getName(); 
      } else { attrNotSet = true; }

      if(!(attrNotSet) &&
         str != null  &&
         !(str.equals(""))) {
        name = name + str;
       }
      else {
        log_.debug("attribute name not set");
        // Rule 0 re-checks the same name attribute, so when reached from here it always hands on
        // to rule 1.
        name = generateDisplayNameWithNamingRule0();
        if ((name == null)||(name.equals("")))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

     // Every result, whichever rule produced it, goes through purifyString with 192, the same call
     // getJdoKeys and sameJdoTest apply to the name key.
     name = purifyString(name, 192);

      return name;
    }


    /**
     * Rule 0: the name attribute alone; when it is missing or empty the result of rule 1 is
     * returned unchanged.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute Name

      if (this.hasName()) {
        str = "" + this.getName(); 
      } else { attrNotSet = true; }

      // With disabled false in this rule, the first branch cannot run; only the fallback or the
      // append branch is taken.
      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else {
        name = name + str;
    }

      return name;
    }


    /**
     * Rule 1: the signature attribute alone, falling through to rule 2 when it is missing or
     * empty.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute Signature

      if (this.hasSignature()) {
        str = "" + this.getSignature(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute signature is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute signature not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
      else {
        name = name + str;
    }

      return name;
    }


    /**
     * Rule 2 builds manufacturer:model:serialNumber, but only for an object without a VMID; any
     * missing part hands the whole result to rule 3. Example: no VMID, manufacturer "m", model
     * "x", serial "7" gives "m:x:7".
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      // VMID is marked disabled here, so it is never read; its presence only decides which branch
      // below runs.
      disabled = true;

      //attribute VMID

      if (this.hasVMID()) {
        disabledExist = true;}

      // No VMID takes this branch and carries on to manufacturer; a present VMID sets
      // disabledExist, so the next test is true and rule 3 is used instead.
      if (disabled && !disabledExist) {
        log_.debug("attribute VMID is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute VMID not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
      else {
        name = name + str;
    }
      // From here disabledExist is known to be false, because a present VMID has already returned
      // from the method.
      disabled = false;

      //attribute manufacturer

      if (this.hasManufacturer()) {
        // If manufacturer is absent, str still holds "" and attrNotSet is true, so the fallback
        // below is taken.
        str = "" + this.getManufacturer(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute manufacturer is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute manufacturer not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
      else {
        name = name + str;
    }
      disabled = false;

      //attribute model

      if (this.hasModel()) {
        str = "" + this.getModel(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute model is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute model not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
      else {
        // Model and serialNumber are joined with ":" while manufacturer is not, so the first part
        // carries no leading separator.
        name = name + ":" + str;
    }
      disabled = false;

      //attribute serialNumber

      if (this.hasSerialNumber()) {
        str = "" + this.getSerialNumber(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute serialNumber is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute serialNumber not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
      else {
        name = name + ":" + str;
    }

      return name;
    }


    /**
     * Rule 3: the system board UUID alone, falling through to rule 4 when it is missing or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule3() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute systemBoardUUID

      if (this.hasSystemBoardUUID()) {
        str = "" + this.getSystemBoardUUID(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute systemBoardUUID is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute systemBoardUUID not set or null value");
        name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
        return name;
      }
      else {
        name = name + str;
    }

      return name;
    }


    /**
     * Rule 4: the primary MAC address alone, falling through to rule 5 when it is missing or
     * empty.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule4() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute primaryMACAddress

      if (this.hasPrimaryMACAddress()) {
        str = "" + this.getPrimaryMACAddress(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute primaryMACAddress is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute primaryMACAddress not set or null value");
        name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
        return name;
      }
      else {
        name = name + str;
    }

      return name;
    }


    /**
     * Rule 5 joins the host system's own display name and the VMID with ":", so host "h1" and VMID
     * "v2" give "h1:v2"; either one missing hands over to rule 6.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule5() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute hostSystem

      if (this.hasHostSystem()) {
        //ref field
        str = "" + ((BaseJdo)this.getHostSystem()).generateDisplayName(); 
      } else { attrNotSet = true; }

      // An AttributeNotSetException from the host system's generateDisplayName is not caught here
      // and leaves this method and the whole chain.
      if (disabled && !disabledExist) {
        log_.debug("attribute hostSystem is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute hostSystem not set or null value");
        name = generateDisplayNameWithNamingRule6();
        log_.debug("name5=" + name);
        return name;
      }
      else {
        name = name + str;
    }
      disabled = false;

      //attribute VMID

      if (this.hasVMID()) {
        str = "" + this.getVMID(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute VMID is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute VMID not set or null value");
        name = generateDisplayNameWithNamingRule6();
        log_.debug("name5=" + name);
        return name;
      }
      else {
        name = name + ":" + str;
    }

      return name;
    }


    /**
     * Rule 6: the managed system name alone, falling through to the last rule when it is missing
     * or empty.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule6() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute managedSystemName

      if (this.hasManagedSystemName()) {
        str = "" + this.getManagedSystemName(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute managedSystemName is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute managedSystemName not set or null value");
        name = generateDisplayNameWithNamingRule7();
        log_.debug("name6=" + name);
        return name;
      }
      else {
        name = name + str;
    }

      return name;
    }


    /**
     * Rule 7 is the last rule and has no fallback: each of VMID, manufacturer, model and
     * serialNumber is appended when present and only logged at info when absent. Example: VMID
     * "v", no manufacturer, model "x", serial "7" gives "v:x:7"; no VMID with manufacturer "m"
     * gives ":m", because the separator is added regardless of what came before.
     */
    private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule7() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      //attribute VMID

      if (this.hasVMID()) {
        str = "" + this.getVMID(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute VMID is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute VMID not set or null value");
        // If all four attributes are absent the method returns "", which makes generateDisplayName
        // throw AttributeNotSetException.
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + str;
    }
      disabled = false;
      // attrNotSet is reset before each attribute so that one missing value does not suppress the
      // later ones.
      attrNotSet = false;

      //attribute manufacturer

      if (this.hasManufacturer()) {
        str = "" + this.getManufacturer(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute manufacturer is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute manufacturer not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + ":" + str;
    }
      disabled = false;
      attrNotSet = false;

      //attribute model

      if (this.hasModel()) {
        str = "" + this.getModel(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute model is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute model not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + ":" + str;
    }
      disabled = false;
      attrNotSet = false;

      //attribute serialNumber

      if (this.hasSerialNumber()) {
        str = "" + this.getSerialNumber(); 
      } else { attrNotSet = true; }

      if (disabled && !disabledExist) {
        log_.debug("attribute serialNumber is disabled and not set");
      } else if ( (disabled && disabledExist) ||

             attrNotSet ||
          str == null ||
          str.equals("")) {
        log_.debug("attribute serialNumber not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + ":" + str;
    }

      return name;
    }



    /**
     * Creates and Persists a JDO Object from a model object.  Default GuidResult[] and processedObjs are used.
     * @param obj The model object to persist.
     * @param ctx The TopologyActionContext used by the persistence delegate.
     * @return The JDO object corresponding to the model Object obj.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static GenericLoadBalancerJdo persistJdo( GenericLoadBalancer obj, TopologyActionContext ctx )
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        // Convenience overload that starts with an empty source-token map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, TopologyActionContext)");

        GenericLoadBalancerJdo returnValue = null;

        // A new HashMap is passed as stknGuidMap, so the caller never sees the token-to-GUID
        // entries this call records.
        returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, TopologyActionContext)");

        return returnValue;
        
    }

    /**
     * Creates and Persists a JDO Object from a model object.  Default GuidResult[] and processedObjs are used.
     * @param obj The model object to persist.
     * @param stknGuidMap A map of source tokens to guid sets.
     * @param ctx The TopologyActionContext used by the persistence delegate.
     * @return The JDO object corresponding to the model Object obj.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static GenericLoadBalancerJdo persistJdo( GenericLoadBalancer obj, Map stknGuidMap, TopologyActionContext ctx )
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        // Runs the whole persist in three stages: compute and reconcile GUIDs, build JDO changes
        // into one update map, then write that map and update GUID aliases.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, Map, TopologyActionContext)");

        // Compute the GUIDs for the Model Object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; it is not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Every change from merging, creating and updating is collected here and written once by
        // updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging of multiple masters runs only when both reconciliation settings are on;
            // otherwise the computed GUID results are used as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // check if there is more than one master for this CI
                List masterGuids = getGuidMasters(obj, guidMap);
                // A single master, or none, needs no merging.
                if (masterGuids!=null && masterGuids.size()>1) {
                    // Lookup the JDOs using the master GUIDs
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Lookups that find nothing add null entries, which the merge loop below
                        // skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // Evaluates the 'master' CIs to pick a durable one
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo!=null) {
                    // After removal the list holds only the masters that are to be merged into the
                    // durable one.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult (guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // change the MASTER GUID to be the durable 'master'
                    guids.remove (durableGuid);
                    guids.add (0, durableGuid);
                    
                    // found at least two masters...merge the others into the durable one
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo!=null) {
                            // Each merge is recorded in updateMap rather than written at once, so
                            // it reaches the store together with the rest of this call's changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap,0,ctx);
                        }
                    }
                    }
                }
            }

            // GUID aliases are replaced in the computed results before any lookup uses them.
            if (props.getTopomgrGuidAliasing()) {
                // replace guid aliases
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch( Throwable ex ) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Create the JDO Object from the Model Object
        GenericLoadBalancerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes all queued changes; it must follow the JDO build step that fills updateMap and
        // precede the alias update below, which works on the stored data.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update guid aliases after the store has been updated

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {

        	// The JDBC connection comes from the context's persistence manager and is closed in
        	// the finally block even if updateGuids throws; a failure to close is only logged.
        	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // Runs only when GUID aliasing is enabled, the same setting that governs
                // correlateGuids above.
                updateGuids(guidMap, conn);
            } finally {
        		try {
        			conn.close();
        		} catch (Exception ex) {
        			log_.error("Unexpected error", ex );
        		}        		
        	}
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Creates and Persists a JDO Object from a model object.
     * @param obj The model object to persist.
     * @param guidMap GUID results for the model object.
     * @param ctx The TopologyActionContext used by the persistence delegate.
     * @param processedObjs Set of processed objects to avoid cycles.
     * @return The JDO object corresponding to the model Object obj.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static GenericLoadBalancerJdo persistJdo( GenericLoadBalancer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        // Stays null for a new object; for an existing one it is loaded from the stored record and
        // handed to updateJdoByObj.
        String attrPriosFromDb = null;
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Check whether this object already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No matching JDO in the update map or the store, so a new one is built under the top
        // GUID.
        if(existingJdo == null) {
            // Doesn't exist so create a new jdo obj and update it

            // Get the top level guid from the guid map
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be keyed, so the persist fails with
            // MissingKeyException after logging.
            if( masterGuid == null ) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // Persist the object then update
            GenericLoadBalancerJdo jdo = new GenericLoadBalancerJdo( masterGuid, ctx);
            // stknGuidMap maps a source token to the GUID it produced; objects with no source
            // token share the "" key, whose value is a Set of GUIDs rather than a single Guid.
            // Example: two tokenless objects g1 and g2 leave "" mapped to {g1, g2}.
            try {
                if (obj.hasSourceToken()) {
                	stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
	                // Create a token to use
	                if (stknGuidMap.containsKey("")) {
	                	Set s = (Set)stknGuidMap.get("");
	                	s.add(masterGuid);
	                	stknGuidMap.remove("");
	                	stknGuidMap.put("", s);
	                } else {
	                	Set s = new HashSet();
	                	s.add(masterGuid);
	                	stknGuidMap.put("", s);
	                }
                }
            } catch( AttributeNotSetException ex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // The new JDO is registered before it is filled, so findJdo can find it by GUID in the
            // update map, including during updateJdoByObj and the final lookup below.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // Create the JDO object
            try {
                // GuidExistsException is logged and passed to the caller; other failures surface
                // from updateJdoByObj as MissingKeyException.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch( GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }
        } else {
            // Found an existing object

            // Add to the clean update map as placeholder
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization: Read attribute priorities information from the database
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // Attribute priority information is read from the existing record before any update,
              // so updateJdoByObj sees the stored state.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
            }

            try {
                if (obj.hasSourceToken()) {
                	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
	                // Create a token to use
	                if (stknGuidMap.containsKey("")) {
	                	Set s = (Set)stknGuidMap.get("");
	                	s.add(existingJdo.getGuid());
	                	stknGuidMap.remove("");
	                	stknGuidMap.put("", s);
	                } else {
	                	Set s = new HashSet();
	                	s.add(existingJdo.getGuid());
	                	stknGuidMap.put("", s);
	                }
                }
            } catch( AttributeNotSetException ex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // if the object is deleted then undelete it
            if (existingJdo.getDeleted()) {
                // The undelete is queued as a field update, not applied directly, so it is written
                // along with the other changes.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Take the incoming priority if it is lower than the current one
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // A lower number wins: stored priority 5 with incoming 3 is set to 3, while
                // incoming 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Make sure the object is of the correct instance type
            if( GenericLoadBalancerJdo.class.isAssignableFrom(existingJdo.getClass() ) ) {
                // Object exists and has the same super class type
                // So update and we don't need to morph

                // Update the existing jdo
                try {
                    ((GenericLoadBalancerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch( GuidExistsException ex ) {
                    // Logged here and rethrown unchanged.
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }

                // Set the run ID if it differs from the current run
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    // The run id is queued only when it differs, so a JDO already touched in this
                    // run gets no extra update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if( existingJdo.getClass().isAssignableFrom( GenericLoadBalancerJdo.class ) ) {
                // Need to morph
                    log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

                // Create the new morphed jdo object
                GenericLoadBalancerJdo jdo;
                try {
                    // Morph case: the stored object is of a superclass type, so a new instance of
                    // this class takes over its GUID.
                    jdo = new GenericLoadBalancerJdo( existingJdo.getGuid(), ctx);
                    // The constructor derived a key from the GUID and the current version;
                    // overwriting it with the existing key keeps the morphed object on the same
                    // key as the stored one.
                    jdo.setPk(existingJdo.getPk());
                } catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex  );
                    throw new MissingKeyException();
                }
                // Copies the stored object's field values into the new instance before the model
                // values are applied.
                existingJdo.copyJdo(jdo, updateMap);

                // Register the morph in the update map
                morphJdo(existingJdo, jdo, updateMap);

                // Update the new morphed object
                try {
                    // Applied to the morphed instance, so the model values land on the object of
                    // the more specific type.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
            } else {
                try {
                    // An unrelated existing type is only logged; the method continues, and the
                    // final lookup below then fails its cast.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "GenericLoadBalancerJdo", existingJdo.getClass().getName()}) );
                } catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }

        // Grab the latest jdo object matching the top level guid
        GenericLoadBalancerJdo objToReturn = null;
        // The final result is looked up again rather than taken from the branch above, so it is
        // whatever the update map now holds for the top GUID, with the store as fallback.
        BaseJdo bjdo = null;

        try {
            //Find the latest JDO
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // Throws ClassCastException when the object found belongs to an unrelated JDO type.
            objToReturn = (GenericLoadBalancerJdo)bjdo;
        } catch (java.lang.ClassCastException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try {
                // If the GUID can be read, GuidExistsException carrying the existing JDO is thrown
                // and, through the inner catch, logged and passed to the caller; if it cannot, the
                // error is logged and the method returns null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch( AttributeNotSetException iex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            } catch (GuidExistsException iex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }

        if (objToReturn==null || !(objToReturn instanceof GenericLoadBalancerJdo)) {
            // Runs the diagnostic lookup only for its logging, which reports key mismatches; its
            // return value is ignored and the method returns null.
            findJdoTest (obj, ctx, updateMap);

            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"GenericLoadBalancerJdo"}));
        }
        
        return objToReturn;
    }

    /**
     * Creates and Persists a JDO Object from a model object.  Default GuidResult[] and processedObjs are used.
     * @param obj The model object to persist.
     * @param stknGuidMap A map of source tokens to guid sets.
     * @param ctx The TopologyActionContext used by the persistence delegate.
     * @return The JDO object corresponding to the model Object obj.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static GenericLoadBalancerJdo persistJdo3( GenericLoadBalancer obj, TopologyActionContext ctx, Map stknGuidMap )
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order, so
        // the caller keeps the token-to-GUID entries.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, TopologyActionContext, Map");

        GenericLoadBalancerJdo returnValue = null;

        // Delegates to the three-stage persist, which both fills stknGuidMap and writes the store.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.GenericLoadBalancer, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Retrieves the persistent JDO from the data store by the GUID of the model object
     * @param obj the model object
     * @param ctx the TopologyActionContext
     * @return the JDO object, or null if the GUID is not set or not found
     */
    public static BaseJdo getJdoByGuid(GenericLoadBalancer obj, TopologyActionContext ctx)
    {
        // Get the guid from the object
        try {
            // Returns null when the model object has no GUID, when it is null, or when reading it
            // throws AttributeNotSetException.
            if (obj.hasGuid() && obj.getGuid()!=null) {	
                // Return the JDO object
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex  );
        }

        return null;
    }


    /**
     *  Retrieves the persistent JDO from the data store for the model Object
     *
     ***/
    public static BaseJdo getJdo(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Compute the GuidResults
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Recomputes the GUID results from scratch, so this lookup does not depend on any earlier
        // persistJdo call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            // Any failure computing GUIDs is logged and reported as "not found" rather than
            // thrown.
            return null;
        }

        // Grab the master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if( masterGuid == null ) {
            // No master but a top GUID means a CI without a master, which is not an error; no GUID
            // at all is a missing key.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                // This could be a CI that has no master
                return null;
            }
        }

        // Lookup the JDO using the GUID
        try {
            // Any exception from the store lookup is logged and turned into a null result.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
    }

    /**
     * Searches the pending update map by the top GUID first, so objects created earlier in this
     * call are found before they exist in the store; only then is the store searched, by the
     * master GUID.
     */
    public static BaseJdo findJdo(GenericLoadBalancer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look up the object in the top level GuidMap
        Guid guid = getTopGuid(guidMap, obj);
        if( guid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending JDO whose GUID cannot be read is logged and skipped, and the scan goes
                // on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if( masterGuid == null ) {
            // No master GUID means no stored object can be looked up, so null is returned without
            // error.
            return null;
        } else {
            // Lookup the JDO using the GUID
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Tries the key-based lookup for this class first, then the superclass lookup.
     */
    public static BaseJdo findJdo(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        // Look for most specific first
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo!=null) {
                return jdo;
            }
        } catch (MissingKeyException ex) {
            // A missing key at this level is remembered rather than thrown, so the superclass
            // still gets a chance to find the object.
            missingKey = true;
        }

        // Look using superclass
        try {
            // MissingKeyException is thrown only when both lookups failed that way; a superclass
            // null result returns null even after a missing key here.
            return GenericComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException ex) {
            // throw missing key if specific could not find the object too
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.GenericLoadBalancer");
        }
        return null;
    }

    public static BaseJdo findSpecificJdo(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Declared outside the try so the finally block can clear it on every exit path, including
        // exceptions.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // Get the Jdo having all the keys matching
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending JDOs of this class are compared by key; any other type in the
                // update map is ignored here.
                if (j instanceof GenericLoadBalancerJdo) {
                    if (((GenericLoadBalancerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // match not found in update
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo!=null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo; it does not catch MissingKeyException, so either lookup's
     * exception reaches the caller.
     */
    public static BaseJdo findJdoTest(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for most specific first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo!=null) {
            return jdo;
        }

        // Look using superclass
        return GenericComputerSystemJdo.findJdoTest (obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo but compares with sameJdoTest, which logs each key mismatch.
     */
    public static BaseJdo findSpecificJdoTest(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Selects pending JDOs by the model interface, then casts them to this JDO class.
            if (j instanceof GenericLoadBalancer) {
                if (((GenericLoadBalancerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // match not found in update
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo!=null) {
            return jdo;
        }

        return null;
    }

    /**
     * The name is the only key: a missing "name" entry in objKeys means not the same, otherwise
     * the purified incoming name is compared with the latest name. Example: objKeys {name=lb01}
     * and a pending update setting the name to lb01 give true.
     */
    public boolean sameJdo(GenericLoadBalancer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

    if (notSame == false) {
          if (objKeys.get("name")!=null)
          {
            String objVal = (String)(objKeys.get("name"));
            // findLatestValue receives the stored name read through ComputerSystemJdo's accessor
            // together with updateMap, so a name change queued in this call is compared rather
            // than the stored value.
            String jdoVal = (String)findLatestValue(this, "name", ComputerSystemJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
            }
          }
          else
          {
            notSame = true;
          }
        }


        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Unlike sameJdo, a model object with no name counts as the same; only a differing name, or an
     * error reading it, makes the result false.
     */
    public boolean sameJdoTest(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (notSame == false) {
          try {
           if (obj.hasName())
           {
             String objVal = purifyString(obj.getName(), 192);
             String jdoVal = (String)findLatestValue(this, "name", ComputerSystemJdo.jdoGetname_(this), updateMap);
             if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               // The new Exception only supplies a stack trace for the logged mismatch; nothing is
               // thrown.
               log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.GenericLoadBalancer", jdoVal, objVal}), new Exception() );
             }
           }
          }
          catch (AttributeNotSetException ex)
          {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.GenericLoadBalancer", "name"}), new Exception());
        // An attribute read error is treated as a mismatch after logging.
        notSame = true;
          }
        }


        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds the key map used by sameJdo; a model object without a name gives an empty map, so
     * sameJdo rejects every pending JDO and findSpecificJdo falls back to getJdo.
     */
    public static Map getJdoKeys(GenericLoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
      try {
        if (obj.hasName()) {
          // Purified with the same 192 argument as generated display names, so both compare the
          // same form of the value.
          keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch( AttributeNotSetException ex )
      {
        // Both log calls run and the map is returned without the name key.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.GenericLoadBalancer", "name"}), new Exception());
      }

        return keys;
    }


    /**
     * Returns true as soon as one group of attributes matches; within a group every attribute must
     * be non-null on both objects and equal. Example: different signatures, no VMID, but both
     * UUIDs "u1": group one fails, the VMID group fails, the UUID group returns true.
     */
    public boolean similarJdo(GenericLoadBalancerJdo obj)
    {
        // A null argument never matches.
        if (obj==null) return false;

        boolean notSimilar = false;

    // Group one: the signature alone.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetsignature_(this).equals( ComputerSystemJdo.jdoGetsignature_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

        if (notSimilar == false) { return true; }

        // Each group starts from a clean flag so earlier failures do not affect it.
        notSimilar = false;

    // Group two needs VMID, serial number, manufacturer and model all to match.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetVMID_(this).equals( ComputerSystemJdo.jdoGetVMID_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals( ComputerSystemJdo.jdoGetserialNumber_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals( ComputerSystemJdo.jdoGetmanufacturer_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetmodel_(this).equals( ComputerSystemJdo.jdoGetmodel_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }


        if (notSimilar == false) { return true; }

        notSimilar = false;

    // Group three: the system board UUID alone.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals( ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }


        if (notSimilar == false) { return true; }

        notSimilar = false;

    // Group four: the primary MAC address alone.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals( ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }


        if (notSimilar == false) { return true; }

        notSimilar = false;

    // Group five: VMID together with the host system.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetVMID_(this).equals( ComputerSystemJdo.jdoGetVMID_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
      if (ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null) {
        // The host systems are compared by calling similarJdo on the first one, so the result
        // depends on the host's own matching rules.
        if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }


        if (notSimilar == false) { return true; }

        notSimilar = false;

    // Group six: the managed system name alone.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals( ComputerSystemJdo.jdoGetmanagedSystemName_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }


        if (notSimilar == false) { return true; }

        notSimilar = false;

    // The last group again requires VMID, serial number, manufacturer and model all to match.
    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetVMID_(this).equals( ComputerSystemJdo.jdoGetVMID_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals( ComputerSystemJdo.jdoGetserialNumber_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals( ComputerSystemJdo.jdoGetmanufacturer_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }

    if (notSimilar == false) {
          if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
          {
            if (!ComputerSystemJdo.jdoGetmodel_(this).equals( ComputerSystemJdo.jdoGetmodel_(obj) ))
            {
              notSimilar = true;
            }
          }
          else { notSimilar = true; }
        }


        if (notSimilar == false) { return true; }

        // Reached only when no group matched.
        return false;
    }


    /**
     * Defines the generic functionality for updating a JDO object
     * with the data for the corresponding model object.
     * @param obj The model object being updated.
     * @param guidMap GUID results for the model object.
     * @param ctx The TopologyActionContext passed into the persistence delegate.
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj( GenericLoadBalancer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // Record this model class name in the update map
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded before the cycle check below, so it is added even for an
        // already processed object.
        classNames.add(OBJECT_CLASS_NAME);

        // Get the MSS GUID from the context
        Guid mssGuid = ctx.getMssGuid();

        // Keeps these defaults when apc_ is null; otherwise apc_ is called with the context's MSS
        // GUID and with the stored attribute priority string.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // A model object already in processedObjs is skipped, which stops endless recursion
        // through objects that reference each other.
        if(processedObjs.contains(obj)) {
            return;
        }

        // work out the bidi format for the model object
      try {
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // A format already stored on this JDO is preferred over anything from the model object or
        // the request.
        if ( hasBidiFormat() ) {
          bidiFormat = getBidiFormat();
        }

        if ( obj.hasBidiFlag() ) {
          int bidiFlag = obj.getBidiFlag();
          // Flag 2 uses the model object's own format when this JDO has none; flag 1 auto-detects
          // one instead; flags 3 and 4 end the search without setting one.
          if (bidiFlag == 2) {
            // use the format of the model object if none is set here
            endLookup = true;
            if ( ( bidiFormat == null ) && obj.hasBidiFormat() ) {
              bidiFormat = obj.getBidiFormat();
            }
          }
          else if (bidiFlag == 1) {
            // detect the format if none is set here
            endLookup = true;
            if ( bidiFormat == null ) {
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          }
          else if (bidiFlag == 3 || bidiFlag == 4) {
            // With flag 3 or 4 a format already stored on the JDO is still kept and checked below.
            endLookup = true;
            bidiTransform = false;
          }
        }

        // use format specified in request if nothing found above
        if (!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if ( ctxBidiFormat == null ) {
            // no format in the request
            bidiTransform = false;
          }
          else if ( bidiFormat == null ) {
            bidiFormat = ctxBidiFormat;
          }
        }

        // only keep a valid format on the model object
        if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
          obj.setBidiFormat(bidiFormat);
        }
        else {
          obj.setBidiFormat(null);
        }

        // Call Super Update
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass performs the actual attribute updates, so the bidi format chosen above
        // must be set before this call.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch( java.lang.Exception ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
        // MissingKeyException and GuidExistsException are rethrown as they are; any other
        // exception becomes a MissingKeyException whose message does not include the cause, which
        // is only logged.
        if(ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
            }
      }
    }



    /**
     *  Copies the JDO Object to the specified JDO Object.
     ***/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies all inherited fields, and this class has none of its own, so only
        // the target type is checked here.
        super.copyJdo (copyToJdo, updateMap);

    if (!(copyToJdo instanceof GenericLoadBalancerJdo) ) {
            // A target of another type is only logged; the superclass copy has already taken
            // place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
    } else {
        GenericLoadBalancerJdo jdo = (GenericLoadBalancerJdo) copyToJdo;
      }
    }


        
    /**
     *  Removes a JDO's references to all the JDO's it references
     *
     **/
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // This class holds no references of its own, so the superclass removes them all.
        super.removeJdoRefs(ctx);


    }



    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        // Delegates entirely; the superclass may throw AttributeNotSetException.
        super.removeJdoRefs(ctx, removedGuidSet);


    }



    /**
     * Marks this object's association references as deleted
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // Only inherited associations exist, so marking them deleted is left to the superclass.
        super.deleteJdoRefs(ctx);


    }


    /**
     * Marks this object's association references as deleted
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        // Delegates entirely, passing the set of removed GUIDs on unchanged.
        super.deleteJdoRefs(ctx, removedGuidSet);


    }



    /**
     * Undeletes this object
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Clears the deleted state directly on this object rather than queueing an update in a
        // JdoUpdateMap.
        this.undelete();


    }



    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a fresh map of compared pairs for a top-level comparison.
        return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // refMap holds pairs already being compared; meeting a pair again returns new results at
        // once, which stops recursion through cyclic references.
        if (refMap.get(this,o) !=null) {
            return new ObjectCompareResults(this, o);
        }
        // All compared fields are inherited, so the superclass result is returned whether or not
        // the cast below succeeds.
        ObjectCompareResults results =  super.compareJdo (o, includeDynamic, includeDeep, refMap);
        try {
            GenericLoadBalancerJdo obj = (GenericLoadBalancerJdo)o;


        } catch (java.lang.Exception ex) {
            return results;
        }
        return results;
    }



    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a fresh map of compared pairs for a top-level merge comparison.
        return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Same cycle guard as compareJdo, applied to the merge comparison.
        if (refMap.get(this,o) !=null) {
            return new ObjectCompareResults(this, o);
        }
        // All merge-compared fields are inherited, so the superclass result is returned unchanged.
        ObjectCompareResults results =  super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
        try {
            GenericLoadBalancerJdo obj = (GenericLoadBalancerJdo)o;


        } catch (java.lang.Exception ex) {
            return results;
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching a record with this object's GUID and a version other than 0.
        // Example: a GUID stored only at version 0 gives false.
        String filter = "guid_ == guidParam && "+
            "version_ " + "!=" + " 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through ComputerSystemJdo's field accessor and bound to the String
        // parameter guidParam declared below.
        paramList.add( ComputerSystemJdo.jdoGetguid_( this ) );
        // True when the single-result query returns any object of this class.
        return runQuerySingle (filter, paramDecl, paramList, GenericLoadBalancerJdo.class, ctx.getPersistenceManager(), true) != null;
    }



/*
 * Field & enhancement methods
 */


    private static int jdoInheritedFieldCount;

    /**
     * Cached Class of the superclass, loaded on first use by the static initializer below.
     */
    static Class genericComputerSystemJdoClass;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;
    static { jdoInheritedFieldCount = GenericComputerSystemJdo.jdoGetManagedFieldCount();
        // Field indices below the inherited count belong to superclasses; the superclass Class is
        // loaded here, before the registration block below uses it.
        jdoPersistenceCapableSuperclass = (genericComputerSystemJdoClass != null ? genericComputerSystemJdoClass : (genericComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo"))); }

    /**
     * Cached Class of this class, filled in by the registration block.
     */
    static Class genericLoadBalancerJdoClass;

    /**
     * The field names.
     */

    static { jdoFieldNames = new String[0]; }

    /**
     * The field types.
     */

    static { jdoFieldTypes = new Class[0]; }

    /**
     * The field flags.
			 */

				static {
					// Static initializers run in source order, so the field arrays and superclass
					// are already set when the class is registered; the arrays are empty because
					// this class adds no managed fields.
					jdoFieldFlags = new byte[0];
						// Registers the class with the JDO helper, using a no-argument instance as
						// the prototype for creating new instances.
						JDOImplHelper.registerClass((genericLoadBalancerJdoClass != null ? genericLoadBalancerJdoClass : (genericLoadBalancerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.GenericLoadBalancerJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new GenericLoadBalancerJdo()); }



					/**
					 * Loads the Class for <var>className</var>.
					 *
					 * @param className the fully qualified name of the class to load.
					 * @return the Class instance.
					 */
															static Class classForName(String className) {
																try {
																	// Turning ClassNotFoundException into
																	// NoClassDefFoundError gives an unchecked error,
																	// which static initializers may throw.
																	return Class.forName(className);
																} catch (ClassNotFoundException e) {
																	throw new NoClassDefFoundError (e.getMessage());
																}
															}

															/**
															 * Creates an instance bound to the given state
															 * manager with LOAD_REQUIRED set and copies key
															 * fields from the object id argument.
															 */
															public PersistenceCapable jdoNewInstance(StateManager sm, Object sechash) {
																GenericLoadBalancerJdo result;
																GenericLoadBalancerJdo result2 = result = new GenericLoadBalancerJdo();
																	result2.jdoStateManager = sm;
																	result2.jdoFlags = LOAD_REQUIRED;
																	result2.jdoCopyKeyFieldsFromObjectId(sechash);
																	return result;
																}

																/**
																 * Same as the other jdoNewInstance but copies no key
																 * fields.
																 */
																public PersistenceCapable jdoNewInstance(StateManager sm) {
																	GenericLoadBalancerJdo result;
																	GenericLoadBalancerJdo result2 = result = new GenericLoadBalancerJdo();
																	result2.jdoStateManager = sm;
																	result2.jdoFlags = LOAD_REQUIRED;
																	return result;
																}

																/**
																 * Zero fields of its own, so the total equals the
																 * superclass count.
																 */
																protected static int jdoGetManagedFieldCount() {
																	return 0 +
																		GenericComputerSystemJdo.jdoGetManagedFieldCount();
																}

																public void jdoReplaceField(int index) {
																	// Indices are absolute: any index at or above the
																	// inherited count is rejected because this class
																	// adds no fields, and lower ones go to the
																	// superclass. Example: with an inherited count of
																	// 12, index 12 throws and index 11 is passed up.
																	if ((index) - jdoInheritedFieldCount >= 0) {
																		throw new IllegalArgumentException();
																	}
																	super.jdoReplaceField(index);
																}

																/**
																 * Handles each index in turn, so an invalid index
																 * throws after the earlier ones have been replaced.
																 */
																public void jdoReplaceFields(int[] arr) {
																	int i1=0;
																	while (i1 < arr.length) {
																		jdoReplaceField(arr[i1]);
																		i1 = i1+1;
																	}
																}

																public void jdoProvideField(int index) {
																	// Same bounds rule as jdoReplaceField: only
																	// inherited indices are valid.
																	if ((index) - jdoInheritedFieldCount >= 0) {
																		throw new IllegalArgumentException();
																	}
																	super.jdoProvideField(index);
																}

																/**
																 * Provides each field in array order.
																 */
																public void jdoProvideFields(int[] arr) {
																	int i1=0;
																	while (i1 < arr.length) {
																		jdoProvideField(arr[i1]);
																		i1 = i1+1;
																	}
																}

																protected void jdoCopyField(GenericLoadBalancerJdo other, int index) {
																	// Same bounds rule: only inherited indices exist, so
																	// they are copied by the superclass.
																	if ((index) - jdoInheritedFieldCount >= 0) {
																		throw new IllegalArgumentException();
																	}
																	super.jdoCopyField(other, index);
																}

																/**
																 * Both objects must share one non-null state
																 * manager; these checks run before any field is
																 * copied, and a source of another class fails at the
																 * cast.
																 */
																public void jdoCopyFields(Object pcobject, int[] arr) {
																	GenericLoadBalancerJdo other;
																	GenericLoadBalancerJdo other2 = other = (GenericLoadBalancerJdo) pcobject;
																		if ((other2.jdoStateManager != jdoStateManager)) {
																			throw new IllegalArgumentException();
																		}
																		if ((jdoStateManager) == null) {
																			throw new IllegalStateException();
																		}

																		int i=0;
																		while (i < arr.length) {
																			jdoCopyField(other2, arr[i]);
																			i = i+1;
																		}
																	}

																	/**
																	 * jdoPreSerialize gives the state manager its JDO
																	 * pre-serialization step before default
																	 * serialization writes the fields.
																	 */
																	private void writeObject(ObjectOutputStream ool) throws IOException {
																		jdoPreSerialize();
																			ool.defaultWriteObject();
																	}

																	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
																		// Reading uses default deserialization only; no
																		// state manager is attached here.
																		ois.defaultReadObject();
																	}

																	/**
																	 * Must match between writer and reader, or Java
																	 * deserialization of this class fails with
																	 * InvalidClassException.
																	 */
																	private static final long serialVersionUID = 8174421801602245176L;
																
}
