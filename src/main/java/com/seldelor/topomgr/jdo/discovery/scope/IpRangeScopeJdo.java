/*
 * Stores an IP range discovery scope, held as start and end strings, as a persistent JDO entity on
 * top of the inherited scope-element fields. The persistJdo overloads carry incoming model objects
 * through the write path: they compute GUIDs with the naming utility, optionally merge several
 * matching stored objects, and look for an existing entity first among pending updates and then in
 * the store. They then create, update or morph that entity. Every change is queued in a shared
 * JdoUpdateMap and written only when updatePersistentStore runs. Lookups match on end, start and
 * keyGuid. The lower half implements the PersistenceCapable field protocol, where local field
 * indices are offset by the superclass's managed field count.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class IpRangeScopeJdo
	extends ScopeElementJdo
	implements IpRangeScope, PersistenceCapable
{
	private static Logger log_ =
		(Logger)LogFactory.getLogger(IpRangeScopeJdo.class);
	/**
	 * Model interface name returned by getClassName; updateJdoByObj passes it to BiDi
	 * normalization.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.scope.IpRangeScope";
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	/**
	 * Persistent field; local managed index 0, following the order in jdoFieldNames. Code reads
	 * and writes it through jdoGetend_ and jdoSetend_ so a state manager sees every access.
	 */
	public String end_;
	/**
	 * Persistent field; local managed index 1. Access goes through jdoGetstart_ and jdoSetstart_.
	 */
	public String start_;
	/**
	 * A null guid gets a freshly generated one. The creator is the session user only for a
	 * regular-user session, otherwise "system". Any exception is logged and swallowed, so
	 * construction completes even if later setters did not run.
	 */
	public IpRangeScopeJdo(Guid guid, TopologyActionContext ctx)
	{
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}		
			// Must follow setGuid, because constructPk reads getGuid(); the key pairs that guid
			// with the context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (((ctx.getSessionContext()) != null) && (ctx.getSessionContext().isRegularUser()))
				setCreatedBy(ctx.getSessionContext().getUserName());
			else setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}
	/**
	 * Bare instance with only the attribute-priority cache set; jdoNewInstance and the static
	 * registration block use it.
	 */
	public IpRangeScopeJdo()
	{
		setAttrPrioCache();
	}
	/**
	 * Throws rather than returning null for an unset end; callers test hasEnd() first, as
	 * getAllAttributes and the naming rules do.
	 */
	public String getEnd()
		throws AttributeNotSetException
	{
		if (jdoGetend_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetend_(this);
	}
	public void setEnd(String value)
	{
		jdoSetend_(this, value);
	}
	public boolean hasEnd()
	{
		return (jdoGetend_(this) != null);
	}
	public String getStart()
		throws AttributeNotSetException
	{
		if (jdoGetstart_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetstart_(this);
	}
	public void setStart(String value)
	{
		jdoSetstart_(this, value);
	}
	public boolean hasStart()
	{
		return (jdoGetstart_(this) != null);
	}
	/**
	 * Delegates to the inherited query, scoped to this class and the context's version.
	 */
	public static Collection getAll(TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IpRangeScopeJdo.class, ctx.getVersion(),
			excludeSubclass,pm);
	}
	/**
	 * Like getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(IpRangeScopeJdo.class, ctx.getVersion(), 
			ctx.getRequestContext().getRunId(),excludeSubclass,pm);
	}
	/**
	 * Runs the inherited garbage collection for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo (IpRangeScopeJdo.class, ctx.getVersion(), ctx);
	}
	/**
	 * Adds "end" and "start" to the superclass map only when set. Because hasEnd/hasStart are
	 * checked first, the catch blocks are reached only if the getter disagrees with the has-check.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		try {
			if (hasEnd())	{
				m.put("end",getEnd());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasStart())	{
				m.put("start",getStart());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		return m;
	}
	/**
	 * Uses the name when it is set and non-empty; otherwise falls back to naming rule 0. If that
	 * also yields null or "", an AttributeNotSetException is thrown. Example: name "lab" gives
	 * "lab".
	 */
	public String generateDisplayName() 
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else { // not attrNotSet
			name = name + str;
		}
		// The result goes through purifyString with the same 192 limit that the key and update
		// code use for start and end.
		return purifyString(name,192);
	}
	private String generateDisplayNameWithNamingRule0() 
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasKeyGuid()) {
			str = "" + getKeyGuid();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute keyGuid is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute keyGuid not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else { // not attrNotSet
			name = name + str;
		}
		disabled = false;
		if (hasStart()) {
			str = "" + getStart();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute start is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute start not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else { // not attrNotSet
			// The colon is added only once a previous part exists, so there is no leading or
			// trailing separator.
			name = name + ":";
			name = name + str;
		}
		disabled = false;
		if (hasEnd()) {
			str = "" + getEnd();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute end is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute end not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else { // not attrNotSet
			name = name + ":";
			name = name + str;
		}
		return name;
	}
	/**
	 * Builds "keyGuid:name". For example, G1 and lab give "G1:lab". A missing name gives "G1".
	 */
	private String generateDisplayNameWithNamingRule1() 
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasKeyGuid()) {
			str = "" + getKeyGuid();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute keyGuid is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute keyGuid not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else { // not attrNotSet
			name = name + str;
		}
		disabled = false;
		// Reset so a missing keyGuid does not make the name look missing too. With keyGuid unset
		// and name "lab", the result is ":lab", because the separator is still prepended.
		attrNotSet = false;
		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else { // not attrNotSet
			name = name + ":";
			name = name + str;
		}
		return name;
	}
	/**
	 * Convenience entry point that supplies a new, empty source-token map, which this caller never
	 * sees afterwards.
	 */
	public static IpRangeScopeJdo persistJdo (IpRangeScope obj,
		TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpRangeScope, TopologyActionContext)");
		IpRangeScopeJdo returnValue=null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpRangeScope, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Queued updates reach the store only in updatePersistentStore, after the whole object
	 * graph has been walked. Any failure in guid computation, merging or correlation is logged
	 * and reported as a MissingKeyException, so nothing is persisted from a null or partial
	 * guidMap.
	 */
	public static IpRangeScopeJdo persistJdo (IpRangeScope obj, Map stknGuidMap,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpRangeScope, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,
				ctx.getVersion());
			// Merging happens only when both reconciliation enhancements and reconciliation merge
			// are enabled.
			if (props.getReconciliationEnhancementsEnabled()) {
				if ((props.getReconciliationMergeEnabled()) ) 
				{
					List masterGuids = getGuidMasters(obj,guidMap);
				
					// More than one master GUID means the incoming object matched several stored
					// objects, which must be folded into one.
					if ((masterGuids != null) && (masterGuids.size() > 1)) {
						// Merge necessary
						// Merging to be done into the JDO determined 
						// by MergeUtility.determineDurableMasterJdo().
						
						ArrayList masterJdos = new ArrayList();  
						
						// Loads each master by GUID, so masterJdos lines up index for index with
						// masterGuids; a master that is not found leaves a null entry.
						for (int i=0; i<masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
				
						BaseJdo durableJdo = 
							MergeUtility.determineDurableMasterJdo(masterJdos);							
						if (durableJdo != null) {
				
						// Takes the durable object out of the list, so the loop below merges only
						// the others into it.
						masterJdos.remove(durableJdo);
						GuidResult gResult = (GuidResult)getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						// move durable Guid to start of guids list
						Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						guids.add(0, durableGuid);
						
						// Merge the others.
						for (int i=0; i<masterJdos.size(); i++) {
							// Null entries from masters that could not be loaded are skipped. Each
							// merge queues its changes in updateMap, which is flushed later
							// together with this object's updates.
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
							if (transientJdo != null) {
								MergeUtility.mergeCIs(durableJdo, transientJdo, 
									updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// The recursive worker starts with an empty processed-object set and shares updateMap and
		// stknGuidMap. It only queues changes.
		IpRangeScopeJdo jdo = persistJdo(
			obj,
			guidMap,
			ctx,
			new HashSet(),
			updateMap,
			stknGuidMap);

		// Writes every queued update before GUID aliases are updated, so updateGuids runs against
		// the already-stored objects.
		updatePersistentStore(updateMap,ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection is taken from the context's persistence manager and closed in
			// the finally block; a failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx
				.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap,conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpRangeScope, Map, TopologyActionContext)");
		return jdo;
	}
	/**
	 * Core worker. It finds an existing entity for obj, then either creates one or updates,
	 * revives or morphs the existing one, and records the resulting GUID in stknGuidMap. Finally
	 * it looks the entity up again to return it typed as IpRangeScopeJdo.
	 */
	public static IpRangeScopeJdo persistJdo(
		IpRangeScope obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{						
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = (BaseJdo) findJdo (obj,
			guidMap, ctx, updateMap);			
		// No match among pending updates or in the store: a new entity is built on the top GUID,
		// and a missing top GUID raises MissingKeyException.
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap,obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));				
				throw new MissingKeyException(); 
			}
			IpRangeScopeJdo jdo = new IpRangeScopeJdo(masterGuid, ctx);
			try {
				// A source token maps straight to the GUID. Objects without one add their GUID to
				// a shared set stored under the empty-string key; removing and re-putting that set
				// leaves the map with the same set.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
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
			// The creation is queued before updateJdoByObj, so findJdo scans of updateMap,
			// including the one at the end of this method, find the new entity.
			updateMap.add(jdo,new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + 
				masterGuid);
			try {
				jdo.updateJdoByObj(
					obj,
					guidMap,
					ctx,
					processedObjs,
					updateMap,
					stknGuidMap,
					attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		}
		else {
			// A no-op entry registers the existing entity in updateMap so that later findJdo scans
			// find it without another store query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if(existingJdo != null)
			{
				// Stored per-attribute priority data is passed on to updateJdoByObj, which uses it
				// to decide which incoming attributes may overwrite stored ones.
				if(existingJdo.hasAttrPrios())
				{
					attrPriosFromDb = existingJdo.getAttrPrios();

					if(attrPriosFromDb != null)
					{
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);			
			}
      // A previously deleted match is revived by queueing deleted = false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

			// Priority is only ever lowered: stored 5 with request 3 queues 3, while request 7
			// leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {

        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Same class or subclass: update in place. Superclass: morph into this class. Anything
			// else: log only, nothing queued.
			if (IpRangeScopeJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IpRangeScopeJdo)existingJdo).updateJdoByObj(
						obj,
						guidMap,
						ctx,
						processedObjs,
						updateMap,
						stknGuidMap,
						attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				// Only the in-place branch refreshes runId, and only when it differs from the
				// current request's run id.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "runId", 
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(IpRangeScopeJdo.class))  {
				log_.debug("Need to morph - Object exists with super class " +
					existingJdo.getClass());
				IpRangeScopeJdo jdo;
				try {
					// The replacement keeps the existing GUID and primary key. copyJdo carries the
					// old field values over before morphJdo queues the swap, and the incoming
					// attributes are applied last.
					jdo = new IpRangeScopeJdo(
						existingJdo.getGuid(),ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);			
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(
						obj,
						guidMap,
						ctx,
						processedObjs,
						updateMap,
						stknGuidMap,
						attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.19",
						new Object[] { existingJdo.getGuid().toString(), 
										"IpRangeScopeJdo", 
										existingJdo.getClass().getName() }				
					));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);			
				}
			}
		}
		IpRangeScopeJdo objToReturn=null;
		BaseJdo bjdo = null;

		try {
			// Looks up again so the result reflects queued creations and morphs. A match of
			// another class fails the cast and is reported as GuidExistsException.
			bjdo = findJdo (obj, guidMap, ctx, updateMap);
			objToReturn = (IpRangeScopeJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;     				
			}
		}
		// When nothing of this class can be returned, findJdoTest is run so its per-key mismatch
		// logging explains why, and the method returns null.
		if (objToReturn == null || ! (objToReturn instanceof IpRangeScopeJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				new Object[] { "IpRangeScopeJdo" } ) );
		}
		
		return objToReturn;
	}
	
	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
	 */
	public static IpRangeScopeJdo persistJdo3 (IpRangeScope obj, 
			 TopologyActionContext ctx, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.scope.IpRangeScope, TopologyActionContext, Map");
		IpRangeScopeJdo returnValue=null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.scope.IpRangeScope, TopologyActionContext, Map");
		return returnValue;
	}
	
	/**
	 * Returns null when obj carries no GUID or its GUID cannot be read; otherwise looks it up
	 * directly by that GUID.
	 */
	public static BaseJdo getJdoByGuid (IpRangeScope obj,
		TopologyActionContext ctx) 
	{
		try {
			if ( (! obj.hasGuid()) || obj.getGuid() == null)
				return null;
			else {
				return getJdoByGuid(obj.getGuid(),ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}
	
	/**
	 * Computes GUIDs afresh and returns null if that fails. If there is no master GUID but a top
	 * GUID exists, it returns null, which means nothing is stored yet. If neither exists, it
	 * throws MissingKeyException.
	 */
	public static BaseJdo getJdo (IpRangeScope obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) 
		throws MissingKeyException 
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,
				ctx.getVersion());
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap,obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap,obj) != null) {
				return null;
			} else {
				throw new MissingKeyException();
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}
	
	/**
	 * Checks pending updates first, by top GUID, so objects created earlier in the same run are
	 * found. Only then does it query the store by master GUID; with no master GUID it returns
	 * null.
	 */
	public static BaseJdo findJdo (IpRangeScope obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap,obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
				new Object[] { obj }));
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);			
			}
		}		
		Guid masterGuid = getMasterGuid(guidMap,obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}
	
	/**
	 * Tries key-based matching for this class first, then the superclass lookup.
	 * MissingKeyException escapes only when both lookups threw it; if only the second throws, null
	 * is returned.
	 */
	public static BaseJdo findJdo (IpRangeScope obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException 
	{
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) { missingKey = true; }
		try {
			return ScopeElementJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey == true)
				throw new MissingKeyException (
					"com.seldelor.platform.model.discovery.scope.IpRangeScope");
			else return null;
		}
	}
	
	/**
	 * Computes the key map once and tests it against every pending IpRangeScopeJdo before falling
	 * back to a GUID-based store lookup; the key map is cleared on every exit.
	 */
	public static BaseJdo findSpecificJdo (IpRangeScope obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException 
	{			
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj,ctx,updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof IpRangeScopeJdo) && 
					(((IpRangeScopeJdo)j).sameJdo(obj,objKeys,ctx,updateMap))) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj,ctx,updateMap);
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
	 * Diagnostic counterpart of findJdo that matches with sameJdoTest, which logs each mismatching
	 * key.
	 */
	public static BaseJdo findJdoTest(IpRangeScope obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return ScopeElementJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	public static BaseJdo findSpecificJdoTest (IpRangeScope obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException 
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof IpRangeScope) && 
				(((IpRangeScopeJdo)j).sameJdoTest(obj,ctx,updateMap))) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	
	public boolean sameJdo(IpRangeScope obj, Map objKeys, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		boolean notSame = false;
		if (notSame == false &&
			objKeys.get("end") != null) {
			String val = (String) objKeys.get("end");
			String defaultVal = null;
			defaultVal = jdoGetend_(this);

			defaultVal = (String) findLatestValue(this, "end", defaultVal, updateMap);

			if (! stringCompare(val,defaultVal))
				notSame = true;

		} else {
			notSame = true;
		}
		if (notSame == false &&
			objKeys.get("start") != null) {
			String val = (String) objKeys.get("start");
			String defaultVal = null;
			defaultVal = jdoGetstart_(this);

			defaultVal = (String) findLatestValue(this, "start", defaultVal, updateMap);

			if (! stringCompare(val,defaultVal))
				notSame = true;

		} else {
			notSame = true;
		}
		if (notSame == false &&
			objKeys.get("keyGuid") != null) {
			Guid val = (Guid) objKeys.get("keyGuid");
			Guid defaultVal = null;
			try {
				defaultVal = getKeyGuid();
			} catch (AttributeNotSetException ex) { }

			defaultVal = (Guid) findLatestValue(this, "keyGuid", defaultVal, updateMap);
			
			
			if (! val.equals(defaultVal))
				notSame = true;
		} else {
			notSame = true;
		}
		if (notSame == false)
			return true;
		return false;
	}
	
	/**
	 * Unlike sameJdo, an attribute that obj does not set is skipped rather than counted as a
	 * difference. Each real mismatch or unreadable attribute is logged with a stack trace and
	 * stops the remaining checks.
	 */
	public boolean sameJdoTest(IpRangeScope obj, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		boolean notSame = false;

		if (notSame == false) {
			try {
				if (obj.hasEnd()) {

					// Purified with the same limit as stored values, so an equal input compares
					// equal to what updateJdoByObj wrote.
					String val = purifyString(obj.getEnd(),192);
					String defaultVal = jdoGetend_(this);
					defaultVal = (String) findLatestValue(this, "end", defaultVal, updateMap);

					if (! stringCompare(val, defaultVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { 
								"com.seldelor.platform.model.discovery.scope.IpRangeScope",
								defaultVal,
								val
							}
						),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] { 
						"com.seldelor.platform.model.discovery.scope.IpRangeScope",
						"end"
					}
				),new Exception());
				notSame = true;

			}
		}

		try {
			if (notSame == false) {
				if (obj.hasStart()) {
					String val = purifyString(obj.getStart(),192);
					String defaultVal = jdoGetstart_(this);
					defaultVal = (String) findLatestValue(this, "start", defaultVal, updateMap);

					if (! stringCompare(val,defaultVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { 
								"com.seldelor.platform.model.discovery.scope.IpRangeScope",
								defaultVal,
								val
							}
						),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] { 
					"com.seldelor.platform.model.discovery.scope.IpRangeScope",
					"start"
				}
			),new Exception());

			notSame = true;

		}

		try {
			if (notSame == false) {
				if (obj.hasKeyGuid()) {
					Guid val = obj.getKeyGuid();
					Guid defaultVal = null;
					try {
						defaultVal = getKeyGuid();
					} catch (AttributeNotSetException ex) { }
					defaultVal = (Guid) findLatestValue(this, "keyGuid", defaultVal, updateMap);

					if (! val.equals(defaultVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { 
								"com.seldelor.platform.model.discovery.scope.IpRangeScope",
								defaultVal,
								val
							}
						),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] { 
					"com.seldelor.platform.model.discovery.scope.IpRangeScope",
					"keyGuid"
				}
			),new Exception());

			notSame = true;

		}

		if (notSame == false)
			return true;
		return false;
	}
	
	/**
	 * Collects only the attributes obj actually sets, so sameJdo treats any unset key as a
	 * mismatch. Start and end are purified exactly as they are when stored.
	 */
	public static Map getJdoKeys(IpRangeScope obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try {
			if (obj.hasEnd()) {
				keys.put("end", 
					(purifyString(obj.getEnd(),192)));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] { 
					"com.seldelor.platform.model.discovery.scope.IpRangeScope",
					"end"
				}
			),new Exception());
		}
		try {
			if (obj.hasStart()) {
				keys.put("start", 
					(purifyString(obj.getStart(),192)));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] { 
					"com.seldelor.platform.model.discovery.scope.IpRangeScope",
					"start"
				}
			),new Exception());
		}
		try {
			if (obj.hasKeyGuid())	{
				keys.put("keyGuid",obj.getKeyGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] { 
					"com.seldelor.platform.model.discovery.scope.IpRangeScope",
					"keyGuid"
				}
			),new Exception());
		}
		return keys;
	}
	/**
	 * Similar means both names are non-null and equal and both keyGuids are non-null and equal;
	 * start and end are not compared.
	 */
	public boolean similarJdo(IpRangeScopeJdo obj)
	{
		if (obj == null) return false;
		boolean notSimilar = false;

		if (notSimilar == false) {
			if (jdoGetname_((ScopeElementJdo)this) != null && jdoGetname_((ScopeElementJdo)obj) != null) {
				if (! jdoGetname_((ScopeElementJdo)this).equals(jdoGetname_((ScopeElementJdo)obj)))
					notSimilar = true;
			} else {
					notSimilar = true;
			}
		}
		if (notSimilar == false) {
			if (jdoGetkeyGuid_((ScopeElementJdo)this) == null ||
				jdoGetkeyGuid_((ScopeElementJdo)obj) == null) {
				notSimilar = true;
			} else {
				try {
					if (! getKeyGuid().equals(obj.getKeyGuid()))
						notSimilar = true;

				} catch (AttributeNotSetException ex) {
					// should never come here
					notSimilar = true;
				}
			}
		}
		if (notSimilar == false)
			return true;
		return false;
	}
	
	/**
	 * Applies the incoming object's start and end to this entity as queued primitive updates, then
	 * lets the superclass apply inherited attributes. It records which data source set each
	 * attribute.
	 */
	public void updateJdoByObj(
		IpRangeScope obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException 
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Appends to a class-name list held in updateMap, which checkPrioritization receives for
		// every attribute decision.
		classNames.add("com.seldelor.platform.model.discovery.scope.IpRangeScope");

		Guid mssGuid = ctx.getMssGuid();
		// This value stays in place when apc_ is null and is then recorded as the source of every
		// attribute written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// skip updating myself
		if (processedObjs.contains(obj)) return;


		try {
			// Additional logic for BiDi related locks, overrides, and improvements
			String bidiFormat = null;
			boolean bidiFlagHandled = false;
			boolean performBiDiTransformation = true;
			// Format precedence: a format already stored on this entity wins. Flag 2 then takes
			// obj's own format, and flag 1 attempts automatic detection. Flags 3 and 4 turn
			// transformation off. Without one of these flags, the request's format is used, and a
			// request with no format turns transformation off.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					bidiFlagHandled = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();									
						}
					}
				} else if (bidiFlag == 1) {
					bidiFlagHandled = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					bidiFlagHandled = true;
					performBiDiTransformation = false;
				}
			}
			// without a usable flag on the object, fall back to the request's format
			if (bidiFlagHandled == false) {
				String ctxBidiFormat = (String)ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					performBiDiTransformation = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// Only a format that passes verification is written back onto obj; otherwise obj's
			// format is cleared.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			try {
				if (obj.hasStart()) {

					// Purified, and BiDi-normalized when enabled, before comparison with
					// prioritization. It is queued only when prioritization allows the incoming
					// source to overwrite, and then it records "start" against that source id in
					// attrsThatWereSet.
					String strVal = purifyString(obj.getStart(),192);

					if (performBiDiTransformation)
					{
						log_.debug("BiDi Transf of start");
						strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "start", getClassName(), bidiFormat);

					}
					boolean shouldWrite = true;
					if(apc_!= null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "start");

					if(shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "start", strVal));

						String tmp = "start";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);

						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasEnd()) {

					// Same handling as start, applied to end.
					String strVal = purifyString(obj.getEnd(),192);

					if (performBiDiTransformation)
					{
						log_.debug("BiDi Transf of end");
						strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "end", getClassName(), bidiFormat);

					}
					boolean shouldWrite = true;
					if(apc_!= null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "end");

					if(shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "end", strVal));

						String tmp = "end";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);

						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Own attributes are queued before the superclass handles the inherited ones with the
			// same update map and priority data.
			super.updateJdoByObj(obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
				stknGuidMap,
				attrPriosFromDb);
				
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if(ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if(ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}
	/**
	 * Used by the morph path. Only non-null start and end are copied, so a null here never clears
	 * the target's value. A target of another class gets only the superclass fields and an error
	 * log.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof IpRangeScopeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		IpRangeScopeJdo jdo = (IpRangeScopeJdo) copyToJdo;
		try {
			if (jdoGetstart_(this) != null) {
				jdoSetstart_(jdo, jdoGetstart_(this));
			}
			if (jdoGetend_(this) != null) {
				jdoSetend_(jdo, jdoGetend_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}
	/**
	 * Reference removal, deletion and their GUID-set variants add nothing for start and end and
	 * defer wholly to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) 
	{
		super.removeJdoRefs (ctx);
	}
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException 
	{
		super.removeJdoRefs (ctx,removedGuidSet);
	}
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
		super.deleteJdoRefs (ctx);
	}
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException 
	{
		super.deleteJdoRefs (ctx,removedGuidSet);
	}
	/**
	 * Restoring is just undelete(); no fields are reloaded.
	 */
	public void restoreJdo(TopologyActionContext ctx) 
	{
		undelete();
	}
	/**
	 * Starts a comparison with an empty pair map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o,includeDynamic,includeDeep,
			new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap)
	{		
		// A pair already present in refMap yields a bare result without comparing any fields.
		if (refMap.get(this,o) != null) {
			return new ObjectCompareResults(this,o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, 
			includeDeep, refMap);
		IpRangeScopeJdo obj;
		try {
		   // Comparing against something other than IpRangeScopeJdo returns only the superclass
		   // differences.
		   obj = (IpRangeScopeJdo)o;
		} catch (Exception ex) { return results; }
		if (((this.jdoGetend_(this)) != null) || ((this.jdoGetend_(obj)) != null)) {
			if ((this.jdoGetend_(this)) == null) {
				results.addNestedResults("end",new PrimitiveCompareResults(null,this.jdoGetend_(obj)));
			} else if ((this.jdoGetend_(obj)) == null) {
				results.addNestedResults("end",new PrimitiveCompareResults(this.jdoGetend_(this),null));
			} else if (! (this.jdoGetend_(this)).equals(this.jdoGetend_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpRangeScopeJdo - Diff = end");
				results.addNestedResults("end",new PrimitiveCompareResults(this.jdoGetend_(this),this.jdoGetend_(obj)));
			}
		}
		if (((this.jdoGetstart_(this)) != null) || ((this.jdoGetstart_(obj)) != null)) {
			if ((this.jdoGetstart_(this)) == null) {
				results.addNestedResults("start",new PrimitiveCompareResults(null,this.jdoGetstart_(obj)));
			} else if ((this.jdoGetstart_(obj)) == null) {
				results.addNestedResults("start",new PrimitiveCompareResults(this.jdoGetstart_(this),null));
			} else if (! (this.jdoGetstart_(this)).equals(this.jdoGetstart_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpRangeScopeJdo - Diff = start");
				results.addNestedResults("start",new PrimitiveCompareResults(this.jdoGetstart_(this),this.jdoGetstart_(obj)));
			}
		}
		return results;
	}
	/**
	 * Same as compareJdo, but builds on the superclass's merge-oriented comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep) 
	{
		return compareJdoForMerge(o,includeDynamic,includeDeep,
			new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap)
	{		
		if (refMap.get(this,o) != null) {
			return new ObjectCompareResults(this,o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, 
			includeDynamic, includeDeep, refMap);
		IpRangeScopeJdo obj;
		try {
		   obj = (IpRangeScopeJdo)o;
		} catch (Exception ex) { return results; }
		// Same end/start difference rules as in compareJdo.
		if (((this.jdoGetend_(this)) != null) || ((this.jdoGetend_(obj)) != null)) {
			if ((this.jdoGetend_(this)) == null) {
				results.addNestedResults("end",new PrimitiveCompareResults(null,this.jdoGetend_(obj)));
			} else if ((this.jdoGetend_(obj)) == null) {
				results.addNestedResults("end",new PrimitiveCompareResults(this.jdoGetend_(this),null));
			} else if (! (this.jdoGetend_(this)).equals(this.jdoGetend_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpRangeScopeJdo - Diff = end");
				results.addNestedResults("end",new PrimitiveCompareResults(this.jdoGetend_(this),this.jdoGetend_(obj)));
			}
		}
		if (((this.jdoGetstart_(this)) != null) || ((this.jdoGetstart_(obj)) != null)) {
			if ((this.jdoGetstart_(this)) == null) {
				results.addNestedResults("start",new PrimitiveCompareResults(null,this.jdoGetstart_(obj)));
			} else if ((this.jdoGetstart_(obj)) == null) {
				results.addNestedResults("start",new PrimitiveCompareResults(this.jdoGetstart_(this),null));
			} else if (! (this.jdoGetstart_(this)).equals(this.jdoGetstart_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpRangeScopeJdo - Diff = start");
				results.addNestedResults("start",new PrimitiveCompareResults(this.jdoGetstart_(this),this.jdoGetstart_(obj)));
			}
		}
		return results;
	}
	/**
	 * Queries for any stored row of this class with this GUID and a nonzero version, and returns
	 * true if one is found.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) 
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		BaseJdo j = runQuerySingle(filter, paramDecl, paramList,
			IpRangeScopeJdo.class, ctx.getPersistenceManager(), true);
		if (j != null) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Number of managed fields owned by superclasses, set in the static block. Every local index
	 * here is the absolute index minus this count.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Order defines the local indices: end_ is 0 and start_ is 1, matching the switch cases and
	 * the accessors.
	 */
	private static String[] jdoFieldNames = {
		"end_",
		"start_"
	};
	private static Class jdoPersistenceCapableSuperclass;
	private static Class scopeElementJdoClass;
	private static Class stringClass;
	/**
	 * One entry per name in jdoFieldNames, in the same order; the String class is resolved once
	 * and cached in stringClass.
	 */
	private static Class[] jdoFieldTypes = {
		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
	};
	private static byte[] jdoFieldFlags = {
		21,
		21
	};
	static Class ipRangeScopeJdoClass;
	static {
		jdoInheritedFieldCount = ScopeElementJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = scopeElementJdoClass != null ? scopeElementJdoClass : (scopeElementJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo"));
		JDOImplHelper.registerClass(ipRangeScopeJdoClass != null ? ipRangeScopeJdoClass : (ipRangeScopeJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.scope.IpRangeScopeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpRangeScopeJdo());
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, because static initializers cannot throw
	 * checked exceptions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Creates an instance bound to the given state manager and fills its key fields from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		IpRangeScopeJdo result = new IpRangeScopeJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = stateManager;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		IpRangeScopeJdo result = new IpRangeScopeJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = stateManager;
		return result;
	}
	/**
	 * Two local fields plus all inherited ones.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 2 + ScopeElementJdo.jdoGetManagedFieldCount();
	}
	/**
	 * Maps the absolute index to a local one. With an inherited count of 10, index 10 replaces
	 * end_ and 11 replaces start_, indices below 10 go to the superclass, and 12 throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				this.end_ = (String) jdoStateManager.replacingStringField(this, index);
				break;
			case 1:
				this.start_ = (String) jdoStateManager.replacingStringField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}
	/**
	 * Same index mapping as jdoReplaceField, but hands the current value to the state manager
	 * instead of taking a new one.
	 */
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, index, this.end_);
				break;
			case 1:
				jdoStateManager.providedStringField(this, index, this.start_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}
	/**
	 * Same index mapping; copies the raw field without involving the state manager.
	 */
	protected void jdoCopyField(IpRangeScopeJdo original, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(original, index);
			return;
		}
		switch (i) {
			case 0:
				this.end_ = original.end_;
				break;
			case 1:
				this.start_ = original.start_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	/**
	 * Both instances must share the same non-null state manager, otherwise it throws before
	 * copying any field.
	 */
	public void jdoCopyFields(Object other, int[] indices) {
		IpRangeScopeJdo original = (IpRangeScopeJdo) other;
		if (original.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField(original, indices[i]);
		}
	}
	/**
	 * Returns the field directly when the flags are not positive, when there is no state manager,
	 * or when the field is already loaded. Otherwise the state manager supplies the value, which
	 * may load it.
	 */
	public static final String jdoGetend_(IpRangeScopeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.end_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.end_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(obj, i)) {
			return obj.end_;
		}
		return (String) (sm.getStringField(obj, i, obj.end_));
	}

	/**
	 * With a state manager attached, the field is not assigned here; the old and new values go to
	 * setStringField, which performs and tracks the change.
	 */
	public static final void jdoSetend_(IpRangeScopeJdo obj, String arg) {
		if (obj.jdoFlags == 0) {
			obj.end_ = arg;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.end_ = arg;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.end_, arg);
	}

	public static final String jdoGetstart_(IpRangeScopeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.start_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.start_;
		}
		int i = jdoInheritedFieldCount + 1;
		if (sm.isLoaded(obj, i)) {
			return obj.start_;
		}
		return (String) (sm.getStringField(obj, i, obj.start_));
	}

	public static final void jdoSetstart_(IpRangeScopeJdo obj, String arg) {
		if (obj.jdoFlags == 0) {
			obj.start_ = arg;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.start_ = arg;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.start_, arg);
	}

	private static final long serialVersionUID = 5816668515117246460L;
	/**
	 * jdoPreSerialize runs first so the state manager can prepare the instance before default
	 * serialization writes end_ and start_.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		jdoPreSerialize();
		oos.defaultWriteObject();
	}
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
	}
}
