package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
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

public class WebSphereEJBJdo extends EJBJdo implements PersistenceCapable,
        WebSphereEJB {

    private static Logger log_ = LogFactory.getLogger(WebSphereEJBJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB";

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static Class ejbJdoClass;
    static Class webSphereEJBJdoClass;

    private static final long serialVersionUID = -1262369614969145813L;

    // JDO class registration; this class adds no managed fields of its own
    static {
        // This class declares no managed fields, so every valid field number is below the
        // inherited count and belongs to a superclass.
        jdoInheritedFieldCount = EJBJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = ejbJdoClass != null ? ejbJdoClass
                : (ejbJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo"));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        // The registered prototype instance is the one the JDO registry uses to create new
        // instances.
        JDOImplHelper
                .registerClass(
                        webSphereEJBJdoClass != null ? webSphereEJBJdoClass
                                : (webSphereEJBJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                        jdoPersistenceCapableSuperclass, new WebSphereEJBJdo());
    }

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB";

    }

    /**
     * A null guid gets a freshly generated one. The pk combines GUID and context version.
     * createdBy is the session user only for a regular user, otherwise "system". Any exception is
     * logged and swallowed, so the object can come back partly initialized.
     */
    public WebSphereEJBJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if ((ctx.getSessionContext() != null)
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(this.getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.0"),
                    ex);
        }
    }

    /**
     * Default constructor
     */
    public WebSphereEJBJdo() {
        super();
        // Used by class registration and jdoNewInstance, which fill state through the state
        // manager.
        setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(WebSphereEJBJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(WebSphereEJBJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(WebSphereEJBJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all user/system attributes for this object as a map.
     * <p>
     * 
     * @return  a map of all user and system attributes
     */
    public Map getAllAttributes() {
        // This class adds no attributes beyond those of its superclasses.
        Map m = super.getAllAttributes();
        return m;
    }

    //------------------------------------------------------------
    // generated Display Name functions
    //------------------------------------------------------------
    /** 
     * Generate a display name string based on user naming rule. 
     * The name attribute is used if set; otherwise the naming rules
     * are applied in turn.
     * 
     * <p>
     * 
     * @return   a display name string
     * @exception AttributeNotSetException
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        // The name attribute is used if non-empty, otherwise rule 0 (parent display name, ":" and
        // name), otherwise rule 1 (managedSystemName). A set but null name concatenates as the
        // text "null". An empty final result throws.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // temporary hack
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        //----------------------------------------
        // attribute: name
        //----------------------------------------
        if (hasName()) {
            str += getName();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && (str != null) && (!str.equals(""))) {
            name += str;
        } else {
            // using naming rule 0
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        }

        // purify the string and make it not longer than 192 characters
        return purifyString(name, 192);
    }

    /**
     * Parent "shop.ear" and name "CartBean" give "shop.ear:CartBean". If either is missing, the
     * whole result comes from rule 1 and is not appended.
     */
    private String generateDisplayNameWithNamingRule0()
                        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        //----------------------------------------
        // attribute: parent
        //----------------------------------------
        disabled = false;

        if (hasParent()) {
            // The parent's display name may in turn use its own parent, so this can walk up the
            // chain and throw AttributeNotSetException from there.
            str += ((BaseJdo) getParent()).generateDisplayName(
                    );
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute " + "parent is disabled"
                    + " and not set");
        } else if ((disabled && disabledExist) || attrNotSet
                || (str == null) || str.equals("")) {
            // using naming rule 1
            log_.debug("attribute " + "parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }

        //----------------------------------------
        // attribute: name
        //----------------------------------------
        disabled = false;

        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute " + "name is disabled"
                    + " and not set");
        } else if ((disabled && disabledExist) || attrNotSet
                || (str == null) || str.equals("")) {
            // using naming rule 1
            log_.debug("attribute " + "name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Returns managedSystemName or an empty string; an empty string makes generateDisplayName
     * throw.
     */
    private String generateDisplayNameWithNamingRule1()
                        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        //----------------------------------------
        // attribute: managedSystemName
        //----------------------------------------
        disabled = false;

        if (hasManagedSystemName()) {
            str += getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute " + "managedSystemName is " +
                       "disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet
                   || (str == null) || str.equals("")) {
            log_.debug("attribute " + "managedSystemName not set or " +
                       "null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        return name;
    }

    //************************************************************
    //********** persistJdo functions
    //************************************************************
    public static WebSphereEJBJdo persistJdo(WebSphereEJB obj,
            TopologyActionContext ctx)
                        throws AccessException, MissingKeyException,
                        GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, TopologyActionContext)");
        WebSphereEJBJdo returnValue = null;
        // A fresh source-token map is used, so the caller never sees the token-to-GUID entries.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Order matters. GUIDs are computed, multiple masters are optionally merged onto the durable
     * one, and GUIDs are optionally aliased. Then this object and its parts are queued in
     * updateMap, the queue is written, and only after that are the GUID tables updated.
     */
    public static WebSphereEJBJdo persistJdo(WebSphereEJB obj,
            Map stknGuidMap, TopologyActionContext ctx)
                        throws AccessException, MissingKeyException,
                        GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // //////////////////////////////////////////////////////////
        // Create GUID Map
        // //////////////////////////////////////////////////////////
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                    ctx.getVersion());
            
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    // if merge is enabled, then determine if there is a
                    // durable master.  If so, then calculate all attribute
                    // values based on the durable master as the starting
                    // point and deltas are calculated for all other masters.
                    // getting list of all GUIDs
                    List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                    
                    // Merging happens only when the object resolves to more than one stored
                    // master.
                    if ((masterGuids != null) && (masterGuids.size() > 1)) { 
                        ArrayList masterJdos = new ArrayList();
    
                        // having more than one master for this object
                        for(int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // Index i keeps masterJdos aligned with masterGuids. An entry can be
                            // null and is skipped when merging.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, 
                                    ctx));
                        }
      
                        // determine if there is a Durable Master
                        BaseJdo durableJdo = 
                                MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                          
                        // since we have a durable master, remove it from the 
                        // list of master Jdos and go thru them calculating
                        // the attribute deltas.
                        masterJdos.remove(durableJdo);
                        
                        // before we merge all the masters, we need to 
                        // update the GuidResult with the Durable master
                        GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Remove then insert at 0 leaves the durable GUID first in the list,
                        // appearing once, so later lookups from guidMap resolve to it.
                        guids.remove(durableGuid);   
                        guids.add(0, durableGuid);
                        
                        // now go thru the list of Masters from namespaces
                        // that were broken and put the changes in the update
                        // map so that they will be saved using the same GUID
                        // as the durable master.
                            for (int i = 0; i < masterJdos.size(); i++) {
                                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        
                                if (transientJdo != null) {
                                    MergeUtility.mergeCIs(durableJdo, transientJdo,
                                            updateMap, 0, ctx);
                                }
                            }
                        }
                        }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // [CreateJdoFromObj] Caught unexpected exception from GUID Gen
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            
        }   
        
       WebSphereEJBJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                    updateMap, stknGuidMap);

        // The six-argument persistJdo only queues changes; they reach the store here.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
                            
        if (props.getTopomgrGuidAliasing()) {
            // Now we can update our collations &
            // guid_two_guid
            java.sql.Connection conn = (Connection) 
                ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                BaseJdo.updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
         
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persist this Jdo Object.
     * <p>
     * if there is an existing related JDO object
     * update that JDO object else create a new one and return it's pointer
     * <p>
     * If already being processed update the JDO object
     * according to its priority
     * 
     * @param   obj     The collation we are trying to persist
     * @param   guidMap   This is the mapping information of guids for this
     * object and all its parts
     * @param   ctx Transaction Context
     * @return  Associated collation data object.
     * @exception AccessException has occured
     */
    public static WebSphereEJBJdo persistJdo(WebSphereEJB obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
                                    throws AccessException,
                                    MissingKeyException,
                                    GuidExistsException {
        // fill in the attribute priority string first
        String attrPriosFromDb = null;

                // The parent is persisted first so its JDO is already in updateMap when getJdoKeys
                // and sameJdo resolve the parent key. An unset attribute is only logged; a GUID
                // conflict is rethrown.
                try {
                    if (obj.hasParent()) {
                        // persist other if persistence required
                        BaseJdo.persistOther(obj.getParent(), guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }                    

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // check if the same object(already persisted) is out there
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // if object not already there
        if (existingJdo == null) {
            // create a new object from the data object
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity for a new object, so creation is refused.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }

            // try and see if we have source token
            WebSphereEJBJdo jdo = new WebSphereEJBJdo(masterGuid, ctx);
            // stknGuidMap holds mixed values. A source token maps to a single GUID, while the key
            // "" maps to a Set of the GUIDs of every object persisted without a token.
            try {
	            if (obj.hasSourceToken())
	                //fill in source token map	
	                stknGuidMap.put(obj.getSourceToken(), masterGuid);
	            else {
	            	if (stknGuidMap.containsKey(""))
	            	{
	            		Set s = (Set) stknGuidMap.get("");
	            		s.add(masterGuid);
	            		stknGuidMap.remove("");
	            		stknGuidMap.put("", s);
	            	}
	            	else
	            	{
	            		Set s = new HashSet();
	            		s.add(masterGuid);
	            		stknGuidMap.put("", s);
	            	}
	            }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
          
            
            // The new object goes into updateMap before updateJdoByObj. Nested persist calls, and
            // the lookup at the end of this method, find it through the updateMap GUID scan
            // because it is not in the store yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        
            // update the properties of this new instance
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                throw ex;
            }
        } else {
            // the object already exists; if it was deleted it is
            // undeleted below

            // no-op it
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Attribute priorities stored on the existing object drive prioritization in
            // updateJdoByObj. A newly created object passes null.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // try and see if we have source token

            try {
	            if (obj.hasSourceToken())
	                //fill in source token map	
	                stknGuidMap.put(obj.getSourceToken(),
	                        existingJdo.getGuid());
	            else {
	            	if (stknGuidMap.containsKey(""))
	            	{
	            		Set s = (Set) stknGuidMap.get("");
	            		s.add(existingJdo.getGuid());
	            		stknGuidMap.remove("");
	            		stknGuidMap.put("", s);
	            	}
	            	else
	            	{
	            		Set s = new HashSet();
	            		s.add(existingJdo.getGuid());
	            		stknGuidMap.put("", s);
	            	}
	            }
            }
	        catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
	                    ex);
	        }
	       
	        if (existingJdo.getDeleted()) {
                // undelete it if deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                        "deleted", new Boolean(false)));
            }
                

            // if the incoming object has a lower priority, reflect it on the JDO
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority is only ever lowered. With stored 5 and incoming 3 it becomes 3; with
                // incoming 7 it stays 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo, 
                        "priority", 
                        new Integer(ctx.getRequestContext().getPriority())));
            }
               
            // Three cases: the stored object is this class or a subclass, so it is updated in
            // place; it is a superclass instance, so it is replaced by a new WebSphereEJBJdo with
            // the same GUID and pk; or it is an unrelated class, which is only logged and left
            // unchanged.
            if (WebSphereEJBJdo.class.isAssignableFrom(existingJdo.getClass())) {  
                // update the properties of this existingJdo from obj's status
                try {
                    ((WebSphereEJBJdo) existingJdo).
                                 updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                                updateMap, stknGuidMap,
                                                attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }                               

                // runId is queued only when it differs, and only after the attribute update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, 
                            new JdoPrimitiveUpdate(existingJdo, 
                            "runId", 
                            new Long(ctx.getRequestContext().getRunId())));
                }
              
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereEJBJdo.class)) {
                log_.debug( "Need to morph - Object exists with super class "+existingJdo.getClass() );

                WebSphereEJBJdo jdo;

                try {
                    // The constructor builds a pk from the GUID and version. It is overwritten at
                    // once so the replacement keeps the stored object's identity.
                    jdo = new WebSphereEJBJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    throw new MissingKeyException();
                }

                // Inherited values are copied before the morph so that nothing from the stored
                // superclass instance is lost, and obj's values are applied after them.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // update the properties of this existingJdo from obj's status
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap,
                                       attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }                
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {existingJdo.getGuid().toString(), 
                                "WebSphereEJBJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }
        }

        // make sure what we have references the object
        // in hand
        WebSphereEJBJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The second lookup returns whichever instance updateMap now holds for the GUID (new,
            // updated or morphed). A stored object of an unrelated class fails the cast here.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereEJBJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
            
            try {
                bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
                throw iex;
            }            
        }

        // A null result runs the diagnostic lookup, whose sameJdoTest logs each key that differs.
        // Null is still returned to the caller.
        if ((objToReturn == null) || 
                !(objToReturn instanceof WebSphereEJBJdo)) {
            findJdoTest(obj, ctx, updateMap);              
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"WebSphereEJBJdo"}));
        }

        return objToReturn;
    }
    
    /**
     * Same as persistJdo with a caller-supplied source-token map; only the argument order differs.
     */
    public static WebSphereEJBJdo persistJdo3(WebSphereEJB obj,
            TopologyActionContext ctx, Map stknGuidMap)
                        throws AccessException, MissingKeyException,
                        GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, TopologyActionContext, Map");
        WebSphereEJBJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(WebSphereEJB obj,
                TopologyActionContext ctx) {
        // Try and find the object using its guid.
        try {
            // An object without a GUID has nothing to look up by, so null is returned.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
        }

        return null;
    }
    
    /**
     * Returns null when GUID computation or the store lookup fails, or when a top GUID exists but
     * no master GUID. MissingKeyException is thrown only when neither GUID exists.
     */
    public static BaseJdo getJdo(WebSphereEJB obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Determine the GUIDs for the current object.
        try {
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
				.getVersion());

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
    	Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        
        // Check that we have a master or top guid.
        if (masterGuid == null) {
            if (BaseJdo.getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try{
        	return getJdoByGuidInternal(masterGuid, ctx);
        }catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }
    
    /**
     * The updateMap scan matches on the top GUID, but the store lookup uses the master GUID. An
     * object with a top GUID but no master GUID that is not yet queued yields null. Queued objects
     * whose GUID is unset are logged and skipped.
     */
    public static BaseJdo findJdo(WebSphereEJB obj, List guidMap, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
                                     throws MissingKeyException {
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);

        if (guid == null) {
            // we are faced with an object with no
            // GUID
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // check if guid is in updateMap - this is done
        // before the getJdoByGuid uses the ctx.pm to 
        // lookup the pk as the updateMap has not 
        // been moved into the persistentStore and thus
        // queries of the persistentStore won't pass
        // things in the updateMap.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID " + guid);
                    return j;
                }                
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }


        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);        
    }

    /**
     * Specific keys are tried first, then the EJBJdo keys. MissingKeyException is thrown only when
     * both lookups lacked keys; if just the second lacked them, the result is null.
     */
    public static BaseJdo findJdo(WebSphereEJB obj, TopologyActionContext ctx,
                JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        try {         
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try{
            return com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo.findJdo(
            obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (!missingKey) {
                return null;
            } else {
                throw new MissingKeyException(WebSphereEJBJdo.OBJECT_CLASS_NAME);
            }
        }            
}

    

 
    /**
     * objKeys is cleared in finally so the resolved parent JDO it holds is not retained after the
     * search.
     */
    public static BaseJdo findSpecificJdo(WebSphereEJB obj,
                TopologyActionContext ctx, JdoUpdateMap updateMap)
                                         throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // check if object already there in updateMap
            // if it is there, return as objToReturn

            // build keys from attributes
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof WebSphereEJBJdo) {
                    if (((WebSphereEJBJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
        
            // check if object already there
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
 
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }
    
    public static BaseJdo findJdoTest(WebSphereEJB obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    					throws MissingKeyException {		          
      	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
   
        if (jdo != null) {
            return jdo;
        }
         
        return com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo.findJdoTest(
                obj, ctx, updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(WebSphereEJB obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    					throws MissingKeyException {		          
		Set updatedJdos = updateMap.getJdos();    
        // Iterate thru the list of all updated JDOs and then determine if the 
        // current JDO has already been updated.
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo) iter.next();
        
            if (j instanceof WebSphereEJB) {
            	if (((WebSphereEJBJdo) j).sameJdoTest( obj, ctx, updateMap ))
                    return j;
            }
        }
              
		// check if object already there
    	BaseJdo jdo = getJdo( obj, ctx, updateMap );
    
    	if (jdo != null)
      		return jdo;
      
    	return null;
	} 
      

	/**
	 * Two independent ways to match: parent and name must both equal, or else managedSystemName
	 * alone must equal. A key absent from objKeys fails its branch, and values come from
	 * findLatestValue, so a pending change in updateMap wins over the stored field.
	 */
	public boolean sameJdo(WebSphereEJB obj, Map objKeys,
	                  TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
			
	  	//--- parent ---------------------------------------
		if (!notSame) {		
			if ( objKeys.get("parentJ2EEComponent") != null ) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
				BaseJdo jdoVal = 
                    (BaseJdo)findLatestValue(this,"parent",
                    J2EEComponentJdo.jdoGetparentJ2EEComponent_(this),
                    updateMap);            

				if (!jdoCompare (objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
			
	  	//--- name ---------------------------------------
		if (!notSame) {		
			if ( objKeys.get("name") != null ) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = 
                    (String)findLatestValue(this,"name",
                    J2EEComponentJdo.jdoGetname_(this),
                    updateMap);            

				if (!stringCompare (objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
			
      	if (!notSame)
      		return true;
      		
      	// Reset so that a parent/name mismatch does not block the managedSystemName match.
      	notSame = false;
      		    
	  	//--- managedSystemName ---------------------------------------
		if (!notSame) {		
			if ( objKeys.get("managedSystemName") != null ) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = 
                    (String)findLatestValue(this,"managedSystemName",
                    J2EEComponentJdo.jdoGetmanagedSystemName_(this),
                    updateMap);            

				if (!stringCompare (objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
			
      	if (!notSame)
      		return true;
      		
        return false;
	}
	
    /**
     * Unlike sameJdo, an attribute the incoming object does not have is skipped rather than
     * counted as a mismatch. An object with neither parent nor name therefore matches any
     * candidate on the first branch. Each mismatch is logged with a fresh Exception so its stack
     * trace is kept.
     */
    public boolean sameJdoTest(WebSphereEJB obj, TopologyActionContext ctx,
	                  JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
      		
	  	//--- parent ---------------------------------------
		if (!notSame)
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = 
                        (BaseJdo)J2EEModuleJdo.findJdo(obj.getParent(), ctx,
                            updateMap);            
					BaseJdo jdoVal = 
                        (BaseJdo)findLatestValue(this,"parent",
                        J2EEComponentJdo.jdoGetparentJ2EEComponent_(this),
                        updateMap);            

					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", jdoVal, objVal}),
                				new Exception());  
					}
						
				}
			} catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "parent"}),
						new Exception());   
                notSame = true;
			}   
			
	  	//--- name ---------------------------------------
		try {
			if (!notSame && obj.hasName()) {
				// Trimmed to 192 like the keys in getJdoKeys, so both matchers compare the same
				// form of the value.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = 
                    (String)findLatestValue(this,"name",
                    J2EEComponentJdo.jdoGetname_(this),
                    updateMap);            

				if (!stringCompare (objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", jdoVal, objVal}),
            				new Exception());            
				}
			}
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
             ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "name"}),
					new Exception());   
            notSame = true;
		}
			
      	if (!notSame)
      		return true;
      		
      	notSame = false;
      		    
	  	//--- managedSystemName ---------------------------------------
		try {
			if (!notSame && obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = 
                    (String)findLatestValue(this,"managedSystemName",
                    J2EEComponentJdo.jdoGetmanagedSystemName_(this),
                    updateMap);            

				if (!stringCompare (objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", jdoVal, objVal}),
            				new Exception());            
				}
			}
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
             ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "managedSystemName"}),
					new Exception());   
            notSame = true;
		}
			
      	if (!notSame)
      		return true;
      		
        return false;
	}
	
	   /**
	    * Only attributes the object has are put in the map. The parent entry holds the resolved
	    * J2EEModuleJdo, which may be null; sameJdo treats a null entry as missing. Strings are cut
	    * to the same 192 limit used for display names.
	    */
	   public static Map getJdoKeys(WebSphereEJB obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
					
		try {
			if (obj.hasParent())
				keys.put("parentJ2EEComponent", 
                    J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "parent"}),
					new Exception()); 
		} catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    mkex);
		}   

		try {
			if (obj.hasName())
				keys.put("name", 
                    purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "name"}),
					new Exception()); 
		}   

		try {
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", 
                    purifyString(obj.getManagedSystemName(), 192));
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", "managedSystemName"}),
					new Exception()); 
		}   


	return keys;
    }
	
    /**
     * Compares stored fields directly, ignoring updateMap and parent. Name alone or
     * managedSystemName alone suffices, and a null on either side fails that branch.
     */
    public boolean similarJdo(WebSphereEJBJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        //--- name ------------------------------------
        if (!notSimilar) {
            if ((J2EEComponentJdo.jdoGetname_(this) != null)
            		&& (J2EEComponentJdo.jdoGetname_(obj) != null)) {
                if (!J2EEComponentJdo.jdoGetname_(this).equals(
                            J2EEComponentJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        //--- managedSystemName ------------------------------------
        if (!notSimilar) {
            if ((J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null)
            		&& (J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(
                            J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;        
    }
    
    /**
     * Update the Jdo from an Obj.
     * <p>
     * 
     * Note that the objects in the data object may not be unique
     * but the genIdHashCode function of the Obj ensures unique Joins
     * in the final serialized form.
     * 
     * @param obj   the collation data object.
     * @param guidMap   This is the mapping information of guids for this
     * object and all its parts
     * @param ctx   Transaction Context.
     * @exception MissingKeyException   A required key object was missing.
     */
    public void updateJdoByObj(WebSphereEJB obj, List guidMap,
    		TopologyActionContext ctx, Set processedObjs, 
    		JdoUpdateMap updateMap, 
    		Map stknGuidMap, String attrPriosFromDb)
    					throws MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended on every call, so the list can hold duplicates.
		classNames.add( OBJECT_CLASS_NAME );

        // so get the dataSourceId of the src id from the mss guid
        // in this thread
        Guid mssGuid = ctx.getMssGuid();
              
        // set the dataSourceId to the DataSourceId in data_source table
        // corresopnding to mss_guid_to_ds_ID in TopologyActionContext
        int incomingDataSourceId = -99999; // bad values
       
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ the data-source id keeps the sentinel and the map of stored attribute
        // sources stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.
                parseDataSourceInfo(attrPriosFromDb);
        }  
      
        // exit if the object is still in process
        // i.e. if we found it in the cache
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs is left untouched, which stops endless recursion
            // through cyclic references.
            return;
        }
        
        try {        

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // A format already stored on this JDO takes precedence over both the object and the
            // request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // Flag 2 takes the object's own format, 1 tries automatic detection, and 3 or 4 turn
            // transformation off. Any other value falls through to the request context.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        // See if we have the format. We don't need the flag to determine this.
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // Unknown format: if not already set, try to detect it
                    // from the object.

                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                            (bidiFlag == 4)) {

                    // No transformation for this object; stop looking at
                    // the request context.

                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // The request context is used only if no flag ended the lookup. Afterwards a format
            // that is missing or fails verification is written to obj as null, so the incoming
            // object is changed before the superclass update.
            if (!endLookup) {
                final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // We are going no where.
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    // If we have not found it yet, after checking the object switches,
                    // then start checking the request context.
                    bidiFormat = ctxBidiFormat;
                }
            }

            // If we have something that looks usable, verify and set it.

            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // We have the bidiFormat - store it.
                obj.setBidiFormat(bidiFormat);
            } else {
                // Clear previous values. Don't write on data I don't understand.
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
            		stknGuidMap, attrPriosFromDb);

 		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
				ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
        return;
    }

    /**
     * Copy this Jdo's known fields to another Jdo.
     * <p>
     * 
     * @param copyToJdo the Jdo object to copy to.
     * @param updateMap is used to keep a transaction going where each
     * object update that has already been made can be looked at instead 
     * of the database, so that the transaction reflects the incremental
     * updates that have occurred in this same transaction.   
     */
    public void copyJdo(BaseJdo copyToJdo,
			JdoUpdateMap updateMap) {
    
    	// The superclass copy always runs, even when the target is not a WebSphereEJBJdo. This
    	// class adds no fields of its own to copy.
    	super.copyJdo(copyToJdo, updateMap);
     
    	if (!( copyToJdo instanceof WebSphereEJBJdo )) {
    	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    	     return;
    	}

         WebSphereEJBJdo jdo =
    		 (WebSphereEJBJdo) copyToJdo;

    }

   	/**
	 * This function will remove references to all target objects for each relationship 
	 *
	 *
	 * @param ctx   The privileges to be used in this transaction, including
	 *		  	 version number, user and pm.
	 *
	 * @return void
	 *
	 */
    public void removeJdoRefs( TopologyActionContext ctx ) 
    {
    	super.removeJdoRefs(ctx);
    }
	
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
	{
    	super.removeJdoRefs( ctx, removedGuidSet );
	}
	
	/**
	 * This function will delete references to all target objects for each relationship 
	 *
	 *
	 * @param ctx   The privileges to be used in this transaction, including
	 *		 	 version number, user and pm.
	 *
	 * @return void
	 *
	 */
 	public void deleteJdoRefs( TopologyActionContext ctx ) 
 	{
		super.deleteJdoRefs(ctx);
 	}

 	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
	{
		super.deleteJdoRefs( ctx, removedGuidSet );
	}

	/**
	 * This function restores this object by undeleting it.
	 *
	 * @param ctx   The privileges to be used in this transaction, including
	 *		  	 version number, user and pm.
	 *
	 * @return void
	 *
	 */
 	public void restoreJdo( TopologyActionContext ctx ) {
		// undelete this object
		undelete();
 	}

	
	 //****************************************************************
	 // compare functions
	 //****************************************************************
	
    public ObjectCompareResults compareJdo( BaseJdo o, 
			boolean includeDynamic, boolean includeDeep) {
	    TwoDimensionalMap refMap = new TwoDimensionalMap();
	    return compareJdo( o, includeDynamic, includeDeep, refMap );
    }	
	
	/**
	 * Returns a ObjectCompareResults object which contains the results of
	 * comparing this object to the input baseJdo.
	 *
	 * @param o    The object we are comparing against.
	 *
	 * @return     If this pair has already been compared, a new empty
	 *     result for the pair; otherwise the superclass comparison results.
	 *
	 */        
	public ObjectCompareResults compareJdo( BaseJdo o, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		// A pair already in refMap returns an empty result. This stops endless recursion when
		// objects reference each other.
		if (refMap.get(this, o) != null) {
				return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = 
         super.compareJdo(o, includeDynamic, includeDeep, refMap );
		
		try {
			WebSphereEJBJdo obj = ( WebSphereEJBJdo)o;
				

		} catch (Exception ex) {
			// ClassCastException
		}
		
		return results;
	} 

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
			boolean includeDynamic, boolean includeDeep) {
	    TwoDimensionalMap refMap = new TwoDimensionalMap();
	    return compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
    }    
            
	/**
	 * Returns a ObjectCompareResults object which contains the results of
	 * comparing this object to the input baseJdo.
	 *
	 * @param o    The object we are comparing against.
	 *
	 * @return     If this pair has already been compared, a new empty
	 *     result for the pair; otherwise the superclass comparison results.
	 *
	 */        
	public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
            boolean includeDynamic, boolean includeDeep, 
            TwoDimensionalMap refMap ) {
		// A pair already in refMap returns an empty result, as in compareJdo.
		if (refMap.get(this, o) != null) {
				return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = 
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap );
		
		try {
			WebSphereEJBJdo obj = ( WebSphereEJBJdo)o;
     		
		} catch (Exception ex) {
			// ClassCastException
		}
		
		return results;            
    }

    //*****************************************************
    //            VERSIONer related
    //*****************************************************
    
    /**
     * is there a versioned copy of this tree that exists on this version
     *     to see if we need to version
     * 
     * @param ctx   privileges to access ctx, etc...
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) { 
        // Matches any row with this GUID and a nonzero version.
        String filter = 
            "guid_ == guidParam && version_ != 0";
        String paramDecl = 
            "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(J2EEComponentJdo.jdoGetguid_(this));
       
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList, 
            WebSphereEJBJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can be used from the
     * static initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Key fields are copied from the object id o so the new instance carries its identity before
     * any field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
        Object o) {
        WebSphereEJBJdo jdo = new WebSphereEJBJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebSphereEJBJdo jdo = new WebSphereEJBJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + EJBJdo.jdoGetManagedFieldCount();
    }

    // JdoReplaceField methods
    public void jdoReplaceField(int fieldNumber) {
        // This class owns no field range, so a number at or above the inherited count is rejected
        // and lower ones are delegated. With an inherited count of 12, 0 to 11 go to the
        // superclass and 12 throws.
        if (((fieldNumber - jdoInheritedFieldCount) >= 0)) {
            throw new IllegalArgumentException();
        }

        super.jdoReplaceField(fieldNumber);
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber) {
        if (((fieldNumber - jdoInheritedFieldCount) >= 0)) {
            throw new IllegalArgumentException();
        }

        super.jdoProvideField(fieldNumber);
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(WebSphereEJBJdo src, int fieldNumber) {
        if (((fieldNumber - jdoInheritedFieldCount) >= 0)) {
            throw new IllegalArgumentException();
        }

        super.jdoCopyField(src, fieldNumber);
    }

    /**
     * Both objects must share one state manager. The mismatch test runs first, so two objects with
     * no manager pass it and then fail with IllegalStateException.
     */
    public void jdoCopyFields(Object src, int[] fieldNumbers) {
        WebSphereEJBJdo o = (WebSphereEJBJdo) src;

        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(o, fieldNumbers[i]);
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // jdoPreSerialize comes first so that the state manager loads every field before default
        // serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
