/*
 * Maps a profile access entry between the platform model object and its persisted JDO form, adding
 * one persistent field, the parent discovery profile, to what AccessEntryJdo already keeps. The
 * two-argument persistJdo computes GUID results, may merge several matching masters into one
 * durable master, and may alias GUIDs. The list-based persistJdo then creates a new JDO, or
 * updates, morphs or only touches an existing one, and records every change in a shared
 * JdoUpdateMap; updatePersistentStore writes that map at the end. Lookups search the JDOs already
 * queued in the update map first, matching by GUID or by the type and name keys, and then search
 * the store. The static block and the jdo* methods register the class with JDOImplHelper and send
 * field reads and writes through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.discovery.auth;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo;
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
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a profile access entry. Its only managed field of its own is
 * parentProfileAccessEntry_; every other field comes from AccessEntryJdo.
 */
public  class ProfileAccessEntryJdo extends AccessEntryJdo implements PersistenceCapable,ProfileAccessEntry {
    private static Logger log_ = LogFactory.getLogger(ProfileAccessEntryJdo.class);
    
	/**
	 * Model interface name. getClassName returns it, and updateJdoByObj appends it to the update
	 * map's class-name list on every call.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.auth.ProfileAccessEntry";
	
	/**
	 * Parent profile link. getParent, setParent and copyJdo read and write it through
	 * jdoGetparentProfileAccessEntry_ and jdoSetparentProfileAccessEntry_, so an attached state
	 * manager sees each access.
	 */
	public com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo parentProfileAccessEntry_;
    
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    
    /**
     * Builds a new entry for the context's version. A null guid gets a newly generated unique id,
     * and run id and priority come from the request context. Any exception is printed and logged,
     * not thrown, so the caller can receive an object that is only partly initialised.
     */
    public ProfileAccessEntryJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The key must be built after setGuid, because it reads the GUID back through
            // getGuid() and combines it with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // A creator name is taken only from a regular user's session. A missing session or a
            // non-regular user both record "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                // If we do not have a user name, set to "system".        
                setCreatedBy("system");
            }
            // Last-modified fields start out equal to the creation fields. The time is in epoch
            // milliseconds.
            setLastModifiedBy(getCreatedBy());    
            setLastModifiedTime(System.currentTimeMillis());
            // The no-argument constructor makes this call as well, so both ways of creating an
            // instance run it.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * No-argument constructor. jdoNewInstance and the static registration block create instances
     * through it before any state manager is attached.
     */
    public ProfileAccessEntryJdo() {
        setAttrPrioCache();
    }
    
	/**
	 * Throws AttributeNotSetException instead of returning null when no parent is linked, so
	 * callers test hasParent() first, as getAllAttributes does.
	 */
	public DiscoveryProfile getParent() throws AttributeNotSetException {
		if (jdoGetparentProfileAccessEntry_(this)== null) {
			throw new AttributeNotSetException();
		}
		return (DiscoveryProfile) jdoGetparentProfileAccessEntry_(this);
	}
	
	/**
	 * The cast requires the argument to be a DiscoveryProfileJdo; any other DiscoveryProfile
	 * implementation fails with ClassCastException. A null argument clears the link.
	 */
	public void setParent(DiscoveryProfile parent) {
		jdoSetparentProfileAccessEntry_(this, (DiscoveryProfileJdo)parent);
	}
	
	public boolean hasParent() {
		return (jdoGetparentProfileAccessEntry_(this)!= null);
	}

	/**
	 * Passes this class and the context's version to the inherited query helper; excludeSubclass
	 * is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ProfileAccessEntryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll, but the rows are also restricted to the request's current run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();        
        return getAllWithRunId(ProfileAccessEntryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }    
    
    /**
     * Garbage-collects entries of this class for the context's version through the inherited
     * gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {

		gcJdo(ProfileAccessEntryJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * This method returns all attribute name
     * attribute value pairs that have been set in
     * the current jdo object.  This is used
     * for debugging and reporting purposes.
     */
    public Map getAllAttributes() {
        // Start with the super class attributes
        Map m = super.getAllAttributes();
        try {
			// The parent is added only when a link exists, so the map never holds a null parent.
			// The catch is there because getParent declares the exception, even though hasParent
			// was checked first.
			if (hasParent()) {
				m.put("parent", getParent());
			}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }               
        return m;
    }

    
    /**
     * Uses the name attribute on its own when it is set and non-empty. Otherwise it falls back to
     * the name-plus-type rule. Example: name "admin" gives "admin". Name "" with type "snmp" falls
     * back and gives ":snmp". An unset name makes the fallback return "", and then this method
     * throws.
     */
    public String generateDisplayName() throws AttributeNotSetException{

        log_.debug("generateDisplayName() start");
        String name = "";
        String tempStr = "";
        boolean missingAttr = false;
        log_.debug("temporary hack");
        boolean allDisabled = false;
        allDisabled = false;

        //attribute=name
        if (hasName()) {
            tempStr = "" + getName();
        } else {
            missingAttr = true;
        }

        // An empty name is treated the same as an unset one and sends control to the fallback.
        if (!missingAttr && tempStr != null && !tempStr.equals("")) {
            name = name + tempStr;
        } else {
            log_.debug("attribute name not set");
            // fall back to the naming rule
            name = generateDisplayNameWithNamingRule0();
            // An empty result from the naming rule is the only case in which display-name
            // generation fails.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Passed through purifyString with the bound 192, the same bound getJdoKeys and
        // sameJdoTest use for key values.
        return purifyString(name, 192);
	}

    /**
     * Naming rule: the name, then ":" and the type, each appended only when set and non-empty.
     * missingAttr is never reset between the two parts, so an unset name also keeps the type out.
     * allDisabled is always false here, so the first branch of each check never runs. Example:
     * name "a" and type "b" give "a:b".
     */
    private String generateDisplayNameWithNamingRule0()throws AttributeNotSetException{
		 log_.debug("generateDisplayNameWithNamingRule0() start");
		 StringBuffer sb = new StringBuffer("");
		 String tempStr="";
		 boolean missingAttr = false;
		 boolean allDisabled = true;
		 boolean disableFlagSet = false;
            allDisabled = false;

		 //attribute=name
		 	allDisabled = false;

		 if( hasName() ){

			tempStr=""+getName();
		 }else{
			missingAttr =true;
		 }

		 if (allDisabled && !disableFlagSet){
			  log_.debug("attribute name is disabled and not set");
		 }else if ((allDisabled && disableFlagSet) || missingAttr || tempStr==null || tempStr.equals("")   ){
			  log_.debug("attribute name not set or null value");
		  log_.info("unexpected error: cannot generate displayName");
		 } else {
			  sb.append(tempStr);
		 }

		 //attribute=type
		 	allDisabled = false;

		 // The type check reuses the tempStr and missingAttr values left over from the name check.
		 // Only a set type overwrites tempStr.
		 if( hasType() ){

			tempStr=""+getType();
		 }else{
			missingAttr =true;
		 }

		 if (allDisabled && !disableFlagSet){
			  log_.debug("attribute type is disabled and not set");
		 }else if ((allDisabled && disableFlagSet) || missingAttr || tempStr==null || tempStr.equals("")   ){
			  log_.debug("attribute type not set or null value");
		  log_.info("unexpected error: cannot generate displayName");
		 } else {
			  // The separator goes in whenever the type is appended, even if the name part was
			  // skipped. A type alone therefore produces a leading colon, for example ":snmp".
			  sb.append(":");
			  sb.append(tempStr);
		 }


		 return sb.toString();
		 }
 

    /**
     * Convenience entry. It starts a fresh source-token map, so tokens collected during this call
     * are not returned to the caller.
     */
    public static ProfileAccessEntryJdo persistJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx) throws  AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, TopologyActionContext)");
        ProfileAccessEntryJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx); 
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results for obj, optionally merges multiple masters,
     * persists obj and its parent into one update map, and flushes that map. With GUID aliasing
     * on, it then writes the GUID changes over a store connection. As objects are handled,
     * stknGuidMap fills with entries that map a source token to a GUID.
     */
    public static ProfileAccessEntryJdo persistJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  Map stknGuidMap, TopologyActionContext ctx) throws  AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, Map, TopologyActionContext)");

    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	// One update map is shared by the merge step, the recursive persist and the final flush,
    	// so all changes from one call are written together.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	
    	// Merging of multiple matching masters is only performed when reconciliation merge is enabled
    	try {
    	    // Any failure in guid computation, merging or correlation is logged and reported as a
    	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // The merge step runs only when both reconciliation flags are on.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                
    	    	List masterGuids = getGuidMasters(obj, guidMap);
    	    	// with a single master the object follows the normal path
                if ((masterGuids!=null) && (masterGuids.size() > 1)){
                    //Multiple masters were found. One master will remain. 
                    //All other masters are judged to be transients and will be merged into durable master.
                	
                    //create list of JDO for the masters.
                    ArrayList masterJdos = new ArrayList();
        			// Loads each master's JDO by GUID, in the same order as masterGuids. The merge
        			// loop below skips any null entries.
        			for (int i = 0; i < masterGuids.size(); i++) {
        			    Guid aMasterGuid = (Guid)masterGuids.get(i);
        				masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
        			}
        			
        			// pass off to MergeUtility to determine durable jdo
        			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        			// If no durable master is chosen, nothing is merged and the GUID list stays as
        			// computed.
        			if (durableJdo != null) {
        			
                	// the remaining jdos are the transients
    	        	masterJdos.remove(durableJdo);
    				GuidResult gResult = getGuidResult(guidMap, obj);
    				//move the durable GUID to the first position of the guid list
    	        	List guids = gResult.getGuidList();	
    	        	Guid durableGuid = durableJdo.getGuid();
    	        	// The GUID is removed before it is inserted so it cannot appear twice.
    	        	// Example: guids [g1, g2, g3] with durable g3 become [g3, g1, g2].
    	        	guids.remove(durableGuid);
    	        	guids.add(0, durableGuid);
    	        	
        			for (int i = 0; i < masterJdos.size(); i++) {
        				BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        				if (transientJdo != null) {
            				// Each transient is merged into the durable master through updateMap,
            				// so the merge changes are written along with everything else from
            				// this call.
            				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
        				}
        			}
        			}
                }
            }
            //Guid aliasing for CIs of durable correlation keys
            if (props.getTopomgrGuidAliasing()){
            	// Runs only with GUID aliasing on. The resulting GUID changes are written to the
            	// database after the persist, through updateGuids.
            	correlateGuids(guidMap, ctx.getVersion());
            }  
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original exception is only logged, not chained, so the caller receives just the
            // localized message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }    
    	// A fresh processed-object set means each top-level call starts with no object marked as
    	// handled.
    	ProfileAccessEntryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued updates, the merges above included, are applied only here, after the whole
        // object graph has been walked.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()){          
        	// The connection comes from the Kodo persistence manager, which is why the cast is
        	// needed. The finally block closes it even when updateGuids fails; a failure to close
        	// is only logged.
        	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        	try {
        		updateGuids(guidMap, conn);
        	} finally { 
        		try {
        			conn.close();
        		}catch (Exception ex) {
        			log_.error("Unexpected error", ex);
        		}
        	}
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, Map, TopologyActionContext)");
        return jdo;        
   	}
    
	/**
	 * Recursive persist for one object. It persists the parent profile first, then looks for an
	 * existing JDO. If none exists, a new JDO is created under the top GUID and filled in. If one
	 * exists, it is touched, undeleted, and given a lower priority when the request's priority is
	 * smaller. It is then updated in place, morphed from a superclass JDO, or left alone with an
	 * error when its class is unrelated. A final lookup returns the JDO that now holds obj.
	 */
	public static ProfileAccessEntryJdo persistJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
		
		// set attrPriosFromDb as null initially.  This is used in the case of datasource prioritization. 
		String attrPriosFromDb = null;
		
   		try{
   		    //LLO is optional
   			if (obj.hasParent()) {
   	        	//get lower level objects 
   		   	    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);	
   			}
   		} catch (AttributeNotSetException ex) {
    		// A missing parent attribute is only logged, and the entry is still persisted. A GUID
    		// clash is logged and rethrown.
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
		}catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
			throw ex;
		}
   		
   		ctx.getAuditLog();
   		
    	ctx.getPersistenceManager();
    	BaseJdo existingJdo = null;  
    	// Searches queued JDOs by top GUID first, then the store by master GUID. A null result
    	// means obj is new.
    	existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    	if (existingJdo == null) {
    		// A new object takes the top GUID from the computed results. Without one there is no
    		// key, and the persist stops with MissingKeyException.
    		Guid masterGuid =  getTopGuid(guidMap, obj);
    		if (masterGuid == null) {
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj} ));
                throw new MissingKeyException();
    		}
    		ProfileAccessEntryJdo jdo = new ProfileAccessEntryJdo(masterGuid, ctx);

            try {
                //Add stknGuidMap(sourceToken, guid) for a new object
                if (obj.hasSourceToken()){
                	// Each source token maps to a single GUID, so a later object with the same
                	// token overwrites the entry.
                	stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                	//Use an empty sourceToken for source values that have not yet been set.
                	if ( stknGuidMap.containsKey("") ){
                		Set s = (Set)stknGuidMap.get("");
                		s.add(masterGuid);
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);
                	}
                	else {
                		Set s = new HashSet();
                		s.add(masterGuid);
                		stknGuidMap.put("", s);
                	}
                }                	
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
                    		   	
        	// JdoNewUpdate is queued before updateJdoByObj runs, so that findJdo on obj, both
        	// during the update and in the final lookup, finds this new JDO in updateMap.
        	updateMap.add(jdo, new JdoNewUpdate(jdo));
        	
        	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        	
        	try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }catch (GuidExistsException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
    			throw ex;
    		}
        } else {
        	// Note: we only need the following bookkeeping for non-new objects
           	// let updateMap know that we "updated" this object....even though 
    		// in the major case, updateJdoByObj will not be called below.
    		// This is to prevent the object from being garbage collected.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	
	    	// existingJdo is non-null on this branch. Any stored attribute priorities are passed
	    	// on to updateJdoByObj.
	    	if(existingJdo != null && existingJdo.hasAttrPrios()){

	    	attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + 
                    		attrPriosFromDb);
                }
	    	}

            try {
                //stknGuidMap for Objects that are to be updated later on, i.e. attribute updates
                if ( obj.hasSourceToken() ){
                	// Same source-token bookkeeping as for new objects, except that the existing
                	// JDO's GUID is recorded.
                	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                	//Use an empty sourceToken for source values that have not yet been set.
                	if ( stknGuidMap.containsKey("") ){
                		Set s = (Set)stknGuidMap.get("");
                		s.add(existingJdo.getGuid());
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);
                	}
                	else {
                		Set s = new HashSet();
                		s.add(existingJdo.getGuid());
                		stknGuidMap.put("", s);
                	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }                					        	
        	
        	if (existingJdo.getDeleted()) {
                // the existing object has been deleted, so undelete it
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //*** Start adding the priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            //*** End adding the priority
        	//object matches, continue with overwriting attributes and assigning object references
        	
        	// only update the relationships if in the correct class hierarchy
        	if (ProfileAccessEntryJdo.class.isAssignableFrom(existingJdo.getClass())) {
         		
        	    try
                {
        	        ((ProfileAccessEntryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
        			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
        			throw ex;
        		}    	    
        	    // The run id is rewritten only when it differs, so an object seen again in the
        	    // same run queues no extra update.
        	    if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
        	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        	    }
            }
            else if (existingJdo.getClass().isAssignableFrom(ProfileAccessEntryJdo.class)) {
        		
        	    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ProfileAccessEntryJdo jdo;
                try
                {
                    jdo = new ProfileAccessEntryJdo(existingJdo.getGuid(), ctx);                
                    // The existing primary key overrides the one the constructor derived from GUID
                    // and the current version, so the stored identity is kept.
                    jdo.setPk(existingJdo.getPk());
                }catch (AttributeNotSetException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
    		    }

                // copyJdo runs before morphJdo, so the replacement already carries the old field
                // values when it is morphed.
                existingJdo.copyJdo(jdo, updateMap);    
        	    morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }catch (GuidExistsException ex) {
        			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
        			throw ex;
        		}
        	}
        	else {
           		// Unrelated class. Only an error naming both classes is logged and obj is not
           		// applied; the lookup below then fails the cast and reports a GUID clash.
           		try
        		{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19"  ,new Object[]{existingJdo.getGuid().toString(), "ProfileAccessEntryJdo" , existingJdo.getClass().getName()})  );                  	
        		} catch (AttributeNotSetException ex) {
        			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                  	
           		}
        	}
        }

        ProfileAccessEntryJdo objToReturn2 = null;  
    	BaseJdo bjdo = null;
    	try {
        	// The second lookup returns whatever JDO updateMap or the store now holds for obj's
        	// GUID, which may be the new JDO or the updated existing one.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
        	objToReturn2 = (ProfileAccessEntryJdo)bjdo;
        }
        catch (ClassCastException  ex)
        { 
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	// get GUID to report the error
        	try
    		{
				bjdo.getGuid();
				// Thrown for any class mismatch, then logged and rethrown by the catch below.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
    		} catch (AttributeNotSetException ex3) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);      				
    		}catch (GuidExistsException ex2) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
    			throw ex2;
    		}
        }
        
        // if not the correct object, log an error
        if (objToReturn2 == null ||  ! (objToReturn2 instanceof ProfileAccessEntryJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6" ,new Object[]{"ProfileAccessEntryJdo" })  );
        }
        return objToReturn2;
    }


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static ProfileAccessEntryJdo persistJdo3(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, Map stknGuidMap) throws  AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, TopologyActionContext, Map");
        ProfileAccessEntryJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx); 
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the object's own GUID only. An unset or null GUID returns null instead of
     * throwing.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj, TopologyActionContext ctx) {
    	try {
    		if (obj.hasGuid()) {
    		    if (obj.getGuid() != null) {
    		        return getJdoByGuid(obj.getGuid(), ctx);
    		    }
    		}
    	}
    	catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);    		
    	}    	    	    	    	
    	// did not have the GUID
    	return null;  
    }
    
    
    /**
     * Resolves the stored JDO through the master GUID of newly computed GUID results. Returns null
     * when GUID computation or the lookup fails, or when there is no master but a top GUID exists.
     * Throws MissingKeyException only when neither a master nor a top GUID exists.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
        
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	try {
    	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }  	    
    	   		  		
	    Guid masterGuid = getMasterGuid(guidMap, obj);
    
	    // if there was no master GUID, check to see if guids were passed in 
	    if (masterGuid == null) {
			// A top GUID with no master means the object has a key but no stored match, so the
			// result is null rather than a missing-key error.
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();	
			}	
			return null;
	    }
	    
	    
		try{
	    	return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}		
    }
    

    /**
     * Two-stage lookup: a scan of updateMap for a JDO whose GUID equals the top GUID, then a store
     * lookup by master GUID. A queued JDO without a GUID is logged and skipped. Returns null when
     * nothing matches and there is no master GUID.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    	
    	Guid guid =  getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj} ));
            throw new MissingKeyException();
        }
    
        log_.debug("Looking for object " + obj + " with GUID " + guid);
    
       Set updatedJdos = updateMap.getJdos();

	   BaseJdo j;
   	   // The scan is linear in the number of queued JDOs and returns the first match in the set's
   	   // iteration order.
   	   for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
    		j = (BaseJdo) iter.next();
    		try {
	    		if (j.getGuid().equals(guid)) {
	    			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	    			return j;
	    		}
    		}
    		catch (AttributeNotSetException ex) {
        	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);    		
    		}   		
       } 			
	 	   
	   // did not find GUID.  See if there is a master GUID. 
	   Guid masterGuid = getMasterGuid(guidMap, obj);

	   if (masterGuid == null) {
	       return null;
	   }

	   return getJdoByGuidInternal(masterGuid, ctx);	 	   	   	 	   	   	   
    }
    
    /*
     * Finds a JDO for the object by matching key fields, falling back to
     * the lookup of the parent class. May return null if none is found.
     */
	public static BaseJdo findJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// Records whether the specific lookup lacked a key. MissingKeyException is thrown only if
		// the parent-class lookup also lacks one. If the specific lookup has no key and the parent
		// lookup has a key but finds nothing, the result is null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch(MissingKeyException mkex) {
			missingKey = true;
		}

		// Fall back to the parent class lookup.
		try {
			return AccessEntryJdo.findJdo(obj, ctx, updateMap);		
		}
		catch(MissingKeyException mkex) {
			if (missingKey) { // Do not have a key
				throw new MissingKeyException("com.seldelor.platform.model.discovery.auth.ProfileAccessEntry");
			}
		}
		return null; // Key found, Jdo not found. Return null	
	}
    
	/*
     * Finds a JDO for the object among the updated jdos by matching key
     * fields, then by its GUID. May return null if none is found.
     */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		BaseJdo j;
		Map objKeys = null;
		try {

		Set updatedJdos = updateMap.getJdos();

		// Key values are computed once and reused for every candidate. The finally block clears
		// the map on every exit path, as getJdoKeys requires of its caller.
		objKeys = getJdoKeys(obj, ctx, updateMap);    		
   		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
   			j = (BaseJdo) iter.next();
   			// Accepts this class and its subclasses. A candidate matches only when sameJdo finds
   			// both type and name equal.
   			if ((j instanceof ProfileAccessEntryJdo) && ProfileAccessEntryJdo.class.isAssignableFrom(j.getClass())) {
   				if  (((ProfileAccessEntryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
   					return j;
   				}
   			}
   		}			

	   // When no queued JDO matches, falls back to the store through the master GUID. A
	   // MissingKeyException from getJdo propagates to findJdo.
	   BaseJdo jdo = getJdo(obj, ctx, updateMap);
	   if (jdo != null) {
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

	/**
	 * Diagnostic counterpart of findJdo, with the same lookup order. Matching goes through
	 * sameJdoTest, which logs each mismatched key, and a MissingKeyException from the specific
	 * lookup is not caught.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
		return jdo;
	}
	return AccessEntryJdo.findJdoTest(obj, ctx, updateMap);
	}	

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		BaseJdo j;
		Set updatedJdos = updateMap.getJdos();
	
   		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
   			j = (BaseJdo) iter.next();
   			// Unlike findSpecificJdo, no keys are precomputed; sameJdoTest reads and purifies
   			// obj's values again for each candidate.
   			if (j instanceof ProfileAccessEntry) {
   				if  (((ProfileAccessEntryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
   					return j;
   				}
   			}
   		}			

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;	   
		}

		return null;	
	}
    
    /**
     * Compares type, then name, and stops at the first difference. A key missing from objKeys
     * counts as a difference, so an object without type or name never matches a queued JDO. On the
     * JDO side, the stored field and updateMap go to findLatestValue. Example: keys {type=a,
     * name=b} match a JDO whose values come back as a and b.
     */
    public boolean sameJdo(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	boolean notSame = false;
    	String objVal, jdoVal;
    	
        if (!notSame) {			
        	if (objKeys.get("type") != null) { 		
        		objVal =  (String)objKeys.get("type");        			
        		jdoVal = (String)findLatestValue(this, "type", AccessEntryJdo.jdoGettype_(this), updateMap);
        		if (! stringCompare(objVal, jdoVal)){        				
        			notSame = true;					        				
        		}        
        	} else {
        		notSame = true;			 
        	}   	
        }

        if (!notSame) {			
        	if (objKeys.get("name") != null) { 		
        		objVal =  (String)objKeys.get("name");        			
        		jdoVal = (String)findLatestValue(this, "name", AccessEntryJdo.jdoGetname_(this), updateMap);
        		if (! stringCompare(objVal, jdoVal)){        				
        			notSame = true;					        				
        		}        
        	} else {
        		notSame = true;			 
        	}   	
        }

        if (!notSame) {
        	return true;		
        }
        return false;														    	
    }
    
    /**
     * Compares the key attributes of the incoming object with this jdo
     * and logs each mismatch.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    	boolean notSame = false;
    	String objVal, jdoVal;
    	
        if (!notSame) {
        	
        	try {
		    // Unlike sameJdo, an unset key on obj is skipped rather than counted as a difference.
		    // Only an AttributeNotSetException from the getter counts as a mismatch. Each mismatch
		    // is logged with a new Exception so the log carries a stack trace.
		    if (obj.hasType()) {
		        // Purified to 192, like the values in getJdoKeys, so both comparison paths see
		        // keys in the same form.
		        objVal = purifyString(obj.getType(), 192);
		      
		        jdoVal = (String) findLatestValue(this, "type", AccessEntryJdo.jdoGettype_(this), updateMap);
		        if (!stringCompare(objVal, jdoVal)) {
		            notSame = true;    
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", jdoVal, objVal}), new Exception() );      

		        }		        						        				         
		    }
		    
			} catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", "type"}), new Exception() ); 	   		
        		notSame = true;      	 			
			}
        
      
        }    
        
        if (!notSame) {	
        	try	{
			    if (obj.hasName()) {
	        	    objVal = purifyString(obj.getName(), 192);

				    jdoVal = (String)findLatestValue(this, "name", AccessEntryJdo.jdoGetname_(this), updateMap);
				    if (!stringCompare(objVal, jdoVal)) {
					    notSame = true;	
					    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", jdoVal, objVal}), new Exception() );      
	
				    }				        				   
			    }   
	        } catch (AttributeNotSetException ex) {
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                          
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", "name"}), new Exception() );     			    		
				notSame = true;     	 			
			} 	
        }

       if (!notSame) {
       	return true;		
       }
       return false;														    	   	
    }
    
	/**
	 * Returns a mapping of the key attribute names and values of the
	 * incoming obj, used by sameJdo() to compare attribute values.
	 * It is the responsibility of the caller to call the clear() method
	 * when done with the map. 
	 * 
	 * Note: we always use Strings here as
	 * that is what we need to use for the comparison in sameJdo().
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return Map
	 */	
    public static  Map getJdoKeys(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) {    	
    	// Unset keys are left out of the map rather than stored as null, and sameJdo then treats
    	// them as a non-match.
    	Map keys = new HashMap(13);
    	try
        	{
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));			 
			}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          	 			    	
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", "type"}), new Exception() );
       	}        
        try
        {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));			 
			}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);          	 			    	
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry", "name"}), new Exception() );
       	}        
       	
        return keys;
    }    
    
    
     
    /**
     * Compares two JDOs by their raw stored type and name fields, without updateMap or
     * purifyString. A null on either side counts as not similar, so two JDOs that both lack a type
     * are not similar. A null argument returns false.
     */
    public boolean similarJdo(ProfileAccessEntryJdo obj) {    	
    	if (obj == null) {
    		return false;    		
    	}
    	
    	boolean notSimilar = false;   	
    	if (!notSimilar) {	
    		if (((AccessEntryJdo.jdoGettype_(this) != null) &&
    			 (AccessEntryJdo.jdoGettype_(obj) != null)) ) { 
    			 
    			if (! AccessEntryJdo.jdoGettype_(this).equals(AccessEntryJdo.jdoGettype_(obj))) { 	        		        				
    				notSimilar = true;					        				
    			}
    		} else {
    			notSimilar = true;			 
    		}    	
    	}    	
    	
    	if (!notSimilar) {	
    		if (((AccessEntryJdo.jdoGetname_(this) != null) &&
    			 (AccessEntryJdo.jdoGetname_(obj) != null)) ) { 
    			 
    			if (! AccessEntryJdo.jdoGetname_(this).equals(AccessEntryJdo.jdoGetname_(obj))) { 	        		        				
    				notSimilar = true;					        				
    			}
    		} else {
    			notSimilar = true;			 
    		}    	
    	}   
    	 
        if (!notSimilar) {
        	return true;		
        }
        return false;														    	   	
    }

    /**
     * Updates this jdo from the incoming object.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @param attrPriosFromDb
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(com.seldelor.platform.model.discovery.auth.ProfileAccessEntry obj,  List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException{

        // This class's model name is appended on every call, including calls where obj was already
        // processed and the method returns early below.
        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);        
        Guid mssGuid = ctx.getMssGuid();
    	// These defaults stay in place when apc_ is null; both values are derived only when apc_
    	// is set.
    	int incomingDataSourceId = -99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();

        
    	if (apc_ != null){        	
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}

    	// Objects already in processedObjs are skipped, which prevents repeated updates when the
    	// same object is reached twice during one persist.
    	if (processedObjs.contains(obj) ) {
    		return;
    	}
    	
    
    	try {  	
            
	            //Handle Overwriting of Bidiflags and Bidiformat
	            String bidiFormat = null;
	            boolean endLookup = false;
	            boolean bidiTransform = true;
	            
	            // Bidi format resolution: a format already stored on this JDO wins. After that the
	            // incoming flag decides: 2 uses obj's format, 1 tries automatic detection, and 3
	            // or 4 turn the transform off. With no deciding flag, the request context's format
	            // is used, and a null context format turns the transform off.
	            if (hasBidiFormat()){
	                bidiFormat = getBidiFormat();
	            }
	    
	            if (obj.hasBidiFlag())
	            {
	                int bidiFlag = obj.getBidiFlag();
	                if (bidiFlag == 2)
	                {
	                    endLookup = true;
	                  
	                    if ((bidiFormat == null) && obj.hasBidiFormat())
	                        bidiFormat = obj.getBidiFormat();
	                }
	                else
	                    if (bidiFlag == 1)
	                    {
	                        endLookup = true;
	                       

	                        if (bidiFormat == null)
	                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                        
	                    }
	                    else
	                        if ((bidiFlag == 3) || (bidiFlag == 4))
	                        {
	                            endLookup = true;
	                            
	                            bidiTransform = false;
	                        }    
	            }
	            
	            
	            if (!endLookup)
	            {
	            	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	                if (ctxBidiFormat == null){
	                	bidiTransform = false;
	                }
	                else if (bidiFormat == null){
	                	bidiFormat = ctxBidiFormat;
	                }
	            }

	            
	            // A value that is null or fails verifyBiDiFormatValue is written to obj as null,
	            // so the superclass update sees either a verified format or none.
	            if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
	                obj.setBidiFormat(null);
	            else
	                obj.setBidiFormat(bidiFormat);	

	            
	            log_.debug("Prioritization: updateJdoByObj calling super update.");
	    		// The superclass applies the inherited attributes before the parent link is
	    		// handled here.
	    		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    		// link this entry to its parent profile and keep the profile's other entries in the updateMap
	    		try {
	    		    if (obj.hasParent()) {
	    		        // Uses the same guidMap and updateMap, so it finds the parent JDO that
	    		        // persistJdo queued before this call. A parent that cannot be found leaves
	    		        // the link as it is.
	    		        DiscoveryProfileJdo parentJdo = (DiscoveryProfileJdo) DiscoveryProfileJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
	    		        if (parentJdo != null) {
	    		            // The link is queued on both sides: this entry's parent field and the
	    		            // parent's accessList.
	    		            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
	    		            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "accessList", this, null, false));
	    		            // Siblings receive a JdoNoOpUpdate, the same touch persistJdo gives
	    		            // existing objects so they are not garbage collected.
	    		            List xl = DiscoveryProfileJdo.jdoGetaccessList_(parentJdo);
	    		            if (xl != null) {
	    		                Iterator xlIter = xl.iterator();
	    		                while (xlIter.hasNext()) {
	    		                    BaseJdo xlJdo = (BaseJdo) xlIter.next();
	    		                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
	    		                }
	    		            }
	    		        }
	    		    }
	    		} catch (AttributeNotSetException ex) {
	    		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    		}
	    		return;
	    	
    	} catch (Exception ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		if (ex instanceof MissingKeyException) {
    			throw (MissingKeyException)ex;
    		}
    		if (ex instanceof GuidExistsException) {
    			throw (GuidExistsException)ex;
    		}
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    	 } 

    }
    	
   
    /**
     * Copies the inherited fields first, then the parent link. A target of another class receives
     * only the inherited fields, and an error is logged. A null parent is not copied, so the
     * target keeps its own value.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
        super.copyJdo(copyToJdo, updateMap);         

        if (!(copyToJdo instanceof ProfileAccessEntryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        ProfileAccessEntryJdo jdo = (ProfileAccessEntryJdo)copyToJdo;

    	try {
            if (jdoGetparentProfileAccessEntry_(this) != null) {
            	jdoSetparentProfileAccessEntry_(jdo, jdoGetparentProfileAccessEntry_(this));
            }
    	} catch (Exception ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    	} 
    }     


	  /**
	   * Both overloads of reference removal, and the two deleteJdoRefs overloads below, pass
	   * straight to AccessEntryJdo.
	   */
	  public void removeJdoRefs(TopologyActionContext ctx) {
	  super.removeJdoRefs(ctx);
	  }    

	  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	      throws AttributeNotSetException {
	  super.removeJdoRefs(ctx, removedGuidSet);
	  }
	  
    public void deleteJdoRefs(TopologyActionContext ctx) {
    	super.deleteJdoRefs(ctx);
    }    
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    
    /**
     * Restoring only clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    	this.undelete();
    }
    
    
    /**
     * Starts a comparison with an empty reference map, which the four-argument form uses to
     * recognise pairs it has already seen.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
            
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already in refMap returns a new result for that pair without comparing again,
        // which stops recursion through cycles of references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // This class compares no fields of its own, so the superclass result is returned whether
        // or not o is of this class.
        try {
            ProfileAccessEntryJdo obj = (ProfileAccessEntryJdo)o; 
            return results;
        } catch (Exception ex) {    
            return results;
        }
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
            
    /**
     * Same shape as compareJdo, but it delegates to the superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            ProfileAccessEntryJdo obj = (ProfileAccessEntryJdo)o; 
            return results;
        } catch (Exception ex) {    
            return results;
        }
    }

        
    /**
     * Queries for any stored row with this GUID and a non-zero version; returns true when
     * runQuerySingle finds one.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AccessEntryJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ProfileAccessEntryJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    private static final long serialVersionUID = -2116783329656797913L;
            
    /**
      * The following members are for use by the Kodo
      * PersistenceCapable implementation framework.
      */
    private static String[] jdoFieldNames;
    /**
     * Metadata for the single managed field of this class, passed once to
     * JDOImplHelper.registerClass in the static block.
     */
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    
    /**
     * Class references filled lazily by loadClass in the static block.
     */
    static Class accessEntryJdoClass;
    static Class discoveryProfileJdoClass;
    static Class profileAccessEntryJdoClass;

    /**
     * Number of managed fields declared above this class. This class's own field indices start at
     * this offset.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Must come first, because every field index below is offset by this count. Calling a
        // static method of AccessEntryJdo also initialises that class.
        jdoInheritedFieldCount = AccessEntryJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = accessEntryJdoClass != null ? accessEntryJdoClass : (accessEntryJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.auth.AccessEntryJdo"));
        jdoFieldNames = new String[]{"parentProfileAccessEntry_"};
        jdoFieldTypes = new Class[]{discoveryProfileJdoClass != null ? discoveryProfileJdoClass : (discoveryProfileJdoClass = ProfileAccessEntryJdo.loadClass("com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo"))};
        jdoFieldFlags = new byte[]{26};
        // Registration passes an instance made by the no-argument constructor, so that constructor
        // runs during class initialisation.
        JDOImplHelper.registerClass(profileAccessEntryJdoClass != null ? profileAccessEntryJdoClass : (profileAccessEntryJdoClass = ProfileAccessEntryJdo.loadClass("com.seldelor.topomgr.jdo.discovery.auth.ProfileAccessEntryJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProfileAccessEntryJdo());
    }
    /**
     * Turns a missing class into NoClassDefFoundError, an Error that can escape the static
     * initialiser.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager: attaches the manager, sets jdoFlags and, in this
     * overload only, copies the key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        ProfileAccessEntryJdo result = new ProfileAccessEntryJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ProfileAccessEntryJdo result = new ProfileAccessEntryJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }

    /**
      * Return the number of managed fields in field hierarchy
      */
    static protected int jdoGetManagedFieldCount() {
        // One field of its own plus all inherited ones. For example, with 10 inherited fields this
        // class manages 11, and its own field has absolute index 10.
        return 1 + AccessEntryJdo.jdoGetManagedFieldCount();
    }

    /**
       * Field manager methods
       */
    public void jdoReplaceField(int index) {
        // Absolute index minus the inherited count. A negative result belongs to a superclass, 0
        // is parentProfileAccessEntry_, and anything larger is rejected. Example: with 10
        // inherited fields, index 10 maps to 0.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
        } else {
            switch (i) {
                case 0:
                    this.parentProfileAccessEntry_ = (com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo)jdoStateManager.replacingObjectField(this, index);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Replaces fields in array order. An invalid index throws partway through, leaving the earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Mirror of jdoReplaceField: it hands the current value to the state manager instead of taking
     * one from it.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
        } else {
            switch (i) {
                case 0:
                    jdoStateManager.providedObjectField(this, index, this.parentProfileAccessEntry_);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Same index split as jdoReplaceField; indices below the offset go to the superclass copy.
     */
    protected void jdoCopyField(ProfileAccessEntryJdo original, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(original, index);
        } else {
            switch (i) {
                case 0:
                    this.parentProfileAccessEntry_ = original.parentProfileAccessEntry_;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Both objects must share the same non-null state manager. A different manager throws
     * IllegalArgumentException; none at all throws IllegalStateException.
     */
    public void jdoCopyFields(Object other, int[] indices) {
        ProfileAccessEntryJdo original = (ProfileAccessEntryJdo)other;
        if (original.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(original, indices[i]);
        }
    }

    /**
      * Field getting and setting methods.
      */
    final public static DiscoveryProfileJdo jdoGetparentProfileAccessEntry_(ProfileAccessEntryJdo instance) {
        // Without a state manager the field is read directly. With one, a loaded field is read
        // directly and an unloaded one is fetched through getObjectField.
        if (instance.jdoStateManager == null) {
            return instance.parentProfileAccessEntry_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (instance.jdoStateManager.isLoaded(instance, i)) {
            return instance.parentProfileAccessEntry_;
        } else {
            return (com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo)instance.jdoStateManager.getObjectField(instance, i, instance.parentProfileAccessEntry_);
        }
    }

    final public static void jdoSetparentProfileAccessEntry_(ProfileAccessEntryJdo instance, DiscoveryProfileJdo newValue) {
        // A transient object is written directly. A managed one goes through setObjectField with
        // both the old and new values, so the state manager records the change.
        if (instance.jdoStateManager == null) {
            instance.parentProfileAccessEntry_ = (com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo)newValue;
        } else {
            instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 0, instance.parentProfileAccessEntry_, newValue);
        }
    }

    /**
     * Writing uses default serialization after calling jdoPreSerialize. Reading below is plain
     * default deserialization with no matching call.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        jdoPreSerialize();
        s.defaultWriteObject();
    }
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
}
