/*
 * Persistence class for relationship records: each row links a source and a target model object,
 * both stored as guid strings, under a type, and is scoped to a topology version and marked
 * deleted instead of being removed. The main write path is persistJdo. It works out candidate
 * guids for an incoming Relationship and uses findJdo to look for a match, first among jdos
 * already queued in a JdoUpdateMap and then in the store by master guid. It then creates, reuses,
 * morphs or replaces a jdo, and queues each field change through updateJdoByObj. All queued
 * changes are written in one batch by updatePersistentStore. Lookup helpers, attribute export, key
 * matching and field-by-field comparison support that path.
 */
package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.Relationship;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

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
 * Guids and references are kept as strings, and boxed or String attributes use null to mean "not
 * set". Each getX for such an attribute throws AttributeNotSetException instead of returning null,
 * so callers test hasX first. The fields are public so that static helpers and copyJdo can read
 * and write them directly on other instances.
 */
public class RelationshipJdo extends BaseJdo implements Relationship {
    private static Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(RelationshipJdo.class);

    /**
     * Holds the same model interface name that getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.core.Relationship";

    /**
     * Topology version this row belongs to; every guid query below filters on it.
     */
    public long version_;
    /**
     * Key built from the guid and the version in the constructor; copyJdo never copies it, so a
     * morphed jdo gets it explicitly.
     */
    public String pk_;
    /**
     * Soft-delete flag; rows stay in the store and persistJdo revives them.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Smaller values take precedence: a request with priority at or below this one may overwrite
     * fields, and a strictly smaller one replaces it.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public Boolean generated_;
    /**
     * Guid string of the source end; getSource parses it on each call.
     */
    public String source_;
    public String type_;
    /**
     * Guid string of the target end, handled the same way as source_.
     */
    public String target_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Reports the model interface name, not this class's name, as the object's class name.
     */
    public String getClassName() { return "com.seldelor.platform.model.topology.core.Relationship"; }

    /**
     * Builds a new row for the context's version. A null guid is replaced by a freshly generated
     * unique id. Any exception along the way is logged and swallowed, so fields set after the
     * failing step keep their defaults.
     */
    public RelationshipJdo(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super();
        try {

            if (guid == null)
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The pk needs the guid, so setGuid has to run first.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a regular user in the session is recorded as creator; a missing session or a
            // non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new row starts with last-modified-by equal to the creator and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default; JDO needs a public no-argument constructor to build
     * instances it loads.
     */
    public RelationshipJdo() { }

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
    /**
     * Marks the row deleted without touching the guid or any other field.
     */
    public void delete() {
	deleted_ = true;
    }
     /**
      * Sets the flag before reading the guid. If the guid is unset, getGuid throws after the row
      * is already marked deleted and nothing is added to removedGuidSet.
      */
     public void delete(Set removedGuidSet)
	throws AttributeNotSetException  {
	deleted_ = true;
	removedGuidSet.add(getGuid());
	log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }
    /**
     * Clears the deleted flag only; restoreJdo relies on this.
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
     * Unlike the other reference getters, this one returns null when unset. A malformed stored
     * string is logged and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) return null;
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }
    /**
     * Stores the guid's string form; a null argument is not handled here.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }
    public String getCreatedBy() {
        return createdBy_;
    }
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
    /**
     * Builds the display name lazily from the type when none is set. If the instance is attached
     * to a persistence manager, the new name is also pushed to the persistent object. This throws
     * when neither a display name nor a type is set, because generateDisplayName calls getType.
     */
    public String getDisplayName()
	throws AttributeNotSetException  {
	if (!hasDisplayName()) {
	    displayName_ = generateDisplayName();
	    // The cast relies on this class implementing PersistenceCapable at run time, as
	    // JDO-enhanced classes do; a null manager means the instance is transient or detached.
	    if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
		updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
	    }
	}
	return displayName_;
    }
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    public boolean getGenerated()
	throws AttributeNotSetException  {

	if (generated_ == null)
	    throw new AttributeNotSetException();
	return generated_.booleanValue();
    }
    public void setGenerated(boolean generated) {
        generated_ = new Boolean(generated);
    }
    public boolean hasGenerated() {
        return generated_ != null;
    }
    /**
     * Returns a lightweight model object that wraps only the parsed guid, not the stored object
     * itself. A malformed stored string is logged and reported as "not set" instead of as a format
     * error.
     */
    public com.seldelor.platform.model.ModelObject getSource()
	throws AttributeNotSetException  {
	if (source_ == null)
	    throw new AttributeNotSetException();
	try {
	    return new com.seldelor.topomgr.ModelObjectImpl(new Guid(source_));
	} catch (GuidFormatException ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {source_}));
	    throw new AttributeNotSetException();
	}
    }
    /**
     * If the given model object has no guid, the exception is swallowed and source_ keeps its
     * previous value.
     */
    public void setSource(com.seldelor.platform.model.ModelObject mo) {
	try {
	    source_ = mo.getGuid().toString();
	} catch (AttributeNotSetException ex) {}
    }
    /**
     * Stores the string as given, with no guid parsing; persistJdo's queued updates and copyJdo
     * use this raw form.
     */
    public void setSource(String source) {
	source_ = source;
    }
    public boolean hasSource() {
        return source_ != null;
    }
    /**
     * Same pattern as the other String attributes: null throws, so hasType must be checked first.
     * Matching in sameJdo and getJdoKeys depends on this value.
     */
    public String getType()
	throws AttributeNotSetException  {

	if (type_ == null)
	    throw new AttributeNotSetException();
	return type_;
    }
    public void setType(String type) {
        type_ = type;
    }
    public boolean hasType() {
        return type_ != null;
    }
    /**
     * Mirrors getSource for the target end, including turning a malformed guid into
     * AttributeNotSetException.
     */
    public com.seldelor.platform.model.ModelObject getTarget()
	throws AttributeNotSetException  {
	if (target_ == null)
	    throw new AttributeNotSetException();
	try {
	    return new com.seldelor.topomgr.ModelObjectImpl(new Guid(target_));
	} catch (GuidFormatException ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {target_}));
	    throw new AttributeNotSetException();
	}
    }
    /**
     * A model object without a guid leaves target_ unchanged.
     */
    public void setTarget(com.seldelor.platform.model.ModelObject mo) {
	try {
	    target_ = mo.getGuid().toString();
	} catch (AttributeNotSetException ex) {}
    }
    public void setTarget(String target) {
	target_ = target;
    }
    public boolean hasTarget() {
        return target_ != null;
    }
    public String getContextIp()
	throws AttributeNotSetException  {

	if (contextIp_ == null)
	    throw new AttributeNotSetException();
	return contextIp_;
    }
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp() {
        return contextIp_ != null;
    }
    public String getObjectType()
	throws AttributeNotSetException  {

	if (objectType_ == null)
	    throw new AttributeNotSetException();
	return objectType_;
    }
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return objectType_ != null;
    }
    public String getBidiFormat()
	throws AttributeNotSetException  {

	if (bidiFormat_ == null)
	    throw new AttributeNotSetException();
	return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }
    public String getCDMSource()
	throws AttributeNotSetException  {

	if (CDMSource_ == null)
	    throw new AttributeNotSetException();
	return CDMSource_;
    }
    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }
    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }
    public String getLabel()
	throws AttributeNotSetException  {

	if (label_ == null)
	    throw new AttributeNotSetException();
	return label_;
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return label_ != null;
    }
    /**
     * Unboxes the stored Integer; throws when the flag was never set.
     */
    public int getBidiFlag()
	throws AttributeNotSetException  {

	if (bidiFlag_ == null)
	    throw new AttributeNotSetException();
	return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }
    public String getDescription()
	throws AttributeNotSetException  {

	if (description_ == null)
	    throw new AttributeNotSetException();
	return description_;
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return description_ != null;
    }
    /**
     * Parses guid_ into a new Guid on every call. An unset value and a malformed value both
     * surface as AttributeNotSetException; the malformed one is logged first.
     */
    public Guid getGuid()
	throws AttributeNotSetException  {
	if (guid_ == null) {
	    throw new AttributeNotSetException();
	}
	try {
	    return new Guid(guid_);
	} catch (GuidFormatException ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
	    throw new AttributeNotSetException();
	}
    }
    /**
     * Stores the string form that the guid_ query filters match against.
     */
    public void setGuid(Guid guid) {
	guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return guid_ != null;
    }
    public int getAdminState()
	throws AttributeNotSetException  {

	if (adminState_ == null)
	    throw new AttributeNotSetException();
	return adminState_.intValue();
    }
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return adminState_ != null;
    }
    public String getSourceToken()
	throws AttributeNotSetException  {

	if (sourceToken_ == null)
	    throw new AttributeNotSetException();
	return sourceToken_;
    }
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

////////////////////////////////////////////////////////////////////////////////
// Static methods
////////////////////////////////////////////////////////////////////////////////

    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the class-generic getAll with this class and the context's version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RelationshipJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the request's run id.
        return getAllWithRunId(RelationshipJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
	// Hands garbage collection of this class's rows at the context version to the generic gcJdo.
	gcJdo(RelationshipJdo.class, ctx.getVersion(), ctx);
    }

///////////////////////////////////////////////////////////////////////////////
// Instance methods
///////////////////////////////////////////////////////////////////////////////

    public Map getAllAttributes() {

        // Builds a name-to-value map of this row's attributes. Five entries (deleted, version,
        // createdBy, lastModifiedTime, lastModifiedBy) are put without a has-check, cmdbSource is
        // always present, and every other attribute appears only when set. Source and target
        // appear as model objects wrapping their guids, and guid appears as a Guid. A getter
        // failure is logged and only that key is left out.
        Map attributes = new HashMap(13);
	attributes.put("deleted", new Boolean(getDeleted()));
	attributes.put("version", new Long(getVersion()));

	try {
	    // The key is present even when unset, with a null value, because getCmdbSource returns
	    // null instead of throwing.
	    attributes.put("cmdbSource", getCmdbSource());
	} catch (GuidFormatException ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
	}

	try {
	     if (hasGenerated()) {
		   attributes.put("generated", new Boolean(getGenerated()));
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

        try {
             if (hasSource()) {
                   attributes.put("source", getSource());
             }
        } catch (AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	try {
	     if (hasType()) {
		   attributes.put("type", getType());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

        try {
             if (hasTarget()) {
                   attributes.put("target", getTarget());
             }
        } catch (AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	try {
	     if (hasContextIp()) {
		   attributes.put("contextIp", getContextIp());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	attributes.put("createdBy", getCreatedBy());

	try {
	     if (hasObjectType()) {
		   attributes.put("objectType", getObjectType());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasBidiFormat()) {
		   attributes.put("bidiFormat", getBidiFormat());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasCDMSource()) {
		   attributes.put("CDMSource", getCDMSource());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasLabel()) {
		   attributes.put("label", getLabel());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasBidiFlag()) {
		   attributes.put("bidiFlag", new Integer(getBidiFlag()));
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasDescription()) {
		   attributes.put("description", getDescription());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasGuid()) {
		   attributes.put("guid", getGuid());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {
	     if (hasAdminState()) {
		   attributes.put("adminState", new Integer(getAdminState()));
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

	try {
	     if (hasSourceToken()) {
		   attributes.put("sourceToken", getSourceToken());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	// The has-check means getDisplayName is only called when a name already exists, so exporting
	// attributes never generates or persists a new name.
	try {
	     if (hasDisplayName()) {
		   attributes.put("displayName", getDisplayName());
	     }
	} catch (AttributeNotSetException ex) {
	     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

   /**
    * The name is just the type string passed through purifyString with a limit of 192. For type
    * "x", the name built before purifying is "x". An unset type makes getType throw before the
    * concatenation runs.
    */
   public String generateDisplayName()
	throws AttributeNotSetException  {
	String name = "";
	String typeString = "" + getType();
        name = name + typeString;
        return purifyString(name, 192);
    }

   /**
    * Uses a throwaway source-token map for callers that do not need the token-to-guid results.
    */
   public static RelationshipJdo persistJdo(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException {
      return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Entry point that runs a whole batch. It computes the candidate guid list once and, when guid
     * aliasing is enabled, correlates it with known aliases. It then queues every change into a
     * fresh JdoUpdateMap, writes them all in one updatePersistentStore call, and finally updates
     * guid aliases. If guid computation fails, the error is logged and guidMap stays null for the
     * steps after it.
     */
    public static RelationshipJdo persistJdo(Relationship obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException {
	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing())
    	    correlateGuids(guidMap);
	} catch (Throwable ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	}

	// Relationships that reach other objects also queue those objects' changes here, through
	// persistOther in updateJdoByObj, so a single store update covers the whole graph.
	com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        RelationshipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	updatePersistentStore(updateMap, ctx);
	log_.debug("Updating GUIDs");
	// Alias updates run after the store write, so the rows they refer to are already saved.
	if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing())
	    updateGuids(guidMap);
	log_.debug("Updating GUIDs - done");
	return jdo;
    }

    /**
     * Core of persistence. If no row matches, it creates a new one under the top guid. If a row
     * matches, the existing class decides the action: a RelationshipJdo (or subclass) is updated
     * in place, a superclass instance is morphed into a RelationshipJdo, and any other class is
     * marked deleted and replaced. Only updates are queued; nothing is written here.
     */
    public static RelationshipJdo persistJdo(Relationship obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap)
      throws java.rmi.AccessException, MissingKeyException {

      ctx.getAuditLog();
      ctx.getPersistenceManager();

        // The lookup prefers a jdo already queued in updateMap with the same top guid, so repeated
        // objects in one batch resolve to a single row.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if (existingJdo == null) {
	    // A new row needs a top guid. Without one, no identity can be assigned and
	    // MissingKeyException is thrown.
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    if (masterGuid == null) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }
	    RelationshipJdo jdo =  new RelationshipJdo(masterGuid, ctx);
	    try {
		// Records which guid each incoming object got. Objects with a source token map token to
		// Guid. Objects without one are collected in a Set stored under the empty-string key. For
		// example, two tokenless relationships in one batch leave that key holding a set of their
		// two guids.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
		}
		else {
		    if(stknGuidMap.containsKey("")) {
			Set s = (Set)(stknGuidMap.get(""));
			s.add(masterGuid);
			// Removing and re-putting the same Set object leaves the map as it was, apart from the
			// guid added above.
			stknGuidMap.remove("");
			stknGuidMap.put("",s);
		    }
		    else {
			Set s = new HashSet();
			s.add(masterGuid);
			stknGuidMap.put("",s);
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

	    // The new-row update is queued before any field updates, so the field changes queued by
	    // updateJdoByObj apply to a row that is being created.
	    updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
	    // overwrite is true because a new row has no earlier values to protect; updateNow is
	    // false, so values go only into updateMap and not into this instance's fields.
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
	} else {
	    // Registers the existing row in updateMap even when nothing changes, so later findJdo
	    // calls in the same batch find it by guid.
	    updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
	    try {
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		}
		else {
		    if(stknGuidMap.containsKey("")) {
			Set s = (Set)(stknGuidMap.get(""));
			s.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("",s);
		    }
		    else {
			Set s = new HashSet();
			s.add(existingJdo.getGuid());
			stknGuidMap.put("",s);
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

	    // Deleted rows are always overwritten; otherwise the request must not have a larger
	    // priority number. With an existing priority of 5: a request at 3 overwrites and lowers
	    // the stored priority to 3, a request at 5 overwrites and leaves 5, and a request at 7
	    // only fills fields that are still empty.
	    boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
	    // Same class or a subclass: fields are merged in place, and the run id is updated only
	    // when it differs from the request's run id.
	    if (RelationshipJdo.class.isAssignableFrom(existingJdo.getClass())) {
		((RelationshipJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}
	    }
	    else if (existingJdo.getClass().isAssignableFrom(RelationshipJdo.class)) {
		// The existing row is a superclass instance. A new RelationshipJdo takes over its guid and
		// pk, receives its non-null fields through copyJdo, replaces it through morphJdo, and then
		// gets the incoming values.
		log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
		RelationshipJdo jdo = null;
		try {
		    jdo =  new RelationshipJdo(existingJdo.getGuid(), ctx);
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    throw new MissingKeyException();
		}
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	    } else {
		// Unrelated class under the same guid: the old row is queued as deleted and a fresh
		// RelationshipJdo with that guid takes the incoming values through updateJdoByObj.
		log_.debug("Want class RelationshipJdo, got "+existingJdo.getClass().getName());
		updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
		try {
		    RelationshipJdo jdo =  new RelationshipJdo(existingJdo.getGuid(), ctx);
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    }
	}

	// The second lookup returns whatever updateMap now holds for the top guid. If that is not a
	// RelationshipJdo, findJdoTest runs for its mismatch logging, an error is logged and null is
	// returned.
	BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
	RelationshipJdo objToReturn = (foundJdo instanceof RelationshipJdo) ? (RelationshipJdo)foundJdo : null;
	if (objToReturn == null || !(objToReturn instanceof RelationshipJdo)) {
            findJdoTest(obj, ctx, updateMap);
      	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RelationshipJdo"}));
	}

	return objToReturn;
    }

     /**
      * Persists the object and returns the token map it filled: a source token maps to a Guid, and
      * the empty-string key maps to a Set of Guids for objects without a token.
      */
     public static Map persistJdo2(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
	throws java.rmi.AccessException, MissingKeyException {
	Map stknGuidMap = new HashMap();
	RelationshipJdo.persistJdo(obj, stknGuidMap, ctx);
	return stknGuidMap;
    }

    /**
     * Returns null when the object carries no guid; otherwise it resolves the guid through
     * aliasing, as the Guid overload does.
     */
    public static BaseJdo getJdoByGuid(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
	try {
	    if (!obj.hasGuid() || obj.getGuid() == null) return null;
	    return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    return null;
	}
    }

    /**
     * Store-only lookup driven by guid computation. A naming failure returns null. When there is
     * no master guid but there is a top guid, it returns null, meaning "not stored yet". When
     * neither exists it throws MissingKeyException. Query errors are logged and give null.
     */
    public static BaseJdo getJdo(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
      throws MissingKeyException {
	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	} catch (Throwable ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    Guid topGuid = getTopGuid(guidMap, obj);
	    if (topGuid == null)
		throw new MissingKeyException();
	    return null;
	}
        try {
	  return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Maps any alias to its master guid before querying. An unknown guid or any exception gives
     * null instead of an error.
     */
    public static BaseJdo getJdoByGuid(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
	  try
	    {
	    Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
	    if (master == null) {
	     log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo not found : "+guid);
	     return null;
	    }
	    return getJdoByGuidInternal(master,ctx);
	    }
	  catch (Exception ex) {
	   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
	   return null;
	  }
    }

    /**
     * Queries one row for the guid at the context's version. The guid is bound as a declared
     * parameter, and the version is concatenated into the filter. At version 3 the filter is
     * "guid_ == param1 && version_ == 3". Soft-deleted rows are not filtered out, which is why
     * persistJdo checks getDeleted on what it finds.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
	    try {
	    String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
	    List paramList = new Vector();
	    paramList.add(guid.toString());
	    String paramDecl = "java.lang.String param1";
	    BaseJdo result = runQuerySingle(filter, paramDecl, paramList, RelationshipJdo.class, ctx.getPersistenceManager());
	    if (result != null) {
		log_.debug("com.seldelor.platform.model.topology.core.Relationship found : "+guid);
	    	return result;
	    }
	    else {
	    	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.core.RelationshipJdo not found - "+filter);
	    	return null;
	    }
	    }
	    catch (Exception ex) {
	    	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
	    	return null;
	    }
    }

    /**
     * Guid-based lookup used by persistJdo. It checks pending jdos in updateMap for any class
     * whose guid equals the top guid, and returns the first match. It then falls back to the store
     * by master guid. A pending jdo without a guid is logged and skipped.
     */
    public static BaseJdo findJdo(Relationship obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	    throw new MissingKeyException();
	}

	log_.debug("Looking for object "+obj+" with GUID "+guid);

	Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
	    try {
		// Equality is checked against the top guid here, but the store lookup below uses the
		// master guid.
		if (!j.getGuid().equals(guid)) continue;
		log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
		return j;
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup that returns the match or null. Any MissingKeyException from the search is
     * rethrown as a new one carrying the model interface name.
     */
    public static BaseJdo findJdo(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
      throws MissingKeyException {
        boolean missingKey = false;
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	} catch (MissingKeyException mkex) {
	    missingKey = true;
	}
	if(missingKey) {
	    throw new MissingKeyException("com.seldelor.platform.model.topology.core.Relationship");
	} else {
	  return null;
        }
    }

    /**
     * Computes the incoming object's key values once and compares them with every pending
     * RelationshipJdo through sameJdo. If none matches, it falls back to the guid-based store
     * lookup in getJdo.
     */
    public static BaseJdo findSpecificJdo(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof RelationshipJdo)
                    if (((RelationshipJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Diagnostic counterpart of findJdo: the comparison it uses logs each mismatching attribute.
     */
    public static BaseJdo findJdoTest(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo;
	else return null;
    }

    /**
     * Like findSpecificJdo, but matches through sameJdoTest, which reads keys straight from obj
     * and logs mismatches.
     */
    public static BaseJdo findSpecificJdoTest(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    if (! (j instanceof Relationship)) continue;
	    if (((RelationshipJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
	}
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) return jdo;
	return null;
    }

    /**
     * Matches on type, then target, then source, and stops at the first mismatch. A key missing
     * from objKeys counts as a mismatch, so only objects with all three keys can match. Stored
     * values go through findLatestValue, so a pending update in updateMap wins over the field. For
     * example, with type_ "a" and a queued type of "b", the key is compared against "b".
     */
    public boolean sameJdo(Relationship obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

	boolean notSame = false;


	    if (!notSame) {
	    if (objKeys.get("type") != null) {
			String objVal = (String)objKeys.get("type");
			String jdoVal = (String)findLatestValue(this, "type", type_, updateMap);
			if (!stringCompare(objVal, jdoVal)) {
			    notSame = true;
			}
	    }
	    else {
		notSame = true;
	    }
        }
	    if (!notSame) {
	    if (objKeys.get("target") != null) {
		Guid objVal = (Guid)objKeys.get("target");
		Guid defaultVal = null;
		try {
		    // An unset or unreadable target leaves the default null. If no pending value replaces
		    // it, equals returns false and the rows are treated as different.
		    defaultVal = getTarget().getGuid();
		} catch (AttributeNotSetException ex1) { }
		Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
		if (!objVal.equals(jdoVal)) {
		    notSame = true;
		}
            } else {
		notSame = true;
	    }
	}

	if (!notSame) {
	     if (objKeys.get("source") != null) {

                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex1) { }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }

            } else {

                notSame = true;

            }
         }


	if (!notSame) {
	    return true;
	}
	return false;


    }

	 /**
	  * Unlike sameJdo, an attribute that obj does not have is skipped instead of counted as a
	  * mismatch, while an attribute that cannot be read counts as one. Each mismatch is logged
	  * with a new Exception so that a stack trace is recorded.
	  */
	 public boolean sameJdoTest(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws MissingKeyException {
	    boolean notSame = false;

	    if (!notSame) {
		try {
		    if (obj.hasType()) {
			// The type is purified with the same 192 limit that getJdoKeys and updateJdoByObj use,
			// so values written earlier compare equal.
			String objVal = purifyString(obj.getType(), 192);
			String jdoVal = (String)findLatestValue(this, "type", type_, updateMap);
			if (!stringCompare(objVal, jdoVal)) {
			    notSame = true;
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Relationship",jdoVal,objVal}), new Exception());
			}
		    }
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "type"}),new Exception());
		    notSame=true;}
	     }

		try{
	    if (!notSame) {
		if (obj.hasTarget()) {
		    Guid objVal = obj.getTarget().getGuid();
		    Guid defaultVal = null;
		    try {
			defaultVal = getTarget().getGuid();
		    } catch (AttributeNotSetException ex1) {}
		    Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
		    if (!objVal.equals(jdoVal)) {
			notSame = true;
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Relationship",jdoVal,objVal}),new Exception());
		    }
		}
	    }
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "target"}),new Exception());
		notSame=true;}

		try{
            if (!notSame) {
                if (obj.hasSource()) {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try {
                        defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException ex1) { }
                    Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Relationship",jdoVal,objVal}),new Exception());
                    }
                }
            }
		} catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "source"}),new Exception());
	    notSame=true;}


		if (!notSame) {
		    return true;
		}
		return false;


	    }



    /**
     * Builds the matching keys sameJdo expects: a purified type string and the target and source
     * guids. An attribute that is absent or cannot be read is left out, which sameJdo then treats
     * as a mismatch.
     */
    public static Map getJdoKeys(Relationship obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
	    Map keys = new HashMap(13);


	    try {
		   if (obj.hasType()) {
		keys.put("type", purifyString(obj.getType(), 192));
		   }
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "type"}),new Exception());
	    }


	    try {
		if (obj.hasTarget()) {
		    keys.put("target", obj.getTarget().getGuid());
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "target"}),new Exception());
	    }


	    try {
		if (obj.hasSource()) {

		    // A source model object without its own guid throws here, so the "source" key is
		    // omitted.
		    keys.put("source",obj.getSource().getGuid());
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.core.Relationship", "source"}),new Exception());
	    }

		return keys;
    }

    /**
     * Compares two jdos on their own fields only, ignoring pending updates. A null type, source or
     * target on either side makes them not similar. Source and target are compared as parsed
     * guids, and a malformed value on either side also counts as not similar.
     */
    public boolean similarJdo(RelationshipJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;

        if (!notSimilar) {

            if (type_ == null || obj.type_ == null) {
                notSimilar = true;
            } else {
                if (!type_.equals(obj.type_)) notSimilar = true;
            }

        }
        if (!notSimilar) {
            try {
                if (target_ == null || obj.target_== null) {
                    notSimilar = true;
                } else {
                    if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (source_ == null || obj.source_== null) {
                    notSimilar = true;
                } else {
                    if (!getSource().getGuid().equals(obj.getSource().getGuid())) notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Merges the incoming object's values into queued updates for this row. Each attribute is
     * written only when obj has it and this row's field is null or overwrite is true. When
     * updateNow is true the field is also set at once. Source and target objects without a guid
     * are persisted first, into the same updateMap. Any exception that is not caught per attribute
     * becomes MissingKeyException.
     */
    public void updateJdoByObj(Relationship obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap,
	boolean updateNow, boolean overwrite)
	throws MissingKeyException {

	// An object already merged in this batch is skipped. It is only marked as processed after its
	// source and target have been resolved below.
	if (processedObjs.contains(obj)) return;

	try {
	    // The format comes from this row if set, otherwise from the request, otherwise from a
	    // fixed default string. It is written onto obj and obj's flag is forced to 3, so the
	    // incoming object is changed by this call.
	    String bidiFormat = null;
	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }
	    else {
		bidiFormat = ctx.getRequestContext().getBidiFormat();
	    }
	    if (bidiFormat == null) {
		bidiFormat = "ILYNN";
	    }
	    // Read from the request before obj's flag was changed. A value of 3 turns off every string
	    // transformation below.
	    int bidiFlag = ctx.getRequestContext().getBidiFlag();

	    obj.setBidiFormat(bidiFormat);
	    obj.setBidiFlag(3);

		try {
		    if (obj.hasType()) {
			if ((type_ == null)||overwrite) {
			    String strVal = purifyString(obj.getType(), 192);
			    // The transformation runs only when obj reports a format and the request's flag is
			    // not 3; the value is purified first.
			    if (obj.hasBidiFormat() && bidiFlag != 3) {
				log_.debug("BiDi Transf of"+"type");
				strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			    }
			    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"type", strVal));
			    if (updateNow) type_ = strVal;
			}
		    }
		} catch (AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}




	    try {
		if (obj.hasSource()) {
		    if ((source_ == null)||overwrite) {
			Guid guid;
			// A source without a guid is persisted first through persistOther, using the same
			// maps, and the guid it gets is what this row refers to.
			if(!obj.getSource().hasGuid()) {
			    BaseJdo bj = persistOther(obj.getSource(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    guid = bj.getGuid();
			} else {
			    guid = obj.getSource().getGuid();
			}
			// Guid references are queued as JdoGuidUpdate carrying the string form, not as
			// primitive updates.
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "source", guid.toString(), null,false));
			if (updateNow) setSource(guid.toString());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }






	    try {
		if (obj.hasTarget()) {
		    if ((target_ == null)||overwrite) {
			Guid guid;
			if(!obj.getTarget().hasGuid()) {
			    BaseJdo bj = persistOther(obj.getTarget(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    guid = bj.getGuid();
			} else {
			    guid = obj.getTarget().getGuid();
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "target", guid.toString(), null,false));
			if (updateNow) setTarget(guid.toString());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }


	    processedObjs.add(obj);

	    try {
		if (obj.hasGenerated()) {
		    if ((generated_ == null)||overwrite) {
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"generated", new Boolean(obj.getGenerated())));
			if (updateNow) generated_ = new Boolean(obj.getGenerated());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
		try {
		if (obj.hasContextIp()) {
		    if ((contextIp_ == null)||overwrite) {
			String strVal = purifyString(obj.getContextIp(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"contextIp");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"contextIp", strVal));
			if (updateNow) contextIp_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// objectType is written whenever obj has it, with no null or overwrite check, and read
		// failures are dropped without logging.
		if (obj.hasObjectType()) {
		    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
		    if (updateNow) objectType_ = obj.getObjectType();
		}
	    } catch (AttributeNotSetException ex) {
	    }

		try {
		if (obj.hasBidiFormat()) {
		    // obj's format was set at the start of this method, so this stores the chosen format
		    // when the field is empty or overwrite is true.
		    if ((bidiFormat_ == null)||overwrite) {
			String strVal = purifyString(obj.getBidiFormat(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"bidiFormat");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"bidiFormat", strVal));
			if (updateNow) bidiFormat_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
		try {
		if (obj.hasCDMSource()) {
		    if ((CDMSource_ == null)||overwrite) {
			String strVal = purifyString(obj.getCDMSource(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"CDMSource");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"CDMSource", strVal));
			if (updateNow) CDMSource_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
		try {
		if (obj.hasLabel()) {
		    if ((label_ == null)||overwrite) {
			String strVal = purifyString(obj.getLabel(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"label");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"label", strVal));
			if (updateNow) label_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	    try {
		if (obj.hasBidiFlag()) {
		    // Stores whatever flag obj reports after it was set to 3 above.
		    if ((bidiFlag_ == null)||overwrite) {
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
			if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
		try {
		if (obj.hasDescription()) {
		    if ((description_ == null)||overwrite) {
			// Descriptions go through purifyBlob, with no 192-character limit, unlike the other
			// strings.
			String strVal = purifyBlob(obj.getDescription());
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"description");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"description", strVal));
			if (updateNow) description_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	    try {
		if (obj.hasAdminState()) {
		    if ((adminState_ == null)||overwrite) {
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
			if (updateNow) adminState_ = new Integer(obj.getAdminState());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	    try {
		if (obj.hasSourceToken()) {
		    if ((sourceToken_ == null)||overwrite) {
			String strVal = purifyString(obj.getSourceToken(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
			    log_.debug("BiDi Transf of"+"sourceToken");
			    strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,"sourceToken", strVal));
			if (updateNow) sourceToken_ = strVal;
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	} catch (Exception ex) {
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException) {
		throw (MissingKeyException)ex;
	    } else {
		throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}

    }

    /**
     * Copies each non-null attribute straight into the target's fields, with no entries in
     * updateMap. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so the
     * target keeps the values its constructor or caller gave it. A non-RelationshipJdo target is
     * logged and left untouched.
     */
    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof RelationshipJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        RelationshipJdo jdo = (RelationshipJdo)copyToJdo;

        try {
            if (type_ != null) jdo.type_ = type_;
            if (source_ != null) jdo.source_ = source_;
            if (target_ != null) jdo.target_ = target_;
            if (generated_ != null) jdo.generated_ = generated_;
            if (contextIp_ != null) jdo.contextIp_ = contextIp_;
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
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * These reference-cleanup hooks do nothing for this class.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    }
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,Set removedGuidSet)
	throws AttributeNotSetException  {
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    }
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,Set removedGuidSet)
	throws AttributeNotSetException  {
    }
    /**
     * Restoring only clears the deleted flag; fields keep their current values.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
	undelete();
    }

    /**
     * Starts a comparison with an empty pair map.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * refMap records each pair already compared, so a repeated pair returns a new result with no
     * differences instead of recursing again. The attributes compared are generated, source,
     * target, type, createdBy, bidiFormat, label, bidiFlag, description, guid, adminState,
     * lastModifiedTime, sourceToken and lastModifiedBy. When both sides are null there is no
     * entry; when one side is null the entry holds null on that side; otherwise an entry appears
     * only if the values are unequal.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	if (refMap.get(this, o) != null) return new com.seldelor.comparison.ObjectCompareResults(this, o);
	com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
	refMap.put(this, o, results);

        RelationshipJdo obj;
        try {
            // A jdo of another class fails the cast and yields a result with no nested
            // differences.
            obj = (RelationshipJdo)o;
        } catch (Exception ex) {
            // If we can't cast it, then the classes are different
            return results;
        }

	if (generated_ != null || obj.generated_ != null) {
	    if (generated_ == null) results.addNestedResults("generated", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.generated_));
	    else if (obj.generated_ == null) results.addNestedResults("generated", new com.seldelor.comparison.PrimitiveCompareResults(generated_, null));
	    else if (!generated_.equals(obj.generated_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = generated");
		results.addNestedResults("generated", new com.seldelor.comparison.PrimitiveCompareResults(generated_, obj.generated_));
	    }
	}
	// Source and target are compared as raw guid strings, so differently formatted strings for the
	// same guid count as a difference.
	if (source_ != null || obj.source_ != null) {
	    if (source_ == null) results.addNestedResults("source", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.source_));
	    else if (obj.source_ == null) results.addNestedResults("source", new com.seldelor.comparison.PrimitiveCompareResults(source_, null));
	    else if (!source_.equals(obj.source_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = source");
		results.addNestedResults("source", new com.seldelor.comparison.PrimitiveCompareResults(source_, obj.source_));
	    }
	}
	if (type_ != null || obj.type_ != null) {
	    if (type_ == null) results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.type_));
	    else if (obj.type_ == null) results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(type_, null));
	    else if (!type_.equals(obj.type_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = type");
		results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(type_, obj.type_));
	    }
	}
	if (target_ != null || obj.target_ != null) {
	    if (target_ == null) results.addNestedResults("target", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.target_));
	    else if (obj.target_ == null) results.addNestedResults("target", new com.seldelor.comparison.PrimitiveCompareResults(target_, null));
	    else if (!target_.equals(obj.target_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = target");
		results.addNestedResults("target", new com.seldelor.comparison.PrimitiveCompareResults(target_, obj.target_));
	    }
	}
	if (createdBy_ != null || obj.createdBy_ != null) {
	    if (createdBy_ == null) results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
	    else if (obj.createdBy_ == null) results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, null));
	    else if (!createdBy_.equals(obj.createdBy_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = createdBy");
		results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, obj.createdBy_));
	    }
	}
	if (bidiFormat_ != null || obj.bidiFormat_ != null) {
	    if (bidiFormat_ == null) results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
	    else if (obj.bidiFormat_ == null) results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, null));
	    else if (!bidiFormat_.equals(obj.bidiFormat_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = bidiFormat");
		results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
	    }
	}
	if (label_ != null || obj.label_ != null) {
	    if (label_ == null) results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
	    else if (obj.label_ == null) results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, null));
	    else if (!label_.equals(obj.label_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = label");
		results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, obj.label_));
	    }
	}
	if (bidiFlag_ != null || obj.bidiFlag_ != null) {
	    if (bidiFlag_ == null) results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
	    else if (obj.bidiFlag_ == null) results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, null));
	    else if (!bidiFlag_.equals(obj.bidiFlag_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = bidiFlag");
		results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
	    }
	}
	if (description_ != null || obj.description_ != null) {
	    if (description_ == null) results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
	    else if (obj.description_ == null) results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, null));
	    else if (!description_.equals(obj.description_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = description");
		results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, obj.description_));
	    }
	}
	if (guid_ != null || obj.guid_ != null) {
	    if (guid_ == null) results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
	    else if (obj.guid_ == null) results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, null));
	    else if (!guid_.equals(obj.guid_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = guid");
		results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, obj.guid_));
	    }
	}
	if (adminState_ != null || obj.adminState_ != null) {
	    if (adminState_ == null) results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
	    else if (obj.adminState_ == null) results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, null));
	    else if (!adminState_.equals(obj.adminState_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = adminState");
		results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, obj.adminState_));
	    }
	}
	if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
	    if (lastModifiedTime_ == null) results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
	    else if (obj.lastModifiedTime_ == null) results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, null));
	    else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = lastModifiedTime");
		results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
	    }
	}
	if (sourceToken_ != null || obj.sourceToken_ != null) {
	    if (sourceToken_ == null) results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
	    else if (obj.sourceToken_ == null) results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, null));
	    else if (!sourceToken_.equals(obj.sourceToken_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = sourceToken");
		results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
	    }
	}
	if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
	    if (lastModifiedBy_ == null) results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
	    else if (obj.lastModifiedBy_ == null) results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, null));
	    else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"+" - Diff = lastModifiedBy");
		results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
	    }
	}
	return results;
    }

    /**
     * Checks the store for any row with this guid at a nonzero version, whatever the version is;
     * rows at version 0 do not count.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	java.util.List paramList = new Vector();
	paramList.add(guid_);
	return (runQuerySingle(filter, paramDecl, paramList, RelationshipJdo.class, ctx.getPersistenceManager(), true) != null);
    }

}
