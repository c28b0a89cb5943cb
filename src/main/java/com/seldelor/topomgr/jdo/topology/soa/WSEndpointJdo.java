/*
 * Maps the WSEndpoint model type onto a JDO-persistent object whose one own field, a reference to
 * a WSPortJdo, sits on top of the fields inherited from ServiceAccessPointJdo. Incoming model
 * objects enter through persistJdo, which computes GUIDs, may merge duplicate masters, and then
 * finds, creates or morphs up the matching stored object. Every change is queued in a
 * JdoUpdateMap, and that map is written to the store in one step at the end. Matching uses the
 * provider and port references as keys, and display names are built from the port, then from
 * provider plus port, then from the bind address. The remaining members carry the
 * PersistenceCapable plumbing through which a JDO state manager reads and writes port_.
 */
package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.soa.WSEndpoint;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Persistent form of a web-service endpoint that adds one managed reference, port_, to
 * ServiceAccessPointJdo. Its static persist and find methods work on model objects, and its
 * instance methods work on one stored row.
 */
public class WSEndpointJdo extends ServiceAccessPointJdo implements PersistenceCapable, WSEndpoint
{
    /**
     * Shared by every static and instance method here, so it must be initialised before the static
     * block near the end, which creates a prototype instance.
     */
    private static Logger log_ = LogFactory.getLogger(WSEndpointJdo.class);

    /**
     * Fully qualified name of the model interface this class persists, not of the JDO class
     * itself.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.soa.WSEndpoint";

    /**
     * Reports the model interface name rather than WSEndpointJdo, so callers keyed on model types
     * see this object as a WSEndpoint.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

	/**
	 * Builds a brand-new row for the version in ctx. A fresh unique GUID is generated when guid is
	 * null, and the primary key combines that GUID with the context version, so one GUID can have
	 * one row per version.
	 */
	public WSEndpointJdo(Guid guid,TopologyActionContext ctx) 
    {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // Relies on the GUID set just above; constructPk reads it back through getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Regular signed-in users are recorded by their user name. A null session or a
            // non-regular user is recorded as "system".
            if(ctx.getSessionContext() != null &&
               ctx.getSessionContext().isRegularUser()==true)
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // A new row starts with last-modified equal to creation, in both user and time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch(Exception ex) {
            // Failures are only printed and logged, so the object can come back with some of these
            // fields still unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }
	
    /**
     * No-argument form used by jdoNewInstance and by the class registration in the static block;
     * it sets no GUID, key or audit fields.
     */
    public WSEndpointJdo()
	{
		super();
        setAttrPrioCache();
	}

	

    /**
     * Goes through jdoGetport_ rather than port_ so a state manager can load the reference lazily.
     * An unset port becomes AttributeNotSetException instead of null.
     */
    public WSPort getPort()
        throws AttributeNotSetException
    {
        if(jdoGetport_(this) == null)
            throw new AttributeNotSetException();
        
        return jdoGetport_(this);
    }

    /**
     * The cast means any WSPort that is not a WSPortJdo fails here with ClassCastException.
     */
    public void setPort(WSPort port)
    {
        jdoSetport_(this, (WSPortJdo)port);
    }
    
    /**
     * Lets callers test the port without catching AttributeNotSetException from getPort.
     */
    public boolean hasPort()
    {
        return (jdoGetport_(this) != null);
    }

    /**
     * Returns every stored endpoint of the context version; excludeSubclass is passed straight to
     * the shared query helper.
     */
    public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WSEndpointJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but limited to rows carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WSEndpointJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }
    
    /**
     * Delegates cleanup for this class and the context version to the shared helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WSEndpointJdo.class, ctx.getVersion(),ctx);
    }

    /**
     * Adds "port" only when it is set, so the key is absent rather than null for endpoints without
     * a port.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        try {
            if(hasPort())
                m.put("port", getPort());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }


    /**
     * Prefers the port's own display name. When no port is set, or its name comes back null or
     * empty, it falls back to the provider:port rule and then to the bind address, and only throws
     * when every rule yields nothing.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false; 
        boolean isDisabled = false;

        // temp hack
        log_.debug("temporary hack");
        isDisabled = false;
        if( isDisabled==false) {
        // Standard Filter: use naming attribute port
            if(hasPort())
            {
                // The port's name is produced by its own generateDisplayName, so the endpoint's
                // name follows the port's naming rules.
                part = part + ((BaseJdo)getPort()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }

            if(attrNotSet==false && part != null && !part.equals(""))
            {
                name = name + part;
            }
            else
            {
                log_.debug("attribute port not set");
                // An empty result from the chain means rule 1 also failed, because rule 0 returns
                // whatever rule 1 gives.
                name = generateDisplayNameWithNamingRule0();
                if(name == null || name.equals("")) 
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } 
        
        // Every successful name passes through purifyString with 192 as its second argument before
        // being returned.
        return purifyString(name,192);
    }

    /**
     * Joins the provider's and the port's display names with a colon, for example provider "srv1"
     * and port "p80" give "srv1:p80". If either part is missing or empty, the partial name is
     * dropped and rule 1's result is returned in its place.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";        
        String part = "";
        boolean attrNotSet = false;
        boolean isDisabled = false, isDisabledAndNotSet;

        isDisabled = false;
        isDisabledAndNotSet = false;
        if(isDisabled && !isDisabledAndNotSet)
        {
            log_.debug("attribute provider is disabled and not set");
        }
        else if(!isDisabled || isDisabledAndNotSet)
        {
        // The provider comes from ServiceAccessPointJdo; only its display name is used here.
        if(hasProvider())
            {
                part = "" + ((BaseJdo)getProvider()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            
            if (!(isDisabled && !isDisabledAndNotSet) && 
                !(isDisabled && isDisabledAndNotSet) && !attrNotSet && part != null && !part.equals(""))
            {
                name = name + part;
            }
            else
            {
                log_.debug("attribute provider not set or null value");
                // Returns at once, so the port is never consulted when the provider is missing.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
                }        
        isDisabled = false;
        isDisabledAndNotSet = false;
        if(isDisabled && !isDisabledAndNotSet)
        {
            log_.debug("attribute port is disabled and not set");
        }
        else if(!isDisabled || isDisabledAndNotSet)
        {
        if(hasPort())
            {
                part = "" + ((BaseJdo)getPort()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            
            if (!(isDisabled && !isDisabledAndNotSet) && 
                !(isDisabled && isDisabledAndNotSet) && !attrNotSet && part != null && !part.equals(""))
            {
                // At this point name already holds the provider part, so the colon is placed
                // between the two names.
                name = name + ":" + part;
            }
            else
            {
                log_.debug("attribute port not set or null value");
                // A missing port also discards the provider part already built; the name comes
                // wholly from rule 1.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
                }        
        
        return name;
    }

    /**
     * Last rule in the chain: uses the bind address's display name alone. An unset or empty bind
     * address yields "", which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";        
        String part = "";
        boolean attrNotSet = false;
        boolean isDisabled = false, isDisabledAndNotSet;

        isDisabled = false;
        isDisabledAndNotSet = false;
        if(isDisabled && !isDisabledAndNotSet)
        {
            log_.debug("attribute bindAddress is disabled and not set");
        }
        else if(!isDisabled || isDisabledAndNotSet)
        {
        if(hasBindAddress())
            {
                part = part + ((BaseJdo)getBindAddress()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            
            if (!(isDisabled && !isDisabledAndNotSet) && 
                !(isDisabled && isDisabledAndNotSet) && !attrNotSet && part != null && !part.equals(""))
            {
                name = name + part;
            }
            else
            {
                log_.debug("attribute bindAddress not set or null value");
                log_.info("unexpected error: cannot generate displayName");
                // Returning the empty string, not throwing, leaves the decision to the first
                // caller in the chain.
                return name; // return empty name
            }
                }
        
        return name;
    }

    /**
     * Entry point for a single object, with a fresh source-token map that the caller never sees.
     */
    public static WSEndpointJdo persistJdo(WSEndpoint obj,TopologyActionContext ctx) throws
        AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", TopologyActionContext)");
        WSEndpointJdo returnValue = null;
        // Collects source token to GUID pairs for every object persisted during this call,
        // including the port reached through updateJdoByObj.
        Map stknToGuidMap =  new HashMap();
        returnValue = persistJdo(obj,stknToGuidMap,ctx);
        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full top-level persist. It computes the GUID list for obj and its dependencies and
     * optionally merges several masters into one. It then queues all changes into one
     * JdoUpdateMap, writes them with updatePersistentStore, and finally rewrites GUID aliases over
     * a JDBC connection.
     */
    public static WSEndpointJdo persistJdo(WSEndpoint obj,Map stknGuidMap,TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Each GuidResult in guidMap pairs an object with its candidate GUIDs; the later
            // lookups read obj's entry from this list.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // Merging only happens when both reconciliation switches are on; otherwise several
            // masters are left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj,guidMap);
                // One master, or none, needs no merge.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    // If there are multiple masters, then merge those masters into one persistent jdo
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Loads each master from the store in list order; an entry can be null,
                        // which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                  
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // What is left in masterJdos are the rows that will be folded into the durable
                    // one.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable master's GUID to index 0 of obj's GUID list, for example
                    // [g2, g1, g3] with g1 durable becomes [g1, g2, g3], so later lookups through
                    // guidMap see the surviving row's GUID first.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                  
                    for(int i=0; i< masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) 
                        {
                            // Merge changes are queued in the same updateMap that the persist step
                            // below fills, so they are written together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if(props.getTopomgrGuidAliasing()) {
                // Runs before the persist step so that step sees the correlated GUIDs.
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed-object set is passed so each object reached from obj is handled once
        // per top-level call.
        WSEndpointJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap, stknGuidMap);
        // The only point where queued work reaches the store; everything before it only fills
        // updateMap.
        updatePersistentStore(updateMap,ctx, stknGuidMap); 
      
        log_.debug("Updating GUIDs");
        // GUID rows are rewritten after the store update, through the Kodo persistence manager's
        // own connection.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even when updateGuids throws; a failure to close is
                // only logged.
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error",ex);}
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO("  + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", Map, TopologyActionContext)");
        return jdo;
    };


    /**
     * Core persist step, which writes only to updateMap. It has three cases: no stored match gives
     * a new row; a match of this class or a subclass is updated in place; a match of a superclass
     * is replaced by a WSEndpointJdo carrying the same GUID and key.
     */
    public static WSEndpointJdo persistJdo(WSEndpoint obj,List guidMap,
                                                 TopologyActionContext ctx,Set processedObjs,
                                                 JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException,GuidExistsException
    {
        // Stays null for new rows, so attribute prioritisation sees no stored data sources for
        // them.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // findJdo checks objects already queued in updateMap before the store, so an endpoint met
        // twice in one call resolves to the same object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new row takes the top GUID of obj's entry, which is also the GUID findJdo searches
            // updateMap for.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.5",
                                new Object[] {obj}));
                throw new MissingKeyException();
            }

	        WSEndpointJdo jdo = new WSEndpointJdo(masterGuid,ctx);          
            try {
               // Objects without a source token are gathered into a Set of GUIDs under the "" key,
               // so the map holds values of two types: Guid for real tokens and Set for that key.
               if(obj.hasSourceToken())
               {
                   stknGuidMap.put(obj.getSourceToken(),masterGuid);
               }
               else
               {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get(""); 
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    }
               } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            
            // Registered as new before its attributes are filled, so nested persists that look
            // this GUID up in updateMap find it instead of creating a duplicate.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            
            try {
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        } else {
            // Registers the stored row as touched even if no attribute changes, so later findJdo
            // calls in this run find it in updateMap.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // The stored per-attribute data-source record is handed to updateJdoByObj so
              // prioritisation can compare it with the incoming source.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            try {
               if(obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
               } else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("") ;
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("" , guidSet);
                    }
               } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            
            // Seeing the object again revives a soft-deleted row.
            if(existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false)));
            }
                        
            // Keeps the smaller priority number: incoming 2 over stored 5 queues 2, while incoming
            // 7 over stored 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored row is this class or a subclass, so it can be updated in place.
            if(WSEndpointJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try  {
                    ((WSEndpointJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                // Stamps the row with the current run id only when it differs, which avoids a
                // no-op write.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(WSEndpointJdo.class)) {
                log_.debug("Need to morph - "+
                              "Object exists with super class "+existingJdo.getClass());
	      
	            WSEndpointJdo jdo = null;

	            try {
                        // The replacement reuses the stored GUID and primary key so it takes the
                        // place of the same row.
                        jdo = new WSEndpointJdo(existingJdo.getGuid(),ctx);
                        jdo.setPk(existingJdo.getPk());
	            } catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        throw new MissingKeyException();
	            }
                    // Copies the inherited state first, then morphJdo queues the swap; only after
                    // that are the new object's own attributes applied from obj.
                    existingJdo.copyJdo(jdo,updateMap);
	            morphJdo(existingJdo,jdo,updateMap);
                    try {
                        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                    } catch(GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                          new Object[] { existingJdo.getGuid().toString(),
                                                         "WSEndpointJdo",
                                                         existingJdo.getClass().getName() }));
                } catch(AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }
        
        WSEndpointJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again instead of returning a local variable, so each branch
            // returns whatever updateMap or the store now holds for obj.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (WSEndpointJdo)bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // Reached when the object found is not a WSEndpointJdo; the GUID conflict is reported
            // as GuidExistsException carrying existingJdo.
            try { 
              BaseJdo tmp = bjdo;
              tmp.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ane) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ane);
            } catch(GuidExistsException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
              throw iex;
            }
        }

        // A null result is logged, after findJdoTest runs its matching checks and logs any
        // mismatch it finds, and null is returned.
        if(objToReturn == null ||
           !(objToReturn instanceof WSEndpointJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.6",
                            new Object[] {"WSEndpointJdo"}));
        }
        return objToReturn;
    }  


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
     */
    public static WSEndpointJdo persistJdo3(WSEndpoint obj,TopologyActionContext ctx, Map stknGuidMap) throws
        AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", TopologyActionContext, Map");
        WSEndpointJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.soa.WSEndpoint"
                            + ", TopologyActionContext, Map");
        return returnValue;     
        
    }

    /**
     * Direct lookup by the model object's own GUID; an object without a GUID, or with an
     * unreadable one, yields null.
     */
    public static BaseJdo getJdoByGuid(WSEndpoint obj,TopologyActionContext ctx)
    {
        try {
            if(obj.hasGuid() && obj.getGuid()!= null)
                return getJdoByGuid(obj.getGuid(),ctx);
            else
                return null;
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }


    /**
     * Finds the stored row by computing obj's GUIDs and loading its master. No master with a top
     * GUID means the object is not stored yet and gives null; neither GUID gives
     * MissingKeyException; any other failure gives null.
     */
    public static BaseJdo getJdo(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();    
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {  
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap,obj);
            if (guid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid,ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }


    /**
     * Lookup used by the persist path. It scans queued objects for the top GUID first, then loads
     * the master GUID from the store, and a missing top GUID is a hard error.
     */
    public static BaseJdo findJdo(WSEndpoint obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        Guid guid = getTopGuid(guidMap,obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // GUID equality is the only test here, so a queued object of another class with
                // this GUID is returned as well.
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+
                                  " for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master GUID means nothing is stored for obj yet.
        if (masterGuid == null)
            return null;
        
        return getJdoByGuidInternal(masterGuid,ctx);
    }


    /**
     * Tries the endpoint-specific key match first, then the superclass's matching.
     * MissingKeyException is raised only if both attempts raised it; one failing alone gives the
     * other's result or null.
     */
    public static BaseJdo findJdo(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if(jdo != null)
                return jdo;
        } catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return ServiceAccessPointJdo.
                findJdo(obj,ctx,updateMap);
        } catch(MissingKeyException mkex) {
            if(missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.soa.WSEndpoint");
            return null;
        }
    }
    
    /**
     * Matches on provider and port keys, first among queued WSEndpointJdo objects and then in the
     * store through getJdo.
     */
    public static BaseJdo findSpecificJdo(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Resolves obj's provider and port to their JDO objects once, so sameJdo can compare
            // references instead of resolving per candidate.
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if((j instanceof WSEndpointJdo) &&
                   ((WSEndpointJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                    return j;
                }
	        }
    
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if(jdo != null) {
                return jdo;
            } 
        } finally {
            // Runs on every exit path, including exceptions, and empties the key map.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
            
        return null;
    }

    /**
     * Diagnostic twin of findJdo that uses sameJdoTest, which logs each key mismatch it sees.
     */
    public static BaseJdo findJdoTest(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        
        if(jdo != null)
            return jdo;

        return ServiceAccessPointJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Filters on the WSEndpoint interface, then casts to WSEndpointJdo.
            if((j instanceof WSEndpoint) &&
               ((WSEndpointJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                return j;
            }
        }
    
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if(jdo != null) {
            return jdo;
        } 
        
        return null;
    }
    
    /**
     * True only when both the provider and port keys are present in objKeys and each equals this
     * row's current value. A missing key always means not the same.
     */
    public boolean sameJdo(WSEndpoint obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap)
    {
        boolean notSame = false;
                    
        if(!notSame) {
            if(objKeys.get("provider") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("provider");
                // findLatestValue is given the stored provider and updateMap, so a change already
                // queued in this run is used for the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"provider",                                                         ServiceAccessPointJdo.jdoGetprovider_(this),                                                         updateMap);
                        
                if(!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }    
           
        if(!notSame) {
            if(objKeys.get("port") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("port");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"port",                                                         jdoGetport_(this),                                                         updateMap);
                        
                if(!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }    
           
        if(!notSame)
            return true;
        return false;
    }
        

    /**
     * Looser than sameJdo: a key that obj does not set is skipped instead of failing the match.
     * Each mismatch is logged with a fresh Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(WSEndpoint obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws
        MissingKeyException
    {
        boolean notSame = false;
        if(!notSame) {
            try { 
                if(obj.hasProvider()) {
                BaseJdo objVal = (BaseJdo)AppServerJdo.                                                findJdo(obj.getProvider(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"provider",                                                         ServiceAccessPointJdo.jdoGetprovider_(this),                                                         updateMap);
                    if(!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",jdoVal,objVal}),new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",
                                              "provider"}),new Exception());
                notSame = true;
            }
        }    
           
        try { 
            // The port is only compared when the provider test passed.
            if(notSame==false && obj.hasPort()) {
                BaseJdo objVal = (BaseJdo)WSPortJdo.                                                findJdo(obj.getPort(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"port",                                                         jdoGetport_(this),                                                         updateMap);
                if(!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",jdoVal,objVal}),new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",
                                              "port"}),new Exception());
            notSame = true;
        }
        
           
        if(!notSame)
            return true;
        return false;
    }

                                   
    /**
     * Resolves obj's provider through AppServerJdo and its port through WSPortJdo against
     * updateMap and the store. A key that cannot be resolved is logged and left out, which makes
     * sameJdo treat the candidate as different.
     */
    public static Map getJdoKeys(WSEndpoint obj,                                  TopologyActionContext ctx,JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if(obj.hasProvider()) {
                keys.put("provider", AppServerJdo.findJdo(obj.getProvider(),ctx,updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",
                                              "provider"}),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
       
        try {
            if(obj.hasPort()) {
                keys.put("port", WSPortJdo.findJdo(obj.getPort(),ctx,updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {"com.seldelor.platform.model.topology.soa.WSEndpoint",
                                              "port"}),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
       
       
        return keys;
    }

    /**
     * Similarity rests only on the bind address: both sides must have one and they must be
     * similar. A null argument or a missing bind address on either side gives false.
     */
    public boolean similarJdo(WSEndpointJdo obj)
    {
        if(obj == null)
            return false;
            
        boolean notSimilar = false;
        

        if(!notSimilar) {
            if(ServiceAccessPointJdo.jdoGetbindAddress_(this) != null && ServiceAccessPointJdo.jdoGetbindAddress_(obj) != null) {
                if(!ServiceAccessPointJdo.jdoGetbindAddress_(this).similarJdo(ServiceAccessPointJdo.jdoGetbindAddress_(obj))) {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
 
        if(!notSimilar)
            return true;
        return false;
    }


    /**
     * Applies obj's own attributes to this row as queued updates, then hands inherited attributes
     * to the superclass. The bidi format is settled first, and the port is persisted before the
     * reference to it is queued.
     */
    public void updateJdoByObj(WSEndpoint obj,List guidMap,
                                     TopologyActionContext ctx,Set processedObjs,
                                     JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {

        // attrsThatWereSet and classNames are shared across the whole updateMap, so entries added
        // here are seen by the superclass call and by nested persists.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.soa.WSEndpoint");
        
      Guid mssGuid = ctx.getMssGuid();
      // Without a prioritisation helper in apc_, the source id keeps this value and the stored
      // source map stays empty.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if(apc_ != null)
      {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }   
           
      // Stops repeat work when the same model object is reached again through references within
      // one top-level persist.
      if(processedObjs.contains(obj)) return;
        try {
            // check and set bidi format         
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
        // A format already stored on this row takes precedence over every source below.
        if(hasBidiFormat()) {
                // object has bidiformat -> get the bidiformat
                bidiFormat = getBidiFormat();
                
            }
            if(obj.hasBidiFlag()) {
                // obj has bidiflag -> figure out the bidi format
                // or do nothing
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 ends the lookup and falls back to obj's own format only when the row has
                // none.
                if(bidiFlag == 2) {
                    endLookup = true;
                    if(bidiFormat == null && obj.hasBidiFormat()) {
                        // use the obj bidi format if present
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if(bidiFlag == 1) {
                    endLookup = true;
                    if(bidiFormat==null) {
                        // use the automatic detect bidi format
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if(bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    // do not perform the bidi transform
                    bidiTransform = false;
                }
            }
            // With no flag, or another value, the request context supplies the format when the row
            // has none.
            if(!endLookup) {
                // use the context bidi format
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                                if(ctxBidiFormat==null) {
                    bidiTransform = false;
                } else if(bidiFormat==null) {
                    // otherwise, use the cmdLine/ctxt provided bidi format
                    bidiFormat = ctxBidiFormat;
                }
            }

            // keep the bidi format only if it is a valid value
            if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // This writes to the incoming model object, not to the row; an invalid or missing
                // format is stored on it as null.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


            try {
                if(obj.hasPort()) {
                   BaseJdo bj = null;
                   try {
                      // Persists the port first through persistOther so the reference below points
                      // at a row queued in this same run.
                      bj = (WSPortJdo)persistOther(obj.getPort(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                   } catch(GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                      throw ex;
                   }
                   
                   boolean shouldWrite = true;
                   if(apc_ != null)
                   {
                    // Prioritisation can refuse the write when stored data for "port" came from a
                    // source the rules rank higher.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                      attrsAndDataSourcesInDb,
                      classNames,
                      "port");  
                   }
                   if(shouldWrite)
                   {
                    // Queues the port reference with Federates as the relation type.
                    updateMap.add(this,new JdoObjectUpdate(this,"port",bj,false,Federates.class,true));
                    String tmp = "port"; tmp =  tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // Records that "port" was written by the incoming source, for example "port"
                    // to 7 when apc_ maps the session's MSS GUID to 7.
                    attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

          log_.debug("Prioritization: updateJdoByObj calling super update.");
           // Runs after the port is handled, within the same try, so a failure there is wrapped
           // the same way.
           super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // MissingKeyException and GuidExistsException keep their type; every other failure
            // becomes MissingKeyException.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies state into copyToJdo, the object that is replacing this one. The superclass fields
     * are copied first, then the port is set on the copy after passing through
     * updateMap.checkForMorphTarget.
     */
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo,updateMap);
        
        // When the target is not a WSEndpointJdo, only the superclass fields are copied.
        if(!(copyToJdo instanceof WSEndpointJdo)) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        WSEndpointJdo jdo = (WSEndpointJdo)copyToJdo;
        
        try  {
            // Uses the state-manager accessors on both sides so the copy's new reference is
            // recorded as a change.
            if(jdoGetport_(this) != null)
                jdoSetport_(jdo,(WSPortJdo)updateMap.checkForMorphTarget(jdoGetport_(this)));
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }
     
    /**
     * Only clears this row's deleted mark; nothing referenced by the row is restored.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep)
    {
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Field-by-field diff against o, adding a nested result under "port" when the references
     * differ. refMap holds pairs already compared, so a pair met again returns a bare result
     * instead of being walked a second time.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
     if(refMap.get(this,o) != null)
        return new ObjectCompareResults(this,o);
        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep, refMap);
        WSEndpointJdo obj;
        
        try {
                  // When o is not a WSEndpointJdo, only the superclass differences are returned.
                  obj = (WSEndpointJdo)o;
        } catch (Exception ex) {
            return results;
        }
        
        // A port present on one side only is recorded as a one-sided result.
        if(jdoGetport_(this) == null && jdoGetport_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.soa.WSEndpointJdo"+" - "+"Diff = "+"port");
            results.addNestedResults("port",new ObjectCompareResults(null,jdoGetport_(obj)));
        } else if(jdoGetport_(this) != null && jdoGetport_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.soa.WSEndpointJdo"+" - "+"Diff = "+"port");
            results.addNestedResults("port",new ObjectCompareResults(jdoGetport_(this),null));
        } else if(jdoGetport_(this) != null || jdoGetport_(obj) != null) {
            ObjectCompareResults r = jdoGetport_(this).compareJdo(jdoGetport_(obj),includeDynamic,includeDeep,refMap);
            if (!r.isEmpty())
                results.addNestedResults("port",r);
        }
        
        
        
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same structure as compareJdo, but recurses through compareJdoForMerge on the superclass and
     * on the port.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
    {
        if(refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
            
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WSEndpointJdo obj;
        
        try {
            obj = (WSEndpointJdo)o;
        } catch (Exception ex) {
            return results;
        }
        
        if(jdoGetport_(this) == null && jdoGetport_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.soa.WSEndpointJdo"+" - "+"Diff = "+"port");
            results.addNestedResults("port",new ObjectCompareResults(null,jdoGetport_(obj)));
        } else if(jdoGetport_(this) != null && jdoGetport_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.soa.WSEndpointJdo"+" - "+"Diff = "+"port");
            results.addNestedResults("port",new ObjectCompareResults(jdoGetport_(this),null));
        } else if(jdoGetport_(this) != null || jdoGetport_(obj) != null) {
            ObjectCompareResults r = jdoGetport_(this).compareJdoForMerge(jdoGetport_(obj),includeDynamic,includeDeep,refMap);
            if (!r.isEmpty())
                results.addNestedResults("port",r);
        }
        
        
        
        return results;
    }

    
    /**
     * Reports whether any row with this GUID has a version other than 0, through a single-result
     * JDOQL query over WSEndpointJdo.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ServiceAccessPointJdo.jdoGetguid_(this));
        return (runQuerySingle(filter,
                               paramDecl, 
                               paramList,
                               WSEndpointJdo.class,
                               ctx.getPersistenceManager(), true) != null);
    }

    

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * static block can use it without a checked exception.
     */
    static Class class$(String className)
    {
        try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }


    /**
     * Number of managed fields owned by the superclasses; the static block sets it, and port_'s
     * absolute field number equals this count.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Names, types and flags of this class's own managed fields, in the order used by the
     * field-number switches below; the static block assigns them again before registration.
     */
    private static String[] jdoFieldNames = new String[] {
        "port_"
    };
    private static Class[] jdoFieldTypes = new Class[] {
        com.seldelor.topomgr.jdo.topology.soa.WSPortJdo.class
    };
    private static byte[] jdoFieldFlags = {
        26
    };
    /**
     * Set in the static block to ServiceAccessPointJdo and passed to the JDO registry as the
     * persistent superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

    
    /**
     * Lets the JDO runtime create managed instances under state manager sm; this form also fills
     * key fields from the object id oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    WSEndpointJdo result = new WSEndpointJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

    
    /**
     * Same as the form above without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
  { 
    WSEndpointJdo result = new WSEndpointJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;        
    return result;
  }


    /**
     * Own fields (one) plus all inherited managed fields; a subclass of this class would take this
     * sum as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1
            + ServiceAccessPointJdo.jdoGetManagedFieldCount();
    }


    /**
     * Takes a new value for one field from the state manager. Field numbers below the inherited
     * count go to the superclass, and the number equal to it maps to port_: with, say, 20
     * inherited fields, field 20 is index 0. Any larger number is rejected.
     */
    public void jdoReplaceField(int fieldNumber)
  { int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (index) {
      case 0: port_ = (WSPortJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
      default: throw new IllegalArgumentException();
    }
  }


    /**
     * Applies jdoReplaceField to each number in turn.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
  { for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }


    /**
     * Hands one field's current value to the state manager, routed by the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber)
  { int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (index) {
      case 0: jdoStateManager.providedObjectField(this, fieldNumber, port_); break;
      default: throw new IllegalArgumentException();
    }
  }


    public void jdoProvideFields(int[] fieldNumbers)
  { for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }


    /**
     * Copies one field from f into this object, using the same numbering; the superclass handles
     * inherited fields.
     */
    protected void jdoCopyField(WSEndpointJdo f, int fieldNumber)
  { int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoCopyField(f, fieldNumber);
      return;
    }
    switch (index) {
      case 0: port_ = f.port_; break;
      default: throw new IllegalArgumentException();
    }
  }


    /**
     * Both objects must be under the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers)
  { WSEndpointJdo f = (WSEndpointJdo) o;
    if (f.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(f, fieldNumbers[i]);
    }
  }


    /**
     * Read path for port_ that every method here uses instead of touching the field. A transient
     * object returns the field as is, and a managed one returns it when loaded or asks the state
     * manager to fetch it.
     */
    public static final WSPortJdo jdoGetport_(WSEndpointJdo obj)
  { if (obj.jdoStateManager == null) {
      return obj.port_;
    }
    int i = 0 + jdoInheritedFieldCount;
    if (obj.jdoStateManager.isLoaded(obj, i)) {
      return obj.port_;
    }
    return (WSPortJdo) obj.jdoStateManager.getObjectField(obj, i, obj.port_);
  }


    /**
     * Write path for port_. Under a state manager the old and new values go to it so the change is
     * tracked; otherwise the field is assigned directly.
     */
    public static final void jdoSetport_(WSEndpointJdo obj, WSPortJdo _value)
  { if (obj.jdoStateManager == null) {
      obj.port_ = _value;
    } else {
      obj.jdoStateManager.setObjectField(obj, 0 + jdoInheritedFieldCount, obj.port_, _value);
    }
  }

  
    /**
     * Hold the Class objects looked up in the static block.
     */
    static Class serviceAccessPointJdoClass;

    static Class wsPortJdoClass;


    static Class wsEndpointJdoClass;

    static {
    // Must come before registration, because the field-number routing above depends on this count.
    WSEndpointJdo.jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (( serviceAccessPointJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")));
    jdoFieldNames = new String[] {"port_"};
    jdoFieldTypes = new Class[] {(( wsPortJdoClass = class$("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo"))
),};
    jdoFieldFlags = new byte[] {26};
        // Registers the field metadata and a prototype instance with JDOImplHelper; the prototype
        // comes from the no-argument constructor.
        JDOImplHelper.registerClass((( wsEndpointJdoClass = class$("com.seldelor.topomgr.jdo.topology.soa.WSEndpointJdo"))
), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WSEndpointJdo());
  }

    /**
     * Fixed value so serialized endpoints stay readable when the class changes.
     */
    private static final long serialVersionUID = 8881049452704134460L;
    /**
     * jdoPreSerialize runs before default serialization so a managed object's fields are loaded
     * and written out.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws
    IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * Managed reference to the endpoint's port; reads and writes should go through jdoGetport_ and
     * jdoSetport_ so a state manager sees them.
     */
    public WSPortJdo port_;
}
