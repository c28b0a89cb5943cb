/*
 * Stores one kind of topology model object as a JDO record whose primary key is built from its
 * GUID and the context version, and merges incoming model objects into those records. persistJdo
 * computes the object's GUIDs through the naming utility and persists the parent first. It then
 * looks for a match among pending updates and in the store, and creates, updates in place, morphs
 * or replaces a record. Every field change is queued in one JdoUpdateMap that is written in a
 * single step. Records are matched by GUID or by naming keys, and the second half of the class
 * implements the PersistenceCapable contract through state-manager-mediated field access.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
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
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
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
 * This is the JDO-persisted form of HAJNDI. Each row is identified by guid_ and version_. The
 * fields are public and named as in the query filters below, so renaming one breaks those queries.
 */
public class HAJNDIJdo extends BaseJdo implements HAJNDI, PersistenceCapable {
  /**
   * One logger serves every instance and the static lookup methods. It is set before the JDO
   * tables and the registration block further down, because static initialisers run in text order.
   */
  private static Logger log_ = LogFactory.getLogger(HAJNDIJdo.class);
  /**
   * This is the fully qualified name of the model interface this class implements. getClassName
   * returns it, and the mismatch messages in sameJdoTest and getJdoKeys embed it.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI";
  /**
   * This returns the model interface name, not the name of this JDO class.
   */
  public String getClassName() { return OBJECT_CLASS_NAME; }
  /**
   * version_ scopes every lookup below. getJdoByGuidInternal, getAll, getAllWithRunId and gcJdo
   * all pass the context version, and the primary key is built from GUID and version, so one GUID
   * can have a separate record per version.
   */
  public long version_;
  /**
   * pk_ is the only identity field. The key methods near the end copy just this field, at field
   * number 25, to and from the object id.
   */
  public String pk_;
  /**
   * This is a soft-delete flag. persistJdo clears it through a queued update when a deleted record
   * is matched again, and the unrelated-class branch sets it through one.
   */
  public boolean deleted_;
  /**
   * runId_ records the request run that last wrote the record. getAllWithRunId selects on it, and
   * persistJdo refreshes it only for in-place updates.
   */
  public long runId_;
  /**
   * priority_ holds the request priority number. When persistJdo decides whether to overwrite, a
   * lower number outranks a higher one.
   */
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  /**
   * The field is boxed so that the no-arg constructor leaves it null. getAllAttributes reads it
   * through the JDO accessor without unboxing, so a null value does not fail there.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * getDisplayName fills this lazily. getAllAttributes and copyJdo pass on only a value that is
   * already present, so neither triggers generation.
   */
  public String displayName_;
  /**
   * From here on, the Integer and String fields hold the optional attributes, and null means
   * unset. That null drives the has-methods, the overwrite checks in updateJdoByObj and the
   * one-sided-null cases in compareJdo.
   */
  public Integer backlog_;
  /**
   * partitionName_ and UDPMulticastAddress_ together make up the first naming rule, which sameJdo,
   * sameJdoTest, getJdoKeys and similarJdo all apply.
   */
  public String partitionName_;
  public Integer RMIPort_;
  public String UDPMulticastAddress_;
  public String bindAddress_;
  public String stateString_;
  public Integer port_;
  public String autoDiscoverAddress_;
  public String name_;
  /**
   * The parent record is held directly as a persistent reference, not as a GUID. updateJdoByObj
   * fills it from JBossClusterJdo.findJdo, and compareJdo does not compare it.
   */
  public JBossClusterJdo parentHAJNDI_;
  public Integer autoDiscoveryGroup_;
  /**
   * managedSystemName_ alone makes up the second naming rule, which is tried only when the first
   * rule fails.
   */
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  /**
   * updateJdoByObj reads this field back. A format already stored here takes precedence over the
   * request's format in later updates of this record.
   */
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  public Integer bidiFlag_;
  public String description_;
  /**
   * The GUID is stored as its string form, so getGuid parses it on every call. Queries bind this
   * same string as their parameter.
   */
  public String guid_;
  public Integer adminState_;
  /**
   * The model object's source token, when it has one, is also the key under which persistJdo
   * records the GUID in the source-token map.
   */
  public String sourceToken_;
  
  /**
   * If guid is null, a new unique GUID is generated. The GUID must be set before the primary key,
   * which is built from the GUID and the context version. Any exception is only logged, which can
   * leave the object partly initialised.
   */
  public HAJNDIJdo(Guid guid, TopologyActionContext ctx) {
    try {
      // IdGenerator supplies a fresh id, and constructGuid turns it into a Guid. The Guid is kept
      // only in string form.
      if (guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(guid);

      // getGuid re-parses the string just stored. The context version feeds both the key and
      // version_, so a record created under version 5 has version_ 5 and a key built from version
      // 5.
      setPk(constructPk(this.getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // The run id, priority and context IP all come from the request context. If that context is
      // null, the exception is caught below and the remaining steps, including createdBy and
      // lastModifiedTime, are not done.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // createdBy is the session user name only for a regular user session; otherwise it is
      // "system".
      if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) setCreatedBy(ctx.getSessionContext().getUserName());
      else setCreatedBy("system");
      // lastModifiedBy starts out equal to createdBy. lastModifiedTime starts as the creation
      // time, in milliseconds since the epoch.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * The no-arg constructor leaves guid_, pk_ and lastModifiedTime_ null.
   */
  public HAJNDIJdo() { super(); }
  
  public long getVersion() {return version_;}
  public void setVersion(long version) {version_ = version;}
  
  public String getPk() {return pk_;}
  /**
   * Changing pk_ changes the JDO identity. The morph branch of persistJdo uses this to keep the
   * superclass record's key on the replacement object.
   */
  public void setPk(String pk) {pk_ = pk;}
  
  public boolean getDeleted() {return deleted_;}
  public void setDeleted(boolean deleted) {deleted_ = deleted;}
  /**
   * This sets only the in-memory flag. No update is queued and no GUID is recorded, unlike the
   * overload that takes a removed-GUID set.
   */
  public void delete() {deleted_=true;}
  /**
   * deleted_ is set before getGuid, so an unset GUID throws with the object already marked deleted
   * and nothing added to the set.
   */
  public void delete( Set removedGuidSet ) throws AttributeNotSetException
  {
      deleted_=true;
      removedGuidSet.add( getGuid() );
      log_.debug("added "+getGuid().toString() +"to removedGuidSet.");
  }
  /**
   * This clears only the in-memory flag and queues nothing. restoreJdo delegates here.
   */
  public void undelete() {deleted_=false;}
  
  public long getRunId() {return runId_;}
  public void setRunId(long runId) {runId_ = runId;}
  
  public int getPriority() {return priority_;}
  public void setPriority(int priority) {priority_ = priority;}
    
  /**
   * Unlike the other getters, an unset value returns null here, and a malformed value is logged
   * and rethrown as GuidFormatException.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if (cmdbSource_==null) return null;
    try { return new Guid(cmdbSource_); }
    catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_})); throw ex; }
  }
  /**
   * This needs a non-null Guid, because it stores the Guid's string form.
   */
  public void setCmdbSource(Guid cmdbSource) {cmdbSource_ = cmdbSource.toString();}

  public String getCreatedBy() {return createdBy_;}
  /**
   * This unboxes lastModifiedTime_, so it needs the field to be set.
   */
  public long getLastModifiedTime() {return lastModifiedTime_.longValue();}
  public String getLastModifiedBy() {return lastModifiedBy_;}
  
  public void setCreatedBy(String createdBy) {createdBy_ = createdBy;}
  /**
   * The millisecond value is boxed into a new Long. The constructor calls this with the creation
   * time.
   */
  public void setLastModifiedTime(long lastModifiedTime) {lastModifiedTime_ = new Long(lastModifiedTime);}
  public void setLastModifiedBy(String lastModifiedBy) {lastModifiedBy_ = lastModifiedBy;}
  
  
/**
 * The display name is generated lazily on first read. When the object is attached to a persistence
 * manager, the generated name is also written to the store.
 */
public String getDisplayName() throws AttributeNotSetException {
    // hasDisplayName tests only for null, so an empty string counts as a present name and is not
    // regenerated.
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // The store write runs only when a persistence manager is attached. getGuid is evaluated as
      // an argument after displayName_ is assigned, so if it throws, the generated name stays in
      // memory but is not written.
      if (((PersistenceCapable)this).jdoGetPersistenceManager()!=null) updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
    }
    return displayName_;
  }
    
  /**
   * This assigns the field directly and writes nothing through the persistence manager, unlike the
   * lazy path in getDisplayName.
   */
  public void setDisplayName(String displayName) { displayName_ = displayName; }
  public boolean hasDisplayName() { return displayName_!=null; }
  

  
    /**
     * Each optional attribute is stored as a nullable wrapper. Its getter throws
     * AttributeNotSetException while the value is null, and its has-method tests for null.
     */
    public int getBacklog() throws AttributeNotSetException {
    if (backlog_==null) throw new AttributeNotSetException();
    return backlog_.intValue();
  }
  /**
   * Boxing the int marks the attribute as set. None of the int setters can clear an attribute back
   * to null, but passing null to a String setter does clear that attribute.
   */
  public void setBacklog(int backlog) {backlog_ = new Integer(backlog);}
  public boolean hasBacklog() {return backlog_!=null;}

  
    public String getPartitionName() throws AttributeNotSetException {
    if (partitionName_==null) throw new AttributeNotSetException();
    return partitionName_;
  }
  public void setPartitionName(String partitionName) {partitionName_ = partitionName;}
  public boolean hasPartitionName() {return partitionName_!=null;}

  
    public int getRMIPort() throws AttributeNotSetException {
    if (RMIPort_==null) throw new AttributeNotSetException();
    return RMIPort_.intValue();
  }
  public void setRMIPort(int rmiPort) {RMIPort_ = new Integer(rmiPort);}
  public boolean hasRMIPort() {return RMIPort_!=null;}

  
    public String getUDPMulticastAddress() throws AttributeNotSetException {
    if (UDPMulticastAddress_==null) throw new AttributeNotSetException();
    return UDPMulticastAddress_;
  }
  public void setUDPMulticastAddress(String udpMulticastAddress) {UDPMulticastAddress_ = udpMulticastAddress;}
  public boolean hasUDPMulticastAddress() {return UDPMulticastAddress_!=null;}

  
    public String getBindAddress() throws AttributeNotSetException {
    if (bindAddress_==null) throw new AttributeNotSetException();
    return bindAddress_;
  }
  public void setBindAddress(String bindAddress) {bindAddress_ = bindAddress;}
  public boolean hasBindAddress() {return bindAddress_!=null;}

  
    public String getStateString() throws AttributeNotSetException {
    if (stateString_==null) throw new AttributeNotSetException();
    return stateString_;
  }
  public void setStateString(String stateString) {stateString_ = stateString;}
  public boolean hasStateString() {return stateString_!=null;}

  
    public int getPort() throws AttributeNotSetException {
    if (port_==null) throw new AttributeNotSetException();
    return port_.intValue();
  }
  public void setPort(int port) {port_ = new Integer(port);}
  public boolean hasPort() {return port_!=null;}

  
    public String getAutoDiscoverAddress() throws AttributeNotSetException {
    if (autoDiscoverAddress_==null) throw new AttributeNotSetException();
    return autoDiscoverAddress_;
  }
  public void setAutoDiscoverAddress(String autoDiscoverAddress) {autoDiscoverAddress_ = autoDiscoverAddress;}
  public boolean hasAutoDiscoverAddress() {return autoDiscoverAddress_!=null;}

  
    /**
     * name is stored and compared, but it is not a naming key. Only partitionName,
     * UDPMulticastAddress and managedSystemName take part in matching a record.
     */
    public String getName() throws AttributeNotSetException {
    if (name_==null) throw new AttributeNotSetException();
    return name_;
  }
  public void setName(String name) {name_ = name;}
  public boolean hasName() {return name_!=null;}

  
    /**
     * This returns the stored JBossClusterJdo itself, typed as the model interface.
     */
    public JBossCluster getParent() throws AttributeNotSetException {
    if (parentHAJNDI_==null) throw new AttributeNotSetException();
    return parentHAJNDI_;
  }
  /**
   * This cast accepts only JBossClusterJdo instances. Any other JBossCluster implementation throws
   * ClassCastException.
   */
  public void setParent(JBossCluster parent) { parentHAJNDI_ = (JBossClusterJdo)parent; }
  public boolean hasParent() {return parentHAJNDI_!=null;}
  

  
    public int getAutoDiscoveryGroup() throws AttributeNotSetException {
    if (autoDiscoveryGroup_==null) throw new AttributeNotSetException();
    return autoDiscoveryGroup_.intValue();
  }
  public void setAutoDiscoveryGroup(int autoDiscoveryGroup) {autoDiscoveryGroup_ = new Integer(autoDiscoveryGroup);}
  public boolean hasAutoDiscoveryGroup() {return autoDiscoveryGroup_!=null;}

  
    public String getManagedSystemName() throws AttributeNotSetException {
    if (managedSystemName_==null) throw new AttributeNotSetException();
    return managedSystemName_;
  }
  public void setManagedSystemName(String managedSystemName) {managedSystemName_ = managedSystemName;}
  public boolean hasManagedSystemName() {return managedSystemName_!=null;}

  
    /**
     * The main constructor fills contextIp_ from the request context. For a new record the null
     * check in updateJdoByObj therefore fails, and obj's context IP is written only because
     * persistJdo passes overwrite true on that path.
     */
    public String getContextIp() throws AttributeNotSetException {
    if (contextIp_==null) throw new AttributeNotSetException();
    return contextIp_;
  }
  public void setContextIp(String contextIp) {contextIp_ = contextIp;}
  public boolean hasContextIp() {return contextIp_!=null;}

  
    /**
     * updateJdoByObj writes objectType without any overwrite test. This field therefore follows
     * the latest model object that carries one, whatever the priorities.
     */
    public  String getObjectType() throws AttributeNotSetException  {
    if (objectType_ == null) throw new AttributeNotSetException();
    return objectType_;
  }
  public void setObjectType(String objectType) { objectType_ = objectType; }
  public boolean hasObjectType() {return objectType_!=null; }

  
    public String getBidiFormat() throws AttributeNotSetException {
    if (bidiFormat_==null) throw new AttributeNotSetException();
    return bidiFormat_;
  }
  public void setBidiFormat(String bidiFormat) {bidiFormat_ = bidiFormat;}
  public boolean hasBidiFormat() {return bidiFormat_!=null;}

  
    public  String getCDMSource() throws AttributeNotSetException  {
    if (CDMSource_ == null) throw new AttributeNotSetException();
    return CDMSource_;
  }
  public void setCDMSource(String cdmSource) { CDMSource_ = cdmSource; }
  public boolean hasCDMSource() {return CDMSource_!=null; }

  
    public String getLabel() throws AttributeNotSetException {
    if (label_==null) throw new AttributeNotSetException();
    return label_;
  }
  public void setLabel(String label) {label_ = label;}
  public boolean hasLabel() {return label_!=null;}

  
    public int getBidiFlag() throws AttributeNotSetException {
    if (bidiFlag_==null) throw new AttributeNotSetException();
    return bidiFlag_.intValue();
  }
  public void setBidiFlag(int bidiFlag) {bidiFlag_ = new Integer(bidiFlag);}
  public boolean hasBidiFlag() {return bidiFlag_!=null;}

  
    public String getDescription() throws AttributeNotSetException {
    if (description_==null) throw new AttributeNotSetException();
    return description_;
  }
  public void setDescription(String description) {description_ = description;}
  public boolean hasDescription() {return description_!=null;}

  
    /**
     * A malformed stored GUID is logged and reported as unset rather than as a format error.
     */
    public Guid getGuid() throws AttributeNotSetException {
    if (guid_==null) throw new AttributeNotSetException();
    try { return new Guid(guid_); }
    catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_})); throw new AttributeNotSetException(); }
  }
  /**
   * This needs a non-null Guid, because it stores the Guid's string form.
   */
  public void setGuid(Guid guid) {guid_ = guid.toString();}
  /**
   * hasGuid tests only for a stored string. A malformed string still counts as present, even
   * though getGuid then throws AttributeNotSetException.
   */
  public boolean hasGuid() {return guid_!=null;}

  
    public int getAdminState() throws AttributeNotSetException {
    if (adminState_==null) throw new AttributeNotSetException();
    return adminState_.intValue();
  }
  public void setAdminState(int adminState) {adminState_ = new Integer(adminState);}
  public boolean hasAdminState() {return adminState_!=null;}

  
    public String getSourceToken() throws AttributeNotSetException {
    if (sourceToken_==null) throw new AttributeNotSetException();
    return sourceToken_;
  }
  public void setSourceToken(String sourceToken) {sourceToken_ = sourceToken;}
  public boolean hasSourceToken() {return sourceToken_!=null;}

  
  /**
   * This delegates to BaseJdo with this class and the context version, and passes excludeSubclass
   * through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(HAJNDIJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * The request's run id is passed alongside the version, so the selection is tied to the current
   * run as well as the version.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(HAJNDIJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Garbage collection is delegated to BaseJdo for this class under the context version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(HAJNDIJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Optional attributes appear in the map only when set, and the keys match the field names.
   * deleted, version, cmdbSource (possibly null), createdBy, lastModifiedTime and lastModifiedBy
   * are always present. displayName is included only if already set, so this method never triggers
   * its generation.
   */
  public Map getAllAttributes() {
    // 13 is only the initial capacity. The map can hold up to 29 keys and grows as needed.
    Map attributes = new HashMap(13);
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    // A malformed cmdbSource is logged and its key left out. An unset one is stored as a null
    // value under the key.
    try { attributes.put("cmdbSource", getCmdbSource()); } catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex); }
    try { if (hasBacklog()) attributes.put("backlog", new Integer(getBacklog())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasPartitionName()) attributes.put("partitionName", getPartitionName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasRMIPort()) attributes.put("RMIPort", new Integer(getRMIPort())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasUDPMulticastAddress()) attributes.put("UDPMulticastAddress", getUDPMulticastAddress()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasBindAddress()) attributes.put("bindAddress", getBindAddress()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasStateString()) attributes.put("stateString", getStateString()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasPort()) attributes.put("port", new Integer(getPort())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasAutoDiscoverAddress()) attributes.put("autoDiscoverAddress", getAutoDiscoverAddress()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasName()) attributes.put("name", getName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // The parent is stored as the JBossClusterJdo object itself, not as its GUID.
    try { if (hasParent()) attributes.put("parent", getParent()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasAutoDiscoveryGroup()) attributes.put("autoDiscoveryGroup", new Integer(getAutoDiscoveryGroup())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasContextIp()) attributes.put("contextIp", getContextIp()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    attributes.put("createdBy", getCreatedBy());
    try { if (hasObjectType()) attributes.put("objectType", getObjectType()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasCDMSource()) attributes.put("CDMSource", getCDMSource()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasLabel()) attributes.put("label", getLabel()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasDescription()) attributes.put("description", getDescription()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // A malformed stored GUID makes getGuid throw AttributeNotSetException even though hasGuid was
    // true. The error is logged and the guid key is left out.
    try { if (hasGuid()) attributes.put("guid", getGuid()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // This reads through the static JDO accessor instead of getLastModifiedTime. A null time is
    // therefore stored as null rather than failing on unboxing, and an unloaded value can be
    // fetched from the state manager first.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try { if (hasSourceToken()) attributes.put("sourceToken", getSourceToken()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if (hasDisplayName()) attributes.put("displayName", getDisplayName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    attributes.put("lastModifiedBy", getLastModifiedBy());
    return attributes;
  }
  
  /**
   * The result is limited to 192 characters by purifyString.
   */
  public  String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String str = "" ;
    return BaseJdo.purifyString(name, 192);
  }
  
  
  /**
   * Each call starts with a new source-token map, which is discarded.
   */
  public static HAJNDIJdo persistJdo(HAJNDI obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
    return persistJdo(obj, new HashMap(), ctx);
  }
  /**
   * Errors from GUID computation are logged and reported as a MissingKeyException, so nothing is
   * persisted from a null guidMap. All updates are collected in one JdoUpdateMap and written
   * together. GUID aliases are updated only after the store write, and both alias steps depend on
   * the same property.
   */
  public static HAJNDIJdo persistJdo(HAJNDI obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
    // The naming utility computes the GUID results for obj. dependencyMap is a scratch map used
    // only for this call.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
        guidMap = namingUtil.computeGuidResults(obj ,dependencyMap);
        // Alias correlation runs inside the same try as GUID computation, so its failures also
        // surface as MissingKeyException.
        if(Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
    } catch(Throwable ex) {
        // The cause is only logged. The thrown MissingKeyException carries the message text but
        // not the original exception.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A new processed-object set is shared across the whole recursive pass, so a model object
    // already applied is skipped if it is reached again by another path.
    HAJNDIJdo jdo =  HAJNDIJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The store is written only after the whole graph, parent included, has been queued. A
    // MissingKeyException thrown while queuing propagates before this line, so this method writes
    // nothing in that case.
    BaseJdo.updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if(Props.getTopomgrGuidAliasing()) BaseJdo.updateGuids(guidMap);
    log_.debug("Updating GUIDs - done");
    return jdo;
  }
  
  public static HAJNDIJdo persistJdo(HAJNDI obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
    //Get all dependent objects and create/update them
    try {
       // The parent is persisted first so that it is already in updateMap. updateJdoByObj later
       // looks the parent up with JBossClusterJdo.findJdo, and if that returns null no parent link
       // is queued.
       if (obj.hasParent()) HAJNDIJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    //Lookup existing object
    BaseJdo existingJdo = HAJNDIJdo.findJdo(obj, guidMap, ctx, updateMap);
    // findJdo checks pending updates by top GUID first and then the store by master GUID. Null
    // means neither holds a record for obj.
    if (existingJdo==null) {
      // A new record takes the top GUID, the same GUID findJdo used to scan pending updates. A
      // later lookup in this pass therefore finds the pending record instead of creating a second
      // one.
      Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
      if (masterGuid==null) {
        // The model object itself is logged, and the exception is then thrown without a message.
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      //No object found, but construct one
      HAJNDIJdo jdo = new HAJNDIJdo(masterGuid, ctx);
      try {
          // stknGuidMap maps each source token to a single Guid. Objects without a source token
          // are collected in a Set under the empty-string key, so readers of this map must handle
          // both value types.
          if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), masterGuid);
          else {
            // For example, two objects without tokens and with GUIDs g1 and g2 leave the map as ""
            // mapped to the set {g1, g2}. Objects with tokens t1 and t2 give t1 to g1 and t2 to
            // g2. A repeated token keeps only the last GUID, because put replaces the earlier
            // entry.
            if(stknGuidMap.containsKey("")) {
                Set guids = (Set)stknGuidMap.get("");
                guids.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guids);
            }
            else {
              // The first object without a token creates the set, and later ones add to that same
              // set.
              Set guids = new HashSet();
              guids.add(masterGuid);
              stknGuidMap.put("", guids);
            }
          }
      } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      // The new object is registered as a JdoNewUpdate before updateJdoByObj runs, so the field
      // updates queued there attach to it. overwrite is true because there are no stored values to
      // keep.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+ jdo +" to updateMap with GUID " + masterGuid);
      // updateNow is false here and in every branch below. obj's values are therefore only queued
      // in updateMap, and the new record's own fields keep what the constructor set.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } else {
      // Registering the existing object, even as a no-op, lets the closing findJdo call find it
      // among the pending updates.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
          // The existing record's GUID, not the master GUID computed for obj, is recorded here.
          // The two can differ when the match came from a pending update found by top GUID.
          if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          else {
            // This uses the same empty-string bucket logic as the new-record branch, but with the
            // existing record's GUID.
            if(stknGuidMap.containsKey("")) {
                Set guids = (Set)stknGuidMap.get("");
                guids.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guids);
            }
            else {
              Set guids = new HashSet();
              guids.add(existingJdo.getGuid());
              stknGuidMap.put("", guids);
            }
          }
      } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      // A request overwrites the stored values when its priority number is equal to or lower than
      // the stored one, or when the stored object is marked deleted. For example, stored priority
      // 5 with request priority 3 overwrites and stores 3. Request priority 7 only fills fields
      // that are still null.
      boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
      //Pick priority, if existingJdo is of lower priority, then the current request must overwrite
      if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      // The priority is stored only when it is strictly lower. A tie overwrites the values but
      // keeps the existing priority.
      if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

      // There are three cases, depending on how the stored class relates to HAJNDIJdo. If it is
      // this class or a subclass, it is updated in place. If it is a superclass, it is morphed
      // into a new HAJNDIJdo. If it is unrelated, the stored object is marked deleted and a new
      // HAJNDIJdo with the same GUID takes its place.
      if (HAJNDIJdo.class.isAssignableFrom(existingJdo.getClass())) { //If the class we want to update is found, just call the update function directly
        ((HAJNDIJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // The run id is refreshed only in the in-place branch.
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      } else if (existingJdo.getClass().isAssignableFrom(HAJNDIJdo.class)) { //existingJdo is of a super class, so morph it into a HAJNDIJdo
        // This branch is reached when the stored record's class is a superclass of this one. The
        // replacement object reuses the stored record's GUID.
        log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
        HAJNDIJdo jdo;
        try {
          jdo = new HAJNDIJdo(existingJdo.getGuid(), ctx); //construct a new HAJNDIJdo
          // The morphed object keeps the existing primary key instead of the one the constructor
          // built from GUID and version.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);throw new MissingKeyException(); }
        // copyJdo runs in the stored record's own class, so that class decides which of its fields
        // reach the new object. morphJdo is then called on the pair.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        // The morphed record takes obj's values under the same overwrite rule that an in-place
        // update would use.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else { //Wanted class doesn't match the type of the existing object, so mark the existing object deleted and create a new object
        log_.debug("Want class HAJNDIJdo, got "+ existingJdo.getClass().getName());
        // The old record is kept and flagged deleted through a queued update rather than removed.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try {
          // Unlike the morph branch, a missing GUID here is only logged, and the method goes on to
          // the final lookup instead of throwing.
          HAJNDIJdo jdo = new HAJNDIJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      }
    }
    // This looks the object up again so the returned instance is the one held in updateMap. If
    // nothing is found, findJdoTest repeats the match with per-key error logging, and null is
    // returned.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // A match of any other class yields null. For example, the unrelated record just flagged
    // deleted may still be found by GUID among the pending updates.
    HAJNDIJdo objToReturn = (foundJdo instanceof HAJNDIJdo) ? (HAJNDIJdo)foundJdo : null;
    if (objToReturn==null || !(objToReturn instanceof HAJNDIJdo)) {
      // findJdoTest is called only for its logging, and its result is discarded.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"HAJNDIJdo"}));
    }
    
    return objToReturn;
  }

  /**
   * This works like persistJdo but returns the source-token map filled during the call.
   */
  public static Map persistJdo2(HAJNDI obj, TopologyActionContext ctx)throws GuidExistsException, AccessException, MissingKeyException {
     Map stknGuidMap = new HashMap();
     persistJdo(obj, stknGuidMap, ctx);
     return stknGuidMap;
  }   
  
  public static BaseJdo getJdoByGuid(HAJNDI obj, TopologyActionContext ctx) {
    try {
      //Should be an existing object if GUID is set
      if (!obj.hasGuid() || obj.getGuid()==null) return null;
      // This goes through the Guid overload, which resolves aliases to their master before
      // querying.
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }
  
  /**
   * This returns null when naming fails, or when there is a top GUID but no master GUID. It throws
   * MissingKeyException only when there is neither. No GUID alias resolution is done here.
   */
  public static BaseJdo getJdo(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
   
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
        return null;
    }
    // The master GUID drives the store query. The top GUID is consulted only to choose between
    // throwing and returning null.
    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    if(masterGuid==null) {
        Guid topGuid = BaseJdo.getTopGuid(guidMap, obj);
        if(topGuid==null) throw new MissingKeyException();
        else return null;
    }
    try {
        return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }
    
  }
  
  /**
   * An aliased GUID is resolved to its master before the query. Any failure is logged and reported
   * as null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
        // findMaster maps an aliased GUID to its master. A null result means no master is known,
        // and this is reported as not found rather than as an error.
        Guid master = GuidAliasing.findMaster(guid); 
        if(master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo not found : "+ guid);
            return null;
        }
        return getJdoByGuidInternal(master, ctx);
    }
    catch(Exception ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
       return null;
    }
  }
  
  /**
   * The GUID is bound as a query parameter, while the context version, a long, is concatenated
   * into the filter. Any failure is logged and returns null.
   */
  protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext ctx) {
  try {
      // For version 42 the filter reads "guid_ == param1 && version_ == 42". The field names in
      // the filter must match the public fields exactly.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      List paramList = new java.util.Vector();
      // The GUID is bound in string form to match guid_, which holds Guid.toString().
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, HAJNDIJdo.class, ctx.getPersistenceManager());
      if(result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI found : "+ guid);
        return result;
      } 
      else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo not found - "+filter);
        return null;
      }
  }
  catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
  }
}
  
  /**
   * A pending update matched by the top GUID wins over the store. The store lookup uses the master
   * GUID and returns null when there is none. Pending entries without a GUID are logged and
   * skipped.
   */
  public static BaseJdo findJdo(HAJNDI obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Guid guid = BaseJdo.getTopGuid(guidMap, obj);
      // Without a top GUID the object cannot be identified at all, so this is a missing-key error
      // rather than "not found".
      if (guid==null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      log_.debug("Looking for object "+obj+" with GUID "+guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      // This is a linear scan over every pending record of any class. The first GUID match is
      // returned, whatever its class.
      while (iter.hasNext()) {
        BaseJdo updatedJdo = (BaseJdo)iter.next();
        try {
          // Guid.equals compares parsed GUIDs. A pending record whose stored GUID is malformed
          // throws here; the error is logged and that record is skipped.
          if (updatedJdo.getGuid().equals(guid)) {
              log_.debug("Found jdo "+updatedJdo+" for object "+obj+" with GUID "+guid);
              return updatedJdo;
          }
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  
  /**
   * A MissingKeyException from the lookup is replaced by one carrying this model class name.
   */
  public static BaseJdo findJdo(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
       // The flag carries a MissingKeyException out of the try so that it can be replaced by one
       // naming the model class. Runtime exceptions propagate unchanged.
       boolean missingKey = false;
       try {
           BaseJdo jdo = HAJNDIJdo.findSpecificJdo(obj, ctx, updateMap);
           if (jdo!=null) return jdo;
       } catch (MissingKeyException mkex) {
           missingKey = true;
       }
      if(missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI");
      return null;
  }

  
  /**
   * Pending HAJNDIJdo updates are matched by naming keys before the store is queried through
   * getJdo.
   */
  public static BaseJdo findSpecificJdo(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed once per call and reused for every pending record in the loop.
      objKeys = HAJNDIJdo.getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo updatedJdo = (BaseJdo)iter.next();
        // Only pending records of this class or a subclass are compared. The first one that
        // satisfies either naming rule is returned, so set iteration order decides between several
        // matches.
        if (updatedJdo instanceof HAJNDIJdo && ((HAJNDIJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap)) return updatedJdo;
      }
      // With no pending match, getJdo searches the store by master GUID. It can return null or
      // throw MissingKeyException.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo!=null) return jdo;
      return null;
    }
    finally {
      // The key map is emptied even when matching throws.
      if(objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    
  }
  
  //Method used to debug findJdo
  public static BaseJdo findJdoTest(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = HAJNDIJdo.findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo!=null) return jdo;
    return null;
  }
  //Method used to debug findJdo
  public static BaseJdo findSpecificJdoTest(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();
      if (updatedJdo instanceof HAJNDI && ((HAJNDIJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap)) return updatedJdo;
    }
    // This falls back to the same store lookup as findSpecificJdo.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo!=null) return jdo;
    return null;
    
  }
  
  /**
   * The object matches this JDO when either naming rule matches completely. Rule 0 needs
   * partitionName and UDPMulticastAddress to be equal. Rule 1 needs managedSystemName to be equal.
   * A key absent from objKeys fails its rule. Stored values are read through findLatestValue with
   * updateMap, so values queued in this run are taken into account.
   */
  public boolean sameJdo(HAJNDI obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // notSame tracks the rule being evaluated and is reset before the next rule. Each rule is an
    // AND of its keys, and the two rules are combined with OR.
    boolean notSame = false;
    if (!notSame) { //friendly name 0;0
      // For example, keys partitionName p1 and UDPMulticastAddress m1 against stored p1 and m2
      // fail rule 0 at UDPMulticastAddress. With no managedSystemName key, rule 1 also fails, and
      // the result is false.
      if (objKeys.get("partitionName")!=null)  {
            String objVal = (String)objKeys.get("partitionName");
            String jdoVal = (String)findLatestValue(this, "partitionName", partitionName_, updateMap);
            if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }
    if (!notSame) { //friendly name 0;1
      if (objKeys.get("UDPMulticastAddress")!=null)  {
            String objVal = (String)objKeys.get("UDPMulticastAddress");
            String jdoVal = (String)findLatestValue(this, "UDPMulticastAddress", UDPMulticastAddress_, updateMap);
            if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }
    // Rule 0 matched completely, so rule 1 is never evaluated.
    if (!notSame) return true;
    notSame = false;
    if (!notSame) { //friendly name 1;0
      if (objKeys.get("managedSystemName")!=null)  {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
            if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }
    if (!notSame) return true;
    return false;
  }
  
  /**
   * Unlike sameJdo, this skips a key that obj does not have instead of failing the rule. If obj
   * has neither partitionName nor UDPMulticastAddress, rule 0 matches. Each mismatch is logged
   * with a stack trace.
   */
  public boolean sameJdoTest(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasPartitionName()) {
          // The value is purified to 192 characters, as getJdoKeys does, so both matching paths
          // compare the same form of the key.
          String objVal = BaseJdo.purifyString(obj.getPartitionName(), 192);
          String jdoVal = (String)findLatestValue(this, "partitionName", partitionName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            // new Exception() is passed only so that the log entry carries a stack trace of where
            // the mismatch was found.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "partitionName"}), new Exception());
        notSame = true;
      }
    }
    try {
      // The !notSame test skips this key once partitionName has already failed rule 0.
      if (!notSame && obj.hasUDPMulticastAddress()) {
        String objVal = BaseJdo.purifyString(obj.getUDPMulticastAddress(), 192);
        String jdoVal = (String)findLatestValue(this, "UDPMulticastAddress", UDPMulticastAddress_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "UDPMulticastAddress"}), new Exception());
      notSame = true;
    }
    if (!notSame) return true;
    // This point is reached only after rule 0 found a mismatch or a read failure. notSame is reset
    // so that rule 1 starts fresh.
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) return true;
    return false;
  }
  /**
   * The keys are purified to 192 characters in the same way updateJdoByObj purifies the stored
   * values. Keys that obj does not have are left out of the map.
   */
  public static Map getJdoKeys(HAJNDI obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    // If a read fails after the has-method returned true, it is logged twice, once with the cause
    // and once with a stack trace. The key is left out, which makes sameJdo fail that rule.
    try { if (obj.hasPartitionName()) keys.put("partitionName", BaseJdo.purifyString(obj.getPartitionName(), 192)); } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "partitionName"}), new Exception());
    }
    try { if (obj.hasUDPMulticastAddress()) keys.put("UDPMulticastAddress", BaseJdo.purifyString(obj.getUDPMulticastAddress(), 192)); } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "UDPMulticastAddress"}), new Exception());
    }
    try { if (obj.hasManagedSystemName()) keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192)); } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    }
    return keys;
  }
  
  /**
   * This compares the raw fields of two JDOs using the same two rules as sameJdo. A null on either
   * side fails that rule, and a null argument returns false.
   */
  public boolean similarJdo(HAJNDIJdo obj) {
    if (obj==null) return false;
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides must be non-null and equal under String.equals. For example, p1/m1 against
      // p1/m1 matches rule 0, while null partition names on both sides fail it and fall through to
      // managedSystemName.
      if (partitionName_!= null && obj.partitionName_ != null) {
        if (!partitionName_.equals(obj.partitionName_)) notSimilar = true;
      } else notSimilar = true;
    }
    if (!notSimilar) {
      if (UDPMulticastAddress_!= null && obj.UDPMulticastAddress_ != null) {
        if (!UDPMulticastAddress_.equals(obj.UDPMulticastAddress_)) notSimilar = true;
      } else notSimilar = true;
    }
    if (!notSimilar) return true;
    notSimilar = false;
    if (!notSimilar) {
      if (managedSystemName_!= null && obj.managedSystemName_ != null) {
        if (!managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true;
      } else notSimilar = true;
    }
    if (!notSimilar) return true;
    return false;
  }
  /**
   * This queues one update per attribute that obj has set. A field is written only when it is
   * still null or overwrite is true. The fields themselves change immediately only when updateNow
   * is true; otherwise only updateMap changes. Any exception ends the whole update and is rethrown
   * as a MissingKeyException, and an existing MissingKeyException is passed through unchanged.
   */
  public void updateJdoByObj(HAJNDI obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
    // processedObjs stops the same model object from being applied twice within one persist pass.
    if (processedObjs.contains(obj)) return;
    // Everything below runs inside one try. Any exception other than the per-attribute
    // AttributeNotSetException stops processing at that attribute, and updates queued before it
    // stay in updateMap.
    try {
      // The bidi format is this object's stored format if it has one, else the request's format,
      // else the fixed default below.
      String bidiFormat = null;
      // A format already stored on this record wins over the request's format.
      if(hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if(bidiFormat == null) bidiFormat = "ILYNN";

      // The transformation decision uses the request's flag, read here, not obj's flag, which is
      // set to 3 just below.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // This writes the chosen format and the flag value 3 onto the caller's obj, so obj is
      // changed by this call.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      // For example, with overwrite false and UDPMulticastAddress_ already m1, obj's value is
      // skipped. With the field null, or with overwrite true, the value is purified, possibly
      // transformed and queued.
      try {if (obj.hasUDPMulticastAddress() && (UDPMulticastAddress_==null || overwrite)) {
        // Purification to 192 characters happens before the bidi transformation, so the value
        // queued is the transformed form of the already limited string.
        String strVal = BaseJdo.purifyString(obj.getUDPMulticastAddress(), 192);
        {
          // The bidi transformation runs only when the request's bidi flag is not 3. The same test
          // guards every string attribute below.
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofUDPMulticastAddress");
            // The format is read back from obj, after this call set it at the top of the method.
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        // The update is queued with this record as owner. That lets findLatestValue in the
        // matching methods see the new value before the store write.
        updateMap.add(this, new JdoPrimitiveUpdate(this, "UDPMulticastAddress", strVal));
        // Every call from persistJdo in this class passes updateNow false, so this assignment runs
        // only for callers that pass true.
        if (updateNow) UDPMulticastAddress_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasPartitionName() && (partitionName_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getPartitionName(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofpartitionName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "partitionName", strVal));
        if (updateNow) partitionName_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasManagedSystemName() && (managedSystemName_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofmanagedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
        if (updateNow) managedSystemName_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      // obj is marked processed only after the three naming attributes have been queued. A failure
      // before this point leaves it eligible for another pass.
      processedObjs.add(obj);
      try {if (obj.hasBacklog() && (backlog_==null || overwrite)) {
        // Numeric attributes are boxed as they are and skip both purification and the bidi
        // transformation.
        updateMap.add(this, new JdoPrimitiveUpdate(this, "backlog", new Integer(obj.getBacklog())));
        if (updateNow) backlog_= new Integer(obj.getBacklog());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasRMIPort() && (RMIPort_==null || overwrite)) {
        updateMap.add(this, new JdoPrimitiveUpdate(this, "RMIPort", new Integer(obj.getRMIPort())));
        if (updateNow) RMIPort_= new Integer(obj.getRMIPort());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasBindAddress() && (bindAddress_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getBindAddress(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofbindAddress");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "bindAddress", strVal));
        if (updateNow) bindAddress_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasStateString() && (stateString_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getStateString(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofstateString");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "stateString", strVal));
        if (updateNow) stateString_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasPort() && (port_==null || overwrite)) {
        updateMap.add(this, new JdoPrimitiveUpdate(this, "port", new Integer(obj.getPort())));
        if (updateNow) port_= new Integer(obj.getPort());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasAutoDiscoverAddress() && (autoDiscoverAddress_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getAutoDiscoverAddress(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofautoDiscoverAddress");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "autoDiscoverAddress", strVal));
        if (updateNow) autoDiscoverAddress_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasName() && (name_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getName(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofname");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
        if (updateNow) name_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasParent()) {
        // The lookup uses the same guidMap and updateMap in which persistJdo has already queued
        // the parent. A MissingKeyException from it ends this whole update through the outer
        // catch.
        JBossClusterJdo parentJdo = (JBossClusterJdo)JBossClusterJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if (parentJdo!=null) {
            // The parent update is queued whenever the parent is found, whatever overwrite says.
            // Only the immediate field assignment honours overwrite.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            if((parentHAJNDI_==null || overwrite) && updateNow)  {
              log_.debug("Updating Now parentHAJNDI");
              parentHAJNDI_= parentJdo;
            }
        }
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasAutoDiscoveryGroup() && (autoDiscoveryGroup_==null || overwrite)) {
        updateMap.add(this, new JdoPrimitiveUpdate(this, "autoDiscoveryGroup", new Integer(obj.getAutoDiscoveryGroup())));
        if (updateNow) autoDiscoveryGroup_= new Integer(obj.getAutoDiscoveryGroup());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasContextIp() && (contextIp_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getContextIp(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofcontextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
        if (updateNow) contextIp_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

 
     // objectType is always written when obj has it, with no overwrite check. A failure to read it
     // is ignored without logging.
     try { if (obj.hasObjectType()) {
        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        if (updateNow) objectType_ = obj.getObjectType();
      } } catch (AttributeNotSetException ex) {  }
   // The chosen bidi format is itself stored under the same overwrite test. Like any other string,
   // it can pass through the transformation.
   try {if (obj.hasBidiFormat() && (bidiFormat_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getBidiFormat(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofbidiFormat");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
        if (updateNow) bidiFormat_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

     try {if (obj.hasCDMSource() && (CDMSource_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getCDMSource(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofCDMSource");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
        if (updateNow) CDMSource_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasLabel() && (label_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getLabel(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf oflabel");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
        if (updateNow) label_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasBidiFlag() && (bidiFlag_==null || overwrite)) {
        // obj's bidi flag was set to 3 at the top of this method, so the value queued is whatever
        // obj reports after that.
        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
        if (updateNow) bidiFlag_= new Integer(obj.getBidiFlag());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      try {if (obj.hasDescription() && (description_==null || overwrite)) {
        // description goes through purifyBlob rather than the 192-character purifyString used for
        // the other strings.
        String strVal = BaseJdo.purifyBlob(obj.getDescription());
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofdescription");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
        if (updateNow) description_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    
      try {if (obj.hasAdminState() && (adminState_==null || overwrite)) {
        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
        if (updateNow) adminState_= new Integer(obj.getAdminState());
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      // The token is purified and may be transformed. The stored token can therefore differ from
      // the key persistJdo put in the source-token map, which uses obj's raw token.
      try {if (obj.hasSourceToken() && (sourceToken_==null || overwrite)) {
        String strVal = BaseJdo.purifyString(obj.getSourceToken(), 192);
        {
          if(obj.hasBidiFormat() && bidiFlag != 3)  {
            log_.debug("BiDi Transf ofsourceToken");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
        }
        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
        if (updateNow) sourceToken_= strVal;
      }} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    } catch (Exception ex) {
      // Only exceptions other than AttributeNotSetException reach here, because each attribute
      // catches its own. Examples are a failed parent lookup or a runtime error in the bidi
      // transformation.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * This implementation is used in replacing objects and must copy
   * across both calculated and non-calculated fields.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // If the target is not a HAJNDIJdo, the error is logged and nothing is copied.
    if (! (copyToJdo instanceof HAJNDIJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    HAJNDIJdo jdo = (HAJNDIJdo)copyToJdo;
    // Fields are assigned directly, bypassing the JDO accessors and updateMap, so no update is
    // queued for the copied values.
    try {
  // Only non-null source fields are copied, so where this record has null, the target keeps its
  // own value. pk_, version_, deleted_, runId_ and priority_ are never copied.
  if(UDPMulticastAddress_ != null)  jdo.UDPMulticastAddress_= UDPMulticastAddress_;
  if(partitionName_ != null)  jdo.partitionName_= partitionName_;
  if(managedSystemName_ != null)  jdo.managedSystemName_= managedSystemName_;
  if(cmdbSource_ != null)  jdo.cmdbSource_= cmdbSource_;
  if(backlog_ != null)  jdo.backlog_= backlog_;
  if(RMIPort_ != null)  jdo.RMIPort_= RMIPort_;
  if(bindAddress_ != null)  jdo.bindAddress_= bindAddress_;
  if(stateString_ != null)  jdo.stateString_= stateString_;
  if(port_ != null)  jdo.port_= port_;
  if(autoDiscoverAddress_ != null)  jdo.autoDiscoverAddress_= autoDiscoverAddress_;
  if(name_ != null)  jdo.name_= name_;
  // The parent reference is shared, not duplicated, so both records point at the same
  // JBossClusterJdo.
  if(parentHAJNDI_ != null)  jdo.parentHAJNDI_= parentHAJNDI_;
  if(autoDiscoveryGroup_ != null)  jdo.autoDiscoveryGroup_= autoDiscoveryGroup_;
  if(contextIp_ != null)  jdo.contextIp_= contextIp_;
  if(createdBy_ != null)  jdo.createdBy_= createdBy_;
  if(objectType_ != null)  jdo.objectType_= objectType_;
  if(bidiFormat_ != null)  jdo.bidiFormat_= bidiFormat_;
  if(CDMSource_ != null)  jdo.CDMSource_= CDMSource_;
  if(label_ != null)  jdo.label_= label_;
  if(bidiFlag_ != null)  jdo.bidiFlag_= bidiFlag_;
  if(description_ != null)  jdo.description_= description_;

  // Copying guid_ gives the target this record's GUID, replacing any GUID it already had.
  if(guid_ != null)  jdo.guid_= guid_;
  if(adminState_ != null)  jdo.adminState_= adminState_;
  if(lastModifiedTime_ != null)  jdo.lastModifiedTime_= lastModifiedTime_;
  if(sourceToken_ != null)  jdo.sourceToken_= sourceToken_;
  if(displayName_ != null)  jdo.displayName_= displayName_;
  if(lastModifiedBy_ != null)  jdo.lastModifiedBy_= lastModifiedBy_;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  /**
   * This class has no references to clear, so these methods do nothing and leave removedGuidSet
   * unchanged.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {}
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {}

  public void deleteJdoRefs(TopologyActionContext ctx)
  {}

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {}

  /**
   * Restoring only clears the deleted flag and queues no update.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }//End restoreJdo()
  
public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
    // This starts with an empty pair map. The four-argument form records each compared pair in it.
    return compareJdo( o, includeDynamic, includeDeep , new TwoDimensionalMap() );
  }

  /**
   * refMap records every pair already compared. A repeated pair returns an empty result, which
   * stops cycles through references.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                          TwoDimensionalMap refMap )
  {
    if( refMap.get( this, o ) != null ) {
       return new ObjectCompareResults( (BaseJdo)this, (BaseJdo)o );
    }
    ObjectCompareResults results =
        new ObjectCompareResults( (BaseJdo)this, (BaseJdo)o);
    // The pair is registered before any field is compared, so a re-entrant comparison of the same
    // pair stops at the check above.
    refMap.put(this,o,results);



    HAJNDIJdo obj = null;
    //Check for class cast exception
    try {
      // A JDO of another class gives a result with no field differences.
      obj = (HAJNDIJdo)o;
    } catch (Exception ex) {
      return results;
    }
    // A field is reported when exactly one side is null or the values differ. When both sides are
    // null, nothing is reported. objectType, CDMSource, contextIp, parent, displayName and
    // cmdbSource are not compared.
    if( backlog_ != null || obj.backlog_ != null ) {
      // For example, backlog_ 10 here and null in o yields a nested result (10, null) under
      // "backlog". 10 against 10 adds nothing.
      if( backlog_ == null ) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(null, obj.backlog_ ));
      }
      else if( obj.backlog_ == null ) {
        results.addNestedResults("backlog", new PrimitiveCompareResults(backlog_, null));
      }
      else if( !backlog_.equals(obj.backlog_ ) ) {
        // The debug line is written only in the both-set, unequal case, not for one-sided nulls.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = backlog");
        results.addNestedResults("backlog", new PrimitiveCompareResults(backlog_, obj.backlog_ ));

      }
    }
    if( partitionName_ != null || obj.partitionName_ != null ) {
      if( partitionName_ == null ) {
        results.addNestedResults("partitionName", new PrimitiveCompareResults(null, obj.partitionName_ ));
      }
      else if( obj.partitionName_ == null ) {
        results.addNestedResults("partitionName", new PrimitiveCompareResults(partitionName_, null));
      }
      else if( !partitionName_.equals(obj.partitionName_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = partitionName");
        results.addNestedResults("partitionName", new PrimitiveCompareResults(partitionName_, obj.partitionName_ ));

      }
    }
    if( RMIPort_ != null || obj.RMIPort_ != null ) {
      if( RMIPort_ == null ) {
        results.addNestedResults("RMIPort", new PrimitiveCompareResults(null, obj.RMIPort_ ));
      }
      else if( obj.RMIPort_ == null ) {
        results.addNestedResults("RMIPort", new PrimitiveCompareResults(RMIPort_, null));
      }
      else if( !RMIPort_.equals(obj.RMIPort_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = RMIPort");
        results.addNestedResults("RMIPort", new PrimitiveCompareResults(RMIPort_, obj.RMIPort_ ));

      }
    }
    if( UDPMulticastAddress_ != null || obj.UDPMulticastAddress_ != null ) {
      if( UDPMulticastAddress_ == null ) {
        results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, obj.UDPMulticastAddress_ ));
      }
      else if( obj.UDPMulticastAddress_ == null ) {
        results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(UDPMulticastAddress_, null));
      }
      else if( !UDPMulticastAddress_.equals(obj.UDPMulticastAddress_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = UDPMulticastAddress");
        results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(UDPMulticastAddress_, obj.UDPMulticastAddress_ ));

      }
    }
    if( bindAddress_ != null || obj.bindAddress_ != null ) {
      if( bindAddress_ == null ) {
        results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, obj.bindAddress_ ));
      }
      else if( obj.bindAddress_ == null ) {
        results.addNestedResults("bindAddress", new PrimitiveCompareResults(bindAddress_, null));
      }
      else if( !bindAddress_.equals(obj.bindAddress_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = bindAddress");
        results.addNestedResults("bindAddress", new PrimitiveCompareResults(bindAddress_, obj.bindAddress_ ));

      }
    }
    if( stateString_ != null || obj.stateString_ != null ) {
      if( stateString_ == null ) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(null, obj.stateString_ ));
      }
      else if( obj.stateString_ == null ) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(stateString_, null));
      }
      else if( !stateString_.equals(obj.stateString_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = stateString");
        results.addNestedResults("stateString", new PrimitiveCompareResults(stateString_, obj.stateString_ ));

      }
    }
    if( port_ != null || obj.port_ != null ) {
      if( port_ == null ) {
        results.addNestedResults("port", new PrimitiveCompareResults(null, obj.port_ ));
      }
      else if( obj.port_ == null ) {
        results.addNestedResults("port", new PrimitiveCompareResults(port_, null));
      }
      else if( !port_.equals(obj.port_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = port");
        results.addNestedResults("port", new PrimitiveCompareResults(port_, obj.port_ ));

      }
    }
    if( autoDiscoverAddress_ != null || obj.autoDiscoverAddress_ != null ) {
      if( autoDiscoverAddress_ == null ) {
        results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(null, obj.autoDiscoverAddress_ ));
      }
      else if( obj.autoDiscoverAddress_ == null ) {
        results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(autoDiscoverAddress_, null));
      }
      else if( !autoDiscoverAddress_.equals(obj.autoDiscoverAddress_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = autoDiscoverAddress");
        results.addNestedResults("autoDiscoverAddress", new PrimitiveCompareResults(autoDiscoverAddress_, obj.autoDiscoverAddress_ ));

      }
    }
    if( name_ != null || obj.name_ != null ) {
      if( name_ == null ) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_ ));
      }
      else if( obj.name_ == null ) {
        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
      }
      else if( !name_.equals(obj.name_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = name");
        results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_ ));

      }
    }
    if( autoDiscoveryGroup_ != null || obj.autoDiscoveryGroup_ != null ) {
      if( autoDiscoveryGroup_ == null ) {
        results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(null, obj.autoDiscoveryGroup_ ));
      }
      else if( obj.autoDiscoveryGroup_ == null ) {
        results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(autoDiscoveryGroup_, null));
      }
      else if( !autoDiscoveryGroup_.equals(obj.autoDiscoveryGroup_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = autoDiscoveryGroup");
        results.addNestedResults("autoDiscoveryGroup", new PrimitiveCompareResults(autoDiscoveryGroup_, obj.autoDiscoveryGroup_ ));

      }
    }
    if( managedSystemName_ != null || obj.managedSystemName_ != null ) {
      if( managedSystemName_ == null ) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_ ));
      }
      else if( obj.managedSystemName_ == null ) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
      }
      else if( !managedSystemName_.equals(obj.managedSystemName_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_ ));

      }
    }
    // createdBy, lastModifiedBy and lastModifiedTime are compared too. Two records built at
    // different times therefore differ in lastModifiedTime even when their attributes match.
    if( createdBy_ != null || obj.createdBy_ != null ) {
      if( createdBy_ == null ) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_ ));
      }
      else if( obj.createdBy_ == null ) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      }
      else if( !createdBy_.equals(obj.createdBy_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_ ));

      }
    }
    if( bidiFormat_ != null || obj.bidiFormat_ != null ) {
      if( bidiFormat_ == null ) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_ ));
      }
      else if( obj.bidiFormat_ == null ) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      }
      else if( !bidiFormat_.equals(obj.bidiFormat_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_ ));

      }
    }
    if( label_ != null || obj.label_ != null ) {
      if( label_ == null ) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_ ));
      }
      else if( obj.label_ == null ) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
      }
      else if( !label_.equals(obj.label_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_ ));

      }
    }
    if( bidiFlag_ != null || obj.bidiFlag_ != null ) {
      if( bidiFlag_ == null ) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_ ));
      }
      else if( obj.bidiFlag_ == null ) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
      }
      else if( !bidiFlag_.equals(obj.bidiFlag_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_ ));

      }
    }
    if( description_ != null || obj.description_ != null ) {
      if( description_ == null ) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_ ));
      }
      else if( obj.description_ == null ) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
      }
      else if( !description_.equals(obj.description_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_ ));

      }
    }
    // guid is compared as the raw stored string, without parsing.
    if( guid_ != null || obj.guid_ != null ) {
      if( guid_ == null ) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_ ));
      }
      else if( obj.guid_ == null ) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      }
      else if( !guid_.equals(obj.guid_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_ ));

      }
    }
    if( adminState_ != null || obj.adminState_ != null ) {
      if( adminState_ == null ) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_ ));
      }
      else if( obj.adminState_ == null ) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
      }
      else if( !adminState_.equals(obj.adminState_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_ ));

      }
    }
    if( lastModifiedTime_ != null || obj.lastModifiedTime_ != null ) {
      if( lastModifiedTime_ == null ) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_ ));
      }
      else if( obj.lastModifiedTime_ == null ) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      }
      else if( !lastModifiedTime_.equals(obj.lastModifiedTime_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_ ));

      }
    }
    if( sourceToken_ != null || obj.sourceToken_ != null ) {
      if( sourceToken_ == null ) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_ ));
      }
      else if( obj.sourceToken_ == null ) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
      }
      else if( !sourceToken_.equals(obj.sourceToken_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_ ));

      }
    }
    if( lastModifiedBy_ != null || obj.lastModifiedBy_ != null ) {
      if( lastModifiedBy_ == null ) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_ ));
      }
      else if( obj.lastModifiedBy_ == null ) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      }
      else if( !lastModifiedBy_.equals(obj.lastModifiedBy_ ) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_ ));

      }
    }
    
    
    // pk, version, deleted, runId and priority are not compared either. Records that differ only
    // in those fields give a result with no nested entries.
    return results;
  }

  
  /**
   * This is true when a row with this GUID exists under any non-zero version.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
      // Version 0 is excluded, so a GUID that exists only under version 0 reports false. The GUID
      // is bound as a string parameter, as in getJdoByGuidInternal.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add( guid_ );
      
      return BaseJdo.runQuerySingle(filter, paramDecl, paramList, HAJNDIJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  

    static Class class$(String className) {
        try {
            // The type table below resolves each of its entries here. A missing class becomes
            // NoClassDefFoundError during static initialisation, and then this class cannot load
            // at all.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-arg constructor is used, so none of the context-based setup of the main
        // constructor runs. jdoFlags 1 makes the static getters and setters go to the state
        // manager instead of the raw fields.
        HAJNDIJdo result = new HAJNDIJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only the key field pk_ is taken from the object id. All other fields arrive later
        // through the state manager.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // This is the same as the overload above but has no object id, so pk_ stays null until the
        // state manager supplies it.
        HAJNDIJdo result = new HAJNDIJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * A field's position in this array is its relative field number, used by every switch and
     * accessor index below. The names are in String sort order, with uppercase names first. This
     * array, the type and flag tables, the switches and the accessor indexes must all change
     * together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "RMIPort_", "UDPMulticastAddress_", "adminState_", "autoDiscoverAddress_", "autoDiscoveryGroup_", "backlog_", "bidiFlag_", "bidiFormat_", "bindAddress_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentHAJNDI_", "partitionName_", "pk_", "port_", "priority_", "runId_", "sourceToken_", "stateString_", "version_" };
    /**
     * The types line up index by index with jdoFieldNames. Primitive fields use the wrapper's TYPE
     * constant, and boxed fields use their wrapper class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * The table holds one flag byte per field, aligned index by index with jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * This is never assigned, so it stays null and the class is registered without a
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * This is never assigned, so it stays 0, and absolute field numbers equal the relative indexes
     * used in the switches.
     */
    private static int jdoInheritedFieldCount;
    static {
        // This runs after the tables above are set. The instance passed is built by the no-arg
        // constructor and is the one JDOImplHelper keeps for this class.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HAJNDIJdo());
    }

    /**
     * This matches the 32 entries in jdoFieldNames. The switches below cover indexes 0 to 31.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns an absolute field number into this class's index.
        // A negative result would refer to a superclass field, and this class has none.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case pulls the new value from the state manager with the accessor for the field's
        // type. For example, the Integer RMIPort_ uses the object variant and priority_ uses the
        // int variant.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: RMIPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: UDPMulticastAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: autoDiscoverAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: autoDiscoveryGroup_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: backlog_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: bindAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 14: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: parentHAJNDI_ = (JBossClusterJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: partitionName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 28: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: stateString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers above 31 are rejected in the same way as negative ones.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // The single-field form is applied in array order. An invalid number stops the loop
        // partway, leaving the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The current field value is handed to the state manager, the reverse direction of
        // jdoReplaceField.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, RMIPort_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, UDPMulticastAddress_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, autoDiscoverAddress_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, autoDiscoveryGroup_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, backlog_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, bindAddress_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 13: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, parentHAJNDI_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, partitionName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, port_);
        return;
        case 27: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, stateString_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // This behaves like jdoReplaceFields: an invalid number stops the loop after the earlier
        // fields have been provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(HAJNDIJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The value is copied by reference from objPC without going through the state manager.
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: RMIPort_ = objPC.RMIPort_;
        return;
        case 2: UDPMulticastAddress_ = objPC.UDPMulticastAddress_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: autoDiscoverAddress_ = objPC.autoDiscoverAddress_;
        return;
        case 5: autoDiscoveryGroup_ = objPC.autoDiscoveryGroup_;
        return;
        case 6: backlog_ = objPC.backlog_;
        return;
        case 7: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 8: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 9: bindAddress_ = objPC.bindAddress_;
        return;
        case 10: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 11: contextIp_ = objPC.contextIp_;
        return;
        case 12: createdBy_ = objPC.createdBy_;
        return;
        case 13: deleted_ = objPC.deleted_;
        return;
        case 14: description_ = objPC.description_;
        return;
        case 15: displayName_ = objPC.displayName_;
        return;
        case 16: guid_ = objPC.guid_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: name_ = objPC.name_;
        return;
        case 22: objectType_ = objPC.objectType_;
        return;
        case 23: parentHAJNDI_ = objPC.parentHAJNDI_;
        return;
        case 24: partitionName_ = objPC.partitionName_;
        return;
        case 25: pk_ = objPC.pk_;
        return;
        case 26: port_ = objPC.port_;
        return;
        case 27: priority_ = objPC.priority_;
        return;
        case 28: runId_ = objPC.runId_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: stateString_ = objPC.stateString_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        HAJNDIJdo other = (HAJNDIJdo) obj;
        // Both objects must share one state manager, and it must be non-null. The equality check
        // comes first, so two unmanaged objects fail with IllegalStateException, and an object of
        // another class fails at the cast.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient object has no state manager, so it reports no persistence manager.
        // getDisplayName relies on this to skip the store write.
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
        // The lifecycle queries all answer false for an unmanaged object rather than throwing.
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
        // Without a state manager the call is ignored, and no field is marked.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * transient keeps the state manager and flags out of Java serialization. writeObject calls
     * jdoPreSerialize so that fields are loaded before default serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing state manager decides its own replacement. Only the first assignment is
        // checked against JDOPermission.SET_STATE_MANAGER, and only when a security manager is
        // installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        HAJNDIJdoKey o = (HAJNDIJdoKey) oid;
        // Index 25 is pk_, the only key field, so the object id carries just the primary key.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 25);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        HAJNDIJdoKey o = (HAJNDIJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        HAJNDIJdoKey o = (HAJNDIJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 25, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        HAJNDIJdoKey o = (HAJNDIJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string is wrapped in an HAJNDIJdoKey, the id type the key-copy methods above
        // cast to.
        return new HAJNDIJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new HAJNDIJdoKey();
    }

    public final static String jdoGetCDMSource_(HAJNDIJdo objPC) {
        // All the static accessors follow one pattern. With flags at or below 0, or with no state
        // manager, the raw field is read. Otherwise a loaded field is read directly, and an
        // unloaded one is fetched from the state manager, at absolute index 0 here.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(HAJNDIJdo objPC, String val) {
        // The setters write the field directly only when flags are 0 or no state manager is
        // attached. Otherwise the state manager is handed the old and new values.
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
     * Boxed Integer fields use the state manager's object variants, with a cast on the way out.
     */
    public final static Integer jdoGetRMIPort_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.RMIPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.RMIPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.RMIPort_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.RMIPort_);
    }

    public final static void jdoSetRMIPort_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.RMIPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.RMIPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.RMIPort_, val);
    }

    public final static String jdoGetUDPMulticastAddress_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.UDPMulticastAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.UDPMulticastAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.UDPMulticastAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.UDPMulticastAddress_);
    }

    public final static void jdoSetUDPMulticastAddress_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.UDPMulticastAddress_, val);
    }

    public final static Integer jdoGetadminState_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_, val);
    }

    public final static String jdoGetautoDiscoverAddress_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.autoDiscoverAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.autoDiscoverAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.autoDiscoverAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.autoDiscoverAddress_);
    }

    public final static void jdoSetautoDiscoverAddress_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.autoDiscoverAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.autoDiscoverAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.autoDiscoverAddress_, val);
    }

    public final static Integer jdoGetautoDiscoveryGroup_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.autoDiscoveryGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.autoDiscoveryGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.autoDiscoveryGroup_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.autoDiscoveryGroup_);
    }

    public final static void jdoSetautoDiscoveryGroup_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.autoDiscoveryGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.autoDiscoveryGroup_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.autoDiscoveryGroup_, val);
    }

    public final static Integer jdoGetbacklog_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.backlog_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.backlog_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.backlog_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.backlog_);
    }

    public final static void jdoSetbacklog_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.backlog_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.backlog_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.backlog_, val);
    }

    public final static Integer jdoGetbidiFlag_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.bidiFormat_, val);
    }

    public final static String jdoGetbindAddress_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bindAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.bindAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.bindAddress_);
    }

    public final static void jdoSetbindAddress_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.bindAddress_, val);
    }

    public final static String jdoGetcmdbSource_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.createdBy_, val);
    }

    /**
     * deleted_ is a primitive boolean, so it uses the boolean variants of the state manager calls.
     */
    public final static boolean jdoGetdeleted_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(HAJNDIJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_);
    }

    public final static void jdoSetdescription_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_);
    }

    public final static void jdoSetguid_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes uses this accessor, so an unloaded lastModifiedTime_ is fetched from the
     * state manager before it is reported.
     */
    public final static Long jdoGetlastModifiedTime_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(HAJNDIJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.name_);
    }

    public final static void jdoSetname_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_, val);
    }

    public final static JBossClusterJdo jdoGetparentHAJNDI_(HAJNDIJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags. Whenever a state manager is
        // attached, it is asked whether the parent reference is loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentHAJNDI_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.parentHAJNDI_;
        return (JBossClusterJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentHAJNDI_);
    }

    public final static void jdoSetparentHAJNDI_(HAJNDIJdo objPC, JBossClusterJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentHAJNDI_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentHAJNDI_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentHAJNDI_, val);
    }

    public final static String jdoGetpartitionName_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.partitionName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.partitionName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.partitionName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.partitionName_);
    }

    public final static void jdoSetpartitionName_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.partitionName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.partitionName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.partitionName_, val);
    }

    /**
     * The pk_ accessors use index 25, the same index the key-copy methods use.
     */
    public final static String jdoGetpk_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_);
    }

    public final static void jdoSetpk_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_, val);
    }

    public final static Integer jdoGetport_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.port_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.port_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.port_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.port_);
    }

    public final static void jdoSetport_(HAJNDIJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.port_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.port_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.port_, val);
    }

    public final static int jdoGetpriority_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 27, objPC.priority_);
    }

    public final static void jdoSetpriority_(HAJNDIJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 27, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_);
    }

    public final static void jdoSetrunId_(HAJNDIJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }

    public final static String jdoGetstateString_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stateString_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stateString_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.stateString_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.stateString_);
    }

    public final static void jdoSetstateString_(HAJNDIJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stateString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stateString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.stateString_, val);
    }

    /**
     * version_ is the last index, 31, which matches jdoGetManagedFieldCount.
     */
    public final static long jdoGetversion_(HAJNDIJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(HAJNDIJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * A detached state is never reported.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys go through String.valueOf, so a null key becomes the four-letter text null
	 * before the key object is built.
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
        // compareJdo is called with its own fresh pair map, so pairs it records there never reach
        // refMap. Only this top-level pair is added below.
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

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
