package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Requires;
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
 * Class: RequiresJdo
 *
 * The RequiresJdo class implements the Requires interface
 * of the topology model.
 */
public class RequiresJdo extends RelationshipJdo
	implements Requires, PersistenceCapable {

	/**
	 * Member attributes
	 */
   private static Logger                         log_ = LogFactory.getLogger(RequiresJdo.class);
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Requires";

    /**
     * Must stay equal to OBJECT_CLASS_NAME.
     */
    @Override
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.relation.Requires";
    }

	/**
	 * Constructor called by objects that want to create an instance of
	 * this custom data object that correspond to the given object obj.
	 * guid is passed in, since we only create instances of RequiresJdo
	 * as a result of a persistJdo on a Requires (obj). If you pass in null,
	 * then we create a Guid based on a unique number.
	 */
	public RequiresJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			// A null guid means a new one is built from a generated unique id. The primary key
			// combines guid and context version, so the same guid under another version gives a
			// different key.
			if (guid == null) {
					this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				this.setGuid(guid);
			}

			this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
			this.setVersion(ctx.getVersion());

			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
                        // The creator is the session user only for a regular user session.
                        // Otherwise it is "system". The last modifier starts out equal to the
                        // creator.
                        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                           this.setCreatedBy( ctx.getSessionContext().getUserName() );
                        }
                        else {
                           this.setCreatedBy("system");
                        }
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
                        
                        this.setAttrPrioCache();
		}
		catch (Exception e) {
			// should not happen if we created Guid, so just fail
                        e.printStackTrace();
			// Failures are logged, not thrown. The constructor still returns an instance holding
			// only the fields set before the failure.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Constructor for persistence framework.
	 */
	public RequiresJdo() {
          super();
          this.setAttrPrioCache();
	}

	/**
	 * This is a query routine that will return a collection of object entites.
	 *
	 * @param ctx  Topology Action Context
	 * @param excludeSubClasses true if only the exact class, no subclasses.
	 * @return Collection of object entities.
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean excludeSubClasses)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Results are limited to the version held by the context.
		return getAll (RequiresJdo.class, ctx.getVersion(), excludeSubClasses, pm);
	}

	/**
	 * This is a query routine that will return a collection of object entites
	 * with the run id of the current request.
	 *
	 * @param ctx  Topology Action Context
	 * @param excludeSubClasses true if only the exact class, no subclasses.
	 * @return Collection of object entities.
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubClasses)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId (RequiresJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubClasses, pm);
	}

	/**
	 * Routine that will remove all the orphaned jdos
	 *
	 * @param ctx  Topology Action Context
	 */
	public static void gcJdo (TopologyActionContext ctx)
	{
		gcJdo (RequiresJdo.class, ctx.getVersion(), ctx);
	}


    /**
     * Routine will return a map containing all set attributes.
     *
     * @return Map a map containing all set attributes
     */
	public Map getAllAttributes () {
		Map m = super.getAllAttributes();
		return m;
	}


    /**
     * Routine will generate a key field displayName.
     *
     * @return String displayName
     */
    public String generateDisplayName()
	   throws AttributeNotSetException {
		// The display name is the type when it is set and non-empty. Otherwise naming rule 0 is
		// used, and an empty result there throws AttributeNotSetException. The result is purified
		// to 192 characters.
		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
            boolean disabled = false;
            disabled = false;
           if (this.hasType()) {
                str = this.getType()+"";
           }
           else {
               attrNotSet = true;
            }
        if (!(attrNotSet) && (null != str ) && (!str.equals(""))) {
	     name += str;
        }
        else {
            log_.debug("attribute type not set");
            name = this.generateDisplayNameWithNamingRule0();
            if (null == name || name.equals("")) {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The type is rendered with +"", so a null type becomes the text "null" rather than empty
        // and does not reach naming rule 0.
        return purifyString(name, 192);
    }

    /**
     * Concatenates type, then ":" plus source GUID, then ":" plus target GUID. Because disabled is
     * set to true before the source and target steps and disabledExist stays false, those steps
     * only log. The returned name therefore holds at most the type.
     */
    private String generateDisplayNameWithNamingRule0()
	   throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
       if (this.hasType()) {
                str = this.getType()+"";
       }
       else {
             attrNotSet = true;
       }
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet ||
           (null == str) || (str.equals("")) ) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
           name += str;
        }
        disabled = true;
       if (this.hasSource()) {
                str = this.getSource().getGuid()+"";
       }
       else {
             attrNotSet = true;
       }
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet ||
           (null == str) || (str.equals("")) ) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
           name += ":" + str;
        }
        disabled = true;
       if (this.hasTarget()) {
                str = this.getTarget().getGuid()+"";
       }
       else {
             attrNotSet = true;
       }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet ||
           (null == str) || (str.equals("")) ) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
           name += ":" + str;
        }
        return name;
    }


	/**
	 * Routine used to create an instance of com.seldelor.topomgr.jdo.RequiresJdo
	 * given the setting contained in the Requires object passed in.
	 */
	public static RequiresJdo persistJdo(Requires obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Requires, TopologyActionContext)");
		RequiresJdo returnValue = null;
                returnValue = persistJdo (obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Requires, TopologyActionContext)");
		return returnValue;
	}


	/**
	 * Routine used to create an instance of com.seldelor.topomgr.jdo.RequiresJdo
	 * given the setting contained in the Requires object passed in.  This
	 * will also update the jdo based on the setting previously passed.
         * Mapping from source tokens to system GUIDs will be stored in the stknGuidMap
	 */
	public static RequiresJdo persistJdo(Requires obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Requires, Map, TopologyActionContext)");

    	    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

   		HashMap dependencyMap = new HashMap(13);
                RequiresJdo jdo = null;
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

                /*
                 * Compute the GUIDs for the given CI; if reconciliation merge
                 * is enabled and several masters exist, merge them into the
                 * durable one.
                 */
                try {
                    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

                    // The merge only runs when both reconciliation switches are on and naming
                    // produced more than one master GUID. With zero or one master there is nothing
                    // to merge.
                    if ( props.getReconciliationEnhancementsEnabled() &&
                         props.getReconciliationMergeEnabled() ) {
 
                       List masterGuids = getGuidMasters(obj, guidMap);
                       if ( masterGuids != null && masterGuids.size() > 1 ) {
                          ArrayList masterJdos = new ArrayList();
                          for ( int i = 0; i < masterGuids.size(); i++ ) {
                             Guid aMasterGuid = (Guid) masterGuids.get(i);
                             masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                          }
        
                          // Determine which guid in the new list is the one with the highest priority
                          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                          if ( durableJdo != null ) {
                          // Remove the master with the highest priority from the masterJdos list.
                          // will merge all other masterJdos into this one.
                          masterJdos.remove(durableJdo);

                          GuidResult gResult = getGuidResult(guidMap, obj);
                          List guids = gResult.getGuidList();
                          Guid durableGuid = durableJdo.getGuid();
                          // The durable GUID is removed and reinserted at index 0 of the result's
                          // GUID list, so it leads the list whether or not it was present before.
                          // For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                          guids.remove(durableGuid);
                          guids.add(0, durableGuid);
        
                          for ( int i = 0; i < masterJdos.size(); i++ ) {
                             BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                             // A master GUID with no stored jdo yields a null entry in masterJdos.
                             // Such entries are skipped rather than merged.
                             if ( transientJdo != null )
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                          }
                          }
                       }
                    }
                   if (props.getTopomgrGuidAliasing()) {
                      correlateGuids(guidMap, ctx.getVersion());
                   }
                }
                catch (Throwable t) {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
                }

    	    	// Order matters: first every change is collected into updateMap, then
    	    	// updatePersistentStore applies them. GUID aliasing updates run only after that,
    	    	// on a connection taken from the Kodo persistence manager.
    	    	jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);


                log_.debug("Updating GUIDs");

                if (props.getTopomgrGuidAliasing()) {
                   // The connection is closed in the finally block even if updateGuids fails. A
                   // failure while closing is logged and does not replace the original exception.
                   Connection conn = (Connection)
			((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
                   try {
                      updateGuids(guidMap, conn);
                   }
                   finally {
                      try { conn.close(); } catch (Exception e) {
                         log_.error("Unexpected error", e);
                      }
                   }
                }
   		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Requires, Map, TopologyActionContext)");
		return jdo;
	}


	/**
	 * Routine used to find an existing RequiresJdo (given a TopologyActionContext),
	 * and update it based on the parameter passed in (obj), and add
	 * it to the Jdo Update Map.  If an object cannot be found and needs to be
	 * created, it will be added to the Jdo Update Map.
	 *
	 * Return Value:  A Jdo object was created/updated will be returned.
	 * 		  If unable to create/update or any error occurs, null will
	 *		  be returned.  Exception will be thrown out of the method
	 *		  if a missing key error occurs.
	 */
	public static RequiresJdo persistJdo(Requires obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
	    String                   attrPriosFromDb  = null;
            BaseJdo existingJdo = null;

		ctx.getAuditLog();
   		ctx.getPersistenceManager();

		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// create a new RequiresJdo and update it from obj

			// Need to get the master GUID for this object
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			/**
			 * Create a new RequiresJdo, add it to the update map, and
			 * update it based on the object obj.
			 */
    			RequiresJdo jdo = new RequiresJdo(masterGuid, ctx);

                        try {
                           /*
                            * If the object carries a source token, map that token to the system guid
                            * and store it in the map for use by our caller upon completion.
                            */
                           if (obj.hasSourceToken()) {
                              // stknGuidMap holds two kinds of value. A source token maps to a
                              // single Guid, while the empty-string key maps to a Set of Guids for
                              // objects without a token. Readers of the map must handle both.
                              stknGuidMap.put(obj.getSourceToken(), masterGuid);
                           }
                           /*
                            * Otherwise add the guid to the set stored under the empty key,
                            * creating the set if there is none yet.
                            */
                           else if (stknGuidMap.containsKey("")) {
                              // The value under "" is always a Set, because only these branches
                              // store under that key. Adding to it collects every token-less GUID
                              // of the run, and duplicates collapse in the set.
                              Set s = (Set) stknGuidMap.get("");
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
				catch (AttributeNotSetException ane) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                        }


                        // The new jdo enters updateMap before updateJdoByObj runs. Lookups made
                        // during that update, and the findJdo call below, therefore find it among
                        // the pending jdos rather than in the store.
                        updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo +
					" to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}
		} else {
			// update the existing RequiresJdo from obj

                        // Add to the updateMap as non-dirty for use later in
                        // processes such as GraphDiff when all dirty jdos must be excluded from processing

                        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	                if ((null != existingJdo) && (existingJdo.hasAttrPrios())) {
                              attrPriosFromDb = existingJdo.getAttrPrios();
			      if (null != attrPriosFromDb)
			         log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
			}

                        try {
                           /*
                            * If the object carries a source token, map that token to the system guid
                            * and store it in the map for use by our caller upon completion.
                            */
                           if (obj.hasSourceToken()) {
                              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                           }
                           /*
                            * Otherwise add the guid to the set stored under the empty key,
                            * creating the set if there is none yet.
                            */
                           else if (stknGuidMap.containsKey("")) {
                              Set s = (Set) stknGuidMap.get("");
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
				catch (AttributeNotSetException ane) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                        }

			// don't want to set deleted value inside of the updateJdoByObj()
			if (existingJdo.getDeleted()) {
				// The deleted flag is cleared through a recorded update here, not in
				// updateJdoByObj. Re-persisting a deleted object therefore revives it.
				updateMap.add(existingJdo,
				 new JdoPrimitiveUpdate(existingJdo, "deleted",
				  new Boolean(false)));
			}

			// Priority is only ever lowered toward the request's value, never raised. For example,
			// stored 5 with request 3 records 3; stored 5 with request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,
				 new JdoPrimitiveUpdate(existingJdo, "priority",
				  new Integer(ctx.getRequestContext().getPriority())));
			}

			// can only update the existing jdo if the existing one is
			// of the same type or a sub class of the one we are trying
			// to create
			if (RequiresJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((RequiresJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

				// runId is refreshed only in the same-class-or-subclass branch. Morphed and
				// unrelated jdos do not get this update here.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "runId",
						  new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(
												RequiresJdo.class)) {

				// need to morph the JDO to a RequiresJdo object

				log_.debug("Need to morph - Object exists with super class " +
					existingJdo.getClass());

    			RequiresJdo jdo;

				try {
					// The morphed jdo keeps the existing guid and primary key, so it replaces the
					// superclass instance under the same identity.
					jdo = new RequiresJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException e) {
					// should not be possible
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        			throw new MissingKeyException();
       			}

				// copy identity data from existingJdo to jdo
				existingJdo.copyJdo(jdo, updateMap);

				// morph into a RequiresJdo
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
			} else {
				// cannot update the Jdo since it's of a different branch
				// in the object hierarchy
				try {
					// For a jdo of an unrelated class nothing is updated. Only the error is
					// logged, and the method goes on to the lookup below.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
					 new Object[]{existingJdo.getGuid().toString(),"RequiresJdo",
					  existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException e) {
					// should not be possible
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}

		RequiresJdo objToReturn = null;

		// cast to the proper type for this object
		BaseJdo bjdo = null;

		try {
                        // A second lookup is done after all updates, so a newly created or morphed
                        // jdo is found among the pending jdos. A found jdo of another class fails
                        // the cast and leads to GuidExistsException.
                        bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (RequiresJdo) bjdo;
		}
		catch (ClassCastException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			// object with that GUID exists already for a
			// different type of object - throw exception
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException e1) {
				// should not be possible
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
			}
			catch (GuidExistsException e1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
				throw e1;
			}
		}

		// A null result is still returned to the caller. findJdoTest is called only for its logged
		// mismatch details, and its return value is not used.
		if (objToReturn == null || !(objToReturn instanceof RequiresJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(
			 TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"RequiresJdo"}));
		}

    	    	return objToReturn;
	}


    /**
	 *  Version of persistJdo that passes in the stkToGuid map.
	 */
	public static RequiresJdo persistJdo3(Requires obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Requires, TopologyActionContext, Map");
		RequiresJdo returnValue = null;
                returnValue = persistJdo (obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Requires, TopologyActionContext, Map");
		return returnValue;
	}


    /**
	 *  Routine used to get an the jdo associated with the object in the
	 *  context.  Only the GUID is used to retrieve the jdo.
	 */
	public static BaseJdo getJdoByGuid (Requires obj, TopologyActionContext ctx)
	{
		try {
    		// A Requires with no GUID, or a null one, gives null without any store lookup.
    		if (!obj.hasGuid() || obj.getGuid() == null) return null;

				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ane) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
			return null;
		}
	}

    /**
	 *  Routine used to get an the jdo associated with the object in the
	 *  context.  The object passed in doesn't have a GUID specified - the
	 *  GUID to use is computed from the object's naming results.
	 */
	public static BaseJdo getJdo (Requires obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    	HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    		}
    		catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}

		BaseJdo jdo = null;

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master GUID but a top GUID means nothing is stored yet, so the result is null. Having
		// neither means the object has no usable key, so MissingKeyException is thrown.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}

			return null;
		}

		// Retrieve possible JDO based on masterGuid
                try {
			jdo = getJdoByGuidInternal(masterGuid, ctx);
                }
                catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
                }

		return jdo;
	}


    /**
	 *  Routine used to find an existing RequiresJdo based on the obj passed in.
	 *  It will first look at the set of jdo's stored in the passed in
	 *  updateMap to see if it has not yet been persisted, and if not found there,
	 *  it will look for the jdo in the persistent data store via PM.
	 */
	public static BaseJdo findJdo(Requires obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// The top GUID must exist even for pending jdos; without it the lookup fails with
		// MissingKeyException.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj +
			" with GUID " + guid);


		//Objects have updated but not committed
		Set updatedJdos = updateMap.getJdos();
                Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
    			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
		      		return j;

				}
			}
			catch (AttributeNotSetException e) {
				// should not be possible
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}

		// Pending jdos in updateMap match on the top GUID and take precedence. The store is
		// searched only by master GUID, and only when no pending jdo matched.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) return null;

		//Find object from DataStore
		return getJdoByGuidInternal(masterGuid, ctx);
	}


	/**
	 * Routine used to find an existing RequiresJdo based on the obj passed in.
	 * It will first look at the set of jdo's stored in the passed in
	 * updateMap to see if it has not yet been persisted, and if not found
	 * there, it will look for the jdo in the persistent data store via PM.
	 * The search will first consist of subclasses of RequiresJdo.
	 * If no jdos are found that match, the search will continue up thru
	 * the class hierarchy for this jdo.
	 */
	public static BaseJdo findJdo(Requires obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo;
		boolean missingKey = false;

		// attempt to find a matching jdo within this class
		try {
			// A MissingKeyException from this class is held back. It is rethrown only if the
			// parent-class lookup also fails for a missing key; otherwise the parent's result is
			// returned.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// attempt to find a matching jdo in the parent in the class hierarchy
		try {
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Requires");
		}

		return null;
	}


     /**
	 *  Routine used to find an existing RequiresJdo based on the obj passed in.
	 * This method only compares fields that comprise the key for this class and,
	 * therefore does not search up the class hierarchy.
	 *
	 * @see	findJdo
	 */
	public static BaseJdo findSpecificJdo(Requires obj, TopologyActionContext ctx,
						JdoUpdateMap updateMap)
		throws MissingKeyException {
		BaseJdo jdo = null;
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			// The key map is built once and reused for every pending jdo. It is cleared in the
			// finally block whichever way the method exits.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				jdo = (BaseJdo) iter.next();
				if ((jdo instanceof RequiresJdo) &&
					((RequiresJdo)jdo).sameJdo(obj, objKeys, ctx, updateMap)) {
					return jdo;
				}
			}

			jdo = getJdo(obj, ctx, updateMap);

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
	 *  Testing routine used to find an existing RequiresJdo based on the
	 *  obj passed in.  It will first look at the set of jdo's stored in the
	 *  passed in updateMap to see if it has not yet been persisted, and if
	 *  not found there, it will look for the jdo in the persistent data
	 *  store via PM.  The search will first consist of subclasses of
	 *  RequiresJdo to see if a match exists.  If no jdos are found that match,
	 *  the search will continue up thru the class hierarchy for this jdo.
	 */
	public static BaseJdo findJdoTest(Requires obj,
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) return jdo;

		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}


	/**
	 * This method only compares fields that comprise the key for this class,
	 * and therefore, does not search up the class hierarchy.
	 *
	 * @see	findJdoTest
	 */
	public static BaseJdo findSpecificJdoTest(Requires obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo jdo = null;

		while (iter.hasNext()) {
			jdo = (BaseJdo) iter.next();
			if ((jdo instanceof Requires) &&
					((RequiresJdo)jdo).sameJdoTest(obj, ctx, updateMap)) {
				return jdo;
			}
		}

		jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}


	/**
	 * Matches only when all three keys, type, target and source, are present in objKeys and equal
	 * the latest values of this jdo. A missing key counts as a mismatch. Checks run in that order
	 * and stop at the first mismatch. Values come from findLatestValue, so pending updates in
	 * updateMap take precedence over the loaded fields.
	 */
	public boolean sameJdo (Requires obj, Map objKeys,
		TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		Object objVal;
		Object jdoVal;

	   if (!notSame)
         if (objKeys.get("type") != null) {
             objVal = (String) objKeys.get("type");
             jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
             if (!stringCompare((String) objVal, (String) jdoVal) )  {
                 notSame = true;
             }
         }
         else {
             notSame = true;
         }
           if (!notSame)
                if (objKeys.get("target") != null) {
                    objVal = (Guid) objKeys.get("target");

                    Guid jvalGuid = null;
                    try {
                      jvalGuid = getTarget().getGuid();
                    }
                    catch(AttributeNotSetException anse) {
                    }
                    jdoVal = (Guid) findLatestValue(this, "target", jvalGuid, updateMap);

                    if (!((Guid) objVal).equals((Guid) jdoVal) )  {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
           if (!notSame)
                if (objKeys.get("source") != null) {
                    objVal = (Guid) objKeys.get("source");

                    Guid jvalGuid = null;
                    try {
                      jvalGuid = getSource().getGuid();
                    }
                    catch(AttributeNotSetException anse) {
                    }
                    jdoVal = (Guid) findLatestValue(this, "source", jvalGuid, updateMap);

                    if (!((Guid) objVal).equals((Guid) jdoVal) )  {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
		return !notSame;
	}


	/**
	 * Unlike sameJdo, an attribute that obj does not have is skipped instead of counted as a
	 * mismatch. Each mismatch is logged with a stack trace. An AttributeNotSetException marks the
	 * pair as different.
	 */
	public boolean sameJdoTest (Requires obj, TopologyActionContext ctx,
				    JdoUpdateMap updateMap)
		throws MissingKeyException	{
		Object objVal;
		Object jdoVal;
		boolean notSame = false;
	    	try {
			if (!notSame && obj.hasType()) {
				objVal = (String) purifyString(obj.getType(), 192);
				jdoVal = findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

				if (!stringCompare((String) objVal, (String) jdoVal) ) {
   			    	        notSame = true;
    				    	log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
   				        new Object[]{"com.seldelor.platform.model.topology.relation.Requires",
				        (String)jdoVal, (String) objVal}),
				        new Exception());
				}
			}
	    	}
	    	catch (AttributeNotSetException e) {
			// should not be possible
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "type"}),
			new Exception());
			notSame = true;
	    	}

	    	try {
			if (!notSame && obj.hasTarget()) {
				objVal = ((Guid) obj.getTarget().getGuid());

				Guid jvalGuid = null;
				try {
					jvalGuid = getTarget().getGuid();
				}
				catch(AttributeNotSetException anse) {
					// should not be possible
				}
				jdoVal = findLatestValue(this, "target", jvalGuid, updateMap);

				if (!((Guid) objVal).equals(((Guid) jdoVal)) ) {
	    		    	        notSame = true;
    				    	log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	        			new Object[]{"com.seldelor.platform.model.topology.relation.Requires",
						   ((Guid) jdoVal), ((Guid) objVal)}),
	        			new Exception());
				}
			}
	    	}
	    	catch (AttributeNotSetException e) {
			// should not be possible
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "target"}),
			new Exception());
			notSame = true;
	    	}

	    	try {
			if (!notSame && obj.hasSource()) {
				objVal = ((Guid) obj.getSource().getGuid());

				Guid jvalGuid = null;
				try {
      					jvalGuid = getSource().getGuid();
				}
				catch(AttributeNotSetException anse) {
					// should not be possible
				}
				jdoVal = findLatestValue(this, "source", jvalGuid, updateMap);

				if (!((Guid) objVal).equals(((Guid) jdoVal)) ) {
	    		    	        notSame = true;
    					log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
					new Object[]{"com.seldelor.platform.model.topology.relation.Requires",
               				((Guid) jdoVal), ((Guid) objVal)}),
               				new Exception());
				}
			}
	    	}
	    	catch (AttributeNotSetException e) {
			// should not be possible
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "source"}),
			new Exception());
			notSame = true;
	    	}

		return !notSame;
	}

	/**
	 * The type is purified to 192 characters, the same limit used for the display name, so keys
	 * compare against stored values of the same form. Attributes that are not set are simply left
	 * out of the map.
	 */
	public static Map getJdoKeys(Requires obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
         		if (obj.hasType())
	    			keys.put("type", (String) purifyString(obj.getType(), 192));
		} catch (AttributeNotSetException e) {
           		// should not be possible
         		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
         		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "type"}), new Exception());
		}

		try {
         		if (obj.hasTarget())
	    			keys.put("target", (Guid) obj.getTarget().getGuid());
		} catch (AttributeNotSetException e) {
           		// should not be possible
         		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
         		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "target"}), new Exception());
		}

		try {
         		if (obj.hasSource())
	    			keys.put("source", (Guid) obj.getSource().getGuid());
		} catch (AttributeNotSetException e) {
           		// should not be possible
         		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
         		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Requires", "source"}), new Exception());
		}

	    return keys;
	}

	/**
	 * Compares two jdos directly by type, target GUID and source GUID. A null value on either
	 * side, or a GUID that cannot be read, makes them not similar.
	 */
	public boolean similarJdo (RequiresJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;

		if (!notSimilar) {
	    	    if ((RelationshipJdo.jdoGettype_(this) != null) &&
			(RelationshipJdo.jdoGettype_(obj)   != null)) {
			if (!RelationshipJdo.jdoGettype_(this).
				equals(RelationshipJdo.jdoGettype_(obj))) {
            			notSimilar = true;
			}
		     }
	    	     else {
			notSimilar = true;
		     }
	   	   }

		if (!notSimilar) {
	   	 	try {
		    	    if ((RelationshipJdo.jdoGettarget_(this) != null) &&
			(RelationshipJdo.jdoGettarget_(obj)   != null)) {
				if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
	    				notSimilar = true;
	    			}
            		     }
	    		     else {
                    		notSimilar = true;
		    	     }
		   	}
	    		catch (AttributeNotSetException e) {
				notSimilar = true;
	    		}
        	   }

		if (!notSimilar) {
	   	 	try {
		    	    if ((RelationshipJdo.jdoGetsource_(this) != null) &&
			(RelationshipJdo.jdoGetsource_(obj)   != null)) {
				if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
	    				notSimilar = true;
	    			}
            		     }
	    		     else {
                    		notSimilar = true;
		    	     }
		   	}
	    		catch (AttributeNotSetException e) {
				notSimilar = true;
	    		}
        	   }

		return !notSimilar;
	}


	/**
	 * Update a RequiresJdo based on obj and add to updateMap.
	 * If the jdo needs to be created, add it to the updateMap.
	 * If already in the updateMap, no need to add it back again.
	 */
	public void updateJdoByObj(Requires obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                String                   attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

                updateMap.getAttrsThatWereSet();
                ArrayList                classNames          = updateMap.getClassNames();

                // The class name is appended on every call, before the recursion guard, so it is
                // added even when obj was already processed.
                classNames.add("com.seldelor.platform.model.topology.relation.Requires");

                Guid                     mssGuid             = ctx.getMssGuid();
                // When apc_ is null these keep their defaults: -99999 for the data source id and
                // an empty map for the stored attribute sources.
                int                      incomingDataSourceId = -99999;
                HashMap                  attrsAndDataSourcesInDb = new HashMap();

		if (null != apc_) {
                   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

              // a guard to break out of infinite recursion
               if(processedObjs.contains(obj))
                  return;

	   try {
             // Resolve the BiDi format from this jdo, the object's bidiFlag
             // or the request context, and store the result on obj.

             String bidiFormat = null;
             boolean endLookup = false;
             boolean bidiTransform = true;
             if(this.hasBidiFormat()) {
                bidiFormat = getBidiFormat();
             }
             if(obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Resolution order for the BiDi format: a format already on this jdo wins. With
                // flag 2, the object's own format is used if the jdo has none. With flag 1,
                // automatic detection is tried. Flags 3 and 4 stop the lookup. Any other flag
                // value, or no flag at all, falls through to the request context below.
                if (bidiFlag == 2) {
                   endLookup = true;
                   if (bidiFormat == null && obj.hasBidiFormat()) {
                      bidiFormat = obj.getBidiFormat();
                   }
                }
                else if (bidiFlag == 1) {
                   endLookup = true;
                   // attempt to discover the BiDi format if no bidiFormat
                   // was already found.
                   if (bidiFormat == null) {
                      bidiFormat =
                           BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                   }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4 ) {
                   endLookup = true;
                   bidiTransform = false;
                }
             }
             if (endLookup == false) {
                // Only reached when the object's flag did not end the lookup. The context format
                // is used only if no format was found yet.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                   bidiTransform = false;
                }
                else {
                   if (bidiFormat == null) {
                      bidiFormat = ctxBidiFormat;
                   }
                }
             }
             // Only a format that passes verifyBiDiFormatValue is stored on obj. Otherwise obj's
             // format is cleared to null, so an earlier value on obj never survives an invalid
             // lookup result.
             if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
             }
             else {
                obj.setBidiFormat(null);
             }

        	    log_.debug("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
	   } catch (Exception e) {
			// Callers only ever see MissingKeyException or GuidExistsException from this method.
			// Any other exception, including runtime ones from the superclass update, is logged
			// and turned into a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) {
				throw (MissingKeyException) e;
			}
			else if (e instanceof GuidExistsException) {
				throw (GuidExistsException) e;
			}
			else {
				// shouldn't be possible - just throw a MissingKeyException
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
	   }
	}

    /**
	 *  Routine used copy jdo values from this jdo to a new jdo that is
	 *  a different class hierarchy.  This method will "morph" the jdo
	 *  to a different class hierarchy.  The new jdo given is an instance
	 *  that this jdo is needing to morph into.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
    	// The superclass copy runs first. This class has no fields of its own to copy, so a target
    	// of the wrong class is only logged.
    	super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof RequiresJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		RequiresJdo jdo = (RequiresJdo) copyToJdo;


	}

	/**
	 * Routine used to remove all references to the JDO.  Use this
	 * method when JDO is actually deleted from the persistent store.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
    	super.removeJdoRefs(ctx);

	}

    /**
	 * Routine used to remove all references to the JDO.  Use this
	 * method when JDO is actually deleted from the persistent store.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
    	super.removeJdoRefs(ctx, removedGuidSet);

	}


	/**
	 * Routine used mark references to the JDO deleted.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
    	super.deleteJdoRefs(ctx);
	}


    /**
	 * Routine used mark references to the JDO deleted.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,
							Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
    	super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
         * Perform a restore/undelete of a historical Jdo.
         */
        public void restoreJdo(TopologyActionContext ctx) {
                undelete();
        }

	/**
	 * Implementation of G2G comparison.
	 * @see		com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

            return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 	}


	/**
	 * Implementation of G2G comparison, with the loop-protecting map.
	 * @see		com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(BaseJdo, boolean, boolean, TwoDimensionalMap)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            // A pair already recorded in refMap is not compared again. An empty result is returned
            // instead, which stops endless recursion through cyclic references.
            if ( refMap.get(this, o) != null ) {
                return new  ObjectCompareResults(this, o);
            }

            ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

            try {
                        RequiresJdo obj = (RequiresJdo)o;
            }
            catch (Exception e) {
                return results;
            }

		return results;
	}



	/**
	 * Implementation of G2G comparison for merge.
   	 * @see		com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

                return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 	}


	/**
	 * Implementation of G2G comparison for merge with the loop-protecting map.
   	 * @see		com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(BaseJdo, boolean, boolean, TwoDimensionalMap)
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            // Same loop protection as compareJdo: a pair already in refMap yields an empty result.
            if ( refMap.get(this, o) != null ) {
                return new  ObjectCompareResults(this, o);
            }

            ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

            try {
                RequiresJdo obj = (RequiresJdo)o;
	    	}
    		catch (Exception e) {
            	    return results;
    		}

		return results;
	}

    public boolean versionedJdoExists ( TopologyActionContext ctx ) {

        // Matches stored rows with this instance's guid whose version is anything other than 0.
        // The method is true as soon as one such row exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return ( runQuerySingle(filter, paramDecl, paramList, RequiresJdo.class, ctx.getPersistenceManager(), true) != null );
    }    

        static Class requiresJdoClass = null;

        /**
         * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked error, so this
         * can be called from the static initializer.
         */
        static Class classForName (String className) {

                try {
                        return Class.forName(className);
                }
                catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager)
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
    	RequiresJdo jdo = new RequiresJdo();
        jdo.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED marks the new instance as not yet loaded, so the state manager must fetch
        // field values before they are read.
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
    	RequiresJdo jdo = new RequiresJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }
	
	private static String[] jdoFieldNames = new String[] {
	};

	private static Class[] jdoFieldTypes = new Class[] {
	};

	private static byte[] jdoFieldFlags = new byte[] {
	};

	private static Class jdoPersistenceCapableSuperclass = RequiresJdo.class.getSuperclass();

	static {
			// Registers this class with the JDO implementation helper. The field arrays are empty
			// because RequiresJdo adds no persistent fields; all persistent state lives in the
			// superclasses. The class object is looked up once and cached in requiresJdoClass. The
			// fresh RequiresJdo passed here serves as the registered instance for this class.
			JDOImplHelper.registerClass(RequiresJdo.requiresJdoClass == null ?
										(RequiresJdo.requiresJdoClass = RequiresJdo.classForName("com.seldelor.topomgr.jdo.topology.relation.RequiresJdo")) : 
										RequiresJdo.requiresJdoClass,
										jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
										jdoPersistenceCapableSuperclass, new RequiresJdo());
	}

	// counts managed fields of this class and its superclasses
	protected static int jdoGetManagedFieldCount() { return 0 + RelationshipJdo.jdoGetManagedFieldCount(); }

	// counts managed fields declared in superclasses
	private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

	public void jdoReplaceField( int fieldNumber )
	{
		// This class declares no managed fields of its own, so every valid field number is below
		// jdoInheritedFieldCount and goes to the superclass. Any higher number is rejected with
		// IllegalArgumentException. The same rule holds in jdoProvideField and jdoCopyField.
		int i = fieldNumber - jdoInheritedFieldCount;
		if ( i < 0 )
		{
			super.jdoReplaceField( fieldNumber );
		}
		else
			throw new IllegalArgumentException();
	}

	public void jdoReplaceFields( int[] fieldNumbers )
	{
		for ( int i = 0; i < fieldNumbers.length; i++ )
			jdoReplaceField( fieldNumbers[i] );
	}

	public void jdoProvideField( int fieldNumber )
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if ( i < 0 )
		{
			super.jdoProvideField( fieldNumber );
		}
		else
			throw new IllegalArgumentException();
	}

	public void jdoProvideFields( int[] fieldNumbers )
	{
		for ( int i = 0; i < fieldNumbers.length; i++ )
			jdoProvideField( fieldNumbers[i] );
	}

	protected void jdoCopyField( RequiresJdo other, int fieldNumber )
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if ( i < 0 )
		{
			super.jdoCopyField( other, fieldNumber );
		}
		else
			throw new IllegalArgumentException();
	}

	public void jdoCopyFields( Object other, int[] fieldNumbers )
	{
		RequiresJdo tmp = (RequiresJdo)other;

		// Copying fields is only allowed between two instances managed by the same state manager.
		// A managed source with an unmanaged target, or the reverse, fails here.
		if ( tmp.jdoStateManager != this.jdoStateManager )
			throw new IllegalArgumentException();

		// Both instances sharing a null state manager is also refused, because field copying is
		// only meaningful for managed instances.
		if ( this.jdoStateManager == null )
			throw new IllegalStateException();

		for ( int i = 0; i < fieldNumbers.length; i++ )
			jdoCopyField( tmp, fieldNumbers[i] );
	}

	private void writeObject( ObjectOutputStream out ) throws java.io.IOException
	{
		// jdoPreSerialize runs before default serialization so the persistent fields are loaded,
		// and the stream does not carry unloaded defaults.
		this.jdoPreSerialize();

		out.defaultWriteObject();
	}

	private void readObject( ObjectInputStream in ) throws java.io.IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

    /**
     * Keep this value fixed so that previously serialized instances stay readable.
     */
    private static final long serialVersionUID = -4714004957044576041L;

}
