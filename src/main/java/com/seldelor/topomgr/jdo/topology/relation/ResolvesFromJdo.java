package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ResolvesFrom;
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
 * This is the persistent record for a ResolvesFrom relationship. It adds no persistent fields to
 * RelationshipJdo. Its identity is type, source guid and target guid, and the lookup, matching and
 * persist methods here apply that identity.
 */
public class ResolvesFromJdo extends RelationshipJdo implements ResolvesFrom, PersistenceCapable {
	
	private static Logger log_ = LogFactory.getLogger( ResolvesFromJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ResolvesFrom";
	/**
	 * This returns the model interface name, not the name of this JDO class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/** Creates a ResolvesFromJdo for the passed ResolvesFrom.
	 *
	 * @param guid The Guid for the ResolvesFrom
	 */
	public ResolvesFromJdo(Guid guid, TopologyActionContext ctx) {
		// Any failure in this block is logged and swallowed, so the caller can get an object whose
		// guid, key or audit fields are not all set. A null guid gets a newly generated unique id.
		try {
			if(guid == null) {
				setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			setPk(this.constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// get the userName from SessionContext
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				// Only a regular user session records its user name. Any other session, or none,
				// records system.
				setCreatedBy("system");
			}
			// A new record starts with its modifier equal to its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch(Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * The JDO runtime uses this constructor through jdoNewInstance and class registration. Guid,
	 * key and audit fields stay unset.
	 */
	public ResolvesFromJdo() {
		setAttrPrioCache();
	}


	/** Get all ResolvesFromJdo objects in the database.
	 *
	 * @param ctx The TopologyActionContext to use for looking up the objects
	 * @return Collection of ResolvesFromJdo objects
	 */
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( ResolvesFromJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}


	public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId( ResolvesFromJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}


	/** Garbage collect the ResolvesFromJdo objects of the current version.
	 *
	 * @param ctx The TopologyActionContext to use for the garbage collection
	 */
	public static void gcJdo( TopologyActionContext ctx ) {
        gcJdo( ResolvesFromJdo.class, ctx.getVersion(), ctx );
    }


	/** Get all of the attributes for this object and any parent objects.
	 *  The attributes will be returned in a Map that contains the attribute
	 *  names as keys with their corresponding values.  The attribute names
	 *  should match the JDO attribute names and not the object model
	 *  method names used to access the attributes.
	 *
	 *  @return A Map that contains the attribute names and corresponding values.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}




	/** Get the DisplayName string for this object.  The displayName is
	 *  generated by concatenating the naming attributes according to the
	 *  current displayName rules for this object type.
	 * @exception AttributeNotSetException One or more of the naming
	 *   attributes required to generate the name string was not set for this
	 *    object.
	 * @return The displayName String
	 */
	public String generateDisplayName()
	throws AttributeNotSetException {
		log_.debug( "generateDisplayName() start" );
		String name       = "";
		String text 	  = "";
		boolean attrNotSet  	= false;

		log_.debug( "temporary hack" );

		boolean disabled = false;
		disabled = false;

		if(hasType()) {
			text = "" + getType();
		}
		else {
			attrNotSet  	= true;
		}


		// A set, non-empty type is the whole display name. Rule 0 is consulted only when type is
		// missing or empty.
		if ( attrNotSet ||  text == null || text.equals("") ) {
			log_.debug( "attribute type not set" );

			// 2nd attempt to generate DisplayName with naming rule #0
			name = generateDisplayNameWithNamingRule0();

			if ( name == null || name.equals("") ) {
				log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
				throw new AttributeNotSetException( "DisplayName cannot be generated." );
			}
		}
		else {
			name += text;
		}

		// The 192 limit matches the one applied to type in getJdoKeys and sameJdoTest.
		return purifyString( name, 192 );
	}

	/**
	 * Fallback naming rule: type, then source guid, then target guid, joined by colons. Source and
	 * target are marked disabled with disabledExist false, so their branches only log. The result
	 * is therefore the type alone, or the empty string when type is unset, which makes
	 * generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {
		log_.debug( "generateDisplayNameWithNamingRule0() start" );
		String name = "";
		String text	= "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// get disabled property of attributes in this naming rule		
		disabled = false;

		// 1) process attr "type"
		if (hasType()) {
			text = "" + getType();
		}
		else {
			attrNotSet = true;
		}

		if ( disabled && !disabledExist) {
			log_.debug( "attribute type is disabled and not set" );
		}
		else if ((( disabled && disabledExist ) || attrNotSet || text == null || text.equals("") )) {
			log_.debug( "attribute type not set or null value" );
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// text will be in the format: type
			name += text;
		}

		// 2) process attr "source"
		disabled = true;
		// From here on only the log message depends on whether source or target is set; name is
		// not changed.
		if (hasSource()) {
			text = "" + getSource().getGuid();
		}
		else {
			attrNotSet = true;
		}

		if ( disabled && !disabledExist) {
			log_.debug( "attribute source is disabled and not set" );
		}
		else if ((( disabled && disabledExist ) || attrNotSet || text == null || text.equals("") )) {
			log_.debug( "attribute source not set or null value" );
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// text will be in the format: type:source
			name += ":" + text;
		}

		// 3) process attr "target"
		disabled = true;
		if (hasTarget()) {
			text = "" + getTarget().getGuid();
		}
		else {
			attrNotSet = true;
		}

		if ( disabled && !disabledExist) {
			log_.debug( "attribute target is disabled and not set" );
		}
		else if ((( disabled && disabledExist ) || attrNotSet || text == null || text.equals("") )) {
			log_.debug( "attribute target not set or null value" );
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// text will be in the format: type:source:target
			name += ":" + text;
		}

		return name;
	}


	/** Get the JDO for the passed ResolvesFrom.  If the ResolvesFrom has
	 *  never been saved, create a new JDO and initialize the data.
	 *
	 * @param obj The ResolvesFrom to save
	 * @param ctx The TopologyActionContext to use for get the version and create
	 *	    AuditLogEntry's
	 * @exception AccessException The ResolvesFrom could no be persisted.
	 * @exception MissingKeyException The ResolvesFrom does not have enough
	 *	    information to generate a unique key.
	 * @exception GuidExistsException The ResolvesFrom has an id and another object
	 *	    already exists with the same id.
	 */
	public static ResolvesFromJdo persistJdo( ResolvesFrom obj, TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ResolvesFrom, TopologyActionContext)" );

		// A throwaway map is passed, so the source-token mappings collected during this call never
		// reach the caller.
		ResolvesFromJdo returnValue = null;

		// Persist the object in the database
		returnValue = persistJdo( obj, new HashMap(), ctx );

		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ResolvesFrom, TopologyActionContext)" );
		return returnValue;
	}


	/** Get the JDO for the passed ResolvesFrom.  If the ResolvesFrom has
	 *  never been saved, create a new JDO and initialize the data.  If
	 *  the ResolvesFrom already exists, update the data.  Multiple matching
	 *  existing objects are merged when reconciliation merging is enabled.
	 *
	 * @param obj The ResolvesFrom to save
	 * @param stknGuidMap A Map that relates source tokens to Guids.
	 * @param ctx The TopologyActionContext to use for get the version and create
	 *	    AuditLogEntry's
	 * @exception AccessException The ResolvesFrom could no be persisted.
	 * @exception MissingKeyException The ResolvesFrom does not have enough
	 *	    information to generate a unique key.
	 * @exception GuidExistsException The ResolvesFrom has an id and another object
	 *	    already exists with the same id.
	 */
	public static ResolvesFromJdo persistJdo(ResolvesFrom obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ResolvesFrom, Map, TopologyActionContext)" );
		// find the naming utility to use for generating all possible guids for the passed ResolvesFrom
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Create a new HashMap to use for detecting cycles during recursion
		HashMap dependencyMap = new HashMap( 13 );

		// guid results computed by the naming utility
		List guidMap = null;
		// this updateMap is passed to the subsequent persistJdo call
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Reconciliation merging code.
			if ( props.getReconciliationEnhancementsEnabled() &&
				 props.getReconciliationMergeEnabled() ) {
				// This runs only when both reconciliation flags are on. If more than one stored CI
				// matches the incoming object, one durable JDO is chosen and the others are merged
				// into it through updateMap. Nothing is written until updatePersistentStore.
				List masterGuids = getGuidMasters(obj, guidMap);
				// Are there > 1 existing matching CIs?  If yes, then merge
				if ( (masterGuids != null) && (masterGuids.size() > 1) ) {
					ArrayList masterJdos = new ArrayList();
					Guid aMasterGuid = null;
					for ( int i = 0; i < masterGuids.size(); i++ ) {
						aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx) );
					}
                    // The durable JDO is taken out of masterJdos so it is never merged into
                    // itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove the durableJdo from the master list
                    masterJdos.remove(durableJdo);
                    // Update the guidMap to have the durableGuid at the top.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable guid is moved to index 0 of the object's guid list, so it
                    // becomes the top guid for the lookups that follow. Example: [G2, G1, G3] with
                    // durable G1 becomes [G1, G2, G3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // remove the durableGuid and re-place it at the top of the list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // masterJdos can hold null where a master guid had no loadable JDO. Those
                    // entries are skipped.
                    for ( int i = 0; i < masterJdos.size(); i++ ) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
				}
			}

			if ( props.getTopomgrGuidAliasing() ) {
				// Create any GUID alias mappings if needed.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch ( Throwable ex ) {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Set used for detecting cycles during recursion
		HashSet processedObjs = new HashSet();

		// Persist the object in the database
		// updateMap is passed in to the 2nd persistJdo because we don't want a
		// DuplicateObjectException to occur.
		ResolvesFromJdo jdo = persistJdo( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap );

		// Pending updates, including merge results and the new or changed JDO, are applied first.
		// GUID alias updates come only after that, on a connection taken from the Kodo persistence
		// manager and closed in the finally block. A failure to close is logged, not thrown.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() ) {
			Connection conn = (Connection) (((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
			try {
				updateGuids(guidMap,conn);
			}
			finally {
				try {
					conn.close();
				}
				catch ( Exception ex ) {
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ResolvesFrom, Map, TopologyActionContext)" );
		return jdo;
	}

	/** Do the actual work of the persistJdo method.  The calling method is responsible
	 *  for generating the guidMap because calling the computeGuidResults
	 *  method in the naming utility can be slow and we want to avoid calling
	 *  when possible (e.g. recursion).
	 * @param obj The IBMObject to save
	 * @param guidMap The guidMap generated earlier by the naming utility for the
	 *	        passed IBMObject.
	 * @param ctx The TopologyActionContext to use for get the version and create
	 *	    AuditLogEntry's
	 * @param processedObjs A Set of IBMObjects that have already been persisted.
	 * @param updateMap The update map.
	 * @exception AccessException The IBMObject could no be persisted.
	 * @exception MissingKeyException The IBMObject does not have enough
	 *	    information to generate a unique key.
	 * @exception GuidExistsException The IBMObject has an id and another object
	 *	    already exists with the same id.
	 */
	public static ResolvesFromJdo persistJdo( ResolvesFrom obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap )
		throws AccessException, MissingKeyException,  GuidExistsException {

		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// get the Jdo whose key matches the incoming object's key
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if ( existingJdo == null ) {
			// Since we can call the persistJdo method directly from users of the JMI,
			// we should validate that the key attributes are set.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if ( masterGuid == null ) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
				throw new MissingKeyException();
			}
			// no existing object found with same key.  create a new JDO
			ResolvesFromJdo jdo = new ResolvesFromJdo( masterGuid, ctx );
			try {
                // An object with a source token maps that token to its guid, replacing any earlier
                // guid for the same token. Objects without one are collected under the
                // empty-string key, whose value is a Set of guids rather than a single Guid, so
                // readers of stknGuidMap must handle both value types. A failure to read the token
                // is only logged.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Example: two token-less objects with guids A and B leave the empty-string
                    // entry holding {A, B}. The remove and put store the same Set instance again
                    // under that key.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex ) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new JDO goes into updateMap before updateJdoByObj runs. Lookups that scan
			// updateMap, such as findJdo, can then see it during nested persistence in the same
			// call instead of creating a second JDO for the same guid.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );
			log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// update the new JDO with the passed object so
			// everything is populated correctly.
			try {
				jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			} catch ( GuidExistsException ex ) {
				// an existing object with a different GUID already exists.
				// Log it and rethrow the exception to the caller.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else {
			// existing object found; update it with the passed object so
			// everything is populated correctly.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
                        
                        // Attribute priorities stored on the existing record are passed on to
                        // updateJdoByObj. A newly created JDO passes null instead.
                        if (existingJdo != null
                                && existingJdo.hasAttrPrios())
                        {
                            attrPriosFromDb = existingJdo.getAttrPrios();
                            if (attrPriosFromDb != null) {
                                log_.debug("Prioritization: attrPriosFromDb is: "
                                        + attrPriosFromDb);
                            }    
                        }                        
                try {
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else {
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else {
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                            stknGuidMap.put("", s);
                            }
                    }
                } catch (AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            // A match on a deleted record revives it rather than creating a new one.
            if (existingJdo.getDeleted()) {
				// undelete if necessary
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
			}
			// Lower numbers win here. The stored priority is replaced only when the request's
			// priority is numerically smaller. Example: stored 5 and incoming 3 gives 3; stored 3
			// and incoming 5 keeps 3.
			if ( ctx.getRequestContext().getPriority() <
				existingJdo.getPriority() ) {
				// set priority of JDO to incoming object's priority if necessary
				updateMap.add( existingJdo,
					new JdoPrimitiveUpdate( existingJdo,
                                            "priority",
                                            new Integer(ctx.getRequestContext().getPriority()) ) );
			}
			// There are three cases by class. If the existing JDO is this class or a subclass, it
			// is updated in place. If it is a superclass instance, it is morphed into a
			// ResolvesFromJdo. If it is an unrelated class, it is left untouched and only an error
			// is logged.
			if ( ResolvesFromJdo.class.isAssignableFrom(
				existingJdo.getClass() ) ) {
				try {
					((ResolvesFromJdo)existingJdo).updateJdoByObj
					( obj, guidMap, ctx, processedObjs, updateMap,
					  stknGuidMap, attrPriosFromDb );
				}
				catch ( GuidExistsException ex ) {
					// an existing object with a different GUID already exists.
					// Log it and rethrow the exception to the caller.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is refreshed only on the in-place update path, and only after
				// updateJdoByObj succeeds. A GuidExistsException above skips it.
				if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId",	new Long(ctx.getRequestContext().getRunId()) ) );
				}
			} else if ( existingJdo.getClass().isAssignableFrom(
						   ResolvesFromJdo.class ) ) {
				// JDO exists with superclass
						log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

				// create JDO with subclass
				ResolvesFromJdo jdo;
				try {
					// The subclass JDO takes the stored record's guid and primary key before the
					// superclass fields are copied into it and morphJdo points the old JDO at it.
					jdo = new ResolvesFromJdo( existingJdo.getGuid(), ctx );
					jdo.setPk( existingJdo.getPk() );
				}
				catch ( AttributeNotSetException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copy superclass jdo to subclass jdo
				existingJdo.copyJdo( jdo, updateMap );

				// make superclass jdo refer to subclass jdo
				morphJdo( existingJdo, jdo, updateMap );

				try {
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				}
				catch ( GuidExistsException ex ) {
					// an existing object with a different GUID already exists.
					// Log it and rethrow the exception to the caller.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				// Leave existing object alone - do *NOT* update it.
				try {
					// The incoming data is dropped for an unrelated class, and the method
					// continues to the lookup below.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {
																	 existingJdo.getGuid().toString(),
																	 "ResolvesFromJdo",
																	 existingJdo.getClass().getName() } ));
				} catch(AttributeNotSetException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		ResolvesFromJdo objToReturn = null;
		BaseJdo bjdo = null;

		try {
                        // The result is looked up again by guid, first among the JDOs in
                        // updateMap. If the JDO found there is not a ResolvesFromJdo, the cast
                        // fails and a GuidExistsException is raised for the existing JDO.
                        bjdo = findJdo( obj, guidMap, ctx, updateMap );
                        objToReturn = (ResolvesFromJdo)bjdo;
		} catch ( ClassCastException ex ) {
			// the found JDO is not a ResolvesFromJdo
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// getGuid is called to surface an AttributeNotSetException. That exception is
				// logged, and null is returned instead of throwing.
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch ( AttributeNotSetException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch ( GuidExistsException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// findJdoTest runs only for its logging, since sameJdoTest logs each key mismatch with a
		// stack trace. Its result is discarded, and null is still returned.
		if(objToReturn == null ||! (objToReturn instanceof ResolvesFromJdo) ) {
			findJdoTest(obj,ctx,updateMap);
			 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ResolvesFromJdo"}));
		}
		return objToReturn;
	}


	/** Get the ResolvesFromJdo for the passed ResolvesFrom.  If the ResolvesFrom has
	 *  never been saved, create a new ResolvesFromJdo and initialize the data.  If
	 *  the ResolvesFrom already exists, update the data.
	 *
	 * @param obj The ResolvesFrom to save
	 * @param ctx The TopologyActionContext to use for get the version and create
	 *	    AuditLogEntry's
	 * @param stknGuidMap Map that relates source tokens to Guids in the new topology
	 * @exception AccessException The ResolvesFrom could no be persisted.
	 * @exception MissingKeyException The ResolvesFrom does not have enough
	 *	    information to generate a unique key.
	 * @exception GuidExistsException The ResolvesFrom has an id and another object
	 *	    already exists with the same id.
	 */
	public static ResolvesFromJdo persistJdo3(ResolvesFrom obj, TopologyActionContext ctx, Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ResolvesFrom, TopologyActionContext, Map" );
		ResolvesFromJdo returnValue = null;
		// Persist the object in the database
		returnValue = persistJdo( obj, stknGuidMap, ctx );
		log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ResolvesFrom, TopologyActionContext, Map" );
		return returnValue;
	}


	/** Get the ResolvesFromJdo for the passed ResolvesFrom.  This method checks
	*  for an object with the same GUID only.
	*
	* @param obj The ResolvesFrom to find
	* @param ctx The TopologyActionContext to use for looking up the object
	* @return The matching JDO, or null if the object has no guid or none was found.
	*/
	public static BaseJdo getJdoByGuid(ResolvesFrom obj, TopologyActionContext ctx)
	{
		try
		{
			// A model object without a guid yields null without any lookup.
			if(!obj.hasGuid() || obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}


	/**
	* Get the ResolvesFromJdo for the ResolvesFrom whose identification matches the ResolvesFrom.
	* @param     obj       instance of ResolvesFrom
	* @param     ctx       instance of TopologyActionContext
	* @param       updateMap	the update map.
	* @return    the existing object, or null if not found or the creation of a
	*            target or source primary key failed.
	*/
	static public BaseJdo getJdo(ResolvesFrom obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// find the naming utility to use for generating all possible guids for the passed ResolvesFrom
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Create a new HashMap to use for detecting cycles during recursion
		HashMap dependencyMap = new HashMap( 13 );

		// guid results computed by the naming utility
		List guidMap = null;

		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			return null;
		}

		// getJdo returns null and does not throw when guid computation or the load fails.
		// MissingKeyException is thrown only when neither a master guid nor a top guid can be
		// derived.
		Guid masterGuid = getMasterGuid(guidMap, obj);
	    if(masterGuid == null)
		{
			Guid g = getTopGuid(guidMap, obj);
			//top level exists but there is no master so the child never got created
			if(g != null)
				return null;

			throw new MissingKeyException();
	    }

		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}


	/**
	* Get the ResolvesFromJdo for the ResolvesFrom whose bean identification matches the ResolvesFrom.
	* @param     obj       instance of ResolvesFrom
	* @param     guidMap   get with a call to computeGuidResult
	* @param     ctx       instance of TopologyActionContext
	* @return    the existing object, or null if not found or the creation of a
	*            target or source primary key failed.
	*/
	public static BaseJdo findJdo(ResolvesFrom obj, List guidMap, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);

		// A guidMap that yields no top guid, including a null guidMap left by a failed computation
		// upstream, ends in MissingKeyException.
		if ( guid == null )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object [] {obj}));
			throw new MissingKeyException();
		}

		log_.debug( "Looking for object " + obj + " with GUID " + guid);

		// JDOs pending in updateMap are matched by the top guid first, so objects created earlier
		// in the same call are found before they are stored. Entries whose guid is not set are
		// logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while ( iter.hasNext() )
			{
				BaseJdo j  = (BaseJdo)iter.next();
				try
				{
					if(j.getGuid().equals(guid))
					{
						log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid);
						return j;
					}
				}
				catch ( AttributeNotSetException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
			}

		// The store is searched by the master guid, not by the top guid used above.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null)
		{
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);

	}


	/** Find the JDO for the passed ResolvesFrom.  This method checks for the
	 *  object's key and its GUID.
	 *
	 * @param obj The ResolvesFrom to find
	 * @param ctx The TopologyActionContext to use for looking up the object
	 * @param updateMap The update map.
	 * @return The ResolvesFromJdo that was persisted or null if
	 *	    this object could not be persisted.
	 * @exception MissingKeyException The ResolvesFrom does not have enough
	 *	    information to generate a unique key.
	 */
	public static BaseJdo findJdo( ResolvesFrom obj,
									 TopologyActionContext ctx,
									 JdoUpdateMap updateMap )
		throws MissingKeyException {
		// Subclass keys are tried first, then RelationshipJdo keys. MissingKeyException escapes
		// only when both lookups lack keys. If only the superclass lookup lacks them, null is
		// returned.
		boolean missingKey = false;

		// check the identity fields of this class first
		try {
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
			if ( null != jdo ) {
				return jdo;
			}
		}
		catch ( MissingKeyException mkex ) {
			// Ignore, we will check the identity of the super class
			missingKey = true;
		}

		// check the identity of the super class
		try {
			return RelationshipJdo.findJdo( obj, ctx, updateMap );
		}
		catch ( MissingKeyException mkex ) {
			if ( missingKey ) throw new MissingKeyException( OBJECT_CLASS_NAME );
			return null;
		}
	}


	/** Find the JDO for the ResolvesFrom in the updateMap or persistent
	 *  store using the business key (primary key) of the ResolvesFrom.
	 *
	 * @param obj The ResolvesFrom to find
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 * @param updateMap The update map.
	 * @return The ResolvesFromJdo that was persisted or null if
	 *	    this object has not already been persisted.
	 * @exception MissingKeyException The ResolvesFrom does not have enough
	 *	    information to generate a unique key.
	 */
	public static BaseJdo findSpecificJdo( ResolvesFrom obj,
									 TopologyActionContext ctx,
									 JdoUpdateMap updateMap )
		throws MissingKeyException {
		Map objKeys = null;

		// First check the updateMap for an instance of this class that
		// matches the keys of the passed BaseEntity.
		try {
			Set updatedJdos = updateMap.getJdos();
			BaseJdo j;
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while ( iter.hasNext() ) {
				j = (BaseJdo)iter.next();
				if ( ( j instanceof ResolvesFromJdo ) && ( ((ResolvesFromJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) ) {
					return j;
				}
			}

			// No existing object found in JdoUpdateMap
			// Look for a JDO object in the database.
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( null != jdo ) {
				return jdo;
			}
		}
		finally {
			// objKeys is a map that getJdoKeys built for this call, so clearing it affects no
			// caller.
			if ( objKeys != null ) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}


    /** Find the JDO for the passed ResolvesFrom.  This method checks for the
     *  object's key and its GUID.
     *
     * @param obj The ResolvesFrom to find
     * @param ctx The TopologyActionContext to use for get the persistence manager and version
     * @param updateMap The update map.
     * @return The ResolvesFromJdo that was persisted or null if
     *      this object could not be persisted.
     * @exception MissingKeyException The ResolvesFrom does not have enough
     *      information to generate a unique key.
     */
    public static BaseJdo findJdoTest( ResolvesFrom obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap )
        throws MissingKeyException {
	// First check the updateMap for an instance of this class that
	// matches the keys of the passed BaseEntity.
	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	// This is the diagnostic counterpart of findJdo. It matches through sameJdoTest, which logs
	// mismatches, and a MissingKeyException from the specific lookup propagates instead of falling
	// back to the superclass.
	if ( null != jdo ) {
		return jdo;
	}

	// check the identity of the super class
	return RelationshipJdo.findJdoTest( obj, ctx, updateMap );
    }

    /** Find the JDO for the ResolvesFrom in the updateMap or persistent
     *  store using the business key (primary key) of the ResolvesFrom.
     *
     * @param obj The ResolvesFrom to find
     * @param ctx The TopologyActionContext to use for get the persistence manager and version
     * @param updateMap The update map.
     * @return The ResolvesFromJdo that was persisted or null if
     *      this object has not already been persisted.
     * @exception MissingKeyException The ResolvesFrom does not have enough
     *      information to generate a unique key.
     */
    public static BaseJdo findSpecificJdoTest( ResolvesFrom obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap )
        throws MissingKeyException {
		// First check the updateMap for an instance of this class that
		// matches the keys of the passed BaseEntity.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while ( iter.hasNext() ) {
			j = (BaseJdo)iter.next();
			if ( ( j instanceof ResolvesFrom ) && ( ((ResolvesFromJdo)j).sameJdoTest(obj, ctx, updateMap) ) ) {
				return j;
			}
		}

		// No existing object found in JdoUpdateMap
		// Look for a JDO object in the database.
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if ( null != jdo ) {
			return jdo;
		}

		return null;
    }


	/**
	 * This method will determine if an entity matches the keys of the JDO passed.
	 * In a way, it inverts the findSpecificJdo() method by comparing the JDO to the Entity
	 * instead of finding a JDO that matches the Entity's keys.
	 *
	 * @param obj The ResolvesFrom to compare
	 * @param objKeys The ResolvesFrom's keys pulled out from "obj."
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 * @param updateMap The update map.
	 * @return true: if the object matches the JDO specified; false: otherwise.
	 */
	public boolean sameJdo(ResolvesFrom obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		Object objVal = null;
		Object jdoVal = null;

		if(!notSame) {
			// All three keys must be present in objKeys, and a missing one counts as a mismatch.
			// Stored values are read through findLatestValue with updateMap, with this JDO's own
			// value as the default.
			if ( objKeys.get("type") != null ) {
				objVal = (String)objKeys.get("type");
				jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

				if (!stringCompare((String)objVal, (String)jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if(!notSame) {
			if ( objKeys.get("target") != null ) {
				objVal = (Guid)objKeys.get("target");
				// When this JDO's target is unset, the default passed to findLatestValue stays
				// null.
				Guid defaultVal = null;
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap );

				if(!((Guid)objVal).equals((Guid)jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if(!notSame) {
			if ( objKeys.get("source") != null ) {
				objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap );

				if(!((Guid)objVal).equals((Guid)jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

	if ( !notSame )
		return true;
	else
		return false;
	}


	/** Checks to see if the passed ResolvesFrom is the same as this JDO by
	 *  comparing the non-null attributes marked as key attributes.
	 *
	 * @param obj The ResolvesFrom to compare
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 * @param updateMap The update map.
	 * @return true: if the object matches the JDO specified; false: otherwise.
	 */
	public boolean sameJdoTest(ResolvesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Unlike sameJdo, an attribute the incoming object lacks is skipped rather than counted as
		// a mismatch. Example: an object with only type set matches any ResolvesFromJdo with that
		// type. Each mismatch or unreadable attribute is logged.
		boolean notSame = false;
		Object objVal = null;
		Object jdoVal = null;

        if(!notSame) {
            try{
                if(obj.hasType()) {
                    objVal = (purifyString( obj.getType(), 192));
                    jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

                    if (!stringCompare( (String)objVal, (String)jdoVal)) {
                        notSame = true;
						// new Exception() is passed only to put a stack trace in the log.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom",  (String)jdoVal, (String)objVal}), new Exception());
                    }
                }
            }
            catch ( AttributeNotSetException ex )
                {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "type"}), new Exception());
                    notSame = true;
                }
        }
        try{
            if(!notSame && obj.hasTarget()) {
                objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex) { }
                jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap );

                if(!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom",  (Guid)jdoVal, (Guid)objVal}), new Exception());
                }
            }
        }
        catch ( AttributeNotSetException ex )
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "target"}), new Exception());
                notSame = true;
            }
        try{
            if(!notSame && obj.hasSource()) {
                objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex) { }
                jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap );

                if(!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom",  (Guid)jdoVal, (Guid)objVal}), new Exception());
                }
            }
        }
        catch ( AttributeNotSetException ex )
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "source"}), new Exception());
                notSame = true;
            }

        if ( !notSame )
			return true;
		else
			return false;
	}


	/**
	 * Get the key based attribute object values from the incoming ResolvesFrom for
	 * this JDO.  These values will be used for comparison purposes with the
	 * ResolvesFrom model objects passed in.
	 *
	 * @param obj The ResolvesFrom that will be compared with this JDO object.
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 * @return A Map of keys and values for the incoming model objects.
	 */
	public static Map getJdoKeys(ResolvesFrom obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Only attributes the object has become keys. An unset or unreadable one is left out
		// rather than mapped to null, and sameJdo then reports no match. Type goes through
		// purifyString with the same 192 limit used for display names.
		Map keys = new HashMap( 13 );

		try{
		if(obj.hasType())
			keys.put("type", purifyString( obj.getType(), 192));
		}
		catch ( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "type"}), new Exception());
			}

		try {
			if(obj.hasTarget())
				keys.put("target", obj.getTarget().getGuid());
		}
		catch ( AttributeNotSetException ex )
		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "target"}), new Exception());
		}

		try {
			if(obj.hasSource())
				keys.put("source", obj.getSource().getGuid());
		}
		catch ( AttributeNotSetException ex )
		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ResolvesFrom", "source"}), new Exception());
		}

		return keys;
	}

	/** Checks to see if the key attributes (type, target, source) of the
	 *  passed JDO are the same as those of this JDO.
	 *
	 * @param obj The ResolvesFromJdo to compare
	 * @return true: if the JDOs match; false: otherwise.
	 */
	public boolean similarJdo(ResolvesFromJdo obj)
	{
		if (obj == null)
			return false;
		boolean notSimilar = false;



		if(!notSimilar)
		{
			// This compares two JDOs, not a model object. All three keys must be non-null on both
			// sides, type is compared as stored, and an AttributeNotSetException on either
			// reference counts as not similar.
			if(jdoGettype_(this) != null && jdoGettype_(obj) != null)
			{
				if(!jdoGettype_(this).equals(jdoGettype_(obj)))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}


		if(!notSimilar)
		{
			try {
				if(jdoGettarget_(this) != null && jdoGettarget_(obj) != null)
				{
					if(!getTarget().getGuid().equals(obj.getTarget().getGuid()))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(AttributeNotSetException ex) {
				notSimilar = true;
			}
		}


		if(!notSimilar)
		{
			try {
				if(jdoGetsource_(this) != null && jdoGetsource_(obj) != null)
				{
					if(!getSource().getGuid().equals(obj.getSource().getGuid()))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(AttributeNotSetException ex) {
				notSimilar = true;
			}
		}

		if ( !notSimilar )
			return true;
		else
			return false;
	}


	/**
	* Update the attributes in this object based on the attributes in the
	* passed object.
	* @param obj Object with attributes to update this JDO with.
	* @param guidMap List of valid Guid's to persist this JDO with.
	* @param ctx The TopologyActionContext to use for get the version and create
	*	    AuditLogEntry's
	* @param processedObjs A Set of BaseEntity's that have already
	*	    been processed in the current TX.
	* @param updateMap The update map.
	* @exception MissingKeyException A reference that this Jdo object
	*   contains is missing it's key attributes.
	* @exception GuidExistsException This Jdo object already exists in
	*   the persistent store with a different guid
	*/
	public void updateJdoByObj(ResolvesFrom obj,
		List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
              Map stknGuidMap, String attrPriosFromDb )
		throws MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        Guid mssGuid;
        classNames.add(OBJECT_CLASS_NAME);
        mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb =  new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
		// The class name has already been recorded in updateMap even when the object was processed
		// before and the method returns here.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// BiDi
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			int bidiFlag;
			String ctxBidiFormat;

			// Resolving the BiDi format: a format already on this JDO always takes precedence.
			// Flag 2 takes the object's format, flag 1 detects one from the object, and flags 3
			// and 4 end the lookup without a transform. With no flag, or any other value, the
			// request context's format is used when present.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					// take the object's bidi format if none is known yet
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					// try to detect the bidi format if none is known yet
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3
						 || bidiFlag == 4) {
					// Don't transform anything.
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				// Is there something in the request context to
				// tell us whether this object needs transformation?
				ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					// No special handling with contents of the ctx for this object
					bidiTransform = false;
				}
				else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// The incoming object is changed here. It keeps the resolved format only if BiDiEngine
			// verifies it, otherwise its format is cleared, before the superclass copies its
			// attributes.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat( bidiFormat );
			}
			else {
				obj.setBidiFormat( null );
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure is reported as a MissingKeyException.
			if ( ex instanceof MissingKeyException )
				throw (MissingKeyException)ex;
			else if ( ex instanceof GuidExistsException )
				throw (GuidExistsException)ex;
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}


	/** Copy the attributes, etc. from this JDO to the passed JDO.
	 *  Used by morphing and merging code
	 *
	 * @param copyToJdo The BaseJdo to copy the references and attributes to.
	 * @param updateMap The update map.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// This class adds no persistent fields, so nothing is left to copy after the superclass
		// copy. A target of another class is only logged.
		super.copyJdo( copyToJdo, updateMap );
		if ( ! (copyToJdo instanceof ResolvesFromJdo ) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ResolvesFromJdo jdo = (ResolvesFromJdo)copyToJdo;
	}


	/** Remove all references to this object from other objects.
	 *
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 */
  	public void removeJdoRefs( TopologyActionContext ctx ) {
 		super.removeJdoRefs( ctx );
	}


	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException {
		super.removeJdoRefs( ctx, removedGuidSet );
	}


	/** Delete all references to this object from other objects.
	 *
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 */
  	public void deleteJdoRefs( TopologyActionContext ctx ) {
 		super.deleteJdoRefs( ctx );
	}


	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException {
		super.deleteJdoRefs( ctx, removedGuidSet );
	}

	/**
	 * @see BaseJdo#restoreJdo(TopologyActionContext)
	 */
	public void restoreJdo( TopologyActionContext ctx ) {
		// Restoring only undeletes this object.
		undelete();
	}

	/**
	 * shallow compare - for attribute and reference comparisons
	 * This method compares every attribute and every reference.
	 *
	 * @param o the object to compare with
	 * @param includeDynamic true if dynamic attributes should be included in the compare
	 * @param includeDeep true if content referenced by this object should also be compared
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep )
	{
		// Each top-level comparison starts with a fresh TwoDimensionalMap. A pair already in
		// refMap gets a new ObjectCompareResults without being compared again, which ends
		// recursion over cyclic references. This class adds no comparisons of its own beyond the
		// superclass.
		return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * shallow compare - for attribute and reference comparisons
	 * This method compares every attribute and every reference.
	 *
	 * @param o the object to compare with
	 * @param includeDynamic true if dynamic attributes should be included in the compare
	 * @param includeDeep true if content referenced by this object should also be compared
	 * @param refMap hashtable to hold all already-compared objects
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if comparison was already true
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try
		{
			ResolvesFromJdo obj = (ResolvesFromJdo)o;


		} catch(Exception ex) {}

		return results;
	}


	/**
	 * shallow compare - for attribute and reference comparisons
	 * This method compares only those attributes and those non referenced semi-references appropriate for a merge comparison
	 *
	 * @param o the object to compare with
	 * @param includeDynamic true if dynamic attributes should be included in the compare
	 * @param includeDeep true if content referenced by this object should also be compared
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep )
	{
		// Same refMap rule as compareJdo. This class contributes nothing to the merge comparison
		// beyond the superclass.
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * shallow compare - for attribute and reference comparisons
	 * This method compares only those attributes and those non referenced semi-references appropriate for a merge comparison
	 *
	 * @param o the object to compare with
	 * @param includeDynamic true if dynamic attributes should be included in the compare
	 * @param includeDeep true if content referenced by this object should also be compared
	 * @param refMap hashtable to hold all already-compared objects
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if comparison was already true
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

		try
		{
			ResolvesFromJdo obj = (ResolvesFromJdo)o;
		} catch(Exception ex) {}

		return results;
	}

	/** This method checks to see if a versioned JDO object (version nonzero)
	 *  with the guid of this JDO exists in persistent store.
	 *
	 * @param ctx The TopologyActionContext to use for get the persistence manager and version
	 * @return true if such an object exists; false otherwise.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
		// Records with version 0 are excluded. Only versioned copies with this guid count.
		String filter =	"guid_ == guidParam && version_ != 0";

	    String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		return ( runQuerySingle(filter, paramDecl, paramList, ResolvesFromJdo.class,
							ctx.getPersistenceManager(), true) != null );
	}


////////////////////////////////////////////////////////////////////////////////////////////////////

                private static Class jdoPersistenceCapableSuperclass;

                private static Class relationshipJdoClass;
                private static Class resolvesFromJdoClass;
                private static final long serialVersionUID = 166584387439750430L;


                /**
                 * No persistent fields are declared here. The field arrays are empty and the
                 * managed count equals RelationshipJdo's, so every field number below
                 * jdoInheritedFieldCount belongs to the superclass.
                 */
                private static int jdoInheritedFieldCount;
                private static byte[] jdoFieldFlags;
                private static String[] jdoFieldNames;
                private static Class[] jdoFieldTypes;

                /**
                 * A missing class becomes NoClassDefFoundError, so a failure during static
                 * initialization stops this class from loading.
                 */
                static Class loadClass(String paramString) {
                        try {
                                return Class.forName(paramString);
                        } catch (ClassNotFoundException localClassNotFoundException) {
                                throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
                        }
                }


        /**
         * Instances created by the runtime carry the given state manager. This form also copies
         * the key fields from the passed object id.
         */
        public PersistenceCapable jdoNewInstance(StateManager paramStateManager, Object paramObject)
        {
          ResolvesFromJdo localResolvesFromJdo = new ResolvesFromJdo();
          localResolvesFromJdo.jdoFlags = 1;
          localResolvesFromJdo.jdoStateManager = paramStateManager;
          localResolvesFromJdo.jdoCopyKeyFieldsFromObjectId(paramObject);
          return localResolvesFromJdo;
        }

        public PersistenceCapable jdoNewInstance(StateManager paramStateManager)
        {
          ResolvesFromJdo localResolvesFromJdo = new ResolvesFromJdo();
          localResolvesFromJdo.jdoFlags = 1;
          localResolvesFromJdo.jdoStateManager = paramStateManager;
          return localResolvesFromJdo;
        }

        protected static int jdoGetManagedFieldCount()
        {
          return 0 + RelationshipJdo.jdoGetManagedFieldCount();
        }

        public void jdoReplaceField(int paramInt)
        {
          // A number at or above jdoInheritedFieldCount has no field in this class and throws
          // IllegalArgumentException. The same rule holds for providing and copying fields.
          int i = paramInt - jdoInheritedFieldCount;
          if (i < 0) {
            super.jdoReplaceField(paramInt);
            return;
          }

          switch (i)
          {
          default:
            throw new IllegalArgumentException();
          }
        }

        public void jdoReplaceFields(int[] paramArrayOfInt)
        {
                for (int i = 0; i < paramArrayOfInt.length; ++i)
                  jdoReplaceField(paramArrayOfInt[i]);
        }

        public void jdoProvideField(int paramInt)
        {
          int i = paramInt - jdoInheritedFieldCount;
          if (i < 0) {
            super.jdoProvideField(paramInt);
            return;
          }

          switch (i)
          {
          default:
            throw new IllegalArgumentException();
          }
        }

        public void jdoProvideFields(int[] paramArrayOfInt)
        {
          for (int i = 0; i < paramArrayOfInt.length; ++i)
            jdoProvideField(paramArrayOfInt[i]);
        }

        protected void jdoCopyField(ResolvesFromJdo paramResolvesFromJdo, int paramInt)
        {
          int i = paramInt - jdoInheritedFieldCount;
          if (i < 0) {
            super.jdoCopyField(paramResolvesFromJdo, paramInt);
            return;
          }

          switch (i)
          {
          default:
            throw new IllegalArgumentException();
          }
        }

        public void jdoCopyFields(Object paramObject, int[] paramArrayOfInt)
        {
          ResolvesFromJdo localResolvesFromJdo = (ResolvesFromJdo)paramObject;
          // Copying requires both instances to share the same state manager, and that state
          // manager must not be null.
          if (localResolvesFromJdo.jdoStateManager != this.jdoStateManager)
          {
            throw new IllegalArgumentException();
          }
          if (this.jdoStateManager == null) {
            throw new IllegalStateException();
          }

          for (int i = 0; i < paramArrayOfInt.length; ++i)
            jdoCopyField(localResolvesFromJdo, paramArrayOfInt[i]);
        }

        static
        {
                // jdoInheritedFieldCount must come from RelationshipJdo before any field number is
                // mapped. The class is then registered with JDOImplHelper, with the empty field
                // arrays and a prototype built by the no-arg constructor.
                jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
                relationshipJdoClass = relationshipJdoClass != null ? relationshipJdoClass : loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo");
                jdoPersistenceCapableSuperclass = relationshipJdoClass;

                jdoFieldNames = new String[] {  };
                jdoFieldTypes = new Class[] {  };
                jdoFieldFlags = new byte[0];
                resolvesFromJdoClass = resolvesFromJdoClass != null ? resolvesFromJdoClass : loadClass("com.seldelor.topomgr.jdo.topology.relation.ResolvesFromJdo");
        JDOImplHelper.registerClass(resolvesFromJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ResolvesFromJdo());
        }


        private void writeObject(ObjectOutputStream paramObjectOutputStream)
                        throws IOException
        {
          // jdoPreSerialize runs before the default write so the state manager can load persistent
          // fields that would otherwise be missing from the stream.
          jdoPreSerialize();
          paramObjectOutputStream.defaultWriteObject();
        }

        private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
          paramObjectInputStream.defaultReadObject();
        }
}
