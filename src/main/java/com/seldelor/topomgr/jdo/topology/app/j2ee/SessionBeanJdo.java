package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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

public class SessionBeanJdo extends EJBJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.SessionBean{

    private static Logger log_ = LogFactory.getLogger(SessionBeanJdo.class);
    /**
     * Reports the model interface name, not this JDO class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.SessionBean";
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new JDO for the context's version. A null guid gets a freshly generated one. The
     * primary key combines the guid and the version. The creator is the session user only for a
     * regular user, otherwise "system". Any exception is logged and swallowed, so a failure can
     * leave the object partly initialized.
     */
    public SessionBeanJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try {
            if(guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // The last modifier starts out equal to the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

  /**
   * Used by jdoNewInstance and class registration. It sets no guid, key or version.
   */
  public SessionBeanJdo()
   {
   super();
    	setAttrPrioCache();
   }

    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ((TopologyActionContext) ctx).getPersistenceManager();

        return getAll(SessionBeanJdo.class,
            ((TopologyActionContext) ctx).getVersion(), excludeSubclass, pm);

    }
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ((TopologyActionContext) ctx).getPersistenceManager();

        return getAllWithRunId(SessionBeanJdo.class,
            ((TopologyActionContext) ctx).getVersion(),
            ((TopologyActionContext) ctx).getRequestContext().getRunId(),
            excludeSubclass, pm);
    }
      public static void gcJdo(TopologyActionContext ctx)
    {
      gcJdo(SessionBeanJdo.class, ctx.getVersion(), ctx);
    }
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }
    /**
    * Generate a displayName of this object. 
    * In the most cases, displayName is derived from other attribute values of the object 
    * according to the configured naming rules. Please see configured naming rules for 
    * 'SessionBean' in your data model to figure out how this displayName is generated. 
    * @return displayName of this object.
    * @exception  AttributeNotSetException  If displayName cannot be generated.
    */
    public String  generateDisplayName() throws AttributeNotSetException {
        // The name is used when present. Otherwise the fallback builds "parent:name", which needs
        // the same missing name, so in practice it ends at managedSystemName. The parent's display
        // name is still generated on the way and can throw. For example, with no name and
        // managedSystemName "srv1", the result is "srv1". If managedSystemName is also missing,
        // AttributeNotSetException is thrown. The result passes through purifyString with limit
        // 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute name not set");
            name=generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
            name += value;
        return purifyString(name, 192);
    }
    // name0
    //      parent:name
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException {
        // Rule 0 gives "parentDisplayName:name". If either part is missing or empty, rule 1 is
        // used instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false; boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            value = "" + ((BaseJdo)getParent()).
 generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || 
        value==null||value.equals("")) {
            log_.debug("attribute parent not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name+=value;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || 
        value==null||value.equals("")) {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name+=":"+value;
        return name;
    }
    // name1
    //      managedSystemName
    private String  generateDisplayNameWithNamingRule1() 
        throws AttributeNotSetException {
        // Rule 1 returns the empty string when managedSystemName is missing, and
        // generateDisplayName turns that into an exception.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false; boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || 
        value==null||value.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name+=value;
        return name;
    }
    
    /**
     * Saves the common attributes of the specified SessionBean into the DB via JDO.
     * 
     * @param obj The SessionBean to be saved into DB via JDO.
     * @param ctx The TopologyActionContext to be used in the persistence process.
     * @return The saved/persisted SessionBeanJdo object.
     * @throws MissingKeyException  If no guid can be generated, which means 
     * there is not enough info in obj to construct valid keys for this object for
     * a lookup in DB.
     * @throws GuidExistsException  If an object with the same guid exists 
     * in the database.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo 
        persistJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj, 
                   com.seldelor.topomgr.context.TopologyActionContext ctx)
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.SessionBean, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo returnValue = null;

        // Each call gets a fresh source-token map, so the caller does not see the token-to-guid
        // results. persistJdo3 passes the caller's map instead.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.SessionBean, TopologyActionContext)");
        return returnValue;
	}

    /**
     * Saves the common attributes of the specified SessionBean into the DB via JDO.
     * 
     * @param obj The SessionBean to be saved into DB via JDO.
     * @param ctx The TopologyActionContext to be used in the persistence process.
     * @param stknGuidMap A Map of sourceToken <-> Set<Guid>.
     * @return The saved/persisted SessionBeanJdo object.
     * @throws MissingKeyException  If no guid can be generated, which means 
     * there is not enough info in obj to construct valid keys for this object for
     * a lookup in DB.
     * @throws GuidExistsException  If an object with the same guid exists 
     * in the database.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo 
        persistJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj, 
                   Map stknGuidMap,
                   TopologyActionContext ctx)
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.SessionBean, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        /**
         * Collects the pending updates, including those made to the durable JDO
         * when transient objects are merged into it.
         */
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as
        // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        
            /**
             * Perform a merge of JDO objects if the two system properties are set
             */
            if (props.getReconciliationEnhancementsEnabled() && 
                props.getReconciliationMergeEnabled() )
            { 
                // Merging happens only when both reconciliation properties are on and more than
                // one master guid resolves for obj.
                List masterGuids = getGuidMasters(obj, guidMap);
    
                /**
                 * More than one master guid means several existing objects
                 * have to be merged into one.
                 */
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                
                    for (int i=0; i< masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // determine transient obj that will qualify to merge into durable object
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable JDO is removed from the list so it is never merged into itself.
                    // The remaining JDOs are merged into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    // shift durable guid to front of list since that list will be used by the CI's persist method
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is moved to index 0 because the deep persist treats the
                    // first guid in the list as the object's guid.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);                
                
                    // perform the merges - update the updateMap with the changes to the durableJdo
                    for (int i=0; i< masterJdos.size(); i++)
                    {
                        // A master guid that no longer resolves to a JDO leaves a null entry,
                        // which is skipped.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);                            
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }            
        } catch (Throwable ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The deep persist only queues changes in updateMap. updatePersistentStore then applies
        // them, and it must run after all objects in the graph have been queued.
        com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo jdo = 
           persistJdo(obj, guidMap, ctx, 
         new HashSet(), updateMap, stknGuidMap);
        
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            java.sql.Connection conn = (java.sql.Connection) 
                ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                // Guid updates are written after the store update, on a connection taken from the
                // persistence manager. The connection is always closed, and a failure to close is
                // only logged.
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

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.SessionBean, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * This does a deep save of a SessionBean and all of its children
     * (except for the associations).  It looks up guid
     * in the database.  If no object with the same guid exists in the
     * database, a new one will be created.
     *
     * @param guidMap A list of guid results.  Each result has one resulting
     *                guid, plus possible equivalent guids.  The guids are
     *                prioritized (0th element first).
     * @param obj The SessionBean to persist
     * @param ctx The context to use during the persist.
     * @param processedObjs A set of objects that we have already persisted JDOs for.
     *                this is used to prevent infinite loops when states
     *                are cyclical (e.g., parent/child relationship)
     * @param updateMap a map containing updates to be made to Jdos.
     * @param stknGuidMap a hash map containing a source token to guid set mapping.
     *
     * @return The persisted jdo associated with the given obj.
     * @throws MissingKeyException  If no guid can be generated, which means 
     * there is not enough info in obj to construct valid keys for this object for
     * a lookup in DB.
     * @throws GuidExistsException  If an object with the same guid exists 
     * in the database, and the given obj has a guid not the same as that
     * of the existing object.
     */
    public static SessionBeanJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap)
                                  throws java.rmi.AccessException,
                                  MissingKeyException,
                                  GuidExistsException
    {
        // persist the parent first, then look up an existing copy of this obj
        String attrPriosFromDb = null;

        // The parent is persisted first so that its JDO is already in updateMap when this object's
        // keys and lookup need it. A parent that cannot be read is only logged, but a guid
        // conflict on the parent aborts this persist.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        } catch (GuidExistsException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        SessionBeanJdo jdo = null;

        // No stored or pending JDO exists, so a new one is built under the top-priority guid.
        // Without a guid, nothing can be keyed and MissingKeyException is thrown.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            jdo = new SessionBeanJdo(masterGuid, ctx);

            //We're given an object that doesn't exist in the DB, yet.
            //Record its guid under its source token
            try {
                // With a source token, the token maps to a single Guid. Objects without one share
                // a single entry whose value is a Set of guids. The map therefore holds both Guid
                // and Set values. Removing and re-putting the entry leaves the same set in place.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            /* queue the new jdo in the updateMap */
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new JDO is queued before updateJdoByObj runs, so findJdo calls later in this run
            // find it by guid in updateMap instead of creating a duplicate.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);             
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }
        } else {
            /**
             * An object with this guid already exists.
             */
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Check for attrPrios of the existing object.
            if (existingJdo != null) {
                // Stored attribute priorities are passed to updateJdoByObj so the data-source info
                // they carry can be parsed there.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: "+
                            attrPriosFromDb);
                    }
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // An object that shows up again after being marked deleted is undeleted through a
            // queued update.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }

            // Priority is only ever lowered to the request's value. With a stored value of 5, a
            // request with priority 2 sets it to 2, while a request with priority 7 leaves it at
            // 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }            

            // There are three cases. If the stored JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is replaced by a SessionBeanJdo with the same
            // guid and key. If it is any other class, the error is only logged and nothing is
            // updated.
            if (SessionBeanJdo.class.isAssignableFrom(existingJdo.getClass())) 
            {

                try {
                    ((SessionBeanJdo) existingJdo).updateJdoByObj(obj, guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }

                // refresh the runId when it differs from the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is refreshed only when it differs, so a repeat within the same run
                    // queues no update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(SessionBeanJdo.class)) 
            {
                    // morphs objects to a subclass
                {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // create new jdo object
                    try {
                        // Keeping the existing guid and pk means the morphed object replaces the
                        // stored row rather than adding a second one.
                        jdo = new SessionBeanJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());  // keep the existing pk
                    } catch (AttributeNotSetException ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                        throw new MissingKeyException();
                    }

                    // copy the existing jdo's attributes into the new jdo
                    existingJdo.copyJdo(jdo, updateMap);

                    // make an updateMap entry to morph the existing jdo into its subclass
                    morphJdo(existingJdo, jdo, updateMap);

                    // update jdo object
                    try {
                        // Attributes copied from the superclass JDO come first, so values from obj
                        // override them.
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                        throw ex;
                    }
                }
            } else {
                try {
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] { existingJdo.getGuid().toString(), 
                                       "SessionBeanJdo",
                                       existingJdo.getClass().getName() }) );
                } catch (AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }

        SessionBeanJdo objToReturn = null;
        BaseJdo bjdo=null;

        // This lookup runs again after the updates were queued, so it also finds a newly created
        // JDO through its pending entry in updateMap. If it finds a JDO of an unrelated class, the
        // cast fails, as happens after the error branch above. In that case a GuidExistsException
        // is thrown.
        try {
            bjdo=findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (SessionBeanJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            } catch (GuidExistsException iex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }

        // A null result here covers two cases: no JDO was found, or the one found was not a
        // SessionBeanJdo and had no guid. The business-key test lookup runs only to log the
        // mismatch details; its result is discarded and null is returned.
        if(objToReturn == null 
            || !(objToReturn instanceof SessionBeanJdo)
           )
        {
            findJdoTest(obj, ctx, updateMap);

            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                    new Object[] { "SessionBeanJdo"} ));
        }

        return objToReturn;
    }

    
    /**
     * Wraps a persistJdo(...) call.
     * 
     * @param obj The SessionBean to be saved into DB via JDO.
     * @param ctx The TopologyActionContext to be used in the persistence process.
     * @param stknGuidMap A hash map of source token to guid set.
     * @return The saved/persisted SessionBeanJdo object.
     * @throws MissingKeyException  If no guid can be generated, which means 
     * there is not enough info in obj to construct valid keys for this object for
     * a lookup in DB.
     * @throws GuidExistsException  If an object with the same guid exists 
     * in the database.
     */
    public static SessionBeanJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
        TopologyActionContext ctx, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.SessionBean, TopologyActionContext, Map");
        SessionBeanJdo returnValue = null;

        // Same as the two-argument persist, except that token-to-guid entries are recorded in the
        // caller's map.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.SessionBean, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Get an object from the database by guid.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                       TopologyActionContext ctx)
    {

        try {
            if (obj.hasGuid() && obj.getGuid()!=null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }

    /**
     * Get an object from the database by guid or keys.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // A failure to compute guids is logged and reported as "not found" by returning null,
            // not as an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );

            return null;
        }

        // When no master guid exists but a top guid does, the object is simply not stored yet and
        // null is returned. MissingKeyException is thrown only when neither guid can be derived.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid (guidMap,obj)==null) {
                 throw new com.ibm.cdb.topomgr.MissingKeyException();
            } else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );

            return null;
        }
    }

    /**
     * Find a SessionBeanJdo in the updateMap or, if absent,
     * in the database.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                  List guidMap, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                                  throws MissingKeyException
    {
        // The pending updates are searched first by the top guid, so a JDO queued in this run is
        // found before it reaches the database. Only after that is the database queried by the
        // master guid.
        Guid guid = getTopGuid (guidMap,obj);

        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                 new Object[] { obj }) );
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master guid, no stored object is looked up and null is returned.
        if (masterGuid==null) return null;
        else return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Returns a specific JDO that matches the passed object. If the specific jdo may be found 
     * by key fields defined for the specific class, then it will be. Otherwise it will return 
     * the same as EJBJdo.findJdo.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException {
        // The business-key lookup is tried first, then the superclass lookup. MissingKeyException
        // is thrown only if both lack keys. If only the superclass lookup lacks them, the result
        // is null.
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
            return EJBJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if(missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.SessionBean");
            }

            return null;
        }
    }

    /**
     * Returns a specific JDO that matches the passed object. If the specific jdo may be found 
     * by key fields defined for the specific class, then it will be. Otherwise it will return 
     * null.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                if(j instanceof SessionBeanJdo) {
                    if (((SessionBeanJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // no matches
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            // objKeys holds references to JDOs found for the parent, so it is cleared on every
            // exit, including when an exception is thrown.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
    * This method is only for testing business key.
     * It is called after all means of deterministically finding
     * an object by key are exausted.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException {
        // Try to find a match via the business keys of the current object
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }
        else {
            // fall back to the superclass lookup
            return EJBJdo.findJdoTest(obj, ctx, updateMap);
        }            
    }

    /**
     * This method is only for testing business key.
     * Returns a specific JDO that matches the passed object. If the specific jdo may be found 
     * by key fields defined for the specific class, then it will be. Otherwise it will return 
     * null.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap)
                                          throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.SessionBean) {
                if (((SessionBeanJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // no matches
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    }
    /**
     * This method is analagous to the sameJdo in findSpecificJdo.
     * Returns whether this JDO matches the passed object's business keys.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // There are two alternative business keys: parent together with name, or managedSystemName
        // alone. Either one matching is enough. A key absent from objKeys counts as a mismatch for
        // its group. For example, if the names differ but managedSystemName is equal on both
        // sides, the result is true.
        boolean notSame=false;

        if(!notSame) {
            if (objKeys.get("parentJ2EEComponent") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);

                if (!BaseJdo.jdoCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        if(!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        if (!notSame) return true;
        // The flag is reset so the second key group is judged independently of the first.
        notSame=false;
        if(!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        if (!notSame) return true;
        return false;
    }
    /**
     * This method is analagous to the sameJdoTest in findSpecificJdoTest,
     * which is for testing business key.
     * Returns whether this JDO matches the passed object's business keys.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) 
            throws MissingKeyException
    {    
        // Unlike sameJdo, an attribute obj does not have is skipped rather than treated as a
        // mismatch. An obj with neither parent nor name therefore matches on the first group.
        // Mismatches are logged with a new Exception to capture the call stack.
        boolean notSame=false;

        if(!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = 
                        J2EEModuleJdo.findJdo(obj.getParent(),ctx,updateMap);
                    BaseJdo jdoVal = (BaseJdo) 
                        findLatestValue(this, "parent", 
                            J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);

                    if (!BaseJdo.jdoCompare(objVal,jdoVal)) {
                        notSame=true;
                            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] { 
                                    "com.seldelor.platform.model.topology.app.j2ee.SessionBean",jdoVal, objVal}),
                                new Exception());
                    }
                } 
            } catch (AttributeNotSetException ex) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               log_.error( 
                     TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] { 
                         "com.seldelor.platform.model.topology.app.j2ee.SessionBean",
                         "parent"}),
                     new Exception() );
               notSame=true;
            }
        }
        try {
            if (!notSame && obj.hasName()) {
                // The incoming value is passed through purifyString with limit 192 before
                // comparing, as getJdoKeys does, so both lookups compare the same form of the
                // name.
                String objVal = 
                    purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame=true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                 new Object[] { 
                                     "com.seldelor.platform.model.topology.app.j2ee.SessionBean",jdoVal, objVal}),
                                 new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               log_.error( 
                     TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] { 
                         "com.seldelor.platform.model.topology.app.j2ee.SessionBean",
                         "name"}),
                     new Exception() );
           notSame=true; 
        }
            if (!notSame) return true;
            notSame=false;
        if(!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = 
                        purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame=true;
                            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                     new Object[] { 
                                         "com.seldelor.platform.model.topology.app.j2ee.SessionBean",jdoVal, objVal}),
                                     new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               log_.error( 
                     TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] { 
                         "com.seldelor.platform.model.topology.app.j2ee.SessionBean",
                         "managedSystemName"}),
                     new Exception() );
               notSame=true;
            }
        }
        if (!notSame) return true;        
        
        return false;
    }


    /**
     * Returns a map of business keys as attribute names and JDOs for the passed object.
     * The passed object is assmed to have b-key set for an equivalent JDO in the updateMap/db
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
                        TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
    {
        // Only attributes that obj has are added. An attribute that cannot be read is logged and
        // omitted, which sameJdo then treats as a mismatch for its key group.
        Map keys = new HashMap(13);

        try {
            if(obj.hasParent()) {
                // The parent key is the parent's JDO found through J2EEModuleJdo. If no such JDO
                // is found, the entry's value is null, which sameJdo treats as a mismatch.
                keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(),ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( 
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { 
                    "com.seldelor.platform.model.topology.app.j2ee.SessionBean", "parent"}),
                new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        } 
        try {
            if(obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( 
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { 
                    "com.seldelor.platform.model.topology.app.j2ee.SessionBean", "name"}),
                new Exception() );
        } 
        try {
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( 
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { 
                    "com.seldelor.platform.model.topology.app.j2ee.SessionBean", "managedSystemName"}),
                new Exception() );
        } 
        return keys;
    }



    /**
     * Returns whether this and the passed JDO are similar enough
     * to be considered to be the same object.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo obj)
    {
        // Similar means both name values are non-null and equal, or both managedSystemName values
        // are non-null and equal. A null on either side fails that test.
        if (obj == null) return false;

        boolean notSimilar=false;
        if(!notSimilar) {
            if (J2EEComponentJdo.jdoGetname_(this) != null && 
                J2EEComponentJdo.jdoGetname_(obj) != null) {
                if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) {
                    notSimilar=true;
                }
            } else {
                notSimilar=true;
            }
        }
        if (!notSimilar) return true;
        notSimilar=false;
        if(!notSimilar) {
            if (J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null && 
                J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar=true;
                }
            } else {
                notSimilar=true;
            }
        }
        if (!notSimilar) return true;
        
        return false;
    }
    
    /**
     * Updates this object with the values in the passed in non-JDO object.
     * This does a deep update of the passed in object and any child objects.
     *
     * @param obj The non-JDO SessionBean to update from.
     * @param guidMap A list of guid results.  Each result has one resulting
     *                guid, plus possible equivalent guids.  The guids are
     *                prioritized (0th element first).
     * @param ctx The context to use during the update
     * @param processedObjs A set of objects that we have already updated.
     *                this is used to prevent infinite loops when states
     *                are cyclical (e.g., parent/child relationship)
     * @param updateMap A map which maps JDO's updates that must be performed
     * to those updates
     * @param stknGuidMap A map of sourceToken <-> Set<Guid>.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.SessionBean obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added on every call, including calls that return early below because
        // obj was already processed.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.SessionBean");


        // Data Source support
           Guid mssGuid = ctx.getMssGuid();
           // -99999 is used only when apc_ is null. In that case no data-source lookup happens and
           // the parsed data-source map stays empty.
           int incomingDataSourceId = -99999;
           HashMap attrsAndDataSourcesInDb = new HashMap();
           if(apc_ != null){
               incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
               attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
           }

        // Returns early for an object already updated in this pass. This stops endless recursion
        // through cyclic references such as parent and child.
        if (processedObjs.contains(obj)) return;

        try {
            boolean endLookup=false; boolean bidiTransform = true;
            String bidiFormat = null;
            // A bidi format already stored on this JDO always takes precedence over any format
            // from obj or the request.
            if (hasBidiFormat()) bidiFormat = getBidiFormat();
            // Flag 2 falls back to obj's own format. Flag 1 falls back to automatic detection.
            // Flags 3 and 4 turn transformation off. Any other flag, or no flag, defers to the
            // request's format.
            if(obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if(bidiFlag==2) {endLookup=true;
                    if(bidiFormat==null) {
                        if(obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if(bidiFlag==1) { endLookup=true;
                    if(bidiFormat==null) { bidiFormat =
                        BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); }
                } else if(bidiFlag==3 || bidiFlag==4) {
                    endLookup=true; bidiTransform = false;
                }
            }
            if(!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat==null) bidiTransform = false;
                else {
                    if(bidiFormat==null) bidiFormat=ctxBidiFormat;
                }
            }
            // A format that is missing or fails verification is cleared on obj instead of being
            // passed to the superclass update.
            if(bidiFormat==null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

            // MissingKeyException and GuidExistsException propagate unchanged. Any other failure
            // is turned into MissingKeyException, so callers only need to handle these two types.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException) 
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies a JDO to a new instance of the passed in JDO's class type.
     * @param copyToJdo JDO to which to copy to
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only superclass attributes are copied, because this class adds none. A target of another
        // class still receives those attributes before the error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SessionBeanJdo)) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
            return;
        }

        SessionBeanJdo jdo = (SessionBeanJdo)copyToJdo;



    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);



    }

    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);



    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);



    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);



    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns an empty result, which ends recursion when
        // references form a cycle.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        // No fields are compared at this level. The cast below only checks the type, and a failed
        // cast leaves the superclass results unchanged.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                includeDeep, refMap);

        try {
            SessionBeanJdo obj = (SessionBeanJdo)o;
            

        } catch (Exception ex) {
            // if this is not an object of the same class, then just ignore the
            // results
        }



        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns an empty result, which ends recursion during
        // merge comparison.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
                includeDeep, refMap);

        try {
            SessionBeanJdo obj = (SessionBeanJdo)o;
            

        } catch (Exception ex) {
            // if this is not an object of the same class, then just ignore the
            // results
        }



        return results;
    }

/* -------------------- Jdo Methods -------------------- */

    public boolean versionedJdoExists(TopologyActionContext ctx) 
    {
        // if the version is not zero then we must be a history object
        String filter = "guid_ == guidParam && version_ != 0";
        // Returns true when at least one history copy, meaning one with a non-zero version, has
        // this object's guid.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(J2EEComponentJdo.jdoGetguid_(this));
 
        return (runQuerySingle(filter,
                               paramDecl,
                               paramList,
                               SessionBeanJdo.class,
                               ((TopologyActionContext)ctx).
                                  getPersistenceManager(),
                               true) != null);
    }
    private static final long serialVersionUID = 1117719098252819927L;

    static Class ejbJdoClass;
    static Class sessionBeanJdoClass;
    private static int jdoInheritedFieldCount;
    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Creates a managed instance for the given state manager and fills its key fields from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        SessionBeanJdo result = new SessionBeanJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        SessionBeanJdo result = new SessionBeanJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        return 0  + EJBJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // This class declares no persistent fields of its own (jdoGetManagedFieldCount adds 0 to
        // EJBJdo's count), so every index below the inherited count goes to EJBJdo and every other
        // index is out of range. For example, if EJBJdo manages 20 fields, index 19 is delegated
        // and index 20 throws IllegalArgumentException. Any new persistent field needs a case here
        // and in the provide and copy switches.
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch(i)
        {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);

    }

    public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch(i)
        {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);

    }

    protected void jdoCopyField(SessionBeanJdo o, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(o, index);
            return;
        }
        switch(i)
        {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int fields[])
    {
        // Both instances must be managed by the same state manager. If neither has one, this check
        // passes and the next line throws IllegalStateException instead.
        if(((SessionBeanJdo)other).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fields.length; i++)
            jdoCopyField((SessionBeanJdo)other, fields[i]);

    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // Must run before defaultWriteObject so the state manager is involved before the fields
        // are written out.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Class.forName throws a checked exception, which a static initializer cannot throw,
            // so it is rethrown as an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class registration with the JDO implementation helper. It runs once when the class loads.
     * The superclass is resolved and the inherited field count is read before registerClass,
     * because the field-index methods subtract that count. The name, type and flag arrays are
     * empty because this class adds no fields.
     */
    static 
    {
        // Caches the Class object in a static field so the class is looked up by name only on
        // first use. loadClass turns a missing class into NoClassDefFoundError, which a static
        // initializer can throw.
        jdoPersistenceCapableSuperclass = ejbJdoClass != null ? ejbJdoClass : (ejbJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo"));
        jdoInheritedFieldCount = EJBJdo.jdoGetManagedFieldCount();
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // The instance built here goes through the no-argument constructor. That constructor sets
        // no guid or key, so the instance serves only as a prototype for jdoNewInstance.
        JDOImplHelper.registerClass(sessionBeanJdoClass != null ? sessionBeanJdoClass : (sessionBeanJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SessionBeanJdo());
    }

}
