/*
 * Keeps one definitive software library record as a JDO persistent object and maps incoming model
 * objects onto it. persistJdo computes guids through the naming utility, can merge several master
 * records into the most durable one and alias guids, then finds the record's wrapper (first among
 * those queued in a shared JdoUpdateMap, then by a query on guid_ and version_) or creates one.
 * updateJdoByObj then queues one update per incoming attribute, and updatePersistentStore writes
 * the queue. Related software images, roles and the primary owner are persisted through
 * persistOther and linked with relation classes. compareJdo and compareJdoForMerge walk two
 * records field by field into nested compare results, using a TwoDimensionalMap so a pair is not
 * visited twice. The JDO PersistenceCapable members at the end route field reads and writes
 * through an attached StateManager, addressed by each field's position in jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.StoredOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The class implements the model interface and PersistenceCapable at once, so the object callers
 * read through getters is the same object the persistence manager tracks and fills. The class name
 * is also the type that persistJdo checks with isAssignableFrom when it decides whether a stored
 * record can be updated in place, has to be morphed from a superclass, or belongs to an unrelated
 * class.
 */
public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements PersistenceCapable, DefinitiveSoftwareLibrary {
  /**
   * Returns the model interface name held in OBJECT_CLASS_NAME, not this class's own name;
   * updateJdoByObj passes it to the BiDi normalization of each string attribute.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Static logger shared by all instances; the lookup and persist methods log through it and
   * mostly return null instead of rethrowing.
   */
  private static Logger log_ = LogFactory.getLogger(DefinitiveSoftwareLibraryJdo.class);

  /**
   * Store version this record belongs to; it is part of the primary key and every lookup query
   * filters version_ against the context version.
   */
  public long version_;
  /**
   * Primary key string built from guid and version in the constructor; it is the only key field,
   * copied to and from DefinitiveSoftwareLibraryJdoKey by the jdoCopyKeyFields methods.
   */
  public String pk_;
  /**
   * Soft-delete flag: delete sets it, undelete and restoreJdo clear it, and persistJdo queues a
   * reset to false when a deleted record is observed again.
   */
  public boolean deleted_;
  /**
   * Identifier of the request run that last touched the record; persistJdo queues an update when
   * an existing record is seen in a different run.
   */
  public long runId_;
  /**
   * Request priority recorded at creation; persistJdo replaces it when a later request carries a
   * numerically lower priority.
   */
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  /**
   * Serialized per-attribute source priorities; persistJdo reads it from an existing record and
   * updateJdoByObj rebuilds it when reconciliation prioritization is on.
   */
  public String attrPrios_;
  public Integer lifecycleState_;
  public String assetTag_;
  public String DSLName_;
  /**
   * Holds SoftwareImage elements in a Vector created by setImages or addImages; getImages copies
   * it into an array.
   */
  public List images_;
  public Long lastAuditTime_;
  public String assetID_;
  public String CICategory_;
  public Long lastLifecycleStateTime_;
  /**
   * Single owning entity, stored as the wrapper type; setPrimaryOwner casts the model interface
   * down to it.
   */
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;
  /**
   * Holds Role elements, managed exactly like images_ through setRoles, addRoles and removeRoles.
   */
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  /**
   * Opaque byte array; its JDO accessors skip the jdoFlags fast path, and updateJdoByObj stores a
   * clone of the incoming array.
   */
  public byte[] extendedAttributes_;
  /**
   * Stored BiDi flag; updateJdoByObj sets the incoming object's flag to 3 just before writing it,
   * so that is the value normally queued here.
   */
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Guid kept as its string form; getGuid parses it back into a Guid on each call and setGuid
   * stores guid.toString().
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  /**
   * BiDi format stored with the record; when present it takes precedence over formats coming from
   * the incoming object or the request in updateJdoByObj.
   */
  public String bidiFormat_;

  /**
   * Builds a new record for a persist request: the given guid or a freshly generated one, a
   * primary key combining guid and context version, the request's run id and priority, and creator
   * and modification stamps. Any exception in these steps is printed and logged but not rethrown,
   * so the caller still gets an instance, with the fields after the failing step left unset.
   */
  public DefinitiveSoftwareLibraryJdo(Guid aDefinitiveSoftwareLibravID, TopologyActionContext ctx) {
    // Clears attrPrios_ before setAttrPrioCache runs at the end, so a new record starts without
    // stored source priorities.
    jdoSetattrPrios_(this, null);
    try {
      // A null guid means the caller has no identity for the object yet, so a unique id is
      // generated and turned into a Guid.
      if (aDefinitiveSoftwareLibravID == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(aDefinitiveSoftwareLibravID);
      // Must follow setGuid, because the key is built from getGuid(); with the guid unset getGuid
      // would throw and the catch below would leave pk_ empty.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority come from the request context so persistJdo can later compare stored
      // values with those of a newer request.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // A named user is recorded only for a session marked as a regular user; requests without a
      // session context, or with another kind of user, are recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // At creation the last modifier equals the creator, read back through getCreatedBy so both
      // fields carry the same string.
      setLastModifiedBy(getCreatedBy());
      // Wall-clock milliseconds; updateJdoByObj may replace this later when the context asks for
      // timestamp updates.
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception e) {
      // The stack trace is printed as well as logged; construction continues to return normally.
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Jdo enhancement need this.
   */
  public DefinitiveSoftwareLibraryJdo() {
    // Used by the JDO registration in the static block and by jdoNewInstance; it sets no guid,
    // key, version or timestamps, so those stay null or zero until the state manager or a setter
    // fills them.
    jdoSetattrPrios_(this, null);
    // Runs before any state manager is attached, so the cache is built from the cleared attrPrios_
    // value.
    setAttrPrioCache();
  }

  /**
   * Reads through jdoGetversion_, which asks the state manager when the field is not yet loaded.
   */
  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(long aValue) {
    jdoSetversion_(this, aValue);
  }

  public String getPk() {
    return jdoGetpk_(this);
  }

  /**
   * Replaces the key string; persistJdo uses this when morphing a record so the new wrapper keeps
   * the stored key instead of the one its constructor built.
   */
  public void setPk(String aValue) {
    jdoSetpk_(this, aValue);
  }

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean aBoolean) {
    jdoSetdeleted_(this, aBoolean);
  }

  /**
   * Marks the record deleted without touching related images, roles or owner.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * Marks the record deleted and adds its guid to the caller's collection of removed guids.
   */
  public void delete(Set removeGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    // The flag is already set when this runs, so if the guid is unset the AttributeNotSetException
    // leaves the record deleted but not listed in removeGuidSet.
    removeGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * Clears the soft-delete flag; restoreJdo calls only this.
   */
  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
     return jdoGetrunId_(this);
  }

  /**
   * Writes through the state manager when one is attached, so the change is tracked for the store.
   */
  public void setRunId(long runId) {
     jdoSetrunId_(this,runId);
  }

  public int getPriority() {
    return jdoGetpriority_(this);
  }

  /**
   * Lower numbers win in persistJdo's comparison, so setting a smaller value here makes the record
   * less likely to be overwritten by the priority check.
   */
  public void setPriority(int priority) {
    jdoSetpriority_(this,priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long, so an instance whose lastModifiedTime_ was never set, such as one
   * from the no-arg constructor, throws NullPointerException here; getAllAttributes reads the raw
   * field instead.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this).longValue();
  }

  /**
   * Returns null if the modifier was never set; unlike most getters it does not throw
   * AttributeNotSetException.
   */
  public String getLastModifiedBy() {
    return (String)jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy)
  {
    jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * Wraps the primitive in a Long, so after this call getLastModifiedTime can unbox safely.
   */
  public void setLastModifiedTime(long aModifiedTime)
  {
    jdoSetlastModifiedTime_(this, new Long(aModifiedTime));
  }

  public void setLastModifiedBy(String aLastModifiedBy)
  {
    jdoSetlastModifiedBy_(this, aLastModifiedBy);
  }

  /**
   * Returns the stored display name, generating it first when none is stored. A generated name is
   * written into the field and, when the record is attached to a persistence manager, also pushed
   * to the stored name through updatePersistentObjectJdoName. Any failure during generation or
   * that update is logged and turned into AttributeNotSetException.
   */
  public java.lang.String getDisplayName() throws AttributeNotSetException
  {
    // hasDisplayName tests only for null, so an empty stored name is returned as is and not
    // regenerated.
    if (!hasDisplayName()) {

      try {
          // generateDisplayName throws when neither DSLName nor managedSystemName yields text;
          // that exception lands in the catch below.
          jdoSetdisplayName_(this, generateDisplayName());

          // If the object is attached to a persistence manager, update its persisted jdo name.

          if (this.jdoGetPersistenceManager()!= null) {
            // Only attached records need the stored name updated; a transient record gets the
            // generated value in its field alone.
            updatePersistentObjectJdoName((javax.jdo.PersistenceManager)this.jdoGetPersistenceManager(),getGuid(),(java.lang.String)jdoGetdisplayName_(this));
          }
      } catch (Exception e) {
        log_.error("Unable to set displayname to the generated displayname: "+" " + e);
	e.printStackTrace();
        // The original cause is only logged; callers see a plain AttributeNotSetException.
        throw new AttributeNotSetException();
      }
    }
   // Read again through the accessor so an attached record returns the value as the state manager
   // now holds it.
   return (java.lang.String)jdoGetdisplayName_(this);
  }

  public void setDisplayName(java.lang.String value)
  {
   jdoSetdisplayName_(this, value);
  }

  public boolean hasDisplayName()
  {

    // getAllAttributes checks this first, so building the attribute map does not trigger name
    // generation.
    return  (jdoGetdisplayName_(this) != null);
  }

  /**
   * Stores the priorities string directly; updateJdoByObj normally queues it through the update
   * map instead.
   */
  public void setAttrPrios(String ex)
  {
   jdoSetattrPrios_(this, ex);
  }

  public String getAttrPrios()
  {
    return jdoGetattrPrios_(this);
  }

  /**
   * True whenever a priorities string is stored, including an empty one; persistJdo uses it to
   * decide whether to read attrPriosFromDb.
   */
  public boolean hasAttrPrios()
  {
    boolean result = false;
    if(jdoGetattrPrios_(this)!=null)
    {
      result = true;
    }
    return result;
  }

  /**
   * Returns the stored lifecycle state; like the other optional getters, an unset field is
   * reported as AttributeNotSetException rather than a default value.
   */
  public int getLifecycleState() throws AttributeNotSetException
  {
    if (jdoGetlifecycleState_(this)==null) throw new AttributeNotSetException();
    // The cast unboxes the Integer read from the accessor; the null check above keeps it from
    // failing.
    return (int)jdoGetlifecycleState_(this);
  }

  public void setLifecycleState(int value)
  {
   // Boxes the int, so hasLifecycleState becomes true even for 0.
   jdoSetlifecycleState_(this, new Integer(value));
  }

  public boolean hasLifecycleState()
  {
    return  (jdoGetlifecycleState_(this) != null);
  }

  /**
   * A null tag means unset; an empty string is stored and returned as is.
   */
  public java.lang.String getAssetTag() throws AttributeNotSetException
  {
    if (jdoGetassetTag_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetassetTag_(this);
  }

  public void setAssetTag(java.lang.String value)
  {
   jdoSetassetTag_(this, value);
  }

  public boolean hasAssetTag()
  {
    return  (jdoGetassetTag_(this) != null);
  }

  /**
   * DSLName is the first key used by sameJdo, getJdoKeys and display name generation, so its
   * presence decides how the record is matched and named.
   */
  public java.lang.String getDSLName() throws AttributeNotSetException
  {
    if (jdoGetDSLName_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetDSLName_(this);
  }

  /**
   * Stores the raw value; updateJdoByObj purifies and BiDi-normalizes incoming names before
   * queuing them, but this setter does neither.
   */
  public void setDSLName(java.lang.String value)
  {
   jdoSetDSLName_(this, value);
  }

  public boolean hasDSLName()
  {
    return  (jdoGetDSLName_(this) != null);
  }

  /**
   * Copies the stored list into a new array in list order, so changes to the returned array do not
   * reach the record. Elements are cast to SoftwareImage; an unset list throws
   * AttributeNotSetException, while an empty list returns a zero-length array.
   */
  public SoftwareImage[] getImages() throws AttributeNotSetException
  {
    if (jdoGetimages_(this)==null) throw new AttributeNotSetException();
    // Sized from the list before iterating; the loop fills exactly that many slots.
    SoftwareImage result[] = new SoftwareImage[jdoGetimages_(this).size()];
    Iterator iter = jdoGetimages_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (SoftwareImage)iter.next();
      i++;
    }

    return result;
  }

  /**
   * Replaces the stored list with a new Vector holding the array's elements in order, duplicates
   * included, unlike addImages which rejects equal elements.
   */
  public void setImages(SoftwareImage[] inImages)
  {
    // The new list is installed before the loop, so a null array throws NullPointerException after
    // the old list has already been replaced by an empty one.
    jdoSetimages_(this, new Vector());
    for (int i = 0; i < inImages.length; i++)
    {
      jdoGetimages_(this).add(inImages[i]);
    }
  }

  public boolean hasImages()
  {
      return  (jdoGetimages_(this) != null);
  }

  /**
   * Adds one image unless an equal one is already present, creating the list on first use; returns
   * true only when the list changed.
   */
  public boolean addImages(SoftwareImage obj)
  {
    if (jdoGetimages_(this) == null)
    {
      jdoSetimages_(this, new Vector());
    }
    // contains relies on equals of the image objects, so two distinct but equal images count as
    // one.
    if (!jdoGetimages_(this).contains(obj))
    {
      jdoGetimages_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes one image equal to obj and reports whether anything was removed.
   */
  public boolean removeImages(SoftwareImage obj)
  {
    // An unset list is replaced by an empty Vector even though nothing is removed, so hasImages
    // returns true afterwards.
    if (jdoGetimages_(this) == null)
    {
      jdoSetimages_(this, new Vector());
    }
    if (jdoGetimages_(this).contains(obj))
    {
      jdoGetimages_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Unboxes the stored Long after the null check; the explicit long cast changes nothing.
   */
  public long getLastAuditTime() throws AttributeNotSetException
  {
    if (jdoGetlastAuditTime_(this)==null) throw new AttributeNotSetException();
    return (long)jdoGetlastAuditTime_(this).longValue();
  }

  public void setLastAuditTime(long value)
  {
   jdoSetlastAuditTime_(this, new Long(value));
  }

  public boolean hasLastAuditTime()
  {
    return  (jdoGetlastAuditTime_(this) != null);
  }

  /**
   * Returns the stored asset id or throws AttributeNotSetException when it is null.
   */
  public java.lang.String getAssetID() throws AttributeNotSetException
  {
    if (jdoGetassetID_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetassetID_(this);
  }

  public void setAssetID(java.lang.String value)
  {
   jdoSetassetID_(this, value);
  }

  public boolean hasAssetID()
  {
    return  (jdoGetassetID_(this) != null);
  }

  /**
   * Returns the stored category string; updateJdoByObj stores it purified and possibly
   * BiDi-normalized.
   */
  public java.lang.String getCICategory() throws AttributeNotSetException
  {
    if (jdoGetCICategory_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetCICategory_(this);
  }

  public void setCICategory(java.lang.String value)
  {
   jdoSetCICategory_(this, value);
  }

  public boolean hasCICategory()
  {
    return  (jdoGetCICategory_(this) != null);
  }

  /**
   * Same unset rule as getLastAuditTime, for the time of the last lifecycle state change.
   */
  public long getLastLifecycleStateTime() throws AttributeNotSetException
  {
    if (jdoGetlastLifecycleStateTime_(this)==null) throw new AttributeNotSetException();
    return (long)jdoGetlastLifecycleStateTime_(this).longValue();
  }

  public void setLastLifecycleStateTime(long value)
  {
   jdoSetlastLifecycleStateTime_(this, new Long(value));
  }

  public boolean hasLastLifecycleStateTime()
  {
    return  (jdoGetlastLifecycleStateTime_(this) != null);
  }

  /**
   * Returns the stored owner wrapper typed as the model interface; compareJdo relies on the field
   * holding OrganizationalEntityJdo so it can call compareJdo on it.
   */
  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this)==null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)jdoGetprimaryOwner_(this);
  }

  /**
   * Casts to OrganizationalEntityJdo, so passing another implementation of OrganizationalEntity
   * throws ClassCastException; null is stored and clears the owner.
   */
  public void setPrimaryOwner(OrganizationalEntity value)
  {
   jdoSetprimaryOwner_(this,(OrganizationalEntityJdo) value);
  }

  public boolean hasPrimaryOwner()
  {
    return  (jdoGetprimaryOwner_(this) != null);
  }

  /**
   * Unboxes the stored Integer after the null check.
   */
  public int getLastAuditState() throws AttributeNotSetException
  {
    if (jdoGetlastAuditState_(this)==null) throw new AttributeNotSetException();
    return (int)jdoGetlastAuditState_(this);
  }

  public void setLastAuditState(int value)
  {
   jdoSetlastAuditState_(this, new Integer(value));
  }

  public boolean hasLastAuditState()
  {
    return  (jdoGetlastAuditState_(this) != null);
  }

  /**
   * Copies roles into a new array in list order, exactly as getImages does for images.
   */
  public Role[] getRoles() throws AttributeNotSetException
  {
    if (jdoGetroles_(this)==null) throw new AttributeNotSetException();
    Role result[] = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (Role)iter.next();
      i++;
    }

    return result;
  }

  /**
   * Replaces the role list with a new Vector in array order; a null array fails after the old list
   * has been replaced, as in setImages.
   */
  public void setRoles(Role[] inRoles)
  {
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < inRoles.length; i++)
    {
      jdoGetroles_(this).add(inRoles[i]);
    }
  }

  public boolean hasRoles()
  {
      return  (jdoGetroles_(this) != null);
  }

  /**
   * Adds a role unless an equal one is present, creating the list on first use; returns whether
   * the list changed.
   */
  public boolean addRoles(Role obj)
  {
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (!jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes a role equal to obj; an unset list becomes an empty one even when nothing is removed.
   */
  public boolean removeRoles(Role obj)
  {
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * managedSystemName is the second matching key and the last display name fallback, so an unset
   * value narrows how the record can be found and named.
   */
  public java.lang.String getManagedSystemName() throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(java.lang.String value)
  {
   jdoSetmanagedSystemName_(this, value);
  }

  public boolean hasManagedSystemName()
  {
    return  (jdoGetmanagedSystemName_(this) != null);
  }

  /**
   * Object type string; updateJdoByObj copies it from incoming objects without purification or
   * prioritization.
   */
  public java.lang.String getObjectType() throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetobjectType_(this);
  }

  public void setObjectType(java.lang.String value)
  {
   jdoSetobjectType_(this, value);
  }

  public boolean hasObjectType()
  {
    return  (jdoGetobjectType_(this) != null);
  }

  /**
   * Returns the stored array itself, not a copy, so writes into the returned array change the
   * record's in-memory value.
   */
  public byte[] getExtendedAttributes() throws AttributeNotSetException
  {
    if (jdoGetextendedAttributes_(this)==null) throw new AttributeNotSetException();
    return (byte[])jdoGetextendedAttributes_(this);
  }

  /**
   * Stores the caller's array reference; updateJdoByObj clones before queuing, but this setter
   * does not.
   */
  public void setExtendedAttributes(byte[] value)
  {
   jdoSetextendedAttributes_(this, value);
  }

  public boolean hasExtendedAttributes()
  {
    return  (jdoGetextendedAttributes_(this) != null);
  }

  /**
   * Unboxes the stored flag after the null check.
   */
  public int getBidiFlag() throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this)==null) throw new AttributeNotSetException();
    return (int)jdoGetbidiFlag_(this);
  }

  public void setBidiFlag(int value)
  {
   jdoSetbidiFlag_(this, new Integer(value));
  }

  public boolean hasBidiFlag()
  {
    return  (jdoGetbidiFlag_(this) != null);
  }

  /**
   * Transient so serialization does not carry the persistence context; a deserialized copy reads
   * and writes its fields directly.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Also transient, so it is 0 after deserialization and the getters take their direct-field path.
   */
  protected transient byte jdoFlags;

  /**
   * The model interface name reported by getClassName.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary";

  /**
   * Zero, so field numbers passed to the state manager equal positions in jdoFieldNames;
   * jdoReplaceField and the accessors add or subtract it.
   */
  private static int jdoInheritedFieldCount = 0;

  // Cached Class objects, resolved lazily through class$
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  /**
   * Holds the Class for byte[], resolved from the array descriptor "[B" and used for
   * extendedAttributes_ in jdoFieldTypes.
   */
  static Class class$L$B;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Long;

  /**
   * Cache for the OrganizationalEntityJdo Class used as the type of primaryOwner_ in
   * jdoFieldTypes.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

  /**
   * Cache for this class's own Class object, filled by the static registration block.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo;

  /**
   * Positions in this array are the field numbers: jdoFieldTypes and jdoFieldFlags must list types
   * and flags in the same order, and the switch cases in jdoReplaceField, jdoProvideField and
   * jdoCopyField, as well as the index in each static accessor, must match it. Example: "pk_" is
   * at position 27, the number jdoCopyKeyFieldsToObjectId fetches.
   */
  private static String jdoFieldNames[] =
                new String[] {"CDMSource_","CICategory_","DSLName_",
                                  "adminState_","assetID_","assetTag_",
                                  "attrPrios_","bidiFlag_",
                                  "bidiFormat_","cmdbSource_",
                                  "contextIp_","createdBy_","deleted_",
                                  "description_","displayName_",
                                  "extendedAttributes_","guid_","images_",
                                  "label_","lastAuditState_",
                                  "lastAuditTime_",
                                  "lastLifecycleStateTime_",
                                  "lastModifiedBy_","lastModifiedTime_",
                                  "lifecycleState_","managedSystemName_",
                                  "objectType_","pk_","primaryOwner_",
                                  "priority_","roles_","runId_",
                                  "sourceToken_","version_"};

  /**
   * One Class per field name, in the same order; primitive fields use the TYPE constants (deleted_
   * Boolean.TYPE, priority_ Integer.TYPE, runId_ and version_ Long.TYPE), and reference types are
   * looked up once through class$ and reused via the cache fields.
   */
  private static Class jdoFieldTypes[] =
                new Class[] {
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   Boolean.TYPE,
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                   Integer.TYPE,
                   class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
                   Long.TYPE,
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   Long.TYPE};

  /**
   * One flag byte per field name in the same order, handed to JDOImplHelper with the names and
   * types; the thirty-four entries must stay aligned with jdoFieldNames.
   */
  private static byte jdoFieldFlags[] = new byte[] {21,21,21,21,21,
                                                        21,21,21,21,21,
                                                        21,21,21,21,21,
                                                        26,21,10,21,21,
                                                        21,21,21,21,21,
                                                        21,21,24,26,21,
                                                        10,21,21,21};

  /**
   * Never assigned, so null is registered as the persistence-capable superclass, which agrees with
   * jdoInheritedFieldCount being 0.
   */
  private static Class jdoPersistenceCapableSuperclass;

  static {
    // Registers this class's metadata and a prototype instance with JDOImplHelper when the class
    // loads. It sits after the field arrays because static initializers run in text order; placed
    // earlier, it would register null arrays.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo = class$("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new DefinitiveSoftwareLibraryJdo());
  }

  /**
   * Fixed so serialized instances keep loading when the class is recompiled with compatible
   * changes.
   */
  private static final long serialVersionUID = -5437417959721689409L;


    /**
     * getDescription
     * Attribute: description
     * Java Type: String
     */
    public String getDescription()
            throws AttributeNotSetException {
        // Returns the stored description or throws AttributeNotSetException; updateJdoByObj fills
        // it through purifyBlob rather than purifyString.
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    /**
     * setDescription
     * Attribute: description
     * Java Type: String
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * hasDescription
     * Attribute: description
     * Java Type: String
     */
    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * getCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Parses the stored string into a Guid; both an unset value and text that does not parse
        // as a guid are reported as AttributeNotSetException, the second one after an error log.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A new Guid is built on every call, so callers get independent Guid objects for the
            // same stored string.
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * setCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public void setCmdbSource(Guid cmdbSource) {
        // Stores the guid's string form; a null argument throws NullPointerException instead of
        // clearing the field.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * hasCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * getGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public Guid getGuid() throws AttributeNotSetException {
        // Parses guid_ into a Guid; persistJdo, findJdo, delete and the constructor all depend on
        // it, and an unparseable stored string is reported as if the guid were unset.
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Parsing happens per call, so code that loops over queued records calls this once per
            // comparison.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * setGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public void setGuid(Guid guid) {
        // Stores guid.toString(); the constructor calls it before building the primary key.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * hasGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public boolean hasGuid() {
        // Tests only the stored string, so it returns true even for text that getGuid would fail
        // to parse.
        return (jdoGetguid_(this) != null);
    }

    /**
     * getCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public String getCDMSource()
            throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        // Plain string attribute; unlike cmdbSource it is not converted to a Guid.
        return jdoGetCDMSource_(this);
    }

    /**
     * setCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this, cDMSource);
    }

    /**
     * hasCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * getAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public int getAdminState()
            throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        // Auto-unboxes the stored Integer after the null check.
        return jdoGetadminState_(this);
    }

    /**
     * setAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public void setAdminState(int adminState) {
        // Boxes the state so an admin state of 0 still counts as set.
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * hasAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * getSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        // Source token string; persistJdo uses the incoming object's token, not this stored one,
        // as the key in stknGuidMap.
        return jdoGetsourceToken_(this);
    }

    /**
     * setSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public void setSourceToken(String sourceToken) {
        // Stores the token as given; updateJdoByObj purifies and may BiDi-normalize incoming
        // tokens before queuing.
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * hasSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * getContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public String getContextIp()
            throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        // Returns the stored context IP string as text; no address parsing is done here.
        return jdoGetcontextIp_(this);
    }

    /**
     * setContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * hasContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * getLabel
     * Attribute: label
     * Java Type: String
     */
    public String getLabel()
            throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        // Returns the stored label or throws AttributeNotSetException when it is null.
        return jdoGetlabel_(this);
    }

    /**
     * setLabel
     * Attribute: label
     * Java Type: String
     */
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    /**
     * hasLabel
     * Attribute: label
     * Java Type: String
     */
    public boolean hasLabel() {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * getBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public String getBidiFormat()
            throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        // Stored BiDi format; updateJdoByObj reads it first and lets it override incoming formats.
        return jdoGetbidiFormat_(this);
    }

    /**
     * setBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public void setBidiFormat(String bidiFormat) {
        // Stores the format string without checking it; updateJdoByObj runs
        // BiDiEngine.verifyBiDiFormatValue only on incoming formats.
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * hasBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null);
    }

    /**
     * Lists stored records of this class at the context's version; excludeSubclass is passed
     * through to the shared query helper.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Uses the persistence manager carried by the context, so results belong to the caller's
        // transaction.
        return getAll(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands garbage collection for this class and the context version to the shared helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the record's attributes for callers that want a generic view.
     * deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put unconditionally,
     * possibly as null; the others appear only when set. Images and roles come back as arrays,
     * guid and cmdbSource as Guid objects.
     */
    public Map getAllAttributes() {
        // A fresh map per call, so callers may modify it freely.
        Map map = new HashMap(13);
        // Boolean and Long wrappers are created because the map holds objects.
        map.put("deleted", new Boolean(getDeleted()));
        map.put("version", new Long(getVersion()));
        try {
            // The has-check keeps the getter from throwing; the catch only logs if the value
            // vanishes between the two calls.
            if (hasLifecycleState()) {
                map.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag()) {
                map.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDSLName()) {
                map.put("DSLName", getDSLName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasImages()) {
                // getImages returns a new array, so the map does not share the stored list.
                map.put("images", getImages());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime()) {
                map.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID()) {
                map.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory()) {
                map.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                map.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryOwner()) {
                // The owner is put as the wrapper object itself, not as its guid.
                map.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState()) {
                map.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                // Roles are copied into a new array like images.
                map.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                map.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                map.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Only an already stored name is included; because hasDisplayName is checked first,
            // getDisplayName does not generate or persist a name here.
            if (hasDisplayName()) {
                map.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                map.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                map.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a presence check; a null modifier becomes a null map value.
        map.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                map.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                // getCmdbSource can still throw for a stored string that does not parse, which is
                // logged and leaves the key out.
                map.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Creator is put as is, possibly null.
        map.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                // The guid is put as a parsed Guid; an unparseable stored guid leaves the key out
                // after logging.
                map.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                map.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                map.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                map.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                map.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                map.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                map.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The raw Long accessor is used instead of getLastModifiedTime, so an unset time becomes a
        // null value instead of a NullPointerException.
        map.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        // The map holds references to the record's owner wrapper and the arrays built above.
        return map;
    }

    /**
     * Generates the value for the displayName attribute from the naming rules.
     *
     * @throws AttributeNotSetException   If no naming rule yields a non-empty name.
     * @return The generated displayName value.
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        // Derives a display name from DSLName, falling back through rule 0 and rule 1 to
        // managedSystemName. Example: DSLName "libA" gives "libA"; no DSLName and
        // managedSystemName "ms1" gives "ms1"; neither set gives "" from rule 1, which is turned
        // into AttributeNotSetException. The result passes through purifyString with 192.
        log_.debug("generateDisplayName() start");

        // Starts empty so a successful path appends the attribute text to it.
        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        boolean isDisabled = false;
        // With isDisabled fixed at false in this method and the two rules, the disabled branches
        // below cannot be taken.
        isDisabled = false;

        // The "" + prefix turns the value into a string; hasDSLName guarantees it is not null.
        if (hasDSLName()) {requiredAttrStr += "" + getDSLName();}
        else {attrNotSet = true;}
        // An empty DSLName is handled like an unset one and goes to the fallback rules.
        if (attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute DSLName not set");
    
            /**
             * Apply fall back rule
             */
            displayName = generateDisplayNameWithNamingRule0();
            // Rule 1 returns "" when managedSystemName is absent, so an empty result here means no
            // rule produced a name.
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // The message is the only detail callers get; getDisplayName wraps it in another
                // AttributeNotSetException.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            // Reached only with a non-empty DSLName, which becomes the whole name.
            displayName += requiredAttrStr;
        }

        // The final value is purified with 192, the same call used for key strings in getJdoKeys.
        return purifyString(displayName, 192);
    }

    /**
     * Rule 0 repeats the DSLName test and, when it fails, delegates to rule 1; because
     * generateDisplayName only calls it after DSLName already failed, in practice it forwards to
     * rule 1.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        boolean isDisabled = false;
        boolean isSpecified = false;

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        isDisabled = false;

        // Same DSLName test as generateDisplayName, so an empty or absent DSLName again leads to
        // the next rule.
        if (hasDSLName()) {requiredAttrStr += "" + getDSLName();}
        else {attrNotSet = true;}
        // isSpecified and isDisabled are both false here, so this branch is skipped and control
        // reaches the else-if.
        if (isDisabled && !isSpecified) {
            log_.debug("attribute DSLName is disabled and not set");
        }
        else if ((isDisabled && isSpecified) || attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute DSLName not set or null value");
            // The returned value is rule 1's result unchanged, including "" when managedSystemName
            // is absent.
            displayName = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + displayName);
            return displayName;
        }
        else {
            displayName += requiredAttrStr;
        }

        return displayName;
    }

    /**
     * Last fallback: returns managedSystemName, or "" when it is absent or empty.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        boolean isDisabled = false;
        boolean isSpecified = false;

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        isDisabled = false;

        // Reads the second key attribute; hasManagedSystemName guarantees the concatenated value
        // is not null.
        if (hasManagedSystemName()) {requiredAttrStr += "" + getManagedSystemName();}
        else {attrNotSet = true;}
        // Skipped for the same reason as in rule 0, since both flags are false.
        if (isDisabled && !isSpecified) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((isDisabled && isSpecified) || attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // Last naming rule: nothing left to fall back to, an empty name is returned.
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            // A non-empty managedSystemName becomes the whole name; no purification happens here,
            // generateDisplayName does it.
            displayName += requiredAttrStr;
        }

        // Returns "" when no rule applied; the caller decides whether that is an error.
        return displayName;
    }

    /**
     * persistJdo
     * Helper method for persisting a generated model object
     * Creates a wrapper for the object and persists
     * any sub parts (related CIs or Relations) of the object.
     * @param obj The generated object to be persisted.
     * @param ctx The Context to be used for the transaction.
     * @return The wrapper object corresponding to obj
     * @throws AccessException If the security API blocks this transaction.
     * @throws MissingKeyException If the Guids for related CIs cannot
     *                             be found.
     * @throws GuidExistsException If the model object cannot
     *                             be persisted because a different object
     *                             with the same key information exists.
     */
    public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {
        // Entry point for a single model object when the caller has no source-token map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext)");
        // The fresh HashMap passed below collects source-token mappings that are discarded after
        // this call.
        DefinitiveSoftwareLibraryJdo returnValue = null;

        // Start with an empty map.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext)");
        // May be null when the nested persist could not resolve a wrapper of this class.
        return returnValue;
    }

    /**
     * persistJdo
     * Helper method for persisting a generated model object
     * Creates a wrapper for the object and persists
     * any sub parts (related CIs or Relations) of the object.
     * @param obj The generated object to be persisted.
     * @param stknGuidMap Map passed on to the persist and update steps.
     * @param ctx The Context to be used for the transaction.
     * @return The wrapper object corresponding to obj
     * @throws AccessException If the security API blocks this transaction.
     * @throws MissingKeyException If the Guids for related CIs cannot
     *                             be found.
     * @throws GuidExistsException If the model object cannot
     *                             be persisted because a different object
     *                             with the same key information exists.
     */
    public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {
        // Full persist for one incoming object: compute guids, optionally merge duplicate masters
        // and alias guids, find or create the wrapper and queue its updates, write the queue, then
        // update guid aliases. Any failure during the guid stage stops the persist with
        // MissingKeyException before a wrapper is created.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, Map, TopologyActionContext)");
        // The naming utility turns the object's key attributes into guid results for this object
        // and, through dependencyMap, its dependents.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map filled by computeGuidResults and not read afterwards in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        /**
         * Pre-scan, correlate, and conditionally merge incoming object
         * Put master/mergeTarget first in the list
         */
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Covers guid computation, merging and aliasing; the catch below handles Errors as well as
        // exceptions from this stage.
        try {
            // guidMap is a list of GuidResult entries computed against the context version; the
            // later lookups read the top and master guids for obj from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging needs both reconciliation switches; with either off, several masters are
            // left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see how many master GuidResults are
                // in the list of GuidResults.  If there is more
                // than one master GuidResult, merge CIs.
                List masterGuids = getGuidMasters(obj, guidMap);
                // A single master, or none, needs no merge; only two or more trigger it.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // There is more than one master CI.
                    // Determine which CI is the most durable
                    // and merge subordinate CIs into the durable CI.
                    // Retrieve the BaseJdo's based
                    // on the guids of the masters.
                    List masterJdos = new ArrayList();
                    // Loads the stored record for each master guid, keeping positions aligned with
                    // masterGuids; a guid with no stored record contributes a null.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // getJdoByGuidInternal returns null for a guid not found at this version,
                        // so nulls can appear in masterJdos.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // MergeUtility picks the record that survives; when it returns null nothing is
                    // merged and the guid order is unchanged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // From here on the durable record is removed from the list and its guid is
                    // moved to the front, so later lookups resolve obj to it.
                    if (durableJdo != null) {

                    // Remove the durable CI from the master
                    // list and merge all remaining CIs into the durable CI.
                    masterJdos.remove(durableJdo);

                    // Also put the durable CI first in the GuidResult list.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The GuidResult for obj itself is edited in place, so the reordering is
                    // visible to the nested persistJdo call.
                    List guids = gResult.getGuidList();
                    // getGuid may throw AttributeNotSetException, which the Throwable catch below
                    // turns into MissingKeyException.
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove then insert at 0 moves the guid to the front. Example: [g1, g2, g3]
                    // with durable g2 becomes [g2, g1, g3].
                    guids.remove(durableGuid);
                    // If the guid was not in the list, remove does nothing and the insert adds it,
                    // so the list grows by one.
                    guids.add(0, durableGuid);

                    // Now merge.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable record with changes
                        // queued in updateMap, not written directly.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Skips masters whose stored record could not be loaded.
                        if (transientJdo != null) {
                            // Merge the transientJdo into durableJdo.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // If Guid aliasing is configured, correlate existing
            // Guids in each GuidResult.
            if (props.getTopomgrGuidAliasing()) {
                // Runs independently of merging, under its own property, and rewrites the guid
                // results in place.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t) {
            // Errors as well as exceptions from the reconciliation and Guid aliasing code above
            // are logged and reported as a MissingKeyException; the CI is not persisted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            // The cause is only logged; callers receive a MissingKeyException with the localized
            // message and no cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // guidMap here is complete: any failure above ended the persist, so no partial merge
        // recorded in updateMap is written by the store update below.
        DefinitiveSoftwareLibraryJdo returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes all queued updates, including those for related images, roles and owner added by
        // persistOther during the nested persist, and the merge updates queued above.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Alias updates run after the store update so aliases point at records that are now
        // written.
        if (props.getTopomgrGuidAliasing()) {
            // The Kodo persistence manager exposes its JDBC connection, which updateGuids uses
            // directly.
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            // The connection is closed below in finally, even if updateGuids throws.
            Connection connection = (Connection) kpm.getConnection();

            try {
                // Exceptions from updateGuids propagate to the caller after the connection is
                // closed.
                updateGuids(guidMap, connection);
            }
            finally {
                try {
                    // A failure to close is logged and swallowed so it does not hide the method's
                    // result or an earlier exception.
                    connection.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, Map, TopologyActionContext)");

        // The wrapper found or created by the nested persist, or null if none of this class could
        // be resolved.
        return returnValue;
    }

  /**
   * Persist a Jdo object given a model object.
   * @param obj
   * @param guidMap - the guid map created by the naming helper
   * @param ctx - the topology action context
   * @param processedObjs - a set tracking all the model objects that have been processed
   * @param updateMap - the jdo updates map
   * @param stknGuidMap - maps source tokens to the guids of the persisted objects
   * @return the jdo for the model object
   * @throws java.rmi.AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      // Holds the stored priorities string of an existing record; it stays null for a new one and
      // is passed to updateJdoByObj for prioritization.
      String attrPriosFromDb = null;  // Used to retrieve Priorities String values from the database
    // Both context getters are called before the lookup; their results are not kept.
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // check to see if this observation refers to an object which is already in the database
    BaseJdo existingJdo = DefinitiveSoftwareLibraryJdo.findJdo(obj, guidMap, ctx, updateMap);
    // No wrapper queued and none stored, so a new one is created under the top guid and queued as
    // new.
    if (existingJdo == null) {
      // The top guid of obj's GuidResult becomes the new record's identity.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // we've been asked to create a jdo wrapper for an object which is missing its keys
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        // Without a top guid the object cannot be keyed, so nothing is created.
        throw new MissingKeyException();
      }
      // instantiate a jdo wrapper for the object
      DefinitiveSoftwareLibraryJdo jdo = new DefinitiveSoftwareLibraryJdo(masterGuid, ctx);
       // Records which guid the object was stored under, keyed by source token, so callers can map
       // their tokens to stored records.
       try{    
			     // Objects with a token map token to guid; a later object with the same token
			     // replaces the earlier guid.
			     if(obj.hasSourceToken()){
		                      // masterGuid is the guid just assigned to the new record.
		                      stknGuidMap.put(obj.getSourceToken(), masterGuid);    
		             } else{
		                      // Objects without a token are collected together under the
		                      // empty-string key, whose value is a Set of guids rather than a
		                      // single guid. Example: two tokenless objects stored as gA and gB
		                      // leave "" mapped to {gA, gB}.
		                      if((stknGuidMap.containsKey(""))) {
		                        // The set is modified in place; the remove and put that follow
		                        // store the same set object again.
		                        java.util.Set s = (java.util.Set)stknGuidMap.get("");  
		                        s.add(masterGuid);
		                        // Removing and re-putting leaves the map with the same key and
		                        // value.
		                        stknGuidMap.remove("");
		                        stknGuidMap.put("", s);    
		                      }
		                      else{
		                        // First tokenless object: starts the set for the "" key.
		                        java.util.Set s = new java.util.HashSet();
		                        s.add(masterGuid);
		                        stknGuidMap.put("", s);
		                      }                                       
		             }     
       }
	    catch(AttributeNotSetException ex){
	      // A token that disappears between hasSourceToken and getSourceToken is logged; the
	      // persist continues without that mapping.
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	     	    
	    }
      // add the jdo to be created to the update map. We do this first, prior to populating the wrapper itself, so that get*Jdo(...)
      // calls do not result in endless recursion.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      // The record is queued before it is populated; updateJdoByObj below fills it.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // we have a new jdo wrapper - now populate the jdo. Note that populating the jdo may result in creating additional jdo objects
      try {
	    	// attrPriosFromDb is null for a new record, so prioritization sees no stored sources.
	    	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	     	    
	      // A GuidExistsException from a related object is logged and rethrown, ending this
	      // persist.
	      throw ex;
      }
    }
    else {
      // we've already created a jdo for a previously processed observation -
      // is there anything new in the current observation to be added?
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    //retrieve AttrPrios value from this object
	    if( (existingJdo!=null) && (existingJdo.hasAttrPrios()) ){
	         // Only an existing record can contribute stored priorities.
	         attrPriosFromDb = existingJdo.getAttrPrios();
	         if(attrPriosFromDb!=null) {
	        	 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	     	 }
	    }

      // Same token bookkeeping as for a new record, but mapping to the guid of the record found.
      try{    
            if(obj.hasSourceToken()){
                      // Repeated observations with one token therefore resolve to the stored
                      // record's guid.
                      stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());    
            } else{
                      if((stknGuidMap.containsKey(""))) {
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");  
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);    
                      }
                      else{
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                      }                                       
             }     
       }
      catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	     	    
      }

      // Seeing a deleted record again revives it through a queued update instead of a direct field
      // write.
      if (existingJdo.getDeleted()) {
        // The value is a Boolean object because JdoPrimitiveUpdate takes objects.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Check whether object priority should be updated
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // A lower number replaces a higher one. Example: request priority 2 against stored 5
        // queues 2; request 7 against stored 5 leaves 5.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // we should have already created a jdo wrapper of the correct type
      if (DefinitiveSoftwareLibraryJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Same class or a subclass: the record can be updated in place with the incoming
        // attributes.
        try {
	  	  ((DefinitiveSoftwareLibraryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
                catch(GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
                  throw ex;
                }
        // The run id is refreshed after the attribute updates so the record shows it was seen in
        // this run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // update runId
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      // BaseJdo is a superclass of this object - we have to morph the instance into DefinitiveSoftwareLibraryJdo
      else if (existingJdo.getClass().isAssignableFrom(DefinitiveSoftwareLibraryJdo.class)) {
        // The stored record is a superclass instance, so a new wrapper of this class replaces it.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // The new wrapper takes over the stored record's guid and key.
        DefinitiveSoftwareLibraryJdo jdo;
        try {
          // The constructor also sets this request's run id, priority and timestamps, so no
          // separate run id update is queued in this branch.
          jdo = new DefinitiveSoftwareLibraryJdo(existingJdo.getGuid(), ctx);
          // Overrides the key the constructor built from guid and version, so the replacement
          // keeps the stored primary key.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // A stored record without a guid cannot be morphed; the failure is reported as
          // MissingKeyException.
          throw new MissingKeyException();
        }
        // Copies the stored non-null fields into the new wrapper first, so values that the
        // incoming object lacks survive the morph.
        existingJdo.copyJdo(jdo, updateMap);
        // Queues the replacement of the old record by the new wrapper in updateMap.
        morphJdo(existingJdo, jdo, updateMap);
    	try {
	  	  // Incoming attributes are applied to the morphed wrapper after the copy, so they take
	  	  // precedence over copied values.
	  	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
                catch(GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
                  throw ex;
                }
      }
      else {
	// The stored record has an unrelated class; it is only logged and left unchanged.
	try{
	  // The log names the guid, the expected wrapper and the stored class.
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DefinitiveSoftwareLibraryJdo", existingJdo.getClass().getName()}));
	}
	catch(AttributeNotSetException ex){
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);     
	}

      }
    }
    // The method's result is looked up again instead of reusing the local wrapper variables.
    DefinitiveSoftwareLibraryJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
	// Looking the object up again returns the wrapper that updateMap now holds for its guid,
	// whichever branch above ran.
	bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn =    (DefinitiveSoftwareLibraryJdo) bjdo;
    } catch (ClassCastException ex) {
	    // A wrapper of another class was found; the cast failure is logged before deciding what to
	    // throw.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try{
		    // Reading the guid confirms the found wrapper is keyed before the GuidExistsException
		    // is thrown.
		    bjdo.getGuid();
		    // A record of another class under the same guid is reported as GuidExistsException.
		    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    }catch(AttributeNotSetException iex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    }
	    catch(GuidExistsException iex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	      throw iex;
	    }   

    }
    // With no wrapper of this class, findJdoTest re-runs key matching with detailed logging to
    // help diagnose why.
    if (objToReturn == null || !(objToReturn instanceof DefinitiveSoftwareLibraryJdo)) {
      // Its result is discarded; the call is there for its logs.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DefinitiveSoftwareLibraryJdo"}));
    }
    // May be null; the three-argument persistJdo returns it unchanged.
    return objToReturn;
  }

/**
 * Persist a Jdo object given a model object, using the given source token map.
 * @param obj
 * @param ctx - the topology action context
 * @param stknGuidMap - maps source tokens to the guids of the persisted objects
 * @return the jdo for the model object
 * @throws java.rmi.AccessException
 * @throws MissingKeyException
 * @throws GuidExistsException
 */
public static DefinitiveSoftwareLibraryJdo persistJdo3(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; token
    // mappings end up in the caller's map.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext, Map");    
    DefinitiveSoftwareLibraryJdo returnValue = null;
    // Delegates to the full persist, including merge, alias and store update.
    returnValue = persistJdo(obj, stknGuidMap, ctx);        
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext, Map");
    return returnValue;
}

/**
 * Looks up the stored record for the object's own guid, resolving guid aliases; returns null when
 * the object has no guid or an error occurs.
 */
public static BaseJdo getJdoByGuid(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx) {
    try {
         // The null test on getGuid covers model implementations that report a guid as present but
         // return null.
         if (!obj.hasGuid() || obj.getGuid() == null) {
               return null;
          }
          // Delegates to the alias-resolving lookup by Guid.
          return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
    }
}

/**
 * Finds the stored record for obj by computing its guids and querying the master guid. It throws
 * MissingKeyException only when obj has no top guid at all; an object that keys but has no master
 * yet returns null, as do errors during guid computation or the query.
 */
public static BaseJdo getJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // compute the object's guids
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch dependency map required by computeGuidResults and not used afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
        // Throwables here include Errors; all are logged and turned into a null result.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(final Throwable ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // Null here means the guids could not be computed, not that the object is unknown.
        return null;  
     }
    // retrieve the master guid for the object from the guid map
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master guid means no stored record to query.
    if (masterGuid == null) {
        // object does not key properly - this is the point to throw a MissingKeyException
        Guid topGuid = getTopGuid(guidMap, obj);
        // Telling the two cases apart: no top guid means the object cannot be keyed at all.
        if (topGuid == null) {
          // Only this case throws; it is what findJdo turns into a class-specific
          // MissingKeyException.
          throw new MissingKeyException();
        }
        // Keyed but not yet stored: nothing to return.
        return null;
    }
    try {
          // Query errors are caught below and also reported as null.
          return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(final Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }  
}

/**
 * Resolves an alias to its master guid through GuidAliasing on a JDBC connection from the Kodo
 * persistence manager, then loads the record for that master. Errors are logged and reported as
 * null.
 */
public static BaseJdo getJdoByGuid(Guid obj, TopologyActionContext ctx) {
    Connection cnxn = null;
    try {
        // The connection comes from the same persistence manager as the query, so both see the
        // same transaction.
        cnxn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        // Aliasing is resolved at the context version.
        Guid master = GuidAliasing.findMaster(obj, ctx.getVersion(), cnxn);
        // No master at this version: the guid is unknown and null is returned.
        if (master == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo not found : " + obj);
          return null;
        }
        // The query runs on the master guid, not on the alias passed in.
        return getJdoByGuidInternal(master, ctx);
    }
    catch(final Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        return null;
    }
    finally {
        try {
          // Closing happens in finally so the connection is released on success, on a null result
          // and on errors alike.
          cnxn.close();
        }
        catch(Exception ignore) {
          log_.error("Unexpected error", ignore);
        }
    }
}

/**
 * Runs a single-result JDO query for this class by guid and version; returns null when nothing
 * matches or the query fails. Callers pass a master guid, since no aliasing happens here.
 */
protected static BaseJdo getJdoByGuidInternal(Guid master, TopologyActionContext ctx) {
    try {
        // The version is concatenated into the filter while the guid is a parameter. Example:
        // version 3 yields "guid_ == param1 && version_ == 3".
        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
        // Parameter list in declaration order; param1 receives the guid's string form, matching
        // how guid_ is stored.
        List parameters = new Vector();
        parameters.add(master.toString());
        String decl = "java.lang.String param1";
        // runQuerySingle searches this class with the context's persistence manager.
        BaseJdo jdo = runQuerySingle(filter, decl, parameters, DefinitiveSoftwareLibraryJdo.class, ctx.getPersistenceManager());
        if (jdo != null) {
              log_.debug("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary found : " + master);
              return jdo;
        }
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo not found - " + filter);
        // Not found is logged at debug level and is not an error for callers.
        return null;
    }
    catch(final Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        // Errors are logged with their own message and reported as not found.
        return null;
    }
}

/**
 * Finds an already queued or stored record for obj. Queued wrappers are scanned first, comparing
 * each wrapper's guid with obj's top guid, so an object seen earlier in the same request resolves
 * without a query; otherwise the store is queried by the master guid.
 */
public static BaseJdo findJdo(DefinitiveSoftwareLibrary obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // retrieve the top guid for the object from the guid map
    Guid masterGuid = getTopGuid(guidMap, obj);
    // Without a top guid obj cannot be matched at all.
    if (masterGuid == null) {
      // we've been asked to find an object which is missing its keys
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      // persistJdo's own getTopGuid check cannot be reached after this throw for the same guid
      // map.
      throw new MissingKeyException();
    }

    // first check the updateMap to see if we've already seen the object
    log_.debug("Looking for object " + obj + " with GUID " + masterGuid);
    // getJdos holds every wrapper queued so far in this request, of any class.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        try {
          // Matching is by guid alone, so a queued wrapper of another class with the same guid is
          // returned too; persistJdo sorts out the class afterwards.
          if (!j.getGuid().equals(masterGuid)) {
              continue;
          }
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + masterGuid);
          return j;
        }
        catch(AttributeNotSetException ex) {
          // A queued wrapper whose guid cannot be read is logged and skipped.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }

    // Check the database
    Guid top = getMasterGuid(guidMap, obj);
    // An object with a top guid but no master has nothing stored to query.
    if (top == null) {
      return null;
    }
    // The store lookup uses the master guid, while the queue scan used the top guid.
    return getJdoByGuidInternal(top, ctx);
}

/**
 * Key-based lookup that reports an unkeyable object with a MissingKeyException naming this model
 * class.
 */
public static BaseJdo findJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try {
          // Tries queued wrappers by key attributes first, then the store by guid.
          BaseJdo found = findSpecificJdo(obj, ctx, updateMap);
          if (found != null) {
              return found;
          }
    } catch (MissingKeyException ex) {
        // The original exception is dropped; a new one with the class name is thrown below.
        missingKey = true;
    }
    if (missingKey) {
        // The message is the model interface name.
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
    }
    return null;
}

/**
 * Finds a queued wrapper of this class whose key attributes match obj, falling back to the
 * guid-based getJdo lookup. The key map is built once and cleared in finally.
 */
public static BaseJdo findSpecificJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
	    // first we'll check the update map for the search key
	    Set updatedJdos = updateMap.getJdos();
	    // Keys are purified the same way updateJdoByObj purifies values, so queued values and
	    // incoming keys compare in the same form.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    BaseJdo j = null;
	    while (iter.hasNext()) {
	      j = (BaseJdo) iter.next();
	      // Only wrappers of this class are compared; others are skipped.
	      if (!(j instanceof DefinitiveSoftwareLibraryJdo)) {
				      continue;
	      }
				  DefinitiveSoftwareLibraryJdo jdo = (DefinitiveSoftwareLibraryJdo) j;
				  // sameJdo accepts a match on either DSLName or managedSystemName.
				  boolean sameObj = jdo.sameJdo((DefinitiveSoftwareLibrary)obj, objKeys, ctx, updateMap);
	      if (sameObj) {
	              return j;
	      }
	    }
	    // we didn't find a match in the list of updated jdos, so run the query
	    BaseJdo first = getJdo(obj, ctx, updateMap);
	    // getJdo can also throw MissingKeyException, which propagates through finally.
	    if (first != null) {
	              return first;
	    }
    }
    finally {
          // Clearing the local map in finally releases its entries whether a match was found,
          // nothing was found or an exception was thrown.
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
    }
    return null;
}

/**
 * Diagnostic counterpart of findJdo: sameJdoTest logs each mismatching key. persistJdo calls it
 * when no wrapper of this class was found.
 */
public static BaseJdo findJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo found = findSpecificJdoTest(obj, ctx, updateMap);
    if (found != null) {
        return found;
    }
    return null;
}

/**
 * Like findSpecificJdo, but compares keys through sameJdoTest, which reads obj directly and logs
 * mismatches, instead of a prebuilt key map.
 */
public static BaseJdo findSpecificJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first we'll check the update map for the search key
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j, first;
    while (iter.hasNext()) {
          j = (BaseJdo) iter.next();
          // Skips queued wrappers that do not implement the model interface.
          if (!(j instanceof DefinitiveSoftwareLibrary)) {
              continue;
          }
          DefinitiveSoftwareLibraryJdo jdo = (DefinitiveSoftwareLibraryJdo) j;
          // The first matching wrapper in iteration order is returned.
          if (jdo.sameJdoTest((DefinitiveSoftwareLibrary)obj, ctx, updateMap)) {
              return j;
          }
    }
    // we didn't find a match in the list of updated jdos, so run the query
    first = getJdo(obj, ctx, updateMap);
    // Falls back to the store lookup by master guid.
    if (first != null) {
        return first;
    }
    return null;
}

/**
 * Decides whether this record is the object described by objKeys: a match on DSLName alone, or
 * failing that on managedSystemName, is enough. A key absent from objKeys cannot match. Example:
 * objKeys DSLName "A", managedSystemName "M" against a record with "B" and "M" fails the first
 * test, passes the second, and returns true.
 */
public boolean sameJdo(DefinitiveSoftwareLibrary obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    // not same if the two objects have different keys and since we don't allow
    // mixing null and non-null key data, no keys on both sides also indicates
    // not the same; a match on any one key is enough
    if (!notSame) {
      // A null entry means obj had no DSLName, which counts as no match on this key.
      if (objKeys.get("DSLName") != null) {
        String objVal = (String)objKeys.get("DSLName");
        // findLatestValue prefers a value already queued in updateMap for this record over the
        // field's current value, so records changed earlier in the request are compared by their
        // new keys.
        String jdoVal = (String)findLatestValue(this, "DSLName", jdoGetDSLName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // With no DSLName on obj, matching depends on managedSystemName.
        notSame = true;
      }
    }
    // First key matched: the second key is not examined.
    if (!notSame) {
      return true;
    }
    // Reset so the second key is judged on its own.
    notSame = false;
    if (!notSame) {
      // Same test for the second key.
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // Neither key present on obj means no match.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Both keys failed or were absent.
    return false;
}

/**
 * Same either-key matching as sameJdo, but read straight from obj and logging every mismatch with
 * a stack trace. A key that obj does not carry leaves notSame false and so counts as a match here,
 * unlike in sameJdo.
 */
public boolean sameJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    // not same if the two objects have different keys; a match on any one key is enough
    if (!notSame) {
      try {
        // When obj has no DSLName the block is skipped and notSame stays false, so the method
        // returns true below.
        if (obj.hasDSLName()) {
          // Purified the same way as in getJdoKeys so the comparison uses identical forms.
          String objVal = purifyString(obj.getDSLName(), 192);
          String jdoVal = (String)findLatestValue(this, "DSLName", jdoGetDSLName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            // The new Exception only supplies a stack trace for the log; nothing is thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "DSLName"}), new Exception());
        // A value that disappears between has and get is treated as a mismatch.
        notSame = true;
      }
    }
    // First key matched, or was absent on obj.
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        // Second key, same rules.
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Both keys present on obj and both mismatched, or both reads failed.
    return false;
}

/**
 * Collects obj's key attributes, purified with 192, into a map keyed "DSLName" and
 * "managedSystemName". Absent attributes are left out, which sameJdo treats as no match for that
 * key; read failures are logged and also left out.
 */
public static Map getJdoKeys(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      // Only set attributes enter the map.
      if (obj.hasDSLName()) {
        // Purification matches what updateJdoByObj stores, so keys compare with stored values.
        keys.put("DSLName", purifyString(obj.getDSLName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "DSLName"}), new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "managedSystemName"}), new Exception());
    }
    // May be empty; sameJdo then returns false for every queued record.
    return keys;
}

/**
 * Tests whether two stored records share a key: equal non-null DSLName, or else equal non-null
 * managedSystemName. Values are compared raw with equals, without findLatestValue, and null on
 * either side counts as different for that key; a null argument returns false.
 */
public boolean similarJdo(DefinitiveSoftwareLibraryJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides must carry the key for it to count.
      if (jdoGetDSLName_(this) != null && jdoGetDSLName_(obj) != null) {
        if (!jdoGetDSLName_(this).equals(jdoGetDSLName_(obj))) {
          notSimilar = true;
        }
      } else {
        // A one-sided or absent DSLName defers the decision to managedSystemName.
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      // Second key checked only when the first did not match.
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    // Neither key shared.
    return false;
}

    /**
    * Updates the jdo object with the values in the given object, applying BiDi
    * normalization and source prioritization where they are enabled.
    * @param obj - the object being used as input
    * @param guidMap
    * @param ctx
    * @param processedObjs
    * @param updateMap
    * @param stknGuidMap
    * @param attrPriosFromDb
    */
    public void updateJdoByObj(DefinitiveSoftwareLibrary obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // Pending attribute sources gathered across this request's objects, keyed by lowercase
        // attribute name; buildAttrPrioString reads it at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // Class names whose attributes are being written; prioritization checks receive the whole
        // list.
        ArrayList classNames = updateMap.getClassNames();
        // Appended on each call, so repeated calls within one request add the name repeatedly.
        classNames.add("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
        // Guid of the management software system for this request, mapped to a data source id when
        // prioritization is available.
        Guid mssGuid = ctx.getMssGuid();
        // Kept as the data source id when apc_ is null; it is then what attrsThatWereSet records
        // for each written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ no prioritization happens and every present attribute is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored priorities string so each attribute's current source can be
            // compared with the incoming one.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already processed in this request is not applied twice; this also ends cycles
        // between related objects.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // BiDi format chosen in this order: the record's stored format, then what the object's
            // flag selects, then the request's format.
            String bidiFormat = null;
            boolean endLookup = false;
            // Starts true; only flag 3 or 4, or a request without a format, turn normalization
            // off.
            boolean bidiTransform = true;
            // A stored format wins over every incoming one.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format, when the record has none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // The object's format is used only if the record had none.
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Flag 1 asks the BiDi engine to detect a format from the object, again only
                    // if the record has none.
                    endLookup = true;
                    if (bidiFormat == null) {
                        // Detection may return null; the verification below then clears the
                        // object's format.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    // Flags 3 and 4 end the lookup and switch normalization off, whatever format
                    // was found.
                    bidiTransform = false;
                }
            }
            // fall back to the request's BiDi format when the object did not decide it
            if (!endLookup) {
                // Reached when the object had no flag, or a flag other than 1 to 4.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // No request format means no normalization, even if the record has a stored
                    // format.
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    // The request format is used only when the record has none.
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that the BiDi engine verifies is kept on the incoming object; the
            // object is modified in place.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                // An invalid or absent format is removed from obj, so the bidiFormat attribute
                // later in this method is not written.
                obj.setBidiFormat(null);
            }
            try {
                if (obj.hasDSLName()) {
                    // Key attributes are purified before normalization, so the stored value
                    // matches the form getJdoKeys produces.
                    String strVal = purifyString(obj.getDSLName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of DSLName");
                        // Normalization gets the attribute name and the model class name along
                        // with the chosen format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DSLName", getClassName(), bidiFormat);
                    }
                    // Defaults to writing; apc_ can veto when a higher-priority source already set
                    // this attribute.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // Decided per attribute from the incoming source id, the stored sources
                        // and the class list.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DSLName");
                    }
                    if (shouldWrite) {
                        // Queued rather than written directly, so updatePersistentStore applies it
                        // with the rest of the request.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "DSLName", strVal));
                        String tmp = "DSLName";
                        // attrsThatWereSet uses lowercase names. Example: "DSLName" is recorded as
                        // "dslname".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // Records which source set the attribute, for buildAttrPrioString.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A value that disappears between has and get skips this attribute only;
                // processing continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // add to done list
            processedObjs.add(obj);
            // obj was added to processedObjs only after both key attributes were queued, so a
            // recursive call for the same object from a related image, role or owner returns
            // immediately.
            try {
                if (obj.hasLifecycleState()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
                    }
                    if (shouldWrite) {
                        // Numeric attributes are boxed and neither purified nor normalized.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAssetTag()) {
                    // Non-key strings get the same purify, normalize, prioritize and record steps
                    // as the keys.
                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasImages()) {
                    // Each image is persisted first, so the array update below links wrappers that
                    // exist in this request.
                    SoftwareImage[] array = obj.getImages();
                    // New list of wrappers built from the incoming array in array order.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are skipped with a warning instead of failing the whole
                            // object.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareImage" }));
                            } else {
                                try {
                                    // persistOther picks the persist path for the image's class
                                    // and shares guidMap, processedObjs, updateMap and stknGuidMap
                                    // with this call.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // The result is cast to the image wrapper type; a different
                                    // wrapper throws ClassCastException, which the outer catch
                                    // turns into MissingKeyException.
                                    newSet.add((SoftwareImageJdo)bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    // A guid conflict in a related image ends this object's update
                                    // and propagates.
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "images");
                    }
                    if (shouldWrite) {
                        // Queues the new image list linked through the StoredOn relation class;
                        // prioritization is checked after the images were already persisted.
                        updateMap.add(this, new JdoArrayUpdate(this, "images", newSet.toArray(new SoftwareImage[0]), false, StoredOn.class, true));
                        String tmp = "images";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLastAuditTime()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
                    }
                    if (shouldWrite) {
                        // Boxed as a Long for the queued update.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAssetID()) {
                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCICategory()) {
                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLastLifecycleStateTime()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
                    }
                    if (shouldWrite) {
                        // Same handling as lastAuditTime.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasPrimaryOwner()) {
                    BaseJdo bj = null;
                    try {
                        // The owner is persisted before prioritization, so it exists in the
                        // request even if the link is not written.
                        bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
                    }
                    if (shouldWrite) {
                        // Links the owner through the Owns relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLastAuditState()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRoles()) {
                    // Roles follow the same persist-then-link path as images.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                            } else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // Cast to the role wrapper type; other results fail the same
                                    // way as for images.
                                    newSet.add((RoleJdo)bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    if (shouldWrite) {
                        // Links the role list through the ControlsAccess relation class.
                        updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasObjectType()) {
                    // Written whenever present: no prioritization check and no entry in
                    // attrsThatWereSet.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // Placeholder replaced by the clone when the attribute is written.
                    byte[] newByte = new byte[1];
                    if (shouldWrite) {
                        // The clone keeps later changes to the incoming object's array from
                        // reaching the queued update.
                        newByte = (byte[])obj.getExtendedAttributes().clone();
                        // The array value is handed to the primitive update like a scalar.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The incoming object's flag is overwritten with 3 after the BiDi decision above, so
            // the value written below is the one just set.
            obj.setBidiFlag(3);
            try {
                // With the flag just set, this block normally queues it, subject to
                // prioritization.
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        // Writes 3 unless getBidiFlag returns otherwise for this object.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    // The description goes through purifyBlob, which takes no length argument,
                    // unlike the 192 used for other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // Queued as a guid update with the guid's string form, the same form
                        // cmdbSource_ is stored in.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if (shouldWrite) {
                        // Boxed like the other numeric attributes.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    // The stored token is purified and normalized, while stknGuidMap was keyed by
                    // the raw incoming token in persistJdo.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp()) {
                    // Same string handling as the other attributes.
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFormat()) {
                    // Present only if the verification above kept the format on obj.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        // The format string itself goes through normalization with the format it
                        // names.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // The context decides whether this observation refreshes the modification time.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    // The long is autoboxed into the update.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Recorded under the mixed-case key with the time as a string, unlike the
                    // lowercase name and Integer source id used for other attributes.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Priorities are rebuilt only when both reconciliation flags are set.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        // Combines stored sources with those recorded during this call and earlier
                        // calls sharing attrsThatWereSet.
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                    }
                    // Null means nothing to store, and the previous string stays.
                    if (attrPriosTmp != null) {
                        // Queued like the other attributes so it is written together with them.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                // A failure here is logged with the attribute name appended; the other updates
                // stay queued.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " " + "attrPrios";
                log_.error(errorMsg, ex);
            }
        } catch (Exception ex) {
            // Anything not handled per attribute ends up here, including GuidExistsException from
            // related objects.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Key and guid conflicts keep their type so persistJdo can react to them.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException){
                throw (GuidExistsException)ex;
            }
            // Other exceptions are reported as MissingKeyException with a generic message and no
            // cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the non-null fields of this record straight into another wrapper of this class, for
     * persistJdo's morph step. Writes go through the field setters, not through updateMap. pk_,
     * version_, deleted_, runId_, priority_ and attrPrios_ are not copied, so the target keeps the
     * values its constructor and persistJdo gave it.
     */
    @Override
    public void copyJdo( BaseJdo copyToJdo , JdoUpdateMap updateMap )
    {
        // A target of another class is logged and left unchanged.
        if( !( copyToJdo instanceof DefinitiveSoftwareLibraryJdo ) )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            // Returns without copying anything.
            return;
        }

        // Safe cast after the instanceof check.
        DefinitiveSoftwareLibraryJdo copyTo = (DefinitiveSoftwareLibraryJdo) copyToJdo; 

        try {
                    
             // Only non-null values overwrite the target, so fields already set on the target stay
             // when this record has none.
             if ( jdoGetDSLName_( this ) != null ) 
             { 
                 jdoSetDSLName_( copyTo , jdoGetDSLName_( this ) ); 
             }        

             if ( jdoGetmanagedSystemName_( this ) != null ) 
             { 
                 jdoSetmanagedSystemName_( copyTo , jdoGetmanagedSystemName_( this ) ); 
             }        

             if ( jdoGetlifecycleState_( this ) != null ) 
             { 
                 jdoSetlifecycleState_( copyTo , jdoGetlifecycleState_( this ) ); 
             }        

             if ( jdoGetassetTag_( this ) != null ) 
             { 
                 jdoSetassetTag_( copyTo , jdoGetassetTag_( this ) ); 
             }        

             // The list is shared by reference, not copied.
             if ( jdoGetimages_( this ) != null ) 
             { 
                 // The target's images_ and this record's images_ become the same list object.
                 jdoSetimages_( copyTo , jdoGetimages_( this ) ); 
             }        

             if ( jdoGetlastAuditTime_( this ) != null ) 
             { 
                 jdoSetlastAuditTime_( copyTo , jdoGetlastAuditTime_( this ) ); 
             }        

             if ( jdoGetassetID_( this ) != null ) 
             { 
                 jdoSetassetID_( copyTo , jdoGetassetID_( this ) ); 
             }        

             if ( jdoGetCICategory_( this ) != null ) 
             { 
                 jdoSetCICategory_( copyTo , jdoGetCICategory_( this ) ); 
             }        

             if ( jdoGetlastLifecycleStateTime_( this ) != null ) 
             { 
                 jdoSetlastLifecycleStateTime_( copyTo , jdoGetlastLifecycleStateTime_( this ) ); 
             }        

             // The owner wrapper is shared by reference.
             if ( jdoGetprimaryOwner_( this ) != null ) 
             { 
                 jdoSetprimaryOwner_( copyTo , jdoGetprimaryOwner_( this ) ); 
             }        

             if ( jdoGetlastAuditState_( this ) != null ) 
             { 
                 jdoSetlastAuditState_( copyTo , jdoGetlastAuditState_( this ) ); 
             }        

             // Roles are shared by reference as well.
             if ( jdoGetroles_( this ) != null ) 
             { 
                 jdoSetroles_( copyTo , jdoGetroles_( this ) ); 
             }        

             if ( jdoGetobjectType_( this ) != null ) 
             { 
                 jdoSetobjectType_( copyTo , jdoGetobjectType_( this ) ); 
             }        

             if ( jdoGetdisplayName_( this ) != null ) 
             { 
                 jdoSetdisplayName_( copyTo , jdoGetdisplayName_( this ) ); 
             }        

             // The byte array is shared, not cloned.
             if ( jdoGetextendedAttributes_( this ) != null ) 
             { 
                 jdoSetextendedAttributes_( copyTo , jdoGetextendedAttributes_( this ) ); 
             }        

             if ( jdoGetbidiFlag_( this ) != null ) 
             { 
                 jdoSetbidiFlag_( copyTo , jdoGetbidiFlag_( this ) ); 
             }        

             if ( jdoGetlastModifiedBy_( this ) != null ) 
             { 
                 jdoSetlastModifiedBy_( copyTo , jdoGetlastModifiedBy_( this ) ); 
             }        

             if ( jdoGetdescription_( this ) != null ) 
             { 
                 jdoSetdescription_( copyTo , jdoGetdescription_( this ) ); 
             }        

             if ( jdoGetcmdbSource_( this ) != null ) 
             { 
                 jdoSetcmdbSource_( copyTo , jdoGetcmdbSource_( this ) ); 
             }        

             if ( jdoGetcreatedBy_( this ) != null ) 
             { 
                 jdoSetcreatedBy_( copyTo , jdoGetcreatedBy_( this ) ); 
             }        

             // The guid string is copied, though persistJdo already created the target with the
             // same guid.
             if ( jdoGetguid_( this ) != null ) 
             { 
                 jdoSetguid_( copyTo , jdoGetguid_( this ) ); 
             }        

             if ( jdoGetCDMSource_( this ) != null ) 
             { 
                 jdoSetCDMSource_( copyTo , jdoGetCDMSource_( this ) ); 
             }        

             if ( jdoGetadminState_( this ) != null ) 
             { 
                 jdoSetadminState_( copyTo , jdoGetadminState_( this ) ); 
             }        

             if ( jdoGetsourceToken_( this ) != null ) 
             { 
                 jdoSetsourceToken_( copyTo , jdoGetsourceToken_( this ) ); 
             }        

             if ( jdoGetcontextIp_( this ) != null ) 
             { 
                 jdoSetcontextIp_( copyTo , jdoGetcontextIp_( this ) ); 
             }        

             if ( jdoGetlabel_( this ) != null ) 
             { 
                 jdoSetlabel_( copyTo , jdoGetlabel_( this ) ); 
             }        

             if ( jdoGetbidiFormat_( this ) != null ) 
             { 
                 jdoSetbidiFormat_( copyTo , jdoGetbidiFormat_( this ) ); 
             }        

             // lastModifiedTime is copied last, after lastModifiedBy; order does not matter for
             // direct field writes.
             if ( jdoGetlastModifiedTime_( this ) != null ) 
             { 
                 jdoSetlastModifiedTime_( copyTo , jdoGetlastModifiedTime_( this ) ); 
             }        
        } 
        catch( Exception ex ) {
            // A failure midway leaves the target partly copied; it is only logged.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ) , ex );
        }
    }

    /**
     * Does nothing: images, roles and primaryOwner are left in place.
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx )
    {
    }
    /**
     * Does nothing with the removed-guid set; no references are detached.
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx , java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }
    /**
     * Does nothing; related records are not deleted with this one.
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
    }

    /**
     * Does nothing; the set is not modified.
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx , java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    /**
     * Restoring is just clearing the deleted flag; images, roles and owner are untouched.
     */
    @Override
    public void restoreJdo( TopologyActionContext ctx ) {
        //for DefinitiveSoftwareLibrary, no composition relation exists, only undelete is needed
        undelete();
    }

    /**
     * Starts a comparison with a fresh visited-pairs map, passing onlyConfig and fullCompare
     * through as compareHistory and compareSystemFieldFlag.
     */
    @Override
    public ObjectCompareResults compareJdo( BaseJdo cv2Jdo , boolean onlyConfig , boolean fullCompare ) {
        // A new TwoDimensionalMap per top-level call, so visits from earlier comparisons do not
        // affect this one.
        return compareJdo( cv2Jdo , onlyConfig, fullCompare, new TwoDimensionalMap() );
    }

    /**
     * Compares two library records field by field, including their nested images and roles,
     * and collects the differences into a result object.
     */
    public ObjectCompareResults compareJdo(BaseJdo ojdo, boolean compareHistory, boolean compareSystemFieldFlag, TwoDimensionalMap alreadyCompared)
    {
        // A pair already on the visited map returns an empty result; recursion through owners,
        // images and roles can revisit the same pair.
        if (alreadyCompared.get(this,ojdo)!=null) return new ObjectCompareResults(this,ojdo);
        // Created before the cast so even a failed cast returns a result object.
        ObjectCompareResults results = new ObjectCompareResults(this,ojdo);
        // Marked as visited before any nested compare, so a cycle back to this pair stops at the
        // check above.
        alreadyCompared.put(this,ojdo,results);
        DefinitiveSoftwareLibraryJdo jdo;
        try {
           // The other record must be of this class; anything else returns an empty result.
           jdo = (DefinitiveSoftwareLibraryJdo)ojdo;
        }
        catch (Exception e) {
           // Also covers a null other record when the cast itself succeeds: the first field read
           // then throws NullPointerException, which is not caught here.
           return results;
        }
        // Skipped when both sides are null. One null side records the other side's value against
        // null; two different values record both with a debug log. compareHistory and
        // compareSystemFieldFlag are only forwarded to nested compares; this method compares the
        // same fields either way.
        if (this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(jdo) != null)
        {
            // Example: this record has lifecycle state 3 and the other none, giving a
            // "lifecycleState" entry of (3, null).
            if (this.jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(jdo)));
            else if (this.jdoGetlifecycleState_(jdo) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
            else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(jdo))) {
              // Equal values on both sides add nothing.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(jdo)));
            }
        }
        if (this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(jdo) != null)
        {
            if (this.jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(jdo)));
            else if (this.jdoGetassetTag_(jdo) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
            else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(jdo)));
            }
        }
        if (this.jdoGetDSLName_(this) != null || this.jdoGetDSLName_(jdo) != null)
        {
            if (this.jdoGetDSLName_(this) == null)
                results.addNestedResults("DSLName", new PrimitiveCompareResults(null, this.jdoGetDSLName_(jdo)));
            else if (this.jdoGetDSLName_(jdo) == null)
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), null));
            else if (!this.jdoGetDSLName_(this).equals(this.jdoGetDSLName_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = DSLName");
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), this.jdoGetDSLName_(jdo)));
            }
        }

        {
             //scope block for collection      
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // The images of both records are compared as unordered collections matched by
            // similarity.
            java.util.Collection otherColl1 = (java.util.Collection) this.jdoGetimages_(this);
            java.util.Collection otherColl2 = (java.util.Collection) this.jdoGetimages_(jdo);
            // Nothing is recorded when both collections are null or empty.
            if ((otherColl1 != null && otherColl1.size() != 0) || (otherColl2 != null && otherColl2.size() != 0))
            {
                if (otherColl1 != null) {
                    java.util.Iterator i1 = otherColl1.iterator();
                    while(i1.hasNext())
                    {
                        // Elements are cast to the image wrapper class; other element types throw
                        // ClassCastException.
                        SoftwareImageJdo jdo1 = (SoftwareImageJdo) i1.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl2 != null) {
                            java.util.Iterator i2 = otherColl2.iterator();
                            while(i2.hasNext())
                            {
                                SoftwareImageJdo jdo2 = (SoftwareImageJdo) i2.next() ;
                                // Pairs with the first similar image on the other side. Example:
                                // left {A, B}, right {B2, C} with B similar to B2 gives a nested
                                // compare of B with B2, A left-missing and C right-missing.
                                if(jdo1.similarJdo(jdo2)) {
                                    fFoundMatch = true;
                                    // Matched images are compared deeply with the shared visited
                                    // map.
                                    ObjectCompareResults r = jdo1.compareJdo(jdo2, compareHistory, compareSystemFieldFlag, alreadyCompared);
                                    // Only non-empty nested results are kept.
                                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                    // Stops at the first match, so two left images similar to one
                                    // right image both pair with it.
                                    break;
                                }
                            }
                        }
                        // No similar image on the other side.
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, left missing");
                            // Recorded with the left image and null.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    }
                }
                // Second pass only looks for right images that have no similar left image; matched
                // ones were already compared in the first pass.
                if (otherColl2 != null) {
                    java.util.Iterator i2 = otherColl2.iterator();
                    while(i2.hasNext())
                    {
                        SoftwareImageJdo jdo2 = (SoftwareImageJdo) i2.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl1 != null) {
                            java.util.Iterator i1 = otherColl1.iterator();
                            while(i1.hasNext())
                            {
                                SoftwareImageJdo jdo1 = (SoftwareImageJdo) i1.next() ;
                                // Similarity is tested from the right image's side here, so an
                                // asymmetric similarJdo could match differently from the first
                                // pass.
                                if(jdo2.similarJdo(jdo1)) {
                                    fFoundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, right missing");
                            // Recorded with null and the right image.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    }
                }
            }
            // The images entry appears only when the collections differ.
            if (!arrayCmp.isEmpty()) results.addNestedResults("images", arrayCmp);
        }

        if (this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(jdo) != null)
        {
            if (this.jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(jdo)));
            else if (this.jdoGetlastAuditTime_(jdo) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
            else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(jdo)));
            }
        }
        if (this.jdoGetassetID_(this) != null || this.jdoGetassetID_(jdo) != null)
        {
            if (this.jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(jdo)));
            else if (this.jdoGetassetID_(jdo) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
            else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(jdo)));
            }
        }
        if (this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(jdo) != null)
        {
            if (this.jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(jdo)));
            else if (this.jdoGetCICategory_(jdo) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
            else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(jdo)));
            }
        }
        if (this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(jdo) != null)
        {
            if (this.jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(jdo)));
            else if (this.jdoGetlastLifecycleStateTime_(jdo) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
            else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(jdo)));
            }
        }
        // One side without an owner is recorded as an object difference with null on that side.
        if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(jdo) != null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(jdo)));
        }
        else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(jdo) == null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if ( this.jdoGetprimaryOwner_(this) != null || this.jdoGetprimaryOwner_(jdo) != null ) {
            // Both owners present: compared deeply, sharing the visited map so cycles through the
            // owner terminate. Both absent: nothing is recorded.
            ObjectCompareResults r = this.jdoGetprimaryOwner_(this).compareJdo( this.jdoGetprimaryOwner_(jdo), compareHistory, compareSystemFieldFlag, alreadyCompared);
            // Added only when the owner comparison found differences.
            if (!r.isEmpty()) results.addNestedResults("primaryOwner", r);
        }
        if (this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(jdo) != null)
        {
            if (this.jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(jdo)));
            else if (this.jdoGetlastAuditState_(jdo) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
            else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(jdo)));
            }
        }

        {
             //scope block for collection      
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Roles use the same two-pass matching as images.
            java.util.Collection otherColl1 = (java.util.Collection) this.jdoGetroles_(this);
            java.util.Collection otherColl2 = (java.util.Collection) this.jdoGetroles_(jdo);
            if ((otherColl1 != null && otherColl1.size() != 0) || (otherColl2 != null && otherColl2.size() != 0))
            {
                if (otherColl1 != null) {
                    java.util.Iterator i1 = otherColl1.iterator();
                    while(i1.hasNext())
                    {
                        // Elements are cast to the role wrapper class.
                        RoleJdo jdo1 = (RoleJdo) i1.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl2 != null) {
                            java.util.Iterator i2 = otherColl2.iterator();
                            while(i2.hasNext())
                            {
                                RoleJdo jdo2 = (RoleJdo) i2.next() ;
                                if(jdo1.similarJdo(jdo2)) {
                                    fFoundMatch = true;
                                    ObjectCompareResults r = jdo1.compareJdo(jdo2, compareHistory, compareSystemFieldFlag, alreadyCompared);
                                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                            }
                        }
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    }
                }
                if (otherColl2 != null) {
                    java.util.Iterator i2 = otherColl2.iterator();
                    while(i2.hasNext())
                    {
                        RoleJdo jdo2 = (RoleJdo) i2.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl1 != null) {
                            java.util.Iterator i1 = otherColl1.iterator();
                            while(i1.hasNext())
                            {
                                RoleJdo jdo1 = (RoleJdo) i1.next() ;
                                if(jdo2.similarJdo(jdo1)) {
                                    fFoundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    }
                }
            }
            // The roles entry appears only when the role collections differ.
            if (!arrayCmp.isEmpty()) results.addNestedResults("roles", arrayCmp);
        }

        // Second key attribute, compared like the other strings.
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(jdo) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdo)));
            else if (this.jdoGetmanagedSystemName_(jdo) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdo)));
            }
        }
        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(jdo) != null)
        {
            if (this.jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdo)));
            else if (this.jdoGetbidiFlag_(jdo) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdo)));
            }
        }
        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(jdo) != null)
        {
            if (this.jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdo)));
            else if (this.jdoGetlastModifiedBy_(jdo) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdo)));
            }
        }
        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(jdo) != null)
        {
            if (this.jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdo)));
            else if (this.jdoGetdescription_(jdo) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdo)));
            }
        }
        // Compared as stored strings, not parsed Guids.
        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(jdo) != null)
        {
            if (this.jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdo)));
            else if (this.jdoGetcmdbSource_(jdo) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdo)));
            }
        }
        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(jdo) != null)
        {
            if (this.jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdo)));
            else if (this.jdoGetcreatedBy_(jdo) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdo)));
            }
        }
        // Guid strings are compared too, so two different records always differ at least here when
        // both guids are set.
        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(jdo) != null)
        {
            if (this.jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdo)));
            else if (this.jdoGetguid_(jdo) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdo)));
            }
        }
        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(jdo) != null)
        {
            if (this.jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdo)));
            else if (this.jdoGetadminState_(jdo) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdo)));
            }
        }
        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(jdo) != null)
        {
            if (this.jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdo)));
            else if (this.jdoGetsourceToken_(jdo) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdo)));
            }
        }
        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(jdo) != null)
        {
            if (this.jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdo)));
            else if (this.jdoGetlabel_(jdo) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdo)));
            }
        }
        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(jdo) != null)
        {
            if (this.jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdo)));
            else if (this.jdoGetbidiFormat_(jdo) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdo)));
            }
        }
        // Timestamps are compared as Long values; any difference in milliseconds is reported.
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(jdo) != null)
        {
            if (this.jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdo)));
            else if (this.jdoGetlastModifiedTime_(jdo) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdo)));
            }
        }
        // contextIp, CDMSource, objectType, displayName and extendedAttributes are not compared by
        // this method.
        return results;
    }

    /*
    ** merge specific methods
    */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean compareStaticAttributes, boolean compareLinks) {
        // Starts a merge comparison with a fresh visited-pairs map.
        return compareJdoForMerge(otherJdo, compareStaticAttributes, compareLinks, new TwoDimensionalMap());
    }
    /**
     * Compares this record with another for merging, like compareJdo but also comparing
     * extendedAttributes by content. compareStaticAttributes and compareLinks are only forwarded
     * to the nested image, role and owner comparisons. contextIp, CDMSource, objectType and
     * displayName are not compared.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean compareStaticAttributes, boolean compareLinks, TwoDimensionalMap foundMap) {
        // In comparing relationships between entities, loops can occur and circular comparisons are created.
        // So check to see if this comparison has already been visited.
        if (foundMap.get(this, otherJdo) != null) {
            // Revisited pair: an empty result ends the cycle.
            return new ObjectCompareResults((BaseJdo)this, otherJdo);
        }

        ObjectCompareResults results = new ObjectCompareResults((BaseJdo)this, otherJdo);
        // Marked visited before the nested comparisons below.
        foundMap.put(this, otherJdo, results);
        DefinitiveSoftwareLibraryJdo other;
        try {
            other = (DefinitiveSoftwareLibraryJdo) otherJdo;
        }
        catch (Exception e) {
            // A record of another class returns the result without nested differences.
            return results;
        }

        // lifecycleState
        if (this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(other) != null) {
            // Same null-aware comparison pattern as compareJdo.
            if (this.jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(other)));
            }
            else if (this.jdoGetlifecycleState_(other) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
            }
            else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(other)));
            }
        }

        // assetTag
        if (this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(other) != null) {
            if (this.jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(other)));
            }
            else if (this.jdoGetassetTag_(other) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
            }
            else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(other)));
            }
        }

        // DSLName
        if (this.jdoGetDSLName_(this) != null || this.jdoGetDSLName_(other) != null) {
            if (this.jdoGetDSLName_(this) == null) {
                results.addNestedResults("DSLName", new PrimitiveCompareResults(null, this.jdoGetDSLName_(other)));
            }
            else if (this.jdoGetDSLName_(other) == null) {
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), null));
            }
            else if (!this.jdoGetDSLName_(this).equals(this.jdoGetDSLName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = DSLName");
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), this.jdoGetDSLName_(other)));
            }
        }

        // images
        ArrayCompareResults arrayCmp0 = new ArrayCompareResults();
        // Image lists of both records, possibly null.
        Collection myCol0 = this.jdoGetimages_(this);
        Collection otherCol0 = this.jdoGetimages_(other);
        // Both null or empty: no images entry.
        if ((myCol0 != null && myCol0.size() != 0) || (otherCol0 != null && otherCol0.size() != 0)) {
            if (myCol0 != null) {
                for (Iterator i = myCol0.iterator(); i.hasNext();) {
                    SoftwareImageJdo myJdo0 = (SoftwareImageJdo) i.next();
                    boolean thisMatch0 = false;
                    if (otherCol0 != null) {
                        for (Iterator otherIt = otherCol0.iterator(); otherIt.hasNext();) {
                            SoftwareImageJdo otherJdo0 = (SoftwareImageJdo) otherIt.next();
                            if (myJdo0.similarJdo(otherJdo0)) {
                                thisMatch0 = true;
                                // Nested merge comparison of the first similar image.
                                ObjectCompareResults r0 = myJdo0.compareJdoForMerge(otherJdo0, compareStaticAttributes, compareLinks, foundMap);
                                if (!r0.isEmpty()) arrayCmp0.addNestedResultsMatch(r0);
                                break;
                            }
                        }
                    }
                    if (!thisMatch0) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, left missing");
                        arrayCmp0.addNestedResultsLeft(new ObjectCompareResults(myJdo0, null));
                    }
                }
            }
            if (otherCol0 != null) {
                for (Iterator otherIt = otherCol0.iterator(); otherIt.hasNext();) {
                    SoftwareImageJdo otherJdo0 = (SoftwareImageJdo) otherIt.next();
                    boolean otherMatch0 = false;
                    if (myCol0 != null) {
                        for (Iterator myIt = myCol0.iterator(); myIt.hasNext();) {
                            SoftwareImageJdo myJdo0 = (SoftwareImageJdo) myIt.next();
                            // Right pass finds only images with no similar counterpart on the
                            // left.
                            if (otherJdo0.similarJdo(myJdo0)) {
                                otherMatch0 = true;
                                break;
                            }
                        }
                    }
                    if (!otherMatch0) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, right missing");
                        arrayCmp0.addNestedResultsRight(new ObjectCompareResults(null, otherJdo0));
                    }
                }
            }
        }
        // Entry added only when images differ.
        if (!arrayCmp0.isEmpty()) results.addNestedResults("images", arrayCmp0);

        // lastAuditTime
        if (this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(other) != null) {
            if (this.jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(other)));
            }
            else if (this.jdoGetlastAuditTime_(other) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
            }
            else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(other)));
            }
        }

        // assetID
        if (this.jdoGetassetID_(this) != null || this.jdoGetassetID_(other) != null) {
            if (this.jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(other)));
            }
            else if (this.jdoGetassetID_(other) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
            }
            else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(other)));
            }
        }

        // CICategory
        if (this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(other) != null) {
            if (this.jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(other)));
            }
            else if (this.jdoGetCICategory_(other) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
            }
            else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(other)));
            }
        }

        // lastLifecycleStateTime
        if (this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(other) != null) {
            if (this.jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(other)));
            }
            else if (this.jdoGetlastLifecycleStateTime_(other) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(other)));
            }
        }

        // primaryOwner
        if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(other) != null) {
            // Only the other record has an owner.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(other)));
        }
        else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(other) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if (this.jdoGetprimaryOwner_(this) != null || this.jdoGetprimaryOwner_(other) != null) {
            // Both owners present: merge comparison of the owners with the shared visited map.
            ObjectCompareResults p = this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(other), compareStaticAttributes, compareLinks, foundMap);
            if (!p.isEmpty()) {
                results.addNestedResults("primaryOwner", p);
            }
        }

        // lastAuditState
        if (this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(other) != null) {
            if (this.jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(other)));
            }
            else if (this.jdoGetlastAuditState_(other) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
            }
            else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(other)));
            }
        }

        // roles
        ArrayCompareResults arrayCmp9 = new ArrayCompareResults();
        // Roles use the same two-pass matching as images.
        Collection myCol9 = this.jdoGetroles_(this);
        Collection otherCol9 = this.jdoGetroles_(other);
        if ((myCol9 != null && myCol9.size() != 0) || (otherCol9 != null && otherCol9.size() != 0)) {
            if (myCol9 != null) {
                for (Iterator i = myCol9.iterator(); i.hasNext();) {
                    RoleJdo myJdo9 = (RoleJdo) i.next();
                    boolean thisMatch9 = false;
                    if (otherCol9 != null) {
                        for (Iterator otherIt = otherCol9.iterator(); otherIt.hasNext();) {
                            RoleJdo otherJdo9 = (RoleJdo) otherIt.next();
                            if (myJdo9.similarJdo(otherJdo9)) {
                                thisMatch9 = true;
                                ObjectCompareResults r9 = myJdo9.compareJdoForMerge(otherJdo9, compareStaticAttributes, compareLinks, foundMap);
                                if (!r9.isEmpty()) arrayCmp9.addNestedResultsMatch(r9);
                                break;
                            }
                        }
                    }
                    if (!thisMatch9) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, left missing");
                        arrayCmp9.addNestedResultsLeft(new ObjectCompareResults(myJdo9, null));
                    }
                }
            }
            if (otherCol9 != null) {
                for (Iterator otherIt = otherCol9.iterator(); otherIt.hasNext();) {
                    RoleJdo otherJdo9 = (RoleJdo) otherIt.next();
                    boolean otherMatch9 = false;
                    if (myCol9 != null) {
                        for (Iterator myIt = myCol9.iterator(); myIt.hasNext();) {
                            RoleJdo myJdo9 = (RoleJdo) myIt.next();
                            if (otherJdo9.similarJdo(myJdo9)) {
                                otherMatch9 = true;
                                break;
                            }
                        }
                    }
                    if (!otherMatch9) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, right missing");
                        arrayCmp9.addNestedResultsRight(new ObjectCompareResults(null, otherJdo9));
                    }
                }
            }
        }
        // Entry added only when roles differ.
        if (!arrayCmp9.isEmpty()) results.addNestedResults("roles", arrayCmp9);

        // managedSystemName
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(other) != null) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(other)));
            }
            else if (this.jdoGetmanagedSystemName_(other) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(other)));
            }
        }

        // extendedAttributes
        if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(other) != null) {
            // Compared as a single value by content, not key by key. Any difference in the
            // whole value is reported as one primitive change.
            if (this.jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(other)));
            }
            else if (this.jdoGetextendedAttributes_(other) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
            }
            else if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(other)));
            }
        }

        // bidiFlag
        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(other) != null) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(other)));
            }
            else if (this.jdoGetbidiFlag_(other) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            }
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(other)));
            }
        }

        // lastModifiedBy
        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(other) != null) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(other)));
            }
            else if (this.jdoGetlastModifiedBy_(other) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            }
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(other)));
            }
        }

        // description
        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(other) != null) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(other)));
            }
            else if (this.jdoGetdescription_(other) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            }
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(other)));
            }
        }

        // cmdbSource
        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(other) != null) {
            if (this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(other)));
            }
            else if (this.jdoGetcmdbSource_(other) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            }
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(other)));
            }
        }

        // createdBy
        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(other) != null) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(other)));
            }
            else if (this.jdoGetcreatedBy_(other) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            }
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(other)));
            }
        }

        // guid
        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(other) != null) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(other)));
            }
            else if (this.jdoGetguid_(other) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            }
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(other)));
            }
        }

        // adminState
        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(other) != null) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(other)));
            }
            else if (this.jdoGetadminState_(other) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            }
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(other)));
            }
        }

        // sourceToken
        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(other) != null) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(other)));
            }
            else if (this.jdoGetsourceToken_(other) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            }
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(other)));
            }
        }

        // label
        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(other) != null) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(other)));
            }
            else if (this.jdoGetlabel_(other) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            }
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(other)));
            }
        }

        // bidiFormat
        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(other) != null) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(other)));
            }
            else if (this.jdoGetbidiFormat_(other) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            }
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(other)));
            }
        }

        // lastModifiedTime
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(other) != null) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(other)));
            }
            else if (this.jdoGetlastModifiedTime_(other) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            }
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(other)));
            }
        }

        // The result carries every difference found, nested per attribute name.
        return results;
    }

	/**
	 * Checks whether a versioned instance with this object's guid is already stored.
	 */
	@Override
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext context) 
	{
		// Asks whether this guid is stored at any version other than 0; the record itself counts
		// if it is stored at a non-zero version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List params = new Vector();
		// The guid string is read straight from the field accessor, so an unset guid passes null
		// as the parameter.
		params.add(jdoGetguid_(this));
		// This overload of runQuerySingle takes an extra true argument.
		Object existingInstance = this.runQuerySingle(filter, paramDecl, params, com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo.class, context.getPersistenceManager(), true);
		// Any match, not a particular version, makes the result true.
		return (existingInstance != null);
	}

	//**********************************************************************
   //               JDO Generated Methods 
	//**********************************************************************
	static Class class$(String s)
	{
		try
		{
			// Resolves a class by name for the Class caches used in the static field tables.
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)                                       
		{
			// The checked exception becomes an Error carrying the same message, since static
			// initializers cannot throw checked exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance for the persistence manager with a state manager attached and its key
	 * taken from the object id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
	{
		DefinitiveSoftwareLibraryJdo u = new DefinitiveSoftwareLibraryJdo();
		// Attached directly, without the permission check in jdoReplaceStateManager.
		u.jdoStateManager = jdoStateManager;
		// A flag of 1 makes the getters ask the state manager whether a field is loaded instead of
		// returning it directly.
		u.jdoFlags = 1;
		// Copies pk_ from the key object, so the new instance knows its identity before fields are
		// loaded.
		u.jdoCopyKeyFieldsFromObjectId(oid);
		return u;
	}

	/**
	 * Same as above without an object id; pk_ stays null until the state manager supplies it.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
		DefinitiveSoftwareLibraryJdo u = new DefinitiveSoftwareLibraryJdo();
		u.jdoStateManager = jdoStateManager;
		u.jdoFlags = 1;
		return u;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the number of entries in jdoFieldNames, 34.
		return 34;
	}

	/**
	 * Lets the state manager set one field by number; numbers are positions in jdoFieldNames, and
	 * a number outside 0 to 33 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber)
	{
		// With no inherited fields, i equals fieldNumber.
		int i = fieldNumber - jdoInheritedFieldCount;
		// Negative numbers would belong to a superclass, which this class does not have.
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			// String fields use the string-typed replacing call; wrapper and collection fields use
			// replacingObjectField with a cast.
			CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1: // '\001'
			CICategory_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 2: // '\002'
			DSLName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 3: // '\003'
			adminState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4: // '\004'
			assetID_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5: // '\005'
			assetTag_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 6: // '\006'
			attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 7: // '\007'
			bidiFlag_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8: // '\b'
			bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9: // '\t'
			cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10: // '\n'
			contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 11: // '\013'
			createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 12: // '\f'
			// The boolean field uses the boolean-typed call.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13: // '\r'
			description_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14: // '\016'
			displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15: // '\017'
			extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 16: // '\020'
			guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 17: // '\021'
			images_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18: // '\022'
			label_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 19: // '\023'
			lastAuditState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 20: // '\024'
			lastAuditTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 21: // '\025'
			lastLifecycleStateTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 22: // '\026'
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23: // '\027'
			lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 24: // '\030'
			lifecycleState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 25: // '\031'
			managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26: // '\032'
			objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 27: // '\033'
			// Field 27 is the key field pk_.
			pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28: // '\034'
			primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 29: // '\035'
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 30: // '\036'
			roles_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 31: // '\037'
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 32: // ' '
			sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 33: // '!'
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		}
		// Reached only for numbers above 33.
		throw new IllegalArgumentException();
	}

	/**
	 * Replaces the listed fields one by one in array order.
	 */
	public void jdoReplaceFields(int fieldNumbers[])
	{
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);

	}

	/**
	 * Hands the current value of one field to the state manager, by the same numbering as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1: // '\001'
			jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
			return;
		case 2: // '\002'
			jdoStateManager.providedStringField(this, fieldNumber, DSLName_);
			return;
		case 3: // '\003'
			// Integer wrappers are provided as objects.
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4: // '\004'
			jdoStateManager.providedStringField(this, fieldNumber, assetID_);
			return;
		case 5: // '\005'
			jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
			return;
		case 6: // '\006'
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 7: // '\007'
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 8: // '\b'
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 9: // '\t'
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 10: // '\n'
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 11: // '\013'
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 12: // '\f'
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13: // '\r'
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14: // '\016'
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 15: // '\017'
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 16: // '\020'
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 17: // '\021'
			jdoStateManager.providedObjectField(this, fieldNumber, images_);
			return;
		case 18: // '\022'
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 19: // '\023'
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
			return;
		case 20: // '\024'
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
			return;
		case 21: // '\025'
			jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
			return;
		case 22: // '\026'
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 23: // '\027'
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 24: // '\030'
			jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
			return;
		case 25: // '\031'
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 26: // '\032'
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 27: // '\033'
			// The key string is provided like any other string.
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28: // '\034'
			jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
			return;
		case 29: // '\035'
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 30: // '\036'
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 31: // '\037'
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 32: // ' '
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 33: // '!'
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		}
		// Unknown field numbers throw.
		throw new IllegalArgumentException();
	}

	/**
	 * Provides the listed fields in array order.
	 */
	public void jdoProvideFields(int fieldNumbers[])
	{
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);

	}

	/**
	 * Copies one field from another instance by number; references such as lists and the owner are
	 * shared, not cloned.
	 */
	protected void jdoCopyField(DefinitiveSoftwareLibraryJdo _obj, int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			CDMSource_ = _obj.CDMSource_;
			return;
		case 1: // '\001'
			CICategory_ = _obj.CICategory_;
			return;
		case 2: // '\002'
			DSLName_ = _obj.DSLName_;
			return;
		case 3: // '\003'
			adminState_ = _obj.adminState_;
			return;
		case 4: // '\004'
			assetID_ = _obj.assetID_;
			return;
		case 5: // '\005'
			assetTag_ = _obj.assetTag_;
			return;
		case 6: // '\006'
			attrPrios_ = _obj.attrPrios_;
			return;
		case 7: // '\007'
			bidiFlag_ = _obj.bidiFlag_;
			return;
		case 8: // '\b'
			bidiFormat_ = _obj.bidiFormat_;
			return;
		case 9: // '\t'
			cmdbSource_ = _obj.cmdbSource_;
			return;
		case 10: // '\n'
			contextIp_ = _obj.contextIp_;
			return;
		case 11: // '\013'
			createdBy_ = _obj.createdBy_;
			return;
		case 12: // '\f'
			deleted_ = _obj.deleted_;
			return;
		case 13: // '\r'
			description_ = _obj.description_;
			return;
		case 14: // '\016'
			displayName_ = _obj.displayName_;
			return;
		case 15: // '\017'
			extendedAttributes_ = _obj.extendedAttributes_;
			return;
		case 16: // '\020'
			guid_ = _obj.guid_;
			return;
		case 17: // '\021'
			// The image list is shared by reference.
			images_ = _obj.images_;
			return;
		case 18: // '\022'
			label_ = _obj.label_;
			return;
		case 19: // '\023'
			lastAuditState_ = _obj.lastAuditState_;
			return;
		case 20: // '\024'
			lastAuditTime_ = _obj.lastAuditTime_;
			return;
		case 21: // '\025'
			lastLifecycleStateTime_ = _obj.lastLifecycleStateTime_;
			return;
		case 22: // '\026'
			lastModifiedBy_ = _obj.lastModifiedBy_;
			return;
		case 23: // '\027'
			lastModifiedTime_ = _obj.lastModifiedTime_;
			return;
		case 24: // '\030'
			lifecycleState_ = _obj.lifecycleState_;
			return;
		case 25: // '\031'
			managedSystemName_ = _obj.managedSystemName_;
			return;
		case 26: // '\032'
			objectType_ = _obj.objectType_;
			return;
		case 27: // '\033'
			pk_ = _obj.pk_;
			return;
		case 28: // '\034'
			primaryOwner_ = _obj.primaryOwner_;
			return;
		case 29: // '\035'
			priority_ = _obj.priority_;
			return;
		case 30: // '\036'
			roles_ = _obj.roles_;
			return;
		case 31: // '\037'
			runId_ = _obj.runId_;
			return;
		case 32: // ' '
			sourceToken_ = _obj.sourceToken_;
			return;
		case 33: // '!'
			version_ = _obj.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Copies the listed fields from another instance managed by the same state manager.
	 */
	public void jdoCopyFields(Object _obj, int fieldNumbers[])
	{
		DefinitiveSoftwareLibraryJdo obj = (DefinitiveSoftwareLibraryJdo)_obj;
		// Instances under different state managers are rejected before anything is copied.
		if(obj.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		// Checked after the equality test, so two unmanaged instances pass that test and fail
		// here.
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(obj, fieldNumbers[i]);

	}

	/**
	 * Null for a transient instance; getDisplayName uses that to decide whether to push a
	 * generated name.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager()
	{
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Null while no state manager is attached.
	 */
	public Object jdoGetObjectId()
	{
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	/**
	 * Null while no state manager is attached.
	 */
	public Object jdoGetTransactionalObjectId()
	{
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * JDO's deleted state, separate from the soft-delete flag deleted_.
	 */
	public boolean jdoIsDeleted()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	/**
	 * False for an instance not yet made persistent.
	 */
	public boolean jdoIsNew()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	/**
	 * Gives the state manager a chance to load fields before writeObject serializes them.
	 */
	public void jdoPreSerialize()
	{
		if(jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	/**
	 * Marks a field dirty by name; ignored on a transient instance.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		if(jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Refreshes jdoFlags from the state manager, which changes how the accessors behave.
	 */
	public void jdoReplaceFlags()
	{
		if(jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot attach state managers to the same instance at once.
	 */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
		throws SecurityException
	{
		// An attached state manager decides what replaces it.
		if(jdoStateManager != null)
		{
			// The result may be the current manager if it refuses the change.
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		// A first attachment requires JDOPermission.SET_STATE_MANAGER when a security manager is
		// installed.
		SecurityManager sec = System.getSecurityManager();
		if(sec != null)
			sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
		// Set directly after the permission check.
		jdoStateManager = sm;
	}

	/**
	 * Fills the object id's key from field supplier field 27, which is pk_.
	 */
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
	{
		((DefinitiveSoftwareLibraryJdoKey)oid).pk_ = fs.fetchStringField(27 + jdoInheritedFieldCount);
	}

	/**
	 * Copies pk_ straight into the object id.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
		// The cast fails for an object id of another key class.
		DefinitiveSoftwareLibraryJdoKey oidInst = (DefinitiveSoftwareLibraryJdoKey)oid;
		int i = jdoInheritedFieldCount;
		// pk_ is the only key field.
		oidInst.pk_ = pk_;
	}

	/**
	 * Hands the id's key to the field consumer as field 27.
	 */
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
	{
		DefinitiveSoftwareLibraryJdoKey _oid = (DefinitiveSoftwareLibraryJdoKey)oid;
		// Uses the same field number as jdoCopyKeyFieldsToObjectId.
		fc.storeStringField(27 + jdoInheritedFieldCount, ((DefinitiveSoftwareLibraryJdoKey) (_oid)).pk_);
	}

	/**
	 * Sets pk_ from the object id; jdoNewInstance relies on this.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
		DefinitiveSoftwareLibraryJdoKey _oid = (DefinitiveSoftwareLibraryJdoKey)oid;
		pk_ = ((DefinitiveSoftwareLibraryJdoKey) (_oid)).pk_;
	}

	/**
	 * Builds a key object from the key's string form.
	 */
	public Object jdoNewObjectIdInstance(String s)
	{
		return new DefinitiveSoftwareLibraryJdoKey(s);
	}

	/**
	 * Empty key object to be filled later by jdoCopyKeyFieldsToObjectId.
	 */
	public Object jdoNewObjectIdInstance()
	{
		return new DefinitiveSoftwareLibraryJdoKey();
	}

	/**
	 * Returns the field directly when jdoFlags is 0 or below, when no state manager is attached,
	 * or when the field is loaded; otherwise the state manager supplies it, which can load it from
	 * the store. The other getters below follow this shape with their own field numbers.
	 */
	public static final String jdoGetCDMSource_(DefinitiveSoftwareLibraryJdo _obj)
	{
		// jdoNewInstance sets jdoFlags to 1, so managed instances go past this test.
		if(_obj.jdoFlags <= 0)
			return _obj.CDMSource_;
		// Transient instances read their own fields.
		if(_obj.jdoStateManager == null)
			return _obj.CDMSource_;
		// A loaded field needs no call into the state manager.
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 0))
			return _obj.CDMSource_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 0, _obj.CDMSource_);
	}

	/**
	 * Writes the field directly when jdoFlags is exactly 0 or no state manager is attached;
	 * otherwise the state manager gets both old and new values so it can track the change. The
	 * other setters follow this shape.
	 */
	public static final void jdoSetCDMSource_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		// Exactly 0, unlike the getter's test, so a negative flag sends writes through the state
		// manager while reads bypass it.
		if(_obj.jdoFlags == 0)
		{
			_obj.CDMSource_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.CDMSource_ = s;
			return;
		} else
		{
			// The state manager applies the value through jdoReplaceField and records the field as
			// changed.
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 0, _obj.CDMSource_, s);
			return;
		}
	}

	/**
	 * Field 1; same routing as CDMSource.
	 */
	public static final String jdoGetCICategory_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.CICategory_;
		if(_obj.jdoStateManager == null)
			return _obj.CICategory_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 1))
			return _obj.CICategory_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 1, _obj.CICategory_);
	}

	public static final void jdoSetCICategory_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.CICategory_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.CICategory_ = s;
			return;
		} else
		{
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 1, _obj.CICategory_, s);
			return;
		}
	}

	/**
	 * Field 2, the first matching key.
	 */
	public static final String jdoGetDSLName_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.DSLName_;
		if(_obj.jdoStateManager == null)
			return _obj.DSLName_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 2))
			return _obj.DSLName_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 2, _obj.DSLName_);
	}

	/**
	 * Writes to the first key go through the state manager once attached, so the change is
	 * tracked.
	 */
	public static final void jdoSetDSLName_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.DSLName_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.DSLName_ = s;
			return;
		} else
		{
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 2, _obj.DSLName_, s);
			return;
		}
	}

	/**
	 * Field 3, read as an object and cast to Integer.
	 */
	public static final Integer jdoGetadminState_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.adminState_;
		if(_obj.jdoStateManager == null)
			return _obj.adminState_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 3))
			return _obj.adminState_;
		else
			return (Integer)_obj.jdoStateManager.getObjectField(_obj, jdoInheritedFieldCount + 3, _obj.adminState_);
	}

	/**
	 * Field 3 written as an object field.
	 */
	public static final void jdoSetadminState_(DefinitiveSoftwareLibraryJdo _obj, Integer i)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.adminState_ = i;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.adminState_ = i;
			return;
		} else
		{
			_obj.jdoStateManager.setObjectField(_obj, jdoInheritedFieldCount + 3, _obj.adminState_, i);
			return;
		}
	}

    /**
     * Field 4.
     */
    public static final String jdoGetassetID_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetID_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetID_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) {
            return obj.assetID_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 4,
                obj.assetID_);
    }

    /**
     * Field 4 setter.
     */
    public static final void jdoSetassetID_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetID_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetID_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 4,
                obj.assetID_, val);
    }

    /**
     * Field 5.
     */
    public static final String jdoGetassetTag_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetTag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetTag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) {
            return obj.assetTag_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 5,
                obj.assetTag_);
    }

    public static final void jdoSetassetTag_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetTag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetTag_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 5,
                obj.assetTag_, val);
    }

    /**
     * Field 6; the constructors call the setter to clear it.
     */
    public static final String jdoGetattrPrios_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.attrPrios_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.attrPrios_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) {
            return obj.attrPrios_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 6,
                obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.attrPrios_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.attrPrios_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 6,
                obj.attrPrios_, val);
    }

    /**
     * Field 7.
     */
    public static final Integer jdoGetbidiFlag_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFlag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFlag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7)) {
            return obj.bidiFlag_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 7,
                obj.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(DefinitiveSoftwareLibraryJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFlag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 7,
                obj.bidiFlag_, val);
    }

    /**
     * Field 8; updateJdoByObj's BiDi decision reads it through hasBidiFormat.
     */
    public static final String jdoGetbidiFormat_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFormat_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFormat_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
            return obj.bidiFormat_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 8,
                obj.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFormat_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFormat_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 8,
                obj.bidiFormat_, val);
    }

    /**
     * Field 9, the guid string of cmdbSource.
     */
    public static final String jdoGetcmdbSource_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.cmdbSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.cmdbSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
            return obj.cmdbSource_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 9,
                obj.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.cmdbSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.cmdbSource_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 9,
                obj.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.contextIp_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.contextIp_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
            return obj.contextIp_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 10,
                obj.contextIp_);
    }

    public static final void jdoSetcontextIp_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.contextIp_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.contextIp_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 10,
                obj.contextIp_, val);
    }

    /**
     * Field 11.
     */
    public static final String jdoGetcreatedBy_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.createdBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.createdBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
            return obj.createdBy_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 11,
                obj.createdBy_);
    }

    public static final void jdoSetcreatedBy_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.createdBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.createdBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 11,
                obj.createdBy_, val);
    }

    /**
     * Field 12, read with the boolean-typed state manager call.
     */
    public static final boolean jdoGetdeleted_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.deleted_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.deleted_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
            return obj.deleted_;
        }
        return sm.getBooleanField(obj, jdoInheritedFieldCount + 12,
                obj.deleted_);
    }

    /**
     * delete and undelete write through this setter.
     */
    public static final void jdoSetdeleted_(DefinitiveSoftwareLibraryJdo obj, boolean val) {
        if (obj.jdoFlags == 0) {
            obj.deleted_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.deleted_ = val;
            return;
        }
        sm.setBooleanField(obj, jdoInheritedFieldCount + 12,
                obj.deleted_, val);
    }

    public static final String jdoGetdescription_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.description_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.description_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
            return obj.description_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 13,
                obj.description_);
    }

    public static final void jdoSetdescription_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.description_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.description_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 13,
                obj.description_, val);
    }

    /**
     * Field 14; getDisplayName reads and writes it through these accessors.
     */
    public static final String jdoGetdisplayName_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.displayName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.displayName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
            return obj.displayName_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 14,
                obj.displayName_);
    }

    public static final void jdoSetdisplayName_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.displayName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.displayName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 14,
                obj.displayName_, val);
    }

    /**
     * Field 15; this getter has no jdoFlags test, so an attached instance asks the state manager
     * whether the field is loaded even when jdoFlags is 0.
     */
    public static final byte[] jdoGetextendedAttributes_(DefinitiveSoftwareLibraryJdo obj) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.extendedAttributes_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
            return obj.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(obj, jdoInheritedFieldCount + 15,
                obj.extendedAttributes_);
    }

    /**
     * No jdoFlags test: an attached state manager always receives the write.
     */
    public static final void jdoSetextendedAttributes_(DefinitiveSoftwareLibraryJdo obj, byte[] val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 15,
                obj.extendedAttributes_, val);
    }

    /**
     * Field 16, the guid string that getGuid parses.
     */
    public static final String jdoGetguid_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.guid_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.guid_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
            return obj.guid_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 16,
                obj.guid_);
    }

    public static final void jdoSetguid_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.guid_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.guid_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 16,
                obj.guid_, val);
    }

    /**
     * Field 17; like other collection and reference fields it skips the jdoFlags test.
     */
    public static final List jdoGetimages_(DefinitiveSoftwareLibraryJdo obj) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.images_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
            return obj.images_;
        }
        return (List) sm.getObjectField(obj, jdoInheritedFieldCount + 17,
                obj.images_);
    }

    /**
     * Replacing the list goes through the state manager when attached; adding to the list returned
     * by the getter does not call this setter.
     */
    public static final void jdoSetimages_(DefinitiveSoftwareLibraryJdo obj, List val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.images_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 17,
                obj.images_, val);
    }

    public static final String jdoGetlabel_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.label_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.label_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
            return obj.label_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 18,
                obj.label_);
    }

    public static final void jdoSetlabel_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.label_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.label_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 18,
                obj.label_, val);
    }

    /**
     * Field 19.
     */
    public static final Integer jdoGetlastAuditState_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 19)) {
            return obj.lastAuditState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 19,
                obj.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(DefinitiveSoftwareLibraryJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 19,
                obj.lastAuditState_, val);
    }

    /**
     * Field 20.
     */
    public static final Long jdoGetlastAuditTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 20)) {
            return obj.lastAuditTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 20,
                obj.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 20,
                obj.lastAuditTime_, val);
    }

    /**
     * Field 21.
     */
    public static final Long jdoGetlastLifecycleStateTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastLifecycleStateTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastLifecycleStateTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 21)) {
            return obj.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 21,
                obj.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 21,
                obj.lastLifecycleStateTime_, val);
    }

    /**
     * Field 22.
     */
    public static final String jdoGetlastModifiedBy_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 22)) {
            return obj.lastModifiedBy_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 22,
                obj.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 22,
                obj.lastModifiedBy_, val);
    }

    /**
     * Field 23; getAllAttributes reads it through this accessor to avoid unboxing.
     */
    public static final Long jdoGetlastModifiedTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 23)) {
            return obj.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 23,
                obj.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 23,
                obj.lastModifiedTime_, val);
    }

	/**
	 * Field 24.
	 */
	public static final Integer jdoGetlifecycleState_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lifecycleState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.lifecycleState_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24))
			return objPC.lifecycleState_;
		return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_);
	}

	/**
	 * Field 24 setter.
	 */
	public static final void jdoSetlifecycleState_(DefinitiveSoftwareLibraryJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.lifecycleState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.lifecycleState_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_, val);
	}

	/**
	 * Field 25, the second matching key.
	 */
	public static final String jdoGetmanagedSystemName_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.managedSystemName_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25))
			return objPC.managedSystemName_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.managedSystemName_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.managedSystemName_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_, val);
	}

	/**
	 * Field 26.
	 */
	public static final String jdoGetobjectType_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.objectType_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26))
			return objPC.objectType_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.objectType_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
	}

	/**
	 * The key field is returned directly, never through the state manager.
	 */
	public static final String jdoGetpk_(DefinitiveSoftwareLibraryJdo objPC)
	{
		return objPC.pk_;
	}

	/**
	 * Key writes skip the jdoFlags test and go through an attached state manager.
	 */
	public static final void jdoSetpk_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.pk_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_, val);
	}

	/**
	 * Field 28; no jdoFlags test, so an attached instance consults the state manager for the
	 * owner.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(DefinitiveSoftwareLibraryJdo objPC)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.primaryOwner_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28))
			return objPC.primaryOwner_;
		return (OrganizationalEntityJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_);
	}

	/**
	 * Owner writes go through an attached state manager regardless of jdoFlags.
	 */
	public static final void jdoSetprimaryOwner_(DefinitiveSoftwareLibraryJdo objPC, OrganizationalEntityJdo val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.primaryOwner_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_, val);
	}

	/**
	 * Field 29, read with the int-typed call.
	 */
	public static final int jdoGetpriority_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.priority_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29))
			return objPC.priority_;
		return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
	}

	public static final void jdoSetpriority_(DefinitiveSoftwareLibraryJdo objPC, int val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.priority_ = val;
			return;
		}
		sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
	}

	/**
	 * Field 30; same routing as images.
	 */
	public static final List jdoGetroles_(DefinitiveSoftwareLibraryJdo objPC)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.roles_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30))
			return objPC.roles_;
		return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.roles_);
	}

	/**
	 * Field 30 setter.
	 */
	public static final void jdoSetroles_(DefinitiveSoftwareLibraryJdo objPC, List val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.roles_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.roles_, val);
	}

	/**
	 * Field 31, read with the long-typed call.
	 */
	public static final long jdoGetrunId_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.runId_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31))
			return objPC.runId_;
		return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_);
	}

	public static final void jdoSetrunId_(DefinitiveSoftwareLibraryJdo objPC, long val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.runId_ = val;
			return;
		}
		sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_, val);
	}

	public static final String jdoGetsourceToken_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.sourceToken_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32))
			return objPC.sourceToken_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.sourceToken_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_, val);
	}

	/**
	 * Field 33, the last field number.
	 */
	public static final long jdoGetversion_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.version_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33))
			return objPC.version_;
		return sm.getLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_);
	}

	/**
	 * Field 33 setter; the constructor calls it through setVersion.
	 */
	public static final void jdoSetversion_(DefinitiveSoftwareLibraryJdo objPC, long val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.version_ = val;
			return;
		}
		sm.setLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_, val);
	}

	/**
	 * Lets the state manager prepare the instance, then writes the non-transient fields with
	 * default serialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Called before defaultWriteObject so loaded values are the ones written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Default deserialization; the transient state manager and flags come back null and 0.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		// With no state manager afterwards, the copy's accessors read and write its fields
		// directly.
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports that instances are never detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is converted with String.valueOf before building the key. Example: a null
	 * argument becomes the text "null", which is used as the key string.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
