package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Realizes;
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
 * Realizes Persistent Object.
 *
 */
public class RealizesJdo extends RelationshipJdo implements Realizes, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(RealizesJdo.class);

	// fully qualified name of this class
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Realizes";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * A null guid gets a freshly generated one. The pk is built from the guid and the context
	 * version. Any exception is logged and swallowed, so callers can receive a partly initialised
	 * object.
	 */
	public RealizesJdo(Guid guid, TopologyActionContext ctx) {
		try {
			// set Guid if not already set
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				// The session user name is recorded only for a regular user; every other caller,
				// including a missing session, is recorded as "system".
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new object starts with the same creator and last modifier.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
            // Runs last so the priority cache is set up after the fields above.
            setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
		}
	}

    public RealizesJdo() {
        setAttrPrioCache();
    }

	/**
	 * This method is the default JDORQL query method for this class and one of
	 * it's superclass (if they exist). The result is not restricted to a
	 * particular version, meaning it may contain different versions of the same
	 * CI for a given guid.
	 * 
	 * @param ctx
	 *            Topology action context containing version information.
	 * @param excludeSubclass
	 *            true to NOT include objects subclassed from RealizesJdo,
	 *            false to INCLUDE objects subclassed from RealizesJdo
	 * @return Collection of Realizes Jdo or subclassed Jdo.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// Results are not limited to one version, so the same GUID can appear more than once.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(RealizesJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll(TopologyActionContext ctx, boolean excludeSubclass) 
	 * but this method also takes in a runId and returns objects that are
	 * active.
	 * 
	 * @param ctx
	 *            Topology action context containing version information.
	 * @param excludeSubclass
	 *            true to NOT include objects subclassed from RealizesJdo,
	 *            false to INCLUDE objects subclassed from RealizesJdo
	 * @return Collection of Realizes Jdo or subclassed Jdo.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Adds the request's runId to the getAll criteria.
		return getAllWithRunId(RealizesJdo.class, ctx.getVersion(), 
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

    /**
     * Garbage collects old versions of jdos in the database
     * @param ctx the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx){
        // Old versions are removed relative to the context version.
        gcJdo(RealizesJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Get all CI attributes - or represent attributes in a useful way for delta
	 * report
	 * 
	 * @return Map - Get all relevant attributes in a map
	 */
	public Map getAllAttributes() {

		Map attributes = super.getAllAttributes();

		return attributes;
	}

	/**
	 * If the displayName is not set, display name is generated according to 
	 * this logic using the following naming rules using these attributes : type,  source,  target,  
	 * If all the attributes listed above are not set : log a error(?) and throw an exception.
	 * 
	 * @return String - display name
	 * @throws AttributeNotSetException
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// A non-empty type alone becomes the display name. Otherwise naming rule 0 is tried, and
		// an empty result throws AttributeNotSetException.
		if (log_.isDebugEnabled()) log_.debug("generateDisplayName() start"); //$NON-NLS-1$

		String name = ""; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		boolean attrNotSet = false; 
		boolean disabled = false; 
		boolean disabledExist = false; 

		if (log_.isDebugEnabled()) log_.debug("temporary hack"); //$NON-NLS-1$
		disabledExist = false;


		disabled = disabledExist;
		if (hasType()) {
			value = "" + getType(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && !(value == null) && !(value.equals(""))) { //$NON-NLS-1$
			name += value;
		} else {
			if (log_.isDebugEnabled()) log_.debug("attribute type not set"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) { //$NON-NLS-1$
				if (log_.isDebugEnabled()) log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}
		
		return purifyString(name,192);

	}
	/**
	 * Called only when type is unset or empty. An empty return makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {

		if (log_.isDebugEnabled()) log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$

		String name = ""; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;


		disabled = false;
		if (hasType()) {
			value = "" + getType(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (disabled && !(disabledExist)) {
			if (log_.isDebugEnabled()) log_.debug("attribute type is disabled and not set"); //$NON-NLS-1$
		} else if (disabled && (disabledExist) || attrNotSet || value == null
				|| value.equals("")) { //$NON-NLS-1$
			if (log_.isDebugEnabled()) log_.debug("attribute type not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += value;
		}


		if (disabledExist) {
			disabled = disabledExist;

		} else {
			disabled = true;
		}
		if (hasSource()) {
			value = "" + getSource().getGuid(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (disabled && !(disabledExist)) {
			if (log_.isDebugEnabled()) log_.debug("attribute source is disabled and not set"); //$NON-NLS-1$
		} else if (disabled && (disabledExist) || attrNotSet || value == null
				|| value.equals("")) { //$NON-NLS-1$
			if (log_.isDebugEnabled()) log_.debug("attribute source not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + value; //$NON-NLS-1$
		}


		if (disabledExist) {
			disabled = disabledExist;

		} else {
			disabled = true;
		}
		if (hasTarget()) {
			value = "" + getTarget().getGuid(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (disabled && !(disabledExist)) {
			if (log_.isDebugEnabled()) log_.debug("attribute target is disabled and not set"); //$NON-NLS-1$
		} else if (disabled && (disabledExist) || attrNotSet || value == null
				|| value.equals("")) { //$NON-NLS-1$
			if (log_.isDebugEnabled()) log_.debug("attribute target not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + value; //$NON-NLS-1$
		}

		return name;

	}

	/**
	 * This method persists the Jdo in the persistence manager from the
	 * Java.com.collation.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static RealizesJdo persistJdo(Realizes obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		if (log_.isDebugEnabled()) log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Realizes, " +
				"TopologyActionContext)"); //$NON-NLS-1$

		RealizesJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		if (log_.isDebugEnabled())  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Realizes, " +
				"TopologyActionContext)"); //$NON-NLS-1$

		return returnValue;
	}

	/**
	 * This method persists the Jdo in the persistence manager from the
	 * Java.com.collation.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param stknGuidMap
	 *            Map of source tokens to part guids
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static RealizesJdo persistJdo(Realizes obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		if (log_.isDebugEnabled()) log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Realizes, Map, "
						+ "TopologyActionContext)"); //$NON-NLS-1$
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
    	try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
			
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()){
                	List masterGuids = getGuidMasters(obj, guidMap);
                   // Merging happens only when more than one master GUID was computed. The durable
                   // master survives, and every other master is merged into it.
                   if (masterGuids != null && masterGuids.size() > 1) {
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid guid = (Guid)masterGuids.get(i);
                            // Inserting at index i keeps masterJdos aligned with masterGuids. Null
                            // entries are skipped in the merge loop.
                            masterJdos.add(i, getJdoByGuidInternal(guid, ctx)); 
                        }
                        // Determine the masterJdo to be the durable master.  That is, the one that will live on continually.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // Remove the jdo from the arraylist that we determined is the durableJdo
                        masterJdos.remove(durableJdo);
                        
                        // Get the GuidResult for the CI being persisted so we might make
                        // sure the list of Guids in the GuidResult has the durableMaster GUID 
                        // at the top.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        // Remove the durable guid and add it to the top of the list.
                        Guid durableGuid = durableJdo.getGuid();
                        // Removing before inserting keeps the durable GUID from appearing twice.
                        // For example, [g2, g1] with g1 durable becomes [g1, g2].
                        guids.remove(durableGuid);
                        guids.add(0,durableGuid);
                        // now merge
                        for (int x = 0; x < masterJdos.size(); x++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(x);
                            // depth parameter is only used for MergeUtility recursion.
                            if (transientJdo != null) {
                                // Merge results go into updateMap and reach the store only through
                                // updatePersistentStore below.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        } // end for loop
                        }
                    } // end if mastersGuids
                } // end if getReconciliationMergeEnabled
            }// end if getReconciliationEnhancementsEnabled
    		
			// With aliasing on, GUIDs are correlated before persisting, and the alias table is
			// written after the store update.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
			
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		// A fresh processed set per top-level call means objects already handled in earlier calls
		// are processed again.
		RealizesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All updates collected for the object graph are written only after the whole graph has
		// been processed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Now update the guidAlias table, if necessary.
		if (log_.isDebugEnabled()) log_.debug("Updating GUIDs"); //$NON-NLS-1$
		if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in every case.
            // A close failure is logged, not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
                    .getConnection();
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
		if (log_.isDebugEnabled()) log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
		if (log_.isDebugEnabled()) log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Realizes, Map, "
						+ "TopologyActionContext)"); //$NON-NLS-1$
		return jdo;
	}

	/**
	 * This method persists the Jdo in the persistence manager from the
	 * Java.com.collation.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param processedObjs
	 *            a set of objects already processed
	 * @param stknGuidMap
	 *            Map of source tokens to part guids
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static RealizesJdo persistJdo(Realizes obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, 
				MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		RealizesJdo jdo = null;
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
  			Guid masterGuid = getTopGuid(guidMap, obj);
   			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
				throw new MissingKeyException();
			}
			jdo = new RealizesJdo(masterGuid, ctx);
			try {
				// Objects with a source token map token to Guid. Objects without one are collected
				// under the key "" as a Set of Guids, so readers of "" must expect a Set, not a
				// Guid.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {// Prevent exception when source token is not available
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
   			
   			// The new jdo is registered in updateMap before its attributes are set. Lookups that
   			// scan updateMap during that work then find it instead of creating a second object
   			// with the same GUID.
   			updateMap.add(jdo, new JdoNewUpdate(jdo));
   			if (log_.isDebugEnabled()) log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw ex;
			}
			 
 		} else { // existingJdo != null

			// Even an unchanged existing jdo is entered in updateMap, so later lookups in this run
			// resolve to this instance.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Stored attribute priorities are passed into updateJdoByObj so incoming values
				// can be weighed against what the database already holds.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					if (log_.isDebugEnabled()) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			// update map with GUID needs to be done before the very first use of the GUID
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo
							.getGuid());
				} else {// Prevent exception when source token is not available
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}

			// A soft-deleted match is revived rather than recreated.
			if (existingJdo.getDeleted()) {
				// add this to the update map so it will be undeleted
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false))); //$NON-NLS-1$
			}
			// A smaller number replaces a larger one, so stored priority only ever moves down
			// numerically. For example, a request at 2 over a stored 5 sets 5 to 2; a request at 7
			// leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				// add this to the update map so the priority is raised
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext() //$NON-NLS-1$
								.getPriority())));
			}
			// Was the existing object previously persisted by the same class
			// that is trying to persist it now?
			if (realizesJdoClass.isAssignableFrom(existingJdo.getClass())) {
				// we can reuse the existing instance
				try {
					((RealizesJdo) existingJdo).updateJdoByObj(obj, guidMap,
							ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);				 //$NON-NLS-1$
					throw ex;
				}
				
	            // runId is refreshed only in the in-place branch.
	            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
	            	updateMap.add(existingJdo, 
	            			new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()) ));			
	            }				
			} else if (existingJdo.getClass().isAssignableFrom(realizesJdoClass)) {
				// we previously persisted this as a super-class, but need to be
				// morphed to the proper sub-class
				if (log_.isDebugEnabled()) log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				try {
					// The replacement keeps the existing GUID, and its pk is overwritten with the
					// stored one. The pk built from the context version in the constructor is
					// therefore discarded, and the morphed row keeps its key.
					jdo = new RealizesJdo(existingJdo.getGuid(), ctx);
                     jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
                // Superclass attributes are copied before morphJdo, so the replacement carries
                // them when it takes the old object's place.
                existingJdo.copyJdo(jdo, updateMap);
                
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages
							.getFormattedString(
									"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "RealizesJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$ // $NON-NLS-3$
				} catch (AttributeNotSetException ex1) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1); //$NON-NLS-1$
				}
			}
		}
		
		// Now drill down and get the actual object to return, since it may have been
		// overwritten
		
		RealizesJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
		    // The lookup is repeated because morphing can replace the instance registered under
		    // this GUID.
		    bjdo = RealizesJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (RealizesJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			// Because of this exception, this object is "out of sync" with its
			// guid.  
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex;
			}
		}
		
		// On a failed lookup the test finder is run only for its mismatch logging. The method then
		// returns null.
		if (objToReturn == null || !(objToReturn instanceof RealizesJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "RealizesJdo" })); //$NON-NLS-1$
		}
		return objToReturn;

	}

	public static RealizesJdo persistJdo3(Realizes obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {

		if (log_.isDebugEnabled())  log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Realizes, " +
						"TopologyActionContext, Map"); //$NON-NLS-1$

		RealizesJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		if (log_.isDebugEnabled())  log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Realizes, " +
						"TopologyActionContext, Map"); //$NON-NLS-1$

		return returnValue;

	}
	
	/**
	 * Finds the RealizesJdo or sub-class object from the persistence
	 * manager for the given Java com.seldelor.platform.model object
	 * by the GUID
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 */
	public static BaseJdo getJdoByGuid(Realizes obj,
			TopologyActionContext ctx) {
		// Returns null when obj has no GUID, its GUID is null, or reading it fails.
		try {
			if (obj.hasGuid()) {
				if (obj.getGuid() == null) return null;
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Finds the RealizesJdo or sub-class object from the persistence
	 * manager for the given Java com.seldelor.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param updateMap
	 *            the current JDO udpates in the persistence manager
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 */
	public static BaseJdo getJdo(Realizes obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Returns null if GUID computation fails. With no master GUID, it throws only when there
		// is also no top GUID; otherwise the object is not stored and null is returned.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
		}

		return null;
	}

	/**
	 * Finds the RealizesJdo or sub-class object from the persistence
	 * manager for the given Java com.seldelor.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param guidMap
	 *            a guid result map for <code>obj</code>
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param updateMap
	 *            the current JDO updates in the persistence manager
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 */
	public static BaseJdo findJdo(Realizes obj,
			List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		
		// Missing keys are fatal here. Pending updates are matched on the top GUID, while the
		// store is searched by the master GUID.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}
		if (log_.isDebugEnabled()) log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					if (log_.isDebugEnabled()) log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// No master GUID means nothing stored matches; this returns null rather than throwing.
		if (masterGuid == null) return null;

		return getJdoByGuidInternal(masterGuid, ctx);
		
	}
	
	/**
	 * Finds the RealizesJdo or sub-class object from the persistence
	 * manager for the given Java com.seldelor.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param updateMap
	 *            the current JDO updates in the persistence manager
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 */
 	public static BaseJdo findJdo(Realizes obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		
 		// MissingKeyException is thrown only when both the specific and the relationship-level
 		// lookups raise it. If only one does, the other's result (or null) is returned.
 		boolean missingKey = false;

 		try {
 			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
 			if (jdo != null) {
 				return jdo;
 			}
 		} catch (MissingKeyException mkex) {
 			missingKey = true;
 		}
 		
 		try {
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
 		} catch (MissingKeyException mkex) {
 			if (missingKey) {
 				throw new MissingKeyException(OBJECT_CLASS_NAME);
 			}
 		}
		
 		return null;
	}
 	
 	/**
 	 * Only RealizesJdo entries pending in updateMap are compared by key, and that check runs
 	 * before the store. The key map is cleared in every case.
 	 */
 	public static BaseJdo findSpecificJdo(Realizes obj, 
 			TopologyActionContext ctx, JdoUpdateMap updateMap)
 			throws MissingKeyException {
 		
 		Map objKeys = null;
 		
 		try {
 			Set updatedJdos = updateMap.getJdos();
 			objKeys = getJdoKeys(obj, ctx, updateMap);
 			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
 				BaseJdo j = (BaseJdo) iter.next();
 				if (j instanceof RealizesJdo) {
 					if (((RealizesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
 						return j;
 					}
 				}
 			}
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
	 * Finds the RealizesJdo or sub-class object from the persistence
	 * manager for the given Java com.seldelor.platform.model object
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param updateMap
	 *            the current JDO updates in the persistence manager
	 * @return equivalent Realizes Jdo or sub-class object for the <code>obj</code>
	 */
 	public static BaseJdo findJdoTest(Realizes obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		
 		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
 		if (jdo != null) {
 			return jdo;
 		}
 		
 		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}
 	
 	/**
 	 * Same lookup order as findSpecificJdo, but through sameJdoTest, which logs every mismatch it
 	 * finds.
 	 */
 	public static BaseJdo findSpecificJdoTest(Realizes obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
 		
 		Set updatedJdos = updateMap.getJdos();
 		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
 			BaseJdo j = (BaseJdo) iter.next();
 			if (j instanceof Realizes) {
 				if (((RealizesJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
 	 * All three keys must be present in objKeys and match; a key missing from objKeys makes the
 	 * objects differ. Pending values in updateMap take precedence over the stored references.
 	 */
 	public boolean sameJdo(Realizes obj, Map objKeys,
 			TopologyActionContext ctx, JdoUpdateMap updateMap) {
 		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("type") != null) { //$NON-NLS-1$
				String objVal = (String) objKeys.get("type"); //$NON-NLS-1$
				String jdoVal = (String) findLatestValue(this, "type", //$NON-NLS-1$
						jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

 				if (!notSame) {
 					if (objKeys.get("target") != null) { //$NON-NLS-1$
 						Guid objVal = (Guid)objKeys.get("target"); //$NON-NLS-1$
 						Guid defaultVal = null;
 						try {
 							defaultVal = getTarget().getGuid();
 						} catch (AttributeNotSetException ex1) {

 						}
 						Guid jdoVal = (Guid)findLatestValue(this, "target", //$NON-NLS-1$
 								defaultVal, updateMap);
 						if (!objVal.equals(jdoVal)) {
 							notSame = true;
 						}
 					} else {
 						notSame = true;
 					}
 				}

 				if (!notSame) {
 					if (objKeys.get("source") != null) { //$NON-NLS-1$
 						Guid objVal = (Guid)objKeys.get("source"); //$NON-NLS-1$
 						Guid defaultVal = null;
 						try {
 							defaultVal = getSource().getGuid();
 						} catch (AttributeNotSetException ex1) {

 						}
 						Guid jdoVal = (Guid)findLatestValue(this, "source", //$NON-NLS-1$
 								defaultVal, updateMap);
 						if (!objVal.equals(jdoVal)) {
 							notSame = true;
 						}
 					} else {
 						notSame = true;
 					}
 				}
        if (!notSame){		
 			return true;
 		} else {
 			return false;
 		}

 	}
 	
 	/**
 	 * Unlike sameJdo, attributes unset on obj are skipped and count as matching. Each mismatch is
 	 * logged with a new Exception so the log shows the call stack.
 	 */
 	public boolean sameJdoTest(Realizes obj,
 			TopologyActionContext ctx, JdoUpdateMap updateMap)
 			throws MissingKeyException {
 		boolean notSame = false;

		if (!notSame) {
 			try {
 				if (obj.hasType()) {
 					// Type is passed through purifyString with 192 so it is compared in the same
 					// form used by getJdoKeys and generateDisplayName.
 					String objVal = purifyString(obj.getType(),192);
 					String jdoVal = (String)findLatestValue(this, "type", //$NON-NLS-1$
 							jdoGettype_(this),updateMap);
 					if (!stringCompare(objVal,jdoVal)) {
 						notSame = true;
 						log_.error(TopomgrLocalizedMessages.getFormattedString(
 						"Jdo.E.8", new Object[] { //$NON-NLS-1$
 								"com.seldelor.platform.model.topology.relation.Realizes", jdoVal, objVal //$NON-NLS-1$
 										}), new Exception());
 					}
 				}
 			} catch (AttributeNotSetException ex) {
 				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
 				log_.error(TopomgrLocalizedMessages.getFormattedString(
 				"Jdo.E.9", new Object[] { //$NON-NLS-1$
 						"com.seldelor.platform.model.topology.relation.Realizes","type"  //$NON-NLS-1$ //$NON-NLS-2$
 								}), new Exception());
 				notSame = true;
 			}
 		}

 		try {
 			if (!notSame) {
 				if (obj.hasTarget()) {
 					Guid objVal = obj.getTarget().getGuid();
 					Guid defaultVal = null;
 					try {
 						defaultVal = getTarget().getGuid();
 					} catch (AttributeNotSetException ex1) {

 					}
 	 				Guid jdoVal = (Guid)findLatestValue(this, "target", //$NON-NLS-1$
 	 						defaultVal,updateMap);
 					if (!objVal.equals(jdoVal)) {
 						notSame = true;
 						log_.error(TopomgrLocalizedMessages.getFormattedString(
 								"Jdo.E.8", new Object[] { //$NON-NLS-1$
										"com.seldelor.platform.model.topology.relation.Realizes", jdoVal, objVal //$NON-NLS-1$
 								 }), new Exception());
 					}
 				}
 			}
 		} catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
 			log_.error(TopomgrLocalizedMessages.getFormattedString(
 			"Jdo.E.9", new Object[] { //$NON-NLS-1$
 					"com.seldelor.platform.model.topology.relation.Realizes","target"  //$NON-NLS-1$ //$NON-NLS-2$
 								}), new Exception());
 			notSame = true;
 		}

 		try {
 			if (!notSame) {
 				if (obj.hasSource()) {
 					Guid objVal = obj.getSource().getGuid();
					Guid defaultVal = null;
 					try {
 						defaultVal = getSource().getGuid();
 					} catch (AttributeNotSetException ex2) {

 					}
 	 				Guid jdoVal = (Guid)findLatestValue(this, "source", //$NON-NLS-1$
 	 						defaultVal,updateMap);
 					if (!objVal.equals(jdoVal)) {
 						notSame = true;
 						log_.error(TopomgrLocalizedMessages.getFormattedString(
 								"Jdo.E.8", new Object[] { //$NON-NLS-1$
										"com.seldelor.platform.model.topology.relation.Realizes", jdoVal, objVal //$NON-NLS-1$
 								 }), new Exception());
 					}
 				}
 			}
 		} catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
 			log_.error(TopomgrLocalizedMessages.getFormattedString(
 			"Jdo.E.9", new Object[] { //$NON-NLS-1$
 					"com.seldelor.platform.model.topology.relation.Realizes","source"  //$NON-NLS-1$ //$NON-NLS-2$
 								}), new Exception());
 			notSame = true;
 		}

        if (!notSame){		
 			return true;
 		} else {
 			return false;
 		}

 	}
 	
 	/**
 	 * Only attributes that are set on obj become keys. An attribute that throws while being read
 	 * is logged and left out.
 	 */
 	public static Map getJdoKeys(Realizes obj, TopologyActionContext ctx, 
 			JdoUpdateMap updateMap) {
 		Map keys = new HashMap(13);
 		
		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(),192)); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException ex1) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			"Jdo.E.9", new Object[] { //$NON-NLS-1$
					"com.seldelor.platform.model.topology.relation.Realizes","type"  //$NON-NLS-1$ //$NON-NLS-2$
								}), new Exception());
		}
		
 		try {
 			if (obj.hasTarget()) {
 				keys.put("target", obj.getTarget().getGuid()); //$NON-NLS-1$
 			}
 		} catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
 			log_.error(TopomgrLocalizedMessages.getFormattedString(
 			"Jdo.E.9", new Object[] { //$NON-NLS-1$
 					"com.seldelor.platform.model.topology.relation.Realizes","target"  //$NON-NLS-1$ //$NON-NLS-2$
 								}), new Exception());
 		}

 		try {
 			if (obj.hasSource()) {
 				keys.put("source", obj.getSource().getGuid()); //$NON-NLS-1$
 			}
 		} catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
 			log_.error(TopomgrLocalizedMessages.getFormattedString(
 			"Jdo.E.9", new Object[] { //$NON-NLS-1$
 					"com.seldelor.platform.model.topology.relation.Realizes","source"  //$NON-NLS-1$ //$NON-NLS-2$
 								}), new Exception());
 		}
 		
 		return keys;
 	}
 	
	/**
	 * This method determines if two RealizesJdo's (or subclass's) attributes
	 * will be the same on a CI after a merge takes place. Note: this does not
	 * mean that two such similar objects have the same GUIDs.
	 * 
	 * @param obj
	 *            RealizesJdo (or sub-class) object
	 * @return if the objects are similar
	 */
	public boolean similarJdo(RealizesJdo obj) {
		
		if (obj == null) {
			return false;
		}
		
		boolean notSimilar = false;
		
		if (!notSimilar) {
			if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
				if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
 		if (!notSimilar) {
 			try {
 				if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
 					if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
 						notSimilar = true;
 					}
 				} else {
 					notSimilar = true;
 				}
 			} catch (AttributeNotSetException ex1) {
 				notSimilar = true;
 			}
 		}
 		if (!notSimilar) {
 			try {
 				if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
 					if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
 						notSimilar = true;
 					}
 				} else {
 					notSimilar = true;
 				}
 			} catch (AttributeNotSetException ex1) {
 				notSimilar = true;
 			}
 		}
        if (!notSimilar){		 
			return true;
		} else {
			return false;
		}
	}
 	
	/**
	 * This method updates a JDO based on the Java com.seldelor.platform.model object
	 * copying the data into the JDO object that is ready to be persisted.
	 * 
	 * @param obj
	 *            Java com.seldelor.platform.model object
	 * @param ctx
	 *            the topology action context containing persistence manager and
	 *            version information
	 * @param processedObjs
	 *            a set of objects already processed
	 * @param updateMap
	 *            the current JDO updates
	 * @param stknGuidMap
	 *            Map of source tokens to part guids
	 * @param guidMap
	 *            Map of guids ordered and canonicalized
	 */

	public void updateJdoByObj(Realizes obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException{

		updateMap.getAttrsThatWereSet();
		
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.relation.Realizes");  //$NON-NLS-1$

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}		
		
		// Objects already handled in this run are skipped, which stops repeated work when the
		// reference graph revisits an object.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// Bidi format precedence: this jdo's stored format wins. Flag 2 takes obj's format,
			// flag 1 tries detection, and flags 3 and 4 stop the lookup. With no flag, the request
			// context format is used.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if (bidiFlag == 3 ||
						bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					bidiTransform = false;
				else if (bidiFormat == null)
					bidiFormat = ctxBidiFormat;
			}
			
			// lookup should be complete at this time
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);
			
			// perform the generic setting of obj to jdo
			if (log_.isDebugEnabled()) log_.debug("Prioritization: updateJdoByObj calling super update." );
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(
						TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * This method copies the RealizesJdo (or subclass) data from this object
	 * into the copyToJdo object. This copyToJdo object may be of type
	 * RealizesJdo or a sub-type.
	 * 
	 * @param copyToJdo
	 *            the object to be populated
	 * @param updateMap
	 *            the current JDO updates
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		super.copyJdo(copyToJdo, updateMap);

		// The superclass part has already been copied when a non-RealizesJdo target is rejected
		// here.
		if (!(copyToJdo instanceof RealizesJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}

		RealizesJdo jdo = (RealizesJdo) copyToJdo;


	}
	
	/**
	 * This method removes all references to this JDO from other objects.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

		super.removeJdoRefs(ctx);

	}

	/**
	 * This method removes all references specified by the removedGuidSet to
	 * other objects.
	 * 
	 * @param ctx
	 *            the current topology action context
	 * @param removedGuidSet
	 *            the set of GUIDs that should be removed
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * This method deletes all references to this JDO from other objects.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
		super.deleteJdoRefs(ctx);

	}

	/**
	 * This method deletes all references specified by the removedGuidSet to
	 * other objects.
	 * 
	 * @param ctx
	 *            the current topology action context
	 * @param removedGuidSet
	 *            the set of GUIDs that should be removed
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * This method restores an object that was previously soft deleted.
	 */
	public void restoreJdo(TopologyActionContext ctx) {

		undelete();

	}

	/**
	 * This method compares the given object to see if they are the same.
	 * 
	 * @param o
	 *            the object to compare
	 * @param includeDynamic
	 *            true to include attributes set internally for the purpose of
	 *            processing (these should be ignored for value comparison)
	 * @param includeDeep
	 *            true to traverse object references for a deep search and
	 *            compare the reference objects for equality
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * This method compares the given object to see if they are the same.
	 * 
	 * @param o
	 *            the object to compare
	 * @param includeDynamic
	 *            true to include attributes set internally for the purpose of
	 *            processing (these should be ignored for value comparison)
	 * @param includeDeep
	 *            true to traverse object references for a deep search and
	 *            compare the reference objects for equality
	 * @param refMap
	 *            a TwoDimensionalMap representing already compared BaseJdo's.
	 *            Note that the LEFT SIDE NEEDS TO BE A BASEJDO (this), and the
	 *            RIGHT SIDE NEEDS TO BE A <strong>REFERENCE</strong> TO A BASEJDO 
	 *            (o).
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// if the pair was already compared, don't recurse and instead just
		// return an empty result set
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);

		try {
			RealizesJdo obj = (RealizesJdo) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	/**
	 * This method compares the given object to see if they are the same.
	 * 
	 * @param o
	 *            the object to compare
	 * @param includeDynamic
	 *            true to include attributes set internally for the purpose of
	 *            processing (these should be ignored for value comparison)
	 * @param includeDeep
	 *            true to traverse object references for a deep search and
	 *            compare the reference objects for equality
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * This method compares the given object to see if they are the same.
	 * 
	 * @param o
	 *            the object to compare
	 * @param includeDynamic
	 *            true to include attributes set internally for the purpose of
	 *            processing (these should be ignored for value comparison)
	 * @param includeDeep
	 *            true to traverse object references for a deep search and
	 *            compare the reference objects for equality
	 * @param refMap
	 *            a TwoDimensionalMap representing already compared BaseJdo's.
	 *            Note that the LEFT SIDE NEEDS TO BE A BASEJDO (this), and the
	 *            RIGHT SIDE NEEDS TO BE A <strong>REFERENCE</strong> TO A BASEJDO
	 *            (o).
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// if the pair was already compared, don't recurse and instead just
		// return an empty result set
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o,
				includeDynamic, includeDeep, refMap);

		try {
			RealizesJdo obj = (RealizesJdo) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	/**
	 * Returns true if there exists a JDO that has the same guid and is in a
	 * version other than 0. But does not return if there exists a JDO that has
	 * the same guid and is in version 0
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// Matches every version of this GUID except version 0; the parameter is the GUID as a
		// String.
		String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$

		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		PersistenceManager pm = ctx.getPersistenceManager();
		
		Object ret = RelationshipJdo.runQuerySingle(filter, paramDecl, paramList,
				RealizesJdo.class, pm, true);
		if (ret != null) {
			return true;
		}
		return false;
	}
	
	private static Class[] jdoFieldTypes;
    private static String[] jdoFieldNames;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class relationshipJdoClass;
    static Class realizesJdoClass;
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -1042002774556834974L;

	private static int jdoInheritedFieldCount;

	/**
	 * Turning ClassNotFoundException into the unchecked NoClassDefFoundError lets this be called
	 * from the static initializer without a checked exception.
	 */
	static Class classForName(String name) {
	    try {
	        return Class.forName(name);
	    }
	    catch (java.lang.ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        RealizesJdo result = new RealizesJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        RealizesJdo result = new RealizesJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        int result = 0;
        // The managed field count equals the superclass count because the field tables below are
        // empty.
        result += com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
        return result;
    }

    public void jdoReplaceField(int jdoFieldNumber)
    {
        // Field numbers below jdoInheritedFieldCount belong to RelationshipJdo and go to the
        // superclass. This class declares no managed fields, so every higher number is rejected.
        // For example, with 20 inherited fields, numbers 0 to 19 go to super and 20 or more throw
        // IllegalArgumentException.
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoReplaceField(jdoFieldNumber);
          return;
        }
        switch ((jdoFieldNumber - jdoInheritedFieldCount)) {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] jdoFieldNumbers)
    {
        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoReplaceField(jdoFieldNumbers[i]);
        }
    }

    public void jdoProvideField(int jdoFieldNumber)
    {
        // Same split as jdoReplaceField: inherited numbers go to the superclass, and any other
        // number is outside this class's empty field table and throws.
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoProvideField(jdoFieldNumber);
          return;
        }
        switch ((jdoFieldNumber - jdoInheritedFieldCount)) {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] jdoFieldNumbers)
    {
        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoProvideField(jdoFieldNumbers[i]);
        }
    }

    protected void jdoCopyField(RealizesJdo other, int jdoFieldNumber)
    {
        // Same numbering rule as jdoReplaceField; there is no local field to copy, so only
        // inherited numbers succeed.
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
          super.jdoCopyField(other, jdoFieldNumber);
          return;
        }
        switch ((jdoFieldNumber - jdoInheritedFieldCount)) {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] jdoFieldNumbers)
    {
        RealizesJdo o = (RealizesJdo) other;
        // Copying is allowed only between instances managed by the same, non-null state manager.
        // Any other pairing fails before a field is touched.
        if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoCopyField(o, jdoFieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // The state manager gets a chance to load this instance's fields before default
        // serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

	static {

        // The inherited count must be known before registration, because every field number this
        // class handles is offset by it.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();

        // The Class objects are cached in static fields on first use, so the name lookup runs
        // once.
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

        // These three arrays stay the same length (here zero), one entry per field declared by
        // this class.
        jdoFieldNames = new String[] {
        };

        jdoFieldTypes = new Class[] {
        };

        jdoFieldFlags = new byte[] {
        };

        // Registering with JDOImplHelper lets the JDO runtime build instances through
        // jdoNewInstance on this prototype. The prototype comes from the no-argument constructor,
        // so it carries no guid, pk or version.
        JDOImplHelper.registerClass((realizesJdoClass != null) ? realizesJdoClass : (realizesJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.RealizesJdo")),
                                                  jdoFieldNames,
                                                  jdoFieldTypes,
                                                  jdoFieldFlags,
                                                  jdoPersistenceCapableSuperclass,
                                                  new com.seldelor.topomgr.jdo.topology.relation.RealizesJdo());
    }

}
