/*
 * Persists, looks up and compares the GenericAppServer topology object, adding one string
 * attribute, genericType, on top of AppServerJdo. The two-argument persistJdo computes GUID
 * results, can merge several master jdos, and can correlate GUIDs. It then calls the six-argument
 * persistJdo, which finds or creates the jdo and queues every change in a shared JdoUpdateMap.
 * After that, the whole map is flushed to the store and GUID aliases are written. A chain of
 * naming rules builds the display name, falling back from name, to primarySAP with keyName, to
 * managedSystemName. The lower part implements the javax.jdo PersistenceCapable field contract for
 * genericType_, numbered after the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.GenericAppServer;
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

/**
 * This Java bean is a persistent object of the GenericAppServer class in the topology
 * object model.
 */
public class GenericAppServerJdo extends AppServerJdo implements GenericAppServer, PersistenceCapable
{

	private static final long serialVersionUID = 1814544422039633266L;
	private static Logger log_ = LogFactory.getLogger(GenericAppServerJdo.class);
    
    /**
     * Model interface name returned by getClassName. updateJdoByObj appends it to the update map's
     * class-name list, and it labels this class in error messages and in the MissingKeyException
     * thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.GenericAppServer";

    
    /**
     * Reports the model interface name rather than this jdo's class name. updateJdoByObj passes it
     * as the class argument to BiDi normalization of genericType.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Builds a fresh jdo for the context's version. A null guid is replaced by a newly generated
     * one, and run id and priority come from the request context. Exceptions are logged here
     * rather than thrown to the caller.
     */
    public GenericAppServerJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null) {
               setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } 
            else{
                setGuid(guid);
            }
            // Must follow setGuid because it reads the guid back through getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            
            setDeleted(false);
            
            // Only a session flagged as a regular user records its user name as creator. A missing
            // session or a non-regular user records the literal system name.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
            	this.setCreatedBy(ctx.getSessionContext().getUserName());
       
            }else{
            	this.setCreatedBy("system");
            }
            
            // Last-modified starts equal to the creator, stamped with the current wall-clock time
            // in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            
            // Runs in both constructors, so instances built by jdoNewInstance and by the static
            // registration also get it.
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Required for PersistenceCapable classes
     *
     */
    public GenericAppServerJdo()
    {
        // jdoNewInstance and the static block create instances through this constructor, so no
        // guid, key or version is set here.
        setAttrPrioCache();
    }

    /**
     * Reads through the JDO accessor so an unloaded value is fetched first. A null value surfaces
     * as AttributeNotSetException rather than as null, which is why callers test hasGenericType
     * first.
     */
    public String getGenericType() throws AttributeNotSetException
    {
        
        if(jdoGetgenericType_ (this)==null){
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetgenericType_ (this);
        }    
    }

    /**
     * Goes through the JDO mutator so a managed instance reports the change to its state manager.
     * Passing null makes hasGenericType false afterwards.
     */
    public void setGenericType(String genericType)
    {
    	jdoSetgenericType_ (this, genericType);
        
    }

    public boolean hasGenericType()
    {
        
        // True exactly when the stored value is non-null; an empty string still counts as set.
        return (jdoGetgenericType_ (this)==null) ? false : true;
    }


    /**
     * Delegates to the inherited query helper, scoped to the context's version and persistence
     * manager, with excludeSubclass passed through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(GenericAppServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
        
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, narrowed further to the run id of the current request.
        return getAllWithRunId(GenericAppServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects the jdos of this class for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(GenericAppServerJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Override getAllAttributes to add extra attributes given in
     * GenericAppServer class.
     */
    public Map getAllAttributes()
    {
        // genericType is added to the superclass map only when set, so an unset attribute leaves
        // no key at all rather than a null value.
        Map attrs = super.getAllAttributes();

        try
        {
            if (hasGenericType())
                attrs.put("genericType", getGenericType());
        }
        catch(AttributeNotSetException ex)
        {
            // should never ever get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attrs;
    }

    /**
     * Generates the displayName attribute using naming rule  
     */
    public String generateDisplayName() throws AttributeNotSetException{
        log_.debug("generateDisplayName() start");
        String name = "", value = "";
        boolean attrNotSet = false;

        // disabledExist is fixed at false, so this block leaves disabled false. Only whether name
        // is set and non-empty decides the branch below.
        log_.debug("temporary hack");
        /*** generate string for name field ***/
        boolean disabled = false;
        boolean disabledExist = false;
        if(!disabledExist){
            disabled = false;
        }
        else if(disabledExist && disabled == false){
            disabled = false;
        }
        else{
            disabled = true;
        }

        if(this.hasName()){
            // name is still empty here, so value is just the name attribute.
            value = name + this.getName();
        }
        else
            attrNotSet = true;


        // When name is unset, null or empty, the rule chain runs. It throws only if the whole
        // chain also gives null or empty, so rule 2's empty result becomes this
        // AttributeNotSetException. Example: no name and no primarySAP, but managedSystemName m,
        // gives m. No name, primarySAP display name X and keyName k gives X:k.
        if(attrNotSet || value == null || value.equals("")){
            log_.debug("attribute name not set");
            /* go to nextNamingRule */
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } 
        else{
            name = name + value;
        }
        
        // limit name to 192 characters
        return purifyString(name, 192);
    }


    /**
     * Repeats the name check of generateDisplayName. With a name it returns it unchanged, and the
     * caller applies the length limit. Otherwise it returns rule 1's result directly, even when
     * that result is empty.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "", value = "";
        boolean attrNotSet = false;
        
        /*** generate string for name field ***/
        boolean disabled = false;
        boolean disabledExist = false;
        if(!disabledExist){
            disabled = false;
        }
        else if(disabledExist && disabled == false){
            disabled = false;
        }
        else{
            disabled = true;
        }

        if(this.hasName()){
            value = name + this.getName();
        }
        else
            attrNotSet = true;


        if(disabled && !disabledExist){
            log_.debug("attribute name is disabled and not set");
            ;
        }
        else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
            log_.debug("attribute name not set or null value");
            /* go to nextNamingRule */
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name; 
        } 
        else{
            name = name + value;
        }

        return name;
    }


    /**
     * Joins the primary SAP's own generated display name and keyName as SAP:key. If either piece
     * is missing or empty, the partial text is dropped and rule 2's result is returned instead. An
     * AttributeNotSetException from the SAP's generateDisplayName is not caught and reaches the
     * caller.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "", value = "";
        boolean attrNotSet = false;
        
        /*** generate string for primarySAP field ***/
        boolean disabled = false;
        boolean disabledExist = false;
        if(!disabledExist){
            disabled = false;
        }
        else if(disabledExist && disabled == false){
            disabled = false;
        }
        else{
            disabled = true;
        }

        if(this.hasPrimarySAP()){
            // Casts the referenced SAP to BaseJdo so its own naming rules produce this part of the
            // name.
            value = name + ((BaseJdo)this.getPrimarySAP ()).generateDisplayName();
        }
        else
            attrNotSet = true;


        if(disabled && !disabledExist){
            log_.debug("attribute primarySAP is disabled and not set");
            ;
        }
        else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
            log_.debug("attribute primarySAP not set or null value");
            /* go to nextNamingRule */
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name; 
        } 
        else{
            name = name + value;
        }

        /*** generate string for keyName field ***/
        disabled = false;
        disabledExist = false;
        if(!disabledExist){
            disabled = false;
        }
        else if(disabledExist && disabled == false){
            disabled = false;
        }
        else{
            disabled = true;
        }

        if(this.hasKeyName()){
            // Empty prefix instead of name, because name now holds the SAP part and the separator
            // is added below.
            value = "" + this.getKeyName();
        }
        else
            attrNotSet = true;


        if(disabled && !disabledExist){
            log_.debug("attribute keyName is disabled and not set");
            ;
        }
        else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
            log_.debug("attribute keyName not set or null value");
            /* go to nextNamingRule */
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name; 
        } 
        else{
            // Colon separator. Example: SAP display name X and keyName k give X:k.
            name = name + ":" + value;
        }

        return name;
    }


    /**
     * Last rule: returns managedSystemName. When it is unset or empty, it logs and returns an
     * empty string, which generateDisplayName turns into an AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "", value = "";
        boolean attrNotSet = false;
        
        /*** generate string for managedSystemName field ***/
        boolean disabled = false;
        boolean disabledExist = false;
        if(!disabledExist){
            disabled = false;
        }
        else if(disabledExist && disabled == false){
            disabled = false;
        }
        else{
            disabled = true;
        }

        if(this.hasManagedSystemName()){
            value = name + this.getManagedSystemName();
        }
        else
            attrNotSet = true;


        if(disabled && !disabledExist){
            log_.debug("attribute managedSystemName is disabled and not set");
            ;
        }
        else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } 
        else{
            name = name + value;
        }
        
        return name;
    }


	/**
	 * Persists a GenericAppServer and its associated jdo objects
	 * to the persistent store.
	 */
    public static GenericAppServerJdo persistJdo(GenericAppServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
    	// Starts with an empty local source-token map, so the token-to-GUID entries recorded
    	// during this call are not passed back to the caller.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.GenericAppServer, TopologyActionContext)");
        GenericAppServerJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.GenericAppServer, TopologyActionContext)");
        return returnValue;
    }

	public static GenericAppServerJdo persistJdo(GenericAppServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
		// Steps in order: compute GUID results, optionally merge masters and correlate GUIDs, then
		// build or update the jdo graph into updateMap. After that it flushes updateMap and
		// finally writes GUID aliases. Aliases are written only after the flush has completed.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.GenericAppServer, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
    	//
    	//  With reconciliation, we may have several master jdos that should be
    	//  merged into a single master. We postpone the update until the end
    	//  since there may be links pointing to the soon-to-be deleted master jdos.
    	//
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
		try {
			// Any Throwable from GUID computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			//
			//  If merge is enabled, we can possibly get lists of masters. We 
	    	//  then perform the following actions:
	    	//  (1) determine the durable master jdo
	    	//  (2) put its GUID at the head of the GUID list of our object
	    	//  (3) merge the other master jdos into it
			//
	    	if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
		    	// Merging is needed only when obj matched more than one master GUID. A single
		    	// match or no match leaves nothing to combine.
		    	List masterGuids = getGuidMasters(obj, guidMap);
		    	if(masterGuids != null && masterGuids.size() > 1){
		    		
		    		//  Get the master jdos that we match
		    		ArrayList masterJdos = new ArrayList();
		    		for(int i=0; i < masterGuids.size(); i++){
		    			Guid aMasterGuid = (Guid)masterGuids.get(i);
		    			// Each master is loaded by GUID from the store. An entry may be null, and
		    			// the merge loop below skips null entries.
		    			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    		}

		    		//  Get the master jdo that will remain durable
		    		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);    		
		    		// If no durable master is chosen, the GUID list stays as computed and nothing
		    		// is merged.
		    		if(durableJdo != null){
		    		masterJdos.remove(durableJdo);
		    		
		    		//  Get the guidResult associated with our object
		    		GuidResult gResult = getGuidResult(guidMap, obj);
		    		List guids = gResult.getGuidList();
		    		
		    		//  Put the durable master GUID at the head
		    		Guid durableGuid = durableJdo.getGuid();
		    		// Removing first avoids a duplicate when the durable GUID is already listed.
		    		// Example: [A, B] with durable B becomes [B, A].
		    		guids.remove(durableGuid);
		    		guids.add(0, durableGuid);
		    		
		    		//  Merge the remaining master jdos into the durable jdo
		    		for(int i=0; i<masterJdos.size(); i++){
		    			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);		    			
		    			if(transientJdo != null){
		    				// updateMap is passed in, so merge changes join the same pending set
		    				// that updatePersistentStore flushes later.
		    				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);		    				
		    			}
		    		}
		    		
		    		}
		    	}
	    	}
	
	    	//  Correlate GUIDs across the various processed GUID maps
	    	if(props.getTopomgrGuidAliasing()){
	    		// Gated by the same aliasing flag as the alias-table update after the flush, so
	    		// both steps run or neither does.
	    		correlateGuids(guidMap, ctx.getVersion());
	    	}
	    	

		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// The original cause is only logged. The caller receives a MissingKeyException
			// carrying the localized message.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
    	//
    	//  stknGuidMap is used to store the source token to Guid mapping.
    	//
    	GenericAppServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    	//
    	//  Perform all the updates now, which includes merge of the master
    	//  jdos. Some of our links may reference the soon-to-be deleted master
    	//  jdos.
    	//
		updatePersistentStore(updateMap, ctx, stknGuidMap);
    	
		//
    	//  Update the guid aliases table
    	//
		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()){
	    	// Takes the JDBC connection from the Kodo persistence manager and closes it in
	    	// finally, whether or not updateGuids succeeds. A failure while closing is logged, not
	    	// thrown.
	    	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    	try{
	    		updateGuids(guidMap, conn);
	    	}
	    	finally{
		    	try{
		    		conn.close();
		    	}
		    	catch(Exception ex){
		    		log_.error("Unexpected error", ex);
		    	}
	    	}
		}
		log_.debug("Updating GUIDs - done");
		
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.GenericAppServer, Map, TopologyActionContext)");
    	return jdo;
    }

    /**
     * Finds or creates the jdo for obj and queues its changes in updateMap. A new jdo is keyed by
     * the top GUID and gets a JdoNewUpdate. An existing one gets a JdoNoOpUpdate and is undeleted,
     * has its priority lowered and its run id refreshed where needed. A superclass jdo is morphed
     * into this class, and a jdo of any other class is only logged. The returned object comes from
     * a second findJdo.
     */
    public static GenericAppServerJdo persistJdo(GenericAppServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException  {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        
        // If obj exists, update the existing jdo, otherwise create a new jdo and update it
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo checks jdos already queued in updateMap before the store, so an object seen
        // twice in one request reuses one jdo.
        if(existingJdo == null) {
        	// create new jdo if no jdo found
	        Guid masterGuid = getTopGuid(guidMap, obj);
        	// Without a top GUID a new jdo has no identity, so persistence fails with
        	// MissingKeyException.
        	if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
	                    new Object[]{ obj }));
	            throw(new MissingKeyException());
            }
        	GenericAppServerJdo jdo = new GenericAppServerJdo(masterGuid, ctx);
        	
        	// if sourceToken exists for the object, record it in stknGuidMap
        try{
	        // An object with a source token maps token to GUID one-to-one, and a repeated token
	        // overwrites the earlier GUID. Objects without a token share the empty-string key,
	        // whose value is a Set of GUIDs. Example: token-less objects with GUIDs A and B leave
	        // "" mapped to {A, B}.
	        if(obj.hasSourceToken()){
		        stknGuidMap.put(obj.getSourceToken(), masterGuid);
	        }else{
	        // if sourceToken doesn't exist for the object then use ""
	        	if(stknGuidMap.containsKey("")){
	        		Set guidSet = (Set)stknGuidMap.get("");
	        		guidSet.add(masterGuid);
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("",guidSet);
	        	}else{
	        		Set guidSet = new HashSet();
	        		guidSet.add(masterGuid);
	        		stknGuidMap.put("",guidSet);
	        	} 
	        	
	        }
        }catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
   	   	   
   	    // Registered before updateJdoByObj, so findJdo calls made during the attribute update find
   	    // this jdo among the queued ones.
   	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			        
        try{
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        } else {
        	BaseJdo jdo = existingJdo;
        // The no-op entry puts the existing jdo into updateMap, so later findJdo calls in this
        // request see it.
        updateMap.add(jdo, new JdoNoOpUpdate(jdo));
        // Stored attribute priorities are handed to updateJdoByObj. There, when apc_ is set, they
        // decide per attribute whether incoming data may overwrite.
        if(jdo != null && jdo.hasAttrPrios()){
        	attrPriosFromDb = jdo.getAttrPrios();	
        	if(attrPriosFromDb != null){
        		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        	}
        }
        // existing object found
        try{
	        if(obj.hasSourceToken()){
		        // Same token bookkeeping as for a new jdo, using the existing jdo's GUID.
		        stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
	        }else{
	        // if sourceToken doesn't exist for the object then use ""
	        	if(stknGuidMap.containsKey("")){
	        		Set guidSet = (Set)stknGuidMap.get("");
	        		guidSet.add(jdo.getGuid());
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("",guidSet);
	        	}else{	      		
	        		Set guidSet = new HashSet();
	        		guidSet.add(jdo.getGuid());
	        		stknGuidMap.put("",guidSet);
	        	} 
	        } 
        }catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // Seeing the object again revives a soft-deleted jdo.
        if(jdo.getDeleted()){
            updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
        }
        // Priority is only ever lowered. Example: stored 5 and request 3 queues 3, while request 7
        // leaves 5.
        if(ctx.getRequestContext().getPriority() < jdo.getPriority()){
            updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        // The existing jdo is this class or a subclass of it, so it is updated in place.
        if (GenericAppServerJdo.class.isAssignableFrom(jdo.getClass())) {
            // object with same class exists
        	try
			{
				((GenericAppServerJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        	}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

            // Run id is refreshed only in this branch, after the attribute update.
            if(jdo.getRunId() != ctx.getRequestContext().getRunId()){
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }

        }

        else if (jdo.getClass().isAssignableFrom(GenericAppServerJdo.class)) {        
            // supertype (but different instance class) of obj exists
            log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
            
            // The replacement is an instance of this class that reuses the existing jdo's GUID and
            // primary key.
            GenericAppServerJdo morphTarget;
            try {
            	morphTarget = new GenericAppServerJdo(jdo.getGuid(), ctx);
                morphTarget.setPk( jdo.getPk() );
            } catch (AttributeNotSetException ex) {
                // A GUID or key that cannot be read from the existing jdo is reported as
                // MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            
            //1. copy values from existing jdo to morphTarget
            jdo.copyJdo(morphTarget, updateMap);
            
            //2. morph jdo into morphTarget
            morphJdo(jdo, morphTarget, updateMap); 
           
            //3. update morphTarget using obj
            try
            {
            	morphTarget.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	throw ex;
            }
            
        }

        else {
            try
            {
                      // The existing jdo belongs to an unrelated class. Only an error is logged,
                      // and no attribute updates are queued for obj.
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[]{jdo.getGuid().toString(),"GenericAppServerJdo",jdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        }

        GenericAppServerJdo objToReturn=null;
        BaseJdo bjdo=null;
		try {
			// Looked up again through findJdo. The cast fails when the jdo registered for this
			// GUID is not a GenericAppServerJdo.
			bjdo=findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (GenericAppServerJdo)bjdo;
		} catch (ClassCastException ex) {
			 // A class mismatch reaches the caller as a GuidExistsException built from the jdo
			 // found at the start. A failure reading its GUID is only logged.
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			 try{
		         bjdo.getGuid();
		         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			 } catch (AttributeNotSetException iex){
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			 } catch (GuidExistsException iex){
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			 throw iex;
		 }
		}
		
        // The findJdoTest result is not used; the call only runs the key comparisons that log
        // mismatches. The method still returns null here.
        if(objToReturn == null || !(objToReturn instanceof GenericAppServerJdo)){
        	findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"GenericAppServerJdo"} ) );
        }
        
    	return objToReturn;
    }

    public static GenericAppServerJdo persistJdo3(GenericAppServer obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
    	// Same as the three-argument persistJdo, but the source-token map is supplied by the
    	// caller, who can read the token-to-GUID entries afterwards.
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.GenericAppServer, TopologyActionContext, Map");
        GenericAppServerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.GenericAppServer, TopologyActionContext, Map");
        return returnValue;
    }

    
    
	/**
	 * Returns the persistent copy of the GenericAppServer by its GUID,
	 * or null if the object has no GUID.
	 */
    public static BaseJdo getJdoByGuid(GenericAppServer obj, TopologyActionContext ctx)
    {
    	try
    	{
			// Only a GUID carried by obj itself is used; no naming rules are applied here.
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
    	}
    	catch (AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	}
    	return null;
    }


    /**
     * Recomputes GUID results from obj and loads the jdo for the master GUID from the store;
     * updateMap is not consulted. Any error in computing or loading gives null.
     * MissingKeyException is thrown only when neither a master nor a top GUID exists. A top GUID
     * alone also gives null.
     */
    public static BaseJdo getJdo(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		// Populate guidMap using computeGuidResults
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
        
		
    	Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// If there is no master GUID and no top GUID either, throw MissingKeyException
    	if (masterGuid == null)
        {
    		Guid topGuid = getTopGuid(guidMap, obj);
    		if(topGuid == null)
    			throw(new MissingKeyException());
    		else
    	        return null;
		}
         
        try {
			return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
    }

	/**
	 * Looks up the jdo for obj by its top GUID in the update map and
	 * otherwise by its master GUID in the persistent store.
	 */
    public static BaseJdo findJdo(GenericAppServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
	               new Object[]{ obj }));
	        throw(new MissingKeyException());
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		

		// Linear scan of the queued jdos by GUID equality. A queued jdo whose GUID cannot be read
		// is skipped, not treated as a match.
		Set updatedJdos = updateMap.getJdos();
                Iterator iter = updatedJdos.iterator();
                while(iter.hasNext()){
                    BaseJdo j = (BaseJdo) iter.next();
                    try{
                	if(j.getGuid().equals(guid)){
                            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                            return j;
                	}
                    } catch(AttributeNotSetException ex){
                        // should never get here
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
                
        Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing to load from the store. The null return makes the
		// six-argument persistJdo create a new jdo.
		if (masterGuid == null) return null;    
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
	/**
	 * Looks up the jdo for obj by the keys of this class and
	 * otherwise by the keys of the superclass.
	 */
	public static BaseJdo findJdo(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Key search in two stages: this class's keys, then AppServerJdo's keys. A missing key in
        // just one stage is tolerated. MissingKeyException naming this class is thrown only when
        // both stages lack a key. A second-stage missing key after a first stage that found
        // nothing gives null.
        boolean missingKey=false;
		try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        }
        catch(MissingKeyException mkex){
            missingKey=true;
        }    
        
        try {
           return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex){
            if(missingKey) 
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
    }

    /**
     * Compares obj's name key with each queued GenericAppServerJdo, then falls back to getJdo's
     * GUID lookup in the store. The key map is built per call and cleared in finally.
     */
    public static BaseJdo findSpecificJdo(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()){
                BaseJdo j = (BaseJdo) iter.next();
                if( j instanceof GenericAppServerJdo ){
                    if(((GenericAppServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                            return j;
                }
            }

            // getJdo recomputes GUIDs, so this fallback does not depend on the name key gathered
            // above.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                 return jdo;
            
            return null;
        } finally {
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    

	/**
	 * Looks up the jdo for obj like findJdo, logging any key mismatches.
	 */
    public static BaseJdo findJdoTest(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    	// Same two stages as the key-based findJdo. Here a MissingKeyException from either stage
    	// propagates unchanged, and comparisons go through sameJdoTest, which logs mismatches.
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if(jdo != null)
    		return jdo;
 	
         
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Uses sameJdoTest, which reads obj's name directly rather than from a prepared key map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo j = (BaseJdo) iter.next();
            if( j instanceof GenericAppServer ){
            	if(((GenericAppServerJdo)j).sameJdoTest(obj, ctx, updateMap))
            		return j;
            }
        }

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null)
         	return jdo;
        return null;
    }

    
    /**
     * Matches on name alone. It is equal only when obj's key map holds a name and stringCompare
     * accepts it against this jdo's latest name, as resolved by findLatestValue with updateMap. An
     * absent name key never matches, so an object without a name is not found this way.
     */
    public boolean sameJdo(GenericAppServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        
        boolean notSame = false;

        if(!notSame){
            if(objKeys.get("name") != null){
                String val1 = (String) objKeys.get("name");
            	String val2 = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_ (this), updateMap);
				if(stringCompare(val1, val2)==false){
                    notSame = true;
                } 
            }
            else{ // if the key attribute is not set on obj, they can not possibly match
                notSame = true;
            }
        }

        if(!notSame){
            return true;
        }
        return false;
    }

    /**
     * Checks whether the name of obj matches the name of this jdo, logging any mismatch.
     */
    public boolean sameJdoTest(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // Unlike sameJdo, an object with no name counts as the same here, because only a present
        // name is compared. Mismatches are logged with a new Exception so the log carries a stack
        // trace.
        boolean notSame = false;

        if(!notSame){
            try {
                if(obj.hasName()){
                    String val1 = purifyString(obj.getName(), 192);
                    String val2 = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_ (this), updateMap);
                    if(stringCompare(val1, val2)==false){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,val2,val1}), new Exception());
                    } 
                }
            } catch(AttributeNotSetException ex){ 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                notSame = true;
            }
            
        }


        if(!notSame){
            return true;
        }
        return false;
    }

	/**
	 * Collects the key attribute values of obj used by sameJdo.
	 */
    public static Map getJdoKeys(GenericAppServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	// name is the only key for this class. It is purified with the same 192 limit that
    	// sameJdoTest uses, so both compare alike. An unset name leaves the map empty, which
    	// sameJdo treats as no match.
    	Map keys = new HashMap(13);
    	try {
        	if(obj.hasName()){
                keys.put("name", purifyString(obj.getName(), 192));
    		}
		}catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
		}
    	return keys;
    }
    
    /**
     * Two alternative criteria. The first is the same primarySAP, judged by the SAP's own
     * similarJdo, together with an equal keyName. The second is an equal managedSystemName. A null
     * on either side fails that criterion. Example: different SAPs but both with managedSystemName
     * m gives true.
     */
    public boolean similarJdo(GenericAppServerJdo obj){
        if(obj == null)
            return false;
        
        boolean notSimilar = false;

        // Check whether the 2 objects have the same
        // primarySAP and keyName
        if(!notSimilar){
            if((AppServerJdo.jdoGetprimarySAP_ (this) == null) || (AppServerJdo.jdoGetprimarySAP_ (obj) == null))
                notSimilar = true;
            else if(AppServerJdo.jdoGetprimarySAP_ (this).similarJdo(AppServerJdo.jdoGetprimarySAP_ (obj)) == false)
                notSimilar = true;
        } 

        if(!notSimilar){
            if((AppServerJdo.jdoGetkeyName_ (this) == null) || (AppServerJdo.jdoGetkeyName_ (obj) == null))
                notSimilar = true;
            else if(AppServerJdo.jdoGetkeyName_ (this).equals(AppServerJdo.jdoGetkeyName_ (obj)) == false)
                notSimilar = true;
        } 

        if(!notSimilar)
            return true;
        
        
        // Reset so the managedSystemName criterion is judged on its own.
        notSimilar = false;
        // Otherwise check whether the 2 objects have the same
        // managedSystemName

        if(!notSimilar){
            if((AppServerJdo.jdoGetmanagedSystemName_ (this) == null) || (AppServerJdo.jdoGetmanagedSystemName_ (obj) == null))
                notSimilar = true;
            else if(AppServerJdo.jdoGetmanagedSystemName_ (this).equals(AppServerJdo.jdoGetmanagedSystemName_ (obj)) == false)
                notSimilar = true;
        } 

        if(!notSimilar)
            return true;
        
        return false;
    }

	/**
	 * Updates this jdo from the attribute values of obj.
	 */
    public void updateJdoByObj(GenericAppServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
        // Updates attributes from obj in three steps: choose the BiDi format, let AppServerJdo
        // update inherited attributes, then queue genericType. When apc_ is present it gates each
        // write. Written attribute names are recorded with the incoming data source id. Any
        // exception other than MissingKeyException or GuidExistsException is rethrown as
        // MissingKeyException.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the processedObjs check, so a repeated object still
        // adds it.
        classNames.add(OBJECT_CLASS_NAME);
                
        // Prioritization code
        Guid mssGuid = ctx.getMssGuid();
        // Used unchanged when apc_ is null, and still stored in attrsThatWereSet for each written
        // attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
            // Need to parse attrsAndDataSourcesInDb information
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            // End Prioritization code
        }

        // Returns early for objects already in processedObjs. This also keeps the superclass
        // update from running again for them.
        if(processedObjs.contains(obj)) {
            return;
        }
        
        try{

        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = true;

        	// Part a) Determine FORMAT value
        	// use the bidiFormat attribute of this jdo if set
        	if ( hasBidiFormat() ) {
        		bidiFormat = getBidiFormat();
        	}
        	if(obj.hasBidiFlag()){
        		int bidiFlag = obj.getBidiFlag();
        		if(bidiFlag==2){ //Value 2: use bidiFormat attribute
        			endLookup = true;
        			if(bidiFormat==null){
        				if(obj.hasBidiFormat())
        					bidiFormat = obj.getBidiFormat();
        			}
        		}
        		else if(bidiFlag==1){ //Value 1: use AUTO_DETECT feature
        			endLookup = true;
        			if(bidiFormat==null){
        				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        			}
        		}
        		else if(bidiFlag == 3 ||
        				bidiFlag == 4) { //Value 3 4: indicates logical or visual value, no transformation necessary
        			endLookup = true;
        			bidiTransform = false;
        		}
        		//other values - fall through and use the request context
        	}
        	// Without a deciding flag, a request with no bidiFormat switches transformation off. A
        	// request format only fills in a still-missing format.
        	if(!endLookup){
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        		if(ctxBidiFormat == null){
        			bidiTransform = false;
        		}else if(bidiFormat == null){
        			bidiFormat = ctxBidiFormat;
        		}
        	}
        	
			// check bidiFormat value is as expected otherwise set to null 
        	if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
        		obj.setBidiFormat(bidiFormat);
        	}else{
        		obj.setBidiFormat(null);
        	}
        	
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are updated first, sharing the same updateMap, token map and
            // stored priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
        	
        	try {
            if(obj.hasGenericType()){
				// Purified with the same 192 limit as the name key, then BiDi-normalized only when
				// transformation is on.
				String strVal = purifyString( (String)obj.getGenericType(), 192);
                if (bidiTransform) {
    				log_.debug( "BiDi Transf of genericType" );
    					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
    							strVal,
    							"genericType",
    							getClassName(),
    							bidiFormat);
    			}

            //Prioritization code: call checkPrioritization
            boolean shouldWrite = true;
            if(apc_!=null){
               // A false result leaves the stored genericType untouched, and nothing is recorded
               // in attrsThatWereSet.
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "genericType"); 
            }    

            if(shouldWrite){
            // End prioritization code
                
            updateMap.add(this,
                         new JdoPrimitiveUpdate(this, "genericType", strVal));
            //Prioritization code: set attrsThatWereSet
            String tmp = "genericType";
            // Recorded under the lower-cased name, generictype, mapped to the incoming data source
            // id.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            // End prioritization code
            }

            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }        
        return;
        
        } catch (Exception ex){
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Preserves the two declared exception types and converts everything else, including
            // runtime exceptions, into MissingKeyException.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copies inherited fields first, then genericType only when it is non-null. A target of
     * another class receives only the inherited fields, plus an error log. The copy writes through
     * the JDO mutator directly, not through updateMap.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof GenericAppServerJdo)){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        GenericAppServerJdo jdo = (GenericAppServerJdo) copyToJdo;
        
        
        try {
            if(jdoGetgenericType_ (this) != null)
                jdoSetgenericType_ (jdo, jdoGetgenericType_ (this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }    
    
    public void removeJdoRefs(TopologyActionContext ctx){
        super.removeJdoRefs(ctx);
    }    
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }    
    
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);
    }    
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }    
    
    /**
     * Resets the deleted flag.
     */
    public void restoreJdo(TopologyActionContext ctx){
        this.undelete();
    }

             public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                 // Starts a fresh pair map for the comparison.
                 return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
             }
             public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                 ObjectCompareResults objResults;

                 // A pair already in refMap gets an empty result instead of a repeated comparison,
                 // which stops endless recursion through references.
                 if (refMap.get(this, o) != null) {
                     objResults = new ObjectCompareResults(this, o);
                     return objResults;
                 }

                 objResults = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		 
                 GenericAppServerJdo obj;
                 try {
                     // Against a jdo of another class, only the inherited differences are
                     // returned.
                     obj = (GenericAppServerJdo) o;
                 } catch(Exception ex) {
                     return objResults;
                 }

    // Null on both sides is no difference. Null on one side, or unequal strings, adds a
    // genericType entry with this jdo's value first. Example: this A and other null give (A,
    // null).
    if(jdoGetgenericType_ (this) != null || jdoGetgenericType_ (obj) != null) {
        if (jdoGetgenericType_ (this) == null) {
				objResults.addNestedResults("genericType",
                    new PrimitiveCompareResults(null, jdoGetgenericType_ (obj)));
        }
        else if (jdoGetgenericType_ (obj) == null) {
				objResults.addNestedResults("genericType",
                    new PrimitiveCompareResults(jdoGetgenericType_ (this), null));
        }
        else if (jdoGetgenericType_ (this).equals(jdoGetgenericType_ (obj)) == false) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerJdo - Diff = genericType");
            objResults.addNestedResults("genericType",
                            new PrimitiveCompareResults(jdoGetgenericType_ (this), jdoGetgenericType_ (obj)));
        }
    }

                     return objResults;
                 }

             public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                 // Starts a fresh pair map, as compareJdo does.
                 return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
             }
             public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                 ObjectCompareResults objResults;

                 if (refMap.get(this, o) != null) {
                     objResults = new ObjectCompareResults(this, o);
                     return objResults;
                 }

                 // Same genericType comparison as compareJdo, layered on the superclass's merge
                 // comparison.
                 objResults = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		 
                 GenericAppServerJdo obj;
                 try {
                     obj = (GenericAppServerJdo) o;
                 } catch(Exception ex) {
                     return objResults;
                 }

    if(jdoGetgenericType_ (this) != null || jdoGetgenericType_ (obj) != null) {
        if (jdoGetgenericType_ (this) == null) {
				objResults.addNestedResults("genericType",
                    new PrimitiveCompareResults(null, jdoGetgenericType_ (obj)));
        }
        else if (jdoGetgenericType_ (obj) == null) {
				objResults.addNestedResults("genericType",
                    new PrimitiveCompareResults(jdoGetgenericType_ (this), null));
        }
        else if (jdoGetgenericType_ (this).equals(jdoGetgenericType_ (obj)) == false) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerJdo - Diff = genericType");
            objResults.addNestedResults("genericType",
                            new PrimitiveCompareResults(jdoGetgenericType_ (this), jdoGetgenericType_ (obj)));
        }
    }

                     return objResults;
                 }

    /**
     * Check if a versioned copy of this object exists in the persistent store.
     * Looks for a row in the db with version != 0 and a matching guid.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx){
        // Matches any non-zero version of this guid, so a versioned copy counts even if its
        // version differs from the context's.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_ (this));

        return runQuerySingle(filter, paramDecl, paramList, GenericAppServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    /**
     * Turns a missing class into NoClassDefFoundError, so the static initializer fails outright
     * rather than registering a null type.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * JDO factory: jdoFlags 1 is the load-required state, so reads of genericType go through the
     * state manager. Key fields are copied from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
    {
        GenericAppServerJdo jdo = new GenericAppServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        GenericAppServerJdo jdo = new GenericAppServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    /**
     * Adds this class's single managed field to the inherited count. A subclass numbers its own
     * fields after this total.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + AppServerJdo.jdoGetManagedFieldCount();
    }
    /**
     * Absolute field numbers below jdoInheritedFieldCount belong to superclasses. genericType_ is
     * relative number 0. Example: with 10 inherited fields, number 10 maps here and 11 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        switch(j)
        {
        case 0:
            genericType_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }
    /**
     * Same numbering as jdoReplaceField, with the state manager receiving the current value
     * instead of supplying one.
     */
    public void jdoProvideField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        switch(j)
        {
        case 0:
            jdoStateManager.providedStringField(this, i, genericType_);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }
    /**
     * Direct field copy with no state-manager involvement, numbered like jdoReplaceField.
     */
    protected void jdoCopyField(GenericAppServerJdo jdo, int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoCopyField(jdo, i);
            return;
        }
        switch(j)
        {
        case 0:
            genericType_ = jdo.genericType_;
            return;
        }
        throw new IllegalArgumentException();
    }
    /**
     * Both instances must share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        GenericAppServerJdo jdo = (GenericAppServerJdo)other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }
    /**
     * Reads the field directly when flags are zero or negative, when there is no state manager, or
     * when the field is loaded. Otherwise the state manager supplies the value.
     */
    public static final String jdoGetgenericType_ (GenericAppServerJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.genericType_ ;
        if(jdo.jdoStateManager == null)
            return jdo.genericType_ ;
        int i = jdoInheritedFieldCount + 0;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.genericType_ ;
        else
            return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.genericType_ );
    }

    /**
     * Only flag 0 or the absence of a state manager writes directly. Otherwise the write goes
     * through setStringField with old and new values, so the change is tracked.
     */
    public static final void jdoSetgenericType_ (GenericAppServerJdo jdo, String s)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.genericType_  = s;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.genericType_  = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.genericType_ , s);
    }


    /**
     * Backing field for genericType. Outside the JDO methods it is reached through
     * jdoGetgenericType_ and jdoSetgenericType_, so loading and change tracking apply.
     */
    public String genericType_ ;
    /**
     * Set in the static block from AppServerJdo's count before registration. Every field-number
     * mapping depends on it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Index order must match jdoFieldTypes and jdoFieldFlags. Index 0 is the relative number used
     * in the switch statements.
     */
    private static String jdoFieldNames[] = {
        "genericType_"
    };
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[] = {
        21
    };

    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        // jdoPreSerialize lets the state manager load fields before default serialization writes
        // them.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException,
            java.lang.ClassNotFoundException
    {
        ois.defaultReadObject();
    }

    /**
     * Class objects cached lazily by the static block through classForName.
     */
    static Class appServerJdoClass;
    static Class stringClass;
    static Class genericAppServerJdoClass;
    private static Class jdoPersistenceCapableSuperclass;

    static 
    {
        // Field types, the inherited count and the superclass are all set before registerClass
        // receives them, together with a prototype built by the no-argument constructor.
        jdoFieldTypes = (new Class[] {
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
        });
        jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerJdoClass != null ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
        JDOImplHelper.registerClass(genericAppServerJdoClass != null ? genericAppServerJdoClass : (genericAppServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.GenericAppServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new GenericAppServerJdo());
    }
}
