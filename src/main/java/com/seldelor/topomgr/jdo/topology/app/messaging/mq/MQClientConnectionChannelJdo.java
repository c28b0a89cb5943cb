/*
 * Persists an MQ client connection channel model object as a JDO entity that adds two string
 * attributes, mode name and local communication address, to those inherited from MQChannelJdo. The
 * persistJdo entry points compute guids from the naming rules, optionally merge duplicate master
 * records and correlate guid aliases, then find an existing entity (pending updates first, then
 * the store) or create one. Every change is queued in a JdoUpdateMap and written in one step by
 * updatePersistentStore. updateJdoByObj copies incoming attribute values after bidi normalization
 * and per-attribute prioritization. The lower part implements the JDO field contract, where each
 * field is addressed by its index offset past the fields MQChannelJdo manages.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * The persistent definition of a WebSphere MQ client connection channel.
 */
public class MQClientConnectionChannelJdo extends MQChannelJdo implements PersistenceCapable, MQClientConnectionChannel {

    /**
     * Shared by all static and instance methods; it is assigned first in the static block, before
     * any instance of this class exists.
     */
    private static Logger log_;

    /**
     * Model interface name returned by getClassName, appended to the update map's class-name list
     * and passed as the class name to bidi normalization, so it names the model type rather than
     * this entity class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel";

   /**
	 * <p>
	 * The mode name of the client connection channel.
	 * </p>
	 * 
	 * @serial 
	 */
    public String modeName_;

   /**
	 * <p>
	 * The address on the client side of the MQ connection.
	 * </p>
	 * 
	 * @serial 
	 */
	 public String localCommunicationAddress_;

    /**
     * Number of fields the JDO runtime manages in MQChannelJdo and above; the absolute index of
     * this class's fields is this count plus the local index 0 or 1.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The position in this array fixes each field's local index: 0 is localCommunicationAddress_
     * and 1 is modeName_. The switch cases in jdoReplaceField, jdoProvideField and jdoCopyField
     * and the offsets in the jdoGet and jdoSet accessors all rely on this order.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects cached by the static block; each conditional fills its cache on first use
     * through classForName.
     */
    static Class mqChannelJdoClass;
    static Class stringClass;
    static Class mqClientConnectionChannelJdoClass;    


    static {
	// Assigned before registration so the logger is ready before the prototype instance is
	// constructed below.
	log_ = LogFactory.getLogger(MQClientConnectionChannelJdo.class);

	// Must be read before any field index is computed, because every index in this class is offset
	// by it.
	jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
	// The cache is still null here, so classForName loads MQChannelJdo and stores it; this is the
	// superclass given to the registry.
	jdoPersistenceCapableSuperclass = mqChannelJdoClass != null ? mqChannelJdoClass : (mqChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"));

	jdoFieldNames = new String[] { "localCommunicationAddress_", "modeName_" };

	// One type per name, in the same order as jdoFieldNames; both fields are Strings.
	jdoFieldTypes = new Class[] { 
		(stringClass != null ? stringClass : (stringClass = classForName	("java.lang.String"))),
		(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) 
	};

	// One flag per field, handed to the registry unchanged in the same order as the names.
	jdoFieldFlags = new byte[] { 21, 21 };

	// Registers field metadata, the superclass and a prototype instance with JDOImplHelper; the
	// runtime later creates instances by calling jdoNewInstance on that prototype.
	JDOImplHelper.registerClass((mqClientConnectionChannelJdoClass != null ? 
							mqClientConnectionChannelJdoClass : (mqClientConnectionChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClientConnectionChannelJdo"))),
								jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
								jdoPersistenceCapableSuperclass,
								new MQClientConnectionChannelJdo());
    }

	/**
	 * Fixed serialization id, so serialized instances stay readable as long as the field layout is
	 * compatible.
	 */
	private static final long serialVersionUID = 8227793071972335550L;

    /**
     * Returns the model interface name, not this class name, so callers see the model type.
     */
    public String getClassName() {
	return OBJECT_CLASS_NAME;
    }

    
    /**
     * Builds a new entity for the given context; a null guid is replaced by one built from a
     * freshly generated unique id. Any exception is logged and swallowed, so a failure leaves the
     * object partly initialised instead of reaching the caller.
     */
    public MQClientConnectionChannelJdo(Guid guid, TopologyActionContext ctx) {
	try {
	    
	    if(guid == null){
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }else{
		setGuid(guid);
	    }

	    // The primary key combines the guid and the context version, so setGuid must have run
	    // first; getGuid reads back the guid just set.
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // The creator is the session user name only when a session exists and belongs to a regular
	    // user; otherwise it is the literal "system", and lastModifiedBy copies whichever was
	    // chosen.
	    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
		setCreatedBy(ctx.getSessionContext().getUserName());
	    else
		setCreatedBy("system");
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    // Runs after the identity, audit and priority fields are set, last in the constructor.
	    setAttrPrioCache();
	} catch (Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }


    /**
     * No-argument form used by jdoNewInstance and by static registration; it assigns no guid or
     * key, leaving those to the state manager or the caller.
     */
    public MQClientConnectionChannelJdo() { 
	setAttrPrioCache();
    }


    /**
	 * <p>
	 * The mode name of the client connection channel.
	 * </p>
	 * 
	 * @return the value of the attribute modeName
	 */


    public String getModeName()  
        throws com.seldelor.platform.model.AttributeNotSetException 
    {
        // A stored null is reported as AttributeNotSetException, so an unset attribute and an
        // explicit null cannot be told apart; the accessor may ask the state manager to load the
        // field.
        if (jdoGetmodeName_( this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
	
        return jdoGetmodeName_( this);
    }


    /**
	 * <p>
	 * The mode name of the client connection channel.
	 * </p>
	 * 
	 * @param modeName the value of the attribute modeName
	 */


    public void setModeName(String modeName) {
	// Goes through the JDO accessor so a managed instance reports the change to its state manager;
	// passing null makes hasModeName false.
	jdoSetmodeName_(this, modeName);
    }


    /**
	 * <p>
	 * The mode name of the client connection channel.
	 * </p>
	 * 
	 * @return true if modeName has been set and has a non-null value, false otherwise
	 */


    public boolean hasModeName() {
        // True exactly when getModeName would return instead of throwing.
        return jdoGetmodeName_( this) != null;
    }


    /**
	 * <p>
	 * The address on the client side of the MQ connection.
	 * </p>
	 * 
	 * @return the value of the attribute localCommunicationAddress
	 */


    public String getLocalCommunicationAddress()  
        throws com.seldelor.platform.model.AttributeNotSetException 
    {
        // Same rule as getModeName: null is reported as AttributeNotSetException.
        if (jdoGetlocalCommunicationAddress_( this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
	
        return jdoGetlocalCommunicationAddress_( this);
    }


    /**
	 * <p>
	 * The address on the client side of the MQ connection.
	 * </p>
	 * 
	 * @param localCommunicationAddress the value of the attribute localCommunicationAddress
	 */


    public void setLocalCommunicationAddress(String localCommunicationAddress) {
	// Written through the JDO accessor so the state manager sees the change when one is attached.
	jdoSetlocalCommunicationAddress_(this, localCommunicationAddress);
    }


    /**
	 * <p>
	 * The address on the client side of the MQ connection.
	 * </p>
	 * 
	 * @return true if localCommunicationAddress has been set and has a non-null value, false otherwise
	 */


    public boolean hasLocalCommunicationAddress() {
        // True exactly when getLocalCommunicationAddress would return instead of throwing.
        return jdoGetlocalCommunicationAddress_( this) != null;
    }


    /**
     * <p>Find all of the MQClientConnectionChannelJdo objects in the repository</p>
     *
     * @param ctx
     * @return Collection of MQClientConnectionChannelJdo's   
     */

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	// Delegates to the inherited query using the context's version and persistence manager;
	// excludeSubclass is passed through unchanged.
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(MQClientConnectionChannelJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }    

    /**
     * <p>Find all of the MQClientConnectionChannelJdo objects in the repository that match the dataset to which the context
     * belongs</p>
     *
     * @param ctx
     * @return Collection of MQClientConnectionChannelJdo's   
     */

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	// Like getAll but also filtered by the run id of the context's request.
	return getAllWithRunId(MQClientConnectionChannelJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }    

	/**
	 * <p>For all of the MQClientConnectionChannelJdo objects that are marked as deleted,
	 * permanently delete them from the repository.</p>
	 *
	 * @param ctx
	 */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited garbage collection for this class and the context version.
        gcJdo(MQClientConnectionChannelJdo.class, ctx.getVersion(), ctx);
    }


    /**
      * <p>Get the value of all attributes of this java object.</p>
      */
    public Map getAllAttributes() {

        // Starts from the inherited attribute map and adds this class's keys only when the value
        // is non-null, so an absent key means the attribute is unset.
        Map m = super.getAllAttributes();
        try {
            if (hasModeName()) {
                        m.put("modeName", getModeName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException avx){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx);
        }
        try {
            if (hasLocalCommunicationAddress()) {
                        m.put("localCommunicationAddress", getLocalCommunicationAddress());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException avx){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx);
        }

        return m;
    }

    /**
     * <p>generateDisplayName - This generates the display name for an object.
     * Currently always an empty name.</p>
     *
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
	// The result does not depend on any attribute: it is purifyString applied to the local name
	// with the same 192 limit used for every string in this class.
	log_.debug("generateDisplayName() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;
	log_.debug("temporary hack");
	boolean disabled = false;
	return purifyString(name, 192);
    }


    /**
     * <p>generateDisplayName - This generates the display name for an object.
     *
     * Using NamingRule:0
     * NamingRuleDescription Concatenation of the attributes:display-name: (D) queue-manager (D) name 
     *
     * </p>
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
	// Builds "queue manager display name:channel name"; for example a queue manager displayed as
	// QM1 and a name CH1 give "QM1:CH1". With no queue manager the result is ":CH1", and with no
	// name it is "QM1".
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;

	disabled = false;
	// The queue manager's own generateDisplayName supplies the first part, reached through a cast
	// to BaseJdo.
	if (hasQueueManager())
	    str = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
	else
	    attrNotSet = true;
	if (disabled && !disabledExist) {
	    log_.debug("attribute queueManager is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
	    log_.debug("attribute queueManager not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    name = name + str;
	}

	disabled = false;
	// Reset so that a missing queue manager does not also suppress the name part.
	attrNotSet = false;
	if (hasName())
	    str = "" + getName();
	else
	    attrNotSet = true;
	if (disabled && !disabledExist) {
	    log_.debug("attribute name is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
	    log_.debug("attribute name not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    // The colon is added even when the name is still empty, which is why a missing queue
	    // manager yields a leading colon.
	    name = name + ":" + str;
	}
	return name;
    }


    /**
     * <p>persistJdo - Persists the object o.
     * The jdo object, if not already persisted, is created.  It will
     * be in the state 'hollow'.</p>
     *
     */
    public static MQClientConnectionChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
	// Starts with an empty source token map that the caller never sees.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, TopologyActionContext)");

	MQClientConnectionChannelJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, TopologyActionContext)");
	return returnValue;
    }


     /**
      * <p>persistJdo - Persists the object o.
      * The jdo object, if not already persisted, is created.  It will
      * be in the state 'hollow'.
      * stknGuidMap is appended with an Entry(obj.sourceToken, this.guid)</p>
      *
      */
    public static MQClientConnectionChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, Map, TopologyActionContext)");

	// The naming utility computes candidate guids for the object and its dependencies from the
	// naming rules.
	NamingUtility namingUtil = (NamingUtility)NamingUtilityHelper.getNamingUtility();
	// Scratch map passed to computeGuidResults.
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// Collects every pending change made below, including merges; nothing reaches the store until
	// updatePersistentStore runs.
	JdoUpdateMap updateMap = new JdoUpdateMap();


	/************************/
	/* COMPUTE GUIDS        */
	/************************/
	try {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    /*Merge code*/
	    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
		// Merging happens only when the object resolves to more than one existing master record.
		List masterGuids = getGuidMasters(obj, guidMap);
		if (masterGuids != null && masterGuids.size() > 1) {
		    // Determine the durable master and build the collection of transient masters
		    ArrayList masterJdos = new ArrayList();
		    for(int i = 0; i < masterGuids.size(); i++)
		    {
			Guid aMasterGuid = (Guid)masterGuids.get(i);
			// Each master guid is resolved to its entity; the merge loop below skips entries that
			// resolved to null.
			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    }
		    // MergeUtility picks which master survives; a null result means no merge takes place.
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    if (durableJdo != null) {
		    // What remains in masterJdos after this removal are the transient masters that get
		    // merged into the durable one.
		    masterJdos.remove(durableJdo);
		    GuidResult gResult = getGuidResult(guidMap, obj);
		    List guids = gResult.getGuidList();
		    Guid durableGuid = durableJdo.getGuid();
		    // Moves the durable guid to the front of the object's guid list; remove then add(0)
		    // keeps it from appearing twice, so [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);

		    // Merge each transient Jdo into the durable CI
		    for(int i = 0; i < masterJdos.size(); i++)
		    {
			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

			if (transientJdo != null) {
			    // Merges are queued in the same update map, so they are written together with this
			    // object's own changes.
			    MergeUtility.mergeCIs(durableJdo, transientJdo , updateMap, 0, ctx);
			}
		    }
		    }
		}
	    }

	    // With guid aliasing on, the computed guids are correlated for this version before any
	    // lookup uses them.
	    if (props.getTopomgrGuidAliasing()) 
		correlateGuids(guidMap, ctx.getVersion());

	} catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	/************************/
	/* ALLOCATE NEW OBJECT  */
	/************************/
	// first check if an object already exists 
	// (i.e. the user may be doing a modify on an existing object)
	// this is done in findJdo
	MQClientConnectionChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	// The single write of all queued changes; it runs after the guid list may have been reordered
	// by the merge step.
	updatePersistentStore(updateMap, ctx, stknGuidMap);	// actually go to db and update data


	log_.debug("Updating GUIDs");
	// update the guid table
	if (props.getTopomgrGuidAliasing()) {
	    // The connection comes from the Kodo persistence manager and is closed in the finally
	    // block even if updateGuids throws; a failure to close is only logged.
	    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try {
		// The guid table is updated only after the entity data has been written.
		updateGuids(guidMap, conn);
	    }
	    finally {
		try {
		    conn.close();
		}
		catch(Exception e) {
		    log_.error("Unexpected error", e);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, Map, TopologyActionContext)");
	return jdo;
    }


    /* guidMap passed so that we don't have to re-compute */
    public static MQClientConnectionChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException 
    {
	// Stays null for a new object, so prioritization then sees no stored data sources.
	String attrPriosFromDb = null; /* priority info of the existing jdo, if any */
	ctx.getAuditLog();
	ctx.getPersistenceManager();
	// Checks pending updates by top guid first, then the store by master guid.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {		
	    // call element constructor
	    Guid masterGuid = getTopGuid(guidMap, obj); 
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
		throw new MissingKeyException();
	    }
	    // New entity keyed by the top guid and stamped from the context.
	    MQClientConnectionChannelJdo jdo = new MQClientConnectionChannelJdo(masterGuid, ctx);	    
	    try {
		        // Records which guid this object received: under its source token when it has one,
		        // otherwise in a set of guids kept under the shared empty-string key.
		        if (obj.hasSourceToken())
			  stknGuidMap.put(obj.getSourceToken(), masterGuid);
		        else {
			   // put this guid in an entry with empty string as key -- if none exists -- else append it to set of values that
		         	if (stknGuidMap.containsKey("")) {
				      Set s = (Set)stknGuidMap.get("");
				      s.add(masterGuid);
				      // Removing and re-putting the same set leaves the map as if the guid had
				      // only been added to it.
				      stknGuidMap.remove("");
				      stknGuidMap.put("", s);
                        }
				 else {
				      Set s = new HashSet();
					 s.add(masterGuid);
				          stknGuidMap.put("", s);
                        }
            }
  	    }
	    catch (AttributeNotSetException avx) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), avx);
	    }
	    // set transient fields
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

	    // call update function to make modifications to the jdo object
	    try {
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
	    } 
	    catch (GuidExistsException ge) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge) ;
		throw ge;
	    }

	}
	else {
	    // Registering the existing entity with a no-op update puts it in the update map, so
	    // lookups during the attribute update find it there.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {	
		// The stored priority information is passed on so updateJdoByObj can decide per attribute
		// whether the incoming source may overwrite it.
		attrPriosFromDb = existingJdo.getAttrPrios(); /* Get the priority info from the BaseJdo */	
		if(attrPriosFromDb != null) log_.debug("Prioritization: " + "attrPriosFromDb is: " + attrPriosFromDb);
	    }  
	    try {
		        if (obj.hasSourceToken())
			      stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		        else {
			   // put this guid in an entry with empty string as key -- if none exists -- else append it to set of values that
		         	if (stknGuidMap.containsKey("")) {
				      Set s = (Set)stknGuidMap.get("");
				      s.add(existingJdo.getGuid());
				      stknGuidMap.remove("");
				      stknGuidMap.put("", s);
                    }
				 else {
				      Set s = new HashSet();
					 s.add(existingJdo.getGuid());
				          stknGuidMap.put("", s);
                    }
                }
  	    }
	    catch (AttributeNotSetException avx) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), avx);
		}

	    
	    // transient field update - always update to false
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
	    }

	    // take over the incoming priority if it is lower than the stored one
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }

	    // in some cases, the object needs to change from one class type to another
	    if (MQClientConnectionChannelJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try {
		    ((MQClientConnectionChannelJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} 
		catch (GuidExistsException ge) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge) ;
		    throw ge;
		}

		// The run id is refreshed only in the in-place case; the morphed entity gets it from the
		// constructor.
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,  "runId", new Long(ctx.getRequestContext().getRunId())));
		}

	    }
	    else if (existingJdo.getClass().isAssignableFrom(MQClientConnectionChannelJdo.class)) {
		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		
		MQClientConnectionChannelJdo jdo;
		try {
		    // The replacement reuses the existing guid and primary key, so the store sees the same
		    // identity.
		    jdo = new MQClientConnectionChannelJdo(existingJdo.getGuid(), ctx);
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ave) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ave);
		    throw new MissingKeyException();
		}
		// Copies the existing field values into the replacement before morphing; the attribute
		// update runs afterwards so incoming values overwrite the copied ones.
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);



        try {
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
        } catch (GuidExistsException ge) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge) ;
		     throw ge;
                }

	    }
	    else {
		// An unrelated class with the same guid is logged with the guid and both class names; the
		// method then still performs the final lookup.
		try {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQClientConnectionChannelJdo", existingJdo.getClass().getName()}));
		} catch (AttributeNotSetException ave) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ave);
		}

	    }

	}

	// look the jdo up again so that the result reflects the pending updates
	MQClientConnectionChannelJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // Looked up again so the result is the instance now in the update map, which after a morph
	    // is the replacement.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (MQClientConnectionChannelJdo)bjdo;
	} catch (ClassCastException cce) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
	    try {
            // A found entity of another class is reported as GuidExistsException carrying the
            // existing entity and rethrown; if reading the guid fails, that is only logged and
            // null is returned.
            bjdo.getGuid();
		    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException ave) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ave);
	    } catch (GuidExistsException ge) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
            throw ge;
        }
	}

	// On a null result findJdoTest is run for its logging, since sameJdoTest logs each attribute
	// mismatch it finds, and then the error is logged.
	if (objToReturn == null || objToReturn instanceof MQClientConnectionChannelJdo == false) {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQClientConnectionChannelJdo"}));
	}

	return objToReturn;
    }



    /* Variant of persistJdo that takes the source token map as last argument. */

    public static MQClientConnectionChannelJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException 
    {
	// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, TopologyActionContext, Map");

	MQClientConnectionChannelJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel, TopologyActionContext, Map");
	return returnValue;
    }


    /**
     * Returns null when the object carries no guid or its guid cannot be read; otherwise looks the
     * guid up directly, without the naming rules.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx) {
    	try {
    		if (!obj.hasGuid() || obj.getGuid() == null) {
    			return null;
    		}
    		return getJdoByGuid(obj.getGuid(), ctx);
    	} catch(AttributeNotSetException ave) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ave);
    		return null;
    	}
    }


    /* Returns guid object chosen by the naming rules if that Guid is found in the datastore */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
    {

	// A failure in guid computation is logged and yields null instead of an exception.
	NamingUtility namingUtil = (NamingUtility)NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null; 

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch(Throwable tex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tex);
	    return null;
	}

	// A null master guid with a top guid present means the object is not stored yet, so null is
	// returned; with no top guid either, the object cannot be keyed and MissingKeyException is
	// raised.
	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	    if (getTopGuid(guidMap, obj) == null) {
		throw new MissingKeyException();
	    }
	    else
		return null;
	}

	try {
	    // Any failure of the store lookup is logged and yields null.
	    return getJdoByGuidInternal(masterGuid, ctx);        
	} catch(Throwable tex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tex);
	    return null;
	}
    } 



    /**
     * <p>findJdo - For a given object process its guids by determining its natural key
     *and compares that natural key with each jdo in the data cache. </p>
     *
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException 
    {    
	// look for object in the updateMap that has the given guid
	Guid guid = getTopGuid(guidMap, obj); // Check the top guid with the updated objects

	// No top guid means the object cannot be identified, so nothing is looked up.
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
	}
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	

	/* look for existing objects in the updatemap */
	Set updatedJdos = updateMap.getJdos();
	// Linear scan of pending entities; the first whose guid equals the top guid wins, and an
	// entity whose guid cannot be read is logged and skipped.
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    }
	    catch (AttributeNotSetException ave) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ave);
	    }
	    
	}
	

	/* Search the guidMap for a mapped object */
	Guid masterGuid = getMasterGuid(guidMap, obj);
	// Only when nothing pending matches is the store consulted, by master guid.
	if (masterGuid == null)
	    return null;
	else
	    return getJdoByGuidInternal(masterGuid, ctx);
    }	

    /**
     * Natural-key lookup without precomputed guids: this class's keys are tried first, then
     * MQChannelJdo's. MissingKeyException is raised only when both lookups lack keys; if only the
     * base lookup lacks keys, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException 
    {
	boolean missingKey = false;
	
	/* See if this type of object is already in the data store */
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
	}
	catch (MissingKeyException mke) {
	    missingKey = true;
	}
	
	/* See if this object has already been persisted as a base object */
	try {
	    return MQChannelJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mke) {
	    if (missingKey) {
		throw new MissingKeyException(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel.class.getName());
	    } else
		return null;
	}
	
	
    }


    /**
     * <p>findSpecificJdo - For a given object compares its natural key
     *and compares that natural key with each jdo in the promoted cache. </p>
     *
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj,  
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException 
    {    
	// Matches by natural key, the name and the resolved queue manager entity, first among pending
	// entities and then in the store.
	Map objKeys = null;
	try {

	    /* start out by comparing the update list */
	    Set updatedJdos = updateMap.getJdos();
	    // The keys are computed once before the scan instead of once per pending entity.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();
		// Only pending entities of this class are compared.
		if (j instanceof MQClientConnectionChannelJdo) {
		    if (((MQClientConnectionChannelJdo)j).sameJdo(obj, objKeys, ctx,  updateMap))
			return j;
		}
	    }
	    
	    /* now the datastore */
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    // The store lookup goes through the naming rules in getJdo.
	    if (jdo != null)
		return jdo;
	    else
		return null;
	} finally {
	    // The key map can hold entity references; it is cleared in finally so that happens on
	    // exceptions too.
	    if (objKeys != null)  {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }    

    /**
     * Like findJdo but uses the logging comparison sameJdoTest; the failure path of persistJdo
     * calls it for those logs.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException 
    { 
	
	/* See if this type of object is already in the data store */
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
	
	/* See if this object has already been persisted as a base object */
	return MQChannelJdo.findJdoTest(obj, ctx, updateMap);
	
    }


     /**
     * <p>findSpecificJdoTest - For a given object compares its natural key
     * and compares that natural key with each jdo in the promoted cache. </p>
     *
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj,  
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
    {    

	/* start out by comparing the update list */
	Set updatedJdos = updateMap.getJdos();
	// Pending entities are scanned the same way as in findSpecificJdo, one at a time.
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    // The instanceof test uses the model interface, and the cast then assumes this entity
	    // class.
	    if (j instanceof MQClientConnectionChannel) {
		if (((MQClientConnectionChannelJdo)j).sameJdoTest(obj, ctx, updateMap))
		    return j;
	    }
	}
	
	/* now the datastore */
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
	else
	    return null;
    }    



    /**
     * Both keys are required: a name or queue manager missing from objKeys means not the same.
     * Each key is compared with the latest value of this entity, pending update first.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;

	if (!notSame) {
	    
	    if ((objKeys.get("name"))!= null) {
		String objVal = ((String)objKeys.get("name"));
		// findLatestValue prefers a queued update of the field over the value held in the entity.
		String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal))
		    notSame = true;
	    } else {
		notSame = true;
	    }
	}
	
	if (!notSame) {
	    
	    if ((objKeys.get("queueManager"))!= null) {
		BaseJdo objVal = ((BaseJdo)objKeys.get("queueManager"));
		// The queue manager is compared as an entity through jdoCompare, not by name.
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
		if (!jdoCompare(objVal, jdoVal))
		    notSame = true;
	    } else {
		notSame = true;
	    }
	}
	
	
	if (!notSame)
	    return true;
	else
	    return false;
    }


    /**
     * Unlike sameJdo, an attribute the object does not set is skipped rather than treated as a
     * mismatch; each mismatch is logged with a new Exception so the log shows a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException 
    {
	boolean notSame = false;
	
	if (!notSame) {
	    
	    try {
		if (obj.hasName()) {
		    // Purified with the 192 limit so it matches the form in which names are stored.
		    String objVal = purifyString(obj.getName(), 192);
		    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
		    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", jdoVal, objVal }), new Exception());
		    }
		}
	    }  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx) ;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", "name" }), new Exception());
		notSame = true;
	    }
	}
	
	try {
	    // The queue manager is resolved to its entity first; a MissingKeyException from that
	    // lookup propagates to the caller.
	    if (!notSame && obj.hasQueueManager()) {
		BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx, updateMap);
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", jdoVal, objVal }), new Exception());
		}
	    }
	}  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx) ;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", "queueManager" }), new Exception());
	    notSame = true;
	}
	
	if (!notSame)
	    return true;
	else
	    return false;
    }


    	
    /**
     * Keys are added only for set attributes; a failed queue manager lookup is logged and leaves
     * its key out, which later makes sameJdo return false.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
	
	try {
	    if (obj.hasName()) {
		String name = purifyString(obj.getName(), 192);
		keys.put("name", name);
	    }
	}  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx) ;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", "name" }), new Exception());
	}
	

	try {
	    if (obj.hasQueueManager()) {
		BaseJdo qm = MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx, updateMap);
		keys.put("queueManager", qm);
	    }		
	}  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx) ;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel", "queueManager" }), new Exception());
	} catch(MissingKeyException mke) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mke);
	}

	return keys;	
    }    



    /**
     * Compares stored fields directly, ignoring pending updates: names must be equal and queue
     * managers similar by their own similarJdo; a null on either side means not similar.
     */
    public boolean similarJdo(MQClientConnectionChannelJdo obj) {
	if (obj == null)
	    return false;

	boolean notSimilar = false;
	
	if (!notSimilar) {
	    if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null))
		notSimilar = true;
	    else {
		if (!jdoGetname_(this).equals(jdoGetname_(obj)))
		    notSimilar = true;
	    }
	}
    	
	
	if (!notSimilar) {
	    if ((jdoGetqueueManager_(this) == null) || (jdoGetqueueManager_(obj) == null))
		notSimilar = true;
	    else {	
		if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
		    notSimilar = true;
	    } 	
	}
	
	if (!notSimilar)
	    return true;
	else
	    return false;
    }	

    public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException 
    {
	// Shared across the whole persist call: attrsThatWereSet maps a lowercased attribute name to
	// the data source that wrote it, and classNames lists the model classes seen so far.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	// Appended before the superclass update runs, so prioritization checks in this call see this
	// class name.
	classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel");
	Guid mssGuid = ctx.getMssGuid();
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// Without a prioritization helper the data source id stays at its default, the stored map
	// stays empty and every set attribute is written.
	if (apc_ != null) {
	    /* Get the incoming data source id */
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}
	// An object already in processedObjs is skipped; this method only reads the set.
	if (processedObjs.contains(obj))
	    return;
	try {	
	    // Format search order: the entity's own format, then the object's flag, then the request
	    // context.
	    String bidiFormat = null; // Either the user supplies one or we discover one.
	    boolean endLookup = false; // Once an object specifies no transform, don't look to context.
	    boolean bidiTransform = true;
	    // Check local to the CI, then local object, then local context before defaulting
	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }
	    if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		// Flag 2 takes the object's format when the entity has none; flag 1 asks BiDiEngine to
		// detect one; flags 3 and 4 turn transformation off. Each of these ends the search.
		if (bidiFlag == 2) {
		    endLookup = true;
		    if (bidiFormat == null && obj.hasBidiFormat()) {
			bidiFormat = obj.getBidiFormat();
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
	    // Without a deciding flag the context format is used when the entity has none; with no
	    // context format transformation is turned off.
	    if (!endLookup) {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat != null) {
		    if (bidiFormat == null) {
			bidiFormat = ctxBidiFormat;
		    }
		} else {
		    bidiTransform = false;
		}
	    }
	    // The object receives the chosen format only if BiDiEngine accepts it, otherwise null; the
	    // local bidiFormat used below is not changed.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		obj.setBidiFormat(bidiFormat);
	    } else {
		obj.setBidiFormat(null);
	    }
	
	    // update attributes
	    log_.debug("Prioritization: updateJdoByObj calling super update."); 
	    // Inherited attributes are handled first by the superclass with the same prepared object,
	    // before this class's two attributes.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 

	    

		// Process attribute modeName for update

		try {

		    // Only a set attribute is written; an unset attribute leaves the stored value
		    // untouched instead of clearing it.
		    if (obj.hasModeName()) {

			// Values are purified with the 192 limit before any transformation.
			String strVal = purifyString(obj.getModeName(), 192);

			if (bidiTransform) {
			    log_.debug("BiDi Transf of modeName");
			    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "modeName", this.getClassName(), bidiFormat);
			}

			// Only add if allowed by prioritization.
			boolean shouldWrite = true;
			if (apc_ != null) {
			    // Asks whether the incoming data source may overwrite modeName given the stored
			    // sources and the classes seen so far.
			    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modeName");
			}
			if (shouldWrite) {
			    updateMap.add(this, new JdoPrimitiveUpdate(this, "modeName", strVal));
			    String tmp = "modeName";
			    // Recorded under the lowercased key "modename" with the incoming data source id.
			    tmp = tmp.toLowerCase();
			    Integer tmpInt = new Integer(incomingDataSourceId);
			    attrsThatWereSet.put(tmp, tmpInt);
			}
		    }

		  }  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx);
		  }


		// Process attribute localCommunicationAddress for update

		try {

		    // Same steps as for modeName: purify, optionally normalize, check priority, then
		    // queue.
		    if (obj.hasLocalCommunicationAddress()) {

			String strVal = purifyString(obj.getLocalCommunicationAddress(), 192);

			if (bidiTransform) {
			    log_.debug("BiDi Transf of localCommunicationAddress");
			    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "localCommunicationAddress", this.getClassName(), bidiFormat);
			}

			// Only add if allowed by prioritization.
			boolean shouldWrite = true;
			if (apc_ != null) {
			    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localCommunicationAddress");
			}
			if (shouldWrite) {
			    updateMap.add(this, new JdoPrimitiveUpdate(this, "localCommunicationAddress", strVal));
			    String tmp = "localCommunicationAddress";
			    // Recorded under the lowercased key "localcommunicationaddress".
			    tmp = tmp.toLowerCase();
			    Integer tmpInt = new Integer(incomingDataSourceId);
			    attrsThatWereSet.put(tmp, tmpInt);
			}
		    }

		  }  catch (com.seldelor.platform.model.AttributeNotSetException avx) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), avx);
		  }


	} catch (Exception e) {
	    // MissingKeyException and GuidExistsException pass through unchanged; any other exception
	    // becomes a MissingKeyException with message Jdo.E.3.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
	    if (e instanceof MissingKeyException)
		throw (MissingKeyException)e;
	    else if (e instanceof GuidExistsException)
		throw (GuidExistsException)e;
	    else
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}

 	return;
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	// Inherited fields are copied first; a target of another class gets only those and an error is
	// logged.
	super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof MQClientConnectionChannelJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	MQClientConnectionChannelJdo jdo = (MQClientConnectionChannelJdo)copyToJdo;

	try {

                // Only non-null values are copied, so the target keeps its own value where this
                // one is null; the values are written through the target's accessors, not queued.
                if (jdoGetmodeName_(this) != null) {
			jdoSetmodeName_(jdo, jdoGetmodeName_(this));
                }
                if (jdoGetlocalCommunicationAddress_(this) != null) {
			jdoSetlocalCommunicationAddress_(jdo, jdoGetlocalCommunicationAddress_(this));
                }
	} catch (Exception e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	}
    }

    /**
     * removeJdoRefs - for a given object remove the containment, set collections, reference
     * lists and independent references from the jdo. Removes all references to this object.
     *
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
	// This class adds only string fields and no references, so the inherited removal covers
	// everything.
	super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs - for a given object remove the containment, set collections, reference
     * lists and independent references from the jdo. Removes the guids of the removed objects.
     *
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws com.seldelor.platform.model.AttributeNotSetException {
	// No references of its own to remove, so the guid set is handled by the superclass alone.
	super.removeJdoRefs(ctx, removedGuidSet);

	return;
    }
    
    /**
     * deleteJdoRefs - remove jdo object refs and mark them as deleted.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
	// Delegates to the superclass; this class holds no references of its own.
	super.deleteJdoRefs(ctx);
	return;
    }

    /**
     * deleteJdoRefs - remove jdo object refs and mark them as deleted.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws com.seldelor.platform.model.AttributeNotSetException
    {
	// Delegates to the superclass with the set of removed guids.
	super.deleteJdoRefs(ctx, removedGuidSet);

	return;	
    }

    /**
     * undelete - restore jdo object refs and mark them as not deleted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
	// Restoring is just clearing the deleted mark through undelete.
	undelete();
    }    


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Starts a comparison with an empty map of visited pairs.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// check reference to avoid cycles in the compare
	TwoDimensionalMap map = refMap;
	// A pair already visited returns a fresh result without further nested entries, which stops
	// cycles between referencing entities.
	if (map.get(this, o) != null)
	    return new ObjectCompareResults(this, o);

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, map);

	MQClientConnectionChannelJdo obj = null;

	try {
	    // If the other entity is not this class, only the inherited comparison results are
	    // returned.
	    obj = (MQClientConnectionChannelJdo)o;
	} catch(Exception ex) {
	    return results;
	}

        // One side null gives an entry with null on that side; both set and unequal gives an entry
        // with both values; both null or equal adds nothing. For example "A" against null records
        // ("A", null).
        if ((jdoGetmodeName_(this) != null) || (jdoGetmodeName_(obj) != null)) {
	    if (jdoGetmodeName_(this) == null)
		results.addNestedResults("modeName", new PrimitiveCompareResults(null, jdoGetmodeName_(obj)));
	    else if (jdoGetmodeName_(obj) == null)
		results.addNestedResults("modeName", new PrimitiveCompareResults(jdoGetmodeName_(this), null));
	    else if (!jdoGetmodeName_(this).equals(jdoGetmodeName_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClientConnectionChannelJdo - Diff = " + "modeName");
		results.addNestedResults("modeName", new PrimitiveCompareResults(jdoGetmodeName_(this), jdoGetmodeName_(obj)));
	    }
	}
        // Same three-way comparison for the local communication address.
        if ((jdoGetlocalCommunicationAddress_(this) != null) || (jdoGetlocalCommunicationAddress_(obj) != null)) {
	    if (jdoGetlocalCommunicationAddress_(this) == null)
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(null, jdoGetlocalCommunicationAddress_(obj)));
	    else if (jdoGetlocalCommunicationAddress_(obj) == null)
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), null));
	    else if (!jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClientConnectionChannelJdo - Diff = " + "localCommunicationAddress");
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
	    }
	}

	return results;
    }

    /**
     * Compares the current MQClientConnectionChannelJdo with the specified MQClientConnectionChannelJdo
     * for merging.
     */

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// check reference to avoid cycles in the compare
	TwoDimensionalMap map = refMap;
	
	// Same cycle guard as compareJdo, using the caller's map.
	if (map.get(this, o) != null)
	    return new ObjectCompareResults(this, o);

	// Builds on the superclass merge comparison, then adds the same two attribute comparisons as
	// compareJdo.
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, map);

	MQClientConnectionChannelJdo obj = null;

	try {
	    // A different class yields only the inherited merge results.
	    obj = (MQClientConnectionChannelJdo)o;
	} catch(Exception ex) {
	    return results;
	}

        // Same three-way rule as compareJdo for modeName.
        if ((jdoGetmodeName_(this) != null) || (jdoGetmodeName_(obj) != null)) {
	    if (jdoGetmodeName_(this) == null)
		results.addNestedResults("modeName", new PrimitiveCompareResults(null, jdoGetmodeName_(obj)));
	    else if (jdoGetmodeName_(obj) == null)
		results.addNestedResults("modeName", new PrimitiveCompareResults(jdoGetmodeName_(this), null));
	    else if (!jdoGetmodeName_(this).equals(jdoGetmodeName_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClientConnectionChannelJdo - Diff = " + "modeName");
		results.addNestedResults("modeName", new PrimitiveCompareResults(jdoGetmodeName_(this), jdoGetmodeName_(obj)));
	    }
	}
        // Same three-way rule for the local communication address.
        if ((jdoGetlocalCommunicationAddress_(this) != null) || (jdoGetlocalCommunicationAddress_(obj) != null)) {
	    if (jdoGetlocalCommunicationAddress_(this) == null)
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(null, jdoGetlocalCommunicationAddress_(obj)));
	    else if (jdoGetlocalCommunicationAddress_(obj) == null)
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), null));
	    else if (!jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClientConnectionChannelJdo - Diff = " + "localCommunicationAddress");
		results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
	    }
	}

	return results;
    }



    /* Tests whether a versioned copy (version != 0) with the same guid exists. */

    public boolean versionedJdoExists(TopologyActionContext ctx) {
      // Matches stored entities with this guid and any version other than 0; one match is enough.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
            // The parameter is the guid as read through the inherited JDO accessor.
            paramList.add(MQChannelJdo.jdoGetguid_(this));
      // runQuerySingle returns null when nothing matches, which gives false.
      return (this.runQuerySingle(filter, paramDecl, paramList, MQClientConnectionChannelJdo.class, ctx.getPersistenceManager(), true) != null);
    }


   /**
    * A missing class becomes NoClassDefFoundError, an unchecked error, so it can be thrown from
    * the static block.
    */
   static Class classForName(String s)
   {
      try
      {
         return Class.forName(s);
      }
      catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }


   /**
    * Creates an instance bound to the state manager and fills its key fields from the given object
    * id.
    */
   public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj)
   {
      MQClientConnectionChannelJdo mqClientConnectionChannelJdo = new MQClientConnectionChannelJdo();
      mqClientConnectionChannelJdo.jdoStateManager = stateManager;
      // With jdoFlags positive and a state manager attached, the jdoGet accessors check with the
      // state manager before returning a field.
      mqClientConnectionChannelJdo.jdoFlags = 1;
      mqClientConnectionChannelJdo.jdoCopyKeyFieldsFromObjectId(obj);
      return mqClientConnectionChannelJdo;
   }


   /**
    * Same as the overload above but leaves the key fields unset.
    */
   public PersistenceCapable jdoNewInstance(StateManager stateManager)
   {
      MQClientConnectionChannelJdo mqClientConnectionChannelJdo = new MQClientConnectionChannelJdo();
      mqClientConnectionChannelJdo.jdoStateManager = stateManager;
      mqClientConnectionChannelJdo.jdoFlags = 1;
      return mqClientConnectionChannelJdo;
   }


   protected static int jdoGetManagedFieldCount()
   {
       // Two own fields on top of the parent's count; a subclass offsets its own indices by this
       // total.
       return 2 + MQChannelJdo.jdoGetManagedFieldCount();
   }


   public void jdoReplaceField(int field)
   {
      // Converts an absolute index to a local one: with 30 inherited fields, field 31 gives 1 and
      // selects modeName_, while a negative result goes to the superclass.
      int superFields = field - jdoInheritedFieldCount;
      if(superFields < 0)
      {
         super.jdoReplaceField(field);
         return;
      }
      switch(superFields)
      {
         case 0:
            localCommunicationAddress_ = (String)jdoStateManager.replacingStringField(this, field);
         return;

         case 1:
            modeName_ = (String)jdoStateManager.replacingStringField(this, field);
         return;
      }
      // An index beyond this class's two fields is rejected.
      throw new IllegalArgumentException();
   }


   public void jdoReplaceFields(int fields[])
   {
      // Each index is handled on its own, in array order.
      for(int i = 0; i < fields.length; i++)
         jdoReplaceField(fields[i]);

   }


   /**
    * Hands the current value of the indexed field to the state manager, using the same index
    * mapping as jdoReplaceField.
    */
   public void jdoProvideField(int field)
   {
      int superFields = field - jdoInheritedFieldCount;
      if(superFields < 0)
      {
         super.jdoProvideField(field);
         return;
      }
      switch(superFields)
      {
         case 0:
            jdoStateManager.providedStringField(this, field, localCommunicationAddress_);
         return;

         case 1:
            jdoStateManager.providedStringField(this, field, modeName_);
         return;
      }
      throw new IllegalArgumentException();
   }


   public void jdoProvideFields(int fields[])
   {
      // Provides each requested field in array order.
      for(int i = 0; i < fields.length; i++)
         jdoProvideField(fields[i]);

   }


   /**
    * Copies the indexed field straight from another instance of this class, with the same index
    * mapping.
    */
   protected void jdoCopyField(MQClientConnectionChannelJdo mqClientConnectionChannelJdo, int field)
   {
      int superFields = field - jdoInheritedFieldCount;
      if(superFields < 0)
      {
         super.jdoCopyField(mqClientConnectionChannelJdo, field);
         return;
      }
      switch(superFields)
      {
         case 0:
            localCommunicationAddress_ = mqClientConnectionChannelJdo.localCommunicationAddress_;
         return;

         case 1:
            modeName_ = mqClientConnectionChannelJdo.modeName_;
         return;
      }
      throw new IllegalArgumentException();
   }


   public void jdoCopyFields(Object obj, int fields[])
   {
      MQClientConnectionChannelJdo mqClientConnectionChannelJdo = (MQClientConnectionChannelJdo)obj;
      // Both instances must share one non-null state manager; copying between managers or with no
      // manager is rejected.
      if(mqClientConnectionChannelJdo.jdoStateManager != jdoStateManager)
         throw new IllegalArgumentException();
      if(jdoStateManager == null)
         throw new IllegalStateException();
      for(int i = 0; i < fields.length; i++)
         jdoCopyField(mqClientConnectionChannelJdo, fields[i]);

   }


   public static final String jdoGetlocalCommunicationAddress_(MQClientConnectionChannelJdo mqClientConnectionChannelJdo)
   {
      // An instance whose jdoFlags is zero or less, or that has no state manager, reads the field
      // directly.
      if(mqClientConnectionChannelJdo.jdoFlags <= 0)
         return mqClientConnectionChannelJdo.localCommunicationAddress_;
      if(mqClientConnectionChannelJdo.jdoStateManager == null)
         return mqClientConnectionChannelJdo.localCommunicationAddress_;
      int field = jdoInheritedFieldCount + 0;
      // A loaded field is read directly; otherwise the state manager supplies it through
      // getStringField.
      if(mqClientConnectionChannelJdo.jdoStateManager.isLoaded(mqClientConnectionChannelJdo, field))
         return mqClientConnectionChannelJdo.localCommunicationAddress_;
      else
         return (String)mqClientConnectionChannelJdo.jdoStateManager.getStringField(mqClientConnectionChannelJdo, field, mqClientConnectionChannelJdo.localCommunicationAddress_);
   }


   public static final void jdoSetlocalCommunicationAddress_(MQClientConnectionChannelJdo mqClientConnectionChannelJdo, String localCommunicationAddress_)
   {
      // Written directly only when jdoFlags is exactly zero or no state manager is attached.
      if(mqClientConnectionChannelJdo.jdoFlags == 0)
      {
         mqClientConnectionChannelJdo.localCommunicationAddress_ = localCommunicationAddress_;
         return;
      }
      if(mqClientConnectionChannelJdo.jdoStateManager == null)
      {
         mqClientConnectionChannelJdo.localCommunicationAddress_ = localCommunicationAddress_;
         return;
      } else
      {
         // The state manager receives the old and new values and performs the write itself.
         mqClientConnectionChannelJdo.jdoStateManager.setStringField(mqClientConnectionChannelJdo, jdoInheritedFieldCount + 0, mqClientConnectionChannelJdo.localCommunicationAddress_, localCommunicationAddress_);
         return;
      }
   }


   public static final String jdoGetmodeName_(MQClientConnectionChannelJdo mqClientConnectionChannelJdo)
   {
      // Same read rules as jdoGetlocalCommunicationAddress_, at local index 1.
      if(mqClientConnectionChannelJdo.jdoFlags <= 0)
         return mqClientConnectionChannelJdo.modeName_;
      if(mqClientConnectionChannelJdo.jdoStateManager == null)
         return mqClientConnectionChannelJdo.modeName_;
      int field = jdoInheritedFieldCount + 1;
      if(mqClientConnectionChannelJdo.jdoStateManager.isLoaded(mqClientConnectionChannelJdo, field))
         return mqClientConnectionChannelJdo.modeName_;
      else
         return (String)mqClientConnectionChannelJdo.jdoStateManager.getStringField(mqClientConnectionChannelJdo, field, mqClientConnectionChannelJdo.modeName_);
   }


   public static final void jdoSetmodeName_(MQClientConnectionChannelJdo mqClientConnectionChannelJdo, String modeName_)
   {
      // Same write rules as jdoSetlocalCommunicationAddress_, at local index 1.
      if(mqClientConnectionChannelJdo.jdoFlags == 0)
      {
         mqClientConnectionChannelJdo.modeName_ = modeName_;
         return;
      }
      if(mqClientConnectionChannelJdo.jdoStateManager == null)
      {
         mqClientConnectionChannelJdo.modeName_ = modeName_;
         return;
      } else
      {
         mqClientConnectionChannelJdo.jdoStateManager.setStringField(mqClientConnectionChannelJdo, jdoInheritedFieldCount + 1, mqClientConnectionChannelJdo.modeName_, modeName_);
         return;
      }
   }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize lets the state manager fill in fields before default serialization
        // writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Fields are read back by default deserialization; no state manager is attached
        // afterwards.
        in.defaultReadObject();
    }

}
