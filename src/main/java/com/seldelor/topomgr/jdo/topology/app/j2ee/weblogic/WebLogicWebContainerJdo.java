package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo;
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
 * Used to wrap the WebLogicWebContainer for Jdo persistence
 *
 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer
 */
public class WebLogicWebContainerJdo extends J2EEWebContainerJdo
    implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer
{
private static Logger log_ = LogFactory.getLogger(WebLogicWebContainerJdo.class);
static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer";


    /**
     * Returns the model interface name, not this JDO class name.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor for Jdo wrapper class
     */
    
    public WebLogicWebContainerJdo(Guid tempGuid, TopologyActionContext ctx) 
    {
        super();
        try 
        {
                    
            // A null GUID gets a freshly generated one. The GUID must be set before constructPk
            // reads it, together with the context version.
            if (tempGuid==null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(tempGuid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Without a session, or for a non-regular user, the creator is recorded as "system".
            // lastModifiedBy is copied from it, so that line has to come after this one.
            if (ctx.getSessionContext()==null || !ctx.getSessionContext().isRegularUser())
                setCreatedBy("system");
            else
                setCreatedBy(ctx.getSessionContext().getUserName());
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } 
        catch (Exception ex) 
        {
            // A failure is logged and not thrown, so the caller may get an instance whose later
            // fields were never set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    
    public WebLogicWebContainerJdo() 
    {
        super();
        setAttrPrioCache();
    }

    /**
     * Creates a JDO Query to retrieve all instances of this class and its subclasses
     * 
     * @param ctx the TopologyActionContext of the requesting action 
     * @param excludeSubclass true will not retrieve objects whose class is more a subclass than this class; 
     * false will retrieve all objects whose class is same or subclass compatible 
     * @return Collection of instances of this class or subclasses
     **/
    
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager(); 
        return getAll(WebLogicWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    
    /**
     * Creates a JDO Query to retrieve all instances of this class and its subclasses whose run IDs 
     * match the current run
     * 
     * @param ctx the TopologyActionContext of the requesting action 
     * @param excludeSubclass true will not retrieve objects whose class is more a subclass than this class; 
     * false will retrieve all objects whose class is same or subclass compatible 
     * @return Collection of instances of this class or subclasses
     **/
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager(); 
        return getAllWithRunId(WebLogicWebContainerJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }    
    
    /**
     * Marks for delete all objects of this class and its subclasses that are out of date for
     * this run ID.  This is part of the standard garbage collection routines
     * 
     * @param ctx the TopologyActionContext of the requesting action 
     **/
    
     
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(WebLogicWebContainerJdo.class, ctx.getVersion(), ctx);
    }
    
    
    public Map getAllAttributes() 
    {
        Map m = super.getAllAttributes();
        
        return m;
    }
    
    
    public String generateDisplayName() throws AttributeNotSetException 
    {
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        
    // NAMING RULE 0 

        do {
            log_.debug("temporary hack");
            boolean disabled = false;
            disabled = false;

            // The display name is the name when it is set and not empty. Otherwise the
            // parent-based rule is tried, and if that yields nothing, AttributeNotSetException is
            // thrown. The result is truncated to 192 characters.
            if (hasName()) { str += ""+getName(); }
            else attrNotSet = true;

            if (attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute name not set");
        name = generateDisplayNameWithNamingRule0();
        if (name==null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
                break;
            }
            name += str;
        } while (false);

        // truncate display name to 192 chars
        return purifyString(name,192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        do {
            disabled = false;

            // The parent's display name is generated before the name is checked, so an exception
            // from the parent reaches the caller.
            if (hasParent()) { str += ""+((BaseJdo) getParent()).generateDisplayName(); }
            else attrNotSet = true;

            if (disabled && !disabledExist) log_.debug("attribute parent is disabled and not set");
            else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name);
                return name;
            }
            else name += str;
        } while (false);
        do {
            disabled = false;

            // "parent:name" is produced only when both parts are non-empty, for example "P" and
            // "N" give "P:N". Otherwise the managedSystemName rule is used.
            if (hasName()) { str = ""+getName(); }
            else attrNotSet = true;

            if (disabled && !disabledExist) log_.debug("attribute name is disabled and not set");
            else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name);
                return name;
            }
            else name += ":" + str;
        } while (false);
        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException 
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        do {
            disabled = false;

            // This is the last rule. If managedSystemName is missing or empty it returns "", which
            // makes generateDisplayName throw.
            if (hasManagedSystemName()) { str += ""+getManagedSystemName(); }
            else attrNotSet = true;

            if (disabled && !disabledExist) log_.debug("attribute managedSystemName is disabled and not set");
            else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else name += str;
        } while (false);
        return name;
    }


    /**
     * Converts a Topology Manager WebLogicWebContainer to a WebLogicWebContainerJdo, or returns a WebLogicWebContainerJdo of the same GUID
     * currently resident in the persistent store.  The ORM object returned is appropriate for comparing with a WebLogicWebContainer
     */
    
    /*
     * PUBLIC METHODS for use by the Topology Manager to create and 
     * update JDO's from Topology Manager objects
     */
    static public WebLogicWebContainerJdo persistJdo(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, TopologyActionContext)");
        WebLogicWebContainerJdo returnValue = null;
        
    // Construct a Map object that will be used for registering the
                    // source tokens and matching GUIDs in the database
                    Map stknGuidMap = new HashMap();
        // A fresh source-token map is used, so the token registrations from this call are not
        // visible to the caller.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, TopologyActionContext)");
        return returnValue;
    }
    
    /*
     * PUBLIC METHOD for use by the Topology Manager to create and 
     * update JDO's from Topology Manager objects
     */
    static public WebLogicWebContainerJdo persistJdo(
            WebLogicWebContainer obj, 
            Map stknGuidMap, 
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        /* Topology Manager explicitly uses the naming utility to obtain the GUIDs for this instance
         * and any other instances it refers to.  This Map is a cache of instances that have already
         * been search by the Naming Utility and that may be passed back in to collect additional GUIDs
         */
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        
        /*
         * This is a map which tracks which objects are new and which are just being updated.
         * WARNING: For every object that is potentially new, this map must be searched to
         * determine if it already exists.  NOTE THAT THE MAP METHOD put(Object, Object)
         * DOES NOT DETERMINE IF THE OBJECT EXISTS.  You must use a method that searches for 
         * an existing object, either a public method of the the JdoUpdateMap class or
         * BaseJdo.findJdo(Object, List, TopologyActionContext, JdoUpdateMap)
         */
        JdoUpdateMap updateMap = new JdoUpdateMap();

        
        /*
         * This next section computes the GUIDs for a CI and its hierarchy of children
         * before saving them to the database.  If a GUID already exists, it keeps track of
         * any matching instances in the database
         */
        try
        {
            // this gets all potential GUIDs for this object and its children, and builds a dependency map
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // If merge post reconciliation is enabled, merge all objects that are not the 0 indexed "primary"
            // GUID with the 0 indexed GUID objects.  These objects matched many GUIDs in the array 
            // representing multiple existing instances.
            if ( (props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()) )
            {
                // Merging happens only when the CI matched more than one master GUID. The durable
                // JDO is chosen from all of them, taken out of the list, and its GUID moved to
                // index 0 of the CI's GUID list so it becomes the primary GUID. Each remaining
                // master is merged into it, and null lookups are skipped.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo!=null) {
                    
                    // merge durable JDO to form tree of "mastered" entities 
                    masterJdos.remove(durableJdo);
                    // move primary GUID to index 0 in GUID master list
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                            
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo!=null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }
            
            if (props.getTopomgrGuidAliasing()) {
                // makes the GuidResults built by the NamingUtility consistent with one another
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) 
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Order matters. All JDO changes are collected in updateMap first, then written in one
        // step, and only after that are the GUID aliases updated.
        WebLogicWebContainerJdo jdo = persistJdo(obj,guidMap, ctx,new HashSet(),updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
     
        // Updates the GUID aliases of all related objects
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) { 
            Connection conn = null;
            // The JDBC connection comes from the Kodo persistence manager and is closed in the
            // finally block even if updateGuids fails. An error from close is only logged.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            }
            finally {
                try { 
                    conn.close(); 
                } catch (Exception ex) { 
                    log_.error("Unexpected error", ex); 
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, Map, TopologyActionContext)");
        return jdo;
    }

    
    /*
     * PRIVATE INTERNAL METHODS for use by Jdo methods
     * 
     * This method is for recursive calls to createJdo on Topology Manager objects
     * It should not be called by the Topology Manager
     */
    

    static public WebLogicWebContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap
            )
        throws AccessException, MissingKeyException, GuidExistsException 
    {
    // Search for parent JDO instances and create them if they do not already exist
        String attrPriosFromDb= null;
        try 
        {
            // The parent is persisted first, so its JDO is already in the update map when this
            // object's keys resolve the parent through findJdo. A missing parent attribute is only
            // logged. GuidExistsException is rethrown.
            if (obj.hasParent()){
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } 
        catch (GuidExistsException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        { // this "firewall" is to make sure we do not initialize the varialbes below until needed

    /*
     * Look for an existing JDO instance of this CI on the map, and if found, put it in the update list.  If it
     * could not be found, create it and add it to the update list
     */

    ctx.getAuditLog();
    ctx.getPersistenceManager();
        
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);
        
    
      if (existingJdo==null)
      {
          // A new instance takes the top GUID computed by the naming utility. Without one the CI
          // cannot be identified, and MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap, obj); 

    
          if (masterGuid==null)
          {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
              throw (new MissingKeyException());
          }

    WebLogicWebContainerJdo jdo = new WebLogicWebContainerJdo(masterGuid, ctx);
        
        
        try {
                                
                                // Register source token - GUID mapping here as new objects are created.
                                if (obj.hasSourceToken()){
                                    // Source token to GUID registration. With a token, the token
                                    // maps to one GUID, and a later call with the same token
                                    // overwrites it. Without a token, every such GUID is collected
                                    // into the Set stored under the "" key.
                                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                                }
                                else{
                                    if(stknGuidMap.containsKey("")){
                                        Set s = (Set)stknGuidMap.get("");
                                        s.add(masterGuid);
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                    }
                                    else{
                                        Set s = new HashSet();
                                        s.add(masterGuid);
                                        stknGuidMap.put("", s);
                                    }
                                }
                            } 
                            catch (AttributeNotSetException ex) 
                            {
                                log_.error(
                                    TopomgrLocalizedMessages.getString(
                                        "Jdo.E.3"), ex);
                            }

                            // Even though this is a new object, we're adding it to the update map NOW
                            updateMap.add(jdo,new JdoNewUpdate(jdo));

                            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            
                            try {
                                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                            } 
                            catch (GuidExistsException ex) 
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
    }
    else
    {
            // Pre-populate the updateMap so subsequent references to the
            // the object find it

                            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                            
                            // Also, we might need the attribute priorities for later use.
                            if (   (existingJdo != null)
                                            && (existingJdo.hasAttrPrios()))
                            {
                                            // The stored attribute priorities are handed to
                                            // updateJdoByObj, which uses them to decide which
                                            // incoming attributes may overwrite stored ones.
                                            attrPriosFromDb= existingJdo.getAttrPrios();
                                            if (attrPriosFromDb != null){
                                                log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb );
                                            }
                            }
                            
                            try {
                                // Register source token - GUID mapping for the existing object
                                if (obj.hasSourceToken()){
                                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
                                }
                                else{
                                    if(stknGuidMap.containsKey("")){
                                        Set s = (Set)stknGuidMap.get("");
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                    }
                                    else{
                                        Set s = new HashSet();
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.put("", s);
                                    }
                                }
                                
                            } 
                            catch (AttributeNotSetException ex) 
                            {
                                log_.error(
                                    TopomgrLocalizedMessages.getString(
                                        "Jdo.E.3"), ex);
                            }
                                                        
                            // If the object is deleted, update it to be undeleted
                            if (existingJdo.getDeleted())
                            {   
                                // An instance that was marked deleted is brought back because the
                                // current run has seen it again.
                                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                            }

            // The priority may need to be bumped up
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // make sure it really is an instance or subclass
            if (WebLogicWebContainerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // update the object
                try {
                    ((WebLogicWebContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is stamped so the instance counts as current for this run during
                // garbage collection. The morph branch needs no such update, because the new
                // instance takes the run id from the context in its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) 
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebLogicWebContainerJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                WebLogicWebContainerJdo jdo;
                try {
                    jdo = new WebLogicWebContainerJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex1) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
                    throw (new MissingKeyException());
                }
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // the object exists with an unrelated class
                try {
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[] { existingJdo.getGuid().toString(), "WebLogicWebContainerJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
      }

        }
        WebLogicWebContainerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
                    // A second lookup returns whichever instance is now in the update map for this
                    // GUID: the new one, the existing one, or the morphed replacement.
                    bjdo = findJdo(obj, guidMap, ctx, updateMap);
                    objToReturn = (WebLogicWebContainerJdo) bjdo;
                } 
                catch (ClassCastException ex) 
                {
                    // A ClassCastException here means the instance found for this GUID is not a
                    // WebLogicWebContainerJdo. That is the unrelated-class case logged above. It
                    // is reported to the caller as a GuidExistsException carrying the conflicting
                    // JDO.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    try {
                        bjdo.getGuid();
                        throw (new GuidExistsException(bjdo.getGuid(), bjdo));
                    } catch (AttributeNotSetException iex) {
                        // this should never happen
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    } catch (GuidExistsException iex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                        throw iex;
                    }
                } 


                // When nothing usable was found, the attribute-by-attribute test lookup runs only
                // to log each mismatch, and null is returned.
                if (objToReturn==null || !(objToReturn instanceof WebLogicWebContainerJdo))
                {
                    findJdoTest(obj, ctx, updateMap);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebLogicWebContainerJdo"}));
        }
                
                    
        return objToReturn;
    }

    /**
     * Converts a Topology Manager WebLogicWebContainer to a WebLogicWebContainerJdo, or returns a WebLogicWebContainerJdo of the same GUID
     * currently resident in the persistent store.  The ORM object returned is appropriate for comparing with a WebLogicWebContainer
     */
    
    /*
     * PUBLIC METHODS for use by the Topology Manager to create and 
     * update JDO's from Topology Manager objects
     */
    static public WebLogicWebContainerJdo persistJdo3(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            TopologyActionContext ctx, 
            Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException 
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, TopologyActionContext, Map");
        WebLogicWebContainerJdo returnValue = null;
        
        // Delegates to the two-argument entry point with the caller's source-token map, so the
        // caller can read the token to GUID registrations afterwards.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer, TopologyActionContext, Map");
        return returnValue;
    } 
    static public BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            TopologyActionContext ctx) 
    {
        try 
        {
            if (!obj.hasGuid() || obj.getGuid()==null) 
                return(null);
            return(getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return(null);
        }
    }
    
    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found, but does not 
     * store the object in the update map
     */
    
    
    static public BaseJdo getJdo(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap) throws MissingKeyException 
    {
        /* Topology Manager explicitly uses the naming utility to obtain the GUIDs for this instance
         * and any other instances it refers to.  This Map is a cache of instances that have already
         * been search by the Naming Utility and that may be passed back in to collect additional GUIDs
         */
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure while computing GUIDs is reported as "not found" rather than thrown.
            return(null);
        }
        // A missing master GUID with a top GUID present means a new object, so null is returned.
        // With neither present, the object lacks key attributes and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        
        // if no master GUID exists, the object is new
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap,obj) == null)
                throw (new MissingKeyException());
            else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return(null);
        }
        
        
    }

    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found, but does not 
     * store the object in the update map
     */
        
    static public BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            List guidMap,
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap) throws MissingKeyException 
    {
        /* We are searching for an actual Jdo instance.  The two places we could find it are:
         * on the map of objects that have been created or confirmed this run
         * or from the database, using the top-level GUID from the map of GUIDs generated by
         * the Naming Utility
         */
        
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid==null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw (new MissingKeyException());
        }
        
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        
        /*
         * Search the array that stores confirmed and new instances for this run, and return an object with a matching GUID
         */
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return (j);
                }
            } catch (AttributeNotSetException ex1) 
            {
                // this should never happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            }
        }

        /*
         * If no object was found on the array of objects processed this run, then look for the topmost GUID
         * (i.e. the master GUID for this object only if it directly represents the object)
         */

        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master GUID means no stored instance is known, and the caller treats the object as
        // new.
        if (masterGuid==null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found
     * 
     * This method will return null if NO match is found
     */
    
    static public BaseJdo findJdo(
        com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // The subclass key match is tried first, then the J2EEWebContainerJdo match.
        // MissingKeyException is thrown only when both lookups reported a missing key. If only one
        // did, the result is null.
        boolean missingKey=false;
        // try the subclass first
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo!=null)
                return jdo;
        }
        catch (MissingKeyException mkex) 
        {
            missingKey = true;
        }
        // this will generate an exception if a key is missing   
        try {
            return J2EEWebContainerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) 
        {
                if (missingKey)
                    throw (new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer"));
        return null;
        }
    }
    
    


    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found
     */
    
    public static BaseJdo findSpecificJdo(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            TopologyActionContext ctx, 
          JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
        try
        {
          Set updatedJdos = updateMap.getJdos();
          // The keys are computed once and reused for every candidate in the update map. They are
          // cleared in the finally block on every exit path.
          objKeys = getJdoKeys(obj, ctx, updateMap);
          BaseJdo j,jdo;
      
          Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
          j = (BaseJdo) iter.next();

          if ((j instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebContainerJdo) 
                  && ((WebLogicWebContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)
           )
          {
              return j;
          }
        }

        // Falls back to the GUID-based lookup when no instance in the update map matches by keys.
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo!=null) return jdo;

        return null;
        }
        finally
        {
        if (objKeys!=null)
            {
            objKeys.clear();
            objKeys = null;
            }
        }
    }

    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found
     */
    
    public static BaseJdo findJdoTest(
        com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap) throws MissingKeyException 
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo!=null)
            return jdo;
        return J2EEWebContainerJdo.findJdoTest(obj, ctx, updateMap);  
    }


    /**
     * Finds an existing JDO object by searching for matching attributes.  This method
     * never returns null if a match is found
     */
    
  public static BaseJdo findSpecificJdoTest(
      com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
      TopologyActionContext ctx, 
      JdoUpdateMap updateMap) throws MissingKeyException 
  {
        BaseJdo j;
    BaseJdo jdo;

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            if ((j instanceof com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer) 
                    && ((WebLogicWebContainerJdo)j).sameJdoTest(obj, ctx, updateMap)
            )
            {
                return j;
            }

        }

     jdo = getJdo(obj, ctx, updateMap);
        if (jdo!=null) return jdo;

        return null;
  }


    /**
     * Compares this JDO with the given object using precomputed key values.
     * Returns true if either the name and parent keys or the managedSystemName key match.
     */
    
    public boolean sameJdo(
            com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
            Map objKeys,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
    {
    
        boolean notSame = false;

        // property name
        if (!notSame) {
                
                        // Two alternative key sets are checked: name together with parent, or
                        // managedSystemName alone. Either full match makes the instances the same.
                        // A key missing from objKeys fails its set.
                        if (objKeys.get(
                                
                                "name"
                                        )==null)  
                        {
                notSame = true;
                        } else {
                            String objVal = (String)objKeys.get("name");
                            // findLatestValue is used so a value already queued in the update map
                            // wins over the stored field.
                            String jdoVal = (String) (findLatestValue(this, "name", jdoGetname_(this), updateMap));
                            if (!stringCompare(objVal,jdoVal))
                notSame = true;
                        }
                }

        // compare using key -- parent
        if (!notSame) {
            if (objKeys.get("parentSoftwareContainer")==null)
                notSame = true;
            else {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareContainer_(this), updateMap);
                // The parent is compared as a resolved JDO, not by name.
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
        }
        if (!notSame) return(true);

    // The name and parent set failed, so the flag is reset before the managedSystemName set is
    // tried. For example, equal names with different parents but equal managedSystemNames still
    // return true.
    notSame = false;

        // managedSystemName
        if (!notSame) {
                
                        if (objKeys.get(
                                
                                "managedSystemName"
                                        )==null)  
                        {
                notSame = true;
                        } else {
                            String objVal = (String)objKeys.get("managedSystemName");
                            String jdoVal = (String) (findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap));
                            if (!stringCompare(objVal,jdoVal))
                notSame = true;
                        }
                }
                if (!notSame) return(true);

    return(false);

    }
  
    /**
     * Compares this JDO with the given object attribute by attribute, logging every mismatch.
     * Returns true if either the name and parent keys or the managedSystemName key match.
     */
    
    public boolean sameJdoTest(
        com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException 
    {
        
        boolean notSame = false;
    
        // property name
        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute the incoming CI does not have is skipped rather
                // than counted as a mismatch. A CI with neither name nor parent therefore returns
                // true from the first key set. Only value mismatches or read failures give false,
                // and each one is logged with a stack trace.
                if (obj.hasName()) {
                    // Truncated to 192 characters to match the form in which the value was stored.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) (findLatestValue(this, "name", jdoGetname_(this), updateMap));
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                            log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.8",
                                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", jdoVal, objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "name" }),
                    new Exception());
                notSame = true;
            }
        }

        // compare using key -- parent
            if (!notSame) {
            try {
            if (obj.hasParent()) {
            BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareContainer_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
                {
                notSame = true;
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.8",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", jdoVal, objVal }),
                    new Exception());
                }
            }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "parent" }),
                    new Exception());
                notSame = true;
            }
            }
        /*
         * Exception not thrown here so that equals calls can still be made.  If the parent
         * is not set it cannot be used as a key value, so the actual parent does not matter
         */
if (!notSame) return(true);

// The name and parent set failed, so the managedSystemName set gets its own chance.
notSame = false;

    // managedSystemName
    if (!notSame) {
        try {
            if (obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) (findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap));
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", jdoVal, objVal }),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "managedSystemName" }),
                new Exception());
            notSame = true;
        }
    }
    if (!notSame) return(true);


    return(false);

        }
    
    // generic - does not actually compare
    static public Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes the CI has are put in the map. An absent entry makes sameJdo fail the
        // key set that needs it.
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasName())
                keys.put(
                    
                            "name"
                            ,purifyString(obj.getName(), 192)
                        );
        } 
        catch (AttributeNotSetException ex) 
        {  
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "name" }),
                    new Exception());
        }
        
        try {
            if (obj.hasParent()) {
                // The parent is stored as its resolved JDO. If no JDO is found the value is null,
                // and sameJdo then treats the parent key as missing.
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } 
        catch (AttributeNotSetException ex) 
        {  
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "parent" }),
                new Exception());
        }
        catch (MissingKeyException mkex) 
        {
            // this should never happen)
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName())
                keys.put(
                    
                            "managedSystemName"
                            ,purifyString(obj.getManagedSystemName(), 192)
                        );
        } 
        catch (AttributeNotSetException ex) 
        {  
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", "managedSystemName" }),
                    new Exception());
        }

        return(keys);
    }
    
/**
     * Returns true if the given JDO has the same name or the same managedSystemName as this one
     */
  
  
    public boolean similarJdo(WebLogicWebContainerJdo obj)
    {
        if (obj==null) return(false);

        boolean notSimilar = false;

        // compare using string equals
    if (!notSimilar) 
    {
      // Compares raw field values without findLatestValue. A null on either side counts as not
      // similar. It returns true when the names match, or failing that, when the
      // managedSystemNames match.
      if (jdoGetname_(this)!=null && jdoGetname_(obj)!=null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
          notSimilar = true; 
      }
      else 
      {
              notSimilar = true;
      }
    }
    
        if (!notSimilar) return(true);

        notSimilar = false;

        // compare using string equals
    if (!notSimilar) 
    {
      if (jdoGetmanagedSystemName_(this)!=null && jdoGetmanagedSystemName_(obj)!=null)
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          notSimilar = true; 
      }
      else 
      {
              notSimilar = true;
      }
    }
    
        if (!notSimilar) return(true);
  
    return(false);
  
    }
  
    

    /**
     * Updates the flat properties of the JDO object
     * from the object given to createJdo() or updateJdo().
     */
    public void updateJdoByObj(
        com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer obj, 
        List guidMap, 
        TopologyActionContext ctx, 
        Set processedObjs,
        JdoUpdateMap updateMap, 
        Map stknGuidMap,
        String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    updateMap.getAttrsThatWereSet();
    

    ArrayList classNames= updateMap.getClassNames();
    // This class's model name is appended on every call, before the processed check.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer");
    Guid mssGuid= ctx.getMssGuid();

    // This value stays in place when no attribute-priority cache exists.
    int incomingDataSourceId= -99999;
    HashMap attrsAndDataSourcesInDb= new HashMap();

    if (apc_!=null){

        incomingDataSourceId= apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);    

    }
      // An object already in processedObjs is skipped, which stops cycles between related CIs. The
      // class name has already been added and the priority lookups already run before this check.
      if (processedObjs.contains(obj)){
          return;
      }

    try
    {
      // begin fault tolerance support
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      
      // the BiDi flag of the CI decides where the format comes from
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ( (bidiFlag == 3) || 
        (bidiFlag == 4) ) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      // otherwise fall back to the format of the request context
      if (! endLookup) {
        
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no format in the request context, the transform is turned off. A format already
        // stored on this JDO is still kept.
        if (ctxBidiFormat == null) {   
          bidiTransform = false;
        } 
        else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
         
      // if present, verify bidiFormat to ensure that it is a valid value
      if ( (bidiFormat == null) || 
          (! BiDiEngine.verifyBiDiFormatValue(bidiFormat)) ) {
        obj.setBidiFormat(null);
      }
      else {
        obj.setBidiFormat(bidiFormat);
      }
      // end fault tolerance support
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex) 
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);  
        
        // MissingKeyException and GuidExistsException pass through unchanged. Every other
        // exception is wrapped as a MissingKeyException.
        if (ex instanceof MissingKeyException)
            throw ((MissingKeyException)ex);
        else if (ex instanceof GuidExistsException)
            throw ((GuidExistsException)ex);
        else
        throw(new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
    }

    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        
        // The superclass copies its fields first. A target of another class is logged and left
        // with only those inherited fields copied.
        if (!(copyToJdo instanceof WebLogicWebContainerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        WebLogicWebContainerJdo jdo = (WebLogicWebContainerJdo) copyToJdo;
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
            super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
            super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
            super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
            super.deleteJdoRefs(ctx, removedGuidSet);
    }
    

    public void restoreJdo(TopologyActionContext ctx)
    {
            // Restoring only clears the deleted state.
            undelete();
    }

    /*
     * COMPARE METHODS used for debugging purposes
     */

    public ObjectCompareResults compareJdo(
      BaseJdo o, 
      boolean includeDynamic, 
      boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(
      BaseJdo o, 
      boolean includeDynamic, 
      boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap returns empty results, which stops endless recursion
        // through cyclic references during deep comparison.
        if (refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = 
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        try{
            WebLogicWebContainerJdo obj = (WebLogicWebContainerJdo) o;
        }
        catch (Exception ex)
        {
            return(results);
        }

        return(results);
    }
    
    public ObjectCompareResults compareJdoForMerge(
      BaseJdo o, 
      boolean includeDynamic, 
      boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(
      BaseJdo o, 
      boolean includeDynamic, 
      boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Same cycle guard as in compareJdo, for the merge comparison.
        if (refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = 
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        try{
            WebLogicWebContainerJdo obj = (WebLogicWebContainerJdo) o;
        }
        catch (Exception ex)
        {
            return(results);
        }

        return(results);
    }

        public boolean versionedJdoExists(TopologyActionContext ctx)
        {
            // True when any stored row with this GUID has a version other than 0.
            String filter = "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, WebLogicWebContainerJdo.class, ctx.getPersistenceManager(), true) != null);
        }

        
    /*
     * JDO enhancement code
     */
    static Class j2eeWebContainerJdoClass;
    static Class webLogicWebContainerJdoClass;
          
    
    /**
     * Must stay unchanged so serialized instances remain readable.
     */
    private static final long serialVersionUID = 5336821439715405503L;  
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    

    static
    {
        // Runs once when the class is loaded. The inherited field count must be read from
        // J2EEWebContainerJdo before any field number is resolved, because the replace, provide
        // and copy methods subtract it. The three field arrays stay empty because this class adds
        // no persistent fields of its own.
        jdoInheritedFieldCount = J2EEWebContainerJdo.jdoGetManagedFieldCount();

        // primary superclass
        jdoPersistenceCapableSuperclass = (j2eeWebContainerJdoClass != null) ? j2eeWebContainerJdoClass
                : (j2eeWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo"));
        
        jdoFieldNames= new String[] {
        };
        jdoFieldTypes= new Class[] {
        };
        jdoFieldFlags= new byte[] {
        };

        // Registers the class's field metadata and a prototype instance with JDOImplHelper. The
        // prototype is built with the no-arg constructor, so it gets no GUID, pk or context
        // values.
        JDOImplHelper.registerClass((webLogicWebContainerJdoClass != null) ? webLogicWebContainerJdoClass
                : (webLogicWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebContainerJdo")),
                                            jdoFieldNames, jdoFieldTypes,
                                            jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                            new WebLogicWebContainerJdo());
    }
        
    
    static Class classForName(String name)
    {
        try{
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            // Turns the checked lookup failure into an Error. A missing class then stops the
            // static initializer and class loading instead of leaving null metadata behind.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    public  PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        WebLogicWebContainerJdo result = new WebLogicWebContainerJdo ();
        result.jdoStateManager = sm;
        // In the JDO PersistenceCapable contract, flag value 1 is LOAD_REQUIRED. Fields of the new
        // instance are treated as not yet loaded.
        result.jdoFlags = 1;
        // Copies the key fields out of the given object id so the new instance carries the
        // identity the StateManager asked for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public  PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebLogicWebContainerJdo result = new WebLogicWebContainerJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount  ()
    {
        return 0 + J2EEWebContainerJdo.jdoGetManagedFieldCount  ();
    }
    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers are absolute across the class hierarchy. Any number below
        // jdoInheritedFieldCount belongs to a superclass and is passed up. This class declares no
        // managed fields, so every number at or above the inherited count falls to the default
        // branch and throws IllegalArgumentException. For example, with 40 inherited fields, field
        // 39 goes to the superclass and field 40 throws.
        if (fieldNumber - jdoInheritedFieldCount < 0){
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount){
        default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i =0 ; i < fieldNumbers.length; i ++){
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    public void jdoProvideField(int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0){
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount){
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i =0 ; i < fieldNumbers.length; i ++){
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(WebLogicWebContainerJdo obj, int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0){
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount){
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        WebLogicWebContainerJdo o = (WebLogicWebContainerJdo) other;
        // Both instances must share one non-null StateManager. A different manager throws
        // IllegalArgumentException and a null manager throws IllegalStateException, and both
        // checks run before any field is copied.
        if (o.jdoStateManager != this.jdoStateManager){
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null){
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++){
            jdoCopyField(o, fieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize runs before default serialization so the persistent fields are loaded
        // before they are written.
        jdoPreSerialize();

        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
