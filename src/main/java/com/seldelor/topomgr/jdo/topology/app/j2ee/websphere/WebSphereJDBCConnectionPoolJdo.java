/*
 * Maps the connection-pool model object onto a JDO record and reconciles incoming discovery data
 * with what is already stored. The persistJdo entry points compute guids and, when enabled, merge
 * duplicate master records. They then find or create the matching record, queue attribute writes
 * into a shared JdoUpdateMap through updateJdoByObj, and flush that map in one step. Lookups
 * search the records already queued in the update map before the store, matching by guid or by any
 * one of three key sets built from domain, server, node and name. The lower part is JDO field
 * plumbing: nine managed fields numbered after the superclass's fields, static accessors that
 * route reads and writes through the StateManager, and a static registration with JDOImplHelper.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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
 * Adds nine nullable attributes to the inherited resource record. A null field means the attribute
 * was never set; every has* method, getAllAttributes, copyJdo and both comparison methods rely on
 * that.
 */
public class WebSphereJDBCConnectionPoolJdo
	extends WebSphereJ2EEResourceJdo implements WebSphereJDBCConnectionPool, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(WebSphereJDBCConnectionPoolJdo.class);

	@Override
	public String getClassName() {
		// Returns the model interface name held in OBJECT_CLASS_NAME rather than this Jdo class's
		// own name. The same constant labels the error messages logged by sameJdoTest and
		// getJdoKeys.
		return OBJECT_CLASS_NAME;
	}

	/* Constructor */
	public WebSphereJDBCConnectionPoolJdo(Guid guid, TopologyActionContext ctx) {
		// Builds a new, not yet stored record for the given guid, or for a freshly generated one
		// when guid is null. runId and priority come from the request context. The creator is the
		// session user name only when a session exists and reports a regular user; otherwise it is
		// "system". The last-modified user starts as the creator and the time as now.
		try {
			/* set key */
			if(guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// constructPk reads back getGuid(), so the guid must be set before this line. The key
			// pairs the guid with the context version, so one guid can have one key per version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			/* set version */
			setVersion(ctx.getVersion());
			/* set runId */
			setRunId(ctx.getRequestContext().getRunId());
			/* set priority */
			setPriority(ctx.getRequestContext().getPriority());
			/* set deleted flag to false */
			setDeleted(false);
			/* set creator */
			if((ctx.getSessionContext() != null)&&
				(ctx.getSessionContext().isRegularUser()))
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			/* set last modifier */
			setLastModifiedBy(getCreatedBy());
			/* set last modification time */
			setLastModifiedTime(System.currentTimeMillis());
			/* set attrCache */
			setAttrPrioCache();
		}
		catch(Exception ex) {
			// The constructor logs and swallows any exception, so it returns normally even when a
			// later step failed and left guid, key or bookkeeping fields unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/* Persistence Infrastructure requires default constructor */
	public WebSphereJDBCConnectionPoolJdo() {
		// The JDO runtime reaches this constructor through the prototype registered at the end of
		// the class and through jdoNewInstance. It therefore sets only the attribute-priority
		// cache and leaves guid, key and bookkeeping fields for the runtime to fill.
		setAttrPrioCache();
	}

    /**
     * Reads through jdoGetauthMappingModule_, so an unloaded field is fetched by the StateManager.
     * A null reference is reported as AttributeNotSetException rather than returned, so callers
     * check hasAuthMappingModule first, as getAllAttributes does.
     */
    public WebSphereAuthMappingModule getAuthMappingModule() throws AttributeNotSetException {
    	if(jdoGetauthMappingModule_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetauthMappingModule_(this);
	}

	public void setAuthMappingModule(WebSphereAuthMappingModule value) {
		// The cast means only a WebSphereAuthMappingModuleJdo can be stored here; any other
		// implementation of the model interface fails with ClassCastException. Passing null clears
		// the attribute, after which hasAuthMappingModule returns false.
		jdoSetauthMappingModule_(this, (WebSphereAuthMappingModuleJdo) value);
	}

	public boolean hasAuthMappingModule() {
    	return (jdoGetauthMappingModule_(this) != null);
	}

    /**
     * Unboxes the stored Long. The null test must come first: unboxing null would throw
     * NullPointerException instead of AttributeNotSetException. The other numeric getters follow
     * the same shape.
     */
    public long getAgedTimeoutMsecs() throws AttributeNotSetException {
    	if(jdoGetagedTimeoutMsecs_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetagedTimeoutMsecs_(this).longValue();
	}

	public void setAgedTimeoutMsecs(long value) {
		// Boxes the primitive so the field can still hold null for not set. A value of 0 therefore
		// counts as set and is distinct from an unset attribute.
		jdoSetagedTimeoutMsecs_(this, new Long(value));
	}

	public boolean hasAgedTimeoutMsecs() {
    	return (jdoGetagedTimeoutMsecs_(this) != null);
	}

    public long getUnusedTimeoutMsecs() throws AttributeNotSetException {
    	if(jdoGetunusedTimeoutMsecs_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetunusedTimeoutMsecs_(this).longValue();
	}

	public void setUnusedTimeoutMsecs(long value) {
		jdoSetunusedTimeoutMsecs_(this, new Long(value));
	}

	public boolean hasUnusedTimeoutMsecs() {
    	return (jdoGetunusedTimeoutMsecs_(this) != null);
	}

    public String getPurgePolicy() throws AttributeNotSetException {
    	if(jdoGetpurgePolicy_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetpurgePolicy_(this);
	}

	public void setPurgePolicy(String value) {
		jdoSetpurgePolicy_(this, value);
	}

	public boolean hasPurgePolicy() {
    	return (jdoGetpurgePolicy_(this) != null);
	}

    public long getReapTimeSecs() throws AttributeNotSetException {
    	if(jdoGetreapTimeSecs_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetreapTimeSecs_(this).longValue();
	}

	public void setReapTimeSecs(long value) {
		jdoSetreapTimeSecs_(this, new Long(value));
	}

	public boolean hasReapTimeSecs() {
    	return (jdoGetreapTimeSecs_(this) != null);
	}

    /**
     * Like the auth mapping module, this reference is read through an accessor that skips the
     * jdoFlags fast path. With a state manager attached, the field is used only when it is loaded.
     */
    public WebSphereJDBCDataSource getDataSource() throws AttributeNotSetException {
    	if(jdoGetdataSource_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetdataSource_(this);
	}

	public void setDataSource(WebSphereJDBCDataSource value) {
		// Same cast rule as setAuthMappingModule: only a WebSphereJDBCDataSourceJdo can be stored,
		// and null clears the reference.
		jdoSetdataSource_(this, (WebSphereJDBCDataSourceJdo) value);
	}

	public boolean hasDataSource() {
    	return (jdoGetdataSource_(this) != null);
	}

    /**
     * maxConnections and minConnections are stored as Integer, while the three timeouts and the
     * reap time are Long. The boxed type must match the jdoFieldTypes entry at the same field
     * index.
     */
    public int getMaxConnections() throws AttributeNotSetException {
    	if(jdoGetmaxConnections_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetmaxConnections_(this).intValue();
	}

	public void setMaxConnections(int value) {
		jdoSetmaxConnections_(this, new Integer(value));
	}

	public boolean hasMaxConnections() {
    	return (jdoGetmaxConnections_(this) != null);
	}

    public long getConnectionTimeoutSecs() throws AttributeNotSetException {
    	if(jdoGetconnectionTimeoutSecs_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetconnectionTimeoutSecs_(this).longValue();
	}

	public void setConnectionTimeoutSecs(long value) {
		jdoSetconnectionTimeoutSecs_(this, new Long(value));
	}

	public boolean hasConnectionTimeoutSecs() {
    	return (jdoGetconnectionTimeoutSecs_(this) != null);
	}

    public int getMinConnections() throws AttributeNotSetException {
    	if(jdoGetminConnections_(this) == null)
    		throw new AttributeNotSetException();
		return jdoGetminConnections_(this).intValue();
	}

	public void setMinConnections(int value) {
		jdoSetminConnections_(this, new Integer(value));
	}

	public boolean hasMinConnections() {
    	return (jdoGetminConnections_(this) != null);
	}

	/**
	 * Delegates to the inherited static query with this class and the context's version.
	 * excludeSubclass is passed through unchanged.
	 */
	public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
		return getAll(WebSphereJDBCConnectionPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query, narrowed to the run id of the current request context.
	 */
	public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

    public static void gcJdo(TopologyActionContext ctx) {
    	// Hands this class and the current version to the inherited gcJdo; what it removes is
    	// decided there.
    	gcJdo (WebSphereJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Return a map that contains all of this Jdo's attributes.  Keys of the map
	 * are used to uniquely identify the attribute.
	 *
	 * @return The map of all attributes.
	 */
	
	public Map getAllAttributes() {
		// Starts from the superclass map and adds only the attributes that are set, so an absent
		// key means unset. Keys are the field names without the trailing underscore. Numbers are
		// boxed again as Long or Integer, and references are the related Jdo records themselves.
		Map map = super.getAllAttributes();

		try {
			if(hasAuthMappingModule())
				map.put("authMappingModule", getAuthMappingModule());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasAgedTimeoutMsecs())
				map.put("agedTimeoutMsecs", new Long(getAgedTimeoutMsecs()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasUnusedTimeoutMsecs())
				map.put("unusedTimeoutMsecs", new Long(getUnusedTimeoutMsecs()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasPurgePolicy())
				map.put("purgePolicy", getPurgePolicy());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasReapTimeSecs())
				map.put("reapTimeSecs", new Long(getReapTimeSecs()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasDataSource())
				map.put("dataSource", getDataSource());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasMaxConnections())
				map.put("maxConnections", new Integer(getMaxConnections()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasConnectionTimeoutSecs())
				map.put("connectionTimeoutSecs", new Long(getConnectionTimeoutSecs()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasMinConnections())
				map.put("minConnections", new Integer(getMinConnections()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return map;
	}

   /** generates display name */
    public String generateDisplayName() throws AttributeNotSetException {
		// Uses the name alone when it is set and non-empty. Otherwise it walks naming rules 0 to
		// 4, each rule handing off to the next when it cannot build a value. Whichever value is
		// chosen passes through purifyString with the same 192 argument used when name keys are
		// built for lookup.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if(hasName())
			str = str + getName();
		else
			attrNotSet = true;

		// Example: a name of "pool1" gives the display name "pool1", and no naming rule is
		// consulted.
		if(!attrNotSet && str != null && !str.equals("")) {
			name = name + str;
		}
		else {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			// Rule 4 returns an empty string when even managedSystemName is missing, and that case
			// is turned into AttributeNotSetException here. Callers therefore never receive an
			// empty display name from this method.
			if(name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		return purifyString(name, 192);
	}

	/**
	 * Rule 0 joins the domain's own display name and this object's name with a colon: a domain
	 * display name "cellA" and name "pool1" give "cellA:pool1". If the domain is missing or yields
	 * an empty string, or the name is missing or empty, the result of rule 1 is returned instead
	 * and any partial text is dropped.
	 */
	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				// The domain's display name comes from its own generateDisplayName. An
				// AttributeNotSetException thrown there is not caught and propagates out of the
				// whole rule chain.
				if(hasDomain())
					str = str + ((BaseJdo)getDomain()).generateDisplayName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute domain not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			}
			else {
				name = name + str;
			}
		}

		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				// str is replaced here, not appended to, so only the name follows the colon.
				if(hasName())
					str = "" + getName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			}
			else {
				name = name + ":" + str;
			}
		}

		return name;
	}

	/**
	 * Rule 1 is rule 0 with the server in place of the domain: the server's display name, a colon
	 * and the name. Any missing or empty part hands off to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute server is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				// As with the domain in rule 0, an AttributeNotSetException from the server's own
				// display name propagates out of the chain.
				if(hasServer())
					str = str + ((BaseJdo)getServer()).generateDisplayName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute server not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			}
			else {
				name = name + str;
			}
		}

		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				if(hasName())
					str = "" + getName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			}
			else {
				name = name + ":" + str;
			}
		}

		return name;
	}

	/**
	 * Rule 2 follows the same pattern with the node: the node's display name, a colon and the
	 * name. Any failure hands off to rule 3.
	 */
	private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute node is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				// An AttributeNotSetException from the node's own display name also propagates
				// uncaught.
				if(hasNode())
					str = str + ((BaseJdo)getNode()).generateDisplayName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute node not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			}
			else {
				name = name + str;
			}
		}

		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				if(hasName())
					str = "" + getName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			}
			else {
				name = name + ":" + str;
			}
		}

		return name;
	}

	/**
	 * Rule 3 uses managedSystemName alone, with no colon, and hands off to rule 4 when it is unset
	 * or empty.
	 */
	private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				if(hasManagedSystemName())
					str = str + getManagedSystemName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				name = generateDisplayNameWithNamingRule4();
				log_.debug("name3=" + name);
				return name;
			}
			else {
				name = name + str;
			}
		}

		return name;
	}

	/**
	 * Last rule of the chain: it checks managedSystemName once more. If that fails, it logs at
	 * info level and returns an empty string, which generateDisplayName converts into an
	 * exception.
	 */
	private String generateDisplayNameWithNamingRule4() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		// temporary hack
		disabled = false;
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else {
			if(disabled && disabledExist)
				; // do nothing
			else {
				if(hasManagedSystemName())
					str = str + getManagedSystemName();
				else
					attrNotSet = true;
			}

			if(attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
				return name;		// return empty string
			}
			else {
				name = name + str;
			}
		}

		return name;
	}

	// this is the mapped interface for the jdo class
	public static WebSphereJDBCConnectionPoolJdo persistJdo(WebSphereJDBCConnectionPool obj,
							 TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {

        // Starts a persist with a fresh source-token map. Callers that need to share that map
        // across several objects use persistJdo3 or the overload that takes the map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, TopologyActionContext)");

        WebSphereJDBCConnectionPoolJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, TopologyActionContext)");

        return returnValue;
    }

	// this signature represents the 'entry point' as it were
	// it will be called first, persist the object, and recursively
	// call persistJdo on all the children
	public static WebSphereJDBCConnectionPoolJdo persistJdo(WebSphereJDBCConnectionPool obj,
							 Map stknGuidMap,
							 TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		// Runs one complete persist in a fixed order. First comes guid computation with an
		// optional merge of duplicate masters. Next, updates for this object and its parents and
		// children are queued into cm. Then cm is flushed to the store once, and guid aliases are
		// updated last. Nothing reaches the store before updatePersistentStore, and the alias
		// update runs only after it.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap depends = new HashMap(13);
		List guidRes = null;
		// cm collects every pending create, attribute change and merge for this call. The merge
		// below and the recursive persist both add to it, and updatePersistentStore writes it.
		JdoUpdateMap cm = new JdoUpdateMap ();

		try {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidRes = namingUtil.computeGuidResults(obj, depends, ctx.getVersion());			
		
			
			// reconcile candidates if merge enabled
	        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	            
	            // Merging happens only when more than one master guid matches the incoming object.
	            // With zero or one master, the computed guid results are used as they are.
	            List listofMasterGuid = getGuidMasters(obj, guidRes);
	          
	            if(listofMasterGuid != null && listofMasterGuid.size() > 1) {
	                
	                ArrayList masterJdoList = new ArrayList();
	                
	                for(int jj = 0; jj < listofMasterGuid.size(); jj++) {
	                    Guid guidOfMaster = (Guid)listofMasterGuid.get(jj);
	                    
	                    // Each master guid is loaded from the store in list order. The merge loop
	                    // below skips any null entry in this list.
	                    masterJdoList.add(jj, getJdoByGuidInternal(guidOfMaster,ctx));
	                }
	            
	                // MergeUtility chooses which loaded master survives. If it returns null,
	                // nothing is merged and the guid list is not reordered.
	                BaseJdo durMasterJdo = MergeUtility.determineDurableMasterJdo(masterJdoList);
	                if(durMasterJdo != null) {
	                
	                // remove durable master from non durable masters 
	                masterJdoList.remove(durMasterJdo);
	                
	                // Picks the GuidResult that belongs to obj itself out of guidRes, so that its
	                // guid list can be reordered.
	                GuidResult gu = getGuidResult(guidRes, obj);
	                List newGuidRes = gu.getGuidList();
	                
	                Guid gDurMaster = durMasterJdo.getGuid();
	                // Removing the guid and then inserting it at index 0 moves the durable master
	                // to the front without duplicating it. For example, [g1, g2, g3] with durable
	                // master g3 becomes [g3, g1, g2].
	                newGuidRes.remove(gDurMaster);
	                newGuidRes.add(0, gDurMaster);
	                
	                for(int kk = 0; kk < masterJdoList.size(); kk++) {
	                    BaseJdo masterJdo = (BaseJdo)masterJdoList.get(kk);
	                   
	                    if(masterJdo != null) {
	                        // Each remaining master is merged into the durable one, with cm passed
	                        // in so the merge takes part in the same update map as the rest of
	                        // this persist.
	                        MergeUtility.mergeCIs(durMasterJdo,masterJdo,cm,0,ctx);
	                    }
	                    
	                }
	                
	                }
	            }
	         }

	        // With aliasing enabled, correlateGuids runs on guidRes after any reordering done by
	        // the merge block.
	        if (props.getTopomgrGuidAliasing())
				correlateGuids(guidRes, ctx.getVersion());

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// The new exception carries only the localized message; the original cause appears
			// only in the log entry above.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A new empty processedObjs set starts the recursion. That set, cm and stknGuidMap are
		// then passed down unchanged to parents and children.
		WebSphereJDBCConnectionPoolJdo retObj = persistJdo(obj, guidRes, ctx, new HashSet(), cm, stknGuidMap);
    	
		// Flushes everything queued in cm in one step, including merges and related objects
		// persisted along the way.
		updatePersistentStore(cm, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		
		if (props.getTopomgrGuidAliasing()) {
    		// The alias update uses a raw JDBC connection taken from the Kodo persistence manager.
    		// The connection is closed in finally even when updateGuids throws, and a failure to
    		// close is only logged.
    		Connection dbconn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    		
    		try {
    			updateGuids(guidRes, dbconn);
    		} finally {    	
    			try {
    				dbconn.close();
    			} catch (Exception ex) {
    				log_.error("Unexpected error", ex); 
    			}
    		}
		}
		log_.debug("Updating GUIDs - done");		

		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, Map, TopologyActionContext)");

		return retObj;
	}


	// this is the 'core' method - just this object, no hierarchy
	// persistJdo will get called first by another method that
	// will be properly navigated to the root of the topology
	// guidRes may be null if constructed from a sink
	public static WebSphereJDBCConnectionPoolJdo
	persistJdo(WebSphereJDBCConnectionPool obj, List guidRes, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap cm, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		// set attribute priorities from DB
		String attrPriosFromDB= null;

		// call persist on parents	        
		try {
			// Parents are persisted first with the same guidRes, cm and processedObjs, so a parent
			// is already in cm before this object is looked up or linked. A parent the model
			// reports as unset is only logged, while GuidExistsException aborts the whole persist.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidRes, ctx, processedObjs, cm, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// check if this object already exists
		BaseJdo jdo = findJdo(obj, guidRes, ctx, cm);
		// No record was found in cm or in the store, so a new one is created under the top guid.
		// Without a top guid the object cannot be identified, and MissingKeyException is thrown.
		if (jdo == null) {
			// it doesn't exist, why not?
			Guid tmpGuid = getTopGuid(guidRes, obj);
			if (tmpGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			// persist jdo
			
			WebSphereJDBCConnectionPoolJdo jdoCand = new WebSphereJDBCConnectionPoolJdo(tmpGuid, ctx);

			// put to stkyGuid map the objects with the same sourceToken
			try {	
					 									
				// stknGuidMap holds two kinds of values. A source token maps directly to a single
				// guid, and a later object with the same token overwrites it. Objects without a
				// source token share one key whose value is a Set that collects all their guids.
				if (obj.hasSourceToken()) {								// entry exists
					stknGuidMap.put(obj.getSourceToken(), tmpGuid);
				}
				else {
					if(stknGuidMap.containsKey(new String(""))) {		// entry doesn't exists but key does 
						Set valueSet = (Set) stknGuidMap.get(new String(""));
						valueSet.add(tmpGuid);
						stknGuidMap.remove(new String(""));
						stknGuidMap.put(new String(""), valueSet);
					}
					else {												// entry doesn't exists and key doesnt exists
						Set valueSet = new HashSet();
						valueSet.add(tmpGuid);
						stknGuidMap.put(new String(""), valueSet);
					} 
				}
				
				
			} catch(com.seldelor.platform.model.AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			
			// The JdoNewUpdate is queued before the attributes are copied, so the new record is
			// already in cm when updateJdoByObj and the child persists search cm.
			cm.add (jdoCand, new JdoNewUpdate (jdoCand));
			log_.debug("Adding object "+jdoCand + " to updateMap with GUID "+tmpGuid);

			// copy the object's attributes into the new jdo
			try {
				// attrPriosFromDB is still null on this path because a new record has no stored
				// attribute priorities.
				jdoCand.updateJdoByObj(obj, guidRes, ctx, processedObjs, cm, stknGuidMap, attrPriosFromDB);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}


		}
		else {
			// The existing record is registered in cm with a no-op update, so later lookups
			// through cm find it even if no attribute changes.
			cm.add (jdo, new JdoNoOpUpdate (jdo));
		
			// The stored priorities string is handed to updateJdoByObj, where apc_ parses it to
			// decide whether each incoming value may overwrite the stored one.
			if(jdo != null && jdo.hasAttrPrios()) {	
				// get attr priorities as a string
				attrPriosFromDB = jdo.getAttrPrios();
								
				if(attrPriosFromDB != null) {
					log_.debug("Prioritization: attrPriosFromDB is: " + attrPriosFromDB);
				}
			}				
						
			// put to stkyGuid map the objects with the same sourceToken
			try {											
				if (obj.hasSourceToken()) {							// entry exists
					stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());					
				}
				else {
					if(stknGuidMap.containsKey(new String(""))) {		// entry doesn't exists but key does 
						Set valueSet = (Set) stknGuidMap.get(new String(""));
						valueSet.add(jdo.getGuid());
						stknGuidMap.remove(new String(""));
						stknGuidMap.put(new String(""), valueSet);
					}
					else {												// entry doesn't exists and key doesnt exists
						Set valueSet = new HashSet();
						valueSet.add(jdo.getGuid());
						stknGuidMap.put(new String(""), valueSet);
					} 
				}
				
			} catch(com.seldelor.platform.model.AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				
			}
			
			// the deleted flag may need to be reset
			if (jdo.getDeleted()) {
				// need to update the flag
				JdoPrimitiveUpdate pu =
					new JdoPrimitiveUpdate (jdo, "deleted", new Boolean(false));
				// Seeing the object again revives a record that is marked deleted, by queuing
				// deleted = false.
				cm.add (jdo, pu);
			}
			// reset to highest priority, if necessary
			if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
				// need to update the priority
				JdoPrimitiveUpdate pu =
					new JdoPrimitiveUpdate (jdo, "priority", new Integer (ctx.getRequestContext().getPriority()));
				// A lower number wins: with a stored priority of 5, a request at 3 queues priority
				// 3, while a request at 7 leaves 5 in place.
				cm.add (jdo, pu);
			}
			// There are three cases by runtime class. If the record is this class or a subclass,
			// it is updated in place. If it is a superclass instance, it is morphed into this
			// class. If it is an unrelated class, the mismatch is only logged and no attribute
			// update is queued.
			if (WebSphereJDBCConnectionPoolJdo.class.isAssignableFrom(jdo.getClass())) {
				try {
					((WebSphereJDBCConnectionPoolJdo)jdo).updateJdoByObj(obj, guidRes, ctx, processedObjs, cm,stknGuidMap, attrPriosFromDB);					
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// update runId if necessary
				if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// runId needs to be updated
					JdoPrimitiveUpdate pu =
						new JdoPrimitiveUpdate (jdo, "runId", new Long(ctx.getRequestContext().getRunId()));
					// runId is queued only on this branch; in the morph branch, tmp already gets
					// the request's runId from its constructor.
					cm.add (jdo, pu);
				}
			}
			else if (jdo.getClass().isAssignableFrom(WebSphereJDBCConnectionPoolJdo.class)) {
				WebSphereJDBCConnectionPoolJdo tmp;
				log_.debug("Need to morph - Object exists with super class "+jdo.getClass());
				
				// object exists with super-class type
				// need to morph jdo to appropriate type
				try {
					// The replacement reuses the stored record's guid and primary key. copyJdo
					// then copies the stored state into tmp and morphJdo is called with both
					// records and cm. Only after that are the incoming attributes applied on top
					// of tmp.
					tmp = new WebSphereJDBCConnectionPoolJdo(jdo.getGuid(), ctx);
					tmp.setPk(jdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				jdo.copyJdo(tmp, cm);
				morphJdo(jdo, tmp, cm);
				try {
					tmp.updateJdoByObj(obj, guidRes, ctx, processedObjs, cm, stknGuidMap, attrPriosFromDB);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				// object exists but with different classType
				// error condition
				try {
					// A record of an unrelated class under the same identity gets no updates. The
					// lookup below then fails its cast and takes the ClassCastException path.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {jdo.getGuid().toString(), "WebSphereJDBCConnectionPoolJdo", jdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		WebSphereJDBCConnectionPoolJdo retval = null;
		BaseJdo cmJdo = null;
		try {
			// Looks the object up again, now expecting the new, updated or morphed record in cm,
			// and casts it to this class.
			cmJdo = findJdo(obj, guidRes, ctx, cm);
			retval = (WebSphereJDBCConnectionPoolJdo)cmJdo;
		} catch (ClassCastException cce) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			// A record of another class found under this identity is reported as
			// GuidExistsException, carrying the record found at the start. If reading cmJdo's guid
			// fails first, that error is only logged and the method goes on to return null.
			try {
				cmJdo.getGuid();	// just to generate exception
				throw new GuidExistsException (jdo.getGuid(), jdo);
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				throw ex;
			}
		}

		// When no record of this class is found, findJdoTest is run for the key-mismatch messages
		// its comparisons log, and the method still returns null.
		if (retval == null || ! (retval instanceof WebSphereJDBCConnectionPoolJdo)) {
			// debug statements
			cmJdo = findJdoTest(obj, ctx, cm);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"WebSphereJDBCConnectionPoolJdo"}));
		}
		return retval;
	}

	// this is called by clients of Jdo persistFromObj
	public static WebSphereJDBCConnectionPoolJdo persistJdo3(WebSphereJDBCConnectionPool obj,
							  TopologyActionContext ctx,
							  Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// Same as the persistJdo overload that takes the map, with the parameters reordered. The
		// caller's stknGuidMap collects the source-token guids.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, TopologyActionContext, Map");

		WebSphereJDBCConnectionPoolJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool, TopologyActionContext, Map");

		return returnValue;
	}
	
	public static BaseJdo getJdoByGuid(WebSphereJDBCConnectionPool obj, TopologyActionContext ctx) {
		try {
			// Looks up only by a guid already present on the model object and returns null
			// otherwise; it does not compute guids from naming rules as getJdo does.
			if (obj.hasGuid() && obj.getGuid() != null)
				return getJdoByGuid(obj.getGuid(), ctx);
			else
				return null;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm) throws MissingKeyException {		
		// Resolves the object through its naming-rule guids. Only the master guid is looked up in
		// the store, and a failure in guid computation or in the lookup becomes null rather than
		// an exception.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap depends = new HashMap(13);
		List guidRes = null;

		try {
			guidRes = namingUtil.computeGuidResults(obj, depends, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid retGuid = getMasterGuid(guidRes, obj);

		if(retGuid == null) {
			// if the master is null, then all must be
			// null (i.e. if one would have come back
			// it would be a master).
			if (getTopGuid(guidRes, obj) == null)
				throw new MissingKeyException();
			return null;
		}
		try {
			return getJdoByGuidInternal(retGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Records queued in cm are checked before the store, so an object created earlier in the same
	 * persist is found before it has been written. A queued record is matched by the top guid,
	 * while the store lookup uses the master guid.
	 */
	public static BaseJdo findJdo(WebSphereJDBCConnectionPool obj, List resultList, TopologyActionContext ctx, JdoUpdateMap cm) throws MissingKeyException {
		Guid theGuid =
			getTopGuid(resultList, obj);
		
		if(theGuid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
			throw new MissingKeyException();
		}
		
		
		log_.debug("Looking for object "+obj + " with GUID "+theGuid);
		
		Set s = cm.getJdos();
		Iterator i = s.iterator ();
		while (i.hasNext()) {
			BaseJdo tmp = (BaseJdo) i.next();
			try {
				if (tmp.getGuid().equals(theGuid)) {
					log_.debug("Found jdo "+tmp+" for object "+obj + " with GUID "+theGuid);
					return tmp;
				}
			} catch (AttributeNotSetException ex) {
				// A queued record whose guid cannot be read is logged and skipped; the search
				// continues with the next record.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// With no master guid the object has no stored record, and null tells the caller to create
		// one.
		Guid masterGuid = getMasterGuid(resultList, obj);
		if (masterGuid == null)
			return null;
		else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}
			
	/**
	 * Tries this class's key-based lookup first, then the superclass lookup. MissingKeyException
	 * is thrown only when both throw; when only one throws, the other's result, possibly null, is
	 * returned.
	 */
	public static BaseJdo findJdo(WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm) throws MissingKeyException {
		MissingKeyException thrown = null;

		try {
			BaseJdo retVal = findSpecificJdo(obj, ctx, cm);
			if (retVal != null)
				return retVal;
		} catch (MissingKeyException ex) {
			thrown = ex;
		}

		try {
			return WebSphereJ2EEResourceJdo.findJdo(obj, ctx, cm);
		} catch (MissingKeyException ex) {
			// if both throw exception
			if (thrown != null)
				throw new MissingKeyException ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool");
			return null;
		}
	}

	/**
	 * Computes the key map once and compares it with every queued record of this class in cm
	 * through sameJdo, then falls back to getJdo against the store. The key map is cleared in
	 * finally on every exit path.
	 */
	public static BaseJdo findSpecificJdo (WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm)
		throws MissingKeyException {
		Map objKeys = null;
		try {
			Set s = cm.getJdos();
			// getJdoKeys resolves domain, server and node to their records through each type's own
			// findJdo, so sameJdo compares records with records.
			objKeys = getJdoKeys(obj, ctx, cm);
		
			Iterator i = s.iterator();
			while (i.hasNext()) {
				BaseJdo tmp = (BaseJdo) i.next();
				if (tmp instanceof WebSphereJDBCConnectionPoolJdo) {
					WebSphereJDBCConnectionPoolJdo aTI = (WebSphereJDBCConnectionPoolJdo) tmp;
					if (aTI.sameJdo(obj, objKeys, ctx, cm)) {
						return tmp;
					}
				}
			}
			// Store fallback through naming-rule guids. getJdo can still throw MissingKeyException
			// when no guid can be computed at all.
			BaseJdo retVal = getJdo(obj, ctx, cm);
			if (retVal != null)
				return retVal;
			return null;	// found nothing
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each key mismatch with a stack
	 * trace, and it lets MissingKeyException from either lookup propagate.
	 */
	public static BaseJdo findJdoTest (WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm)
		throws MissingKeyException {
		// check this class first, then the super class
		BaseJdo retVal = findSpecificJdoTest(obj, ctx, cm);
		if (retVal != null)
			return retVal;
		
		retVal = WebSphereJ2EEResourceJdo.findJdoTest(obj, ctx, cm);
		if (retVal != null)
			return retVal;
		else
			return null;
	}

	public static BaseJdo findSpecificJdoTest (WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm)
		throws MissingKeyException {
		Set s = cm.getJdos();
		Iterator i = s.iterator();
		while (i.hasNext()) {
			BaseJdo tmp = (BaseJdo) i.next();
			if (tmp instanceof WebSphereJDBCConnectionPool) {
				WebSphereJDBCConnectionPoolJdo aTI = (WebSphereJDBCConnectionPoolJdo) tmp;
				if (aTI.sameJdoTest(obj, ctx, cm)) {
					return tmp;
				}
			}
		}
		
		BaseJdo retVal = getJdo(obj, ctx, cm);
		if (retVal != null)
			return retVal;
		return null;
	}

	/**
	 * Matches when any one of three key sets agrees in full: domain and name, server and name, or
	 * name and node. A key absent from objKeys fails its set. Each stored value is read through
	 * findLatestValue, which is given cm together with the stored field. Example: an incoming pool
	 * with server S1 and name "pool1" but no domain fails the first set, then matches a record
	 * whose server is S1 and whose name is "pool1".
	 */
	public boolean sameJdo (WebSphereJDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap cm) {
		boolean notSame = false;

		// set of attrs that comprises the key:
		// domain, name
		if (notSame == false) {
			if (objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), cm);
				if (! jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		if (notSame == false) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		// The first key set agreed in full, so the other sets are not checked.
		if (notSame == false) {
			return true;
		}
		// identifiers are not the same
		// check current set of keys
		notSame = false;

		// set of attrs that comprises the key:
		// server, name
		if (notSame == false) {
			// notSame was reset above, so the server-and-name set is judged on its own,
			// independent of the first set's result.
			if (objKeys.get("server") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), cm);
				if (! jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		if (notSame == false) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		if (notSame == false) {
			return true;
		}
		// identifiers are not the same
		// check current set of keys
		notSame = false;

		// set of attrs that comprises the key:
		// name, node
		if (notSame == false) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		if (notSame == false) {
			if (objKeys.get("node") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("node");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), cm);
				if (! jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}	
		if (notSame == false) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the same three key sets as sameJdo, but resolves keys here from the model object and
	 * logs every mismatch with a new Exception for its stack trace. Unlike sameJdo, an attribute
	 * the model object lacks is skipped rather than failing its set. For example, an object that
	 * has only a name equal to the record's passes the first set.
	 */
	public boolean sameJdoTest (WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm)
		throws MissingKeyException {
		boolean notSame = false;

		// set of attrs that comprises the key:
		// domain, name
		if (notSame == false) {
			try {
				if (obj.hasDomain()) {
					// The incoming domain is resolved to its record by J2EEDomainJdo.findJdo, so
					// both sides are records for jdoCompare. A MissingKeyException from that
					// lookup propagates out of this method.
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, cm);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), cm);
					if (! jdoCompare(objVal, jdoVal)) {
						notSame = true;
						String objClassName = OBJECT_CLASS_NAME;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				String objClassName = OBJECT_CLASS_NAME;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "domain"}), new Exception ());
				notSame = true;
			}
		}	
		try {
			if (notSame == false && obj.hasName()) {
				// The incoming name goes through the same purifyString(…, 192) used by getJdoKeys
				// and generateDisplayName, so stored and incoming names are compared in the same
				// form.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
					String objClassName = OBJECT_CLASS_NAME;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
			notSame = true;
		}

		if (notSame == false) {
			return true;
		}
		// identifiers are not the same
		// check current set of keys
		notSame = false;

		// set of attrs that comprises the key:
		// server, name
		if (notSame == false) {
			try {
				if (obj.hasServer()) {
					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, cm);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), cm);
					if (! jdoCompare(objVal, jdoVal)) {
						notSame = true;
						String objClassName = OBJECT_CLASS_NAME;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				String objClassName = OBJECT_CLASS_NAME;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "server"}), new Exception ());
				notSame = true;
			}
		}	
		try {
			if (notSame == false && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
					String objClassName = OBJECT_CLASS_NAME;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
			notSame = true;
		}

		if (notSame == false) {
			return true;
		}
		// identifiers are not the same
		// check current set of keys
		notSame = false;

		// set of attrs that comprises the key:
		// name, node
		if (notSame == false) {
			try {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), cm);
					if (! stringCompare(objVal, jdoVal)) {
						notSame = true;
						String objClassName = OBJECT_CLASS_NAME;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				String objClassName = OBJECT_CLASS_NAME;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
				notSame = true;
			}
		}	
		try {
			if (notSame == false && obj.hasNode()) {
				BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, cm);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), cm);
				if (! jdoCompare(objVal, jdoVal)) {
					notSame = true;
					String objClassName = OBJECT_CLASS_NAME;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {objClassName, jdoVal, objVal}), new Exception ());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "node"}), new Exception ());
			notSame = true;
		}

		if (notSame == false) {
			return true;
		}
		return false;
	}

	/**
	 * Builds one map holding every key attribute of all three key sets, under the keys domain,
	 * server, node and name. Related objects are resolved to records through their own findJdo. A
	 * failure there is logged and the key is left out, so any set using that key fails in sameJdo.
	 */
	public static Map getJdoKeys (WebSphereJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap cm) {
		Map retVal = new HashMap(13);
		// set of attrs that comprises the key:
		// domain, name
		try {
			if (obj.hasDomain()) {
				retVal.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, cm));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "domain"}), new Exception ());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				// name is put once per key set with the same purified value, so the later puts
				// replace it with an equal string.
				retVal.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
		}

		// set of attrs that comprises the key:
		// server, name
		try {
			if (obj.hasServer()) {
				retVal.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, cm));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "server"}), new Exception ());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				retVal.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
		}

		// set of attrs that comprises the key:
		// name, node
		try {
			if (obj.hasName()) {
				retVal.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "name"}), new Exception ());
		}

		try {
			if (obj.hasNode()) {
				retVal.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, cm));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			String objClassName = OBJECT_CLASS_NAME;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {objClassName, "node"}), new Exception ());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return retVal;
	}

	/**
	 * A weaker test than sameJdo: two records are similar when both have a name and the names are
	 * equal. Domain, server and node are ignored, and a null obj or a null name on either side
	 * gives false.
	 */
	public boolean similarJdo (WebSphereJDBCConnectionPoolJdo obj) {

		if (obj == null)
			return false;

		boolean notSimilar = false;

		// set of attrs that partially comprises the key:
		// name
		if (notSimilar == false) {
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (! jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}	
		if (notSimilar == false) {
			return true;
		}
		return false;
	}

	public void updateJdoByObj(WebSphereJDBCConnectionPool obj, List guidRes, TopologyActionContext ctx, Set processedObjs,  JdoUpdateMap cm, Map stknGuidMap, String attrPriosFromDB)
		throws MissingKeyException, GuidExistsException {
		// to set attr prios and attr-dataSource mapping
		HashMap attrsThatWereSet = cm.getAttrsThatWereSet();
		// attrsThatWereSet and classNames belong to cm, so entries recorded here are shared with
		// every other object in the same persist. classNames gains this model's class name on each
		// call.
		ArrayList classNames = cm.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool");		
		Guid mssGuid = ctx.getMssGuid();
		   
		// This initial value stays when apc_ is null. In that case every write below is allowed,
		// and this same value is recorded in attrsThatWereSet for each attribute written.
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDB = new HashMap();
		// apc_ is inherited. When present, it turns the context's mss guid into an incoming data
		// source id and parses the stored priorities string into per-attribute data sources for
		// checkPrioritization.
		if(apc_ != null) {
			// get incoming dataSourceId
		    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		    attrsAndDataSourcesInDB = (HashMap)apc_.parseDataSourceInfo(attrPriosFromDB);		
		}
				
		// An object already handled in this persist is not processed again when the recursion
		// reaches it a second time.
		if (processedObjs.contains(obj))
			return;

		try {
			String theBidiFormat = null;
			boolean doBidiTransforms = true;

			// The BiDi format is chosen in priority order: the format already stored on this
			// record, then the incoming flag's rule, then the request context's format. Flag 2
			// takes the object's own format and flag 1 runs automatic detection. Flags 3 and 4
			// turn transforms off, and with no recognised flag and no context format, transforms
			// are off as well.
			if (this.hasBidiFormat()) {
				theBidiFormat = this.getBidiFormat();
			}

			// records whether the incoming flag already decided the format
			boolean incomingHasBidiFlag = false;

			if (obj.hasBidiFlag()) {
				// minimise impact by determining whether we actually should perform any transforms
				int flagval = obj.getBidiFlag();

				if (flagval == 2) {
					incomingHasBidiFlag = true;
					// we need to set the format directly
					if ((theBidiFormat == null) && obj.hasBidiFormat()) {
						theBidiFormat = obj.getBidiFormat();
					}
				} else if (flagval == 1) {
					incomingHasBidiFlag = true;
					// detect the format unless we already have one
					if (theBidiFormat == null) {
						theBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (flagval == 3 || flagval == 4) {
					incomingHasBidiFlag = true;
					// no transforms for these flags
					doBidiTransforms = false;
				}
			}

			if (! incomingHasBidiFlag) {
				// the format was not decided by a BiDi flag
				String bidiTransValue = ctx.getRequestContext().getBidiFormat();

				if (bidiTransValue == null) {
					// the ctx is not BiDi
					doBidiTransforms = false;
				} else {
					if (theBidiFormat == null) {
						theBidiFormat = bidiTransValue;
					}
				}
			}

			// The chosen format is written back onto the incoming model object, or cleared when it
			// is missing or rejected by verifyBiDiFormatValue, before the superclass update runs.
			if ((theBidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(theBidiFormat)) {
				obj.setBidiFormat(theBidiFormat);
			} else {
				// null or invalid bidiFormat
				obj.setBidiFormat(null);
			}

			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued first, through the superclass with the same
			// arguments; this class's nine attributes follow.
			super.updateJdoByObj(obj, guidRes, ctx, processedObjs, cm, stknGuidMap, attrPriosFromDB);

			try {
				if (obj.hasAuthMappingModule()) {
					if (obj.getAuthMappingModule() != null) {
						// set this as parent of object only if the object doesn't have one
						try
						{
							// The auth mapping module gets this pool as its parent unless it
							// already has one. If reading its parent throws, the parent is set
							// anyway.
							if (!obj.getAuthMappingModule().hasParent() || obj.getAuthMappingModule().getParent() == null) {
								obj.getAuthMappingModule().setParent(obj);
							}
						} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getAuthMappingModule().setParent(obj);					
						}
					}

					
					BaseJdo otherJdo = null;
					try {
						// persistOther persists the child with the shared guidRes, cm and
						// processedObjs and returns its record, which becomes the value of the
						// reference update below.
						otherJdo = (WebSphereAuthMappingModuleJdo) persistOther(obj.getAuthMappingModule(), guidRes, ctx, processedObjs, cm, stknGuidMap);
						
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
					boolean writeUpdate = true;
					// check if update should be written					
					if(apc_ != null) {
						// checkPrioritization receives the incoming data source id, the stored
						// per-attribute data sources and the class names collected in cm, and
						// returns whether this data source may write the attribute.
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "authMappingModule");													
					}
					
					if(writeUpdate) {
						// Queued with the ConfiguredUsing relation class, while dataSource below
						// uses Provides with different boolean arguments.
						cm.add (this, new JdoObjectUpdate (this, "authMappingModule", otherJdo, true, com.seldelor.platform.model.topology.relation.ConfiguredUsing.class, false));

						// record that the value has been written by an object from this dataSource
						String attrName = "authMappingModule";
						// The name is recorded in lower case, so authMappingModule is stored as
						// authmappingmodule against the incoming data source id.
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer (incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);															
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Each primitive attribute follows the same steps. It is read only when set on the
				// incoming object, then prioritization is checked, a JdoPrimitiveUpdate is queued,
				// and the lower-cased name is recorded with the data source id. An unset incoming
				// attribute queues nothing, so the stored value is kept.
				if (obj.hasAgedTimeoutMsecs()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "agedTimeoutMsecs");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "agedTimeoutMsecs", new Long (obj.getAgedTimeoutMsecs())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "agedTimeoutMsecs";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasUnusedTimeoutMsecs()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "unusedTimeoutMsecs");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "unusedTimeoutMsecs", new Long (obj.getUnusedTimeoutMsecs())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "unusedTimeoutMsecs";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasPurgePolicy()) {
					// purgePolicy is the only String attribute of this class. It alone passes
					// through purifyString and, when transforms are on, through BiDi
					// normalization.
					String objVal = purifyString(obj.getPurgePolicy(), 192);

					// we need to BiDi process (well, make the form of the string consistent) the field
					if (doBidiTransforms) {
						log_.debug("BiDi Transf of purgePolicy");

						// Normalization uses the format chosen above and is keyed by attribute
						// name and model class name.
						objVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(objVal, "purgePolicy", getClassName(), theBidiFormat);
					}


					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "purgePolicy");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "purgePolicy", objVal));
						// record that the value has been written by an object from this dataSource					
						String attrName = "purgePolicy";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasReapTimeSecs()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "reapTimeSecs");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "reapTimeSecs", new Long (obj.getReapTimeSecs())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "reapTimeSecs";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDataSource()) {
					
					BaseJdo otherJdo = null;
					try {
						// The data source is persisted through persistOther before its reference
						// is queued. Unlike the auth mapping module, it is not given this pool as
						// its parent.
						otherJdo = (WebSphereJDBCDataSourceJdo) persistOther(obj.getDataSource(), guidRes, ctx, processedObjs, cm, stknGuidMap);
						
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
					boolean writeUpdate = true;
					// check if update should be written					
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "dataSource");													
					}
					
					if(writeUpdate) {
						// Queued with the Provides relation class and boolean arguments that
						// differ from the authMappingModule update.
						cm.add (this, new JdoObjectUpdate (this, "dataSource", otherJdo, false, com.seldelor.platform.model.topology.relation.Provides.class, true));

						// record that the value has been written by an object from this dataSource					
						String attrName = "dataSource";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer (incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);															
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMaxConnections()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "maxConnections");													
					}
					if(writeUpdate) {
						// Queued as Integer, matching the field type; the timeouts and reap time
						// are queued as Long.
						cm.add (this, new JdoPrimitiveUpdate (this, "maxConnections", new Integer (obj.getMaxConnections())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "maxConnections";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasConnectionTimeoutSecs()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "connectionTimeoutSecs");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "connectionTimeoutSecs", new Long (obj.getConnectionTimeoutSecs())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "connectionTimeoutSecs";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMinConnections()) {
					// check if update should be written					
					boolean writeUpdate = true;
					if(apc_ != null) {
						writeUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDB, classNames, "minConnections");													
					}
					if(writeUpdate) {
						cm.add (this, new JdoPrimitiveUpdate (this, "minConnections", new Integer (obj.getMinConnections())));
						// record that the value has been written by an object from this dataSource					
						String attrName = "minConnections";
						attrName = attrName.toLowerCase();
						Integer dataSourceIdVal = new Integer(incomingDataSourceId);
						
						attrsThatWereSet.put(attrName, dataSourceIdVal);										
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException leave unchanged. Any other exception,
			// including runtime ones, is logged and becomes a MissingKeyException with a generic
			// message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw(MissingKeyException)ex;
			if (ex instanceof GuidExistsException)
				throw(GuidExistsException)ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies this record's state into b: the superclass part first, then, if b is this class, each
	 * of the nine fields that is non-null here. Null fields are not copied, so b keeps its own
	 * values for them.
	 */
	public void copyJdo (BaseJdo b, JdoUpdateMap cm) {
		super.copyJdo(b, cm);
		if (!(b instanceof WebSphereJDBCConnectionPoolJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebSphereJDBCConnectionPoolJdo s = (WebSphereJDBCConnectionPoolJdo) b;
		try {
			if (jdoGetauthMappingModule_(this) != null) {
				// The auth mapping module reference moves to b, and a parent update is queued in
				// cm so that the module names b as its parent.
				jdoSetauthMappingModule_(s, jdoGetauthMappingModule_(this));
				// need to update the parent.
				if (jdoGetauthMappingModule_(this) != null) {
					cm.add(jdoGetauthMappingModule_(s), new JdoParentUpdate(jdoGetauthMappingModule_(s), "parent", s, null, false));
				}
			}
			if (jdoGetagedTimeoutMsecs_(this) != null)
				jdoSetagedTimeoutMsecs_(s, jdoGetagedTimeoutMsecs_(this));
			if (jdoGetunusedTimeoutMsecs_(this) != null)
				jdoSetunusedTimeoutMsecs_(s, jdoGetunusedTimeoutMsecs_(this));
			if (jdoGetpurgePolicy_(this) != null)
				jdoSetpurgePolicy_(s, jdoGetpurgePolicy_(this));
			if (jdoGetreapTimeSecs_(this) != null)
				jdoSetreapTimeSecs_(s, jdoGetreapTimeSecs_(this));
			if (jdoGetdataSource_(this) != null)
				jdoSetdataSource_(s, jdoGetdataSource_(this));
			if (jdoGetmaxConnections_(this) != null)
				jdoSetmaxConnections_(s, jdoGetmaxConnections_(this));
			if (jdoGetconnectionTimeoutSecs_(this) != null)
				jdoSetconnectionTimeoutSecs_(s, jdoGetconnectionTimeoutSecs_(this));
			if (jdoGetminConnections_(this) != null)
				jdoSetminConnections_(s, jdoGetminConnections_(this));
		} catch (Exception ex) {
			// A failure while copying is logged. Fields copied before the failure stay set on b.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
		// Only authMappingModule is passed on to removeOther. The dataSource reference is not
		// followed, so the data source record is untouched when the pool's references are removed.
		removeOther(jdoGetauthMappingModule_(this), ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);
		// Same as above, with the set of already removed guids passed along to the superclass and
		// to the auth mapping module.
		removeOther(jdoGetauthMappingModule_(this), ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
		// Deletion also follows only authMappingModule, and not dataSource.
		deleteOther(jdoGetauthMappingModule_(this), ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);
		// Same as above, with the set of already removed guids passed along.
		deleteOther(jdoGetauthMappingModule_(this), ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears this record's deleted state through undelete; related records are not
		// restored here.
		undelete();
	}
	public ObjectCompareResults compareJdo (BaseJdo b, boolean compareGuid, boolean deepCompare) {
	    // Starts a comparison with an empty refMap.
	    return compareJdo(b, compareGuid, deepCompare, new TwoDimensionalMap());
	}

	/**
	 * Compares this jdo with the specified one and adds the differences of
	 * this class's attributes to the results of the super class comparison.
	 *
	 * @param b The jdo to compare with
	 * @param refMap Pairs already being compared, to stop on cycles
	 * @return An ObjectCompareResults object for this jdo
	 */
	public ObjectCompareResults compareJdo (BaseJdo b, boolean compareGuid, boolean deepCompare, TwoDimensionalMap refMap) {
		// A pair already present in refMap returns a bare result for the pair instead of
		// recursing, which ends cycles between records that refer to each other.
		if(refMap.get(this, b) != null) {
			return new ObjectCompareResults(this, b);
		}
        ObjectCompareResults result = super.compareJdo (b, compareGuid, deepCompare, refMap);
        WebSphereJDBCConnectionPoolJdo s = null;
        try {
            // If b is not this class the cast fails, and only the superclass differences are
            // returned.
            s = (WebSphereJDBCConnectionPoolJdo) b;
        } catch (Exception ex) {
            return result;
        }

        // References are compared in four cases. When only one side is set, a one-sided result is
        // recorded, and when both are unset nothing is recorded. When both are set, the comparison
        // recurses with the same refMap and adds the nested result only if it is non-empty.
        if (jdoGetauthMappingModule_(this) == null && jdoGetauthMappingModule_(s) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = authMappingModule");
            result.addNestedResults("authMappingModule", new ObjectCompareResults(null, jdoGetauthMappingModule_(s)));
        }
        else if (jdoGetauthMappingModule_(this) != null && jdoGetauthMappingModule_(s) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = authMappingModule");
            result.addNestedResults("authMappingModule", new ObjectCompareResults(jdoGetauthMappingModule_(this), null));
        }
        else if (jdoGetauthMappingModule_(this) == null && jdoGetauthMappingModule_(s) == null) {
        }
        else {
            ObjectCompareResults r = jdoGetauthMappingModule_(this).compareJdo(jdoGetauthMappingModule_(s), compareGuid, deepCompare, refMap);
            if (! r.isEmpty())
                result.addNestedResults("authMappingModule", r);
        }

		// A primitive field records a difference when exactly one side is set, or when both are
		// set and unequal. When both are unset, nothing is recorded.
		if(jdoGetagedTimeoutMsecs_(this) != null || jdoGetagedTimeoutMsecs_(s) != null) {
			if(jdoGetagedTimeoutMsecs_(this) == null) {
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetagedTimeoutMsecs_(s)));
			}
			else if(jdoGetagedTimeoutMsecs_(s) == null) {
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(jdoGetagedTimeoutMsecs_(this), null));
			}
			else if(!jdoGetagedTimeoutMsecs_(this).equals(jdoGetagedTimeoutMsecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = agedTimeoutMsecs");
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(jdoGetagedTimeoutMsecs_(this), jdoGetagedTimeoutMsecs_(s)));
			}
		}

		if(jdoGetunusedTimeoutMsecs_(this) != null || jdoGetunusedTimeoutMsecs_(s) != null) {
			if(jdoGetunusedTimeoutMsecs_(this) == null) {
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetunusedTimeoutMsecs_(s)));
			}
			else if(jdoGetunusedTimeoutMsecs_(s) == null) {
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(jdoGetunusedTimeoutMsecs_(this), null));
			}
			else if(!jdoGetunusedTimeoutMsecs_(this).equals(jdoGetunusedTimeoutMsecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = unusedTimeoutMsecs");
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(jdoGetunusedTimeoutMsecs_(this), jdoGetunusedTimeoutMsecs_(s)));
			}
		}

		if(jdoGetpurgePolicy_(this) != null || jdoGetpurgePolicy_(s) != null) {
			if(jdoGetpurgePolicy_(this) == null) {
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(null, jdoGetpurgePolicy_(s)));
			}
			else if(jdoGetpurgePolicy_(s) == null) {
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(jdoGetpurgePolicy_(this), null));
			}
			else if(!jdoGetpurgePolicy_(this).equals(jdoGetpurgePolicy_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = purgePolicy");
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(jdoGetpurgePolicy_(this), jdoGetpurgePolicy_(s)));
			}
		}

		if(jdoGetreapTimeSecs_(this) != null || jdoGetreapTimeSecs_(s) != null) {
			if(jdoGetreapTimeSecs_(this) == null) {
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(null, jdoGetreapTimeSecs_(s)));
			}
			else if(jdoGetreapTimeSecs_(s) == null) {
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(jdoGetreapTimeSecs_(this), null));
			}
			else if(!jdoGetreapTimeSecs_(this).equals(jdoGetreapTimeSecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = reapTimeSecs");
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(jdoGetreapTimeSecs_(this), jdoGetreapTimeSecs_(s)));
			}
		}

        if (jdoGetdataSource_(this) == null && jdoGetdataSource_(s) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = dataSource");
            result.addNestedResults("dataSource", new ObjectCompareResults(null, jdoGetdataSource_(s)));
        }
        else if (jdoGetdataSource_(this) != null && jdoGetdataSource_(s) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = dataSource");
            result.addNestedResults("dataSource", new ObjectCompareResults(jdoGetdataSource_(this), null));
        }
        else if (jdoGetdataSource_(this) == null && jdoGetdataSource_(s) == null) {
        }
        else {
            ObjectCompareResults r = jdoGetdataSource_(this).compareJdo(jdoGetdataSource_(s), compareGuid, deepCompare, refMap);
            if (! r.isEmpty())
                result.addNestedResults("dataSource", r);
        }

		// Example: maxConnections 10 here and 20 in b records a PrimitiveCompareResults of 10 and
		// 20 under maxConnections; 10 on both sides records nothing.
		if(jdoGetmaxConnections_(this) != null || jdoGetmaxConnections_(s) != null) {
			if(jdoGetmaxConnections_(this) == null) {
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(null, jdoGetmaxConnections_(s)));
			}
			else if(jdoGetmaxConnections_(s) == null) {
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), null));
			}
			else if(!jdoGetmaxConnections_(this).equals(jdoGetmaxConnections_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = maxConnections");
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), jdoGetmaxConnections_(s)));
			}
		}

		if(jdoGetconnectionTimeoutSecs_(this) != null || jdoGetconnectionTimeoutSecs_(s) != null) {
			if(jdoGetconnectionTimeoutSecs_(this) == null) {
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(null, jdoGetconnectionTimeoutSecs_(s)));
			}
			else if(jdoGetconnectionTimeoutSecs_(s) == null) {
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(jdoGetconnectionTimeoutSecs_(this), null));
			}
			else if(!jdoGetconnectionTimeoutSecs_(this).equals(jdoGetconnectionTimeoutSecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = connectionTimeoutSecs");
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(jdoGetconnectionTimeoutSecs_(this), jdoGetconnectionTimeoutSecs_(s)));
			}
		}

		if(jdoGetminConnections_(this) != null || jdoGetminConnections_(s) != null) {
			if(jdoGetminConnections_(this) == null) {
				result.addNestedResults("minConnections", new PrimitiveCompareResults(null, jdoGetminConnections_(s)));
			}
			else if(jdoGetminConnections_(s) == null) {
				result.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), null));
			}
			else if(!jdoGetminConnections_(this).equals(jdoGetminConnections_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = minConnections");
				result.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(s)));
			}
		}

		return result;
	}

	public ObjectCompareResults compareJdoForMerge (BaseJdo b, boolean compareGuid, boolean deepCompare) {
	    return compareJdoForMerge(b, compareGuid, deepCompare, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this jdo with the specified one for merging and adds the
	 * differences of this class's attributes to the results of the super
	 * class comparison.
	 *
	 * @param b The jdo to compare with
	 * @param refMap Pairs already being compared, to stop on cycles
	 * @return An ObjectCompareResults object for this jdo
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo b, boolean compareGuid, boolean deepCompare, TwoDimensionalMap refMap) {

		/* If this pair is already being compared, stop here and treat it as the same. */
		if(refMap.get(this, b) != null) {
			return new ObjectCompareResults(this, b);
		}

        // Same checks as compareJdo, but both the superclass call and the reference recursion use
        // compareJdoForMerge.
        ObjectCompareResults result = super.compareJdoForMerge (b, compareGuid, deepCompare, refMap);
        WebSphereJDBCConnectionPoolJdo s = null;

        try {
            s = (WebSphereJDBCConnectionPoolJdo) b;
        } catch (Exception ex) {
            return result;
        }

        if (jdoGetauthMappingModule_(this) == null && jdoGetauthMappingModule_(s) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = authMappingModule");
            result.addNestedResults("authMappingModule", new ObjectCompareResults(null, jdoGetauthMappingModule_(s)));
        }
        else if (jdoGetauthMappingModule_(this) != null && jdoGetauthMappingModule_(s) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = authMappingModule");
            result.addNestedResults("authMappingModule", new ObjectCompareResults(jdoGetauthMappingModule_(this), null));
        }
        else if (jdoGetauthMappingModule_(this) == null && jdoGetauthMappingModule_(s) == null) {
        }
        else {
            // Recursion on the auth mapping module also uses compareJdoForMerge and the shared
            // refMap.
            ObjectCompareResults r = jdoGetauthMappingModule_(this).compareJdoForMerge(jdoGetauthMappingModule_(s), compareGuid, deepCompare, refMap);
            if (! r.isEmpty())
                result.addNestedResults("authMappingModule", r);
        }

		if(jdoGetagedTimeoutMsecs_(this) != null || jdoGetagedTimeoutMsecs_(s) != null) {
			if(jdoGetagedTimeoutMsecs_(this) == null) {
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetagedTimeoutMsecs_(s)));
			}
			else if(jdoGetagedTimeoutMsecs_(s) == null) {
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(jdoGetagedTimeoutMsecs_(this), null));
			}
			else if(!jdoGetagedTimeoutMsecs_(this).equals(jdoGetagedTimeoutMsecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = agedTimeoutMsecs");
				result.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(jdoGetagedTimeoutMsecs_(this), jdoGetagedTimeoutMsecs_(s)));
			}
		}

		if(jdoGetunusedTimeoutMsecs_(this) != null || jdoGetunusedTimeoutMsecs_(s) != null) {
			if(jdoGetunusedTimeoutMsecs_(this) == null) {
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetunusedTimeoutMsecs_(s)));
			}
			else if(jdoGetunusedTimeoutMsecs_(s) == null) {
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(jdoGetunusedTimeoutMsecs_(this), null));
			}
			else if(!jdoGetunusedTimeoutMsecs_(this).equals(jdoGetunusedTimeoutMsecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = unusedTimeoutMsecs");
				result.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(jdoGetunusedTimeoutMsecs_(this), jdoGetunusedTimeoutMsecs_(s)));
			}
		}

		if(jdoGetpurgePolicy_(this) != null || jdoGetpurgePolicy_(s) != null) {
			if(jdoGetpurgePolicy_(this) == null) {
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(null, jdoGetpurgePolicy_(s)));
			}
			else if(jdoGetpurgePolicy_(s) == null) {
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(jdoGetpurgePolicy_(this), null));
			}
			else if(!jdoGetpurgePolicy_(this).equals(jdoGetpurgePolicy_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = purgePolicy");
				result.addNestedResults("purgePolicy", new PrimitiveCompareResults(jdoGetpurgePolicy_(this), jdoGetpurgePolicy_(s)));
			}
		}

		if(jdoGetreapTimeSecs_(this) != null || jdoGetreapTimeSecs_(s) != null) {
			if(jdoGetreapTimeSecs_(this) == null) {
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(null, jdoGetreapTimeSecs_(s)));
			}
			else if(jdoGetreapTimeSecs_(s) == null) {
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(jdoGetreapTimeSecs_(this), null));
			}
			else if(!jdoGetreapTimeSecs_(this).equals(jdoGetreapTimeSecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = reapTimeSecs");
				result.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(jdoGetreapTimeSecs_(this), jdoGetreapTimeSecs_(s)));
			}
		}

        if (jdoGetdataSource_(this) == null && jdoGetdataSource_(s) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = dataSource");
            result.addNestedResults("dataSource", new ObjectCompareResults(null, jdoGetdataSource_(s)));
        }
        else if (jdoGetdataSource_(this) != null && jdoGetdataSource_(s) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = dataSource");
            result.addNestedResults("dataSource", new ObjectCompareResults(jdoGetdataSource_(this), null));
        }
        else if (jdoGetdataSource_(this) == null && jdoGetdataSource_(s) == null) {
        }
        else {
            ObjectCompareResults r = jdoGetdataSource_(this).compareJdoForMerge(jdoGetdataSource_(s), compareGuid, deepCompare, refMap);
            if (! r.isEmpty())
                result.addNestedResults("dataSource", r);
        }

		if(jdoGetmaxConnections_(this) != null || jdoGetmaxConnections_(s) != null) {
			if(jdoGetmaxConnections_(this) == null) {
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(null, jdoGetmaxConnections_(s)));
			}
			else if(jdoGetmaxConnections_(s) == null) {
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), null));
			}
			else if(!jdoGetmaxConnections_(this).equals(jdoGetmaxConnections_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = maxConnections");
				result.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), jdoGetmaxConnections_(s)));
			}
		}

		if(jdoGetconnectionTimeoutSecs_(this) != null || jdoGetconnectionTimeoutSecs_(s) != null) {
			if(jdoGetconnectionTimeoutSecs_(this) == null) {
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(null, jdoGetconnectionTimeoutSecs_(s)));
			}
			else if(jdoGetconnectionTimeoutSecs_(s) == null) {
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(jdoGetconnectionTimeoutSecs_(this), null));
			}
			else if(!jdoGetconnectionTimeoutSecs_(this).equals(jdoGetconnectionTimeoutSecs_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = connectionTimeoutSecs");
				result.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(jdoGetconnectionTimeoutSecs_(this), jdoGetconnectionTimeoutSecs_(s)));
			}
		}

		if(jdoGetminConnections_(this) != null || jdoGetminConnections_(s) != null) {
			if(jdoGetminConnections_(this) == null) {
				result.addNestedResults("minConnections", new PrimitiveCompareResults(null, jdoGetminConnections_(s)));
			}
			else if(jdoGetminConnections_(s) == null) {
				result.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), null));
			}
			else if(!jdoGetminConnections_(this).equals(jdoGetminConnections_(s))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo - Diff = minConnections");
				result.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(s)));
			}
		}

		return result;
	}

	/**
	 * Runs a JDOQL query for a record of this class with this record's guid and any version other
	 * than 0, and returns true when one is found. The guid is the only parameter and is bound from
	 * params in declaration order.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// query on guid, ensure version is not 0
		String filter = "guid_ == guidParam && version_ != 0";
		String declaration = "java.lang.String guidParam";
		List params = new Vector ();
		params.add(jdoGetguid_(this));
		Object tmp =
		    runQuerySingle(filter, declaration, params, WebSphereJDBCConnectionPoolJdo.class, ctx.getPersistenceManager(), true);
		if (tmp != null)
		    return true;
		return false;
	}
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
	 * field initializers below can call this without a try block.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * The JDO runtime calls this on the registered prototype to create managed instances. The new
	 * object gets the state manager, jdoFlags 1 (PersistenceCapable.LOAD_REQUIRED), and key fields
	 * copied from oid.
	 */
	public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
	{
		WebSphereJDBCConnectionPoolJdo pcObj = new WebSphereJDBCConnectionPoolJdo();
		
		pcObj.jdoStateManager = sm;
		pcObj.jdoFlags = 1;
		pcObj.jdoCopyKeyFieldsFromObjectId(oid);
		
		return pcObj;
	}

	/**
	 * Same as above but without an object id, so the key fields stay unset.
	 */
	public PersistenceCapable jdoNewInstance (StateManager sm)
	{
		WebSphereJDBCConnectionPoolJdo pcObj = new WebSphereJDBCConnectionPoolJdo();
		
		pcObj.jdoStateManager = sm;
		pcObj.jdoFlags = 1;
		
		return pcObj;
	}
	
	/**
	 * Nine managed fields of this class on top of the superclass count. The total is what a
	 * persistence-capable subclass would take as its own inherited count.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		int retVal = 9;
		retVal += WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();

		return retVal;
	}

	/**
	 * Example of the numbering: with 20 inherited fields, absolute number 26 gives logical 6, and
	 * purgePolicy_ is replaced from the state manager's String variant.
	 */
	public void jdoReplaceField (int fieldNum)
	{
		//logical field number starts from 0
		//absolute field number starts from supertype field count
		int logicalFieldNum = fieldNum - jdoInheritedFieldCount;
		
		if (logicalFieldNum < 0)
		{
			super.jdoReplaceField(fieldNum);
			return;
		}
	
		switch (logicalFieldNum)
		{
			case 0:
				agedTimeoutMsecs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 1:
				authMappingModule_ = (WebSphereAuthMappingModuleJdo) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 2:
				connectionTimeoutSecs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 3:
				dataSource_ = (WebSphereJDBCDataSourceJdo) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 4:
				maxConnections_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 5:
				minConnections_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 6:
				purgePolicy_ = (String) jdoStateManager.replacingStringField(this, fieldNum);
				return;

			case 7:
				reapTimeSecs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			case 8:
				unusedTimeoutMsecs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNum);
				return;

			default:
				// A number past this class's nine fields is rejected.
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields (int[] fieldNums)
	{
		for (int i = 0; i < fieldNums.length; i++)
		{
			jdoReplaceField(fieldNums[i]);
		}
	}

	/**
	 * Hands the current field value to the state manager, the reverse of jdoReplaceField, with the
	 * same numbering. purgePolicy_ uses the String variant and the other fields the Object
	 * variant.
	 */
	public void jdoProvideField (int fieldNum)
	{
								//logical field number starts from 0
								//absolute field number starts from supertype field count
		int logicalFieldNum = fieldNum - jdoInheritedFieldCount;
		
		if (logicalFieldNum < 0)
		{
			super.jdoProvideField(fieldNum);
			return;
		}
		
		switch (logicalFieldNum)
		{
			case 0:
				jdoStateManager.providedObjectField(this, fieldNum, agedTimeoutMsecs_);
				return;

			case 1:
				jdoStateManager.providedObjectField(this, fieldNum, authMappingModule_);
				return;

			case 2:
				jdoStateManager.providedObjectField(this, fieldNum, connectionTimeoutSecs_);
				return;

			case 3:
				jdoStateManager.providedObjectField(this, fieldNum, dataSource_);
				return;

			case 4:
				jdoStateManager.providedObjectField(this, fieldNum, maxConnections_);
				return;

			case 5:
				jdoStateManager.providedObjectField(this, fieldNum, minConnections_);
				return;

			case 6:
				jdoStateManager.providedStringField(this, fieldNum, purgePolicy_);
				return;

			case 7:
				jdoStateManager.providedObjectField(this, fieldNum, reapTimeSecs_);
				return;

			case 8:
				jdoStateManager.providedObjectField(this, fieldNum, unusedTimeoutMsecs_);
				return;

			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields (int[] fieldNums)
	{
		for (int i = 0; i < fieldNums.length; i++)
		{
			jdoProvideField(fieldNums[i]);
		}
	}

	/**
	 * Copies one field directly from another instance of this class, without the state manager,
	 * using the same numbering as jdoReplaceField.
	 */
	protected void jdoCopyField(WebSphereJDBCConnectionPoolJdo obj, int fieldNum)
	{
										  //logical field number starts from 0
										  //absolute field number starts from supertype field count
		int logicalFieldNum = fieldNum - jdoInheritedFieldCount;
		
		if (logicalFieldNum < 0)
		{
			super.jdoCopyField(obj, fieldNum);
			return;
		}
		
		switch (logicalFieldNum)
		{
			case 0:
				agedTimeoutMsecs_ = obj.agedTimeoutMsecs_;
				return;

			case 1:
				authMappingModule_ = obj.authMappingModule_;
				return;

			case 2:
				connectionTimeoutSecs_ = obj.connectionTimeoutSecs_;
				return;

			case 3:
				dataSource_ = obj.dataSource_;
				return;

			case 4:
				maxConnections_ = obj.maxConnections_;
				return;

			case 5:
				minConnections_ = obj.minConnections_;
				return;

			case 6:
				purgePolicy_ = obj.purgePolicy_;
				return;

			case 7:
				reapTimeSecs_ = obj.reapTimeSecs_;
				return;

			case 8:
				unusedTimeoutMsecs_ = obj.unusedTimeoutMsecs_;
				return;

			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null state manager. The equality test comes first, so
	 * two different managers give IllegalArgumentException, and two null managers reach
	 * IllegalStateException.
	 */
	public void jdoCopyFields(Object pc, int[] fieldNums)
	{
		WebSphereJDBCConnectionPoolJdo obj = (WebSphereJDBCConnectionPoolJdo) pc;
		if (obj.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		
		for (int i = 0; i < fieldNums.length; i++)
		{
			jdoCopyField(obj, fieldNums[i]);
		}
	}

	/**
	 * Reads the field directly when jdoFlags is 0 or negative (reads allowed without the state
	 * manager), when no state manager is attached, or when it reports the field as loaded.
	 * Otherwise the state manager supplies the value. The absolute field number passed is fn plus
	 * jdoInheritedFieldCount.
	 */
	public static final Long jdoGetagedTimeoutMsecs_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 0;
		if(pcObj.jdoFlags <= 0)
			return pcObj.agedTimeoutMsecs_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.agedTimeoutMsecs_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.agedTimeoutMsecs_;
		return (Long) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.agedTimeoutMsecs_);
	}
	
	/**
	 * Writes directly only when jdoFlags is 0 or no state manager is attached. Otherwise the state
	 * manager receives both the old and the new value and performs the write.
	 */
	public static final void jdoSetagedTimeoutMsecs_ (WebSphereJDBCConnectionPoolJdo pcObj, Long value)
	{
		int fn = 0;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.agedTimeoutMsecs_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.agedTimeoutMsecs_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.agedTimeoutMsecs_, value);
	}

	/**
	 * Reference getters skip the jdoFlags test: with a state manager attached, the field is
	 * returned directly only when it is loaded.
	 */
	public static final WebSphereAuthMappingModuleJdo jdoGetauthMappingModule_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 1;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.authMappingModule_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.authMappingModule_;
		return (WebSphereAuthMappingModuleJdo) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.authMappingModule_);
	}
	
	/**
	 * Reference setters also skip the jdoFlags test and write directly only when no state manager
	 * is attached.
	 */
	public static final void jdoSetauthMappingModule_ (WebSphereJDBCConnectionPoolJdo pcObj, WebSphereAuthMappingModuleJdo value)
	{
		int fn = 1;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.authMappingModule_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.authMappingModule_, value);
	}

	public static final Long jdoGetconnectionTimeoutSecs_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 2;
		if(pcObj.jdoFlags <= 0)
			return pcObj.connectionTimeoutSecs_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.connectionTimeoutSecs_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.connectionTimeoutSecs_;
		return (Long) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.connectionTimeoutSecs_);
	}
	
	public static final void jdoSetconnectionTimeoutSecs_ (WebSphereJDBCConnectionPoolJdo pcObj, Long value)
	{
		int fn = 2;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.connectionTimeoutSecs_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.connectionTimeoutSecs_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.connectionTimeoutSecs_, value);
	}

	/**
	 * Same reference pattern as jdoGetauthMappingModule_, with field number 3.
	 */
	public static final WebSphereJDBCDataSourceJdo jdoGetdataSource_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 3;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.dataSource_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.dataSource_;
		return (WebSphereJDBCDataSourceJdo) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.dataSource_);
	}
	
	public static final void jdoSetdataSource_ (WebSphereJDBCConnectionPoolJdo pcObj, WebSphereJDBCDataSourceJdo value)
	{
		int fn = 3;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.dataSource_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.dataSource_, value);
	}

	public static final Integer jdoGetmaxConnections_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 4;
		if(pcObj.jdoFlags <= 0)
			return pcObj.maxConnections_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.maxConnections_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.maxConnections_;
		return (Integer) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.maxConnections_);
	}
	
	public static final void jdoSetmaxConnections_ (WebSphereJDBCConnectionPoolJdo pcObj, Integer value)
	{
		int fn = 4;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.maxConnections_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.maxConnections_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.maxConnections_, value);
	}

	public static final Integer jdoGetminConnections_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 5;
		if(pcObj.jdoFlags <= 0)
			return pcObj.minConnections_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.minConnections_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.minConnections_;
		return (Integer) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.minConnections_);
	}
	
	public static final void jdoSetminConnections_ (WebSphereJDBCConnectionPoolJdo pcObj, Integer value)
	{
		int fn = 5;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.minConnections_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.minConnections_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.minConnections_, value);
	}

	/**
	 * purgePolicy_ is the only field read and written through getStringField and setStringField;
	 * every other field of this class uses the Object variants.
	 */
	public static final String jdoGetpurgePolicy_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 6;
		if(pcObj.jdoFlags <= 0)
			return pcObj.purgePolicy_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.purgePolicy_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.purgePolicy_;
		return (String) sm.getStringField(pcObj, fn + jdoInheritedFieldCount, pcObj.purgePolicy_);
	}
	
	public static final void jdoSetpurgePolicy_ (WebSphereJDBCConnectionPoolJdo pcObj, String value)
	{
		int fn = 6;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.purgePolicy_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.purgePolicy_ = value;
			return;
		}
		sm.setStringField(pcObj, fn + jdoInheritedFieldCount, pcObj.purgePolicy_, value);
	}

	public static final Long jdoGetreapTimeSecs_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 7;
		if(pcObj.jdoFlags <= 0)
			return pcObj.reapTimeSecs_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.reapTimeSecs_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.reapTimeSecs_;
		return (Long) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.reapTimeSecs_);
	}
	
	public static final void jdoSetreapTimeSecs_ (WebSphereJDBCConnectionPoolJdo pcObj, Long value)
	{
		int fn = 7;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.reapTimeSecs_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.reapTimeSecs_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.reapTimeSecs_, value);
	}

	public static final Long jdoGetunusedTimeoutMsecs_ (WebSphereJDBCConnectionPoolJdo pcObj)
	{
		int fn = 8;
		if(pcObj.jdoFlags <= 0)
			return pcObj.unusedTimeoutMsecs_;
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
			return pcObj.unusedTimeoutMsecs_;
		if (sm.isLoaded(pcObj, fn + jdoInheritedFieldCount))
			return pcObj.unusedTimeoutMsecs_;
		return (Long) sm.getObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.unusedTimeoutMsecs_);
	}
	
	public static final void jdoSetunusedTimeoutMsecs_ (WebSphereJDBCConnectionPoolJdo pcObj, Long value)
	{
		int fn = 8;
		if(pcObj.jdoFlags == 0)
		{
			pcObj.unusedTimeoutMsecs_ = value;
			return;
		}
		StateManager sm = pcObj.jdoStateManager;
		if (sm == null)
		{	
			pcObj.unusedTimeoutMsecs_ = value;
			return;
		}
		sm.setObjectField(pcObj, fn + jdoInheritedFieldCount, pcObj.unusedTimeoutMsecs_, value);
	}
	
	/**
	 * jdoPreSerialize is called before defaultWriteObject writes the fields; readObject only
	 * restores the defaults.
	 */
	private void writeObject (java.io.ObjectOutputStream os)
		throws java.io.IOException
	{
		jdoPreSerialize();
		os.defaultWriteObject();
	}
	
	private void readObject (java.io.ObjectInputStream os)
		throws java.io.IOException, java.lang.ClassNotFoundException
	{
		os.defaultReadObject();
	}

	private static final long serialVersionUID = -7902059060193514728L;
	
	/**
	 * Model interface name, returned by getClassName and used as the class label in lookup error
	 * messages.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool";
	
	/**
	 * Public boxed fields in which null means not set. Reads and writes inside this class go
	 * through the static jdoGet/jdoSet accessors so that the state manager sees each access.
	 */
	public WebSphereAuthMappingModuleJdo authMappingModule_;
	public Long agedTimeoutMsecs_;
	public Long unusedTimeoutMsecs_;
	public String purgePolicy_;
	public Long reapTimeSecs_;
	public WebSphereJDBCDataSourceJdo dataSource_;
	public Integer maxConnections_;
	public Long connectionTimeoutSecs_;
	public Integer minConnections_;

	/**
	 * Class caches that start null and are filled once by the static initializers through
	 * classForName.
	 */
	static java.lang.Class webSphereJ2EEResourceJdoClass;
	static java.lang.Class longClass;
	static java.lang.Class webSphereAuthMappingModuleJdoClass;
	static java.lang.Class webSphereJDBCDataSourceJdoClass;
	static java.lang.Class integerClass;
	static java.lang.Class stringClass;
	static java.lang.Class webSphereJDBCConnectionPoolJdoClass;

	/**
	 * Number of managed fields in the superclass chain. It offsets every field number of this
	 * class and is set at class load, before the registration block runs.
	 */
	private static int jdoInheritedFieldCount;
	
	static
	{
 		// Static initializers run in textual order, so this count is ready before the registration
 		// at the end of the class.
 		jdoInheritedFieldCount = WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
	}
	
	private static Class jdoPersistenceCapableSuperclass;
	
	static
	{
		// Holds the persistence-capable superclass passed to JDOImplHelper at registration.
		jdoPersistenceCapableSuperclass =
			(webSphereJ2EEResourceJdoClass != null) ? webSphereJ2EEResourceJdoClass :
				(webSphereJ2EEResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo"));
	}
	
	
	/**
	 * Field names in JDO order: each name's position is the logical field number used by the
	 * switch cases and by the fn constants in the accessors. Adding or reordering a field means
	 * changing all of those together, along with jdoFieldTypes, jdoFieldFlags and the count in
	 * jdoGetManagedFieldCount.
	 */
	private static String[] jdoFieldNames = {
		"agedTimeoutMsecs_",
		"authMappingModule_",
		"connectionTimeoutSecs_",
		"dataSource_",
		"maxConnections_",
		"minConnections_",
		"purgePolicy_",
		"reapTimeSecs_",
		"unusedTimeoutMsecs_",
	};
		
	/**
	 * Types in the same order as jdoFieldNames. Long appears for four fields and Integer for two;
	 * each class is loaded once and then taken from its cache.
	 */
	private static Class[] jdoFieldTypes = {
		longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
		webSphereAuthMappingModuleJdoClass != null ? webSphereAuthMappingModuleJdoClass : (webSphereAuthMappingModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereAuthMappingModuleJdo")),
		longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
		webSphereJDBCDataSourceJdoClass != null ? webSphereJDBCDataSourceJdoClass : (webSphereJDBCDataSourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCDataSourceJdo")),
		integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
		integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
		longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
		longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
	};
		
	/**
	 * One flag byte per field, in jdoFieldNames order.
	 */
	private static byte[] jdoFieldFlags = {
		21,
		26,
		21,
		26,
		21,
		21,
		21,
		21,
		21,
	};
		
	
    /**
     * Register this class with the JDO metadata
     */
    static {
			// Registers the names, types, flags, superclass and a prototype built with the default
			// constructor. The JDO runtime creates further instances from that prototype through
			// jdoNewInstance.
			JDOImplHelper.registerClass(
				(webSphereJDBCConnectionPoolJdoClass != null ? webSphereJDBCConnectionPoolJdoClass : (webSphereJDBCConnectionPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolJdo"))),
				jdoFieldNames,
				jdoFieldTypes,
				jdoFieldFlags,  
				jdoPersistenceCapableSuperclass,
				new WebSphereJDBCConnectionPoolJdo()
			);

    }
}
