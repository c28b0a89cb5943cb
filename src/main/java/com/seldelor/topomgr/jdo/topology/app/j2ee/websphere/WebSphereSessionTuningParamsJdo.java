/*
 * Maps one WebSphere session-tuning record between the topology model interface and a
 * JDO-persistent row, with one public field per persistent attribute and a pair of static
 * accessors per field that route reads and writes through an attached StateManager. Incoming model
 * objects enter through persistJdo. GUIDs are computed, findJdo searches the batch's JdoUpdateMap
 * and then the store, and updateJdoByObj queues field and reference updates that reach the store
 * only when updatePersistentStore runs. Two records count as the same when their container or
 * their application matches, and the request priority and the deleted flag decide whether stored
 * values may be overwritten. The remaining members build attribute maps, compare objects field by
 * field, and carry out the JDO contract: field numbering, key copying, state manager handover and
 * serialization.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of WebSphereSessionTuningParams. Rows are identified by pk_, which is built from
 * the guid and the topology version, and are soft-deleted through deleted_.
 */
public class WebSphereSessionTuningParamsJdo extends BaseJdo
  implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams
{
  /**
   * Holds the same literal that getClassName returns: the model interface name, not the name of
   * this persistent class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams";
  /**
   * Topology version this row belongs to. The constructor builds the pk from the same version, and
   * getJdoByGuidInternal only matches rows whose version equals the context's.
   */
  public long version_;
  /**
   * The identity field. It is the only value copied to and from
   * WebSphereSessionTuningParamsJdoKey, so it alone identifies the row to the persistence manager.
   * Its accessors skip the jdoFlags check.
   */
  public String pk_;

  /**
   * Reports the model interface name rather than this class's name.
   */
  @Override
  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams";
  }

  /**
   * Reads through jdoGetversion_, so an attached instance with positive jdoFlags fetches an
   * unloaded version_ from the state manager.
   */
  @Override
  public long getVersion()
  {
    return jdoGetversion_(this); } 
  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }
  /**
   * Returns the field as it is, because jdoGetpk_ never consults the state manager.
   */
  @Override
  public String getPk() {
    return jdoGetpk_(this);
  }
  /**
   * The morph branch of persistJdo calls this to give a replacement object the pk of the row it
   * replaces.
   */
  public void setPk(String pk) {
    jdoSetpk_(this, pk);
  }
  /**
   * One logger shared by all instances. Most exceptions caught in this class are reported only
   * here and then swallowed, so the log is often the only trace of a failure.
   */
  private static Logger log_ = LogFactory.getLogger(WebSphereSessionTuningParamsJdo.class);

  /**
   * Soft-delete flag: delete and undelete only flip this flag and never remove the row.
   */
  public boolean deleted_;
  /**
   * Id of the run that last touched this row. persistJdo queues a runId update only when it
   * differs from the request's run id, and getAllWithRunId passes the request's run id to the base
   * query.
   */
  public long runId_;
  /**
   * Lower numbers take precedence. A request whose priority is at or below this value may
   * overwrite fields, and only a strictly lower one replaces the stored priority.
   */
  public int priority_;
  /**
   * Holds the string form of a Guid. getCmdbSource parses it again on every call.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * A boxed Long, so a blank instance holds null. The two-argument constructor fills it from
   * System.currentTimeMillis.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Cached result of generateDisplayName. getDisplayName treats null as "not yet generated" and
   * fills the field on first read.
   */
  public String displayName_;
  /**
   * Optional attributes such as this one use null for unset. Their get method throws
   * AttributeNotSetException on null, and their has method reports whether a value exists.
   */
  public Integer invalidationTimeout_;
  /**
   * Reference to the web container. It is one of the two keys that sameJdo and similarJdo match
   * on, and its accessors ignore jdoFlags.
   */
  public WebSphereWebContainerJdo container_;
  public Boolean allowOverflow_;
  public Integer maxInMemSessionCount_;
  /**
   * Reference to the application. It is the second matching key, tested only when the container
   * key fails.
   */
  public WebSphereJ2EEApplicationJdo application_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  /**
   * updateJdoByObj reads this stored format before the request's format when it decides which
   * format to apply to incoming strings.
   */
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * Through updateJdoByObj this field receives obj's flag, which that method sets to 3 just before
   * it copies the fields.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * String form of the Guid. getGuid parses it, and getJdoByGuidInternal and versionedJdoExists
   * bind it unparsed as a query parameter.
   */
  public String guid_;
  public Integer adminState_;
  /**
   * persistJdo reads the token from the incoming model object, not from this field, when it fills
   * stknGuidMap.
   */
  public String sourceToken_;
  /**
   * Offset between a relative index in the field arrays and the absolute field number used by the
   * state manager. No superclass fields are registered, because jdoPersistenceCapableSuperclass is
   * never assigned either.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  /**
   * Never assigned, so registerClass receives null for the persistent superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Transient, so serialization never carries a state manager or flags. A null state manager means
   * the object is used as a plain object.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Read by every getter of a non-reference field, where a non-positive value means a direct read,
   * and by those setters, where zero means a direct write. jdoNewInstance sets it to 1, and
   * jdoReplaceFlags takes the state manager's value.
   */
  protected transient byte jdoFlags;
  /**
   * Kept fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = -3017550540281397643L;

  // Registers the persistent field metadata with the JDO implementation helper.
  static {
    // These three arrays are parallel and indexed by relative field number, in name order. Adding
    // or reordering a field means changing all three arrays together with every switch, every
    // accessor offset and jdoGetManagedFieldCount.
    jdoFieldNames = new String[] { "CDMSource_", "adminState_", "allowOverflow_", "application_", "bidiFlag_",
      "bidiFormat_", "cmdbSource_", "container_", "contextIp_", "createdBy_", "deleted_", "description_",
      "displayName_", "guid_", "invalidationTimeout_", "label_", "lastModifiedBy_", "lastModifiedTime_",
      "managedSystemName_", "maxInMemSessionCount_", "objectType_", "pk_", "priority_", "runId_",
      "sourceToken_", "version_" };
    // Only deleted_, priority_, runId_ and version_ use primitive types and so can never be null.
    // Every other attribute uses a wrapper or reference type, so null can mean unset.
    jdoFieldTypes = new Class[] { String.class, Integer.class, Boolean.class, WebSphereJ2EEApplicationJdo.class,
      Integer.class, String.class, String.class, WebSphereWebContainerJdo.class, String.class, String.class,
      boolean.class, String.class, String.class, String.class, Integer.class, String.class, String.class,
      Long.class, String.class, Integer.class, String.class, String.class, int.class, long.class,
      String.class, long.class };
    // Per-field flag bytes, passed to registerClass unchanged. The entries for application_ and
    // container_ (indexes 3 and 7) and for pk_ (index 21) differ from the rest.
    jdoFieldFlags = new byte[] { 21, 21, 21, 26, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
      24, 21, 21, 21, 21 };
    // The blank instance is handed to the helper as a prototype, and the state manager builds
    // instances from it through jdoNewInstance.
    JDOImplHelper.registerClass(WebSphereSessionTuningParamsJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
      jdoPersistenceCapableSuperclass, new WebSphereSessionTuningParamsJdo());
  }

  /**
   * Any failure while filling in defaults is logged and swallowed. The caller can therefore
   * receive an object with only some defaults set.
   */
  public WebSphereSessionTuningParamsJdo(Guid guid, TopologyActionContext ctx) {
    // Everything below needs ctx and its request context. A null ctx fails inside this try when
    // the pk is built, is logged, and leaves an object that has only its guid set.
    try {
      // A null guid gets a freshly generated unique id, so every instance built here has a guid.
      if (guid == null) {
        // The generated id becomes a Guid through constructGuid. This path runs only when the
        // caller supplied no guid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The pk combines the guid with the context version, so the same guid in different versions
      // maps to distinct rows.
      setPk(constructPk(getGuid(), ctx.getVersion()));

      // Must equal the version folded into the pk on the previous step, so that the row and its
      // key name the same version.
      setVersion(ctx.getVersion());
      // The run id and priority stamped here are the request values that persistJdo later compares
      // against stored rows.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());

      // Set explicitly so that a newly built object starts out live.
      setDeleted(false);

      // createdBy is the session user only for a regular user session. Otherwise the literal
      // "system" is used, and lastModifiedBy starts with the same value.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
        setCreatedBy(ctx.getSessionContext().getUserName());
      else {
        setCreatedBy("system");
      }

      setLastModifiedBy(getCreatedBy());

      // Wall-clock milliseconds at construction. In the morph path of persistJdo, copyJdo
      // overwrites this value with the old row's timestamp.
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      // Because the failure is swallowed, persistJdo still queues the object as new, even when
      // only some defaults were set.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves every field at its Java default, with jdoFlags 0 and no state manager. The static
   * registration block and both jdoNewInstance methods build instances through this constructor.
   */
  public WebSphereSessionTuningParamsJdo() {
  }

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }
  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  /**
   * Only the flag changes. The guid, pk and references stay as they were, so undelete or
   * restoreJdo can bring the row back.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * The deleted flag is set before the guid is read. If the guid is unset, the flag stays set and
   * nothing is added to the set.
   */
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    jdoSetdeleted_(this, true);

    // A guid that is already in the set adds no second entry, as the Set contract requires.
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return jdoGetrunId_(this);
  }
  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }
  public int getPriority() {
    return jdoGetpriority_(this);
  }
  public void setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  /**
   * An unset source returns null. A stored value that does not parse as a Guid is logged and the
   * parse error is rethrown.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if (jdoGetcmdbSource_(this) == null) return null;
    try {
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
      throw ex;
    }
  }

  /**
   * Requires a non-null Guid. Calling toString on null throws before the field changes.
   */
  public void setCmdbSource(Guid cmdbSource) {
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long. getAllAttributes and compareJdo read the boxed field directly
   * instead.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * Boxed on the way in, because the persistent field is a Long.
   */
  public void setLastModifiedTime(long lastModifiedTime) {
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * The display name is generated on first read and cached. When the object is attached to a
   * persistence manager, the stored name is also updated.
   */
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if (!hasDisplayName()) {
      jdoSetdisplayName_(this, generateDisplayName());

      // Only an attached object has a persistence manager. For a transient object the generated
      // name stays in displayName_ alone.
      if (jdoGetPersistenceManager() != null)
        updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
    }
    return jdoGetdisplayName_(this);
  }

  /**
   * A non-null name stops getDisplayName from generating one. Setting null makes the next read
   * generate a name again.
   */
  public void setDisplayName(String displayName)
  {
    jdoSetdisplayName_(this, displayName);
  }

  public boolean hasDisplayName()
  {
    return jdoGetdisplayName_(this) != null;
  }

  /**
   * The optional attributes share one pattern: get throws on null, has tests for null, and set
   * boxes the value. getAllAttributes calls has before each of these gets.
   */
  public int getInvalidationTimeout()
    throws AttributeNotSetException
  {
    if (jdoGetinvalidationTimeout_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetinvalidationTimeout_(this).intValue();
  }

  public void setInvalidationTimeout(int invalidationTimeout)
  {
    jdoSetinvalidationTimeout_(this, new Integer(invalidationTimeout));
  }

  public boolean hasInvalidationTimeout()
  {
    return jdoGetinvalidationTimeout_(this) != null;
  }

  /**
   * Returns the stored persistent object itself, typed as the model interface.
   */
  public WebSphereWebContainer getContainer()
    throws AttributeNotSetException
  {
    if (jdoGetcontainer_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetcontainer_(this);
  }

  /**
   * Because of the cast, any other WebSphereWebContainer implementation throws ClassCastException.
   * Only the persistent form can be stored.
   */
  public void setContainer(WebSphereWebContainer container)
  {
    jdoSetcontainer_(this, (WebSphereWebContainerJdo)container);
  }

  public boolean hasContainer()
  {
    return jdoGetcontainer_(this) != null;
  }

  /**
   * Unset and false are different cases here. Null throws AttributeNotSetException, while a stored
   * Boolean.FALSE returns false.
   */
  public boolean getAllowOverflow()
    throws AttributeNotSetException
  {
    if (jdoGetallowOverflow_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetallowOverflow_(this).booleanValue();
  }

  public void setAllowOverflow(boolean allowOverflow)
  {
    jdoSetallowOverflow_(this, new Boolean(allowOverflow));
  }

  public boolean hasAllowOverflow()
  {
    return jdoGetallowOverflow_(this) != null;
  }

  public int getMaxInMemSessionCount()
    throws AttributeNotSetException
  {
    if (jdoGetmaxInMemSessionCount_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetmaxInMemSessionCount_(this).intValue();
  }

  public void setMaxInMemSessionCount(int maxInMemSessionCount)
  {
    jdoSetmaxInMemSessionCount_(this, new Integer(maxInMemSessionCount));
  }

  public boolean hasMaxInMemSessionCount()
  {
    return jdoGetmaxInMemSessionCount_(this) != null;
  }

  public WebSphereJ2EEApplication getApplication()
    throws AttributeNotSetException
  {
    if (jdoGetapplication_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetapplication_(this);
  }

  public void setApplication(WebSphereJ2EEApplication application)
  {
    jdoSetapplication_(this, (WebSphereJ2EEApplicationJdo)application);
  }

  public boolean hasApplication()
  {
    return jdoGetapplication_(this) != null;
  }

  /**
   * Values written through updateJdoByObj are cut to at most 192 characters and may have been
   * BiDi-transformed.
   */
  public String getManagedSystemName()
    throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName)
  {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName()
  {
    return jdoGetmanagedSystemName_(this) != null;
  }

  /**
   * The two-argument constructor copies this value from the request context, so a new object has
   * it whenever that context supplied one.
   */
  public String getContextIp()
    throws AttributeNotSetException
  {
    if (jdoGetcontextIp_(this) == null) {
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
    return jdoGetcontextIp_(this) != null;
  }

  public String getObjectType()
    throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this) == null) {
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
    return jdoGetobjectType_(this) != null;
  }

  /**
   * updateJdoByObj consults this stored value before the request's format when it resolves the
   * format for a batch.
   */
  public String getBidiFormat()
    throws AttributeNotSetException
  {
    if (jdoGetbidiFormat_(this) == null) {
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
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Separate from cmdbSource. This is a free string that updateJdoByObj caps at 192 characters,
   * and it is never parsed as a Guid.
   */
  public String getCDMSource()
    throws AttributeNotSetException
  {
    if (jdoGetCDMSource_(this) == null) {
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
    return jdoGetCDMSource_(this) != null;
  }

  public String getLabel()
    throws AttributeNotSetException
  {
    if (jdoGetlabel_(this) == null) {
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
    return jdoGetlabel_(this) != null;
  }

  public int getBidiFlag()
    throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag)
  {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag()
  {
    return jdoGetbidiFlag_(this) != null;
  }

  public String getDescription()
    throws AttributeNotSetException
  {
    if (jdoGetdescription_(this) == null) {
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
    return jdoGetdescription_(this) != null;
  }

  /**
   * Parses a new Guid on each call, so callers such as findJdo compare guids with equals and not
   * by identity.
   */
  public Guid getGuid()
    throws AttributeNotSetException
  {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }

    try
    {
      // A stored guid that does not parse is reported as unset, not as a format error.
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));

      throw new AttributeNotSetException();
    }
  }

  /**
   * A null guid throws on toString. The two-argument constructor avoids this by generating a guid
   * when none is given.
   */
  public void setGuid(Guid guid)
  {
    jdoSetguid_(this, guid.toString());
  }

  /**
   * True for any non-null string, including one that getGuid would reject as malformed.
   */
  public boolean hasGuid()
  {
    return jdoGetguid_(this) != null;
  }

  public int getAdminState()
    throws AttributeNotSetException
  {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState)
  {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState()
  {
    return jdoGetadminState_(this) != null;
  }

  /**
   * persistJdo and updateJdoByObj read the token from the incoming model object. This getter
   * serves callers that read it back from the stored row.
   */
  public String getSourceToken()
    throws AttributeNotSetException
  {
    if (jdoGetsourceToken_(this) == null) {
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
    return jdoGetsourceToken_(this) != null;
  }

  /**
   * Scoped to the context's topology version.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Only the persistence manager and version come from ctx. excludeSubclass goes to the base
    // query unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(WebSphereSessionTuningParamsJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same scope as getAll, with the request's run id added as an extra argument to the base query.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAllWithRunId(WebSphereSessionTuningParamsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Garbage collection is limited to rows of the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(WebSphereSessionTuningParamsJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Keys appear only for attributes that are set, except deleted, version, cmdbSource, createdBy,
   * lastModifiedTime and lastModifiedBy, which are always present. cmdbSource may map to null.
   */
  public Map getAllAttributes()
  {
    // 13 is only the initial capacity. Up to 23 keys are added below, and pk, runId and priority
    // never appear.
    Map m = new HashMap(13);

    // Keys are the field names without the trailing underscore, and values are boxed where the
    // getter returns a primitive.
    m.put("deleted", new Boolean(getDeleted()));

    m.put("version", new Long(getVersion()));
    try
    {
      // A null source maps to null here. A malformed one makes getCmdbSource throw, so it is
      // logged and its key left out.
      m.put("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try {
      if (hasInvalidationTimeout()) {
        m.put("invalidationTimeout", new Integer(getInvalidationTimeout())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContainer()) {
        // Reference attributes are stored as the related persistent objects themselves, not as
        // their guids.
        m.put("container", getContainer()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAllowOverflow()) {
        m.put("allowOverflow", new Boolean(getAllowOverflow())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasMaxInMemSessionCount()) {
        m.put("maxInMemSessionCount", new Integer(getMaxInMemSessionCount())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasApplication()) {
        m.put("application", getApplication()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName()) {
        m.put("managedSystemName", getManagedSystemName()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp()) {
        m.put("contextIp", getContextIp()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // createdBy, lastModifiedBy and lastModifiedTime are put without a has check, so they may map
    // to null.
    m.put("createdBy", getCreatedBy());
    try {
      if (hasObjectType()) {
        m.put("objectType", getObjectType()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat()) {
        m.put("bidiFormat", getBidiFormat()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource()) {
        m.put("CDMSource", getCDMSource()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel()) {
        m.put("label", getLabel()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag()) {
        m.put("bidiFlag", new Integer(getBidiFlag())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDescription()) {
        m.put("description", getDescription()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasGuid()) {
        // The guid is put as a parsed Guid. A malformed string makes getGuid throw
        // AttributeNotSetException, which the catch logs, and the key is left out.
        m.put("guid", getGuid()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState()) {
        m.put("adminState", new Integer(getAdminState())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // The boxed field is read directly, so an unset time maps to null instead of failing to unbox.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try {
      if (hasSourceToken()) {
        m.put("sourceToken", getSourceToken()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try
    {
      // The hasDisplayName guard means building this map never triggers display name generation.
      if (hasDisplayName())
        m.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    m.put("lastModifiedBy", getLastModifiedBy());

    return m;
  }

  /**
   * Its result goes through purifyString with the same 192-character limit that updateJdoByObj
   * applies to stored strings.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    String str = "";

    return purifyString(name, 192);
  }

  /**
   * Starts with an empty source-token map and discards it afterwards. persistJdo2 is the variant
   * that returns the map.
   */
  public static WebSphereSessionTuningParamsJdo persistJdo(WebSphereSessionTuningParams obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Steps must run in this order: compute GUIDs, queue every update, write the queue in one go
   * with updatePersistentStore, then update GUID aliases. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static WebSphereSessionTuningParamsJdo persistJdo(WebSphereSessionTuningParams obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // The naming utility decides identity for the whole call. Its GUID list is what getTopGuid and
    // getMasterGuid read during this batch.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      // Any Throwable from GUID computation or correlation, errors included, is caught below, so a
      // failure here never leaves guidMap half used.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // The aliasing property is read again after the store. Changing it between the two reads
      // would correlate GUIDs without updating them, or update them without correlating.
      if (Props.getTopomgrGuidAliasing())
        correlateGuids(guidMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // The new exception does not chain the cause, so only the log above keeps the original stack
      // trace.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // One update map collects the queued changes for obj and for every related object persisted
    // through persistOther, so a single store write covers them all.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // A fresh processed set makes each top-level call start with its own cycle guard, so objects
    // handled by an earlier call are merged again.
    WebSphereSessionTuningParamsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Until this call, no new object or changed field has reached the store, because every update
    // below is queued with updateNow set to false.
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing())
      updateGuids(guidMap);
    log_.debug("Updating GUIDs - done");

    // The result comes from the final lookup in the inner overload and may be null even after a
    // successful store write.
    return jdo;
  }

  /**
   * Only queues updates in updateMap and fills stknGuidMap. Nothing is written until the caller
   * runs updatePersistentStore.
   */
  public static WebSphereSessionTuningParamsJdo persistJdo(WebSphereSessionTuningParams obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Searches this batch's updateMap first and then the store. A MissingKeyException here means
    // obj has no top GUID.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new object is stored under the top GUID, and a missing top GUID aborts with
      // MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

        throw new MissingKeyException();
      }

      // The constructor stamps version, pk, run id, priority, context IP and creator from ctx. The
      // values from obj are added later by updateJdoByObj.
      WebSphereSessionTuningParamsJdo jdo = new WebSphereSessionTuningParamsJdo(masterGuid, ctx);

      try
      {
        // A source token maps to a single Guid. Objects without a token are collected into one Set
        // under a shared key, so values in this map are either a Guid or a Set.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if (stknGuidMap.containsKey("")) {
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
      catch (AttributeNotSetException ex)
      {
        // A source token that cannot be read is only logged. The object is still queued and
        // updated below.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued before updateJdoByObj, so any findJdo call during that update finds this object by
      // its GUID when it scans updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // A new object has no stored values to protect, so overwrite is true and every attribute
      // that obj carries is queued.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

    }
    else
    {
      // The NoOp entry registers the existing object in this batch, so later lookups in the same
      // batch find it in updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Here the map receives the stored object's guid. It can differ from the top GUID when
      // findJdo reached the object through the master GUID.
      try
      {
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else if (stknGuidMap.containsKey("")) {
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A deleted object is always overwritten. Otherwise a request overwrites when its priority
      // number is lower than or equal to the stored one. Example: stored 5, request 3 gives
      // overwrite; request 5 gives overwrite; request 7 gives no overwrite, so only fields that
      // are still null get filled.
      boolean overwrite = (existingJdo.getDeleted()) || 
        (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

      // Clearing the flag is only queued, so existingJdo.getDeleted() still reads true for the
      // checks that follow.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      // The stored priority only moves to a strictly lower number. With stored 5 and request 5, no
      // priority update is queued, although the fields may still be overwritten.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored row is this class or a subclass of it. It is updated in place, and its runId is
      // then moved to the current run.
      if (WebSphereSessionTuningParamsJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((WebSphereSessionTuningParamsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // Only a changed run id is queued, so an object already touched by this run gets no extra
        // update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      }
      else if (existingJdo.getClass().isAssignableFrom(WebSphereSessionTuningParamsJdo.class))
      {
        // The stored row is an instance of a superclass. It is replaced by an instance of this
        // class with the same guid and pk.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        WebSphereSessionTuningParamsJdo jdo = null;
        try {
          // Passing the stored guid keeps the identity. With null, the constructor would generate
          // a fresh one.
          jdo = new WebSphereSessionTuningParamsJdo(existingJdo.getGuid(), ctx);

          // Reusing the old pk keeps the replacement on the same identity row instead of the pk
          // the constructor derived from guid and version.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          // Without a readable guid no replacement can be built, so the failure surfaces as
          // MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

          throw new MissingKeyException();
        }

        // The copy must run before morphJdo and before updateJdoByObj. The values just copied then
        // act as the stored values that the overwrite rule compares against.
        existingJdo.copyJdo(jdo, updateMap);

        // morphJdo works on the same updateMap, so whatever it queues is written together with the
        // rest of the batch.
        morphJdo(existingJdo, jdo, updateMap);

        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else {
        // Neither class is a subclass of the other, so neither an in-place update nor a morph is
        // possible.
        log_.debug("Want class WebSphereSessionTuningParamsJdo, got " + existingJdo.getClass().getName());

        // The old row is only marked deleted. A new row of this type with the same guid takes its
        // place.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          // Unlike the morph path, no JdoNewUpdate is queued for this object. Its only entries in
          // updateMap are the updates that updateJdoByObj adds for it.
          WebSphereSessionTuningParamsJdo jdo = new WebSphereSessionTuningParamsJdo(existingJdo.getGuid(), ctx);

          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }

    // The object is looked up again so the caller receives whatever findJdo now resolves,
    // including a replacement object from a morph. The result can be null.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // Any result of another type counts as not found.
    WebSphereSessionTuningParamsJdo objToReturn = (foundJdo instanceof WebSphereSessionTuningParamsJdo) ? (WebSphereSessionTuningParamsJdo)foundJdo : null;

    if ((objToReturn == null) || (!(objToReturn instanceof WebSphereSessionTuningParamsJdo))) {
      // On a failed lookup, the diagnostic search is run only for its logged output. Its result is
      // discarded and null may still be returned.
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSphereSessionTuningParamsJdo" }));
    }

    return objToReturn;
  }

  /**
   * Returns only the token-to-GUID map. The persisted object itself is discarded.
   */
  public static Map persistJdo2(WebSphereSessionTuningParams obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // persistJdo fills this map with source-token to Guid entries, plus one entry whose value is a
    // Set of the guids of objects that have no token.
    Map stknGuidMap = new HashMap();

    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

  /**
   * Returns null when obj has no guid or when reading it fails.
   */
  public static BaseJdo getJdoByGuid(WebSphereSessionTuningParams obj, TopologyActionContext ctx)
  {
    try {
      if (obj.hasGuid()) {
        Guid guid = obj.getGuid();

        if (guid != null) {
          // Delegates to the Guid overload, so alias resolution through GuidAliasing applies here
          // too.
          return getJdoByGuid(obj.getGuid(), ctx);
        }
        return null;
      }

      return null;
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }return null;
  }

  /**
   * Returns null when GUID computation fails or when a top GUID exists without a master GUID.
   * Throws MissingKeyException only when there is no top GUID at all.
   */
  public static BaseJdo getJdo(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Unlike persistJdo, this path never calls correlateGuids. It only computes the GUID list and
    // reads from it.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }

      return null;
    } try
    {
      // Queries directly by master GUID and skips the alias lookup that getJdoByGuid(Guid, ctx)
      // performs.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return null;
  }

  /**
   * Looks up by the master of the guid's alias group, so an alias finds the same row. Returns null
   * when there is no master or when lookup fails.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    try {
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo not found : " + guid);

        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

      return null;
    }
  }

  /**
   * Only rows of the current context version match, so a guid stored under another version returns
   * null. versionedJdoExists is the check that ignores the version.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try {
      // Matches on the guid and on the current topology version. The version is placed in the
      // filter as a number, and the guid is bound as a parameter.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      // The list holds positional values, and its single entry binds param1.
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSphereSessionTuningParamsJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams found : " + guid);

        return result;
      }

      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo not found - " + filter);
    }
    catch (Exception ex) {
      // Query failures are swallowed, so callers see the same null as for a miss.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }

  /**
   * Objects queued earlier in this batch are searched first by top GUID, so they are found before
   * they exist in the store. Only then is the store queried by master GUID.
   */
  public static BaseJdo findJdo(WebSphereSessionTuningParams obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Batch objects are matched on the top GUID, because persistJdo builds new objects under that
    // GUID.
    Guid guid = getTopGuid(guidMap, obj);

    // Without a top GUID the object cannot be identified at all. This is reported as
    // MissingKeyException, not as "not found".
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Every object queued in this batch is checked whatever its class, so the match returned may
    // be of another type.
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // An object whose guid cannot be read is logged and skipped, and the scan goes on with the
        // next one.
        if (!j.getGuid().equals(guid)) continue;
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

        return j;
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Without a master GUID the object has never been stored, so null means a new object.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * A MissingKeyException from the lookup is rethrown with this type's name as its message. A
   * plain miss returns null.
   */
  public static BaseJdo findJdo(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
    }
    return null;
  }

  public static BaseJdo findSpecificJdo(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // This is key-based matching, unlike the GUID-based findJdo. Batch objects are compared on the
    // resolved container and application.
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();

        // Only instances of this class are candidates here, unlike the GUID scan in findJdo, which
        // accepts any class.
        if ((!(j instanceof WebSphereSessionTuningParamsJdo)) || 
          (!((WebSphereSessionTuningParamsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
          continue;
        return j;
      }

      // Falls back to the GUID route, which throws MissingKeyException when obj has no top GUID.
      // That is the exception findJdo turns into the interface-named one.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
        return jdo;
      return null;
    }
    finally
    {
      // The key map may hold related objects, so it is cleared on every exit, including
      // exceptions.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  /**
   * Same lookup order as findJdo, but each batch candidate is matched with sameJdoTest, which logs
   * every mismatch it finds.
   */
  public static BaseJdo findJdoTest(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null)
      return jdo;
    return null;
  }

  public static BaseJdo findSpecificJdoTest(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof WebSphereSessionTuningParams) && 
        (((WebSphereSessionTuningParamsJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }

    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  public boolean sameJdo(WebSphereSessionTuningParams obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    notSame = false;

    if (!notSame)
    {
      // An object counts as the same when either key matches: the container alone or the
      // application alone is enough. A key missing from objKeys counts as a mismatch for that key.
      // The result is false only when both keys fail.
      if (objKeys.get("container") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("container");
        // objVal is compared with whatever findLatestValue returns for this field, given the
        // stored reference and the batch's updateMap.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "container", jdoGetcontainer_(this), updateMap);

        // jdoCompare decides whether the two persistent objects are equal. A mismatch rules out
        // only this key, and the application can still match.
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame)
    {
      return true;
    }

    // Reset, so that the application test starts from scratch after a failed container test.
    notSame = false;

    if (!notSame)
    {
      if (objKeys.get("application") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("application");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "application", jdoGetapplication_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame)
    {
      return true;
    }

    // Example: a different container with the same application gives true. A container key absent
    // from objKeys with a different application gives false.
    return false;
  }

  public boolean sameJdoTest(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    notSame = false;

    // This diagnostic variant resolves the keys itself and logs each mismatch. If obj has no
    // container, no mismatch is recorded and the method returns true at once, without checking the
    // application.
    if (!notSame)
    {
      try
      {
        if (obj.hasContainer())
        {
          // Unlike getJdoKeys, this method does not catch a MissingKeyException from this lookup,
          // so it reaches the caller.
          BaseJdo objVal = WebSphereWebContainerJdo.findJdo(obj.getContainer(), ctx, updateMap);

          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "container", jdoGetcontainer_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            // The new Exception is logged only to record the call stack at the mismatch.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", jdoVal, objVal }), new Exception());
          }
        }

      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", "container" }), new Exception());

        notSame = true;
      }

      if (!notSame)
      {
        return true;
      }

      // Reset, so the application test is judged on its own after the container mismatched.
      notSame = false;

      if (!notSame)
      {
        try {
          if (obj.hasApplication())
          {
            BaseJdo objVal = WebSphereJ2EEApplicationJdo.findJdo(obj.getApplication(), ctx, updateMap);

            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "application", jdoGetapplication_(this), updateMap);

            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", jdoVal, objVal }), new Exception());
            }
          }

        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", "application" }), new Exception());

          notSame = true;
        }

        if (!notSame)
        {
          return true;
        }

        return false; } 
    }
    return true;
  }

  /**
   * Resolves the container and application to stored objects for matching. A key that fails to
   * resolve is logged and left out, which sameJdo then treats as a mismatch for that key.
   */
  public static Map getJdoKeys(WebSphereSessionTuningParams obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Values are the related persistent objects, and a lookup may return null when the related
    // object is not stored yet. sameJdo treats a null value like a missing key.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasContainer())
        keys.put("container", WebSphereWebContainerJdo.findJdo(obj.getContainer(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", "container" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      // A related object without a top GUID leaves its key out, and matching then depends on the
      // other key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasApplication()) {
        keys.put("application", WebSphereJ2EEApplicationJdo.findJdo(obj.getApplication(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", "application" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    return keys;
  }

  /**
   * Compares two persistent objects, unlike sameJdo, which compares a model object through its
   * resolved keys.
   */
  public boolean similarJdo(WebSphereSessionTuningParamsJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    notSimilar = false;

    // Two objects are similar when their containers are similar or their applications are similar.
    // A null reference on either side fails that key.
    if (!notSimilar)
    {
      if ((jdoGetcontainer_(this) == null) || (jdoGetcontainer_(obj) == null))
      {
        notSimilar = true;
      }
      else
      {
        // Delegates to the related type's own similarJdo, so that type's rule decides similarity
        // for this key.
        if (!jdoGetcontainer_(this).similarJdo(jdoGetcontainer_(obj))) {
          notSimilar = true;
        }
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if (!notSimilar)
    {
      if ((jdoGetapplication_(this) == null) || (jdoGetapplication_(obj) == null))
      {
        notSimilar = true;
      }
      else
      {
        if (!jdoGetapplication_(this).similarJdo(jdoGetapplication_(obj))) {
          notSimilar = true;
        }
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    return false;
  }

  public void updateJdoByObj(WebSphereSessionTuningParams obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    // Objects already handled in this batch are skipped, so graphs that reach the same object more
    // than once are merged only once. The object is marked as processed further down, only after
    // its container and application references have been persisted.
    if (processedObjs.contains(obj)) return;
    try
    {
      String bidiFormat = null;

      // Format precedence: the format already stored on this object, then the request's format,
      // then the fixed default below.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }

      // Reached when neither this object's stored format nor the request supplied one. The fixed
      // string below is then used as the format.
      if (bidiFormat == null)
        bidiFormat = "ILYNN";

      // The request's flag is read before obj's flag is forced to 3 two lines down. Every BiDi
      // transformation below is therefore gated on the request's flag, not on the value written
      // into obj.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      // The resolved format is written into obj, so the transformations below use it as obj's
      // format.
      obj.setBidiFormat(bidiFormat);
      // Setting obj's flag to 3 means the bidiFlag update near the end of this method stores 3
      // (when the stored flag is unset or overwrite is on), not the request's flag.
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasContainer())
        {
          // Referenced objects are persisted first so the reference update below points at their
          // stored form.
          BaseJdo bj = (WebSphereWebContainerJdo)persistOther(obj.getContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

          // A reference is replaced only when it is unset or overwrite is on. It is queued as a
          // ConfiguredUsing relation.
          if ((jdoGetcontainer_(this) == null) || (overwrite)) {
            updateMap.add(this, new JdoObjectUpdate(this, "container", bj, false, ConfiguredUsing.class, true));

            // With updateNow false the change exists only in updateMap, and this object keeps its
            // old value until the queue is written.
            if (updateNow) {
              jdoSetcontainer_(this, (WebSphereWebContainerJdo)bj);
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        // A failure on the container is logged, and the application and all other attributes are
        // still processed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasApplication())
        {
          // persistOther receives the same guidMap, processed set, update map and token map, so
          // the related object's work joins this batch.
          BaseJdo bj = (WebSphereJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

          if ((jdoGetapplication_(this) == null) || (overwrite)) {
            updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, ConfiguredUsing.class, true));

            if (updateNow) {
              jdoSetapplication_(this, (WebSphereJ2EEApplicationJdo)bj);
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      processedObjs.add(obj);

      try
      {
        // Field rule used throughout: write only when obj has the value and the stored field is
        // null or overwrite is on.
        if ((obj.hasInvalidationTimeout()) && (
          (jdoGetinvalidationTimeout_(this) == null) || (overwrite))) {
          // Example: stored 30 and obj 60 with overwrite false keeps 30. With overwrite true, 60
          // is queued. A stored null takes 60 either way.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "invalidationTimeout", new Integer(obj.getInvalidationTimeout())));

          if (updateNow) {
            jdoSetinvalidationTimeout_(this, new Integer(obj.getInvalidationTimeout()));
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasAllowOverflow()) && (
          (jdoGetallowOverflow_(this) == null) || (overwrite))) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "allowOverflow", new Boolean(obj.getAllowOverflow())));

          if (updateNow) {
            jdoSetallowOverflow_(this, new Boolean(obj.getAllowOverflow()));
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasMaxInMemSessionCount()) && (
          (jdoGetmaxInMemSessionCount_(this) == null) || (overwrite)))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "maxInMemSessionCount", new Integer(obj.getMaxInMemSessionCount())));

          if (updateNow) {
            jdoSetmaxInMemSessionCount_(this, new Integer(obj.getMaxInMemSessionCount()));
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasManagedSystemName()) && (
          (jdoGetmanagedSystemName_(this) == null) || (overwrite)))
        {
          // String values are cut to at most 192 characters before any BiDi transformation.
          String strVal = purifyString(obj.getManagedSystemName(), 192);

          // The transformation runs only when obj carries a format and the request's flag is not
          // 3.
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "managedSystemName");

            // The third argument is null. The format comes from obj, which received the resolved
            // format at the start of this method.
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

          if (updateNow) {
            jdoSetmanagedSystemName_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasContextIp()) && (
          (jdoGetcontextIp_(this) == null) || (overwrite)))
        {
          // Same steps as for managedSystemName: cut to 192 characters, transform when the
          // request's flag allows it, then queue.
          String strVal = purifyString(obj.getContextIp(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "contextIp");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

          if (updateNow) {
            jdoSetcontextIp_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        // objectType is written whenever obj has one, ignoring overwrite and the null check. A
        // missing value is ignored without logging.
        if (obj.hasObjectType()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

          if (updateNow) {
            jdoSetobjectType_(this, obj.getObjectType());
          }
        }
      }
      catch (AttributeNotSetException ex) {
      }
      try {
        // The stored format is replaced only when it is unset or overwrite is on. Otherwise the
        // format this object already holds stays in place.
        if ((obj.hasBidiFormat()) && (
          (jdoGetbidiFormat_(this) == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);

          // Here the format string is transformed with itself as the format argument.
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "bidiFormat");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

          if (updateNow) {
            jdoSetbidiFormat_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasCDMSource()) && (
          (jdoGetCDMSource_(this) == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getCDMSource(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "CDMSource");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

          if (updateNow) {
            jdoSetCDMSource_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasLabel()) && (
          (jdoGetlabel_(this) == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getLabel(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "label");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

          if (updateNow) {
            jdoSetlabel_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasBidiFlag()) && (
          (jdoGetbidiFlag_(this) == null) || (overwrite))) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

          if (updateNow) {
            jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasDescription()) && (
          (jdoGetdescription_(this) == null) || (overwrite)))
        {
          // The description goes through purifyBlob instead of the 192-character cut used for the
          // other strings.
          String strVal = purifyBlob(obj.getDescription());

          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "description");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

          if (updateNow) {
            jdoSetdescription_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        // adminState is numeric, so it is queued without the cut or the BiDi step that the strings
        // go through.
        if ((obj.hasAdminState()) && (
          (jdoGetadminState_(this) == null) || (overwrite))) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

          if (updateNow) {
            jdoSetadminState_(this, new Integer(obj.getAdminState()));
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if ((obj.hasSourceToken()) && (
          (jdoGetsourceToken_(this) == null) || (overwrite)))
        {
          // The token is cut and transformed like the other strings before it is queued.
          String strVal = purifyString(obj.getSourceToken(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "sourceToken");

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

          if (updateNow) {
            jdoSetsourceToken_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch (Exception ex) {
      // Collects any exception not handled by an attribute block, such as a runtime error from
      // persistOther or BiDiEngine. Updates queued before the failure stay in updateMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      // Any other failure is logged and surfaces as MissingKeyException, so callers see only that
      // one exception type.
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies only non-null fields, so the target keeps its own values wherever this object has none.
   * pk, version, runId, priority, deleted and cmdbSource are never copied, so the target keeps its
   * constructor values for these.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The target must be this class or a subclass of it. Any other type is logged and left
    // untouched.
    if (!(copyToJdo instanceof WebSphereSessionTuningParamsJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    WebSphereSessionTuningParamsJdo jdo = (WebSphereSessionTuningParamsJdo)copyToJdo;
    try
    {
      if (jdoGetcontainer_(this) != null) {
        // References go through checkForMorphTarget, so the copy points at replacement objects
        // made earlier in the batch instead of superseded ones.
        jdoSetcontainer_(jdo, (WebSphereWebContainerJdo)updateMap.checkForMorphTarget(jdoGetcontainer_(this)));
      }

      if (jdoGetapplication_(this) != null) {
        // The application reference gets the same morph-target substitution as the container.
        jdoSetapplication_(jdo, (WebSphereJ2EEApplicationJdo)updateMap.checkForMorphTarget(jdoGetapplication_(this)));
      }

      if (jdoGetinvalidationTimeout_(this) != null) {
        jdoSetinvalidationTimeout_(jdo, jdoGetinvalidationTimeout_(this));
      }

      if (jdoGetallowOverflow_(this) != null) {
        jdoSetallowOverflow_(jdo, jdoGetallowOverflow_(this));
      }

      if (jdoGetmaxInMemSessionCount_(this) != null) {
        jdoSetmaxInMemSessionCount_(jdo, jdoGetmaxInMemSessionCount_(this));
      }

      if (jdoGetmanagedSystemName_(this) != null) {
        jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      }

      // cmdbSource is copied whenever this object has one, so the target's value follows the
      // source's.
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      }

      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      }

      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      }

      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      }

      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      }

      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      }

      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(jdo, jdoGetlabel_(this));
      }

      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      }

      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(jdo, jdoGetdescription_(this));
      }

      // In the morph path the target was built from this guid, so copying it leaves the value
      // unchanged.
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(jdo, jdoGetguid_(this));
      }

      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(jdo, jdoGetadminState_(this));
      }

      // Overwrites the constructor's timestamp, so a morphed replacement keeps the old row's
      // modification time.
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      }

      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      }

      // A copied name means the target's getDisplayName does not generate a new one.
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      }

      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
    }
    catch (Exception ex) {
      // A failure stops the copy partway. The fields copied so far stay on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Does nothing for this type, so container and application references are left as they are.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  }

  /**
   * Also empty, so deleting refs neither marks nor reports any related object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  }

  /**
   * Restoring only clears the deleted flag. No other field is reset.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  /**
   * Starts a comparison with a fresh visited-pair map. Only the fields listed in the longer
   * overload are compared. cmdbSource, contextIp, objectType, CDMSource, displayName, deleted,
   * version, pk, runId and priority never produce a difference.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // This pair has already been compared higher up the recursion, so an empty result stops the
    // container and application references from looping. The pair is registered before any nested
    // compare for the same reason.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, o);

    refMap.put(this, o, results);

    WebSphereSessionTuningParamsJdo obj = null;

    try
    {
      // A different type cannot be compared field by field, so an empty result is returned instead
      // of an error.
      obj = (WebSphereSessionTuningParamsJdo)o;
    } catch (Exception ex) {
      return results;
    }

    // Null on both sides is no difference. Null on one side records the non-null value against
    // null.
    if ((jdoGetinvalidationTimeout_(this) != null) || (jdoGetinvalidationTimeout_(obj) != null))
    {
      if (jdoGetinvalidationTimeout_(this) == null) {
        results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(null, jdoGetinvalidationTimeout_(obj)));
      }
      else if (jdoGetinvalidationTimeout_(obj) == null) {
        results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(jdoGetinvalidationTimeout_(this), null));
      }
      else if (!jdoGetinvalidationTimeout_(this).equals(jdoGetinvalidationTimeout_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "invalidationTimeout");

        results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(jdoGetinvalidationTimeout_(this), jdoGetinvalidationTimeout_(obj)));
      }

    }

    // References work differently: a one-sided null is a difference, and two non-null references
    // are compared recursively with the same refMap.
    if ((jdoGetcontainer_(this) == null) && (jdoGetcontainer_(obj) != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "container");

      results.addNestedResults("container", new ObjectCompareResults(null, jdoGetcontainer_(obj)));
    } else if ((jdoGetcontainer_(this) != null) && (jdoGetcontainer_(obj) == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "container");

      results.addNestedResults("container", new ObjectCompareResults(jdoGetcontainer_(this), null));
    } else if ((jdoGetcontainer_(this) != null) || (jdoGetcontainer_(obj) != null)) {
      // Reached only when both references are non-null, because the one-sided cases were handled
      // above. Nested results are kept only when non-empty.
      ObjectCompareResults r = jdoGetcontainer_(this).compareJdo(jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);

      if (!r.isEmpty()) {
        results.addNestedResults("container", r);
      }

    }

    if ((jdoGetallowOverflow_(this) != null) || (jdoGetallowOverflow_(obj) != null))
    {
      if (jdoGetallowOverflow_(this) == null) {
        results.addNestedResults("allowOverflow", new PrimitiveCompareResults(null, jdoGetallowOverflow_(obj)));
      }
      else if (jdoGetallowOverflow_(obj) == null) {
        results.addNestedResults("allowOverflow", new PrimitiveCompareResults(jdoGetallowOverflow_(this), null));
      }
      else if (!jdoGetallowOverflow_(this).equals(jdoGetallowOverflow_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "allowOverflow");

        results.addNestedResults("allowOverflow", new PrimitiveCompareResults(jdoGetallowOverflow_(this), jdoGetallowOverflow_(obj)));
      }

    }

    if ((jdoGetmaxInMemSessionCount_(this) != null) || (jdoGetmaxInMemSessionCount_(obj) != null))
    {
      if (jdoGetmaxInMemSessionCount_(this) == null) {
        results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(null, jdoGetmaxInMemSessionCount_(obj)));
      }
      else if (jdoGetmaxInMemSessionCount_(obj) == null) {
        results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(jdoGetmaxInMemSessionCount_(this), null));
      }
      else if (!jdoGetmaxInMemSessionCount_(this).equals(jdoGetmaxInMemSessionCount_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "maxInMemSessionCount");

        results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(jdoGetmaxInMemSessionCount_(this), jdoGetmaxInMemSessionCount_(obj)));
      }

    }

    if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "application");

      results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
    } else if ((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "application");

      results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
    } else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
      ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);

      if (!r.isEmpty()) {
        results.addNestedResults("application", r);
      }

    }

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
    {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      }
      else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "managedSystemName");

        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }

    }

    // createdBy is compared, unlike version, runId and priority, which the constructor also
    // stamps.
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null))
    {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      }
      else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "createdBy");

        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }

    }

    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null))
    {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      }
      else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "bidiFormat");

        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }

    }

    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null))
    {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      }
      else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "label");

        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }

    }

    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null))
    {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      }
      else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "bidiFlag");

        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }

    }

    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null))
    {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      }
      else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "description");

        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }

    }

    // Guids are compared as raw strings, not as parsed Guid objects.
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null))
    {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      }
      else if (jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "guid");

        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }

    }

    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null))
    {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      }
      else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "adminState");

        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }

    }

    // Two objects built in different milliseconds report a lastModifiedTime difference here.
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null))
    {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      }
      else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "lastModifiedTime");

        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }

    }

    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null))
    {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      }
      else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "sourceToken");

        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }

    }

    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null))
    {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      }
      else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo - Diff = " + "lastModifiedBy");

        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }

    }

    // An empty result means none of the compared fields differs.
    return results;
  }

  /**
   * True when any row with this guid exists outside version 0, whatever the current context
   * version.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The raw guid string is bound without being parsed.
    paramList.add(jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, WebSphereSessionTuningParamsJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * A missing class is turned into NoClassDefFoundError, so callers see an error instead of a
   * checked exception.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Builds a managed instance for the state manager and sets only pk_ from oid. Every other field
   * keeps its default.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    WebSphereSessionTuningParamsJdo result = new WebSphereSessionTuningParamsJdo();

    // A positive flag makes the field getters below ask the state manager for any field that is
    // not yet loaded. A flag of 0 lets them read the field directly.
    result.jdoFlags = 1;

    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Like the overload above but without an object id, so pk_ stays null until the state manager
   * supplies it.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    WebSphereSessionTuningParamsJdo result = new WebSphereSessionTuningParamsJdo();

    result.jdoFlags = 1;

    result.jdoStateManager = sm;
    return result;
  }

  protected static int jdoGetManagedFieldCount() {
    // This must equal the length of jdoFieldNames, which is 26.
    return 26;
  }

  public void jdoReplaceField(int fieldNumber)
  {
    // Field numbers are absolute across the class hierarchy. Subtracting the inherited count gives
    // the index into jdoFieldNames. jdoInheritedFieldCount is a private static that is never
    // assigned, so it is 0 and absolute 21 is pk_. The case order must match the order of
    // jdoFieldNames.
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) {
      // A negative relative number belongs to no field of this class.
      throw new IllegalArgumentException();
    }
    switch (relativeNumber) {
    case 0:
      // String fields use the string-specific state manager call. Boxed and reference fields use
      // the object call, and primitives use their typed calls.
      this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 1:
      this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 2:
      this.allowOverflow_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 3:
      this.application_ = ((WebSphereJ2EEApplicationJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 4:
      this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 5:
      this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 6:
      this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 7:
      this.container_ = ((WebSphereWebContainerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 8:
      this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 9:
      this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 10:
      this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
      break;
    case 11:
      this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 12:
      this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 13:
      this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 14:
      this.invalidationTimeout_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 15:
      this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 16:
      this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 17:
      this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 18:
      this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 19:
      this.maxInMemSessionCount_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 20:
      this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 21:
      this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 22:
      this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
      break;
    case 23:
      this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    case 24:
      this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 25:
      this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    default:
      // Numbers above 25 have no field here either.
      throw new IllegalArgumentException();
    }
  }

  /**
   * Processes the numbers in the given order. An invalid number throws after the earlier fields
   * have already been replaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; ++i)
      jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Mirror of jdoReplaceField: hands the current field value to the state manager instead of
   * taking one from it.
   */
  public void jdoProvideField(int fieldNumber) {
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeNumber) {
    case 0:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);

      break;
    case 1:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);

      break;
    case 2:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.allowOverflow_);

      break;
    case 3:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.application_);

      break;
    case 4:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);

      break;
    case 5:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);

      break;
    case 6:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);

      break;
    case 7:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.container_);

      break;
    case 8:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);

      break;
    case 9:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);

      break;
    case 10:
      this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);

      break;
    case 11:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);

      break;
    case 12:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);

      break;
    case 13:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);

      break;
    case 14:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.invalidationTimeout_);

      break;
    case 15:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);

      break;
    case 16:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);

      break;
    case 17:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);

      break;
    case 18:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);

      break;
    case 19:
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.maxInMemSessionCount_);

      break;
    case 20:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);

      break;
    case 21:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);

      break;
    case 22:
      this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);

      break;
    case 23:
      this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);

      break;
    case 24:
      this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);

      break;
    case 25:
      this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);

      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; ++i) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Copies the raw field with no state manager involved. jdoCopyFields first checks that both
   * instances share one state manager.
   */
  protected void jdoCopyField(WebSphereSessionTuningParamsJdo obj, int fieldNumber) {
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeNumber) {
    case 0:
      this.CDMSource_ = obj.CDMSource_;
      break;
    case 1:
      this.adminState_ = obj.adminState_;
      break;
    case 2:
      this.allowOverflow_ = obj.allowOverflow_;
      break;
    case 3:
      this.application_ = obj.application_;
      break;
    case 4:
      this.bidiFlag_ = obj.bidiFlag_;
      break;
    case 5:
      this.bidiFormat_ = obj.bidiFormat_;
      break;
    case 6:
      this.cmdbSource_ = obj.cmdbSource_;
      break;
    case 7:
      this.container_ = obj.container_;
      break;
    case 8:
      this.contextIp_ = obj.contextIp_;
      break;
    case 9:
      this.createdBy_ = obj.createdBy_;
      break;
    case 10:
      this.deleted_ = obj.deleted_;
      break;
    case 11:
      this.description_ = obj.description_;
      break;
    case 12:
      this.displayName_ = obj.displayName_;
      break;
    case 13:
      this.guid_ = obj.guid_;
      break;
    case 14:
      this.invalidationTimeout_ = obj.invalidationTimeout_;
      break;
    case 15:
      this.label_ = obj.label_;
      break;
    case 16:
      this.lastModifiedBy_ = obj.lastModifiedBy_;
      break;
    case 17:
      this.lastModifiedTime_ = obj.lastModifiedTime_;
      break;
    case 18:
      this.managedSystemName_ = obj.managedSystemName_;
      break;
    case 19:
      this.maxInMemSessionCount_ = obj.maxInMemSessionCount_;
      break;
    case 20:
      this.objectType_ = obj.objectType_;
      break;
    case 21:
      this.pk_ = obj.pk_;
      break;
    case 22:
      this.priority_ = obj.priority_;
      break;
    case 23:
      this.runId_ = obj.runId_;
      break;
    case 24:
      this.sourceToken_ = obj.sourceToken_;
      break;
    case 25:
      this.version_ = obj.version_;
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Each listed field number goes through the same relative-index mapping as jdoReplaceField.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // An argument of another type throws ClassCastException before the state manager checks are
    // reached.
    WebSphereSessionTuningParamsJdo obj = (WebSphereSessionTuningParamsJdo)other;
    // Fields may only be copied between instances managed by the same state manager, and that
    // state manager must be non-null.
    if (obj.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; ++i)
      jdoCopyField(obj, fieldNumbers[i]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    // Without a state manager the object is transient, so these queries report null or false.
    return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * Reports the state manager's view of deletion, which is separate from the soft-delete flag
   * deleted_.
   */
  public boolean jdoIsDeleted()
  {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
  }

  /**
   * Called from writeObject. Does nothing for an object without a state manager.
   */
  public void jdoPreSerialize() {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.preSerialize(this);
  }

  /**
   * Marks a field as changed by name. Does nothing on a transient object.
   */
  public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * Refreshes jdoFlags from the state manager, which decides whether later reads and writes go
   * through it.
   */
  public void jdoReplaceFlags() {
    if (this.jdoStateManager == null) return;
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Once attached, the current state manager decides any replacement. The first attachment is
   * checked against the JDO permission whenever a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
      return;
    }
    SecurityManager security = System.getSecurityManager();
    if (security != null) {
      security.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }
    this.jdoStateManager = sm;
  }

  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
    WebSphereSessionTuningParamsJdoKey o = (WebSphereSessionTuningParamsJdoKey)oid;

    // pk_ is the only identity field, copied at relative index 21 into the key object.
    o.pk_ = fs.fetchStringField(21 + jdoInheritedFieldCount);
  }

  /**
   * Copies pk_ straight from this instance into the key object, without a field supplier.
   */
  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    WebSphereSessionTuningParamsJdoKey o = (WebSphereSessionTuningParamsJdoKey)oid;

    o.pk_ = this.pk_;
  }

  /**
   * Reverse direction: hands the key object's pk_ to the consumer at pk_'s absolute field number.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
    WebSphereSessionTuningParamsJdoKey o = (WebSphereSessionTuningParamsJdoKey)oid;

    fc.storeStringField(21 + jdoInheritedFieldCount, o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    WebSphereSessionTuningParamsJdoKey o = (WebSphereSessionTuningParamsJdoKey)oid;

    this.pk_ = o.pk_;
  }

  /**
   * Builds the key type that holds pk_, the single identity field.
   */
  public Object jdoNewObjectIdInstance(String key) {
    return new WebSphereSessionTuningParamsJdoKey(key);
  }

  /**
   * Builds an empty key object. Its pk_ stays unset until jdoCopyKeyFieldsToObjectId fills it.
   */
  public Object jdoNewObjectIdInstance() {
    return new WebSphereSessionTuningParamsJdoKey();
  }

  public static final String jdoGetCDMSource_(WebSphereSessionTuningParamsJdo objPC)
  {
    // Getter pattern: with a non-positive flag or no state manager the field is read directly.
    // Otherwise a loaded field is read directly and an unloaded one is fetched through the state
    // manager.
    if (objPC.jdoFlags <= 0) {
      return objPC.CDMSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.CDMSource_;
    }
    // Example: CDMSource_ is relative index 0, and with no inherited fields its absolute number is
    // 0 as well.
    int fieldNumber = jdoInheritedFieldCount + 0;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.CDMSource_;
    return sm.getStringField(objPC, fieldNumber, objPC.CDMSource_);
  }

  public static final void jdoSetCDMSource_(WebSphereSessionTuningParamsJdo objPC, String val) {
    // Setter pattern: with a zero flag or no state manager the field is written directly.
    // Otherwise the write goes through the state manager so the change is tracked and stored.
    if (objPC.jdoFlags == 0) {
      objPC.CDMSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.CDMSource_ = val;
      return;
    }
    // The state manager receives both the old and the new value, so it can record the change.
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
  }

  public static final Integer jdoGetadminState_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.adminState_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.adminState_;
    }
    // adminState_ is relative index 1. As a boxed Integer it is fetched through the object call.
    int fieldNumber = jdoInheritedFieldCount + 1;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.adminState_);
  }

  public static final void jdoSetadminState_(WebSphereSessionTuningParamsJdo objPC, Integer val) {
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

  public static final Boolean jdoGetallowOverflow_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.allowOverflow_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.allowOverflow_;
    }
    int fieldNumber = jdoInheritedFieldCount + 2;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.allowOverflow_;
    return (Boolean)sm.getObjectField(objPC, fieldNumber, objPC.allowOverflow_);
  }

  public static final void jdoSetallowOverflow_(WebSphereSessionTuningParamsJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.allowOverflow_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.allowOverflow_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.allowOverflow_, val);
  }

  public static final WebSphereJ2EEApplicationJdo jdoGetapplication_(WebSphereSessionTuningParamsJdo objPC)
  {
    // Reference getters ignore jdoFlags and always go through an attached state manager, so
    // related objects are loaded on demand.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.application_;
    }
    int fieldNumber = jdoInheritedFieldCount + 3;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.application_;
    return (WebSphereJ2EEApplicationJdo)sm.getObjectField(objPC, fieldNumber, objPC.application_);
  }

  /**
   * Reference setters have no jdoFlags shortcut, so on an attached object every reference change
   * goes to the state manager.
   */
  public static final void jdoSetapplication_(WebSphereSessionTuningParamsJdo objPC, WebSphereJ2EEApplicationJdo val) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.application_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.application_, val);
  }

  public static final Integer jdoGetbidiFlag_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFlag_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFlag_;
    }
    int fieldNumber = jdoInheritedFieldCount + 4;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(WebSphereSessionTuningParamsJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFlag_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFormat_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFormat_;
    }
    int fieldNumber = jdoInheritedFieldCount + 5;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.bidiFormat_;
    return sm.getStringField(objPC, fieldNumber, objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFormat_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFormat_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
  }

  public static final String jdoGetcmdbSource_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.cmdbSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.cmdbSource_;
    }
    int fieldNumber = jdoInheritedFieldCount + 6;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.cmdbSource_;
    return sm.getStringField(objPC, fieldNumber, objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.cmdbSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.cmdbSource_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
  }

  public static final WebSphereWebContainerJdo jdoGetcontainer_(WebSphereSessionTuningParamsJdo objPC)
  {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.container_;
    }
    int fieldNumber = jdoInheritedFieldCount + 7;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.container_;
    return (WebSphereWebContainerJdo)sm.getObjectField(objPC, fieldNumber, objPC.container_);
  }

  public static final void jdoSetcontainer_(WebSphereSessionTuningParamsJdo objPC, WebSphereWebContainerJdo val) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.container_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.container_, val);
  }

  public static final String jdoGetcontextIp_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.contextIp_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.contextIp_;
    }
    int fieldNumber = jdoInheritedFieldCount + 8;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.contextIp_;
    return sm.getStringField(objPC, fieldNumber, objPC.contextIp_);
  }

  public static final void jdoSetcontextIp_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.contextIp_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.contextIp_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
  }

  public static final String jdoGetcreatedBy_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.createdBy_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.createdBy_;
    }
    int fieldNumber = jdoInheritedFieldCount + 9;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.createdBy_;
    return sm.getStringField(objPC, fieldNumber, objPC.createdBy_);
  }

  public static final void jdoSetcreatedBy_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.createdBy_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.createdBy_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
  }

  /**
   * For the primitive boolean, an unloaded value comes from getBooleanField, with the current
   * field passed as the default.
   */
  public static final boolean jdoGetdeleted_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.deleted_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.deleted_;
    }
    int fieldNumber = jdoInheritedFieldCount + 10;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.deleted_;
    return sm.getBooleanField(objPC, fieldNumber, objPC.deleted_);
  }

  public static final void jdoSetdeleted_(WebSphereSessionTuningParamsJdo objPC, boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.deleted_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.deleted_ = val;
      return;
    }
    sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
  }

  public static final String jdoGetdescription_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.description_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.description_;
    }
    int fieldNumber = jdoInheritedFieldCount + 11;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.description_;
    return sm.getStringField(objPC, fieldNumber, objPC.description_);
  }

  public static final void jdoSetdescription_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.description_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.description_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
  }

  public static final String jdoGetdisplayName_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.displayName_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.displayName_;
    }
    int fieldNumber = jdoInheritedFieldCount + 12;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.displayName_;
    return sm.getStringField(objPC, fieldNumber, objPC.displayName_);
  }

  public static final void jdoSetdisplayName_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.displayName_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.displayName_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
  }

  /**
   * Index 13 matches guid_'s position in jdoFieldNames.
   */
  public static final String jdoGetguid_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.guid_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.guid_;
    }
    int fieldNumber = jdoInheritedFieldCount + 13;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.guid_;
    return sm.getStringField(objPC, fieldNumber, objPC.guid_);
  }

  public static final void jdoSetguid_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.guid_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.guid_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
  }

  public static final Integer jdoGetinvalidationTimeout_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.invalidationTimeout_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.invalidationTimeout_;
    }
    int fieldNumber = jdoInheritedFieldCount + 14;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.invalidationTimeout_;
    return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.invalidationTimeout_);
  }

  public static final void jdoSetinvalidationTimeout_(WebSphereSessionTuningParamsJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.invalidationTimeout_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.invalidationTimeout_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.invalidationTimeout_, val);
  }

  public static final String jdoGetlabel_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.label_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.label_;
    }
    int fieldNumber = jdoInheritedFieldCount + 15;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.label_;
    return sm.getStringField(objPC, fieldNumber, objPC.label_);
  }

  public static final void jdoSetlabel_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.label_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.label_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
  }

  public static final String jdoGetlastModifiedBy_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedBy_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.lastModifiedBy_;
    }
    int fieldNumber = jdoInheritedFieldCount + 16;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.lastModifiedBy_;
    return sm.getStringField(objPC, fieldNumber, objPC.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedBy_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.lastModifiedBy_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
  }

  /**
   * Returns the boxed value, possibly null. getAllAttributes and compareJdo both rely on this.
   */
  public static final Long jdoGetlastModifiedTime_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedTime_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.lastModifiedTime_;
    }
    int fieldNumber = jdoInheritedFieldCount + 17;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.lastModifiedTime_;
    return (Long)sm.getObjectField(objPC, fieldNumber, objPC.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(WebSphereSessionTuningParamsJdo objPC, Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedTime_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.lastModifiedTime_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
  }

  public static final String jdoGetmanagedSystemName_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.managedSystemName_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.managedSystemName_;
    }
    int fieldNumber = jdoInheritedFieldCount + 18;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.managedSystemName_;
    return sm.getStringField(objPC, fieldNumber, objPC.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.managedSystemName_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.managedSystemName_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
  }

  public static final Integer jdoGetmaxInMemSessionCount_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.maxInMemSessionCount_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.maxInMemSessionCount_;
    }
    int fieldNumber = jdoInheritedFieldCount + 19;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.maxInMemSessionCount_;
    return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.maxInMemSessionCount_);
  }

  public static final void jdoSetmaxInMemSessionCount_(WebSphereSessionTuningParamsJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.maxInMemSessionCount_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.maxInMemSessionCount_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.maxInMemSessionCount_, val);
  }

  public static final String jdoGetobjectType_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.objectType_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.objectType_;
    }
    int fieldNumber = jdoInheritedFieldCount + 20;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.objectType_;
    return sm.getStringField(objPC, fieldNumber, objPC.objectType_);
  }

  public static final void jdoSetobjectType_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.objectType_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.objectType_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, val);
  }

  public static final String jdoGetpk_(WebSphereSessionTuningParamsJdo objPC)
  {
    // The key field is read directly, without asking the state manager.
    return objPC.pk_;
  }

  public static final void jdoSetpk_(WebSphereSessionTuningParamsJdo objPC, String val) {
    // The key field bypasses jdoFlags, but when attached, every write still goes through the state
    // manager.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.pk_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
  }

  /**
   * priority_ is a primitive int at index 22, so it is read through getIntField.
   */
  public static final int jdoGetpriority_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.priority_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.priority_;
    }
    int fieldNumber = jdoInheritedFieldCount + 22;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.priority_;
    return sm.getIntField(objPC, fieldNumber, objPC.priority_);
  }

  public static final void jdoSetpriority_(WebSphereSessionTuningParamsJdo objPC, int val) {
    if (objPC.jdoFlags == 0) {
      objPC.priority_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.priority_ = val;
      return;
    }
    sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
  }

  /**
   * runId_ is a primitive long at index 23, so it is read through getLongField.
   */
  public static final long jdoGetrunId_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.runId_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.runId_;
    }
    int fieldNumber = jdoInheritedFieldCount + 23;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.runId_;
    return sm.getLongField(objPC, fieldNumber, objPC.runId_);
  }

  public static final void jdoSetrunId_(WebSphereSessionTuningParamsJdo objPC, long val) {
    if (objPC.jdoFlags == 0) {
      objPC.runId_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.runId_ = val;
      return;
    }
    sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
  }

  public static final String jdoGetsourceToken_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.sourceToken_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.sourceToken_;
    }
    int fieldNumber = jdoInheritedFieldCount + 24;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.sourceToken_;
    return sm.getStringField(objPC, fieldNumber, objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(WebSphereSessionTuningParamsJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.sourceToken_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.sourceToken_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
  }

  /**
   * version_ has the last index, 25, one below the managed field count.
   */
  public static final long jdoGetversion_(WebSphereSessionTuningParamsJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.version_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.version_;
    }
    int fieldNumber = jdoInheritedFieldCount + 25;
    if (sm.isLoaded(objPC, fieldNumber))
      return objPC.version_;
    return sm.getLongField(objPC, fieldNumber, objPC.version_);
  }

  public static final void jdoSetversion_(WebSphereSessionTuningParamsJdo objPC, long val) {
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

  private void writeObject(ObjectOutputStream out) throws IOException {
    // The state manager gets a chance to prepare the instance before default serialization writes
    // the fields. The transient state manager and flags are never written.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // After reading, the state manager is null and the flags are 0, so the copy reads and writes
    // its fields directly.
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false in every state, so no instance is ever reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is converted with String.valueOf, so a Long 42 becomes the key string "42",
	 * and a null becomes the text null.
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
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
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

    /**
     * Returns null until setAttrPrios is called, and again after deserialization, because the
     * field is transient.
     */
    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
