package com.seldelor.topomgr.jdo.topology.app.web.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * JDO class definition for OracleAppHTTPServer.
 *
 */
public class OracleAppHTTPServerJdo extends ApacheServerJdo implements PersistenceCapable, OracleAppHTTPServer {
    private static final long serialVersionUID = 5303148235372911115L;

    /**
     * Logger
     */
    private static Logger log_ = LogFactory.getLogger(OracleAppHTTPServerJdo.class);

    /**
     * Argument class name string
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer";
    /**
     * Attribute processManager
     */
    public OracleAppProcessManagerJdo processManager_;
    /**
     * Attribute cluster
     */
    public OracleAppClusterJdo cluster_;

    /**
     * Read once, at class initialisation, from the superclass count. Every absolute field number
     * this class hands to the state manager is this value plus 0 or 1.
     */
    private static int jdoInheritedFieldCount = ApacheServerJdo.jdoGetManagedFieldCount();
    static private String[] jdoFieldNames;
    static private Class[] jdoFieldTypes;
    static private byte[] jdoFieldFlags;
    static private Class jdoPersistenceCapableSuperclass;
    static Class apacheServerJdoClass;
    static Class oracleAppClusterJdoClass;
    static Class oracleAppProcessManagerJdoClass;
    static Class oracleAppHTTPServerJdoClass;

    static {
        // The persistence-capable superclass is recorded so field numbering continues from
        // ApacheServerJdo's fields.
        jdoPersistenceCapableSuperclass =
                (apacheServerJdoClass != null) ?
                apacheServerJdoClass : (apacheServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo"));
        // The order of this array sets each field's own index: cluster_ is 0 and processManager_
        // is 1. The switch cases in jdoReplaceField, jdoProvideField and jdoCopyField use the same
        // numbers, as do the +0 and +1 offsets in the static accessors. Reordering or adding a
        // name means changing all of them together.
        jdoFieldNames = new String[]
        {
            "cluster_",
            "processManager_"
        };
        // Types are listed in the same order as jdoFieldNames: cluster first, then process
        // manager.
        jdoFieldTypes = new Class[]
        {
            (oracleAppClusterJdoClass != null) ?
            oracleAppClusterJdoClass : (oracleAppClusterJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo")),
            (oracleAppProcessManagerJdoClass != null) ?
            oracleAppProcessManagerJdoClass : (oracleAppProcessManagerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo"))
        };
        // One flag byte per field, in the same order as jdoFieldNames and jdoFieldTypes.
        jdoFieldFlags = new byte[]
        {
            26
            ,
            26
        };
        // Registering passes a prototype made with the no-argument constructor, so
        // setAttrPrioCache runs during class initialisation. The prototype also serves as the
        // factory behind jdoNewInstance.
        JDOImplHelper.registerClass(oracleAppHTTPServerJdoClass != null ? oracleAppHTTPServerJdoClass : (oracleAppHTTPServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new OracleAppHTTPServerJdo());
    }

    /**
     * Returns the name of the model class this JDO represents.
     *
     * @return String
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer";
    }

    /**
     * Constructor - Sets PK, RunId, Priority, marked not deleted,
     * sets CreatedBy, LastModifiedBy and LastModifiedTime retrieved from context
     *
     * @param guid Globally Unique Identifier for this JDO.
     * @param ctx  Context information (such as RunId and Priority) associated
     *             with the calling action.
     */
    public OracleAppHTTPServerJdo(Guid guid, TopologyActionContext ctx) {
        // Every failure, including a null ctx, is logged and swallowed, so the constructor always
        // returns. Attributes set before the failure stay set.
        try {
            // Generate the GUID
            if (guid == null) {
                // A null guid gets a newly generated unique id; otherwise the given guid is kept
                // as is.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk is built from the guid and the context version, so the guid has to be set
            // first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The user name is recorded only for a regular user session; otherwise the creator is
            // "system".
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // A new object starts with the same last modifier as its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * A no argument constructor is needed for JDO state management.
     */
    public OracleAppHTTPServerJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Gets the object stored in the processManager field.
     *
     * @return The object stored in the processManager field
     * @exception AttributeNotSetException if the processManager field is unset
     */
    public OracleAppProcessManager getProcessManager()
    throws AttributeNotSetException {
        // An unset relationship throws instead of returning null; use hasProcessManager to test
        // first.
        if (jdoGetprocessManager_ (this)== null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprocessManager_ (this);
    }

    /**
     * Sets the object stored in the processManager field.
     *
     * @param processManager The object to be stored in the processManager field
     */
    public void setProcessManager(OracleAppProcessManager processManager)
    {
        // Only jdo instances are accepted; any other OracleAppProcessManager implementation fails
        // the cast.
        jdoSetprocessManager_ (this,(OracleAppProcessManagerJdo) processManager);
    }

    /**
     * Tests whether the processManager field has been set.
     *
     * @return boolean true if the field is set, false if it is not
     */
    public boolean hasProcessManager()
    {
        return jdoGetprocessManager_ (this)!= null;
    }

    /**
     * Gets the object stored in the cluster field.
     *
     * @return The object stored in the cluster field
     * @exception AttributeNotSetException if the cluster field is unset
     */
    public OracleAppCluster getCluster()
    throws AttributeNotSetException {
        if (jdoGetcluster_ (this)== null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcluster_ (this);
    }

    /**
     * Sets the object stored in the cluster field.
     *
     * @param cluster The object to be stored in the cluster field
     */
    public void setCluster(OracleAppCluster cluster)
    {
        // Only OracleAppClusterJdo instances are accepted; other implementations fail the cast.
        jdoSetcluster_ (this,(OracleAppClusterJdo) cluster);
    }

    /**
     * Tests whether the cluster field has been set.
     *
     * @return boolean true if the field is set, false if it is not
     */
    public boolean hasCluster()
    {
        return jdoGetcluster_ (this)!= null;
    }

    /**
     * Return all OracleAppHTTPServerJdos
     *
     * @param ctx TopologyActionContext.
     *
     * @return complete Collection of all OracleAppHTTPServerJdos.  If excludeSubclass
     *         is false results may also include subclasses.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppHTTPServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return OracleAppHTTPServerJdos in a given run.
     *
     * @param ctx TopologyActionContext.
     *
     * @return complete Collection of OracleAppHTTPServerJdos in a given run.  If excludeSubclass
     *         is false results may also include subclasses.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppHTTPServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collector for OracleAppHTTPServerJdos of the context's version.
     */
    public static void gcJdo(final TopologyActionContext ctx) {
        gcJdo(OracleAppHTTPServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Collect and return all attribute values that are set
     * (including and values set in this object's superclasses)
     *
     * @return Map of all the set values with attribute names as keys and values
     *         as values.
     */
    public Map getAllAttributes() {
        // Get all the instance values from the superclass
        final Map attributes = super.getAllAttributes();

        // Only relationships that are set are added, under the names "processManager" and
        // "cluster" without the trailing underscore.
        try {
            if (hasProcessManager()) {
                attributes.put("processManager", getProcessManager());
            }
        } catch (AttributeNotSetException ex) {
            // This should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCluster()) {
                attributes.put("cluster", getCluster());
            }
        } catch (AttributeNotSetException ex) {
            // This should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
    * <p>Generate the displayName for this object from name and primarySAP,
    * falling back to the secondary naming rules.</p>
    *
    * <p>The result is limited to 192 characters.
    *
    * @return displayName If OK, the generated displayName.
    * @exception AttributeNotSetException Throws AttributeNotSetException if no naming rule yields a non-empty name.</p>
    */
    public String generateDisplayName() throws AttributeNotSetException {
          // Rule order: name followed by ":" and primarySAP's display name. When either part is
          // missing or empty, the name from generateDisplayNameWithNamingRule0 is used instead.
          // Example: name "ohs" with a primary SAP shown as "host:7777" gives "ohs:host:7777".
          log_.debug("generateDisplayName() start");
          String name="";
          String text="";
          boolean attrNotSet = false;
          log_.debug("temporary hack");
          boolean disabled = false;
          disabled = false;
          if(hasName()) {
          text+=""+getName();
          }
          else {
              attrNotSet = true;
          }
          if(!attrNotSet && (text!=null) && !(text.equals(""))) {
          name+=text;

          disabled = false;
          if(hasPrimarySAP()) {
              text=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
          }
          else {
              attrNotSet = true;
          }
          if(!attrNotSet && (text!=null) && !(text.equals(""))) {
          name+=":"+text;
          }
          else {
          log_.debug("attribute primarySAP not set");
          // The partly built name is discarded; only the fallback rule's result is used.
          name = generateDisplayNameWithNamingRule0();
          if(name==null||name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
          }
          }
          else {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if(name==null||name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
          }
   // purifyString is applied with 192 as the limit after the rule chain has produced a non-empty
   // name.
   return purifyString(name, 192);
  }

    /**
    * <p>Sub helper method that implements a secondary naming rule for this object
    * from primarySAP and keyName, falling back to the next rule.</p>
    *
    * @return name If OK, the generated name.
    * @exception AttributeNotSetException if a required attribute cannot be read.
    */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

      // Builds primarySAP's display name, then ":", then keyName. If either is missing or empty,
      // it returns generateDisplayNameWithNamingRule1's result instead.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name="";
      String text="";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if(hasPrimarySAP()) {
          text+=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
      }
      else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute primarySAP is disabled and not set");
      }
      else {
          if((disabled && disabledExist) || attrNotSet  || (text==null) || (text.equals(""))) {
              log_.debug("attribute primarySAP not set or null value");

              name = generateDisplayNameWithNamingRule1();
              log_.debug("name0=" + name);
              return name;
          }
          else {
              name+=text;
          }
      }

      disabled = false;
      if(hasKeyName()) {
          text=""+getKeyName();
      }
      else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute keyName is disabled and not set");
      }
      else {
          if((disabled && disabledExist) || attrNotSet  || (text==null) || (text.equals(""))) {
              log_.debug("attribute keyName not set or null value");

              name = generateDisplayNameWithNamingRule1();
              log_.debug("name0=" + name);
              return name;
          }
          else {
              name+=":"+text;
          }
      }

   return name;
  }

    /**
    * <p>Sub helper method that implements the last naming rule for this object
    * from managedSystemName.</p>
    *
    * @return name The generated name, or "" if managedSystemName is not set.
    * @exception AttributeNotSetException if a required attribute cannot be read.
    */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

      // Last rule: managedSystemName alone, or "" when it is missing or empty; the caller turns ""
      // into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name="";
      String text="";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if(hasManagedSystemName()) {
          text+=""+getManagedSystemName();
      }
      else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute managedSystemName is disabled and not set");
      }
      else {
          if((disabled && disabledExist) || attrNotSet  || (text==null) || (text.equals(""))) {
              log_.debug("attribute managedSystemName not set or null value");
              log_.info("unexpected error: cannot generate displayName");
          }
          else {
              name+=text;
          }
      }

   return name;
  }

    /**
     * Transforms an OracleAppHTTPServer object into a version specific persistable OracleAppHTTPServerJdo and persists
     *
     * @param obj OracleAppHTTPServer to be persisted.
     * @param ctx TopologyActionContext
     * @exception AccessException Component Configuration Database connection access error.
     * @return OracleAppHTTPServerJdo The persisted representation of the object obj.
     */
    public static OracleAppHTTPServerJdo persistJdo(OracleAppHTTPServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, TopologyActionContext)");
        OracleAppHTTPServerJdo returnValue = null;
        // A fresh map is used, so source-token results from this call do not reach the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Transforms an OracleAppHTTPServer object into a version specific persistable OracleAppHTTPServerJdo and persists
     *
     * @param obj OracleAppHTTPServer to be persisted.
     * @param ctx TopologyActionContext
     * @param stknGuidMap Map of guids
     * @exception AccessException Component Configuration Database connection access error.
     * @return OracleAppHTTPServerJdo The persisted representation of the object obj.
     */
    public static OracleAppHTTPServerJdo persistJdo(OracleAppHTTPServer obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        // Generate the "GUID MAP" from the naming utility
         JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap holds the naming utility's GuidResults for obj and its dependencies.
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // The merge runs only when both reconciliation settings are on, and only before obj's
            // own persist, so findJdo afterwards sees the merged state.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                    List masterGuids = getGuidMasters(obj, guidMap);
                    // Merging is needed only when naming resolved obj to two or more stored
                    // masters.
                    if (masterGuids != null && masterGuids.size() > 1) { // we have multiple masters to merge
                          ArrayList masterJdos = new ArrayList();
                          for (int i=0; i<masterGuids.size(); i++) {
                                Guid aMasterGuid = (Guid)masterGuids.get(i);  // get a guid
                                // add(i, ...) keeps each jdo at the same index as its guid; an
                                // entry can be null when no stored jdo is found, and nulls are
                                // skipped below.
                                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); // get a jdo for the guid.

                          }
                          // masterJdos now has a reference for each master jdo in the db. Need to determine the most durable master
                          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                          if(durableJdo != null) {
                          //Remove the durable jdo from the set of master jdos so that it doesn't get merged into itself
                          masterJdos.remove(durableJdo);
                          GuidResult gResult = getGuidResult(guidMap, obj);
                          // get the gResult's GuidList and remove the durable master. Then add the durable master to the head of the list.
                          List guids = gResult.getGuidList();
                          // The durable guid is moved to the head of obj's guid list, so it is
                          // removed first to avoid holding it twice.
                          Guid durableGuid = durableJdo.getGuid(); // get durable jdo's guid and remove from guid list
                          guids.remove(durableGuid);
                          guids.add(0, durableGuid); // put durable first

                          // merge any non-durable masters to the durable and make them slaves...
                          for (int i=0; i< masterJdos.size(); i++) {
                                // Each non-durable master is merged into the durable one, with the
                                // changes queued in updateMap and written by updatePersistentStore
                                // below.
                                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                if(transientJdo != null) {
                                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                }
                         }
                          }
                    }
          }

          // Guid correlation and updateGuids use the same setting, so aliases are computed before
          // persisting and applied after the store update.
          if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
          }
        } catch (Throwable ex) {
           // Throwable is caught, so naming or merge failures never stop the persist that follows.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Finally, persist the data with the GUID results
            OracleAppHTTPServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

            // Use the map to persist or update
            updatePersistentStore(updateMap, ctx, stknGuidMap);

            // Update GUIDs
            log_.debug("Updating GUIDs");
            // Runs after updatePersistentStore, so the queued inserts and updates are already
            // applied when guids are updated.
            if (props.getTopomgrGuidAliasing()) {
                // The connection comes from the Kodo persistence manager and is closed in the
                // finally block even when updateGuids throws. A failure to close is only logged.
                Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                try {
                    updateGuids(guidMap, conn);
                }
                finally {
                    try {
                        conn.close();
                    }
                    catch (Exception ex) {
                        log_.error("Unexpected error", ex);
                    }
                }
            }
            log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     *  Transform a single OracleAppHTTPServer object into a version- specific persistable OracleAppHTTPServerJdo
     * and persists if necessary.  If has referenced objects calls parent persistJdo()s.
     *
     * @param obj OracleAppHTTPServer to be persisted
     * @param guidMap List representing data in a TreeMap where node 0
     *        contains the parent container GUID and remaining nodes
     *        contain child GUIDs for a matching GUID in node 0
     * @param ctx TopologyActionContext
     * @param processedObjs set
     *
     * @exception AccessException Component Configuration Database connection access error.
     * @return OracleAppHTTPServerJdo The persisted representation of the object obj.
     */
    public static OracleAppHTTPServerJdo persistJdo(OracleAppHTTPServer obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Finds or creates the jdo for obj and queues every change in updateMap; nothing is
        // written here. A new object needs a top guid, an existing one is synchronised, and a
        // stored superclass instance is morphed into this class. The jdo is then found again, so
        // the caller gets the instance that will be written.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo searches pending updateMap entries by guid before the database, so an object
        // created earlier in this same batch is reused rather than duplicated.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if(existingJdo == null) { // This is a new object in the database

            Guid masterGuid = getTopGuid(guidMap, obj);

            // If there isn't an object in the database and the GuidResult from the naming utility
            // does not have a Top GUID, then we can't db a new object
            if(masterGuid == null) {
                // Without a stored jdo and without a top guid there is no identity to create a new
                // row under, so persisting stops with MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            //It is a new object, we create a new JDO and append any new attributes
            OracleAppHTTPServerJdo jdo;
            // The new jdo takes the naming result's top guid, not a freshly generated one.
            jdo = new OracleAppHTTPServerJdo(masterGuid, ctx);
            // Record the GUID under the object's source token in stknGuidMap
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid, and
                // a later object with the same token replaces it. The empty-string key maps to a
                // Set of every Guid persisted without a source token.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else {
                    // The set for tokenless objects is added to in place; removing and re-putting
                    // it leaves the same set under "".
                    if(stknGuidMap.containsKey("")) {
                        //We already added this blank source token once ...
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                //serious problem with the abstract class
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Registering JdoNewUpdate before updateJdoByObj means recursive persists of related
            // objects already find this jdo in updateMap.
            updateMap.add(jdo,new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             }
             catch (GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
             }
        }
        else { // There is an existing object in the database. We must sync it

            //It is obviously safe to no-op as the jdo has already been added to the map
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization: get the attrprio cache for this object from DB
             if(existingJdo != null){
                if(existingJdo.hasAttrPrios()) {
                    attrPriosFromDb=existingJdo.getAttrPrios();
                    if(attrPriosFromDb!=null) {
                    log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            // Record the GUID under the object's source token in stknGuidMap
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else {
                    if(stknGuidMap.containsKey("")) {
                        //We already added this blank source token once ...
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                //serious problem with the abstract class
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // An object seen again after being marked deleted is queued to be undeleted.
            if(existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
            }

            // A lower priority number takes precedence. Example: stored 5 and incoming 3 queues an
            // update to 3; incoming 7 leaves 5 in place.
            if( (ctx.getRequestContext().getPriority() < existingJdo.getPriority())) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored jdo is this class or a subclass of it, so its fields can be updated in
            // place without changing its type.
            if(OracleAppHTTPServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                     //This jdo is of the correct class, it can be updated using no-morph.
                    ((OracleAppHTTPServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                 }
                 catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                 }
                 // Keep track of which jdos were seen during this run
                 if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()){
                     // runId is only queued when it differs, which avoids a redundant update for
                     // objects already stamped in this run.
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                 }
            }
            else {
                // The stored jdo is a superclass instance, such as a plain ApacheServerJdo, so it
                // is rebuilt as this class under the same guid.
                if(existingJdo.getClass().isAssignableFrom(OracleAppHTTPServerJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    OracleAppHTTPServerJdo jdo;
                    try {
                        jdo = new OracleAppHTTPServerJdo(existingJdo.getGuid(), ctx);
                        // Replaces the pk the constructor built from guid and context version, so
                        // the morphed row keeps the stored primary key.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        throw new MissingKeyException();
                    }
                    // The stored values are copied first, so the incoming object's values in
                    // updateJdoByObj are applied on top of them.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap); // Removes the jdo from the DB and replaces it with the new morphed one
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex){
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }
                }
                else {
                    // This jdo doesnt match the database type
                    try {
                        // An unrelated stored type is only logged here. The re-lookup below then
                        // fails its cast and raises GuidExistsException.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                          "OracleAppHTTPServerJdo", existingJdo.getClass().getName() }));
                    } catch (AttributeNotSetException ex) {
                         //serious problem with the abstract class
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    }

                }
            }
        }

        // Try to get the jdo we just saved, will return the correct version of jdo
        OracleAppHTTPServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // The lookup is repeated so the caller gets whatever updateMap now holds for this
            // guid, including a morphed or newly created jdo.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppHTTPServerJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                // This point is reached only when the found jdo is of another class. The mismatch
                // is reported as GuidExistsException, which is rethrown to the caller.
                bjdo.getGuid();
                //Throwing the exception here if there is a mismatch in object types
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                //serious problem with the abstract class
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }

        // We should never have a problem with the getPersistentJdo()
        if(objToReturn == null || !(objToReturn instanceof OracleAppHTTPServerJdo)){
            // When nothing usable comes back, findJdoTest runs only to log each key mismatch; the
            // method still returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppHTTPServerJdo"}));
        }
        return objToReturn;
    }

    /**
     * Helper method to Transform an OracleAppHTTPServer object into a version specific persistable OracleAppHTTPServerJdo equivalent and persists
     *
     * @param obj OracleAppHTTPServer to be persisted.
     * @param ctx TopologyActionContext
     * @exception AccessException Component Configuration Database connection access error.
     * @return OracleAppHTTPServerJdo The persisted representation of the object obj.
     * @param stknGuidMap Map of guids to sources
     */
    public static OracleAppHTTPServerJdo persistJdo3(OracleAppHTTPServer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, TopologyActionContext, Map");
        OracleAppHTTPServerJdo returnValue = null;
        // Same as persistJdo with a map, except that the caller's stknGuidMap receives the
        // source-token results.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Return a OracleAppHTTPServerJdo by the guid of obj
     *
     * @param obj OracleAppHTTPServer whose guid is used
     * @param ctx TopologyActionContext
     *
     * @return OracleAppHTTPServerJdo with the specified guid
     */
    public static BaseJdo getJdoByGuid(final OracleAppHTTPServer obj, final TopologyActionContext ctx)
    {
        try {
            // Only a guid already set on obj is used; otherwise the result is null and no naming
            // lookup runs.
            if(obj.hasGuid()) { // If the object has a guid, we only need to check to see if it exists in the database
            final Guid guid = obj.getGuid();
            if (guid != null) {
                return getJdoByGuid(guid, ctx);
            }
            }
        } catch (AttributeNotSetException ex) {
            //serious problem with the abstract class
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
        return null;
    }

    /**
     * Return a OracleAppHTTPServerJdo that matches the business keys of obj
     *
     * @param obj OracleAppHTTPServer object to reference for keys.
     * @param ctx TopologyActionContext.
     *
     * @return OracleAppHTTPServerJdo that matches the key fields from the obj passed in.
     */
    public static BaseJdo getJdo(final OracleAppHTTPServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            // We need the results from Naming Utility to still find the jdo and traverse to the master
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        // First, get the GuidResult for the object and see if it exists in the database
            final Guid masterGuid = getMasterGuid(guidMap, obj);
            // No master guid means nothing stored matches. That is reported as null when a top
            // guid exists, and as MissingKeyException when naming gave no top guid either.
            if(masterGuid == null) {
              if(getTopGuid(guidMap, obj) == null)
                  throw new MissingKeyException();
              return null;
            }
            // Now get the persistent object
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                return null;
            }

    }

    /**
     *
     * @param obj OracleAppHTTPServer object to reference for keys.
     * @param guidMap List representing data in a TreeMap where node 0
     *        contains the parent container GUID and remaining nodes
     *        contain child GUIDs for a matching GUID in node 0
     * @param ctx TopologyActionContext.
     * @param updateMap JdoUpdateMap
     *
     * @return OracleAppHTTPServerJdo that matches the key fields from the obj passed in.
     */
    public static BaseJdo findJdo(final OracleAppHTTPServer obj, final List guidMap, final TopologyActionContext ctx,
        final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // First, get the GuidResult for the object and see if it exists in the database
        final Guid guid = getTopGuid(guidMap, obj);
            // A top guid is required here; without one the lookup stops with MissingKeyException
            // instead of returning null.
            if(guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check to see if the jdo already exists in the cache. This must be done so duplicate alias objects are not created - changes not committed yet.
        final Set updatedJdos = updateMap.getJdos();
        // Pending jdos are matched by guid alone, whatever their class, which is what lets
        // persistJdo detect and morph a superclass jdo.
        final Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            final BaseJdo j = (BaseJdo)iter.next();
            try {
                if(!j.getGuid().equals(guid)) continue; // Check that the guids match
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
                //serious problem with the abstract class
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Now get the persistent object through the master GUID
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        // The database is searched by master guid, not by top guid; with no master guid the result
        // is null.
        if(masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Finds the jdo matching the key attributes of obj, first among this class's
     * own keys and then through the superclass search.
     *
     * @param obj OracleAppHTTPServer object to reference for keys.
     * @param ctx TopologyActionContext.
     * @param updateMap JdoUpdateMap
     *
     * @return OracleAppHTTPServerJdo that matches the key fields from the obj passed in.
     */
    public static BaseJdo findJdo(final OracleAppHTTPServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // This class's own keys are tried first, then ApacheServerJdo's. MissingKeyException
        // escapes only when both levels lack keys. If only the superclass lacks them, the result
        // is null.
        boolean missingKey = false;
        // Search with this class's own keys first, then fall back to the superclass search.
        try {
            // A missing key at this level is recorded rather than thrown, so the superclass search
            // still runs.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) {
               return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
           //If we do not find the object at this level, we need to check to the superclass
           return ApacheServerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
          // The exception thrown here names this model class, not the one raised by the
          // superclass.
          if (missingKey){
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer");
          }
        }
        return null;
    }

    /**
     * This function finds the jdo using the key attributes
     * specific to this class.
     *
     * @param obj OracleAppHTTPServer object to reference for keys.
     * @param ctx TopologyActionContext.
     * @param updateMap JdoUpdateMap
     *
     * @return OracleAppHTTPServerJdo that matches the key fields from the obj passed in.
     */
    public static BaseJdo findSpecificJdo(final OracleAppHTTPServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Check to see if the jdo already exists in the cache. This must be done so duplicate alias objects are not created - changes not committed yet.
        Map objKeys = null;
        // The keys are resolved once and reused against every pending jdo. The finally block
        // clears the map whether or not a match was found.
        try {
            final Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            final Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {

                BaseJdo j = (BaseJdo)iter.next();
                // Among pending jdos, only instances of this class are compared by key.
                if(j instanceof OracleAppHTTPServerJdo && ((OracleAppHTTPServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // With no pending match, the lookup falls back to the naming utility and the stored
            // master.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null) {
              return jdo;
            }
            return null;

        } finally {
            //ensures that no temp objects remain.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
    * Finds the jdo matching obj, logging every key mismatch found.
    * @param obj OracleAppHTTPServer object to reference for keys.
    * @param ctx TopologyActionContext.
    * @param updateMap JdoUpdateMap
    *
    * @return OracleAppHTTPServerJdo that matches the key fields from the obj passed in.
    */
    public static BaseJdo findJdoTest(final OracleAppHTTPServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // This class's keys are checked first and then the superclass's, and each level logs its
        // mismatches.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return ApacheServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Finds the jdo matching the key attributes specific to this class,
     * logging every key mismatch found.
     */
    public static BaseJdo findSpecificJdoTest(final OracleAppHTTPServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Check to see if the jdo already exists in the cache. This must be done so duplicate alias objects are not created - changes not committed yet.
        final Set updatedJdos = updateMap.getJdos();
        // Pending jdos are checked first, so objects from this batch that are not yet committed
        // are found.
        final Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {

            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer && ((OracleAppHTTPServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo == null) {
           return null;
        } else {
           return jdo;
        }
    }

    /**
     * Used by findJdo's. Given an object, all key attributes are compared with the
     * matching jdo attributes of this jdo to determine if this jdo is equivalent
     * to the object.
     *
     * @param obj OracleAppHTTPServer to be compared.
     * @param objKeys Map of all keys for the given obj.
     *
     * @return boolean If true then this jdo matches obj. If false the this jdo doesnt match obj.
     */
    public boolean sameJdo(OracleAppHTTPServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Two alternative key sets are tried: primarySAP together with keyName, otherwise
        // managedSystemName on its own. A key missing from objKeys counts as a mismatch. Example:
        // same primarySAP but different keyName fails the first set, yet equal managedSystemName
        // still returns true.
        boolean notSame = false;
        // Test Relationship primarySAP
        if(!notSame) {
            if(objKeys.get("primarySAP")!=null) {
                 final BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                // findLatestValue is used so a value queued in updateMap but not yet written is
                // what gets compared.
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                 if(!jdoCompare(objVal, jdoVal)) notSame = true;
            } else
                notSame = true;
        }
        // Test String attribute keyName
        if(!notSame) {
            if(objKeys.get("keyName")!=null) {
                 final String objVal = (String)objKeys.get("keyName");
                final String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
                 if(!stringCompare(objVal, jdoVal)) notSame = true;
            } else
                notSame = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSame) {
            return true;
        }


         // Resets the flag so the second key set is judged on its own, whatever the first set's
         // result.
         notSame = false;
        // Test String attribute managedSystemName
        if(!notSame) {
            if(objKeys.get("managedSystemName")!=null) {
                 final String objVal = (String)objKeys.get("managedSystemName");
                final String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                 if(!stringCompare(objVal, jdoVal)) notSame = true;
            } else
                notSame = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSame) {
            return true;
        }


        return false;
    }

    /**
     * Given an object, all key attributes are compared with the
     * matching jdo attributes of this jdo to determine if this jdo is equivalent
     * to the object. Mismatches are logged.
     *
     * @param obj OracleAppHTTPServer to be compared.
     *
     * @return boolean If true then this jdo matches obj. If false the this jdo doesnt match obj.
     */
    public boolean sameJdoTest(OracleAppHTTPServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Unlike sameJdo, an attribute obj does not have is not compared at all. An obj with
        // neither primarySAP nor keyName therefore matches on the first set. Each mismatch is
        // logged with a stack trace.
        boolean notSame = false;
        // Test Relationship primarySAP
        if(!notSame) {
            try {
                if(obj.hasPrimarySAP()) {
                    final BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx, updateMap);
                    final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                    if(!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                //Uh oh major error here, this should never happen given the other checks performed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        // Test String attribute keyName
        try {
            // keyName is purified to 192 before comparing, matching the form produced by
            // getJdoKeys.
            if(!notSame && obj.hasKeyName()) {
                final String objVal = purifyString(obj.getKeyName(), 192);
                final String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            //Uh oh major error here, this should never happen given the other checks performed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "keyName"}), new Exception());
            notSame = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSame) {
            return true;
        }

         // Resets the flag so the managedSystemName set is judged on its own.
         notSame = false;
        // Test String attribute managedSystemName
        try {
            if(!notSame && obj.hasManagedSystemName()) {
                final String objVal = purifyString(obj.getManagedSystemName(), 192);
                final String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            //Uh oh major error here, this should never happen given the other checks performed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "managedSystemName"}), new Exception());
            notSame = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSame) {
            return true;
        }


        return false;
    }

    /**
     * Used by findJdo's. Given an object, all key attributes are read and placed into a map so they
     * can be compared manually by calls to sameJdo
     *
     * @param obj OracleAppHTTPServer to be contained.
     * @param ctx TopologyActionContext.
     *
     * @return a Map containing all key names or IDs as named keys and their values as objects
     *
     * @see #sameJdo
     */
    public static Map getJdoKeys(OracleAppHTTPServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A key is present only when obj has that attribute set. primarySAP is stored as the
        // BindAddressJdo resolved for it, which can be null. Errors reading a key are logged and
        // that key is left out, so sameJdo treats it as a mismatch.
        final Map keys = new HashMap(13);
        try {
            if(obj.hasPrimarySAP()) {
                keys.put("primarySAP",BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            //Uh oh major error here, this should never happen given the other checks performed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if(obj.hasKeyName()) {
                // Strings go through purifyString with 192 so they compare equal to the stored,
                // purified values.
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //Uh oh major error here, this should never happen given the other checks performed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "keyName"}), new Exception());
        }
        try {
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //Uh oh major error here, this should never happen given the other checks performed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares all identifying key attributes of this jdo with obj
     * to determine whether they are similar.
     *
     * @param obj OracleAppHTTPServerJdo
     * @return BOOLEAN, true if the jdos match keys, false otherwise
     */
    public boolean similarJdo(final OracleAppHTTPServerJdo obj) {
        // Compares two jdos directly, without going through updateMap. A null on either side
        // counts as not similar. primarySAP uses its own similarJdo, while keyName and
        // managedSystemName use exact equals.
        if(obj==null) return false;
        boolean notSimilar = false;
        if(!notSimilar) {
            if (AppServerJdo.jdoGetprimarySAP_(this)  ==null || AppServerJdo.jdoGetprimarySAP_(obj)  == null)
                notSimilar = true;
            else if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj) ))
                notSimilar = true;
        }
        if(!notSimilar) {
            if (AppServerJdo.jdoGetkeyName_(this)  ==null || AppServerJdo.jdoGetkeyName_(obj)  == null)
                notSimilar = true;
            else if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj) ))
                notSimilar = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSimilar) {

            return true;
        }


         // Resets the flag so managedSystemName alone can still establish similarity.
         notSimilar = false;
        if(!notSimilar) {
            if (AppServerJdo.jdoGetmanagedSystemName_(this)  ==null || AppServerJdo.jdoGetmanagedSystemName_(obj)  == null)
                notSimilar = true;
            else if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj) ))
                notSimilar = true;
        }
        // If all specified keys matched, return true, else continue with other implementations
        if(!notSimilar) {
            return true;
        }


        return false;
    }

    /**
     * Transforms a single OracleAppHTTPServer object into a version specific JDO equivalent and sets relevant values.
     *
     * @param obj OracleAppHTTPServer to be transformed .
     * @param guidMap List representing data in a TreeMap where node 0
     *        contains the parent container GUID and remaining nodes
     *        contain child GUIDs for a matching GUID in node 0
     * @param ctx TopologyActionContext.
     * @param processedObjs set representing already processed objects.
     * @param stknGuidMap Map of guids to object's source tokens
     * @param attrPriosFromDb String representation of the priorities active for this object in theDB.
     */
    public void updateJdoByObj(OracleAppHTTPServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet and classNames are shared through updateMap, so the class name is added
        // again for each object processed.
        HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();
        ArrayList classNames=updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid=ctx.getMssGuid();
        int incomingDataSourceId=-99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no priority checker, every relationship is written and the data source id stays at
        // its initial value.
        if(apc_ != null) {
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);

            //parse the information in attrPriosFromDB into a hashtable
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Check if we've already populated this object
        if(processedObjs.contains(obj)) return;

        // Any failure below is turned into MissingKeyException, except MissingKeyException and
        // GuidExistsException, which are rethrown unchanged.
        try {
           //Do BiDi processing first
           String bidiFormat = null;
           boolean endLookup = false;
           boolean bidiTransform = true;
           // A bidi format already stored on this jdo takes precedence over the incoming object's
           // format and the context's.
           if(hasBidiFormat()) {
               bidiFormat = getBidiFormat();
           }

           // bidi flags: 2 = explicit format, 1 = automatic detection, 3 and 4 = no transformation
           if(obj.hasBidiFlag()) {
               // Flag 2 uses obj's own format and flag 1 detects one from obj. Flags 3 and 4 skip
               // the lookup, and any other value falls through to the context.
               int bidiFlag = obj.getBidiFlag();
               if(bidiFlag==2) {
                   endLookup = true;
                   if(bidiFormat==null) {
                       if(obj.hasBidiFormat()) {
                           bidiFormat = obj.getBidiFormat();
                       }
                   }
               }
               else if(bidiFlag==1) {
                   endLookup = true;
                   if(bidiFormat==null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                   }
               }
               else if(bidiFlag==3 || bidiFlag==4) {
                   endLookup = true;
                   bidiTransform = false;
               }
           }
           // Without a decisive flag, the request context's format is used, but only if no stored
           // format exists.
           if(!endLookup) {
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               if(ctxBidiFormat==null) {
                   bidiTransform = false;
               }
               else if(bidiFormat==null) {
                   bidiFormat = ctxBidiFormat;
               }
           }
           // Sanity check the value format
           if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
               // The chosen format is written back onto the incoming obj; a format that fails
               // verification is cleared to null.
               obj.setBidiFormat(bidiFormat);
           }
           else {
               obj.setBidiFormat(null);
           }

            // fill out the super class attributes.
            log_.debug ("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, then this class's relationships.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // Relationship processManager

            try {
                if(obj.hasProcessManager()) {
                    final BaseJdo processManagerJdo;
                    try {
                        // The related process manager is persisted even when prioritization later
                        // declines to link it.
                        processManagerJdo = (OracleAppProcessManagerJdo) persistOther(obj.getProcessManager(),guidMap,ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                       //Passing the exception, no need to carry back the faulty jdo
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                       throw ex;
                    }
                    boolean shouldWrite = true;
                    // Prioritization
                    if(apc_ != null) {
                       // Prioritization checks this attribute against the data sources recorded
                       // for the stored object.
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processManager");
                    }
                    if(shouldWrite) {
                        updateMap.add(this,new JdoObjectUpdate(this,"processManager", processManagerJdo,false,null, false));
                        String tmp = "processManager";
                        // The recorded attribute name is lowercased, giving "processmanager"
                        // mapped to the incoming data source id.
                        tmp = tmp.toLowerCase();
            			Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp , tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                            //Uh oh major error here, this should never happen given the other checks performed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // Relationship cluster

            try {
                if(obj.hasCluster()) {
                    final BaseJdo clusterJdo;
                    try {
                        // Same pattern as processManager: persist the cluster, then link it only
                        // if prioritization allows.
                        clusterJdo = (OracleAppClusterJdo) persistOther(obj.getCluster(),guidMap,ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                       //Passing the exception, no need to carry back the faulty jdo
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                       throw ex;
                    }
                    boolean shouldWrite = true;
                    // Prioritization
                    if(apc_ != null) {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster");
                    }
                    if(shouldWrite) {
                        updateMap.add(this,new JdoObjectUpdate(this,"cluster", clusterJdo,false,null, false));
                        String tmp = "cluster";
                        tmp = tmp.toLowerCase();
            			Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp , tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                            //Uh oh major error here, this should never happen given the other checks performed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) {
              throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException) {
              throw (GuidExistsException)ex;
            }
            // Any other exception comes back as MissingKeyException with a generic message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Copy properties of this object into another avoiding saveNulls etc.
     *
     * @param copyToJdo BaseJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // copy the properties into myjdo
        super.copyJdo(copyToJdo, updateMap);
        // The superclass fields are already copied when a wrong target type is found; only this
        // class's fields are skipped.
        if(!(copyToJdo instanceof OracleAppHTTPServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppHTTPServerJdo jdo = (OracleAppHTTPServerJdo)copyToJdo;
        try {
            // Only non-null relationships are copied, so an unset value here never clears one
            // already on the target.
            if(jdoGetprocessManager_ (this)!= null) {
                jdoSetprocessManager_ (jdo,jdoGetprocessManager_ (this));
            }
            if(jdoGetcluster_ (this)!= null) {
                jdoSetcluster_ (jdo,jdoGetcluster_ (this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    /**
     * Remove relationship references; this class delegates to its superclass.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // remove reference from superclass
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes the given Jdo references and all relationships to the
     * given Jdo from its superclasses.
     *
     * @param ctx  TopologyActionContext
     * @param relatedRemoveGuidSet Set
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set relatedRemoveGuidSet) throws AttributeNotSetException  {
        // remove reference from superclass
        super.removeJdoRefs(ctx, relatedRemoveGuidSet);
    }

    /**
     * Delete relationship references; this class delegates to its superclass.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // remove reference from superclass
        super.deleteJdoRefs(ctx);
    }

    /**
     * Removes all relationships to the given Jdo from its superclasses.
     *
     * @param ctx  TopologyActionContext
     * @param relatedRemoveGuidSet Set
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set relatedRemoveGuidSet) throws AttributeNotSetException
    {
        // remove reference from superclass
        super.deleteJdoRefs(ctx, relatedRemoveGuidSet);
    }

    /**
     * Clears the delete flag of this jdo.
     *
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only the deleted flag is cleared; relationships are not restored.
        undelete();
    }

    /**
     * Compare the JDO object with another JDO object field by field.
     * @param o Object to compare to
     * @param includeDynamic Whether to include attributes that are dynamic
     * @param includeDeep Whether to compare nested relationships
     * @return Any differences
     */
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the JDO object with another JDO object field by field.
     * @param o Object to compare to
     * @param includeDynamic Whether to include attributes that are dynamic
     * @param includeDeep Whether to compare nested relationships
     * @param refMap The map
     * @return Any differences
     */
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
        // If this object has already been compared, terminate iteration
        if(refMap.get(this, o) != null) {
            // A pair already in refMap is not compared again, which stops endless recursion
            // through cyclic relationships.
            return new ObjectCompareResults(this, o);
        }
        final ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        final OracleAppHTTPServerJdo obj;
        try {
            // If o is not this class, only the superclass comparison results are returned.
            obj = (OracleAppHTTPServerJdo)o;
        } catch (Exception ex) {
            return results;
        }
        if(jdoGetprocessManager_ (this)== null && jdoGetprocessManager_ (obj)!= null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(null, jdoGetprocessManager_ (obj)));
        }
        else if(jdoGetprocessManager_ (this)!= null && jdoGetprocessManager_ (obj)== null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(jdoGetprocessManager_ (this), null));
        }
        else if(jdoGetprocessManager_ (this)!= null || jdoGetprocessManager_ (obj)!= null) {
            // Reached only when both sides are non-null; a pair with both sides null adds nothing.
            final ObjectCompareResults r = jdoGetprocessManager_ (this).compareJdo(jdoGetprocessManager_ (obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty()) {
                results.addNestedResults("processManager", r);
            }
        }

        if(jdoGetcluster_ (this)== null && jdoGetcluster_ (obj)!= null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_ (obj)));
        }
        else if(jdoGetcluster_ (this)!= null && jdoGetcluster_ (obj)== null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_ (this), null));
        }
        else if(jdoGetcluster_ (this)!= null || jdoGetcluster_ (obj)!= null) {
            final ObjectCompareResults r = jdoGetcluster_ (this).compareJdo(jdoGetcluster_ (obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty()) {
                results.addNestedResults("cluster", r);
            }
        }

        return results;
    }

    /**
     * Compare the JDO object with another JDO object field by field with rules specific to merge.
     * @param o Object to compare to
     * @param includeDynamic Whether to include attributes that are dynamic
     * @param includeDeep Whether to compare nested relationships
     * @return Any differences
     */
    public ObjectCompareResults compareJdoForMerge(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the JDO object with another JDO object field by field with rules specific to merge.
     * @param o Object to compare to
     * @param includeDynamic Whether to include attributes that are dynamic
     * @param includeDeep Whether to compare nested relationships
     * @param refMap The map
     * @return Any differences
     */
    public ObjectCompareResults compareJdoForMerge(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
        // If this object has already been compared, terminate iteration
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        final ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        final OracleAppHTTPServerJdo obj;
        try {
            obj = (OracleAppHTTPServerJdo)o;
        } catch (Exception ex) {
            return results;
        }
        if(jdoGetprocessManager_ (this)== null && jdoGetprocessManager_ (obj)!= null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(null, jdoGetprocessManager_ (obj)));
        }
        else if(jdoGetprocessManager_ (this)!= null && jdoGetprocessManager_ (obj)== null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(jdoGetprocessManager_ (this), null));
        }
        else if(jdoGetprocessManager_ (this)!= null || jdoGetprocessManager_ (obj)!= null) {
            // Reached only when both sides are non-null, and merge rules apply at each nested
            // level.
            final ObjectCompareResults r = jdoGetprocessManager_ (this).compareJdoForMerge(jdoGetprocessManager_ (obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty()) {
                results.addNestedResults("processManager", r);
            }
        }

        if(jdoGetcluster_ (this)== null && jdoGetcluster_ (obj)!= null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_ (obj)));
        }
        else if(jdoGetcluster_ (this)!= null && jdoGetcluster_ (obj)== null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_ (this), null));
        }
        else if(jdoGetcluster_ (this)!= null || jdoGetcluster_ (obj)!= null) {
            final ObjectCompareResults r = jdoGetcluster_ (this).compareJdoForMerge(jdoGetcluster_ (obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty()) {
                results.addNestedResults("cluster", r);
            }
        }

        return results;
    }

    /**
     * Determine whether any Versioned Jdos exist
     *
     * @param ctx TopologyActionContext
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
      // Matches any stored row with this guid and a version other than 0.
      final String filter = "guid_ == guidParam && version_ != 0";
      final String paramDecl = "java.lang.String guidParam";
      final List paramList = new Vector();
      paramList.add(AppServerJdo.jdoGetguid_(this));
      // The query asks for a single result, and any row found means a versioned jdo exists.
      final Object obj = runQuerySingle(filter, paramDecl, paramList, OracleAppHTTPServerJdo.class, ctx.getPersistenceManager(), true);
        if (obj != null) {
          return true;
        }
        else {
          return false;
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Class initialisation cannot throw a checked exception, so a missing class surfaces
            // as NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleAppHTTPServerJdo result = new OracleAppHTTPServerJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field reads go through the state manager until the fields have been
        // loaded.
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppHTTPServerJdo result = new OracleAppHTTPServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        // The key fields are filled from the object id so the new instance carries its identity
        // before any other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This class's two fields plus everything the superclass manages. Example: 40 inherited gives
     * 42. A subclass would use this total as its own inherited count, so it must stay in step with
     * jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return 2 + ApacheServerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Converts the absolute field number into this class's own numbering. Example: if
        // ApacheServerJdo manages 40 fields, number 40 becomes 0 (cluster_) and 41 becomes 1
        // (processManager_). Anything below 40 goes negative and is handed to the superclass with
        // the original number.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                this.cluster_ = (OracleAppClusterJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 1:
                this.processManager_ = (OracleAppProcessManagerJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.cluster_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.processManager_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(OracleAppHTTPServerJdo obj, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                this.cluster_ = obj.cluster_;
                break;
            case 1:
                this.processManager_ = obj.processManager_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fields) {
        OracleAppHTTPServerJdo other = (OracleAppHTTPServerJdo)obj;
        // Fields may only be copied between instances that share one non-null state manager.
        // Otherwise an IllegalArgumentException or IllegalStateException is thrown before anything
        // is copied.
        if (other.jdoStateManager != this.jdoStateManager)
          throw new IllegalArgumentException();
        if (jdoStateManager == null)
          throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(other, fields[i]);
        }
    }

    /**
     * With no state manager (a transient object) the field is read directly. With one, a field
     * already loaded is returned as is. Otherwise the state manager is asked to supply the value,
     * which may fetch it from the store.
     */
    public static final OracleAppClusterJdo jdoGetcluster_ (OracleAppHTTPServerJdo obj) {
        if (obj.jdoStateManager == null) {
            return  obj.cluster_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
            return obj.cluster_;
        return (OracleAppClusterJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 0, obj.cluster_);
    }

    public static final void jdoSetcluster_ (OracleAppHTTPServerJdo obj, OracleAppClusterJdo val) {
        if (obj.jdoStateManager == null) {
            obj.cluster_ =  val;
            return;
        }
        // The old and new values both go to the state manager so the change is tracked for the
        // write. Assigning cluster_ directly on a managed instance would skip that tracking.
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.cluster_, val);
    }

    public static final OracleAppProcessManagerJdo jdoGetprocessManager_ (OracleAppHTTPServerJdo obj) {
        if (obj.jdoStateManager == null) {
            return  obj.processManager_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
            return obj.processManager_;
        return (OracleAppProcessManagerJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.processManager_);
    }

    public static final void jdoSetprocessManager_ (OracleAppHTTPServerJdo obj, OracleAppProcessManagerJdo val) {
        if (obj.jdoStateManager == null) {
            obj.processManager_ =  val;
            return;
        }
        // Same rule as for cluster_: a managed instance must be changed through the state manager
        // at field offset +1.
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.processManager_, val);
    }

    /**
     * Serializes this object after letting JDO prepare its state.
     *
     * @param stream
     *
     * @exception IOException
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // JDO is given a chance to prepare the managed state before the default field
        // serialisation runs.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Deserializes this object.
     *
     * @param stream
     *
     * @exception IOException
     * @exception ClassNotFoundException
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Only default field deserialisation happens here; the result has no state manager
        // attached.
        stream.defaultReadObject();
    }

}
