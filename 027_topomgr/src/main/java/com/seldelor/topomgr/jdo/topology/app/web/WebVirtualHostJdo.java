package com.seldelor.topomgr.jdo.topology.app.web;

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
		com.seldelor.platform.model.topology.app.web.WebVirtualHost {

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
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;

	// regular fields
	public String documentRoot_;
	public Boolean defaultWebServer_;
	public BindAddressJdo primarySAP_;
	public String serverName_;
	public WebProxyServerJdo proxyServer_;
	public List bindAddresses_;
	public List directives_;
	public List serverAliases_;
	public WebContainerJdo parentWebVirtualHost_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * JDOQL filters in this class refer to guid_ and version_ by name, so renaming these public
	 * fields breaks those queries.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	//==========================================================
	// Constructor
	//==========================================================


	public WebVirtualHostJdo(Guid guid, TopologyActionContext ctx)
	{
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
			setLastModifiedBy(getCreatedBy());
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

	public void delete() {
		deleted_ = true;
	}

	/**
	 * The flag is set before the guid is read, so it stays set even if getGuid throws.
	 */
	public void delete(Set removedGuidSet)
			throws AttributeNotSetException {
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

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
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	// ---------- Display Name ----------

	public String getDisplayName()
			throws AttributeNotSetException {
		if (hasDisplayName() == false) {
			displayName_ = generateDisplayName();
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
		if (bindAddresses_ == null) {
			bindAddresses_ = new Vector();
		}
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
		directives_ = new Vector();
		for (int i = 0; i < directives.length; i++) {
			directives_.add(directives[i]);
		}
	}

	public boolean hasDirectives() {
		return (directives_ != null);
	}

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
		serverAliases_ = new Vector();
		for (int i = 0; i < serverAliases.length; i++) {
			serverAliases_.add(serverAliases[i]);
		}
	}

	public boolean hasServerAliases() {
		return (serverAliases_ != null);
	}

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

	public WebContainer getParent() throws AttributeNotSetException {
		if (parentWebVirtualHost_ == null) {
			throw new AttributeNotSetException();
		}
		return parentWebVirtualHost_;
	}

	public void setParent(WebContainer parent) {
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
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(WebVirtualHostJdo.class, ctx.getVersion(), ctx);
	}


	//==========================================================
	// Helper method(s)
	//==========================================================

	public Map getAllAttributes() {
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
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
		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) {
				attributes.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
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
		String name = "";
		String str = "";
		// default behavior
		str = "" + getServerName();
		name = name + str;
		if (this.getPrimarySAP() != null) {
			str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		}
		name = name + ":" + str;
		return purifyString(name, 192);
	}


	//==========================================================
	// Persist Methods
	//==========================================================

	public static WebVirtualHostJdo persistJdo(WebVirtualHost obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		return persistJdo(obj, new HashMap(), ctx);
	}


	/**
	 * Computes guids for obj and its dependencies, queues every change in one update map, and then
	 * writes them together.
	 */
	public static WebVirtualHostJdo persistJdo(WebVirtualHost obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// Compute Guids
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// A failure here is only logged, and persisting continues with a null guid list.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// With aliasing on, guids are correlated before persisting, and the alias table is
			// updated only after the store has been written.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Persist objects
		JdoUpdateMap updateMap = new JdoUpdateMap();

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
		throws AccessException, MissingKeyException
	{
		// Persist containment parents
		try {
			// The parent is persisted first so that its JDO is already in updateMap when
			// updateJdoByObj looks it up through WebContainerJdo.findJdo.
			if (obj.hasParent()) {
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

			WebVirtualHostJdo jdo = new WebVirtualHostJdo(masterGuid, ctx);

			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Objects without a source token have their guids gathered into one Set stored
					// under the empty-string key, rather than one map entry each.
					if (stknGuidMap.containsKey(""))
					{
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
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only ever moves down here. An equal or higher request priority leaves the
			// stored value as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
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
				existingJdo.copyJdo(jdo, updateMap);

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
		WebVirtualHostJdo objToReturn = (WebVirtualHostJdo)findJdo(obj, guidMap, ctx, updateMap);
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
		throws AccessException, MissingKeyException
	{
		// Returns the map from source token to assigned guid, with tokenless guids under the
		// empty-string key.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
	//==========================================================
	// Retrieve Object
	//==========================================================

	public static BaseJdo getJdoByGuid(WebVirtualHost obj, TopologyActionContext ctx)
	{
		try {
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
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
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
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion() + "";
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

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
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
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
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A missing key in the lookup is rethrown with this model class name.
	 */
	public static BaseJdo findJdo(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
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
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof WebVirtualHostJdo) && ((WebVirtualHostJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
		}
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
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(WebVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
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
		boolean notSame = false;

		// compare field parentWebVirtualHost_
		if (! notSame)
		{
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
		boolean notSame = false;

	
		// compare field parentWebVirtualHost_
		if (! notSame)
		{
			try
			{
				if (obj.hasParent())
				{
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

	if (! notSame) return true;
	notSame = false;

		// compare field managedSystemName_
		try
		{
			if (!notSame && obj.hasManagedSystemName())
			{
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
		Map keys = new HashMap(13);
		try
		{
			if (obj.hasParent())
			{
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
		if (obj == null) return false;
		boolean notSimilar = false;

	// compare field primarySAP_
		if (! notSimilar)
		{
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
					String strVal = purifyString(obj.getServerName(), 192);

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
					BaseJdo bj = (WebProxyServerJdo)persistOther(obj.getProxyServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (this.proxyServer_ == null || overwrite)
					{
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
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((BindAddressJdo)bj);
							}
						}
					}
					// The list is rebuilt from obj and then replaced as a whole. Entries are not
					// merged with the stored list.
					if (this.bindAddresses_ == null || overwrite)
					{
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
									if (!array[i].hasParent() || (array[i].getParent() == null))
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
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
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((ServerAliasJdo)bj);
							}
						}
					}
					if (this.serverAliases_ == null || overwrite)
					{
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
		if (!(copyToJdo instanceof WebVirtualHostJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebVirtualHostJdo jdo = (WebVirtualHostJdo)copyToJdo;

		// Parent and primarySAP go through checkForMorphTarget, so a link to a JDO that was itself
		// morphed in this pass points at the replacement.
		try
		{
			// Copy Owned members
			if (parentWebVirtualHost_ != null) jdo.parentWebVirtualHost_ = (WebContainerJdo)updateMap.checkForMorphTarget(parentWebVirtualHost_);
			if (serverName_ != null) jdo.serverName_ = serverName_;
			if (primarySAP_ != null) jdo.primarySAP_ = (BindAddressJdo)updateMap.checkForMorphTarget(primarySAP_);
			if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;

			// Copy Primitive(s)
			if (documentRoot_ != null) jdo.documentRoot_ = documentRoot_;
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
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}

			// Copy Primitive(s)
			if (contextIp_ != null) jdo.contextIp_ = contextIp_;
			// createdBy and lastModifiedTime come from the old row, replacing the values the
			// target's constructor set.
			if (createdBy_ != null) jdo.createdBy_ = createdBy_;
			if (objectType_ != null) jdo.objectType_ = objectType_;
			if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
			if (label_ != null) jdo.label_ = label_;
			if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null) jdo.description_ = description_;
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
		removeOthers(directives_, ctx);

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		// remove owned children
		removeOthers(serverAliases_, ctx, removedGuidSet);
		removeOthers(directives_, ctx, removedGuidSet);

	}

	/**
	 * Cascades the delete only to the owned server aliases and directives.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// delete owned children
		deleteOthers(serverAliases_, ctx);
		deleteOthers(directives_, ctx);

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		// delete owned children
		deleteOthers(serverAliases_, ctx, removedGuidSet);
		deleteOthers(directives_, ctx, removedGuidSet);

	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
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
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    paramList.add(this.guid_);
	
	    return (runQuerySingle(filter, paramDecl, paramList, WebVirtualHostJdo.class, ctx.getPersistenceManager(), true) != null);
	}


}
