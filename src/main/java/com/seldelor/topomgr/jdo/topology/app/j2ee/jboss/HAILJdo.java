/*
 * Turns a HAIL model object into a JDO record and persists it. The record adds eleven nullable
 * wrapper-typed attributes to those inherited from JBossInvocationLayerJdo. Callers use the static
 * persistJdo entry points, which run in this order: compute GUIDs for the object graph, optionally
 * merge duplicate masters and correlate GUID aliases, persist the parent, find or create this
 * record, and queue every attribute change as an update object in a shared JdoUpdateMap. That map
 * is written to the store afterwards. Lookups match first on connectionFactoryJNDIRef, name and
 * parent, and otherwise on managedSystemName alone. The lower half implements PersistenceCapable,
 * so each field read and write can defer to an attached StateManager by field index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
 * Each attribute lives in a public wrapper-typed field where null means "not set". Each attribute
 * has a has/get/set trio: hasX() tests for null, getX() throws AttributeNotSetException on null,
 * and setX() stores a value through the static jdoSet helper so an attached StateManager sees the
 * change.
 */
public class HAILJdo
extends com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo
implements PersistenceCapable, HAIL
{
	static private Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo.class); 
    /**
     * Model interface name. getClassName returns it, updateJdoByObj appends it to updateMap's
     * class-name list for prioritisation, and it is passed to BiDi normalisation as the class name
     * of each transformed string.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL";
	@Override
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Default constructor.
	 */
	public HAILJdo() {
		// Used by jdoNewInstance and by the static initialiser's registration call, so it sets no
		// GUID, key, version or audit fields; the StateManager fills managed fields later through
		// jdoReplaceField.
		super();
        // Make a cache of standard prios for this class in this CDT revision if needed
        this.setAttrPrioCache();
	}

	/**
	 * Constructs a new JDO with the specified GUID.
	 * @param guid  a previously generated Guid, or null to generate a new one
	 * @param ctx   the TopologyActionContext
	 */
	public HAILJdo(Guid guid, TopologyActionContext ctx) {

		// Any exception in this block is printed and logged but not rethrown, so the constructor
		// always returns an object carrying whatever fields were set before the failure. ctx must
		// provide a version and a request context; a null session context is allowed.
		try {
			if (guid == null) {
				// A null guid gets a fresh GUID built from IdGenerator's unique id. The primary
				// key below combines that GUID with the context version, so the GUID must be set
				// before constructPk is called.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				// Use the specified GUID
				setGuid(guid);
			}
			// Set Primary Key using GUID and version
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// Initialize the other fields
			setVersion(ctx.getVersion());
			// Run id and priority come from the current request, so a record created in one run
			// carries that run's id until persistJdo later queues a runId update for a different
			// run.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			// A new JDO is implicitly not deleted
			setDeleted(false);
			// The creator is the session's user name only when a session exists and belongs to a
			// regular user; every other case records "system". lastModifiedBy copies the creator,
			// and lastModifiedTime is the wall-clock time in milliseconds at construction.
			if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
            // Make a cache of standard prios for this class in this CDT revision if needed
            this.setAttrPrioCache();
		}
		catch (Exception ex){
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * The field that is persisted in the database.
	 * stateString_=String
	 */
	public String stateString_;
	
	/**
	 * Reads through jdoGetstateString_, so when a StateManager is attached and the field is not
	 * yet loaded, the value is fetched before the null check. A stored null surfaces as
	 * AttributeNotSetException, never as a null return.
	 */
	public String getStateString() throws AttributeNotSetException{
		if(this.jdoGetstateString_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetstateString_(this);
		}
	}

	/**
	 * Passing null clears the attribute, so hasStateString() becomes false afterwards; this holds
	 * for every String setter in this class.
	 */
	public void setStateString(String stateString){
		this.jdoSetstateString_(this, stateString);
	}

	public boolean hasStateString(){
                return (this.jdoGetstateString_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * connectionFactoryJNDIRef_=String
	 */
	public String connectionFactoryJNDIRef_;
	
	/**
	 * Besides being a plain attribute, connectionFactoryJNDIRef is the first key field that
	 * sameJdo, sameJdoTest, getJdoKeys and similarJdo compare.
	 */
	@Override
	public String getConnectionFactoryJNDIRef() throws AttributeNotSetException{
		if(this.jdoGetconnectionFactoryJNDIRef_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetconnectionFactoryJNDIRef_(this);
		}
	}

	@Override
	public void setConnectionFactoryJNDIRef(String connectionFactoryJNDIRef){
		this.jdoSetconnectionFactoryJNDIRef_(this, connectionFactoryJNDIRef);
	}

	@Override
	public boolean hasConnectionFactoryJNDIRef(){
                return (this.jdoGetconnectionFactoryJNDIRef_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * pingPeriod_=java.lang.Long
	 */
	public Long pingPeriod_;
	/**
	 * Unboxes the stored Long. If the attribute was never set, this throws
	 * AttributeNotSetException instead of returning 0, so callers check hasPingPeriod() first, as
	 * getAllAttributes does.
	 */
	public long getPingPeriod() throws AttributeNotSetException{
		if(this.jdoGetpingPeriod_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetpingPeriod_(this).longValue();
		}
	}

	/**
	 * Numeric and boolean setters always store a non-null boxed value. Once set through them, such
	 * an attribute cannot return to "not set" by way of this API; only the String setters accept
	 * null.
	 */
	public void setPingPeriod(long pingPeriod){
		this.jdoSetpingPeriod_(this, new Long(pingPeriod));
	}

	public boolean hasPingPeriod(){
                return (this.jdoGetpingPeriod_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * chunkSize_=java.lang.Integer
	 */
	public Integer chunkSize_;
	
	/**
	 * Same unboxing rule as getPingPeriod: an unset chunkSize throws instead of reading as 0.
	 */
	public int getChunkSize() throws AttributeNotSetException{
		if(this.jdoGetchunkSize_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetchunkSize_(this).intValue();
		}
	}

	public void setChunkSize(int chunkSize){
		this.jdoSetchunkSize_(this, new Integer(chunkSize));
	}

	public boolean hasChunkSize(){
                return (this.jdoGetchunkSize_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * serverPort_=java.lang.Integer
	 */
	public Integer serverPort_;
	
	public int getServerPort() throws AttributeNotSetException{
		if(this.jdoGetserverPort_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetserverPort_(this).intValue();
		}
	}

	public void setServerPort(int serverPort){
		this.jdoSetserverPort_(this, new Integer(serverPort));
	}

	public boolean hasServerPort(){
                return (this.jdoGetserverPort_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * clientSocketFactory_=String
	 */
	public String clientSocketFactory_;
	
	public String getClientSocketFactory() throws AttributeNotSetException{
		if(this.jdoGetclientSocketFactory_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetclientSocketFactory_(this);
		}
	}

	public void setClientSocketFactory(String clientSocketFactory){
		this.jdoSetclientSocketFactory_(this, clientSocketFactory);
	}

	public boolean hasClientSocketFactory(){
                return (this.jdoGetclientSocketFactory_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * serverAddress_=String
	 */
	public String serverAddress_;
	
	public String getServerAddress() throws AttributeNotSetException{
		if(this.jdoGetserverAddress_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetserverAddress_(this);
		}
	}

	public void setServerAddress(String serverAddress){
		this.jdoSetserverAddress_(this, serverAddress);
	}

	public boolean hasServerAddress(){
                return (this.jdoGetserverAddress_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * enableTcpNoDelay_=java.lang.Boolean
	 */
	public Boolean enableTcpNoDelay_;
	/**
	 * An unset flag throws AttributeNotSetException instead of reading as false, so unset and
	 * false stay distinguishable.
	 */
	public boolean getEnableTcpNoDelay() throws AttributeNotSetException{
		if(this.jdoGetenableTcpNoDelay_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetenableTcpNoDelay_(this).booleanValue();
		}
	}

	public void setEnableTcpNoDelay(boolean enableTcpNoDelay){
		this.jdoSetenableTcpNoDelay_(this, new Boolean(enableTcpNoDelay));
	}

	public boolean hasEnableTcpNoDelay(){
                return (this.jdoGetenableTcpNoDelay_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * masterNode_=java.lang.Boolean
	 */
	public Boolean masterNode_;
	public boolean getMasterNode() throws AttributeNotSetException{
		if(this.jdoGetmasterNode_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetmasterNode_(this).booleanValue();
		}
	}

	public void setMasterNode(boolean masterNode){
		this.jdoSetmasterNode_(this, new Boolean(masterNode));
	}

	public boolean hasMasterNode(){
                return (this.jdoGetmasterNode_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * bufferSize_=java.lang.Integer
	 */
	public Integer bufferSize_;
	
	public int getBufferSize() throws AttributeNotSetException{
		if(this.jdoGetbufferSize_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetbufferSize_(this).intValue();
		}
	}

	public void setBufferSize(int bufferSize){
		this.jdoSetbufferSize_(this, new Integer(bufferSize));
	}

	public boolean hasBufferSize(){
                return (this.jdoGetbufferSize_(this) != null);
	}
	
	/**
	 * The field that is persisted in the database.
	 * XAConnectionFactoryJNDIRef_=String
	 */
	public String XAConnectionFactoryJNDIRef_;
	
	/**
	 * This attribute's field name starts with an uppercase letter, which places it first in
	 * jdoFieldNames and gives it relative index 0.
	 */
	public String getXAConnectionFactoryJNDIRef() throws AttributeNotSetException{
		if(this.jdoGetXAConnectionFactoryJNDIRef_(this) == null){
			throw new AttributeNotSetException();
		}
		else{
			return this.jdoGetXAConnectionFactoryJNDIRef_(this);
		}
	}

	public void setXAConnectionFactoryJNDIRef(String XAConnectionFactoryJNDIRef){
		this.jdoSetXAConnectionFactoryJNDIRef_(this, XAConnectionFactoryJNDIRef);
	}

	public boolean hasXAConnectionFactoryJNDIRef(){
                return (this.jdoGetXAConnectionFactoryJNDIRef_(this) != null);
	}
	
	/**
	 * Delegates to the inherited query with this class and the context version; excludeSubclass is
	 * passed through unchanged, and the persistence manager comes from ctx.
	 */
	public static Collection getAll(TopologyActionContext ctx, final boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return(JBossInvocationLayerJdo.getAll(HAILJdo.class, ctx.getVersion(), excludeSubclass, pm));
	}

	/**
	 * Same query narrowed to the run id of the current request, so it returns only records tagged
	 * with that run.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, final boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return(JBossInvocationLayerJdo.getAllWithRunId(HAILJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
	}

	/**
	 * Runs the inherited gcJdo for this class at the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx){
		gcJdo(HAILJdo.class, ctx.getVersion(), ctx);
	}
	

	/**
	 * Starts from the superclass map and adds only the attributes that are set. Keys are the
	 * attribute names without the trailing underscore, and numbers and booleans are re-boxed. Each
	 * has/get pair sits in its own try block, so a failure on one attribute is logged and the
	 * remaining ones are still added.
	 */
	@Override
	public Map getAllAttributes(){
		Map m = super.getAllAttributes();
		try {
			if(this.hasStateString()){
				m.put("stateString", this.getStateString());
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasConnectionFactoryJNDIRef()){
				m.put("connectionFactoryJNDIRef", this.getConnectionFactoryJNDIRef());
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasPingPeriod()){
				m.put("pingPeriod", new Long(this.getPingPeriod()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasChunkSize()){
				m.put("chunkSize", new Integer(this.getChunkSize()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasServerPort()){
				m.put("serverPort", new Integer(this.getServerPort()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasClientSocketFactory()){
				m.put("clientSocketFactory", this.getClientSocketFactory());
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasServerAddress()){
				m.put("serverAddress", this.getServerAddress());
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasEnableTcpNoDelay()){
				m.put("enableTcpNoDelay", new Boolean(this.getEnableTcpNoDelay()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasMasterNode()){
				m.put("masterNode", new Boolean(this.getMasterNode()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasBufferSize()){
				m.put("bufferSize", new Integer(this.getBufferSize()));
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(this.hasXAConnectionFactoryJNDIRef()){
				m.put("XAConnectionFactoryJNDIRef", this.getXAConnectionFactoryJNDIRef());
			}
		} 
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}		
		return(m);
	}

	@Override
	public String generateDisplayName() throws AttributeNotSetException {
	   log_.debug("generateDisplayName() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;

				log_.debug("temporary hack");
					boolean disabled = false;

					return (purifyString(name, 192));
		
	}


	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule0() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;

			boolean disabled = false;
			boolean disabledExist = false;

            disabled = false;
	        if (this.hasName() ) {
	            str = "" + this.getName();
	        } else {
				attrNotSet = true;
	        }
			if (disabled && !disabledExist) {
				// no name
				log_.debug("attribute name is disabled and not set");
			}
			else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
				// invalid namingRule
				log_.debug("attribute name not set or null value");
				
				name = generateDisplayNameWithNamingRule1();
				
				log_.debug("name0="+name);
				return (name);
			} else {
				// ok
				
				name += str;
			}
		
				
			disabled = false;
	        if (this.hasConnectionFactoryJNDIRef() ) {
	            str = "" + this.getConnectionFactoryJNDIRef();
	        } else {
				attrNotSet = true;
	        }
			if (disabled && !disabledExist) {
				// no name
				log_.debug("attribute connectionFactoryJNDIRef is disabled and not set");
			}
			else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
				// invalid namingRule
				log_.debug("attribute connectionFactoryJNDIRef not set or null value");
				
				name = generateDisplayNameWithNamingRule1();
				
				log_.debug("name0="+name);
				return (name);
			} else {
				// ok
				
				name += ":" + str;
			}
		
					
			disabled = false;
	        if (this.hasParent() ) {
	            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
	        } else {
				attrNotSet = true;
	        }
			if (disabled && !disabledExist) {
				// no name
				log_.debug("attribute parent is disabled and not set");
			}
			else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
				// invalid namingRule
				log_.debug("attribute parent not set or null value");
				
				name = generateDisplayNameWithNamingRule1();
				
				log_.debug("name0="+name);
				return (name);
			} else {
				// ok
				
				name += ":" + str;
			}

					return (name);
		
	}


	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule1() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;

			boolean disabled = false;
			boolean disabledExist = false;

            disabled = false;
	        if (this.hasManagedSystemName() ) {
	            str = "" + this.getManagedSystemName();
	        } else {
				attrNotSet = true;
	        }
			if (disabled && !disabledExist) {
				// no name
				log_.debug("attribute managedSystemName is disabled and not set");
			}
			else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
				// invalid namingRule
				log_.debug("attribute managedSystemName not set or null value");
				
				log_.info("unexpected error: cannot generate displayName");
				
			} else {
				// ok
				
				name += str;
			}

					return (name);
		
	}


    /**
     * Convenience method for persisting and will persist the specified object 
     * (as well as any objects reachable via the object model from it).
     * @param obj  the specified object
     * @param ctx  the TopologyActionContext
     * @return     the persisted Jdo object
     */
    public static HAILJdo persistJdo(HAIL obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
		// Starts with an empty source-token map that is discarded after the call; persistJdo3 lets
		// a caller supply a map it can read afterwards.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, TopologyActionContext)");
		HAILJdo returnValue = null;
		
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, TopologyActionContext)");
		return(returnValue);
	}
	
	/**
	 * Top-level persisting cycle for one model object and everything reachable from it. The
	 * JdoUpdateMap is created here, filled by merging and by the recursive persistJdo overload,
	 * and flushed by updatePersistentStore. GUID alias rows are written only after that flush.
	 * Failures while computing or merging GUIDs reach the caller as MissingKeyException.
	 */
	public static HAILJdo persistJdo(HAIL obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, 
	MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		// Scratch map handed to computeGuidResults; guidMap receives the GuidResult list for obj
		// and its dependencies, which every later lookup in this call reads.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// Compute the GUIDs for each of the objects in the dependency tree
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Check to see if we need to perform CI merging for this object prior to updating
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

				// Merging runs only when both reconciliation switches are on and getGuidMasters
				// finds more than one master GUID for obj, for example when two stored records
				// both match the incoming keys.
				List masterGuids = getGuidMasters(obj, guidMap);

				// If we have multiple masters, then we must merge the CIs together
				if(masterGuids != null && masterGuids.size() > 1){
					
					// Masters are loaded in the order of masterGuids. getJdoByGuidInternal may
					// return null; such an entry stays in the list and is skipped by the merge
					// loop below.
					ArrayList masterJdos = new ArrayList();
					for(int i=0; i<masterGuids.size(); i++){
					    Guid aMasterGuid = (Guid)masterGuids.get(i);
					    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// determineDurableMasterJdo picks the surviving record. If it returns null, no
					// merge and no GUID reordering happen, and the call continues with the
					// original guidMap.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null){
					masterJdos.remove(durableJdo);				    
				    //Now update the guidMap
				    // Get the GuidResult corresponding to the master object we are working with
				    GuidResult gResult = getGuidResult(guidMap, obj);
				    
				    // Replace the GUID with the one that will be used for the real updates
					List guids = gResult.getGuidList();
					// Moves the durable GUID to the front of obj's GuidResult list by removing it
					// and inserting it at index 0. With [g2, g1, g3] and durable g1, the list
					// becomes [g1, g2, g3]. If the GUID was absent, remove does nothing and the
					// GUID is simply prepended.
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					//now merge each of the 'transient' jdos onto the 'durable' jdo
					for(int i=0; i<masterJdos.size(); i++){
					    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					    if(transientJdo != null){
							// Each remaining master is merged into the durable record, and the
							// resulting changes are queued in this call's updateMap, so they are
							// written in the same flush as obj's own updates.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					    }						
					}
					}
				}
			}
			
			// With GUID aliasing on, correlateGuids works on guidMap before any record is looked
			// up or built. The matching updateGuids call waits until the records are persisted.
			if (props.getTopomgrGuidAliasing()) {				
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex){
			// Any Throwable from GUID computation, merging or correlation, Errors included, is
			// logged and rethrown as MissingKeyException, so callers deal with a single exception
			// type from this stage.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
				
		// Convert the application model object graph into a JDO object graph
		HAILJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// Write the collected updates into the database
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		// Update the Guid table only once the Jdos are persisted
		if (props.getTopomgrGuidAliasing()) {
			// Takes the JDBC connection from the persistence manager for updateGuids and closes it
			// in finally, even when updateGuids throws. A failure while closing is only logged, so
			// it cannot hide an earlier exception.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				try {
					conn.close();
				}
				catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, Map, TopologyActionContext)");
		return(jdo);
	}
    
	/**
	 * Convenience method that allows calling code to specify the
	 * GUIDs for the object graph itself.
	 * If a matching object is found in the datastore the object is updated.
	 * @param obj  the specified object
	 * @param guidMap  the guidMap containing GUIDs for the object, and its dependents
	 * @param ctx  the TopologyActionContext
	 * @param processedObjs  the Set that keeps track of objects that have been processed
	 * @param updateMap  the updateMap to use for this CDT
	 * @return     the persisted Jdo object
	 */
	public static HAILJdo persistJdo(HAIL obj, List guidMap, TopologyActionContext ctx, 
	                                 Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException{
		// Stays null for a newly created record. For an existing record it receives the stored
		// attrPrios string, which updateJdoByObj parses to decide, attribute by attribute, whether
		// the incoming data source may overwrite.
		String attrPriosFromDb = null;
		
		// Handle all referenced objects first
		try {
			// The parent is persisted first so that its record is already in updateMap when this
			// object's keys and parent reference are resolved. A GuidExistsException from the
			// parent aborts this call, while an unset parent is only logged.
			if (obj.hasParent()){
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
        catch (GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
				
		// Get a handle to the Audit Log and the PersistenceManager
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Look for existing object in updateMap or in database
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		          
		// New-record path. The top GUID from guidMap becomes the new record's GUID; without one
		// the object cannot be keyed, so the error is logged explicitly and MissingKeyException is
		// thrown.
		if (existingJdo == null){
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null){
				// Must log explicitly as we throw away the exception below
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));			         		
				throw new MissingKeyException();
			}
			// Create a new JDO
			HAILJdo jdo = new HAILJdo(masterGuid, ctx);
			
			//populate the sourceToken map with the sourceToken of current object and its corresponding guid.
			try{
				// stknGuidMap maps each source token to a record GUID, and a repeated token keeps
				// only the last GUID. Objects without a token are gathered into one Set stored
				// under the key "", so two token-less objects give {"": {g1, g2}}.
				if(obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else{
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}

			// Add it into the updateMap so that we can find copies of it
			updateMap.add(jdo, new JdoNewUpdate(jdo));	
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			// Update the JDO object with the values from the Model Element
			try {
				// Copies the model's attributes into queued updates on the new record. A
				// GuidExistsException is logged and rethrown unchanged, so the caller can see
				// which GUID clashed.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
			
		}
		else {
			// An existing JDO was found, so update it
			
			// Indicate that we do NOT want to persist this object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Captures the stored per-attribute priority string before any updates are queued, so
			// prioritisation compares the incoming data source with what is recorded in the store,
			// not with pending changes.
			if(existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null) 
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			
			//populate the sourceToken map with the sourceToken of current object and its corresponding guid.
			try{
				if(obj.hasSourceToken()){
					
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else{
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
			// If existing deleted JDO exists then 'undelete' the JDO
			if (existingJdo.getDeleted()){
				// Must not set the deleted flag directly, use an update primitive
				updateMap.add(existingJdo,
							  new JdoPrimitiveUpdate(existingJdo, 
                                                     "deleted", 
							                         new Boolean(false)));	
			}				
			
			// Replace priority with the new value if it is lower
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,
							  new JdoPrimitiveUpdate(existingJdo, 
                                                     "priority", 
							                         new Integer(ctx.getRequestContext().getPriority())));	
			}
			
			// Check to see if we need to 'merge' the object
			if (HAILJdo.class.isAssignableFrom(existingJdo.getClass())){
				try {
					((HAILJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
                catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }					
				// Now update the run ID on the JDO
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
								  new JdoPrimitiveUpdate(existingJdo,
                                                         "runId", 
								                         new Long(ctx.getRequestContext().getRunId())));							
				}
			}
			else {
				// isAssignableFrom in this direction is true when the stored class is a superclass
				// of HAILJdo, for example a stored JBossInvocationLayerJdo record that now arrives
				// with HAIL attributes.
				if (existingJdo.getClass().isAssignableFrom(HAILJdo.class)){
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					
					// First we create a Jdo of the morphed type with the GUID and primary key of the existing one
					HAILJdo jdo;
					try {
						// The constructor derives a fresh primary key from the GUID and version,
						// and setPk then replaces it with the stored record's key, so the new
						// instance carries the same GUID and key as the record it replaces.
						jdo = new HAILJdo(existingJdo.getGuid(), ctx);
						jdo.setPk(existingJdo.getPk());
					}
					catch (AttributeNotSetException ex){
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						throw new MissingKeyException();
					}
					
					// Copy the contents of the existing Jdo into the new JDO
					existingJdo.copyJdo(jdo, updateMap);
					
					// Morph the existing Jdo into the sub-type
					morphJdo(existingJdo, jdo, updateMap);
					
					// Now deserialize the model object into the morphed JDO
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					}
                    catch (GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }					
				}
				else {
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), 
																					  "HAILJdo",
					 																  existingJdo.getClass().getName()}));	
					}
					catch (AttributeNotSetException ex){
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
				}
			}
		}
		
		// Get a reference to the object that we created / updated above.
		// The JDO object may only be in the updateMap so far, so search there too
		HAILJdo objToReturn = null;
		// The return value comes from a fresh findJdo, which scans updateMap by GUID first. It
		// therefore reflects whichever instance is registered under obj's GUID after the create,
		// update or morph steps above.
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (HAILJdo)bjdo;
		}
		catch(ClassCastException ex){
			// Reached when the record found under the GUID is not a HAILJdo. It is reported as a
			// GuidExistsException carrying the record found earlier, and an
			// AttributeNotSetException on the way is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			// The found object is of another type, so report the GUID as already existing
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch (GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
	    // A null result is still returned to the caller. findJdoTest runs only for its mismatch
	    // logging, which shows which key field failed before the Jdo.E.6 error is logged.
	    if (objToReturn == null || !(objToReturn instanceof HAILJdo)){
			// Execute a test
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"HAILJdo"}));
		}
		return(objToReturn);
	}
		
	
	/**
	 * Convenience method that allows calling code to specify the sourceToken map to be used for relationship locating.
	 * If a matching object is found in the datastore the object is updated.
	 * @param obj  the specified object
	 * @param ctx  the TopologyActionContext
	 * @param stknGuidMap  the map from sourceTokens to the GUIDs of the persisted objects
	 * @return     the persisted Jdo object
	 */
	public static HAILJdo persistJdo3(HAIL obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, 
	MissingKeyException, GuidExistsException  
	{
		// Same cycle as persistJdo(obj, map, ctx), but the caller's map collects token-to-GUID
		// entries so the caller can resolve relationships by source token after the call.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, TopologyActionContext, Map");
		HAILJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL, TopologyActionContext, Map");
		return(returnValue);
	}
    
    /**
     * Convenience method to return the JDO object with the same GUID as the
     * specified model object.
     * @param obj  the specified object
     * @param ctx  the TopologyActionContext
     * @return     the persisted Jdo object
     */
     public static BaseJdo getJdoByGuid(HAIL obj, TopologyActionContext ctx){
		// Looks up by the GUID already carried on the model object, without computing GUIDs from
		// keys. No GUID, a null GUID or an unset GUID all give null.
		try {
			if (obj.hasGuid() && obj.getGuid() != null){
				return(getJdoByGuid(obj.getGuid(), ctx));
			}
			else {
				return(null);
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return(null);
		}
	}
    
    /**
     * Computes GUIDs from the object's keys and loads the record for the master GUID. There are
     * three outcomes: with no top GUID at all it throws MissingKeyException; with a top GUID but
     * no master it returns null; and any failure while computing or loading is logged and also
     * returns null.
     */
    public static BaseJdo getJdo(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return(null);
		}		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null){
			// The unfiltered top GUID tells the two null cases apart: keys that yield no GUID at
			// all are an error, while a GUID without a master only means no match is returned.
			Guid masterGuidUnfiltered = getTopGuid(guidMap, obj);
			if (masterGuidUnfiltered == null){
				throw new MissingKeyException();
			}
			else {
				return(null);
			}
		}
		else {
			try {
				return(getJdoByGuidInternal(masterGuid, ctx));
			}
			catch (Throwable ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
				return(null);
			}
		}
	}
	
	/**
	 * Two-stage lookup used while persisting. A linear scan of updateMap by the top GUID finds
	 * records created or touched earlier in this unit of work; only then is the database queried,
	 * by the master GUID. A missing top GUID is logged and thrown as MissingKeyException.
	 */
	public static BaseJdo findJdo(HAIL obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// First lookup the GUID of the object
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null){
			// Must log explicitly as we throw away the exception below
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));			         		
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Check the updateMap first to see if the JDO has already been updated earlier in this CDT
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A record in updateMap whose GUID is unset is logged and skipped, never treated
				// as a match, and the scan continues.
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return(j);
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}			
		}
		
		// Look up the master GUID in the database
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means no stored record can be addressed, so null is returned without
		// touching the database.
		if (masterGuid == null){
			return(null);
		}
		else {
			return(getJdoByGuidInternal(masterGuid, ctx));
		}
		
	}
	
	/**
	 * Key-based lookup with no precomputed guidMap: this class's own key rules first, then the
	 * superclass's. MissingKeyException escapes only when both levels report missing keys; if only
	 * the superclass reports it after a clean miss here, the result is null.
	 */
	public static BaseJdo findJdo(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		
		// Look for existing object specific to the class first with the specified keys
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null){
				return(jdo);
			}
		}
		catch (MissingKeyException mkex){
			missingKey = true;
		}
		
		// Now look for any object of the class that matches the keys
		try {
			return(JBossInvocationLayerJdo.findJdo(obj, ctx, updateMap));
		}
		catch (MissingKeyException mkex){
			// If already got a missingKey, then throw it from this method
			if (missingKey){
				throw new MissingKeyException(HAIL.class.getName());
			}
			else {
				return (null);
			}
		}
	}
	
	/**
	 * Builds the key map once, scans updateMap for a HAILJdo whose keys match through sameJdo, and
	 * otherwise falls back to getJdo's GUID-based database load. The finally block clears the key
	 * map, which can hold a parent record reference, on every exit path, including exceptions.
	 */
	public static BaseJdo findSpecificJdo(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			
			Map objKeys = null;
			try {
				// First check the updateMap for matching object
				Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj, ctx, updateMap);
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()){
					BaseJdo j = (BaseJdo)iter.next();
					if (j instanceof HAILJdo && ((HAILJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
						return(j);
					}
				}
				// Now check the database for matching object
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if (jdo != null){
					return(jdo);
				}
				else {
					return(null);
				}
			}
			finally {
				// Clean up
				if (objKeys != null){
					objKeys.clear();
					objKeys = null;
				}
			}

	}
	
	/**
	 * Mirror of findJdo built on sameJdoTest, which logs every mismatching key; persistJdo calls
	 * it only to diagnose a failed lookup, and its result is not used there.
	 */
	public static BaseJdo findJdoTest(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// First look for existing object specific to the class with the specified keys
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null){
			return(jdo);
		}
		
		// Now look for any object of the class that matches the keys
		return(JBossInvocationLayerJdo.findJdoTest(obj, ctx, updateMap));
	}
	
	/**
	 * Same two stages as findSpecificJdo, but the model's keys are read directly inside
	 * sameJdoTest for each candidate instead of being precomputed once.
	 */
	public static BaseJdo findSpecificJdoTest(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// First check the updateMap for matching object
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof HAIL && ((HAILJdo)j).sameJdoTest(obj, ctx, updateMap)){
				return(j);
			}
		}
		// Now check the database for matching object
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null){
			return(jdo);
		}
		else {
			return(null);
		}
	}
	

	/**
	 * Tries two naming rules in order. Rule one needs connectionFactoryJNDIRef, name and parent
	 * all present in objKeys and equal to this record's latest values. If any of them is missing
	 * or differs, rule two matches on managedSystemName alone. A key absent from objKeys counts as
	 * a mismatch, never as a wildcard. For example, same name and JNDI reference but a different
	 * parent fails rule one, yet still matches when managedSystemName agrees.
	 */
	public boolean sameJdo(HAIL obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Start with the most primitive class
		boolean notSame = false;
		if (!notSame){
			String objVal = null;
			String jdoVal = null;
			if (objKeys.get("connectionFactoryJNDIRef") != null){
				objVal = (String)objKeys.get("connectionFactoryJNDIRef");
				// findLatestValue receives both the current field value and updateMap, so the
				// comparison can take updates queued earlier in this unit of work into account,
				// not only the value currently in the field.
				jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", jdoGetconnectionFactoryJNDIRef_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
				
	
		if (!notSame){
			String objVal = null;
			String jdoVal = null;
			if (objKeys.get("name") != null){
				objVal = (String)objKeys.get("name");
				jdoVal = (String)findLatestValue(this, "name", JBossInvocationLayerJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
				
	
		if (!notSame){
			BaseJdo objVal = null;
			BaseJdo jdoVal = null;
			// The parent key holds a record, not a string. It is compared with jdoCompare against
			// the value stored under the attribute name "parent"; the objKeys entry is named
			// parentJBossInvocationLayer, as getJdoKeys writes it.
			if (objKeys.get("parentJBossInvocationLayer") != null){
				objVal = (BaseJdo)objKeys.get("parentJBossInvocationLayer");
				jdoVal = (BaseJdo)findLatestValue(this, "parent", 
												  JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this),
												  updateMap);
				if (!jdoCompare((BaseJdo)objVal, 
								(BaseJdo)jdoVal)){
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
				
	
		// We have a match if all key fields match
		if (!notSame){
			return(true);
		}

		// The flag is reset so rule two is judged on its own, independent of which rule-one key
		// failed.
		notSame = false;
		if (!notSame){
			String objVal = null;
			String jdoVal = null;
			if (objKeys.get("managedSystemName") != null){
				objVal = (String)objKeys.get("managedSystemName");
				jdoVal = (String)findLatestValue(this, "managedSystemName", JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
				
	
		// We have a match if all key fields match
		if (!notSame){
			return(true);
		}
		
		
		return(false);
	}
	
	/**
	 * Unlike sameJdo, a key that is not set on the model object is skipped instead of failing the
	 * rule. Each mismatch is logged with a new Exception so the log carries a stack trace, and an
	 * AttributeNotSetException marks the current rule as failed.
	 */
	public boolean sameJdoTest(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Start with the most primitive class
		boolean notSame = false;
		if (!notSame){
			try {
				if (obj.hasConnectionFactoryJNDIRef()){
					String objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
					String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", 
																			   jdoGetconnectionFactoryJNDIRef_(this),
																			   updateMap);
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL",
																					jdoVal,
																					objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "connectionFactoryJNDIRef"}), new Exception());
				notSame = true;
			}
		}
					
		if (!notSame){
			try {
				if (obj.hasName()){
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", 
																			   JBossInvocationLayerJdo.jdoGetname_(this),
																			   updateMap);
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL",
																					jdoVal,
																					objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "name"}), new Exception());
				notSame = true;
			}
		}
					
		if (!notSame){
			try {
				if (obj.hasParent()){
					// Resolves the model's parent to its record through J2EEDomainJdo.findJdo; a
					// MissingKeyException from that lookup propagates out of this method.
					BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
																			   JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this),
																			   updateMap);
					if (!jdoCompare(objVal, jdoVal)){
						notSame = true;
						
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL",
																					jdoVal,
																					objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "parent"}), new Exception());
				notSame = true;
			}
		}
					
		// We have a match if all key fields match
		if (!notSame){
			return(true);
		}

		notSame = false;
		if (!notSame){
			try {
				if (obj.hasManagedSystemName()){
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", 
																			   JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this),
																			   updateMap);
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL",
																					jdoVal,
																					objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "managedSystemName"}), new Exception());
				notSame = true;
			}
		}
					
		// We have a match if all key fields match
		if (!notSame){
			return(true);
		}
		
		
		return(false);
	}


	/**
	 * Only set attributes get an entry, so a missing entry later fails the corresponding sameJdo
	 * rule. Strings are passed through purifyString(…, 192), as updateJdoByObj does before
	 * writing, so keys compare in the same form as the stored values.
	 */
	public static Map getJdoKeys(HAIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
		Map keys = new HashMap(13);
		

		try {
			if (obj.hasConnectionFactoryJNDIRef()){
				keys.put("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192));
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "connectionFactoryJNDIRef"}), new Exception());
		}
					

		try {
			if (obj.hasName()){
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "name"}), new Exception());
		}
					

		try {
			// The parent entry is the parent's record found through J2EEDomainJdo.findJdo. A
			// MissingKeyException is logged and leaves the entry out, and a null lookup result
			// stores null, which sameJdo treats exactly like a missing key.
			if (obj.hasParent()){
				keys.put("parentJBossInvocationLayer",
						J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "parent"}), new Exception());
		}
		catch (MissingKeyException mkex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
					

		try {
			if (obj.hasManagedSystemName()){
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", "managedSystemName"}), new Exception());
		}
					

		return(keys);
	}

	
	/* 
	 * This method is used to see if the input jdo object is similar in the natural keys, 
	 * returns a boolean if its similar
	 */
	public boolean similarJdo(HAILJdo obj) {
	
		if(obj == null) return false;
		
		boolean notSimilar = false;
		
		if(!notSimilar){
			if((this.jdoGetconnectionFactoryJNDIRef_(this)==null)||(this.jdoGetconnectionFactoryJNDIRef_(obj)==null)){
				notSimilar = true;
			}else if(!this.jdoGetconnectionFactoryJNDIRef_(this).equals(obj.jdoGetconnectionFactoryJNDIRef_(obj))){
				notSimilar = true;
			}
			
		}
		
		if(!notSimilar){
			if((this.jdoGetname_(this)==null)||(this.jdoGetname_(obj)==null)){
				notSimilar = true;
			}else if(!this.jdoGetname_(this).equals(obj.jdoGetname_(obj))){
				notSimilar = true;
			}
			
		}
		
		// Rule one succeeded, so the fallback rule is not consulted; otherwise the flag is reset
		// for rule two.
		if(!notSimilar)
			return true;
		else
			notSimilar = false;
		
		if(!notSimilar){
			if((this.jdoGetmanagedSystemName_(this)==null)||(this.jdoGetmanagedSystemName_(obj)==null)){
				notSimilar = true;
			}else if(!this.jdoGetmanagedSystemName_(this).equals(obj.jdoGetmanagedSystemName_(obj))){
				notSimilar = true;
			}
			
		}
		
		if(!notSimilar)
			return true;
		
		return false;
	}
	
	/**
	 * Translates model attributes into queued updates on this record and writes none of the fields
	 * directly. For each attribute that is set: strings are purified and, when bidiTransform
	 * holds, normalised; if apc_ exists, its checkPrioritization decides whether the incoming data
	 * source may overwrite; a permitted write queues a JdoPrimitiveUpdate and records the
	 * lower-cased attribute name with the incoming data source id in attrsThatWereSet.
	 */
	public void updateJdoByObj(HAIL obj, List guidMap, TopologyActionContext ctx, 
	                           Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
	   
		// This class's name is appended before the processedObjs check, so even a repeated visit
		// adds it. The same list is passed to every checkPrioritization call below.
		classNames.add(OBJECT_CLASS_NAME);
	   
		Guid mssGuid = (Guid)ctx.getMssGuid();
	   
		// Stays -99999 when apc_ is null. In that case no prioritisation check is made, every set
		// attribute is written, and -99999 is what attrsThatWereSet records as its data source.
		int incomingDataSourceId = -99999;
	   
		HashMap attrsAndDataSourcesInDb = new HashMap();
	   
	   
		// apc_ converts the context's MSS GUID to the incoming data source id and parses the
		// stored priority string into the per-attribute data sources that checkPrioritization
		// compares against.
		if(apc_ != null) {
			// convert the MSSGuid to dataSourceId
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
	   
        // Check to see if already processed the object to avoid circular dependency problems
        if (processedObjs.contains(obj)){
            return;
        }
    	try {
    		
			//
			// bidi
			//
			String bidiFormat = null;
			// The bidi format is chosen by precedence. The format already stored on this record
			// comes first. Then bidiFlag decides: 2 takes the model's own format, 1 auto-detects
			// one from the object, and 3 or 4 turn transformation off. Any other or absent flag
			// falls back to the request's format, and a missing request format also turns
			// transformation off. Example: a stored format F, flag 0 and no request format keep F,
			// yet bidiTransform becomes false.
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// The model object's bidiFormat is overwritten with the chosen value, or with null
			// when there is none or verifyBiDiFormatValue rejects it. This happens before the
			// superclass call, so inherited attributes see the same setting.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

		    log_.debug("Prioritization: updateJdoByObj calling super update.");
		    // Inherited attributes are processed first, with the same guidMap, updateMap,
		    // source-token map and stored priority string, and then this class's eleven
		    // attributes.
		    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


			// Process primitive attributes
			try {
				if (obj.hasStateString()){
					// Each string is first passed through purifyString(…, 192), and only the
					// purified value is handed to BiDi normalisation, together with the attribute
					// name and this class's name.
					String strVal = purifyString(obj.getStateString(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of stateString");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stateString", this.getClassName(), bidiFormat);
					}

				    boolean shouldWrite = true;
				    if(apc_ != null) {
						// checkPrioritization receives the camel-case attribute name, while
						// attrsThatWereSet is keyed by the lower-cased name, so "stateString" is
						// recorded as "statestring".
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "stateString");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
										     "stateString", 
										     strVal));
	    
						String tmp = "stateString";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// Records that this attribute was written in this unit of work, mapped to
						// the data source id that wrote it. A later write of the same name
						// replaces the entry.
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasConnectionFactoryJNDIRef()){
					String strVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of connectionFactoryJNDIRef");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "connectionFactoryJNDIRef", this.getClassName(), bidiFormat);
					}

				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionFactoryJNDIRef");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
										     "connectionFactoryJNDIRef", 
										     strVal));
	    
						String tmp = "connectionFactoryJNDIRef";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				// Numeric and boolean attributes skip purification and bidi handling entirely and
				// are queued as freshly boxed values.
				if (obj.hasPingPeriod()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pingPeriod");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "pingPeriod", 
											     new Long(obj.getPingPeriod())));
						String tmp = "pingPeriod";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasChunkSize()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "chunkSize");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "chunkSize", 
											     new Integer(obj.getChunkSize())));
						String tmp = "chunkSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasServerPort()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverPort");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "serverPort", 
											     new Integer(obj.getServerPort())));
						String tmp = "serverPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				// Same string path as stateString: purify, optionally normalise, check priority,
				// queue the update, and record "clientsocketfactory".
				if (obj.hasClientSocketFactory()){
					String strVal = purifyString(obj.getClientSocketFactory(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of clientSocketFactory");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clientSocketFactory", this.getClassName(), bidiFormat);
					}

				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clientSocketFactory");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "clientSocketFactory", 
											     strVal));
						String tmp = "clientSocketFactory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasServerAddress()){
					String strVal = purifyString(obj.getServerAddress(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of serverAddress");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "serverAddress", this.getClassName(), bidiFormat);
					}

				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverAddress");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "serverAddress", 
											     strVal));
						String tmp = "serverAddress";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			// Booleans are queued as new Boolean objects, so the queued value is never null once
			// hasEnableTcpNoDelay() is true.
			try {
				if (obj.hasEnableTcpNoDelay()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableTcpNoDelay");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "enableTcpNoDelay", 
											     new Boolean(obj.getEnableTcpNoDelay())));
						String tmp = "enableTcpNoDelay";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasMasterNode()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "masterNode");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "masterNode", 
											     new Boolean(obj.getMasterNode())));
						String tmp = "masterNode";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasBufferSize()){
				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bufferSize");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "bufferSize", 
											     new Integer(obj.getBufferSize())));
						String tmp = "bufferSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasXAConnectionFactoryJNDIRef()){
					String strVal = purifyString(obj.getXAConnectionFactoryJNDIRef(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of XAConnectionFactoryJNDIRef");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "XAConnectionFactoryJNDIRef", this.getClassName(), bidiFormat);
					}

				    boolean shouldWrite = true;
				    if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "XAConnectionFactoryJNDIRef");
				    }
				    if(shouldWrite) {
						updateMap.add(this, 
							      new JdoPrimitiveUpdate(this,
											     "XAConnectionFactoryJNDIRef", 
											     strVal));
						// Lower-casing turns XAConnectionFactoryJNDIRef into
						// "xaconnectionfactoryjndiref", so the original capitalisation is not kept
						// in attrsThatWereSet.
						String tmp = "XAConnectionFactoryJNDIRef";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				    }
				}
			}
	    
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}


	}
	catch (Exception ex){
		// Any exception escaping the steps above, including runtime ones from bidi handling or the
		// superclass, is logged once. MissingKeyException and GuidExistsException are rethrown
		// unchanged, and anything else becomes a MissingKeyException.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException){
			throw((MissingKeyException)ex);
		}
		else if (ex instanceof GuidExistsException){
			throw((GuidExistsException)ex);			
		}
		else {
			throw(new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
		}
	}
		
		
	}
	
	/**
	 * Copies the inherited fields through super first, then this class's eleven fields directly
	 * onto the target, skipping nulls so the target's values are never cleared. A target that is
	 * not a HAILJdo gets only the inherited fields plus an error log. persistJdo uses this when
	 * morphing a superclass record.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof HAILJdo)){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		HAILJdo jdo = (HAILJdo)copyToJdo;
		try {
			if (this.jdoGetstateString_(this) != null){
				// The static setter assigns the target's field directly while the target's
				// jdoFlags is 0 or it has no StateManager, as with the freshly constructed
				// instance on the morph path.
				this.jdoSetstateString_(jdo, this.jdoGetstateString_(this));
			}
			if (this.jdoGetconnectionFactoryJNDIRef_(this) != null){
				this.jdoSetconnectionFactoryJNDIRef_(jdo, this.jdoGetconnectionFactoryJNDIRef_(this));
			}
			if (this.jdoGetpingPeriod_(this) != null){
				this.jdoSetpingPeriod_(jdo, this.jdoGetpingPeriod_(this));
			}
			if (this.jdoGetchunkSize_(this) != null){
				this.jdoSetchunkSize_(jdo, this.jdoGetchunkSize_(this));
			}
			if (this.jdoGetserverPort_(this) != null){
				this.jdoSetserverPort_(jdo, this.jdoGetserverPort_(this));
			}
			if (this.jdoGetclientSocketFactory_(this) != null){
				this.jdoSetclientSocketFactory_(jdo, this.jdoGetclientSocketFactory_(this));
			}
			if (this.jdoGetserverAddress_(this) != null){
				this.jdoSetserverAddress_(jdo, this.jdoGetserverAddress_(this));
			}
			if (this.jdoGetenableTcpNoDelay_(this) != null){
				this.jdoSetenableTcpNoDelay_(jdo, this.jdoGetenableTcpNoDelay_(this));
			}
			if (this.jdoGetmasterNode_(this) != null){
				this.jdoSetmasterNode_(jdo, this.jdoGetmasterNode_(this));
			}
			if (this.jdoGetbufferSize_(this) != null){
				this.jdoSetbufferSize_(jdo, this.jdoGetbufferSize_(this));
			}
			if (this.jdoGetXAConnectionFactoryJNDIRef_(this) != null){
				this.jdoSetXAConnectionFactoryJNDIRef_(jdo, this.jdoGetXAConnectionFactoryJNDIRef_(this));
			}
		}
		catch (Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
    /**
     * All eleven fields here are strings, numbers or booleans that point at no other record, so
     * reference removal is left entirely to the superclass.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}
	
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.removeJdoRefs(ctx, removedGuidSet);

    }
    
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}
	
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException {
    	super.deleteJdoRefs(ctx, deletedGuidSet);

    }
    
    /**
     * Restoring only undeletes the record; no references or attribute values are reinstated here.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
    	this.undelete();
    }
    
    

	/**
	 * Starts a fresh refMap for a single top-level comparison.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){
		return(compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}
		
	/**
	 * A pair already in refMap returns a result with no nested differences, which stops recursion
	 * through cyclic references. An attribute adds a nested PrimitiveCompareResults only when it
	 * differs: null against a value, a value against null, or two unequal values. Two nulls report
	 * nothing. Example: pingPeriod 30 here and null there gives (30, null).
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 
	   if (refMap.get(this, o) != null){
		   return(new ObjectCompareResults(this, o));
	   }
	   
	   ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	   
		// Now compare the attributes
		HAILJdo obj = null;
		try {
			// An argument that is not a HAILJdo returns only the superclass results, so this
			// class's attributes are not compared against an unrelated type.
			obj = (HAILJdo)o;
		}
		catch (Exception ex){
			// No match if we can't cast back to a JDO
			return(results);
		}		
		// Comparisons go through the static jdoGet helpers, so unloaded fields of either record
		// are fetched from its StateManager before being compared.
		if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null)){
			if (jdoGetstateString_(this) == null){
				results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));	
			}
			else if (jdoGetstateString_(obj) == null){
				results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
			}
			else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = stateString");
				results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));	
			}
		}					
		if ((jdoGetconnectionFactoryJNDIRef_(this) != null) || (jdoGetconnectionFactoryJNDIRef_(obj) != null)){
			if (jdoGetconnectionFactoryJNDIRef_(this) == null){
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(null, jdoGetconnectionFactoryJNDIRef_(obj)));	
			}
			else if (jdoGetconnectionFactoryJNDIRef_(obj) == null){
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetconnectionFactoryJNDIRef_(this), null));
			}
			else if (!jdoGetconnectionFactoryJNDIRef_(this).equals(jdoGetconnectionFactoryJNDIRef_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = connectionFactoryJNDIRef");
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetconnectionFactoryJNDIRef_(this), jdoGetconnectionFactoryJNDIRef_(obj)));	
			}
		}					
		if ((jdoGetpingPeriod_(this) != null) || (jdoGetpingPeriod_(obj) != null)){
			if (jdoGetpingPeriod_(this) == null){
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(null, jdoGetpingPeriod_(obj)));	
			}
			else if (jdoGetpingPeriod_(obj) == null){
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(jdoGetpingPeriod_(this), null));
			}
			else if (!jdoGetpingPeriod_(this).equals(jdoGetpingPeriod_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = pingPeriod");
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(jdoGetpingPeriod_(this), jdoGetpingPeriod_(obj)));	
			}
		}					
		if ((jdoGetchunkSize_(this) != null) || (jdoGetchunkSize_(obj) != null)){
			if (jdoGetchunkSize_(this) == null){
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(null, jdoGetchunkSize_(obj)));	
			}
			else if (jdoGetchunkSize_(obj) == null){
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(jdoGetchunkSize_(this), null));
			}
			else if (!jdoGetchunkSize_(this).equals(jdoGetchunkSize_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = chunkSize");
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(jdoGetchunkSize_(this), jdoGetchunkSize_(obj)));	
			}
		}					
		if ((jdoGetserverPort_(this) != null) || (jdoGetserverPort_(obj) != null)){
			if (jdoGetserverPort_(this) == null){
				results.addNestedResults("serverPort", new PrimitiveCompareResults(null, jdoGetserverPort_(obj)));	
			}
			else if (jdoGetserverPort_(obj) == null){
				results.addNestedResults("serverPort", new PrimitiveCompareResults(jdoGetserverPort_(this), null));
			}
			else if (!jdoGetserverPort_(this).equals(jdoGetserverPort_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverPort");
				results.addNestedResults("serverPort", new PrimitiveCompareResults(jdoGetserverPort_(this), jdoGetserverPort_(obj)));	
			}
		}					
		if ((jdoGetclientSocketFactory_(this) != null) || (jdoGetclientSocketFactory_(obj) != null)){
			if (jdoGetclientSocketFactory_(this) == null){
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(null, jdoGetclientSocketFactory_(obj)));	
			}
			else if (jdoGetclientSocketFactory_(obj) == null){
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), null));
			}
			else if (!jdoGetclientSocketFactory_(this).equals(jdoGetclientSocketFactory_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = clientSocketFactory");
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), jdoGetclientSocketFactory_(obj)));	
			}
		}					
		if ((jdoGetserverAddress_(this) != null) || (jdoGetserverAddress_(obj) != null)){
			if (jdoGetserverAddress_(this) == null){
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(null, jdoGetserverAddress_(obj)));	
			}
			else if (jdoGetserverAddress_(obj) == null){
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(jdoGetserverAddress_(this), null));
			}
			else if (!jdoGetserverAddress_(this).equals(jdoGetserverAddress_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverAddress");
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(jdoGetserverAddress_(this), jdoGetserverAddress_(obj)));	
			}
		}					
		if ((jdoGetenableTcpNoDelay_(this) != null) || (jdoGetenableTcpNoDelay_(obj) != null)){
			if (jdoGetenableTcpNoDelay_(this) == null){
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(null, jdoGetenableTcpNoDelay_(obj)));	
			}
			else if (jdoGetenableTcpNoDelay_(obj) == null){
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), null));
			}
			else if (!jdoGetenableTcpNoDelay_(this).equals(jdoGetenableTcpNoDelay_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = enableTcpNoDelay");
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), jdoGetenableTcpNoDelay_(obj)));	
			}
		}					
		if ((jdoGetmasterNode_(this) != null) || (jdoGetmasterNode_(obj) != null)){
			if (jdoGetmasterNode_(this) == null){
				results.addNestedResults("masterNode", new PrimitiveCompareResults(null, jdoGetmasterNode_(obj)));	
			}
			else if (jdoGetmasterNode_(obj) == null){
				results.addNestedResults("masterNode", new PrimitiveCompareResults(jdoGetmasterNode_(this), null));
			}
			else if (!jdoGetmasterNode_(this).equals(jdoGetmasterNode_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = masterNode");
				results.addNestedResults("masterNode", new PrimitiveCompareResults(jdoGetmasterNode_(this), jdoGetmasterNode_(obj)));	
			}
		}					
		if ((jdoGetbufferSize_(this) != null) || (jdoGetbufferSize_(obj) != null)){
			if (jdoGetbufferSize_(this) == null){
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(obj)));	
			}
			else if (jdoGetbufferSize_(obj) == null){
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
			}
			else if (!jdoGetbufferSize_(this).equals(jdoGetbufferSize_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = bufferSize");
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(obj)));	
			}
		}					
		if ((jdoGetXAConnectionFactoryJNDIRef_(this) != null) || (jdoGetXAConnectionFactoryJNDIRef_(obj) != null)){
			if (jdoGetXAConnectionFactoryJNDIRef_(this) == null){
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(null, jdoGetXAConnectionFactoryJNDIRef_(obj)));	
			}
			else if (jdoGetXAConnectionFactoryJNDIRef_(obj) == null){
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetXAConnectionFactoryJNDIRef_(this), null));
			}
			else if (!jdoGetXAConnectionFactoryJNDIRef_(this).equals(jdoGetXAConnectionFactoryJNDIRef_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = XAConnectionFactoryJNDIRef");
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetXAConnectionFactoryJNDIRef_(this), jdoGetXAConnectionFactoryJNDIRef_(obj)));	
			}
		}					
		
		return(results);
	}

	/**
	 * Starts a fresh refMap for a single merge comparison.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){
		return(compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}
		
	/**
	 * Builds on the superclass's merge comparison; the comparison of this class's eleven
	 * attributes is the same as in compareJdo.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 
	   if (refMap.get(this, o) != null){
		   return(new ObjectCompareResults(this, o));
	   }
	   
	   ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	   
		// Now compare the attributes
		HAILJdo obj = null;
		try {
			obj = (HAILJdo)o;
		}
		catch (Exception ex){
			// No match if we can't cast back to a JDO
			return(results);
		}		
		if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null)){
			if (jdoGetstateString_(this) == null){
				results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));	
			}
			else if (jdoGetstateString_(obj) == null){
				results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
			}
			else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = stateString");
				results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));	
			}
		}					
		if ((jdoGetconnectionFactoryJNDIRef_(this) != null) || (jdoGetconnectionFactoryJNDIRef_(obj) != null)){
			if (jdoGetconnectionFactoryJNDIRef_(this) == null){
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(null, jdoGetconnectionFactoryJNDIRef_(obj)));	
			}
			else if (jdoGetconnectionFactoryJNDIRef_(obj) == null){
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetconnectionFactoryJNDIRef_(this), null));
			}
			else if (!jdoGetconnectionFactoryJNDIRef_(this).equals(jdoGetconnectionFactoryJNDIRef_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = connectionFactoryJNDIRef");
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetconnectionFactoryJNDIRef_(this), jdoGetconnectionFactoryJNDIRef_(obj)));	
			}
		}					
		if ((jdoGetpingPeriod_(this) != null) || (jdoGetpingPeriod_(obj) != null)){
			if (jdoGetpingPeriod_(this) == null){
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(null, jdoGetpingPeriod_(obj)));	
			}
			else if (jdoGetpingPeriod_(obj) == null){
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(jdoGetpingPeriod_(this), null));
			}
			else if (!jdoGetpingPeriod_(this).equals(jdoGetpingPeriod_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = pingPeriod");
				results.addNestedResults("pingPeriod", new PrimitiveCompareResults(jdoGetpingPeriod_(this), jdoGetpingPeriod_(obj)));	
			}
		}					
		if ((jdoGetchunkSize_(this) != null) || (jdoGetchunkSize_(obj) != null)){
			if (jdoGetchunkSize_(this) == null){
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(null, jdoGetchunkSize_(obj)));	
			}
			else if (jdoGetchunkSize_(obj) == null){
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(jdoGetchunkSize_(this), null));
			}
			else if (!jdoGetchunkSize_(this).equals(jdoGetchunkSize_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = chunkSize");
				results.addNestedResults("chunkSize", new PrimitiveCompareResults(jdoGetchunkSize_(this), jdoGetchunkSize_(obj)));	
			}
		}					
		if ((jdoGetserverPort_(this) != null) || (jdoGetserverPort_(obj) != null)){
			if (jdoGetserverPort_(this) == null){
				results.addNestedResults("serverPort", new PrimitiveCompareResults(null, jdoGetserverPort_(obj)));	
			}
			else if (jdoGetserverPort_(obj) == null){
				results.addNestedResults("serverPort", new PrimitiveCompareResults(jdoGetserverPort_(this), null));
			}
			else if (!jdoGetserverPort_(this).equals(jdoGetserverPort_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverPort");
				results.addNestedResults("serverPort", new PrimitiveCompareResults(jdoGetserverPort_(this), jdoGetserverPort_(obj)));	
			}
		}					
		if ((jdoGetclientSocketFactory_(this) != null) || (jdoGetclientSocketFactory_(obj) != null)){
			if (jdoGetclientSocketFactory_(this) == null){
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(null, jdoGetclientSocketFactory_(obj)));	
			}
			else if (jdoGetclientSocketFactory_(obj) == null){
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), null));
			}
			else if (!jdoGetclientSocketFactory_(this).equals(jdoGetclientSocketFactory_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = clientSocketFactory");
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), jdoGetclientSocketFactory_(obj)));	
			}
		}					
		if ((jdoGetserverAddress_(this) != null) || (jdoGetserverAddress_(obj) != null)){
			if (jdoGetserverAddress_(this) == null){
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(null, jdoGetserverAddress_(obj)));	
			}
			else if (jdoGetserverAddress_(obj) == null){
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(jdoGetserverAddress_(this), null));
			}
			else if (!jdoGetserverAddress_(this).equals(jdoGetserverAddress_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverAddress");
				results.addNestedResults("serverAddress", new PrimitiveCompareResults(jdoGetserverAddress_(this), jdoGetserverAddress_(obj)));	
			}
		}					
		if ((jdoGetenableTcpNoDelay_(this) != null) || (jdoGetenableTcpNoDelay_(obj) != null)){
			if (jdoGetenableTcpNoDelay_(this) == null){
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(null, jdoGetenableTcpNoDelay_(obj)));	
			}
			else if (jdoGetenableTcpNoDelay_(obj) == null){
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), null));
			}
			else if (!jdoGetenableTcpNoDelay_(this).equals(jdoGetenableTcpNoDelay_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = enableTcpNoDelay");
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), jdoGetenableTcpNoDelay_(obj)));	
			}
		}					
		if ((jdoGetmasterNode_(this) != null) || (jdoGetmasterNode_(obj) != null)){
			if (jdoGetmasterNode_(this) == null){
				results.addNestedResults("masterNode", new PrimitiveCompareResults(null, jdoGetmasterNode_(obj)));	
			}
			else if (jdoGetmasterNode_(obj) == null){
				results.addNestedResults("masterNode", new PrimitiveCompareResults(jdoGetmasterNode_(this), null));
			}
			else if (!jdoGetmasterNode_(this).equals(jdoGetmasterNode_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = masterNode");
				results.addNestedResults("masterNode", new PrimitiveCompareResults(jdoGetmasterNode_(this), jdoGetmasterNode_(obj)));	
			}
		}					
		if ((jdoGetbufferSize_(this) != null) || (jdoGetbufferSize_(obj) != null)){
			if (jdoGetbufferSize_(this) == null){
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(obj)));	
			}
			else if (jdoGetbufferSize_(obj) == null){
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
			}
			else if (!jdoGetbufferSize_(this).equals(jdoGetbufferSize_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = bufferSize");
				results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(obj)));	
			}
		}					
		if ((jdoGetXAConnectionFactoryJNDIRef_(this) != null) || (jdoGetXAConnectionFactoryJNDIRef_(obj) != null)){
			if (jdoGetXAConnectionFactoryJNDIRef_(this) == null){
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(null, jdoGetXAConnectionFactoryJNDIRef_(obj)));	
			}
			else if (jdoGetXAConnectionFactoryJNDIRef_(obj) == null){
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetXAConnectionFactoryJNDIRef_(this), null));
			}
			else if (!jdoGetXAConnectionFactoryJNDIRef_(this).equals(jdoGetXAConnectionFactoryJNDIRef_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = XAConnectionFactoryJNDIRef");
				results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(jdoGetXAConnectionFactoryJNDIRef_(this), jdoGetXAConnectionFactoryJNDIRef_(obj)));	
			}
		}					
		
		return(results);
	}

	/**
	 * Returns whether a stored copy of this JDO with a non-zero version exists
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx){
		 
		// JDOQL filter for this record's GUID in any version other than 0. The method returns true
		// when runQuerySingle over HAILJdo yields a non-null result.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(this.jdoGetguid_(this));
		
		return(this.runQuerySingle(filter, paramDecl, paramList, HAILJdo.class, 
						 ctx.getPersistenceManager(), true) != null);
	}
	


	/**
	 * Loads a class by name. A missing class becomes NoClassDefFoundError, so the static
	 * initialiser fails outright instead of registering incomplete metadata.
	 */
	static Class class$(String className) {
          try { return Class.forName(className); }
          catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
            }
          /**
           * Managed field names sorted by character code, so the uppercase X sorts first. Each
           * name's position is its relative index in every switch and jdoGet/jdoSet helper below,
           * so adding a field means renumbering all of them.
           */
          static private String[] jdoFieldNames;
          static private Class[] jdoFieldTypes;
          static private byte[] jdoFieldFlags;
          static private Class jdoPersistenceCapableSuperclass;
          /**
           * Number of managed fields in the superclass chain. Absolute index = relative index +
           * this count; with 20 inherited fields, stateString_ (relative 10) would be absolute 30.
           */
          static private int jdoInheritedFieldCount;
          /**
           * Class objects filled lazily through class$ the first time the static initialiser needs
           * them, then reused.
           */
          static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossInvocationLayerJdo;
          static Class class$Ljava$lang$String;
          static Class class$Ljava$lang$Integer;
          static Class class$Ljava$lang$Boolean;
          static Class class$Ljava$lang$Long;
          static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HAILJdo;
        
          static {
            // Order matters here. The inherited count is read from the superclass before
            // registration, and the name, type and flag arrays must stay aligned entry by entry,
            // 11 each. registerClass receives a fresh instance that the JDO runtime can call
            // jdoNewInstance on. The flag values are passed to the runtime as given.
            jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo.jdoGetManagedFieldCount();
            jdoPersistenceCapableSuperclass =
              class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossInvocationLayerJdo != null ?
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossInvocationLayerJdo :
                (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossInvocationLayerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo"));
            jdoFieldNames = new String[] { "XAConnectionFactoryJNDIRef_", "bufferSize_", "chunkSize_", "clientSocketFactory_", "connectionFactoryJNDIRef_", "enableTcpNoDelay_", "masterNode_", "pingPeriod_", "serverAddress_", "serverPort_", "stateString_" };
            // Types follow jdoFieldNames position by position: String, Integer, Integer, String,
            // String, Boolean, Boolean, Long, String, Integer, String.
            jdoFieldTypes = new Class[] { class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };
            jdoFieldFlags = new byte[] { 21,21,21,21,21,21,21,21,21,21,21 };
            JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HAILJdo != null ?
              class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HAILJdo :
              (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HAILJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo")),
                                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                                new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo());
          }
        
          /**
           * Creates an instance bound to the given StateManager with jdoFlags set to 1 and copies
           * the key fields from the object id. Because the flag is nonzero, the static getters and
           * setters consult the StateManager instead of touching the fields directly.
           */
          @Override
 public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
            com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo();
            result.jdoStateManager = jdoStateManager;
            result.jdoFlags = (byte)1;
            result.jdoCopyKeyFieldsFromObjectId(oid);
            return result;
          }
        
          /**
           * Same as the other overload but without an object id, so no key fields are copied.
           */
          @Override
 public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
            com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo();
            result.jdoStateManager = jdoStateManager;
            result.jdoFlags = (byte)1;
            return result;
          }
        
          /**
           * This class's 11 fields plus the superclass total; a subclass would use the sum as its
           * own inherited count.
           */
          static protected int jdoGetManagedFieldCount() {
            return com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo.jdoFieldNames.length + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo.jdoGetManagedFieldCount();
          }
        
          /**
           * The StateManager pushes a value into one field. Indexes below the inherited count go
           * to the superclass, relative 0 to 10 map to this class's fields, and anything beyond
           * throws IllegalArgumentException. String fields use replacingStringField, wrapper types
           * replacingObjectField.
           */
          @Override
 public void jdoReplaceField(int index) {
            int relativeIndex = index - jdoInheritedFieldCount;
            if (relativeIndex < 0) {
              super.jdoReplaceField(index);
              return;
            }
        
            switch (relativeIndex) {
              case 0:
            XAConnectionFactoryJNDIRef_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
              case 1:
            bufferSize_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
              case 2:
            chunkSize_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
              case 3:
            clientSocketFactory_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
              case 4:
            connectionFactoryJNDIRef_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
              case 5:
            enableTcpNoDelay_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                break;
              case 6:
            masterNode_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                break;
              case 7:
            pingPeriod_ = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
              case 8:
            serverAddress_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
              case 9:
            serverPort_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
              case 10:
            stateString_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
              default:
            throw new IllegalArgumentException();
            }
          }
        
          @Override
 public void jdoReplaceFields(int[] jdoFieldNumbers) {
            // Applies jdoReplaceField to each index in turn; one invalid index throws after the
            // earlier fields have already been replaced.
            for (int i = 0; i < jdoFieldNumbers.length; i++)
              jdoReplaceField(jdoFieldNumbers[i]);
          }
        
          /**
           * The reverse of jdoReplaceField: hands the current raw value of one field to the
           * StateManager, with the same index split between superclass and this class.
           */
          @Override
 public void jdoProvideField(int index) {
            int relativeIndex = index - jdoInheritedFieldCount;
            if (relativeIndex < 0) {
              super.jdoProvideField(index);
              return;
            }
        
            switch (relativeIndex) {
              case 0:
            jdoStateManager.providedStringField(this, index, this.XAConnectionFactoryJNDIRef_);
                break;
              case 1:
            jdoStateManager.providedObjectField(this, index, this.bufferSize_);
                break;
              case 2:
            jdoStateManager.providedObjectField(this, index, this.chunkSize_);
                break;
              case 3:
            jdoStateManager.providedStringField(this, index, this.clientSocketFactory_);
                break;
              case 4:
            jdoStateManager.providedStringField(this, index, this.connectionFactoryJNDIRef_);
                break;
              case 5:
            jdoStateManager.providedObjectField(this, index, this.enableTcpNoDelay_);
                break;
              case 6:
            jdoStateManager.providedObjectField(this, index, this.masterNode_);
                break;
              case 7:
            jdoStateManager.providedObjectField(this, index, this.pingPeriod_);
                break;
              case 8:
            jdoStateManager.providedStringField(this, index, this.serverAddress_);
                break;
              case 9:
            jdoStateManager.providedObjectField(this, index, this.serverPort_);
                break;
              case 10:
            jdoStateManager.providedStringField(this, index, this.stateString_);
                break;
              default:
            throw new IllegalArgumentException();
            }
          }
        
          @Override
 public void jdoProvideFields(int[] jdoFieldNumbers) {
            for (int i = 0; i < jdoFieldNumbers.length; i++)
              jdoProvideField(jdoFieldNumbers[i]);
          }
        
          /**
           * Copies a raw field value from another instance without going through the StateManager;
           * only jdoCopyFields calls it, after checking that both instances share one
           * StateManager.
           */
          protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo obj, int index) {
            int relativeIndex = index - jdoInheritedFieldCount;
            if (relativeIndex < 0) {
              super.jdoCopyField(obj, index);
              return;
            }

            switch (relativeIndex) {
              case 0:
            XAConnectionFactoryJNDIRef_ = obj.XAConnectionFactoryJNDIRef_;
                break;
              case 1:
            bufferSize_ = obj.bufferSize_;
                break;
              case 2:
            chunkSize_ = obj.chunkSize_;
                break;
              case 3:
            clientSocketFactory_ = obj.clientSocketFactory_;
                break;
              case 4:
            connectionFactoryJNDIRef_ = obj.connectionFactoryJNDIRef_;
                break;
              case 5:
            enableTcpNoDelay_ = obj.enableTcpNoDelay_;
                break;
              case 6:
            masterNode_ = obj.masterNode_;
                break;
              case 7:
            pingPeriod_ = obj.pingPeriod_;
                break;
              case 8:
            serverAddress_ = obj.serverAddress_;
                break;
              case 9:
            serverPort_ = obj.serverPort_;
                break;
              case 10:
            stateString_ = obj.stateString_;
                break;
              default:
            throw new IllegalArgumentException();
            }
          }
        
          @Override
 public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
            // The shared-StateManager check runs before the null check. Two unmanaged instances
            // pass the first check and then fail with IllegalStateException, while a mismatched
            // pair fails with IllegalArgumentException. A non-HAILJdo argument fails the cast.
            com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo other = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo)obj;
            if (other.jdoStateManager != this.jdoStateManager)
              throw new IllegalArgumentException();
            if (jdoStateManager == null)
              throw new IllegalStateException();

            for (int i = 0; i < jdoFieldNumbers.length; i++)
              jdoCopyField(other, jdoFieldNumbers[i]);
          }
        
          /**
           * Read protocol shared by all eleven getters. The field is read directly when jdoFlags
           * is 0 or below or no StateManager is attached. Otherwise it is read directly when the
           * StateManager reports the absolute index as loaded, and in every other case the
           * StateManager supplies the value. Relative index 0 here.
           */
          public static final String jdoGetXAConnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.XAConnectionFactoryJNDIRef_;
            if (jdo.jdoStateManager == null)
              return jdo.XAConnectionFactoryJNDIRef_;
            int relativeIndex = 0;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.XAConnectionFactoryJNDIRef_;
            return (String)jdo.jdoStateManager.getStringField(jdo, index,
                jdo.XAConnectionFactoryJNDIRef_);
          }
        
          /**
           * Write protocol shared by all eleven setters. The field is assigned directly only when
           * jdoFlags is exactly 0 or no StateManager is attached; otherwise the StateManager
           * receives the old and new values. With negative flags a field is therefore read
           * directly but written through the StateManager.
           */
          public static final void jdoSetXAConnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, String newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.XAConnectionFactoryJNDIRef_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.XAConnectionFactoryJNDIRef_ = newValue;
              return;
            }
            jdo.jdoStateManager.setStringField(jdo, 0 +
                jdoInheritedFieldCount, jdo.XAConnectionFactoryJNDIRef_, newValue);
          }
        
          /**
           * Relative index 1, matching bufferSize_'s position in jdoFieldNames and case 1 of each
           * switch.
           */
          public static final Integer jdoGetbufferSize_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.bufferSize_;
            if (jdo.jdoStateManager == null)
              return jdo.bufferSize_;
            int relativeIndex = 1;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.bufferSize_;
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.bufferSize_);
          }
        
          public static final void jdoSetbufferSize_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Integer newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.bufferSize_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.bufferSize_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 1 +
                jdoInheritedFieldCount, jdo.bufferSize_, newValue);
          }
        
          /**
           * Relative index 2 for chunkSize_; all three places (name array, switches, these
           * helpers) must agree.
           */
          public static final Integer jdoGetchunkSize_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.chunkSize_;
            if (jdo.jdoStateManager == null)
              return jdo.chunkSize_;
            int relativeIndex = 2;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.chunkSize_;
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.chunkSize_);
          }
        
          public static final void jdoSetchunkSize_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Integer newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.chunkSize_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.chunkSize_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 2 +
                jdoInheritedFieldCount, jdo.chunkSize_, newValue);
          }
        
          public static final String jdoGetclientSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.clientSocketFactory_;
            if (jdo.jdoStateManager == null)
              return jdo.clientSocketFactory_;
            int relativeIndex = 3;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.clientSocketFactory_;
            return (String)jdo.jdoStateManager.getStringField(jdo, index,
                jdo.clientSocketFactory_);
          }
        
          public static final void jdoSetclientSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, String newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.clientSocketFactory_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.clientSocketFactory_ = newValue;
              return;
            }
            jdo.jdoStateManager.setStringField(jdo, 3 +
                jdoInheritedFieldCount, jdo.clientSocketFactory_, newValue);
          }
        
          /**
           * Relative index 4, the key field that sameJdo and similarJdo compare first.
           */
          public static final String jdoGetconnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.connectionFactoryJNDIRef_;
            if (jdo.jdoStateManager == null)
              return jdo.connectionFactoryJNDIRef_;
            int relativeIndex = 4;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.connectionFactoryJNDIRef_;
            return (String)jdo.jdoStateManager.getStringField(jdo, index,
                jdo.connectionFactoryJNDIRef_);
          }
        
          public static final void jdoSetconnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, String newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.connectionFactoryJNDIRef_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.connectionFactoryJNDIRef_ = newValue;
              return;
            }
            jdo.jdoStateManager.setStringField(jdo, 4 +
                jdoInheritedFieldCount, jdo.connectionFactoryJNDIRef_, newValue);
          }
        
          public static final Boolean jdoGetenableTcpNoDelay_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.enableTcpNoDelay_;
            if (jdo.jdoStateManager == null)
              return jdo.enableTcpNoDelay_;
            int relativeIndex = 5;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.enableTcpNoDelay_;
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.enableTcpNoDelay_);
          }
        
          public static final void jdoSetenableTcpNoDelay_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Boolean newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.enableTcpNoDelay_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.enableTcpNoDelay_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 5 +
                jdoInheritedFieldCount, jdo.enableTcpNoDelay_, newValue);
          }
        
          public static final Boolean jdoGetmasterNode_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.masterNode_;
            if (jdo.jdoStateManager == null)
              return jdo.masterNode_;
            int relativeIndex = 6;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.masterNode_;
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.masterNode_);
          }
        
          public static final void jdoSetmasterNode_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Boolean newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.masterNode_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.masterNode_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 6 +
                jdoInheritedFieldCount, jdo.masterNode_, newValue);
          }
        
          /**
           * Relative index 7, the only Long field, so jdoFieldTypes lists Long at position 7.
           */
          public static final Long jdoGetpingPeriod_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.pingPeriod_;
            if (jdo.jdoStateManager == null)
              return jdo.pingPeriod_;
            int relativeIndex = 7;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.pingPeriod_;
            return (Long)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.pingPeriod_);
          }
        
          public static final void jdoSetpingPeriod_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Long newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.pingPeriod_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.pingPeriod_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 7 +
                jdoInheritedFieldCount, jdo.pingPeriod_, newValue);
          }
        
          public static final String jdoGetserverAddress_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.serverAddress_;
            if (jdo.jdoStateManager == null)
              return jdo.serverAddress_;
            int relativeIndex = 8;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.serverAddress_;
            return (String)jdo.jdoStateManager.getStringField(jdo, index,
                jdo.serverAddress_);
          }
        
          public static final void jdoSetserverAddress_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, String newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.serverAddress_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.serverAddress_ = newValue;
              return;
            }
            jdo.jdoStateManager.setStringField(jdo, 8 +
                jdoInheritedFieldCount, jdo.serverAddress_, newValue);
          }
        
          public static final Integer jdoGetserverPort_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.serverPort_;
            if (jdo.jdoStateManager == null)
              return jdo.serverPort_;
            int relativeIndex = 9;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.serverPort_;
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, index,
                jdo.serverPort_);
          }
        
          public static final void jdoSetserverPort_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, Integer newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.serverPort_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.serverPort_ = newValue;
              return;
            }
            jdo.jdoStateManager.setObjectField(jdo, 9 +
                jdoInheritedFieldCount, jdo.serverPort_, newValue);
          }
        
          /**
           * Relative index 10, the last slot; with 11 fields, valid relative indexes run from 0 to
           * 10.
           */
          public static final String jdoGetstateString_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo) {
            if (jdo.jdoFlags <= 0)
              return jdo.stateString_;
            if (jdo.jdoStateManager == null)
              return jdo.stateString_;
            int relativeIndex = 10;
            int index = relativeIndex + jdoInheritedFieldCount;
            if (jdo.jdoStateManager.isLoaded(jdo, index))
              return jdo.stateString_;
            return (String)jdo.jdoStateManager.getStringField(jdo, index,
                jdo.stateString_);
          }
        
          public static final void jdoSetstateString_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo jdo, String newValue) {
            if (jdo.jdoFlags == 0) {
              jdo.stateString_ = newValue;
              return;
            }
            if (jdo.jdoStateManager == null) {
              jdo.stateString_ = newValue;
              return;
            }
            jdo.jdoStateManager.setStringField(jdo, 10 +
                jdoInheritedFieldCount, jdo.stateString_, newValue);
          }
        
              /**
               * Fixed stream identifier; changing it makes previously serialised instances of this
               * class unreadable.
               */
              static private final long serialVersionUID = 4653165478713186957L;
        private void writeObject(ObjectOutputStream out) throws IOException {
              // jdoPreSerialize runs before defaultWriteObject so the StateManager can bring
              // managed fields into this instance before they are written.
              jdoPreSerialize();
              out.defaultWriteObject();
            }
        
              private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
              // Only default deserialisation; nothing is re-attached to a StateManager here.
              in.defaultReadObject();
            }
          
}
