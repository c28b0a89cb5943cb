/*
 * Persists a functional-group model object as a JDO record, reusing an existing record when its
 * GUID or its key attributes (groupName plus the owning application) match, and creating one
 * otherwise. The public persistJdo entry points compute candidate GUIDs through the naming
 * utility, optionally merge duplicate master records and correlate GUID aliases, then hand off to
 * the six-argument persistJdo. That method finds or creates the record and queues every change in
 * a shared JdoUpdateMap, while updateJdoByObj fills attributes and persists the referenced
 * application first. Queued changes are written by updatePersistentStore, and a map from source
 * tokens to GUIDs is filled along the way. The class also builds display names, compares records
 * field by field, and implements the PersistenceCapable contract for its two managed fields, app_
 * and groupName_.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo;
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

public class FunctionalGroupJdo extends com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo implements FunctionalGroup, PersistenceCapable {
    /**
     * Returns the model interface name rather than this JDO class name; updateJdoByObj passes it
     * to BiDi normalization as the class that owns groupName.
     */
    public java.lang.String getClassName() {
        return "com.seldelor.platform.model.topology.app.FunctionalGroup";    
    }
	
	private static Logger log_ = LogFactory.getLogger( FunctionalGroupJdo.class );
                
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.FunctionalGroup";

    // Non-Many Attributes
    public java.lang.String groupName_;

    // Many-One Attributes
    public com.seldelor.topomgr.jdo.topology.app.ApplicationJdo app_;

    /**
     * Builds a new record for the current request. A null guid gets a freshly generated one, the
     * primary key combines the GUID with the context version, and run id and priority come from
     * the request context. Any exception is only logged, so a caller can receive a partly
     * initialised object, for example one without a key if GUID construction fails.
     */
    public FunctionalGroupJdo(Guid guid, TopologyActionContext ctx) {
        try {
	    if ( guid == null ) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
        // The key must be set after the GUID because it is built from getGuid().
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
		setRunId(ctx.getRequestContext().getRunId());	
		setPriority(ctx.getRequestContext().getPriority());
		setDeleted(false);	
		// Set the createdBy property of this Jdo

		if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
			setCreatedBy(ctx.getSessionContext().getUserName());
		      	} else {
			setCreatedBy("system");
	      	}	

		setLastModifiedBy(getCreatedBy());
		setLastModifiedTime(System.currentTimeMillis());
		setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }
    
    /**
     * No-argument form used for the JDO registration instance and by jdoNewInstance. It sets no
     * GUID, key or audit fields, only the attribute-priority cache.
     */
    public FunctionalGroupJdo() {
		setAttrPrioCache();
    }
    
    /**
     * Throws rather than returning null, so callers test hasGroupName first, as getAllAttributes
     * and the display-name rules do.
     */
    public java.lang.String getGroupName() throws AttributeNotSetException{
        if (jdoGetgroupName_(this) == null) throw new AttributeNotSetException();
        return(jdoGetgroupName_(this));
    }
    public void setGroupName(java.lang.String groupName) {
        jdoSetgroupName_(this,groupName);
        }
    public boolean hasGroupName(){
        return (jdoGetgroupName_(this) != null);
    }
    
    public com.seldelor.platform.model.topology.app.Application getApp() throws AttributeNotSetException{
        if (jdoGetapp_(this) == null) throw new AttributeNotSetException();
        return(jdoGetapp_(this));
    }
    /**
     * The cast means any Application passed here must be an ApplicationJdo; another implementation
     * raises ClassCastException.
     */
    public void setApp(com.seldelor.platform.model.topology.app.Application app) {
        jdoSetapp_(this,(com.seldelor.topomgr.jdo.topology.app.ApplicationJdo)app);
        }
    public boolean hasApp(){
        return (jdoGetapp_(this) != null);
    }
    
    /**
     * Delegates to the inherited query helper, restricted to this class and the context version;
     * excludeSubclass is passed straight through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(FunctionalGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(FunctionalGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Runs the inherited cleanup for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(FunctionalGroupJdo.class, ctx.getVersion(), ctx);
    }
        
    /**
     * Adds groupName and app to the inherited attribute map only when they are set; the app value
     * is the ApplicationJdo itself, not its display name. The catches do not fire in normal use
     * because each getter is guarded by its has check.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        try {
            if(this.hasGroupName())
                m.put("groupName", this.getGroupName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(this.hasApp())
                m.put("app", this.getApp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
	
    /**
     * Uses groupName alone when it is set and non-empty. Otherwise it falls back to the rule chain
     * starting at generateDisplayNameWithNamingRule0, and it throws if that chain yields null or
     * an empty string. The result goes through purifyString with the same 192 argument that is
     * applied to groupName wherever it is keyed or stored.
     */
    public String generateDisplayName() throws AttributeNotSetException {
	    
	log_.debug("generateDisplayName() start");
	    
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
	log_.debug("temporary hack");    
        boolean disabled = false;
        disabled = false;
	
        if(hasGroupName())
        {
            // Concatenating with an empty string turns the value into its string form, so str is
            // never null here.
            str = "" + this.getGroupName();
        }
        else
        {attrNotSet = true;}
        if( !attrNotSet && str!=null && !str.equals("") ) {
            name += str;
        }
        else
        {
	    log_.debug("attribute groupName not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals(""))
            {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");	    
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name,192);
    }
    /**
     * Builds "<application display name>:<groupName>"; for example, an application displayed as
     * Billing and a group named web give "Billing:web". As soon as either part is missing or
     * empty, it returns whatever generateDisplayNameWithNamingRule1 produces and discards what it
     * had built so far. Here disabled and disabledExist both stay false, so the first branch of
     * each test is never taken.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	    
	log_.debug("generateDisplayNameWithNamingRule0() start");
	    
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
	
        if(hasApp())
        {
            // The application's own display-name rules apply recursively, so its part of the name
            // can itself be composite.
            str = "" + ((BaseJdo) this.getApp()).generateDisplayName();
        }
        else
        {attrNotSet = true;}
        if(disabled && !disabledExist)
        {
	   log_.debug("attribute app is disabled and not set");	    
        }
        else if((disabled && disabledExist) ||
                attrNotSet || str==null || str.equals(""))
        {
	   log_.debug("attribute app not set or null value");           
	   name = generateDisplayNameWithNamingRule1();
	   log_.debug("name0=" + name);
	   return name;      
        }
        else
        {
            name += str;
        }

        disabled = false;
	
        if(hasGroupName())
        {
            str = "" + this.getGroupName();
        }
        else
        {attrNotSet = true;}
        if(disabled && !disabledExist)
        {
	   log_.debug("attribute groupName is disabled and not set");           
        }
        else if((disabled && disabledExist) ||
                attrNotSet || str==null || str.equals(""))
        {
	   log_.debug("attribute groupName not set or null value");
	   name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
	   return name;	   
        }
        else
        {
            name += ":" + str;
        }

        return name;
    }
    /**
     * Falls back to the inherited name attribute. The result is that name, or an empty string when
     * the name is missing, which makes generateDisplayName throw. The active block below sets
     * disabled to true, so whichever way hasActive goes it only logs, and name is not extended.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	    
	log_.debug("generateDisplayNameWithNamingRule1() start");
	    
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
	
        if(hasName())
        {
            str = "" + this.getName();
        }
        else
        {attrNotSet = true;}
        if(disabled && !disabledExist)
        {
	   log_.debug("attribute name is disabled and not set");           
        }
        else if((disabled && disabledExist) ||
                attrNotSet || str==null || str.equals(""))
        {
           log_.debug("attribute name not set or null value");	    
           log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += str;
        }

        disabled = true;
	
        if(hasActive())
        {
            disabledExist = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute active is disabled and not set");
        }
        else if((disabled && disabledExist) ||
                attrNotSet || str==null || str.equals(""))
        {
	   log_.debug("attribute active not set or null value");	    
           log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + str;
        }

        return name;
    }
    
    /**
     * Entry point for persisting one object on its own. It supplies a fresh, empty source-token
     * map, so callers that need the token-to-GUID pairs afterwards should use the Map overload or
     * persistJdo3.
     */
    public static com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo persistJdo(
        com.seldelor.platform.model.topology.app.FunctionalGroup obj,
				TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.FunctionalGroup, TopologyActionContext)");
	com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo returnValue = null;

        // Construct the standard Map for storing token guid information.
        Map stknGuidMap = new HashMap();

        returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.FunctionalGroup, TopologyActionContext)");
	return returnValue;
    }

    /**
     * Runs the full persist cycle for one top-level object: compute candidate GUIDs, optionally
     * merge duplicate masters and correlate aliases, find or create the record and queue its
     * changes, write every queued change, then update GUID aliases. Merges are queued in the same
     * updateMap that the later lookup and the final write use, and updatePersistentStore runs
     * before updateGuids.
     */
    public static FunctionalGroupJdo persistJdo(
        com.seldelor.platform.model.topology.app.FunctionalGroup obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.FunctionalGroup, Map, TopologyActionContext)");
			 
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
	{
            // The resulting list is later searched for this object's GuidResult by getGuidResult,
            // getTopGuid and getMasterGuid.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Merging happens only when both reconciliation switches are on and the computed GUIDs
            // point at more than one existing master record.
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {
                List masterGuids = getGuidMasters( obj, guidMap );
                if ( masterGuids != null && masterGuids.size() > 1 )
                {
                    // Define an ArrayList to store the merge-related JDOs.
                    ArrayList masterJdos = new ArrayList();

                    // Loads each master record. An entry can come back null, which is why the
                    // merge loop below skips nulls.
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);

                        masterJdos.add( i, (BaseJdo)getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }

                    // Determine which master Jdo is to live.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    // Example: masters A, B and C with B chosen as durable leave A and C in
                    // masterJdos. This object's GUID list is reordered to start with B, and then A
                    // and C are each merged into B through updateMap. If no durable record is
                    // chosen, nothing is reordered or merged.
                    if (durableJdo != null) {
                    masterJdos.remove( durableJdo );

                    // The surviving GUID needs to be the one in the 0th position in the list.
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );

		    for ( int i = 0; i < masterJdos.size(); i++ )
		    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }	

	    // determine if aliasing is configured.

	    if ( props.getTopomgrGuidAliasing() )
	    {
                // With GUID aliasing on, the computed GUIDs are correlated for the context version
                // before any lookup, and updateGuids later writes the alias changes over a JDBC
                // connection.
                correlateGuids( guidMap, ctx.getVersion() );
	    }	
        }

        catch ( Throwable ex )
	{
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new HashSet of processed objects starts with this top-level call and is shared through
        // the whole recursive persist of referenced objects. The queued updates are then written
        // in one pass by updatePersistentStore.
        FunctionalGroupJdo functionalGroupJdo = FunctionalGroupJdo.persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

	// Update all JDOs in updateMap
        updatePersistentStore( updateMap, ctx, stknGuidMap );

	// Update GUIDs

        log_.debug("Updating GUIDs");

	if ( props.getTopomgrGuidAliasing() )
	{
	    // The JDBC connection comes from the Kodo persistence manager and is closed in finally
	    // whether or not updateGuids fails; a failure to close is only logged.
	    Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();		
	    try
	    {		
                updateGuids(guidMap, conn);
	    }
	    finally
	    {
            	try
            	{
	            	conn.close();
            	}
            	catch(Exception ex)
            	{
	            	log_.error("Unexpected error", ex );
            	}
	    }
	}

        log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.FunctionalGroup, Map, TopologyActionContext)");
        return functionalGroupJdo;
    }

    /**
     * Finds or creates the record for obj within an ongoing persist and queues all its changes in
     * updateMap; nothing is written to the store here. Lookup checks records already queued in
     * updateMap before the store, so an object met twice in one request maps to one record. It
     * returns the record found again after updating, or null when none is found.
     */
    public static FunctionalGroupJdo persistJdo(
        com.seldelor.platform.model.topology.app.FunctionalGroup obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
	JdoUpdateMap updateMap,
	Map stknGuidMap )
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record. For an existing record it receives the stored attribute
        // priorities, so updateJdoByObj can compare data sources.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // search entire JdoUpdateMap, as some needed JDOs may not have gone to backing store yet
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // For a new record, the GUID is the top GUID from the computed list. Without one the
        // object has no usable key, and MissingKeyException is thrown.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }
            FunctionalGroupJdo jdo = new FunctionalGroupJdo(masterGuid,ctx);

// Add sourceToken GUID key/value pair to a Map for use in setting tokenGuids after persist.
			try {
                // stknGuidMap maps each source token to the GUID it resolved to, while objects
                // without a token are collected in a Set under the empty-string key. For example,
                // two untokened objects with GUIDs G1 and G2 leave "" mapped to {G1, G2}.
                if (obj.hasSourceToken())
                {
	                stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                       if (stknGuidMap.containsKey("")) 
                        {
                         Set s = (Set)stknGuidMap.get("");
                         s.add(masterGuid);
                         stknGuidMap.remove("");
                         stknGuidMap.put("",s);
                        }
                        else
                        {
                         Set s = new HashSet();
                         s.add(masterGuid);
                         stknGuidMap.put("",s);
                        }
	        }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new-record marker is queued before updateJdoByObj, so any lookup made during
            // that call finds this record in updateMap instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		
            try {
               jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            } catch (GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry registers the existing record in updateMap, so later lookups in this
            // request find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
		}
            }

			
// Add sourceToken GUID key/value pair to a Map for use in setting tokenGuids after persist.	
			
		     try {
                // Same token bookkeeping as for a new record, using the existing record's GUID.
                if (obj.hasSourceToken())
                {
                	stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                       if (stknGuidMap.containsKey("")) 
                        {
                         Set s = (Set)stknGuidMap.get("");
                         s.add(existingJdo.getGuid());
                         stknGuidMap.remove("");
                         stknGuidMap.put("",s);
                        }
                        else
                        {
                         Set s = new HashSet();
                         s.add(existingJdo.getGuid());
                         stknGuidMap.put("",s);
                        }
	       	}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

	    // if deleted, then undelete.

            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            // Priority only ever moves to a smaller number. A request priority of 2 against a
            // stored 5 queues 2, while a request priority of 7 against a stored 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }
            // Handles three cases by class. A record of this class or a subclass is updated in
            // place. A superclass instance is replaced by a new FunctionalGroupJdo with the same
            // GUID and key. A record of an unrelated class is only logged, and obj's values are
            // not queued.
            if (FunctionalGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((FunctionalGroupJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Run id is queued only when it differs from the request's, after the attribute
                // updates.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(FunctionalGroupJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                FunctionalGroupJdo jdo;
                try {
                    // The replacement takes the old record's primary key. copyJdo moves the field
                    // values across, and morphJdo, given updateMap, is called before the new
                    // record is filled from obj.
                    jdo = new FunctionalGroupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                	
		existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo, jdo, updateMap);
                try {
                	jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
		
            } else {
                try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "FunctionalGroupJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        // search entire JdoUpdateMap
        FunctionalGroupJdo objToReturn=null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again, because after a replacement the record to return is the
            // new one and not existingJdo. A found record of another class raises
            // ClassCastException, which is then normally reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (FunctionalGroupJdo) bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Exception) iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Exception) iex);
                throw iex;
            } 
        }
        // On failure, findJdoTest repeats the lookup with sameJdoTest, which logs every attribute
        // that did not match, before the error is logged and null is returned.
        if (objToReturn==null || !(objToReturn instanceof FunctionalGroupJdo)) {
        	findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"FunctionalGroupJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
     * map receives the token-to-GUID pairs.
     */
    public static FunctionalGroupJdo persistJdo3(
        com.seldelor.platform.model.topology.app.FunctionalGroup obj,
        TopologyActionContext ctx, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.FunctionalGroup, TopologyActionContext, Map");
    	com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.FunctionalGroup, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Pure GUID lookup that returns null when obj carries no GUID, without computing GUIDs from
     * naming rules.
     */
    public static BaseJdo getJdoByGuid(FunctionalGroup obj, 
        TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid()==null) return null;
		    return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    // Use GUID matching only.
	
	// This can return a heterogeneous collection of BaseJdos, so the method signature needs to also
	// be BaseJdo.
	
    public static BaseJdo getJdo (FunctionalGroup obj, TopologyActionContext ctx,
       JdoUpdateMap updateMap) 
       throws MissingKeyException {
        // Computes GUIDs from obj's naming attributes and loads the record for the master GUID. A
        // null master GUID returns null when a top GUID exists, but throws MissingKeyException
        // when there is none. Any failure in computing or loading also returns null, so null means
        // either not found or not loadable.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid==null) {
		    Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid==null) {
                throw new MissingKeyException();
            }
			
			// Return null if getMasterGuid() returns null.
			
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
    }
	
	// Returns either the BaseJdo or a null.
    public static BaseJdo findJdo(FunctionalGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // First check the Jdo update cache to see if there is a Jdo for this object with the same GUID
	 	// this relies on the fact that any GUIDs held only locally have been resolved to global GUIDs at
	 	// this point in time.
		
        Guid guid = getTopGuid(guidMap, obj);
        // With no top GUID, obj cannot be keyed at all. Otherwise queued records are matched on
        // exactly this GUID, and the store is read by master GUID only when none matches; a null
        // master GUID gives null.
        if ( guid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
           BaseJdo j = (BaseJdo) iter.next();
           try {					
             // A queued record without a GUID is logged and skipped rather than ending the search.
             if (j.getGuid().equals(guid)) {
                log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                return j;
             }
           } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
	
    /**
     * Tries key-attribute matching first, then the inherited lookup. MissingKeyException escapes
     * only when both lookups threw it; if only one did, the other's result is used. For example,
     * when the specific lookup throws and the inherited one returns null, the result is null.
     */
    public static BaseJdo findJdo(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.FunctionalGroup");
            } else {
				return null;
			}
        }
    }
    
	// findSpecificJdo() can also return a null.
    public static BaseJdo findSpecificJdo(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Keys are computed once for obj and compared against each queued FunctionalGroupJdo; if
        // none matches, the GUID route through getJdo is tried. The finally block clears the key
        // map on every exit, including exceptions.
        Map objKeys = null;
        try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
           BaseJdo j = (BaseJdo) iter.next();
           if (j instanceof FunctionalGroupJdo) {
            if(((FunctionalGroupJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
				return j;
			}
           }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;	
        } finally {
        	if (objKeys != null) {
        		objKeys.clear();
        		objKeys=null;
        	}
        }
    }
     
    /**
     * Diagnostic twin of findJdo that follows the same order, but matching uses sameJdoTest, which
     * logs every mismatch. A MissingKeyException from the specific lookup is not caught here.
     */
    public static BaseJdo findJdoTest(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo; 
        return HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
	
    }

    /**
     * Compares obj with each queued record through sameJdoTest, then falls back to the GUID route
     * in getJdo.
     */
    public static BaseJdo findSpecificJdoTest(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext()) {
           BaseJdo j = (BaseJdo) iter.next();
           if (j instanceof FunctionalGroup) {
            if(((FunctionalGroupJdo) j).sameJdoTest(obj, ctx, updateMap)) return j;
           }
        }
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo; 
        return null;
    
    }

    /**
     * Matches only when both keys exist and agree. groupName must be in objKeys and equal the
     * record's latest value, and app must be present and refer to the same record. A missing key
     * counts as a mismatch, so an object with a group name but no resolvable application never
     * matches by keys. findLatestValue compares changes already queued in updateMap, not only
     * stored values.
     */
    public boolean sameJdo(FunctionalGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if ((objKeys.get("groupName")!=null)) {
                String objVal=(String) objKeys.get("groupName");
				// Need to check the jdo attribute value against that in the updateMap.
			    String jdoVal = (String) findLatestValue(this, "groupName", this.jdoGetgroupName_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if ((objKeys.get("app")!=null)) {
                BaseJdo objVal=(BaseJdo) objKeys.get("app");
			    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "app", this.jdoGetapp_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        return (!notSame);
    }

    /**
     * Looser than sameJdo. An attribute that obj does not set is skipped instead of failing the
     * match, each mismatch is logged with both values and a stack trace, and an unreadable
     * attribute counts as a mismatch.
     */
    public boolean sameJdoTest(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasGroupName()) {
                  String objVal=purifyString(obj.getGroupName(),192);
				// Need to check the jdo attribute value against that in the updateMap.
			    String jdoVal = (String) findLatestValue(this, "groupName", this.jdoGetgroupName_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup",jdoVal,objVal}),new Exception());
                }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup","groupName"}),new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasApp()) {
			    // obj's application is first resolved to its record, so jdoCompare compares one
			    // record with another.
			    BaseJdo objVal = ApplicationJdo.findJdo(
					obj.getApp(),
					ctx, updateMap);
					
				// Need to check the jdo attribute value against that in the updateMap.
			    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "app", this.jdoGetapp_(this), updateMap);
					
                if(!(jdoCompare(objVal,jdoVal)))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup",jdoVal,objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup","app"}),new Exception());
            notSame = true;
        }
        return (!notSame);
    }

    /**
     * The groupName key gets the same purifyString(…,192) treatment used when storing it, so
     * stored and incoming values can compare equal. The app key is the record found for obj's
     * application, not the model object. A failed lookup, whether from an unset attribute or a
     * MissingKeyException, leaves that key out, which makes sameJdo fail.
     */
    public static Map getJdoKeys(FunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
          if (obj.hasGroupName()) keys.put("groupName",purifyString(obj.getGroupName(),192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup","groupName"}),new Exception());
        }
        try {
          if (obj.hasApp()) keys.put("app",ApplicationJdo.findJdo(
                obj.getApp(),
                ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup","app"}),new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Similarity rests on groupName only: both values must be non-null and equal, and the
     * application is not compared. A null argument gives false.
     */
    public boolean similarJdo(FunctionalGroupJdo obj) {
        if (obj==null) return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            if(jdoGetgroupName_(this)==null || jdoGetgroupName_(obj) ==null)
                    notSimilar = true;
            else if(!jdoGetgroupName_(this).equals(jdoGetgroupName_(obj)))
                    notSimilar = true;
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queues obj's attribute values against this record in updateMap, then lets the superclass
     * handle inherited attributes. For each attribute it decides through apc_, when present,
     * whether the incoming data source may overwrite the value. Each written attribute is recorded
     * in attrsThatWereSet. The referenced application is persisted first, so the stored reference
     * is its record. MissingKeyException and GuidExistsException pass through, and any other
     * exception becomes MissingKeyException.
     */
    public void updateJdoByObj(FunctionalGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                ArrayList classNames = updateMap.getClassNames();
                // The class name is appended before the processedObjs check, so it is added even
                // when the method returns early; apc_ receives this list in each prioritization
                // check.
                classNames.add("com.seldelor.platform.model.topology.app.FunctionalGroup");
				Guid mssGuid = ctx.getMssGuid();
				// Without apc_, the source id keeps this initial value, the stored-priority map
				// stays empty, and every set attribute is written.
				int incomingDataSourceId = -99999;
				HashMap attrsAndDataSourcesInDb = new HashMap();
                if (apc_!=null){
					incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
					attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                                }
		
		// An object already in processedObjs is not processed again.
		if (processedObjs.contains(obj)) return;
			
        try {
        // BiDi format lookup order: this jdo's format, then the object's flag/format,
        // then the request context's format
        boolean endLookup = false;
        // whether or not to transform to logical string
        boolean bidiTransform = true;
        String bidiFormat = null;
		// The format comes first from this record, and obj's flag can end the search. Flag 2 takes
		// obj's own format if the record had none, flag 1 auto-detects one if the record had none,
		// and flags 3 and 4 switch the transformation off. Any other flag, or no flag, falls
		// through to the request context.
		if (this.hasBidiFormat())
		{
			bidiFormat = this.getBidiFormat();
		}
		if (obj.hasBidiFlag())
		{
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2)
			{
				endLookup = true;
				if (bidiFormat == null && obj.hasBidiFormat())
				{
					bidiFormat = obj.getBidiFormat();
				}
			}
			else if (bidiFlag == 1)
			{
				endLookup = true;
				// check for jdo attribute lookup, else auto detect
				if (bidiFormat == null)
				{
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			// dont perform BiDi transformation
			else if ((bidiFlag == 3) ||
				 (bidiFlag == 4))
			{
				endLookup = true;
				bidiTransform = false;
			}
		}

		if (!endLookup)
		{
			// fall back to the request context's format;
			// do not perform BiDi if the context has none
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // Example: with no flag, a record without a format and a context format F, F is used.
            // A context without a format turns the transformation off even when the record has a
            // format.
            if (ctxBidiFormat == null)
            {
                bidiTransform = false;
            }
            else if (bidiFormat == null)
            {
			    bidiFormat = ctxBidiFormat;
            }
        }
		// The chosen format is stored on obj itself, which the superclass update then receives; a
		// missing or unverifiable format is cleared to null.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		{
	        obj.setBidiFormat(bidiFormat);
		}
		else
		{
			obj.setBidiFormat(null);
		}
		
		try {

			if (obj.hasApp()) {
				BaseJdo bj = null;
                try {
	                	// persistOther runs the application through its own persist path with the
	                	// same guidMap, processedObjs and updateMap. It returns the application's
	                	// record, which becomes the stored reference.
	                	bj = (ApplicationJdo) persistOther( obj.getApp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                } catch ( GuidExistsException ex ){
				        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                        }
				
					boolean shouldWrite=true;
                                        if(this.apc_!=null){
						shouldWrite=this.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"app");
					}
					if(shouldWrite){	
						// The reference is queued as an object update that carries Contains as the
						// relation class, and only when prioritization allows it.
						updateMap.add(this, new JdoObjectUpdate(this, "app", bj, false, Contains.class, true));
                                                // attrsThatWereSet keys are lowercased, so "app"
                                                // stays "app" and "groupName" becomes "groupname";
                                                // the value is the incoming source id.
                                                String tmp="app";
                                                tmp=tmp.toLowerCase();
                                                Integer tmpInt= new Integer(incomingDataSourceId);
                                                attrsThatWereSet.put(tmp,tmpInt);
					}	
			}
                }
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (obj.hasGroupName()) {
				// groupName is purified first and then, when enabled, BiDi-normalized with the
				// resolved format, so the queued value is the normalized one.
				String  strVal = purifyString(obj.getGroupName(),192);

				// Attempt to transform BiDi data to logical format.
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of groupName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "groupName", this.getClassName(), bidiFormat);
				}

				boolean shouldWrite=true;
				if(this.apc_!=null){
					shouldWrite=this.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"groupName");	
				}
				if(shouldWrite){
					
					updateMap.add(this, new JdoPrimitiveUpdate(this, "groupName", strVal));
					String tmp="groupName";
                    tmp=tmp.toLowerCase();
	                Integer tmpInt= new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}	
				
				
			}
                }
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		log_.debug("Prioritization: updateJdoByObj calling super update.");
                // Inherited attributes are handled after this class's own, with the same maps,
                // processedObjs and attrPriosFromDb.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);	

		return;
	} catch (Exception ex) {

		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
		if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
		if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }

    /**
     * Copies field values onto a replacement record. The superclass copies its fields first, then
     * app and groupName are written into the target through the static setters. The app reference
     * is passed through checkForMorphTarget, so if the application record is itself being
     * replaced, the copy points at its replacement. A target of another class gets only the
     * inherited fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof FunctionalGroupJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        FunctionalGroupJdo jdo = (FunctionalGroupJdo) copyToJdo;
        try {
            	if (this.jdoGetapp_(this)!=null)
                 this.jdoSetapp_( jdo, (ApplicationJdo) updateMap.checkForMorphTarget((BaseJdo) this.jdoGetapp_(this)));
            if (this.jdoGetgroupName_(this)!=null)
                 this.jdoSetgroupName_( jdo, this.jdoGetgroupName_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);;
        }
    }

    /**
     * Only the inherited reference handling runs; this class's app_ is not touched here.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);


    }

    /**
     * Only the inherited deletion of references runs; app_ and groupName_ are left as they are.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Restoring just clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
	undelete();
    }

    /**
     * Starts a fresh pair map for each top-level comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares inherited fields through the superclass, then groupName and app, and adds only
     * differences as nested results. A pair already in refMap returns a result with nothing
     * nested, which stops recursion through app references that lead back to a pair under
     * comparison. If o is not a FunctionalGroupJdo, only the inherited results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o)!=null) return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        FunctionalGroupJdo obj;
        try {
            obj = (FunctionalGroupJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // For groupName, one null side gives a result with null on that side, two unequal non-null
        // values give both values, and two nulls add nothing.
        if (jdoGetgroupName_(this)!=null || jdoGetgroupName_(obj) != null) {
        if (jdoGetgroupName_(this)==null) {
            results.addNestedResults("groupName", new PrimitiveCompareResults(null,jdoGetgroupName_(obj)));
        } else if (jdoGetgroupName_(obj)==null) {
            results.addNestedResults("groupName", new PrimitiveCompareResults(jdoGetgroupName_(this),null));
        } else if (!jdoGetgroupName_(this).equals(jdoGetgroupName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = groupName");
            results.addNestedResults("groupName", new PrimitiveCompareResults(jdoGetgroupName_(this),jdoGetgroupName_(obj)));
        }
        }
        if (jdoGetapp_(this)==null && jdoGetapp_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
	    results.addNestedResults("app", new ObjectCompareResults(null,jdoGetapp_(obj)));
	} else if (jdoGetapp_(this) != null && jdoGetapp_(obj)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
	    results.addNestedResults("app", new ObjectCompareResults(jdoGetapp_(this),null));
	} else if (jdoGetapp_(this)!=null || jdoGetapp_(obj) != null){	
	    ObjectCompareResults r = jdoGetapp_(this).compareJdo(jdoGetapp_(obj), includeDynamic, includeDeep, refMap);
	    if (!r.isEmpty()) results.addNestedResults("app", r);
	}
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same field checks as compareJdo, but recursion into app uses compareJdoForMerge, so the
     * whole comparison follows the merge variant.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o)!=null) return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        FunctionalGroupJdo obj;
        try {
            obj = (FunctionalGroupJdo) o;
        } catch (Exception ex) {
            return results;
        }
        if (jdoGetgroupName_(this)!=null || jdoGetgroupName_(obj) != null) {
        if (jdoGetgroupName_(this)==null) {
            results.addNestedResults("groupName", new PrimitiveCompareResults(null,jdoGetgroupName_(obj)));
        } else if (jdoGetgroupName_(obj)==null) {
            results.addNestedResults("groupName", new PrimitiveCompareResults(jdoGetgroupName_(this),null));
        } else if (!jdoGetgroupName_(this).equals(jdoGetgroupName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = groupName");
            results.addNestedResults("groupName", new PrimitiveCompareResults(jdoGetgroupName_(this),jdoGetgroupName_(obj)));
        }
        }
        if (jdoGetapp_(this)==null && jdoGetapp_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
            results.addNestedResults("app", new ObjectCompareResults(null,jdoGetapp_(obj)));
        } else if (jdoGetapp_(this) != null && jdoGetapp_(obj)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
            results.addNestedResults("app", new ObjectCompareResults(jdoGetapp_(this),null));
        } else if (jdoGetapp_(this)!=null || jdoGetapp_(obj) != null){
            ObjectCompareResults r = jdoGetapp_(this).compareJdoForMerge(jdoGetapp_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("app", r);
        }
        return results;
    }
 
    /**
     * True when a FunctionalGroupJdo with this record's GUID exists at a version other than 0,
     * found by a single-result query on guid_ and version_.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, FunctionalGroupJdo.class, ctx.getPersistenceManager(), true) != null;
    }



// ----- PersistenceCapable Methods
private static int jdoInheritedFieldCount;

/**
 * Managed-field metadata indexed relative to jdoInheritedFieldCount, which holds the absolute
 * number of this class's first field. Index 0 is app_ and index 1 is groupName_, the same order
 * the switch cases below use. Changing one list means changing all of them and
 * jdoGetManagedFieldCount.
 */
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;

/**
 * Cached Class objects, each filled by class$ the first time the static initialiser finds it null.
 */
static Class class$Lcom$collation$topomgr$jdo$topology$process$HomogeneousCollectionJdo;
static Class class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo;
static Class class$Ljava$lang$String;
static Class class$Lcom$collation$topomgr$jdo$topology$app$FunctionalGroupJdo;

static {
	// The superclass count is read first because every absolute field number in this class is that
	// count plus the local index.
	jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$process$HomogeneousCollectionJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$process$HomogeneousCollectionJdo : (class$Lcom$collation$topomgr$jdo$topology$process$HomogeneousCollectionJdo = class$("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo"));
	jdoFieldNames = new String[] {
		/* com.seldelor.topomgr.jdo.topology.app.ApplicationJdo */ "app_",
		/* java.lang.String */ "groupName_",
	};
	jdoFieldTypes = new Class[] {
		/* com.seldelor.topomgr.jdo.topology.app.ApplicationJdo */ (class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo : (class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo")),
		/* java.lang.String */ (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
	};
	jdoFieldFlags = new byte[] {
		26,
		21,
	};
	// Registers this class's field metadata with JDOImplHelper, together with a no-argument
	// instance from which the helper can create new ones.
	JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$FunctionalGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$FunctionalGroupJdo : (class$Lcom$collation$topomgr$jdo$topology$app$FunctionalGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo")),
                                  jdoFieldNames, jdoFieldTypes,
                                  jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                  new FunctionalGroupJdo());
}

/**
 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so it can be
 * thrown from the static initialiser.
 */
static Class class$(String s) {
	try {
		return Class.forName(s);
	} catch (ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}

//--------------------------------------------------------------------------
//
//   Standard JDO methods 
//
//--------------------------------------------------------------------------

public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	// Creates an instance bound to sm without running the GUID-assigning constructor, then takes
	// the key fields from oid.
	FunctionalGroupJdo result = new FunctionalGroupJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
	FunctionalGroupJdo result = new FunctionalGroupJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
}

/**
 * Two managed fields here plus the superclass's, so any subclass numbers its fields after both.
 */
protected static int jdoGetManagedFieldCount() {
	return 2 + com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.jdoGetManagedFieldCount();
}

/**
 * Field numbers are absolute across the hierarchy: the inherited count is subtracted, and negative
 * results go to the superclass. For example, with 10 inherited fields, number 10 is app_, 11 is
 * groupName_, and 12 is rejected with IllegalArgumentException.
 */
public void jdoReplaceField(int fieldNumber) {
	int origNumber = fieldNumber - jdoInheritedFieldCount;
	if (origNumber < 0) {
		super.jdoReplaceField(fieldNumber);
		return;
	}
	switch (origNumber) {
		case 0: app_ = (ApplicationJdo)jdoStateManager.replacingObjectField(this, fieldNumber); return;
		case 1: groupName_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
		default: throw new IllegalArgumentException();
	}
}

public void jdoReplaceFields(int[] fieldNumbers) {
	for (int i = 0; i < fieldNumbers.length; i++) {
		jdoReplaceField(fieldNumbers[i]);
	}
}

/**
 * Mirror of jdoReplaceField that hands the current field value to the state manager instead of
 * taking a new one.
 */
public void jdoProvideField(int fieldNumber) {
	int origNumber = fieldNumber - jdoInheritedFieldCount;
	if (origNumber < 0) {
		super.jdoProvideField(fieldNumber);
		return;
	}
	switch (origNumber) {
		case 0: jdoStateManager.providedObjectField(this, fieldNumber, app_); return;
		case 1: jdoStateManager.providedStringField(this, fieldNumber, groupName_); return;
		default: throw new IllegalArgumentException();
	}
}

public void jdoProvideFields(int[] fieldNumbers) {
	for (int i = 0; i < fieldNumbers.length; i++) {
		jdoProvideField(fieldNumbers[i]);
	}
}

/**
 * Copies one field from obj, using the same absolute numbering.
 */
protected void jdoCopyField(FunctionalGroupJdo obj, int index) {
	int origIndex = index - jdoInheritedFieldCount;
	if (origIndex < 0) {
		super.jdoCopyField(obj, index);
		return;
	}
	switch (origIndex) {
		case 0: app_ = obj.app_; return;
		case 1: groupName_ = obj.groupName_; return;
		default: throw new IllegalArgumentException();
	}
}

/**
 * Both instances must share the same state manager, and it must be non-null, before any field is
 * copied.
 */
public void jdoCopyFields(Object obj, int[] fieldNumbers) {
	FunctionalGroupJdo other = (FunctionalGroupJdo)obj;
	if (other.jdoStateManager != jdoStateManager) {
		throw new IllegalArgumentException();
	}
	if (jdoStateManager == null) {
		throw new IllegalStateException();
	}
	for (int i = 0; i < fieldNumbers.length; i++) {
		jdoCopyField(other, fieldNumbers[i]);
	}
}

// ----- Field getters and setters

public static final ApplicationJdo jdoGetapp_(FunctionalGroupJdo objPC)
{
	// Reads the field directly when no state manager is attached or the field is already loaded;
	// otherwise the state manager supplies the value.
	if (objPC.jdoStateManager == null)
			return objPC.app_;
	if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
			return objPC.app_;
	return (ApplicationJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.app_);
}
public static final void jdoSetapp_(FunctionalGroupJdo objPC, ApplicationJdo val)
{
	// Without a state manager the field is set directly. With one, the old and new values go to
	// setObjectField, so the change is tracked.
	if (objPC.jdoStateManager == null) {
		objPC.app_ = val;
		return;
	}
	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.app_, val);
}
public static final String jdoGetgroupName_(FunctionalGroupJdo objPC)
{
	// Unlike app_, groupName_ is also read directly when jdoFlags is zero or negative, before the
	// state manager is consulted.
	int flags = objPC.jdoFlags;
	if (flags <= 0)
			return objPC.groupName_;
	if (objPC.jdoStateManager == null)
			return objPC.groupName_;
	if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
			return objPC.groupName_;
	return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.groupName_);
}
public static final void jdoSetgroupName_(FunctionalGroupJdo objPC, String val)
{
	int flags = objPC.jdoFlags;
	// Writes the field directly only when jdoFlags is exactly 0 or no state manager is attached;
	// otherwise the write goes through setStringField.
	if (flags == 0) {
		objPC.groupName_ = val;
		return;
	}
	if (objPC.jdoStateManager == null) {
		objPC.groupName_ = val;
		return;
	}
	objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.groupName_, val);
}

// ----- Serialization methods -----

private static final long serialVersionUID = 5121861528690126742L;

private void writeObject(java.io.ObjectOutputStream oos)
	throws java.io.IOException
{
	// jdoPreSerialize runs before default serialization, so the managed field values are in place
	// when they are written.
	jdoPreSerialize();
	oos.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream ois)
	throws java.io.IOException, ClassNotFoundException
{
	ois.defaultReadObject();
}
}
