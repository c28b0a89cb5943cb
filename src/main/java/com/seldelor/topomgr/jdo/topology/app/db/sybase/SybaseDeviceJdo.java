package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class SybaseDeviceJdo
            extends DataFileJdo
            implements javax.jdo.spi.PersistenceCapable ,SybaseDevice {
            private static Logger log_ = LogFactory.getLogger(SybaseDeviceJdo.class);

    /** Constant variable: OBJECT_CLASS_NAME */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice";

    /** Get name of concrete implementation class. */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     */
    public SybaseDeviceJdo(Guid guid, TopologyActionContext ctx) {

        super();
        // Exceptions here are logged, not rethrown, so the instance can be left with only the
        // fields set before the failure.
        try {

            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk combines the guid with the context version, so the guid must be set first.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A missing session or a user that is not regular records "system" as creator.
            // lastModifiedBy always starts equal to createdBy.
            if (ctx.getSessionContext() == null ||
                ctx.getSessionContext().isRegularUser() == false) {
                    setCreatedBy("system");
            } else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Constructor
     */
    public SybaseDeviceJdo() {

        // JDO registration and jdoNewInstance use this constructor. No guid, pk or version is set
        // here.
        super();
        setAttrPrioCache();

    }

    public SybaseServer getParent() throws AttributeNotSetException {
            // This throws rather than returning null, so callers check hasParent first, as
            // getAllAttributes does.
            if (jdoGetparentSybaseDevice_(this) == null) {
                throw new AttributeNotSetException();
            }
            return (SybaseServer)jdoGetparentSybaseDevice_(this);
    }

    public void setParent(SybaseServer parent) {
            jdoSetparentSybaseDevice_(this, (SybaseServerJdo)parent);
    }

    public boolean hasParent() {
                return jdoGetparentSybaseDevice_(this) != null;
    }

    /**************************************************
     * Methods for finding all not deleted of this class
     * - may or may not return only the latest version depending
     *   on passed in values.
     * - delegates to implementation in BaseJdo
     */

    /**
     * Return collection of all not deleted.
     * - latest version of versioned object returned
     */
    public static Collection getAll(
         TopologyActionContext ctx,
         boolean excludeSubclass ) {

        PersistenceManager pm =
             ctx.getPersistenceManager();

        return getAll(SybaseDeviceJdo.class,
                ctx.getVersion(),
                excludeSubclass, pm );
    }

    /**
     * Return collection of all not deleted
     * for the ctx runId.
     * - latest version of versioned object returned
     */
    public static Collection getAllWithRunId(
             TopologyActionContext ctx,
             boolean excludeSubclass ) {

        PersistenceManager pm =
             ctx.getPersistenceManager();

        // Only instances tagged with the context's runId are returned.
        return getAllWithRunId(SybaseDeviceJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass, pm );
    }

    /**
     * Garbage-collects instances of this class for the ctx version.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
        gcJdo(SybaseDeviceJdo.class,
                ctx.getVersion(), ctx );
    }

    /**
     * Get a flat Map with all attributes set for this object.
     * Object references are just pushed onto the Map as references.
     */
    public Map getAllAttributes() {

        Map m = super.getAllAttributes();

        // create references to in-composition objects
        try {

            // The parent is added only when set, and as an object reference.
            if (this.hasParent()) {
                m.put( "parent", this.getParent());
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    public String generateDisplayName()
                    throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = ""; // i.e. the result
        // temporary holder for string attributes
        String str="";

        boolean attrNotSet = false; // true if the attribute is not set
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;
        // fixedPath takes precedence. The URI, taken through generateDisplayNameWithNamingRule0,
        // is the fallback, and an empty result from both throws.
        if ( this.hasFixedPath() ) {
            str = ""+ this.getFixedPath() ;
        } else {
            attrNotSet=true;
        }
        if ( !attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute fixedPath not set");
            name=generateDisplayNameWithNamingRule0();
            if ( name==null || name.equals("") ) {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The final name is passed through purifyString with a limit of 192.
        return purifyString(name, 192);
    }
    private String generateDisplayNameWithNamingRule0()
                throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = ""; // i.e. the result
        // temporary holder for string attributes
        String str="";

        boolean attrNotSet = false; // true if the attribute is not set

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if ( this.hasURI() ) {
            str = ""+ this.getURI() ;
        } else {
            attrNotSet=true;
        }
        // disabled is always false here, so only the URI checks below decide the result. An unset
        // or empty URI returns the empty string.
        if ( disabled && !disabledExist ) {
            log_.debug("attribute URI is disabled and not set");
        } else if ( disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute URI not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
        name += str;
        }
        return name;
    }

    /* Method: persistJdo
     * INPUT:
     * @param obj  The object to be persisted
     * @param ctx  The current topomgr context environment
     *
     * Description: Persists obj using a fresh source token / guid map.
     * @throws MissingKeyException If there is not sufficient instance based data
     *   to generate a valid Guid for use in finding or creating this
     *   object.
    */
    public static SybaseDeviceJdo persistJdo(SybaseDevice obj,
                    TopologyActionContext ctx )
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
                                +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", TopologyActionContext)");
        SybaseDeviceJdo returnValue = null;
        // A fresh map is created per call, so source tokens are not collected across calls. Use
        // the Map overload to collect them.
        Map stknGuidMap = new HashMap(); // create map to hold source token, guid pairs
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO("
                                +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", TopologyActionContext)");
        return returnValue;
    }

    /* Method: persistJdo
     * INPUT:
     * @param obj  The object to be persisted
     * @param stknGuidMap The map that contains a stoken, guid pair
     * @param ctx  The current topomgr context environment
     *
     * NOTE: Use this method if you want to track which object are being processed by passing in
     *       your own map that will be populated by TopoMgr
     * Description: This method makes all of the first level JDO calls
     * needed to ensure successful persistence of the provided object.
     * The guid results are computed, merge candidates are merged, and the
     * object is persisted through the internal persistJdo.
    */
    public static SybaseDeviceJdo persistJdo(SybaseDevice obj,
                    Map stknGuidMap,
                    TopologyActionContext ctx)
                    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
                                +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // the dependencyMap is a possibly-complex list of lists describing
        // the guids to be used for every embedded object under this object

        java.util.HashMap dependencyMap = new java.util.HashMap(13);

        // the guidResultList is a list of GuidResults
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {

            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation flags are on and more than one master
            // guid matches this object.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                List masterGuids = getGuidMasters(obj,guidMap);
                if (masterGuids!=null && masterGuids.size()>1){                                           //if merge candidates exists
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0 ; i< masterGuids.size(); i++){
                        Guid aMasterGuid =(Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // The durable master survives. It is removed from masterJdos first so that the
                    // loop below merges every other master into it and never merges it into
                    // itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null){
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // Removing before inserting keeps the durable guid from appearing twice. For a
                    // guid list [g2, g1, g3] with durable g1, the result is [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    for (int i = 0; i < masterJdos.size() ; i++ ){
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // An entry is null when getJdoByGuidInternal found nothing for that master
                        // guid.
                        if (transientJdo != null){
                            MergeUtility.mergeCIs(durableJdo, transientJdo , updateMap , 0, ctx);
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


        // The object is persisted with a fresh processed set. updateMap already holds any merge
        // updates made above, and updatePersistentStore writes them together with the rest.
        SybaseDeviceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Add the updates made in the updateMap to the PM and flush them

        updatePersistentStore(updateMap, ctx, stknGuidMap);

       /**
         * update the aliased GUIDs
         */
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close it is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try {

                updateGuids(guidMap , conn);

            } finally {

                try {
                    conn.close();
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }

            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
                                +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", Map, TopologyActionContext)");
        return jdo;

    }

    /* Method: persistJdo
     *
     * Called internally by other objects persistOther to add themselves to this class, if needed.
     */
    public static SybaseDeviceJdo persistJdo(SybaseDevice obj,
                    List guidMap,
                    TopologyActionContext ctx,
                    Set processedObjs,
                    JdoUpdateMap updateMap,
                    Map stknGuidMap)
                    throws AccessException, MissingKeyException, GuidExistsException {

       // This stays null for a newly created object. It is filled from the stored jdo's attribute
       // priorities when one already exists.
       String attrPriosFromDb = null;

       /* The parent MUST be persisted before the object can be persisted.
        * to ensure this occurs, persistOther()
        */
        try {
            if (obj.hasParent()) {
                // A parent that cannot be read is logged and skipped. A GuidExistsException from
                // the parent aborts this object as well.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Lookup the object.

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        /*
         * If not found, create a new object with the top GUID.
         */


        if (existingJdo == null )  {
            // A new jdo takes the top guid. Without one there is no key to create it under.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) );
                throw new MissingKeyException();
            }
            SybaseDeviceJdo jdo = new SybaseDeviceJdo(masterGuid, ctx);

            //add to stknData
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // object doesn't have a source token, add to a dummy list
                    if (stknGuidMap.containsKey("")){
                        // stknGuidMap maps each source token to one Guid. The exception is the
                        // empty-string key, which holds a Set of Guids for all objects without a
                        // source token.
                        java.util.Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        java.util.Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);                        
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo must be in updateMap before updateJdoByObj and the second findJdo below
            // run, because findJdo searches updateMap by top guid before it queries the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // JDO object already exists.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if(existingJdo != null){
                if(existingJdo.hasAttrPrios()){
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if(attrPriosFromDb != null){
                        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                    }
                }
            }
            
            try{
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // object doesn't have a source token, add to a dummy list
                    if (stknGuidMap.containsKey("")){
                        java.util.Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        java.util.Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);                        
                    }
                }

            }

            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
             if (existingJdo.getDeleted()) {
                 // enable re-use of previously deleted objects
                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
             }
            //Update only if new priority is less than current priority
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
                // Priority only moves down. An existing 5 with a request priority of 3 becomes 3,
                // while a request of 7 leaves it at 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            /* see if it is an object that can be updated,
             * i.e. of this class or a subclass
             */

            if (SybaseDeviceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The same class or a subclass is updated in place. A superclass instance is
                // morphed in the next branch, and an unrelated class is only logged and left
                // unchanged.
                try {
                    ((SybaseDeviceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only in this branch, and only when it differs from the
                // request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } //check if existingJdo is super class that needs to be morphed
            else if (existingJdo.getClass().isAssignableFrom(SybaseDeviceJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // obtain new instance to morph the existing object
                SybaseDeviceJdo jdo;
                try {
                    // create a new object of this class with the same guid and pk
                    // as the existing obj
                    jdo = new SybaseDeviceJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps both the guid and the pk of the stored instance.
                    // copyJdo fills it before morphJdo puts it in place of the existing one.
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  throw new MissingKeyException();
                }

                // copy values from existing instance to new instance
                existingJdo.copyJdo(jdo, updateMap);

                // morph the existing instance into the new one
                morphJdo(existingJdo, jdo, updateMap);

               try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }          

            } else {
                // the image has a similar (same guid) jdo instance in the
                // transaction manager; but they are incompatible types: log this
                // data conflict and discard the JDO object
                try {
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SybaseDeviceJdo", existingJdo.getClass().getName() } ) );

                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Get the JDO.

        SybaseDeviceJdo objToReturn = null;
        BaseJdo bjdo = null;


        try {
            // The lookup repeats after the updates so that the returned jdo is the one now in
            // updateMap. A ClassCastException here means a non-null jdo of another type holds the
            // guid, and it becomes a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SybaseDeviceJdo) bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);

            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex)  {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // The caller receives null in this case, after findJdoTest logs which key comparisons
        // failed.
        if (objToReturn == null || !(objToReturn instanceof SybaseDeviceJdo)) {
          findJdoTest(obj, ctx, updateMap);
          log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SybaseDeviceJdo"} ) );
        }
        return( objToReturn );

    }

    // Persists obj, recording source token / guid pairs in stknGuidMap
    public static SybaseDeviceJdo persistJdo3( SybaseDevice obj,
             TopologyActionContext ctx,
             Map stknGuidMap )
                             throws AccessException, MissingKeyException, GuidExistsException

    {
            log_.debug("ENTRY: persistJdo3("
                                 +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", TopologyActionContext, Map");
            SybaseDeviceJdo returnValue = null;
            returnValue = persistJdo(obj, stknGuidMap,ctx);
            log_.debug("EXIT:  persistJdo3("
                                +"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" + ", TopologyActionContext, Map");
            return(returnValue);
    }

    /* Method: getJdoByGuid
     *
     * Description:
     * assume that if object does not have a guid
     * (particularly intensional objects); then it cannot be found
     * as a full object via this method.
     *
     */
    public static BaseJdo getJdoByGuid(SybaseDevice obj, TopologyActionContext ctx) {

        try {
            // An object without a guid cannot be found here and yields null. An unreadable guid is
            // logged and also yields null.
            if (obj.hasGuid() == false || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /* Method: getJdo
     *
     * Description:
     * Looks up the Jdo for obj by its master GUID. Returns null if there
     * is no master GUID, and throws MissingKeyException if no top GUID
     * can be computed either.
     */
    public static BaseJdo getJdo( SybaseDevice obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute guids returns null instead of throwing.
            return null;
        }

        // A top guid without a master guid yields null. When neither guid exists there is no key
        // at all, and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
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

    /* Method: findJdo
     *
     * INPUT:
     * @return <tt>BaseJdo</tt>
     *
     * Description: First check the updateMap to see if there is a Jdo
     * with the top GUID in the map. If there is, return it. Otherwise
     * look it up by the master GUID from the guid map.
     *
     */
    public static BaseJdo findJdo( SybaseDevice obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException {


        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending jdos in updateMap take precedence over the store, so objects created earlier in
        // the same pass are found before they are flushed. The scan is linear in the number of
        // pending jdos.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is queried by master guid, not by the top guid used for the updateMap scan.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /* Method: findJdo
     *
     * Description:
     * Looks for a Jdo matching the keys of this class first, then falls
     * back to the superclass lookup. MissingKeyException is thrown only
     * if both lookups lack a key.
     *
     */
    public static BaseJdo findJdo( SybaseDevice obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean missingKey = false;

        // MissingKeyException is raised only when both this class's key lookup and the DataFileJdo
        // lookup lack a key. A single missing key yields the other lookup's result, or null.
        try{
            BaseJdo jdo =
                findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
         } catch(MissingKeyException mkex){
             missingKey=true;
         }

        try{
            return DataFileJdo.findJdo(obj, ctx, updateMap);
        } catch(MissingKeyException mkex){
            if(missingKey){
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice");
            } else {
                return null;
            }
        }

    }

    public static BaseJdo findSpecificJdo( SybaseDevice obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        Map objKeys = null;

        try{

        Set updatedJdos = updateMap.getJdos();

        // Keys are computed once and reused for every sameJdo call in the loop, then cleared in
        // the finally block.
        objKeys =
            getJdoKeys(obj, ctx, updateMap);

        // find the matching jdo in the update map, if it exists
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if( j instanceof SybaseDeviceJdo ) {
                if(((SybaseDeviceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
                    return j; // return the jdo from the update map cache, if it exists
                }
            }
        }

        BaseJdo jdo =
            getJdo(obj, ctx, updateMap);
        if(jdo != null){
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

    /* Method: findJdoTest
     *
     * Description:
     * Diagnostic variant of findJdo that logs key mismatches.
     *
     */
    public static BaseJdo findJdoTest( SybaseDevice obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo =
            findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }


        return DataFileJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest( SybaseDevice obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // find the matching jdo in the update map, if it exists
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof SybaseDevice) {
                if (((SybaseDeviceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j; // return the jdo from the update map cache, if it exists
                }
            }
        }

        BaseJdo jdo =
                getJdo(obj, ctx, updateMap);
        if(jdo != null){
            return jdo;
        }

        return null;
    }


    /**
     * A version of sameJdo that avoids duplicate memory overhead in situations where compares are done in a loop.
     */
    public boolean sameJdo(SybaseDevice obj, Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {

      boolean notSame = false;

      if (!notSame) {
          // A match needs the URI key, so without it nothing matches. The jdo side uses
          // findLatestValue, so a URI change pending in updateMap counts instead of the stored
          // value.
          if(objKeys.get("URI") != null){
              String objVal = (String) objKeys.get("URI");
              String jdoVal = (String) findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this), updateMap);
              if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
              }
          } else{
              notSame = true;
          }
      }

      if (!notSame) {
          return true;

      } else {
          return false;
      }
  }

    public boolean sameJdoTest(SybaseDevice obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        /*
         * Compares the key attribute (URI) of obj with the latest value
         * in this Jdo and logs any mismatch.
         */

        boolean notSame = false;

        if (!notSame) {
            try {
                // Unlike sameJdo, an obj without a URI counts as a match here. Only a differing or
                // unreadable URI is logged as a mismatch.
                if (obj.hasURI()) {
                    String objVal = ( String )( purifyString( obj.getURI(), 192 ) );
                    String jdoVal = (String) findLatestValue(this,
                         "URI",
                         LogicalContentJdo.jdoGetURI_(this),
                         updateMap);
                    if ( stringCompare( objVal,jdoVal ) == false) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice", jdoVal, objVal}), new Exception() );
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice", "URI"}), new Exception() );
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }


  public static Map getJdoKeys( SybaseDevice obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) {

      Map keys = new HashMap(13);

      try {
          if(obj.hasURI()){
              // The key is purified to 192 characters, the same limit that sameJdoTest applies to
              // the obj's URI.
              keys.put("URI", (String) purifyString(obj.getURI(), 192));
          }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice", "URI"}), new Exception() );
      }


      return keys;
  }

    /**
     * Compares this instance with the passed in instance and returns
     * true if obj is non-null and both have the same non-null fixedPath.
     */
    public boolean similarJdo( SybaseDeviceJdo obj )
        {

       if (obj == null )
           return false;

       boolean notSimilar = false;



        //0.1. LogicalContent.fixedPath
        if (!notSimilar)
        {
            // A null fixedPath on either side makes the pair dissimilar, so two instances without
            // a fixedPath never count as similar.
            if ((LogicalContentJdo.jdoGetfixedPath_(this) != null)
              && (LogicalContentJdo.jdoGetfixedPath_(obj) != null))
            {
                if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(LogicalContentJdo.jdoGetfixedPath_(obj) ) )
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }




        if ( !notSimilar)
            return true;
        else
            return false;
     }

    public void updateJdoByObj( SybaseDevice obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)

                                               throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        String jdoClassName = "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice";
        classNames.add(jdoClassName);

        // Prioritization: local variables used below
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        // HashMap to store attribute's dataSource info from DB
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if(apc_ != null){
          incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);            
        }        

        // A revisited object returns before any BiDi or parent work. The prioritization lookups
        // above still run first.
        if (processedObjs.contains(obj)) {
          return;
        }

        try {

          String bidiFormat = null;
          // the rule for getting the correct BiDi format is:
          // BiDi format attribute of this jdo has precedence
          // over the format chosen by the bidi flag of the image
          // over format specified in the run context (which may be null)
          // BiDi transformation is disabled by setting the bidi flag to 3 or 4
          boolean endLookup=false;
          boolean bidiTransform = true;

          if (this.hasBidiFormat()) {
            bidiFormat = this.getBidiFormat();
          }
          
          // Flag 2 takes the image's format, and flag 1 detects one, but only when this jdo has
          // none. Flags 3 and 4 end the lookup. Any other flag, or no flag, falls through to the
          // request context.
          if ( obj.hasBidiFlag() ){            
            int bidiFlag = obj.getBidiFlag();            
            if(bidiFlag == 2){
            // use the BiDi format attribute of the image
              endLookup=true;
              if(bidiFormat == null){
                if (obj.hasBidiFormat() ){
                  bidiFormat = obj.getBidiFormat();
                }
              }
            } else if (bidiFlag== 1){
            // auto on 
              endLookup=true;
              if(bidiFormat == null){
                // automatic detection of BiDi format - returns null only if format was not detected
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                // bidiFormat can still be null in case of complete failure
              }
            } else if (bidiFlag== 3 || bidiFlag==4){
            // no transformation
              endLookup=true;
              bidiTransform = false;
            }
          }
          // if nothing is set
          if(!endLookup){
            // use the BiDi format provided in the request context
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // When the context has no format, a format already held by this jdo is still kept for
            // the check below.
            if(ctxBidiFormat == null ){
              // no BiDi format set in the context
              bidiTransform = false;
            }
            else if( bidiFormat == null ){
              // no BiDi format set from the jdo object so get it from the context          
              bidiFormat = ctxBidiFormat ;
            }
          }
          
          // set the format in the object only if it is valid
          if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ){
            // A missing or unverified format clears the image's format to null rather than leaving
            // its own value.
            obj.setBidiFormat(bidiFormat);
          } else {
            obj.setBidiFormat(null);
          }

          log_.debug("Prioritization: updateJdoByObj calling super update.");
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          try {
              // parent
              if (obj.hasParent())  {
                      // The parent was persisted by persistJdo before this call, so the guid
                      // lookup can find it in updateMap. A null result leaves the parent link
                      // unset.
                      SybaseServerJdo parentJdo =
                                  (SybaseServerJdo)SybaseServerJdo.findJdo(
                                          obj.getParent(),
                                          guidMap,
                                          ctx,
                                          updateMap);
                      if ( parentJdo != null )  {
                          // The link is written on both sides: the parent on this jdo, and a
                          // Contains entry in the parent's devices list.
                          updateMap.add(this, new JdoParentUpdate( this, "parent", parentJdo, null, false ));
                          updateMap.add(parentJdo, new JdoArrayAddUpdate( parentJdo, "devices", this, com.seldelor.platform.model.topology.relation.Contains.class, false ));
                          // Every current device of the parent is registered with a no-op update
                          // so that it joins this update set.
                          List xl = SybaseServerJdo.jdoGetdevices_(parentJdo);
                          if ( xl != null ) {
                              Iterator xlIter = xl.iterator();
                              while ( xlIter.hasNext()) {
                                  BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                  updateMap.add(xlJdo, new JdoNoOpUpdate( xlJdo ));
                              }
                          }
                      }

                  }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
           } catch (Exception ex) {
                // Any other exception is reported as a MissingKeyException, so callers only ever
                // see the two declared types.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException)
                    throw (MissingKeyException) ex;
                else if (ex instanceof GuidExistsException)
                    throw (GuidExistsException) ex;
                else
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
            return;
        }


  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

      super.copyJdo(copyToJdo, updateMap);

      // short-circuit if the input parameter is not of this type
      if (!(copyToJdo instanceof SybaseDeviceJdo)) {

          // A target of another type receives only the superclass fields.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }

      SybaseDeviceJdo jdo = (SybaseDeviceJdo) copyToJdo;



      // copy the parent reference
      try {

        if (this.jdoGetparentSybaseDevice_(this) != null) {
            // The target receives the same parent reference. A null parent on this instance leaves
            // the target's parent unchanged.
            jdoSetparentSybaseDevice_(jdo,
                jdoGetparentSybaseDevice_(this));
        }



      } catch ( Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

  }


    public void removeJdoRefs(TopologyActionContext ctx){
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException{

        super.removeJdoRefs(ctx, removedGuidSet);

    }
    //
    // Non-destructive update methods
    //

    /**
     * Sets attributes on this to reflect a delete in the DB.
     * @param ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException{

        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Sets attributes on this to reflect an undelete in the DB.
     * @param ctx
     */
    public void restoreJdo(TopologyActionContext ctx){
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already present in refMap returns a new result without comparing again, which
        // stops recursion on reference cycles.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }

        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {

            // the cast throws if o is not of this type;
            // this class adds no attributes of its own to compare
            SybaseDeviceJdo obj = (SybaseDeviceJdo) o;

        } catch (Exception ex) {
            // results are returned unchanged
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }

        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


        try {

            SybaseDeviceJdo obj = (SybaseDeviceJdo) o;           //automatically throws a cast exception if types not similar

        } catch (Exception ex) {
            // results are returned unchanged
        }

        return results;
    }



  /**
    * Tests if this already exists as a versioned object in the DB with version != 0.
    */
    public boolean versionedJdoExists( TopologyActionContext ctx) {

        // This matches any row with this guid whose version is not 0, limited to SybaseDeviceJdo.
        String filter =
            "guid_ == guidParam && version_ != 0";
        String paramDecl =
            "java.lang.String guidParam";
        java.util.List paramList =
            new java.util.Vector();
        paramList.add(LogicalContentJdo.jdoGetguid_(this));
        return ( runQuerySingle(
            filter,
            paramDecl,
            paramList,
            SybaseDeviceJdo.class,
            ctx.getPersistenceManager(), true) != null );
    }



	private static final long serialVersionUID = -2669787094768204596L;

  // ********************************************************************
  // The following methods and fields facilitate integration with
  // the KODO JDO implementation ...
  // see javax.jdo.spi.PersistenceCapable for details
  // ********************************************************************

  // JDO explicit field declaration ...
  public SybaseServerJdo parentSybaseDevice_;  // 1 -> 1

  // cached Class objects for the JDO metadata below
  static Class dataFileJdoClass;
  static Class sybaseServerJdoClass;
  static Class sybaseDeviceJdoClass;

  // JDO inherited field count
  private static int jdoInheritedFieldCount = DataFileJdo.jdoGetManagedFieldCount();

  // JDO Field Names list
  private static String[] jdoFieldNames = new String[] {
        "parentSybaseDevice_" };

  // JDO Field Types list
  private static Class[] jdoFieldTypes = new Class[] {
        sybaseServerJdoClass != null ? sybaseServerJdoClass : (sybaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo")) };

  // JDO Field Flags list
  private static byte[] jdoFieldFlags = new byte[] { 26 };

  // JDO Persistent Super Class Identity ...
  private static Class jdoPersistenceCapableSuperclass =
        dataFileJdoClass != null ? dataFileJdoClass : (dataFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo"));

  /**
   * JDO static initializer ...
   */
  static {
    // Registration runs once, at class load, with a prototype built by the no-argument
    // constructor. The names, types and flags arrays must list fields in the same order as the
    // relative indexes used below.
    JDOImplHelper.registerClass(
        sybaseDeviceJdoClass != null ? sybaseDeviceJdoClass : (sybaseDeviceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDeviceJdo")),
        jdoFieldNames,
        jdoFieldTypes,
        jdoFieldFlags,
        jdoPersistenceCapableSuperclass,
        new SybaseDeviceJdo() );
  }

    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
             // Static initializers cannot throw checked exceptions, so a missing class surfaces as
             // an Error while this class initializes.
             throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        SybaseDeviceJdo jdo = new SybaseDeviceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId); // jdoStateManager must be set!
        return jdo;
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        SybaseDeviceJdo jdo = new SybaseDeviceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Returns the number of fields in this class (including its superclasses).
     */
    protected static int jdoGetManagedFieldCount() {
        // This must stay equal to the superclass count plus the length of jdoFieldNames. Adding a
        // persistent field means updating the names, types and flags lists and this total
        // together.
        return 1 + DataFileJdo.jdoGetManagedFieldCount();
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public void jdoReplaceField(int i) {

        // map "i" (JDO ABSOLUTE field index) to "j" (JDO RELATIVE field index) ...
        int j = i - jdoInheritedFieldCount;

        // Forward the replace as necessary (if i < jdoInheritedFieldCount) ...
        if (j < 0) {
            super.jdoReplaceField(i);
            return;
        }

        // Otherwise, switch on the field number (note: 'j' will be RELATIVE) ...
        switch (j) {
            // Relative index 0 is parentSybaseDevice_, the only field this class adds. If
            // DataFileJdo managed 40 fields, absolute index 40 would land here, while 39 would
            // already have gone to super.
            case 0: 
                this.parentSybaseDevice_ = (SybaseServerJdo)(jdoStateManager.replacingObjectField(this, i));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }
        
    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public void jdoProvideField(int i) {

        // map "i" (JDO ABSOLUTE field index) to "j" (JDO RELATIVE field index) ...
        int j = i - jdoInheritedFieldCount;

        // Forward the provide as necessary (if i < jdoInheritedFieldCount) ...
        if (j < 0) {
            super.jdoProvideField(i);
            return;
        }

        // Otherwise, switch on the field number (note: 'j' will be RELATIVE) ...
        switch (j) {
            case 0: 
                jdoStateManager.providedObjectField(this, i, this.parentSybaseDevice_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }
        
    // JDO Implementation for protected method ...
    protected void jdoCopyField(SybaseDeviceJdo jdo, int i) {

        // map "i" (JDO ABSOLUTE field index) to "j" (JDO RELATIVE field index) ...
        int j = i - jdoInheritedFieldCount;

        // Forward the copy as necessary (if i < jdoInheritedFieldCount) ...
        if (j < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }

        // Otherwise, switch on the field number (note: 'j' will be RELATIVE) ...
        switch (j) {
            case 0: 
                this.parentSybaseDevice_ = jdo.parentSybaseDevice_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // JDO Implementation for public method (see javax.jdo.spi.PersistenceCapable) ...
    public void jdoCopyFields(Object o, int[] fields) {
        SybaseDeviceJdo jdo = (SybaseDeviceJdo)o;
        // Copying is allowed only between instances managed by the same state manager. A transient
        // instance, whose manager is null, is rejected.
        if (jdo.jdoStateManager != this.jdoStateManager) 
            throw new IllegalArgumentException();
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(jdo, fields[i]);
        }
    }
    
    // JDO Field Reader parentSybaseDevice_ ...
    public static final SybaseServerJdo jdoGetparentSybaseDevice_(SybaseDeviceJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.parentSybaseDevice_;
        // The absolute index is the inherited count plus this field's relative 0, the same mapping
        // that jdoReplaceField and jdoProvideField use. With no state manager the field is read
        // directly.
        int i = 0 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.parentSybaseDevice_;
        return (SybaseServerJdo)(jdo.jdoStateManager.getObjectField(jdo, i, jdo.parentSybaseDevice_));
    }
    
    // JDO Field Writer parentSybaseDevice_ ...
    public static final void jdoSetparentSybaseDevice_(SybaseDeviceJdo jdo, SybaseServerJdo parentSybaseDevice_) {
        // A transient instance with no state manager gets a direct assignment. Otherwise the write
        // goes through the state manager, which receives both the old and the new value.
        if (jdo.jdoStateManager == null) { jdo.parentSybaseDevice_ = parentSybaseDevice_; return; }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.parentSybaseDevice_, parentSybaseDevice_);
    }
    
    // JDO Serialization Implementation .../////////////////////////////////////
    
    /**
     * Custom serialization hook: lets the state manager prepare the instance first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the state manager load the persistent fields before default
        // serialization writes them out.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Custom deserialization hook using the default mechanism.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
