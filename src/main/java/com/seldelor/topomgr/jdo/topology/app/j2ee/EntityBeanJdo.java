package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.EntityBean;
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
 *  <p>
 *    EntityBeanJdo class represents a jdo in persistent layer associated with {@link EntityBean} object.
 *  </p>
 */
public class EntityBeanJdo extends EJBJdo implements PersistenceCapable, EntityBean {

	/**
	 * logger
	 */
	private static Logger log_ = LogFactory.getLogger(EntityBeanJdo.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2024943256874962285L;

    /**
     * @return fully qualified class name
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * EntityBeanJdo constructor. This is the default constructor and is important to have in case the
     * runtime class needs to be morphed to a more specific one.
     */
    public EntityBeanJdo() {
         super();
         // The runtime uses this constructor for new instances, so it must not need a context.
         setAttrPrioCache();
    }

    public EntityBeanJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // A null guid gets a freshly generated one. The primary key below is built from the
            // guid and the context version, so both must be set first.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
           // The session user is recorded only for a regular user. Everything else, including no
           // session, is recorded as "system". The last modifier starts equal to the creator.
           if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is only logged, so the constructor can return a partly initialised jdo.
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Gets the list of all non-deleted EntityBeans versions == to input version
     *
     * @param ctx           TopologyActionContext object      
     * @param excludeSubclasses boolean, if true, exclude objects which are
     *                      instances of subclasses of EntityBean
     * @return All component version L0 database objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclasses) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(EntityBeanJdo.class, ctx.getVersion(), excludeSubclasses, pm);
    }

    /**
     * Gets the list of all non-deleted EntityBeans and current
     * impact version with input runid
     *
     * @param ctx           TopologyActionContext object  
     * @param excludeSubclasses boolean, if true, exclude objects which are
     *                      instances of subclasses of EntityBean
     * @return set of current important version EntityBean L0 database objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclasses) {

            PersistenceManager pm = ctx.getPersistenceManager();
            return getAllWithRunId(EntityBeanJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclasses, pm);

    }

    /**
      * Permanently delete all non-important JDO objects.
      *
      * @param ctx           TopologyActionContext object  
      */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(EntityBeanJdo.class, ctx.getVersion(), ctx);
    }
 /**
		 * Gets all attributes of this JDO.
		 *
		 * @return a Map which contains all of the jdo's attributes
		 */
    public Map getAllAttributes() {
        Map graph = super.getAllAttributes();
        return graph;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String displayName = "";
        String attrStr = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
		boolean attrIsDisabled = false;


		attrIsDisabled = false;

        // The name is used when set and non-empty. Otherwise the naming rules are tried in turn,
        // and if they also give nothing, AttributeNotSetException is thrown.
        if (hasName()) {
            attrStr = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet) || (attrStr == null) || (attrStr.equals(""))) {
            log_.debug("attribute name not set");
            displayName = generateDisplayNameWithNamingRule0();
            if ((displayName == null) || (displayName.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else displayName += attrStr;
        // The result is cut to at most 192 characters, the same length used for key comparison.
        return purifyString(displayName, 192);
    }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String displayName = "";
        String attrStr = "";
        boolean attrNotSet = false;
		boolean attrIsDisabled = false;
		boolean attrIsDisabledLoaded = false;


		attrIsDisabled = false;

        // Rule 0 joins the parent's display name and this name with a colon, e.g. parent "ModA"
        // and name "Cart" give "ModA:Cart". If either part is missing, rule 1 decides.
        if (hasParent()) {
            attrStr = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if ((!attrIsDisabled) || (attrIsDisabledLoaded)) {
            if ((!attrIsDisabled || attrIsDisabledLoaded) && ((attrNotSet) || (attrStr == null) || (attrStr.equals("")))) {
                log_.debug("attribute parent not set or null value");
                displayName = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + displayName);
                return displayName;
            } else displayName += attrStr;
        } else log_.debug("attribute parent is disabled and not set");
		attrIsDisabled = false;

        if (hasName()) {
            attrStr = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ((!attrIsDisabled) || (attrIsDisabledLoaded)) {
            if ((!attrIsDisabled || attrIsDisabledLoaded) && ((attrNotSet) || (attrStr == null) || (attrStr.equals("")))) {
                log_.debug("attribute name not set or null value");
                displayName = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + displayName);
                return displayName;
            } else displayName += (":" + attrStr);
        } else log_.debug("attribute name is disabled and not set");
        return displayName;
    }
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String displayName = "";
        String attrStr = "";
        boolean attrNotSet = false;
		boolean attrIsDisabled = false;
		boolean attrIsDisabledLoaded = false;


		attrIsDisabled = false;

        if (hasManagedSystemName()) {
            attrStr = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if ((!attrIsDisabled) || (attrIsDisabledLoaded)) {
            if ((!attrIsDisabled || attrIsDisabledLoaded) && ((attrNotSet) || (attrStr == null) || (attrStr.equals("")))) {
                log_.debug("attribute managedSystemName not set or null value");
                // An unset managedSystemName yields an empty string, which makes
                // generateDisplayName throw.
                log_.info("unexpected error: cannot generate displayName");
            } else displayName += attrStr;
        } else log_.debug("attribute managedSystemName is disabled and not set");
        return displayName;
    }
    // public function part
    // *****************************************************************************************
    /**
     * Create EntityBean and associate JDOs from input object.
     *
     * @param obj           object to persist
     * @param ctx           TopologyActionContext object used by this method
     * @return EntityBeanJdo created from parameters
     * @throws AccessException if unable to obtain the guid resolution
     * @throws MissingKeyException if unable to find ancestor or objects for parameter
     * @throws GuidExistsException if same guid is found with different classes
     */
    public static EntityBeanJdo persistJdo(EntityBean obj, TopologyActionContext ctx)
                                           throws AccessException, MissingKeyException,
                                           GuidExistsException {
        log_.debug(
            "ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.app.j2ee.EntityBean, TopologyActionContext)");
        
        EntityBeanJdo returnValue = null;
    
        // A fresh map is used, so source-token mappings from this call are not visible to the
        // caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
    
        log_.debug(
            "EXIT:  " +
            "persistJDO(com.seldelor.platform.model.topology.app.j2ee.EntityBean, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Create EntityBean and associate JDOs from input object.
     *
     * @param obj           object to persist
     * @param stknGuidMap   map which maps stokens to guids for the run.
     * @param ctx           TopologyActionContext object used by this method
     * @return EntityBeanJdo created from parameters
     * @throws AccessException if unable to obtain the guid resolution
     * @throws MissingKeyException if unable to find ancestor or objects for parameter
     * @throws GuidExistsException if same guid is found with different classes
     */
    public static EntityBeanJdo persistJdo(EntityBean obj, Map stknGuidMap,
                                           TopologyActionContext ctx)
                                           throws AccessException, MissingKeyException,
                                           GuidExistsException {
        log_.debug(
            "ENTRY: " +
            "persistJDO(com.seldelor.platform.model.topology.app.j2ee.EntityBean, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // First compute the guid resolution for all objects in the tree.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
            
            //master merging and aliasing(not interchangeable) start
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Runs only when both reconciliation enhancements and merging are enabled, and
                // acts only when the object resolves to more than one master guid. With a single
                // master nothing is merged.
                boolean isMultipleMaster = false; // only one or more than one masters
                List mGuidList = getGuidMasters(obj, guidMap);
        
                if ((mGuidList != null) && (mGuidList.size() > 1))
                {
                    isMultipleMaster = true;
                }
        
                if (isMultipleMaster) {
                    java.util.ArrayList mJdoList = new java.util.ArrayList();
                    int mJdoIndex = 0;
                    for (int i = 0; i < mGuidList.size(); i++) {
                        Guid aMasterGuid = (Guid)mGuidList.get(i);
                        BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                         //master jdo on db
                        mJdoList.add(mJdoIndex, aMasterJdo);
                        mJdoIndex++;
                    }
        
                    // One master is chosen as the durable one. The rest are merged into it, so the
                    // durable jdo must leave the list before the merge loop.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(mJdoList);
                    if (durableJdo != null) {
                    mJdoList.remove(durableJdo);
        
                    //dynamic guid as the durable guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List mGuidGrList = gResult.getGuidList();
        
                    //generated durable guid based on the durable Jdo
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is moved to the front of the object's guid list so later
                    // resolution lands on it. Example: [g2, g1, g3] with g1 durable becomes [g1,
                    // g2, g3].
                    mGuidGrList.remove(durableGuid);
                    mGuidGrList.add(0, durableGuid);
        
                    for (int index = 0; index < mJdoList.size(); index++) {
                        BaseJdo anotherTObject = (BaseJdo)mJdoList.get(index);
                        // A master guid with no jdo in the store yields a null entry, which is
                        // skipped rather than merged.
                        if (anotherTObject != null) {
                            MergeUtility.mergeCIs(durableJdo, anotherTObject, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            //master merging and aliasing (not interchangeable) end
        
            boolean tempAliasing = props.getTopomgrGuidAliasing();

            if (tempAliasing) {
                // Aliasing correlates the computed guids before the tree is persisted. The guid
                // table itself is updated later, after the store is written.
                correlateGuids(guidMap, ctx.getVersion());
            }
       } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Now create the entity bean object and pass in the guid resolution results.
        EntityBeanJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                       updateMap, stknGuidMap);
        // The whole tree is first collected in updateMap by the recursive persistJdo and only then
        // written in one pass. Lookups during the recursion rely on finding pending jdos in
        // updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        Connection conn = null;
        boolean tempAlias = props.getTopomgrGuidAliasing();
        
        // A connection is taken from the persistence manager only when aliasing is on. It is
        // closed in finally whether or not updateGuids fails.
        if(tempAlias)
        {
        	conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        	try
        	{
        		updateGuids(guidMap,conn);        	
        	}
        	finally
        	{
        		try
        		{
        			// A failure while closing is logged and not rethrown, so it cannot hide an
        			// exception from updateGuids.
        			conn.close();
        		}
        		catch (Exception ex){
        			log_.error("Unexpected error", ex);
        		}
        	}
        }
        log_.debug("Updating GUIDs - done");        
        log_.debug(
            "EXIT:  " +
            "persistJDO(com.seldelor.platform.model.topology.app.j2ee.EntityBean, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Create EntityBean and associate JDOs from input object.
     *
     * @param obj           object to persist
     * @param guidMap       defined guid
     * @param ctx           TopologyActionContext object used by this method
     * @param processedObjs the set of processedObjs which have been persisted
     * @param updateMap     map of JdoUpdateOperations
     * @param stknGuidMap   map which maps stokens to guids for the run.
     * @return  EntityBeanJdo created from parameters
     * @throws MissingKeyException if unable to find parent JDO
     * @throws AccessException if unable to get guid
     * @throws GuidExistsException if same guid has different class
     */
    public static EntityBeanJdo persistJdo(EntityBean obj, List guidMap,
                                           TopologyActionContext ctx,
                                           Set processedObjs,
                                           JdoUpdateMap updateMap, Map stknGuidMap)
                                           throws AccessException, MissingKeyException,
                                           GuidExistsException {
        // local vars
        String attrPriosFromDb = null;

        // parent object
        try {
            // The parent is persisted first so that its jdo already exists in updateMap when this
            // bean's keys refer to it. An unset parent attribute is only logged, while a guid
            // clash aborts the bean.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                             updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        } catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // now find jdo
        BaseJdo comp = findJdo(obj, guidMap, ctx, updateMap);
        // No jdo exists yet under this object's guids, so a new one is created under the top guid.
        // Without a top guid the object cannot be keyed and is refused.
        if (comp == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                                        new Object[] { obj }));
                throw new MissingKeyException();
            }

            // create the jdo
            EntityBeanJdo jdo = new EntityBeanJdo(masterGuid, ctx);
            // Update stkn <-> guid map
            try {
                // A source token maps to a single Guid. Objects without one share the empty-string
                // key, whose value is a Set of guids, so readers of stknGuidMap meet both value
                // types.
                if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(),
                                                          masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } // try
            catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
            // The new jdo is registered before its attributes are filled in. Lookups made while
            // children are processed then find it by guid instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                       masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                throw ex;
            }
        } else // object exists in our lists
        {
            // Generate a noop in case object updates continue on behind us...
            // Note that if an actual update is done later on in this processing, the
            // JdoUpdateMap will take care of removing this noop...
            updateMap.add(comp, new JdoNoOpUpdate(comp));
            // since we are going to update the object, determine which attributes were set for prioritization
            if ((comp != null) && (comp.hasAttrPrios())) {
                // The stored attribute priorities are read before any update so that the incoming
                // data can be weighed against what is already stored.
                attrPriosFromDb = comp.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug(
                        "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // Update stkn <-> guid map
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), comp.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(comp.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(comp.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
                // Just continue
            }
            // If object is marked as deleted undelete it.
            if (comp.getDeleted()) {
                // An existing jdo seen again is revived, so a run that rediscovers a deleted
                // object undeletes it.
                updateMap.add(comp,
                          new JdoPrimitiveUpdate(comp, "deleted", new Boolean(false)));
            }

            // Increase the prioroty of the object if the run has higher priority.
            if (ctx.getRequestContext().getPriority() < comp.getPriority()) {
                // A smaller number ranks higher, so the stored priority is only ever lowered.
                // Example: stored 5 and run 3 sets 3, while run 7 leaves 5.
                updateMap.add(comp,
                          new JdoPrimitiveUpdate(comp, "priority",
                                                 new Integer(ctx.getRequestContext().getPriority())));
            }

            // the jdo returned is an instance of the jdo class
            if (EntityBeanJdo.class.isAssignableFrom(comp.getClass())) {
                try {
                    ((EntityBeanJdo)comp).updateJdoByObj(obj, guidMap, ctx,
                                                   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                               ex);
                    throw ex;
                }
                // The run id is refreshed only when it differs, to avoid recording a primitive
                // update that changes nothing.
                if (comp.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(comp,
                              new JdoPrimitiveUpdate(comp, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else {// the object is an instance of a parent class -> need to morph
                // The stored jdo belongs to a superclass of this class. It is replaced by an
                // EntityBeanJdo with the same guid and primary key, so references by identity
                // still resolve.
                if (comp.getClass().isAssignableFrom(EntityBeanJdo.class)) {
                    if (log_.isDebugEnabled()) {
                        log_.debug("Need to morph - Object exists with super class " +
                             comp.getClass());
                    }

                    EntityBeanJdo jdo;

                    try {
                        jdo = new EntityBeanJdo(comp.getGuid(), ctx);
                        // The constructor derives a new pk from guid and version. It is
                        // overwritten with the old pk so the replacement takes the old row's
                        // identity.
                        jdo.setPk(comp.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                   ex);
                        throw new MissingKeyException();
                    }

                    // copy jdo
                    comp.copyJdo(jdo, updateMap);
                    
                    // Now attach the new one and delete the old one
                    morphJdo(comp, jdo, updateMap);

                    // Runs after copyJdo and morphJdo, so the incoming values are applied to the
                    // replacement on top of the copied state.
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                           updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                   ex);
                        throw ex;
                    }
                } else if (!comp.getClass().isAssignableFrom(EntityBeanJdo.class)) {
                    try {

                        // A jdo of an unrelated class already holds this guid. It is neither
                        // morphed nor updated, only reported.
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                                                new Object[] {
                                                                                                       comp.getGuid().toString(),
                                                                                                       "EntityBeanJdo",
                                                                                                       comp.getClass()
                                                                                                           .getName()
                                                                                                }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                   ex);
                    }
                }
            }
        }
        // Now fetch again for some extra JDO life
        EntityBeanJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
            // The jdo is looked up again so the caller receives the instance now recorded in
            // updateMap, which after a morph is the replacement rather than comp.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (EntityBeanJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                       ex);
            try {
                // check for AttributeNotSetException and warning
                bjdo.getGuid();
                // A ClassCastException means the guid belongs to a jdo of another class. It is
                // reported to the caller as GuidExistsException.
                throw new GuidExistsException(comp.getGuid(), comp);
            } catch (AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           iex);
            } catch (GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           iex);
                throw iex;
            }
        }
        if ((objToReturn == null) ||
            (!(objToReturn instanceof EntityBeanJdo))) {
            // Repeats the lookup with logging of each differing attribute, only to explain why no
            // EntityBeanJdo was found. Its result is not used.
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                                    new Object[] {
                                                                                           "EntityBeanJdo"
                                                                                    }));
        }
        return objToReturn;
    }

    /**
     * Create EntityBean and associate JDOs from input object.
     *
     * @param obj           object to persist
     * @param ctx           TopologyActionContext object used by this method
     * @param stknGuidMap   map which maps stokens to guids for the run.
     * @return EntityBeanJdo created from parameters
     * @throws AccessException if unable to obtain the guid resolution
     * @throws MissingKeyException if unable to find ancestor or objects for parameter
     * @throws GuidExistsException if same guid is found with different classes
     */
    public static EntityBeanJdo persistJdo3(EntityBean obj, TopologyActionContext ctx,
                                            Map stknGuidMap)
                                            throws AccessException, MissingKeyException,
                                            GuidExistsException {
        log_.debug(
            "ENTRY: " +
            "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EntityBean, TopologyActionContext, Map");

        
        EntityBeanJdo returnValue = null;
    
        // Same as persistJdo with a caller-supplied token map. Only the argument order differs.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
    
        log_.debug(
            "EXIT:  " +
            "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EntityBean, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Gets jdo by object's guid.
     *
     * @param obj           EntityBean object from which to get Guid
     * @param ctx           TopologyActionContext object used by this method
     * @return BaseJdo obtained by guid, or null if the object has no guid
     */
    public static BaseJdo getJdoByGuid(EntityBean obj, TopologyActionContext ctx) {
        try {
            // An object without a guid, or with a null one, has nothing to look up and yields null
            // instead of an exception.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
    
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                       ex);
            return null;
        }
    }
    
    /**
     * Gets jdo by guid resolution defined by object
     *
     * @param obj           EntityBean object from which to define guid resolution
     * @param ctx           TopologyActionContext object used by this method
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained by guid resolution
     * @throws MissingKeyException if can not determine guid resolution from parameter
     */
    public static BaseJdo getJdo(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        }catch(Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
        }
        
        // Find the top guid and see if it exists
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object was resolved yet has no stored master,
        // and null is returned. Neither guid means resolution never covered the object, which is a
        // MissingKeyException.
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                // We never tried to guid this one
                throw new MissingKeyException();
            }
            return null;
        }
        try{
            return getJdoByGuidInternal(masterGuid, ctx);
        }catch(Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
        }
    }

    /**
     * Looks for the jdo matching the object's top guid in the updateMap first, and falls
     * back to a db lookup by master guid.
     *
     * @param obj           EntityBean object
     * @param guidMap       GuidResult list from which to obtain guid
     * @param ctx           TopologyActionContext object
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained from parameters
     * @throws MissingKeyException if unable to obtain guid resolution from object
     */
    public static BaseJdo findJdo(EntityBean obj, List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException {
        // First fetch the guid that the object maps to.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                                    new Object[] { obj }));
            throw new MissingKeyException();
        }

        if (log_.isDebugEnabled()) {
	        log_.debug("Looking for object " + obj + " with GUID " + guid);
        }

        // Check to see if there are any updates to be made for this guid so that we have
        // a consistent view of the same printed element
        Set updatedJdos = updateMap.getJdos();
        // Pending jdos are checked first so that two objects with the same guid in one run share a
        // single jdo. A pending jdo without a guid is logged and skipped. The first match in the
        // set's iteration order is returned.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                if (log_.isDebugEnabled()) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                }
                return j;
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
        }

        // Now check and do a JDO lookup. This is a fallback case in case
        // we have not fully inserted all the elements into the DB yet
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Falls back to the store only through the master guid. A top guid alone, without a master
        // guid, means a new object and returns null.
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Finds the jdo matching the object, first at this level and then at the parent class level.
     *
     * @param obj           EntityBean object
     * @param ctx           TopologyActionContext object
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained from parameters, or null if none found
     * @throws MissingKeyException if unable to obtain guid resolution from object
     */
    public static BaseJdo findJdo(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException {
        BaseJdo jdoAtThisLevel = null;
        boolean missingKeyPossible = false;
        try {
            // A MissingKeyException at this level is held back, because the superclass level may
            // still identify the object.
            jdoAtThisLevel = findSpecificJdo(obj, ctx, updateMap);
            if (jdoAtThisLevel != null) return jdoAtThisLevel;
        } catch (MissingKeyException mkex) {
  	        missingKeyPossible = true;
        }
        // if we have not found it at this level, there still could be some more attributes
        // at the cloud level to check
        try {
            return EJBJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // The exception is raised only when neither level could build keys. If just the
            // superclass level fails, the result is null.
            if (missingKeyPossible)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            
            return null;
        }
    }
    
    /**
     * Finds Jdo at this level which match the parameter
     *
     * @param obj           EntityBean object
     * @param ctx           TopologyActionContext object used by this method
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained from parameters which exist in current level
     * @throws MissingKeyException if unable to obtain guid resolution from object
     */
    public static BaseJdo findSpecificJdo(EntityBean obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
                             throws MissingKeyException {
        java.util.Map objKeys = null;
        try {
          Set updatedJdos = updateMap.getJdos();
          // Keys are built once and reused for every pending jdo compared below.
          objKeys = getJdoKeys(obj, ctx, updateMap);
          // First scan the update map and make sure we are not creating more
          // than one object for a single guid at the same time
          for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
          {
              BaseJdo j = (BaseJdo) iter.next();
              // Only pending EntityBeanJdo instances are compared. Pending jdos of other classes
              // in updateMap are ignored here.
              if (!(j instanceof EntityBeanJdo)){
                  continue;
              }
              if (((EntityBeanJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                  return j;
              }
          }

          BaseJdo j = getJdo(obj, ctx, updateMap);
          if (j != null) return j;

          return null;
    }
      finally{
        // The key map is cleared in finally so its references to parent jdos are released even
        // when an exception leaves the method.
        if(objKeys != null){
            objKeys.clear();
            objKeys = null;
        }
      }
    }

    /**
     * This method is used to try to find the right jdo. This means it will do the
     * same logic that is done when normally finding an object. All it does extra
     * is log the attributes that do not match.
     *
     * @param obj           EntityBean object
     * @param ctx           TopologyActionContext object used by this method
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained from parameters which search updateMap list and then jdo
     * @throws MissingKeyException if unable to obtain guid resolution from object
     */
    public static BaseJdo findJdoTest(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                      throws MissingKeyException {
        BaseJdo jdoAtThisLevel = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdoAtThisLevel != null) return jdoAtThisLevel;
        
        // if we have not found it at this level, there still could be some more attributes
        // at the cloud level to check
        return EJBJdo.findJdoTest(obj, ctx, updateMap);
    }
    /**
     * @param obj           EntityBean object
     * @param ctx           TopologyActionContext object used by this method
     * @param updateMap     JdoUpdateMap
     * @return BaseJdo obtained from parameters which exist at this level
     * @throws MissingKeyException if unable to obtain guid resolution from object
     */
    public static BaseJdo findSpecificJdoTest(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                              throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();   
        // First scan the update map and make sure we are not creating more
        // than one object for a single guid at the same time
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (!(j instanceof EntityBean)){
                continue;
            }    
            if (((EntityBeanJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        
        BaseJdo j = getJdo(obj, ctx, updateMap);
        if (j != null) return j;
        
        return null;
    }
    
    /**
     * @return true if equivalent, for all associaitons does a pk comparison only, so that we do no cause
     *  a persistence manager flush or query
     */
    public boolean sameJdo(EntityBean obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Matching uses two naming rules. Rule 0 needs both parent and name; rule 1 needs
        // managedSystemName alone. Despite its name, matchFound is set when a key is absent from
        // objKeys or differs from this jdo's value. A rule holds only while matchFound stays
        // false. Example: objKeys {parent P, name "Cart"} against a jdo with parent P and name
        // "Cart" returns true without looking at managedSystemName. With name "Order" instead,
        // rule 1 decides.
        boolean matchFound = false;
        
        // Check parent.
        if (!matchFound) {
            if (objKeys.get("parentJ2EEComponent") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
                BaseJdo jdoVal = (BaseJdo) findLatestValue
                                                (this, "parent", 
                                         J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), 
                                             updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) matchFound = true;
            }
            else {
                matchFound = true;
            }
        }

        // Check name.
        if (!matchFound) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue
                                                (this, "name", 
                                         J2EEComponentJdo.jdoGetname_(this), 
                                             updateMap);
                if (!stringCompare(objVal, jdoVal)) matchFound = true;
            }
            else {
                matchFound = true;
            }
        }

        
        
        // first naming rule matched
        if (!matchFound) {
			// Rule 0 held, so the object is this jdo and managedSystemName is never compared.
			if (true) return true;
        }
        
        // Rule 1 is judged on its own, so the rule 0 outcome is cleared before it.
        matchFound = false;
        
        
        // Check managedSystemName.
        if (!matchFound) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue
                                                (this, "managedSystemName", 
                                         J2EEComponentJdo.jdoGetmanagedSystemName_(this), 
                                             updateMap);
                if (!stringCompare(objVal, jdoVal)) matchFound = true;
            }
            else {
                matchFound = true;
            }
        }
		

        if (!matchFound) {
			return true;
        }

        return false;
    }

    /**
     * @return true if equivalent, for all associaitons does a pk comparison only, so that we do no cause
     *  a persistence manager flush or query
     */
    public boolean sameJdoTest(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                               throws MissingKeyException {
        // Uses the same two rules as sameJdo but reads the object directly and logs every
        // differing attribute with a stack trace. Unlike sameJdo, an attribute the object does not
        // have leaves a rule standing. Only a differing value or an AttributeNotSetException
        // rejects it.
        boolean matchFound = false;

        // Check the parent reference
        if (!matchFound) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue
                                                         (this, "parent", 
                                                  J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), 
                                                      updateMap);
                    
                    if (!jdoCompare(objVal, jdoVal)) {
                        matchFound = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                new Object[] {
                                                                                                       "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                                       jdoVal,
                                                                                                       objVal
                                                                                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                        new Object[] {
                                                                                               "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                               "parent"
                                                                                        }), new Exception());
                matchFound = true;
            }
        }

        // check name
        try {
            if (!matchFound) {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue
                                                    (this, "name", 
                                             J2EEComponentJdo.jdoGetname_(this), 
                                                 updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        matchFound = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                new Object[] {
                                                                                                       "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                                       jdoVal,
                                                                                                       objVal
                                                                                                }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                    new Object[] {
                                                                                           "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                           "name"
                                                                                    }), new Exception());
            matchFound = true;
        }
        // first naming rule matched
        if (!matchFound) {
                // Rule 0 held, so rule 1 is not checked and nothing more is logged.
                return true;
        }
        
        // check managedSystemName
        try {
            // Rule 1 starts fresh, so a failure under rule 0 does not carry over.
            matchFound = false;
            if (!matchFound) {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue
                                                    (this, "managedSystemName", 
                                             J2EEComponentJdo.jdoGetmanagedSystemName_(this), 
                                                 updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        matchFound = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                                new Object[] {
                                                                                                       "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                                       jdoVal,
                                                                                                       objVal
                                                                                                }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                    new Object[] {
                                                                                           "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                           "managedSystemName"
                                                                                    }), new Exception());
            matchFound = true;
        }
 
        if (!matchFound) {
            return true;
        }

        return false;
    }
    
    /**
     * @param obj           EntityBean object, to obtain jdos which are parameter for this object.
     * @param ctx           TopologyActionContext object used by this method
     * @param updateMap     JdoUpdateMap
     * @return map of the object's key attribute names to their values
     */
    public static java.util.Map getJdoKeys(EntityBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        java.util.Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The parent key holds the module jdo found for the parent. If that lookup returns
                // null, the stored value is null and sameJdo treats the parent as absent.
                keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx,  updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                    new Object[] {
                                                                                           "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                           "parent"
                                                                                    }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       mkex);
        }
        try {
            if (obj.hasName()) {
                // Names are purified to 192 characters, as generateDisplayName does, so that key
                // comparison works on stored-length text.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                    new Object[] {
                                                                                           "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                           "name"
                                                                                    }), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                                    new Object[] {
                                                                                           "com.seldelor.platform.model.topology.app.j2ee.EntityBean",
                                                                                           "managedSystemName"
                                                                                    }), new Exception());
        }
        return keys;
    }

    /**
     * Checks whether the given jdo has the same name, or else the same managedSystemName,
     * as this jdo.
     */
    public boolean similarJdo(EntityBeanJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean matchFound = false;

        // Check name.
        if (!matchFound) {
            // Here rule 0 is the name alone, without the parent. A null on either side fails a
            // rule. Example: both names "Cart" returns true. Names "Cart" and null go on to
            // managedSystemName.
            if ((J2EEComponentJdo.jdoGetname_(this) == null) ||
               (J2EEComponentJdo.jdoGetname_(obj) == null)) {
                matchFound = true;
            } else if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) {
                matchFound = true;
            }
        }

        if (!matchFound) {
            return true;
        }

        matchFound = false;

        // Check managedSystemName.
        if (!matchFound) {
            if ((J2EEComponentJdo.jdoGetmanagedSystemName_(this) == null) ||
               (J2EEComponentJdo.jdoGetmanagedSystemName_(obj) == null)) {
                matchFound = true;
            } else if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
                matchFound = true;
            }
        }

        if (!matchFound) {
            return true;
        }        
        return false;
    }

    /**
     * Update the jdo object based on a passed object.
     *
     * @param obj           EntityBean object
     * @param guidMap       List of GuidResult
     * @param ctx           TopologyActionContext object used by this method
     * @param processedObjs set of processed object
     * @param updateMap     map containing updates
     * @param stknGuidMap   Map of updated/created stkn <-> guid 
     * @param attrPriosFromDb list of attrset and priority string
     * @throws MissingKeyException if unable to obtain guid resolution from object
     * @throws GuidExistsException if guid already exists
     */
    public void updateJdoByObj(EntityBean obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb)
                               throws MissingKeyException, GuidExistsException {
        
        // local vars
        updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();

        // add me to list of classes
        classNames.add(OBJECT_CLASS_NAME);
        
        // handle prioritization
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; 
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
        // Without apc_, the incoming data source id stays -99999 and the stored priority map stays
        // empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Avoid circular cycles between same jdos.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // Determine the bidi format from this jdo, the object's bidi flag or the request context
            boolean bNeedDetectionFormat=true;
            String saveBiDiFmt=null;
            boolean bNeedTransform = true;
            // The format already stored on this jdo always wins. The object's bidi flag only
            // decides where a format comes from when none is stored.
            if (hasBidiFormat()){
                saveBiDiFmt = getBidiFormat();
            }
            if (obj.hasBidiFlag()){
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the format carried by the object itself.
                if (bidiFlag == 2){
                    bNeedDetectionFormat = false;
                    if(saveBiDiFmt == null) {
                        if(obj.hasBidiFormat())
                            saveBiDiFmt = obj.getBidiFormat();
                    }
        		}else if (bidiFlag == 1){
                    // Flag 1 detects the format from the object's contents.
                    bNeedDetectionFormat = false;
                    if(saveBiDiFmt == null)
                        saveBiDiFmt = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        		}else if ((bidiFlag == 3) ||
        		          (bidiFlag == 4)){
                    // Flags 3 and 4 skip both detection and transformation.
                    bNeedDetectionFormat = false;
        		    bNeedTransform = false;
       		    }        
            }
            if (bNeedDetectionFormat) {
                //Get the bidiFormat from the RequestContext
                String strTmpBidi = ctx.getRequestContext().getBidiFormat();
                  // With no flag, or an unknown one, the request context supplies the format. If
                  // it has none, no transform is done.
                  if (strTmpBidi == null) {
                      bNeedTransform = false;
                  } else if (saveBiDiFmt == null) {
                  saveBiDiFmt = strTmpBidi;
                }
            }
            // Only a format that passes verification is written back to the object. Anything else
            // clears it to null before the superclass update.
            if (saveBiDiFmt != null && BiDiEngine.verifyBiDiFormatValue(saveBiDiFmt)){
                obj.setBidiFormat(saveBiDiFmt);
            }else{
                obj.setBidiFormat(null);
            }
            if (log_.isDebugEnabled()) {
                log_.debug(
                    "Prioritization: updateJdoByObj calling super update.");
            }
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),
                       ex);
            // Callers see only the two declared exceptions. Any other failure is reported as a
            // MissingKeyException with message Jdo.E.3.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies this object into the designated jdo.
     *
     * @param   copyToJdo the jdo this object is being copied into.
     * @param   updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // The superclass copy runs first. A target of another class keeps the inherited fields and
        // the error is only logged, since this class has no own fields to copy.
        if (!(copyToJdo instanceof EntityBeanJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        EntityBeanJdo jdo = (EntityBeanJdo)copyToJdo;
    }

    /**
     * Removes jdo refs; delegates to the superclass.
     *
     * @param ctx           TopologyActionContext object used by this method
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
   
    /**
     * Removes jdo refs; delegates to the superclass.
     *
     * @param ctx           TopologyActionContext object used by this method
     * @param removedGuidSet Set of removed guids, component guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                              throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * This method will cleanup relationships. It is more graceful than the removeJdo
     * method. Derived classes should handle deletion of all jdo relationships in this
     * method.
     *
     * @param ctx           TopologyActionContext object used by this method
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
   
    /**
     * This method will cleanup relationships. It is more graceful than the removeJdo
     * method. Derived classes should handle deletion of all jdo relationships in this
     * method.
     *
     * @param ctx           TopologyActionContext object used by this method
     * @param removedGuidSet Set of removed guids, component guids
     * @throws AttributeNotSetException if unable to retrieve guid
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                              throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * This method will undelete this jdo.
     *
     * @param ctx           TopologyActionContext object used by this method
     */
    public void restoreJdo(TopologyActionContext ctx) { 
        // Only the deleted flag is cleared. Relationships removed earlier are not restored here.
        undelete();
    }
    
    /**
     * This method compares this jdo to object passed in
     *
     * @param o                 BaseJdo object to compare this object to. object argument must be of same
     *                          class or subclass of this object
     * @param includeDynamic    boolean flag whether to compare topology entity bean 
     *                          attributes
     * @param includeDeep       boolean flag whether to compare all child jdos of this based on comparer
     * @return ObjectCompareResults containing the results of the comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
        return compareJdo(o, includeDynamic, includeDeep,  new TwoDimensionalMap() );
    }


    /**
     * This method compares this jdo to object passed in
     *
     * @param o                 BaseJdo object to compare this object to. object argument must be of same
     *                          class or subclass of this object
     * @param includeDynamic    boolean flag whether to compare topology entity bean 
     *                          attributes
     * @param includeDeep       boolean flag whether to compare all child jdos of this based on comparer
     * @param comparedObjects   reference map to compare to avoid cycles in tree
     * @return ObjectCompareResults containing the results of the comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects ) {
        // A pair already compared returns empty results, which stops recursion on cycles in the
        // jdo graph.
        if ( comparedObjects.get(  this, o ) != null ) {
            return new ObjectCompareResults( this, o );
        }        
        
        // first do the superclass comparison
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, comparedObjects );
        
        // the class of object parameter must be EntityBean (this object's class )
        // or a subclass of this object's class
        try {
            // An argument of another class gets only the superclass comparison, since this class
            // adds no attributes of its own.
            EntityBeanJdo obj = (EntityBeanJdo)o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }   
    
    /**
     * This method compares this jdo to object passed in for Merge process
     *
     * @param o                 BaseJdo object to compare this object to. object
     *                          argument must be of same class or subclass of
     *                          this object
     * @param includeDynamic    boolean flag whether to compare topology entity
     *                          bean attributes
     * @param includeDeep       boolean flag whether to compare all child jdos
     *                          of this based on comparer
     * @return ObjectCompareResults containing the results of the comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,  new TwoDimensionalMap());
    }
    
    /**
     * This method compares this jdo to object passed in for Merge process.
     *
     * @param o                 BaseJdo object to compare this object to. object
     *                          argument must be of same class or subclass of
     *                          this object
     * @param includeDynamic    boolean flag whether to compare topology entity
     *                          bean attributes
     * @param includeDeep       boolean flag whether to compare all child jdos
     *                          of this based on comparer
     * @param comparedObjects   reference map to compare to avoid cycles in
     *                          tree
     * @return ObjectCompareResults containing the results of the comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap comparedObjects)
    {
        if (comparedObjects.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        
        // Call the superclass to help perform comparison.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, comparedObjects);
        
        // The class of object parameter must be EntityBeanJdo (this object's class)
        // or a subclass of this object's class.
        try
        {
            EntityBeanJdo obj = (EntityBeanJdo)o;
        } 
        catch (Exception ex) 
        {
            return results;
        }
        
        return results;
    }
    
    /**
     * Check to see if there is already a jdo in the db for this one.
     * This will look for JDO's from this class and it's sub-classes.
     *
     * @param ctx           TopologyActionContext object
     * @return boolean true if the current jdo already exists in the DB
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        Object dbObjs;
        java.util.List params = new java.util.Vector();
        // Any row with this guid and a nonzero version counts as existing, whatever its other
        // fields hold.
        String query = "guid_ == guidParam && version_ != 0";
        String paramStr = "java.lang.String guidParam";
        params.add(J2EEComponentJdo.jdoGetguid_(this));
        dbObjs = runQuerySingle(query, paramStr, params,
                           EntityBeanJdo.class, ctx.getPersistenceManager(), true);
        return dbObjs != null ? true : false;
    }

    // **************************************************************************************************************
        
    /* **************************************************************************************************************
     *                                  Below is JDO (PM) helper methods
     ****************************************************************************************************************/
        
    //##############################################################################################################
    // Methods necessary to implement PersistenceCapable
    //##############################################################################################################
    
    /**
     * Performs loading of the class
     *
     * @param   className   The class name 
     * @return      The class with className name
     */
    static Class classForName(String className) {
        try {
            // The checked exception becomes an Error so it can escape the static initializers that
            // call this method.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * This is a convenience method. Probably 99% of the jdo objects of this object creates itself using this simple
     * statement: <code>new <i>EntityBeanJdo</i>()</code>. Subclasses that need additional state in their jdo must
     * override this constructor so that their extra fields will be initialized before the jdo object is returned to
     * the persistence manager.
     *
     * <p>
     * This constructor creates an object for use with the {@link #jdoReplaceStateManager} method. The
     * {@link #jdoCopyKeyFieldsFromObjectId} method will be called later when the StateManager is set. If
     * this EntityBeanJdo object has no primary key fields (ie. is not identified by one or more of its instance
     * variables), then the jdoNewInstance(SateManager) method should be used instead.
     * </p>
     *
     * @param   jdoStateManager The JDO state manager
     * @param   objectId        The object id
     * @return  This JDO
     */
    public PersistenceCapable jdoNewInstance
            (StateManager jdoStateManager, Object objectId) {
            
        // LOAD_REQUIRED tells the state manager that the fields of this fresh instance still have
        // to be loaded. Key fields come from objectId before the instance is handed back.
        EntityBeanJdo pc = new EntityBeanJdo();
        pc.jdoStateManager = jdoStateManager;
        pc.jdoFlags = LOAD_REQUIRED;
        pc.jdoCopyKeyFieldsFromObjectId(objectId);
        return pc;
    }

    // **************************************************************************************************************        

    /**
     * This is a convenience method. Probably 99% of the jdo objects of this object creates itself using this simple
     * statement: <code>new <i>EntityBeanJdo</i>()</code>. Subclasses that need additional state in their jdo must
     * override this constructor so that their extra fields will be initialized before the jdo object is returned to
     * the persistence manager.
     *
     * <p>
     * This constructor creates an object for use with the {@link #jdoReplaceStateManager} method. If this
     * EntityBeanJdo object has primary key fields (ie. is identified by one or more of its fields) then the
     * method {@link #jdoNewInstance(StateManager,Object)} should be used instead.
     * </p>
     *
     * @param   jdoStateManager The JDO state manager
     * @return  This JDO
     */
    public PersistenceCapable jdoNewInstance
            (StateManager jdoStateManager) {
            
        EntityBeanJdo pc = new EntityBeanJdo();
        pc.jdoStateManager = jdoStateManager;
        pc.jdoFlags = LOAD_REQUIRED;
        return pc;
    }
    
    // -----------------------------------------------------------------------------------------------------
    // Methods for instances of this class.
    // -----------------------------------------------------------------------------------------------------

    /**
     * @return  The field count
     */
    protected static int jdoGetManagedFieldCount() {
        // Adds nothing to the superclass count because the field arrays below are empty. If a
        // field is added here, this count, the arrays and the switch statements must grow
        // together.
        return 0
            + EJBJdo.jdoGetManagedFieldCount();
    }

    // **************************************************************************************************************        

    /**
     * @param fieldNumber   Field number being replaced
     */
    public void jdoReplaceField(int fieldNumber) {    
        // This class declares no managed fields of its own. Any number below the inherited count
        // goes to the superclass and every other number is rejected. Example: with 20 inherited
        // fields, numbers 0 to 19 are delegated and 20 throws.
        if (fieldNumber - jdoInheritedFieldCount< 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            switch(fieldNumber - jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }


    /**
     * @param fieldNumbers  Array of field numbers to replace
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i=0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    // **************************************************************************************************************        

    /**
     * @param fieldNumber   Number of field being provided.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch(fieldNumber - jdoInheritedFieldCount) {
                default:         throw new IllegalArgumentException();
            }
        }
    }


    /**
     * @param fieldNumbers  Array with numbers of fields being provided.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i=0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    
    // **************************************************************************************************************        

    /**
     * @param   jdo The JDO
     * @param   fieldNumber Number of field being copied 
     */
    protected void jdoCopyField(EntityBeanJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
        } else {
            switch(fieldNumber - jdoInheritedFieldCount) {
                default:         throw new IllegalArgumentException();
            }
        }
    }


    /**
     * @param   other   Other jdo to be copied
     * @param   fieldNumbers    Array with numbers of fields being copied.
     */
    public void jdoCopyFields (Object other, int[] fieldNumbers) {
        // Fields can only be copied between instances managed by the same, non-null state manager.
        // Anything else is refused before any field is touched.
        EntityBeanJdo jdo = (EntityBeanJdo)other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        
        if (jdoStateManager == null)
            throw new IllegalStateException();
        
        for (int i=0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    // **************************************************************************************************************

    // **************************************************************************************************************
    //                              Methods for serialization
    // **************************************************************************************************************
     
    /**
     * @param   stream  Output stream from serialization framework
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        // jdoPreSerialize runs before the default write so the state manager can bring managed
        // fields into memory. Otherwise fields not yet loaded would be written as they stand.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * @param   stream  Input stream from serialization framework
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException,
                java.lang.ClassNotFoundException {
        stream.defaultReadObject();
    } 

    // **************************************************************************************************************
    //                              "constants" for class
    // **************************************************************************************************************
    
    /**
     * Number of managed fields inherited from the superclass.
     */
    private static int jdoInheritedFieldCount = EJBJdo.jdoGetManagedFieldCount();
    
    /**
     * The field names.
     */
    private static String[] jdoFieldNames = new String[] {
    };

    /**
     * Array containing the types of the fields.
     */
    private static Class[] jdoFieldTypes = new Class[] {
    };

    /**
     * Array containing the persistence flags of the fields.
     */
    private static byte[] jdoFieldFlags = new byte[] {
    };

    /**
     * The class name for this class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.EntityBean"; 

    /**
     * Keeps reference to EJBJdo class
     */
    static Class ejbJdoClass;

    /**
     * Keeps class for entity bean jdo
     */
    static Class entityBeanJdoClass;

    /**
     * Keeps super jdo class
     */    
    private static Class jdoPersistenceCapableSuperclass =
        (ejbJdoClass != null) ? ejbJdoClass : (ejbJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo")); 
   
        
    /**
    * Invoked the first time the Java Virtual Machine runs this jdo 
    */
    static {
        // Static initializers run in text order, so this block must stay below jdoFieldNames,
        // jdoFieldTypes, jdoFieldFlags and jdoPersistenceCapableSuperclass. Placed above them, it
        // would register null values. The instance passed here is built with the no-argument
        // constructor, so that constructor must work without a context.
        JDOImplHelper.registerClass((entityBeanJdoClass != null) ? entityBeanJdoClass :
            (entityBeanJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EntityBeanJdo")), jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new EntityBeanJdo());
    }
}
