/*
 * Stores a JCA managed connection factory as a persistence-capable record in a versioned topology
 * store. Persisting computes GUIDs for the incoming model object. When merging is enabled, several
 * matching master records are first merged into one durable record. The code then finds an
 * existing record, looking first among pending changes in a JdoUpdateMap and then in the store,
 * and creates, updates or morphs it. All changes gather in the JdoUpdateMap until
 * updatePersistentStore applies them. Display names come from a chain of naming rules, each
 * falling back to the next, and the class registers with JDOImplHelper without declaring managed
 * fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory;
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

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Raw Map, List, Set and Collection types are used throughout, so unchecked warnings are silenced
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public class JCAManagedConnectionFactoryJdo extends J2EEResourceJdo 
        implements JCAManagedConnectionFactory, PersistenceCapable {

   /**
    * Shared class-wide logger; most failures in this class are logged here rather than rethrown.
    */
   private static Logger log_ =
      com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.JCAManagedConnectionFactoryJdo.class);
   /**
    * Name of the model interface, not of this JDO class; it is returned by getClassName and passed
    * into error messages and into the MissingKeyException raised by findJdo.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory";

   /**
    * Set in the static block to the superclass's managed field count; any field number below it
    * belongs to J2EEResourceJdo.
    */
   private static int jdoInheritedFieldCount;
   /**
    * Per-field metadata arrays handed to JDOImplHelper.registerClass; all three stay empty because
    * this class adds no persistent fields.
    */
   private static java.lang.String[] jdoFieldNames;
   private static java.lang.Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static java.lang.Class jdoPersistenceCapableSuperclass;
   /**
    * Lazily filled by the static block through loadClass, so each Class is resolved by name once
    * and then reused.
    */
   static java.lang.Class j2eeResourceJdoClass;
   static java.lang.Class jcaManagedConnectionFactoryJdoClass;

    @Override
   public String getClassName() {
      // Callers see the model interface name, which lets records of this type be identified by the
      // model type they represent.
      return OBJECT_CLASS_NAME;
   }

   /**
    * Constructor.
    * @param guid      GUID
    * @param ctx       action context
    */
   public JCAManagedConnectionFactoryJdo(Guid guid, TopologyActionContext ctx) {
      // Runs the superclass constructor before any setter below, so the inherited fields exist
      // before they are filled.
      super();
      try {

          // A null guid means a brand-new record, so a fresh unique id is generated and turned
          // into a GUID.
          if (guid == null) {
              this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
          } else {
              this.setGuid(guid);
          }
          // The primary key combines the GUID with the context version, so the same GUID can have
          // one row per version.
          this.setPk(constructPk(getGuid(), ctx.getVersion()));
          this.setVersion(ctx.getVersion());
          this.setRunId(ctx.getRequestContext().getRunId());
          this.setPriority(ctx.getRequestContext().getPriority());
          this.setDeleted(false);
          // Only a session whose user is a regular user is recorded as the creator; a null session
          // or any other kind of user is recorded as "system".
          if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
              this.setCreatedBy(ctx.getSessionContext().getUserName());
          }
          else {
              this.setCreatedBy("system");
          }
          // A new record starts with last-modified equal to its creation data, with the time taken
          // in milliseconds since the epoch.
          this.setLastModifiedBy(this.getCreatedBy());
          this.setLastModifiedTime(System.currentTimeMillis());
          
          this.setAttrPrioCache();
      } catch (Exception ex) {
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

   /**
    * empty contructor.
    * only used by JDO internally
    */
   public JCAManagedConnectionFactoryJdo() {
      // Used by jdoNewInstance and by the static registration block; it sets no GUID, key or
      // version, and those fields are expected to be loaded by the JDO runtime.
      super();
      this.setAttrPrioCache();
   }

   /**
    * getAll.
    * @param ctx  	TopologyActionContext
    * @param excludeSubclass  whether subclass should be excluded
    */
   public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
       // Delegates to the inherited generic query with this class and the context version;
       // excludeSubclass decides whether records of subclasses are returned too.
       javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(JCAManagedConnectionFactoryJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * getAllWithRunId.
    * @param ctx	   TopologyActionContext
    * @param excludeSubclass  whether subclass should be excluded
    */
   public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
       // Same as getAll but also restricted to the run id of the current request.
       javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(JCAManagedConnectionFactoryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * garbage collect
    * @param ctx          TopologyActionContext
    */
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      // Hands this class and the context version to the inherited garbage-collection routine.
      gcJdo(JCAManagedConnectionFactoryJdo.class, ctx.getVersion(), ctx);
   }

    @Override
   public Map getAllAttributes() {
        // Adds nothing to the superclass's attribute map, because this type declares no attributes
        // of its own.
        Map m = super.getAllAttributes();
        return m;
    }

    /** Generates the DisplayName attribute
     * @return java.lang.String the displayName
     * @exception com.seldelor.platform.model.AttributeNotSetException is thrown when an attribute needed for generateDisplayName has not been set or is null
     */
    @Override
   public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
    // A set, non-empty name is used as the display name on its own. Otherwise the naming rules are
    // tried in turn, and an empty result becomes AttributeNotSetException. Either way the result
    // is passed through purifyString with a limit of 192. Example: name "cf1" gives "cf1"; no name
    // but managedSystemName "ms" gives "ms" by way of rules 0 to 2.
    log_.debug("generateDisplayName() start");
    String name = "";
    String temp = "";
    boolean eReason = false;
    log_.debug("temporary hack");
    boolean flag = false;
    flag = false;
    if (hasName()) {
        temp = "" + getName();
    } else {
        eReason = true;
    }
    // Reached when the name is unset or empty, so the fallback chain is the only remaining source
    // for the display name.
    if (eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute name not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    } else {
        name+=temp;
    }
    return purifyString(name, 192);
}

    /**
     * Builds "domainDisplayName:name"; for example, domain display name "D1" with name "pool"
     * gives "D1:pool". If either part is missing or empty, it returns whatever rule 1 produces.
     * When called from generateDisplayName the name is unset or empty, so this rule and rule 1 end
     * at their name step and the result comes from rule 2. An AttributeNotSetException from the
     * domain's own display name still propagates.
     */
    private java.lang.String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String temp = "";
    boolean eReason = false;
    boolean flag = false;
    boolean exist = false;
    flag = false;
    if (hasDomain()) {
        // Asks the referenced domain record for its display name, which can recurse through that
        // record's naming rules.
        temp = ""+((BaseJdo)getDomain()).generateDisplayName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute domain is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute domain not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    } else {
        name+=temp;
    }
    flag = false;
    if (hasName()) {
        temp = ""+getName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute name is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    } else {
        // The colon separates the parent's display name from this factory's name.
        name+=(":"+temp);
    }
    return name;
}

    /**
     * Same shape as rule 0 but with the server's display name as prefix; for example, server "S1"
     * with name "pool" gives "S1:pool". Any missing part hands over to rule 2.
     */
    private java.lang.String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String temp = "";
    boolean eReason = false;
    boolean flag = false;
    boolean exist = false;
    flag = false;
    if (hasServer()) {
        temp = ""+((BaseJdo)getServer()).generateDisplayName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute server is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute server not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
    } else {
        name+=temp;
    }
    flag = false;
    if (hasName()) {
        temp = ""+getName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute name is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
    } else {
        name+=(":"+temp);
    }
    return name;
}

    /**
     * Uses managedSystemName alone when it is set and non-empty; otherwise it returns rule 3's
     * result.
     */
    private java.lang.String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String temp = "";
    boolean eReason = false;
    boolean flag = false;
    boolean exist = false;
    flag = false;
    if (hasManagedSystemName()) {
        temp = ""+getManagedSystemName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute managedSystemName not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
    } else {
        name+=temp;
    }
    return name;
}

    /**
     * Last rule in the chain: it repeats the managedSystemName check and, if that still fails,
     * logs at info level and returns the empty string, which generateDisplayName then turns into
     * AttributeNotSetException.
     */
    private java.lang.String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String temp = "";
    boolean eReason = false;
    boolean flag = false;
    boolean exist = false;
    flag = false;
    if (hasManagedSystemName()) {
        temp = ""+getManagedSystemName();
    } else {
        eReason = true;
    }
    if (flag && !exist) {
        log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((flag && exist) || eReason == true || temp == null || temp.equals("")) {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    } else {
        name+=temp;
    }
    return name;
}

   /**
    * class specific persist method that takes object as its input
    * @param obj 	JCAManagedConnectionFactory object
    * @param ctx	Action Context
    */
   public static JCAManagedConnectionFactoryJdo persistJdo(JCAManagedConnectionFactory obj, TopologyActionContext ctx)
           throws AccessException, MissingKeyException, GuidExistsException {
      // Convenience entry point that starts with an empty source-token map, so the token-to-GUID
      // results are not visible to the caller.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, TopologyActionContext)");
      JCAManagedConnectionFactoryJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, TopologyActionContext)");
      return returnValue;
   }

   /**
    * class specific persist method that takes a sourceToken map as an input
    * @param obj JCAManagedConnectionFactory object
    * @param ctx Action Context
    * @param stknGuidMap     Map between sourceToken and GUID
    */
   public static JCAManagedConnectionFactoryJdo persistJdo(JCAManagedConnectionFactory obj, Map stknGuidMap, TopologyActionContext ctx)
           throws AccessException, MissingKeyException, GuidExistsException {
      // Runs the full persist cycle in this order: compute GUIDs, optionally merge and correlate,
      // collect changes, apply them, then update GUID aliases. Changes are only collected in
      // updateMap until updatePersistentStore runs, so an exception before that point leaves the
      // store untouched by this call. stknGuidMap is filled with the GUIDs that incoming objects
      // resolved to.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Scratch map for the naming utility's dependency tracking, created per call and sized small
      // because few dependencies are expected.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      
      try {
          // Each entry of guidMap is a GuidResult linking a model object to its candidate GUIDs;
          // later lookups such as getTopGuid and getMasterGuid read from this list.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         
          // Merging only happens when both reconciliation flags in the inherited props are on.
          if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
              //Merging enhancements
              List masterGuids = getGuidMasters(obj, guidMap);
              // One master GUID means the object already maps to a single record, so only two or
              // more trigger a merge.
              if (masterGuids != null && masterGuids.size() > 1) {
                  //If we got multiple master GUIDs in the incoming CI, we will need to do a merge here
                  ArrayList masterJdos = new ArrayList();
                  BaseJdo aMasterJdo = null;
                  Guid aMasterGuid = null;
                  //Determine master jdo objects to merge 
                  for (int i = 0; i < masterGuids.size(); i++) {
                      aMasterGuid = (Guid)masterGuids.get(i);
                      aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);

                      // Inserting at index i keeps masterJdos in the same order as masterGuids; a
                      // GUID with no stored record adds null, which the merge loop skips.
                      masterJdos.add(i, aMasterJdo);
                  }
                  //Determine durable master jdo object
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  // With no durable record chosen, nothing is merged and the GUID list is left
                  // unchanged.
                  if (durableJdo != null) {
                  //Remove durableJdo from masterJdos
                  masterJdos.remove(durableJdo); 
                  //Remove durableJdo.getGuid from the guidMap, and make durableJdo Guid the first element in the list. 
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List<Guid> guids = gResult.getGuidList();
                  Guid durableGuid = durableJdo.getGuid();
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);

                  //Merge the rest of the jdo objects into the durableJdo object
                  BaseJdo transientJdo = null;
                  for (int i = 0; i < masterJdos.size(); i++) {
                      transientJdo = (BaseJdo)masterJdos.get(i);
                      if (transientJdo != null) {
                          // Each remaining master is merged into the durable record, and the
                          // resulting changes go into the same updateMap that the later persist
                          // step uses.
                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                      }
                  }
                  }
              }
          }
          // With GUID aliasing on, the computed GUIDs are correlated before persisting and written
          // out again after the store update.
          if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
          }
      } catch (Throwable ex) {
          // Any failure in guid computation, merging or correlation is logged and ends this call,
          // so nothing collected in updateMap so far is applied.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          // Every failure in this block, even an Error, reaches the caller as MissingKeyException.
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      
      // Starts with an empty processed set, so each object reached from this root is updated at
      // most once in this run.
      JCAManagedConnectionFactoryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies every collected change together, after the whole object graph has been walked.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
          // Assumes the context's persistence manager is a KodoPersistenceManager; its JDBC
          // connection is used to write GUID aliases.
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
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * class specific persist method that takes List as an input
    * @param obj JCAManagedConnectionFactory object
    * @param ctx Action Context
    * @param stknGuidMap     Map between sourceToken and GUID
    */
   public static JCAManagedConnectionFactoryJdo persistJdo(JCAManagedConnectionFactory obj, List guidMap,
       TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
   {
       // Stays null for a new record; for an existing record it takes the stored attribute
       // priorities, which updateJdoByObj receives.
       String attrPriosFromDb = null;
       try {
           // The parent is persisted first, so it is in updateMap before this object is matched. A
           // parent with unset attributes is only logged, but a GUID clash with the parent aborts
           // this call.
           if (obj.hasParent()) 
               persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       } catch (GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
       }

       ctx.getAuditLog();
       ctx.getPersistenceManager();
       // Searches pending updates by top GUID, then the store by master GUID.
       BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

       //If object doesn't exist, create a new JDO
       if (existingJdo == null) {
           // A new record needs a top GUID to become its identity; without one the object cannot
           // be keyed.
           Guid masterGuid = getTopGuid(guidMap, obj);
           if (masterGuid == null) {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
               throw new MissingKeyException();
           }
           JCAManagedConnectionFactoryJdo jdo = new JCAManagedConnectionFactoryJdo(masterGuid, ctx);
           try {
               // Records which GUID each incoming object resolved to. Objects with a source token
               // map it straight to the GUID; objects without one share a single entry whose value
               // is a Set of GUIDs.
               if (obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
               }
               else if (stknGuidMap.containsKey("")) {
                   Set s = (Set) stknGuidMap.get("");
                   s.add(masterGuid);
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
               }
               else {
                   Set s = new HashSet();
                   s.add(masterGuid);
                   stknGuidMap.put("", s);
               }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
           // Registering the new record before updating it lets later findJdo calls in this run
           // find it among the pending updates, including the final lookup at the end of this
           // method.
           updateMap.add(jdo, new JdoNewUpdate(jdo));
           log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

           try
           {
               // Fills the new record from the incoming object; attrPriosFromDb is still null
               // here.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
           }
           catch (GuidExistsException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
           }
       }
       else
       {
           // A no-op entry makes the existing record visible among the pending updates in this
           // run, so the final lookup finds it.
           updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        
           //Discover the attrPrios of the object in the database
           if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // The stored priority data is handed to updateJdoByObj.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
           }
           try {
               if (obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               }
               else if (stknGuidMap.containsKey("")) {
                   Set s = (Set) stknGuidMap.get("");
                   s.add(existingJdo.getGuid());
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
               }
               else {
                   Set s = new HashSet();
                   s.add(existingJdo.getGuid());
                   stknGuidMap.put("", s);
               }
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }

           // Persisting an object whose record is marked deleted brings it back by queuing
           // deleted=false.
           if (existingJdo.getDeleted()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
           }
           //Change the priority only when necessary
           if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
           }
           // The stored record is this type or a subclass, so it is updated in place and its run
           // id is moved to the current request's run id when they differ.
           if (JCAManagedConnectionFactoryJdo.class.isAssignableFrom(existingJdo.getClass())) {
               try {
                   ((JCAManagedConnectionFactoryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               }
               catch (GuidExistsException ex)
               {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
               }
               if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
               }
           } else if (existingJdo.getClass().isAssignableFrom(JCAManagedConnectionFactoryJdo.class)) {
               log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

               JCAManagedConnectionFactoryJdo jdo = null;
               try {
                   jdo = new JCAManagedConnectionFactoryJdo(existingJdo.getGuid(), ctx);
                   jdo.setPk(existingJdo.getPk());
               } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   throw new MissingKeyException();
               }
               existingJdo.copyJdo(jdo, updateMap);
               morphJdo(existingJdo, jdo, updateMap);
               try {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
               }
           } else {
               // The record is of an unrelated type, so it is only logged; the final lookup below
               // then fails its cast and turns this into GuidExistsException.
               try {
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JCAManagedConnectionFactoryJdo", existingJdo.getClass().getName()}));
               } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
           }
       }//end of existingJdo != null

       JCAManagedConnectionFactoryJdo objToReturn = null;
       BaseJdo bjdo = null;
       try {
           // Lookup is repeated after the update, so the result comes from the pending updates and
           // is the record this call produced.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (JCAManagedConnectionFactoryJdo) bjdo;
       } catch (ClassCastException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try {
               bjdo.getGuid(); //to test that guid is set, otherwise this throws an exception
               throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           } catch (AttributeNotSetException iex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           } catch (GuidExistsException iex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
           }
       }
       // A null result runs the diagnostic lookup, whose sameJdoTest logs which key differed,
       // before an error is logged and null is returned.
       if (objToReturn == null || !(objToReturn instanceof JCAManagedConnectionFactoryJdo)) {
           JCAManagedConnectionFactoryJdo.findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JCAManagedConnectionFactoryJdo"}));
       }
       return objToReturn;
   }

   /**
    * class specific persist method that takes Map as an input
    * @param obj JCAManagedConnectionFactory object
    * @param ctx Action Context
    * @param stknGuidMap     Map between sourceToken and GUID
    */
   public static JCAManagedConnectionFactoryJdo persistJdo3(JCAManagedConnectionFactory obj, TopologyActionContext ctx, Map stknGuidMap)
           throws AccessException, MissingKeyException, GuidExistsException {
      // Same as persistJdo(obj, map, ctx) with the arguments in a different order.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, TopologyActionContext, Map");
      JCAManagedConnectionFactoryJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory, TopologyActionContext, Map");
      return returnValue;
   }

   /**
    * get Jdo by Guid
    * @param obj JCAManagedConnectionFactory object
    * @param ctx Action Context
    */
   public static BaseJdo getJdoByGuid(JCAManagedConnectionFactory obj, TopologyActionContext ctx) {
    // Only an object that carries its own non-null GUID is looked up; anything else yields null
    // instead of an exception.
    try {
       if (obj.hasGuid() && obj.getGuid() != null)
         return getJdoByGuid(obj.getGuid(), ctx);
       else
         return null;
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

   /**
    * get Jdo
    * @param obj JCAManagedConnectionFactory object
    * @param ctx action context
    */
   public static BaseJdo getJdo(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
           throws MissingKeyException {
      // Computes GUIDs afresh and returns the stored record for the master GUID, without looking
      // at pending updates.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // Having neither a master nor a top GUID raises MissingKeyException; a top GUID without a
      // master GUID returns null.
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null)
            throw new MissingKeyException();
         else
            return null;
      }
      
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
   }

  /**
   * get Jdo by list
   * @param obj JCAManagedConnectionFactory object
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param updateMap Map
   */
  public static BaseJdo findJdo(JCAManagedConnectionFactory obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Pending records are matched on the top GUID with equals; only when none matches is the store
    // searched using the master GUID.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try {
            if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
        return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * find Jdo
   * @param obj JCAManagedConnectionFactory object
   * @param ctx TopologyActionContext
   * @param updateMap Map
   */
  public static BaseJdo findJdo(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Tries this type's key matching first, then the superclass's. MissingKeyException is raised
    // only if both searches lack keys; if only one of them lacks keys and neither finds a record,
    // the result is null.
    boolean missingKey = false;
    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }
    try {
        return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        return null;
    }
  }

  /**
   * get Jdo
   * @param obj JCAManagedConnectionFactory object
   * @param ctx TopologyActionContext
 * @param updateMap Map of updates
   */
  public static BaseJdo findSpecificJdo(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The incoming object's keys are resolved once and reused for every pending record compared,
    // and the key map is cleared on every exit, including exceptions.
    Map objKeys = null;
        
    try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = JCAManagedConnectionFactoryJdo.getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Only pending records of this JDO type are compared by key; after that the method
            // falls back to a GUID lookup.
            if (j instanceof JCAManagedConnectionFactoryJdo) {
                if (((JCAManagedConnectionFactoryJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
        }
           
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
     
        return null;
    } finally {
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
    }
  }

  /**
   * get Jdo
   * @param obj JCAManagedConnectionFactory object
   * @param ctx TopologyActionContext
   * @param updateMap Map
   */
  public static BaseJdo findJdoTest(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Diagnostic twin of findJdo: it uses sameJdoTest, which logs every key mismatch, and falls
    // back to the superclass's test lookup without handling MissingKeyException.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
       return jdo;
    else
       return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * get Jdo
   * @param obj JCAManagedConnectionFactory object
   * @param ctx TopologyActionContext
   * @param updateMap Map
   */
  public static BaseJdo findSpecificJdoTest(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     Set updatedJdos = updateMap.getJdos();
     Iterator iter = updatedJdos.iterator();
     while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // The type check here is against the model interface JCAManagedConnectionFactory.
        if (j instanceof JCAManagedConnectionFactory) {
           if (((JCAManagedConnectionFactoryJdo)j).sameJdoTest(obj, ctx, updateMap))
              return j;
        }
     }

     BaseJdo j = getJdo(obj, ctx, updateMap);
     if (j != null)
        return j;

     return null;
  }

  /**
   * find out whether this jdo is logically the same as the obj
   * @param obj JCAManagedConnectionFactory object
   * @param objKeys Map of keys
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   */
  public boolean sameJdo(JCAManagedConnectionFactory obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Two alternative identity key sets are tried: domain plus name, and then server plus name.
    // The record matches if either set matches completely. A key missing from objKeys fails its
    // set. Record values come through findLatestValue, so queued but unapplied changes count.
    // Example: obj keys {server=S, name="a"} fail the first set for lack of a domain, but match a
    // record holding server S and name "a".
    boolean notSame = false;
    //Check for duplications
   {
    if (!notSame) {
        if (objKeys.get("domain") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("domain");
            // Referenced records are compared with jdoCompare, while names are compared with
            // stringCompare against the value already purified to 192 characters in getJdoKeys.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
                notSame = true;
        } else
            notSame = true;
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
                notSame = true;
        } else
            notSame = true;
    }
      if (!notSame) //At this point, if notSame is false, then we have a duplicate
         return true;
    // Reset so the second key set is judged on its own, independent of the first set's result.
    notSame = false;
   }
    if (!notSame) {
        if (objKeys.get("server") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("server");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
                notSame = true;
        } else
            notSame = true;
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
                notSame = true;
        } else
            notSame = true;
    }
      if (!notSame) //At this point, if notSame is false, then we have a duplicate
         return true;
    
    return false;
   }

  public boolean sameJdoTest(JCAManagedConnectionFactory obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)
          throws MissingKeyException {

    // Same two key sets as sameJdo, but the keys are read straight from obj and every mismatch is
    // logged with a stack trace. A key the incoming object does not set is skipped rather than
    // failing the set, so an object with none of domain, server or name set matches any record.
    boolean notSame                 = false;

    //Check for duplications
    {
        try {
            if (!notSame) {
                if (obj.hasDomain()) {
                    // Resolves the incoming domain to its record so it can be compared by
                    // identity; a MissingKeyException from this lookup propagates to the caller.
                    BaseJdo objVal  = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"domain"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasName()) {
                // Names are purified to 192 characters first, as they are when stored, so a long
                // name still compares equal.
                String objVal  = purifyString(obj.getName(),192);
                String jdoVal  = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"name"}), new Exception());
            notSame = true;
        }
    }
    if (!notSame) //At this point, if notSame is false, then we have a duplicate
            return true;
    // Cleared so that a mismatch in the domain set does not fail the server set.
    notSame = false;

    //Check for duplications
    {
        try {
            if (!notSame) {
                if (obj.hasServer()) {
                    BaseJdo objVal  = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"server"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasName()) {
                String objVal  = purifyString(obj.getName(),192);
                String jdoVal  = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"name"}), new Exception());
            notSame = true;
        }
    }
    if (!notSame) //At this point, if notSame is false, then we have a duplicate
            return true;

    return false;

}

 /**
  * get map of keys
  * @param obj JCAManagedConnectionFactory object
  * @param ctx TopologyActionContext
  * @param updateMap Map
  */
 public static Map getJdoKeys(JCAManagedConnectionFactory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Collects the identity keys that sameJdo reads: domain and server resolved to records, and
    // name as its 192-character purified string. A failed lookup is logged and leaves its key out,
    // which makes every set using that key fail.
    Map keys = new HashMap(13);
    //Check for duplications
   {
    try {
        if (obj.hasDomain())
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"domain"}), new Exception());
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }    try {
        if (obj.hasName())
            keys.put("name", purifyString(obj.getName(),192));
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"name"}), new Exception());
    }
   }
    try {
        if (obj.hasServer())
            keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"server"}), new Exception());
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }    try {
        if (obj.hasName())
            keys.put("name", purifyString(obj.getName(),192));
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"name"}), new Exception());
    }

    return keys;
 }

    /**
     * Does this JDO appear to be logically the same as the passed in JDO.
     * @param obj   the JDO object to compare to
     * @return boolean  true if the objects appear to be the same
     */
    public boolean similarJdo(JCAManagedConnectionFactoryJdo obj)
    {
        // Only the name is compared; if either record has a null name they are not similar, even
        // when both are null.
        if (obj == null) return(false);

        boolean notSimilar     = false;
        
        if (!notSimilar)
        {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
		if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
	    } else
                notSimilar = true;
        }
        
        if (!notSimilar)
            return(true);      //At this point, if notSimilar is false, then we have a duplicate
        else
            return(false);
    }

   /**
    * update JDO values
    * @param obj JCAManagedConnectionFactory
    * @param guidMap List of gidResult
    * @param ctx Action Context
    * @param processedObjs objects that are processed
    * @param updateMap JdoUpdateMap
    * @param stknGuidMap Map between sourceToken and GUID
    */
   public void updateJdoByObj(JCAManagedConnectionFactory obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
       JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException
   {
       // Adds this model class name to the update map's class-name list on every call, before the
       // processed-object check below.
       updateMap.getAttrsThatWereSet();
       
       ArrayList classNames = updateMap.getClassNames();
       classNames.add("com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory");
       Guid mssGuid = ctx.getMssGuid();
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();

	   if (apc_ != null) {
            	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       	}
       
      // An object already handled in this persist run returns here, before any BiDi or superclass
      // work.
      if (processedObjs.contains(obj))
         return;
         
      try {
           //Sort out BidiFormat stuff.
            //Attempt to set BidiFormat
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A BiDi format already stored on this record takes precedence over every other
            // source.
            if (hasBidiFormat()) //Object already has a BidiFormat set.
            {
                bidiFormat = getBidiFormat();
            }
            //CI with BidiFormat specified
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag(); 
                // Flag 2 uses the incoming object's own format, flag 1 detects one automatically,
                // and flags 3 and 4 request no transform. Each of these ends the lookup, so the
                // request's format is never consulted. An unset format stays unset only under
                // flags 3 and 4.
                if (bidiFlag==2) //Format specified is to be used.
                {
                    endLookup = true;
                    if (bidiFormat==null && obj.hasBidiFormat())
                    {
                            bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag==1) //Use automatic BidiFormat detection.
                {
                    endLookup = true;
                    if (bidiFormat==null)
                    {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag==3 || bidiFlag==4) //This object should not have BiDiFormat set.
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag, the request's format fills the gap. For example, a record
            // with no format and a request format F gives F, while a request without a format
            // leaves any format found so far in place.
            if (!endLookup) //BidiFormat lookup not finished.
            {
                //Query was submitted with BidiFormat
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat==null) //Origin is not Bidi Enabled
                {
                    bidiTransform = false;
                }
                else if (bidiFormat==null) //No format specified
                {
                    bidiFormat = ctxBidiFormat; //Use BidiFormat of the query
                }
            }
            //Now actually set the BidiFormat data if necessary.
            if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
                
          log_.debug("Prioritization: updateJdoByObj calling super update.");
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch (Exception ex) {
           // MissingKeyException and GuidExistsException are rethrown as they are; any other
           // exception is logged and rethrown as MissingKeyException.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
           if (ex instanceof MissingKeyException)
              throw (MissingKeyException)ex;
           else if (ex instanceof GuidExistsException)
              throw (GuidExistsException)ex;
           else
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

  /**
   * copy this JDO to another JDO object
   * @param copyToJdo BaseJdo
   * @param updateMap Map
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Copies the inherited fields; this type has none of its own, so for a target of the right
    // type nothing else needs copying, and a target of another type is only logged.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof JCAManagedConnectionFactoryJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
    }
    JCAManagedConnectionFactoryJdo jdo = (JCAManagedConnectionFactoryJdo)copyToJdo;
  }

  /**
   * remove all references to this JDO from other objects.  This method does not delete the BO that is being referenced.
   * @param ctx TopologyActionContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx) {

      // Nothing type-specific refers to this record, so unlinking is done entirely by the
      // superclass.
      super.removeJdoRefs(ctx);
  }

  /**
   * remove all references to this JDO from other objects.  This method does not delete the BO that is being referenced.
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

      super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * delete all child objects that this JDO references.
   * @param ctx TopologyActionContext
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx) {

      // This type owns no child references, so the superclass decides what gets deleted.
      super.deleteJdoRefs(ctx);
  }

  /**
   * delete all child objects that this JDO references.
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

      super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * restore JDO to normal state
   * @param ctx TopologyActionContext
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx) {

    // Restoring only clears the deleted state; no other field is touched.
    this.undelete();
  }

  /**
   * compare this object to an object
   * @param o BaseJdo
   * @param includeDynamic boolean
   * @param includeDeep boolean
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // A fresh reference map starts the cycle guard for a top-level comparison.
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareJdo(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * compare this object to an object
   * @param o BaseJdo
   * @param includeDynamic boolean
   * @param includeDeep boolean
   * @param refMap TwoDimensionalMap
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      /*
      Do the infinite loop guard first thing.
      If the jdos have already been compared (all infinite loops will be circular
      dependencies between 2 jdos) then do not compare again.
      */
      if (refMap.get(this, o) != null) {
	return(new ObjectCompareResults(this, o));
      }
      // All compared fields belong to the superclass; the cast below only checks the type and
      // returns the same results whether it succeeds or not.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      try {
         JCAManagedConnectionFactoryJdo obj = (JCAManagedConnectionFactoryJdo) o;
      } catch (Exception ex) {
         return results;
      }
      return results;
  }

  /**
   * compare this object to an object
   * @param o BaseJdo
   * @param includeDynamic boolean
   * @param includeDeep boolean
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // A fresh reference map starts the cycle guard for a top-level merge comparison.
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * compare this object to an object
   * @param o BaseJdo
   * @param includeDynamic boolean
   * @param includeDeep boolean
   * @param refMap TwoDimensionalMap
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      /*
      Do the infinite loop guard first thing.
      If the jdos have already been compared (all infinite loops will be circular
      dependencies between 2 jdos) then do not compare again.
      */
      if (refMap.get(this, o) != null) {
    return(new ObjectCompareResults(this, o));
      }
      // Merge comparison is likewise inherited in full, since this type adds no fields.
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      try {
         JCAManagedConnectionFactoryJdo obj = (JCAManagedConnectionFactoryJdo) o;

      } catch (Exception ex) {
         return results;
      }
      return results;
  }

  /**
   * check if versioned JDO exists in the database.
   * @param ctx TopologyActionContext
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {

      // JDOQL filter matching a record with this GUID and any version other than 0; d declares the
      // single String parameter that p supplies.
      String q = "guid_ == guidParam && version_ != 0";
      String d = "java.lang.String guidParam";
      List p = new Vector();

      p.add(jdoGetguid_(this));
      // The result is true when the query returns at least one record.
      return runQuerySingle(q, d, p, JCAManagedConnectionFactoryJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  static Class loadClass(String className) {
        try {
	    // Turns ClassNotFoundException into NoClassDefFoundError, so a missing class stops the
	    // static initialiser with an Error.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

@Override
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
  // Creates an instance through the no-argument constructor and binds it to the given
  // StateManager; this overload also loads the key fields from the object id.
  JCAManagedConnectionFactoryJdo result = new JCAManagedConnectionFactoryJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = (byte) 1;
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
}

@Override
public PersistenceCapable jdoNewInstance(StateManager sm) {
  // Same as the overload above but without an object id, so the key fields are left for the
  // runtime to fill.
  JCAManagedConnectionFactoryJdo result = new JCAManagedConnectionFactoryJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = (byte) 1;
  return result;
}

protected static int jdoGetManagedFieldCount() {
  // Adds zero own fields to the superclass count, so subclasses number their fields from the same
  // base.
  return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
}
// this class declares no managed fields of its own
@Override
public void jdoReplaceField(int fieldNumber) {
  // Field numbers below the inherited count go to the superclass, and anything else is invalid.
  // For example, if the superclass manages 40 fields, 12 is delegated while 40 throws
  // IllegalArgumentException.
  if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
  }
  throw new IllegalArgumentException();
}
@Override
public void jdoReplaceFields(int[] fields) {
  // Each listed field is handled one by one, so one invalid number throws partway through the
  // array.
  for (int i = 0; i < fields.length; i++)
    jdoReplaceField(fields[i]);
}
@Override
public void jdoProvideField(int fieldNumber) {
  // Same range rule as jdoReplaceField.
  if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
  }
  throw new IllegalArgumentException();
}
@Override
public void jdoProvideFields(int[] fields) {
  for (int i = 0; i < fields.length; i++)
    jdoProvideField(fields[i]);
}
protected void jdoCopyField(JCAManagedConnectionFactoryJdo sourceObj, int fieldNumber) {
  // Same range rule as jdoReplaceField, applied to copying from another instance.
  if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(sourceObj, fieldNumber);
      return;
  }
  throw new IllegalArgumentException();
}
@Override
public void jdoCopyFields(Object obj, int[] fields) {
  // Copying is allowed only between instances managed by the same, non-null StateManager; a source
  // of another type fails the cast.
  JCAManagedConnectionFactoryJdo sourceObj = (JCAManagedConnectionFactoryJdo) obj;
  if (sourceObj.jdoStateManager != jdoStateManager)
    throw new IllegalArgumentException();
  if (jdoStateManager == null)
    throw new IllegalStateException();
  for (int i = 0; i < fields.length; i++)
    jdoCopyField(sourceObj, fields[i]);
}
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
  // jdoPreSerialize runs before default serialization.
  jdoPreSerialize();
  out.defaultWriteObject();
}
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
  in.defaultReadObject();
}

/**
 * Fixed serialization id, so serialized instances stay readable as long as the fields do not
 * change.
 */
private static final long serialVersionUID = 6283737207711332534L;

static {
  // The inherited field count must be set before any field callback runs, because every range
  // check above depends on it.
  jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass
  	: (j2eeResourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
 
  jdoFieldNames = new java.lang.String[] {
   };
  jdoFieldTypes = new java.lang.Class[] {
   };
  jdoFieldFlags = new byte[] {
   };

  // Registers the class, its empty field metadata, its persistence-capable superclass and a
  // prototype instance with JDOImplHelper; the helper uses this prototype to create new instances.
  javax.jdo.spi.JDOImplHelper.registerClass(
	jcaManagedConnectionFactoryJdoClass != null ? jcaManagedConnectionFactoryJdoClass
	    : (jcaManagedConnectionFactoryJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.JCAManagedConnectionFactoryJdo")),
	jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
	jdoPersistenceCapableSuperclass,
	new JCAManagedConnectionFactoryJdo());
 }
}
