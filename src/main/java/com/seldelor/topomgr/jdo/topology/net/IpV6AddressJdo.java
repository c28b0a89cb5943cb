/*
 * Maps IPv6 address model objects onto Kodo JDO records in a versioned topology store, matching
 * incoming objects to stored ones by their addressSpace and dotNotation values. The two- and
 * three-argument persistJdo calls first compute GUID results through the naming utility and, when
 * reconciliation merge is on, fold several matching master records into one durable record. They
 * then hand off to the six-argument persistJdo, which finds or creates the JDO and queues every
 * change in a JdoUpdateMap. updatePersistentStore applies the queue afterwards. Lookups scan the
 * JDOs already pending in the update map before querying the store, so objects met earlier in the
 * same call are reused. The lower section is the JDO enhancement plumbing: it registers the class
 * and routes all managed fields to IpAddressJdo.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpV6Address;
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
 * The JDO also implements the IpV6Address model interface, so a stored record can be passed
 * wherever the model type is expected. It declares no persistent fields of its own (its managed
 * field count is 0 plus the inherited count).
 */
public class IpV6AddressJdo extends IpAddressJdo implements PersistenceCapable, IpV6Address
{
	
	private static Logger log_ = LogFactory.getLogger(IpV6AddressJdo.class);
	private static final long serialVersionUID = -7991930897301934401L;

	/** Constructor where guid is passed in. 
	 * @param ctx topology action context*/
	public IpV6AddressJdo(Guid guid, TopologyActionContext ctx) {
		// Each step below is wrapped in one try, so a failure in any setter is printed and logged,
		// and the constructor still returns normally with the later fields unset.
		super();
		
		try {
			
			// A null guid gets a freshly generated unique id. persistJdo passes a non-null master
			// GUID in both its new-object and morph paths.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so setGuid must run
			// before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a regular user's session name is recorded as creator. Calls without a session,
			// or from other session kinds, fall back to the fixed "system" value, and
			// lastModifiedBy copies whichever was chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {		
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				//have to have some default value
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Both constructors finish by priming the attribute-priority cache. That includes the
			// no-argument one used by jdoNewInstance and by the static registration block.
			setAttrPrioCache();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/** Default constructor. */
	public IpV6AddressJdo(){
		// Sets no guid, pk, version or audit fields. JDO uses this constructor for blank instances
		// whose fields its state manager supplies afterwards.
		setAttrPrioCache();
	}
	
	/**
	 * Returns the stored IpV6AddressJdo records for the context's version, using the context's
	 * persistence manager. excludeSubclass is passed unchanged to the inherited query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IpV6AddressJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll, but also narrowed to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IpV6AddressJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Runs the inherited garbage collection for this class at the context's version.
		gcJdo(IpV6AddressJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Get all the attributes of a IpV6Address
	 * 
	 * @return a map containing all the attributes of this object
	 */
	public Map getAllAttributes() {
		// Contributes no attributes of its own, so the map is exactly what IpAddressJdo builds.
		Map attributes = super.getAllAttributes();
		
		return attributes;
	}


	/**
	 * Generate the displayName from the unique constraint attributes of this
	 * object.
	 * 
	 * @return generated displayName
	 * @throws AttributeNotSetException
	 */
	//entry point for generateDisplayName
	public String generateDisplayName() throws AttributeNotSetException {
		// The name is dotNotation alone when that attribute is set and non-empty; otherwise the
		// naming rules below are tried, and an empty result from them raises
		// AttributeNotSetException. For example, dotNotation "fe80::1" gives "fe80::1" directly.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		boolean disabled = false;
		disabled = false;
		/*@todo needs a temporary if hack to enable/disable 
		 * 'disabled' flag to bring back nameMode functionality
		 */
		log_.debug("temporary hack");
		disabled = false;
		// Each has-check comes before its getter because the model getters throw
		// AttributeNotSetException for unset attributes.
		if (hasDotNotation()) {
			str = "" + getDotNotation();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set");
            name = generateDisplayNameWithNamingRule0( );
            if (name == null || name.equals("") ) {
          	   log_.debug("name is null or empty str.  throw AttributeNotSetException");
          	   throw new AttributeNotSetException (
                     "DisplayName cannot be generated.");
            }
		} else {
			name = name + str;
		}
		// The result goes through purifyString with 192, the same limit getJdoKeys and sameJdoTest
		// apply to key values.
		return purifyString(name,192); 
	}

	//naming rule entry
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// This rule is reached only from generateDisplayName. With disabled forced to true, a set
		// addressSpace sends the whole decision to rule 1, while an unset addressSpace skips to
		// the dotNotation check.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = true;
		// Only the presence of addressSpace is tested here, not its value. disabledExist therefore
		// decides between the logging branch and the rule 1 branch.
		if (hasAddressSpace())
			disabledExist = true;
		if (disabled && !disabledExist) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet 
				|| str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			name = generateDisplayNameWithNamingRule1( );
			log_.debug("name0=" + name);
			return name;
		} else {
		    name = name + str;
		}
		disabled = false;
		// With addressSpace unset, this returns dotNotation by itself when it is set and
		// non-empty, and otherwise falls through to rule 1.
		if (hasDotNotation()) {
			str = "" + getDotNotation();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet 
				|| str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			name = generateDisplayNameWithNamingRule1( );
			log_.debug("name0=" + name);
			return name;
		} else {
		    name = name + str;
		}
		return name;
	}
	
	//naming rule entry 

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		// Builds "addressSpace:dotNotation" from whichever parts are set. For example, "AS1" and
		// "2001:db8::1" give "AS1:2001:db8::1". Only dotNotation gives ":2001:db8::1", only
		// addressSpace gives "AS1", and neither gives an empty string, which makes
		// generateDisplayName throw.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasAddressSpace())
			str = "" + getAddressSpace();
		else
			attrNotSet = true;
		if (disabled && !disabledExist) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet 
				|| str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
		    name = name + str;
		}
		disabled = false;
		// Resetting attrNotSet keeps an unset addressSpace from being read as an unset dotNotation
		// in the second check.
		attrNotSet = false;
		if (hasDotNotation()) {
			str = "" + getDotNotation();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet 
				|| str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
		    // The colon is added only in front of dotNotation, so a missing addressSpace still
		    // leaves a leading colon.
		    name = name + ":" + str;
		}
		return name;
	}
				

	/**
	 * Persist the object IpV6Address using the topomgr
	 * 
	 * @param obj
	 * @param ctx
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static IpV6AddressJdo persistJdo(IpV6Address obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		
		// Entry point for a single object. It passes a fresh source-token map, so the
		// token-to-GUID records built during this call are not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpV6Address, TopologyActionContext)");

		IpV6AddressJdo returnValue = null;
		returnValue = (IpV6AddressJdo)persistJdo(obj, new HashMap(), ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpV6Address, TopologyActionContext)");
		
		return returnValue;
	}
	/**
	 * Persist the object IpV6Address using the topomgr
	 * 
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static IpV6AddressJdo persistJdo(IpV6Address obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {		
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpV6Address, Map, TopologyActionContext)");
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is an empty working map that computeGuidResults receives along with the
		// context version.
		HashMap dependencyMap = new HashMap(13);		
		List guidMap = null;
		
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// guidMap holds the GUID results computed for this object. getTopGuid, getMasterGuid
			// and getGuidResult later read the GUIDs from it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// props is the inherited configuration. Merging runs only when both reconciliation
			// enhancements and reconciliation merge are enabled.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);				
				// More than one master GUID means the incoming object resolved to several stored
				// records, and these get merged into one.
				if (masterGuids != null && masterGuids.size() > 1) {
					//reconciliation case
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);						
						// masterJdos is kept index-aligned with masterGuids. An entry can be null
						// when no JDO exists for a GUID, which is why the merge loop checks each
						// element.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// If MergeUtility picks no durable record, no merge happens and persistence
					// continues with the GUID list unchanged.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// Removing the durable record leaves only the records that will be merged into
					// it.
					masterJdos.remove(durableJdo);
					
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing the durable GUID and then inserting it at index 0 puts it once, in
					// the first position, of this object's GUID list.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i = 0; i < masterJdos.size(); ++ i) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
						    // Merges are only recorded in updateMap here. They reach the store
						    // together with everything else at updatePersistentStore below.
						    MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0, ctx);
						}
					}					
					}
				}
			}			
		    if (props.getTopomgrGuidAliasing()) {
			    correlateGuids(guidMap, ctx.getVersion());
			}			
		} catch (Throwable ex) {		
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	 	    
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// processedObjs starts empty for each top-level call. The shared updateMap and stknGuidMap
		// collect changes across the whole object graph before anything is written.
		IpV6AddressJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applying the queued updates must follow the graph walk above, because JDOs created or
		// morphed there exist only in updateMap until this call.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs") ;
        if (props.getTopomgrGuidAliasing()) { 								
            // When GUID aliasing is on, the JDBC connection behind the Kodo persistence manager is
            // used to update GUIDs after the store update. The finally block closes it even if
            // updateGuids fails, and close errors are only logged.
            Connection conn = 
    			(Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            }
            finally {
            	try {
            		conn.close();
            	}
            	catch (Exception ex) {
            		log_.error("Unexpected error",ex) ;
            	}	
            }			
        }
        log_.debug("Updating GUIDs - done");
        
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpV6Address, Map, TopologyActionContext)");
		
		return jdo;
	}		
	/**
	 * Persist the object IpV6Address using the topomgr
	 * 
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @return
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static IpV6AddressJdo persistJdo(IpV6Address obj, List guidMap, TopologyActionContext ctx
		, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		
		// Stays null for new objects. It is filled only from an existing JDO that has attrPrios,
		// and then passed to updateJdoByObj for prioritization.
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();

		ctx.getPersistenceManager();
		// findJdo looks at pending update-map JDOs by top GUID first, then at the store by master
		// GUID. A null result means this object becomes a new JDO.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new JDO takes the object's top GUID. Without one, the object cannot be keyed and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}
			
			IpV6AddressJdo jdo = new IpV6AddressJdo(masterGuid, ctx);
						
			// add sourceToken to map if necessary
			try {
				// A source token maps to one GUID and replaces any earlier entry for that token.
				// Objects without a token add their GUID to a Set stored under the empty-string
				// key, which collects many GUIDs.
				if(obj.hasSourceToken()){
 					stknGuidMap.put(obj.getSourceToken(), masterGuid);
		        } 
 				else { // add injection space as key to stknGuidMap
 					if (stknGuidMap.containsKey("")) {
				        Set s = (Set)stknGuidMap.get("");
				        s.add(masterGuid);
				        stknGuidMap.remove("");
				        stknGuidMap.put("",s);
				    }
					else {
					    Set s = new HashSet();
					    s.add(masterGuid);
					    stknGuidMap.put("",s);
					}
				}		
			} catch(AttributeNotSetException ex){
				//should never get this
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
			}
      		
			// add new jdo in update map before update to avoid recursive issue
			updateMap.add(jdo,new JdoNewUpdate(jdo));			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				
				// Attributes from the model object are applied through the update map.
				// GuidExistsException is logged and passed on unchanged.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else {
			
			// add existing jdo in update map before update to avoid recursive issue
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// if existing Jdo has attrPrios attribute, fetch the attribut value with attrPrios
			// being either null or non-null
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())){
				// Stored attribute priorities are read before the update so that updateJdoByObj
				// can weigh incoming values against them.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb!= null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			
			// add sourceToken to map if necessary
			try {
				if(obj.hasSourceToken()){
 					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		        } 
 				else { // add injection space as key to stknGuidMap
 					if (stknGuidMap.containsKey("")) {
				        Set s = (Set)stknGuidMap.get("");
				        s.add(existingJdo.getGuid());
				        stknGuidMap.remove("");
				        stknGuidMap.put("",s);
				    }
					else {
					    Set s = new HashSet();
					    s.add(existingJdo.getGuid());
					    stknGuidMap.put("",s);
					}
				}		
			} catch(AttributeNotSetException ex){
				//should never get this
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
			}      				
			
			// A soft-deleted record that is seen again is revived by queuing deleted=false rather
			// than by creating a new record.
			if (existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));				
			}
			// Priority only moves toward smaller numbers. For example, a stored priority of 5 with
			// a request priority of 3 queues 3, while a request priority of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow. An existing JDO of this class or a subclass is updated in place.
			// One of a superclass such as IpAddressJdo is morphed into a new IpV6AddressJdo. Any
			// other class is only logged and not updated.
			if (IpV6AddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IpV6AddressJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				// The run id is refreshed only on the in-place path, after the attribute update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));		
				}

			} else if (existingJdo.getClass().isAssignableFrom(IpV6AddressJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
				IpV6AddressJdo jdo;
				try {
					// The morphed JDO keeps the existing GUID and primary key, so it replaces the
					// superclass record instead of adding a second one.
					jdo = new IpV6AddressJdo(existingJdo.getGuid(), ctx);					
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				// copyJdo carries over the inherited field values, and morphJdo queues the swap in
				// updateMap. Only then are the incoming attributes applied to the new instance.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try { 
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
					// No update is queued for a record of an unrelated class. The lookup below
					// then finds that record, and the cast turns it into a GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"IpV6AddressJdo",existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);				
				}
			} 		
		}
		
		IpV6AddressJdo objToReturn = null;
		BaseJdo bjdo = null;		
		
		try { 
			// The lookup is repeated so the caller gets the JDO the update map now holds for the
			// GUID, which after a morph can be the new instance.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);			
			objToReturn = (IpV6AddressJdo)bjdo;			
		}
		catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// When nothing usable was found, findJdoTest repeats the search through the matchers that
		// log each attribute mismatch. Then the error is logged and null is returned.
		if (objToReturn == null || (! (objToReturn instanceof IpV6AddressJdo))) {
			findJdoTest(obj, ctx, updateMap);			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"IpV6AddressJdo"}));
		}		
		
		return objToReturn;
	}

	/**
	 * Internal call for persist with stkn guidMap
	 */
	public static IpV6AddressJdo persistJdo3(IpV6Address obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		
		// Same as the three-argument persistJdo with the map moved to the last argument. The
		// caller's stknGuidMap receives the token-to-GUID records.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpV6Address, TopologyActionContext, Map");

		IpV6AddressJdo returnValue = null;
		returnValue = (IpV6AddressJdo)persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpV6Address, TopologyActionContext, Map");
		
		return returnValue;
	}
	
	/**
	 * Gets jdo by the given instance's guid.
	 * 
	 * @param obj -
	 *            generic instance
	 * @param ctx
	 * @return jdo -
	 *         corresponding jdo
	 */
	public static BaseJdo getJdoByGuid(IpV6Address obj, TopologyActionContext ctx) {
			
		// Returns null for a model object without a GUID instead of querying. An unreadable GUID
		// is logged and also yields null.
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}			
	}

	public static BaseJdo getJdo(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Computes GUID results again from the object's own attributes. A failure here is logged
		// and returns null rather than throwing.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);		
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	 	    
			return null;
		} 

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID, a missing top GUID means the object has no usable key and raises
		// MissingKeyException. Having a top GUID but no master GUID returns null.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {				
				throw new MissingKeyException();
			}
			else {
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

	public static BaseJdo findJdo(IpV6Address obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Pending JDOs are matched by the object's top GUID, while the store query uses its master
		// GUID. A pending JDO whose GUID cannot be read is logged and skipped.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);  

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);				
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

    /**
     * find the matching jdo by trying to search for this object's derived class first
     * and then for this one
     */
    public static BaseJdo findJdo(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // MissingKeyException is thrown only when both the IPv6 lookup and the IpAddressJdo lookup
        // lack keys. If only one side lacks keys, the other result or null is returned.
        boolean missingKey = false;
        BaseJdo jdo;

        try {	
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // Falls back to matching the object as a plain IP address, so a stored superclass
            // record can be found and later morphed.
            return IpAddressJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey)		
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.net.IpV6Address");		
            else
                return null;
        }
    }
    
    public static BaseJdo findSpecificJdo(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // objKeys is built once and reused for every pending JDO. The finally block clears it
        // whether the method returns or throws.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending JDOs of this class are compared by key values. A store lookup by
                // computed master GUID follows when none match.
                if ((j instanceof IpV6AddressJdo) && ((IpV6AddressJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {	    
                return jdo;
            }
            return null;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys=null;
            }
        }
    }

    public static BaseJdo findJdoTest(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Follows the same order as findJdo, but uses the diagnostic matchers, and
        // MissingKeyException from either lookup propagates.
        BaseJdo jdo;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return IpAddressJdo.findJdoTest(obj, ctx, updateMap);	
    }
    
    public static BaseJdo findSpecificJdoTest(IpV6Address obj, TopologyActionContext ctx, 
    										JdoUpdateMap updateMap) throws MissingKeyException {

    	// Unlike findSpecificJdo, each pending JDO is compared against the object's live
    	// attributes through sameJdoTest, which logs every mismatch it finds.
    	Set updatedJdos = updateMap.getJdos();

    	Iterator iter = updatedJdos.iterator();
    	while (iter.hasNext()) {
    		BaseJdo j = (BaseJdo)iter.next();
    		if ((j instanceof IpV6Address) && ((IpV6AddressJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Check whether this jdo matches the unique constraint defined keys of the given object
     * @param obj - the object by which the object is compared for
     * @return true if exact match for unique constraint keys
     */
    public boolean sameJdo(IpV6Address obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	
    	// Returns true only when objKeys contains both addressSpace and dotNotation and each
    	// equals the value findLatestValue gives from this JDO's field and the update map. A key
    	// missing from objKeys counts as a mismatch, so an object with only dotNotation set never
    	// matches here.
    	boolean notSame = false;
    	
	    if (!notSame) {
    		if (objKeys.get("addressSpace") != null) {
			 String objVal = (String)objKeys.get("addressSpace");
			 String jdoVal = (String)findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
			 if (!stringCompare(objVal, jdoVal)) 
    		     notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if (!notSame) {
    		if (objKeys.get("dotNotation") != null) {
			 String objVal = (String)objKeys.get("dotNotation");
			 String jdoVal = (String)findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
			 if (!stringCompare(objVal, jdoVal)) 
    		     notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if (!notSame)
    		return true;
    	notSame = false;
    	
	    if (!notSame) {
    		if (objKeys.get("addressSpace") != null) {
			 String objVal = (String)objKeys.get("addressSpace");
			 String jdoVal = (String)findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
			 if (!stringCompare(objVal, jdoVal)) 
    		     notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if (!notSame) {
    		if (objKeys.get("dotNotation") != null) {
			 String objVal = (String)objKeys.get("dotNotation");
			 String jdoVal = (String)findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
			 if (!stringCompare(objVal, jdoVal)) 
    		     notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if (!notSame)
    		return true;
    	
    	return false;
    }
        
    
    /**
     * Check whether this jdo matches the unique constraint defined keys of the given object
     * @param obj - the object by which the object is compared for
     * @return true if exact match for unique constraint keys
     */
    public boolean sameJdoTest(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException{
    	
    	// Unlike sameJdo, an attribute not set on the model object is skipped rather than counted
    	// as a mismatch, so an object with neither attribute set returns true. Mismatches and
    	// unreadable attributes are logged with a new Exception to capture the call stack.
    	boolean notSame = false;
    	
	    if (!notSame) {
	        try {
		        if (obj.hasAddressSpace()) {
		            // Incoming values get the same purifyString treatment as getJdoKeys, so both
		            // matchers compare cleaned values.
		            String objVal = purifyString(obj.getAddressSpace(),192);
		            String jdoVal = (String)findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
		            if (!stringCompare(objVal, jdoVal)){
		                notSame = true;
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", jdoVal, objVal}), new Exception());
		            }
		        }		          
		    }
		    catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "addressSpace"}), new Exception());		        
		        notSame = true;
		    }
      	}
    	try {
    	   if (!notSame && obj.hasDotNotation()) {
    		    String objVal = purifyString(obj.getDotNotation(),192);
    	        String jdoVal = (String)findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
    		    if (!stringCompare(objVal, jdoVal)){
		            notSame = true;
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", jdoVal, objVal}), new Exception());
    		    }
    		} 
    	}
	    catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "dotNotation"}), new Exception());		        
	        notSame = true;
	    }
	    if (!notSame)
    		return true;
    	notSame = false;
	    if (!notSame) {
	        try {
		        if (obj.hasAddressSpace()) {
		            String objVal = purifyString(obj.getAddressSpace(),192);
		            String jdoVal = (String)findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
		            if (!stringCompare(objVal, jdoVal)){
		                notSame = true;
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", jdoVal, objVal}), new Exception());
		            }
		        }		          
		    }
		    catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "addressSpace"}), new Exception());		        
		        notSame = true;
		    }
      	}
    	try {
    	   if (!notSame && obj.hasDotNotation()) {
    		    String objVal = purifyString(obj.getDotNotation(),192);
    	        String jdoVal = (String)findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
    		    if (!stringCompare(objVal, jdoVal)){
		            notSame = true;
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", jdoVal, objVal}), new Exception());
    		    }
    		} 
    	}
	    catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "dotNotation"}), new Exception());		        
	        notSame = true;
	    }
	    if (!notSame)
    		return true;

    	return false;
    } 

    /** create a map with attr-value pairs of candidate jdo
     * @return map with attr-value pairs of candidate subclass jdo
     */
    public static Map getJdoKeys(IpV6Address obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// The map holds only attributes that are set and readable, cleaned with purifyString at
    	// 192. An attribute that fails to read is logged and left out, which sameJdo then treats
    	// as a mismatch.
    	Map keys = new HashMap(13);
    	try {
    		if (obj.hasAddressSpace()) {
            	keys.put("addressSpace",purifyString(obj.getAddressSpace(),192));
        	}
        } 
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "addressSpace"}), new Exception());
        }
    	try {
    		if (obj.hasDotNotation()) {
            	keys.put("dotNotation",purifyString(obj.getDotNotation(),192));
        	}
        } 
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "dotNotation"}), new Exception());
        }
    	try {
    		if (obj.hasAddressSpace()) {
            	keys.put("addressSpace",purifyString(obj.getAddressSpace(),192));
        	}
        } 
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "addressSpace"}), new Exception());
        }
    	try {
    		if (obj.hasDotNotation()) {
            	keys.put("dotNotation",purifyString(obj.getDotNotation(),192));
        	}
        } 
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpV6Address", "dotNotation"}), new Exception());
        }
    	return keys;
    }
    
	/**
	 * Check to see if two instances are similar. Instances are
	 * considered similar if both have the same non-null addressSpace
	 * and dotNotation.
	 * 
	 * @param obj
	 * @return  true if instances are similar, false 
	 *          otherwise.
	 */
	public boolean similarJdo(IpV6AddressJdo obj) {

		// Returns true only when addressSpace and dotNotation are non-null on both JDOs and equal
		// by equals. It reads stored fields directly and ignores pending update-map values, and a
		// null argument returns false.
		if (obj == null)
			return false;
		
        boolean notSimilar = false;

	    if (!notSimilar) {
            if (jdoGetaddressSpace_(this) != null && jdoGetaddressSpace_(obj) != null) {
                if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
       }
	    
	    if (!notSimilar) {
            if (jdoGetdotNotation_(this) != null && jdoGetdotNotation_(obj) != null) {
                if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
       }
	    
	    if (!notSimilar)
               return true;
	    notSimilar = false;

	    if (!notSimilar) {
            if (jdoGetaddressSpace_(this) != null && jdoGetaddressSpace_(obj) != null) {
                if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
       }
	    
	    if (!notSimilar) {
            if (jdoGetdotNotation_(this) != null && jdoGetdotNotation_(obj) != null) {
                if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
       }
	    
	    if (!notSimilar)
               return true;

	    return false;
	}
	
    public void updateJdoByObj(IpV6Address obj, List guidMap, TopologyActionContext ctx
        , Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {

     	updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
    	// Each call appends the model class name to the update map's shared class-name list.
    	classNames.add("com.seldelor.platform.model.topology.net.IpV6Address");

    	Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId=-99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_!=null){
    		incomingDataSourceId =apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
		}
        //if an object and all its decendents have already been processed
        if (processedObjs.contains(obj))
            return;

        try {
            // Determine BIDI format.
            String bidiFormat = null;
            // endLookup becomes true once the object's bidiFlag decides the format
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Determine current value of attribute
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
	        }

            // flag 2: use the object's format, 1: automatic detection, 3 or 4: no transform
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                	endLookup = true;
                	if ((bidiFormat == null) && obj.hasBidiFormat())
            		    bidiFormat = obj.getBidiFormat();
                } else if (bidiFlag == 1) {
                	endLookup = true;
                	if (bidiFormat == null)
                		bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
            	    endLookup = true;
            	    bidiTransform = false;
                }
            }
            // When no bidiFlag decided the format, the request context's format fills a
            // still-empty bidiFormat.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        	    if (ctxBidiFormat == null)
        		    bidiTransform = false;
        	    else if (bidiFormat == null)
        		    bidiFormat = ctxBidiFormat;
            }

        	// Set the final bidiFormat, or null if it is missing or invalid.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            	obj.setBidiFormat(bidiFormat);
            } else
        	    obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            // Only MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception is logged and replaced by a MissingKeyException, which keeps the declared
            // exception types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
            	//don't throw RuntimeException.. throw at least MissingKeyException
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }      
        }        
    }
    
    
	/**
	 * copies the fields of a jdo to another jdo. This is used
	 * for morphing
	 * 
	 * @param copyToJdo
	 * @param updateMap
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		// The superclass copy runs first. A target of another class is reported after the
		// inherited fields have already been copied. This class has no fields of its own to add.
		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof IpV6AddressJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
        IpV6AddressJdo jdo = (IpV6AddressJdo)copyToJdo;
		
        		
	}
	
	/**
	 * remove references to the jdo, called before the object is removed
	 * 
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		
		// This class holds no references of its own, so only the inherited cleanup runs.
		super.removeJdoRefs(ctx);
   	
	}
	
	/**
	 * remove references to the jdo, called before the object is removed
	 * 
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		
		super.removeJdoRefs(ctx, removedGuidSet);
		
	}

    /**
     * Delete references of this jdo; delegates to the superclass.
     * @param ctx - topology action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
   
		super.deleteJdoRefs(ctx);
   	 
    }
   
    /**
     * Delete references of this jdo; delegates to the superclass.
     * @param ctx - topology action context
     * @param removedGuidSet - blacklisted guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
   
		super.deleteJdoRefs(ctx, removedGuidSet);
   	 
    }	
	
	/**
	 * restores this jdo, that means undelete() it
	 * 
	 * @param ctx
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		
		// Restores by calling undelete on this JDO directly, instead of queuing a deleted=false
		// update as persistJdo does.
		undelete();
		
	}


	
	/**
	 * compareJdo compares all static attributes of the jdo and
	 * the parameter. This is used to see if we will be replacing
	 * an object of the same Guid who has different
	 * values for attributes
	 * 
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @return
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep) {
		// Each top-level comparison starts with an empty TwoDimensionalMap to track which JDO
		// pairs have been compared.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * compareJdoForMerge compares all static attribues of the jdo
	 * and parameter. This is used by the Jdo Merge
	 * 
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @return
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	/**
	 * compareJdo compares all static attribues of the jdo and
	 * the parameter. This is used to see if we will be replacing
	 * an object of the same Guid who has different
	 * values for attributes
	 * @param refMap is used to keep track of compare methods that have been called
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @return
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		
		// If refMap already has an entry for this pair, a fresh result for the pair is returned
		// instead of comparing again, which ends recursion through cyclic references.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);	
			
		// Every compared attribute is inherited, so the superclass result is the full result.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
		    includeDeep, refMap);
		
		try {
		    IpV6AddressJdo obj = (IpV6AddressJdo) o;
		
		
		    return results;
		} catch (Exception ex) {
			
			return results;
		}
	}
	
	/**
	 * compareJdoForMerge compares all static attribues of the jdo
	 * and parameter. This is used by the Jdo Merge
	 * @param refMap is used to keep track of compare methods that have been called
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @return
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Same cycle check as compareJdo, applied to the merge comparison.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);	
			
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
		    includeDeep, refMap);
		
		try {
		    IpV6AddressJdo obj = (IpV6AddressJdo) o;
		    return results;
		} catch (Exception ex) {
			
			 return results;
		}
	}
	

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// JDOQL filter: true when some record of this class has this JDO's guid and a version
		// other than 0, with the guid bound as the single String parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList,
			IpV6AddressJdo.class, ctx.getPersistenceManager(), true) != null;
	}

/******************************
 * JDO-specific code BELOW
 ******************************/
    // The class name of the model interface implemented by this JDO
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpV6Address";

    /**
     * Override, get the class name of the model object supported by this JDO
     * @return the model class name
     */
    public String getClassName() {
        // Matches the class name that updateJdoByObj appends to the update map's class list.
        return OBJECT_CLASS_NAME;
    }

    // ---------------------- KODO-specific code below ----------------------
    private static int jdoInheritedFieldCount = IpAddressJdo.jdoGetManagedFieldCount();

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;
    static Class ipAddressJdoClass;

    static Class ipV6AddressJdoClass;

    // Registers this class with the JDO implementation helper
    static {
        // The empty arrays register this class with no persistent fields of its own.
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        // Class objects are resolved once and cached in static fields. Registration passes a
        // prototype built with the no-argument constructor, so class initialization also runs
        // setAttrPrioCache.
        jdoPersistenceCapableSuperclass = ipAddressJdoClass != null ? ipAddressJdoClass
                                : (ipAddressJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"));
        JDOImplHelper.registerClass(ipV6AddressJdoClass != null ? ipV6AddressJdoClass
                        : (ipV6AddressJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.IpV6AddressJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpV6AddressJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
     * can call it without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a blank instance owned by the given state manager and fills its key fields from the
     * object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        IpV6AddressJdo jdo = new IpV6AddressJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the two-argument form, but without copying key fields from an object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        IpV6AddressJdo jdo = new IpV6AddressJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds 0 for this class, so the total equals IpAddressJdo's managed field count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + IpAddressJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers below the inherited count go to IpAddressJdo. Any number at or above it
        // throws, because this class owns none. For example, with 20 inherited fields, field 5
        // goes to the superclass and field 20 gives i = 0, which throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoReplaceField(fieldNumber);
        else {
            switch (i) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same numbering split as jdoReplaceField: inherited numbers are provided by the
        // superclass, and any other number throws.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoProvideField(fieldNumber);
        else {
            switch (i) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(final IpV6AddressJdo jdo, int fieldNumber) {
        // Uses the same split: inherited field numbers are copied by the superclass, and any other
        // number throws.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoCopyField(jdo, fieldNumber);
        else {
            switch (i) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object other, int[] fields) {
        IpV6AddressJdo jdo = (IpV6AddressJdo)other;
        // Following JDO rules, both instances must share one state manager, and this instance must
        // have one, before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(jdo, fields[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // jdoPreSerialize lets the state manager load persistent fields before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        // Deserializes with the default mechanism only; no JDO hook runs on read.
        stream.defaultReadObject();
    }
    
}
