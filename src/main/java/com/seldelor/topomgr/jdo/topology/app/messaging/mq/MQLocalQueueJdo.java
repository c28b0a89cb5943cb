/*
 * Maps an MQLocalQueue model object onto a persistent JDO record that holds thirteen local-queue
 * attributes on top of those inherited from MQQueueJdo, and exposes them through get, set and has
 * accessors. Persisting runs in ordered steps: compute guid results, optionally fold several
 * stored masters into one durable JDO, find or create the matching JDO while queuing attribute
 * changes in a JdoUpdateMap, flush that map, then maintain guid aliases. The guid- and key-based
 * finders used while persisting scan JDOs already pending in the update map before they query the
 * store. Comparison and copy methods walk the same attribute set, and the jdo* members let a JDO
 * state manager read, load and replace each field by its number.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

/**
 * 
 * JDO for an MQ local queue.
 * 
 */
public class MQLocalQueueJdo extends com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue {

    /**
     * Logger shared by all instances. It is assigned in the first static initializer, which runs
     * before the second initializer builds the prototype instance, so it is set before any
     * instance exists and before the parameterised constructor can reach its logging catch block.
     */
    private static com.seldelor.platform.logger.Logger log_;
    /**
     * Fully qualified name of the model interface this JDO implements. It is the same string that
     * getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue";
    
    /**
     * Trigger type
     */
    public java.lang.Integer triggerType_;
    
    /**
     * Name of the CFSTRUCT
     */
    public java.lang.String CFSTRUCT_;
    
    /**
     * Trigger data
     */
    public java.lang.String triggerData_;
    
    /**
     * Queue definition type
     */
    public java.lang.Integer definitionType_;
    
    /**
     * Workload management use queue attribute
     */
    public java.lang.String clusterWorkloadUseQueue_;
    
    /**
     * Maximum number of messages allowed on queue
     */
    public java.lang.Integer maxQueueDepth_;
    
    /**
     * Transmission usage of the queue
     */
    public java.lang.Integer transmissionUsage_;
    
    /**
     * MQChannel topology object
     */
    public com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo channels_;
    
    /**
     * Trigger depth
     */
    public java.lang.Long triggerDepth_;
    
    /**
     * Name of the initiation queue relative to this queue
     */
    public java.lang.String initiationQueue_;
    
    /**
     * Trigger control flag
     */
    public java.lang.Boolean triggerControl_;
    
    /**
     * Whether get operations are allowed on the queue
     */
    public java.lang.Boolean get_;
    
    /**
     * Maximum message length
     */
    public java.lang.Integer maxMessageLength_;
    
    /**
     * Returns the name of the model class
     *
     * @return the model class name
     */
    @Override
    public String getClassName() {
        // Returns the model interface name, not this JDO's own class name. updateJdoByObj passes
        // this value to the BiDi normalisation of each string attribute, so the value must stay in
        // step with the model interface.
        return "com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue";
    }
    
    /**
     * Constructor with parameters:
     *  - A pointer to the object guid
     *  - A pointer to topom action context
     */
    public MQLocalQueueJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Any exception in the steps below is printed and logged rather than thrown. The caller
        // still receives an object, but only the fields set before the failing step carry values.
        try {
            if (guid == null) {
                // When no guid is supplied, a fresh guid is built from a newly generated unique
                // id. This gives every new JDO an identity before its primary key is derived from
                // it.
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid just assigned and from the context version,
            // so the guid has to be set first. The version is also stored in its own field on the
            // next line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context. persistJdo later compares these
            // same context values with a stored object's runId and priority to decide whether
            // either must be updated.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // A new object starts undeleted. persistJdo revives a soft-deleted stored object the
            // same way, by queuing deleted=false.
            setDeleted(false);

            // Only a session that reports a regular user is credited by user name. A missing
            // session context, or a session that is not a regular user, records the fixed creator
            // name system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The modifier starts equal to the creator and the modification time is the current
            // wall-clock time in milliseconds, so a freshly built JDO shows one consistent author.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors make this call last, after every other field they set has been
            // assigned.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor
     */
    public MQLocalQueueJdo() {
        // Bare constructor used by jdoNewInstance and by the static class registration. It assigns
        // no guid, key, version, run id or audit fields; a state manager or the caller supplies
        // them later.
        super();
        setAttrPrioCache();
    }
    
    /**
     * Returns the value of triggerType
     *
     * @return the value of triggerType
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public int getTriggerType() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGettriggerType_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Unboxes the stored Integer. Callers must test hasTriggerType first, because an unset
        // attribute raises AttributeNotSetException instead of yielding a default such as zero.
        return jdoGettriggerType_(this).intValue();
    }
    
    /**
     * Sets the value for triggerType
     *
     * @param triggerType the new value for triggerType
     */
    public void setTriggerType(int triggerType) {
            // Always stores a boxed, non-null value, so once set through this method the attribute
            // cannot be returned to the unset state through it. Only a direct jdoSettriggerType_
            // call with null unsets it.
            jdoSettriggerType_(this, new java.lang.Integer(triggerType));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasTriggerType() {
        // Set means the underlying field is non-null. The same null test guards getTriggerType and
        // the triggerType entry of getAllAttributes.
        return jdoGettriggerType_(this) != null ;
    }

    /**
     * Returns the value of CFSTRUCT
     *
     * @return the value of CFSTRUCT
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public String getCFSTRUCT() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetCFSTRUCT_(this) == null ) {
            // An unset CFSTRUCT is reported by exception, never as a null return, so the has check
            // is the null-safe test.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Returned as stored. When written by updateJdoByObj the value was purified with limit 192
        // and possibly BiDi-normalised, so it can differ from the raw model input.
        return jdoGetCFSTRUCT_(this);
    }
    
    /**
     * Sets the value for CFSTRUCT
     *
     * @param CFSTRUCT the new value for CFSTRUCT
     */
    public void setCFSTRUCT(String CFSTRUCT) {
            // Unlike the numeric setters, this one accepts null, and null makes hasCFSTRUCT report
            // false again.
            jdoSetCFSTRUCT_(this, CFSTRUCT);
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasCFSTRUCT() {
        // Mirrors the null test inside getCFSTRUCT, so a true result guarantees that getCFSTRUCT
        // returns without throwing, unless the field changes in between.
        return jdoGetCFSTRUCT_(this) != null ;
    }

    /**
     * Returns the value of triggerData
     *
     * @return the value of triggerData
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public String getTriggerData() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGettriggerData_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Same not-set contract as the other getters: a null field throws rather than returning
        // null.
        return jdoGettriggerData_(this);
    }
    
    /**
     * Sets the value for triggerData
     *
     * @param triggerData the new value for triggerData
     */
    public void setTriggerData(String triggerData) {
            // Passing null clears the attribute. No purification or BiDi handling happens here;
            // those steps are applied only in updateJdoByObj.
            jdoSettriggerData_(this, triggerData);
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasTriggerData() {
        return jdoGettriggerData_(this) != null ;
    }

    /**
     * Returns the value of definitionType
     *
     * @return the value of definitionType
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public int getDefinitionType() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetdefinitionType_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Integer unboxing with the same not-set contract as getTriggerType.
        return jdoGetdefinitionType_(this).intValue();
    }
    
    /**
     * Sets the value for definitionType
     *
     * @param definitionType the new value for definitionType
     */
    public void setDefinitionType(int definitionType) {
            // Boxes the int and writes through the jdo accessor. Direct calls bypass the
            // prioritisation check and the attrsThatWereSet bookkeeping that updateJdoByObj
            // applies to the same attribute.
            jdoSetdefinitionType_(this, new java.lang.Integer(definitionType));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasDefinitionType() {
        return jdoGetdefinitionType_(this) != null ;
    }

    /**
     * Returns the value of clusterWorkloadUseQueue
     *
     * @return the value of clusterWorkloadUseQueue
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public String getClusterWorkloadUseQueue() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetclusterWorkloadUseQueue_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Returns the stored string unchanged. A value written through updateJdoByObj was purified
        // and possibly normalised on the way in.
        return jdoGetclusterWorkloadUseQueue_(this);
    }
    
    /**
     * Sets the value for clusterWorkloadUseQueue
     *
     * @param clusterWorkloadUseQueue the new value for clusterWorkloadUseQueue
     */
    public void setClusterWorkloadUseQueue(String clusterWorkloadUseQueue) {
            // Writes through jdoSetclusterWorkloadUseQueue_. With a state manager attached, the
            // change is reported to the manager rather than assigned to the field directly.
            jdoSetclusterWorkloadUseQueue_(this, clusterWorkloadUseQueue);
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasClusterWorkloadUseQueue() {
        return jdoGetclusterWorkloadUseQueue_(this) != null ;
    }

    /**
     * Returns the value of maxQueueDepth
     *
     * @return the value of maxQueueDepth
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public int getMaxQueueDepth() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetmaxQueueDepth_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // The stored type is Integer, so the value range is that of int, and unboxing is needed
        // before it is returned.
        return jdoGetmaxQueueDepth_(this).intValue();
    }
    
    /**
     * Sets the value for maxQueueDepth
     *
     * @param maxQueueDepth the new value for maxQueueDepth
     */
    public void setMaxQueueDepth(int maxQueueDepth) {
            // A negative or zero depth is accepted as given; no range check is applied here.
            jdoSetmaxQueueDepth_(this, new java.lang.Integer(maxQueueDepth));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasMaxQueueDepth() {
        return jdoGetmaxQueueDepth_(this) != null ;
    }

    /**
     * Returns the value of transmissionUsage
     *
     * @return the value of transmissionUsage
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public int getTransmissionUsage() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGettransmissionUsage_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Integer-backed like maxQueueDepth and with the same not-set contract.
        return jdoGettransmissionUsage_(this).intValue();
    }
    
    /**
     * Sets the value for transmissionUsage
     *
     * @param transmissionUsage the new value for transmissionUsage
     */
    public void setTransmissionUsage(int transmissionUsage) {
            // Boxes the argument, so after this call hasTransmissionUsage reports true.
            jdoSettransmissionUsage_(this, new java.lang.Integer(transmissionUsage));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasTransmissionUsage() {
        return jdoGettransmissionUsage_(this) != null ;
    }

    /**
     * Returns the value of channels
     *
     * @return the value of channels
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public com.seldelor.platform.model.topology.app.messaging.mq.MQChannel getChannels() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetchannels_(this) == null ) {
            // A null channel reference counts as unset, just as a null value does for the scalar
            // attributes.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // The field holds an MQChannelJdo, which is returned here under the model interface type
        // MQChannel.
        return (MQChannel)jdoGetchannels_(this);
    }
    
    /**
     * Sets the value for channels
     *
     * @param channels the new value for channels
     */
    public void setChannels(com.seldelor.platform.model.topology.app.messaging.mq.MQChannel channels) {
            // The argument is cast to MQChannelJdo, so it must be that JDO type or null. A model
            // MQChannel that is not an MQChannelJdo raises ClassCastException here.
            jdoSetchannels_(this, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo)channels);
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasChannels() {
        // True when a channel JDO is referenced. getAllAttributes and updateJdoByObj both rely on
        // this check before reading the reference.
        return jdoGetchannels_(this) != null ;
    }

    /**
     * Returns the value of triggerDepth
     *
     * @return the value of triggerDepth
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public long getTriggerDepth() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGettriggerDepth_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // This attribute is stored as Long, so it is unboxed to long, unlike the Integer-backed
        // numeric attributes.
        return jdoGettriggerDepth_(this).longValue();
    }
    
    /**
     * Sets the value for triggerDepth
     *
     * @param triggerDepth the new value for triggerDepth
     */
    public void setTriggerDepth(long triggerDepth) {
            // Boxes into Long to match the field type. An int passed here widens to long before
            // boxing.
            jdoSettriggerDepth_(this, new java.lang.Long(triggerDepth));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasTriggerDepth() {
        return jdoGettriggerDepth_(this) != null ;
    }

    /**
     * Returns the value of initiationQueue
     *
     * @return the value of initiationQueue
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public String getInitiationQueue() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetinitiationQueue_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Same contract as the other string getters: null in the field means not set.
        return jdoGetinitiationQueue_(this);
    }
    
    /**
     * Sets the value for initiationQueue
     *
     * @param initiationQueue the new value for initiationQueue
     */
    public void setInitiationQueue(String initiationQueue) {
            // Null unsets the attribute. A non-null value is stored exactly as given, with no
            // purification.
            jdoSetinitiationQueue_(this, initiationQueue);
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasInitiationQueue() {
        return jdoGetinitiationQueue_(this) != null ;
    }

    /**
     * Returns the value of triggerControl
     *
     * @return the value of triggerControl
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public boolean getTriggerControl() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGettriggerControl_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Boolean-backed flag. Unset and false are distinct states, because hasTriggerControl
        // reports only whether the field is null.
        return jdoGettriggerControl_(this).booleanValue();
    }
    
    /**
     * Sets the value for triggerControl
     *
     * @param triggerControl the new value for triggerControl
     */
    public void setTriggerControl(boolean triggerControl) {
            // Always stores a non-null Boolean, so after this call the flag reads as set, whether
            // true or false.
            jdoSettriggerControl_(this, new java.lang.Boolean(triggerControl));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasTriggerControl() {
        return jdoGettriggerControl_(this) != null ;
    }

    /**
     * Returns the value of get
     *
     * @return the value of get
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public boolean getGet() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetget_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Named getGet because the model attribute itself is called get. It follows the same
        // Boolean contract as getTriggerControl.
        return jdoGetget_(this).booleanValue();
    }
    
    /**
     * Sets the value for get
     *
     * @param get the new value for get
     */
    public void setGet(boolean get) {
            // Stores a boxed Boolean, which marks the attribute as set even when the value is
            // false.
            jdoSetget_(this, new java.lang.Boolean(get));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasGet() {
        return jdoGetget_(this) != null ;
    }

    /**
     * Returns the value of maxMessageLength
     *
     * @return the value of maxMessageLength
     * @throws com.seldelor.platform.model.AttributeNotSetException if the attribute is not set
     */
    public int getMaxMessageLength() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // check if the attribute is set
        if (jdoGetmaxMessageLength_(this) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // Integer-backed, unboxed to int, and throws when unset.
        return jdoGetmaxMessageLength_(this).intValue();
    }
    
    /**
     * Sets the value for maxMessageLength
     *
     * @param maxMessageLength the new value for maxMessageLength
     */
    public void setMaxMessageLength(int maxMessageLength) {
            // Boxes the int. As with the other primitive setters, the attribute cannot be unset
            // through this method.
            jdoSetmaxMessageLength_(this, new java.lang.Integer(maxMessageLength));
    }
    
    /**
     * Check if attribute has been set
     *
     * @return boolean
     */
    public boolean hasMaxMessageLength() {
        // Last of the thirteen has checks. Each one tests only whether its field is null.
        return jdoGetmaxMessageLength_(this) != null ;
    }

    /**
     * Get all objects
     *
     * @param ctx The action context
     * @return The collection of all objects
     */
    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // The context supplies both the persistence manager and the version. excludeSubclass is
        // handed unchanged to the inherited query helper, which is keyed by this class literal.
        javax.jdo.PersistenceManager pm = (javax.jdo.PersistenceManager) ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Get all objects created in the current run
     *
     * @param ctx The action context
     * @return The collection of all objects changed by the current run
     */
    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = (javax.jdo.PersistenceManager) ctx.getPersistenceManager();
        // Adds the request's run id to the inherited helper's arguments, narrowing the lookup to
        // the current run. The runId on a stored object is set by the constructor and refreshed by
        // persistJdo when an existing object is updated.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs the garbage collection for MQLocalQueueJdo objects of the current version.
     *
     * @param ctx The action context
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates to the inherited helper with this class literal and the context version. The
        // helper decides which objects are collected.
        gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Returns the map of all the attributes of the model object
     *
     * @return the map of all the attributes of the model object
     */
    public java.util.Map getAllAttributes() {
        // Starts from the inherited map, and this class adds only its own thirteen attributes.
        // Keys are the model attribute names, without the trailing underscore used by the fields.
        java.util.Map m = super.getAllAttributes();
        // Each attribute sits in its own try block, so an AttributeNotSetException for one key is
        // logged and the remaining keys are still collected. Unset attributes are left out of the
        // map rather than stored as null.
        try{
            if (hasTriggerType()) {
                // Primitive results are boxed again so the map holds objects. For example, a
                // trigger type of 1 is stored as Integer 1 under the key triggerType.
                m.put("triggerType", new java.lang.Integer(getTriggerType()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasCFSTRUCT()) {
                // String attributes go in as stored, so any purification or normalisation applied
                // on write is already reflected in the value.
                m.put("CFSTRUCT", getCFSTRUCT());
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasTriggerData()) {
                m.put("triggerData", getTriggerData());
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasDefinitionType()) {
                m.put("definitionType", new java.lang.Integer(getDefinitionType()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasClusterWorkloadUseQueue()) {
                m.put("clusterWorkloadUseQueue", getClusterWorkloadUseQueue());
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasMaxQueueDepth()) {
                m.put("maxQueueDepth", new java.lang.Integer(getMaxQueueDepth()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasTransmissionUsage()) {
                m.put("transmissionUsage", new java.lang.Integer(getTransmissionUsage()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasChannels()) {
                // The value placed here is the referenced channel JDO itself, seen through the
                // MQChannel interface.
                m.put("channels", getChannels());
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasTriggerDepth()) {
                // triggerDepth goes in as a Long, matching its field type. The other numeric
                // attributes go in as Integer.
                m.put("triggerDepth", new java.lang.Long(getTriggerDepth()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasInitiationQueue()) {
                m.put("initiationQueue", getInitiationQueue());
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasTriggerControl()) {
                // Boolean attributes go in only when set, so a missing key and a false value
                // remain distinguishable for callers of the map.
                m.put("triggerControl", new java.lang.Boolean(getTriggerControl()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasGet()) {
                m.put("get", new java.lang.Boolean(getGet()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasMaxMessageLength()) {
                m.put("maxMessageLength", new java.lang.Integer(getMaxMessageLength()));
            }
        }

        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            MQLocalQueueJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Returns the map obtained from super, extended with every set attribute of this class.
        return m;
    }
    
    /**
     * Generates the display name
     *
     * @return the generated display name
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String displayName = "";
        String nameAttr= "";
        boolean noName=false;
        
        /* display naming rules processing is disabled;
         * the empty default display name is returned.
         */ 
        log_.debug("temporary hack");		
        boolean namingRule=false;
        
        return purifyString(displayName, 192);
    }
    
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String displayName = "";
        String nameAttr= "";
        boolean noName1=false;
        boolean disabled = false;
        boolean disabledExist=false;
        disabled = false;
        if (hasQueueManager()) {
            nameAttr += ((BaseJdo)getQueueManager()).generateDisplayName();
        } else {
            	noName1=true;
        }
        if (disabled && !disabledExist) { // if attribute is disabled but not exist
            log_.debug("attribute queueManager is disabled and not set");
        } else if ( disabled && disabledExist || noName1 || nameAttr == null || nameAttr.equals("") ) {
                        // if attribute is disabled and exists, not set or set to null value
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            
        } else {
            displayName += nameAttr;
        }
        
                boolean disabled1 = false;
        if (hasName()) {
            nameAttr = "" + getName();
        } else {
            	noName1=true;
        }
        if (disabled1 && !disabledExist) { // if attribute is disabled but not exist
            log_.debug("attribute name is disabled and not set");
        } else if ( disabled1 && disabledExist || noName1 || nameAttr == null || nameAttr.equals("") ) {
                        // if attribute is disabled and exists, not set or set to null value
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            
        } else {
            displayName += ":"+nameAttr;
        }
        
                
        return displayName;
    }

    
    /**
     * Persists a MQLocalQueue and all non-secondary objects it references.
     *
     * @return the created MQLocalQueueJdo
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, TopologyActionContext)");
        MQLocalQueueJdo returnValue = null;
        // Runs the full persist with a fresh token map that is not returned, so source-token to
        // guid mappings gathered during the call are seen only inside it. persistJdo3 and the Map
        // overload let callers supply and keep their own map.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Persists a MQLocalQueue and all non-secondary objects it references.
     *
     * @return the created MQLocalQueueJdo
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, Map tokenGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Runs four ordered steps: compute guids, find or create the JDO while queuing changes in
        // updateMap, flush updateMap, then maintain guid aliases. Changes from the reconciliation
        // merge and from step 2 go into the same updateMap, so step 3 flushes them together.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, Map, TopologyActionContext)");
        //
        //
        // PERSISTENCE STEP 1 : COMPUTE GUID RESULT 
        //
        //
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Initial capacity 13. The map is handed to computeGuidResults together with obj and the
        // context version.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Created before the merge, so updates produced by mergeCIs and by the later persist step
        // land in one map and are flushed by a single updatePersistentStore call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is the list of guid results computed for obj under the context version.
            // Every later step, including the final alias update, reads its guids from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both the reconciliation enhancements flag and its merge
            // sub-flag are enabled in props.
            if(props.getReconciliationEnhancementsEnabled()){
                if(props.getReconciliationMergeEnabled()) {
                    //
                    // Now we have the candidate master guids, narrow them down to at most a single jdo.
                    //
                    List masterGuids = getGuidMasters(obj, guidMap);
                    // With zero or one candidate master there is nothing to reconcile. Only two or
                    // more candidates trigger loading and merging.
                    if(masterGuids != null && masterGuids.size() > 1){
                        ArrayList masterJdos = new ArrayList();
                        // Fetch all related jdo's
                        for(int i = 0; i < masterGuids.size(); i++){
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // Each loaded JDO is stored at the same index as its guid. If a lookup
                            // yields null, that null occupies the slot, and the merge loop below
                            // skips it.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        //
                        // Reduce number of related jdo's to one.
                        //
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // determineDurableMasterJdo picks the surviving JDO. If it yields none, no
                        // guid is reordered and nothing is merged.
                        if(durableJdo != null){
                        // Removing the survivor leaves in masterJdos only the JDOs that are to be
                        // folded into it.
                        masterJdos.remove(durableJdo);
                        // Ensure durable guid is used.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        // The reordering below targets the guid list of obj's own result in
                        // guidMap.
                        List guids = gResult.getGuidList();
                        //
                        // Ensure durable guid is placed at start of the list
                        //
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        // Remove-then-insert puts the durable guid first exactly once. For
                        // example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3], and a guid
                        // that was absent is simply prepended.
                        guids.add(0, durableGuid);
                        //
                        // Merge remaining jdos into durable jdo
                        //
                        for(int i = 0; i < masterJdos.size(); i++){
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if(transientJdo != null){
                                // Each remaining master is merged into the survivor, with
                                // updateMap passed in so that its changes join the same batch
                                // flushed in step 3.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }

            // With guid aliasing enabled, the computed guids are correlated for the context
            // version before step 2 uses guidMap for any lookup.
            if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        //
        //
        // PERSISTENCE STEP 2 : CORRELATE WITH STORED OBJECT 
        //
        //
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, tokenGuidMap);
        //
        //
        // PERSISTENCE STEP 3 - PERSIST THE STORED OBJECT 
        //
        //
        updatePersistentStore(updateMap, ctx, tokenGuidMap);
        //
        //
        // PERSISTENCE STEP 4 - MAINTAIN GUID ALIASES 
        //
        //
        log_.debug("Updating GUIDs");
        // Step 2, the six-argument persistJdo, and step 3, updatePersistentStore, have finished by
        // this point. Aliasing is checked here against the same props flag used in step 1.
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the context's persistence manager, which must be
            // of the cast persistence-manager type.
            Connection conn = (Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                // updateGuids receives the same guidMap, including any durable-guid reordering
                // done during the merge.
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // The connection is closed in finally, so it is released even when updateGuids
                    // throws. A failure while closing is only logged, so it does not replace an
                    // exception already in flight.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, Map, TopologyActionContext)");
        // Returns the JDO found or built in step 2. This is null when the final lookup there did
        // not yield an MQLocalQueueJdo.
        return jdo;
        
    }

    /**
     * Persists a MQLocalQueue and all non-secondary objects it references, given a guid result map.
     *
     * @param guidMap The result of the compute guids operation
     * @param processedObjs The set of processed objects
     * @return the persisted MQLocalQueueJdo
     */    
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map tokenGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Stays null for a new object, meaning no stored priorities exist. For an existing object
        // it is loaded from the stored attrPrios before the update runs.
        String incomingPrios = null;
        ctx.getAuditLog();
        javax.jdo.PersistenceManager pm = (javax.jdo.PersistenceManager) ctx.getPersistenceManager();
        // Searches updateMap first and then the store, so an object already handled earlier in the
        // same batch is reused rather than created a second time.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            // A new JDO takes the top guid as its identity. Without a top guid the object cannot
            // be keyed, so MissingKeyException is thrown after logging.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            
            // Create new JDO
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo jdo = new MQLocalQueueJdo(masterGuid, ctx);
            try{
                                                // Records which guid this object ended up with. It
                                                // is keyed by its source token when it has one;
                                                // otherwise the guid is added to a set kept under
                                                // the shared key for tokenless objects.
                                                if (obj.hasSourceToken()) {
                                                    tokenGuidMap.put(obj.getSourceToken(),masterGuid);
                                                }else {
                                                    if (tokenGuidMap.containsKey("")) {
                                                        // The shared set is fetched, extended and put back.
                                                        // The first tokenless object creates the set in the
                                                        // else branch below.
                                                        Set s = (Set)tokenGuidMap.get("");
                                                        s.add(masterGuid);
                                                        tokenGuidMap.remove("");
                                                        tokenGuidMap.put("",s);
                                                    }else{
                                                        Set s = new HashSet();
                                                        s.add(masterGuid);
                                                        tokenGuidMap.put("",s);
                                                    }
                                                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The JDO is registered as new before updateJdoByObj runs, so lookups made during the
            // update, and the final findJdo below, find it in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // incomingPrios is null on this path, so the priority string that updateJdoByObj
                // parses is empty of stored data.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, tokenGuidMap,incomingPrios  );
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        } else { // Update existed object
            // A no-op entry places the existing JDO in updateMap, so later searches of the map
            // find it even if no attribute change follows.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if(existingJdo!=null && existingJdo.hasAttrPrios() ){
                // The stored attribute-priority string is passed to updateJdoByObj, which parses
                // it to decide, attribute by attribute, whether the incoming data source may
                // overwrite.
                incomingPrios = existingJdo.getAttrPrios();
                if(incomingPrios!=null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + incomingPrios);
            }
            try{
                                                if (obj.hasSourceToken()) {
                                                    // Same token bookkeeping as for a new object, but
                                                    // using the guid of the JDO already stored.
                                                    tokenGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                                                }else {
                                                    if (tokenGuidMap.containsKey("")) {
                                                        Set s = (Set)tokenGuidMap.get("");
                                                        s.add(existingJdo.getGuid());
                                                        tokenGuidMap.remove("");
                                                        tokenGuidMap.put("",s);
                                                    }else{
                                                        Set s = new HashSet();
                                                        s.add(existingJdo.getGuid());
                                                        tokenGuidMap.put("",s);
                                                    }
                                                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A soft-deleted match is revived by queuing deleted=false, instead of creating a new
            // object.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new java.lang.Boolean(false)));
            }
            // The request priority replaces the stored priority only when it is numerically lower.
            // For example, request 2 against stored 5 queues 2, while request 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new java.lang.Integer(ctx.getRequestContext().getPriority())));
            }
                        
            // Check whether it is this class or a subclass of it
            if (MQLocalQueueJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                // The stored object is this class or a subclass, so it is updated in place.
                try{
                    ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, tokenGuidMap,incomingPrios);
                } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                   throw ex;
                }
                // runId is stamped only after a successful update, and only when it differs from
                // the request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
                }
            }
            
            // Check type is a super class i.e. morph
            else if (existingJdo.getClass().isAssignableFrom(MQLocalQueueJdo.class)) {
                // Morph case: the stored JDO has an ancestor type such as MQQueueJdo, so a new
                // MQLocalQueueJdo takes over its identity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                MQLocalQueueJdo jdo;
                try {
                    jdo = new MQLocalQueueJdo(existingJdo.getGuid(), ctx);
                    // The replacement gets the stored object's primary key as well as its guid, so
                    // it stands in for the same stored identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // If the stored guid cannot be read, the morph cannot proceed, and the failure
                    // is reported as a missing key.
                    throw new MissingKeyException();
                }
                
                // Order matters: the stored attribute values are copied into the replacement
                // first, then morphJdo receives both objects and updateMap, and only afterwards
                // are the incoming values queued by updateJdoByObj.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    // The morphed JDO receives the same guid results, processed set, maps and
                    // stored priorities as an in-place update would.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, tokenGuidMap,incomingPrios);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                
            }
            
            // Otherwise the classes are unrelated and cannot be morphed
            else {
                // Unrelated types: the mismatch is only logged and nothing is updated, and the
                // final lookup below decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MQLocalQueueJdo", existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            
        }  // END update existed object
        
        // Fetch it again via the updateMap or the store
        MQLocalQueueJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again through findJdo. updateMap is searched first, so when the
            // top guid matches, this returns the JDO registered above, whether it is new, updated
            // or morphed.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQLocalQueueJdo) bjdo;
        } catch (ClassCastException ex) {
            // The JDO found has another class. This is reported as a GuidExistsException that
            // carries the JDO found at the start of the method.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try{
                bjdo.getGuid();
                GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(),existingJdo);
                throw gex;
            }
            catch(com.seldelor.platform.model.AttributeNotSetException attrNotSet){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),attrNotSet);
            }
            catch(GuidExistsException gex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),gex);
                throw gex;
            }
            
        }
        // A null result runs findJdoTest, whose sameJdoTest logs each key that fails to match; the
        // error is then logged, and null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof MQLocalQueueJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQLocalQueueJdo"}));
        }
        return objToReturn;
    }
    
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map tokenGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, TopologyActionContext, Map");
        MQLocalQueueJdo returnValue = null;
        // Same as the two-argument persistJdo, but with the caller's token map, so source-token
        // mappings collected during the call remain available afterwards. The argument order
        // differs from the Map overload it calls.
        returnValue = persistJdo(obj, tokenGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Returns a jdo corresponding to the given MQLocalQueue based on guid match, or null if not found
     *
     * @param obj The model object
     * @param ctx The action context
     * @return The corresponding JDO
     */
    
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        BaseJdo jdo = null;
        try {
            // Uses only the guid the model object already carries; no guid computation happens. An
            // object without a guid yields null.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            
            jdo = getJdoByGuid(obj.getGuid(), ctx);
            
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // getGuid is declared as throwing AttributeNotSetException. Such a failure is logged
            // and treated as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        return jdo;
    }
    
    /**
     * Returns a jdo corresponding to the given MQLocalQueue based on its computed master guid, or null if not found
     *
     * @param obj The model object
     * @param ctx The action context
     * @return The corresponding JDO
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo jdo = null;
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Guid computation failures of any kind are logged and end in null rather than an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // The master guid identifies a stored object. When it is absent, the top guid separates
        // two cases: an object with no key at all gets MissingKeyException, and one with keys but
        // no stored master gets null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid userGuid = getTopGuid(guidMap, obj);
            if (userGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        try {
            // Lookup errors are logged and return null, the same result as when no object is
            // found.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return jdo;
    }
    
    
    /**
     * Returns a jdo corresponding to the given MQLocalQueue with the given guid result
     *
     * @param obj The model object
     * @param guidMap The result of the compute guids operation
     * @param ctx The action context
     * @return The corresponding JDO
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
                // Get the top level guid
        Guid guid = getTopGuid(guidMap, obj);
        // A top guid is mandatory; without one the object has no identity to search for.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
                // Search the update map
        Set updatedJdos = updateMap.getJdos();
        // Pending JDOs in updateMap are compared by top guid before the store is queried. This
        // lets objects created earlier in the same batch be found before they are stored.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // A pending JDO whose guid cannot be read is logged and skipped, and the scan
            // continues with the next one.
            try {if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
                // Get the master guid, and search in the store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store is searched by master guid, not by top guid. With no master guid there is
        // nothing stored to find, so null is returned.
        if (masterGuid == null) {
                        return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * Returns a jdo corresponding to the given MQLocalQueue, by any method defined in/object, or null if not found
     *
     * @param obj The model object
     * @param ctx The action context
     * @return The corresponding JDO
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        
                // Tries the local-queue key match first, then MQQueueJdo's lookup.
                // MissingKeyException is rethrown only when both searches raise it: a specific
                // miss followed by a parent match returns the parent's result, and a null from the
                // specific search followed by a parent MissingKeyException returns null.
                boolean specificMissing = false;
                try {
                        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                        if (jdo != null) return jdo;
                } catch (MissingKeyException mkex) {
                        specificMissing = true;
                }
                
                try {
                        return MQQueueJdo.findJdo(obj, ctx, updateMap);
                } catch (MissingKeyException mkex) {
                        // The rethrown exception carries the model class name rather than the
                        // message of either original exception.
                        if (specificMissing) throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue");
                }
                return null;
    }
    
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        
                java.util.Map objKeys = null;
                
                // Check the update map
                try {
                        java.util.Set updatedJdos = updateMap.getJdos();
                        // Keys are built once and reused for every pending JDO compared below.
                        objKeys = getJdoKeys(obj, ctx, updateMap);
                        java.util.Iterator iter = updatedJdos.iterator();
                        while(iter.hasNext()) {
                                BaseJdo j = (BaseJdo)iter.next();
                                // Only pending JDOs of this class or a subclass are candidates.
                                // Each one is matched on name and queue manager through sameJdo.
                                if (j instanceof MQLocalQueueJdo) {
                                        if (((MQLocalQueueJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
                                }
                        }
                        
                        // With no pending match, the search falls back to the store via getJdo.
                        // That call throws MissingKeyException when the object has neither a
                        // master guid nor a top guid.
                        BaseJdo jdo = getJdo(obj, ctx, updateMap);
                        if (jdo != null) return jdo;
                        return null;
                } finally {
                        // The key map is cleared on every exit, including exits by exception,
                        // which drops its reference to the resolved queue-manager JDO.
                        if (objKeys != null) {
                                objKeys.clear();
                                objKeys = null;
                        }
                }
    }
    
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
                // Diagnostic twin of findJdo. It uses sameJdoTest, which logs each mismatch, and
                // it lets MissingKeyException from either search propagate unchanged.
                BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
                if (jdo != null) return jdo;
                return MQQueueJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        
                // Unlike findSpecificJdo, no key map is built; each candidate compares the model
                // object directly inside sameJdoTest.
                Set updatedJdos = updateMap.getJdos();
                Iterator iter = updatedJdos.iterator();
                
                // Check the update map
                while(iter.hasNext()) {
                        BaseJdo j = (BaseJdo) iter.next();
                        if (j instanceof MQLocalQueue) {
                                if (((MQLocalQueueJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
                        }
                }
                
                // Store fallback, the same as in findSpecificJdo.
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) return jdo;
                return null;
    }
    
    
    /**
     * Checks whether an jdo (some attributes subset) is same as an object
     * 
     * @param obj The MQLocalQueue object to compare with
     * @param objKeys The key attributes of the object
     * @param ctx The action context
     * @return yes = matched
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        String objVal, jdoVal;
        
                // fin becomes true at the first failed check and blocks the checks that follow.
                // The method returns true only when both name and queueManager were present in
                // objKeys and both matched.
                boolean fin = false;
        
                        // _name(name)
        if (!fin) {
            // A missing name key counts as a mismatch, so an object without a name never matches a
            // pending JDO here. For example, keys holding only name=Q1, with no queueManager,
            // return false.
            if (objKeys.get("name") != null) {
                objVal = (String) objKeys.get("name");
                // The JDO side comes from findLatestValue, which receives both the stored field
                // and updateMap, so values queued but not yet flushed can take part in the
                // comparison.
                jdoVal = (String) findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
                                if (!stringCompare(objVal, jdoVal)) fin = true;
            } else {
                fin = true;
            }
        }
        
                        // _queueManager(queueManager)
        if (!fin) {
            if (objKeys.get("queueManager") != null) {
                // getJdoKeys has already resolved the object's queue manager to a JDO, and
                // jdoCompare matches it against this JDO's queue manager.
                BaseJdo objQueueManager = (BaseJdo) objKeys.get("queueManager");
                BaseJdo jdoQueueManager = (BaseJdo) findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
                                if (!jdoCompare(objQueueManager, jdoQueueManager)) fin = true;
            } else {
                fin = true;
            }
        }
        
        
        if (!fin) {
            return true;
        }
        return false;
    }
    
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        String objVal, jdoVal;
        
        // Looser than sameJdo: an attribute missing on the model object is skipped instead of
        // failing the match. Each real mismatch is logged with a new exception to capture the
        // stack.
        boolean fin = false;
        
                        // _name(name)
        if (!fin) {
            try {
                            if (obj.hasName()) {
                    // The name is purified with the same limit of 192 used in getJdoKeys, so the
                    // key used for matching and the value compared here take the same form.
                    objVal = purifyString(obj.getName(), 192);
                    jdoVal = (String) findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                                                fin = true;
                                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", "name"}), new Exception());
                                // An attribute that cannot be read counts as a mismatch and stops
                                // the remaining checks.
                                fin = true;
            }
        }
        
                        // _queueManager(queueManager)
        try {
            if (!fin && obj.hasQueueManager()) {
                // The model queue manager is resolved here, not taken from a key map. A
                // MissingKeyException from that lookup propagates to the caller.
                BaseJdo objQueueManager = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
                BaseJdo jdoQueueManager = (BaseJdo) findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
                if (!jdoCompare(objQueueManager, jdoQueueManager)) {
                                                fin = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", jdoQueueManager, objQueueManager}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", "queueManager"}), new Exception());
                        fin = true;
        }
        
        
        if (!fin) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns a map of key attributes for the given MQLocalQueue
     *
     * @param obj The model object
     * @param ctx The action context
     * @return The map of key attributes
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only set attributes get an entry, so absent ones are missing from the map rather than
        // mapped to null.
        Map keys = new HashMap(13);
        try {
            // The name is purified with limit 192, the same limit this class applies to its own
            // string attributes before writing them, so sameJdo compares values of a like form.
            if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", "name"}), new Exception());
        }
        try {
            // The queue manager is stored as its resolved JDO, not as the model object. A
            // MissingKeyException during resolution is logged and leaves the key out, which makes
            // sameJdo return false.
            if (obj.hasQueueManager()) keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", "queueManager"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }
    
    /**
     * Checks whether an jdo (key attributes subset) is similar to an object's for merging purpose
     * @param obj The MQLocalQueue jdo to compare with
     * @return yes = similar
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo obj) {
        // A null argument never matches.
        if (obj == null) return false;
        boolean fin = false;
        
        
        if (!fin) {
            // Both names must be present and equal by equals. Either one being null ends the check
            // with false.
            if (MQQueueJdo.jdoGetname_(this) != null && MQQueueJdo.jdoGetname_(obj) != null) {
                if (!MQQueueJdo.jdoGetname_(this).equals(MQQueueJdo.jdoGetname_(obj))) fin = true;
            } else {
                fin = true;
            }
        }
        
        if (!fin) {
            if (MQQueueJdo.jdoGetqueueManager_(this) != null && MQQueueJdo.jdoGetqueueManager_(obj) != null) {
                // Queue managers are compared recursively through their own similarJdo, not by
                // identity.
                if (!MQQueueJdo.jdoGetqueueManager_(this).similarJdo(MQQueueJdo.jdoGetqueueManager_(obj))) fin = true;
            } else {
                fin = true;
            }
        }
        if (!fin) {
            return true;
        }
        return false;
    }
    
    /**
     * Updates the MQLocalQueue jdo to match the object
     *
     * @param obj The model object to update
     * @param guidMap The result of the compute guids operation
     * @param ctx The action context
     * @param processedObjs The set of processed objects
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map tokenGuidMap, String incomingPrios) throws MissingKeyException, GuidExistsException {
                // for prioritization purpose
                // capture the prioritization info from the incoming object
                // attrName vs datasourcetag
                java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                // classNames and attrsThatWereSet come from updateMap, so every updateJdoByObj
                // call in the batch shares them. This class name is appended before the processed
                // check, and each attribute written below records its lower-cased name with the
                // incoming data source id.
                java.util.ArrayList classNames = updateMap.getClassNames();
                classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue");
                com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
                // Starting data source id, used when no prioritisation checker apc_ is configured.
                // In that case every set attribute is written, and this starting value is what
                // gets recorded.
                int incomingDataSourceId = -99999;
                HashMap attrsAndDataSourcesInDb = new HashMap();
                if (apc_ != null)
                {
                        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                        // The stored priority string passed in by persistJdo is parsed here into
                        // the attribute-to-source map that checkPrioritization consults.
                        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(incomingPrios);
                }
                
                // An object already in processedObjs is skipped entirely, before any BiDi handling
                // or super update.
                if (processedObjs.contains(obj)) return;
                                try {
                        
                        // Determine the BiDi format: an explicit BiDi flag on the object decides first,
                        // otherwise the request context format is used when present.
                        java.lang.String bidiFormat = null;
                        boolean endLookup = false;
                        boolean bidiTransform = true;
                        // The JDO's own stored format takes precedence in every branch below,
                        // because the object's format, automatic detection and the context format
                        // are consulted only when this value is null.
                        if (hasBidiFormat()) {
                            bidiFormat = getBidiFormat();
                        }        
                        if (obj.hasBidiFlag()) {
                            int bidiFlag = obj.getBidiFlag();
                            // flag 2: keep an existing format, else take the object's format
                            if (bidiFlag == 2) {
                                endLookup = true;
                                if(bidiFormat==null && obj.hasBidiFormat()){
                                    bidiFormat = obj.getBidiFormat();
                                }
                            }
                            // flag 1: keep an existing format, else detect it automatically
                            else if (bidiFlag == 1) {
                                endLookup = true;
                                if (bidiFormat == null ) {
                                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                                }
                            }
                            // flags 3 and 4: leave the format untouched and skip transformation
                            else if (bidiFlag == 3 || bidiFlag == 4) {
                                endLookup = true;
                                bidiTransform = false;
                            }
                        }
                        // Without a decisive flag, the request context decides. A missing context
                        // format turns transformation off, even when a stored format exists.
                        if (!endLookup) {
                            java.lang.String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                            // Only use the context BiDiFormat value if the object BiDiFormat isn't set.
                            if (ctxBidiFormat == null) {
                                bidiTransform = false;
                            }
                            else {
                                if (bidiFormat == null) {
                                    bidiFormat = ctxBidiFormat;
                                }
                            }
                        }
                        // The chosen format is written back onto the model object, or cleared when
                        // it is missing or invalid, so the super update receives obj with the
                        // resolved value.
                        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                            obj.setBidiFormat(bidiFormat);
                        }
                        else {
                            obj.setBidiFormat(null);
                        }
                        
                        log_.debug("Prioritization: updateJdoByObj calling super update.");
                        // Inherited attributes are queued first, and this class's attributes
                        // follow in a fixed order. Each sits in its own try block, so one
                        // unreadable attribute is logged and the rest still proceed.
                        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, tokenGuidMap, incomingPrios);
                                                
                try {
                    if (obj.hasTriggerType()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				// checkPrioritization decides whether the incoming data source may overwrite this
				// attribute, given the sources recorded for the stored object. With no checker,
				// every set attribute is written.
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "triggerType");
                        }
                        if (flag)
                        {	
	                        // The value is queued, not applied; it reaches the JDO when updateMap
	                        // is flushed.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerType", new java.lang.Integer(obj.getTriggerType())));
                        	String tmpAttrName1 = "triggerType";
                        	// The name is recorded lower-cased, so triggerType is stored as
                        	// triggertype. The value stored with it is the incoming data source
                        	// id.
                        	tmpAttrName1 = tmpAttrName1.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName1, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                                try {
                                    if (obj.hasCFSTRUCT()) {
                                        // String attributes are purified with limit 192 and, when
                                        // bidiTransform is on, normalised using the resolved
                                        // format, the attribute name and this class's model name,
                                        // before the priority check.
                                        java.lang.String strVal = purifyString(obj.getCFSTRUCT(), 192);
                                        if (bidiTransform) {
                                                            log_.debug("BiDi Transf of CFSTRUCT");
                                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CFSTRUCT", getClassName(), bidiFormat);
                                        }
                                        boolean flag = true;
                                        if (apc_ != null)
                        					{
                                                                                            flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "CFSTRUCT");
                        					}
                                            if (flag)
                        					{	
                                                                                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CFSTRUCT", strVal));
                                                    String tmpAttrName2 = "CFSTRUCT";
                                                    // CFSTRUCT is recorded as cfstruct in
                                                    // attrsThatWereSet.
                                                    tmpAttrName2 = tmpAttrName2.toLowerCase();
                        java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                                                    attrsThatWereSet.put(tmpAttrName2, tmpInt);
                        					}
                                        }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                                try {
                                    if (obj.hasTriggerData()) {
                                        java.lang.String strVal = purifyString(obj.getTriggerData(), 192);
                                        if (bidiTransform) {
                                                            log_.debug("BiDi Transf of triggerData");
                                            // With bidiTransform off, for example for flags 3 or 4
                                            // or when no context format exists, only purification
                                            // is applied.
                                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "triggerData", getClassName(), bidiFormat);
                                        }
                                        boolean flag = true;
                                        if (apc_ != null)
                        					{
                                                                                            flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "triggerData");
                        					}
                                            if (flag)
                        					{	
                                                                                    updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerData", strVal));
                                                    String tmpAttrName3 = "triggerData";
                                                    tmpAttrName3 = tmpAttrName3.toLowerCase();
                        java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                                                    attrsThatWereSet.put(tmpAttrName3, tmpInt);
                        					}
                                        }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    // Numeric attributes skip purification and BiDi handling and are boxed
                    // directly from the model getter.
                    if (obj.hasDefinitionType()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "definitionType");
                        }
                        if (flag)
                        {	
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "definitionType", new java.lang.Integer(obj.getDefinitionType())));
                        	String tmpAttrName4 = "definitionType";
                        	tmpAttrName4 = tmpAttrName4.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName4, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                                try {
                                    if (obj.hasClusterWorkloadUseQueue()) {
                                        // Same string pipeline as CFSTRUCT: purify, optionally
                                        // normalise, check the priority, queue, then record.
                                        java.lang.String strVal = purifyString(obj.getClusterWorkloadUseQueue(), 192);
                                        if (bidiTransform) {
                                                            log_.debug("BiDi Transf of clusterWorkloadUseQueue");
                                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterWorkloadUseQueue", getClassName(), bidiFormat);
                                        }
                                        boolean flag = true;
                                        if (apc_ != null)
                        					{
                                                                                            flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "clusterWorkloadUseQueue");
                        					}
                                            if (flag)
                        					{	
                                                                                    // The recorded key becomes clusterworkloadusequeue.
                                                                                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterWorkloadUseQueue", strVal));
                                                    String tmpAttrName5 = "clusterWorkloadUseQueue";
                                                    tmpAttrName5 = tmpAttrName5.toLowerCase();
                        java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                                                    attrsThatWereSet.put(tmpAttrName5, tmpInt);
                        					}
                                        }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    if (obj.hasMaxQueueDepth()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "maxQueueDepth");
                        }
                        if (flag)
                        {	
	                        // A depth of 5000 on obj is queued as Integer 5000 under maxQueueDepth
	                        // and recorded as maxqueuedepth.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxQueueDepth", new java.lang.Integer(obj.getMaxQueueDepth())));
                        	String tmpAttrName6 = "maxQueueDepth";
                        	tmpAttrName6 = tmpAttrName6.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName6, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    // Handled like the other Integer attributes. A prioritisation refusal leaves
                    // the stored value untouched and records nothing.
                    if (obj.hasTransmissionUsage()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "transmissionUsage");
                        }
                        if (flag)
                        {	
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "transmissionUsage", new java.lang.Integer(obj.getTransmissionUsage())));
                        	String tmpAttrName7 = "transmissionUsage";
                        	tmpAttrName7 = tmpAttrName7.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName7, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                try {
                    if (obj.hasChannels()) {
                        BaseJdo bj = null;
                        try {
                            // The referenced channel is passed to persistOther first, before the
                            // priority check, so that call happens even when the reference update
                            // below is rejected. The channel JDO it returns is the target of the
                            // reference.
                            bj = (MQChannelJdo) persistOther(obj.getChannels(), guidMap, ctx, processedObjs, updateMap, tokenGuidMap);
                        } catch (GuidExistsException ex2) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex2);
                            // A GuidExistsException from the channel is logged and rethrown, and
                            // the outer catch passes it on unchanged.
                            throw ex2;
                        }
                        boolean flag = true;
                        if (apc_ != null)
                        {
                            flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "channels");
                        }
                        if (flag)
                        {	
                            // The reference is queued as an object update tagged with the
                            // InvokedThrough relation class.
                            updateMap.add(this, new JdoObjectUpdate(this, "channels", bj, false, com.seldelor.platform.model.topology.relation.InvokedThrough.class, false));
                            String tmpAttrName8 = "channels";
                            tmpAttrName8 = tmpAttrName8.toLowerCase();
                            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmpAttrName8, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                try {
                    if (obj.hasTriggerDepth()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "triggerDepth");
                        }
                        if (flag)
                        {	
	                        // The value is boxed as Long, not Integer, to match the field type.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerDepth", new java.lang.Long(obj.getTriggerDepth())));
                        	String tmpAttrName9 = "triggerDepth";
                        	tmpAttrName9 = tmpAttrName9.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName9, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                                try {
                                    if (obj.hasInitiationQueue()) {
                                        // Initiation queue names go through the same 192-limit
                                        // purification and optional normalisation as the other
                                        // strings.
                                        java.lang.String strVal = purifyString(obj.getInitiationQueue(), 192);
                                        if (bidiTransform) {
                                                            log_.debug("BiDi Transf of initiationQueue");
                                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initiationQueue", getClassName(), bidiFormat);
                                        }
                                        boolean flag = true;
                                        if (apc_ != null)
                        					{
                                                                                            flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "initiationQueue");
                        					}
                                            if (flag)
                        					{	
                                                                                    updateMap.add(this, new JdoPrimitiveUpdate(this, "initiationQueue", strVal));
                                                    String tmpAttrName10 = "initiationQueue";
                                                    tmpAttrName10 = tmpAttrName10.toLowerCase();
                        java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                                                    attrsThatWereSet.put(tmpAttrName10, tmpInt);
                        					}
                                        }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    if (obj.hasTriggerControl()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "triggerControl");
                        }
                        if (flag)
                        {	
	                        // Boolean attributes are boxed from the model getter, so a false value
	                        // is written just as a true one is.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerControl", new java.lang.Boolean(obj.getTriggerControl())));
                        	String tmpAttrName11 = "triggerControl";
                        	tmpAttrName11 = tmpAttrName11.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName11, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    if (obj.hasGet()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "get");
                        }
                        if (flag)
                        {	
	                        // The attribute named get lower-cases to itself, get.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "get", new java.lang.Boolean(obj.getGet())));
                        	String tmpAttrName12 = "get";
                        	tmpAttrName12 = tmpAttrName12.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName12, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                                try {
                    if (obj.hasMaxMessageLength()) {
                        boolean flag = true;
                        if (apc_ != null)
                        {
				flag = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, (java.util.ArrayList)classNames, "maxMessageLength");
                        }
                        if (flag)
                        {	
	                        // Last attribute of the fixed order; after it the method returns
	                        // without any further bookkeeping.
	                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxMessageLength", new java.lang.Integer(obj.getMaxMessageLength())));
                        	String tmpAttrName13 = "maxMessageLength";
                        	tmpAttrName13 = tmpAttrName13.toLowerCase();
                                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmpAttrName13, tmpInt);
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                }
                
        } catch (Exception ex3) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex3);
            // The two checked exceptions this method declares pass through unchanged; any other
            // exception becomes MissingKeyException after logging.
            if (ex3 instanceof MissingKeyException) throw (MissingKeyException)ex3;
            if (ex3 instanceof GuidExistsException) throw (GuidExistsException)ex3;
                        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
        
    }
    
    /**
     * Copies the MQLocalQueue jdo into another
     *
     * @param copyToJdo The jdo to copy to
     * @param updateMap The jdo update map
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited attributes are copied first by super, even when the type check below then
        // fails.
        super.copyJdo(copyToJdo, updateMap);
                if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo)) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
                        return;
                }
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo jdo = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo)copyToJdo;
                try {
                        // Only non-null fields are copied, so a target attribute that is unset
                        // here keeps its own value. Values go into the target's fields through the
                        // jdoSet accessors, not through updateMap.
                        if (jdoGettriggerType_(this) != null) jdoSettriggerType_(jdo, jdoGettriggerType_(this));
                        if (jdoGetCFSTRUCT_(this) != null) jdoSetCFSTRUCT_(jdo, jdoGetCFSTRUCT_(this));
                        if (jdoGettriggerData_(this) != null) jdoSettriggerData_(jdo, jdoGettriggerData_(this));
                        if (jdoGetdefinitionType_(this) != null) jdoSetdefinitionType_(jdo, jdoGetdefinitionType_(this));
                        if (jdoGetclusterWorkloadUseQueue_(this) != null) jdoSetclusterWorkloadUseQueue_(jdo, jdoGetclusterWorkloadUseQueue_(this));
                        if (jdoGetmaxQueueDepth_(this) != null) jdoSetmaxQueueDepth_(jdo, jdoGetmaxQueueDepth_(this));
                        if (jdoGettransmissionUsage_(this) != null) jdoSettransmissionUsage_(jdo, jdoGettransmissionUsage_(this));
                        if (jdoGetchannels_(this) != null) jdoSetchannels_(jdo, jdoGetchannels_(this));
                        if (jdoGettriggerDepth_(this) != null) jdoSettriggerDepth_(jdo, jdoGettriggerDepth_(this));
                        if (jdoGetinitiationQueue_(this) != null) jdoSetinitiationQueue_(jdo, jdoGetinitiationQueue_(this));
                        if (jdoGettriggerControl_(this) != null) jdoSettriggerControl_(jdo, jdoGettriggerControl_(this));
                        if (jdoGetget_(this) != null) jdoSetget_(jdo, jdoGetget_(this));
                        if (jdoGetmaxMessageLength_(this) != null) jdoSetmaxMessageLength_(jdo, jdoGetmaxMessageLength_(this));
        } catch (Exception ex) {
            // A failure stops the copy at that attribute, and the attributes already copied stay
            // copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            return;
        }
        
    }
    
    /**
     * Removes references to deleted objects from the MQLocalQueue jdo
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates entirely to MQQueueJdo; this class adds no handling for its own attributes
        // here.
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes references to the passed in removedGuidSet
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        // Delegates to MQQueueJdo with the same set of removed guids.
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Updates references to deleted objects from the MQLocalQueue jdo
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates entirely to MQQueueJdo, like removeJdoRefs.
        super.deleteJdoRefs(ctx);
    }

    /**
     * Updates references to the passed in removedGuidSet
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException  {
        // Delegates to MQQueueJdo with the given removed guids.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restores a soft-deleted jdo
     *
     * @param ctx The action context
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Restoring only calls undelete; attribute values are left as they are.
        undelete();
    }
    
    /**
     * Compares a MQLocalQueue jdo to another
     *
     * @param o The JDO to compare to
     * @param includeDynamic Whether to compare dynamic attributes during traversal
     * @param includeDeep Whether to perform a deep compare during traversal
     * @return The result containing all differences found (and their nested differences)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh refMap for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares a MQLocalQueue jdo to another
     *
     * @param o The JDO to compare to
     * @param includeDynamic Whether to compare dynamic attributes during traversal
     * @param includeDeep Whether to perform a deep compare during traversal
     * @param refMap A stack of reference values, used to terminate self-referential comparisons
     * @return The result containing all differences found (and their nested differences)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        
        // A pair already present in refMap returns a bare result for that pair without recursing,
        // which stops cycles through the channel reference.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        
        // Inherited attributes are compared first, and this class's differences are added to that
        // result as nested results.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo obj;
        try {
            // If o is not an MQLocalQueueJdo, the cast fails and only the inherited differences
            // are returned.
            obj = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo) o;
        } catch (Exception ex) {
            return results;
        }
        
                // For each primitive attribute: both null adds no entry; exactly one null adds a
                // result with null on that side; both set but unequal adds a result holding both
                // values. For example, maxQueueDepth 5000 here and 4000 there adds (5000, 4000).
                if (!(jdoGettriggerType_((MQLocalQueueJdo)this) == null && jdoGettriggerType_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerType_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerType_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerType_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerType_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerType_((MQLocalQueueJdo)this).equals(jdoGettriggerType_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerType");
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerType_((MQLocalQueueJdo)this), jdoGettriggerType_((MQLocalQueueJdo)obj)));
            }
        }
                // Strings are compared with equals, so a difference only in letter case is
                // reported as a difference.
                if (!(jdoGetCFSTRUCT_((MQLocalQueueJdo)this) == null && jdoGetCFSTRUCT_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetCFSTRUCT_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetCFSTRUCT_((MQLocalQueueJdo)obj)));
            } else if (jdoGetCFSTRUCT_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCFSTRUCT_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetCFSTRUCT_((MQLocalQueueJdo)this).equals(jdoGetCFSTRUCT_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = CFSTRUCT");
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCFSTRUCT_((MQLocalQueueJdo)this), jdoGetCFSTRUCT_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettriggerData_((MQLocalQueueJdo)this) == null && jdoGettriggerData_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerData_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerData_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerData_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerData_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerData_((MQLocalQueueJdo)this).equals(jdoGettriggerData_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerData");
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerData_((MQLocalQueueJdo)this), jdoGettriggerData_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetdefinitionType_((MQLocalQueueJdo)this) == null && jdoGetdefinitionType_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetdefinitionType_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefinitionType_((MQLocalQueueJdo)obj)));
            } else if (jdoGetdefinitionType_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefinitionType_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetdefinitionType_((MQLocalQueueJdo)this).equals(jdoGetdefinitionType_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = definitionType");
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefinitionType_((MQLocalQueueJdo)this), jdoGetdefinitionType_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this) == null && jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj)));
            } else if (jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this).equals(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = clusterWorkloadUseQueue");
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this), jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this) == null && jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetmaxQueueDepth_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj)));
            } else if (jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetmaxQueueDepth_((MQLocalQueueJdo)this).equals(jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = maxQueueDepth");
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this), jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettransmissionUsage_((MQLocalQueueJdo)this) == null && jdoGettransmissionUsage_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettransmissionUsage_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettransmissionUsage_((MQLocalQueueJdo)obj)));
            } else if (jdoGettransmissionUsage_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransmissionUsage_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettransmissionUsage_((MQLocalQueueJdo)this).equals(jdoGettransmissionUsage_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = transmissionUsage");
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransmissionUsage_((MQLocalQueueJdo)this), jdoGettransmissionUsage_((MQLocalQueueJdo)obj)));
            }
        }
                // channels is compared first on whether each side has a reference, and when both
                // do, recursively through the channel's compareJdo with the same refMap. The
                // nested result is added only when it holds differences.
                if (jdoGetchannels_((MQLocalQueueJdo)this) == null && jdoGetchannels_((MQLocalQueueJdo)obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = channels");
            results.addNestedResults("channels", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetchannels_((MQLocalQueueJdo)obj)));
        } else if (jdoGetchannels_((MQLocalQueueJdo)this) != null && jdoGetchannels_((MQLocalQueueJdo)obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = channels");
            results.addNestedResults("channels", new com.seldelor.comparison.ObjectCompareResults(jdoGetchannels_((MQLocalQueueJdo)this), null));
        } else if (!(jdoGetchannels_((MQLocalQueueJdo)this) == null && jdoGetchannels_((MQLocalQueueJdo)obj) == null)) {
            com.seldelor.comparison.ObjectCompareResults r = jdoGetchannels_((MQLocalQueueJdo)this).compareJdo(jdoGetchannels_((MQLocalQueueJdo)obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("channels", r);
        }
                // triggerDepth values are Long objects, so equals compares them as Long, with no
                // widening to another type.
                if (!(jdoGettriggerDepth_((MQLocalQueueJdo)this) == null && jdoGettriggerDepth_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerDepth_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerDepth_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerDepth_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerDepth_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerDepth_((MQLocalQueueJdo)this).equals(jdoGettriggerDepth_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerDepth");
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerDepth_((MQLocalQueueJdo)this), jdoGettriggerDepth_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetinitiationQueue_((MQLocalQueueJdo)this) == null && jdoGetinitiationQueue_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetinitiationQueue_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetinitiationQueue_((MQLocalQueueJdo)obj)));
            } else if (jdoGetinitiationQueue_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetinitiationQueue_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetinitiationQueue_((MQLocalQueueJdo)this).equals(jdoGetinitiationQueue_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = initiationQueue");
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetinitiationQueue_((MQLocalQueueJdo)this), jdoGetinitiationQueue_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettriggerControl_((MQLocalQueueJdo)this) == null && jdoGettriggerControl_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerControl_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerControl_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerControl_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerControl_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerControl_((MQLocalQueueJdo)this).equals(jdoGettriggerControl_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerControl");
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerControl_((MQLocalQueueJdo)this), jdoGettriggerControl_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetget_((MQLocalQueueJdo)this) == null && jdoGetget_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetget_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetget_((MQLocalQueueJdo)obj)));
            } else if (jdoGetget_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetget_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetget_((MQLocalQueueJdo)this).equals(jdoGetget_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = get");
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetget_((MQLocalQueueJdo)this), jdoGetget_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetmaxMessageLength_((MQLocalQueueJdo)this) == null && jdoGetmaxMessageLength_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetmaxMessageLength_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxMessageLength_((MQLocalQueueJdo)obj)));
            } else if (jdoGetmaxMessageLength_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetmaxMessageLength_((MQLocalQueueJdo)this).equals(jdoGetmaxMessageLength_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = maxMessageLength");
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_((MQLocalQueueJdo)this), jdoGetmaxMessageLength_((MQLocalQueueJdo)obj)));
            }
        }
        // The returned result combines inherited differences with those of this class, keyed by
        // model attribute name.
        return results;
    }

    /**
     * Compares a MQLocalQueue jdo to another
     *
     * @param o The JDO to compare to
     * @param includeDynamic Whether to compare dynamic attributes during traversal
     * @param includeDeep Whether to perform a deep compare during traversal
     * @return The result containing all differences found (and their nested differences)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh refMap for a top-level merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares a MQLocalQueue jdo to another
     *
     * @param o The JDO to compare to
     * @param includeDynamic Whether to compare dynamic attributes during traversal
     * @param includeDeep Whether to perform a deep compare during traversal
     * @param refMap A stack of reference values, used to terminate self-referential comparisons
     * @return The result containing all differences found (and their nested differences)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        
        // Same cycle guard as compareJdo: a pair already seen returns at once.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        
        // Same walk as compareJdo, but the inherited part and the channel recursion use the merge
        // variants.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo obj;
        try {
            obj = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo) o;
        } catch (Exception ex) {
            return results;
        }
        
                // Attribute rules match compareJdo: one-sided nulls and unequal values are
                // reported, and both-null is ignored.
                if (!(jdoGettriggerType_((MQLocalQueueJdo)this) == null && jdoGettriggerType_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerType_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerType_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerType_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerType_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerType_((MQLocalQueueJdo)this).equals(jdoGettriggerType_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerType");
                results.addNestedResults("triggerType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerType_((MQLocalQueueJdo)this), jdoGettriggerType_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetCFSTRUCT_((MQLocalQueueJdo)this) == null && jdoGetCFSTRUCT_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetCFSTRUCT_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetCFSTRUCT_((MQLocalQueueJdo)obj)));
            } else if (jdoGetCFSTRUCT_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCFSTRUCT_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetCFSTRUCT_((MQLocalQueueJdo)this).equals(jdoGetCFSTRUCT_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = CFSTRUCT");
                results.addNestedResults("CFSTRUCT", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetCFSTRUCT_((MQLocalQueueJdo)this), jdoGetCFSTRUCT_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettriggerData_((MQLocalQueueJdo)this) == null && jdoGettriggerData_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerData_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerData_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerData_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerData_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerData_((MQLocalQueueJdo)this).equals(jdoGettriggerData_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerData");
                results.addNestedResults("triggerData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerData_((MQLocalQueueJdo)this), jdoGettriggerData_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetdefinitionType_((MQLocalQueueJdo)this) == null && jdoGetdefinitionType_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetdefinitionType_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefinitionType_((MQLocalQueueJdo)obj)));
            } else if (jdoGetdefinitionType_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefinitionType_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetdefinitionType_((MQLocalQueueJdo)this).equals(jdoGetdefinitionType_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = definitionType");
                results.addNestedResults("definitionType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefinitionType_((MQLocalQueueJdo)this), jdoGetdefinitionType_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this) == null && jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj)));
            } else if (jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this).equals(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = clusterWorkloadUseQueue");
                results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)this), jdoGetclusterWorkloadUseQueue_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this) == null && jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetmaxQueueDepth_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj)));
            } else if (jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetmaxQueueDepth_((MQLocalQueueJdo)this).equals(jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = maxQueueDepth");
                results.addNestedResults("maxQueueDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxQueueDepth_((MQLocalQueueJdo)this), jdoGetmaxQueueDepth_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettransmissionUsage_((MQLocalQueueJdo)this) == null && jdoGettransmissionUsage_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettransmissionUsage_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettransmissionUsage_((MQLocalQueueJdo)obj)));
            } else if (jdoGettransmissionUsage_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransmissionUsage_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettransmissionUsage_((MQLocalQueueJdo)this).equals(jdoGettransmissionUsage_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = transmissionUsage");
                results.addNestedResults("transmissionUsage", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettransmissionUsage_((MQLocalQueueJdo)this), jdoGettransmissionUsage_((MQLocalQueueJdo)obj)));
            }
        }
                if (jdoGetchannels_((MQLocalQueueJdo)this) == null && jdoGetchannels_((MQLocalQueueJdo)obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = channels");
            results.addNestedResults("channels", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetchannels_((MQLocalQueueJdo)obj)));
        } else if (jdoGetchannels_((MQLocalQueueJdo)this) != null && jdoGetchannels_((MQLocalQueueJdo)obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = channels");
            results.addNestedResults("channels", new com.seldelor.comparison.ObjectCompareResults(jdoGetchannels_((MQLocalQueueJdo)this), null));
        } else if (!(jdoGetchannels_((MQLocalQueueJdo)this) == null && jdoGetchannels_((MQLocalQueueJdo)obj) == null)) {
            // Recurses with compareJdoForMerge, so nested channel differences follow the merge
            // rules of MQChannelJdo.
            com.seldelor.comparison.ObjectCompareResults r = jdoGetchannels_((MQLocalQueueJdo)this).compareJdoForMerge(jdoGetchannels_((MQLocalQueueJdo)obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("channels", r);
        }
                if (!(jdoGettriggerDepth_((MQLocalQueueJdo)this) == null && jdoGettriggerDepth_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerDepth_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerDepth_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerDepth_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerDepth_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerDepth_((MQLocalQueueJdo)this).equals(jdoGettriggerDepth_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerDepth");
                results.addNestedResults("triggerDepth", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerDepth_((MQLocalQueueJdo)this), jdoGettriggerDepth_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetinitiationQueue_((MQLocalQueueJdo)this) == null && jdoGetinitiationQueue_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetinitiationQueue_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetinitiationQueue_((MQLocalQueueJdo)obj)));
            } else if (jdoGetinitiationQueue_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetinitiationQueue_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetinitiationQueue_((MQLocalQueueJdo)this).equals(jdoGetinitiationQueue_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = initiationQueue");
                results.addNestedResults("initiationQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetinitiationQueue_((MQLocalQueueJdo)this), jdoGetinitiationQueue_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGettriggerControl_((MQLocalQueueJdo)this) == null && jdoGettriggerControl_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGettriggerControl_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerControl_((MQLocalQueueJdo)obj)));
            } else if (jdoGettriggerControl_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerControl_((MQLocalQueueJdo)this), null));
            } else if (!jdoGettriggerControl_((MQLocalQueueJdo)this).equals(jdoGettriggerControl_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = triggerControl");
                results.addNestedResults("triggerControl", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerControl_((MQLocalQueueJdo)this), jdoGettriggerControl_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetget_((MQLocalQueueJdo)this) == null && jdoGetget_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetget_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetget_((MQLocalQueueJdo)obj)));
            } else if (jdoGetget_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetget_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetget_((MQLocalQueueJdo)this).equals(jdoGetget_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = get");
                results.addNestedResults("get", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetget_((MQLocalQueueJdo)this), jdoGetget_((MQLocalQueueJdo)obj)));
            }
        }
                if (!(jdoGetmaxMessageLength_((MQLocalQueueJdo)this) == null && jdoGetmaxMessageLength_((MQLocalQueueJdo)obj) == null)) {
            if (jdoGetmaxMessageLength_((MQLocalQueueJdo)this) == null) {
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxMessageLength_((MQLocalQueueJdo)obj)));
            } else if (jdoGetmaxMessageLength_((MQLocalQueueJdo)obj) == null) {
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_((MQLocalQueueJdo)this), null));
            } else if (!jdoGetmaxMessageLength_((MQLocalQueueJdo)this).equals(jdoGetmaxMessageLength_((MQLocalQueueJdo)obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo - Diff = maxMessageLength");
                results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_((MQLocalQueueJdo)this), jdoGetmaxMessageLength_((MQLocalQueueJdo)obj)));
            }
        }
        // The result holds this class's differences nested under the inherited merge comparison.
        return results;
    }
    
    /**
     * Checks whether a versioned copy of this jdo exists in the db
     *
     * @return true if such a copy exists, false otherwise
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // JDOQL filter: the same guid, and any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid is read from the inherited guid field through MQQueueJdo's accessor.
        paramList.add(MQQueueJdo.jdoGetguid_(this));
        // True when the single-result query returns an object for this class.
        return runQuerySingle(filter, paramDecl, paramList, MQLocalQueueJdo.class, (javax.jdo.PersistenceManager)ctx.getPersistenceManager(), true) != null;
    }
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the method
     * can be used inside the static initializers below.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException except) {
            throw new NoClassDefFoundError(except.getMessage());
        }
    }

    /**
     * Class caches filled lazily by the registration initializer. Each class is looked up once and
     * then reused, as stringClass and integerClass are for several fields.
     */
    static Class mqQueueJdoClass;
    static Class stringClass;
    static Class mqChannelJdoClass;
    static Class integerClass;
    static Class booleanClass;
    static Class longClass;
    static Class mqLocalQueueJdoClass;

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        // Creates an instance owned by the given state manager. With jdoFlags set to 1, the jdoGet
        // accessors stop reading fields directly and ask the state manager whether each field is
        // loaded.
        MQLocalQueueJdo result = new MQLocalQueueJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        MQLocalQueueJdo result = new MQLocalQueueJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Also fills the key fields from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Thirteen local fields on top of the parent's count. The constant must equal the length
        // of jdoFieldNames and the number of cases in the switch methods below.
        return 13 + com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Converts the absolute field number into a local one; a negative result means an
        // inherited field, which is handed to super with the original number. For example, with 20
        // inherited fields, 25 becomes local 5 (initiationQueue_) and 7 goes to super.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // Local numbers follow the alphabetical order of jdoFieldNames, not the order in
                // which the fields are declared. The state manager is always called with the
                // absolute number.
                this.CFSTRUCT_ = (java.lang.String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                break;
            case 1:
                this.channels_ = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 2:
                this.clusterWorkloadUseQueue_ = (java.lang.String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                break;
            case 3:
                this.definitionType_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 4:
                this.get_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 5:
                this.initiationQueue_ = (java.lang.String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                break;
            case 6:
                this.maxMessageLength_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 7:
                this.maxQueueDepth_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 8:
                this.transmissionUsage_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 9:
                this.triggerControl_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 10:
                this.triggerData_ = (java.lang.String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                break;
            case 11:
                this.triggerDepth_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            case 12:
                this.triggerType_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                break;
            default:
                // Local numbers beyond 12 do not belong to any field and are rejected.
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            // Each number is processed independently, so inherited and local numbers may be mixed
            // in one array.
            jdoReplaceField(indexes[i]);
        }
    }

    public void jdoProvideField(int index) {
        // Reverse of jdoReplaceField: hands the current value of the numbered field to the state
        // manager, using the same numbering.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CFSTRUCT_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.channels_);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.clusterWorkloadUseQueue_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.definitionType_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.get_);
                break;
            case 5:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.initiationQueue_);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.maxMessageLength_);
                break;
            case 7:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.maxQueueDepth_);
                break;
            case 8:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.transmissionUsage_);
                break;
            case 9:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.triggerControl_);
                break;
            case 10:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.triggerData_);
                break;
            case 11:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.triggerDepth_);
                break;
            case 12:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.triggerType_);
                break;
            default:
                // Rejects unknown local numbers in the same way as jdoReplaceField.
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            jdoProvideField(indexes[i]);
        }
    }

    protected void jdoCopyField(MQLocalQueueJdo obj, int index) {
        // Copies one field by number from another instance of this class, delegating inherited
        // numbers to super.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                this.CFSTRUCT_ = obj.CFSTRUCT_;
                break;
            case 1:
                this.channels_ = obj.channels_;
                break;
            case 2:
                this.clusterWorkloadUseQueue_ = obj.clusterWorkloadUseQueue_;
                break;
            case 3:
                this.definitionType_ = obj.definitionType_;
                break;
            case 4:
                this.get_ = obj.get_;
                break;
            case 5:
                this.initiationQueue_ = obj.initiationQueue_;
                break;
            case 6:
                this.maxMessageLength_ = obj.maxMessageLength_;
                break;
            case 7:
                this.maxQueueDepth_ = obj.maxQueueDepth_;
                break;
            case 8:
                this.transmissionUsage_ = obj.transmissionUsage_;
                break;
            case 9:
                this.triggerControl_ = obj.triggerControl_;
                break;
            case 10:
                this.triggerData_ = obj.triggerData_;
                break;
            case 11:
                this.triggerDepth_ = obj.triggerDepth_;
                break;
            case 12:
                this.triggerType_ = obj.triggerType_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] indexes) {
        MQLocalQueueJdo other = null;
        // The cast requires obj to be an MQLocalQueueJdo, so any other type raises
        // ClassCastException before the checks that follow.
        other = (MQLocalQueueJdo)obj;
        // Both instances must share the same state manager, and that manager must not be null.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indexes.length; i++) {
            jdoCopyField(other, indexes[i]);
        }
    }

    /**
     * Field reads are direct when jdoFlags is zero or negative, when no state manager is attached,
     * or when the manager reports the field as loaded. Otherwise the manager supplies the value
     * and is given the current one. Local offset 0 must match CFSTRUCT_'s position in
     * jdoFieldNames.
     */
    public static final String jdoGetCFSTRUCT_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.CFSTRUCT_;
        }
        if (obj.jdoStateManager == null) {
            return obj.CFSTRUCT_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) {
            return obj.CFSTRUCT_;
        }
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CFSTRUCT_);
    }

    /**
     * Field writes are direct only when jdoFlags is exactly zero or no state manager is attached.
     * Otherwise the manager receives both the old value and the new one.
     */
    public static final void jdoSetCFSTRUCT_(MQLocalQueueJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.CFSTRUCT_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.CFSTRUCT_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CFSTRUCT_, val);
    }

    /**
     * Unlike the other accessors, the channels reader and writer do not look at jdoFlags, only at
     * whether a state manager is attached.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo jdoGetchannels_(MQLocalQueueJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.channels_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) {
            return obj.channels_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.channels_);
    }

    public static final void jdoSetchannels_(MQLocalQueueJdo obj, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo val) {
        if (obj.jdoStateManager == null) {
            obj.channels_ = val;
            return;
        }
        // The reference is passed as an object field under local offset 1.
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.channels_, val);
    }

    /**
     * Local offset 2 corresponds to clusterWorkloadUseQueue_ in jdoFieldNames.
     */
    public static final String jdoGetclusterWorkloadUseQueue_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.clusterWorkloadUseQueue_;
        }
        if (obj.jdoStateManager == null) {
            return obj.clusterWorkloadUseQueue_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) {
            return obj.clusterWorkloadUseQueue_;
        }
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 2, obj.clusterWorkloadUseQueue_);
    }

    public static final void jdoSetclusterWorkloadUseQueue_(MQLocalQueueJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.clusterWorkloadUseQueue_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.clusterWorkloadUseQueue_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.clusterWorkloadUseQueue_, val);
    }

    /**
     * Local offset 3, an Integer, read through getObjectField because it is not a String field.
     */
    public static final java.lang.Integer jdoGetdefinitionType_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.definitionType_;
        }
        if (obj.jdoStateManager == null) {
            return obj.definitionType_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) {
            return obj.definitionType_;
        }
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.definitionType_);
    }

    public static final void jdoSetdefinitionType_(MQLocalQueueJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.definitionType_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.definitionType_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.definitionType_, val);
    }

    /**
     * Local offset 4, the Boolean attribute named get.
     */
    public static final java.lang.Boolean jdoGetget_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.get_;
        }
        if (obj.jdoStateManager == null) {
            return obj.get_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) {
            return obj.get_;
        }
        return (java.lang.Boolean)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.get_);
    }

    public static final void jdoSetget_(MQLocalQueueJdo obj, java.lang.Boolean val) {
        if (obj.jdoFlags == 0) {
            obj.get_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.get_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.get_, val);
    }

    /**
     * Local offset 5, read through the String-specific state-manager call.
     */
    public static final String jdoGetinitiationQueue_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.initiationQueue_;
        }
        if (obj.jdoStateManager == null) {
            return obj.initiationQueue_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5)) {
            return obj.initiationQueue_;
        }
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.initiationQueue_);
    }

    public static final void jdoSetinitiationQueue_(MQLocalQueueJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.initiationQueue_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.initiationQueue_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.initiationQueue_, val);
    }

    /**
     * Local offset 6, maxMessageLength_.
     */
    public static final java.lang.Integer jdoGetmaxMessageLength_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.maxMessageLength_;
        }
        if (obj.jdoStateManager == null) {
            return obj.maxMessageLength_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6)) {
            return obj.maxMessageLength_;
        }
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6, obj.maxMessageLength_);
    }

    public static final void jdoSetmaxMessageLength_(MQLocalQueueJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.maxMessageLength_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.maxMessageLength_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.maxMessageLength_, val);
    }

    /**
     * Local offset 7, maxQueueDepth_.
     */
    public static final java.lang.Integer jdoGetmaxQueueDepth_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.maxQueueDepth_;
        }
        if (obj.jdoStateManager == null) {
            return obj.maxQueueDepth_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7)) {
            return obj.maxQueueDepth_;
        }
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 7, obj.maxQueueDepth_);
    }

    public static final void jdoSetmaxQueueDepth_(MQLocalQueueJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.maxQueueDepth_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.maxQueueDepth_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.maxQueueDepth_, val);
    }

    /**
     * Local offset 8, transmissionUsage_.
     */
    public static final java.lang.Integer jdoGettransmissionUsage_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.transmissionUsage_;
        }
        if (obj.jdoStateManager == null) {
            return obj.transmissionUsage_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8)) {
            return obj.transmissionUsage_;
        }
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8, obj.transmissionUsage_);
    }

    public static final void jdoSettransmissionUsage_(MQLocalQueueJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.transmissionUsage_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.transmissionUsage_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.transmissionUsage_, val);
    }

    /**
     * Local offset 9, triggerControl_.
     */
    public static final java.lang.Boolean jdoGettriggerControl_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.triggerControl_;
        }
        if (obj.jdoStateManager == null) {
            return obj.triggerControl_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 9)) {
            return obj.triggerControl_;
        }
        return (java.lang.Boolean)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 9, obj.triggerControl_);
    }

    public static final void jdoSettriggerControl_(MQLocalQueueJdo obj, java.lang.Boolean val) {
        if (obj.jdoFlags == 0) {
            obj.triggerControl_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.triggerControl_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 9, obj.triggerControl_, val);
    }

    /**
     * Local offset 10, triggerData_, a String field.
     */
    public static final String jdoGettriggerData_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.triggerData_;
        }
        if (obj.jdoStateManager == null) {
            return obj.triggerData_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 10)) {
            return obj.triggerData_;
        }
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 10, obj.triggerData_);
    }

    public static final void jdoSettriggerData_(MQLocalQueueJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.triggerData_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.triggerData_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.triggerData_, val);
    }

    /**
     * Local offset 11, Long-typed and read through getObjectField.
     */
    public static final java.lang.Long jdoGettriggerDepth_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.triggerDepth_;
        }
        if (obj.jdoStateManager == null) {
            return obj.triggerDepth_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 11)) {
            return obj.triggerDepth_;
        }
        return (java.lang.Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 11, obj.triggerDepth_);
    }

    public static final void jdoSettriggerDepth_(MQLocalQueueJdo obj, java.lang.Long val) {
        if (obj.jdoFlags == 0) {
            obj.triggerDepth_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.triggerDepth_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 11, obj.triggerDepth_, val);
    }

    /**
     * Local offset 12, the last local field, triggerType_.
     */
    public static final java.lang.Integer jdoGettriggerType_(MQLocalQueueJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.triggerType_;
        }
        if (obj.jdoStateManager == null) {
            return obj.triggerType_;
        }
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12)) {
            return obj.triggerType_;
        }
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 12, obj.triggerType_);
    }

    public static final void jdoSettriggerType_(MQLocalQueueJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.triggerType_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.triggerType_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.triggerType_, val);
    }

    /**
     * Offset added to every local field number. It is set from MQQueueJdo in the first static
     * initializer, so it is ready before the registration builds its prototype instance.
     */
    private static int jdoInheritedFieldCount;
    static {
        log_ = LogFactory.getLogger(MQLocalQueueJdo.class);

        // Equals the parent's managed-field count; see jdoGetManagedFieldCount for how the two
        // counts add up.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo.jdoGetManagedFieldCount();
    }
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static {
        // Registration data for this class's fields. The names array defines local numbers 0 to
        // 12, and the types and flags arrays must list their entries in that same order.
        jdoPersistenceCapableSuperclass = (mqQueueJdoClass != null ? mqQueueJdoClass : (mqQueueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo")));
        jdoFieldNames = new String[] {"CFSTRUCT_", "channels_", "clusterWorkloadUseQueue_", "definitionType_", "get_", "initiationQueue_", "maxMessageLength_", "maxQueueDepth_", "transmissionUsage_", "triggerControl_", "triggerData_", "triggerDepth_", "triggerType_"};
        jdoFieldTypes = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (mqChannelJdoClass != null ? mqChannelJdoClass : (mqChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))};
        // One flag byte per field, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[] {21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registers the class with its field metadata, its persistence-capable superclass and a
        // prototype built by the no-argument constructor. This runs after the first static
        // initializer, so log_ and jdoInheritedFieldCount are already set.
        javax.jdo.spi.JDOImplHelper.registerClass((mqLocalQueueJdoClass != null ? mqLocalQueueJdoClass : (mqLocalQueueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQLocalQueueJdo());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default serialisation, giving the state manager the
        // chance to prepare the instance's fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Fixed value, so instances serialised earlier stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3158206797095427105L;
}
