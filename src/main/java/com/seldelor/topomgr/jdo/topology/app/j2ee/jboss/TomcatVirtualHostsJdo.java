/*
 * Persists and looks up virtual host records that add four optional attributes (a cross-context
 * flag, a cookies flag, a deployed-objects string and a start time) to the web virtual host record
 * they extend. An incoming model object enters through persistJdo. Its guids are computed first,
 * then several matching stored records may be merged and guids aliased. The list-based persistJdo
 * then persists the parent, finds the existing record (pending updates first, then the store), and
 * creates, updates or morphs it. Every change is queued in a shared JdoUpdateMap, which
 * updatePersistentStore applies after the whole graph is walked. The static block and the jdo*
 * methods let a JDO StateManager read and write the four fields by absolute index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Each of the four added attributes is held as a boxed field that stays null until set. The has*
 * methods test for null, the get* methods unbox, and the jdoGet/jdoSet accessors near the end
 * route access through the state manager when one is attached.
 */
public class TomcatVirtualHostsJdo
	extends WebVirtualHostJdo
	implements TomcatVirtualHosts, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(TomcatVirtualHostsJdo.class);

	/**
	 * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
	 * where the prioritization checks receive that list.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts";
	/**
	 * Boxed so that null can mean "not set"; the public fields are still meant to be reached
	 * through the jdoGet/jdoSet accessors so that a state manager sees every read and write.
	 */
	public Boolean defaultContextCrossContext_;
	public Boolean defaultContextCookies_;
	public String deployedObjects_;
	public Long startTime_;

    @Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a brand-new record for the context's version: a generated guid when none is given, a
	 * pk from guid plus version, and the run id and priority of the request. Any exception is
	 * logged and swallowed, so a failure part way leaves the remaining fields at their defaults
	 * instead of aborting the caller.
	 */
	public TomcatVirtualHostsJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
        try
        {
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session belonging to a regular user is credited as creator; with no session,
			// or a non-regular one, the creator becomes "system".
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// At creation the last modifier is the creator and the modification time is now, so a
			// new record shows no later edit.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
	}

	/**
	 * Used by jdoNewInstance and by the registration in the static block. Guid, pk and the
	 * attributes stay unset here; the state manager fills them in through jdoReplaceField.
	 */
	public TomcatVirtualHostsJdo()
	{
		setAttrPrioCache();
	}

	/**
	 * Reads through the jdo accessor so that a managed instance can load the field on demand.
	 * Unset means null and raises AttributeNotSetException, so callers test
	 * hasDefaultContextCrossContext first, as getAllAttributes does.
	 */
	public boolean getDefaultContextCrossContext()
			throws AttributeNotSetException
	{
		if (jdoGetdefaultContextCrossContext_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdefaultContextCrossContext_(this).booleanValue();
	}

	/**
	 * Always stores a non-null Boolean, so once a value is set through this method
	 * hasDefaultContextCrossContext is true; there is no setter that clears it back to null.
	 */
	public void setDefaultContextCrossContext(final boolean value)
	{
		jdoSetdefaultContextCrossContext_(this, new Boolean(value));
	}

	public boolean hasDefaultContextCrossContext()
	{
		return jdoGetdefaultContextCrossContext_(this) != null;
	}

	public boolean getDefaultContextCookies()
			throws AttributeNotSetException
	{
		if (jdoGetdefaultContextCookies_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdefaultContextCookies_(this).booleanValue();
	}

	public void setDefaultContextCookies(final boolean value)
	{
		jdoSetdefaultContextCookies_(this, new Boolean(value));
	}

	public boolean hasDefaultContextCookies()
	{
		return jdoGetdefaultContextCookies_(this) != null;
	}

	/**
	 * Unlike the boolean and long getters there is nothing to unbox here; the stored String is
	 * returned as is, and null still counts as "not set".
	 */
	public String getDeployedObjects()
			throws AttributeNotSetException
	{
		if (jdoGetdeployedObjects_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdeployedObjects_(this);
	}

	public void setDeployedObjects(final String value)
	{
		jdoSetdeployedObjects_(this, value);
	}

	public boolean hasDeployedObjects()
	{
		return jdoGetdeployedObjects_(this) != null;
	}

	/**
	 * Same pattern as the boolean getters: null in the store raises AttributeNotSetException,
	 * otherwise the Long is unboxed.
	 */
	public long getStartTime()
			throws AttributeNotSetException
	{
		if (jdoGetstartTime_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetstartTime_(this).longValue();
	}

	public void setStartTime(final long value)
	{
		jdoSetstartTime_(this, new Long(value));
	}

	public boolean hasStartTime()
	{
		return jdoGetstartTime_(this) != null;
	}

	/**
	 * Lists records of this class at the context's version; excludeSubclass is passed straight to
	 * the shared base query.
	 */
	public static Collection getAll(final TopologyActionContext ctx,
									final boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but only records carrying the current request's run id are returned.
	 */
	public static Collection getAllWithRunId(final TopologyActionContext ctx,
											 final boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(
				com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo.class,
				ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context's version to the base collector, so only records of this
	 * type at that version are considered.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo.class,
				ctx.getVersion(), ctx);
	}

    @Override
	public Map getAllAttributes()
	{
		// Starts from the base class's attribute map and adds only the attributes that are set,
		// under their camel-case names. A missing attribute leaves no key at all rather than a
		// null value.
		Map attributes = super.getAllAttributes();
		// Each attribute has its own try block, so an error on one is logged and the others are
		// still added.
		try
		{
			if (hasDefaultContextCrossContext())
				attributes.put("defaultContextCrossContext", new Boolean(getDefaultContextCrossContext()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDefaultContextCookies())
				attributes.put("defaultContextCookies", new Boolean(getDefaultContextCookies()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDeployedObjects())
				attributes.put("deployedObjects", getDeployedObjects());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasStartTime())
				attributes.put("startTime", new Long(getStartTime()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return attributes;
	}

    @Override
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
		if (hasServerName()) {
		    value = "" + getServerName();
		} else {
		    attrNotSet = true;
		}
		if (!attrNotSet && (value != null) && !value.equals("")) {
		    name += value;
		    disabled = false;
		    if (hasPrimarySAP()) {
			value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		    } else {
			attrNotSet = true;
		    }
		    if (!attrNotSet && (value != null) && !value.equals("")) {
			name += ":" + value;
		    } else {
			// attempt one more rule generation
			log_.debug("attribute primarySAP not set");
			// The fallback replaces the whole name, so the serverName already appended above is
			// discarded rather than reused.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || name.equals("")) {
			    log_.debug("name is null or empty str.  throw AttributeNotSetException");			
			    throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		    }
		} else {
		    // attempt one more rule generation
		    log_.debug("attribute serverName not set");
		    name = generateDisplayNameWithNamingRule0();
		    if ((name == null) || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");			
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }
		}

		// Both successful paths, the direct rule and the fallback, go through the same 192 limit.
		return purifyString(name,192);

	}


	private String generateDisplayNameWithNamingRule0()
	        throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false, disabledExist = false;

		disabled = false;
		if (hasParent()) {
		    // Asking the parent for its display name may recurse up the containment chain, and any
		    // AttributeNotSetException the parent throws propagates out of this method.
		    value = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
		    attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");	
		} else {
		    if ((disabled && disabledExist) ||
			attrNotSet || (value == null) || value.equals("")) {
			log_.debug("attribute parent not set or null value");	
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		    }
		    name += value;
		}
		disabled = false;
		if (hasServerName()) {
		    value = "" + getServerName();
		} else {
		    attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute serverName is disabled and not set");	
		} else {
		    if ((disabled && disabledExist) ||
			attrNotSet || (value == null) || value.equals("")) {
			log_.debug("attribute serverName not set or null value");	
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		    }
		    name += ":" + value;
		}
		disabled = false;
		if (hasPrimarySAP()) {
		    value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
		    attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");	
		} else {
		    if ((disabled && disabledExist) ||
			attrNotSet || (value == null) || value.equals("")) {
			log_.debug("attribute primarySAP not set or null value");	
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		    }
		    name += ":" + value;
		}
		return name;
	}


	/**
	 * Rule 1 is the managed system name alone. When that is unset or empty it logs and returns an
	 * empty string, which both callers of rule 0 treat as failure and turn into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1()
	        throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false, disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
		    value = "" + getManagedSystemName();
		} else {
		    attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");	
		} else {

		    if ((disabled && disabledExist) ||
			attrNotSet || (value == null) || value.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");	
			log_.info("unexpected error: cannot generate displayName");
		    }
		    else
			//generate displayName with naming rule1 composition
			name += value;
		}

		return name;
	}



	/**
	 * Convenience entry for a single object: it starts a fresh source-token map, so the tokens
	 * gathered are not visible to the caller.
	 */
	public static TomcatVirtualHostsJdo persistJdo(final TomcatVirtualHosts obj,
												   final TopologyActionContext ctx) 
	        throws AccessException, MissingKeyException, GuidExistsException    
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, TopologyActionContext)");
		TomcatVirtualHostsJdo returnValue = null;
		Map stknGuidMap = new HashMap();
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, TopologyActionContext)");

		return returnValue;
	}


	/**
	 * Top-level persist. It computes guids once, optionally merges duplicate master records and
	 * aliases guids, walks the object graph through the list-based overload, and only then writes
	 * the queued updates and the guid table. The stknGuidMap passed in is filled with
	 * source-token-to-guid entries as a side effect.
	 */
	public static TomcatVirtualHostsJdo persistJdo(final TomcatVirtualHosts obj,
						       final Map stknGuidMap,
						       final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
													 ctx.getVersion());
			// INSERT CODE FOR RECONCILIATION MERGES

			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// More than one master guid means the incoming object matched several stored
				// records. Those are loaded, one is chosen as durable, and the rest are merged
				// into it before anything new is persisted.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();

					for (int i=0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// When no durable record can be chosen, the guid list is left in its computed
					// order and no merge takes place.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null){
					// remove durableJdo from list of masterJdos
					masterJdos.remove(durableJdo);
					// Re-order GUID list so durableGuid is in number 1 slot
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and reinserting at index 0 puts the durable guid at the front. For
					// example [A, B, C] with durable B becomes [B, A, C], so later lookups by top
					// guid land on B.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for ( int i=0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo =  (BaseJdo) masterJdos.get(i);
						// A master guid that loaded no record yields a null entry, which is
						// skipped instead of merged.
						if (transientJdo != null){
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}

					}
				}
			}
			// END CODE FOR RECONCILIATION MERGES

			if (props.getTopomgrGuidAliasing())
			{
				// Correlation runs only when guid aliasing is enabled and before the graph is
				// persisted, so the lookups below see the correlated guids.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}


		// A new processed-object set is shared by every recursive persist in this call, which
		// stops cycles in the graph. The queued updates are applied only after the whole graph has
		// been visited.
		TomcatVirtualHostsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update GUID master

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
	            // The raw connection is taken from the persistence manager only for updateGuids.
	            // It is closed in the finally block, where a failure to close is logged and not
	            // rethrown.
	            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

	            try
		    {
			updateGuids(guidMap, conn);
	            }
		    finally
		    {
	                try {conn.close();} catch (Exception ex) {log_.error("Unexpected error",ex);}
		    }
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Recursive core, shared by the whole object graph through the same updateMap, processedObjs
	 * and stknGuidMap. It returns the record of this class that now stands for obj, or null after
	 * logging when none can be found.
	 */
	public static TomcatVirtualHostsJdo persistJdo(final TomcatVirtualHosts obj,
												   final List guidMap,
												   final TopologyActionContext ctx,
												   Set processedObjs,
												   final JdoUpdateMap updateMap,
												   Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
		try
 		{
			// BEGIN FOR OBJTYPE
			if (obj.hasParent())
			{
				// The parent is persisted first so that it is already in the update map when this
				// object's reference to it is resolved. A missing parent attribute is only logged;
				// a guid clash is rethrown.
				persistOther(obj.getParent(), guidMap, ctx,
							  processedObjs, updateMap, stknGuidMap);
			}
			// END FOR OBJTYPE
		}
		catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		catch (GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			throw ex;
		}
		// Get the audit log and the persistence manager
		//

		ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Lookup the object based on its keys/guid assigned
		//

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
		{
			// A new record needs a top guid. Without one the object has no usable key and
			// MissingKeyException is raised.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if(masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
				throw new MissingKeyException();
			}

			TomcatVirtualHostsJdo jdo = new TomcatVirtualHostsJdo(masterGuid, ctx);

			try {
				// Objects that carry a source token map token to guid. Tokenless ones are gathered
				// into one Set stored under the empty-string key. For example, two tokenless
				// objects with guids G1 and G2 leave "" mapped to {G1, G2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);

				} else {
					
					if (stknGuidMap.containsKey("")){
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}
					else{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}

				}
			} catch (AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new record goes into the update map before its attributes are applied, so any
			// findJdo for this guid, including the lookup at the end of this method, finds it
			// there.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID "
							+ masterGuid);

            try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx,
								   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// A no-op entry still registers the existing record in the update map, so later
			// lookups in this run resolve to the same instance.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()){
				// The stored per-attribute priority data is handed to updateJdoByObj, which uses
				// it to decide whether each incoming attribute may overwrite the stored one.
				attrPriosFromDb = existingJdo.getAttrPrios();

				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);

			}
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")){
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}
					else{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Seeing the object again revives a record that was marked deleted.
			if (existingJdo.getDeleted())  {
				updateMap.add(existingJdo,
				new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			}
			// Priority only moves toward the smaller number. For example, stored 5 and incoming 3
			// becomes 3, while incoming 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
				updateMap.add(existingJdo,
				new JdoPrimitiveUpdate(
					existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())
				));

			}
			// The stored record is this class or a subclass, so it can take the incoming
			// attributes in place.
			if (TomcatVirtualHostsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					// The existing object is the same class or more specific than the new one.
					//
					((TomcatVirtualHostsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
										   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Only need to update the runid of the existing object if the runids are different.
				//
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo,
								  new JdoPrimitiveUpdate(
									  existingJdo, "runId",
									  new Long(ctx.getRequestContext().getRunId())));

				}
			}
			else
			if (existingJdo.getClass().isAssignableFrom(TomcatVirtualHostsJdo.class))
			{

				// The existing object JDO is less specific than the new one.  Its a morph-morph
				//
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Morph path: a new record of this class takes over the stored record's guid and
				// pk. copyJdo carries the existing attributes into it and morphJdo swaps it for
				// the old record in the update map. Only then are the incoming attributes applied
				// on top.
				TomcatVirtualHostsJdo jdo;
				try
				{
					jdo = new TomcatVirtualHostsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx,
									   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else
			{
				// The stored record's class is unrelated to this one, so nothing is updated and
				// the mismatch is only logged.
				try
				{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] { existingJdo.getGuid().toString(), "TomcatVirtualHostsJdo", existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
        }
		// Looks the object up again so the caller receives the instance now in the update map: the
		// new one, the updated one or the morphed one.
		TomcatVirtualHostsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			// If the found record is of another class the cast fails, and the handler reports it
			// as a GuidExistsException carrying the existing record's guid.
			objToReturn = (TomcatVirtualHostsJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {

            	bjdo.getGuid();

				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			} catch (AttributeNotSetException iex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex )
			{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			    throw iex;
			}
		}

		// When no record of this class can be returned, findJdoTest is run only for its logging,
		// which shows which key failed to match; the method then returns null.
		if ((objToReturn == null) || !(objToReturn instanceof TomcatVirtualHostsJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				new Object[] {"TomcatVirtualHostsJdo"}));
		}

		return objToReturn;
	}

	/**
	 * Same as the two-argument entry, but fills the caller's source-token map so the caller can
	 * read the collected guids.
	 */
	public static TomcatVirtualHostsJdo persistJdo3(final TomcatVirtualHosts obj, final TopologyActionContext ctx, Map stknGuidMap)
					throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, TopologyActionContext, Map");
		TomcatVirtualHostsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Looks up by guid only when the model object already carries one; otherwise, or when reading
	 * the guid fails, it returns null.
	 */
	public static BaseJdo getJdoByGuid(TomcatVirtualHosts obj,
										TopologyActionContext ctx)
	{

		try
		{
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				BaseJdo jdo = getJdoByGuid(obj.getGuid(), ctx);
				return jdo;
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
    }

	/**
	 * Resolves the stored record by recomputing guids. A failure in computation returns null. With
	 * no master guid, MissingKeyException means the object has no key at all (no top guid either),
	 * while null means keys exist but no stored master was found.
	 */
	public static BaseJdo getJdo(final TomcatVirtualHosts obj,
								 final TopologyActionContext ctx,
								 final JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
													 ctx.getVersion());
		}
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

		// look up by master GUID
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;

	}


	/**
	 * Finds by top guid among pending updates, then in the store by master guid. A missing top
	 * guid raises MissingKeyException; a missing master guid returns null.
	 */
	public static BaseJdo findJdo(final TomcatVirtualHosts obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
			throws MissingKeyException
	{
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {

			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})
			);

			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// First check the updateMap
		//
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
		        // A pending record whose guid cannot be read is logged and skipped, and the scan
		        // continues.
		        if(j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);


	}


	/**
	 * Tries this class's own keys and then the superclass lookup. If the superclass lookup
	 * returns, its result is returned even when null. MissingKeyException is raised only when both
	 * lookups raised it; if only the superclass lookup raised it, the result is null.
	 */
	public static BaseJdo findJdo(final TomcatVirtualHosts obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if(jdo != null)
				return jdo;
		}
		catch(MissingKeyException mkex)
		{
			missingKey = true;
		}

	    try
	    {
			return WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
	    }
	    catch(MissingKeyException mkex)
	    {}

		if(missingKey)
			throw new MissingKeyException(com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts.class.getName());

		return null;
	}


	/**
	 * Builds obj's key map once and matches it against each pending record of this class with
	 * sameJdo, then falls back to the guid-based getJdo. The finally block empties the key map
	 * whether the method returns or throws.
	 */
	public static BaseJdo findSpecificJdo(final TomcatVirtualHosts obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
		        if((j instanceof TomcatVirtualHostsJdo) && ((TomcatVirtualHostsJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
		        	return j;
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    	if(jdo != null)
	    		return jdo;

	    	return null;
		}
		finally
		{
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic twin of findJdo: sameJdoTest logs every mismatching key. It is called from
	 * persistJdo only when the normal lookup yields nothing usable.
	 */
	public static BaseJdo findJdoTest(final TomcatVirtualHosts obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if(jdo != null)
				return jdo;
		return WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);
	}


	/**
	 * Scans pending records with sameJdoTest instead of prebuilt keys, then falls back to the same
	 * guid-based getJdo as findSpecificJdo.
	 */
	public static BaseJdo findSpecificJdoTest(final TomcatVirtualHosts obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof TomcatVirtualHosts) && ((TomcatVirtualHostsJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}



	/**
	 *  True if this JDO and the JDO obj "match" in some way.
	 */
	public boolean sameJdo(final TomcatVirtualHosts obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
	{
		// Two alternative key sets, tried in order. Set one needs serverName, primarySAP and
		// parent all present in objKeys and equal; set two is managedSystemName alone. A key
		// absent from objKeys fails its set. For example, a matching serverName and SAP with a
		// different parent fails set one but still matches when managedSystemName agrees.
		boolean notSame = false;
		if (!notSame) {

			if (objKeys.get("serverName") != null) {
				String objVal = (String) objKeys.get("serverName");
				// The stored value is given to findLatestValue together with the update map, so
				// the comparison considers this run's pending updates as well as the stored field.
				String jdoVal = (String) findLatestValue(this, "serverName",
										WebVirtualHostJdo.jdoGetserverName_(this),
										updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;

			} else
				notSame = true;
		}

		if (!notSame) {

			if (objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP",
										WebVirtualHostJdo.jdoGetprimarySAP_(this),
										updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;

			} else
				notSame = true;
		}

		if (!notSame) {

			// The parent is stored in objKeys as parentWebVirtualHost but looked up here as
			// "parent"; both names must stay in line with getJdoKeys.
			if (objKeys.get("parentWebVirtualHost") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentWebVirtualHost");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
										WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this),
										updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;

			} else
				notSame = true;
		}

		if (!notSame)
			// first set of keys is the same - stop the compare
			return true;

		// The flag is reset so the second key set is judged on its own, whatever failed in the
		// first.
		notSame = false;
		if (!notSame) {

			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName",
										WebVirtualHostJdo.jdoGetmanagedSystemName_(this),
										updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;

			} else
				notSame = true;
		}

		if (!notSame)
			// second set of keys is the same - stop the compare
			return true;

		return false;
	}

	/**
	 * Unlike sameJdo, an attribute that obj does not carry is not a mismatch; only attributes obj
	 * has are compared. Each mismatch is logged with a new Exception to capture the call stack.
	 * For example, an obj without managedSystemName matches on the second set whenever the first
	 * set fails.
	 */
	public boolean sameJdoTest(final TomcatVirtualHosts obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if (!notSame) {

			try {
				if (obj.hasServerName()) {
					// The incoming value is purified with the same 192 limit used when it is
					// stored, so equal values compare equal.
					String objVal = purifyString(obj.getServerName(),192);
					String jdoVal = (String) findLatestValue(this, "serverName",
										WebVirtualHostJdo.jdoGetserverName_(this),
										updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", (Object)jdoVal, (Object)objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "serverName"}), new Exception());
				notSame = true;
			}
		}

		try {

			if (!notSame && obj.hasPrimarySAP()) {
			{
				// The referenced SAP is resolved to its own record first, so the compare is
				// between records, not model objects.
				BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx,
											 updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP",
										WebVirtualHostJdo.jdoGetprimarySAP_(this),
										updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", (Object)jdoVal, (Object)objVal}), new Exception());

					}
				}
			}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "primarySAP"}), new Exception());
				notSame = true;
		}

		try {

			if (!notSame && obj.hasParent()) {

				BaseJdo objVal = WebContainerJdo.findJdo(obj.getParent(), ctx,
											 updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
										WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this),
										updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", (Object)jdoVal, (Object)objVal}), new Exception());

					}
				}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "parent"}), new Exception());
				notSame = true;
		}


		if (!notSame)
			// first set of keys is the same - stop the compare
			return true;

		notSame = false;
		if (!notSame) {

			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(),192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName",
										WebVirtualHostJdo.jdoGetmanagedSystemName_(this),
										updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", (Object)jdoVal, (Object)objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "managedSystemName"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame)
			// second set of keys is the same - stop the compare
			return true;


		return false;
	}


	/**
	 * Builds the key map consumed by sameJdo, with entries only for attributes obj carries.
	 * References are resolved to records through their own findJdo. A MissingKeyException there
	 * only leaves that key out, which in turn fails sameJdo's first key set.
	 */
	public static Map getJdoKeys(final TomcatVirtualHosts obj, final TopologyActionContext ctx,
							     final JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		try {
			if (obj.hasServerName()) {
				keys.put("serverName", purifyString(obj.getServerName(),192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "serverName"}), new Exception());
		}

		try {

			if (obj.hasPrimarySAP()) {
				// A resolved reference may be null; sameJdo treats a null entry the same as a
				// missing key.
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(),
						ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "primarySAP"}), new Exception());
		} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}


		try {
			if (obj.hasParent()) {
				keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(), ctx,
											 updateMap));
			}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
			}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", "managedSystemName"}), new Exception());
		}

		return keys;
	}

	/**
	 * Checks whether this JDO is similar to the one passed in.
	 */
	public boolean similarJdo(final TomcatVirtualHostsJdo obj)
	{
		// Compares stored fields of two records directly, with no update map. Either side null
		// counts as not similar. The SAP is compared with its own similarJdo, and the two key sets
		// are tried in the same order as in sameJdo.
		if (obj == null)
			return false;

		boolean notSimilar = false;
		if (!notSimilar) {

			if ((WebVirtualHostJdo.jdoGetserverName_(this) != null) && (WebVirtualHostJdo.jdoGetserverName_(obj) != null)) {
				if (!WebVirtualHostJdo.jdoGetserverName_(this).equals(WebVirtualHostJdo.jdoGetserverName_(obj)))
					notSimilar = true;

			} else
				notSimilar = true;
		}

		if (!notSimilar) {

			if ((WebVirtualHostJdo.jdoGetprimarySAP_(this) != null) && (WebVirtualHostJdo.jdoGetprimarySAP_(obj) != null)) {
				if (!WebVirtualHostJdo.jdoGetprimarySAP_(this).similarJdo(
					WebVirtualHostJdo.jdoGetprimarySAP_(obj)))
					notSimilar = true;

			} else
				notSimilar = true;
		}

		if (!notSimilar)
			// first set of keys is similar - stop the compare
			return true;

		notSimilar = false;
		if (!notSimilar) {


			if ((WebVirtualHostJdo.jdoGetmanagedSystemName_(this) != null) && (WebVirtualHostJdo.jdoGetmanagedSystemName_(obj) != null)) {
				if (!WebVirtualHostJdo.jdoGetmanagedSystemName_(this).equals(WebVirtualHostJdo.jdoGetmanagedSystemName_(obj)))
					notSimilar = true;

			} else
				notSimilar = true;
		}

		if (!notSimilar)
			// second set of keys is similar - stop the compare
			return true;

		return false;
	}


	public void updateJdoByObj(final TomcatVirtualHosts obj, final List guidMap, final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
		// The attrsThatWereSet map and the class-name list belong to the update map, so entries
		// added here and by the superclass update are shared through it.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// This default id is used only when apc_ is null, in which case no prioritization check
		// runs and every set attribute is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// Make sure that we don't process things twice.  Otherwise we get in a loop.
		//
		if(processedObjs.contains(obj))
			return;

		try
		{

			// The format starts from this record's stored one, so a stored format takes precedence
			// over the object's own and over the request's.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			// Peel off highest priority info from BidiFlag or if not specified, cached a ctxt coming from session.
			// Only override if valid bidiformat in object goes with flag

			if (obj.hasBidiFlag()) {
				// Flag 2 takes obj's declared format when the record has none. Flag 1 auto-detects
				// one from obj. Flags 3 and 4 turn the transform off. Any of these ends the
				// lookup. Other flag values fall through to the request context.
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if ((bidiFlag == 3) ||
					 (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			// Without a decision from the flag, a request with no format turns the transform off,
			// and otherwise its format fills an unset one.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					bidiTransform = false; // look no further
				else if (bidiFormat == null)
					bidiFormat = ctxBidiFormat;
			}

			// Only a format that passes verification is written back onto obj; anything else
			// clears obj's format to null.
			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The base attributes are written first, into the same update map and with the same
			// priority data, before the four attributes of this class.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
// WRITE CODE TO SET ATTRIBUTES
			try
			{
				// Each attribute follows one pattern: written only when obj carries it and
				// prioritization allows. The lower-cased name is then recorded with the incoming
				// source id, for example defaultcontextcrosscontext mapped to that id in
				// attrsThatWereSet.
				if(obj.hasDefaultContextCrossContext())
				{
					boolean shouldWrite = true;

					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
											"defaultContextCrossContext");
					}

					if (shouldWrite)
					{
						updateMap.add(this,
							new JdoPrimitiveUpdate(this, "defaultContextCrossContext",
												   new Boolean(obj.getDefaultContextCrossContext())));
						String tmp1 = "defaultContextCrossContext";
							tmp1 = tmp1.toLowerCase();
							Integer tmp2 = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp1, tmp2);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try
			{
				if(obj.hasDefaultContextCookies())
				{
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
											"defaultContextCookies");
					}
					if (shouldWrite)
					{
						updateMap.add(this,
							new JdoPrimitiveUpdate(this, "defaultContextCookies",
												   new Boolean(obj.getDefaultContextCookies())));
						String tmp1 = "defaultContextCookies";
						tmp1 = tmp1.toLowerCase();
						Integer tmp2 = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp1, tmp2);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try
			{
				if(obj.hasDeployedObjects())
				{
					String tmp = obj.getDeployedObjects();
					// The string is purified to the 192 limit first and only then bidi-normalized
					// when the transform is on.
					tmp = purifyString(tmp,192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of deployedObjects");
						tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmp, "deployedObjects", getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
											"deployedObjects");
					}

					if (shouldWrite)
					{
						updateMap.add(this,
								  new JdoPrimitiveUpdate(this, "deployedObjects", tmp));
						String tmp1 = "deployedObjects";
							tmp1 = tmp1.toLowerCase();
							Integer tmp2 = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp1, tmp2);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try
			{
				if(obj.hasStartTime())
				{
					boolean shouldWrite = true;

					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
											"startTime");
					}

					if (shouldWrite)
					{
						updateMap.add(this,
							new JdoPrimitiveUpdate(this, "startTime", new Long(obj.getStartTime())));
						String tmp1 = "startTime";
							tmp1 = tmp1.toLowerCase();
							Integer tmp2 = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp1, tmp2);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
// END WRITE CODE TO SET ATTRIBUTES

		}
		catch(Exception ex)
		{
			// A MissingKeyException or GuidExistsException is rethrown unchanged; any other
			// failure is logged and reported as a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if(ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else
			if(ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies only attributes that are set on this record, so the target keeps its own value
	 * wherever this one is null. Used by persistJdo's morph path; a target of another class
	 * receives only the superclass part.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		// If we don't know the object, no copy will occur.
		if(!(copyToJdo instanceof TomcatVirtualHostsJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		TomcatVirtualHostsJdo jdo = (TomcatVirtualHostsJdo)copyToJdo;

		try
		{
			// Copy this object's attributes into the passed in JDO.
			if(jdoGetdefaultContextCrossContext_(this) != null)
				jdoSetdefaultContextCrossContext_(jdo, jdoGetdefaultContextCrossContext_(this));
			if(jdoGetdefaultContextCookies_(this) != null)
				jdoSetdefaultContextCookies_(jdo, jdoGetdefaultContextCookies_(this));
			if(jdoGetdeployedObjects_(this) != null)
				jdoSetdeployedObjects_(jdo, jdoGetdeployedObjects_(this));
			if(jdoGetstartTime_(this) != null)
				jdoSetstartTime_(jdo, jdoGetstartTime_(this));
		}
		catch(Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}

    public void removeJdoRefs(TopologyActionContext ctx)
	{
		// call super class removeJdoRefs(ctx)
		super.removeJdoRefs(ctx);
	}

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                    throws AttributeNotSetException
    {
            super.removeJdoRefs( ctx, removedGuidSet);
    }

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
		    throws AttributeNotSetException
	{
			super.deleteJdoRefs(ctx, deletedGuidSet);
	}

	/**
	 * Only clears the deleted mark; references are not rebuilt here.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// remove the marking of deleted attribute
		undelete();
	}

	/**
	 * A fresh reference map per top-level comparison; the four-argument form records visited pairs
	 * in it.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in the map returns an empty result, which stops cycles between
		// referencing records.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		TomcatVirtualHostsJdo obj;
		try
		{
			// When the other record is not this class, only the superclass differences are
			// returned.
			obj = (TomcatVirtualHostsJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// BEGIN ATTRIBUTE: DefaultContextCrossContext
		if(jdoGetdefaultContextCrossContext_(this) != null ||
			jdoGetdefaultContextCrossContext_(obj) != null)
		{
			// A difference is recorded when exactly one side is null or both are set and unequal;
			// both null records nothing. For example, startTime 100 here and null there adds a
			// startTime entry of 100 and null.
			if(jdoGetdefaultContextCrossContext_(this) == null)
			{
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(null, jdoGetdefaultContextCrossContext_(obj)));
			}
			else
			if(jdoGetdefaultContextCrossContext_(obj) == null)
			{
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(jdoGetdefaultContextCrossContext_(this), null));
			}
			else
			if(!jdoGetdefaultContextCrossContext_(this).equals(jdoGetdefaultContextCrossContext_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = defaultContextCrossContext");
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(jdoGetdefaultContextCrossContext_(this), jdoGetdefaultContextCrossContext_(obj)));
			}
		}
		// END ATTRIBUTE: DefaultContextCrossContext
		// BEGIN ATTRIBUTE: DefaultContextCookies
		if(jdoGetdefaultContextCookies_(this) != null ||
			jdoGetdefaultContextCookies_(obj) != null)
		{
			if(jdoGetdefaultContextCookies_(this) == null)
			{
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(null, jdoGetdefaultContextCookies_(obj)));
			}
			else
			if(jdoGetdefaultContextCookies_(obj) == null)
			{
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(jdoGetdefaultContextCookies_(this), null));
			}
			else
			if(!jdoGetdefaultContextCookies_(this).equals(jdoGetdefaultContextCookies_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = defaultContextCookies");
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(jdoGetdefaultContextCookies_(this), jdoGetdefaultContextCookies_(obj)));
			}
		}
		// END ATTRIBUTE: DefaultContextCookies
		// BEGIN ATTRIBUTE: DeployedObjects
		if(jdoGetdeployedObjects_(this) != null ||
			jdoGetdeployedObjects_(obj) != null)
		{
			if(jdoGetdeployedObjects_(this) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(null, jdoGetdeployedObjects_(obj)));
			}
			else
			if(jdoGetdeployedObjects_(obj) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), null));
			}
			else
			if(!jdoGetdeployedObjects_(this).equals(jdoGetdeployedObjects_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = deployedObjects");
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), jdoGetdeployedObjects_(obj)));
			}
		}
		// END ATTRIBUTE: DeployedObjects
		// BEGIN ATTRIBUTE: StartTime
		if(jdoGetstartTime_(this) != null ||
			jdoGetstartTime_(obj) != null)
		{
			if(jdoGetstartTime_(this) == null)
			{
				results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(obj)));
			}
			else
			if(jdoGetstartTime_(obj) == null)
			{
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
			}
			else
			if(!jdoGetstartTime_(this).equals(jdoGetstartTime_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = startTime");
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(obj)));
			}
		}
		// END ATTRIBUTE: StartTime

		return results;
	}

	/**
	 * Merge variant of compareJdo: its fresh reference map and the per-attribute rules for the
	 * four fields are the same, and only the superclass part goes through compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in the map returns an empty result here too, so the merge comparison
		// stops on cycles.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		TomcatVirtualHostsJdo obj;
		try
		{
			obj = (TomcatVirtualHostsJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// BEGIN MERGE ATTRIBUTE: DefaultContextCrossContext
		if(jdoGetdefaultContextCrossContext_(this) != null ||
			jdoGetdefaultContextCrossContext_(obj) != null)
		{
			if(jdoGetdefaultContextCrossContext_(this) == null)
			{
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(null, jdoGetdefaultContextCrossContext_(obj)));
			}
			else
			if(jdoGetdefaultContextCrossContext_(obj) == null)
			{
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(jdoGetdefaultContextCrossContext_(this), null));
			}
			else
			if(!jdoGetdefaultContextCrossContext_(this).equals(jdoGetdefaultContextCrossContext_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = defaultContextCrossContext");
				results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(jdoGetdefaultContextCrossContext_(this), jdoGetdefaultContextCrossContext_(obj)));
			}
		}
		// END MERGE ATTRIBUTE: DefaultContextCrossContext
		// BEGIN MERGE ATTRIBUTE: DefaultContextCookies
		if(jdoGetdefaultContextCookies_(this) != null ||
			jdoGetdefaultContextCookies_(obj) != null)
		{
			if(jdoGetdefaultContextCookies_(this) == null)
			{
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(null, jdoGetdefaultContextCookies_(obj)));
			}
			else
			if(jdoGetdefaultContextCookies_(obj) == null)
			{
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(jdoGetdefaultContextCookies_(this), null));
			}
			else
			if(!jdoGetdefaultContextCookies_(this).equals(jdoGetdefaultContextCookies_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = defaultContextCookies");
				results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(jdoGetdefaultContextCookies_(this), jdoGetdefaultContextCookies_(obj)));
			}
		}
		// END MERGE ATTRIBUTE: DefaultContextCookies
		// BEGIN MERGE ATTRIBUTE: DeployedObjects
		if(jdoGetdeployedObjects_(this) != null ||
			jdoGetdeployedObjects_(obj) != null)
		{
			if(jdoGetdeployedObjects_(this) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(null, jdoGetdeployedObjects_(obj)));
			}
			else
			if(jdoGetdeployedObjects_(obj) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), null));
			}
			else
			if(!jdoGetdeployedObjects_(this).equals(jdoGetdeployedObjects_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = deployedObjects");
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), jdoGetdeployedObjects_(obj)));
			}
		}
		// END MERGE ATTRIBUTE: DeployedObjects
		// BEGIN MERGE ATTRIBUTE: StartTime
		if(jdoGetstartTime_(this) != null ||
			jdoGetstartTime_(obj) != null)
		{
			if(jdoGetstartTime_(this) == null)
			{
				results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(obj)));
			}
			else
			if(jdoGetstartTime_(obj) == null)
			{
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
			}
			else
			if(!jdoGetstartTime_(this).equals(jdoGetstartTime_(obj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo - Diff = startTime");
				results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(obj)));
			}
		}
		// END MERGE ATTRIBUTE: StartTime

		return results;
	}

	/**
	 * True when a record with this guid exists whose version is not 0. The guid is passed as a
	 * String parameter to the JDOQL filter and the query is run against this class.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// create query object used to find out if master rec exists
		// with this guid and version <> 0
		//
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		final List paramList = new Vector();


		paramList.add(WebVirtualHostJdo.jdoGetguid_(this));

		PersistenceManager pm = ctx.getPersistenceManager();
		Object pcBean = runQuerySingle(filter, paramDecl, paramList,
				com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo.class, pm, true);
		return (pcBean != null);
	}

	/**
	 * Turns a checked ClassNotFoundException into an error, since the static initializer that
	 * calls this cannot throw checked exceptions.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
    }
		catch (ClassNotFoundException ex)
    {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Cached Class references, each loaded the first time the static block needs it.
	 */
	static Class classWebVirtualHostJdo;
	static Class classBoolean;
	static Class classString;
	static Class classLong;
	static Class classTomcatVirtualHostsJdo;
	/**
	 * Number of managed fields owned by superclasses; this class's fields start at this absolute
	 * index.
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	private static final long serialVersionUID = 4791145106233043060L;
	static {
		// The four parallel arrays follow alphabetical field order: defaultContextCookies_ 0,
		// defaultContextCrossContext_ 1, deployedObjects_ 2, startTime_ 3. This differs from
		// declaration order, and every switch and accessor offset below relies on it.
		jdoFieldTypes = new Class[] {classBoolean != null ? classBoolean : (classBoolean = loadClass("java.lang.Boolean")), classBoolean != null ? classBoolean : (classBoolean = loadClass("java.lang.Boolean")), classString != null ? classString : (classString = loadClass("java.lang.String")), classLong != null ? classLong : (classLong = loadClass("java.lang.Long"))};
		jdoFieldNames = new String[] {"defaultContextCookies_", "defaultContextCrossContext_", "deployedObjects_", "startTime_"};
		jdoInheritedFieldCount =  WebVirtualHostJdo.jdoGetManagedFieldCount();
		jdoFieldFlags =
			new byte[] {21, 21, 21, 21};
		jdoPersistenceCapableSuperclass = classWebVirtualHostJdo != null ? classWebVirtualHostJdo : (classWebVirtualHostJdo = loadClass("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"));
		// Registers field metadata, the persistent superclass and a prototype instance made with
		// the no-argument constructor; jdoNewInstance runs on that prototype.
		JDOImplHelper.registerClass((classTomcatVirtualHostsJdo != null ? classTomcatVirtualHostsJdo : (classTomcatVirtualHostsJdo = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.TomcatVirtualHostsJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TomcatVirtualHostsJdo());
	}

	/**
	 * With jdoFlags set to 1 and a state manager attached, the getters below ask the state manager
	 * whether a field is loaded instead of reading it directly. Key fields are copied from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object key) {
		TomcatVirtualHostsJdo result = new TomcatVirtualHostsJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = jdoStateManager;
		result.jdoCopyKeyFieldsFromObjectId(key);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		TomcatVirtualHostsJdo result = new TomcatVirtualHostsJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = jdoStateManager;
		return result;
	}

	protected static int jdoGetManagedFieldCount()
	{
	    // Subclasses number their own fields after these, so the count is this class's four plus
	    // every inherited field.
	    return 4 + WebVirtualHostJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Converts an absolute field index to a local one. For example, with 20 inherited fields,
	 * index 22 becomes local 2 and replaces deployedObjects_. Negative local indexes go to the
	 * superclass with the original number restored.
	 */
	public void jdoReplaceField(int index)
	{
		index -= jdoInheritedFieldCount;
	    if (index < 0)
	    {
	        super.jdoReplaceField(index + jdoInheritedFieldCount);
			return;
	    }

		switch (index)
			{
			case 0:
				this.defaultContextCookies_ = (Boolean) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				break;
			case 1:
				this.defaultContextCrossContext_ = (Boolean) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				break;
			case 2:
				this.deployedObjects_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				break;
			case 3:
				this.startTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				break;
			default:
				throw new IllegalArgumentException();
			}
	}
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			this.jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Mirror of jdoReplaceField: hands the current value of the indexed field to the state manager
	 * instead of taking one from it.
	 */
	public void jdoProvideField(int index)
	{
		index -= jdoInheritedFieldCount;
	    if (index < 0)
	    {
	        super.jdoProvideField(index + jdoInheritedFieldCount);
			return;
	    }

	    switch (index)
		{
		case 0:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.defaultContextCookies_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.defaultContextCrossContext_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.deployedObjects_);
			break;
		case 3:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.startTime_);
			break;
	    default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			this.jdoProvideField(fieldNumbers[i]);
		}
	}
	/**
	 * Copies one field from another instance, using the same absolute-to-local index conversion
	 * and superclass delegation.
	 */
	protected void jdoCopyField(TomcatVirtualHostsJdo obj, int index)
	{
		index -= jdoInheritedFieldCount;
	    if (index < 0)
	    {
	        super.jdoCopyField(obj, index + jdoInheritedFieldCount);
			return;
	    }

		switch (index)
			{
			case 0:
				this.defaultContextCookies_ = obj.defaultContextCookies_;
				break;
			case 1:
				this.defaultContextCrossContext_ = obj.defaultContextCrossContext_;
				break;
			case 2:
				this.deployedObjects_ = obj.deployedObjects_;
				break;
			case 3:
				this.startTime_ = obj.startTime_;
				break;
			default:
				throw new IllegalArgumentException();
			}
	}
	/**
	 * Both instances must share the same state manager, and it must not be null; otherwise an
	 * exception is thrown before any field is copied.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
		TomcatVirtualHostsJdo other = (TomcatVirtualHostsJdo)obj;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			this.jdoCopyField(other, fieldNumbers[i]);
		}
	}
	/**
	 * Reads the field directly when jdoFlags is 0 or negative, when there is no state manager, or
	 * when the field is already loaded. Otherwise the state manager supplies the value and may
	 * load it.
	 */
	public static final Boolean jdoGetdefaultContextCookies_(TomcatVirtualHostsJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.defaultContextCookies_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.defaultContextCookies_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.defaultContextCookies_;
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 0, obj.defaultContextCookies_);
	}
	/**
	 * Writes directly only when jdoFlags is exactly 0 or there is no state manager. Otherwise both
	 * old and new values go to the state manager so the change is tracked. A negative jdoFlags
	 * therefore reads directly but writes through the manager.
	 */
	public static final void jdoSetdefaultContextCookies_(TomcatVirtualHostsJdo obj, Boolean defaultContextCookies_)
	{
		if (obj.jdoFlags == 0)
		{
			obj.defaultContextCookies_ = defaultContextCookies_;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.defaultContextCookies_ = defaultContextCookies_;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 0, obj.defaultContextCookies_, defaultContextCookies_);
	}
	public static final Boolean jdoGetdefaultContextCrossContext_(TomcatVirtualHostsJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.defaultContextCrossContext_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.defaultContextCrossContext_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.defaultContextCrossContext_;
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 1, obj.defaultContextCrossContext_);
	}
	public static final void jdoSetdefaultContextCrossContext_(TomcatVirtualHostsJdo obj, Boolean defaultContextCrossContext_)
	{
		if (obj.jdoFlags == 0)
		{
			obj.defaultContextCrossContext_ = defaultContextCrossContext_;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.defaultContextCrossContext_ = defaultContextCrossContext_;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.defaultContextCrossContext_, defaultContextCrossContext_);
	}
	public static final String jdoGetdeployedObjects_(TomcatVirtualHostsJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.deployedObjects_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.deployedObjects_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.deployedObjects_;
		// String fields use the state manager's String-specific call; the Boolean and Long fields
		// use the object calls.
		return (String) sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.deployedObjects_);
	}
	public static final void jdoSetdeployedObjects_(TomcatVirtualHostsJdo obj, String deployedObjects_)
	{
		if (obj.jdoFlags == 0)
		{
			obj.deployedObjects_ = deployedObjects_;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.deployedObjects_ = deployedObjects_;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.deployedObjects_, deployedObjects_);
	}
	public static final Long jdoGetstartTime_(TomcatVirtualHostsJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.startTime_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.startTime_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.startTime_;
		return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 3, obj.startTime_);
	}
	public static final void jdoSetstartTime_(TomcatVirtualHostsJdo obj, Long startTime_)
	{
		if (obj.jdoFlags == 0)
		{
			obj.startTime_ = startTime_;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.startTime_ = startTime_;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 3, obj.startTime_, startTime_);
	}

	/**
	 * jdoPreSerialize runs first so the state manager can prepare the managed fields before
	 * defaultWriteObject writes them.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		this.jdoPreSerialize();
		out.defaultWriteObject();
	}
	/**
	 * Restores only what defaultWriteObject wrote; nothing else is set up during reading.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();

	}
}
