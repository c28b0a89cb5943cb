/*
 * Maps one topology object of the InternetClusterManager model type to a JDO record: one nullable
 * public field per attribute, bookkeeping fields for key, version, deletion, run and priority, and
 * hand-written PersistenceCapable members through which a StateManager reads, replaces and lazily
 * loads the 31 managed fields by number. persistJdo resolves GUIDs, handles the parent first, and
 * finds a matching record in the pending JdoUpdateMap or in the store. It then creates, revives,
 * morphs or replaces that record, queuing every change for one updatePersistentStore call.
 * Matching rests on two alternative keys, the parent and the managed system name, and request
 * priority decides whether incoming values overwrite stored ones.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Implements the model interface through the typed accessors and javax.jdo.spi.PersistenceCapable
 * through the jdo members near the end, so one instance is both the model object and the stored
 * record. Helpers called here without a qualifier, such as runQuerySingle, purifyString,
 * findLatestValue, jdoCompare and getTopGuid, are inherited.
 */
public class InternetClusterManagerJdo extends BaseJdo implements InternetClusterManager, PersistenceCapable {

	/**
	 * Class-wide logger. Errors are logged through localized message keys such as Jdo.E.1, and
	 * debug lines carry plain text.
	 */
	private static Logger log_ = LogFactory.getLogger(InternetClusterManagerJdo.class);

	/**
	 * Holds the model interface name, the same string getClassName returns, rather than the name
	 * of this persistence class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager";
	
	/**
	 * Reports the model interface name, so code that inspects class names sees the model type even
	 * when it is handed this persistence class.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager";
	}

	/**
	* com.seldelor.platform.model.Thing's persistent attributes
	*/

	// The primary key of this object.  It must be unique within
	// an PersistenceManager.  Since we are using the
	// com.seldelor.platform.model.Guid as the primary key, I'll use its String.
	public long version_;
    /**
     * Primary key string, built in the constructor by constructPk from the GUID and the context
     * version. It is the only field copied into and out of InternetClusterManagerJdoKey, as
     * managed field number 26.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it and undelete clears it without removing the record, and
     * persistJdo queues a change back to false when a request matches a deleted record.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. persistJdo queues a runId update
     * whenever the stored value differs from the current request's run id, which keeps
     * getAllWithRunId current.
     */
    public long runId_;
    /**
     * Priority of the request that last wrote the record; a smaller number takes precedence. A
     * request with priority 2 against a stored 5 overwrites values and lowers this field to 2,
     * while a request with priority 7 only fills attributes that are still unset.
     */
    public int priority_;
    /**
     * GUID of the CMDB source in string form; getCmdbSource parses it back into a Guid on each
     * call.
     */
    public String cmdbSource_;
    /**
     * Creator name, set by the constructor to the session user name or to the literal system.
     */
    public String createdBy_;

	/**
	 * A boxed Long, so null is a possible stored value. setLastModifiedTime boxes the given millis
	 * and getLastModifiedTime unboxes them.
	 */
	public Long lastModifiedTime_;
	/**
	 * Name of the last modifier. The constructor copies createdBy into it, so a new record starts
	 * with both values equal.
	 */
	public String lastModifiedBy_;

	/**
	 * Builds a new record for the request in ctx: GUID, key, version, run id, priority and context
	 * IP come from the context, and the record starts as not deleted. A null request context
	 * raises an exception, which the catch below logs, and the later fields then stay unset.
	 */
	public InternetClusterManagerJdo(Guid guid, TopologyActionContext ctx)
     {
		// Constructor.  Generates a new GUID when none is given and derives the primary key from it.
		try
		{
			// With no GUID supplied, one is built from IdGenerator's next unique id. Otherwise the
			// caller's GUID is kept, which is how persistJdo gives a new record the top GUID or an
			// existing record's GUID.
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// Must follow setGuid, because getGuid throws AttributeNotSetException while guid_ is
			// null. With the order swapped, every construction would end in the catch block
			// without a key.
			setPk(constructPk(getGuid(), ctx.getVersion()));
	
			// The version comes from the context. getJdoByGuidInternal filters on the same value,
			// so a lookup made in another version does not find this record.
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular session user is recorded as the creator. A missing session context,
			// or any other kind of session, gives the literal system.
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// A new record starts with its last modifier equal to its creator and its modification
			// time equal to the moment of construction.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch(Exception ex)
		{
			// Failures are logged and swallowed, so this constructor never throws. Fields set
			// before the failing step keep their values, and the rest keep their defaults.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	// Required empty constructor.
	public InternetClusterManagerJdo()
     {
	}

	// Methods for persistence.
	public long getVersion()
     {
		return version_;
	}

	public void setVersion(long v)
     {
		version_ = v;
	}

	public String getPk()
     {
		return pk_;
	}

	public void setPk(String pk)
     {
		pk_ = pk;
	}

	public boolean getDeleted()
     {
		return deleted_;
	}

	public void setDeleted(boolean deleted)
     {
		deleted_ = deleted;
	}

	/**
	 * Only sets the flag. Unlike delete(Set), it tells the caller nothing about the removed GUID.
	 */
	public void delete()
	{
		deleted_ = true;
	}
	
	/**
	 * Sets the flag first and then adds the GUID to removedGuidSet. If guid_ is unset, getGuid
	 * throws after the flag is already true, and nothing is added to the set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		deleted_ = true;
	    removedGuidSet.add(getGuid());
	    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}	
	

	/**
	 * Clears the flag directly on the field. restoreJdo relies on this, so a restore does not go
	 * through a JdoUpdateMap.
	 */
	public void undelete()
     {
		deleted_ = false;
	}

	// The following methods deal with mapping the com.seldelor.platform.model.Thing's persistent attributes.
	public long getRunId()
     {
		return runId_;
	}

	public void setRunId(long id)
     {
		runId_ = id;
	}

	public int getPriority()
     {
		return priority_;
	}

	public void setPriority(int priority)
     {
     	priority_ = priority;
	}

     /**
     * Returns the CMDB source for this topology object.
     * @return the CMDB source.
     * @exception com.seldelor.platform.model.GuidFormatException thrown when CMDB source is not valid.
     */
     public Guid getCmdbSource() throws GuidFormatException
     {
		// An unset source gives null instead of AttributeNotSetException, unlike the attribute
		// getters further down.
		if(cmdbSource_ == null)
			return null;

		try
		{
			return new Guid(cmdbSource_);
		}
		catch(GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
	        								new Object[] { cmdbSource_ }));
			// A malformed stored string is logged with its value, and the GuidFormatException is
			// rethrown to the caller.
			throw ex;
		}
	}

	/**
     * Sets the CMDB source for this topology object.
     * @param cmdbSource the CMDB source for this topology object.
     */
     public void setCmdbSource(Guid cmdbSource)
     {
		// Stores the GUID's string form. The argument must not be null, because toString is called
		// on it.
		this.cmdbSource_ = cmdbSource.toString();
	}


	public String getCreatedBy()
     {
		return createdBy_;
	}

	/**
     * Returns the time when this object was last modified.
     *
     * @return the time this object was last modified.
     */
	public long getLastModifiedTime()
	{
		// Unboxes lastModifiedTime_, which the constructor and setLastModifiedTime fill; the boxed
		// value is the one the JDO layer stores.
		return lastModifiedTime_;
	}

	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy)
     {
		createdBy_ = createdBy;
	}

	/**
	 * Sets the time when this object was last modified.
	 */
	public void setLastModifiedTime(long time)
	{
		// Boxes the millis into the Long field that getAllAttributes, copyJdo and compareJdo read.
		this.lastModifiedTime_ = new Long(time);
	}

	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * com.seldelor.platform.model.Thing's persistent attributes
	 */

    public String displayName_;

	public String getDisplayName() throws AttributeNotSetException
	{
		// Fills the display name lazily. The first call without one derives it from the parent and
		// caches it in the field. When the record is attached to a persistence manager, the call
		// also passes the name to updatePersistentObjectJdoName with the GUID; a detached object
		// only keeps the cached value.
		if(!hasDisplayName())
        {
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null when no state manager is attached, and that is
			// how a transient object is told apart here.
			PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
			if(pm != null)
			{
				updatePersistentObjectJdoName(pm, getGuid(), displayName_);
			}
		}

		return displayName_;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName_ = displayName;
	}

	public boolean hasDisplayName()
	{
		return (displayName_ != null);
	}

	/**
	 * com.seldelor.platform.model.topology.Entity's persistent attributes
	 */

	
	public String getConfigurationFrom_;

	/**
	 * Each attribute below follows one pattern: a nullable field, a getter that throws
	 * AttributeNotSetException when the field is null, a setter, and a has method that tests for
	 * null. Callers check has first, as getAllAttributes does, to avoid the exception.
	 */
	public String getGetConfigurationFrom() throws AttributeNotSetException{
		if(getConfigurationFrom_ == null)
			throw new AttributeNotSetException();
	return getConfigurationFrom_;
	}

	public void setGetConfigurationFrom(String getConfigurationFrom){
		getConfigurationFrom_ = getConfigurationFrom;
	}

	public boolean hasGetConfigurationFrom(){
		return (getConfigurationFrom_ != null);
	}
	
			
	public Integer TCPPortStatus_;

	/**
	 * Integer attributes are stored boxed so that null means unset. After setTCPPortStatus(0),
	 * hasTCPPortStatus is true and the getter returns 0 instead of throwing.
	 */
	public int getTCPPortStatus() throws AttributeNotSetException{
		if(TCPPortStatus_ == null)
			throw new AttributeNotSetException();
	return TCPPortStatus_.intValue();
	}

	public void setTCPPortStatus(int tcpPortStatus){
		TCPPortStatus_ = new Integer(tcpPortStatus);
	}

	public boolean hasTCPPortStatus(){
		return (TCPPortStatus_ != null);
	}
	
			
	public String clusterName_;

	public String getClusterName() throws AttributeNotSetException{
		if(clusterName_ == null)
			throw new AttributeNotSetException();
	return clusterName_;
	}

	public void setClusterName(String clusterName){
		clusterName_ = clusterName;
	}

	public boolean hasClusterName(){
		return (clusterName_ != null);
	}
	
			
	public Integer TCPPort_;

	public int getTCPPort() throws AttributeNotSetException{
		if(TCPPort_ == null)
			throw new AttributeNotSetException();
	return TCPPort_.intValue();
	}

	public void setTCPPort(int tcpPort){
		TCPPort_ = new Integer(tcpPort);
	}

	public boolean hasTCPPort(){
		return (TCPPort_ != null);
	}
	
			
	public String ICMSSLKeyFile_;

	public String getICMSSLKeyFile() throws AttributeNotSetException{
		if(ICMSSLKeyFile_ == null)
			throw new AttributeNotSetException();
	return ICMSSLKeyFile_;
	}

	public void setICMSSLKeyFile(String icmSslKeyFile){
		ICMSSLKeyFile_ = icmSslKeyFile;
	}

	public boolean hasICMSSLKeyFile(){
		return (ICMSSLKeyFile_ != null);
	}
	
			
	public Integer SSLPortStatus_;

	public int getSSLPortStatus() throws AttributeNotSetException{
		if(SSLPortStatus_ == null)
			throw new AttributeNotSetException();
	return SSLPortStatus_.intValue();
	}

	public void setSSLPortStatus(int sslPortStatus){
		SSLPortStatus_ = new Integer(sslPortStatus);
	}

	public boolean hasSSLPortStatus(){
		return (SSLPortStatus_ != null);
	}
	
			
	public Integer SSLPortNumber_;

	public int getSSLPortNumber() throws AttributeNotSetException{
		if(SSLPortNumber_ == null)
			throw new AttributeNotSetException();
	return SSLPortNumber_.intValue();
	}

	public void setSSLPortNumber(int sslPortNumber){
		SSLPortNumber_ = new Integer(sslPortNumber);
	}

	public boolean hasSSLPortNumber(){
		return (SSLPortNumber_ != null);
	}
	
			
	public Integer allowUsersToBrowseDatabasesOverHTTP_;

	public int getAllowUsersToBrowseDatabasesOverHTTP() throws AttributeNotSetException{
		if(allowUsersToBrowseDatabasesOverHTTP_ == null)
			throw new AttributeNotSetException();
	return allowUsersToBrowseDatabasesOverHTTP_.intValue();
	}

	public void setAllowUsersToBrowseDatabasesOverHTTP(int allowUsersToBrowseDatabasesOverHTTP){
		allowUsersToBrowseDatabasesOverHTTP_ = new Integer(allowUsersToBrowseDatabasesOverHTTP);
	}

	public boolean hasAllowUsersToBrowseDatabasesOverHTTP(){
		return (allowUsersToBrowseDatabasesOverHTTP_ != null);
	}
	
			
	/**
	 * Reference to the parent record. Its name ties it to managed field 25 and to the key
	 * parentInternetClusterManager that getJdoKeys builds and sameJdo reads.
	 */
	public DominoServerJdo parentInternetClusterManager_;

	public DominoServer getParent() throws AttributeNotSetException{
		if(parentInternetClusterManager_ == null)
			throw new AttributeNotSetException();
	return parentInternetClusterManager_;
	}

	/**
	 * Casts to DominoServerJdo, so passing any other implementation of the parent interface raises
	 * ClassCastException here.
	 */
	public void setParent(DominoServer parent){
		parentInternetClusterManager_ = (DominoServerJdo) parent;
	}

	public boolean hasParent(){
		return (parentInternetClusterManager_ != null);
	}
	
			
	public Integer ICMNotesPort_;

	public int getICMNotesPort() throws AttributeNotSetException{
		if(ICMNotesPort_ == null)
			throw new AttributeNotSetException();
	return ICMNotesPort_.intValue();
	}

	public void setICMNotesPort(int icmNotesPort){
		ICMNotesPort_ = new Integer(icmNotesPort);
	}

	public boolean hasICMNotesPort(){
		return (ICMNotesPort_ != null);
	}
	
			
	public String managedSystemName_;

	public String getManagedSystemName() throws AttributeNotSetException{
		if(managedSystemName_ == null)
			throw new AttributeNotSetException();
	return managedSystemName_;
	}

	public void setManagedSystemName(String managedSystemName){
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName(){
		return (managedSystemName_ != null);
	}
	
			
	public String contextIp_;

	public String getContextIp() throws AttributeNotSetException{
		if(contextIp_ == null)
			throw new AttributeNotSetException();
	return contextIp_;
	}

	public void setContextIp(String contextIp){
		contextIp_ = contextIp;
	}

	public boolean hasContextIp(){
		return (contextIp_ != null);
	}
	
			
	public String objectType_;

	public String getObjectType() throws AttributeNotSetException{
		if(objectType_ == null)
			throw new AttributeNotSetException();
	return objectType_;
	}

	public void setObjectType(String objectType){
		objectType_ = objectType;
	}

	public boolean hasObjectType(){
		return (objectType_ != null);
	}
	
			
	public String bidiFormat_;

	public String getBidiFormat() throws AttributeNotSetException{
		if(bidiFormat_ == null)
			throw new AttributeNotSetException();
	return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat){
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat(){
		return (bidiFormat_ != null);
	}
	
			
	public String CDMSource_;

	public String getCDMSource() throws AttributeNotSetException{
		if(CDMSource_ == null)
			throw new AttributeNotSetException();
	return CDMSource_;
	}

	public void setCDMSource(String cdmSource){
		CDMSource_ = cdmSource;
	}

	public boolean hasCDMSource(){
		return (CDMSource_ != null);
	}
	
			
	public String label_;

	public String getLabel() throws AttributeNotSetException{
		if(label_ == null)
			throw new AttributeNotSetException();
	return label_;
	}

	public void setLabel(String label){
		label_ = label;
	}

	public boolean hasLabel(){
		return (label_ != null);
	}
	
			
	public Integer bidiFlag_;

	public int getBidiFlag() throws AttributeNotSetException{
		if(bidiFlag_ == null)
			throw new AttributeNotSetException();
	return bidiFlag_.intValue();
	}

	public void setBidiFlag(int bidiFlag){
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag(){
		return (bidiFlag_ != null);
	}
	
			
	public String description_;

	public String getDescription() throws AttributeNotSetException{
		if(description_ == null)
			throw new AttributeNotSetException();
	return description_;
	}

	public void setDescription(String description){
		description_ = description;
	}

	public boolean hasDescription(){
		return (description_ != null);
	}
	
			
	public String guid_;

	public Guid getGuid() throws AttributeNotSetException
     {
		if(guid_ == null)
          {
			throw new AttributeNotSetException();
		}
		
		try
		{
			// Parsing happens on every call. A malformed stored string is logged and then reported
			// as AttributeNotSetException, so callers cannot tell a bad value from a missing one.
			return new Guid(guid_);
		}
		catch(GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
	        								new Object[] { guid_ }));
		}

		throw new AttributeNotSetException();
	}

	public void setGuid(Guid guid)
     {
		// Stores the string form. A null GUID cannot be passed, because toString is called on it.
		guid_ = guid.toString();
	}

	public boolean hasGuid()
     {
		return (guid_ != null);
	}
	
			
	public Integer adminState_;

	public int getAdminState() throws AttributeNotSetException{
		if(adminState_ == null)
			throw new AttributeNotSetException();
	return adminState_.intValue();
	}

	public void setAdminState(int adminState){
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState(){
		return (adminState_ != null);
	}
	
			
	public String sourceToken_;

	public String getSourceToken() throws AttributeNotSetException{
		if(sourceToken_ == null)
			throw new AttributeNotSetException();
	return sourceToken_;
	}

	public void setSourceToken(String sourceToken){
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken(){
		return (sourceToken_ != null);
	}
	
	/**
	 * Class extent query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Class extent query restricted to the context's version. excludeSubclass is handed
		// through to the inherited getAll, which runs the query.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(InternetClusterManagerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// The same extent query, narrowed further to the current request's run id, which
		// persistJdo keeps up to date on every existing record it matches.
		return getAllWithRunId(InternetClusterManagerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

    /**
     * Garbage collection
     */
    public static void gcJdo(TopologyActionContext ctx)
	{
    	// Garbage collection for this class in the context's version, delegated to the inherited
    	// gcJdo with the class object.
    	gcJdo(InternetClusterManagerJdo.class, ctx.getVersion(), ctx);
	}

	
	public Map getAllAttributes()
     {
		// Collects attributes into a map keyed by attribute name. An unset attribute is left out
		// rather than stored as null. The exceptions are the entries put unconditionally: deleted,
		// version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy, and any of these
		// except the two primitives can map to null.
		Map attributes = new HashMap(13);

		// Primitives are boxed because the map holds objects, so deleted and version are always
		// present.
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try
		{
			// getCmdbSource returns null for an unset source, so the cmdbSource key can map to
			// null. A malformed source is logged under Jdo.E.16, and the key is then skipped.
			attributes.put("cmdbSource", getCmdbSource());
		}
		catch(GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
				
		try
		{
			// The has check before each getter keeps AttributeNotSetException from being thrown.
			// Each catch block logs under Jdo.E.1 if a getter throws despite the check.
			if (hasGetConfigurationFrom())
			{
				attributes.put("getConfigurationFrom", getGetConfigurationFrom());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasTCPPortStatus())
			{
				attributes.put("TCPPortStatus", new Integer(getTCPPortStatus()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasClusterName())
			{
				attributes.put("clusterName", getClusterName());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasTCPPort())
			{
				attributes.put("TCPPort", new Integer(getTCPPort()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasICMSSLKeyFile())
			{
				attributes.put("ICMSSLKeyFile", getICMSSLKeyFile());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasSSLPortStatus())
			{
				attributes.put("SSLPortStatus", new Integer(getSSLPortStatus()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasSSLPortNumber())
			{
				attributes.put("SSLPortNumber", new Integer(getSSLPortNumber()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasAllowUsersToBrowseDatabasesOverHTTP())
			{
				attributes.put("allowUsersToBrowseDatabasesOverHTTP", new Integer(getAllowUsersToBrowseDatabasesOverHTTP()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasParent())
			{
				// The value stored for parent is the parent record itself, not its GUID.
				attributes.put("parent", getParent());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasICMNotesPort())
			{
				attributes.put("ICMNotesPort", new Integer(getICMNotesPort()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", getContextIp());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
				attributes.put("createdBy", getCreatedBy());
		
		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", getObjectType());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", getCDMSource());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasLabel())
			{
				attributes.put("label", getLabel());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasBidiFlag())
			{
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasDescription())
			{
				attributes.put("description", getDescription());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasGuid())
			{
				attributes.put("guid", getGuid());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
				// Read through the static JDO accessor instead of the field, so that for a managed
				// instance the state manager can load the time first.
				attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		
		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", getSourceToken());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
		// Only a display name that is already set is added, so getAllAttributes never starts
		// display-name generation or its write-back to the store.
		try
		{
			if (hasDisplayName())
			{
				attributes.put("displayName", getDisplayName());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
						
				attributes.put("lastModifiedBy", getLastModifiedBy());
		
		return attributes;
	}
		
	
	/**
	 * The display name comes only from the parent: the parent's own generateDisplayName result,
	 * passed through purifyString with a limit of 192. getParent throws AttributeNotSetException
	 * when no parent is set, and that exception reaches the caller of getDisplayName.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		String tmpName = "";
		
		
		// The display name is the parent's display name.
		if(getParent() != null)
        {
            // The cast gives access to BaseJdo's generateDisplayName on the parent record.
            String aName = ((BaseJdo)getParent()).generateDisplayName();
			tmpName += aName;
		}
		name += (tmpName); 
		
		    
        return purifyString(name, 192);
	}

	/**
	 * Convenience entry point that starts with an empty source-token map. Use persistJdo2 when the
	 * caller needs that map back.
	 */
	public static InternetClusterManagerJdo persistJdo(InternetClusterManager obj, TopologyActionContext ctx)
		throws GuidExistsException,  AccessException, MissingKeyException
	{
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Top-level persist. It computes the GUID results once, runs the recursive persistJdo with a
	 * fresh update map and processed set, applies the collected updates in one
	 * updatePersistentStore call, and finally updates aliased GUIDs. stknGuidMap receives the
	 * GUIDs of the objects handled, keyed by source token.
	 */
	public static InternetClusterManagerJdo persistJdo(InternetClusterManager obj, Map stknGuidMap, TopologyActionContext ctx)
		throws GuidExistsException,  AccessException, MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is filled by computeGuidResults and is not read again here.
		HashMap dependencyMap = new HashMap(13);
  		List guidMap = null;

		try
		{
  			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

  			// GUID aliasing is a configuration switch read twice, here and after the store update,
  			// so correlateGuids and updateGuids run only when it is on.
  			if (Props.getTopomgrGuidAliasing())
  			{
  				correlateGuids(guidMap);
  			}
  		}
  		catch( Throwable ex) {
        	// Any failure in guid computation, merging or correlation is logged and
        	// reported as a MissingKeyException, so nothing is persisted from a
        	// null or partial guidMap.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  		}
  		
		// Nothing is written while the object graph is walked. Every change goes into updateMap,
		// so an exception thrown during the walk propagates before updatePersistentStore is
		// reached.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		InternetClusterManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);

  		log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing())
        {
       		// Runs only after the queued updates have been applied.
       		updateGuids(guidMap);
        }
  		log_.debug("Updating GUIDs - done");

		return(jdo);
	}

	/**
	 * Recursive step: persists the parent first, then creates, revives, morphs or replaces the
	 * record for obj, queuing all changes in updateMap. processedObjs lets updateJdoByObj skip a
	 * model object it has already handled, and stknGuidMap collects the resulting GUIDs.
	 */
	public static InternetClusterManagerJdo persistJdo(InternetClusterManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws GuidExistsException,  AccessException, MissingKeyException
	{
		// If I have parents, make sure that they get persisted first.
		try
		{
			if (obj.hasParent())
			{
				// persistOther receives the parent with the same guidMap, context, sets and maps,
				// so the parent's entry can already be in updateMap when updateJdoByObj looks it
				// up later.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch(AttributeNotSetException ex)
		{
			// A parent that reports itself as present but cannot be read is logged, and this
			// object is still persisted without it.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo prefers a queued record with the same top GUID and otherwise loads the stored
		// record for the master GUID, so a record created earlier in the same walk is reused
		// instead of duplicated.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null){
		  //get the top most guid from the Guid map to create a jdo object.
		  Guid masterGuid = getTopGuid(guidMap, obj);
			if(masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
				throw new MissingKeyException();
			}
			  
			// The new record takes the top GUID from guidMap, and the constructor derives its key
			// and version from the context.
			InternetClusterManagerJdo jdo = new InternetClusterManagerJdo(masterGuid, ctx);
			
			try
			{
				// An object with a source token maps that token to its GUID, one GUID per token; a
				// later object with the same token replaces the entry.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}
				else
				{
					// Objects without a source token share one entry whose value is a Set of
					// GUIDs. The set is created for the first such object and extended for each
					// later one.
					if(stknGuidMap.containsKey(""))
					{
						// Simply add incoming guid to the stkn-guid map
						Set guids = (Set)(stknGuidMap.get(""));
						guids.add(masterGuid);
						// The set is changed in place, so removing it and putting it back leaves
						// the same set under the same key.
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else
					{
						// Create a new collection of guids, add this guid and put it in stkn-guid map.
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}									
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);					
			}

            /* Now, finally we have the jdo object created.
			 * We need to add this checked out jdo object to update Map with "JdoNewUpdate" Value
			 */            
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false, so no field is written yet. overwrite is true, because a
            // brand-new record has no earlier values to protect, so each attribute the object
            // supplies becomes a queued update.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            
			}
		else
		{
			/* we have the jdo object in the database.
			 * Add the existing jdo to the update map.
			 */
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Records the existing record's GUID, following the same token rules as the creation
			// branch above.
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				}
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						// Simply add incoming guid to the stkn-guid map
						Set guids = (Set)(stknGuidMap.get(""));
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else
					{
						// Create a new collection of guids, add this guid and put it in stkn-guid map.
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}									
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);					
			}			
            
			// Existing values are overwritten when the existing object is marked as deleted,
			// or when the incoming request's priority value is not greater than the existing one.
			boolean overwrite = false;
			// Example: with a stored priority of 5, a request priority of 5 or 3 gives overwrite
			// true, and a request priority of 7 gives false. A deleted record is refilled whatever
			// the priorities are.
			if (existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()))
			{
				overwrite = true;
			}
			
			if (existingJdo.getDeleted())
			{
				// A deleted record that is matched again is revived through a queued update, not
				// by changing the field directly.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Only a strictly lower request priority changes the stored one: 3 against 5 queues
			// priority 3, while 5 against 5 overwrites values but keeps the stored priority.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// Three cases, by class: the stored record is this class or a subclass of it, a
			// superclass of it, or of an unrelated class.
			if (InternetClusterManagerJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
						
				((InternetClusterManagerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The runId update is queued only in this branch, after the attribute updates have
				// been queued.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					// We're picking up a new runId
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(InternetClusterManagerJdo.class))
			{
				// We need to morph this object.  In other words, if we found a super class of this object
				// that means that we have a hierarchy of classes, (e.g. MyObject and SubMyObject).  We
				// found the super class first, so we have to morph it into the lower one, hence the
				// "morph" terminology.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				InternetClusterManagerJdo jdo; 
				try {
					// The replacement keeps both the GUID and the stored primary key, so it takes
					// over the existing record's identity. The key built by the constructor is
					// overwritten on the next line.
					jdo = new InternetClusterManagerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the existing GUID no replacement can be built, so the morph stops
					// with MissingKeyException.
					throw new MissingKeyException();
				}
				
				// Existing values are copied into the replacement first. morphJdo then receives
				// both records with the update map, and updateJdoByObj applies the incoming values
				// with the computed overwrite flag.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// The existing object with this GUID is of an unrelated type: mark it as
				// deleted and create a new object of this type with the same GUID.
				log_.debug("Want class InternetClusterManagerJdo, got " + existingJdo.getClass().getName());
				// The old record is marked deleted through the update map. The replacement is
				// built from its GUID, but its primary key comes from constructPk with the current
				// context version, not from the old record.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					InternetClusterManagerJdo jdo = new InternetClusterManagerJdo(existingJdo.getGuid(),
                    															ctx);
                    
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// We need to search our update map for the jdo object that we would have added to it
		// in case of both a find or a create.  This way, we'll know if a morph has occured,
		// and will get the right jdo back.
		BaseJdo foundJdo = findJdo(obj, guidMap,ctx, updateMap);
		// Any result that is not of this class, including null, becomes a null return.
		InternetClusterManagerJdo objToReturn = (foundJdo instanceof InternetClusterManagerJdo) ? (InternetClusterManagerJdo)foundJdo : null;
		if (objToReturn == null ||
			!(objToReturn instanceof InternetClusterManagerJdo))
		{
			// The return value is not used. sameJdoTest logs every key mismatch it meets with a
			// stack trace, and Jdo.E.6 is logged after it.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "InternetClusterManagerJdo" }));
		}

		// All done!
		return(objToReturn);
	}


	/**
	 * Same as persistJdo with a fresh source-token map, and returns that map. Each source token
	 * maps to one GUID, and GUIDs of objects without a token are gathered in one shared Set entry.
	 */
	public static Map persistJdo2(InternetClusterManager obj, TopologyActionContext ctx)
		throws GuidExistsException,  AccessException, MissingKeyException
	{
		// Persists the object and returns the map of source tokens to GUIDs
		// collected for it.
		
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);

		return stknGuidMap;
	}

	/**
	 * Looks the record up by the model object's own GUID, which the Guid overload resolves to its
	 * master. A missing or unreadable GUID gives null instead of an exception.
	 */
	public static BaseJdo getJdoByGuid(InternetClusterManager obj, TopologyActionContext ctx)
	{
      try {
         if(!obj.hasGuid()){
            return null;
         }
         Guid guid = obj.getGuid();
         
         if ( guid == null )
            return null;
         
         return getJdoByGuid(guid, ctx);
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
	}

	/**
	 * Given a generic jdo instance, retrieve a fully-populated instance of the jdo object from the
	 * persistent store.
	 * 
	 * @param obj the jdo object that has been passed into our persist method.
	 * @param ctx the context
	 * @return the jdo that was found, or null.
	 */
	public static BaseJdo getJdo(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Let's get the GUID of the top-most object to use.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Computes the GUID results the same way persistJdo does, but without correlateGuids.
		// updateMap is neither read nor changed in this method.
		HashMap dependencyMap = new HashMap(13);
  		List guidMap = null;
  		
		try {
  			// Any failure in the GUID computation is logged and treated as not found.
  			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch( Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

        // Get the master Guid to check for a Jdo.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			// Without a master GUID there is no stored object; only a missing top GUID is an error.
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}
			return null;
		}
		
		// I have a GUID - let's look for a jdo by this guid
		try {
			// A lookup failure is logged and reported as not found, never as an exception.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch( Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Resolves guid through GuidAliasing to its master first, so an alias finds the same record as
	 * its master. An unknown GUID or any exception gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if(master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		}
		catch(Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The GUID goes in as a declared query parameter, and the version is appended as a
			// literal: with version 3 the filter reads guid_ == param1 && version_ == 3.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

            // runQuerySingle asks for one record of this class that matches the filter. A null
            // result is only logged at debug level.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, InternetClusterManagerJdo.class,
                                            ctx.getPersistenceManager());
			if(result != null)
            {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.InternetClusterManager found : " + guid);
				return result;
			}
            else
            {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo not found - " + filter);
				return null;
			}
		}
		catch (Exception ex)
		{
			// Any query failure is logged under Jdo.E.18 and reported as null.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}
	

	/**
	 * Given a generic jdo instance, search for an instance of the jdo object in the update map.
	 * 
	 * @param obj the jdo object that has been passed into our persist method.
	 * @param guidMap
	 * @param ctx the context
	 * @return the jdo that was found, or null.
	 */
	public static BaseJdo findJdo(InternetClusterManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
	  // Let's get the GUID of the top-most object to use.
	    Guid guid = getTopGuid(guidMap, obj);
		if(guid == null)
        {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// See if we can find a match in the updateMap.  That wins.
		Set updatedJdos = updateMap.getJdos();
		// Queued records win over stored ones. The first record in updateMap whose GUID equals the
		// top GUID is returned, found by a linear scan of every queued record.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
            {
				// A queued record without a readable GUID is logged and skipped, and the scan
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

		// The store is consulted only when nothing queued matches, and by the master GUID rather
		// than the top GUID; a null master means there is no stored record.
		Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;
        
        // Get the object from the DB pointed to by this Guid.
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-based lookup for callers without GUID results. A MissingKeyException from the search is
	 * replaced by a new one whose message is the model class name, so callers can see which type
	 * lacked a key.
	 */
	public static BaseJdo findJdo(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException e) {
			missingKey = true;
		}
		
		if (missingKey)
		{
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.InternetClusterManager");
		}
		
		return null;
	}

	/**
	 * Builds the key map once, scans the queued records of this class with sameJdo, and then falls
	 * back to getJdo. The key map is cleared in finally, whatever the outcome.
	 */
	public static BaseJdo findSpecificJdo(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
			{
				BaseJdo j = (BaseJdo)iter.next();
				// Only queued records of this class are compared, so a queued record of another
				// type with the same parent is never returned here.
				if (j instanceof InternetClusterManagerJdo &&
					((InternetClusterManagerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}

			// Because getJdo is the fallback, a key match in the queue beats a GUID match in the
			// store.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
	
			return null;
		}
		finally {
			// Clearing drops the references to the parent records that getJdoKeys put into the
			// map.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/***********************
	 * Find a matching object in the jdo updateMap, and do it the
	 * "slow" way (i.e. traverse the entire navigation path) so that
	 * we make sure that what we are returning really matches what
	 * we are passing in.
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 ***********************/
	public static BaseJdo findJdoTest(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Same shape as findJdo but without the rewrap, so any MissingKeyException from the search
		// reaches the caller unchanged.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Like findSpecificJdo, but each queued record is checked with sameJdoTest, which looks up the
	 * parent itself and logs each mismatch it finds.
	 */
	public static BaseJdo findSpecificJdoTest(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof InternetClusterManager) &&
				(((InternetClusterManagerJdo)j).sameJdoTest(obj, ctx, updateMap)))
			{
				return j;
			}
		}

		// Falls back to the GUID-based getJdo when no queued record matches.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}
		
	
	/**
	 * 
	 * @param obj
	 * @param objKeys
	 * @param ctx
	 * @param updateMap
	 * @return boolean
	 ***********************/
	public boolean sameJdo(InternetClusterManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Two alternative keys decide identity: a matching parent alone is enough, and otherwise
		// an equal managed system name is enough. Example: the same parent with different names
		// returns true, no parent key with equal names returns true, and neither key matching
		// returns false.
		boolean notSame = false;
		if (notSame == false)
		{
			notSame = true;
			// A null parent entry, from an object without a parent or a parent that was not found,
			// skips the parent test.
			if (objKeys.get("parentInternetClusterManager") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentInternetClusterManager");
				// The record's side of each key is read through findLatestValue with this record,
				// the attribute name, the stored field and the update map, the same way for both
				// keys.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentInternetClusterManager_, updateMap);
				if (jdoCompare(objVal, jdoVal))
					notSame = false;
			}
		}
		if (notSame == false)
			return true;
		// Reset before the second key, so a failed parent test does not decide the result.
		notSame = false;
		if (notSame == false)
		{
			notSame = true;
			// The incoming name was purified by getJdoKeys with the same 192 limit that
			// updateJdoByObj applies before storing a name.
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if (stringCompare(objVal, jdoVal))
					notSame = false;
			}
		}
		if (notSame == false)
			return true;
		return false;
	}

	/**
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return boolean
	 ***********************/
	public boolean sameJdoTest(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Variant of sameJdo that derives the incoming keys itself and logs each mismatch. A key
		// the incoming object lacks is not checked and does not count against the match, so the
		// result depends only on the keys the object actually has.
		boolean notSame = false;
		if (notSame == false)
		{
			BaseJdo objVal = null;
				try {
					if (obj.hasParent())
					{
						// The parent record is found through DominoServerJdo.findJdo by keys,
						// which can throw MissingKeyException out of this method.
						objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
						BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentInternetClusterManager_, updateMap);
						if (jdoCompare(objVal, jdoVal) == false)
						{
							notSame = true;
							// Each mismatch is logged with a new Exception so that the log shows
							// the calling stack.
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager",
														jdoVal, objVal }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
												new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", "parent" }), new Exception());
						// A key that reports itself as present but cannot be read counts as a
						// mismatch.
						notSame = true;
				}
					
				}
		if (notSame == false)
			return true;
		notSame = false;
		if (notSame == false)
		{
			String objVal = null;
				try {
					if (obj.hasManagedSystemName())
					{
						// Purified with the same 192 limit as in getJdoKeys, so both matching
						// paths compare the same incoming string.
						objVal = purifyString(obj.getManagedSystemName(),192);
						String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
						if (stringCompare(objVal, jdoVal) == false)
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager",
														jdoVal, objVal }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
												new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", "managedSystemName" }), new Exception());
						notSame = true;
				}
					
				}
		if (notSame == false)
			return true;
		return false;
	}
																		
			
	
	/**
	 * Builds the key map for sameJdo under the names parentInternetClusterManager and
	 * managedSystemName. A key the object lacks, or one whose lookup fails, is left out, and a
	 * parent that is not found is stored as a null value, which sameJdo treats as absent.
	 */
	public static Map getJdoKeys(InternetClusterManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try{
		if (obj.hasParent())
		{
			// The parent is resolved to its record by keys, so the map holds records rather than
			// model objects, which is what jdoCompare receives in sameJdo.
			keys.put("parentInternetClusterManager", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", "parent" }), new Exception());
		}
		catch(MissingKeyException mkex)
		{
			// A parent whose own key is missing is logged and left out of the map, so matching
			// falls back to the name.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
					
		try{
		if (obj.hasManagedSystemName())
		{
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
		}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object [] { "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", "managedSystemName" }), new Exception());
		}
					
		return keys;
	}
	
	/**
	 * Compares two records directly by field: they are similar when both have a parent and
	 * jdoCompare accepts the pair, or when both have a managed system name and the names are
	 * equal. A null argument is never similar.
	 */
	public boolean similarJdo(InternetClusterManagerJdo obj)
	{
		if (obj == null)
			return false;
		boolean notSimilar = false;
		// Either parent being null counts as no match on this key, so the name decides.
		if (this.parentInternetClusterManager_ == null || obj.parentInternetClusterManager_ == null || !jdoCompare(this.parentInternetClusterManager_, obj.parentInternetClusterManager_))
		{
			notSimilar = true;
		}
		if (!notSimilar)
		{
			return true;
		}
		notSimilar = false;

		if (!notSimilar)
		{
			notSimilar = true;
			// Names are compared with equals on the stored strings, without purifying. Example:
			// different parents and both names srv1 give true, while one null name gives false
			// unless the parents match.
			if ((this.managedSystemName_ != null) && (obj.managedSystemName_ != null))
			{
				if (this.managedSystemName_.equals(obj.managedSystemName_))
				{
					notSimilar = false;
				}
			}
		}
		if (!notSimilar)
		{
			return true;
		}

		// All Done!
		return false;
	}
	


	/**
	 * Sets the Jdo object with the contents of the topology object passed in.  Values that
	 * are already set in this object are only replaced when overwrite is true.
	 * 
	 * @param obj the com.seldelor.platform.model.Thing whose data we'll use.
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @param updateMap
	 */
	public void updateJdoByObj(InternetClusterManager obj,
        									List guidMap,
                                            TopologyActionContext ctx,
											Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap,
                                            boolean updateNow,
                                            boolean overwrite)
   		throws MissingKeyException
	{
		// It's possible that we can hit multi-nested objects (e.g. a child needs a reference
		// to a parent, and a parent needs a reference to a child).  Mark that we've processed
		// this object, and don't process it again.
		if (processedObjs.contains(obj))
			return;

		// The outer try covers the whole body, so any failure ends in the single catch at the
		// bottom.
		try
		{
			// The bidi format used for string attributes comes from this record if it has one,
			// otherwise from the request, and otherwise from the built-in default below.
			String targetBidiFormat = null;
			
			if (hasBidiFormat()) {
			    targetBidiFormat = getBidiFormat();
			}
			else {
			    targetBidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			
        	if (targetBidiFormat == null)
			{
			    targetBidiFormat = "ILYNN";
			}
			// The request's flag, not the incoming object's, decides below whether strings are
			// transformed.
			int targetBidiFlag = ctx.getRequestContext().getBidiFlag();

			// These two setters change the incoming model object itself, so the caller's object
			// carries the chosen format and a flag of 3 after this call.
			obj.setBidiFormat(targetBidiFormat);
			obj.setBidiFlag(3);

		try
		{
			if (obj.hasParent())
			{
				DominoServerJdo parentJdo = null;
				// The parent is looked up by GUID results in the same update map, which is why
				// persistJdo handles the parent before this object.
				parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
				if (parentJdo != null)
				{
					// The parent link update is queued whenever the parent record is found, even
					// with overwrite false; only the containment update below is gated.
					updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
					// Gated like the attributes: when the parent is unset, or on overwrite, the
					// containment update on the parent is queued as well.
					if ((parentInternetClusterManager_ == null) || (overwrite == true)) {
						// Both persistJdo paths pass updateNow false, so on those paths the field
						// changes only when updateMap is applied.
						if (updateNow) {
							log_.debug("Updating Now parentInternetClusterManager");
							parentInternetClusterManager_ = parentJdo;
						}
						// The parent gets a Contains relation back to this record under its
						// internetClusterManager field.
						updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "internetClusterManager", this, true, Contains.class, false));
						// Also register the previously contained object in the update map.
						BaseJdo xJdo = parentJdo.internetClusterManager_;
						if (xJdo != null)
						{
							updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
						}						
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			// The managed system name, one of the matching keys, is handled together with the
			// parent before the object is added to processedObjs.
			if (obj.hasManagedSystemName())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((managedSystemName_ == null) || (overwrite == true)) 
				{
					// Strings are purified with a limit of 192 before any transformation, the same
					// limit getJdoKeys uses for matching.
					String strVal = purifyString(obj.getManagedSystemName(),192);

					// The transform runs only when the incoming object has a format and the
					// request's flag is not 3, and it uses the incoming object's format, set a few
					// lines above.
					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "managedSystemName");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					// The queued update carries the final string. With updateNow true, the same
					// string is also written to the field at once.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow)
					{	
						managedSystemName_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					

		// Add this object to the list of object's we've processed.
		processedObjs.add(obj);

		// Attributes from here on are handled after the object is marked processed, each following
		// the same steps as the managed system name: has check, overwrite gate, purify, optional
		// transform, queue, optional immediate write.
		try
		{
			if (obj.hasGetConfigurationFrom())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((getConfigurationFrom_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getGetConfigurationFrom(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "getConfigurationFrom");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "getConfigurationFrom", strVal));
					if (updateNow)
					{	
						getConfigurationFrom_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasTCPPortStatus())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((TCPPortStatus_ == null) || (overwrite == true)) 
				{
					// Integer attributes skip purifying and transformation and are queued boxed.
					Integer curVal = new Integer( obj.getTCPPortStatus()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "TCPPortStatus", curVal));
					if (updateNow)
					{	
						TCPPortStatus_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasClusterName())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((clusterName_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getClusterName(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "clusterName");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterName", strVal));
					if (updateNow)
					{	
						clusterName_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasTCPPort())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((TCPPort_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getTCPPort()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "TCPPort", curVal));
					if (updateNow)
					{	
						TCPPort_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasICMSSLKeyFile())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((ICMSSLKeyFile_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getICMSSLKeyFile(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "ICMSSLKeyFile");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ICMSSLKeyFile", strVal));
					if (updateNow)
					{	
						ICMSSLKeyFile_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasSSLPortStatus())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((SSLPortStatus_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getSSLPortStatus()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLPortStatus", curVal));
					if (updateNow)
					{	
						SSLPortStatus_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasSSLPortNumber())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((SSLPortNumber_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getSSLPortNumber()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLPortNumber", curVal));
					if (updateNow)
					{	
						SSLPortNumber_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasAllowUsersToBrowseDatabasesOverHTTP())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((allowUsersToBrowseDatabasesOverHTTP_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getAllowUsersToBrowseDatabasesOverHTTP()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "allowUsersToBrowseDatabasesOverHTTP", curVal));
					if (updateNow)
					{	
						allowUsersToBrowseDatabasesOverHTTP_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasICMNotesPort())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((ICMNotesPort_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getICMNotesPort()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ICMNotesPort", curVal));
					if (updateNow)
					{	
						ICMNotesPort_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					

		try
		{
			if (obj.hasContextIp())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((contextIp_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getContextIp(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "contextIp");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow)
					{	
						contextIp_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					

		/* objectType is always taken from the incoming object, regardless of priority. */			
		try
		{
			if (obj.hasObjectType())
			{
					// A getter failure for objectType is swallowed without a log entry, unlike the
					// other attributes.
					String curVal = obj.getObjectType(); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", curVal));
					if (updateNow)
					{	
						objectType_ = curVal;
					}
				
			}
		}
		catch(AttributeNotSetException ex)
		{}
        
		/* objectType Ends */

		try
		{
			if (obj.hasBidiFormat())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((bidiFormat_ == null) || (overwrite == true)) 
				{
					// The bidiFormat string itself goes through the same transform as the other
					// strings when the request's flag is not 3.
					String strVal = purifyString(obj.getBidiFormat(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "bidiFormat");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow)
					{	
						bidiFormat_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasCDMSource())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((CDMSource_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getCDMSource(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "CDMSource");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow)
					{	
						CDMSource_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasLabel())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((label_ == null) || (overwrite == true)) 
				{
					String strVal = purifyString(obj.getLabel(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "label");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow)
					{	
						label_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasBidiFlag())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((bidiFlag_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getBidiFlag()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", curVal));
					if (updateNow)
					{	
						bidiFlag_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasDescription())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((description_ == null) || (overwrite == true)) 
				{
					// Description is cleaned with purifyBlob instead of purifyString, and no 192
					// limit is passed.
					String strVal = purifyBlob(obj.getDescription());

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "description");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow)
					{	
						description_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		// The GUID of the incoming object is not copied; this object keeps its top-most GUID.
		try
		{
			if (obj.hasAdminState())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((adminState_ == null) || (overwrite == true)) 
				{
					Integer curVal = new Integer( obj.getAdminState()); 
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", curVal));
					if (updateNow)
					{	
						adminState_ = curVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					
		try
		{
			if (obj.hasSourceToken())
			{
				// In this case, make sure that we only overwrite what's already there
				// if the new priority is higher.
				if ((sourceToken_ == null) || (overwrite == true)) 
				{
					// The stored source token is purified and may be transformed, while persistJdo
					// keys stknGuidMap by the raw token read from the incoming object.
					String strVal = purifyString(obj.getSourceToken(),192);

					if ((obj.hasBidiFormat()) && (targetBidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "sourceToken");
						strVal = (String) BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow)
					{	
						sourceToken_ = strVal;
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
					

	    }
	    catch (Exception ex)
	    {
			// Anything thrown in the body is logged under Jdo.E.10. A MissingKeyException is
			// rethrown as it is, and every other exception becomes a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
						
	}

	/**
	 * Copies this record's non-null attribute fields straight into another record of this class,
	 * without going through the update map; a null field here leaves the target's value alone.
	 * Example: label x here and y there gives x, while null here and y there keeps y. pk_,
	 * version_, deleted_, priority_ and runId_ are not copied.
	 */
	public  void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// set all the attributes on the jdo passed in based on this jdo
		if (!(copyToJdo instanceof InternetClusterManagerJdo))
		{
			// A target of another class is logged and left unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		InternetClusterManagerJdo jdo = (InternetClusterManagerJdo)copyToJdo;

		// Just set the attributes that are in our local hierarchy.
		
		try
		{
			if (this.parentInternetClusterManager_ != null)
			{
				// The parent is the only value looked up through the update map; every other field
				// is copied as it is.
				jdo.parentInternetClusterManager_ = (DominoServerJdo)updateMap.checkForMorphTarget(this.parentInternetClusterManager_);
			}
		
		if (this.managedSystemName_ != null)
		{
			jdo.managedSystemName_ = this.managedSystemName_;
		}
		
		if (this.cmdbSource_ != null)
		{
			jdo.cmdbSource_ = this.cmdbSource_;
		}
		
		if (this.getConfigurationFrom_ != null)
		{
			jdo.getConfigurationFrom_ = this.getConfigurationFrom_;
		}
		
		if (this.TCPPortStatus_ != null)
		{
			jdo.TCPPortStatus_ = this.TCPPortStatus_;
		}
		
		if (this.clusterName_ != null)
		{
			jdo.clusterName_ = this.clusterName_;
		}
		
		if (this.TCPPort_ != null)
		{
			jdo.TCPPort_ = this.TCPPort_;
		}
		
		if (this.ICMSSLKeyFile_ != null)
		{
			jdo.ICMSSLKeyFile_ = this.ICMSSLKeyFile_;
		}
		
		if (this.SSLPortStatus_ != null)
		{
			jdo.SSLPortStatus_ = this.SSLPortStatus_;
		}
		
		if (this.SSLPortNumber_ != null)
		{
			jdo.SSLPortNumber_ = this.SSLPortNumber_;
		}
		
		if (this.allowUsersToBrowseDatabasesOverHTTP_ != null)
		{
			jdo.allowUsersToBrowseDatabasesOverHTTP_ = this.allowUsersToBrowseDatabasesOverHTTP_;
		}
		
		if (this.ICMNotesPort_ != null)
		{
			jdo.ICMNotesPort_ = this.ICMNotesPort_;
		}
		
		if (this.contextIp_ != null)
		{
			jdo.contextIp_ = this.contextIp_;
		}
		
			if (this.createdBy_ != null)
			{
				jdo.createdBy_ = this.createdBy_;
			}
		
		if (this.objectType_ != null)
		{
			jdo.objectType_ = this.objectType_;
		}
		
		if (this.bidiFormat_ != null)
		{
			jdo.bidiFormat_ = this.bidiFormat_;
		}
		
		if (this.CDMSource_ != null)
		{
			jdo.CDMSource_ = this.CDMSource_;
		}
		
		if (this.label_ != null)
		{
			jdo.label_ = this.label_;
		}
		
		if (this.bidiFlag_ != null)
		{
			jdo.bidiFlag_ = this.bidiFlag_;
		}
		
		if (this.description_ != null)
		{
			jdo.description_ = this.description_;
		}
		
		// The GUID is copied too, so the target takes over this record's identity as well as its
		// values.
		if (this.guid_ != null)
		{
			jdo.guid_ = this.guid_;
		}
		
		if (this.adminState_ != null)
		{
			jdo.adminState_ = this.adminState_;
		}
		
			if (this.lastModifiedTime_ != null)
			{
				jdo.lastModifiedTime_ = this.lastModifiedTime_;
			}
		
		if (this.sourceToken_ != null)
		{
			jdo.sourceToken_ = this.sourceToken_;
		}
        
		if (this.displayName_ != null)
		{
			jdo.displayName_ = this.displayName_;
		}
        
            if (this.lastModifiedBy_ != null)
            {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }
        
		}
		catch(Exception ex)
        {
			// A failure part way through is logged, and fields copied before it stay copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	/**
	 * The four reference-removal hooks have empty bodies here. The only reference this class
	 * stores is its parent, and none of them clears it or changes removedGuidSet.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
     {
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	    throws AttributeNotSetException 
	{
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
     {
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	    throws AttributeNotSetException 
	{
	}

	/**
	 * Restoring only clears the deleted flag, in memory and directly on the field.
	 */
	public void restoreJdo(TopologyActionContext ctx)
     {
		undelete();
    }

	/**
	 * Starts a comparison with a fresh map of the pairs already compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Field-by-field comparison with another record; includeDynamic and includeDeep are not read.
	 * A compared field adds a nested PrimitiveCompareResults only when exactly one side is null,
	 * or when both are set and unequal.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns an empty result, which ends cycles when comparisons
		// come back to the same pair.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);


		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The results object is registered for the pair before any field is compared.
		refMap.put(this, o, results);
		
		InternetClusterManagerJdo obj = null;
		try
		{
			// A record of another class yields the empty results already registered for the pair.
			obj = (InternetClusterManagerJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}
		
		// Not compared: parentInternetClusterManager_, cmdbSource_, contextIp_, objectType_,
		// CDMSource_, displayName_, and the primitive fields pk_, version_, deleted_, priority_
		// and runId_.
		if(this.getConfigurationFrom_ != null || obj.getConfigurationFrom_ != null)
		{
			if(this.getConfigurationFrom_ == null)
			{
				results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(null, obj.getConfigurationFrom_));
			}
			else if(obj.getConfigurationFrom_ == null)
			{
				results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(this.getConfigurationFrom_, null));
			}
			else if(!this.getConfigurationFrom_.equals(obj.getConfigurationFrom_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "getConfigurationFrom");
				results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(this.getConfigurationFrom_, obj.getConfigurationFrom_));
			}
		}
		if(this.TCPPortStatus_ != null || obj.TCPPortStatus_ != null)
		{
			if(this.TCPPortStatus_ == null)
			{
				results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(null, obj.TCPPortStatus_));
			}
			else if(obj.TCPPortStatus_ == null)
			{
				results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(this.TCPPortStatus_, null));
			}
			else if(!this.TCPPortStatus_.equals(obj.TCPPortStatus_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "TCPPortStatus");
				results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(this.TCPPortStatus_, obj.TCPPortStatus_));
			}
		}
		if(this.clusterName_ != null || obj.clusterName_ != null)
		{
			if(this.clusterName_ == null)
			{
				results.addNestedResults("clusterName", new PrimitiveCompareResults(null, obj.clusterName_));
			}
			else if(obj.clusterName_ == null)
			{
				results.addNestedResults("clusterName", new PrimitiveCompareResults(this.clusterName_, null));
			}
			else if(!this.clusterName_.equals(obj.clusterName_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "clusterName");
				results.addNestedResults("clusterName", new PrimitiveCompareResults(this.clusterName_, obj.clusterName_));
			}
		}
		// Example: TCPPort 80 here and null there adds a TCPPort entry holding 80 and null, while
		// 80 on both sides adds nothing.
		if(this.TCPPort_ != null || obj.TCPPort_ != null)
		{
			if(this.TCPPort_ == null)
			{
				results.addNestedResults("TCPPort", new PrimitiveCompareResults(null, obj.TCPPort_));
			}
			else if(obj.TCPPort_ == null)
			{
				results.addNestedResults("TCPPort", new PrimitiveCompareResults(this.TCPPort_, null));
			}
			else if(!this.TCPPort_.equals(obj.TCPPort_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "TCPPort");
				results.addNestedResults("TCPPort", new PrimitiveCompareResults(this.TCPPort_, obj.TCPPort_));
			}
		}
		if(this.ICMSSLKeyFile_ != null || obj.ICMSSLKeyFile_ != null)
		{
			if(this.ICMSSLKeyFile_ == null)
			{
				results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(null, obj.ICMSSLKeyFile_));
			}
			else if(obj.ICMSSLKeyFile_ == null)
			{
				results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(this.ICMSSLKeyFile_, null));
			}
			else if(!this.ICMSSLKeyFile_.equals(obj.ICMSSLKeyFile_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "ICMSSLKeyFile");
				results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(this.ICMSSLKeyFile_, obj.ICMSSLKeyFile_));
			}
		}
		if(this.SSLPortStatus_ != null || obj.SSLPortStatus_ != null)
		{
			if(this.SSLPortStatus_ == null)
			{
				results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(null, obj.SSLPortStatus_));
			}
			else if(obj.SSLPortStatus_ == null)
			{
				results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(this.SSLPortStatus_, null));
			}
			else if(!this.SSLPortStatus_.equals(obj.SSLPortStatus_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "SSLPortStatus");
				results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(this.SSLPortStatus_, obj.SSLPortStatus_));
			}
		}
		if(this.SSLPortNumber_ != null || obj.SSLPortNumber_ != null)
		{
			if(this.SSLPortNumber_ == null)
			{
				results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(null, obj.SSLPortNumber_));
			}
			else if(obj.SSLPortNumber_ == null)
			{
				results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(this.SSLPortNumber_, null));
			}
			else if(!this.SSLPortNumber_.equals(obj.SSLPortNumber_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "SSLPortNumber");
				results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(this.SSLPortNumber_, obj.SSLPortNumber_));
			}
		}
		if(this.allowUsersToBrowseDatabasesOverHTTP_ != null || obj.allowUsersToBrowseDatabasesOverHTTP_ != null)
		{
			if(this.allowUsersToBrowseDatabasesOverHTTP_ == null)
			{
				results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(null, obj.allowUsersToBrowseDatabasesOverHTTP_));
			}
			else if(obj.allowUsersToBrowseDatabasesOverHTTP_ == null)
			{
				results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(this.allowUsersToBrowseDatabasesOverHTTP_, null));
			}
			else if(!this.allowUsersToBrowseDatabasesOverHTTP_.equals(obj.allowUsersToBrowseDatabasesOverHTTP_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "allowUsersToBrowseDatabasesOverHTTP");
				results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(this.allowUsersToBrowseDatabasesOverHTTP_, obj.allowUsersToBrowseDatabasesOverHTTP_));
			}
		}
		if(this.ICMNotesPort_ != null || obj.ICMNotesPort_ != null)
		{
			if(this.ICMNotesPort_ == null)
			{
				results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(null, obj.ICMNotesPort_));
			}
			else if(obj.ICMNotesPort_ == null)
			{
				results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(this.ICMNotesPort_, null));
			}
			else if(!this.ICMNotesPort_.equals(obj.ICMNotesPort_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "ICMNotesPort");
				results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(this.ICMNotesPort_, obj.ICMNotesPort_));
			}
		}
		if(this.managedSystemName_ != null || obj.managedSystemName_ != null)
		{
			if(this.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			}
			else if(obj.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
			}
			else if(!this.managedSystemName_.equals(obj.managedSystemName_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
			}
		}
				if(this.createdBy_ != null || obj.createdBy_ != null)
				{
					if(this.createdBy_ == null)
					{
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
					}
					else if(obj.createdBy_ == null)
					{
						results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
					}
					else if(!this.createdBy_.equals(obj.createdBy_))
					{
	   					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
					}
				}
		if(this.bidiFormat_ != null || obj.bidiFormat_ != null)
		{
			if(this.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			}
			else if(obj.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
			}
			else if(!this.bidiFormat_.equals(obj.bidiFormat_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
			}
		}
		if(this.label_ != null || obj.label_ != null)
		{
			if(this.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			}
			else if(obj.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
			}
			else if(!this.label_.equals(obj.label_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
			}
		}
		if(this.bidiFlag_ != null || obj.bidiFlag_ != null)
		{
			if(this.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			}
			else if(obj.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
			}
			else if(!this.bidiFlag_.equals(obj.bidiFlag_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
			}
		}
		if(this.description_ != null || obj.description_ != null)
		{
			if(this.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			}
			else if(obj.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
			}
			else if(!this.description_.equals(obj.description_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
			}
		}
		// GUIDs are compared as the stored strings, without parsing them.
		if(this.guid_ != null || obj.guid_ != null)
		{
			if(this.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			}
			else if(obj.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
			}
			else if(!this.guid_.equals(obj.guid_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
			}
		}
		if(this.adminState_ != null || obj.adminState_ != null)
		{
			if(this.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			}
			else if(obj.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
			}
			else if(!this.adminState_.equals(obj.adminState_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
			}
		}
				// lastModifiedTime differs whenever the two records were touched at different
				// times, so otherwise equal records can still report this field.
				if(this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
				{
					if(this.lastModifiedTime_ == null)
					{
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
					}
					else if(obj.lastModifiedTime_ == null)
					{
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
					}
					else if(!this.lastModifiedTime_.equals(obj.lastModifiedTime_))
					{
	   					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "lastModifiedTime");
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
					}
				}
		if(this.sourceToken_ != null || obj.sourceToken_ != null)
		{
			if(this.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			}
			else if(obj.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
			}
			else if(!this.sourceToken_.equals(obj.sourceToken_))
			{
	   			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
			}
		}
			if(this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
			{
				if(this.lastModifiedBy_ == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
				}
				else if(obj.lastModifiedBy_ == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
				}
				else if(!this.lastModifiedBy_.equals(obj.lastModifiedBy_))
				{
	   				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo - Diff = " + "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
				}
			}
		return results;
	}

	/**
	 * Checks the store for any record with this GUID whose version is not 0, passing the stored
	 * guid_ string as the query parameter.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx){
        String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(this.guid_);
		BaseJdo result = runQuerySingle(filter, paramDecl, paramList, InternetClusterManagerJdo.class, ctx.getPersistenceManager(), true);
		if (result != null){
			return true;
		}
		return false;
    }
	
	

    /**
     * Resolves a class name for the static tables. A missing class becomes NoClassDefFoundError,
     * which is thrown during class initialisation.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for a StateManager from the prototype. It attaches sm, sets jdoFlags to
     * 1, which sends the static accessors through the state manager, and copies the key from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        InternetClusterManagerJdo result = new InternetClusterManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // oid must be an InternetClusterManagerJdoKey, since the key copy casts to that type.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same without an object id, so pk_ stays null until the state manager fills it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        InternetClusterManagerJdo result = new InternetClusterManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed fields sorted by name with uppercase first. A field's position here is its field
     * number, so CDMSource_ is 0, pk_ is 26 and version_ is 30. jdoReplaceField, jdoProvideField,
     * jdoCopyField and the static accessors all use these numbers, and jdoFieldTypes and
     * jdoFieldFlags are indexed the same way.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "ICMNotesPort_", "ICMSSLKeyFile_", "SSLPortNumber_", "SSLPortStatus_", "TCPPortStatus_", "TCPPort_", "adminState_", "allowUsersToBrowseDatabasesOverHTTP_", "bidiFlag_", "bidiFormat_", "clusterName_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "getConfigurationFrom_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentInternetClusterManager_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Declared types in the same order: boxed types for nullable attributes, primitive TYPE
     * classes for deleted_, priority_, runId_ and version_, and DominoServerJdo for the parent.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * Per-field flags in the same order, passed unchanged to JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and field numbers in this class start at 0.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs after the tables above, because static initialisers run in textual order. It
        // registers the class with JDOImplHelper and hands over a prototype built by the empty
        // constructor, on which jdoNewInstance is called.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new InternetClusterManagerJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which has 31 entries.
     */
    protected static int jdoGetManagedFieldCount() { return 31; }

    public void jdoReplaceField(int fieldNumber) {
        // Turns an absolute field number into this class's index; with no inherited fields the two
        // are equal.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index, or one past 30, raises IllegalArgumentException.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for the new value of one field through the typed call
        // for that field's declared type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: ICMNotesPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: ICMSSLKeyFile_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SSLPortNumber_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: SSLPortStatus_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: TCPPortStatus_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: TCPPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: allowUsersToBrowseDatabasesOverHTTP_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 9: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 10: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: clusterName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Primitive fields use the matching typed calls, so deleted_, priority_, runId_ and
        // version_ need no boxing.
        case 15: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 16: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: getConfigurationFrom_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The parent comes back as an object and is cast to DominoServerJdo.
        case 25: parentInternetClusterManager_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 28: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in turn, so an invalid number stops the loop part way
     * through.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state
     * manager, using the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, ICMNotesPort_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, ICMSSLKeyFile_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, SSLPortNumber_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, SSLPortStatus_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, TCPPortStatus_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, TCPPort_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, allowUsersToBrowseDatabasesOverHTTP_);
        return;
        case 9: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, clusterName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 15: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, getConfigurationFrom_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, parentInternetClusterManager_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 27: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoProvideField to each number in turn, stopping at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class, with the same numbering and the same
     * range check.
     */
    protected void jdoCopyField(InternetClusterManagerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: ICMNotesPort_ = objPC.ICMNotesPort_;
        return;
        case 2: ICMSSLKeyFile_ = objPC.ICMSSLKeyFile_;
        return;
        case 3: SSLPortNumber_ = objPC.SSLPortNumber_;
        return;
        case 4: SSLPortStatus_ = objPC.SSLPortStatus_;
        return;
        case 5: TCPPortStatus_ = objPC.TCPPortStatus_;
        return;
        case 6: TCPPort_ = objPC.TCPPort_;
        return;
        case 7: adminState_ = objPC.adminState_;
        return;
        case 8: allowUsersToBrowseDatabasesOverHTTP_ = objPC.allowUsersToBrowseDatabasesOverHTTP_;
        return;
        case 9: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 10: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 11: clusterName_ = objPC.clusterName_;
        return;
        case 12: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 13: contextIp_ = objPC.contextIp_;
        return;
        case 14: createdBy_ = objPC.createdBy_;
        return;
        case 15: deleted_ = objPC.deleted_;
        return;
        case 16: description_ = objPC.description_;
        return;
        case 17: displayName_ = objPC.displayName_;
        return;
        case 18: getConfigurationFrom_ = objPC.getConfigurationFrom_;
        return;
        case 19: guid_ = objPC.guid_;
        return;
        case 20: label_ = objPC.label_;
        return;
        case 21: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 22: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 23: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 24: objectType_ = objPC.objectType_;
        return;
        case 25: parentInternetClusterManager_ = objPC.parentInternetClusterManager_;
        return;
        case 26: pk_ = objPC.pk_;
        return;
        case 27: priority_ = objPC.priority_;
        return;
        case 28: runId_ = objPC.runId_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the very same state manager, and it must not be null. Equality is
     * checked first, so two unmanaged instances fail with IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        InternetClusterManagerJdo other = (InternetClusterManagerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * The status queries below answer for an unmanaged instance without asking anything: null for
     * the manager and the identities, false for each state test.
     */
    public PersistenceManager jdoGetPersistenceManager() {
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

    /**
     * Lets the state manager act before serialization, and does nothing for an unmanaged instance.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes how the static accessors below
     * route reads and writes.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the state manager nor the flags are written by Java serialization, and
     * a deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static accessors: zero lets reads and writes go straight to the field, a
     * negative value lets only reads go straight through, and any other value routes both through
     * the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * An attached state manager decides on its own replacement. Attaching the first one requires
     * JDOPermission.SET_STATE_MANAGER when a security manager is installed, and synchronized keeps
     * two replacements from interleaving.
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

    /**
     * Reads the key through the supplier at field number 26, which is pk_, into an object id that
     * must be an InternetClusterManagerJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        InternetClusterManagerJdoKey o = (InternetClusterManagerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 26);
    }

    /**
     * Copies pk_ straight from this instance into the key.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        InternetClusterManagerJdoKey o = (InternetClusterManagerJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Stores the key's pk_ into the consumer under field number 26.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        InternetClusterManagerJdoKey o = (InternetClusterManagerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 26, o.pk_);
    }

    /**
     * Copies the key's pk_ straight into this instance, as jdoNewInstance does with its oid.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        InternetClusterManagerJdoKey o = (InternetClusterManagerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form; how the string is read is up to
     * InternetClusterManagerJdoKey.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new InternetClusterManagerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new InternetClusterManagerJdoKey();
    }

    /**
     * Static read accessor for CDMSource_, field 0; the accessors below follow the same pattern
     * with their own field numbers. The field is read directly when jdoFlags is zero or negative,
     * when no state manager is attached, or when the state manager reports the field loaded;
     * otherwise the state manager supplies the value.
     */
    public final static String jdoGetCDMSource_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Static write accessor: with jdoFlags 0, or with no state manager, the field is set directly.
     * Otherwise the state manager receives both the old and the new value and decides how the
     * field changes.
     */
    public final static void jdoSetCDMSource_(InternetClusterManagerJdo objPC, String val) {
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

    public final static Integer jdoGetICMNotesPort_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ICMNotesPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ICMNotesPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.ICMNotesPort_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.ICMNotesPort_);
    }

    public final static void jdoSetICMNotesPort_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.ICMNotesPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ICMNotesPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.ICMNotesPort_, val);
    }

    public final static String jdoGetICMSSLKeyFile_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ICMSSLKeyFile_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ICMSSLKeyFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.ICMSSLKeyFile_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.ICMSSLKeyFile_);
    }

    public final static void jdoSetICMSSLKeyFile_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ICMSSLKeyFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ICMSSLKeyFile_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.ICMSSLKeyFile_, val);
    }

    public final static Integer jdoGetSSLPortNumber_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLPortNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLPortNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SSLPortNumber_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.SSLPortNumber_);
    }

    public final static void jdoSetSSLPortNumber_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLPortNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLPortNumber_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.SSLPortNumber_, val);
    }

    public final static Integer jdoGetSSLPortStatus_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLPortStatus_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLPortStatus_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.SSLPortStatus_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.SSLPortStatus_);
    }

    public final static void jdoSetSSLPortStatus_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLPortStatus_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLPortStatus_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.SSLPortStatus_, val);
    }

    public final static Integer jdoGetTCPPortStatus_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.TCPPortStatus_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.TCPPortStatus_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.TCPPortStatus_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.TCPPortStatus_);
    }

    public final static void jdoSetTCPPortStatus_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.TCPPortStatus_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.TCPPortStatus_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.TCPPortStatus_, val);
    }

    public final static Integer jdoGetTCPPort_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.TCPPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.TCPPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.TCPPort_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.TCPPort_);
    }

    public final static void jdoSetTCPPort_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.TCPPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.TCPPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.TCPPort_, val);
    }

    public final static Integer jdoGetadminState_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.adminState_);
    }

    public final static void jdoSetadminState_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.adminState_, val);
    }

    public final static Integer jdoGetallowUsersToBrowseDatabasesOverHTTP_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.allowUsersToBrowseDatabasesOverHTTP_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.allowUsersToBrowseDatabasesOverHTTP_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.allowUsersToBrowseDatabasesOverHTTP_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.allowUsersToBrowseDatabasesOverHTTP_);
    }

    public final static void jdoSetallowUsersToBrowseDatabasesOverHTTP_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.allowUsersToBrowseDatabasesOverHTTP_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.allowUsersToBrowseDatabasesOverHTTP_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.allowUsersToBrowseDatabasesOverHTTP_, val);
    }

    public final static Integer jdoGetbidiFlag_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(InternetClusterManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.bidiFormat_, val);
    }

    public final static String jdoGetclusterName_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clusterName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clusterName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.clusterName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.clusterName_);
    }

    public final static void jdoSetclusterName_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.clusterName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clusterName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.clusterName_, val);
    }

    public final static String jdoGetcmdbSource_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.createdBy_, val);
    }

    /**
     * Boolean form of the same pattern, for deleted_ at field 15.
     */
    public final static boolean jdoGetdeleted_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 15, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(InternetClusterManagerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 15, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.description_);
    }

    public final static void jdoSetdescription_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_, val);
    }

    public final static String jdoGetgetConfigurationFrom_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.getConfigurationFrom_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.getConfigurationFrom_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.getConfigurationFrom_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.getConfigurationFrom_);
    }

    public final static void jdoSetgetConfigurationFrom_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.getConfigurationFrom_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.getConfigurationFrom_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.getConfigurationFrom_, val);
    }

    public final static String jdoGetguid_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_);
    }

    public final static void jdoSetguid_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_);
    }

    public final static void jdoSetlabel_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_, val);
    }

    /**
     * Used by getAllAttributes, so that map can see a modification time the state manager has not
     * loaded yet.
     */
    public final static Long jdoGetlastModifiedTime_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(InternetClusterManagerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_, val);
    }

    public final static DominoServerJdo jdoGetparentInternetClusterManager_(InternetClusterManagerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentInternetClusterManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.parentInternetClusterManager_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.parentInternetClusterManager_);
    }

    public final static void jdoSetparentInternetClusterManager_(InternetClusterManagerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentInternetClusterManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentInternetClusterManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.parentInternetClusterManager_, val);
    }

    /**
     * Accessor for the primary key at field 26, the same number the object-id copy methods use.
     */
    public final static String jdoGetpk_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.pk_);
    }

    public final static void jdoSetpk_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 27, objPC.priority_);
    }

    public final static void jdoSetpriority_(InternetClusterManagerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 27, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_);
    }

    public final static void jdoSetrunId_(InternetClusterManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(InternetClusterManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }

    /**
     * Accessor for version_ at field 30, the last managed field.
     */
    public final static long jdoGetversion_(InternetClusterManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_);
    }

    public final static void jdoSetversion_(InternetClusterManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Only non-transient fields are written, so jdoStateManager, jdoFlags and attrPrios_ are
        // not serialized.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is turned into its string form first, so a Long 42 builds the
	 * same key as the string 42.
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
        // A pair already compared gives an empty result, as in compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers the pair and fills the results itself, so the put below leaves that
        // same results object under the pair.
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
     * Held outside the managed fields, so it is not stored, and compareJdo and copyJdo do not read
     * it.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * A record created through jdoNewInstance or by deserialization has no priorities until
     * setAttrPrios is called.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
