/*
 * Maps the topology model's JBossPersistenceManager onto a JDO persistent record and reconciles
 * each incoming model object with records already stored. The static persistJdo entry points start
 * by computing candidate GUIDs through the naming utility. Depending on configuration, they then
 * merge duplicate GUID masters and correlate aliases. Next they find an existing record, looking
 * first among records already registered in the shared JdoUpdateMap and then by a query on the
 * master GUID, or they create, undelete or morph one. updateJdoByObj turns each attribute the
 * model object has into a pending update in that map, applying BiDi normalization and
 * per-attribute source prioritization and recursing into roles, and updatePersistentStore then
 * receives the map. Every instance accessor reads and writes through the static jdoGet/jdoSet
 * methods, so an attached state manager can load and track each of the 25 managed fields, which
 * all index tables and switches list in one fixed order.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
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
 * Instances exist in two modes: detached value holders with no state manager, whose fields are
 * read and written directly, and managed instances whose field access goes through the state
 * manager. Every accessor and PersistenceCapable method below handles both modes, so code added
 * here must also use the jdoGet/jdoSet helpers rather than touching the public fields.
 */
public class JBossPersistenceManagerJdo extends BaseJdo implements JBossPersistenceManager, PersistenceCapable {

  /**
   * Static so the static finders and persist entry points can log as well as instances; it is
   * initialized before the static registration block further down, which creates an instance.
   */
  private static Logger log_          =
                                        (Logger)LogFactory.getLogger( JBossPersistenceManagerJdo.class );

  /**
   * Returned by getClassName and used as the class key in classNames for prioritization, as the
   * class argument for BiDi normalization and in log and error messages, so changing it affects
   * how attributes are looked up in those places.
   */
  static final String   OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager";

  /**
   * The persistent state of the record. Reads and writes must go through the matching
   * jdoGet/jdoSet helper; direct access on a managed instance would bypass field loading and
   * change tracking. Wrapper types such as Integer and Long are used where "not set" (null) has to
   * be told apart from zero, and each has* method is just a null test on the field.
   */
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  /**
   * Holds the attribute-priority string that updateJdoByObj reads back from an existing record and
   * rebuilds when reconciliation prioritization is enabled; both constructors clear it first.
   */
  public String attrPrios_;
  public Integer instance_;
  /**
   * Holds Role elements; setRoles and addRoles install a Vector when replacing or lazily creating
   * the list, and compareJdo casts each element to RoleJdo.
   */
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Stored as the string form of a Guid; getGuid parses it back on every call, so a malformed
   * stored value surfaces as AttributeNotSetException rather than a parse error.
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;

	/**
	 * Gives the model interface name rather than this class's own name; updateJdoByObj passes it
	 * to BiDi normalization.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

  /**
   * A new object is being created so set various system flags
   * appropriately.
   *
   * @param guid the GUID of the new object, or null to generate one
   * @param ctx
   */
  public JBossPersistenceManagerJdo( Guid guid, TopologyActionContext ctx ) {
    // Builds a brand-new record ready for insertion. It sets the GUID, a primary key derived from
    // that GUID and the context version, the version itself, the run id and priority of the
    // current request, a cleared deleted flag, creator and modifier names, and the current time.
    // attrPrios is cleared first so the attribute-priority cache built at the end starts from an
    // empty value.
    jdoSetattrPrios_(this,null);
    try {
      if ( guid == null ) {
        // A null guid means the caller has no identity for the object, so a fresh one is built
        // from a generated unique id; persistJdo always passes a non-null master GUID.
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      } else {
        setGuid( guid );
      }
      // Must follow setGuid: getGuid throws AttributeNotSetException while guid_ is null, and the
      // primary key is built from the GUID together with the context version.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
      // Only a session that exists and reports a regular user is credited by name; a null session
      // context or a non-regular user is recorded as "system".
      if ( (ctx.getSessionContext() != null) &&
           (ctx.getSessionContext().isRegularUser() == true) ) {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      } else {
        setCreatedBy( "system" );
      }
      // A new record starts with its modifier equal to its creator, so both fields are never null
      // after a successful construction.
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
      // Done last so the cache is built from the fully initialized fields, including the attrPrios
      // value cleared at the start.
      setAttrPrioCache();
    } catch ( Exception ex ) {
      // Any failure is only printed and logged and is not rethrown, so the caller receives an
      // object in which every step before the failing one has been applied and every later step
      // has not.
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  /**
   * Used by jdoNewInstance and by the static registration block; it leaves guid, pk, version and
   * the audit fields unset, because the JDO runtime fills them from the datastore or from an
   * object id.
   */
  public JBossPersistenceManagerJdo() {
    jdoSetattrPrios_(this,null);
    setAttrPrioCache();
  }

  /**
  * Get value of version.
  * @return Value of version
  */
  public long getVersion() {
    // Version of the topology this record belongs to; queries filter on it, so a record is only
    // found by lookups made with the same context version.
    return jdoGetversion_(this);
  }
  
  /**
   * Set value of version.
   * @param v  Value to assign to version
   */
  public void setVersion(long  v) {
    jdoSetversion_(this,v);
  }

  /**
  * Get value of pk.
  * @return Value of pk
  */
  public String getPk() {
    // The primary key is read directly from the field with no state manager involvement, because
    // jdoGetpk_ never consults the state manager.
    return jdoGetpk_(this);
  }
  
  /**
   * Set value of pk.
   * @param v  Value to assign to pk
   */
  public void setPk(String  v) {
    // Changing the key of a managed instance goes through the state manager's setStringField; on a
    // detached instance it is a plain field write. The morph path in persistJdo uses this to give
    // the replacement record the key of the record it replaces.
    jdoSetpk_(this,v);
  }

  /**
  * Get value of deleted.
  * @return Value of deleted
  */
  public boolean getDeleted() {
    // Soft-delete flag; records are marked deleted rather than removed, and persistJdo clears it
    // through the update map when the same object arrives again.
    return jdoGetdeleted_(this);
  }
  
  /**
   * Set value of deleted.
   * @param v  Value to assign to deleted
   */
  public void setDeleted(boolean  v) {
    jdoSetdeleted_(this,v);
  }

  /**
   * Sets only the flag; references and the removed-GUID bookkeeping are left to the overload that
   * takes a set.
   */
  public void delete() {
    jdoSetdeleted_(this,true);
  }

  /**
   * The deleted flag is set before the GUID is read, so if guid_ is unset the flag is already
   * changed when AttributeNotSetException propagates and nothing is added to the set.
   */
  public void delete( Set removedGuidSet ) throws AttributeNotSetException {
    jdoSetdeleted_(this,true);
    removedGuidSet.add( this.getGuid() );
    log_.debug( "added " + this.getGuid().toString() + "to removedGuidSet." );

  }

  /**
   * Counterpart of delete(); restoreJdo calls it to bring a soft-deleted record back.
   */
  public void undelete() {
    jdoSetdeleted_(this,false);
  }

  /**
   * Get value of runId.
   * @return Value of runId
   */
  public long getRunId() {
    // Identifier of the request run that last touched the record; persistJdo queues an update to
    // the current run id after updating an existing record of this class.
    return jdoGetrunId_(this);
  }

  /**
   * Set value of runId.
   * @param runId  Value to assign to runId
   */
  public void setRunId(long runId) {
    jdoSetrunId_(this,runId);
  }

  /** Get value of priority.
   * @return Value of priority
   */
  public int getPriority() {
    // Numerically smaller values take precedence: persistJdo only lowers a stored priority, never
    // raises it.
    return jdoGetpriority_(this);
   }

  /**
   * Set value of priority.
   * @param priority  Value to assign to priority
   */
  public void setPriority(int priority) {
    jdoSetpriority_(this,priority);
   }


  /**
   * No presence check: returns null on an instance made by the no-arg constructor until the
   * runtime fills the field.
   */
  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long, so it relies on a value having been set; the full constructor always
   * sets one.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  /**
   * Get lastModifiedBy.
   * @return lastModifiedBy
   */
  public String getLastModifiedBy() {
    // No presence check, like getCreatedBy; the full constructor initializes it to the creator.
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this,createdBy);
  }

  public void setLastModifiedTime(long lastModifiedTime) {
    // Boxed because the field is a nullable Long; getAllAttributes and compareJdo read the boxed
    // value directly.
    jdoSetlastModifiedTime_(this,new java.lang.Long( lastModifiedTime ));
  }

  /**
   * Set lastModifiedBy.
   * @param lastModifiedBy
   */
  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this,lastModifiedBy);
  }

  /** 
   * Get value of displayName.
   * @return Value of displayName
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getDisplayName() throws AttributeNotSetException {
    // Lazily fills a missing display name with the generated one and stores it on the record
    // itself, so later calls return the stored value without generating again.
    if ( this.hasDisplayName() == false ) {
      try {
        jdoSetdisplayName_(this,this.generateDisplayName());
        // The name cache is only refreshed for instances attached to a persistence manager;
        // detached instances just keep the value in their field.
        if ( jdoGetPersistenceManager() != null ) {
          // Update CACHE if instance exists
          updatePersistentObjectJdoName( jdoGetPersistenceManager(), this.getGuid(),
              jdoGetdisplayName_(this) );
        }
      }
      catch ( Exception ex ) {
        // Any failure while generating or caching the name is reported to the caller as
        // AttributeNotSetException, the same exception the other getters use for an absent value.
        log_.error( "Unable to set displayname to the generated displayname:  " + ex );
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
    return jdoGetdisplayName_(this);
  }

  /**
   * Set value of displayName.
   * @param v  Value to assign to displayName
   */
  public void setDisplayName(String v) {
    // Setting null makes hasDisplayName false again, so the next getDisplayName call regenerates
    // the name.
    jdoSetdisplayName_(this,v);
  }

  /** Test for presence of displayName.
   * @return True if present, false if attribute not set
   */
  public boolean hasDisplayName() {
    // Tests the stored field only; unlike getDisplayName it never triggers generation.
    return jdoGetdisplayName_(this) != null;
  }

  public void setAttrPrios(String s) {
    // Raw attribute-priority string; persistJdo reads it back from existing records as
    // attrPriosFromDb.
    jdoSetattrPrios_(this,s);
  }

  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  /**
   * Equivalent to a null test on attrPrios_; persistJdo uses it before reading the stored
   * priorities of an existing record.
   */
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /** 
   * Get value of instance.
   * @return Value of instance
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public int getInstance() throws AttributeNotSetException {
    // Unboxes the stored Integer, so the presence check must come first; instance is one of the
    // two matching keys used by sameJdo and getJdoKeys.
    if ( jdoGetinstance_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetinstance_(this);
  }
  
  /**
   * Set value of instance.
   * @param v  Value to assign to instance
   */
  public void setInstance(int v) {
    // Stored boxed so that an absent instance (null) differs from an instance of 0.
    jdoSetinstance_(this,new Integer( v ));
  }

  /** Test for presence of instance.
   * @return True if present, false if attribute not set
   */
  public boolean hasInstance() {
    return jdoGetinstance_(this) != null;
  }

  /**
   * Copies the list into a new array in list order; the array is new but its elements are the same
   * Role objects held by the record.
   */
  public Role[] getRoles() throws AttributeNotSetException {
    if ( jdoGetroles_(this) == null ) {
      throw new AttributeNotSetException();
    }
    // Sized from the list's current size, so the loop fills every slot exactly once; an empty list
    // yields a zero-length array, not an exception.
    Role[] result = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (Role)iter.next();
      i++;
    }
    return result;
  }

  public void setRoles(Role[] roles) {
    // Replaces any existing list with a new Vector holding the given elements in order; null
    // elements are kept as they are.
    jdoSetroles_(this,new Vector());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add( roles[i] );
    }
  }

  /**
   * Test for presence of roles.
   * @return True if present, false if attribute not set
   */
  public boolean hasRoles() {
    return jdoGetroles_(this) != null;
  }

  /**
   * Creates the list on first use. Duplicates are detected with contains, that is by equals, so
   * adding an equal role a second time returns false and leaves the list unchanged.
   */
  public boolean addRoles( Role obj ) {
    if (jdoGetroles_(this) == null) jdoSetroles_(this,new Vector());
    if ( !jdoGetroles_(this).contains( obj ) ) {
      jdoGetroles_(this).add( obj );
      return true;
    } else {
      return false;
    }
  }

  public boolean removeRoles( Role obj ) {
    // Also creates an empty list when none exists, so after a remove on a record with no roles
    // hasRoles returns true even though nothing was removed.
    if (jdoGetroles_(this) == null) jdoSetroles_(this,new Vector());
    if ( jdoGetroles_(this).contains( obj ) ) {
      jdoGetroles_(this).remove( obj );
      return true;
    } else {
      return false;
    }
  }

  /** 
   * Get value of managedSystemName.
   * @return Value of managedSystemName
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getManagedSystemName() throws AttributeNotSetException {
    // managedSystemName is the second matching key; updateJdoByObj stores it purified to 192
    // characters and possibly BiDi-normalized.
    if ( jdoGetmanagedSystemName_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  /**
   * Set value of managedSystemName.
   * @param v  Value to assign to managedSystemName
   */
  public void setManagedSystemName(String v) {
    // Stores the value as given; purification and normalization happen only on the updateJdoByObj
    // path.
    jdoSetmanagedSystemName_(this,v);
  }

  /**
   * Test for presence of managedSystemName.
   * @return True if present, false if attribute not set
   */
  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null;
  }

  /**
   * Get value of objectType.
   * @return Value of objectType
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getObjectType() throws AttributeNotSetException {
    // objectType is written by updateJdoByObj without prioritization or BiDi handling and is left
    // out of both compare methods.
    if ( jdoGetobjectType_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  /** 
   * Set value of objectType.
   * @param v  Value to assign to objectType
   */
  public void setObjectType(String v) {
    // Plain store with no prioritization hook, unlike most other attributes.
    jdoSetobjectType_(this,v);
  }

  /**
   * Test for presence of objectType.
   * @return True if present, false if attribute not set
   */
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null;
  }

  /**
   * Get value of extendedAttributes.
   * @return Value of extendedAttributes
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    // Returns what the byte-array accessor yields; updateJdoByObj stores a clone of the incoming
    // array rather than the caller's array.
    if ( jdoGetextendedAttributes_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }
  
  /**
   * Set value of extendedAttributes.
   * @param v  Value to assign to extendedAttributes
   */
  public void setExtendedAttributes(byte[] v) {
    // Goes through jdoSetextendedAttributes_, which, unlike most setters, has no jdoFlags shortcut
    // and always defers to the state manager when one is attached.
    jdoSetextendedAttributes_(this,v);
  }

  /** Test for presence of extendedAttributes.
   * @return True if present, false if attribute not set
   */
  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * Get value of bidiFlag.
   * @return Value of bidiFlag
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public int getBidiFlag() throws AttributeNotSetException {
    // Unboxed like getInstance; updateJdoByObj always writes this attribute after setting the
    // incoming object's flag to 3.
    if ( jdoGetbidiFlag_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this);
  }
  
  /**
   * Set value of bidiFlag.
   * @param v  Value to assign to bidiFlag
   */
  public void setBidiFlag(int v) {
    // Boxed so "no flag" stays distinguishable; updateJdoByObj's BiDi resolution branches on
    // whether the incoming object has a flag at all.
    jdoSetbidiFlag_(this,new Integer( v ));
  }

  /** Test for presence of bidiFlag.
   * @return True if present, false if attribute not set
   */
  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }

  /**
   * Get value of description.
   * @return Value of description
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getDescription() throws AttributeNotSetException {
    // description is purified with purifyBlob rather than the 192-character purifyString used for
    // the other strings.
    if ( jdoGetdescription_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }
  
  /**
   * Set value of description.
   * @param v  Value to assign to description
   */
  public void setDescription(String v) {
    jdoSetdescription_(this,v);
  }

  /**
   * Test for presence of description.
   * @return True if present, false if attribute not set
   */
  public boolean hasDescription() {
    return jdoGetdescription_(this) != null;
  }

  /** 
   * Get value of cmdbSource.
   * @return Value of cmdbSource
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public Guid getCmdbSource() throws AttributeNotSetException {
    // Parsed from its stored string on each call; a value that does not parse is logged and
    // reported as AttributeNotSetException, so callers cannot tell it apart from an unset value.
    if ( jdoGetcmdbSource_(this) == null ) {
      throw new AttributeNotSetException();
    }
    Guid guid;
    try {
      guid = new Guid( jdoGetcmdbSource_(this) );
    } catch ( GuidFormatException ex ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.2" , new Object []{jdoGetcmdbSource_(this)} ) );
      throw new AttributeNotSetException();
    }
    return guid;
  }

  /**
   * Set value of cmdbSource.
   * @param guid  Value to assign to cmdbSource
   */
  public void setCmdbSource(Guid guid) {
    // Stores the string form; the getter rebuilds a Guid from it.
    jdoSetcmdbSource_(this,guid.toString());
  }

  /**
   * Test for presence of cmdbSource.
   * @return True if present, false if attribute not set
   */
  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null;
  }

  /** 
   * Get value of guid.
   * @return Value of guid
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public Guid getGuid() throws AttributeNotSetException {
    // Identity of the record; finders compare Guid objects from this getter against computed
    // GUIDs, so it is parsed anew on every call.
    if ( jdoGetguid_(this) == null ) {
      throw new AttributeNotSetException();
    }
    Guid guid;
    try {
      guid = new Guid( jdoGetguid_(this) );
    } catch ( GuidFormatException ex ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.2" , new Object []{jdoGetguid_(this)} ) );
      throw new AttributeNotSetException();
    }
    return guid;
  }

  /**
   * Set value of guid.
   * @param guid  Value to assign to guid
   */
  public void setGuid(Guid guid) {
    // Dereferences guid, so a null argument is not accepted; callers that mean "unset" must not
    // call it.
    jdoSetguid_(this,guid.toString());
  }
  
  /**
   * Test for presence of guid.
   * @return True if present, false if attribute not set
   */
  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }

  /** 
   * Get value of CDMSource.
   * @return Value of CDMSource
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getCDMSource() throws AttributeNotSetException {
    // CDMSource is stored purified to 192 characters and possibly BiDi-normalized by
    // updateJdoByObj.
    if ( jdoGetCDMSource_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  /**
   * Set value of CDMSource.
   * @param v  Value to assign to CDMSource
   */
  public void setCDMSource(String v) {
    jdoSetCDMSource_(this,v);
  }

  /**
   * Test for presence of CDMSource.
   * @return True if present, false if attribute not set
   */
  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /**
   * Get value of adminState.
   * @return Value of adminState
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public int getAdminState() throws AttributeNotSetException {
    // Unboxed like the other Integer attributes, so callers check hasAdminState first.
    if ( jdoGetadminState_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this);
  }
  
  /**
   * Set value of adminState.
   * @param v  Value to assign to adminState
   */
  public void setAdminState(int v) {
    jdoSetadminState_(this,new Integer( v ));
  }

  /** Test for presence of adminState.
   * @return True if present, false if attribute not set
   */
  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /**
   * Get value of sourceToken.
   * @return Value of sourceToken
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getSourceToken() throws AttributeNotSetException {
    // The source token doubles as the key under which persistJdo records this record's GUID in
    // stknGuidMap.
    if ( jdoGetsourceToken_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  /**
   * Set value of sourceToken.
   * @param v  Value to assign to sourceToken
   */
  public void setSourceToken(String v) {
    jdoSetsourceToken_(this,v);
  }

  /**
   * Test for presence of sourceToken.
   * @return True if present, false if attribute not set
   */
  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  /**
   * Get value of contextIp.
   * @return Value of contextIp
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getContextIp() throws AttributeNotSetException {
    // contextIp is stored purified and possibly BiDi-normalized; compareJdo does not report
    // differences in it.
    if ( jdoGetcontextIp_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  /**
   * Set value of contextIp.
   * @param v  Value to assign to contextIp
   */
  public void setContextIp(String v) {
    jdoSetcontextIp_(this,v);
  }

  /**
   * Test for presence of contextIp.
   * @return True if present, false if attribute not set
   */
  public boolean hasContextIp() {
    return jdoGetcontextIp_(this) != null;
  }

  /** 
   * Get value of label.
   * @return Value of label
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getLabel() throws AttributeNotSetException {
    // label is stored purified to 192 characters and possibly BiDi-normalized.
    if ( jdoGetlabel_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }
  
  /**
   * Set value of label.
   * @param v  Value to assign to label
   */
  public void setLabel(String v) {
    jdoSetlabel_(this,v);
  }

  /**
   * Test for presence of label.
   * @return True if present, false if attribute not set
   */
  public boolean hasLabel() {
    return jdoGetlabel_(this) != null;
  }

  /**
   * Get value of bidiFormat.
   * @return Value of bidiFormat
   * @exception AttributeNotSetException  Thrown if attribute not set
   */
  public String getBidiFormat() throws AttributeNotSetException {
    // Holds the BiDi format resolved by updateJdoByObj; a stored value takes precedence over the
    // incoming object's format on later updates.
    if ( jdoGetbidiFormat_(this) == null ) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }
  
  /**
   * Set value of bidiFormat.
   * @param v  Value to assign to bidiFormat
   */
  public void setBidiFormat(String v) {
    jdoSetbidiFormat_(this,v);
  }

  /**
   * Test for presence of bidiFormat.
   * @return True if present, false if attribute not set
   */
  public boolean hasBidiFormat() {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Get the set of all JBossPersistenceManagerJdo objects.
   * @return Collection of all JBossPersistenceManagerJdo objects
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
    // Delegates to BaseJdo with this class and the context version, so only records of the current
    // version are returned; excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(
      JBossPersistenceManagerJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }


  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll but restricted to records stamped with the current request's run id, which
    // persistJdo keeps up to date on every update.
    return BaseJdo.getAllWithRunId( JBossPersistenceManagerJdo.class,
                                    ctx.getVersion(), ctx.getRequestContext().getRunId(),
                                    excludeSubclass, pm );
  }

  public static void gcJdo( TopologyActionContext ctx ) {
    // Delegates cleanup of this class's records for the context version to BaseJdo.
    BaseJdo.gcJdo( JBossPersistenceManagerJdo.class, ctx.getVersion(), ctx );
  }

  /**
   * Constructs a Map populated with the values for all of the regularly defined java bean properties.
   * @return Map populated with the values for all of the regularly defined java bean properties
   */
  public Map getAllAttributes() {
    // Builds a name-to-value map of the bean properties. deleted, version, lastModifiedBy,
    // createdBy and lastModifiedTime are always put, even when their value is null; every other
    // attribute is put only when its has* test is true. pk, runId, priority and attrPrios are
    // never included.
    Map attributes = new java.util.HashMap( 13 );
    // Primitive values are boxed so the map holds only objects.
    attributes.put( "deleted", new Boolean( this.getDeleted() ) );
    attributes.put( "version", new Long( this.getVersion() ) );
    try {
      if ( this.hasInstance() ) {
        attributes.put( "instance", new Integer( this.getInstance() ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasRoles() ) {
        // Stored as a fresh Role array, so callers changing the array do not change the record's
        // list.
        attributes.put( "roles", this.getRoles() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasManagedSystemName() ) {
        attributes.put( "managedSystemName", this.getManagedSystemName() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasObjectType() ) {
        attributes.put( "objectType", this.getObjectType() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      // Because of the presence test, getDisplayName never generates a name from here; an unset
      // display name is simply absent from the map.
      if ( this.hasDisplayName() ) {
        attributes.put( "displayName", this.getDisplayName() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasExtendedAttributes() ) {
        attributes.put( "extendedAttributes", this.getExtendedAttributes() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasBidiFlag() ) {
        attributes.put( "bidiFlag", new Integer( this.getBidiFlag() ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    // Put without a presence test, so the key exists even when the value is null.
    attributes.put( "lastModifiedBy", this.getLastModifiedBy() );
    try {
      if ( this.hasDescription() ) {
        attributes.put( "description", this.getDescription() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasCmdbSource() ) {
        // Stored as a parsed Guid; an unparsable stored value is logged and the key is skipped.
        attributes.put( "cmdbSource", this.getCmdbSource() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    attributes.put( "createdBy", this.getCreatedBy() );
    try {
      if ( this.hasGuid() ) {
        // Stored as a Guid object, not the raw string held in guid_.
        attributes.put( "guid", this.getGuid() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasCDMSource() ) {
        attributes.put( "CDMSource", this.getCDMSource() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasAdminState() ) {
        attributes.put( "adminState", new Integer( this.getAdminState() ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasSourceToken() ) {
        attributes.put( "sourceToken", this.getSourceToken() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasContextIp() ) {
        attributes.put( "contextIp", this.getContextIp() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasLabel() ) {
        attributes.put( "label", this.getLabel() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try {
      if ( this.hasBidiFormat() ) {
        attributes.put( "bidiFormat", this.getBidiFormat() );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    // The boxed Long is read straight from the accessor, so a missing time appears as a null value
    // rather than a missing key.
    attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this));
    return attributes;
  }

  /**
   * Generates the display name for this object.  Currently no naming rule
   * is applied and the purified empty name is returned.
   * @return displayName 
   * @throws  AttributeNotSetException  Thrown when there is not enough information to
   *          generate the displayName
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // The result does not depend on any attribute of this record, so every record gets the same
    // generated display name, and that is the value getDisplayName caches.
    log_.debug( "generateDisplayName() start" );
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug( "temporary hack" );
    boolean disabled = false;
    return purifyString( name, 192 );
  }
  /**
   * Builds a name from instance, falling back to the managedSystemName rule when instance is unset
   * or gives an empty string; for example instance 3 yields "3". Because disabled is always false
   * here, only the not-set and empty tests decide which branch runs.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug( "generateDisplayNameWithNamingRule0() start" );
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // hasInstance guards the unboxing getter, so the AttributeNotSetException in the signature is
    // not reached on this path.
    if ( hasInstance() ) {
      str = "" + getInstance();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      log_.debug( "attribute instance is disabled and not set" );
    } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
      log_.debug( "attribute instance not set or null value" );
      name = generateDisplayNameWithNamingRule1();
      log_.debug( "name0=" + name );
      return name;
    } else {
      // name starts empty, so the result is just the string form of instance.
      name = name + str;
    }
    return name;
  }
  /**
   * Second rule: uses managedSystemName verbatim, without purification; when it is absent or empty
   * it logs and returns an empty name instead of throwing.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug( "generateDisplayNameWithNamingRule1() start" );
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if ( hasManagedSystemName() ) {
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      log_.debug( "attribute managedSystemName is disabled and not set" );
    } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
      log_.debug( "attribute managedSystemName not set or null value" );
      // Logged at info level and not thrown, so callers always receive a string, possibly empty.
      log_.info( "unexpected error: cannot generate displayName" );
    } else {
      name = name + str;
    }
    return name;
  }

  /** Same as calling persistJdo(obj,new HashMap(),ctx)
   */
  public static JBossPersistenceManagerJdo persistJdo( JBossPersistenceManager obj,
                                  TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException {
    
    // Convenience entry point: delegates with a new, empty source-token map, so the caller does
    // not see which GUIDs were recorded.
    log_.debug( "ENTRY: "+
                "persistJDO("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "TopologyActionContext"+
                ")" );

    JBossPersistenceManagerJdo returnValue = null;
    // All the work happens in the overload that takes a source-token map.
    returnValue = persistJdo( obj, new HashMap(), ctx );

    log_.debug( "EXIT: "+
                " persistJDO("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "TopologyActionContext"+
                ")" );
    return returnValue;
  }

  /** Converts the given JBossPersistenceManager to a persistent JBossPersistenceManagerJdo.
   * Existing JDO instances are found and updated; a new JDO is created when
   * none exists, and a JDO of a super class is morphed into this class.
   * @param obj JBossPersistenceManager object
   * @param stknGuidMap Map from source tokens to GUIDs, filled during the persist
   * @param ctx The persist context
   * @return JBossPersistenceManagerJdo
   * @throws AccessException No private data is accessed
   * @throws MissingKeyException Obj does not have its primary key values
   * @throws GuidExistsException The GUID for this object conflicts with another object
   */
  public static JBossPersistenceManagerJdo persistJdo( JBossPersistenceManager obj,
                                  java.util.Map stknGuidMap,
                                  TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException {
    
    // Main entry point. GUID computation and optional merge and correlation happen first, then the
    // record is found or created and its fields queued as updates, then the update map goes to
    // updatePersistentStore, and finally, when aliasing is enabled, the GUID table is updated over
    // a raw connection. The order matters: the queued updates must exist before
    // updatePersistentStore runs, and updateGuids needs the guidMap that was correlated earlier.
    log_.debug( "ENTRY: "+
                "persistJDO("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "Map"+
                ", "+
                "TopologyActionContext"+
                ")" );

    // dependencyMap is a scratch map filled by computeGuidResults and not used afterwards.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    // One update map collects every change of this call, including merge updates and updates for
    // roles persisted recursively, so they are applied together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try {      
      // Get all GUIDs for this object

      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
      // Merging only runs when both the reconciliation-enhancement and reconciliation-merge
      // settings of the inherited props are on.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
      {
        // Check if any of these guids map to multiple objects (Guid masters)
        List masterGuids = getGuidMasters(obj, guidMap);
        // A single master needs no merge; only two or more masters mean the computed GUIDs
        // currently point at separate records that must be folded into one.
        if(masterGuids != null && masterGuids.size() > 1)
        {
          ArrayList masterJdos = new ArrayList();
          for(int k=0; k<masterGuids.size(); k++)
          {
            // Get the jdo for each master guid
            Guid aMasterGuid = (Guid)masterGuids.get(k);
            // Entries can be null when no record of this class exists for a master GUID; they are
            // kept so indexes line up with masterGuids and are skipped during merging.
            masterJdos.add(k, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Select a durable master
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // If no durable master can be chosen, the GUID list is left untouched and no merge
          // happens.
          if(durableJdo != null) {
          // Example: masters A, B, C with B chosen as durable leave masterJdos as [A, C] and
          // reorder the object's GUID list to start with B, so the later lookup by top GUID
          // resolves to B while A and C are merged into it.
          masterJdos.remove(durableJdo);
          // Make the durable master the first GUID of the list
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // remove followed by add(0, …) moves the durable GUID to the front without duplicating
          // it; if it was not in the list it is simply inserted first.
          guids.remove(durableGuid);
          guids.add(0,durableGuid);
          for(int k=0; k<masterJdos.size(); k++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(k);
            // Null placeholders for masters without a record of this class are skipped.
            if(transientJdo != null) {
            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // Alias correlation runs only when GUID aliasing is configured, and it must run before the
      // record lookup so that lookups see the correlated GUIDs.
      if ( props.getTopomgrGuidAliasing() ) {
        correlateGuids( guidMap, ctx.getVersion() );
      }
    } catch (Throwable ex) {
      // Any Throwable, including errors, becomes a MissingKeyException, so nothing is persisted
      // from a null or partly built guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Starts the recursion with an empty processed set; recursive calls for roles share this set
    // and the update map.
    JBossPersistenceManagerJdo jdo = persistJdo( obj, guidMap,
                                       ctx, new HashSet(), updateMap, stknGuidMap );
    // Receives every update queued above, including merge updates, in one call.
    updatePersistentStore(updateMap, ctx,stknGuidMap);
    
    log_.debug("Updating GUIDs");
    if ( props.getTopomgrGuidAliasing() ) {
      // A connection is taken from the Kodo persistence manager only for the alias update, and it
      // is closed in the finally block even when updateGuids throws.
      Connection conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids( guidMap, conn );
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
           // A failure to close is only logged, so it does not hide an exception thrown by
           // updateGuids.
           log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug( "EXIT: "+
                " persistJDO("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "Map"+
                ", "+
                "TopologyActionContext"+
                ")" );
    return jdo;

  }

  /** Persists obj using already computed GUIDs and a shared update map.
   *@param guidMap List of GUID results for the object
   *@param processedObjs Set of JBossPersistenceManager that have been previously processed
   */
  public static JBossPersistenceManagerJdo persistJdo( JBossPersistenceManager obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {

    // Stays null for a new record; for an existing one it holds the stored attribute priorities,
    // which updateJdoByObj parses to decide which incoming values may overwrite stored ones.
    String attrPriosFromDb = null;
    ctx.getAuditLog();

    ctx.getPersistenceManager();

    // Get the matching JDO objects
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    // Handle the JDO objects
    if ( existingJdo == null ) {
      //create new one
      Guid masterGuid = getTopGuid( guidMap, obj );
      // The top GUID is the identity a new record will get; without one the object cannot be
      // keyed, so persistence fails with MissingKeyException.
      if ( masterGuid == null ) {
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[]{obj} ));
        throw new MissingKeyException();
      }
      // The new record's primary key, version, run, priority and audit fields come from the
      // constructor; only attribute values come from obj.
      final JBossPersistenceManagerJdo jdo = new JBossPersistenceManagerJdo( masterGuid, ctx );
      
      // Store source token info
      try {
        // stknGuidMap maps each source token to the GUID it produced. Objects without a token are
        // collected in a Set stored under the empty-string key; for example two token-less objects
        // persisted in one map leave that key holding both GUIDs.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // Removing and re-putting the same key leaves the set under that key, now with the new
          // GUID added.
          if (stknGuidMap.containsKey("")) {
            java.util.Set s = (java.util.Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          } else {
            java.util.Set s = new java.util.HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      } catch (AttributeNotSetException ex) {
        // A failure reading the token is logged only; the record is still created.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
 
      // Add it to the update map
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      // The new record is registered before its fields are filled, so a recursive lookup during
      // updateJdoByObj, for example through a role that leads back here, finds it in the update
      // map instead of creating a second record.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
     
      // Update the fields with the object values
      try {
	  	// attrPriosFromDb is still null here, so prioritization treats every attribute as having
	  	// no stored source.
	  	jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, (JdoUpdateMap)updateMap, stknGuidMap, attrPriosFromDb );
      } catch (GuidExistsException ex) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
      	// GUID conflicts are rethrown unchanged so the caller can see which record collided.
      	throw ex;
      }
    } else {
      // The no-op update registers the existing record in the update map so later finders in this
      // call see it through getJdos.
      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
      
      // The existingJdo null test is always true on this branch; the stored priorities are
      // captured before updateJdoByObj can queue a new value for them.
      if (existingJdo != null && existingJdo.hasAttrPrios() ) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if ( attrPriosFromDb != null ) {
          log_.debug( "Prioritization: attrPriosFromDb is: "+attrPriosFromDb );
        }
      }

      // Store source token info
      try {
        // Same token bookkeeping as for a new record, but using the existing record's GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), ((existingJdo).getGuid()));
        } else {
          if (stknGuidMap.containsKey("")) {
            java.util.Set s = (java.util.Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          } else {
            java.util.Set s = new java.util.HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("",s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      //
      //Make sure this is not a deleted object
      //
      if ( existingJdo.getDeleted() ) {
        // Undeletion is queued through the update map rather than written to the field, so it is
        // applied together with the other changes.
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted",
              new Boolean( false ) ) );
      }

      //
      //Make sure the priority is set correctly
      //
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        // The lower number wins: with a request priority of 2 and a stored 5 the record is updated
        // to 2, while a request priority of 7 leaves 5 in place.
        updateMap.add( existingJdo,new JdoPrimitiveUpdate( existingJdo, "priority",
              new Integer( ctx.getRequestContext().getPriority() ) ) );
      }

      //
      //Update everything in the current JDO
      //
      if ( JBossPersistenceManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Covers this class and its subclasses: the existing record is updated in place.
        try {
        	((JBossPersistenceManagerJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
	    		stknGuidMap, attrPriosFromDb );
        } catch (GuidExistsException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          throw ex;
        }
        // Handle the run.  Must be done after the update.
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          // Stamping the current run id marks the record as seen in this run, which
          // getAllWithRunId relies on.
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId",
              new Long( ctx.getRequestContext().getRunId() ) ) );
        }
      } else if ( existingJdo.getClass().isAssignableFrom(JBossPersistenceManagerJdo.class)) {
        // We need to morph from the super class to our class
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Morphing: the stored record belongs to a superclass of this class, so a replacement of
        // this class is built with the same GUID and primary key.
        JBossPersistenceManagerJdo jdo;
        try {
          // The constructor also gives the replacement the current version, run, priority and
          // creator; copyJdo below overwrites creator, modifier, time and other non-null
          // attributes with the stored values.
          jdo = new JBossPersistenceManagerJdo( existingJdo.getGuid(), ctx );
          jdo.setPk( existingJdo.getPk() );
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // An existing record without a readable GUID or key cannot be morphed, so the call fails
          // with MissingKeyException.
          throw new MissingKeyException();
        }

        // Copy from the super class
        existingJdo.copyJdo( jdo, updateMap );
        // Moves the containers of any target over to the new record, so references that pointed at
        // the old superclass record keep working.
        morphJdo( existingJdo, jdo, updateMap ); // change type of containers of any target

        // Update the data
        try {
        	// The incoming values are applied on top of the values copied from the old record,
        	// with the old record's priorities taken into account.
        	jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, (JdoUpdateMap)updateMap, stknGuidMap, attrPriosFromDb );
        } catch (GuidExistsException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        	throw ex;
        }
      } else {
        // There is a problem
        try {
          // Second generation JDO match is of a different class
          log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
            new Object[] { existingJdo.getGuid().toString(),
                           "JBossPersistenceManagerJdo",
                           existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
        }
      }
    }
    
    // The record is looked up again after the updates so the caller gets what the update map now
    // holds for the object's top GUID, whether it was created, updated or morphed.
    JBossPersistenceManagerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn=(JBossPersistenceManagerJdo)bjdo;
    } catch (ClassCastException ex) {
      // A found record of another class cannot be returned as this type, so the case is reported
      // as a GUID collision carrying the existing record.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        // bjdo.getGuid() is evaluated only for its AttributeNotSetException; its value is not
        // used.
        throw new GuidExistsException(existingJdo.getGuid(), (existingJdo));
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no record can be returned, the lookup is repeated through the debugging finder so
    // mismatches are logged, and null is returned to the caller.
    if ( objToReturn == null || !(objToReturn instanceof JBossPersistenceManagerJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.6", new Object[] {"JBossPersistenceManagerJdo"}));
    }
    return objToReturn;
  }


  /**
   * Same as calling persistJdo(obj,stknGuidMap,ctx)
   */
  public static JBossPersistenceManagerJdo persistJdo3( JBossPersistenceManager obj,
                                  TopologyActionContext ctx, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {
    
    // Same as the map-taking persistJdo, with the map as the last argument instead of the second.
    log_.debug( "ENTRY: persistJdo3("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "TopologyActionContext"+
                ", "+
                "Map" );
                
    JBossPersistenceManagerJdo returnValue = null;
    // Delegates, so GUID computation, merge, correlation and store update all happen exactly as in
    // persistJdo.
    returnValue = persistJdo( obj, stknGuidMap, ctx );

    log_.debug( "EXIT:  persistJdo3("+
                     "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager"+
                ", "+
                "TopologyActionContext"+
                ", "+
                "Map" );
                
    return returnValue;
  }



  /** Returns the JBossPersistenceManagerJdo that was created
   * from the given JBossPersistenceManager using the given ctx.
   * @param obj A JBossPersistenceManager object
   * @param ctx The context that should be used when looking up the JDO
   * @return The JDO corresponding to the JBossPersistenceManager, ctx.
   */
  public static BaseJdo getJdoByGuid( JBossPersistenceManager obj, TopologyActionContext ctx ) {
    // Objects without a GUID cannot be looked up this way and yield null rather than an exception.
    try {
      if ( obj.hasGuid() == false || obj.getGuid() == null ) {
        return null;
      }
      // Resolves through the alias-aware lookup, so an aliased GUID still finds its master's
      // record.
      return getJdoByGuid( obj.getGuid(), ctx );
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      return null;
    }
  }

  public static BaseJdo getJdo( JBossPersistenceManager obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Finds the stored record for obj without looking in the update map: GUIDs are computed and
    // only the master GUID is queried.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    try {
      // Get all GUIDs for this object
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failed GUID computation is treated as "no record" rather than an error.
      return null;
    }
    // With no master GUID, a top GUID proves the object can still be keyed, so null means "create
    // a new record"; only when neither exists is MissingKeyException thrown.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if(masterGuid == null) {
      masterGuid = getTopGuid( guidMap, obj );
      if ( masterGuid == null ) {
        throw new MissingKeyException();
      }
      //There is no match, but we can construct the GUID
      return null;
    }

    // Do the query to find the existing JDO
    try {
      // Query failures are logged and reported as null, the same as no match.
      return getJdoByGuidInternal(masterGuid,ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Find the JDO object that corresponds to the given GUID.
   * @param guid  The Guid that should be used to find the matching JDO object
   * @param ctx The context for which the JDO should be found
   * @return the JBossPersistenceManagerJdo associated with
   *         the Guid,ctx pair or null if no match was found.
   */
  public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {
    // Resolves the GUID to its alias master over a raw connection before querying, so a record
    // stored under the master is found even when the caller holds an alias.
    Connection conn = null;
    try {
      conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      // findMaster runs in the context version, matching the version filter of the later query.
      Guid master = GuidAliasing.findMaster( guid, ctx.getVersion(), conn );
      if ( master == null ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo not found : " + guid );
        return null;
      }
      // The query is made on the master GUID, not on the GUID passed in.
      return getJdoByGuidInternal( master, ctx );
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try {
        // The connection is closed in every case; a close failure is logged only.
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }

  
  /**
   * Given a GUID, will find a match in an internal call to getJDO without
   * doing anything else to get a GUID.
   * Returns null on failure to find.
   */
  protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx ) {
    // Do the query to find the existing JDO
    try {
      // The GUID is bound as a parameter while the version is concatenated as a literal; with
      // version 0 the filter reads guid_ == param1 && version_ == 0.
      String filter = "guid_ == param1" + " && " + "version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      // runQuerySingle looks for one record of this class matching both the GUID and the version.
      BaseJdo result = BaseJdo.runQuerySingle( filter, paramDecl, paramList,
                                   JBossPersistenceManagerJdo.class, ctx.getPersistenceManager() );
      if ( result != null ) {
        log_.debug(OBJECT_CLASS_NAME+" found : " + guid );
        return result;
      } else {
        // Logged at debug level only, since no match is a normal result that callers answer by
        // creating a record.
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo not found - "+filter);
	      return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }


  public static BaseJdo findJdo( JBossPersistenceManager obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    throws MissingKeyException {
    
    // The top GUID is the identity a new record would get, so it is also what records already
    // registered in this persist are matched against.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[]{obj} ));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Check the already updated JDO objects to see if we can find the
    // same object 
    Set updatedJdos = updateMap.getJdos();
    // Records created or touched earlier in the same persist are not yet in the datastore, so they
    // are searched first; this prevents a duplicate record when the same object is reached twice,
    // for example through roles.
    for ( java.util.Iterator iter = updatedJdos.iterator() ; iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
      	// Records without a readable GUID are logged and skipped, so they cannot stop the scan.
      	if( ((j.getGuid())).equals(guid) ) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // No master GUID means no stored record can match, so null tells persistJdo to create one
    // under the top GUID.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if(masterGuid == null) {
      //There is no match, but we can construct the GUID
      return null;
    }

    // Do the query to find the existing JDO

    return getJdoByGuidInternal(masterGuid,ctx);
  }



  //Check to see if this is the same object, using primary keys
  public static BaseJdo findJdo( JBossPersistenceManager obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Matches by primary-key attributes instead of GUIDs; a MissingKeyException from the specific
    // finder is rethrown with this class's name as the message.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null ) {
        return jdo;
      }
    }catch(MissingKeyException mkex){
      // Only remembers the failure here; the new exception is thrown after the try block.
      missingKey=true;
    }
    if (missingKey)
      throw new MissingKeyException(OBJECT_CLASS_NAME);
    return null;
  }



  // Class specific implementation of finding a matching jdo object
  public static BaseJdo findSpecificJdo( JBossPersistenceManager obj, TopologyActionContext ctx,
                                           JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Get all primary keys for this object
    Map objKeys = null;
    // Matching is done by key attributes against records already in the update map and then by a
    // GUID query, and the key map is cleared in every case when done.
    try {
      // First check the retrieved object for a match
      Set updatedJdos = updateMap.getJdos();
      // Keys are built once from obj, purified the same way stored values are, and reused for
      // every candidate record.
      objKeys = getJdoKeys( obj, ctx, updateMap );
      // Iterate through the retrieved object checking for a match
      for ( java.util.Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only records of this class or its subclasses can be compared by these keys; other
        // records in the map are ignored.
        if ( j instanceof JBossPersistenceManagerJdo ) {
          if ( ((JBossPersistenceManagerJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
            // Found matching JDO based on keys from the incoming object
            return j;
          }
        }
      }
      // Didn't find it so we need to get the next generation to look at JDO
      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      // The fallback query is GUID based, through getJdo, so a record can be found even when no
      // key attribute matches.
      if ( jdo != null ) {
        return jdo;
      }
      // No match found
      return null;
    } finally {
      // Clearing runs even when getJdo throws, so the temporary key map does not keep its values.
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      }
    }

  }


  //Test function for debugging handling of obj
  public static BaseJdo findJdoTest( JBossPersistenceManager obj, TopologyActionContext ctx,
                                      JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Attempt to find based on keys for this class
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    // Only reached from persistJdo when no record could be returned; it repeats the lookup through
    // the debugging comparison so each key mismatch is logged.
    if ( jdo != null ) {
      return jdo;
    }

    // If there was no match return null
    return null;
  }


  //Class specific implementation of finding a matching jdo object
  //Test code used for debugging
  public static BaseJdo findSpecificJdoTest( JBossPersistenceManager obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Check the already updated JDO objects to see if we can find the 
    // same object 
    Set updatedJdos = updateMap.getJdos();
    // Same as findSpecificJdo except that each comparison logs its mismatches through sameJdoTest.
    for ( java.util.Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; ) {
      BaseJdo j = (BaseJdo)iter.next();
      // The type test is on the model interface while the cast is to this class.
      if ( j instanceof JBossPersistenceManager ) {
        if ( ((JBossPersistenceManagerJdo)j).sameJdoTest( obj, ctx, updateMap ) == true ) {
          return j;
        }
      }
    }

    // Do the query to find the existing JDO
    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if ( jdo != null ) {
      return jdo;
    }

    // There was no match found
    return null;
  }


  /**
   * Two records match when either key group matches on its own: instance, or else
   * managedSystemName. A key missing from objKeys makes its group fail. Example: objKeys
   * {managedSystemName="srv1"} against a record whose name is "srv1" fails the instance group (key
   * absent) and passes the name group, so the result is true.
   */
  public boolean sameJdo( JBossPersistenceManager obj, Map objKeys, TopologyActionContext ctx,
                          JdoUpdateMap updateMap ) {
    //Test for same keys
    boolean notSame = false;

    if ( notSame == false ) {
      // Test for same = instance
      if ( objKeys.get( "instance" ) != null ) {
        // objKeys holds a boxed Integer for instance, as put by getJdoKeys.
        Integer objVal = (Integer)objKeys.get( "instance" );
        // Compares against the value findLatestValue returns for the field, given the record's
        // stored value and the update map, rather than against the stored field alone.
        Integer jdoVal = (Integer)findLatestValue( this, "instance",jdoGetinstance_(this), updateMap );
        // A record with no instance never matches on this group.
        if ( jdoVal == null || jdoVal.equals( objVal ) == false ) {
          notSame = true;
        }
      } else {
        // Can't compare missing keys so assume false
        notSame = true;
      }
    }
    // The first group alone is enough; the name group is not checked.
    if ( notSame == false ) {
      return true;
    }

    // Reset so the second group is judged on its own, whatever the first found.
    notSame = false;

    if ( notSame == false ) {
      // Test for same = managedSystemName
      if ( objKeys.get( "managedSystemName" ) != null ) {
        String objVal = (String)objKeys.get( "managedSystemName" );
        // Looked up the same way as instance, using the name stored on the record.
        String jdoVal = (String)findLatestValue( this, "managedSystemName",
                                                  jdoGetmanagedSystemName_(this), updateMap );
        // Compared with stringCompare; the incoming value was already purified by getJdoKeys.
        if ( stringCompare( objVal, jdoVal ) == false ) {
          notSame = true;
        }
      } else {
        // Can't compare missing keys so assume false
        notSame = true;
      }
    }
    if ( notSame == false ) {
      return true;
    }

    // Neither group matched, so the record is treated as a different object.
    return false;
  }


  /**
   * Debugging twin of sameJdo: it reads keys from obj directly instead of from a key map, purifies
   * managedSystemName itself, and logs every mismatch together with a fresh Exception so the log
   * carries a stack trace.
   */
  public boolean sameJdoTest( JBossPersistenceManager obj, TopologyActionContext ctx,
                          JdoUpdateMap updateMap )
    throws MissingKeyException {
    // Test code for debugging
    //Test for same keys
    boolean notSame = false;

    if ( notSame == false ) {
      // Test for same = instance
      try {
        if ( obj.hasInstance() ) {
          // Compared as primitives, so a null stored value is tested separately first.
          int objVal = obj.getInstance();
          Integer jdoVal = (Integer)findLatestValue( this, "instance",jdoGetinstance_(this), updateMap );
          if ( jdoVal == null || jdoVal.intValue() != objVal ) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
              new Object[] {OBJECT_CLASS_NAME,
                            jdoVal, new Integer( objVal )}), new Exception() );
          }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex );
        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                          new Object[] {OBJECT_CLASS_NAME, "instance"}), new Exception() );
        // A key that cannot be read counts as a mismatch for its group.
        notSame = true;
      }
    }

    if ( notSame == false ) {
      return true;
    }

    notSame = false;

    if ( notSame == false ) {
      // Test for same = managedSystemName
      try {
        if ( obj.hasManagedSystemName() ) {
          String objVal = obj.getManagedSystemName();
          // Purified with the same 192-character limit getJdoKeys and updateJdoByObj use, so
          // stored and incoming names compare alike.
          objVal = purifyString( objVal, 192 );
          String jdoVal = (String)findLatestValue( this, "managedSystemName",
                                                    jdoGetmanagedSystemName_(this), updateMap );
          if ( stringCompare( objVal, jdoVal ) == false ) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
              new Object[] {OBJECT_CLASS_NAME,
                            jdoVal, objVal}), new Exception() );
          }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex );
        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                          new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception() );
        notSame = true;
      }
    }

    if ( notSame == false ) {
      return true;
    }

    return false;
  }


  /**
   * Collects the key attributes of the incoming object: instance boxed as Integer and
   * managedSystemName purified to 192 characters. An attribute that is absent or unreadable is
   * left out, which makes its group fail in sameJdo.
   */
  public static Map getJdoKeys( JBossPersistenceManager obj, TopologyActionContext ctx,
                                         JdoUpdateMap updateMap ) {
    Map keys = new HashMap( 13 );
    try {
      if ( obj.hasInstance() ) {
        keys.put( "instance", new Integer( obj.getInstance() ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                          new Object[] {OBJECT_CLASS_NAME, "instance"}), new Exception() );
    }
    try {
      if ( obj.hasManagedSystemName() ) {
        String strVal = obj.getManagedSystemName();
        // Purified here, as the stored value was, so a name longer than the limit still matches
        // its stored, shortened form.
        strVal = purifyString( strVal, 192 );
        keys.put( "managedSystemName", strVal );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                          new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception() );
    }

    return keys;
  }


  /**
   * Record-to-record counterpart of sameJdo: the same two key groups, but with raw field values
   * and no update map. compareJdo uses it on role lists to decide which left and right elements
   * describe the same object.
   */
  public boolean similarJdo( JBossPersistenceManagerJdo obj ) {
    if ( obj == null ) {
      return false;
    }
    boolean notSimilar = false;

    if ( notSimilar == false ) {
      // Test for same = instance
      if ( jdoGetinstance_(this) != null && jdoGetinstance_(obj) != null ) {
        // Both sides must have an instance and the values must be equal; if either is missing,
        // this group does not match.
        if ( jdoGetinstance_(this).equals( jdoGetinstance_(obj) ) == false ) {
          notSimilar = true;
        }
      } else {
        // Can't compare missing keys so assume false
        notSimilar = true;
      }
    }
    if ( notSimilar == false ) {
      return true;
    }

    notSimilar = false;

    if ( notSimilar == false ) {
      // Test for same = managedSystemName
      if ( jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null ) {
        // Plain equals here, without stringCompare or purification, since both sides are stored
        // values.
        if ( jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) == false ) {
          notSimilar = true;
        }
      } else {
        // Can't compare missing keys so assume false
        notSimilar = true;
      }
    }
    if ( notSimilar == false ) {
      return true;
    }

    return false;
  }


  /**
   * Queues updates on this record from the model object: resolves the BiDi format, then handles
   * each attribute with purification, optional BiDi normalization and a prioritization check,
   * queues a JdoPrimitiveUpdate or similar, and records in attrsThatWereSet which data source
   * wrote it. It ends with the timestamp and the rebuilt attribute-priority string. Roles are
   * persisted recursively through persistOther with the same maps and sets.
   */
  public void updateJdoByObj( JBossPersistenceManager obj, List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs, JdoUpdateMap updateMap,
                              java.util.Map stknGuidMap,
			      String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

	// attrsThatWereSet and classNames belong to the update map, so they are shared by every
	// updateJdoByObj call of one persist, including recursive calls for roles.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	// Appended on every call, before the processedObjs check, so the list grows with each call in
	// the persist.
	classNames.add(OBJECT_CLASS_NAME);
        
	Guid mssGuid = ctx.getMssGuid();
	// Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
	// every attribute written.
	int    incomingDataSourceId = -99999;
	String attrName;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	
	// With apc_ present, the incoming data source is derived from the context's GUID and the
	// stored priority string is parsed into attribute-to-source information.
	if (apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);			
	}
	
    // Stops the recursion: an object already handled in this persist is not processed again, which
    // also ends cycles through roles.
    if ( processedObjs.contains( obj ) ) {
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
	// Handle the BiDi flag and format
	// 1) bidiFlag 2 : the bidiFormat set in the object is used
	// 2) bidiFlag 1 : the bidiFormat is detected automatically
	// 3) bidiFlag 3 or 4 : no transformation
	// 4) bidiFlag not set : the bidiFormat of the request context is used, if any
      if (hasBidiFormat()) {
        // A format already stored on the record takes precedence over any format supplied with the
        // object.
        bidiFormat = getBidiFormat();
      }
	  
      // Example: record without a stored format, obj flag 2 with its own format: that format is
      // used and transformation stays on. Flag 3 or 4 turns transformation off. No flag at all
      // falls through to the request context.
      if (obj.hasBidiFlag()) {
	    int bidiFlag = obj.getBidiFlag();
	    if (bidiFlag == 2) {
		  endLookup = true;
		  if ((bidiFormat == null) && (obj.hasBidiFormat())) {
		    bidiFormat = obj.getBidiFormat();
		  }
	    }
	    else if (bidiFlag == 1) {
		  // The format is detected from the object only when neither the record nor an earlier
		  // branch supplied one.
		  endLookup = true;
		  if (bidiFormat == null) {
		    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  }
	    }
	    else if ((bidiFlag == 3) || (bidiFlag == 4)) {
		  endLookup = true;
		  // Flags 3 and 4 disable normalization for every string attribute below.
		  bidiTransform = false;
	    }
	  }

      // Without a flag, the request context decides: no context format turns transformation off;
      // otherwise the context format fills a format that is still null.
      if (!endLookup) {
	    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // The resolved format is written back onto the incoming object only when it is valid;
      // otherwise obj's format is cleared. This changes the caller's object, and the bidiFormat
      // attribute stored further down takes this value.
      if ((bidiFormat != null) && ((BiDiEngine.verifyBiDiFormatValue(bidiFormat)))) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
        obj.setBidiFormat(null);
      }
      
      
      try {
        if ( obj.hasInstance() ) {
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "instance";
        		// When apc_ is present, it decides from the incoming source, the stored sources
        		// and the class names whether this attribute may be overwritten; without apc_
        		// every present attribute is written.
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "instance",
                		  new Integer( obj.getInstance() ) ) );
    		    String tmp = "instance";
    		    // Attribute names are lower-cased before being recorded, so "managedSystemName" is
    		    // recorded as "managedsystemname".
    		    tmp = tmp.toLowerCase();
    		    Integer tmpInt = new Integer(incomingDataSourceId);
    		    attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasManagedSystemName() ) {
          String strVal = obj.getManagedSystemName();
          // Purified to 192 characters before normalization, which is also the form getJdoKeys
          // uses for matching, as long as no BiDi normalization is applied.
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            // Normalization is given the attribute name, the model class name and the resolved
            // format.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
          }
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "managedSystemName";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName",
                strVal ) );
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }

      // Marked as processed before its roles are persisted, so a role that leads back to this
      // object returns at once instead of looping.
      processedObjs.add( obj );
      try {
        if ( obj.hasRoles() ) {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if ( array != null ) {
            for ( int i = 0; i < array.length; i++ ) {
              if ( array[i] != null ) {
                try {
                  // Each role is persisted with the same guidMap, processed set, update map and
                  // token map, so its record joins the same update batch.
                  BaseJdo bj = persistOther( array[i], guidMap,
                                        ctx, processedObjs, (JdoUpdateMap)updateMap,
                                        stknGuidMap );
                  // The record returned for a role is cast to RoleJdo when added to the list that
                  // becomes the new roles value.
                  newSet.add( (RoleJdo)bj );
                } catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                // Null element in array
                log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
                  new Object[] { "com.seldelor.platform.model.topology.process.Role"} ) );
              }
            }
          }
        	// The role records were already persisted above; the prioritization check only
        	// controls whether this record's roles list is replaced.
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "roles";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        				classNames, attrName);
        	}        	
        	if (shouldWrite) {
            // Queues replacement of the roles list by the persisted role records, passing
            // ControlsAccess as the relation class.
            updateMap.add( this,
                new JdoArrayUpdate( this, "roles",
                newSet.toArray( new Role[0]), false,
                ControlsAccess.class, true ) );
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasObjectType() ) {
          // Written whenever present, with no prioritization check and no entry in
          // attrsThatWereSet.
          updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType",
              obj.getObjectType() ) );
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasExtendedAttributes() ) {
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "extendedAttributes";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        				classNames, attrName);
        	}
        	// The one-byte array is only a placeholder, overwritten when the attribute is written.
        	byte[] newByte = new byte[1];
        	if (shouldWrite) {
        		// Cloned so later changes to the caller's array do not reach the queued update.
        		newByte = (byte[])obj.getExtendedAttributes().clone();
        		updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes",
        				newByte ) );
        		String tmp = "extendedAttributes";
        		tmp = tmp.toLowerCase();
        		Integer tmpInt = new Integer(incomingDataSourceId);
        		attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
     
      // The incoming object's flag is set to 3 before it is stored, so every record stores
      // bidiFlag 3 whatever flag was sent; the BiDi resolution above had already read the original
      // flag.
      obj.setBidiFlag(3);
      try {
        if ( obj.hasBidiFlag() ) {
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "bidiFlag";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        				classNames, attrName);				
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag",
                new Integer( obj.getBidiFlag() ) ) );
    		    String tmp = "bidiFlag";
    		    tmp = tmp.toLowerCase();
    		    Integer tmpInt = new Integer(incomingDataSourceId);
    		    attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasDescription() ) {
          String strVal = obj.getDescription();
          // purifyBlob is used instead of the 192-character purifyString, so no such cap is
          // applied to description here.
          strVal = purifyBlob( strVal );
          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
          }  
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "description";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "description",
                strVal ) );
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasCmdbSource() ) {
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "cmdbSource";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        				classNames, attrName);
        	}
        	if (shouldWrite) {
            // Queued as a GUID update carrying the string form of the source GUID.
            updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource",
                obj.getCmdbSource().toString(), null, false ) );
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasCDMSource() ) {
          String strVal = obj.getCDMSource();
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
          }           
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		// Prioritized under the mixed-case name but recorded in attrsThatWereSet as
        		// "cdmsource", like every other lower-cased name.
        		attrName = "CDMSource";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        				classNames, attrName);
        	}        	
        			    	
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource",
                strVal ) );            
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasAdminState() ) {
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "adminState";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState",
                new Integer( obj.getAdminState() ) ) );
        		String tmp = "adminState";
        		tmp = tmp.toLowerCase();
        		Integer tmpInt = new Integer(incomingDataSourceId);
        		attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        // The source token is also the key persistJdo uses in stknGuidMap; the map got the raw
        // token, while the record stores it purified and possibly normalized.
        if ( obj.hasSourceToken() ) {
          String strVal = obj.getSourceToken();
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
          }  
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "sourceToken";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken",
                strVal ) );
    		    String tmp = "sourceToken";
    		    tmp = tmp.toLowerCase();
    		    Integer tmpInt = new Integer(incomingDataSourceId);
    		    attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasContextIp() ) {
          String strVal = obj.getContextIp();
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
          }  
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "contextIp";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
		    updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp",
                strVal ) );
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        if ( obj.hasLabel() ) {
          String strVal = obj.getLabel();
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
          }  
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "label";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "label",
                strVal ) );
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
      try {
        // Reads the format resolved and written onto obj above, so a record whose resolved format
        // was invalid stores no format.
        if ( obj.hasBidiFormat() ) {
          String strVal = obj.getBidiFormat();
          strVal = purifyString( strVal, 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
          }
          
        	boolean shouldWrite = true;
        	if (apc_ != null) {
        		attrName = "bidiFormat";
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
        	}
        	if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat",
                strVal ) );
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        	}
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }
		try {
			// Written only when the context asks for timestamps; otherwise the record keeps its
			// previous modification time.
			boolean updateTimestamp = ctx.getUpdateTimestamp();
			if (updateTimestamp) {
				log_.info("Set lastModifiedTime to current time.");
				long timeMillis = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this,
						"lastModifiedTime",
						timeMillis));

				Long tmpTime = new Long(timeMillis);
				String tmp = tmpTime.toString();
				// Unlike the other entries, this key is not lower-cased and its value is the time
				// as a string instead of a data-source id.
				attrsThatWereSet.put("lastModifiedTime", tmp);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}        

		try {
			// The priority string is rebuilt only when both reconciliation settings are on and
			// apc_ produced a value, from the stored sources, the attributes written in this call
			// and the incoming source.
			if (recFeaturesEnabled && recAttrPrioEnabled) {
				String attrPriosTmp = null;
				if (apc_ != null) {
					attrPriosTmp = apc_.buildAttrPrioString(classNames,
							attrsAndDataSourcesInDb, attrsThatWereSet,
					incomingDataSourceId);
				}
				if (attrPriosTmp != null) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"attrPrios", attrPriosTmp));
				}
			}
		} catch (Exception ex) {
			String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
			errorMsg += " attrPrios";
			log_.error(errorMsg, ex);
		}        
      
    } catch ( Exception ex ) {
      // Missing-key and GUID-collision exceptions keep their type; any other exception becomes a
      // MissingKeyException, so callers only handle those two.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      if (ex instanceof GuidExistsException) {
      	throw (GuidExistsException)ex;
      }
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
    }

  }

 /**
  * Copies all the values from this object into the jdo passed.
  * @param copyToJdo the jdo the values are copied to
  * @param updateMap jdoUpdateMap of the current update
  *
  * NOTE: This method is used when changing class types such as morphing.
  */
  public void copyJdo( BaseJdo copyToJdo,
                       JdoUpdateMap updateMap ) {
    // Only a record of this class can receive the values; anything else is logged and ignored.
    if (copyToJdo instanceof JBossPersistenceManagerJdo == false ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11") );
      return;
    }
    JBossPersistenceManagerJdo jdo = (JBossPersistenceManagerJdo)copyToJdo;
    // Writes non-null fields of this record straight onto the target through its setters, not
    // through the update map. version, pk, deleted, runId, priority and attrPrios are not copied,
    // so the target keeps the values its constructor and setPk gave it.
    try {
      if ( jdoGetinstance_(this) != null ) {
        jdoSetinstance_(jdo,jdoGetinstance_(this));
      }
      if ( jdoGetmanagedSystemName_(this) != null ) {
        jdoSetmanagedSystemName_(jdo,jdoGetmanagedSystemName_(this));
      }
      if ( jdoGetroles_(this) != null ) {
        // The same List object is assigned, so both records hold the same roles list after the
        // copy.
        jdoSetroles_(jdo,jdoGetroles_(this));
      }
      if ( jdoGetobjectType_(this) != null ) {
        jdoSetobjectType_(jdo,jdoGetobjectType_(this));
      }
      if ( jdoGetdisplayName_(this) != null ) {
        jdoSetdisplayName_(jdo,jdoGetdisplayName_(this));
      }
      if ( jdoGetextendedAttributes_(this) != null ) {
        jdoSetextendedAttributes_(jdo,jdoGetextendedAttributes_(this));
      }
      if ( jdoGetbidiFlag_(this) != null ) {
        jdoSetbidiFlag_(jdo,jdoGetbidiFlag_(this));
      }
      if ( jdoGetlastModifiedBy_(this) != null ) {
        jdoSetlastModifiedBy_(jdo,jdoGetlastModifiedBy_(this));
      }
      if ( jdoGetdescription_(this) != null ) {
        jdoSetdescription_(jdo,jdoGetdescription_(this));
      }
      if ( jdoGetcmdbSource_(this) != null ) {
        jdoSetcmdbSource_(jdo,jdoGetcmdbSource_(this));
      }
      if ( jdoGetcreatedBy_(this) != null ) {
        jdoSetcreatedBy_(jdo,jdoGetcreatedBy_(this));
      }
      if ( jdoGetguid_(this) != null ) {
        // Carries the GUID over as well, though the morph path already built the target with the
        // same GUID.
        jdoSetguid_(jdo,jdoGetguid_(this));
      }
      if ( jdoGetCDMSource_(this) != null ) {
        jdoSetCDMSource_(jdo,jdoGetCDMSource_(this));
      }
      if ( jdoGetadminState_(this) != null ) {
        jdoSetadminState_(jdo,jdoGetadminState_(this));
      }
      if ( jdoGetsourceToken_(this) != null ) {
        jdoSetsourceToken_(jdo,jdoGetsourceToken_(this));
      }
      if ( jdoGetcontextIp_(this) != null ) {
        jdoSetcontextIp_(jdo,jdoGetcontextIp_(this));
      }
      if ( jdoGetlabel_(this) != null ) {
        jdoSetlabel_(jdo,jdoGetlabel_(this));
      }
      if ( jdoGetbidiFormat_(this) != null ) {
        jdoSetbidiFormat_(jdo,jdoGetbidiFormat_(this));
      }
      if ( jdoGetlastModifiedTime_(this) != null ) {
        // The modification time is copied last, so the target shows the old record's time until an
        // update queues a new one.
        jdoSetlastModifiedTime_(jdo,jdoGetlastModifiedTime_(this));
      }
    } catch ( Exception ex ) {
      // Unexpected error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
    }
  }

  ///
  /// BaseJdo implementation
  ///
  /**
   * This method is called before the object will be deleted
   * and should be used to remove any references to the
   * jdo that are not object containment related
   *
   * NOTE: This method should be overridden for objects
   *  which have removable references such as subtypes
   *  of JdoRefJoin.
   *
   * @param ctx Context for removing references
   */
  public void removeJdoRefs( TopologyActionContext ctx ) {
  }

  /**
   * This type holds no removable references, so neither overload changes anything or adds to the
   * removed-GUID set.
   */
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
  }

  /**
   * Nothing to delete for this type; neither overload has any effect.
   */
  public void deleteJdoRefs( TopologyActionContext ctx ) {
  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
  }

 /**
  * This method is called before the object will be undeleted
  * and should be used to restore any references to the
  * jdo that are not object containment related
  *
  * NOTE: This method should be overridden for objects
  *  which have removable references such as subtypes
  *  of JdoRefJoin.
  *
  * @param ctx Context for restoring references
  */
  public void restoreJdo( TopologyActionContext ctx ) {
    // Restoring only clears the soft-delete flag; no references need to be rebuilt for this type.
    undelete();
  }


  public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep ) {
    // Starts with an empty pair map, which records which pairs of records have already been
    // compared.
    return compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep,
                                          TwoDimensionalMap refMap ) {
    // A pair already visited in this comparison gets an empty result, which stops endless
    // recursion when records refer to each other through roles.
    if ( refMap.get( this, other ) != null ) {
      // Create empty result
      return new ObjectCompareResults( this, other );
    }
    ObjectCompareResults results = new ObjectCompareResults( this, other );
    // The pair is registered before any nested comparison, so a cycle back to it hits the check
    // above.
    refMap.put( this, other, results );
    JBossPersistenceManagerJdo obj;
    try {
      // A record of another class makes the cast fail and yields an empty result, so records of
      // different classes show no differences rather than an error.
      obj = (JBossPersistenceManagerJdo)other;
    } catch (Exception ex) {
      // Different JDOs are not the same
      return results;
    }
    // Each attribute is reported when exactly one side is null or when both are set and not equal;
    // two nulls produce no entry. For example instance 2 against null records (2, null).
    if ( jdoGetinstance_(this) != null || jdoGetinstance_(obj) != null ) {
      if ( jdoGetinstance_(this) == null ) {
        results.addNestedResults( "instance", new PrimitiveCompareResults( null, jdoGetinstance_(obj) ) );
      } else if ( jdoGetinstance_(obj) == null ) {
        results.addNestedResults( "instance", new PrimitiveCompareResults( jdoGetinstance_(this), null ) );
      } else if ( jdoGetinstance_(this).equals( jdoGetinstance_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = instance" );
        results.addNestedResults( "instance", new PrimitiveCompareResults( jdoGetinstance_(this), jdoGetinstance_(obj) ) );
      }
    }
    {
      // Roles are compared as sets matched by similarJdo: matched pairs are compared recursively,
      // and unmatched elements on either side are recorded as left-only or right-only.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left, right;
      left = jdoGetroles_(this);
      right = jdoGetroles_(obj);
      // Null and empty lists count the same, so no roles entry is produced when both sides have
      // none.
      if ( (left == null || left.size() == 0) && (right == null || right.size() == 0) ) {
        // Do nothing
      } else {
        // Look at left side first
        if ( left != null) {
          for ( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              for ( Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                RoleJdo jdoRight = (RoleJdo)rightIter.next();
                // Only the first similar element on the right is used; a left element that is
                // similar to several right elements is compared with the first one found.
                if ( jdoLeft.similarJdo( jdoRight ) ) {
                  // Check for differences
                  ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                  // Matched pairs without differences leave no trace in the array result.
                  if ( ! r.isEmpty() ) {
                    arrayCmp.addNestedResultsMatch( r );
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if ( matchFound == false ) {
              // Didn't find match on right so record results
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = roles, left missing" );
              // Example: left [r1, r2] and right [r2', r3] with r2 similar to r2': r1 is recorded
              // left-only here and r3 right-only by the second pass.
              arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
            }
          }
        }
        // Then look for right side entries without a match on the left
        if ( right != null ) {
          // The second pass only finds right-only elements; matched pairs were already compared in
          // the first pass and are not compared again.
          for ( Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
            RoleJdo jdoRight = (RoleJdo)rightIter.next();
            boolean matchFound = false;
            if ( left != null) {
              for ( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                if ( jdoRight.similarJdo( jdoLeft ) ) {
                  matchFound = true;
                  break;
                }
              }
            }
            if ( matchFound == false ) {
              // Didn't find match on left so record results
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = roles, right missing" );
              arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
            }
          }
        }
      }
      // The roles entry is added only when some difference was found.
      if ( ! arrayCmp.isEmpty() ) {
        results.addNestedResults( "roles", arrayCmp );
      }
    }
    if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null ) {
      if ( jdoGetmanagedSystemName_(this) == null ) {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
      } else if ( jdoGetmanagedSystemName_(obj) == null ) {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
      } else if ( jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = managedSystemName" );
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
      }
    }
    // The same null-aware pattern follows for the remaining attributes; objectType, displayName,
    // extendedAttributes, contextIp and CDMSource are not compared here.
    if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null ) {
      if ( jdoGetbidiFlag_(this) == null ) {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
      } else if ( jdoGetbidiFlag_(obj) == null ) {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
      } else if ( jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = bidiFlag" );
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
      }
    }
    if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null ) {
      if ( jdoGetlastModifiedBy_(this) == null ) {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
      } else if ( jdoGetlastModifiedBy_(obj) == null ) {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
      } else if ( jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = lastModifiedBy" );
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
      }
    }
    if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null ) {
      if ( jdoGetdescription_(this) == null ) {
        results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
      } else if ( jdoGetdescription_(obj) == null ) {
        results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
      } else if ( jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = description" );
        results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
      }
    }
    if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null ) {
      if ( jdoGetcmdbSource_(this) == null ) {
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
      } else if ( jdoGetcmdbSource_(obj) == null ) {
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
      } else if ( jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = cmdbSource" );
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
      }
    }
    if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null ) {
      if ( jdoGetcreatedBy_(this) == null ) {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
      } else if ( jdoGetcreatedBy_(obj) == null ) {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
      } else if ( jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = createdBy" );
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
      }
    }
    if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null ) {
      if ( jdoGetguid_(this) == null ) {
        results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
      } else if ( jdoGetguid_(obj) == null ) {
        results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
      } else if ( jdoGetguid_(this).equals( jdoGetguid_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = guid" );
        results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
      }
    }
    if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null ) {
      if ( jdoGetadminState_(this) == null ) {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
      } else if ( jdoGetadminState_(obj) == null ) {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
      } else if ( jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = adminState" );
        results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
      }
    }
    if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null ) {
      if ( jdoGetsourceToken_(this) == null ) {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
      } else if ( jdoGetsourceToken_(obj) == null ) {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
      } else if ( jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = sourceToken" );
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
      }
    }
    if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null ) {
      if ( jdoGetlabel_(this) == null ) {
        results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
      } else if ( jdoGetlabel_(obj) == null ) {
        results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
      } else if ( jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = label" );
        results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
      }
    }
    if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null ) {
      if ( jdoGetbidiFormat_(this) == null ) {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
      } else if ( jdoGetbidiFormat_(obj) == null ) {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
      } else if ( jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = bidiFormat" );
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
      }
    }
    if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null ) {
      if ( jdoGetlastModifiedTime_(this) == null ) {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
      } else if ( jdoGetlastModifiedTime_(obj) == null ) {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
      } else if ( jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = lastModifiedTime" );
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
      }
    }
    // The caller receives the same results object that was registered in refMap for this pair.
    return results;
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, boolean includeDeep ) {
    // Merge variant: like compareJdo, but it also compares extendedAttributes by content and
    // recurses into roles with compareJdoForMerge.
    return compareJdoForMerge( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, boolean includeDeep,
                                          TwoDimensionalMap refMap ) {
    // Same cycle guard as compareJdo, using the same refMap mechanism.
    if ( refMap.get( this, other ) != null ) {
      // Create empty result
      return new ObjectCompareResults( this, other );
    }
    ObjectCompareResults results = new ObjectCompareResults( this, other );
    refMap.put( this, other, results );
    JBossPersistenceManagerJdo obj;
    try {
      // A record of another class yields an empty result, as in compareJdo.
      obj = (JBossPersistenceManagerJdo)other;
    } catch (Exception ex) {
      // Different JDOs are not the same
      return results;
    }
    // instance is compared with the same null-aware pattern as in compareJdo.
    if ( jdoGetinstance_(this) != null || jdoGetinstance_(obj) != null ) {
      if ( jdoGetinstance_(this) == null ) {
        results.addNestedResults( "instance", new PrimitiveCompareResults( null, jdoGetinstance_(obj) ) );
      } else if ( jdoGetinstance_(obj) == null ) {
        results.addNestedResults( "instance", new PrimitiveCompareResults( jdoGetinstance_(this), null ) );
      } else if ( jdoGetinstance_(this).equals( jdoGetinstance_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = instance" );
        results.addNestedResults( "instance", new PrimitiveCompareResults( jdoGetinstance_(this), jdoGetinstance_(obj) ) );
      }
    }
    {
      // Roles are matched with similarJdo exactly as in compareJdo, but matched pairs are compared
      // with the merge variant.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left, right;
      left = jdoGetroles_(this);
      right = jdoGetroles_(obj);
      if ( (left == null || left.size() == 0) && (right == null || right.size() == 0) ) {
        // Do nothing
      } else {
        // Look at left side first
        if ( left != null) {
          for ( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              for ( Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                RoleJdo jdoRight = (RoleJdo)rightIter.next();
                // The first similar element on the right is used, as in compareJdo.
                if ( jdoLeft.similarJdo( jdoRight ) ) {
                  // Check for differences
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
                  if ( ! r.isEmpty() ) {
                    arrayCmp.addNestedResultsMatch( r );
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if ( matchFound == false ) {
              // Didn't find match on right so record results
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = roles, left missing" );
              // Unmatched left roles are recorded the same way as in compareJdo.
              arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
            }
          }
        }
        // Then look for right side entries without a match on the left
        if ( right != null ) {
          for ( Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
            RoleJdo jdoRight = (RoleJdo)rightIter.next();
            boolean matchFound = false;
            if ( left != null) {
              for ( Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                if ( jdoRight.similarJdo( jdoLeft ) ) {
                  matchFound = true;
                  break;
                }
              }
            }
            if ( matchFound == false ) {
              // Didn't find match on left so record results
              log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = roles, right missing" );
              // Unmatched right roles are recorded the same way as in compareJdo.
              arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
            }
          }
        }
      }
      if ( ! arrayCmp.isEmpty() ) {
        results.addNestedResults( "roles", arrayCmp );
      }
    }
    // managedSystemName is compared with plain equals on stored values.
    if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null ) {
      if ( jdoGetmanagedSystemName_(this) == null ) {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
      } else if ( jdoGetmanagedSystemName_(obj) == null ) {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
      } else if ( jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = managedSystemName" );
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
      }
    }
    // Byte arrays are compared by content, so two arrays with the same bytes are reported as equal
    // even when they are separate objects.
    if ( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null ) {
      // Null handling matches the other attributes: exactly one null side is reported with the
      // null in its place.
      if ( jdoGetextendedAttributes_(this) == null ) {
        results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(obj) ) );
      } else if ( jdoGetextendedAttributes_(obj) == null ) {
        results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
      } else if ( java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = extendedAttributes" );
        results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) );
      }
    }
    // The remaining attributes follow compareJdo's set and pattern exactly.
    if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null ) {
      if ( jdoGetbidiFlag_(this) == null ) {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
      } else if ( jdoGetbidiFlag_(obj) == null ) {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
      } else if ( jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = bidiFlag" );
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
      }
    }
    if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null ) {
      if ( jdoGetlastModifiedBy_(this) == null ) {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
      } else if ( jdoGetlastModifiedBy_(obj) == null ) {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
      } else if ( jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = lastModifiedBy" );
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
      }
    }
    if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null ) {
      if ( jdoGetdescription_(this) == null ) {
        results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
      } else if ( jdoGetdescription_(obj) == null ) {
        results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
      } else if ( jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = description" );
        results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
      }
    }
    if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null ) {
      if ( jdoGetcmdbSource_(this) == null ) {
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
      } else if ( jdoGetcmdbSource_(obj) == null ) {
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
      } else if ( jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = cmdbSource" );
        results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
      }
    }
    if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null ) {
      if ( jdoGetcreatedBy_(this) == null ) {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
      } else if ( jdoGetcreatedBy_(obj) == null ) {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
      } else if ( jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = createdBy" );
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
      }
    }
    if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null ) {
      if ( jdoGetguid_(this) == null ) {
        results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
      } else if ( jdoGetguid_(obj) == null ) {
        results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
      } else if ( jdoGetguid_(this).equals( jdoGetguid_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = guid" );
        results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
      }
    }
    if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null ) {
      if ( jdoGetadminState_(this) == null ) {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
      } else if ( jdoGetadminState_(obj) == null ) {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
      } else if ( jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = adminState" );
        results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
      }
    }
    if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null ) {
      if ( jdoGetsourceToken_(this) == null ) {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
      } else if ( jdoGetsourceToken_(obj) == null ) {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
      } else if ( jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = sourceToken" );
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
      }
    }
    if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null ) {
      if ( jdoGetlabel_(this) == null ) {
        results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
      } else if ( jdoGetlabel_(obj) == null ) {
        results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
      } else if ( jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = label" );
        results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
      }
    }
    if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null ) {
      if ( jdoGetbidiFormat_(this) == null ) {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
      } else if ( jdoGetbidiFormat_(obj) == null ) {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
      } else if ( jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = bidiFormat" );
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
      }
    }
    if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null ) {
      if ( jdoGetlastModifiedTime_(this) == null ) {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
      } else if ( jdoGetlastModifiedTime_(obj) == null ) {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
      } else if ( jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) == false ) {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo - Diff = lastModifiedTime" );
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
      }
    }
    // The caller receives the registered results object for this pair.
    return results;
  }

  /**
   * Checks to see if this object exists for the given
   * version context.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    // Looks for any record with this GUID whose version is not 0, so it answers whether a
    // versioned copy exists rather than whether the copy for the current context version does.
    String filter = "guid_ == guidParam" + " && " + "version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // Binds the raw guid_ string, so an instance with no GUID queries for null.
    paramList.add( jdoGetguid_(this) );
    return BaseJdo.runQuerySingle( filter, paramDecl, paramList,
                                 JBossPersistenceManagerJdo.class,
                                 ctx.getPersistenceManager(), true ) != null;
  }
  
  /*
   * Generated Code
   */
   static Class classForName(String name) {
    // Turns a missing class into NoClassDefFoundError, an Error, so a failure while resolving the
    // field types aborts class initialization instead of being caught as an exception.
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    // Builds a managed instance for the runtime: the no-arg constructor leaves persistent fields
    // unset, and the state manager and flags are assigned directly.
    JBossPersistenceManagerJdo o = new JBossPersistenceManagerJdo();
    o.jdoStateManager = sm;
    // With flags 1, every getter except pk goes to the state manager unless the field is already
    // loaded, and every setter goes through it.
    o.jdoFlags = 1;
    // Fills the key field pk_ from the given object id.
    o.jdoCopyKeyFieldsFromObjectId(oid);
    return o;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    // Like the overload above but without an object id, so pk_ stays unset until the runtime
    // supplies it.
    JBossPersistenceManagerJdo o = new JBossPersistenceManagerJdo();
    o.jdoStateManager = sm;
    o.jdoFlags = 1;
    return o;
  }

  protected static int jdoGetManagedFieldCount() {
    // Must equal the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags and the number of
    // cases in each switch below, 25 in each place.
    return 25;
  }

  public void jdoReplaceField(int index) {
    // Runtime field numbers are absolute; subtracting the inherited count gives this class's local
    // index 0 to 24 in jdoFieldNames order, and a negative result means a field of a superclass.
    index -= jdoInheritedFieldCount;
    if (index < 0)
      throw new IllegalArgumentException();
    // Each case pulls the field's new value from the state manager with the typed method matching
    // jdoFieldTypes, for example replacingLongField for version_ at index 24.
    switch (index) {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 1:
        adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index
            + jdoInheritedFieldCount);
        return;
      case 2:
        attrPrios_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 3:
        bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index
            + jdoInheritedFieldCount);
        return;
      case 4:
        bidiFormat_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 5:
        cmdbSource_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 6:
        contextIp_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 7:
        createdBy_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 8:
        deleted_ = jdoStateManager.replacingBooleanField(this, index
            + jdoInheritedFieldCount);
        return;
      case 9:
        description_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 10:
        displayName_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 11:
        extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,
            index + jdoInheritedFieldCount);
        return;
      case 12:
        guid_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 13:
        instance_ = (Integer)jdoStateManager.replacingObjectField(this, index
            + jdoInheritedFieldCount);
        return;
      case 14:
        label_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 15:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 16:
        lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this,
            index + jdoInheritedFieldCount);
        return;
      case 17:
        managedSystemName_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 18:
        objectType_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 19:
        pk_ = jdoStateManager
            .replacingStringField(this, index + jdoInheritedFieldCount);
        return;
      case 20:
        priority_ = jdoStateManager.replacingIntField(this, index
            + jdoInheritedFieldCount);
        return;
      case 21:
        roles_ = (List)jdoStateManager.replacingObjectField(this, index
            + jdoInheritedFieldCount);
        return;
      case 22:
        runId_ = jdoStateManager.replacingLongField(this, index
            + jdoInheritedFieldCount);
        return;
      case 23:
        sourceToken_ = jdoStateManager.replacingStringField(this, index
            + jdoInheritedFieldCount);
        return;
      case 24:
        version_ = jdoStateManager.replacingLongField(this, index
            + jdoInheritedFieldCount);
        return;
    }
    // Indexes past 24 are rejected the same way as negative ones.
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] indices) {
    // Applies jdoReplaceField to each index in array order; an invalid index stops the loop with
    // IllegalArgumentException, leaving earlier fields already replaced.
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }

  public void jdoProvideField(int index) {
    // Mirror of jdoReplaceField: hands the current field value to the state manager, so index
    // order must match that switch case for case.
    index -= jdoInheritedFieldCount;
    if (index < 0)
      throw new IllegalArgumentException();
    switch (index) {
      case 0:
        // Case numbers must agree with jdoFieldNames: index 0 is CDMSource_ because that name
        // sorts first in the list.
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, CDMSource_);
        return;
      case 1:
        jdoStateManager.providedObjectField(this, index
            + jdoInheritedFieldCount, adminState_);
        return;
      case 2:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, attrPrios_);
        return;
      case 3:
        jdoStateManager.providedObjectField(this, index
            + jdoInheritedFieldCount, bidiFlag_);
        return;
      case 4:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, bidiFormat_);
        return;
      case 5:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, cmdbSource_);
        return;
      case 6:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, contextIp_);
        return;
      case 7:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, createdBy_);
        return;
      case 8:
        jdoStateManager.providedBooleanField(this, index
            + jdoInheritedFieldCount, deleted_);
        return;
      case 9:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, description_);
        return;
      case 10:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, displayName_);
        return;
      case 11:
        jdoStateManager.providedObjectField(this, index
            + jdoInheritedFieldCount, extendedAttributes_);
        return;
      case 12:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, guid_);
        return;
      case 13:
        jdoStateManager.providedObjectField(this, index
            + jdoInheritedFieldCount, instance_);
        return;
      case 14:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, label_);
        return;
      case 15:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, lastModifiedBy_);
        return;
      case 16:
        jdoStateManager.providedObjectField(this, index
            + jdoInheritedFieldCount, lastModifiedTime_);
        return;
      case 17:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, managedSystemName_);
        return;
      case 18:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, objectType_);
        return;
      case 19:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, pk_);
        return;
      case 20:
        jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount,
            priority_);
        return;
      case 21:
        jdoStateManager.providedObjectField(this,
            index + jdoInheritedFieldCount, roles_);
        return;
      case 22:
        jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
            runId_);
        return;
      case 23:
        jdoStateManager.providedStringField(this, index
            + jdoInheritedFieldCount, sourceToken_);
        return;
      case 24:
        jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
            version_);
        return;
    }
    // Indexes past 24 are rejected the same way as negative ones.
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] indices) {
    // Provides each requested field in array order; an invalid index stops the loop.
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]);
  }

  protected void jdoCopyField(JBossPersistenceManagerJdo obj, int index) {
    // Copies raw field values between two instances, bypassing the state manager; only
    // jdoCopyFields calls it, after checking that both share the same state manager.
    index -= jdoInheritedFieldCount;
    if (index < 0)
      throw new IllegalArgumentException();
    switch (index) {
      // The copy uses the same local index order as the other field switches.
      case 0:
        CDMSource_ = obj.CDMSource_;
        return;
      case 1:
        adminState_ = obj.adminState_;
        return;
      case 2:
        attrPrios_ = obj.attrPrios_;
        return;
      case 3:
        bidiFlag_ = obj.bidiFlag_;
        return;
      case 4:
        bidiFormat_ = obj.bidiFormat_;
        return;
      case 5:
        cmdbSource_ = obj.cmdbSource_;
        return;
      case 6:
        contextIp_ = obj.contextIp_;
        return;
      case 7:
        createdBy_ = obj.createdBy_;
        return;
      case 8:
        deleted_ = obj.deleted_;
        return;
      case 9:
        description_ = obj.description_;
        return;
      case 10:
        displayName_ = obj.displayName_;
        return;
      case 11:
        extendedAttributes_ = obj.extendedAttributes_;
        return;
      case 12:
        guid_ = obj.guid_;
        return;
      case 13:
        instance_ = obj.instance_;
        return;
      case 14:
        label_ = obj.label_;
        return;
      case 15:
        lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 16:
        lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 17:
        managedSystemName_ = obj.managedSystemName_;
        return;
      case 18:
        objectType_ = obj.objectType_;
        return;
      case 19:
        pk_ = obj.pk_;
        return;
      case 20:
        priority_ = obj.priority_;
        return;
      case 21:
        roles_ = obj.roles_;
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
    }
    // Indexes past 24 are rejected the same way as negative ones.
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object obj, int[] indices) {
    // The cast throws ClassCastException when obj is not a record of this class.
    JBossPersistenceManagerJdo other = (JBossPersistenceManagerJdo)obj;
    // Fields may only be copied between instances managed by the same state manager.
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    // Detached instances cannot copy fields this way, even when both have a null state manager.
    if (jdoStateManager == null)
      throw new IllegalStateException();

    // Copies each requested field in array order; an invalid index stops the loop with earlier
    // fields already copied.
    for (int i = 0; i < indices.length; i++)
      jdoCopyField(other, indices[i]);
  }

  public PersistenceManager jdoGetPersistenceManager() {
    // Detached instances report no persistence manager; getDisplayName relies on this to skip
    // cache updates.
    return jdoStateManager == null ? null : jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    // Object id queries answer null for detached instances.
    return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    // The life-cycle predicates below all answer false for detached instances and otherwise ask
    // the state manager.
    return jdoStateManager == null ? false : jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    return jdoStateManager == null ? false : jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    return jdoStateManager == null ? false : jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    return jdoStateManager == null ? false : jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    return jdoStateManager == null ? false : jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize() {
    // Lets the state manager load fields before serialization; writeObject calls it first.
    if (jdoStateManager != null)
      jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(String fieldName) {
    // Without a state manager there is nothing to mark dirty, so the call does nothing.
    if (jdoStateManager != null)
      jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags() {
    // Flags are refreshed only from an attached state manager; detached instances keep theirs.
    if (jdoStateManager != null)
      jdoFlags = jdoStateManager.replacingFlags(this);
  }

  public synchronized void jdoReplaceStateManager(StateManager sm)
      throws SecurityException {
    // An attached state manager decides what replaces it; only a first assignment is checked
    // against the security manager's JDO permission.
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this,
          sm);
    } else {
      SecurityManager smc = System.getSecurityManager();
      if (smc != null)
        smc.checkPermission(JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId(
      PersistenceCapable.ObjectIdFieldSupplier fieldSupplier, Object oid) {
    // Index 19 is pk_ in jdoFieldNames, the only key field, so it is the only value copied into
    // the object id.
    JBossPersistenceManagerJdoKey o = (JBossPersistenceManagerJdoKey) oid;
    o.pk_ = fieldSupplier
        .fetchStringField(19 + jdoInheritedFieldCount);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    JBossPersistenceManagerJdoKey o = (JBossPersistenceManagerJdoKey) oid;
    // Direct variant that reads pk_ without a field supplier.
    o.pk_ = pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(
  		PersistenceCapable.ObjectIdFieldConsumer fieldConsumer, Object oid) {
    JBossPersistenceManagerJdoKey o = (JBossPersistenceManagerJdoKey) oid;
    // Hands the key back as field 19, pk_, to the consumer.
    fieldConsumer.storeStringField(19
        + jdoInheritedFieldCount, o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    JBossPersistenceManagerJdoKey o = (JBossPersistenceManagerJdoKey) oid;
    // Used by jdoNewInstance to give a new managed instance its key.
    pk_ = o.pk_;
  }

  public Object jdoNewObjectIdInstance(String s) {
    // Builds the object-id key from its string form.
    return new JBossPersistenceManagerJdoKey(s);
  }

  public Object jdoNewObjectIdInstance() {
    // Builds an empty key, which the runtime fills through the copy methods above.
    return new JBossPersistenceManagerJdoKey();
  }


  public static final String jdoGetCDMSource_(JBossPersistenceManagerJdo obj) {
    // Read pattern used by most getters: a non-positive flag, no state manager, or a field already
    // loaded returns the field itself; otherwise the state manager supplies the value and may load
    // it.
    if (obj.jdoFlags <= 0) 
      return obj.CDMSource_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.CDMSource_;
    if (sm.isLoaded(obj, 0 + jdoInheritedFieldCount))
      return obj.CDMSource_;
    return sm.getStringField(obj, 0 + jdoInheritedFieldCount,
        obj.CDMSource_);
  }

  public static final void jdoSetCDMSource_(JBossPersistenceManagerJdo obj,
      String val) {
    // Write pattern used by most setters: a flag of exactly 0 or no state manager writes the field
    // directly; otherwise the state manager receives the old and new values so it can track the
    // change.
    if (obj.jdoFlags == 0) {
      obj.CDMSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.CDMSource_ = val;
      return;
    }
    sm.setStringField(obj, 0 + jdoInheritedFieldCount,
        obj.CDMSource_, val);
    return;
  }

  public static final Integer jdoGetadminState_(JBossPersistenceManagerJdo obj) {
    // Same read pattern, with the state manager's value cast back to Integer.
    if (obj.jdoFlags <= 0) 
      return obj.adminState_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.adminState_;
    if (sm.isLoaded(obj, 1 + jdoInheritedFieldCount))
      return obj.adminState_;
    return (Integer)sm.getObjectField(obj, 1 + jdoInheritedFieldCount,
        obj.adminState_);
  }

  public static final void jdoSetadminState_(JBossPersistenceManagerJdo obj,
      Integer val) {
    if (obj.jdoFlags == 0) {
      obj.adminState_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.adminState_ = val;
      return;
    }
    sm.setObjectField(obj, 1 + jdoInheritedFieldCount,
        obj.adminState_, val);
    return;
  }

  public static final String jdoGetattrPrios_(JBossPersistenceManagerJdo obj) {
    // Same read pattern at index 2.
    if (obj.jdoFlags <= 0) 
      return obj.attrPrios_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.attrPrios_;
    if (sm.isLoaded(obj, 2 + jdoInheritedFieldCount))
      return obj.attrPrios_;
    return sm.getStringField(obj, 2 + jdoInheritedFieldCount,
        obj.attrPrios_);
  }

  public static final void jdoSetattrPrios_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.attrPrios_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.attrPrios_ = val;
      return;
    }
    sm.setStringField(obj, 2 + jdoInheritedFieldCount,
        obj.attrPrios_, val);
    return;
  }

  public static final Integer jdoGetbidiFlag_(JBossPersistenceManagerJdo obj) {
    // Same read pattern at index 3.
    if (obj.jdoFlags <= 0) 
      return obj.bidiFlag_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.bidiFlag_;
    if (sm.isLoaded(obj, 3 + jdoInheritedFieldCount))
      return obj.bidiFlag_;
    return (Integer)sm.getObjectField(obj, 3 + jdoInheritedFieldCount,
        obj.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(JBossPersistenceManagerJdo obj,
      Integer val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFlag_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(obj, 3 + jdoInheritedFieldCount,
        obj.bidiFlag_, val);
    return;
  }

  public static final String jdoGetbidiFormat_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.bidiFormat_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.bidiFormat_;
    if (sm.isLoaded(obj, 4 + jdoInheritedFieldCount))
      return obj.bidiFormat_;
    return sm.getStringField(obj, 4 + jdoInheritedFieldCount,
        obj.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFormat_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.bidiFormat_ = val;
      return;
    }
    sm.setStringField(obj, 4 + jdoInheritedFieldCount,
        obj.bidiFormat_, val);
    return;
  }

  public static final String jdoGetcmdbSource_(JBossPersistenceManagerJdo obj) {
    // Same read pattern at index 5; the value is the raw GUID string.
    if (obj.jdoFlags <= 0) 
      return obj.cmdbSource_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.cmdbSource_;
    if (sm.isLoaded(obj, 5 + jdoInheritedFieldCount))
      return obj.cmdbSource_;
    return sm.getStringField(obj, 5 + jdoInheritedFieldCount,
        obj.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.cmdbSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.cmdbSource_ = val;
      return;
    }
    sm.setStringField(obj, 5 + jdoInheritedFieldCount,
        obj.cmdbSource_, val);
    return;
  }

  public static final String jdoGetcontextIp_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.contextIp_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.contextIp_;
    if (sm.isLoaded(obj, 6 + jdoInheritedFieldCount))
      return obj.contextIp_;
    return sm.getStringField(obj, 6 + jdoInheritedFieldCount,
        obj.contextIp_);
  }

  public static final void jdoSetcontextIp_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.contextIp_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.contextIp_ = val;
      return;
    }
    sm.setStringField(obj, 6 + jdoInheritedFieldCount,
        obj.contextIp_, val);
    return;
  }

  public static final String jdoGetcreatedBy_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.createdBy_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.createdBy_;
    if (sm.isLoaded(obj, 7 + jdoInheritedFieldCount))
      return obj.createdBy_;
    return sm.getStringField(obj, 7 + jdoInheritedFieldCount,
        obj.createdBy_);
  }

  public static final void jdoSetcreatedBy_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.createdBy_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.createdBy_ = val;
      return;
    }
    sm.setStringField(obj, 7 + jdoInheritedFieldCount,
        obj.createdBy_, val);
    return;
  }

  public static final boolean jdoGetdeleted_(JBossPersistenceManagerJdo obj) {
    // Same read pattern with the boolean-typed state manager call.
    if (obj.jdoFlags <= 0) 
      return obj.deleted_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.deleted_;
    if (sm.isLoaded(obj, 8 + jdoInheritedFieldCount))
      return obj.deleted_;
    return sm.getBooleanField(obj, 8 + jdoInheritedFieldCount,
        obj.deleted_);
  }

  public static final void jdoSetdeleted_(JBossPersistenceManagerJdo obj,
      boolean val) {
    if (obj.jdoFlags == 0) {
      obj.deleted_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.deleted_ = val;
      return;
    }
    sm.setBooleanField(obj, 8 + jdoInheritedFieldCount,
        obj.deleted_, val);
    return;
  }

  public static final String jdoGetdescription_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.description_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.description_;
    if (sm.isLoaded(obj, 9 + jdoInheritedFieldCount))
      return obj.description_;
    return sm.getStringField(obj, 9 + jdoInheritedFieldCount,
        obj.description_);
  }

  public static final void jdoSetdescription_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.description_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.description_ = val;
      return;
    }
    sm.setStringField(obj, 9 + jdoInheritedFieldCount,
        obj.description_, val);
    return;
  }

  public static final String jdoGetdisplayName_(JBossPersistenceManagerJdo obj) {
    // Same read pattern at index 10; getDisplayName reads the name through this accessor.
    if (obj.jdoFlags <= 0) 
      return obj.displayName_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.displayName_;
    if (sm.isLoaded(obj, 10 + jdoInheritedFieldCount))
      return obj.displayName_;
    return sm.getStringField(obj, 10 + jdoInheritedFieldCount,
        obj.displayName_);
  }

  public static final void jdoSetdisplayName_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.displayName_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.displayName_ = val;
      return;
    }
    sm.setStringField(obj, 10 + jdoInheritedFieldCount,
        obj.displayName_, val);
    return;
  }

  public static final byte[] jdoGetextendedAttributes_(JBossPersistenceManagerJdo obj) {
    // Unlike most getters there is no jdoFlags shortcut: a managed instance always asks whether
    // the field is loaded before returning it.
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.extendedAttributes_;
    if (sm.isLoaded(obj, 11 + jdoInheritedFieldCount))
      return obj.extendedAttributes_;
    return (byte[])sm.getObjectField(obj, 11 + jdoInheritedFieldCount,
        obj.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(JBossPersistenceManagerJdo obj,
      byte[] val) {
    // Likewise no jdoFlags shortcut: any attached state manager receives the write.
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.extendedAttributes_ = val;
      return;
    }
    sm.setObjectField(obj, 11 + jdoInheritedFieldCount,
        obj.extendedAttributes_, val);
    return;
  }

  public static final String jdoGetguid_(JBossPersistenceManagerJdo obj) {
    // GUID read at index 12, used by every finder through getGuid.
    if (obj.jdoFlags <= 0) 
      return obj.guid_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.guid_;
    if (sm.isLoaded(obj, 12 + jdoInheritedFieldCount))
      return obj.guid_;
    return sm.getStringField(obj, 12 + jdoInheritedFieldCount,
        obj.guid_);
  }

  public static final void jdoSetguid_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.guid_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.guid_ = val;
      return;
    }
    sm.setStringField(obj, 12 + jdoInheritedFieldCount,
        obj.guid_, val);
    return;
  }

  public static final Integer jdoGetinstance_(JBossPersistenceManagerJdo obj) {
    // Instance read at index 13, the first matching key.
    if (obj.jdoFlags <= 0) 
      return obj.instance_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.instance_;
    if (sm.isLoaded(obj, 13 + jdoInheritedFieldCount))
      return obj.instance_;
    return (Integer)sm.getObjectField(obj, 13 + jdoInheritedFieldCount,
        obj.instance_);
  }

  public static final void jdoSetinstance_(JBossPersistenceManagerJdo obj,
      Integer val) {
    if (obj.jdoFlags == 0) {
      obj.instance_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.instance_ = val;
      return;
    }
    sm.setObjectField(obj, 13 + jdoInheritedFieldCount,
        obj.instance_, val);
    return;
  }

  public static final String jdoGetlabel_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.label_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.label_;
    if (sm.isLoaded(obj, 14 + jdoInheritedFieldCount))
      return obj.label_;
    return sm.getStringField(obj, 14 + jdoInheritedFieldCount,
        obj.label_);
  }

  public static final void jdoSetlabel_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.label_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.label_ = val;
      return;
    }
    sm.setStringField(obj, 14 + jdoInheritedFieldCount,
        obj.label_, val);
    return;
  }

  public static final String jdoGetlastModifiedBy_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.lastModifiedBy_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.lastModifiedBy_;
    if (sm.isLoaded(obj, 15 + jdoInheritedFieldCount))
      return obj.lastModifiedBy_;
    return sm.getStringField(obj, 15 + jdoInheritedFieldCount,
        obj.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.lastModifiedBy_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.lastModifiedBy_ = val;
      return;
    }
    sm.setStringField(obj, 15 + jdoInheritedFieldCount,
        obj.lastModifiedBy_, val);
    return;
  }

  public static final Long jdoGetlastModifiedTime_(JBossPersistenceManagerJdo obj) {
    // Same read pattern, returning the boxed Long, which may be null.
    if (obj.jdoFlags <= 0) 
      return obj.lastModifiedTime_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.lastModifiedTime_;
    if (sm.isLoaded(obj, 16 + jdoInheritedFieldCount))
      return obj.lastModifiedTime_;
    return (Long)sm.getObjectField(obj, 16 + jdoInheritedFieldCount,
        obj.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(JBossPersistenceManagerJdo obj,
      Long val) {
    if (obj.jdoFlags == 0) {
      obj.lastModifiedTime_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.lastModifiedTime_ = val;
      return;
    }
    sm.setObjectField(obj, 16 + jdoInheritedFieldCount,
        obj.lastModifiedTime_, val);
    return;
  }

  public static final String jdoGetmanagedSystemName_(JBossPersistenceManagerJdo obj) {
    // Read at index 17, the second matching key.
    if (obj.jdoFlags <= 0) 
      return obj.managedSystemName_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.managedSystemName_;
    if (sm.isLoaded(obj, 17 + jdoInheritedFieldCount))
      return obj.managedSystemName_;
    return sm.getStringField(obj, 17 + jdoInheritedFieldCount,
        obj.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.managedSystemName_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.managedSystemName_ = val;
      return;
    }
    sm.setStringField(obj, 17 + jdoInheritedFieldCount,
        obj.managedSystemName_, val);
    return;
  }

  public static final String jdoGetobjectType_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.objectType_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.objectType_;
    if (sm.isLoaded(obj, 18 + jdoInheritedFieldCount))
      return obj.objectType_;
    return sm.getStringField(obj, 18 + jdoInheritedFieldCount,
        obj.objectType_);
  }

  public static final void jdoSetobjectType_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.objectType_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.objectType_ = val;
      return;
    }
    sm.setStringField(obj, 18 + jdoInheritedFieldCount,
        obj.objectType_, val);
    return;
  }

  public static final String jdoGetpk_(JBossPersistenceManagerJdo obj) {
    // The key field is always read directly, never through the state manager.
    return obj.pk_;
  }

  public static final void jdoSetpk_(JBossPersistenceManagerJdo obj, String val) {
    // Key writes skip the flags test: any attached state manager receives them.
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.pk_ = val;
      return;
    }
    sm.setStringField(obj, 19 + jdoInheritedFieldCount,
        obj.pk_, val);
    return;
  }

  public static final int jdoGetpriority_(JBossPersistenceManagerJdo obj) {
    // Same read pattern with the int-typed state manager call.
    if (obj.jdoFlags <= 0) 
      return obj.priority_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.priority_;
    if (sm.isLoaded(obj, 20 + jdoInheritedFieldCount))
      return obj.priority_;
    return sm.getIntField(obj, 20 + jdoInheritedFieldCount,
        obj.priority_);
  }

  public static final void jdoSetpriority_(JBossPersistenceManagerJdo obj, int val) {
    if (obj.jdoFlags == 0) {
      obj.priority_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.priority_ = val;
      return;
    }
    sm.setIntField(obj, 20 + jdoInheritedFieldCount,
        obj.priority_, val);
    return;
  }

  public static final List jdoGetroles_(JBossPersistenceManagerJdo obj) {
    // Like the byte-array accessor, there is no jdoFlags shortcut for the roles list.
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.roles_;
    if (sm.isLoaded(obj, 21 + jdoInheritedFieldCount))
      return obj.roles_;
    return (List)sm.getObjectField(obj, 21 + jdoInheritedFieldCount,
        obj.roles_);
  }

  public static final void jdoSetroles_(JBossPersistenceManagerJdo obj, List val) {
    // Writes of the roles list go to any attached state manager, whatever the flags say.
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.roles_ = val;
      return;
    }
    sm.setObjectField(obj, 21 + jdoInheritedFieldCount,
        obj.roles_, val);
    return;
  }

  public static final long jdoGetrunId_(JBossPersistenceManagerJdo obj) {
    // Same read pattern with the long-typed state manager call.
    if (obj.jdoFlags <= 0) 
      return obj.runId_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.runId_;
    if (sm.isLoaded(obj, 22 + jdoInheritedFieldCount))
      return obj.runId_;
    return sm.getLongField(obj, 22 + jdoInheritedFieldCount,
        obj.runId_);
  }

  public static final void jdoSetrunId_(JBossPersistenceManagerJdo obj, long val) {
    if (obj.jdoFlags == 0) {
      obj.runId_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.runId_ = val;
      return;
    }
    sm.setLongField(obj, 22 + jdoInheritedFieldCount,
        obj.runId_, val);
    return;
  }

  public static final String jdoGetsourceToken_(JBossPersistenceManagerJdo obj) {
    if (obj.jdoFlags <= 0) 
      return obj.sourceToken_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.sourceToken_;
    if (sm.isLoaded(obj, 23 + jdoInheritedFieldCount))
      return obj.sourceToken_;
    return sm.getStringField(obj, 23 + jdoInheritedFieldCount,
        obj.sourceToken_);
  }

  public static final void jdoSetsourceToken_(JBossPersistenceManagerJdo obj,
      String val) {
    if (obj.jdoFlags == 0) {
      obj.sourceToken_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.sourceToken_ = val;
      return;
    }
    sm.setStringField(obj, 23 + jdoInheritedFieldCount,
        obj.sourceToken_, val);
    return;
  }

  public static final long jdoGetversion_(JBossPersistenceManagerJdo obj) {
    // Same read pattern at index 24, the last managed field.
    if (obj.jdoFlags <= 0) 
      return obj.version_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
      return obj.version_;
    if (sm.isLoaded(obj, 24 + jdoInheritedFieldCount))
      return obj.version_;
    return sm.getLongField(obj, 24 + jdoInheritedFieldCount,
        obj.version_);
  }

  public static final void jdoSetversion_(JBossPersistenceManagerJdo obj, long val) {
    // Same write pattern at index 24.
    if (obj.jdoFlags == 0) {
      obj.version_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.version_ = val;
      return;
    }
    sm.setLongField(obj, 24 + jdoInheritedFieldCount,
        obj.version_, val);
    return;
  }

  /**
   * Never assigned in this class, so it keeps its default of 0 and local field indexes equal
   * absolute ones.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Lazily filled class caches used while building jdoFieldTypes; each is resolved once and
   * reused.
   */
  static Class stringClass;

  static Class integerClass;

  static Class byteArrayClass;

  static Class longClass;

  static Class listClass;

  /**
   * Order defines every field index used by the switches and accessors; adding or moving a field
   * means updating jdoFieldTypes, jdoFieldFlags, the switches and jdoGetManagedFieldCount
   * together.
   */
  private static String[] jdoFieldNames = { "CDMSource_",
      "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
      "contextIp_", "createdBy_", "deleted_", "description_",
      "displayName_", "extendedAttributes_", "guid_", "instance_",
      "label_", "lastModifiedBy_", "lastModifiedTime_",
      "managedSystemName_", "objectType_", "pk_", "priority_",
      "roles_", "runId_", "sourceToken_", "version_" };

  /**
   * One type per name, in the same order; primitives use their TYPE constants, and the byte array
   * is resolved by its binary class name.
   */
  private static Class[] jdoFieldTypes = { (stringClass != null) ? stringClass
      : (stringClass = classForName("java.lang.String")),
      (integerClass != null) ? integerClass
          : (integerClass = classForName("java.lang.Integer")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (integerClass != null) ? integerClass
          : (integerClass = classForName("java.lang.Integer")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      Boolean.TYPE,
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (byteArrayClass != null) ? byteArrayClass
          : (byteArrayClass = classForName("[B")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (integerClass != null) ? integerClass
          : (integerClass = classForName("java.lang.Integer")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (longClass != null) ? longClass
          : (longClass = classForName("java.lang.Long")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")),
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")), Integer.TYPE,
      (listClass != null) ? listClass
          : (listClass = classForName("java.util.List")), Long.TYPE,
      (stringClass != null) ? stringClass
          : (stringClass = classForName("java.lang.String")), Long.TYPE };

  /**
   * One flag byte per managed field, in the same order as jdoFieldNames, passed to the JDO runtime
   * at registration.
   */
  private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21,
      21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 24, 21,
      10, 21, 21, 21 };

  /**
   * Never assigned, so it stays null and the class is registered without a persistence-capable
   * superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Transient, so serialized copies arrive detached and use direct field access.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Transient as well; a deserialized instance starts with flags 0, so its getters and setters
   * take the direct field path.
   */
  protected transient byte jdoFlags;

  /**
   * Lazily resolved class reference used only by the registration block.
   */
  static Class jdoClass;

  static {
    // Runs after every static field initializer above, since Java executes them in text order;
    // registration therefore sees the filled name, type and flag arrays.
    Class clazz = (jdoClass != null) ? jdoClass : (jdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo"));
    // Registers the field metadata together with a prototype instance made by the no-arg
    // constructor, which runs during class initialization.
    JDOImplHelper.registerClass(clazz, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new JBossPersistenceManagerJdo());
  }

  /**
   * Fixed so serialized records stay compatible while the field set is unchanged.
   */
  private static final long serialVersionUID = -6720718692764737717L;
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Gives the state manager a chance to load fields before the default write, since the
    // transient state manager is not serialized.
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    // Default read only; the instance comes back with no state manager and flags 0.
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Turns any id into its string form before building a key: a string is used as is, an Integer
	 * 42 becomes "42", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
