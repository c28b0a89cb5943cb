package com.seldelor.topomgr.jdo.topology.app.web;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistence form of WebVirtualHost. Every getter throws AttributeNotSetException for a null
 * field, and each has method tells whether a field is set.
 */
public class WebVirtualHostJdo extends BaseJdo implements
		com.seldelor.platform.model.topology.app.web.WebVirtualHost, PersistenceCapable {

	/**
	 * One static logger serves every instance. Many failures in this class are logged here and
	 * then swallowed or turned into MissingKeyException, so the log is often the only trace of a
	 * skipped field.
	 */
	private static Logger log_ = LogFactory.getLogger(WebVirtualHostJdo.class);

	/**
	 * Returned by getClassName; this is the model interface name, not this JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebVirtualHost";

	//==========================================================
	// Members
	//==========================================================

	// implicit fields
	public long version_;
	/**
	 * Primary key string. The constructor builds it by passing the guid and the context version to
	 * constructPk, and the persist path's morph branch copies it from the old row. It is the only
	 * field moved to and from WebVirtualHostJdoKey in the jdoCopyKeyFields methods.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. persistJdo queues it back to false when a deleted row is matched again,
	 * and queues it to true on a row of an unrelated class that is being replaced.
	 */
	public boolean deleted_;
	/**
	 * Taken from the request context at construction. persistJdo queues a new value when a row of
	 * this class is matched under a different run, and getAllWithRunId passes the current run id
	 * to its query.
	 */
	public long runId_;
	/**
	 * Lower numbers take precedence. persistJdo compares the request priority with this value to
	 * decide whether incoming data overwrites stored fields.
	 */
	public int priority_;
	/**
	 * Kept as the text form of a Guid; getCmdbSource parses it again on every read.
	 */
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Boxed so the column can hold null. getAllAttributes reads it through jdoGetlastModifiedTime_
	 * rather than the unboxing getter, so a null value lands in the map instead of throwing.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Filled on demand by getDisplayName from generateDisplayName when nothing is stored yet.
	 */
	public String displayName_;

	// regular fields
	public String documentRoot_;
	/**
	 * Boxed so that null can mean unset; the getter unboxes and the setter boxes.
	 */
	public Boolean defaultWebServer_;
	/**
	 * Link to the bind address. updateJdoByObj queues it with the AccessedVia relation, and it is
	 * one of the three keys in the first identity group of sameJdo.
	 */
	public BindAddressJdo primarySAP_;
	/**
	 * Cut with purifyString at 192 before storage, and one of the first identity group's keys
	 * together with the parent and primarySAP.
	 */
	public String serverName_;
	/**
	 * Link to the proxy server, queued with the Provides relation by updateJdoByObj.
	 */
	public WebProxyServerJdo proxyServer_;
	/**
	 * List of bind address JDOs. Null means the attribute is unset, while an empty list is set but
	 * holds nothing, and the has and get methods keep that difference.
	 */
	public List bindAddresses_;
	/**
	 * Owned children. copyJdo repoints their parent to a morph target, and removeJdoRefs and
	 * deleteJdoRefs cascade to them.
	 */
	public List directives_;
	/**
	 * Owned children handled the same way as directives_ in copyJdo, removeJdoRefs and
	 * deleteJdoRefs.
	 */
	public List serverAliases_;
	/**
	 * The containing web container, exposed through getParent and setParent. updateJdoByObj also
	 * queues this JDO into the parent's virtualHosts list so the link exists from both sides.
	 */
	public WebContainerJdo parentWebVirtualHost_;
	/**
	 * On its own this value forms the second identity key group in sameJdo and similarJdo, so two
	 * hosts with equal managed system names match even when every other key differs.
	 */
	public String managedSystemName_;
	/**
	 * Set from the request context by the constructor and later overwritten from obj under the
	 * usual overwrite rule.
	 */
	public String contextIp_;
	/**
	 * The one regular field that updateJdoByObj replaces whenever obj sets it, with no
	 * purifyString and no BiDi transformation.
	 */
	public String objectType_;
	/**
	 * Format string used to pick the BiDi transformation; updateJdoByObj prefers the stored value
	 * over the request's.
	 */
	public String bidiFormat_;
	/**
	 * A plain string, unlike cmdbSource_, which holds a Guid in text form.
	 */
	public String CDMSource_;
	public String label_;
	/**
	 * Boxed flag. updateJdoByObj sets obj's flag to 3 before copying it, so the stored value comes
	 * from that assignment rather than from the request.
	 */
	public Integer bidiFlag_;
	/**
	 * Passed through purifyBlob instead of the 192-character purifyString used for the other
	 * strings.
	 */
	public String description_;
	/**
	 * JDOQL filters in this class refer to guid_ and version_ by name, so renaming these public
	 * fields breaks those queries.
	 */
	public String guid_;
	/**
	 * Boxed so that null can mean unset, like the other optional numbers.
	 */
	public Integer adminState_;
	/**
	 * Key under which stknGuidMap records this object's guid during a persist pass.
	 */
	public String sourceToken_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	//==========================================================
	// Constructor
	//==========================================================


	public WebVirtualHostJdo(Guid guid, TopologyActionContext ctx)
	{
		// Every step sits in one try block, so the first failure skips the steps after it. The
		// guid must be set before constructPk reads it back through getGuid.
		try {
			// A missing guid is replaced by a fresh one that IdGenerator creates and constructGuid
			// wraps.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// getGuid parses the guid just stored, so a guid whose text cannot be parsed ends
			// construction here, leaving pk_, version_ and the later fields at their defaults.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id, priority and context IP all come from the request context; persistJdo later
			// compares the stored priority against later requests.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);

			// A user name is recorded only for a regular-user session; every other caller is
			// recorded as "system".
			if ((ctx.getSessionContext() != null) &&
			    (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new row starts with the creator as its last modifier.
			setLastModifiedBy(getCreatedBy());
			// Milliseconds since the epoch, boxed by setLastModifiedTime.
			setLastModifiedTime(System.currentTimeMillis());

		} catch (Exception ex) {
			// A failure is only logged, so construction still completes and the object may be left
			// partly initialised.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves every field null, including lastModifiedTime_.
	 */
	public WebVirtualHostJdo() {
	}

	//==========================================================
	// InterOp methods
	//==========================================================

	// ---------- implicit fields ----------

	public long getVersion() {
		// Plain field accessors follow; the implicit fields have no has method and no
		// AttributeNotSetException.
		return version_;
	}

	public void setVersion(long version) {
		version_ = version;
	}

	public String getPk() {
		return pk_;
	}

	public void setPk(String pk) {
		pk_ = pk;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * Only sets the flag. Unlike the overload below, no guid is recorded.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * The flag is set before the guid is read, so it stays set even if getGuid throws.
	 */
	public void delete(Set removedGuidSet)
			throws AttributeNotSetException {
		deleted_ = true;
		// getGuid parses the stored text again for the debug message, and a second parse of the
		// same text gives the same result.
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Used by restoreJdo; it clears only this object's flag.
	 */
	public void undelete() {
		deleted_ = false;
	}

	public long getRunId() {
		return runId_;
	}

	public void setRunId(long id) {
		runId_ = id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		priority_ = priority;
	}

	/**
	 * An unset source gives null. A stored string that cannot be parsed is logged and the format
	 * error is rethrown.
	 */
	public Guid getCmdbSource()
			throws GuidFormatException {
		// An unset source gives null instead of AttributeNotSetException, unlike the regular
		// getters further down.
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
			throw ex;
		}
	}

	/**
	 * A null argument fails with NullPointerException at toString.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Unboxes the stored Long, so it throws NullPointerException if lastModifiedTime_ was never
	 * set.
	 */
	public long getLastModifiedTime() {
		return lastModifiedTime_;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		// The primitive is boxed so that the column can also hold null when the no-argument
		// constructor is used.
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	// ---------- Display Name ----------

	public String getDisplayName()
			throws AttributeNotSetException {
		// Generation runs only while no name is stored. If serverName or primarySAP is unset,
		// generateDisplayName throws before the assignment, so displayName_ stays null and the
		// exception reaches the caller.
		if (hasDisplayName() == false) {
			displayName_ = generateDisplayName();
			// Only a managed instance, one whose state manager supplies a persistence manager,
			// also pushes the new name to the store; a transient instance just keeps it in the
			// field.
			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
				         getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return (displayName_ != null);
	}

	// ---------- regular fields ----------

	// String
	public String getDocumentRoot() throws AttributeNotSetException {
		// Each regular getter below follows this pattern. Null means unset and throws, so callers
		// such as getAllAttributes test the matching has method first.
		if (documentRoot_ == null) {
			throw new AttributeNotSetException();
		}
		return documentRoot_;
	}

	public void setDocumentRoot(String documentRoot) {
		documentRoot_ = documentRoot;
	}

	public boolean hasDocumentRoot() {
		return (documentRoot_ != null);
	}

	// boolean
	public boolean getDefaultWebServer() throws AttributeNotSetException {
		if (defaultWebServer_ == null) {
			throw new AttributeNotSetException();
		}
		// Unboxes the stored Boolean; setDefaultWebServer stores a new Boolean each time.
		return defaultWebServer_.booleanValue();
	}

	public void setDefaultWebServer(boolean defaultWebServer) {
		defaultWebServer_ = new Boolean(defaultWebServer);
	}

	public boolean hasDefaultWebServer() {
		return (defaultWebServer_ != null);
	}

	// link fields
	public BindAddress getPrimarySAP() throws AttributeNotSetException {
		if (primarySAP_ == null) {
			throw new AttributeNotSetException();
		}
		return primarySAP_;
	}

	public void setPrimarySAP(BindAddress primarySAP) {
		// The cast fails with ClassCastException for any BindAddress that is not a BindAddressJdo.
		// A null argument passes the cast and clears the link, after which hasPrimarySAP is false.
		primarySAP_ = (BindAddressJdo)primarySAP;
	}

	public boolean hasPrimarySAP() {
		return (primarySAP_ != null);
	}

	// String
	public String getServerName() throws AttributeNotSetException {
		if (serverName_ == null) {
			throw new AttributeNotSetException();
		}
		return serverName_;
	}

	public void setServerName(String serverName) {
		serverName_ = serverName;
	}

	public boolean hasServerName() {
		return (serverName_ != null);
	}

	// link fields
	public WebProxyServer getProxyServer() throws AttributeNotSetException {
		if (proxyServer_ == null) {
			throw new AttributeNotSetException();
		}
		return proxyServer_;
	}

	public void setProxyServer(WebProxyServer proxyServer) {
		// Same cast rule as setPrimarySAP: only WebProxyServerJdo instances or null are accepted.
		proxyServer_ = (WebProxyServerJdo)proxyServer;
	}

	public boolean hasProxyServer() {
		return (proxyServer_ != null);
	}

	/**
	 * Returns a new array holding the list's current entries. The list itself is not exposed.
	 */
	public BindAddress[] getBindAddresses() throws AttributeNotSetException {
		if (bindAddresses_ == null) {
			throw new AttributeNotSetException();
		}
		// The array is sized from the list first and filled in the list's iteration order, so an
		// array with two entries comes from a list of size two.
		BindAddress[] result = new BindAddress [ bindAddresses_.size() ];
		Iterator iter = bindAddresses_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (BindAddress)iter.next();
			i++;
		}
		return (BindAddress[])result;
	}

	/**
	 * Replaces the list with a copy of the array; a null array fails with NullPointerException.
	 */
	public void setBindAddresses(BindAddress[] bindAddresses) {
		// A fresh Vector is built on every call, so later changes to the caller's array do not
		// reach the stored list.
		bindAddresses_ = new Vector();
		for (int i = 0; i < bindAddresses.length; i++) {
			bindAddresses_.add(bindAddresses[i]);
		}
	}

	public boolean hasBindAddresses() {
		return (bindAddresses_ != null);
	}

	/**
	 * Duplicates, judged by equals, are rejected and false is returned.
	 */
	public boolean addBindAddresses(BindAddress obj) {
		// The list is created lazily, so after the first add hasBindAddresses reports true.
		if (bindAddresses_ == null) {
			bindAddresses_ = new Vector();
		}
		// Vector.contains uses equals. Adding the same address twice leaves one entry, and the
		// second call returns false.
		if (bindAddresses_.contains(obj) == false) {
			bindAddresses_.add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Calling this on an unset list leaves an empty list behind, so hasBindAddresses becomes true.
	 */
	public boolean removeBindAddresses(BindAddress obj) {
		if (bindAddresses_ == null) {
			bindAddresses_ = new Vector();
		}
		if (bindAddresses_.contains(obj)) {
			// Vector.remove(Object) drops the first equal entry; with the duplicate check in the
			// add method there is at most one.
			bindAddresses_.remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public WebVirtualHostConfigDirective[] getDirectives() throws AttributeNotSetException {
		if (directives_ == null) {
			throw new AttributeNotSetException();
		}
		// Copied into a new array in list order, the same way as getBindAddresses.
		WebVirtualHostConfigDirective[] result = new WebVirtualHostConfigDirective [ directives_.size() ];
		Iterator iter = directives_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (WebVirtualHostConfigDirective)iter.next();
			i++;
		}
		return (WebVirtualHostConfigDirective[])result;
	}

	public void setDirectives(WebVirtualHostConfigDirective[] directives) {
		// Rebuilds the list from the array as setBindAddresses does, so a null array fails with
		// NullPointerException at length.
		directives_ = new Vector();
		for (int i = 0; i < directives.length; i++) {
			directives_.add(directives[i]);
		}
	}

	public boolean hasDirectives() {
		return (directives_ != null);
	}

	/**
	 * Lazily creates the list and rejects duplicates judged by equals, returning false for a
	 * repeat.
	 */
	public boolean addDirectives(WebVirtualHostConfigDirective obj) {
		if (directives_ == null) {
			directives_ = new Vector();
		}
		if (directives_.contains(obj) == false) {
			directives_.add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * As with bind addresses, removing from an unset list creates an empty one.
	 */
	public boolean removeDirectives(WebVirtualHostConfigDirective obj) {
		if (directives_ == null) {
			directives_ = new Vector();
		}
		if (directives_.contains(obj)) {
			directives_.remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public ServerAlias[] getServerAliases() throws AttributeNotSetException {
		if (serverAliases_ == null) {
			throw new AttributeNotSetException();
		}
		// Copies the aliases into a new array in list order; the stored list is not exposed.
		ServerAlias[] result = new ServerAlias [ serverAliases_.size() ];
		Iterator iter = serverAliases_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (ServerAlias)iter.next();
			i++;
		}
		return (ServerAlias[])result;
	}

	public void setServerAliases(ServerAlias[] serverAliases) {
		// Rebuilt from the array; a null array fails with NullPointerException at length.
		serverAliases_ = new Vector();
		for (int i = 0; i < serverAliases.length; i++) {
			serverAliases_.add(serverAliases[i]);
		}
	}

	public boolean hasServerAliases() {
		return (serverAliases_ != null);
	}

	/**
	 * Rejects an alias that is already present by equals and returns false.
	 */
	public boolean addServerAliases(ServerAlias obj) {
		if (serverAliases_ == null) {
			serverAliases_ = new Vector();
		}
		if (serverAliases_.contains(obj) == false) {
			serverAliases_.add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * As with bind addresses, removing from an unset list creates an empty one.
	 */
	public boolean removeServerAliases(ServerAlias obj) {
		if (serverAliases_ == null) {
			serverAliases_ = new Vector();
		}
		if (serverAliases_.contains(obj)) {
			serverAliases_.remove(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The field is typed WebContainerJdo, while callers see the WebContainer model interface.
	 */
	public WebContainer getParent() throws AttributeNotSetException {
		if (parentWebVirtualHost_ == null) {
			throw new AttributeNotSetException();
		}
		return parentWebVirtualHost_;
	}

	public void setParent(WebContainer parent) {
		// Only WebContainerJdo instances or null pass this cast.
		parentWebVirtualHost_ = (WebContainerJdo)parent;
	}

	public boolean hasParent() {
		return (parentWebVirtualHost_ != null);
	}

	// String
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() {
		return (managedSystemName_ != null);
	}

	// String
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

	public boolean hasContextIp() {
		return (contextIp_ != null);
	}

	// String
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

	public boolean hasObjectType() {
		return (objectType_ != null);
	}

	// String
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() {
		return (bidiFormat_ != null);
	}

	// String
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}

	public boolean hasCDMSource() {
		return (CDMSource_ != null);
	}

	// String
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(String label) {
		label_ = label;
	}

	public boolean hasLabel() {
		return (label_ != null);
	}

	// int
	public int getBidiFlag() throws AttributeNotSetException {
		// Unboxes the stored Integer; setBidiFlag boxes a new Integer.
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return (bidiFlag_ != null);
	}

	// String
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public boolean hasDescription() {
		return (description_ != null);
	}

	// Guid
	public Guid getGuid() throws AttributeNotSetException {
		// A new Guid is parsed from the stored text on each call. A format error is logged and
		// reported as AttributeNotSetException here, whereas getCmdbSource rethrows the
		// GuidFormatException itself.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * A null argument fails with NullPointerException at toString.
	 */
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return (guid_ != null);
	}

	// int
	public int getAdminState() throws AttributeNotSetException {
		// Unboxes the stored Integer after the null check.
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}

	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState() {
		return (adminState_ != null);
	}

	// String
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() {
		return (sourceToken_ != null);
	}


	//==========================================================
	// Access
	//==========================================================

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// The context supplies both the version and the persistence manager. excludeSubclass is
		// passed on unchanged to the BaseJdo query.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll, but the current request's run id is passed on as an extra argument.
		return getAllWithRunId(WebVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		// Delegates to BaseJdo with this class and the context version.
		gcJdo(WebVirtualHostJdo.class, ctx.getVersion(), ctx);
	}


	//==========================================================
	// Helper method(s)
	//==========================================================

	public Map getAllAttributes() {
		// Keys are the model attribute names without the trailing underscore. Optional attributes
		// appear only when set, while deleted, version, cmdbSource, createdBy, lastModifiedTime
		// and lastModifiedBy are put unconditionally and may carry null values, which HashMap
		// accepts.
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// An unset source is put as null. A source that cannot be parsed is logged and its key
			// is left out.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasDocumentRoot()) {
				attributes.put("documentRoot", getDocumentRoot());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDefaultWebServer()) {
				attributes.put("defaultWebServer", new Boolean(getDefaultWebServer()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPrimarySAP()) {
				attributes.put("primarySAP", getPrimarySAP());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasServerName()) {
				attributes.put("serverName", getServerName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProxyServer()) {
				attributes.put("proxyServer", getProxyServer());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBindAddresses()) {
				attributes.put("bindAddresses", getBindAddresses());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDirectives()) {
				attributes.put("directives", getDirectives());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasServerAliases()) {
				attributes.put("serverAliases", getServerAliases());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				attributes.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				attributes.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Put without a check, so an instance made by the no-argument constructor maps createdBy
		// to null.
		attributes.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType()) {
				attributes.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				attributes.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()) {
				attributes.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasGuid()) {
				// A guid that cannot be parsed shows up as AttributeNotSetException and is left
				// out of the map.
				attributes.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				attributes.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the JDO accessor rather than getLastModifiedTime, which would unbox and
		// throw on null.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) {
				// hasDisplayName is checked first, so this map never triggers name generation or
				// the store update done by getDisplayName.
				attributes.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Put without a check, like createdBy.
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/**
	 * Forms "serverName:primarySAP name", cut to 192 characters. For example, serverName "web1"
	 * and a primarySAP display name "sapA" give "web1:sapA". Both fields must be set, because
	 * their getters throw AttributeNotSetException when they are null.
	 */
	public String generateDisplayName()
			throws AttributeNotSetException {
		// Both parts start empty and are joined with a colon.
		String name = "";
		String str = "";
		// default behavior
		str = "" + getServerName();
		name = name + str;
		if (this.getPrimarySAP() != null) {
			// The bind address builds its own name through BaseJdo.generateDisplayName;
			// concatenating with "" turns a null result into the text null.
			str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		}
		name = name + ":" + str;
		// The 192 limit applies to the joined text, not to each part, so a long serverName can
		// crowd out the primarySAP part.
		return purifyString(name, 192);
	}


	//==========================================================
	// Persist Methods
	//==========================================================

	public static WebVirtualHostJdo persistJdo(WebVirtualHost obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// A throwaway stknGuidMap is supplied, so the token-to-guid results of this pass are
		// discarded.
		return persistJdo(obj, new HashMap(), ctx);
	}


	/**
	 * Computes guids for obj and its dependencies, queues every change in one update map, and then
	 * writes them together.
	 */
	public static WebVirtualHostJdo persistJdo(WebVirtualHost obj, Map stknGuidMap, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Compute Guids
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map filled by computeGuidResults during guid computation.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// With aliasing on, guids are correlated before persisting, and the alias table is
			// updated only after the store has been written.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Persist objects
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// The shared processedObjs set starts empty here and is passed down through every
		// persistOther call of this pass.
		WebVirtualHostJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Perform updates
		updatePersistentStore(updateMap, ctx);

		// Update guid map
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Persists one virtual host within a larger pass. processedObjs and updateMap are shared with
	 * the recursive persistOther calls, and stknGuidMap collects the guid assigned to each source
	 * token.
	 */
	public static WebVirtualHostJdo persistJdo(WebVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Persist containment parents
		try {
			// The parent is persisted first so that its JDO is already in updateMap when
			// updateJdoByObj looks it up through WebContainerJdo.findJdo.
			if (obj.hasParent()) {
				// persistOther receives the same guidMap, processedObjs, updateMap and
				// stknGuidMap, so the parent's changes join this pass's single update map.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// A hit can be a pending JDO from this pass, matched by top guid, or a stored row, matched
		// by master guid.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Null means neither a pending JDO with the top guid nor a stored row with the master guid
		// was found.
		if (existingJdo == null)
		{

			//==========================================================
			// This object is new
			//==========================================================

			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top guid there is nothing to key the new row on, so the object is
			// rejected.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// The new JDO takes the top guid as its own guid and gets version, run id, priority
			// and creator from ctx through the constructor.
			WebVirtualHostJdo jdo = new WebVirtualHostJdo(masterGuid, ctx);

			try
			{
				if (obj.hasSourceToken())
				{
					// A later object with the same token replaces the guid recorded earlier for
					// that token.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Objects without a source token have their guids gathered into one Set stored
					// under the empty-string key, rather than one map entry each.
					if (stknGuidMap.containsKey(""))
					{
						// The set is updated in place and put back under the same key. For
						// example, two tokenless objects in one pass leave "" mapped to a set of
						// both guids.
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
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
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Queued before updateJdoByObj runs, so during that call findJdo on obj's top guid
			// already returns this JDO from updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A brand-new row always takes every field from obj, so overwrite is true here.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{

			//==========================================================
			// This object (or a parent thereof) exists
			//==========================================================

			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// The source-token bookkeeping matches the new-object branch but records the existing
			// row's guid.
			try
			{
				if (obj.hasSourceToken())
				{
					// Records the existing row's guid, which the store returned for obj's master
					// guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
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
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The incoming data overwrites stored values when the existing row is deleted or when
			// the request priority is numerically less than or equal to the stored one, so a lower
			// number wins. For example, stored 5 and request 3 give overwrite true, and the
			// priority is lowered to 3 below. Stored 5 and request 5 give overwrite true with no
			// priority change. Stored 5 and request 7 give false, so only fields that are still
			// null get filled.
			boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

			if (existingJdo.getDeleted())
			{
				// A deleted row matched again is revived by queuing deleted back to false.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only ever moves down here. An equal or higher request priority leaves the
			// stored value as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// For example, stored 5 and request 3 queue priority 3, while request 5 or 7
				// queues nothing.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored row is this class or a subclass of it, so it is updated in place.
			if (WebVirtualHostJdo.class.isAssignableFrom(existingJdo.getClass()))
			{

				//==========================================================
				// Target Class covers this object - update it
				//==========================================================

				((WebVirtualHostJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// runId is refreshed only in this branch; it marks the row as seen by the current
				// run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			}
			else if (existingJdo.getClass().isAssignableFrom(WebVirtualHostJdo.class))
			{

				//==========================================================
				// The object exists with a class that is a superclass of the target class
				//==========================================================

				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				WebVirtualHostJdo jdo;
				try {
					// Morph case: the stored row is a superclass instance. A replacement of this
					// class takes over its guid and primary key, receives its field values through
					// copyJdo, and is then substituted through morphJdo before obj's values are
					// applied.
					jdo = new WebVirtualHostJdo(existingJdo.getGuid(), ctx);
					// keep the primary key of the existing row
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// The old row's values flow into jdo before obj's values are applied, so with
				// overwrite false the old values survive wherever obj's are rejected.
				existingJdo.copyJdo(jdo, updateMap);

				// morphJdo substitutes jdo for existingJdo in updateMap; later checkForMorphTarget
				// calls in copyJdo use that substitution.
				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

			}
			else
			{
				//==========================================================
				// The object exists with a class that is totally unrelated to the target class
				//==========================================================

				log_.debug("Want class WebVirtualHostJdo, got " + existingJdo.getClass().getName());

				// Unrelated class: the old row is marked deleted and a new JDO with the same guid
				// is built in its place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try {
					// The replacement takes the old guid, so the identity stays the same while the
					// class changes. If reading that guid fails, only the delete of the old row
					// stays queued.
					WebVirtualHostJdo jdo = new WebVirtualHostJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The result is looked up again so the caller gets whichever JDO now holds the guid in
		// updateMap. If none is found, findJdoTest runs only for its diagnostic logging, and null
		// is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// A hit of any other class is treated as not found, and null is returned.
		WebVirtualHostJdo objToReturn = (foundJdo instanceof WebVirtualHostJdo) ? (WebVirtualHostJdo)foundJdo : null;
		if ((objToReturn == null) || !(objToReturn instanceof WebVirtualHostJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebVirtualHostJdo"}));
		}
		return objToReturn;
	}

	//==========================================================
	// Unruly Persist Methods
	//==========================================================

	public static Map persistJdo2(WebVirtualHost obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Returns the map from source token to assigned guid, with tokenless guids under the
		// empty-string key.
		Map stknGuidMap = new HashMap();
		// The JDO returned by persistJdo is dropped; only the token map is handed back.
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
	//==========================================================
	// Retrieve Object
	//==========================================================

	public static BaseJdo getJdoByGuid(WebVirtualHost obj, TopologyActionContext ctx)
	{
		try {
			// An object without a guid gives null at once; otherwise the guid overload resolves
			// aliases before querying.
			return ((obj.hasGuid() && (obj.getGuid() != null)) ? getJdoByGuid(obj.getGuid(), ctx) : null);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the stored row by master guid. MissingKeyException is thrown only when there is no
	 * top guid either; a top guid without a master gives null.
	 */
	public static BaseJdo getJdo(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Compute Guids
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing guids is logged and gives null, not an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// The master guid is what stored rows are queried by. The top guid is consulted only to
		// choose between an exception and null: no master but a top guid means the object is not
		// stored yet, and null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
		    // Query errors are logged and turned into null as well.
		    return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Aliases are resolved to their master guid first. An unknown guid gives null, and errors are
	 * logged and also give null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try {
			// findMaster maps the given guid to its master. Null means the guid is not known at
			// all.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Only rows in the context version are matched. The guid is passed as a query parameter, while
	 * the version is placed directly into the filter text.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The version is part of the filter text. For example, context version 7 gives "guid_
			// == param1 && version_ == 7", with param1 bound to the guid's string form.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion() + "";
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// runQuerySingle yields one matching row or null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebVirtualHostJdo.class, ctx.getPersistenceManager());
			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.app.web.WebVirtualHost found : " + guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo not found - " + filter);
			return null;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * JDOs already queued in this pass are searched first by top guid, and only then the store by
	 * master guid. Throws MissingKeyException when obj yields no top guid.
	 */
	public static BaseJdo findJdo(WebVirtualHost obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Pending JDOs are matched by top guid because that is the guid a new JDO receives in
		// persistJdo.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// getJdos holds every JDO queued in this pass, of any class, so the match below is by guid
		// alone.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// A pending JDO whose guid cannot be read is logged and skipped, and the search
				// continues.
				if (j.getGuid().equals(guid))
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
		// With no master guid nothing can be stored for obj yet, so the store is not queried.
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A missing key in the lookup is rethrown with this model class name.
	 */
	public static BaseJdo findJdo(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Any MissingKeyException from the lookup is replaced by one carrying the model class
		// name.
		boolean missingKey = false;
		try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
			if (missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebVirtualHost");
			}
		return null;
	}

	/**
	 * Key-based match against pending JDOs first, then a guid lookup in the store.
	 */
	public static BaseJdo findSpecificJdo(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try {
		Set updatedJdos = updateMap.getJdos();
		{
			// The keys are built once and reused for every pending WebVirtualHostJdo checked by
			// sameJdo.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof WebVirtualHostJdo) && ((WebVirtualHostJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
		}
		// Falls back to the store. getJdo throws MissingKeyException only when obj yields no top
		// guid.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		}
		finally {
		// The key map is cleared on every exit path, including exceptions.
		if (objKeys != null)
		{
			objKeys.clear();
			objKeys = null;
		}
		}

		return null;
	}	
	public static BaseJdo findJdoTest(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Same structure as findJdo, but uses the logging comparison sameJdoTest and lets
		// MissingKeyException through unchanged.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Pending JDOs are scanned first, then the store through getJdo.
		Set updatedJdos = updateMap.getJdos();
		{
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof WebVirtualHost) && ((WebVirtualHostJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}	

	/**
	 * Decides whether this pending JDO stands for obj, using keys prepared by getJdoKeys. A key
	 * missing from objKeys fails its group, it is not skipped. Stored values go through
	 * findLatestValue, so updates queued in updateMap but not yet applied count as current.
	 */
	public boolean sameJdo(WebVirtualHost obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap
	)
	{
		// Worked example: obj with parent P, primarySAP S and serverName web1 matches a pending
		// JDO whose latest values are P, S and web1. If serverName differs and obj has no
		// managedSystemName, the first group fails and the missing managedSystemName key makes the
		// second fail too, so the result is false.
		boolean notSame = false;

		// compare field parentWebVirtualHost_
		if (! notSame)
		{
			// A null value covers both a key that getJdoKeys left out and one whose lookup
			// returned null; either fails the group.
			if (objKeys.get("parentWebVirtualHost") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebVirtualHost");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebVirtualHost_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		// compare field primarySAP_
		if (! notSame)
		{
			// Reached only while the parent matched.
			if (objKeys.get("primarySAP") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		// compare field serverName_
		if (! notSame)
		{
			// Reached only while parent and primarySAP matched. The key was cut with purifyString,
			// as the stored value was.
			if (objKeys.get("serverName") != null)
			{
				String objVal = (String)objKeys.get("serverName");
				String jdoVal = (String)findLatestValue(this, "serverName", serverName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

	// Identity has two alternative key groups. Parent, primarySAP and serverName must all be
	// present and equal, or else managedSystemName alone must be present and equal. Reaching here
	// means the first group matched; the flag is reset so the second group is tried on its own.
	if (! notSame) return true;
	notSame = false;

		// compare field managedSystemName_
		if (! notSame)
		{
			// Second group, evaluated from a cleared flag.
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

	if (! notSame) return true;
		// Neither group matched.
		return false;
	}

	/**
	 * Diagnostic counterpart of sameJdo. A field obj does not set is skipped instead of failing
	 * its group. Each mismatch is logged together with a fresh exception so the call stack appears
	 * in the log.
	 */
	public boolean sameJdoTest(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Each field is checked only while no earlier field has failed, the same short-circuit as
		// in sameJdo.
		boolean notSame = false;

	
		// compare field parentWebVirtualHost_
		if (! notSame)
		{
			try
			{
				if (obj.hasParent())
				{
					// Keys are resolved here directly from obj rather than taken from getJdoKeys,
					// and a MissingKeyException from the lookup leaves this method.
					BaseJdo objVal = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebVirtualHost_, updateMap);
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "parent"}), new Exception());
				notSame = true;
			}
		}

		// compare field primarySAP_
		try
		{
			if (!notSame && obj.hasPrimarySAP())
			{
				// Resolves obj's bind address to its JDO, pending or stored, before comparing.
				BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "primarySAP"}), new Exception());
			notSame = true;
		}

		// compare field serverName_
		try
		{
			if (!notSame && obj.hasServerName())
			{
				// Cut to 192 so it compares equal with a stored value that was cut the same way.
				String objVal = purifyString(obj.getServerName(), 192);
				String jdoVal = (String)findLatestValue(this, "serverName", serverName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "serverName"}), new Exception());
			notSame = true;
		}

	// For example, an obj that sets none of parent, primarySAP or serverName reaches here with
	// notSame still false and returns true.
	if (! notSame) return true;
	notSame = false;

		// compare field managedSystemName_
		try
		{
			if (!notSame && obj.hasManagedSystemName())
			{
				// Same cut to 192 as the stored value.
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "managedSystemName"}), new Exception());
			notSame = true;
		}

	if (! notSame) return true;
		return false;
	}

	/**
	 * Builds the key values sameJdo compares against. A key that cannot be resolved is logged and
	 * left out, which makes its group fail in sameJdo. Strings are cut with purifyString at 192,
	 * the same as stored values, so the comparison sees equal forms.
	 */
	public static Map getJdoKeys(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// The key names must match the ones sameJdo reads, including parentWebVirtualHost for the
		// parent.
		Map keys = new HashMap(13);
		try
		{
			if (obj.hasParent())
			{
				// A null lookup result is stored as a null value, which sameJdo treats the same as
				// an absent key.
				keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "parent"}), new Exception());
		}
		catch(MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try
		{
			if (obj.hasPrimarySAP())
			{
				// Same lookup as for the parent, through BindAddressJdo.findJdo.
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "primarySAP"}), new Exception());
		}
		catch(MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try
		{
			if (obj.hasServerName())
			{
				// Cut the same way as stored values, so a 300-character name is compared in its
				// 192-character form.
				keys.put("serverName", purifyString(obj.getServerName(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "serverName"}), new Exception());
		}
		try
		{
			if (obj.hasManagedSystemName())
			{
				// Cut to 192 for the second key group.
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost", "managedSystemName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Pairs entries when lists are compared in compareJdo. Null on either side fails a group. The
	 * groups are primarySAP with serverName, or managedSystemName on its own.
	 */
	public boolean similarJdo(WebVirtualHostJdo obj
	)
	{
		// Unlike sameJdo, the parent is not part of similarity, so two hosts under different
		// containers can pair up.
		if (obj == null) return false;
		boolean notSimilar = false;

	// compare field primarySAP_
		if (! notSimilar)
		{
			// The bind addresses are themselves compared with BindAddressJdo.similarJdo, not by
			// reference.
			if (primarySAP_ == null || obj.primarySAP_ == null)
			{
				notSimilar = true;
			}
			else if (!primarySAP_.similarJdo(obj.primarySAP_))
			{
				notSimilar = true;
			}
		}

	// compare field serverName_
		if (! notSimilar)
		{
			if (serverName_ == null || obj.serverName_ == null)
			{
				notSimilar = true;
			}
			else if (!serverName_.equals(obj.serverName_))
			{
				notSimilar = true;
			}
		}

	if (! notSimilar) return true;
	// The first group failed; the second group is evaluated independently.
	notSimilar = false;

	// compare field managedSystemName_
		if (! notSimilar)
		{
			// Second group, evaluated from a cleared flag.
			if (managedSystemName_ == null || obj.managedSystemName_ == null)
			{
				notSimilar = true;
			}
			else if (!managedSystemName_.equals(obj.managedSystemName_))
			{
				notSimilar = true;
			}
		}

	if (! notSimilar) return true;
		// For example, equal server names with no primarySAP on one side and no managedSystemName
		// on either side give false.
		return false;
	}

	/**
	 * Queues the changes from obj onto this JDO in updateMap. Fields of this object are assigned
	 * directly only when updateNow is true; every call in this class passes false, so the values
	 * land when updatePersistentStore runs. With overwrite false, a field is filled only if it is
	 * still null here.
	 */
	public void updateJdoByObj(WebVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException
	{
		// Guards re-entry. An obj already handled in this persist pass is not processed a second
		// time.
		if (processedObjs.contains(obj)) return;

		try {
			// Extract Bidi Flag/Format
			String bidiFormat = null;

			// Format precedence is the format already stored on this JDO, then the request's
			// format, then "ILYNN".
			if(hasBidiFormat())
			{
				// A format already stored on this JDO wins even over one supplied by the request.
				bidiFormat = getBidiFormat();
			}
			else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			if(bidiFormat == null)
			{
				// Default Format - ILYNN
				bidiFormat = "ILYNN";
			}

			// The flag is read from the request before obj's own flag is overwritten below. The
			// BiDi transformations further down are therefore keyed on the request's flag, not on
			// the 3 written to obj.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// obj is the caller's model object, and it keeps the chosen format after this call
			// returns.
			obj.setBidiFormat(bidiFormat);
			// obj is modified here: it always receives the chosen format and flag 3, whatever the
			// request carried.
			obj.setBidiFlag(3);

			try {
				// update field parentWebVirtualHost_
				if (obj.hasParent())
				{
					// The parent update is queued whenever a parent JDO is found, even when
					// overwrite is false. Only the reverse link and the sibling registration below
					// depend on overwrite.
					WebContainerJdo parentJdo = (WebContainerJdo)WebContainerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null)
					{
					    // Queued whenever a parent JDO is found; only the steps inside the next
					    // check depend on overwrite.
					    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
					    if (this.parentWebVirtualHost_ == null || overwrite)
					    {
						if (updateNow) {
						    log_.debug("Updating Now parentWebVirtualHost");
						    this.parentWebVirtualHost_ = parentJdo;
						}
						// Create image in new parent of this
						updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "virtualHosts", this, com.seldelor.platform.model.topology.relation.Provides.class, false));
						// Every virtual host the parent already lists is registered in updateMap
						// with a no-op update, so the whole sibling list is part of this pass.
						List xl = parentJdo.virtualHosts_;
						if (xl != null)
						{
							Iterator xlIter = xl.iterator();
							while (xlIter.hasNext())
							{
								BaseJdo xlJdo = (BaseJdo)xlIter.next();
								updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
							}
						}
					    }
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field serverName_
			try {
				// Strings are cut to 192 characters before the optional BiDi transformation.
				if (obj.hasServerName() && (this.serverName_ == null || overwrite))
				{
					// Cut first, then optionally transformed below.
					String strVal = purifyString(obj.getServerName(), 192);

					// The transformation runs only when obj has a format and the request flag is
					// not 3. For example, a request flag of 0 transforms the value with obj's
					// format, while 3 stores the cut value as is.
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"serverName");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName", strVal));
					if (updateNow) {
						this.serverName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update link field primarySAP_
			try {
				if (obj.hasPrimarySAP())
				{
					// The bind address is persisted even when this field will not be overwritten,
					// so its own row is still created or updated.
					BaseJdo bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (this.primarySAP_ == null || overwrite)
					{
						// Queued with the AccessedVia relation.
						updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, com.seldelor.platform.model.topology.relation.AccessedVia.class, false));
						if (updateNow) {
							this.primarySAP_ = (BindAddressJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field managedSystemName_
			try {
				if (obj.hasManagedSystemName() && (this.managedSystemName_ == null || overwrite))
				{
					// Cut and optionally transformed in the same way as serverName.
					String strVal = purifyString(obj.getManagedSystemName(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) {
						this.managedSystemName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// obj is marked processed only after the parent, serverName, primarySAP and
			// managedSystemName updates are queued. Children persisted below that lead back to obj
			// stop at the check at the top instead of updating it again.
			processedObjs.add(obj);

			// update normal field documentRoot_
			try {
				if (obj.hasDocumentRoot() && (this.documentRoot_ == null || overwrite))
				{
					// Cut to 192 and optionally transformed, like the other strings.
					String strVal = purifyString(obj.getDocumentRoot(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"documentRoot");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "documentRoot", strVal));
					if (updateNow) {
						this.documentRoot_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field defaultWebServer_
			try {
				if (obj.hasDefaultWebServer() && (this.defaultWebServer_ == null || overwrite))
				{
					// Boxed from obj's primitive value.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultWebServer", new Boolean(obj.getDefaultWebServer())));
					if (updateNow) {
						this.defaultWebServer_ = new Boolean(obj.getDefaultWebServer());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update link field proxyServer_
			try {
				if (obj.hasProxyServer())
				{
					// Persisted before the overwrite check, like primarySAP, so the proxy's own
					// row is handled either way.
					BaseJdo bj = (WebProxyServerJdo)persistOther(obj.getProxyServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (this.proxyServer_ == null || overwrite)
					{
						// Queued with the Provides relation; the last flag differs from the one
						// used for primarySAP.
						updateMap.add(this, new JdoObjectUpdate(this, "proxyServer", bj, false, com.seldelor.platform.model.topology.relation.Provides.class, true));
						if (updateNow) {
							this.proxyServer_ = (WebProxyServerJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update array field bindAddresses_
			try {
				// An empty array still produces an update when overwrite applies, and that
				// replaces any stored list with an empty one.
				if (obj.hasBindAddresses())
				{
					// obj's array is read once and rebuilt into newSet in order.
					com.seldelor.platform.model.topology.net.BindAddress[] array = obj.getBindAddresses();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							// Null entries are skipped with a warning and do not stop the rest of
							// the list.
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"}));
							}
							else
							{
								// Each element is persisted before the overwrite decision, so
								// every listed address is in updateMap even when this list is
								// kept.
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((BindAddressJdo)bj);
							}
						}
					}
					// The list is rebuilt from obj and then replaced as a whole. Entries are not
					// merged with the stored list.
					if (this.bindAddresses_ == null || overwrite)
					{
						// The whole list is handed over as one typed array.
						updateMap.add(this, new JdoArrayUpdate(this, "bindAddresses", newSet.toArray(new com.seldelor.platform.model.topology.net.BindAddress[0]), false, com.seldelor.platform.model.topology.relation.AccessedVia.class, false));
						if (updateNow) {
							log_.debug("Updating Now bindAddresses");
							this.bindAddresses_ = newSet;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update array field directives_
			try {
				if (obj.hasDirectives())
				{
					com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective[] array = obj.getDirectives();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective"}));
							}
							else
							{
								// A directive without a parent is pointed at obj before it is
								// persisted, so its keys resolve under this host.
								try {
									// Setting the parent changes the caller's directive object,
									// and it stays changed after this method returns.
									if (!array[i].hasParent() || (array[i].getParent() == null))
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// A parent read that throws is treated like a missing parent.
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// persistOther's result is cast to
								// WebVirtualHostConfigDirectiveJdo.
								newSet.add((WebVirtualHostConfigDirectiveJdo)bj);
							}
						}
					}
					if (this.directives_ == null || overwrite)
					{
						// Directives and server aliases are queued with the Contains relation and
						// a true flag, while bind addresses use AccessedVia with false.
						updateMap.add(this, new JdoArrayUpdate(this, "directives", newSet.toArray(new com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective[0]), true, com.seldelor.platform.model.topology.relation.Contains.class, false));
						if (updateNow) {
							log_.debug("Updating Now directives");
							this.directives_ = newSet;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update array field serverAliases_
			try {
				if (obj.hasServerAliases())
				{
					com.seldelor.platform.model.topology.app.web.ServerAlias[] array = obj.getServerAliases();
					List newSet = new Vector();
					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias"}));
							}
							else
							{
								// Same parent fix-up as for directives.
								try {
									if (!array[i].hasParent() || (array[i].getParent() == null))
									{
										// Same change to the caller's alias object as for
										// directives.
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// persistOther's result is cast to ServerAliasJdo.
								newSet.add((ServerAliasJdo)bj);
							}
						}
					}
					if (this.serverAliases_ == null || overwrite)
					{
						// Queued with the Contains relation, as for directives.
						updateMap.add(this, new JdoArrayUpdate(this, "serverAliases", newSet.toArray(new com.seldelor.platform.model.topology.app.web.ServerAlias[0]), true, com.seldelor.platform.model.topology.relation.Contains.class, false));
						if (updateNow) {
							log_.debug("Updating Now serverAliases");
							this.serverAliases_ = newSet;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field contextIp_
			try {
				if (obj.hasContextIp() && (this.contextIp_ == null || overwrite))
				{
					// Cut to 192 and optionally transformed.
					String strVal = purifyString(obj.getContextIp(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) {
						this.contextIp_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field objectType_
			try {
				// objectType ignores the overwrite rule and is replaced whenever obj sets it.
				// Errors here are silently ignored.
				if (obj.hasObjectType())
				{
					// Stored exactly as obj supplies it, with no purifyString and no BiDi
					// transformation.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) {
						this.objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
				// ignore
			}

			// update normal field bidiFormat_
			try {
				if (obj.hasBidiFormat() && (this.bidiFormat_ == null || overwrite))
				{
					// The format string itself is cut to 192 and, when the flag allows,
					// transformed with itself as the format.
					String strVal = purifyString(obj.getBidiFormat(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) {
						this.bidiFormat_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field CDMSource_
			try {
				if (obj.hasCDMSource() && (this.CDMSource_ == null || overwrite))
				{
					// Cut to 192 and optionally transformed.
					String strVal = purifyString(obj.getCDMSource(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) {
						this.CDMSource_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field label_
			try {
				if (obj.hasLabel() && (this.label_ == null || overwrite))
				{
					// Cut to 192 and optionally transformed.
					String strVal = purifyString(obj.getLabel(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"label");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) {
						this.label_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field bidiFlag_
			try {
				if (obj.hasBidiFlag() && (this.bidiFlag_ == null || overwrite))
				{
					// Reads obj's flag, which was set to 3 at the top of this method.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field description_
			try {
				if (obj.hasDescription() && (this.description_ == null || overwrite))
				{
					// description goes through purifyBlob and is not cut at 192 like the other
					// strings.
					String strVal = purifyBlob(obj.getDescription());

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"description");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) {
						this.description_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field adminState_
			try {
				if (obj.hasAdminState() && (this.adminState_ == null || overwrite))
				{
					// Boxed from obj's primitive value.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// update normal field sourceToken_
			try {
				if (obj.hasSourceToken() && (this.sourceToken_ == null || overwrite))
				{
					// Cut to 192 and optionally transformed, like the other strings.
					String strVal = purifyString(obj.getSourceToken(), 192);

					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf of" +
							"sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(
							strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) {
						this.sourceToken_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		}
		catch (Exception ex)
		{
			// The error is logged once here with the original exception before it is rethrown or
			// wrapped.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Every failure leaves as MissingKeyException. A MissingKeyException is passed through
			// as is; anything else is wrapped after logging.
			if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies state into a morph target. Only fields that are non-null here are copied, so the
	 * target keeps its own values for the rest. A target that is not a WebVirtualHostJdo is only
	 * logged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Anything but a WebVirtualHostJdo is logged and left untouched.
		if (!(copyToJdo instanceof WebVirtualHostJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		// pk_, version_, deleted_, runId_ and priority_ are not copied, so the target keeps its
		// own values for them; the morph branch of persistJdo sets the pk separately.
		WebVirtualHostJdo jdo = (WebVirtualHostJdo)copyToJdo;

		// Parent and primarySAP go through checkForMorphTarget, so a link to a JDO that was itself
		// morphed in this pass points at the replacement.
		try
		{
			// Copy Owned members
			if (parentWebVirtualHost_ != null) jdo.parentWebVirtualHost_ = (WebContainerJdo)updateMap.checkForMorphTarget(parentWebVirtualHost_);
			// Plain strings are shared by reference, as strings cannot change.
			if (serverName_ != null) jdo.serverName_ = serverName_;
			if (primarySAP_ != null) jdo.primarySAP_ = (BindAddressJdo)updateMap.checkForMorphTarget(primarySAP_);
			if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;

			// cmdbSource travels with the other owned members.
			if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;

			// Copy Primitive(s)
			if (documentRoot_ != null) jdo.documentRoot_ = documentRoot_;
			// The Boolean object is shared, not copied.
			if (defaultWebServer_ != null) jdo.defaultWebServer_ = defaultWebServer_;

			// Copy owned members, aggregates only
			if (proxyServer_ != null) jdo.proxyServer_ = proxyServer_;
			// The list objects are shared with the target, not copied, so a later change to either
			// list is seen by both.
			if (bindAddresses_ != null) {
				jdo.bindAddresses_ = bindAddresses_;
			}
			// Owned directives and server aliases get a parent update that points them at the new
			// JDO.
			if (directives_ != null) {
				jdo.directives_ = directives_;
				// update dependencies
				if (jdo.directives_ != null) {
					Iterator iter = jdo.directives_.iterator();
					while (iter.hasNext()) {
						WebVirtualHostConfigDirectiveJdo child = (WebVirtualHostConfigDirectiveJdo)iter.next();
						// Each directive child gets a parent update that points it at the target
						// JDO.
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (serverAliases_ != null) {
				jdo.serverAliases_ = serverAliases_;
				// update dependencies
				if (jdo.serverAliases_ != null) {
					Iterator iter = jdo.serverAliases_.iterator();
					while (iter.hasNext()) {
						ServerAliasJdo child = (ServerAliasJdo)iter.next();
						// Each alias child is repointed the same way as the directives.
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}

			// Copy Primitive(s)
			if (contextIp_ != null) jdo.contextIp_ = contextIp_;
			// createdBy and lastModifiedTime come from the old row, replacing the values the
			// target's constructor set.
			if (createdBy_ != null) jdo.createdBy_ = createdBy_;
			// The remaining values are copied the same way, field by field, only when set here.
			if (objectType_ != null) jdo.objectType_ = objectType_;
			if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
			if (label_ != null) jdo.label_ = label_;
			if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null) jdo.description_ = description_;
			// In the morph path the target already holds the same guid from its constructor, so
			// this assignment leaves it unchanged.
			if (guid_ != null) jdo.guid_ = guid_;
			if (adminState_ != null) jdo.adminState_ = adminState_;
			if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
			if (displayName_ != null) jdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;

		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	/**
	 * Only owned children, server aliases and directives, are removed with this object. Bind
	 * addresses, the proxy server and primarySAP are left in place.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// remove owned children
		removeOthers(serverAliases_, ctx);
		// Aliases are handled first, then directives.
		removeOthers(directives_, ctx);

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		// remove owned children
		removeOthers(serverAliases_, ctx, removedGuidSet);
		// Same order, with removed guids collected into removedGuidSet.
		removeOthers(directives_, ctx, removedGuidSet);

	}

	/**
	 * Cascades the delete only to the owned server aliases and directives.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// delete owned children
		deleteOthers(serverAliases_, ctx);
		// Aliases first, then directives.
		deleteOthers(directives_, ctx);

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		// delete owned children
		deleteOthers(serverAliases_, ctx, removedGuidSet);
		// Same order, recording affected guids in removedGuidSet.
		deleteOthers(directives_, ctx, removedGuidSet);

	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only clears this object's flag; owned children are not touched here.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh map starts every top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds a field-by-field diff of this JDO against o; an empty result means no differences
	 * were found. pk, version, deleted, runId, priority, cmdbSource, contextIp, objectType,
	 * CDMSource and displayName are not compared, and includeDynamic is only passed on to nested
	 * comparisons.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		//The references Map will maintain a running set of objects that are to be compared for class com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.
		//The first key will be an object of class com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.
		//The second key will be an object of some other class.
		//The value of the map will always be the results comparing the two objects.
		//The purpose of this map is to prevent infinite recursion when deep comparissons are performed.


		if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

		// The pair is registered before any nested comparison starts, so a cycle that leads back
		// to the same pair returns at the check above.
		ObjectCompareResults results = new ObjectCompareResults(this, o);

		refMap.put(this, o, results);

		WebVirtualHostJdo obj;
		// An o of another class yields the empty result, not an error.
		try {
			// An o of another class makes the cast throw, and that is caught here.
			obj = (WebVirtualHostJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// Handle field documentRoot_
		if (this.documentRoot_ != null || obj.documentRoot_ != null)
		{
			// A value present on only one side is reported with null for the other side. Values
			// that are equal produce no entry.
			if (this.documentRoot_ == null)
			{
				// Worked example: this side null and the other "/var/www" gives the entry (null,
				// "/var/www"); equal values add nothing.
				results.addNestedResults("documentRoot", new PrimitiveCompareResults(null, obj.documentRoot_));
			}
			else if (obj.documentRoot_ == null)
			{
				results.addNestedResults("documentRoot", new PrimitiveCompareResults(this.documentRoot_, null));
			}
			else if (!this.documentRoot_.equals(obj.documentRoot_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = documentRoot");
				results.addNestedResults("documentRoot", new PrimitiveCompareResults(this.documentRoot_, obj.documentRoot_));
			}
		}

		// Handle field defaultWebServer_
		if (this.defaultWebServer_ != null || obj.defaultWebServer_ != null)
		{
			// Same three-way handling as documentRoot, on the boxed Boolean.
			if (this.defaultWebServer_ == null)
			{
				results.addNestedResults("defaultWebServer", new PrimitiveCompareResults(null, obj.defaultWebServer_));
			}
			else if (obj.defaultWebServer_ == null)
			{
				results.addNestedResults("defaultWebServer", new PrimitiveCompareResults(this.defaultWebServer_, null));
			}
			else if (!this.defaultWebServer_.equals(obj.defaultWebServer_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = defaultWebServer");
				results.addNestedResults("defaultWebServer", new PrimitiveCompareResults(this.defaultWebServer_, obj.defaultWebServer_));
			}
		}

				// Handle obj field primarySAP_ it is owned by this class
				if (this.primarySAP_ == null && obj.primarySAP_ != null)
				{
					// Present on only one side; no nested comparison is attempted.
					log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = primarySAP");
					results.addNestedResults("primarySAP", new ObjectCompareResults(null, obj.primarySAP_));
				}
				else if (this.primarySAP_ != null && obj.primarySAP_ == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = primarySAP");
					results.addNestedResults("primarySAP", new ObjectCompareResults(this.primarySAP_, null));
				}
				else if (this.primarySAP_ != null || obj.primarySAP_ != null)
				{
					// This branch is only reached when both sides are non-null, and it compares
					// the linked JDOs recursively.
					ObjectCompareResults nestedResult = this.primarySAP_.compareJdo(obj.primarySAP_, includeDynamic, includeDeep, refMap);
					if (!nestedResult.isEmpty())
					{
						results.addNestedResults("primarySAP", nestedResult);
					}
				}

		// Handle field serverName_
		if (this.serverName_ != null || obj.serverName_ != null)
		{
			// Same three-way handling as documentRoot.
			if (this.serverName_ == null)
			{
				results.addNestedResults("serverName", new PrimitiveCompareResults(null, obj.serverName_));
			}
			else if (obj.serverName_ == null)
			{
				results.addNestedResults("serverName", new PrimitiveCompareResults(this.serverName_, null));
			}
			else if (!this.serverName_.equals(obj.serverName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = serverName");
				results.addNestedResults("serverName", new PrimitiveCompareResults(this.serverName_, obj.serverName_));
			}
		}

				// Handle obj field proxyServer_ it is owned by this class
				if (this.proxyServer_ == null && obj.proxyServer_ != null)
				{
					// Handled like primarySAP: a one-sided link is reported, and two links are
					// compared recursively.
					log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = proxyServer");
					results.addNestedResults("proxyServer", new ObjectCompareResults(null, obj.proxyServer_));
				}
				else if (this.proxyServer_ != null && obj.proxyServer_ == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = proxyServer");
					results.addNestedResults("proxyServer", new ObjectCompareResults(this.proxyServer_, null));
				}
				else if (this.proxyServer_ != null || obj.proxyServer_ != null)
				{
					ObjectCompareResults nestedResult = this.proxyServer_.compareJdo(obj.proxyServer_, includeDynamic, includeDeep, refMap);
					if (!nestedResult.isEmpty())
					{
						results.addNestedResults("proxyServer", nestedResult);
					}
				}

		// Handle obj field bindAddresses_ It is owned by this class
		{
			// Entries are paired by similarJdo, using the first match only, which costs one inner
			// scan per entry. Null and empty lists are treated the same.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left = this.bindAddresses_;
			Collection right = obj.bindAddresses_;

			// Worked example: left [A, B] and right [B2, C], where only B is similar to B2. B and
			// B2 are compared in depth, A is reported as left missing and C as right missing.
			if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
			{
				if (left != null)
				{
					Iterator leftIter = left.iterator();
					while (leftIter.hasNext())
					{
						BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
						boolean matchFound = false;
						if (right != null)
						{
							Iterator rightIter = right.iterator();
							while (rightIter.hasNext())
							{
								BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
								// Only the first similar entry on the right is used, so one right
								// entry can pair with several left entries.
								if (jdoLeft.similarJdo(jdoRight))
								{
									// Nested differences are gathered only in this left-to-right
									// pass; the reverse pass below only reports right entries with
									// no partner.
									ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
									if (!nestedResult.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(nestedResult);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = bindAddresses, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right != null)
				{
					Iterator rightIter = right.iterator();
					while (rightIter.hasNext())
					{
						BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
						boolean matchFound = false;
						if (left != null)
						{
							Iterator leftIter = left.iterator();
							while (leftIter.hasNext())
							{
								BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
								// Only presence is checked in this pass, so nested differences are
								// not reported twice.
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = bindAddresses, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("bindAddresses", arrayCmp);
			}
		}

		// Directives are compared only for deep comparisons. Bind addresses and server aliases are
		// always compared.
		if (includeDeep) {

			// Handle obj field directives_ It is owned by this class
			{
				// Same pairing algorithm as bindAddresses, applied to directives.
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
				Collection left = this.directives_;
				Collection right = obj.directives_;

				if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
				{
					if (left != null)
					{
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext())
						{
							WebVirtualHostConfigDirectiveJdo jdoLeft = (WebVirtualHostConfigDirectiveJdo)leftIter.next();
							boolean matchFound = false;
							if (right != null)
							{
								Iterator rightIter = right.iterator();
								while (rightIter.hasNext())
								{
									WebVirtualHostConfigDirectiveJdo jdoRight = (WebVirtualHostConfigDirectiveJdo)rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										if (includeDeep) {
											ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
											if (!nestedResult.isEmpty())
											{
												arrayCmp.addNestedResultsMatch(nestedResult);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = directives, left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					if (right != null)
					{
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext())
						{
							WebVirtualHostConfigDirectiveJdo jdoRight = (WebVirtualHostConfigDirectiveJdo)rightIter.next();
							boolean matchFound = false;
							if (left != null)
							{
								Iterator leftIter = left.iterator();
								while (leftIter.hasNext())
								{
									WebVirtualHostConfigDirectiveJdo jdoLeft = (WebVirtualHostConfigDirectiveJdo)leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = directives, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				if (!arrayCmp.isEmpty())
				{
					results.addNestedResults("directives", arrayCmp);
				}
			}

		}
		// Handle obj field serverAliases_ It is owned by this class
		{
			// Same pairing algorithm as bindAddresses, applied to server aliases.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left = this.serverAliases_;
			Collection right = obj.serverAliases_;

			if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
			{
				if (left != null)
				{
					Iterator leftIter = left.iterator();
					while (leftIter.hasNext())
					{
						ServerAliasJdo jdoLeft = (ServerAliasJdo)leftIter.next();
						boolean matchFound = false;
						if (right != null)
						{
							Iterator rightIter = right.iterator();
							while (rightIter.hasNext())
							{
								ServerAliasJdo jdoRight = (ServerAliasJdo)rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
									if (!nestedResult.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(nestedResult);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = serverAliases, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right != null)
				{
					Iterator rightIter = right.iterator();
					while (rightIter.hasNext())
					{
						ServerAliasJdo jdoRight = (ServerAliasJdo)rightIter.next();
						boolean matchFound = false;
						if (left != null)
						{
							Iterator leftIter = left.iterator();
							while (leftIter.hasNext())
							{
								ServerAliasJdo jdoLeft = (ServerAliasJdo)leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = serverAliases, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("serverAliases", arrayCmp);
			}
		}

		// Handle field managedSystemName_
		if (this.managedSystemName_ != null || obj.managedSystemName_ != null)
		{
			// Same three-way handling as documentRoot.
			if (this.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			}
			else if (obj.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
			}
			else if (!this.managedSystemName_.equals(obj.managedSystemName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
			}
		}

		// Handle field createdBy_
		if (this.createdBy_ != null || obj.createdBy_ != null)
		{
			// createdBy is compared, so two rows differing only in creator are reported as
			// different.
			if (this.createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			}
			else if (obj.createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
			}
			else if (!this.createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
			}
		}

		// Handle field bidiFormat_
		if (this.bidiFormat_ != null || obj.bidiFormat_ != null)
		{
			if (this.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			}
			else if (obj.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
			}
			else if (!this.bidiFormat_.equals(obj.bidiFormat_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
			}
		}

		// Handle field label_
		if (this.label_ != null || obj.label_ != null)
		{
			if (this.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			}
			else if (obj.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
			}
			else if (!this.label_.equals(obj.label_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
			}
		}

		// Handle field bidiFlag_
		if (this.bidiFlag_ != null || obj.bidiFlag_ != null)
		{
			// Boxed Integers compared with equals, so 3 against 3 adds no entry.
			if (this.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			}
			else if (obj.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
			}
			else if (!this.bidiFlag_.equals(obj.bidiFlag_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
			}
		}

		// Handle field description_
		if (this.description_ != null || obj.description_ != null)
		{
			if (this.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			}
			else if (obj.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
			}
			else if (!this.description_.equals(obj.description_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
			}
		}

		// Handle field guid_
		if (this.guid_ != null || obj.guid_ != null)
		{
			// Compared as stored strings, not as parsed Guid values.
			if (this.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			}
			else if (obj.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
			}
			else if (!this.guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
			}
		}

		// Handle field adminState_
		if (this.adminState_ != null || obj.adminState_ != null)
		{
			if (this.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			}
			else if (obj.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
			}
			else if (!this.adminState_.equals(obj.adminState_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
			}
		}

		// Handle field lastModifiedTime_
		if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
		{
			// The time is compared too, so otherwise equal rows written at different times differ
			// here.
			if (this.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			}
			else if (obj.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
			}
			else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
			}
		}

		// Handle field sourceToken_
		if (this.sourceToken_ != null || obj.sourceToken_ != null)
		{
			if (this.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			}
			else if (obj.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
			}
			else if (!this.sourceToken_.equals(obj.sourceToken_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
			}
		}

		// Handle field lastModifiedBy_
		if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
		{
			// Last field compared; the same three-way pattern applies.
			if (this.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			}
			else if (obj.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
			}
			else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		return results;
	}

	/**
	 * True when any row with this guid exists with a version other than 0, whatever the context
	 * version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
	    // The context version plays no part. For example, rows at versions 0 and 4 give true, and
	    // a row only at version 0 gives false.
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    paramList.add(this.guid_);
	
	    // The guid is bound as guidParam and the query runs through runQuerySingle with an extra
	    // true argument.
	    return (runQuerySingle(filter, paramDecl, paramList, WebVirtualHostJdo.class, ctx.getPersistenceManager(), true) != null);
	}



    /**
     * Resolves a class by name for the static tables, turning ClassNotFoundException into
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A new empty instance is bound to the state manager and takes its pk from the given object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebVirtualHostJdo result = new WebVirtualHostJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebVirtualHostJdo result = new WebVirtualHostJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are in alphabetical order, with the uppercase CDMSource_ first. A name's position is
     * the switch index used in every jdo method below, for example guid_ at 14 and pk_ at 21.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddresses_", "cmdbSource_", "contextIp_", "createdBy_", "defaultWebServer_", "deleted_", "description_", "directives_", "displayName_", "documentRoot_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebVirtualHost_", "pk_", "primarySAP_", "priority_", "proxyServer_", "runId_", "serverAliases_", "serverName_", "sourceToken_", "version_" };
    /**
     * One type per name in the same order, with primitive fields given by their TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), Boolean.TYPE, class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), Integer.TYPE, class$("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per name, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 26, 21, 10, 21, 21, 21 };
    /**
     * Not assigned in this class, so it stays null when passed to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Stays at its default 0, so absolute field numbers equal the switch indices, for example pk_
     * is field 21.
     */
    private static int jdoInheritedFieldCount;
    static {
        // The tables above are declared first so that they are initialised before this block
        // registers them with a prototype instance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebVirtualHostJdo());
    }

    /**
     * Matches the thirty entries of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 30; }

    public void jdoReplaceField(int fieldNumber) {
        // A number below the inherited count is rejected here, and one above 29 falls to the
        // default case.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        // The state manager supplies each new value and this switch stores it in the field named
        // at that index.
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bindAddresses_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: defaultWebServer_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: directives_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: documentRoot_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentWebVirtualHost_ = (WebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: proxyServer_ = (WebProxyServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 26: serverAliases_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: serverName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced in the array's order, one call each.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same index check as jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        // Hands each current value to the state manager, typed by the field's kind.
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bindAddresses_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, defaultWebServer_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedObjectField(this, fieldNumber, directives_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, documentRoot_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentWebVirtualHost_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, primarySAP_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, proxyServer_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, serverAliases_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, serverName_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 29: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides the fields in the array's order.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Plain assignment, so list fields end up shared between the two instances rather than copied.
     */
    protected void jdoCopyField(WebVirtualHostJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: bindAddresses_ = objPC.bindAddresses_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: defaultWebServer_ = objPC.defaultWebServer_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: directives_ = objPC.directives_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: documentRoot_ = objPC.documentRoot_;
        return;
        case 14: guid_ = objPC.guid_;
        return;
        case 15: label_ = objPC.label_;
        return;
        case 16: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 17: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 18: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentWebVirtualHost_ = objPC.parentWebVirtualHost_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: primarySAP_ = objPC.primarySAP_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: proxyServer_ = objPC.proxyServer_;
        return;
        case 25: runId_ = objPC.runId_;
        return;
        case 26: serverAliases_ = objPC.serverAliases_;
        return;
        case 27: serverName_ = objPC.serverName_;
        return;
        case 28: sourceToken_ = objPC.sourceToken_;
        return;
        case 29: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebVirtualHostJdo other = (WebVirtualHostJdo) obj;
        // Both instances must share one state manager, and that manager must be non-null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the instance is transient, and this and the following queries
        // return null or false.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * The first state manager may be set only when any installed SecurityManager grants
     * JDOPermission.SET_STATE_MANAGER. After that, the current manager decides through
     * replacingStateManager.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebVirtualHostJdoKey o = (WebVirtualHostJdoKey) oid;
        // pk_ sits at field number 21, offset by the inherited count.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebVirtualHostJdoKey o = (WebVirtualHostJdoKey) oid;
        // The object id carries only the primary key.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebVirtualHostJdoKey o = (WebVirtualHostJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebVirtualHostJdoKey o = (WebVirtualHostJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key object from its string form.
        return new WebVirtualHostJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebVirtualHostJdoKey();
    }

    /**
     * Reads the field directly when the flags are zero or less, when no state manager is attached,
     * or when the field is loaded; otherwise the state manager supplies the value.
     */
    public final static String jdoGetCDMSource_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes the field directly when the flags are zero or there is no state manager; otherwise
     * the write goes through the state manager so the change is seen.
     */
    public final static void jdoSetCDMSource_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebVirtualHostJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebVirtualHostJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    /**
     * List and link accessors skip the flags check and consult any attached state manager unless
     * the field is already loaded.
     */
    public final static List jdoGetbindAddresses_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddresses_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bindAddresses_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddresses_);
    }

    public final static void jdoSetbindAddresses_(WebVirtualHostJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddresses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddresses_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddresses_, val);
    }

    public final static String jdoGetcmdbSource_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static Boolean jdoGetdefaultWebServer_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultWebServer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultWebServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.defaultWebServer_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.defaultWebServer_);
    }

    public final static void jdoSetdefaultWebServer_(WebVirtualHostJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultWebServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultWebServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.defaultWebServer_, val);
    }

    public final static boolean jdoGetdeleted_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebVirtualHostJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static List jdoGetdirectives_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.directives_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.directives_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.directives_);
    }

    public final static void jdoSetdirectives_(WebVirtualHostJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.directives_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.directives_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.directives_, val);
    }

    public final static String jdoGetdisplayName_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetdocumentRoot_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.documentRoot_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.documentRoot_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.documentRoot_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.documentRoot_);
    }

    public final static void jdoSetdocumentRoot_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.documentRoot_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.documentRoot_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.documentRoot_, val);
    }

    public final static String jdoGetguid_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebVirtualHostJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    /**
     * Link accessor, same shape as the list accessors, with no flags check.
     */
    public final static WebContainerJdo jdoGetparentWebVirtualHost_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebVirtualHost_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentWebVirtualHost_;
        return (WebContainerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebVirtualHost_);
    }

    public final static void jdoSetparentWebVirtualHost_(WebVirtualHostJdo objPC, WebContainerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebVirtualHost_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebVirtualHost_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebVirtualHost_, val);
    }

    public final static String jdoGetpk_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    /**
     * Link accessor without the flags check.
     */
    public final static BindAddressJdo jdoGetprimarySAP_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primarySAP_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.primarySAP_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.primarySAP_);
    }

    public final static void jdoSetprimarySAP_(WebVirtualHostJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primarySAP_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primarySAP_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.primarySAP_, val);
    }

    public final static int jdoGetpriority_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebVirtualHostJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    /**
     * Link accessor without the flags check.
     */
    public final static WebProxyServerJdo jdoGetproxyServer_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.proxyServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.proxyServer_;
        return (WebProxyServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.proxyServer_);
    }

    public final static void jdoSetproxyServer_(WebVirtualHostJdo objPC, WebProxyServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.proxyServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.proxyServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.proxyServer_, val);
    }

    public final static long jdoGetrunId_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebVirtualHostJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_, val);
    }

    /**
     * List accessor without the flags check.
     */
    public final static List jdoGetserverAliases_(WebVirtualHostJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverAliases_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.serverAliases_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.serverAliases_);
    }

    public final static void jdoSetserverAliases_(WebVirtualHostJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverAliases_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverAliases_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.serverAliases_, val);
    }

    public final static String jdoGetserverName_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.serverName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.serverName_);
    }

    public final static void jdoSetserverName_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.serverName_, val);
    }

    public final static String jdoGetsourceToken_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebVirtualHostJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(WebVirtualHostJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_);
    }

    public final static void jdoSetversion_(WebVirtualHostJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization runs after jdoPreSerialize has been given the chance to load the
        // fields.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class does not support detached instances.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are turned into text first; for example, Integer 5 becomes "5".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo also checks and records the pair in the same refMap.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * The value lives only in memory and is not written with the row.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(WebVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Passes updateNow false and overwrite true, so every field obj sets replaces the stored
        // value once the update map is applied.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
