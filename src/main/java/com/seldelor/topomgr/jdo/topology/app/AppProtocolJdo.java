/*
 * Persists one AppProtocol model object as a row and merges incoming model objects into those
 * rows. A persist call first computes guids for the incoming object. It then looks for a matching
 * JDO among those already queued in a JdoUpdateMap, and after that in the store for the context's
 * version. It either creates a new JDO, updates the found one, or moves the found row into a JDO
 * of this class. Attribute changes are queued in the shared update map and written by
 * updatePersistentStore at the end of the outer persistJdo, while a source-token map collects the
 * guid given to each incoming object. The lower part gives the persistence layer field-level
 * access through a StateManager, indexing the 22 persistent fields by their position in
 * jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app;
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
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * JDO persistence class for AppProtocol. Each optional attribute is null when unset, and the has
 * methods test exactly that null.
 */
public class AppProtocolJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements AppProtocol, PersistenceCapable {
    /**
     * Shared by every instance and by all the static lookup methods. It is initialised before the
     * static registration block further down, which builds an instance with the no-argument
     * constructor.
     */
    private static Logger log_ = LogFactory.getLogger(AppProtocolJdo.class);
    /**
     * getClassName returns this value, so callers get the model interface name rather than the JDO
     * class name.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppProtocol";

    /**
     * Public fields named with a trailing underscore are used by name in JDO query filters, so
     * guid_ and version_ cannot be renamed without changing the filter strings.
     */
    public long version_;
    /**
     * Primary key string, built in the constructor from guid and context version. It is the only
     * field copied to and from the AppProtocolJdoKey object id, at field position 17.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it, undelete and restoreJdo clear it, and persistJdo queues a
     * change back to false when a matching deleted row is reused.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created this row or last refreshed it. persistJdo queues the
     * current run id when an existing row of this class holds a different one, and getAllWithRunId
     * filters on it.
     */
    public long runId_;
    /**
     * Lower values take precedence. persistJdo overwrites attributes when the request's priority
     * is less than or equal to this one, and stores the request's priority only when it is
     * strictly lower.
     */
    public int priority_;
    /**
     * Guid kept in string form. getCmdbSource parses it on every call and returns null while it is
     * null.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed, so an object built by the no-argument constructor holds null here. getAllAttributes
     * reads it through the static accessor and may put null, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled on demand by getDisplayName from generateDisplayName when it is still null. copyJdo
     * carries it over, and compareJdo ignores it.
     */
    public String displayName_;
    /**
     * The only value used to match an incoming object to an existing JDO, through getJdoKeys,
     * sameJdo, sameJdoTest and similarJdo. updateJdoByObj stores it purified with the 192 limit.
     */
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed, so null marks the attribute unset. The int getter and setter convert to and from this
     * Integer.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the Guid, set in the constructor and matched as guid_ in query filters. It
     * also feeds the pk, so it has to be set before the pk is built.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Stored purified and possibly BiDi-transformed, so it can differ from the raw token that
     * persistJdo uses as a key in the source-token map.
     */
    public String sourceToken_;

    @Override
    public String getClassName() {
      return AppProtocolJdo.OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a freshly generated one. The primary key is built from guid and context
     * version, and createdBy is the session user only for a regular user, otherwise system. Any
     * exception is logged and swallowed, which can leave the object partly initialised.
     */
    public AppProtocolJdo(final Guid guid, final TopologyActionContext ctx) {
      // Runs the BaseJdo constructor first. Every field below is then assigned through the
      // setters, so none of them goes through a state manager here.
      super();
      try {
    	  // Any exception in this block, including a NullPointerException from a null ctx or a
    	  // missing request context, reaches the catch below. Fields after the failing step are
    	  // then left at their defaults.
    	  if (guid == null) {
    	      setGuid(constructGuid(IdGenerator.generateUniqueId()));
    	  } else {
    	      setGuid(guid);
    	  }

          // The guid must already be set, because getGuid throws AttributeNotSetException while
          // guid_ is null. That is why the guid branches above come first.
          setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));
          setVersion(ctx.getVersion());
          // runId, priority and contextIp are taken from the request, so the new row records the
          // run and the priority that created it. persistJdo compares later requests against these
          // values.
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          setContextIp(ctx.getRequestContext().getContextIp());
          // Set explicitly so a new JDO never starts as deleted, even when one is built to replace
          // a deleted row.
          setDeleted(false);

          // Example: a session context whose user is a regular user named u gives createdBy u. A
          // missing session context, or a session that is not a regular user, gives system.
          if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
              setCreatedBy(ctx.getSessionContext().getUserName());
          }
          else
            setCreatedBy("system");
          /** Set lastModifiedBy to createdBy */
          setLastModifiedBy(getCreatedBy());
          // Wall-clock milliseconds at construction. setLastModifiedTime boxes them, so from here
          // on getLastModifiedTime does not throw.
          setLastModifiedTime(System.currentTimeMillis());
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

    /**
     * No-argument constructor for the persistence layer. It leaves every field at its default,
     * including a null lastModifiedTime_.
     */
    public AppProtocolJdo() {
    }

    public long getVersion() {
      return version_;
    }

    public void setVersion(final long version) {
      version_ = version;
    }

    public String getPk() {
      return pk_;
    }

    public void setPk(final String pk) {
      pk_ = pk;
    }

    public boolean getDeleted() {
      return deleted_;
    }

    public void setDeleted(final boolean deleted) {
      deleted_ = deleted;
    }

    /**
     * Only sets the flag. No guid is recorded and no update is queued, so the change reaches the
     * store only through the persistence manager's own tracking of this field.
     */
    public void delete() {
      deleted_ = true;
    }

    /**
     * The deleted flag is set before the guid is read. If the guid is unset the flag still flips,
     * the AttributeNotSetException propagates and the set is left unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
      deleted_ = true;
      // getGuid throws here when guid_ is null or cannot be parsed. In that case deleted_ is
      // already true but the set stays unchanged.
      removedGuidSet.add(getGuid());
      log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    /**
     * Clears the flag directly. Nothing is queued, and restoreJdo relies on this as its only step.
     */
    public void undelete() {
      deleted_ = false;
    }

    public long getRunId() {
      return runId_;
    }

    /**
     * Assigns the field directly. persistJdo changes runId on existing rows through a queued
     * JdoPrimitiveUpdate instead.
     */
    public void setRunId(final long id) {
      runId_ = id;
    }

    public int getPriority() {
      return priority_;
    }

    public void setPriority(final int priority) {
      priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset cmdbSource returns null instead of throwing. A malformed
     * stored string is logged and the format exception is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
      if (cmdbSource_ == null) {
        return null;
      }

      try {
        return new Guid(cmdbSource_);
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {cmdbSource_}));
        throw ex;
      }
    }

    /**
     * cmdbSource must not be null, because toString is called on it.
     */
    public void setCmdbSource(final Guid cmdbSource) {
      cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
		  return createdBy_;
    }

    /**
     * Unboxes the stored Long, so this throws NullPointerException when lastModifiedTime_ was
     * never set.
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
      // Boxes the primitive, so after this call hasn't-been-set reads of lastModifiedTime_ no
      // longer see null.
      lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
      lastModifiedBy_ = lastModifiedBy;
    }

    /* Attribute accessor methods */

    public String getDisplayName() throws AttributeNotSetException {
      // Generating the name calls getName, so this throws AttributeNotSetException when name is
      // unset.
      if (!hasDisplayName()) {
        /* Generate the display name if not yet set. If the JDO is already
         * managed by a persistence manager, the stored row is updated too.
         */
        displayName_ = generateDisplayName();
        // The guid for the stored update is read through getGuid. An unset or malformed guid
        // therefore throws AttributeNotSetException after displayName_ has already been assigned
        // here.
        if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
          updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager(),
                                         this.getGuid(),
                                         displayName_);
      }
      // On later calls the stored value is returned as it is, even if the name has changed since
      // it was generated.
      return displayName_;
    }

    public void setDisplayName(final String displayName) {
      // Setting null makes the next getDisplayName call generate the name again.
      displayName_ = displayName;
    }

    public boolean hasDisplayName() {
      return displayName_ != null;
    }

    /**
     * Required-style getter: throws AttributeNotSetException when unset. The other string and
     * Integer getters below follow the same rule, so callers check the matching has method first.
     */
    public String getName() throws AttributeNotSetException {
      if (name_ == null) {
        throw new AttributeNotSetException();
      }

      return name_;
    }

    public void setName(final String name) {
      name_ = name;
    }

    public boolean hasName() {
      return name_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
      if (managedSystemName_ == null) {
        throw new AttributeNotSetException();
      }

      return managedSystemName_;
    }

    public void setManagedSystemName(final String managedSystemName) {
      managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
      return managedSystemName_ != null;
    }

    public String getContextIp() throws AttributeNotSetException {
      if (contextIp_ == null) {
        throw new AttributeNotSetException();
      }

      return contextIp_;
    }

    public void setContextIp(final String contextIp) {
      contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
      return contextIp_ != null;
    }

    public String getObjectType() throws AttributeNotSetException {
      if (objectType_ == null) {
        throw new AttributeNotSetException();
      }

      return objectType_;
    }

    public void setObjectType(final String objectType) {
      objectType_ = objectType;
    }

    public boolean hasObjectType() {
      return objectType_ != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
      if (bidiFormat_ == null) {
        throw new AttributeNotSetException();
      }

      return bidiFormat_;
    }

    public void setBidiFormat(final String bidiFormat) {
      bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
      return bidiFormat_ != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
      if (CDMSource_ == null) {
        throw new AttributeNotSetException();
      }

      return CDMSource_;
    }

    public void setCDMSource(final String CDMSource) {
      CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
      return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException {
      if (label_ == null) {
        throw new AttributeNotSetException();
      }

      return label_;
    }

    public void setLabel(final String label) {
      label_ = label;
    }

    public boolean hasLabel() {
      return label_ != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
      if (bidiFlag_ == null) {
        throw new AttributeNotSetException();
      }

      // The null case has already thrown above, so intValue always has a value to unbox.
      return bidiFlag_.intValue();
    }

    public void setBidiFlag(final int bidiFlag) {
      // Boxed, so hasBidiFlag can tell a stored 0 apart from an unset flag.
      bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
      return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException {
      if (description_ == null) {
        throw new AttributeNotSetException();
      }

      return description_;
    }

    public void setDescription(final String description) {
      description_ = description;
    }

    public boolean hasDescription() {
      return description_ != null;
    }

    /**
     * A malformed stored guid is reported as not set, after logging, rather than as a format
     * error.
     */
    public Guid getGuid() throws AttributeNotSetException {
      if (guid_ == null) {
        throw new AttributeNotSetException();
      }

      try {
        return new Guid(guid_);
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {guid_}));
        throw new AttributeNotSetException();
      }
    }

    /**
     * Stored as its string form. guid must not be null.
     */
    public void setGuid(final Guid guid) {
      guid_ = guid.toString();
    }

    public boolean hasGuid() {
      return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
      if (adminState_ == null) {
        throw new AttributeNotSetException();
      }

      return adminState_.intValue();
    }

    public void setAdminState(final int adminState) {
      // As with bidiFlag, boxing lets a stored 0 still count as set for hasAdminState.
      adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
      return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
      if (sourceToken_ == null) {
        throw new AttributeNotSetException();
      }

      return sourceToken_;
    }

    public void setSourceToken(final String sourceToken) {
      sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
      return sourceToken_ != null;
    }

    /**
     * Limited to the context's version. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Both getAll overloads take their persistence manager from the context. The query itself is
      // carried out by the BaseJdo overload with this class.
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAll(AppProtocolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, further limited to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();

      // The run id comes from the current request context, so the result depends on which request
      // calls this.
      return getAllWithRunId(AppProtocolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
      // Delegates to BaseJdo with this class and the context version. The context is passed along
      // as well.
      gcJdo(AppProtocolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Attributes that are unset are left out. deleted, version, createdBy, lastModifiedTime,
     * lastModifiedBy and cmdbSource are always put, and cmdbSource may be put as null. A malformed
     * cmdbSource is logged and its key is omitted.
     */
    public Map getAllAttributes() {
      // 13 is only the starting capacity. Up to 19 keys can be put, and the map grows as needed.
      // The key names are the attribute names without the trailing underscore.
      Map attributes = new HashMap(13);
      attributes.put("deleted", new Boolean(getDeleted()));
      attributes.put("version", new Long(getVersion()));
      try {attributes.put("cmdbSource", getCmdbSource());}
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }
      // Each optional attribute is read only after its has method returns true. So each catch is
      // reached only when a getter still throws after that check.
      try {if (hasName()) attributes.put("name", getName());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasContextIp()) attributes.put("contextIp", getContextIp());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // createdBy is put without a has check, so the value can be null for an object built by the
      // no-argument constructor.
      attributes.put("createdBy", getCreatedBy());
      try {if (hasObjectType()) attributes.put("objectType", getObjectType());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasCDMSource()) attributes.put("CDMSource", getCDMSource());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasLabel()) attributes.put("label", getLabel());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The int getter result is boxed back to Integer so the map holds an object. The same
      // applies to adminState below.
      try {if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag()));}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasDescription()) attributes.put("description", getDescription());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // hasGuid only tests for null. A guid_ that fails to parse passes the test, getGuid throws,
      // and the guid key is left out after logging.
      try {if (hasGuid()) attributes.put("guid", getGuid());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState()));}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Read through the static field accessor rather than getLastModifiedTime. An unset time is
      // therefore put as null instead of throwing, and a field not yet loaded is fetched through
      // the state manager.
      attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      try {if (hasSourceToken()) attributes.put("sourceToken", getSourceToken());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Called only when already set, so reading the map never triggers generation or a store
      // update.
      try {if (hasDisplayName()) attributes.put("displayName", getDisplayName());}
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Always put, like createdBy, even when the value is null.
      attributes.put("lastModifiedBy", getLastModifiedBy());
      return attributes;
    }

    /**
     * Builds the JDO display name from the name attribute.
     *
     * getDisplayName() calls this method when the display name is not yet set.
     */
    public String generateDisplayName() throws AttributeNotSetException {
      // The display name is the name alone, purified with a 192 limit.
      String name = "";
      String namePart = "";
      // getName throws when name is unset, before anything is purified. Example: a name of ftp
      // gives purifyString("ftp", 192).
      namePart += getName();
      name += namePart;

      // Uses the same 192 limit applied to stored names, so a display name generated from a stored
      // name is not shortened further.
      return purifyString(name, 192);
    }

    /**
     * Persists a single object using its own update map.
     */
    public static AppProtocolJdo persistJdo(final AppProtocol obj,
        final TopologyActionContext ctx) throws AccessException, MissingKeyException {
      // Uses a fresh source-token map that the caller never sees. persistJdo2 returns it.
      return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Guid computation errors are logged and reported as a MissingKeyException, so the lookups
     * below never see a null guidMap. With aliasing on, guids are correlated before the JDOs are
     * built and updated only after updatePersistentStore has written the batch.
     */
    public static AppProtocolJdo persistJdo(final AppProtocol obj,
              final java.util.Map stknGuidMap, final TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The naming utility is looked up on every call, so no state from an earlier persist call
        // is reused here.
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try{
          // computeGuidResults produces the list of guid results. getTopGuid and getMasterGuid
          // later pick this object's guids from that list.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
          if (Props.getTopomgrGuidAliasing())
            correlateGuids(guidMap);
        }
        catch (Throwable ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          // The original throwable is only logged. The thrown MissingKeyException carries just the
          // localized message, so callers cannot tell a naming failure from an aliasing failure.
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map serves the whole top-level call. Every JDO the nested persistJdo touches
        // is queued here, and nothing reaches the store until updatePersistentStore runs.
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new processed set is made for each top-level call. An object handled in an earlier
        // call is therefore processed again.
        AppProtocolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // If writing the batch throws, the exception propagates and updateGuids is skipped, so
        // aliasing state is not updated for a batch that was not written.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
          updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        // Can be null when the closing lookup in the nested persistJdo found no AppProtocolJdo for
        // the object.
        return  jdo;
    }

    /**
     * Core merge step shared by the other persistJdo overloads. It finds or creates the JDO,
     * records its guid in stknGuidMap and queues attribute updates in updateMap, but it never
     * writes to the store itself.
     */
    public static AppProtocolJdo persistJdo(final AppProtocol obj,
        final java.util.List guidMap, final TopologyActionContext ctx, final java.util.Set processedObjs, final JdoUpdateMap updateMap, final java.util.Map stknGuidMap) throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();
      // A null result means no JDO in this update map or in the current version matches, so a new
      // one is created.
      BaseJdo baseJdo = findJdo(obj, guidMap, ctx, updateMap);
      /* If the object already exists in this version we will update it */
      if (baseJdo == null) {
        // A new JDO takes the top guid of the naming results. Without one the object cannot be
        // keyed and MissingKeyException is thrown.
        final Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
              new Object[] {obj}));
          throw new MissingKeyException();
        }
        // The constructor assigns guid, pk, version, runId, priority, contextIp and the creation
        // fields directly. Only the attributes taken from obj go through the update map.
        final AppProtocolJdo jdo = new AppProtocolJdo(masterGuid, ctx);


        // stknGuidMap holds two kinds of value. A source token maps to a single Guid, while the
        // empty-string key maps to a Set of Guids for every object that arrived without a token.
        // Code that reads the map must check the value type before casting.
        try {
          if (obj.hasSourceToken()) {
            // A later object with the same source token replaces the guid recorded earlier under
            // that token.
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else {
            // Example: after two untokened objects with guids g1 and g2, the empty-string key
            // holds one set containing g1 and g2.
            if (stknGuidMap.containsKey("")) {
              final Set guidSet = (Set) stknGuidMap.get("");
              guidSet.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else {
              final Set guidSet = new HashSet();
              guidSet.add(masterGuid);
              stknGuidMap.put("", guidSet);
            }
          }
        }
        catch (final AttributeNotSetException ex1) {
          // A source token that cannot be read only skips recording the guid. The new JDO is still
          // created and queued.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        }

        // The new JDO is registered before its attributes are queued, so a findJdo against the
        // same update map, including the one at the end of this method, can already find it.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
        // updateNow is false, so the attributes reach the new JDO only when the update map is
        // applied. overwrite is true because nothing is stored for this JDO yet.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      } else {
        // A no-op entry puts the existing JDO into the update map, so later lookups in this pass
        // find it there without querying the store.
        updateMap.add(baseJdo, new JdoNoOpUpdate(baseJdo));
        try {
          if (obj.hasSourceToken()) {
            // The guid recorded is the found row's guid. That row was matched either by top guid
            // among the queued JDOs or by master guid in the store.
            stknGuidMap.put(obj.getSourceToken(), baseJdo.getGuid());
          }
          else {
            if (stknGuidMap.containsKey("")) {
              final Set guidSet = (Set) stknGuidMap.get("");
              guidSet.add(baseJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else {
              final Set guidSet = new HashSet();
              guidSet.add(baseJdo.getGuid());
              stknGuidMap.put("", guidSet);
            }
          }
        }
        catch (final AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        }
        // Lower priority numbers take precedence. With an existing priority of 5, a request at 3
        // overwrites the attributes and its priority is stored below, a request at 5 overwrites
        // without changing the priority, and a request at 7 only fills attributes that are still
        // null. A deleted row is always overwritten, whatever the priority.
        final boolean overwrite = baseJdo.getDeleted() || ctx.getRequestContext().getPriority() <= baseJdo.getPriority();

        // A deleted row found again is revived by queuing deleted set to false. The overwrite flag
        // above is already true for it.
        if (baseJdo.getDeleted()) {
          updateMap.add(baseJdo, new JdoPrimitiveUpdate(
              baseJdo,
              "deleted",
              new Boolean(false)));
        }
        if (ctx.getRequestContext().getPriority() < baseJdo.getPriority())
          updateMap.add(baseJdo, new JdoPrimitiveUpdate(
              baseJdo,
              "priority",
              new Integer(ctx.getRequestContext().getPriority())));
        // Same class or a subclass: update in place and refresh the run id. The superclass and
        // unrelated branches below do not touch runId.
        if (AppProtocolJdo.class.isAssignableFrom(baseJdo.getClass())) {
          ((AppProtocolJdo) baseJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
          /* Set the run id to the current request's one if it differs */
          if (baseJdo.getRunId() != ctx.getRequestContext().getRunId()) {
            // Queued rather than assigned, so getRunId on baseJdo still returns the old value
            // until the update map is applied.
            updateMap.add(baseJdo, new JdoPrimitiveUpdate(
                baseJdo,
                "runId",
                new Long(ctx.getRequestContext().getRunId())));
          }
        }
        else if (baseJdo.getClass().isAssignableFrom(AppProtocolJdo.class)) {
          /* the existing object is of a superclass; morph it into this class */
          log_.debug("Need to morph - Object exists with super class "+baseJdo.getClass());
          AppProtocolJdo jdo;
          try {
            // The replacement keeps the old guid. If that guid cannot be read, no replacement can
            // be keyed, so the call fails with MissingKeyException.
            jdo = new AppProtocolJdo(baseJdo.getGuid(), ctx);
            // The constructor built a pk from the guid and the current version. Overwriting it
            // with the old pk keeps the key the existing row was stored under.
            jdo.setPk(baseJdo.getPk());
          }
          catch (final AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            throw new MissingKeyException();
          }
          // copyJdo assigns the old object's non-null fields straight into the new one before
          // morphJdo runs. Values the request does not carry are therefore kept.
          baseJdo.copyJdo(jdo, updateMap);
          morphJdo(baseJdo, jdo, updateMap);
          // overwrite here still reflects the old row's deleted flag and priority, not those of
          // the new JDO.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        else {
          /* if we hit this case the guids are borked and we need to
           * delete one of the objects and create a new one
           */
          log_.debug("Want class AppProtocolJdo, got "+
                                       baseJdo.getClass().getName());
          // The stored object has an unrelated class. It is marked deleted and a fresh JDO with
          // the same guid takes the request's values.
          updateMap.add(baseJdo, new JdoPrimitiveUpdate(
              baseJdo,
              "deleted",
              new Boolean(true)));
          try {
            // The replacement takes the stored row's guid. If that guid cannot be read, the error
            // is logged and no replacement is made, while the queued deleted update above stays in
            // the map.
            final AppProtocolJdo jdo = new AppProtocolJdo(baseJdo.getGuid(), ctx);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
          }
          catch (final AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
          }
        }
      }

      /* figure out which jdo we were actually added to */
      AppProtocolJdo objToReturn = null;
      // Looks the object up again so the caller gets the JDO actually registered for it, which can
      // differ from baseJdo after a morph or replacement.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      // A null lookup and a found JDO of another class both give null here.
      objToReturn = (foundJdo instanceof AppProtocolJdo) ? (AppProtocolJdo) foundJdo : null;

      if (objToReturn == null || !(objToReturn instanceof AppProtocolJdo)) {
        // Runs the diagnostic lookup for the error it logs when no matching JDO is found.
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                           new Object[] {"AppProtocolJdo"}));
      }
      return objToReturn;

    }

    /**
     * Same as persistJdo, but returns the source-token map filled during the pass.
     */
    public static java.util.Map persistJdo2(final AppProtocol obj,
              final TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Returned even when the JDO lookup at the end of persistJdo found nothing. It holds
        // whatever guids the pass recorded before that point.
        final java.util.Map stknGuidMap = new java.util.HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

        /**
         * Returns null when the object has no guid, or when reading it fails.
         */
        public static BaseJdo getJdoByGuid(AppProtocol obj, TopologyActionContext ctx) {
        try {
            // The null check also covers an object whose hasGuid is true but whose getGuid returns
            // null.
            if (obj.hasGuid() && (obj.getGuid() != null))
		return getJdoByGuid(obj.getGuid(), ctx);
	    else
		return null;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        }

        /**
         * Returns null when guid computation fails or the object has no master guid yet. It throws
         * MissingKeyException only when the top guid is missing as well, meaning the object cannot
         * be identified at all.
         */
        public static BaseJdo getJdo(final AppProtocol obj,
            final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
            final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            final java.util.HashMap dependencyMap = new java.util.HashMap(13);
            java.util.List guidMap = null;
            try{
                    // Guids are recomputed on every call. Unlike persistJdo, no aliasing
                    // correlation is applied to them here.
                    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            }
            catch (Throwable ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                    return null;
            }
            // Example: a new object whose top guid can be computed but which has no master guid
            // gives null. An object with neither guid throws MissingKeyException.
            final Guid guid = getMasterGuid(guidMap, obj);
            if (guid == null) {
                if (getTopGuid(guidMap, obj) == null) {
                    throw new MissingKeyException();
                }
                return null;
            }

            try{
                // The master guid is queried directly, without alias resolution, and only within
                // the context's version.
                return getJdoByGuidInternal(guid, ctx);
            }
            catch (Throwable ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }

            return null;
        }

    /**
     * Resolves an alias to its master guid before querying. A null master or any exception gives
     * null.
     */
    public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx) {
        try {
                // findMaster maps an alias to its master guid. A guid with no master gives null
                // and a debug line, not an error.
                final Guid master = GuidAliasing.findMaster(guid);
                if (master == null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo not found : "+guid);
                    return null;
                }
                return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Looks up by guid string within the context's version. The guid is bound as a parameter,
     * while the numeric version is written into the filter text.
     */
    protected static BaseJdo getJdoByGuidInternal(final Guid guid, final TopologyActionContext ctx) {
        try {
            // Example: with context version 4 the filter reads guid_ == param1 && version_ == 4.
            // The guid string is passed as param1.
            final String filter = new StringBuffer().append("guid_ == param1 && version_ == ").append(ctx.getVersion()).toString();
            final List paramList = new Vector();
            paramList.add(guid.toString());
            final String paramDecl = "java.lang.String param1";
            // The class argument ties the query to this JDO class. A null result is logged at
            // debug level only, not as an error.
            final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, AppProtocolJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.AppProtocol found : "+guid);
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo not found - "+filter);
            }
            return result;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Looks first in the JDOs queued in this update map by top guid, so objects created earlier in
     * the same batch are found before they are stored. Only then does it query the store by master
     * guid, returning null when there is none.
     */
    public static BaseJdo findJdo(final AppProtocol obj,
        final java.util.List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      // The top guid is required even though the store lookup below uses the master guid. Without
      // it the method throws before searching anywhere.
      final Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
        throw new MissingKeyException();
      }

      log_.debug("Looking for object "+obj+" with GUID "+guid);
      // getJdos gives every JDO queued so far in this pass, whether newly created or already
      // stored.
      final Set updatedJdos = updateMap.getJdos();
      // A queued JDO without a guid is logged and skipped rather than ending the search.
      for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        final BaseJdo jdo = (BaseJdo) iter.next();
        try {
          // Matched by Guid equality alone, so a queued JDO of any class with this guid is
          // returned, not only an AppProtocolJdo. persistJdo then decides whether to update it,
          // move it into this class or replace it.
          if (jdo.getGuid().equals(guid)) {
            log_.debug("Found jdo "+jdo+" for object "+obj+" with GUID "+guid);
            return jdo;
          }
        }
        catch (final AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      // No master guid means nothing is stored for this object yet, so the store is not queried.
      final Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
        return null;
      return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * A MissingKeyException from the specific lookup is rethrown carrying the model class name.
     * Not found gives null.
     */
    public static BaseJdo findJdo(final AppProtocol obj,
            final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {

      // Only MissingKeyException is caught. Runtime exceptions from findSpecificJdo reach the
      // caller unchanged.
      boolean missingKey = false;
      try {
        final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      }
      catch (final MissingKeyException mkex) {
        missingKey = true;
      }


      // The rethrown exception carries the model class name, so callers can tell which type lacked
      // a key.
      if (missingKey)
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.AppProtocol");
      else
        return null;
  }

    public static BaseJdo findSpecificJdo(final AppProtocol obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
            /* search in current updates */
            java.util.Map objKeys = null;
            try {
                final Set updatedJdos = updateMap.getJdos();
                // The keys are computed once and reused for every queued JDO compared below.
                objKeys = getJdoKeys(obj, ctx, updateMap);

                for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                      final BaseJdo jdo = (BaseJdo) iter.next();
                      // Only queued JDOs of this class or a subclass are compared. JDOs of other
                      // classes are skipped.
                      if (jdo instanceof AppProtocolJdo) {
                          if (((AppProtocolJdo) jdo).sameJdo(obj, objKeys, ctx, updateMap)) {
                              return jdo;
                          }
                      }
                }

	            /* search in persistent DB */
                final BaseJdo foundJdo = getJdo(obj, ctx, updateMap);
	            if (foundJdo != null)
	              return foundJdo;
                else
        	        return null;

            } finally {
                // The key map is built per call and cleared whatever the outcome.
                if (objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
                }
            }
        }



        public static BaseJdo findJdoTest(final AppProtocol obj,
            final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {

          // Same search shape as findJdo, but through sameJdoTest, and a MissingKeyException from
          // getJdo passes straight through.
          final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }

          return null;
      }

    public static BaseJdo findSpecificJdoTest(final AppProtocol obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final Set updatedJdos = updateMap.getJdos();
        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            final BaseJdo jdo = (BaseJdo) iter.next();
            if (jdo instanceof com.seldelor.platform.model.topology.app.AppProtocol) {
                if (((AppProtocolJdo) jdo).sameJdoTest(obj, ctx, updateMap)) {
                    return (BaseJdo)jdo;
                }
            }
        }

	/* search in persistent DB */
	final BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
        else
	    return null;
  }

  /**
   * The only lookup key is name, purified with the same 192 limit used when name is stored, so key
   * values compare equal to stored values. An object without a name gives an empty map, and
   * sameJdo then never matches.
   */
  public static java.util.Map getJdoKeys(
    		final com.seldelor.platform.model.topology.app.AppProtocol obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
	// Holds at most one key, the purified name. The capacity of 13 only sizes the initial table.
	java.util.Map keys = new HashMap(13);
	try {
	    if (obj.hasName())
		keys.put("name", purifyString(obj.getName(), 192));
	} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // A new Exception is passed only so the log shows the call stack where the name could
            // not be read.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	      new Object[] {"com.seldelor.platform.model.topology.app.AppProtocol", "name"}), new Exception());
	}
	return keys;
    }

    /**
     * Similar only when both names are set and equal. A null name on either side gives false.
     */
    public boolean similarJdo(AppProtocolJdo obj)
    {
        if (obj == null)
            return false;
        // Example: names a and a give true, names a and b give false, and a name against a null
        // name gives false.
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((name_ != null) && (obj.name_ != null)) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
           return true;

        return false;
    }

    /**
     * Compares against the latest queued name for this JDO, not just the field, so a rename
     * pending in updateMap counts. When the key map has no name the result is false.
     */
    public boolean sameJdo(final AppProtocol obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
        // Only objKeys is read, not obj itself, so the key map must come from getJdoKeys for the
        // same object.
        if (objKeys.get("name") != null) {
            final String objVal = (String) objKeys.get("name");
            // Both sides are purified values: the key is purified in getJdoKeys, and stored names
            // are purified in updateJdoByObj.
            final String jdoVal = (String) findLatestValue(this, "name", name_,
                    updateMap);
            if (!stringCompare(objVal, jdoVal)) {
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
     * Unlike sameJdo, an object with no name counts as the same. A name mismatch is logged with a
     * stack trace for diagnosis.
     */
    public boolean sameJdoTest(final AppProtocol obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;

      if (!notSame) {
          try {
              if (obj.hasName()) {
        	  // Purified with the same 192 limit as getJdoKeys, so it compares like sameJdo.
        	  final String objVal = purifyString(obj.getName(), 192);
                  final String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
        	  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[] {"com.seldelor.platform.model.topology.app.AppProtocol", jdoVal, objVal}),
                          new Exception());
        	  }
        	}
          } catch (final AttributeNotSetException ex1) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.app.AppProtocol", "name"}), new Exception());
              // A name that cannot be read counts as different, whereas a missing name counts as
              // the same.
              notSame = true;
          }
        }

      if (!notSame) {
        return true;
      }
      return false;
}

    /**
     * Copies the incoming object's attributes into this JDO as queued JdoPrimitiveUpdates. An
     * attribute is queued only when the object has it and this JDO's value is null or overwrite is
     * true; objectType is the exception and is queued whenever present. With updateNow the fields
     * are also assigned at once, otherwise they change only when the update map is applied. Any
     * failure that escapes the per-attribute handlers comes out as a MissingKeyException.
     */
    public void updateJdoByObj(final AppProtocol obj,
        final java.util.List guidMap, final TopologyActionContext ctx, final java.util.Set processedObjs, final JdoUpdateMap updateMap, final java.util.Map stknGuidMap, final boolean updateNow, final boolean overwrite) throws MissingKeyException {
      // Guards against handling the same object twice within one persist pass. The object is added
      // only after the name step, so a later call with the same object returns straight away.
      if (processedObjs.contains(obj)) {
        return;
      }

      try {
        // strVal is reused across the attribute blocks below. Each block assigns it before using
        // it.
        String strVal = null;
        String bidiFormat = null;

        // The BiDi format is taken from this JDO first, then from the request, then from a fixed
        // fallback. It and flag 3 are written onto the incoming object before its attributes are
        // read, so the caller's object is changed by this call.
        if (this.hasBidiFormat())
            bidiFormat = this.getBidiFormat();
        else
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        // The fixed fallback is used only when neither this JDO nor the request supplies a format.
        if (bidiFormat == null) bidiFormat = "ILYNN";

        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        try {
          // Example: with name_ old, an incoming name new and overwrite false, nothing is queued
          // and name_ stays old. With overwrite true, new is purified, transformed if the request
          // flag allows, and queued.
          if (obj.hasName() && (name_ == null || overwrite)) {
            strVal = purifyString(obj.getName(), 192);

            // The transformation depends on the request's flag captured above, not on the flag
            // just written to the object. A request flag of 3 skips it for every attribute.
            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "name");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            // Queued under the attribute name. The field changes only when the update map applies
            // it, unless updateNow is set.
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "name", strVal));
            if (updateNow) name_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }

        processedObjs.add(obj);

        try {
          if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
            strVal = purifyString(obj.getManagedSystemName(), 192);

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "managedSystemName");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "managedSystemName", strVal));
            if (updateNow) managedSystemName_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }

        try {
          if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
            strVal = purifyString(obj.getContextIp(), 192);

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "contextIp");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "contextIp", strVal));
            if (updateNow) contextIp_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }

        try {
          // objectType is queued whenever the object has it, regardless of overwrite or the
          // current value. A missing value is ignored without logging.
          if (obj.hasObjectType()) {
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "objectType", obj.getObjectType()));
            // getObjectType is called a second time here. objectType is neither purified nor
            // transformed, unlike the other strings.
            if (updateNow) objectType_ = obj.getObjectType();
          }
        }
        catch (AttributeNotSetException ex) {
        }


        try {
          // Compared against this JDO's own bidiFormat_, which was also the first choice for the
          // format written onto obj. With a stored format and no overwrite, nothing is queued.
          if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
            strVal = purifyString(obj.getBidiFormat(), 192);

            // The format value itself goes through the same transformation as the other strings.
            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "bidiFormat");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "bidiFormat", strVal));
            if (updateNow) bidiFormat_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }

        try {
          if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
            strVal = purifyString(obj.getCDMSource(), 192);

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "CDMSource");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "CDMSource", strVal));
            if (updateNow) CDMSource_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }

        try {
          if (obj.hasLabel() && (label_ == null || overwrite)) {
            strVal = purifyString(obj.getLabel(), 192);

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "label");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "label", strVal));
            if (updateNow) label_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }


        try {
          // obj was given flag 3 at the start of this method, so the value queued is whatever obj
          // returns after that assignment, not the request's flag.
          if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "bidiFlag", new Integer(obj.getBidiFlag())));
            if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }


        try {
          if (obj.hasDescription() && (description_ == null || overwrite)) {
            // description is purified as a blob, so the 192 limit used for the other strings does
            // not apply.
            strVal = purifyBlob(obj.getDescription());

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "description");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "description", strVal));
            if (updateNow) description_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }


        try {
          // adminState is copied as a plain Integer, with no purifying or transformation.
          if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "adminState", new Integer(obj.getAdminState())));
            if (updateNow) adminState_ = new Integer(obj.getAdminState());
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }


        try {
          if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
            // Purified and transformed like the other strings, so the stored token can differ from
            // the raw token persistJdo uses as a key in stknGuidMap.
            strVal = purifyString(obj.getSourceToken(), 192);

            if (obj.hasBidiFormat() && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "sourceToken");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(
              this, "sourceToken", strVal));
            if (updateNow) sourceToken_ = strVal;
          }
        }
        catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
        }


      } catch (Exception ex) {
        // Every failure reaches the caller as a MissingKeyException, keeping the original one when
        // it already was.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // A MissingKeyException is rethrown as it is. Any other exception is replaced by a new one
        // with the localized message, and the original is only logged.
        if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
        else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

    /**
     * Copies only non-null fields, assigning them directly rather than through updateMap. Target
     * fields whose source is null keep their own values. pk, version, runId, priority, deleted and
     * cmdbSource are never copied.
     */
    public void copyJdo(final BaseJdo copyToJdo,
        final JdoUpdateMap updateMap) {
      // A target of any other class is logged and left untouched.
      if (!(copyToJdo instanceof AppProtocolJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }

      final AppProtocolJdo jdo = (AppProtocolJdo) copyToJdo;

      try {

        if (name_ != null)
          jdo.name_ = name_;

        if (managedSystemName_ != null)
          jdo.managedSystemName_ = managedSystemName_;

        // A non-null cmdbSource_ is carried over here, like the other non-null fields.
        if (cmdbSource_ != null)
          jdo.cmdbSource_ = cmdbSource_;

        if (contextIp_ != null)
          jdo.contextIp_ = contextIp_;

        if (createdBy_ != null)
          jdo.createdBy_ = createdBy_;

        if (objectType_ != null)
          jdo.objectType_ = objectType_;

        if (bidiFormat_ != null)
          jdo.bidiFormat_ = bidiFormat_;

        if (CDMSource_ != null)
          jdo.CDMSource_ = CDMSource_;

        if (label_ != null)
          jdo.label_ = label_;

        if (bidiFlag_ != null)
          jdo.bidiFlag_ = bidiFlag_;

        if (description_ != null)
          jdo.description_ = description_;

        // Copying guid_ overwrites the target's guid. In the morph path both objects already hold
        // the same guid, so nothing changes there.
        if (guid_ != null)
          jdo.guid_ = guid_;

        if (adminState_ != null)
          jdo.adminState_ = adminState_;

        // The Long instance is shared rather than copied. That is harmless, since Long values are
        // immutable.
        if (lastModifiedTime_ != null)
          jdo.lastModifiedTime_ = lastModifiedTime_;

        if (sourceToken_ != null)
          jdo.sourceToken_ = sourceToken_;

        if (displayName_ != null)
          jdo.displayName_ = displayName_;

        if (lastModifiedBy_ != null)
          jdo.lastModifiedBy_ = lastModifiedBy_;

      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
    }

    /**
     * AppProtocol holds no references to other JDOs, so there is nothing to remove or delete.
     */
    public void removeJdoRefs(TopologyActionContext ctx){
    }

    /**
     * Declared to throw AttributeNotSetException, but the body is empty and never throws it.
     */
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx){
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restoring only clears the deleted flag. Other attributes stay as they are.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      // undelete assigns the field directly, so nothing is queued in an update map by this step.
      undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // Starts each top-level comparison with an empty map, so cycle tracking from earlier
      // comparisons does not carry over.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records pairs already compared so cyclic references end: a repeated pair returns an
     * empty result. If o is not an AppProtocolJdo, the result has no nested differences.
     * contextIp, objectType, CDMSource and displayName are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      // Registered before any field is compared, so a nested comparison that reaches the same pair
      // returns at once.
      refMap.put(this, o, results);
      AppProtocolJdo obj;
      try {
       // A ClassCastException for a foreign type is caught and the still-empty result returned,
       // while the pair stays recorded in refMap.
       obj = (AppProtocolJdo)o;
      } catch (Exception ex) {
        return results;
      }
      // Every field follows one pattern. Both null adds no entry, one null records the pair with
      // null on that side, and unequal values record both. Example: name_ a against null adds name
      // mapped to (a, null).
      if ((this.name_ != null) || (obj.name_ != null)) {
        if (this.name_ == null)
          results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        else if (obj.name_ == null)
          results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
        else if (!this.name_.equals(obj.name_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
        }
      }

      if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
        if (this.managedSystemName_ == null)
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        else if (obj.managedSystemName_ == null)
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
        else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
        }
      }

      if ((this.createdBy_ != null) || (obj.createdBy_ != null)) {
        if (this.createdBy_ == null)
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        else if (obj.createdBy_ == null)
          results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
        else if (!this.createdBy_.equals(obj.createdBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
        }
      }

      if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
        if (this.bidiFormat_ == null)
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        else if (obj.bidiFormat_ == null)
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
        else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
        }
      }

      if ((this.label_ != null) || (obj.label_ != null)) {
        if (this.label_ == null)
          results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        else if (obj.label_ == null)
          results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
        else if (!this.label_.equals(obj.label_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
        }
      }

      // Integer equals compares values, so two separately boxed 3s count as equal.
      if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
        if (this.bidiFlag_ == null)
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        else if (obj.bidiFlag_ == null)
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
        else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
        }
      }

      if ((this.description_ != null) || (obj.description_ != null)) {
        if (this.description_ == null)
          results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        else if (obj.description_ == null)
          results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
        else if (!this.description_.equals(obj.description_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
        }
      }

      if ((this.guid_ != null) || (obj.guid_ != null)) {
        if (this.guid_ == null)
          results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        else if (obj.guid_ == null)
          results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
        else if (!this.guid_.equals(obj.guid_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
        }
      }

      if ((this.adminState_ != null) || (obj.adminState_ != null)) {
        if (this.adminState_ == null)
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        else if (obj.adminState_ == null)
          results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
        else if (!this.adminState_.equals(obj.adminState_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
        }
      }

      // lastModifiedTime is compared, so two otherwise identical rows stored at different times
      // report a difference.
      if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
        if (this.lastModifiedTime_ == null)
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        else if (obj.lastModifiedTime_ == null)
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
        else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
        }
      }

      if ((this.sourceToken_ != null) || (obj.sourceToken_ != null)) {
        if (this.sourceToken_ == null)
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        else if (obj.sourceToken_ == null)
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
        else if (!this.sourceToken_.equals(obj.sourceToken_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
        }
      }

      if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
        if (this.lastModifiedBy_ == null)
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        else if (obj.lastModifiedBy_ == null)
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
        else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
        }
      }


      // Holds one nested entry per differing field. An empty result means every compared field
      // matched.
      return results;
    }

    /**
     * True when a row with this guid exists in any version other than 0.
     */
    public boolean versionedJdoExists(final TopologyActionContext ctx) {
      final String filter = "guid_ == guidParam && version_ != 0";
      final String paramDecl = "java.lang.String guidParam";
      final List paramList = new Vector();
      // Binds the raw guid_ string without parsing it, so a malformed guid is matched as text.
      paramList.add(guid_);
      return runQuerySingle(filter, paramDecl, paramList, AppProtocolJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. The static type table
     * below therefore fails class initialisation if a named class cannot be loaded.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * jdoFlags 1 makes the static field getters consult the state manager instead of reading
     * fields directly. The pk comes from oid, which must be an AppProtocolJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AppProtocolJdo result = new AppProtocolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, but the pk stays null until the manager provides it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AppProtocolJdo result = new AppProtocolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * A field number is a position in this array, in name order. jdoReplaceField, jdoProvideField,
     * jdoCopyField and the static accessors all use these positions, so an entry cannot move
     * without renumbering all of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types line up with the names by position. Primitive fields use the TYPE constants, while
     * boxed and String types are loaded by name through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order. Only pk_, at position 17, carries a different
     * value from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so registration passes null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and every field number equals its position in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs after the arrays above, because static initialisers run in text order. The new
        // instance passed in is the one JDOImplHelper uses to create further instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppProtocolJdo());
    }

    /**
     * Must match the length of jdoFieldNames and the highest case label plus one, both of which
     * give 22.
     */
    protected static int jdoGetManagedFieldCount() { return 22; }

    /**
     * A number below jdoInheritedFieldCount, or one with no case, throws IllegalArgumentException.
     * Example: 15 sets name_ from replacingStringField.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Integer and Long fields go through the object-field calls and need a cast, while
        // primitives use the typed calls.
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 20: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields one at a time in array order. An invalid number stops the loop, with the
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state
     * manager, using the same positions.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // As with jdoReplaceFields, an invalid number stops the loop partway, after the earlier
        // fields have been provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Plain field copy between two instances, used by jdoCopyFields. No state manager call is made
     * for the copied value.
     */
    protected void jdoCopyField(AppProtocolJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: runId_ = objPC.runId_;
        return;
        case 20: sourceToken_ = objPC.sourceToken_;
        return;
        case 21: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        AppProtocolJdo other = (AppProtocolJdo) obj;
        // The objects must share one state manager. Two unmanaged objects pass this check and then
        // fail the null check below with IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null when no manager is attached, which is how getDisplayName decides whether to update the
     * stored row.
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

    /**
     * All the status queries below answer false without a manager. A JDO never made persistent
     * therefore reports not deleted here even after delete() has set deleted_.
     */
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

    public void jdoPreSerialize() {
        // Called by writeObject so a managed object can prepare itself before its fields are
        // written.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marks a field as changed by name. It is ignored when no manager is attached.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The manager supplies the new flags value, which then decides whether the static getters
        // consult the manager.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags are written by Java serialization. A
     * deserialized copy starts unmanaged, with flags 0.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so two threads cannot both find no manager and both assign one. With a manager
     * already present, that manager decides the replacement. Only the first assignment is checked
     * against a security manager, and only when one is installed.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        AppProtocolJdoKey o = (AppProtocolJdoKey) oid;
        // Position 17 is pk_, the only key field, so the supplier is asked for that field number.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AppProtocolJdoKey o = (AppProtocolJdoKey) oid;
        // Copies only pk_, since the object id has no other field.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AppProtocolJdoKey o = (AppProtocolJdoKey) oid;
        // The consumer receives pk_ under its field number, mirroring the supplier overload above.
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AppProtocolJdoKey o = (AppProtocolJdoKey) oid;
        // oid must be an AppProtocolJdoKey. Any other type throws ClassCastException.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string becomes the pk held by the new object id.
        return new AppProtocolJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new AppProtocolJdoKey();
    }

    /**
     * Reads through the state manager only when jdoFlags is positive, a manager is attached and
     * the field is not yet loaded. Otherwise the field is read directly. CDMSource_ is position 0.
     */
    public final static String jdoGetCDMSource_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes the field directly when jdoFlags is 0 or no manager is attached. Otherwise it passes
     * old and new values to the manager and does not assign the field itself. A negative jdoFlags
     * takes the manager path here, although the getter reads such objects directly.
     */
    public final static void jdoSetCDMSource_(AppProtocolJdo objPC, String val) {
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

    /**
     * Position 1. Integer fields are read through getObjectField and cast back.
     */
    public final static Integer jdoGetadminState_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    /**
     * Same write rule as jdoSetCDMSource_, through setObjectField for the boxed value.
     */
    public final static void jdoSetadminState_(AppProtocolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    /**
     * Position 2, read like adminState_ through the object-field call.
     */
    public final static Integer jdoGetbidiFlag_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    /**
     * A null val is accepted and makes hasBidiFlag false afterwards.
     */
    public final static void jdoSetbidiFlag_(AppProtocolJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    /**
     * Position 3. updateJdoByObj reads this field through hasBidiFormat when choosing the format
     * for a request.
     */
    public final static String jdoGetbidiFormat_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    /**
     * Position 4, the string form that getCmdbSource parses.
     */
    public final static String jdoGetcmdbSource_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    /**
     * Position 5. The constructor sets it from the request context's IP.
     */
    public final static String jdoGetcontextIp_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    /**
     * Position 6, which compareJdo includes while it skips contextIp.
     */
    public final static String jdoGetcreatedBy_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * Position 7. Booleans use the typed getBooleanField call, so no cast is needed.
     */
    public final static boolean jdoGetdeleted_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(AppProtocolJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    /**
     * Position 8. This field is purified as a blob, so it can be longer than the 192-limited
     * strings.
     */
    public final static String jdoGetdescription_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    /**
     * Position 9. A direct read here returns null where getDisplayName would generate a name.
     */
    public final static String jdoGetdisplayName_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    /**
     * Position 10, the value that guid queries filter on.
     */
    public final static String jdoGetguid_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    /**
     * Position 11, read like the other string fields.
     */
    public final static String jdoGetlabel_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    /**
     * Position 12. The constructor copies createdBy into it.
     */
    public final static String jdoGetlastModifiedBy_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * Position 13. getAllAttributes uses this accessor, so unlike getLastModifiedTime it can
     * return null.
     */
    public final static Long jdoGetlastModifiedTime_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(AppProtocolJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    /**
     * Position 14, read like the other string fields.
     */
    public final static String jdoGetmanagedSystemName_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    /**
     * Position 15, the matching key used by sameJdo and similarJdo.
     */
    public final static String jdoGetname_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    /**
     * Position 16. updateJdoByObj always queues this field when the incoming object has it.
     */
    public final static String jdoGetobjectType_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Position 17. pk_ goes through the manager like any other field when managed, although it is
     * also the object id's key field.
     */
    public final static String jdoGetpk_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_, val);
    }

    /**
     * Position 18. int fields use getIntField, with no cast.
     */
    public final static int jdoGetpriority_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(AppProtocolJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_, val);
    }

    /**
     * Position 19. long fields use getLongField.
     */
    public final static long jdoGetrunId_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_);
    }

    public final static void jdoSetrunId_(AppProtocolJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_, val);
    }

    /**
     * Position 20, read like the other string fields.
     */
    public final static String jdoGetsourceToken_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(AppProtocolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_, val);
    }

    /**
     * Position 21, the last one, matching a managed field count of 22.
     */
    public final static long jdoGetversion_(AppProtocolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.version_);
    }

    public final static void jdoSetversion_(AppProtocolJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes every non-transient field, so attrPrios_, jdoStateManager and jdoFlags are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so this class never reports an instance as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys go through String.valueOf, so an Integer 42 becomes the key 42 and a null
	 * key becomes the text null before AppProtocolJdoKey is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map, so each top-level merge comparison tracks its own pairs.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap returns an empty result without comparing any field.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo gets its own new map from its three-argument overload, so the map passed here
        // records only this top-level pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null means unset, as for the persistent attributes. The field is not among jdoFieldNames, so
     * the state manager never loads or stores it, and a deserialized object starts with null.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
