/*
 * Persists and reconciles one connection-pool configuration item as a JDO entity that adds eleven
 * nullable pool attributes to the J2EEResourceJdo it extends. The static persistJdo chain computes
 * guids for an incoming JBossManagedConnectionPool, optionally merges stored jdos that claim the
 * same object, and finds or creates the matching jdo, looking first in the pending JdoUpdateMap
 * and then in the store. updateJdoByObj then queues attribute writes on that map, and the map is
 * flushed at the end of the call. Lookups match either by guid or by two alternative key sets,
 * domain plus name or server plus name, which getJdoKeys builds. Display names fall back through a
 * chain of naming rules, compareJdo reports per-field differences, and the jdo-prefixed static
 * members route every field access through the JDO state manager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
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

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements the JBossManagedConnectionPool model interface directly, so a jdo can be used
 * wherever that interface is expected. It also implements PersistenceCapable, so the JDO runtime
 * manages its fields through the static metadata and the jdo-prefixed members at the end of the
 * class.
 */
public class JBossManagedConnectionPoolJdo extends
		com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo implements
		javax.jdo.spi.PersistenceCapable, JBossManagedConnectionPool {
	/**
	 * Shared logger for the class. Many failures here, such as an unreadable attribute or a failed
	 * key lookup, are logged and then skipped rather than thrown, so the log is often the only
	 * trace that an attribute was left out.
	 */
	private static Logger log_ = LogFactory
			.getLogger(JBossManagedConnectionPoolJdo.class);

	/**
	 * Model interface name returned by getClassName. updateJdoByObj also passes it to the BiDi
	 * normalizer as the class of each string attribute, so it must stay in step with the interface
	 * this jdo implements.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool";

	/**
	 * Reports the model interface name rather than the name of this jdo class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}


	/**
	 * The eleven persistent fields below are boxed, so null means the attribute is not set and a
	 * stored zero or false is a real value. Accessors and copy code reach them through the static
	 * jdoGet and jdoSet helpers rather than reading or assigning them directly, so the state
	 * manager sees each access.
	 */
	public String stateString_;

	public String resourceName_;

	public Integer maxSize_;

	public Integer connectionCount_;

	public Long idleTimeoutMinutes_;

	public String managedConnetionPoolID_;

	public Long availableConnectionCount_;

	public String criteria_;

	public Boolean noTxSeparatePools_;

	public Integer minSize_;

	public Integer blockingTimeout_;

	/**
	 * Builds a fresh jdo for the context's version. A null guid gets a new one from IdGenerator,
	 * and the primary key combines guid and version, so the same guid yields a different pk in
	 * each version. Run id and priority come from the request context. Any exception is printed
	 * and logged, and the constructor still returns, so fields set after the failing step stay
	 * unset.
	 */
	public JBossManagedConnectionPoolJdo(Guid guid,
			TopologyActionContext ctx) {
		super();
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator
						.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// getGuid() feeds the primary key, so the guid must be set on the lines above before
			// this runs.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// Last-modified starts out equal to the creator, at the current wall-clock time in
			// milliseconds. The creator is the session's user name only for a regular user and
			// "system" in every other case, including a missing session.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Both constructors end with setAttrPrioCache, so instances made by jdoNewInstance and
			// by the static registration get the same setup as instances built from a context.
			this.setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument form used by the JDO runtime. jdoNewInstance and the static registration block
	 * both call it, and it sets no guid, version, run id or audit fields.
	 */
	public JBossManagedConnectionPoolJdo() {
		super();

		this.setAttrPrioCache();
	}

	/**
	 * All eleven getters share one pattern. Each reads through the matching jdoGet helper so the
	 * state manager can load the value, and throws AttributeNotSetException when the value is
	 * null, since null is how an absent attribute is stored. Callers that only want to test
	 * presence use the has method instead and avoid the exception.
	 */
	public String getStateString()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetstateString_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetstateString_(this);
	}

	/**
	 * Setters pass the value through the jdoSet helper instead of assigning the field, so a
	 * managed instance reports the change to its state manager.
	 */
	public void setStateString(String p) {
		this.jdoSetstateString_(this, p);
	}

	public boolean hasStateString() {
		return this.jdoGetstateString_(this) != null;
	}

	public String getResourceName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetresourceName_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetresourceName_(this);
	}

	public void setResourceName(String p) {
		this.jdoSetresourceName_(this, p);
	}

	public boolean hasResourceName() {
		return this.jdoGetresourceName_(this) != null;
	}

	/**
	 * Numeric getters unbox the stored Integer. The null check before the unboxing is what turns
	 * an unset value into AttributeNotSetException instead of a NullPointerException.
	 */
	public int getMaxSize()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetmaxSize_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetmaxSize_(this).intValue();
	}

	/**
	 * Boxes the primitive so that a stored zero differs from an unset value. For example,
	 * setMaxSize(0) makes hasMaxSize() return true and getMaxSize() return 0.
	 */
	public void setMaxSize(int p) {
		this.jdoSetmaxSize_(this, new Integer(p));
	}

	public boolean hasMaxSize() {
		return this.jdoGetmaxSize_(this) != null;
	}

	public int getConnectionCount()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetconnectionCount_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetconnectionCount_(this).intValue();
	}

	public void setConnectionCount(int p) {
		this.jdoSetconnectionCount_(this, new Integer(p));
	}

	public boolean hasConnectionCount() {
		return this.jdoGetconnectionCount_(this) != null;
	}

	/**
	 * idleTimeoutMinutes and availableConnectionCount are stored as Long, unlike the Integer size
	 * and count fields. getAllAttributes and updateJdoByObj box them as Long again, so the map and
	 * update values keep the stored type.
	 */
	public long getIdleTimeoutMinutes()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetidleTimeoutMinutes_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetidleTimeoutMinutes_(this).longValue();
	}

	public void setIdleTimeoutMinutes(long p) {
		this.jdoSetidleTimeoutMinutes_(this, new Long(p));
	}

	public boolean hasIdleTimeoutMinutes() {
		return this.jdoGetidleTimeoutMinutes_(this) != null;
	}

	/**
	 * The attribute name keeps the spelling managedConnetionPoolID in the getter, the persistent
	 * field, the attribute map key, the priority check and jdoFieldNames. Renaming it in one place
	 * alone would break the match between them.
	 */
	public String getManagedConnetionPoolID()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetmanagedConnetionPoolID_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetmanagedConnetionPoolID_(this);
	}

	public void setManagedConnetionPoolID(String p) {
		this.jdoSetmanagedConnetionPoolID_(this, p);
	}

	public boolean hasManagedConnetionPoolID() {
		return this.jdoGetmanagedConnetionPoolID_(this) != null;
	}

	public long getAvailableConnectionCount()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetavailableConnectionCount_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetavailableConnectionCount_(this).longValue();
	}

	public void setAvailableConnectionCount(long p) {
		this.jdoSetavailableConnectionCount_(this, new Long(p));
	}

	public boolean hasAvailableConnectionCount() {
		return this.jdoGetavailableConnectionCount_(this) != null;
	}

	public String getCriteria()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetcriteria_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetcriteria_(this);
	}

	public void setCriteria(String p) {
		this.jdoSetcriteria_(this, p);
	}

	public boolean hasCriteria() {
		return this.jdoGetcriteria_(this) != null;
	}

	/**
	 * Returns the stored Boolean unboxed. hasNoTxSeparatePools is the way to tell false apart from
	 * unset.
	 */
	public boolean getNoTxSeparatePools()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetnoTxSeparatePools_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetnoTxSeparatePools_(this).booleanValue();
	}

	public void setNoTxSeparatePools(boolean p) {
		this.jdoSetnoTxSeparatePools_(this, new Boolean(p));
	}

	public boolean hasNoTxSeparatePools() {
		return this.jdoGetnoTxSeparatePools_(this) != null;
	}

	public int getMinSize()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetminSize_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetminSize_(this).intValue();
	}

	public void setMinSize(int p) {
		this.jdoSetminSize_(this, new Integer(p));
	}

	public boolean hasMinSize() {
		return this.jdoGetminSize_(this) != null;
	}

	public int getBlockingTimeout()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (true && this.jdoGetblockingTimeout_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return this.jdoGetblockingTimeout_(this).intValue();
	}

	public void setBlockingTimeout(int p) {
		this.jdoSetblockingTimeout_(this, new Integer(p));
	}

	public boolean hasBlockingTimeout() {
		return this.jdoGetblockingTimeout_(this) != null;
	}

	/**
	 * Delegates to the inherited class-based getAll with this class, the context's version and its
	 * persistence manager. excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(
			TopologyActionContext ctx,
			boolean excludeSubclass) {
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(
				JBossManagedConnectionPoolJdo.class, ctx.getVersion(),
				excludeSubclass, pm);
	}

	/**
	 * Same as getAll but also passes the run id of the current request. persistJdo stamps that run
	 * id on an existing pool jdo it updates, and the constructor sets it on a new one.
	 */
	public static Collection getAllWithRunId(
			TopologyActionContext ctx,
			boolean excludeSubclass) {
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(JBossManagedConnectionPoolJdo.class, ctx
				.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context's version to the inherited gcJdo. Which jdos are removed is
	 * decided there.
	 */
	public static void gcJdo(
			TopologyActionContext ctx) {
		gcJdo(JBossManagedConnectionPoolJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Starts from the superclass's map and adds each pool attribute that is set, keyed by its
	 * property name without the trailing underscore and boxed again for primitives. For example,
	 * maxSize 20 becomes "maxSize" mapped to Integer 20. Unset attributes are left out rather than
	 * mapped to null, so containsKey tells whether a value exists. Each attribute has its own try,
	 * so a failure on one is logged and the rest still go in.
	 */
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		try {
			if (this.hasStateString())
				m.put("stateString", this.getStateString());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasResourceName())
				m.put("resourceName", this.getResourceName());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasMaxSize())
				m.put("maxSize", new Integer(this.getMaxSize()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasDisplayName())
				m.put("displayName", this.getDisplayName());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasConnectionCount())
				m.put("connectionCount", new Integer(this.getConnectionCount()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasIdleTimeoutMinutes())
				m.put("idleTimeoutMinutes", new Long(this
						.getIdleTimeoutMinutes()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasManagedConnetionPoolID())
				m.put("managedConnetionPoolID", this
						.getManagedConnetionPoolID());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasAvailableConnectionCount())
				m.put("availableConnectionCount", new Long(this
						.getAvailableConnectionCount()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasCriteria())
				m.put("criteria", this.getCriteria());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasNoTxSeparatePools())
				m.put("noTxSeparatePools", new Boolean(this
						.getNoTxSeparatePools()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasMinSize())
				m.put("minSize", new Integer(this.getMinSize()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasBlockingTimeout())
				m.put("blockingTimeout", new Integer(this.getBlockingTimeout()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * Uses the name attribute as the display name when it is set and non-empty, otherwise walks
	 * the naming rules starting at rule 0. The result goes through purifyString with 192 as its
	 * length argument. If the rules yield null or an empty string it throws
	 * AttributeNotSetException. Example: name "poolA" gives "poolA"; with no name and
	 * managedSystemName "host1", rules 0 and 1 fall through on the missing name and rule 2 returns
	 * "host1".
	 */
	public String generateDisplayName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;

		log_.debug("temporary hack");
		disabled = false;

		if (this.hasName()) {
			str += this.getName();
		} else {
			attrNotSet = true;
		}
		// str stays empty when name is unset, so both an unset and an empty name take the fallback
		// branch.
		if (!attrNotSet && (str != null && !str.equals(""))) {
			name += str;
		} else {
			log_.debug("attribute name not set");
			name = this.generateDisplayNameWithNamingRule0();

			if (name == null || name.equals("")) {
				log_
						.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException(
						"DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	}

	//naming rule 0: domain display name and name
	private String generateDisplayNameWithNamingRule0()
			throws com.seldelor.platform.model.AttributeNotSetException {
		// Rule 0 joins the domain's own display name and this object's name as "domain:name", for
		// example "dom1:poolA". A missing or empty part at either step abandons the rule and
		// returns rule 1's result instead. disabled is reset to false before each step, so the
		// branch taken is always the inner presence check.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		final boolean disabledExist = false;

		disabled = false;
		// The domain's part comes from its own generateDisplayName, called through BaseJdo, so
		// naming chains across related objects.
		if (this.hasDomain()) {
			str += ((BaseJdo) this.getDomain())
					.generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute domain not set or null value");
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				name += str;
			}
		}

		disabled = false;
		if (this.hasName()) {
			// str is replaced here, not appended to, so the emptiness check sees only the name.
			// attrNotSet still reflects the domain step, but that step has already returned if it
			// was set.
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute name not set or null value");
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				// The colon separates the two parts. Rule 1 builds the same shape from the server.
				name += ":" + str;
			}
		}
		return name;
	}

	//naming rule 1: server display name and name
	private String generateDisplayNameWithNamingRule1()
			throws com.seldelor.platform.model.AttributeNotSetException {
		// Rule 1 mirrors rule 0 with the server in place of the domain, producing "server:name"
		// such as "srv1:poolA". It returns rule 2's result when either part is missing or empty.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		final boolean disabledExist = false;

		disabled = false;
		if (this.hasServer()) {
			str += ((BaseJdo) this.getServer())
					.generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute server is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute server not set or null value");
				name = this.generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				name += str;
			}
		}

		disabled = false;
		if (this.hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute name not set or null value");
				name = this.generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				name += ":" + str;
			}
		}
		return name;
	}

	//naming rule 2: managedSystemName
	private String generateDisplayNameWithNamingRule2()
			throws com.seldelor.platform.model.AttributeNotSetException {
		// Rule 2 uses managedSystemName alone. When that is unset or empty, it returns whatever
		// rule 3 produces.
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		final boolean disabledExist = false;

		disabled = false;
		if (this.hasManagedSystemName()) {
			str += this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute managedSystemName not set or null value");
				name = this.generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			} else {
				name += str;
			}
		}
		return name;
	}

	//naming rule 3: managedSystemName, last resort
	private String generateDisplayNameWithNamingRule3()
			throws com.seldelor.platform.model.AttributeNotSetException {
		// Rule 3 ends the chain. It reads managedSystemName again and, if that is unset or empty,
		// logs at info level and returns an empty string, which generateDisplayName turns into
		// AttributeNotSetException.
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		final boolean disabledExist = false;

		disabled = false;
		if (this.hasManagedSystemName()) {
			str += this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else {
			if ((!disabled || disabledExist)
					&& (attrNotSet || str == null || str.equals(""))) {
				log_.debug("attribute managedSystemName not set or null value");
				log_
						.info("unexpected error: cannot generate displayName");
			} else {
				name += str;
			}
		}
		return name;
	}

	/**
	 * Entry point for a single object with no source-token map. It starts an empty HashMap and
	 * runs the full persist, so the guids recorded by source token are dropped when the call
	 * returns.
	 */
	public static JBossManagedConnectionPoolJdo persistJdo(
			JBossManagedConnectionPool obj,
			TopologyActionContext ctx)
			throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, TopologyActionContext)");
		JBossManagedConnectionPoolJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, TopologyActionContext)");

		return returnValue;
	}

	/**
	 * Full persist for one incoming object. It computes the object's guids, optionally merges
	 * several stored objects that claim it, writes the object graph to an update map, flushes that
	 * map, and then records newly minted guids. Any failure in guid computation, merging or
	 * correlation is logged and reported as a MissingKeyException, so nothing is persisted from a
	 * null or partial guidMap.
	 */
	public static JBossManagedConnectionPoolJdo persistJdo(
			JBossManagedConnectionPool obj, Map stknGuidMap,
			TopologyActionContext ctx)
			throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, Map, TopologyActionContext)");

		//
		//  get all the GUID results.
		//
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		//
		//  get all GUIDs.
		//
		java.util.List guidMap = null;
		// The update map is created before the try so that merge updates queued during
		// reconciliation are flushed by updatePersistentStore together with the object's own
		// updates.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// guidMap holds the guid results that getGuidMasters, getGuidResult, getTopGuid and
			// getMasterGuid later search for obj's entry. It is computed for the context's
			// version.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			// Merging runs only when both reconciliation switches on props are on. props is
			// inherited configuration, since it is not declared in this class.
			if (props.getReconciliationEnhancementsEnabled()
					&& props.getReconciliationMergeEnabled()) {
				//
				// Retrieve the GUID Masters
				//
				List masterGuids = getGuidMasters(obj, guidMap);
				// Only more than one master guid means several stored objects claim this input.
				// With zero or one there is nothing to merge and the block is skipped.
				if (masterGuids != null && masterGuids.size() > 1) {
					//
					//  Merge all of the objects that map to master guids into 1 object
					//
					//  Retrieve the guidMasterJdos
					//
					ArrayList masterJdos = new ArrayList();
					// masterJdos keeps the order of masterGuids, one entry per guid. An entry can
					// be null, and the merge loop below skips null entries.
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
								ctx));
					}

					// MergeUtility chooses which stored jdo survives. When it chooses none, the
					// reordering and merging are skipped, but guid correlation below still runs.
					BaseJdo durableJdo = MergeUtility
							.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					//  Remove the durableJdo from the masterJdos list
					masterJdos.remove(durableJdo);

					//  Reorder the guids such that durableJdo is the top guid
					GuidResult gResult = getGuidResult(guidMap, obj);
					// Removing durableGuid and then adding it at index 0 moves it to the front of
					// obj's guid list without a duplicate. If it was absent, it is simply
					// inserted. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					List guids = gResult.getGuidList();

					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// Each remaining stored jdo is merged into the durable one, with the changes
					// queued in updateMap. The durable jdo was removed from the list above, so it
					// is never merged into itself.
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
						}
					}

					}
				}
			}

			// Correlate with previously computed guids.
			if (props.getTopomgrGuidAliasing()) {
				// Runs after any reordering, so correlation sees the final guid order.
				correlateGuids(guidMap,
						ctx.getVersion());
			}

		} catch (Throwable ex) {
			// The original Throwable, which can include errors, is only logged. The caller
			// receives a MissingKeyException carrying the localized message and no cause.
			log_
					.error(
							TopomgrLocalizedMessages.getString("Jdo.E.4"),
							ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The recursive persist starts with an empty processed set and the shared updateMap. The
		// changes it queues are flushed by updatePersistentStore on the next line, along with the
		// merge updates.
		JBossManagedConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx,
				new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");

		// update GUID tables with newly minted GUIDs.
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the Kodo persistence manager. It is closed in the
			// finally block whether or not updateGuids succeeds, and a failure while closing is
			// logged, not thrown.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager())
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
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Does the per-object work of one persist. It persists the parent first, then either creates a
	 * new jdo under obj's top guid or updates the stored one, and finally looks the jdo up again
	 * to return it. All writes go into updateMap, and processedObjs and stknGuidMap are handed
	 * down to every nested call.
	 */
	public static JBossManagedConnectionPoolJdo persistJdo(
			JBossManagedConnectionPool obj, java.util.List guidMap,
			TopologyActionContext ctx,
			java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException {

		// Stays null for a new jdo. For an existing one it receives the stored attribute
		// priorities, so updateJdoByObj can decide per attribute whether the incoming data source
		// may write.
		String attrPriosFromDb = null;

		//
		// persist the parent object first
		//
		try {
			// A parent whose attributes cannot be read is only logged and the persist continues. A
			// GuidExistsException from the parent aborts the whole persist.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
						updateMap, stknGuidMap);
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// check whether this object already exists in database
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// findJdo has already searched updateMap by obj's top guid and then the store by its
		// master guid. Null here means neither holds a matching jdo.
		if (existingJdo == null) {
			// A new jdo takes obj's top guid. With no top guid there is no identity to store it
			// under, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			JBossManagedConnectionPoolJdo jdo = new JBossManagedConnectionPoolJdo(
					masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to the guid that object ended up with.
				// Objects without a token share one Set stored under the empty-string key, and
				// each such guid is added to it. Example: two token-less pools give {"" -> {g1,
				// g2}}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						// The set is changed in place, so removing it and putting it back leaves
						// the same set under the same key.
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						HashSet s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
			}

			// JdoNewUpdate enters the jdo in updateMap before its attributes are queued, so
			// findJdo calls later in this persist, which scan updateMap first, can find it there.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				throw ex;
			}

		} else {
			// A no-op update still enters the existing jdo in updateMap, so later lookups within
			// this persist find it there without querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null) { //Retrieve the list of attrPrios - need to parse it.
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_
								.debug("Prioritization: attrPriosFromDb is: "
										+ attrPriosFromDb);
					}
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						HashSet s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
			}
			// if jdo was hardDeleted, make the jdo to be del=false
			if (existingJdo.getDeleted()) {
				// A soft-deleted match is revived by queueing deleted=false instead of creating a
				// second jdo with the same guid.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}
			// make sure priority is always minimum
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				// Lower numbers win. The stored priority is lowered to the request's when the
				// request's is smaller and is never raised. Example: stored 5 with request 3
				// queues 3, while request 7 leaves 5.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority()
								)));
			}

			// Three cases follow, chosen by class. If the stored jdo is this class or a subclass,
			// it is updated in place and stamped with the run id. If it is a superclass, it is
			// morphed into a pool jdo. Otherwise the classes are unrelated and only an error is
			// logged, leaving the conflict to the lookup below.
			if (JBossManagedConnectionPoolJdo.class
					.isAssignableFrom(existingJdo.getClass())) {
				// found itself
				// force update these information since we allow updates to the same thing
				try {
					((JBossManagedConnectionPoolJdo) existingJdo)
							.updateJdoByObj(obj, guidMap, ctx, processedObjs,
									updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is stamped only when it differs, so an unchanged run adds no update entry.
				if (existingJdo.getRunId() != ctx.getRequestContext()
						.getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId", new Long(ctx
									.getRequestContext().getRunId())));

				}
			} else if (existingJdo.getClass().isAssignableFrom(
					JBossManagedConnectionPoolJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				JBossManagedConnectionPoolJdo jdo;
				try {
					// The replacement keeps the stored guid and, through setPk, the stored primary
					// key rather than the one the constructor derived from guid and version.
					jdo = new JBossManagedConnectionPoolJdo(existingJdo
							.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copyJdo moves the stored values onto the new jdo before morphJdo is called, so
				// attributes the incoming object lacks are kept. updateJdoByObj then overlays the
				// incoming values.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} else {
				// These two classes are not in hierarchical relationship.
				try {
					// With no subtype relation, nothing is updated. The error names the guid, this
					// class and the stored class, and the method continues to the lookup below.
					log_
							.error(TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.19",
											new Object[] {
													existingJdo.getGuid()
															.toString(),
													"JBossManagedConnectionPoolJdo",
													existingJdo.getClass()
															.getName() }));
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
				}
			}
		}

		// now retrieve the jdo to return
		JBossManagedConnectionPoolJdo objToReturn = null;

		BaseJdo bjdo = null;

		try {
			// Looking the jdo up again gives one return path for all three branches: the new jdo,
			// the updated existing one, or the morphed replacement.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossManagedConnectionPoolJdo) bjdo;
		} catch (ClassCastException ex) {
			// A ClassCastException means the guid resolves to a jdo of another class. It becomes a
			// GuidExistsException carrying existingJdo and its guid, unless reading a guid throws
			// AttributeNotSetException, which is only logged.
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				throw new GuidExistsException(
						existingJdo.getGuid(), existingJdo);
			} catch (com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A missing result is not thrown. findJdoTest repeats the lookup with mismatch logging so
		// the log shows why nothing matched, and null is returned to the caller.
		if (objToReturn == null
				|| (!(objToReturn instanceof JBossManagedConnectionPoolJdo))) {
			findJdoTest(obj, ctx, updateMap); //looked up again for diagnostics
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.6", new Object[] { "JBossManagedConnectionPoolJdo" }));
		}
		return objToReturn;

	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the map as the last argument. The caller's
	 * map receives the source-token guids.
	 */
	public static JBossManagedConnectionPoolJdo persistJdo3(
			JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			java.util.Map stknGuidMap) throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, TopologyActionContext, Map");
		JBossManagedConnectionPoolJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Obtain the JBossManagedConnectionPoolJdo object by looking up the GUID
	 * associated with the passed in JBossManagedConnectionPool object obj. This
	 * is a convenience method for the getJdoByGuid( Guid, TopologyActionContext )
	 * method.
	 * 
	 * @param obj
	 *            JBossManagedConnectionPool object to be used for GUID lookup.
	 * @param ctx
	 *            TopologyActionContext object used for the lookup.
	 * 
	 * @return JBossManagedConnectionPoolJdo object found from looking up obj's
	 *         GUID attribute.
	 */
	public static BaseJdo getJdoByGuid(JBossManagedConnectionPool obj,
			TopologyActionContext ctx) {
		try {
			if (obj.hasGuid()) {
				// A guid reported as set but holding null is treated the same as no guid.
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
	 * Looks the object up in the store by recomputing its guids from scratch. A failed guid
	 * computation or a failed fetch is logged and gives null.
	 */
	public static BaseJdo getJdo(JBossManagedConnectionPool obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		//
		// get the GUID result.
		//
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		//
		//  get all GUIDs.
		//
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			return null;
		}

		//
		//  get the GUID to look on
		//
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master guid, the result depends on the top guid. If there is no top guid either,
		// the object has no identity and MissingKeyException is thrown; if there is one, the
		// method returns null.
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
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			return null;
		}
	}

	/**
	 * Pending changes take precedence over the store. updateMap is scanned for a jdo whose guid
	 * equals obj's top guid before the store is queried by master guid. A jdo whose guid is unset
	 * is logged and skipped during the scan. Example: a jdo created earlier in this persist with
	 * guid g1 is found here even though it has not been flushed.
	 */
	public static BaseJdo findJdo(JBossManagedConnectionPool obj,
			java.util.List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// search in the updateMap for the object first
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
			}
		}

		// not found in the updateMap, try database
		Guid guidMaster = getMasterGuid(guidMap, obj);
		if (guidMaster == null) {
			return null;
		} else {
			return getJdoByGuidInternal(guidMaster, ctx);
		}
	}

	/**
	 * Tries the pool-specific key match first and the superclass lookup second. A
	 * MissingKeyException from the first is remembered. The call throws only when both lookups
	 * lack keys, and returns null when only the second does.
	 */
	public static BaseJdo findJdo(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;

		// try the key-based lookup first
		BaseJdo jdo = null;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return J2EEResourceJdo.findJdo(obj,
					ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool");
			} else {
				return null;
			}
		}
	}

	//return the first found
	public static BaseJdo findSpecificJdo(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Returns the first pool jdo in updateMap, in the set's iteration order, that sameJdo
		// matches against obj's keys. If none matches, it returns the store result of getJdo. The
		// keys map holds resolved domain and server jdos and is cleared in the finally block once
		// matching ends, on success or failure.
		Map objKeys = null;

		try {
			// first check whether the object is within the updateMap
			Set updatedJdos = updateMap.getJdos();

			// Keys are computed once and reused for every candidate in the loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof JBossManagedConnectionPoolJdo)
						&& ((JBossManagedConnectionPoolJdo) j).sameJdo(obj,
								objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// check in the database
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
	 * Diagnostic counterpart of findJdo(obj, ctx, updateMap). It has no MissingKeyException
	 * handling, and candidates are checked with sameJdoTest, which logs each key mismatch with a
	 * stack trace. persistJdo calls it after a lookup has failed.
	 */
	public static BaseJdo findJdoTest(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// try the key-based lookup first
		BaseJdo jdo = null;
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return J2EEResourceJdo.findJdoTest(obj,
				ctx, updateMap);

	}

	/**
	 * Scans updateMap for a matching candidate, then falls back to the store through getJdo.
	 */
	public static BaseJdo findSpecificJdoTest(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = null;

		// check whether the object already exists in updateMap
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof JBossManagedConnectionPool)
					&& ((JBossManagedConnectionPoolJdo) j).sameJdoTest(obj, ctx,
							updateMap)) {
				return j;
			}
		}

		// check in the database
		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Matches when either key set agrees in full: domain and name, or server and name. A key
	 * missing from objKeys makes its set fail, so an object whose domain lookup failed can still
	 * match on server and name. Stored values are read through findLatestValue with updateMap.
	 * Example: objKeys {server S1, name "poolA"} fails the first set for lack of a domain and
	 * passes the second if this jdo has server S1 and name "poolA".
	 */
	public boolean sameJdo(JBossManagedConnectionPool obj, Map objKeys,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"domain",
						com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
								.jdoGetdomain_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name",
						com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
								.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {
			return true;
		}

		// notSame is reset so the second key set is judged on its own.
		notSame = false;

		if (!notSame) {
			if (objKeys.get("server") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"server",
						com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
								.jdoGetserver_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name",
						com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
								.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {
			return true;
		}

		return false;

	}

	/**
	 * Checks the same two key sets as sameJdo, but resolves obj's domain and server itself and
	 * logs every mismatch. Unlike sameJdo, a key that obj does not have is skipped rather than
	 * failing its set, so only the keys obj carries must agree. A read failure counts as a
	 * mismatch and is logged together with the attribute name.
	 */
	public boolean sameJdoTest(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasDomain()) {
					BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(
							obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(
							this,
							"domain",
							com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
									.jdoGetdomain_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// new Exception() is passed only to put a stack trace in the log.
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8", new Object[] {
												"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool", jdoVal,
												objVal }), new Exception());
					}

				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
												"domain" }), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasName()) {
					// The incoming name is purified with the same 192 argument that getJdoKeys
					// uses, so both lookups compare the same form of the name.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name",
							com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
									.jdoGetname_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
																jdoVal, objVal }),
										new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool", "name" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		notSame = false;

		if (!notSame) {
			try {
				if (obj.hasServer()) {
					BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(
							obj.getServer(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(
							this,
							"server",
							com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
									.jdoGetserver_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8", new Object[] {
												"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool", jdoVal,
												objVal }), new Exception());
					}

				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
												"server" }), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name",
							com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
									.jdoGetname_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
																jdoVal, objVal }),
										new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool", "name" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		return false;
	}

	/**
	 * Builds the keys that sameJdo reads. "domain" and "server" hold the jdos found for obj's
	 * references, and "name" holds the purified name. A key is absent when obj lacks the attribute
	 * or its lookup fails, and failures are logged, never thrown. A lookup that returns null
	 * stores null, which sameJdo treats like a missing key. The name is put twice with the same
	 * value, once for each key set.
	 */
	public static Map getJdoKeys(JBossManagedConnectionPool obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);

		// databound key
		try {
			if (obj.hasDomain()) {
				keys.put("domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj
						.getDomain(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
							"domain" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), mkex);
		}

		// primitive key
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(
						obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
							"name" }), new Exception());
		}

		// databound key
		try {
			if (obj.hasServer()) {
				keys.put("server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj
						.getServer(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
							"server" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), mkex);
		}

		// primitive key
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(
						obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
							"name" }), new Exception());
		}

		return keys;
	}

	/**
	 * A looser test than sameJdo: two pool jdos are similar when both names are non-null and
	 * equal. A null argument, or a null name on either side, gives false.
	 */
	public boolean similarJdo(JBossManagedConnectionPoolJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			if ((com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetname_(this) == null || com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
					.jdoGetname_(obj) == null)
					|| !com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
							.jdoGetname_(this).equals(
									com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
											.jdoGetname_(obj))) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Queues updates for obj's attributes onto this jdo: inherited ones through the superclass
	 * call, then the eleven pool attributes. Each is written only when set on obj and allowed by
	 * the priority check. Strings are purified and, when transformation is on, BiDi-normalized,
	 * while numbers and the boolean are written as given. Each written attribute is recorded in
	 * attrsThatWereSet under its lowercased name with the incoming data source id.
	 */
	public void updateJdoByObj(JBossManagedConnectionPool obj,
			java.util.List guidMap,
			TopologyActionContext ctx,
			java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException,
			GuidExistsException {

		//attribute names written by this update, with the data source id that set them

		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The model class name is appended to the list shared through updateMap before the
		// superclass call, and checkPrioritization receives the whole list.
		ArrayList classNames = updateMap.getClassNames();
		classNames
				.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool");
		//resolve the data source id of the incoming MSS
		com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
		// When apc_ is null, the id stays -99999 and the parsed priorities stay empty. In that
		// case every set attribute is written and recorded with that id.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_
					.parseDataSourceInfo(attrPriosFromDb);
		}

		// skip objects that were already processed
		if (processedObjs.contains(obj)) {
			// The processed check comes after the setup above but before any write, so an object
			// already in processedObjs leaves this jdo unchanged.
			return;
		}

		try {
			// BiDi handling: a format already on this jdo wins over any incoming one. Flag 2 takes
			// obj's format when none is stored, flag 1 detects one from obj, and flags 3 and 4
			// turn transformation off. Without one of those flags the request's format is used,
			// and a request with no format turns transformation off.
			boolean bidiDecided = false;
			boolean bidiTransform = true;
			String bidiFormat = null;

			//an existing bidi format on this jdo takes precedence
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int flag = obj.getBidiFlag();
				if (flag == 2) {
					bidiDecided = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (flag == 1) {
					bidiDecided = true;

					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (flag == 3
						|| flag == 4) {
					bidiDecided = true;
					bidiTransform = false;
				}
			}

			if (!bidiDecided) {
				String contextBidiFormat = ctx.getRequestContext()
						.getBidiFormat();
				if (contextBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = contextBidiFormat;
					}
				}
			}

			// The chosen format is written back onto the incoming obj before the superclass update
			// runs. It is cleared when it is missing or rejected by verifyBiDiFormatValue.
			if (bidiFormat != null
					&& BiDiEngine
							.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			log_
					.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are handled first, with the same update map, priorities,
			// processed set and token map.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

			String strVal;

			// Each attribute block has its own try, so an AttributeNotSetException on one
			// attribute is logged and the next still runs.
			try {
				if (obj.hasStateString()) {
					strVal = purifyString(obj.getStateString(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of stateString");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "stateString",
										this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"stateString");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"stateString", strVal));
						String tmp = "stateString";
						// Keys are lowercased, so "stateString" is recorded as "statestring"
						// together with the data source id.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasResourceName()) {
					strVal = purifyString(obj.getResourceName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of resourceName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "resourceName",
										this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"resourceName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"resourceName", strVal));
						String tmp = "resourceName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			// Numeric attributes skip purifyString and BiDi normalization and are boxed again for
			// the update.
			try {
				if (obj.hasMaxSize()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"maxSize");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"maxSize", new Integer(obj.getMaxSize())));
						String tmp = "maxSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasConnectionCount()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"connectionCount");
					}
					if (shouldWrite) {
						updateMap.add(this,
								new JdoPrimitiveUpdate(this, "connectionCount",
										new Integer(obj.getConnectionCount())));
						String tmp = "connectionCount";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasIdleTimeoutMinutes()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"idleTimeoutMinutes");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"idleTimeoutMinutes", new Long(obj
										.getIdleTimeoutMinutes()
										)));
						String tmp = "idleTimeoutMinutes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasManagedConnetionPoolID()) {
					// Recorded under "managedconnetionpoolid", the lowercased form of the
					// attribute name as it is spelled here.
					strVal = purifyString(obj.getManagedConnetionPoolID(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedConnetionPoolID");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal,
										"managedConnetionPoolID",
										this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"managedConnetionPoolID");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"managedConnetionPoolID", strVal));
						String tmp = "managedConnetionPoolID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAvailableConnectionCount()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"availableConnectionCount");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"availableConnectionCount", new Long(obj
										.getAvailableConnectionCount()
										)));
						String tmp = "availableConnectionCount";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCriteria()) {
					strVal = purifyString(obj.getCriteria(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of criteria");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "criteria",
										this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"criteria");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"criteria", strVal));
						String tmp = "criteria";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasNoTxSeparatePools()) {

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"noTxSeparatePools");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"noTxSeparatePools", new Boolean(obj
										.getNoTxSeparatePools()
										)));
						String tmp = "noTxSeparatePools";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMinSize()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"minSize");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"minSize", new Integer(obj.getMinSize())));
						String tmp = "minSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasBlockingTimeout()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_
								.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb, classNames,
										"blockingTimeout");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"blockingTimeout", new Integer(obj
										.getBlockingTimeout()
										)));
						String tmp = "blockingTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			// Checked exceptions from the calls above pass through unchanged. Anything else is
			// logged and becomes a MissingKeyException with a localized message, without the
			// original cause.
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(
						TopomgrLocalizedMessages
								.getString("Jdo.E.3"));
			}
		}


	}

	/**
	 * Copies this jdo's values onto copyToJdo: inherited ones through the superclass, then
	 * displayName and each pool attribute that is non-null here. Null values are skipped, so the
	 * target keeps whatever it already has for them. The static jdoSet helpers are called with jdo
	 * as their target, so the writes land on the copy, not on this instance.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// A target of another class receives only the superclass fields, and an error is logged.
		if (!(copyToJdo instanceof JBossManagedConnectionPoolJdo)) {
			log_
					.error(TopomgrLocalizedMessages
							.getString("Jdo.E.11"));
			return;
		}

		JBossManagedConnectionPoolJdo jdo = (JBossManagedConnectionPoolJdo) copyToJdo;

		try {
			if (this.jdoGetstateString_(this) != null)
				this.jdoSetstateString_(jdo, this.jdoGetstateString_(this));
			if (this.jdoGetresourceName_(this) != null)
				this.jdoSetresourceName_(jdo, this.jdoGetresourceName_(this));
			if (this.jdoGetmaxSize_(this) != null)
				this.jdoSetmaxSize_(jdo, this.jdoGetmaxSize_(this));
			if (com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
					.jdoGetdisplayName_(this) != null)
				com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoSetdisplayName_(jdo,
						com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetdisplayName_(this));
			if (this.jdoGetconnectionCount_(this) != null)
				this.jdoSetconnectionCount_(jdo, this.jdoGetconnectionCount_(this));
			if (this.jdoGetidleTimeoutMinutes_(this) != null)
				this.jdoSetidleTimeoutMinutes_(jdo, this
						.jdoGetidleTimeoutMinutes_(this));
			if (this.jdoGetmanagedConnetionPoolID_(this) != null)
				this.jdoSetmanagedConnetionPoolID_(jdo, this
						.jdoGetmanagedConnetionPoolID_(this));
			if (this.jdoGetavailableConnectionCount_(this) != null)
				this.jdoSetavailableConnectionCount_(jdo, this
						.jdoGetavailableConnectionCount_(this));
			if (this.jdoGetcriteria_(this) != null)
				this.jdoSetcriteria_(jdo, this.jdoGetcriteria_(this));
			if (this.jdoGetnoTxSeparatePools_(this) != null)
				this.jdoSetnoTxSeparatePools_(jdo, this
						.jdoGetnoTxSeparatePools_(this));
			if (this.jdoGetminSize_(this) != null)
				this.jdoSetminSize_(jdo, this.jdoGetminSize_(this));
			if (this.jdoGetblockingTimeout_(this) != null)
				this.jdoSetblockingTimeout_(jdo, this
						.jdoGetblockingTimeout_(this));
		} catch (Exception ex) {
			// A failure partway through leaves the target with the fields copied so far. It is
			// logged, not thrown.
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.12"), ex);
		}

	}

	/**
	 * Every field declared in this class holds a value, not a reference to another jdo, so
	 * reference removal is left to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);

	}

	/**
	 * Same delegation, passing removedGuidSet on to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * Deletion of references is likewise left to the superclass, for the same reason.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Marks this jdo as not deleted.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a comparison with an empty TwoDimensionalMap of visited pairs.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Extends the superclass comparison with the pool attributes. A pair already in refMap gives
	 * an empty result instead of being compared again. For each attribute, both null records
	 * nothing, one null records the null side, and two unequal values are logged and recorded.
	 * Example: maxSize 10 here and 20 in o adds ("maxSize", 10, 20).
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);
		JBossManagedConnectionPoolJdo obj;
		try {
			// The cast is wrapped so that a mismatched class ends the comparison with only the
			// superclass results.
			obj = (JBossManagedConnectionPoolJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if ((this.jdoGetstateString_(this) != null)
				|| (this.jdoGetstateString_(obj) != null)) {
			// The one-sided cases record the present value against null without a debug line. Only
			// two differing values are logged.
			if (this.jdoGetstateString_(this) == null) {
				results.addNestedResults("stateString",
						new PrimitiveCompareResults(null, this
								.jdoGetstateString_(obj)));
			} else if (this.jdoGetstateString_(obj) == null) {
				results.addNestedResults("stateString",
						new PrimitiveCompareResults(this
								.jdoGetstateString_(this), null));
			} else if (!this.jdoGetstateString_(this).equals(
					this.jdoGetstateString_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("stateString"));

				results.addNestedResults("stateString",
						new PrimitiveCompareResults(this
								.jdoGetstateString_(this), this
								.jdoGetstateString_(obj)));
			}
		}

		if ((this.jdoGetresourceName_(this) != null)
				|| (this.jdoGetresourceName_(obj) != null)) {
			if (this.jdoGetresourceName_(this) == null) {
				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(null, this
								.jdoGetresourceName_(obj)));
			} else if (this.jdoGetresourceName_(obj) == null) {
				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(this
								.jdoGetresourceName_(this), null));
			} else if (!this.jdoGetresourceName_(this).equals(
					this.jdoGetresourceName_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("resourceName"));

				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(this
								.jdoGetresourceName_(this), this
								.jdoGetresourceName_(obj)));
			}
		}

		if ((this.jdoGetmaxSize_(this) != null)
				|| (this.jdoGetmaxSize_(obj) != null)) {
			if (this.jdoGetmaxSize_(this) == null) {
				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(null, this
								.jdoGetmaxSize_(obj)));
			} else if (this.jdoGetmaxSize_(obj) == null) {
				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(this.jdoGetmaxSize_(this),
								null));
			} else if (!this.jdoGetmaxSize_(this).equals(
					this.jdoGetmaxSize_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("maxSize"));

				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(
								this.jdoGetmaxSize_(this),
								this.jdoGetmaxSize_(obj)));
			}
		}

		if ((this.jdoGetconnectionCount_(this) != null)
				|| (this.jdoGetconnectionCount_(obj) != null)) {
			if (this.jdoGetconnectionCount_(this) == null) {
				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(null, this
								.jdoGetconnectionCount_(obj)));
			} else if (this.jdoGetconnectionCount_(obj) == null) {
				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(this
								.jdoGetconnectionCount_(this), null));
			} else if (!this.jdoGetconnectionCount_(this).equals(
					this.jdoGetconnectionCount_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("connectionCount"));

				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(this
								.jdoGetconnectionCount_(this), this
								.jdoGetconnectionCount_(obj)));
			}
		}

		if ((this.jdoGetidleTimeoutMinutes_(this) != null)
				|| (this.jdoGetidleTimeoutMinutes_(obj) != null)) {
			if (this.jdoGetidleTimeoutMinutes_(this) == null) {
				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(null, this
								.jdoGetidleTimeoutMinutes_(obj)));
			} else if (this.jdoGetidleTimeoutMinutes_(obj) == null) {
				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(this
								.jdoGetidleTimeoutMinutes_(this), null));
			} else if (!this.jdoGetidleTimeoutMinutes_(this).equals(
					this.jdoGetidleTimeoutMinutes_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("idleTimeoutMinutes"));

				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(this
								.jdoGetidleTimeoutMinutes_(this),
								this.jdoGetidleTimeoutMinutes_(obj)));
			}
		}

		if ((this.jdoGetmanagedConnetionPoolID_(this) != null)
				|| (this.jdoGetmanagedConnetionPoolID_(obj) != null)) {
			if (this.jdoGetmanagedConnetionPoolID_(this) == null) {
				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(null, this
								.jdoGetmanagedConnetionPoolID_(obj)));
			} else if (this.jdoGetmanagedConnetionPoolID_(obj) == null) {
				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(this
								.jdoGetmanagedConnetionPoolID_(this), null));
			} else if (!this.jdoGetmanagedConnetionPoolID_(this).equals(
					this.jdoGetmanagedConnetionPoolID_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("managedConnetionPoolID"));

				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(this
								.jdoGetmanagedConnetionPoolID_(this), this
								.jdoGetmanagedConnetionPoolID_(obj)));
			}
		}

		if ((this.jdoGetavailableConnectionCount_(this) != null)
				|| (this.jdoGetavailableConnectionCount_(obj) != null)) {
			if (this.jdoGetavailableConnectionCount_(this) == null) {
				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(null, this
								.jdoGetavailableConnectionCount_(obj)));
			} else if (this.jdoGetavailableConnectionCount_(obj) == null) {
				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(this
								.jdoGetavailableConnectionCount_(this), null));
			} else if (!this.jdoGetavailableConnectionCount_(this).equals(
					this.jdoGetavailableConnectionCount_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("availableConnectionCount"));

				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(this
								.jdoGetavailableConnectionCount_(this), this
								.jdoGetavailableConnectionCount_(obj)));
			}
		}

		if ((this.jdoGetcriteria_(this) != null)
				|| (this.jdoGetcriteria_(obj) != null)) {
			if (this.jdoGetcriteria_(this) == null) {
				results.addNestedResults("criteria",
						new PrimitiveCompareResults(null, this
								.jdoGetcriteria_(obj)));
			} else if (this.jdoGetcriteria_(obj) == null) {
				results.addNestedResults("criteria",
						new PrimitiveCompareResults(
								this.jdoGetcriteria_(this), null));
			} else if (!this.jdoGetcriteria_(this).equals(
					this.jdoGetcriteria_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("criteria"));

				results.addNestedResults("criteria",
						new PrimitiveCompareResults(
								this.jdoGetcriteria_(this),
								this.jdoGetcriteria_(obj)));
			}
		}

		if ((this.jdoGetnoTxSeparatePools_(this) != null)
				|| (this.jdoGetnoTxSeparatePools_(obj) != null)) {
			if (this.jdoGetnoTxSeparatePools_(this) == null) {
				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(null, this
								.jdoGetnoTxSeparatePools_(obj)));
			} else if (this.jdoGetnoTxSeparatePools_(obj) == null) {
				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(this
								.jdoGetnoTxSeparatePools_(this), null));
			} else if (!this.jdoGetnoTxSeparatePools_(this).equals(
					this.jdoGetnoTxSeparatePools_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("noTxSeparatePools"));

				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(this
								.jdoGetnoTxSeparatePools_(this), this
								.jdoGetnoTxSeparatePools_(obj)));
			}
		}

		if ((this.jdoGetminSize_(this) != null)
				|| (this.jdoGetminSize_(obj) != null)) {
			if (this.jdoGetminSize_(this) == null) {
				results.addNestedResults("minSize",
						new PrimitiveCompareResults(null, this
								.jdoGetminSize_(obj)));
			} else if (this.jdoGetminSize_(obj) == null) {
				results.addNestedResults("minSize",
						new PrimitiveCompareResults(
								this.jdoGetminSize_(this), null));
			} else if (!this.jdoGetminSize_(this).equals(
					this.jdoGetminSize_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("minSize"));

				results.addNestedResults("minSize",
						new PrimitiveCompareResults(
								this.jdoGetminSize_(this),
								this.jdoGetminSize_(obj)));
			}
		}

		if ((this.jdoGetblockingTimeout_(this) != null)
				|| (this.jdoGetblockingTimeout_(obj) != null)) {
			if (this.jdoGetblockingTimeout_(this) == null) {
				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(null, this
								.jdoGetblockingTimeout_(obj)));
			} else if (this.jdoGetblockingTimeout_(obj) == null) {
				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(this
								.jdoGetblockingTimeout_(this), null));
			} else if (!this.jdoGetblockingTimeout_(this).equals(
					this.jdoGetblockingTimeout_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("blockingTimeout"));

				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(this
								.jdoGetblockingTimeout_(this), this
								.jdoGetblockingTimeout_(obj)));
			}
		}

		return results;
	}

	/**
	 * Same entry point with an empty visited map, for the merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * The field checks match compareJdo line for line. Only the superclass call differs,
	 * super.compareJdoForMerge, so any difference between the two results comes from inherited
	 * attributes.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o,
				includeDynamic, includeDeep, refMap);
		JBossManagedConnectionPoolJdo obj;
		try {
			obj = (JBossManagedConnectionPoolJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if ((this.jdoGetstateString_(this) != null)
				|| (this.jdoGetstateString_(obj) != null)) {
			if (this.jdoGetstateString_(this) == null) {
				results.addNestedResults("stateString",
						new PrimitiveCompareResults(null, this
								.jdoGetstateString_(obj)));
			} else if (this.jdoGetstateString_(obj) == null) {
				results.addNestedResults("stateString",
						new PrimitiveCompareResults(this
								.jdoGetstateString_(this), null));
			} else if (!this.jdoGetstateString_(this).equals(
					this.jdoGetstateString_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("stateString"));

				results.addNestedResults("stateString",
						new PrimitiveCompareResults(this
								.jdoGetstateString_(this), this
								.jdoGetstateString_(obj)));
			}
		}

		if ((this.jdoGetresourceName_(this) != null)
				|| (this.jdoGetresourceName_(obj) != null)) {
			if (this.jdoGetresourceName_(this) == null) {
				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(null, this
								.jdoGetresourceName_(obj)));
			} else if (this.jdoGetresourceName_(obj) == null) {
				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(this
								.jdoGetresourceName_(this), null));
			} else if (!this.jdoGetresourceName_(this).equals(
					this.jdoGetresourceName_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("resourceName"));

				results.addNestedResults("resourceName",
						new PrimitiveCompareResults(this
								.jdoGetresourceName_(this), this
								.jdoGetresourceName_(obj)));
			}
		}

		if ((this.jdoGetmaxSize_(this) != null)
				|| (this.jdoGetmaxSize_(obj) != null)) {
			if (this.jdoGetmaxSize_(this) == null) {
				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(null, this
								.jdoGetmaxSize_(obj)));
			} else if (this.jdoGetmaxSize_(obj) == null) {
				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(this.jdoGetmaxSize_(this),
								null));
			} else if (!this.jdoGetmaxSize_(this).equals(
					this.jdoGetmaxSize_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("maxSize"));

				results.addNestedResults("maxSize",
						new PrimitiveCompareResults(
								this.jdoGetmaxSize_(this),
								this.jdoGetmaxSize_(obj)));
			}
		}

		if ((this.jdoGetconnectionCount_(this) != null)
				|| (this.jdoGetconnectionCount_(obj) != null)) {
			if (this.jdoGetconnectionCount_(this) == null) {
				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(null, this
								.jdoGetconnectionCount_(obj)));
			} else if (this.jdoGetconnectionCount_(obj) == null) {
				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(this
								.jdoGetconnectionCount_(this), null));
			} else if (!this.jdoGetconnectionCount_(this).equals(
					this.jdoGetconnectionCount_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("connectionCount"));

				results.addNestedResults("connectionCount",
						new PrimitiveCompareResults(this
								.jdoGetconnectionCount_(this), this
								.jdoGetconnectionCount_(obj)));
			}
		}

		if ((this.jdoGetidleTimeoutMinutes_(this) != null)
				|| (this.jdoGetidleTimeoutMinutes_(obj) != null)) {
			if (this.jdoGetidleTimeoutMinutes_(this) == null) {
				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(null, this
								.jdoGetidleTimeoutMinutes_(obj)));
			} else if (this.jdoGetidleTimeoutMinutes_(obj) == null) {
				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(this
								.jdoGetidleTimeoutMinutes_(this), null));
			} else if (!this.jdoGetidleTimeoutMinutes_(this).equals(
					this.jdoGetidleTimeoutMinutes_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("idleTimeoutMinutes"));

				results.addNestedResults("idleTimeoutMinutes",
						new PrimitiveCompareResults(this
								.jdoGetidleTimeoutMinutes_(this),
								this.jdoGetidleTimeoutMinutes_(obj)));
			}
		}

		if ((this.jdoGetmanagedConnetionPoolID_(this) != null)
				|| (this.jdoGetmanagedConnetionPoolID_(obj) != null)) {
			if (this.jdoGetmanagedConnetionPoolID_(this) == null) {
				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(null, this
								.jdoGetmanagedConnetionPoolID_(obj)));
			} else if (this.jdoGetmanagedConnetionPoolID_(obj) == null) {
				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(this
								.jdoGetmanagedConnetionPoolID_(this), null));
			} else if (!this.jdoGetmanagedConnetionPoolID_(this).equals(
					this.jdoGetmanagedConnetionPoolID_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("managedConnetionPoolID"));

				results.addNestedResults("managedConnetionPoolID",
						new PrimitiveCompareResults(this
								.jdoGetmanagedConnetionPoolID_(this), this
								.jdoGetmanagedConnetionPoolID_(obj)));
			}
		}

		if ((this.jdoGetavailableConnectionCount_(this) != null)
				|| (this.jdoGetavailableConnectionCount_(obj) != null)) {
			if (this.jdoGetavailableConnectionCount_(this) == null) {
				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(null, this
								.jdoGetavailableConnectionCount_(obj)));
			} else if (this.jdoGetavailableConnectionCount_(obj) == null) {
				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(this
								.jdoGetavailableConnectionCount_(this), null));
			} else if (!this.jdoGetavailableConnectionCount_(this).equals(
					this.jdoGetavailableConnectionCount_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("availableConnectionCount"));

				results.addNestedResults("availableConnectionCount",
						new PrimitiveCompareResults(this
								.jdoGetavailableConnectionCount_(this), this
								.jdoGetavailableConnectionCount_(obj)));
			}
		}

		if ((this.jdoGetcriteria_(this) != null)
				|| (this.jdoGetcriteria_(obj) != null)) {
			if (this.jdoGetcriteria_(this) == null) {
				results.addNestedResults("criteria",
						new PrimitiveCompareResults(null, this
								.jdoGetcriteria_(obj)));
			} else if (this.jdoGetcriteria_(obj) == null) {
				results.addNestedResults("criteria",
						new PrimitiveCompareResults(
								this.jdoGetcriteria_(this), null));
			} else if (!this.jdoGetcriteria_(this).equals(
					this.jdoGetcriteria_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("criteria"));

				results.addNestedResults("criteria",
						new PrimitiveCompareResults(
								this.jdoGetcriteria_(this),
								this.jdoGetcriteria_(obj)));
			}
		}

		if ((this.jdoGetnoTxSeparatePools_(this) != null)
				|| (this.jdoGetnoTxSeparatePools_(obj) != null)) {
			if (this.jdoGetnoTxSeparatePools_(this) == null) {
				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(null, this
								.jdoGetnoTxSeparatePools_(obj)));
			} else if (this.jdoGetnoTxSeparatePools_(obj) == null) {
				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(this
								.jdoGetnoTxSeparatePools_(this), null));
			} else if (!this.jdoGetnoTxSeparatePools_(this).equals(
					this.jdoGetnoTxSeparatePools_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("noTxSeparatePools"));

				results.addNestedResults("noTxSeparatePools",
						new PrimitiveCompareResults(this
								.jdoGetnoTxSeparatePools_(this), this
								.jdoGetnoTxSeparatePools_(obj)));
			}
		}

		if ((this.jdoGetminSize_(this) != null)
				|| (this.jdoGetminSize_(obj) != null)) {
			if (this.jdoGetminSize_(this) == null) {
				results.addNestedResults("minSize",
						new PrimitiveCompareResults(null, this
								.jdoGetminSize_(obj)));
			} else if (this.jdoGetminSize_(obj) == null) {
				results.addNestedResults("minSize",
						new PrimitiveCompareResults(
								this.jdoGetminSize_(this), null));
			} else if (!this.jdoGetminSize_(this).equals(
					this.jdoGetminSize_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("minSize"));

				results.addNestedResults("minSize",
						new PrimitiveCompareResults(
								this.jdoGetminSize_(this),
								this.jdoGetminSize_(obj)));
			}
		}

		if ((this.jdoGetblockingTimeout_(this) != null)
				|| (this.jdoGetblockingTimeout_(obj) != null)) {
			if (this.jdoGetblockingTimeout_(this) == null) {
				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(null, this
								.jdoGetblockingTimeout_(obj)));
			} else if (this.jdoGetblockingTimeout_(obj) == null) {
				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(this
								.jdoGetblockingTimeout_(this), null));
			} else if (!this.jdoGetblockingTimeout_(this).equals(
					this.jdoGetblockingTimeout_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo - Diff = "
								+ ("blockingTimeout"));

				results.addNestedResults("blockingTimeout",
						new PrimitiveCompareResults(this
								.jdoGetblockingTimeout_(this), this
								.jdoGetblockingTimeout_(obj)));
			}
		}

		return results;
	}

	/**
	 * Tests to see if a jdo with the same guid and a non-zero version 
	 * exists in the database yet.
	 * @param ctx 
	 * @return true if an item exists, false if it does not
	 * 
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// The JDOQL filter matches this guid in any non-zero version, and the guid is read through
		// the inherited static accessor. A non-null single result means such a jdo exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();
		paramList.add(com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo
				.jdoGetguid_(this));

		return (runQuerySingle(filter, paramDecl, paramList,
				JBossManagedConnectionPoolJdo.class, ctx
						.getPersistenceManager(), true) != null);

	}

	/**
	 * Class handles cached by the static initializers below. Each is filled by classForName only
	 * while it is still null.
	 */
	static Class j2eeResourceJdoClass;
	static Class longClass;
	static Class integerClass;
	static Class stringClass;
	static Class booleanClass;
	static Class jbossManagedConnectionPoolJdoClass;
	private final static long serialVersionUID = 6318472416072467461L;
	/**
	 * Number of persistent fields declared above this class. Field numbers below it belong to the
	 * superclass, and this class's fields start at it.
	 */
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
			.jdoGetManagedFieldCount();
	/**
	 * Superclass recorded with the JDO registry, resolved by name on first use.
	 */
	private static Class jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass
			: (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
	/**
	 * Field names in alphabetical order. A field's position here is its relative index in the
	 * switch statements and the offset added to jdoInheritedFieldCount in its jdoGet and jdoSet
	 * helpers. Example: criteria_ is at position 3.
	 */
	private static String[] jdoFieldNames = new String[] { "availableConnectionCount_", "blockingTimeout_",
			"connectionCount_", "criteria_", "idleTimeoutMinutes_", "managedConnetionPoolID_", "maxSize_", "minSize_",
			"noTxSeparatePools_", "resourceName_", "stateString_" };
	/**
	 * Types parallel to jdoFieldNames, one per name in the same order, so
	 * availableConnectionCount_ is Long and blockingTimeout_ is Integer.
	 */
	private static Class[] jdoFieldTypes = new Class[] {
			longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
			booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
	/**
	 * One flag byte per field, eleven in all, each with the same value.
	 */
	private static byte[] jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };

	static {
		// Registers the field metadata and a prototype instance with JDOImplHelper when the class
		// loads. Building the prototype runs the no-argument constructor.
		javax.jdo.spi.JDOImplHelper
				.registerClass(
						jbossManagedConnectionPoolJdoClass != null ? jbossManagedConnectionPoolJdoClass
								: (jbossManagedConnectionPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossManagedConnectionPoolJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass,
						new JBossManagedConnectionPoolJdo());
	}

	/**
	 * Static field initializers cannot throw the checked ClassNotFoundException, so it is rethrown
	 * as the unchecked NoClassDefFoundError, which stops class initialization.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance bound to the given state manager with jdoFlags set to 1. With that value
	 * the jdoGet helpers ask the state manager for unloaded fields instead of reading them
	 * directly. Key fields are copied from the object id o.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager jdoStateManager, Object o) {
		JBossManagedConnectionPoolJdo jdo = new JBossManagedConnectionPoolJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(o);
		return jdo;
	}

	/**
	 * Same as above without an object id, so key fields stay unset.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager jdoStateManager) {
		JBossManagedConnectionPoolJdo jdo = new JBossManagedConnectionPoolJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Eleven is the number of entries in jdoFieldNames. A subclass adds its own count on top of
	 * this total.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 11 + com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
				.jdoGetManagedFieldCount();
	}

	/**
	 * The state manager supplies a new value for one field. fieldNumber is absolute: subtracting
	 * jdoInheritedFieldCount gives the relative index, and negative results go to the superclass.
	 * Example: with 40 inherited fields, field 43 maps to index 3, criteria_. String fields use
	 * replacingStringField, and the rest use replacingObjectField with a cast.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}

		switch (relativeIndex) {
		case 0:
			availableConnectionCount_ = (Long) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;
		case 1:
			blockingTimeout_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;
		case 2:
			connectionCount_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;
		case 3:
			criteria_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 4:
			idleTimeoutMinutes_ = (Long) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;
		case 5:
			managedConnetionPoolID_ = jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 6:
			maxSize_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 7:
			minSize_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 8:
			noTxSeparatePools_ = (Boolean) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;
		case 9:
			resourceName_ = jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 10:
			stateString_ = jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		default:
			// An index above 10 is not a field of this class.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoReplaceField to each number in array order.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * The reverse of jdoReplaceField: hands the current value of one field to the state manager,
	 * with the same index mapping and superclass delegation.
	 */
	public void jdoProvideField(int fieldNumber) {
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}

		switch (relativeIndex) {
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber,
					availableConnectionCount_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber,
					blockingTimeout_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber,
					connectionCount_);
			return;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, criteria_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber,
					idleTimeoutMinutes_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber,
					managedConnetionPoolID_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, maxSize_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, minSize_);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, fieldNumber,
					noTxSeparatePools_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, resourceName_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, stateString_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Copies one field from jdo into this instance directly, without the state manager, using the
	 * same index mapping.
	 */
	protected void jdoCopyField(JBossManagedConnectionPoolJdo jdo,
			int fieldNumber) {
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}

		switch (relativeIndex) {
		case 0:
			availableConnectionCount_ = jdo.availableConnectionCount_;
			return;
		case 1:
			blockingTimeout_ = jdo.blockingTimeout_;
			return;
		case 2:
			connectionCount_ = jdo.connectionCount_;
			return;
		case 3:
			criteria_ = jdo.criteria_;
			return;
		case 4:
			idleTimeoutMinutes_ = jdo.idleTimeoutMinutes_;
			return;
		case 5:
			managedConnetionPoolID_ = jdo.managedConnetionPoolID_;
			return;
		case 6:
			maxSize_ = jdo.maxSize_;
			return;
		case 7:
			minSize_ = jdo.minSize_;
			return;
		case 8:
			noTxSeparatePools_ = jdo.noTxSeparatePools_;
			return;
		case 9:
			resourceName_ = jdo.resourceName_;
			return;
		case 10:
			stateString_ = jdo.stateString_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share one non-null state manager. The shared-manager check runs first,
	 * so two unmanaged instances pass it and then fail with IllegalStateException.
	 */
	public void jdoCopyFields(Object o, int[] fieldNumbers) {
		JBossManagedConnectionPoolJdo jdo = (JBossManagedConnectionPoolJdo) o;
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(jdo, fieldNumbers[i]);
	}

	/**
	 * Read helper behind getAvailableConnectionCount, compareJdo and copyJdo. It reads the field
	 * directly when jdoFlags is zero or negative, when no state manager is attached, or when the
	 * field is already loaded. Otherwise the state manager supplies the value. The field number is
	 * jdoInheritedFieldCount plus position 0.
	 */
	public static final Long jdoGetavailableConnectionCount_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.availableConnectionCount_;
		if (jdo.jdoStateManager == null)
			return jdo.availableConnectionCount_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
			return jdo.availableConnectionCount_;
		return (Long) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 0, jdo.availableConnectionCount_);
	}

	/**
	 * Write helper: it assigns directly when jdoFlags is 0 or no state manager is attached.
	 * Otherwise setObjectField receives both the old and the new value, so the change goes through
	 * the manager.
	 */
	public static final void jdoSetavailableConnectionCount_(
			JBossManagedConnectionPoolJdo jdo, Long availableConnectionCount_) {
		if (jdo.jdoFlags == 0) {
			jdo.availableConnectionCount_ = availableConnectionCount_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.availableConnectionCount_ = availableConnectionCount_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0,
				jdo.availableConnectionCount_, availableConnectionCount_);
	}

	/**
	 * Same read pattern for blockingTimeout_ at position 1. The remaining helpers follow it with
	 * positions 2 to 10, in jdoFieldNames order.
	 */
	public static final Integer jdoGetblockingTimeout_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.blockingTimeout_;
		if (jdo.jdoStateManager == null)
			return jdo.blockingTimeout_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
			return jdo.blockingTimeout_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 1, jdo.blockingTimeout_);
	}

	public static final void jdoSetblockingTimeout_(
			JBossManagedConnectionPoolJdo jdo, Integer blockingTimeout_) {
		if (jdo.jdoFlags == 0) {
			jdo.blockingTimeout_ = blockingTimeout_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.blockingTimeout_ = blockingTimeout_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1,
				jdo.blockingTimeout_, blockingTimeout_);
	}

	public static final Integer jdoGetconnectionCount_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.connectionCount_;
		if (jdo.jdoStateManager == null)
			return jdo.connectionCount_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
			return jdo.connectionCount_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 2, jdo.connectionCount_);
	}

	public static final void jdoSetconnectionCount_(
			JBossManagedConnectionPoolJdo jdo, Integer connectionCount_) {
		if (jdo.jdoFlags == 0) {
			jdo.connectionCount_ = connectionCount_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.connectionCount_ = connectionCount_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2,
				jdo.connectionCount_, connectionCount_);
	}

	/**
	 * String fields go through getStringField and setStringField rather than the object variants,
	 * so no cast is needed.
	 */
	public static final String jdoGetcriteria_(JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.criteria_;
		if (jdo.jdoStateManager == null)
			return jdo.criteria_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
			return jdo.criteria_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 3, jdo.criteria_);
	}

	public static final void jdoSetcriteria_(JBossManagedConnectionPoolJdo jdo,
			String criteria_) {
		if (jdo.jdoFlags == 0) {
			jdo.criteria_ = criteria_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.criteria_ = criteria_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3,
				jdo.criteria_, criteria_);
	}

	public static final Long jdoGetidleTimeoutMinutes_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.idleTimeoutMinutes_;
		if (jdo.jdoStateManager == null)
			return jdo.idleTimeoutMinutes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
			return jdo.idleTimeoutMinutes_;
		return (Long) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 4, jdo.idleTimeoutMinutes_);
	}

	public static final void jdoSetidleTimeoutMinutes_(
			JBossManagedConnectionPoolJdo jdo, Long idleTimeoutMinutes_) {
		if (jdo.jdoFlags == 0) {
			jdo.idleTimeoutMinutes_ = idleTimeoutMinutes_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.idleTimeoutMinutes_ = idleTimeoutMinutes_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4,
				jdo.idleTimeoutMinutes_, idleTimeoutMinutes_);
	}

	public static final String jdoGetmanagedConnetionPoolID_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.managedConnetionPoolID_;
		if (jdo.jdoStateManager == null)
			return jdo.managedConnetionPoolID_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.managedConnetionPoolID_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 5, jdo.managedConnetionPoolID_);
	}

	public static final void jdoSetmanagedConnetionPoolID_(
			JBossManagedConnectionPoolJdo jdo, String managedConnetionPoolID_) {
		if (jdo.jdoFlags == 0) {
			jdo.managedConnetionPoolID_ = managedConnetionPoolID_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.managedConnetionPoolID_ = managedConnetionPoolID_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5,
				jdo.managedConnetionPoolID_, managedConnetionPoolID_);
	}

	public static final Integer jdoGetmaxSize_(JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.maxSize_;
		if (jdo.jdoStateManager == null)
			return jdo.maxSize_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.maxSize_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 6, jdo.maxSize_);
	}

	public static final void jdoSetmaxSize_(JBossManagedConnectionPoolJdo jdo,
			Integer maxSize_) {
		if (jdo.jdoFlags == 0) {
			jdo.maxSize_ = maxSize_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.maxSize_ = maxSize_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6,
				jdo.maxSize_, maxSize_);
	}

	public static final Integer jdoGetminSize_(JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.minSize_;
		if (jdo.jdoStateManager == null)
			return jdo.minSize_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.minSize_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 7, jdo.minSize_);
	}

	public static final void jdoSetminSize_(JBossManagedConnectionPoolJdo jdo,
			Integer minSize_) {
		if (jdo.jdoFlags == 0) {
			jdo.minSize_ = minSize_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.minSize_ = minSize_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7,
				jdo.minSize_, minSize_);
	}

	public static final Boolean jdoGetnoTxSeparatePools_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.noTxSeparatePools_;
		if (jdo.jdoStateManager == null)
			return jdo.noTxSeparatePools_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.noTxSeparatePools_;
		return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 8, jdo.noTxSeparatePools_);
	}

	public static final void jdoSetnoTxSeparatePools_(
			JBossManagedConnectionPoolJdo jdo, Boolean noTxSeparatePools_) {
		if (jdo.jdoFlags == 0) {
			jdo.noTxSeparatePools_ = noTxSeparatePools_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.noTxSeparatePools_ = noTxSeparatePools_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8,
				jdo.noTxSeparatePools_, noTxSeparatePools_);
	}

	public static final String jdoGetresourceName_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.resourceName_;
		if (jdo.jdoStateManager == null)
			return jdo.resourceName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.resourceName_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 9, jdo.resourceName_);
	}

	public static final void jdoSetresourceName_(
			JBossManagedConnectionPoolJdo jdo, String resourceName_) {
		if (jdo.jdoFlags == 0) {
			jdo.resourceName_ = resourceName_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.resourceName_ = resourceName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9,
				jdo.resourceName_, resourceName_);
	}

	public static final String jdoGetstateString_(
			JBossManagedConnectionPoolJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.stateString_;
		if (jdo.jdoStateManager == null)
			return jdo.stateString_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.stateString_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 10, jdo.stateString_);
	}

	public static final void jdoSetstateString_(
			JBossManagedConnectionPoolJdo jdo, String stateString_) {
		if (jdo.jdoFlags == 0) {
			jdo.stateString_ = stateString_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.stateString_ = stateString_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10,
				jdo.stateString_, stateString_);
	}

	/**
	 * jdoPreSerialize runs first so the state manager can act on the persistent fields before
	 * defaultWriteObject copies them as they stand.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Restores the fields with default deserialization and does nothing more.
	 */
	private void readObject(java.io.ObjectInputStream stream)
			throws java.io.IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
}
