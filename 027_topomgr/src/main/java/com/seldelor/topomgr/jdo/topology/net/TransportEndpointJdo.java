package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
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
 * Persistent form of a TransportEndpoint. Each object belongs to one version, and deletion only
 * sets a flag. Changes are queued in a JdoUpdateMap and written by updatePersistentStore.
 */
public class TransportEndpointJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.net.TransportEndpoint

{
    private static Logger log_ = LogFactory.getLogger(TransportEndpointJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.TransportEndpoint";

	/**
	 * Any instances of this class are tagged with version 
	 * information.
	 */

	public long version_;

	/**
	 * Identify this object within the system. This
	 * will be the primary key for the persistent store
	 * (used by JDO for identity).
	 */

	public String pk_;

	/**
	 * Allow resurrection of objects. Rather than literally
	 * delete objects, we mark them for deletion
	 * and then delay their effect. This boolean is set to
	 * true if an object is deleted.
	 */

	public boolean deleted_;

	/**
	 * We also record the ID of the run when the object
	 * was last updated.
	 */

	public long runId_;

	/**
	 * Priority of the request that last updated this object
	 * (a lower integer is a higher priority).
	 */

	public int priority_;

	/**
	 * We also record the GUID of the cmdbSource when the object
	 * was last updated.
	 */

	public String cmdbSource_;

	/**
	 * We record who created this object
	 */

	public String createdBy_;

	/**
	 * We also record the time when the object
	 * was last updated.
	 */

	public Long lastModifiedTime_;
	public String lastModifiedBy_;

	/**
	 * Represents the name this object is known by outside of this model
	 */

	public String displayName_;
	/**
	 * Represents the attribute portNumber
	 */

	public Integer portNumber_;
	/**
	 * Represents the attribute ipInterface
	 */

	public com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipInterface_;
	/**
	 * Represents the attribute managedSystemName
	 */

	public String managedSystemName_;
	/**
	 * Represents the attribute contextIp
	 */

	public String contextIp_;
	/**
	 * Represents the attribute objectType
	 */

	public String objectType_;
	/**
	 * Represents the attribute bidiFormat
	 */

	public String bidiFormat_;
	/**
	 * Represents the attribute CDMSource
	 */

	public String CDMSource_;
	/**
	 * Represents the attribute label
	 */

	public String label_;
	/**
	 * Represents the attribute bidiFlag
	 */

	public Integer bidiFlag_;
	/**
	 * Represents the attribute description
	 */

	public String description_;
	/**
	 * Represents the attribute guid
	 */

	public String guid_;
	/**
	 * Represents the attribute adminState
	 */

	public Integer adminState_;
	/**
	 * Represents the attribute sourceToken
	 */

	public String sourceToken_;
	public java.lang.String getClassName(){return OBJECT_CLASS_NAME;}

	public TransportEndpointJdo(Guid guid, TopologyActionContext ctx) {
			
		// A couple of key attributes are filled in here. They should
		// be filled in exactly once - during object construction.
		//    Exceptions are caught, logged 
		//     but not propagated.

		try{
			// Taking guid might be null-- in this case, generate the guid!
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			
			// The guid must be set first, because the pk is built from it together with the
			// context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
	  	setDeleted(false);
	  	// Only a regular user in a session is recorded by name. Anything else, including a missing
	  	// session, is recorded as "system".
	  	if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
		  	setCreatedBy(ctx.getSessionContext().getUserName());
	  	} else {
		  	setCreatedBy("system");
	  	}
		 	// A new object starts with the modifier equal to the creator and the current time in
		 	// milliseconds.
		 	setLastModifiedBy(this.getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
		}
	}

	/**
	 * This leaves every field null, zero or false; lastModifiedTime_ in particular stays unset.
	 */
	public TransportEndpointJdo() {
	}
			
	public long getVersion(){
		return version_;
	}

	/**
	 * Sets a value of the version attribute. Note that version
	 * is set once during CI construction and should not be changed
	 * thereafter.
	 */
	public void setVersion(long version){
		this.version_ = version;
	}

	public String getPk(){
		return pk_;
	}

	public void setPk(java.lang.String pk){
		this.pk_ = pk;
	}

	public boolean getDeleted(){
		return deleted_;
	}

	/**
	 * Allow resurrection of objects. Rather than literally
	 * delete objects, we mark them for deletion
	 * and then delay their effect. This boolean is set to
	 * true if an object is deleted.
	 */

	public void setDeleted(boolean deleted){
		this.deleted_ = deleted;
	}

	public void delete(){
		deleted_ = true;
		
		
	}

	/**
	 * The flag is set before getGuid is called. An unset guid therefore leaves the object deleted
	 * but missing from removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException{
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
		
		
	}

	public void undelete(){
		deleted_ = false;
	}
	public long getRunId(){
		return runId_;
	}
 
	public void setRunId(long id){
 		runId_ = id;
	}
	public int getPriority(){
		return priority_;
	}
 
	public void setPriority(int priority){
 		priority_ = priority;
	}
	/**
	* Return the Guid that represents the CollationServer this object originated from.
	* 
	*/ 
	public com.seldelor.platform.model.Guid getCmdbSource() throws GuidFormatException{
 		// An unset source gives null. A malformed stored value is logged and its
 		// GuidFormatException is rethrown.
 		if (cmdbSource_ == null){
 			return null;
 		}
		try {
			return new com.seldelor.platform.model.Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] {cmdbSource_}));
			throw ex;
		}
	}
	/**
	* Set the id of the CollationServer this object originated from.
	* 
	*/
 
	public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource){
 		// This stores the string form, so the argument must not be null.
 		cmdbSource_ = cmdbSource.toString();
	}
	public String getCreatedBy() {
		return createdBy_;
	}

	public long getLastModifiedTime() {
		// This unboxes the stored Long, so lastModifiedTime_ must already be set. The guid
		// constructor sets it; the no-argument constructor does not.
		return lastModifiedTime_;
	}

	public String getLastModifiedBy(){
		return lastModifiedBy_;
	}

 
	public void setCreatedBy(java.lang.String createdBy) {
		this.createdBy_ = createdBy;
	}
	/**
	 * Sets the time/date of this objects last modification.
	 * Note that this is a GMT time (milliseconds) and thus
	 * is independent of time zone.
	 */

	public void setLastModifiedTime(long lastModifiedTime){
		this.lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy){
		this.lastModifiedBy_ = lastModifiedBy;
	}
	public String getDisplayName() throws AttributeNotSetException {
		// The name is generated on first read. When this object is attached to a persistence
		// manager, the generated name is also written back to the stored object.
		if ( !hasDisplayName() ) {
			displayName_ = generateDisplayName();
			if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null) { // null when jdo loaded outside of PM
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
			}
		}
		return displayName_;
	}
 
	public void setDisplayName(String displayName){
		this.displayName_ = displayName;
	}
	/**
	 * Check to see if DisplayName has already been set
	 * @return boolean true if set, false if not
	 */
	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/**
	 * Represents the attribute portNumber
	 */
	public int getPortNumber() throws AttributeNotSetException{
		if ( portNumber_ == null ) {
			throw new AttributeNotSetException();
		}
		return portNumber_.intValue();
	}
	/**
	* Represents the attribute portNumber
	*/
			public void setPortNumber( int x){
		portNumber_ = new Integer(x);
	}
		public boolean hasPortNumber(){
		return portNumber_ != null;
	}
		/**
	 * Represents the attribute ipInterface
	 */
	public com.seldelor.platform.model.topology.net.IpInterface getIpInterface() throws AttributeNotSetException{
		if ( ipInterface_ == null) {
			throw new AttributeNotSetException();
		}
		return ipInterface_;
	}
	/**
	* Represents the attribute ipInterface
	*/
			public void setIpInterface( com.seldelor.platform.model.topology.net.IpInterface x){
		ipInterface_ = (com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo) x;
	}
		public boolean hasIpInterface(){
		return ipInterface_ != null;
	}
		/**
	 * Represents the attribute managedSystemName
	 */
	public String getManagedSystemName() throws AttributeNotSetException{
		if ( managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}
	/**
	* Represents the attribute managedSystemName
	*/
	public void setManagedSystemName(String x){
		managedSystemName_ = x;
	}	
	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}
 	/**
	 * Represents the attribute contextIp
	 */
	public String getContextIp() throws AttributeNotSetException{
		if ( contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}
	/**
	* Represents the attribute contextIp
	*/
	public void setContextIp(String x){
		contextIp_ = x;
	}	
	public boolean hasContextIp() {
		return contextIp_ != null;
	}
 	/**
	 * Represents the attribute objectType
	 */
	public String getObjectType() throws AttributeNotSetException{
		if ( objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}
	/**
	* Represents the attribute objectType
	*/
	public void setObjectType(String x){
		objectType_ = x;
	}	
	/**
	 * Check to see if ObjectType has already been set
	 * @return boolean true if set, false if not
	 */
	public boolean hasObjectType() {
		return objectType_ != null;
	}
 	/**
	 * Represents the attribute bidiFormat
	 */
	public String getBidiFormat() throws AttributeNotSetException{
		if ( bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}
	/**
	* Represents the attribute bidiFormat
	*/
	public void setBidiFormat(String x){
		bidiFormat_ = x;
	}	
	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}
 	/**
	 * Represents the attribute CDMSource
	 */
	public String getCDMSource() throws AttributeNotSetException{
		if ( CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}
	/**
	* Represents the attribute CDMSource
	*/
	public void setCDMSource(String x){
		CDMSource_ = x;
	}	
	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}
 	/**
	 * Represents the attribute label
	 */
	public String getLabel() throws AttributeNotSetException{
		if ( label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}
	/**
	* Represents the attribute label
	*/
	public void setLabel(String x){
		label_ = x;
	}	
	public boolean hasLabel() {
		return label_ != null;
	}
 	/**
	 * Represents the attribute bidiFlag
	 */
	public int getBidiFlag() throws AttributeNotSetException{
		if ( bidiFlag_ == null ) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}
	/**
	* Represents the attribute bidiFlag
	*/
			public void setBidiFlag( int x){
		bidiFlag_ = new Integer(x);
	}
		public boolean hasBidiFlag(){
		return bidiFlag_ != null;
	}
		/**
	 * Represents the attribute description
	 */
	public String getDescription() throws AttributeNotSetException{
		if ( description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}
	/**
	* Represents the attribute description
	*/
	public void setDescription(String x){
		description_ = x;
	}	
	public boolean hasDescription() {
		return description_ != null;
	}
 	/**
	 * Represents the attribute guid
	 */
	public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException{
		if (guid_ == null){
			throw new AttributeNotSetException();
		}
		try {
			return new com.seldelor.platform.model.Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}
	public void setGuid(com.seldelor.platform.model.Guid x){
		// This stores the string form, so the argument must not be null.
		guid_ = x.toString();
	}	
	/**  
	 * Check to see if Guid has already been set
	 * @return boolean true if set, false if not
	 */
	public boolean hasGuid() {
		return guid_ != null;
	}
	/**
	 * Represents the attribute adminState
	 */
	public int getAdminState() throws AttributeNotSetException{
		if ( adminState_ == null ) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}
	/**
	* Represents the attribute adminState
	*/
			public void setAdminState( int x){
		adminState_ = new Integer(x);
	}
		public boolean hasAdminState(){
		return adminState_ != null;
	}
		/**
	 * Represents the attribute sourceToken
	 */
	public String getSourceToken() throws AttributeNotSetException{
		if ( sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}
	/**
	* Represents the attribute sourceToken
	*/
	public void setSourceToken(String x){
		sourceToken_ = x;
	}	
	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}
 
	/**
	 * Results are limited to the context's version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
			
			
		PersistenceManager pm = ctx.getPersistenceManager();
		// Get all instances of this JDO and return them
		// as a COLLECTION.

		return getAll(TransportEndpointJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
            
            
        PersistenceManager pm = ctx.getPersistenceManager();
        // Get all instances of this JDO and return them
        // as a COLLECTION.

        return getAllWithRunId(TransportEndpointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(TransportEndpointJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes(){
		// Attributes without a value are left out. deleted, version, cmdbSource, createdBy,
		// lastModifiedTime and lastModifiedBy are always present, possibly with a null value.
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			m.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) { 
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.16"), ex);
		}
		try {
			if (hasPortNumber()){
				m.put("portNumber", new Integer(getPortNumber()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasIpInterface()){
				m.put("ipInterface", getIpInterface());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()){
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()){
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType()){
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()){
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()){
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()){
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()){
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()){
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasGuid()){
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()){
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {
			if (hasSourceToken()){
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		try {
			// Only an existing display name is included, so building this map never triggers name
			// generation.
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		return m;
	}

	public String generateDisplayName() throws AttributeNotSetException {

		String name = "";
		String str = "";

		// The name is just the port number, so port 8080 gives "8080". It throws if portNumber is
		// unset, and the result is limited by purifyString to 192.
		str="" + getPortNumber();
		name += str;


		return purifyString(name, 192);
	}

	/**
	 * Convenience Function - This will update based on the object, resolving
	 * the name itself
	 */
	public static TransportEndpointJdo persistJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, TopologyActionContext ctx) throws  AccessException, MissingKeyException {

		// build a map
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	  *	Updates the object and writes the collected updates to the
	  *	persistent store.
	  */
	public static TransportEndpointJdo persistJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, Map stknGuidMap, TopologyActionContext ctx) throws  AccessException, MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
			
		try {
			// On failure guidMap stays null and persisting continues with it. Guid correlation
			// runs only when the aliasing property is on.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// correlate the guids of all objects - no transactions, just service all subordinate issues
			if (Props.getTopomgrGuidAliasing()) {
				BaseJdo.correlateGuids(guidMap);
			}
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
		}
			
		// Persist the jdo's
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Each top-level call gets a fresh processed set and update map, so it forms its own
		// batch.
		TransportEndpointJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The store is written once, after the whole object graph has been queued. Guid aliases
		// are updated only after that write.
		updatePersistentStore(updateMap, ctx);
		
		// persist the updated guids, removing the aliases and mappings which are no longer valid
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			BaseJdo.updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
			
		return jdo;
	}

	/**
	  *	Updates the object. Note that the object is not explicitly
	  *	persisted in this method. A call to <code>updatePersistentStore</code>
	  * is needed.
	  */
	public static TransportEndpointJdo persistJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap) throws  AccessException, MissingKeyException {

		ctx.getAuditLog();
		ctx.getPersistenceManager();

			// Check if the object already exists in the DB.
			// Instantiate a class and initialize its attributes.
			BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			if (existingJdo == null) {

				Guid guid = getTopGuid(guidMap, obj);
				if (guid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}));
					throw new MissingKeyException();
				}
					
				TransportEndpointJdo jdo = new TransportEndpointJdo(guid, ctx);

				try {
					if (obj.hasSourceToken()) {
						// The map holds two kinds of value. A source token maps to a single Guid,
						// while the empty key maps to a Set of Guids for every object without a
						// token. Anything reading the map must expect both.
						stknGuidMap.put(obj.getSourceToken(), guid);
					} else {
						// no sourcetoken, collect the guid under the empty key
						if (stknGuidMap.containsKey("")) {
							Set s = (Set) stknGuidMap.get("");
							s.add(guid);
							// The set was already changed in place by the add above, so removing
							// it and putting it back leaves the entry as it was.
							stknGuidMap.remove("");
							stknGuidMap.put("", s);
						} else {
							Set s = new HashSet();
							s.add(guid);
							stknGuidMap.put("", s);					
						}
					}
			  } catch (AttributeNotSetException ex) {
				  log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			  }

				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);


			} else {
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
					} else {
						// no sourcetoken, collect the guid under the empty key
						if (stknGuidMap.containsKey("")) {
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
				  log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			  }


				// If this object is already marked deleted, or if our priority is higher, overwrite older values,
				// but keep any new values
				boolean overwrite;
				// A request with priority 2 against an existing object at 5 overwrites, and so
				// does an equal priority of 5. At 7 it only fills fields that are still null. A
				// deleted object is overwritten whatever the priorities are.
				if (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
					overwrite = true;
				} else {
					overwrite = false;
				}

				if (existingJdo.getDeleted())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));


				// If the priority is higher (lower integer), then update
				if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
					// Only a strictly lower number replaces the stored priority, so an equal
					// priority overwrites values but leaves the priority as it was.
					updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
				}

				// Three cases follow. If the stored object is this class or a subclass, it is
				// updated in place. If it is a superclass, it is morphed into this class. If it is
				// unrelated, it is flagged deleted and a new object takes over its guid.
				if (TransportEndpointJdo.class.isAssignableFrom(existingJdo.getClass())) {
					((TransportEndpointJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
							processedObjs, updateMap, stknGuidMap, false, overwrite);
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					}

				} else if (existingJdo.getClass().isAssignableFrom(TransportEndpointJdo.class)) {
				
					// This is the core part of the morph algorithm.
					// The "existing Jdo" in-memory corresponds to the JDO in the database, whereas
					// the morphedJdo only exists in-memory.
					//
					// Before persistence, the morphedJdo must copy all unchanged values from
					// the existing JDO, and must then update anything updated from the object.
			
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					TransportEndpointJdo jdo;
					try {
						jdo = new TransportEndpointJdo(existingJdo.getGuid(), ctx);
						// The constructor builds a pk from the guid and the current version.
						// Replacing it with the stored pk keeps the morphed object on the stored
						// object's persistent identity.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					
					// Copying must come before updateJdoByObj. That way values from obj land on
					// top of the copied ones, and values obj does not carry survive.
					existingJdo.copyJdo(jdo, updateMap);
					
					// don't insert this again when the transaction is completed
					morphJdo(existingJdo, jdo, updateMap);

					// Delete will be now handled inside UpdateJdoByObj
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			
				} else {
					
					log_.debug("Want class " + "TransportEndpointJdo" + ", got " + existingJdo.getClass().getName());
										
					// The old object is only flagged deleted through the update map, so it can
					// still be resurrected later.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
					
					TransportEndpointJdo jdo;
					try {
						jdo = new TransportEndpointJdo(existingJdo.getGuid(), ctx);
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
					}										
				}
			}
			
			// Verify that the object can be found again.
			// If the check fails, log the problem.
			BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
			TransportEndpointJdo objToReturn = (foundJdo instanceof TransportEndpointJdo) ? (TransportEndpointJdo) foundJdo : null;
			// If the object cannot be found again right after queuing, findJdoTest is run so the
			// log shows which key attribute did not match.
			if ( objToReturn == null || !(objToReturn instanceof TransportEndpointJdo) ) {

				findJdoTest(obj, ctx, updateMap);

				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
																															 new Object[] { "TransportEndpointJdo" } ));
			}
			return objToReturn;
	}
		
	public static Map persistJdo2(com.seldelor.platform.model.topology.net.TransportEndpoint obj, TopologyActionContext ctx) throws  AccessException, MissingKeyException {
	
	
		Map stknGuidMap = new HashMap();
	
		// Returns the source-token map filled while persisting. Token keys hold a Guid, and the
		// empty key holds a Set.
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
		

	/**
     * @return <code>BaseJdo</code> associated with the <code>obj</code> from the datastore
     * according to the guid of the object.
     * @param obj The TransportEndpoint object to be searched for.
     * @param ctx The action context under which the search is to be conducted.
     * @return <code>BaseJdo</code> when found. If not found, returns null.
     */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.TransportEndpoint obj, TopologyActionContext ctx){
		try {
			if (obj.hasGuid() == false || 
				obj.getGuid() == null) {
				// An object without a guid yields null. Otherwise its guid is resolved through its
				// master.
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			return null;
		}
	}
		
	/**
	  * Retrieves the TransportEndpoint object, if it exists.
	  * 
	  * This method MUST be kept in sync with persistJdo logic which is used to
	  	generate the guid.
	  */

	public static BaseJdo getJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
			
		try {
			// Unlike persistJdo, a failure to compute guids ends the lookup with null.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
			return null;
		}
			
		// A master guid means the object exists, so it is loaded. No master but a top guid means
		// the object is new, so null is returned. With neither there is no key, and
		// MissingKeyException is thrown.
		Guid guid = getMasterGuid(guidMap, obj);

		if (guid != null) {
			try {
				return getJdoByGuidInternal(guid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
				return null;
			}
		} else {
			Guid topGuid = getTopGuid(guidMap, obj);
			
			if (topGuid == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
	}
		
	/**
	  * Retrieves the TransportEndpoint object for the master of the given GUID, if it exists.
	  */

	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx){

		try {
			// The guid is first resolved to its master. An unknown guid yields null without a
			// query.
			Guid master = GuidAliasing.findMaster(guid);
			
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo not found : "+guid );
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.17"), ex);
		}
		return null;
	}
		
	/**
	  * Retrieves the TransportEndpoint object matching the given GUID, if it exists.
	  */
	protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx){
		try {
			// The lookup is limited to the context's version. The version is concatenated into the
			// filter as a number, while the guid is passed as a parameter.
			String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
				
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					TransportEndpointJdo.class, ctx.getPersistenceManager());
			// When no match is found, or any exception is caught, the result is null.
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.net.TransportEndpoint found : "+guid );
				return result;
			} else {
				log_.debug("Unexpected error - "+"com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo"+" not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.18"), ex);
		}
		
		return null;
	}

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);

		// Sanity check to make sure that GUID is valid
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
						
		// Pending updates are searched first, so an object queued earlier in the same batch is
		// found before the store is queried.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				// A pending jdo whose guid is unset makes getGuid throw. That jdo is logged and
				// skipped.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			}
		}
			
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid != null) { 
			// Only the master guid is queried in the store.
			return getJdoByGuidInternal(masterGuid, ctx);
		}

		return null;
	}
		
	/** Find the composite object by querying the persistent store
	  * It will return:
	  * 1. null if Jdo cannot be found.
	  * 2. BaseJdo if an object with a different class exists OR
	  * 	if an object with the same key attribute exists.
	  * 3. TransportEndpointJdo if found. BaseJdo found will just be
	  *		 refined by a cast.
	  **/
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
		boolean missingKey = false;

		try {
			// Find jdo by specific attribtes
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// A missing key is rethrown with the model class name. Otherwise whatever
			// findSpecificJdo found is returned, possibly null.
			missingKey = true;
		}
		
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.net.TransportEndpoint");
		}

		return null;
	}


	/** Find the composite object by querying the persistent store
			*	It will return:
			*
			*	1. null if Jdo cannot be found.
			*	2. BaseJdo if an object with a different class exists OR
			* if an object with the same key attribute exists.
			*	3. TransportEndpointJdo if found. BaseJdo found will just be
			*	 refined by a cast.
			**/
	public static BaseJdo findSpecificJdo(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {

		Map objKeys = null;
		try {

			Set updatedJdos = updateMap.getJdos();
			// First, examine whether it matches the values of 
			// JdoUpdates and JdoObjectUpdates, and if not, examine the DB
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			BaseJdo j;
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				if (j instanceof TransportEndpointJdo &&
						((TransportEndpointJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			
			// Not among the pending updates - look it up in the DB.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null ) {
					return jdo;
			}

			return null;
		} finally {
			// The key map is cleared when the search ends, whether it returned or threw.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/** Find the composite object by querying the persistent store
			*	It will return:
			*
			*	1. null if Jdo cannot be found.
			*	2. BaseJdo if an object with a different class exists OR
			* if an object with the same key attribute exists.
			*	3. TransportEndpointJdo if found. BaseJdo found will just be
			*	 refined by a cast.
			**/
	public static BaseJdo findJdoTest(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
			
			// Find jdo by specific attribtes
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
			
		return null;
	}

	/** Find the composite object by querying the persistent store
	  *	It will return:
	  *
	  *	1. null if Jdo cannot be found.
	  *	2. BaseJdo if an object with a different class exists OR
	  * if an object with the same key attribute exists.
	  *	3. TransportEndpointJdo if found. BaseJdo found will just be
	  *	 refined by a cast.
	  **/
	public static BaseJdo findSpecificJdoTest(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {
			
		Set updatedJdos = updateMap.getJdos();
		// First, examine whether it matches the values of 
		// JdoUpdates and JdoObjectUpdates, and if not, examine the DB
	
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if (j instanceof TransportEndpoint &&
					((TransportEndpointJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
			
		// Not among the pending updates - look it up in the DB.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null ) {
				return jdo;
		}

		return null;
	}


	/**
	 * Checks whether this Jdo matches the given key values
	 * (portNumber and ipInterface).
	 */
	public boolean sameJdo(TransportEndpoint obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;
		// Both key attributes must match. A portNumber or ipInterface absent from objKeys counts
		// as a mismatch, never as a wildcard.
		if (!notSame) {
			// Find jdo by specific attribtes
			
			if (objKeys.get("portNumber") != null) {
			Integer objVal = (Integer) objKeys.get("portNumber"); 
			Integer jdoVal = (Integer) findLatestValue(this, "portNumber", portNumber_, updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) 
					notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			// Find jdo by specific attribtes
			
			if (objKeys.get("ipInterface") != null) {
			BaseJdo objVal = (BaseJdo) objKeys.get("ipInterface"); 
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ipInterface", ipInterface_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) 
					notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) return true;
		else return false;

	}


	/**
	 * Checks whether this Jdo matches the key attributes of the given object,
	 * logging every mismatch.
	 */
	public boolean sameJdoTest(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException {

		boolean notSame = false;
		if (!notSame) {
			// Find jdo by specific attribtes
			
		try {			
 
			if (obj.hasPortNumber()) {
			int objVal = obj.getPortNumber(); 
			Integer jdoVal = (Integer) findLatestValue(this, "portNumber", portNumber_, updateMap);
				if (jdoVal == null || jdoVal.intValue() != objVal) {
					notSame = true;
				// A new Exception is passed only to put a stack trace in the log; nothing is
				// thrown.
				log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TransportEndpoint", jdoVal, new Integer(objVal)}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			// Didn't store the value in the MR. So, this value is not set in the obj as well.
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	

		
		
		log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "portNumber"}), new Exception());
		notSame = true;	}
		}
		try {
		if (!notSame) {
			// Find jdo by specific attribtes
			
 
			if (obj.hasIpInterface()) {
			BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx, updateMap); 
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ipInterface", ipInterface_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TransportEndpoint", jdoVal, objVal}), new Exception());
				}
			}
		}
		} catch (AttributeNotSetException ex) {
			// Didn't store the value in the MR. So, this value is not set in the obj as well.
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	

		
		
		log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "ipInterface"}), new Exception());
		notSame = true;	}
		if (!notSame) return true;
		else return false;

	}

	public static Map getJdoKeys(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		Map keys = new HashMap(13);
	
		try {
			if (obj.hasPortNumber()) {
				keys.put("portNumber", new Integer(obj.getPortNumber()));
			}
		} catch (AttributeNotSetException ex) {
			// Didn't store the value in the MR. So, this value is not set in the obj as well.
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	

		
		
		log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "portNumber"}), new Exception());
	}
		try {
			if (obj.hasIpInterface()) {
				// The key is the IpInterfaceJdo found for the object's interface, which may be
				// null. When it is null, sameJdo treats the key as absent.
				keys.put("ipInterface", com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			// Didn't store the value in the MR. So, this value is not set in the obj as well.
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	

		
		
		log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "ipInterface"}), new Exception());
		} catch (MissingKeyException mkex) {
			// Key not present
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
		}

		return keys;
	}

	public boolean similarJdo(TransportEndpointJdo obj) {
		if(obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			// Find jdo by specific attribtes
			
			if (portNumber_ != null && obj.portNumber_ != null) {
				if (!portNumber_.equals(obj.portNumber_)) 
					notSimilar = true;
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			// Find jdo by specific attribtes
			
			if (ipInterface_ != null && obj.ipInterface_ != null) {
				if (!ipInterface_.similarJdo(obj.ipInterface_)) 
					notSimilar = true;
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		else return false;

	}

	public void updateJdoByObj(com.seldelor.platform.model.topology.net.TransportEndpoint obj,
				List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException

	{
	
		// An object already handled in this batch is skipped. This means a shared or repeated
		// child is queued once.
		if (processedObjs.contains(obj)) return;

		try {
		
		// Prepare Bidi Data
		String bidiFormat = null;
		if (hasBidiFormat()) {
			bidiFormat=getBidiFormat();
		} else {
			// A format already stored on this object takes precedence over the request's. The
			// constant below applies only when neither supplies one.
			bidiFormat=ctx.getRequestContext().getBidiFormat();
		}
		if(bidiFormat==null) bidiFormat="ILYNN";
		// The transformations below test the request's flag, not the value just written to obj. A
		// request flag of 3 skips all of them.
		int bidiFlag = ctx.getRequestContext().getBidiFlag();
		// This writes to the caller's object. Its bidiFormat and bidiFlag are replaced before the
		// attribute copies below read from obj.
		obj.setBidiFormat(bidiFormat);
		obj.setBidiFlag(3);
		
		// First persist the subordinate objects
			 
		try {
				if (obj.hasIpInterface()) {
			
					// The interface is persisted before this object's fields, so the reference
					// queued below points at its JDO rather than at the model object.
					BaseJdo bj = (com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo) persistOther(
										obj.getIpInterface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (ipInterface_ == null || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "ipInterface", bj, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
						// Every call shown passes updateNow as false, so fields here change only
						// when the update map is applied.
						if (updateNow) ipInterface_ = (com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo)bj;
					}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasPortNumber()) {
				// convert and insert the value into the obj
					if (portNumber_ == null || overwrite) {
					
					updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
					if (updateNow) portNumber_ = new Integer(obj.getPortNumber());
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

		// The object is marked processed only after ipInterface and portNumber, its key
		// attributes, have been queued.
		processedObjs.add(obj);
					 

		try {
				if (obj.hasManagedSystemName()) {
				// convert and insert the value into the obj
					if (managedSystemName_ == null || overwrite) {
					// Strings are cut down by purifyString with a limit of 192 before the optional
					// bidi transformation.
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) managedSystemName_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasContextIp()) {
				// convert and insert the value into the obj
					if (contextIp_ == null || overwrite) {
					String strVal = purifyString(obj.getContextIp(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) contextIp_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				// objectType is queued whenever obj has one, without the null-or-overwrite test
				// the other attributes use. A missing value is ignored without logging.
				if (obj.hasObjectType()) {
				// convert and insert the value into the obj
					
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) objectType_ = obj.getObjectType();
				}
		} catch (AttributeNotSetException ex) {
        // In case of objType, should always be set. Whether it is or not, do nothing.
		}

					 

		try {
				if (obj.hasBidiFormat()) {
				// convert and insert the value into the obj
					if (bidiFormat_ == null || overwrite) {
					String strVal = purifyString(obj.getBidiFormat(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) bidiFormat_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasCDMSource()) {
				// convert and insert the value into the obj
					if (CDMSource_ == null || overwrite) {
					String strVal = purifyString(obj.getCDMSource(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) CDMSource_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasLabel()) {
				// convert and insert the value into the obj
					if (label_ == null || overwrite) {
					String strVal = purifyString(obj.getLabel(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) label_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasBidiFlag()) {
				// convert and insert the value into the obj
					if (bidiFlag_ == null || overwrite) {
					
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasDescription()) {
				// convert and insert the value into the obj
					if (description_ == null || overwrite) {
					// The description goes through purifyBlob instead of the 192 limit applied to
					// the other strings.
					String strVal = purifyBlob(obj.getDescription());
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) description_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

		// guid is a key attribute and is not updated here.
				 

		try {
				if (obj.hasAdminState()) {
				// convert and insert the value into the obj
					if (adminState_ == null || overwrite) {
					
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) adminState_ = new Integer(obj.getAdminState());
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}

					 

		try {
				if (obj.hasSourceToken()) {
				// convert and insert the value into the obj
					if (sourceToken_ == null || overwrite) {
					String strVal = purifyString(obj.getSourceToken(), 192);
					// Do the bidi transformation
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of"+"sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) sourceToken_ = strVal;
					}
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}


		} catch (Exception ex) {
			// Every failure leaves this method as a MissingKeyException. Other exceptions are
			// replaced by a generic message, and their cause appears only in the log.
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3"));
			}
		}
	
	}



	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another class is logged and left unchanged.
		if (!(copyToJdo instanceof TransportEndpointJdo)) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.11"));
			return;
		}
		TransportEndpointJdo jdo = (TransportEndpointJdo) copyToJdo;
		
		try {
			
				// Only set values are copied, so a null field on this object never clears the
				// target's value.
				if (ipInterface_ != null) {
					// If the interface was itself morphed in this batch, the copy points at its
					// replacement.
					jdo.ipInterface_ = (com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo) updateMap.checkForMorphTarget(ipInterface_);
				}
			 
			 
				if (portNumber_ != null) {
					jdo.portNumber_ = portNumber_;
				}
			 
			 
				if (managedSystemName_ != null) {
					jdo.managedSystemName_ = managedSystemName_;
				}
			 
			 
				if (contextIp_ != null) {
					jdo.contextIp_ = contextIp_;
				}
				 
			 
				if (createdBy_ != null) {
					jdo.createdBy_ = createdBy_;
				}
				 
			 
				if (objectType_ != null) {
					jdo.objectType_ = objectType_;
				}
			 
			 
				if (bidiFormat_ != null) {
					jdo.bidiFormat_ = bidiFormat_;
				}
			 
			 
				if (CDMSource_ != null) {
					jdo.CDMSource_ = CDMSource_;
				}
			 
			 
				if (label_ != null) {
					jdo.label_ = label_;
				}
			 
			 
				if (bidiFlag_ != null) {
					jdo.bidiFlag_ = bidiFlag_;
				}
			 
			 
				if (description_ != null) {
					jdo.description_ = description_;
				}
			 
			 
				if (guid_ != null) {
					jdo.guid_ = guid_;
				}
			 
			 
				if (adminState_ != null) {
					jdo.adminState_ = adminState_;
				}
			 
			 
				if (lastModifiedTime_ != null) {
					jdo.lastModifiedTime_ = lastModifiedTime_;
				}
			 
			 
				if (sourceToken_ != null) {
					jdo.sourceToken_ = sourceToken_;
				}
			if (displayName_ != null) {
				jdo.displayName_ = displayName_;
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex);
		}
	} // copyJdo

	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * Restoring only clears the deleted flag; no other field is touched.
	 */
	public void restoreJdo(TopologyActionContext ctx) {

		// Undelete this Jdo
		undelete();

	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Check if result already exists in the refMap
		if (refMap.get(this, o) != null) {
			// A pair already in refMap has been or is being compared. Returning an empty result
			// here stops recursion through cyclic references.
			return new ObjectCompareResults(this, o);
		}

		// Create a new comparison result and put it in the reference map
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);

		TransportEndpointJdo obj = null;

		// Check for correct object class.
		try {
			// If the cast fails, the result is returned with no nested differences.
			obj = (TransportEndpointJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if (portNumber_ != null || obj.portNumber_ != null) {
			if  (portNumber_ == null) {
				results.addNestedResults("portNumber", new PrimitiveCompareResults(null, obj.portNumber_));
			} else if (obj.portNumber_ == null) {
				results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, null));
			} else if (!portNumber_.equals(obj.portNumber_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"portNumber");
				results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, obj.portNumber_));
			}
		}
		
		if (ipInterface_ == null && obj.ipInterface_ != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"ipInterface");
			results.addNestedResults("ipInterface", new ObjectCompareResults(null, obj.ipInterface_));
		} else if (ipInterface_ != null && obj.ipInterface_ == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"ipInterface");
			results.addNestedResults("ipInterface", new ObjectCompareResults(ipInterface_, null));
		} else if (ipInterface_ != null || obj.ipInterface_ != null) {
			// The two branches above guarantee that both interfaces are non-null here.
			ObjectCompareResults r = ipInterface_.compareJdo(obj.ipInterface_, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("ipInterface", r);
			}
		}
		 
		if (managedSystemName_ != null || obj.managedSystemName_ != null) {
			if  (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}
		if (createdBy_ != null || obj.createdBy_ != null) {
			if  (createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if  (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}
		if (label_ != null || obj.label_ != null) {
			if  (label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if  (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		if (description_ != null || obj.description_ != null) {
			if  (description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			} else if (!description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		if (guid_ != null || obj.guid_ != null) {
			if  (guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		if (adminState_ != null || obj.adminState_ != null) {
			if  (adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			} else if (!adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if  (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if  (sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if  (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = "+"lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// This does not filter on the context's version. Any row for this guid whose version is
		// other than 0 counts.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		
		BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
				TransportEndpointJdo.class, ctx.getPersistenceManager(), true);
		return result != null;
	}
}
