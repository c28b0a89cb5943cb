/*
 * Persists and matches Darwin operating-system records in the topology store, as a
 * persistence-capable subclass of the Unix record that adds no stored fields of its own. An
 * incoming Darwin model object enters through persistJdo, which computes its guid results, can
 * merge several stored master records into one durable record, and then finds or creates the
 * matching record. Records are matched first among the pending changes in a JdoUpdateMap and then
 * in the store, using ordered naming rules built from parent, name, osId, systemGuid, OSName,
 * managedSystemName and FQDN. All changes are collected in the update map and written by
 * updatePersistentStore after the object graph has been processed. The same rule order also drives
 * display-name generation and the key-matching helpers.
 */
package com.seldelor.topomgr.jdo.topology.sys.darwin;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.darwin.Darwin;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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
 * Stored record for a Darwin operating system. All persistent fields are inherited from UnixJdo,
 * so the JDO plumbing at the end only range-checks field numbers and delegates to the superclass.
 */
public class DarwinJdo extends UnixJdo implements PersistenceCapable, Darwin {

	private static Logger log_ = LogFactory.getLogger( DarwinJdo.class );

    /**
     * Returned by getClassName, added to the update map's class names in updateJdoByObj, and
     * passed as the message when findJdo reports a missing key.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.darwin.Darwin";
    
    /** 
     *  Version ID for serializable classes.
     */
    private static final long serialVersionUID = 8697472345942006611L;

    /**
     * This method returns the fully qualified class name.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }
    
    /**
     *  Constructor that takes a guid. 
     *  
     *  If null is passed in as the guid, a guid will be created
     *  by calling IdGenerator.generateUniqueId()
     */
    public DarwinJdo( Guid guid, TopologyActionContext ctx ) {
        // Any failure while filling the fields is logged and not rethrown, so the caller still
        // gets the instance with whatever was set before the failure.
        try {
            if( guid != null ) {
                setGuid( guid );
            } else {
                // A null guid means a new record, so a fresh guid is built from a generated unique
                // id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            // The primary key is built from the guid and the context version, so it must come
            // after setGuid; the same guid in two versions gives two keys.
            setPk(constructPk(this.getGuid(),ctx.getVersion()));
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // Only a session whose user is regular is recorded by name; a missing session or any
            // other kind of session is recorded as "system".
            if (ctx.getSessionContext() != null && 
            ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else {
                setCreatedBy( "system" );
            }
            // A new record starts with its last modifier equal to its creator and the current time
            // in milliseconds.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
            // Sets up the attribute-priority cache for both the regular and the no-argument
            // construction paths.
            setAttrPrioCache();
        } catch( Exception ex ) {
    	    ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.
	            getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     *  Default constructor that should only be used by Kodo.
     */
    public DarwinJdo() {
    	// Used by jdoNewInstance and by the class registration in the static block, where the
    	// persistence layer fills in the fields afterwards.
    	setAttrPrioCache();
    }
    
    /**
     * Returns every Darwin record in the context's version; excludeSubclass is passed on so the
     * shared query can leave out subclass instances.
     */
    public static Collection getAll(TopologyActionContext ctx, 
    		boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll(DarwinJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll, but limited to records whose run id equals the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
    		boolean excludeSubclass) {
    	PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAllWithRunId(DarwinJdo.class,
				ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }
    
    /**
     * Runs the shared cleanup for this class in the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {	
    	gcJdo(DarwinJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * No Darwin-specific attributes exist, so the inherited map is returned unchanged.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();

		return attributes;
	}

    /**
     * Uses the parent's display name when there is one; otherwise falls through the numbered
     * naming rules. For a parent named "host1", the result is the purified form of "host1".
     */
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
		log_.debug("temporary hack");
    	boolean disabled = false;
 		disabled = false;
		// Recurses into the parent record's own display-name logic; an AttributeNotSetException
		// thrown there propagates to the caller.
		if(hasParent()) {
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		// A parent that is missing, or whose display name is empty, sends control to the rule
		// chain below.
		if(!attrNotSet && str != null && !str.equals("")) {
			name = name+str;
		} else {
			log_.debug("attribute parent not set");
			// The chain tries rules 0 to 5 in turn, each one falling to the next when one of its
			// attributes is absent or empty.
			name = generateDisplayNameWithNamingRule0();
			// Only when every rule, down to FQDN, yields nothing is the name empty, and then no
			// display name can be produced.
			if(name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
    	// The result passes through purifyString with a limit of 192, the same limit used for the
    	// string keys in getJdoKeys and sameJdoTest.
    	return purifyString(name,192);
    }

    /**
     * Rule 0 builds "parentDisplayName:name". For a parent "host1" and a name "mac01" it returns
     * "host1:mac01"; a missing or empty part defers to rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasParent()) {
			// Takes the same parent lookup as generateDisplayName, so a failure here fails the
			// same way there.
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute parent not set or null value");
			// Returns the lower rule's result directly, so nothing built so far in this rule is
			// kept.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name = name+str;
		}
 		disabled = false;
		if(hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			// The second part is joined with a colon, giving "parent:name".
			name = name+":"+str;
		}
 		return name;
    }

    /**
     * Rule 1 builds "parentDisplayName:osId". For a parent "host1" and osId 7 it gives "host1:7";
     * otherwise rule 2 decides.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasParent()) {
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name = name+str;
		}
 		disabled = false;
		if(hasOsId()) {
			// The integer osId is turned into text by concatenation, so 7 becomes "7".
			str = "" + getOsId();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute osId is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute osId not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name = name+":"+str;
		}
 		return name;
    }

    /**
     * Rule 2 uses the systemGuid alone. For example, "S1" gives "S1"; an absent or empty value
     * falls to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasSystemGuid()) {
			str = "" + getSystemGuid();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute systemGuid is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute systemGuid not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
		} else {
			name = name+str;
		}
 		return name;
    }

    /**
     * Rule 3 builds "parentDisplayName:OSName". For a parent "host1" and "Mac OS X" it gives
     * "host1:Mac OS X"; otherwise rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasParent()) {
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		} else {
			name = name+str;
		}
 		disabled = false;
		if(hasOSName()) {
			str = "" + getOSName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute OSName is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute OSName not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		} else {
			name = name+":"+str;
		}
 		return name;
    }

    /**
     * Rule 4 uses managedSystemName alone; if it is absent or empty, rule 5 decides.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule4() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4="+name);
			return name;
		} else {
			name = name+str;
		}
 		return name;
    }

    /**
     * Rule 5, the last rule, uses FQDN alone and has no further fallback.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule5() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
   	
 		disabled = false;
		if(hasFQDN()) {
			str = "" + getFQDN();
		} else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute FQDN is disabled and not set");
		} else if((disabled && disabledExist) || 
			attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute FQDN not set or null value");
			// Leaves the name empty, which makes generateDisplayName throw
			// AttributeNotSetException.
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name+str;
		}
 		return name;
    }

    /**
     *  Persists the given Darwin object and returns the corresponding
     *  DarwinJdo.
     *
	 *  @throws MissingKeyException if the darwin does not have all the parts of its
	 *          key set so it can't be uniquely identified.
     */
    public static DarwinJdo persistJdo(Darwin obj, TopologyActionContext ctx )
			throws AccessException, MissingKeyException, GuidExistsException {
		// Convenience entry point that starts with an empty source-token map, so the caller never
		// sees which guids were recorded.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.darwin.Darwin, TopologyActionContext)");

		DarwinJdo returnValue = null;
		
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.darwin.Darwin, TopologyActionContext)");
	
		return returnValue;
    }

    /**
     *  Persists the given Darwin object and returns the corresponding
     *  DarwinJdo. Source tokens are recorded in stknGuidMap.
     *
	 *  @throws MissingKeyException if the darwin does not have all the parts of its
	 *          key set so it can't be uniquely identified.
     */
    public static DarwinJdo persistJdo(Darwin obj, Map stknGuidMap, 
    		TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
	
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.darwin.Darwin, Map, TopologyActionContext)");
	    // The naming utility computes, for obj and its dependencies, the candidate guids this
	    // version would identify them by.
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
	 		// guidMap holds GuidResult entries; the later lookups (getTopGuid, getMasterGuid,
	 		// getGuidResult) all read from it, so it must be computed before anything else.
	 		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// The merge step runs only when both reconciliation enhancements and reconciliation
			// merge are enabled.
			if(!props.getReconciliationEnhancementsEnabled() || !props.getReconciliationMergeEnabled()) {
				// nothing							
			} else {
				// More than one master guid means several stored records already match this object
				// and must be folded into one.
				List masterGuids = getGuidMasters(obj, guidMap);
				// if we found that there are multiple objects in the database that map to this obj, then do the merge code
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// The loaded records keep the same index as their guids, so
						// masterJdos.get(i) belongs to masterGuids.get(i).
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
	
					// determine which JDO is durable and the transient ones
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable record can be chosen, no reordering and no merging take
					// place.
					if( durableJdo != null ) {
					// The durable record is taken out of the list, so the loop below merges only
					// the others into it.
					masterJdos.remove(durableJdo);
	
					// reorder guidList so that CI with durable JDO gets chosen
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// Putting the durable guid at index 0 makes the later top-guid lookup choose
					// the durable record. For example, [g2, g1, g3] with durable g1 becomes [g1,
					// g2, g3].
					guids.add(0,durableGuid);
					          
					// merge transient jdos into the durable one
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if( transientJdo != null ) {
							// Merge changes are queued in the same updateMap that the main persist
							// step uses, so they are written together.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			// With guid aliasing on, the computed guids are correlated before persisting and
			// written back afterwards through updateGuids.
			if(props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Any failure in guid computation, merging or correlation, including unchecked errors,
			// reaches the caller as MissingKeyException.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
		
		// A fresh processed-object set starts the recursive walk; the parent and this object both
		// add their changes to updateMap.
		DarwinJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);					
		// Nothing is written until this point; every new, no-op and field update collected above
		// is applied here.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()) {
    		// Takes the JDBC connection from the Kodo persistence manager for the alias update.
    		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    		try {
    			updateGuids(guidMap, conn);
    		} finally {
    			try {
	    			// The connection is closed even when updateGuids fails; a failure during close
	    			// is only logged.
	    			conn.close();
    			} catch (Exception ex) {
    				log_.error("Unexpected error",ex);
    			}
    		}				
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.darwin.Darwin, Map, TopologyActionContext)");

   		return jdo;
	}
  
    /**
     *  Persists the given Darwin object using the computed guid results
     *  and returns the corresponding DarwinJdo.
     *
	 *  @throws MissingKeyException if the darwin does not have all the parts of its
	 *          key set so it can't be uniquely identified.
     */
    public static DarwinJdo persistJdo(Darwin obj, List guidMap, TopologyActionContext ctx,
    	Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
        // Core persist step. It persists the parent first, then creates, updates or morphs the
        // matching record, recording every change in updateMap and the source token in
        // stknGuidMap.
        BaseJdo existingJdo;
        String attrPriosFromDb = null;
        /* First handle the parent object if it has a parent */
        try {
            if( obj.hasParent() ) {
				// The parent goes first so that its record exists in updateMap when this object's
				// keys and parent reference are resolved.
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch( AttributeNotSetException ex ) {
            /* 
             *  Attribute not set, that's OK, we just won't
             *  set the attribute.
             */
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        } catch( GuidExistsException ex ) {
            // A guid conflict in the parent stops the whole persist, unlike a missing parent
            // attribute, which is only logged.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }
        
		ctx.getAuditLog();
		ctx.getPersistenceManager();

        /* Now handle the base object */
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// No record was found in the update map or the store, so a new one is created under the
		// top guid.
		if( existingJdo == null ) {
	
			// The top guid is the first guid computed for obj; without it the object has no usable
			// key.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						                 "Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// The new record takes the context's version, run id and priority through the
			// constructor.
			DarwinJdo jdo = new DarwinJdo(masterGuid, ctx);
            /* Record the guid under the source token, or under "" when there is none */
            try {
            	// stknGuidMap maps each source token to one guid, while objects without a token
            	// share a Set of guids under the key "". Two untokened objects A and B leave {"":
            	// {gA, gB}}.
            	if(obj.hasSourceToken()) {
           			stknGuidMap.put(obj.getSourceToken(), masterGuid);
            	} else if (stknGuidMap.containsKey("")) {
    	           	Set s = (Set) stknGuidMap.get("");
	           		s.add(masterGuid);
	           		// The same Set is removed and put back under "", so the entry ends up holding
	           		// the enlarged set.
	           		stknGuidMap.remove("");
	           		stknGuidMap.put("", s);
    	        } else {
	    	         Set s = new HashSet();
    		         s.add(masterGuid);
        		     stknGuidMap.put("", s);
	            }
            } catch( AttributeNotSetException ex ) {
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
	        
            /* Add this jdo to the map */
            updateMap.add(jdo,new JdoNewUpdate(jdo));
			// Registering the record before updateJdoByObj lets findJdo find it in updateMap while
			// its references are being resolved.
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            
            try {
            	// attrPriosFromDb is still null here, since a new record has no stored attribute
            	// priorities.
            	jdo.updateJdoByObj(obj, guidMap, ctx,
            	    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch( GuidExistsException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            	throw ex;
            }
        } else {
            /* Add this jdo to the map */
            updateMap.add(existingJdo, new JdoNoOpUpdate( existingJdo ));
           	
           	// Get the attrPriosFromDb if it is not null.
           	if(existingJdo != null && existingJdo.hasAttrPrios()) {
           		// The stored attribute priorities of the existing record are passed to
           		// updateJdoByObj so prioritization can see the sources already recorded.
           		attrPriosFromDb = existingJdo.getAttrPrios();
           		if (attrPriosFromDb != null ) {
           			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
           		}
           	}
			try {
            	if(obj.hasSourceToken()) {
	           		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    	        } else if (stknGuidMap.containsKey("")) {
    	           	Set s = (Set) stknGuidMap.get("");
	           		s.add(existingJdo.getGuid());
	           		stknGuidMap.remove("");
	           		stknGuidMap.put("", s);
    	        } else {
	    	         Set s = new HashSet();
    		         s.add(existingJdo.getGuid());
        		     stknGuidMap.put("", s);
	            }
            } catch( AttributeNotSetException ex ) {
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
    	    // Seeing the object again undoes an earlier soft delete by queuing deleted=false.
    	    if( existingJdo.getDeleted() ) {
        	    updateMap.add(existingJdo,
    	            new JdoPrimitiveUpdate( existingJdo, 
            	    "deleted", new Boolean( false ) ));
	        }
    	    
    	    // The priority is only ever lowered. A request priority of 2 against a stored 5 queues
    	    // 2; a request priority of 7 leaves 5 unchanged.
    	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        	    updateMap.add(existingJdo, 
    	    			new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	        }

        	// The existing record is a DarwinJdo or a subclass of it, so it can be updated in
        	// place.
        	if( DarwinJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
                try {
                	   ((DarwinJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                	       processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch( GuidExistsException ex ) {
	               	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    	            throw ex;
        	    }
	            /*
    	         *  Update run ID so we can tell this object was
        	     *  Updated by this run
	             */
    	        if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
        	    	// The run id is queued only when it differs, which marks the record as touched
        	    	// by this run.
        	    	updateMap.add( existingJdo,
            			new JdoPrimitiveUpdate( existingJdo,
            	    	"runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            	}
            } else if( existingJdo.getClass().isAssignableFrom( DarwinJdo.class ) ) {
            	// The existing record is of a superclass such as UnixJdo, so it is replaced with a
            	// DarwinJdo that has the same guid and key.
            	log_.debug("Need to morph - Object exists with super class "
                	        + existingJdo.getClass() );
	            /*
    	         *  We need to morph the object up from the lower class to the right one.
        	     */
            	DarwinJdo jdo;
	            try {
        		    jdo = new DarwinJdo( existingJdo.getGuid(), ctx );
        		    // Copying the primary key keeps the new instance on the same stored identity
        		    // rather than on the key the constructor derived.
        		    jdo.setPk(existingJdo.getPk());
    	        } catch( AttributeNotSetException ex ) {
    	        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"),
            	            	ex );
	               	throw new MissingKeyException();
    	        }
        		// The inherited fields are copied first, then morphJdo queues the class change,
        		// and only then is the new instance updated from obj.
        		existingJdo.copyJdo( jdo, updateMap );
        		morphJdo(existingJdo, jdo, updateMap);
	            try {
    	        	jdo.updateJdoByObj(obj, guidMap, ctx,
        	            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	            } catch( GuidExistsException ex ) {
	               	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		            throw ex;
    	        }        		
            } else {
            	try {
	                // The existing record belongs to an unrelated class, so nothing is updated and
	                // a message with the guid and both class names is logged.
	                log_.error(TopomgrLocalizedMessages.getFormattedString(
    	                "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "DarwinJdo",
					existingJdo.getClass().getName() }));
				} catch(AttributeNotSetException ex) {
	    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
            }
		}
		
		DarwinJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again so the caller gets the instance now held in updateMap,
			// whether new, existing or morphed.
			bjdo = findJdo( obj, guidMap, ctx, updateMap);
			objToReturn = (DarwinJdo) bjdo;
		} catch( ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// A record that is not a DarwinJdo under the same guid is reported as a guid
				// conflict.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch(AttributeNotSetException iex) {
			   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch( GuidExistsException iex ) {
    	    	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
    	    }	        				    	        	     	        	
		}
		if( objToReturn == null || !( objToReturn instanceof DarwinJdo ) ) {
			// Runs the logging form of the lookup, which writes a message for each key that does
			// not match, before the final error is logged.
			findJdoTest( obj, ctx, updateMap);
           	log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.6", new Object[] { "DarwinJdo" } ));
	    }
		return objToReturn;
	}
	

    /**
     *  Persists the given Darwin object and returns the corresponding
     *  DarwinJdo. Source tokens are recorded in stknGuidMap.
     *
	 *  @throws MissingKeyException if the darwin does not have all the parts of its
	 *          key set so it can't be uniquely identified.
     */
    public static DarwinJdo persistJdo3(Darwin obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.darwin.Darwin, TopologyActionContext, Map");

		DarwinJdo returnValue = null;
		
		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
	
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.darwin.Darwin, TopologyActionContext, Map");

		return returnValue;		

    }
    
    /**
     *  This function searches for a Darwin Jdo in the persistent store
     *  using the guid of obj.
     */
    public static BaseJdo getJdoByGuid( Darwin obj, TopologyActionContext ctx ) {
		try {
        	// An object without a guid yields null rather than a lookup.
        	if( !obj.hasGuid() || obj.getGuid() == null ) {
            	return null;
        	} else {
        		return getJdoByGuid( obj.getGuid(), ctx );
        	}
	    } catch( AttributeNotSetException ex ) {
	    	log_.error( TopomgrLocalizedMessages.getString(
            "Jdo.E.3"), ex );
    	    return null;
		}
    }
    
    /**
     *  This method returns the jdo instance for the
     *  Darwin object in the DB.
     *  If it does not exist, then it returns null
     */
    public static BaseJdo getJdo(Darwin obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap) 
    		throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
	 		// Any failure while computing guid results makes this lookup return null instead of
	 		// throwing.
	 		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
		   	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			return null;
	    }
	    // The master guid is the one already held by a stored record, whereas the top guid is the
	    // first candidate computed.
	    Guid masterGuid = getMasterGuid( guidMap, obj );
	    
	    if (masterGuid == null) {
	        // No top guid means obj lacks its keys, which is reported as an error; a top guid
	        // without a master only means the object is not stored yet.
	        if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
	        } else {
	            return null;
	        }
	    }

    	try {
   			// Any failure in the store lookup is logged and yields null.
   			return getJdoByGuidInternal( masterGuid, ctx);
   		} catch (Throwable ex) {
   			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
   		    return null;
   		}
    }
	        
	
	/**
	     Return the masterJdo for source darwin
	     **/
	 public static BaseJdo findJdo(Darwin obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	   throws MissingKeyException {
		    // Without a top guid the object cannot be identified, so a missing key is thrown
		    // before any search.
		    Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
    	    log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid );
            
	    /*   Look in the updateMap first; otherwise look up the jdo by
	         its master guid.
		*/
		  
	    Set updatedJdos = updateMap.getJdos();  
	    // Records in updateMap are checked first so that a record created or loaded earlier in
	    // this run is reused instead of loaded again.
	    Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) { 
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
	    		    return j;
				}
			} catch (AttributeNotSetException ex) { 
				  // A record without a guid is skipped after logging, and the search goes on with
				  // the next one.
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Not among the pending records: a stored master guid, if there is one, is looked up in
		// the store, and otherwise null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
		    return null;
		}
	    BaseJdo bjdo = getJdoByGuidInternal(masterGuid, ctx);
	    return bjdo;
	      
	}


    /**
     * Key-based lookup that tries the Darwin naming rules and then the Unix ones; it throws only
     * when both report a missing key.
     */
    public static BaseJdo findJdo(Darwin obj, 
			    		                TopologyActionContext ctx, JdoUpdateMap updateMap) 
				throws MissingKeyException {
			
		BaseJdo jdo;
		
		/*
		 *  Run the Darwin-specific lookup first.
		 */
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// The missing key is remembered instead of thrown, so the Unix lookup still gets a
			// chance.
			missingKey = true;
	    }
    
	
		// Fall back to the UnixJdo lookup
		try {
			// A match found here is returned even when the Darwin lookup reported a missing key.
			jdo = UnixJdo.findJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}	
		} catch (MissingKeyException mkex) {
			// Only when both lookups reported a missing key does the caller get
			// MissingKeyException; if only the Unix one did, the result is null.
			if (missingKey) {
				throw new MissingKeyException(DarwinJdo.OBJECT_CLASS_NAME);
			}
			return null;    
	    }
		return null;
	}

    /** Retrieve an object which is potentially the same object as <tt>obj</tt> 
	 *  from the set of jdos in updateMap, or else from the persistent store.
	 */ 
    public static BaseJdo findSpecificJdo(Darwin obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap) 
    		throws MissingKeyException {
      Map objKeys = null;
	 try {
		 Set updatedJdos = updateMap.getJdos();
		 // Keys are built once, then compared against every pending DarwinJdo in updateMap, so a
		 // pending match is returned before the store is searched.
		 objKeys = getJdoKeys(obj, ctx, updateMap);
		 Iterator iter = updatedJdos.iterator();
	     while(iter.hasNext()){
			BaseJdo j = (BaseJdo)(iter.next());
			if (j instanceof DarwinJdo && 
    	    	((DarwinJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
				return j;
			}
		}
	
		// If no pending record matches, the lookup falls back to guid results and the store
		// through getJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
      } finally {
          // The key map is cleared in a finally block, so it is emptied on every exit, including a
          // return from the loop or an exception.
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null; 
          }
      }
    }
    
    /**
     * Same search order as findJdo, but through the logging comparison, which writes a message for
     * each key that does not match.
     */
    public static BaseJdo findJdoTest(Darwin obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap) 
    		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
 		if (jdo != null) {
	 		return jdo;
		}
		return UnixJdo.findJdoTest(obj, ctx, updateMap);
	}
	
    public static BaseJdo findSpecificJdoTest(Darwin obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap) 
    		throws MissingKeyException {
	  // Pending records are checked with sameJdoTest, which resolves keys itself instead of taking
	  // a prepared key map.
	  Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()){
			BaseJdo j = (BaseJdo)(iter.next());
		if (j instanceof Darwin && 
    	    	((DarwinJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Returns true when any one naming rule matches in full: (parent, name), (parent, osId),
     * systemGuid, (parent, OSName), managedSystemName or FQDN, tried in that order. A key missing
     * from objKeys fails its rule.
     */
    public boolean sameJdo(Darwin obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
    	
   		if (!notSame) {
    		if (objKeys.get("parentOperatingSystem") != null) {
    			BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
    			// findLatestValue gets the field name, the stored value and the update map, so
    			// values queued in this run take part in the match.
    			BaseJdo jdoVal = (BaseJdo)
    			    findLatestValue(this, "parent",  
    			    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
    			// For the parent the records themselves are compared, so obj's resolved parent and
    			// this record's parent must be the same record.
    			if (!jdoCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
    	if (!notSame) {
    		if (objKeys.get("name") != null) {
    			String objVal = (String) objKeys.get("name");
    			String jdoVal = (String)
				 findLatestValue(this, "name",  
				 OperatingSystemJdo.jdoGetname_(this), updateMap);
    			if (!stringCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		// All keys of the rule matched, so the remaining rules are not tried.
		if (!notSame) {
			return true;
		}
    	// The flag is reset so each rule is judged on its own keys.
    	notSame = false;
   		if (!notSame) {
    		if (objKeys.get("parentOperatingSystem") != null) {
    			BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
    			BaseJdo jdoVal = (BaseJdo)
    			    findLatestValue(this, "parent",  
    			    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
    			if (!jdoCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
    	if (!notSame) {
    		if (objKeys.get("osId") != null) {
    			Integer objVal = (Integer) objKeys.get("osId");
    			Integer jdoVal = (Integer)
				 findLatestValue(this, "osId",  
				 OperatingSystemJdo.jdoGetosId_(this), updateMap);
    			// osId is compared as a boxed Integer, and a stored null never matches; for
    			// example 7 matches only a stored 7.
    			if (jdoVal == null || !jdoVal.equals(objVal)) { 
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		if (!notSame) {
			return true;
		}
    	notSame = false;
   		if (!notSame) {
    		// systemGuid alone is enough: objKeys {systemGuid "S1"} matches a record whose latest
    		// systemGuid is "S1", whatever the earlier rules gave.
    		if (objKeys.get("systemGuid") != null) {
    			String objVal = (String) objKeys.get("systemGuid");
    			String jdoVal = (String)
				 findLatestValue(this, "systemGuid",  
				 OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
    			if (!stringCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		if (!notSame) {
			return true;
		}
    	notSame = false;
   		if (!notSame) {
    		if (objKeys.get("parentOperatingSystem") != null) {
    			BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
    			BaseJdo jdoVal = (BaseJdo)
    			    findLatestValue(this, "parent",  
    			    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
    			if (!jdoCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
    	if (!notSame) {
    		if (objKeys.get("OSName") != null) {
    			String objVal = (String) objKeys.get("OSName");
    			String jdoVal = (String)
				 findLatestValue(this, "OSName",  
				 OperatingSystemJdo.jdoGetOSName_(this), updateMap);
    			if (!stringCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		if (!notSame) {
			return true;
		}
    	notSame = false;
   		if (!notSame) {
    		if (objKeys.get("managedSystemName") != null) {
    			String objVal = (String) objKeys.get("managedSystemName");
    			String jdoVal = (String)
				 findLatestValue(this, "managedSystemName",  
				 OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
    			if (!stringCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		if (!notSame) {
			return true;
		}
    	notSame = false;
   		if (!notSame) {
    		if (objKeys.get("FQDN") != null) {
    			String objVal = (String) objKeys.get("FQDN");
    			String jdoVal = (String)
				 findLatestValue(this, "FQDN",  
				 OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
    			if (!stringCompare(objVal, jdoVal)) {
   					notSame = true;
    			}
          	} else {
   				notSame = true;
    		}	
		}
		if (!notSame) {
			return true;
		}
		// No rule matched in full.
		return false;
	}

    /**
     * Same rule order as sameJdo, but it reads obj directly and logs every mismatching key with a
     * fresh Exception for its stack trace. A key that obj does not have is skipped, so it does not
     * fail the rule.
     */
    public boolean sameJdoTest(Darwin obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap) 
                throws MissingKeyException {
		boolean notSame = false;
   		if (!notSame) {	
       		try {
	            // The parent is resolved through the ComputerSystemJdo lookup, using updateMap as
	            // well as the store.
	            if ( obj.hasParent() ) {
         	   		BaseJdo objVal = ComputerSystemJdo.
         	   			findJdo(obj.getParent(), ctx, updateMap);
            		BaseJdo jdoVal = (BaseJdo)
				    	findLatestValue(this, "parent",  
				    	OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
	        		if (  !jdoCompare(objVal, jdoVal)) {
   	    	        	notSame = true;
       	    		   	
							log_.error( TopomgrLocalizedMessages.
			        		getFormattedString("Jdo.E.8", 
          				new Object[] {
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
	        	    }
    	        }
        	} catch( AttributeNotSetException ex ) {
            	log_.error(TopomgrLocalizedMessages.
                    	   getString("Jdo.E.1"),
                        	ex);

            	log_.error( TopomgrLocalizedMessages.
            	    getFormattedString("Jdo.E.9", 
              	    new Object[] { 
                	"com.seldelor.platform.model.topology.sys.darwin.Darwin", "parent"} ), 
                new Exception() );
	            	// An unreadable parent counts as a mismatch, so the name check of this rule is
	            	// skipped.
	            	notSame = true;
   			}
   		}
   		
   		try {
			if (!notSame && obj.hasName() ) {

 				 // The incoming string is purified with the same limit of 192 as in getJdoKeys, so
 				 // both sides are compared in the same form.
 				 String objVal = purifyString(obj.getName(),192);

	            String jdoVal = (String)
					 findLatestValue(this, "name",  
					 OperatingSystemJdo.jdoGetname_(this), updateMap);
    	        if (!stringCompare(objVal, jdoVal)) {

            		notSame = true;
	        	    log_.error( TopomgrLocalizedMessages.
    	        		getFormattedString("Jdo.E.8", 
          			new Object[] { 
            		"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            		jdoVal, objVal } ), new Exception() );
    	    	}
        	}
        } catch( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    log_.error( TopomgrLocalizedMessages.
    	    	getFormattedString("Jdo.E.9", 
    	    	new Object[] { 
        		"com.seldelor.platform.model.topology.sys.darwin.Darwin", "name"} ), new Exception()  );
    	    notSame = true;
    	} 


		// The first rule passed, so the remaining rules are not tried.
		if (!notSame) {
			return true;
		}
		notSame = false;
   		if (!notSame) {	
       		try {
	            if ( obj.hasParent() ) {
         	   		BaseJdo objVal = ComputerSystemJdo.
         	   			findJdo(obj.getParent(), ctx, updateMap);
            		BaseJdo jdoVal = (BaseJdo)
				    	findLatestValue(this, "parent",  
				    	OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
	        		if (  !jdoCompare(objVal, jdoVal)) {
   	    	        	notSame = true;
       	    		   	
							log_.error( TopomgrLocalizedMessages.
			        		getFormattedString("Jdo.E.8", 
          				new Object[] {
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
	        	    }
    	        }
        	} catch( AttributeNotSetException ex ) {
            	log_.error(TopomgrLocalizedMessages.
                    	   getString("Jdo.E.1"),
                        	ex);

            	log_.error( TopomgrLocalizedMessages.
            	    getFormattedString("Jdo.E.9", 
              	    new Object[] { 
                	"com.seldelor.platform.model.topology.sys.darwin.Darwin", "parent"} ), 
                new Exception() );
	            	notSame = true;
   			}
   		}
   		
   		try {
			if (!notSame && obj.hasOsId() ) {		
       	       int objVal = obj.getOsId();
       	       		
                Integer jdoVal = (Integer)
					findLatestValue(this, "osId",  
					OperatingSystemJdo.jdoGetosId_(this), updateMap);
                // The primitive osId is compared with the unboxed stored value; a stored null
                // counts as a mismatch.
                if (jdoVal == null || jdoVal.intValue() != objVal) { 
                    notSame = true;
            	    log_.error( TopomgrLocalizedMessages.
	            		getFormattedString("Jdo.E.8", 
          				new Object[] { 
          		    		"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            		    	jdoVal, Integer.valueOf(objVal) 
            		    	} ), new Exception() );
	        	}
    	    }
        } catch( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    log_.error( TopomgrLocalizedMessages.
    	    	getFormattedString("Jdo.E.9", 
    	    	new Object[] { 
        		"com.seldelor.platform.model.topology.sys.darwin.Darwin", "osId"} ), new Exception()  );
    	    notSame = true;
    	} 


		if (!notSame) {
			return true;
		}
		notSame = false;
   		if (!notSame) {
       		try {
	            if (obj.hasSystemGuid() ) {

 					// The second argument of purifyString is 192, the limit used for every string
 					// key in this class.
 					String objVal = purifyString(obj.getSystemGuid(),192);

	                String jdoVal = (String)
					 findLatestValue(this, "systemGuid",  
					 OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
	                if (!stringCompare(objVal, jdoVal)) {

           	    		notSame = true;
	        	   		log_.error( TopomgrLocalizedMessages.
    	        			getFormattedString("Jdo.E.8", 
          					new Object[] { 
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
    	        	}
        	   }
        	} catch( AttributeNotSetException ex ) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    	log_.error( TopomgrLocalizedMessages.
    	    		getFormattedString("Jdo.E.9", 
    	    		new Object[] { 
        				"com.seldelor.platform.model.topology.sys.darwin.Darwin", "systemGuid"} ), 
					new Exception()  );
    	    	notSame = true;
    	   	} 
		}
		if (!notSame) {
			return true;
		}
		notSame = false;
   		if (!notSame) {	
       		try {
	            if ( obj.hasParent() ) {
         	   		BaseJdo objVal = ComputerSystemJdo.
         	   			findJdo(obj.getParent(), ctx, updateMap);
            		BaseJdo jdoVal = (BaseJdo)
				    	findLatestValue(this, "parent",  
				    	OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
	        		if (  !jdoCompare(objVal, jdoVal)) {
   	    	        	notSame = true;
       	    		   	
							log_.error( TopomgrLocalizedMessages.
			        		getFormattedString("Jdo.E.8", 
          				new Object[] {
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
	        	    }
    	        }
        	} catch( AttributeNotSetException ex ) {
            	log_.error(TopomgrLocalizedMessages.
                    	   getString("Jdo.E.1"),
                        	ex);

            	log_.error( TopomgrLocalizedMessages.
            	    getFormattedString("Jdo.E.9", 
              	    new Object[] { 
                	"com.seldelor.platform.model.topology.sys.darwin.Darwin", "parent"} ), 
                new Exception() );
	            	notSame = true;
   			}
   		}
   		
   		try {
			if (!notSame && obj.hasOSName() ) {

 				 String objVal = purifyString(obj.getOSName(),192);

	            String jdoVal = (String)
					 findLatestValue(this, "OSName",  
					 OperatingSystemJdo.jdoGetOSName_(this), updateMap);
    	        if (!stringCompare(objVal, jdoVal)) {

            		notSame = true;
	        	    log_.error( TopomgrLocalizedMessages.
    	        		getFormattedString("Jdo.E.8", 
          			new Object[] { 
            		"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            		jdoVal, objVal } ), new Exception() );
    	    	}
        	}
        } catch( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    log_.error( TopomgrLocalizedMessages.
    	    	getFormattedString("Jdo.E.9", 
    	    	new Object[] { 
        		"com.seldelor.platform.model.topology.sys.darwin.Darwin", "OSName"} ), new Exception()  );
    	    notSame = true;
    	} 


		if (!notSame) {
			return true;
		}
		notSame = false;
   		if (!notSame) {
       		try {
	            if (obj.hasManagedSystemName() ) {

 					String objVal = purifyString(obj.getManagedSystemName(),192);

	                String jdoVal = (String)
					 findLatestValue(this, "managedSystemName",  
					 OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
	                if (!stringCompare(objVal, jdoVal)) {

           	    		notSame = true;
	        	   		log_.error( TopomgrLocalizedMessages.
    	        			getFormattedString("Jdo.E.8", 
          					new Object[] { 
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
    	        	}
        	   }
        	} catch( AttributeNotSetException ex ) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    	log_.error( TopomgrLocalizedMessages.
    	    		getFormattedString("Jdo.E.9", 
    	    		new Object[] { 
        				"com.seldelor.platform.model.topology.sys.darwin.Darwin", "managedSystemName"} ), 
					new Exception()  );
    	    	notSame = true;
    	   	} 
		}
		if (!notSame) {
			return true;
		}
		notSame = false;
   		if (!notSame) {
       		try {
	            if (obj.hasFQDN() ) {

 					String objVal = purifyString(obj.getFQDN(),192);

	                String jdoVal = (String)
					 findLatestValue(this, "FQDN",  
					 OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
	                if (!stringCompare(objVal, jdoVal)) {

           	    		notSame = true;
	        	   		log_.error( TopomgrLocalizedMessages.
    	        			getFormattedString("Jdo.E.8", 
          					new Object[] { 
            				"com.seldelor.platform.model.topology.sys.darwin.Darwin",
            				jdoVal, objVal } ), new Exception() );
    	        	}
        	   }
        	} catch( AttributeNotSetException ex ) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	    	log_.error( TopomgrLocalizedMessages.
    	    		getFormattedString("Jdo.E.9", 
    	    		new Object[] { 
        				"com.seldelor.platform.model.topology.sys.darwin.Darwin", "FQDN"} ), 
					new Exception()  );
    	    	notSame = true;
    	   	} 
		}
		if (!notSame) {
			return true;
		}

	
		// Every rule had a key that did not match or could not be read.
		return false;   
	}
	
    /**
     * Builds the key map that sameJdo reads, with string keys purified to the limit of 192 and
     * osId boxed. An attribute that is absent or cannot be read is left out of the map, which
     * makes every rule that uses it fail.
     */
    public static Map getJdoKeys(Darwin obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  {
       Map keys = new HashMap(13);
       try {
            if (obj.hasParent() ) { 
                // The parent key holds the resolved parent record, not the model object, so
                // sameJdo can compare records.
                keys.put("parentOperatingSystem", ComputerSystemJdo.
                                findJdo(obj.getParent(), ctx, updateMap));
            } 
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","parent"} ), 
			            	new Exception()            ); 
       } catch( MissingKeyException mkex ) {
    		// A parent whose key cannot be resolved is logged, and the parent key is not added.
    		log_.error( TopomgrLocalizedMessages.getString(
        	    "Jdo.E.1" ), mkex );
	   }

       try {
			if (obj.hasName() ) { 
		    keys.put("name", purifyString(obj.getName(),192));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","name"} ), 
			            	new Exception()            ); 
       } 

       try {
            if (obj.hasParent() ) { 
                // The parent lookup is repeated for each rule that uses it and writes to the same
                // "parentOperatingSystem" key.
                keys.put("parentOperatingSystem", ComputerSystemJdo.
                                findJdo(obj.getParent(), ctx, updateMap));
            } 
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","parent"} ), 
			            	new Exception()            ); 
       } catch( MissingKeyException mkex ) {
    		log_.error( TopomgrLocalizedMessages.getString(
        	    "Jdo.E.1" ), mkex );
	   }

       try {
            if (obj.hasOsId() ) { 
                // Stored as an Integer to match the type that sameJdo casts to.
                keys.put("osId", new Integer(obj.getOsId()));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","osId"} ), 
			            	new Exception()            ); 
       } 

       try {
		if (obj.hasSystemGuid() ) { 
		keys.put("systemGuid", purifyString(obj.getSystemGuid(),192));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","systemGuid"} ), 
			            	new Exception()            ); 
       } 

       try {
            if (obj.hasParent() ) { 
                keys.put("parentOperatingSystem", ComputerSystemJdo.
                                findJdo(obj.getParent(), ctx, updateMap));
            } 
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","parent"} ), 
			            	new Exception()            ); 
       } catch( MissingKeyException mkex ) {
    		log_.error( TopomgrLocalizedMessages.getString(
        	    "Jdo.E.1" ), mkex );
	   }

       try {
			if (obj.hasOSName() ) { 
		    keys.put("OSName", purifyString(obj.getOSName(),192));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","OSName"} ), 
			            	new Exception()            ); 
       } 

       try {
		if (obj.hasManagedSystemName() ) { 
		keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","managedSystemName"} ), 
			            	new Exception()            ); 
       } 

       try {
		if (obj.hasFQDN() ) { 
		keys.put("FQDN", purifyString(obj.getFQDN(),192));
            }
       } catch(AttributeNotSetException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),   ex);
          	log_.error(TopomgrLocalizedMessages.
			getFormattedString("Jdo.E.9", 
			new Object[] { "com.seldelor.platform.model.topology.sys.darwin.Darwin","FQDN"} ), 
			            	new Exception()            ); 
       } 

       // The caller owns the map; findSpecificJdo clears it after use.
       return keys;
    }


	 /** Compares jdo to this Darwin Jdo for type check (that is, it compares fields 
	     *  that determine if these darwins are in the same group (like class) of darwins.
	    */
		public boolean similarJdo(DarwinJdo obj) {
			// Compares two records field by field in the naming-rule order, leaving out the
			// parent, and returns true as soon as one field is non-null on both sides and equal. A
			// null argument is never similar.
			if (obj == null) return false;
	
			boolean notSimilar = false;


   			if (!notSimilar) {
    			// A field that is null on either side makes that comparison fail, so two records
    			// with no name are not similar by name.
    			if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetname_(this).
    					equals(OperatingSystemJdo.jdoGetname_(obj))) {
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
   			if (!notSimilar) {
    			if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetosId_(this).
    					equals(OperatingSystemJdo.jdoGetosId_(obj))) {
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
   			if (!notSimilar) {
    			if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetsystemGuid_(this).
    					equals(OperatingSystemJdo.jdoGetsystemGuid_(obj))) {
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
   			if (!notSimilar) {
    			if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetOSName_(this).
    					equals(OperatingSystemJdo.jdoGetOSName_(obj))) {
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
   			if (!notSimilar) {
    			if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).
    					equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj))) {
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
   			if (!notSimilar) {
    			if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
					if (!OperatingSystemJdo.jdoGetFQDN_(this).
    					equals(OperatingSystemJdo.jdoGetFQDN_(obj))) {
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

			// None of the six fields matched, so false is returned.
			return notSimilar;
		}


   /**
     * Updates this jdo from the given Darwin object. Resolves the bidi
     * format for the object, then delegates to the super class update.
     */
    public void updateJdoByObj(Darwin obj, List guidMap,
                               TopologyActionContext ctx, 
		      	                   Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
		      	                   String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

		// Resolves the bidirectional-text format for obj, then delegates the field updates to
		// UnixJdo; an object already in processedObjs is left alone.
		updateMap.getAttrsThatWereSet();
		List classNames = updateMap.getClassNames();
		// Records this class among the class names the update map carries for the current persist.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();

		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// The data-source values are only computed when the attribute-priority helper is present.
		if(apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);   
	    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Don't update the same jdo again
		if (processedObjs.contains(obj)) {
			// An object already processed is not updated again, which keeps shared references from
			// being applied twice.
			return;
		}
		try {
		    String bidiFormat = null;
	    		boolean endLookup = false; 
	    		boolean bidiTransform = true;
	    				    
			// A format already stored on this record takes precedence over whatever obj or the
			// request supplies.
			if(hasBidiFormat()) {
				 bidiFormat = getBidiFormat();
			}
			if(obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// 2: use the object's format, 1: detect the format, 3 and 4: no transformation
				if ( bidiFlag == 2 ) {
    					// Flag 2 uses obj's own format, but only when the record has none stored.
    					endLookup = true;		
					if ( bidiFormat == null && obj.hasBidiFormat()) {
				    	bidiFormat = obj.getBidiFormat();
					}
				} else if ( bidiFlag == 1 ) {
					// Flag 1 asks the BiDi engine to detect the format from obj when the record
					// has none stored.
					endLookup = true;
					if ( bidiFormat == null ) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ( bidiFlag == 3 || bidiFlag == 4) {
					// Flags 3 and 4 end the lookup without setting a format.
					endLookup = true;
					bidiTransform = false;
				}
			}
				
			// Without a decisive flag, the request context's format fills in. For a record and obj
			// without a format, a context format "F" becomes the format.
			if (!endLookup) { 
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null) {
					bidiTransform = false;
				} else if ( bidiFormat == null  ) {   // only set if not already set
					bidiFormat = ctxBidiFormat;
				}
			}
				    
			// Only a format the BiDi engine accepts is set on obj; anything else, including none,
			// sets it to null.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

	        log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The inherited update reads obj, including the bidi format just set, and queues its
			// changes in updateMap.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			return;
				    
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Missing-key and guid-conflict failures pass through unchanged; any other exception
			// becomes MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString(
									"Jdo.E.3"));
			}
		}
    }

					    
	/**
	 * Copies the fields of this jdo into another jdo of same type, where the 
	 * other jdo generally is created to be reified into the datastore.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
		// All copied fields are inherited, so after the superclass copy this only checks that the
		// target is a DarwinJdo.
		super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DarwinJdo)) {
			log_.error(TopomgrLocalizedMessages.getString(
            "Jdo.E.11"));
            return;
        }
        DarwinJdo jdo = (DarwinJdo) copyToJdo;
    }
	
	/**
	 * With no references of its own, this and the three reference methods below only delegate to
	 * UnixJdo.
	 */
	public void removeJdoRefs( TopologyActionContext ctx ) {
		super.removeJdoRefs(ctx );
    }

	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
	            throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet );
    }


	public void deleteJdoRefs( TopologyActionContext ctx ) {
		super.deleteJdoRefs(ctx );
    }

	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
	            throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet );
    }


	/**
	 * Restoring only clears the soft-delete state through undelete.
	 */
	public void restoreJdo( TopologyActionContext ctx ) {
		undelete();
	}
	

	/**
	 * Compare two Jdos of the same type
	 * @return <tt>ObjectCompareResults</tt> object <tt>toJdo</tt>
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A new pair map starts the comparison with nothing marked as visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());    
	}


	/**
	 * Compare two Jdos of the same type and keep track of what has been compared 
     * so far.
	 * @return <tt>ObjectCompareResults</tt> object <tt>toJdo</tt>
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap is not compared again, which stops deep comparison
		// from looping on cyclic references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);    		
		}        
		// All compared fields are inherited, so the superclass result is returned as is, whatever
		// the argument's class.
		ObjectCompareResults results = 
			super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
	        DarwinJdo obj = (DarwinJdo) o;
			
	    	return results;
		} catch (Exception ex) {
			return results;
		}
	}

	/**
	 * Compare only attributes of two Jdos of the same type
	 * @return <tt>ObjectCompareResults</tt> object <tt>toJdo</tt>
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge comparison with a fresh pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());    		
	}


	/**
	 * Compare only attributes of two Jdos of the same type and keep track of what has been compared 
	 * so far.
	 * @return <tt>ObjectCompareResults</tt> object <tt>toJdo</tt>
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same cycle guard as compareJdo.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);    		
		}        
		ObjectCompareResults results = 
			super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
	        DarwinJdo obj = (DarwinJdo) o;
			
	    	return results;
		} catch (Exception ex) {
			return results;
		}
	}

    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for a stored record with this record's guid in any version other than 0.
		String filterParams = "guid_ == guidParam && version_ != 0";
        String declParams = "java.lang.String guidParam";
    	List varParams = new Vector();
    	varParams.add(OperatingSystemJdo.jdoGetguid_(this));
				
        // Runs the filter as a single-result query on DarwinJdo, with the guid as its one String
        // parameter.
        BaseJdo resJdo = runQuerySingle( filterParams, declParams, varParams, DarwinJdo.class, 
					                    	ctx.getPersistenceManager(), true );

		if (resJdo != null)
			return true;
		else
			return false;
    }

    /* Begin Kodo object identity */
    static Class unixJdoClass;
    /**
     * Cached class objects, loaded on first use through classForName.
     */
    static Class darwinJdoClass;
    /**
     * The superclass's managed field count is the first field number this class would own; since
     * it owns none, every valid field number is below it.
     */
    private static int jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();
    /**
     * Static initializers run in textual order, so this lookup and the field count are set before
     * the registration block uses them.
     */
    private static Class jdoPersistenceCapableSuperclass = unixJdoClass != null ? unixJdoClass :
        (unixJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo" ) );
    /**
     * Empty arrays because the class adds no persistent fields.
     */
    private static String[] jdoFieldNames = new String[] {   };
    private static Class[] jdoFieldTypes = new Class[] {   };
    private static byte[] jdoFieldFlags = new byte[] {   };
    static {
    	// Registers the class with the JDO helper, together with its superclass and a prototype
    	// instance built by the no-argument constructor.
    	JDOImplHelper.registerClass( darwinJdoClass != null ? darwinJdoClass :
        	(darwinJdoClass = 
            	classForName( "com.seldelor.topomgr.jdo.topology.sys.darwin.DarwinJdo" ) ),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new DarwinJdo() );
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
	 * initialization stops class loading.
	 */
	static Class classForName( String className ) {
	  	try {
    	    return Class.forName( className );
		} catch( ClassNotFoundException e ) {
	        throw new NoClassDefFoundError( e.getMessage() );
		}
  	}
    /**
     * Builds a managed instance for the state manager and copies the key fields from the given
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, 
        Object objectId ) {
        DarwinJdo jdo = new DarwinJdo();
        jdo.jdoStateManager = jdoStateManager;
        // Sets the JDO flags of the new instance to 1.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId( objectId );
        return jdo;
	}
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager ) {
        DarwinJdo jdo = new DarwinJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    /**
     * Adds 0 own fields to the inherited count, so the total equals UnixJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + UnixJdo.jdoGetManagedFieldCount(); }
    public void jdoReplaceField( int fieldNumber ) {
        // Any field number at or above the inherited count is out of range and throws. If UnixJdo
        // manages 20 fields, numbers 0 to 19 go to the superclass and 20 throws.
        if( fieldNumber - jdoInheritedFieldCount >= 0 ) {
            throw new IllegalArgumentException();
        } else {
            super.jdoReplaceField( fieldNumber );
        }
    }
    /**
     * Applies the single-field rule to each number in turn, so one out-of-range number throws
     * partway through the array.
     */
    public void jdoReplaceFields( int[] fieldNumbers ) {
        for( int c = 0; c < fieldNumbers.length; c++ ) {
            jdoReplaceField( fieldNumbers[c] );
        }
    }
    public void jdoProvideField( int fieldNumber ) {
        if( fieldNumber - jdoInheritedFieldCount >= 0 ) {
            throw new IllegalArgumentException();
        } else {
            super.jdoProvideField( fieldNumber );
        }
    }
    public void jdoProvideFields( int[] fieldNumbers ) {
        for( int c = 0; c < fieldNumbers.length; c++ ) {
            jdoProvideField( fieldNumbers[c] );
        }
    }
    /**
     * Same range rule as for replace and provide, with copying of lower numbers delegated to
     * UnixJdo.
     */
    protected void jdoCopyField( DarwinJdo jdo, int fieldNumber ) {
        if( fieldNumber - jdoInheritedFieldCount >= 0 ) {
            throw new IllegalArgumentException();
        } else {
            super.jdoCopyField( jdo, fieldNumber );
        }
    }
    public void jdoCopyFields( Object other, int[] fieldNumbers ) {
        DarwinJdo jdo = (DarwinJdo) other;
        // Both instances must share one non-null state manager before any field is copied.
        if( jdo.jdoStateManager != jdoStateManager ) {
            throw new IllegalArgumentException(); }
        if( jdoStateManager == null ) {
            throw new IllegalStateException(); }
        for( int c = 0; c < fieldNumbers.length; c++ ) {
            jdoCopyField( jdo, fieldNumbers[c] );
        }
    }
    private void writeObject( ObjectOutputStream stream )
        throws IOException {
        // jdoPreSerialize runs before the default write so the persistent fields can be prepared
        // for serialization first.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    private void readObject( ObjectInputStream stream )
        throws IOException, ClassNotFoundException {
        // Reading back uses only default deserialization, with no JDO-specific step.
        stream.defaultReadObject();
    }
}
