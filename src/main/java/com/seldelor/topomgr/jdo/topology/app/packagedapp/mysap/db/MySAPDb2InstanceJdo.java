/*
 * Persists one kind of topology model object, the MySAPDb2Instance, as a JDO record. The record
 * extends the Db2 instance record with four string fields: SAPSystemSID, SID, owner and
 * systemHome. persistJdo is the entry point: it computes GUID results, optionally merges duplicate
 * master records and aliases GUIDs, persists the parent, then finds or creates this record. Every
 * field change is queued in a JdoUpdateMap, which updatePersistentStore applies afterwards.
 * Matching reuses a record already queued in the update map first and queries the database second,
 * comparing two key sets: SAPSystemSID with systemHome, or managedSystemName alone. Display-name
 * rules, field-by-field comparison and copying, and the field-number plumbing the JDO state
 * manager calls complete the class.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo;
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

public class MySAPDb2InstanceJdo extends Db2InstanceJdo implements PersistenceCapable, MySAPDb2Instance {

   private static Logger log_ = LogFactory.getLogger(MySAPDb2InstanceJdo.class);

   private static final long serialVersionUID = 7935504520214079856L;

   /**
    * Name of the model interface this record stores. getClassName returns it, updateJdoByObj
    * appends it to the update map's class-name list used by the prioritization checks, and it is
    * passed as the class name to BiDi normalization.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance";

   /**
    * Builds a fresh record for a new object. Run id and priority come from the current request,
    * and deleted starts false. Any exception is logged and the constructor still returns, so the
    * object keeps whatever fields were set before the failure.
    */
   public MySAPDb2InstanceJdo(Guid guid, TopologyActionContext ctx) {
      try {
         if(guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }

         // getGuid is read back instead of using the parameter, so the primary key uses the
         // generated guid when the argument was null.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // A session whose user is a regular user becomes createdBy. Any other case, including no
         // session at all, records "system", and lastModifiedBy copies whichever was chosen.
         if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } catch(Exception ex) {
		 ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

  /**
   * Number of fields managed by the superclass chain; this class's absolute field numbers start
   * here. If the parent reported 30, SAPSystemSID_ would be field 30 and systemHome_ field 33.
   */
  private static int jdoInheritedFieldCount = Db2InstanceJdo.jdoGetManagedFieldCount();
  /**
   * The order here defines relative field numbers 0 to 3. It must match jdoFieldTypes,
   * jdoFieldFlags, the switch cases in jdoReplaceField, jdoProvideField and jdoCopyField, and the
   * +0 to +3 offsets in the static accessors. SID_ is slot 1 and systemHome_ slot 3, which differs
   * from the order of the public getters above.
   */
  private static String[] jdoFieldNames = { "SAPSystemSID_", "SID_", "owner_", "systemHome_" };
  private static Class[] jdoFieldTypes = { 
    java.lang.String.class, java.lang.String.class, java.lang.String.class, 
    java.lang.String.class };
  /**
   * One flag byte per managed field, in the same order as jdoFieldNames; the values are passed
   * unchanged to JDOImplHelper.registerClass.
   */
  private static byte[] jdoFieldFlags = { 
    21 , 21 , 21 , 21 };
  /**
   * Cached Class for the parent record type, filled on first use by the initializer below.
   */
  static Class db2InstanceJdoClass;
  /**
   * Superclass handed to registerClass. Resolving it through classForName turns a missing class
   * into NoClassDefFoundError during class initialization.
   */
  private static Class jdoPersistenceCapableSuperclass = 
    db2InstanceJdoClass != null ? 
      db2InstanceJdoClass : 
      (db2InstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo"));
  /**
   * The persistent values are public fields. The rest of the class reads and writes them through
   * the static jdoGet and jdoSet accessors, so the state manager can load them lazily and track
   * changes. Only those accessors and jdoReplaceField, jdoProvideField and jdoCopyField touch the
   * fields directly.
   */
  public String SAPSystemSID_;
  public String SID_;
  public String owner_;
  public String systemHome_;
  static Class stringClass;
  /**
   * Cached Class for this type, filled during the static registration below.
   */
  static Class mySAPDb2InstanceJdoClass;
  
  static {
    // Runs after every static field above has been initialized, because Java runs static
    // initializers in textual order. registerClass receives the field metadata, the superclass,
    // and a prototype instance built by the no-argument constructor.
    JDOImplHelper.registerClass(mySAPDb2InstanceJdoClass != null ? 
mySAPDb2InstanceJdoClass : 
(mySAPDb2InstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MySAPDb2InstanceJdo());
  }


   /**
    * Used for the registration prototype and by jdoNewInstance. Unlike the context constructor, it
    * sets no guid, key, version or audit fields, only the attribute-priority cache.
    */
   public MySAPDb2InstanceJdo() {
      setAttrPrioCache();
   }

   /**
    * @return The getClassName method returns the fully qualified class name of
    *         the model object
    */
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   /**
    * @return a String value representing the SAPSystemSID attribute
    */
   public String getSAPSystemSID() throws AttributeNotSetException {
      // Each get method in this group treats null as unset and throws AttributeNotSetException
      // instead of returning it. Callers therefore check the matching has method first, as
      // getAllAttributes and generateDisplayName do.
      if(jdoGetSAPSystemSID_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetSAPSystemSID_(this);
   }

   /**
    * @param value
    *            The setSAPSystemSID method sets the value for SAPSystemSID
    */
   public void setSAPSystemSID(String value) {
      // Goes through the static setter, so a managed record reports the change to its state
      // manager instead of writing the field directly. Passing null makes hasSAPSystemSID return
      // false afterwards.
      jdoSetSAPSystemSID_(this, value);
   }

   /**
    * @return True if this has a value for the SAPSystemSID attribute
    *         or False if it doesn't
    */
   public boolean hasSAPSystemSID() {
      return (jdoGetSAPSystemSID_(this) != null);
   }

   /**
    * @return a String value representing the systemHome attribute
    */
   public String getSystemHome() throws AttributeNotSetException {
      if(jdoGetsystemHome_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsystemHome_(this);
   }

   /**
    * @param value
    *            The setSystemHome method sets the value for systemHome
    */
   public void setSystemHome(String value) {
      jdoSetsystemHome_(this, value);
   }

   /**
    * @return True if this has a value for the systemHome attribute
    *         or False if it doesn't
    */
   public boolean hasSystemHome() {
      return (jdoGetsystemHome_(this) != null);
   }

   /**
    * @return a String value representing the owner attribute
    */
   public String getOwner() throws AttributeNotSetException {
      if(jdoGetowner_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetowner_(this);
   }

   /**
    * @param value
    *            The setOwner method sets the value for owner
    */
   public void setOwner(String value) {
      jdoSetowner_(this, value);
   }

   /**
    * @return True if this has a value for the owner attribute
    *         or False if it doesn't
    */
   public boolean hasOwner() {
      return (jdoGetowner_(this) != null);
   }

   /**
    * @return a String value representing the SID attribute
    */
   public String getSID() throws AttributeNotSetException {
      if(jdoGetSID_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetSID_(this);
   }

   /**
    * @param value
    *            The setSID method sets the value for SID
    */
   public void setSID(String value) {
      jdoSetSID_(this, value);
   }

   /**
    * @return True if this has a value for the SID attribute
    *         or False if it doesn't
    */
   public boolean hasSID() {
      return (jdoGetSID_(this) != null);
   }

   /*===========================================================================
    * Overridden BaseJdo Methods
    *===========================================================================*/
   /**
    * @param ctx
    *            A TopologyActionContext object that is passed to the persistence
    *            manager to get the PersistenceManager object and to get the
    *            Version value.
    * @param excludeSubclass
    *            When True, only MySAPDb2InstanceJdo objects are
    *            returned. When False, MySAPDb2InstanceJdo objects plus all
    *            objects of subclass types of MySAPDb2InstanceJdo are returned.
    * @return A collection of all objects of type MySAPDb2InstanceJdo in the
    *         database.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Uses the context's persistence manager and version, with this class as the queried type.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(MySAPDb2InstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * @param ctx
    *            A TopologyActionContext object that is passed to the persistence
    *            manager to get the PersistenceManager object and to get the
    *            Version value.
    * @param excludeSubclass
    *            When True, only MySAPDb2InstanceJdo objects are
    *            returned. When False, MySAPDb2InstanceJdo objects plus all
    *            objects of subclass types of MySAPDb2InstanceJdo are returned. 
    * @return A collection of all objects of type MySAPDb2InstanceJdo 
    *         with the specified run_id_ in the database.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same query as getAll, narrowed to the run id of the current request.
      return getAllWithRunId(MySAPDb2InstanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * @param ctx
    *            A TopologyActionContext object that is passed to the persistence
    *            manager to get the PersistenceManager object and to get the
    *            Version value.
    */
   public static void gcJdo(TopologyActionContext ctx) {
      // Passes this class and the context version to the inherited gcJdo.
      gcJdo(MySAPDb2InstanceJdo.class, ctx.getVersion(), ctx);
   }

   /*===========================================================================
    * Standard BaseJdo methods
    *===========================================================================*/
   /**
    * @return A Map of this object's attribute names and values
    */
   public Map getAllAttributes() {
      // Starts from the inherited attribute map and adds only the fields that are non-null. Keys
      // are the attribute names without the trailing underscore, so unset fields are left out
      // rather than stored as null.
      Map m = super.getAllAttributes();
      try {
         if(hasSAPSystemSID()) {
            m.put("SAPSystemSID", getSAPSystemSID());
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if(hasSystemHome()) {
            m.put("systemHome", getSystemHome());
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if(hasOwner()) {
            m.put("owner", getOwner());
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if(hasSID()) {
            m.put("SID", getSID());
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
   }

   /*===========================================================================
    * Named method for generating displayname
    *===========================================================================*/
   public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
	   // When SAPSystemSID and systemHome are both set and non-empty, produces SAPSystemSID + ":"
	   // + systemHome. For example, "AB1" and "/home/x" give "AB1:/home/x", which is then run
	   // through purifyString with 192. If either part is missing, naming falls through rules 0 to
	   // 3. An empty result from that chain raises AttributeNotSetException instead of returning a
	   // blank name.
	   log_.debug("generateDisplayName() start");
       String name = "";
	   String str = "";
	   boolean attrNotSet = false;

	   log_.debug("temporary hack");
	   boolean disabled = false;

	   disabled = false;

	   if(hasSAPSystemSID()) {
		   str = getSAPSystemSID() + "";
	   } else {
		   attrNotSet = true;
	   }

	   // Reached when SAPSystemSID is absent or empty. Rule 0 checks the same attribute first, so
	   // here it passes straight on to rule 1 (managedSystemName), then rule 2 (primarySAP and
	   // keyName), then rule 3.
	   if(attrNotSet || str == null || str.equals("")) {
		   // fall back to the next naming rule
		   log_.debug("attribute SAPSystemSID not set");
		   name = generateDisplayNameWithNamingRule0();
		   if (name == null || name.equals("")) {
			  log_.debug("name is null or empty str.  throw AttributeNotSetException");
			  throw new AttributeNotSetException("DisplayName cannot be generated.");
		   }
	   } else {
		   name += str;

		   disabled = false;

		   // Only reached with a usable SAPSystemSID; attrNotSet is still false here, so from now
		   // on it reflects systemHome alone.
		   if(hasSystemHome()) {
			   str = getSystemHome() + "";
		   } else {
			   attrNotSet = true;
		   }

		   // A missing systemHome discards the SAPSystemSID already in name: the fallback chain's
		   // result replaces it rather than being appended to it.
		   if(attrNotSet || str == null || str.equals("")) {
			   // fall back to the next naming rule
			   log_.debug("attribute systemHome not set");
			   name = generateDisplayNameWithNamingRule0();
			   if (name == null || name.equals("")) {
				  log_.debug("name is null or empty str.  throw AttributeNotSetException");
				  throw new AttributeNotSetException("DisplayName cannot be generated.");
			   }
		   } else {
			   name += ":" + str;
		   }
	   }
	   // Both the direct name and any non-empty fallback name pass through purifyString here; the
	   // rule methods themselves return text without this step.
	   return purifyString(name,192);
   }

   /**
    * Naming rule 0 builds the same SAPSystemSID:systemHome form as generateDisplayName. At the
    * first missing or empty part it returns rule 1's result at once, discarding any text already
    * built.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule0() start");
       String name = "";
	   String str = "";
	   boolean attrNotSet = false;

       boolean disabled = false;
	   boolean disabledExist = false;

	   disabled = false;

	   if(hasSAPSystemSID()) {
		   str = getSAPSystemSID() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute SAPSystemSID is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
	   		|| str == null || str.equals("")){
		   // fall back to the next naming rule
		   log_.debug("attribute SAPSystemSID not set or null value");
		   name = generateDisplayNameWithNamingRule1();
		   log_.debug("name0=" + name);
		   return name;
	   } else {
		   name = name + str;
	   }

	   disabled = false;

	   if(hasSystemHome()) {
		   str = getSystemHome() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute systemHome is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
	   		|| str == null || str.equals("")){
		   // fall back to the next naming rule
		   log_.debug("attribute systemHome not set or null value");
		   name = generateDisplayNameWithNamingRule1();
		   log_.debug("name0=" + name);
		   return name;
	   } else {
		   name = name + ":" + str;
	   }

	   return name;
   }

   /**
    * Naming rule 1 uses managedSystemName alone, for example "sys01". When that attribute is
    * missing or empty, the result of rule 2 is returned instead.
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule1() start");
       String name = "";
	   String str = "";
	   boolean attrNotSet = false;

       boolean disabled = false;
	   boolean disabledExist = false;

	   disabled = false;

	   if(hasManagedSystemName()) {
		   str = getManagedSystemName() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute managedSystemName is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
	   		|| str == null || str.equals("")){
		   // fall back to the next naming rule
		   log_.debug("attribute managedSystemName not set or null value");
		   name = generateDisplayNameWithNamingRule2();
		   log_.debug("name1=" + name);
		   return name;
	   } else {
		   name = name + str;
	   }

	   return name;
   }

   /**
    * Naming rule 2 joins the display name of the primarySAP record and keyName with a colon, for
    * example "APP:k1". If either part is missing or empty, it returns rule 3's result. Building
    * primarySAP's part calls that record's own generateDisplayName, and an
    * AttributeNotSetException from it propagates out of the whole chain.
    */
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule2() start");
       String name = "";
	   String str = "";
	   boolean attrNotSet = false;

       boolean disabled = false;
	   boolean disabledExist = false;

	   disabled = false;

	   if(hasPrimarySAP()) {
		   // The cast to BaseJdo lets the referenced record apply its own display-name rules.
		   str = ((BaseJdo) getPrimarySAP()).generateDisplayName() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute primarySAP is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
		   		|| str == null || str.equals("")){
		   // fall back to the next naming rule
		   log_.debug("attribute primarySAP not set or null value");
		   name = generateDisplayNameWithNamingRule3();
		   log_.debug("name2=" + name);
		   return name;
	   } else {
		   name = name + str;
	   }

	   disabled = false;

	   if(hasKeyName()) {
		   str = getKeyName() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute keyName is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
		   		|| str == null || str.equals("")){
		   // fall back to the next naming rule
		   log_.debug("attribute keyName not set or null value");
		   name = generateDisplayNameWithNamingRule3();
		   log_.debug("name2=" + name);
		   return name;
	   } else {
		   name = name + ":" + str;
	   }

	   return name;
   }

   /**
    * Last rule: managedSystemName again. With nothing left to fall back to, it returns an empty
    * string with an info log, and generateDisplayName turns that empty result into
    * AttributeNotSetException.
    */
   private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule3() start");
       String name = "";
	   String str = "";
	   boolean attrNotSet = false;

       boolean disabled = false;
	   boolean disabledExist = false;

	   disabled = false;

	   if(hasManagedSystemName()) {
		   str = getManagedSystemName() + "";
	   } else {
		   attrNotSet = true;
	   }

	   if(disabled && !disabledExist) {
		   log_.debug("attribute managedSystemName is disabled and not set");
	   } else if ((disabled && disabledExist) || attrNotSet
	   		|| str == null || str.equals("")){
		   // optional attribute not set; return empty displayname without error
		   log_.debug("attribute managedSystemName not set or null value");
		   log_.info("unexpected error: cannot generate displayName");
	   } else {
		   name = name + str;
	   }

	   return name;
   }

   /*===========================================================================
    * Persist JDO
    *===========================================================================*/
   public static MySAPDb2InstanceJdo persistJdo(MySAPDb2Instance obj,
                                                TopologyActionContext ctx)
          throws AccessException, MissingKeyException,GuidExistsException {
     // Convenience entry that starts a fresh, empty source-token map, so the token-to-guid entries
     // produced by this call are not returned to the caller.
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, TopologyActionContext)");
     MySAPDb2InstanceJdo returnValue = null;
     returnValue = persistJdo(obj, new HashMap(), ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, TopologyActionContext)");
     return returnValue;
   }

   public static MySAPDb2InstanceJdo persistJdo(MySAPDb2Instance obj,
                                                Map stknGuidMap,
                                                TopologyActionContext ctx)
          throws AccessException, MissingKeyException, GuidExistsException {
      // Full persistence entry point, and the order of its steps matters. First, GUID results are
      // computed and, when enabled, merged and correlated before any record is looked up. Then the
      // record and its parents are queued into a new JdoUpdateMap, and updatePersistentStore
      // applies that queue. Only after that are aliased GUIDs written through a database
      // connection. Along the way, stknGuidMap receives each source token, or the empty-string
      // key, mapped to the guid used.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new java.util.HashMap(13);
      // A List of guid results from computeGuidResults, despite its name; getTopGuid,
      // getMasterGuid and getGuidResult look up obj's entries in it.
      List guidMap = null;

      /*************************************************
       * Reconciliation merge processing
       *************************************************/
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
    	  // GUID results are computed once here and reused by every later step. Any failure in
    	  // guid computation, merging or correlation is logged and reported as a
    	  // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    	  guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                         ctx.getVersion());
          // Merging runs only when both reconciliation switches in props are on and obj's guid
          // results name more than one master guid.
          if (props.getReconciliationEnhancementsEnabled() &&
              props.getReconciliationMergeEnabled()) {
             List masterGuids = getGuidMasters(obj, guidMap);
             if (masterGuids != null &&
                 masterGuids.size() > 1) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                   Guid aMasterGuid = (Guid)masterGuids.get(i);
                   // Stored at index i so masterJdos stays parallel to masterGuids; null entries
                   // are tolerated here and skipped at merge time.
                   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // The durable record survives and every other non-null master found is merged into
                // it. When no durable record is chosen, nothing is merged.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);
                // Make sure the durable guid is in the guid results being
                // passed
                GuidResult gResult = getGuidResult(guidMap, obj);
                // Moves the durable guid to the head of obj's guid list, changing the list inside
                // guidMap in place. With guids [g1, g2, g3] and durable g2, removal gives [g1, g3]
                // and the insert gives [g2, g1, g3]. A durable guid that was not in the list is
                // simply prepended.
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                /** Remove the durableGuid if found  **/
				guids.remove(durableGuid);
				/** and put it first **/
                guids.add(0, durableGuid);
                for (int i = 0; i < masterJdos.size(); i++) {
                   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                   if (transientJdo != null) {
                      // Merges are queued in updateMap rather than written, so they are applied
                      // together with this object's own updates by updatePersistentStore.
                      MergeUtility.mergeCIs(durableJdo, transientJdo,
                                            updateMap, 0, ctx);
                   }
                }
                }
             }
          }
          /*************************************************
           * GUID Aliasing processing
           *************************************************/
          if(props.getTopomgrGuidAliasing()) {
             // Correlation sees guidMap after any reordering done by the merge step above.
             correlateGuids(guidMap, ctx.getVersion());
          }
    	  
      } catch (Throwable ex) {
    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    	  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // processedObjs starts empty, so the recursive persist of the parent and this object begins
      // with nothing marked as already handled.
      MySAPDb2InstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // Applies every change queued in updateMap during merging and the recursive persist; before
      // this call, this method has written none of them.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      /*************************************************
       * GUID Aliasing processing
       *************************************************/
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing()) {
         // The connection comes from the persistence manager, cast to KodoPersistenceManager. It
         // is closed in the finally block even when updateGuids fails, and a failure while closing
         // is only logged.
         Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
            updateGuids(guidMap, conn);
         } finally {
            try {
               conn.close();
            } catch (Exception ex) {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Recursive step, also reached through persistOther for parent objects. It persists the parent
    * first, then finds or creates this object's record and queues obj's values into it. The final
    * lookup decides what is returned: the record found under obj's guid, a GuidExistsException
    * when that record has another class, or null.
    */
   public static MySAPDb2InstanceJdo persistJdo(MySAPDb2Instance obj,
                                                List guidMap,
                                                TopologyActionContext ctx,
                                                Set processedObjs,
                                                JdoUpdateMap updateMap,
                                                Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException {
     
         // Stays null for a new record, so prioritization then has no stored data-source
         // information to weigh the incoming values against.
         String attrPriosFromDb = null;
     
     // persist the parent(s).
     try {
        // The parent is handled first, so its record is already queued in updateMap before this
        // object's record. A missing parent value is only logged, but a guid conflict aborts the
        // whole persist.
        if(obj.hasParent()) {
        	persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
        }
     } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     } catch(GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
     }
     ctx.getAuditLog();
     ctx.getPersistenceManager();
     // find the JDO to update.  First try to find a jdo that has already
     // been updated for this object.  If not found, then query the database
     // for the jdo to update.  If not found, then create a new Jdo
	 BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);
     if(existingJdo == null) {
        // New JDO
        Guid masterGuid = getTopGuid(guidMap, obj);
        // A new record takes the top guid of obj's results; without one there is nothing to key
        // the record on, so the persist fails.
        if(masterGuid == null) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
           throw new MissingKeyException();
        }
        MySAPDb2InstanceJdo jdo = new MySAPDb2InstanceJdo(masterGuid, ctx);
        try {
           if (obj.hasSourceToken()) {
              // With a source token, the token maps to this single guid, and a later object with
              // the same token overwrites the entry. Objects without a token instead collect their
              // guids in a Set under the empty-string key, so none of them is lost.
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
           } else {
              // if no sourceToken is defined, key this off of the
              // empty string ("")
              if (stknGuidMap.containsKey("")) {
                 Set s = (Set)stknGuidMap.get("");
                 s.add(masterGuid);
                 stknGuidMap.remove("");
                 stknGuidMap.put("", s);
              } else {
                 Set s = new java.util.HashSet();
                 s.add(masterGuid);
                 stknGuidMap.put("", s);
              }
           }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // Add this jdo to the update map before calling its update method.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
           // Because the JdoNewUpdate above registered the record in updateMap first, the final
           // findJdo at the end of this method finds it there by guid instead of querying the
           // database.
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                              updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
        }

     } else {
        // Registers the found record with a no-op update, so it is among updateMap's records and
        // later lookups in this run reuse it.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		// Prioritization:  Get the supply jdo attr_prios_ string to pass along 
		// to the update method.
		if ((existingJdo != null) &&
			existingJdo.hasAttrPrios()) {
			// The stored attr_prios string is passed on to updateJdoByObj, where apc_ parses it
			// into per-attribute data-source information for the prioritization check.
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null) {
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
		}
			
        try {
           if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           } else {
              // if no sourceToken is defined, key this off of the
              // empty string ("")
              if (stknGuidMap.containsKey("")) {
                 Set s = (Set)stknGuidMap.get("");
                 s.add(existingJdo.getGuid());
                 stknGuidMap.remove("");
                 stknGuidMap.put("", s);
              } else {
                 Set s = new java.util.HashSet();
                 s.add(existingJdo.getGuid());
                 stknGuidMap.put("", s);
              }
           }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Good existing record.
        // The object may have been marked as deleted, and is now
        // being reported again, so mark the JDO as being undeleted.
        if (existingJdo.getDeleted() == true) {
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }

        // Set the priority if necessary
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
           // Priority only moves to a smaller number. A request priority of 2 against a stored 5
           // queues 2, while a request priority of 7 leaves 5 unchanged.
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        // Three cases follow. A record of this class or a subclass is updated in place. A record
        // of a superclass of this one is morphed into this class. A record of an unrelated class
        // is only reported in the log and receives none of obj's values.
        if(MySAPDb2InstanceJdo.class.isAssignableFrom(existingJdo.getClass())) {
           try {
              // Good existing record.
              ((MySAPDb2InstanceJdo)existingJdo).updateJdoByObj(obj, guidMap,
                                                            ctx, processedObjs,
                                                            updateMap,
                                                            stknGuidMap, attrPriosFromDb);
           } catch(GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
           }
           // Update the run ID if necessary
           if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
              // The run id is refreshed after the field updates, and only when it differs from the
              // current request's run id.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
           }

        } else if(existingJdo.getClass().isAssignableFrom(MySAPDb2InstanceJdo.class)) {
           // Morph current version with super class to object.
           log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
           MySAPDb2InstanceJdo jdo;
           try {
              // The replacement keeps the old guid and primary key; its run id, priority and
              // creator come from the constructor and the current context.
              jdo = new MySAPDb2InstanceJdo(existingJdo.getGuid(), ctx);
              // carry over the primary key of the existing record
              jdo.setPk(existingJdo.getPk());
           } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
           }
           // copyJdo runs on the old record, so it copies the fields the old class knows into the
           // new instance. morphJdo then receives both records and updateMap before obj's values
           // are applied to the new instance.
           existingJdo.copyJdo(jdo, updateMap);
           morphJdo(existingJdo, jdo, updateMap);

           try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                 updateMap, stknGuidMap, attrPriosFromDb);
           } catch(GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
           }
        } else {
           try {
              // No update is applied in this case; the mismatch surfaces again below, when the
              // lookup returns a record of the wrong class.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[]{existingJdo.getGuid().toString(),
                                 "MySAPDb2InstanceJdo",
                                 existingJdo.getClass().getName()
                              }));
           } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
        }
  	}
     MySAPDb2InstanceJdo objToReturn = null;

     BaseJdo bjdo = null;
     try {
     	// Looks the record up again, now finding it in updateMap by top guid, so the caller gets
     	// the record that was actually created, updated or morphed.
     	bjdo = findJdo(obj, guidMap,
     								   ctx, updateMap);
        objToReturn = (MySAPDb2InstanceJdo) bjdo;
     } catch (ClassCastException ex) {
        // findJdo will return the first JDO found which matches the GUID that
        // is VERY likely to NOT be this specific JDO.  Possibly need to modify
        // the findJdo call so that the particular jdo type can be specified.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // Reached when the record stored under this guid has another class. getGuid confirms that
        // record has a guid before GuidExistsException is raised with the existing record. Only
        // that exception leaves this block; an unset guid is just logged and null is returned.
        try {
           bjdo.getGuid();
           throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
        } catch (AttributeNotSetException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch(GuidExistsException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           throw iex;
        }
     }

     // A missing result is logged rather than thrown. findJdoTest runs first so that, for
     // matching-type records in updateMap, sameJdoTest logs which key values differ. Then null is
     // returned.
     if(objToReturn == null || ! (objToReturn instanceof MySAPDb2InstanceJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "MySAPDb2InstanceJdo"}));
     }

     return objToReturn;
   }

   public static MySAPDb2InstanceJdo persistJdo3(MySAPDb2Instance obj,
                                                 TopologyActionContext ctx,
                                                 Map stknGuidMap)
           throws AccessException, MissingKeyException, GuidExistsException {
     // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
     // map receives the token-to-guid entries.
     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, TopologyActionContext, Map");
     MySAPDb2InstanceJdo returnValue = null;
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance, TopologyActionContext, Map");
     return returnValue;
   }

   /*===========================================================================
    * Query Persistent Store methods
    *===========================================================================*/
   public static BaseJdo getJdoByGuid(MySAPDb2Instance obj,
                                      TopologyActionContext ctx) {
      // Returns null for an object without a guid instead of querying. Otherwise the read uses
      // obj's own guid, not computed guid results.
      try {
         if(! obj.hasGuid() || obj.getGuid() == null) {
            return null;
         }
         return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   public static BaseJdo getJdo(MySAPDb2Instance obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
     throws MissingKeyException {

      // Computes guid results afresh and reads the record stored under obj's master guid. A
      // failure while computing or reading returns null. A missing master guid throws
      // MissingKeyException only when obj has no top guid either; with a top guid but no master,
      // it returns null.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                        ctx.getVersion());
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null) {
            throw new MissingKeyException();
         } else {
            return null;
         }
      }
      try {
          return getJdoByGuidInternal(masterGuid, ctx);
      } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }

   }

   /**
    * Looks first among records already in updateMap whose guid equals obj's top guid, whatever
    * their class, then reads the database by master guid. A missing top guid throws
    * MissingKeyException, and a missing master guid returns null. Queued records whose guid is
    * unset are logged and skipped during the scan.
    */
   public static BaseJdo findJdo(MySAPDb2Instance obj,
                                 List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
     throws MissingKeyException {

      // Attempt to get the JDO 1st from the update map, falling back to query
      // the database if it is not found.
      Guid guid = getTopGuid(guidMap, obj);
	  if(guid == null) {
		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
		 throw new MissingKeyException();
	  }
   	  log_.debug("Looking for object " + obj + " with GUID " + guid);
   	  Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         try {
               if(j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj +
                                   " with GUID " + guid);

                  return j;
               }
         } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   public static BaseJdo findJdo(MySAPDb2Instance obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
     throws MissingKeyException {

     // Combines this class's search with the parent's: a hit from findSpecificJdo is returned,
     // otherwise Db2InstanceJdo.findJdo is tried. MissingKeyException escapes only when both
     // searches raised it. If only the parent search raised it, the result is null.
     boolean missingKey = false;
	  // Attempt to get the JDO 1st from the update map, falling back to query
	  // the database if it is not found.
	  try {
		 BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		 if (jdo != null) {
			return jdo;
		 }
	  } catch (MissingKeyException mkex) {
         missingKey = true;
      }
      try {
         return Db2InstanceJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance");
         } else {
            return null;
         }
      }
   }

   /**
    * Builds obj's keys once and matches them with sameJdo against each queued record of this
    * class, then falls back to getJdo's database read. The key map is cleared in finally on every
    * exit, including when getJdo throws.
    */
   public static BaseJdo findSpecificJdo(MySAPDb2Instance obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
     throws MissingKeyException {
	   Map objKeys = null;
      try {
         // Attempt to get the JDO 1st from the update map, falling back to query
         // the database if it is not found.
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof MySAPDb2InstanceJdo) {
               if(((MySAPDb2InstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                  return j;
            }
         }
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null) {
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
    * Diagnostic counterpart of findJdo. It matches with sameJdoTest, which logs every key
    * mismatch, and falls back to the parent's findJdoTest. Unlike findJdo, a MissingKeyException
    * from either search propagates directly.
    */
   public static BaseJdo findJdoTest(MySAPDb2Instance obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
                                 throws MissingKeyException {
      // Attempt to get the JDO 1st from the update map, falling back to query
      // the database if it is not found.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      return Db2InstanceJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Reads obj's values directly for each candidate instead of using a prebuilt key map, then
    * falls back to getJdo's database read.
    */
   public static BaseJdo findSpecificJdoTest(MySAPDb2Instance obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
     throws MissingKeyException {

      // Attempt to get the JDO 1st from the update map, falling back to query
      // the database if it is not found.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         if(j instanceof MySAPDb2Instance) {
            if(((MySAPDb2InstanceJdo)j).sameJdoTest(obj, ctx, updateMap))
               return j;
         }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }

      return null;
   }

   /**
    * Two key sets decide identity, and either one matching returns true. Set one needs both
    * SAPSystemSID and systemHome in objKeys, each equal by stringCompare to the record's value.
    * Set two needs managedSystemName. A key missing from objKeys fails its set, so keys holding
    * only SAPSystemSID can match only through managedSystemName.
    */
   public boolean sameJdo(MySAPDb2Instance obj, Map objKeys, TopologyActionContext ctx,
                          JdoUpdateMap updateMap) {
      boolean notSame = false;

      if(! notSame) {
         if(objKeys.get("SAPSystemSID") != null) {
            String objVal = (String)objKeys.get("SAPSystemSID");
            
			// The record's side comes from findLatestValue, which receives this record, the
			// attribute name, the stored field value and updateMap.
			String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);
            if( ! stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if(! notSame) {
         if(objKeys.get("systemHome") != null) {
            String objVal = (String)objKeys.get("systemHome");
            
			String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);
            if( ! stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if(! notSame) {
         return true;
      }
      // Resetting notSame starts the second key set fresh, so a failure in the first set does not
      // count against it.
      notSame = false;

      if(! notSame) {
         if(objKeys.get("managedSystemName") != null) {
            String objVal = (String)objKeys.get("managedSystemName");
            
			String jdoVal = (String)findLatestValue(this, "managedSystemName", 
				AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
            if( ! stringCompare(objVal,jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if(! notSame) {
         return true;
      }
      return false;
   }

   /**
    * Uses the same two key sets as sameJdo, but reads them from obj directly and passes them
    * through purifyString with 192, as getJdoKeys does. An attribute obj lacks is skipped rather
    * than failing its set, so an object with neither SAPSystemSID nor systemHome matches through
    * set one. Each mismatch is logged with both values and a new exception that supplies a stack
    * trace.
    */
   public boolean sameJdoTest(MySAPDb2Instance obj, TopologyActionContext ctx,
                      JdoUpdateMap updateMap)
                      throws MissingKeyException {
      boolean notSame = false;

      if( ! notSame) {
         try {
            if(obj.hasSAPSystemSID()) {
               String objVal = purifyString(obj.getSAPSystemSID(), 192);
                
			   String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);
               if( ! stringCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                   new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                                jdoVal,
                                                                objVal
                              }
                                          ),
                              new Exception());
               }
            }
         } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                         "SAPSystemSID"}), new Exception());
            notSame = true;
         }
      }
      try {
         // systemHome is compared only when the SAPSystemSID comparison has not already failed.
         if( ! notSame && obj.hasSystemHome()) {
            String objVal = purifyString(obj.getSystemHome(), 192);
                
			String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);
            if( ! stringCompare(objVal,jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                   new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                                jdoVal,
                                                                objVal
                              }
                                          ),
                              new Exception());
            }
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                         "systemHome"}), new Exception());
         notSame = true;
      }

      if(! notSame) {
         return true;
      }
      notSame = false;

      if( ! notSame) {
         try {
            if(obj.hasManagedSystemName()) {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
                
			   String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
               if( ! stringCompare(objVal,jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                   new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                                jdoVal,
                                                                objVal
                              }
                                          ),
                              new Exception());
               }
            }
         } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                         "managedSystemName"}), new Exception());
            notSame = true;
         }
      }

      if(! notSame) {
         return true;
      }
      return false;
   }

   /**
    * Only attributes present on obj enter the map, under SAPSystemSID, systemHome and
    * managedSystemName, each passed through purifyString with 192. sameJdo then treats any absent
    * entry as a failed key.
    */
   public static Map getJdoKeys(MySAPDb2Instance obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) {
      Map keys = new java.util.HashMap(13);

      try {
         if(obj.hasSAPSystemSID()) {
            keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                 "SAPSystemSID"}), new Exception());
      }
      try {
         if(obj.hasSystemHome()) {
            keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                 "systemHome"}), new Exception());
      }
      try {
         if(obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance",
                                                 "managedSystemName"}), new Exception());
      }

      return keys;
   }

   /**
    * Compares two records rather than a record and a model object. The first set needs primarySAP
    * similar, checked through that record's similarJdo, and keyName equal; the second needs
    * managedSystemName equal. Either set matching returns true. A null on either side fails that
    * set, and a null argument returns false.
    */
   public boolean similarJdo(MySAPDb2InstanceJdo obj) {
      if(obj == null) {
         return false;
      }
      boolean notSimilar = false;

      if(! notSimilar) {
         if((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {
            if( !((AppServerJdo.jdoGetprimarySAP_(this)).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) ) {
               notSimilar = true;
            }
         } else {
            notSimilar = true;
         }
      }

      if(! notSimilar) {
         if((AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_(obj) != null)) {
            if( !((AppServerJdo.jdoGetkeyName_(this)).equals(AppServerJdo.jdoGetkeyName_(obj))) ) {
               notSimilar = true;
            }
         } else {
            notSimilar = true;
         }
      }

      if(! notSimilar) {
         return true;
      }
      notSimilar = false;

      if(! notSimilar) {
         if((AppServerJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
            if( !((AppServerJdo.jdoGetmanagedSystemName_(this)).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) ) {
               notSimilar = true;
            }
         } else {
            notSimilar = true;
         }
      }

      if(! notSimilar) {
         return true;
      }
      return false;
   }

   /*===========================================================================
    * Update JDO methods
    *===========================================================================*/
   public void updateJdoByObj(MySAPDb2Instance obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb)
          throws MissingKeyException, GuidExistsException {

	  // Queues obj's values for this record in updateMap in a fixed order: SAPSystemSID and
	  // systemHome, then the inherited fields through the superclass, then owner and SID. Each
	  // value is purified, optionally BiDi-normalized, checked against the stored data-source
	  // priorities, queued as a JdoPrimitiveUpdate and recorded in attrsThatWereSet. Only
	  // attributes obj has are touched, so an unset attribute never clears a stored value.
	  HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
          ArrayList classNames = updateMap.getClassNames();
          // Appends this model class to the shared class-name list in updateMap, which is passed
          // to each prioritization check below.
          classNames.add(OBJECT_CLASS_NAME);
          
          //Set up for prioritization.
          Guid mssGuid = ctx.getMssGuid();
          // Stays at -99999 when there is no priority cache apc_. In that case every present
          // attribute is written, and attrsThatWereSet records this value for it.
          int incomingDataSourceId = -99999;
          HashMap attrsAndDataSourcesInDb = new HashMap();
          
          if (apc_ != null) {
          		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
          }
   
      // don't process objects that have already been processed
      if(processedObjs.contains(obj)) {
         // Returning here still leaves OBJECT_CLASS_NAME appended to the class-name list above.
         return;
      }

      try {
    	 
    	 String bidiFormat = null;
    	 
    	 boolean endLookup = false;
    	 boolean bidiTransform = true;
    	 
         // Chooses the BiDi format in order of preference: the format already stored on this
         // record, then one picked according to obj's flag, then the request's format. Flag 2
         // takes obj's own format and flag 1 detects one from obj; both apply only when the record
         // has none. Flags 3 and 4 turn transformation off. Any of these flags skips the request
         // lookup.
         if(hasBidiFormat()) {
        	bidiFormat = getBidiFormat();
         }
         
         if(obj.hasBidiFlag()) {
	    	int bidiFlag = obj.getBidiFlag();
	 	    if (bidiFlag == 2) {
	 	       endLookup = true;
	 	       if(bidiFormat == null && obj.hasBidiFormat()) {
	 	    	  bidiFormat = obj.getBidiFormat();
	 	       }
	 	    } else if(bidiFlag == 1) {
	 	       endLookup = true;
	 	       if(bidiFormat == null) {
	 	    	  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	 	       }
	 	    } else if(bidiFlag == 3 || bidiFlag == 4) {
	 	       endLookup = true;
	 	       bidiTransform = false;
	 	    }
         }
         
    	 // With no flag, or a flag outside 1 to 4, a request without a format turns transformation
    	 // off. A request format fills bidiFormat only when none was found earlier. Example: no
    	 // stored format, no flag and request format F give bidiFormat F with transformation on.
    	 if(!endLookup) {
    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    		if(ctxBidiFormat == null) {
    		   bidiTransform = false;
    		} else if(bidiFormat == null) {
    	 	   bidiFormat = ctxBidiFormat;
    	 	}
    	 }
    	 
     	 // The chosen format is written back onto obj itself, or cleared when it is null or fails
     	 // verification. The per-attribute normalization below still receives bidiFormat as it was
     	 // chosen.
     	 if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
     		obj.setBidiFormat(bidiFormat);
     	 } else {
     		obj.setBidiFormat(null);
     	 }
          
          // Update the basic values
            try {
            	if(obj.hasSAPSystemSID()) {
            	   // Normalization runs after purifyString, and the normalized string is the one
            	   // queued.
            	   String strVal =  purifyString(obj.getSAPSystemSID(), 192);
            	   if(bidiTransform) {
            		  log_.debug("BiDi Transf of SAPSystemSID");
            		  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SAPSystemSID", this.getClassName(), bidiFormat);
            	   }
	               // Check to see if this object definition in this MSS has priority to set this attr.
	               // If an attrPrio cache doesn't exist, or no information exists in the cache for
	               // the attribute, then its OK to set the attr.
	               boolean shouldWrite = true;
	               // Without a priority cache, shouldWrite stays true and the value is always
	               // queued.
	               if(apc_ != null) {
	               	   shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	               	   						 attrsAndDataSourcesInDb, 
									         classNames, 
									         "SAPSystemSID");
	               }
	               if(shouldWrite) {
					   updateMap.add  (this, new JdoPrimitiveUpdate  (this,"SAPSystemSID", strVal));
					   
					   // record which data source set this attribute
		               String tmp = "SAPSystemSID";
		               // attrsThatWereSet is keyed by the lower-cased attribute name, so
		               // SAPSystemSID is recorded as sapsystemsid, mapped to the incoming
		               // data-source id.
		               tmp = tmp.toLowerCase();
		               Integer tmpInt = new Integer(incomingDataSourceId);
		  	       	   attrsThatWereSet.put(tmp, tmpInt);
	               }
            	}
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
            	if(obj.hasSystemHome()) {
            	   String strVal =  purifyString(obj.getSystemHome(), 192);
            	   if(bidiTransform) {
            		  log_.debug("BiDi Transf of systemHome");
            		  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "systemHome", this.getClassName(), bidiFormat);
            	   }
	               // Check to see if this object definition in this MSS has priority to set this attr.
	               // If an attrPrio cache doesn't exist, or no information exists in the cache for
	               // the attribute, then its OK to set the attr.
	               boolean shouldWrite = true;
	               if(apc_ != null) {
	               	   shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	               	   						 attrsAndDataSourcesInDb, 
									         classNames, 
									         "systemHome");
	               }
	               if(shouldWrite) {
					   updateMap.add  (this, new JdoPrimitiveUpdate  (this,"systemHome", strVal));
					   
					   // record which data source set this attribute
		               String tmp = "systemHome";
		               tmp = tmp.toLowerCase();
		               Integer tmpInt = new Integer(incomingDataSourceId);
		  	       	   attrsThatWereSet.put(tmp, tmpInt);
	               }
            	}
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            

		  log_.debug("Prioritization: updateJdoByObj calling super update.");
          // The superclass queues the inherited attributes between the two groups of this class's
          // fields, using the same updateMap, processed set and stored priorities.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                               stknGuidMap, attrPriosFromDb);

            // Update the basic values
            try {
            	if(obj.hasOwner()) {
            	   String strVal =  purifyString(obj.getOwner(), 192);
            	   if(bidiTransform) {
            		  log_.debug("BiDi Transf of owner");
            		  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "owner", this.getClassName(), bidiFormat);
            	   }
	               // Check to see if this object definition in this MSS has priority to set this attr.
	               // If an attrPrio cache doesn't exist, or no information exists in the cache for
	               // the attribute, then its OK to set the attr.
	               boolean shouldWrite = true;
	               if(apc_ != null) {
	               	   shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	               	   						 attrsAndDataSourcesInDb, 
									         classNames, 
									         "owner");
	               }
	               if(shouldWrite) {
					   updateMap.add  (this, new JdoPrimitiveUpdate  (this,"owner", strVal));
					   
					   // record which data source set this attribute
		               String tmp = "owner";
		               tmp = tmp.toLowerCase();
		               Integer tmpInt = new Integer(incomingDataSourceId);
		  	       	   attrsThatWereSet.put(tmp, tmpInt);
	               }
            	}
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update the basic values
            try {
            	if(obj.hasSID()) {
            	   String strVal =  purifyString(obj.getSID(), 192);
            	   if(bidiTransform) {
            		  log_.debug("BiDi Transf of SID");
            		  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SID", this.getClassName(), bidiFormat);
            	   }
	               // Check to see if this object definition in this MSS has priority to set this attr.
	               // If an attrPrio cache doesn't exist, or no information exists in the cache for
	               // the attribute, then its OK to set the attr.
	               boolean shouldWrite = true;
	               if(apc_ != null) {
	               	   shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
	               	   						 attrsAndDataSourcesInDb, 
									         classNames, 
									         "SID");
	               }
	               if(shouldWrite) {
					   updateMap.add  (this, new JdoPrimitiveUpdate  (this,"SID", strVal));
					   
					   // record which data source set this attribute
		               String tmp = "SID";
		               tmp = tmp.toLowerCase();
		               Integer tmpInt = new Integer(incomingDataSourceId);
		  	       	   attrsThatWereSet.put(tmp, tmpInt);
	               }
            	}
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

       } catch(Exception ex) {
               // Checked failures keep their type. Any other exception, runtime ones included,
               // becomes a MissingKeyException, so callers see only the declared exception types.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
               if(ex instanceof MissingKeyException) {
                  throw (MissingKeyException)ex;
               }
               if(ex instanceof GuidExistsException) {
                  throw (GuidExistsException)ex;
               }
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
       }
   }

   /*===========================================================================
    * Standard JDO methods
    *===========================================================================*/
   /*
    * Method:  copyJdo
    * Return type:  void
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

      // The superclass copies the inherited fields first. For a target of another class, only
      // those are copied and an error is logged. This class's fields are copied only when
      // non-null, so a null value here leaves the target's value as it was.
      super.copyJdo(copyToJdo, updateMap);
      if(! (copyToJdo instanceof MySAPDb2InstanceJdo ) ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      MySAPDb2InstanceJdo jdo = (MySAPDb2InstanceJdo)copyToJdo;

      try {
         // Attribute access
         if(jdoGetSAPSystemSID_(this) != null) {
            jdoSetSAPSystemSID_(jdo, jdoGetSAPSystemSID_(this));
         }
         if(jdoGetsystemHome_(this) != null) {
            jdoSetsystemHome_(jdo, jdoGetsystemHome_(this));
         }
         if(jdoGetowner_(this) != null) {
            jdoSetowner_(jdo, jdoGetowner_(this));
         }
         if(jdoGetSID_(this) != null) {
            jdoSetSID_(jdo, jdoGetSID_(this));
         }
      } catch(Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }

   public void removeJdoRefs (TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
   }
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
   }
      public void deleteJdoRefs (TopologyActionContext ctx) {
         super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException {
       super.deleteJdoRefs(ctx, deletedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
       // Only clears the deleted state through undelete; unlike the remove and delete methods
       // above, it does not call a superclass version.
       undelete();
    }

   /*
    * Method:  compareJdo
    * Return type:  ObjectCompareResults
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   /*
    * Method:  compareJdo
    * Return type:  ObjectCompareResults
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
      // A pair already present in refMap gets an empty result without any field being compared.
      // The three-argument overload starts with an empty refMap.
      if(refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                                                      includeDeep, refMap);
      MySAPDb2InstanceJdo obj;
      try {
         // A target of another class keeps only the inherited comparison; the failed cast is
         // caught rather than thrown.
         obj = (MySAPDb2InstanceJdo) o;
      } catch (Exception ex) {
         return results;
      }
      // Each field reports a difference when exactly one side is null or when both differ by
      // equals; both null reports nothing. For example, this record's "A" against null is added as
      // ("A", null) under SAPSystemSID.
      if(jdoGetSAPSystemSID_(this) != null || jdoGetSAPSystemSID_(obj) != null) {
         if(jdoGetSAPSystemSID_(this) == null) {
            results.addNestedResults("SAPSystemSID",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetSAPSystemSID_(obj)));
         } else if(jdoGetSAPSystemSID_(obj) == null) {
            results.addNestedResults("SAPSystemSID",
                                     new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                                                                 null));
         } else if(! jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = SAPSystemSID");
            results.addNestedResults ("SAPSystemSID",
                                      new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                                                                  jdoGetSAPSystemSID_(obj)));
         }
      }
      if(jdoGetsystemHome_(this) != null || jdoGetsystemHome_(obj) != null) {
         if(jdoGetsystemHome_(this) == null) {
            results.addNestedResults("systemHome",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetsystemHome_(obj)));
         } else if(jdoGetsystemHome_(obj) == null) {
            results.addNestedResults("systemHome",
                                     new PrimitiveCompareResults(jdoGetsystemHome_(this),
                                                                 null));
         } else if(! jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = systemHome");
            results.addNestedResults ("systemHome",
                                      new PrimitiveCompareResults(jdoGetsystemHome_(this),
                                                                  jdoGetsystemHome_(obj)));
         }
      }
      if(jdoGetowner_(this) != null || jdoGetowner_(obj) != null) {
         if(jdoGetowner_(this) == null) {
            results.addNestedResults("owner",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetowner_(obj)));
         } else if(jdoGetowner_(obj) == null) {
            results.addNestedResults("owner",
                                     new PrimitiveCompareResults(jdoGetowner_(this),
                                                                 null));
         } else if(! jdoGetowner_(this).equals(jdoGetowner_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = owner");
            results.addNestedResults ("owner",
                                      new PrimitiveCompareResults(jdoGetowner_(this),
                                                                  jdoGetowner_(obj)));
         }
      }
      if(jdoGetSID_(this) != null || jdoGetSID_(obj) != null) {
         if(jdoGetSID_(this) == null) {
            results.addNestedResults("SID",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetSID_(obj)));
         } else if(jdoGetSID_(obj) == null) {
            results.addNestedResults("SID",
                                     new PrimitiveCompareResults(jdoGetSID_(this),
                                                                 null));
         } else if(! jdoGetSID_(this).equals(jdoGetSID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = SID");
            results.addNestedResults ("SID",
                                      new PrimitiveCompareResults(jdoGetSID_(this),
                                                                  jdoGetSID_(obj)));
         }
      }
      return results;
   }


   /*
    * Method:  compareJdoForMerge
    * Return type:  ObjectCompareResults
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   /*
    * Method:  compareJdoForMerge
    * Return type:  ObjectCompareResults
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
      // Same refMap guard, cast handling and per-field rules as compareJdo, built on the
      // superclass's merge comparison instead of its plain one.
      if(refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
                                                      includeDeep, refMap);
      MySAPDb2InstanceJdo obj;
      try {
         obj = (MySAPDb2InstanceJdo) o;
      } catch (Exception ex) {
         return results;
      }
      if(jdoGetSAPSystemSID_(this) != null || jdoGetSAPSystemSID_(obj) != null) {
         if(jdoGetSAPSystemSID_(this) == null) {
            results.addNestedResults("SAPSystemSID",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetSAPSystemSID_(obj)));
         } else if(jdoGetSAPSystemSID_(obj) == null) {
            results.addNestedResults("SAPSystemSID",
                                     new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                                                                 null));
         } else if(! jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = SAPSystemSID");
            results.addNestedResults ("SAPSystemSID",
                                      new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                                                                  jdoGetSAPSystemSID_(obj)));
         }
      }
      if(jdoGetsystemHome_(this) != null || jdoGetsystemHome_(obj) != null) {
         if(jdoGetsystemHome_(this) == null) {
            results.addNestedResults("systemHome",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetsystemHome_(obj)));
         } else if(jdoGetsystemHome_(obj) == null) {
            results.addNestedResults("systemHome",
                                     new PrimitiveCompareResults(jdoGetsystemHome_(this),
                                                                 null));
         } else if(! jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = systemHome");
            results.addNestedResults ("systemHome",
                                      new PrimitiveCompareResults(jdoGetsystemHome_(this),
                                                                  jdoGetsystemHome_(obj)));
         }
      }
      if(jdoGetowner_(this) != null || jdoGetowner_(obj) != null) {
         if(jdoGetowner_(this) == null) {
            results.addNestedResults("owner",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetowner_(obj)));
         } else if(jdoGetowner_(obj) == null) {
            results.addNestedResults("owner",
                                     new PrimitiveCompareResults(jdoGetowner_(this),
                                                                 null));
         } else if(! jdoGetowner_(this).equals(jdoGetowner_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = owner");
            results.addNestedResults ("owner",
                                      new PrimitiveCompareResults(jdoGetowner_(this),
                                                                  jdoGetowner_(obj)));
         }
      }
      if(jdoGetSID_(this) != null || jdoGetSID_(obj) != null) {
         if(jdoGetSID_(this) == null) {
            results.addNestedResults("SID",
                                     new PrimitiveCompareResults(null,
                                                                 jdoGetSID_(obj)));
         } else if(jdoGetSID_(obj) == null) {
            results.addNestedResults("SID",
                                     new PrimitiveCompareResults(jdoGetSID_(this),
                                                                 null));
         } else if(! jdoGetSID_(this).equals(jdoGetSID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPDb2InstanceJdo - Diff = SID");
            results.addNestedResults ("SID",
                                      new PrimitiveCompareResults(jdoGetSID_(this),
                                                                  jdoGetSID_(obj)));
         }
      }
      return results;
   }


   public boolean versionedJdoExists(TopologyActionContext ctx) {
      // The JDOQL filter matches a record of this class with this record's guid and any version
      // other than 0; the method returns true when runQuerySingle finds one.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(AppServerJdo.jdoGetguid_(this));
      return runQuerySingle(filter, paramDecl, paramList, MySAPDb2InstanceJdo.class, ctx.getPersistenceManager(), true) != null;
   }
  
   static Class classForName(String className)
  {
    try
    {
      // A missing class becomes NoClassDefFoundError, an Error, so the static initializers that
      // call this fail class loading instead of having to handle a checked exception.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
  {
    // Creates an instance owned by the given state manager with jdoFlags set to 1, so the static
    // getters consult the state manager for fields it has not loaded. Key fields are then filled
    // from objectId.
    MySAPDb2InstanceJdo jdo = new MySAPDb2InstanceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    // Same as the overload above, but without an object id, so no key fields are set.
    MySAPDb2InstanceJdo jdo = new MySAPDb2InstanceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Adds this class's four fields to the parent's count; this must agree with the length of
    // jdoFieldNames and with the switch cases below.
    return 4 + Db2InstanceJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i)
  {
    // Field numbers are absolute across the class hierarchy: numbers below jdoInheritedFieldCount
    // belong to a superclass and are passed up. If the parent managed 30 fields, field 32 gives
    // relIndex 2, which is owner_.
    int relIndex = i - jdoInheritedFieldCount;
    if (relIndex < 0)
    {
      super.jdoReplaceField(i);
      return;
    }
    switch (relIndex)
    {
      case 0: 
        this.SAPSystemSID_ = ((java.lang.String) this.jdoStateManager.replacingStringField(this, i));
        return;
      case 1: 
        this.SID_ = ((java.lang.String) this.jdoStateManager.replacingStringField(this, i));
        return;
      case 2: 
        this.owner_ = ((java.lang.String) this.jdoStateManager.replacingStringField(this, i));
        return;
      case 3: 
        this.systemHome_ = ((java.lang.String) this.jdoStateManager.replacingStringField(this, i));
        return;
      // Any number beyond this class's four fields is rejected.
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    // Fields are replaced in array order, each one dispatched by jdoReplaceField.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int i)
  {
    // Hands the current value of field i to the state manager, using the same numbering as
    // jdoReplaceField.
    int relIndex = i - jdoInheritedFieldCount;
    if (relIndex < 0)
    {
      super.jdoProvideField(i);
      return;
    }
    switch (relIndex)
    {
      case 0: 
        this.jdoStateManager.providedStringField(this, i, this.SAPSystemSID_);
        return;
      case 1: 
        this.jdoStateManager.providedStringField(this, i, this.SID_);
        return;
      case 2: 
        this.jdoStateManager.providedStringField(this, i, this.owner_);
        return;
      case 3: 
        this.jdoStateManager.providedStringField(this, i, this.systemHome_);
        return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(MySAPDb2InstanceJdo jdo, int i)
  {
    // Reads the other instance's field directly, without going through its state manager.
    int relIndex = i - jdoInheritedFieldCount;
    if (relIndex < 0)
    {
      super.jdoCopyField(jdo, i);
      return;
    }
    switch (relIndex)
    {
      case 0: 
        this.SAPSystemSID_ = jdo.SAPSystemSID_;
        return;
      case 1: 
        this.SID_ = jdo.SID_;
        return;
      case 2: 
        this.owner_ = jdo.owner_;
        return;
      case 3: 
        this.systemHome_ = jdo.systemHome_;
        return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    MySAPDb2InstanceJdo jdo = (MySAPDb2InstanceJdo)o;
    // Both instances must share one state manager, and it must not be null. Otherwise
    // IllegalArgumentException or IllegalStateException is thrown before any field is copied, and
    // an argument of another type fails the cast first.
    if (jdo.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }

  public static final String jdoGetSAPSystemSID_(MySAPDb2InstanceJdo jdo)
  {
    // Reads the field directly when jdoFlags is 0 or below, when there is no state manager, or
    // when the state manager reports the field loaded. Otherwise the state manager supplies the
    // value, given the current field value. After jdoNewInstance, flags are 1, so an unloaded
    // field goes through getStringField.
    if (jdo.jdoFlags <= 0) {
      return jdo.SAPSystemSID_;
    }
    if (jdo.jdoStateManager == null) {
      return jdo.SAPSystemSID_;
    }
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i)) {
      return jdo.SAPSystemSID_;
    }
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.SAPSystemSID_);
  }

  public static final void jdoSetSAPSystemSID_(MySAPDb2InstanceJdo jdo, String value)
  {
    // Writes directly only when jdoFlags is exactly 0 or no state manager exists. Otherwise the
    // state manager receives the old and new value and performs the change.
    if (jdo.jdoFlags == 0)
    {
      jdo.SAPSystemSID_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.SAPSystemSID_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.SAPSystemSID_, value);
  }

  public static final String jdoGetSID_(MySAPDb2InstanceJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.SID_;
    }
    if (jdo.jdoStateManager == null) {
      return jdo.SID_;
    }
    // Offset 1, matching SID_'s position in jdoFieldNames.
    int i = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, i)) {
      return jdo.SID_;
    }
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.SID_);
  }

  public static final void jdoSetSID_(MySAPDb2InstanceJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.SID_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.SID_ = value;
      return;
    }
    // Offset 1 again, so the getter and setter address the same field number.
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.SID_, value);
  }

  public static final String jdoGetowner_(MySAPDb2InstanceJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.owner_;
    }
    if (jdo.jdoStateManager == null) {
      return jdo.owner_;
    }
    // Offset 2, matching owner_'s position in jdoFieldNames.
    int i = jdoInheritedFieldCount + 2;
    if (jdo.jdoStateManager.isLoaded(jdo, i)) {
      return jdo.owner_;
    }
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.owner_);
  }

  public static final void jdoSetowner_(MySAPDb2InstanceJdo jdo, String owner_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.owner_ = owner_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.owner_ = owner_;
      return;
    }
    // Offset 2, the same field number the getter reads.
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.owner_, owner_);
  }

  public static final String jdoGetsystemHome_(MySAPDb2InstanceJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.systemHome_;
    }
    if (jdo.jdoStateManager == null) {
      return jdo.systemHome_;
    }
    // Offset 3, matching systemHome_'s position in jdoFieldNames.
    int i = jdoInheritedFieldCount + 3;
    if (jdo.jdoStateManager.isLoaded(jdo, i)) {
      return jdo.systemHome_;
    }
    return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.systemHome_);
  }

  public static final void jdoSetsystemHome_(MySAPDb2InstanceJdo jdo, String systemHome_)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.systemHome_ = systemHome_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.systemHome_ = systemHome_;
      return;
    }
    // Offset 3, the same field number the getter reads.
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.systemHome_, systemHome_);
  }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize is called before default serialization, so a managed record's fields can
        // be loaded before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
