/*
 * Maps an OracleDBLink model object onto a persistent JDO record and back. Each attribute is a
 * nullable field with has, get and set accessors, and the getters throw AttributeNotSetException
 * when a value is unset. The static persistJdo entry points compute the object's guids and look
 * for a matching jdo, first in the pending JdoUpdateMap and then in the store by master guid. They
 * then create a jdo, update the one found, morph a superclass jdo into this class, or replace a
 * jdo of another class. updateJdoByObj queues one update per changed attribute, parents first, and
 * the top-level persistJdo writes every queued update to the store in one updatePersistentStore
 * call. The state-manager methods at the end number the 25 persistent fields in sorted name order
 * and send reads and writes through the attached state manager when there is one.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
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
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

public class OracleDBLinkJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink, PersistenceCapable 
{

  /**
   * Shared by every instance and by the static persist and lookup methods for error and debug
   * output.
   */
  private static Logger log_ = LogFactory.getLogger(OracleDBLinkJdo.class);

  /**
   * Returned by getClassName, so callers see the model interface name rather than this jdo class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink";

	/**
	 * Used by jdoNewInstance and by the static registration block. It sets no field, so guid, pk,
	 * version and the audit fields stay null or zero until the state manager fills them.
	 */
	public OracleDBLinkJdo() {}

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

	/**
	 * Creates a new com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo
	 * for the specified guid; a unique guid is generated when none is given.
	 * 
	 * @param guid
	 *                  Specified Guid, for which an instance should be created.
	 */
	public OracleDBLinkJdo( Guid guid
	                  , TopologyActionContext ctx
	)
	{
		// A failure here is only logged, so the instance may be returned partly initialised.
		try{
			
			// Fill in 'manually-maintained' fields
			if( guid == null ) {
				// With no guid given, a fresh one is built from IdGenerator so the new record
				// still has an identity before its pk is derived.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The pk is derived from the guid and the context version, so the guid must be set
			// before this line.
			setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion( ctx.getVersion() );
			// Run id, priority and context IP come from the request context. persistJdo later
			// compares this priority with that of later requests to decide whether they may
			// overwrite attributes.
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setContextIp( ctx.getRequestContext().getContextIp() );
			setDeleted( false );
			// Only a regular user's name is recorded. Requests without a session context, or from
			// other users, are attributed to "system".
			if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else {
				setCreatedBy( "system" );
			}
			// lastModifiedBy starts equal to createdBy, and lastModifiedTime takes the wall-clock
			// time in milliseconds at construction.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
		}
		catch (Exception e){
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), e );
		}

	}

  /**
   * The persistent fields are public and are read directly on other instances by copyJdo,
   * similarJdo and compareJdo. Each one also appears in jdoFieldNames, and its position there is
   * the field number that the JDO methods at the end of the class use.
   */
  public long version_;
  /**
   * pk_ is the only field copied to and from the object id by the jdoCopyKeyFields methods, so it
   * identifies the row for the JDO runtime.
   */
  public String pk_;
  /**
   * A soft-delete flag. When the same object is persisted again, persistJdo queues an undelete and
   * always lets that request overwrite attributes.
   */
  public boolean deleted_;
  /**
   * Stamped by the constructor, and refreshed through the update map by persistJdo whenever a
   * request with a different run id touches this jdo.
   */
  public long runId_;
  /**
   * Lower numbers take precedence. persistJdo lets a request overwrite attributes when its
   * priority is less than or equal to this value, and lowers this value to the request's when it
   * is strictly less.
   */
  public int priority_;
  /**
   * Holds a guid in string form. getCmdbSource parses it into a Guid on every call.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that null can mean unset. getAllAttributes reads it through jdoGetlastModifiedTime_,
   * and compareJdo compares it with equals.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String ipAddress_;
  public String port_;
  /**
   * Holds the parent jdo itself rather than its guid. sameJdo, getJdoKeys and updateJdoByObj use
   * it as the parent half of the first matching rule.
   */
  public OracleDatabaseJdo parentOracleDBLink_;
  public String serviceName_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * bidiFlag_ and adminState_ are boxed Integers so that null can mean unset, while their public
   * getters return int.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * Stored as the guid's string form and rebuilt into a Guid by getGuid on each call.
   */
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;

  public long getVersion() {
    return version_;
  }

  public void setVersion(long version) {    
    version_ = version; 
  }

  public String getPk() {
    return pk_;
  }

  public void setPk(String pk) {    
    pk_ = pk; 
  }

  public boolean getDeleted() {
    return deleted_;
  }

  public void setDeleted(boolean deleted) {    
    deleted_ = deleted; 
  }

  /**
   * Only the in-memory flag is set. No JdoPrimitiveUpdate is queued, unlike the undelete path in
   * persistJdo.
   */
  public void delete() {    
    deleted_ = true; 
  }

  /**
   * The flag is set before getGuid runs, so a jdo without a guid ends up flagged as deleted even
   * though AttributeNotSetException then leaves the set unchanged.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    deleted_ = true; 
    // The guid is recorded so the caller can follow up on removed objects.
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  public void undelete() {
    deleted_ = false;
  }

  public long getRunId() {
    return runId_;
  }

  public void setRunId(long id) {
    runId_ = id;
  }

  public int getPriority() {
    return priority_;
  }

  public void setPriority(int priority) {
    priority_ = priority;
  }

  public Guid getCmdbSource()
    throws GuidFormatException
  {
         // An unset source stays null. A malformed stored guid is logged and rethrown.
         if ( cmdbSource_ == null ) { return null; }
        try {
            return new Guid( cmdbSource_ );
        } catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                        new Object[] { cmdbSource_ }) );
            throw ex;
        }
  }

  public void setCmdbSource(Guid cmdbSource) {    
    // Guids are kept as their string form.
    cmdbSource_ = cmdbSource.toString(); 
  }

  public String getCreatedBy() {    
    return createdBy_; 
  }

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
    lastModifiedTime_ = new Long(lastModifiedTime); 
  }

  public void setLastModifiedBy(String lastModifiedBy) {    
    lastModifiedBy_ = lastModifiedBy; 
  }

  public String getDisplayName()
      throws AttributeNotSetException {
        // The display name is generated lazily. When the jdo is attached to a persistence manager,
        // the generated name is also written to the persistent name record.
        if ( !hasDisplayName() ) {
              displayName_ = generateDisplayName();
              if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null ) {
                // The name record write needs the guid as well, so getGuid can throw
                // AttributeNotSetException here after displayName_ has already been assigned in
                // memory.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
              }
        }
        return displayName_;
  }

  public void setDisplayName(String displayName) {    
    displayName_ = displayName; 
  }

  public boolean hasDisplayName() {
    return ( displayName_ != null );
  }

  /**
   * As with every optional attribute, an unset value is signalled by AttributeNotSetException
   * rather than by null. Callers test hasIpAddress first, as getAllAttributes does.
   */
  public String getIpAddress()
        throws AttributeNotSetException {
         if ( ipAddress_ == null ) {
            throw new AttributeNotSetException();
         }
        return ipAddress_;
  } 
  
  public void setIpAddress(String ipAddress) {    
    ipAddress_ = ipAddress; 
  }

  public boolean hasIpAddress() {
    return ( ipAddress_ != null );
  }

  public String getPort()
        throws AttributeNotSetException {
         if ( port_ == null ) {
            throw new AttributeNotSetException();
         }
        return port_;
  } 
  
  public void setPort(String port) {    
    port_ = port; 
  }

  public boolean hasPort() {
    return ( port_ != null );
  }

  public com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase getParent()
        throws AttributeNotSetException {
         if ( parentOracleDBLink_ == null ) {
            throw new AttributeNotSetException();
         }
        return parentOracleDBLink_;
  } 
  
  /**
   * The parent must be a jdo instance. Any other implementation of the model parent type makes
   * this cast throw ClassCastException.
   */
  public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase parent) {    
    parentOracleDBLink_ = (OracleDatabaseJdo) parent; 
  }

  public boolean hasParent() {
    return ( parentOracleDBLink_ != null );
  }

  public String getServiceName()
        throws AttributeNotSetException {
         if ( serviceName_ == null ) {
            throw new AttributeNotSetException();
         }
        return serviceName_;
  } 
  
  public void setServiceName(String serviceName) {    
    serviceName_ = serviceName; 
  }

  public boolean hasServiceName() {
    return ( serviceName_ != null );
  }

  public String getManagedSystemName()
        throws AttributeNotSetException {
         if ( managedSystemName_ == null ) {
            throw new AttributeNotSetException();
         }
        return managedSystemName_;
  } 
  
  public void setManagedSystemName(String managedSystemName) {    
    managedSystemName_ = managedSystemName; 
  }

  public boolean hasManagedSystemName() {
    return ( managedSystemName_ != null );
  }

  public String getContextIp()
        throws AttributeNotSetException {
         if ( contextIp_ == null ) {
            throw new AttributeNotSetException();
         }
        return contextIp_;
  } 
  
  public void setContextIp(String contextIp) {    
    contextIp_ = contextIp; 
  }

  public boolean hasContextIp() {
    return ( contextIp_ != null );
  }

  public String getObjectType()
        throws AttributeNotSetException {
         if ( objectType_ == null ) {
            throw new AttributeNotSetException();
         }
        return objectType_;
  } 
  
  public void setObjectType(String objectType) {    
    objectType_ = objectType; 
  }

  public boolean hasObjectType() {
    return ( objectType_ != null );
  }

  public String getBidiFormat()
        throws AttributeNotSetException {
         if ( bidiFormat_ == null ) {
            throw new AttributeNotSetException();
         }
        return bidiFormat_;
  } 
  
  public void setBidiFormat(String bidiFormat) {    
    bidiFormat_ = bidiFormat; 
  }

  public boolean hasBidiFormat() {
    return ( bidiFormat_ != null );
  }

  public String getCDMSource()
        throws AttributeNotSetException {
         if ( CDMSource_ == null ) {
            throw new AttributeNotSetException();
         }
        return CDMSource_;
  } 
  
  public void setCDMSource(String CDMSource) {    
    CDMSource_ = CDMSource; 
  }

  public boolean hasCDMSource() {
    return ( CDMSource_ != null );
  }

  public String getLabel()
        throws AttributeNotSetException {
         if ( label_ == null ) {
            throw new AttributeNotSetException();
         }
        return label_;
  } 
  
  public void setLabel(String label) {    
    label_ = label; 
  }

  public boolean hasLabel() {
    return ( label_ != null );
  }

  /**
   * Unboxes the stored Integer, so a stored 3 returns 3, while an unset value throws instead of
   * returning 0.
   */
  public int getBidiFlag()
        throws AttributeNotSetException {
         if ( bidiFlag_ == null ) {
            throw new AttributeNotSetException();
         }
        return bidiFlag_.intValue();
  } 
  
  public void setBidiFlag(int bidiFlag) {    
    bidiFlag_ = new Integer(bidiFlag); 
  }

  public boolean hasBidiFlag() {
    return ( bidiFlag_ != null );
  }

  public String getDescription()
        throws AttributeNotSetException {
         if ( description_ == null ) {
            throw new AttributeNotSetException();
         }
        return description_;
  } 
  
  public void setDescription(String description) {    
    description_ = description; 
  }

  public boolean hasDescription() {
    return ( description_ != null );
  }

public Guid getGuid()
        throws AttributeNotSetException 
{
        if ( guid_ == null ) {
          throw new AttributeNotSetException();
        }
        try {
        // Each call builds a new Guid object, so results must be compared with equals, as findJdo
        // does, not by identity.
        return new Guid( guid_ );
        } catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                        new Object[] { guid_ }) );
            // A malformed stored guid is reported as unset rather than as a format error.
            throw new AttributeNotSetException();
        }
  }
  /**
   * The guid must not be null, since only its string form is kept.
   */
  public void setGuid(Guid guid) {
    guid_ = guid.toString();
  }
  public boolean hasGuid() {
    return ( guid_ != null );
  }

  public int getAdminState()
        throws AttributeNotSetException {
         if ( adminState_ == null ) {
            throw new AttributeNotSetException();
         }
        return adminState_.intValue();
  } 
  
  public void setAdminState(int adminState) {    
    adminState_ = new Integer(adminState); 
  }

  public boolean hasAdminState() {
    return ( adminState_ != null );
  }

  public String getSourceToken()
        throws AttributeNotSetException {
         if ( sourceToken_ == null ) {
            throw new AttributeNotSetException();
         }
        return sourceToken_;
  } 
  
  public void setSourceToken(String sourceToken) {    
    sourceToken_ = sourceToken; 
  }

  public boolean hasSourceToken() {
    return ( sourceToken_ != null );
  }


	/**
	 * Returns every jdo of this class at the context's version. The query is left to BaseJdo, and
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll( TopologyActionContext ctx,
    boolean excludeSubclass
  )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo.class,ctx.getVersion(), excludeSubclass, pm ); 
	}
  
  
	/**
	 * Same as getAll, but also restricted to the run id of the current request context.
	 */
	public static Collection getAllWithRunId( TopologyActionContext ctx,
    boolean excludeSubclass
  )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ); 
	}
  
  
	/**
	 * Garbage collection for this class at the context's version is left entirely to BaseJdo.
	 */
	public static void gcJdo( TopologyActionContext ctx )
	{
		BaseJdo.gcJdo( com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo.class, ctx.getVersion(), ctx );
	}
  
  
  /**
   * Builds a name-to-value map of the jdo's attributes. deleted, version, createdBy,
   * lastModifiedTime and lastModifiedBy are put unconditionally, possibly with null values. The
   * other attributes are put only when their has-method is true.
   */
  public Map getAllAttributes()
  {
       Map attributes = new HashMap(13);
       attributes.put( "deleted", new Boolean(getDeleted()) );
       attributes.put( "version",  new Long(getVersion()) );
       try {
          // cmdbSource is always put, even when it is null. Other optional attributes appear only
          // when set.
          attributes.put( "cmdbSource",  getCmdbSource() );
       } catch (GuidFormatException ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
       }
       try {
         if ( hasIpAddress() ) {
          attributes.put( "ipAddress",  getIpAddress() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasPort() ) {
          attributes.put( "port",  getPort() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasParent() ) {
          attributes.put( "parent",  getParent() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasServiceName() ) {
          attributes.put( "serviceName",  getServiceName() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasManagedSystemName() ) {
          attributes.put( "managedSystemName",  getManagedSystemName() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasContextIp() ) {
          attributes.put( "contextIp",  getContextIp() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       attributes.put( "createdBy",  getCreatedBy() );
       try {
         if ( hasObjectType() ) {
          attributes.put( "objectType",  getObjectType() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasBidiFormat() ) {
          attributes.put( "bidiFormat",  getBidiFormat() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasCDMSource() ) {
          attributes.put( "CDMSource",  getCDMSource() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasLabel() ) {
          attributes.put( "label",  getLabel() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasBidiFlag() ) {
          // The int getters are boxed back into Integer so the map holds objects only.
          attributes.put( "bidiFlag",  new Integer(getBidiFlag()) );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasDescription() ) {
          attributes.put( "description",  getDescription() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasGuid() ) {
          attributes.put( "guid",  getGuid() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       try {
         if ( hasAdminState() ) {
          attributes.put( "adminState",  new Integer(getAdminState()) );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       // Read through the static field accessor, which may ask an attached state manager to load
       // the value. It is stored as the boxed Long, so an unset time is put as null.
       attributes.put( "lastModifiedTime",  jdoGetlastModifiedTime_(this) );
       try {
         if ( hasSourceToken() ) {
          attributes.put( "sourceToken",  getSourceToken() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       // Guarded by hasDisplayName, so getDisplayName never generates a name here and listing
       // attributes writes no name record.
       try {
         if ( hasDisplayName() ) {
          attributes.put( "displayName",  getDisplayName() );
         }
       } catch (AttributeNotSetException ex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }  
       attributes.put( "lastModifiedBy",  getLastModifiedBy() );
      return attributes;
  }


    public String generateDisplayName()
        throws AttributeNotSetException 
    {
      String name = "";
      String str = "";
      // This throws AttributeNotSetException when no service name is set, so a display name cannot
      // be derived without one.
      str = "" + getServiceName();
      name = name + str;
      // The display name is the service name alone. For example, a service name of SALES_DB
      // becomes purifyString("SALES_DB", 192).
      return purifyString( name, 192 );
    }

  /**
   * Create or update an object in the persistent store.
   */
  public static OracleDBLinkJdo persistJdo( OracleDBLink obj, TopologyActionContext ctx)
      throws GuidExistsException, java.rmi.AccessException, MissingKeyException
  {
     // A throwaway token map is used, so callers that need the source token mapping should use
     // persistJdo2.
     return persistJdo(obj,new HashMap(),ctx);
  }
  /**
   * Top-level persist for one model object and everything reachable through its parent. It
   * computes the guid results, builds all updates in a fresh JdoUpdateMap, writes them, and
   * records source tokens in the caller's stknGuidMap.
   */
  public static OracleDBLinkJdo persistJdo( OracleDBLink obj, Map stknGuidMap, TopologyActionContext ctx)
          throws GuidExistsException, java.rmi.AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
      // Guid aliases are correlated before anything is queued and updated only after the store has
      // been written. Both steps run only when aliasing is enabled.
      if ( Props.getTopomgrGuidAliasing() ) {
        correlateGuids(guidMap);
      }
    } catch ( Throwable th ) {
      // Any failure while computing or correlating guids, runtime errors included, becomes a
      // MissingKeyException, so nothing is queued or written.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A fresh processedObjs set limits the once-per-object rule of updateJdoByObj to this call.
    OracleDBLinkJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Every update queued for the whole object graph is written to the store in this one step.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if ( Props.getTopomgrGuidAliasing() ) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Create or update an object in the update map, using the given guid results.
   */
  public static OracleDBLinkJdo persistJdo( OracleDBLink obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws GuidExistsException, java.rmi.AccessException, MissingKeyException
  {
    // Process any parents first, so they will go first in the update map
    try {
      // Parents are processed first so their updates come earlier in the update map than this
      // object's own updates.
      if ( obj.hasParent() ) {
        // The parent is handed to persistOther with the same guid results, processed set, update
        // map and token map, so its updates are part of this same pass.
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
      }
    } catch( AttributeNotSetException ex ) {
      // A parent that cannot be read is logged, and the object itself is still persisted.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

       // JUST UPDATE JDO, ITS PUSHED TO DB AT THE END

    // See if this object exists already
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // findJdo throws MissingKeyException when there is no top guid, so reaching here means one
    // exists. A null result means neither the update map nor the store held a match.
    if( existingJdo == null ) {
      // If none of the guids are matched, then we need to create a 
      // new object for the current master guid.
      Guid masterGuid = getTopGuid( guidMap, obj);
      if( masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      // The constructor gives the new jdo the master guid, plus the context's version, run id,
      // priority and creator.
      OracleDBLinkJdo jdo = new OracleDBLinkJdo( masterGuid, ctx );

      // and push the stkn mapping into master
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // The empty-string key collects, as a Set, the guids of all objects without a source
          // token. Every other key maps a token to a single Guid, so readers must check the value
          // type by key.
          if ( stknGuidMap.containsKey("") ) {
            // The set stored under the empty key is changed in place and put back, so every object
            // in this pass without a token shares that one set.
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // stick it in the update map
      updateMap.add( jdo, new JdoNewUpdate(jdo) );

      // The JdoNewUpdate is queued before any attribute update for this jdo. updateJdoByObj is
      // then run with overwrite true, since a new jdo has no stored values to protect.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // and update the attributes of the new object as for an existing one
      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else {
      // A JdoNoOpUpdate registers the found jdo in the update map even when no attribute changes,
      // so later findJdo calls in this pass find it there by guid.
      updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );
      // and push the stkn mapping into master
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if ( stknGuidMap.containsKey("") ) {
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // We have the existing jdo object - so update it
      boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
      // if exist and is deleted then undelete
      if ( existingJdo.getDeleted() ) {
        // Undeleting is queued as an update rather than set on the field, so it takes effect when
        // the store is written.
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false) ) );
      }
      // Example: a request at priority 2 against a stored 5 gives 2 <= 5, so overwrite is true and
      // the stored priority is lowered to 2 here. A request at 5 against a stored 2 only fills
      // attributes that are still null, unless the jdo was deleted.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
      }
      // There are three cases. If the stored jdo is this class or a subclass, it is updated in
      // place. If it is a superclass, it is morphed into this class. Any other class is marked
      // deleted and replaced by a new jdo with the same guid.
      if ( OracleDBLinkJdo.class.isAssignableFrom(existingJdo.getClass())  ) {
        ((OracleDBLinkJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          // Record the current run id on the existing jdo
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
        }
      } else if ( existingJdo.getClass().isAssignableFrom(OracleDBLinkJdo.class) ) {
        // morph the jdo to right subtype
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        OracleDBLinkJdo jdo = null;
    		try { 
	            // The morph target reuses the stored guid. Its constructor also stamps the
	            // version, run id, priority and audit fields from the current context.
	            jdo = new OracleDBLinkJdo(existingJdo.getGuid(), ctx);
	            // The morphed instance takes the stored jdo's pk instead of the one its
	            // constructor built from the guid and version.
	            jdo.setPk( existingJdo.getPk() ); 
        	}  
        	catch( AttributeNotSetException ex ) { 
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	            throw new MissingKeyException();
        	}
  
        // Create a copy of the existing object in the correct subclass
        existingJdo.copyJdo( jdo, updateMap );
  
        // The copy is made before attributes from obj are applied, so the null checks in
        // updateJdoByObj see the copied values, and model values replace them only where overwrite
        // allows.
        morphJdo(existingJdo,jdo,updateMap);
  
        // Run updateJdobyObj on the new subclass object
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        //error
        log_.debug("Want class OracleDBLinkJdo, got " + existingJdo.getClass().getName());
        // Mark the existing object deleted and build a new one with the existing guid
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true) ) );
  
      	try { 
	            // This replacement is never added with a JdoNewUpdate. It enters the update map
	            // only through the updates that updateJdoByObj queues for it.
	            OracleDBLinkJdo jdo = new OracleDBLinkJdo(existingJdo.getGuid(), ctx);
	            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		      
        	}  
        	catch( AttributeNotSetException ex ) { 
	            // When the replacement cannot take the stored guid, this is only logged, and the
	            // old jdo stays queued as deleted.
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	}
      }
    }
    // Create return list
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The jdo is looked up again through findJdo, which scans the update map by top guid first, so
    // the result is the instance registered during this pass. Anything that is not an instance of
    // this class is returned as null.
    OracleDBLinkJdo objToReturn = (foundJdo instanceof OracleDBLinkJdo) ? (OracleDBLinkJdo)foundJdo : null;
    if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo)){
      // findJdoTest is called only so that sameJdoTest logs the key mismatches. Its result is
      // discarded.
      findJdoTest(obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleDBLinkJdo"}));
    }
    return objToReturn;
  }

  /**
   * Create or update an object in the persistent store and return the source token to guid map.
   */
  public static Map persistJdo2( OracleDBLink obj, TopologyActionContext ctx )
          throws GuidExistsException, java.rmi.AccessException, MissingKeyException
  {
      // The returned map holds one Guid per source token, plus a Set of guids under the
      // empty-string key for objects without a token.
      Map stknGuidMap = new HashMap();
      // The three-argument persistJdo fills the caller's map, and that map is returned instead of
      // the jdo.
      persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
  }

	/**
	 * Find the jdo in the persistent store that corresponds to an object from the data model,
	 * looked up by the object's guid.
	 */
	public static BaseJdo getJdoByGuid( OracleDBLink obj
	                                     , TopologyActionContext ctx
                                     )
	{
		try {
      // A model object without a guid yields null instead of a lookup.
      if ( obj.hasGuid() &&
           obj.getGuid() != null ) {
          // Goes through the Guid overload, which first maps the guid to its master through
          // GuidAliasing.
          return getJdoByGuid( obj.getGuid(), ctx );
      } else {
        return null;
      }
		}
    catch( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
	}

  /**
   * Find the jdo in the persistent store that corresponds to an object from the data model.
   */
  public static BaseJdo getJdo( OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Look up by master GUID only
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
	  List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
    } catch ( Throwable th ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
      return null;
    }
    // This lookup goes only to the store, by master guid. Pending updates in the update map are
    // not searched here.
    Guid masterGuid = getMasterGuid( guidMap, obj);
    // No master guid returns null, but if there is also no top guid the object cannot be keyed at
    // all and this throws.
    if( masterGuid == null){
      if(getTopGuid(guidMap,obj)==null)
      throw new MissingKeyException();
      return null;
	  }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch( Throwable th ) {
      // A failing store query is logged and reported as not found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),th);
    }
    return null;
  }

	/**
	 * Find the jdo in the persistent store that corresponds to a Guid.
	 */
	public static BaseJdo getJdoByGuid( Guid guid
	                                     , TopologyActionContext ctx
                                     )
	{
		try {
      // Look up the master guid in place of the given one
      com.seldelor.platform.model.Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
      if(master == null ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
		}
    catch ( Exception ex ) {
      // Any exception from the alias lookup or the query is logged and treated as not found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
    }
    return null;
	}

  /**
   * Find the jdo in the persistent store that corresponds to a Guid.
   */
  protected static BaseJdo getJdoByGuidInternal( Guid guid
                                       , TopologyActionContext ctx
  )
  {
    try {
      // The version number is concatenated into the filter text, while the guid is bound as
      // param1. Only jdos of the context's version match.
      String filter = "guid_ == param1 && version_ == " +  ctx.getVersion()  ;
      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      // runQuerySingle returns at most one jdo. For guid G and context version 4, the filter reads
      // guid_ == param1 && version_ == 4, and param1 is bound to G's string form.
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo.class, ctx.getPersistenceManager() );
      if ( result != null )
        log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink found : " + guid);
      else
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo not found - " + filter);
      return result;
    }
    catch ( Exception ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
    }
    return null;
  }

  /**
   * Find the jdo in the persistent store and/or the updateMap that corresponds to an object from the data model.
   */
  public static BaseJdo findJdo( OracleDBLink obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The update map is searched first by top guid, so objects created earlier in the same pass
    // are found before they reach the store. Only the store lookup uses the master guid.
    Guid guid = getTopGuid( guidMap, obj);
    
	if( guid == null){
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	}
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // check if updateMap already contains obj with same guid
    Set updatedJdos = updateMap.getJdos();
    // The update map is scanned in order, comparing each candidate's guid with equals. Candidates
    // of any jdo class are accepted, which is how persistJdo meets jdos of a superclass or another
    // class with the same guid.
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
      BaseJdo candidate = (BaseJdo)iter.next();
      try {
        if ( candidate.getGuid().equals(guid) ) {
          log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
          return candidate;
        }
      } catch ( AttributeNotSetException ex ) {
        // A candidate without a guid is logged and skipped; the scan goes on.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A missing master guid yields null here, not an exception. Only a missing top guid throws.
    if ( masterGuid == null ) {
        return null;
    }
    // if all else fails go to persistent store
    return getJdoByGuidInternal(masterGuid, ctx);
  }

	/**
	 * Find the jdo in the persistent store that corresponds to an object from the data model.
	 */
	public static BaseJdo findJdo( OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Mirrors findJdo, but replaces the cause with a MissingKeyException that carries the model
    // class name, so callers can tell which type lacked keys.
    boolean missingKey = false;
    BaseJdo jdo = null;
    try {
      jdo = findSpecificJdo( obj, ctx, updateMap );
      if(jdo != null)
        return jdo;
    }
    catch(MissingKeyException mkex) {
      missingKey = true;
    }

    // The exception is re-raised with this model class name attached, and a plain miss returns
    // null.
    if ( missingKey )
      throw new MissingKeyException( "com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink" );
    else
      return null;
  }
	
	/**
	 * Find the jdo in the persistent store that corresponds to an object from the data model.
	 */
	public static BaseJdo findSpecificJdo( OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
        // objKeys is built once and reused for every candidate. The finally block clears it on
        // every exit, including when getJdoKeys, sameJdo or getJdo throws.
        Map objKeys = null;
        try {   
          Set updatedJdos = updateMap.getJdos();
          objKeys =  getJdoKeys(obj, ctx, updateMap);  
          Iterator iter = updatedJdos.iterator();
          while ( iter.hasNext() ) {
              BaseJdo candidate = (BaseJdo)iter.next();
              // Only candidates of this class are matched by keys. Other jdo types in the map are
              // skipped here, unlike in the guid-based findJdo.
              if ( candidate instanceof com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo &&
                ((com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo)candidate).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                return candidate;
              }
          }
          // With no key match among the pending updates, the store is searched by master guid.
          // getJdo throws MissingKeyException when the object has neither a master guid nor a top
          // guid.
          BaseJdo jdo = getJdo( obj, ctx, updateMap );

          if ( jdo != null )
            return jdo;

         return null;
      } finally {
        if ( objKeys != null ) {
          objKeys.clear();
          objKeys = null;
        }
      }
	}
	
	/**
	 * Find the jdo in the persistent store that corresponds to an object from the data model.
	 */
	public static BaseJdo findJdoTest( OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      // Whatever findSpecificJdoTest found is returned as is. A MissingKeyException from it or
      // from sameJdoTest propagates without the model class name that findJdo adds.
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if(jdo != null)
        return jdo;
      else return null;
  }
	
	/**
	 * Find the jdo in the persistent store that corresponds to an object from the data model.
	 */
	public static BaseJdo findSpecificJdoTest( OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
          // Unlike findSpecificJdo, this builds no key map. Each candidate goes through
          // sameJdoTest, which resolves the model's keys itself and logs every mismatch.
          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while ( iter.hasNext() ) {
              BaseJdo candidate = (BaseJdo)iter.next();
              if ( candidate instanceof com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink &&
                ((com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo)candidate).sameJdoTest( obj, ctx, updateMap ) )
                return candidate;
          }
          BaseJdo jdo = getJdo( obj, ctx, updateMap );
          
          if ( jdo != null )
            return jdo;

        	return null;
	}
	

  /**
   * Checks whether this jdo represents the same object as the given
   * OracleDBLink model object: either the parent and service name match,
   * or the managed system name matches.
   */
  public boolean sameJdo( OracleDBLink modelObj,  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Two jdos match if both parent and service name match, or, failing that, if the managed
    // system name matches. A key missing from objKeys counts as a mismatch. Stored values are read
    // through findLatestValue so pending updates in the map are taken into account.
    boolean notSame = false;
    // first match is for fields in OracleDBLink
    if ( !notSame ) {
      // Start of 1st match for parentOracleDBLink
      if ( objKeys.get("parentOracleDBLink") != null ) {
        // objVal is the parent jdo that getJdoKeys found for the model, and jdoVal is this jdo's
        // parent as it will stand once pending updates apply.
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleDBLink");
        BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentOracleDBLink_, updateMap );
        if ( !jdoCompare( objVal, jdoVal ) )  {
          // not the same
          notSame = true;
        }
      } else {
        notSame = true;
      } // end of 1st match for parentOracleDBLink
    }
    if ( !notSame ) {
      // Start of 2nd match for serviceName (Primary Key)
      if ( objKeys.get("serviceName") != null ) {
        String objVal = (String)objKeys.get("serviceName");
        String jdoVal = (String)findLatestValue( this, "serviceName", serviceName_, updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          // Not the same
          notSame = true;
        }
      } else {
        notSame = true;
      } // end of 2nd match for serviceName (Primary Key)
    }
    // Example: keys {parent P, serviceName "A"} against a jdo with parent P and service name "A"
    // return true here. With a stored service name "B", control falls through to the managed
    // system name rule.
    if ( !notSame ) {
      return true;
    }
    
    // This resets the flag so the managed system name is tried on its own after the parent/service
    // name pair fails.
    notSame = false;
    if ( !notSame ) {
      // Start of 3rd match for managedSystemName (Primary Key)
      if ( objKeys.get("managedSystemName") != null ) {
        // Example: keys holding only managedSystemName "M" fail the first rule on the missing
        // parent key, but a stored "M" still makes the two match.
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          // Not the same
          notSame = true;
        }
      } else {
        notSame = true;
      } // end of 3rd match for managedSystemName (Primary Key)
    }
    if ( !notSame ) {
      return true;
    }
    return false;
    
  }

  /**
   * Checks whether this jdo represents the same object as the given
   * OracleDBLink model object, logging every mismatch found.
   * Attributes the model object does not have are not compared.
   */
  public boolean sameJdoTest( OracleDBLink modelObj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
   // Unlike sameJdo, attributes the model object lacks are skipped rather than counted as
   // mismatches. A model with neither a parent nor a service name therefore matches any jdo at the
   // first check.
   boolean notSame = false;
   // first match is for fields in OracleDBLink
   if ( !notSame ) {
     // Start of 1st match for parentOracleDBLink
     try {
       if ( modelObj.hasParent() ) {
         // Unlike sameJdo, the parent is resolved here on each call through the parent type's
         // findJdo, not read from a prepared key map. A MissingKeyException from that lookup
         // propagates out of this method.
         BaseJdo objVal = (BaseJdo)OracleDatabaseJdo.findJdo(modelObj.getParent(), ctx, updateMap);
         BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentOracleDBLink_, updateMap );
         if ( !jdoCompare( objVal, jdoVal ) ) {
           // not the same
           notSame = true;
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink",jdoVal,objVal}), new Exception());
         }
       } // end of 1st match for parentOracleDBLink
     }catch( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","parent"}), new Exception());
       notSame = true;
     }
   }
   try {
   if ( !notSame  ) {
     // Start of 2nd match for serviceName (Primary Key)
     if ( modelObj.hasServiceName() ) {
       // The model value is passed through purifyString with 192, as in getJdoKeys, before it is
       // compared with the stored value.
       String objVal = purifyString(modelObj.getServiceName(), 192);
       String jdoVal = (String)findLatestValue( this, "serviceName", serviceName_, updateMap );
       if ( !stringCompare( objVal, jdoVal ) ) {
         // Not the same
         notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink",jdoVal,objVal}), new Exception());
       }
     } // end of 2nd match for serviceName (Primary Key)
   }
   }catch( AttributeNotSetException ex ) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","serviceName"}), new Exception());
     notSame = true;
  }   
  if ( !notSame  ) {
    return true;
  }

   notSame = false;
   try {
   if ( !notSame  ) {
     // Start of 3rd match for managedSystemName (Primary Key)
     if ( modelObj.hasManagedSystemName() ) {
       String objVal = purifyString(modelObj.getManagedSystemName(), 192);
       String jdoVal = (String)findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
       if ( !stringCompare( objVal, jdoVal ) ) {
         // Not the same
         notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink",jdoVal,objVal}), new Exception());
       }
     } // end of 3rd match for managedSystemName (Primary Key)
   }
   }catch( AttributeNotSetException ex ) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","managedSystemName"}), new Exception());
     notSame = true;
  }   
  if ( !notSame  ) {
    return true;
  }

  return false;
  }

  /**
   * Builds the lookup keys that sameJdo reads: parentOracleDBLink, serviceName and
   * managedSystemName, each present only when the model object has that attribute.
   */
  public static Map getJdoKeys(OracleDBLink obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  { 
  	Map keys = new HashMap(13);
  	// check for parentOracleDBLink
  	try {
  	  // If the parent cannot be found, the key is left out, and sameJdo then treats the
  	  // parent/service name pair as a mismatch.
  	  if ( obj.hasParent() ) {
        // HashMap accepts a null value, so a parent that the lookup cannot find is put as null.
        // sameJdo tests get() != null and therefore treats it like an absent key.
        keys.put("parentOracleDBLink", OracleDatabaseJdo.findJdo(obj.getParent(),ctx,updateMap));
      } 
  	}  catch( AttributeNotSetException ex ) {
  	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","parent"}), new Exception());
  	} catch( MissingKeyException mkex ) {
  	  // A missing parent key is logged with one message, not the two that attribute errors get,
  	  // and the remaining keys are still collected.
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
  	} 
  	
  	// check for value for serviceName 
  	try {
      if ( obj.hasServiceName() ) {
        // Keys are shortened the same way the stored fields are, so the comparisons in sameJdo
        // line up.
        keys.put("serviceName", purifyString(obj.getServiceName(), 192));
      }  
  	} catch( AttributeNotSetException ex ) {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","serviceName"}), new Exception());
    }
  	// check for value for managedSystemName 
  	try {
      if ( obj.hasManagedSystemName() ) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }  
  	} catch( AttributeNotSetException ex ) {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink","managedSystemName"}), new Exception());
    }
  	
  	return keys;
  	  	
  }

  /**
   * Compares the stored fields of two jdos directly, without consulting
   * an update map: either the service names or the managed system names
   * must match.
   */
  public boolean similarJdo( OracleDBLinkJdo obj )
  {
    // Only the raw fields are compared, without the update map. A null on either side counts as no
    // match for that rule.
    if ( obj == null ) { return false; }

    boolean notSimilar = false;
    if ( !notSimilar ) {
      // Start of 1st match for serviceName
      if ( serviceName_ != null &&
           obj.serviceName_ != null ) {
          if ( !serviceName_.equals(obj.serviceName_) ) {
            // Not the same
            notSimilar = true;
          }
      } else {
          notSimilar = true;
      } // end of 1st match for serviceName
    }
    if ( !notSimilar ) {
      return true;
    }
    // Example: this jdo has service name "A" and managed system name "M", and obj has "B" and "M".
    // The first rule fails, the flag is reset here, and the second rule matches, so the result is
    // true.
    notSimilar = false;
    if ( !notSimilar ) {
      // Start of 2nd match for managedSystemName
      if ( managedSystemName_ != null &&
           obj.managedSystemName_ != null ) {
          if ( !managedSystemName_.equals(obj.managedSystemName_) ) {
            // Not the same
            notSimilar = true;
          }
      } else {
          notSimilar = true;
      } // end of 2nd match for managedSystemName
    }
    if ( !notSimilar ) {
      return true;
    }
    return false;
  }

	/**
	 * Queues one update in updateMap for each model attribute that should change this jdo, and
	 * when updateNow is true it also writes the field at once. An attribute is taken only when the
	 * model has it and this jdo's field is null or overwrite is true. Every call in this file
	 * passes false for updateNow.
	 */
	public void updateJdoByObj( OracleDBLink obj
                            , List guidMap
                            , TopologyActionContext ctx
                            , Set processedObjs
                            , JdoUpdateMap updateMap
                            , Map stknGuidMap
                            , boolean updateNow
                            , boolean overwrite
                            )
                            throws MissingKeyException
  {
    // Each model object is applied once per persist pass. This stops repeated visits through
    // parent links from queuing duplicate updates.
    if ( processedObjs.contains(obj) ) { return; }
    
    try {
      /* Normalize bidiFormat */
      String bidiFormat = null;
      // A bidiFormat already stored on this jdo takes precedence over the request's format.
      if ( hasBidiFormat() ) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if ( bidiFormat == null ) {
        // This default applies only when neither the jdo nor the request context supplies a
        // format.
        bidiFormat = "ILYNN";
      }
      // Whether strings are BiDi-transformed depends on the request context flag, not on the flag
      // just forced onto the model object. A request flag of 3 skips every transformation below.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      // This mutates the caller's model object. Its bidiFormat is set to the jdo's format, else
      // the request's format, else the default. Its bidiFlag is forced to 3, so a bidiFlag written
      // to the jdo later in this method comes from this value.
      obj.setBidiFormat( bidiFormat );
      obj.setBidiFlag( 3 );
    
    try {
      if ( obj.hasParent() ) {
        // The parent is looked up with the same guid results and update map as this object. When
        // no parent jdo is found, nothing is queued and the current parent link stays.
        OracleDatabaseJdo parentJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if ( parentJdo != null ) {
          // The parent update is queued whenever a parent is found, whatever overwrite is.
          // overwrite only affects the immediate field write below.
          updateMap.add( this, new JdoParentUpdate(this, "parent", parentJdo, null, false) );
          // When updateNow is false, the parent change only exists in the update map and the field
          // keeps its old value until the store is updated.
          if ( (parentOracleDBLink_==null || overwrite) && updateNow ) {
                log_.debug("Updating Now parentOracleDBLink");
                parentOracleDBLink_ = parentJdo;
          }
        }      
      }
    } catch( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
	      // Example: with a stored serviceName_ of "A", a model value of "B" and overwrite false,
	      // nothing is queued. With overwrite true, an update to the purified "B" is queued. The
	      // check reads the in-memory field, not pending updates.
	      if ( obj.hasServiceName() && ( serviceName_==null || overwrite) ) {
        // The 192-character limit must stay the same as in getJdoKeys, sameJdoTest and
        // generateDisplayName. Otherwise stored names stop comparing equal to lookup keys.
        String strVal = purifyString(obj.getServiceName(), 192);
        // A string is transformed only when the model object has a format and the request flag is
        // not 3. The transformation uses the model's format, which was just set above.
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "serviceName");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
	        updateMap.add( this, new JdoPrimitiveUpdate( this, "serviceName", strVal ) );
        if( updateNow ) { serviceName_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasManagedSystemName() && ( managedSystemName_==null || overwrite) ) {
        String strVal = purifyString(obj.getManagedSystemName(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "managedSystemName");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
        if( updateNow ) { managedSystemName_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // The object is marked processed only after its parent and its two identifying fields have
    // been queued. If a key lookup throws before this line, a later visit retries it.
    processedObjs.add(obj);
    try {
      if ( obj.hasIpAddress() && ( ipAddress_==null || overwrite) ) {
        String strVal = purifyString(obj.getIpAddress(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "ipAddress");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "ipAddress", strVal ) );
        if( updateNow ) { ipAddress_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasPort() && ( port_==null || overwrite) ) {
        String strVal = purifyString(obj.getPort(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "port");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "port", strVal ) );
        if( updateNow ) { port_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // The constructor already sets contextIp_ from the request context, so on a freshly
      // constructed jdo the model's value is applied only when overwrite is true.
      if ( obj.hasContextIp() && ( contextIp_==null || overwrite) ) {
        String strVal = purifyString(obj.getContextIp(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "contextIp");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
        if( updateNow ) { contextIp_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // objectType is written whenever the model has one, regardless of overwrite, and a failure
      // to read it is silently ignored.
      if ( obj.hasObjectType() ) {
        // objectType is queued as given, without purifyString or BiDi transformation.
        updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
        if( updateNow ) { objectType_ = obj.getObjectType();  }
      }	
    } catch( AttributeNotSetException ex) {
    }
    try {
	      if ( obj.hasBidiFormat() && ( bidiFormat_==null || overwrite) ) {
        String strVal = purifyString(obj.getBidiFormat(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "bidiFormat");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
	        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
        if( updateNow ) { bidiFormat_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasCDMSource() && ( CDMSource_==null || overwrite) ) {
        String strVal = purifyString(obj.getCDMSource(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "CDMSource");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
        if( updateNow ) { CDMSource_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasLabel() && ( label_==null || overwrite) ) {
        String strVal = purifyString(obj.getLabel(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "label");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
        if( updateNow ) { label_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasBidiFlag() && ( bidiFlag_==null || overwrite) ) {
        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer(obj.getBidiFlag()) ) );
        if( updateNow ) { bidiFlag_ = new Integer(obj.getBidiFlag());  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasDescription() && ( description_==null || overwrite) ) {
        // The description goes through purifyBlob and has no 192-character limit.
        String strVal = purifyBlob(obj.getDescription());
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "description");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
        if( updateNow ) { description_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if ( obj.hasAdminState() && ( adminState_==null || overwrite) ) {
        // adminState is copied as an int, without purification or transformation.
        updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer(obj.getAdminState()) ) );
        if( updateNow ) { adminState_ = new Integer(obj.getAdminState());  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // The token-to-guid entry for this object was already written by persistJdo before this
      // method ran. Here the token is only stored on the jdo.
      if ( obj.hasSourceToken() && ( sourceToken_==null || overwrite ) ) {
        String strVal = purifyString(obj.getSourceToken(), 192);
        if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
          log_.debug("BiDi Transf of" + "sourceToken");
          strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
        }
        updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
        if( updateNow ) { sourceToken_ = strVal;  }
      }
    } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
		} 
    catch (Exception e){
      // Exceptions that escape the per-attribute handlers end here, for example failures from the
      // update map, the BiDi engine or the parent lookup. All are rethrown as MissingKeyException,
      // and the original is kept only when it already is one.
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), e );
      if ( e instanceof MissingKeyException ) {
        throw (MissingKeyException)e;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
	}

	/**
	 * Creates a copy of the existing object's attributes into the given new object's
	 * corresponding attribute.
	 * Used when morphing an object into another class.
	 * 
	 * @param copyToJdo
	 *                  The new object into which the attributes will be copied
   * @param updateMap
   *                  The set of updates used to resolve morphed references
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
		// Only jdos of this class can receive the copy. Anything else is logged and left
		// unchanged.
		if(!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		OracleDBLinkJdo jdo = (OracleDBLinkJdo)copyToJdo;
		try{
      if ( parentOracleDBLink_ != null ) {
        // The parent reference is redirected to its morph target, if any, so the copy does not
        // point at a replaced parent.
        jdo.parentOracleDBLink_ = (OracleDatabaseJdo)updateMap.checkForMorphTarget(parentOracleDBLink_);
      }
      // Null fields are skipped, so the target keeps the values its constructor set, such as
      // createdBy and lastModifiedTime. version, pk, deleted, runId, priority and cmdbSource are
      // never copied.
      if ( serviceName_ != null ) {
        jdo.serviceName_ = serviceName_;
      }			
      if ( managedSystemName_ != null ) {
        jdo.managedSystemName_ = managedSystemName_;
      }			
      if ( cmdbSource_ != null ) {
        jdo.cmdbSource_ = cmdbSource_;
      }			
      if ( ipAddress_ != null ) {
        jdo.ipAddress_ = ipAddress_;
      }			
      if ( port_ != null ) {
        jdo.port_ = port_;
      }			
      if ( contextIp_ != null ) {
        jdo.contextIp_ = contextIp_;
      }			
      if ( createdBy_ != null ) {
        jdo.createdBy_ = createdBy_;
      }			
      if ( objectType_ != null ) {
        jdo.objectType_ = objectType_;
      }			
      if ( bidiFormat_ != null ) {
        jdo.bidiFormat_ = bidiFormat_;
      }			
      if ( CDMSource_ != null ) {
        jdo.CDMSource_ = CDMSource_;
      }			
      if ( label_ != null ) {
        jdo.label_ = label_;
      }			
      if ( bidiFlag_ != null ) {
        jdo.bidiFlag_ = bidiFlag_;
      }			
      if ( description_ != null ) {
        jdo.description_ = description_;
      }			
      if ( guid_ != null ) {
        jdo.guid_ = guid_;
      }			
      if ( adminState_ != null ) {
        jdo.adminState_ = adminState_;
      }			
      if ( lastModifiedTime_ != null ) {
        jdo.lastModifiedTime_ = lastModifiedTime_;
      }			
      if ( sourceToken_ != null ) {
        jdo.sourceToken_ = sourceToken_;
      }			
      if ( displayName_ != null ) {
        jdo.displayName_ = displayName_;
      }			
      if ( lastModifiedBy_ != null ) {
        jdo.lastModifiedBy_ = lastModifiedBy_;
      }			
   
		}catch( Exception ex) {
    	// A failure, such as a parent morph target of another type failing the cast, stops the
    	// copy partway and is only logged. Fields copied before it stay on the target.
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
	}

  // This type holds no references to other jdos, so there is nothing to remove or delete.
  public void removeJdoRefs( TopologyActionContext ctx)
  {
  }

  public void removeJdoRefs( TopologyActionContext ctx , Set removedGuidSet)
      throws AttributeNotSetException {
    return ;
  }
  
  public void deleteJdoRefs( TopologyActionContext ctx)
  {
  }

  public void deleteJdoRefs( TopologyActionContext ctx,
      Set removedGuidSet) throws AttributeNotSetException {

  }

  /**
   * Restores this jdo by clearing its deleted flag.
   */
  public void restoreJdo( TopologyActionContext ctx )
  {
      // Only the in-memory flag is cleared. No update is queued.
      undelete();
  }

  public ObjectCompareResults compareJdo( BaseJdo other,
    boolean includeDynamic,
    boolean includeDeep
  ) {
      // A fresh map is used so that each top-level comparison starts with no visited pairs.
      return compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * Compares the attributes of the two objects and returns the differences.
   * Pairs already present in refMap are not compared again.
   */
  public ObjectCompareResults compareJdo( BaseJdo other,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  ) {

    // Already compared (or being compared) - return empty results
    if ( refMap.get(this, other) != null ) {
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, other);

    // The results are registered before any field is compared, so a re-entrant comparison of the
    // same pair sees them.
    refMap.put(this, other, results);

    // If the other object is not of this class, nothing further is compared
    OracleDBLinkJdo obj = null;
    try {
      // If the other jdo is of another class, the cast fails and the results stay empty.
      obj = (OracleDBLinkJdo)other;
    } catch ( Exception ex ) {
      return results;
    }

       // Each field is reported if exactly one side is null or both differ. parent, contextIp,
       // objectType, CDMSource, displayName and cmdbSource are not compared.
       if ( ipAddress_ != null ||
            obj.ipAddress_ != null) {
        if ( ipAddress_ == null ) {
          results.addNestedResults("ipAddress", new PrimitiveCompareResults(null, obj.ipAddress_));
        } else if ( obj.ipAddress_ == null ) {
          results.addNestedResults("ipAddress", new PrimitiveCompareResults(ipAddress_, null));
        } else if ( !ipAddress_.equals(obj.ipAddress_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "ipAddress");
          results.addNestedResults("ipAddress", new PrimitiveCompareResults(ipAddress_, obj.ipAddress_));
        }
       }
       // Example: a port_ of "8080" here and null on the other side records port as ("8080",
       // null). Both null records nothing. Only differing non-null pairs are also logged at debug
       // level.
       if ( port_ != null ||
            obj.port_ != null) {
        if ( port_ == null ) {
          results.addNestedResults("port", new PrimitiveCompareResults(null, obj.port_));
        } else if ( obj.port_ == null ) {
          results.addNestedResults("port", new PrimitiveCompareResults(port_, null));
        } else if ( !port_.equals(obj.port_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "port");
          results.addNestedResults("port", new PrimitiveCompareResults(port_, obj.port_));
        }
       }
       if ( serviceName_ != null ||
            obj.serviceName_ != null) {
        if ( serviceName_ == null ) {
          results.addNestedResults("serviceName", new PrimitiveCompareResults(null, obj.serviceName_));
        } else if ( obj.serviceName_ == null ) {
          results.addNestedResults("serviceName", new PrimitiveCompareResults(serviceName_, null));
        } else if ( !serviceName_.equals(obj.serviceName_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "serviceName");
          results.addNestedResults("serviceName", new PrimitiveCompareResults(serviceName_, obj.serviceName_));
        }
       }
       if ( managedSystemName_ != null ||
            obj.managedSystemName_ != null) {
        if ( managedSystemName_ == null ) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        } else if ( obj.managedSystemName_ == null ) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
        } else if ( !managedSystemName_.equals(obj.managedSystemName_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
        }
       }
       if ( createdBy_ != null ||
            obj.createdBy_ != null) {
        if ( createdBy_ == null ) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        } else if ( obj.createdBy_ == null ) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
        } else if ( !createdBy_.equals(obj.createdBy_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
        }
       }
       if ( bidiFormat_ != null ||
            obj.bidiFormat_ != null) {
        if ( bidiFormat_ == null ) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        } else if ( obj.bidiFormat_ == null ) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
        } else if ( !bidiFormat_.equals(obj.bidiFormat_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
        }
       }
       if ( label_ != null ||
            obj.label_ != null) {
        if ( label_ == null ) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        } else if ( obj.label_ == null ) {
          results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
        } else if ( !label_.equals(obj.label_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "label");
          results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
        }
       }
       if ( bidiFlag_ != null ||
            obj.bidiFlag_ != null) {
        if ( bidiFlag_ == null ) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        } else if ( obj.bidiFlag_ == null ) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
        } else if ( !bidiFlag_.equals(obj.bidiFlag_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
        }
       }
       if ( description_ != null ||
            obj.description_ != null) {
        if ( description_ == null ) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        } else if ( obj.description_ == null ) {
          results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
        } else if ( !description_.equals(obj.description_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "description");
          results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
        }
       }
       // guid is compared as the stored string, so two jdos for different guids always report a
       // guid difference.
       if ( guid_ != null ||
            obj.guid_ != null) {
        if ( guid_ == null ) {
          results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        } else if ( obj.guid_ == null ) {
          results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
        } else if ( !guid_.equals(obj.guid_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
        }
       }
       if ( adminState_ != null ||
            obj.adminState_ != null) {
        if ( adminState_ == null ) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        } else if ( obj.adminState_ == null ) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
        } else if ( !adminState_.equals(obj.adminState_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
        }
       }
       // Times are compared with Long.equals, so a difference of even one millisecond is reported.
       if ( lastModifiedTime_ != null ||
            obj.lastModifiedTime_ != null) {
        if ( lastModifiedTime_ == null ) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        } else if ( obj.lastModifiedTime_ == null ) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
        } else if ( !lastModifiedTime_.equals(obj.lastModifiedTime_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
        }
       }
       if ( sourceToken_ != null ||
            obj.sourceToken_ != null) {
        if ( sourceToken_ == null ) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        } else if ( obj.sourceToken_ == null ) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
        } else if ( !sourceToken_.equals(obj.sourceToken_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
        }
       }
       if ( lastModifiedBy_ != null ||
            obj.lastModifiedBy_ != null) {
        if ( lastModifiedBy_ == null ) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        } else if ( obj.lastModifiedBy_ == null ) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
        } else if ( !lastModifiedBy_.equals(obj.lastModifiedBy_) ) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo" + " - Diff = " + "lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
        }
       }
    return results;
  }

  /**
   * Looks for any jdo of this class with this jdo's guid at a version other than 0, whatever the
   * context's version is. guid_ is bound as the raw stored string.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    /* Check for versioned JDOs with matching guid */
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( guid_ );
    return runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo.class, ctx.getPersistenceManager(), true ) != null;
  }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, so static initialization fails at once.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager and copies the key field pk_ from the object id,
     * so the instance has its identity before any other field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleDBLinkJdo result = new OracleDBLinkJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleDBLinkJdo result = new OracleDBLinkJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names, types and flags are parallel arrays in sorted name order. An entry's index is the
     * field number that the switch methods and static accessors use, so pk_ at index 18 matches
     * the +18 in the key-copy methods.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "ipAddress_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentOracleDBLink_", "pk_", "port_", "priority_", "runId_", "serviceName_", "sourceToken_", "version_" };
    /**
     * Each type must match its field at the same index. Boxed fields use class$ lookups and
     * primitives use the TYPE constants; for example, deleted_ at index 7 is Boolean.TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this field nor jdoInheritedFieldCount is assigned in this class, so they stay null
     * and 0, and field numbers equal the array indexes.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // The tables above are declared before this block, so they are initialised when
        // registration runs. The instance passed here comes from the no-argument constructor,
        // which needs no context.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDBLinkJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleDBLinkJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 25.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * Example: field number 22 gives i = 22 - 0 = 22 and replaces serviceName_ with the value the
     * state manager supplies. A negative offset or a number above 24 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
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
        case 11: ipAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleDBLink_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: port_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: serviceName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in the order given. An invalid number stops the loop, and the fields before
     * it stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the state manager; for example, number 18 provides
     * pk_. The cases mirror jdoReplaceField one for one.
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
        case 11: jdoStateManager.providedStringField(this, fieldNumber, ipAddress_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleDBLink_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, port_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, serviceName_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in the order given, stopping at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance, without involving the state manager.
     */
    protected void jdoCopyField(OracleDBLinkJdo objPC, int fieldNumber) {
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
        case 11: ipAddress_ = objPC.ipAddress_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleDBLink_ = objPC.parentOracleDBLink_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: port_ = objPC.port_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: serviceName_ = objPC.serviceName_;
        return;
        case 23: sourceToken_ = objPC.sourceToken_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager. Different managers throw
     * IllegalArgumentException. When both are null, the equality check passes and the null check
     * then throws IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleDBLinkJdo other = (OracleDBLinkJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * These queries return null or false for an instance with no state manager, and otherwise ask
     * the manager.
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

    /**
     * Dirty marking and flag replacement are ignored while no state manager is attached.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so default serialization drops the manager and flags. They are also absent from
     * jdoFieldNames, so they are never persisted.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized on the instance. An existing manager decides on its own replacement. Installing
     * the first one requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is present.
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

    /**
     * Uses field number jdoInheritedFieldCount + 18, which is pk_ in the table. pk_ is the only
     * field these key methods copy.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleDBLinkJdoKey o = (OracleDBLinkJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleDBLinkJdoKey o = (OracleDBLinkJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleDBLinkJdoKey o = (OracleDBLinkJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleDBLinkJdoKey o = (OracleDBLinkJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the key object from its string form. The no-argument variant below leaves the key
     * unset.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleDBLinkJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleDBLinkJdoKey();
    }

    /**
     * Reads the field directly when jdoFlags is zero or negative, or when no manager is attached.
     * Otherwise a field the manager reports as loaded is read directly, and an unloaded one is
     * fetched from the manager, here field number 0.
     */
    public final static String jdoGetCDMSource_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes directly when jdoFlags is zero or no manager is attached. Otherwise the manager
     * receives the old and new values for field 0 and decides what to store.
     */
    public final static void jdoSetCDMSource_(OracleDBLinkJdo objPC, String val) {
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
     * Field number 1 is read through the manager's Object variant and cast back to Integer.
     */
    public final static Integer jdoGetadminState_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleDBLinkJdo objPC, Integer val) {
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
     * bidiFlag_ is field number 2 and, like adminState_, goes through the Object variants of the
     * manager calls.
     */
    public final static Integer jdoGetbidiFlag_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleDBLinkJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleDBLinkJdo objPC, String val) {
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
     * cmdbSource_ is field number 4 and holds the guid string that getCmdbSource parses.
     */
    public final static String jdoGetcmdbSource_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleDBLinkJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleDBLinkJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleDBLinkJdo objPC, String val) {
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
     * deleted_ is field number 7 and uses the boolean variants of the manager calls.
     */
    public final static boolean jdoGetdeleted_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleDBLinkJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleDBLinkJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleDBLinkJdo objPC, String val) {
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
     * guid_ is field number 10 and is bound as a query parameter by versionedJdoExists.
     */
    public final static String jdoGetguid_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleDBLinkJdo objPC, String val) {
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

    public final static String jdoGetipAddress_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ipAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ipAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.ipAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.ipAddress_);
    }

    public final static void jdoSetipAddress_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ipAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ipAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.ipAddress_, val);
    }

    public final static String jdoGetlabel_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * lastModifiedTime_ is field number 14. getAllAttributes reads it through this accessor.
     */
    public final static Long jdoGetlastModifiedTime_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleDBLinkJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleDBLinkJdo objPC, String val) {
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
     * Unlike the other getters, this one has no jdoFlags shortcut, so with a manager attached it
     * always asks whether field 17 is loaded.
     */
    public final static OracleDatabaseJdo jdoGetparentOracleDBLink_(OracleDBLinkJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleDBLink_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleDBLink_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleDBLink_);
    }

    public final static void jdoSetparentOracleDBLink_(OracleDBLinkJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleDBLink_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleDBLink_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleDBLink_, val);
    }

    /**
     * pk_ is field number 18, the key field mirrored in OracleDBLinkJdoKey.
     */
    public final static String jdoGetpk_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleDBLinkJdo objPC, String val) {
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

    public final static String jdoGetport_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.port_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.port_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.port_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.port_);
    }

    public final static void jdoSetport_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.port_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.port_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.port_, val);
    }

    /**
     * priority_ is field number 20 and uses the int variants of the manager calls.
     */
    public final static int jdoGetpriority_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleDBLinkJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    /**
     * runId_ is field number 21 and uses the long variants.
     */
    public final static long jdoGetrunId_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleDBLinkJdo objPC, long val) {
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

    public final static String jdoGetserviceName_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serviceName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serviceName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.serviceName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.serviceName_);
    }

    public final static void jdoSetserviceName_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serviceName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serviceName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.serviceName_, val);
    }

    public final static String jdoGetsourceToken_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleDBLinkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_, val);
    }

    /**
     * version_ is field number 24, the last entry in the table.
     */
    public final static long jdoGetversion_(OracleDBLinkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(OracleDBLinkJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject writes the non-transient fields, including the parent jdo reference.
        // The state manager, jdoFlags and attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is converted with String.valueOf, so an Integer 42 becomes the key string
	 * "42".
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
        // This check runs before compareJdo adds its own entry for the pair, so a pair seen in an
        // earlier merge comparison yields empty results.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already put these same results under this pair, so this put leaves the
        // pair mapped as before.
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
