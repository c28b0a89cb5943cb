package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class JBossEJBJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo
        implements com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger(JBossEJBJdo.class);

    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    public JBossEJBJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if(guid == null)
                // generate the guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                // use the guid passed in
                setGuid(guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();

        } catch(Exception ex) {
             ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public JBossEJBJdo() {
        super();
        setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossEJBJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean                excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossEJBJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
       gcJdo(JBossEJBJdo.class, ctx.getVersion(), ctx);
    }

    public java.util.Map getAllAttributes(){
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
    
        log_.debug("temporary hack");
        disabled = false;

        if (this.hasName())
            text = "" + this.getName();
        else
            attrNotSet = true;

        if ((!attrNotSet) && (text != null) && (!text.equals("")))
            name += text;
        else
        {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals("")))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name,192);
    }
    
    /* naming rule 0: parent display name and name, falling back to rule 1 */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasParent())
            text = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        else
            attrNotSet = true;

        if (disabled && (!disabledExist))
            log_.debug("attribute parent is disabled and not set");
        else    /* not (disabled && (!disabledExist)) */
            if (((disabled && disabledExist) || attrNotSet) || (text == null) || (text.equals("")))
            {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
                name += text;

        disabled = false;
        if (this.hasName())
            text = "" + this.getName();
        else
        {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist))
            log_.debug("attribute name is disabled and not set");
        else    /* not (disabled && (!disabledExist)) */
        if (((disabled && disabledExist) || attrNotSet) || (text == null) || (text.equals("")))
            {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
                name += ":" + text;

        return name;
    }
    
    /* naming rule 1: managedSystemName */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (this.hasManagedSystemName())
            text = "" + this.getManagedSystemName();
        else
            attrNotSet = true;

        if (disabled && (!disabledExist))
            log_.debug("attribute managedSystemName is disabled and not set");
        else    /* not (disabled && (!disabledExist)) */
        if (((disabled && disabledExist) || attrNotSet) || (text == null) || (text.equals("")))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name += text;

        return name;
    }
    
    public static JBossEJBJdo persistJdo(JBossEJB       obj,
                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, TopologyActionContext)");

        JBossEJBJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, TopologyActionContext)");
        return returnValue;
    }

    public static JBossEJBJdo persistJdo(JBossEJB       obj,
                                         Map            stknGuidMap,
                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap =
                namingUtil.computeGuidResults(obj, 
                                              dependencyMap,
                                              ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                List masterGuids =
                    getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine which master is the most durable
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    // get the guid result for this obj
                    GuidResult gResult =  getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
            
                    // merge the transient jdos into the durable jdo
                    for(int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                         updateMap, 0, ctx);
                    }
                    }
                }
            }
            //correlate the persisted jdos to the guidMap if TopomgrGuidAliasing is true
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        JBossEJBJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }finally{
                try{
                    conn.close();
                }catch(Exception ex)
                {
                log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, Map, TopologyActionContext)");
        return jdo;
    }

    public static JBossEJBJdo persistJdo(JBossEJB       obj,
                                         List           guidMap,
                                         TopologyActionContext ctx,
                                         java.util.Set processedObjs,
                                         JdoUpdateMap   updateMap,
                                         Map            stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        try {
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap,
                             ctx, processedObjs,updateMap, stknGuidMap);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if(existingJdo == null)
        {
            // a new object.  create a new jdo and persist it
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                                "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            JBossEJBJdo jdo = new JBossEJBJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey(""))
                {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                       + masterGuid);


            try {
                jdo.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else    /* existingJdo != null */
        {
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Extract the attribute priorities of the current JBossEJB
            if(existingJdo != null)
            {
                if(existingJdo.hasAttrPrios())
                {
                    attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), 
                                    existingJdo.getGuid());
                else if (stknGuidMap.containsKey(""))
                {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            // Support for deleted flag
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                     "deleted", new Boolean(false)));
            }

            // set the priority according to the current level
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                            "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            if (JBossEJBJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((JBossEJBJdo) existingJdo).updateJdoByObj(
                            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(JBossEJBJdo.class))
            {
                // morph the existing jdo into a JBossEJBJdo

                log_.debug("Need to morph - Object exists with super class " +
                     existingJdo.getClass());

                JBossEJBJdo jdo = null;
                // create a new jdo
                try {
                    jdo = new JBossEJBJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    // this should never happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy the old jdo into the new jdo
                existingJdo.copyJdo(jdo, updateMap);

                // get rid of the existing jdo
                morphJdo(existingJdo, jdo, updateMap);

                // update the new jdo
                try {
                    jdo.updateJdoByObj(
                        obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JBossEJBJdo", existingJdo.getClass().getName()}));
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        JBossEJBJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossEJBJdo) bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                       bjdo.getGuid();
                       throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch(AttributeNotSetException iex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                       throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof JBossEJBJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                { "JBossEJBJdo" }));
        }
        return objToReturn;
    }

    public static JBossEJBJdo persistJdo3(JBossEJB obj,
                                          TopologyActionContext ctx,
                                          Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, TopologyActionContext, Map");

        JBossEJBJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(JBossEJB obj,
                                       TopologyActionContext        ctx)
    {
        try {
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    public static BaseJdo getJdo(JBossEJB obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap =
                namingUtil.computeGuidResults(obj, 
                                              dependencyMap,
                                              ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(JBossEJB obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(JBossEJB obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
       boolean missingKey = false;

       try {
           BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
           if (jdo != null)
               return jdo;
       } catch(MissingKeyException mkex) {
           missingKey = true;
       }

       try {
           return J2EEComponentJdo.findJdo(obj, ctx, updateMap);
       } catch(MissingKeyException mkex) {
           if (missingKey)
               throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB");
           return null;
       }
    }

    public static BaseJdo findSpecificJdo(JBossEJB obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof JBossEJBJdo) &&
                    ((JBossEJBJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            return null;
        } finally {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(JBossEJB obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(JBossEJB obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof JBossEJB) &&
                ((JBossEJBJdo) j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    public boolean sameJdo(JBossEJB        obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        BaseJdo objVal = null;
        BaseJdo jdoVal = null;

        if (!notSame)
        {
            if (objKeys.get("parentJ2EEComponent") != null)
            {
                objVal = (BaseJdo)objKeys.get("parentJ2EEComponent");
                jdoVal = (BaseJdo)findLatestValue(this, "parent",
                    jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String s1 = (String)objKeys.get("name");
                String s2 =
                    (String)findLatestValue(this, "name",
                                            jdoGetname_(this), updateMap);
                if (!stringCompare(s1, s2))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String s1 = (String)objKeys.get("managedSystemName");
                String s2 =
                    (String)findLatestValue(this, "managedSystemName",
                                            jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(s1, s2))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            return true;
        }

        return false;
    }

    public boolean sameJdoTest(JBossEJB        obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo objVal = null;
        BaseJdo jdoVal = null;

        boolean notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasParent())
                {
                    objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal = (BaseJdo)findLatestValue(this, "parent",
                        jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                            { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                                jdoVal, objVal }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                        "parent" }), new Exception());
                notSame = true;
            }
        }
        String s1 = null;
        String s2 = null;
        try {
            if (!notSame && obj.hasName())
            {
                s1 = (String)purifyString(obj.getName(),192);
                  s2 =
                    (String)findLatestValue(this, "name",
                                            jdoGetname_(this), updateMap);
                  if (!stringCompare(s1, s2))
                  {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                        { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                            s2, s1 }), new Exception());
                    }
            }
        } catch(AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                    "name" }), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        s1 = null;
        s2 = null;
        notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasManagedSystemName())
                {
                    s1 = (String)purifyString(obj.getManagedSystemName(),192);
                      s2 =
                        (String)findLatestValue(this, "managedSystemName",
                                                jdoGetmanagedSystemName_(this), updateMap);
                      if (!stringCompare(s1, s2))
                      {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                            { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                                s2, s1 }), new Exception());
                        }
                }
            } catch(AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                    { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                        "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }

        return false;
    }

    public static Map getJdoKeys(JBossEJB        obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent())  {

                keys.put("parentJ2EEComponent",
                    J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
            }

        } catch(AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                    "parent" }), new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(),192));
        } catch(AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                    "name" }), new Exception());
        }
        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
        } catch(AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",
                    "managedSystemName" }), new Exception());
        }

        return keys;
    }

    public boolean similarJdo(JBossEJBJdo obj)
    {
        boolean notSimilar = false;
        if (obj == null)
            return false;
        if (!notSimilar)
        {
            if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null))
                notSimilar = true;
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                notSimilar = true;
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null))
                notSimilar = true;
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                notSimilar = true;
        }
        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

    public void updateJdoByObj(JBossEJB        obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               java.util.Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map            stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap<String, Vector<String>>();
        if (apc_!=null) 
        { 
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // skip objects that were already processed
        if (processedObjs.contains(obj))
            return;

    try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // 2: take the format set on the object
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        if (obj.hasBidiFormat())
                            bidiFormat = obj.getBidiFormat();
                    }
                }
                // 1: detect the format automatically
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                // 3, 4: no transformation
                else if ((bidiFlag == 3) ||
                         (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else
                {
                    if (bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(Exception ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
             if (ex instanceof MissingKeyException)
                 throw (MissingKeyException)ex;
             if (ex instanceof GuidExistsException)
                 throw (GuidExistsException)ex;
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (! (copyToJdo instanceof JBossEJBJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        JBossEJBJdo jdo = (JBossEJBJdo) copyToJdo;

    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,
                              java.util.Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                              java.util.Set removedGuidSet)
        throws AttributeNotSetException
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
                                                                    boolean includeDeep,
                                                                    TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
 
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            JBossEJBJdo obj = (JBossEJBJdo) o;

        } catch(Exception ex) {
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                                                    boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                                                    boolean includeDeep,
                                                                    TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
 
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            JBossEJBJdo obj = (JBossEJBJdo) o;

        } catch(Exception ex) {
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector<String>();
        paramList.add(jdoGetguid_(this));
        return ( runQuerySingle(filter,
                                paramDecl,
                                paramList,
                                JBossEJBJdo.class,
                                ctx.getPersistenceManager(),
                                true) != null );
    }


  private static final long serialVersionUID = -2083935151413736302L;

  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossEJBJdo;

  /**
   * The initialization of field names, types and flags used by the JDO enhancer.
   */
  private static int jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();
  private static Class jdoPersistenceCapableSuperclass;
  static {
    jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo"));
  }
  private static String[] jdoFieldNames = new String[] {  } ;
  private static Class[] jdoFieldTypes = new Class[] {  } ;
  private static byte[] jdoFieldFlags = new byte[] {  } ;

 static {
    JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossEJBJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossEJBJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossEJBJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossEJBJdo());
  }

  /**
   * Lookup utility method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   * Lookup the class corresponding to the qualifiedName argument.
   *
   * @param qualifiedName is the name of the class to look up.
   */
  static Class class$(String qualifiedName) {
    Class clazz = null;
    try {
      clazz = java.lang.Class.forName(qualifiedName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return clazz;
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    JBossEJBJdo result = new JBossEJBJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    JBossEJBJdo result = new JBossEJBJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return result;
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + J2EEComponentJdo.jdoGetManagedFieldCount();
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  protected void jdoCopyField(JBossEJBJdo other, int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(other, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Generated method. Do not edit.
   *
   * Used by JDO enhancer as part of the code injection process.
   */
  public void jdoCopyFields(Object other, int[] indices) {
    JBossEJBJdo obj = (JBossEJBJdo) other;
    if (obj.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; ++i) {
      jdoCopyField(obj, indices[i]);
    }
  }


  /**
   * Serializes this object after letting JDO prepare it.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
      in.defaultReadObject();
  }

}
