package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * EJBModuleJdo implements the EJBModule interface and is instantiated
 * from a JDO
 */
public class EJBModuleJdo extends J2EEModuleJdo implements PersistenceCapable, EJBModule {

    private static final long serialVersionUID = 4905474344790892184L;

    // logging for this class
    private static Logger log_ = LogFactory.getLogger(EJBModuleJdo.class);

    // Save (and reuse) the name of the class
    static final String OBJECT_CLASS_NAME = EJBModule.class.getName();

    // Creates a jdo for the given GUID; a new GUID is generated when none is given
    public EJBModuleJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Any failure during setup is logged and the object is still returned, possibly with the
        // pk or other fields not set.
        try {
            if(guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Set primary key
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // Default constructor required for JDO
    public EJBModuleJdo() {
        // Used by JDO, by jdoNewInstance and by the static registration below. No GUID or key is
        // set here.
        super();
        // Set cache/shadow values
                setAttrPrioCache();
    }

    /**
     * Return all objects of this type (and subtypes, unless excluded)
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(EJBModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return all objects of this type (and subtypes, unless excluded) with the current run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(EJBModuleJdo.class, ctx.getVersion(),
                                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collect any objects that should no longer exist
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(EJBModuleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attributes
     * @return  Map
     */
    public Map getAllAttributes(){
        Map attributes = super.getAllAttributes();

        
    
        return attributes;
    }
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
            log_.debug("temporary hack");
            boolean disabled = false;

            disabled = false;

        // ""+getName() turns a null name into the text "null", which counts as a set value. Only
        // an unset or empty name falls back to the naming rules.
        if (hasName())
            value =""+getName();
            else
            attrNotSet = true;
        // With the name set, the display name is just the name. For example, name "ejb1" gives
        // "ejb1".
        if (!(attrNotSet || 
        value == null || value.equals("")))
            {
            name = name + value;
            }
            else
                    {
            log_.debug("attribute name not set");
            // Use Naming Rules, starting with rule id: 0
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
            // name is empty, throw the exception
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
        }
        


        
        // Every path ends here with the name passed through purifyString. An empty result has
        // already thrown AttributeNotSetException above.
        return purifyString(name, 192);
    }

    /**
     * Builds domain:fileName:name from the domain's display name, the file name and the name. For
     * example, "cell1", "app.jar" and "ejb1" give "cell1:app.jar:ejb1". If any part is missing or
     * empty, the whole rule is abandoned for rule 1. An AttributeNotSetException from the domain's
     * generateDisplayName is not caught here and reaches the caller.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

            // attribute domain
            boolean disabled = false;
            boolean disabledExist = false;

        // Check if this attribute exists
        disabled = false; 

        if (hasDomain())
            value =""+((BaseJdo)getDomain()).generateDisplayName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute domain is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute domain not set or null value");
            // goto rule: 1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + value;     
        }
        // attribute fileName, type: java.lang.String
        disabled = false;

        if (hasFileName())
            // attribute fileName type: java.lang.String
            value =""+getFileName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute fileName not set or null value");
            // goto rule: 1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + ":" + value;     
        }
        // attribute name, type: java.lang.String
        disabled = false;

        if (hasName())
            // attribute name type: java.lang.String
            value =""+getName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute name not set or null value");
            // goto rule: 1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + ":" + value;     
        }



        
        return name;
    }

    /**
     * Same pattern as rule 0 with the parent's display name in front: parent:fileName:name. If any
     * part is missing or empty, it falls back to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

            boolean disabled = false;
            boolean disabledExist = false;

        // attribute parent
        disabled = false;

        if (hasParent())
            value =""+((BaseJdo)getParent()).generateDisplayName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute parent not set or null value");
            // goto rule: 2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + value;     
        }
        // attribute fileName, type: java.lang.String
        disabled = false;

        if (hasFileName())
            // attribute fileName type: java.lang.String
            value =""+getFileName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute fileName not set or null value");
            // goto rule: 2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + ":" + value;     
        }
        // attribute name, type: java.lang.String
        disabled = false;

        if (hasName())
            // attribute name type: java.lang.String
            value =""+getName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute name not set or null value");
            // goto rule: 2
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else { 
            // enabled and set
            name = name + ":" + value;     
        }



        
        return name;
    }

    /**
     * Last rule: the managed system name alone. When it is missing it returns "", and
     * generateDisplayName then throws.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
            // attribute managedSystemName, type: java.lang.String
            boolean disabled = false;
            boolean disabledExist = false;
        disabled = false;

        if (hasManagedSystemName())
            // attribute managedSystemName type: java.lang.String
            value =""+getManagedSystemName();
        else
            attrNotSet = true;
              
        
        if (disabled && !disabledExist) {
            // disabled and not set
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist)|| 
                    attrNotSet || 
                    (value == null || value.equals(""))){  
            log_.debug("attribute managedSystemName not set or null value");
            // no further rule to fall back to
            log_.info("unexpected error: cannot generate displayName");
        } else { 
            // enabled and set
            name = name + value;     
        }



        
        return name;
    }

    /**
     * Persist JDO (and all 'children') to the persistency layer
     * @param obj EJBModule to persist
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     */
    public static EJBModuleJdo persistJdo(EJBModule obj, TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(" +
                "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
                "TopologyActionContext" + ")");
        EJBModuleJdo returnValue = null;

        returnValue = EJBModuleJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(" +
                "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
                "TopologyActionContext" + ")");
        return returnValue;
    }

    /**
     * Persist JDO (and all 'children') to the persistency layer
     * @param obj EJBModule to persist
     * @param stknGuidMap Map that maps source tokens to GUIDs
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     */

    public static EJBModuleJdo persistJdo(EJBModule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(" +
            "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
            "Map, " +
            "TopologyActionContext" + ")");

                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
        try{
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // get all masterGuids of the object
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging only happens when the object resolves to more than one master GUID. A
                // single master, or none, skips this block.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // map the transient jdos to their corresponding master guids
                    // will be used in merge process.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i in masterJdos matches index i in masterGuids until the durable
                        // jdo is removed below. An entry can be null, and null entries are skipped
                        // in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,  ctx));
                    }

                    // Determine which master jdo will be the durable one.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // scratch durableJdo from the masterJdos
                    masterJdos.remove(durableJdo);

                    // get the corresponding guidResult list so you can put the guid of your durableJdo first.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // remove block with the durableGuid and move it to the top
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge of the non-master CIs to the durable master
                    for (int i = 0; i < masterJdos.size(); i ++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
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
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        EJBModuleJdo jdo =
         persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All updates collected in updateMap, including any merge results, are written to the
        // store in one step after the object graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
                    // Update the Alt_Root_Guids table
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

        log_.debug("EXIT:  persistJDO(" +
            "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
            "Map, " +
            "TopologyActionContext" + ")");
        return jdo;
    }

    /**
     * Persist JDO (and all 'children') to the persistency layer
     * @param obj EJBModule to persist
     * @param guidMap List of GuidResult obects with the guids corresponding to the obj, and each of its containers
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param processedObjs Set of already processed objects (to prevent infinite loop)
     * @param updateMap Map of all updates to be persisted to the datastore
     * @param stknGuidMap Map that maps source tokens to GUIDs
     */
    public static EJBModuleJdo persistJdo(EJBModule obj, List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap,
            Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        String attrPriosFromDb = null;
        try {
            // Persist parent
                        if(obj.hasParent()) {

                                // The parent is persisted first so that it is already in updateMap
                                // when this object is looked up and its references are set. A
                                // parent with unset attributes is only logged, while a GUID
                                // conflict stops the whole call.
                                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        }

        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            throw ex;
        }
                ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Check if the jdo object already exists
        BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // create a new jdo object
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID no new jdo can be created, so MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.
                                     getFormattedString("Jdo.E.5", new
                        Object[] {obj}));
                throw new MissingKeyException();
            }
            EJBModuleJdo jdo = new EJBModuleJdo(masterGuid, ctx);

            // Add to stknGuidMap
                        try {
                            if (obj.hasSourceToken()){
                            // stknGuidMap holds two kinds of value. A real source token maps to a
                            // single Guid. Objects with no source token are collected under the ""
                            // key as a Set of Guids, so code that reads "" must cast to Set, not
                            // Guid.
                            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                            }
                            // We need to null sourcetoken updates
                            else {
                            if (stknGuidMap.containsKey("")) {
                            // The set is changed in place; the remove and put that follow leave
                            // the same set under the same key.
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
                        } catch(AttributeNotSetException ex) {
                            log_.error(com.ibm.cdb.topomgr.messages.
                                       TopomgrLocalizedMessages.
                                       getString("Jdo.E.3"), ex);
                        }

            // Add to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Set attributes
            try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Add to Updatemap with JdoNoOpUpdate
                        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    {
                      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
            }
            try {
                // update sourceToken if it exists
                            if (obj.hasSourceToken()){
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                            }
                            // We need to null sourcetoken updates
                            else {
                                if (stknGuidMap.containsKey("")) {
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
            } catch(AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
            if (existingJdo.getDeleted())
                // Add to Updatemap JdoPrimiveUpdate with deleted value
                                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Priority is only ever lowered: a request value smaller than the stored one replaces
            // it, and an equal or larger one is ignored.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                // Add to Updatemap JdoPrimiveUpdate with priority value
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // This branch covers an existing jdo that is an EJBModuleJdo or a subclass of it,
            // which is updated in place. The next branch covers a superclass instance, which is
            // replaced by this type. Any unrelated type falls to the last branch, where nothing is
            // updated and only an error is logged.
            if (EJBModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    // Update the object
                    ((EJBModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                                     updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.
                               TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() !=
                        ctx.getRequestContext().getRunId())
                                {
                                        // Add to Updatemap JdoPrimiveUpdate with runId value
                                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                                }
            } else if (existingJdo.getClass().isAssignableFrom(EJBModuleJdo.class)) {
                // Need to morph the jdo as it currently exists as a super class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                EJBModuleJdo jdo = null;
                try {
                    jdo = new EJBModuleJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a pk from GUID and context version, but it is replaced
                    // by the existing jdo's pk so the morphed object keeps the stored identity.
                    jdo.setPk(((BaseJdo)existingJdo).getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.
                               TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Attributes must be copied into the new jdo before morphJdo runs, and attributes
                // from obj are applied only after both steps.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Set attributes
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                            updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.
                               TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // ERROR
                                try {
                                    log_.error(com.ibm.cdb.topomgr.messages.
                                                TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.19", new Object[] {
                                        existingJdo.getGuid().toString(),
                                        "EJBModuleJdo",
                                        existingJdo.getClass().getName()
                        }));
                                } catch (AttributeNotSetException ex) {
                                    log_.error(com.ibm.cdb.topomgr.messages.
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                }
            }
        }
        EJBModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again rather than reusing existingJdo, because a morph may have put a new
            // jdo under the same GUID in the updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (EJBModuleJdo) bjdo;
        } catch(ClassCastException ex) {
                        log_.error(com.ibm.cdb.topomgr.messages.
                                   TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                        try {
                            // Report the Guid conflict
                            bjdo.getGuid();
                            // A jdo of another type holding this GUID is reported as a GUID
                            // conflict on existingJdo, which is then rethrown to the caller.
                            throw new GuidExistsException(existingJdo.getGuid(),
                                                          existingJdo);
                        }
                        catch (AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                TopomgrLocalizedMessages.getString(
                                            "Jdo.E.3"), iex);
            }
                        catch (GuidExistsException iex) {
                            log_.error(com.ibm.cdb.topomgr.messages.
                                       TopomgrLocalizedMessages.
                                       getString("Jdo.E.3"), iex);
                            throw iex;
            }
        }
                if (objToReturn == null ||
                !(objToReturn instanceof EJBModuleJdo)) {
                // findJdoTest is called only for what it logs: sameJdoTest writes an error for
                // each key that differs or cannot be read. The method can still return null, so
                // callers must handle that.
                findJdoTest(obj, ctx, updateMap);
                                log_.error(com.ibm.cdb.topomgr.messages.
                                           TopomgrLocalizedMessages.
                                           getFormattedString("Jdo.E.6",
                       new Object[] {"EJBModuleJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persist JDO (and all 'children') to the persistency layer
     * @param obj EJBModule to persist
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param stknGuidMap Map that maps source tokens to GUIDs
     */
    public static EJBModuleJdo persistJdo3(EJBModule obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" +
                "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
                "TopologyActionContext, Map");
        EJBModuleJdo returnValue = null;

        returnValue = EJBModuleJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(" +
                "com.seldelor.platform.model.topology.app.j2ee.EJBModule" + ", " +
                "TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Get a jdo using the guid of an object
     * @param obj EJBModule to persist
     */
    public static BaseJdo getJdoByGuid(EJBModule obj, TopologyActionContext ctx){
        try {
            // Check guid first, if it exists, return the object
            if(!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
            TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

        public static BaseJdo getJdo(EJBModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try{
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            return null;
        }
                Guid masterGuid = getMasterGuid(guidMap, obj);
                // Without a master GUID, a top GUID still makes this return null without error.
                // Only when both are missing is MissingKeyException thrown.
                if (masterGuid == null) {
            // get the top level guid even if it maps to multiple CIs
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
                        else {
                            return null;
                        }
        }
        try{
            return getJdoByGuidInternal(masterGuid,  ctx);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Find a Jdo object using obj, guidMap, ctx_, updateMap
     * @param obj EJBModule to find
     * @param guidMap List of GuidResult obects with the guids corresponding to the obj, and each of its containers
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param updateMap Map of all updates to be persisted to the datastore
     */
      public static BaseJdo findJdo(EJBModule obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
            throws MissingKeyException {

        // First check if this object is in the updateMap
        Guid guid = getTopGuid(guidMap, obj);

        // A missing top GUID is an error. A missing master GUID further down only means there is
        // nothing stored, and null is returned.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.
                                 getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            // updateMap entries whose GUID is not set are logged and skipped, not treated as a
            // match.
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        return null;
    }
    return getJdoByGuidInternal(masterGuid,  ctx);
    }

    /**
     * Find a Jdo object using obj, ctx_, updateMap
     * @param obj EJBModule to find
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param updateMap Map of all updates to be persisted to the datastore
     */
    public static BaseJdo findJdo(EJBModule obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
            throws MissingKeyException {
        // First lookup for object using its own criteria
        // and then for object using superclass criteria
        boolean missingKey = false;
        // A MissingKeyException from the specific lookup is only remembered. One from the
        // superclass lookup is rethrown only if the specific lookup also lacked keys; otherwise
        // the result is null.
        try{
           BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
           if(jdo != null)
               return jdo;
        }catch(MissingKeyException mkex){
            missingKey = true;
        }
        try{
           return J2EEModuleJdo.findJdo(obj, ctx, updateMap);
        }catch(MissingKeyException mkex){
            if(missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }

    /**
     * This method is used to find specific Jdo object using obj, ctx_, updateMap
     * This does not use superclass methods
     */
    public static BaseJdo findSpecificJdo(EJBModule obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof EJBModuleJdo) {
                if(((EJBModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
        }

            // After the pending jdos, the datastore is searched through getJdo by master GUID.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;

        return null;
        } finally {
            // The key map is cleared in finally on every path, including early returns and
            // exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This method is used to test if the object (via its keys) matches the values of
     * this Jdo object.
     * @param obj Topology Object EJBModule to find
     * @param objKeys Map of values for the keys of this object found from the obj
     */
    public boolean sameJdo(EJBModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

            if(!(notSame)){
                // All three keys (fileName, domain and name) must be present in objKeys and equal
                // to this jdo's latest value. A missing key means no match, so an object lacking
                // any key attribute never matches a pending jdo here. Once one check fails, the
                // later ones are skipped.
                if ((objKeys).get("fileName") != null) {
                    String objVal = (String)(objKeys).get("fileName");
                    String jdoVal = (String)findLatestValue(EJBModuleJdo.this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                } else
                    notSame = true;
            }
            if(!(notSame)){
                if ((objKeys).get("domain") != null) {
                    BaseJdo objVal = (BaseJdo)(objKeys).get("domain");
                    // Domain is compared as a jdo reference with jdoCompare, not as text.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(EJBModuleJdo.this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                        notSame = true;
                } else
                    notSame = true;
            }
            if(!(notSame)){
                if ((objKeys).get("name") != null) {
                    String objVal = (String)(objKeys).get("name");
                    String jdoVal = (String)findLatestValue(EJBModuleJdo.this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                } else
                    notSame = true;
            }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Find a Jdo object using obj, ctx_, updateMap
     * This method is used to test and confirm if matching object in updateMap is same as
     * the object being searched for
     * @param obj EJBModule to find
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param updateMap Map of all updates to be persisted to the datastore
     */
    public static BaseJdo findJdoTest(EJBModule obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                               throws MissingKeyException {
        // First lookup for object using its own criteria
        // and then for object using superclass criteria
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
           return jdo;
        return J2EEModuleJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find a Jdo object using obj, ctx_, updateMap
     * This method is to test the match using this object's own criteria
     *
     */
    public static BaseJdo findSpecificJdoTest(EJBModule obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
                throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof EJBModule) {
                if(((EJBModuleJdo)j).sameJdoTest((EJBModule)obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;

        return null;
    }

    /**
     * This method is used to test, if there is a matching object (via its keys) found in this Jdo object.
     * Mismatches and missing keys are logged.
     * @param obj Topology Object EJBModule to find
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param updateMap Map of all updates to be persisted to the datastore
     */
        public boolean sameJdoTest(EJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {
        boolean notSame = false;

            if(!(notSame)){
                try {
                    // Unlike sameJdo, an attribute that obj does not set is skipped and counts as
                    // matching. Only a differing value or an unreadable one makes the jdos differ.
                    if (obj.hasFileName()) {
                        // Passed through purifyString with the same argument 192 that getJdoKeys
                        // uses, so both sides of the comparison are in the same form.
                        String objVal = purifyString(obj.getFileName(), 192);
                        String jdoVal = (String)findLatestValue(EJBModuleJdo.this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            // The new Exception() adds a stack trace to the log entry so the
                            // caller can be located.
                            log_.error(com.ibm.cdb.topomgr.messages.
                                       TopomgrLocalizedMessages.
                                       getFormattedString("Jdo.E.8",
                                new Object[] {
                                    EJBModule.class.getName(), jdoVal,
                                    objVal }), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.
                               TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    log_.error(com.ibm.cdb.topomgr.messages.
                               TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.9",
                            new Object[] {
                                EJBModule.class.getName(),
                                "fileName"
                    }), new Exception());
                    notSame = true;
                }
            }
            try {
                if(!(notSame) && obj.hasDomain()) {
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(EJBModuleJdo.this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.
                                   TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                            new Object[] {
                                EJBModule.class.getName(), jdoVal,
                                objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.9",
                        new Object[] {
                            EJBModule.class.getName(),
                            "domain"
                    }), new Exception());
                notSame = true;
            }
            try {
                if(!(notSame) && obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(EJBModuleJdo.this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.
                                   TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                            new Object[] {
                                EJBModule.class.getName(), jdoVal,
                                objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.9",
                        new Object[] {
                            EJBModule.class.getName(),
                            "name"
                    }), new Exception());
                notSame = true;
            }


        if (!notSame)
            return true;

        return false;
    }

    /**
     * This method is used to get specific Jdo object keys.
     * @param obj Topology Object EJBModule to find
     * @param ctx Context information, used by the topology manager, for example to
     *            handle authorization and specify the 'version' of the data.
     * @param updateMap Map of all updates to be persisted to the datastore
     */
    public static Map getJdoKeys(EJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // A key is added only when obj sets that attribute. The domain key can hold null when
        // J2EEDomainJdo.findJdo finds nothing, and sameJdo treats that the same as a missing key.
        Map keys = new HashMap(13);

            try {
                if(obj.hasFileName()){
                    keys.put("fileName", purifyString(obj.getFileName(), 192));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.9",
                        new Object[] {
                            EJBModule.class.getName(),
                            "fileName"
                }), new Exception());
            }
            try {
                if(obj.hasDomain()){
                    keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.9",
                        new Object[] {
                            EJBModule.class.getName(),
                            "domain"
                }), new Exception());
            } catch(MissingKeyException mkex) {
                // A domain without keys is logged and the domain key is left out, which makes
                // sameJdo report no match.
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           mkex);
            }
            try {
                if(obj.hasName()){
                    keys.put("name", purifyString(obj.getName(), 192));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(com.ibm.cdb.topomgr.messages.
                           TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.9",
                        new Object[] {
                            EJBModule.class.getName(),
                            "name"
                }), new Exception());
            }


        return keys;
    }

    // only check the primary key attributes
    public boolean similarJdo(EJBModuleJdo obj) {
        if(obj == null)
            return false;
        boolean notSimilar = false;

            if(!(notSimilar)){
                // Only name is compared; fileName and domain are not. If either name is null the
                // jdos are not similar, even when both are null.
                if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
                    if (!(SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))))
                        notSimilar = true;
                } else
                    notSimilar = true;
            }

        if (!notSimilar)
            return true;

        return false;
    }

    public void updateJdoByObj(EJBModule obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap,String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid=ctx.getMssGuid();
     int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no apc_ the incoming data source id stays -99999 and the parsed map stays empty.
        if(apc_!=null){
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returns at once for an object already in processedObjs, so cycles in the object
        // hierarchy do not recurse forever.
        if (processedObjs.contains(obj)) {
            // infinite loop in hierarchy!
            return;
            }

            try {
            String bidiFormat = null;

            boolean endLookup = false;
            boolean bidiTransform = true;

            // A bidi format already stored on this jdo takes precedence over the one in obj, over
            // auto-detection and over the request context.
            if (hasBidiFormat()) {
                // bidiFormat already set
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, flag 1 auto-detects one, and flags 3 and 4 stop
                // the lookup with no format chosen. Any other flag, or no flag, falls through to
                // the request context.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                           bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                // check request context for bidi settings
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // A format from the request context is used only if no format was found above.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // A format that is null or fails verifyBiDiFormatValue is cleared to null on obj. The
            // caller's object is changed here, before the super update reads it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Call super update
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            return;
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString("Jdo.E.10"),
                       ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Every other
            // exception is rethrown as a MissingKeyException, so callers see only these two types.
            if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy this Jdo into another Jdo
     * @param copyToJdo Jdo to copy to
     * @param updateMap Map of all updates to be persisted to the datastore
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // The superclass copy has already been applied to copyToJdo before a non-EJBModuleJdo
        // target is rejected.
        if (!(copyToJdo instanceof EJBModuleJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.
                       TopomgrLocalizedMessages.getString(
                    "Jdo.E.11"));
            return;
        }
        EJBModuleJdo jdo = (EJBModuleJdo)copyToJdo;


    }
    /**
     * Remove objects referenced by this Jdo.  This is primarily used when this
     * object is being deleted.
     * @param ctx TopologyActionContext 
     */
    public void removeJdoRefs(TopologyActionContext ctx){
        super.removeJdoRefs(ctx);
    }
    /**
     * Remove objects referenced by this Jdo.  This is primarily used when this
     * object is being deleted.
     * @param ctx TopologyActionContext 
     * @param removedGuidSet Set of GUIDs already removed (to prevent infinite loop)
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                        throws AttributeNotSetException{
        super.removeJdoRefs(ctx, removedGuidSet);

        
    }
    /**
     * Delete objects referenced by this Jdo.  This is primarily used when this
     * object is being deleted.
     * @param ctx TopologyActionContext 
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);
    }
    /**
     * Delete objects referenced by this Jdo.  This is primarily used when this
     * object is being deleted.
     * @param ctx TopologyActionContext 
     * @param removedGuidSet Set of GUIDs already removed (to prevent infinite loop)
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                        throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);

        
    }

    /**
     * Restore Jdo from delete state
     * @param ctx TopologyActionContext 
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only this object's deleted state is reverted; referenced objects are not restored.
        this.undelete();
    }

    /**
     * Compare to see if two Jdos are the same (Note: This method only
     * compares primitive values, it does not do deep comparison)
     * @param o EJBModuleJdo to compare to
     * @param includeDynamic boolean Include attributes of type com.seldelor.platform.model.util.DynamicAttributeValue in compare
     * @param includeDeep boolean Include deep comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare to see if two Jdos are the same (Note: This method only
     * compares primitive values, it does not do deep comparison)
     * @param o EJBModuleJdo to compare to
     * @param includeDynamic boolean Include attributes of type com.seldelor.platform.model.util.DynamicAttributeValue in compare
     * @param includeDeep boolean Include deep comparison
     * @param refMap TwoDimensionalMap with references that have been included in the compare, to avoid infinite loops
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {

        // Prevent infinite loops
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            EJBModuleJdo obj = (EJBModuleJdo) o;

        } catch (Exception ex) {

        }

        return results;
    }

    /**
     * Compare to see if two Jdos are the same (Note: This method only
     * compares primitive values, it does not do deep comparison)
     * @param o EJBModuleJdo to compare to
     * @param includeDynamic boolean Include attributes of type com.seldelor.platform.model.util.DynamicAttributeValue in compare
     * @param includeDeep boolean Include deep comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare to see if two Jdos are the same (Note: This method only
     * compares primitive values, it does not do deep comparison)
     * @param o EJBModuleJdo to compare to
     * @param includeDynamic boolean Include attributes of type com.seldelor.platform.model.util.DynamicAttributeValue in compare
     * @param includeDeep boolean Include deep comparison
     * @param refMap TwoDimensionalMap with references that have been included in the compare, to avoid infinite loops
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {

        // Prevent infinite loops
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            EJBModuleJdo obj = (EJBModuleJdo) o;

        } catch (Exception ex) {

        }

        return results;
    }

    /**
     * Check if JDO versions exist on object.  This is called before deleting objects (actuals)
     * to see if the actuals need to be marked as deleted (for history).
     * @param ctx TopologyActionContext 
     * @return boolean 
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
                // Matches any row with the same GUID and a nonzero version. One such row is enough
                // to return true.
                String statement = "guid_ == guidParam && version_ != 0";
                String params = "java.lang.String guidParam";
                List paramValues = new Vector();
                paramValues.add(SoftwareModuleJdo.jdoGetguid_(this));
                PersistenceManager pm = ctx.getPersistenceManager();
                Object obj =
                    runQuerySingle(statement, params, paramValues, EJBModuleJdo.class, pm, true);
                if (obj != null)
                    return true;
        
        return false;
    }
    /**
     * PersistenceCapable imple of com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo
     */

    private static int jdoInheritedFieldCount = J2EEModuleJdo.jdoGetManagedFieldCount();

    /**
     * Return the name of the class
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.EJBModule";
    }

    /* ----------------------------------------------------- *
     *  Class constructor                                    *
     * ----------------------------------------------------- */

    /**
     * <P>Class constructor.
     * <P>Register persistency layer fields with their properties.
     */
    static Class j2eeModuleJdoClass;
    static Class ejbModuleJdoClass;

    private static String[] jdoFieldNames = {};
    private static Class[]  jdoFieldTypes = {};
    private static byte[]   jdoFieldFlags = {};

    private static Class jdoPersistenceCapableSuperclass = j2eeModuleJdoClass != null ? j2eeModuleJdoClass : (j2eeModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo"));
    static {
        // Static initializers run in textual order, so the field arrays and the superclass
        // reference above are already set when this registration runs. Moving this block above
        // them would register null arrays. The registered prototype instance is built with the
        // no-arg constructor.
        JDOImplHelper.registerClass((ejbModuleJdoClass != null ? ejbModuleJdoClass : (ejbModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new EJBModuleJdo());
    }

    /* ----------------------------------------------------- *
     *  Method: classForName                                 *
     * ----------------------------------------------------- */

    static Class
    classForName(final String s)
    {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // The checked exception is turned into an Error. A missing class therefore fails
            // static initialization of this class rather than being handled by callers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoNewInstance                               *
     * ----------------------------------------------------- */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm,Object oid)
    {
        EJBModuleJdo result;
        
        result = new EJBModuleJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED marks the new instance so its fields are fetched through the state manager
        // before use.
        result.jdoFlags = LOAD_REQUIRED;
        // Key fields are taken from the object id, so the new instance carries the identity it was
        // created for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /* ----------------------------------------------------- *
     *  Method: jdoNewInstance                               *
     * ----------------------------------------------------- */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        EJBModuleJdo result;
        result = new EJBModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /* ----------------------------------------------------- *
     *  Method: jdoGetManagedFieldCount                      *
     * ----------------------------------------------------- */
    protected static int
    jdoGetManagedFieldCount()
    {
        // This class adds no managed fields of its own, so its count equals the superclass count.
        return 0
            + J2EEModuleJdo.jdoGetManagedFieldCount();
    }

    /* ----------------------------------------------------- *
     *  Method: jdoReplaceField                              *
     * ----------------------------------------------------- */
    // This class has no managed fields of its own; inherited ones go to the superclass
    @Override
    public void jdoReplaceField(int i)
    {
        // The index arrives in absolute numbering across the whole class chain. Subtracting the
        // inherited count makes any negative result an inherited field, which goes back to the
        // superclass in its original numbering. For example, with 40 inherited fields, index 12
        // becomes -28 and the superclass receives 12. This class declares no fields of its own, so
        // any index of 40 or more reaches the default branch and throws.
        i -= jdoInheritedFieldCount;

        if (i < 0) {
            super.jdoReplaceField(i + jdoInheritedFieldCount);
            return;
        }

        switch (i) {

        default: {
            throw new IllegalArgumentException();
        }

        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoReplaceFields                             *
     * ----------------------------------------------------- */
    @Override
    public void
    jdoReplaceFields(int[] ai)
    {
        for (int n = 0; n < ai.length; n++) {
            jdoReplaceField(ai[n]);
        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoProvideField                              *
     * ----------------------------------------------------- */
    @Override
    public void
    jdoProvideField(int i)
    {
        // Same offset rule as jdoReplaceField: a negative result is an inherited field and is
        // handed to the superclass unchanged. An index at or past the inherited count throws,
        // because no own fields exist.
        i -= jdoInheritedFieldCount;

        if (i < 0) {
            super.jdoProvideField(i + jdoInheritedFieldCount);
            return;
        }

        switch (i) {

        default: {
            throw new IllegalArgumentException();
        }

        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoProvideFields                             *
     * ----------------------------------------------------- */
    @Override
    public void
    jdoProvideFields(int[] ai)
    {
        for (int n = 0; n < ai.length; n++) {
            jdoProvideField(ai[n]);
        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoCopyField                                 *
     * ----------------------------------------------------- */
    protected void
    jdoCopyField(EJBModuleJdo d,int i)
    {
        // Same offset rule as jdoReplaceField. Only inherited fields can be copied, and any other
        // index throws IllegalArgumentException.
        i -= jdoInheritedFieldCount;

        if (i < 0) {
            super.jdoCopyField(d,i + jdoInheritedFieldCount);
            return;
        }

        switch (i) {

        default: {
            throw new IllegalArgumentException();
        }

        }
    }

    /* ----------------------------------------------------- *
     *  Method: jdoCopyFields                                *
     * ----------------------------------------------------- */
    @Override
    public void
    jdoCopyFields(Object o,int[] ai)
    {
        EJBModuleJdo d = (EJBModuleJdo) o;
        // Fields can only be copied between two instances managed by the same state manager, and
        // there must be one. A source that is not an EJBModuleJdo fails on the cast above with
        // ClassCastException.
        if (d.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();

        for (int n = 0; n < ai.length; n++)
            jdoCopyField(d,ai[n]);
    }

    /* ----------------------------------------------------- *
     *  Method: writeObject                                  *
     * ----------------------------------------------------- */
    private void
    writeObject(ObjectOutputStream os)
        throws IOException
    {
        // jdoPreSerialize runs before default serialization, so the state manager gets a chance to
        // prepare managed fields before they are written.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    /* ----------------------------------------------------- *
     *  Method: readObject                                   *
     * ----------------------------------------------------- */
    private void
    readObject(ObjectInputStream is)
        throws IOException, ClassNotFoundException
    {
        // Only default deserialization is done here. The instance comes back without any state
        // manager attached.
        is.defaultReadObject();
    }
}
