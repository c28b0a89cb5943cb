package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.relation.InvokedThrough;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Persistent form of an Operation. Besides the fields inherited from ActivityJdo it manages two
 * list associations, SAPs_ and definingDocs_. It reconciles incoming Operation objects with stored
 * ones either by GUID or by the key sets (namespace, activityName, owner) and (activityName,
 * owner).
 */
public class OperationJdo extends ActivityJdo implements PersistenceCapable, Operation {
    static private Logger log_ = LogFactory.getLogger(OperationJdo.class);

    private static final long serialVersionUID = -5040013858770520911L;

    /**
     * The model class name returned by getClassName, not the name of this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Operation";
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * null means the attribute was never set, which hasDefiningDocs and getAllAttributes treat
     * differently from an empty list. Access it through jdoGetdefiningDocs_ and
     * jdoSetdefiningDocs_, so that a managed instance is loaded and its changes are tracked.
     */
    public List definingDocs_ = null; //@association
    /**
     * Same null-versus-empty rule and accessor requirement as definingDocs_.
     */
    public List SAPs_ = null; //@association

    /**
        Constructor for the OperationJdo class.
     
        @param guid the unique global identifer for the object
        @param ctx the TopologyActionContext, defining any context specific parameters that are necessary
     */
    public OperationJdo (Guid guid, TopologyActionContext ctx) {
        super();

        // A null guid gets a freshly generated one, and the primary key is built from the GUID and
        // the context version. Any failure is only logged, which leaves a partly initialised
        // object.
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

            // Only a regular user's session records its user name. No session, or any other kind
            // of session, records "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // At creation the last modifier is the same as the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
        Empty constructor for the OperationJdo class.
     */
    public OperationJdo () {
		// Used by jdoNewInstance and class registration; it sets none of the identity fields.
		setAttrPrioCache();		
    }

    /**
        Get the existing value of the definingDocs field.
     
        @return the document objects that define this operation
     */
    public Document[] getDefiningDocs () throws AttributeNotSetException {
		// An association that was never set throws AttributeNotSetException; one that is set but
		// empty returns an empty array.
		if (jdoGetdefiningDocs_(this) == null) throw new AttributeNotSetException();

        Document[] r = new Document[jdoGetdefiningDocs_(this).size()];

        Iterator iter = jdoGetdefiningDocs_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (Document)iter.next();
            i++;
        }

        return r;
    }

    /**
        Set the value of the definingDocs field.
     
        @param docs the document objects that define this operation
     */
    public void setDefiningDocs (Document[] docs) {
        // Replaces the list with a new one. The array must not be null, and duplicates in it are
        // kept, unlike in addDefiningDocs. Elements are added through the getter's list, which a
        // managed instance receives from the state manager.
        jdoSetdefiningDocs_(this, new Vector());

        for (int i=0 ; i < docs.length; i++) {
            jdoGetdefiningDocs_(this).add(docs[i]);
        }
    }

    /**
        Determine whether the definingDocs field has been set.
     
        @return true if the definingDocs field has been set
     */
    public boolean hasDefiningDocs () {
        return (jdoGetdefiningDocs_(this) != null);
    }

    /**
        Add the specified value to the definingDocs field.
     
        @param obj the document object that defines this operation
     */
    public boolean addDefiningDocs (Document obj) {
        // The list is created on demand. An element already present by equals is not added again,
        // and false is returned.
        if (jdoGetdefiningDocs_(this) == null) jdoSetdefiningDocs_(this, new Vector());

        if (! jdoGetdefiningDocs_(this).contains(obj)) {
            jdoGetdefiningDocs_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
        Remove the specified value from the definingDocs field.
     
        @param obj the document object to remove
     
        @return true if the value was removed from the definingDocs field
     */
    public boolean removeDefiningDocs (Document obj) {
        // Creates an empty list when there is none, so hasDefiningDocs is true after this call
        // even if nothing was removed. Only the first equal element is removed.
        if (jdoGetdefiningDocs_(this) == null) jdoSetdefiningDocs_(this, new Vector());

        if (jdoGetdefiningDocs_(this).contains(obj)) {
            jdoGetdefiningDocs_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
        Get the existing value of the SAPs field.
     
        @return the service access point objects associated with this operation
     */
    public ServiceAccessPoint[] getSAPs () throws AttributeNotSetException {
		// Same never-set versus empty rule as getDefiningDocs.
		if (jdoGetSAPs_(this) == null) throw new AttributeNotSetException();

        ServiceAccessPoint[] r = new ServiceAccessPoint[jdoGetSAPs_(this).size()];

        Iterator iter = jdoGetSAPs_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (ServiceAccessPoint)iter.next();
            i++;
        }

        return r;
    }

    /**
        Set the value of the SAPs field.
     
        @param saps the service access point objects associated with this operation
     */
    public void setSAPs (ServiceAccessPoint[] saps) {
        // Same replacement rules as setDefiningDocs; the array must not be null.
        jdoSetSAPs_(this, new Vector());

        for (int i=0 ; i < saps.length; i++) {
            jdoGetSAPs_(this).add(saps[i]);
        }
    }

    /**
        Determine whether the SAPs field has been set.
     
        @return true if the SAPs field has been set
     */
    public boolean hasSAPs () {
        return (jdoGetSAPs_(this) != null);
    }

    /**
        Add the specified value to the SAPs field.
     
        @param obj the service access point object associated with this operation
     */
    public boolean addSAPs (ServiceAccessPoint obj) {
        // Same on-demand creation and duplicate rule as addDefiningDocs.
        if (jdoGetSAPs_(this) == null) jdoSetSAPs_(this, new Vector());

        if (! jdoGetSAPs_(this).contains(obj)) {
            jdoGetSAPs_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
        Remove the specified value from the SAPs field.
     
        @param obj the service access point object to remove
     
        @return true if the value was removed from the SAPs field
     */
    public boolean removeSAPs (ServiceAccessPoint obj) {
        // Same as removeDefiningDocs: afterwards hasSAPs is true even if nothing was removed.
        if (jdoGetSAPs_(this) == null) jdoSetSAPs_(this, new Vector());

        if (jdoGetSAPs_(this).contains(obj)) {
            jdoGetSAPs_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
        Returns all instances of the OperationJdo class.
     
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param excludeSubclass defines if subclasses have to be excluded
     
        @return all instances of the OperationJdo class
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Limited to the context's version.
        return  getAll(OperationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
        This is just like getAll, except that you can call this to
        find all instances with the indicated 'runId_' value.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Also filtered by the request's run id.
        return  getAllWithRunId(OperationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
        Perform garbage collection on the OperationJdo class
        based on the version associated with the TopologyActionContext.
     
        @param ctx the TopologyActionContext, defining any context specific parameter,s that are necessary
     */
    public static void gcJdo (final TopologyActionContext ctx) {
        gcJdo(OperationJdo.class, ctx.getVersion(), ctx);
    }

    /**
        Get the complete list of all the attributes stored as name/value pairs in this object.
     
        @return the complete list of all the attributes stored as name/value pairs in this object
     */
    public Map getAllAttributes () {
        Map m = super.getAllAttributes();

        try {
            // Unset associations are left out of the map rather than put in as null.
            if (hasDefiningDocs()) m.put("definingDocs", getDefiningDocs());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSAPs()) m.put("SAPs", getSAPs());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
        This method generates 'best-effort' string instance value
        based on other attributes in this instance.
     
        @return the display name
     */
    public String generateDisplayName () throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = true;
		disabled = false;
		// The activityName alone is used when it is set and non-empty. Otherwise the naming rules
		// are tried, and an empty result raises AttributeNotSetException. Either result is passed
		// through purifyString with the limit 192.
		if (hasActivityName())	str = str + this.getActivityName();
		else	attrNotSet = true;
		if (!disabled && !attrNotSet && str!=null && !str.equals(""))	name = name+str;
		else
		{
			/** at least one attribute is not set
			 */
			log_.debug("attribute activityName not set");
			name = generateDisplayNameWithNamingRule0();
			if (name==null||name.equals(""))
			{
				/* name is still null.
				 */
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	}

    /**
     * An owner or a namespace hands over to rule 1. With neither, the result is ":" followed by
     * the activityName, or rule 1 when the activityName is missing or empty.
     */
    private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = true;
		if (hasOwner())	disabledExist = true;
		if (disabled && !disabledExist)
		{
			log_.debug("attribute owner is disabled and not set");
		}
		else
		{
			if ((disabled&&disabledExist) || attrNotSet || str==null || str.equals(""))	
			{
				log_.debug("attribute owner not set or null value");
			
				/* try 2nd naming rule 
				 */
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else	name = name+str;
		}
		disabled = true;
		if (hasNamespace())	disabledExist = true;
		if (disabled && !disabledExist)
		{
			log_.debug("attribute namespace is disabled and not set");
		}
		else
		{
			if ((disabled&&disabledExist) || attrNotSet || str==null || str.equals(""))
			{
				log_.debug("attribute namespace not set or null value");
			
				/* try 2nd naming rule 
				 */
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else	name = name+str;
		}
		disabled = false;
		if (hasActivityName())	str = str + this.getActivityName();
		else	attrNotSet = true;
		if (disabled && !disabledExist)
		{
			log_.debug("attribute activityName is disabled and not set");
		}
		else
		{
			if ((disabled&&disabledExist) || attrNotSet || str==null || str.equals(""))	
			{
				log_.debug("attribute activityName not set or null value");
			
				/* try 2nd naming rule 
				 */
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else	name = name+":"+str;
		}

		return name;
	}

    /**
     * Builds the owner's display name, then ":" and the activityName. Owner "Org1" and
     * activityName "op" give "Org1:op", and no activityName gives "Org1".
     */
    private String generateDisplayNameWithNamingRule1 () throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasOwner())	str = str + ((BaseJdo)getOwner()).generateDisplayName();
		else	attrNotSet = true;
		if (disabled && !disabledExist)
			log_.debug("attribute owner is disabled and not set");
		else if ((disabled&&disabledExist) || attrNotSet || str==null || str.equals(""))
		{
			log_.debug("attribute owner not set or null value");
			/*
			 * last resort.  do nothing
			 */
			log_.info("unexpected error: cannot generate displayName");
		}
		else	name = name+str;
		disabled = false;
		attrNotSet = false;
		if (hasActivityName())	str = "" + this.getActivityName();
		else	attrNotSet = true;
		if (disabled && !disabledExist)
			log_.debug("attribute activityName is disabled and not set");
		else if ((disabled&&disabledExist) || attrNotSet || str==null || str.equals(""))	
		{
			log_.debug("attribute activityName not set or null value");
			/*
			 * last resort.  do nothing
			 */
			log_.info("unexpected error: cannot generate displayName");
		}
		else	name = name+":"+str;
		return name;
	}

    /**
        Create and persist an Operation Jdo, based on the
        standard implementation object, using the specified context,
        of the specified object.  This will perform a reconcile using
        the object.  If it already exists or a matching object
        already exists, then the Guid of the object that was found
        or created will be returned.  The TopologyActionContext
        contains a pointer to the PersistenceManager, so this
        will do whatever is required by the specific
        PersistenceManager to make the object persistent.
     
        @param obj the object to create and/or update the associated repository object for
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
     
        @return the persisted Operation Jdo
     
        @exception AccessException if the object does not exist and is not allowed to be created
        @exception MissingKeyException if the definition of the object is invalid and cannot be
                   used to locate or create the object
        @exception GuidExistsException If an object with the specified guid already exists and
        the object you are trying to persist is not a subclass of that object
     */
    public static OperationJdo persistJdo (Operation obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Uses a throwaway token map, so the token-to-GUID mapping is not handed back to the
        // caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Operation, TopologyActionContext)");

        OperationJdo returnValue  = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Operation, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Top-level entry point. It computes the GUID results, optionally merges duplicate masters and
     * aliases GUIDs, persists the object graph into one fresh updateMap, flushes that map once,
     * and then updates the GUID aliases over a raw connection.
     */
    public static OperationJdo persistJdo (Operation obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Operation, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging runs only when both reconciliation settings are on and the object
                // resolves to more than one stored master.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // The durable master survives. The others are merged into it, and the merge
                    // changes go into the same updateMap that is flushed below.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();

                    // Moves the durable GUID to the front of the object's GUID list without
                    // duplicating it. For masters g1, g2 and g3 with g2 durable, the list starts
                    // with g2, followed by the rest in their old order.
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // A master GUID whose JDO could not be loaded is skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, (BaseJdo)transientJdo, updateMap, 0, ctx);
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

        // One set is shared by every recursive call in this request, and updateJdoByObj returns
        // early for any object already in it.
        Set processedObjs = new HashSet();

        OperationJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

        // All collected changes are written here in one step, before the GUIDs are updated.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                // A failure to close is only logged, so it cannot replace an exception thrown by
                // updateGuids.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Operation, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Reconciles one Operation against the store and records every change in updateMap instead of
     * writing it. If a stored match exists, it is updated in place, morphed from a superclass JDO,
     * or only logged when it is of an unrelated class. If there is no match, a new JDO is created
     * under the top GUID. The result is looked up again at the end so that it reflects what
     * updateMap now holds.
     */
    public static OperationJdo persistJdo (Operation obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        OperationJdo objToReturn;
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The pending updateMap is searched before the database, so an object already handled in
        // this transaction is reused.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            //object could not be found, so create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID the object cannot be identified at all, so nothing is created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

			OperationJdo jdo = new OperationJdo(masterGuid, ctx);

			try {
				// stknGuidMap maps each source token to the object's GUID. Objects without a token
				// are collected under the "" key as a Set of GUIDs, so that one entry holds a Set
				// while the others hold a Guid. For example, two token-less operations with GUIDs
				// gA and gB leave "" mapped to {gA, gB}.
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if(stknGuidMap.containsKey("")) {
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // The new JDO is registered before updateJdoByObj runs. Recursive lookups for
            // referenced objects that lead back to this operation then find it by GUID in
            // updateMap instead of creating a second JDO.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // A no-op entry still places the existing JDO in updateMap, which is where findJdo
            // looks first for the rest of the transaction.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The stored prioritisation string is passed on to updateJdoByObj, so incoming values
			// can be checked against the data sources that wrote each attribute.
			if((existingJdo != null) && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
                if (null != attrPriosFromDb)
				    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}			

			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if(stknGuidMap.containsKey("")) {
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Seeing the object again revives a soft-deleted record.
			if(existingJdo.getDeleted()) {
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
            // Priority is only ever lowered. A stored 5 and a request of 3 give 3; a request of 7
            // leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // If the existing JDO is this class or a subclass, it is updated in place. If it is a
            // superclass such as ActivityJdo, it is replaced by an OperationJdo with the same
            // GUID. Any other class is only logged, and the final lookup below then fails the cast
            // and raises GuidExistsException.
            if (OperationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((OperationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed here only on the in-place path. The morph path takes it
                // from the request context in the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(OperationJdo.class)) {
                //morph on update
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                OperationJdo jdo = null;

                try {
                    jdo = new OperationJdo(existingJdo.getGuid(), ctx);
                    // Keeps the existing primary key in place of the one the constructor derived
                    // from the GUID and the version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                //Need to copy the object
                existingJdo.copyJdo(jdo, updateMap);

                //now replace the existing jdo with the new one
                morphJdo(existingJdo, jdo, updateMap);

                //now update
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                //unknown relationship
                try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "OperationJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        objToReturn = null;

        BaseJdo bjdo = null;

        try {
            // Looked up again because updateMap may now hold a new or morphed JDO for the same
            // GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (OperationJdo)bjdo;
        } catch (ClassCastException ex) {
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

        // findJdoTest is called here only for the mismatch errors it logs. Its result is not used,
        // and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof OperationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OperationJdo" }));
        }
        return objToReturn;
    }

    /**
        Create and persist an Operation Jdo, based on the
        standard implementation object, using the specified context,
        of the specified object.  This will perform a reconcile using
        the object.  If it already exists or a matching object
        already exists, then the Guid of the object that was found
        or created will be returned.  The TopologyActionContext
        contains a pointer to the PersistenceManager, so this
        will do whatever is required by the specific
        PersistenceManager to make the object persistent.
     
        @param obj the object to create and/or update the associated repository object for
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param stknGuidMap a Map, defining a token/guid mapping between the object's token and guid
     
        @return the persisted Operation Jdo
     
        @exception AccessException if the object does not exist and is not allowed to be created
        @exception MissingKeyException if the definition of the object is invalid and cannot be
                   used to locate or create the object
        @exception GuidExistsException If an object with the specified guid already exists and
        the object you are trying to persist is not a subclass of that object
     */
    public static OperationJdo persistJdo3 (Operation obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order; the
        // caller's map receives the token mappings.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Operation, TopologyActionContext, Map");
        OperationJdo returnValue  = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Operation, TopologyActionContext, Map");
        return returnValue;
    }

    /**
        Retrieve the existing object's Jdo,
        given a definition of an object (which may or may not actually be
        found in the repository).  The 'getJdo' requires the TopologyActionContext
        because we may do extra work depending on the context of action, versioned or nonversioned.
        This is searching for the object by GUID.
     
        @param obj the Operation to search for
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
     
        @return the BaseJdo
     */
    public static BaseJdo getJdoByGuid (Operation obj, TopologyActionContext ctx) {
        // Returns null when the object has no GUID, when its GUID is null, or when reading it
        // fails.
        BaseJdo jdo = null;

        try {
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                jdo = (BaseJdo)getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return jdo;
    }

    /**
        Retrieve the existing object's Jdo,
        given a definition of an object (which may or may not actually be
        found in the repository).  The 'getJdo' requires the TopologyActionContext
        because we may do extra work depending on the context of action, versioned or nonversioned.
     
        @param obj the Operation to search for
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param updateMap map of new guid to old JDO
     
        @return the Operation Jdo
     
        @exception MissingKeyException If not all the key fields are defined and are necessary to uniquely
        distinguish the object, this exception is thrown
     */
    public static BaseJdo getJdo (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Looks the object up by its master GUID only, never by key attributes.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // A failure in GUID computation gives null, the same as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A top GUID without a master GUID means the object is identifiable but not stored, so the
        // result is null. With no GUID at all, MissingKeyException is thrown.
        if (masterGuid == null) {
            Guid g = getTopGuid(guidMap, obj);

            if (g == null) {
                throw new MissingKeyException();
            }

            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /**
        Retrieve the existing object's Jdo,
        given a definition of an object (which may or may not actually be
        found in the repository).  The 'findJdo' requires the TopologyActionContext
        because we may do extra work depending on the context of action, versioned or nonversioned.
     
        @param obj the Operation to search for
        @param guidMap the precomputed list of necessary registry actions for this object
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param updateMap map of new guid to old JDO
     
        @return the Operation Jdo
     
        @exception MissingKeyException If not all the key fields are defined and are necessary to uniquely
        distinguish the object, this exception is thrown
     */
    public static BaseJdo findJdo (Operation obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is required even to search updateMap; without it the object has no usable
        // key.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //Look in the update map first
        Set updatedJdos = updateMap.getJdos();
        // Pending JDOs are matched by the top GUID first, because they may not be in the database
        // yet.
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

        // No master GUID means the object has never been stored, so it is reported as not found
        // rather than as missing a key.
        if (masterGuid == null) {
            return null;
        }

        //Not in this transaction... ask the db
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
        Retrieve the existing object's Jdo,
        given a definition of an object (which may or may not actually be
        found in the repository).  The 'findJdo' requires the TopologyActionContext
        because we may do extra work depending on the context of action, versioned or nonversioned.
     
        @param obj the Operation to search for
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param updateMap map of new guid to old JDO
     
        @return the Operation Jdo
     
        @exception MissingKeyException If not all the key fields are defined and are necessary to uniquely
        distinguish the object, this exception is thrown
     */
    public static BaseJdo findJdo (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The Operation key sets are tried first, then ActivityJdo's lookup. MissingKeyException
        // is thrown only when both lookups lack keys. If one lacks keys and the other finds
        // nothing, the result is null.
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
            return ActivityJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.process.Operation");
            }

            return null;
        }
    }

    /* This is the same as findJdo with the updateMap except that it only consults this class (and subclasses of this class)
     * for findJdos.
     *
     */
    public static BaseJdo findSpecificJdo (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Only OperationJdo entries in updateMap are compared by key; after that the database is
        // asked by GUID. The keys are built once for all comparisons and cleared afterwards.
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof OperationJdo) {
                    if (((OperationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        //Found one in the DB and it has been updated in the transaction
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
     * Diagnostic twin of findJdo that uses sameJdoTest, which logs each attribute mismatch.
     */
    public static BaseJdo findJdoTest (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return ActivityJdo.findJdoTest(obj, ctx, updateMap);
    }

    /* This is the same as findJdo with the updateMap except that it only consults this class (and subclasses of this class)
     * for findJdos.
     *
     */
    public static BaseJdo findSpecificJdoTest (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof Operation) {
                if (((OperationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    //Found one in the DB and it has been updated in the transaction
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
     * Returns true when either key set matches completely: first namespace, activityName and
     * owner, then activityName and owner alone. A key missing from objKeys fails that set. Stored
     * values are read through findLatestValue, so a change pending in updateMap wins over the
     * loaded field. For example, an object with only activityName and owner fails the first set on
     * namespace but can still match on the second.
     */
    public boolean sameJdo (Operation obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        /* Over all possible keys, return true if any possible key exists which is the same in the jdo and matches the object
         */
        boolean notSame = false;

        //not same yet, still equal
        if (!notSame) {
            if (objKeys.get("namespace") != null) {
                String objVal = (String)objKeys.get("namespace");
                String jdoVal = (String)findLatestValue(this, "namespace", (String)ActivityJdo.jdoGetnamespace_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //not same yet, still equal
        if (!notSame) {
            if (objKeys.get("activityName") != null) {
                String objVal = (String)objKeys.get("activityName");
                String jdoVal = (String)findLatestValue(this, "activityName", (String)ActivityJdo.jdoGetactivityName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //not same yet, still equal
        if (!notSame) {
            if (objKeys.get("owner") != null) {
                // The owner in objKeys is already a JDO found by getJdoKeys, so it is compared
                // with jdoCompare rather than by value.
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", (BaseJdo)ActivityJdo.jdoGetowner_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //Key matched and was same...
        if (!notSame) {
            return true;
        }

        // Reset so that the second key set is judged on its own.
        notSame = false;

        //not same yet, still equal
        if (!notSame) {
            if (objKeys.get("activityName") != null) {
                String objVal = (String)objKeys.get("activityName");
                String jdoVal = (String)findLatestValue(this, "activityName", (String)ActivityJdo.jdoGetactivityName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //not same yet, still equal
        if (!notSame) {
            if (objKeys.get("owner") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", (BaseJdo)ActivityJdo.jdoGetowner_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        //Key matched and was same...
        if (!notSame) {
            return true;
        }

        return false;
    }

  	/**
  	 * Unlike sameJdo, an attribute the object lacks is skipped rather than counted as a mismatch,
  	 * so an object with none of these attributes matches any JDO. An AttributeNotSetException
  	 * while reading does count as a mismatch. Each mismatch is logged with a new Exception so the
  	 * log carries a stack trace.
  	 */
  	public boolean sameJdoTest (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        /* Over all possible keys, return true if any possible key exists which is the same in the jdo and matches the object
         */
        boolean notSame = false;

        //not same yet, still equal
        if (!notSame) {
            try {
            //namespace existence check
            if (obj.hasNamespace()) {
                // purifyString with the limit 192 is applied here, in getJdoKeys and in
                // generateDisplayName, so incoming values are compared in the same form as the
                // stored ones.
                String objVal = purifyString(obj.getNamespace(), 192);
                String jdoVal = (String)findLatestValue(this, "namespace", (String)ActivityJdo.jdoGetnamespace_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.process.Operation", 
							jdoVal, objVal }), new Exception());
                }
            }
            } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						new Object [] { "com.seldelor.platform.model.topology.process.Operation", "namespace"}), new Exception());
				notSame = true;
			}
        }

        //not same yet, still equal
		try {
			if (!notSame) {
				//activityName existence check
				if (obj.hasActivityName()) {
					String objVal = purifyString(obj.getActivityName(), 192);
					String jdoVal = (String)findLatestValue(this, "activityName", (String)ActivityJdo.jdoGetactivityName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.process.Operation", 
								jdoVal, objVal }), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object [] { "com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
			notSame = true;
		}

        //not same yet, still equal
		try {
			if (!notSame) {
				//owner existence check
				if (obj.hasOwner()) {
					// The owner is first resolved to its stored JDO, so both sides of jdoCompare
					// are JDOs.
					BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", (BaseJdo)ActivityJdo.jdoGetowner_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.process.Operation", 
								jdoVal, objVal }), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object [] { "com.seldelor.platform.model.topology.process.Operation", "owner"}), new Exception());
			notSame = true;
		}

        //Key matched and was same...
        if (!notSame) {
            return true;
        }

        notSame = false;

        //not same yet, still equal
        if (!notSame) {
            try {
				//activityName existence check
				if (obj.hasActivityName()) {
					String objVal = purifyString(obj.getActivityName(), 192);
					String jdoVal = (String)findLatestValue(this, "activityName", (String)ActivityJdo.jdoGetactivityName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.process.Operation", 
								jdoVal, objVal }), new Exception());
					}
				}
            } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						new Object [] { "com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
				notSame = true;
			}
        }

        //not same yet, still equal
		try {
			if (!notSame) {
				//owner existence check
				if (obj.hasOwner()) {
					BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", (BaseJdo)ActivityJdo.jdoGetowner_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.process.Operation", 
								jdoVal, objVal }), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object [] { "com.seldelor.platform.model.topology.process.Operation", "owner"}), new Exception());
			notSame = true;
		}

        //Key matched and was same...
        if (!notSame) {
            return true;
        }

        return false;
	}

    /** Get the map of keys and the associated jdoObjects that are used for findJdo
     * @param obj : the object to get the keys from
     * @param ctx : the ctx
     * @return map with attribute names as keys and the values as values
     */
    public static Map getJdoKeys (Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes the object actually has are put. A failed read or owner lookup is logged
        // and leaves that key out. The owner is stored as its JDO, which is null when none is
        // found. A null or absent key fails every key set in sameJdo that needs it.
        Map keys = new HashMap(13);

        try {
            if (obj.hasNamespace()) {
                keys.put("namespace", purifyString(obj.getNamespace(), 192));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] { "com.seldelor.platform.model.topology.process.Operation", "namespace" }), new Exception());
        }

        try {
            if (obj.hasActivityName()) {
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] { "com.seldelor.platform.model.topology.process.Operation", "activityName" }), new Exception());
        }

        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] { "com.seldelor.platform.model.topology.process.Operation", "owner" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasActivityName()) {
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] { "com.seldelor.platform.model.topology.process.Operation", "activityName" }), new Exception());
        }

        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object [] { "com.seldelor.platform.model.topology.process.Operation", "owner" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * JDO-to-JDO form of the same two key sets, used when matching association lists. Values must
     * be non-null on both sides and equal, and owners are compared with their own similarJdo. A
     * null argument is never similar.
     */
    public boolean similarJdo (OperationJdo obj) {
        if (obj == null) {
            return false;
        }

        /* Over all possible keys, return true if any possible key exists which is the same in the jdo and matches the jdo
         */
        boolean notSimilar = false;

        //not same yet, still equal
        if (!notSimilar) {
            if (ActivityJdo.jdoGetnamespace_(this) != null && ActivityJdo.jdoGetnamespace_(obj) != null) {
                if (!ActivityJdo.jdoGetnamespace_(this).equals(ActivityJdo.jdoGetnamespace_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //not same yet, still equal
        if (!notSimilar) {
            if (ActivityJdo.jdoGetactivityName_(this) != null && ActivityJdo.jdoGetactivityName_(obj) != null) {
                if (!ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //not same yet, still equal
        if (!notSimilar) {
            if (ActivityJdo.jdoGetowner_(this) != null && ActivityJdo.jdoGetowner_(obj) != null) {
                if (!ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //Key matched and was same...
        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        //not same yet, still equal
        if (!notSimilar) {
            if (ActivityJdo.jdoGetactivityName_(this) != null && ActivityJdo.jdoGetactivityName_(obj) != null) {
                if (!ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //not same yet, still equal
        if (!notSimilar) {
            if (ActivityJdo.jdoGetowner_(this) != null && ActivityJdo.jdoGetowner_(obj) != null) {
                if (!ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //Key matched and was same...
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
        Save the object's Jdo based on an object's definition.
     
        @param obj the object to update the Operation Jdo to match
        @param guidMap the precomputed list of necessary registry actions for this object
        @param ctx the TopologyActionContext, defining any context specific parameters, that are necessary
        @param processedObjs the Set that contains the previously processed objects
        @param updateMap the JdoUpdateMap of all the Jdo updates to be performed
        @param stknGuidMap the source token to Guid map
        @param attrPriosFromDb the attribute prioritization info stored for the existing Jdo
     
        @exception MissingKeyException not all the fields necessary to find this object were present in
                   the passed in object or other related objects that match need to do the uniqueness check
        @exception GuidExistsException the passed in object has a guid that exists  and does not match the Jdo
     */
    public void updateJdoByObj (Operation obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // Applies the incoming object's values to this JDO as entries in updateMap. The superclass
        // handles inherited attributes first, then definingDocs and SAPs follow. Each association
        // is replaced as a whole, and only when prioritisation lets this data source write it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // classNames gathers the model class names of this update and is passed to
        // checkPrioritization.
        classNames.add("com.seldelor.platform.model.topology.process.Operation");
        Guid mssGuid = ctx.getMssGuid();
        // This default is used only when apc_ is null. In that case checkPrioritization is never
        // consulted, every attribute that is set gets written, and this value is what
        // attrsThatWereSet records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (null != apc_) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
										        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped, which ends recursion through cyclic
        // references.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            //update the super JDO.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The BiDi format is taken from this JDO first, then from the object according to its
            // flag, then from the request context. Flag 2 uses the object's own format, flag 1
            // detects one from the object, and flags 3 and 4 stop the lookup. Any other flag, or
            // no flag, falls through to the request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // bidiFormat lookup order: this jdo, then the object, then the request context
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    endLookup = true;

                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4))

                //disable BiDi update
                {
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

            // Only a format that passes verifyBiDiFormatValue is kept. The incoming object carries
            // the result, or null, into the superclass update.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Runs first so that inherited attributes, including the keys used for lookups, are
            // applied before the associations are persisted.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // A set attribute with an empty or null array still writes an empty association,
                // which clears the stored one.
                if (obj.hasDefiningDocs()) {
                    Document[] array = obj.getDefiningDocs();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are skipped with a warning rather than failing the
                            // whole update.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                        new Object[] { "com.seldelor.platform.model.topology.process.Document" }));
                            } else {
                                try {
                                    // Each document is persisted recursively with the same
                                    // guidMap, updateMap and processedObjs, so its changes join
                                    // this transaction.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((DocumentJdo)bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "definingDocs");
                    }

                    if (shouldWrite) {
                        // The new list replaces the stored one as a whole, with DefinedUsing
                        // recorded as the relationship class.
                        updateMap.add(this, new JdoArrayUpdate(this, "definingDocs", newSet.toArray(new Document[0]), false, DefinedUsing.class, false));
                        String tmp = "definingDocs";
                        // Keys in attrsThatWereSet are lower case, so "definingDocs" becomes
                        // "definingdocs" and "SAPs" becomes "saps".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSAPs()) {
                    ServiceAccessPoint[] array = obj.getSAPs();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                        new Object[] { "com.seldelor.platform.model.topology.sys.ServiceAccessPoint" }));
                            } else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((ServiceAccessPointJdo)bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SAPs");
                    }

                    if (shouldWrite) {
                        // Same rules as for definingDocs, with InvokedThrough as the relationship
                        // class.
                        updateMap.add(this, new JdoArrayUpdate(this, "SAPs", newSet.toArray(new ServiceAccessPoint[0]), false, InvokedThrough.class, false));
                        String tmp = "SAPs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure is reported as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
        Copy all the fields of this object to another similar object
        within this repository.  This includes the associateds and
        program generated id's.  The only thing that need not be copied
        is the object version.
     
        @param copyToJdo the object to copy the information into
        @param updateMap the JdoUpdateMap
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, even when the target turns out not to be an
        // OperationJdo. A list is handed to the target's setter only when it is set here, so an
        // unset list on this side leaves the target's value alone.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof OperationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OperationJdo jdo = (OperationJdo)copyToJdo;

        try {
            if (jdoGetdefiningDocs_(this) != null) {
					jdoSetdefiningDocs_(jdo, jdoGetdefiningDocs_(this));
            }
            if (jdoGetSAPs_(this) != null) {
					jdoSetSAPs_(jdo, jdoGetSAPs_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
        Removes all relationships linking to this JDO from other JDO's without actually
        deleting the relationships.  This is used to clean up references from other
        JDO's to the JDO.  The method is overridden by all JDO's that have relationships
        to other JDO's.  For instance if a JDO with relationships is subClassed from BaseJdo
        then removeLink needs to be overridden.
     
        @param ctx the TopologyActionContext, defining any context specific variables, that are necessary
     */
    public void removeJdoRefs (TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
        Removes all relationships linking to this JDO from other JDO's without actually
        deleting the relationships.  This is used to clean up references from other
        JDO's to the JDO.  The method is overridden by all JDO's that have relationships
        to other JDO's.  For instance if a JDO with relationships is subClassed from BaseJdo
        then removeLink needs to be overridden.
     
        @param ctx TopologyActionContext, defining any context specific variables, that are necessary
        @param removedGuidSet Set of Guids to clean up references for
     */
    public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
        Removes all relationships linking from other JDO's without actually
        deleting the relationships.  This is used to clean up references from other
        JDO's to the JDO.  The method is overridden by all JDO's that have relationships
        to other JDO's.  For instance if a JDO with relationships is subClassed from BaseJdo
        then removeLink needs to be overridden.
     
        @param ctx the TopologyActionContext, defining any context specific variables, that are necessary
     */
    public void deleteJdoRefs (TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
        Removes all relationships linking from other JDO's without actually
        deleting the relationships.  This is used to clean up references from other
        JDO's to the JDO.  The method is overridden by all JDO's that have relationships
        to other JDO's.  For instance if a JDO with relationships is subClassed from BaseJdo
        then removeLink needs to be overridden.
     
        @param ctx TopologyActionContext, defining any context specific variables, that are necessary
        @param removedGuidSet Set of Guids to clean up references for
     */
    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo (final TopologyActionContext ctx) {
          undelete();
    }

    /**
        Compare the JDO object with another JDO object with resultant ObjectCompareResults describing the differences.
        @param o the JDO object to compare to.
        @param includeDynamic passed on to the superclass and nested comparisons
        @param includeDeep passed on to the superclass and nested comparisons
     
        @return ObjectCompareResults describing the differences of the two objects.
     */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap returns a fresh result for that pair without comparing again,
        // which stops recursion around cyclic references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        OperationJdo obj = null;

        // When o is not an OperationJdo, only the superclass differences are returned.
        try {
            obj = (OperationJdo)o;
        } catch (Exception ex) {
            return results;
        }

        //definingDocs
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdefiningDocs_(this);
        Collection right = jdoGetdefiningDocs_(obj);

        // Nothing is compared when both lists are null or empty. Each left element is compared in
        // depth with the first similar right element, and an unmatched one is reported as
        // left-only. The right-hand pass only checks for a similar partner, because matched pairs
        // were already compared. The cost grows with the product of the two list sizes.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();

                while (leftIter.hasNext()) {
                    DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right != null) {
                        Iterator rightIter = right.iterator();

                        while (rightIter.hasNext()) {
                            DocumentJdo jdoRight = (DocumentJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                //this is the one to compare
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            //look for right missing left counter part
            if (right != null) {
                Iterator rightIter = right.iterator();

                while (rightIter.hasNext()) {
                    DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext()) {
                            DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("definingDocs", arrayCmp);
        }

        //SAPs
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetSAPs_(this);
        Collection right1 = jdoGetSAPs_(obj);

        // Same matching rules, applied to SAPs.
        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
            if (left1 != null) {
                Iterator leftIter = left1.iterator();

                while (leftIter.hasNext()) {
                    ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right1 != null) {
                        Iterator rightIter = right1.iterator();

                        while (rightIter.hasNext()) {
                            ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                //this is the one to compare
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            //look for right missing left counter part
            if (right1 != null) {
                Iterator rightIter = right1.iterator();

                while (rightIter.hasNext()) {
                    ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left1 != null) {
                        Iterator leftIter = left1.iterator();

                        while (leftIter.hasNext()) {
                            ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("SAPs", arrayCmp1);
        }

        return results;
    }

    /**
        Compare the JDO object with another JDO object with resultant ObjectCompareResults describing the differences,
        for use when merging.
        @param o the JDO object to compare to.
        @param includeDynamic passed on to the superclass and nested comparisons
        @param includeDeep passed on to the superclass and nested comparisons
     
        @return ObjectCompareResults describing the differences of the two objects.
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Same structure as compareJdo, but nested pairs are compared with compareJdoForMerge.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        OperationJdo obj = null;

        try {
            obj = (OperationJdo)o;
        } catch (Exception ex) {
            return results;
        }

        //definingDocs
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdefiningDocs_(this);
        Collection right = jdoGetdefiningDocs_(obj);

        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();

                while (leftIter.hasNext()) {
                    DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right != null) {
                        Iterator rightIter = right.iterator();

                        while (rightIter.hasNext()) {
                            DocumentJdo jdoRight = (DocumentJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                //this is the one to compare
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            //look for right missing left counter part
            if (right != null) {
                Iterator rightIter = right.iterator();

                while (rightIter.hasNext()) {
                    DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext()) {
                            DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("definingDocs", arrayCmp);
        }

        //SAPs
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetSAPs_(this);
        Collection right1 = jdoGetSAPs_(obj);

        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
            if (left1 != null) {
                Iterator leftIter = left1.iterator();

                while (leftIter.hasNext()) {
                    ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right1 != null) {
                        Iterator rightIter = right1.iterator();

                        while (rightIter.hasNext()) {
                            ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                //this is the one to compare
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            //look for right missing left counter part
            if (right1 != null) {
                Iterator rightIter = right1.iterator();

                while (rightIter.hasNext()) {
                    ServiceAccessPointJdo jdoRight = (ServiceAccessPointJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left1 != null) {
                        Iterator leftIter = left1.iterator();

                        while (leftIter.hasNext()) {
                            ServiceAccessPointJdo jdoLeft = (ServiceAccessPointJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;

                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("SAPs", arrayCmp1);
        }

        return results;
    }

    /**
        Searches for versioned Objects in the particular version.
     
        @return true or false
     */
    public boolean versionedJdoExists (TopologyActionContext ctx) {
        // Matches a record with this GUID and a non-zero version; records with version 0 do not
        // count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new Vector();
        paramList.add(ActivityJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, OperationJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Names of the persistent fields declared in this class.
     */
    private static String[] jdoFieldNames = null;

    /**
     * Types for the field names in jdoFieldNames.
     */
    private static Class[] jdoFieldTypes = null;

    /**
     * Flags for each field in jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = null;

    /**
     * The superclass of this class.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

    /**
     * The number of managed fields inherited from the superclass.
     */
    private static int jdoInheritedFieldCount;

    static Class activityJdoClass;
	static Class listClass;
    static Class operationJdoClass;

    protected static void jdoSuperClassInit () {
        // Taken from ActivityJdo so that this class's field numbers continue directly after the
        // parent's.
        jdoInheritedFieldCount = ActivityJdo.jdoGetManagedFieldCount();

        if (activityJdoClass == null) { 
            activityJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.ActivityJdo");
        }

        jdoPersistenceCapableSuperclass = activityJdoClass;
    }

    protected static void jdoFieldNamesInit () {
        if (listClass == null) listClass = loadClass("java.util.List");

        // A field's position in this array fixes its slot: SAPs_ is 0 and definingDocs_ is 1. The
        // names are in String sort order, where uppercase sorts before lowercase. Adding or
        // renaming a field shifts the slots, and every switch statement and accessor offset must
        // follow.
        jdoFieldNames = new String[] { "SAPs_", "definingDocs_", };

        // Parallel to jdoFieldNames; both fields are java.util.List.
        jdoFieldTypes = new Class[] { listClass, listClass, };
    }

    protected static void jdoFieldFlagsInit () {
        // One flag byte per field, in the same order as jdoFieldNames.
        jdoFieldFlags =
            new byte[] {
                10, 10,
            };
    }

    static {
        // The order matters. The inherited count and superclass must be known, and the name, type
        // and flag arrays filled, before registerClass passes them to JDOImplHelper.
        jdoSuperClassInit();
        jdoFieldNamesInit();
        jdoFieldFlagsInit();
        registerClass();
    }

        static private void registerClass () {
            if (operationJdoClass == null) operationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OperationJdo");

            // The prototype instance is built with the no-argument constructor, so
            // setAttrPrioCache already runs while the class is being initialised.
            JDOImplHelper.registerClass(operationJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OperationJdo());
    }

    protected static int jdoGetManagedFieldCount () {
        // Must equal the parent's count plus the length of jdoFieldNames.
        return 2 + ActivityJdo.jdoGetManagedFieldCount();
    }

        /**
         * A missing class becomes NoClassDefFoundError, an Error, so the static initialisation of
         * this class fails instead of carrying on with a null Class.
         */
        static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance bound to the given state manager. This variant also fills the key
     * fields from the object id.
     */
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object oid) {
        OperationJdo jdo = new OperationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);

        return jdo;
    }

    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager) {
        OperationJdo jdo = new OperationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;

        return jdo;
    }

    public void jdoReplaceField (int fieldNumber) {
        // Field numbers count across the whole class hierarchy, so subtracting the inherited count
        // gives this class's own slot. With N inherited fields, field N is SAPs_ (slot 0), field
        // N+1 is definingDocs_ (slot 1), and anything below N belongs to ActivityJdo. The slots
        // here, the order of jdoFieldNames and the +0 and +1 offsets in the static accessors must
        // all agree.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;

        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber);

            return;
        }

        switch (relativeIndex) {
            case 0:
                SAPs_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);

                return;

            case 1:
                definingDocs_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);

                return;

        }

        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField (int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;

        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber);

            return;
        }

        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, SAPs_);

                return;

            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, definingDocs_);

                return;

        }

        throw new IllegalArgumentException();
    }

    public void jdoProvideFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Takes the other instance's field reference directly, without going through the state
     * manager.
     */
    protected void jdoCopyField (OperationJdo jdo, int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;

        if (relativeIndex < 0) {
            super.jdoCopyField(jdo, fieldNumber);

            return;
        }

        switch (relativeIndex) {
            case 0:
                SAPs_ = jdo.SAPs_;

                return;

            case 1:
                definingDocs_ = jdo.definingDocs_;

                return;

        }

        throw new IllegalArgumentException();
    }

    public void jdoCopyFields (Object other, int[] fieldNumbers) {
        OperationJdo jdo = (OperationJdo)other;

        // Both instances must share one state manager, and it must be non-null. Two unmanaged
        // instances pass the first check, because null equals null, and then fail with
        // IllegalStateException.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    public static final List jdoGetSAPs_ (OperationJdo jdo) {
        // An unmanaged instance reads the field directly. A managed one reads it directly only
        // when the state manager reports it as loaded; otherwise the state manager supplies the
        // value. Reading SAPs_ directly on a managed instance can therefore see a value that was
        // never loaded.
        if (jdo.jdoStateManager == null) {
            return jdo.SAPs_;
        }

        int fieldNumber = jdoInheritedFieldCount + 0;

        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.SAPs_;
        }

        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.SAPs_);
    }

    public static final void jdoSetSAPs_ (OperationJdo jdo, List list) {
        // On a managed instance the change goes through setObjectField with both the old and the
        // new value, so the state manager records it. A direct assignment would bypass that.
        if (jdo.jdoStateManager == null) {
            jdo.SAPs_ = list;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.SAPs_, list);
    }

    /**
     * Same loading rules as jdoGetSAPs_, using slot 1.
     */
    public static final List jdoGetdefiningDocs_ (OperationJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.definingDocs_;
        }

        int fieldNumber = jdoInheritedFieldCount + 1;

        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.definingDocs_;
        }

        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.definingDocs_);
    }

    public static final void jdoSetdefiningDocs_ (OperationJdo jdo, List definingDocs_) {
        if (jdo.jdoStateManager == null) {
            jdo.definingDocs_ = definingDocs_;

            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.definingDocs_, definingDocs_);
    }

    //custom serialization - prepares the persistent state before writing
		private void writeObject(java.io.ObjectOutputStream stream)
				throws java.io.IOException {
	    	// Default serialisation writes only what is already in the fields, so jdoPreSerialize
	    	// has to run before defaultWriteObject.
	    	jdoPreSerialize();
	        stream.defaultWriteObject();
	    }
	
		private void readObject(java.io.ObjectInputStream stream)
				throws java.io.IOException, ClassNotFoundException {
	        stream.defaultReadObject();
	    }
	
}
