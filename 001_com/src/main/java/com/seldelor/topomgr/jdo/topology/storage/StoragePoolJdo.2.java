package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;

import javax.jdo.PersistenceManager;

/**
 * Jdo implementation of a StoragePool.
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool,
    javax.jdo.spi.PersistenceCapable
{
  private static Logger log_;

  /**
   * Adds a role only if no element already in the list is equal to it, and returns true only when
   * the list actually changed. Adding the same role twice is a no-op that returns false.
   */
  public boolean addRoles (Role obj) {
    // A null roles field is replaced by an empty Vector first, so the contains and add calls below
    // never see null.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new java.util.Vector<Role>());
    }
    // Duplicates are detected with equals through contains, not by identity, so a distinct but
    // equal Role counts as already present.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }


  /**
   * Removes one role and returns true only if an equal element was present. An absent role, or a
   * null list, yields false.
   */
  public boolean removeRoles (Role obj) {
    // Even a remove turns a null roles field into an empty Vector. After any call, the field is no
    // longer null.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new java.util.Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      // Vector.remove(Object) drops only the first equal element. When all additions go through
      // addRoles, which rejects duplicates, that is the only copy.
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Getters in this class treat a null stored value as unset and throw AttributeNotSetException
   * rather than returning null. Callers check the matching has method first.
   */
  public String getManagedSystemName () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName (String value) {
    jdoSetmanagedSystemName_(this, value);
  }

  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null;
  }

  @Override
  public String getObjectType () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType (String value) {
    jdoSetobjectType_(this, value);
  }

  @Override
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null;
  }

  public byte[] getExtendedAttributes () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetextendedAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes (byte[] value) {
    jdoSetextendedAttributes_(this, value);
  }

  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null;
  }

  public int getBidiFlag () throws
      com.seldelor.platform.model.AttributeNotSetException {
    // The flag is stored boxed, so null means unset while 0 is a real stored value. The two are
    // never confused.
    if (jdoGetbidiFlag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag (int value) {
    // The setter always stores a non-null Integer, so after any call hasBidiFlag is true. This
    // setter cannot make the flag unset again.
    jdoSetbidiFlag_(this, new Integer(value));
  }

  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }

  public String getDescription () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetdescription_(this);
  }

  public void setDescription (String value) {
    jdoSetdescription_(this, value);
  }

  public boolean hasDescription() {
    return jdoGetdescription_(this) != null;
  }

  /**
   * The GUID is kept as a string and parsed into a new Guid on every call. Parsing cost and
   * failure happen at read time, not when the value is set.
   */
  @Override
  public Guid getCmdbSource() throws AttributeNotSetException {
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetcmdbSource_(this));
    }
    catch (GuidFormatException error) {
      // A stored string that does not parse is logged and then reported as unset. In that state
      // hasCmdbSource returns true while this getter throws.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
        new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  @Override
  public void setCmdbSource(Guid guid) {
    // The value is stored as guid.toString(). A null guid fails here with a NullPointerException,
    // and the stored text must parse back through new Guid to be readable.
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null;
  }

  @Override
  public Guid getGuid() throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Same rules as getCmdbSource: parsed on each read, and a malformed string is logged and
    // reported as unset even though hasGuid is true.
    try {
      return new Guid(jdoGetguid_(this));
    }
    catch (GuidFormatException error) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
        new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid) {
    // As with setCmdbSource, a null guid throws here instead of clearing the field.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }

  @Override
  public String getCDMSource () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource (String value) {
    jdoSetCDMSource_(this, value);
  }

  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  public int getAdminState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState (int value) {
    jdoSetadminState_(this, new Integer(value));
  }

  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  public String getSourceToken () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetsourceToken_(this);
  }

  public void setSourceToken (String value) {
    jdoSetsourceToken_(this, value);
  }

  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  public String getContextIp () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetcontextIp_(this);
  }

  public void setContextIp (String value) {
    jdoSetcontextIp_(this, value);
  }

  public boolean hasContextIp() {
    return jdoGetcontextIp_(this) != null;
  }

  @Override
  public String getLabel() throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel (String label) {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel() {
    return jdoGetlabel_(this) != null;
  }

  public String getBidiFormat () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat (String value) {
    jdoSetbidiFormat_(this, value);
  }

  public boolean hasBidiFormat() {
    return jdoGetbidiFormat_(this) != null;
  }

  public String getConfigLastUpdate () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetconfigLastUpdate_(this);
  }

  public void setConfigLastUpdate (String value) {
    jdoSetconfigLastUpdate_(this, value);
  }

  public boolean hasConfigLastUpdate() {
    return jdoGetconfigLastUpdate_(this) != null;
  }

  public String getAssetTag () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetassetTag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetassetTag_(this);
  }

  public void setAssetTag (String value) {
    jdoSetassetTag_(this, value);
  }

  public boolean hasAssetTag() {
    return jdoGetassetTag_(this) != null;
  }

  public int getLifecycleState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlifecycleState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlifecycleState_(this).intValue();
  }

  public void setLifecycleState (int value) {
    jdoSetlifecycleState_(this, new Integer(value));
  }

  public boolean hasLifecycleState() {
    return jdoGetlifecycleState_(this) != null;
  }

  public long getLastAuditTime () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastAuditTime_(this).longValue();
  }

  public void setLastAuditTime (long value) {
    jdoSetlastAuditTime_(this, new Long(value));
  }

  public boolean hasLastAuditTime() {
    return jdoGetlastAuditTime_(this) != null;
  }

  public String getAssetID () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetassetID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetassetID_(this);
  }

  public void setAssetID (String value) {
    jdoSetassetID_(this, value);
  }

  public boolean hasAssetID() {
    return jdoGetassetID_(this) != null;
  }

  public String getCICategory () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetCICategory_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetCICategory_(this);
  }

  public void setCICategory (String value) {
    jdoSetCICategory_(this, value);
  }

  public boolean hasCICategory() {
    return jdoGetCICategory_(this) != null;
  }

  public long getLastLifecycleStateTime () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastLifecycleStateTime_(this).longValue();
  }

  public void setLastLifecycleStateTime (long value) {
    jdoSetlastLifecycleStateTime_(this, new Long(value));
  }

  public boolean hasLastLifecycleStateTime() {
    return jdoGetlastLifecycleStateTime_(this) != null;
  }

  public OrganizationalEntity getPrimaryOwner () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetprimaryOwner_(this);
  }

  public void setPrimaryOwner (OrganizationalEntity value) {
    // The field holds OrganizationalEntityJdo, so any other OrganizationalEntity implementation
    // throws ClassCastException. Null passes the cast and clears the owner.
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)value);
  }

  public boolean hasPrimaryOwner() {
    return jdoGetprimaryOwner_(this) != null;
  }

  public int getLastAuditState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastAuditState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastAuditState_(this).intValue();
  }

  public void setLastAuditState (int value) {
    jdoSetlastAuditState_(this, new Integer(value));
  }

  public boolean hasLastAuditState() {
    return jdoGetlastAuditState_(this) != null;
  }

  /**
   * Used to obtain a java.util.Collection of all StoragePoolJdo objects
   * for the version of the given context.
   *
   * @param ctx a topology action context.
   * @param excludeSubclass if set to true, only the type
   * StoragePoolJdo.class will be searched in the database, instances of a
   * subclass won't be retrieved.
   * @return the entries found
   */
  public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass) {
    // Uses the context's own persistence manager and version, so results reflect that context's
    // view. The query is limited to StoragePoolJdo and, unless excludeSubclass is false, its
    // subclasses.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.storage.
        StoragePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Build a java.util.Collection of all StoragePoolJdo objects
   * for the version and RunId of the given context.
   *
   * @param ctx a topology action context.
   * @param excludeSubclass if set to true, only the type
   * StoragePoolJdo.class will be searched in the database, instances of a
   * subclass won't be retrieved.
   * @return the entries found
   * @see BaseJdo
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Adds the run id from the request context as a second filter. Only pools matching both the
    // version and that run are returned.
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.storage.
        StoragePoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
  }

  /**
   * Garbage collector for StoragePoolJdo objects, based on the version
   * of the given context.
   *
   * @param ctx The TopologyActionContext.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Collection is scoped to StoragePoolJdo and the context's version. Which objects count as
    // garbage is decided by BaseJdo.gcJdo.
    gcJdo(com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo.class,
        ctx.getVersion(),
          ctx);
  }

  /**
   * Builds a name-to-value map of this pool's attributes. Optional attributes appear only when
   * set, so an unset attribute is an absent key, never a key mapped to null.
   */
  @Override
  public java.util.Map getAllAttributes()
  {
    // 13 is only the initial capacity. The map holds more entries than that and grows as needed.
    java.util.Map attributes = new java.util.HashMap(13);
    // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put without a has
    // check. They are always present as keys.
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    // Each optional attribute has its own try block, so a getter that throws is logged and
    // skipped. The remaining attributes are still collected.
    try
    {
      if (hasMembers())
        attributes.put("members", getMembers());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasRemainingManagedSpace())
        attributes.put("remainingManagedSpace", new Long(getRemainingManagedSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCapacity())
        attributes.put("capacity", new Long(getCapacity()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasTotalManagedSpace())
        attributes.put("totalManagedSpace", new Long(getTotalManagedSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAnsiT10Id())
        attributes.put("ansiT10Id", getAnsiT10Id());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasStorageSubSystem())
        attributes.put("storageSubSystem", getStorageSubSystem());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasRaidLevel())
        attributes.put("raidLevel", getRaidLevel());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasVirtual())
        attributes.put("virtual", new Boolean(getVirtual()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasTotalAvailableSpace())
        attributes.put("totalAvailableSpace", new Long(getTotalAvailableSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasRoles())
        attributes.put("roles", getRoles());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasManagedSystemName())
        attributes.put("managedSystemName", getManagedSystemName());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasObjectType())
        attributes.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasDisplayName())
        attributes.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasExtendedAttributes())
        attributes.put("extendedAttributes", getExtendedAttributes());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasBidiFlag())
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    // Stored without a has check. Whatever getLastModifiedBy returns goes in, and HashMap accepts
    // a null value here.
    attributes.put("lastModifiedBy", getLastModifiedBy());
    try
    {
      if (hasDescription())
        attributes.put("description", getDescription());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // A cmdbSource string that fails to parse is logged twice, once by getCmdbSource and once
      // below. The key is then left out even though hasCmdbSource was true.
      if (hasCmdbSource())
        attributes.put("cmdbSource", getCmdbSource());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    attributes.put("createdBy", getCreatedBy());
    try
    {
      // A malformed guid string is handled the same way: logged twice and omitted from the map.
      if (hasGuid())
        attributes.put("guid", getGuid());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCDMSource())
        attributes.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAdminState())
        attributes.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasSourceToken())
        attributes.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasContextIp())
        attributes.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLabel())
        attributes.put("label", getLabel());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasBidiFormat())
        attributes.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    // Primitive values are boxed before insertion. Numeric attributes appear as Long or Integer
    // and flags as Boolean.
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
    try
    {
      if (hasConfigLastUpdate())
        attributes.put("configLastUpdate", getConfigLastUpdate());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAssetTag())
        attributes.put("assetTag", getAssetTag());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLifecycleState())
        attributes.put("lifecycleState", new Integer(getLifecycleState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastAuditTime())
        attributes.put("lastAuditTime", new Long(getLastAuditTime()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAssetID())
        attributes.put("assetID", getAssetID());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCICategory())
        attributes.put("CICategory", getCICategory());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastLifecycleStateTime())
        attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // The owner is stored as the entity object itself, not as its GUID.
      if (hasPrimaryOwner())
        attributes.put("primaryOwner", getPrimaryOwner());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastAuditState())
        attributes.put("lastAuditState", new Integer(getLastAuditState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    // Callers should test for a key's presence to tell whether an optional attribute was set.
    return attributes;
  }
}
