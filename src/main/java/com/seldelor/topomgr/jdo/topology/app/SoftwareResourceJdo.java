/*
 * Maps a software-resource model object onto a persistent record. persistJdo computes GUIDs for
 * the object, then looks for a matching record: first among records already queued in a
 * JdoUpdateMap, then in the store by master GUID and version. It then creates, updates, morphs or
 * replaces that record. updateJdoByObj queues each attribute change instead of writing it, and
 * BaseJdo.updatePersistentStore applies the queue only after the whole object graph succeeds.
 * Field reads and writes go through static jdoGet/jdoSet accessors that defer to an attached
 * StateManager, whose field numbers index the parallel jdoField arrays. Stored values are
 * overwritten only when the record is deleted or the request's priority number is not higher than
 * the record's.
 */
package com.seldelor.topomgr.jdo.topology.app;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Implements both the JDO PersistenceCapable contract, through the jdo* members near the end, and
 * the SoftwareResource model interface. In the model getters a null field means the attribute is
 * unset, and the matching has* methods test for that null. A record is identified either by GUID
 * or by its key attributes: parent and name together, or managed system name alone.
 */
public class SoftwareResourceJdo
  extends BaseJdo
  implements PersistenceCapable, SoftwareResource {
     /**
      * Name of the model interface this record represents, not of the record class itself;
      * getClassName returns it.
      */
     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareResource";

  /**
   * Builds a new record for one request that is not yet in the store. A null guid is replaced by a
   * freshly generated one. The GUID must be stored before setPk, because the primary key is built
   * from getGuid() and the context version. Any exception is logged and swallowed, so a failure
   * part way leaves the later fields at their defaults; for example, createdBy would stay null.
   */
  public SoftwareResourceJdo (Guid guid, TopologyActionContext ctx) {
    super();
    try {
        if (guid == null) {
            setGuid (constructGuid (IdGenerator.generateUniqueId()));
        }
        else {
            setGuid (guid);
        }
        setPk (constructPk (getGuid(), ctx.getVersion()));
        setVersion (ctx.getVersion());
        setRunId (ctx.getRequestContext().getRunId());
        setPriority (ctx.getRequestContext().getPriority());
        setContextIp(ctx.getRequestContext().getContextIp());
        
        setDeleted (false);
        // Only a session flagged as a regular user is recorded by its user name. A missing
        // session, or any other kind, is recorded as "system". lastModifiedBy then copies
        // whichever value was chosen, so a new record starts with both fields equal.
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            setCreatedBy (ctx.getSessionContext().getUserName());
        else
            setCreatedBy ("system");
        setLastModifiedBy (getCreatedBy());
        setLastModifiedTime (System.currentTimeMillis());
    }
    catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  } // constructor


  /**
   * Constructor needed for JDO
   */
  public SoftwareResourceJdo() {

  } // SoftwareResourceJdo


  /**
   * Implementation of "getVersion" method defined in BaseJdo
   */
  public long getVersion() {
      // Lookups such as getJdoByGuidInternal match version_ against the context version, so
      // records belonging to other versions are invisible to them.
      return jdoGetversion_(this);
  } // getVersion


  /**
   * Implementation of "setVersion" method defined in BaseJdo
   */
  public void setVersion (long version) {
      jdoSetversion_(this, version);
  } // setVersion


  /**
   * Implementation of "getPk" method defined in BaseJdo
   */
  public String getPk() {
      // jdoGetpk_ reads the field without consulting the StateManager, unlike most of the other
      // accessors.
      return jdoGetpk_(this);
  } // getPk


  /**
   * Implementation of "setPk" method defined in BaseJdo
   */
  public void setPk (String pk) {
      jdoSetpk_(this, pk);
  } // setPk


  /**
   * Implementation of "getDeleted" method defined in BaseJdo
   */
  public boolean getDeleted() {
      return jdoGetdeleted_(this);
  } // getDeleted


  /**
   * Implementation of "setDeleted" method defined in BaseJdo
   */
  public void setDeleted (boolean deleted) {
      jdoSetdeleted_(this, deleted);
  } // setDeleted


  /**
   * Implementation of "delete" method defined in BaseJdo
   */
  public void delete() {
      // Writes deleted_ through the accessor instead of queueing a JdoPrimitiveUpdate, so it takes
      // effect at once rather than when an update map is processed. persistJdo uses queued updates
      // for the same flag.
      jdoSetdeleted_(this, true);
  } // delete


  /**
   * Implementation of "delete" method defined in BaseJdo
   */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read. If getGuid throws AttributeNotSetException, the
        // record stays marked deleted but its GUID is not added to removedGuidSet.
        this.jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    } // delete


  /**
   * Implementation of "undelete" method defined in BaseJdo
   */
  public void undelete() {
      jdoSetdeleted_(this, false);
  } // undelete


  /**
   * Implementation of "getRunId" method defined in BaseJdo
   */
  public long getRunId() {
      return jdoGetrunId_(this);
  } // getRunId


  /**
   * Implementation of "setRunId" method defined in BaseJdo
   */
  public void setRunId (long id) {
      jdoSetrunId_(this, id);
  } // setRunId


  /**
   * Implementation of "getPriority" method defined in BaseJdo
   */
  public int getPriority() {
      return jdoGetpriority_(this);
  } // getPriority


  /**
   * Implementation of "setPriority" method defined in BaseJdo
   */
  public void setPriority (int priority) {
      jdoSetpriority_(this, priority);
  } // setPriority


  /**
   * Implementation of "getCmdbSource" method defined in BaseJdo
   */
  public Guid getCmdbSource() throws GuidFormatException  {
      // A null string means unset and is returned as null, not reported through
      // AttributeNotSetException as the model getters do. A malformed string is logged and its
      // GuidFormatException rethrown; getAllAttributes then leaves the cmdbSource key out.
      if (jdoGetcmdbSource_(this) == null)
          return null;

      try {
          return new Guid (jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex) {
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
          throw ex;
      }
  } // getCmdbSource


  /**
   * Implementation of "setCmdbSource" method defined in BaseJdo
   */
  public void setCmdbSource (Guid cmdbSource) {
      // Callers must pass a non-null GUID, because toString is called on it before storing.
      jdoSetcmdbSource_(this, cmdbSource.toString());
  } // setCmdbSource


  /**
   * Implementation of "getCreatedBy" method defined in BaseJdo
   */
  public String getCreatedBy() {
      return jdoGetcreatedBy_(this);
  } // getCreatedBy


  /**
   * Implementation of "getLastModifiedTime" method defined in BaseJdo
   */
  public long getLastModifiedTime() {
      // The field is a Long, so unboxing here throws NullPointerException if it was never set. The
      // context constructor sets it unless it fails earlier; the no-argument constructor leaves it
      // null.
      return jdoGetlastModifiedTime_(this);
  } // getLastModifiedTime


  /**
   * Implementation of "getLastModifiedBy" method defined in BaseJdo
   */
  public String getLastModifiedBy() {
      return jdoGetlastModifiedBy_(this);
  } // getLastModifiedBy


  /**
   * Implementation of "setCreatedBy" method defined in BaseJdo
   */
  public void setCreatedBy (String createdBy) {
      jdoSetcreatedBy_(this, createdBy);
  } // setCreatedBy


  /**
   * Implementation of "setLastModifiedTime" method defined in BaseJdo
   */
  public void setLastModifiedTime (long lastModifiedTime) {
      jdoSetlastModifiedTime_(this, new Long (lastModifiedTime));
  } // setLastModifiedTime


  /**
   * Implementation of "setLastModifiedBy" method defined in BaseJdo
   */
  public void setLastModifiedBy (String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
  } // setLastModifiedBy


  /**
   * Implementation of "getDisplayName" method defined in BaseJdo
   */
  public String getDisplayName() throws AttributeNotSetException {
      // If no display name was cached and one is requested, generate it
      // on demand..
      if (! hasDisplayName()) {
          // Generation runs only while displayName_ is null. The result is cached in the field, so
          // later calls return the same value even if the name changes afterwards.
          // generateDisplayName throws AttributeNotSetException when no name is set, so an unnamed
          // record cannot produce a display name.
          jdoSetdisplayName_(this, generateDisplayName());
          // A record with no PersistenceManager only caches the name in memory. An attached record
          // also passes the new name, under its GUID, to updatePersistentObjectJdoName.
          if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
              updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), 
                                            jdoGetdisplayName_(this));
          }
      }
      return jdoGetdisplayName_(this);
  } // getDisplayName


  /**
   * Implementation of "setDisplayName" method defined in BaseJdo
   */
  public void setDisplayName (String displayName) {
      jdoSetdisplayName_(this, displayName);
  } // setDisplayName


  /**
   * Implementation of "hasDisplayName" method defined in BaseJdo
   */
  public boolean hasDisplayName() {
      // Tests the cached field only and never triggers generation, which is why getAllAttributes
      // calls this before getDisplayName.
      return (jdoGetdisplayName_(this) != null);
  } // hasDisplayName


  /**
   * Implementation of "getName" method defined in SoftwareResource
   */
  public String getName() throws AttributeNotSetException {
      // Like the other optional-attribute getters below, an unset (null) field is reported with
      // AttributeNotSetException rather than returned as null.
      if (jdoGetname_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetname_(this);
  } // getName


  /**
   * Implementation of "setName" method defined in SoftwareResource
   */
  public void setName (String name) {
    jdoSetname_(this, name);
  } // setName


  /**
   * Implementation of "hasName" method defined in SoftwareResource
   */
  public boolean hasName() {
      return (jdoGetname_(this) != null);
  } // hasName


  /**
   * Implementation of "getParent" method defined in SoftwareResource
   */
  public AppServer getParent() throws AttributeNotSetException {
      // The parent is held as an AppServerJdo reference in parentSoftwareResource_. Updates and
      // getAllAttributes call this attribute "parent", while the key map built by getJdoKeys uses
      // the field name parentSoftwareResource.
      if (jdoGetparentSoftwareResource_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetparentSoftwareResource_(this);
  } // getParent


  /**
   * Implementation of "setParent" method defined in SoftwareResource
   */
  public void setParent (AppServer parent) {
    // The cast accepts only an AppServerJdo or null. Any other AppServer implementation throws
    // ClassCastException, and null clears the reference.
    jdoSetparentSoftwareResource_(this, (AppServerJdo)parent);
  } // setParent


  /**
   * Implementation of "hasParent" method defined in SoftwareResource
   */
  public boolean hasParent() {
      return (jdoGetparentSoftwareResource_(this) != null);
  } // hasParent


  /**
   * Implementation of "getManagedSystemName" method defined in SoftwareResource
   */
  public String getManagedSystemName() throws AttributeNotSetException {
      // managedSystemName is the second identifying key. sameJdo accepts a match on it alone when
      // parent and name do not both match, and similarJdo checks it when the names differ or are
      // missing.
      if (jdoGetmanagedSystemName_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetmanagedSystemName_(this);
  } // getManagedSystemName


  /**
   * Implementation of "setManagedSystemName" method defined in SoftwareResource
   */
  public void setManagedSystemName (String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  } // setManagedSystemName


  /**
   * Implementation of "hasManagedSystemName" method defined in SoftwareResource
   */
  public boolean hasManagedSystemName() {
      return (jdoGetmanagedSystemName_(this) != null);
  } // hasManagedSystemName


  /**
   * Implementation of "getContextIp" method defined in SoftwareResource
   */
  public String getContextIp() throws AttributeNotSetException {
      // Filled at construction from the request context, so a new record carries the request's
      // value before updateJdoByObj copies the model object's own contextIp.
      if (jdoGetcontextIp_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetcontextIp_(this);
  } // getContextIp


  /**
   * Implementation of "setContextIp" method defined in SoftwareResource
   */
  public void setContextIp (String contextIp) {
    jdoSetcontextIp_(this, contextIp);
  } // setContextIp


  /**
   * Implementation of "hasContextIp" method defined in SoftwareResource
   */
  public boolean hasContextIp() {
      return (jdoGetcontextIp_(this) != null);
  } // hasContextIp


  /**
   * Implementation of "getObjectType" method defined in SoftwareResource
   */
  public String getObjectType() throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetobjectType_(this);
  } // getObjectType


  /**
   * Implementation of "setObjectType" method defined in SoftwareResource
   */
  public void setObjectType (String objectType) {
    jdoSetobjectType_(this, objectType);
  } // setObjectType


  /**
   * Implementation of "hasObjectType" method defined in SoftwareResource
   */
  public boolean hasObjectType() {
      return (jdoGetobjectType_(this) != null);
  } // hasObjectType


  /**
   * Implementation of "getBidiFormat" method defined in SoftwareResource
   */
  public String getBidiFormat() throws AttributeNotSetException {
      // updateJdoByObj prefers this stored format over the request's when choosing a BiDi format,
      // so once a format is stored it keeps being used by later requests.
      if (jdoGetbidiFormat_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetbidiFormat_(this);
  } // getBidiFormat


  /**
   * Implementation of "setBidiFormat" method defined in SoftwareResource
   */
  public void setBidiFormat (String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  } // setBidiFormat


  /**
   * Implementation of "hasBidiFormat" method defined in SoftwareResource
   */
  public boolean hasBidiFormat() {
      return (jdoGetbidiFormat_(this) != null);
  } // hasBidiFormat


  /**
   * Implementation of "getCDMSource" method defined in SoftwareResource
   */
  public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetCDMSource_(this);
  } // getCDMSource


  /**
   * Implementation of "setCDMSource" method defined in SoftwareResource
   */
  public void setCDMSource (String cdmSource) {
    jdoSetCDMSource_(this, cdmSource);
  } // setCDMSource


  /**
   * Implementation of "hasCDMSource" method defined in SoftwareResource
   */
  public boolean hasCDMSource() {
      return (jdoGetCDMSource_(this) != null);
  } // hasCDMSource


  /**
   * Implementation of "getLabel" method defined in SoftwareResource
   */
  public String getLabel() throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetlabel_(this);
  } // getLabel


  /**
   * Implementation of "setLabel" method defined in SoftwareResource
   */
  public void setLabel (String label) {
    jdoSetlabel_(this, label);
  } // setLabel


  /**
   * Implementation of "hasLabel" method defined in SoftwareResource
   */
  public boolean hasLabel() {
      return (jdoGetlabel_(this) != null);
  } // hasLabel


  /**
   * Implementation of "getBidiFlag" method defined in SoftwareResource
   */
  public int getBidiFlag() throws AttributeNotSetException {
      // The value is stored as an Integer so that null can mean unset; it is unboxed only after
      // the null check.
      if (jdoGetbidiFlag_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetbidiFlag_(this).intValue();
  } // getBidiFlag


  /**
   * Implementation of "setBidiFlag" method defined in SoftwareResource
   */
  public void setBidiFlag (int bidiFlag) {
    jdoSetbidiFlag_(this, new Integer (bidiFlag));
  } // setBidiFlag


  /**
   * Implementation of "hasBidiFlag" method defined in SoftwareResource
   */
  public boolean hasBidiFlag() {
      return (jdoGetbidiFlag_(this) != null);
  } // hasBidiFlag


  /**
   * Implementation of "getDescription" method defined in SoftwareResource
   */
  public String getDescription() throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetdescription_(this);
  } // getDescription


  /**
   * Implementation of "setDescription" method defined in SoftwareResource
   */
  public void setDescription (String description) {
    jdoSetdescription_(this, description);
  } // setDescription


  /**
   * Implementation of "hasDescription" method defined in SoftwareResource
   */
  public boolean hasDescription() {
      return (jdoGetdescription_(this) != null);
  } // hasDescription


  /**
   * Implementation of "getGuid" method defined in SoftwareResource
   */
  public Guid getGuid() throws AttributeNotSetException {
      // The GUID is stored as a string and parsed on every call, so each call builds a new Guid. A
      // malformed string is logged and reported as AttributeNotSetException, unlike getCmdbSource,
      // which rethrows the GuidFormatException.
      if (jdoGetguid_(this) == null)
          throw new AttributeNotSetException();
      // Get the GUID stored for this object...
          try {
              return new Guid(jdoGetguid_(this));
          }
      catch (GuidFormatException ex) {
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
          throw new AttributeNotSetException();
          }
  } // getGuid


  /**
   * Implementation of "setGuid" method defined in SoftwareResource
   */
  public void setGuid (Guid guid) {
    // Needs a non-null Guid, because toString is called on it. The constructor's setPk depends on
    // this value being stored first.
    jdoSetguid_(this, guid.toString());
  } // setGuid


  /**
   * Implementation of "hasGuid" method defined in SoftwareResource
   */
  public boolean hasGuid() {
      return (jdoGetguid_(this) != null);
  } // hasGuid


  /**
   * Implementation of "getAdminState" method defined in SoftwareResource
   */
  public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetadminState_(this).intValue();
  } // getAdminState


  /**
   * Implementation of "setAdminState" method defined in SoftwareResource
   */
  public void setAdminState (int adminState) {
    jdoSetadminState_(this, new Integer (adminState));
  } // setAdminState


  /**
   * Implementation of "hasAdminState" method defined in SoftwareResource
   */
  public boolean hasAdminState() {
      return (jdoGetadminState_(this) != null);
  } // hasAdminState


  /**
   * Implementation of "getSourceToken" method defined in SoftwareResource
   */
  public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetsourceToken_(this);
  } // getSourceToken


  /**
   * Implementation of "setSourceToken" method defined in SoftwareResource
   */
  public void setSourceToken (String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  } // setSourceToken


  /**
   * Implementation of "hasSourceToken" method defined in SoftwareResource
   */
  public boolean hasSourceToken() {
      return (jdoGetsourceToken_(this) != null);
  } // hasSourceToken


  /**
   * Implementation of "getLastLifecycleStateTime" method defined in SoftwareResource
   */
  public long getLastLifecycleStateTime() throws AttributeNotSetException {
      if (jdoGetlastLifecycleStateTime_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetlastLifecycleStateTime_(this).longValue();
  } // getLastLifecycleStateTime


  /**
   * Implementation of "setLastLifecycleStateTime" method defined in SoftwareResource
   */
  public void setLastLifecycleStateTime (long lastLifecycleStateTime) {
    jdoSetlastLifecycleStateTime_(this, new Long (lastLifecycleStateTime));
  } // setLastLifecycleStateTime


  /**
   * Implementation of "hasLastLifecycleStateTime" method defined in SoftwareResource
   */
  public boolean hasLastLifecycleStateTime() {
      return (jdoGetlastLifecycleStateTime_(this) != null);
  } // hasLastLifecycleStateTime


  /**
   * Implementation of "getLastAuditTime" method defined in SoftwareResource
   */
  public long getLastAuditTime() throws AttributeNotSetException {
      if (jdoGetlastAuditTime_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetlastAuditTime_(this).longValue();
  } // getLastAuditTime


  /**
   * Implementation of "setLastAuditTime" method defined in SoftwareResource
   */
  public void setLastAuditTime (long lastAuditTime) {
    jdoSetlastAuditTime_(this, new Long (lastAuditTime));
  } // setLastAuditTime


  /**
   * Implementation of "hasLastAuditTime" method defined in SoftwareResource
   */
  public boolean hasLastAuditTime() {
      return (jdoGetlastAuditTime_(this) != null);
  } // hasLastAuditTime


  /**
   * Implementation of "getLifecycleState" method defined in SoftwareResource
   */
  public int getLifecycleState() throws AttributeNotSetException {
      if (jdoGetlifecycleState_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetlifecycleState_(this).intValue();
  } // getLifecycleState


  /**
   * Implementation of "setLifecycleState" method defined in SoftwareResource
   */
  public void setLifecycleState (int lifecycleState) {
    jdoSetlifecycleState_(this, new Integer (lifecycleState));
  } // setLifecycleState


  /**
   * Implementation of "hasLifecycleState" method defined in SoftwareResource
   */
  public boolean hasLifecycleState() {
      return (jdoGetlifecycleState_(this) != null);
  } // hasLifecycleState


  /**
   * Implementation of "getPrimaryOwner" method defined in SoftwareResource
   */
  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
      // The owner is a reference to another record, not a plain value. compareJdo compares it
      // recursively, and updateJdoByObj persists it through persistOther before linking it.
      if (jdoGetprimaryOwner_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetprimaryOwner_(this);
  } // getPrimaryOwner


  /**
   * Implementation of "setPrimaryOwner" method defined in SoftwareResource
   */
  public void setPrimaryOwner (OrganizationalEntity primaryOwner) {
    // Like setParent, the cast accepts only an OrganizationalEntityJdo or null.
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
  } // setPrimaryOwner


  /**
   * Implementation of "hasPrimaryOwner" method defined in SoftwareResource
   */
  public boolean hasPrimaryOwner() {
      return (jdoGetprimaryOwner_(this) != null);
  } // hasPrimaryOwner


  /**
   * Implementation of "getAssetID" method defined in SoftwareResource
   */
  public String getAssetID() throws AttributeNotSetException {
      if (jdoGetassetID_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetassetID_(this);
  } // getAssetID


  /**
   * Implementation of "setAssetID" method defined in SoftwareResource
   */
  public void setAssetID (String assetID) {
    jdoSetassetID_(this, assetID);
  } // setAssetID


  /**
   * Implementation of "hasAssetID" method defined in SoftwareResource
   */
  public boolean hasAssetID() {
      return (jdoGetassetID_(this) != null);
  } // hasAssetID


  /**
   * Implementation of "getAssetTag" method defined in SoftwareResource
   */
  public String getAssetTag() throws AttributeNotSetException {
      if (jdoGetassetTag_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetassetTag_(this);
  } // getAssetTag


  /**
   * Implementation of "setAssetTag" method defined in SoftwareResource
   */
  public void setAssetTag (String assetTag) {
    jdoSetassetTag_(this, assetTag);
  } // setAssetTag


  /**
   * Implementation of "hasAssetTag" method defined in SoftwareResource
   */
  public boolean hasAssetTag() {
      return (jdoGetassetTag_(this) != null);
  } // hasAssetTag


  /**
   * Implementation of "getCICategory" method defined in SoftwareResource
   */
  public String getCICategory() throws AttributeNotSetException {
      if (jdoGetCICategory_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetCICategory_(this);
  } // getCICategory


  /**
   * Implementation of "setCICategory" method defined in SoftwareResource
   */
  public void setCICategory (String ciCategory) {
    jdoSetCICategory_(this, ciCategory);
  } // setCICategory


  /**
   * Implementation of "hasCICategory" method defined in SoftwareResource
   */
  public boolean hasCICategory() {
      return (jdoGetCICategory_(this) != null);
  } // hasCICategory


  /**
   * Implementation of "getLastAuditState" method defined in SoftwareResource
   */
  public int getLastAuditState() throws AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null)
          throw new AttributeNotSetException();
      return jdoGetlastAuditState_(this).intValue();
  } // getLastAuditState


  /**
   * Implementation of "setLastAuditState" method defined in SoftwareResource
   */
  public void setLastAuditState (int lastAuditState) {
    jdoSetlastAuditState_(this, new Integer (lastAuditState));
  } // setLastAuditState


  /**
   * Implementation of "hasLastAuditState" method defined in SoftwareResource
   */
  public boolean hasLastAuditState() {
      return (jdoGetlastAuditState_(this) != null);
  } // hasLastAuditState

    
  /**
   * getAll
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Delegates to BaseJdo.getAll with this class and the context's version; excludeSubclass is
      // passed through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return BaseJdo.getAll (SoftwareResourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  } // getAll


    /**
     * getAllWithRunId
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      // The same lookup, narrowed to the context's current run id. The constructor and persistJdo
      // set that run id on the records a run creates or updates.
      PersistenceManager pm = ctx.getPersistenceManager();
      return BaseJdo.getAllWithRunId (SoftwareResourceJdo.class, ctx.getVersion(),
                                      ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  } // getAllWithRunId


  /**
   * gcJdo
   */
  public static void gcJdo(TopologyActionContext ctx) {
      // Hands this class, the context version and the context itself to BaseJdo.gcJdo.
      BaseJdo.gcJdo(SoftwareResourceJdo.class, ctx.getVersion(), ctx);
  } // gcJdo


  /**
   * Implementation of "getAllAttributes" method defined in BaseJdo
   * This method will retrieve all attributes that have been set.
   */
  public Map getAllAttributes() {
      // Initialize map containing key/value attribute pairs...
      Map attributes = new HashMap(13);

      // The following attributes are always set - add them unconditionally
      attributes.put ("deleted", new Boolean (this.getDeleted()));
      attributes.put ("version", new Long (this.getVersion()));

      // cmdbSource is stored even when it is null, because getCmdbSource returns null for an unset
      // value instead of throwing. Only a malformed value, which throws, leaves the key out of the
      // map.
      try {attributes.put ("cmdbSource", this.getCmdbSource());}
      catch (GuidFormatException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }
      attributes.put ("createdBy", this.getCreatedBy());                        
      // lastModifiedTime is read from the raw Long field rather than through getLastModifiedTime,
      // so an unset time becomes a null value instead of a NullPointerException.
      attributes.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));
      attributes.put ("lastModifiedBy", this.getLastModifiedBy());

      // Add remaining attributes only if they have been set.........

      try {
          // Each optional attribute is keyed by its model name and added only when its has* test
          // passes. The catch blocks therefore run only when a getter and its has* test disagree,
          // as with a GUID string that fails to parse. With no optional attribute set, the map
          // holds just the six entries above, or five if cmdbSource fails to parse.
          if (hasName())
              attributes.put ("name", this.getName());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          // The parent goes in as the referenced AppServerJdo object itself, not its GUID, under
          // the key parent.
          if (hasParent())
              attributes.put ("parent", this.getParent());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasManagedSystemName())
              attributes.put ("managedSystemName", this.getManagedSystemName());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasContextIp())
              attributes.put ("contextIp", this.getContextIp());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasObjectType())
              attributes.put ("objectType", this.getObjectType());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasBidiFormat())
              attributes.put ("bidiFormat", this.getBidiFormat());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasCDMSource())
              attributes.put ("CDMSource", this.getCDMSource());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasLabel())
              attributes.put ("label", this.getLabel());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          // Numeric attributes are boxed again, because their getters return primitives.
          if (hasBidiFlag())
              attributes.put ("bidiFlag", new Integer (this.getBidiFlag()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasDescription())
              attributes.put ("description", this.getDescription());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasGuid())
              attributes.put ("guid", this.getGuid());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasAdminState())
              attributes.put ("adminState", new Integer (this.getAdminState()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasSourceToken())
              attributes.put ("sourceToken", this.getSourceToken());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          // Checking hasDisplayName first keeps getAllAttributes from generating and storing a
          // display name as a side effect.
          if (hasDisplayName())
              attributes.put ("displayName", this.getDisplayName());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasLastLifecycleStateTime())
              attributes.put ("lastLifecycleStateTime", new Long (this.getLastLifecycleStateTime()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasLastAuditTime())
              attributes.put ("lastAuditTime", new Long (this.getLastAuditTime()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasLifecycleState())
              attributes.put ("lifecycleState", new Integer (this.getLifecycleState()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasPrimaryOwner())
              attributes.put ("primaryOwner", this.getPrimaryOwner());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasAssetID())
              attributes.put ("assetID", this.getAssetID());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasAssetTag())
              attributes.put ("assetTag", this.getAssetTag());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasCICategory())
              attributes.put ("CICategory", this.getCICategory());
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
          if (hasLastAuditState())
              attributes.put ("lastAuditState", new Integer (this.getLastAuditState()));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The map leaves out pk, runId, priority and attrPrios_.
      return attributes;
  } // getAllAttributes


  /**
   * generateDisplayName - builds the display name from the name
   *
   */
  public String generateDisplayName() throws AttributeNotSetException {
      String name = "";
      String part = "";
      
      // Only the name contributes to the display name, and an unset name makes getName throw
      // AttributeNotSetException out of this method.
      part = "" + this.getName();
      name = name + part;
      
      // The result goes through purifyString with the same 192 limit used when the name attribute
      // is stored. For example, the name "payroll" gives purifyString("payroll", 192).
      return purifyString(name, 192);
  } // generateDisplayName



    /**
     * persistJdo - a static method to create/update an JDO
     */
    public static SoftwareResourceJdo persistJdo(SoftwareResource obj, TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException {
        // Uses a throwaway token map, so a caller that needs the mapping from source tokens to
        // GUIDs should call persistJdo2 instead.
        return persistJdo (obj, new HashMap(), ctx);
    }


    /**
     * persistJdo - a static method to create/update an JDO for nested objects
     */
    public static SoftwareResourceJdo persistJdo(SoftwareResource obj, Map stknGuidMap, 
                                                 TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException {
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
        
	    try {
	        // Any failure in guid computation, merging or correlation is logged and reported
	        // as a MissingKeyException, so nothing is persisted from a null or partial
	        // guidMap.
	        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	        
	        // With GUID aliasing enabled, correlateGuids runs on the freshly computed results
	        // before any lookup. updateGuids runs after the store is written, and each step reads
	        // the same property.
	        if (Props.getTopomgrGuidAliasing())
	            correlateGuids(guidMap);
	    }
	    catch (Throwable ex) {
	        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        // Only the localized message goes into the thrown MissingKeyException; the cause
	        // appears only in the log entry just above.
	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
        
        // We defer writing data until the entire object graph has been processed, so that
        // any errors encountered can throw an exception before corrupting the database. 
        // Instead, we create a JdoUpdateMap which maps each BaseJdo instance to its target
        // BaseJdoUpdate instance. When the entire object graph is complete, we process the
        // object updates from the JdoUpdateMap.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Now create or update the JDO for the top-level object
        SoftwareResourceJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Now perform any needed updates to the persistent store
        BaseJdo.updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
           
        // updateGuids runs only after updatePersistentStore has returned. An exception from the
        // recursive persist skips both the store update and this step.
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);

        log_.debug("Updating GUIDs - done"); 
        
        // Returns the record found for the top-level object. This can be null when the final
        // lookup fails, and in that case the store update has already run.
        return jdo;
    } // persistJdo


    /**
     * persistJdo - a static method to create/update an JDO for nested objects
     */
    public static SoftwareResourceJdo persistJdo(SoftwareResource obj, List guidMap, TopologyActionContext ctx, Set 
                                                 processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException {
        // First process all other objects referenced by this one, so that all necessary
        // objects have GUIDs and have been processed (they may have a higher priority and
        // the current object is simply a reference
        try {
            // A parent that cannot be read is only logged, and persisting continues without it.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
          // findJdo checks the update map first. An object reached twice in one graph, or already
          // queued by another path, therefore resolves to the same pending record instead of
          // creating a second one.
          BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
          if (existingJdo == null) {
          // There is no JDO in the DB for this object, so we need to 
          // create a new entry...
     
          // Construct and save a Guid for this object...
               Guid masterGuid = getTopGuid(guidMap, obj);
               // A record can only be created under the top GUID from guidMap. Without one,
               // nothing is queued and MissingKeyException aborts the whole persist before the
               // store is touched.
               if (masterGuid == null) {
                   log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                   throw new MissingKeyException();
               }
          // The new record takes the top GUID; its primary key, version, run id, priority and
          // creator come from the context through the constructor.
          SoftwareResourceJdo jdo = new SoftwareResourceJdo (masterGuid, ctx);
         
         // Save mapping between topmgr identifier and the GUID 
         // generated for this object...
         try {
             // stknGuidMap maps each source token to the GUID of its record, and a later object
             // with the same token replaces the earlier entry. Objects without a token are
             // gathered under one shared key whose value is a Set of GUIDs rather than a single
             // Guid. Readers of the map, including callers of persistJdo2, must therefore handle
             // both value types.
             if (obj.hasSourceToken()) {
                 stknGuidMap.put (obj.getSourceToken(), masterGuid);
             }
             else { // sourceToken not set so use empty string
                 // The existing Set is extended in place and put back under the same key, so that
                 // key holds one growing Set of every untokened GUID seen in this persist.
                 if (stknGuidMap.containsKey("")) {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(masterGuid);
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
        catch (AttributeNotSetException ex) {
            // If has* reports a token but the getter refuses it, the failure is logged and the
            // record is still created without a token entry.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
        }
        
        // Mark that a new object should be created when the update map is processed
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        
        // The new record is filled with updateNow false and overwrite true. Every attribute the
        // model sets is queued, and nothing is written into the fields until the update map is
        // processed.
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
        // Now perform object update
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
        		  updateMap, stknGuidMap, false, true); 
         }
          else { // an existing JDO was found
              // Registering the existing record with a no-op update puts it into the update map,
              // so later findJdo scans in this persist see it before going to the store.
              updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
              
              try {
                  if (obj.hasSourceToken()) {
                      // The token maps to the existing record's GUID, not to the freshly computed
                      // top GUID, so the caller learns the identity actually stored.
                      stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
                  }
                  else { // sourceToken not set so use empty string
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
              catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
              }
             
              // Lower priority numbers win. With a stored priority of 5, a request at 3 or 5
              // overwrites set values, while a request at 7 only fills attributes that are still
              // null. A deleted record is overwritten whatever the numbers are.
              boolean overwrite = existingJdo.getDeleted()  
                                  || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();  
             
              // The undelete is queued, not applied, so the deleted flag stays set on the object
              // until the update map is processed.
              if (existingJdo.getDeleted())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)));
           
              // The stored priority only moves towards the stronger request. A request at 3
              // against a stored 5 stores 3; an equal 5 overwrites values but leaves the priority
              // unchanged.
              if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority())));
          
              // JDO objects were found matching the model object, so
              // now we need to determine if the found object is
              // an instance of the correct class (SoftwareResourceJdo), or it is
              // of a different class but the found class implements
              // the correct class (we may need to morph to the
              // correct class before updating it, or if the found
              // class is a sub type of the desired class then
              // persist on that class (update the subclass the same as
              // if it were top level)

              if (SoftwareResourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                  ((SoftwareResourceJdo)existingJdo).updateJdoByObj(obj, guidMap,ctx, processedObjs,
                                                      updateMap, stknGuidMap, false, overwrite);
                 
                  // Only this branch, where the record already is of this class or a subclass,
                  // refreshes runId on the existing record. The morph and replace branches rely on
                  // the new record's constructor having taken the run id from the context.
                  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
              }
                   else if (existingJdo.getClass().isAssignableFrom(SoftwareResourceJdo.class)) {
                  // We may need to morph the found object to the correct class, but only
                  // if it referenced by something at the end of the transaction (we'll
                  // perform that check later during the transaction
              
                  log_.debug("Need to morph - Object exists with super class " +
                             existingJdo.getClass());
              
                  // Retrieve GUID and Pk for existing object
                  SoftwareResourceJdo jdo = null;
                  try {
                      // The replacement keeps the existing GUID and then takes over the existing
                      // record's primary key instead of the key the constructor derived, so the
                      // morphed record carries the same identity.
                      jdo = new SoftwareResourceJdo(existingJdo.getGuid(), ctx);
                      jdo.setPk(existingJdo.getPk());
                  }
                  catch (AttributeNotSetException ex) {
                      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                      // Without a readable GUID the morph cannot keep the record's identity, so
                      // the persist is aborted instead of building a record under a new identity.
                      throw new MissingKeyException();
                  }
              
                  // Mark that the old object needs to be copied to the new object when the updateMap is processed
                  existingJdo.copyJdo(jdo, updateMap);
              
                  // Mark that the old object needs to be morphed into the new object if it's the target
                  // of a reference at the end of the transaction
                  morphJdo(existingJdo, jdo, updateMap);
              
                  // Indicate that a new object needs to be persisted, to be performed when the updateMap is processed
                  // Update the JDO for the top-level object
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                			  updateMap, stknGuidMap, false, overwrite);
              }
              
              else { // unrelated class, replace it with a new SoftwareResourceJdo
                   // A record of a class outside this hierarchy that has the same GUID is retired
                   // by queueing deleted=true. A new record of this class takes over its GUID, and
                   // its attributes are queued with the overwrite flag computed above.
                   log_.debug("Want class SoftwareResourceJdo, got " + existingJdo.getClass().getName());
                   
                  // Mark the original object for deletion in the update map
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                   
                  // Retrieve GUID for existing object, then persist new object of the desired class
                  try {
                      SoftwareResourceJdo jdo = new SoftwareResourceJdo(existingJdo.getGuid(), ctx);
                      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                				  updateMap, stknGuidMap, false, overwrite);
                  }
                  catch (AttributeNotSetException ex) {
                      // If the old record's GUID cannot be read, only the deletion stays queued
                      // and no replacement is built.
                      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                  }
                  
              }
          }
      
        // This is looked up again instead of keeping a local, because the create and morph
        // branches each build a different instance. The update-map scan by top GUID finds
        // whichever one was entered there; after a replacement it finds the deleted object first.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A match of another class is not returned: it becomes null and is reported below.
        SoftwareResourceJdo objToReturn = (foundJdo instanceof SoftwareResourceJdo) ? (SoftwareResourceJdo)foundJdo : null;
        if (objToReturn == null || (objToReturn instanceof SoftwareResourceJdo) == false) {
           // findJdoTest repeats the key-based search with mismatch logging, so the log shows
           // which key attribute differed; its result is discarded.
           findJdoTest (obj, ctx, updateMap); // get debug info
           log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object[] {"SoftwareResourceJdo"}));
        }
      
        return objToReturn;  
  } // persist


  /**
   * persistJdo2 - a static method to create/update an JDO
   * returns map of modified or newly created jdo
   */

  public static Map persistJdo2(SoftwareResource obj, TopologyActionContext ctx) 
                                                 throws GuidExistsException, AccessException, MissingKeyException {
    // The token map filled during the persist is the result. Each source token maps to its
    // record's GUID, and untokened objects share one key holding a Set of GUIDs. The persisted
    // record itself is not returned.
    Map stknGuidMap = new HashMap();
    persistJdo (obj, stknGuidMap, ctx);
    return stknGuidMap;
  } // persistJdo2


  /**
   * getJdoByGuid - a static method used to retrieve an 
   * JDO with a given GUID
   */
  public static BaseJdo getJdoByGuid(SoftwareResource obj, TopologyActionContext ctx) {
      try {
          // A model object without its own GUID yields null here rather than MissingKeyException.
          // Otherwise the lookup goes through alias resolution in the Guid overload.
          if (obj.hasGuid() && obj.getGuid() != null)
              return getJdoByGuid (obj.getGuid(), ctx);
          else
              return null;
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
  } // getJdoByGuid

  

  /**
   * getJdo - a static method to retrieve the JDO for a resource object
   */
  public static BaseJdo getJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                                 throws MissingKeyException {
      BaseJdo jdo = null;
      
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
          // GUIDs are recomputed from the model object on every call, independent of any guidMap
          // the caller already holds, and any failure counts as not found.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }

      // A missing master GUID with a top GUID present returns null, meaning not found. With
      // neither, the object has no usable key and MissingKeyException is thrown.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
          Guid topGuid = getTopGuid(guidMap, obj);
          if (topGuid == null)
             throw new MissingKeyException();
          else
             return null;
      }
      
      // look up the object by its master GUID
      try {
          jdo = getJdoByGuidInternal (masterGuid, ctx);
      }
      catch (Throwable ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
          
      return jdo;
  }


  /**
   * getJdoByGuid - a static method used to retrieve an 
   * JDO with a given GUID
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // The store is queried with the GUID returned by GuidAliasing.findMaster, not the one passed
      // in. A null from it ends the lookup as not found.
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo not found : " + guid);
          return null;
      }
      BaseJdo object = getJdoByGuidInternal(master, ctx);
      
      return object;
    }
    catch (Exception ex) {
      // Any exception, including one from alias resolution, is logged and turned into null, so
      // callers cannot tell a failed lookup from a missing record.
      log_.error (TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

      return null;
    }
  } // getJdoByGuid


  /**
   * getJdoByGuidInternal - a (protected) static method used to retrieve an 
   * JDO with a given GUID
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The GUID is a declared query parameter, while the version is concatenated in as a literal.
      // For version 0 the filter reads guid_ == param1 && version_ == 0.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle(filter, paramDecl, 
                        paramList, SoftwareResourceJdo.class,
                        ctx.getPersistenceManager());
                        
      if (result != null) {
          log_.debug("com.seldelor.platform.model.topology.app.SoftwareResource found : " + guid);
          return result;
      }
      
      // A missing record is logged only at debug level and returned as null, the same value a
      // query failure produces below.
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo not found - " + filter);
      return null;
    }
    catch (Exception ex) {
      log_.error (TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  } // getJdoByGuid


  /**
   * findJdo - a static method used to retrieve a 
   * JDO corresponding to a given resource object
   */
  public static BaseJdo findJdo(SoftwareResource obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {
    // The update map is searched by top GUID but the store by master GUID. A record queued earlier
    // in this persist is therefore found under the GUID just computed, without going through the
    // master lookup.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
    }
      
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try {
            // A queued record whose GUID cannot be read is logged and skipped, and the scan moves
            // on to the next one.
            if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // The store is queried only with a master GUID; without one, the result is null.
    if (masterGuid == null)
        return null;
    
    return getJdoByGuidInternal (masterGuid, ctx);
  } // findJdo


  /**
   * findJdo - a static method used to retrieve a 
   * JDO corresponding to a non-deleted JDO record  matching a given resource object
   */
  public static BaseJdo findJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {
      // Any MissingKeyException from the key search is replaced by one carrying the model
      // interface name, so the original exception is not passed on.
      boolean missingKey = false;
      try {
          BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
      }
      catch (MissingKeyException mkex) {
          missingKey = true;
      }
      
      if (missingKey)
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareResource");

      // Nothing matching was found
      return null;    
  } // findJdo


  /**
   * findSpecificJdo - attempts to find an JDO that matches the specific JDO
   * instantated from a resource object. If no match is found, returns null;
   */
  public static BaseJdo findSpecificJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {  
    Map objKeys = null;  
    try {
        // Finds a matching Jdo based upon an exact match encompassing properties inherited from superclasses
        Set updatedJdos = updateMap.getJdos();
        // getJdoKeys resolves the parent to its record, so the key map can hold a record
        // reference. The finally block clears the map even when getJdo throws.
        objKeys = getJdoKeys(obj, ctx, updateMap);
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only queued records of this class or a subclass are compared by key, and the first
            // match in iteration order wins.
            if ((j instanceof SoftwareResourceJdo) && ((SoftwareResourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                return j;
            }
        }
        
        // look for exact match in DB
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        // The store fallback goes through getJdo, which looks up by the computed master GUID
        // rather than by key attributes. A stored record whose key values match but whose GUID
        // differs is therefore not found here.
        if (jdo != null)
            return jdo;
    }
    finally {
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
    }
    
    return null;
  } // findSpecificJdo


  /**
   * findJdoTest - a testing method used to retrieve a JDO corresponding to a given resource object
   */
  public static BaseJdo findJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {

      // attempt to find a Jdo corresponding to the desired class
      BaseJdo specificJdo = findSpecificJdoTest(obj, ctx, updateMap);
      // Mirrors findJdo but uses sameJdoTest, which logs every key mismatch, and lets
      // MissingKeyException through unchanged.
      if (specificJdo != null)
          return specificJdo;
          
      // a matching Jdo was not found
      return null;
  } // findJdoTest


  /**
   * findSpecificJdoTest - a testing method used to retrieve an JDO corresponding to a resource object
   */
  public static BaseJdo findSpecificJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {
    // Finds a matching Jdo based upon an exact match encompassing properties inherited 
    //from superclasses
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        // sameJdoTest logs each differing key together with a fresh exception's stack trace, which
        // is what makes this search useful for the diagnosis in persistJdo.
        if ((j instanceof SoftwareResource) && ((SoftwareResourceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
        }
    }
    
    // look for exact match in DB
    BaseJdo jdo = getJdo (obj, ctx, updateMap);
    if (jdo != null)
        return jdo;
    
    return null;
  } // findSpecificJdoTest



  /**
   * Determines if a Jdo is a matching based upon key values
   */
  public boolean sameJdo(SoftwareResource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame;
      
      // Matches on either of two key sets: parent and name together, or managedSystemName alone. A
      // key missing from objKeys fails its whole set. For example, objKeys holding only name "web"
      // fails the first set for lack of a parent, and fails the second as well because
      // managedSystemName is absent.
      notSame = false;		
	  // Check key attribute "parentSoftwareResource"
	  if (! notSame) {
	      if (objKeys.get("parentSoftwareResource") != null) {
              BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareResource");			  
		      // findLatestValue receives the attribute name, the stored field and the update map,
		      // so the record side of the comparison can take updates queued for this record into
		      // account.
		      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareResource_(this), updateMap);
		      if (! jdoCompare (objVal, jdoVal))
		          notSame = true;
		  } 
	      else {
		      notSame = true;		
	      }
      } // !notSame
	      
	  // Check key attribute "name"
	  if (! notSame) {
	      if (objKeys.get("name") != null) {
              String objVal = (String)objKeys.get("name");			  
		      String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
		      // getJdoKeys has already passed the object's name through purifyString with limit
		      // 192, the same step updateJdoByObj applies before storing a name.
		      if (! stringCompare (objVal, jdoVal))
		          notSame = true;
		  } 
	      else {
		      notSame = true;		
	      }
      } // !notSame
	      
      if (! notSame)
          return true;

      // notSame is reset so the second key set is judged independently of the first.
      notSame = false;		
	  // Check key attribute "managedSystemName"
	  if (! notSame) {
	      if (objKeys.get("managedSystemName") != null) {
              String objVal = (String)objKeys.get("managedSystemName");			  
		      String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
		      if (! stringCompare (objVal, jdoVal))
		          notSame = true;
		  } 
	      else {
		      notSame = true;		
	      }
      } // !notSame

	  if (! notSame)
	      return true;

      return false;
  } // sameJdo


  /**
   * Determines if a Jdo is the exact same as another object
   */
  public boolean sameJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      boolean notSame;
      
      // Unlike sameJdo, an attribute the model object does not set is skipped and counts as
      // matching. An object with neither parent nor name therefore matches the first set, and the
      // method returns true.
      notSame = false;		
	  // Check field "parentSoftwareResource"
	  if (! notSame) {
	      try {
	          if (obj.hasParent()) {
	              // The parent is resolved to its record through AppServerJdo.findJdo, whose
	              // MissingKeyException propagates out of this method.
	              BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
		          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareResource_(this), updateMap);
                  if (! jdoCompare (objVal, jdoVal))
                  {
		              notSame = true;
                      // new Exception() is logged only to capture the call stack with the mismatch
                      // message; nothing is thrown.
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", jdoVal, objVal}), new Exception());
                  }
              } 
          }
          catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "parent"}), new Exception());
              notSame = true;		
          }
      } // !notSame
	      
      if (! notSame) {
          try {
              if (obj.hasName()) {
                  // Purified with the same 192 limit as in getJdoKeys, so this check and sameJdo
                  // see the object value in the same form.
                  String objVal = purifyString(obj.getName(), 192);			  
		          String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
		          if (! stringCompare (objVal, jdoVal))
                  {
		              notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", jdoVal, objVal}), new Exception());
                  }
              } 
          }
          catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "name"}), new Exception());
              notSame = true;		
          }
      } // !notSame
	      
      // The first key set decides on its own when it matches; otherwise notSame is cleared and
      // managedSystemName gets its own chance.
      if (! notSame)
	      return true;
      else
          notSame = false;		
      
	  // Check field "managedSystemName"
	  if (! notSame) {
	      try {
	          if (obj.hasManagedSystemName()) {
                  String objVal = purifyString(obj.getManagedSystemName(), 192);			  
		          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
		          if (! stringCompare (objVal, jdoVal))
                  {
		              notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", jdoVal, objVal}), new Exception());
                  }
              } 
          }
          catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "managedSystemName"}), new Exception());
              notSame = true;		
          }
      } // !notSame

	  if (! notSame)
	      return true;

      return false;
  } // sameJdoTest


  /**
   * Obtain all key attributes for a JDO instantated from a resource object. Resulting return
   * Map only contains values for key attributes that were set.
   */
  public static Map getJdoKeys(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Keys are named after fields (parentSoftwareResource, name, managedSystemName), and each is
      // present only when the model object sets it. A parent that findJdo cannot resolve is stored
      // as a null value, which sameJdo treats the same as an absent key.
      Map keys = new HashMap(13);
  
      try {
          if (obj.hasParent())
              keys.put("parentSoftwareResource", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
        // A MissingKeyException while resolving the parent drops only that key; the remaining keys
        // are still collected.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
      
      try {
          if (obj.hasName())
              keys.put("name", purifyString(obj.getName(), 192));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "name"}), new Exception());
      }
      
      try {
          if (obj.hasManagedSystemName())
              keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareResource", "managedSystemName"}), new Exception());
      }
      
      return keys;
  } // getJdoKeys


  /**
   * similarJdo - determines if two objects are similar
   *
   */
    public boolean similarJdo(SoftwareResourceJdo obj) {
        boolean notSimilar;
        
	// Compares two records directly, with no purification or update-map lookups. Equal non-null
	// names make them similar; otherwise equal non-null managed system names do. For example,
	// names "web" and "app" with managed system names both "ms1" give true, while a null on either
	// side skips that test. String.equals makes both checks case-sensitive.
	if (obj == null) {
	    return false;
	}
        
        notSimilar = false;
        
        if (! notSimilar) {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                if (! jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        } // !notSimilar
            
        if (! notSimilar)
            return true;
        else 
          notSimilar = false;
            
        if (! notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        } // !notSimilar

        if (! notSimilar)
            return true;
    
        return false;
    } // similarJdo
    

  /**
   * updateJdoByObj
   */
  public void updateJdoByObj(SoftwareResource obj, 
                             List guidMap, TopologyActionContext 
                             ctx, Set processedObjs, 
                             JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) 
           throws MissingKeyException {
          
      // processedObjs prevents repeated work and endless recursion: once obj is recorded, further
      // calls for it in this persist return at once. It is recorded only after the parent and the
      // two key attributes are queued. The recursive persistOther for the primary owner further
      // down therefore returns early if the graph leads back to this object.
      if (processedObjs.contains(obj))
          return;

      // Writes all attribute values for this object's class (all properties in superclasses are treated separately)
      try {
          // The BiDi format is chosen in this order: the one already stored on this record, then
          // the request's, then a fixed default.
          String bidiFormat = null;
          if (hasBidiFormat())
              bidiFormat = getBidiFormat();
          else
              bidiFormat = ctx.getRequestContext().getBidiFormat();
          
          if (bidiFormat == null)
              bidiFormat = "ILYNN";
          
          // bidiFlag is read from the request before the model object is changed. The
          // transformations below run only when this request value differs from 3.
          int bidiFlag = ctx.getRequestContext().getBidiFlag();
          
          // These two calls change the caller's model object. Afterwards obj.hasBidiFormat() is
          // true with the chosen format, and obj reports a BiDi flag of 3, which the bidiFlag step
          // below stores. As a result, every string attribute below is transformed with the chosen
          // format whenever the request flag is not 3.
          obj.setBidiFormat(bidiFormat);
          obj.setBidiFlag(3);
          
      // Now update the fields within the existing or newly created Jdo
      // with any field values were set within the resource object.
      
      try {
          if (obj.hasParent()) {
              // The parent is looked up here, not persisted; persistJdo has already run
              // persistOther on it. A parent that does not resolve leaves every parent update
              // unqueued.
              AppServerJdo parentJdo = (AppServerJdo)AppServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
              if (parentJdo != null) {
                  // The JdoParentUpdate is queued whenever the parent resolves, even when
                  // overwrite is false and a parent is already stored; only the back-link below
                  // depends on the overwrite check.
                  updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false)); 
                  if (jdoGetparentSoftwareResource_(this) == null || overwrite) {
                      if (updateNow) {
                          log_.debug("Updating Now parentSoftwareResource");
                          jdoSetparentSoftwareResource_(this, parentJdo);
                      }
                      // The back-link adds this record to the parent's resources list, with Uses
                      // as the relation class. Each resource the parent already holds is
                      // registered with a no-op update so that later scans of the update map see
                      // those resources too.
                      updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "resources", this, Uses.class, false));
                      List xl = AppServerJdo.jdoGetresources_(parentJdo);
                      if (xl != null) {
                          Iterator xlIter = xl.iterator();
                          while(xlIter.hasNext()) {
                              BaseJdo xlJdo = (BaseJdo)xlIter.next();
                              updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                          }
                      }
                  }
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // "deleted" is not updated here
      
      try {
          if (obj.hasName()) {
              if (jdoGetname_(this) == null || overwrite) {
                  // Strings go through purifyString with a limit of 192 and, when the BiDi
                  // condition holds, are transformed before being queued. updateNow also writes
                  // the same value into the field straight away; the persist paths here pass
                  // false.
                  String strVal = purifyString(obj.getName(), 192);     
                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofname");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                  if (updateNow)
                      jdoSetname_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasManagedSystemName())  {
              // managedSystemName follows the same rule as name: it is written when unset or when
              // this request may overwrite, and otherwise the stored value is kept.
              if (jdoGetmanagedSystemName_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getManagedSystemName(), 192);     
                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofmanagedSystemName");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                  if (updateNow)
                      jdoSetmanagedSystemName_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      processedObjs.add(obj);
          
      try {
          if (obj.hasContextIp()) {
              if (jdoGetcontextIp_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getContextIp(), 192);     
                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofcontextIp");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                  if (updateNow)
                      jdoSetcontextIp_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

// "createdBy" is not updated here

      try {
          if (obj.hasObjectType()) {
                  // objectType is queued on every pass, with no overwrite check, no purification
                  // and no BiDi step, so even a weaker request replaces it. Failures in this step
                  // are ignored without logging.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                  if (updateNow)
                      jdoSetobjectType_(this, obj.getObjectType());
          }
      }
      catch (AttributeNotSetException ex) {
      }
      
      try {
          if (obj.hasBidiFormat()) {
                  if (jdoGetbidiFormat_(this) == null  || overwrite) {
                          // The format string itself goes through the same BiDi transformation as
                          // the other strings when the request flag differs from 3.
                          String strVal = purifyString(obj.getBidiFormat(), 192);
                      
                          if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofbidiFormat");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                      }

                          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                          if (updateNow)
                                  jdoSetbidiFormat_(this, strVal);
                          }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasCDMSource())  {
              if (jdoGetCDMSource_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getCDMSource(), 192);
                                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                          log_.debug("BiDi Transf ofCDMSource");	
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                  if (updateNow)
                      jdoSetCDMSource_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasLabel())  {
              if (jdoGetlabel_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getLabel(), 192);     
                 
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf oflabel");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                  if (updateNow)
                      jdoSetlabel_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try { 
          if (obj.hasBidiFlag()) {
              if (jdoGetbidiFlag_(this) == null  || overwrite) {
                  // Because obj's flag was set to 3 above, this step stores 3 whenever the stored
                  // flag is unset or overwrite holds.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer (obj.getBidiFlag())));
                  if (updateNow)
                      jdoSetbidiFlag_(this, new Integer (obj.getBidiFlag()));
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasDescription())  {
              if (jdoGetdescription_(this) == null  || overwrite) {
                  // description uses purifyBlob, which is given no length limit, instead of
                  // purifyString with 192.
                  String strVal = purifyBlob(obj.getDescription());
                                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                          log_.debug("BiDi Transf ofdescription");	
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                  if (updateNow)
                      jdoSetdescription_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // GUID attribute set elsewhere
      
      try {
          // Numeric attributes are queued boxed and skip both purification and the BiDi
          // transformation.
          if (obj.hasAdminState()) {
              if (jdoGetadminState_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer (obj.getAdminState())));
                  if (updateNow)
                      jdoSetadminState_(this, new Integer (obj.getAdminState()));
              }
              }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
// "lastModifiedTime" and "lastModifiedBy" are not updated here
      // displayName attribute set elsewhere
      
      try {
          if (obj.hasSourceToken()) {
              if (jdoGetsourceToken_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getSourceToken(), 192);     
                            
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                          log_.debug("BiDi Transf ofsourceToken");	
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                  if (updateNow)
                      jdoSetsourceToken_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasLastLifecycleStateTime()) {
              if (jdoGetlastLifecycleStateTime_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long (obj.getLastLifecycleStateTime())));
                  if (updateNow)
                      jdoSetlastLifecycleStateTime_(this, new Long (obj.getLastLifecycleStateTime()));
              }
              }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasLastAuditTime()) {
              if (jdoGetlastAuditTime_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long (obj.getLastAuditTime())));
                  if (updateNow)
                      jdoSetlastAuditTime_(this, new Long (obj.getLastAuditTime()));
              }
              }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasLifecycleState()) {
              if (jdoGetlifecycleState_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer (obj.getLifecycleState())));
                  if (updateNow)
                      jdoSetlifecycleState_(this, new Integer (obj.getLifecycleState()));
              }
              }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasPrimaryOwner()) {
              // The primary owner is persisted through persistOther before the overwrite check, so
              // it is created or updated even when this record keeps its stored owner. The link
              // itself is queued with Owns as the relation class.
              OrganizationalEntityJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), 
                  guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              if (jdoGetprimaryOwner_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                  if (updateNow)
                      jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
          }
      }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasAssetID())  {
              if (jdoGetassetID_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getAssetID(), 192);     
                  
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofassetID");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                  if (updateNow)
                      jdoSetassetID_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasAssetTag())  {
              if (jdoGetassetTag_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getAssetTag(), 192);     
                             
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofassetTag");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  if (updateNow)
                      jdoSetassetTag_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasCICategory())  {
              if (jdoGetCICategory_(this) == null  || overwrite) {
                  String strVal = purifyString(obj.getCICategory(), 192);     
                           
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                                  log_.debug("BiDi Transf ofCICategory");	
                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }

                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  if (updateNow)
                      jdoSetCICategory_(this, strVal);
              }
          }
      }
      catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try {
          if (obj.hasLastAuditState()) {
              if (jdoGetlastAuditState_(this) == null  || overwrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer (obj.getLastAuditState())));
                  if (updateNow)
                      jdoSetlastAuditState_(this, new Integer (obj.getLastAuditState()));
              }
          }
      } catch (AttributeNotSetException ex) { log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      
      }  catch (Exception ex) {
        // Any other failure, such as a BiDi transformation error or a failed cast of a looked-up
        // record, is logged and turned into MissingKeyException. In persistJdo that exception
        // propagates before updatePersistentStore runs.
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

        if (ex instanceof MissingKeyException)
            throw (MissingKeyException)ex;
        else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
                  
  } // updateJdoByObj


  /**
   * copyJdo - copies the contents of this JDO to another JDO
   * Any morph target in the updateMap is applied to the copied parent reference
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // A target of any other class is logged and left untouched.
      if (! (copyToJdo instanceof SoftwareResourceJdo)) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }

      SoftwareResourceJdo jdo = (SoftwareResourceJdo)copyToJdo;  
      
      try {
          // References are remapped through checkForMorphTarget. When the referenced record is
          // itself being morphed in this update map, the copy points at the replacement rather
          // than at the record being retired.
          if (jdoGetparentSoftwareResource_(this) != null) {
              // Copy references to other objects as well
              
              jdoSetparentSoftwareResource_(jdo, (AppServerJdo)updateMap.checkForMorphTarget(jdoGetparentSoftwareResource_(this)));   
          }
          // Only non-null values are copied, so the target keeps its own value wherever this
          // record has none. pk, version, runId, priority and deleted are not copied, so the
          // target keeps the values set by its constructor and caller. These writes go straight to
          // the fields rather than through the update map.
          if (jdoGetname_(this) != null) // copy strings
              jdoSetname_(jdo, jdoGetname_(this));
          if (jdoGetmanagedSystemName_(this) != null) // copy strings
              jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
          if (jdoGetcmdbSource_(this) != null) // copy strings
              jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
          if (jdoGetcontextIp_(this) != null) // copy strings
              jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
          if (jdoGetcreatedBy_(this) != null) // copy strings
              jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
          if (jdoGetobjectType_(this) != null) // copy strings
              jdoSetobjectType_(jdo, jdoGetobjectType_(this));
          if (jdoGetbidiFormat_(this) != null) // copy strings
              jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
          if (jdoGetCDMSource_(this) != null) // copy strings
              jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
          if (jdoGetlabel_(this) != null) // copy strings
              jdoSetlabel_(jdo, jdoGetlabel_(this));
          if (jdoGetbidiFlag_(this) != null)
              jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
          if (jdoGetdescription_(this) != null) // copy strings
              jdoSetdescription_(jdo, jdoGetdescription_(this));
          if (jdoGetguid_(this) != null) // copy strings
              jdoSetguid_(jdo, jdoGetguid_(this));
          if (jdoGetadminState_(this) != null)
              jdoSetadminState_(jdo, jdoGetadminState_(this));
          if (jdoGetlastModifiedTime_(this) != null)
              jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
          if (jdoGetsourceToken_(this) != null) // copy strings
              jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
          if (jdoGetdisplayName_(this) != null) // copy strings
              jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
          if (jdoGetlastModifiedBy_(this) != null) // copy strings
              jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
          if (jdoGetlastLifecycleStateTime_(this) != null)
              jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
          if (jdoGetlastAuditTime_(this) != null)
              jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
          if (jdoGetlifecycleState_(this) != null)
              jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
          if (jdoGetprimaryOwner_(this) != null) {
              jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
          }
          if (jdoGetassetID_(this) != null) // copy strings
              jdoSetassetID_(jdo, jdoGetassetID_(this));
          if (jdoGetassetTag_(this) != null) // copy strings
              jdoSetassetTag_(jdo, jdoGetassetTag_(this));
          if (jdoGetCICategory_(this) != null) // copy strings
              jdoSetCICategory_(jdo, jdoGetCICategory_(this));
          if (jdoGetlastAuditState_(this) != null)
              jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
      }
      catch (Exception ex) {
          // An exception stops the copy where it occurred and is only logged, so the target can
          // end up partly filled.
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   
  } // copyJdo


  /**
   * removeJdoRefs - this class has no references to remove
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
      
  } // removeJdoRefs

  
    /**
     * removeJdoRefs - this class has no references to remove
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  
    } // removeJdoRefs


  /**
   * deleteJdoRefs - this class has no references to delete
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
      
  } // deleteJdoRefs

  
    /**
     * deleteJdoRefs - this class has no references to delete
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  
    } // deleteJdoRefs


  /**
   * restoreJdo - restores deleted JDO by clearing the "deleted_" field
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Clears the flag directly on this record instead of queueing an update.
    this.undelete();
  } // restoreJdo


  /**
   * compareJdo
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } // compareJdo

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // refMap records each pair before its fields are compared. If a primaryOwner chain leads back
    // to a pair already in progress, the recursion stops with an empty result.
    if (refMap.get(this, o) != null) {
        // Already compared these objects - return fresh results
        return new ObjectCompareResults (this, o);
    }  

    // Compares name, managedSystemName, createdBy, bidiFormat, label, bidiFlag, description, guid,
    // adminState, lastModifiedTime, sourceToken, lastModifiedBy, the lifecycle and audit fields,
    // primaryOwner, assetID, assetTag and CICategory. Parent, contextIp, objectType, CDMSource,
    // cmdbSource, displayName, pk, version, runId, priority and deleted are not compared.
    // includeDynamic and includeDeep are only passed on to the primaryOwner comparison.
    ObjectCompareResults results = new ObjectCompareResults (this, o);
    refMap.put(this, o, results);

    SoftwareResourceJdo obj;
    try {
      // A record of another class is not compared field by field: the ClassCastException is caught
      // and the empty result returned.
      obj = (SoftwareResourceJdo) o;
    }
    catch (Exception ex) {
      return results;
    }


      // Each attribute yields a nested result when exactly one side is null, or when both are set
      // and unequal; only the unequal case is debug-logged. For example, names "web" and null give
      // ("web", null), names "web" and "app" give ("web", "app"), and two nulls give nothing.
      if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
      if (jdoGetname_(this) == null) {
        results.addNestedResults ("name",
          new PrimitiveCompareResults(null, jdoGetname_(obj)));
      }
      else if (jdoGetname_(obj) == null) {
        results.addNestedResults ("name",
            new PrimitiveCompareResults(jdoGetname_(this), null));
      }
      else if (! jdoGetname_(this).equals(jdoGetname_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = name");
        results.addNestedResults ("name",
          new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
      }
    }

    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults ("managedSystemName",
          new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      }
      else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults ("managedSystemName",
            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = managedSystemName");
        results.addNestedResults ("managedSystemName",
          new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }

    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults ("createdBy",
          new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      }
      else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults ("createdBy",
            new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (! jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = createdBy");
        results.addNestedResults ("createdBy",
          new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }

    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults ("bidiFormat",
          new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      }
      else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults ("bidiFormat",
            new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (! jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = bidiFormat");
        results.addNestedResults ("bidiFormat",
          new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }

    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults ("label",
          new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      }
      else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults ("label",
            new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (! jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = label");
        results.addNestedResults ("label",
          new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }

    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults ("bidiFlag",
          new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      }
      else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults ("bidiFlag",
            new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (! jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = bidiFlag");
        results.addNestedResults ("bidiFlag",
          new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }

    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults ("description",
          new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      }
      else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults ("description",
            new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (! jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = description");
        results.addNestedResults ("description",
          new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }

    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults ("guid",
          new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      }
      else if (jdoGetguid_(obj) == null) {
        results.addNestedResults ("guid",
            new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (! jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = guid");
        results.addNestedResults ("guid",
          new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }

    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults ("adminState",
          new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      }
      else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults ("adminState",
            new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (! jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = adminState");
        results.addNestedResults ("adminState",
          new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }

    // lastModifiedTime is compared like the other values, so two records that differ only in when
    // they were written still produce a non-empty result.
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults ("lastModifiedTime",
          new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      }
      else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults ("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (! jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lastModifiedTime");
        results.addNestedResults ("lastModifiedTime",
          new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }

    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults ("sourceToken",
          new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      }
      else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults ("sourceToken",
            new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (! jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = sourceToken");
        results.addNestedResults ("sourceToken",
          new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }

    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults ("lastModifiedBy",
          new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      }
      else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults ("lastModifiedBy",
            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (! jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lastModifiedBy");
        results.addNestedResults ("lastModifiedBy",
          new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }

    if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults ("lastLifecycleStateTime",
          new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      }
      else if (jdoGetlastLifecycleStateTime_(obj) == null) {
        results.addNestedResults ("lastLifecycleStateTime",
            new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      }
      else if (! jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults ("lastLifecycleStateTime",
          new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
      }
    }

    if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults ("lastAuditTime",
          new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
      }
      else if (jdoGetlastAuditTime_(obj) == null) {
        results.addNestedResults ("lastAuditTime",
            new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
      }
      else if (! jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lastAuditTime");
        results.addNestedResults ("lastAuditTime",
          new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
      }
    }

    if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults ("lifecycleState",
          new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
      }
      else if (jdoGetlifecycleState_(obj) == null) {
        results.addNestedResults ("lifecycleState",
            new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
      }
      else if (! jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lifecycleState");
        results.addNestedResults ("lifecycleState",
          new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
      }
    }

    // The owner is compared as an object. A one-sided null gives an ObjectCompareResults pair, and
    // two owners are compared recursively with the shared refMap, the nested result being added
    // only when it found a difference. Two null owners add nothing.
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = primaryOwner");
        results.addNestedResults ("primaryOwner", 
            new ObjectCompareResults(null,jdoGetprimaryOwner_(obj)));
    }
    else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = primaryOwner");
        results.addNestedResults ("primaryOwner", 
            new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
    }
    else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
        ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, 
                                                                includeDeep, refMap);
        if (! r.isEmpty()) {                                                        
            results.addNestedResults ("primaryOwner", r);
        }
    }

    if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
      if (jdoGetassetID_(this) == null) {
        results.addNestedResults ("assetID",
          new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
      }
      else if (jdoGetassetID_(obj) == null) {
        results.addNestedResults ("assetID",
            new PrimitiveCompareResults(jdoGetassetID_(this), null));
      }
      else if (! jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = assetID");
        results.addNestedResults ("assetID",
          new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
      }
    }

    if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults ("assetTag",
          new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
      }
      else if (jdoGetassetTag_(obj) == null) {
        results.addNestedResults ("assetTag",
            new PrimitiveCompareResults(jdoGetassetTag_(this), null));
      }
      else if (! jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = assetTag");
        results.addNestedResults ("assetTag",
          new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
      }
    }

    if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults ("CICategory",
          new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
      }
      else if (jdoGetCICategory_(obj) == null) {
        results.addNestedResults ("CICategory",
            new PrimitiveCompareResults(jdoGetCICategory_(this), null));
      }
      else if (! jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = CICategory");
        results.addNestedResults ("CICategory",
          new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
      }
    }

    if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults ("lastAuditState",
          new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
      }
      else if (jdoGetlastAuditState_(obj) == null) {
        results.addNestedResults ("lastAuditState",
            new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
      }
      else if (! jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
        log_.debug ("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = lastAuditState");
        results.addNestedResults ("lastAuditState",
          new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
      }
    }

    return results;
  } // compareJdo


  /**
   * versionedJdoExists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
          // Versioned JDO exists if another JDO exists with the same GUID but with
      // a version value other than 0 (the top/working version) 
      String filter = "guid_ == guidParam && version_ != 0";
      // Returns true as soon as runQuerySingle yields any record with this GUID in a version other
      // than 0. When this record itself has such a version, the query can match the record itself.
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(jdoGetguid_(this));
      return runQuerySingle(filter, paramDecl, paramList, 
                            SoftwareResourceJdo.class, ctx.getPersistenceManager(), true) != null;  
  } // versionedJdoExists

  /**
   * One logger shared by all instances and by the static lookup methods.
   */
  static private Logger log_ = LogFactory.getLogger(SoftwareResourceJdo.class);

  /**
   * The persistent fields are public, but the methods above read and write them only through the
   * jdoGet/jdoSet accessors so that an attached StateManager sees each access. The jdo* methods
   * below read and assign them directly.
   */
  public long version_;

  /*
   * Primary key field
   */
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Times and optional numbers use wrapper types so that null can mean unset; deleted_, runId_,
   * priority_ and version_ are primitives and always hold a value.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String name_;
  /**
   * References to other records. Their accessors, like those of pk_, check only whether a
   * StateManager is attached and ignore jdoFlags.
   */
  public AppServerJdo parentSoftwareResource_;
  public String managedSystemName_;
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
  public Long lastLifecycleStateTime_;
  public Long lastAuditTime_;
  public Integer lifecycleState_;
  public OrganizationalEntityJdo primaryOwner_;
  public String assetID_;
  public String assetTag_;
  public String CICategory_;
  public Integer lastAuditState_;



/**
 * Fixed serialization identifier; a serialized record deserializes only into a class declaring the
 * same value.
 */
private static final long serialVersionUID = 8845864038995018401L;
 /**
  * Each of these is filled the first time the class$ helper resolves its class, then reused, as in
  * the jdoFieldTypes initializer below.
  */
 static  Class class$Ljava$lang$String;
 static  Class class$Ljava$lang$Integer;
 static  Class class$Ljava$lang$Long;
 static  Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
 static  Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
 static  Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo;
/**
 * Never assigned here, so it keeps its default of 0. Each field's absolute number therefore equals
 * its index in jdoFieldNames, from 0 for CDMSource_ to 30 for version_.
 */
private static int jdoInheritedFieldCount;
/**
 * Managed fields in the fixed order that every field number here refers to. The switch cases, the
 * accessor offsets, jdoFieldTypes and jdoFieldFlags all use the same index, so adding or moving a
 * field means changing all of them together. Names are sorted by character code, so upper-case
 * initials come first.
 */
private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_", "parentSoftwareResource_", "pk_", "primaryOwner_", "priority_", "runId_", "sourceToken_", "version_" };
/**
 * Parallel to jdoFieldNames: String, Integer and Long wrappers, the two record classes, and
 * Boolean.TYPE, Integer.TYPE and Long.TYPE for the primitives deleted_, priority_, runId_ and
 * version_.
 */
private static Class[] jdoFieldTypes = { class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")), Integer.TYPE, Long.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Long.TYPE };
/**
 * Parallel to jdoFieldNames, one byte per field, and registered with it below.
 */
private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 21, 21, 21 };
/**
 * Never assigned, so registration receives null as the persistence-capable superclass.
 */
private static Class jdoPersistenceCapableSuperclass;
static  {
  // Registration runs when the class is initialised. The static arrays above are initialised
  // earlier in textual order, so they are complete by now. The prototype comes from the
  // no-argument constructor, which does nothing beyond creating the object.
  JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareResourceJdo());
}

 /**
  * Both fields are transient, so serialization drops them. A deserialized instance has no
  * StateManager and flags 0, and every accessor then works directly on the fields.
  */
 protected transient StateManager jdoStateManager;
 protected transient byte jdoFlags;
 
 
 /**
  * Instances made for a StateManager start with flags 1. The getters then ask the StateManager for
  * any unloaded field, while objects built with new keep flags 0 and read their fields directly.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm)
 {
   SoftwareResourceJdo result = new SoftwareResourceJdo();
   result.jdoFlags = 1;
   result.jdoStateManager = sm;
   return result;
 }
 
 /**
  * Same as above, then copies the primary key out of the given object id so the instance starts
  * with its key.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
 { 
   SoftwareResourceJdo result = new SoftwareResourceJdo();
   result.jdoFlags = 1;
   result.jdoStateManager = sm;
   result.jdoCopyKeyFieldsFromObjectId(oid);
   return result; }
 
   /**
    * Must equal the length of jdoFieldNames, 31.
    */
   protected static int jdoGetManagedFieldCount()
   {
     return 31;
   }
 
 /**
  * Called by the StateManager to load field number index into this instance. With the inherited
  * count at 0, any number below 0 or above 30 throws IllegalArgumentException.
  */
 public void jdoReplaceField(int index) {
     int i = index - jdoInheritedFieldCount;
     if (i < 0) {
       throw new IllegalArgumentException();
     }
     switch (i) {
       case 0:
         CDMSource_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 1:
         CICategory_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 2:
         adminState_ = ((Integer)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 3:
         assetID_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return; 
       case 4:
         assetTag_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 5:
         bidiFlag_ = ((Integer)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 6:
         bidiFormat_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 7:
         cmdbSource_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 8:
         contextIp_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 9:
         createdBy_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 10:
         deleted_ = jdoStateManager.replacingBooleanField(this, index); 
         return;
       case 11:
         description_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 12:
         displayName_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 13:
         guid_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return; 
       case 14:
         label_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 15:
         lastAuditState_ = ((Integer)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 16:
         lastAuditTime_ = ((Long)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 17:
         lastLifecycleStateTime_ = ((Long)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 18:
         lastModifiedBy_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 19:
         lastModifiedTime_ = ((Long)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 20:
         lifecycleState_ = ((Integer)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 21:
         managedSystemName_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 22:
         name_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 23:
         objectType_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 24:
         parentSoftwareResource_ = ((AppServerJdo)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 25:
         pk_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 26:
         primaryOwner_ = ((OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index)); 
         return;
       case 27:
         priority_ = jdoStateManager.replacingIntField(this, index); 
         return;
       case 28:
         runId_ = jdoStateManager.replacingLongField(this, index); 
         return;
       case 29:
         sourceToken_ = ((String)jdoStateManager.replacingStringField(this, index)); 
         return;
       case 30:
         version_ = jdoStateManager.replacingLongField(this, index); 
         return;
     }
     throw new IllegalArgumentException();
   }
   /**
    * Applies jdoReplaceField to each number in turn; an invalid number throws part way, after
    * earlier fields were already replaced.
    */
   public void jdoReplaceFields(int[] fieldNumbers) {
     for (int i = 0; i < fieldNumbers.length; i++)
       jdoReplaceField(fieldNumbers[i]);
   }
   /**
    * The reverse of jdoReplaceField: hands the current value of field number index to the
    * StateManager, reading the field directly.
    */
   public void jdoProvideField(int index) {
     int i = index - jdoInheritedFieldCount;
     if (i < 0) {
       throw new IllegalArgumentException();
     }
     switch (i) {
       case 0:
         jdoStateManager.providedStringField(this, index, CDMSource_);
         return;
       case 1:
         jdoStateManager.providedStringField(this, index, CICategory_);
         return;
       case 2:
         jdoStateManager.providedObjectField(this, index, adminState_);
         return;
       case 3:
         jdoStateManager.providedStringField(this, index, assetID_);
         return;
       case 4:
         jdoStateManager.providedStringField(this, index, assetTag_);
         return;
       case 5:
         jdoStateManager.providedObjectField(this, index, bidiFlag_);
         return;
       case 6:
         jdoStateManager.providedStringField(this, index, bidiFormat_);
         return;
       case 7:
         jdoStateManager.providedStringField(this, index, cmdbSource_);
         return;
       case 8:
         jdoStateManager.providedStringField(this, index, contextIp_);
         return;
       case 9:
         jdoStateManager.providedStringField(this, index, createdBy_);
         return;
       case 10:
         jdoStateManager.providedBooleanField(this, index, deleted_);
         return;
       case 11:
         jdoStateManager.providedStringField(this, index, description_);
         return;
       case 12: 
         jdoStateManager.providedStringField(this, index, displayName_);
         return;
       case 13:
         jdoStateManager.providedStringField(this, index, guid_);
         return;
       case 14:
         jdoStateManager.providedStringField(this, index, label_);
         return;
       case 15: 
         jdoStateManager.providedObjectField(this, index, lastAuditState_);
         return;
       case 16:
         jdoStateManager.providedObjectField(this, index, lastAuditTime_);
         return;
       case 17:
         jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
         return;
       case 18:
         jdoStateManager.providedStringField(this, index, lastModifiedBy_);
         return;
       case 19:
         jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
         return;
       case 20:
         jdoStateManager.providedObjectField(this, index, lifecycleState_);
         return;
       case 21:
         jdoStateManager.providedStringField(this, index, managedSystemName_);
         return;
       case 22:
         jdoStateManager.providedStringField(this, index, name_);
         return;
       case 23:
         jdoStateManager.providedStringField(this, index, objectType_);
         return;
       case 24:
         jdoStateManager.providedObjectField(this, index, parentSoftwareResource_);
         return;
       case 25:
         jdoStateManager.providedStringField(this, index, pk_);
         return;
       case 26:
         jdoStateManager.providedObjectField(this, index, primaryOwner_);
         return;
       case 27:
         jdoStateManager.providedIntField(this, index, priority_);
         return;
       case 28:
         jdoStateManager.providedLongField(this, index, runId_);
         return;
       case 29:
         jdoStateManager.providedStringField(this, index, sourceToken_);
         return;
       case 30:
         jdoStateManager.providedLongField(this, index, version_);
         return;
     }
     throw new IllegalArgumentException();
   }
   public void jdoProvideFields(int[] fieldNumbers) {
     for (int i = 0; i < fieldNumbers.length; i++)
       jdoProvideField(fieldNumbers[i]);
   }
   /**
    * Copies one field from another instance of this class by direct field access, bypassing the
    * accessors.
    */
   protected void jdoCopyField(SoftwareResourceJdo other, int index)
   {
     int i = index - jdoInheritedFieldCount;
     if (i < 0) {
       throw new IllegalArgumentException();
     }
     switch (i) {
       case 0:
         CDMSource_ = other.CDMSource_;
         return;
       case 1:
         CICategory_ = other.CICategory_;
         return;
       case 2:
         adminState_ = other.adminState_;
         return;
       case 3:
         assetID_ = other.assetID_;
         return;
       case 4:
         assetTag_ = other.assetTag_;
         return;
       case 5:
         bidiFlag_ = other.bidiFlag_;
         return;
       case 6:
         bidiFormat_ = other.bidiFormat_;
         return;
       case 7:
         cmdbSource_ = other.cmdbSource_;
         return;
       case 8:
         contextIp_ = other.contextIp_;
         return;
       case 9:
         createdBy_ = other.createdBy_;
         return;
       case 10:
         deleted_ = other.deleted_;
         return;
       case 11:
         description_ = other.description_;
         return;
       case 12:
         displayName_ = other.displayName_;
         return;
       case 13:
         guid_ = other.guid_;
         return;
       case 14:
         label_ = other.label_;
         return;
       case 15: 
         lastAuditState_ = other.lastAuditState_;
         return;
       case 16:
         lastAuditTime_ = other.lastAuditTime_;
         return;
       case 17:
         lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
         return;
       case 18:
         lastModifiedBy_ = other.lastModifiedBy_;
         return;
       case 19:
         lastModifiedTime_ = other.lastModifiedTime_;
         return;
       case 20:
         lifecycleState_ = other.lifecycleState_;
         return;
       case 21:
         managedSystemName_ = other.managedSystemName_;
         return;
       case 22:
         name_ = other.name_;
         return;
       case 23:
         objectType_ = other.objectType_;
         return;
       case 24:
         parentSoftwareResource_ = other.parentSoftwareResource_;
         return;
       case 25:
         pk_ = other.pk_;
         return;
       case 26:
         primaryOwner_ = other.primaryOwner_;
         return;
       case 27:
         priority_ = other.priority_;
         return;
       case 28:
         runId_ = other.runId_;
         return;
       case 29:
         sourceToken_ = other.sourceToken_;
         return;
       case 30:
         version_ = other.version_;
         return;
     }
     throw new IllegalArgumentException();
   }
 
   public void jdoCopyFields(Object other, int[] fieldNumbers) {
     SoftwareResourceJdo o = (SoftwareResourceJdo)other;
     // Both instances must share the same StateManager, and it must be non-null; a mismatch throws
     // IllegalArgumentException before the null check.
     if (o.jdoStateManager != jdoStateManager) {
       throw new IllegalArgumentException();
     }
     if (jdoStateManager == null) {
       throw new IllegalStateException();
     }
     for (int i = 0; i < fieldNumbers.length; i++)
       jdoCopyField(o, fieldNumbers[i]);
   }
 
   /**
    * Returns null when no StateManager is attached, which getDisplayName uses to decide whether to
    * report a generated name.
    */
   public PersistenceManager jdoGetPersistenceManager()
   {
     if (jdoStateManager == null) {
       return null;
     }
     return jdoStateManager.getPersistenceManager(this);
   }
 
   /**
    * These status queries answer null or false when no StateManager is attached, so a freshly
    * constructed record reports itself as neither persistent nor new.
    */
   public Object jdoGetObjectId() {
     if (jdoStateManager == null) {
       return null;
     }
     return jdoStateManager.getObjectId(this);
   }
 
   public Object jdoGetTransactionalObjectId() {
     if (jdoStateManager == null) {
       return null;
     }
     return jdoStateManager.getTransactionalObjectId(this);
   }

   public boolean jdoIsDeleted() {
     if (jdoStateManager == null) {
       return false;
     }
     return jdoStateManager.isDeleted(this);
   }
 
   public boolean jdoIsDirty() {
     if (jdoStateManager == null) {
       return false;
     }
     return jdoStateManager.isDirty(this);
   }
 
   public boolean jdoIsNew() {
     if (jdoStateManager == null) {
       return false;
     }
     return jdoStateManager.isNew(this);
   }
 
   public boolean jdoIsPersistent() {
     if (jdoStateManager == null) {
       return false;
     }
     return jdoStateManager.isPersistent(this);
   }
 
   public boolean jdoIsTransactional() {
     if (jdoStateManager == null) {
       return false;
     }
     return jdoStateManager.isTransactional(this);
   }
 
   /**
    * Lets an attached StateManager act on the instance before writeObject's default serialization
    * runs.
    */
   public void jdoPreSerialize()
   {
     if (jdoStateManager == null)
       return;
     jdoStateManager.preSerialize(this);
   }
 
   /**
    * Without a StateManager, marking a field dirty does nothing.
    */
   public void jdoMakeDirty(String fieldName) {
     if (jdoStateManager == null)
       return;
     jdoStateManager.makeDirty(this, fieldName);
   }
 
   /**
    * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
    * initialisation stops the class from loading.
    */
   static Class class$(String className)
   {
     try
     {
       return Class.forName(className);
     }
     catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
     }
   }
   
   /**
    * Refreshes jdoFlags from the StateManager; the getters and setters test these flags on every
    * access.
    */
   public void jdoReplaceFlags() {
     if (jdoStateManager == null)
       return;
     jdoFlags = jdoStateManager.replacingFlags(this);
   }
 
   /**
    * An attached StateManager decides for itself whether it may be replaced. Only the first
    * attachment is checked against JDOPermission.SET_STATE_MANAGER, and only when a security
    * manager is installed. synchronized stops two attachments from racing on the field.
    */
   public synchronized void jdoReplaceStateManager(StateManager sm)
     throws SecurityException
   {
     if (jdoStateManager != null) {
       jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
       return;
     }
     SecurityManager sec = System.getSecurityManager();
     if (sec != null)
       sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
     jdoStateManager = sm;
   }
 
   /**
    * The object id holds only pk_, field number 25 counted from the inherited count. Its value is
    * fetched from the given supplier rather than from this instance.
    */
   public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
     SoftwareResourceJdoKey oidKey = (SoftwareResourceJdoKey)oid;
     oidKey.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 25);
   }
   public void jdoCopyKeyFieldsToObjectId(Object oid) {
     SoftwareResourceJdoKey oidKey = (SoftwareResourceJdoKey)oid;
     oidKey.pk_ = pk_;
   }
 
   public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
     SoftwareResourceJdoKey oidKey = (SoftwareResourceJdoKey)oid;
     fm.storeStringField(jdoInheritedFieldCount + 25, oidKey.pk_);
   }
   /**
    * Used by jdoNewInstance(sm, oid) to seed the key before the StateManager loads any other
    * field.
    */
   public void jdoCopyKeyFieldsFromObjectId(Object oid) {
     SoftwareResourceJdoKey oidKey = (SoftwareResourceJdoKey)oid;
     pk_ = oidKey.pk_;
   }

   /**
    * Builds a SoftwareResourceJdoKey from its string form; the Object overload at the end routes
    * through here.
    */
   public Object jdoNewObjectIdInstance(String s) {
     return new SoftwareResourceJdoKey(s);
   }

   public Object jdoNewObjectIdInstance() {
     return new SoftwareResourceJdoKey();
   }
 
   /**
    * Getter pattern shared by the accessors below. With flags of 0 or less, or no StateManager,
    * the field is returned; a loaded field is returned as is; otherwise the StateManager supplies
    * the value, given the current one. The offset 0 is CDMSource_'s index in jdoFieldNames.
    */
   public static final String jdoGetCDMSource_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.CDMSource_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.CDMSource_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 0)) {
       return o.CDMSource_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_);
   }
 
   /**
    * Setter pattern. With flags exactly 0, or no StateManager, the field is assigned directly;
    * otherwise the StateManager receives the old and new values and performs the assignment.
    * Unlike the getters, a negative flag value also sends the write to the StateManager.
    */
   public static final void jdoSetCDMSource_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.CDMSource_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.CDMSource_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_, v);
   }
 
   public static final String jdoGetCICategory_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.CICategory_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.CICategory_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 1)) {
       return o.CICategory_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 1, o.CICategory_);
   }
 
   public static final void jdoSetCICategory_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.CICategory_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.CICategory_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 1, o.CICategory_, v);
   }
 
   public static final Integer jdoGetadminState_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.adminState_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.adminState_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 2)) {
       return o.adminState_;
     }
     return (Integer)sm.getObjectField(o, jdoInheritedFieldCount + 2, o.adminState_);
   }
 
   public static final void jdoSetadminState_(SoftwareResourceJdo o, Integer v) {
     if (o.jdoFlags == 0) {
       o.adminState_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.adminState_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 2, o.adminState_, v);
   }
 
   public static final String jdoGetassetID_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.assetID_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.assetID_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 3)) {
       return o.assetID_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 3, o.assetID_);
   }
 
   public static final void jdoSetassetID_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.assetID_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.assetID_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 3, o.assetID_, v);
   }
 
   public static final String jdoGetassetTag_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.assetTag_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.assetTag_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 4)) {
       return o.assetTag_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 4, o.assetTag_);
   }
 
   public static final void jdoSetassetTag_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.assetTag_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.assetTag_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 4, o.assetTag_, v);
   }
 
   /**
    * Wrapper-typed fields go through getObjectField, so the result needs a cast back to Integer.
    */
   public static final Integer jdoGetbidiFlag_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.bidiFlag_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.bidiFlag_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 5)) {
       return o.bidiFlag_;
     }
     return (Integer)sm.getObjectField(o, jdoInheritedFieldCount + 5, o.bidiFlag_);
   }
 
   public static final void jdoSetbidiFlag_(SoftwareResourceJdo o, Integer v) {
     if (o.jdoFlags == 0) {
       o.bidiFlag_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.bidiFlag_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 5, o.bidiFlag_, v);
   }
 
   public static final String jdoGetbidiFormat_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.bidiFormat_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.bidiFormat_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 6)) {
       return o.bidiFormat_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 6, o.bidiFormat_);
   }
 
   public static final void jdoSetbidiFormat_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.bidiFormat_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.bidiFormat_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 6, o.bidiFormat_, v);
   }
 
   public static final String jdoGetcmdbSource_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.cmdbSource_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.cmdbSource_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 7)) {
       return o.cmdbSource_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_);
   }
 
   public static final void jdoSetcmdbSource_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.cmdbSource_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.cmdbSource_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_, v);
   }
 
   public static final String jdoGetcontextIp_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.contextIp_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.contextIp_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 8)) {
       return o.contextIp_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 8, o.contextIp_);
   }
 
   public static final void jdoSetcontextIp_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.contextIp_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.contextIp_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 8, o.contextIp_, v);
   }
 
   public static final String jdoGetcreatedBy_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.createdBy_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.createdBy_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 9)) {
       return o.createdBy_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 9, o.createdBy_);
   }
 
   public static final void jdoSetcreatedBy_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.createdBy_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.createdBy_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 9, o.createdBy_, v);
   }
 
   /**
    * Primitive fields use the typed boolean, int and long StateManager calls instead of
    * getObjectField.
    */
   public static final boolean jdoGetdeleted_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.deleted_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.deleted_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 10)) {
       return o.deleted_;
     }
     return sm.getBooleanField(o, jdoInheritedFieldCount + 10, o.deleted_);
   }
 
   public static final void jdoSetdeleted_(SoftwareResourceJdo o, boolean v) {
     if (o.jdoFlags == 0) {
       o.deleted_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.deleted_ = v;
       return;
     }
     sm.setBooleanField(o, jdoInheritedFieldCount + 10, o.deleted_, v);
   }
 
   public static final String jdoGetdescription_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.description_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.description_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 11)) {
       return o.description_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 11, o.description_);
   }
 
   public static final void jdoSetdescription_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.description_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.description_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 11, o.description_, v);
   }
 
   public static final String jdoGetdisplayName_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.displayName_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.displayName_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 12)) {
       return o.displayName_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 12, o.displayName_);
   }
 
   public static final void jdoSetdisplayName_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.displayName_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.displayName_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 12, o.displayName_, v);
   }
 
   /**
    * The GUID string sits at offset 13; getGuid parses whatever this returns on every read.
    */
   public static final String jdoGetguid_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.guid_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.guid_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 13)) {
       return o.guid_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 13, o.guid_);
   }
 
   public static final void jdoSetguid_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.guid_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.guid_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 13, o.guid_, v);
   }
 
   public static final String jdoGetlabel_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.label_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.label_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 14)) {
       return o.label_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 14, o.label_);
   }
 
   public static final void jdoSetlabel_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.label_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.label_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 14, o.label_, v);
   }
 
   public static final Integer jdoGetlastAuditState_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lastAuditState_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lastAuditState_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 15)) {
       return o.lastAuditState_;
     }
     return (Integer)sm.getObjectField(o, jdoInheritedFieldCount + 15, o.lastAuditState_);
   }
 
   public static final void jdoSetlastAuditState_(SoftwareResourceJdo o, Integer v) {
     if (o.jdoFlags == 0) {
       o.lastAuditState_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lastAuditState_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 15, o.lastAuditState_, v);
   }
 
   public static final Long jdoGetlastAuditTime_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lastAuditTime_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lastAuditTime_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 16)) {
       return o.lastAuditTime_;
     }
     return (Long)sm.getObjectField(o, jdoInheritedFieldCount + 16, o.lastAuditTime_);
   }
 
   public static final void jdoSetlastAuditTime_(SoftwareResourceJdo o, Long v) {
     if (o.jdoFlags == 0) {
       o.lastAuditTime_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lastAuditTime_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 16, o.lastAuditTime_, v);
   }
 
   public static final Long jdoGetlastLifecycleStateTime_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lastLifecycleStateTime_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lastLifecycleStateTime_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 17)) {
       return o.lastLifecycleStateTime_;
     }
     return (Long)sm.getObjectField(o, jdoInheritedFieldCount + 17, o.lastLifecycleStateTime_);
   }
 
   public static final void jdoSetlastLifecycleStateTime_(SoftwareResourceJdo o, Long v) {
     if (o.jdoFlags == 0) {
       o.lastLifecycleStateTime_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lastLifecycleStateTime_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 17, o.lastLifecycleStateTime_, v);
   }
 
   public static final String jdoGetlastModifiedBy_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lastModifiedBy_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lastModifiedBy_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 18)) {
       return o.lastModifiedBy_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 18, o.lastModifiedBy_);
   }
 
   public static final void jdoSetlastModifiedBy_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.lastModifiedBy_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lastModifiedBy_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 18, o.lastModifiedBy_, v);
   }
 
   /**
    * Offset 19. getAllAttributes calls this accessor directly, so an unset time reaches the map as
    * null.
    */
   public static final Long jdoGetlastModifiedTime_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lastModifiedTime_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lastModifiedTime_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 19)) {
       return o.lastModifiedTime_;
     }
     return (Long)sm.getObjectField(o, jdoInheritedFieldCount + 19, o.lastModifiedTime_);
   }
 
   public static final void jdoSetlastModifiedTime_(SoftwareResourceJdo o, Long v) {
     if (o.jdoFlags == 0) {
       o.lastModifiedTime_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lastModifiedTime_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 19, o.lastModifiedTime_, v);
   }
 
   public static final Integer jdoGetlifecycleState_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.lifecycleState_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.lifecycleState_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 20)) {
       return o.lifecycleState_;
     }
     return (Integer)sm.getObjectField(o, jdoInheritedFieldCount + 20, o.lifecycleState_);
   }
 
   public static final void jdoSetlifecycleState_(SoftwareResourceJdo o, Integer v) {
     if (o.jdoFlags == 0) {
       o.lifecycleState_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.lifecycleState_ = v;
       return;
     }
     sm.setObjectField(o, jdoInheritedFieldCount + 20, o.lifecycleState_, v);
   }
 
   public static final String jdoGetmanagedSystemName_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.managedSystemName_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.managedSystemName_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 21)) {
       return o.managedSystemName_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 21, o.managedSystemName_);
   }
 
   public static final void jdoSetmanagedSystemName_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.managedSystemName_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.managedSystemName_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 21, o.managedSystemName_, v);
   }
 
   public static final String jdoGetname_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.name_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.name_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 22)) {
       return o.name_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 22, o.name_);
   }
 
   public static final void jdoSetname_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.name_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.name_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 22, o.name_, v);
   }
 
   public static final String jdoGetobjectType_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.objectType_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.objectType_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 23)) {
       return o.objectType_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 23, o.objectType_);
   }
 
   public static final void jdoSetobjectType_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.objectType_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.objectType_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 23, o.objectType_, v);
   }
 
   /**
    * With a StateManager attached, an unloaded reference is always fetched through it, whatever
    * jdoFlags holds.
    */
   public static final AppServerJdo jdoGetparentSoftwareResource_(SoftwareResourceJdo o)
   {
     if (o.jdoStateManager == null) {
       return o.parentSoftwareResource_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm.isLoaded(o, jdoInheritedFieldCount + 24)) {
       return o.parentSoftwareResource_;
     }
     return (AppServerJdo)sm.getObjectField(o, jdoInheritedFieldCount + 24, o.parentSoftwareResource_);
   }
 
   /**
    * Without a StateManager the reference is assigned directly; with one, the StateManager
    * performs the assignment.
    */
   public static final void jdoSetparentSoftwareResource_(SoftwareResourceJdo o, AppServerJdo v) {
     if (o.jdoStateManager == null) {
       o.parentSoftwareResource_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     sm.setObjectField(o, jdoInheritedFieldCount + 24, o.parentSoftwareResource_, v);
   }
 
   /**
    * The key is returned straight from the field with no StateManager involved, even when one is
    * attached.
    */
   public static final String jdoGetpk_(SoftwareResourceJdo o)
   {
     return o.pk_;
   }
   /**
    * With a StateManager attached, setting the key goes through setStringField at field number 25.
    */
   public static final void jdoSetpk_(SoftwareResourceJdo o, String v) {
     if (o.jdoStateManager == null) {
       o.pk_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     sm.setStringField(o, jdoInheritedFieldCount + 25, o.pk_, v);
   }
 
   public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareResourceJdo o)
   {
     if (o.jdoStateManager == null) {
       return o.primaryOwner_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm.isLoaded(o, jdoInheritedFieldCount + 26)) {
       return o.primaryOwner_;
     }
     return (OrganizationalEntityJdo)sm.getObjectField(o, jdoInheritedFieldCount + 26, o.primaryOwner_);
   }
 
   public static final void jdoSetprimaryOwner_(SoftwareResourceJdo o, OrganizationalEntityJdo v) {
     if (o.jdoStateManager == null) {
       o.primaryOwner_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     sm.setObjectField(o, jdoInheritedFieldCount + 26, o.primaryOwner_, v);
   }
 
   /**
    * persistJdo compares this stored value with the request's priority to decide whether values
    * may be overwritten.
    */
   public static final int jdoGetpriority_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.priority_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.priority_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 27)) {
       return o.priority_;
     }
     return sm.getIntField(o, jdoInheritedFieldCount + 27, o.priority_);
   }
 
   public static final void jdoSetpriority_(SoftwareResourceJdo o, int v) {
     if (o.jdoFlags == 0) {
       o.priority_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.priority_ = v;
       return;
     }
     sm.setIntField(o, jdoInheritedFieldCount + 27, o.priority_, v);
   }
 
   public static final long jdoGetrunId_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.runId_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.runId_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 28)) {
       return o.runId_;
     }
     return sm.getLongField(o, jdoInheritedFieldCount + 28, o.runId_);
   }
 
   public static final void jdoSetrunId_(SoftwareResourceJdo o, long v) {
     if (o.jdoFlags == 0) {
       o.runId_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.runId_ = v;
       return;
     }
     sm.setLongField(o, jdoInheritedFieldCount + 28, o.runId_, v);
   }
 
   public static final String jdoGetsourceToken_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.sourceToken_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.sourceToken_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 29)) {
       return o.sourceToken_;
     }
     return sm.getStringField(o, jdoInheritedFieldCount + 29, o.sourceToken_);
   }
 
   public static final void jdoSetsourceToken_(SoftwareResourceJdo o, String v) {
     if (o.jdoFlags == 0) {
       o.sourceToken_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.sourceToken_ = v;
       return;
     }
     sm.setStringField(o, jdoInheritedFieldCount + 29, o.sourceToken_, v);
   }
 
   /**
    * Offset 30 is the last managed field, matching jdoGetManagedFieldCount.
    */
   public static final long jdoGetversion_(SoftwareResourceJdo o)
   {
     if (o.jdoFlags <= 0) {
       return o.version_;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       return o.version_;
     }
     if (sm.isLoaded(o, jdoInheritedFieldCount + 30)) {
       return o.version_;
     }
     return sm.getLongField(o, jdoInheritedFieldCount + 30, o.version_);
   }
 
   public static final void jdoSetversion_(SoftwareResourceJdo o, long v) {
     if (o.jdoFlags == 0) {
       o.version_ = v;
       return;
     }
     StateManager sm = o.jdoStateManager;
     if (sm == null) {
       o.version_ = v;
       return;
     }
     sm.setLongField(o, jdoInheritedFieldCount + 30, o.version_, v);
   }
 
  /**
   * jdoPreSerialize must run before defaultWriteObject so that an attached StateManager can act on
   * the instance before its fields are written; the transient StateManager and flags are not
   * written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }
 
  /**
   * Plain default deserialization: the result has no StateManager and zero flags, so its accessors
   * work on the fields directly.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
 }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false unconditionally.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its string form first; for example, a Long 42 becomes the key
	 * string "42".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh refMap for a top-level merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo already records the pair in refMap itself, so the put that follows stores the
        // same results object again under the same pair.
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
     * The value is not queued in any update map and, being transient, is not serialized either.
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
     * Returns the model interface name, not the record class name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(SoftwareResource obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Passing updateNow false means nothing is written to this record's fields now; the
        // changes take effect only when the caller's update map is processed.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
