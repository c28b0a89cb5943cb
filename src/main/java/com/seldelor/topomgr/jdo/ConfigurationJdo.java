package com.seldelor.topomgr.jdo;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Besides the model interface, this class uses helpers that it does not define, such as
 * constructGuid, constructPk, purifyString, purifyBlob, findLatestValue, getTopGuid,
 * getMasterGuid, runQuerySingle, correlateGuids and updateGuids; these come from the BaseJdo
 * hierarchy. Instances are built in two ways: the (guid, context) constructor for records created
 * by persistJdo, and the no-argument constructor that jdoNewInstance and the registration block
 * use.
 */
public class ConfigurationJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.Configuration, javax.jdo.spi.PersistenceCapable
{

  //---------------------------------------------------------------------------
  // static/private members
  //---------------------------------------------------------------------------

  private static Logger log_ = LogFactory.getLogger(ConfigurationJdo.class);
  
  /**
   * getClassName returns this interface name rather than this class's own name, and sameJdoTest
   * and getJdoKeys put it into their error messages, so log text and callers see the model type.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.Configuration";

  //---------------------------------------------------------------------------
  // instance members - persistent fields
  //---------------------------------------------------------------------------

  public String CDMSource_;

  /**
   * Nullable wrapper fields such as this one treat null as "attribute not set": the matching has
   * method tests for null, and the get method throws AttributeNotSetException before it unboxes.
   */
  public Integer adminState_;

  public Integer bidiFlag_;

  public String bidiFormat_;

  public String cmdbSource_;

  public String contextIp_;

  public String createdBy_;

  /**
   * Soft-delete flag. The delete methods only set it and undelete clears it, so the row stays in
   * the store. persistJdo queues a reset to false when an incoming object matches a deleted
   * record, and a deleted record is always overwritten.
   */
  public boolean deleted_;

  public String description_;

  public String displayName_;

  public Boolean enabled_;

  public String familyName_;

  /**
   * The guid is held as its string form. getGuid parses it back into a Guid each time it is
   * called, and setGuid stores guid.toString().
   */
  public String guid_;

  public String label_;

  public String lastModifiedBy_;

  /**
   * Boxed so that a record can lack a timestamp. The constructor always sets it, copyJdo copies it
   * only when it is non-null, and compareJdo treats null as a difference from any value.
   */
  public Long lastModifiedTime_;

  public String name_;

  public String objectType_;

  public Integer operationalStatus_;

  /**
   * Primary key, the only field flagged 24 in jdoFieldFlags. The constructor derives it from the
   * guid and the context version through constructPk, so the same guid under two versions gives
   * two distinct rows. ConfigurationJdoKey carries it as the object id.
   */
  public String pk_;

  /**
   * Lower numbers take precedence in persistJdo: a request whose priority is less than or equal to
   * this value overwrites stored attributes, and a strictly lower request priority also replaces
   * this value.
   */
  public int priority_;

  public String rejectionReason_;

  /**
   * Identifies the request run that last touched the record. getAllWithRunId filters on it, and
   * persistJdo queues an update when the current run differs.
   */
  public long runId_;

  public String sourceToken_;

  /**
   * Part of every store lookup: getJdoByGuidInternal matches version_ to the context version, and
   * versionedJdoExists looks for any row with a non-zero version for the same guid.
   */
  public long version_;

  /**
   * Stays 0 because jdoPersistenceCapableSuperclass is null, so every absolute field number used
   * with the state manager equals the local position in jdoFieldNames; for example, pk_ is number
   * 19 in both schemes.
   */
  private static int jdoInheritedFieldCount = 0;

  // cached class literals
  static Class stringClass;

  /**
   * These class literals are filled lazily by class$ the first time the field-type table needs
   * them, and the conditional expressions below reuse a cached value instead of calling
   * Class.forName again.
   */
  static Class integerClass;

  static Class booleanClass;

  static Class longClass;

  static Class configurationJdoClass;
  
  /**
   * The position of a name in this array is its field number. It must line up entry by entry with
   * jdoFieldTypes, jdoFieldFlags, the switch cases in jdoReplaceField, jdoProvideField and
   * jdoCopyField, the constants in each static accessor, and the 25 returned by
   * jdoGetManagedFieldCount. Inserting a name anywhere except at the end shifts every later
   * number.
   */
  private static java.lang.String[] jdoFieldNames = {
      "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
      "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
      "enabled_", "familyName_", "guid_", "label_", "lastModifiedBy_",
      "lastModifiedTime_", "name_", "objectType_", "operationalStatus_",
      "pk_", "priority_", "rejectionReason_", "runId_", "sourceToken_",
      "version_"};
  
  /**
   * Gives the declared type of each field in jdoFieldNames order. Primitive fields (deleted_,
   * priority_, runId_, version_) use the TYPE constants and the boxed or String fields use class
   * literals; for example, entry 7 is Boolean.TYPE for deleted_.
   */
  private static java.lang.Class[] jdoFieldTypes = {
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (integerClass != null) ? integerClass : (integerClass = ConfigurationJdo.class$("java.lang.Integer")),
      (integerClass != null) ? integerClass : (integerClass = ConfigurationJdo.class$("java.lang.Integer")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      Boolean.TYPE,
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (booleanClass != null) ? booleanClass : (booleanClass = ConfigurationJdo.class$("java.lang.Boolean")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (longClass != null) ? longClass : (longClass = ConfigurationJdo.class$("java.lang.Long")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      (integerClass != null) ? integerClass : (integerClass = ConfigurationJdo.class$("java.lang.Integer")),
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      Integer.TYPE,
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      Long.TYPE,
      (stringClass != null) ? stringClass : (stringClass = ConfigurationJdo.class$("java.lang.String")),
      Long.TYPE};
  
  // 21 = SERIALIZABLE | CHECK_WRITE | CHECK_READ, 24 = SERIALIZABLE | MEDIATE_WRITE (primary key)
  private static byte[] jdoFieldFlags =
      {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
      24,
      21, 21, 21, 21, 21};
  
  /**
   * Registered as the superclass in the static block; a null value tells the JDO runtime that no
   * persistent fields are inherited, which matches jdoInheritedFieldCount being 0.
   */
  private static java.lang.Class jdoPersistenceCapableSuperclass = null;
  
  //---------------------------------------------------------------------------
  // instance members - JDO state
  //---------------------------------------------------------------------------

  protected transient javax.jdo.spi.StateManager jdoStateManager;

  /**
   * Together with jdoStateManager, this transient flag controls the static accessors: getters read
   * the raw field when it is zero or negative, and setters write the raw field only when it is
   * exactly zero. jdoNewInstance sets it to 1, jdoReplaceFlags lets the state manager change it,
   * and deserialized or newly constructed instances start at 0.
   */
  protected transient byte jdoFlags;

  //---------------------------------------------------------------------------
  // Method implementations
  //---------------------------------------------------------------------------

  public String getClassName()
  {
    // The value is the model interface name, not this persistent class's name.
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * constructor
   *  
   */
  public ConfigurationJdo(Guid objGuid, TopologyActionContext ctx) 
  {

    // The whole set-up runs in one try block, so any failure is logged and swallowed and the
    // instance can come back half initialised. For example, a null ctx leaves the guid set, but
    // pk, version and the audit fields stay at their defaults because ctx.getVersion() throws
    // first.
    try
    {
      //---------------------------------------------------------
      // set guid, pk and common attributes
      //---------------------------------------------------------
      if (objGuid == null)
      {
        // A caller without a guid gets a freshly generated one, and it is set before the pk is
        // derived from it.
        setGuid( constructGuid(IdGenerator.generateUniqueId()) );
      }
      else
      {
        setGuid( objGuid );
      }
      // This must follow setGuid because constructPk reads the stored guid back through getGuid;
      // the same version value is also stored on its own on the next line.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());  
      // runId, priority and contextIp are taken from the request, so the new record carries the
      // priority that later persistJdo calls compare against.
      setRunId(ctx.getRequestContext().getRunId());

      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());

      setDeleted(false);
      // Only a session marked as a regular user puts its user name into createdBy; a missing
      // session or any other session records the literal "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }
      // On creation the last modifier is the creator, and the timestamp is the wall-clock time in
      // milliseconds at construction.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } 
    catch (Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }  
  }
  
  /**
   * constructor
   *  
   */
  public ConfigurationJdo(){
  }
  
  /**
   * Every model getter and setter goes through the static jdoGetX_/jdoSetX_ accessor for its field
   * so that a managed instance lets the state manager load or track the field, instead of touching
   * it directly.
   */
  public long getVersion()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetversion_(this);
  }
  
  public void setVersion(long v)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetversion_(this, v);
  }
  
  public String getPk()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetpk_(this);
  }
  
  /**
   * Routed through jdoSetpk_, which, unlike the other setters, ignores jdoFlags and writes the
   * field directly only when there is no state manager.
   */
  public void setPk(String pk)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetpk_(this, pk);
  }
  
  public boolean getDeleted()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdeleted_(this);
  }
  
  public void setDeleted(boolean deleted)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdeleted_(this, deleted);
  }

  /**
   * Sets only the soft-delete flag; the record remains stored and restoreJdo or undelete can
   * reverse it.
   */
  public void delete()
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdeleted_(this, true);
  }
  
  /**
   * The flag is set before getGuid runs, so if the guid is unset the record is still marked
   * deleted even though AttributeNotSetException propagates and nothing is added to the set.
   */
  public void delete(Set removedGuidSet)
  throws AttributeNotSetException
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdeleted_(this, true);
    // removedGuidSet must not be null; it collects the guids of every record deleted in this way
    // for the caller.
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  /**
   * Clears the soft-delete flag; restoreJdo calls this method.
   */
  public void undelete()
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdeleted_(this, false);
  }


  /**
   * runId, priority and version are primitives, so they have no has method and no unset state;
   * they read as 0 until they are set.
   */
  public long getRunId()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrunId_(this);
  }
  
  public void setRunId(long runId)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetrunId_(this, runId);
  }
  
  public int getPriority()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetpriority_(this);
  }
  
  public void setPriority(int priority)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetpriority_(this, priority);
  }


  /**
   * Unlike most getters here, this one returns null for an unset value instead of throwing. A
   * stored string that does not parse is logged and the GuidFormatException is rethrown to the
   * caller.
   */
  public Guid getCmdbSource()
  throws GuidFormatException
  {
    // The stored string is read again for each use below; under a state manager each read goes
    // through jdoGetcmdbSource_.
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcmdbSource_(this) == null)
      return null;
      
    try
    {
      return new Guid(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcmdbSource_(this));
    }
    catch (GuidFormatException gfe)
    {
      // The message is formatted with the unparsable stored value so the log shows exactly what
      // failed.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcmdbSource_(this)}));
      throw gfe;
    }
  }
  
  /**
   * The argument must not be null, because its toString() is stored; a null argument throws
   * NullPointerException before anything is written.
   */
  public void setCmdbSource(Guid cmdbSource)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  /**
   * createdBy, lastModifiedBy and lastModifiedTime getters return the raw field without an unset
   * check, so they can return null; getLastModifiedTime unboxes its Long and would fail on null.
   */
  public String getCreatedBy()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this);
  }
  
  public long getLastModifiedTime()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this);
  }
  
  public String getLastModifiedBy()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this);
  }
  
  public void setCreatedBy(String createdBy)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * The long is boxed into the Long field, so after this call the record always has a timestamp.
   */
  public void setLastModifiedTime(long timeStamp)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlastModifiedTime_(this, new Long(timeStamp));
  }
  
  public void setLastModifiedBy(String createdBy)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlastModifiedBy_(this, createdBy);
  }

  /**
   * The display name is generated lazily: on first read, when none is stored, generateDisplayName
   * builds it from the name and stores it. If the name is unset, AttributeNotSetException from
   * generateDisplayName propagates and nothing is stored.
   */
  public String getDisplayName()
  throws AttributeNotSetException
  {
    // hasDisplayName only tests for null, so an empty stored display name counts as present and is
    // not regenerated.
    if (!hasDisplayName())
    {
      com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdisplayName_(this, generateDisplayName());

      // The persistent-object name is pushed only for a managed instance; a transient instance
      // with no state manager has no persistence manager and just keeps the generated value.
      if (jdoGetPersistenceManager() != null)
      {
        updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdisplayName_(this));
      }
    }
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdisplayName_(this);
  }
  
  public void setDisplayName(String displayName)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdisplayName_(this, displayName);
  }  

  /**
   * The has methods are the null tests that getAllAttributes and updateJdoByObj use before calling
   * the throwing getters.
   */
  public boolean hasDisplayName()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdisplayName_(this) != null;
  }

  /**
   * Throws AttributeNotSetException for a null field; otherwise the Integer is unboxed to int.
   */
  public int getOperationalStatus()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this);
  }
  
  /**
   * The int is boxed before it is stored, so after any call to this setter hasOperationalStatus
   * returns true.
   */
  public void setOperationalStatus(int operationalStatus)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetoperationalStatus_(this, new Integer(operationalStatus));
  }  

  /**
   * This null test lets callers avoid the exception from the getter; compareJdo and copyJdo use
   * the raw accessor for the same check.
   */
  public boolean hasOperationalStatus()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this) != null;
  }

  public String getName()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this);
  }
  
  public void setName(String name)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetname_(this, name);
  }  

  public boolean hasName()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this) != null;
  }

  public String getRejectionReason()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this);
  }
  
  public void setRejectionReason(String rejectionReason)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetrejectionReason_(this, rejectionReason);
  }  

  public boolean hasRejectionReason()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this) != null;
  }

  /**
   * Boolean attribute with three states: null (unset, the getter throws), TRUE or FALSE.
   */
  public boolean getEnabled()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this);
  }
  
  /**
   * Boxes the primitive argument, so the attribute becomes set and can no longer be cleared
   * through this setter.
   */
  public void setEnabled(boolean enabled)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetenabled_(this, new Boolean(enabled));
  }  

  public boolean hasEnabled()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this) != null;
  }

  public String getFamilyName()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this);
  }
  
  public void setFamilyName(String familyName)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetfamilyName_(this, familyName);
  }  

  public boolean hasFamilyName()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this) != null;
  }

  public String getContextIp()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcontextIp_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcontextIp_(this);
  }
  
  public void setContextIp(String contextIp)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcontextIp_(this, contextIp);
  }  

  public boolean hasContextIp()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcontextIp_(this) != null;
  }

  /**
   * updateJdoByObj copies objectType from the incoming object whenever the object has one,
   * regardless of the overwrite rule that governs the other attributes.
   */
  public String getObjectType()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetobjectType_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetobjectType_(this);
  }

  public void setObjectType(String objectType)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetobjectType_(this, objectType);
  }

  public boolean hasObjectType()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetobjectType_(this) != null;
  }
  
  public String getBidiFormat()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this);
  }
  
  public void setBidiFormat(String bidiFormat)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFormat_(this, bidiFormat);
  }  

  public boolean hasBidiFormat()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this) != null;
  }
  
  /**
   * CDMSource is stored after purifyString with 192 in updateJdoByObj, but getAllAttributes and
   * compareJdo treat it differently: it is listed in the attribute map yet is not among the
   * compared fields.
   */
  public String getCDMSource()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetCDMSource_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetCDMSource_(this);
  }
  
  public void setCDMSource(String cdmSource)
  {    
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetCDMSource_(this, cdmSource);
  }
  
  public boolean hasCDMSource()
  {
    return  com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetCDMSource_(this) != null;
  }


  public String getLabel()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this);
  }
  
  public void setLabel(String label)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlabel_(this, label);
  }  

  public boolean hasLabel()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this) != null;
  }

  /**
   * The bidi flag stored here is the one updateJdoByObj copies from the incoming object after it
   * has set that object's flag to 3.
   */
  public int getBidiFlag()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this);
  }
  
  public void setBidiFlag(int bidiFlag)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }  

  public boolean hasBidiFlag()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this) != null;
  }

  public String getDescription()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this);
  }
  
  public void setDescription(String description)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdescription_(this, description);
  }  

  public boolean hasDescription()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this) != null;
  }

  /**
   * A malformed stored guid is logged and reported as AttributeNotSetException, not as
   * GuidFormatException, so callers see one exception type for "no usable guid".
   */
  public Guid getGuid()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this) == null)
      throw new com.seldelor.platform.model.AttributeNotSetException();

    // A new Guid is built from the string on every call, so repeated calls return equal but
    // separate objects.
    try
    {
      return new Guid(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this));
    }
    catch (GuidFormatException gfe)
    {
      // The log message includes the raw string that failed to parse before the exception is
      // thrown.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this)}));
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
  }
  
  /**
   * guid must be non-null because toString() is called on it; the constructor always passes a
   * non-null guid, either the caller's or a generated one.
   */
  public void setGuid(Guid guid)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetguid_(this, guid.toString());
  }  

  public boolean hasGuid()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this) != null;
  }

  /**
   * Same unset rule as the other boxed Integer attributes: null throws, otherwise the value is
   * unboxed.
   */
  public int getAdminState()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this);
  }
  
  public void setAdminState(int adminState)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetadminState_(this, new Integer(adminState));
  }  

  public boolean hasAdminState()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this) != null;
  }

  /**
   * sourceToken also acts as a key in persistJdo's stknGuidMap, where it maps to the record's
   * guid.
   */
  public String getSourceToken()
  throws AttributeNotSetException
  {
    if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this) == null)
      throw new AttributeNotSetException();

    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this);
  }
  
  public void setSourceToken(String sourceToken)
  {
    com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetsourceToken_(this, sourceToken);
  }  

  public boolean hasSourceToken()
  {
    return com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this) != null;
  }

  //---------------------------------------------------------------------------
  // static methods
  //---------------------------------------------------------------------------

  /**
   * Retrieves all instances of jdo classes derived from com.seldelor.topomgr.jdo.ConfigurationJdo.
   * If excludeSubclass is true, returns only the Jdo instances of class com.seldelor.topomgr.jdo.ConfigurationJdo.
   **/
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Queries run through the persistence manager carried by the context, scoped to the context
    // version; excludeSubclass decides whether subclass records are included.
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(ConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }


  /**
   * Same as getAll, but BaseJdo also restricts the result to records whose runId equals the
   * current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                            boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(ConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
        excludeSubclass, pm); 
  }


  /**
   * Garbage collects the database by deleting eligible instances of
   * com.seldelor.topomgr.jdo.ConfigurationJdo.
   **/
  public static void gcJdo(TopologyActionContext ctx)
  {
    // The eligibility rules for deletion live in BaseJdo.gcJdo; this method only fixes the class
    // and the context version.
    BaseJdo.gcJdo(com.seldelor.topomgr.jdo.ConfigurationJdo.class, ctx.getVersion(), ctx);
  }

  /** 
   * Returns a Map of all attributes for this jdo 
   */
  public Map getAllAttributes()
  {
    // Keys are model attribute names without the trailing underscore. deleted, version,
    // cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always put, even when their
    // value is null; optional attributes are put only when their has method reports a value. Each
    // optional read has its own try, so one failure drops only that key. 13 is only an initial
    // capacity.
    Map m = new HashMap(13);
    
    //
    // mandatory attributes here 
    //
    
    if (true) m.put("deleted", new Boolean(getDeleted()));
    
    // Primitive values are boxed so they can go into the map; version is never absent.
    if (true) m.put("version", new Long(getVersion()));

    try
    {
      // A null cmdbSource still creates the key with a null value; a malformed one is logged and
      // the key is left out.
      if (true) m.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException gfe)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), gfe);
    }

    //
    // optional attributes here 
    //
    
    try
    {
      // The has check comes first, so the catch below is reached only if a value disappears
      // between the check and the read.
      if (hasOperationalStatus()) m.put("operationalStatus", new Integer(getOperationalStatus()));
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasName()) m.put("name", getName());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasRejectionReason()) m.put("rejectionReason", getRejectionReason());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasEnabled()) m.put("enabled", new Boolean(getEnabled()));
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasFamilyName()) m.put("familyName", getFamilyName());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasContextIp()) m.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    // createdBy comes from the raw getter, so the map holds null when no creator was recorded.
    if (true) m.put("createdBy", getCreatedBy());    
    try
    {
      if (hasObjectType()) m.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
        try
    {
      if (hasCDMSource()) m.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }

    try
    {
      if (hasLabel()) m.put("label", getLabel());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasDescription()) m.put("description", getDescription());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasGuid()) m.put("guid", getGuid());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    try
    {
      if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    
    // Reads the boxed field through the static accessor rather than getLastModifiedTime, so a
    // missing timestamp becomes a null value instead of an unboxing failure.
    if (true) m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    
    try
    {
      if (hasSourceToken()) m.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      // Because hasDisplayName is checked first, building this map never triggers lazy generation
      // of a display name.
      if (hasDisplayName()) m.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    
    // The map is rebuilt on every call; changing it does not affect the record.
    if (true) m.put("lastModifiedBy", getLastModifiedBy());

    return m;
  }

  /**
   * The display name is the name alone: "" + getName() concatenated to an empty prefix, then
   * passed to purifyString with 192. For example, a name "web01" gives "web01" after purification.
   * An unset name throws AttributeNotSetException from getName.
   */
  public String generateDisplayName() 
  throws AttributeNotSetException
  {
    String name = "";
    String str = "";
    
    // The "" + prefix turns the value into a String.
    str = "" + getName();
    name = name + str;
    
    // 192 is the same limit that updateJdoByObj and the key helpers use for name, so a generated
    // display name has the same form as a stored name.
    return purifyString(name, 192);
  }

  /**
   * Creates or updates the "current" JDO instance that represents this object.
   * @param obj com.seldelor.platform.model.Configuration java object
   * @return The JDO object representing the model object.
   */
  public static ConfigurationJdo persistJdo(Configuration obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // Delegates with a throwaway source-token map, for callers that only need the resulting jdo.
    return persistJdo(obj, new HashMap(), ctx);
  }


  /**
   * Runs one complete persistence pass for a single object: compute its guids, queue every change
   * in a fresh update map, write that map to the store, and then, with aliasing enabled, update
   * the guid aliases. stknGuidMap is filled as a side effect and returned by persistJdo2.
   */
  public static ConfigurationJdo persistJdo(Configuration obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {

    // The naming utility derives the object's guids from its attributes; dependencyMap is a
    // scratch map for that computation.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    // Getting the guid map
    List guidMap = null;

    // If computing the guids fails for any reason, the failure is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null guid list.
    try
    {
      // A failure here leaves guidMap null, but the catch below turns it into MissingKeyException,
      // so the recursive persistJdo never receives a null guid list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // Guid correlation is tied to the topology-manager aliasing property; with aliasing disabled
      // the computed guids are used as they are.
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable t)
    {
      // Catches Throwable, so even errors from guid computation are logged and reported to the
      // caller as MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A fresh update map per call means that findJdo and findSpecificJdo see only the jdos queued
    // during this pass.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // The empty HashSet collects the model objects already processed, so updateJdoByObj skips a
    // repeated object.
    ConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Nothing reaches the store before this call; all creations and field changes so far are only
    // queued.
    updatePersistentStore(updateMap, ctx);

    // now update guids
    log_.debug("Updating GUIDs");
    // Alias guids are updated only after the store has been updated, so they are written once the
    // records they refer to exist.
    if (Props.getTopomgrGuidAliasing()) {
    	updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Works out which jdo represents obj and queues its changes in updateMap without writing to the
   * store. There are three outcomes: a new record, an update of an existing compatible record (in
   * place or by morphing from a superclass record), or the replacement of a record of an unrelated
   * class. It returns the jdo that findJdo then resolves, or null.
   */
  public static ConfigurationJdo persistJdo(Configuration obj, List guidMap, TopologyActionContext ctx, 
				                            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // findJdo searches updateMap first and then the store; a null top guid makes it throw
    // MissingKeyException before any record is created.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new record is keyed by the top guid from the computed list; without one, nothing can be
      // created.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      
      // Builds the record with that guid, taking pk, version, runId, priority, contextIp and the
      // audit fields from ctx.
      ConfigurationJdo jdo = new ConfigurationJdo(masterGuid, ctx);
      
      try
      {
        // stknGuidMap maps each source token to a guid. Objects without a token are gathered under
        // the empty-string key as a Set of guids; for example, two token-less objects with guids
        // G1 and G2 leave that key mapped to {G1, G2}. A read failure is only logged.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else
          if (stknGuidMap.containsKey(""))
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
      }
      catch (AttributeNotSetException n)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
      }
      
      // The new jdo is registered before its attributes are queued so that findJdo at the end of
      // this method finds it among updateMap's jdos.
      updateMap.add(jdo, new JdoNewUpdate(jdo));

	  log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid) ;
      
      // A new record is always written with overwrite true and updateNow false, so its attributes
      // arrive only through the queued updates.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // The no-op entry puts the existing jdo into updateMap's jdo set, so later lookups in this
      // pass find it without querying the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try
      {
        if (obj.hasSourceToken()) 
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else
          if (stknGuidMap.containsKey(""))
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
      }
      catch (AttributeNotSetException n)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
      }
  
      // Worked case with a stored priority of 5: a request priority of 3 or 5 overwrites stored
      // attributes, and 7 only fills attributes that are still null. A deleted record is always
      // overwritten, whatever the priority.
      boolean overwrite = ((existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
      
      // A matched deleted record is revived by a queued deleted=false update rather than by
      // recreating it.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
  
      // Only a strictly lower request priority is stored: with a stored priority of 5, a request
      // of 3 queues priority=3, while a request of 5 queues nothing.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }          
  
      // The existing record is a ConfigurationJdo or a subclass of it, so it is updated in place
      // under the overwrite rule computed above.
      if (ConfigurationJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((ConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // The runId update is queued only when it would change the value, and only on this
        // in-place path.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }         
      }
      else
      {

        // Morph case: the stored record's class is a superclass of ConfigurationJdo. A new
        // ConfigurationJdo takes over its guid and pk, copyJdo copies its values across, and
        // morphJdo swaps the records within updateMap before the incoming attributes are applied.
        if (existingJdo.getClass().isAssignableFrom(ConfigurationJdo.class))
        {
          ConfigurationJdo jdo;
          //
          // morphing is what we call when a jdo meets with a change in class
          //
          // in this case, an object existed on class x, but the current object
          // is of type y, and x is a superclass of y
          //
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

          try
          {
          
            // Reusing the old guid and pk keeps the morphed record at the same identity; a guid
            // that cannot be read aborts with MissingKeyException.
            jdo = new ConfigurationJdo(existingJdo.getGuid(), ctx);
            // The pk is set explicitly because the constructor would derive one from the guid and
            // the current context version.
            jdo.setPk(existingJdo.getPk());
          }
          catch (AttributeNotSetException n)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
            throw new MissingKeyException();
          }  
          
          // copyJdo writes straight into the new jdo's fields and does not queue updates; only the
          // nullable attributes are carried over.
          existingJdo.copyJdo(jdo, updateMap);
          BaseJdo.morphJdo(existingJdo, jdo, updateMap);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite); 
        }
        else
        {
          // if class is mismatched and hierarchy not related
          // delete old object and create new
          log_.debug("Want class ConfigurationJdo, got " + existingJdo.getClass().getName());
  
          // Unrelated class: the old record is only marked deleted through a queued update, and a
          // new ConfigurationJdo with the same guid is built in its place.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
  
          try
          {
            // The replacement's pk is derived from the guid and the current context version by the
            // constructor, and its attributes are queued under the overwrite rule computed above.
            ConfigurationJdo jdo = new ConfigurationJdo(existingJdo.getGuid(), ctx);
            
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
          }
          catch (AttributeNotSetException n)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
          }
        }
      }
    }
    
    // The returned jdo is resolved again through findJdo, so callers get whatever updateMap or the
    // store now holds for this object's guid, which may differ from the local variables above.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    ConfigurationJdo objToReturn = (foundJdo instanceof ConfigurationJdo) ? (ConfigurationJdo)foundJdo : null;
    // When no ConfigurationJdo is found, findJdoTest is run because sameJdoTest logs each key
    // mismatch, and an error is logged; the method then returns null, and callers must handle
    // that.
    if ((objToReturn == null) || !(objToReturn instanceof ConfigurationJdo))
    {
      findJdoTest(obj,  ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ConfigurationJdo"}));
    }
    
    return objToReturn;
  }

  /**
   * Returns a map of sourceToken object guid pairs  
   * 
   * Some imports parse a heirarchical structure of objects and need a
   * intermediate mapping between the sourceToken id's of these objects and
   * the guids given to them for efficient setup of relationships later.
   * 
   * @param obj Configuration java object
   * @return Map<sourceToken : Guid> 
   * 
   * @throws AccessException
   * 
   * @throws MissingKeyException
   */
  public static Map persistJdo2(Configuration obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException
  {
    // Runs the usual persistence pass and returns only the source-token map, for imports that need
    // guids keyed by their own tokens.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Get the JDO instance representing the object.
   * @return 
   *    The JDO instance representing the object.  Returns null if the object is
   *    not persistent.  
   */
  public static BaseJdo getJdoByGuid(Configuration obj, TopologyActionContext ctx)
  {
    // Returns null when the model object carries no guid; otherwise the lookup goes through alias
    // resolution in getJdoByGuid(Guid, ctx).
    try
    {
      if ((obj.hasGuid() == true) && (obj.getGuid() != null))
        return getJdoByGuid(obj.getGuid(), ctx);
      else
        return null;
    }
    catch (AttributeNotSetException n)
    {
      // this exception will never happen here, we are already checking for existence
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
      return null;
    }
  }
  
  /**
   * Get the JDO instance representing the object
   * 
   * @param obj Java object to get corresponding JDO for
   * @param ctx The TopologyActionContext for this request
   * @param updateMap An update map to possibly previously updated or created jdo's
   * @return The JDO object representing the model object.  Null if it does not exist
   */
  public static BaseJdo getJdo(Configuration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Store-only lookup by master guid: pending entries in updateMap are not searched here. Guid
    // aliasing is not applied to the computed list, and a failure in guid computation returns null
    // instead of throwing.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    // Getting the guid map
    List guidMap = null;
    
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable t)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      return null;
    }
    
    // No master guid but a top guid means the object has computable keys but no stored master yet,
    // so the result is null. With neither guid, MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) 
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null)
      {
        throw new MissingKeyException();
      }
      else
      {
        return null;
      }
    }
    
    // Any failure in the store query is logged and reported as null, the same result as "not
    // stored".
    try
    {    
      return ConfigurationJdo.getJdoByGuidInternal(masterGuid, ctx);
    } 
    catch (Throwable ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
  }


	/**
	 * Resolves the guid to its master through GuidAliasing before querying, so an alias guid finds
	 * the master's record; an unknown guid or any exception gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid objGuid, TopologyActionContext ctx) 
	{
		try
		{
			// A null master means the guid is not registered for aliasing, which is treated as
			// "not found".
			Guid masterGuid = GuidAliasing.findMaster(objGuid);
			if (masterGuid == null) 
        {
          log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo not found : " + objGuid) ;
				return null;
			}
			return getJdoByGuidInternal(masterGuid, ctx);
		} 
        catch (Exception ex) 
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Exact lookup with no alias resolution: it matches both the guid string and the context
	 * version, so a record stored under another version is not returned.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid objGuid, TopologyActionContext ctx) 
	{
		try
		{
			// The guid is bound as a declared parameter, while the version is appended as a
			// number; for context version 0 the filter reads "guid_ == param1 && version_ == 0".
			String queryString = "guid_ == param1 && version_ == " + ctx.getVersion();

			List paramList = new Vector();
			paramList.add(objGuid.toString());
			String declString = "java.lang.String param1";

			// Expects at most one match; the class argument restricts the query to
			// ConfigurationJdo records.
			BaseJdo jdo = runQuerySingle(queryString, declString, paramList, 
				com.seldelor.topomgr.jdo.ConfigurationJdo.class, ctx.getPersistenceManager());
			if (jdo != null) 
            {
              log_.debug("com.seldelor.platform.model.Configuration found : " + objGuid) ;
              return jdo;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.ConfigurationJdo not found - " + queryString);
			return null;
        } 
        catch (Exception ex) 
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
    
  /**
   * Looks for obj among the jdos already queued in updateMap by comparing top guids, and then
   * falls back to a store query by master guid. A pending jdo therefore wins over a stored one,
   * and a record created earlier in this pass is found before it has been written.
   */
  public static BaseJdo findJdo(Configuration obj, List guidMap, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // A missing top guid is an error rather than a miss: it is logged and thrown as
    // MissingKeyException.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // Queued jdos of any class are compared; one whose guid cannot be read is logged and skipped,
    // and the loop continues.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator(); 
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException n)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), n);
      }
    }
    
    // Reaching here means no queued jdo matched; without a master guid there is nothing stored to
    // look up, so the result is null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Find JDO that represents the object under consideration
   * 
   */    
	public static BaseJdo findJdo(Configuration obj, TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
	// Any MissingKeyException from findSpecificJdo is replaced by one whose message names the
	// model interface; a null result is returned unchanged.
	boolean missingKey = false;
	try
	{
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
    }
    catch (MissingKeyException mkex)
    {
       missingKey = true;
    }

    // The replacement is thrown after the try, so its stack trace starts here rather than at the
    // original failure.
    if (missingKey)
    {
      throw new MissingKeyException("com.seldelor.platform.model.Configuration");
    }

    return null;
  }

  /**
   * Find JDO that represents the object under consideration
   * 
   */      
	public static BaseJdo findSpecificJdo(Configuration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    // Matches by key attributes instead of guid: queued ConfigurationJdo entries are checked with
    // sameJdo, and if none match, getJdo queries the store by master guid.
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and reused for every queued jdo; only name and familyName go into
      // the map.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof ConfigurationJdo)
        {
          if (((ConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          {          	
            return j;
          }
        }
      }

      // Falls back to the guid-based store lookup, which can throw MissingKeyException when the
      // object has no computable top guid.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
        return jdo;
      }
      return null;
    }
    finally
    {
      // The key map is cleared even when the lookup throws.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Find specific JDO that represents the object under consideration
   * Call this method to look at values specific to this jdo  
   */    
	public static BaseJdo findJdoTest(Configuration obj, TopologyActionContext ctx, 
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    // Same flow as findJdo without the exception rewrapping; findSpecificJdoTest does the work and
    // logs each key mismatch.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  /**
   * Find specific JDO that represents the object under consideration
   * 
   * Call this method to look at values specific to this jdo  
   */    
	public static BaseJdo findSpecificJdoTest(Configuration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    // Like findSpecificJdo, but it matches with sameJdoTest, which reads the model object directly
    // and logs every key mismatch; persistJdo uses it for diagnostics when its final lookup fails.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      // Filters on the Configuration interface before checking the candidate with sameJdoTest.
      if (j instanceof Configuration)
      {
        if (((ConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
        {       	
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  /**
   * Does this JDO represent the object we on which we are looking
   * 
   */    
  public boolean sameJdo(Configuration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
  // Both keys are required: a record matches only when objKeys holds non-null name and familyName
  // and each equals the latest value for this record given updateMap, compared with stringCompare.
  // For example, keys {name:"a"} with no familyName always give false.
  boolean notSame = false;
    
  if (!notSame)
  {
    // The name is checked first; once notSame is true, the familyName check is skipped.
    if (objKeys.get("name") != null)
    {
      String objVal = (String)objKeys.get("name");
      String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this), updateMap);
      if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal))
      {
        notSame = true;
      }
    }
    else
    {
      // A key absent from objKeys counts as a mismatch, so objects that lack either key attribute
      // never match by key.
      notSame = true;
    }
  }
    
  if (!notSame)
  {
    if (objKeys.get("familyName") != null)
    {
      String objVal = (String)objKeys.get("familyName");
      String jdoVal = (String)findLatestValue(this, "familyName", com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
      if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal))
      {
        notSame = true;
      }
    }
    else
    {
      notSame = true;
    }
  }

  if (!notSame)
    return true;

    return false;
  }
        
  /**
   * Does this JDO represent the object we on which we are looking
   * 
   * Call this method to look at values specific to this jdo  
   */    
  public boolean sameJdoTest(Configuration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
  // More lenient than sameJdo: an attribute that the model object does not have is skipped rather
  // than treated as a mismatch, so an object with only familyName "f" matches any record whose
  // latest familyName is "f". A read failure counts as a mismatch, and each mismatch is logged
  // with a stack trace.
  boolean notSame = false;
    
  if (!notSame)
  {
    try
    {
      // Incoming values are purified to 192 before comparison so they line up with how
      // updateJdoByObj stores them.
      if (obj.hasName())
      {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this), updateMap);
        if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException anse)
    {
      // An attribute that reported present but could not be read is logged twice, once with its
      // cause and once naming the attribute.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
      notSame = true;
    }
  }
    
  if (!notSame)
  {
    try
    {
      if (obj.hasFamilyName())
      {
        String objVal = purifyString(obj.getFamilyName(), 192);
        String jdoVal = (String)findLatestValue(this, "familyName", com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
        if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
      notSame = true;
    }
  }

  if (!notSame)
    return true;

    return false;
  }
        
  /**
   * Call this method to obtain a map of all the key values specific to this jdo  
   */       
  public static Map getJdoKeys(Configuration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Only attributes the object actually has become entries, each passed through purifyString
    // with 192. A read failure is logged and that key is left out, which later makes sameJdo
    // report no match.
    Map keys = new HashMap(13);
    
    try
    {
      // The key names match those that sameJdo reads back from the map.
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
    }
    
    try
    {
      if (obj.hasFamilyName())
      {
        keys.put("familyName", purifyString(obj.getFamilyName(), 192));
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
    }

    return keys;
  }
        
  /**
   * Does this JDO represent the object we on which we are looking - a rather 
   * quick and dirty check that can be made irrespective of change to object
   * 
   */    
  public boolean similarJdo(ConfigurationJdo obj)
  {
    // Compares the raw stored name and familyName of two records with case-sensitive equals; the
    // update map is not consulted. Either value being null on either side, or a null argument,
    // gives false.
    if (obj == null)
      return false;

    boolean notSimilar = false;
    
    if (!notSimilar)
    {
      // A null on either side counts as not similar, so two records that both lack a name are not
      // similar.
      if ((this.jdoGetname_(this) == null) || (jdoGetname_(obj) == null))
      {
        notSimilar = true;
      }
      else
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
    }
    
    if (!notSimilar)
    {
      if ((this.jdoGetfamilyName_(this) == null) || (jdoGetfamilyName_(obj) == null))
      {
        notSimilar = true;
      }
      else
      {
        if (!jdoGetfamilyName_(this).equals(jdoGetfamilyName_(obj)))
        {
          notSimilar = true;
        }
      }
    }

    if (!notSimilar)
      return true;

    return false;
  }
            
  /**
   * Queues one JdoPrimitiveUpdate per attribute to copy from obj. An attribute is copied when obj
   * has it and either this record's field is null or overwrite is true; objectType is copied
   * whenever obj has one. With updateNow true the field is also set on this instance at once. obj
   * is modified: its bidi format and flag are overwritten.
   */
  public void updateJdoByObj(Configuration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
  
    // Re-entry guard: an object already processed in this pass is skipped entirely.
    if (processedObjs.contains(obj)) return;
    
    try  
    {
  
      // bidi transformations for strings
  
     String bidiFormat = null;
     // The format comes from this record if it has one, otherwise from the request, and otherwise
     // from the literal "ILYNN" on the next lines.
     if (this.hasBidiFormat())
       bidiFormat = this.getBidiFormat();
     else
       bidiFormat = ctx.getRequestContext().getBidiFormat();
  
     // The fallback literal is used as it stands.
     if (bidiFormat == null)
       bidiFormat = "ILYNN";
     
     // The request's flag is read before obj's flag is changed, and only this local value controls
     // the transformations below.
     int bidiFlag = ctx.getRequestContext().getBidiFlag();

     // These calls change the caller's model object: its bidi format becomes the chosen format and
     // its flag becomes 3, and the bidiFormat and bidiFlag updates below copy those values into
     // the record.
     obj.setBidiFormat(bidiFormat);
     obj.setBidiFlag(3);
     
      // fields
      
  
      try
      {
        // Every string attribute follows the same pattern: purify, transform with BiDiEngine when
        // obj has a bidi format and the request flag is not 3, queue the update, and set the field
        // at once only when updateNow is true.
        if ((obj.hasFamilyName()) && ((jdoGetfamilyName_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getFamilyName(), 192);
          
          // With a request flag of 3 the purified value is stored unchanged; any other flag sends
          // it through BiDiStringTransformation with obj's format.
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "familyName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          // The queued update, not the field, carries the value into the store; with updateNow
          // false this instance keeps its old value until the map is applied.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "familyName", strVal));
          // An immediate set goes through the static setter, so a managed instance still tells its
          // state manager about the change.
          if (updateNow)
          {
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetfamilyName_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasName()) && ((jdoGetname_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getName(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "name");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if (updateNow)
          {          
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetname_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      // obj is marked processed only after the two key attributes (familyName and name) have been
      // queued.
      processedObjs.add(obj);
  
      try
      {
        // Non-string attributes skip purification and bidi transformation and are boxed into the
        // queued update.
        if ((obj.hasOperationalStatus()) && ((jdoGetoperationalStatus_(this) == null) || overwrite))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "operationalStatus", new Integer(obj.getOperationalStatus())));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetoperationalStatus_(this, new Integer(obj.getOperationalStatus()));
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasRejectionReason()) && ((jdoGetrejectionReason_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getRejectionReason(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "rejectionReason");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "rejectionReason", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetrejectionReason_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasEnabled()) && ((jdoGetenabled_(this) == null) || overwrite))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", new Boolean(obj.getEnabled())));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetenabled_(this, new Boolean(obj.getEnabled()));
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasContextIp()) && ((jdoGetcontextIp_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "contextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcontextIp_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
      
      // objectType is always taken from the object when present
      
      try
      {
        // objectType ignores the overwrite rule and always replaces the stored value when obj has
        // one; a read failure is ignored without logging.
        if (obj.hasObjectType())
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetobjectType_(this, obj.getObjectType());
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        // do nothing
      }
      
  
      try
      {
        // When overwrite is false, the bidi format is queued only if this record has none stored.
        if ((obj.hasBidiFormat()) && ((jdoGetbidiFormat_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "bidiFormat");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFormat_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }

      try
      {
        if ((obj.hasCDMSource()) && ((jdoGetCDMSource_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "CDMSource");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetCDMSource_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }

      try
      {
        if ((obj.hasLabel()) && ((jdoGetlabel_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getLabel(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "label");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlabel_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        // The queued flag value is read back from obj, which the method set to 3 earlier.
        if ((obj.hasBidiFlag()) && ((jdoGetbidiFlag_(this) == null) || overwrite))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasDescription()) && ((jdoGetdescription_(this) == null) || overwrite))
        {
          // The description goes through purifyBlob rather than purifyString with 192, so it is
          // not held to the 192 used for the other strings.
          String strVal = purifyBlob(obj.getDescription());
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "description");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdescription_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
      try
      {
        if ((obj.hasAdminState()) && ((jdoGetadminState_(this) == null) || overwrite))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetadminState_(this, new Integer(obj.getAdminState()));
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
  
  
      try
      {
        if ((obj.hasSourceToken()) && ((jdoGetsourceToken_(this) == null) || overwrite))
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          
          if (obj.hasBidiFormat() && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf of" + "sourceToken");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          if (updateNow)
          {                    
            com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetsourceToken_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      }
    }
    catch (Exception e)
    {
      // Any other failure in the body is logged; a MissingKeyException is rethrown unchanged, and
      // anything else is wrapped in a new MissingKeyException, so callers see one checked
      // exception type.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException)
      {
        throw (MissingKeyException)e;
      }
  
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  
  }
  
  /**
   * Writes this record's non-null nullable attributes directly into the target's fields through
   * the static setters; updateMap receives no entries. The primitives deleted, priority, runId and
   * version, and the key pk, are not copied, so persistJdo sets the target's pk itself when
   * morphing.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    
    // first cast the target jdo
    
    try
    {
      // A target of another class is logged and left untouched.
      if (!(copyToJdo instanceof ConfigurationJdo))  
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
      
      ConfigurationJdo jdo = (ConfigurationJdo)copyToJdo;
      
      // A null source value is skipped, so the target keeps whatever it already held for that
      // attribute rather than being cleared.
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetfamilyName_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetname_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetoperationalStatus_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetrejectionReason_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetenabled_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcmdbSource_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcmdbSource_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcmdbSource_(this));
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcontextIp_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcontextIp_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcontextIp_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetcreatedBy_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this));
        
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetobjectType_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetobjectType_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetobjectType_(this));
        
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFormat_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this));
        
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetCDMSource_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetCDMSource_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetCDMSource_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlabel_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetbidiFlag_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdescription_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this));

      // The guid is copied too, so the target takes this record's identity string.
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetguid_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetadminState_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this));

      // The timestamp is copied as the boxed value, so the target shows the source's last
      // modification time.
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlastModifiedTime_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this));

      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetsourceToken_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this));
        
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdisplayName_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetdisplayName_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdisplayName_(this));
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this) != null)
        com.seldelor.topomgr.jdo.ConfigurationJdo.jdoSetlastModifiedBy_(jdo, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this));
    }
    catch (Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * These reference hooks from the BaseJdo contract do nothing for this class, so deleting or
   * removing a configuration record touches no other records.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
  }

  /**
   * Restoring a record only clears its soft-delete flag.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
      undelete();
      
  }      

  /**
   * A configuration is merged on the differences its ordinary comparison finds.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      // Merging uses exactly the differences that compareJdo reports, with the same options.
      return compareJdo(o, includeDynamic, includeDeep);
  }

  /**
   * A configuration keeps no attribute priorities.
   */
  public boolean hasAttrPrios()
  {
      // With no attribute priorities kept, callers that check this flag do not reach getAttrPrios
      // or setAttrPrios.
      return false;
  }

  public String getAttrPrios()
  {
      return null;
  }

  public void setAttrPrios(String attrPrios)
  {
      // Writing attribute priorities is rejected outright rather than ignored.
      throw new UnsupportedOperationException("attrPrios");
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
  {
      // A fresh reference map starts a new comparison with no pairs visited yet.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares 15 attributes field by field and records each difference as a nested
   * PrimitiveCompareResults under its attribute name: operationalStatus, name, rejectionReason,
   * enabled, familyName, createdBy, bidiFormat, label, bidiFlag, description, guid, adminState,
   * lastModifiedTime, sourceToken and lastModifiedBy. CDMSource, cmdbSource, contextIp,
   * objectType, displayName, deleted, pk, priority, runId and version are not compared.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  
      //-------------------------------------------
      // Check if the object is already compared.
      //-------------------------------------------
      if (refMap.get(this, o) != null)
      {
        // A pair already in refMap returns a new, empty result instead of the stored one, which
        // stops recursive comparisons from looping.
        return new ObjectCompareResults(this, o);
      }
  
      //---------------------------------------------------------------
      // Compare fields and record the ones that differ.
      //---------------------------------------------------------------
    
    
      ObjectCompareResults results = new ObjectCompareResults(this, o);
    
      // The pair is registered before any field is compared, so a nested comparison that reaches
      // the same pair returns early.
      refMap.put(this, o, results);
  
      
      // cast object for comparison
      ConfigurationJdo obj;
      
      // When o is not a ConfigurationJdo the ClassCastException is caught and the result has no
      // nested entries, so objects of other classes show no differences.
      try 
      {
        obj = (ConfigurationJdo)o;
      }
      catch (Exception e)
      {
        return results;
      }
      
      // Each block handles three cases: null on one side only records (null, other) or (this,
      // null), two different non-null values record both, and equal values or nulls on both sides
      // record nothing. For example, this name "a" against a null name records "name" as ("a",
      // null).
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(obj) != null))
      {
        // A difference is recorded when only the other record has the value; only the both-present
        // branch writes a debug line.
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this) == null)
        {
          results.addNestedResults("operationalStatus", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(obj) == null)
          {
            results.addNestedResults("operationalStatus", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = operationalStatus");
              results.addNestedResults("operationalStatus", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetoperationalStatus_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this) == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(obj) == null)
          {
            results.addNestedResults("name", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = name");
              results.addNestedResults("name", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetname_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this) == null)
        {
          results.addNestedResults("rejectionReason", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(obj) == null)
          {
            results.addNestedResults("rejectionReason", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = rejectionReason");
              results.addNestedResults("rejectionReason", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetrejectionReason_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this) == null)
        {
          results.addNestedResults("enabled", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(obj) == null)
          {
            results.addNestedResults("enabled", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = enabled");
              results.addNestedResults("enabled", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetenabled_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this) == null)
        {
          results.addNestedResults("familyName", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(obj) == null)
          {
            results.addNestedResults("familyName", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = familyName");
              results.addNestedResults("familyName", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetfamilyName_(obj)));
            }
          }
        }
      }
    
      // createdBy takes part in the comparison, so two records that differ only by creator still
      // show a difference.
      if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this) != null || com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(obj) != null)
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this) == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(obj) == null)
          {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = createdBy");
              results.addNestedResults("createdBy", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetcreatedBy_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this) == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(obj) == null)
          {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = bidiFormat");
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFormat_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this) == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(obj) == null)
          {
            results.addNestedResults("label", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = label");
              results.addNestedResults("label", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlabel_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this) == null)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(obj) == null)
          {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = bidiFlag");
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetbidiFlag_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this) == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(obj) == null)
          {
            results.addNestedResults("description", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = description");
              results.addNestedResults("description", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetdescription_(obj)));
            }
          }
        }
      }
    
      // The guid strings are compared as stored, so different strings count as different even if
      // they would parse to equal Guid values.
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this) == null)
        {
          results.addNestedResults("guid", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(obj) == null)
          {
            results.addNestedResults("guid", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = guid");
              results.addNestedResults("guid", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this) == null)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(obj) == null)
          {
            results.addNestedResults("adminState", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = adminState");
              results.addNestedResults("adminState", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetadminState_(obj)));
            }
          }
        }
      }
    
      // Timestamps are compared with Long.equals, so any difference in milliseconds counts.
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this) == null)
        {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(obj) == null)
          {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = lastModifiedTime");
              results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedTime_(obj)));
            }
          }
        }
      }
    
      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this) == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(obj) == null)
          {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = sourceToken");
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetsourceToken_(obj)));
            }
          }
        }
      }

      if ((com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this) != null) || (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(obj) != null))
      {
        if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this) == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(obj)));
        }
        else
        {
          if (com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(obj) == null)
          {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this), null));
          }
          else
          {
            if (!(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this).equals(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(obj))))
            {
              log_.debug("com.seldelor.topomgr.jdo.ConfigurationJdo - Diff = lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(this), com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetlastModifiedBy_(obj)));
            }
          }
        }
      }

      // Only the nested differences are recorded in the result; no summary flag is set here.
      return results;
  }
    
  /**
   * Is a versioned copy of this object in the database
   *  
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Matches any row with this guid whose version is not 0, regardless of the context version;
    // the guid is bound as a parameter.
    String queryString = "guid_ == guidParam && version_ != 0";
    String declString = "java.lang.String guidParam";
    List paramList = new Vector();
    
    paramList.add(com.seldelor.topomgr.jdo.ConfigurationJdo.jdoGetguid_(this));
    
    // The guid passed in is the raw stored string, read through jdoGetguid_.
    BaseJdo jdo = BaseJdo.runQuerySingle(queryString, declString, paramList, 
      com.seldelor.topomgr.jdo.ConfigurationJdo.class, ctx.getPersistenceManager(), true);
      
    return (jdo != null);
  }

  /**
   * Class literal support.
   *
   * @param varName  class name.
   * @return the found class.
   */
  static Class class$(String varName)
  {
    // Resolves a class by name for the class-literal caches. A missing class becomes
    // NoClassDefFoundError, an Error, so it escapes the static initialiser instead of being caught
    // as a checked exception.
    try
    {
      return Class.forName(varName);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Builds a managed instance for the JDO runtime: the state manager is attached, the flags are
   * set to 1 so getters consult it for unloaded fields, and the pk is copied from oid, which must
   * be a ConfigurationJdoKey.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    ConfigurationJdo result = new ConfigurationJdo();
    result.jdoStateManager = sm;
    // Flag value 1 is what sends getters and setters through the state manager instead of the raw
    // fields.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  /**
   * Same as the other overload but with no object id, so pk_ stays null until the state manager
   * supplies it.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    ConfigurationJdo result = new ConfigurationJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Must equal the number of entries in jdoFieldNames, jdoFieldTypes and jdoFieldFlags and the
   * count of switch cases below.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 25;
  }
  
  /**
   * The state manager pushes a value into one field. The absolute number minus the inherited count
   * (0) picks the switch case by position in jdoFieldNames; for example, 19 replaces pk_ and 24
   * replaces version_.
   */
  public void jdoReplaceField(int index)
  {
    int indexTemp = index - ConfigurationJdo.jdoInheritedFieldCount;
  
    // Numbers below this class's range are rejected here, and numbers above 24 by the default
    // case.
    if (indexTemp < 0)
    {
      throw new IllegalArgumentException();
    }
    
    switch (indexTemp)
    {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 1:
        adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
        return;
      case 2:
        bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index);
        return;
      case 3:
        bidiFormat_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 4:
        cmdbSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 5:
        contextIp_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 6:
        createdBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 7:
        deleted_ = jdoStateManager.replacingBooleanField(this, index);
        return;
      case 8:
        description_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 9:
        displayName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 10:
        enabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
        return;
      case 11:
        familyName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 12:
        guid_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 13:
        label_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 14:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 15:
        lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
        return;
      case 16:
        name_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 17:
        objectType_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 18:
        operationalStatus_ = (Integer)jdoStateManager.replacingObjectField(this, index);
        return;
      // Case 19 is the key field, matching the fixed 19 used by the object-id copy methods.
      case 19:
        pk_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 20:
        priority_ = jdoStateManager.replacingIntField(this, index);
        return;
      case 21:
        rejectionReason_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 22:
        runId_ = jdoStateManager.replacingLongField(this, index);
        return;
      case 23:
        sourceToken_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 24:
        version_ = jdoStateManager.replacingLongField(this, index);
        return;
      // Any number past the last field, 25 or more, is rejected.
      default:
        throw new IllegalArgumentException();
    }
  }
  
  /**
   * Replaces each listed field in array order; an invalid number throws part-way, after the
   * earlier fields have been replaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * The reverse of jdoReplaceField: it hands the raw field value to the state manager without
   * going through the static accessors, using the same numbering.
   */
  public void jdoProvideField(int index)
  {
    int indexTemp = index - ConfigurationJdo.jdoInheritedFieldCount;
  
    if (indexTemp < 0)
    {
      throw new IllegalArgumentException();
    }
    
    switch (indexTemp)
    {
      case 0:
        jdoStateManager.providedStringField(this, index, CDMSource_);
        return;
      case 1:
        jdoStateManager.providedObjectField(this, index, adminState_);
        return;
      case 2:
        jdoStateManager.providedObjectField(this, index, bidiFlag_);
        return;
      case 3:
        jdoStateManager.providedStringField(this, index, bidiFormat_);
        return;
      case 4:
        jdoStateManager.providedStringField(this, index, cmdbSource_);
        return;
      case 5:
        jdoStateManager.providedStringField(this, index, contextIp_);
        return;
      case 6:
        jdoStateManager.providedStringField(this, index, createdBy_);
        return;
      case 7:
        jdoStateManager.providedBooleanField(this, index, deleted_);
        return;
      case 8:
        jdoStateManager.providedStringField(this, index, description_);
        return;
      case 9:
        jdoStateManager.providedStringField(this, index, displayName_);
        return;
      case 10:
        jdoStateManager.providedObjectField(this, index, enabled_);
        return;
      case 11:
        jdoStateManager.providedStringField(this, index, familyName_);
        return;
      case 12:
        jdoStateManager.providedStringField(this, index, guid_);
        return;
      case 13:
        jdoStateManager.providedStringField(this, index, label_);
        return;
      case 14:
        jdoStateManager.providedStringField(this, index, lastModifiedBy_);
        return;
      case 15:
        jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
        return;
      case 16:
        jdoStateManager.providedStringField(this, index, name_);
        return;
      case 17:
        jdoStateManager.providedStringField(this, index, objectType_);
        return;
      case 18:
        jdoStateManager.providedObjectField(this, index, operationalStatus_);
        return;
      case 19:
        jdoStateManager.providedStringField(this, index, pk_);
        return;
      case 20:
        jdoStateManager.providedIntField(this, index, priority_);
        return;
      case 21:
        jdoStateManager.providedStringField(this, index, rejectionReason_);
        return;
      case 22:
        jdoStateManager.providedLongField(this, index, runId_);
        return;
      case 23:
        jdoStateManager.providedStringField(this, index, sourceToken_);
        return;
      case 24:
        jdoStateManager.providedLongField(this, index, version_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }
  
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  /**
   * Copies one raw field from another instance with no state manager involvement; jdoCopyFields
   * checks the preconditions first.
   */
  protected void jdoCopyField(ConfigurationJdo obj, int index)
  {
    int indexTemp = index - ConfigurationJdo.jdoInheritedFieldCount;
  
    if (indexTemp < 0)
    {
      throw new IllegalArgumentException();
    }
    
    switch (indexTemp)
    {
      case 0:
        CDMSource_ = obj.CDMSource_;
        return;
      case 1:
        adminState_ = obj.adminState_;
        return;
      case 2:
        bidiFlag_ = obj.bidiFlag_;
        return;
      case 3:
        bidiFormat_ = obj.bidiFormat_;
        return;
      case 4:
        cmdbSource_ = obj.cmdbSource_;
        return;
      case 5:
        contextIp_ = obj.contextIp_;
        return;
      case 6:
        createdBy_ = obj.createdBy_;
        return;
      case 7:
        deleted_ = obj.deleted_;
        return;
      case 8:
        description_ = obj.description_;
        return;
      case 9:
        displayName_ = obj.displayName_;
        return;
      case 10:
        enabled_ = obj.enabled_;
        return;
      case 11:
        familyName_ = obj.familyName_;
        return;
      case 12:
        guid_ = obj.guid_;
        return;
      case 13:
        label_ = obj.label_;
        return;
      case 14:
        lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 15:
        lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 16:
        name_ = obj.name_;
        return;
      case 17:
        objectType_ = obj.objectType_;
        return;
      case 18:
        operationalStatus_ = obj.operationalStatus_;
        return;
      case 19:
        pk_ = obj.pk_;
        return;
      case 20:
        priority_ = obj.priority_;
        return;
      case 21:
        rejectionReason_ = obj.rejectionReason_;
        return;
      case 22:
        runId_ = obj.runId_;
        return;
      case 23:
        sourceToken_ = obj.sourceToken_;
        return;
      case 24:
        version_ = obj.version_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }
  
  /**
   * Both instances must share the same state manager, and it must be non-null. The order of the
   * checks decides the exception: different managers throw IllegalArgumentException, and two null
   * managers pass that check and then throw IllegalStateException.
   */
  public void jdoCopyFields(Object obj, int[] fieldNumbers)
  {
    ConfigurationJdo other = (ConfigurationJdo)obj;
    // obj must be a ConfigurationJdo; any other type fails in the cast above with
    // ClassCastException.
    if (other.jdoStateManager != this.jdoStateManager)
    {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null)
    {
      throw new IllegalStateException();
    }
    
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(other, fieldNumbers[i]);
    }
  }
  
  /**
   * Each state query below answers for a transient instance, one with no state manager: null for
   * the manager and ids, false for the lifecycle tests.
   */
  public javax.jdo.PersistenceManager jdoGetPersistenceManager()
  {
    if (jdoStateManager == null)
    {
      return null;
    }
    else
    {
      return jdoStateManager.getPersistenceManager(this);
    }
  }
  
  public Object jdoGetObjectId()
  {
    if (jdoStateManager == null)
    {
      return null;
    }
    else
    {
      return jdoStateManager.getObjectId(this);
    }
  }
  
  public Object jdoGetTransactionalObjectId()
  {
    if (jdoStateManager == null)
    {
      return null;
    }
    else
    {
      return this.jdoStateManager.getTransactionalObjectId(this);
    }
  }
  
  /**
   * These tests report JDO lifecycle state, which is separate from the deleted_ soft-delete flag.
   */
  public boolean jdoIsDeleted()
  {
    if (jdoStateManager == null)
    {
      return false;
    }
    else
    {
      return jdoStateManager.isDeleted(this);
    }
  }
  
  public boolean jdoIsDirty()
  {
    if (jdoStateManager == null)
    {
      return false;
    }
    else
    {
      return jdoStateManager.isDirty(this);
    }
  }
  
  public boolean jdoIsNew()
  {
    if (jdoStateManager == null)
    {
      return false;
    }
    else
    {
      return jdoStateManager.isNew(this);
    }
  }
  
  public boolean jdoIsPersistent()
  {
    if (jdoStateManager == null)
    {
      return false;
    }
    else
    {
      return this.jdoStateManager.isPersistent(this);
    }
  }
  
  public boolean jdoIsTransactional()
  {
    if (jdoStateManager == null)
    {
      return false;
    }
    else
    {
      return this.jdoStateManager.isTransactional(this);
    }
  }
  
  public void jdoPreSerialize()
  {
    if (jdoStateManager == null)
    {
      return;
    }
    else
    {
      jdoStateManager.preSerialize(this);
    }
  }
  
  /**
   * Without a state manager, marking a field dirty does nothing because no change tracking exists.
   */
  public void jdoMakeDirty(String fieldName)
  {
    if (this.jdoStateManager == null)
    {
      return;
    }
    else
    {
      this.jdoStateManager.makeDirty(this, fieldName);
    }
  }
  
  /**
   * Lets the state manager reset jdoFlags, which changes whether the static accessors read fields
   * directly.
   */
  public void jdoReplaceFlags()
  {
    if (jdoStateManager == null)
    {
      return;
    }
    else
    {
      this.jdoFlags = jdoStateManager.replacingFlags(this);
    }
  }
  
  /**
   * Synchronized so that two threads cannot attach managers at the same time. A present manager
   * decides who replaces it; the first attachment is checked against the JDO SET_STATE_MANAGER
   * permission when a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm)
  throws SecurityException
  {
    if (jdoStateManager != null)
    {
      jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    }
    else
    {
      // Without an installed security manager, any caller can attach the first state manager.
      SecurityManager smg = System.getSecurityManager();
      if (smg != null)
      {
        smg.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      this.jdoStateManager = sm;
    }
  }
  
  /**
   * Only pk_ makes up the object id; field number 19 plus the inherited count matches its position
   * in jdoFieldNames.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
  {
    ConfigurationJdoKey o = (ConfigurationJdoKey)oid;
    o.pk_ = fs.fetchStringField(19 + ConfigurationJdo.jdoInheritedFieldCount);
  }
  
  /**
   * Direct variant that reads the raw pk_ field instead of asking a field supplier.
   */
  public void jdoCopyKeyFieldsToObjectId(Object obj)
  {
    ConfigurationJdoKey o = (ConfigurationJdoKey)obj;
    o.pk_ = this.pk_;
  }
  
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
  {
    ConfigurationJdoKey o = (ConfigurationJdoKey)oid;
    fc.storeStringField(19 + ConfigurationJdo.jdoInheritedFieldCount, o.pk_);
  }
  
  public void jdoCopyKeyFieldsFromObjectId(Object obj)
  {
    ConfigurationJdoKey o = (ConfigurationJdoKey)obj;
    this.pk_ = o.pk_;
  }
  
  /**
   * The string form is handed to the ConfigurationJdoKey constructor, which parses it.
   */
  public Object jdoNewObjectIdInstance(String key)
  {
    return new ConfigurationJdoKey(key);
  }
  
  public Object jdoNewObjectIdInstance()
  {
    return new ConfigurationJdoKey();
  }

  /**
   * Pattern shared by every field getter below: with flags at or below zero, or no state manager,
   * the raw field is returned; a field the manager reports as loaded is returned as is; otherwise
   * the manager supplies the value and is given the current raw value.
   */
  public final static String jdoGetCDMSource_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.CDMSource_;
    }
    if (o.jdoStateManager == null)
    {
      return o.CDMSource_;
    }
    
    // The field number is the position in jdoFieldNames plus the inherited count, here 0 for
    // CDMSource_.
    int index = 0 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.CDMSource_;
    }
    // The state manager may load the value from the store; the raw field is passed along as the
    // current value.
    return o.jdoStateManager.getStringField(o, index, o.CDMSource_);
  }
  
  /**
   * Pattern shared by every field setter below: it writes the raw field only when flags are
   * exactly 0 or no manager is attached, unlike the getters, which also read directly for negative
   * flags; otherwise the manager receives the old and new values and performs the write.
   */
  public final static void jdoSetCDMSource_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.CDMSource_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.CDMSource_ = v;
      return;
    }
    // With a state manager attached, the change and the field write both go through the manager.
    o.jdoStateManager.setStringField(o, 0 + jdoInheritedFieldCount, o.CDMSource_, v);
  }
  
  public final static Integer jdoGetadminState_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.adminState_;
    }
    if (o.jdoStateManager == null)
    {
      return o.adminState_;
    }
    
    int index = 1 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.adminState_;
    }
    return (Integer)o.jdoStateManager.getObjectField(o, index, o.adminState_);
  }
  
  public final static void jdoSetadminState_(ConfigurationJdo o, Integer v)
  {
    if (o.jdoFlags == 0)
    {
      o.adminState_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.adminState_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, 1 + jdoInheritedFieldCount, o.adminState_, v);
  }
  
  public final static Integer jdoGetbidiFlag_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.bidiFlag_;
    }
    if (o.jdoStateManager == null)
    {
      return o.bidiFlag_;
    }
    
    int index = 2 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.bidiFlag_;
    }
    return (Integer)o.jdoStateManager.getObjectField(o, index, o.bidiFlag_);
  }
  
  public final static void jdoSetbidiFlag_(ConfigurationJdo o, Integer v)
  {
    if (o.jdoFlags == 0)
    {
      o.bidiFlag_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.bidiFlag_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, 2 + jdoInheritedFieldCount, o.bidiFlag_, v);
  }
  
  public final static String jdoGetbidiFormat_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.bidiFormat_;
    }
    if (o.jdoStateManager == null)
    {
      return o.bidiFormat_;
    }
    
    int index = 3 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.bidiFormat_;
    }
    return o.jdoStateManager.getStringField(o, index, o.bidiFormat_);
  }
  
  public final static void jdoSetbidiFormat_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.bidiFormat_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.bidiFormat_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 3 + jdoInheritedFieldCount, o.bidiFormat_, v);
  }
  
  public final static String jdoGetcmdbSource_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.cmdbSource_;
    }
    if (o.jdoStateManager == null)
    {
      return o.cmdbSource_;
    }
    
    int index = 4 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.cmdbSource_;
    }
    return o.jdoStateManager.getStringField(o, index, o.cmdbSource_);
  }
  
  public final static void jdoSetcmdbSource_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.cmdbSource_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.cmdbSource_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 4 + jdoInheritedFieldCount, o.cmdbSource_, v);
  }
  
  public final static String jdoGetcontextIp_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.contextIp_;
    }
    if (o.jdoStateManager == null)
    {
      return o.contextIp_;
    }
    
    int index = 5 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.contextIp_;
    }
    return o.jdoStateManager.getStringField(o, index, o.contextIp_);
  }
  
  public final static void jdoSetcontextIp_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.contextIp_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.contextIp_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 5 + jdoInheritedFieldCount, o.contextIp_, v);
  }
  
  public final static String jdoGetcreatedBy_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.createdBy_;
    }
    if (o.jdoStateManager == null)
    {
      return o.createdBy_;
    }
    
    int index = 6 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.createdBy_;
    }
    return o.jdoStateManager.getStringField(o, index, o.createdBy_);
  }
  
  public final static void jdoSetcreatedBy_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.createdBy_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.createdBy_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 6 + jdoInheritedFieldCount, o.createdBy_, v);
  }
  
  /**
   * Primitive fields use the typed boolean, int and long manager calls, so no boxing is needed.
   */
  public final static boolean jdoGetdeleted_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.deleted_;
    }
    if (o.jdoStateManager == null)
    {
      return o.deleted_;
    }
    
    int index = 7 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.deleted_;
    }
    return o.jdoStateManager.getBooleanField(o, index, o.deleted_);
  }
  
  public final static void jdoSetdeleted_(ConfigurationJdo o, boolean v)
  {
    if (o.jdoFlags == 0)
    {
      o.deleted_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.deleted_ = v;
      return;
    }
    o.jdoStateManager.setBooleanField(o, 7 + jdoInheritedFieldCount, o.deleted_, v);
  }
  
  public final static String jdoGetdescription_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.description_;
    }
    if (o.jdoStateManager == null)
    {
      return o.description_;
    }
    
    int index = 8 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.description_;
    }
    return o.jdoStateManager.getStringField(o, index, o.description_);
  }
  
  public final static void jdoSetdescription_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.description_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.description_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 8 + jdoInheritedFieldCount, o.description_, v);
  }
  
  public final static String jdoGetdisplayName_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.displayName_;
    }
    if (o.jdoStateManager == null)
    {
      return o.displayName_;
    }
    
    int index = 9 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.displayName_;
    }
    return o.jdoStateManager.getStringField(o, index, o.displayName_);
  }
  
  public final static void jdoSetdisplayName_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.displayName_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.displayName_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 9 + jdoInheritedFieldCount, o.displayName_, v);
  }
  
  public final static Boolean jdoGetenabled_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.enabled_;
    }
    if (o.jdoStateManager == null)
    {
      return o.enabled_;
    }
    
    int index = 10 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.enabled_;
    }
    return (Boolean)o.jdoStateManager.getObjectField(o, index, o.enabled_);
  }
  
  public final static void jdoSetenabled_(ConfigurationJdo o, Boolean v)
  {
    if (o.jdoFlags == 0)
    {
      o.enabled_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.enabled_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, 10 + jdoInheritedFieldCount, o.enabled_, v);
  }
  
  public final static String jdoGetfamilyName_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.familyName_;
    }
    if (o.jdoStateManager == null)
    {
      return o.familyName_;
    }
    
    int index = 11 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.familyName_;
    }
    return o.jdoStateManager.getStringField(o, index, o.familyName_);
  }
  
  public final static void jdoSetfamilyName_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.familyName_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.familyName_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 11 + jdoInheritedFieldCount, o.familyName_, v);
  }
  
  public final static String jdoGetguid_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.guid_;
    }
    if (o.jdoStateManager == null)
    {
      return o.guid_;
    }
    
    int index = 12 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.guid_;
    }
    return o.jdoStateManager.getStringField(o, index, o.guid_);
  }
  
  public final static void jdoSetguid_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.guid_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.guid_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 12 + jdoInheritedFieldCount, o.guid_, v);
  }
  
  public final static String jdoGetlabel_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.label_;
    }
    if (o.jdoStateManager == null)
    {
      return o.label_;
    }
    
    int index = 13 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.label_;
    }
    return o.jdoStateManager.getStringField(o, index, o.label_);
  }
  
  public final static void jdoSetlabel_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.label_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.label_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 13 + jdoInheritedFieldCount, o.label_, v);
  }
  
  public final static String jdoGetlastModifiedBy_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.lastModifiedBy_;
    }
    if (o.jdoStateManager == null)
    {
      return o.lastModifiedBy_;
    }
    
    int index = 14 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.lastModifiedBy_;
    }
    return o.jdoStateManager.getStringField(o, index, o.lastModifiedBy_);
  }
  
  public final static void jdoSetlastModifiedBy_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.lastModifiedBy_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.lastModifiedBy_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 14 + jdoInheritedFieldCount, o.lastModifiedBy_, v);
  }
  
  /**
   * Boxed fields go through the generic object-field calls, and their results are cast back to the
   * field's type.
   */
  public final static Long jdoGetlastModifiedTime_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.lastModifiedTime_;
    }
    if (o.jdoStateManager == null)
    {
      return o.lastModifiedTime_;
    }
    
    int index = 15 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.lastModifiedTime_;
    }
    return (Long)o.jdoStateManager.getObjectField(o, index, o.lastModifiedTime_);
  }
  
  public final static void jdoSetlastModifiedTime_(ConfigurationJdo o, Long v)
  {
    if (o.jdoFlags == 0)
    {
      o.lastModifiedTime_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.lastModifiedTime_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, 15 + jdoInheritedFieldCount, o.lastModifiedTime_, v);
  }
  
  public final static String jdoGetname_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.name_;
    }
    if (o.jdoStateManager == null)
    {
      return o.name_;
    }
    
    int index = 16 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.name_;
    }
    return o.jdoStateManager.getStringField(o, index, o.name_);
  }
  
  public final static void jdoSetname_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.name_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.name_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 16 + jdoInheritedFieldCount, o.name_, v);
  }
  
  public final static String jdoGetobjectType_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.objectType_;
    }
    if (o.jdoStateManager == null)
    {
      return o.objectType_;
    }
    
    int index = 17 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.objectType_;
    }
    return o.jdoStateManager.getStringField(o, index, o.objectType_);
  }
  
  public final static void jdoSetobjectType_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.objectType_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.objectType_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 17 + jdoInheritedFieldCount, o.objectType_, v);
  }
  
  public final static Integer jdoGetoperationalStatus_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.operationalStatus_;
    }
    if (o.jdoStateManager == null)
    {
      return o.operationalStatus_;
    }
    
    int index = 18 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.operationalStatus_;
    }
    return (Integer)o.jdoStateManager.getObjectField(o, index, o.operationalStatus_);
  }
  
  public final static void jdoSetoperationalStatus_(ConfigurationJdo o, Integer v)
  {
    if (o.jdoFlags == 0)
    {
      o.operationalStatus_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.operationalStatus_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, 18 + jdoInheritedFieldCount, o.operationalStatus_, v);
  }

  /**
   * The key field is always read raw, without consulting flags or the state manager.
   */
  public final static String jdoGetpk_(ConfigurationJdo o)
  {
    return o.pk_;
  }
  
  /**
   * The key setter ignores jdoFlags: it writes directly only when there is no state manager, and
   * otherwise always goes through the manager.
   */
  public final static void jdoSetpk_(ConfigurationJdo o, String v)
  {
    if (o.jdoStateManager == null)
    {
      o.pk_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 19 + jdoInheritedFieldCount, o.pk_, v);
  }
  
  /**
   * priority_ uses the int manager calls; its value decides the overwrite rule in persistJdo.
   */
  public final static int jdoGetpriority_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.priority_;
    }
    if (o.jdoStateManager == null)
    {
      return o.priority_;
    }
    
    int index = 20 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.priority_;
    }
    return o.jdoStateManager.getIntField(o, index, o.priority_);
  }
  
  public final static void jdoSetpriority_(ConfigurationJdo o, int v)
  {
    if (o.jdoFlags == 0)
    {
      o.priority_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.priority_ = v;
      return;
    }
    o.jdoStateManager.setIntField(o, 20 + jdoInheritedFieldCount, o.priority_, v);
  }
  
  public final static String jdoGetrejectionReason_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.rejectionReason_;
    }
    if (o.jdoStateManager == null)
    {
      return o.rejectionReason_;
    }
    
    int index = 21 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.rejectionReason_;
    }
    return o.jdoStateManager.getStringField(o, index, o.rejectionReason_);
  }
  
  public final static void jdoSetrejectionReason_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.rejectionReason_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.rejectionReason_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 21 + jdoInheritedFieldCount, o.rejectionReason_, v);
  }
  
  public final static long jdoGetrunId_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.runId_;
    }
    if (o.jdoStateManager == null)
    {
      return o.runId_;
    }
    
    int index = 22 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.runId_;
    }
    return o.jdoStateManager.getLongField(o, index, o.runId_);
  }
  
  public final static void jdoSetrunId_(ConfigurationJdo o, long v)
  {
    if (o.jdoFlags == 0)
    {
      o.runId_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.runId_ = v;
      return;
    }
    o.jdoStateManager.setLongField(o, 22 + jdoInheritedFieldCount, o.runId_, v);
  }
  
  public final static String jdoGetsourceToken_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.sourceToken_;
    }
    if (o.jdoStateManager == null)
    {
      return o.sourceToken_;
    }
    
    int index = 23 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.sourceToken_;
    }
    return o.jdoStateManager.getStringField(o, index, o.sourceToken_);
  }
  
  public final static void jdoSetsourceToken_(ConfigurationJdo o, String v)
  {
    if (o.jdoFlags == 0)
    {
      o.sourceToken_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.sourceToken_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, 23 + jdoInheritedFieldCount, o.sourceToken_, v);
  }
  
  /**
   * The version read here is what the constructor, getAll and the store queries compare against
   * the context version.
   */
  public final static long jdoGetversion_(ConfigurationJdo o)
  {
    if (o.jdoFlags <= 0)
    {
      return o.version_;
    }
    if (o.jdoStateManager == null)
    {
      return o.version_;
    }
    
    int index = 24 + jdoInheritedFieldCount;
    
    if (o.jdoStateManager.isLoaded(o, index))
    {
      return o.version_;
    }
    return o.jdoStateManager.getLongField(o, index, o.version_);
  }
  
  /**
   * Same setter pattern for a primitive long; setVersion routes here.
   */
  public final static void jdoSetversion_(ConfigurationJdo o, long v)
  {
    if (o.jdoFlags == 0)
    {
      o.version_ = v;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.version_ = v;
      return;
    }
    o.jdoStateManager.setLongField(o, 24 + jdoInheritedFieldCount, o.version_, v);
  }

  //---------------------------------------------------------------------------
  // JDO class registration
  //---------------------------------------------------------------------------

  static 
  {
    // Registers the field tables, the null superclass and a prototype instance built with the
    // no-argument constructor. Java runs static initialisers in textual order, so the arrays above
    // are already filled; moving this block above them would register nulls.
    JDOImplHelper.registerClass(((configurationJdoClass != null) ? configurationJdoClass :
      (configurationJdoClass = class$("com.seldelor.topomgr.jdo.ConfigurationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ConfigurationJdo());
  }

  /**
   * The class version id
   */
  private static final long serialVersionUID = 8480811090564814321L;

  //---------------------------------------------------------------------------
  // Custom serialization methods
  //---------------------------------------------------------------------------

  private void writeObject(ObjectOutputStream out) 
    throws IOException
  {
    // The state manager gets a chance to prepare the fields before default serialization writes
    // them; the transient jdoStateManager and jdoFlags are not written.
    this.jdoPreSerialize();

    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in)
    throws IOException, java.lang.ClassNotFoundException
  {
    // After reading, the transient state manager is null and the flags are 0, so the accessors use
    // the raw fields of the restored instance.
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is never reported for this class.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key is passed through unchanged and any other key goes through String.valueOf, so
	 * Integer 5 becomes "5" and null becomes "null" before ConfigurationJdoKey parses it.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Configuration obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
