package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class IpAddressScopeJdo extends ScopeElementJdo implements PersistenceCapable, IpAddressScope {

    private static Logger log_ = LogFactory.getLogger(IpAddressScopeJdo.class);

    /** The class name */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.scope.IpAddressScope";


    /**
     * Read and write this field through jdoGetip_ and jdoSetip_ so the state manager sees the
     * access.
     */
    public java.lang.String ip_;

    public String getClassName() {
        return "com.seldelor.platform.model.discovery.scope.IpAddressScope";
    }

    /**
    Create a new JDO with the given GUID, or a generated one if the GUID is null

    @param guid The GUID of the new object
    @param ctx The Context information
    **/
    public IpAddressScopeJdo(Guid guid, TopologyActionContext ctx) {
        // Any failure during setup is logged and not thrown, so the caller always gets an
        // instance.
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key combines the GUID with the context version.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a regular user session records its user name. Anything else records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used for JDO registration and by jdoNewInstance. Only the attribute priority cache is set
     * up.
     */
    public IpAddressScopeJdo() {
        this.setAttrPrioCache();
    }

    /**
     * A missing ip is reported by exception, never as null. Use hasIp to test first.
     */
    public java.lang.String getIp()
            throws AttributeNotSetException {
        if (this.jdoGetip_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetip_(this);
    }

    public void setIp(String val) {
        this.jdoSetip_(this, val);
    }

    // hasIp - check if attr is set
    public boolean hasIp() {
        return (this.jdoGetip_(this) != null);
    }


    /**
    Get all IpAddressScopeJdo objects for a version

    @returns Query collection
    @param ctx The Context information

    **/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IpAddressScopeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IpAddressScopeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }



    /**
    Perform Garbage Collection of this class for a version
    @param ctx The Context information
    **/
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(IpAddressScopeJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * ip is added only when it is set, so the map has no "ip" key for an unset value.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        try {
            if (this.hasIp()) {
                m.put("ip", this.getIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }


    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;


        // A non-empty name is used as the display name as-is. Otherwise the keyGuid-based rules
        // are tried, and an empty result from them throws.
        if (this.hasName()) {
            str += this.getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += str;
        }

        // The result is limited with the same purifyString limit used for ip.
        name = purifyString(name, 192);
        return name;
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;


        if (this.hasKeyGuid()) {
            str += this.getKeyGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyGuid is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute keyGuid not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }
        disabled = false;


        if (this.hasIp()) {
            str = "" + this.getIp();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute ip is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute ip not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * This is only reached when name is unset or empty, so in practice it returns the keyGuid
     * alone, or an empty string.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;


        if (this.hasKeyGuid()) {
            str += this.getKeyGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyGuid is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute keyGuid not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        disabled = false;
        attrNotSet = false;


        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }



    /**
    Persist an object.

    @param obj The object that will be marshaled into a JDO and persisted.
    @param ctx The Context information
    @returns The new JDO object
    @throws MissingKeyException Thrown when the GUID value is missing from the object
    @throws GuidExistsException Thrown when a Guid mapping file has a duplicate Guid
    **/
    public static IpAddressScopeJdo persistJdo(IpAddressScope obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpAddressScope, TopologyActionContext)");
        IpAddressScopeJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpAddressScope, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist an object, merging duplicate master objects first if enabled.
     *
     * @param obj The object that will be marshaled into a JDO and persisted.
     * @param stknGuidMap A Map of SourceTokens to the persisted XXXJdo guids
     * @param ctx The Context information
     * @return The persisted JDO object
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static IpAddressScopeJdo persistJdo(IpAddressScope obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpAddressScope, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // The merge runs only when both reconciliation switches are on and the naming rules
            // map the object to more than one stored master. Any failure in guid computation,
            // merging or correlation is logged and reported as a MissingKeyException, so nothing
            // is persisted from a null or partial guidMap.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // merge only when more than one master guid was found
                if (masterGuids != null && masterGuids.size() > 1) {
                    // for each guid retrieve a BaseJdo
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // retrieve BaseJdo object
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // merge all attributes into the durable Jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After this removal masterJdos holds only the objects to fold into the
                    // durable one.
                    masterJdos.remove(durableJdo);
                    
                    // At this point we have the durableJdo and the objects to merge into it. 
                    // The guidMap list now needs to be re-sorted so that durableJdo is the first Guid in the list
                    // We want to do this now, so that any relationships correctly set the first object as the
                    // one to keep and the remaining as objects to delete.
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = (Guid) durableJdo.getGuid();

                    // Removing and then re-inserting at the head leaves the durable GUID exactly
                    // once, at position 0. Relationship handling treats the first GUID as the one
                    // to keep.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (null!=transientJdo) {
                            // Merges are only queued in updateMap here. They are written together
                            // with this object's own updates below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            } 
            
             if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Pass into this method the updateMap populated with any merges that needed to be done.
        IpAddressScopeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Everything queued in updateMap, including merges and this object's new or changed
        // fields, is written here, before GUID aliases are updated.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is obtained from the Kodo persistence manager and closed in finally
            // even if updateGuids fails. A failure to close is only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpAddressScope, Map, TopologyActionContext)");
        return jdo;

    }

    /**
    Put object information into Map of updateMap

    @param obj The input object to persist
    @param guidMap The GUIDs associated with the input object
    @param ctx The topology management context
    @param processedObjs a Set of references to the objects already processed (cycle detection)
    @param updateMap The Map of updates
    @param stknGuidMap A Map of the SourceTokens to the GUIDs
    @returns the JDO object associated with the object to be persisted.
    @see com.seldelor.platform.model.Guid
    @throws MissingKeyException Thrown when the GUID value is missing from the object
    @throws GuidExistsException Thrown when a Guid mapping file has a duplicate Guid

    **/
    public static IpAddressScopeJdo persistJdo(IpAddressScope obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Look in updateMap and the database for an existing object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        IpAddressScopeJdo jdo;

        if (existingJdo == null) {
            // No existing object was found, so create a new one with the top GUID
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }
            jdo = new IpAddressScopeJdo(masterGuid, ctx);
            
            // Record the GUID for the object's source token; objects without one are collected under ""
            try {
                // Objects with a source token map that token to their GUID, and a later object
                // with the same token overwrites the entry. Objects without a token are collected
                // as a Set under the "" key, so values in this map are either a Guid or a Set.
                if (obj.hasSourceToken()) {
                    String sourceToken = obj.getSourceToken();
                    stknGuidMap.put(sourceToken, masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                         
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // Registering the existing object with a no-op update makes later lookups in this
            // batch find it in updateMap instead of the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios() == true) {
                    // Attribute priorities are only read from an existing object. For a newly
                    // created one attrPriosFromDb stays null.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }



            try {
                if (obj.hasSourceToken()) {
                    String sourceToken = obj.getSourceToken();
                    stknGuidMap.put(sourceToken, existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // undelete any existing objects.  Do NOT set runId because we have not seen the object yet
            if( existingJdo.getDeleted() ) {
                // A deleted match is revived. runId is left alone here and only set further down,
                // after a successful update of the same class.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }            

            // If the current priority is higher then use it
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Same class or a subclass: the stored object is updated in place and then stamped
            // with this request's runId if it differs.
            if (IpAddressScopeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IpAddressScopeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(IpAddressScopeJdo.class) ) {
                // We are morphing. Object exists but with a super class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
                try {
                    jdo = new IpAddressScopeJdo(existingJdo.getGuid(), ctx);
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

            }
            else {
                // The existing object is of an unrelated class
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {existingJdo.getGuid().toString(), "IpAddressScopeJdo", existingJdo.getClass().getName() } ));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Get object to be returned. In theory this should be the same as jdo
        IpAddressScopeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
                // The lookup is repeated so that the returned instance is the one registered in
                // updateMap, including a morphed replacement.
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (IpAddressScopeJdo)bjdo;
        } catch (ClassCastException ex) {
            // The search turned up a Jdo that is not of this class. Give up on this object
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // This is reached when the GUID matched an object of another class. existingJdo is
                // the object reported as holding the GUID.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is returned to the caller. findJdoTest is called only for the mismatch
        // messages it logs, and its result is discarded.
        if (objToReturn == null || !(objToReturn instanceof IpAddressScopeJdo)) {
            // Something is wrong. We should have been able to find our unique database record or it should have been created above.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]  { "IpAddressScopeJdo" } ));
        }


        return objToReturn;
    }



    /**
    This is a wrapper around persistJdo(com.seldelor.platform.model.discovery.scope.IpAddressScope, Map, TopologyActionContext).

    @param obj The object that will be marshaled into a JDO and persisted.
    @param ctx The Context information
    @param stknGuidMap A Map of SourceTokens to the persisted guids
    @returns The new JDO object
    @throws MissingKeyException Thrown when the GUID value is missing from the object
    @throws GuidExistsException Thrown when a Guid mapping file has a duplicate Guid
    **/
    public static IpAddressScopeJdo persistJdo3(IpAddressScope obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.scope.IpAddressScope, TopologyActionContext, Map");

        IpAddressScopeJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.scope.IpAddressScope, TopologyActionContext, Map");
        return returnValue;

    }



    /**
    Get the JDO Object associated with this object by using the guid of the object

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @returns The Object corresponding to the guid of this object
    **/
    public static BaseJdo getJdoByGuid(IpAddressScope obj, TopologyActionContext ctx) {

        try {
            // An object without a GUID is not looked up and null is returned.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
           return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
    	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }


    /**
    Get the JDO Object associated with this object by computing its GUIDs

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo getJdo(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The stored object is looked up by the master GUID, not the top GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // MissingKeyException is thrown only when no GUID can be computed at all. A top GUID
        // without a master GUID gives null.
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }


    /**
    Get the JDO Object associated with this object by using the guid

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo findJdo(IpAddressScope obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // We want the top most GUID in this List.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj } ));
            throw new MissingKeyException();
        }

        Guid masterGuid = null;

        // Look in the updateMap to see if we have seen this object before.  Just need to do this base on guid
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Within the batch the match is by top GUID alone. Entries whose GUID is unset are logged
        // and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if( j.getGuid().equals(guid) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not in the updateMap, so look up the master guid in the database
        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }



    /**
    Simplified version of findJdo that really takes care of things

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo findJdo(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // MissingKeyException is thrown only when both the specific lookup and the superclass
        // lookup lack keys. A failure in just one of them ends in a normal lookup result or null.
        boolean missingKey = false;
        // First search for a specific object
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch( MissingKeyException mkex ) {
        	missingKey = true;
        }

        // Next, try a more general superclass lookup
        try {
            return ScopeElementJdo.findJdo(obj, ctx, updateMap);
        }
        catch( MissingKeyException mkex ) {
        	if( missingKey ) {
        		throw new MissingKeyException("com.seldelor.platform.model.discovery.scope.IpAddressScope");
        	}
        	return null;
        }
    }


    /**
    Simplified version of findJdo that really takes care of things

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo findSpecificJdo(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Compute the keys once and reuse them for every comparison.
        Map objKeys = null;

        // The keys are computed once for the whole scan of updateMap and cleared in finally.
        try {
            Set updatedJdos = updateMap.getJdos();


            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if( j instanceof IpAddressScopeJdo && ((IpAddressScopeJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                    return j;
                }
            }
            
            // If nothing in the batch matches, the stored object is looked up by computed GUIDs.
            BaseJdo jdo = IpAddressScopeJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
    Simplified debug version of findJdo that really takes care of things

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo findJdoTest(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return ScopeElementJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
    Simplified debug version of findJdo that really takes care of things

    @param obj The object whose JDO you want to find.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns The Object corresponding to the guid of this object
    @throws MissingKeyException
    **/
    public static BaseJdo findSpecificJdoTest(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {


        Set updatedJdos = updateMap.getJdos();

        // Compare the object to every object in the updateMap.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if( j instanceof IpAddressScope && ((IpAddressScopeJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
                return j;
            }
        }

        BaseJdo jdo = IpAddressScopeJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /**
    Return whether another JDO is the same

    @param obj The object to use for comparison.
    @param objKeys The precomputed keys of the object
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns TRUE if matches, FALSE otherwise
    **/
    public boolean sameJdo( IpAddressScope obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        /* The following steps are done in order and the remaining
         * checks are skipped as soon as a difference is found */
        boolean notSame = false;

        if (false == notSame) {
            // Both ip and keyGuid must be present in objKeys. An object lacking either one never
            // matches an entry from updateMap.
            if (objKeys.get("ip") != null) {
                String objVal = (String)objKeys.get("ip");
                // The field value is passed as the default for findLatestValue, and the comparison
                // runs against what that call returns.
                String jdoVal = (String)findLatestValue(this, "ip", this.jdoGetip_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (false == notSame) {
            if (objKeys.get("keyGuid") != null) {
                Guid objVal = (Guid)objKeys.get("keyGuid");
                Guid defaultVal = null;
                
                try {
                    defaultVal = this.getKeyGuid();
                }
                catch (AttributeNotSetException ex) {
                    //empty					
                }

                Guid jdoVal = (Guid)findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }        

        if (false == notSame) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
    Return whether another JDO is the same

    @param obj The object to use for comparison.
    @param ctx The context information
    @param updateMap The JdoUpdateMap
    @returns TRUE if matches, FALSE otherwise
    @throws MissingKeyException
    **/
    public boolean sameJdoTest( IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        /* The following steps are done in order and the remaining
         * checks are skipped as soon as a difference is found */

        boolean notSame = false;


        if (false == notSame) {
            try {
                if (obj.hasIp()) {
                    String objVal = obj.getIp();
                    objVal = purifyString(objVal, 192);

                    String jdoVal = (String)findLatestValue(this, "ip", this.jdoGetip_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", jdoVal, objVal }),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", "ip" } ),
                        new Exception()); 
                notSame = true;
            }
        }

        try {
            if (false == notSame && obj.hasKeyGuid() ) {
                Guid objVal = obj.getKeyGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = this.getKeyGuid();
                }
                catch (AttributeNotSetException ex) {
                    //empty					
                }

                Guid jdoVal = (Guid)findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", jdoVal, objVal }),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", "keyGuid" } ),
                    new Exception());
            notSame = true;
        }     

        if (false == notSame) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Builds the identifying key map used by findSpecificJdo and sameJdo, holding only ip and
     * keyGuid.
     */
    public static Map getJdoKeys(IpAddressScope obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasIp()) {
                String objVal = obj.getIp();
                // Values are purified with the same limit used when ip is stored, so sameJdo
                // compares like with like. Attributes that are not set are left out of the map.
                objVal = purifyString(objVal, 192);
                keys.put("ip", objVal);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", "ip" } ),
                    new Exception());
        }
        try {
            if (obj.hasKeyGuid()) {
                keys.put("keyGuid", obj.getKeyGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.discovery.scope.IpAddressScope", "keyGuid" } ),
                    new Exception());
        }

        return keys;
    }


    /**
    Compare two objects and return true if basic attributes
    are same

    @param obj The jdo to compare
    @returns true if similar
    **/
    public boolean similarJdo(IpAddressScopeJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (false == notSimilar) {
            // Similarity uses name and keyGuid only, and ip is not compared. A null value on
            // either side counts as not similar.
            if (ScopeElementJdo.jdoGetname_(this) != null && ScopeElementJdo.jdoGetname_(obj) != null) {
                if (!ScopeElementJdo.jdoGetname_(this).equals(ScopeElementJdo.jdoGetname_(obj))) {
                notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }


        if (false == notSimilar) {
            try {
                if (ScopeElementJdo.jdoGetkeyGuid_(this) != null && ScopeElementJdo.jdoGetkeyGuid_(obj) != null) {
                    if (!this.getKeyGuid().equals(obj.getKeyGuid())) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (false == notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
    Update object information into Map of updateMap

    @param obj The input object to persist
    @param guidMap The GUIDs associated with the input object
    @param ctx The topology management context
    @param processedObjs a Set of references to the objects already processed (cycle detection)
    @param updateMap The Map of updates
    @param stknGuidMap A Map of the SourceTokens to the GUIDs
    @param attrPriosFromDb The attribute priorities stored in the database
    @see com.seldelor.platform.model.Guid
    @throws MissingKeyException Thrown when the GUID value is missing from the object
    @throws GuidExistsException Thrown when a Guid mapping file has a duplicate Guid
    **/

    public void updateJdoByObj(IpAddressScope obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

    	//Prioritization - start
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
    	classNames.add("com.seldelor.platform.model.discovery.scope.IpAddressScope");
    	Guid mssGuid = ctx.getMssGuid();
    	// This value is recorded as the data source of every written attribute when no priority
    	// checker is configured.
    	int incomingDataSourceId = -99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no priority checker every attribute is written. With a checker, the stored
        // priorities decide whether the incoming data source may overwrite ip.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // Returns HashMap of <attr, set<dataSourceId>>
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    	//Prioritization - end
        if( processedObjs.contains(obj) ) {
            return;
        }

        try
        {
        	/* BiDi Contextual Algorithm */
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
	
			if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
	
			// An existing stored format always wins. Flag 2 falls back to the incoming object's
			// format, flag 1 falls back to automatic detection, and flags 3 and 4 turn
			// transformation off. Any other flag, or none, defers to the request context.
			if (obj.hasBidiFlag()) {
	
			    int bidiFlag = obj.getBidiFlag();
			    if (bidiFlag == 2) {
			        endLookup = true;
			        if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
			    } else if (bidiFlag == 1) {
			        endLookup = true;
			        if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			    } else if (bidiFlag == 3 || bidiFlag == 4) {
			        endLookup = true;
			        bidiTransform = false;
			    }
			}
			
			// Without a format in the request context there is no transformation, even if this
			// object already stores a format.
			if (!endLookup) {
			    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			    if (ctxBidiFormat == null) bidiTransform = false;
			    else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
			}
			
			// The incoming object is changed here. Its format is replaced by the chosen one, or
			// set to null when the chosen one fails verification.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			    obj.setBidiFormat(bidiFormat);
			else obj.setBidiFormat(null);
            try {
                if (obj.hasIp()) {
                    String strVal = obj.getIp();
					// The ip value is purified with the same limit, 192, that getJdoKeys and
					// sameJdoTest use, so stored values and lookup keys compare alike.
					// Purification happens before the BiDi transformation.
					strVal = purifyString(strVal, 192);
					/* BiDi Transformation of getIp */
					if (bidiTransform) {
					    log_.debug("BiDi Transf of ip");
					    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ip", this.getClassName(), bidiFormat);
					}
                    //Prioritization - start
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ip");
                    }
                    
					// Written attributes are recorded by lowercase name against the incoming data
					// source id.
					if (shouldWrite == true) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "ip", strVal));
	                	String tmp = "ip";
	                    tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
					//Prioritization - end
                    }
                }
            catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied after ip, inside the same try, so their failures
            // are translated the same way.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

       } catch (Exception ex) {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }  else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
       }
    }



    /**
    Copy all of the values of the current instance to another Jdo

    @param copyToJdo The jdo to copy information to
    @param updateMap The JdoUpdateMap
    **/

    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first. For a target of another class only those are copied,
        // and an error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof IpAddressScopeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        IpAddressScopeJdo jdo = (IpAddressScopeJdo)copyToJdo;

        try {
            // A null ip on the source leaves the target's value untouched. The write goes through
            // jdoSetip_ directly, not through updateMap.
            if (this.jdoGetip_(this) != null) {
                this.jdoSetip_(jdo, this.jdoGetip_(this) );
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
}
    /**
     Remove the references of this BaseJdo

     @param ctx The topology context
     **/
    public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
    }


    /**
     Remove the references of this BaseJdo

     @param ctx The topology context
     @param removedGuidSet The GUIDs that were removed
     **/
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.removeJdoRefs(ctx,removedGuidSet);
    }


    /**
     Delete the references of this BaseJdo

     @param ctx The topology context
     **/
    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }


    /**
     Delete the references of this BaseJdo

     @param ctx The topology context
     @param removedGuidSet The GUIDs that were removed
     **/
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx,removedGuidSet);
    }

    /**
    Restore this BaseJdo into the Database

    @param ctx The topology context
    **/
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state of this instance.
        this.undelete();
    }

	/**
	Return the differences between two objects of the same type
	
	@param o The object to compare
	@param includeDynamic Whether or not to include dynamic differences (audit type lists)
	@param includeDeep Whether or not to do a recursive deep compare
	@return the comparison results
	*/
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	Return the differences between two objects of the same type
	
	@param o The object to compare
	@param includeDynamic Whether or not to include dynamic differences (audit type lists)
	@param includeDeep Whether or not to do a recursive deep compare
	@param refMap A map of objects already compared to avoid circular reference loops
	@return the comparison results
	*/
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap yields empty results, which stops endless recursion
		// through cyclic references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
			
		// Convert to correct object
		IpAddressScopeJdo obj = null;
		
		// If o is not of this class, only the inherited differences are returned.
		try {
			obj = (IpAddressScopeJdo)o;
		}
		catch (Exception ex) {
			return results;
		}

		// A difference is reported when exactly one side is null or the values differ. This
		// object's value comes first.
		if (this.jdoGetip_(this) != null || this.jdoGetip_(obj) != null) {
			if (this.jdoGetip_(this) == null) {
				results.addNestedResults("ip", new PrimitiveCompareResults(null, this.jdoGetip_(obj)));
			}
			else if (this.jdoGetip_(obj) == null) {
				results.addNestedResults("ip", new PrimitiveCompareResults(this.jdoGetip_(this), null));
			}
			else if (! this.jdoGetip_(this).equals(this.jdoGetip_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpAddressScopeJdo - Diff = ip");
				results.addNestedResults("ip", new PrimitiveCompareResults(this.jdoGetip_(this), this.jdoGetip_(obj)));
		    }
        }

		return results;
	}
    
	/**
	Return the differences between two objects of the same type
	
	@param o The object to compare
	@param includeDynamic Whether or not to include dynamic differences (audit type lists)
	@param includeDeep Whether or not to do a recursive deep compare
	@return the comparison results
	*/
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	Return the differences between two objects of the same type
	
	@param o The object to compare
	@param includeDynamic Whether or not to include dynamic differences (audit type lists)
	@param includeDeep Whether or not to do a recursive deep compare
	@param refMap A map of objects already compared to avoid circular reference loops
	@return the comparison results
	*/
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap yields empty results, which stops endless recursion
		// through cyclic references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
			
		// Convert to correct object
		IpAddressScopeJdo obj = null;
		
		// If o is not of this class, only the inherited differences are returned.
		try {
			obj = (IpAddressScopeJdo)o;
		}
		catch (Exception ex) {
			return results;
		}

		// A difference is reported when exactly one side is null or the values differ. This
		// object's value comes first.
		if (this.jdoGetip_(this) != null || this.jdoGetip_(obj) != null) {
			if (this.jdoGetip_(this) == null) {
				results.addNestedResults("ip", new PrimitiveCompareResults(null, this.jdoGetip_(obj)));
			}
			else if (this.jdoGetip_(obj) == null) {
				results.addNestedResults("ip", new PrimitiveCompareResults(this.jdoGetip_(this), null));
			}
			else if (! this.jdoGetip_(this).equals(this.jdoGetip_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpAddressScopeJdo - Diff = ip");
				results.addNestedResults("ip", new PrimitiveCompareResults(this.jdoGetip_(this), this.jdoGetip_(obj)));
		    }
        }

		return results;
	}


    /**
    Returns true if a version this object exists in the database
    **/
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Rows with version 0 are excluded, so only versioned copies of this GUID count.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(((ScopeElementJdo)this).jdoGetguid_((ScopeElementJdo)this));
		return runQuerySingle(filter, paramDecl, paramList, IpAddressScopeJdo.class, ctx.getPersistenceManager(), true) != null;
	}

/**
 * Changing this value makes previously serialized instances of this class unreadable.
 */
private static final long serialVersionUID = 6922138272496495497L;

    // Following variables are used in PersistenceCapable methods

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static Class class$Lcom$collation$topomgr$jdo$discovery$scope$ScopeElementJdo;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$discovery$scope$IpAddressScopeJdo;

static {
        // This class's fields are numbered after the superclass's. ip_ is absolute index
        // jdoInheritedFieldCount + 0.
        jdoInheritedFieldCount = ScopeElementJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$discovery$scope$ScopeElementJdo == null ? (class$Lcom$collation$topomgr$jdo$discovery$scope$ScopeElementJdo = class$("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo")) : class$Lcom$collation$topomgr$jdo$discovery$scope$ScopeElementJdo);
        jdoFieldNames = new String[]{
            "ip_"
        };
        jdoFieldTypes = new Class[]{
            (class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String)
        };
        jdoFieldFlags = (new byte[] {
            21
        });
        // The name, type and flag arrays are matched by position, and the registered prototype
        // comes from the no-arg constructor. A new persistent field must be added to all three
        // arrays, to jdoGetManagedFieldCount and to every switch below, in the same position.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$discovery$scope$IpAddressScopeJdo == null ? (class$Lcom$collation$topomgr$jdo$discovery$scope$IpAddressScopeJdo = class$("com.seldelor.topomgr.jdo.discovery.scope.IpAddressScopeJdo")) : class$Lcom$collation$topomgr$jdo$discovery$scope$IpAddressScopeJdo), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpAddressScopeJdo());
    }
    /**
     * Resolves a class by name. A failure becomes NoClassDefFoundError, so the static initializer
     * fails if a class is missing.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        IpAddressScopeJdo jdo = new IpAddressScopeJdo();
        jdo.jdoStateManager = sm;
        // A positive flag sends jdoGetip_ to the state manager for unloaded fields and sends every
        // jdoSetip_ through it.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        IpAddressScopeJdo jdo = new IpAddressScopeJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 1 + ScopeElementJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Indexes below the inherited count belong to ScopeElementJdo and are passed up. Index 0
        // here is ip_, and any higher index is rejected.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.ip_ = (String) jdoStateManager.replacingStringField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoReplaceField(index[i]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            jdoStateManager.providedStringField(this, index, this.ip_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoProvideField(index[i]);
        }
    }

    protected void jdoCopyField(IpAddressScopeJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        // Throw exception for an index beyond this class's fields
        switch (i) {
        case 0:
            this.ip_ = other.ip_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }


    public void jdoCopyFields(java.lang.Object obj, int[] index) {
        // Throw exception if the state managers differ
        IpAddressScopeJdo other = (IpAddressScopeJdo) obj;
        // Copying is only allowed between instances managed by the same state manager, and that
        // state manager must not be null.
        if (((other.jdoStateManager) != (jdoStateManager))) {
            throw new IllegalArgumentException();
        }

        if (((jdoStateManager) == null)) {
            throw new IllegalStateException();
        }

        // Call back on state manager
        for (int i = 0; i < index.length; i++) {
            jdoCopyField(other, index[i]);
        }
    }

    /**
     * Reads go straight to the field when jdoFlags is zero or negative, or when no state manager
     * is attached. Otherwise the state manager is asked for the value unless it reports the field
     * as loaded. Always read ip_ through this method so lazily loaded values are fetched.
     */
    public static final String jdoGetip_(IpAddressScopeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.ip_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.ip_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.ip_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.ip_);
    }

    /**
     * Writes go straight to the field only when jdoFlags is exactly zero or the instance has no
     * state manager. This differs from the getter, which also reads directly on negative flags.
     * Every other write goes through the state manager with the old and new value so the change is
     * tracked.
     */
    public static final void jdoSetip_(IpAddressScopeJdo jdo, String ip_) {
        if (jdo.jdoFlags == 0) {
            jdo.ip_ = ip_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.ip_ = ip_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.ip_, ip_);
    }

    // Serialization, used to allow the object to be passed between diff. JVMs
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write so that field values held by the state
        // manager reach ip_ first.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
