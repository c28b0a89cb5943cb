/*
 * Persists a slot connector of the physical topology through JDO and keeps it in step with
 * incoming model Slot objects. Besides a state and a number, it links to a frame, a fan, a power
 * supply and another slot, and it inherits name, parent, relative position and managed system name
 * from PhysicalConnectorJdo. The public persistJdo entry computes the object's guids, can merge
 * several existing masters and correlate aliased guids, then recursively finds or creates the
 * matching SlotJdo, queues every attribute change in a shared JdoUpdateMap and flushes that map to
 * the store. Matching uses two naming rules: parent, name and relative position, or else managed
 * system name; display-name generation uses rules of the same kind. All persistent field reads and
 * writes go through the static jdoGet/jdoSet accessors, so an attached StateManager can load and
 * track them.
 */
package com.seldelor.topomgr.jdo.topology.phys.physconn;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.relation.PluggedInto;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.FanJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Only the six Slot-specific fields are stored here. Name, parent, relativePosition,
 * managedSystemName and the bookkeeping fields come from PhysicalConnectorJdo and its ancestors,
 * reached through their accessors or their static jdoGet methods.
 */
public class SlotJdo extends PhysicalConnectorJdo implements Slot, PersistenceCapable {

	/**
	 * One logger for the class, also used by the static persist and lookup methods.
	 */
	private static Logger log_ = LogFactory.getLogger( SlotJdo.class );

	/**
	 * Holds the same model interface name that getClassName returns and that the log and error
	 * messages below embed as a literal.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physconn.Slot";

	/**
	 * The Integers are boxed, so null means not set, which is what the has methods test. Code
	 * above the persistence-capable block reads and writes these fields only through the
	 * jdoGet/jdoSet statics, so a StateManager sees each access.
	 */
	public Integer slotState_;
	public PhysicalFrameJdo physicalFrame_;
	public FanJdo fan_;
	public SlotJdo slot_;
	public Integer number_;
	public PowerSupplyJdo powerSupply_;
	
	/**
	 * Returns the model interface name rather than this JDO class name.
	 */
	public String getClassName()  { return "com.seldelor.platform.model.topology.phys.physconn.Slot"; }

	/**
	 * Builds a new instance for the given context. Guid, primary key, version, run id and priority
	 * all come from ctx, so ctx and its request context must be non-null. Any exception in these
	 * steps is logged and not rethrown, so the caller always receives an instance.
	 */
	public SlotJdo(Guid guid_, TopologyActionContext ctx_) {
		super();
		try {
			if (guid_==null) {
				// Generate a unique id and pass in a Guid object
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid_);
			}

			// Must come after setGuid because it reads the guid back through getGuid; the key
			// combines that guid with the context version.
			setPk(constructPk(getGuid(),ctx_.getVersion()));

	        setVersion( ctx_.getVersion() );

			setRunId( ctx_.getRequestContext().getRunId() );

            setPriority( ctx_.getRequestContext().getPriority() );

	        setDeleted( false );
	        
			// Only a regular session user is recorded by name. With no session context, or a user
			// who is not regular, the creator is "system", and lastModifiedBy starts with the same
			// value.
			if( ctx_.getSessionContext() != null &&
				ctx_.getSessionContext().isRegularUser() ) {

				setCreatedBy(ctx_.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			// Creation time in milliseconds since the epoch.
			setLastModifiedTime(System.currentTimeMillis());
			
			// Init attr prio cache
			setAttrPrioCache();
				
			
		}
		catch (Exception ex) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
	}
	
	/**
	 * Default constructor.  All of the fields in the JDO get initialized by
	 * the JDO implementation.
	 */
	public SlotJdo() {
		// The persistence layer creates instances through this constructor in jdoNewInstance, and
		// the class registration below builds a prototype with it while the class loads.
		super();
		// Init attr prio cache
		setAttrPrioCache();
		
	}

	/**
	 * Throws instead of returning a default when the state is unset, so callers check hasSlotState
	 * first, as getAllAttributes does.
	 */
	public int getSlotState() throws AttributeNotSetException {
		if (jdoGetslotState_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (jdoGetslotState_( this )).intValue();
	}

	public void setSlotState(int slotState) {
		// Boxes the value and writes it through jdoSetslotState_, so a managed instance reports
		// the change to its StateManager.
		jdoSetslotState_( this, new Integer( slotState ) );
	}
	
	public boolean hasSlotState() {
		// True when the stored Integer is non-null; a stored 0 still counts as set.
		if (jdoGetslotState_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public PhysicalFrame getPhysicalFrame() throws AttributeNotSetException {
		// Same pattern as getSlotState. The read goes through the accessor so an unloaded field is
		// fetched, and an unset reference raises AttributeNotSetException.
		if (jdoGetphysicalFrame_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (PhysicalFrame)(jdoGetphysicalFrame_( this ) );
	}

	public void setPhysicalFrame( PhysicalFrame physicalFrame ) {
		// Casts to PhysicalFrameJdo, so a PhysicalFrame implementation of any other type throws
		// ClassCastException; null clears the reference.
		jdoSetphysicalFrame_( this, (PhysicalFrameJdo)physicalFrame );
	}
	
	public boolean hasPhysicalFrame() {
		if (jdoGetphysicalFrame_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public Fan getFan() throws AttributeNotSetException {
		if (jdoGetfan_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (Fan)(jdoGetfan_( this ) );
	}

	public void setFan( Fan fan ) {
		// As with setPhysicalFrame, the argument must be a FanJdo or null.
		jdoSetfan_( this, (FanJdo)fan );
	}
	
	public boolean hasFan() {
		if (jdoGetfan_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public Slot getSlot() throws AttributeNotSetException {
		// This reference points at another SlotJdo and is guarded the same way as the other
		// references.
		if (jdoGetslot_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (Slot)(jdoGetslot_( this ) );
	}

	public void setSlot( Slot slot ) {
		// The argument must be a SlotJdo or null.
		jdoSetslot_( this, (SlotJdo)slot );
	}
	
	public boolean hasSlot() {
		if (jdoGetslot_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public int getNumber() throws AttributeNotSetException {
		// Throws when the number is unset; a stored 0 is returned as 0.
		if (jdoGetnumber_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (jdoGetnumber_( this )).intValue();
	}

	public void setNumber(int number) {
		jdoSetnumber_( this, new Integer( number ) );
	}
	
	public boolean hasNumber() {
		if (jdoGetnumber_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public PowerSupply getPowerSupply() throws AttributeNotSetException {
		if (jdoGetpowerSupply_( this ) == null) {
			throw new AttributeNotSetException();
		}
		
		return (PowerSupply)(jdoGetpowerSupply_( this ) );
	}

	public void setPowerSupply( PowerSupply powerSupply ) {
		// The argument must be a PowerSupplyJdo or null.
		jdoSetpowerSupply_( this, (PowerSupplyJdo)powerSupply );
	}
	
	public boolean hasPowerSupply() {
		if (jdoGetpowerSupply_( this ) != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Returns stored SlotJdo objects of the context's version through the generic BaseJdo
		// query; excludeSubclass is passed straight through to that query.
		return getAll(SlotJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		// Like getAll, but also narrowed to the run id of the current request.
		return getAllWithRunId(SlotJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Hands SlotJdo and the context version to the generic garbage-collection routine.
		gcJdo(SlotJdo.class, ctx.getVersion(), ctx);
		return;
	 }
	
	public Map getAllAttributes() {
		// Starts from the superclass map and adds a key only for each Slot attribute that is set,
		// so an unset attribute is absent rather than mapped to null. Numbers are stored boxed and
		// references as the JDO objects themselves.
		Map attrs = super.getAllAttributes();

		try {
			if (hasSlotState()) {
				attrs.put("slotState",new Integer(getSlotState()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		try {
			if (hasPhysicalFrame()) {
				attrs.put("physicalFrame",getPhysicalFrame());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		try {
			if (hasFan()) {
				attrs.put("fan",getFan());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		try {
			if (hasSlot()) {
				attrs.put("slot",getSlot());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		try {
			if (hasNumber()) {
				attrs.put("number",new Integer(getNumber()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		try {
			if (hasPowerSupply()) {
				attrs.put("powerSupply",getPowerSupply());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}

		return attrs;
	}

	
	/* Generates the display name from parent and name. If either is
	 * missing, naming rule 0 is used instead.
	 */
	
	public String generateDisplayName() throws AttributeNotSetException {
		// The result is the parent's display name, a colon, then the name: parent "F1" and name
		// "S2" give "F1:S2". If the parent is unset or yields an empty string, or the name is
		// unset or empty, the result comes from naming rule 0, which can fall through to rule 1.
		// An empty fallback raises AttributeNotSetException. The final string passes through
		// purifyString with 192.
		log_.debug( "generateDisplayName() start" );
		
		
		String name = "";
		String str = "";
		boolean attributeNotSetOrNull = false;
		log_.debug("temporary hack");
		boolean disabledAttr = false;
		
		
		// parent
		disabledAttr = false;

		if (hasParent()) {
			// Recurses up the parent chain. The parent must be a BaseJdo, and any exception from
			// the parent's own generateDisplayName propagates.
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {attributeNotSetOrNull = true;}
		
		if (!attributeNotSetOrNull && str != null && !str.equals("")) {
			name = name + str;

			//	name
			disabledAttr = false;

			if (hasName()) {
				str = "" + getName();
			}
			else {attributeNotSetOrNull = true;}

			if (!attributeNotSetOrNull && str != null && !str.equals("")) {
				name = name + ":" + str;
			}
			else {
				log_.debug("attribute name not set");
				// Rule 0 also needs the name, so when the name is missing this effectively returns
				// rule 1's managed system name, or an empty string that is then rejected.
				name = generateDisplayNameWithNamingRule0();
				if ((name == null)||(name.equals(""))) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException(
							"DisplayName cannot be generated.");
				}
			}
		}
		else {
			log_.debug("attribute parent not set");
			// With no parent, rule 0 returns rule 1's result at once. A slot with no parent and
			// managed system name "ms7" is shown as "ms7" before purification.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null)||(name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException(
						"DisplayName cannot be generated.");
			}
		}
		
		return purifyString(name,192);
	}

	/* Naming rule 0: parent, name and relativePosition. Falls back to
	 * naming rule 1 if any of them is missing.
	 */
		
	private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {
		
		// Builds parent:name:relativePosition, so "F1", "S2" and 3 give "F1:S2:3". The first part
		// that is unset or empty ends the method with rule 1's result instead. disabledAttr and
		// ruleExist stay false here, so each check comes down to whether the attribute is set and
		// non-empty.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		String str = "";
		boolean attributeNotSetOrNull = false;
		boolean disabledAttr = false;
		boolean ruleExist = false;
		
		// parent
		disabledAttr = false;

		if (hasParent()) {
			// The parent's display name is computed recursively, as in generateDisplayName.
			str = str + ((BaseJdo)getParent()).generateDisplayName();
		}
		else attributeNotSetOrNull = true;
		if (disabledAttr && !ruleExist){
			log_.debug("attribute parent is disabled and not set");
		}	
		else if ((disabledAttr && ruleExist)
				||
				attributeNotSetOrNull
				||
				(str == null)
				||
				(str.equals(""))) 
		{ 
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else {
			name = name + str;
		}	

		disabledAttr = false;
		ruleExist = false;
		str = "";		
		
		//	name
		disabledAttr = false;

		if (hasName()) {
			str = str + getName();
		}
		else attributeNotSetOrNull = true;
		
		if (disabledAttr && !ruleExist){
			log_.debug("attribute name is disabled and not set");
		}	
		else if ((disabledAttr && ruleExist)
				||
				attributeNotSetOrNull
				||
				(str == null)
				||
				(str.equals(""))){ 
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else {
			name = name + ":" + str;
		}	
		
		
		disabledAttr = false;
		ruleExist = false;
		str = "";		
		
		//	relativePosition
		disabledAttr = false;

		if (hasRelativePosition()) {
			// The int position is appended as decimal text, so 0 gives the non-empty part "0".
			str = str + getRelativePosition();
		}
		else attributeNotSetOrNull = true;
		
		if (disabledAttr && !ruleExist){
			log_.debug("attribute relativePosition is disabled and not set");
		}	
		else if ((disabledAttr && ruleExist)
				||
				attributeNotSetOrNull
				||
				(str == null)
				||
				(str.equals(""))){ 
			log_.debug("attribute relativePosition not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else {
			name = name + ":" + str;
		}	

		return name;
	}
	
	/* Naming rule 1: managedSystemName. Returns an empty string if it
	 * is not set.
	 */
	
	private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException {
		
		// Returns the managed system name, or an empty string after an info log when it is unset
		// or empty. generateDisplayName treats that empty string as failure, while rule 0 passes
		// it back unchanged.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		String name = "";
		String str = "";
		boolean attributeNotSetOrNull = false;
		boolean disabledAttr = false;
		boolean ruleExist = false;
		
		
		// managedSystemName
		disabledAttr = false;

		if (hasManagedSystemName()) {
			str = str + getManagedSystemName();
		}
		else attributeNotSetOrNull = true;
		
		if (disabledAttr && !ruleExist){
			log_.debug("attribute managedSystemName is disabled and not set");
		}	
		else if ((disabledAttr && ruleExist)
				||
				attributeNotSetOrNull
				||
				(str == null)
				||
				(str.equals(""))) 
		{ 
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name = name + str;
		}	
		return name;
	}
		
	public static SlotJdo persistJdo(Slot obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug( "ENTRY: persistJDO(" + 
	           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", TopologyActionContext)" );
	    SlotJdo returnValue = null;
	    
		// Convenience entry that supplies a fresh source-token map, which the caller cannot see
		// afterwards.
		returnValue = persistJdo(obj, new HashMap() ,ctx);

		log_.debug( "EXIT:  persistJDO(" + 
	           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", TopologyActionContext)" );
		
	   return returnValue;
	}

	public static SlotJdo persistJdo(Slot obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {

		// Top-level persist. It computes guids for obj and its dependencies, can merge duplicate
		// masters and correlate aliases, and runs the recursive persist that queues all changes in
		// updateMap. It then flushes updateMap to the store and finally rewrites aliased guids.
		// stknGuidMap is filled with source-token-to-guid entries along the way.
		log_.debug( "ENTRY: persistJDO(" + 
	           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", Map, TopologyActionContext)" );

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
	
		try {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Both reconciliation switches must be on for master merging to run.
			if(props.getReconciliationEnhancementsEnabled()){
				// User is allowing reconciliation to be managed.
				
				if(props.getReconciliationMergeEnabled()){
					// Merge the transient masters if multiple masters exist.
	                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
	                // Merging is needed only when the object resolves to more than one existing
	                // master; zero or one master skips it.
	                if((masterGuids != null)&&(masterGuids.size()>1)){
	                	//1) Get multiple durable masters
	                	ArrayList masterJdos = new ArrayList();
	                	Guid aMasterGuid = null;
	                	BaseJdo aMasterJdo = null;
	                	for(int i=0;i<masterGuids.size();i++){
	                		aMasterGuid = (Guid)masterGuids.get(i);
	                		// Loads each master by guid in list order; the merge loop below skips
	                		// any entry that comes back null.
	                		aMasterJdo = BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx);
	                		masterJdos.add(i,aMasterJdo);
	                	}
	                	//2) Determine which one is the most durable
	                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                	// MergeUtility chooses the durable master; a null choice skips the
	                	// remaining merge steps.
	                	if(durableJdo!=null){
	                	
	                	//3) Remove durable Guid from the master list
	                	masterJdos.remove(durableJdo);
	                	
	                	//4) Update the guids result for the durable master and put the durable master at the head of the list
	                	GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
	                	List guids = gResult.getGuidList();
	                	Guid durableGuid = durableJdo.getGuid();
	                	// Moves the durable guid to the front: [g2, g1] with durable g1 becomes
	                	// [g1, g2]. If g1 was not in the list, it is simply added at the head.
	                	guids.remove(durableGuid);
	                	guids.add(0,durableGuid);
	             
	                	//5) Perform Business Merge
	                	for(int i=0;i<masterJdos.size();i++){
	                		BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	                		if(transientJdo!=null){
	                			// Merge changes go into the same updateMap as the object's own
	                			// updates, so updatePersistentStore writes them together.
	                			MergeUtility.mergeCIs((BaseJdo)durableJdo,(BaseJdo)transientJdo,updateMap,0,ctx);
	                		}
	                	}
	                	}
					}
				}
			}
			
			// Runs after any merge, so correlation receives guid lists that are already reordered.
			if (props.getTopomgrGuidAliasing()) {
				// Correlate GUIDs based on AliasIds
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
	
		// A new processedObjs set is shared across the whole recursive walk of this call; that set
		// and updateMap carry state between the nested persist calls.
		SlotJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
		
	// Update the DB so that we can run queries
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	log_.debug("Updating GUIDs");

    // Runs only with guid aliasing on. It rewrites stored guids from guidMap over a JDBC
    // connection taken from the Kodo persistence manager, after the store update above. The
    // connection is closed in finally, and a failure to close is only logged.
    if(props.getTopomgrGuidAliasing()){
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try{
			BaseJdo.updateGuids(guidMap, conn);
		} finally {
			try{
				conn.close();
			} catch(Exception ex){
				log_.error("Unexpected error", ex);
			}
		}
	}
    
	log_.debug("Updating GUIDs - done");
	
	log_.debug( "EXIT:  persistJDO(" + 
	           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", Map, TopologyActionContext)" );
	return jdo;
	}

	/**
	 * Recursive worker. It persists the parent, then finds an existing JDO for obj or creates one,
	 * and registers it in updateMap. It keeps stknGuidMap current and applies obj's attributes
	 * through updateJdoByObj. It returns the JDO found for obj afterwards, or null after logging
	 * when nothing matches.
	 */
	public static SlotJdo persistJdo(Slot obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb = null;
		
		try {
			// The parent is persisted before this object is looked up. An unset parent is only
			// logged, while GuidExistsException is logged and rethrown.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		} catch (GuidExistsException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks in updateMap by top guid first, then in the store by master guid.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		// No existing object: create a new one.
		if (existingJdo==null) {
			// A new object takes its top guid as its own guid; without one, nothing is created and
			// MissingKeyException is raised.
			Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			SlotJdo jdo = new SlotJdo(masterGuid, ctx);

			try {
				// if object has a sourceToken, put a GUID/sourceToken pair in the map
				if(obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if(stknGuidMap.containsKey("")){
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}catch (AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
			
			// Registered before updateJdoByObj, so any later findJdo in this run, including the
			// recursive ones from referenced objects, finds this instance by guid instead of
			// creating another.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				// attrPriosFromDb is still null on this path, since a newly created object has no
				// stored priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
	            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	            throw ex;
			}
		} else {
			// A no-op entry makes the existing object visible to later updateMap lookups in this
			// run.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if(existingJdo != null && existingJdo.hasAttrPrios()){
				// Stored attribute priorities feed the prioritization checks in updateJdoByObj.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null){
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
			// update stknGuidMap
			try {
				// if existing object has a sourceToken, put a GUID/sourceToken pair in the map
				if(obj.hasSourceToken()){
					// Same source-token bookkeeping as for a new object, using the existing
					// object's guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if(stknGuidMap.containsKey("")){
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
			}catch (AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
	
			// A match on a soft-deleted object revives it through a queued update.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
            // Lower numbers win: a stored 5 with a request of 3 queues 3, while a request of 7
            // leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

			// There are three cases. If the existing object is a SlotJdo or a subclass, it is
			// updated in place. If it is an ancestor class, it is replaced by a new SlotJdo with
			// the same guid and key. If it is an unrelated class, the mismatch is only logged and
			// the object is left untouched.
			if (SlotJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					SlotJdo jdo = (SlotJdo) existingJdo;
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		            throw ex;
				}
				
				// Only the in-place branch refreshes runId, and only when it differs from the
				// request's run id.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
			} else if (existingJdo.getClass().isAssignableFrom(SlotJdo.class)) {
				// Morph the object
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SlotJdo jdo;
				try {
					// The replacement keeps the existing guid and primary key, so it takes over
					// the stored object's identity.
					jdo = new SlotJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch(AttributeNotSetException ex){
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		            throw new MissingKeyException();
				}
				// The copy comes before morphJdo, so the replacement already carries the old
				// values; obj's attributes are applied last.
				existingJdo.copyJdo(jdo,updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				// Finally apply attributes to the existing object.
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		            throw ex;
				}
			} else {
				try {
		            // Nothing is updated when the class does not match; the lookup that follows
		            // decides what is returned.
		            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"SlotJdo",existingJdo.getClass().getName()}));
				}catch(AttributeNotSetException ex){
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		SlotJdo objToReturn = null;
		
		BaseJdo bjdo=null;
		try {
			// Looks the object up again, so the returned instance is whatever updateMap or the
			// store now resolves for obj. A result that is not a SlotJdo raises the
			// ClassCastException handled below.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SlotJdo)bjdo;
		} catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
            	bjdo.getGuid();
            	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException atrex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), atrex);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
		}
		
		// When nothing is found, findJdoTest reruns the match with an error log for each differing
		// key, and null is returned.
		if (objToReturn==null || !(objToReturn instanceof SlotJdo)) {
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{"SlotJdo"}));
		}
		return objToReturn;
	}

	public static SlotJdo persistJdo3(Slot obj,TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug( "ENTRY: persistJdo3(" + 
		           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", TopologyActionContext, Map" );
		    SlotJdo returnValue = null;
		    
			// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
			returnValue = persistJdo(obj, stknGuidMap, ctx);
			log_.debug( "EXIT:  persistJdo3(" + 
			           "com.seldelor.platform.model.topology.phys.physconn.Slot" + ", TopologyActionContext, Map" );
			return returnValue;
		}

	public static BaseJdo getJdoByGuid(Slot obj, TopologyActionContext ctx) {
		// Uses only obj's own guid and returns null when obj has none, or when it is unset.
		try {
			if (obj.hasGuid() && (obj.getGuid()!=null)) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch	(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}
		return null;
	}

	/**
	 * Finds the stored object through its computed master guid. It returns null when guid
	 * computation or loading fails, or when no master guid exists. It throws MissingKeyException
	 * only when there is not even a top guid.
	 */
	public static BaseJdo getJdo(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
	
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (BaseJdo.getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		
		try {
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Two-stage lookup. First it returns any JDO already in updateMap whose guid equals obj's top
	 * guid, then it loads from the store by master guid. A missing top guid raises
	 * MissingKeyException; a missing master guid returns null.
	 */
	public static BaseJdo findJdo(Slot obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Check if object hasn't already been updated.
		// Return it if so.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex) {
				// A JDO in updateMap that has no guid is skipped after logging.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// Otherwise look up the master GUID in the DB.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries Slot-specific matching, then the PhysicalConnectorJdo lookup. MissingKeyException
	 * escapes only when both steps threw it; if only the second throws, the result is null.
	 */
	public static BaseJdo findJdo(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return PhysicalConnectorJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physconn.Slot");
			}
			else {
				return null;
			}
		}
	}
	
	/**
	 * Computes obj's naming keys once and compares them, through sameJdo, with each SlotJdo
	 * already in updateMap; then it falls back to getJdo. The keys map is cleared in finally on
	 * every exit path.
	 */
	public static BaseJdo findSpecificJdo(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {

			Set updatedJdos = updateMap.getJdos();
	
			objKeys = getJdoKeys(obj, ctx, updateMap);
			// Check if object hasn't already been updated.
			// Return it if so.
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only check Jdos of the same class
				if (!(j instanceof SlotJdo)) {
					continue;
				}
				if (((SlotJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
	
			// Try using key fields specific to SlotJdo to find an existing
			// instance in the DB.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
		return null;
	}
	
	/**
	 * Diagnostic twin of findJdo. It uses sameJdoTest, which logs every differing key, and it lets
	 * MissingKeyException propagate.
	 */
	public static BaseJdo findJdoTest(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return PhysicalConnectorJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	public static BaseJdo findSpecificJdoTest(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike findSpecificJdo, it does not precompute keys; sameJdoTest reads them from obj
		// directly.
		Set updatedJdos = updateMap.getJdos();

		// Check if object hasn't already been updated.
		// Return it if so.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof Slot)) {
				if ((((SlotJdo)j).sameJdoTest(obj, ctx, updateMap))) { 
					return j;
				}
			}
		}

		// Try using key fields specific to SlotJdo to find an existing
		// instance in the DB.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		return null;
	}
	
	/*
	 * Compares the naming rule key values in objKeys with the latest values
	 * of this instance. Returns true if all keys of either naming rule match.
	 */

	public boolean sameJdo(
	Slot obj,
	Map objKeys,
	TopologyActionContext ctx,
	JdoUpdateMap updateMap)  {
	        
		// There are two naming rules, each needing all of its keys. Rule A compares name, parent
		// and relativePosition; rule B compares managedSystemName. Each key must be present in
		// objKeys and equal to this instance's value as returned by findLatestValue with
		// updateMap. Keys {name "S2", relativePosition 3}, with no parent and no
		// managedSystemName, fail both rules and give false.
		boolean diffObjCIFound = false;
        
        // name
        if (!diffObjCIFound) {
			// A key absent from objKeys counts as a difference, so a partial key set never
			// satisfies a rule.
			if (objKeys.get("name")!=null)  {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", PhysicalConnectorJdo.jdoGetname_( this ), updateMap);
				
				if (!stringCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
				}
			}
			else {
				diffObjCIFound = true;
			}
		}
        // parent
        if (!diffObjCIFound) {
			if (objKeys.get("parentPhysicalConnector")!=null)  {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentPhysicalConnector");
				// The attribute name passed is "parent", while the stored value comes from the
				// parentPhysicalConnector field; jdoCompare compares both sides as JDO objects.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", PhysicalConnectorJdo.jdoGetparentPhysicalConnector_( this ), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
				}
			}
			else {
				diffObjCIFound = true;
			}
		}
        // relativePosition
        if (!diffObjCIFound) {
			if (objKeys.get("relativePosition")!=null)  {
				Integer objVal = (Integer)objKeys.get("relativePosition");
				Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalConnectorJdo.jdoGetrelativePosition_( this ), updateMap);
				// A null stored position never matches; otherwise Integer equality applies, so 3
				// matches 3 whichever Integer instances hold them.
				if (jdoVal==null || !jdoVal.equals(objVal)) {
				    diffObjCIFound = true;
				}
			}
			else {
				diffObjCIFound = true;
			}
		}
       // all keys of the first naming rule match
     
	    if (!diffObjCIFound) {
	        return true;
	    }

		// Reset so that rule B is judged on its own.
		diffObjCIFound = false;

//      managedSystemName
        if (!diffObjCIFound) {
			if (objKeys.get("managedSystemName")!=null)  {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalConnectorJdo.jdoGetmanagedSystemName_( this ), updateMap);
				
				if (!stringCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
				}
			}
			else {
				diffObjCIFound = true;
			}
		}
  
      if (!diffObjCIFound) {
          return true;
      }
     
		
		return false;
	}

 /* Compares the naming rule attributes of the given Slot object with the
	 * latest values of this instance and logs every difference. Returns true
	 * if either naming rule matches.
	 */
	
	public boolean sameJdoTest(
	Slot obj, 
	TopologyActionContext ctx,
	JdoUpdateMap updateMap) throws MissingKeyException {
	        
		// Looser than sameJdo: an attribute obj does not set is skipped instead of counting as a
		// difference, and each difference is logged with a stack trace. An obj with none of name,
		// parent and relativePosition set therefore passes rule A and returns true. An
		// AttributeNotSetException counts as a difference.
		boolean diffObjCIFound = false;
		
		// name
		try {
		    if (!diffObjCIFound&&obj.hasName()) {
				// The name is purified the same way getJdoKeys does it, so both lookup paths
				// compare like values.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", PhysicalConnectorJdo.jdoGetname_( this ), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
					// new Exception() is passed only to record the call stack in the log.
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", 
						new Object[] { 
							"com.seldelor.platform.model.topology.phys.physconn.Slot",
							jdoVal,
							objVal
						}),
						new Exception());
				}
			}
		} catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "name"}),
				new Exception());
			diffObjCIFound = true;
		}
		
	
		// parent
		try {
		    if (!diffObjCIFound&&obj.hasParent()) {
		    	// The parent is resolved to its JDO through PhysicalPackageJdo.findJdo before the
		    	// comparison; a MissingKeyException from that call leaves this method.
		    	BaseJdo objVal = (BaseJdo)PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", PhysicalConnectorJdo.jdoGetparentPhysicalConnector_( this ), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", 
						new Object[] { 
							"com.seldelor.platform.model.topology.phys.physconn.Slot",
							jdoVal,
							objVal
						}),
						new Exception());
				}
			}
		} catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "parent"}),
				new Exception());
			diffObjCIFound = true;
		}
		
	
		// relativePosition
		try {
		    if (!diffObjCIFound&&obj.hasRelativePosition()) {
		        int objVal = obj.getRelativePosition();
				Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalConnectorJdo.jdoGetrelativePosition_( this ), updateMap);
				if (jdoVal==null || (jdoVal.intValue() != objVal)) {
				    diffObjCIFound = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", 
						new Object[] { 
							"com.seldelor.platform.model.topology.phys.physconn.Slot",
							jdoVal,
							Integer.valueOf(objVal)
						}),
						new Exception());
				}
			}
		} catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "relativePosition"}),
				new Exception());
			diffObjCIFound = true;
		}
		
	
       // all attributes of the first naming rule match
        if (!diffObjCIFound) {
		    return true;
		}
        
		// Rule B is reached only after a difference under rule A.
		diffObjCIFound = false;

//        managedSystemName
        try {
	        if (!diffObjCIFound&&obj.hasManagedSystemName()) {
	            
				String objVal = purifyString(obj.getManagedSystemName(), 192);
	      
				String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalConnectorJdo.jdoGetmanagedSystemName_( this ), updateMap);
				
				if (!stringCompare(objVal, jdoVal)) {
				    diffObjCIFound = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] { "com.seldelor.platform.model.topology.phys.physconn.Slot",
										   jdoVal,
										   objVal
										}),
							new Exception());
				}
	        }
			}
	    catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "managedSystemName"}),
						new Exception());
				diffObjCIFound = true;
	    }

	    if (!diffObjCIFound) {
	        return true;
	    }
	    
		return false;
	}

	/* Collects the naming key values of the given Slot object.
	 */
	
	public static Map getJdoKeys(Slot obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Builds the key map that sameJdo reads. name and managedSystemName become purified
		// strings, the parent becomes its JDO under "parentPhysicalConnector", and
		// relativePosition is boxed. An unset attribute is left out; an error reading one is
		// logged and the remaining keys are still collected.
		Map keys = new HashMap(13);
		
		// name
		try {
    		if (obj.hasName()) {
    			keys.put("name", purifyString(obj.getName(), 192));
    		}
    	} catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "name"}),
    			new Exception());
    	}

		// parent
		try {
    		if (obj.hasParent()) {
	            // A null lookup result is stored as a null value, which sameJdo treats like a
	            // missing key; a MissingKeyException leaves the key out.
	            keys.put("parentPhysicalConnector", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap));
    		}
    	} catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "parent"}),
    			new Exception());
	    } catch (MissingKeyException mkex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        }

		// relativePosition
		try {
    		if (obj.hasRelativePosition()) {
	            keys.put("relativePosition", new Integer(obj.getRelativePosition()));
    		}
    	} catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "relativePosition"}),
    			new Exception());
    	}

		// managedSystemName
		try {
    		if (obj.hasManagedSystemName()) {
    			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    		}
    	} catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.phys.physconn.Slot", "managedSystemName"}),
    			new Exception());
    	}

		return keys;
	}
	
	/* Returns true if the given SlotJdo has the same stored values for
	 * either naming rule.
	 */

	public boolean similarJdo(SlotJdo obj)
	{
		// Compares stored fields only, without updateMap or purification. Here rule A uses name
		// and relativePosition but not parent, and rule B uses managedSystemName. A null on either
		// side is a difference, so instances with null names can match only through rule B. Both
		// having name "S2" and position 3 gives true at once.
		if (obj == null) {
			return false;
		}
		boolean diffObjCIFound = false;
     
        // name
        if (!diffObjCIFound) {
            if (jdoGetname_( this ) != null &&
                jdoGetname_( obj ) != null) {
                if (!jdoGetname_( this ).equals(
                		jdoGetname_( obj ))) {
                    diffObjCIFound = true;
                }
            } else {
                // One of them is null
                diffObjCIFound = true;
            }    
        }
        // relativePosition
        if (!diffObjCIFound) {
            // Integer equals, so stored positions 3 and 3 match.
            if (jdoGetrelativePosition_( this ) != null &&
                jdoGetrelativePosition_( obj ) != null) {
                if (!jdoGetrelativePosition_( this ).equals(
                		jdoGetrelativePosition_( obj ))) {
                    diffObjCIFound = true;
                }
            } else {
                // One of them is null
                diffObjCIFound = true;
            }    
        }
        if (!diffObjCIFound) {
            return true;
        }
        diffObjCIFound = false;
        // managedSystemName
        if (!diffObjCIFound) {
            if (jdoGetmanagedSystemName_( this ) != null &&
                jdoGetmanagedSystemName_( obj ) != null) {
                if (!jdoGetmanagedSystemName_( this ).equals(
                		jdoGetmanagedSystemName_( obj ))) {
                    diffObjCIFound = true;
                }
            } else {
                // One of them is null
                diffObjCIFound = true;
            }    
        }
        if (!diffObjCIFound) {
            return true;
        }
		return false;
	}
	
	/* Applies the attributes of the given Slot object to this instance.
	 */

	public void updateJdoByObj(Slot obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException {
        // Retrieve all the relevant attributes
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// Queues the updates that bring this JDO in line with obj. It settles the bidi format and
		// lets the superclass handle inherited attributes. Then, for each Slot attribute obj sets,
		// it persists any referenced object, asks prioritization whether to write, queues the
		// update and records the attribute with the incoming data source. Nothing is written
		// directly; the top-level persistJdo flushes updateMap later.
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended on every call; the list lives in updateMap and goes to each
		// prioritization check.
		classNames.add("com.seldelor.platform.model.topology.phys.physconn.Slot");
		HashMap attrsAndDataSourcesInDb;
		Guid mssGuid = ctx.getMssGuid();
		// unknown data source
		int incomingDataSourceId = -99999;
		
		attrsAndDataSourcesInDb = new HashMap();
		
		// Without apc_, every set attribute is written and the data source id stays at -99999.
		if(apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			//Parse the data source information from attrPriosFromDb
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}


		
		// An object already in processedObjs is left alone; this method does not add obj to the
		// set itself.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// Format precedence: the format already stored on this JDO, then what obj's bidiFlag
			// selects, then the request context.
			if(this.hasBidiFormat()){
				bidiFormat = this.getBidiFormat();
			}
			
			//bidiFlag
			if (obj.hasBidiFlag()) {
				// Flag 2 takes obj's own format and flag 1 detects one, each only when no format
				// was stored. Flags 3 and 4 end the search without adding a format. Any other flag
				// value, or no flag, falls through to the request context.
				int bidiFlag = obj.getBidiFlag();
				if(bidiFlag == 2){
					//We're going to use this BiDi format, so no need to look at other sources.
					endLookup = true;
					if((bidiFormat == null)&&(obj.hasBidiFormat())){
						bidiFormat = obj.getBidiFormat();
					}
				} else {
					if(bidiFlag == 1){
						//We're going to use this BiDi format, so no need to look at other sources.
						endLookup = true;
						if(bidiFormat == null){
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					} else {
						if((bidiFlag == 3)||(bidiFlag == 4)){
							//We're going to use this BiDi format, so no need to look at other sources.
							endLookup = true;
							bidiTransform = false;
						}
					}					
				}
			}
			
			// A request-context format is used only if none was found yet; with no context format,
			// bidiTransform turns false.
			if(!endLookup){
				//Check RequestContext for a BiDiFormat
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null){
					bidiTransform = false;
				} else {
					if(bidiFormat == null){
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			
			// Only a format that BiDiEngine accepts is kept on obj. Anything else, including null,
			// becomes null before obj is handed to the superclass update.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
				obj.setBidiFormat(bidiFormat);
			}
			else {
				// If null is entered for bidiFormat, general BiDiFormat is
   	    		// set as bidiFormat 
				obj.setBidiFormat(null);
			}
			
			this.log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued before the Slot attributes below.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			
			// Runs exactly once; the break at the end leaves the block.
			do {
				// slotState
				try {
					if (obj.hasSlotState()) {
						boolean shouldWrite = true;
						
						if(apc_ != null){
							// checkPrioritization weighs the incoming source against the stored
							// per-attribute sources and class names; a false result skips this
							// attribute only.
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "slotState");
						}

						if(shouldWrite){
							updateMap.add(this, new JdoPrimitiveUpdate(this, "slotState", new Integer(obj.getSlotState())));
							// Prioritization
							String tmp = "slotState";
							// Keys in attrsThatWereSet are lower case, so "slotState" is stored as
							// "slotstate". It maps to the incoming data source id, which is -99999
							// when apc_ is null.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
					
				// physicalFrame
				try {
					if (obj.hasPhysicalFrame()) {
							BaseJdo bj = null;
							try {
								// The referenced frame is persisted first, so bj is its JDO; this
								// happens even when prioritization then rejects the link.
								bj = (PhysicalFrameJdo)persistOther(obj.getPhysicalFrame(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
							} catch (GuidExistsException ex) {
	                                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	                                                throw ex;
                                                }

							boolean shouldWrite = true;
							if(apc_ != null){
								shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "physicalFrame");
							}
							
							if(shouldWrite){
								// The frame, fan and power-supply links are queued with
								// PluggedInto.class and true, while the slot link below passes
								// null and false.
								updateMap.add(this, new JdoObjectUpdate(this, "physicalFrame", bj, false, PluggedInto.class, true));
								//update the attributes that were set...
								String tmp = "physicalFrame";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
								attrsThatWereSet.put(tmp, tmpInt);
							}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// fan
				try {
					if (obj.hasFan()) {
							BaseJdo bj = null;
							try {
								bj = (FanJdo)persistOther(obj.getFan(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
							} catch (GuidExistsException ex) {
	                                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	                                                throw ex;
                                                }

							boolean shouldWrite = true;
							if(apc_ != null){
								shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fan");
							}
							
							if(shouldWrite){
								updateMap.add(this, new JdoObjectUpdate(this, "fan", bj, false, PluggedInto.class, true));
								//update the attributes that were set...
								String tmp = "fan";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
								attrsThatWereSet.put(tmp, tmpInt);
							}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// slot
				try {
					if (obj.hasSlot()) {
							BaseJdo bj = null;
							try {
								// Recursion into another slot follows the same persist path and
								// shares processedObjs and updateMap with it.
								bj = (SlotJdo)persistOther(obj.getSlot(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
							} catch (GuidExistsException ex) {
	                                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	                                                throw ex;
                                                }

							boolean shouldWrite = true;
							if(apc_ != null){
								shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "slot");
							}
							
							if(shouldWrite){
								updateMap.add(this, new JdoObjectUpdate(this, "slot", bj, false, null, false));
								//update the attributes that were set...
								String tmp = "slot";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
								attrsThatWereSet.put(tmp, tmpInt);
							}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// number
				try {
					if (obj.hasNumber()) {
						boolean shouldWrite = true;
						if(apc_ != null){
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "number");
						}
						
						if(shouldWrite){
							updateMap.add(this, new JdoPrimitiveUpdate(this, "number", new Integer(obj.getNumber())));
							// Prioritization
							String tmp = "number";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// powerSupply
				try {
					if (obj.hasPowerSupply()) {
							BaseJdo bj = null;
							try {
								bj = (PowerSupplyJdo)persistOther(obj.getPowerSupply(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
							} catch (GuidExistsException ex) {
	                                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	                                                throw ex;
                                                }

							boolean shouldWrite = true;
							if(apc_ != null){
								shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "powerSupply");
							}
							
							if(shouldWrite){
								updateMap.add(this, new JdoObjectUpdate(this, "powerSupply", bj, false, PluggedInto.class, true));
								//update the attributes that were set...
								String tmp = "powerSupply";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
								attrsThatWereSet.put(tmp, tmpInt);
							}
					}
				} catch (AttributeNotSetException ex) {
		            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				break;
			} while (false);
		}
		catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged. Every other
            // exception, including runtime ones, is logged and becomes a MissingKeyException.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
		}
	    
	}

	/* Copies the attributes of this Slot object to the given object.
	 */

	public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap){
		// The superclass copies inherited fields first, even when the target then turns out not to
		// be a SlotJdo.
		super.copyJdo(copyToJdo,updateMap);

		if (!(copyToJdo instanceof SlotJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;	
		}
		SlotJdo jdo = (SlotJdo)copyToJdo;


	    try {

			// Only non-null fields are copied, so the target keeps its own value wherever this
			// instance has none.
			if (jdoGetslotState_( this ) != null) {
				jdoSetslotState_( jdo, jdoGetslotState_( this ) );
			}
	
			if (jdoGetphysicalFrame_( this ) != null) {
				 jdoSetphysicalFrame_( jdo, jdoGetphysicalFrame_( this ) );
			}
	
			if (jdoGetfan_( this ) != null) {
				 jdoSetfan_( jdo, jdoGetfan_( this ) );
			}
	
			if (jdoGetslot_( this ) != null) {
				 jdoSetslot_( jdo, jdoGetslot_( this ) );
			}
	
			if (jdoGetnumber_( this ) != null) {
				jdoSetnumber_( jdo, jdoGetnumber_( this ) );
			}
	
			if (jdoGetpowerSupply_( this ) != null) {
				 jdoSetpowerSupply_( jdo, jdoGetpowerSupply_( this ) );
			}
	
	    } catch (Exception ex) {
	        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
	
	    }
	}


	/* Removes the Jdo references of this Slot object.
	 */

	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// Only delegates; none of the Slot references are cleared here.
		super.removeJdoRefs(ctx);

	}

	/* Removes the Jdo references of this Slot object.
	 */
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws
		AttributeNotSetException {
		
		// Only delegates, passing removedGuidSet through.
		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/* Deletes the Jdo references of this Slot object.
	 */

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// Only delegates to the superclass.
		super.deleteJdoRefs(ctx);
	}

	/* Deletes the Jdo references of this Slot object.
	 */
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws
		AttributeNotSetException {
		
		super.deleteJdoRefs(ctx, removedGuidSet);
	}


	public void restoreJdo(TopologyActionContext ctx) 
	{
		// Restoring is just a call to undelete; ctx is not used.
		undelete();
	}

/* This method compares all the attributes of the given Slot object.
	 */

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	        boolean includeDeep)
	{
        // Starts the comparison with an empty pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	        boolean includeDeep, TwoDimensionalMap refMap)
	{
	    // For a pair already recorded in refMap, a new result for the pair is returned without
	    // comparing further.
	    if (refMap.get(this, o) != null) {
	        return new ObjectCompareResults(this, o);
	    }
	    
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		SlotJdo obj;
		
		try {
			// If o is not a SlotJdo, only the superclass differences are returned.
			obj = (SlotJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		 
		// Scalars are compared only when at least one side is set. One null side is recorded with
		// null on that side, unequal values as a plain difference, and equal values not at all.
		if (jdoGetslotState_( this ) != null || jdoGetslotState_( obj ) != null) {
		    if (jdoGetslotState_( this ) == null) {
		        results.addNestedResults("slotState", new PrimitiveCompareResults(null, jdoGetslotState_( obj )));
		    } else if (jdoGetslotState_( obj ) == null) {
		        results.addNestedResults("slotState", new PrimitiveCompareResults(jdoGetslotState_( this ), null));
		    } else if (!jdoGetslotState_( this ).equals(jdoGetslotState_( obj ))) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slotState");
                results.addNestedResults("slotState", new PrimitiveCompareResults(jdoGetslotState_( this ), jdoGetslotState_( obj )));
		    }
		}

		// References: a one-sided null is a difference, and two nulls are skipped. Two non-null
		// references are compared recursively with the same flags and refMap, and the result is
		// added only when it is non-empty.
		if (jdoGetphysicalFrame_( this ) == null && jdoGetphysicalFrame_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "physicalFrame");
             results.addNestedResults("physicalFrame", new ObjectCompareResults(null, jdoGetphysicalFrame_( obj )));
		} else if (jdoGetphysicalFrame_( this ) != null && jdoGetphysicalFrame_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "physicalFrame");
            results.addNestedResults("physicalFrame", new ObjectCompareResults(jdoGetphysicalFrame_( this ), null));
        } else if (jdoGetphysicalFrame_( this ) != null || jdoGetphysicalFrame_( obj ) != null) {
			ObjectCompareResults r = jdoGetphysicalFrame_( this ).compareJdo(jdoGetphysicalFrame_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("physicalFrame", r);
            }
		}

		if (jdoGetfan_( this ) == null && jdoGetfan_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "fan");
             results.addNestedResults("fan", new ObjectCompareResults(null, jdoGetfan_( obj )));
		} else if (jdoGetfan_( this ) != null && jdoGetfan_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "fan");
            results.addNestedResults("fan", new ObjectCompareResults(jdoGetfan_( this ), null));
        } else if (jdoGetfan_( this ) != null || jdoGetfan_( obj ) != null) {
			ObjectCompareResults r = jdoGetfan_( this ).compareJdo(jdoGetfan_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("fan", r);
            }
		}

		if (jdoGetslot_( this ) == null && jdoGetslot_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slot");
             results.addNestedResults("slot", new ObjectCompareResults(null, jdoGetslot_( obj )));
		} else if (jdoGetslot_( this ) != null && jdoGetslot_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slot");
            results.addNestedResults("slot", new ObjectCompareResults(jdoGetslot_( this ), null));
        } else if (jdoGetslot_( this ) != null || jdoGetslot_( obj ) != null) {
			ObjectCompareResults r = jdoGetslot_( this ).compareJdo(jdoGetslot_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("slot", r);
            }
		}

		if (jdoGetnumber_( this ) != null || jdoGetnumber_( obj ) != null) {
            if (jdoGetnumber_( this ) == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(null, jdoGetnumber_( obj )));
            } else if (jdoGetnumber_( obj ) == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_( this ), null));
            } else if (!jdoGetnumber_( this ).equals(jdoGetnumber_( obj ))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "number");
                 results.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_( this ), jdoGetnumber_( obj )));
            }
		}

		if (jdoGetpowerSupply_( this ) == null && jdoGetpowerSupply_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "powerSupply");
             results.addNestedResults("powerSupply", new ObjectCompareResults(null, jdoGetpowerSupply_( obj )));
		} else if (jdoGetpowerSupply_( this ) != null && jdoGetpowerSupply_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "powerSupply");
            results.addNestedResults("powerSupply", new ObjectCompareResults(jdoGetpowerSupply_( this ), null));
        } else if (jdoGetpowerSupply_( this ) != null || jdoGetpowerSupply_( obj ) != null) {
			ObjectCompareResults r = jdoGetpowerSupply_( this ).compareJdo(jdoGetpowerSupply_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("powerSupply", r);
            }
		}


		return results;
	}

	/* This method compares all the fields of the given Slot object to be merged.
	 */

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
	        boolean includeDeep)
	{
        // Same traversal as compareJdo, but nested references are compared with
        // compareJdoForMerge.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
	        boolean includeDeep, TwoDimensionalMap refMap)
	{
	    // The same refMap short-cut as compareJdo, applied before the superclass merge comparison.
	    if (refMap.get(this, o) != null) {
	        return new ObjectCompareResults(this, o);
	    }
	    
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		SlotJdo obj;
		
		try {
			obj = (SlotJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		 
		if (jdoGetslotState_( this ) != null || jdoGetslotState_( obj ) != null) {
		    if (jdoGetslotState_( this ) == null) {
		        results.addNestedResults("slotState", new PrimitiveCompareResults(null, jdoGetslotState_( obj )));
		    } else if (jdoGetslotState_( obj ) == null) {
		        results.addNestedResults("slotState", new PrimitiveCompareResults(jdoGetslotState_( this ), null));
		    } else if (!jdoGetslotState_( this ).equals(jdoGetslotState_( obj ))) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slotState");
                results.addNestedResults("slotState", new PrimitiveCompareResults(jdoGetslotState_( this ), jdoGetslotState_( obj )));
		    }
		}

		if (jdoGetphysicalFrame_( this ) == null && jdoGetphysicalFrame_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "physicalFrame");
             results.addNestedResults("physicalFrame", new ObjectCompareResults(null, jdoGetphysicalFrame_( obj )));
		} else if (jdoGetphysicalFrame_( this ) != null && jdoGetphysicalFrame_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "physicalFrame");
            results.addNestedResults("physicalFrame", new ObjectCompareResults(jdoGetphysicalFrame_( this ), null));
        } else if (jdoGetphysicalFrame_( this ) != null || jdoGetphysicalFrame_( obj ) != null) {
			ObjectCompareResults r = jdoGetphysicalFrame_( this ).compareJdoForMerge(jdoGetphysicalFrame_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("physicalFrame", r);
            }
		}

		if (jdoGetfan_( this ) == null && jdoGetfan_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "fan");
             results.addNestedResults("fan", new ObjectCompareResults(null, jdoGetfan_( obj )));
		} else if (jdoGetfan_( this ) != null && jdoGetfan_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "fan");
            results.addNestedResults("fan", new ObjectCompareResults(jdoGetfan_( this ), null));
        } else if (jdoGetfan_( this ) != null || jdoGetfan_( obj ) != null) {
			ObjectCompareResults r = jdoGetfan_( this ).compareJdoForMerge(jdoGetfan_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("fan", r);
            }
		}

		if (jdoGetslot_( this ) == null && jdoGetslot_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slot");
             results.addNestedResults("slot", new ObjectCompareResults(null, jdoGetslot_( obj )));
		} else if (jdoGetslot_( this ) != null && jdoGetslot_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "slot");
            results.addNestedResults("slot", new ObjectCompareResults(jdoGetslot_( this ), null));
        } else if (jdoGetslot_( this ) != null || jdoGetslot_( obj ) != null) {
			ObjectCompareResults r = jdoGetslot_( this ).compareJdoForMerge(jdoGetslot_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("slot", r);
            }
		}

		if (jdoGetnumber_( this ) != null || jdoGetnumber_( obj ) != null) {
            if (jdoGetnumber_( this ) == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(null, jdoGetnumber_( obj )));
            } else if (jdoGetnumber_( obj ) == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_( this ), null));
            } else if (!jdoGetnumber_( this ).equals(jdoGetnumber_( obj ))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "number");
                 results.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_( this ), jdoGetnumber_( obj )));
            }
		}

		if (jdoGetpowerSupply_( this ) == null && jdoGetpowerSupply_( obj ) != null) {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "powerSupply");
             results.addNestedResults("powerSupply", new ObjectCompareResults(null, jdoGetpowerSupply_( obj )));
		} else if (jdoGetpowerSupply_( this ) != null && jdoGetpowerSupply_( obj ) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo - Diff = " + "powerSupply");
            results.addNestedResults("powerSupply", new ObjectCompareResults(jdoGetpowerSupply_( this ), null));
        } else if (jdoGetpowerSupply_( this ) != null || jdoGetpowerSupply_( obj ) != null) {
			ObjectCompareResults r = jdoGetpowerSupply_( this ).compareJdoForMerge(jdoGetpowerSupply_( obj ), includeDynamic,includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("powerSupply", r);
            }
		}


		return results;
	}

    /* Checks whether a versioned copy of this Slot object exists.
	 */
    
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Queries for a stored SlotJdo with this guid and a version other than 0; any hit returns
        // true.
        boolean exists = false;
		
		String filter  = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The parameter is this instance's guid, read through the superclass accessor and declared
		// as a String.
		paramList.add(PhysicalConnectorJdo.jdoGetguid_( this ));

		Object versionedJdo = runQuerySingle(filter, paramDecl, paramList, SlotJdo.class, ctx.getPersistenceManager(), true);

		if (versionedJdo != null) {
			exists = true;
		}

		return exists;
    }


	
	/* ==========================
	 * Kodo Persistence Capable Methods
	 * ==========================
	 */
	static Class physicalConnectorJdoClass;
	/**
	 * Class caches filled on first use by the static initializers below.
	 */
	static Class fanJdoClass;
	static Class integerClass;
	static Class physicalFrameJdoClass;
	static Class powerSupplyJdoClass;
	static Class slotJdoClass;
	/**
	 * Number of managed fields in the superclasses; this class's own fields are numbered after
	 * them, so absolute field numbers are offset by this count.
	 */
	private static int jdoInheritedFieldCount;

	static {
		// Set before the registration block further down runs, since static initializers execute
		// in source order.
		jdoInheritedFieldCount = PhysicalConnectorJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Superclass reference handed to the JDO registry.
	 */
	private static Class jdoPersistenceCapableSuperclass =
		(physicalConnectorJdoClass != null) ? physicalConnectorJdoClass :
		(physicalConnectorJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo"));

	/**
	 * One flag byte for each of this class's managed fields, in the same order as jdoFieldNames,
	 * passed unchanged to registerClass.
	 */
	private static final byte[] jdoFieldFlags = {
		26,
		21,
		26,
		26,
		21,
		26,
	};

	/**
	 * Types parallel to jdoFieldNames; indexes 1 and 4 are both Integer.
	 */
	private static final Class[] jdoFieldTypes = new Class[jdoFieldFlags.length];
	static {
		jdoFieldTypes[ 0] = (fanJdoClass != null) ? fanJdoClass :
			(fanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.FanJdo"));
		jdoFieldTypes[ 1] = (integerClass != null) ? integerClass :
			(integerClass = classForName("java.lang.Integer"));
		jdoFieldTypes[ 2] = (physicalFrameJdoClass != null) ? physicalFrameJdoClass :
			(physicalFrameJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo"));
		jdoFieldTypes[ 3] = (powerSupplyJdoClass != null) ? powerSupplyJdoClass :
			(powerSupplyJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo"));
		jdoFieldTypes[ 4] = (integerClass != null) ? integerClass :
			(integerClass = classForName("java.lang.Integer"));
		jdoFieldTypes[ 5] = (slotJdoClass != null) ? slotJdoClass :
			(slotJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo"));
	}

	/**
	 * Alphabetical order, which fixes the local indexes 0 to 5 used by every switch and accessor
	 * below; the parallel arrays and the cases must change together.
	 */
	private static final String[] jdoFieldNames = new String[] {
		"fan_",
		"number_",
		"physicalFrame_",
		"powerSupply_",
		"slotState_",
		"slot_",
	};

	static {
		Class clazz = (slotJdoClass != null) ? slotJdoClass :
			(slotJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physconn.SlotJdo"));
		// Registers the metadata and a prototype instance; building the prototype runs the default
		// constructor while the class initializes.
		JDOImplHelper.registerClass(clazz, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SlotJdo());
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which static
	 * initializers are allowed to throw.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates a hollow instance bound to the given StateManager, flagged LOAD_REQUIRED, with key
	 * fields copied from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		SlotJdo jdo = new SlotJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	/**
	 * Same, without an object id, so no key fields are set.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		SlotJdo jdo = new SlotJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Six own fields on top of the superclass count; a superclass with 20 managed fields would
		// give 26.
		return 6 + PhysicalConnectorJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Maps an absolute field number to a local index; a negative result belongs to a superclass.
	 * With 20 inherited fields, number 22 gives index 2, so physicalFrame_ is replaced with the
	 * StateManager's value. An index above 5 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (i) {
		case  0:
			fan_ = (FanJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case  1:
			number_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case  2:
			physicalFrame_ = (PhysicalFrameJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case  3:
			powerSupply_ = (PowerSupplyJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case  4:
			slotState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case  5:
			slot_ = (SlotJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Applies jdoReplaceField to each number in order.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Mirror of jdoReplaceField: hands the current value of the numbered field to the
	 * StateManager.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (i) {
		case  0:
			jdoStateManager.providedObjectField(this, fieldNumber, fan_);
			break;
		case  1:
			jdoStateManager.providedObjectField(this, fieldNumber, number_);
			break;
		case  2:
			jdoStateManager.providedObjectField(this, fieldNumber, physicalFrame_);
			break;
		case  3:
			jdoStateManager.providedObjectField(this, fieldNumber, powerSupply_);
			break;
		case  4:
			jdoStateManager.providedObjectField(this, fieldNumber, slotState_);
			break;
		case  5:
			jdoStateManager.providedObjectField(this, fieldNumber, slot_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies one field directly from jdo, bypassing the StateManager, using the same index
	 * mapping.
	 */
	protected void jdoCopyField(SlotJdo jdo, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		switch (i) {
		case  0:
			fan_ = jdo.fan_;
			break;
		case  1:
			number_ = jdo.number_;
			break;
		case  2:
			physicalFrame_ = jdo.physicalFrame_;
			break;
		case  3:
			powerSupply_ = jdo.powerSupply_;
			break;
		case  4:
			slotState_ = jdo.slotState_;
			break;
		case  5:
			slot_ = jdo.slot_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int fieldNumbers[]) {
		SlotJdo jdo = (SlotJdo)other;
		// Both instances must share one non-null StateManager; otherwise it throws before copying
		// any field.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	public static final FanJdo jdoGetfan_(
		SlotJdo jdo) {
		// Read pattern for the reference fields: with no StateManager, or a field already loaded,
		// the field is returned directly. Otherwise the StateManager supplies the value and is
		// given the current one.
		if (jdo.jdoStateManager == null) {
			return jdo.fan_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.fan_;
		}
		return (FanJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.fan_);
	}

	public static final void jdoSetfan_(
		SlotJdo jdo, FanJdo fan_) {
		// Write pattern: with no StateManager the field is assigned directly; otherwise the
		// StateManager receives the old and new values and performs the write.
		if (jdo.jdoStateManager == null) {
			jdo.fan_ = fan_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0,
				jdo.fan_, fan_);
		}
	}

	public static final Integer jdoGetnumber_(
		SlotJdo jdo) {
		// number_ and slotState_ add a first check: when jdoFlags is zero or below, the raw field
		// is returned without consulting the StateManager.
		if (jdo.jdoFlags <= 0) {
			return jdo.number_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.number_;
		}
		int i = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.number_;
		}
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.number_);
	}

	public static final void jdoSetnumber_(
		SlotJdo jdo, Integer number_) {
		// When jdoFlags is exactly 0, the value is assigned directly and the StateManager is not
		// told.
		if (jdo.jdoFlags == 0) {
			jdo.number_ = number_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.number_ = number_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1,
				jdo.number_, number_);
		}
	}

	public static final PhysicalFrameJdo jdoGetphysicalFrame_(
		SlotJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.physicalFrame_;
		}
		int i = jdoInheritedFieldCount + 2;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.physicalFrame_;
		}
		return (PhysicalFrameJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.physicalFrame_);
	}

	public static final void jdoSetphysicalFrame_(
		SlotJdo jdo, PhysicalFrameJdo physicalFrame_) {
		if (jdo.jdoStateManager == null) {
			jdo.physicalFrame_ = physicalFrame_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2,
				jdo.physicalFrame_, physicalFrame_);
		}
	}

	public static final PowerSupplyJdo jdoGetpowerSupply_(
		SlotJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.powerSupply_;
		}
		int i = jdoInheritedFieldCount + 3;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.powerSupply_;
		}
		return (PowerSupplyJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.powerSupply_);
	}

	public static final void jdoSetpowerSupply_(
		SlotJdo jdo, PowerSupplyJdo powerSupply_) {
		if (jdo.jdoStateManager == null) {
			jdo.powerSupply_ = powerSupply_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3,
				jdo.powerSupply_, powerSupply_);
		}
	}

	public static final Integer jdoGetslotState_(
		SlotJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.slotState_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.slotState_;
		}
		int i = jdoInheritedFieldCount + 4;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.slotState_;
		}
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.slotState_);
	}

	public static final void jdoSetslotState_(
		SlotJdo jdo, Integer slotState_) {
		if (jdo.jdoFlags == 0) {
			jdo.slotState_ = slotState_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.slotState_ = slotState_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4,
				jdo.slotState_, slotState_);
		}
	}

	public static final SlotJdo jdoGetslot_(
		SlotJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.slot_;
		}
		int i = jdoInheritedFieldCount + 5;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.slot_;
		}
		return (SlotJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.slot_);
	}

	public static final void jdoSetslot_(
		SlotJdo jdo, SlotJdo slot_) {
		if (jdo.jdoStateManager == null) {
			jdo.slot_ = slot_;
		}
		else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5,
				jdo.slot_, slot_);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Calls jdoPreSerialize before default field serialization; reading back uses plain
		// default deserialization.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * Fixed stream id; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 5159517677528548474L;
}
