/*
 * Stores the AssignedTo relationship model object as a JDO persistent record inside a versioned
 * topology. The main persistJdo overload gets candidate GUIDs from the naming utility and, when
 * enabled, merges several master records into one durable record. It then looks for an existing
 * JDO, first among the changes already queued for this request and then in the store, and creates,
 * morphs or updates it. Every change goes into a JdoUpdateMap, which is written out only after the
 * whole object graph has been handled. Identity is matched on three keys, type, source GUID and
 * target GUID; the key-based lookup falls back to RelationshipJdo. The JDO section registers the
 * class with the JDO runtime but declares no managed fields of its own, so every field number is
 * handed to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * JDO form of the AssignedTo relationship. It adds no persistent attributes beyond
 * RelationshipJdo, so its key and naming logic use only the inherited type, source and target.
 */
public class AssignedToJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo implements com.seldelor.platform.model.topology.relation.AssignedTo, javax.jdo.spi.PersistenceCapable {

     // string version of the object class name
     public String getClassName(){
          // Returns the model interface name, not this JDO class's name. OBJECT_CLASS_NAME holds
          // the same string.
          return "com.seldelor.platform.model.topology.relation.AssignedTo";
     }

     /**
      * Builds a new record for the version carried by the context. Any exception is logged and
      * swallowed, so the caller always gets an instance, even one whose later setters never ran.
      */
     public AssignedToJdo(Guid g, TopologyActionContext context) {
          try {
               // A null GUID means a brand-new object, so a unique id is generated and wrapped as
               // a GUID.
               if (g == null)
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
               else
                    setGuid(g);
               // The primary key is built from the GUID and the version, so setGuid must run
               // first. The same GUID in two versions gives two distinct keys.
               setPk(constructPk(getGuid(), context.getVersion()));
               setVersion(context.getVersion());
               setRunId(context.getRequestContext().getRunId());
               setPriority(context.getRequestContext().getPriority());
               setDeleted(false);
               // Only a regular user in a present session is recorded as creator. A missing
               // session context, or a non-regular session, records "system".
               if(context.getSessionContext() != null && context.getSessionContext().isRegularUser())
                    setCreatedBy(context.getSessionContext().getUserName());
               else
                    setCreatedBy("system");
               // A new record starts with its last modifier equal to its creator.
               setLastModifiedBy(getCreatedBy());
               // Last-modified time is taken from the system clock in epoch milliseconds.
               setLastModifiedTime(System.currentTimeMillis());
               setAttrPrioCache();
          } catch (Exception ex) {
               // The stack trace is printed as well as logged, and nothing is rethrown.
               ex.printStackTrace();
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
          }
     }

     /**
      * No-argument form, used by the static registration block and by both jdoNewInstance methods.
      * It sets no GUID, key or version; those are filled later by the JDO runtime or by the
      * caller.
      */
     public AssignedToJdo() {
          super();
         setAttrPrioCache();
     }

     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AssignedTo";
     /**
      * One logger shared by all instances and by the static persistence helpers.
      */
     private static Logger log_ = LogFactory.getLogger(AssignedToJdo.class);

     /**
      * Returns every stored record of this class in the context's version. excludeSubclass is
      * passed through to decide whether subclass records are included.
      */
     public static Collection getAll(TopologyActionContext context, boolean excludeSubclass) {
          PersistenceManager pm = context.getPersistenceManager();
          return BaseJdo.getAll(AssignedToJdo.class, context.getVersion(), excludeSubclass, pm);
     }

     /**
      * Same as getAll, but limited further to records tagged with the current request's run id.
      */
     public static Collection getAllWithRunId(TopologyActionContext context, boolean excludeSubclass) {
          PersistenceManager pm = context.getPersistenceManager();
          return BaseJdo.getAllWithRunId(AssignedToJdo.class, context.getVersion(),
                                context.getRequestContext().getRunId(), excludeSubclass,
                                pm);
     }

     /**
      * Hands garbage collection of this class's records in the context's version to BaseJdo.
      */
     public static void gcJdo(TopologyActionContext context) {
          BaseJdo.gcJdo(AssignedToJdo.class, context.getVersion(), context);
     }

     /**
      * AssignedTo adds no attributes, so the map is exactly the one built by the superclass.
      */
     public Map getAllAttributes() {
          Map map = super.getAllAttributes();
          return map;
     }

     /**
      * Uses the type attribute alone as the display name, for example type "owner" gives "owner".
      * When type is unset or empty, it falls back to naming rule 0, and it throws if that also
      * yields null or an empty string.
      */
     public String generateDisplayName() throws AttributeNotSetException {
          log_.debug("generateDisplayName() start");
          String displayName = "";
          String attrValue = "";
          boolean attrNotSet = false;

          // default naming rule
          log_.debug("temporary hack");

          boolean disabled = false;

          disabled = false;
          // hasType is checked before getType so an unset attribute marks the rule as failed
          // instead of throwing.
          if (hasType())
               attrValue += getType();
          else
               attrNotSet = true;
          // All three checks must pass; an unset, null or empty type sends control to the fallback
          // rule.
          if (!attrNotSet
                    && attrValue != null
                    && !attrValue.equals(""))
               displayName += attrValue;
          else {
               log_.debug("attribute type not set");

               // try next naming rule
               displayName = generateDisplayNameWithNamingRule0();
               if (displayName == null || displayName.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
               }
          }

          // Both paths pass through purifyString with 192, the same argument used when type is
          // turned into a lookup key.
          return purifyString(displayName, 192);
     }

     // generate display name with naming rule 0
     private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
          log_.debug("generateDisplayNameWithNamingRule0() start");
          String displayName = "";
          String attrValue = "";
          boolean attrNotSet = false;
          boolean disabled = false;
          boolean disabledExist = false;

          // add conditions for rule

          disabled = false;
          if (hasType())
               attrValue += getType();
          else
               attrNotSet = true;
          // With disabled false, this first branch is skipped, and the type segment is either
          // appended or logged as missing.
          if (disabled && !disabledExist)
               log_.debug("attribute type is disabled and not set");
          else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals(""))
          {
               log_.debug("attribute type not set or null value");
               log_.info("unexpected error: cannot generate displayName");
          }else
               displayName += attrValue;

          // Source is marked disabled while disabledExist stays false, so the next check takes its
          // first branch. That branch only logs, and the source GUID is not appended; for type "t"
          // the name stays "t".
          disabled = true;
          // attrValue is overwritten here, not appended to, so each segment tests only its own
          // value.
          if(hasSource())
               attrValue = "" + getSource().getGuid();
          else
               attrNotSet = true;
          if (disabled && !disabledExist)
               log_.debug("attribute source is disabled and not set");
          else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals(""))
          {
               log_.debug("attribute source not set or null value");
               log_.info("unexpected error: cannot generate displayName");
          }else
               displayName += ":" + attrValue;

          // Same disabled setting as for source, so the target segment also ends in the logging
          // branch.
          disabled = true;
          if(hasTarget())
               attrValue = "" + getTarget().getGuid();
          else
               attrNotSet = true;
          if (disabled && !disabledExist)
               log_.debug("attribute target is disabled and not set");
          else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals(""))
          {
               log_.debug("attribute target not set or null value");
               log_.info("unexpected error: cannot generate displayName");
          }else
               displayName += ":" + attrValue;


          // Returns an empty string when nothing was appended, which generateDisplayName treats as
          // failure.
          return displayName;

     }

     /**
      * Convenience entry that starts with an empty source-token map, so the token-to-GUID results
      * of this call are not shared with any other call.
      */
     public static AssignedToJdo persistJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context) throws AccessException, MissingKeyException, GuidExistsException {
          log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AssignedTo, TopologyActionContext)");
          AssignedToJdo returnValue = null;
          returnValue = persistJdo(obj, new HashMap(), context);
          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AssignedTo, TopologyActionContext)");
          return returnValue;
     }

     /**
      * Top-level persist for one model object. It computes GUIDs, optionally merges duplicate
      * masters and correlates aliases, then persists into a fresh update map. It then flushes that
      * map to the store and, with aliasing on, writes the GUID results over a JDBC connection. Any
      * failure while resolving GUIDs is reported as MissingKeyException before anything is queued.
      */
     public static AssignedToJdo persistJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, Map stknGuidMap, TopologyActionContext context) throws AccessException, MissingKeyException, GuidExistsException {
          log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AssignedTo, Map, TopologyActionContext)");

          // The naming utility decides which GUIDs the object and its dependencies map to in this
          // version.
          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
          HashMap dependencyMap = new HashMap(13);
          List guidMap = null;
          // Collects every new, no-op, field and merge update for this call. It is written out
          // only at updatePersistentStore below.
          JdoUpdateMap updateMap = new JdoUpdateMap();

          try {
               // Returns one GuidResult per resolved object. Later lookups such as getTopGuid and
               // getMasterGuid read from this list.
               guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());

               // Merging is done only when both reconciliation properties are on; otherwise
               // duplicate masters are left as they are.
               if (props.getReconciliationEnhancementsEnabled()
                         && props.getReconciliationMergeEnabled())
               {
                    /*
                    *  First we need to extract from the guidMap the Master guids.
                    *  If there is only one master then there is no merge
                    *  action necessary
                    */
                    List masterGuids = getGuidMasters(obj, guidMap);
	
                    // Zero or one master needs no merge. Merging starts at two.
                    if (masterGuids != null && masterGuids.size() > 1)
                    {
                         // Get the jdo for each master guid
                         ArrayList masterJdos = new ArrayList();
                         for (int i = 0; i < masterGuids.size(); ++i)
                         {
                              Guid aMasterGuid = (Guid)masterGuids.get(i);
                              // Inserting at index i keeps masterJdos aligned with masterGuids. An
                              // entry can be null, which is why the merge loop below checks for
                              // null.
                              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, context));
                         }

                         /*
                         * Pick the most durable jdo; all other masters
                         * are merged into it below
                         */
                         BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                         // When no durable record can be chosen, the whole merge is skipped and
                         // the GUID order is left as computed.
                         if(durableJdo!=null) {

                         // The durable JDO is removed so the loop below never merges it into
                         // itself.
                         masterJdos.remove(durableJdo);

                         // Put the durable guid first
                         GuidResult gResult = getGuidResult (guidMap, obj);	
                         List guids = gResult.getGuidList();
                         Guid durableGuid = durableJdo.getGuid();
                         guids.remove(durableGuid);
                         guids.add(0, durableGuid);

                         // merge each remaining master into the durable one
                         for (int i = 0; i < masterJdos.size(); ++i)
                         {
                              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                              // Each remaining master is merged into the durable one, and the
                              // resulting changes are queued in updateMap rather than written now.
                              if(transientJdo!=null)  MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0, context);
                         }
                         }
                    }
	
               }

               // With GUID aliasing on, the computed GUID results are correlated before
               // persisting. The same flag controls the GUID write below.
               if(props.getTopomgrGuidAliasing()) {
                    correlateGuids(guidMap, context.getVersion());
               }

          } catch (Throwable t) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
          }
          // A new processed-object set is passed, so cycle tracking starts empty for this
          // top-level call.
          AssignedToJdo jdo = persistJdo(obj, guidMap, context, new HashSet(), updateMap, stknGuidMap);
          // Applies every queued update once the whole object has been processed. Mapping tokens
          // to GUIDs happens in the call above, so stknGuidMap is already filled.
          updatePersistentStore(updateMap, context, stknGuidMap);

          // persist Guids
		  log_.debug("Updating GUIDs");
          if(props.getTopomgrGuidAliasing()) {
               // The connection comes from the context's persistence manager. It is closed in the
               // finally block whether or not updateGuids throws.
               Connection conn = (Connection) ((KodoPersistenceManager)context.getPersistenceManager()).getConnection();
               try {
                    updateGuids(guidMap, conn);
               } finally {
                    try {
                         // A failure while closing is only logged, so it never hides an exception
                         // thrown by updateGuids.
                         conn.close();
                    } catch (Exception ex) {
                         log_.error("Unexpected error", ex);
                    }
               }
          }
          log_.debug("Updating GUIDs - done");
          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AssignedTo, Map, TopologyActionContext)");
          return jdo;
     }

     /**
      * Persists one object into an existing update map. If no JDO is found, a new one is queued.
      * If one exists, it is updated in place, morphed from a superclass, or reported when its
      * class is unrelated. A second lookup then checks that an AssignedToJdo can be found for the
      * object.
      */
     public static AssignedToJdo persistJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, List guidMap, TopologyActionContext context, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
          // Stays null for new objects, so prioritization has no stored data-source information to
          // weigh against.
          String attrPriosFromDb = null;
          context.getAuditLog();
          context.getPersistenceManager();
          // Pending updates are searched before the store, so an object already queued in this
          // request is reused.
          BaseJdo existingJdo = findJdo(obj, guidMap, context, updateMap);

              // Does this Object exist?
          if ( existingJdo == null ) {
               Guid masterGuid = getTopGuid(guidMap, obj);
               // Without any top GUID the new record cannot be keyed, so the call stops with
               // MissingKeyException.
               if (masterGuid == null)
               {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj}));
                    throw new MissingKeyException();
               }
               AssignedToJdo jdo = new AssignedToJdo(masterGuid, context);
               try {
                    // Records which GUID each source token resolved to. Objects without a token
                    // are collected under the "" key in a Set of GUIDs, which is created on first
                    // use.
                    if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    else {
                         if(stknGuidMap.containsKey("")){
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
                    }
               } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
               // The new JDO is queued before its attributes are set, so recursive lookups and the
               // check at the end find it by GUID in the update map.
               updateMap.add(jdo, new JdoNewUpdate(jdo));
               log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
               try {
                    jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
               }
          }
          else {
               // A no-op entry registers the existing JDO in the update map, so later findJdo
               // calls in this request return it.
               updateMap.add(existingJdo,  new JdoNoOpUpdate(existingJdo));
               // The stored attribute priorities are passed to updateJdoByObj so incoming values
               // can be weighed against the data source that set each attribute.
               if(existingJdo!=null && existingJdo.hasAttrPrios()) {
            	   attrPriosFromDb = existingJdo.getAttrPrios();
            	   if (attrPriosFromDb != null)
            		   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
               try {
                    // Same token bookkeeping as for new objects, but using the existing record's
                    // GUID.
                    if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    else {
                         if(stknGuidMap.containsKey("")){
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
                    }
               } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
               // Seeing the object again undeletes it through a queued field update, not by
               // changing the field directly.
               if (existingJdo.getDeleted()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "deleted",
                                                         new Boolean(false)));
               }

               // Take the request's priority if it is lower than the existing one
               if(context.getRequestContext().getPriority() < existingJdo.getPriority())
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "priority",
                                                         new Integer(context.getRequestContext().getPriority())));

               // The existing record is this class or a subclass, so it can be updated directly.
               if(AssignedToJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    // Update existing object
                    try {
                         ((AssignedToJdo)existingJdo).updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                         throw ex;
                    }
                    // Queues the current run id only when it differs, which avoids a redundant
                    // update.
                    if(existingJdo.getRunId()!=context.getRequestContext().getRunId())
                         updateMap.add(existingJdo,
                                       new JdoPrimitiveUpdate(existingJdo,
                                                              "runId",
                                                              new Long(context.getRequestContext().getRunId())));
               } else if (existingJdo.getClass().isAssignableFrom(AssignedToJdo.class)) {
                    // existing object is of a superclass of this class
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    AssignedToJdo jdo = null;
                    try {
                         jdo = new AssignedToJdo(existingJdo.getGuid(), context);
                         // The existing primary key is reused instead of the one the constructor
                         // built from GUID and version, so the record keeps its stored identity.
                         jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                         throw new MissingKeyException();
                    }
                    // Inherited attributes are copied first and the morph is queued next; only
                    // then are the incoming values applied on top.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                         jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                         throw ex;
                    }
               } else {
                    try {
                         // Object exists with wrong class
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                                new Object[] {
                                                                                existingJdo.getGuid().toString(),
                                                                                "AssignedToJdo",
                                                                                existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
               }
          }
          // Verify that we were successful
          AssignedToJdo objToReturn = null;
          BaseJdo bjdo = null;
          try {
               // Repeats the GUID lookup. After the branches above, a matching JDO is normally
               // sitting in the update map under the top GUID.
               bjdo = findJdo(obj, guidMap, context, updateMap);
               // Throws ClassCastException when the record found under that GUID belongs to
               // another class.
               objToReturn = (AssignedToJdo)bjdo;
          } catch (ClassCastException cex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cex);
			  try {
				   bjdo.getGuid();
				   // Reports the clash as a GuidExistsException that carries the existing record,
				   // and rethrows it to the caller.
				   GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(), existingJdo);
				   throw gex;
			  } catch (AttributeNotSetException ex) {
				   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			  } catch (GuidExistsException ex) {
				   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				   throw ex;
              }
		  }

          // On failure the key-based test lookup is rerun for its diagnostic logging, an error is
          // logged, and null is still returned.
          if (objToReturn == null || !(objToReturn instanceof AssignedToJdo)) {
               findJdoTest(obj, context, updateMap); // for debugging 
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AssignedToJdo"}));
          }

          return objToReturn;
     }

     /**
      * Same as persistJdo(obj, stknGuidMap, context), with the arguments in a different order.
      */
     public static AssignedToJdo persistJdo3(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.AssignedTo, TopologyActionContext, Map");
          AssignedToJdo returnValue = null;
          returnValue = persistJdo(obj, stknGuidMap, context);
          log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.AssignedTo, TopologyActionContext, Map");
          return returnValue;
     }

     /**
      * Class references cached the first time the static initializer needs them.
      */
     static Class relationshipJdoClass;
     static Class assignedToJdoClass;

     /**
      * Returns null when the model object has no GUID or a null GUID, and also when reading it
      * fails.
      */
     public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context) {
          try {
               if (!obj.hasGuid() || obj.getGuid() == null)
                    return null;
               return getJdoByGuid(obj.getGuid(), context);

          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               return null;
          }

     }


     /**
      * Resolves the object's GUIDs and loads the stored record for its master GUID. A missing
      * master with a present top GUID returns null, meaning the object is not stored yet. A
      * missing top GUID throws MissingKeyException. Errors during resolution or loading are
      * logged, and null is returned.
      */
     public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {

          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
          HashMap dependencyMap = new HashMap(13);
          List guidMap = null;
          try {
               guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());
          } catch (Throwable t) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
               return null;
          }

          Guid masterGuid = getMasterGuid(guidMap, obj);

          // No master GUID means the store holds no record for this object yet.
          if(masterGuid==null) {
               Guid g =  getTopGuid(guidMap, obj);
               // With neither a master nor a top GUID, the object cannot be identified at all.
               if (g == null)
                    throw new MissingKeyException();

               return null;
          }
          try {
               return getJdoByGuidInternal(masterGuid, context);
          } catch (Throwable t) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
               return null;
          }
     }

     /**
      * Finds a JDO from precomputed GUID results. A pending JDO whose GUID equals the top GUID
      * wins; otherwise the store is queried by master GUID. Returns null when no master GUID
      * exists, and throws only when the top GUID is missing.
      */
     public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, List guidMap, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {
          // check the guid map first
          Guid g =  getTopGuid(guidMap, obj);
          if (g == null) {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj}));
               throw new MissingKeyException();
          }
          log_.debug("Looking for object " + obj + " with GUID " + g );
          // Scans every queued JDO linearly, so lookup cost grows with the size of the update map.
          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while(iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               try {
                    if(j.getGuid().equals(g)) {
                         log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + g );
                         return j;
                    }
               } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
          }

          Guid masterGuid = getMasterGuid(guidMap, obj);
          if(masterGuid==null) {
            return null;

          }
          return getJdoByGuidInternal(masterGuid, context);
     }

     /**
      * Key-based lookup. This class's own match is tried first, then RelationshipJdo's.
      * MissingKeyException is thrown only when both lookups reported a missing key; if only the
      * parent did, null is returned.
      */
     public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {
          BaseJdo jdo = null;
          boolean missingKey = false;
          try {
               jdo = findSpecificJdo(obj, context, updateMap);
          } catch (MissingKeyException ex) {
               // we may be okay... we might recognize it in our parent
               missingKey = true;
          }
          // A hit here ends the search, and the parent lookup is skipped.
          if (jdo != null)
               return jdo;
          try {
               return RelationshipJdo.findJdo(obj, context, updateMap);
          } catch (MissingKeyException ex) {
                     if (missingKey)
                             throw new MissingKeyException("com.seldelor.platform.model.topology.relation.AssignedTo");
                     else
                             return null;
          }
     }

     /**
      * Builds the object's key map once and compares it against every queued AssignedToJdo. If
      * none match, it falls back to the GUID-based store lookup in getJdo. The key map is cleared
      * in finally whatever the outcome.
      */
     public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {
          Set updatedJdos = null;
          Map objKeys = null;
          try {
               updatedJdos = updateMap.getJdos();
               objKeys = getJdoKeys(obj, context, updateMap);
               Iterator iter = updatedJdos.iterator();
               while(iter.hasNext()) {
                    BaseJdo j = (BaseJdo)iter.next();
                    // Only AssignedToJdo instances are compared, so queued JDOs of other classes
                    // are skipped.
                    if(j instanceof AssignedToJdo && ((AssignedToJdo)j).sameJdo(obj, objKeys, context, updateMap)) {
                         return j;
                    }
               }
               BaseJdo jdo = getJdo(obj, context, updateMap);
               if(jdo != null) return jdo;

          } finally {
               // The key map is cleared on every exit path, including when getJdo throws.
               if(objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
               }
          }

          return null;
     }


     /**
      * Diagnostic form of the key-based lookup. It logs each mismatch and does not catch
      * MissingKeyException.
      */
     public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {
          BaseJdo jdo = null;
          jdo = findSpecificJdoTest(obj, context, updateMap);
          if( jdo != null) return jdo;
          return RelationshipJdo.findJdoTest(obj, context, updateMap);
     }

     /**
      * Like findSpecificJdo, but compares through sameJdoTest, which logs each mismatch it finds.
      */
     public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {

          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while(iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               if(j instanceof AssignedTo && ((AssignedToJdo)j).sameJdoTest(obj, context, updateMap)) return j;
          }
          BaseJdo jdo = getJdo(obj, context, updateMap);
          if(jdo != null) return jdo;
          return null;
     }

     /**
      * True only when type, target and source are all present in objKeys and each equals the JDO's
      * latest value. The latest value is the queued update if one exists, otherwise the current
      * field. For example, keys type "a", target G1 and source G2 against a JDO with a pending
      * target of G3 give false. A missing key also gives false, and once a check fails the rest
      * are skipped.
      */
     public boolean sameJdo(com.seldelor.platform.model.topology.relation.AssignedTo obj, Map objKeys, TopologyActionContext context, JdoUpdateMap updateMap) {
          boolean notSame = false;
          String objVal = null;
          String jdoVal = null;

          if(!notSame) {
               if(objKeys.get("type") != null) {
                    objVal = (String)objKeys.get("type");
                    // The current stored type is passed as the default, so an unchanged field
                    // compares against the persisted value.
                    jdoVal = (String)findLatestValue(this, "type",RelationshipJdo.jdoGettype_(this), updateMap);
                    if(!stringCompare(objVal,jdoVal)) notSame = true;
               }
               else notSame = true;
          }

          if(!notSame) {
               if(objKeys.get("target") != null) {
                    Guid objGuid = (Guid)objKeys.get("target");
                    // Stays null when this JDO has no target, and a null latest value never equals
                    // the object's GUID.
                    Guid defaultVal = null;
                    try {
                         defaultVal = getTarget().getGuid();
                    } catch(AttributeNotSetException ex) {
                         // target not set on this jdo
                    }
                    Guid jdoGuid = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                    if(!objGuid.equals(jdoGuid)) notSame = true;
               }
               else notSame = true;
          }

          if(!notSame) {
               if(objKeys.get("source") != null) {
                    Guid objGuid = (Guid)objKeys.get("source");
                    // Same pattern as target: a missing source on this JDO leaves the default
                    // null.
                    Guid defaultVal = null;
                    try {
                         defaultVal = getSource().getGuid();
                    } catch(AttributeNotSetException ex) {
                         // source not set on this jdo
                    }
                    Guid jdoGuid = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                    if(!objGuid.equals(jdoGuid)) notSame = true;
               }
               else notSame = true;
          }

          if(!notSame) return true;
          return false;
     }


     /**
      * Unlike sameJdo, an attribute absent on the object is not compared and does not count as a
      * mismatch. Every mismatch or read failure is logged with a new Exception so the log shows
      * the calling stack.
      */
     public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException {

          boolean notSame = false;
          String objVal = null;
          String jdoVal = null;
          if (!notSame) {
               try {
                    if (obj.hasType()) {
                         objVal = obj.getType();
                         // Purified the same way as in getJdoKeys, so both comparison paths see
                         // the same string.
                         objVal = purifyString(objVal, 192);
                         jdoVal = RelationshipJdo.jdoGettype_(this);
                         jdoVal = (String)findLatestValue(this, "type", jdoVal, updateMap);
                         if(!stringCompare(objVal,jdoVal)) {
                              notSame = true;
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", jdoVal, objVal }), new Exception());
                         }
                    }
               } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "type" }), new Exception());
                    notSame = true;
               }
          }
          try {
               // A read failure inside this block counts as a mismatch and is logged with the
               // attribute name.
               if (!notSame && obj.hasTarget()) {
                    Guid objGuid = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try {
                         defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException ex2) {
                         // target not set on this jdo
                    }
                    Guid jdoGuid = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                    if (!objGuid.equals(jdoGuid)) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", jdoGuid, objGuid }), new Exception());
                    }
               }
          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "target" }), new Exception());
               notSame = true;
          }
          try {
               if (!notSame && obj.hasSource()) {
                    Guid objGuid = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try {
                         defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException ex2) {
                         // source not set on this jdo
                    }
                    Guid jdoGuid = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                    if (!objGuid.equals(jdoGuid)) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", jdoGuid, objGuid }), new Exception());
                    }
               }
          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "source" }), new Exception());
               notSame = true;
          }

          if (!notSame) return true;
          return false;
     }

     /**
      * Returns a map with the keys "type" (the purified string), "target" and "source" (GUIDs). An
      * attribute that is unset, or whose read fails, is left out, which later makes sameJdo return
      * false. Read failures are logged, not thrown.
      */
     public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.AssignedTo obj, TopologyActionContext context, JdoUpdateMap updateMap) {
          Map keys = new HashMap(13);
          String objVal = null;

          try {
               if (obj.hasType()) {
                    objVal = obj.getType();
                    objVal = purifyString(objVal, 192);
                    keys.put("type", objVal);
               }
          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "type" }), new Exception());
          }

          try {
               if (obj.hasTarget()){
                    Guid g = obj.getTarget().getGuid();
                    // The target is keyed by its GUID, not by the object, so it compares equal to
                    // the GUID stored on a JDO.
                    keys.put("target", g);
               }
          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "target" }), new Exception());
          }

          try {
               if (obj.hasSource()){
                    Guid g = obj.getSource().getGuid();
                    keys.put("source", g);
               }
          } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {  "com.seldelor.platform.model.topology.relation.AssignedTo", "source" }), new Exception());
          }



          return keys;
     }

     /**
      * Compares two JDOs field by field, using their current values only; no update map is
      * consulted. A null argument, or a null type, target or source on either side, gives false,
      * as does any failure while reading a GUID.
      */
     public boolean similarJdo(AssignedToJdo obj) {
          if (obj == null) {
               return false;
          }
          boolean notSimilar = false;
          // compare type
          if (!notSimilar) {
               // Reads the type field through the static JDO accessor on both JDOs before
               // comparing them.
               if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
                    if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                         notSimilar = true;
                    }
               }
               else {
                    notSimilar = true;
               }
          }
          // compare target
          if (!notSimilar) {
               try {
                    if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
                         // The referenced objects are compared by GUID, not by identity.
                         if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                              notSimilar = true;
                         }
                    }
                    else {
                         notSimilar = true;
                    }
               } catch (AttributeNotSetException ex) {
                    notSimilar = true;
               }
          }
          // compare source
          if (!notSimilar) {
               try {
                    if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
                         if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                              notSimilar = true;
                         }
                    }
                    else {
                         notSimilar = true;
                    }
               } catch (AttributeNotSetException ex) {
                    notSimilar = true;
               }
          }

          if (!notSimilar) {
               return true;
          }
          return false;
     }


     /**
      * Works out the bidi format to set on the incoming object and then hands the attribute update
      * to RelationshipJdo. Checked exceptions from that update come back unchanged. Any other
      * exception, including runtime ones, becomes a MissingKeyException.
      */
     public void updateJdoByObj(com.seldelor.platform.model.topology.relation.AssignedTo obj, List guidMap, TopologyActionContext context, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
          HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
          ArrayList classNames = updateMap.getClassNames();
          // Appended on every call, so the list records this class once for each object processed
          // through the map.
          classNames.add("com.seldelor.platform.model.topology.relation.AssignedTo");
          // data source of the incoming data and the data sources stored with the attributes
          Guid mssGuid = context.getMssGuid();
          int incomingDataSourceId = -99999;
          HashMap attrsAndDataSourcesInDb = new HashMap();
          // Data-source information is looked up only when apc_ is set; otherwise the id stays at
          // -99999 and the map stays empty.
          if (apc_ != null) {  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);  }
          // An object already in processedObjs is skipped, but only after the data-source lookup
          // above has run.
          if(processedObjs.contains(obj)) return;
          try {
               String bidiFormat = null;
               boolean endLookup = false;
               boolean bidiTransform = true;
               // A format already stored on this JDO takes precedence over both the object's
               // format and the request's.
               if(hasBidiFormat())
                    bidiFormat = getBidiFormat();

               // Flags 1 to 4 end the lookup here. Any other value, or no flag at all, falls
               // through to the request context below.
               if(obj.hasBidiFlag())
               {
                    int bidiFlag = obj.getBidiFlag();
                    // 2: format given by the object
                    if(bidiFlag == 2)
                    {
                         // The object's own format is used only when this JDO stores none.
                         endLookup = true;
                         if(bidiFormat == null)
                              if(obj.hasBidiFormat())
                                   bidiFormat = obj.getBidiFormat();
                    }
                    // 1: detect the format automatically
                    else if(bidiFlag == 1)
                    {
                         endLookup = true;
                         if(bidiFormat == null)
                              bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                                             attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                    // 3, 4: no transformation for this object
                    else if(bidiFlag == 3
                              || bidiFlag == 4)
                    {
                         endLookup = true;
                         bidiTransform = false;
                    }
               }

               // Reached only when no flag decided the format. A request without a format turns
               // transformation off, otherwise its format fills any gap.
               if(!endLookup)
               {
                    String ctxBidiFormat = context.getRequestContext().getBidiFormat();
                    if(ctxBidiFormat == null)
                         bidiTransform = false;
                    else if(bidiFormat == null)
                         bidiFormat = ctxBidiFormat;
               }

              // Only a format that passes verification is kept; anything else is reset to null on
              // the object before the superclass update reads it.
              if((bidiFormat != null)
                   && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                   obj.setBidiFormat(bidiFormat);
              else
                   obj.setBidiFormat(null);  // ensures that any previous value erased

			  // prioritization code
			  log_.debug("Prioritization: updateJdoByObj calling super update." );
              super.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          } catch (Exception ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
               if (ex instanceof MissingKeyException)
                    throw (MissingKeyException)ex;
               else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException)ex;
               }
               else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
               }
          }
     }
     // Copies attributes through the superclass; this class declares none of its own
     public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
          // The superclass copy runs before the type check, so inherited attributes are copied
          // even when the target turns out to be of another class.
          super.copyJdo(copyToJdo, updateMap);
          if(!(copyToJdo instanceof AssignedToJdo)) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
               return;
          }
          AssignedToJdo jdo = (AssignedToJdo)copyToJdo;
     }


     /**
      * Only references held by RelationshipJdo exist, so removal is left entirely to it.
      */
     public void removeJdoRefs(TopologyActionContext context) {
          super.removeJdoRefs(context);
     }

	   /**
	    * Same delegation, with a set of GUIDs being removed passed through.
	    */
	   public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
		   super.removeJdoRefs(context, removedGuidSet);
	   }


     /**
      * Deletion of references is left entirely to RelationshipJdo.
      */
     public void deleteJdoRefs(TopologyActionContext context) {
          super.deleteJdoRefs(context);
     }

	   public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
		   super.deleteJdoRefs(context, removedGuidSet);
	   }


     /**
      * Restoring clears the deleted state through undelete().
      */
     public void restoreJdo(TopologyActionContext pmContext) {
          undelete();
     }

     /**
      * Starts a comparison with a new visited-pair map, so cycles of references between objects
      * stop recursion.
      */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
          return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap map) {
          // A pair already in the map returns a new result for the pair without comparing again.
          if(map.get(this, o) != null) return new ObjectCompareResults(this, o);
          // All compared attributes belong to the superclass, so its results are returned as they
          // are.
          ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, map);
          try {
               AssignedToJdo castedO = (AssignedToJdo)o;
          } catch(Exception ex) {
               return results;
          }

          return results;
     }

     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
          return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap map) {
          // Same visited-pair check as compareJdo, applied to the merge comparison.
          if(map.get(this, o) != null) return new ObjectCompareResults(this, o);
          ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, map);
          try {
               AssignedToJdo castedO = (AssignedToJdo)o;
          } catch (Exception ex) {
               return results;
          }


          return results;
     }

     private static final long serialVersionUID = -6325568223568654634L;

     /**
      * True when the store holds a record of this class with the same GUID and any version other
      * than 0. For example, a GUID stored only at version 0 gives false.
      */
     public boolean versionedJdoExists(TopologyActionContext pmContext) {
          String queryStr = "guid_ == guidParam && version_ != 0";
          String queryParam = "java.lang.String guidParam";
          List params = new Vector();
          // The GUID is read through the static JDO accessor and bound to the guidParam string
          // parameter of the query.
          params.add(RelationshipJdo.jdoGetguid_(this));

          return runQuerySingle(queryStr, queryParam, params, AssignedToJdo.class, pmContext.getPersistenceManager(), true) != null;
     }

     /**
      * Converts the checked ClassNotFoundException into an error, so it can be called from the
      * static initializer.
      */
     static Class classForName(String fullClassPath) {
		  try {
			   return Class.forName(fullClassPath);
		  } catch (ClassNotFoundException ex) {
			   throw new NoClassDefFoundError(ex.getMessage());
		  }
     }

// ****** JDO code ******
     /** The static field defined in a managed class contains an array of field
    * names.  This array might be 0 length but it must not be null.  For managed
    * classes with superclasses that are also managed, the array is
     * concatenated with the field names defined by its managed superclasses.
    */
    private static String[] jdoFieldNames;
    /**
     * The static field defined in a managed class contains an array of field
     * types.  This array might be 0 length but it must not be null.  For
     * managed classes with superclasses that are also managed, the array is
     * concatenated with the field types defined by its managed superclasses.
     */
    private static Class[] jdoFieldTypes;
    /**
     * The static field defined in a managed class contains an array of field
     * flags.  This array might be 0 length but it must not be null.  For
     * managed classes with superclasses that are also managed, the array is
     * concatenated with the field flags defined by its managed superclasses.
     */
    private static byte[] jdoFieldFlags;
    /**
     * If the class has a managed superclass, the static field contains
     * the PersistenceCapable class corresponding to the managed superclass.  If
     * there is no managed superclass, the field contains null.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Number of managed fields inherited from the managed superclasses.
     */
    private static int jdoInheritedFieldCount;

    // registers this class with the JDO implementation
    static {
        // Every field number this class handles is inherited, so this count is also the first
        // invalid field number.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        // The class object is cached in relationshipJdoClass and loaded by name only on first use.
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null
                ? relationshipJdoClass
                : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        // Empty rather than null, as JDO registration requires, because this class declares no
        // managed fields.
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registers the field metadata together with a prototype instance, which the JDO runtime
        // can use to call jdoNewInstance for this class.
        JDOImplHelper.registerClass(assignedToJdoClass != null
                ? assignedToJdoClass
                : (assignedToJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.AssignedToJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AssignedToJdo());
    }

    /**
     * @return a new instance managed by the given StateManager, with the
     * key fields copied from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The new instance gets its state manager, LOAD_REQUIRED and its key fields from the
        // object id, so the remaining fields are loaded through the state manager.
        AssignedToJdo result = new AssignedToJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Return the number of managed fields of this class and
     * its managed superclasses.
     */
    protected static int jdoGetManagedFieldCount() {
        // return the number of declared fields plus inherited fields
        return 0 + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    }
    /**
     * @return  a new instance of this persistence capable
     * object managed by the given StateManager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AssignedToJdo result = new AssignedToJdo();
        // Same as the other factory, but without key fields, because no object id is given.
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    /**
     * @param fieldNumber the number of the field to replace
     * This method is called from StateManager.replacingXXXField callbacks.
     */
    public void jdoReplaceField(int fieldNumber) {
    		// Field numbers at or above the inherited count would belong to this class, which has
    		// none, so they are rejected. For example, with 10 inherited fields, number 9 is
    		// passed to the superclass and 10 throws.
    		if (fieldNumber - jdoInheritedFieldCount >= 0)
        		throw new IllegalArgumentException();
        	super.jdoReplaceField (fieldNumber);

    }

    /**
     * @param fieldNumbers
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Each number goes through the single-field check, so one invalid number stops the loop
        // with an exception.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    /**
     * This method is called from StateManager.providedXXXField callbacks.
     */
    public void jdoProvideField(int fieldNumber) {
    		// Same bound as jdoReplaceField: only inherited field numbers are passed to the
    		// superclass.
    		if (fieldNumber - jdoInheritedFieldCount >= 0)
        		throw new IllegalArgumentException();
        	super.jdoProvideField (fieldNumber);

    }

    /**
     * @param fieldNumbers
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * @param fieldNumber
     */
    protected void jdoCopyField(AssignedToJdo jdo, int fieldNumber) {
    		// Same bound check before copying a field from the other instance.
    		if (fieldNumber - jdoInheritedFieldCount >= 0)
	    		throw new IllegalArgumentException();
	    	super.jdoCopyField (jdo, fieldNumber);

    }

    /**
     * @param fieldNumbers
     */
    public void jdoCopyFields(Object pc, int[] fieldNumbers) {
        // Both instances must be managed by the same state manager, and an unmanaged instance
        // cannot copy fields at all.
        if (((AssignedToJdo) pc).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField((AssignedToJdo) pc, fieldNumbers[i]);
        }
    }


     private void writeObject(java.io.ObjectOutputStream out)
    throws IOException {
        // jdoPreSerialize asks the state manager to load all fields first, so default
        // serialization writes complete values.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        // Restores the fields with default deserialization only.
        in.defaultReadObject();
    }

}
