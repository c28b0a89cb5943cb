/*
 * Persists a JMS destination configuration item as a JDO subclass of J2EEResourceJdo, adding four
 * managed fields: location, jmsServer, destinationName and destinationDomain. The static
 * persistJdo methods take a model object, compute its candidate GUIDs through the naming utility,
 * and look for a matching JDO first among those already queued in a JdoUpdateMap and then in the
 * store. They then create, update in place or morph a JDO, and record each change as a queued
 * update in that shared map; updatePersistentStore applies the map at the end. Matching by key
 * uses two rules, domain plus name and server plus name, and display names come from a chain of
 * fallback rules. The lower part registers the class with the JDO runtime and routes each field
 * read and write through the StateManager, using field numbers offset past the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class OracleAppJMSDestinationJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo implements PersistenceCapable, OracleAppJMSDestination {
   private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class);

   /**
    * Model interface name returned by getClassName. updateJdoByObj appends it to the update map's
    * class name list for prioritization, and it is passed, through getClassName, as the class
    * argument of each BiDi normalization call.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination";

   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   /**
    * The persistent fields are public, but the methods here read and write them only through the
    * static jdoGet/jdoSet accessors so the StateManager can load and track them. Their field
    * numbers follow the alphabetical order in jdoFieldNames, not this declaration order.
    */
   public String location_;
   
   /**
    * Reference to another JDO. updateJdoByObj sets it from the result of persistOther, and
    * compareJdo and compareJdoForMerge compare it recursively rather than with equals.
    */
   public OracleAppJMSServerJdo jmsServer_;
   public String destinationName_;
   public String destinationDomain_;


   /**
    * Constructor that is given a Guid and an action context.
    */
   public OracleAppJMSDestinationJdo(Guid guid, TopologyActionContext ctx) {
      try {         
         // A null guid gets a freshly generated unique id. A given guid is kept, which is how the
         // morph branch of persistJdo gives the replacement object the stored object's identity.
         if (guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }
         // The primary key is built from the guid together with the context version, and the
         // version itself is also stored. The run id and priority come from the request context,
         // so a JDO created here carries the current request's values from the start.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // The creator is the session's user name only when a session exists and belongs to a
         // regular user; a missing session or any other kind of user records "system".
         // lastModifiedBy starts equal to the creator, and the modified time is taken from the
         // system clock.
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else {
            setCreatedBy("system");
         }
         
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } catch (Exception ex) {
         // Failures are printed and logged but not rethrown. The caller receives the instance with
         // only the fields that were set before the exception was raised.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   
   /**
    * Constructor - only sets up the attribute priority cache.
    */
   public OracleAppJMSDestinationJdo() {
      // Used by jdoNewInstance and by the registration in the static block. Apart from the
      // attribute priority cache it sets nothing, so guid, key and audit fields stay unset until
      // the state manager or a caller fills them.
      setAttrPrioCache();
   }


   // ----------------------
   // Attribute: location
   // ----------------------
   
   /**
    * Obtain the location of this object.
    */
   
   public java.lang.String getLocation() throws com.seldelor.platform.model.AttributeNotSetException {
      // An unset value, meaning null, is reported by an exception rather than by a null return.
      // Callers such as getAllAttributes test hasLocation first so that this getter does not
      // throw.
      if (this.jdoGetlocation_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
      return this.jdoGetlocation_(this);
   }
   
   /**
    * Modify the location of this object.
    */
   
   public void setLocation(java.lang.String location) {
      // The write goes through the JDO setter, so for a managed instance the state manager records
      // the change. A null argument clears the value, after which hasLocation returns false.
      this.jdoSetlocation_(this, location);
   }
   
   /**
    * Test to see if the attribute called location is actually set.
    */
   
   public boolean hasLocation() {
     // True exactly when the stored value is non-null. An empty string still counts as set.
     return this.jdoGetlocation_(this) != null;
   }
   
   
   
   /**
    * Returns the referenced server JDO, typed as the model interface. It throws when no server is
    * linked.
    */
   public OracleAppJMSServer getJmsServer() throws com.seldelor.platform.model.AttributeNotSetException {
      if (this.jdoGetjmsServer_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
      return this.jdoGetjmsServer_(this);
   }
   
   
   
   public void setJmsServer(OracleAppJMSServer jmsServer) {
      // The cast requires an OracleAppJMSServerJdo or null. Any other implementation of the
      // OracleAppJMSServer interface fails here with a ClassCastException.
      this.jdoSetjmsServer_(this, (OracleAppJMSServerJdo) jmsServer);
   }
   
   
   
   public boolean hasJmsServer() {
     return this.jdoGetjmsServer_(this) != null;
   }
   
   
   
   /**
    * Same null-as-unset rule as getLocation: an unset destination name throws
    * AttributeNotSetException.
    */
   public java.lang.String getDestinationName() throws com.seldelor.platform.model.AttributeNotSetException {
      if (this.jdoGetdestinationName_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
      return this.jdoGetdestinationName_(this);
   }
   
   
   
   /**
    * A null argument clears the destination name through the JDO setter.
    */
   public void setDestinationName(java.lang.String destinationName) {
      this.jdoSetdestinationName_(this, destinationName);
   }
   
   
   
   public boolean hasDestinationName() {
     return this.jdoGetdestinationName_(this) != null;
   }
   
   
   
   /**
    * Same null-as-unset rule as the other getters of this class.
    */
   public java.lang.String getDestinationDomain() throws com.seldelor.platform.model.AttributeNotSetException {
      if (this.jdoGetdestinationDomain_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException();
      return this.jdoGetdestinationDomain_(this);
   }
   
   
   
   /**
    * Written through the JDO setter so that a managed instance records the change.
    */
   public void setDestinationDomain(java.lang.String destinationDomain) {
      this.jdoSetdestinationDomain_(this, destinationDomain);
   }
   
   
   
   /**
    * True exactly when the stored destination domain is non-null.
    */
   public boolean hasDestinationDomain() {
     return this.jdoGetdestinationDomain_(this) != null;
   }
   
   
/**
    * Returns a Collection of OracleAppJMSDestinationJdo
    */
   public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Delegates to the inherited class-based query for this class in the context's version.
      // excludeSubclass is passed through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
/**
    * Returns a Collection of OracleAppJMSDestinationJdo, limited by the specified run ID of the current request context.
    */
   public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same query as getAll, additionally restricted to the run id of the current request
      // context.
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }
   
   
   /**
    * Runs the JDO garbage collection for OracleAppJMSDestinationJdo in the version of the context.
    */
   public static void gcJdo(TopologyActionContext ctx) {
      // Resolves to the inherited three-argument gcJdo, scoped to this class and to the version of
      // the context.
      com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Returns a <attribute name, value> map for all set attributes in this object.
    */
   public Map getAllAttributes() {
      // Starts from the superclass map and adds only the attributes of this class that are set, so
      // an unset attribute is absent from the map rather than mapped to null. jmsServer is stored
      // as the referenced JDO object, not as its guid or name.
      Map attributes = super.getAllAttributes();

      try { if (hasLocation())             attributes.put("location", getLocation()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasJmsServer())            attributes.put("jmsServer", getJmsServer()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasDestinationName())      attributes.put("destinationName", getDestinationName()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasDestinationDomain())    attributes.put("destinationDomain", getDestinationDomain()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      return attributes;
   }

   /**
    * Generate a display name based on naming rules.
    */
   public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
      // If the inherited name attribute is set and non-empty, it alone becomes the display name.
      // Otherwise the fallback chain starting at rule 0 is tried, and an empty result from the
      // chain throws AttributeNotSetException. Example: name "queueA" gives "queueA" without
      // consulting domain, server or managedSystemName.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;

      log_.debug("temporary hack");
      disabled = false;
      disabled = false;
      if(hasName()) {
         // The value is built by concatenating with an empty string, so whatever getName returns
         // is turned into text before the non-empty check below.
         str = "" + getName();
      } else {
         attrNotSet = true;
      }
      if((attrNotSet==false) && (str != null) && !(str.equals(""))) {
         name = name + str;
      } else {
         log_.debug("attribute name not set");
         // Both rule 0 and rule 1 also need the name, so when the name is missing only rule 2 or
         // rule 3, which use managedSystemName, can produce a value.
         name = generateDisplayNameWithNamingRule0();
         if( (name == null) || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
         }
      }
      // The final name is passed through purifyString with limit 192, the same limit that
      // updateJdoByObj applies to the string attributes of this class.
      return purifyString(name, 192);
   }

   /**
    * Rule 0 builds "<domain display name>:<name>" from the referenced domain's own
    * generateDisplayName. If either part is missing or empty it discards any partial result and
    * returns whatever rule 1 produces. Example: domain display name "dom1" and name "queueA" give
    * "dom1:queueA".
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;
      disabled = false;
      if(hasDomain()) {
         // The domain is cast to BaseJdo so that its own display name generator can be called. If
         // that call throws AttributeNotSetException, the exception propagates out of the whole
         // chain and out of generateDisplayName.
         str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getDomain()).generateDisplayName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute domain is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute domain not set or null value");
         // The partial name is discarded here: the method returns rule 1's result in full instead
         // of combining the two.
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      } else {
         name = name + str;
      }
      disabled = false;
      if(hasName()) {
         str = "" + getName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute name is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute name not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      } else {
         // The name is joined after a colon, producing the "domain:name" form.
         name = name + ":" + str;
      }
      return name;
   }

   /**
    * Rule 1 follows the same pattern as rule 0 but uses the server: "<server display
    * name>:<name>". It falls through to rule 2 when either part is missing or empty. Example:
    * server display name "srv1" and name "queueA" give "srv1:queueA".
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;
      disabled = false;
      if(hasServer()) {
         // As in rule 0, AttributeNotSetException from the server's generateDisplayName propagates
         // to the caller instead of moving on to rule 2.
         str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getServer()).generateDisplayName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute server is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute server not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      } else {
         name = name + str;
      }
      disabled = false;
      if(hasName()) {
         str = "" + getName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute name is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute name not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1=" + name);
         return name;
      } else {
         // The name is joined after a colon, producing the "server:name" form.
         name = name + ":" + str;
      }
      return name;
   }

   /**
    * Rule 2 uses managedSystemName on its own. When it is missing or empty, the result of rule 3
    * is returned instead.
    */
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;
      disabled = false;
      if(hasManagedSystemName()) {
         str = "" + getManagedSystemName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute managedSystemName is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute managedSystemName not set or null value");
         name = generateDisplayNameWithNamingRule3();
         log_.debug("name2=" + name);
         return name;
      } else {
         name = name + str;
      }
      return name;
   }

   /**
    * Rule 3 checks the same managedSystemName again and, being the last rule, returns an empty
    * string on failure instead of throwing. generateDisplayName turns that empty result into
    * AttributeNotSetException.
    */
   private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule3() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled;
      boolean disabledExist = false;
      disabled = false;
      if(hasManagedSystemName()) {
         str = "" + getManagedSystemName();
      } else {
         attrNotSet = true;
      }
      if(disabled && !disabledExist) {
         log_.debug("attribute managedSystemName is disabled and not set");
      } else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
         log_.debug("attribute managedSystemName not set or null value");
         // Only logged, at info level. The caller detects the failure from the empty return value.
         log_.info("unexpected error: cannot generate displayName");
      } else {
         name = name + str;
      }
      return name;
   }




   /**
    * Based on the abstract object, this method will create a <code>OracleAppJMSDestinationJdo</code> (if one does not already exist in the topology)
    * or update the existing <code>OracleAppJMSDestinationJdo</code>.
    */
   static public OracleAppJMSDestinationJdo persistJdo(OracleAppJMSDestination obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      // Starts with a fresh, local source-token map, so the token-to-GUID entries recorded during
      // this call are not visible to the caller. Use persistJdo3 or the Map overload to keep them.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, TopologyActionContext)");
      
      OracleAppJMSDestinationJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, TopologyActionContext)");
      
      return returnValue;
   }
   
   /**
    * Computes the GUIDs of the object, merges duplicate masters when enabled, persists the object
    * and writes the update map to the persistent store.
    */
   static public OracleAppJMSDestinationJdo persistJdo(OracleAppJMSDestination obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, Map, TopologyActionContext)");
      
      // Steps run in this order: compute GUIDs, optionally merge duplicate masters and correlate
      // aliases, record the object's changes in updateMap, write updateMap, then rewrite aliased
      // GUIDs. Any failure in guid computation, merging or correlation is logged and reported as
      // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Scratch map handed to the naming utility during GUID computation.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
        // guidMap is the list of GUID results for this object graph. getGuidResult, getTopGuid and
        // getMasterGuid later pick this object's entry and GUIDs out of it, so every later step
        // depends on this list.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // Check if custom merge behavior is enabled 
        if ( props.getReconciliationEnhancementsEnabled() && 
             props.getReconciliationMergeEnabled()) {
           // getGuidMasters returns the master GUIDs for obj. With none or only one there is
           // nothing to merge and this block does nothing.
           List masterGuids = getGuidMasters(obj, guidMap);
           // Check if there are more than 1 master GUID
           if (masterGuids !=null && masterGuids.size() > 1) {
              // Collect the JDOs of the master GUIDs
              ArrayList masterJdos = new ArrayList();
              // Each master GUID is resolved to its JDO at the same index of masterJdos. An entry
              // can be null, and the merge loop below skips null entries.
              for (int i=0; i < masterGuids.size(); i++) {
                 Guid aMasterGuid = (Guid) masterGuids.get(i);
                 masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              // Get the Durable Master Jdo
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {
              // Removing the survivor from the list leaves only the JDOs that are to be folded
              // into it.
              masterJdos.remove(durableJdo);
              // move the durable guid to the front of the guid list
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // The durable GUID is moved to index 0 of this object's GUID list, so it comes first
              // when the list is read later. Example: list [g2, g1] with durable g1 becomes [g1,
              // g2]; a list without g1 becomes [g1, g2] as well.
              guids.remove(durableGuid);
              guids.add(0, durableGuid);
              // Execute the merges
              for (int i=0; i < masterJdos.size(); i++) {
                 // get the transient master JDO
                 BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                 if (transientJdo != null) {
                    // mergeCIs receives the same updateMap, so the changes it makes join this
                    // call's pending updates and are applied together with them.
                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                 }
              }
              }
            }

        }
        
        // If GUID Aliasing is turned on, insert/update any guid aliases
        // else skip.
        if (props.getTopomgrGuidAliasing()==true) {
           // GUID aliases are correlated here, before persisting, while the rewrite of the GUIDs
           // themselves waits until the store has been updated further below.
           correlateGuids(guidMap, ctx.getVersion());
        }
      
      } catch(Throwable ex) {
         // Throwable is caught, so even an Error ends up as a MissingKeyException. The original
         // cause is only logged and is not attached to the new exception.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      
      // An empty processed-object set starts a new cycle check for this object graph. The same
      // updateMap carries any merges performed above.
      OracleAppJMSDestinationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies every update queued in updateMap, including those from the parent, from referenced
      // objects and from merges, after the whole object graph has been walked.
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      // Now, if GUID Aliasing is turned on, update the GUID values.
      // else skip.
      log_.debug("Updating GUIDs");
         
      if (props.getTopomgrGuidAliasing()==true) {
          // A JDBC connection is taken from the persistence manager, cast to its vendor type, for
          // the GUID rewrite. The finally block closes it even when updateGuids throws; an error
          // on close is only logged.
          Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
          try {
              updateGuids(guidMap, conn);
          } finally {
              try {
                conn.close();
              }
              catch (Exception ex) {
                log_.error("Unexpected error", ex);
              }
          }
      }
      

      log_.debug("Updating GUIDs - done");
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, Map, TopologyActionContext)");
      
      // May be null when the final lookup in the six-argument persistJdo does not yield an
      // instance of this class.
      return jdo;
   }


   /**
    * Create or update an OracleAppJMSDestinationJdo object from the data in obj.  The input param guidMap contains all
    * the GUIDs to be matched to the GUID's for existing CIs for this specific type in the CMDB.
    */  
   static public OracleAppJMSDestinationJdo persistJdo(OracleAppJMSDestination obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
         JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      // Stays null for a new JDO. Only an existing JDO's stored attribute priorities are read into
      // it, and it is then passed on to updateJdoByObj.
      String attrPriosFromDb = null;
      // The parent is persisted before this object. GuidExistsException from that step is rethrown
      // and aborts this object; AttributeNotSetException is only logged, and processing goes on
      // without the parent.
      try { if (obj.hasParent()) { persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); } } catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Looks for a match in two places: first a queued JDO with the top GUID, then the stored JDO
      // for the master GUID. Null means a new JDO must be created.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
         // Obtain an unused master id from the guidMap.  Create a new JDO -
         // using the guid as it's unique identifier.
         Guid masterGuid = getTopGuid(guidMap, obj);
         
         // Without a top GUID no key could be computed for obj, which is reported as
         // MissingKeyException before anything is created.
         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         
         OracleAppJMSDestinationJdo jdo = new OracleAppJMSDestinationJdo(masterGuid, ctx);
         
         try {
            // Source-token bookkeeping. An object with a source token maps that token to its GUID.
            // Objects without one are collected together in a single set stored under the
            // empty-string key, so two token-less objects with GUIDs g1 and g2 end up in one set
            // {g1, g2}.
            if(obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {             
               if(stknGuidMap.containsKey("")){                  
                  Set guidSet = (Set) stknGuidMap.get("");
                  guidSet.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);
               } else {
                  Set guidSet = new HashSet();
                  guidSet.add(masterGuid);
                  stknGuidMap.put("", guidSet);   
               }
            }
         } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         
         
         
         // The new JDO is queued as a new-object update before its attributes are filled. The
         // attribute updates from updateJdoByObj therefore attach to a JDO that is already in the
         // map, and the later findJdo finds it there by GUID.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            // Null priorities are passed here because nothing has been stored yet for a new JDO.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }

      } else { // existing Jdo (existingJdo != null)
         // now have an existing jdo
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          
          // read the attribute priorities stored with the existing jdo, if any
          if (existingJdo != null && existingJdo.hasAttrPrios()) {
             // The stored attribute priorities are later parsed by apc_ in updateJdoByObj, where
             // they decide for each attribute whether the incoming data source may overwrite the
             // stored value.
             attrPriosFromDb = existingJdo.getAttrPrios();
             if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
          
          
          try {
              if(obj.hasSourceToken()) {                   
                 // Same token bookkeeping as for a new JDO, but it records the GUID of the stored
                 // JDO instead.
                 stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {                   
                  
                 if(stknGuidMap.containsKey("")){                  
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                 } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);   
                 }
              }
          } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

         // check if the object has been deleted.  If so, update the deleted indicator.
         if (existingJdo.getDeleted()) {
            // A previously deleted JDO that is found again is revived by queuing an update of its
            // deleted flag to false.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         
         //update it's priority if new priority higher then db priority
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
	 	 // A lower number wins: the stored priority is replaced only when the request's priority
	 	 // value is smaller. Example: stored 5 and request 3 queue an update to 3, while request 7
	 	 // leaves 5 in place.
	 	 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // Three cases by class. The stored JDO is this class or a subclass, and it is updated in
         // place. Or it is a superclass, and it is morphed into a new instance of this class. Or
         // it is unrelated, and the case is only logged, with no attribute update queued.
         if (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // if true, the existingJdo type is a subclass of this JDO class.  Now we can update and we don't need to morph the data values.
            try {
                  // call another copy of updateJDO routine with existingJdo.
                  ((OracleAppJMSDestinationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }         

            // Update the run id if it differs from the current request.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               // The run id is restamped only in the in-place branch; a morphed replacement gets
               // the current run id from its constructor instead.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class)) {
            // if true, then we have to morph the object from an existing superclass to this class.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());            
            OracleAppJMSDestinationJdo jdo;
            try {
			 	// The replacement keeps the stored guid and primary key, so it takes over the
			 	// existing object's identity. The constructor fills in version, run id, priority
			 	// and audit fields from ctx.
			 	jdo = new OracleAppJMSDestinationJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());                
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }
            
            // We must manually copy all CI attributes.
            existingJdo.copyJdo(jdo, updateMap);
			
            // morph the existing jdo into the new one
            morphJdo(existingJdo, jdo, updateMap);

            // The incoming values are applied last, after the stored values have been copied into
            // the replacement and the morph has been queued.
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
         }
         else {
            try {
               // For an unrelated class only an error is logged here. The follow-up lookup then
               // finds that stored JDO in updateMap, the cast fails, and the method ends with
               // GuidExistsException.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppJMSDestinationJdo", existingJdo.getClass().getName()}));
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } 
         }
      }

      OracleAppJMSDestinationJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
         // The result is read again from updateMap and the store, not taken from the branches
         // above, and it must be an instance of this class.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (OracleAppJMSDestinationJdo) bjdo;
      } catch (ClassCastException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try {
             bjdo.getGuid();
             // Reached when the JDO found has another class, as in the unrelated-class branch. The
             // GuidExistsException created here is caught by the second catch just below and
             // rethrown to the caller.
             throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw iex;
         }
      }
      if (objToReturn == null || !(objToReturn instanceof OracleAppJMSDestinationJdo)) {
         // findJdoTest is run only for the diagnostics it logs, since sameJdoTest logs each key
         // mismatch. Its return value is ignored, and this method then returns null.
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppJMSDestinationJdo"}));
      }      
      
      return objToReturn;
   }


   /**
    * Persists the object through persistJdo with the given source token map.
    */
   static public OracleAppJMSDestinationJdo persistJdo3(OracleAppJMSDestination obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      // Does the same as the three-argument persistJdo with its parameters in a different order.
      // The caller's stknGuidMap receives the token-to-GUID entries.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, TopologyActionContext, Map");
      
      OracleAppJMSDestinationJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
        
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination, TopologyActionContext, Map");
        
      return returnValue;
   }           
      

   /**
    * Based on the abstract object - obtain the <code>OracleAppJMSDestinationJdo</code> if it exists.
    */
   public static BaseJdo getJdoByGuid(OracleAppJMSDestination obj, TopologyActionContext ctx) {
      try {
         // Returns null when obj carries no guid. Otherwise the lookup is delegated to the
         // overload that takes a Guid.
         if (!obj.hasGuid() || obj.getGuid() == null) {
            return null;
         }
         return getJdoByGuid(obj.getGuid(), ctx);
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      return null; 
   }


   /**
    * Based on the abstract object - obtain the <code>OracleAppJMSDestinationJdo</code> if it exists.  Called by other API's.
    */
   public static BaseJdo getJdo(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         // A failure to compute GUIDs yields null rather than an exception.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch(Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      // No master GUID but a top GUID means the object has keys but no match, and null is
      // returned. With neither GUID the object lacks keys, and MissingKeyException is thrown.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null) {
             throw new MissingKeyException();
         }
         return null;
      }
      
      try {
         // A lookup error is logged, and null is returned after it.
         return getJdoByGuidInternal(masterGuid, ctx);
      } catch(Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }


   /**
    * Given a set of possible GUIDs, search through the JDO cache and the persistent store.
    * This method can return either a null JDO or an existing JDO depending on if it already exists in the topology or not.
    * Typically, this version of findJdo is used while updates are still in progress (before the updateMap is processed).
    */
   public static BaseJdo findJdo(OracleAppJMSDestination obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Only the top GUID is compared against the queued JDOs. A queued JDO without a guid is
      // logged and skipped.
      Guid guid = getTopGuid(guidMap, obj);
      
      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // The consideration for this model is that we are trying to match up GUIDs that may have
      // already been allocated in previous update actions.
      // Iterate through all the updateMap JDOs and look for a jdo with matching GUID.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while (iter.hasNext()) {
         j = (BaseJdo) iter.next();
         try {
            if (j.getGuid().equals(guid)) {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      }

      // Outside updateMap only the master GUID is used, for the lookup in the store. Without a
      // master GUID there is no stored match.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   
   /** 
    * Find the jdo matching the incoming object, falling back to the superclass lookup.
    */
   public static BaseJdo findJdo(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Tries the key-based match for this class first, then the superclass lookup.
      // MissingKeyException is thrown only when both lookups report a missing key; a missing key
      // in the superclass lookup alone yields null.
      boolean missingKey = false;
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }
      try {
         // Also reached when the specific lookup returned null without an exception.
         return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination");
         }
         return null;
      }
   }


   /**
    * Builds the keys once and compares them with each queued JDO of this class through sameJdo;
    * the first match wins, and iteration order comes from updateMap. getJdo then checks the store
    * by computed GUID. The finally block clears the key map even when an exception is thrown.
    */
   public static BaseJdo findSpecificJdo(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         BaseJdo j;
         while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof OracleAppJMSDestinationJdo) {
               if (((OracleAppJMSDestinationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                  return j;
               }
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
    * Diagnostic variant of findJdo. It matches through sameJdoTest, which logs each mismatching
    * key, then falls back to the superclass test lookup without handling missing keys.
    */
   public static BaseJdo findJdoTest(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
   }


   public static BaseJdo findSpecificJdoTest(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while (iter.hasNext()) {
         j = (BaseJdo) iter.next();
         if (j instanceof OracleAppJMSDestination) {
            if (((OracleAppJMSDestinationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
               return j;
            }
         }
      }
      
      // Store lookup by computed GUID, as in findSpecificJdo. It can throw MissingKeyException
      // when obj has no keys.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      return null;
   }
   
   
   /**
    * Two naming rules are tried in turn: domain plus name, then server plus name; matching both
    * keys of either rule is enough. A key missing from objKeys fails its rule rather than matching
    * anything. Values on this side come from findLatestValue, so a value queued in updateMap
    * counts. Example: keys {domain=D, name=q} and this JDO with domain D and name q return true
    * from the first rule, whatever the servers are.
    */
   public boolean sameJdo(OracleAppJMSDestination obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame = false;



      if (!notSame) {
         if (objKeys.get("domain") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("domain");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", this.jdoGetdomain_(this), updateMap);
            // References are compared with jdoCompare on the resolved JDOs, not by name.
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
            // objKeys holds the purified name, so it is compared against the latest value of this
            // JDO's name.
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }else {
            notSame = true;
         }
      }


      if (!notSame) {
         return true;
      }
      // Resetting the flag lets the second rule start independently of how the first one failed.
      notSame = false;
      if (!notSame) {
         if (objKeys.get("server") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("server");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", this.jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }else {
            notSame = true;
         }
      }


      if (!notSame) {
         return true;
      }
      return false;
   }
   
   
   /**
    * Unlike sameJdo, an attribute absent from obj is skipped instead of failing the rule,
    * references are resolved on every call, and each mismatch is logged together with a new
    * exception for its stack trace. Example: obj with only a name that equals this JDO's name
    * returns true from the first rule.
    */
   public boolean sameJdoTest(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;
      

            
      if (!notSame) {
         try {
            if (obj.hasDomain()) {
               // Resolving the domain can throw MissingKeyException, which this method declares
               // and passes on to its caller.
               BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", this.jdoGetdomain_(this), updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", jdoVal, objVal}), new Exception());
               }
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "domain"}), new Exception());
            notSame = true;
         }
      }

      try {
         if (!notSame && obj.hasName()) {
            // The name is purified with limit 192 before comparison, the same form that getJdoKeys
            // puts into the key map.
            String objVal = purifyString(obj.getName(), 192);        
            String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", jdoVal, objVal}), new Exception());
            }
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "name"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) {
         return true;
      }
      // Resetting the flag starts the server rule independently of the domain rule.
      notSame = false;
            
      if (!notSame) {
         try {
            if (obj.hasServer()) {
               // The server is resolved through its own findJdo, with the same MissingKeyException
               // behaviour as the domain.
               BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", this.jdoGetserver_(this), updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", jdoVal, objVal}), new Exception());
               }
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "server"}), new Exception());
            notSame = true;
         }
      }

      try {
         if (!notSame && obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);        
            String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", jdoVal, objVal}), new Exception());
            }
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "name"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) {
         return true;
      }
      return false;
   }

   
   /**
    * Returns a map of the naming key attributes of obj to their values.
    */
   public static Map getJdoKeys(OracleAppJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Resolves the domain and server references to JDOs, queued or stored, and purifies the
      // name. Unset or unresolvable attributes are left out of the map, which makes sameJdo fail
      // the rules that need them. The name is put twice with the same value, so the map holds at
      // most three keys.
      Map keys = new HashMap(13);
      try {
         if (obj.hasDomain()) {
            keys.put("domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "domain"}), new Exception());
      } catch (MissingKeyException mkex) {
         // An unresolvable domain is logged, and the "domain" key stays absent.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "name"}), new Exception());
      }
      try {
         if (obj.hasServer()) {
            keys.put("server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "server"}), new Exception());
      } catch (MissingKeyException mkex) {
         // An unresolvable server is logged, and the "server" key stays absent.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", "name"}), new Exception());
      }

      return keys;
   }


   /**
    * Determine if the given jdo is similar to this one, i.e. both have the same non-null name.
    */ 
   public boolean similarJdo(OracleAppJMSDestinationJdo obj) {
      // A null argument gives false.
      if (obj == null) {
         return false;
      }
      boolean notSimilar = false;
      
      if (!notSimilar) {
         // Either name being null gives false, including the case where both are null. Only equal
         // non-null names count as similar.
         if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
            if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
               notSimilar = true;
            }
         }else {
            notSimilar = true;
         }
      }

      if (!notSimilar) {
         return true;
      }
      return false;
   }
   
   
   /**
    * Update this JDO using the data from the incoming object (obj).  It will first update the contained objects and then
    * it will update it's own member variables.
    */
   public void updateJdoByObj(OracleAppJMSDestination obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
         JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

       // Value that holds data source and attributes that were actually set. 
       HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();  
       
       //Names of the classes being updated. This goes into the attrPrios column in the ci table.
       ArrayList classNames = updateMap.getClassNames();
       // The list lives in updateMap and is later passed to checkPrioritization for each attribute
       // of this class.
       classNames.add(OBJECT_CLASS_NAME);
       
       //Get the MSS GUID from the context
       Guid mssGuid = ctx.getMssGuid();
       // The data source id stays -99999 when prioritization is off, meaning apc_ is null, and
       // that value is what attrsThatWereSet then records.
       int incomingDataSourceId = -99999;
       
       //Will store DS and all attributes that are currently in db from DB
       HashMap attrsAndDataSourcesInDb = new HashMap();
       
       //get data source id only when prioritization is on
       if ( apc_ != null) {
            // The incoming data source comes from the context's MSS GUID. The stored sources per
            // attribute are parsed from attrPriosFromDb.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);                      
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);                      
       }       
       
       // Avoid Circular references - if you have already done this object - then terminate now.
       if (processedObjs.contains(obj)) {
         // This check runs after the class name has been appended and the priority data parsed, so
         // a repeated visit of the same object still adds to classNames before it returns.
         return;
       }

       try {
         String bidiFormat = null;
		 boolean endLookup = false;
         boolean bidiTransform = true;
		 
         // Verify that the BidiFormat attribute is defined for this object before trying to access. 
         // If it is defined, it cannot be globally overwritten in this method.
         if (hasBidiFormat()) {
            // A format already stored on this JDO takes precedence. The object's own format and
            // automatic detection are used only while it is still null.
            bidiFormat = getBidiFormat();
         } 
		 
         // Verify that the BidiFlag attribute is defined for this object before trying to access.
         if (obj.hasBidiFlag()) {
            // The flag values handled here are 2 (the object's format), 1 (automatic detection),
            // and 3 or 4 (no transformation). Any other value, or no flag at all, leaves the
            // decision to the request context below.
            int bidiFlag = obj.getBidiFlag();

            if (bidiFlag == 2) {
               // Use the BidiFormat of the object. 
	           endLookup = true;
               if ((bidiFormat == null ) && obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
               }
            } else {
               if (bidiFlag == 1) {
                  endLookup = true;
                  // Attempt automatic detection of the BidiFormat.
                  if (bidiFormat == null ) {
					 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
               } else {
                  if ((bidiFlag == 3 ) || (bidiFlag == 4)) {
	                  // No BidiFormat is looked for and no transformation is done.
                      endLookup = true;
                      bidiTransform = false;
                  }
               }
            }
         }


         // If the flag did not settle the BidiFormat, fall back to the context. If the context
         // is not Bidi, the string values of the object are not BiDi transformed.
         if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
               // The context is not Bidi. In this case, the string attributes of the object do 
               // not need to be bidi transformed.
               bidiTransform = false;
            } else {
               // The context is Bidi. If the BidiFormat has not been defined yet. We have to
               // use the BidiFormat from the context to complete this information.
               if (bidiFormat == null) {
                  bidiFormat = ctxBidiFormat;
               }
            }
         }

         // Only a valid BidiFormat is set on the object.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The incoming object itself is modified here, before super.updateJdoByObj reads it.
            // An invalid or missing format is written back as null.
            obj.setBidiFormat(bidiFormat);
         } else {
            obj.setBidiFormat(null);
         }
         String strVal;

         // process the match - call super method first.
         // populate any member variables - update the update map with any deltas.
         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Inherited attributes are queued before the four of this class, through the same
         // updateMap and priority data.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

         try { 
           if (obj.hasLocation()) {
              // Each string attribute is purified with limit 192, BiDi-normalized when that is
              // enabled, checked against prioritization, and only then queued. An attribute
              // missing on obj is left untouched, not cleared.
              strVal = purifyString(obj.getLocation(), 192);
			  if (bidiTransform) {
				    log_.debug("BiDi Transf of location");
				    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
												                                   "location",
												                                   getClassName(),
												                                   bidiFormat);
			  }
			  boolean shouldWrite = true;
			  
			  //do prioritization only when it is turned on
			  if (apc_ != null) {
			  		//do prioritization for the incoming attribute
			  		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
			  		                                       attrsAndDataSourcesInDb, 
			  		                                       classNames, 
			  		                                       "location");
			  }
			  
			  if (shouldWrite) {
			  	 updateMap.add(this, new JdoPrimitiveUpdate(this, "location", strVal));
			  	 // Populate attrs that were set
			  	 String tmp = "location";
			  	 // Keys in attrsThatWereSet are lower-cased attribute names mapped to the incoming
			  	 // data source id, here "location".
			  	 tmp = tmp.toLowerCase();
			  	 Integer tmpInt = new Integer(incomingDataSourceId);
			  	 attrsThatWereSet.put(tmp, tmpInt);
			  }
           }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
         try { 
           if (obj.hasJmsServer()) {
              BaseJdo bj = null;
              try { 
                // The referenced server is persisted or found through persistOther with the same
                // maps and processed set, and the result is cast to OracleAppJMSServerJdo before
                // this JDO is linked to it.
                bj = (OracleAppJMSServerJdo) persistOther(obj.getJmsServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              } catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

			  boolean shouldWrite = true;			  
			  
			  //do prioritization only when it is turned on
			  if (apc_ != null) {
			  		//do prioritization for the incoming attribute
			  		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
			  		                                       attrsAndDataSourcesInDb, 
			  		                                       classNames, 
			  		                                       "jmsServer");
			  }			  
			  
			  // Prioritization can keep the stored link, in which case the already persisted
			  // server stays unlinked from this JDO.
			  if (shouldWrite) {
			  	 updateMap.add(this, new JdoObjectUpdate(this, "jmsServer", bj, false, null, false));
			  	 // Populate attrs that were set
			  	 String tmp = "jmsServer";
			  	 tmp = tmp.toLowerCase();
			  	 Integer tmpInt = new Integer(incomingDataSourceId);
			  	 attrsThatWereSet.put(tmp, tmpInt);
			  }
           }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
         try { 
           if (obj.hasDestinationName()) {
              strVal = purifyString(obj.getDestinationName(), 192);
			  if (bidiTransform) {
				    log_.debug("BiDi Transf of destinationName");
				    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
												                                   "destinationName",
												                                   getClassName(),
												                                   bidiFormat);
			  }
			  boolean shouldWrite = true;
			  
			  //do prioritization only when it is turned on
			  if (apc_ != null) {
			  		//do prioritization for the incoming attribute
			  		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
			  		                                       attrsAndDataSourcesInDb, 
			  		                                       classNames, 
			  		                                       "destinationName");
			  }			  
			  
			  if (shouldWrite) {
			  	 updateMap.add(this, new JdoPrimitiveUpdate(this, "destinationName", strVal));
			  	 // Populate attrs that were set
			  	 String tmp = "destinationName";
			  	 // Example: "destinationName" is stored under the key "destinationname", which is
			  	 // how prioritization data refers to it.
			  	 tmp = tmp.toLowerCase();
			  	 Integer tmpInt = new Integer(incomingDataSourceId);
			  	 attrsThatWereSet.put(tmp, tmpInt);
			  }
           }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
         try { 
           if (obj.hasDestinationDomain()) {
              strVal = purifyString(obj.getDestinationDomain(), 192);
			  if (bidiTransform) {
				    log_.debug("BiDi Transf of destinationDomain");
				    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
												                                   "destinationDomain",
												                                   getClassName(),
												                                   bidiFormat);
			  }
			  boolean shouldWrite = true;
			  
			  //do prioritization only when it is turned on
			  if (apc_ != null) {
			  		//do prioritization for the incoming attribute
			  		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
			  		                                       attrsAndDataSourcesInDb, 
			  		                                       classNames, 
			  		                                       "destinationDomain");
			  }			  
			  
			  if (shouldWrite) {
			  	 updateMap.add(this, new JdoPrimitiveUpdate(this, "destinationDomain", strVal));
			  	 // Populate attrs that were set
			  	 String tmp = "destinationDomain";
			  	 tmp = tmp.toLowerCase();
			  	 Integer tmpInt = new Integer(incomingDataSourceId);
			  	 attrsThatWereSet.put(tmp, tmpInt);
			  }
           }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      } catch(Exception ex) { 
         // Every exception is logged. MissingKeyException and GuidExistsException keep their type,
         // and anything else becomes MissingKeyException, so callers see only the declared
         // exceptions.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) {
             throw (MissingKeyException) ex;
         }
         if (ex instanceof GuidExistsException) {
             throw (GuidExistsException) ex;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // Copies only the non-null fields of this class, after the superclass fields, so a null
      // never overwrites a value in the target. A target of another class gets just the superclass
      // part. Values are written directly through the JDO setters, not queued in updateMap.
      super.copyJdo(copyToJdo, updateMap);
      if (!(copyToJdo instanceof OracleAppJMSDestinationJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      OracleAppJMSDestinationJdo jdo = (OracleAppJMSDestinationJdo) copyToJdo;
      try { 
        if (this.jdoGetlocation_(this) != null) jdo.jdoSetlocation_(jdo, this.jdoGetlocation_(this));
        if (this.jdoGetjmsServer_(this) != null) jdo.jdoSetjmsServer_(jdo, this.jdoGetjmsServer_(this));
        if (this.jdoGetdestinationName_(this) != null) jdo.jdoSetdestinationName_(jdo, this.jdoGetdestinationName_(this));
        if (this.jdoGetdestinationDomain_(this) != null) jdo.jdoSetdestinationDomain_(jdo, this.jdoGetdestinationDomain_(this));
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }

   public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Restores the JDO from the recycle bin.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      // Restoring only clears the deleted state through the inherited undelete; ctx is not used.
      undelete();
   }


   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
      // A fresh pair map starts cycle tracking for a new top-level comparison.
      return compareJdo(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
   }


   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
      // if this pair is already being compared, then return an empty result
      if (refMap.get(this, other) != null) {
         return new com.seldelor.comparison.ObjectCompareResults(this, other);
      }

      // Superclass attributes are compared first. If other is not of this class, only those
      // results are returned.
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
      OracleAppJMSDestinationJdo obj;

      try {
         obj = (OracleAppJMSDestinationJdo) other;
      } catch (Exception ex) {
         return results;
      }

      // For each string field, one side null records a one-sided difference, two unequal values
      // record both, and equal or both-null values add nothing. Example: location "a" against null
      // records ("a", null).
      if ((this.jdoGetlocation_(this) != null) || (obj.jdoGetlocation_(obj) != null)) {
       if (this.jdoGetlocation_(this) == null) {
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetlocation_(obj)));
       } else if (obj.jdoGetlocation_(obj) == null) {
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlocation_(this), null));
       } else if (!this.jdoGetlocation_(this).equals(obj.jdoGetlocation_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "location");
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlocation_(this), obj.jdoGetlocation_(obj)));
       }
     }
      // For jmsServer, one null side gives an object-level difference. When both are set, the
      // comparison recurses into the server's compareJdo with the same refMap, and its results are
      // added only if non-empty. When both are null, nothing is added.
      if ((this.jdoGetjmsServer_(this) == null) && (obj.jdoGetjmsServer_(obj) != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "jmsServer");
         results.addNestedResults("jmsServer", new com.seldelor.comparison.ObjectCompareResults(null, obj.jdoGetjmsServer_(obj)));
      } else if ((this.jdoGetjmsServer_(this) != null) && (obj.jdoGetjmsServer_(obj) == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "jmsServer");
         results.addNestedResults("jmsServer", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetjmsServer_(this), null));
      } else if ((this.jdoGetjmsServer_(this) != null) || (obj.jdoGetjmsServer_(obj) != null)) {
         com.seldelor.comparison.ObjectCompareResults r = ((OracleAppJMSServerJdo) this.jdoGetjmsServer_(this)).compareJdo(((OracleAppJMSServerJdo) obj.jdoGetjmsServer_(obj)), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty()) {
            results.addNestedResults("jmsServer", r);
         }
      }
     if ((this.jdoGetdestinationName_(this) != null) || (obj.jdoGetdestinationName_(obj) != null)) {
       if (this.jdoGetdestinationName_(this) == null) {
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetdestinationName_(obj)));
       } else if (obj.jdoGetdestinationName_(obj) == null) {
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationName_(this), null));
       } else if (!this.jdoGetdestinationName_(this).equals(obj.jdoGetdestinationName_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "destinationName");
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationName_(this), obj.jdoGetdestinationName_(obj)));
       }
     }
     if ((this.jdoGetdestinationDomain_(this) != null) || (obj.jdoGetdestinationDomain_(obj) != null)) {
       if (this.jdoGetdestinationDomain_(this) == null) {
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetdestinationDomain_(obj)));
       } else if (obj.jdoGetdestinationDomain_(obj) == null) {
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationDomain_(this), null));
       } else if (!this.jdoGetdestinationDomain_(this).equals(obj.jdoGetdestinationDomain_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "destinationDomain");
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationDomain_(this), obj.jdoGetdestinationDomain_(obj)));
       }
     }

      return results;
    }
   /**
    * Applies the same field rules as compareJdo, but the superclass and the referenced server use
    * their compareJdoForMerge variants.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
   }


   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
      // if this pair is already being compared, then return an empty result
      if (refMap.get(this, other) != null) {
         return new com.seldelor.comparison.ObjectCompareResults(this, other);
      }

      // The same refMap is passed down so that pairs already being compared return empty results
      // in the recursion.
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
      OracleAppJMSDestinationJdo obj;

      try {
         obj = (OracleAppJMSDestinationJdo) other;
      } catch (Exception ex) {
         return results;
      }

     if ((this.jdoGetlocation_(this) != null) || (obj.jdoGetlocation_(obj) != null)) {
       if (this.jdoGetlocation_(this) == null) {
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetlocation_(obj)));
       } else if (obj.jdoGetlocation_(obj) == null) {
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlocation_(this), null));
       } else if (!this.jdoGetlocation_(this).equals(obj.jdoGetlocation_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "location");
          results.addNestedResults("location", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlocation_(this), obj.jdoGetlocation_(obj)));
       }
     }
     if ((this.jdoGetjmsServer_(this) == null) && (obj.jdoGetjmsServer_(obj) != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "jmsServer");
         results.addNestedResults("jmsServer", new com.seldelor.comparison.ObjectCompareResults(null, obj.jdoGetjmsServer_(obj)));
      } else if ((this.jdoGetjmsServer_(this) != null) && (obj.jdoGetjmsServer_(obj) == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "jmsServer");
         results.addNestedResults("jmsServer", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetjmsServer_(this), null));
      } else if ((this.jdoGetjmsServer_(this) != null) || (obj.jdoGetjmsServer_(obj) != null)) {
         com.seldelor.comparison.ObjectCompareResults r = ((OracleAppJMSServerJdo) this.jdoGetjmsServer_(this)).compareJdoForMerge(((OracleAppJMSServerJdo) obj.jdoGetjmsServer_(obj)), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty()) {
            results.addNestedResults("jmsServer", r);
         }
      }
     if ((this.jdoGetdestinationName_(this) != null) || (obj.jdoGetdestinationName_(obj) != null)) {
       if (this.jdoGetdestinationName_(this) == null) {
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetdestinationName_(obj)));
       } else if (obj.jdoGetdestinationName_(obj) == null) {
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationName_(this), null));
       } else if (!this.jdoGetdestinationName_(this).equals(obj.jdoGetdestinationName_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "destinationName");
          results.addNestedResults("destinationName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationName_(this), obj.jdoGetdestinationName_(obj)));
       }
     }
     if ((this.jdoGetdestinationDomain_(this) != null) || (obj.jdoGetdestinationDomain_(obj) != null)) {
       if (this.jdoGetdestinationDomain_(this) == null) {
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.jdoGetdestinationDomain_(obj)));
       } else if (obj.jdoGetdestinationDomain_(obj) == null) {
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationDomain_(this), null));
       } else if (!this.jdoGetdestinationDomain_(this).equals(obj.jdoGetdestinationDomain_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo - Diff = " + "destinationDomain");
          results.addNestedResults("destinationDomain", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdestinationDomain_(this), obj.jdoGetdestinationDomain_(obj)));
       }
     }

      return results;
   }

   public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a stored object of this class with the same guid and a non-zero version. The
        // method returns true when the single-result query finds one.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();

        // Add the parameters.
        paramList.add(jdoGetguid_(this));
   
        Object result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo.class, ctx.getPersistenceManager(), true);
        if (result == null) {
            return false;
        }

        return true;
   }


// ----------------------------------------------------------------------------
// [BEGIN] Class Registration Methods
// ----------------------------------------------------------------------------
   private static Class j2eeResourceJdoClass;
   /**
    * A missing class becomes NoClassDefFoundError, so class initialization fails with an Error
    * rather than a checked exception.
    */
   static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
   /**
    * Cached Class objects, filled lazily by the conditional expressions below.
    */
   static Class stringClass;
   static Class oracleAppJmsServerJdoClass;
   static Class oracleAppJmsDestinationJdoClass; 
   
   private static final long serialVersionUID = -347810775486710315L;
   /**
    * Number of managed fields in the superclass chain. The field numbers of this class start at
    * this offset: with N inherited fields, location_ has absolute number N+3.
    */
   private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetManagedFieldCount();


   private static Class jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass :(j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));

   
   /**
    * This order defines the indexes 0 to 3 used by every switch and accessor below. It must stay
    * in step with jdoFieldTypes, jdoFieldFlags and each case label.
    */
   private static String[] jdoFieldNames = { "destinationDomain_", "destinationName_", "jmsServer_", "location_"  };

   /**
    * Types listed in the same order as the names: String, String, OracleAppJMSServerJdo, String.
    */
   private static Class[] jdoFieldTypes = { (stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String"))), (oracleAppJmsServerJdoClass != null  ? oracleAppJmsServerJdoClass : (oracleAppJmsServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSServerJdo"))), (stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")))  };

   private static byte[] jdoFieldFlags = { 21, 21, 26, 21   };
	
   static {
      // Registers the field metadata and a prototype instance with the JDO implementation helper
      // when the class is initialized. The prototype is built with the no-argument constructor.
      JDOImplHelper.registerClass((oracleAppJmsDestinationJdoClass != null  ? oracleAppJmsDestinationJdoClass : (oracleAppJmsDestinationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJMSDestinationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppJMSDestinationJdo());

   }

   /**
    * Creates a managed instance for the given state manager and copies the key fields from oid. A
    * jdoFlags value of 1 makes the String getters consult the state manager instead of reading the
    * field directly.
    */
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
      OracleAppJMSDestinationJdo jdo = new OracleAppJMSDestinationJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
   }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
      OracleAppJMSDestinationJdo jdo = new OracleAppJMSDestinationJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;
   }

   protected static int jdoGetManagedFieldCount() {
      // 4 is this class's own field count and matches the length of jdoFieldNames.
      return 4 + com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int jdoFieldNumber) {
      // Field numbers below the inherited count belong to superclasses and are forwarded. Indexes
      // 0 to 3 map to this class in jdoFieldNames order, and anything higher throws. Example: with
      // 40 inherited fields, number 42 gives index 2, which is jmsServer_.
      int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
      if (fieldIndex < 0) {
         super.jdoReplaceField(jdoFieldNumber);
         return;
      }
      switch (fieldIndex) {
         case 0:
            this.destinationDomain_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
            return;
         case 1:
            this.destinationName_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
            return;
         case 2:
            this.jmsServer_ = (OracleAppJMSServerJdo) this.jdoStateManager.replacingObjectField(this, jdoFieldNumber);
            return;
         case 3:
            this.location_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }
   
   public void jdoReplaceFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoReplaceField(fieldNumbers[i]);
   }
   
   public void jdoProvideField(int jdoFieldNumber) {
      // Mirror of jdoReplaceField: it hands the current value to the state manager using the same
      // index mapping.
      int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
      if (fieldIndex < 0) {
         super.jdoProvideField(jdoFieldNumber);
         return;
      }
      switch (fieldIndex) {
         case 0:
            this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.destinationDomain_);
            return;
         case 1:
            this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.destinationName_);
            return;
         case 2:
            this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.jmsServer_);
            return;
         case 3:
            this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.location_);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }
   
   public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoProvideField(fieldNumbers[i]);
   }
   
   protected void jdoCopyField(OracleAppJMSDestinationJdo obj, int jdoFieldNumber) {
      // Copies the raw field from obj without involving the state manager; inherited numbers are
      // forwarded to the superclass.
      int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
      if (fieldIndex < 0) {
         super.jdoCopyField(obj, jdoFieldNumber);
         return;
      }
      switch (fieldIndex) {
         case 0:
            this.destinationDomain_ = obj.destinationDomain_;
            return;
         case 1:
            this.destinationName_ = obj.destinationName_;
            return;
         case 2:
            this.jmsServer_ = obj.jmsServer_;
            return;
         case 3:
            this.location_ = obj.location_;
            return;
         default:
            throw new IllegalArgumentException();
      }
   }
   
   public void jdoCopyFields(Object other, int[] fieldNumbers) {
      OracleAppJMSDestinationJdo obj = (OracleAppJMSDestinationJdo) other;
      // Both objects must share the same non-null state manager, otherwise
      // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
      if (obj.jdoStateManager != this.jdoStateManager)
         throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
         throw new IllegalStateException();
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoCopyField(obj, fieldNumbers[i]);
   }

   public static final String jdoGetdestinationDomain_(OracleAppJMSDestinationJdo jdo) {
      // Reads the field directly when flags are 0 or less, when no state manager is attached, or
      // when the manager reports it loaded. Otherwise the manager supplies the value, so an
      // unloaded field can be fetched on demand.
      if (jdo.jdoFlags <= 0) return jdo.destinationDomain_;
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) return jdo.destinationDomain_;
      int inheritedId = jdoInheritedFieldCount + 0;
      if (sm.isLoaded(jdo, inheritedId)) return jdo.destinationDomain_;
      return (String) sm.getStringField(jdo, inheritedId, jdo.destinationDomain_);
   }
   public static final void jdoSetdestinationDomain_(OracleAppJMSDestinationJdo jdo, String newValue) {
      // Writes directly when flags are exactly 0 or no manager is attached. Otherwise the manager
      // receives both the old and the new value so that it can track the change.
      if (jdo.jdoFlags == 0) {
         jdo.destinationDomain_ = newValue;
         return;
      }
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.destinationDomain_ = newValue;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.destinationDomain_, newValue);
   }
   
   public static final String jdoGetdestinationName_(OracleAppJMSDestinationJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.destinationName_;
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) return jdo.destinationName_;
      int inheritedId = jdoInheritedFieldCount + 1;
      if (sm.isLoaded(jdo, inheritedId)) return jdo.destinationName_;
      return (String) sm.getStringField(jdo, inheritedId, jdo.destinationName_);
   }
   public static final void jdoSetdestinationName_(OracleAppJMSDestinationJdo jdo, String newValue) {
      if (jdo.jdoFlags == 0) {
         jdo.destinationName_ = newValue;
         return;
      }
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.destinationName_ = newValue;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.destinationName_, newValue);
   }
   
   /**
    * Unlike the String accessors, the jmsServer_ accessors ignore jdoFlags and check only whether
    * a state manager is attached.
    */
   public static final OracleAppJMSServerJdo jdoGetjmsServer_(OracleAppJMSDestinationJdo jdo) {
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) return jdo.jmsServer_;
      int inheritedId = jdoInheritedFieldCount + 2;
      if (sm.isLoaded(jdo, inheritedId)) return jdo.jmsServer_;
      return (OracleAppJMSServerJdo) sm.getObjectField(jdo, inheritedId, jdo.jmsServer_);
   }
   public static final void jdoSetjmsServer_(OracleAppJMSDestinationJdo jdo, OracleAppJMSServerJdo newValue) {
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.jmsServer_ = newValue;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.jmsServer_, newValue);
   }
   
   public static final String jdoGetlocation_(OracleAppJMSDestinationJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.location_;
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) return jdo.location_;
      int inheritedId = jdoInheritedFieldCount + 3;
      if (sm.isLoaded(jdo, inheritedId)) return jdo.location_;
      return (String) sm.getStringField(jdo, inheritedId, jdo.location_);
   }
   public static final void jdoSetlocation_(OracleAppJMSDestinationJdo jdo, String newValue) {
      if (jdo.jdoFlags == 0) {
         jdo.location_ = newValue;
         return;
      }
      javax.jdo.spi.StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.location_ = newValue;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.location_, newValue);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      // jdoPreSerialize runs before default serialization so the state manager can prepare the
      // managed fields first.
      this.jdoPreSerialize();
      stream.defaultWriteObject();
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
   }





// ----------------------------------------------------------------------------
// [END] Class Registration Methods
// ----------------------------------------------------------------------------
}
