/*
 * Persists a Connects relationship, identified by its type, source and target, into a JDO store
 * and looks it up again. The public persistJdo entry points compute naming GUID results and may
 * merge several existing masters into one durable instance. They then hand off to the internal
 * persistJdo, which either creates a new ConnectsJdo or updates, revives or morphs the one found.
 * All changes are queued in a shared JdoUpdateMap, which updatePersistentStore applies afterwards,
 * and a map from source token to GUID is filled for the caller along the way. Lookups search the
 * update map's pending instances before the store, using key maps compared through sameJdo and
 * sameJdoTest. The JDO enhancer plumbing at the end registers the class with zero persistent
 * fields of its own and routes every field number to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * <p>
 * Title: Connects Bean
 * </p>
 * <p>
 * Description: Relationship stored in the database
 * </p>
 * 
 */
public class ConnectsJdo extends RelationshipJdo implements com.seldelor.platform.model.topology.relation.Connects,
		PersistenceCapable
 {

	/**
	 * Class for logging
	 */
	private static Logger log_ = LogFactory.getLogger(ConnectsJdo.class);

	/**
	 * The model interface name, not this JDO class's name; getClassName returns it, updateJdoByObj
	 * adds it to the update map's class list, and it appears in error messages and in the
	 * MissingKeyException raised by findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Connects";

	/**
	 * Reports the model interface name rather than the JDO class name, so callers see the same
	 * class name for the bean and its persistent form.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	};


	//default constructor

	/**
	 *  Constructs an empty ConnectsJdo
	 *  WARNING: jdo entities should only be created using the simple
	 *  constructor for internal use by the JDO implementation.
	 */
	public ConnectsJdo() {
		// Both constructors end with setAttrPrioCache, so the prototype and the instances made by
		// jdoNewInstance, which use this constructor, get it as well.
		setAttrPrioCache();
	};

	//custom constructor

	/**
	 *  Constructor which sets the pk, guid, version, runid, priority
	 *  and deleted flag. The guid is generated with an IdGenerator
	 *  if null is passed as guid.
	 */
	public ConnectsJdo(Guid guid, TopologyActionContext ctx) 
	{
		// Any exception during setup is printed and logged but not rethrown, so this constructor
		// always returns an instance, possibly with only some of its fields set.
		try
		{
			//Set Environment Attributes
			if (guid == null) {
				// A null guid is replaced by one built from a freshly generated unique id;
				// otherwise the caller's guid is kept.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is derived from the guid and the context version, so the guid must
			// be set first; getGuid reads back the value stored just above.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The creator is the session user name only when a session exists and belongs to a
			// regular user; otherwise it is the literal "system". The last-modified user copies
			// the creator and the time is the current clock in milliseconds.
			if ((ctx.getSessionContext() != null)
				&& (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

    /**
     *  Get all instances.
     */
	@SuppressWarnings("unchecked")
	public static Collection getAll(TopologyActionContext ctx,
										  boolean excludeSubclass)
	{
		// Delegates to the inherited generic query with this class and the request's version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ConnectsJdo.class, ctx.getVersion(), excludeSubclass,
					  pm);
	}

    /**
     *  Get instances with the Run ID of the current request.
     */
	@SuppressWarnings("unchecked")
	public static Collection getAllWithRunId(TopologyActionContext ctx,
											 boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll but limited to instances whose run id equals the current request's run
		// id.
		return getAllWithRunId(ConnectsJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
	}
	
	/**
	 * Garbage collection routine for ConnectsJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Runs the inherited garbage collection for this class at the context's version.
		gcJdo(ConnectsJdo.class, ctx.getVersion(), ctx);
	}


    /**
     * Override to add name-value and symbolic attr value pairs
     */
	public Map getAllAttributes() 
	{
		// No Connects-specific attributes are added; the superclass map is returned as is.
		Map attrDataMap = super.getAllAttributes();
		return attrDataMap;
	}

	/**
	 * generate displayname
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		// Uses the type as the display name when it is set and its text is non-empty; otherwise
		// falls back to naming rule 0 and throws AttributeNotSetException if that also yields
		// nothing. For example, type "uplink" gives "uplink" after purifyString.
		log_.debug("generateDisplayName() start");
		String displayName = "";
		String temp = "";
		boolean attrNotSet = false;

		//try to generate it by type
		//temp hack
		log_.debug("temporary hack");
		boolean attrDisabled = false;
		//end temp hack

		attrDisabled = false;
		
		if( hasType() )
		{
			// String concatenation turns a null type into the text "null", so temp itself is never
			// null here; only an empty type string or an unset type reaches the rule 0 branch.
			temp += ""+getType();
		}
		else
		{
			attrNotSet = true;
		}
		
		if( attrNotSet ||
			(temp == null) ||
			temp.equals("") )
		{
			//try to generate it by rule 0 
			log_.debug("attribute type not set");
			// With the same type value, rule 0 also adds only the type and skips the disabled
			// source and target, so in this branch it returns an empty string and the exception
			// below is thrown.
			displayName = this.generateDisplayNameWithNamingRule0();

			if (displayName == null || displayName.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}

		}
		else  //displayName generation by type
		{
			displayName += temp;
		}

		// The result goes through purifyString with 192, the same argument getJdoKeys and
		// sameJdoTest use for the type key.
		return purifyString(displayName, 192);
	}

	/**
	 * Generate displayname for rule 0.
	 * Source and target are disabled for this rule.
	 *
	 * @return displayname String
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() 
		throws AttributeNotSetException
	{
		// Each of type, source and target passes the same three-way check: a disabled attribute
		// with isForDisplayName false only logs, a missing or empty value logs an info message,
		// and anything else is appended. Only type is enabled, so the result is the type text or
		// an empty string.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String displayName = "";
		String temp = "";
		boolean attrNotSet = false;
		boolean attrDisabled = false;
		boolean isForDisplayName = false;

		//type
		attrDisabled = false;

		if (hasType()) {
			temp += "" + getType();
		} else {
			attrNotSet = true;
		}

		// isForDisplayName is false throughout, so this first branch is taken for every disabled
		// attribute and the second condition's disabled clause is never what selects the middle
		// branch.
		if (attrDisabled && !isForDisplayName) {
			log_.debug("attribute type is disabled and not set");
		} else if ( (attrDisabled && isForDisplayName) ||
					attrNotSet ||
					(temp == null) ||
					temp.equals( ""))
		{
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName += temp;
		}

		//source
		attrDisabled = true;

		if (hasSource()) {
			temp = "" + getSource().getGuid();
		} else {
			attrNotSet = true;
		}

		if (attrDisabled && !isForDisplayName) {
			log_.debug("attribute source is disabled and not set");
		} else if ( (attrDisabled && isForDisplayName) ||
					attrNotSet ||
					(temp == null) ||
					temp.equals( ""))
		{
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// Values that do reach this branch are joined with a colon, for example
			// "uplink:guidA:guidB" if source and target were enabled.
			displayName += ":" + temp;
		}

		//target
		attrDisabled = true;

		if (hasTarget()) {
			temp = "" + getTarget().getGuid();
		} else {
			attrNotSet = true;
		}

		if (attrDisabled && !isForDisplayName) {
			log_.debug("attribute target is disabled and not set");
		} else if ( (attrDisabled && isForDisplayName) ||
					attrNotSet ||
					(temp == null) ||
					temp.equals( ""))
		{
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName += ":" + temp;
		}

		// Returns the type text, or an empty string when the type is unset or empty.
		return displayName;
	}

	/**
	 * persist (create or update) a Connects object based on the values in
	 * an incoming Connects bean object (same attrs)
	 * This method persists to JDO.
	 */
	public static ConnectsJdo persistJdo(
		com.seldelor.platform.model.topology.relation.Connects obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Starts with a fresh empty source-token map, so the token-to-guid entries gathered during
		// this call are not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Connects, TopologyActionContext)");

		ConnectsJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Connects, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * persist (create or update) a Connects object based on the values in
	 * an incoming Connects bean object (same attrs)
	 * This method persists to JDO.
	 */
	@SuppressWarnings("unchecked")
	public static ConnectsJdo persistJdo(
		com.seldelor.platform.model.topology.relation.Connects obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Connects, Map, TopologyActionContext)");
		ConnectsJdo returnJdo = null;

		// Naming utility used to compute the GuidResult list for the incoming object; all later
		// lookups and the internal persist rely on this list.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		// Collects every pending change for this request, including merge changes queued below,
		// and is applied in one step by updatePersistentStore after the internal persist.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		//Retrieve naming results.
		try {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// Generate merge transients for the updates 
			if (props.getReconciliationEnhancementsEnabled() 
			&& props.getReconciliationMergeEnabled()) 
		{
			// Merging runs only when both reconciliation flags are on and the naming results point
			// at more than one master guid, for example two stored instances each owning a guid of
			// the same relationship.
			List masterGuids = getGuidMasters(
				obj, guidMap);
			if (masterGuids != null && masterGuids.size() > 1) {
				ArrayList masterJdos = new ArrayList();
				
				for (int i = 0; i < masterGuids.size(); i++) {
					Guid aMasterGuid = (Guid) masterGuids.get(i);
					// Each master guid is loaded into the list at the same index; the merge loop
					// below skips entries that are null.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}
				// Select the best master
				BaseJdo durableJdo =
					MergeUtility.determineDurableMasterJdo(masterJdos);
				// determineDurableMasterJdo picks the instance that survives; when it returns
				// null, nothing is merged and the guid order stays as computed.
				if (durableJdo != null) {
				// The survivor is removed from the list so that only the other masters are merged
				// into it.
				masterJdos.remove(durableJdo);
				
				// rebuild the guid results - with the durable guid first

				GuidResult gResult = getGuidResult(guidMap, obj);
				// The object's guid list is changed in place so the durable guid comes first; for
				// example [g2, g1] with durable g1 becomes [g2] after the removal and then [g1,
				// g2].
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				guids.remove(durableGuid);
				guids.add(0, durableGuid);
				// Generate temporary merges
				for (int i = 0; i < masterJdos.size(); i++) {
					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					if (transientJdo != null) {
						// Queues into updateMap the changes that merge each remaining master into
						// the durable one; nothing is written until updatePersistentStore runs.
						MergeUtility.mergeCIs(
								durableJdo,
								transientJdo, updateMap, 0, ctx);
					}
				}
				}
			}
		}


    		// Guid correlation runs inside the same try, so a failure there also ends as a
    		// MissingKeyException and nothing is persisted.
    		if(props.getTopomgrGuidAliasing())
    		{
                correlateGuids(guidMap, ctx.getVersion());
    		}

		} catch (Throwable ex) {
			// Throwable is caught, so errors as well as exceptions end here; the thrown
			// MissingKeyException carries only the localized message, and the original is visible
			// only in the log.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Internal persist with a new processed-object set; updateMap may already hold the merge
		// updates queued above.
		returnJdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
	    // Applies every queued update, including those from the internal persist, so it must run
	    // after that call.
	    updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update GUIDs
		log_.debug("Updating GUIDs");

		if(props.getTopomgrGuidAliasing())
		{
			// Guid aliases are written over a JDBC connection taken from the Kodo persistence
			// manager; the connection is closed in the finally block and a failure to close is
			// only logged.
			KodoPersistenceManager sm = 
				(KodoPersistenceManager) ctx.getPersistenceManager();
			Connection jcon = (Connection) sm.getConnection();
			
			try {
				updateGuids( guidMap, jcon);
			} finally {
			try {
					jcon.close();
			} catch (Exception ec) {
				log_.error("Unexpected error", ec);
			}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Connects, Map, TopologyActionContext)");

		// Returns the instance found by the final lookup inside the internal persist, which may be
		// null.
		return returnJdo;
	}

    /**
     * Internal method called to persist an object to the
     * persistence store.
     * <p>
     * This version uses details (from the naming results) explicitly declared
     * as part of the object being processed to search for an existing
     * Jdo Object.
     * <p>
     * @param obj Connects object with details.
     * @param guidMap List of GuidResults
     * @param ctx TopologyActionContext for this request
     * @param processedObjs Set to maintain a list of processed objects
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map of source tokens to Guids
     */
    @SuppressWarnings("unchecked")
	public static ConnectsJdo persistJdo(
		com.seldelor.platform.model.topology.relation.Connects obj, List guidMap, 
                TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
		{
                // Stays null for a newly created instance; for an existing one it is filled from
                // the stored attribute priorities and passed to updateJdoByObj.
                String attrPriosFromDb = null;
				ConnectsJdo objToReturn = null;
                ctx.getAuditLog();
                ctx.getPersistenceManager();
                
                
                
               
                // findJdo searches the update map's pending instances by top guid first and then
                // the store by master guid; it throws MissingKeyException when the naming results
                // give no top guid.
                BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
                if (existingJdo == null) 
                    {
                    // A new instance takes the top guid from the naming results; without one the
                    // object cannot be keyed and MissingKeyException is thrown.
                    Guid masterGuid = getTopGuid( guidMap, obj );
                    if (masterGuid == null) 
                			{
                            	log_.error(
                            			TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                            	throw new MissingKeyException();
                			}
                     // The constructor fills pk, version, run id, priority and audit fields from
                     // the context.
                     ConnectsJdo jdo = 
							new ConnectsJdo(masterGuid, ctx);
						
							try {
								// Objects with a source token map that token to their guid;
								// objects without one are gathered in a single Set stored under
								// the empty-string key, so two token-less objects with guids g1
								// and g2 leave that key holding {g1, g2}.
								if(obj.hasSourceToken()) {
									  stknGuidMap.put(obj.getSourceToken(),masterGuid );
								} else {
									if(stknGuidMap.containsKey("")) {
									      Set s = (Set)stknGuidMap.get("");
									      s.add(masterGuid);
											stknGuidMap.remove("");
											stknGuidMap.put("",s);
									} else {
									   Set s = new HashSet();
									   s.add(masterGuid);
										stknGuidMap.put("",s);
									}
								}
							} catch(AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
							}		
                    
                    // The new instance is registered in updateMap before its attributes are set,
                    // so lookups later in this call that scan updateMap, including the final
                    // findJdo, find it by guid.
                    updateMap.add(jdo, new JdoNewUpdate(jdo));
                    log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
                    try 
                    	{
		                    // attrPriosFromDb is still null here because there is no stored
		                    // instance to read priorities from.
		                    jdo.updateJdoByObj(
							obj,
							guidMap, 
                            ctx,
							processedObjs,
							updateMap, 
							stknGuidMap, attrPriosFromDb);
							
                        } 
					catch (GuidExistsException ex) 
						{
	                        // Logged and rethrown unchanged so the caller sees the original guid
	                        // conflict.
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        throw ex;
						}
                    
                    } 
                //A Persistent Instance of the Object exists. 
                else 
		{
		            // A no-op update registers the stored instance in updateMap without changing
		            // it, so later scans of updateMap's instances, such as the final findJdo, find
		            // it.
		            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		            

                    // The stored attribute-priority string is read only when the instance has one,
                    // and is passed on to updateJdoByObj for prioritization.
                    if(existingJdo != null && existingJdo.hasAttrPrios()) {
                    	attrPriosFromDb = existingJdo.getAttrPrios();
                    	if(attrPriosFromDb != null)
                    		log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                    }

					// Same source-token bookkeeping as for a new instance, using the stored
					// instance's guid.
					try {
						if(obj.hasSourceToken()) {
							  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid() );
						} else {
							if(stknGuidMap.containsKey("")) {
							      Set s = (Set)stknGuidMap.get("");
							      s.add(existingJdo.getGuid());
									stknGuidMap.remove("");
									stknGuidMap.put("",s);
							} else {
							   Set s = new HashSet();
							   s.add(existingJdo.getGuid());
								stknGuidMap.put("",s);
							}
						}
					} catch(AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}		
                    
                     
                    // A match previously marked deleted is revived by a queued update that sets
                    // "deleted" to false.
                    if(existingJdo.getDeleted()
		                    			)
		                    {
		                    	//mark the object as non-deleted
		                    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(
		                    		existingJdo, "deleted", new Boolean(false)));
		                    }
                    // A numerically lower request priority replaces the stored one: stored 5 with
                    // request 3 queues 3, while request 7 leaves 5 unchanged.
                    if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		                    {
		                    	//override the requested priority
		                    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(
		                    		existingJdo, "priority", new Integer(
		                    			ctx.getRequestContext().getPriority())));
		                    }
                    
		     // Three cases follow: the stored instance is a ConnectsJdo or subclass and is updated
		     // in place; it is an instance of a superclass and is morphed into a ConnectsJdo; or
		     // the classes are unrelated and only an error is logged.
		     if (ConnectsJdo.class.isAssignableFrom(existingJdo.getClass())) 
		     	{
                     try {
                     	((ConnectsJdo) existingJdo).updateJdoByObj(obj, guidMap, 
	                        												ctx, processedObjs, 
	                        												updateMap, stknGuidMap, attrPriosFromDb);
                        } 
		     catch (GuidExistsException ex) 
                        {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                        }
					// After a successful update the run id is set to the current request's run id
					// when it differs, marking the instance as seen in this run.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) 
								{
                        		//mark the object as from latest run
                        		updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                           		existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
								}

		     	}
		     
		     else if (existingJdo.getClass().isAssignableFrom(ConnectsJdo.class))
									{
			                         //The instance in the datastore is morphed to the subclass type.
			                         log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
			                         ConnectsJdo jdo;
			                         try 
														{
			                                 // The replacement reuses the stored guid, and its
			                                 // constructor-computed pk is overwritten with the
			                                 // stored pk so the morphed instance keeps its
			                                 // identity.
			                                 jdo = new ConnectsJdo(
							                         existingJdo.getGuid(), ctx);
			                                     jdo.setPk(existingJdo.getPk());
			
			                         		} 
								catch(AttributeNotSetException ex) 
									{
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             								// A failure reading the stored guid or pk aborts the
             								// morph with a MissingKeyException.
             								throw new MissingKeyException();
									}
			                         
			                         // Attributes are copied from the stored instance onto the
			                         // replacement and the morph is queued before updateJdoByObj
			                         // applies the incoming values to the replacement.
			                         existingJdo.copyJdo(jdo, updateMap);
			                         morphJdo(existingJdo, jdo, updateMap);
			                         try 
								{
			                         jdo.updateJdoByObj(obj, guidMap, 
			                        	  ctx, processedObjs, 
			                        	  updateMap, stknGuidMap, attrPriosFromDb);
                        		}
								 catch (GuidExistsException ex) 
										{
			                    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                    			throw ex;
                        			}
			                         
			                     }
					else
						{
			            		// Object exists and not related via inheritance
                    		try 
								{
                        		// The error names the guid, the expected class and the stored
                        		// class; no update is applied here, and the final lookup then
                        		// finds the unrelated instance and turns it into a
                        		// GuidExistsException.
                        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                new Object[] {
								existingJdo.getGuid().toString(),
							                "ConnectsJdo",
							                existingJdo.getClass().getName()
							            }
							        ));
                   	 		} 
						catch(AttributeNotSetException ex) 
							{
                        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    		}
						}

		 	}
		 
		 // The final lookup repeats findJdo so the caller receives whatever instance updateMap now
		 // holds for the object's top guid.
		 BaseJdo bjdo = null;
        
        try 
	{
	        bjdo = findJdo(obj, guidMap, ctx, updateMap);
	
	        // This cast throws ClassCastException when the found instance is not a ConnectsJdo, as
	        // in the unrelated-class case above.
	        objToReturn = (ConnectsJdo) bjdo;
				
        	
        } 
	catch( ClassCastException ex ) 
		{
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        try 
				{
	            bjdo.getGuid();
	            // bjdo is set when the cast fails, because findJdo returned before the cast; the
	            // GuidExistsException reports the stored instance's guid and is rethrown by the
	            // catch below.
	            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	        } 
		catch( AttributeNotSetException iex ) 
			{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			 	}
	        catch( GuidExistsException iex ) 
				{
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		        throw iex;
				}   
		}
        // When nothing is found, findJdoTest repeats the key-based matching, which logs each
        // attribute mismatch, and then Jdo.E.6 is logged; the method still returns null.
        if((objToReturn == null) || 
            (!(objToReturn instanceof ConnectsJdo)))
	        {
	         findJdoTest(obj, ctx, updateMap);//for debugging
	         
	         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ConnectsJdo" }));
	        }
    
    
    	return objToReturn;
	}

	/**
	 * Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the context and map in the other
	 * order.
	 */
	public static ConnectsJdo persistJdo3( com.seldelor.platform.model.topology.relation.Connects obj, TopologyActionContext ctx, Map stknGuidMap ) 
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Connects, TopologyActionContext, Map");
		ConnectsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Connects, TopologyActionContext, Map");
		return returnValue;
	}
	


	/**
	 * Returns the JDO bean corresponding to the GUID assigned to the passed
	 * object
	 */
	public static BaseJdo getJdoByGuid(
		Connects obj, TopologyActionContext ctx) 
	{
		// Returns null when the object has no guid, has a null guid, or reading it throws
		// AttributeNotSetException; otherwise it looks up the stored instance by that guid.
		try {
			if (!obj.hasGuid())
				return null;
			if (obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) 
							{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}


	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */
	public static BaseJdo getJdo(
		Connects obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Recomputes the naming results for the object; any failure in that step is logged and the
		// method returns null.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		//Retrieve naming results.
		try {
			guidMap =
				namingUtil.computeGuidResults(
					obj,
					dependencyMap,
					ctx.getVersion());

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// With no master guid but a top guid, the object is considered not stored and null is
		// returned; with neither, MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try {
			// Loads the stored instance by master guid; any failure is logged and null is
			// returned.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}


	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */
	@SuppressWarnings("unchecked")
	public static BaseJdo findJdo(
		Connects obj,
		List guidMap,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {

                // Uses naming results already computed by the caller; without a top guid the
                // object cannot be looked up and MissingKeyException is thrown.
                Guid guid = getTopGuid(guidMap, obj);
	        if (guid == null) {
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	            	throw new MissingKeyException();
        		}
        		
                log_.debug("Looking for object "+obj+" with GUID "+guid);
		    Set updatedJdos = updateMap.getJdos();
        		Iterator iter = updatedJdos.iterator();
        		// Pending instances in updateMap are checked first so objects created or touched
        		// earlier in the request are found before the store is queried; a candidate whose
        		// guid cannot be read is logged and skipped.
        		while( iter.hasNext() ) {
	                BaseJdo candidate = (BaseJdo) iter.next();
        	        try {
        		 if( candidate.getGuid().equals(guid) ) {
        		 	log_.debug("Found jdo "+candidate+" for object "+obj+" with GUID "+guid);
        		 	return candidate;	
        		 }
        	        }
        	        catch (AttributeNotSetException ex) 
						{
				                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				                    	}
        			}
		// With no master guid, nothing is looked up in the store and null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}
	
	


	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */

	public static BaseJdo findJdo(Connects obj,
	    TopologyActionContext ctx, JdoUpdateMap updateMap ) 
	    		throws MissingKeyException {
			    // Tries the Connects-specific lookup first and remembers a MissingKeyException
			    // from it, then tries the superclass lookup. A second missing key is rethrown only
			    // when both failed; otherwise a superclass miss returns null.
			    boolean possibleMissingKey = false;
			    	try {
	        	        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			        if (jdo != null) {
				    return jdo;
			        }
			}
			// Ignore the missing key exception -- just means object not
			// found in the subclass -- search the super-class
			catch (MissingKeyException mkex) {
	        	        possibleMissingKey = true;
			    }
			    
		try {
	    		return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex) {
	            if (possibleMissingKey) {
	                // The rethrown exception carries the model interface name as its message.
	                throw new MissingKeyException(OBJECT_CLASS_NAME);
			    }
		    return null;
		}
	}
	
	

	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */
    @SuppressWarnings("unchecked")
	public static BaseJdo findSpecificJdo(
		Connects obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {

		// Builds the incoming object's key map once, compares it with every pending ConnectsJdo in
		// updateMap through sameJdo, and otherwise falls back to a naming-based store lookup.
		Map objKeys = null;
		try{        		
        		Set updatedJdos = updateMap.getJdos();

	    		objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			
			while( iter.hasNext() ) {
	                	BaseJdo candidate = (BaseJdo) iter.next();

					if( candidate instanceof ConnectsJdo &&
			    		((ConnectsJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
			    	    		return candidate;
					}
				}
	    			
	    		// getJdo may throw MissingKeyException, which propagates to findJdo and is treated
	    		// there as a possible missing key.
	    		BaseJdo jdo = getJdo(obj, ctx, updateMap);

				if (jdo != null) {
					return jdo;
				} else {
					return null;
				}
			}
			finally {
			if (objKeys != null)
			{
				// The key map built here is cleared in the finally block whether a match was
				// returned or an exception was thrown.
				objKeys.clear();
				objKeys = null;
			}
		}

	}

    	
	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */
	public static BaseJdo findJdoTest(
	    Connects obj,
	    TopologyActionContext ctx,
	    JdoUpdateMap updateMap)
	    throws MissingKeyException
	{
	    // Same search order as findJdo but through the logging test variants, and without catching
	    // MissingKeyException.
	    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	    if (jdo != null)
	    {
	        return jdo;
	    }
	    else
	    {
	        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	    }
	}
	
	/**
	 * Returns the JDO bean corresponding to the Object passed
	 */
    @SuppressWarnings("unchecked")
	public static BaseJdo findSpecificJdoTest( Connects obj,
	    TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException
	{
	    // Pending instances are compared with sameJdoTest, which logs each mismatching attribute.
	    Set updatedJdos = updateMap.getJdos();
	    		Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() ) 
				{
	                BaseJdo candidate = (BaseJdo) iter.next();
	
					if( candidate instanceof Connects &&
				     ((ConnectsJdo) candidate).sameJdoTest(obj, ctx, updateMap))
					  {
				    	return candidate;
				  	}
				}
    	// Falls back to the naming-based store lookup when no pending instance matches.
    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	
	if (jdo != null) 
		{
		 return jdo;
		} 
	else 
		{
	return null;
		}
    }

	/**
	 * Returns true only when type, target and source are all present in objKeys and each equals
	 * this instance's latest value; a key missing from objKeys makes the instance not the same.
	 * Checks run in that order and stop at the first mismatch.
	 */
	@SuppressWarnings("unchecked")
	public boolean sameJdo(Connects obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

	  if (!notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				// The stored type is passed as the default to findLatestValue together with
				// updateMap, so the comparison uses the value that findLatestValue returns for
				// "type".
				String defaultVal = jdoGettype_(this);
				String jdoVal =
					(String) findLatestValue(
						this,
						"type",
						defaultVal,
						updateMap);
				// Type values are compared with stringCompare, while target and source guids below
				// are compared with equals.
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) {

		if (objKeys.get("target") != null) {
			Guid objVal = (Guid) objKeys.get("target");
			Guid defaultVal = null;
			try {
				// When this instance's target is unset, the default stays null.
				defaultVal = this.getTarget().getGuid();
			} catch (AttributeNotSetException ex) {
				// Nothing to do
			}
			Guid jdoVal =
				(Guid) findLatestValue(
					this,
					"target",
					defaultVal,
					updateMap);
			
				// objVal comes from a non-null map entry, so equals is called on a real value; a
				// null jdoVal counts as a mismatch.
				if (!(
					objVal.equals(jdoVal)
					)) {
				notSame = true;
			}
		} else {
			notSame = true;		
		}
		}
	  if (!notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
		Guid defaultVal = null;
							try {
								// When this instance's source is unset, the default stays null.
								defaultVal = this.getSource().getGuid();
							} catch (AttributeNotSetException ex) {
								// Nothing to do
							}
		Guid jdoVal =
							(Guid) findLatestValue(
								this,
								"source",
								defaultVal,
								updateMap);
		if (
		 	!(
						objVal.equals(jdoVal)
						)) {
							notSame = true;
					}
				} else {
				  notSame = true;
				}
		}
		if (!notSame)
		return true;
		else
		return false;
		}

    @SuppressWarnings("unchecked")
	public boolean sameJdoTest(Connects obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	    {
        	// Unlike sameJdo, an attribute the incoming object does not have is skipped rather
        	// than counted as a mismatch. Each mismatch is logged with Jdo.E.8 and a new Exception
        	// for its stack trace, and an attribute read failure counts as a mismatch.
        	boolean notSame = false;
	    
            if (!notSame)
            {
                try
                {
                    if (((Connects) obj).hasType())
                    {
                  	// The incoming type is passed through purifyString with 192, as getJdoKeys
                  	// does, before it is compared.
                  	String objVal = purifyString(
                  	((Connects) obj).getType(), 192);
                  	String defaultVal = jdoGettype_(this);
                  String jdoVal = (String) findLatestValue(this, "type",
                      defaultVal,
                      updateMap);
                  if (!stringCompare(objVal, jdoVal))
                  {
                      notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[] {OBJECT_CLASS_NAME , jdoVal , objVal }),
                          new Exception());
                        
                	}
                    }
                }
                catch (AttributeNotSetException ex)
                {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "type"}),
			       new Exception());
                    notSame = true;
                }
            }
            try
            {
		// Target is compared only when no earlier mismatch was found and the incoming object has a
		// target.
		if (!notSame && ((Connects) obj).hasTarget())
                {
                    Guid objVal = ((Connects) obj).getTarget().getGuid();
                    Guid defaultVal = null;
		    try
		    {
                    defaultVal = this.getTarget().getGuid();
		    }
                    catch (AttributeNotSetException ex)
                    {
			//nothing to do
                    }
                    Guid jdoVal = (Guid) findLatestValue(this, "target",
                        defaultVal,
                        updateMap);
                    if (
 		    !objVal.equals(jdoVal)
		    )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                         new Object[] {OBJECT_CLASS_NAME , jdoVal , objVal }),
                                         new Exception());
			}
                }
            }
	    catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "target"}),
                       new Exception());
                notSame = true;
            }
            try
            {
		// Source is compared last under the same rule as target.
		if (!notSame && ((Connects) obj).hasSource())
                {
                    Guid objVal = ((Connects) obj).getSource().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                    defaultVal = this.getSource().getGuid();
                    }
		    catch (AttributeNotSetException ex)
                    {
			//nothing to do
                    }
                    Guid jdoVal = (Guid) findLatestValue(this, "source",
                        defaultVal,
			updateMap);
					if (
					 	!objVal.equals(jdoVal)
					 ) {
								notSame = true;
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                               new Object[] {OBJECT_CLASS_NAME , jdoVal , objVal }),
							new Exception());
							
				}
						}
					}
			catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "source"}),
					                       new Exception());
					notSame = true;
			}
					if (!notSame)
			return true;
					else
			return false;
			}

	/**
	 * Builds the key map that sameJdo reads: the purified type, the target guid and the source
	 * guid, each only if the object has it. A read failure is logged and its key is left out, so
	 * an object with type and source but no target gives {type, source}, which sameJdo never
	 * matches.
	 */
	public static Map getJdoKeys(Connects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

	    try
	    {
                if (((Connects) obj).hasType())
                {
	    			keys.put("type", purifyString(((Connects) obj).getType(), 192));
			}
			}
			catch (AttributeNotSetException ex)
			{
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "type" }),
                          new Exception());
		    		}
					
        try
        {
            if (((Connects) obj).hasTarget())
            {
                    keys.put("target", ((Connects) obj).getTarget().getGuid());
            }
		}

        catch (AttributeNotSetException ex)
        	{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "target" }),
                                    new Exception());
			}

    try
    {
if (((Connects) obj).hasSource())
            {
                    keys.put("source", ((Connects) obj).getSource().getGuid());
            }
    }

    catch (AttributeNotSetException ex)
    	{
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "source" }),
                               new Exception());
    }
		return keys;
	}

	
	/**
	 * Compares this instance with another ConnectsJdo by stored values only, ignoring updateMap; a
	 * null argument, or any of type, target or source unset on either side, gives false.
	 */
	public boolean similarJdo(ConnectsJdo obj) {
			if (obj == null)
					{
						return false;
					}
		
		
				boolean notSimilar = false;
		
		
				
				if (!notSimilar)
				{
				     // Stored type fields are read directly, so an unset type on either instance
				     // counts as not similar instead of raising an exception.
				     if (((RelationshipJdo.jdoGettype_(this) == null) || (RelationshipJdo.jdoGettype_(obj) == null))){
							/* If one of the Type is not set*/
							notSimilar = true;
				         }				         		         
				     else if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))){
				     	notSimilar = true;
				     }				     
				}
		
			
		
				     if (!notSimilar) 
			{
				try{
					// The raw target fields are checked for null before the target guids are
					// compared, and a guid read failure also counts as not similar.
					if ((((RelationshipJdo.jdoGettarget_(this) == null)||(RelationshipJdo.jdoGettarget_(obj) == null)))){
						/* If one of the Target is not set*/
						notSimilar = true;
					 }				         		         
					 else if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
					 	notSimilar = true;
					 }
				}catch (AttributeNotSetException ex) {
					notSimilar = true;
				}	
			}
			
			
		
				     if (!notSimilar) 
			{
				try{
					// Source gets the same null check and guid comparison as target.
					if (((RelationshipJdo.jdoGetsource_(this) == null)||(RelationshipJdo.jdoGetsource_(obj) == null))){
						/* If one of the Source is not set*/
						notSimilar = true;
					 }				         		         
					 else if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
					 	notSimilar = true;
					 }
				}catch (AttributeNotSetException ex) {
					notSimilar = true;
				}
			}
			
		
		
					if (!notSimilar)
				return true;
				else		
				    return false;
	    
		}
	
	/**
	     * Update a persisted jdo instance based an object instance passed in.
	     * This method will update <b>all</b> of the relationships and
	     * attributes for this instance.
	     * @param obj Passed in instance of the Object (Not a Jdo bean)
	     * @param guidMap List of GuidResults
     * @param ctx TopologyActionContext for this request
	     * @param processedObjs Set to maintain a list of processed objects
	     * @param updateMap JdoUpdateMap
	     * @throws MissingKeyException
	     * @throws GuidExistsException
         */
        @SuppressWarnings("unchecked")
    	public void updateJdoByObj(
    		Connects obj,
    		List guidMap,
        	TopologyActionContext ctx,
    		Set processedObjs,
    		JdoUpdateMap updateMap,
    		Map stknGuidMap,
    		String attrPriosFromDb)
    		throws MissingKeyException, GuidExistsException 
    		{
                updateMap.getAttrsThatWereSet();
                ArrayList classes = updateMap.getClassNames();
                // The model interface name is appended to the list returned by the update map's
                // getClassNames.
                classes.add(OBJECT_CLASS_NAME);
		    Guid mssGuid = ctx.getMssGuid();
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();
            if(apc_ != null)
            	{
            	   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            	   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            	}
                         
            // An object already in processedObjs is not updated again and the method returns at
            // once.
            if (processedObjs.contains(obj)) {
                return;
            }

            try {
                //BiDi processing -- determine the bidi format and set it in the object
				boolean scFlag = true;
				 String bidiFormat = null;
				 boolean bidiFlag = true;
				 
				 if (hasBidiFormat()) {
				 	bidiFormat = getBidiFormat();
				 }
            	 if (obj.hasBidiFlag()) {
            	 	int flag = obj.getBidiFlag();
            	 	
            	 	// Flag 2 takes the incoming object's own format when none is stored; flag 1
            	 	// runs automatic detection on the object instead.
            	 	if (flag == 2) {
            	 		scFlag = !scFlag;
			            if (bidiFormat == null && obj.hasBidiFormat()) {
            	        	bidiFormat = obj.getBidiFormat();
            	 		}
            	 		
            	 	} else if (flag == 1) {
	            	 	scFlag = !scFlag;
	            	 	if (bidiFormat == null) {
    	        	    	bidiFormat = 
        	            	BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(
        	            		(Connects) obj);
                    	}
                    	
                    } else if (flag == 3) {
                    	scFlag = !scFlag;
                    	bidiFlag = false;
                    	
                    } else if (flag == 4) {
                    	scFlag = !scFlag;
                    	bidiFlag = false;
	                 }
                }
                
                // If no bidi format was specified to the object, look in the context
                if (scFlag) {
                	    // A null context format clears bidiFlag; a non-null one is used only if no
                	    // format was found earlier, for example flag 0 with no stored format takes
                	    // the context's format.
                	    String bformat = ctx.getRequestContext().getBidiFormat();

		                if (bformat == null) {
				       		bidiFlag = false;
		            	} else if (bidiFormat == null) {
			                bidiFormat = bformat;
						}
				}
                                    
                // The incoming object is changed before the superclass update: a format that fails
                // verifyBiDiFormatValue, or no format at all, is set to null.
                if ((bidiFormat != null) 
                	&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			        obj.setBidiFormat(bidiFormat);
                } else {
                        obj.setBidiFormat(null);
                }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass update applies the incoming attributes, with the bidi format
                // already settled on obj.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                        updateMap, stknGuidMap, attrPriosFromDb);



            } 
		catch (Exception ex) 
				{
                // MissingKeyException and GuidExistsException are rethrown as they are; any other
                // exception is logged and replaced by a MissingKeyException with the Jdo.E.3
                // message.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException)
                    throw (MissingKeyException) ex;
                if (ex instanceof GuidExistsException)
                    throw (GuidExistsException) ex;
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3")
	       	);
					}
	    	}
		 

    
    
	

    /*
     * Here and below are methods to simplify code in other methods
     */

    	/**
	 * Copies all attributes off of this object onto the passed object.
	 * NOTE: this must contain a super call to its parent class (the
	 * superclass of this object, a direct subclass of BaseJdo)
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
	{
		// ConnectsJdo declares no persistent fields of its own, so the superclass copy does all
		// the work; a target that is not a ConnectsJdo is logged with Jdo.E.11 and the method
		// returns.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof ConnectsJdo)) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ConnectsJdo jdo = (ConnectsJdo) copyToJdo;

	}


    
	/**
	 * Must remove any other object references refs to this object.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) 
	{
		// Connects adds no references of its own, so reference removal is left to RelationshipJdo.
		super.removeJdoRefs(ctx);
	}

	
	/**
	 * Must remove any other object references refs to this object.
	 *
	 * @param ctx TopologyActionContext for this request
	 * @param removedGuidSet Guids of removed objects
	 */
	public void removeJdoRefs(TopologyActionContext ctx,
				  Set removedGuidSet) throws AttributeNotSetException
	{
		// Delegates with the set of removed guids to the superclass.
		super.removeJdoRefs(ctx, removedGuidSet);
	}


	/**
	 * Must only remove references to other objects from this object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
		// Delegates to the superclass, which holds the relationship's references.
		super.deleteJdoRefs(ctx);
	}


	/**
	 * Must only remove references to other objects from this object.
	 */
	public void deleteJdoRefs(
		TopologyActionContext ctx,
		Set removedGuidSet) 
		throws AttributeNotSetException
	{
		// Delegates with the set of removed guids to the superclass.
		super.deleteJdoRefs(ctx, removedGuidSet);
	}


	/**
	 * Restore a JDO instance to active status.
	 * Note the counts on updated related objects are not updated here.
	 */
	public void restoreJdo(TopologyActionContext ctx) 
	{
		// Only clears the deleted state through undelete; nothing else is restored here.
		undelete();
	}


	public ObjectCompareResults compareJdo(
		BaseJdo otherJdo,
		boolean includeDynamic, 
		boolean includeDeep)
	{
		// Starts a fresh pair map for each top-level comparison.
		return compareJdo(otherJdo, includeDynamic, includeDeep, 
						  new TwoDimensionalMap());
	}

	
	public ObjectCompareResults compareJdo(
		BaseJdo otherJdo,
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// When refMap already holds an entry for this pair, a new ObjectCompareResults for the
		// pair is returned without comparing, so a pair reached again through references is not
		// compared a second time.
		if (refMap.get(this, otherJdo) != null) {
			return new ObjectCompareResults(this, otherJdo);
		}

		// All compared attributes come from the superclass, since Connects has no fields of its
		// own.
		ObjectCompareResults results = super.compareJdo(
				otherJdo, includeDynamic, includeDeep, refMap);

        try {
                ConnectsJdo obj = (ConnectsJdo) otherJdo;


        } catch (Exception ex) {

        }

        return results;
	}


	public ObjectCompareResults compareJdoForMerge(
		BaseJdo otherJdo,
		boolean includeDynamic, 
		boolean includeDeep)
	{
		// Starts a fresh pair map for each top-level merge comparison.
		return compareJdoForMerge(otherJdo, includeDynamic, includeDeep, 
						  new TwoDimensionalMap());
	}

	
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo otherJdo,
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Same pair guard as compareJdo, applied to the merge comparison.
		if (refMap.get(this, otherJdo) != null) {
			return new ObjectCompareResults(this, otherJdo);
		}

		ObjectCompareResults results = super.compareJdoForMerge(
			otherJdo, includeDynamic, includeDeep, refMap);

        try {
			ConnectsJdo obj = (ConnectsJdo) otherJdo;

			
        } catch (Exception ex) {

        }
		return results;
	}

	/**
	 * Returns true if a persisted jdo exists with the same guid
	 * and a non-zero version, false otherwise.
	 */
	public boolean versionedJdoExists(
		TopologyActionContext ctx)
	{
		// JDOQL filter on the stored guid_ and version_ fields with one String parameter; for
		// example, an instance stored only at version 0 gives no result and false.
		String filter =
			"guid_ == guidParam && version_ != 0";

		String parameters =
			"java.lang.String guidParam";

		List paramList =
			new Vector();

		// The raw guid field is read directly as the single query parameter.
		paramList.add(RelationshipJdo.jdoGetguid_(this));

		// true only when runQuerySingle returns a non-null result for this class.
		Object jdos = this.runQuerySingle(filter, parameters,
				paramList, ConnectsJdo.class, ctx.getPersistenceManager(), true);
				
		if (jdos != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


  //helper methods for JDO enhancer

    static Class loadClass(String name) {
      // Turns ClassNotFoundException into NoClassDefFoundError, so a failure during static
      // initialization shows up as a class loading error.
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Caches the RelationshipJdo class once the static initializer has loaded it.
     */
    static Class relationshipJdoClass = null;

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Creates an instance through the default constructor, attaches the state manager, marks
		// it LOAD_REQUIRED and copies key fields from the object id.
		ConnectsJdo result = new ConnectsJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as the other factory but without an object id to copy keys from.
		ConnectsJdo result = new ConnectsJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/**
	 * Field numbers below this count belong to superclasses; it is declared before the static
	 * block, so it is set before registration runs.
	 */
	private static int jdoInheritedFieldCount = RelationshipJdo
			.jdoGetManagedFieldCount();

  /**
   * Metadata tables for this class's own persistent fields; they are all empty.
   */
  private static String[] jdoFieldNames; 
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
  static Class connectsJdoClass = null;

  /**
   * Registers the class with JDOImplHelper using the empty field tables, RelationshipJdo as the
   * persistence-capable superclass and a prototype made by the default constructor.
   */
  static
  {

	jdoPersistenceCapableSuperclass = relationshipJdoClass != null
				? relationshipJdoClass
				: (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[] {};
    jdoFieldFlags = new byte[] {};
	
	connectsJdoClass = connectsJdoClass != null
				? connectsJdoClass
				: (connectsJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.ConnectsJdo"));
	
    JDOImplHelper.registerClass(connectsJdoClass,
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
								jdoPersistenceCapableSuperclass, new ConnectsJdo());
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Adds zero own fields to the inherited count.
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index)
  {
	// Field numbers are made relative to this class: with, say, 20 inherited fields, index 5 gives
	// -15 and goes to the superclass, while index 20 gives 0 and throws because there are no own
	// fields.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoReplaceField(index);
		return;
	}
	throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    // Each field number goes through jdoReplaceField, so an index outside the inherited range
    // throws IllegalArgumentException.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int index)
  {
	// Same index translation as jdoReplaceField: inherited fields go to the superclass and any
	// other index throws.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoProvideField(index);
		return;
	}
	throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    // Each field number goes through jdoProvideField with the same index rule.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(ConnectsJdo obj, int index)
  {
	// Copies inherited fields through the superclass; this class has none of its own to copy.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoCopyField(obj, index);
		return;
	}
	throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    // Both instances must share the same state manager, which must be non-null; otherwise
    // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
    if (((ConnectsJdo) other).jdoStateManager != jdoStateManager) {
		throw new IllegalArgumentException();
	} else if (jdoStateManager == null) {
		throw new IllegalStateException();
	}
    for (int i = 0; i < fieldNumbers.length; i++) {
		jdoCopyField((ConnectsJdo) other, fieldNumbers[i]);
	}
  }

  /** Unique id for serialization. */
  private static final long serialVersionUID = -8001988590780286101L;

  private void writeObject(ObjectOutputStream stream) throws IOException {
	// jdoPreSerialize runs before default serialization so the persistence layer can prepare the
	// instance's fields before they are written.
	jdoPreSerialize();
	stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException,
	  ClassNotFoundException {
	// Reading uses default deserialization only.
	stream.defaultReadObject();
  }
}
