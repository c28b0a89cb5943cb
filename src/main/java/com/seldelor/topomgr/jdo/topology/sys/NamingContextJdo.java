/*
 * Maps a naming-context model object onto a JDO persistence-capable record that sits under an
 * ActiveDirectoryJdo parent, keeps a list of RoleJdo roles, and carries bookkeeping such as guid,
 * version, run id, priority and per-attribute source priorities. Every public getter and setter
 * goes through a static jdoGet/jdoSet accessor. That accessor reads or writes the field directly
 * when no state manager is attached, and otherwise lets the JDO StateManager load and track the
 * field. Incoming objects enter through persistJdo, which computes guid results, may merge
 * duplicate masters and correlate aliases, persists the parent, then finds an existing record in
 * the pending JdoUpdateMap or the database or creates a new one, and has updateJdoByObj queue
 * every attribute change. Nothing is written until updatePersistentStore runs over the collected
 * map, and only after that is the guid alias table updated. The compare methods diff two records
 * field by field and match their roles pairwise.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.NamingContext;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Implements both the NamingContext model interface and PersistenceCapable, so one instance can be
 * handed to model code and also be managed by the persistence manager. Unchecked warnings are
 * suppressed because the role lists and maps are raw types.
 */
@SuppressWarnings("unchecked")
public class NamingContextJdo extends BaseJdo implements NamingContext,
    PersistenceCapable {

  /**
   * Shared by all instances and by the static lookups; debug lines trace the persist and lookup
   * paths, and errors carry localized message keys.
   */
  private static Logger log_ = LogFactory.getLogger(NamingContextJdo.class);
  /**
   * Returned by getClassName and used as the class name in the attribute-priority class list and
   * in BiDi normalization, so it names the model interface rather than this JDO class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.NamingContext";

  /**
   * Callers get the model interface name held in OBJECT_CLASS_NAME, not NamingContextJdo.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * The persistent fields below are public but must be read and written through the jdoGet/jdoSet
   * accessors; touching them directly bypasses the state manager, so lazy loading and change
   * tracking would not happen. version_ comes from the action context and appears in every query
   * filter and in the primary key.
   */
  public long version_;
  /**
   * Sole key field: built by constructPk from guid and version in the constructor, and copied to
   * and from NamingContextJdoKey by the object-id methods.
   */
  public String pk_;
  /**
   * Soft-delete flag; delete and undelete flip it, and persistJdo queues a reset to false when an
   * incoming object matches a deleted record.
   */
  public boolean deleted_;
  /**
   * Replaced with the current request's run id whenever persistJdo updates an existing record of
   * this class.
   */
  public long runId_;
  /**
   * Lower numbers win: persistJdo only replaces the stored priority when the request's priority is
   * smaller.
   */
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Filled on demand by getDisplayName when empty, and carried over by copyJdo when a record is
   * morphed.
   */
  public String displayName_;
  /**
   * Per-attribute data-source string; updateJdoByObj rebuilds it through apc_, and persistJdo
   * passes the stored copy back in as attrPriosFromDb.
   */
  public String attrPrios_;
  public Integer index_;
  /**
   * Stored as the concrete ActiveDirectoryJdo; setParent casts any ActiveDirectory to that class.
   */
  public ActiveDirectoryJdo parentNamingContext_;
  /**
   * Main identifying attribute: with the parent it forms the lookup keys in getJdoKeys, and on its
   * own it drives the display name and similarJdo.
   */
  public String value_;
  /**
   * Holds RoleJdo records; setRoles, addRoles and removeRoles create a Vector when they start or
   * replace the list.
   */
  public List /* of RoleJdo */ roles_;
  public String managedSystemName_;
  public String objectType_;
  /**
   * Compared by content only in compareJdoForMerge; updateJdoByObj stores a clone of the incoming
   * array.
   */
  public byte[] extendedAttributes_;
  /**
   * Integer so that absence can be told apart from any flag value; updateJdoByObj forces the
   * incoming object's flag to 3 before writing it.
   */
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Kept as text; getGuid parses it into a Guid on every call, and setGuid stores Guid.toString().
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  /**
   * The stored format takes precedence over the object's and the request's format when
   * updateJdoByObj chooses how to transform strings.
   */
  public String bidiFormat_;

  /**
   * Constructor with Guid parameter.
   */
  public NamingContextJdo(Guid dbGuid, TopologyActionContext ctx) {
    // Clears attrPrios_ before the rest of the set-up, so setAttrPrioCache at the end starts from
    // no stored priorities.
    jdoSetattrPrios_(this, null);
    try {
      // A null guid means a brand-new object and gets a freshly generated unique id. The morph
      // path in persistJdo passes the existing record's guid here, so the replacement keeps that
      // identity.
      if( dbGuid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(dbGuid);
      }
      // Must follow setGuid, because getGuid throws AttributeNotSetException until a guid is
      // stored. The key combines guid and version, so the same guid under two versions gets two
      // keys.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority come from the current request, so a new record is tagged with the run
      // that created it.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Set createdBy attribute.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // lastModifiedBy starts equal to createdBy, whichever of the two names was chosen above.
      setLastModifiedBy(getCreatedBy());

      // Set the last modified time to the current time.
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();  // any attr prio for this object in cache?

    }
    catch( java.lang.Exception ex) {
      // Any failure is printed and logged but not rethrown, so the caller still receives an
      // instance, possibly without guid or key.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by jdoNewInstance and by the static registration. It sets no guid, key, version or
   * timestamps, which are left for the state manager or the caller.
   */
  public NamingContextJdo() {
    jdoSetattrPrios_(this,null);
    setAttrPrioCache();  // any attr prio for this object in cache?
  }

  /**
   * Each accessor delegates to the matching static jdo accessor. Once the object is managed, reads
   * can then load lazily and writes are reported to the state manager.
   */
  public long getVersion() { return jdoGetversion_(this); }
  public void setVersion(long v) { jdoSetversion_(this, v); }
  public String getPk() { return jdoGetpk_(this); }
  public void setPk(String v) { jdoSetpk_(this, v); }
  public boolean getDeleted() { return jdoGetdeleted_(this); }
  public void setDeleted(boolean v) { jdoSetdeleted_(this, v); }
  /**
   * Only sets the flag; no row is removed and no guid is recorded.
   */
  public void delete() { jdoSetdeleted_(this, true); }

  /**
   * The flag is set before getGuid runs. An object without a guid therefore stays marked deleted
   * while the AttributeNotSetException propagates, and nothing is added to the set.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    // mark it as deleted
    jdoSetdeleted_(this, true);
    // record the GUID of the deleted object
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() { jdoSetdeleted_(this, false); }

  /**
   * runId and priority are plain primitives with no has check; an instance built by the no-arg
   * constructor reports 0 until they are set.
   */
  public long getRunId() { return jdoGetrunId_(this); }
  public void setRunId(long id) { jdoSetrunId_(this, id); }
  public int getPriority() { return jdoGetpriority_(this); }
  public void setPriority(int priority) { jdoSetpriority_(this, priority); }

  /**
   * createdBy and lastModifiedBy return null when unset rather than throwing, unlike the optional
   * attributes further down. lastModifiedTime is unboxed from a Long and so fails with
   * NullPointerException when unset.
   */
  public String getCreatedBy() { return jdoGetcreatedBy_(this); }
  public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this);}
  public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this);}


  public void setCreatedBy(String s) { jdoSetcreatedBy_(this, s); }
  /**
   * Boxes the time because the stored field is a Long.
   */
  public void setLastModifiedTime(long l) { jdoSetlastModifiedTime_(this,new Long(l)); }
  public void setLastModifiedBy(String s) { jdoSetlastModifiedBy_(this, s); }

  /**
   * Names are produced on demand: when none is stored, generateDisplayName builds one and it is
   * written into the field. If the object is attached to a persistence manager, the name is also
   * pushed to the persistent object through updatePersistentObjectJdoName. Any failure in that
   * chain, including a missing value and parent, surfaces as AttributeNotSetException.
   */
  public String getDisplayName() throws AttributeNotSetException {
    // If displayName is not set then attempt to auto-generate it.
    if( ! hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());

        // Pass updated displayname down to the persistent object.
        if( this.jdoGetPersistenceManager() != null) {
          // Only attached objects are updated this way; a transient object keeps the generated
          // name in memory only.
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),
                                        getGuid(),
                                        jdoGetdisplayName_(this));
        }
      } catch( java.lang.Exception ex) {
        // The cause is logged and printed, then replaced by a bare AttributeNotSetException, so
        // callers cannot tell a generation failure from a plain unset name.
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
    return jdoGetdisplayName_(this);
  }
  /**
   * Setting any name stops getDisplayName from regenerating it.
   */
  public void setDisplayName(String v) { jdoSetdisplayName_(this, v); }
  public boolean hasDisplayName() { return jdoGetdisplayName_(this) != null; }

  /**
   * Raw string, no parsing; updateJdoByObj replaces it through a queued update when attribute
   * prioritization is enabled.
   */
  public void setAttrPrios(String attrVal) {
    jdoSetattrPrios_(this,attrVal);
  }
  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * Optional attributes follow one rule: the getter throws AttributeNotSetException when the field
   * is null, so callers check the matching has method first. The int is unboxed from the stored
   * Integer.
   */
  public int getIndex() throws AttributeNotSetException {
    if( jdoGetindex_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetindex_(this).intValue();
  }
  public void setIndex(int v) { jdoSetindex_(this, new Integer(v)); }
  public boolean hasIndex() { return jdoGetindex_(this) != null; }
  /**
   * Returns the stored ActiveDirectoryJdo as its model interface; throws when no parent is set.
   */
  public ActiveDirectory getParent() throws AttributeNotSetException { if( jdoGetparentNamingContext_(this) == null) throw new AttributeNotSetException(); return (ActiveDirectory) jdoGetparentNamingContext_(this); }
  /**
   * Any ActiveDirectory that is not an ActiveDirectoryJdo fails here with ClassCastException, so
   * parents must already be JDO instances.
   */
  public void setParent(ActiveDirectory v) { jdoSetparentNamingContext_(this, (ActiveDirectoryJdo) v); }
  public boolean hasParent() { return jdoGetparentNamingContext_(this) != null; }
  public String getValue() throws AttributeNotSetException { if( jdoGetvalue_(this) == null) throw new AttributeNotSetException(); return jdoGetvalue_(this); }
  public void setValue(String v) { jdoSetvalue_(this, v); }
  public boolean hasValue() { return jdoGetvalue_(this) != null; }
  /**
   * Builds a fresh array sized to the list, so callers get a snapshot, and changing the array does
   * not alter roles_. Every element is cast to Role.
   */
  public Role[] getRoles() throws AttributeNotSetException {
    if( jdoGetroles_(this) == null) throw new AttributeNotSetException();
    Role[] array = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      array[i] =  (Role) iter.next();
      i++;
    }
    return array;
  }
  /**
   * Always replaces the list with a new Vector before copying, so previous entries are dropped. A
   * null array throws NullPointerException after the list has already been emptied.
   */
  public void setRoles(Role[] vPar) { jdoSetroles_(this, new Vector()); for ( int i = 0; i < vPar.length; i++) { jdoGetroles_(this).add(vPar[i]); } }
  public boolean hasRoles() { return jdoGetroles_(this) != null; }
  /**
   * Treats the list as a set using equals: a role already present is not added twice, and false is
   * returned. An empty Vector is started when no list exists.
   */
  public boolean addRoles( Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }
  /**
   * Also creates an empty list when none exists, so removing from an unset list makes hasRoles
   * true and returns false. List.remove drops only the first equal element.
   */
  public boolean removeRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }
  public String getManagedSystemName() throws AttributeNotSetException { if( jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException(); return jdoGetmanagedSystemName_(this); }
  public void setManagedSystemName(String v) { jdoSetmanagedSystemName_(this, v); }
  public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }
  public String getObjectType() throws AttributeNotSetException { if( jdoGetobjectType_(this) == null) throw new AttributeNotSetException(); return jdoGetobjectType_(this); }
  public void setObjectType(String v) { jdoSetobjectType_(this, v); }
  public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }
  public byte[] getExtendedAttributes() throws AttributeNotSetException { if( jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException(); return jdoGetextendedAttributes_(this); }
  public void setExtendedAttributes(byte[] v) { jdoSetextendedAttributes_(this, v); }
  public boolean hasExtendedAttributes() { return jdoGetextendedAttributes_(this) != null; }
  /**
   * Unboxes the stored Integer. updateJdoByObj reads this flag from the incoming object, where the
   * values 1, 2, 3 and 4 select how strings are transformed.
   */
  public int getBidiFlag() throws AttributeNotSetException { if( jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException(); return jdoGetbidiFlag_(this).intValue(); }
  public void setBidiFlag(int v) { jdoSetbidiFlag_(this, new Integer(v)); }
  public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }
  public String getDescription() throws AttributeNotSetException { if( jdoGetdescription_(this) == null) throw new AttributeNotSetException(); return jdoGetdescription_(this); }
  public void setDescription(String v) { jdoSetdescription_(this, v); }
  public boolean hasDescription() { return jdoGetdescription_(this) != null; }
  /**
   * The source guid is kept as a string and parsed on each read. A malformed string is logged and
   * reported as AttributeNotSetException, the same exception as an unset value.
   */
  public Guid getCmdbSource() throws AttributeNotSetException {
    if( jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
    try {
      return new Guid( jdoGetcmdbSource_(this));
    } catch( GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }
  /**
   * v.toString() is called directly, so a null Guid throws NullPointerException; this setter
   * cannot clear the field.
   */
  public void setCmdbSource(Guid v) { jdoSetcmdbSource_(this, v.toString()); }
  public boolean hasCmdbSource() { return jdoGetcmdbSource_(this) != null; }
  /**
   * Same parsing rule as getCmdbSource, so a malformed stored guid also surfaces as
   * AttributeNotSetException in lookups such as findJdo that read guids.
   */
  public Guid getGuid() throws AttributeNotSetException {
    if( jdoGetguid_(this) == null) throw new AttributeNotSetException();
    try {
      return new Guid( jdoGetguid_(this));
    } catch( GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }
  public void setGuid(Guid v) { jdoSetguid_(this, v.toString()); }
  public boolean hasGuid() { return jdoGetguid_(this) != null; }
  public String getCDMSource() throws AttributeNotSetException { if( jdoGetCDMSource_(this) == null) throw new AttributeNotSetException(); return jdoGetCDMSource_(this); }
  public void setCDMSource(String v) { jdoSetCDMSource_(this, v); }
  public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }
  public int getAdminState() throws AttributeNotSetException { if( jdoGetadminState_(this) == null) throw new AttributeNotSetException(); return jdoGetadminState_(this).intValue(); }
  public void setAdminState(int v) { jdoSetadminState_(this, new Integer(v)); }
  public boolean hasAdminState() { return jdoGetadminState_(this) != null; }
  public String getSourceToken() throws AttributeNotSetException { if( jdoGetsourceToken_(this) == null) throw new AttributeNotSetException(); return jdoGetsourceToken_(this); }
  public void setSourceToken(String v) { jdoSetsourceToken_(this, v); }
  public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }
  public String getContextIp() throws AttributeNotSetException { if( jdoGetcontextIp_(this) == null) throw new AttributeNotSetException(); return jdoGetcontextIp_(this); }
  public void setContextIp(String v) { jdoSetcontextIp_(this, v); }
  public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }
  public String getLabel() throws AttributeNotSetException { if( jdoGetlabel_(this) == null) throw new AttributeNotSetException(); return jdoGetlabel_(this); }
  public void setLabel(String v) { jdoSetlabel_(this, v); }
  public boolean hasLabel() { return jdoGetlabel_(this) != null; }
  public String getBidiFormat() throws AttributeNotSetException { if( jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException(); return jdoGetbidiFormat_(this); }
  public void setBidiFormat(String v) { jdoSetbidiFormat_(this, v); }
  public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }
  /**
   * Delegates to the BaseJdo query helper for this class in the context's version, passing exclude
   * through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean exclude)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(NamingContextJdo.class, ctx.getVersion(), exclude, pm);
  }

  /**
   * Same query, narrowed to the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean exclude)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return NamingContextJdo.getAllWithRunId(NamingContextJdo.class,
                                            ctx.getVersion(),
                                            ctx.getRequestContext().getRunId(),
                                            exclude,
                                            pm);
  }

  /**
   * Runs BaseJdo's garbage collection for this class and version, with the whole context.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(NamingContextJdo.class, ctx.getVersion(), ctx);
  }

  /** Copy persistent Attributes into a Map. */
  public Map getAllAttributes() {
    // Keys use model attribute names, for example "parent" rather than the field name
    // parentNamingContext_. The bookkeeping entries deleted, version, lastModifiedBy, createdBy
    // and lastModifiedTime are always present, possibly with null values. Every other attribute
    // appears only when set, each guarded by its has method.
    HashMap m = new HashMap(13);
    m.put("deleted",new Boolean(getDeleted()));
    m.put("version",new Long(getVersion()));
    try {
      if(hasIndex()) {
        m.put("index",new Integer(getIndex()));
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasParent()) {
        m.put("parent",getParent());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasValue()) {
        m.put("value",getValue());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasRoles()) {
        m.put("roles",getRoles());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasManagedSystemName()) {
        m.put("managedSystemName",getManagedSystemName());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasObjectType()) {
        m.put("objectType",getObjectType());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Guarded by hasDisplayName, so only a stored name is copied, and getDisplayName's on-demand
      // generation never runs from here.
      if(hasDisplayName()) {
        m.put("displayName",getDisplayName());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasExtendedAttributes()) {
        m.put("extendedAttributes",getExtendedAttributes());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasBidiFlag()) {
        m.put("bidiFlag",new Integer(getBidiFlag()));
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if(hasDescription()) {
        m.put("description",getDescription());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasCmdbSource()) {
        m.put("cmdbSource",getCmdbSource());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if(hasGuid()) {
        m.put("guid",getGuid());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasCDMSource()) {
        m.put("CDMSource",getCDMSource());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasAdminState()) {
        m.put("adminState",new Integer(getAdminState()));
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasSourceToken()) {
        m.put("sourceToken",getSourceToken());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasContextIp()) {
        m.put("contextIp",getContextIp());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasLabel()) {
        m.put("label",getLabel());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasBidiFormat()) {
        m.put("bidiFormat",getBidiFormat());
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through the raw accessor, so an unset time yields a null entry instead of the
    // NullPointerException that getLastModifiedTime would raise.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    return m;
  }

  /** Generate the displayName for NamingContextJdo from the value, or from the naming rule. */
  public String generateDisplayName() throws AttributeNotSetException {
    // The value attribute wins outright; the naming rule runs only when the value is missing or
    // empty. Example: value "CN=Config" gives "CN=Config" after purifyString. With no value, the
    // naming rule can only contribute the parent's generated name, because its own value step sees
    // the same missing or empty value. With neither, AttributeNotSetException is thrown.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;


    // disabled attributes are not supported, so the disabled flag is always false
    log_.debug("temporary hack");
    boolean disabled = false;

    // begin attribute : value
    disabled = false;
    if( hasValue()) {
      str = "" + getValue();
    } else {
      attrNotSet = true;
    }
    // An empty string is handled the same as a missing value.
    if( attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute value not set");
      // generate displayName with standard generation rules
      name = generateDisplayNameWithNamingRule0();
      // The naming rule returns "" rather than throwing when both of its parts are absent, so this
      // check is what turns that case into AttributeNotSetException.
      if( name==null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } else {
      name = name + str;
    }

    // The same 192 limit is passed to purifyString for every short string attribute in this class,
    // including the value used as a lookup key.
    String partStrDef = purifyString(name, 192);
    return partStrDef;
  }

  /** Builds the display name as "parent:value". */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Joins the parent's generated name and the value with a colon. Examples: parent name "P" and
    // value "v" give "P:v"; no parent with value "v" gives ":v"; parent "P" without value gives
    // "P"; neither gives "". Missing parts are logged, not thrown.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // begin attribute : parent
    disabled = false;
    if( hasParent()) {
      // The parent is cast to BaseJdo and asked for its own generated name, so the parent's naming
      // rule runs recursively, and a failure there propagates as AttributeNotSetException.
      str = "" + ((BaseJdo) getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if( disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }

    // begin attribute : value
    disabled = false;
    attrNotSet = false;
    if( hasValue()) {
      str = "" + getValue();
    } else {
      attrNotSet = true;
    }

    if( disabled && !disabledExist) {
      log_.debug("attribute value is disabled and not set");
    } else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute value not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      // The colon is added even when name is still empty, which is what yields ":v" when the
      // parent is missing.
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Convenience entry that starts with an empty source-token map which lives only for this call.
   */
  public static NamingContextJdo persistJdo( NamingContext obj,
                                             TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NamingContext, TopologyActionContext)");
    NamingContextJdo returnValue = null;
    returnValue = persistJdo( obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NamingContext, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Top-level persistence. The order matters: guid results come first, then the optional merge of
   * duplicate masters and the alias correlation. The nested persistJdo then finds or creates the
   * record and queues changes, updatePersistentStore flushes the queue, and the guid alias table
   * is updated last. Every queued change must be in the update map before the single flush, and
   * aliases are only updated after the records exist.
   */
  public static NamingContextJdo persistJdo( NamingContext obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NamingContext, Map, TopologyActionContext)");

    // The resulting guid list is shared by the merge step, the nested persist and updateGuids.
    NamingUtility guidProcessor = NamingUtilityHelper.getNamingUtility();
    HashMap bidiMap = new HashMap(13);
    List guidResults = null;
    // Collects every new record, attribute change, parent link and merge for this object and all
    // nested objects; nothing is written to the store before updatePersistentStore.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // The nested persistJdo throws MissingKeyException whenever getTopGuid yields null. Any
    // failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try {

      // Determine master guid
      guidResults = guidProcessor.computeGuidResults(obj, bidiMap, ctx.getVersion());

      // merge duplicate objects
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
        // acquire the master GUIDs for each object at this level in the guid result list
        List masterGuids = getGuidMasters((NamingContext)obj, guidResults);

        // if the master guids match more than one master object, find the
        // master objects for each master guid and merge them
        if (masterGuids != null && masterGuids.size() > 1) {
          // find the master objects for all the guids found
          ArrayList masterJdos = new ArrayList();
          // Several master guids mean the incoming object matches more than one stored record.
          // Each guid's record is looked up directly by guid and version, without alias
          // resolution. A guid with no record adds null, which keeps the indices aligned and is
          // skipped when merging.
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // determine which of the master objects to make the durable master
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // When no durable master is chosen, the whole merge is skipped and the guid list stays
          // as computed.
          if (durableJdo != null) {
          // remove the durable master jdo from the masterJdos list
          masterJdos.remove(durableJdo);
          // adjust the guid result list so that the master guid is the guid of the durable master
          GuidResult gResult = getGuidResult(guidResults, (NamingContext)obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable guid is moved to the front of this object's guid list for the steps that
          // follow. Example: [g1, g2] with durable g2 becomes [g2, g1]. Remove then add keeps a
          // single copy, and a durable guid not yet in the list is simply inserted at the front.
          guids.remove(durableGuid);
          guids.add( 0, durableGuid);

          // merge the remaining master jdos into the durable jdo
          for (int i=0;  i < masterJdos.size(); i++) {
            // The durable record was removed from masterJdos above, so it is never merged into
            // itself. Each remaining record is merged into it through the same updateMap at level
            // 0.
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo, transientJdo, (JdoUpdateMap)updateMap, 0, ctx);
            }
          }
          }
        }
      }

      // correlate guid from record into
      // guid_ mapping table
      if( props.getTopomgrGuidAliasing()) {
        // Runs only when guid aliasing is enabled in props, and uses the same guid results the
        // nested persist receives afterwards.
        correlateGuids(guidResults, ctx.getVersion());
      }
    } catch( java.lang.Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Throwable is caught, so even Errors from guid computation, merging or correlation end up
      // as this MissingKeyException.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    NamingContextJdo jdo = persistJdo( obj, guidResults, ctx, new HashSet(), updateMap, stknGuidMap);

    // DB updates
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // Update GUID_ mapping
    log_.debug("Updating GUIDs");
    // Alias updates go through a raw JDBC connection taken from the Kodo persistence manager, and
    // happen only when aliasing is enabled.
    if( props.getTopomgrGuidAliasing()) {
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidResults, conn);
      } finally {
        try {
          // Closed in finally, so the connection is released even when updateGuids throws; a
          // failure on close is only logged and does not replace the update's exception.
          conn.close();
        } catch( java.lang.Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NamingContext, Map, TopologyActionContext)");
    // This is the record produced by the nested persist, which is null when the final lookup there
    // found nothing of this class.
    return jdo;
  }

  /**
   * Persists the object with already computed guid results, collecting
   * the changes in the update map.
   */
  public static NamingContextJdo persistJdo( NamingContext obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap,
                                             Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new record; only an existing record can supply stored attribute priorities.
    String attrPriosFromDb = null;
    try {
      // The parent is persisted first, so its record is already in updateMap when findJdo and
      // updateJdoByObj look it up below. A missing parent attribute is only logged,
      // GuidExistsException is rethrown, and other declared exceptions from persistOther
      // propagate.
      if( obj.hasParent()) {
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch( GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks first at records queued in updateMap, then in the store by master guid.
    BaseJdo existingJdo = findJdo((NamingContext) obj, guidMap, ctx, updateMap);
    if( existingJdo == null) {
      // A new record takes the top guid of the computed results. Without one there is nothing to
      // key it on, so MissingKeyException is raised before anything is queued.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) { 
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      NamingContextJdo jdo = new NamingContextJdo( masterGuid, ctx);
      try {
        
        // Records which guid each source token resolved to. Objects without a token are gathered
        // into one Set under the "" key instead; for example, two tokenless objects with guids g1
        // and g2 leave that key mapped to {g1, g2}. A failing token getter is only logged.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
         } else { //no source token, so add to broadcast set
           if(stknGuidMap.containsKey("")) {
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
      } catch( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued as new before its attributes are filled, so the final findJdo below can find it in
      // updateMap; the store does not hold it yet.
      updateMap.add(jdo, new JdoNewUpdate(jdo));


      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // attrPriosFromDb is still null on this path.
        jdo.updateJdoByObj( (NamingContext) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch( GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // The existing record is registered in updateMap with a no-op update, the same way a new
      // record is registered with JdoNewUpdate.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Attr-based prioritization: remember the attribute priorities stored in the database
      if((existingJdo != null) && (existingJdo.hasAttrPrios() == true )) {
          attrPriosFromDb = existingJdo.getAttrPrios();

          if(attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
          }
      }

      try {
         // Same token bookkeeping as for a new record, but with the existing record's guid.
         if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         } else { //no source token, so add to broadcast set
           if(stknGuidMap.containsKey("")) {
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
      } catch( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A matching incoming object revives a soft-deleted record.
      if( existingJdo.getDeleted()) {
        // clear the deletion flag
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // update the priority if neccessary
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Example: an existing priority of 5 with a request priority of 3 queues 3; a request
        // priority of 7 leaves 5.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Exact class or a subclass: the record is updated in place, and then its runId is brought
      // up to the current request's run id.
      if( NamingContextJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((NamingContextJdo) existingJdo).updateJdoByObj( (NamingContext) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch( GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // update the runId
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else //Copy the existing JDO to a new JDO, and morph the existing JDO to the new one.
      if( existingJdo.getClass().isAssignableFrom(NamingContextJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        NamingContextJdo jdo;
        try
        {
          // The constructor stamps version, run id, priority and creator from the context. copyJdo
          // then overwrites createdBy, lastModifiedBy and lastModifiedTime with the old record's
          // values wherever those were set.
          jdo = new NamingContextJdo( existingJdo.getGuid(), ctx);
          // Reusing the old key keeps the replacement under the same primary key.
          jdo.setPk(existingJdo.getPk());
        } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo( jdo, updateMap);

        morphJdo( existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj( (NamingContext) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch( GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {  //if/else check for superclass
        try {
          // A record of an unrelated class under the same guid is only logged; no update is
          // queued, and the cast in the final lookup then fails.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "NamingContextJdo", existingJdo.getClass().getName()}));
        } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }

    NamingContextJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looked up again because either branch may have produced a different record (a new one or
      // the morph replacement); findJdo scans updateMap before the store.
      bjdo = findJdo((NamingContext) obj, guidMap, ctx, updateMap);
      objToReturn = (NamingContextJdo) bjdo;
    } catch( ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // A record of another class under this guid is reported as GuidExistsException, carrying the
      // existing record.
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch( com.seldelor.platform.model.AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
      } catch( GuidExistsException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
        throw ex2;
      }
      
    }
    // When no record can be returned, findJdoTest repeats the key-based search. Its result is not
    // used, but sameJdoTest logs each key that does not match.
    if( (objToReturn == null) || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo)) {
      findJdoTest((NamingContext) obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"NamingContextJdo"}));
    }

    // Null whenever the final lookup failed, and callers of persistJdo receive that null as well.
    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
   */
  public static NamingContextJdo persistJdo3( NamingContext obj,
                                             TopologyActionContext ctx,
                                             Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.NamingContext, TopologyActionContext, Map");
    NamingContextJdo returnValue = null;
    returnValue = persistJdo( obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.NamingContext, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks up by the model object's own guid through alias resolution; an object without a guid, or
   * one whose getter fails, yields null.
   */
  public static BaseJdo getJdoByGuid( NamingContext obj,
                                      TopologyActionContext ctx)
  {
    try {
      if( obj.hasGuid()) {
        Guid objGuid = obj.getGuid();
        if( objGuid != null) {
          return getJdoByGuid( objGuid, ctx);
        }
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Finds the stored record for a model object without consulting updateMap.
   */
  public static BaseJdo getJdo( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    NamingUtility guidProcessor = NamingUtilityHelper.getNamingUtility();
    HashMap bidiMap = new HashMap(13);
    List guidResults = null;
    try {
      // Any failure while computing guid results, Errors included, is logged and returns null
      // instead of being thrown.
      guidResults = guidProcessor.computeGuidResults(obj, bidiMap, ctx.getVersion());
    } catch( Throwable ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
    }
    // No master guid but a top guid means the object is new and yields null; no top guid at all
    // means it cannot be keyed and raises MissingKeyException.
    Guid masterGuid = getMasterGuid(guidResults, obj);
    if( masterGuid == null) {
      if( getTopGuid( guidResults, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      return getJdoByGuidInternal( masterGuid, ctx);
    } catch( java.lang.Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Resolves guidObj to its master guid through GuidAliasing over a JDBC connection from the Kodo
   * persistence manager, then queries by that master. Unknown guids and any exception give null.
   */
  public static BaseJdo getJdoByGuid( Guid guidObj,
                                      TopologyActionContext ctx)
  {
    Connection conn = null;
    try {
      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster( guidObj, ctx.getVersion(), conn);
      if( master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo not found : " + guidObj);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch( java.lang.Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    } finally {
      // The connection is closed in finally on every path; close failures are only logged.
      try {
        conn.close();
      } catch( java.lang.Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
    return null;
  }

  /**
   * Queries one record of this class whose guid matches and whose version equals the context's.
   * The guid is bound as parameter param1, while the version is written into the filter text; for
   * version 3 the filter reads "guid_ == param1 && version_ == 3". No alias resolution is done
   * here, and errors give null.
   */
  protected static BaseJdo getJdoByGuidInternal( Guid guidObj,
                                                 TopologyActionContext ctx)
  {
    try {
      String filterSingle = "guid_ == param1"
                + " && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guidObj.toString());
      String paramDeclSingle = "java.lang.String param1";
      BaseJdo bRet = runQuerySingle(filterSingle, paramDeclSingle, paramList,
                            NamingContextJdo.class, ctx.getPersistenceManager());
      if( bRet != null) {
        log_.debug(OBJECT_CLASS_NAME + " found : " + guidObj);
        return bRet;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo not found - " + filterSingle);
        return null;
      }
    } catch( java.lang.Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }


  /**
   * Guid-based lookup used during persistence. The top guid is required. Pending records in
   * updateMap are scanned first by guid, whatever their class, because queued records are not in
   * the store yet; only then is the store queried by master guid.
   */
  public static BaseJdo findJdo( NamingContext obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if( guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while( iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A pending record without a readable guid is logged and skipped rather than aborting the
        // scan.
        if( j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch( AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // then actively search in the datastore
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A null master guid means the object is new, so there is nothing to fetch.
    if( masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal( masterGuid, ctx);
  }

    /**
     * Key-based lookup: findSpecificJdo's MissingKeyException is replaced by one whose message
     * names the model class; otherwise the match or null is returned.
     */
    public static BaseJdo findJdo( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      boolean missingKey = false;
    // look in the updateMap first, then in the database
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if( jdo != null) {
        return jdo;
      }
    } catch( MissingKeyException mkex) {
      missingKey = true;
    }
      if( missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.NamingContext");
      } else {
        return null;
      }
  }

  /**
   * Looks for a matching object in the update map first; if none
   * matches, it is queried from the database.
   */
  public static BaseJdo findSpecificJdo( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Builds the lookup keys (parent record and purified value) once and compares every pending
    // NamingContextJdo against them with sameJdo. When none matches, getJdo searches the store by
    // computed guids. The key map is cleared in finally on every exit.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if( (j instanceof NamingContextJdo) && ((NamingContextJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Found one in the database
        if( jdo != null) {
          return jdo;
        } else { //this object doesn't exist in database, it is new so return null
          return null;
        }

    } finally {
      if( objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Same search as findSpecificJdo, but through sameJdoTest, which logs each mismatch; persistJdo
   * calls it only for that logging.
   */
  public static BaseJdo findJdoTest( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if( jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Looks for a matching object in the update map first; if none
   * matches, it is queried from the database.
   */
  public static BaseJdo findSpecificJdoTest( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Unlike findSpecificJdo, keys are resolved separately for each candidate inside sameJdoTest
    // rather than once up front.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if( (j instanceof NamingContext) && ((NamingContextJdo) j).sameJdoTest( obj, ctx, updateMap)) {
        return j;
      }
    }
    BaseJdo jdo = getJdo( obj, ctx, updateMap);
    if( jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Both keys must be present in objKeys and equal to the candidate's: a missing parent record or
   * value key counts as a mismatch. An object without a parent therefore never matches a pending
   * record, and lookup falls through to the store. Example: keys {parentNamingContext: AD1, value:
   * "dc=a"} match a pending record whose parent is AD1 and whose value is "dc=a".
   */
  public boolean sameJdo( NamingContext obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    if( !notSame) {
      if( objKeys.get("parentNamingContext") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentNamingContext");
        // The candidate's stored field is passed to findLatestValue together with updateMap before
        // comparing.
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentNamingContext_(this), updateMap);
        if( !jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if( !notSame) {
      if( objKeys.get("value") != null) {
        String objVal = (String) objKeys.get("value");
        String jdoVal = (String) findLatestValue(this, "value", jdoGetvalue_(this), updateMap);
        if( !stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if( !notSame) {
      return true;
    }
    return false;
  }

  /**
   * Lenient variant of sameJdo: only attributes present on the incoming object are compared, so a
   * missing parent or value on it cannot cause a mismatch. Each mismatch or unreadable attribute
   * is logged with a fresh Exception to capture the stack trace.
   */
  public boolean sameJdoTest( NamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    boolean notSame = false;
    if( !notSame) {
      try {
        if( obj.hasParent()) {
          // The parent record is resolved at comparison time with the key-based
          // ActiveDirectoryJdo.findJdo, whose MissingKeyException leaves this method.
          BaseJdo objVal = ActiveDirectoryJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentNamingContext_(this), updateMap);
          if( !jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", jdoVal, objVal}), new Exception());
          }
        }
      } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", "parent"}), new Exception());
        notSame = true;
      }
    }
    try {
      if( !notSame && obj.hasValue()) {
        // Purified with the same 192 limit as in getJdoKeys, so both comparisons see the same form
        // of the value.
        String objVal = purifyString(obj.getValue(), 192);
        String jdoVal = (String) findLatestValue(this, "value", jdoGetvalue_(this), updateMap);
        if( !stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", jdoVal, objVal}), new Exception());
        }
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", "value"}), new Exception());
      notSame = true;
    }
    if( !notSame) {
      return true;
    }
    return false;
  }

  /**
   * Keys are stored under "parentNamingContext" and "value". When the parent lookup fails or finds
   * nothing, the key is absent or null, and sameJdo treats both cases as a missing key. A
   * MissingKeyException from the parent lookup is only logged.
   */
  public static Map getJdoKeys( NamingContext obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) {
    HashMap keys = new HashMap(13);
    try {
      if( obj.hasParent()) {
        keys.put("parentNamingContext", ActiveDirectoryJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", "parent"}), new Exception());
    } catch( MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if( obj.hasValue()) {
        keys.put("value", purifyString(obj.getValue(), 192));
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NamingContext", "value"}), new Exception());
    }

    return keys;
  }

  /**
   * Two records are similar only when both have a value and the values are equal; a null argument
   * or a null value on either side gives false. Nothing else is compared.
   */
  public boolean similarJdo( NamingContextJdo obj) {
    if( obj == null) {
      return false;
    }
    boolean notSimilar = false;

    if( !notSimilar) {
      if( this.jdoGetvalue_(this)!=null && obj.jdoGetvalue_(obj)!=null) {
        if( !this.jdoGetvalue_(this).equals(obj.jdoGetvalue_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if(!notSimilar ) {
      return true;
    }
    return false;
  }

  /**
   * Turns one incoming model object into queued updates on this record. Each attribute follows the
   * same steps: skip it if unset, normalise strings with purifyString and optionally BiDi, ask
   * apc_ whether the incoming data source may overwrite it, then queue the update and record the
   * attribute in attrsThatWereSet. attrsThatWereSet and classNames come from updateMap, so every
   * nested object in one persist call shares them, and they feed the attrPrios string built at the
   * end.
   */
  public void updateJdoByObj( NamingContext obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap, 
                              String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException {

    // + attr-based prio
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // keep track of attributes we plan to 'set'
                                                                // so that we later can build the attrPrio string from this
    ArrayList classNames = updateMap.getClassNames();
    // Appended on every call, including a call that then returns early as a repeat.
    classNames.add(OBJECT_CLASS_NAME); // keep track of the class names for this and all nested objects
  
    Guid mssGuid;
    // Stays -99999 when apc_ is null, and that is then the value attrsThatWereSet records for each
    // written attribute.
    int incomingDataSourceId = -99999;

    // The context's mss guid is what apc_ turns into the incoming data source id.
    mssGuid = ctx.getMssGuid();

    HashMap attrsAndDataSourcesInDb = new HashMap();

    if( this.apc_ != null) {
        incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
        // The stored priority string is parsed once per call; for a new record attrPriosFromDb is
        // null.
        attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // - attr-based prio

    // prevent recursive
    if( processedObjs.contains( obj)) {
      // The incoming object is added to processedObjs only after the parent and value steps below,
      // so the guard stops repeats from that point on.
      return;
    }

    // Exceptions not handled by the per-attribute blocks are caught at the end of the method, and
    // are rethrown or mapped to MissingKeyException.
    try {
    // retrieve bidiFormat from persistent object
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    // The format already stored on this record is the first choice; the object's flag then decides
    // whether to look further.
    if(hasBidiFormat()) {
      bidiFormat = getBidiFormat();

    }
    if(obj.hasBidiFlag() ) {
      // the bidiFlag of the cdm object takes precedence over the context format:
      // 2 uses the object's format, 1 detects it, 3 and 4 disable the transformation
      int bidiFlag = obj.getBidiFlag();
      // Flag 2 uses the stored format, or else the object's own; the request's format is not
      // consulted.
      if( bidiFlag == 2) {
        endLookup = true;
        if( bidiFormat == null && obj.hasBidiFormat())
          bidiFormat = obj.getBidiFormat();
      } else if( bidiFlag == 1) {
        // Flag 1 uses the stored format, or else one detected from the object.
        endLookup = true;
        if( bidiFormat == null) {
          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj);
        }
      } else if( (bidiFlag == 3) || (bidiFlag == 4)) {
        // Flags 3 and 4 turn transformation off, whatever format is known.
        endLookup = true;
        bidiTransform = false;
      }
    }
    // With no flag or another value, the request's format applies only when nothing is stored, and
    // no request format means no transformation. Example: no stored format, no flag and request
    // format F give bidiFormat F with transformation on; a stored format S with request format F
    // keeps S.
    if( !endLookup) {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if( ctxBidiFormat == null) {
        bidiTransform = false;
      } else {
        if( bidiFormat == null)
          bidiFormat = ctxBidiFormat;
      }
    }

    // The chosen format is written back onto the incoming object, or cleared there when missing or
    // invalid. The bidiFormat step near the end therefore persists exactly this result.
    if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
      obj.setBidiFormat( bidiFormat);
    } else {
      // a missing or invalid format is cleared
      obj.setBidiFormat( null);
    }

    try {
      if( obj.hasParent()) {
        
        // The parent was persisted before this call, so it is found by guid in updateMap or the
        // store; if it is not found, no parent link is queued.
        ActiveDirectoryJdo parentJdo = (ActiveDirectoryJdo) ActiveDirectoryJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if (parentJdo != null) {
          updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
        }
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // BiDi: for String primitives, apply bidiTransformation to persistent value
    // begin attribute : value
    try {
      if( obj.hasValue()) {
         // + attr prio
        boolean shouldWrite = true;
        // The value is purified before the BiDi step, and the priority check comes last; when apc_
        // is null the write always happens.
        String strVal = purifyString(obj.getValue(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of value");
    // Normalization receives the attribute name and this record's model class name along with the
    // chosen format.
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "value", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "value");
        }

        // processed: write 'value'
        if( shouldWrite) {

          updateMap.add(this, new JdoPrimitiveUpdate(this, "value", strVal));
          String tmp = "value";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          // Recorded only when the write is queued, so attributes refused by prioritization are
          // left out of attrsThatWereSet.
          attrsThatWereSet.put(tmp, tmpInt);   
        }   
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // From here on, a repeat call for the same object returns immediately.
    processedObjs.add( obj);
    try {
      // + attr prio
      if( obj.hasIndex()) {
        boolean shouldWrite = true;
        if( this.apc_ != null) {
          shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "index");
        }

        // processed: write 'index'
        if( shouldWrite) {
          // The index is an integer and gets no purifying or BiDi step.
          updateMap.add( this, new JdoPrimitiveUpdate( this, "index", new Integer( obj.getIndex())));
          String tmp = "index";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    try {
      // + attr prio
      if( obj.hasRoles()) {
        // Each non-null role is persisted through persistOther before the priority check, so role
        // records are created or updated even when prioritization then refuses to replace the role
        // list. A null element is warned about and skipped.
        Role[] array = obj.getRoles();
        List newSet = new Vector();
        if( array != null)  {
          for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
              } else {
                  try {
                      BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      // The list collects the persisted RoleJdo records, not the incoming model
                      // roles.
                      newSet.add((RoleJdo) bj);
                  } catch( GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
              }
          }
        }
      
        boolean shouldWrite = true;
        if( this.apc_ != null) {
          shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
        }

        //== Processed: write 'roles'
        if( shouldWrite) {

          // The whole list is queued as one array update that also names ControlsAccess, so the
          // roles are replaced together rather than one by one.
          updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray( new Role[0]), false, ControlsAccess.class, true));
          String tmp = "roles";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    try {
      // + attr prio
      if( obj.hasManagedSystemName()) {
        boolean shouldWrite = true;

        // Same purify, BiDi and priority sequence as for value.
        String strVal = purifyString(obj.getManagedSystemName(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of managedSystemName");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
        }


        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
        }

        // processed: write 'managedSystemName'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal));
          String tmp = "managedSystemName";
          // Lowercasing turns "managedSystemName" into "managedsystemname", the key recorded in
          // attrsThatWereSet.
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if( obj.hasObjectType()) {
        // objectType is written unconditionally: it gets no purifying, no BiDi, no priority check,
        // and it is not recorded in attrsThatWereSet.
        updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType()));
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // BiDi: no BiDi Transformation on byte[] values
    try {
      // + attr prio
      if( obj.hasExtendedAttributes()) {
        boolean shouldWrite = true;


        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
        }

        byte[] newByte = new byte[1];
        // processed: write 'extendedAttributes'
        if( shouldWrite) {
          // The incoming array is cloned, so later changes by the caller do not alter the queued
          // value.
          newByte = obj.getExtendedAttributes().clone();
          updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte));
          String tmp = "extendedAttributes";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // the stored data is flagged as not to be transformed again
    obj.setBidiFlag(3);
    // Because the flag was just forced to 3 on the incoming object, hasBidiFlag is always true
    // here, and 3 is what gets queued when prioritization allows.
    try {
      // + attr prio
      if( obj.hasBidiFlag()) {
        boolean shouldWrite = true;

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
        }

        // processed: write 'bidiFlag'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag())));
          String tmp = "bidiFlag";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // BiDi: for String primitives, apply bidiTransformation to persistent value
    // begin attribute : description
    try {
      // + attr prio
      if( obj.hasDescription()) {
        boolean shouldWrite = true;
        // The description goes through purifyBlob, without the 192 limit passed for the short
        // string attributes.
        String strVal = purifyBlob(obj.getDescription());
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of description");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
        }

        // processed: write 'description'
        if( shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          String tmp = "description";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasCmdbSource()) {
        boolean shouldWrite = true;
        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
        }

        // processed: write 'cmdbSource'
        if( shouldWrite) {
          // Written as a guid-typed update using the string form of the Guid.
          updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
          String tmp = "cmdbSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // begin attribute : CDMSource
    try {
      // + attr prio
      if( obj.hasCDMSource()) {
        boolean shouldWrite = true;
        // Same purify, BiDi and priority sequence as for value.
        String strVal = purifyString(obj.getCDMSource(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of CDMSource");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
        }

        // processed: write 'CDMSource'
        if( shouldWrite) {
   
          updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal));
          String tmp = "CDMSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasAdminState()) {
        boolean shouldWrite = true;

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
        }

        // processed: write 'adminState'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState())));
          String tmp = "adminState";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasSourceToken()) {
        boolean shouldWrite = true;
        // The token is normalised like the other strings; persistJdo has already mapped the raw
        // token to a guid before this call.
        String strVal = purifyString(obj.getSourceToken(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of sourceToken");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
        }

        // processed: write 'sourceToken'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal));
          String tmp = "sourceToken";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio

    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasContextIp()) {
        boolean shouldWrite = true;
        String strVal = purifyString(obj.getContextIp(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of contextIp");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
        }

        // processed: write 'contextIp'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal));
          String tmp = "contextIp";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasLabel()) {
        boolean shouldWrite = true;
        String strVal = purifyString(obj.getLabel(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of label");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
        }

        // processed: write 'label'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal));
          String tmp = "label";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
      // - attr prio
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      // + attr prio
      if( obj.hasBidiFormat()) {
        boolean shouldWrite = true;
        // The format chosen earlier is itself passed through BiDi normalization with that same
        // format before being stored.
        String strVal = purifyString(obj.getBidiFormat(), 192);
        if( bidiTransform) {
          // perform the bidiTransformation if we have a format
          log_.debug("BiDi Transf of bidiFormat");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
        }

        if( this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
        }

        // processed: write 'bidiFormat'
        if( shouldWrite) {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal));
          String tmp = "bidiFormat";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);    
        }
      }
    } catch( com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // update the lastModifiedTime after all attributes have been updated
    try {
      // The timestamp is only refreshed when the context asks for it; otherwise the time stamped
      // at creation or loaded from the store stays.
      boolean updateTimestamp = ctx.getUpdateTimestamp();
      if (updateTimestamp) {
        log_.info("Set lastModifiedTime to current time.");
        long timeMillis = System.currentTimeMillis();
        updateMap.add( this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis));
 
        // + attr prio
        Long tmpTime = new Long(timeMillis);
        String tmp = tmpTime.toString();
        // Unlike the other entries, this one keeps its camel-case key and stores the time as a
        // String rather than a data source id.
        attrsThatWereSet.put("lastModifiedTime",tmp);   
        // - attr prio

      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // build the attrPrios_ string from the attributes that were set and
    // the data sources recorded in the database
    try {

        // The attrPrios string is only rebuilt when both reconciliation switches are on and apc_
        // exists; a null result leaves the stored string unchanged.
        if( this.recFeaturesEnabled && this.recAttrPrioEnabled) {
          String attrPriosTmp = null;
          if(this.apc_ != null) {
              attrPriosTmp = this.apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          } 
          if(attrPriosTmp != null) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp));
          }
                                       
        }

    } catch (Exception ex) {
      // A failure here is logged with " attrPrios" appended and does not stop the update.
      String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg += " attrPrios";
      log_.error(errorMsg, ex);
    }

    } catch( Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      // MissingKeyException and GuidExistsException keep their type; any other failure becomes
      // MissingKeyException.
      if( ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      } else if( ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

  }

  /**
   * Copies every set attribute straight into the target's fields through the jdoSet accessors, not
   * through updateMap. version, pk, deleted, runId, priority and attrPrios are not copied, so the
   * target keeps its own. The roles list and the extendedAttributes array are shared by reference
   * with the source.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Any other target type is logged and left untouched.
    if( !(copyToJdo instanceof NamingContextJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    NamingContextJdo jdo = (NamingContextJdo) copyToJdo;

    try {
      if( jdoGetparentNamingContext_(this) != null) {
        // The parent goes through checkForMorphTarget, so a parent that is itself being replaced
        // is linked as its replacement.
        jdoSetparentNamingContext_(jdo, (ActiveDirectoryJdo) updateMap.checkForMorphTarget(jdoGetparentNamingContext_(this)));
      }

      if( jdoGetvalue_(this) != null) {
          jdoSetvalue_(jdo, jdoGetvalue_(this));
      }

      if( jdoGetindex_(this) != null) {
          jdoSetindex_(jdo, jdoGetindex_(this));
      }

      if( jdoGetroles_(this) != null) {
        jdoSetroles_(jdo, jdoGetroles_(this));
      }

      if( jdoGetmanagedSystemName_(this) != null) {
          jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      }

      if( jdoGetobjectType_(this) != null) {
          jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      }

      if( jdoGetdisplayName_(this) != null) {
          jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      }

      if( jdoGetextendedAttributes_(this) != null) {
          jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      }

      if( jdoGetbidiFlag_(this) != null) {
          jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      }

      if( jdoGetlastModifiedBy_(this) != null) {
          jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      }

      if( jdoGetdescription_(this) != null) {
          jdoSetdescription_(jdo, jdoGetdescription_(this));
      }

      if( jdoGetcmdbSource_(this) != null) {
          jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      }

      if( jdoGetcreatedBy_(this) != null) {
          jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      }

      // In the morph path the target was built with the same guid, so this writes the same value
      // again.
      if( jdoGetguid_(this) != null) {
          jdoSetguid_(jdo, jdoGetguid_(this));
      }

      if( jdoGetCDMSource_(this) != null) {
          jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      }

      if( jdoGetadminState_(this) != null) {
          jdoSetadminState_(jdo, jdoGetadminState_(this));
      }

      if( jdoGetsourceToken_(this) != null) {
          jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      }

      if( jdoGetcontextIp_(this) != null) {
          jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      }

      if( jdoGetlabel_(this) != null) {
          jdoSetlabel_(jdo, jdoGetlabel_(this));
      }

      if( jdoGetbidiFormat_(this) != null) {
          jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      }

      if( jdoGetlastModifiedTime_(this) != null) {
          jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      }


    } catch( Exception ex) {
      // A failure stops the copy part-way, and fields already copied stay on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


  public void removeJdoRefs( TopologyActionContext ctx) {
    // Nothing to do here
  }

  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    // Nothing to do here
  }

  public void deleteJdoRefs( TopologyActionContext ctx) {
  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  }

  /** Undelete the object. */
  public void restoreJdo( TopologyActionContext ctx) {
    // Clears the flag directly, not through updateMap.
    undelete();
  }

  /**
   * Starts with an empty pair map; the four-argument form shares that map across recursive role
   * comparisons.
   */
  public ObjectCompareResults compareJdo( BaseJdo other, boolean compareDynamic, boolean deep) {
    return compareJdo(other, compareDynamic, deep, new TwoDimensionalMap());
  }

  /**
   * Covers index, value, roles, managedSystemName, bidiFlag, lastModifiedBy, description,
   * cmdbSource, createdBy, guid, adminState, sourceToken, label, bidiFormat and lastModifiedTime.
   * Each scalar difference is added as a nested result under the attribute name, with null on the
   * side that lacks it.
   */
  public ObjectCompareResults compareJdo( BaseJdo other, boolean compareDynamic, boolean deep, TwoDimensionalMap refMap) {
    // A pair already registered returns empty results immediately, which stops a recursive
    // comparison from revisiting the same pair.
    if( refMap.get( this, other) != null) {
      // Check the reference map to see if we've already been matched up! We don't put the results here - someone else has to do that.
      return new ObjectCompareResults( this, other);
    }
    // Registered before any comparison, so a recursive visit to the same pair hits the check
    // above.
    ObjectCompareResults results = new ObjectCompareResults( this, other);
    // Put the results in the map with the incoming objects, so that other objects will see those instead of results without them populated.
    refMap.put( this, other, results);

    // A non-NamingContextJdo argument makes the cast fail and returns the empty results already
    // registered.
    NamingContextJdo obj = null;
    try {
      obj = (NamingContextJdo) other;
    } catch( java.lang.Exception ex) {
      // Handle the cast exception
      return results;
    }

    // Three cases per attribute: set only on the other side, set only here, or set on both but
    // unequal. Equal values, or unset on both sides, add nothing.
    if( this.jdoGetindex_(this) != null || obj.jdoGetindex_(obj) != null) {
      if( this.jdoGetindex_(this) == null) {  results.addNestedResults("index", new PrimitiveCompareResults( null, obj.jdoGetindex_(obj)));
      } else if( obj.jdoGetindex_(obj) == null) {
        results.addNestedResults("index", new PrimitiveCompareResults( this.jdoGetindex_(this), null));
      } else if( !this.jdoGetindex_(this).equals( obj.jdoGetindex_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = index");
        results.addNestedResults("index", new PrimitiveCompareResults( this.jdoGetindex_(this), obj.jdoGetindex_(obj)));
      }
    }

    if( this.jdoGetvalue_(this) != null || obj.jdoGetvalue_(obj) != null) {
      if( this.jdoGetvalue_(this) == null) {  results.addNestedResults("value", new PrimitiveCompareResults( null, obj.jdoGetvalue_(obj)));
      } else if( obj.jdoGetvalue_(obj) == null) {
        results.addNestedResults("value", new PrimitiveCompareResults( this.jdoGetvalue_(this), null));
      } else if( !this.jdoGetvalue_(this).equals( obj.jdoGetvalue_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = value");
        results.addNestedResults("value", new PrimitiveCompareResults( this.jdoGetvalue_(this), obj.jdoGetvalue_(obj)));
      }
    }


    // First do one-to-many and many-to-many relationships
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Roles are matched with similarJdo. Each left role pairs with the first similar right role,
    // and any deep difference is recorded as a match; unmatched left roles are recorded as
    // left-only. The right pass only checks that some similar left role exists. Example: left {A,
    // B} and right {A', C}, with A similar to A', give one match (A vs A'), B left-only and C
    // right-only.
    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(obj);
    // A null or empty list on both sides skips the role comparison entirely.
    if( (left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      // Process the left side
      if( left != null) {
        Iterator leftIter = left.iterator();
        while( leftIter.hasNext()) {
          RoleJdo jdoLeft = (RoleJdo) leftIter.next();
          // Now match up them against the right
          boolean matchFound = false;
          if( right != null) {
            Iterator rightIter = right.iterator();
            while( rightIter.hasNext()) {
              // now find a match
              RoleJdo jdoRight = (RoleJdo) rightIter.next();
              if( jdoLeft.similarJdo( jdoRight)) {
                // The objects are similar - compare them in depth.
                ObjectCompareResults nestedResults = jdoLeft.compareJdo( jdoRight, compareDynamic, deep, refMap);
                if( !nestedResults.isEmpty()) {
                  arrayCmp.addNestedResultsMatch( nestedResults);
                }
                matchFound = true;
                break;
              }
            }
          }
          if( !matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = roles, left missing");
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null));
          }
        }
      }
      if( right != null) {
        Iterator rightIter = right.iterator();
        while( rightIter.hasNext()) {
          RoleJdo jdoRight = (RoleJdo) rightIter.next();
          boolean matchFound = false;
          if( left != null) {
            Iterator leftIter = left.iterator();
            while( leftIter.hasNext()) {
              RoleJdo jdoLeft = (RoleJdo) leftIter.next();
              // now find a match
              if( jdoRight.similarJdo( jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if( !matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = roles, right missing");
            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight));
          }
        }
      }
    }
    // The roles entry is added only when something differed.
    if( !arrayCmp.isEmpty()) {
      results.addNestedResults( "roles", arrayCmp);
    }

    if( this.jdoGetmanagedSystemName_(this) != null || obj.jdoGetmanagedSystemName_(obj) != null) {
      if( this.jdoGetmanagedSystemName_(this) == null) {  results.addNestedResults("managedSystemName", new PrimitiveCompareResults( null, obj.jdoGetmanagedSystemName_(obj)));
      } else if( obj.jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_(this), null));
      } else if( !this.jdoGetmanagedSystemName_(this).equals( obj.jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_(this), obj.jdoGetmanagedSystemName_(obj)));
      }
    }


    if( this.jdoGetbidiFlag_(this) != null || obj.jdoGetbidiFlag_(obj) != null) {
      if( this.jdoGetbidiFlag_(this) == null) {  results.addNestedResults("bidiFlag", new PrimitiveCompareResults( null, obj.jdoGetbidiFlag_(obj)));
      } else if( obj.jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_(this), null));
      } else if( !this.jdoGetbidiFlag_(this).equals( obj.jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_(this), obj.jdoGetbidiFlag_(obj)));
      }
    }


    if( this.jdoGetlastModifiedBy_(this) != null || obj.jdoGetlastModifiedBy_(obj) != null) {
      if( this.jdoGetlastModifiedBy_(this) == null) {  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( null, obj.jdoGetlastModifiedBy_(obj)));
      } else if( obj.jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_(this), null));
      } else if( !this.jdoGetlastModifiedBy_(this).equals( obj.jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_(this), obj.jdoGetlastModifiedBy_(obj)));
      }
    }


    if( this.jdoGetdescription_(this) != null || obj.jdoGetdescription_(obj) != null) {
      if( this.jdoGetdescription_(this) == null) {  results.addNestedResults("description", new PrimitiveCompareResults( null, obj.jdoGetdescription_(obj)));
      } else if( obj.jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults( this.jdoGetdescription_(this), null));
      } else if( !this.jdoGetdescription_(this).equals( obj.jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults( this.jdoGetdescription_(this), obj.jdoGetdescription_(obj)));
      }
    }


    if( this.jdoGetcmdbSource_(this) != null || obj.jdoGetcmdbSource_(obj) != null) {
      if( this.jdoGetcmdbSource_(this) == null) {  results.addNestedResults("cmdbSource", new PrimitiveCompareResults( null, obj.jdoGetcmdbSource_(obj)));
      } else if( obj.jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_(this), null));
      } else if( !this.jdoGetcmdbSource_(this).equals( obj.jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_(this), obj.jdoGetcmdbSource_(obj)));
      }
    }


    if( this.jdoGetcreatedBy_(this) != null || obj.jdoGetcreatedBy_(obj) != null) {
      if( this.jdoGetcreatedBy_(this) == null) {  results.addNestedResults("createdBy", new PrimitiveCompareResults( null, obj.jdoGetcreatedBy_(obj)));
      } else if( obj.jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_(this), null));
      } else if( !this.jdoGetcreatedBy_(this).equals( obj.jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_(this), obj.jdoGetcreatedBy_(obj)));
      }
    }


    // Guids are compared as stored strings.
    if( this.jdoGetguid_(this) != null || obj.jdoGetguid_(obj) != null) {
      if( this.jdoGetguid_(this) == null) {  results.addNestedResults("guid", new PrimitiveCompareResults( null, obj.jdoGetguid_(obj)));
      } else if( obj.jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults( this.jdoGetguid_(this), null));
      } else if( !this.jdoGetguid_(this).equals( obj.jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults( this.jdoGetguid_(this), obj.jdoGetguid_(obj)));
      }
    }




    if( this.jdoGetadminState_(this) != null || obj.jdoGetadminState_(obj) != null) {
      if( this.jdoGetadminState_(this) == null) {  results.addNestedResults("adminState", new PrimitiveCompareResults( null, obj.jdoGetadminState_(obj)));
      } else if( obj.jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults( this.jdoGetadminState_(this), null));
      } else if( !this.jdoGetadminState_(this).equals( obj.jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults( this.jdoGetadminState_(this), obj.jdoGetadminState_(obj)));
      }
    }


    if( this.jdoGetsourceToken_(this) != null || obj.jdoGetsourceToken_(obj) != null) {
      if( this.jdoGetsourceToken_(this) == null) {  results.addNestedResults("sourceToken", new PrimitiveCompareResults( null, obj.jdoGetsourceToken_(obj)));
      } else if( obj.jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_(this), null));
      } else if( !this.jdoGetsourceToken_(this).equals( obj.jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_(this), obj.jdoGetsourceToken_(obj)));
      }
    }


    if( this.jdoGetlabel_(this) != null || obj.jdoGetlabel_(obj) != null) {
      if( this.jdoGetlabel_(this) == null) {  results.addNestedResults("label", new PrimitiveCompareResults( null, obj.jdoGetlabel_(obj)));
      } else if( obj.jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults( this.jdoGetlabel_(this), null));
      } else if( !this.jdoGetlabel_(this).equals( obj.jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults( this.jdoGetlabel_(this), obj.jdoGetlabel_(obj)));
      }
    }


    if( this.jdoGetbidiFormat_(this) != null || obj.jdoGetbidiFormat_(obj) != null) {
      if( this.jdoGetbidiFormat_(this) == null) {  results.addNestedResults("bidiFormat", new PrimitiveCompareResults( null, obj.jdoGetbidiFormat_(obj)));
      } else if( obj.jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_(this), null));
      } else if( !this.jdoGetbidiFormat_(this).equals( obj.jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_(this), obj.jdoGetbidiFormat_(obj)));
      }
    }




      if( this.jdoGetlastModifiedTime_(this) != null || obj.jdoGetlastModifiedTime_(obj) != null) {
        if( this.jdoGetlastModifiedTime_(this) == null) { results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults( null, obj.jdoGetlastModifiedTime_(obj)));
        } else if( obj.jdoGetlastModifiedTime_(obj) == null) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
        } else if( !this.jdoGetlastModifiedTime_(this).equals( obj.jdoGetlastModifiedTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = lastModifiedTime");
          // The static accessor is called with obj, so the right-hand value is obj's time.
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
        }
      }


    

    return results;
  }

  /**
   * Same entry shape as compareJdo, but it runs the merge variant.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean compareDynamic, boolean deep) {
    return compareJdoForMerge(other, compareDynamic, deep, new TwoDimensionalMap());
  }

  /**
   * Same procedure as compareJdo with two differences: roles recurse through compareJdoForMerge,
   * and extendedAttributes are compared too.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean compareDynamic, boolean deep, TwoDimensionalMap refMap) {
    if( refMap.get( this, other) != null) {
      // Check the reference map to see if we've already been matched up! We don't put the results here - someone else has to do that.
      return new ObjectCompareResults( this, other);
    }
    ObjectCompareResults results = new ObjectCompareResults( this, other);
    // Put the results in the map with the incoming objects, so that other objects will see those instead of results without them populated.
    refMap.put( this, other, results);

    NamingContextJdo obj = null;
    try {
      obj = (NamingContextJdo) other;
    } catch( java.lang.Exception ex) {
      // Handle the cast exception
      return results;
    }

    if( this.jdoGetindex_(this) != null || obj.jdoGetindex_(obj) != null) {
      if( this.jdoGetindex_(this) == null) {  results.addNestedResults("index", new PrimitiveCompareResults( null, obj.jdoGetindex_(obj)));
      } else if( obj.jdoGetindex_(obj) == null) {
        results.addNestedResults("index", new PrimitiveCompareResults( this.jdoGetindex_(this), null));
      } else if( !this.jdoGetindex_(this).equals( obj.jdoGetindex_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = index");
        results.addNestedResults("index", new PrimitiveCompareResults( this.jdoGetindex_(this), obj.jdoGetindex_(obj)));
      }
    }

    if( this.jdoGetvalue_(this) != null || obj.jdoGetvalue_(obj) != null) {
      if( this.jdoGetvalue_(this) == null) {  results.addNestedResults("value", new PrimitiveCompareResults( null, obj.jdoGetvalue_(obj)));
      } else if( obj.jdoGetvalue_(obj) == null) {
        results.addNestedResults("value", new PrimitiveCompareResults( this.jdoGetvalue_(this), null));
      } else if( !this.jdoGetvalue_(this).equals( obj.jdoGetvalue_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = value");
        results.addNestedResults("value", new PrimitiveCompareResults( this.jdoGetvalue_(this), obj.jdoGetvalue_(obj)));
      }
    }


    // First do one-to-many and many-to-many relationships
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(obj);
    if( (left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      // Process the left side
      if( left != null) {
        Iterator leftIter = left.iterator();
        while( leftIter.hasNext()) {
          RoleJdo jdoLeft = (RoleJdo) leftIter.next();
          // Now match up them against the right
          boolean matchFound = false;
          if( right != null) {
            Iterator rightIter = right.iterator();
            while( rightIter.hasNext()) {
              // now find a match
              RoleJdo jdoRight = (RoleJdo) rightIter.next();
              if( jdoLeft.similarJdo( jdoRight)) {
                // The objects are similar - compare them in depth.
                ObjectCompareResults nestedResults = jdoLeft.compareJdoForMerge( jdoRight, compareDynamic, deep, refMap);
                if( !nestedResults.isEmpty()) {
                  arrayCmp.addNestedResultsMatch( nestedResults);
                }
                matchFound = true;
                break;
              }
            }
          }
          if( !matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = roles, left missing");
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null));
          }
        }
      }
      if( right != null) {
        Iterator rightIter = right.iterator();
        while( rightIter.hasNext()) {
          RoleJdo jdoRight = (RoleJdo) rightIter.next();
          boolean matchFound = false;
          if( left != null) {
            Iterator leftIter = left.iterator();
            while( leftIter.hasNext()) {
              RoleJdo jdoLeft = (RoleJdo) leftIter.next();
              // now find a match
              if( jdoRight.similarJdo( jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if( !matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = roles, right missing");
            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight));
          }
        }
      }
    }
    if( !arrayCmp.isEmpty()) {
      results.addNestedResults( "roles", arrayCmp);
    }

    if( this.jdoGetmanagedSystemName_(this) != null || obj.jdoGetmanagedSystemName_(obj) != null) {
      if( this.jdoGetmanagedSystemName_(this) == null) {  results.addNestedResults("managedSystemName", new PrimitiveCompareResults( null, obj.jdoGetmanagedSystemName_(obj)));
      } else if( obj.jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_(this), null));
      } else if( !this.jdoGetmanagedSystemName_(this).equals( obj.jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults( this.jdoGetmanagedSystemName_(this), obj.jdoGetmanagedSystemName_(obj)));
      }
    }


    if( this.jdoGetextendedAttributes_(this) != null || obj.jdoGetextendedAttributes_(obj) != null) {
      if( this.jdoGetextendedAttributes_(this) == null) {  results.addNestedResults("extendedAttributes", new PrimitiveCompareResults( null, obj.jdoGetextendedAttributes_(obj)));
      } else if( obj.jdoGetextendedAttributes_(obj) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults( this.jdoGetextendedAttributes_(this), null));
      } else if( !java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), obj.jdoGetextendedAttributes_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults( this.jdoGetextendedAttributes_(this), obj.jdoGetextendedAttributes_(obj)));
      }
    }


    if( this.jdoGetbidiFlag_(this) != null || obj.jdoGetbidiFlag_(obj) != null) {
      if( this.jdoGetbidiFlag_(this) == null) {  results.addNestedResults("bidiFlag", new PrimitiveCompareResults( null, obj.jdoGetbidiFlag_(obj)));
      } else if( obj.jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_(this), null));
      } else if( !this.jdoGetbidiFlag_(this).equals( obj.jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults( this.jdoGetbidiFlag_(this), obj.jdoGetbidiFlag_(obj)));
      }
    }


    if( this.jdoGetlastModifiedBy_(this) != null || obj.jdoGetlastModifiedBy_(obj) != null) {
      if( this.jdoGetlastModifiedBy_(this) == null) {  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( null, obj.jdoGetlastModifiedBy_(obj)));
      } else if( obj.jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_(this), null));
      } else if( !this.jdoGetlastModifiedBy_(this).equals( obj.jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( this.jdoGetlastModifiedBy_(this), obj.jdoGetlastModifiedBy_(obj)));
      }
    }


    if( this.jdoGetdescription_(this) != null || obj.jdoGetdescription_(obj) != null) {
      if( this.jdoGetdescription_(this) == null) {  results.addNestedResults("description", new PrimitiveCompareResults( null, obj.jdoGetdescription_(obj)));
      } else if( obj.jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults( this.jdoGetdescription_(this), null));
      } else if( !this.jdoGetdescription_(this).equals( obj.jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults( this.jdoGetdescription_(this), obj.jdoGetdescription_(obj)));
      }
    }


    if( this.jdoGetcmdbSource_(this) != null || obj.jdoGetcmdbSource_(obj) != null) {
      if( this.jdoGetcmdbSource_(this) == null) {  results.addNestedResults("cmdbSource", new PrimitiveCompareResults( null, obj.jdoGetcmdbSource_(obj)));
      } else if( obj.jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_(this), null));
      } else if( !this.jdoGetcmdbSource_(this).equals( obj.jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults( this.jdoGetcmdbSource_(this), obj.jdoGetcmdbSource_(obj)));
      }
    }


    if( this.jdoGetcreatedBy_(this) != null || obj.jdoGetcreatedBy_(obj) != null) {
      if( this.jdoGetcreatedBy_(this) == null) {  results.addNestedResults("createdBy", new PrimitiveCompareResults( null, obj.jdoGetcreatedBy_(obj)));
      } else if( obj.jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_(this), null));
      } else if( !this.jdoGetcreatedBy_(this).equals( obj.jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults( this.jdoGetcreatedBy_(this), obj.jdoGetcreatedBy_(obj)));
      }
    }


    if( this.jdoGetguid_(this) != null || obj.jdoGetguid_(obj) != null) {
      if( this.jdoGetguid_(this) == null) {  results.addNestedResults("guid", new PrimitiveCompareResults( null, obj.jdoGetguid_(obj)));
      } else if( obj.jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults( this.jdoGetguid_(this), null));
      } else if( !this.jdoGetguid_(this).equals( obj.jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults( this.jdoGetguid_(this), obj.jdoGetguid_(obj)));
      }
    }




    if( this.jdoGetadminState_(this) != null || obj.jdoGetadminState_(obj) != null) {
      if( this.jdoGetadminState_(this) == null) {  results.addNestedResults("adminState", new PrimitiveCompareResults( null, obj.jdoGetadminState_(obj)));
      } else if( obj.jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults( this.jdoGetadminState_(this), null));
      } else if( !this.jdoGetadminState_(this).equals( obj.jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults( this.jdoGetadminState_(this), obj.jdoGetadminState_(obj)));
      }
    }


    if( this.jdoGetsourceToken_(this) != null || obj.jdoGetsourceToken_(obj) != null) {
      if( this.jdoGetsourceToken_(this) == null) {  results.addNestedResults("sourceToken", new PrimitiveCompareResults( null, obj.jdoGetsourceToken_(obj)));
      } else if( obj.jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_(this), null));
      } else if( !this.jdoGetsourceToken_(this).equals( obj.jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults( this.jdoGetsourceToken_(this), obj.jdoGetsourceToken_(obj)));
      }
    }


    if( this.jdoGetlabel_(this) != null || obj.jdoGetlabel_(obj) != null) {
      if( this.jdoGetlabel_(this) == null) {  results.addNestedResults("label", new PrimitiveCompareResults( null, obj.jdoGetlabel_(obj)));
      } else if( obj.jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults( this.jdoGetlabel_(this), null));
      } else if( !this.jdoGetlabel_(this).equals( obj.jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults( this.jdoGetlabel_(this), obj.jdoGetlabel_(obj)));
      }
    }


    if( this.jdoGetbidiFormat_(this) != null || obj.jdoGetbidiFormat_(obj) != null) {
      if( this.jdoGetbidiFormat_(this) == null) {  results.addNestedResults("bidiFormat", new PrimitiveCompareResults( null, obj.jdoGetbidiFormat_(obj)));
      } else if( obj.jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_(this), null));
      } else if( !this.jdoGetbidiFormat_(this).equals( obj.jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults( this.jdoGetbidiFormat_(this), obj.jdoGetbidiFormat_(obj)));
      }
    }




      if( this.jdoGetlastModifiedTime_(this) != null || obj.jdoGetlastModifiedTime_(obj) != null) {
        if( this.jdoGetlastModifiedTime_(this) == null) { results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults( null, obj.jdoGetlastModifiedTime_(obj)));
        } else if( obj.jdoGetlastModifiedTime_(obj) == null) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
        } else if( !this.jdoGetlastModifiedTime_(this).equals( obj.jdoGetlastModifiedTime_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults( this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
        }
      }


    return results;
  }

  /**
   * True when any record of this class with this guid has a nonzero version. The guid comes from
   * the raw field, so an unset guid is passed as null.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filterSingle = "guid_ == guidParam"
                + " && version_ != 0";
    String paramDeclSingle = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( this.jdoGetguid_(this));
    BaseJdo bRet = runQuerySingle(filterSingle, paramDeclSingle, paramList,
                                  NamingContextJdo.class, ctx.getPersistenceManager(), true);
    if( bRet == null) {
      return false;
    } else {
      return true;
    }
  }


  /**
   * The JDO implementation creates managed instances through the registered prototype. The no-arg
   * constructor runs first, then the state manager is attached, and jdoFlags is set to 1 so the
   * field accessors consult the state manager. pk_ is taken from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    NamingContextJdo result=new NamingContextJdo();
    result.jdoStateManager=sm;
    result.jdoFlags=1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same, without an object id, so the key stays unset.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    NamingContextJdo result=new NamingContextJdo();
    result.jdoStateManager=sm;
    result.jdoFlags=1;
    return result;
  }


  /**
   * The order fixes each field's number: its position here plus jdoInheritedFieldCount is the
   * index used by every switch and accessor, for example pk_ at 20 and version_ at 26.
   * jdoFieldTypes, jdoFieldFlags and the switch cases must list the same 27 fields in the same
   * order.
   */
  private static String[] jdoFieldNames={
    "CDMSource_",
    "adminState_",
    "attrPrios_",
    "bidiFlag_",
    "bidiFormat_",
    "cmdbSource_",
    "contextIp_",
    "createdBy_",
    "deleted_",
    "description_",
    "displayName_",
    "extendedAttributes_",
    "guid_",
    "index_",
    "label_",
    "lastModifiedBy_",
    "lastModifiedTime_",
    "managedSystemName_",
    "objectType_",
    "parentNamingContext_",
    "pk_",
    "priority_",
    "roles_",
    "runId_",
    "sourceToken_",
    "value_",
    "version_"
  };

  /**
   * Cached Class objects, filled lazily by class$ while jdoFieldTypes is built, so each name is
   * loaded at most once.
   */
  static Class class$java$lang$Integer;
  static Class class$com$collation$topomgr$jdo$topology$sys$NamingContextJdo;
  static Class class$java$util$List;
  static Class class$L$B;
  static Class class$com$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo;
  static Class class$java$lang$Long;
  static Class class$java$lang$String;

  /**
   * One type per entry in jdoFieldNames, in the same order. Nullable attributes use wrapper types,
   * while deleted_, priority_, runId_ and version_ are primitives, and extendedAttributes_ uses
   * the byte-array class loaded as "[B".
   */
  private static Class[] jdoFieldTypes={
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$Integer==null?
      class$java$lang$Integer=class$("java.lang.Integer"):class$java$lang$Integer,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$Integer==null?
      class$java$lang$Integer=class$("java.lang.Integer"):class$java$lang$Integer,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    boolean.class,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$L$B==null?
      class$L$B=class$("[B"):class$L$B,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$Integer==null?
      class$java$lang$Integer=class$("java.lang.Integer"):class$java$lang$Integer,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$Long==null?
      class$java$lang$Long=class$("java.lang.Long"):class$java$lang$Long,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$com$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo==null?
      class$com$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo=class$("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo"):class$com$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    int.class,
    class$java$util$List==null?
      class$java$util$List=class$("java.util.List"):class$java$util$List,
    long.class,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    class$java$lang$String==null?
      class$java$lang$String=class$("java.lang.String"):class$java$lang$String,
    long.class
  };

  /**
   * One flag byte per field, again in jdoFieldNames order, handed to the JDO helper at
   * registration.
   */
  private static byte[] jdoFieldFlags={
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    26,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    26,
    24,
    21,
    10,
    21,
    21,
    21,
    21  };

  /**
   * Nothing here assigns it, so null is registered as the persistence-capable superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;

  /**
   * No statement here assigns it, so it keeps 0, and the absolute field numbers equal the local
   * indices.
   */
  private static int jdoInheritedFieldCount;

  protected static int jdoGetManagedFieldCount()
  {
    // With no inherited fields this is 27.
    return jdoFieldNames.length+jdoInheritedFieldCount;
  }

  /**
   * Registers the field metadata and a prototype instance with JDOImplHelper when the class
   * initialises. It relies on the static arrays above, which are initialised first in textual
   * order.
   */
  static
  {
    JDOImplHelper.registerClass(class$com$collation$topomgr$jdo$topology$sys$NamingContextJdo==null?
      class$com$collation$topomgr$jdo$topology$sys$NamingContextJdo=class$("com.seldelor.topomgr.jdo.topology.sys.NamingContextJdo"):class$com$collation$topomgr$jdo$topology$sys$NamingContextJdo,
      jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass==null?null:jdoPersistenceCapableSuperclass,
      new NamingContextJdo());
  }

  /**
   * Transient, so serialized copies carry no state manager or flags and behave as unmanaged
   * instances.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  /**
   * Called by the state manager to push a value into field i. i is made local by subtracting the
   * inherited count, and a negative or unknown index throws IllegalArgumentException. Example: i
   * of 20 stores the replacing string into pk_.
   */
  public void jdoReplaceField(int i)
  {
    i-=jdoInheritedFieldCount;
    if(i<0)throw new IllegalArgumentException();
    switch(i)
    {
      case 0:CDMSource_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 1:adminState_=(Integer)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 2:attrPrios_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 3:bidiFlag_=(Integer)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 4:bidiFormat_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 5:cmdbSource_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 6:contextIp_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 7:createdBy_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 8:deleted_=jdoStateManager
        .replacingBooleanField(this,i+jdoInheritedFieldCount);break;
      case 9:description_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 10:displayName_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 11:extendedAttributes_=(byte[])jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 12:guid_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 13:index_=(Integer)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 14:label_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 15:lastModifiedBy_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 16:lastModifiedTime_=(Long)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 17:managedSystemName_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 18:objectType_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      // Object-typed fields use replacingObjectField, and the result is cast to the field's
      // declared type.
      case 19:parentNamingContext_=(ActiveDirectoryJdo)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 20:pk_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 21:priority_=jdoStateManager.replacingIntField(this,i+jdoInheritedFieldCount);break;
      case 22:roles_=(List)jdoStateManager
        .replacingObjectField(this,i+jdoInheritedFieldCount);break;
      case 23:runId_=jdoStateManager.replacingLongField(this,i+jdoInheritedFieldCount);break;
      case 24:sourceToken_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 25:value_=(String)jdoStateManager
        .replacingStringField(this,i+jdoInheritedFieldCount);break;
      case 26:version_=jdoStateManager.replacingLongField(this,i+jdoInheritedFieldCount);break;
      default:throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField to each index in order.
   */
  public void jdoReplaceFields(int[]indices)
  {
    for(int i=0;
      i<indices.length;
      i++)jdoReplaceField(indices[i]);
  }

  /**
   * The reverse direction: hands the current value of field i to the state manager, with the same
   * index rules.
   */
  public void jdoProvideField(int i)
  {
    i-=jdoInheritedFieldCount;
    if(i<0)throw new IllegalArgumentException();
    switch(i)
    {
      case 0:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,CDMSource_);break;
      case 1:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,adminState_);break;
      case 2:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,attrPrios_);break;
      case 3:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,bidiFlag_);break;
      case 4:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,bidiFormat_);break;
      case 5:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,cmdbSource_);break;
      case 6:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,contextIp_);break;
      case 7:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,createdBy_);break;
      case 8:jdoStateManager
        .providedBooleanField(this,i+jdoInheritedFieldCount,deleted_);break;
      case 9:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,description_);break;
      case 10:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,displayName_);break;
      case 11:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,extendedAttributes_);break;
      case 12:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,guid_);break;
      case 13:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,index_);break;
      case 14:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,label_);break;
      case 15:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,lastModifiedBy_);break;
      case 16:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,lastModifiedTime_);break;
      case 17:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,managedSystemName_);break;
      case 18:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,objectType_);break;
      case 19:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,parentNamingContext_);break;
      case 20:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,pk_);break;
      case 21:jdoStateManager
        .providedIntField(this,i+jdoInheritedFieldCount,priority_);break;
      case 22:jdoStateManager
        .providedObjectField(this,i+jdoInheritedFieldCount,roles_);break;
      case 23:jdoStateManager
        .providedLongField(this,i+jdoInheritedFieldCount,runId_);break;
      case 24:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,sourceToken_);break;
      case 25:jdoStateManager
        .providedStringField(this,i+jdoInheritedFieldCount,value_);break;
      case 26:jdoStateManager
        .providedLongField(this,i+jdoInheritedFieldCount,version_);break;
      default:throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[]indices)
  {
    for(int i=0;
      i<indices.length;
      i++)jdoProvideField(indices[i]);
  }

  /**
   * Copies one field straight from another instance, without going through any state manager.
   */
  protected void jdoCopyField(NamingContextJdo obj,int index)
  {
    index-=jdoInheritedFieldCount;
    if(index<0)throw new IllegalArgumentException();
    switch(index)
    {
      case 0:CDMSource_=obj.CDMSource_;break;
      case 1:adminState_=obj.adminState_;break;
      case 2:attrPrios_=obj.attrPrios_;break;
      case 3:bidiFlag_=obj.bidiFlag_;break;
      case 4:bidiFormat_=obj.bidiFormat_;break;
      case 5:cmdbSource_=obj.cmdbSource_;break;
      case 6:contextIp_=obj.contextIp_;break;
      case 7:createdBy_=obj.createdBy_;break;
      case 8:deleted_=obj.deleted_;break;
      case 9:description_=obj.description_;break;
      case 10:displayName_=obj.displayName_;break;
      case 11:extendedAttributes_=obj.extendedAttributes_;break;
      case 12:guid_=obj.guid_;break;
      case 13:index_=obj.index_;break;
      case 14:label_=obj.label_;break;
      case 15:lastModifiedBy_=obj.lastModifiedBy_;break;
      case 16:lastModifiedTime_=obj.lastModifiedTime_;break;
      case 17:managedSystemName_=obj.managedSystemName_;break;
      case 18:objectType_=obj.objectType_;break;
      case 19:parentNamingContext_=obj.parentNamingContext_;break;
      case 20:pk_=obj.pk_;break;
      case 21:priority_=obj.priority_;break;
      case 22:roles_=obj.roles_;break;
      case 23:runId_=obj.runId_;break;
      case 24:sourceToken_=obj.sourceToken_;break;
      case 25:value_=obj.value_;break;
      case 26:version_=obj.version_;break;
      default:throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same state manager, and that manager must exist; two unmanaged
   * instances pass the first check but fail the second with IllegalStateException.
   */
  public void jdoCopyFields(Object obj,int[]indices)
  {
    NamingContextJdo other=(NamingContextJdo)obj;
    if(other.jdoStateManager!=jdoStateManager)
      throw new IllegalArgumentException();
    if(jdoStateManager==null)throw new IllegalStateException();
    for(int i=0;
      i<indices.length;
      i++)jdoCopyField(other,indices[i]);
  }

  /**
   * An unmanaged instance has no persistence manager; getDisplayName uses this null to skip
   * updating a persistent object.
   */
  public PersistenceManager jdoGetPersistenceManager()
  {
    if(jdoStateManager==null)return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
    if(jdoStateManager==null)return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    if(jdoStateManager==null)return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * The status queries all answer false for an unmanaged instance, and otherwise ask the state
   * manager.
   */
  public boolean jdoIsDeleted()
  {
    if(jdoStateManager==null)return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    if(jdoStateManager==null)return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew()
  {
    if(jdoStateManager==null)return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    if(jdoStateManager==null)return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    if(jdoStateManager==null)return false;
    return jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the state manager prepare the instance before serialization; writeObject calls it.
   */
  public void jdoPreSerialize()
  {
    if(jdoStateManager==null)return;
    jdoStateManager.preSerialize(this);
  }

  /**
   * Marks a field dirty by name; does nothing when unmanaged.
   */
  public void jdoMakeDirty(String fieldName)
  {
    if(jdoStateManager==null)return;
    jdoStateManager.makeDirty(this,fieldName);
  }

  /**
   * Refreshes jdoFlags from the state manager, which changes how the get and set accessors route.
   */
  public void jdoReplaceFlags()
  {
    if(jdoStateManager==null)return;
    jdoFlags=jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized. An existing state manager decides its own replacement. Only an unmanaged
   * instance takes the new manager directly, after the JDO SET_STATE_MANAGER permission check when
   * a SecurityManager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm)throws SecurityException
  {
    if(jdoStateManager!=null)
    {
      jdoStateManager=jdoStateManager.replacingStateManager(this,sm);
      return;
    }
    SecurityManager secman=System.getSecurityManager();
    if(secman!=null)secman.checkPermission(JDOPermission.SET_STATE_MANAGER);
    jdoStateManager=sm;
  }

  /**
   * pk_ is the only key field, fetched from the supplier as field number 20.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs,
    Object oid)
  {
    ((NamingContextJdoKey)oid).pk_=(String)fs
      .fetchStringField(jdoInheritedFieldCount+20);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid)
  {
    ((NamingContextJdoKey)oid).pk_=pk_;
  }

  /**
   * Stores the key's pk_ into field number 20 through the consumer.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc,
    Object oid)
  {
    NamingContextJdoKey k=(NamingContextJdoKey) oid;
    fc.storeStringField(jdoInheritedFieldCount+20,k.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid)
  {
    NamingContextJdoKey k=(NamingContextJdoKey) oid;
    pk_=k.pk_;
  }

  public java.lang.Object jdoNewObjectIdInstance(java.lang.String pk)
  {
    return new NamingContextJdoKey(pk);
  }

  public java.lang.Object jdoNewObjectIdInstance()
  {
    return new NamingContextJdoKey();
  }

  /**
   * Getter pattern shared by most fields. The field is read directly when jdoFlags is 0 or below,
   * when there is no state manager, or when the state manager reports the field loaded. Otherwise
   * the state manager supplies the value and receives the current one. CDMSource_ is index 0.
   */
  public static final String jdoGetCDMSource_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.CDMSource_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.CDMSource_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+0))
      return objPC.CDMSource_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+0,objPC.CDMSource_);
  }

  /**
   * Setter pattern: with jdoFlags at 0, or with no state manager, the field is assigned directly;
   * otherwise the state manager receives the old and new values.
   */
  public static final void jdoSetCDMSource_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.CDMSource_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.CDMSource_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+0,objPC.CDMSource_,val);
  }

  /**
   * adminState_, index 1; an Integer, so getAdminState can report unset.
   */
  public static final Integer jdoGetadminState_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.adminState_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.adminState_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+1))
      return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC,jdoInheritedFieldCount+1,objPC.adminState_);
  }

  public static final void jdoSetadminState_(NamingContextJdo objPC,Integer val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.adminState_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.adminState_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+1,objPC.adminState_,val);
  }

  /**
   * attrPrios_, index 2; persistJdo reads it through hasAttrPrios and getAttrPrios on an existing
   * record.
   */
  public static final String jdoGetattrPrios_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.attrPrios_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.attrPrios_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+2))
      return objPC.attrPrios_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+2,objPC.attrPrios_);
  }

  /**
   * Also called at the start of both constructors.
   */
  public static final void jdoSetattrPrios_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.attrPrios_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.attrPrios_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+2,objPC.attrPrios_,val);
  }

  /**
   * bidiFlag_, index 3.
   */
  public static final Integer jdoGetbidiFlag_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.bidiFlag_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.bidiFlag_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+3))
      return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC,jdoInheritedFieldCount+3,objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(NamingContextJdo objPC,Integer val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.bidiFlag_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.bidiFlag_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+3,objPC.bidiFlag_,val);
  }

  /**
   * bidiFormat_, index 4; updateJdoByObj treats it as the first choice of format.
   */
  public static final String jdoGetbidiFormat_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.bidiFormat_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.bidiFormat_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+4))
      return objPC.bidiFormat_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+4,objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.bidiFormat_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.bidiFormat_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+4,objPC.bidiFormat_,val);
  }

  /**
   * cmdbSource_, index 5, the text form of a Guid.
   */
  public static final String jdoGetcmdbSource_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.cmdbSource_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.cmdbSource_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+5))
      return objPC.cmdbSource_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+5,objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.cmdbSource_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.cmdbSource_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+5,objPC.cmdbSource_,val);
  }

  /**
   * contextIp_, index 6.
   */
  public static final String jdoGetcontextIp_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.contextIp_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.contextIp_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+6))
      return objPC.contextIp_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+6,objPC.contextIp_);
  }

  public static final void jdoSetcontextIp_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.contextIp_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.contextIp_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+6,objPC.contextIp_,val);
  }

  /**
   * createdBy_, index 7; getCreatedBy returns whatever this yields, null included.
   */
  public static final String jdoGetcreatedBy_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.createdBy_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.createdBy_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+7))
      return objPC.createdBy_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+7,objPC.createdBy_);
  }

  public static final void jdoSetcreatedBy_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.createdBy_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.createdBy_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+7,objPC.createdBy_,val);
  }

  /**
   * deleted_, index 8, a primitive read through getBooleanField.
   */
  public static final boolean jdoGetdeleted_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.deleted_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.deleted_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+8))
      return objPC.deleted_;
    return sm.getBooleanField(objPC,jdoInheritedFieldCount+8,objPC.deleted_);
  }

  /**
   * Reached from delete, undelete and setDeleted.
   */
  public static final void jdoSetdeleted_(NamingContextJdo objPC,boolean val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.deleted_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.deleted_=val;
      return;
    }
    sm.setBooleanField(objPC,jdoInheritedFieldCount+8,objPC.deleted_,val);
  }

  /**
   * description_, index 9.
   */
  public static final String jdoGetdescription_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.description_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.description_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+9))
      return objPC.description_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+9,objPC.description_);
  }

  public static final void jdoSetdescription_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.description_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.description_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+9,objPC.description_,val);
  }

  /**
   * displayName_, index 10; a null result makes getDisplayName produce a name.
   */
  public static final String jdoGetdisplayName_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.displayName_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.displayName_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+10))
      return objPC.displayName_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+10,objPC.displayName_);
  }

  public static final void jdoSetdisplayName_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.displayName_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.displayName_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+10,objPC.displayName_,val);
  }

  /**
   * extendedAttributes_, index 11. There is no jdoFlags shortcut here, so a managed instance
   * consults the state manager unless the field is loaded.
   */
  public static final byte[] jdoGetextendedAttributes_(NamingContextJdo objPC)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.extendedAttributes_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+11))
      return objPC.extendedAttributes_;
    return (byte[])sm.getObjectField(objPC,jdoInheritedFieldCount+11,objPC.extendedAttributes_);
  }

  /**
   * No jdoFlags shortcut either, so once a state manager is attached every write goes through it.
   */
  public static final void jdoSetextendedAttributes_(NamingContextJdo objPC,byte[] val)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.extendedAttributes_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+11,objPC.extendedAttributes_,val);
  }

  /**
   * guid_, index 12, read by getGuid, hasGuid, versionedJdoExists and the compare methods.
   */
  public static final String jdoGetguid_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.guid_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.guid_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+12))
      return objPC.guid_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+12,objPC.guid_);
  }

  /**
   * The constructor's setGuid runs before the instance is managed, so the direct-assignment path
   * applies there.
   */
  public static final void jdoSetguid_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.guid_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.guid_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+12,objPC.guid_,val);
  }

  /**
   * index_, index 13.
   */
  public static final Integer jdoGetindex_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.index_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.index_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+13))
      return objPC.index_;
    return (Integer)sm.getObjectField(objPC,jdoInheritedFieldCount+13,objPC.index_);
  }

  public static final void jdoSetindex_(NamingContextJdo objPC,Integer val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.index_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.index_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+13,objPC.index_,val);
  }

  /**
   * label_, index 14.
   */
  public static final String jdoGetlabel_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.label_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.label_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+14))
      return objPC.label_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+14,objPC.label_);
  }

  public static final void jdoSetlabel_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.label_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.label_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+14,objPC.label_,val);
  }

  /**
   * lastModifiedBy_, index 15.
   */
  public static final String jdoGetlastModifiedBy_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.lastModifiedBy_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.lastModifiedBy_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+15))
      return objPC.lastModifiedBy_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+15,objPC.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.lastModifiedBy_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.lastModifiedBy_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+15,objPC.lastModifiedBy_,val);
  }

  /**
   * lastModifiedTime_, index 16. It returns the Long, so callers that unbox it must handle null.
   */
  public static final Long jdoGetlastModifiedTime_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.lastModifiedTime_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.lastModifiedTime_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+16))
      return objPC.lastModifiedTime_;
    return (Long)sm.getObjectField(objPC,jdoInheritedFieldCount+16,objPC.lastModifiedTime_);
  }

  /**
   * Takes a Long; setLastModifiedTime boxes a long before calling it.
   */
  public static final void jdoSetlastModifiedTime_(NamingContextJdo objPC,Long val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.lastModifiedTime_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.lastModifiedTime_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+16,objPC.lastModifiedTime_,val);
  }

  /**
   * managedSystemName_, index 17.
   */
  public static final String jdoGetmanagedSystemName_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.managedSystemName_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.managedSystemName_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+17))
      return objPC.managedSystemName_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+17,objPC.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.managedSystemName_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.managedSystemName_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+17,objPC.managedSystemName_,val);
  }

  /**
   * objectType_, index 18.
   */
  public static final String jdoGetobjectType_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.objectType_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.objectType_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+18))
      return objPC.objectType_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+18,objPC.objectType_);
  }

  public static final void jdoSetobjectType_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.objectType_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.objectType_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+18,objPC.objectType_,val);
  }

  /**
   * parentNamingContext_, index 19, another field without the jdoFlags shortcut; when managed, it
   * is loaded through the state manager on first access.
   */
  public static final ActiveDirectoryJdo jdoGetparentNamingContext_(NamingContextJdo objPC)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.parentNamingContext_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+19))
      return objPC.parentNamingContext_;
    return (ActiveDirectoryJdo)sm.getObjectField(objPC,jdoInheritedFieldCount+19,objPC.parentNamingContext_);
  }

  /**
   * Writes are mediated the same way whenever a state manager exists; copyJdo and setParent both
   * end here.
   */
  public static final void jdoSetparentNamingContext_(NamingContextJdo objPC,ActiveDirectoryJdo val)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.parentNamingContext_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+19,objPC.parentNamingContext_,val);
  }

  /**
   * pk_, index 20, is read straight from the field in every state, with no state manager involved.
   */
  public static final String jdoGetpk_(NamingContextJdo objPC)
  {
    return objPC.pk_;
  }

  /**
   * Writes go to the state manager whenever one is attached, regardless of jdoFlags.
   */
  public static final void jdoSetpk_(NamingContextJdo objPC,String val)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.pk_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+20,objPC.pk_,val);
  }

  /**
   * priority_, index 21, read as a primitive int.
   */
  public static final int jdoGetpriority_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.priority_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.priority_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+21))
      return objPC.priority_;
    return sm.getIntField(objPC,jdoInheritedFieldCount+21,objPC.priority_);
  }

  public static final void jdoSetpriority_(NamingContextJdo objPC,int val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.priority_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.priority_=val;
      return;
    }
    sm.setIntField(objPC,jdoInheritedFieldCount+21,objPC.priority_,val);
  }

  /**
   * roles_, index 22, with no jdoFlags shortcut; addRoles and removeRoles modify the returned List
   * in place.
   */
  public static final List jdoGetroles_(NamingContextJdo objPC)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.roles_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+22))
      return objPC.roles_;
    return (List)sm.getObjectField(objPC,jdoInheritedFieldCount+22,objPC.roles_);
  }

  /**
   * setRoles passes a new Vector here, while copyJdo passes the source's own list.
   */
  public static final void jdoSetroles_(NamingContextJdo objPC,List val)
  {
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.roles_=val;
      return;
    }
    sm.setObjectField(objPC,jdoInheritedFieldCount+22,objPC.roles_,val);
  }

  /**
   * runId_, index 23.
   */
  public static final long jdoGetrunId_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.runId_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.runId_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+23))
      return objPC.runId_;
    return sm.getLongField(objPC,jdoInheritedFieldCount+23,objPC.runId_);
  }

  public static final void jdoSetrunId_(NamingContextJdo objPC,long val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.runId_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.runId_=val;
      return;
    }
    sm.setLongField(objPC,jdoInheritedFieldCount+23,objPC.runId_,val);
  }

  /**
   * sourceToken_, index 24.
   */
  public static final String jdoGetsourceToken_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.sourceToken_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.sourceToken_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+24))
      return objPC.sourceToken_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+24,objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.sourceToken_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.sourceToken_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+24,objPC.sourceToken_,val);
  }

  /**
   * value_, index 25; read by sameJdo, similarJdo and both compare methods.
   */
  public static final String jdoGetvalue_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.value_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.value_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+25))
      return objPC.value_;
    return (String)sm.getStringField(objPC,jdoInheritedFieldCount+25,objPC.value_);
  }

  public static final void jdoSetvalue_(NamingContextJdo objPC,String val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.value_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.value_=val;
      return;
    }
    sm.setStringField(objPC,jdoInheritedFieldCount+25,objPC.value_,val);
  }

  /**
   * version_, index 26.
   */
  public static final long jdoGetversion_(NamingContextJdo objPC)
  {
    if(objPC.jdoFlags<=0)return objPC.version_;
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)return objPC.version_;
    if(sm.isLoaded(objPC,jdoInheritedFieldCount+26))
      return objPC.version_;
    return sm.getLongField(objPC,jdoInheritedFieldCount+26,objPC.version_);
  }

  public static final void jdoSetversion_(NamingContextJdo objPC,long val)
  {
    if(objPC.jdoFlags==0)
    {
      objPC.version_=val;
      return;
    }
    StateManager sm=objPC.jdoStateManager;
    if(sm==null)
    {
      objPC.version_=val;
      return;
    }
    sm.setLongField(objPC,jdoInheritedFieldCount+26,objPC.version_,val);
  }

  /**
   * Loads a class by name for the cached Class fields.
   */
  static Class class$(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException x)
    {
      // A missing class becomes NoClassDefFoundError, carrying the ClassNotFoundException's
      // message.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * jdoPreSerialize runs first, so a managed instance can bring its fields up to date before
   * default serialization writes them. The transient state manager and flags are left out.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Default deserialization only; the result has no state manager and jdoFlags is 0, so its
   * accessors work on the fields directly.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

  private static final long serialVersionUID = -4345768354882642089L;

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into text first: an Integer 7 becomes "7", and null becomes
	 * "null", before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
