/*
 * Stores one parameter-task data record: four optional strings (module, application, parameter and
 * package names) on top of the inherited task-data attributes, including the parent reference. The
 * public persistJdo entry points compute candidate guids with the naming utility. They may merge
 * several matching stored records into one and may correlate aliases. They then call the
 * six-argument persistJdo, which persists the parent first and then either creates a new row,
 * updates a matching one, or replaces a superclass row with an instance of this class. Every
 * change is queued in a JdoUpdateMap and applied by updatePersistentStore. The last section gives
 * the JDO state manager indexed access to the four fields.
 */
package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.workflow.ParamTaskData;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.workflow.TaskDataJdo;
import com.seldelor.topomgr.jdo.workflow.TaskJdo;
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
*
* ParamTaskData entity class.
*
*/

public class ParamTaskDataJdo extends TaskDataJdo
                        implements ParamTaskData, PersistenceCapable {

        private final static long serialVersionUID = -5202482828829958580l;
        /**
         * One static logger shared by every method and instance of this class.
         */
        private static Logger log_ = LogFactory.getLogger(
                ParamTaskDataJdo.class);
        
        /**
         * Returns the model interface name, which is also the class name passed to BiDi
         * normalization in updateJdoByObj.
         */
        public String getClassName() {
                return OBJECT_CLASS_NAME;
        }

        /**
         * Appended to the update map's class-name list in updateJdoByObj, where that list is
         * handed to every prioritization check.
         */
        static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.ParamTaskData";
        // field definition
public String moduleName_;
public String applicationName_;
public String parameterName_;
public String packageName_;



/**
 * Constructor requires the guid and the TopologyActionContext.
 */
public ParamTaskDataJdo(Guid guid, TopologyActionContext ctx)  {

        // Any exception while stamping identity and audit fields is printed, logged and swallowed,
        // so the constructor always returns, possibly with later fields left unset.
        try {

                // A null guid gets a freshly generated unique id; persistJdo always passes the top
                // or existing guid instead.
                if (guid == null) {
                        setGuid(constructGuid(IdGenerator.generateUniqueId()));
                } else {
                         setGuid(guid);
                }
                // The primary key is built from the guid just set and the context version, so
                // setGuid must run before this line.
                setPk(constructPk(getGuid(), ctx.getVersion()));
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());

                setPriority(ctx.getRequestContext().getPriority());

                setDeleted(false);

        // Only a regular user session is recorded as creator; a missing session or a non-regular
        // user is recorded as "system", and lastModifiedBy starts out equal to createdBy.
        if (ctx.getSessionContext() != null &&
                        ctx.getSessionContext().isRegularUser()) {
                        setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                        setCreatedBy("system");
                }
                setLastModifiedBy(getCreatedBy());

                setLastModifiedTime(System.currentTimeMillis());
                // Both constructors end with this call, including the no-argument one used for
                // class registration and jdoNewInstance.
                setAttrPrioCache();

        } catch (Exception ex) {
                ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
}
/**
 * Sets no guid, key, version or audit fields; the state manager fills persistent fields for
 * instances built through jdoNewInstance.
 */
public ParamTaskDataJdo()    {
        setAttrPrioCache();
}

        // setter and getter
public String getModuleName() throws AttributeNotSetException {
        if (this.jdoGetmoduleName_(this) == null)
                throw new AttributeNotSetException();
        return this.jdoGetmoduleName_(this);
}

/**
 * Passing null makes the attribute "not set" again; when the object is managed, the state manager
 * records the change.
 */
public void setModuleName(String moduleName) {
        jdoSetmoduleName_(this, moduleName);
}

/**
 * Only null counts as unset; an empty string is reported as present.
 */
public boolean hasModuleName() {
        if (this.jdoGetmoduleName_(this) == null)
                return false;
        else
                return true;
}

/**
 * Same null-means-unset rule; this field is managed index 0, not 1, because the field table is
 * ordered by name rather than by declaration.
 */
public String getApplicationName() throws AttributeNotSetException {
        if (this.jdoGetapplicationName_(this) == null)
                throw new AttributeNotSetException();
        return this.jdoGetapplicationName_(this);
}

public void setApplicationName(String applicationName) {
        jdoSetapplicationName_(this, applicationName);
}

public boolean hasApplicationName() {
        if (this.jdoGetapplicationName_(this) == null)
                return false;
        else
                return true;
}

public String getParameterName() throws AttributeNotSetException {
        if (this.jdoGetparameterName_(this) == null)
                throw new AttributeNotSetException();
        return this.jdoGetparameterName_(this);
}

public void setParameterName(String parameterName) {
        jdoSetparameterName_(this, parameterName);
}

public boolean hasParameterName() {
        if (this.jdoGetparameterName_(this) == null)
                return false;
        else
                return true;
}

public String getPackageName() throws AttributeNotSetException {
        if (this.jdoGetpackageName_(this) == null)
                throw new AttributeNotSetException();
        return this.jdoGetpackageName_(this);
}

public void setPackageName(String packageName) {
        jdoSetpackageName_(this, packageName);
}

public boolean hasPackageName() {
        if (this.jdoGetpackageName_(this) == null)
                return false;
        else
                return true;
}



/**
 * Returns every stored row of this class in the context's version; excludeSubclass is passed
 * through to the inherited query.
 */
public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ParamTaskDataJdo.class, ctx.getVersion(),
        excludeSubclass, pm);
}

/**
 * Like getAll, but also restricted to the run id of the current request.
 */
public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ParamTaskDataJdo.class, ctx.getVersion(),
        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 * Delegates the version-scoped cleanup to the inherited gcJdo for this class.
 */
public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(ParamTaskDataJdo.class, ctx.getVersion(),
        ctx);
}

/**
 * Starts from the superclass map and adds each of the four attributes under its name without the
 * trailing underscore, only when set, so unset attributes are absent rather than mapped to null.
 * Because each get is guarded by its has check, the catch blocks only log.
 */
public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    try {
        if (hasModuleName())
            m.put("moduleName", getModuleName());
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
    }
    try {
        if (hasApplicationName())
            m.put("applicationName", getApplicationName());
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
    }
    try {
        if (hasParameterName())
            m.put("parameterName", getParameterName());
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
    }
    try {
        if (hasPackageName())
            m.put("packageName", getPackageName());
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
    }
    return m;
}

/**
 * Generate displayName from the parent's displayName. If the
 * parent is not set or has no displayName, fall back to the
 * naming rule.
 * @return valid displayName
 * @throws AttributeNotSetException if no valid displayName can
 * be made
 */
public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    // check if parent Ci is preferred CDB over local system Ci
    log_.debug("temporary hack");
    boolean parentDisabled = false;
    parentDisabled = false;

    // The display name is the parent's own generated display name, computed recursively up the
    // parent chain; an AttributeNotSetException raised by the parent propagates to the caller.
    if (hasParent()) {
        str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
        attrNotSet = true;
    }

    // With no parent the naming-rule helper also returns an empty string, so the exception below
    // is thrown; a parent that yields an empty name leads the same way.
    if ((str == null || str.equals("")) || attrNotSet) {
        // still no displayName yet, make one using naming rule
        log_.debug("attribute parent not set");
        name = generateDisplayNameWithNamingRule0();
        if ((name == null) || name.equals("")) {
            // unable to make a valid displayName
            log_.debug("name is null or empty str." +
               "  throw AttributeNotSetException");
            throw new AttributeNotSetException(
                "DisplayName cannot be generated.");
        }
    } else {
        name += str;
    }

    // The result is passed through purifyString with the same 192 limit used for the attribute
    // values.
    return purifyString(name, 192);
}

/**
 * Returns the parent's display name, or an empty string (with an info log) when there is no parent
 * or its name is empty; it never throws for a missing parent, leaving that decision to
 * generateDisplayName.
 */
private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    // check if parent Ci is preferred CDB over local system Ci
    boolean parentDisabled = false;
    boolean parentDisabledExist = false;

    parentDisabled = false;

    if (hasParent()) {
        str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
        attrNotSet = true;
    }

    if (parentDisabled && !parentDisabledExist) {
        log_.debug("attribute parent is disabled and not set");
    } else if ((parentDisabled && parentDisabledExist) ||
               (attrNotSet ||
                str == null || str.equals(""))) {
        log_.debug("attribute parent not set or null value");
        // parent attribute is not set or has not valid displayName
        log_.info("unexpected error: cannot generate displayName");
    } else {
        name += str;
    }

    // An empty return value is the signal generateDisplayName checks before throwing.
    return name;
}



/**
 *
 * Creates a ParamTaskDataJdo entry in the data store.
 * If one already exists then it is updated to the values
 * in the 'obj' variable.
 *
 */
public static ParamTaskDataJdo persistJdo(ParamTaskData obj,
                     TopologyActionContext ctx)
throws AccessException, MissingKeyException,
GuidExistsException {
    // A fresh source-token map is created for each call and then discarded; callers that need the
    // token-to-guid results use persistJdo3.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskData, TopologyActionContext)");

    ParamTaskDataJdo           returnValue = null;

    Map stknGuidMap = new HashMap();
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskData, TopologyActionContext)");


        return returnValue;
        }
        
/**
 *
 * Creates a ParamTaskDataJdo entry in the data store.
 * If one already exists then it is updated to the values
 * specified in the 'obj' variable.
 *
 * @param obj ParamTaskData CI
 * @param ctx context with version.
 * @return ParamTaskDataJdo the
 * newly persisted JDO, null if persist failed
 */
public static ParamTaskDataJdo persistJdo(ParamTaskData obj,
                     Map stknGuidMap,
                     TopologyActionContext ctx)
throws AccessException, MissingKeyException,
GuidExistsException {
        // Steps run in a fixed order: compute guid results, optionally merge duplicate masters,
        // optionally correlate aliases, queue all changes, flush them, then rewrite guids.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskData, Map, TopologyActionContext)");

    // computeGuidResults turns the incoming object into the list of guid results that every later
    // lookup (findJdo, getTopGuid, getMasterGuid) reads; dependencyMap is scratch space for that
    // call.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    HashSet tmpSet = new HashSet();
    JdoUpdateMap updateMap = new JdoUpdateMap();

    /* All subtypes in the package will have the same guidMap,
    regardless of whether the runtime object is a subtype in the
    package.
    */
    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                        ctx.getVersion());

        // Merging only happens when both inherited reconciliation settings are on.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

           List masterGuids = getGuidMasters(obj, guidMap);
           // More than one master guid means the incoming object matches several stored records;
           // they are collapsed into one before persisting.
           if (masterGuids != null && masterGuids.size() > 1) {
           ArrayList masterJdos = new ArrayList();

           // look-up BaseJdo objects for each master.
           for (int i = 0; i< masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);

              // A lookup may return null; such entries are skipped when merging below.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
           }

           // determine durable master which will survive ci merge.
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           if (durableJdo != null) {

           // remove the durable master from the list of masters.
           masterJdos.remove(durableJdo);

           // update the top-level master guid in the guid result.
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();

             Guid durableGuid = durableJdo.getGuid();

            // move durable guid to the top of the list
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

           // merge the remaining masters into the durable master.
           for (int i = 0; i< masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)  masterJdos.get(i);
              if (transientJdo != null)
                 MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
           }
           }
          }
        }

        // correlate matched aliases if enabled.
        if (props.getTopomgrGuidAliasing()) {
           // The same aliasing setting also decides whether updateGuids runs after the flush.
           correlateGuids(guidMap, ctx.getVersion());
        }
                } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }


        // tmpSet serves as the processed-object set for the whole recursive persist, including the
        // parent.
        ParamTaskDataJdo jdo = persistJdo(obj, guidMap, ctx,
                tmpSet, updateMap, stknGuidMap);

        // Runs once every change for this object and its parent is queued, and before the guid
        // rewrite below.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update guid now
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the context's persistence manager and closed in
            // finally; a failure to close is only logged.
            Connection conn =  (Connection)
                   ((KodoPersistenceManager)
                    ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskData, Map, TopologyActionContext)");

        // May be null when the six-argument persistJdo could not resolve a JDO of this class.
        return jdo;
}       
        
/**
 *
 * Creates/Updates a ParamTaskDataJdo entry in the data store.
 * If one already exists, then it is searched for in the 'updateMap'.
 * If not found in the 'updateMap' then it is looked for in
 * the data store for an update.
 * If not found then it is created and placed on the 'updateMap'
 * for creation on the next save/flush.
 *
 * @param obj ParamTaskData CI
 * @param guidMap contains the ordered list of Guids that need
 * to be checked for CI existence.
 * @param ctx context with version.
 * @param processedObjs objects that have been processed (and therefore
 * do not need to be processed again as part of the persistence
 * cycle).
 * @return ParamTaskDataJdo the
 * newly persisted JDO, null if persist failed
 */
public static ParamTaskDataJdo persistJdo(ParamTaskData obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap)
    throws AccessException, MissingKeyException,
    GuidExistsException {

    // First persist the parent.
    try {

	// The parent is persisted first so that its JDO already sits in the update map when this
	// object's parent key is resolved in getJdoKeys and sameJdo.
	if (obj.hasParent()) {
	    persistOther(obj.getParent(), guidMap, ctx, processedObjs,
			updateMap, stknGuidMap);
	}
	
    } catch (AttributeNotSetException ane) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ane);
    } catch (GuidExistsException gee) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
            gee);
        throw gee;

    }

    ctx.getAuditLog();

    // Is there an existing object in the data structures
    // (in memory or on disk)
    // that corresponds to this object?
    ctx.getPersistenceManager();
    // Looks for a pending JDO with the top guid in the update map first, and only then for a
    // stored one under the master guid.
    BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

        // A new row takes the top guid of the guid results; without one the object has no usable
        // key and the call fails.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
           log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.5", new Object[] { obj }));
           throw new MissingKeyException();
        }

        // The constructor stamps version, run id, request priority and creator from the context.
        ParamTaskDataJdo jdo = new ParamTaskDataJdo(masterGuid, ctx);
        
        /**
        * Update the map that will be used to
        * create naming authority facet entries.
        */
        try {
        	  // A second object with the same source token overwrites the earlier guid for that
        	  // token; an AttributeNotSetException here is only logged.
        	  if (obj.hasSourceToken()) {
        	  	stknGuidMap.put(obj.getSourceToken(),masterGuid);
        	  } else {
        	  	if (stknGuidMap.containsKey("")) {
        	  		Set s = (Set)stknGuidMap.get(""); // The empty string key will have as value a SET
        	  								//of all the objects that do not have a source token
        	  		s.add(masterGuid);
        	  		stknGuidMap.remove("");
        	  		stknGuidMap.put("",s);
        	  	} else {
        	  		Set s = new HashSet();
        	  		s.add(masterGuid);
        	  		stknGuidMap.put("",s);
        	  	}
        	  }
        } catch (AttributeNotSetException ane) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
        }

        // The new JDO must be registered before updateJdoByObj queues attribute updates on it, and
        // so that the final findJdo below finds it in the update map.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo +
                   " to updateMap with GUID " + masterGuid);

        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                               updateMap, stknGuidMap,null);
        } catch (GuidExistsException gee) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                gee);
            throw gee;

        }

    } else {

        // There was a  versionedJdo or it was on the updateMap
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        /*
        ** Find the attrs and datasource priorities in the existingJdo
        ** so we can correctly update the object from the incoming CI.
        */
        String attrPriosFromDb = null;
        // The stored priority string is passed to updateJdoByObj, which parses it to decide,
        // attribute by attribute, whether the incoming data source may overwrite.
        if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }

	/**
	 * Just as above, update the map that has the naming authority facet map
	 */
	try {
        	  if (obj.hasSourceToken()) {
        	  	// getGuid can throw AttributeNotSetException, which is caught and logged below.
        	  	stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        	  } else { 
        	  	if (stknGuidMap.containsKey("")) {
        	  		Set s = (Set)stknGuidMap.get(""); // The empty string key will have as value a SET
        	  								//of all the objects that do not have a source token
        	  		s.add(existingJdo.getGuid());
        	  		stknGuidMap.remove("");
        	  		stknGuidMap.put("",s);
        	  	} else {
        	  		Set s = new HashSet();
        	  		s.add(existingJdo.getGuid());
        	  		stknGuidMap.put("",s);
        	  	}
        	  }
        } catch (AttributeNotSetException ane) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
	}
        // Always mark this object as not deleted
        if (existingJdo.getDeleted()) {
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                         "deleted",
                                                      new Boolean(false)));
        }

        /*
        ** set priority to the incoming one if it is lower.
        */
        if (ctx.getRequestContext().getPriority() <
            existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                        "priority",
                                                new Integer(ctx.getRequestContext().getPriority())));
        }


        // Three cases: the stored object is this class or a subclass (update in place), a
        // superclass (replace with an instance of this class), or an unrelated class (log only).
        if (ParamTaskDataJdo.class.isAssignableFrom(existingJdo.getClass())) {

            try {
                ((ParamTaskDataJdo) existingJdo).
                    updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    gee);
                throw gee;

            }

            /*
            ** Update the run id if it differs from the request's.
            */
            if (existingJdo.getRunId() !=
                ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "runId",
                                             new Long(ctx.getRequestContext().getRunId())));
            }

        } else if (existingJdo.getClass().isAssignableFrom(ParamTaskDataJdo.class)) {
            // the existing object is of a super class, morph it
            log_.debug("Need to morph - Object exists with super class " +
                       existingJdo.getClass());

            ParamTaskDataJdo jdo;

            try {
                jdo = new ParamTaskDataJdo(existingJdo.getGuid(), ctx);
                // Overrides the version-based key from the constructor so the replacement keeps
                // the stored row's identity.
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                throw new MissingKeyException();
            }

            // Values are copied first, then morphJdo receives both objects and the update map, and
            // only then are incoming values applied, so the incoming data wins over copied data.
            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            // Need to pass in the new jdo as the existing JDO
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    gee);
                throw gee;

            }
        } else {
            /**
            * Our guid already exists  in the database, but associated
            * to a different object.
            */
            try {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                   "Jdo.E.19", new Object [] {existingJdo.getGuid().toString(),
                        "ParamTaskDataJdo", existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);

            }
        }

    }
    ParamTaskDataJdo objToReturn = null;

    // Find() is required here to return the object from
    // the correct position in the updateMap.
    BaseJdo bjdo = null;
    try {
        // A second lookup returns whatever the update map now holds under the top guid, which is
        // the replacement after a morph rather than existingJdo.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (ParamTaskDataJdo) bjdo;
    } catch (ClassCastException cce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
        try {
            // getGuid is called only to confirm the found object has a guid; if it has none the
            // error is logged and null is returned, otherwise the conflict is reported with
            // existingJdo's guid and object.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        } catch (GuidExistsException ge) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
            throw ge;
        }
    }
    if (objToReturn == null ||
        !(objToReturn instanceof ParamTaskDataJdo)) {

        // Re-runs the lookup through the test variants, whose sameJdoTest logs each mismatch it
        // finds, before the failure itself is logged and null returned.
        findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object [] {"ParamTaskDataJdo"}));
    }

    return objToReturn;
}


/**
 *
 * Creates a ParamTaskDataJdo entry in the data store.
 * If one already exists then it is updated to the values
 * in the 'obj' variable.
 *
 * @param obj ParamTaskData CI
 * @param ctx context with version.
 * @param stknGuidMap map of source tokens to guids for the
 *                    NamingAuthorityFacet population
 * @return ParamTaskDataJdo the
 * newly persisted JDO, null if persist failed
 */
public static ParamTaskDataJdo persistJdo3(ParamTaskData obj,
                     TopologyActionContext ctx,
                     Map stknGuidMap)
throws AccessException, MissingKeyException,
GuidExistsException {
        // Same work as the three-argument persistJdo, but the caller supplies and keeps the
        // source-token map.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.ParamTaskData, TopologyActionContext, Map");

    ParamTaskDataJdo           returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.ParamTaskData, TopologyActionContext, Map");


    return returnValue;
}       
        
/**
 * Returns null when the object has no guid, reports a null guid, or throws while reading it;
 * otherwise it delegates the lookup by guid.
 */
public static BaseJdo getJdoByGuid(ParamTaskData obj, TopologyActionContext ctx) {

        try {
                if (obj.hasGuid()) {

                        if (obj.getGuid() == null)
                                return null;

                        return getJdoByGuid(obj.getGuid(), ctx);
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
}

/**
 * Looks up and jdo for a disk object utilizing the objects key (name),
 * and possibly ancestors names.
 */
public static BaseJdo getJdo(ParamTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike findJdo, this never consults the update map, and any failure while computing
        // guids or loading is logged and turned into null, indistinguishable from "not stored".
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

        if (masterGuid == null) {
           // If the masterGuid is null, then a merge between redirected guids
           // was not performed.  That means we should have a bonafide key that
           // represents the CI as either a non-composite or in the getTopGuid()
           // of a composite.
           Guid topKey = getTopGuid(guidMap, obj);
           if (topKey == null)
               throw new MissingKeyException();
           else return null;   // No Jdo on disk.
        } else {

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
}

/**
 * Pending objects in the update map take precedence over stored ones; the scan is linear over
 * every queued JDO and compares guids with equals.
 */
public static BaseJdo findJdo(ParamTaskData obj,         List guidMap,
                                                 TopologyActionContext ctx,
                                                 JdoUpdateMap updateMap) throws
    MissingKeyException {

    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                   "Jdo.E.5", new Object [] {obj}));

        throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {

        BaseJdo j = (BaseJdo) iter.next();
        try {
            if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj +
                           " with GUID " + guid);
                return j;
            }
        } catch (AttributeNotSetException ane) {
            // A queued JDO without a guid is logged and skipped rather than ending the scan.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
        }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // If null here, then there is no master.
    if (masterGuid == null) {
       return null;
    } else {
       return getJdoByGuidInternal(masterGuid, ctx);
    }
}

/**
 * Tries the match specific to this class first, then the TaskDataJdo lookup. A MissingKeyException
 * is thrown only when both levels lack a key; if only the superclass lookup throws, the result is
 * null.
 */
public static BaseJdo findJdo(ParamTaskData obj,         TopologyActionContext ctx,
                                                 JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;

    BaseJdo jdo = null;
    try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }

    // go up the object hierarchy
    try {
        return TaskDataJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        if (!missingKey) {
            return null;
        } else {
            throw new
                MissingKeyException("com.seldelor.platform.model.provision.workflow.ParamTaskData");
        }
    }
}

/**
 * Key values are computed once and compared against each queued JDO of this class; if none
 * matches, the stored data is searched by guid.
 */
public static BaseJdo findSpecificJdo(ParamTaskData obj,         TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;
    try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof ParamTaskDataJdo) {
                if (((ParamTaskDataJdo) j).sameJdo(obj,
                                   objKeys,
                                   ctx,
                                   updateMap)) {
                    return j;
                }
            }
        }

        /* If there's nothing in the updateMap then
         * check if the object is in the disk store.
         */
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    } finally {
        // The key map holds JDO references, so it is cleared on every exit path, including
        // exceptions.
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
    }
}

/**
 * A diagnostic counterpart of findJdo whose comparison logs every mismatch; persistJdo calls it
 * only after failing to resolve a JDO of this class.
 */
public static BaseJdo findJdoTest(ParamTaskData obj,
                             TopologyActionContext ctx, JdoUpdateMap updateMap) throws
    MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }

    return TaskDataJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest(ParamTaskData obj,                          TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException {

    // Scans the queued JDOs with sameJdoTest, then falls back to the stored lookup exactly as
    // findSpecificJdo does.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        if (j instanceof ParamTaskData) {
            if (((ParamTaskDataJdo) j).sameJdoTest(obj,
                                   ctx,
                                   updateMap)) {
                return j;
            }
        }
    }

    /* If there's nothing in the updateMap then
     * check if the object is in the disk store.
     */
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    } else {
        return null;
    }
}

/**
 * Identity for this class rests on the parent reference only: the parent resolved by getJdoKeys is
 * compared with the parent that findLatestValue reports for this JDO, given the update map and the
 * stored parent field. When no parent was resolved, the result is "not same".
 */
public boolean sameJdo(ParamTaskData obj, Map objKeys,
               TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (!notSame) {
            if (objKeys.get("parentTaskData") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentTaskData");
                BaseJdo jdoVal = (BaseJdo)
                                 findLatestValue(this, "parent",
                                    TaskDataJdo.jdoGetparentTaskData_(this),
                                       updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
    }

    if (!notSame) {
        return true;
    } else {
        return false;
    }
}



/**
 * Resolves the incoming parent afresh and logs any mismatch with a stack trace. When the incoming
 * object has no parent, nothing is compared and the result is true.
 */
public boolean sameJdoTest(ParamTaskData obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (notSame == false) {

            try {
            if (obj.hasParent()) {
                        BaseJdo objVal = (BaseJdo) TaskJdo.findJdo(obj.getParent(),ctx ,updateMap);
                BaseJdo jdoVal = (BaseJdo)
                                 findLatestValue(this, "parent",
                                                 TaskDataJdo.jdoGetparentTaskData_(this),
                                                 updateMap);

                                if (!jdoCompare(objVal, jdoVal)) {
                                        notSame = true;
                                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                                "Jdo.E.8", new Object [] {
                                                        "com.seldelor.platform.model.provision.workflow.ParamTaskData",
                                                        jdoVal, objVal}), new Exception());
                    }
            }
            } catch(AttributeNotSetException anse){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9", new Object [] {
                                    "com.seldelor.platform.model.provision.workflow.ParamTaskData",
                                    "parent" }), new Exception());
                    notSame = true;

            }
    }


        if (notSame == false) {
                return true;
        } else {
                return false;
        }
}                 

/**
 * The returned map has at most one entry, "parentTaskData". A failure to resolve the parent is
 * logged and leaves the entry out, which makes sameJdo report no match.
 */
public static Map getJdoKeys(ParamTaskData obj,
                     TopologyActionContext ctx, JdoUpdateMap updateMap) {

    Map keys = new HashMap(13);

    try {
            if (obj.hasParent()) {
                    keys.put("parentTaskData", (BaseJdo)
                             TaskJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
    } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ane);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object [] {
                            "com.seldelor.platform.model.provision.workflow.ParamTaskData", "parent"}),
                            new Exception());

    } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    return keys;
}

/**
 * Checks whether the non reference, non keyfiel attrs
 * match in the 2 objects.
 */
public boolean similarJdo(ParamTaskDataJdo obj) {

    if (obj == null) {
        return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
        return true;
    } else {
        return false;
    }
}

/**
 * Update the disjoint sets DataStructure and save the updates in the updateMap.
 */
public void updateJdoByObj(ParamTaskData obj, List guidMap,
                       TopologyActionContext ctx,
                       Set processedObjs,
                       JdoUpdateMap updateMap,
                       Map stknGuidMap,
                       String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

    // Both collections belong to the update map, so entries added here are visible to the
    // superclass update and to later objects in the same cycle.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // This initial value stays when there is no priority helper; it is what gets recorded as the
    // source in attrsThatWereSet, and every attribute is then written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb =
            apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped; the class name above has been appended before
    // this check.
    if (processedObjs.contains(obj)) {
        return;
    }

    try {

        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // Format resolution order: this JDO's stored format, then the object's flag, then the
        // request context.
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        }

        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();

            // With flag 2 the stored format is kept and the object's own format is used only when
            // none is stored; transformation stays on.
            if (bidiFlag == 2) {
                endLookup = true;
                // no need for BiDi transformation, just need the obj
                // BiDi Format value, if none is found currently.
                if (bidiFormat == null && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {
                endLookup = true;
                // perform automatic BiDi Format Identification,
                // if no BiDiFormat has been specified yet (currently).
                if (bidiFormat == null) {
                    // Try to automatically determine the BiDi Format.
                    bidiFormat =
                        BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if (bidiFlag == 3 ||
                       bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
            }
        }

        if (!endLookup) {
            // we haven't finished BiDi determination yet.  The CI either
            // does not have a valid BiDiFlag specified, or it does
            // not specify one at all (the value is not set).
            // Try getting one from the RequestContext.
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // With no format in the request context, transformation is disabled even if a stored
            // format was found; the stored format is still kept in bidiFormat.
            if (ctxBidiFormat == null) {
                // no BiDi format in the request context, so
                // do not perform BiDi Transformation.
                bidiTransform = false;
            } else if (bidiFormat == null) {
                // no BidiFormat is specified - grab it
                // from the ContextRequest.
                bidiFormat = ctxBidiFormat;
            }
        }

        // The resolved format is written back into the incoming object (null if it fails
        // verification) before the superclass update, which therefore sees it.
        if (bidiFormat != null &&
            BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
        } else {
            obj.setBidiFormat(null);
        }

        log_.debug( "Prioritization: updateJdoByObj calling super update.");

        // Inherited attributes are updated first, with the same inputs, before this class's four
        // attributes.
        super.updateJdoByObj(obj, guidMap,
                     ctx, processedObjs,
                     updateMap, stknGuidMap, attrPriosFromDb);

        try {
            // Each attribute goes through the same steps: purify, optionally normalize, check the
            // source priority, queue the update, and record the source. An unset incoming
            // attribute queues nothing, so the stored value is kept rather than cleared.
            if (obj.hasModuleName()) {

                // setting string
                String strVal = obj.getModuleName();

                // purifying string
                strVal = purifyString(strVal, 192  /* VARCHAR LENGTH */);

                // BiDi Transformation
                if (bidiTransform) {
                    log_.debug("BiDi Transf of moduleName");
                    strVal = BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization(strVal,"moduleName", this.getClassName(), bidiFormat);
                }

                /*
                ** Check if we should be allowed to update this attr
                ** from this source, return default true if we couldn't
                ** access the apc.
                */
                boolean shouldWrite = true;
                // If we have priorities, check them.
                if (apc_ != null) {
                    // The check receives the incoming source id, the sources parsed from the
                    // stored priority string, and the class names gathered so far in this cycle.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                            classNames, "moduleName");
                }

                if (shouldWrite) {
                    // update in updateMap
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "moduleName", strVal));

                    /*
                    ** Update the dsmap to indicate that this attr
                    ** was set by this source.
                    */
                    String tmp = "moduleName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // The source is recorded under the lower-cased name, for example "modulename"
                    // mapped to the incoming source id.
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            // Same steps as moduleName; the source is recorded under "applicationname".
            if (obj.hasApplicationName()) {

                // setting string
                String strVal = obj.getApplicationName();

                // purifying string
                strVal = purifyString(strVal, 192  /* VARCHAR LENGTH */);

                // BiDi Transformation
                if (bidiTransform) {
                    log_.debug("BiDi Transf of applicationName");
                    strVal = BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization(strVal,"applicationName", this.getClassName(), bidiFormat);
                }

                /*
                ** Check if we should be allowed to update this attr
                ** from this source, return default true if we couldn't
                ** access the apc.
                */
                boolean shouldWrite = true;
                // If we have priorities, check them.
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                            classNames, "applicationName");
                }

                if (shouldWrite) {
                    // update in updateMap
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "applicationName", strVal));

                    /*
                    ** Update the dsmap to indicate that this attr
                    ** was set by this source.
                    */
                    String tmp = "applicationName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            // Same steps; the source is recorded under "parametername".
            if (obj.hasParameterName()) {

                // setting string
                String strVal = obj.getParameterName();

                // purifying string
                strVal = purifyString(strVal, 192  /* VARCHAR LENGTH */);

                // BiDi Transformation
                if (bidiTransform) {
                    log_.debug("BiDi Transf of parameterName");
                    strVal = BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization(strVal,"parameterName", this.getClassName(), bidiFormat);
                }

                /*
                ** Check if we should be allowed to update this attr
                ** from this source, return default true if we couldn't
                ** access the apc.
                */
                boolean shouldWrite = true;
                // If we have priorities, check them.
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                            classNames, "parameterName");
                }

                if (shouldWrite) {
                    // update in updateMap
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "parameterName", strVal));

                    /*
                    ** Update the dsmap to indicate that this attr
                    ** was set by this source.
                    */
                    String tmp = "parameterName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            // Same steps; the source is recorded under "packagename".
            if (obj.hasPackageName()) {

                // setting string
                String strVal = obj.getPackageName();

                // purifying string
                strVal = purifyString(strVal, 192  /* VARCHAR LENGTH */);

                // BiDi Transformation
                if (bidiTransform) {
                    log_.debug("BiDi Transf of packageName");
                    strVal = BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization(strVal,"packageName", this.getClassName(), bidiFormat);
                }

                /*
                ** Check if we should be allowed to update this attr
                ** from this source, return default true if we couldn't
                ** access the apc.
                */
                boolean shouldWrite = true;
                // If we have priorities, check them.
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                            classNames, "packageName");
                }

                if (shouldWrite) {
                    // update in updateMap
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "packageName", strVal));

                    /*
                    ** Update the dsmap to indicate that this attr
                    ** was set by this source.
                    */
                    String tmp = "packageName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

    } catch (Exception ex) {
        // MissingKeyException and GuidExistsException are rethrown unchanged; any other exception
        // becomes a MissingKeyException with the Jdo.E.3 text. Updates already queued before the
        // failure stay in the update map.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException) {
            throw (MissingKeyException) ex;
        } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException) ex;
        } else {
            throw new
                MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}       
        
/**
 *
 * Copy all of this JDO's attributes into 'jdo'.
 * This implementation is used for morphing to another
 * class.
 *
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Inherited values are copied first; for a target that is not of this class, only those
    // inherited values are copied and an error is logged.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof ParamTaskDataJdo)) {
        log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
    }
    ParamTaskDataJdo jdo = (ParamTaskDataJdo) copyToJdo;

    try {
    // Only non-null values are copied, so a target's existing value is never overwritten with
    // null; the target's JDO setter is used so its state manager records the change.
    if (jdoGetmoduleName_(this) != null) {
            jdoSetmoduleName_(jdo, jdoGetmoduleName_(this));
        }
    if (jdoGetapplicationName_(this) != null) {
            jdoSetapplicationName_(jdo, jdoGetapplicationName_(this));
        }
    if (jdoGetparameterName_(this) != null) {
            jdoSetparameterName_(jdo, jdoGetparameterName_(this));
        }
    if (jdoGetpackageName_(this) != null) {
            jdoSetpackageName_(jdo, jdoGetpackageName_(this));
        }

    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
}

/*
** This removes the topomgr object graph from the passed in jdo
** other elements of the graph outside the topomgr domain are
** unaffected.
*/
public void removeJdoRefs(TopologyActionContext ctx) {
    // The four attributes are plain strings holding no references, so reference removal is left
    // entirely to the superclass.
    super.removeJdoRefs(ctx);

}

/*
** This deletes any objects in the topomgr object graph from the
** passed in jdo.
** other elements of the graph outside the topomgr domain are
** unaffected.
*/

public void removeJdoRefs(TopologyActionContext ctx,
              Set removedGuidSet) throws AttributeNotSetException {

    // This class adds no references of its own, so removal of guid-tracked references is entirely
    // the superclass's.
    super.removeJdoRefs(ctx, removedGuidSet);


}

/*
** This removes the topomgr object graph from the passed in jdo
** other elements of the graph outside the topomgr domain are
** unaffected.
*/

public void deleteJdoRefs(TopologyActionContext ctx) {
    // With no reference fields of its own, this class leaves reference deletion entirely to the
    // superclass.
    super.deleteJdoRefs(ctx);


}

/*
** This deletes any objects in the topomgr object graph from the
** passed in jdo.  This allows for the delete target to be found
** so that it can be deleted from the kodo cache.
*/

public void deleteJdoRefs(TopologyActionContext ctx,
              Set removedGuidSet) throws AttributeNotSetException {

    // Delegates deletion of guid-tracked references to the superclass, since the four string
    // fields hold no object references.
    super.deleteJdoRefs(ctx, removedGuidSet);


}

/**
 * Restores a JDO to its pristine state.
 */
public void restoreJdo(TopologyActionContext ctx) {

    // Restoring only clears the deleted flag; attribute values are not reverted.
    this.undelete();

}

public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    boolean includeDeep) {
    // A fresh pair map starts each top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep,
                      new TwoDimensionalMap());
}

public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                    boolean includeDeep,
                    TwoDimensionalMap refMap) {


    // A pair already in the map yields a result without differences, which stops cycles through
    // references.
    if  (refMap.get(this, o) != null)  {
        return new ObjectCompareResults(this, o);
    }

    // Inherited fields are compared first, and this class's differences are nested into the same
    // result.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                                                    includeDeep,
                                                    refMap);
    ParamTaskDataJdo         obj = null;

    // If the other object is not of this class, the cast fails and only the inherited comparison
    // is returned.
    try {
        obj = (ParamTaskDataJdo) o;
    } catch (Exception ex) {
        return results;
    }

    // guid_, symbolicName_ are already checked in super class.
    if (jdoGetmoduleName_(this) != null || jdoGetmoduleName_(obj) != null) {
        if (jdoGetmoduleName_(this) == null) {
            results.addNestedResults("moduleName",
                new PrimitiveCompareResults(null, jdoGetmoduleName_(obj)));
        } else if (jdoGetmoduleName_(obj) == null) {
            results.addNestedResults("moduleName",
                new PrimitiveCompareResults(jdoGetmoduleName_(this), null));
        } else {
            if (!jdoGetmoduleName_(this).equals(jdoGetmoduleName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = moduleName");
                results.addNestedResults("moduleName",
                    new PrimitiveCompareResults(jdoGetmoduleName_(this), jdoGetmoduleName_(obj)));
            }
        }
    }

    if (jdoGetapplicationName_(this) != null || jdoGetapplicationName_(obj) != null) {
        if (jdoGetapplicationName_(this) == null) {
            results.addNestedResults("applicationName",
                new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
        } else if (jdoGetapplicationName_(obj) == null) {
            results.addNestedResults("applicationName",
                new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
        } else {
            if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = applicationName");
                results.addNestedResults("applicationName",
                    new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
            }
        }
    }

    if (jdoGetparameterName_(this) != null || jdoGetparameterName_(obj) != null) {
        if (jdoGetparameterName_(this) == null) {
            results.addNestedResults("parameterName",
                new PrimitiveCompareResults(null, jdoGetparameterName_(obj)));
        } else if (jdoGetparameterName_(obj) == null) {
            results.addNestedResults("parameterName",
                new PrimitiveCompareResults(jdoGetparameterName_(this), null));
        } else {
            if (!jdoGetparameterName_(this).equals(jdoGetparameterName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = parameterName");
                results.addNestedResults("parameterName",
                    new PrimitiveCompareResults(jdoGetparameterName_(this), jdoGetparameterName_(obj)));
            }
        }
    }

    if (jdoGetpackageName_(this) != null || jdoGetpackageName_(obj) != null) {
        if (jdoGetpackageName_(this) == null) {
            results.addNestedResults("packageName",
                new PrimitiveCompareResults(null, jdoGetpackageName_(obj)));
        } else if (jdoGetpackageName_(obj) == null) {
            results.addNestedResults("packageName",
                new PrimitiveCompareResults(jdoGetpackageName_(this), null));
        } else {
            if (!jdoGetpackageName_(this).equals(jdoGetpackageName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = packageName");
                results.addNestedResults("packageName",
                    new PrimitiveCompareResults(jdoGetpackageName_(this), jdoGetpackageName_(obj)));
            }
        }
    }



return results;
}

public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                            boolean includeDynamic,
                            boolean includeDeep) {
    // Uses the same field-by-field rules as compareJdo, but the inherited part comes from the
    // superclass's merge comparison.
    return compareJdoForMerge(o, includeDynamic, includeDeep,
                  new TwoDimensionalMap());
}

public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,

boolean includeDeep,
                   TwoDimensionalMap refMap) {

    // Returns a result without differences for a pair already in the map, so cycles stop here.
    if (refMap.get(this, o) != null) {
        return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o,
                                                            includeDynamic,                                                            includeDeep,                                            refMap);
    ParamTaskDataJdo obj = null;
    try {
        // A different class fails the cast, leaving only the inherited merge comparison.
        obj = (ParamTaskDataJdo) o;
    } catch (Exception ex) {
        return results;
    }

    // guid_, symbolicName_ are already checked in super class.
    if (jdoGetmoduleName_(this) != null ||
        jdoGetmoduleName_(obj) != null) {
        if (jdoGetmoduleName_(this) == null) {
            results.addNestedResults("moduleName",
                new PrimitiveCompareResults(null, jdoGetmoduleName_(obj)));
        } else if (jdoGetmoduleName_(obj) == null) {
            results.addNestedResults("moduleName",
                new PrimitiveCompareResults(jdoGetmoduleName_(this), null));
        } else {
            if (!jdoGetmoduleName_(this).equals(jdoGetmoduleName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = moduleName");
                results.addNestedResults("moduleName",
                    new PrimitiveCompareResults(jdoGetmoduleName_(this), jdoGetmoduleName_(obj)));
            }
        }
    }

    if (jdoGetapplicationName_(this) != null ||
        jdoGetapplicationName_(obj) != null) {
        if (jdoGetapplicationName_(this) == null) {
            results.addNestedResults("applicationName",
                new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
        } else if (jdoGetapplicationName_(obj) == null) {
            results.addNestedResults("applicationName",
                new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
        } else {
            if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = applicationName");
                results.addNestedResults("applicationName",
                    new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
            }
        }
    }

    if (jdoGetparameterName_(this) != null ||
        jdoGetparameterName_(obj) != null) {
        if (jdoGetparameterName_(this) == null) {
            results.addNestedResults("parameterName",
                new PrimitiveCompareResults(null, jdoGetparameterName_(obj)));
        } else if (jdoGetparameterName_(obj) == null) {
            results.addNestedResults("parameterName",
                new PrimitiveCompareResults(jdoGetparameterName_(this), null));
        } else {
            if (!jdoGetparameterName_(this).equals(jdoGetparameterName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = parameterName");
                results.addNestedResults("parameterName",
                    new PrimitiveCompareResults(jdoGetparameterName_(this), jdoGetparameterName_(obj)));
            }
        }
    }

    if (jdoGetpackageName_(this) != null ||
        jdoGetpackageName_(obj) != null) {
        if (jdoGetpackageName_(this) == null) {
            results.addNestedResults("packageName",
                new PrimitiveCompareResults(null, jdoGetpackageName_(obj)));
        } else if (jdoGetpackageName_(obj) == null) {
            results.addNestedResults("packageName",
                new PrimitiveCompareResults(jdoGetpackageName_(this), null));
        } else {
            if (!jdoGetpackageName_(this).equals(jdoGetpackageName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo - Diff = packageName");
                results.addNestedResults("packageName",
                    new PrimitiveCompareResults(jdoGetpackageName_(this), jdoGetpackageName_(obj)));
            }
        }
    }


    return results;
}

/**
 * Runs a query for a row with this guid and any version other than 0, with executive privileges;
 * the guid is read through the JDO accessor.
 */
public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Look for a versioned object with the same guid.
    String query = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List params = new Vector();
    params.add(jdoGetguid_(this));


    Object versionedObj =
            runQuerySingle(query, paramDecl, params,
                           ParamTaskDataJdo.class,
                           ctx.getPersistenceManager(), true /* executive privileges */);
    if (versionedObj != null) {
        return true;
    }
    return false;
}

    /**************************************************************************
     * Persistence Capable
     *********************************************************/

    static Class taskDataJdoClass;
    /**
     * Class objects are resolved lazily on first use and cached in these static fields.
     */
    static Class stringClass;
    static Class paramTaskDataJdoClass;
    /**
     * Converts ClassNotFoundException into an unchecked error so it can be called from the static
     * initializer.
     */
    static Class classForName(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Metadata handed to the JDO registry; the inherited count is the offset that turns this
     * class's local field numbers into absolute indices.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static{

        // Must be read from the superclass before anything uses an absolute index; for example,
        // with 10 inherited fields moduleName_ is absolute index 11.
        jdoInheritedFieldCount = TaskDataJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass  =
                             ((taskDataJdoClass != null) ? taskDataJdoClass : (taskDataJdoClass = classForName( "com.seldelor.topomgr.jdo.workflow.TaskDataJdo" )));
        // This order defines local indices 0 to 3 and must match the switch cases and the offsets
        // used in the jdoGet/jdoSet accessors.
        jdoFieldNames = new String[] {
        "applicationName_", "moduleName_", "packageName_", "parameterName_" };

        jdoFieldTypes = new Class[] {
          ((stringClass!=null)?stringClass: (stringClass = classForName( "java.lang.String" ))),
          ((stringClass!=null)?stringClass: (stringClass = classForName( "java.lang.String" ))),
          ((stringClass!=null)?stringClass: (stringClass = classForName( "java.lang.String" ))),
          ((stringClass!=null)?stringClass: (stringClass = classForName( "java.lang.String" )))};

        jdoFieldFlags = new byte[] {
        21, 21, 21, 21  }; 


        // Registration uses an instance built with the no-argument constructor, which is why that
        // constructor needs no context.
        JDOImplHelper.registerClass(
           ((paramTaskDataJdoClass!=null)?paramTaskDataJdoClass: (paramTaskDataJdoClass = classForName( "com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo" ))),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new ParamTaskDataJdo());
    }
   
    /**
     * The new instance is attached to the state manager with jdoFlags 1, the JDO load-required
     * flag, so its getters consult the state manager; key fields come from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ParamTaskDataJdo result = new ParamTaskDataJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ParamTaskDataJdo result = new ParamTaskDataJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Four fields of its own on top of the superclass count; any subclass offsets its indices from
     * this total.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + TaskDataJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Example: with 10 inherited fields, index 11 gives local 1 (moduleName_); a negative
        // local index is passed to the superclass, and anything above 3 throws.
        int i = index - jdoInheritedFieldCount;
        if( i < 0 ){
             super.jdoReplaceField( index );
             return;
        }
        switch(i) {
        case 0: applicationName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index); return;
        case 1: moduleName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index); return;
        case 2: packageName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index); return;
        case 3: parameterName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index); return;
   default:
       throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        // Applies jdoReplaceField to each index in turn.
        for(int i=0; i< indices.length; i++){
             jdoReplaceField(indices[i]); }
    }

    public void jdoProvideField(int index) {
        // Hands the current field value to the state manager, using the same local-index mapping
        // as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if( i < 0 ){
             super.jdoProvideField( index );
             return;
        }
        switch(i) {
        case 0: jdoStateManager.providedStringField(this, index, applicationName_); break;
        case 1: jdoStateManager.providedStringField(this, index, moduleName_); break;
        case 2: jdoStateManager.providedStringField(this, index, packageName_); break;
        case 3: jdoStateManager.providedStringField(this, index, parameterName_); break;
        default: throw new IllegalArgumentException();
        }
    }
	                                                           	  
    public void jdoProvideFields(int[] indices) {
        // Applies jdoProvideField to each index in turn.
        for(int i=0; i< indices.length; i++){
             jdoProvideField(indices[i]); }
    }

    protected void jdoCopyField(ParamTaskDataJdo other, int index) {
        // Copies the raw field from another instance without involving any state manager.
        int i = index - jdoInheritedFieldCount;
        if( i < 0 ){
             super.jdoCopyField( other, index );
             return;
        }
        switch(i) {
        case 0: applicationName_ = other.applicationName_; return;
        case 1: moduleName_ = other.moduleName_; return;
        case 2: packageName_ = other.packageName_; return;
        case 3: parameterName_ = other.parameterName_; return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] indices) {
        // Both instances must share the same non-null state manager before any fields are copied.
        if( ((ParamTaskDataJdo)other).jdoStateManager != this.jdoStateManager )
            throw new IllegalArgumentException();
        if( this.jdoStateManager == null )
            throw new IllegalStateException();
        for(int i=0; i< indices.length; i++){
            jdoCopyField( (ParamTaskDataJdo) other, indices[ i]);
        }
    }

    public static final java.lang.String jdoGetapplicationName_(ParamTaskDataJdo me) {
        // The field is returned directly when reads are permitted by the flags, when no state
        // manager is attached, or when the field is loaded; otherwise the state manager supplies
        // the value.
        if(me.jdoFlags <= 0) {   return me.applicationName_; }
        if(me.jdoStateManager == null) { return me.applicationName_; }
        if(me.jdoStateManager.isLoaded(me, jdoInheritedFieldCount + 0)) { return me.applicationName_; }
        return  (java.lang.String) me.jdoStateManager.getStringField(me, jdoInheritedFieldCount + 0, me.applicationName_);
    }

    public static final void jdoSetapplicationName_(ParamTaskDataJdo me, String val) {
        // Only flag 0 allows a direct write; any other flag with an attached state manager routes
        // the old and new values through it so the change is tracked.
        if(me.jdoFlags == 0) { me.applicationName_ = val; return; }
        if(me.jdoStateManager == null) { me.applicationName_ = val; return; }
        me.jdoStateManager.setStringField(me, jdoInheritedFieldCount + 0, me.applicationName_, val);
    }

    public static final java.lang.String jdoGetmoduleName_(ParamTaskDataJdo me) {
        if(me.jdoFlags <= 0) {   return me.moduleName_; }
        if(me.jdoStateManager == null) { return me.moduleName_; }
        if(me.jdoStateManager.isLoaded(me, jdoInheritedFieldCount + 1)) { return me.moduleName_; }
        return  (java.lang.String) me.jdoStateManager.getStringField(me, jdoInheritedFieldCount + 1, me.moduleName_);
    }

    public static final void jdoSetmoduleName_(ParamTaskDataJdo me, String val) {
        if(me.jdoFlags == 0) { me.moduleName_ = val; return; }
        if(me.jdoStateManager == null) { me.moduleName_ = val; return; }
        me.jdoStateManager.setStringField(me, jdoInheritedFieldCount + 1, me.moduleName_, val);
    }

    public static final java.lang.String jdoGetpackageName_(ParamTaskDataJdo me) {
        if(me.jdoFlags <= 0) {   return me.packageName_; }
        if(me.jdoStateManager == null) { return me.packageName_; }
        if(me.jdoStateManager.isLoaded(me, jdoInheritedFieldCount + 2)) { return me.packageName_; }
        return  (java.lang.String) me.jdoStateManager.getStringField(me, jdoInheritedFieldCount + 2, me.packageName_);
    }

    public static final void jdoSetpackageName_(ParamTaskDataJdo me, String val) {
        if(me.jdoFlags == 0) { me.packageName_ = val; return; }
        if(me.jdoStateManager == null) { me.packageName_ = val; return; }
        me.jdoStateManager.setStringField(me, jdoInheritedFieldCount + 2, me.packageName_, val);
    }

    public static final java.lang.String jdoGetparameterName_(ParamTaskDataJdo me) {
        if(me.jdoFlags <= 0) {   return me.parameterName_; }
        if(me.jdoStateManager == null) { return me.parameterName_; }
        if(me.jdoStateManager.isLoaded(me, jdoInheritedFieldCount + 3)) { return me.parameterName_; }
        return  (java.lang.String) me.jdoStateManager.getStringField(me, jdoInheritedFieldCount + 3, me.parameterName_);
    }

    public static final void jdoSetparameterName_(ParamTaskDataJdo me, String val) {
        if(me.jdoFlags == 0) { me.parameterName_ = val; return; }
        if(me.jdoStateManager == null) { me.parameterName_ = val; return; }
        me.jdoStateManager.setStringField(me, jdoInheritedFieldCount + 3, me.parameterName_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) 
                                                      throws java.io.IOException {
    	// jdoPreSerialize runs before default serialization so the state manager can load the
    	// fields first.
    	jdoPreSerialize();
    	out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
                throws java.io.IOException, ClassNotFoundException {
        // Under JDO the state manager and flags are transient, so a deserialized copy reads and
        // writes its fields directly.
        in.defaultReadObject();
    }

}
