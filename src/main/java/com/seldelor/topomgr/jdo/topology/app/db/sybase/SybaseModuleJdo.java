/*
 * Maps an incoming SybaseModule model object onto its stored record and keeps that record's one
 * extra persistent field, the database_ reference, on top of everything SoftwareModuleJdo manages.
 * The public persistJdo entry computes candidate guids, optionally merges duplicate master records
 * and aliases guids, then calls the recursive persistJdo worker, which finds an existing record
 * (first in the JdoUpdateMap, then in the store) and creates, updates or morphs it. All changes
 * are queued as updates in one JdoUpdateMap and written by updatePersistentStore, while
 * stknGuidMap and processedObjs are threaded through every recursive call as shared batch state.
 * The class also builds display names through a chain of fallback rules, decides record identity
 * from two alternative key groups, compares records field by field, and implements the JDO field
 * hooks that map absolute field numbers to this class's single field.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseModule;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * Persistence-capable record that adds one managed field, database_, whose absolute JDO field
 * number is jdoInheritedFieldCount + 0; every field hook below subtracts the inherited count to
 * decide whether the request belongs to this class or to SoftwareModuleJdo.
 */
public class SybaseModuleJdo extends SoftwareModuleJdo implements SybaseModule, PersistenceCapable
{
    
    private static Logger log_ = LogFactory.getLogger(SybaseModuleJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseModule";
    /**
     * Returns the fully qualified name of the model interface rather than this class's name, so
     * callers see the model type that the record stands for.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    //-----------------------------------------------------------------------
    // Constructors.
    // 
    public SybaseModuleJdo(Guid guid,  TopologyActionContext ctx)
    {
        // Builds a fresh record for the context's version. The guid must be set before the pk,
        // because constructPk reads it back through getGuid; reordering these steps would build
        // the pk from an unset guid.
        try
        {   
            //=================================
            // Set GUID
            // 
            if (guid == null)
            {
                // A null guid means the caller has no identity to reuse, so a new unique id is
                // generated and wrapped as the guid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
        
            // The primary key combines guid and version, so the same guid can appear once per
            // version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
        
            //=================================
            // Set version
            // 
            setVersion(ctx.getVersion());
            // Run id and priority come from the request; persistJdo later compares them with these
            // stored values to decide whether to queue runId and priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Uses the session user name only when a session exists and reports a regular user;
            // any other case, including a null session context, records "system".
            setCreatedBy( 
                (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) ?
                ctx.getSessionContext().getUserName() : "system");

            // At creation the last modifier is the creator and the modification time is now.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            // Any failure in the steps above is logged rather than thrown, so the constructor
            // never throws; fields set before the failing step keep their values.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    
    }
    
    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block; it sets
     * only the attribute-priority cache and leaves guid, pk and version unset.
     */
    public SybaseModuleJdo()
    {
        setAttrPrioCache();
    }

    //-----------------------------------------------------------------------
    // attr: database_
    //
    public SybaseDatabaseJdo database_;

    /**
     * Reads through jdoGetdatabase_ so a managed instance can load the field on demand; a null
     * value is reported as AttributeNotSetException, so callers test hasDatabase first.
     */
    public SybaseDatabase getDatabase() throws AttributeNotSetException
    {
	if ((jdoGetdatabase_(this))==null)
	    throw new AttributeNotSetException();
        return jdoGetdatabase_(this);
	
    }

    public void setDatabase(SybaseDatabase database_)
    {
        // The cast requires a SybaseDatabaseJdo; passing any other SybaseDatabase implementation
        // fails with ClassCastException.
        jdoSetdatabase_(this, (SybaseDatabaseJdo)database_);
    }

    public boolean hasDatabase()
    {
	return jdoGetdatabase_(this)!=null;
    }

    //========================================================================================
    // 
    //  static collection methods
    // 
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        // Delegates to the inherited generic query, scoped to this class and to the context's
        // version; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SybaseModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll but further limited to records carrying the request's run id.
        return getAllWithRunId(SybaseModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
        
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection is delegated to the inherited routine for this class and version.
        gcJdo(SybaseModuleJdo.class, ctx.getVersion(), ctx);                               
    }
    
    
    
    //========================================================================================
    // 
    //  get class and attr info
    // 
    public Map getAllAttributes(){
        // Starts from the inherited attribute map and adds a "database" entry, without the field's
        // trailing underscore, only when the reference is set.
        Map m = super.getAllAttributes();

        try
        {
            if (hasDatabase())
            {
                m.put("database", getDatabase());
            }
        }
        catch(AttributeNotSetException ex)
        {
            // Reachable only if the reference becomes null between hasDatabase and getDatabase;
            // the map is then returned without the entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        

        return m;
    }
    
    //========================================================================================
    // 
    //  displayname methods
    // 
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
    	// The display name is the file name alone when it is present and non-empty; otherwise the
    	// rule chain generateDisplayNameWithNamingRule0 then generateDisplayNameWithNamingRule1 is
    	// tried, and an empty result there ends in AttributeNotSetException.
    	String name = "";
    	String tmp0 = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
        
    	
    	//--- fileName
    	log_.debug("temporary hack");
    	disabled = false;
    	if (hasFileName()){
    		// String.valueOf is applied to the attribute value before the emptiness test below.
    		tmp0 = String.valueOf(getFileName());
    	}
    	else{
    		attrNotSet = true;
    	}
    	
    	// Missing, null or empty file name all take the fallback path; for example fileName ""
    	// skips the else branch and asks the rule chain for a name.
    	if(attrNotSet || tmp0 == null || tmp0.equals("")){
    		log_.debug("attribute fileName not set");
    		name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
    	}
    	else{
	    	// name starts as "", so for fileName "master.dat" the result is exactly "master.dat".
	    	name = name + tmp0;
    	}
        
        // The result is passed through purifyString with 192, the same argument applied to key
        // values in getJdoKeys and sameJdoTest, so display names and key values are processed
        // alike.
        return purifyString(name, 192);
    }
    
    /**
     * Builds "parentDisplayName:fileName:name"; for parent "dbhost", fileName "master.dat" and
     * name "srv1" the result is "dbhost:master.dat:srv1". The first missing or empty part abandons
     * the partial name and returns rule 1's result instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
    	String tmp0 = "";
    	String tmp = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	
        
    	//--- parent
    	disabled = false;
    	boolean disabledExist = false;
    	disabledExist = false;
    	
    	disabled = false;
    	if (hasParent()){
    		// The parent's own generateDisplayName is called recursively, so an
    		// AttributeNotSetException raised by the parent propagates out of this rule and out of
    		// generateDisplayName.
    		tmp = ((BaseJdo)getParent()).generateDisplayName();
    		tmp0 += String.valueOf(tmp);
    	}
    	else{
    		attrNotSet = true;
    	}
    	
    	// disabled is assigned false just before each check, so only the else-if and else branches
    	// decide the outcome at every step.
    	if(disabled && !disabledExist){
    		log_.debug("attribute parent is disabled and not set");
    	}
    	else if((disabled && disabledExist) || attrNotSet || tmp0 == null || tmp0.equals("")){
    		log_.debug("attribute parent not set or null value");
    		name = generateDisplayNameWithNamingRule1();
    		log_.debug("name0=" + name);
    		return name;
    	}
    	else{
	    	name = name + tmp0;
    	}
    	// tmp0 is cleared so each attribute is tested on its own value rather than on text
    	// accumulated from the previous step.
    	tmp0 = ""; //reset tmp0
    	
    	//--- fileName
    	disabled = false;
    	if (hasFileName()){
    		tmp0 += String.valueOf(getFileName());
    	}
    	else{
    		attrNotSet = true;
    	}
    	
    	if(disabled && !disabledExist){
    		log_.debug("attribute fileName is disabled and not set");
    	}
    	else if((disabled && disabledExist) || attrNotSet || tmp0 == null || tmp0.equals("")){
    		log_.debug("attribute fileName not set or null value");
    		name = generateDisplayNameWithNamingRule1();
    		log_.debug("name0=" + name);
    		return name;
    	}
    	else{
	    	// Parts after the parent are joined with ":" so the segments stay separable.
	    	name = name + ":" + tmp0;
    	}
    	tmp0 = ""; //reset tmp0
    	
    	//--- name
    	disabled = false;
    	if (hasName()){
    		tmp0 += String.valueOf(getName());
    	}
    	else{
    		attrNotSet = true;
    	}
    	
    	if(disabled && !disabledExist){
    		log_.debug("attribute name is disabled and not set");
    	}
    	else if((disabled && disabledExist) || attrNotSet || tmp0 == null || tmp0.equals("")){
    		log_.debug("attribute name not set or null value");
    		name = generateDisplayNameWithNamingRule1();
    		log_.debug("name0=" + name);
    		return name;
    	}
    	else{
	    	name = name + ":" + tmp0;
    	}
        
        return name;
    }
    /**
     * Last rule in the chain: the managed system name alone. When it is missing or empty the
     * method returns "", which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name = "";
    	String tmp0 = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	
    	//--- managedSystemName
    	disabled = false;
    	boolean disabledExist = false;
    	disabledExist = false;
    		    	
    	disabled = false;
    	if (hasManagedSystemName()){
    		tmp0 += String.valueOf(getManagedSystemName());
    	}
    	else{
    		attrNotSet = true;
    	}
    	
    	if(disabled && !disabledExist){
    		log_.debug("attribute managedSystemName is disabled and not set");
    	}
    	else if((disabled && disabledExist) || attrNotSet || tmp0 == null || tmp0.equals("")){
    		log_.debug("attribute managedSystemName not set or null value");
    		log_.info("unexpected error: cannot generate displayName");
    	}
    	else{
	    	name = name + tmp0;
    	}
        
        return name;
    }

    

    //==============================================================================
    // 
    // 
    // endpoint and merge methods
    // 
    //==============================================================================
    
    public static SybaseModuleJdo persistJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry that starts a new batch with an empty source-token map; the result is
        // whatever the three-argument persistJdo returns.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, TopologyActionContext)");
        
        SybaseModuleJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, TopologyActionContext)");
        
        return returnValue;
    }


    /** This method performs Reconciliation and Prioritization depending on what the product
     *  properties specify as to which of these are enabled
     */
    public static SybaseModuleJdo persistJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, Map stknGuidMap,
                                                   TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Works in two phases. First the identifying guids are reconciled (duplicate masters
        // merged, then aliasing). Then everything is persisted and written through one
        // JdoUpdateMap. Any failure in guid computation, merging or correlation is logged and
        // reported as a MissingKeyException, so nothing is persisted from a null or partial
        // guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, Map, TopologyActionContext)");
        
        // Find the list of guids based on the identifying attributes (does not look in db)
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();       
        // Scratch map handed to computeGuidResults; this method does not read it afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map is shared by the merge step, the recursive worker and
        // updatePersistentStore, so merged and newly persisted changes are written together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // guidMap is the list later consumed by getGuidMasters, getGuidResult, getTopGuid and
            // getMasterGuid; it is computed from the object's identifying attributes, as the
            // comment above says.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Detect mutiple gdes based on identifying attributes, and call merge if there are multiples
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // multigde handling
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when more than one master guid is found; zero or one master
                // leaves the list untouched.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // we've found multiple gdes

                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos is index-aligned with masterGuids; a guid with no stored
                        // record contributes a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    /***** THIS WILL FIND THE DURABLE JDO, MERGE, RECONCILE, AND DELETE *****/
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable record can be chosen, nothing is merged and the guid order
                    // is unchanged.
                    if (durableJdo != null) {
                    // After the durable record is removed, every remaining entry is a record to be
                    // merged into it.
                    masterJdos.remove(durableJdo);
                    // make sure the guid used for the durable object comes first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the guid before inserting it at index 0 keeps it from appearing
                    // twice in the list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i=0; i <  masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each non-null remaining record is merged into the durable one, with
                            // the resulting changes recorded in updateMap rather than written
                            // directly.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
                        }
                    }

                    }
                }
            }

            // correlation guid aliasing
            if (props.getTopomgrGuidAliasing())
            {
                // Aliasing runs after the merge, so it sees the guid list with the durable guid
                // already moved to the front.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
		catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original Throwable is only logged; the caller receives a MissingKeyException
            // with the localized message, and no reconciliation runs.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
 
        // perform reconciliation
         SybaseModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // perform the actual updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        

         //update the guid information in the alias table
        log_.debug("Updating GUIDs");
		// The alias table is updated only after updatePersistentStore has written the batch, using
		// the store connection taken from the Kodo persistence manager.
		if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
            {
                updateGuids(guidMap, conn);
			}
            finally
            {
				try
                {
                    // The connection is closed in finally even when updateGuids throws; a failure
                    // while closing is logged and does not replace the original exception.
                    conn.close();
				}
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        // return the final Jdo for the object
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Recursive worker shared across one batch. It persists the parent first, then looks up this
     * object's record and either creates one, updates a record of this class or a subclass, morphs
     * a superclass record into this class, or logs an unrelated class. Finally it re-resolves the
     * record through updateMap and returns it.
     */
    public static SybaseModuleJdo persistJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, List guidMap,
                                                   TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                                                   Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        
    	// Stays null for a new record, so updateJdoByObj then prioritizes without stored
    	// data-source information.
    	String attrPriosFromDb = null;
        
        try
        {
            if (obj.hasParent())
            {
                // The parent is persisted before this object, through the same updateMap and
                // processedObjs, so its record already exists in the batch when this one is
                // created or updated.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch(AttributeNotSetException ex)
        {
            // A missing parent attribute is only logged and processing continues;
            // GuidExistsException is rethrown to abort.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
            throw ex;
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in updateMap by top guid first, then in the store by master guid.
        BaseJdo existingJdo = findJdo((com.seldelor.platform.model.topology.app.db.sybase.SybaseModule)obj, guidMap, ctx, updateMap);
       	if ( null == existingJdo )
       	{
            // Get the guid that would be assigned by computeGuids()
			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without a top guid there is no identity to assign, so creation is refused.
			if ( null == masterGuid )
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			SybaseModuleJdo jdo = new SybaseModuleJdo(masterGuid, ctx);
            
            try
            {
                if (obj.hasSourceToken())
                {
                    // A source token maps to a single guid; a later object with the same token in
                    // the batch overwrites the earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token are pooled: their guids accumulate in one Set
                    // stored under the "" key.
                    if (stknGuidMap.containsKey(""))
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
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new record is registered in updateMap before its attributes are filled, so
			// lookups made during updateJdoByObj and the final findJdo below find it in the batch
			// instead of going to the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
                throw ex;
            }
		} 
       	
       	else
       	{
			// A no-op entry registers the existing record in updateMap so later lookups in this
			// batch find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	        // Retrieve the prioritization attributes from db if an object already exists for prioritization
			if (null != existingJdo && existingJdo.hasAttrPrios())
	    	{
		    	// Stored attribute priorities are passed to updateJdoByObj so incoming values can
		    	// be weighed against the data sources recorded for each attribute.
		    	attrPriosFromDb = existingJdo.getAttrPrios();
		    	if (attrPriosFromDb != null)
		    	{
		    		log_.debug("Prioritization: " + "attrPriosFromDb is: " + attrPriosFromDb);
		    	}
	    	}
          
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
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
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Persisting an object that matches a deleted record revives it by queueing
            // deleted=false.
            if (existingJdo.getDeleted())
			{
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to a smaller number: stored 5 with incoming 3 queues 3, while
            // incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));          
            }
            // Three cases follow: the existing record is this class or a subclass, it is a
            // superclass, or it is an unrelated class.
            if (SybaseModuleJdo.class.isAssignableFrom(existingJdo.getClass())) 
            { 
                // normal case: the existing JDO already has the type being persisted
				
                try
                {
                    ((SybaseModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }    
                // The run id is refreshed after the attribute update, and only when it differs
                // from the request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) 
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));    
                }
            } else if (existingJdo.getClass().isAssignableFrom(SybaseModuleJdo.class)){ 
                // morph case: the existing JDO is of a superclass, so morph it AND persist the subclass data
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				SybaseModuleJdo jdo = null;
                
                try
                {
				    jdo = new SybaseModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

				// Inherited attributes are copied into the new instance before morphJdo replaces
				// the old record, then the incoming object's values are applied on top.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

                try
                {
				    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try
                {
	                // An unrelated class is only logged; no update is queued for it, and the
	                // lookup below then hits the ClassCastException path.
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "SybaseModuleJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }
        
        
		SybaseModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
			// Re-resolves the record through updateMap so the returned instance is the one queued
			// in this batch; a record of another class raises ClassCastException on the cast.
			bjdo = findJdo((com.seldelor.platform.model.topology.app.db.sybase.SybaseModule)obj, guidMap, ctx, updateMap);
            objToReturn = (SybaseModuleJdo) bjdo;
        }
    	catch ( ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try{
                bjdo.getGuid();
                // The class mismatch is reported as GuidExistsException carrying the existing
                // record, which is logged and rethrown by the inner catch.
                throw new GuidExistsException(existingJdo.getGuid() ,existingJdo);
            }
            catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
    	}

		// A null result runs findJdoTest, whose sameJdoTest logs each attribute mismatch, before
		// the error is logged; null is still returned.
		if ( null == objToReturn || ! (objToReturn instanceof SybaseModuleJdo))
		{
			findJdoTest(obj, ctx, updateMap);

			// This is not normal and should never occur
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SybaseModuleJdo"}));
		}
       	return objToReturn;
    }
        

    /**
     * Same behaviour as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
     */
    public static SybaseModuleJdo persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, TopologyActionContext, Map");
        
        SybaseModuleJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule, TopologyActionContext, Map");
        
        return returnValue;
    }

        
	/**
	 * Looks up by the object's own guid; null is returned when the object has no guid or reading
	 * it fails.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx )
	{
        try
        {
            if (obj.hasGuid() && !(obj.getGuid() == null))
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

		return null;
	}

    /**
     * Computes guids without touching the store. A failed computation returns null; no top guid
     * throws MissingKeyException; a top guid without a master guid returns null; otherwise the
     * master guid is looked up in the store.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Find the list of guids based on the identifying attributes (does not look in db)
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
        }

        // Get the guid that would be assigned by computeGuids()
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null ){
        	if (getTopGuid(guidMap, obj) == null)
        	{
            	throw new MissingKeyException();
        	}
        	else
		    {
		       return null;
		    }
        }
        // Lookup errors are logged and turned into null, so callers cannot tell a failed lookup
        // from a missing record.
        try {
            // here look in the database if we aren't found in the updateMap
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    
	/**
	 * Identity here is the top guid of guidMap; a match in updateMap wins over the store, and the
	 * store is searched by the master guid instead.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);

		if ( null == guid )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

        log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next();

            try
            {
                // A record whose guid cannot be read is logged and skipped, and the scan continues
                // with the next one.
                if (j.getGuid().equals(guid))
                {
				    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
		}

        // No master guid means no store lookup, so an object seen for the first time returns null
        // here.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }

    	return getJdoByGuidInternal(masterGuid, ctx);
	}
    
    
    /**
     * Tries this class's key matching first, then the superclass lookup. MissingKeyException is
     * thrown only when both lookups threw it; if only the superclass threw, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo;
        boolean missingKey = false;

        // look for this class first, then fall back to the superclass
        try{
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try{
            // Reached when the class-specific lookup returned null or threw MissingKeyException.
            jdo = SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch(MissingKeyException mkex) {
            if(missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.sybase.SybaseModule");
            } else {
                return null;
            }
        }

    }
    
	/**
	 * Matches by identifying keys against records of this class already in updateMap, then falls
	 * back to getJdo's store lookup by guid.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once per call and shared by every sameJdo comparison in the loop.
            objKeys = getJdoKeys(obj, ctx, updateMap);  
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() )
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof SybaseModuleJdo)
                {
                    if (((SybaseModuleJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }   
                }
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap); 
            if(jdo != null) 
                return jdo;
            
            return null;
        }
        finally
        {
            // The key map is cleared in finally, so it is released whether a match was returned or
            // an exception was thrown.
            if(objKeys != null)
            {   
                objKeys.clear();
                objKeys = null;
            }
        }
        
	}

    /**
     * Diagnostic counterpart of findJdo that uses sameJdoTest, which logs each mismatch; findJdo
     * falls back to it when a persisted record cannot be found.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.db.sybase.SybaseModule)
            {
                if (((SybaseModuleJdo) j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }   
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap); 
        if(jdo != null) 
            return jdo;
        
        return null;
    }
    
    /**
     * Two alternative key groups decide identity: parent, fileName and name must all be present
     * and equal, or else managedSystemName must be present and equal. For example, matching parent
     * and fileName but a different name fails the first group, yet still matches when
     * managedSystemName agrees.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
                
        //--- parent
        if(!notSame){
            // A key absent from objKeys counts as a mismatch, including a parent whose record
            // lookup returned null.
            if(objKeys.get("parentSoftwareModule") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
                // The record's side is read through findLatestValue with updateMap, so it is
                // compared to the value as seen within the current batch rather than only the
                // stored one.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                                                          SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                
                if(!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        
        //--- fileName
        if(!notSame){
            if(objKeys.get("fileName") != null)
            {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this, "fileName",
                                                        SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        
        //--- name
        if(!notSame){
            if(objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name",
                                                        SoftwareModuleJdo.jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        
        if(!notSame){
            return true;
        }    
        
        //there are more than one set of uniqueGroups, try another set of attributes
                                        
        notSame = false;
        
        
        //--- managedSystemName
        if(!notSame){
            if(objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName",
                                                        SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        
        if(!notSame){
            return true;
        }    
                                     
        return false;
    }

    /**
     * Unlike sameJdo, an attribute the object does not set is skipped rather than counted as a
     * mismatch, so an object with none of the first group's attributes matches any record. Each
     * mismatch is logged with a new Exception to record the call stack.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
                
        //--- parent
        if(!notSame){
            try{
                if(obj.hasParent())
                {
                    // The parent is resolved to its record through AppServerJdo.findJdo before
                    // comparison, mirroring how getJdoKeys builds the parentSoftwareModule key.
                    BaseJdo objVal = 
                      (BaseJdo)AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    
                    BaseJdo jdoVal = 
                      (BaseJdo)findLatestValue(this, "parent",
                            SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                    
                    if(!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "parent"}), new Exception());
                notSame = true;
            }
        }
        
        //--- fileName
        try{
            if(!notSame){
                if(obj.hasFileName())
                {
                    // The object's value is purified with 192, as in getJdoKeys, so both sides are
                    // compared in the same processed form.
                    String objVal = purifyString((String)obj.getFileName(), 192);
                    String jdoVal = 
                        (String)findLatestValue(this, "fileName",
                              SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "fileName"}), new Exception());
            notSame = true;
        }
        
        //--- name
        try{
            if(!notSame){
                if(obj.hasName())
                {
                    String objVal = purifyString((String)obj.getName(), 192);
                    String jdoVal = 
                        (String)findLatestValue(this, "name",
                              SoftwareModuleJdo.jdoGetname_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "name"}), new Exception());
            notSame = true;
        }
        
        if(!notSame){
            return true;
        }    
        
        //there are more than one set of uniqueGroups, try another set of attributes
                                        
        notSame = false;
        
        
        //--- managedSystemName
        try{
            if(!notSame){
                if(obj.hasManagedSystemName())
                {
                    String objVal = purifyString((String)obj.getManagedSystemName(), 192);
                    String jdoVal = 
                        (String)findLatestValue(this, "managedSystemName",
                              SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "managedSystemName"}), new Exception());
            notSame = true;
        }
        
        if(!notSame){
            return true;
        }    
                                     
        return false;
    }
    	
    /**
     * Builds the identity keys consumed by sameJdo, one entry per attribute the object sets. The
     * parent entry holds the resolved parent record, and it may hold null when the lookup finds
     * nothing, which sameJdo treats as missing.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
        HashMap keys = new HashMap(13);

        try
        {
            if (obj.hasParent())
            {
                keys.put("parentSoftwareModule", 
                      (BaseJdo)AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }                
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "parent"}), new Exception());
        }
        catch(MissingKeyException ex)
        {
            //this is normal - just re-log the error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasFileName())
            {
                keys.put("fileName",
                         purifyString((String)obj.getFileName(), 192));
            }                
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "fileName"}), new Exception());
        }

        try
        {
            if (obj.hasName())
            {
                keys.put("name",
                         purifyString((String)obj.getName(), 192));
            }                
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "name"}), new Exception());
        }

        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName",
                         purifyString((String)obj.getManagedSystemName(), 192));
            }                
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", "managedSystemName"}), new Exception());
        }

        return keys;
	}
    
    /**
     * Only names are compared: both must be non-null and equal. For example, "srv1" and "srv1"
     * give true; a null name on either side gives false, as does a null argument.
     */
    public boolean similarJdo(SybaseModuleJdo obj)
	{
		if ( null == obj )
        {
			return false;
        }
        boolean notSimilar = false;

        //only names need to match
                        
        if(!notSimilar){
            if ((SoftwareModuleJdo.jdoGetname_(this) != null) && (SoftwareModuleJdo.jdoGetname_(obj) != null))
            {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }

        }

        if(!notSimilar) {
            return true;
        }

		return false;
	}

    /**
     * Applies the incoming object's values to this record. It records the class name, prepares
     * prioritization data, normalizes the object's bidi format, lets the superclass apply
     * inherited attributes, and then persists and links the database reference when prioritization
     * allows.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.db.sybase.SybaseModule obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, including calls that return early because the
        // object was already processed.
        classNames.add("com.seldelor.platform.model.topology.app.db.sybase.SybaseModule");
        Guid mssGuid = ctx.getMssGuid();
        // This value is kept when apc_ is null; otherwise it is replaced by the data-source id
        // mapped from the context's mss guid.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) 
	    {
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	// The stored priority string is parsed into per-attribute data-source information used
	    	// by checkPrioritization below.
	    	attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
	    }
	    
  
        // An object already processed in this batch is not applied twice.
        if ( processedObjs.contains(obj) )
        {
            return;
        }


       
        try 
        {  
            String bidiFormat = null;
            
            boolean endLookup = false;
            boolean bidiTransform = true;
             
            // Process BiDi formatting logic
            if (hasBidiFormat()) {
                  bidiFormat = getBidiFormat();
            } 
            // bidiFlag 2 takes the object's format, 1 tries automatic detection, 3 and 4 set
            // bidiTransform false; each of these ends the lookup, while any other value or no flag
            // falls back to the request context.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // try to do automatic format detection
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }   
                } else if (bidiFlag == 3)  {
                    endLookup = true;
                    bidiTransform = false;
                } else if (bidiFlag == 4)   {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
                
            // if we didn't find either it isn't transformed yet or we aren't supposed to be transforming those fields
            if (!endLookup) {
            // attempt to get Bidi format from the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                   if (bidiFormat == null) {
                       bidiFormat = ctxBidiFormat;
                   } 
                }   
            }
            
            // modify the object to transform the object
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
               obj.setBidiFormat(bidiFormat);      
            } else {
               obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: " + "updateJdoByObj calling super update.");
                        
            // Inherited attributes are applied before this class's own field.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try
            {
                if (obj.hasDatabase())
                {
                BaseJdo bj = null;
                try {
                    // The referenced database is persisted in the same batch; the cast requires
                    // the returned record to be a SybaseDatabaseJdo.
                    bj = (SybaseDatabaseJdo)persistOther(obj.getDatabase(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Perform attribute only Prioritization

                // set a defaulted shouldWrite = true because prioritization maybe
                // configured off
                boolean shouldWrite = true;
                
                if (apc_ != null) 
                {
                	shouldWrite = apc_.checkPrioritization(
                				incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"database");
                } 
                if (shouldWrite) 
                {
		            // The reference is queued as an object update tagged with the Contains
		            // relation rather than assigned directly, so it is written with the rest of
		            // the batch.
		            updateMap.add(this, new JdoObjectUpdate(this, "database",
		                bj, false, Contains.class, true));
		            String tmp = "database";
		            tmp = tmp.toLowerCase();
		            Integer tmpInt = new Integer(incomingDataSourceId);
		            // Records the lowercased attribute name with the data-source id that set it;
		            // when apc_ is null the id is the initial value above.
		            attrsThatWereSet.put(tmp, tmpInt ); 
                }

                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }        
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // exception becomes a MissingKeyException with a localized message.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }    
    }
        
    /**
     * Copies the database reference onto the target only when the target is of this class and this
     * record's reference is non-null; a null reference leaves the target's value unchanged.
     */
    public void copyJdo(BaseJdo obj, JdoUpdateMap updateMap)
    {
        super.copyJdo(obj, updateMap);
        if (obj instanceof SybaseModuleJdo)
        { 
            SybaseModuleJdo jdo = (SybaseModuleJdo)obj;
            try
            {
                if (jdoGetdatabase_(this) != null)
                {
                    jdoSetdatabase_(jdo, jdoGetdatabase_(this));
                }                
            }
            catch(Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);	
            }
        }
        else
        {
            // A target of another class gets only the inherited attributes copied by
            // super.copyJdo.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));	
        }
    }
    
    //==============================================================================
    // 
    // 
    // Delete and restore code
    // 
    //==============================================================================
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring clears the deleted state through undelete; references are not touched.
        this.undelete();
    }

    //==========================================================================================
    // 
    //  Compare methods.
    // 
    //--------------------------------------

    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with an empty pair map that is shared by all nested
        // comparisons.
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap is not compared again, which stops recursion through
        // cyclic references.
        if(refMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);
            
        ObjectCompareResults results = super.compareJdo(obj, includeDynamic, includeDeep, refMap);

        SybaseModuleJdo o = null;

        try
        {
            // When the other record is not of this class, only the inherited comparison is
            // returned.
            o = (SybaseModuleJdo)obj;
        }
        catch(Exception ex)
        {
            return results;
        }
    
        //---database
        
	
        if(jdoGetdatabase_(this) == null && jdoGetdatabase_(o) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseModuleJdo - Diff = database");
            results.addNestedResults(
                "database",
                new ObjectCompareResults(null, jdoGetdatabase_(o)));
        }
        else if(jdoGetdatabase_(this) != null && jdoGetdatabase_(o) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseModuleJdo - Diff = database");
            results.addNestedResults(
                "database",
                new ObjectCompareResults(jdoGetdatabase_(this), null));
        }
        else if(jdoGetdatabase_(this) != null || jdoGetdatabase_(o) != null)
        {
            // The database records are compared recursively with the same refMap, and a result is
            // nested under "database" only when it found differences.
            ObjectCompareResults r = 
                jdoGetdatabase_(this).compareJdo(jdoGetdatabase_(o), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("database", r);
        }
        

        return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if(refMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);
            
        // Same structure as compareJdo, but it uses the merge-specific comparison at each level,
        // including the nested database comparison.
        ObjectCompareResults results = super.compareJdoForMerge(obj, includeDynamic, includeDeep, refMap);

        SybaseModuleJdo o = null;

        try
        {
            o = (SybaseModuleJdo)obj;
        }
        catch(Exception ex)
        {
            return results;
        }
    
        //---database
        
	
        if(jdoGetdatabase_(this) == null && jdoGetdatabase_(o) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseModuleJdo - Diff = database");
            results.addNestedResults(
                "database",
                new ObjectCompareResults(null, jdoGetdatabase_(o)));
        }
        else if(jdoGetdatabase_(this) != null && jdoGetdatabase_(o) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseModuleJdo - Diff = database");
            results.addNestedResults(
                "database",
                new ObjectCompareResults(jdoGetdatabase_(this), null));
        }
        else if(jdoGetdatabase_(this) != null || jdoGetdatabase_(o) != null)
        {
            ObjectCompareResults r = 
                ((BaseJdo)jdoGetdatabase_(this)).compareJdoForMerge((BaseJdo)jdoGetdatabase_(o), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("database", r);
        }
        

        return results;
    }
    
    //======================================================================================
    // 
    //  Query methods
    // 
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The query looks for a record with this guid and a non-zero version; the result only
        // indicates whether one exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector(); 
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, SybaseModuleJdo.class, 
          ctx.getPersistenceManager(), true) != null;
    }
    
    
    
    /**
     * Loads a class by name and reports a missing class as NoClassDefFoundError, so the static
     * block below fails at class initialization rather than later.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        } 
    }
        
    /**
     * Creates a managed instance bound to the given state manager and copies key fields from the
     * supplied object id.
     */
    public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager, Object objectId) {
        SybaseModuleJdo jdo = new SybaseModuleJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager) {
        SybaseModuleJdo jdo = new SybaseModuleJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    } 

    /**
     * This class adds exactly one managed field to the superclass count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
    }    

    public void jdoReplaceField(int fieldNumber) {
        // With an inherited count of N, field N is database_, any number below N goes to the
        // superclass, and any number above N throws IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        } 
        switch (relativeIndex) {
            case 0:
                // The state manager supplies the new value; the cast requires it to be a
                // SybaseDatabaseJdo.
                database_=(SybaseDatabaseJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    } 

    public void jdoProvideField( int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }   
        switch (relativeIndex) {
            case 0:
                // Hands the current raw field value to the state manager without triggering a
                // load.
                jdoStateManager.providedObjectField(this, fieldNumber, database_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    
    /**
     * Copies the raw field value from another instance using the same relative numbering as
     * jdoReplaceField.
     */
    protected void jdoCopyField(SybaseModuleJdo jdo, int fieldNumber) 
    {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) 
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        } 
        switch (relativeIndex) 
        {
            case 0:
                database_ = jdo.database_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object obj, int fieldNumbers[]) 
    {    
        SybaseModuleJdo jdo = (SybaseModuleJdo)obj;
        // Both instances must share the same non-null state manager; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager) 
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) 
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) 
        {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }
    
    /**
     * Without a state manager, or when the field is already loaded, the raw value is returned;
     * otherwise the state manager is asked, which lets it fetch the value first.
     */
    public static final SybaseDatabaseJdo jdoGetdatabase_(SybaseModuleJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.database_;
        }
        int fieldNumber = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.database_;
        }    
        return (SybaseDatabaseJdo)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.database_);
    } 
    public static final void jdoSetdatabase_(SybaseModuleJdo jdo, SybaseDatabaseJdo database_) {
        if (jdo.jdoStateManager == null) {
            jdo.database_ = database_;
            return;
        }
        // With a state manager the change goes through setObjectField with the old and new values,
        // so the change is tracked instead of being a raw assignment.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount +  0, jdo.database_, database_);
    } 
    
    /**
     * jdoPreSerialize runs before default serialization so the managed state is prepared first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    } 

    
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    } 

    private static final long serialVersionUID = 2900209351186376315L;
    
    /**
     * Static metadata filled in the static block and shared by every instance;
     * jdoInheritedFieldCount is the offset used by every field hook.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cached Class references filled lazily through class$ the first time the static block needs
     * them.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseDatabaseJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseModuleJdo;

    static {
        // The inherited count must be known before any field number can be mapped to this class's
        // relative index.
        jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo =
              class$("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")));
        // Names and types are indexed by relative field number; index 0 is database_.
        jdoFieldNames = new String[] { "database_"};
        jdoFieldTypes = new Class[] { (class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseDatabaseJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseDatabaseJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseDatabaseJdo =
              class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo")))};
        jdoFieldFlags = new byte[] { 26 };
        // Registers this class's field metadata and persistence-capable superclass with
        // JDOImplHelper, together with a prototype instance from the no-argument constructor.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseModuleJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseModuleJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$db$sybase$SybaseModuleJdo =
              class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseModuleJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SybaseModuleJdo());
    }
    
}
