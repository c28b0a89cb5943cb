package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

public class AppServerClusterPropagatorConfigurationJdo extends
	PropagatorConfigurationJdo implements AppServerClusterPropagatorConfiguration, PersistenceCapable {

/*-------------------------- <constants> -------------------------------*/

    private static final long serialVersionUID = -3059456142984599607L;

    private static Logger log_ = LogFactory.getLogger(AppServerClusterPropagatorConfigurationJdo.class);

    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration";

/*-------------------------- </constants> ------------------------------*/

    public String
    getClassName()
    {
	    return OBJECT_CLASS_NAME;
    }

    /**
     *  Creates new AppServerClusterPropagatorConfigurationJdo and sets default
     *  values for attributes.
     *
     *  @param guid Guid to assigned to the object.  If null, creates new guid internally.
     *  @param ctx TopologyActionContext (for getting requestContext, version, etc.)
     */
    public
    AppServerClusterPropagatorConfigurationJdo(Guid guid, TopologyActionContext ctx)
    {
	super();
	// set guid
	try {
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

            // default setting: createdBy, lastModifiedBy
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
               setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
               setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	} catch (Exception ex) {
	    ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /**
     * Creates a new instance
     */
    public AppServerClusterPropagatorConfigurationJdo(){
        setAttrPrioCache();
    }

    /**
     *  Returns all AppServerClusterPropagatorConfigurationJdo for given version.
     *  If excludeSubclass is true, then only returns objects with the exact
     *  class type.
     *
     *  @param ctx TopologyActionContext
     *  @param excludeSubclass  exclude subclasses
     *
     *  @return a collection of AppServerClusterPropagatorConfigurationJdo for given version
     */
    public static Collection
    getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm =  ctx.getPersistenceManager();
	return getAll(AppServerClusterPropagatorConfigurationJdo.class, ctx.getVersion(),
		      excludeSubclass, pm);
    }

    /**
     *  Returns all AppServerClusterPropagatorConfigurationJdo for given version
     *  for give runId.
     *  If excludeSubclass is false, then return jdos in subclasses.
     *
     *  @param ctx TopologyActionContext
     *  @param excludeSubclass  exclude subclasses
     *
     *  @return a collection of AppServerClusterPropagatorConfigurationJdo for given version
     */
    public static Collection
    getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm =  ctx.getPersistenceManager();
	return getAllWithRunId(AppServerClusterPropagatorConfigurationJdo.class, ctx.getVersion(),
		      ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Does garbage collection including AppServerClusterPropagatorConfigurationJdo
     * @param ctx
     */
    public static void
    gcJdo(TopologyActionContext ctx)
    {
	gcJdo( AppServerClusterPropagatorConfigurationJdo.class, ctx.getVersion(), ctx );
    }

    /**
     * Gets all JDO attributes and puts them in a Map by their names.
     *
     * @return a Map of all JDO attributes
     */
    public Map getAllAttributes()
    {
	Map m = super.getAllAttributes();

	return m;
    }

    /**
     *   Generates unique displayName for AppServerClusterPropagatorConfigurationJdo
     */
    public String
    generateDisplayName()
	throws AttributeNotSetException
    {
	log_.debug("generateDisplayName() start");
	String displayName = "";
	String str = "";
	boolean attrNotSet = false;

	// Use the name when set, otherwise fall back to the naming rule
	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;
	if (hasName()) {
	    str = "" + getName();
	} else {
	    attrNotSet = true;
	}

	if (!attrNotSet && (str != null) && !str.equals("")) {
	    displayName += str;
	} else {
	    log_.debug("attribute name not set");
	    displayName = generateDisplayNameWithNamingRule0();

	    if((displayName == null) || (displayName.equals(""))){
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }
	}

	return purifyString(displayName, 192);
    }

    // Helper method
    private String
	generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule0() start");
	String displayName = "";
	String str = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean naDisplayNameIncluded = false;

	// familyName:
	disabled = false;
	if (hasFamilyName()) {
	    str = "" + getFamilyName();
	} else {
	    attrNotSet = true;
	}

	if (disabled && !naDisplayNameIncluded) {
	    log_.debug("attribute familyName is disabled and not set");
	} else if (disabled && naDisplayNameIncluded || attrNotSet ||
		 ((str == null) || str.equals(""))) {
	    log_.debug("attribute familyName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    displayName += str;
	}
	// name:
	disabled = false;
	if (hasName()) {
	    str = "" + getName();
	} else {
	    attrNotSet = true;
	}

	if (disabled && !naDisplayNameIncluded) {
	    log_.debug("attribute name is disabled and not set");
	} else if (disabled && naDisplayNameIncluded || attrNotSet ||
		 ((str == null) || str.equals(""))) {
	    log_.debug("attribute name not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    displayName += ":" + str;
	}
	return displayName;
    }
    // persistJdo needs to be created in each topomgr augmented object
    // as an entry point to persist data to db using jdo

    /**
     *  persistJdo() will create, modify or mark for deletion
     *  the persisted version of the input AppServerClusterPropagatorConfiguration
     *  so that the persisted data is the same as the input data.
     *  It will also update jdoUpdateMap with all updates.
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param ctx TopologyActionContext
     *  @return AppServerClusterPropagatorConfigurationJdo
     *  @throws MissingKeyException if unable to find the guid for the object
     *  @throws GuidExistsException if found an object with the same identity but different guid
     */
    public static AppServerClusterPropagatorConfigurationJdo
    persistJdo(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, TopologyActionContext)");
	AppServerClusterPropagatorConfigurationJdo returnValue = null;

    	Map stknGuidMap = new HashMap();
    	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, TopologyActionContext)");

	return returnValue;
    }


    /**
     *  persistJdo() will create, modify or mark for deletion
     *  the persisted version of the input AppServerClusterPropagatorConfiguration
     *  so that the persisted data is the same as the input data.
     *  It will also update jdoUpdateMap with all updates.
     *  - load naming utility and find master guid (and top guid)
     *  - find jdo with master guid
     *  - if jdo does not exist, create new jdo with top/master guid and version
     *  - if jdo is not the right class:
     *       - if old jdo class is this class or a subclass, update it
     *       - if new jdo class is descendent of old jdo class, add morph to updates.  create new jdo and update it with obj.
     *  - call jdo.updateJdoByObj to update jdo
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param stknGuidMap Map to keep track of sourceToken->Guid mapping.
     *  @param ctx TopologyActionContext
     *  @return AppServerClusterPropagatorConfigurationJdo
     *  @throws MissingKeyException if unable to find the guid for the object
     *  @throws GuidExistsException if found an object with the same identity but different guid
     */
    public static AppServerClusterPropagatorConfigurationJdo
    persistJdo(AppServerClusterPropagatorConfiguration obj, Map stknGuidMap,TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, Map, TopologyActionContext)");
	// load naming util
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// Create jdoUpdateMap.  Pass it down to all descendents.
	// It will track all the changes that must be made to the database.
	JdoUpdateMap updateMap = new JdoUpdateMap();
	AppServerClusterPropagatorConfigurationJdo jdo = null;
	// =======================================================================
	// do reconciliation
	try
	{
	    guidMap =  namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    if (props.getReconciliationEnhancementsEnabled() &&
		props.getReconciliationMergeEnabled() )
	    {
		// Returns the list of CIs that the obj could match
		List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);

		//If there are multiple CIs that match - we delegate to the merge utility
		//to find a durable CI
		if(masterGuids != null && masterGuids.size() > 1)
		{
		    List masterJdos = new ArrayList();
		    for(int i=0;i<masterGuids.size();i++)
		    {
			Guid aMasterGuid = (Guid)masterGuids.get(i);
			masterJdos.add(i,BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
		    }

		    // get the durable CI
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    if(durableJdo != null) {
		    // remove the durable CI from the list of masters we just found
		    // this will not have any side effects since
		    // we already have the masterGuids of the CIs that matched
		    masterJdos.remove(durableJdo);

		    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
		    List guids = (List)gResult.getGuidList();
		    Guid durableGuid = durableJdo.getGuid();
		    // put the durableCi at the top of the guid List and everybody else will be merged into it
		    guids.remove(durableGuid);
		    guids.add(0,durableGuid);

		    // merge the remaining CIs into the durable CI
		    for(int i=0;i<masterJdos.size();i++)
		    {
			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
			if(transientJdo != null)
			{
		    	    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
			}
		    }
		    }
		}
	    }
	    // correlateGuids sets the aliased bit on the transient Guids so that
	    // when the reconciler re-runs detect the aliasing and does the right
	    // thing effectively ignoring the transient CI.
	    if (props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap, ctx.getVersion());
	    }
	}
	catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	// End of do-reconciliation
	// =======================================================================

	// call persistJDO(obj, guidMap, ctx)
	jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);



	// All the changes are tracked in updateMap.  Persist them to the database now.
	updatePersistentStore(updateMap, ctx, stknGuidMap);


	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()) {
	    KodoPersistenceManager pmgr = (KodoPersistenceManager)
                            ctx.getPersistenceManager();
	    Connection conn = (Connection)pmgr.getConnection();
            try {
                updateGuids(guidMap, conn);
	    }
            finally {
	      try {
		conn.close();
	      }
	      catch (Exception ex) {
		log_.error("Unexpected error", ex);
	      }
            }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, Map, TopologyActionContext)");
	return jdo;
    }

    /**
     *  persistJdo() will create, modify or mark for deletion
     *  the persisted version of the input AppServerClusterPropagatorConfiguration
     *  so that the persisted data is the same as the input data.
     *  It will also update jdoUpdateMap with all updates.
     *  <br><br>
     *  - find jdo for obj
     *  - if jdo not found:
     *        - for obj, construct a new jdo with top guid
     *          - add jdo to updateMap
     *	      - call jdo.updateJdoByObj to update jdo
     *    else:
     *        - if jdo exists:
     *		 - add jdo to updateMap
     *            - if jdo is right class:
     *                 - call jdo.updateJdoByObj to update jdo
     *            - else:
     *                 - if new jdo class is descendent of old jdo class, create new, add to update and morph, call jdo.updateJdoByObj to update jdo
     *                 - otherwise log an error
     *  <br><br>
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param guidMap list of GuidResult
     *  @param processedObjs Set of objects that have already been processed
     *  @param ctx TopologyActionContext
     *  @param updateMap JdoUpdateMap
     *  @return AppServerClusterPropagatorConfigurationJdo
     *  @throws MissingKeyException if unable to find the guid for the object
     *  @throws GuidExistsException if found an object with the same identity but different guid
     */
    public static AppServerClusterPropagatorConfigurationJdo
    persistJdo(AppServerClusterPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx,
	Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	Guid masterGuid;
	// stores existing attrPrios string
	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

	// first:  find the jdo from the obj
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	// if jdo does not exist, create it and persist to db
        if (existingJdo == null) {
	    // just create a new jdo from obj
	    masterGuid = getTopGuid(guidMap, obj);
	    // masterGuid really should never be null
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }
            AppServerClusterPropagatorConfigurationJdo jdo = new AppServerClusterPropagatorConfigurationJdo(masterGuid, ctx);

	    try {
		// put the sourceToken, guid pair into the map
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(),masterGuid);
		}
		else {
		    if (stknGuidMap.containsKey("")) {
			// grab the current set
			Set s = (Set) stknGuidMap.get("");
			// add to the set
			s.add(masterGuid);
			// replace it in the map
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
		    }
		    else {
			// never been a guid with no sourceToken
			Set s = new HashSet();
			s.add(masterGuid);
			stknGuidMap.put("",s);
		    }
		}
	    }
	    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

	    // adds jdo to the updateMap with a new update
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	    }
        }
	// if we have a jdo for this obj
	else {
	    // We always have to add the jdo to the updateMap.  The packages need to know
	    // about the existing objects.  If the Jdo doesn't show up in updateMap, packages
	    // will never compare new persist Jdos with already existing Jdo.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    // store off attrPriosFromDb  before jdo is possibly "morphed" below
	    if (existingJdo != null && existingJdo.hasAttrPrios()) {
		attrPriosFromDb = existingJdo.getAttrPrios();
		if (attrPriosFromDb != null) {
		    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
	    }
	    try {
		// put the sourceToken, guid pair into the map
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		}
		else {
		    if (stknGuidMap.containsKey("")) {
			// grab the current set
			Set s = (Set) stknGuidMap.get("");
			// add to the set
			s.add(existingJdo.getGuid());
			// replace it in the map
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
		    }
		    else {
			// never been a guid with no sourceToken
			Set s = new HashSet();
			s.add(existingJdo.getGuid());
			stknGuidMap.put("",s);
		    }
		}
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	    // if jdo is deleted, mark in update map to be undeleted
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }

	    // update when jdo is of the right class
	    if (AppServerClusterPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try {
		    ( (AppServerClusterPropagatorConfigurationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(existingJdo,
			new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}
	    }
	    // update when jdo is the superclass and need to morph
	    else if (existingJdo.getClass().isAssignableFrom(AppServerClusterPropagatorConfigurationJdo.class)) {
		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	        AppServerClusterPropagatorConfigurationJdo jdo;
		try {
		    jdo = new AppServerClusterPropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
		    jdo.setPk(existingJdo.getPk());
		}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }

		// copy exiting jdo to a duplicate jdo object
	        existingJdo.copyJdo(jdo, updateMap);
		// morph the existing jdo into the new one
		morphJdo(existingJdo, jdo, updateMap);

		try {
		    // update values with jdo with correct class
	            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
	    }
	    // this is a case that should never happen
	    else {
		try {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AppServerClusterPropagatorConfigurationJdo", existingJdo.getClass().getName()} ));
		} catch (AttributeNotSetException atrEx) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), atrEx); }

	    }
        }
	// get jdo to return

	AppServerClusterPropagatorConfigurationJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (AppServerClusterPropagatorConfigurationJdo) bjdo;
	}
	catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try {
	    	bjdo.getGuid();
	    	throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
	    }
	    catch (AttributeNotSetException iex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    }
	    catch (GuidExistsException iex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        throw iex;
	    }
	}
	if ((objToReturn == null) || (!(objToReturn instanceof AppServerClusterPropagatorConfigurationJdo))) {

	    findJdoTest(obj, ctx, updateMap);

	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
		new Object[] {"AppServerClusterPropagatorConfigurationJdo"}));
	}
        return objToReturn;
    }

    /**
     *  <pre>
     *  Will call persistJdo with obj, context, and stknMap.
     *  </pre>
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param ctx TopologyActionContext
     *  @param stknMap Map to keep track of sourceToken->Guid mapping.
     *  @return AppServerClusterPropagatorConfigurationJdo
     *  @throws MissingKeyException if unable to find the guid for the object
     *  @throws GuidExistsException if found an object with the same identity but different guid
     */
    public static AppServerClusterPropagatorConfigurationJdo
    persistJdo3(AppServerClusterPropagatorConfiguration obj,
			TopologyActionContext ctx,
			Map                   stknMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, TopologyActionContext, Map");
	AppServerClusterPropagatorConfigurationJdo returnValue = null;
	returnValue = persistJdo(obj, stknMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration, TopologyActionContext, Map");

	return returnValue;
    }

    /**
     *  Returns AppServerClusterPropagatorConfigurationJdo that matches the guid from obj.
     *  Returns null if it does not exist or unable to determine the guid from the obj.
     *  Do not perform reconciliation.
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated objectt
     *  @param ctx TopologyActionContext
     *  @return AppServerClusterPropagatorConfigurationJdo
     */
    public static BaseJdo
    getJdoByGuid(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx)
    {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     *  Returns AppServerClusterPropagatorConfigurationJdo for given
     *  obj.  Will perform reconciliation if needed and will not create a
     *  new object.
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param ctx TopologyActionContext
     *  @param updateMap JdoUpdateMap
     *  @return AppServerClusterPropagatorConfigurationJdo
     */
    public static BaseJdo
    getJdo(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	// guidMap is computed before creating the JDO
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	}
	catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	    // oops!.   In this case we don't know if the guid.is missing or
	    // we just don't have a master.
	    if (getTopGuid(guidMap, obj) == null) {
	    	throw new MissingKeyException();
		} else {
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

    /**
     *  Returns AppServerClusterPropagatorConfigurationJdo for given
     *  obj.  Will not perform reconciliation and will not create a
     *  new object.
     *
     *  @param obj AppServerClusterPropagatorConfiguration obj
     *  @param guidMap list of GuidResult
     *  @param ctx TopologyActionContext
     *  @param updateMap JdoUpdateMap
     *  @return AppServerClusterPropagatorConfigurationJdo
     */
    public static BaseJdo
    findJdo(AppServerClusterPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	    throw new MissingKeyException();
	}
	log_.debug("Looking for object " + obj + " with GUID " + guid );

	// guid is computed from obj
	// if there is jdo with this guid in the same session, return the jdo.  Note that new jdo guid
	// is master guid.
	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();

	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();

	    try {
		if  ( j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
	            return j;
		}
	    }
	    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
	}
	// if not found,  then get the one from the database, if one exists
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    return null;
	}
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     *  Returns AppServerClusterPropagatorConfigurationJdo for given
     *  obj.  Will perform reconciliation and will not create a
     *  new object.
     *
     *  @param obj AppServerClusterPropagatorConfiguration generated object
     *  @param ctx TopologyActionContext
     *  @param updateMap JdoUpdateMap
     *  @return BaseJdo jdo
     */
    public static BaseJdo
    findJdo(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	// first check if a JDO exists for this particular version of the object
	boolean missingKey = false;
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	} catch (MissingKeyException mkex) {
		missingKey = true;
	}
	// if not found, go up the hierarchy to look for an appropiate revision
	try {
	    return (PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap));
	} catch (MissingKeyException mkex) {
	      if (missingKey) {
	          throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration");
	      } else {
		return null;
	      }
	}
    }

    public static BaseJdo
    findSpecificJdo(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	Map objKeys = null;
	try {
	    Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
		BaseJdo j = (BaseJdo) iter.next();

		    if  ( j instanceof AppServerClusterPropagatorConfigurationJdo &&
			((AppServerClusterPropagatorConfigurationJdo) j).sameJdo(obj, objKeys, ctx, updateMap) ) {
			    return j;
		    }
	    }
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	}
	} finally {
	    if (objKeys != null) {
		objKeys.clear();
	        objKeys = null;
	    }
	}
	return null;
    }

    /**
     *  Returns AppServerClusterPropagatorConfigurationJdo for given
     *  obj.  Will perform reconciliation and will not create a
     *  new object.
     *
     *  @param obj AppServerClusterPropagatorConfiguration
     *  @param ctx TopologyActionContext
     *  @param updateMap JdoUpdateMap
     *  @return BaseJdo jdo
     */
    public static BaseJdo
    findJdoTest(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return (PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap));
    }

    public static BaseJdo
    findSpecificJdoTest(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();

	    if  ( j instanceof AppServerClusterPropagatorConfiguration  &&
		((AppServerClusterPropagatorConfigurationJdo) j).sameJdoTest( (AppServerClusterPropagatorConfiguration) obj, ctx, updateMap) ) {
		    return j;

	    }
	}
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return null;
    }

    public boolean
    sameJdo(AppServerClusterPropagatorConfiguration obj, Map objKeys, TopologyActionContext ctx,
	    JdoUpdateMap updateMap)
    {

	boolean notSame = false;
	String objVal;
	String jdoVal;

	if (!notSame) {
	    if ( objKeys.get("familyName") != null ) {
		objVal = (String) objKeys.get("familyName");
		jdoVal = (String)ConfigurationJdo.findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}
	if (!notSame) {
	    if ( objKeys.get("name") != null ) {
		objVal = (String) objKeys.get("name");
		jdoVal = (String)ConfigurationJdo.findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}

	if (!notSame) {
	    return true;
	}
	return false;
    }

    public boolean
    sameJdoTest(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx,
	    JdoUpdateMap updateMap)
	throws MissingKeyException
    {

	boolean notSame = false;
	String objVal;
	String jdoVal;

	if (!notSame) {
	    try {
		if ( obj.hasFamilyName() ) {
		    objVal = purifyString(obj.getFamilyName(), 192);
		    jdoVal = (String)ConfigurationJdo.findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
		    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
			new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", jdoVal, objVal } ), new Exception());
		    }
		}
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", "familyName"} ), new Exception());
		notSame = true;
	    }
	}
	try {
	    if (!notSame && obj.hasName() ) {
		objVal = purifyString(obj.getName(), 192);
		jdoVal = (String)ConfigurationJdo.findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
			new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", jdoVal, objVal }),
			new Exception());
		}
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", "name"} ), new Exception());
	    notSame = true;
	}

	if (!notSame) {
	    return true;
	}
	return false;
    }

    public static Map
    getJdoKeys(AppServerClusterPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
	Map keys = new HashMap(13);

	try {
	    if ( obj.hasFamilyName()) {
		keys.put("familyName", purifyString(obj.getFamilyName(), 192));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", "familyName"} ), new Exception());
	}
	try {
	    if ( obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", "name"} ), new Exception());
	}

	return keys;
    }

    // Like sameJdo.
    // sameJdo returns true if this jdo has the same key value as the obj.
    public boolean
    similarJdo(AppServerClusterPropagatorConfigurationJdo obj)
    {

	// if it's null, return false
	if (obj == null) {
	    return false;
	}

	boolean notSimilar = false;
	if (!notSimilar) {
	    //familyName:
	    if ((ConfigurationJdo.jdoGetfamilyName_(this) != null) && (ConfigurationJdo.jdoGetfamilyName_(obj) != null)) {
		if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)))
		    notSimilar = true;
	    } else {
		notSimilar = true;
	    }
	}
	if (!notSimilar) {
	    // name:
	    if ((ConfigurationJdo.jdoGetname_(this) != null) && (ConfigurationJdo.jdoGetname_(obj) != null)) {
		if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)))
		    notSimilar = true;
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
     *  Correlates nonJdo values ( simple attribute) from the input AppServerClusterPropagatorConfiguration
     *  with the jdo values.  this.key will equal obj.key if updateJdoByObj is called
     *
     *  @param obj AppServerClusterPropagatorConfiguration
     *  @param guidMap list of GuidResults
     *  @param ctx TopologyActionContext
     *  @param processedObjs Set of objects already processed
     *  @param updateMap JdoUpdateMap
     *  @param stknGuidMap Map to keep track of sourceToken->Guid mapping.
     *  @throws MissingKeyException if unable to find a key for the object
     *  @throws GuidExistsException if found an object with the same identity but different guid
     */
    public void
    updateJdoByObj(AppServerClusterPropagatorConfiguration obj, List guidMap,  TopologyActionContext ctx,
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
		String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME);

	Guid mssGuid = ctx.getMssGuid();
	int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
	if (apc_ != null) {
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

	if (!processedObjs.contains(obj)) {
        try {
			// BEGIN BIDI LOOKUP

			// 1. Determine the correct BiDi Format. First, determine calculatedBidiFormat from the data model.
			//      If no format is configured there, determine the format from the context.

			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			if ( hasBidiFormat() ){
				bidiFormat = getBidiFormat();
			}

			// 2. Now utilize the context information to determine if an update (or addition) is necessary
			//   a) If the obj has no BiDi flag and the context doesn't specify a BiDi format,
			//      then there is no need to update the calculatedBidiflag.
			//   b) If the obj has no BiDi flag, check the obj for a bidi format.
			//   c) if (a) is not satisfied and bidiFormat is still null, update the format from the context.
			//   d) set the object's format with the configured format (may be null) and nonNative flag with obj's flag.

			if (obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null){
						if ( obj.hasBidiFormat() ){
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null){
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null){
					bidiTransform = false;
				} else if (bidiFormat == null){
					bidiFormat = ctxBidiFormat;
				}
			}


			// 3. If valid bidi format is determined, set the CalculatedBidiFormat.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ){
				obj.setBidiFormat( bidiFormat );
			}else{
				// null out the bidistr for the object because bidi transformations dont need to be done
				obj.setBidiFormat( null );
			}

			// END   BIDI LOOKUP

			log_.debug("Prioritization: updateJdoByObj calling super update.");
	        super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		}
		catch ( Exception ex ){
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex);
			if( ex instanceof MissingKeyException ){
				throw (MissingKeyException) ex;
			}
			else if ( ex instanceof GuidExistsException ) {
				throw (GuidExistsException) ex;
			}
			else {
				//Exception other than MissingKey or GuidExists
				//convert to MissingKeyException.
		    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
    }

    /**
     *  Copies values from this to the given jdo.
     *
     *  @param copyToJdo BaseJdo object
     *  @param updateMap JdoUpdateMap
     */
    public void
    copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
 	super.copyJdo( copyToJdo, updateMap );
	if (!(copyToJdo instanceof AppServerClusterPropagatorConfigurationJdo )) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	AppServerClusterPropagatorConfigurationJdo jdo = (AppServerClusterPropagatorConfigurationJdo) copyToJdo;
    }

    public void
    removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void
    removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void
    deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void
    deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void
    restoreJdo(TopologyActionContext ctx)
    {
	undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean sameVersion, boolean showShareable)
    {
	return compareJdo(o, sameVersion, showShareable, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean sameVersion, boolean showShareable, TwoDimensionalMap refMap)
    {
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdo(o,sameVersion,showShareable,refMap);
	try {
	    AppServerClusterPropagatorConfigurationJdo obj =
        	(AppServerClusterPropagatorConfigurationJdo) o;

	}
	catch (Exception ex) { }

	return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean sameVersion, boolean showShareable)
    {
	return compareJdoForMerge(o, sameVersion, showShareable, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean sameVersion, boolean showShareable, TwoDimensionalMap refMap)
    {
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdoForMerge(o,sameVersion,showShareable,refMap);
	try {
	    AppServerClusterPropagatorConfigurationJdo obj =
        	(AppServerClusterPropagatorConfigurationJdo) o;

	}
	catch (Exception ex) { }

	return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
            String filter = "guid_ == guidParam"
 + " && "
 + "version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            paramList.add(ConfigurationJdo.jdoGetguid_(this));
            Object obj = runQuerySingle(filter, paramDecl,
                        paramList, AppServerClusterPropagatorConfigurationJdo.class,
                        ctx.getPersistenceManager(), true);
            if(obj == null) {
                return false;
            } else {
		return true;
            }
    }

// Added by JdoEnhancerTool
// DO NOT EDIT THIS CODE

    static Class propagatorConfigurationJdoClass;
    static Class appServerClusterPropagatorConfigurationJdoClass;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }

        catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (propagatorConfigurationJdoClass != null) ? propagatorConfigurationJdoClass
                                                                                    : (propagatorConfigurationJdoClass = loadClass(
                "com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));
        jdoFieldNames = new String[] {  };
        jdoFieldTypes = new Class[] {  };
        jdoFieldFlags = new byte[] {  };
        JDOImplHelper.registerClass((appServerClusterPropagatorConfigurationJdoClass != null)
            ? appServerClusterPropagatorConfigurationJdoClass
            : (appServerClusterPropagatorConfigurationJdoClass = loadClass(
                "com.seldelor.topomgr.jdo.casm.monitor.propagator.AppServerClusterPropagatorConfigurationJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new AppServerClusterPropagatorConfigurationJdo());
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        AppServerClusterPropagatorConfigurationJdo jdo = new AppServerClusterPropagatorConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AppServerClusterPropagatorConfigurationJdo jdo = new AppServerClusterPropagatorConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int jdoFieldNumber) {
        int superFCount = jdoFieldNumber - jdoInheritedFieldCount;

        if (superFCount < 0) {
            super.jdoReplaceField(jdoFieldNumber);
        }

        else {
            switch (superFCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] jdoFieldNumbers) {
        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoReplaceField(jdoFieldNumbers[i]);
        }
    }

    public void jdoProvideField(int jdoFieldNumber) {
        int superFCount = jdoFieldNumber - jdoInheritedFieldCount;

        if (superFCount < 0) {
            super.jdoProvideField(jdoFieldNumber);
        }

        else {
            switch (superFCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] jdoFieldNumbers) {
        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoProvideField(jdoFieldNumbers[i]);
        }
    }

    protected void jdoCopyField(AppServerClusterPropagatorConfigurationJdo jdo, int jdoFieldNumber) {
        int superFCount = jdoFieldNumber - jdoInheritedFieldCount;

        if (superFCount < 0) {
            super.jdoCopyField(jdo, jdoFieldNumber);
        }

        else {
            switch (superFCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object jdoObj, int[] jdoFieldNumbers) {
        AppServerClusterPropagatorConfigurationJdo jdo = (AppServerClusterPropagatorConfigurationJdo) jdoObj;

        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < jdoFieldNumbers.length; i++) {
            jdoCopyField(jdo, jdoFieldNumbers[i]);
        }
    }

    // Implement Serializable
    private void writeObject(ObjectOutputStream stream)
    throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

// END -- Added by JdoEnhancerTool

}
