/*
 * Maps SMSServerProcess model objects onto persistent JDO records that extend RuntimeProcessJdo
 * with two fields of their own: a name and a link to an SMS site server. A persist call first
 * computes guids for the incoming object through the naming utility and may merge duplicate master
 * records and alias guids. It then walks from the object to its parent and to its referenced site
 * server, finding or creating the matching JDO for each and staging every write in one shared
 * JdoUpdateMap that updatePersistentStore applies at the end. Lookups try guids first, then two
 * naming rules: parent plus PID, or managed system name. Field writes pass through prioritization
 * and BiDi normalization, and the JDO PersistenceCapable plumbing numbers the two own fields after
 * the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSServerProcess;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

/**
 * Umbrella class for all SMSServerProcess and its subclasses persistence logic.
 * 
 */
public class SMSServerProcessJdo extends RuntimeProcessJdo
	implements javax.jdo.spi.PersistenceCapable,
				com.seldelor.platform.model.topology.app.sms.SMSServerProcess
{
	// Logger for this class

	private static Logger log_        = LogFactory.getLogger(SMSServerProcessJdo.class);
	// Name of object class from which this class descended

	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.sms.SMSServerProcess";  

	/**
	 * Persistent field for the name attribute. Read and write it through jdoGetname_ and
	 * jdoSetname_, so an attached state manager can load it on demand and record changes; direct
	 * access skips both.
	 */
	public String name_;
	/**
	 * Persistent reference to the related SMS site server JDO, relative field index 0 of this
	 * class. Access it through jdoGetSMSServer_ and jdoSetSMSServer_ for the same reason as name_.
	 */
	public SMSSiteServerJdo SMSServer_;

	 /**
	  * Returns the model interface name rather than this JDO class name. updateJdoByObj appends it
	  * to the update map's class-name list for prioritization and passes it to BiDi normalization.
	  */
	 public String getClassName (){
	return "com.seldelor.platform.model.topology.app.sms.SMSServerProcess";
	 }


	// CONSTRUCTORS

	public SMSServerProcessJdo (Guid passedGuid,com.seldelor.topomgr.context.TopologyActionContext ctx) {

		// Every failure inside this block is printed, logged and swallowed, so the constructor
		// never throws and the caller gets an object holding whatever was set before the failure.
		try {
			// Generate a GUID
			if (passedGuid == null) {
				// A null passed guid means a new record, so a fresh unique id is generated. The
				// guid must be set before the primary key below, because the key is derived from
				// the guid and the context version.
				setGuid(constructGuid (IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(passedGuid);
			}

			// Calculate a Pk based on guid and version
			setPk(constructPk (getGuid(),ctx.getVersion()));

			// Set the version
			setVersion(ctx.getVersion());

			// Run id and priority come from the request context. persistJdo later compares these
			// stored values with a new request's values to decide whether to stage runId and
			// priority updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			// Only a regular user's session name is recorded as creator. A null session context or
			// any other session falls back to the literal "system", and the last-modified user
			// starts equal to the creator.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument constructor used by jdoNewInstance and by the prototype registered with
	 * JDOImplHelper. It sets none of the guid, key or audit fields itself.
	 */
	public SMSServerProcessJdo () {
		super();
		 setAttrPrioCache();
	}

	// PUBLIC METHODS

	// Get/Set Methods for Attributes ==========
	// getName
	public String getName() throws AttributeNotSetException {
		// An unset name is reported as AttributeNotSetException rather than null. Callers test
		// hasName first, as getAllAttributes and generateDisplayName do.
		if (jdoGetname_(this) == null) throw new AttributeNotSetException();
		return jdoGetname_(this);
	}


	// setName
	public void setName (String name)  {
		// Null is stored as given, after which hasName returns false.
		jdoSetname_ (this,name);
	}

	// hasName
	public boolean hasName () {
		return jdoGetname_(this) != null;
	}

	// getSMSServer
	public SMSSiteServer getSMSServer() throws AttributeNotSetException {
		// Same not-set contract as getName; the stored SMSSiteServerJdo is returned typed as the
		// model interface.
		if (jdoGetSMSServer_(this) == null) throw new AttributeNotSetException();
		return jdoGetSMSServer_(this);
	}


	// setSMSServer
	public void setSMSServer (SMSSiteServer smsServer)  {
		// The argument is cast to SMSSiteServerJdo, so any other SMSSiteServer implementation
		// throws ClassCastException. Null passes the cast and clears the link.
		jdoSetSMSServer_ (this,(SMSSiteServerJdo)smsServer);
	}

	// hasSMSServer
	public boolean hasSMSServer () {
		return jdoGetSMSServer_(this) != null;
	}

	// Static JDO Methods ===================================
	/**
	* Returns all JDOs of this class for the version of the context.
	* @param excludeSubclass exclude subclass data?
	*
	* @return A collection of class elements
	*/
	public static java.util.Collection getAll (com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the inherited query with this class and the context version;
		// excludeSubclass controls whether records of subclasses are returned.
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SMSServerProcessJdo.class,ctx.getVersion(),excludeSubclass,pm);
	}
	/**
	* Returns all JDOs of this class for the version and runId of the context.
	* @param excludeSubclass exclude subclass data?
	*
	* @return A collection of class elements
	*/
	public static java.util.Collection getAllWithRunId (com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
		// Same as getAll but also filtered by the request context's run id.
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SMSServerProcessJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass,pm);
	}

	/**
	 * Method is used to perform garbage collection on JDOs of this class.
	 *
	 * @param ctx context used by the request
	 *
	 */
	public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// Runs the inherited garbage collection for records of this class at the context version.
		gcJdo(SMSServerProcessJdo.class,ctx.getVersion(),ctx);
	}

	// BaseJdo Interface Methods ================
	/**
	 * Return a map of the attributes for this JDO, including those of the
	 * base class.
	 *
	 */
	public java.util.Map getAllAttributes () {
		// name and SMSServer are added to the superclass map only when set, so an absent attribute
		// has no key at all rather than a null value. The SMSServer entry holds the related JDO
		// itself, and the catch blocks only log.
		java.util.Map m = super.getAllAttributes ();
		try {
			if (hasName()) m.put ("name", getName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSMSServer()) m.put ("SMSServer", getSMSServer());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	/**
	 * Return the "display name" by which this object is referred to in the UI.
	 * The name attribute is used if set, otherwise the naming rules are tried.
	 */
	public String generateDisplayName () throws com.seldelor.platform.model.AttributeNotSetException {
		// Falls back from the name to naming rule 0 (parent display name and PID), which itself
		// falls back to rule 1 (managed system name). An empty result from every rule throws
		// AttributeNotSetException.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		

		boolean disabled = false;
		
		disabled = false;
		
		if (hasName())	str += getName(); 
		else attrNotSet = true;
		
		// An empty-string name counts as unset, so a name of "" still triggers the naming rules.
		if (attrNotSet || str == null || str.equals("") ) {			
			
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
			}

			
		} else name += str;

		// Both the name and the rule-based result go through purifyString with the limit 192, the
		// same limit applied to the name when it is persisted.
		return purifyString(name,192);

	}
	/**
	 * Rule 0 joins the parent's display name and the PID with a colon; for example, parent name
	 * hostA and PID 42 give hostA:42. If either part is missing or empty, the rule is abandoned
	 * and rule 1's result is returned, so a parent alone never becomes the display name.
	 */
	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		
		boolean disabledExist = false;

		disabled = false;
		
		// The parent's display name comes from its own generateDisplayName, so its
		// AttributeNotSetException can propagate through this method.
		if (hasParent())	str += ((BaseJdo)getParent()).generateDisplayName();
		else attrNotSet = true;

		if ((disabled && !disabledExist) 
			) {
			
			log_.debug("attribute parent is disabled and not set" );
			
		}

		else if ((disabled && disabledExist) || 
			attrNotSet || 
			(str == null || str.equals(""))) {
			
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
			
		} else name += str;
			
		disabled = false;
		
		// str is replaced here rather than appended, so only the PID text is tested before being
		// joined after a colon.
		if (hasPID())	str = "" + getPID(); 
		else attrNotSet = true;
		
		if ((disabled && !disabledExist) 
			) {
			
			log_.debug("attribute PID is disabled and not set" );
			
		}

		else if ((disabled && disabledExist) || 
			attrNotSet || 
			(str == null || str.equals(""))) {
			
			log_.debug("attribute PID not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
			
		} else name += ":" + str;

		return name;
	}
	/**
	 * Rule 1 uses the managed system name alone and has no further fallback. When the attribute is
	 * missing or empty it logs and returns the empty string, which generateDisplayName turns into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		
		boolean disabledExist = false;

		disabled = false;
		
		if (hasManagedSystemName())	str += getManagedSystemName(); 
		else attrNotSet = true;
				
		if ((disabled && !disabledExist) 
			) {
			
			log_.debug("attribute managedSystemName is disabled and not set" );
			
		}

		else if ((disabled && disabledExist) || 
			attrNotSet || 
			(str == null || str.equals(""))) {
			
			log_.debug("attribute managedSystemName not set or null value");
			
			log_.info("unexpected error: cannot generate displayName");
			
		} else name += str;

		return name;
	}

	/**
	 * The passed object is persisted from a "leave" to the "root" of the
	 * object model.
	 *
	 * @param obj  object to persist
	 *
	 * @return The "persisted" JDO.
	 */
	public static SMSServerProcessJdo persistJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj,
		com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException
	{
		// Entry point for callers without a source-token map. A fresh empty map is supplied, so
		// the token-to-guid entries recorded during this call are discarded when it returns.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, TopologyActionContext)");
		SMSServerProcessJdo returnValue = null;
		returnValue = persistJdo (obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * The passed object is persisted from a "leave" to the "root" of the
	 * object model.
	 *
	 * @param obj  object to persist
	 *
	 * @return The "persisted" JDO.
	 */
	public static SMSServerProcessJdo persistJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj,
		java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, Map, TopologyActionContext)");
		// Runs the full pipeline: compute guids, optionally merge and alias them, stage all
		// changes for the object graph in one update map, apply that map, then optionally rewrite
		// stored guids. The update map created here is shared by every nested persist call, so a
		// JDO reached twice is found in the map rather than created again.
		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility ();
		java.util.HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// JdoUpdateMap stores the necessary jdos which need to be updated, 
		// deleted, or added. 
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {

			// dependencyMap is scratch space for the naming utility and is not read afterwards.
			// guidMap holds the per-object guid results consumed by every later step.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());

			// merge duplicate master JDOs into a single durable JDO
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ){
				// Merging only happens when the guid results point at more than one master record;
				// with zero or one there is nothing to merge.
				List masterGuids = getGuidMasters (obj,guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList ();
					for (int i=0; i<masterGuids.size(); i++) {
						com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
						// Entries stay aligned with masterGuids by index and may be null when no
						// record is stored for a guid; nulls are skipped when merging.
						masterJdos.add(i,getJdoByGuidInternal (aMasterGuid,ctx));
					}
					// If no durable record can be chosen, the merge is skipped entirely and the
					// guid list is left unchanged.
					BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo (masterJdos);
					if (durableJdo != null) {
					// The durable record is removed from the list so it is never merged into
					// itself; the remaining records are folded into it.
					masterJdos.remove (durableJdo);
	
					// move the durable JDO's Guid to the front of the Guid list
					com.seldelor.platform.model.util.GuidResult gResult = getGuidResult (guidMap, obj);
					List guids = gResult.getGuidList();
					com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
					// The durable guid is moved to index 0 of this object's guid list; for
					// example, [A, B, C] with durable B becomes [B, A, C].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					// merge every transient JDO into the durable JDO
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {                          
							// Each merge only stages changes in the shared update map; nothing is
							// written until updatePersistentStore runs after the object itself has
							// been persisted.
							com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			if(props.getTopomgrGuidAliasing()){
				// Guid aliasing correlates the computed guids for the context version before
				// persisting. The updateGuids step after the store update runs only under the same
				// flag.
				correlateGuids(guidMap,ctx.getVersion()); 
	
			}

		} catch (Throwable ex) {
			// The original exception is only logged; the thrown MissingKeyException carries just
			// the localized message.
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed-objects set is started here for cycle detection across the recursive
		// persist calls.
		SMSServerProcessJdo jdo = persistJdo ((com.seldelor.platform.model.topology.app.sms.SMSServerProcess) obj, guidMap, ctx,
			new java.util.HashSet (), updateMap, stknGuidMap);  
		// All staged new records, updates, merges and morphs are applied in one step after the
		// whole graph has been visited, together with the populated token-to-guid map.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()){
			// After all JDOs have been persisted, update the stored GUIDs.
			java.sql.Connection conn = (java.sql.Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	
			// The JDBC connection comes from the Kodo persistence manager and is closed in the
			// finally block whether or not updateGuids fails. A failure while closing is logged
			// and not rethrown.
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
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Recursive step for one object: the parent is persisted first, then this object's JDO is
	 * found or created and its updates staged. No match creates a new record under the top guid. A
	 * match of this class or a subclass is updated in place, a superclass match is morphed into
	 * this class keeping its guid and key, and any other class is only logged. The JDO is then
	 * looked up again to be returned.
	 */
	public static SMSServerProcessJdo persistJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj,
		java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
		java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap)
			throws AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException
	{

		String attrPriosFromDb = null;

		// Persist other associations
		try {
			// The parent is persisted before this object. A missing parent attribute is only
			// logged, but GuidExistsException is rethrown and aborts the persist.
			if (obj.hasParent()) 
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (com.ibm.cdb.topomgr.GuidExistsException ex)
		{
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Attempt to find an existing JDO
		BaseJdo existingJdo = (BaseJdo)findJdo(obj,guidMap,ctx,updateMap);
		if (existingJdo == null) {

			// no existing object or object is of different class
			// This is where the object deleted flag should be false -- because the
			// object doesn't exist yet.  Note that the initial create of all objects
			// to the persistent store is handled in this block.

			com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap,obj);
			// Without a top guid the new record cannot be keyed, so the object is rejected with
			// MissingKeyException before anything is staged for it.
			if (masterGuid == null) {
				log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}

			// Construct the JDO. 
			SMSServerProcessJdo jdo = new SMSServerProcessJdo (masterGuid,ctx);

			// stknGuidMap maps each source token to the guid now used for it. Objects without a
			// source token are collected in a Set stored under the empty-string key, created on
			// first use. The same bookkeeping is repeated below for existing records.
			try { 
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if(stknGuidMap.containsKey("")){
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					} else {
						java.util.Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("",s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Add the new jdo to the update map.
			updateMap.add (jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// The new record is staged before its attributes are filled in, so nested persist
			// calls that search the update map by guid can already find it.
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
  			}
			catch (com.ibm.cdb.topomgr.GuidExistsException ex)
			{
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {

			// we must now update existingJdo's attributes, as many as are appropriate.
			// according to ctx.

			// Add this JDO to the Update Map
			updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));
			// The stored attribute-priority string is passed on to updateJdoByObj, which parses it
			// to learn which data source last set each attribute; a new record passes null.
			if (existingJdo != null && existingJdo.hasAttrPrios() ) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try{
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if(stknGuidMap.containsKey("")){
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					} else {
						java.util.Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Reaching a soft-deleted record again undeletes it by staging deleted = false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// A lower number wins: the stored priority is only ever lowered. For example, stored 5
			// and request 3 stages 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo,
						"priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// Records of this class or a subclass are updated in place; the run id is staged
			// afterwards only when it differs from the request's.
			if (SMSServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {

				// Update the JDO with the passed obj
				try{
					((SMSServerProcessJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	  			}
				catch (com.ibm.cdb.topomgr.GuidExistsException ex)
				{
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// Set the runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"runId",
						new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(SMSServerProcessJdo.class)) {

				// The stored record belongs to a superclass. A new record of this class is built
				// with the same guid and primary key, the old data is copied into it, and morphJdo
				// replaces the old record in the update map before the new data is applied.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// we need to morph
				SMSServerProcessJdo jdo;
				try {

					// Create a new JDO that corresponds with the passed Object
					jdo = new SMSServerProcessJdo (existingJdo.getGuid(),ctx);
					// Reusing the old primary key overrides the key the constructor derived; an
					// unreadable guid or key is reported as MissingKeyException.
					jdo.setPk(existingJdo.getPk());
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new com.ibm.cdb.topomgr.MissingKeyException();
				}

				// Copy the Jdo's Data
				existingJdo.copyJdo (jdo, updateMap);

				// change the encapsulating JDO in the updateMap
				morphJdo (existingJdo,jdo, updateMap);

				// Update the JDO with the passed object
				try{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
	  			}
				catch (com.ibm.cdb.topomgr.GuidExistsException ex)
				{
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} else {
				// This should never happen.
				try {
					// A record of an unrelated class under the same guid is only logged; nothing
					// further is staged for this object.
					log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
					new Object[] {existingJdo.getGuid().toString(), "SMSServerProcessJdo",
							existingJdo.getClass().getName()}));
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// return added object
		SMSServerProcessJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The JDO to return is looked up again rather than taken from the branches above,
			// which also picks up a morphed record that now stands in the update map.
			bjdo = (BaseJdo)findJdo(obj,guidMap,ctx,updateMap);
			objToReturn = (SMSServerProcessJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// A lookup result of another class is reported as GuidExistsException carrying the
				// existing record. An unreadable guid is only logged and leaves null as the
				// result.
				throw new com.ibm.cdb.topomgr.GuidExistsException (existingJdo.getGuid(),existingJdo);
			}
			catch (com.seldelor.platform.model.AttributeNotSetException iex)
			{
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (com.ibm.cdb.topomgr.GuidExistsException iex)
			{
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// When no JDO of this class is found, findJdoTest is run only for its logging, since
		// sameJdoTest logs each mismatched key, and null is returned.
		if (objToReturn == null || !(objToReturn instanceof SMSServerProcessJdo)) {
			findJdoTest(obj,ctx,updateMap);
			log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SMSServerProcessJdo"}));
		}

		return objToReturn;
	}

	
	/**
	 * Same as the three-argument persistJdo, with the context and map arguments in the other
	 * order.
	 */
	public static SMSServerProcessJdo persistJdo3 (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj,
		com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map stknGuidMap)
			throws AccessException,
			com.ibm.cdb.topomgr.MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, TopologyActionContext, Map");
		SMSServerProcessJdo returnValue = null;
		returnValue = persistJdo (obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSServerProcess, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * We search the local JDOs for a JDO that corresponds with this
	 * Object.
	 *
	 * @param obj
	 * @return Corresponding JDO if exists.
	 */
	static public BaseJdo getJdoByGuid (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// An object without a readable guid gives null; only a set, non-null guid is queried.
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			// Query the local store for a JDO with the desired Guid.
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}
	
	/**
	 * Resolves a stored record without consulting the update map. Errors computing guids or
	 * querying are logged and give null. A missing master guid gives null when a top guid exists,
	 * and MissingKeyException when not even a top guid could be computed.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility ();
		java.util.HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap,obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap,obj) == null)
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			else
				return null;
		}

		try {
			return getJdoByGuidInternal (masterGuid,ctx);
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * We search the store for a JDO that corresponds with this Object.
	 *
	 * @param obj
	 * @return Corresponding JDO if exists.
	 */
	public static BaseJdo findJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj,
		java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		// First, locate an existing JDO via the Guid of this Object
		// Guids and their ordering should be computed by the NamingUtility at
		// this point. For this object, computed results were passed in.
		com.seldelor.platform.model.Guid guid = getTopGuid(guidMap,obj);
		// The top guid is mandatory here; the master guid below may be absent, which only means
		// there is no stored match.
		if (guid == null) {
			log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Next, check the jdos that were already updated (to resolve
		// duplications.)
		java.util.Set updatedJdos = updateMap.getJdos();
		// Records already staged in this request are checked first, so an object reached twice
		// through different paths resolves to the same JDO before the store is queried. A staged
		// record with an unreadable guid is logged and skipped.
		java.util.Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals (guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return (BaseJdo) j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// A null master guid ends the search with null; otherwise the store is queried by that
		// guid.
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap,obj);
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal (masterGuid,ctx);
	}

	/**
	 * Tries this class's key-based match first, then the superclass lookup. MissingKeyException is
	 * thrown only when both lookups raise it; if only one does, the other's result, possibly null,
	 * is returned.
	 */
	public static BaseJdo findJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		BaseJdo jdo = null;
		boolean missingKey = false;

		try {

			jdo = findSpecificJdo( obj,ctx,updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			jdo = RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			if (missingKey) {
				throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.sms.SMSServerProcess");
			}
			else {
				return null;
			}
		}
	}

	/**
	 * Matches staged records of this class with sameJdo and the object's key map, then falls back
	 * to getJdo on the store. The key map is cleared in the finally block however the method
	 * exits.
	 */
	public static BaseJdo findSpecificJdo (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		// Next, check the jdos that were already updated (to resolve
		// duplications.)
		java.util.Map objKeys = null;
		try {

			java.util.Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every staged record compared below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			java.util.Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof SMSServerProcessJdo) && ((SMSServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
	
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
	
	
			return null;
		}
		finally {

			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
	
			}
		}
	}

	/**
	 * Mirrors findJdo but uses sameJdoTest, which logs each key mismatch; persistJdo calls it only
	 * for those log entries. MissingKeyException from either lookup propagates directly.
	 */
	public static BaseJdo findJdoTest (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		BaseJdo jdo = null;

		jdo = findSpecificJdoTest( obj,ctx,updateMap);
		if (jdo != null)
			return jdo;

		jdo = RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
		return jdo;
	}

	/**
	 * Same search as findSpecificJdo, but each staged record is compared directly with the model
	 * object rather than with a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest (com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {

		// Next, check the jdos that were already updated (to resolve
		// duplications.)
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof SMSServerProcess) && ((SMSServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;


		return null;
	}

	/**
	 * Two naming rules identify the same process, and either one suffices. Rule 1 needs parent and
	 * PID both present and equal; rule 2 needs the managed system name present and equal. A key
	 * missing from objKeys fails its rule. For example, equal parents with PIDs 42 and 43 fail
	 * rule 1, but a shared managed system name still returns true.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("parentRuntimeProcess")  != null) {

				BaseJdo objVal = (BaseJdo)objKeys.get("parentRuntimeProcess");
				// The JDO-side value is read through findLatestValue with the update map rather
				// than only from the stored field, and the parents are compared with jdoCompare.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",SMSServerProcessJdo.jdoGetparentRuntimeProcess_(this), updateMap);

				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("PID")  != null) {

				Long objVal = (Long)objKeys.get("PID");
				Long jdoVal = (Long)findLatestValue(this,"PID",SMSServerProcessJdo.jdoGetPID_(this), updateMap);

				if ((jdoVal == null ) || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		// Reset so the second rule is judged independently of the first.
		notSame = false;

		if (!notSame) {
			if (objKeys.get("managedSystemName")  != null) {

				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this,"managedSystemName",SMSServerProcessJdo.jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal,jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Applies the same two rules as sameJdo but reads from the model object. Here an attribute the
	 * object lacks does not fail its rule; only a value mismatch or a read error does, so an
	 * object with neither parent nor PID matches on rule 1. Each mismatch is logged with a fresh
	 * Exception to capture a stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasParent()) {

					BaseJdo objVal = (BaseJdo)com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdo(obj.getParent(), ctx,updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",SMSServerProcessJdo.jdoGetparentRuntimeProcess_(this), updateMap);
					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess", jdoVal, objVal}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","parent"}), new Exception());
				notSame = true;
			} 
		}
		try {
			if (!notSame) {
				if(obj.hasPID()) {
					long  objVal = obj.getPID();
					Long jdoVal = (Long)findLatestValue(this,"PID",SMSServerProcessJdo.jdoGetPID_(this), updateMap);

					if ((jdoVal == null ) || (jdoVal.longValue() != objVal)) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess", jdoVal, new Long(objVal)}), new Exception());
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","PID"}), new Exception());
			notSame = true;
		} 
		if (!notSame) {
			return true;
		}
		notSame = false;

		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					// The object's managed system name is purified with the limit 192 before
					// comparing, as getJdoKeys does.
					String objVal = purifyString(obj.getManagedSystemName(),192);
					String jdoVal = (String)findLatestValue(this,"managedSystemName",SMSServerProcessJdo.jdoGetmanagedSystemName_(this), updateMap);

					if (!stringCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess", jdoVal, objVal}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","managedSystemName"}), new Exception());
				notSame = true;
			} 
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the key map read by sameJdo: the parent's JDO found through OperatingSystemJdo, the
	 * PID boxed as Long, and the purified managed system name. A failure reading any attribute is
	 * logged and that key is left out, which makes the corresponding rule fail in sameJdo.
	 */
	public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		Map keys = new java.util.HashMap(13);
		try {
			if (obj.hasParent()) {
				// A null lookup result is still stored, and sameJdo treats a null value exactly
				// like a missing key.
				keys.put("parentRuntimeProcess",com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdo(obj.getParent(), ctx,updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","parent"}), new Exception());

		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

		}
		try {
			if (obj.hasPID()) {
				keys.put("PID",new Long(obj.getPID()));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","PID"}), new Exception());

		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName",purifyString(obj.getManagedSystemName(),192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.sms.SMSServerProcess","managedSystemName"}), new Exception());

		}
		return keys;
	}

	/**
	 * Return true if the Jdos are similar enough to be "duplicate", false otherwise.
	 *
	 * @param obj
	 * @return true if the Jdos are similar, false otherwise.
	 */
	public boolean similarJdo(SMSServerProcessJdo obj) {

		// Duplicate test between two records of this class: the PID rule is tried, then the
		// managed system name rule. Unlike sameJdo, the PID rule ignores the parent. A null value
		// on either side fails its rule, and a null argument is never similar.
		if (obj == null)
			return false;

		boolean notSimilar = false;
		if (!notSimilar) {
			if (RuntimeProcessJdo.jdoGetPID_(this) == null  || RuntimeProcessJdo.jdoGetPID_(obj) == null) {

				notSimilar = true;
			}
			else if (!RuntimeProcessJdo.jdoGetPID_(this).equals (RuntimeProcessJdo.jdoGetPID_(obj)))
			{
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Reset so the managed system name rule is checked on its own.
		notSimilar = false;

		if (!notSimilar) {
			if (RuntimeProcessJdo.jdoGetmanagedSystemName_(this) == null  || RuntimeProcessJdo.jdoGetmanagedSystemName_(obj) == null) {

				notSimilar = true;
			}
			else if (!RuntimeProcessJdo.jdoGetmanagedSystemName_(this).equals (RuntimeProcessJdo.jdoGetmanagedSystemName_(obj)))
			{
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	* Update the JDO with data from the Implementation Object
    * using priority and the incoming MSS.<br>
	*
	* This method performs a prioritization check on every field
	* that is updated. Then it sets the attrsThatWereSet
	* map based on whether or not the write actually occurs.<br>
	*
	* @param obj
	* @param guidMap
	* @param attrPriosFromDb
	*
	* @exception MissingKeyException
	*/
	public void updateJdoByObj ( com.seldelor.platform.model.topology.app.sms.SMSServerProcess obj, java.util.List guidMap,
		com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
			throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
	{
		// Set up variables required for prioritization processing.
		java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class-name list and attrsThatWereSet belong to the update map and are shared with
		// the superclass update and nested persists; this class name is appended on every call.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(this.getClassName()); 

		com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
		// -99999 is used until prioritization supplies a data source id
		int incomingDataSourceId = -99999;

		// attrsAndDataSourcesInDb HashMap will be populated with desired info shortly if prioritization is enabled.
		// it is a map where:
		// key = attribute
		// value = DataSourceId (Integer)
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without a prioritization helper every attribute is written and recorded with -99999.
		// With one, the incoming data source comes from the request's MSS guid, and the stored
		// priority string is parsed into an attribute-to-source map.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// Check for a circular reference
		if (processedObjs.contains(obj)) {
			// Returns before anything is staged when this object is already in processedObjs.
			return;
		}
		//
		// bidi
		//
		try {
			// bidiFormat - stores the bidi format that is to be passed to the static bidi methods
			// and set on the object
			String bidiFormat = null; 

			// endLookup - when set to true indicates that we've determined all the bidi information
			// that we need to know about this object
			boolean endLookup = false;

			// bidiTransform - indicates whether bidi transformations should actually
			// be performed on the strings.
			boolean bidiTransform = true; 

			// if JDO already has bidiFormat, use that
			if (hasBidiFormat()) {
				// BiDi format precedence: a format already stored on the record wins, then the
				// object's own format or detection according to its flag, then the request
				// context's format.
				bidiFormat = getBidiFormat();
			}

			// use the object's bidi flag if it has one
			if (obj.hasBidiFlag()) {

				int bidiFlag = obj.getBidiFlag();

				// Flag 2 takes the object's explicit format, flag 1 detects one from the object's
				// strings, and flags 3 and 4 disable transformation. An absent flag or any other
				// value falls through to the request context.
				if (bidiFlag == 2) {
					endLookup = true;
					// if bidiFormat not set then use the one from the object
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					} 
				} else if (bidiFlag == 1) {
					endLookup = true;
					// if bidiFormat not set then use automatic detection of bidiFormat from
					// strings in the object.
					if (bidiFormat == null) {
						bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					} 
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					// no transformation for these flags
					endLookup = true;
					bidiTransform = false;
				}
			}

			// if no explicit bidiFlag in the object, use the form from the request context
			if (!endLookup){
				// pull bidiFormat from context 
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Without a context format no transformation happens at all, even if a format was
				// found on the record.
				if (ctxBidiFormat == null) {
					// explicitly no transform requested
					bidiTransform = false;
				} else {
					// else system-wide BiDi format to be used
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// update the object's bidiFormat (if valid)
			if(bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
				// The chosen format is written back onto the incoming model object, or cleared
				// when absent or invalid, so the caller's object is changed by this call.
				obj.setBidiFormat(bidiFormat);
			}else{
				obj.setBidiFormat(null);
			}
	  	try {
			// perform BiDi normalization on string attributes
			// name
			if (obj.hasName()) {
				// The name is purified with the limit 192 and, when transformation is on,
				// BiDi-normalized before the priority check, so the stored value may differ from
				// the object's name.
				String strVal = purifyString(obj.getName(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of name");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",  this.getClassName(), bidiFormat); 
				}

				boolean shouldWrite = true;
				if(apc_ != null) {
					// checkPrioritization decides per attribute whether this data source may
					// overwrite the stored value; a refused write also leaves the attribute out of
					// attrsThatWereSet.
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
				}

				if(shouldWrite) {
					// ATTR: name
					updateMap.add (this,new JdoPrimitiveUpdate(this,"name",strVal));

					// attrsThatWereSet keys are lower-cased attribute names, here "name", mapped
					// to the incoming data source id.
					String tmp = "name"; // track which attribute we're setting.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
	    }catch (AttributeNotSetException ex) {
	      log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }

		//
		// end bidi

		// Call the parent's update method  
		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The superclass update runs inside the same error handling, so its MissingKeyException
		// and GuidExistsException pass through unchanged and any other exception becomes
		// MissingKeyException.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);

			try {
				if (obj.hasSMSServer()) {

					// Persist other
					BaseJdo bj = null;
					try { 
						// The referenced site server is persisted first so that its JDO exists to
						// link to; the result is cast to SMSSiteServerJdo, and GuidExistsException
						// is rethrown.
						bj = (SMSSiteServerJdo)persistOther (obj.getSMSServer(),guidMap, ctx, processedObjs, updateMap,stknGuidMap);
					}
					catch (com.ibm.cdb.topomgr.GuidExistsException ex)
					{
						log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Prioritization check. 
					// Before the write, check if attr is prioritized
					// Then, get dataSourceId and compare with incomingDataSourceId
					boolean shouldWrite = true;
					if(apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SMSServer");
					}

					// The link is staged as a JdoObjectUpdate tagged with the Contains relation
					// class and recorded in attrsThatWereSet under the key "smsserver".
					if(shouldWrite) {  
						// Add relationship from this process to the SMS server.
						updateMap.add (this,new JdoObjectUpdate(this,"SMSServer",bj,false, Contains.class, true));

						// Prioritization - indicate that the attribute was set
						String tmp = "SMSServer"; // track which attribute we're setting.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// put key-tmp, value-tmpInt in map
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

	  	}catch (Exception ex) {
			// Every exception from the BiDi, name, superclass and site-server steps ends here. It
			// is logged; the two persist exceptions are rethrown as they are, and anything else is
			// reported as MissingKeyException with a generic message.
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
				throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
			if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) 
				throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
			throw new com.ibm.cdb.topomgr.MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
	   	}
	}

	// DEEP/SHALLOW COPY METHODS ================
	public void copyJdo (BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		// The superclass copy runs first, and a target of another class receives only the
		// inherited fields. Only non-null values are copied, so a null name or link here never
		// clears the target's value, and the copy goes through the JDO setters rather than the
		// update map.
		super.copyJdo (copyToJdo, updateMap); 
		if (!(copyToJdo instanceof SMSServerProcessJdo)) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		} 
		SMSServerProcessJdo jdo = (SMSServerProcessJdo)copyToJdo;
		
		try { 
			if (jdoGetname_(this) != null) jdoSetname_ (jdo,jdoGetname_(this));
			if (jdoGetSMSServer_(this) != null) jdoSetSMSServer_ (jdo,jdoGetSMSServer_(this));

		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	// REMOVE/DELETE METHODS ====================
	/**
	 * Removes references to this JDO in other related JDOs as a part of
	 * the decommission process.
	 */
	public void removeJdoRefs (com.seldelor.topomgr.context.TopologyActionContext ctx) {

		// This method and the three below delegate straight to RuntimeProcessJdo; the name and
		// SMSServer fields get no decommission handling of their own.
		super.removeJdoRefs(ctx);

	}

	/**
	 * Removes references to this JDO in other related JDOs as a part of
	 * the decommission process.
     *
     * @param removedGuidSet set of Guids that are being decommissioned.
	 */
	public void removeJdoRefs (com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * Delete references to this JDO in other undeleted JDOs as a part of
	 * the decommission process.
	 */
	public void deleteJdoRefs (com.seldelor.topomgr.context.TopologyActionContext ctx) {

		super.deleteJdoRefs(ctx);

	}

	/**
	 * Delete references to this JDO in other undeleted JDOs as a part of
	 * the decommission process.
     *
     * @param removedGuidSet set of Guids that are being decommissioned.
	 */
	public void deleteJdoRefs (com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);

	}

	// UNDELETE METHODS ====================
	public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)	{

		// Delegates to the inherited undelete; no field of this class is touched.
		undelete();

	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		// Starts a comparison with an empty pair map; the four-argument form stops at any pair
		// already present in it.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns a result with no nested differences added here,
		// which ends recursion through cyclic links.
		if (refMap.get(this, o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}
		com.seldelor.comparison.ObjectCompareResults results =
			super.compareJdo(o, includeDynamic, includeDeep, refMap);

		SMSServerProcessJdo obj;
		try {
			// An argument of another class keeps only the inherited comparison results.
			obj = (SMSServerProcessJdo)o;
		} catch (Exception ex) {
			return results;
		}  

		// Name differences are recorded as value pairs, with null standing for an unset side; two
		// unset names count as equal.
		if (jdoGetname_(this) == null && jdoGetname_(obj) == null) {
			// do nothing
		}
		else if (jdoGetname_(this)  == null) {
			results.addNestedResults(
				"name", 
				new com.seldelor.comparison.PrimitiveCompareResults(
				null, jdoGetname_(obj)));
		}
		else if (jdoGetname_(obj) == null) {
			results.addNestedResults(
				"name", 
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetname_(this), null));
		}
		else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = name");
			results.addNestedResults(
				"name", 
				new com.seldelor.comparison.PrimitiveCompareResults(
				jdoGetname_(this), jdoGetname_(obj)));
		}
		// A link present on only one side is recorded as a difference. When both sides have a
		// link, the site servers are compared recursively with the same refMap, and that result is
		// kept only if it is not empty.
		if (jdoGetSMSServer_(this) == null && jdoGetSMSServer_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = SMSServer");
			results.addNestedResults("SMSServer",
			new com.seldelor.comparison.ObjectCompareResults(
				null, jdoGetSMSServer_(obj)));
		} else if (jdoGetSMSServer_(this) != null && jdoGetSMSServer_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = SMSServer");
			results.addNestedResults("SMSServer",
			new com.seldelor.comparison.ObjectCompareResults(
				jdoGetSMSServer_(this), null));
		} else if (jdoGetSMSServer_(this) != null || jdoGetSMSServer_(obj) != null) {
			com.seldelor.comparison.ObjectCompareResults r;
			r = jdoGetSMSServer_(this).compareJdo(jdoGetSMSServer_(obj),
			includeDynamic,
			includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("SMSServer", r);
			}
		}

		return results;
	} 

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep) {
		// Same structure as compareJdo, but it delegates to the superclass and to the related site
		// server through their compareJdoForMerge variants.
		return compareJdoForMerge (o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap) 
	{
		if (refMap.get(this, o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}
		com.seldelor.comparison.ObjectCompareResults results =
			super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
	
		SMSServerProcessJdo obj;
		try {
		    obj = (SMSServerProcessJdo)o;
		} 
		catch (Exception ex) {
		    return results;
		}
	
		if (jdoGetname_(this) == null && jdoGetname_(obj) == null) {
		    // do nothing
		}
		else if (jdoGetname_(this) == null) {
		    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(
		            null, jdoGetname_(obj)));
		}
		else if (jdoGetname_(obj) == null) {
		    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(
		            jdoGetname_(this), null));
		}
		else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = name");
		        results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(
		            jdoGetname_(this), jdoGetname_(obj)));
		}
		if (jdoGetSMSServer_(this) == null && jdoGetSMSServer_(obj) != null) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = SMSServer");
		        results.addNestedResults("SMSServer",
			    new com.seldelor.comparison.ObjectCompareResults(
			    	null, jdoGetSMSServer_(obj)));
		} else if (jdoGetSMSServer_(this) != null && jdoGetSMSServer_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo - Diff = SMSServer");
		        results.addNestedResults("SMSServer",
		            new com.seldelor.comparison.ObjectCompareResults(
		            	jdoGetSMSServer_(this), null));
		} else if (jdoGetSMSServer_(this) != null || jdoGetSMSServer_(obj) != null) {
		    com.seldelor.comparison.ObjectCompareResults r;
		    // Recursion uses compareJdoForMerge, so the merge comparison also applies down the
		    // link.
		    r = jdoGetSMSServer_(this).compareJdoForMerge(jdoGetSMSServer_(obj),
		            includeDynamic,
		            includeDeep, refMap);
		    if (!r.isEmpty()) {
		        results.addNestedResults("SMSServer", r);
		    }
		}
		return results;
    
	}
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) { 
		// JDOQL filter for any record of this class with the same guid and a version other than 0;
		// the guid is read straight from the inherited field accessor.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RuntimeProcessJdo.jdoGetguid_(this));
		// Only existence matters: any single result gives true.
		Object obj = runQuerySingle (filter, paramDecl, paramList, SMSServerProcessJdo.class, ctx.getPersistenceManager(), true);
		if (obj != null) {
			return true;
		}
		else {
			return false;
		}
	}

/**
 * Lazily filled Class caches used by the static initializers below.
 */
static Class runtimeProcessJdoClass = null;
static Class smsSiteServerJdoClass = null;
static Class stringClass = null;
static Class smsServerProcessJdoClass = null;
/**
 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
 * missing class surfaces as an Error during static initialization.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

private static final long serialVersionUID = 744789296684736078L;
private static int jdoInheritedFieldCount;
static {
	// Number of fields managed by the superclass chain. This class numbers its own fields from
	// here, so with N inherited fields SMSServer_ is field N and name_ is field N+1.
	jdoInheritedFieldCount = RuntimeProcessJdo.jdoGetManagedFieldCount();
}

static private Class jdoPersistenceCapableSuperclass =
	runtimeProcessJdoClass != null ? runtimeProcessJdoClass : (runtimeProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo"));

/**
 * The field metadata arrays share one order, SMSServer_ then name_, which must match relative
 * indexes 0 and 1 in the switch statements and accessors below.
 */
private static String[] jdoFieldNames = {"SMSServer_", "name_"};
private static Class[] jdoFieldTypes = {smsSiteServerJdoClass != null ? smsSiteServerJdoClass : (smsSiteServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.sms.SMSSiteServerJdo")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
private static byte[] jdoFieldFlags = {26, 21};

public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object objectId) {
	// Creates an instance bound to the given state manager and fills its key fields from the
	// object id. jdoFlags is set to 1, which makes the name_ accessors go through the state
	// manager, since they bypass it only for flags of 0 or below.
	SMSServerProcessJdo jdo = new SMSServerProcessJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	jdo.jdoCopyKeyFieldsFromObjectId(objectId);
	return jdo;
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
	SMSServerProcessJdo jdo = new SMSServerProcessJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	return jdo;
}

protected static int jdoGetManagedFieldCount() {
	// Adds this class's two fields to the inherited count; a subclass would start numbering after
	// this total.
	return 2 + RuntimeProcessJdo.jdoGetManagedFieldCount();
}

static {
	// Registers this class's field metadata, its persistence-capable superclass and a prototype
	// instance with JDOImplHelper when the class loads. jdoInheritedFieldCount is already set by
	// the earlier static block, which runs first in textual order.
	JDOImplHelper.registerClass(smsServerProcessJdoClass != null ? smsServerProcessJdoClass : (smsServerProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.sms.SMSServerProcessJdo")),
		jdoFieldNames,
		jdoFieldTypes,
		jdoFieldFlags,
		jdoPersistenceCapableSuperclass,
		new SMSServerProcessJdo());
}

public void jdoReplaceField(int fieldNumber) {
	// Absolute field numbers below jdoInheritedFieldCount belong to the superclass and are
	// delegated. Relative indexes 0 and 1 reload SMSServer_ and name_ from the state manager, and
	// anything higher throws IllegalArgumentException.
	int relativeIndex = fieldNumber - jdoInheritedFieldCount;
	if (relativeIndex < 0) {
		super.jdoReplaceField(fieldNumber);
		return;
	}
	switch (relativeIndex) {
		case 0:
			SMSServer_ = (SMSSiteServerJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 1:
			name_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
			return;
	}
	throw new IllegalArgumentException();
}

public void jdoReplaceFields(int[] fieldNumbers) {
	for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
}

public void jdoProvideField(int fieldNumber) {
	int relativeIndex = fieldNumber - jdoInheritedFieldCount;
	// Hands the current value of the numbered field to the state manager, using the same index
	// split and error rule as jdoReplaceField.
	if (relativeIndex < 0) {
		super.jdoProvideField(fieldNumber);
		return;
	}
	switch (relativeIndex) {
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, SMSServer_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
	}
	throw new IllegalArgumentException();
}

public void jdoProvideFields(int[] fieldNumbers) {
	for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);
}

/**
 * Copies one field value from another instance without involving the state manager; superclass
 * fields are delegated by the same index split.
 */
protected void jdoCopyField(SMSServerProcessJdo jdo, int fieldNumber) {
	int relativeIndex = fieldNumber - jdoInheritedFieldCount;
	if (relativeIndex < 0) {
		super.jdoCopyField(jdo, fieldNumber);
		return;
	}
	switch (relativeIndex) {
		case 0:
			this.SMSServer_ = jdo.SMSServer_;
			return;
		case 1:
			this.name_ = jdo.name_;
			return;
	}
	throw new IllegalArgumentException();
}

public void jdoCopyFields(Object other, int[] fieldNumbers) {
	SMSServerProcessJdo jdo = (SMSServerProcessJdo)other;
	// Both instances must share the same non-null state manager. Otherwise
	// IllegalArgumentException or IllegalStateException is thrown before any field is copied.
	if (jdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
	if (jdoStateManager == null) throw new IllegalStateException();
	for (int i = 0; i < fieldNumbers.length; i++) {
		jdoCopyField(jdo, fieldNumbers[i]);
	}
}

public static final SMSSiteServerJdo jdoGetSMSServer_(SMSServerProcessJdo jdo) {
	// With no state manager, or when the field is already loaded, the field is returned directly;
	// otherwise the state manager supplies it. Unlike jdoGetname_, this accessor does not consult
	// jdoFlags.
	if (jdo.jdoStateManager == null) {
		return jdo.SMSServer_;
	}
	int i = jdoInheritedFieldCount + 0;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) {
		return jdo.SMSServer_;
	}
	return (SMSSiteServerJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.SMSServer_);
}

public static final void jdoSetSMSServer_(SMSServerProcessJdo jdo, SMSSiteServerJdo value) {
	if (jdo.jdoStateManager == null) {
		jdo.SMSServer_ = value;
		return;
	}
	// With a state manager attached, the write goes through setObjectField with the old and new
	// values, so the change is tracked rather than stored directly.
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.SMSServer_, value);
}

public static final String jdoGetname_(SMSServerProcessJdo jdo) {
	// jdoFlags of 0 or below allow a direct read of name_; otherwise the same state-manager and
	// loaded checks as jdoGetSMSServer_ apply.
	if (jdo.jdoFlags <= 0) {
		return jdo.name_;
	}
	if (jdo.jdoStateManager == null) {
		return jdo.name_;
	}
	int i = jdoInheritedFieldCount + 1;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) {
		return jdo.name_;
	}
	return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.name_);
}

public static final void jdoSetname_(SMSServerProcessJdo jdo, String name_) {
	// A direct write needs jdoFlags of exactly 0 or no state manager; in every other case the
	// state manager receives the old and new values.
	if (jdo.jdoFlags == 0) {
		jdo.name_ = name_;
		return;
	}
	if (jdo.jdoStateManager == null) {
		jdo.name_ = name_;
		return;
	}
	jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.name_, name_);
}

private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
	// jdoPreSerialize runs before default serialization, so the state manager can make the
	// persistent fields available before they are written.
	jdoPreSerialize();
	stream.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
	stream.defaultReadObject();
}

}
