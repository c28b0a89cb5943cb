/*
 * Persists and looks up ApplicationComposite records in a JDO store for the topology manager. The
 * three-argument persistJdo computes candidate guids for the incoming object, can merge several
 * stored masters into one durable record, and can alias guids. It then calls the six-argument
 * persistJdo, which finds or creates the matching record and queues its changes in a JdoUpdateMap
 * that updatePersistentStore later writes. Lookups first scan the records already queued in that
 * map, by guid or by the type and root key attributes, and only then query the store. A
 * stknGuidMap passed through these calls collects the guid chosen for each source token, and the
 * JDO PersistenceCapable methods at the end forward every field index to CompositeJdo, since this
 * class declares no managed fields.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.ApplicationComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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
 * ApplicationComposite describes objects in an application.
 */
public class ApplicationCompositeJdo extends CompositeJdo implements ApplicationComposite, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger( ApplicationCompositeJdo.class );

    /**
     * Object class name
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.ApplicationComposite";

    /**
     * Overrides parent method.
     */
    @Override
	public String getClassName() {
        // Returns the model interface name rather than this class's own name; updateJdoByObj
        // appends the same constant to the update map's class names.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for parentGuid, or for a freshly generated guid when parentGuid is null.
     * It is stamped with the context's version, run id and priority, and marked as not deleted.
     */
    public ApplicationCompositeJdo(Guid parentGuid, TopologyActionContext ctx) {
        // Any failure, including one from the context accessors, is printed and logged but not
        // rethrown. The caller then gets an object whose fields from the failing step onward
        // remain unset.
        try {
            
            if (parentGuid == null)
                setGuid( constructGuid(IdGenerator.generateUniqueId() ) );
            else {
                setGuid( parentGuid );
            }
            // The key is built from the guid set just above, so setGuid must run before
            // constructPk.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // Only a session flagged as a regular user supplies the creator name. A missing or
            // non-regular session records "system", and lastModifiedBy copies whichever value was
            // chosen.
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                setCreatedBy( ctx.getSessionContext().getUserName() );
            else
                setCreatedBy( "system" );
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
            setAttrPrioCache();
        } catch ( Exception ex ) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the registration in the static block. It only
     * prepares the attribute priority cache; guid, key and version stay unset until
     * jdoCopyKeyFieldsFromObjectId or the setters fill them.
     */
    public ApplicationCompositeJdo() {
        setAttrPrioCache();
    }



    /**
     * Gets a <code>Collection</code> of <code>ApplicationComposite</code> objects.
     *
     * @param ctx the context
     * @param excludeSubclass if <code>true</code> specifies that the
     *         <code>ApplicationComposite</code> objects returned must be instances of
     *        the <code>ApplicationComposite</code> class. If <code>false</code>,
     *        specifies that the <code>ApplicationComposite</code> objects returned
     *        may be instances of a subclass.
     *
     * @return a <code>Collection</code> of <code>ApplicationComposite</code> objects
     *         that are managed by the topology manager services and persisted to physical
     *         storage, or an empty <code>Collection</code> if no objects meet the search
     *        criteria.
     */

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        // Passes this class and the context's version to the inherited query, together with the
        // excludeSubclass flag.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( ApplicationCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Same as getAll, but also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
                ApplicationCompositeJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm );
    }

    /**
     * Hands garbage collection of this class's records at the context's version to the inherited
     * gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ApplicationCompositeJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Overrides parent method.
     */
    @Override
	public Map getAllAttributes() {
        // No attributes are added beyond those that CompositeJdo returns.
        Map m = super.getAllAttributes();
        return m;
    }

    /* A display name for an ApplicationComposite has the following format:
    <br>
      <pre>
         Naming rule 0: &lttype&gt:&ltroot CI&gt
         Naming rule 1: &ltcompositeName&gt
    </pre>
    <br>
    Either naming rule 0 OR naming rule 1 will be used.  Priority will be given to naming rule 1.
    */
    @Override
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Rule 1 uses compositeName. When compositeName is absent or empty, rule 0 is used, and an
        // empty rule 0 result raises AttributeNotSetException. Because disabled and disabledExist
        // are fixed at false, the middle test of the condition never holds. For example,
        // compositeName "Payroll" gives "Payroll", while no compositeName and type "J2EE" gives
        // "J2EE". The result goes through purifyString with 192, the same bound applied to type
        // keys.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false, disabledExist = false;
        disabled = false;
        if (hasCompositeName()) {
     		// Concatenating with "" turns a null composite name into the text "null". That text is
     		// not treated as empty, so it becomes the name.
     		str = ""+getCompositeName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (disabled == false && disabledExist == true) || str == null || str.equals("") ) {
	        log_.debug("attribute compositeName not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
        } else {
        	name += str;
        }
        return purifyString(name, 192);
    }

     /**
      * Appends the type, then ":" and the root guid, skipping a part that is missing or empty. The
      * attrNotSet flag set by the type step is not cleared before the root step.
      */
     private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false, disabledExist = false; // used for the naming rule attributes that could be disabled and null

    disabled = false;
    if ( hasType() ) {
        str = "" + getType();
    } else {
		attrNotSet = true;
	}
    if (disabled == true && disabledExist == false) { // e.g. identity is disabled and not set
 		log_.debug("attribute type is disabled and not set");
	} else if ( (disabled == true && disabledExist == true) /* e.g. identity is disabled and null*/ || attrNotSet || str == null || str.equals("") ) {
		log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
	} else {
        name += str;
	}
    // With disabled set to true and disabledExist still false, the root step takes the first
    // branch and only logs. The name returned is therefore the type text alone, or "" when type is
    // unset.
    disabled = true;
    if ( hasRoot() ) {
        str = "" + getRoot().getGuid();
    } else {
		attrNotSet = true;
	}
    if (disabled == true && disabledExist == false) { // e.g. identity is disabled and not set
    	log_.debug("attribute root is disabled and not set");
	} else if ( (disabled == true && disabledExist == true) /* e.g. identity is disabled and null*/ || attrNotSet || str == null || str.equals("") ) {
		log_.debug("attribute root not set or null value");
        log_.info("unexpected error: cannot generate displayName");
	} else {
        name += ":" + str;
	}

		return name;
	}


    /**
     * @exclude
     * Persist the ApplicationComposite in physical storage.
     *
     * @param obj the representation of <code>ApplicationComposite</code> to be
     *         persisted
     * @param ctx the context
     *
     * @return the <code>ApplicationCompositeJdo</code>
     */
    public static ApplicationCompositeJdo persistJdo( ApplicationComposite obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Starts with a fresh, empty source-token map that is not handed back, so the
        // token-to-guid entries are not visible to callers of this form.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, TopologyActionContext)");
        ApplicationCompositeJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, TopologyActionContext)");
        return returnValue;
    }

    /**
     * @exclude
     * Persist the ApplicationComposite in physical storage.
     *
     * @param obj the representation of <code>ApplicationComposite</code> to be
     *         persisted
     * @param ctx the context
     *
     * @return the <code>ApplicationCompositeJdo</code>
     */
    public static ApplicationCompositeJdo persistJdo( ApplicationComposite obj, Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // The order of phases matters. First, guid results are computed and optionally merged and
        // correlated. Next, the six-argument persistJdo queues changes in updateMap, and
        // updatePersistentStore writes them. Only after that are aliased guids written through a
        // raw connection. Any Throwable in the first phase is logged and rethrown as
        // MissingKeyException.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // computeGuidResults receives this map; it is not read again in this method.
        HashMap dependencyMap = new HashMap( 13 );

		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// if ReconciliationEnhancements and ReconciliationMerge bits are set,
			// as first step, merge masters that are going to be processed for
			// this obj.
			//
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

				// A merge only happens when both reconciliation flags are on and obj resolves to
				// more than one master guid.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {

					// 1. find durable Jdo to be used as merge base
					//
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// The base is whichever record determineDurableMasterJdo picks. The other
					// masters, including any null lookups, stay in the list, and null entries are
					// skipped in the merge loop.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);

					// 1.1 and make sure the guid of the durable Jdo is the first guid
					// in the guidMap for obj
					 GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
					// Removing the guid before inserting it at index 0 keeps it once and first.
					// For example, guids [g2, g1] with g1 durable become [g1, g2], so the durable
					// guid heads the list used by the later steps.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// 2. merge other Jdo into the base durable Jdo
					//
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

						if (transientJdo != null) {
							// Merge changes go into the same updateMap that the later persist step
							// extends, so updatePersistentStore writes both sets of changes
							// together.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing()) {
				// Runs on the same guid list that is later passed to the record lookup, before any
				// record is found or created.
				correlateGuids( guidMap, ctx.getVersion() );
			}
		} catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        ApplicationCompositeJdo jdo = null;
        // Each top-level call gets a fresh processedObjs set. The updateMap may already hold merge
        // updates from the step above.
        jdo = persistJdo( obj, guidMap, ctx, (Set) new HashSet(), updateMap, stknGuidMap );
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
			// The connection comes from the Kodo persistence manager and is closed in finally even
			// if updateGuids fails; a failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
	 			updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, Map, TopologyActionContext)");
        return jdo;
    }



    /**
     * Finds the record for obj, or creates one at the top guid, records its guid in stknGuidMap
     * and queues every change in updateMap; nothing is written here. For an existing record it
     * clears the deleted flag, may lower the priority, applies obj's attributes and refreshes
     * runId. A record of a superclass is replaced by an instance of this class that keeps the same
     * guid and key.
     */
    public static ApplicationCompositeJdo persistJdo( ApplicationComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {

    	String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if ( existingJdo == null ) {
		    // No record was found, so the top guid becomes the new record's identity. Without a
		    // top guid there is nothing to key on, and MissingKeyException is thrown after
		    // logging.
		    Guid masterGuid = getTopGuid( guidMap, obj );
	        if ( masterGuid == null ) {
		        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
                throw new MissingKeyException();
	        }
	        ApplicationCompositeJdo jdo = new ApplicationCompositeJdo( masterGuid, ctx );
            try {
	            // stknGuidMap maps each source token to the chosen guid. Objects without a token
	            // share the "" entry, which holds a Set of their guids. For example, two untokened
	            // objects with guids g1 and g2 leave "" mapped to {g1, g2}.
	            if ( obj.hasSourceToken() ) {
	                stknGuidMap.put( obj.getSourceToken(), masterGuid  );
	            } else if (stknGuidMap.containsKey("")){
	                	Set s = (Set)stknGuidMap.get("");
	                	s.add(masterGuid);
	                	stknGuidMap.remove("");
	                	stknGuidMap.put("",s);
	                } else {
	                    Set s = new HashSet();
	                    s.add(masterGuid);
	                    stknGuidMap.put("",s);
	                }
		    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
		    }

	        // persist the object
            // no need to mark the object as updated if it has just been created.
		    updateMap.add( jdo, new JdoNewUpdate( jdo ) );
		    log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			try {
	 		    // The new record was queued as a JdoNewUpdate just above, before attributes are
	 		    // applied, so a findJdo scan of updateMap during that processing finds it by guid.
	 		    // attrPriosFromDb is still null for a new record.
	 		    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			} catch (GuidExistsException ex) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			    throw ex;
            }
		} else {
			// The JdoNoOpUpdate registers the existing record in updateMap without a change, so
			// later scans of the map find it. Its stored attribute priorities are handed to
			// updateJdoByObj.
			updateMap.add( existingJdo , new JdoNoOpUpdate( existingJdo ) );

			if (existingJdo != null && existingJdo.hasAttrPrios()) {

				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
        			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}

			}

			try {
			    if ( obj.hasSourceToken() ) {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                } else if (stknGuidMap.containsKey("")){
	                Set s = (Set)stknGuidMap.get("");
	                s.add(existingJdo.getGuid());
	                stknGuidMap.remove("");
	                stknGuidMap.put("",s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                }

			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}

			// A soft-deleted record that matches again is revived by queueing deleted=false.
			if ( existingJdo.getDeleted() ) {
			    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
			}

			// Lower numbers win. For example, request priority 2 against a stored 5 queues
			// priority 2, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	 			updateMap.add( existingJdo,
				 new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

			// There are three cases by class. The record may be this class or a subclass and is
			// updated in place. It may be a superclass instance and must be morphed. Otherwise it
			// is an unrelated class, which is only logged and receives no attribute update.
			if ( ApplicationCompositeJdo.class.isAssignableFrom( (Class) existingJdo.getClass() ) )
            {
                try
                {
			        ((ApplicationCompositeJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
		        }
                catch (GuidExistsException ex)
                {
			        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			        throw ex;
                }

                // runId is refreshed only in this branch, for records that are already of this
                // class.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
                }
            }
                        else if ( existingJdo.getClass().isAssignableFrom( (Class) ApplicationCompositeJdo.class ) )
                    {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                ApplicationCompositeJdo jdo = null;
                try {
                    // The replacement keeps the existing guid and primary key so it stands for the
                    // same stored identity. copyJdo and then morphJdo carry over the inherited
                    // values before obj's attributes are applied.
                    jdo = new ApplicationCompositeJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );
                try
                {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
			} else {
                try {
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
								new Object[] { existingJdo.getGuid().toString(), "ApplicationCompositeJdo",
							existingJdo.getClass().getName() } ) );
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }
        }

        ApplicationCompositeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
	        // The record is looked up again through updateMap instead of reusing existingJdo. A
	        // result of another class fails the cast and is reported as GuidExistsException.
	        bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (ApplicationCompositeJdo)bjdo;
        } catch (ClassCastException ex) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			try {
	            bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
            } catch (GuidExistsException iex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
                throw iex;
            }
		}

        // When no record of this class is found, findJdoTest runs only for its mismatch logging,
        // and the method returns null.
        if ( objToReturn == null || !(objToReturn instanceof ApplicationCompositeJdo) ) {
			findJdoTest( obj, ctx, updateMap );
	        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ApplicationCompositeJdo" } ) );
        }

        return objToReturn;
    }


    /**
     * @exclude
     * Persist the ApplicationCompositeJdo in physical storage.
     *
     * @param obj
     * @param ctx the context
     *
     * @return the <code>ApplicationCompositeJdo</code>
     */
    public static ApplicationCompositeJdo persistJdo3( ApplicationComposite obj, TopologyActionContext ctx, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the three-argument persistJdo with the map and context arguments in a different
        // order. The caller's stknGuidMap therefore receives the token-to-guid entries.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, TopologyActionContext, Map");
        ApplicationCompositeJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.ApplicationComposite, TopologyActionContext, Map");
        return returnValue;
    }



    /**
     * @exclude
     * Returns ApplicationCompositeJdo uniquely identified by the <code>Guid</code>
     * associated with obj.
     *
     * @param obj the <code>ApplicationComposite</code> object
     * @param ctx the context
     *
     * @return the <code>ApplicationCompositeJdo</code>
     */
    public static BaseJdo getJdoByGuid( ApplicationComposite obj, TopologyActionContext ctx) {
        // Returns null instead of throwing when obj has no guid or the guid cannot be read.
        try {
            if ( !obj.hasGuid() || obj.getGuid() == null ) {
                return null;
            } else {
                return getJdoByGuid( obj.getGuid(), ctx );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;
        }
    }


    public static BaseJdo getJdo( ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Looks up only the stored record for obj's master guid and ignores pending updates. A
        // missing master guid gives null when a top guid exists, and MissingKeyException when
        // neither exists. Failures in guid computation or lookup are logged and give null.
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

		com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );

        if ( masterGuid == null ) {
		    if ( getTopGuid( guidMap, obj ) == null ) {
                throw new MissingKeyException();
			}

            return null;
        }

        try {
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }




    public static BaseJdo findJdo( ApplicationComposite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
	    // Pending records in updateMap take precedence: the first one whose guid equals obj's top
	    // guid is returned, so a record created earlier in the same run is reused. Only after that
	    // is the store queried by master guid, giving null when there is no master guid.
	    Guid guid = getTopGuid( guidMap, obj );

	    if ( guid == null ) {
		    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
            throw new MissingKeyException();
        }

	    log_.debug("Looking for object "+obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            // A queued record whose guid cannot be read is logged and skipped, and the scan goes
            // on.
            try {
                if ( j.getGuid().equals( guid ) ) {
		            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }

        com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );

        if ( masterGuid == null ) {
        	return null;
        }

        BaseJdo jdo = getJdoByGuidInternal( masterGuid, ctx );

		return jdo;
    }


    public static BaseJdo findJdo( ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Tries a key-attribute match for this class first, then CompositeJdo's lookup.
        // MissingKeyException propagates only when both lookups throw; if only one throws, a null
        // result from the other gives null.
        boolean missingKey = false;
    	try
    	{
        	BaseJdo jdo = ApplicationCompositeJdo.findSpecificJdo( obj, ctx, updateMap );
        	if ( jdo != null )
        	{
        	    return jdo;
        	}
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }


        try
        {
        	BaseJdo jdo = CompositeJdo.findJdo( obj, ctx, updateMap );
        	if ( jdo != null )
        	{
        		return jdo;
        	}
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
        		throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        return null;
    }


    public static BaseJdo findSpecificJdo( ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {

		Map objKeys = null;
        // Matches pending records of this class on type and root through sameJdo, then falls back
        // to the stored record from getJdo. The key map is cleared in finally, whatever the
        // outcome.
        try
        {
	        Set updatedJdos = updateMap.getJdos();

        	objKeys = ApplicationCompositeJdo.getJdoKeys(obj, ctx, updateMap);

	        Iterator iter = updatedJdos.iterator();
	        while ( iter.hasNext() )
	        {

        	    BaseJdo j = (BaseJdo)iter.next();
	        	if ( j instanceof ApplicationCompositeJdo
	        	     && ((ApplicationCompositeJdo)j).sameJdo(obj, objKeys, ctx, updateMap )
	        	   )
	        	{
	        		return j;
	        	}
	        }


			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null )
			{
				return jdo;
			}

	        return null;
	    }
        finally
        {

            if (objKeys != null)
            {
               objKeys.clear();
               objKeys = null;
            }
        }
    }

    /**
     * Mirrors the three-argument findJdo using the Test variants, whose sameJdoTest logs each
     * mismatching key. Unlike findJdo, a MissingKeyException from the specific search is not
     * caught. persistJdo calls this only after a failed lookup.
     */
    public static BaseJdo findJdoTest(ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo = ApplicationCompositeJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return CompositeJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Scans the same pending records as findSpecificJdo but needs no key map, because
        // sameJdoTest reads obj's attributes directly.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof ApplicationComposite && ((ApplicationCompositeJdo)j).sameJdoTest( obj, ctx, updateMap)) {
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
     * Both type and root must be present in objKeys and must match; a missing key counts as a
     * mismatch. The record's value is first passed through findLatestValue with updateMap, so a
     * pending value is compared rather than only the stored one. For example, keys {type "J2EE",
     * root g1} against a record whose latest root is g2 give false.
     */
    public boolean sameJdo( ApplicationComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {


        boolean notSame = false;

    if (notSame == false)
    {
			if (objKeys.get("type") != null) {

	        	String objVal = (String)objKeys.get("type");
    	    	String jdoVal = (String)(jdoGettype_(this));
	        	jdoVal = (String)findLatestValue( this, "type", jdoVal, updateMap );

	        	if (!stringCompare(objVal, jdoVal))
	        	{
	        		notSame = true;
	        	}
			}
			else
			{
				notSame = true;
			}
	}


    if (notSame == false)
    {
		if (objKeys.get("root") != null) {

    	    Guid objVal = (Guid)objKeys.get("root");
    	    Guid jdoVal = null;
    	    try {
        		// An unreadable root leaves jdoVal null before findLatestValue. Unless a pending
        		// value supplies a root, objVal.equals then returns false.
        		jdoVal = getRoot().getGuid();
    	    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    	    }
    	    jdoVal = (Guid)findLatestValue( this, "root", jdoVal, updateMap );
    	    if (!objVal.equals(jdoVal))
    	    {
	    		notSame = true;
    	    }
		}
		else
		{
			notSame = true;
		}
	}


	if (notSame == false)
	{
		return true;
	}
        return false;
    }


    /**
     * Unlike sameJdo, an attribute that obj does not set is skipped instead of failing the match.
     * The type is purified here with the 192 bound rather than in getJdoKeys. Each mismatch or
     * unreadable attribute is logged with a new Exception, so the log carries a stack trace.
     */
    public boolean sameJdoTest( ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
          boolean notSame = false;

    if (notSame == false)
    {
				try {
							if (obj.hasType())
							{
					 			String objVal = purifyString(obj.getType(), 192);
					 			String jdoVal = (String)(jdoGettype_(this));
					 			jdoVal = (String)findLatestValue( this, "type", jdoVal, updateMap );
					    		if (!stringCompare(objVal, jdoVal))
					    		{
					    	  notSame = true;
					          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.composite.ApplicationComposite", jdoVal, objVal}), new Exception());
					      }
			    	    }

		        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
			           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.ApplicationComposite", "type" }), new Exception());
			           notSame = true;
                }

	}


    try
    {
    	if (notSame == false)
    	{
				if (obj.hasRoot())
				{

       	    		Guid objVal = obj.getRoot().getGuid();
       	    		Guid jdoVal = null;
	       	    	try {
    	    	    	jdoVal = getRoot().getGuid();
    	    		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	    	    	}
    	    		jdoVal = (Guid)findLatestValue( this, "root", jdoVal, updateMap );
    	    		if (!objVal.equals(jdoVal))
    	    		{
 	    	    		notSame = true;
  	    	    		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.composite.ApplicationComposite", jdoVal, objVal}), new Exception());
    	    		}
    	    	}

            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.ApplicationComposite", "root" }), new Exception());
            notSame = true;
        }

	if (notSame == false)
	{
		return true;
	}
        return false;
    }


    /**
     * The map holds only the attributes obj sets: "type" purified with the 192 bound, and "root"
     * as the root's guid. A read failure is logged and the key is left out, which makes sameJdo
     * report no match.
     */
    public static Map getJdoKeys(ApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

    try
    {
			if (obj.hasType())
			{
				keys.put("type", purifyString(obj.getType(), 192));
		    }

		} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.ApplicationComposite", "type" }), new Exception());
        }

    try
    {
			if (obj.hasRoot())
			{
				keys.put("root", obj.getRoot().getGuid());
		    }

		} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.ApplicationComposite", "root" }), new Exception());
        }



        return keys;
    }



    /**
     * Compares the stored type and root of two records directly, without consulting any update
     * map. A null on either side counts as not similar; for example, two records with equal type
     * where one lacks a root give false.
     */
    public boolean similarJdo( ApplicationCompositeJdo obj )
    {
        if ( obj == null ) {
            return false;
        }
        boolean notSimilar = false;

	    if ( !notSimilar ) {

        	if ( (jdoGettype_(this) == null) || (jdoGettype_(obj) == null) )
        	{
        		notSimilar = true;
        	}
        	else
        	{
        		if ( !(jdoGettype_(this).equals(jdoGettype_(obj))) )
        		{
					notSimilar = true;
				}
			}
		}

	    if ( !notSimilar ) {

	        try {

	           if ( (jdoGetroot_(this) == null) || (jdoGetroot_(obj) == null) )
	           {
	        	  notSimilar = true;
	           }
	           else
	           {
	        	  if ( !(getRoot().getGuid().equals(obj.getRoot().getGuid())) )
	        	  {
					notSimilar = true;
				  }
			   }
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				notSimilar = true;
			}
		}


	    if ( !notSimilar ) {
			return true;
		}
		return false;
    }


    /**
     * Resolves a bidi format for obj, stores it on obj, then hands the rest of the attribute work
     * to CompositeJdo.updateJdoByObj. Exceptions other than MissingKeyException and
     * GuidExistsException are logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(ApplicationComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is added before the processedObjs check, so it is added even for an
		// object already handled.
		classNames.add(OBJECT_CLASS_NAME);

         ctx.getMssGuid();
         int incomingDataSourceId = -99999;
         Map map_bound_guid_to_MsgQueueSrcId = new HashMap();

        // processedObjs is the set passed down from the caller, and an object already in it is
        // returned from without changes.
        if ( processedObjs.contains( obj ) ) {
            return;
        }

        try {
    	    String bidiFormat = null;
    	    boolean endLookup = false;
    	    boolean bidiTransform = true;

    	    // The record's stored format is tried first. If obj has a bidiFlag, flag 2 falls back
    	    // to obj's own format, flag 1 asks BiDiEngine to detect one, and flags 3 and 4 end the
    	    // search. Any other flag, or no flag, falls back to the request context's format. For
    	    // example, with no stored format, no flag and a context format F, the result is F.
    	    if (hasBidiFormat()) {
    	    	bidiFormat = getBidiFormat();
    	    }

    	    if (obj.hasBidiFlag()) {

    	    	int bidiFlag = obj.getBidiFlag();
    	    	if (bidiFlag == 2) {
    	    		endLookup = true;
    	    		if (bidiFormat == null && obj.hasBidiFormat()) {
    	    			bidiFormat = obj.getBidiFormat();
    	    		}
    	    	} else if (bidiFlag == 1) {
    	    		endLookup = true;
    	    		if (bidiFormat == null) {
    	    			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    	    		}
    	    	} else if (bidiFlag == 3 || bidiFlag == 4) {
    	    		endLookup = true;
    	    		bidiTransform = false;
    	    	}
    	    }

    	    if (!endLookup) {

    	    	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    	    	if (ctxBidiFormat == null) {
    	    		bidiTransform = false;
    	    	} else if (bidiFormat == null) {
    	    		bidiFormat = ctxBidiFormat;
    	    	}
    	    }

    	    // Only a format that BiDiEngine accepts is kept on obj; any other value leaves obj's
    	    // format null.
    	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
    	    	obj.setBidiFormat(bidiFormat);
    	    } else {
    	    	obj.setBidiFormat(null);  // set invalid or null to null
    	    }

			log_.debug("Prioritization: updateJdoByObj calling super update.");
    	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch ( Exception ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );

		    if ( ex instanceof MissingKeyException ) {
		        throw (MissingKeyException)ex;
		    } else if ( ex instanceof GuidExistsException ) {
		        throw (GuidExistsException)ex;
		    } else {
			    throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
            }
        }
    }

    @Override
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // CompositeJdo copies the inherited fields, and this class adds none, so after the type
        // check nothing more is copied. A target of another class is logged, and the method
        // returns.
        super.copyJdo( copyToJdo, updateMap );
        if ( !( copyToJdo instanceof ApplicationCompositeJdo ) ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }

        ApplicationCompositeJdo jdo = (ApplicationCompositeJdo)copyToJdo;

    }


    /**
     * Removes the object's embedded reference to another object.
             * @param ctx the context
             */
    @Override
	public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes the object's embedded reference to another object.
             * @param ctx the context
             * @param whereUsed is the nested-level guid-set
             */
    @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set whereUsed) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,whereUsed);
    }

    /**
     * Deletes the object's embedded reference to another object.
             * @param ctx the context
             */
    @Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes the object's embedded reference to another object.
             * @param ctx the context
             * @param whereUsed is the nested-level guid-set
             */
    @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set whereUsed) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx,whereUsed);
    }


    /**
     * @exclude
     * @param ctx the context
     */
    @Override
	public void restoreJdo(TopologyActionContext ctx) {
        // Restoring calls undelete and does nothing else.
        undelete();
    }

    /**
     * @exclude
     * @param o
     */

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @exclude
     * @param o
     * @param refMap
     */

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap records pairs that are already being compared. For such a pair, a fresh results
        // object is returned without comparing again, which keeps deep comparisons from revisiting
        // the same pair.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // CompositeJdo performs the whole comparison, since this class adds no attributes.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try{
            ApplicationCompositeJdo obj = (ApplicationCompositeJdo)o;
        } catch(Exception ex) {
            // environment exception can be ignored.
            // it occurs when different types of object are compared
        }
        return results;
    }


    /**
     * @exclude
     * @param o
     */

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @exclude
     * @param o
     * @param refMap
     */

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Uses the same pair check as compareJdo, then delegates the merge comparison to
        // CompositeJdo.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try{
            ApplicationCompositeJdo obj = (ApplicationCompositeJdo)o;
        } catch(Exception ex) {
            // environment exception can be ignored.
            // it occurs when different types of object are compared
        }
        return results;
    }


    /**
     * @exclude
     * @param ctx
     * return boolean
     */
    @Override
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
        // The JDOQL filter matches records with this record's guid at any nonzero version; the
        // method returns true when the query finds one.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( jdoGetguid_( this ) );

        return runQuerySingle(filter, paramDecl, paramList, ApplicationCompositeJdo.class, ctx.getPersistenceManager(), true) != null;
    }

////////////////////Kodo code////////////////////////////////////////////////////
    private static int jdoInheritedFieldCount;
    /**
     * The name, type and flag arrays are left empty because this class declares no managed fields
     * of its own.
     */
    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;
    static Class compositeJdoClass;
    static Class applicationCompositeJdoClass;

    static {
        // The inherited field count is read from CompositeJdo before registration. JDOImplHelper
        // receives the empty field arrays, the superclass and a prototype instance whose
        // jdoNewInstance methods create further instances.
        jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
        // Class references are cached in static fields and loaded by name only when still null.
        jdoPersistenceCapableSuperclass = (compositeJdoClass != null) ? compositeJdoClass : (compositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class []{};
        jdoFieldFlags = new byte [] {};
        JDOImplHelper.registerClass(
            applicationCompositeJdoClass != null ? applicationCompositeJdoClass : (applicationCompositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.composite.ApplicationCompositeJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApplicationCompositeJdo());
    }

    /**
     * A class that cannot be found becomes a NoClassDefFoundError carrying the original message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager and copies its key fields from oid. The
     * variant without oid leaves the key fields unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        ApplicationCompositeJdo jdo = new ApplicationCompositeJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ApplicationCompositeJdo jdo = new ApplicationCompositeJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * This class adds zero managed fields to CompositeJdo's count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + CompositeJdo.jdoGetManagedFieldCount();
    }

    /**
     * The field index space is shared with the superclass. Indices below jdoInheritedFieldCount
     * belong to CompositeJdo and are forwarded; any higher index throws IllegalArgumentException.
     * For example, if CompositeJdo managed 20 fields, index 19 would go to super and index 20
     * would throw.
     */
    public void jdoReplaceField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int index[]) {
        for(int i = 0; i < index.length; i++)
            jdoReplaceField(index[i]);

    }

    /**
     * Follows the same index split as jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int index[]) {
        for(int i = 0; i < index.length; i++)
            jdoProvideField(index[i]);

    }

    /**
     * Follows the same index split as jdoReplaceField, copying from the given instance.
     */
    protected void jdoCopyField(ApplicationCompositeJdo applicationcompositejdo, int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(applicationcompositejdo, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager. A different manager throws
     * IllegalArgumentException, and a null one throws IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int index[]) {
        ApplicationCompositeJdo jdo = (ApplicationCompositeJdo)obj;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < index.length; i++)
            jdoCopyField(jdo, index[i]);

    }

    /**
     * jdoPreSerialize lets the state manager load persistent fields before default serialization
     * writes them.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize ();
        stream.defaultWriteObject();
    }

    /**
     * Reads the fields by default deserialization only; no state manager is attached.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
}

    /**
     * Serialized instances deserialize only against a class that declares this same value.
     */
    private static final long serialVersionUID = -2330011078056997078L;
}
