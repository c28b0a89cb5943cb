/*
 * Maps a filter-preference model object onto a JDO-persistent record stored through a Kodo
 * persistence manager. The record holds four attributes of its own, a type-list string, an object
 * id, a contained-nodes flag and a dependency-level count, on top of the inherited preference
 * attributes. Incoming objects enter through persistJdo, which computes candidate GUIDs and may
 * merge several master records. It then creates or finds a record and queues per-attribute changes
 * in a shared JdoUpdateMap, which updatePersistentStore writes. Lookups search that update map
 * first, by GUID or by parent-and-name keys, and only then the database.
 */
package com.seldelor.topomgr.jdo.gui.preferences;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.preferences.FilterPreference;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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

/***************************************************************************
 * 
 * Persistence mapping for the FilterPreference interface.
 * 
 ***************************************************************************/

public class FilterPreferenceJdo 
	extends PreferenceJdo
	implements PersistenceCapable, FilterPreference
{
	
	/********************* Static Fields ********************/
    
    private static final long serialVersionUID = -8651740458375040004L;
    
    /** Logger */
    private static Logger log_ = LogFactory.getLogger(FilterPreferenceJdo.class);
	
	/** The name of the underlying object class */
	static final String OBJECT_CLASS_NAME = FilterPreference.class.getName();
	
	/********************* Persistent Fields ********************/
	
	public String typesOfClasses_;
	/**
	 * The fields use boxed types so that null can mean "not set": each has* method tests for null,
	 * and each get* method throws AttributeNotSetException on null instead of unboxing it.
	 */
	public Long objectId_;
	public Boolean containedNodes_;
	public Integer dependencyLevels_;
	
	
	/**
	 * Returns the model interface name as a literal, the same value as OBJECT_CLASS_NAME;
	 * updateJdoByObj passes it to the BiDi normalizer as the class name for typesOfClasses.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.gui.preferences.FilterPreference";
	}
	
	/********************* Constructors ********************/
	
	public FilterPreferenceJdo(Guid guid, TopologyActionContext ctx)
	{
		// Everything in this constructor runs inside one try. An exception from the context is
		// printed and logged but not rethrown, so the object is still created, with only the steps
		// before the failure applied.
		try
		{
			// obj has no guid.  generate one
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			
			// The primary key is built from the GUID and the context version. The morphing path in
			// persistJdo overwrites it afterwards with the key of the record being replaced.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// The creator is the session user only when a session exists and belongs to a regular
			// user; requests without a session, or from other users, are recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			
			// On creation, last-modified-by is the same as created-by, and the modification time
			// is the current wall-clock time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
		}
		catch (Exception ex)
		{
            ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
                                                                                
	/** Empty constructor that is needed by JDO */
	public FilterPreferenceJdo()
	{
            // Both constructors call setAttrPrioCache, so it also runs for instances that the JDO
            // runtime creates through jdoNewInstance and for the prototype registered in the
            // static block.
            setAttrPrioCache();
	}
	
	/********************* Simple Accessors ********************/
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#getTypesOfClasses()
	 */                                                           
	public String getTypesOfClasses() throws AttributeNotSetException
	{
		// The null check and the return each read the field through the accessor; when a state
		// manager is attached and the field is not loaded, each read may go to the state manager.
		if (this.jdoGettypesOfClasses_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		return this.jdoGettypesOfClasses_(this);
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#setTypesOfClasses(String)
	 */
	public void setTypesOfClasses(String typesOfClasses)
	{
		// Writing through the accessor, not the field, lets an attached state manager see the
		// change; passing null clears the attribute, so hasTypesOfClasses then returns false.
		this.jdoSettypesOfClasses_(this, typesOfClasses);
	}
	
	/**
	 * Returns true exactly when the field is non-null, so a caller can check this first and avoid
	 * AttributeNotSetException from the getter.
	 */
	public boolean hasTypesOfClasses()
	{
		return this.jdoGettypesOfClasses_(this) != null;
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#getObjectId()
	 */                                                           
	public long getObjectId() throws AttributeNotSetException
	{
		if (this.jdoGetobjectId_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		// The stored Long is unboxed here, so the interface exposes a primitive long; an unset
		// value is reported by the exception above, never as zero.
		return this.jdoGetobjectId_(this).longValue();
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#setObjectId(long)
	 */
	public void setObjectId(long objectId)
	{
		// The primitive is boxed before storing, so once set the field is never null unless it is
		// cleared through jdoSetobjectId_ directly.
		this.jdoSetobjectId_(this, new Long(objectId));
	}
	
	public boolean hasObjectId()
	{
		return this.jdoGetobjectId_(this) != null;
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#getContainedNodes()
	 */                                                           
	public boolean getContainedNodes() throws AttributeNotSetException
	{
		if (this.jdoGetcontainedNodes_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		// Unboxes the stored Boolean; false is a real stored value, distinct from unset, which
		// throws instead.
		return this.jdoGetcontainedNodes_(this).booleanValue();
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#setContainedNodes(boolean)
	 */
	public void setContainedNodes(boolean containedNodes)
	{
		this.jdoSetcontainedNodes_(this, new Boolean(containedNodes));
	}
	
	public boolean hasContainedNodes()
	{
		return this.jdoGetcontainedNodes_(this) != null;
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#getDependencyLevels()
	 */                                                           
	public int getDependencyLevels() throws AttributeNotSetException
	{
		if (this.jdoGetdependencyLevels_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		
		// Unboxes the stored Integer, so zero dependency levels is a stored value and does not
		// count as unset.
		return this.jdoGetdependencyLevels_(this).intValue();
	}
	
	/* 
	 * @see com.seldelor.platform.model.gui.preferences.FilterPreference#setDependencyLevels(int)
	 */
	public void setDependencyLevels(int dependencyLevels)
	{
		this.jdoSetdependencyLevels_(this, new Integer(dependencyLevels));
	}
	
	public boolean hasDependencyLevels()
	{
		return this.jdoGetdependencyLevels_(this) != null;
	}
	
	
	/********************* JDO Support *************************/
	
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Delegates to the inherited generic query with this class and the context version;
		// excludeSubclass is passed through unchanged, and the persistence manager comes from the
		// context.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(FilterPreferenceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Like getAll, but also filters by the run id of the current request, taken from the
		// request context.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(FilterPreferenceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * See BaseJdo.gcJdo()
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Runs the inherited gcJdo for this class at the context version.
		gcJdo(FilterPreferenceJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes()
	{
		// Starts from the superclass attribute map and adds this class's four attributes under
		// their names without the trailing underscore, only when set. For example, with only
		// objectId set to 7 the map gains the single entry "objectId" -> 7.
		Map m = super.getAllAttributes();
		
        try
		{
			if (hasTypesOfClasses())
			{			
				m.put("typesOfClasses", getTypesOfClasses());
			}
		}
		catch (AttributeNotSetException ex)
		{
			// A failing attribute is logged and left out; the other attributes are still added and
			// the map is still returned.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasObjectId())
			{			
				// The primitive returned by the getter is boxed again, because map values must be
				// objects.
				m.put("objectId", new Long(getObjectId()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasContainedNodes())
			{			
				m.put("containedNodes", new Boolean(getContainedNodes()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasDependencyLevels())
			{			
				m.put("dependencyLevels", new Integer(getDependencyLevels()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		return m;
	}

	/**
	 * Builds the display name: a set, non-empty name is used as it is; otherwise the name comes
	 * from naming rule 0, and an empty result there throws AttributeNotSetException. For example,
	 * name "Critical" yields "Critical" after purifyString is applied with 192.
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
        // Concatenating with an empty string turns the name into a String before the emptiness
        // checks below.
        if (hasName()) {
            str = ""+getName();
        } else { attrNotSet = true; }
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            // Rule 0 is reached when the name is unset or empty; it can still produce a value from
            // the parent alone.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }
        // Both branches pass their result through purifyString with the same argument of 192 that
        // getJdoKeys and updateJdoByObj use for strings.
        return purifyString(name, 192);
    }
        /**
         * Joins the parent's display name and this object's name with ':'. With parent display
         * name "Admin" and name "Critical" the result is "Admin:Critical"; with a parent but no
         * name it is "Admin"; with neither set it is the empty string, which makes
         * generateDisplayName throw.
         */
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
        if (hasParent()) {
            // The parent's display name is computed recursively through
            // BaseJdo.generateDisplayName, so a deep chain of parents builds the name one level at
            // a time.
            str = ""+((BaseJdo)getParent()).generateDisplayName();
        } else { attrNotSet = true; }
        // disabled stays false in this method, so each part is appended whenever it is present and
        // non-empty.
        if (!disabled || disabledExist) {
            if (attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute parent not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        } else {
            log_.debug("attribute parent is disabled and not set");
        }
            disabled = false;
        if (hasName()) {
            str = ""+getName();
        } else { attrNotSet = true; }
        if (!disabled || disabledExist) {
            if (attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                // The ':' separator goes in before the name, so the name is joined to whatever the
                // parent step produced.
                name = name + ":" + str;
            }
        } else {
            log_.debug("attribute name is disabled and not set");
        }
        return name;
    }

	
	/**
	 * Persists the given object, reusing an existing JDO when one
	 * matches and creating a new one otherwise.
	 *
	 * @param obj The object to persist
	 * @param ctx Context representing the current session
	 * @return JDO for the given object
	 */
	public static FilterPreferenceJdo persistJdo(FilterPreference obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		// The public entry point: it forwards to the map overload with a fresh HashMap for source
		// tokens, which the caller never sees; persistJdo3 is the variant that lets the caller
		// keep that map.
		log_.debug(
			"ENTRY: " +
			"persistJDO(com.seldelor.platform.model.gui.preferences.FilterPreference, TopologyActionContext)");
			
		FilterPreferenceJdo returnValue =
			null;
			
		// call root persistJdo with a new empty source token map
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_.debug(
			"EXIT:  " +
			"persistJDO(com.seldelor.platform.model.gui.preferences.FilterPreference, TopologyActionContext)");
			
		return returnValue;
	}
	
	/**
	 * Computes the GUIDs for the object, merges duplicate masters if enabled,
	 * persists the object and writes the collected updates.
	 *
	 * @param obj The object to persist
	 * @param stknGuidMap Map of source tokens to GUIDs
	 * @param ctx Context representing the current session
	 * @return JDO for the given object
	 */
	public static FilterPreferenceJdo persistJdo(FilterPreference obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug(
			"ENTRY: " +
			"persistJDO(com.seldelor.platform.model.gui.preferences.FilterPreference, Map, TopologyActionContext)");

		// Computes GUID results for the object and the objects it depends on; dependencyMap is
		// scratch state for that computation.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Collects every pending change for this request; nothing reaches the store until
		// updatePersistentStore runs after the recursive persist below.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// merge multiple master objects into the durable one
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// Merging needs both reconciliation switches and more than one master GUID. Each
				// master record is loaded, MergeUtility picks the durable one, and the others are
				// merged into it. For example, with masters g1, g2 and g3 and durable g2, the GUID
				// list starts with g2, and g1 and g3 are merged into g2.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable record is taken out of the list so that the loop below does not
					// merge it into itself.
					masterJdos.remove(durableJdo);

					// put the durable GUID first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// Putting the durable GUID at index 0 of the object's GUID list, after
					// removing any other copy of it, makes it the GUID the later lookups see
					// first.
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// A master GUID whose record could not be loaded leaves a null in the
						// list, and that entry is skipped rather than merged.
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing())
			{
				// With GUID aliasing on, the alternative GUIDs are correlated before the object is
				// persisted; the alias rows themselves are written after the store update, further
				// down.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any Throwable during GUID computation, merging or correlation is logged and turned
			// into a MissingKeyException that carries only the message, not the original cause.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The recursive overload does the actual work, starting with an empty set of processed
		// objects and sharing this method's updateMap and source-token map.
		FilterPreferenceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes all the queued changes, including those from merging and from parent objects
		// persisted during the recursion.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The GUID alias update uses the raw JDBC connection behind the Kodo persistence
			// manager, and the finally block closes it. A failure on close is logged and not
			// rethrown, so it cannot hide an exception from updateGuids.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug(
			"EXIT:  " +
			"persistJDO(com.seldelor.platform.model.gui.preferences.FilterPreference, Map, TopologyActionContext)");

		return jdo;
	}
	 
	/**
	 * Called each time an obj is persisted.  persistJdo loops through
	 * the attributes and links in the obj and converts the it to a
	 * JDO.  It converts links to objects using this method, and not
	 * getJdo, so the object can be persisted.
	 *
	 */
	public static FilterPreferenceJdo persistJdo(
		FilterPreference obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,  // objs that have had updateJdo() called on them, use to avoid top of recursion coming back down
		JdoUpdateMap updateMap,
		Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for a new record; for an existing record it is filled with that record's
		// stored attribute priorities and passed to updateJdoByObj.
		String attrPriosFromDb = null;
	
		// See if I have parentLinks that I need to persist
		try
		{
			// The parent is persisted before this object is looked up or created. A parent that is
			// unset is logged and skipped, while a GUID clash on the parent is rethrown.
			if(obj.hasParent())
			{
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// find JDO using supplied guidMap
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// create new JDO using the 1st Guid from the guidMap
		if (existingJdo == null)
		{
			// New-record path: the top GUID from the GUID results becomes the record's GUID, and
			// without one the object cannot be keyed, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5",
							new Object[] { obj }));

				throw new MissingKeyException();
			}

			// pass in MDR pk for object to persist
			FilterPreferenceJdo jdo =
				new FilterPreferenceJdo(masterGuid, ctx);
			
			// put in stkn guid map
			try
			{
				// Objects with a source token map the token to their GUID. Objects without one
				// collect their GUIDs in a Set stored under the empty-string key; for example, two
				// such objects g1 and g2 leave {"" -> {g1, g2}}.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						// Removing and putting back the same Set leaves the map holding that Set
						// under the same key, now with the new GUID added.
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// A source token that cannot be read only skips the token bookkeeping; persisting
				// goes on.
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Add new JDO map
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// update the new JDO
			try
			{
                // The record was registered as new in the update map just before this call, so the
                // findJdo at the end of this method finds it there by GUID.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		// update existing JDO
		else
		{
			// Add a no-op update for the processed object, even without any change
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        
            // Existing-record path: the no-op entry above puts the record in the update map even
            // if nothing changes. That lets the closing findJdo find it without a database trip,
            // and its stored attribute priorities are read here for prioritization.
            if (existingJdo != null)
            {
                if (existingJdo.hasAttrPrios())
                {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                    {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
        
			// put in stkn guid map
			try
			{
				if (obj.hasSourceToken())
				{
					// Same source-token bookkeeping as on the new-record path, but using the
					// existing record's GUID.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// undelete when we update
			if (existingJdo.getDeleted())
			{
				// Persisting an object again undeletes its record through a queued update instead
				// of a direct field write.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// we only keep the highest prio
			if (ctx.getRequestContext().getPriority() <
				existingJdo.getPriority())
			{
				// The priority only moves to a smaller number. With stored priority 5 and request
				// priority 3 the record becomes 3; a request priority of 7 leaves 5.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// object of correct class type
			if (FilterPreferenceJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// update existing JDO
				try
				{
                    ((FilterPreferenceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				// The run id is refreshed only when the record already has this class or a
				// subclass, and only after its attributes have been queued.
				if (existingJdo.getRunId() !=
					ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(FilterPreferenceJdo.class))
			{
				// do an update to created a morphed JDO
				
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// create new JDO using JDO PK
				FilterPreferenceJdo jdo = null;
				// Morph path: the stored record is of a superclass of this class, so a new
				// FilterPreferenceJdo is built with the same GUID. The existing record's
				// attributes are copied into it, and the replacement is registered through
				// morphJdo.
				try
				{
					jdo =
						new FilterPreferenceJdo(existingJdo.getGuid(), ctx);
					// Replaces the primary key built from GUID and version with the stored
					// record's key, so the morphed record keeps that key.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// duplicate the existing JDO to the new JDO
				existingJdo.copyJdo(jdo, updateMap);
				// The copy must run before morphJdo and before updateJdoByObj, so that the
				// incoming values override the copied ones.
				morphJdo(existingJdo, jdo, updateMap);

				// update the new JDO
				try
				{
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else
			{
				try
				{
					// The stored record belongs to an unrelated class: only an error naming both
					// classes is logged. No attribute update is queued, and the cast below then
					// fails.
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[] {
								existingJdo.getGuid().toString(),
								"FilterPreferenceJdo",
								existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		FilterPreferenceJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// find JDO to return - new or old?  or morphed?
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			// The record found by GUID may belong to another class. The cast then throws, and the
			// handler turns that into a GuidExistsException for the existing record.
			objToReturn = (FilterPreferenceJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// A null result runs the diagnostic lookup, which logs every key mismatch it meets, then
		// logs an error and returns null rather than throwing.
		if (objToReturn == null || !(objToReturn instanceof FilterPreferenceJdo))
		{
			// debug find
			findJdoTest(obj, ctx, updateMap);

			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6", 
						new Object[] { "FilterPreferenceJdo" }));
		}

		return objToReturn;
	}
	

	/**
	 * Persists the object using the given source token to GUID map.
	 *
	 */
	 public static FilterPreferenceJdo persistJdo3(
        FilterPreference obj,
        TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
    {
        
        log_.debug(
            "ENTRY: " +
            "persistJdo3(com.seldelor.platform.model.gui.preferences.FilterPreference, TopologyActionContext, Map");
            
        FilterPreferenceJdo returnValue =
            null;
        // Same as the public persistJdo with the caller's source-token map, so after the call the
        // caller can read which GUIDs were assigned.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug(
            "EXIT:  " +
            "persistJdo3(com.seldelor.platform.model.gui.preferences.FilterPreference, TopologyActionContext, Map");
        return returnValue;
    }
    

	 
	public static BaseJdo getJdoByGuid(FilterPreference obj, TopologyActionContext ctx)
	{
	    try
	    {
        	// An object without a GUID yields null instead of an exception; an unreadable GUID is
        	// logged and also yields null.
        	if (!obj.hasGuid() ||
                obj.getGuid() == null)
        	{
        		return null;
        	}
        	else
        	{
        		return getJdoByGuid(obj.getGuid(), ctx);
        	}
    	}
    	catch (AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		return null;	
    	}
	}
	
	/**
	 * Database-only lookup. It returns null when GUID computation fails or when the object has a
	 * top GUID but no master GUID, which is the case of a new object. It throws
	 * MissingKeyException only when neither GUID exists.
	 */
	public static BaseJdo getJdo(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
                List guidMap = null;
        try 
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

		// find JDO using supplied guidMap
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			// object not in guid map, find GUID for new object
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try
		{
			// Any failure while loading by the master GUID is logged and reported as null, the
			// same as "not found".
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Searches the request's update map by the top GUID first, then the database by the master
	 * GUID. A record created earlier in the same request is therefore found before it is written.
	 */
	public static BaseJdo findJdo(FilterPreference obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// find JDO using supplied guidMap
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5",
						new Object[] { obj }));

			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		
		// look in current object list
		for (Iterator iter = updatedJdos.iterator();
			 iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				// A pending record whose GUID cannot be read is logged and skipped; the search
				// goes on with the rest.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// not in the update map, look up the master GUID
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * Tries the lookup for this class first, then PreferenceJdo's lookup. MissingKeyException is
	 * thrown only when both levels lack keys; if only the superclass lacks them, the result is
	 * null.
	 */
	public static BaseJdo findJdo(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		
		//get the specific jdo
		boolean	missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null)
			{
				return jdo;
			}
		}
		catch(MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		try
		{
			//go up a level in inheritance hierarchy
			return PreferenceJdo.findJdo(obj, ctx, updateMap);
		}
		catch(MissingKeyException mkex)
		{
			//throw missing key at this level
			if(missingKey)
			{
				throw new MissingKeyException(FilterPreference.class.getName());
			}
		}
		
		return null;
	}
	

    /**
	 * Looks for a matching JDO in the update map, then in the database.
	 */
	public static BaseJdo findSpecificJdo(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		Map objKeys = null;

		try
		{
			
			
			// we need to traverse the updateMap now
			Set updatedJdos = updateMap.getJdos();

			//check for similarity of jdo
			objKeys = getJdoKeys(obj, ctx, updateMap);

			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo) iter.next();
				// try to identify the alternate update
				if (j instanceof FilterPreferenceJdo)
				{
					if ( ((FilterPreferenceJdo) j).sameJdo(obj, objKeys, ctx, updateMap) == true)
					{
						return j;
					}
				}
			}
		}
		finally
		{
			//clean up the keys map
			if(objKeys != null)
			{
				// The finally block clears the key map even when key building or comparison
				// throws.
				objKeys.clear();
				objKeys = null;
			}
		}
		
		//check the DB after new update are found
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
				return jdo;
		}		
		
		return null;
	}
	
	/**
	 * Diagnostic counterpart of findJdo: same order, this class first and then PreferenceJdo, but
	 * it uses sameJdoTest, which logs each key mismatch it finds.
	 */
	public static BaseJdo findJdoTest(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
	
			//test the specific jdo
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if(jdo != null)
			{
				return jdo;
			}		



		
			//moving up the hierarchy
			return PreferenceJdo.findJdoTest(obj, ctx, updateMap);
	}
	

	/**
	 * meant to test the findSpecificJdo
	 */
	public static BaseJdo findSpecificJdoTest(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
	
			Set updatedJdos = updateMap.getJdos();

			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo) iter.next();
				// try to identify the alternate update
				if (j instanceof FilterPreference)
				{
					// Comparison goes through sameJdoTest, which resolves the parent again and
					// logs mismatches, unlike sameJdo, which uses keys built in advance.
					if ( ((FilterPreferenceJdo) j).sameJdoTest(obj, ctx, updateMap) == true)
					{
						return j;

					}
				}
			}

			//only if we find the obj in the DB, should we do something	
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null)
			{
					return jdo;
			}	
			
			return null;
	}	
	
	
	/**
	 * Compares this JDO's business keys with the keys of the given object.
     */
	public boolean sameJdo(FilterPreference obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Two keys must both match: the parent preference record and the name, each compared with
		// this record's latest value, which findLatestValue looks up with the stored field as
		// fallback. A key missing from objKeys counts as a mismatch, so an object without a parent
		// never matches here.
		boolean notSame = false;

		
		
			if (!notSame)
			{
				// objKeys from getJdoKeys contains the business keys of the FilterPreference object,
				// so check the parent attr
				if (objKeys.get("parentPreference") != null)
				{
					
					BaseJdo objVal = (BaseJdo) objKeys.get("parentPreference");
					// The pending "parent" update takes part in the comparison, so a parent
					// changed earlier in this request is the value compared.
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentPreference_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
					}
				}
				else
				{
					// not even set in obj
					notSame = true;
				}
			}
			if (!notSame)
			{
				// objKeys from getJdoKeys contains the business keys of the FilterPreference object,
				// so check the name attr
				if (objKeys.get("name") != null)
				{
					
					String objVal = (String) objKeys.get("name");
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					// Example: objKeys name "Critical" against a pending name of "Critical"
					// passes; a stored "critical" with no pending change fails, if stringCompare
					// is case-sensitive.
					if(!stringCompare(objVal, jdoVal))
					{
						notSame = true;
					}
				}
				else
				{
					// not even set in obj
					notSame = true;
				}
			}
		

		if (!notSame)
		{ 
			
			return true;
		}
		else
		{
			
			return false; 
		}
	}


	/**
	 * the instance method that performs the actual checking
	 *
	 */
	public boolean sameJdoTest(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Unlike sameJdo, an attribute unset on the object is not a mismatch here; only a set
		// attribute whose value differs is. Each mismatch is logged together with a new Exception
		// so that the log shows the calling stack.
		boolean notSame = false;
		if (!notSame)
		{
					
					try
					{
						if(obj.hasParent())
						{
							// The parent is resolved again through UserPreferenceJdo.findJdo,
							// against the same update map used while persisting.
							BaseJdo objVal = UserPreferenceJdo.findJdo(obj.getParent(), ctx, updateMap);
							BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentPreference_(this), updateMap);
							if(!jdoCompare(objVal, jdoVal))
							{
								notSame = true;
								log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", jdoVal, objVal}),
								new Exception());
							}
						}
					}
					catch (AttributeNotSetException ex)
					{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", "parent" }),
								new Exception());
						notSame = true;
					}
		}  
		
		if (!notSame)
		{
		try
			{
					if (obj.hasName())
					{
					// The name goes through purifyString with 192, as in getJdoKeys, so both
					// lookups compare the same form of the name.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if(!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", jdoVal, objVal}),
						new Exception());
					}
					}
			}
			catch (AttributeNotSetException ex)
			{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", "name" }),
								new Exception());
				notSame = true;
			}
		}           			
	
	if (!notSame)
	{ 
		
		return true;
	}
	else
	{
		
		return false; 
	}	
	
	}
	
	
	/**
	 * Builds the business keys used by sameJdo: the parent resolved to its record under
	 * "parentPreference", and the cleaned name under "name". A key that cannot be read or resolved
	 * is logged and left out, which sameJdo then treats as a mismatch.
	 */
	public static Map getJdoKeys(FilterPreference obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		
		Map keys = new HashMap(13);
			try
			{
				if(obj.hasParent())
				{
					// If the parent resolves to no record, the entry holds null, and sameJdo
					// treats a null entry like a missing one.
					keys.put("parentPreference", UserPreferenceJdo.findJdo(obj.getParent(), ctx, updateMap));
				}
			}
			catch (AttributeNotSetException ex)
			{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", "parent" }),
								new Exception());
			}
			catch (MissingKeyException mkex)
			{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}
			try
			{
				if(obj.hasName())
				{
					keys.put("name", purifyString(obj.getName(), 192));
				}
			}
			catch (AttributeNotSetException ex)
			{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.gui.preferences.FilterPreference", "name" }),
								new Exception());
			}
			

		return keys;
	}
	
	
	
	
	
	
	
	/**
	 * Define a basic 'similar' method so that multiple discovery can probe and determine
	 * when discovered objects are less likely to match...an avoid this portion of costly existence check
	 * Only simple attributes are counted for.
	 */
	public boolean similarJdo(FilterPreferenceJdo obj)
	{
		
		// A cheap pre-check that compares only the names of the two records. Equal non-null names
		// are similar; a null name on either side, or different names, are not. For example, "A"
		// and "A" gives true, while null and null gives false.
		if (obj == null)
		{ 
			
			return false; 
		}
		
		boolean notSimilar = false; 
		if (!notSimilar)
		{
		if ((PreferenceJdo.jdoGetname_((FilterPreferenceJdo) this) != null) && (PreferenceJdo.jdoGetname_((FilterPreferenceJdo) obj) != null))
			{
			
				if( !PreferenceJdo.jdoGetname_((FilterPreferenceJdo) this).equals(PreferenceJdo.jdoGetname_((FilterPreferenceJdo) obj)))
				{
					notSimilar = true;						
				}
			}
			else
			{
				notSimilar = true;
			}
		}		
			
		if (!notSimilar)
		{
			
			return true;
		}
		else
		{
			
			return false;
		}	
	}
	
	
	/**
	 * This method will update an existing JDO from the passed in object.
	 *
	 * @param obj The object to copy into the JDO
	 * @param guidMap Guid merge collision map
	 * @param ctx The transaction context that represents updateJdo request
	 * @param processedObjs Set of already processed objects
	 */
	public void updateJdoByObj(
		FilterPreference obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
        String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
        // attrsThatWereSet and classNames live in the update map and are shared along the whole
        // persist. This class name is appended on every call, before the check for objects already
        // processed.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.gui.preferences.FilterPreference");
        
        Guid mssGuid = ctx.getMssGuid();
        // The data-source id stays at this value, and the stored priorities stay an empty map,
        // when no prioritization component apc_ exists; each attribute is then written without a
        // priority check.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
          
		// Returns early for an object already in processedObjs, so the top of a recursive persist
		// does not update it again on the way back down.
		if (processedObjs.contains(obj))
		{
			return;
		}
		try
		{
      	
            // handle BiDi
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Picks the BiDi format: a format already on the record wins. Otherwise flag 2 takes
			// the object's format, flag 1 detects one automatically, and flags 3 and 4 turn off
			// normalization. Any other or absent flag defers to the request context, and a context
			// without a format also turns normalization off.
			if (this.hasBidiFormat())
            {
				bidiFormat = this.getBidiFormat();
            }

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}// if obj.hasBidiFormat()
				}// take the format from the object
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.
							attemptAutomaticDetectionOfBiDiFormat(obj);
					}// bidiFormat == null
				}// detect the format automatically
				else if(bidiFlag == 3
					|| bidiFlag == 4){
					endLookup = true;
					bidiTransform = false;
				}// no normalization
			}// if obj.hasBidiFlag()
			if(!endLookup){
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {// ctxBidiFormat != null
					bidiFormat = ctxBidiFormat;
				}// set bidiFormat as request Context has
			}// leave to request context
			// The chosen format is written back onto the incoming object; a null or invalid format
			// clears the object's format instead.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}// if bidiFormat != null
			else {
				obj.setBidiFormat(null);
			}// for bidiFormat == null or invalid

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first, through the superclass, before this class's
            // four attributes.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			try
			{
				if (obj.hasTypesOfClasses())
				{
					// The string is cleaned with purifyString and then BiDi-normalized only when
					// normalization is on, so the stored value and the key comparisons see the
					// same cleaned form.
					String strVal =
						purifyString(obj.getTypesOfClasses(), 192);
					if(bidiTransform){
						log_.debug("BiDi Transf of typesOfClasses");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
							"typesOfClasses", this.getClassName(), bidiFormat);
					}
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        // Each attribute is written only if the prioritization check lets this
                        // request's data source replace the source recorded in the stored
                        // priorities.
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId, 
                            attrsAndDataSourcesInDb, 
                            classNames, 
                            "typesOfClasses");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, 
                                  new JdoPrimitiveUpdate
                                  (this, "typesOfClasses", strVal));
                        // Written attributes are recorded under their lowercased name with the
                        // incoming data-source id; for example, "typesOfClasses" is stored as
                        // "typesofclasses".
                        String tmp = "typesOfClasses";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }// if shouldWrite
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasObjectId())
				{
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId, 
                            attrsAndDataSourcesInDb, 
                            classNames, 
                            "objectId");
                    }
                    if (shouldWrite)
                    {
                        // Primitive values are boxed into the update; the record's field changes
                        // only when the update map is written.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectId", new Long(obj.getObjectId())));
                        String tmp = "objectId";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }// if shouldWrite
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasContainedNodes())
				{
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId, 
                            attrsAndDataSourcesInDb, 
                            classNames, 
                            "containedNodes");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "containedNodes", new Boolean(obj.getContainedNodes())));
                        String tmp = "containedNodes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }// if shouldWrite
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDependencyLevels())
				{					
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId, 
                            attrsAndDataSourcesInDb, 
                            classNames, 
                            "dependencyLevels");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "dependencyLevels", new Integer(obj.getDependencyLevels())));
                        String tmp = "dependencyLevels";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);                
                    }// if shouldWrite
				}			
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}	
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			else if(ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	/**
	 * Copies the attributes of this FilterPreferenceJdo into the supplied
	 * FilterPreferenceJdo.
	 *
	 * @param copyToJdo
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies the inherited attributes first. A target of another class gets
		// only those and an error log entry.
		super.copyJdo(copyToJdo, updateMap);

		// Ensure that the BaseJdo is a FilterPreferenceJdo
		if (!(copyToJdo instanceof FilterPreferenceJdo))
		{
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		FilterPreferenceJdo jdo = (FilterPreferenceJdo)copyToJdo;
		try
		{
			
			// Only non-null source fields are copied, so a value already on the target survives
			// where this record's field is unset. The writes go directly through the field
			// accessors, not through the update map.
			if (this.jdoGettypesOfClasses_(this) != null)
			{
				jdo.jdoSettypesOfClasses_(jdo, this.jdoGettypesOfClasses_(this));
			}
			
			if (this.jdoGetobjectId_(this) != null)
			{
				jdo.jdoSetobjectId_(jdo, this.jdoGetobjectId_(this));
			}
			
			if (this.jdoGetcontainedNodes_(this) != null)
			{
				jdo.jdoSetcontainedNodes_(jdo, this.jdoGetcontainedNodes_(this));
			}
			
			if (this.jdoGetdependencyLevels_(this) != null)
			{
				jdo.jdoSetdependencyLevels_(jdo, this.jdoGetdependencyLevels_(this));
			}
		} catch (Exception ex)   
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo.removeJdoRefs(TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// Adds nothing to the superclass behaviour: this class has no reference fields of its own
		// to clear.
		super.removeJdoRefs(ctx);
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	
	
     public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Delegates as well: all four fields of this class are plain values, not references to
        // other records.
        super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set guidToRemove)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, guidToRemove);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only undeletes the record; unlike the undelete in persistJdo, it queues
        // nothing in an update map.
        this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty map of pairs already compared, which the overload
        // below consults.
        return compareJdo(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo other, boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns a bare result with no nested differences, which
        // stops repeated comparison when records refer to each other.
        if (refMap.get(this, other) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this,
                other);
        }
        com.seldelor.comparison.ObjectCompareResults results = super
            .compareJdo(other, includeDynamic, includeDeep, refMap);
        FilterPreferenceJdo obj;
        try
        {
            // If the other record is not a FilterPreferenceJdo, the cast fails and only the
            // superclass differences are returned.
            obj = (FilterPreferenceJdo) other;
        } catch (Exception e)
        {
            return results;
        }
        // A field is reported when exactly one side is null or when both are set and unequal. For
        // example, null against "A" gives (null, "A"), and "A" against "A" adds nothing.
        if (jdoGettypesOfClasses_(this) != null
                || jdoGettypesOfClasses_(obj) != null)
        {
            if (jdoGettypesOfClasses_(this) == null)
            {
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGettypesOfClasses_(obj)));
            }
            else if (jdoGettypesOfClasses_(obj) == null)
            {
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGettypesOfClasses_(this), null));
            }
            else if (!jdoGettypesOfClasses_(this).equals(
                jdoGettypesOfClasses_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = typesOfClasses");
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGettypesOfClasses_(this), jdoGettypesOfClasses_(obj)));
            }
        }
        if (jdoGetobjectId_(this) != null || jdoGetobjectId_(obj) != null)
        {
            if (jdoGetobjectId_(this) == null)
            {
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetobjectId_(obj)));
            }
            else if (jdoGetobjectId_(obj) == null)
            {
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetobjectId_(this), null));
            }
            else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = objectId");
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetobjectId_(this), jdoGetobjectId_(obj)));
            }
        }
        if (jdoGetcontainedNodes_(this) != null
                || jdoGetcontainedNodes_(obj) != null)
        {
            if (jdoGetcontainedNodes_(this) == null)
            {
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetcontainedNodes_(obj)));
            }
            else if (jdoGetcontainedNodes_(obj) == null)
            {
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetcontainedNodes_(this), null));
            }
            else if (!jdoGetcontainedNodes_(this).equals(
                jdoGetcontainedNodes_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = containedNodes");
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetcontainedNodes_(this), jdoGetcontainedNodes_(obj)));
            }
        }
        if (jdoGetdependencyLevels_(this) != null
                || jdoGetdependencyLevels_(obj) != null)
        {
            if (jdoGetdependencyLevels_(this) == null)
            {
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetdependencyLevels_(obj)));
            }
            else if (jdoGetdependencyLevels_(obj) == null)
            {
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdependencyLevels_(this), null));
            }
            else if (!jdoGetdependencyLevels_(this).equals(
                jdoGetdependencyLevels_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = dependencyLevels");
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdependencyLevels_(this), jdoGetdependencyLevels_(obj)));
            }
        }
        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Same as compareJdo, but it starts from the superclass's merge comparison.
        return compareJdoForMerge(other, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo other, boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Compares the four fields exactly as compareJdo does; only the inherited part differs,
        // coming from compareJdoForMerge.
        if (refMap.get(this, other) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this,
                other);
        }
        com.seldelor.comparison.ObjectCompareResults results = super
            .compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        FilterPreferenceJdo obj;
        try
        {
            obj = (FilterPreferenceJdo) other;
        } catch (Exception e)
        {
            return results;
        }
        if (jdoGettypesOfClasses_(this) != null
                || jdoGettypesOfClasses_(obj) != null)
        {
            if (jdoGettypesOfClasses_(this) == null)
            {
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGettypesOfClasses_(obj)));
            }
            else if (jdoGettypesOfClasses_(obj) == null)
            {
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGettypesOfClasses_(this), null));
            }
            else if (!jdoGettypesOfClasses_(this).equals(
                jdoGettypesOfClasses_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = typesOfClasses");
                results.addNestedResults("typesOfClasses",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGettypesOfClasses_(this), jdoGettypesOfClasses_(obj)));
            }
        }
        if (jdoGetobjectId_(this) != null || jdoGetobjectId_(obj) != null)
        {
            if (jdoGetobjectId_(this) == null)
            {
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetobjectId_(obj)));
            }
            else if (jdoGetobjectId_(obj) == null)
            {
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetobjectId_(this), null));
            }
            else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = objectId");
                results.addNestedResults("objectId",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetobjectId_(this), jdoGetobjectId_(obj)));
            }
        }
        if (jdoGetcontainedNodes_(this) != null
                || jdoGetcontainedNodes_(obj) != null)
        {
            if (jdoGetcontainedNodes_(this) == null)
            {
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetcontainedNodes_(obj)));
            }
            else if (jdoGetcontainedNodes_(obj) == null)
            {
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetcontainedNodes_(this), null));
            }
            else if (!jdoGetcontainedNodes_(this).equals(
                jdoGetcontainedNodes_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = containedNodes");
                results.addNestedResults("containedNodes",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetcontainedNodes_(this), jdoGetcontainedNodes_(obj)));
            }
        }
        if (jdoGetdependencyLevels_(this) != null
                || jdoGetdependencyLevels_(obj) != null)
        {
            if (jdoGetdependencyLevels_(this) == null)
            {
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,
                        jdoGetdependencyLevels_(obj)));
            }
            else if (jdoGetdependencyLevels_(obj) == null)
            {
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdependencyLevels_(this), null));
            }
            else if (!jdoGetdependencyLevels_(this).equals(
                jdoGetdependencyLevels_(obj)))
            {
                log_
                    .debug("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo - Diff = dependencyLevels");
                results.addNestedResults("dependencyLevels",
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdependencyLevels_(this), jdoGetdependencyLevels_(obj)));
            }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter: another row with this GUID and a non-zero version. The GUID comes from the
        // inherited field accessor, and the method returns true when the query finds a row.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(PreferenceJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
            FilterPreferenceJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // -------------------- Start generated JDO methods --------------------

	// Declare static variables
	static Class preferenceJdoClass;
	/**
	 * Lazily filled caches of Class objects, so that each class is loaded through loadClass at
	 * most once.
	 */
	static Class booleanClass;
	static Class integerClass;
	static Class longClass;
	static Class stringClass;
	static Class filterPreferenceJdoClass;

	/**
	 * The number of persistent fields managed by the superclass chain. This class's fields are
	 * numbered from this offset, so every absolute field index below is relative to it.
	 */
	private static int jdoInheritedFieldCount;
	private static String [] jdoFieldNames;
	private static Class [] jdoFieldTypes;
	private static byte [] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	
	/**
	 * Registers the four fields in a fixed order (containedNodes_, dependencyLevels_, objectId_,
	 * typesOfClasses_). That order must match jdoFieldTypes and the case numbers in the replace,
	 * provide and copy methods. For example, with 10 inherited fields, containedNodes_ has
	 * absolute index 10 and typesOfClasses_ has index 13.
	 */
	static 
	{
		jdoInheritedFieldCount =
			com.seldelor.topomgr.jdo.gui.preferences.PreferenceJdo.jdoGetManagedFieldCount ();

		jdoPersistenceCapableSuperclass =
			(preferenceJdoClass != null)
				? (preferenceJdoClass)
				: (preferenceJdoClass = loadClass("com.seldelor.topomgr.jdo.gui.preferences.PreferenceJdo"));

		jdoFieldNames =
			new String [] {
					"containedNodes_",
					"dependencyLevels_",
					"objectId_",
					"typesOfClasses_"};
	
		jdoFieldTypes =
			new Class [] {
                (booleanClass != null)
				    ? (booleanClass)
				    : (booleanClass = loadClass("java.lang.Boolean")),
				(integerClass != null)
					? (integerClass)
					: (integerClass = loadClass("java.lang.Integer")),
				(longClass != null)
					? (longClass)
					: (longClass = loadClass("java.lang.Long")),
				(stringClass != null)
					? (stringClass)
					: (stringClass = loadClass("java.lang.String"))};
	
		// One flag byte per field, in the same order as the names and types above.
		jdoFieldFlags =
			new byte [] {
					21,
					21,
					21,
					21};
	
		// Registers the class, its field metadata, the superclass and a prototype instance with
		// JDOImplHelper. Building the prototype runs the no-argument constructor while the class
		// is being initialised.
		JDOImplHelper.registerClass(
			(filterPreferenceJdoClass != null)
				? (filterPreferenceJdoClass)
				: (filterPreferenceJdoClass = loadClass("com.seldelor.topomgr.jdo.gui.preferences.FilterPreferenceJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new FilterPreferenceJdo());
	}

	/**
	 * A missing class becomes a NoClassDefFoundError, which, thrown from the static block, makes
	 * initialisation of this class fail.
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

	// Implement PersistenceCapable interface
	
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		// Creates an instance attached to the given state manager with jdoFlags set to 1, so the
		// field getters consult the manager; the key fields are then filled from the object id.
		FilterPreferenceJdo result =
			new FilterPreferenceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		FilterPreferenceJdo result =
			new FilterPreferenceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	// Declare static methods

	protected static int jdoGetManagedFieldCount()
	{
		// Four managed fields of its own plus those of the superclass chain; a subclass would
		// number its fields from this total.
		return 4
			+ com.seldelor.topomgr.jdo.gui.preferences.PreferenceJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldIndex)
	{
		// Turns the absolute index into this class's own position; a negative result belongs to
		// the superclass. For example, with 10 inherited fields, index 12 gives position 2, which
		// is objectId_.
		int state = fieldIndex - jdoInheritedFieldCount;
		if (state < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		switch (state)
		{
			case 0:
				containedNodes_ = (Boolean) this.jdoStateManager.replacingObjectField
					(this, fieldIndex);
				break;
			case 1:
				dependencyLevels_ = (Integer) this.jdoStateManager.replacingObjectField
					(this, fieldIndex);
				break;
			case 2:
				objectId_ = (Long) this.jdoStateManager.replacingObjectField
					(this, fieldIndex);
				break;
			case 3:
				// The String field uses the state manager's string-specific method; the boxed
				// fields use its object method.
				typesOfClasses_ = (String) this.jdoStateManager.replacingStringField
					(this, fieldIndex);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			// Each index is handled separately, so an index outside the known range throws
			// IllegalArgumentException partway through the array, after the earlier fields are
			// already replaced.
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldIndex)
	{
		// Same index mapping as jdoReplaceField, but it hands the current field value to the state
		// manager instead of receiving one.
		int state = fieldIndex - jdoInheritedFieldCount;
		if (state < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		switch (state)
		{
			case 0:
				this.jdoStateManager.providedObjectField(this, fieldIndex, containedNodes_);
				break;
			case 1:
				this.jdoStateManager.providedObjectField(this, fieldIndex, dependencyLevels_);
				break;
			case 2:
				this.jdoStateManager.providedObjectField(this, fieldIndex, objectId_);
				break;
			case 3:
				this.jdoStateManager.providedStringField(this, fieldIndex, typesOfClasses_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoProvideField(fieldNumbers[i]);
		}
	}
	    
	protected void jdoCopyField(FilterPreferenceJdo other, int fieldIndex)
	{
		// Copies straight from the other instance's field, bypassing the accessors, so no state
		// manager is consulted.
		int state = fieldIndex - jdoInheritedFieldCount;
		if (state < 0) {
			super.jdoCopyField(other, fieldIndex);
			return;
		}
		switch (state)
		{
			case 0:
				containedNodes_ = (Boolean) other.containedNodes_;
				break;
			case 1:
				dependencyLevels_ = (Integer) other.dependencyLevels_;
				break;
			case 2:
				objectId_ = (Long) other.objectId_;
				break;
			case 3:
				typesOfClasses_ = (String) other.typesOfClasses_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
		// Both instances must share the same non-null state manager; otherwise the method throws
		// before any field is copied.
		FilterPreferenceJdo other = (FilterPreferenceJdo)obj;
		if (other.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	// Declare field methods
	
	public static final Boolean jdoGetcontainedNodes_(FilterPreferenceJdo obj)
	{
		// Reads the field directly when jdoFlags is zero or negative, when no state manager is
		// attached, or when the manager reports the field as loaded; otherwise the manager
		// supplies the value, given the current one.
		if (obj.jdoFlags <= 0)
		{
			return obj.containedNodes_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			return obj.containedNodes_;
		}
		int manageIndex = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(obj, manageIndex))
		{
			return obj.containedNodes_;
		}
		return (Boolean)sm.getObjectField(obj, manageIndex, obj.containedNodes_);
	}

	public static final void jdoSetcontainedNodes_(FilterPreferenceJdo obj, Boolean val)
	{
		// The setter bypasses the state manager only when jdoFlags is exactly zero or no manager
		// is attached; a negative jdoFlags still routes the write through the manager, unlike the
		// getter.
		if (obj.jdoFlags == 0)
		{
			obj.containedNodes_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.containedNodes_ = val;
			return;
		}
		// The state manager receives both the old and the new value, together with the absolute
		// field index.
		sm.setObjectField(obj,
			jdoInheritedFieldCount + 0,
			obj.containedNodes_, val);
	}
	
	public static final Integer jdoGetdependencyLevels_(FilterPreferenceJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.dependencyLevels_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			return obj.dependencyLevels_;
		}
		int manageIndex = jdoInheritedFieldCount + 1;
		if (sm.isLoaded(obj, manageIndex))
		{
			return obj.dependencyLevels_;
		}
		return (Integer)sm.getObjectField(obj, manageIndex, obj.dependencyLevels_);
	}

	public static final void jdoSetdependencyLevels_(FilterPreferenceJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.dependencyLevels_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.dependencyLevels_ = val;
			return;
		}
		sm.setObjectField(obj,
			jdoInheritedFieldCount + 1,
			obj.dependencyLevels_, val);
	}
	
	public static final Long jdoGetobjectId_(FilterPreferenceJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.objectId_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			return obj.objectId_;
		}
		int manageIndex = jdoInheritedFieldCount + 2;
		if (sm.isLoaded(obj, manageIndex))
		{
			return obj.objectId_;
		}
		return (Long)sm.getObjectField(obj, manageIndex, obj.objectId_);
	}

	public static final void jdoSetobjectId_(FilterPreferenceJdo obj, Long val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.objectId_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.objectId_ = val;
			return;
		}
		sm.setObjectField(obj,
			jdoInheritedFieldCount + 2,
			obj.objectId_, val);
	}
	
	public static final String jdoGettypesOfClasses_(FilterPreferenceJdo obj)
	{
		if (obj.jdoFlags <= 0)
		{
			return obj.typesOfClasses_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			return obj.typesOfClasses_;
		}
		int manageIndex = jdoInheritedFieldCount + 3;
		if (sm.isLoaded(obj, manageIndex))
		{
			return obj.typesOfClasses_;
		}
		return (String)sm.getStringField(obj, manageIndex, obj.typesOfClasses_);
	}

	public static final void jdoSettypesOfClasses_(FilterPreferenceJdo obj, String val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.typesOfClasses_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.typesOfClasses_ = val;
			return;
		}
		sm.setStringField(obj,
			jdoInheritedFieldCount + 3,
			obj.typesOfClasses_, val);
	}
	
	/**
	 * jdoPreSerialize is called before the default field serialization, so the fields are handled
	 * through the JDO hook before they are written.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		this.jdoPreSerialize();
		s.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Reading back uses only default deserialization, with no JDO step matching the one in
		// writeObject.
		s.defaultReadObject();
	}
    
    // -------------------- End generated JDO methods --------------------
}
