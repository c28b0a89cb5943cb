/*
 * Persists workflow transitions: it holds a transition's from and to keys with audit and bidi
 * metadata, and turns incoming Transition transfer objects into new or updated stored records.
 * persistJdo computes guid results, may merge duplicate masters and alias guids, then finds a
 * match in the JdoUpdateMap or the store, or creates a record. updateJdoByObj queues attribute
 * changes in that map, and updatePersistentStore flushes them. Field reads and writes go through
 * static jdoGet/jdoSet accessors that defer to an attached StateManager, whose callbacks address
 * the 25 managed fields by index. The shared stknGuidMap collects source-token to guid entries.
 */
package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements both PersistenceCapable and the Transition model interface. Instances can therefore
 * be handed to the JDO runtime and also pass the instanceof Transition test used in
 * findSpecificJdoTest.
 */
public class TransitionJdo extends BaseJdo implements PersistenceCapable, Transition {

    /**
     * Shared class logger. Lookup misses, swallowed attribute errors and key mismatches in this
     * class are reported through it instead of being thrown.
     */
    private static Logger log_ = LogFactory.getLogger (TransitionJdo.class);
     /**
      * Returned by getClassName and passed as the class argument to bidi normalization and to
      * MissingKeyException in findJdo. It names the model interface, not this persistent class.
      */
     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.Transition";

    /**
     * Version the record belongs to. The context constructor copies it from the context, and
     * getJdoByGuidInternal matches it exactly, so records with the same guid in other versions are
     * not returned there.
     */
    public long version_;
    /**
     * Primary key and the only field carried in TransitionJdoKey. It is built by constructPk from
     * guid and version, and jdoGetpk_ reads it straight from the field without consulting the
     * state manager.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete flip it, and persistJdo queues deleted=false when an
     * incoming object matches a deleted record.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. persistJdo queues a new value whenever
     * it differs from the current request's run id.
     */
    public long runId_;
    /**
     * Request priority. persistJdo only ever queues a number smaller than the stored one.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so it can be absent. getAllAttributes and the compare methods read the raw Long, while
     * getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Per-attribute data-source record. It is null right after construction, read from an existing
     * record by persistJdo, and rebuilt by buildAttrPrioString at the end of updateJdoByObj.
     */
    public String attrPrios_;
    /**
     * Key attribute which, together with to_, is used by sameJdo, sameJdoTest, getJdoKeys and
     * similarJdo to decide whether two transitions are the same record.
     */
    public Long from_;
    public Boolean forEach_;
    public Long to_;
    public String objectType_;
    /**
     * Raw byte content. Its accessor pair does not look at jdoFlags, unlike most other fields.
     */
    public byte[] extendedAttributes_;
    /**
     * Stored bidi flag. updateJdoByObj uses the incoming flag to choose a format, then queues 3
     * for this field.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept in string form. getGuid parses it on each call, and queries bind it as a String
     * parameter.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * Bidi format string. When present it takes precedence over both the object's format and the
     * request's format in updateJdoByObj.
     */
    public String bidiFormat_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     * @param TopologyActionContext context
     * @return none
     */
    public TransitionJdo(Guid guid, TopologyActionContext context)
    {
        // attrPrios is cleared first so a new record never starts with a prioritization string.
        jdoSetattrPrios_(this, null);
        // The order matters because constructPk reads the guid back through getGuid, so setGuid
        // must run first. When guid is null a fresh one is built from
        // IdGenerator.generateUniqueId.
        try {
                //common parts
                if (guid == null)
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
                else
                    setGuid(guid);
                // Set correct private key based on version and guid
                setPk(constructPk(getGuid(), context.getVersion()));

                // Version, run id and priority all come from the context. A missing request
                // context raises an exception inside this try and leaves these fields at their
                // defaults.
                setVersion(context.getVersion());
                setRunId(context.getRequestContext().getRunId());
                setPriority(context.getRequestContext().getPriority());

                // New records start undeleted. createdBy is the session user name only when a
                // session exists and reports a regular user; in every other case, including no
                // session, it is "system".
                setDeleted(false);
                if (context.getSessionContext() != null && context.getSessionContext().isRegularUser())
                setCreatedBy (context.getSessionContext().getUserName());
                else
                setCreatedBy ("system");
                // lastModifiedBy copies createdBy, and lastModifiedTime is the current wall-clock
                // time in milliseconds, so both audit fields are set on creation.
                setLastModifiedBy (getCreatedBy());
                setLastModifiedTime (System.currentTimeMillis());

                //read in current request context, priority, etc.
                setAttrPrioCache();
                }
                catch (Exception ex)
                {
                // Any failure is printed and logged but not rethrown. The caller then receives an
                // object that may lack guid, pk or audit fields.
                ex.printStackTrace();
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

            }
        }

    /**
     * Constructor
     * @param none
     * @return none
     */
    public TransitionJdo ()
    {
        // Used by jdoNewInstance and by the class registration block. It sets no guid, pk, version
        // or audit fields; the state manager or the caller fills those in later.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }



    public long getVersion () {
        return jdoGetversion_(this);
    }

    public void setVersion (long version) {
        jdoSetversion_(this, version);
    }
    
    /**
     * Reads pk through jdoGetpk_, which never asks the state manager to load it.
     */
    public String getPk () {
        return jdoGetpk_(this);
    }

    public void setPk (String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted () {
        return jdoGetdeleted_(this);
    }

    public void setDeleted (boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Only flips the flag through the accessor. No related record is touched and nothing is queued
     * in an update map.
     */
    public void delete () {
    	jdoSetdeleted_(this, true);
        // need method to cascade delete to related jdos,
    }
    /**
     * The flag is set before getGuid runs. If the guid is unset, the record stays flagged deleted
     * while AttributeNotSetException propagates, and nothing is added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added "+ getGuid().toString() + "to removedGuidSet.");
    }
    /**
     * Clears the flag only; restoreJdo delegates here.
     */
    public void undelete () {
    	jdoSetdeleted_(this, false);
        // need method to cascade undelete, could be complex
    }
    public long getRunId(){
        return jdoGetrunId_(this);
    }

    public void setRunId(long id){
        jdoSetrunId_(this, id);
    }
    public int getPriority(){
        return jdoGetpriority_(this);
    }

    public void setPriority (int priority) {
        jdoSetpriority_(this, priority);
    }

     public String getCreatedBy () {
        return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes the stored Long, so it relies on the field having been set, as the context
     * constructor does. The raw, possibly null value is available through jdoGetlastModifiedTime_.
     */
    public long getLastModifiedTime () {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy () {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy (String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Boxes the primitive before storing; getLastModifiedTime unboxes it again.
     */
    public void setLastModifiedTime (long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy (String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }



    /**
     * Generates a name lazily. When none is stored, generateDisplayName supplies one, which is
     * written through the accessor. For a record attached to a persistence manager, it is also
     * pushed to the stored row by updatePersistentObjectJdoName using the record's guid.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
       if (!hasDisplayName()){
            try {
                //set displayname to the newly generated one
                jdoSetdisplayName_(this, generateDisplayName());
                //get persistence manager of the current object, if not null, do the update right here.
                if (this.jdoGetPersistenceManager()!=null)
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            }catch (Exception ex){
                // Any exception from generation, the guid lookup or the store update is logged and
                // replaced by AttributeNotSetException, so callers see one error type.
                log_.error("Unable to set displayname to the generated displayname:  "+ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        // After generation this returns the newly written value, read back through the accessor.
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }
    public boolean hasDisplayName()
    {
        // Only null counts as missing. An empty string is treated as a present name and prevents
        // regeneration.
        return (jdoGetdisplayName_(this) != null)? true: false;
    }

    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }

    /**
     * Only null counts as absent. persistJdo reads the string from an existing record only when
     * this is true.
     */
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios=false;
        if (jdoGetattrPrios_(this) != null)
            hasAttrPrios = true;
        return hasAttrPrios;
    }

    /**
     * Like the other boxed getters, this throws AttributeNotSetException when the value is unset
     * instead of returning a default. Callers therefore test hasFrom first, as getAllAttributes
     * and updateJdoByObj do.
     */
    public long getFrom() throws AttributeNotSetException
    {
        if (jdoGetfrom_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetfrom_(this).longValue();
    }
    public void setFrom(long from)
    { //long to Long
        jdoSetfrom_(this, new Long(from));
    }
    public boolean hasFrom()
    {
        return (jdoGetfrom_(this) != null)? true: false;
    }
    /**
     * Unboxes the stored Boolean. An unset value raises AttributeNotSetException rather than
     * defaulting to false.
     */
    public boolean getForEach() throws AttributeNotSetException
    {
        if (jdoGetforEach_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetforEach_(this).booleanValue();
    }
    public void setForEach(boolean forEach)
    { //boolean to Boolean
        jdoSetforEach_(this, new Boolean(forEach));
    }
    public boolean hasForEach()
    {
        return (jdoGetforEach_(this) != null)? true: false;
    }
    public long getTo() throws AttributeNotSetException
    {
        if (jdoGetto_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetto_(this).longValue();
    }
    public void setTo(long to)
    { //long to Long
        jdoSetto_(this, new Long(to));
    }
    public boolean hasTo()
    {
        return (jdoGetto_(this) != null)? true: false;
    }
    public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }
    public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this, objectType);
    }
    public boolean hasObjectType()
    {
        return (jdoGetobjectType_(this) != null)? true: false;
    }
    /**
     * updateJdoByObj clones the incoming object's array before queuing it, so what ends up here is
     * not the caller's array.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }
    public boolean hasExtendedAttributes()
    {
        return (jdoGetextendedAttributes_(this) != null)? true: false;
    }
    /**
     * An unset flag raises AttributeNotSetException, which updateJdoByObj avoids by testing
     * hasBidiFlag first.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag(int bidiFlag)
    { //int to Integer
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }
    public boolean hasBidiFlag()
    {
        return (jdoGetbidiFlag_(this) != null)? true: false;
    }
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }
    public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }
    public boolean hasDescription()
    {
        return (jdoGetdescription_(this) != null)? true: false;
    }
    /**
     * The stored string is parsed into a Guid on every call. A malformed string is logged with its
     * value and reported as AttributeNotSetException, the same as an unset field.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
                throw new AttributeNotSetException();
        }
           
    }
    /**
     * Stored as guid.toString(). A null guid fails with NullPointerException before anything is
     * written.
     */
    public void setCmdbSource(Guid guid)
    {
        jdoSetcmdbSource_(this, guid.toString());
    }
    public boolean hasCmdbSource()
    {
        return (jdoGetcmdbSource_(this) != null)? true: false;
    }
    /**
     * Same parse-on-read rule as getCmdbSource. findJdo and the compare logic depend on it, and
     * findJdo logs and skips queued records whose guid cannot be read.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
                throw new AttributeNotSetException();
        }
    }
    /**
     * Stores the string form. The context constructor calls this before computing the pk.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this, guid.toString());
    }
    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null)? true: false;
    }
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }
    public boolean hasCDMSource()
    {
        return (jdoGetCDMSource_(this) != null)? true: false;
    }
    /**
     * Unboxes the stored Integer; an unset value raises AttributeNotSetException.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int adminState)
    { //int to Integer
        jdoSetadminState_(this, new Integer(adminState));
    }
    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null)? true: false;
    }
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null)? true: false;
    }
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null)? true: false;
    }
    
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }
    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null)? true: false;
    }

    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
        {
           throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }
    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null)? true: false;
    }

    /**
     * Returns all TransitionJdo objects
     * @return Collection of TransitionJdo objects
     */
    public static Collection getAll (TopologyActionContext context, boolean includeDeleted) {
        // Takes the context's persistence manager and version and delegates to the shared BaseJdo
        // query with this class. includeDeleted decides whether soft-deleted records are returned.
        PersistenceManager pm = context.getPersistenceManager();
        return getAll (TransitionJdo.class, context.getVersion(), includeDeleted, pm);
    }

    /**
     * Returns all TransitionJdo objects with current request context's run ID
     * @return Collection of TransitionJdo objects
     */
    public static Collection getAllWithRunId (TopologyActionContext context, boolean includeDeleted) {
        // Same as getAll, but also restricted to the run id of the current request context.
        PersistenceManager pm = context.getPersistenceManager();
        return getAllWithRunId (TransitionJdo.class, context.getVersion(),
            context.getRequestContext().getRunId(), includeDeleted, pm);
    }

    /**
     * Performs garbage collection
     * @return nothing
     */
    public static void gcJdo (TopologyActionContext context) {
        // Delegates to the shared collector with this class and the context's version.
        gcJdo (TransitionJdo.class, context.getVersion(), context);
    }

     /**
     * Returns map of all attributes
     * @return map of all attributes
      */
    public Map getAllAttributes()
    {
        // Builds a fresh map keyed by attribute names without the trailing underscore. pk, runId,
        // priority and attrPrios are never included.
        Map attributes = new HashMap (13);
        // deleted and version are always present because their fields are primitives.
        attributes.put ("deleted", new Boolean (getDeleted()));
        attributes.put ("version", new Long (getVersion()));
        try {
            // Each optional attribute is added only when its has check passes, so an unset
            // attribute has no key at all. The catch only logs, then moves on to the next
            // attribute.
            if (hasFrom()) attributes.put ("from", new Long (getFrom()));
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasForEach()) attributes.put ("forEach", new Boolean (getForEach()));
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasTo()) attributes.put ("to", new Long (getTo()));
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasObjectType()) attributes.put ("objectType", getObjectType());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            // hasDisplayName is tested first, so getDisplayName never triggers name generation
            // from here.
            if (hasDisplayName()) attributes.put ("displayName", getDisplayName());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }

        try {
            if (hasExtendedAttributes()) attributes.put ("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasBidiFlag()) attributes.put ("bidiFlag", new Integer (getBidiFlag()));
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        // lastModifiedBy and createdBy are put unconditionally, so these keys exist even when the
        // value is null.
        attributes.put ("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) attributes.put ("description", getDescription());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            // cmdbSource and guid are stored as parsed Guid objects. A malformed string is logged
            // and the key is left out.
            if (hasCmdbSource()) attributes.put ("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        attributes.put ("createdBy", getCreatedBy());
        try {
            if (hasGuid()) attributes.put ("guid", getGuid());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasCDMSource()) attributes.put ("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasAdminState()) attributes.put ("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasSourceToken()) attributes.put ("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasContextIp()) attributes.put ("contextIp", getContextIp());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasLabel()) attributes.put ("label", getLabel());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        try {
            if (hasBidiFormat()) attributes.put ("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ee) {
             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
        }
        // Uses the raw boxed field rather than getLastModifiedTime, so an unset time is stored as
        // a null value instead of throwing.
        attributes.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }

    /**
     * Generates the display name of this JDO. <br>
     * Subclasses can overwrite this function to build their own display name. <br>
     * @return the generated display name, truncated to 192 characters
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Called by getDisplayName when no name is stored. Whatever this returns is cached in
        // displayName_ and, for an attached record, persisted.
        log_.debug ("generateDisplayName() start");  
        String returnVal = "";
        String genDn = "";
        boolean returnUuid=false;
        log_.debug ("temporary hack");
        boolean debugging = false;
        // no naming rule is applied, so the display name stays empty
       return purifyString(returnVal, 192);
    }
    /**
     * Builds "from:to" from the key attributes. Example: from 12 and to 34 give "12:34"; from 12
     * with to unset gives "12".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug ("generateDisplayNameWithNamingRule0() start");
        String returnVal = "";
        String text = "";
        boolean notPresent = false;

        boolean disabled = false;
        boolean disabledExist = false;


      //set disabled ...

      disabled = false;

      //naming rule from
            if (hasFrom()) {text = "" + getFrom();}
              else notPresent = true;
              //check for checked
            if (disabled && !disabledExist){
                log_ .debug ("attribute from is disabled and not set");
            }else{
                // notPresent is not reset between the two attributes. Once from is missing, the to
                // branch is also skipped and the result stays empty.
                if (disabled && disabledExist || notPresent || text == null || text.equals("")){
                   log_.debug ("attribute from not set or null value");
                   log_.info ("unexpected error: cannot generate displayName");
                }else {
                   // The first attribute is appended without a separator.
                   returnVal += text;
                }
            }


      //set disabled ...

      disabled = false;

      //naming rule to
            if (hasTo()) {text = "" + getTo();}
              else notPresent = true;
              //check for checked
            if (disabled && !disabledExist){
                log_ .debug ("attribute to is disabled and not set");
            }else{
                if (disabled && disabledExist || notPresent || text == null || text.equals("")){
                   log_.debug ("attribute to not set or null value");
                   log_.info ("unexpected error: cannot generate displayName");
                }else {
                   // The second attribute is prefixed with ":" so the two numbers stay
                   // distinguishable.
                   returnVal += (":" + text); 
                }
            }


      

       return returnVal;
    }

    /**
     * Creates a TransitionJdo object and synchronizes it with the Topomgr Model instance <code>obj</code>.
     * @param com.ibm.cdb.platform.model.workflow.Transition obj CDM transfer object to the JDO
     * @param TopologyActionContext context The context for this request
     * @return new (or existing) TransitionJdo
     * @exception AccessException Security Exception
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public static TransitionJdo persistJdo (Transition obj, TopologyActionContext context)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        // Starts the full persist with a fresh source-token map, so the token-to-guid entries
        // collected are discarded when this returns.
        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.workflow.Transition, TopologyActionContext)");
        TransitionJdo returnValue = null;
        returnValue = persistJdo (obj, new HashMap(), context);
        log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.workflow.Transition, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Creates a TransitionJdo object and synchronizes it with the Topomgr Model instance <code>obj</code>.
     * @param com.ibm.cdb.platform.model.workflow.Transition obj CDM Transfer Object
     * @param Map stknGuidMap The map containing sourcetoken  to GUID mappings
     * @param context: The context for this request
     * @return new (or existing) TransitionJdo
     * @exception AccessException Security Exception
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public static TransitionJdo persistJdo (Transition obj, Map stknGuidMap, TopologyActionContext context)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        // Handles one transfer object in stages: compute guid results, optionally merge and alias
        // guids, persist into a fresh JdoUpdateMap, flush it with updatePersistentStore, then
        // write guid mappings.
        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.workflow.Transition, Map, TopologyActionContext)");

        // The naming utility computes the guid results that decide the object's identity,
        // recording dependencies in dependencyMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // merge duplicate master JDOs
        HashMap dependencyMap = new HashMap(13);
        // A List of GuidResult entries despite its name. It stays null if computation throws, and
        // that case becomes MissingKeyException before the list is used.
        List guidMap = null;

        // One update map serves the whole call. Merges done here and the attribute updates from
        // the inner persistJdo land in the same map and are flushed together by
        // updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, context.getVersion());
            // Merging runs only when both reconciliation enhancements and reconciliation merge are
            // switched on in props.
            if(props.getReconciliationEnhancementsEnabled())
            {
                if(props.getReconciliationMergeEnabled())
                {
                    // More than one master guid means the incoming object correlates with several
                    // stored records, which are then folded into one.
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if (masterGuids != null && masterGuids.size() > 1) {
                        // Instantiate new list
                        ArrayList masterJdos = new ArrayList();

                        // Loads each master record by guid. A guid with no stored record yields a
                        // null entry, kept so list positions match masterGuids.
                        for (int j=0; j < masterGuids.size(); j++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(j);
                            masterJdos.add(j, getJdoByGuidInternal(aMasterGuid, context));
                        }

                        // MergeUtility picks the surviving record. Removing it from the list
                        // leaves only the records to fold into it.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if(durableJdo != null) {
                        masterJdos.remove(durableJdo);

                        // The durable guid is removed from the object's guid list wherever it was
                        // and reinserted at index 0. Example: [g2, g1, g3] with durable g1 becomes
                        // [g1, g2, g3].
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

                        // Each remaining non-null record is merged into the durable one through
                        // the shared updateMap. Null entries from guids without a record are
                        // skipped.
                        for (int l=0; l < masterJdos.size(); l++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(l);
                            if(transientJdo != null)
                            {
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, context);
                            }
                        }
                        }
                    }
                }
            }
            // With guid aliasing on, correlateGuids links the computed guids for the context's
            // version before the object is persisted.
            if(props.getTopomgrGuidAliasing()){
                    correlateGuids(guidMap, context.getVersion());
            }
        }
        catch (Throwable ex)  {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed-object set keeps the same object from being applied twice. The returned
        // record is null when no TransitionJdo could be resolved.
        TransitionJdo jdo = persistJdo (obj, guidMap, context, new HashSet(), updateMap, stknGuidMap);
        // Applies every queued new, primitive, guid and merge update collected so far, before the
        // guid mappings are written.
        updatePersistentStore(updateMap, context, stknGuidMap);

        /* update guid mappings */
        log_.debug("Updating GUIDs");
        // Guid mappings are written over a raw JDBC connection taken from the Kodo persistence
        // manager. The finally block closes it whether or not updateGuids fails, and a close
        // failure is only logged.
        if(props.getTopomgrGuidAliasing()){
            Connection conn = (Connection)((KodoPersistenceManager) (context.getPersistenceManager())).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error ("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.workflow.Transition, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Creates a TransitionJdo object and synchronizes it with the Topomgr Model instance <code>obj</code>
     * @param com.ibm.cdb.platform.model.workflow.Transition obj The Transfer Object Transition associated with this TransitionJdo
     * @param List guidMap The List of Map containing the GUID dependencies for this JDO
     * @param TopologyActionContext context The context related to this request
     * @return TransitionJdo jdo The new or existing TransitionJdo
     * @exception AccessException
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public static TransitionJdo persistJdo (Transition obj, List guidMap, TopologyActionContext context, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record. For an existing one it receives the stored prioritization
        // string, so updateJdoByObj can compare data-source priorities.
        String attrPriosFromDb = null;

        context.getAuditLog ();
        context.getPersistenceManager();

        // Looks first in the update map by top guid, then in the store by master guid. Throws
        // MissingKeyException when the object has no guid at all.
        BaseJdo existingJdo = findJdo(obj, guidMap, context, updateMap);
        if (existingJdo == null) {
            //create a concrete JDO implementation, rather than the base implementation
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid the object cannot be identified, so nothing is created.
            if(masterGuid == null)
            {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
              throw new MissingKeyException();
            }
            // The context constructor fills guid, pk, version, run id, priority and audit fields
            // before any incoming attribute is applied.
            TransitionJdo jdo = new TransitionJdo (masterGuid, context);

            //record the source token mapping
            try {
                // A token maps to a single Guid, while objects without a token share the
                // empty-string key, whose value is a Set of guids. Readers of stknGuidMap must
                // expect both value types. Example: token-less objects with guids gA and gB leave
                // "" mapped to {gA, gB}.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if(stknGuidMap.containsKey("")){
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // Queued as new before attributes are applied. The attribute updates then attach to a
            // record the map already knows, and the second findJdo below finds it by guid.
            updateMap.add(jdo, new JdoNewUpdate (jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            //new object
            try {
                // New records get their attributes with a null attrPriosFromDb, so no stored
                // priority can block them.
                jdo.updateJdoByObj (obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             }
             catch (GuidExistsException gee) {
                // Logged and rethrown unchanged so the caller sees the guid conflict.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                throw gee;
            }

        } else { //existingJdo != null ..
            /*
                This JDO already exists in the Datastore, so we need
                to update its values appropriately.
                All newly created JDOs and the modified ones
                are added on to the "updateMap" and processed
                later.
            */

            // at least mark that nothing has "changed" in this JDO
            updateMap.add(existingJdo, new JdoNoOpUpdate (existingJdo));

            /*
                Now read in the attrPrios string
                from the existing JDO
            */
            if(existingJdo != null)
            {
                // Only a non-null string is kept, and it is logged for tracing priority decisions.
                if(existingJdo.hasAttrPrios()){
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //get the Source Token mapping
            try {
                // Same token bookkeeping as for new records, keyed to the existing record's guid.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if(stknGuidMap.containsKey("")){
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // a deleted JDO is revived
            if(existingJdo.getDeleted()) {
                // A deleted match is revived by queuing deleted=false rather than creating a
                // second record with the same guid.
                updateMap.add(existingJdo,
                   new JdoPrimitiveUpdate (existingJdo, "deleted", new  Boolean(false)));
            }

            // take over the request priority if it is lower than the stored one
            if(context.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                // Lower numbers win. Example: stored 5 and request 3 queue 3; a request of 5 or 7
                // queues nothing.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate (existingJdo, "priority",
                        new Integer(context.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place.
            if (TransitionJdo.class.isAssignableFrom (existingJdo.getClass())) {
                try {
                    ((TransitionJdo) existingJdo).updateJdoByObj (obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException gee) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                // update runId if it changed
                if(existingJdo.getRunId() != context.getRequestContext().getRunId()) {
                    // Run id is synced after the attributes, so a record touched by this request
                    // ends up carrying the request's run id.
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate (existingJdo, "runId",
                            new Long(context.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom (TransitionJdo.class)) {
                // this is when existing Jdo is of supperclass. Morphing is preferred . 
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass ());

                // The stored record is an instance of a superclass of this class, so a
                // TransitionJdo replacement is built with the same guid.
                TransitionJdo jdo= null;
                try {
                    // The constructor computes its own pk, which is overwritten with the stored
                    // one so the replacement keeps the existing key.
                    jdo = new TransitionJdo (existingJdo.getGuid(), context);
                    //copy pk
                   jdo.setPk (existingJdo.getPk ());
               }
                catch (AttributeNotSetException ane) {
                    // Without a readable guid no replacement can be built, so this becomes
                    // MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                    throw new MissingKeyException ();
                }
                // The stored record's copyJdo fills the replacement from its values, then morphJdo
                // queues the swap in updateMap. Incoming attributes are applied only after this,
                // so they override copied values.
                existingJdo.copyJdo (jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);

                try {
                    // The replacement is updated using the stored prioritization string read
                    // above.
                    jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap,stknGuidMap, attrPriosFromDb );

                }
                catch (GuidExistsException gee) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            }
            else {
                                try {
                        // The guid belongs to a record of an unrelated class. It is only logged
                        // with both class names, and nothing besides the no-op is queued, so the
                        // lookup below cannot return a TransitionJdo.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid ().toString(),"TransitionJdo" ,existingJdo.getClass().getName() } ));
                                } catch (AttributeNotSetException ane) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
                                }
            }
        }
        
        // The second lookup sees the new or replacement record in the update map, since both kinds
        // were queued above.
        TransitionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
            bjdo = findJdo(obj, guidMap, context, updateMap);
            // A found record of another class fails this cast and takes the catch path.
            objToReturn = (TransitionJdo) bjdo;
        }
        catch(ClassCastException cce){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            // A failed cast implies bjdo is not null. The GuidExistsException built here carries
            // existingJdo and its guid.
            try {
                // only a non-null bjdo can fail the cast
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo );
                
            }
            catch(AttributeNotSetException anseGuid){
                // If a guid cannot be read, the error is only logged and the method continues
                // toward a null result.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anseGuid);
            }
            catch(GuidExistsException ge){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
                throw(ge);
            }
        }


        //Check if objToRet is null , or not a type of TransitionJdo.
        if(objToReturn == null || !(objToReturn instanceof TransitionJdo)){
            // Reached when no TransitionJdo was found. findJdoTest repeats the key-based search
            // only to log mismatching key attributes; null is then returned.
            findJdoTest(obj, context, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"TransitionJdo"}));

        }
        return objToReturn;
    }


    /**
     * Creates a TransitionJdo object and synchronizes it with the Topomgr Model instance <code>obj</code>
     * but uses a Map containing sourcetoken/GUID mappings for faster lookups
     * @param com.ibm.cdb.platform.model.workflow.Transition obj The CDM transfer object associated with this TransitionJdo
     * @param Map stknGuidMap The Map containing sourcetoken/GUID info
     * @param TopologyActionContext context The context corresponding to this request
     * @return TransitionJdo jdo The new (or existing) TransitionJdo
     * @exception AccessException Security Exception
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public static TransitionJdo persistJdo3 (Transition obj, TopologyActionContext context, Map stknGuidMap)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, context), with the arguments in a different order.
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.Transition, TopologyActionContext, Map");
        TransitionJdo returnValue = null;
        returnValue = persistJdo (obj, stknGuidMap, context);
        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.Transition, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns the corresponding persistent JDO instance if it exists
     * @param com.ibm.cdb.platform.model.workflow.Transition obj The CDM transfer object
     * @param TopologyActionContext The context for this request
     * @return BaseJdo The persistent JDO, or null is there was an error
     */
    public static BaseJdo getJdoByGuid (Transition obj, TopologyActionContext context)
    {
        // Returns null when the object carries no guid. Otherwise the guid is resolved to its
        // master through aliasing before the lookup.
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid (obj.getGuid(), context);
        }
        catch (AttributeNotSetException ee)
        {
            // An unreadable guid is logged and reported as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ee);
        }
        return null;
    }

    public static BaseJdo getJdo(Transition obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
    {
       // Computes guid results anew rather than reusing a caller's list. Any failure there is
       // logged and reported as null.
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       try {
          guidMap = namingUtil.computeGuidResults (obj, dependencyMap, context.getVersion());
       }
       catch (Throwable t)
       {
          log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.4"), t );
          return null;
       }
       // Three outcomes are possible. A master guid leads to a store lookup; no master but some
       // top guid means the object is not stored yet, so null is returned; no guid at all raises
       // MissingKeyException.
       Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
          Guid anything = getTopGuid(guidMap, obj);
          if (anything != null) {
              return null;
          } else {
              throw new MissingKeyException();
          }
      } else {
          try {
             return getJdoByGuidInternal(masterGuid, context);
          } catch (Throwable t) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
             return null;
          }
      }

   }



    /**
     * Returns the corresponding JDO instance for the given GUID
     * @param com.ibm.cdb.platform.model.Guid guid The Guid (of a object: "HAS-A" relationship) for which we need to get the JDO
     * @param TopologyActionContext context The context of interest
     * @return BaseJdo jdo The JDO corresponding to the given guid, null if not found
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext context)
    {
        // Alias-aware lookup. The given guid, which may be an alias, is mapped to its master for
        // the context's version over a raw JDBC connection, and the record is then loaded by that
        // master.
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager) (context.getPersistenceManager())) . getConnection ();
            Guid master = GuidAliasing.findMaster (guid, context.getVersion(), conn);
            // No master for this version means no record exists.
            if (master == null){
                log_.debug ("com.seldelor.topomgr.jdo.workflow.TransitionJdo not found : "+ guid);
                return null;
            }
            return getJdoByGuidInternal (master, context);
        }
        catch (Exception ex) {
            // Any failure, including one obtaining the connection, is logged and reported as null.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally {
            // The connection is closed on every path; a close failure is only logged.
            try {
                conn.close();
            } catch (Exception e) {
                log_.error ("Unexpected error", e);
            }
        }
    }

    /**
     * Gets the JDO associated with the given GUID, iff that GUID is a "master" GUID
     * Returns null if passed GUID is not a master GUID
     * @param guid The master GUID of this JDO
     * @param TopologyActionContext context
     * @return BaseJdo jdo The JDO corresponding to the given "master" GUID
     */
    protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext context)
    {
        try
        {
            // A JDOQL filter with the guid as a declared String parameter and the version inlined.
            // Example: version 3 gives "guid_ == param1 && version_ == 3". Aliases are not
            // resolved here, so callers must pass a master guid.
            String filter = "guid_" + " == param1"  + " && version_ == " + context.getVersion ();

            List values = new Vector ();
            values.add (guid.toString());
            //optional parameter names - comma separated list
            String declaredParameters = "java.lang.String param1";

            // Expects at most one matching record. Any query exception is logged and null is
            // returned.
            BaseJdo result = runQuerySingle (filter, declaredParameters,values,
                      com.seldelor.topomgr.jdo.workflow.TransitionJdo.class,context.getPersistenceManager());
            if (result != null)
            {
                log_.debug ("com.seldelor.platform.model.workflow.Transition found : "+ guid);
                return result;
            }
            else
                log_.debug ( "Unexpected error - com.seldelor.topomgr.jdo.workflow.TransitionJdo not found - "+ filter);
        }
        catch (Exception ee) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ee);
        }
        return null;
    }

    /**
     * Returns the JDO associated with a transient transfer object
     * @param com.ibm.cdb.platform.model.workflow.Transition obj The Thransfer Object for which the JDO is needed
     * @param List guidMap The Map containing dependencies
     * @param TopologyActionContext context The context for this request
     * @param JdoUpdateMap The Update Map for this transaction
     * @return BaseJdo jdo The JDO corresponding to a TO
     * @exception MissingKeyException
     */
     public static BaseJdo findJdo(Transition obj, List guidMap, TopologyActionContext context, JdoUpdateMap updateMap) 
                throws MissingKeyException
     {
        // The top guid from the guid results identifies the object. Without it the object cannot
        // be matched, and MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);

        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        // Every record already queued in the update map is checked first, whatever its class, so
        // new or morphed records from this call are found before the store is queried. Records
        // with unreadable guids are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }

       // The store is consulted only by master guid. An object whose guid results have no master
       // is treated as not yet stored.
       Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
          return null;
      } else {
          return getJdoByGuidInternal(masterGuid, context);
      }
    }

    public static BaseJdo findJdo (Transition obj, TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The flag lets the MissingKeyException from findSpecificJdo be replaced by one carrying
        // OBJECT_CLASS_NAME.
        boolean missingKeyException = false;
        try {
            BaseJdo jdo =  findSpecificJdo (obj, context, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mke) {
            missingKeyException = true;
        }

        if (missingKeyException)
        throw new MissingKeyException(OBJECT_CLASS_NAME);
        return null;
    }

    // attempts to find a JDO with matching key attributes, first in the update map, then in the db
    public static BaseJdo findSpecificJdo (Transition obj,TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Matches by key attribute values rather than by guid. Queued TransitionJdo records are
        // compared with sameJdo, then getJdo looks up the stored record by master guid.
        Map objKeys = null;
        try { 
            Set updatedJdos =  updateMap.getJdos();
        
            // Keys are built once and shared across every candidate comparison.
            objKeys = getJdoKeys (obj, context, updateMap); 
            
            Iterator iter = updatedJdos.iterator();
                while (iter.hasNext()) {
                    BaseJdo j = (BaseJdo)iter.next();
                         if( j instanceof com.seldelor.topomgr.jdo.workflow.TransitionJdo) {
                                 final TransitionJdo jdo2compare = (TransitionJdo) j;
                                 if( jdo2compare.sameJdo(obj,objKeys,  context, updateMap)) {
                                     return j;
                                 }
                         }
                }
            BaseJdo jdo = getJdo(obj, context, updateMap);
            if(jdo != null)
                return jdo;
            else
                return null;

        }
        finally {
            // The key map is cleared in finally, on both the return and the exception paths.
            if(objKeys != null) {
               objKeys.clear();
               objKeys = null;
            }
        }        
    }
  
    // test variant of findJdo that logs mismatching key attributes
    public static BaseJdo findJdoTest (Transition obj, TopologyActionContext context, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
         // Same search as findSpecificJdo but through the logging variant. MissingKeyException
         // propagates unchanged.
         BaseJdo jdo =  findSpecificJdoTest (obj, context, updateMap);
         if (jdo != null) return jdo;

        return null;
    }
    
    // attempts to find a JDO with matching key attributes, logging mismatches
     public static BaseJdo findSpecificJdoTest (Transition obj, TopologyActionContext context, JdoUpdateMap updateMap) 
                   throws MissingKeyException
     {
          Set updatedJdos =  updateMap.getJdos();
             Iterator iter = updatedJdos.iterator();
             while (iter.hasNext()) {
                 BaseJdo j = (BaseJdo)iter.next();
                 // The instanceof test is against the model interface Transition, which this class
                 // implements, so the cast that follows holds for TransitionJdo records.
                 if( j instanceof Transition) {
                 if(((TransitionJdo)j).sameJdoTest(obj,  context, updateMap)) {
                     return j;
                     }
                 }
              }
              //now check for the JDOs in db 
              BaseJdo jdo = getJdo(obj, context, updateMap);
              if (jdo != null) return jdo;

              return null;
      }

    //This method is used for matching keys of db and TO
    public boolean sameJdo (Transition obj, Map objKeys, TopologyActionContext context, JdoUpdateMap updateMap)
    {
        // True only when both from and to are in objKeys and equal the record's latest values.
        // Example: keys {from=5, to=9} match a record whose from is 5 and to is 9; keys holding
        // only from never match.
        boolean notSame = false;

        if(!notSame) {
        if(objKeys.get("from") != null) {
            Long objVal = (Long)objKeys.get("from");
            // The record's value comes from findLatestValue, which is handed the update map as
            // well as the current field value, not from the field alone.
            Long jdoVal = (Long) findLatestValue(this, "from", jdoGetfrom_(this), updateMap);
            // Long.equals compares numeric values, so two different Long instances holding 5
            // match.
            if(jdoVal == null || !(jdoVal.equals(objVal)))
                notSame = true;
        } else {
            notSame = true;
        }
        }

        if(!notSame) {
        if(objKeys.get("to") != null) {
            Long objVal = (Long)objKeys.get("to");
            Long jdoVal = (Long) findLatestValue(this, "to", jdoGetto_(this), updateMap);
            if(jdoVal == null || !(jdoVal.equals(objVal)))
                notSame = true;
        } else {
            notSame = true;
        }
        }

        if(!notSame)
            return true;
        else
            return false;
    }
    
    //This method compares the key attributes of the JDO and the TO and logs every mismatch.
    public boolean sameJdoTest (Transition obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, a key the object does not carry is skipped rather than treated as a
        // mismatch. Each mismatch is logged with a new Exception to capture a stack trace.
        // Example: an object with only from=5 matches a record whose from is 5, whatever its to.
        boolean notSame = false;

        if(!notSame) {
        try {
            if(obj.hasFrom()) {
            long objVal = obj.getFrom();
            Long jdoVal = (Long) findLatestValue(this, "from", jdoGetfrom_(this), updateMap);

            // Compares by primitive value after unboxing. A record without a value counts as a
            // mismatch.
            if(jdoVal == null || jdoVal.longValue() != objVal) {
                notSame = true;
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.workflow.Transition",jdoVal, new Long(objVal) }), new Exception() );
                }
            }
        } catch (AttributeNotSetException e) {
         // An unreadable from on the object also counts as a mismatch.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.Transition","from"}), new Exception() );
            notSame = true;
        }
        }

        try {
        // The to check runs only if from did not already mismatch.
        if(!notSame && obj.hasTo()) {
            long objVal = obj.getTo();
            Long jdoVal = (Long) findLatestValue(this, "to", jdoGetto_(this), updateMap);

            if(jdoVal == null || jdoVal.longValue() != objVal) {
                notSame = true;
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.workflow.Transition",jdoVal, new Long(objVal) }), new Exception() );
                }
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.Transition","to"}), new Exception() );
            notSame = true;
        }

        if(!notSame)
            return true;
        else
            return false;
    }


    /**
     * Only keys the object actually carries are added, as Longs. An object with neither key yields
     * an empty map, which makes sameJdo false for every candidate.
     */
    public static Map getJdoKeys(Transition obj, TopologyActionContext context, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try{
            if(obj.hasFrom()) {
                keys.put("from", new Long(obj.getFrom()));
            }
        } catch (AttributeNotSetException e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.Transition","from"}), new Exception() );
        }

        try{
            if(obj.hasTo()) {
                keys.put("to", new Long(obj.getTo()));
            }
        } catch (AttributeNotSetException e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.workflow.Transition","to"}), new Exception() );
        }
        return keys;
    }

    /**
     * This method is used for matching the JDOs of the transaction map
     * Useful for establishing the fact if two JDOs 
     * represent the same CI; only key attributes are compared
     * @param TransitionJdo jdo2compare The JDO to be compared with the JDO associated with the object of the method
     * @return boolean true if the two JDOs are "similar", false otherwise
     */
    public boolean similarJdo (TransitionJdo jdo2compare)
    {
        // Both records must have non-null from and to, and each pair must be equal. Example: this
        // 5 to 9 and other 5 to 9 are similar; if either side lacks to, they are not. Values are
        // read directly from the fields, with no update-map lookup.
        if (jdo2compare == null)
            return false;
        boolean notSimilar = false;

        if(!notSimilar) {
        if (jdoGetfrom_(this) != null && jdoGetfrom_(jdo2compare) != null) {
            if (!jdoGetfrom_(this).equals(jdoGetfrom_(jdo2compare))) {
                notSimilar = true;
            }
        } else {
            notSimilar = true;
        }
        }

        if(!notSimilar) {
        if (jdoGetto_(this) != null && jdoGetto_(jdo2compare) != null) {
            if (!jdoGetto_(this).equals(jdoGetto_(jdo2compare))) {
                notSimilar = true;
            }
        } else {
            notSimilar = true;
        }
        }

        if(!notSimilar)
            return true;
        else
            return false;
    }


    /**
     * Synchronizes a JDO with the Transfer Object counterpart that was used in the latest update operation
     * @param com.ibm.cdb.platform.model.workflow.Transition obj The Transfer Object
     * @param List guidMap The Map containing dependencies 
     * @param TopologyActionContext context The context for this request
     * @param JdoUpdateMap updateMap The Map storing the updated JDOs
     * @param Map stknGuidMap The Map containing sourcetoken/GUID mapping
     * @param String attrPriosFromDb, the attrPrios value read from Db
     * @return none
     */
    public void updateJdoByObj (Transition obj, List guidMap, TopologyActionContext context, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb  )
    throws MissingKeyException, GuidExistsException
    {
            //collect changed attributes in attrsThatWereSet map
            HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
            ArrayList classNames = updateMap.getClassNames();
            // The class name is appended to the update map's shared list on every call. That list
            // is passed to every priority check and to buildAttrPrioString.
            classNames.add("com.seldelor.platform.model.workflow.Transition");

            // Identifies the incoming data source, which is mapped to a data source id below when
            // a prioritization component is present.
            Guid mssGuid = context.getMssGuid();

            // default datasourceid=-99999 used if no prioritization is available
            int incomingDataSourceId = -99999;
            // With no prioritization component both defaults stay in effect: id -99999 and an
            // empty map of stored sources. Every priority check below then passes.
            HashMap attrsAndDataSourcesInDb = new HashMap();
            if (apc_ != null){
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                // attrPriosFromDb is null for new records. The parsed map describes which source
                // set each stored attribute.
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }

            // skip objects already processed
            if (processedObjs.contains (obj))
                return;
          // An object already in processedObjs returns before this point, so nothing is queued
          // twice for it.
          try {
			// endBidiFormatLookup stops the fallback to the request format, tmpFormat holds the
			// chosen format, and allowBiDiTransformation decides whether string attributes are
			// normalized.
			boolean endBidiFormatLookup = false;
			String tmpFormat = null;
			boolean allowBiDiTransformation = true;

            // by default, use the format set on the JDO
            if (hasBidiFormat()) {
                // A format already on the record is the starting candidate and is never replaced
                // below.
                tmpFormat = getBidiFormat();
            }

            // Incoming flag 2 keeps the record's format, or else takes the object's own. Flag 1
            // keeps the record's format, or else autodetects one from the object. Flags 3 and 4
            // end the lookup and turn normalization off. Other values fall through to the request
            // format.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endBidiFormatLookup = true;
                    // favor the JDO format, otherwise use the format set on the CI
                    if (tmpFormat == null && obj.hasBidiFormat()) {
                        tmpFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endBidiFormatLookup = true;

                    // only autodetect if we don't have a format yet.
                    if (tmpFormat == null) {
                        tmpFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endBidiFormatLookup = true;
					allowBiDiTransformation = false;
                }
            }

            // Fallback when the flag did not decide: the request's format fills tmpFormat only if
            // none is set yet. A null request format turns normalization off, even when the record
            // already has a format.
            if (!endBidiFormatLookup) {
                String tmp = context.getRequestContext().getBidiFormat();
                if (tmp != null) {
                    // use the request format only if the JDO has none
                    if (tmpFormat == null) {
                        tmpFormat = tmp;
                    }
                }
                else {
                    allowBiDiTransformation = false;
                }
            }

			// Writes the decision back into the incoming object. A verified format is kept, and
			// anything else, including null, clears the object's bidiFormat. The bidiFormat branch
			// further down sees this value, not the one the caller sent.
			if (tmpFormat != null && BiDiEngine.verifyBiDiFormatValue(tmpFormat)) {
				obj.setBidiFormat(tmpFormat);
			}else{
				obj.setBidiFormat(null);
			}

            try {
                 // Each attribute follows the same pattern: test presence, ask the priority
                 // component whether this source may overwrite it, queue a JdoPrimitiveUpdate, and
                 // record the lower-cased attribute name with the incoming source id in
                 // attrsThatWereSet.
                 if (obj.hasFrom()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "from"); 
                    }
                    if (isPriorityOk){
                        //deliver incoming value and the key = value entry to attrsThatWereSet .
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "from", new Long(obj.getFrom())));
                    	// Names are lower-cased before recording. Example: "extendedAttributes" is
                    	// recorded as "extendedattributes" and "CDMSource" as "cdmsource".
                    	String tmp = "from";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasTo()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "to"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "to", new Long(obj.getTo())));
                    	String tmp = "to";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // Marked processed after the key attributes are queued, so any later call with the
            // same object returns at the early check.
            processedObjs.add (obj);
            try {
                 if (obj.hasForEach()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "forEach"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "forEach", new Boolean(obj.getForEach())));
                    	String tmp = "forEach";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 // objectType is queued without a priority check and is not recorded in
                 // attrsThatWereSet.
                 if (obj.hasObjectType()) {
                    updateMap.add (this,new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    // objectType is not recorded in attrsThatWereSet
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                 if (obj.hasExtendedAttributes()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes"); 
                    }
                    // A placeholder only. When the priority check passes it is replaced by a clone
                    // of the incoming bytes, so later changes to the caller's array do not alter
                    // the queued value.
                    byte[] newByte = new byte[1];                
                    if (isPriorityOk){
                        newByte = (byte[])(obj.getExtendedAttributes()).clone();  
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                    	String tmp = "extendedAttributes";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

			// Runs after the bidi decision above has already read the original flag. From here on
			// the incoming object reports 3, and that is the value queued for bidiFlag when the
			// priority check allows it.
			obj.setBidiFlag(3);

            try {
                 if (obj.hasBidiFlag()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    	String tmp = "bidiFlag";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasDescription()) {
                    // description goes through purifyBlob with no length argument, while the other
                    // string attributes below are limited to 192 by purifyString.
                    String theCs = purifyBlob(obj.getDescription());
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of description");
                        // Normalization happens before the priority check, using the format chosen
                        // above.
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "description", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "description", theCs));
                    	String tmp = "description";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasCmdbSource()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource"); 
                    }
                    if (isPriorityOk){
                        // cmdbSource is queued as a JdoGuidUpdate holding the guid's string form
                        // rather than as a primitive update.
                        updateMap.add (this,new JdoGuidUpdate(this, "cmdbSource", (obj.getCmdbSource()).toString(),null, false));
                        String tmp = "cmdbSource";
                        tmp= tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasCDMSource()) {
                    // The value is cleaned and limited to 192 characters before any bidi
                    // normalization.
                    String theCs = purifyString(obj.getCDMSource(), 192);
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of CDMSource");
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "CDMSource", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "CDMSource", theCs));
                    	String tmp = "CDMSource";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasAdminState()) {
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    	String tmp = "adminState";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasSourceToken()) {
                    String theCs = purifyString(obj.getSourceToken(), 192);
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of sourceToken");
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "sourceToken", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "sourceToken", theCs));
                    	String tmp = "sourceToken";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasContextIp()) {
                    String theCs = purifyString(obj.getContextIp(), 192);
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of contextIp");
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "contextIp", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "contextIp", theCs));
                    	String tmp = "contextIp";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasLabel()) {
                    String theCs = purifyString(obj.getLabel(), 192);
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of label");
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "label", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "label", theCs));
                    	String tmp = "label";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
                 if (obj.hasBidiFormat()) {
                    // The value here is the one set by the verification step above, normalized
                    // like the other strings when allowed.
                    String theCs = purifyString(obj.getBidiFormat(), 192);
                    //bidi transformation
                    if (allowBiDiTransformation) {
                        log_.debug ("BiDi Transf of bidiFormat");
                        theCs = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(theCs, "bidiFormat", getClassName(), tmpFormat);
                    }
                    boolean isPriorityOk = true;
                    if (apc_ != null){
                        isPriorityOk = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat"); 
                    }
                    if (isPriorityOk){
                        updateMap.add (this,new JdoPrimitiveUpdate(this, "bidiFormat", theCs));
                    	String tmp = "bidiFormat";
                    	tmp= tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try {
               // The timestamp is queued only when the context asks for it. Its attrsThatWereSet
               // entry keeps the key "lastModifiedTime" without lower-casing and holds the time as
               // a String instead of a data source id.
               boolean updateTimestamp = context.getUpdateTimestamp();
               if (updateTimestamp) {
                   log_.info ("Set lastModifiedTime to current time.");
                   long timeMillis = System.currentTimeMillis();
                updateMap.add (this,new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
               	Long tmp = new Long(timeMillis);
               	String tmpStr = tmp.toString();
                attrsThatWereSet.put("lastModifiedTime",tmpStr);
               }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try{// build a single attrPrios from attrsAndDataSourcesInDb
        // and attrsThatWereSet
        if (recFeaturesEnabled && recAttrPrioEnabled){
            String attrPriosTmp =null;
            if (apc_!=null){
               attrPriosTmp = apc_.buildAttrPrioString (classNames, attrsAndDataSourcesInDb,
                                                             attrsThatWereSet, incomingDataSourceId);
            }
            if (attrPriosTmp!=null){
                updateMap.add (this,new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
            }
         }
   	} catch (Exception ex )  {
            // A failure here only logs, with " attrPrios" appended to the message, and does not
            // stop the method.
            String excep = TopomgrLocalizedMessages.getString("Jdo.E.1");
            excep += " attrPrios";
            log_.error(excep, ex);
   	}
        }//end of try
        catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure becomes MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if(ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

        return;
    }

    /**
     * Copies the underlying JDO instance to a new JDO instance
     * @param BaseJdo The new JDO instance
     * @param JdoUpdateMap updateMap The Map containing the JDO updates
     * @return none
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only TransitionJdo targets are filled; any other type is logged and left alone.
        if (!(copyToJdo instanceof TransitionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        TransitionJdo jdo = (TransitionJdo) copyToJdo;
        // Copies only non-null values, straight through the field accessors rather than as queued
        // updates. Target values such as the constructor's createdBy therefore survive where this
        // record has none. pk, version, runId, priority, deleted and attrPrios are not copied.
        try {
            if (jdoGetfrom_(this) != null)
                jdoSetfrom_(jdo, jdoGetfrom_(this));
            if (jdoGetto_(this) != null)
                jdoSetto_(jdo, jdoGetto_(this));
            if (jdoGetforEach_(this) != null)
                jdoSetforEach_(jdo, jdoGetforEach_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

        } catch (Exception e) {
            // A failure part way leaves the fields copied so far in place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Removes references to related JDOs; this class has none
     * @param TopologyActionContext context The context for this request
     * @return none
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * This class holds no references to other records, so nothing is removed and removedGuidSet is
     * left untouched.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        
    }

    /**
     * Marks related JDOs as deleted; this class has none
     * @param TopologyActionContext context The context for this request
     * @return none
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /**
     * Nothing to mark deleted, and removedGuidSet is left untouched.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
     
    }

    /**
     * Restores the JDO by undeleting it
     * @param TopologyActionContext context The context for this request
     * @return none
     */
    public void restoreJdo (TopologyActionContext ctx) {
        // Restoring only clears the deleted flag.
        undelete();
    }

     /**
     * Compares the underlying JDO instance with an older JDO instance
     * @param BaseJdo The older JDO instance
     * @param boolean includeDynamic Includes "dynamic" (user-defined) attributes in the comparison, true if yes
     * @param boolean includeDeep Does a "deep" (includes the referenced JDOs and their attributes) in the comparison, true if yes
     * @return ObjectCompareResults The results of the compare operation. Only those attributes that are different between the two CIs are returned
     */
    public ObjectCompareResults compareJdo (BaseJdo o,boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty memo of compared pairs.
        return compareJdo (o,  includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the underlying JDO instance with an older JDO instance
     * @param BaseJdo The older JDO instance
     * @param boolean includeDynamic Includes "dynamic" (user-defined) attributes in the comparison, true if yes
     * @param boolean includeDeep Does a "deep" (includes the referenced JDOs and their attributes) in the comparison, true if yes
     * @parm TwoDimensionalMap refMap - stores the already compared pairs
     * @return ObjectCompareResults The results of the compare operation. Only those attributes that are different between the two CIs are returned
     */
    public ObjectCompareResults compareJdo (BaseJdo o,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        
        // A pair already in refMap returns an empty result, which stops endless recursion between
        // records that refer to each other.
        if (refMap.get (this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results= new ObjectCompareResults (this, o);
        
        // The result is registered before any field is compared, so a nested visit of the same
        // pair sees it.
        refMap.put (this, o, results);
        
        TransitionJdo obj = null;
        
        try {
            // A record of another class cannot be cast; the ClassCastException is caught and the
            // empty result is returned.
            obj = (TransitionJdo)o;
        }
        catch (Exception e) {
            return results;
        }
        //primitive types first
        if(jdoGetfrom_(this) != null ||  jdoGetfrom_(obj) != null) {
            // For each attribute, both null adds nothing, one null records a one-sided difference,
            // and two unequal values record both. Example: this from 5 against other from null
            // gives ("from", 5, null). objectType, displayName, extendedAttributes, CDMSource and
            // contextIp are not compared.
            if(jdoGetfrom_(this) == null)
               results.addNestedResults("from", new PrimitiveCompareResults(null, jdoGetfrom_(obj)));
            else if(jdoGetfrom_(obj) == null)
               results.addNestedResults("from", new PrimitiveCompareResults(jdoGetfrom_(this), null));
            else if(!jdoGetfrom_(this).equals(jdoGetfrom_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = from");
                results.addNestedResults("from", new PrimitiveCompareResults(jdoGetfrom_(this), jdoGetfrom_(obj)));
            }
        }
        if(jdoGetforEach_(this) != null ||  jdoGetforEach_(obj) != null) {
            if(jdoGetforEach_(this) == null)
               results.addNestedResults("forEach", new PrimitiveCompareResults(null, jdoGetforEach_(obj)));
            else if(jdoGetforEach_(obj) == null)
               results.addNestedResults("forEach", new PrimitiveCompareResults(jdoGetforEach_(this), null));
            else if(!jdoGetforEach_(this).equals(jdoGetforEach_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = forEach");
                results.addNestedResults("forEach", new PrimitiveCompareResults(jdoGetforEach_(this), jdoGetforEach_(obj)));
            }
        }
        if(jdoGetto_(this) != null ||  jdoGetto_(obj) != null) {
            if(jdoGetto_(this) == null)
               results.addNestedResults("to", new PrimitiveCompareResults(null, jdoGetto_(obj)));
            else if(jdoGetto_(obj) == null)
               results.addNestedResults("to", new PrimitiveCompareResults(jdoGetto_(this), null));
            else if(!jdoGetto_(this).equals(jdoGetto_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = to");
                results.addNestedResults("to", new PrimitiveCompareResults(jdoGetto_(this), jdoGetto_(obj)));
            }
        }
        // extendedAttributes are not compared here
        if(jdoGetbidiFlag_(this) != null ||  jdoGetbidiFlag_(obj) != null) {
            if(jdoGetbidiFlag_(this) == null)
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if(jdoGetlastModifiedBy_(this) != null ||  jdoGetlastModifiedBy_(obj) != null) {
            if(jdoGetlastModifiedBy_(this) == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if(jdoGetdescription_(this) != null ||  jdoGetdescription_(obj) != null) {
            if(jdoGetdescription_(this) == null)
               results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
               results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if(jdoGetcmdbSource_(this) != null ||  jdoGetcmdbSource_(obj) != null) {
            if(jdoGetcmdbSource_(this) == null)
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if(jdoGetcreatedBy_(this) != null ||  jdoGetcreatedBy_(obj) != null) {
            if(jdoGetcreatedBy_(this) == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        // Guids are compared in their stored string form.
        if(jdoGetguid_(this) != null ||  jdoGetguid_(obj) != null) {
            if(jdoGetguid_(this) == null)
               results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
               results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = guid");
               results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if(jdoGetadminState_(this) != null ||  jdoGetadminState_(obj) != null) {
            if(jdoGetadminState_(this) == null)
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
               results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if(jdoGetsourceToken_(this) != null ||  jdoGetsourceToken_(obj) != null) {
            if(jdoGetsourceToken_(this) == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }

        if(jdoGetlabel_(this) != null ||  jdoGetlabel_(obj) != null) {
            if(jdoGetlabel_(this) == null)
               results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
               results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if(jdoGetbidiFormat_(this) != null ||  jdoGetbidiFormat_(obj) != null) {
            if(jdoGetbidiFormat_(this) == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime is compared too, so two records differ whenever their timestamps
        // differ.
        if(jdoGetlastModifiedTime_(this) != null ||  jdoGetlastModifiedTime_(obj) != null) {
            if(jdoGetlastModifiedTime_(this) == null)
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = lastModifiedTime");
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        return results;
    }

    /**
     * Compares the underlying JDO with an older JDO instance, with special consideration for merge operations involving no PK attribute
     * @param BaseJdo o The older JDO instance
     * @param includeDynamic  Includes "dynamic" (user-defined) attributes in the comparison, true if yes
     * @param BaseJdo includeDeep Does a "deep" (includes the referenced JDOs and their attributes) in the comparison, true if yes
     * @return ObjectCompareResults The results of the compare operation. Only those attributes that are different between the two JDOs are returned
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o,boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty memo of compared pairs.
        return compareJdoForMerge (o,  includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the underlying JDO with an older JDO instance, with special consideration for merge operations involving no PK attribute
     * @param BaseJdo o The older JDO instance
     * @param includeDynamic  Includes "dynamic" (user-defined) attributes in the comparison, true if yes
     * @param BaseJdo includeDeep Does a "deep" (includes the referenced JDOs and their attributes) in the comparison, true if yes
     * @param TwoDimensionalMap refMap The two-D map of already evaluated JDOs
     * @return ObjectCompareResults The results of the compare operation. Only those attributes that are different between the two JDOs are returned
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same memo rule as compareJdo.
        if (refMap.get (this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results= new ObjectCompareResults (this, o);

        refMap.put (this, o, results);

        TransitionJdo obj = null;

        try {
            obj = (TransitionJdo)o;
        }
        catch (Exception e) {
            return results;
        }

        //primitive types first
        if(jdoGetfrom_(this) != null ||  jdoGetfrom_(obj) != null) {
            if(jdoGetfrom_(this) == null)
               results.addNestedResults("from", new PrimitiveCompareResults(null, jdoGetfrom_(obj)));
            else if(jdoGetfrom_(obj) == null)
               results.addNestedResults("from", new PrimitiveCompareResults(jdoGetfrom_(this), null));
            else if(!jdoGetfrom_(this).equals(jdoGetfrom_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = from");
                results.addNestedResults("from", new PrimitiveCompareResults(jdoGetfrom_(this), jdoGetfrom_(obj)));
            }
        }
        if(jdoGetforEach_(this) != null ||  jdoGetforEach_(obj) != null) {
            if(jdoGetforEach_(this) == null)
               results.addNestedResults("forEach", new PrimitiveCompareResults(null, jdoGetforEach_(obj)));
            else if(jdoGetforEach_(obj) == null)
               results.addNestedResults("forEach", new PrimitiveCompareResults(jdoGetforEach_(this), null));
            else if(!jdoGetforEach_(this).equals(jdoGetforEach_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = forEach");
                results.addNestedResults("forEach", new PrimitiveCompareResults(jdoGetforEach_(this), jdoGetforEach_(obj)));
            }
        }
        if(jdoGetto_(this) != null ||  jdoGetto_(obj) != null) {
            if(jdoGetto_(this) == null)
               results.addNestedResults("to", new PrimitiveCompareResults(null, jdoGetto_(obj)));
            else if(jdoGetto_(obj) == null)
               results.addNestedResults("to", new PrimitiveCompareResults(jdoGetto_(this), null));
            else if(!jdoGetto_(this).equals(jdoGetto_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = to");
                results.addNestedResults("to", new PrimitiveCompareResults(jdoGetto_(this), jdoGetto_(obj)));
            }
        }
        // Unlike compareJdo, this also compares extendedAttributes, by content with Arrays.equals,
        // so equal bytes in different arrays count as no difference.
        if(jdoGetextendedAttributes_(this) != null ||  jdoGetextendedAttributes_(obj) != null) {
            if(jdoGetextendedAttributes_(this) == null)
               results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            else if(jdoGetextendedAttributes_(obj) == null)
               results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = extendedAttributes");
               results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if(jdoGetbidiFlag_(this) != null ||  jdoGetbidiFlag_(obj) != null) {
            if(jdoGetbidiFlag_(this) == null)
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if(jdoGetlastModifiedBy_(this) != null ||  jdoGetlastModifiedBy_(obj) != null) {
            if(jdoGetlastModifiedBy_(this) == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if(jdoGetdescription_(this) != null ||  jdoGetdescription_(obj) != null) {
            if(jdoGetdescription_(this) == null)
               results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
               results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if(jdoGetcmdbSource_(this) != null ||  jdoGetcmdbSource_(obj) != null) {
            if(jdoGetcmdbSource_(this) == null)
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if(jdoGetcreatedBy_(this) != null ||  jdoGetcreatedBy_(obj) != null) {
            if(jdoGetcreatedBy_(this) == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if(jdoGetguid_(this) != null ||  jdoGetguid_(obj) != null) {
            if(jdoGetguid_(this) == null)
               results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
               results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = guid");
               results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if(jdoGetadminState_(this) != null ||  jdoGetadminState_(obj) != null) {
            if(jdoGetadminState_(this) == null)
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
               results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if(jdoGetsourceToken_(this) != null ||  jdoGetsourceToken_(obj) != null) {
            if(jdoGetsourceToken_(this) == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if(jdoGetlabel_(this) != null ||  jdoGetlabel_(obj) != null) {
            if(jdoGetlabel_(this) == null)
               results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
               results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if(jdoGetbidiFormat_(this) != null ||  jdoGetbidiFormat_(obj) != null) {
            if(jdoGetbidiFormat_(this) == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        if(jdoGetlastModifiedTime_(this) != null ||  jdoGetlastModifiedTime_(obj) != null) {
            if(jdoGetlastModifiedTime_(this) == null)
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TransitionJdo - Diff = lastModifiedTime");
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        return results;
    }

    /**
     * This method checks whether a JDO with the same GUID exists in a version other than 0
     * @param TopologyActionContext context The context for this request
     * @return true if such a JDO exists
     */
    public boolean versionedJdoExists (TopologyActionContext ctx) {
        // Looks for any record with this guid in a version other than 0; the guid is bound as a
        // String parameter.
        String filter = "guid_" + " == guidParam"  + " && version_ != 0";
        String declaredParameters = "java.lang.String guidParam";
        List params = new Vector();

        params.add (jdoGetguid_(this));
        BaseJdo jdo = runQuerySingle (filter, declaredParameters, params,
                      com.seldelor.topomgr.jdo.workflow.TransitionJdo.class,
                      ctx.getPersistenceManager(), true);

        // Any match at all means true.
        return jdo != null;
    }

    /**
     * Cached Class objects filled on first use by the jdoFieldTypes initializer, so each type name
     * is loaded once.
     */
    static Class stringClass;
    static Class integerClass;
    static Class byteArrayClass;
    static Class booleanClass;
    static Class longClass;
    /**
     * JDO-related methods follow - should not be overriden
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * Used by JDO to create a new managed instance
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Builds a managed instance for the given state manager. The no-arg constructor runs, the
        // state manager is attached, jdoFlags is set to 1, and pk is copied from the
        // TransitionJdoKey object id.
        TransitionJdo result = new TransitionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same, but without an object id, so pk stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        TransitionJdo result = new TransitionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * All JDOImplHelper information goes below this line
     */
    private static int jdoInheritedFieldCount;
    /**
     * The order of these names defines the managed field numbers used in every switch and accessor
     * below. Uppercase names sort first, so CDMSource_ is 0 and version_ is 24.
     */
    private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "forEach_", "from_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "to_", "version_"};
    /**
     * Types parallel to jdoFieldNames. Primitive fields use the TYPE constants, and boxed ones
     * load their wrapper class once and reuse it.
     */
    private static Class[] jdoFieldTypes = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Boolean.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Integer.TYPE, Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), Long.TYPE};
    /**
     * Flag bytes parallel to jdoFieldNames, passed to JDOImplHelper at registration.
     */
    private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21};
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    static Class transitionJdoClass;
    /**
     * Runs at class initialization after the static arrays above, which their textual order
     * guarantees. It registers the field metadata together with a prototype built by the no-arg
     * constructor.
     */
    static
    {
        JDOImplHelper.registerClass(transitionJdoClass != null ? transitionJdoClass : (transitionJdoClass = loadClass("com.seldelor.topomgr.jdo.workflow.TransitionJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TransitionJdo());
    }
    /**
     * Null while the instance is unmanaged; every accessor and lifecycle method then works on the
     * fields directly. Because it is transient, serialized copies come back unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Flag byte consulted by the field accessors. jdoNewInstance sets it to 1, and jdoReplaceFlags
     * takes it from the state manager.
     */
    protected transient byte jdoFlags;
    protected static int jdoGetManagedFieldCount()
    {
        // Equals the length of jdoFieldNames.
        return 25;
    }
    /**
     * Converts the absolute field number to this class's local index, pulls the value from the
     * state manager and stores it in the field. Example: absolute 13 sets from_. Numbers below the
     * inherited count or above 24 raise IllegalArgumentException.
     */
    public void jdoReplaceField(int index)
    {
        // jdoInheritedFieldCount is never assigned, so it is 0 and local and absolute numbers
        // coincide.
        index -= jdoInheritedFieldCount;
        if(index < 0) throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 1:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 2:
                attrPrios_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 3:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 4:
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 5:
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 6:
                contextIp_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 7:
                createdBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 8:
                deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
                return;
            case 9:
                description_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 10:
                displayName_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 11:
                extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 12:
                forEach_ = (Boolean) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 13:
                from_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 14:
                guid_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 15:
                label_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 16:
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 17:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 18:
                objectType_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 19:
                pk_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 20:
                priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
                return;
            case 21:
                runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
                return;
            case 22:
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                return;
            case 23:
                to_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                return;
            case 24:
                version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
                return;
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * Processes the numbers in array order and stops at the first invalid one with
     * IllegalArgumentException.
     */
    public void jdoReplaceFields(int[] inputArray)
    {
        for(int i = 0; i < inputArray.length; i++)
        jdoReplaceField(inputArray[i]);
    }
    /**
     * The reverse of jdoReplaceField: hands the current field value to the state manager under the
     * absolute number.
     */
    public void jdoProvideField(int index)
    {
        index -= jdoInheritedFieldCount;
        if(index < 0) throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_);
                return;
            case 8:
                jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_);
                return;
            case 9:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_);
                return;
            case 10:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, forEach_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, from_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_);
                return;
            case 15:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_);
                return;
            case 16:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_);
                return;
            case 18:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_);
                return;
            case 19:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_);
                return;
            case 20:
                jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_);
                return;
            case 21:
                jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_);
                return;
            case 22:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_);
                return;
            case 23:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, to_);
                return;
            case 24:
                jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_);
                return;
            default: throw new IllegalArgumentException();
        }
    }
    public void jdoProvideFields(int[] inputArray)
    {
        for(int i = 0; i < inputArray.length; i++)
        jdoProvideField(inputArray[i]);
    }
    /**
     * Copies one field straight from another instance of this class. jdoCopyFields checks that
     * both share a state manager before calling it.
     */
    protected void jdoCopyField(TransitionJdo obj, int index)
    {
        index -= jdoInheritedFieldCount;
        if(index < 0) throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                CDMSource_ = obj.CDMSource_;
                return;
            case 1:
                adminState_ = obj.adminState_;
                return;
            case 2:
                attrPrios_ = obj.attrPrios_;
                return;
            case 3:
                bidiFlag_ = obj.bidiFlag_;
                return;
            case 4:
                bidiFormat_ = obj.bidiFormat_;
                return;
            case 5:
                cmdbSource_ = obj.cmdbSource_;
                return;
            case 6:
                contextIp_ = obj.contextIp_;
                return;
            case 7:
                createdBy_ = obj.createdBy_;
                return;
            case 8:
                deleted_ = obj.deleted_;
                return;
            case 9:
                description_ = obj.description_;
                return;
            case 10:
                displayName_ = obj.displayName_;
                return;
            case 11:
                extendedAttributes_ = obj.extendedAttributes_;
                return;
            case 12:
                forEach_ = obj.forEach_;
                return;
            case 13:
                from_ = obj.from_;
                return;
            case 14:
                guid_ = obj.guid_;
                return;
            case 15:
                label_ = obj.label_;
                return;
            case 16:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 17:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 18:
                objectType_ = obj.objectType_;
                return;
            case 19:
                pk_ = obj.pk_;
                return;
            case 20:
                priority_ = obj.priority_;
                return;
            case 21:
                runId_ = obj.runId_;
                return;
            case 22:
                sourceToken_ = obj.sourceToken_;
                return;
            case 23:
                to_ = obj.to_;
                return;
            case 24:
                version_ = obj.version_;
                return;
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * The other object must share this instance's state manager, and that manager must not be
     * null. A non-TransitionJdo argument fails the cast.
     */
    public void jdoCopyFields(Object obj, int[] inputArray)
    {
        TransitionJdo other = (TransitionJdo) obj;
        if(other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < inputArray.length; i++)
            jdoCopyField(other, inputArray[i]);
    }
    public PersistenceManager jdoGetPersistenceManager()
    {
        // With no state manager, these lifecycle queries return null or false and the operations
        // do nothing.
        if(jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }
    public Object jdoGetObjectId()
    {
        if(jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }
    public Object jdoGetTransactionalObjectId()
    {
        if(jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }
    public boolean jdoIsDeleted()
    {
        if(jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDirty()
    {
        if(jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }
    public boolean jdoIsNew()
    {
        if(jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }
    public boolean jdoIsPersistent()
    {
        if(jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }
    public boolean jdoIsTransactional()
    {
        if(jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }
    public void jdoPreSerialize()
    {
        if(jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }
    public void jdoMakeDirty(String name)
    {
        if(jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, name);
    }
    public void jdoReplaceFlags()
    {
        if(jdoStateManager == null) return;
        jdoFlags = jdoStateManager.replacingFlags(this);
    }
    /**
     * Synchronized so two threads cannot attach state managers at once. An attached manager
     * decides its own replacement; a first attachment requires JDOPermission.SET_STATE_MANAGER
     * when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
        throws SecurityException
    {
        if(jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager security = System.getSecurityManager();
        if(security != null)
            security.checkPermission(JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = sm;
    }
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object obj)
    {
        // Field 19 is pk_, the only key field.
        TransitionJdoKey result = (TransitionJdoKey) obj;
        result.pk_ = fm.fetchStringField(19 + jdoInheritedFieldCount);
    }
    public void jdoCopyKeyFieldsToObjectId(Object objectId)
    {
        TransitionJdoKey result = (TransitionJdoKey) objectId;
        result.pk_ = this.pk_;
    }
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
    {
        TransitionJdoKey obj = (TransitionJdoKey) oid;
        fm.storeStringField(19 + jdoInheritedFieldCount, obj.pk_);
    }
    public void jdoCopyKeyFieldsFromObjectId(Object objectId)
    {
        TransitionJdoKey oid = (TransitionJdoKey) objectId;
        this.pk_ = oid.pk_;
    }
    /**
     * Builds the object id from its string form.
     */
    public Object jdoNewObjectIdInstance(String key)
    {
        return new TransitionJdoKey(key);
    }
    public Object jdoNewObjectIdInstance()
    {
        return new TransitionJdoKey();
    }
    /**
     * The CDMSource field should be accessed through
     * jdoGetCDMSource_(TransitionJdo instance) and jdoSetCDMSource_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetCDMSource_(TransitionJdo obj)
    {
        // Returns the field directly when jdoFlags is 0 or negative, when no state manager is
        // attached, or when the field is already loaded. Otherwise the state manager supplies the
        // value, which lets it load the field on first read.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 0 + jdoInheritedFieldCount)) return obj.CDMSource_;
                return (String) obj.jdoStateManager.getStringField(obj, 0 + jdoInheritedFieldCount, obj.CDMSource_);
    }
    public static final void jdoSetCDMSource_(TransitionJdo obj, String value)
    {
        // Writes the field directly when jdoFlags is 0 or the instance is unmanaged. Otherwise the
        // state manager receives both the old and the new value so it can record the change.
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.CDMSource_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 0 + jdoInheritedFieldCount, obj.CDMSource_, value);
    }
    /**
     * The adminState field should be accessed through
     * jdoGetadminState_(TransitionJdo instance) and jdoSetadminState_(
     * TransitionJdo instance, value);
     */
    public static final Integer jdoGetadminState_(TransitionJdo obj)
    {
        // Same read rule, field number 1.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 1 + jdoInheritedFieldCount)) return obj.adminState_;
                return (Integer) obj.jdoStateManager.getObjectField(obj, 1 + jdoInheritedFieldCount, obj.adminState_);
    }
    public static final void jdoSetadminState_(TransitionJdo obj, Integer value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.adminState_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 1 + jdoInheritedFieldCount, obj.adminState_, value);
    }
    /**
     * The attrPrios field should be accessed through
     * jdoGetattrPrios_(TransitionJdo instance) and jdoSetattrPrios_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetattrPrios_(TransitionJdo obj)
    {
        // Same read rule, field number 2. The constructors write this field before anything else.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 2 + jdoInheritedFieldCount)) return obj.attrPrios_;
                return (String) obj.jdoStateManager.getStringField(obj, 2 + jdoInheritedFieldCount, obj.attrPrios_);
    }
    public static final void jdoSetattrPrios_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.attrPrios_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 2 + jdoInheritedFieldCount, obj.attrPrios_, value);
    }
    /**
     * The bidiFlag field should be accessed through
     * jdoGetbidiFlag_(TransitionJdo instance) and jdoSetbidiFlag_(
     * TransitionJdo instance, value);
     */
    public static final Integer jdoGetbidiFlag_(TransitionJdo obj)
    {
        // Same read rule, field number 3.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 3 + jdoInheritedFieldCount)) return obj.bidiFlag_;
                return (Integer) obj.jdoStateManager.getObjectField(obj, 3 + jdoInheritedFieldCount, obj.bidiFlag_);
    }
    public static final void jdoSetbidiFlag_(TransitionJdo obj, Integer value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.bidiFlag_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 3 + jdoInheritedFieldCount, obj.bidiFlag_, value);
    }
    /**
     * The bidiFormat field should be accessed through
     * jdoGetbidiFormat_(TransitionJdo instance) and jdoSetbidiFormat_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetbidiFormat_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 4 + jdoInheritedFieldCount)) return obj.bidiFormat_;
                return (String) obj.jdoStateManager.getStringField(obj, 4 + jdoInheritedFieldCount, obj.bidiFormat_);
    }
    public static final void jdoSetbidiFormat_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.bidiFormat_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 4 + jdoInheritedFieldCount, obj.bidiFormat_, value);
    }
    /**
     * The cmdbSource field should be accessed through
     * jdoGetcmdbSource_(TransitionJdo instance) and jdoSetcmdbSource_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetcmdbSource_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 5 + jdoInheritedFieldCount)) return obj.cmdbSource_;
                return (String) obj.jdoStateManager.getStringField(obj, 5 + jdoInheritedFieldCount, obj.cmdbSource_);
    }
    public static final void jdoSetcmdbSource_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.cmdbSource_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 5 + jdoInheritedFieldCount, obj.cmdbSource_, value);
    }
    /**
     * The contextIp field should be accessed through
     * jdoGetcontextIp_(TransitionJdo instance) and jdoSetcontextIp_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetcontextIp_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 6 + jdoInheritedFieldCount)) return obj.contextIp_;
                return (String) obj.jdoStateManager.getStringField(obj, 6 + jdoInheritedFieldCount, obj.contextIp_);
    }
    public static final void jdoSetcontextIp_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.contextIp_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 6 + jdoInheritedFieldCount, obj.contextIp_, value);
    }
    /**
     * The createdBy field should be accessed through
     * jdoGetcreatedBy_(TransitionJdo instance) and jdoSetcreatedBy_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetcreatedBy_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 7 + jdoInheritedFieldCount)) return obj.createdBy_;
                return (String) obj.jdoStateManager.getStringField(obj, 7 + jdoInheritedFieldCount, obj.createdBy_);
    }
    public static final void jdoSetcreatedBy_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.createdBy_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 7 + jdoInheritedFieldCount, obj.createdBy_, value);
    }
    /**
     * The deleted field should be accessed through
     * jdoGetdeleted_(TransitionJdo instance) and jdoSetdeleted_(
     * TransitionJdo instance, value);
     */
    public static final boolean jdoGetdeleted_(TransitionJdo obj)
    {
        // Same read rule for the primitive boolean at field number 8, using the boolean-specific
        // state manager call.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 8 + jdoInheritedFieldCount)) return obj.deleted_;
                return obj.jdoStateManager.getBooleanField(obj, 8 + jdoInheritedFieldCount, obj.deleted_);
    }
    public static final void jdoSetdeleted_(TransitionJdo obj, boolean value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.deleted_ = value;return;}
        obj.jdoStateManager.setBooleanField(obj, 8 + jdoInheritedFieldCount, obj.deleted_, value);
    }
    /**
     * The description field should be accessed through
     * jdoGetdescription_(TransitionJdo instance) and jdoSetdescription_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetdescription_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 9 + jdoInheritedFieldCount)) return obj.description_;
                return (String) obj.jdoStateManager.getStringField(obj, 9 + jdoInheritedFieldCount, obj.description_);
    }
    public static final void jdoSetdescription_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.description_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 9 + jdoInheritedFieldCount, obj.description_, value);
    }
    /**
     * The displayName field should be accessed through
     * jdoGetdisplayName_(TransitionJdo instance) and jdoSetdisplayName_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetdisplayName_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 10 + jdoInheritedFieldCount)) return obj.displayName_;
                return (String) obj.jdoStateManager.getStringField(obj, 10 + jdoInheritedFieldCount, obj.displayName_);
    }
    public static final void jdoSetdisplayName_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.displayName_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 10 + jdoInheritedFieldCount, obj.displayName_, value);
    }
    /**
     * The extendedAttributes field should be accessed through
     * jdoGetextendedAttributes_(TransitionJdo instance) and jdoSetextendedAttributes_(
     * TransitionJdo instance, value);
     */
    public static final byte[] jdoGetextendedAttributes_(TransitionJdo obj)
    {
        // Unlike the other getters this ignores jdoFlags. Only a missing state manager or an
        // already loaded field returns the field directly.
        if(
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 11 + jdoInheritedFieldCount)) return obj.extendedAttributes_;
                return (byte[]) obj.jdoStateManager.getObjectField(obj, 11 + jdoInheritedFieldCount, obj.extendedAttributes_);
    }
    public static final void jdoSetextendedAttributes_(TransitionJdo obj, byte[] value)
    {
        // This setter also ignores jdoFlags, so any attached state manager sees the change.
        if(
            obj.jdoStateManager == null){ obj.extendedAttributes_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 11 + jdoInheritedFieldCount, obj.extendedAttributes_, value);
    }
    /**
     * The forEach field should be accessed through
     * jdoGetforEach_(TransitionJdo instance) and jdoSetforEach_(
     * TransitionJdo instance, value);
     */
    public static final Boolean jdoGetforEach_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 12 + jdoInheritedFieldCount)) return obj.forEach_;
                return (Boolean) obj.jdoStateManager.getObjectField(obj, 12 + jdoInheritedFieldCount, obj.forEach_);
    }
    public static final void jdoSetforEach_(TransitionJdo obj, Boolean value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.forEach_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 12 + jdoInheritedFieldCount, obj.forEach_, value);
    }
    /**
     * The from field should be accessed through
     * jdoGetfrom_(TransitionJdo instance) and jdoSetfrom_(
     * TransitionJdo instance, value);
     */
    public static final Long jdoGetfrom_(TransitionJdo obj)
    {
        // Same read rule, field number 13; sameJdo and similarJdo read the key through here.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 13 + jdoInheritedFieldCount)) return obj.from_;
                return (Long) obj.jdoStateManager.getObjectField(obj, 13 + jdoInheritedFieldCount, obj.from_);
    }
    public static final void jdoSetfrom_(TransitionJdo obj, Long value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.from_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 13 + jdoInheritedFieldCount, obj.from_, value);
    }
    /**
     * The guid field should be accessed through
     * jdoGetguid_(TransitionJdo instance) and jdoSetguid_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetguid_(TransitionJdo obj)
    {
        // Same read rule, field number 14.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 14 + jdoInheritedFieldCount)) return obj.guid_;
                return (String) obj.jdoStateManager.getStringField(obj, 14 + jdoInheritedFieldCount, obj.guid_);
    }
    public static final void jdoSetguid_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.guid_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 14 + jdoInheritedFieldCount, obj.guid_, value);
    }
    /**
     * The label field should be accessed through
     * jdoGetlabel_(TransitionJdo instance) and jdoSetlabel_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetlabel_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 15 + jdoInheritedFieldCount)) return obj.label_;
                return (String) obj.jdoStateManager.getStringField(obj, 15 + jdoInheritedFieldCount, obj.label_);
    }
    public static final void jdoSetlabel_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.label_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 15 + jdoInheritedFieldCount, obj.label_, value);
    }
    /**
     * The lastModifiedBy field should be accessed through
     * jdoGetlastModifiedBy_(TransitionJdo instance) and jdoSetlastModifiedBy_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetlastModifiedBy_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 16 + jdoInheritedFieldCount)) return obj.lastModifiedBy_;
                return (String) obj.jdoStateManager.getStringField(obj, 16 + jdoInheritedFieldCount, obj.lastModifiedBy_);
    }
    public static final void jdoSetlastModifiedBy_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.lastModifiedBy_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 16 + jdoInheritedFieldCount, obj.lastModifiedBy_, value);
    }
    /**
     * The lastModifiedTime field should be accessed through
     * jdoGetlastModifiedTime_(TransitionJdo instance) and jdoSetlastModifiedTime_(
     * TransitionJdo instance, value);
     */
    public static final Long jdoGetlastModifiedTime_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 17 + jdoInheritedFieldCount)) return obj.lastModifiedTime_;
                return (Long) obj.jdoStateManager.getObjectField(obj, 17 + jdoInheritedFieldCount, obj.lastModifiedTime_);
    }
    public static final void jdoSetlastModifiedTime_(TransitionJdo obj, Long value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.lastModifiedTime_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 17 + jdoInheritedFieldCount, obj.lastModifiedTime_, value);
    }
    /**
     * The objectType field should be accessed through
     * jdoGetobjectType_(TransitionJdo instance) and jdoSetobjectType_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetobjectType_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 18 + jdoInheritedFieldCount)) return obj.objectType_;
                return (String) obj.jdoStateManager.getStringField(obj, 18 + jdoInheritedFieldCount, obj.objectType_);
    }
    public static final void jdoSetobjectType_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.objectType_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 18 + jdoInheritedFieldCount, obj.objectType_, value);
    }
    /**
     * The pk field should be accessed through
     * jdoGetpk_(TransitionJdo instance) and jdoSetpk_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetpk_(TransitionJdo obj)
    {
        // pk_ is always read straight from the field, with no state manager involvement.
        return obj.pk_;
    }
    public static final void jdoSetpk_(TransitionJdo obj, String value)
    {
        // Writes go through any attached state manager, regardless of jdoFlags.
        if(
            obj.jdoStateManager == null){ obj.pk_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 19 + jdoInheritedFieldCount, obj.pk_, value);
    }
    /**
     * The priority field should be accessed through
     * jdoGetpriority_(TransitionJdo instance) and jdoSetpriority_(
     * TransitionJdo instance, value);
     */
    public static final int jdoGetpriority_(TransitionJdo obj)
    {
        // Same read rule for the primitive int at field number 20.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 20 + jdoInheritedFieldCount)) return obj.priority_;
                return obj.jdoStateManager.getIntField(obj, 20 + jdoInheritedFieldCount, obj.priority_);
    }
    public static final void jdoSetpriority_(TransitionJdo obj, int value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.priority_ = value;return;}
        obj.jdoStateManager.setIntField(obj, 20 + jdoInheritedFieldCount, obj.priority_, value);
    }
    /**
     * The runId field should be accessed through
     * jdoGetrunId_(TransitionJdo instance) and jdoSetrunId_(
     * TransitionJdo instance, value);
     */
    public static final long jdoGetrunId_(TransitionJdo obj)
    {
        // Same read rule for the primitive long at field number 21.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 21 + jdoInheritedFieldCount)) return obj.runId_;
                return obj.jdoStateManager.getLongField(obj, 21 + jdoInheritedFieldCount, obj.runId_);
    }
    public static final void jdoSetrunId_(TransitionJdo obj, long value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.runId_ = value;return;}
        obj.jdoStateManager.setLongField(obj, 21 + jdoInheritedFieldCount, obj.runId_, value);
    }
    /**
     * The sourceToken field should be accessed through
     * jdoGetsourceToken_(TransitionJdo instance) and jdoSetsourceToken_(
     * TransitionJdo instance, value);
     */
    public static final String jdoGetsourceToken_(TransitionJdo obj)
    {
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 22 + jdoInheritedFieldCount)) return obj.sourceToken_;
                return (String) obj.jdoStateManager.getStringField(obj, 22 + jdoInheritedFieldCount, obj.sourceToken_);
    }
    public static final void jdoSetsourceToken_(TransitionJdo obj, String value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.sourceToken_ = value;return;}
        obj.jdoStateManager.setStringField(obj, 22 + jdoInheritedFieldCount, obj.sourceToken_, value);
    }
    /**
     * The to field should be accessed through
     * jdoGetto_(TransitionJdo instance) and jdoSetto_(
     * TransitionJdo instance, value);
     */
    public static final Long jdoGetto_(TransitionJdo obj)
    {
        // Same read rule, field number 23.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 23 + jdoInheritedFieldCount)) return obj.to_;
                return (Long) obj.jdoStateManager.getObjectField(obj, 23 + jdoInheritedFieldCount, obj.to_);
    }
    public static final void jdoSetto_(TransitionJdo obj, Long value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.to_ = value;return;}
        obj.jdoStateManager.setObjectField(obj, 23 + jdoInheritedFieldCount, obj.to_, value);
    }
    /**
     * The version field should be accessed through
     * jdoGetversion_(TransitionJdo instance) and jdoSetversion_(
     * TransitionJdo instance, value);
     */
    public static final long jdoGetversion_(TransitionJdo obj)
    {
        // Same read rule for the primitive long at field number 24.
        if(
            obj.jdoFlags <= 0 ||
            obj.jdoStateManager == null ||
            obj.jdoStateManager.isLoaded(obj, 24 + jdoInheritedFieldCount)) return obj.version_;
                return obj.jdoStateManager.getLongField(obj, 24 + jdoInheritedFieldCount, obj.version_);
    }
    public static final void jdoSetversion_(TransitionJdo obj, long value)
    {
        if(
            obj.jdoFlags == 0 ||
            obj.jdoStateManager == null){ obj.version_ = value;return;}
        obj.jdoStateManager.setLongField(obj, 24 + jdoInheritedFieldCount, obj.version_, value);
    }
    /**
     * JDO serialization methods follow
     */
    private void writeObject (ObjectOutputStream out)
    throws IOException {
        // Lets the state manager prepare the instance, as the JDO contract for preSerialize
        // provides, before default serialization writes the fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject (ObjectInputStream in)
    throws IOException, ClassNotFoundException   {
        // Default deserialization. The transient jdoStateManager and jdoFlags come back as null
        // and 0, so the copy is unmanaged.
        in.defaultReadObject();
    }

    /**
     * A fixed stream id, so serialized instances stay readable as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = -7029413327374308458L;
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String keys are converted with String.valueOf. Example: Integer 42 becomes "42", and
	 * null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
