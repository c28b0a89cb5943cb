/*
 * Persists one property of a WebSphere server as a JDO row, with each optional attribute held in a
 * nullable field where null means unset. The static persistJdo path computes guids through
 * NamingUtility, looks for a matching JDO first among the pending entries of a JdoUpdateMap and
 * then in the store by guid and version, and either creates a new JDO or updates, morphs or
 * replaces the one it finds. Every change is queued in the shared JdoUpdateMap and written by
 * updatePersistentStore at the end of the outer call. The jdo-prefixed members implement the
 * PersistenceCapable contract, routing field reads and writes through the attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent form of WebSphereProperty. JDOQL filters below refer to fields such as guid_ and
 * version_ by name, so renaming a field breaks those queries.
 */
public class WebSpherePropertyJdo
  extends BaseJdo
  implements WebSphereProperty, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(WebSpherePropertyJdo.class);
  
  /**
   * Holds the same model interface name that getClassName returns and that findJdo puts into its
   * MissingKeyException. It has package visibility, so other classes in this package can read it.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty";
  /**
   * version_ scopes every lookup: getJdoByGuidInternal matches only rows whose version equals the
   * context's, and versionedJdoExists asks for any row with a version other than 0. The
   * constructor sets it together with pk_, which is built from the guid and this same version.
   */
  public long version_;
  /**
   * pk_ is the only field the key methods copy to and from WebSpherePropertyJdoKey, so it is what
   * identifies the row to the JDO layer. A morph copies the old row's pk instead of building a new
   * one from guid and version.
   */
  public String pk_;
  /**
   * deleted_ is a soft-delete flag. delete, undelete and restoreJdo only flip it, and persistJdo
   * revives a found deleted row by queueing deleted=false and treats that row as overwritable
   * whatever its priority.
   */
  public boolean deleted_;
  /**
   * runId_ records the request run that last touched the row; persistJdo refreshes it for an
   * in-place update and getAllWithRunId filters on it.
   */
  public long runId_;
  /**
   * priority_ decides overwrite in persistJdo: a request with an equal or smaller number replaces
   * attribute values, and a strictly smaller one also replaces this number.
   */
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that null can mean never set. The no-argument constructor leaves it null, copyJdo and
   * compareJdo test it against null, and getLastModifiedTime unboxes it.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String value_;
  public String name_;
  public Boolean required_;
  /**
   * Holds the parent server JDO. Queued updates address it as attribute parent, the key map from
   * getJdoKeys holds its counterpart under parentWebSphereProperty, and copyJdo swaps it for the
   * server's morph target.
   */
  public WebSphereServerJdo parentWebSphereProperty_;
  public String validationExpression_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * Whenever updateJdoByObj writes this field it stores 3, because it forces the incoming object's
   * flag to 3 before reading it; the request's own flag only decides whether strings are
   * transformed.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * Kept as a string and parsed into a Guid on every getGuid call, so each call returns a new Guid
   * object and a malformed value surfaces only when it is read.
   */
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;
  
  @Override
  public String getClassName()
  {
    // Reports the model interface name rather than this JDO class's name, the same text as
    // OBJECT_CLASS_NAME.
    return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty";
  }
  
  /**
   * A null guid gets a freshly generated one, and the pk is derived from the guid and the context
   * version. createdBy is the session user only for a regular user, otherwise "system", and
   * lastModifiedBy starts equal to it. Any exception is logged, and construction still completes
   * with whatever fields were set before the failure.
   */
  public WebSpherePropertyJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      if (guid == null) {
        // A null guid gets an id from IdGenerator wrapped by constructGuid. persistJdo never
        // passes null here, because it throws MissingKeyException when no top guid exists and
        // otherwise passes a guid read from a JDO.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // setGuid must run before this line because the pk is built from getGuid. If any earlier
      // step throws, the catch below leaves pk and every later field unset, including
      // lastModifiedTime_.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // The && short-circuits, so a null session context falls to the system branch instead of
      // throwing, and a JDO built outside a user session still gets a createdBy value.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      // The time is wall-clock milliseconds, so two JDOs built within the same millisecond share a
      // timestamp and compareJdo reports no lastModifiedTime difference between them.
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex)
    {
      // The exception is passed to the logger so its stack trace is recorded, but the caller gets
      // back a partly filled JDO with no exception and no return value to signal the failure.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * Leaves every field unset, including lastModifiedTime_, so getLastModifiedTime throws
   * NullPointerException until that field is set.
   */
  public WebSpherePropertyJdo() {}
  
  @Override
  public long getVersion()
  {
    return version_;
  }
  
  /**
   * Changing version alone leaves pk_ built from the old version; the constructor is the only
   * place in this class that sets the two together.
   */
  public void setVersion(long version)
  {
    version_ = version;
  }
  
  @Override
  public String getPk()
  {
    return pk_;
  }
  
  /**
   * The morph branch of persistJdo calls this to give the new JDO the old row's pk, so the morphed
   * JDO carries that key value rather than one built from its guid and version.
   */
  public void setPk(String pk)
  {
    pk_ = pk;
  }
  
  @Override
  public boolean getDeleted()
  {
    return deleted_;
  }
  
  public void setDeleted(boolean deleted)
  {
    deleted_ = deleted;
  }
  
  /**
   * Only sets the in-memory flag; nothing is queued in any JdoUpdateMap, so code working inside
   * persistJdo must queue a deleted update itself, as the replace branch does.
   */
  @Override
  public void delete()
  {
    deleted_ = true;
  }
  
  @Override
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    // The deleted flag is set before the guid is read, so it stays set even when
    // AttributeNotSetException is thrown and nothing is added to the set.
    deleted_ = true;
    // removedGuidSet must be non-null; a null set throws NullPointerException after deleted_ is
    // already true.
    removedGuidSet.add(getGuid());
    
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  /**
   * restoreJdo calls this, while persistJdo clears the flag through a queued JdoPrimitiveUpdate
   * instead of calling it.
   */
  @Override
  public void undelete()
  {
    deleted_ = false;
  }
  
  @Override
  public long getRunId()
  {
    return runId_;
  }
  
  /**
   * persistJdo does not call this during an update; it queues a runId change, so the new value
   * lands only when updatePersistentStore applies the map.
   */
  @Override
  public void setRunId(long runId)
  {
    runId_ = runId;
  }
  
  @Override
  public int getPriority()
  {
    return priority_;
  }
  
  @Override
  public void setPriority(int priority)
  {
    priority_ = priority;
  }
  
  @Override
  public Guid getCmdbSource()
    throws GuidFormatException
  {
    // An unset source returns null instead of throwing AttributeNotSetException as the other
    // optional getters do, which is why getAllAttributes can put it without a has-check.
    if (cmdbSource_ == null) {
      return null;
    }
    try
    {
      // Parsed on each call, so each call builds a new Guid from the stored string and a caller
      // may keep or change it without touching this JDO.
      return new Guid(cmdbSource_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
      throw ex;
    }
  }
  
  @Override
  public void setCmdbSource(Guid cmdbSource)
  {
    // cmdbSource must not be null, because toString on null throws NullPointerException.
    cmdbSource_ = cmdbSource.toString();
  }
  
  public String getCreatedBy()
  {
    return createdBy_;
  }
  
  @Override
  public long getLastModifiedTime()
  {
    return lastModifiedTime_.longValue();
  }
  
  @Override
  public String getLastModifiedBy()
  {
    return lastModifiedBy_;
  }
  
  public void setCreatedBy(String createdBy)
  {
    createdBy_ = createdBy;
  }
  
  @Override
  public void setLastModifiedTime(long lastModifiedTime)
  {
    lastModifiedTime_ = new Long(lastModifiedTime);
  }
  
  @Override
  public void setLastModifiedBy(String lastModifiedBy)
  {
    lastModifiedBy_ = lastModifiedBy;
  }
  
  /**
   * Generates the display name on first read. When the object is attached to a PersistenceManager,
   * the generated name is also written to the stored object. Throws AttributeNotSetException
   * through generateDisplayName when name is unset.
   */
  @Override
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if (!hasDisplayName())
    {
      displayName_ = generateDisplayName();
      // jdoGetPersistenceManager returns null when no StateManager is attached, so a JDO that
      // exists only in memory just caches the generated name in its field.
      if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
        // The guid is read again here, so an unparseable guid_ throws AttributeNotSetException
        // after displayName_ has already been assigned.
        updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    return displayName_;
  }
  
  @Override
  public void setDisplayName(String displayName)
  {
    // Passing null clears the cached name, so the next getDisplayName regenerates it from the
    // current name.
    displayName_ = displayName;
  }
  
  @Override
  public boolean hasDisplayName()
  {
    return displayName_ != null;
  }
  
  /**
   * As with the other optional attributes, reading an unset value throws AttributeNotSetException,
   * so check hasValue first.
   */
  public String getValue()
    throws AttributeNotSetException
  {
    if (value_ == null) {
      throw new AttributeNotSetException();
    }
    return value_;
  }
  
  public void setValue(String value)
  {
    value_ = value;
  }
  
  public boolean hasValue()
  {
    return value_ != null;
  }
  
  /**
   * name is the natural key: getJdoKeys, sameJdo and similarJdo compare it, and
   * generateDisplayName builds the display name from it alone.
   */
  public String getName()
    throws AttributeNotSetException
  {
    if (name_ == null) {
      throw new AttributeNotSetException();
    }
    return name_;
  }
  
  /**
   * Setting the name does not clear displayName_, so a display name generated earlier keeps the
   * old name until setDisplayName(null) is called.
   */
  public void setName(String name)
  {
    name_ = name;
  }
  
  public boolean hasName()
  {
    return name_ != null;
  }
  
  public boolean getRequired()
    throws AttributeNotSetException
  {
    if (required_ == null) {
      throw new AttributeNotSetException();
    }
    return required_.booleanValue();
  }
  
  /**
   * Boxes the value, so hasRequired is true afterwards. Unlike the String setters, which accept
   * null, no call here can return required to unset; setBidiFlag and setAdminState behave the same
   * way.
   */
  public void setRequired(boolean required)
  {
    required_ = new Boolean(required);
  }
  
  public boolean hasRequired()
  {
    return required_ != null;
  }
  
  public WebSphereServer getParent()
    throws AttributeNotSetException
  {
    // The returned object is the stored server JDO itself, typed as the model interface, so
    // changes made through it act on that JDO.
    if (parentWebSphereProperty_ == null) {
      throw new AttributeNotSetException();
    }
    return parentWebSphereProperty_;
  }
  
  /**
   * parent must be a WebSphereServerJdo or null; any other WebSphereServer throws
   * ClassCastException.
   */
  public void setParent(WebSphereServer parent)
  {
    parentWebSphereProperty_ = (WebSphereServerJdo)parent;
  }
  
  public boolean hasParent()
  {
    return parentWebSphereProperty_ != null;
  }
  
  public String getValidationExpression()
    throws AttributeNotSetException
  {
    if (validationExpression_ == null) {
      throw new AttributeNotSetException();
    }
    return validationExpression_;
  }
  
  public void setValidationExpression(String validationExpression)
  {
    validationExpression_ = validationExpression;
  }
  
  public boolean hasValidationExpression()
  {
    return validationExpression_ != null;
  }
  
  public String getManagedSystemName()
    throws AttributeNotSetException
  {
    if (managedSystemName_ == null) {
      throw new AttributeNotSetException();
    }
    return managedSystemName_;
  }
  
  public void setManagedSystemName(String managedSystemName)
  {
    managedSystemName_ = managedSystemName;
  }
  
  public boolean hasManagedSystemName()
  {
    return managedSystemName_ != null;
  }
  
  public String getContextIp()
    throws AttributeNotSetException
  {
    // The constructor fills contextIp from the request context, so a JDO created by persistJdo has
    // it whenever the request supplied one; updateJdoByObj may later replace it with the object's
    // own value.
    if (contextIp_ == null) {
      throw new AttributeNotSetException();
    }
    return contextIp_;
  }
  
  public void setContextIp(String contextIp)
  {
    contextIp_ = contextIp;
  }
  
  public boolean hasContextIp()
  {
    return contextIp_ != null;
  }
  
  @Override
  public String getObjectType()
    throws AttributeNotSetException
  {
    if (objectType_ == null) {
      throw new AttributeNotSetException();
    }
    return objectType_;
  }
  
  @Override
  public void setObjectType(String objectType)
  {
    objectType_ = objectType;
  }
  
  @Override
  public boolean hasObjectType()
  {
    return objectType_ != null;
  }
  
  public String getBidiFormat()
    throws AttributeNotSetException
  {
    // updateJdoByObj reads this stored format before the request's, so once a format is stored
    // every later update of this JDO uses it for its transformations.
    if (bidiFormat_ == null) {
      throw new AttributeNotSetException();
    }
    return bidiFormat_;
  }
  
  public void setBidiFormat(String bidiFormat)
  {
    bidiFormat_ = bidiFormat;
  }
  
  public boolean hasBidiFormat()
  {
    return bidiFormat_ != null;
  }
  
  @Override
  public String getCDMSource()
    throws AttributeNotSetException
  {
    // CDMSource_ is separate from cmdbSource_: it is a free string returned as stored, while
    // cmdbSource holds the text of a Guid and is parsed on every read.
    if (CDMSource_ == null) {
      throw new AttributeNotSetException();
    }
    return CDMSource_;
  }
  
  @Override
  public void setCDMSource(String cdmSource)
  {
    CDMSource_ = cdmSource;
  }
  
  public boolean hasCDMSource()
  {
    return CDMSource_ != null;
  }
  
  public String getLabel()
    throws AttributeNotSetException
  {
    if (label_ == null) {
      throw new AttributeNotSetException();
    }
    return label_;
  }
  
  public void setLabel(String label)
  {
    label_ = label;
  }
  
  public boolean hasLabel()
  {
    return label_ != null;
  }
  
  public int getBidiFlag()
    throws AttributeNotSetException
  {
    if (bidiFlag_ == null) {
      throw new AttributeNotSetException();
    }
    return bidiFlag_.intValue();
  }
  
  public void setBidiFlag(int bidiFlag)
  {
    bidiFlag_ = new Integer(bidiFlag);
  }
  
  public boolean hasBidiFlag()
  {
    return bidiFlag_ != null;
  }
  
  public String getDescription()
    throws AttributeNotSetException
  {
    if (description_ == null) {
      throw new AttributeNotSetException();
    }
    return description_;
  }
  
  public void setDescription(String description)
  {
    description_ = description;
  }
  
  public boolean hasDescription()
  {
    return description_ != null;
  }
  
  /**
   * A stored string that does not parse as a Guid is reported as AttributeNotSetException, whereas
   * getCmdbSource rethrows the GuidFormatException.
   */
  @Override
  public Guid getGuid()
    throws AttributeNotSetException
  {
    if (guid_ == null) {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(guid_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
      throw new AttributeNotSetException();
    }
  }
  
  public void setGuid(Guid guid)
  {
    // guid must not be null, because toString on null throws NullPointerException.
    guid_ = guid.toString();
  }
  
  public boolean hasGuid()
  {
    return guid_ != null;
  }
  
  public int getAdminState()
    throws AttributeNotSetException
  {
    if (adminState_ == null) {
      throw new AttributeNotSetException();
    }
    return adminState_.intValue();
  }
  
  public void setAdminState(int adminState)
  {
    adminState_ = new Integer(adminState);
  }
  
  public boolean hasAdminState()
  {
    return adminState_ != null;
  }
  
  public String getSourceToken()
    throws AttributeNotSetException
  {
    if (sourceToken_ == null) {
      throw new AttributeNotSetException();
    }
    return sourceToken_;
  }
  
  public void setSourceToken(String sourceToken)
  {
    sourceToken_ = sourceToken;
  }
  
  public boolean hasSourceToken()
  {
    return sourceToken_ != null;
  }
  
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Delegates to BaseJdo's getAll with this class and the context's version; excludeSubclass is
    // passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebSpherePropertyJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Limited to rows carrying the request's run id and the context's version.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The run id comes from the request context, so the same version can give different results
    // for contexts carrying different requests.
    return getAllWithRunId(WebSpherePropertyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Passes this class, the context's version and the context itself to BaseJdo's gcJdo; which
    // rows it collects is decided there.
    gcJdo(WebSpherePropertyJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * cmdbSource is put even when unset, as null, and createdBy and lastModifiedBy are put even when
   * null. displayName is put only when it is already set, so this method never triggers generation
   * or a store write. lastModifiedTime must be set. 13 is only an initial capacity.
   */
  @Override
  public Map getAllAttributes()
  {
    HashMap attributes = new HashMap(13);
    
    // deleted and version are primitives and are always present, whatever else is unset.
    attributes.put("deleted", new Boolean(getDeleted()));
    
    attributes.put("version", new Long(getVersion()));
    try
    {
      // A malformed cmdbSource is logged and the key is then absent from the map, whereas an unset
      // cmdbSource is present with a null value.
      attributes.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try
    {
      // Each optional attribute is guarded by its has-check, and its getter throws only for a null
      // field, so these catches do not fire for the plain fields; the guid block below is where
      // one can.
      if (hasValue()) {
        attributes.put("value", getValue());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasName()) {
        attributes.put("name", getName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasRequired()) {
        attributes.put("required", new Boolean(getRequired()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasParent()) {
        // The parent value is the server JDO object itself, not its guid or name.
        attributes.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasValidationExpression()) {
        attributes.put("validationExpression", getValidationExpression());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasManagedSystemName()) {
        attributes.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasContextIp()) {
        attributes.put("contextIp", getContextIp());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("createdBy", getCreatedBy());
    try
    {
      if (hasObjectType()) {
        attributes.put("objectType", getObjectType());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFormat()) {
        attributes.put("bidiFormat", getBidiFormat());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasCDMSource()) {
        attributes.put("CDMSource", getCDMSource());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasLabel()) {
        attributes.put("label", getLabel());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFlag()) {
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDescription()) {
        attributes.put("description", getDescription());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasGuid()) {
        // hasGuid tests only for null, so a stored string that fails to parse reaches the catch,
        // is logged, and leaves guid out of the map.
        attributes.put("guid", getGuid());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasAdminState()) {
        attributes.put("adminState", new Integer(getAdminState()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through jdoGetlastModifiedTime_, which returns the boxed Long without unboxing, so a
    // null field is stored as null here rather than throwing as getLastModifiedTime would. On a
    // managed instance with the field unloaded the StateManager supplies the value.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try
    {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDisplayName()) {
        attributes.put("displayName", getDisplayName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("lastModifiedBy", getLastModifiedBy());
    // Putting or removing keys in the returned map does not affect the fields; only the parent
    // value is an object shared with this JDO.
    return attributes;
  }
  
  /**
   * The display name is the name alone, passed through purifyString with the 192 limit. Throws
   * AttributeNotSetException when name is unset.
   */
  @Override
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    String part = "";
    // Example: for name heapSize, part becomes heapSize, name becomes the same string, and the
    // method returns purifyString(heapSize, 192).
    part = "" + 
      getName();
    
    name = name + part;
    
    return purifyString(name, 192);
  }
  
  public static WebSpherePropertyJdo persistJdo(WebSphereProperty obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // A fresh token map is created here and dropped after the call, so the tokens gathered while
    // persisting are not returned; persistJdo2 returns them.
    return persistJdo(obj, new HashMap(), ctx);
  }
  
  /**
   * With aliasing on, guids are correlated before any lookup, and the alias table is updated only
   * after updatePersistentStore has written the queued changes. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static WebSpherePropertyJdo persistJdo(WebSphereProperty obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    // dependencyMap is only filled by computeGuidResults; this method does not read it afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // guidMap carries the computed guid results that getTopGuid and getMasterGuid later read,
      // both for obj and, in the nested call, for its parent server.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // One JdoUpdateMap collects every change queued for obj and its parent server; it is passed
    // down through the nested persistJdo, updateJdoByObj and the parent's persist call.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // A new processed set per top-level call lets updateJdoByObj skip an object it has already
    // handled within this call.
    WebSpherePropertyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Nothing queued by the nested persistJdo reaches the store before this call.
    updatePersistentStore(updateMap, ctx);
    
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    
    return jdo;
  }
  
  /**
   * The parent server is persisted first, so its JDO is already in updateMap when updateJdoByObj
   * resolves the parent reference through WebSphereServerJdo.findJdo.
   */
  public static WebSpherePropertyJdo persistJdo(WebSphereProperty obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    try
    {
      if (obj.hasParent()) {
        // persistOther handles the parent server with the same guidMap, processed set and
        // updateMap. A parent that cannot be read is logged, and the property is still persisted,
        // just without a parent update.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    ctx.getAuditLog();
    
    ctx.getPersistenceManager();
    
    // A null result means the object is neither pending in updateMap nor stored under its master
    // guid, which leads to the creation branch.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // The new JDO takes the top guid, the guid findJdo matches pending entries against, so the
      // lookup at the end of this method finds it in updateMap.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        
        throw new MissingKeyException();
      }
      WebSpherePropertyJdo jdo = new WebSpherePropertyJdo(masterGuid, ctx);
      // Objects without a source token are collected in a set under the empty key
      try
      {
        // A token always maps to the master guid of the object just created, replacing any earlier
        // entry for that token.
        if (obj.hasSourceToken())
        {
          // Example: persisting an object with token t1 and then two with no token into one map
          // leaves t1 mapped to the first object's guid and the empty key mapped to a set holding
          // the other two guids.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey(""))
        {
          Set guids = (Set)stknGuidMap.get("");
          guids.add(masterGuid);
          // Remove and put store the same Set back. Readers of the map must expect a Guid under a
          // token but a Set under the empty key.
          stknGuidMap.remove("");
          stknGuidMap.put("", guids);
        }
        else
        {
          Set guids = new HashSet();
          guids.add(masterGuid);
          stknGuidMap.put("", guids);
        }
      }
      catch (AttributeNotSetException ex)
      {
        // A token that cannot be read is logged and the token map is left unchanged, while the JDO
        // is still created and queued below.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registering the new JDO before updateJdoByObj lets the attribute updates attach to it. It
      // also lets the lookup at the end find it in updateMap rather than in the store.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      // updateNow is false, so no field is set here; the values reach the JDO only when
      // updatePersistentStore applies updateMap. overwrite is true, so every incoming value is
      // taken.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // The existing JDO is registered even when nothing changes, so later lookups in this persist
      // find it in updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try
      {
        if (obj.hasSourceToken())
        {
          // The found JDO's own guid is stored: the top guid when the match was pending in
          // updateMap, or the master guid when it came from the store query, which filters on the
          // master guid.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey(""))
        {
          Set guids = (Set)stknGuidMap.get("");
          guids.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", guids);
        }
        else
        {
          Set guids = new HashSet();
          guids.add(existingJdo.getGuid());
          stknGuidMap.put("", guids);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // overwrite is true when the stored object is deleted or when the request priority number is
      // less than or equal to the stored one, so the lower number wins. Example: stored 5 and
      // request 3 overwrites and also lowers the stored priority to 3. Request 5 overwrites
      // without changing the priority. Request 7 only fills attributes that are still null.
      boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      // A deleted object that is found again is revived by queueing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority is lowered only for a strictly smaller number; an equal number overwrites values
      // but leaves it.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // There are three outcomes by class. If the stored JDO is this class or a subclass, it is
      // updated in place. If it is a superclass, it is morphed into this class under the same guid
      // and pk. Otherwise the old row is marked deleted and a new JDO with the same guid takes the
      // values. Only the first branch refreshes runId.
      if (WebSpherePropertyJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((WebSpherePropertyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // This keeps the stored runId equal to the request's, so getAllWithRunId for this run
        // returns the object.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(WebSpherePropertyJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        WebSpherePropertyJdo jdo;
        try
        {
          jdo = new WebSpherePropertyJdo(existingJdo.getGuid(), ctx);
          // The morph target keeps the existing pk instead of the one the constructor built from
          // guid and version.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          
          // A superclass row whose guid cannot be read stops the whole persist with
          // MissingKeyException, while the replace branch below only logs the same failure.
          throw new MissingKeyException();
        }
        // Non-null fields are copied first, then the morph is recorded, then the incoming values
        // are applied over the copy.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        log_.debug("Want class WebSpherePropertyJdo, got " + existingJdo.getClass().getName());
        
        // The old row is kept but marked deleted. The replacement below reuses its guid but gets a
        // pk built by the constructor from the guid and the current version.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          WebSpherePropertyJdo jdo = new WebSpherePropertyJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // A guid read failure here is only logged, after the old row has already been queued as
          // deleted, and no replacement JDO is built.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // The JDO is looked up again so the result reflects any morph or replacement done above. When
    // nothing is found, findJdoTest reruns the key comparison only for its logged output, and null
    // is returned.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // A result of another class becomes null here, the same as no result, and the error path below
    // runs.
    WebSpherePropertyJdo objToReturn = (foundJdo instanceof WebSpherePropertyJdo) ? (WebSpherePropertyJdo)foundJdo : null;
    if ((objToReturn == null) || (!(objToReturn instanceof WebSpherePropertyJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSpherePropertyJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Returns the source-token map filled while persisting. Each token maps to a single Guid, and
   * the empty key maps to a Set of Guids.
   */
  public static Map persistJdo2(WebSphereProperty obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // A new map per call, so tokens from separate calls never mix.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }
  
  /**
   * Uses the guid already set on the model object, not one computed by NamingUtility, so an object
   * without a guid cannot be found this way even when its natural key matches a stored row.
   */
  public static BaseJdo getJdoByGuid(WebSphereProperty obj, TopologyActionContext ctx)
  {
    try
    {
      // An object without a guid returns null without querying the store.
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      // If getGuid throws even though hasGuid was true, the failure is logged and null is
      // returned.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * A top guid with no master guid means the object has no stored copy yet, so null is returned;
   * with neither guid, MissingKeyException is thrown. Failures in guid computation or in the query
   * also return null.
   */
  public static BaseJdo getJdo(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Unlike persistJdo, this path does not correlate guids even with aliasing on, and a failure
      // here returns null instead of throwing MissingKeyException.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try
    {
      // Only the store is queried; updateMap is accepted but not read here, so pending JDOs are
      // matched only by callers that scan it first, such as findSpecificJdo.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }
  
  /**
   * Aliases are resolved to the master guid before the query, and an unknown guid returns null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo not found : " + guid);
        
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex)
    {
      // Any exception, including one from the alias lookup, is logged and returned as null, so
      // callers see an error and an absent row alike.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }
  
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // Only rows of the context's version match. The guid is bound as a parameter, while the
      // version is written into the filter text.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      // Example: with context version 7 and guid G, the filter reads guid_ == param1 && version_
      // == 7, and param1 is bound to the string form of G.
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      
      // runQuerySingle runs the JDOQL against WebSpherePropertyJdo with the declared parameter. A
      // null result is logged at debug level, and any exception from the query is logged and also
      // yields null.
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSpherePropertyJdo.class, ctx.getPersistenceManager());
      if (result != null)
      {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty found : " + guid);
        
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo not found - " + filter);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }
  
  /**
   * Pending JDOs are matched on the top guid, and the store is queried by the master guid. No top
   * guid throws MissingKeyException. No master guid means the object is not stored yet, and null
   * is returned.
   */
  public static BaseJdo findJdo(WebSphereProperty obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo jdo = (BaseJdo)iter.next();
      try
      {
        // Every pending JDO is compared regardless of its class, so a pending JDO of another class
        // with the same top guid is returned; persistJdo's class checks then choose update, morph
        // or replace.
        if (jdo.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
          
          return jdo;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    // The store is searched only when no pending JDO matched, and then by master guid rather than
    // by top guid.
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Looks up by natural key instead of guid. A MissingKeyException is rethrown carrying the model
   * class name.
   */
  public static BaseJdo findJdo(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException ex)
    {
      // The exception is caught so that a new one can be thrown after the try, carrying the model
      // class name instead of the original message; unchecked exceptions are not caught and pass
      // straight through.
      missingKey = true;
    }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty");
    }
    return null;
  }
  
  /**
   * Keys are computed once and compared with every pending JDO of this class before the store is
   * queried by master guid. The key map is cleared in finally whether or not a match is found.
   */
  public static BaseJdo findSpecificJdo(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      
      // Keys are built before the loop so that the parent lookup inside getJdoKeys runs once
      // rather than once per candidate.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo candidate = (BaseJdo)iter.next();
        // Only pending JDOs of this class are compared by natural key; JDOs of other classes are
        // skipped here even if their guid would match.
        if (((candidate instanceof WebSpherePropertyJdo)) && 
          (((WebSpherePropertyJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap))) {
          return candidate;
        }
      }
      // When no pending JDO matches, the store is searched by master guid through getJdo, not by
      // natural key, so a stored row with the same name and parent but a different guid is not
      // found here.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  /**
   * Diagnostic form of findJdo: persistJdo calls it after a failed lookup only for the errors
   * sameJdoTest logs. Unlike findJdo it lets MissingKeyException pass through unchanged.
   */
  public static BaseJdo findJdoTest(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  public static BaseJdo findSpecificJdoTest(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo candidate = (BaseJdo)iter.next();
      if (((candidate instanceof WebSphereProperty)) && 
        (((WebSpherePropertyJdo)candidate).sameJdoTest(obj, ctx, updateMap))) {
        return candidate;
      }
    }
    // The store fallback is the same getJdo call as in findSpecificJdo, so only the comparison of
    // pending JDOs differs between the two.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  /**
   * The natural key is name plus parent server, and an absent key means not the same.
   * findLatestValue is used so that a value queued in updateMap but not yet written counts. The
   * map keys must match the ones getJdoKeys writes.
   */
  public boolean sameJdo(WebSphereProperty obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // notSame starts false, so the first guard always passes; each later guard lets a step run
    // only while no mismatch has been found, so the parent is never compared after a name
    // mismatch.
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        
        // Example: with key name jvmArgs and this JDO's name_ still null but an update to jvmArgs
        // queued in updateMap, findLatestValue yields the queued value and the names match.
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("parentWebSphereProperty") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereProperty");
        // The parent is read under attribute name parent, the name JdoParentUpdate uses in
        // updateJdoByObj, while the key map holds its counterpart under parentWebSphereProperty.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebSphereProperty_, updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * This is a diagnostic twin of sameJdo. A missing parent on obj is not a mismatch here, and each
   * mismatch or unreadable key is logged with a stack trace.
   */
  public boolean sameJdoTest(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasName())
        {
          // obj's name is purified here directly instead of through getJdoKeys, and the parent JDO
          // is looked up again for each candidate.
          String objVal = purifyString(obj.getName(), 192);
          
          String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
          
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            
            // The new Exception only records the current stack trace in the log; nothing is
            // thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", "name" }), new Exception());
        
        notSame = true;
      }
    }
    try
    {
      // A name mismatch or an unreadable name skips this step, so at most one mismatch message is
      // logged per candidate.
      if ((!notSame) && (obj.hasParent()))
      {
        // A MissingKeyException from the parent lookup is not caught here and leaves the method,
        // unlike in getJdoKeys where the same exception is logged.
        BaseJdo objVal = WebSphereServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebSphereProperty_, updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", "parent" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Names are purified with the 192 limit here, the same way updateJdoByObj purifies stored names,
   * so equal names compare equal. If the parent has no JDO or its lookup fails, the parent key is
   * absent or null, and sameJdo then reports a mismatch.
   */
  public static Map getJdoKeys(WebSphereProperty obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    HashMap keys = new HashMap(13);
    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", "name" }), new Exception());
    }
    try
    {
      if (obj.hasParent()) {
        // The stored value is the parent's BaseJdo found by natural key, which sameJdo compares
        // with jdoCompare rather than by guid text.
        keys.put("parentWebSphereProperty", WebSphereServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", "parent" }), new Exception());
    }
    catch (MissingKeyException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return keys;
  }
  
  /**
   * Compares name only. If either name is null, the objects are not similar.
   */
  public boolean similarJdo(WebSpherePropertyJdo obj)
  {
    // Compares raw field values, not values queued in an update map, so a pending name change is
    // not seen here, unlike in sameJdo.
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if ((name_ != null) && (obj.name_ != null))
      {
        if (!name_.equals(obj.name_)) {
          // Example: names heap and heap are similar; heap and stack, or null and anything, are
          // not. Case matters because String.equals is used.
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Copies values from obj into this JDO. An attribute is taken only when obj has it and the
   * stored field is null or overwrite is set. It is always queued in updateMap, and it is assigned
   * to the field only when updateNow is true.
   */
  public void updateJdoByObj(WebSphereProperty obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    // This stops the same object from being handled twice in one persist call. obj is marked only
    // after parent and name are queued, so a re-entry before that point would queue them again.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      // Format precedence is this JDO's stored format, then the request's, then the literal
      // default.
      String bidiFormat = null;
      // This JDO's hasBidiFormat reads its stored field, so for a JDO just created by persistJdo
      // it is false and the request's format is used.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      // The request's flag is read into this local before obj's flag is forced to 3, so the
      // transformation checks below use the request's value.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // This writes back into the caller's object. Afterwards obj.hasBidiFormat() is always true,
      // so every BiDi check below depends only on the request's bidiFlag. Example: with request
      // flag 0 each string attribute is transformed; with request flag 3 each one is stored only
      // purified.
      obj.setBidiFormat(bidiFormat);
      // Because the incoming flag is forced to 3, the bidiFlag attribute stored further down is 3
      // whenever it is written, not the request's flag.
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasParent())
        {
          // The parent is resolved with the guid-based findJdo over the same guidMap and
          // updateMap, so it finds the server JDO queued for the parent just before. If none is
          // found, no parent update is queued.
          WebSphereServerJdo parentJdo = (WebSphereServerJdo)WebSphereServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null)
          {
            // The parent update is queued whatever overwrite says; only the immediate assignment
            // honours overwrite.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            // Example: with updateNow false, as every call in this class passes, only the queued
            // update carries the parent; with updateNow true the field is also set at once if it
            // is empty or overwrite is on.
            if (((parentWebSphereProperty_ == null) || (overwrite)) && (updateNow))
            {
              log_.debug("Updating Now parentWebSphereProperty");
              parentWebSphereProperty_ = parentJdo;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasName()) && ((name_ == null) || (overwrite)))
        {
          // Example: with overwrite false and name_ already heap, an incoming stack is ignored;
          // with overwrite true, stack is purified, transformed when the request flag is not 3,
          // and queued as the name update.
          String strVal = purifyString(obj.getName(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofname");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if (updateNow) {
            name_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      processedObjs.add(obj);
      try
      {
        if ((obj.hasValue()) && ((value_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getValue(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofvalue");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "value", strVal));
          if (updateNow) {
            value_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasRequired()) && ((required_ == null) || (overwrite)))
        {
          // required is a boolean, so it skips purification and BiDi transformation; getRequired
          // is called a second time for the immediate assignment.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "required", new Boolean(obj.getRequired())));
          if (updateNow) {
            required_ = new Boolean(obj.getRequired());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasValidationExpression()) && ((validationExpression_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getValidationExpression(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofvalidationExpression");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "validationExpression", strVal));
          if (updateNow) {
            validationExpression_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasManagedSystemName()) && ((managedSystemName_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofmanagedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          if (updateNow) {
            managedSystemName_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // For an existing JDO whose contextIp was set from the request when it was built, the
        // object's own value replaces it only when overwrite is true.
        if ((obj.hasContextIp()) && ((contextIp_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofcontextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if (updateNow) {
            contextIp_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // objectType is queued even when overwrite is false and a value is already stored, and a
        // failed read is ignored without logging.
        if (obj.hasObjectType())
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow) {
            objectType_ = obj.getObjectType();
          }
        }
      }
      catch (AttributeNotSetException ex) {}
      try
      {
        // obj's format here is the one set at the top, so the stored bidiFormat follows the same
        // precedence. When a transformation runs, the format string is transformed using itself as
        // the format.
        if ((obj.hasBidiFormat()) && ((bidiFormat_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofbidiFormat");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          if (updateNow) {
            bidiFormat_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasCDMSource()) && ((CDMSource_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofCDMSource");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          if (updateNow) {
            CDMSource_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasLabel()) && ((label_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getLabel(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf oflabel");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
          if (updateNow) {
            label_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // Because of the write at the top, obj's flag here is always 3.
        if ((obj.hasBidiFlag()) && ((bidiFlag_ == null) || (overwrite)))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if (updateNow) {
            bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasDescription()) && ((description_ == null) || (overwrite)))
        {
          // description goes through purifyBlob, not the 192 limit used for the other strings.
          String strVal = purifyBlob(obj.getDescription());
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofdescription");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          if (updateNow) {
            description_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasAdminState()) && ((adminState_ == null) || (overwrite)))
        {
          // adminState is an int and, like required, is queued boxed with no purification or
          // transformation.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow) {
            adminState_ = new Integer(obj.getAdminState());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasSourceToken()) && ((sourceToken_ == null) || (overwrite)))
        {
          // The stored token is purified and may be transformed, while persistJdo keys stknGuidMap
          // by the raw token read from obj, so the two forms can differ.
          String strVal = purifyString(obj.getSourceToken(), 192);
          
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofsourceToken");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          if (updateNow) {
            sourceToken_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch (Exception ex)
    {
      // Any other exception that escapes the per-attribute blocks, for example a
      // ClassCastException if the parent lookup returns a JDO that is not a server, is logged and
      // rethrown as MissingKeyException; updates already queued stay in updateMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * Only non-null fields are copied, so the target keeps its own value wherever this one is null.
   * version, pk, deleted, runId, priority and cmdbSource are not copied. The parent is swapped for
   * its morph target when it has one.
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A target of another class is logged and left untouched, and nothing is thrown to the caller.
    if (!(copyToJdo instanceof WebSpherePropertyJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    WebSpherePropertyJdo jdo = (WebSpherePropertyJdo)copyToJdo;
    try
    {
      if (parentWebSphereProperty_ != null) {
        // checkForMorphTarget gives the replacement when the parent server has itself been morphed
        // in this updateMap, and its result is cast to WebSphereServerJdo.
        jdo.parentWebSphereProperty_ = ((WebSphereServerJdo)updateMap.checkForMorphTarget(parentWebSphereProperty_));
      }
      if (name_ != null) {
        jdo.name_ = name_;
      }
      if (value_ != null) {
        jdo.value_ = value_;
      }
      if (required_ != null) {
        jdo.required_ = required_;
      }
      if (validationExpression_ != null) {
        jdo.validationExpression_ = validationExpression_;
      }
      if (managedSystemName_ != null) {
        jdo.managedSystemName_ = managedSystemName_;
      }
      // cmdbSource is copied here when non-null, as are guid, createdBy, lastModifiedTime and
      // lastModifiedBy further down.
      if (cmdbSource_ != null) {
        jdo.cmdbSource_ = cmdbSource_;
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
      // In the morph case both JDOs were built with the same guid, so this copy leaves the
      // target's guid unchanged there.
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
    }
    catch (Exception ex)
    {
      // Assignments made before a failure stay on the target, so a failed copy can leave it partly
      // filled.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * These four overrides do nothing, so deleting or removing this property leaves its parent link
   * in place and adds nothing to removedGuidSet.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx) {}
  
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
  
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx) {}
  
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
  
  /**
   * Only clears the deleted flag; nothing else is restored.
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  @Override
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh map per call, so cycle tracking starts empty for each top-level comparison.
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * refMap holds the pairs already compared. A repeated pair returns empty results, which stops
   * cycles between related objects. When other is not a WebSpherePropertyJdo, the results carry no
   * differences. parent, contextIp, objectType, CDMSource and displayName are not compared.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, other);
    
    // The pair is recorded before any field is compared, so a nested comparison that reaches the
    // same pair returns early.
    refMap.put(this, other, results);
    WebSpherePropertyJdo obj;
    try
    {
      obj = (WebSpherePropertyJdo)other;
    }
    catch (Exception ex)
    {
      return results;
    }
    // A value on one side only is reported against null. Both sides null is not a difference.
    if ((value_ != null) || (obj.value_ != null)) {
      if (value_ == null) {
        results.addNestedResults("value", new PrimitiveCompareResults(null, obj.value_));
      } else if (obj.value_ == null) {
        results.addNestedResults("value", new PrimitiveCompareResults(value_, null));
      } else if (!value_.equals(obj.value_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = value");
        
        results.addNestedResults("value", new PrimitiveCompareResults(value_, obj.value_));
      }
    }
    if ((name_ != null) || (obj.name_ != null)) {
      if (name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
      } else if (obj.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
      } else if (!name_.equals(obj.name_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = name");
        
        results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
      }
    }
    if ((required_ != null) || (obj.required_ != null)) {
      if (required_ == null) {
        results.addNestedResults("required", new PrimitiveCompareResults(null, obj.required_));
      } else if (obj.required_ == null) {
        results.addNestedResults("required", new PrimitiveCompareResults(required_, null));
      } else if (!required_.equals(obj.required_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = required");
        
        results.addNestedResults("required", new PrimitiveCompareResults(required_, obj.required_));
      }
    }
    if ((validationExpression_ != null) || (obj.validationExpression_ != null)) {
      if (validationExpression_ == null) {
        results.addNestedResults("validationExpression", new PrimitiveCompareResults(null, obj.validationExpression_));
      } else if (obj.validationExpression_ == null) {
        results.addNestedResults("validationExpression", new PrimitiveCompareResults(validationExpression_, null));
      } else if (!validationExpression_.equals(obj.validationExpression_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = validationExpression");
        
        results.addNestedResults("validationExpression", new PrimitiveCompareResults(validationExpression_, obj.validationExpression_));
      }
    }
    if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
      } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = managedSystemName");
        
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
      }
    }
    if ((createdBy_ != null) || (obj.createdBy_ != null)) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      } else if (!createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = createdBy");
        
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
      }
    }
    if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = bidiFormat");
        
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
      }
    }
    if ((label_ != null) || (obj.label_ != null)) {
      if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
      } else if (!label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = label");
        
        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
      }
    }
    if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
      } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = bidiFlag");
        
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
      }
    }
    if ((description_ != null) || (obj.description_ != null)) {
      if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
      } else if (!description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = description");
        
        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
      }
    }
    // guid and the bookkeeping fields createdBy, lastModifiedTime and lastModifiedBy are compared
    // too, so two JDOs with equal attributes still differ when their guids or timestamps do.
    if ((guid_ != null) || (obj.guid_ != null)) {
      if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      } else if (!guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = guid");
        
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
      }
    }
    if ((adminState_ != null) || (obj.adminState_ != null)) {
      if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
      } else if (!adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = adminState");
        
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
      }
    }
    // Example: two JDOs built one second apart differ by 1000 in lastModifiedTime and are reported
    // as different even when every other field matches.
    if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = lastModifiedTime");
        
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
    if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
      } else if (!sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = sourceToken");
        
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
      }
    }
    if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo - Diff = lastModifiedBy");
        
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
      }
    }
    return results;
  }
  
  /**
   * True when any row with this guid has a version other than 0.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    
    List paramList = new Vector();
    // The field is bound directly, not through getGuid, so no parsing happens and a null guid_ is
    // passed as the parameter value.
    paramList.add(guid_);
    
    BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSpherePropertyJdo.class, ctx.getPersistenceManager(), true);
    
    // Example: rows for this guid at versions 0 and 4 give true; a single row at version 0 gives
    // false.
    return result != null;
  }

    /**
     * Resolves class names for the static type table; a missing class becomes NoClassDefFoundError
     * while this class initializes.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO implementation calls this on the prototype registered below to make managed
     * instances; this form also loads pk_ from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSpherePropertyJdo result = new WebSpherePropertyJdo();
        result.jdoStateManager = sm;
        // A nonzero jdoFlags makes the static jdoGet and jdoSet accessors below go to the
        // StateManager instead of the field.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSpherePropertyJdo result = new WebSpherePropertyJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers come from positions in this sorted array: index 15 is name_, 18 is pk_ and 25
     * is version_, and every switch below and the key methods use the same positions. Adding or
     * renaming a field means renumbering all of them together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentWebSphereProperty_", "pk_", "priority_", "required_", "runId_", "sourceToken_", "validationExpression_", "value_", "version_" };
    /**
     * Parallel to jdoFieldNames entry by entry; primitive fields use the TYPE constants and boxed
     * fields their wrapper classes, matching the typed replacing and provided calls below.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Boolean"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field in the same order as the names; the array is handed to JDOImplHelper at
     * registration.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither static is assigned, so the superclass is null and the inherited count is 0, which
     * makes each field number equal to its index in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs when the class initializes and passes a prototype built with the
        // no-argument constructor, so it needs no context and sets no field.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSpherePropertyJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSpherePropertyJdo());
    }

    /**
     * 26 equals the length of jdoFieldNames and the highest switch case plus one.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    public void jdoReplaceField(int fieldNumber) {
        // The StateManager pushes one value into the field with this number; numbers outside 0 to
        // 25 throw IllegalArgumentException, and each value is cast to the field's type.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        // Case 17 is the only reference field; the value from replacingObjectField is cast to
        // WebSphereServerJdo.
        case 17: parentWebSphereProperty_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: required_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: validationExpression_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces in array order; an invalid number throws partway, leaving the earlier fields
        // already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The opposite direction: hands the current value of one field to the StateManager, with the
     * same numbering and range check.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereProperty_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, required_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, validationExpression_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, value_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies a raw field from another instance without notifying any StateManager; jdoCopyFields
     * checks that both instances share one before calling this.
     */
    protected void jdoCopyField(WebSpherePropertyJdo objPC, int fieldNumber) {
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
        case 17: parentWebSphereProperty_ = objPC.parentWebSphereProperty_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: required_ = objPC.required_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: validationExpression_ = objPC.validationExpression_;
        return;
        case 24: value_ = objPC.value_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // An argument of another class throws ClassCastException here, before either check below.
        WebSpherePropertyJdo other = (WebSpherePropertyJdo) obj;
        // The StateManager comparison runs first, so two unmanaged instances pass it with null on
        // both sides and then fail the null check with IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // This and the state queries below return null or false for an instance with no
        // StateManager instead of throwing, so they can be called on a plain new instance.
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

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so serialization leaves them out and a deserialized instance
     * starts unmanaged with jdoFlags 0, reading its fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A later attachment is delegated to the current StateManager, whose result becomes the
        // new manager; only the first attachment checks SET_STATE_MANAGER when a SecurityManager
        // is installed. The method is synchronized so two threads cannot attach through it at
        // once.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSpherePropertyJdoKey o = (WebSpherePropertyJdoKey) oid;
        // Offset 18 is pk_'s position in jdoFieldNames, and pk_ is the only field copied into the
        // id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSpherePropertyJdoKey o = (WebSpherePropertyJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSpherePropertyJdoKey o = (WebSpherePropertyJdoKey) oid;
        // Mirror of the method above: the id's pk goes to the consumer under the same field number
        // 18.
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSpherePropertyJdoKey o = (WebSpherePropertyJdoKey) oid;
        // Sets the field directly, bypassing the StateManager; jdoNewInstance uses this to give a
        // fresh instance its key.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds an id from its string form; WebSpherePropertyJdoKey carries pk_.
        return new WebSpherePropertyJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSpherePropertyJdoKey();
    }

    /**
     * Accessor pattern shared by the jdoGet methods: with jdoFlags zero or less, no StateManager,
     * or the field already loaded, the field is returned directly; otherwise the StateManager is
     * asked with this field number and the current value.
     */
    public final static String jdoGetCDMSource_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Setter pattern shared by the jdoSet methods: with jdoFlags exactly 0 or no StateManager the
     * field is assigned directly; otherwise the StateManager receives the field number, old value
     * and new value, and this method does not assign the field itself.
     */
    public final static void jdoSetCDMSource_(WebSpherePropertyJdo objPC, String val) {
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
     * Boxed fields go through getObjectField and are cast back to their type; the loaded-check
     * pattern is the same as for strings.
     */
    public final static Integer jdoGetadminState_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSpherePropertyJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSpherePropertyJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSpherePropertyJdo objPC, String val) {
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
     * Primitive fields use the typed StateManager calls, so an unloaded deleted_ on a managed
     * instance comes from getBooleanField, passed the current value.
     */
    public final static boolean jdoGetdeleted_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSpherePropertyJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetguid_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetlabel_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSpherePropertyJdo objPC, String val) {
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
     * getAllAttributes reads lastModifiedTime through this accessor, so for a managed instance an
     * unloaded value is fetched from the StateManager first.
     */
    public final static Long jdoGetlastModifiedTime_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSpherePropertyJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetname_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(WebSpherePropertyJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSpherePropertyJdo objPC, String val) {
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
     * Unlike the other accessors this one does not test jdoFlags, so whenever a StateManager is
     * attached and the field is not loaded the value comes from it.
     */
    public final static WebSphereServerJdo jdoGetparentWebSphereProperty_(WebSpherePropertyJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereProperty_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentWebSphereProperty_;
        return (WebSphereServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentWebSphereProperty_);
    }

    public final static void jdoSetparentWebSphereProperty_(WebSpherePropertyJdo objPC, WebSphereServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereProperty_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereProperty_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentWebSphereProperty_, val);
    }

    /**
     * pk_ is the key field, yet a managed instance reads it like any other field, from the
     * StateManager when it is not loaded.
     */
    public final static String jdoGetpk_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSpherePropertyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSpherePropertyJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static Boolean jdoGetrequired_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.required_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.required_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.required_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.required_);
    }

    public final static void jdoSetrequired_(WebSpherePropertyJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.required_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.required_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.required_, val);
    }

    public final static long jdoGetrunId_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSpherePropertyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSpherePropertyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static String jdoGetvalidationExpression_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.validationExpression_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.validationExpression_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.validationExpression_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.validationExpression_);
    }

    public final static void jdoSetvalidationExpression_(WebSpherePropertyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.validationExpression_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.validationExpression_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.validationExpression_, val);
    }

    public final static String jdoGetvalue_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.value_);
    }

    public final static void jdoSetvalue_(WebSpherePropertyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.value_, val);
    }

    /**
     * version_ is the last field, number 25, one less than jdoGetManagedFieldCount.
     */
    public final static long jdoGetversion_(WebSpherePropertyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(WebSpherePropertyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes only non-transient fields, so attrPrios_, jdoStateManager and jdoFlags are not
        // serialized.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so this instance never reports itself as detached, whatever its StateManager
	 * holds.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf, so Integer 42 becomes the key 42 and null
	 * becomes the four-letter text null.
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records this pair in refMap before comparing, so the put on the next line
        // stores the same results under the same pair again.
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
     * getAllAttributes, copyJdo and compareJdo ignore this value, so it never reaches the stored
     * row or a comparison.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form callers holding a BaseJdo use: an object of another class is never similar.
     */
    public boolean similarJdo(BaseJdo obj) {
        // Both overloads share one name comparison; with a null argument this form returns false
        // through the instanceof test.
        return (obj instanceof WebSpherePropertyJdo) && similarJdo((WebSpherePropertyJdo) obj);
    }
}
