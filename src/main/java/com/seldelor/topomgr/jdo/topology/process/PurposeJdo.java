package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Purpose;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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
 * JDO persistent form of Purpose. It declares no managed fields of its own (the field name, type
 * and flag arrays are empty), so all persistent state is held and numbered by CollectionJdo.
 */
public class PurposeJdo extends CollectionJdo implements com.seldelor.platform.model.topology.process.Purpose, javax.jdo.spi.PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(PurposeJdo.class);

    /** package */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Purpose";

    /**
     * @return The ObjectClass implemented by this class
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Create a new instance of this class and populates the first required
     * attributes (Guid, JdoPk, version, timestamps, flags).
     * @param guid The attribute 'guid' of the new  instance
     * @param ctx
     */
	public PurposeJdo(Guid guid, TopologyActionContext ctx){
		
		// Any exception during initialization is logged and swallowed, so the caller still
		// receives the instance with whatever fields were set before the failure.
		try {
			
			// A null guid gets a freshly generated unique id.
			if(guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The pk is built from the guid and the context version, so the guid must be set
			// first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());			
			
			//Deleted flag
			setDeleted(false);
            
			// The session user name is recorded only for a regular user; otherwise, including when
			// there is no session context, "system" is used.
			if(ctx.getSessionContext()!= null &&
				 ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());	   
			else
				setCreatedBy("system");
			         
            // On creation, last-modified-by mirrors created-by and the time is taken from the
            // local clock.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
		}
		
		catch(Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

    /**
     * Default constructor
     */
    public PurposeJdo() {
       	super();
        // Used by jdoNewInstance and by class registration. Only the attribute priority cache is
        // set up here.
        setAttrPrioCache();
    }

    /**
     * Return a collection of PurposeJdo's.
     * @param ctx TopologyActionContext to pass to the persistenceManager
     * @param excludeSubclass Set truth value of "excludeSubclass" in the query
     * @return A Collection of PurposeJdo's. Empty collection if no
     * Jdo's have been found
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PurposeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return a collection of PurposeJdo's with an attribute 'runId'
     * equal to the runId of the passed-in 'ctx'.
     * @param ctx TopologyActionContext to pass to the persistenceManager
     * @param excludeSubclass Set truth value of "excludeSubclass" in the query
     * @return A Collection of PurposeJdo's. Empty collection if no
     * Jdo's have been found
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(PurposeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delete all non-referenced PurposeJdo's.
     * @param ctx TopologyActionContext to pass to the persistenceManager
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(PurposeJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * @return A Map with all attributes and their values (if set).
     */
    public java.util.Map getAllAttributes() {
        // Purpose adds no attributes, so the map from CollectionJdo is returned as is.
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
     * Generate DisplayName for this Actionclass
     * @return the generated name of this Purpose object
     * @throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean expNotSetNull = false;
        log_.debug("temporary hack");
        boolean enabled = false;
        enabled = false;
        if(hasName())
        {
            str += getName();
        }
        else
        {
            expNotSetNull = true;
        }

        // The name attribute alone is used when it is set and non-empty. Otherwise naming rule 0
        // is tried, and an empty or null result from it throws AttributeNotSetException.
        if(!expNotSetNull && str != null && !str.equals(""))
        {
        	name += str;
        } else {
        	log_.debug("attribute name not set");
        	// try generate DisplayName using next naming rules
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
		        log_.debug("name is null or empty str.  throw AttributeNotSetException");
		        throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The same purifyString limit of 192 is used for the name key in getJdoKeys and
        // sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Generate DisplayName for this ActionClass with naming rule 0
     * @return the generated name of this Purpose object
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean expNotSetNull = false;
        boolean enabled = false;
        boolean enabledExist = false;
        enabled = false;
        // name part
        if(hasName())
        {
            str += getName();
        }
        else
        {
            expNotSetNull = true;
        }
        if(enabled && !enabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if(enabled && enabledExist || expNotSetNull || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += str;
        }

        // active part
        enabled = true;
        if(hasActive())
        {
            enabledExist = true;
        }
        if(enabled && !enabledExist)
        {
            log_.debug("attribute active is disabled and not set");
        }
        else if(enabled && enabledExist || expNotSetNull || str == null || str.equals(""))
        {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + str;
        }

        // The result is empty when the name is unset or empty, and generateDisplayName turns that
        // into AttributeNotSetException.
        return name;
    }

    /**
     * Factory method that persists a Purpose instance.
     * @throws GuidExistsException
     * @throws AccessException
     * @throws MissingKeyException
     * @return PurposeJdo
     * @param obj
     * @param ctx
     */
    public static PurposeJdo persistJdo(Purpose obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		// A fresh source-token map is used, so the token-to-guid mapping built during persistence
		// is not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Purpose, TopologyActionContext)");
		
		PurposeJdo returnValue = null;
		Map stknGuidMap = new HashMap();
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Purpose, TopologyActionContext)");

		return returnValue;
	}

    /**
     * Factory method that persists a Purpose instance.
     * @throws GuidExistsException
     * @throws AccessException
     * @throws MissingKeyException
     * @return PurposeJdo
     * @param obj
     * @param stknGuidMap
     * @param ctx
     */
    public static PurposeJdo persistJdo(Purpose obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Purpose, Map, TopologyActionContext)");
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();


			try {
				// Any failure in guid computation, merging or correlation is logged and
				// reported as a MissingKeyException, so nothing is persisted from a null or
				// partial guidMap.
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

				// Duplicate masters are merged only when both reconciliation enhancements and
				// merge are enabled.
				if (props.getReconciliationEnhancementsEnabled() &&
					props.getReconciliationMergeEnabled())
				{
			
					List masterGuids = getGuidMasters(obj, guidMap);
					if (masterGuids != null)
					{
						// More than one master guid means the same object is stored under several
						// masters, so they are merged into one durable master.
						if (masterGuids.size() > 1)
						{
							// masterGuids.size() > 1 implies the same CI object has different masterGuids,
							// so the duplicates need to be merged.

							// To Merge, first find the durable master
							ArrayList masterJdos = new ArrayList();
							for (int i = 0; i < masterGuids.size(); i++)
							{
								Guid aMasterGuid = (Guid) masterGuids.get(i);
								// Index i keeps masterJdos parallel to masterGuids. Entries may be
								// null and are skipped when merging.
								masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
							}
							BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
							if (durableJdo != null) {
	
							// next - reorder the guidResult so the top Guid will be the durable guid

							GuidResult gResult  = getGuidResult(guidMap, obj);
							List guids = gResult.getGuidList();
							Guid durableGuid = durableJdo.getGuid();
							// The durable guid is removed first and then inserted at index 0, so
							// it appears once and comes first in the guid list.
							guids.remove(durableGuid);
							guids.add(0, durableGuid);
	
							// next - merge the other master jdos with the durable jdo
							masterJdos.remove(durableJdo); // masterJdos now only have other masters but not the durable one
							for (int i = 0; i < masterJdos.size(); i ++)
							{
								BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
								if (transientJdo != null)
								{
									// Merge results are only collected in updateMap. They are
									// written together with the rest by updatePersistentStore
									// below.
									MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
								}
							}
							}
						}
					}
				}

				//Guid Aliasing
				if (props.getTopomgrGuidAliasing()) {
					// Guids are correlated before persisting, and the aliases are written with
					// updateGuids only after the store update.
					correlateGuids(guidMap, ctx.getVersion());
				}
			} catch (Throwable e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			}

			PurposeJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
			// Order matters: the persisting overload only fills updateMap, and nothing reaches the
			// store until this call.
			updatePersistentStore(updateMap, ctx, stknGuidMap);
			//*** Updating GUIDs
			log_.debug("Updating GUIDs");
			
			if (props.getTopomgrGuidAliasing()) {
				// This requires a Kodo persistence manager. The connection is closed in finally,
				// and a failure to close is only logged.
				Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
				try {
					updateGuids(guidMap, conn);
				} finally {
					try {
						conn.close();
					} catch (Exception e) { 
						log_.error("Unexpected error", e); 
					}
				}
			}			
			log_.debug("Updating GUIDs - done");
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Purpose, Map, TopologyActionContext)");
		return jdo;
	}

    /**
     * Factory method that persists a Purpose instance.
     * @throws AccessException
     * @throws MissingKeyException
     * @return PurposeJdo
     * @param guidMap
     * @param obj
     * @param ctx
     * @param updateMap
     * @param processedObjs
     * @param stknGuidMap
     */
    public static PurposeJdo persistJdo(Purpose obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		
		// Stays null for a new object. It is filled from an existing jdo's stored attribute
		// priorities.
		String attrPriosFromDb = null; //used for prioritization
				
		ctx.getAuditLog();
				
		ctx.getPersistenceManager();
        // This throws MissingKeyException when guidMap yields no top guid for obj.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
     	
			// A new jdo takes the top guid as its master guid.
			PurposeJdo jdo = new PurposeJdo(masterGuid, ctx);
			
			try {			
				// A source token maps to a single Guid. Objects without one are collected as a Set
				// of guids under the "" key, so the values in this map are of mixed type.
				if ( obj.hasSourceToken() ) {			
					stknGuidMap.put( obj.getSourceToken(), masterGuid );			
				}
				else {			
					if ( stknGuidMap.containsKey( "" ) ) {					
						Set stknGuids = (Set)stknGuidMap.get( "" );					
						stknGuids.add( masterGuid );					
						// The set was changed in place. The remove and put store the same set back
						// under the same key.
						stknGuidMap.remove( "" );					
						stknGuidMap.put( "", stknGuids );			
					}
					else
					{					
						Set stknGuids = new HashSet();					
						stknGuids.add( masterGuid );					
						stknGuidMap.put( "", stknGuids );			
					}		
				}
			} catch (AttributeNotSetException aex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
			}
			// The new jdo is registered before updateJdoByObj, so lookups against updateMap during
			// the update, and the final findJdo below, find it instead of searching the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
 
			try {
      			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    } catch (GuidExistsException gee) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
		        throw gee;
		    }
		} else {
			// The no-op update registers the existing jdo in updateMap so that the final findJdo
			// resolves to it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			//*****prioritization start
			//Retrieve the attrPriosFromDb that existingJdo carries with it
			if (existingJdo != null){	
				if (existingJdo.hasAttrPrios()){
					attrPriosFromDb = existingJdo.getAttrPrios();
					if(attrPriosFromDb != null){
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}
			//*****prioritization end
			
			try {
				if ( obj.hasSourceToken() )
				{			
					stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );			
				}
				else
				{			
					if ( stknGuidMap.containsKey( "" ) )
					{				
						Set stknGuids = (Set)stknGuidMap.get( "" );				
						stknGuids.add( existingJdo.getGuid() );				
						stknGuidMap.remove( "" );				
						stknGuidMap.put( "", stknGuids );			
					}			
					else
					{				
						Set stknGuids = new HashSet();				
						stknGuids.add( existingJdo.getGuid() );				
						stknGuidMap.put( "", stknGuids );			
					}		
				}	
			} catch (AttributeNotSetException aex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
			}

			// An object seen again is undeleted.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Priority is only ever lowered to the request's value, never raised.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// The existing jdo is this class or a subclass, so it is updated in place.
			if (PurposeJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					PurposeJdo jdo = (PurposeJdo)existingJdo;
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
					throw gee;
				}
			
				// runId is refreshed only after a successful update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else
			{
				//Moving in the opposite direction
				// If the object is a super class then create a new sub-class jdo
				// and remove the old super-class Jdo
				if (existingJdo.getClass().isAssignableFrom(PurposeJdo.class)) {
					// The stored jdo is a superclass instance. A PurposeJdo with the same guid
					// replaces it, its fields are copied over, and morphJdo records the swap in
					// updateMap.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					PurposeJdo jdo;
					try {
						jdo = new PurposeJdo( existingJdo.getGuid(), ctx );
						// This overrides the pk the constructor built from the context version
						// with the existing jdo's pk.
						jdo.setPk(existingJdo.getPk());
					}	catch (AttributeNotSetException anse) {
			 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
						// An unset guid on the existing jdo aborts the morph as a missing key.
						throw new MissingKeyException(); 
					}
	
               		existingJdo.copyJdo(jdo, updateMap);
                	morphJdo(existingJdo, jdo, updateMap);
		   
              		try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              		} catch (GuidExistsException gee) {
				 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
				 		throw gee;
               		}
				} else {
					//How could we get here!
					try {
						// Unrelated class under the same guid: this is only logged, and what is
						// returned depends on the lookup below.
						log_.error(TopomgrLocalizedMessages.getFormattedString (
							"Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(), 
						    "PurposeJdo", 
							existingJdo.getClass().getName()
							}
						));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// Get object to return
		PurposeJdo objToReturn = null;

		BaseJdo bjdo = null;
		
		try {
			// A fresh lookup after all updates, normally answered from updateMap. A non-PurposeJdo
			// match raises ClassCastException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (PurposeJdo)bjdo;
		}
		catch(ClassCastException cce) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				bjdo.getGuid();
				// The class clash is reported as GuidExistsException, which is logged and
				// rethrown.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch(AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}
			catch(GuidExistsException gee) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
				throw gee;
			}		
		}
		 
		if (objToReturn == null || !(objToReturn instanceof PurposeJdo)) {
			//  The following block should ONLY be called once a problem has been sensed.  It is being called here
			//  to aid in diagnosing the cause of this being true.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"PurposeJdo" } ) );
		} 

        return objToReturn;
		
    }

    /**
     * Factory method that persists a Purpose instance.
     * @throws GuidExistsException
     * @throws AccessException
     * @throws MissingKeyException
     * @return PurposeJdo
     * @param obj
     * @param ctx
     * @param stknGuidMap
     */
    public static PurposeJdo persistJdo3(Purpose obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Purpose, TopologyActionContext, Map");
		
		PurposeJdo returnValue = null;

		// Same as persistJdo, except the caller's source-token map is filled.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Purpose, TopologyActionContext, Map");

		return returnValue;
	}

    /**
     * Find object by guid
     * @return The Jdo that was found, or null if not found
     * @param obj The Purpose object
     * @param ctx
     */
    public static BaseJdo getJdoByGuid(Purpose obj, TopologyActionContext ctx) {
        BaseJdo result;

		try {
			// An object without a guid is reported as not found rather than raising an error.
			if (!obj.hasGuid() || obj.getGuid() == null) return null;
			result = getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}

        return result;
    }

    /**
	 * retrieve a pom object that was pojoized using this factory
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
	public static BaseJdo getJdo(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);	
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
				// Errors in guid computation or in the store lookup yield null, not an exception.
				return null;
		}


		// A missing master guid together with a present top guid means the object is not stored
		// yet, so null is returned. With no top guid either, the key definition is missing and
		// MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);


		if (masterGuid == null) {
			// if no top Guid then the key definition is missing
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
			else 
			{
				return null;
			}
		}
		
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
        }
    }

	/**
	 * Pending jdos in updateMap are matched by top guid first. Only then is the store queried by
	 * master guid. Pending jdos with an unset guid are logged and skipped.
	 */
	public static BaseJdo findJdo(Purpose obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{ 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ) );
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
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
     * Find an equivalent Jdo in either persistent store or in a JdoUpdateMap
     * @return BaseJdo that matches this Object obj
     * @param obj - Object to search for
     * @param ctx - PersistenceManager config
     * @param updateMap - UpdateMap to search
     * @throws MissingKeyException
     */
	public static BaseJdo findJdo(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The specific lookup goes first, then the CollectionJdo lookup. MissingKeyException is
		// thrown only when both throw. If only the generic lookup throws, null is returned.
		boolean missingKeyException = false;
		// look in update map for most derived first
		try {
			BaseJdo j = findSpecificJdo(obj, ctx, updateMap);
			if (j != null) {
				return j;
			}
    	} catch (MissingKeyException mke) {
			missingKeyException = true;
    	}

    	// and then look in the map for most generic
    	try {
			BaseJdo j = CollectionJdo.findJdo(obj, ctx, updateMap);
			return j;
    	} catch (MissingKeyException mke) {
    		if (missingKeyException) {
				throw new MissingKeyException( OBJECT_CLASS_NAME );
    		} else {
				return null;
			}
    	}
	}

    /**
     * Find an equivalent Jdo in either persistent store or in a JdoUpdateMap
     * @return BaseJdo that matches this Object obj
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
	public static BaseJdo findSpecificJdo(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Map objKeys = null;
		try {
			// The key map is cleared in finally on every exit path.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof PurposeJdo) {
					PurposeJdo jj = (PurposeJdo)j;
					if (jj.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			BaseJdo jj = getJdo(obj, ctx, updateMap);
			if (jj != null) {
				return jj;
			}
			return null;
		} finally {
			if (objKeys!=null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

    /**
     * Find an equivalent Jdo in either persistent store or in a JdoUpdateMap
     * @return BaseJdo that matches this Object obj
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
	public static BaseJdo findJdoTest(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// look in update map for most derived first
		BaseJdo j = findSpecificJdoTest(obj, ctx, updateMap);
		if (j != null) return j;

    	// and then look in the map for most generic
		return  CollectionJdo.findJdoTest(obj, ctx, updateMap);
	}

    /**
     * Find an equivalent Jdo in either persistent store or in a JdoUpdateMap
     * @return BaseJdo that matches this Object obj
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
	public static BaseJdo findSpecificJdoTest(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof Purpose) {
				PurposeJdo jj = (PurposeJdo)j;
				if (jj.sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		// Now search db
		BaseJdo j = getJdo(obj, ctx, updateMap);
		if (j != null) return j;
		return null;
	}
	
    /**
     * Tests to see if this Object obj is the same as the targeted Jdo
     * @return Boolean indicating existence of this Object obj's targeted Jdo
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     */
	public boolean sameJdo(Purpose obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// ret means "differs". A match needs both active and name present in objKeys and equal to
		// the latest values, including pending updates in updateMap. An absent key never matches.
		// For example, objKeys {active=true, name="x"} matches a jdo with active true and name
		// "x", but a map without "name" matches nothing.
		boolean ret = false;
		
		if (!(ret)) {
			if (objKeys.get("active") != null) {
				Boolean objVal = (Boolean)objKeys.get("active");
				Boolean jdoVal = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this),updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					ret = true;
				}
			} else {
				ret = true;
			}
		}
	
		if (!(ret)) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this),updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					ret = true;
				}
			} else {
				ret = true;
			}
		}

		if (!ret) {
			return true;
		}

		return false;
	}

    /**
     * Tests to see if this Object obj is the same as the targeted Jdo, primarily for testing reasons
     * @return Boolean indicating existence of this Object obj's targeted Jdo
     * @param obj
     * @param ctx
     * @param updateMap
     * @throws MissingKeyException
     */
	public boolean sameJdoTest(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a
		// mismatch. Each mismatch is logged with a stack trace.
		boolean ret = false;
				
		if (!ret) {
			 try {
				if (obj.hasActive()) {
					boolean objVal = obj.getActive();
					Boolean jdoVal = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this),updateMap);
					if (jdoVal == null || jdoVal.booleanValue() != objVal) {
						ret = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString (
							"Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.process.Purpose", jdoVal, new Boolean(objVal)
							}
						), new Exception());
					}
				}
			 } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
			 	log_.error( TopomgrLocalizedMessages.getFormattedString (
			 		"Jdo.E.9", new Object[] {
			 		"com.seldelor.platform.model.topology.process.Purpose",
			 		"active"
			 		}
			 	), new Exception()); 
				ret = true;
			}
		}
	
		try {
			if (!ret) {
				if (obj.hasName()) {
					// The name is purified the same way as in getJdoKeys, so both comparisons see
					// the same form.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this),updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						ret = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString (
							"Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.process.Purpose", jdoVal, objVal
							}
						), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
		log_.error( TopomgrLocalizedMessages.getFormattedString (
			"Jdo.E.9", new Object[] {
			"com.seldelor.platform.model.topology.process.Purpose",
			"name"
			}
		), new Exception()); 
		   ret = true;
		}

		if (!ret) {
			return true;
		}

		return false;
	}

    /**
     * Retrieves the keyset for the Jdo version of this Object obj
     * @return Map containing the key attributes of this Object obj
     * @param obj
     * @param ctx
     * @param updateMap
     */
	public static Map getJdoKeys(Purpose obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Only attributes that are set become keys. An empty map makes sameJdo return false for
		// every jdo.
		Map keys = new HashMap(13);

		try {
			if (obj.hasActive()) {
				keys.put("active", new Boolean(obj.getActive()));
			}
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
		   log_.error( TopomgrLocalizedMessages.getFormattedString (
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.process.Purpose",
				"active"
				}
			), new Exception());
		}
    	try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
		   log_.error( TopomgrLocalizedMessages.getFormattedString (
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.process.Purpose",
				"name"
				}
			), new Exception());
		}

		return keys;
	}

    /**
     * Tests if another Jdo is identical to this one.  This is different from sameJdo,
     * which deals with POMs
     * @return Boolean indicating if these Jdos are identical
     * @param obj - Jdo to test
     */
	public boolean similarJdo(PurposeJdo obj) {

		// A null on either side for an attribute counts as a difference, so two jdos with no name
		// are never similar.
		if (obj == null) return  false;
		boolean ret = false;

		if (!ret) {
			if (CollectionJdo.jdoGetactive_(this) != null && CollectionJdo.jdoGetactive_(obj) != null) {
				if (!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj))) {
					ret = true;
				} 
			} else {
				ret = true;
			}
		}

		if (!ret) {
			if (CollectionJdo.jdoGetname_(this) != null && CollectionJdo.jdoGetname_(obj) != null) {
				if (!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj))) {
					ret = true;
				} 
			} else {
				ret = true;
			}
		}

		if (!ret) {
			return true;
		}

		return false;
	}

		
	/**
	 * Does the real work of persisting the pom object, used by persistJdo
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @param attrPriosFromDb
     */
	public void updateJdoByObj(Purpose obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid= ctx.getMssGuid();
		// This default is kept whenever apc_ is null.
		int incomingDataSourceId = -99999;
		Map attrsAndDataSourcesInDb = new HashMap();
		
		if(apc_!=null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already in processedObjs returns here before any bidi or attribute work.
		if (processedObjs.contains(obj)) return;
		
		try {
			//********** Start BiDi ***********
			// Determine the bidiFormat from the Jdo, the POM object's bidiFlag,
			// or the request context, and set it on the POM object.
			String bidiFormat = null;
			boolean endLookup = false;

			boolean bidiTransform = true;
			// The bidi format is resolved in order of precedence: the format stored on this jdo,
			// then the POM's flag, then the request context.
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the POM's own format, flag 1 auto-detects one, and flags 3 and 4
				// end the lookup with transformation off. Any other flag, or no flag, falls
				// through to the request context.
				if (bidiFlag == 2)
				{
					endLookup = true;
					// if bidiFormat not yet set, try to get it from the POM object
					if (bidiFormat == null && obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					// if bidiFormat not yet set, try to compute it
					if (bidiFormat == null)
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 ||
						 bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			} // else bidiFormat not set in POM object

			if (!endLookup)
			{
				// get bidiFormat from reqCtx
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// With no request-level format, no format comes from the context.
				if (ctxBidiFormat == null) // no bidiFormat set for snapshot
				{
					bidiTransform = false;
				}
				else
				{
					if (bidiFormat == null) // bidiFormat not yet set on Jdo (from POM or from auto detection)
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// A format that fails verification is cleared on obj rather than stored.
			if (bidiFormat != null)
			{
				// sanity check
				if (BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				{ // the BiDiFormat is valid
					obj.setBidiFormat(bidiFormat);
				}
				else
				{ // the BiDiFormat is NOT valid
					obj.setBidiFormat(null); // don't set bidiFormat
				}
			}
			else
			{ // no bidiFormat was found, make sure that we don't set it
				obj.setBidiFormat(null);
			} 
			//********** End BiDi ***********

			// perform super-class callbacks
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass performs the attribute updates using the bidi format now set on obj.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  attrPriosFromDb);

		} catch (Exception ex) {
			// Only MissingKeyException and GuidExistsException keep their type. Every other
			// exception becomes MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}													  
	}



	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Only the superclass copy has any effect, because this class holds no fields of its own.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof PurposeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		PurposeJdo jdo = (PurposeJdo)copyToJdo;

	}

	/**
	* Delete all Jdos that are referenced by this Jdo.
	* @param ctx
	*/
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);

		
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);

		
	}

	/**
	* Delete all Jdos that are referenced by this Jdo.
	* @param ctx
	*/
	public void deleteJdoRefs(TopologyActionContext ctx){
		super.deleteJdoRefs(ctx);

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);

		
	}

	/**
	* Restore all the original Jdo references
	* @param ctx
	*/
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state.
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A pair already in refMap returns a new result without comparing again, which stops
		// recursion through references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			PurposeJdo obj = (PurposeJdo)o;

		} catch (Exception e) {
			return results;
		}

		return results;
	}


	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		// All compared attributes come from the superclass, because this class adds none.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try {
			PurposeJdo obj = (PurposeJdo)o;

		} catch (Exception e) {
			return results;
		}

		return results;
	}

	/** 
	 * Does this exact, non zero, versioned jdo exist in the db?
	 * This method should never be called on a transient object.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Version-0 rows are excluded, so only versioned copies of this guid count.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(CollectionJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, PurposeJdo.class, ctx.getPersistenceManager(), true) != null;
	}
    //----------------------------------------------------------------------------------------------
    //*** Generated Code
    
    private static final long serialVersionUID=-1103333854417378716L;
        
    // Standard, generated code
    private static int jdoInheritedFieldCount = 0;

    static Class collectionJdoClass;

    private static String[] jdoFieldNames = {
    };

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };

    private static Class jdoPersistenceCapableSuperclass;

    static Class purposeJdoClass;

    static {
        // The inherited count must be read from CollectionJdo before registration, because the
        // field dispatch methods subtract it from every index.
        jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = collectionJdoClass!=null?collectionJdoClass:(collectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
        
        jdoFieldNames = new String[] {
        };

        jdoFieldTypes = new Class[] {
        };

        jdoFieldFlags = new byte[] {
        };
        
        // Registration runs once at class load and passes an instance built by the default
        // constructor, which is also what jdoNewInstance uses.
        JDOImplHelper.registerClass(purposeJdoClass!=null?purposeJdoClass:(purposeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.PurposeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PurposeJdo());
    }

    static Class classForName( String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e){
            // A missing class is turned into an Error here, so it fails class initialization
            // rather than being reported as a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        PurposeJdo o = new PurposeJdo();
        o.jdoStateManager=sm;
        o.jdoFlags = 1;
        o.jdoCopyKeyFieldsFromObjectId(oid);
        return o;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        PurposeJdo o = new PurposeJdo();
        o.jdoStateManager=sm;
        o.jdoFlags = 1;
        return o;
    }

    protected static int jdoGetManagedFieldCount() {
        // Zero fields are added on top of the CollectionJdo count.
        return 0 + CollectionJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Absolute field numbers below jdoInheritedFieldCount belong to CollectionJdo and are
        // handed back to it unchanged. This class owns none, so every higher number throws. For
        // example, with 10 inherited fields, index 9 goes to super and index 10 throws
        // IllegalArgumentException.
        index = index - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index+jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indeces) {
        for(int i=0; i<indeces.length; ++i){
            jdoReplaceField(indeces[i]);
        }
    }

    public void jdoProvideField(int index){
        index = index - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index+jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
        
    }

    public void jdoProvideFields(int[] indeces) {
        for(int i=0; i<indeces.length; ++i){
            jdoProvideField(indeces[i]);
        }
        
    }

    protected void jdoCopyField(PurposeJdo o, int index){
        index = index - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(o, index+jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
        
    }

    public void jdoCopyFields(Object o, int[] indeces) {
        PurposeJdo co = (PurposeJdo) o;
        // Copying is only allowed between instances managed by the same state manager, and only
        // while one is attached.
        if (co.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null){
            throw new IllegalStateException();
        }
        for(int i=0; i<indeces.length; ++i){
            jdoCopyField(co, indeces[i]);
        }
        
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        // jdoPreSerialize runs before default serialization so the instance is prepared before its
        // fields are written.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException {
        os.defaultReadObject();
    }
}
