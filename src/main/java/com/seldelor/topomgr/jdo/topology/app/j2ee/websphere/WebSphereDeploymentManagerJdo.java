/*
 * Stores, finds and reconciles deployment-manager model objects as JDO-persisted records. The
 * class declares no persistent fields of its own and relies on the WebSphereServerJdo chain for
 * every stored value. A persist request first computes guids for the incoming object and, when
 * enabled, merges several matching master records into one durable record. It then persists the
 * parent and either creates a record, refreshes an existing one, or morphs a superclass record
 * into this class. All changes collect in a JdoUpdateMap that is written out at the end. Lookups
 * check that map's pending records before the store, matching either by guid or by the key sets
 * name plus node, or address space.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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

import kodo.runtime.KodoPersistenceManager;

/*
 * Jdo for a WebSphereDeploymentManager object.
 */
public class WebSphereDeploymentManagerJdo extends WebSphereServerJdo implements PersistenceCapable, WebSphereDeploymentManager {

  private static Logger log_ = LogFactory.getLogger(WebSphereDeploymentManagerJdo.class);

 /** the fully qualified name of the associated model class. */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager";

  /**
   * Number of managed fields declared up the superclass chain. Field numbers below it belong to
   * the superclass; because this class adds none, no number at or above it is valid here.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Class objects cached by the static initializer, so classForName resolves each name once.
   */
  static Class webSphereServerJdoClass;
  static Class webSphereDeploymentManagerJdoClass;
  private static final long serialVersionUID;

  static {

    // Fixed so that serialized instances stay readable as long as the class shape is compatible.
    serialVersionUID = -2386634335308491019L;

    ////////////////////////////////////////////////////
    //////////// JDO IMPLEMENTATION //////////////////////
    jdoInheritedFieldCount = WebSphereServerJdo.jdoGetManagedFieldCount();
    // The persistence-capable superclass passed to JDOImplHelper must be the direct superclass,
    // which is why WebSphereServerJdo is named here.
    jdoPersistenceCapableSuperclass =
                webSphereServerJdoClass != null ? webSphereServerJdoClass :
                (webSphereServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"));
    // Empty arrays: this class registers zero fields of its own, matching jdoGetManagedFieldCount
    // adding 0.
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    // Registers this class, its empty field metadata, its superclass and a prototype built by the
    // no-arg constructor, so JDO can create instances through jdoNewInstance without reflection.
    JDOImplHelper.registerClass(webSphereDeploymentManagerJdoClass != null ? webSphereDeploymentManagerJdoClass :
                                (webSphereDeploymentManagerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo")),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new WebSphereDeploymentManagerJdo());
    //////////////////////////////////////////////////
  }

  // Begin WebSphereDeploymentManager object interface

  public String getClassName() {
      return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager";
  }

  /**
   * Builds a fresh record for the context's version. A null guid is replaced by a newly generated
   * one, and auditing fields record the session user, or system when there is no regular user.
   */
  public WebSphereDeploymentManagerJdo(Guid guid, TopologyActionContext ctx) {
      try {
          if (guid == null) {
              setGuid(constructGuid(IdGenerator.generateUniqueId()));
          } else {
              setGuid(guid);
          }
          // The primary key combines the guid with the context version, so the guid must already
          // be set when this runs.
          setPk(constructPk(getGuid(), ctx.getVersion()));
          setVersion(ctx.getVersion());
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          setDeleted(false);
          // Only a session that reports a regular user is named as creator; a missing session and
          // non-regular sessions both fall back to system.
          if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
              setCreatedBy(ctx.getSessionContext().getUserName());
          } else {
              setCreatedBy("system");
          }
          // A new record starts with its last modifier equal to its creator and a timestamp of now
          // in milliseconds.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis());

          // Set the priority attribute list.
          setAttrPrioCache();
      } catch (Exception ex) {
          // Failures are logged and swallowed, so construction never throws. A failing step leaves
          // every later setter in this block unapplied.
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
  }

  /**
   * Used by JDO registration and jdoNewInstance; it sets only the priority cache, and the state
   * manager fills fields later.
   */
  public WebSphereDeploymentManagerJdo() {
    // Set the priority attribute list.
    setAttrPrioCache();
  }

  /**
   * Returns every stored record of this class for the context's version; excludeSubclass controls
   * whether subclass records are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WebSphereDeploymentManagerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but further limited to the request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(WebSphereDeploymentManagerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the generic collection of this class's records for the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
      gcJdo(WebSphereDeploymentManagerJdo.class, ctx.getVersion(), ctx);
  }

 /**
  * Returns the superclass attribute map unchanged, since this class has no attributes of its own
  * to add.
  */
 public Map getAllAttributes() {
	  Map m = super.getAllAttributes();
	  
   return m;
 }

 /**
  * Builds the display name from the name attribute, falling back
  * to the naming rules when it is not set.
  */
 public String generateDisplayName() throws AttributeNotSetException {
     log_.debug("generateDisplayName() start"); 
     String name = "";
     String value = "";
     boolean attrNotSet = false;
     log_.debug("temporary hack");
     boolean disabled = false;
     disabled = false;
     if (hasName()) {
         // String concatenation turns a null name into the text null. Therefore only an unset or
         // empty name reaches the naming rules.
         value = ""+getName();
     } else {
         attrNotSet = true;
     }
     // With disabled fixed at false, the fallback depends only on whether name is set and
     // non-empty.
     if (disabled || attrNotSet || (value == null) || value.equals("")) {
         log_.debug("attribute name not set");

        // The rules run as a chain, each returning the next rule's result when one of its parts is
        // missing: node:name, then addressSpace, then parent:name, then primarySAP:keyName, then
        // managedSystemName.
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals(""))
        {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            // An empty result means every rule in the chain failed, so no display name exists.
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
     } else {
         name = name+value;
     }
    // The same purifyString(…,192) call is applied to key values in getJdoKeys and sameJdoTest, so
    // names and keys are compared in matching form.
    return purifyString(name,192);
 }

    /**
     * Builds the node's display name and this name joined by a colon. For example, node display
     * name nodeA and name dmgr give nodeA:dmgr. If either part is missing, it returns
     * generateDisplayNameWithNamingRule1's result and discards the partial name.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasNode()) {
            // The node's own generateDisplayName may throw AttributeNotSetException, which
            // propagates out of the whole chain instead of triggering the fallback.
            value = "" + ((BaseJdo) getNode()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // Since disabled stays false, only the final else branch can append the value.
        if(disabled && !disabledExist)
            log_.debug("attribute node is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute node not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }  
        else name = name + value;

        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }  
        else name = name + ":"  + value;
        
        return name;
    }

    /**
     * Uses the address space text alone, for example addressSpace as1 gives as1; if it is unset or
     * empty, rule 2 decides.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasAddressSpace()) {
            value = "" + getAddressSpace();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute addressSpace is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute addressSpace not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }  
        else name = name + value;

        return name;
    }

    /**
     * Joins the parent's display name and this name with a colon, for example parentX:dmgr. If
     * either part is missing, rule 3's result is returned.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            // A failure inside the parent's own naming propagates rather than falling back.
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute parent is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }  
        else name = name + value;

        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }  
        else name = name + ":"  + value;
        
        return name;
    }


    /**
     * Joins the primary service access point's display name and keyName with a colon. If either
     * part is missing, rule 4's result is returned.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasPrimarySAP()) {
            value = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute primarySAP is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        }  
        else name = name + value;

        disabled = false;
        if (hasKeyName()) {
            value = "" + getKeyName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute keyName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        }  
        else name = name + ":"  + value;
        
        return name;
    }

    /**
     * Last rule in the chain: uses managedSystemName alone, or returns an empty string. That empty
     * string makes generateDisplayName throw AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            // Logged at info level only; the empty name is reported to the caller through the
            // exception raised in generateDisplayName.
            log_.info("unexpected error: cannot generate displayName");
        }  
        else name = name + value;
        
        return name;
    }

 /**
  * Convenience entry that starts a fresh source-token map, so token-to-guid results are not
  * visible to the caller.
  */
 public static WebSphereDeploymentManagerJdo persistJdo(WebSphereDeploymentManager obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, TopologyActionContext)");

     WebSphereDeploymentManagerJdo returnValue = null;
     returnValue = persistJdo(obj, new HashMap(), ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, TopologyActionContext)");
     return returnValue;
 }

 /**
  * Top-level persist. It computes guids, optionally merges duplicate masters, persists the object
  * graph into an update map, writes that map and, when guid aliasing is on, refreshes the guid
  * table over a JDBC connection.
  */
 public static WebSphereDeploymentManagerJdo persistJdo(WebSphereDeploymentManager obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, Map, TopologyActionContext)");

     // computeGuidResults also fills dependencyMap. Despite its name, guidMap is a List, from
     // which getGuidResult later picks this object's GuidResult.
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;

     JdoUpdateMap updateMap = new JdoUpdateMap();
     try
     {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // do merge if necessary
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
          // Merging happens only when the computed guids point at more than one existing master
          // record. Zero or one master leaves the stored data as it is.
          List masterGuids = getGuidMasters(obj, guidMap);
          if(masterGuids != null && masterGuids.size()>1) // the guid is matching to more than one master ci
          {
              ArrayList masterJdos = new ArrayList();
              for(int i=0; i<masterGuids.size(); i++)
              {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // Indexed add keeps masterJdos aligned with masterGuids; a guid with no stored
                  // record yields a null entry.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              // When no durable master can be determined, the merge step is skipped entirely and
              // the masters stay separate.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if(durableJdo != null) {
              // The durable record is taken out of the list so it is never merged into itself.
              masterJdos.remove(durableJdo);

              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Moves the durable guid to the front of this object's guid list. For example, [g2,
              // g1, g3] with durable g1 becomes [g1, g2, g3].
              guids.remove(durableGuid);
              guids.add(0, durableGuid);
              // merge master cis to durable master CI
              for(int i=0; i<masterJdos.size(); i++)
              {
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  // Null entries from guids without a stored record are skipped.
                  if(transientJdo != null)
                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
              }
          }
      }
      // Correlation runs after any merge, so it sees the reordered guid list.
      if(props.getTopomgrGuidAliasing())
        correlateGuids(guidMap, ctx.getVersion());
     } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Any failure, including runtime errors, surfaces as MissingKeyException, and nothing is
      // persisted from a partial guid list.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }
     // A new processedObjs set per top-level call tracks the objects handled during this one
     // persist.
     WebSphereDeploymentManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
     // Writes every queued update, including merges, before the guid table is touched.
     updatePersistentStore(updateMap, ctx, stknGuidMap);
     
     // update the guid_ table after creating the topology object
     log_.debug("Updating GUIDs");
     if(props.getTopomgrGuidAliasing())
     {
        // Requires the context's persistence manager to be a KodoPersistenceManager; any other
        // type fails this cast with ClassCastException.
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try
        {
          updateGuids(guidMap, conn);
        }
        finally
        {
         try
         {
          // The connection is closed even when updateGuids throws. A close failure is only logged,
          // while an updateGuids failure still propagates.
          conn.close();
         }
         catch (Exception ex)
         {
          log_.error("Unexpected error", ex);
         }
        }
   }
   log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, Map, TopologyActionContext)");
    return jdo;
 }

 /**
  * Recursive persist shared by the public entries. It records the object and its parent in
  * updateMap and stknGuidMap, then returns the record found for the object after all queued
  * changes.
  */
 public static WebSphereDeploymentManagerJdo persistJdo(WebSphereDeploymentManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

     String attrPriosFromDb = null;
     try {
     // The parent is handled first, so its record is already queued when this object's references
     // are updated.
     if (obj.hasParent()) {
         persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
     }
     } catch (AttributeNotSetException ex) {
      // A parent that lacks a needed attribute is logged and skipped, and this object is persisted
      // anyway. A guid clash with the parent aborts the call.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
     }

     ctx.getAuditLog();
     ctx.getPersistenceManager();

     BaseJdo existingJdo;
     // Looks in pending updates by top guid first, then in the store by master guid.
     existingJdo = findJdo(obj, guidMap, ctx, updateMap);

     if (existingJdo == null) {
         // A new record takes the object's top guid; without one there is nothing to key it on, so
         // MissingKeyException ends the call.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
          throw new MissingKeyException();
         }

         WebSphereDeploymentManagerJdo jdo = new WebSphereDeploymentManagerJdo(masterGuid, ctx);
         try {
          // stknGuidMap maps each source token to a single Guid. Objects without a token share one
          // key whose value is a Set of guids, so readers must handle both value types.
          if(obj.hasSourceToken())
          {
            stknGuidMap.put(obj.getSourceToken(),masterGuid);
          }
          else
          {
           if(stknGuidMap.containsKey(""))
           {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // The set is changed in place, so removing and re-putting it leaves the same mapping.
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
           }
           else
           {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
           }
          }
         } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Queued before updateJdoByObj, so nested lookups over updateMap's pending records find
         // this new record instead of creating a second one.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try {
          // attrPriosFromDb is still null here because a new record has no stored prioritization.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
         }
     } else {
         // A no-op entry puts the existing record into updateMap, so later lookups in this run
         // find it among pending records.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // Check the prioritization column.
         if(existingJdo != null && existingJdo.hasAttrPrios()) {
          // Get the prioritization information from the database object.
          attrPriosFromDb = existingJdo.getAttrPrios();

          if (attrPriosFromDb != null) {
           log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
         }

         try {
             if(obj.hasSourceToken())
                      stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                    else
                     {
                       if(stknGuidMap.containsKey(""))
                       {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                       }
                         else
                       {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                       }
                     }
         } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // A soft-deleted record that is persisted again is undeleted through a queued field
         // update.
         if (existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         // A numerically smaller priority wins. For example, request priority 2 against stored
         // priority 5 queues an update to 2, while 7 against 5 changes nothing.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // Three cases: the existing record is this class or a subclass and is updated in place;
         // it is a superclass and is morphed into this class; or it is unrelated and only an error
         // is logged.
         if (WebSphereDeploymentManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
             try {
              ((WebSphereDeploymentManagerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
             }

             // The run id is refreshed only when it differs, which avoids queuing a redundant
             // update.
             if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
             }
         // need to morph actual object
         } else if (existingJdo.getClass().isAssignableFrom(WebSphereDeploymentManagerJdo.class)) {
             // Builds a replacement of this class with the same guid and primary key, copies the
             // superclass fields into it, then swaps it in through morphJdo before applying the
             // incoming values.
             log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
             WebSphereDeploymentManagerJdo jdo;
             try {
              jdo = new WebSphereDeploymentManagerJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
             } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
             }
             // Copy comes before morph so the replacement already holds the old values when it
             // takes the old record's place.
             existingJdo.copyJdo(jdo, updateMap);
             morphJdo(existingJdo, jdo, updateMap);
             try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
             }
         } else {
          try {
           // No update is made for an unrelated class. The final lookup then returns that record,
           // the cast fails, and the caller receives GuidExistsException.
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
            existingJdo.getGuid().toString(),
            "WebSphereDeploymentManagerJdo",
            existingJdo.getClass().getName()
           }));
          } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
         }
     }
     WebSphereDeploymentManagerJdo objToReturn = null;
     BaseJdo bjdo = null;
     try {
         // Looks the object up again after all queued changes, so a morphed or newly created
         // record is what gets returned.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (WebSphereDeploymentManagerJdo) bjdo;
     } catch (ClassCastException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {
          bjdo.getGuid();
          // This GuidExistsException is caught by the catch below, logged and rethrown, so it
          // reaches the caller.
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         }
         catch (AttributeNotSetException iex)
         {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         }
         catch (GuidExistsException iex)
         {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
         }

    }
     // When no matching record is found, findJdoTest runs so that sameJdoTest logs which key
     // attribute differs, and null is returned.
     if (objToReturn == null || !(objToReturn instanceof WebSphereDeploymentManagerJdo)) {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "WebSphereDeploymentManagerJdo" }));
     }
     return objToReturn;
 }


 /**
  * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
  */
 public static WebSphereDeploymentManagerJdo persistJdo3(WebSphereDeploymentManager obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, TopologyActionContext, Map");

     WebSphereDeploymentManagerJdo returnValue = null;
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager, TopologyActionContext, Map");
     return returnValue;
 }


 /**
  * Returns null when the object carries no guid or a null guid; otherwise it looks up the stored
  * record by that guid.
  */
 public static BaseJdo getJdoByGuid(WebSphereDeploymentManager obj, TopologyActionContext ctx) {
     try {
         if (!obj.hasGuid())
          return null;
         else if(obj.getGuid() == null)
          return null;
         return getJdoByGuid(obj.getGuid(), ctx);
     } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
     }
 }


 /**
  * Resolves the object's master guid and loads that record. Guid computation or lookup failures
  * return null.
  */
 public static BaseJdo getJdo(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;

     try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
     }

     Guid masterGuid = getMasterGuid(guidMap,obj);
     if (masterGuid == null) {
         // A missing master guid with a present top guid means the object is keyed but not yet
         // stored, so null is returned; with no top guid either, the object cannot be keyed at
         // all.
         if(getTopGuid(guidMap,obj) == null)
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
 * Finds the record for an object whose guids are already computed. Pending records matching the
 * top guid take precedence over a store lookup by master guid.
 */
public static BaseJdo findJdo(WebSphereDeploymentManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // search the pending updates for a jdo with this GUID
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          try
          {
           // Matches on guid alone, whatever the record's class, which is why the persist path
           // must check the class afterwards.
           if(j.getGuid().equals(guid))
           {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
          }
         }
         catch (AttributeNotSetException ex) {
             // A pending record without a guid is logged and skipped, and the search goes on.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
    }
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
}


 /**
  * Tries a match by this class's key attributes, then the superclass search. MissingKeyException
  * is thrown only when both searches throw it; if only one does, its failure yields null or the
  * other's result.
  */
 public static BaseJdo findJdo(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     boolean missingKey = false;
     try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
       return jdo;
     } catch (MissingKeyException mkex) {
         missingKey = true;
     }
     try {
         return WebSphereServerJdo.findJdo(obj, ctx, updateMap);
     } catch (MissingKeyException mkex) {
         if (missingKey)
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager");
         else
          return null;
     }
 }

 /**
  * Matches pending records of this class by key attributes, then falls back to the guid-based
  * getJdo. The key map is built once and reused for every candidate.
  */
 public static BaseJdo findSpecificJdo(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     Map objKeys = null;

     try {

     Set updatedJdos = updateMap.getJdos();

     objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
              BaseJdo j = (BaseJdo)iter.next();
              if (j instanceof WebSphereDeploymentManagerJdo) {
                  if ( ((WebSphereDeploymentManagerJdo) j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                      return j;
                  }
              }
          }

          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
     } finally {
        // The key map is cleared on every exit, including exceptions, so the node record it may
        // hold is released.
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
     }
      return null;
 }

 /**
  * Diagnostic twin of findJdo that compares attributes through sameJdoTest, which logs each
  * mismatch.
  */
 public static BaseJdo findJdoTest(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
     if (jdo != null)
      return jdo;
     else
      return WebSphereServerJdo.findJdoTest(obj, ctx, updateMap);
 }
 /**
  * Same search as findSpecificJdo, but attributes are read straight from the object on each
  * comparison instead of from a prebuilt key map.
  */
 public static BaseJdo findSpecificJdoTest(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
     Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof WebSphereDeploymentManager) {
              if ( ((WebSphereDeploymentManagerJdo) j).sameJdoTest(obj, ctx, updateMap) ) {
                  return j;
              }
          }
      }
   BaseJdo jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null)
      return jdo;
     else
      return null;
 }

    /**
     * Two key sets decide identity: name plus node, or addressSpace alone. A key missing from
     * objKeys counts as a mismatch for its set. For example, matching name and node return true
     * without checking addressSpace.
     */
    public boolean sameJdo(WebSphereDeploymentManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if(!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // The stored side goes through findLatestValue with updateMap, so the comparison
                // reflects the value as of this run's queued changes.
                String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(!notSame) {
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("node");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereServerJdo.jdoGetnode_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if(!notSame) {
            return true;
        }
        // Reset so that a failure of the first key set does not affect the addressSpace check.
        notSame = false;

        if(!notSame) {
            if (objKeys.get("addressSpace") != null) {
                String objVal = (String) objKeys.get("addressSpace");
                String jdoVal = (String) findLatestValue(this, "addressSpace", WebSphereServerJdo.jdoGetaddressSpace_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Like sameJdo, but an attribute the object does not have leaves notSame unchanged. An object
     * with neither name nor node therefore matches on the first key set. Each mismatch is logged
     * with a stack trace.
     */
    public boolean sameJdoTest(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if(!notSame) {
            try {
                if(obj.hasName()) {
                    String objVal = purifyString(obj.getName(),192);
                    String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                 new Object [] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                              jdoVal, objVal }), new Exception()); }
                }
            } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager", "name" }), new Exception());
             notSame = true;
            }
        }

        try {
            if (!notSame) {
                if (obj.hasNode()) {
                    // Resolves the node to its own record before comparing; a MissingKeyException
                    // from that lookup propagates out of this method.
                    BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereServerJdo.jdoGetnode_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object []
                                {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                                jdoVal,
                                objVal
                            }),
                        new Exception());
                    }
                }
            }
       } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager", "node"}),
                new Exception());
            notSame = true;
       }


            if(!notSame) {
                return true;
            }
        notSame = false;

        if(!notSame) {
            try {
                if(obj.hasAddressSpace()) {
                    String objVal = purifyString(obj.getAddressSpace(),192);
                    String jdoVal = (String) findLatestValue(this, "addressSpace", WebSphereServerJdo.jdoGetaddressSpace_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                 new Object [] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                              jdoVal, objVal }), new Exception()); }
                }
            } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager", "addressSpace" }), new Exception());
             notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Collects up to three key values, name, node record and addressSpace, for sameJdo. Attributes
     * that are unset or fail to resolve are logged and left out, which sameJdo then treats as a
     * mismatch.
     */
    public static Map getJdoKeys(WebSphereDeploymentManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if(obj.hasName()) {
                keys.put("name", purifyString(obj.getName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {
                    "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                "name"
            }), new Exception());
        }

        try {
            if(obj.hasNode()) {
                // The node is stored as its resolved record, not the model object, so sameJdo can
                // compare records with jdoCompare.
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {
                    "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                "node"
            }), new Exception());
        } catch (MissingKeyException mkex) {
            // An unresolvable node is logged and omitted instead of failing the whole key map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if(obj.hasAddressSpace()) {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {
                    "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
                "addressSpace"
            }), new Exception());
        }

        return keys;
    }

    /**
     * Similarity uses two sets: primary service access point plus keyName, or managedSystemName
     * alone. A null on either side fails that set, and a null argument is never similar.
     */
    public boolean similarJdo(WebSphereDeploymentManagerJdo obj) {
        if (obj == null) {
         return false;
        }
        boolean notSimilar = false;

        if(!notSimilar) {
            if(AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null) {
                // Primary service access points are compared through their own similarJdo, not by
                // identity.
                if(!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) {
            if(AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
                if(!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) {
            return true;
        }
        notSimilar = false;

        if(!notSimilar) {
            if(AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
                if(!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) {
            return true;
        }
        return false;
    }

 /**
  * Applies the incoming object's values to this record. It first settles the object's bidi format,
  * then hands off to the superclass update, which receives the same arguments.
  */
 public void updateJdoByObj(WebSphereDeploymentManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Registers this model class name in updateMap's class name list for the current update.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager");

    // Get the mssGuid for the attribute list creation.
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Without apc_, the data source id keeps its default of -99999 and the stored-priority map
    // stays empty.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

     // An object already in processedObjs is not updated again in this run.
     if (processedObjs.contains(obj)) return;
     try {
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;

         // Precedence of bidi format: the format stored on this record, then the object's own flag
         // and format, then the request context's format.
         if ( this.hasBidiFormat() ) {
             bidiFormat = this.getBidiFormat();
         }

         if ( obj.hasBidiFlag() ) {
             int bidiFlag = obj.getBidiFlag();
             // Flag 2 takes the object's own format, flag 1 tries automatic detection, and flags 3
             // or 4 stop the lookup with transform off. Each applies only when this record has no
             // stored format, and any other value falls through to the context.
             if ( bidiFlag == 2 ) {
                 endLookup = true;
                 if ( bidiFormat == null && obj.hasBidiFormat() ) {
                     bidiFormat = obj.getBidiFormat();
                 }
             } else if ( bidiFlag == 1 ) {
                 endLookup = true;
                 if ( bidiFormat == null ) {
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                 }
             } else if (bidiFlag == 3 || bidiFlag == 4) {
                 endLookup = true;
                 bidiTransform = false;
             }
         }

         // Without a flag decision, a null request-context format turns transform off; otherwise
         // the context format fills a still-missing format.
         if (!endLookup) {
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

             if (ctxBidiFormat == null) {
                 bidiTransform = false;
             } else if ( bidiFormat == null ) {
                 bidiFormat = ctxBidiFormat;
             }
        }

         // Only a format that passes verification is written back to the incoming object;
         // otherwise the object's format is cleared to null.
         if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
             obj.setBidiFormat(bidiFormat);
         } else {
             obj.setBidiFormat(null);
         }

             log_.debug("Prioritization: updateJdoByObj calling super update.");
             super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

     } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged, and any other
      // exception becomes a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
     }
 }

    /**
     * The superclass copies all inherited fields; this class has none of its own to add. A target
     * of another class is logged after that copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebSphereDeploymentManagerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
        }
        WebSphereDeploymentManagerJdo jdo = (WebSphereDeploymentManagerJdo) copyToJdo;
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring a record only clears its deleted state; references are left untouched.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap returns an empty result without comparing again, which
        // stops repeated comparison of the same two records through cyclic references.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            WebSphereDeploymentManagerJdo obj = (WebSphereDeploymentManagerJdo)o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo, applied to the merge-oriented comparison.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            WebSphereDeploymentManagerJdo obj = (WebSphereDeploymentManagerJdo)o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }

    /**
     * JDOQL query for a record with this guid in any version other than 0. For example, a guid
     * stored only at version 0 returns false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
            WebSphereDeploymentManagerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * @param className
     * @return the Class for the specified className
     */
    static Class classForName(String className) {
        // ClassNotFoundException becomes NoClassDefFoundError, so a missing class fails static
        // initialization with an Error.
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*
     * The implementation of the PersistenceCapable interface
     */

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        // A new instance bound to the state manager is marked LOAD_REQUIRED, so its fields are
        // loaded on first access; key fields come from the object id.
        WebSphereDeploymentManagerJdo jdo = new WebSphereDeploymentManagerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        WebSphereDeploymentManagerJdo jdo = new WebSphereDeploymentManagerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }


    /**
     * Adds zero own fields to the superclass count, which must stay in step with the empty
     * jdoFieldNames array.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0
        + WebSphereServerJdo.jdoGetManagedFieldCount()
        ;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Numbers below the inherited count go to the superclass. For example, if it manages 40
        // fields, 0 to 39 are delegated and 40 or more throw.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Each number is handled by jdoReplaceField in array order, so one invalid number stops the
     * loop at that point.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(WebSphereDeploymentManagerJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
            WebSphereDeploymentManagerJdo jdo = (WebSphereDeploymentManagerJdo)other;
            // Copying is allowed only between instances managed by the same non-null state
            // manager.
            if (jdo.jdoStateManager != jdoStateManager) {
                throw new IllegalArgumentException();
            }
            if (jdoStateManager == null) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < fieldNumbers.length; i++) {
                jdoCopyField(jdo, fieldNumbers[i]);
            }
    }

  /*
   * Serialization hooks for the JDO enhanced instance state.
   */
  private void writeObject(java.io.ObjectOutputStream s)
          throws IOException {
      // jdoPreSerialize runs before the default write so the state manager can load any unloaded
      // fields into the instance first.
      this.jdoPreSerialize();
      s.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream s)
          throws IOException, ClassNotFoundException {
      s.defaultReadObject();
  }
}
