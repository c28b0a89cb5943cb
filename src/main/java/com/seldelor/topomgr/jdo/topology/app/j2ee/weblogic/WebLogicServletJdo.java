package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo;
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
 * Class WebLogicServletJdo is Jdo class for WebLogicServlet
 */
public class WebLogicServletJdo extends ServletJdo implements WebLogicServlet, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(WebLogicServletJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet";

    /**
     * These fields are public so the JDO accessors can reach them. Reading or writing them
     * directly skips the state manager, so other code goes through the jdoGet/jdoSet methods or
     * the bean accessors.
     */
    public String servletName_;
    public String runAs_;
    public Integer loadOnStartup_;
    public String servletClass_;
    public String JSPFile_;

    @Override
    public String getClassName() {
        // The model interface name is returned rather than this class's name; it is also the class
        // name given to bidi normalisation.
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a newly generated one. The primary key is built from the guid and the
     * context version. createdBy is the session user only for a regular user and "system"
     * otherwise. Any exception is logged and swallowed, so the instance may be only partly
     * initialised.
     */
    public WebLogicServletJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {

            if( guid == null ) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if((ctx.getSessionContext() != null) &&
                   ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // if the user info is not available, create as
                // system user
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * This constructor is used for JDO registration and for jdoNewInstance; it sets only the
     * attribute priority cache.
     */
    public WebLogicServletJdo() {
        super();
        setAttrPrioCache();
    }

    @Override
    public String getServletName() throws AttributeNotSetException {
        if (jdoGetservletName_(this) == null) {
           throw new AttributeNotSetException();
        }
            return jdoGetservletName_(this);
    }

    @Override
    public void setServletName(String servletName) {
        jdoSetservletName_(this,servletName);
    }

    @Override
    public boolean hasServletName() {
        return jdoGetservletName_(this) != null;
    }

    @Override
    public String getRunAs() throws AttributeNotSetException {
        if (jdoGetrunAs_(this) == null) {
           throw new AttributeNotSetException();
        }
            return jdoGetrunAs_(this);
    }

    @Override
    public void setRunAs(String runAs) {
        jdoSetrunAs_(this,runAs);
    }

    @Override
    public boolean hasRunAs() {
        return jdoGetrunAs_(this) != null;
    }

    @Override
    public int getLoadOnStartup() throws AttributeNotSetException {
        if (jdoGetloadOnStartup_(this) == null) {
           throw new AttributeNotSetException();
        }
            return jdoGetloadOnStartup_(this).intValue();
    }

    @Override
    public void setLoadOnStartup(int loadOnStartup) {
        jdoSetloadOnStartup_(this,new Integer(loadOnStartup));
    }

    @Override
    public boolean hasLoadOnStartup() {
        return jdoGetloadOnStartup_(this) != null;
    }

    @Override
    public String getServletClass() throws AttributeNotSetException {
        if (jdoGetservletClass_(this) == null) {
           throw new AttributeNotSetException();
        }
            return jdoGetservletClass_(this);
    }

    @Override
    public void setServletClass(String servletClass) {
        jdoSetservletClass_(this,servletClass);
    }

    @Override
    public boolean hasServletClass() {
        return jdoGetservletClass_(this) != null;
    }

    @Override
    public String getJSPFile() throws AttributeNotSetException {
        if (jdoGetJSPFile_(this) == null) {
           throw new AttributeNotSetException();
        }
            return jdoGetJSPFile_(this);
    }

    @Override
    public void setJSPFile(String JSPFile) {
        jdoSetJSPFile_(this,JSPFile);
    }

    @Override
    public boolean hasJSPFile() {
        return jdoGetJSPFile_(this) != null;
    }

    /**
     * getAll WebLogicServletJdo instances
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclass boolean if true, exclude subclass objects.
     * @return Collection of WebLogicServletJdo instances.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only instances at the context's version are returned.
        return getAll(WebLogicServletJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // This narrows further to the current request's run id.
        return getAllWithRunId(WebLogicServletJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    //----------------------------------------------------------------------
    // Garbage Collection
    //----------------------------------------------------------------------

    /**
     * This method determines if a WebLogicServletJdo should be GC'd
     * and deletes it.
     *
     * @param ctx - current transaction context
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is delegated to the shared routine for this class at the context's
        // version.
        gcJdo(WebLogicServletJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * getAllAttributes return WebLogicServlet methods and values into map.
     * @return Map key is attribute name (String) and value is its value (Object).
     */
    public Map getAllAttributes() {
        // Only set attributes are added, so an unset attribute is absent from the map rather than
        // mapped to null. The key names match the attribute names, including "JSPFile".
        java.util.Map m = super.getAllAttributes();

        try {
            if (hasServletName()) {
                m.put("servletName", getServletName());
           }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (hasRunAs()) {
                m.put("runAs", getRunAs());
           }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (hasLoadOnStartup()) {
                m.put("loadOnStartup", new Integer(getLoadOnStartup()));
           }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (hasServletClass()) {
                m.put("servletClass", getServletClass());
           }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (hasJSPFile()) {
                m.put("JSPFile", getJSPFile());
           }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        return m;
    }

    //------------------------------------------------
    // DisplayName Methods
    //------------------------------------------------

    public String generateDisplayName() throws AttributeNotSetException {

        // Naming order: use the name when it is set and non-empty; otherwise use rule 0, which
        // falls back to rule 1. When no rule yields a value, AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        //
        // Generate the first name rule name
        //

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }

        // if str is not set or empty str then
        if (attrNotSet == true || str == null || str.equals("")) {
            log_.debug("attribute name not set");

            // Generate second rule
            name = generateDisplayNameWithNamingRule0();
            // if name is null or empty str then
            if( name == null || name.equals("") ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }

        // Every outcome is passed through purifyString with the 192 limit used for the stored
        // attributes.
        return purifyString(name, 192);
    }

    //
    // Generate naming rule 0
    //
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;


        boolean disabled = false;
        boolean disabledExist = false;

        //
        // name0
        //

         //
        // get string from parent.  use naming rule 1
        //

        do {
            disabled = false;
            if (hasParent()) {
                // This recurses into the parent's generateDisplayName, so any exception from the
                // parent's naming propagates.
                str = "" + ((BaseJdo) getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            // if the entity has the attribute disabled and it is not set then it
            // is never defined for the type the AttributeValueString is either
            // not set or null
            if( disabled == true && disabledExist == false) {
                log_.debug("attribute parent is disabled and not set");
                break;
            }

            // if attribute is set but disabled, then skip
            // if attribute is not set
            // str is null or empty string
            if( (disabled == true && disabledExist == true) ||
                (attrNotSet == true ) ||
                (str == null || str.equals("")) ) {

                log_.debug("attribute parent not set or null value");

                // use rule naming rule 1
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }

            name = name + str; // name0 + nameA
        } while( false );

        //
        // get string from name
        //

        do {
            disabled = false;
            if (hasName()) {
                // When reached from generateDisplayName the name is unset or empty, so this step
                // hands over to rule 1.
                str = "" + getName();
            } else {
                attrNotSet = true;
            }

            // if the entity has the attribute disabled and it is not set then it
            // is never defined for the type the AttributeValueString is either
            // not set or null
            if( disabled == true && disabledExist == false) {
                log_.debug("attribute name is disabled and not set");
                break;
            }

            // if attribute is set but disabled, then skip
            // if attribute is not set
            // str is null or empty string
            if( (disabled == true && disabledExist == true) ||
                (attrNotSet == true ) ||
                (str == null || str.equals("")) ) {

                log_.debug("attribute name not set or null value");

                // use rule naming rule 1
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }

            name = name + ':' + str;  // name0 + nameA + nameB
        } while( false );


        //
        // return name
        //
        return name;
    }

    //
    // Generate naming rule 1
    //
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;


        boolean disabled = false;
        boolean disabledExist = false;

        //
        // name1
        //

         //
        // get string from MSS
        //

        do {
            disabled = false;
            if (hasManagedSystemName()) {
                str = "" + getManagedSystemName();
            } else {
                attrNotSet = true;
            }

            if( disabled == true && disabledExist == false) {
                log_.debug("attribute managedSystemName is disabled and not set");
                break;
            }

            if( (disabled == true && disabledExist == true) ||
                (attrNotSet == true ) ||
                (str == null || str.equals("")) ) {

                log_.debug("attribute managedSystemName not set or null value");

                // this shouldn't happen but if it does, we are skewed
                log_.info("unexpected error: cannot generate displayName");
                break;
            }

            name = name + str; // name1 + nameA
        } while( false );

        //
        // return name
        //
        return name;
    }

    /**
     * persist WebLogicServlet object into the jdo store.
     *
     * @param obj the WebLogicServlet object to be persisted.
     * @param ctx TopologyActionContext
     * @return WebLogicServletJdo the persisted object or the one in the store.
     * @exception AccessException if the object cannot be persisted.
     *                            or WebLogicServletJdo instance cannot be found.
     * @exception MissingKeyException if primary key is not set
     */
    public static WebLogicServletJdo persistJdo(
        WebLogicServlet obj,
        TopologyActionContext ctx)
        throws AccessException,
               MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, TopologyActionContext)"); //$NON-NLS-1$
        WebLogicServletJdo returnValue = null;
        // A fresh source-token map is used, so token-to-guid results from this call are not
        // visible to the caller.
        returnValue = persistJdo(obj,new java.util.HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, TopologyActionContext)"); //$NON-NLS-1$
        return returnValue;
    }

    /**
     * persist WebLogicServlet object into the jdo store.
     *
     * @param obj the WebLogicServlet object to be persisted.
     * @param stknGuidMap - map containing key/value pairs where the key is
     *                      sourcetoken and the value is guid
     * @param ctx - TopologyActionContext
     * @return WebLogicServletJdo the persisted object or the one in the store.
     * @exception AccessException if the object cannot be persisted.
     *                            or WebLogicServletJdo instance cannot be found.
     * @exception MissingKeyException if primary key is not set
     */
    public static WebLogicServletJdo persistJdo(
        WebLogicServlet obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException,
               MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, Map, TopologyActionContext)"); //$NON-NLS-1$

        // This is the full persist sequence: compute guid results, optionally merge masters, build
        // all updates, write them, then update guid aliases.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());

            // update alias if incoming is MM enhancement enabled and set to be master then if insert present
            // call merge and morph if necessary, then update the update Map
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Merging runs only when both reconciliation flags are on and the alias set has
                // more than one master guid.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {

                    java.util.ArrayList masterJdos = new java.util.ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                     }

                    // determine the durableMaster - if null, model has error, dont merge
                    // determining the durable master here is an extra round trip
                    // if times are an issue this can be refactored...
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove durable master from the master Jdos list
                    masterJdos.remove(durableJdo);

                    // reorder the gResult list so master is first.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // move the durable guid to the head of the list
                    guids.remove(durableGuid);
                    // The durable master's guid is moved to the head of this result's guid list.
                    guids.add(0, durableGuid);

                    // map to collect all the updates in prep for merge
                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // null means we are about to cause a morph - its ok for merge to ignore this.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }

        // Every change is first collected in updateMap, then written in a single
        // updatePersistentStore call, so the lookups above all see pending objects.
        WebLogicServletJdo jdo = persistJdo(obj,guidMap,ctx,new java.util.HashSet(),updateMap,stknGuidMap);
        // ok so at this point we will have built up the update map and be ready to persist
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        if (props.getTopomgrGuidAliasing()) {
            // Guid aliases are rewritten over a JDBC connection taken from the Kodo persistence
            // manager. It is closed in finally, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.
                                                getPersistenceManager()).
                                  getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex); //$NON-NLS-1$
                }
            }
        }
        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, Map, TopologyActionContext)"); //$NON-NLS-1$
        return jdo;
    }

    /**
     * persist WebLogicServlet object into the jdo store.
     *
     * @param obj the WebLogicServlet object to be persisted.
     * @param ctx TopologyActionContext
     * @param processedObjs set of objects we have already processed.
     * @return WebLogicServletJdo the persisted object or the one in the store.
     * @exception AccessException if the object cannot be persisted.
     *                            or WebLogicServletJdo instance cannot be found.
     * @exception MissingKeyException if primary key is not set
     */
    public static WebLogicServletJdo persistJdo(
        WebLogicServlet obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        WebLogicServletJdo jdo = null;
        String attrPriosFromDb = null;

        try {
            if (obj.hasParent()) {
                // The parent is persisted first so its jdo is already in updateMap when this
                // object's parent reference is resolved. GuidExistsException propagates; an unset
                // attribute is only logged.
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        } catch ( GuidExistsException ex )  {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

        // No jdo exists yet, neither pending nor stored. Creation needs a top guid; without one
        // MissingKeyException is thrown before anything is queued.
        if (existingJdo == null) {

            // only update/insert if the alias element is set as master
            // else dont continue further, its not relevant.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
                throw new MissingKeyException();
            }


            // The new jdo takes the master guid, so later lookups by that guid in updateMap find
            // it.
            jdo = new WebLogicServletJdo(masterGuid,ctx);

            //
            // update stknGuidMap
            //
            try {
                // stknGuidMap maps a source token to a single Guid. Objects without a source token
                // are collected instead in a Set of Guids under the "" key, so readers of that key
                // must expect a Set.
                if( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    if( stknGuidMap.containsKey("") ) {
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");
                        s.add(masterGuid);

                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
            }

            // Add a JdoNew object to the update map so that
            // if persist is not done for whatever reason,
            // this object will never be processed in merge.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            //
            // copy over any simple attrs
            //
            try {
                // attrPriosFromDb is null on this path, so prioritisation sees no earlier data
                // sources.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                   stknGuidMap, attrPriosFromDb);
            } catch ( GuidExistsException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }

         } else {
            // add the existing jdo to the update map without changes of its own
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null)  {
                if (existingJdo.hasAttrPrios()) {
                    // Stored attribute priorities are passed to updateJdoByObj so incoming values
                    // can be checked against the data sources already recorded.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                                           attrPriosFromDb);
                }
            }

            //
            // update stknGuidMap
            //
            try {
                if( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {

                    if( stknGuidMap.containsKey("") ) {
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());

                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
            }


            // Seeing the object again undeletes it through a queued update, not a direct write.
            if(existingJdo.getDeleted()) {
              updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false))); //$NON-NLS-1$
            }

            //
            // check priority
            //
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
            }

            //
            // check if it has been updated by obj
            //
            if( WebLogicServletJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
                try {
                    ((WebLogicServletJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch ( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }

                // some things have change update the runId
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
                }

            } else if( existingJdo.getClass().isAssignableFrom(WebLogicServletJdo.class) ) {
                //
                // need to morph
                //
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$

                WebLogicServletJdo morphedJdo;
                try {
                    // The morphed jdo keeps the stored guid and primary key, so it takes over the
                    // same row identity.
                    morphedJdo = new WebLogicServletJdo(existingJdo.getGuid(),ctx);
                    morphedJdo.setPk(existingJdo.getPk());

                } catch ( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
                    throw new MissingKeyException();
                }

                // The existing values are copied first so that obj's attributes, applied after the
                // morph, override them.
                existingJdo.copyJdo(morphedJdo,updateMap);

                // note - morph handles establishment of guids and parent/child
                morphJdo(existingJdo,morphedJdo,updateMap);

                try {
                    // update New Jdo
                    morphedJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch ( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }

            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "WebLogicServletJdo", existingJdo.getClass().getName() })); //$NON-NLS-1$
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                }
            }
        }

        WebLogicServletJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // The lookup is repeated after the updates so the result is whichever jdo updateMap
            // now holds for this guid: new, existing or morphed.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (WebLogicServletJdo)bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$

            // if we got a CCE then existingJdo cannot be null -
            // throw GuidExistsException because its nicer than AttributeNotSetException
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
            } catch ( GuidExistsException iex )  {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                      throw iex;
            }
        }
        // On failure, findJdoTest is run for its diagnostic logging and null is returned, so
        // callers must handle a null result.
        if (objToReturn == null || !(objToReturn instanceof WebLogicServletJdo)) {
            findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebLogicServletJdo"}));  //$NON-NLS-1$ //$NON-NLS-2$

        }


        return objToReturn;
    }

    /**
     * persist WebLogicServlet object into the jdo store.
     *
     * @param obj the WebLogicServlet object to be persisted.
     * @param ctx TopologyActionContext
     * @param stknGuidMap - map containing key/value pairs where the key is
     *                      sourcetoken and the value is guid
     * @return WebLogicServletJdo the persisted object or the one in the store.
     * @exception AccessException if the object cannot be persisted.
     *                            or WebLogicServletJdo instance cannot be found.
     * @exception MissingKeyException if primary key is not set
     */
    public static WebLogicServletJdo persistJdo3(
        WebLogicServlet obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, TopologyActionContext, Map"); //$NON-NLS-1$
        WebLogicServletJdo returnValue = null;
        // Same as persistJdo with a caller-supplied source-token map; the map is filled in place.
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet, TopologyActionContext, Map"); //$NON-NLS-1$
        return returnValue;
    }

    /**
     * get WebLogicServletJdo instance for the specified WebLogicServlet instance. Returns null if not found.
     *
     * @param obj the object which defines the guid
     * @param ctx context for whcih this request is occurring.
     * @return BaseJdo instance, or null if not found.
     */
    public static BaseJdo getJdoByGuid( WebLogicServlet obj, TopologyActionContext ctx ) {

        try {
            // An unset or null guid gives null without a store lookup.
            return (obj.hasGuid() && obj.getGuid()!=null) ? getJdoByGuid(obj.getGuid(), ctx) : null;
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * get WebLogicServletJdo instance for the specified WebLogicServlet instance.
     *
     * @param obj the object which define the restored key
     * @param ctx context for which this request is occurring
     * @param updateMap JdoUpdateMap
     * @return WebLogicServletJdo instance, or null if not found
     * @exception MissingKeyException if primary key is not set
     */
    public static BaseJdo getJdo(
        WebLogicServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Guid results are computed from scratch here; any failure returns null rather than
        // throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);

        // With no master guid, MissingKeyException is thrown only when there is also no top guid.
        // An alias set that has a top guid but no master returns null.
        if (masterGuid == null) {
            if (getTopGuid (guidMap, obj) == null) {
               throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
          return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
        * get WebLogicServletJdo instance for the specified WebLogicServlet instance consider updateMap as well
        *
        * @param obj the object which define the restored key
        * @param ctx context for which this request is occurring
        * @param updateMap JdoUpdateMap
        * @return WebLogicServletJdo instance, or null if not found
        * @exception MissingKeyException if primary key is not set
        */
       public static BaseJdo findJdo(
           WebLogicServlet obj,
           List guidMap,
           TopologyActionContext ctx,
           JdoUpdateMap updateMap)
           throws MissingKeyException {

           // Pending objects in updateMap are searched first by the top guid, so an object created
           // or morphed earlier in this run is found before the store is read. The scan is linear
           // over all pending jdos.
           Guid guid = getTopGuid(guidMap,obj);

           if (guid == null) {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));  //$NON-NLS-1$ //$NON-NLS-2$
               throw new MissingKeyException();
           }

           log_.debug("Looking for object " + obj + " with GUID " + guid);

           Set updatedJdos = updateMap.getJdos();
           Iterator iter = updatedJdos.iterator();
           while(iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               try {
                   if (j.getGuid().equals(guid)) {
                       log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                       return j;
                   }
               } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);           //$NON-NLS-1$
               }

           }

           // An alias set with no master guid has nothing stored to return.
           Guid masterGuid = getMasterGuid (guidMap, obj);

           if (masterGuid == null) {
               // this alias set has no master guid
               return null;
           }

           return getJdoByGuidInternal(masterGuid,ctx);
       }



    /**
     * getJdo WebLogicServletJdo instance for the specified WebLogicServlet instance.
     * @param obj the WebLogicServlet object
     * @param ctx TopologyActionContext
     * @return WebLogicServletJdo instance, or null if not found
     * @exception MissingKeyException if primary key is not set
     */
    public static BaseJdo findJdo(
        WebLogicServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // MissingKeyException is thrown only when both the class-specific lookup and the
        // ServletJdo lookup report a missing key. If only one does, the other's result, possibly
        // null, is returned.
        boolean missingKey = false;

        // get valid jdo out of updateMap
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // if not found in updatemap or not created, get valid jdo from super class
        try {
            return ServletJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet");
            } else {
                return null;
            }
        }
    }

    /**
     * getJdo WebLogicServletJdo instance for the specified WebLogicServlet instance.
     * @param obj the WebLogicServlet object
     * @param ctx TopologyActionContext
     * @return WebLogicServletJdo instance, or null if not found
     * @exception MissingKeyException if primary key is not set
     */
    public static BaseJdo findSpecificJdo(
        WebLogicServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Get jdos that have been referenced by the update map
        // before their state was known.
        Map objKeys = null;
        try {
           Set updatedJdos = updateMap.getJdos();
           // Keys are computed once and reused for every pending jdo. They are cleared in finally
           // so parent references are not kept.
           objKeys = getJdoKeys(obj, ctx, updateMap);

           Iterator iter = updatedJdos.iterator();
           while(iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               // Only pending jdos of this class or its subclasses are compared by key.
               if (!(j instanceof WebLogicServletJdo)) {
                continue;
               }
               if (((WebLogicServletJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                return j;
               }
           }

           BaseJdo jdo = getJdo(obj, ctx, updateMap);
           // if it was found or will be found, just return it.
           if (jdo != null)
            return jdo;
           else
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
        * getJdo WebLogicServletJdo instance for the specified WebLogicServlet instance.
        * @param obj the WebLogicServlet object
        * @param ctx TopologyActionContext
        * @return WebLogicServletJdo instance, or null if not found
        * @exception MissingKeyException if primary key is not set
        */
       public static BaseJdo findJdoTest(
           WebLogicServlet obj,
           TopologyActionContext ctx,
           JdoUpdateMap updateMap)
           throws MissingKeyException {

           // Same order as findJdo, but matching uses sameJdoTest, which logs every mismatch.
           BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
           if (jdo != null) {
               return jdo;
           }

           return ServletJdo.findJdoTest(obj, ctx, updateMap);
       }

       /**
        * getJdo WebLogicServletJdo instance for the specified WebLogicServlet instance.
        * @param obj the WebLogicServlet object
        * @param ctx TopologyActionContext
        * @param updateMap JdoUpdateMap
        * @return WebLogicServletJdo instance, or null if not found
        * @exception MissingKeyException if primary key is not set
        */
       public static BaseJdo findSpecificJdoTest(
           WebLogicServlet obj,
           TopologyActionContext ctx,
           JdoUpdateMap updateMap)
           throws MissingKeyException {

           Set updatedJdos = updateMap.getJdos();
           Iterator iter = updatedJdos.iterator();
           while(iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               if(!(j instanceof WebLogicServlet))
                continue;
               if (((WebLogicServletJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
        * Matching rule: parent and name must both be present in objKeys and equal to this jdo's
        * latest values, and then it is a match. Failing that, a present and equal
        * managedSystemName is a match. A key missing from objKeys counts as a mismatch. For
        * example, parent and name equal gives true; parent missing but managedSystemName equal
        * also gives true.
        */
       public boolean sameJdo(WebLogicServlet obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

           boolean notSame = false;

           // Check parent primary key
           if (!notSame) {
               if (objKeys.get("parentJ2EEComponent") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEComponent");
                  // findLatestValue is given the pending update map, so a value queued earlier in
                  // this transaction is compared instead of the stored one.
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                       notSame = true;
                }
            } else {
                // at this stage we dont have any key attributes so no match on anything
                notSame = true;
               }
           }

           // Check name primary key
           if (!notSame) {
               if (objKeys.get("name") != null) {
                  String objVal = (String)objKeys.get("name");
                  String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                       notSame = true;
                }
            } else {
                // at this stage we dont have any key attributes so no match on anything
                notSame = true;
               }
           }
           if (!notSame) {
            return true;
           }
           else {
                // Reset so the managedSystemName check runs on its own, whatever the parent/name
                // outcome was.
                notSame = false;
           }

           // Check managedSystemName primary key
           if (!notSame) {
               if (objKeys.get("managedSystemName") != null) {
                  String objVal = (String)objKeys.get("managedSystemName");
                  String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                       notSame = true;
                }
            } else {
                // at this stage we dont have any key attributes so no match on anything
                notSame = true;
               }
           }
           if (!notSame) {
            return true;
           }
           else {
                notSame = false;
           }


           return false;
       }

       /**
        * Unlike sameJdo, an attribute absent on obj is skipped rather than counted as a mismatch.
        * An obj with neither parent nor name therefore returns true at the first return below.
        * Each mismatch is logged with a new Exception so the stack trace shows the caller.
        */
       public boolean sameJdoTest(WebLogicServlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {


               boolean notSame = false;

           // Check parent primary key
           if (!notSame) {
               try   {
                if (obj.hasParent()) {
                       // The parent is resolved to its jdo through J2EEModuleJdo, including
                       // pending entries in updateMap, before it is compared by identity of jdo.
                       BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                       BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet",jdoVal, objVal }), new Exception());
                }
                }
                } catch (AttributeNotSetException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "parent"}), new Exception());
                notSame = true;
               }
           }

           // Check name 'string' equality
           try {
            if (!notSame && obj.hasName()) {
                // The name is trimmed with the same limit used when it was written, so stored and
                // incoming values compare on equal terms.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet",jdoVal, objVal }), new Exception());
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "name"}), new Exception());
            notSame = true;
           }

           if (!notSame) {
            return true;
           }

               // Reset so managedSystemName alone can still produce a match.
               notSame = false;


           // Check managedSystemName 'string' equality
           try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet",jdoVal, objVal }), new Exception());
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "managedSystemName"}), new Exception());
            notSame = true;
           }

           if (!notSame) {
            return true;
           }

               notSame = false;



               return false;
       }

       /**
        * Only attributes that are set get a key, so a missing key means unset, not null. Strings
        * are purified with the 192 limit used on write. parentJ2EEComponent holds the resolved
        * parent jdo, which may be null when none is found, and sameJdo treats a null as missing.
        */
       public static Map getJdoKeys(WebLogicServlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
                Map keys = new HashMap(13);

           try {
            if (obj.hasParent()) {
                    keys.put("parentJ2EEComponent",J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
         } catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "parent"}), new Exception());
        }catch (MissingKeyException mkex)
         {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);          //$NON-NLS-1$
           }
         try {
            if (obj.hasName()) {
                String val = purifyString(obj.getName(), 192);
                keys.put("name",val);
            }
         } catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "name"}), new Exception());
            }
         try {
            if (obj.hasManagedSystemName()) {
                String val = purifyString(obj.getManagedSystemName(), 192);
                keys.put("managedSystemName",val);
            }
         } catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", "managedSystemName"}), new Exception());
            }

            return keys;
       }

       /**
        * Similarity considers only name and managedSystemName, never the parent. Both sides must
        * hold a non-null, equal value. A null argument is never similar.
        */
       public boolean similarJdo(WebLogicServletJdo obj) {
           if (obj == null) {
            return false;
           }

           boolean notSimilar = false;

           // Check name 'string' equality
           if (!notSimilar) {
            if (J2EEComponentJdo.jdoGetname_(this) != null && J2EEComponentJdo.jdoGetname_(obj) != null) {
                if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj)))
                {
                notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
           }

           if (!notSimilar) {
                return true;
           }

               // Reset so an equal managedSystemName can still make the objects similar.
               notSimilar = false;


           // Check managedSystemName 'string' equality
           if (!notSimilar) {
            if (J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null && J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj)))
                {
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




           return false;
       }

    /**
     * update the Jdo by the values in the passed in object, if attributes are set.
     * @param obj WebLogicServlet
     * @param ctx TopologyActionContext
     * @param processedObjs Set for the processed objects
     * @param updateMap JdoUpdateMap
     * @exception MissingKeyException if primary key is not set
     */
    public void updateJdoByObj(WebLogicServlet obj,
                               List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        // attrsThatWereSet and classNames live in updateMap and are shared by every object in the
        // run. This class name is appended on every call, including repeated ones.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet");

        Guid mssGuid = ctx.getMssGuid();
        // This default data source id is used only when apc_ is null, and then prioritisation is
        // skipped entirely.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is left unchanged.
        if (processedObjs.contains(obj) == true) {
            return; // it means that I have already been processed
        }

        try {
            //
            // BiDi Data preprocessing logic
            //
            String bidiFormat = null;
            // endLookup == true means the format was resolved and the normalization
            // state should be taken from the bidiFormat that is set
            // if == false then we use bidiTransform to decide whether to transform
            // this attribute's value
            boolean endLookup = false;
            // if true, then the attribute can be transformed and normalization will be executed
            boolean bidiTransform = true;

             // check current format for the other CI as it gets set in the jdo completely independently...
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // A flag of 2 takes obj's format, and 1 detects one automatically; both apply only
            // when the jdo has none. Flags 3 and 4 turn normalisation off. Any other flag, or
            // none, falls through to the request format below.
            if (obj.hasBidiFlag()) { // then priority over the rest
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag  == 2) {
                    endLookup = true;
                    // only take the format if the CI is not dragging one already!
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if(bidiFlag  == 1) {
                    endLookup = true;
                    // Always absolute precedence for the value of the format set in the CI
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }

                } else if (bidiFlag == 3) {
                    endLookup = true;
                    bidiTransform = false;
                } else if (bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Finally look at the request
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // Without a flag decision and without a request format, nothing is normalised.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else { // some bidi format specified in the request
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // if the format value is unrecognized means it was invalid - then set to null format.
            if ((bidiFormat != null) &&
                (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, and they see the bidi format just set on
            // obj.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

           // set attributes

           try {
            if (obj.hasServletName()) {
                // Each string attribute follows the same steps: purify with the 192 limit,
                // normalise if bidiTransform is set, check prioritisation, queue the update, then
                // record the lowercase name with its data source id. For example, JSPFile is
                // recorded as "jspfile".
                java.lang.String strVal = purifyString(obj.getServletName(), 192);
                if (bidiTransform == true) {
                            log_.debug("BiDi Transf of servletName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletName" , this.getClassName(), bidiFormat);
                }
                boolean shouldWrite = true;

                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "servletName");
                }

                // When prioritisation refuses the write, nothing is queued and nothing is recorded
                // for this attribute.
                if (shouldWrite == true) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"servletName", strVal)); //$NON-NLS-1$
                    String tmp = "servletName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
        }

           try {
            if (obj.hasRunAs()) {
                java.lang.String strVal = purifyString(obj.getRunAs(), 192);
                if (bidiTransform == true) {
                            log_.debug("BiDi Transf of runAs");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "runAs" , this.getClassName(), bidiFormat);
                }
                boolean shouldWrite = true;

                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "runAs");
                }

                if (shouldWrite == true) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"runAs", strVal)); //$NON-NLS-1$
                    String tmp = "runAs";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
        }

           try {
            // loadOnStartup is an integer, so it is neither purified nor normalised.
            if (obj.hasLoadOnStartup()) {
                boolean shouldWrite = true;

                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "loadOnStartup");
                }

                if (shouldWrite == true) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"loadOnStartup", new Integer(obj.getLoadOnStartup()))); //$NON-NLS-1$
                    String tmp = "loadOnStartup";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
        }

           try {
            if (obj.hasServletClass()) {
                java.lang.String strVal = purifyString(obj.getServletClass(), 192);
                if (bidiTransform == true) {
                            log_.debug("BiDi Transf of servletClass");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletClass" , this.getClassName(), bidiFormat);
                }
                boolean shouldWrite = true;

                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "servletClass");
                }

                if (shouldWrite == true) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"servletClass", strVal)); //$NON-NLS-1$
                    String tmp = "servletClass";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
        }

           try {
            if (obj.hasJSPFile()) {
                java.lang.String strVal = purifyString(obj.getJSPFile(), 192);
                if (bidiTransform == true) {
                            log_.debug("BiDi Transf of JSPFile");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JSPFile" , this.getClassName(), bidiFormat);
                }
                boolean shouldWrite = true;

                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "JSPFile");
                }

                if (shouldWrite == true) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"JSPFile", strVal)); //$NON-NLS-1$
                    String tmp = "JSPFile";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           } catch (AttributeNotSetException ex)
           {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           //$NON-NLS-1$
        }

         } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
            if( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            } else if( ex instanceof GuidExistsException ) {
             throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));  //$NON-NLS-1$
            }
        }
    }


    /**
     * copy this object to the copyToJdo object.  Neither Jdo is persisted.
     * @param copyToJdo BaseJdo object to copy attribute into
     * @param updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap) {
        // The superclass fields are copied first. A target of another class receives only those,
        // and an error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebLogicServletJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        WebLogicServletJdo jdo = (WebLogicServletJdo)copyToJdo;
        try {

            // set attributes

            if( jdoGetservletName_(this)!=null ) {
                jdoSetservletName_(jdo,jdoGetservletName_(this));
            }

            if( jdoGetrunAs_(this)!=null ) {
                jdoSetrunAs_(jdo,jdoGetrunAs_(this));
            }

            if( jdoGetloadOnStartup_(this)!=null ) {
                jdoSetloadOnStartup_(jdo,jdoGetloadOnStartup_(this));
            }

            if( jdoGetservletClass_(this)!=null ) {
                jdoSetservletClass_(jdo,jdoGetservletClass_(this));
            }

            if( jdoGetJSPFile_(this)!=null ) {
                jdoSetJSPFile_(jdo,jdoGetJSPFile_(this));
            }

        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state; no superclass restore is called.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Compares this object with the object specified.
     * This comparison is done without regard to deeplinked
     * objects being the same.
     *
     * @param o object to compare with this object
     * @param includeDynamic passed on to the superclass comparison
     * @param includeDeep passed on to the superclass comparison
     * @return ObjectCompareResults object containing the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                      boolean includeDeep) {
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Compares this object with the object specified.
     * This comparison is done without regard to deeplinked
     * objects being the same.
     *
     * @param o object to compare with this object
     * @param includeDynamic passed on to the superclass comparison
     * @param includeDeep passed on to the superclass comparison
     * @param refMap TwoDimensionalMap of pairs already compared.
     * @return ObjectCompareResults object containing the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
        // Return empty results if refMap already contains the pair.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this,o);

        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);

        WebLogicServletJdo obj;
        try {
            obj = (WebLogicServletJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // A field differs when exactly one side is null or both are set and unequal. When both are
        // null no entry is added.
        if(jdoGetservletName_(this) != null ||
           jdoGetservletName_(obj) != null) {
            if (jdoGetservletName_(this) == null) {
                results.addNestedResults("servletName", new PrimitiveCompareResults(null,jdoGetservletName_(obj)));
            } else if (jdoGetservletName_(obj) == null) {
                results.addNestedResults("servletName", new PrimitiveCompareResults(jdoGetservletName_(this),null));
            } else if (!jdoGetservletName_(this).equals(jdoGetservletName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = servletName"); //$NON-NLS-1$
                results.addNestedResults("servletName", new PrimitiveCompareResults(jdoGetservletName_(this),jdoGetservletName_(obj)));
            }
        }

        if(jdoGetrunAs_(this) != null ||
           jdoGetrunAs_(obj) != null) {
            if (jdoGetrunAs_(this) == null) {
                results.addNestedResults("runAs", new PrimitiveCompareResults(null,jdoGetrunAs_(obj)));
            } else if (jdoGetrunAs_(obj) == null) {
                results.addNestedResults("runAs", new PrimitiveCompareResults(jdoGetrunAs_(this),null));
            } else if (!jdoGetrunAs_(this).equals(jdoGetrunAs_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = runAs"); //$NON-NLS-1$
                results.addNestedResults("runAs", new PrimitiveCompareResults(jdoGetrunAs_(this),jdoGetrunAs_(obj)));
            }
        }

        if(jdoGetloadOnStartup_(this) != null ||
           jdoGetloadOnStartup_(obj) != null) {
            if (jdoGetloadOnStartup_(this) == null) {
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(null,jdoGetloadOnStartup_(obj)));
            } else if (jdoGetloadOnStartup_(obj) == null) {
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(jdoGetloadOnStartup_(this),null));
            } else if (!jdoGetloadOnStartup_(this).equals(jdoGetloadOnStartup_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = loadOnStartup"); //$NON-NLS-1$
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(jdoGetloadOnStartup_(this),jdoGetloadOnStartup_(obj)));
            }
        }

        if(jdoGetservletClass_(this) != null ||
           jdoGetservletClass_(obj) != null) {
            if (jdoGetservletClass_(this) == null) {
                results.addNestedResults("servletClass", new PrimitiveCompareResults(null,jdoGetservletClass_(obj)));
            } else if (jdoGetservletClass_(obj) == null) {
                results.addNestedResults("servletClass", new PrimitiveCompareResults(jdoGetservletClass_(this),null));
            } else if (!jdoGetservletClass_(this).equals(jdoGetservletClass_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = servletClass"); //$NON-NLS-1$
                results.addNestedResults("servletClass", new PrimitiveCompareResults(jdoGetservletClass_(this),jdoGetservletClass_(obj)));
            }
        }

        if(jdoGetJSPFile_(this) != null ||
           jdoGetJSPFile_(obj) != null) {
            if (jdoGetJSPFile_(this) == null) {
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(null,jdoGetJSPFile_(obj)));
            } else if (jdoGetJSPFile_(obj) == null) {
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(jdoGetJSPFile_(this),null));
            } else if (!jdoGetJSPFile_(this).equals(jdoGetJSPFile_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = JSPFile"); //$NON-NLS-1$
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(jdoGetJSPFile_(this),jdoGetJSPFile_(obj)));
            }
        }

        return results;

    }

    /**
     * Compares this object with the object specified.
     * This comparison is done without regard to deeplinked
     * objects being the same.
     *
     * @param o object to compare with this object
     * @param includeDynamic passed on to the superclass comparison
     * @param includeDeep passed on to the superclass comparison
     * @return ObjectCompareResults object containing the differences.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                      boolean includeDeep) {
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Compares this object with the object specified.
     * This comparison is done without regard to deeplinked
     * objects being the same.
     *
     * @param o object to compare with this object
     * @param includeDynamic passed on to the superclass comparison
     * @param includeDeep passed on to the superclass comparison
     * @param refMap TwoDimensionalMap of pairs already compared.
     * @return ObjectCompareResults object containing the differences.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
        // Return empty results if refMap already contains the pair.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this,o);

        // This is the same per-field comparison as compareJdo, built on the superclass merge
        // comparison.
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);

        WebLogicServletJdo obj;
        try {
            obj = (WebLogicServletJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if(jdoGetservletName_(this) != null ||
           jdoGetservletName_(obj) != null) {
            if (jdoGetservletName_(this) == null) {
                results.addNestedResults("servletName", new PrimitiveCompareResults(null,jdoGetservletName_(obj)));
            } else if (jdoGetservletName_(obj) == null) {
                results.addNestedResults("servletName", new PrimitiveCompareResults(jdoGetservletName_(this),null));
            } else if (!jdoGetservletName_(this).equals(jdoGetservletName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = servletName"); //$NON-NLS-1$
                results.addNestedResults("servletName", new PrimitiveCompareResults(jdoGetservletName_(this),jdoGetservletName_(obj)));
            }
        }

        if(jdoGetrunAs_(this) != null ||
           jdoGetrunAs_(obj) != null) {
            if (jdoGetrunAs_(this) == null) {
                results.addNestedResults("runAs", new PrimitiveCompareResults(null,jdoGetrunAs_(obj)));
            } else if (jdoGetrunAs_(obj) == null) {
                results.addNestedResults("runAs", new PrimitiveCompareResults(jdoGetrunAs_(this),null));
            } else if (!jdoGetrunAs_(this).equals(jdoGetrunAs_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = runAs"); //$NON-NLS-1$
                results.addNestedResults("runAs", new PrimitiveCompareResults(jdoGetrunAs_(this),jdoGetrunAs_(obj)));
            }
        }

        if(jdoGetloadOnStartup_(this) != null ||
           jdoGetloadOnStartup_(obj) != null) {
            if (jdoGetloadOnStartup_(this) == null) {
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(null,jdoGetloadOnStartup_(obj)));
            } else if (jdoGetloadOnStartup_(obj) == null) {
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(jdoGetloadOnStartup_(this),null));
            } else if (!jdoGetloadOnStartup_(this).equals(jdoGetloadOnStartup_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = loadOnStartup"); //$NON-NLS-1$
                results.addNestedResults("loadOnStartup", new PrimitiveCompareResults(jdoGetloadOnStartup_(this),jdoGetloadOnStartup_(obj)));
            }
        }

        if(jdoGetservletClass_(this) != null ||
           jdoGetservletClass_(obj) != null) {
            if (jdoGetservletClass_(this) == null) {
                results.addNestedResults("servletClass", new PrimitiveCompareResults(null,jdoGetservletClass_(obj)));
            } else if (jdoGetservletClass_(obj) == null) {
                results.addNestedResults("servletClass", new PrimitiveCompareResults(jdoGetservletClass_(this),null));
            } else if (!jdoGetservletClass_(this).equals(jdoGetservletClass_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = servletClass"); //$NON-NLS-1$
                results.addNestedResults("servletClass", new PrimitiveCompareResults(jdoGetservletClass_(this),jdoGetservletClass_(obj)));
            }
        }

        if(jdoGetJSPFile_(this) != null ||
           jdoGetJSPFile_(obj) != null) {
            if (jdoGetJSPFile_(this) == null) {
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(null,jdoGetJSPFile_(obj)));
            } else if (jdoGetJSPFile_(obj) == null) {
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(jdoGetJSPFile_(this),null));
            } else if (!jdoGetJSPFile_(this).equals(jdoGetJSPFile_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo - Diff = JSPFile"); //$NON-NLS-1$
                results.addNestedResults("JSPFile", new PrimitiveCompareResults(jdoGetJSPFile_(this),jdoGetJSPFile_(obj)));
            }
        }

        return results;

    }

    /**
     * check whether a non-zero version of this jdo exists in the store.
     *
     * @return boolean true if such a versioned jdo exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Only rows with a non-zero version match, so the version 0 copy of this guid is never
        // counted.
        String filter = "guid_ == guidParam" + " && version_ != 0"; //$NON-NLS-1$

        String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
        List paramList = new Vector();

        paramList.add( J2EEComponentJdo.jdoGetguid_(this) );

        return runQuerySingle(filter, paramDecl, paramList,
                WebLogicServletJdo.class,
                ctx.getPersistenceManager(),true) != null;
    }
    // resolves a class by name
    static Class class$(String className) {
        // A missing class is rethrown as NoClassDefFoundError, so a failed lookup in the static
        // block stops class initialisation instead of leaving a null type.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ServletJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServletJdo;

    static {
        // The absolute field index is the inherited count plus the local offset. If ServletJdo
        // manages N fields, servletName_ is index N+4. This count has to be set before
        // registerClass runs, and before any state manager passes an index to this class.
        jdoInheritedFieldCount = ServletJdo.jdoGetManagedFieldCount();
        // Class objects are looked up once and cached in the class$ fields; later uses reuse the
        // cached value.
        jdoPersistenceCapableSuperclass =
        (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ServletJdo == null)
                 ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ServletJdo =
                 WebLogicServletJdo.class$("com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo"))
                 : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ServletJdo;
        // The order of these names fixes each field's local index: 0 JSPFile_, 1 loadOnStartup_, 2
        // runAs_, 3 servletClass_, 4 servletName_. JSPFile_ comes first because uppercase letters
        // sort before lowercase. The switch cases in jdoReplaceField, jdoProvideField and
        // jdoCopyField, and the offsets in every jdoGet/jdoSet method, depend on this order. If
        // this array is reordered without them, values land in the wrong fields.
        jdoFieldNames = new String[] {
                "JSPFile_", "loadOnStartup_", "runAs_", "servletClass_",
                "servletName_"
        };
        // The types run parallel to jdoFieldNames, so slot 1 is Integer for loadOnStartup_ and the
        // rest are String. If a name is added, moved or removed, this array and jdoFieldFlags must
        // change the same way.
        jdoFieldTypes = new Class[] {
                (class$Ljava$lang$String == null)
                ? (class$Ljava$lang$String = WebLogicServletJdo.class$("java.lang.String"))
                : class$Ljava$lang$String,
                (class$Ljava$lang$Integer == null)
                    ? (class$Ljava$lang$Integer = WebLogicServletJdo.class$("java.lang.Integer"))
                    : class$Ljava$lang$Integer,
                    (class$Ljava$lang$String == null)
                    ? (class$Ljava$lang$String = WebLogicServletJdo.class$("java.lang.String"))
                    : class$Ljava$lang$String,
                    (class$Ljava$lang$String == null)
                    ? (class$Ljava$lang$String = WebLogicServletJdo.class$("java.lang.String"))
                    : class$Ljava$lang$String,
                    (class$Ljava$lang$String == null)
                    ? (class$Ljava$lang$String = WebLogicServletJdo.class$("java.lang.String"))
                    : class$Ljava$lang$String,
        };
        jdoFieldFlags = new byte[] {
                21, 21, 21, 21, 21
        };
        // Registration passes a prototype built with the no-argument constructor, so that
        // constructor, and its setAttrPrioCache call, runs while this class is being initialised.
        JDOImplHelper.registerClass(
        (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServletJdo == null)
                 ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServletJdo =
                 WebLogicServletJdo.class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServletJdo"))
                 : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServletJdo, jdoFieldNames,
                 jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                 new WebLogicServletJdo());
    }

    /** @inheritDoc */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        WebLogicServletJdo instance = new WebLogicServletJdo();

        instance.jdoStateManager = sm;
        // An instance built for a state manager starts with LOAD_REQUIRED, so the jdoGet methods
        // go through the manager until each field is reported loaded.
        instance.jdoFlags = LOAD_REQUIRED;
        // Key fields are filled from the supplied object id before the instance is handed back.
        instance.jdoCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    /** @inheritDoc */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebLogicServletJdo instance = new WebLogicServletJdo();

        instance.jdoStateManager = sm;
        instance.jdoFlags = LOAD_REQUIRED;
        return instance;
    }

    /** @inheritDoc */
    protected static int jdoGetManagedFieldCount() {
        // The 5 must equal the length of jdoFieldNames. A subclass adds its own fields on top of
        // this total, so a wrong count shifts every index below it.
        return 5 + ServletJdo.jdoGetManagedFieldCount();
    }

    /** @inheritDoc */
    @Override
    public void jdoReplaceField(int index) {
        // Indexes below the inherited count belong to ServletJdo and are handed to it unchanged.
        // Indexes past the last local field throw IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
    switch (i) {
         case 0:
            this.JSPFile_ = (String)jdoStateManager.replacingStringField(this, index);
            break;
         case 1:
            this.loadOnStartup_ = (Integer)jdoStateManager.replacingObjectField(this, index);
            break;
         case 2:
            this.runAs_ = (String)jdoStateManager.replacingStringField(this, index);
            break;
         case 3:
            this.servletClass_ = (String)jdoStateManager.replacingStringField(this, index);
            break;
         case 4:
            this.servletName_ = (String)jdoStateManager.replacingStringField(this, index);
            break;
        default:
            throw (new IllegalArgumentException());
        }

    }

    /** @inheritDoc */
    @Override
    public void jdoReplaceFields(int indexes[]) {
        for (int index = 0; index < indexes.length; index++)
            jdoReplaceField(indexes[index]);

    }

    /** @inheritDoc */
    @Override
    public void jdoProvideField(int index) {
        // This uses the same split as jdoReplaceField. Here the state manager receives the current
        // value of the local field for that index.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
         case 0:
            jdoStateManager.providedStringField(this, index, JSPFile_);
            break;
         case 1:
            jdoStateManager.providedObjectField(this, index, loadOnStartup_);
            break;
         case 2:
            jdoStateManager.providedStringField(this, index, runAs_);
            break;
         case 3:
            jdoStateManager.providedStringField(this, index, servletClass_);
            break;
         case 4:
            jdoStateManager.providedStringField(this, index, servletName_);
            break;
        default:
                throw (new IllegalArgumentException());
            }
    }

    /** @inheritDoc */
    @Override
    public void jdoProvideFields(int indexes[]) {
        for (int index = 0; index < indexes.length; index++)
            jdoProvideField(indexes[index]);

    }

    /**
     * Copy the index attribute to the corresponding Jdo field.
     * @param jdo
     * @param index
     */
    protected void jdoCopyField(WebLogicServletJdo jdo, int index) {
        // The local offset is mapped to a field as in jdoReplaceField. Values are assigned
        // directly from jdo, bypassing the state manager, so the caller has already checked both
        // instances share one manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(jdo, index);
            return;
        }
        switch (i) {
         case 0:
            this.JSPFile_ = jdo.JSPFile_;
            break;
         case 1:
            this.loadOnStartup_ = jdo.loadOnStartup_;
            break;
         case 2:
            this.runAs_ = jdo.runAs_;
            break;
         case 3:
            this.servletClass_ = jdo.servletClass_;
            break;
         case 4:
            this.servletName_ = jdo.servletName_;
            break;
        default:
            throw (new IllegalArgumentException());
        }

    }

    /** @inheritDoc */
    @Override
    public void jdoCopyFields(Object other, int indexes[]) {
        // Both instances must share the same non-null state manager, otherwise this throws. A
        // non-WebLogicServletJdo argument fails here with ClassCastException.
        WebLogicServletJdo jdo = (WebLogicServletJdo)other;
        if (jdo.jdoStateManager != this.jdoStateManager)
            throw (new IllegalArgumentException());
        if (this.jdoStateManager == null)
            throw (new IllegalStateException());
        for (int index = 0; index < indexes.length; index++)
            jdoCopyField(jdo, indexes[index]);

    }

    // Field get methods
    // Check the field flag, if it has been changed, check the field value using the state manager
    public final static String jdoGetJSPFile_(WebLogicServletJdo jdo) {
        // The field is read directly when jdoFlags is zero or negative, or when no state manager
        // is attached. Otherwise the state manager is asked whether the field is loaded, and
        // getStringField may supply a value other than the cached one.
        if (jdo.jdoFlags <= 0)
            return jdo.JSPFile_;
        if (jdo.jdoStateManager == null)
            return jdo.JSPFile_;
        int index = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, index))
            return jdo.JSPFile_;
        return (String)jdo.jdoStateManager.getStringField(jdo, index, jdo.JSPFile_);
    }

    // Field set methods
    // Check the field flag, if it has not been changed, set the field value, otherwise set using the state manager
    public final static void jdoSetJSPFile_(WebLogicServletJdo jdo, String JSPFile_) {
        // The field is written directly only when jdoFlags is exactly 0 or no state manager is
        // attached. In every other state the old and new values go through setStringField, so the
        // manager sees the change.
        if (jdo.jdoFlags == 0) {
            jdo.JSPFile_ = JSPFile_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.JSPFile_ = JSPFile_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.JSPFile_, JSPFile_);
    }

    // Field get methods
    // Check the field flag, if it has been changed, check the field value using the state manager
    public final static Integer jdoGetloadOnStartup_(WebLogicServletJdo jdo) {
        // Same read path as jdoGetJSPFile_, at local offset 1, using the object accessor for the
        // Integer field.
        if (jdo.jdoFlags <= 0)
            return jdo.loadOnStartup_;
        if (jdo.jdoStateManager == null)
            return jdo.loadOnStartup_;
        int index = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, index))
            return jdo.loadOnStartup_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, index, jdo.loadOnStartup_);
    }

    // Field set methods
    // Check the field flag, if it has not been changed, set the field value, otherwise set using the state manager
    public final static void jdoSetloadOnStartup_(WebLogicServletJdo jdo, Integer loadOnStartup_) {
        // Same write path as jdoSetJSPFile_, at offset 1. A null Integer is passed through as the
        // new value.
        if (jdo.jdoFlags == 0) {
            jdo.loadOnStartup_ = loadOnStartup_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.loadOnStartup_ = loadOnStartup_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.loadOnStartup_, loadOnStartup_);
    }

    // Field get methods
    // Check the field flag, if it has been changed, check the field value using the state manager
    public final static String jdoGetrunAs_(WebLogicServletJdo jdo) {
        // Same read path as jdoGetJSPFile_, at local offset 2.
        if (jdo.jdoFlags <= 0)
            return jdo.runAs_;
        if (jdo.jdoStateManager == null)
            return jdo.runAs_;
        int index = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, index))
            return jdo.runAs_;
        return (String)jdo.jdoStateManager.getStringField(jdo, index, jdo.runAs_);
    }

    // Field set methods
    // Check the field flag, if it has not been changed, set the field value, otherwise set using the state manager
    public final static void jdoSetrunAs_(WebLogicServletJdo jdo, String runAs_) {
        // Same write path as jdoSetJSPFile_, at offset 2.
        if (jdo.jdoFlags == 0) {
            jdo.runAs_ = runAs_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.runAs_ = runAs_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.runAs_, runAs_);
    }

    // Field get methods
    // Check the field flag, if it has been changed, check the field value using the state manager
    public final static String jdoGetservletClass_(WebLogicServletJdo jdo) {
        // Same read path as jdoGetJSPFile_, at local offset 3.
        if (jdo.jdoFlags <= 0)
            return jdo.servletClass_;
        if (jdo.jdoStateManager == null)
            return jdo.servletClass_;
        int index = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, index))
            return jdo.servletClass_;
        return (String)jdo.jdoStateManager.getStringField(jdo, index, jdo.servletClass_);
    }

    // Field set methods
    // Check the field flag, if it has not been changed, set the field value, otherwise set using the state manager
    public final static void jdoSetservletClass_(WebLogicServletJdo jdo, String servletClass_) {
        // Same write path as jdoSetJSPFile_, at offset 3.
        if (jdo.jdoFlags == 0) {
            jdo.servletClass_ = servletClass_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.servletClass_ = servletClass_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.servletClass_, servletClass_);
    }

    // Field get methods
    // Check the field flag, if it has been changed, check the field value using the state manager
    public final static String jdoGetservletName_(WebLogicServletJdo jdo) {
        // Same read path as jdoGetJSPFile_, at local offset 4.
        if (jdo.jdoFlags <= 0)
            return jdo.servletName_;
        if (jdo.jdoStateManager == null)
            return jdo.servletName_;
        int index = jdoInheritedFieldCount + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, index))
            return jdo.servletName_;
        return (String)jdo.jdoStateManager.getStringField(jdo, index, jdo.servletName_);
    }

    // Field set methods
    // Check the field flag, if it has not been changed, set the field value, otherwise set using the state manager
    public final static void jdoSetservletName_(WebLogicServletJdo jdo, String servletName_) {
        // Same write path as jdoSetJSPFile_, at offset 4.
        if (jdo.jdoFlags == 0) {
            jdo.servletName_ = servletName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.servletName_ = servletName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.servletName_, servletName_);
    }

    private static final long serialVersionUID = -7322067211799050695L;

    /** @inheritDoc */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize runs before default serialization so the state manager can bring field
        // values into this instance before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /** @inheritDoc */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        // Deserialization restores the plain field values only; no state manager is attached
        // afterwards.
        stream.defaultReadObject();
    }
}
