/*
 * Stores a StorageVolume model object as a JDO-persisted record and adds three string attributes
 * (numOfCylinders, IOGroup, type) to those inherited from StorageExtentJdo. persistJdo computes
 * the object's guids, can merge duplicate masters and correlate guid aliases, and then finds the
 * existing record or creates a new one. It looks first among changes already queued in a
 * JdoUpdateMap and then in the store, and updatePersistentStore writes all queued changes in one
 * step. Records match an incoming object by name plus parent or by managedSystemName. The JDO
 * section near the end sends field reads and writes through the state manager, with field numbers
 * offset by the superclass's managed field count.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * Implements both the StorageVolume model interface and PersistenceCapable, so the same instance
 * can be handed to callers as a model object and managed by the JDO runtime through the enhanced
 * methods below.
 */
public class StorageVolumeJdo extends StorageExtentJdo implements PersistenceCapable, StorageVolume

{

    //logging service
    private static Logger log_ = LogFactory.getLogger(StorageVolumeJdo.class);

    //base class name of the model object
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.StorageVolume";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Other code reads and writes these three fields only through the static jdoGet/jdoSet
     * accessors, never directly. Their JDO field index comes from their position in jdoFieldNames
     * (IOGroup_ 0, numOfCylinders_ 1, type_ 2), not from the order declared here.
     */
    public String numOfCylinders_;
    public String IOGroup_;
    public String type_;

    //Constructor
    public StorageVolumeJdo(Guid g, TopologyActionContext ctx) {
        //create a new StorageVolumeJdo with guid and context
        super();

        // Any exception in this setup is printed and logged but not rethrown, so the caller still
        // gets an instance even when setting the guid, pk or audit fields failed partway.
        try {
            //generate guid, if guid is null
            if (g == null) {
                // A null guid means the caller has no identity to give, so a fresh unique id
                // becomes the guid; otherwise the given guid is kept unchanged.
                g = constructGuid(IdGenerator.generateUniqueId());
                setGuid(g);
            } else {
                setGuid(g);
            }

            // The primary key is built from the guid and the context version, so it must follow
            // setGuid; an instance built for a different version gets a different pk for the same
            // guid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user is recorded as the creator; a missing
            // session or a non-regular one records "system" instead.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy and the current
            // wall-clock time in milliseconds.
            this.setLastModifiedBy(getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block, where the JDO runtime fills the
     * fields afterwards, so it sets none of the identity or audit fields.
     */
    public StorageVolumeJdo() {
        setAttrPrioCache();
    }

    /**
     * A null stored value stands for "not set", so the getter throws instead of returning null;
     * call hasNumOfCylinders first to avoid the exception.
     */
    public String getNumOfCylinders() throws AttributeNotSetException {
        if (this.jdoGetnumOfCylinders_(this) == null) {
            throw new AttributeNotSetException();
        }
        else
        {
            return this.jdoGetnumOfCylinders_(this);
        }
    }

    public void setNumOfCylinders(String o) {
        this.jdoSetnumOfCylinders_(this, o);

    }

    /**
     * Reads through the same JDO accessor as the getter, so it can trigger a lazy load of the
     * field but never throws.
     */
    public boolean hasNumOfCylinders() {
        return this.jdoGetnumOfCylinders_(this) != null;
    }

    /**
     * Same rule as getNumOfCylinders: null in the store is reported as AttributeNotSetException.
     */
    public String getIOGroup() throws AttributeNotSetException {
        if (this.jdoGetIOGroup_(this) == null) {
            throw new AttributeNotSetException();
        }
        else
        {
            return this.jdoGetIOGroup_(this);
        }
    }

    public void setIOGroup(String o) {
        this.jdoSetIOGroup_(this, o);

    }

    public boolean hasIOGroup() {
        return this.jdoGetIOGroup_(this) != null;
    }

    /**
     * Same rule as getNumOfCylinders: a null type is reported as AttributeNotSetException.
     */
    public String getType() throws AttributeNotSetException {
        if (this.jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }
        else
        {
            return this.jdoGettype_(this);
        }
    }

    public void setType(String o) {
        this.jdoSettype_(this, o);

    }

    public boolean hasType() {
        return this.jdoGettype_(this) != null;
    }

    /**
     * Returns every StorageVolumeJdo for the context's version; deleteRev is passed straight to
     * BaseJdo.getAll, which decides how deleted records are treated.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean deleteRev) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(StorageVolumeJdo.class, ctx.getVersion(), deleteRev, pm);
    }

    /**
     * Like getAll, but limited to records carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean deleteRev){

        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(StorageVolumeJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), deleteRev,pm);


    }

    /**
     * Delegates garbage collection of this class's records for the context version to
     * BaseJdo.gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx){
        BaseJdo.gcJdo(StorageVolumeJdo.class, ctx.getVersion(),ctx);
    }


    /**
     * Starts from the superclass map and adds a key only for attributes that are set. Example:
     * with only IOGroup set to "g1", the result gains "IOGroup" -> "g1" and has no numOfCylinders
     * or type key. Each has check comes before the get, so the catch blocks are there only because
     * the getters declare the exception.
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();
        //NOTE:  In this class, we do not unpack values from complex attrs
        //Simple attributes can produce an exception always thrown at an AttributeNotSetException.  This trick is necessary
        //because jdo has no concept of "value is not set".  We will unpack attributes only when set.

        try {
            if (this.hasNumOfCylinders()) {
                attrs.put("numOfCylinders",
                          this.getNumOfCylinders());
            }
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex1);
        }

        try {
            if (this.hasIOGroup()) {
                attrs.put("IOGroup",
                          this.getIOGroup());
            }
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex1);
        }

        try {
            if (this.hasType()) {
                attrs.put("type",
                          this.getType());
            }
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex1);
        }

        return attrs;
    }

  //Generate Display Name attribute for StorageVolume
    public String generateDisplayName()
               throws AttributeNotSetException
   {
        // The name, when set and non-empty, is the display name; otherwise rule0 is tried, and an
        // empty rule0 result makes this method throw. The result goes through BaseJdo.purifyString
        // with the 192 argument used for every string in this class.
        log_.debug("generateDisplayName() start");
       //the display name is the name if it is set, otherwise it is generated by
       //rule0:
            //    parent_displayName:name
       //rule1 (if rule0 cannot be applied):
            //    managedSystemName
       String name = "";
       String value = "";
       boolean attrNotSet = false;

       //block0 handling starts
       log_.debug("temporary hack");
       boolean disabled = false;

       disabled = false;

       if (this.hasName()) {
           value = value+this.getName();
       }
       else {
           attrNotSet = true;
       }

       // Falls back to rule0 when name is unset or is the empty string; a set, non-empty name
       // skips both rules.
       if (attrNotSet || value == null || value.equals("")) {
           //attribute name not set or null value
           //rule0
           log_.debug("attribute name not set");
           name = generateDisplayNameWithNamingRule0();
           if (name == null || name.equals("")) {
               //throw AttributeNotSetException
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               // Raised when neither rule produces text, so a volume with no name, no usable
               // parent and no managedSystemName has no display name.
               throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
       }
       else {
           // The name alone is the display name here; parent and managedSystemName are not
           // consulted.
           name = name+value;
       }
                //block0 handling ends

       return BaseJdo.purifyString(name,192);
   }

    //Generate Display Name, see description above
    private String generateDisplayNameWithNamingRule0()
                    throws AttributeNotSetException
    {
        // Builds "parentDisplayName:name". Example: parent display name "srv01" and name "vol7"
        // give "srv01:vol7". If the parent or the name is missing or empty, the result of rule1 is
        // returned instead, so this method never returns a half-built value such as "srv01:".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        //block1 handling begins
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasParent()) {
            // Calls the parent's own generateDisplayName through BaseJdo, so display names nest
            // down the parent chain, and an AttributeNotSetException from the parent leaves this
            // method uncaught.
            value = value+(((com.ibm.cdb.topomgr.jdo.BaseJdo)this.getParent()).generateDisplayName());
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            //attribute parent not set or null value
            log_.debug("attribute parent not set or null value");
            //rule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name = name+value;
        }
        //block1 handling ends

        //block2 handling begins
        disabled = false;
        if (this.hasName()) {
            // The value is reset from the empty string rather than appended to, so the parent text
            // gathered above stays only in name.
            value = ""+this.getName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            //attribute name not set or null value
            log_.debug("attribute name not set or null value");
            //rule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            // The colon joins the two parts: name already holds the parent display name and value
            // holds this volume's name.
            name = name+":"+value;
        }
        //block2 handling ends

        return name;
     }

    //Generate Display Name, see description above
 private String generateDisplayNameWithNamingRule1()
                 throws AttributeNotSetException
 {
     // Returns managedSystemName when it is set and non-empty. Otherwise it returns the empty
     // string after an info log, and generateDisplayName then throws for that empty result.
     log_.debug("generateDisplayNameWithNamingRule1() start");
     String name = "";
     String value = "";
     boolean attrNotSet = false;

     //block1 handling begins
     boolean disabled = false;
     boolean disabledExist = false;
     disabled = false;
     if (this.hasManagedSystemName()) {
         value = value+this.getManagedSystemName();
     }
     else {
         attrNotSet = true;
     }
     if (disabled && !disabledExist) {
         log_.debug("attribute managedSystemName is disabled and not set");
     }
     else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
         //attribute managedSystemName not set or null value
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
     }
     else {
         name = name+value;
     }
     //block1 handling ends

     return name;
  }


  /**
    * Persist a StorageVolume as a StorageVolumeJdo.  If the object does not exist
    * in the database, a new Jdo is created; otherwise the existing Jdo that represents
    * the same node is updated and returned.
    *
    * @param obj com.seldelor.platform.model.topology.dev.StorageVolume
    * @return StorageVolumeJdo
    */
    public static StorageVolumeJdo persistJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Wraps the three-argument form with a new, empty source-token map, so the token-to-guid
        // mappings filled during persistence are not handed back to this caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageVolume, TopologyActionContext)");
        StorageVolumeJdo ret = null;
        ret = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageVolume, TopologyActionContext)");
        return ret;
}

    /**
     * Full persistence cycle: compute guids, resolve duplicates and aliases, queue every change in
     * one JdoUpdateMap, write the map with updatePersistentStore, then update stored guids. The
     * returned record is the one matched or created for obj.
     */
    public static StorageVolumeJdo persistJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageVolume, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every create and attribute change from this call and its recursive calls;
        // nothing reaches the store until updatePersistentStore runs on it below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // If so configured, perform duplicate GUID resolution through a merge operation.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                // Runs only when both reconciliation properties are on. More than one master guid
                // means this object's identity resolves to several existing records, which are
                // merged into one before the object is stored.
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1){

                    // First get Jdos for the duplicate GUIDs
                    ArrayList masterJdos = new ArrayList();
                    for(int i = 0; i < masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Adding by index keeps masterJdos aligned with masterGuids; a guid with
                        // no stored record adds null, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine which duplicate is "preferred"
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable record chosen, neither the guid list is reordered nor any
                    // merge run.
                    if(durableJdo != null){
                    // The durable record is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);

                    // Reorder the guid list so the durable master GUID comes first.
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    // Removing and then inserting at index 0 leaves the durable guid exactly once,
                    // at the head of this object's guid list, whatever position it held before.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge all other jdos into the durable CI.
                    for(int i = 0; i < masterJdos.size(); i++){
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null){
                            // Each remaining master is merged into the durable one with the shared
                            // updateMap, so the merge is written in the same updatePersistentStore
                            // call as the object itself.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Guid alias correlation runs only when the aliasing property is on, and after any
            // merge, so it sees the reordered guid list.
            if (props.getTopomgrGuidAliasing()) {
               correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t) {
            // Any Throwable here, including errors, is logged and turned into MissingKeyException,
            // so the rest of the method never runs on a partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive persistence with an empty processedObjs set, which guards
        // updateJdoByObj against handling the same object twice in this pass.
        StorageVolumeJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must follow the recursive call, because only then does updateMap hold every queued
        // change for obj and its parent chain.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Takes a JDBC connection from the persistence manager for the guid update and closes
            // it in the finally block; a failure to close is only logged, so it never hides an
            // exception from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageVolume, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj and queues its changes in updateMap. The parent is
     * persisted first, and the result is looked up again at the end. Three cases exist for an
     * existing record: same or subclass (update in place), superclass (morph into a new
     * StorageVolumeJdo), and unrelated class (log only).
     */
    public static StorageVolumeJdo persistJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        // Associations and classes which are abstractly subclassed use this method
        // to determine whether or not to create a new Jdo object, or update an existing one

          String attrPriosFromDb = null;


        //handle associations

            try {
                // The parent is persisted before this volume, so its record is already in
                // updateMap when getJdoKeys and sameJdo resolve the parent key for matching.
                if (obj.hasParent()) {
                    persistOther(obj.getParent(),guidMap,ctx, processedObjs, updateMap, stknGuidMap);

                }
            } catch (AttributeNotSetException ex1) {
                // A missing parent attribute is only logged and persistence goes on without it; a
                // GuidExistsException from the parent is logged and rethrown.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
            }
            catch (GuidExistsException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex2);
                throw ex2;
            }

        //find and update the node
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks up by top guid among pending updates first and then in the store by master guid;
        // null means no record exists yet for this object.
        BaseJdo bjdo = findJdo(obj, guidMap, ctx, updateMap);
        StorageVolumeJdo jdo = null;

        if (bjdo == null) {
            // Create a new object to represent this node
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);

            // Without a top guid the new record would have no identity, so creation stops with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            jdo = new StorageVolumeJdo(masterGuid,ctx);
            //handle stkntoken mapping start
            try {
                // A source token maps straight to the guid. Tokenless objects are gathered as a
                // Set under the "" key. Example: two tokenless volumes with guids A and B leave
                // stknGuidMap[""] = {A, B}.
                if (obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
            else {
                    if (stknGuidMap.containsKey("")) {
                       Set guidSet = (Set) stknGuidMap.get("");
                       guidSet.add(masterGuid);
                       stknGuidMap.remove("");
                       stknGuidMap.put("",guidSet);
                    }
                    else {
                     Set guidSet = new HashSet();
                     guidSet.add(masterGuid);
                     stknGuidMap.put("",guidSet);
                    }
                }
            } catch (AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
            }

            //handle stkntoken mapping end
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);
                throw gex;

            }

        } else {
            //if there is a jdo already associated with the object then use it
            //values are set according to apc
            updateMap.add(bjdo, new JdoNoOpUpdate(bjdo));
           //lets get the first attrPrio
                                   if (bjdo!=null)
                                   {
                                     // The stored attribute-priority string is passed to
                                     // updateJdoByObj, which parses it to decide per attribute
                                     // whether the incoming data source may overwrite the stored
                                     // value.
                                     if ((bjdo.hasAttrPrios()) ) {
                                          attrPriosFromDb = bjdo.getAttrPrios();
                                      if(attrPriosFromDb != null) {
                                      log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                                      }
                                     }
                                   }
            try {
                if (obj.hasSourceToken()) {
                      stknGuidMap.put(obj.getSourceToken(),bjdo.getGuid());

                 }
               else {
                        if (stknGuidMap.containsKey("")) {
                           Set guidSet = (Set) stknGuidMap.get("");
                           guidSet.add(bjdo.getGuid());
                           stknGuidMap.remove("");
                           stknGuidMap.put("",guidSet);
                        }
                        else {
                           Set guidSet = new HashSet();
                           guidSet.add(bjdo.getGuid());
                           stknGuidMap.put("",guidSet);
                        }

                   }
             } catch (AttributeNotSetException ex3) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex3);
             }
            // Finding a deleted record for an incoming object queues deleted=false, so a
            // rediscovered volume comes back rather than a second record being created.
            if (bjdo.getDeleted() == true) {
                // since this was once deleted, we need to undelete it.
                updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo, "deleted",new Boolean(false)));
            }

            // Queues the context priority only when it is numerically lower than the stored one.
            // Example: stored 5, context 3 gives 3; stored 5, context 7 leaves 5.
            if ( ctx.getRequestContext().getPriority() < bjdo.getPriority() ) {
                // If the Jdo has been touched, make sure we keep the max of the
                // priorities of the calling context
                updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
           // The stored record is this class or a subclass, so it is updated in place and keeps
           // its own runtime type.
           if ( StorageVolumeJdo.class.isAssignableFrom(bjdo.getClass()) ) {

                jdo =(StorageVolumeJdo)bjdo;
                try {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException gex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);
                   throw gex;

                }
              // The run id is queued only when it differs, so a record touched twice in one run
              // gets a single runId update.
              if (bjdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                 //record the run id of the current request

                updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }
            }
            else if ( bjdo.getClass().isAssignableFrom(StorageVolumeJdo.class) ) {
                // The existing object is an instance of a super class.  We must morph the
                // object to be an instance of the current class.
                log_.debug("Need to morph - Object exists with super class "+bjdo.getClass());

                try {
                   // The replacement takes over the stored guid, and its pk is then overwritten
                   // with the stored pk, replacing the one the constructor built from the current
                   // context version.
                   jdo = new StorageVolumeJdo(bjdo.getGuid(),ctx);
                   jdo.setPk(bjdo.getPk());
                } catch (AttributeNotSetException ex1) {
                    // Reading the stored guid or pk failed, so no replacement identity can be
                    // built and the whole persist stops.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
                    throw new MissingKeyException();
                }

                // Inherited values are copied before updateJdoByObj runs, so incoming attributes
                // override the copied ones where the prioritization check allows it.
                bjdo.copyJdo(jdo, updateMap);
                morphJdo(bjdo, jdo, updateMap);
                //call update
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                }
                catch(GuidExistsException gex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);

                   throw gex;
                }

            } else {
                // A stored record of an unrelated class is not changed; the conflict is only
                // logged with the guid and both class names, and jdo stays null.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                       new Object[] {bjdo.getGuid().toString(),"StorageVolumeJdo", bjdo.getClass().getName()}));
                } catch (AttributeNotSetException ex1) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
                }
            }
        }


        // The result is looked up again instead of taken from jdo, so the caller receives whatever
        // findJdo resolves now that this pass's entries are in updateMap.
        StorageVolumeJdo ret=null;
        BaseJdo tempBjdo = null;
        try {
           tempBjdo = StorageVolumeJdo.findJdo(obj, guidMap, ctx, updateMap);
           ret =(StorageVolumeJdo)tempBjdo;
        }catch (ClassCastException ex4) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex4);
            try {
              tempBjdo.getGuid();
              // send the previous Jdo to the error log to figure out what happened
              throw new GuidExistsException(bjdo.getGuid(),bjdo);
            } catch (AttributeNotSetException ex5) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex5);
            }
            catch(GuidExistsException ex6) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex6);
              throw ex6;
            }
        }

        // A null result triggers findJdoTest, whose matching logs each key that differs, and then
        // an E.6 error; null is still returned to the caller.
        if ((ret != null) && ret instanceof StorageVolumeJdo) {
        // No problem here.  Everything is normal.
        } else {
           StorageVolumeJdo.findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"StorageVolumeJdo"}));
        }

        return ret;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), only with the arguments in a different order.
     */
    public static StorageVolumeJdo persistJdo3(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.StorageVolume, TopologyActionContext, Map");
        StorageVolumeJdo ret = null;
        ret =  (StorageVolumeJdo) persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.StorageVolume, TopologyActionContext, Map");
        return ret;
    }

    /**
     * Looks up the Jdo by the guid of the given object.
     * @param obj com.seldelor.platform.model.topology.dev.StorageVolume
     * @param ctx TopologyActionContext
     * @return the Jdo, or null if the object has no guid
     */

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx) {
        // Returns null both when obj has no guid and when reading it fails; only a present,
        // non-null guid reaches the guid lookup.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
             return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    /**
     * Computes the guids again and resolves the record by master guid. It returns null when guid
     * computation fails or the lookup throws, and throws MissingKeyException only when there is
     * neither a master nor a top guid.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        // A top guid without a master guid means the identity is known but no record holds it yet,
        // so null (new object) is returned instead of an exception.
        if (masterGuid == null){
            Guid topGuid = BaseJdo.getTopGuid(guidMap, obj);
            if(topGuid == null){
                throw new MissingKeyException();
            }
            else{
                return null;
            }
        }
        try {

             return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);

         return null;
       }
	}

    /**
     * Guid-based lookup: the top guid must exist; pending records in updateMap are checked before
     * the store, so an object created earlier in this pass is found even though it is not written
     * yet.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        if (guid == null ) {
            //Throw exception
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

            //look at updateMap first
            log_.debug("Looking for object "+obj+" with GUID "+guid);
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            BaseJdo jdo;
            while (iter.hasNext()) {
                jdo = (BaseJdo)iter.next();
                try {
                    // A pending record whose guid cannot be read is logged and skipped, and the
                    // scan goes on with the next entry.
                    if (jdo.getGuid().equals(guid)){
                        log_.debug("Found jdo "+jdo+" for object "+obj+" with GUID "+guid);
                        return jdo;
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

            // The store is searched by master guid, not by top guid; without a master guid the
            // object counts as new and null is returned.
            Guid masterGuid = BaseJdo.getMasterGuid(guidMap,obj);
            if(masterGuid == null){
                return null;
            }
            else{
                return getJdoByGuidInternal(masterGuid, ctx);
            }

    }

    /*
     * Jdo objects should be surrogates for the the "real" object they represent.
     * Look through the set of jdo objects for one that corresponds to the object.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Key-based lookup: this class's keys are tried first, then StorageExtentJdo's finder, and
        // a missing key is reported only when both levels lack it.
        BaseJdo jdo = null;

        //call finder for this class
        boolean missingKey = false;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null){
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            // The missing key is remembered instead of thrown, so the superclass finder still gets
            // its chance.
            missingKey = true;
        }

        //call super class findJdo
        try {
            return StorageExtentJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            //the key is reported missing only if it is missing for this class and the
            //super class; otherwise return null
            if (missingKey) {
                // Reached only when this class and the superclass both report a missing key; a
                // missing key at one level alone gives null.
                throw new MissingKeyException(com.seldelor.platform.model.topology.dev.StorageVolume.class.getName());
            }
            else {
                return null;
            }
        }
    }


    /**
     * Scans pending StorageVolumeJdo records with sameJdo against keys computed once for obj, then
     * falls back to guid resolution through getJdo.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed before the scan because sameJdo reads them for every
            // candidate; building them also resolves the parent record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if (j instanceof StorageVolumeJdo && ((StorageVolumeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in finally, so it is emptied whether a match is returned or
            // getJdo throws.
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;

    }

    /*
     * Jdo objects should be surrogates for the the "real" object they represent.
     * Look through the set of jdo objects for one that corresponds to the object.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Diagnostic counterpart of findJdo: same order (this class, then superclass), but
        // matching goes through sameJdoTest, which logs each differing key, and
        // MissingKeyException is not caught.
        BaseJdo jdo = null;

        //call finder for this class
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null){
            return jdo;
        }

        //call super class findJdoTest
        return StorageExtentJdo.findJdoTest(obj, ctx, updateMap);
    }



    /**
     * Scans every pending record that implements StorageVolume with sameJdoTest, then falls back
     * to getJdo like findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.dev.StorageVolume && ((StorageVolumeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
         * Two key groups decide identity: group 1 needs both name and parent present and equal,
         * and only if it fails is group 2 (managedSystemName) tried. Example: same name, different
         * parent, same managedSystemName gives true through group 2. A key absent from objKeys
         * counts as a mismatch for its group.
         */
        public boolean sameJdo(com.seldelor.platform.model.topology.dev.StorageVolume obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
            boolean notSame = false;

            //key group 1: name and parent
            if (notSame == false) {

            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The stored value is read through findLatestValue, with the field value and
                // updateMap passed in, instead of being compared as stored.
                String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((StorageExtentJdo)this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
            }

        if (notSame == false) {

           if (objKeys.get("parentStorageExtent") != null) {
               BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent");
               // The parent is compared as a record with jdoCompare; objKeys holds the record
               // getJdoKeys resolved for obj's parent.
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.jdoGetparentStorageExtent_((StorageExtentJdo)this), updateMap);
               if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
                   notSame = true;
               }
           } else {
               notSame = true;
           }
        }


        // Between groups the flag is reset, so a group 1 mismatch does not count against group 2.
        if(notSame) {
            notSame = false;
        }
        else {
            return true;
        }
        //key group 2: managedSystemName
        if (notSame == false) {

            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((StorageExtentJdo)this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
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
     * Unlike sameJdo, an attribute not set on obj is skipped instead of failing its group.
     * Example: obj with neither name nor parent passes group 1 and returns true without comparing
     * managedSystemName. Each mismatch is logged with a new Exception, so the log shows the call
     * stack.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (notSame == false) {
            try {
                if(obj.hasName()) {
                    // The incoming name goes through purifyString with the same 192 argument used
                    // when it is stored, so values that changed only by that step still compare
                    // equal.
                    String objVal = BaseJdo.purifyString(obj.getName(),192);
                    String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((StorageExtentJdo)this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume",jdoVal,objVal}), new Exception());
                    }
                 }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","name"}), new Exception());
                notSame = true;
            }
        }


        try {
           if((notSame == false) && obj.hasParent()) {
                // The parent's record is resolved through ComputerSystemJdo.findJdo, and its
                // MissingKeyException leaves this method unchanged.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.jdoGetparentStorageExtent_((StorageExtentJdo)this), updateMap);
                if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume",jdoVal,objVal}), new Exception());
                }
           }
        }catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","parent"}), new Exception());
           notSame = true;
        }


        // As in sameJdo, the flag is reset between groups, so only group 2's own result decides
        // the return value from here on.
        if(notSame) {
           notSame = false;
        }
        else {
           return true;
        }
        if (notSame == false) {
            try {
                if(obj.hasManagedSystemName()) {
                    String objVal = BaseJdo.purifyString(obj.getManagedSystemName(),192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((StorageExtentJdo)this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume",jdoVal,objVal}), new Exception());
                    }
                 }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","managedSystemName"}), new Exception());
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
     * Builds the match keys for sameJdo: "name" and "managedSystemName" purified with 192, and
     * "parentStorageExtent" as the parent's resolved record. A key is added only when its
     * attribute is set, and a failure to resolve the parent is logged and leaves that key out,
     * which makes group 1 fail in sameJdo.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.dev.StorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                String objVal = BaseJdo.purifyString(obj.getName(),192);
                keys.put("name",objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","name"}), new Exception());
        }



        try {
           if(obj.hasParent()) {
                   keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap));
           }
        }
        catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","parent"}), new Exception());
        }
        catch(MissingKeyException mkex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


        try {
            if (obj.hasManagedSystemName()) {
                String objVal = BaseJdo.purifyString(obj.getManagedSystemName(),192);
                keys.put("managedSystemName",objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.StorageVolume","managedSystemName"}), new Exception());
        }


        return keys;
    }
     /**
      * Compares stored values of two records directly, without updateMap. A non-null, equal name
      * is enough; otherwise equal non-null managedSystemName decides. Example: names "a" and "a"
      * give true at once, and names null and "a" fall through to managedSystemName.
      */
     public boolean similarJdo(StorageVolumeJdo obj){

         if (obj==null) return false;
         boolean notSimilar = false;
         if (notSimilar == false) {
             if (this.jdoGetname_((StorageExtentJdo)this)!=null && this.jdoGetname_((StorageExtentJdo)obj)!=null)
             {
                 if (!this.jdoGetname_((StorageExtentJdo)this).equals(this.jdoGetname_((StorageExtentJdo)obj)))
                 {
                     notSimilar = true;
                 }
             }
             else { notSimilar = true;}
         }

         if (notSimilar == false) { return true;}
         notSimilar = false;
         if (notSimilar == false) {
             if (this.jdoGetmanagedSystemName_((StorageExtentJdo)this)!=null && this.jdoGetmanagedSystemName_((StorageExtentJdo)obj)!=null)
             {
                 if (!this.jdoGetmanagedSystemName_((StorageExtentJdo)this).equals(this.jdoGetmanagedSystemName_((StorageExtentJdo)obj)))
                 {
                     notSimilar = true;
                 }
             }
             else { notSimilar = true;}
         }

        if (notSimilar == false) {
            return true;
        } else {

         return false;
        }
     }
    /**
     * Queues the three attributes of obj as JdoPrimitiveUpdates after resolving the BiDi format
     * and calling the superclass update. Each value is queued only if the prioritization check
     * allows it, and each queued attribute is recorded in attrsThatWereSet.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.dev.StorageVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // copies the simple attributes of obj into this jdo, honouring attribute prioritization
        int incomingDataSourceId =-99999;
                    boolean prioritize;
                    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                    ArrayList classNames = updateMap.getClassNames();
                    // The class name is added to the shared updateMap list on every call, so
                    // superclass and subclass updates for the same record see all of their class
                    // names during prioritization.
                    classNames.add(this.OBJECT_CLASS_NAME);
                    Guid mssGuid = ctx.getMssGuid();

                    HashMap attrsAndDataSourcesInDb = new HashMap();
                    // With no prioritization component, incomingDataSourceId stays -99999,
                    // attrsAndDataSourcesInDb stays empty, and every set attribute is queued.
                    if (BaseJdo.apc_ != null) {
                    incomingDataSourceId=BaseJdo.apc_.mssGuidToDataSourceId(mssGuid);
                    attrsAndDataSourcesInDb = BaseJdo.apc_.parseDataSourceInfo(attrPriosFromDb);

                    }

        //see if this object has been processed before
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
                //handle BiDi processing - for the storage volume - we need to find the bidiFormat
                //at the time of incoming update
                String bidiFormat = null;
                boolean endLookup = false;//use this flag to mark the cases
                                          //that terminate the lookup in the flow path
                boolean bidiTransform = true;
                // A format already stored on this record is preferred: flags 1 and 2 and the
                // context default only fill bidiFormat while it is still null.
                if (this.hasBidiFormat()) {
                   bidiFormat = ((StorageExtentJdo) this).getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                      int bidiFlag = obj.getBidiFlag();

                      /*
                       * BiDi flag of the incoming object:
                       *   1  the bidi format is detected automatically if not known yet
                       *   2  the bidi format of the incoming object is used if not known yet
                       *   3  explicit, no transformation
                       *   4  unaware, no transformation
                       */

                      if (bidiFlag == 2) {
                         endLookup = true;
                         if (bidiFormat == null && obj.hasBidiFormat()) {
                            //the jdo has no bidiFormat yet, take the one of obj
                            bidiFormat = obj.getBidiFormat();

                         }

                      }
                      else
                      if (bidiFlag == 1){
                         endLookup = true;
                         if (bidiFormat == null) {
                            //automatic detection is required on obj fields
                             bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                         }

                      }
                      else {
                         if (bidiFlag == 3 || bidiFlag == 4) {
                            endLookup = true;
                            bidiTransform = false;

                         }
                      }

                }
                //bidiTransform will only be false, if bidiFlag is present and is 3 or 4,
                //or if bidiFlag is not present and the context bidi format is null
                if (!endLookup) {
                    // Reached with no bidi flag or a flag other than 1 to 4. Example: no flag, no
                    // stored format, context format F gives bidiFormat F with transformation on; a
                    // null context format turns transformation off.
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                       //no bidi format in the request context: values are stored untransformed
                       bidiTransform = false;
                    }
                    else {
                       if (bidiFormat == null) {
                          //use the provided default bidiFormat from the ctx object
                          bidiFormat = ctxBidiFormat;

                       }
                       //if ctxBidiFormat != null and bidiFormat != null,
                       // use bidi format in the db.

                    }

                }
                // obj itself is changed: it gets the resolved format when verifyBiDiFormatValue
                // accepts it, and null otherwise, before the superclass update reads obj.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                   obj.setBidiFormat(bidiFormat);
                }
                else {
                // no valid bidiFormat is available, clear it in obj
                  obj.setBidiFormat(null);
                }
                //end of BiDi handling for the storage volume class
            //handle simple attrs

             log_.debug("Prioritization: updateJdoByObj calling super update.");
             // The superclass update runs after obj's BiDi format is settled and before this
             // class's attributes, so inherited attributes see the same resolved format.
             super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
            String strVal;
               if (obj.hasNumOfCylinders()) {


               // Each value is purified before BiDi normalization, so normalization works on the
               // value as it would be stored.
               strVal = purifyString(obj.getNumOfCylinders(),192);
              if (bidiTransform) {
                 //bidiFormat is where the transformation has to be done
                 log_.debug("BiDi Transf of numOfCylinders");
                 strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"numOfCylinders",this.getClassName(),bidiFormat);
              }

               prioritize = true;


                      if (BaseJdo.apc_ != null) {

                         // The prioritization check gets the incoming data source, the sources
                         // parsed from the stored attrPrios, the gathered class names and the
                         // attribute name; false leaves the stored value unchanged.
                         prioritize = BaseJdo.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numOfCylinders" );
                        }


               if (prioritize) {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "numOfCylinders", strVal));
                               String tmp = "numOfCylinders";
                               // attrsThatWereSet is keyed by lowercase attribute name, so
                               // "IOGroup" is recorded as "iogroup" with the incoming data source
                               // id.
                               tmp = tmp.toLowerCase();
                               Integer tmpInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(tmp, tmpInt);
               }
            }
             }
            catch (AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
            }

            try {
            String strVal;
               if (obj.hasIOGroup()) {


               strVal = purifyString(obj.getIOGroup(),192);
              if (bidiTransform) {
                 //bidiFormat is where the transformation has to be done
                 log_.debug("BiDi Transf of IOGroup");
                 strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"IOGroup",this.getClassName(),bidiFormat);
              }

               prioritize = true;


                      if (BaseJdo.apc_ != null) {

                         prioritize = BaseJdo.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "IOGroup" );
                        }


               if (prioritize) {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "IOGroup", strVal));
                               String tmp = "IOGroup";
                               tmp = tmp.toLowerCase();
                               Integer tmpInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(tmp, tmpInt);
               }
            }
             }
            catch (AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
            }

            try {
            String strVal;
               if (obj.hasType()) {


               strVal = purifyString(obj.getType(),192);
              if (bidiTransform) {
                 //bidiFormat is where the transformation has to be done
                 log_.debug("BiDi Transf of type");
                 strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"type",this.getClassName(),bidiFormat);
              }

               prioritize = true;


                      if (BaseJdo.apc_ != null) {

                         prioritize = BaseJdo.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type" );
                        }


               if (prioritize) {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                               String tmp = "type";
                               tmp = tmp.toLowerCase();
                               Integer tmpInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(tmp, tmpInt);
               }
            }
             }
            catch (AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
            }


        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException leave with their original type; any
            // other exception, including runtime ones, becomes a MissingKeyException and its
            // original is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);

            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else {
                if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException)ex;
                }
                else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }

        return;
    }

    /**
     * The superclass fields are copied first, then this class's three fields. Only non-null source
     * values are copied, so a target field keeps its own value where the source has none.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof StorageVolumeJdo)) {
            // A target of another class gets only the superclass copy; the mismatch is logged, not
            // thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        } else {
            StorageVolumeJdo jdo = (StorageVolumeJdo)copyToJdo;
            try {
                if (jdoGetnumOfCylinders_(this) != null) {
                    // Writes go through the static JDO setter, so a managed target records the
                    // change through its state manager.
                    jdoSetnumOfCylinders_(jdo, jdoGetnumOfCylinders_(this));
                }

                if (jdoGetIOGroup_(this) != null) {
                    jdoSetIOGroup_(jdo, jdoGetIOGroup_(this));
                }

                if (jdoGettype_(this) != null) {
                    jdoSettype_(jdo, jdoGettype_(this));
                }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }


        /**
         * This class holds no references of its own to remove, so both removal forms only delegate
         * to the superclass.
         */
        public void removeJdoRefs(TopologyActionContext ctx) {
            super.removeJdoRefs(ctx);
        }

        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
            super.removeJdoRefs(ctx, removedGuidSet);
        }

        /**
         * Delegates for the same reason as removeJdoRefs.
         */
        public void deleteJdoRefs(TopologyActionContext ctx) {
            super.deleteJdoRefs(ctx);
        }

        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
            super.deleteJdoRefs(ctx, removedGuidSet);
        }

        public void restoreJdo(TopologyActionContext ctx) {
            // Restoring a record only marks it undeleted; no attribute is changed.
            this.undelete();
        }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareComputedAttrs, boolean includeRevs) {
        // Starts a comparison with an empty visited-pairs map.
        return compareJdo(o, compareComputedAttrs, includeRevs, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareComputedAttrs, boolean includeRevs, TwoDimensionalMap refMap) {
        // A pair already in refMap returns an empty result, which stops cycles through references
        // and keeps a pair from being reported twice.
        if (refMap.get((BaseJdo)this, o) != null) {
            // If the object has already been visited on this pass, and is not the same
            // do not mark it as being different.
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults ret = super.compareJdo(o, compareComputedAttrs, includeRevs, refMap);

        StorageVolumeJdo obj;
        try {
            // An object of another class keeps the superclass result without per-field entries for
            // this class.
            obj = (StorageVolumeJdo) o;
        }
        catch (Exception ex) {
            return ret;
        }

        // Rules per field: both null adds nothing, one null adds an entry with null on that side,
        // both set but unequal adds both values. Example: numOfCylinders "100" against "120" adds
        // one nested result "numOfCylinders" with "100" and "120".
        if (jdoGetnumOfCylinders_(this) != null || jdoGetnumOfCylinders_(obj) != null) {
            if (jdoGetnumOfCylinders_(this) == null) { ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(null, jdoGetnumOfCylinders_(obj))); }
            else if (jdoGetnumOfCylinders_(obj) == null) { ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(jdoGetnumOfCylinders_(this), null)); }
            else if (!jdoGetnumOfCylinders_(this).equals(jdoGetnumOfCylinders_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = numOfCylinders"); ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(jdoGetnumOfCylinders_(this), jdoGetnumOfCylinders_(obj))); }
        }

        if (jdoGetIOGroup_(this) != null || jdoGetIOGroup_(obj) != null) {
            if (jdoGetIOGroup_(this) == null) { ret.addNestedResults("IOGroup", new PrimitiveCompareResults(null, jdoGetIOGroup_(obj))); }
            else if (jdoGetIOGroup_(obj) == null) { ret.addNestedResults("IOGroup", new PrimitiveCompareResults(jdoGetIOGroup_(this), null)); }
            else if (!jdoGetIOGroup_(this).equals(jdoGetIOGroup_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = IOGroup"); ret.addNestedResults("IOGroup", new PrimitiveCompareResults(jdoGetIOGroup_(this), jdoGetIOGroup_(obj))); }
        }

        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) { ret.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj))); }
            else if (jdoGettype_(obj) == null) { ret.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null)); }
            else if (!jdoGettype_(this).equals(jdoGettype_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = type"); ret.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj))); }
        }

        return ret;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareComputedAttrs, boolean includeRevs) {
        // Merge variant, starting with an empty visited-pairs map.
        return compareJdoForMerge(o, compareComputedAttrs, includeRevs, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareComputedAttrs, boolean includeRevs, TwoDimensionalMap refMap) {
        if (refMap.get((BaseJdo)this, o) != null) {
            // If the object has already been visited on this pass, and is not the same
            // do not mark it as being different.
            return new ObjectCompareResults(this, o);
        }
        // Same per-field rules as compareJdo, applied on top of the superclass merge comparison.
        ObjectCompareResults ret = super.compareJdoForMerge(o, compareComputedAttrs, includeRevs, refMap);

        StorageVolumeJdo obj;
        try {
            obj = (StorageVolumeJdo) o;
        }
        catch (Exception ex) {
            return ret;
        }

        if (jdoGetnumOfCylinders_(this) != null || jdoGetnumOfCylinders_(obj) != null) {
            if (jdoGetnumOfCylinders_(this) == null) { ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(null, jdoGetnumOfCylinders_(obj))); }
            else if (jdoGetnumOfCylinders_(obj) == null) { ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(jdoGetnumOfCylinders_(this), null)); }
            else if (!jdoGetnumOfCylinders_(this).equals(jdoGetnumOfCylinders_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = numOfCylinders"); ret.addNestedResults("numOfCylinders", new PrimitiveCompareResults(jdoGetnumOfCylinders_(this), jdoGetnumOfCylinders_(obj))); }
        }

        if (jdoGetIOGroup_(this) != null || jdoGetIOGroup_(obj) != null) {
            if (jdoGetIOGroup_(this) == null) { ret.addNestedResults("IOGroup", new PrimitiveCompareResults(null, jdoGetIOGroup_(obj))); }
            else if (jdoGetIOGroup_(obj) == null) { ret.addNestedResults("IOGroup", new PrimitiveCompareResults(jdoGetIOGroup_(this), null)); }
            else if (!jdoGetIOGroup_(this).equals(jdoGetIOGroup_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = IOGroup"); ret.addNestedResults("IOGroup", new PrimitiveCompareResults(jdoGetIOGroup_(this), jdoGetIOGroup_(obj))); }
        }

        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) { ret.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj))); }
            else if (jdoGettype_(obj) == null) { ret.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null)); }
            else if (!jdoGettype_(this).equals(jdoGettype_(obj))) { log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo - Diff = type"); ret.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj))); }
        }

        return ret;
    }



    /**
     * Is there a versioned realization of the Jdo object
     */
     public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for any record with this guid whose version is not 0; the guid is passed as a
        // query parameter, not spliced into the query text.
        String qstr = "guid_ == guidParam && version_ != 0";


        String p = "java.lang.String guidParam";

        List l = new Vector();

        l.add(((StorageExtentJdo)this).jdoGetguid_((StorageExtentJdo)this));

        // Any row returned counts as true; only a null single result gives false.
        Object ret = runQuerySingle(qstr, p, l, StorageVolumeJdo.class, ctx.getPersistenceManager(), true);
        if (ret == null) {
            return false;
        } else {
            return true;
        }
    }

    // --------------------------------------------------------------------------
    // ----- Begin JDO enhanced methods -----------------------------------------
    // --------------------------------------------------------------------------

     static Class classForName(String name) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static field
        // initializers below can call it.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance bound to the given state manager and fills its key fields from the object
     * id. jdoFlags 1 makes the getters and setters below go through the state manager instead of
     * the plain fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    StorageVolumeJdo result = new StorageVolumeJdo();
        result.jdoStateManager = sm;

        result.jdoFlags = 1;

        result.jdoCopyKeyFieldsFromObjectId(oid);

    return result;
}

/**
 * Same as the other form but without an object id, so key fields keep their defaults.
 */
public PersistenceCapable jdoNewInstance(StateManager sm) {
    StorageVolumeJdo result = new StorageVolumeJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
}

// ========== inherited field count ==========

/**
 * Returns the number of managed fields in this class.
 * Intended as an aid to subclasses which need to hardcode
 * managed field values.
 */
protected static int jdoGetManagedFieldCount() {
    // Three own managed fields come after the superclass's. Example: with k inherited fields, this
    // class uses absolute numbers k, k+1 and k+2.
    return 3 + StorageExtentJdo.jdoGetManagedFieldCount();
}

// ========== state management ==========

/**
 * The state manager calls this method to indicate that the field with
 * the indicated field number should be replaced with the appropriate
 * field from the state manager.
 */
public void jdoReplaceField(int fieldNumber) {
    // account for inherited fields
    int relativeIndex= fieldNumber - jdoInheritedFieldCount;
    // Numbers below the inherited count belong to a superclass, which handles them. Example: with
    // k inherited fields, number k+1 gives relative 1, which is numOfCylinders_.
    if (relativeIndex < 0) {
        super.jdoReplaceField(fieldNumber);
        return;
    }
    switch (relativeIndex) {
        case(0):
            this.IOGroup_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case(1):
            this.numOfCylinders_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case(2):
            this.type_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        default:
            // A relative index above 2 is not a field of this class, so it is rejected rather than
            // ignored.
            throw new IllegalArgumentException();
    }
}

/**
 * The state manager calls this method to indicate that the given
 * fields in this instance should be replaced with the appropriate
 * values from the state manager.
 */
public void jdoReplaceFields(int[] fieldNumbers) {
    // Applies jdoReplaceField to each number in array order, so inherited and own fields can be
    // mixed in one call.
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoReplaceField(fieldNumbers[i]);
    }
}

/**
 * The state manager calls this method to indicate that the field with
 * the indicated field number should be provided to the state manager.
 */
public void jdoProvideField(int fieldNumber) {
    // account for inherited fields
    int relativeIndex= fieldNumber - jdoInheritedFieldCount;
    // Same numbering as jdoReplaceField, but the current value is handed to the state manager
    // instead of read from it.
    if (relativeIndex < 0) {
        super.jdoProvideField(fieldNumber);
        return;
    }
    switch (relativeIndex) {
        case(0):
            jdoStateManager.providedStringField(this, fieldNumber, this.IOGroup_);
            break;
        case(1):
            jdoStateManager.providedStringField(this, fieldNumber, this.numOfCylinders_);
            break;
        case(2):
            jdoStateManager.providedStringField(this, fieldNumber, this.type_);
            break;
        default:
            throw new IllegalArgumentException();
    }
}

/**
 * The state manager calls this method to indicate that the given
 * fields in this instance should be provided to the state manager.
 */
public void jdoProvideFields(int[] fieldNumbers) {
    // Provides each requested field in array order through jdoProvideField.
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoProvideField(fieldNumbers[i]);
    }
}

/**
 * Copy the specified field from the other instance into this instance.
 */
protected void jdoCopyField(StorageVolumeJdo other, int fieldNumber) {
    // account for inherited fields
    int relativeIndex= fieldNumber - jdoInheritedFieldCount;
    // Copies the plain field value directly, with no state manager call; inherited numbers are
    // passed to the superclass.
    if (relativeIndex < 0) {
        super.jdoCopyField(other, fieldNumber);
        return;
    }
    switch (relativeIndex) {
        case(0):
            this.IOGroup_ = other.IOGroup_;
            break;
        case(1):
            this.numOfCylinders_ = other.numOfCylinders_;
            break;
        case(2):
            this.type_ = other.type_;
            break;
        default:
            throw new IllegalArgumentException();
    }
}

/**
 * The state manager calls this method to copy field values from
 * the first parameter into this instance, for the given field
 * numbers.
 */
public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // A source of another class fails this cast with ClassCastException. Both instances must share
    // one state manager, and that manager must not be null.
    StorageVolumeJdo temp = (StorageVolumeJdo)other;
    if (temp.jdoStateManager != this.jdoStateManager) {
        throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
        jdoCopyField(temp, fieldNumbers[i]);
    }
}

// ========== field accessors ==========

    public static final java.lang.String jdoGetIOGroup_(StorageVolumeJdo instance) {
        // Reads the plain field when jdoFlags is 0 or below, when there is no state manager, or
        // when the field is already loaded; otherwise the state manager supplies the value,
        // passing the current field value along.
        if (instance.jdoFlags <= 0) return instance.IOGroup_;
        if (instance.jdoStateManager == null) return instance.IOGroup_;
        int fieldIndex= jdoInheritedFieldCount + 0;
        if (instance.jdoStateManager.isLoaded(instance, fieldIndex)) return instance.IOGroup_;
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, fieldIndex, instance.IOGroup_);
    }

    public static final void jdoSetIOGroup_(StorageVolumeJdo instance, java.lang.String newValue) {
        // Writes the plain field directly only when jdoFlags is exactly 0 or no state manager is
        // attached; otherwise the state manager receives both the old and the new value.
        if (instance.jdoFlags == 0) {
            instance.IOGroup_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.IOGroup_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.IOGroup_, newValue);
    }

    /**
     * Same read rules as jdoGetIOGroup_, at relative index 1.
     */
    public static final java.lang.String jdoGetnumOfCylinders_(StorageVolumeJdo instance) {
        if (instance.jdoFlags <= 0) return instance.numOfCylinders_;
        if (instance.jdoStateManager == null) return instance.numOfCylinders_;
        int fieldIndex= jdoInheritedFieldCount + 1;
        if (instance.jdoStateManager.isLoaded(instance, fieldIndex)) return instance.numOfCylinders_;
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, fieldIndex, instance.numOfCylinders_);
    }

    /**
     * Same write rules as jdoSetIOGroup_, at relative index 1.
     */
    public static final void jdoSetnumOfCylinders_(StorageVolumeJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.numOfCylinders_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.numOfCylinders_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 1, instance.numOfCylinders_, newValue);
    }

    /**
     * Same read rules as jdoGetIOGroup_, at relative index 2.
     */
    public static final java.lang.String jdoGettype_(StorageVolumeJdo instance) {
        if (instance.jdoFlags <= 0) return instance.type_;
        if (instance.jdoStateManager == null) return instance.type_;
        int fieldIndex= jdoInheritedFieldCount + 2;
        if (instance.jdoStateManager.isLoaded(instance, fieldIndex)) return instance.type_;
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, fieldIndex, instance.type_);
    }

    /**
     * Same write rules as jdoSetIOGroup_, at relative index 2.
     */
    public static final void jdoSettype_(StorageVolumeJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.type_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.type_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.type_, newValue);
    }

    // --------------------------------------------------------------------------
    // ----- End JDO enhanced methods -------------------------------------------
    // --------------------------------------------------------------------------

    //number of managed fields of the super classes
    private static int jdoInheritedFieldCount = StorageExtentJdo.jdoGetManagedFieldCount();

   //cached class objects for the JDO static metadata
   static Class storageExtentJdoClass;
   /**
    * Filled on first use by the ternaries below and then reused, so the same class name is looked
    * up only once.
    */
   static Class stringClass;
   static Class storageVolumeJdoClass;

    //JDO static metadata
    private static String[] jdoFieldNames = new String[] {"IOGroup_", "numOfCylinders_", "type_"};
    /**
     * One entry per name in jdoFieldNames and in the same order; the field switches above depend
     * on that order.
     */
    private static Class[] jdoFieldTypes = new Class[] {(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                                                        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                                                        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))};
     /**
      * One flag byte per field, in jdoFieldNames order; the array length must stay equal to the
      * number of names.
      */
     private static byte[] jdoFieldFlags = new byte[] {21, 21, 21};
   /**
    * Names StorageExtentJdo as the persistence-capable superclass, matching the inherited field
    * count used for numbering.
    */
   private static Class jdoPersistenceCapableSuperclass = (storageExtentJdoClass != null) ? storageExtentJdoClass : (storageExtentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo"));

   // ---------------------------------------
   // JDO Implementation helper registration
   // ---------------------------------------
   static {
       // Static initializers run in textual order, so the name, type and flag arrays and the
       // superclass above are already set when the class is registered; the prototype comes from
       // the no-arg constructor.
       JDOImplHelper.registerClass((storageVolumeJdoClass != null) ? storageVolumeJdoClass : (storageVolumeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo")),
                                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                   new StorageVolumeJdo());
   }

   private static final long serialVersionUID = -4282765657388631013L;

   private void writeObject(ObjectOutputStream out) throws IOException {
       // The state manager gets to prepare the instance before default serialization writes its
       // fields.
       this.jdoPreSerialize();
       out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException,
        ClassNotFoundException {
    // Reads the fields with default deserialization only; no state manager is attached afterwards.
    in.defaultReadObject();
    }


}

// end of StorageVolumeJdo
