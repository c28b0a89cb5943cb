package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Class OracleInstanceJdo maps the UML Class Oracle Instance to a JDO implementation.
 */
public class OracleInstanceJdo extends DatabaseServerJdo implements PersistenceCapable, OracleInstance
{
  /** Logger for this class */
  private static Logger log_ = LogFactory.getLogger(OracleInstanceJdo.class);

  /** String determining Class name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance";

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -9105976142743310042L;

  // members
  /** Attribute database
   *
   * @supplierRole is part of
   */
  public OracleDatabaseJdo database_;

  /** Attribute serverProcesses
   *
   * @supplierRole is part of
   */
  public java.util.List serverProcesses_;

  /** Attribute SGAValues
   */
  public java.util.List SGAValues_;

  /** Attribute hostname
   */
  public String hostname_;

  /** Parent object of this dependent class
   */
  public OracleServerJdo parentOracleInstance_;

  /** Attribute backgroundProcesses
   *
   * @supplierRole is part of
   */
  public java.util.List backgroundProcesses_;

  /** Attribute SID
   */
  public String SID_;

  /** Attribute port
   */
  public Integer port_;

  /** Gets the name of class implemented by this Jdo class.
   *
   * @return     the name of the implemented class, at this level (ie. the java interface implemented)
   */
  public String getClassName() {return OBJECT_CLASS_NAME;}


  /**
   * Constructor OracleInstanceJdo 
   *
   * @param  guid guid value
   * @param  ctx the topology action context
   */
  public OracleInstanceJdo(Guid guid, TopologyActionContext ctx) {
    // Failures are logged and not thrown, so the object can come back only partly initialized.
    try {
      if (guid == null) {
        // A null guid means a brand-new object with a freshly generated identity.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key combines the guid with the request version. The morph path in persistJdo
      // overwrites it afterwards.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user session is recorded by name. Any other caller, including one without a
      // session, is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // The creator is also the first modifier.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
        ex.printStackTrace();
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  /**
   * Constructor OracleInstanceJdo
   */
  public OracleInstanceJdo() {
    // This no-arg form is what the JDO runtime uses, through jdoNewInstance and class
    // registration. It sets no guid, pk or version.
    super();
    setAttrPrioCache();
  }


  /**
   * Getter for the database association attribute.
   * This is a dependency relationship.
   *
   * @return     the database for this OracleInstanceJdo
   * @throws AttributeNotSetException if the database is not set
   * @directed
   * @link aggregation
   * @supplierCardinality 1 
   */
  public OracleDatabase getDatabase() throws AttributeNotSetException {
    if (jdoGetdatabase_((OracleInstanceJdo)this)==null)
      throw new AttributeNotSetException();
    return jdoGetdatabase_((OracleInstanceJdo)this);
  }


  /**
   * Setter for the "database" attribute.
   * This is a dependency relationship.
   * @param database the OracleDatabaseJdo to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   * @supplierCardinality 1 
   */
  public void setDatabase(OracleDatabase database) {
    jdoSetdatabase_((OracleInstanceJdo)this, (OracleDatabaseJdo)database);
  }

  
  /**
   * Checks whether the "database" attribute is set.
   * This is a dependency relationship.
   *
   * @return     true if the database is currently not null
   * @directed
   * @link aggregation
   * @supplierCardinality 1 
   */
  public boolean hasDatabase() {
    return jdoGetdatabase_((OracleInstanceJdo)this) != null;
  }
	
	
  
  /**
   * Getter for the serverProcesses attribute.
   * This is a dependency relationship.
   *
   * @return     the serverProcesses for this OracleInstanceJdo
   * @throws AttributeNotSetException if the serverProcesses is not set
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public OracleServerProcess[] getServerProcesses() throws AttributeNotSetException {
    if (jdoGetserverProcesses_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();

    // Each call returns a new array in list order. Changing the array does not change the stored
    // list.
    OracleServerProcess[] r = new OracleServerProcess[jdoGetserverProcesses_((OracleInstanceJdo)this).size()];
    int i = 0;
    for (Iterator iter = jdoGetserverProcesses_((OracleInstanceJdo)this).iterator(); iter.hasNext(); ) {
      r[i] = (OracleServerProcess)iter.next();
      i++;
    }
    return r;
  }


  /**
   * Setter for the "serverProcesses" attribute.
   * This is a dependency relationship.
   * @param serverProcesses the OracleServerProcessJdo to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public void setServerProcesses(OracleServerProcess[] serverProcesses) {
    // The argument must not be null. The list is replaced with a new Vector rather than cleared,
    // so a list obtained earlier is left as it was.
    jdoSetserverProcesses_((OracleInstanceJdo)this, new Vector());
    for (int i = 0; i < serverProcesses.length; i++) {
      jdoGetserverProcesses_((OracleInstanceJdo)this).add(serverProcesses[i]);
    }
  }

  
  /**
   * Checks whether the "serverProcesses" attribute is set.
   * This is a dependency relationship.
   *
   * @return     true if the serverProcesses is currently not null
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public boolean hasServerProcesses() {
    return jdoGetserverProcesses_((OracleInstanceJdo)this) != null;
  }
	
	
  /**
   * addServerProcesses - add a OracleServerProcessJdo to ServerProcessesJdo.
   * This is a composite relationship.
   * @param obj is a OracleServerProcess instance 
   * @return        boolean indicating whether the OracleServerProcess was added to the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */
  public boolean addServerProcesses(OracleServerProcess obj) {
    // A missing list is created on first add. Duplicates, judged by equals, are refused and give
    // false.
    if (jdoGetserverProcesses_((OracleInstanceJdo)this) == null)
      jdoSetserverProcesses_((OracleInstanceJdo)this, new Vector());
    if (!jdoGetserverProcesses_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetserverProcesses_((OracleInstanceJdo)this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * removeServerProcesses - remove a OracleServerProcessJdo from ServerProcessesJdo.
   * This is a composite relationship.
   * @param obj is a OracleServerProcess instance 
   * @return        boolean indicating whether the OracleServerProcess was removed from the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */
  public boolean removeServerProcesses(OracleServerProcess obj) {
    // Removing from an unset list first creates an empty one, so the matching has-check turns true
    // even though nothing was removed.
    if (jdoGetserverProcesses_((OracleInstanceJdo)this) == null)
      jdoSetserverProcesses_((OracleInstanceJdo)this, new Vector());
    if (jdoGetserverProcesses_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetserverProcesses_((OracleInstanceJdo)this).remove(obj);
      return true;
    }
    return false;
  }			
  
  /**
   * Getter for the SGAValues attribute.
   * This is a dependency relationship.
   *
   * @return     the SGAValues for this OracleInstanceJdo
   * @throws AttributeNotSetException if the SGAValues is not set
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public OracleSGAValue[] getSGAValues() throws AttributeNotSetException {
    if (jdoGetSGAValues_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();

    OracleSGAValue[] r = new OracleSGAValue[jdoGetSGAValues_((OracleInstanceJdo)this).size()];
    int i = 0;
    for (Iterator iter = jdoGetSGAValues_((OracleInstanceJdo)this).iterator(); iter.hasNext(); ) {
      r[i] = (OracleSGAValue)iter.next();
      i++;
    }
    return r;
  }


  /**
   * Setter for the "SGAValues" attribute.
   * This is a dependency relationship.
   * @param SGAValues the OracleSGAValueJdo to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public void setSGAValues(OracleSGAValue[] SGAValues) {
    jdoSetSGAValues_((OracleInstanceJdo)this, new Vector());
    for (int i = 0; i < SGAValues.length; i++) {
      jdoGetSGAValues_((OracleInstanceJdo)this).add(SGAValues[i]);
    }
  }

  
  /**
   * Checks whether the "SGAValues" attribute is set.
   * This is a dependency relationship.
   *
   * @return     true if the SGAValues is currently not null
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public boolean hasSGAValues() {
    return jdoGetSGAValues_((OracleInstanceJdo)this) != null;
  }
	
	
  /**
   * addSGAValues - add a OracleSGAValueJdo to SGAValuesJdo.
   * This is a composite relationship.
   * @param obj is a OracleSGAValue instance 
   * @return        boolean indicating whether the OracleSGAValue was added to the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */
  public boolean addSGAValues(OracleSGAValue obj) {
    if (jdoGetSGAValues_((OracleInstanceJdo)this) == null)
      jdoSetSGAValues_((OracleInstanceJdo)this, new Vector());
    if (!jdoGetSGAValues_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetSGAValues_((OracleInstanceJdo)this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * removeSGAValues - remove a OracleSGAValueJdo from SGAValuesJdo.
   * This is a composite relationship.
   * @param obj is a OracleSGAValue instance 
   * @return        boolean indicating whether the OracleSGAValue was removed from the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */  
  public boolean removeSGAValues(OracleSGAValue obj) {
    if (jdoGetSGAValues_((OracleInstanceJdo)this) == null)
      jdoSetSGAValues_((OracleInstanceJdo)this, new Vector());
    if (jdoGetSGAValues_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetSGAValues_((OracleInstanceJdo)this).remove(obj);
      return true;
    }
    return false;
  }			
  

  /**
   * Getter for the hostname attribute.
   *
   * @return String value for hostname
   * @throws AttributeNotSetException if the hostname is not set
   * @directed
   * @link aggregation
   */
  public String getHostname() throws AttributeNotSetException {
    if (jdoGethostname_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();
    return jdoGethostname_((OracleInstanceJdo)this);
  }

  /**
   * Setter for "hostname" attribute.
   * @param hostname the String value of hostname to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   */
  public void setHostname(String hostname) {
    jdoSethostname_((OracleInstanceJdo)this, hostname);
  }


  /**
   * Checks whether the hostname attribute is set.
   *
   * @return         true if the hostname is currently not null
   * @directed
   * @link aggregation
   */
  public boolean hasHostname() {
    return jdoGethostname_((OracleInstanceJdo)this) != null;
  }


  /**
   * Get the parent object.  Throw an exception if not set.
   *
   * @return     the parent object.
   * @throws AttributeNotSetException Thrown if the parent association is not set.
   */
  public OracleServer getParent() throws AttributeNotSetException {
    if (jdoGetparentOracleInstance_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();
    return (OracleServer)jdoGetparentOracleInstance_((OracleInstanceJdo)this);
  }

  /**
   * Define the parent object.
   *
   * @param parent is the parent object
   */
  public void setParent(OracleServer parent) {
    jdoSetparentOracleInstance_((OracleInstanceJdo)this, (OracleServerJdo)parent);
  }

  /**
   * Check to see if the parent association is set.
   *
   * @return     true if parent is set
   */
  public boolean hasParent() {
    return jdoGetparentOracleInstance_((OracleInstanceJdo)this) != null;
  }


  
  /**
   * Getter for the backgroundProcesses attribute.
   * This is a dependency relationship.
   *
   * @return     the backgroundProcesses for this OracleInstanceJdo
   * @throws AttributeNotSetException if the backgroundProcesses is not set
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public OracleBackgroundProcess[] getBackgroundProcesses() throws AttributeNotSetException {
    if (jdoGetbackgroundProcesses_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();

    OracleBackgroundProcess[] r = new OracleBackgroundProcess[jdoGetbackgroundProcesses_((OracleInstanceJdo)this).size()];
    int i = 0;
    for (Iterator iter = jdoGetbackgroundProcesses_((OracleInstanceJdo)this).iterator(); iter.hasNext(); ) {
      r[i] = (OracleBackgroundProcess)iter.next();
      i++;
    }
    return r;
  }


  /**
   * Setter for the "backgroundProcesses" attribute.
   * This is a dependency relationship.
   * @param backgroundProcesses the OracleBackgroundProcessJdo to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public void setBackgroundProcesses(OracleBackgroundProcess[] backgroundProcesses) {
    jdoSetbackgroundProcesses_((OracleInstanceJdo)this, new Vector());
    for (int i = 0; i < backgroundProcesses.length; i++) {
      jdoGetbackgroundProcesses_((OracleInstanceJdo)this).add(backgroundProcesses[i]);
    }
  }

  
  /**
   * Checks whether the "backgroundProcesses" attribute is set.
   * This is a dependency relationship.
   *
   * @return     true if the backgroundProcesses is currently not null
   * @directed
   * @link aggregation
   * @supplierCardinality * 
   */
  public boolean hasBackgroundProcesses() {
    return jdoGetbackgroundProcesses_((OracleInstanceJdo)this) != null;
  }
	
	
  /**
   * addBackgroundProcesses - add a OracleBackgroundProcessJdo to BackgroundProcessesJdo.
   * This is a composite relationship.
   * @param obj is a OracleBackgroundProcess instance 
   * @return        boolean indicating whether the OracleBackgroundProcess was added to the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */
  public boolean addBackgroundProcesses(OracleBackgroundProcess obj) {
    if (jdoGetbackgroundProcesses_((OracleInstanceJdo)this) == null)
      jdoSetbackgroundProcesses_((OracleInstanceJdo)this, new Vector());
    if (!jdoGetbackgroundProcesses_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetbackgroundProcesses_((OracleInstanceJdo)this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * removeBackgroundProcesses - remove a OracleBackgroundProcessJdo from BackgroundProcessesJdo.
   * This is a composite relationship.
   * @param obj is a OracleBackgroundProcess instance 
   * @return        boolean indicating whether the OracleBackgroundProcess was removed from the list successfully
   * @directed
   * @link aggregationByValue
   * @supplierCardinality * 
   */
  public boolean removeBackgroundProcesses(OracleBackgroundProcess obj) {
    if (jdoGetbackgroundProcesses_((OracleInstanceJdo)this) == null)
      jdoSetbackgroundProcesses_((OracleInstanceJdo)this, new Vector());
    if (jdoGetbackgroundProcesses_((OracleInstanceJdo)this).contains(obj)) {
      jdoGetbackgroundProcesses_((OracleInstanceJdo)this).remove(obj);
      return true;
    }
    return false;
  }			
  

  /**
   * Getter for the SID attribute.
   *
   * @return String value for SID
   * @throws AttributeNotSetException if the SID is not set
   * @directed
   * @link aggregation
   */
  public String getSID() throws AttributeNotSetException {
    if (jdoGetSID_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();
    return jdoGetSID_((OracleInstanceJdo)this);
  }

  /**
   * Setter for "SID" attribute.
   * @param SID the String value of SID to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   */
  public void setSID(String SID) {
    jdoSetSID_((OracleInstanceJdo)this, SID);
  }


  /**
   * Checks whether the SID attribute is set.
   *
   * @return         true if the SID is currently not null
   * @directed
   * @link aggregation
   */
  public boolean hasSID() {
    return jdoGetSID_((OracleInstanceJdo)this) != null;
  }


  /**
   * Getter for the port attribute.
   *
   * @return int value for port
   * @throws AttributeNotSetException if the port is not set
   * @directed
   * @link aggregation
   */
  public int getPort() throws AttributeNotSetException {
    // An unset port throws rather than returning 0, because 0 could be mistaken for a real value.
    if (jdoGetport_((OracleInstanceJdo)this) == null)
      throw new AttributeNotSetException();
    return jdoGetport_((OracleInstanceJdo)this).intValue();
  }

  /**
   * Setter for "port" attribute.
   * @param port the int value of port to assign to this OracleInstanceJdo 
   * @directed
   * @link aggregation
   */
  public void setPort(int port) {
    jdoSetport_((OracleInstanceJdo)this, new Integer(port));
  }


  /**
   * Checks whether the port attribute is set.
   *
   * @return         true if the port is currently not null
   * @directed
   * @link aggregation
   */
  public boolean hasPort() {
    return jdoGetport_((OracleInstanceJdo)this) != null;
  }


  /**
   * Get a Collection of OracleInstance Jdos, optionally excluding subclasses.
   *
   * @param ctx is the TopologyActionContext
   * @param excludeSubclass true to exclude subclasses
   * @return the Collection of OracleInstanceJdo
   */
  static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Results are limited to the request's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(OracleInstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  
   /**
   * Get a Collection of OracleInstance Jdos filtered by the RunId of the request,
   * optionally excluding subclasses.
   *
   * @param ctx is the TopologyActionContext
   * @param excludeSubclass true to exclude subclasses
   * @return the Collection of OracleInstanceJdo
   */
  static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Only objects written under the current request's run id are returned.
    return getAllWithRunId(OracleInstanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
 
  /**
   * Perform garbage collection
   *
   * @param ctx is the TopologyActionContext
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection is limited to this class and the current version.
    gcJdo(OracleInstanceJdo.class, ctx.getVersion(), ctx);
  } 
	  
  /**
   * Gets all the attributes of this class as a map
   * @return a Map containing all the attribute for this class
   **/
  public Map getAllAttributes() {
    // Only set attributes appear in the map, so a missing key means unset. Port is stored boxed.
    Map m = super.getAllAttributes();
    try {
      if (hasDatabase())
        m.put("database", getDatabase());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasServerProcesses())
        m.put("serverProcesses", getServerProcesses());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasSGAValues())
        m.put("SGAValues", getSGAValues());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasHostname())
        m.put("hostname", getHostname());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasParent())
        m.put("parent", getParent());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasBackgroundProcesses())
        m.put("backgroundProcesses", getBackgroundProcesses());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasSID())
        m.put("SID", getSID());
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try {
      if (hasPort())
        m.put("port", new Integer(getPort()));
    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    return m;
  }

  /**
   * Generates the displayName of this object.
   *   1) The name is built from host and SID.
   *   2) If that fails, generateDisplayNameWithNamingRule0() is used, which
   *      falls back to further naming rules with other combinations of attributes.
   *   3) If no name can be built, an AttributeNotSetException is thrown.
   *
   * @return    String indicating display name for this object
   * @exception AttributeNotSetException if no display name can be generated
   */
  public String generateDisplayName() throws AttributeNotSetException {
     // The name is host:SID. Failing that, it falls back through host:home:SID, hostname:home:SID,
     // primarySAP:keyName, then managedSystemName. For example, host "dbsrv" and SID "ORCL" give
     // "dbsrv:ORCL".
     log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

    /* temporary hack */
    log_.debug("temporary hack");
    boolean disabled = false;

      // NamingRule is { Host }-:{ SID }.

       disabled = false;

      if (hasHost()) {
          str = "" + ((BaseJdo)getHost()).generateDisplayName();
      } else {
        attrNotSet = true;
      }
      // The host part counts only when its display name is not empty. Otherwise the whole fallback
      // chain is used.
      if (!attrNotSet && str!=null && !str.equals("")) {
        name = name + str;

        disabled = false;

        if (hasSID()) {
            str = "" + getSID();
        } else {
          attrNotSet = true;
        }
        if (!attrNotSet && str!=null && !str.equals("")) {
          name = name + ":" + str;
        } else {
          log_.debug("attribute SID not set");
          // An empty result from the fallback chain is an error, so this method never returns an
          // empty name.
          name = generateDisplayNameWithNamingRule0();
          // If name is nil or empty str, throw AttributeNotSetException.
          if ( name==null || name.equals("") ) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      } else {
        log_.debug("attribute host not set");
        name = generateDisplayNameWithNamingRule0();
        // If name is nil or empty string, throw AttributeNotSetException.
        if ( name==null || name.equals("") ) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

      // The display name is purified with the same limit as stored strings.
      return purifyString(name, 0xc0);
  }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
     log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      // NamingRule is { Host }-:{ Home }-:{ SID }.

      int pass = 1;
      // The loop body runs once, because pass is cleared on entry. Each missing part hands the
      // whole name to the next rule rather than producing a partial one.
      while (pass == 1) {
        pass = 0;
        boolean disabled = false;
        boolean disabledExist = false;

      disabled = false;

      if (hasHost()) {
          str = "" + ((BaseJdo)getHost()).generateDisplayName();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute host is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute host not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      } else {
        name = name + str;
      }

      disabled = false;

      if (hasHome()) {
          str = "" + getHome();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute home is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute home not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      } else {
        name = name + ":" + str;
      }

      disabled = false;

      if (hasSID()) {
          str = "" + getSID();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute SID is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute SID not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      } else {
        name = name + ":" + str;
      }

      }
      return name;
    }
    /**
     * This rule uses the hostname attribute in place of the host object, for instances whose host
     * Jdo is not set.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
     log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      // NamingRule is { hostname }-:{ Home }-:{ SID }.

      int pass = 1;
      while (pass == 1) {
        pass = 0;
        boolean disabled = false;
        boolean disabledExist = false;

      disabled = false;

      if (hasHostname()) {
          str = "" + getHostname();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute hostname is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute hostname not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      } else {
        name = name + str;
      }

      disabled = false;

      if (hasHome()) {
          str = "" + getHome();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute home is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute home not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      } else {
        name = name + ":" + str;
      }

      disabled = false;

      if (hasSID()) {
          str = "" + getSID();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute SID is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute SID not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      } else {
        name = name + ":" + str;
      }

      }
      return name;
    }
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
     log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      // NamingRule is { primarySAP }-:{ keyName }.

      int pass = 1;
      while (pass == 1) {
        pass = 0;
        boolean disabled = false;
        boolean disabledExist = false;

      disabled = false;

      if (hasPrimarySAP()) {
          str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute primarySAP is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute primarySAP not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      } else {
        name = name + str;
      }

      disabled = false;

      if (hasKeyName()) {
          str = "" + getKeyName();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute keyName is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute keyName not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      } else {
        name = name + ":" + str;
      }

      }
      return name;
    }
    /**
     * This is the last rule. It has no further fallback and returns an empty string when
     * managedSystemName is missing.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
     log_.debug("generateDisplayNameWithNamingRule3() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      // NamingRule is { managedSystemName }.

      int pass = 1;
      while (pass == 1) {
        pass = 0;
        boolean disabled = false;
        boolean disabledExist = false;

      disabled = false;

      if (hasManagedSystemName()) {
          str = "" + getManagedSystemName();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute managedSystemName is disabled and not set");
      } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
        log_.debug("attribute managedSystemName not set or null value");
        // Only an info message is logged here. The caller turns the empty result into an
        // AttributeNotSetException.
        log_.info("unexpected error: cannot generate displayName");
      } else {
        name = name + str;
      }

      }
      return name;
    }
  /**
   * Creates or updates the Jdo for the passed in object and persists it.
   *
   * @param obj the passed in BaseDO for which a JDO object is to be created and persisted
   * @param ctx the topology action context of the caller
   * @return the OracleInstanceJdo
   * @throws AccessException exception on persistent access
   * @throws MissingKeyException raised when a key attribute is missing
   */
  public static OracleInstanceJdo persistJdo(OracleInstance obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, TopologyActionContext)");
    OracleInstanceJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Creates or updates the Jdo for the passed in object and persists it.
   *
   * This method takes a caller sourceToken-to-guid map
   *
   * @param obj the passed in BaseDO for which a JDO object is to be created and persisted
   * @param stknGuidMap the callers sourceToken-to-guid map
   * @param ctx the topology action context of the caller
   * @return the OracleInstanceJdo
   * @throws AccessException exception on persistent access
   * @throws MissingKeyException raised when a key attribute is missing
   */
  public static OracleInstanceJdo persistJdo(OracleInstance obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation flags are on and more than one stored master
      // matches the incoming object.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size()>1){
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++){
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null){
          // The durable Jdo is taken out of the list so it is not merged into itself. The rest are
          // merged into it below.
          masterJdos.remove(durableJdo);
          // Move the durable guid to the front of the guid list
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable guid is placed first in the object's guid list, so the persist that
          // follows finds it ahead of the merged-away guids.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          //Merge the other Jdos into the durable one
          for (int i=0; i < masterJdos.size(); i++){
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // A master guid with no stored Jdo gives a null entry, and that entry is skipped.
            if (transientJdo != null){
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
         }
        }
          }
      }
    }
      // Guid correlation happens here, before persisting. The alias rows themselves are written at
      // the end, after the store update.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Changes are first collected in updateMap and only then written by updatePersistentStore, so
    // the Jdo returned here reflects the collected updates.
    OracleInstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // This is a raw connection taken from the Kodo persistence manager. It is closed in finally
      // even if updateGuids throws.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        // A failed close is logged rather than thrown, so it cannot hide an exception from
        // updateGuids.
        try { conn.close(); } catch(Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Creates or updates the Jdo for the passed in object, collecting the changes in the update map.
   *
   * @param obj the passed in BaseDO for which a JDO object is to be created and persisted
   * @param guidMap the list of Guid mapping results.
   * @param ctx the topology action context of the caller
   * @return the OracleInstanceJdo
   * @throws AccessException exception on persistent access
   * @throws MissingKeyException if a missing key attribute is detected in the guid computation
   */
  public static OracleInstanceJdo persistJdo(OracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;

    try {
      // The parent is persisted before this object so that its Jdo is already in the update map
      // when updateJdoByObj links this instance to it. A GuidExistsException from the parent stops
      // the whole persist.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();

	// Check if the object already exists

    OracleInstanceJdo existingJdo;
    BaseJdo dummyJdo;
    // Find or create a new jdo
    dummyJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (dummyJdo == null) {
	  // Without a top guid there is no identity to create an object under, so nothing is added to
	  // the update map.
	  Guid masterGuid = getTopGuid(guidMap, obj);
	  if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		throw new MissingKeyException();
	  }
	  existingJdo = new OracleInstanceJdo(masterGuid, ctx);
	  try
	  {
		if (obj.hasSourceToken() == true)
		{
		    // The source token maps to the guid this object is stored under. Callers use
		    // stknGuidMap to resolve tokens after the update.
		    stknGuidMap.put(obj.getSourceToken(),masterGuid); 	
		}
		else
		{
			// Objects without a source token are collected under the empty key
			if (stknGuidMap.containsKey(""))
			{
				// Guids of objects without a source token build up in one shared Set under a
				// single key across calls. Values in this map are either a Guid or, for that key,
				// a Set.
				Set s = (Set)stknGuidMap.get("");
				s.add(masterGuid);

				stknGuidMap.remove("");
				stknGuidMap.put("",s);
			}
			else
			{
				Set s= new HashSet();
				s.add(masterGuid);

				stknGuidMap.put("",s);
			}

		}
	  }
	  catch (AttributeNotSetException ex)
	  {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	  }

	  // The new Jdo is registered before updateJdoByObj runs. This lets dependents added during
	  // the update find it by guid in the update map, and lets the lookup at the end of this
	  // method return it.
	  updateMap.add(existingJdo, new JdoNewUpdate(existingJdo));
	  log_.debug("Adding object " + existingJdo + " to updateMap with GUID " + masterGuid);

	  try{
		existingJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  } catch (GuidExistsException ex) {
		// When creating a brand new jdo, you cannot throw this exception
		// so we catch and log it here just in case
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	  }

    } else {
      // Check the class of the dummy jdo to see if it is assignable from this jdo class
      // as we want to check if this class is a subclass of the dummy jdo
      updateMap.add(dummyJdo, new JdoNoOpUpdate((BaseJdo)dummyJdo));

	  // Get the attrprios from the db so it can be used for prioritization later on
      if ((dummyJdo != null) && dummyJdo.hasAttrPrios()) {
        // The stored per-attribute source data is handed to updateJdoByObj, where each incoming
        // attribute is checked against it.
        attrPriosFromDb = dummyJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
	  try
	  {
		if (obj.hasSourceToken() == true)
		{
			stknGuidMap.put(obj.getSourceToken(),dummyJdo.getGuid());
		}
		else
		{
			if (stknGuidMap.containsKey(""))
			{
				Set s = (Set)stknGuidMap.get("");
				s.add(dummyJdo.getGuid());

				stknGuidMap.remove("");
				stknGuidMap.put("",s);

			}
			else
			{
				Set s= new HashSet();
				s.add(dummyJdo.getGuid());
				stknGuidMap.put("",s);
			}

		}
	  }
	  catch (AttributeNotSetException ex)
	  {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	  }


      // A match on a soft-deleted object revives it, because the incoming data shows it exists
      // again.
      if (dummyJdo.getDeleted()) {
		updateMap.add(dummyJdo, new JdoPrimitiveUpdate(dummyJdo, "deleted", new Boolean(false)));
      }
      // A lower number wins, so the stored priority is only ever lowered. With a stored 5 and a
      // request of 3, 3 is written. With a request of 7, 5 stays.
      if (ctx.getRequestContext().getPriority() < dummyJdo.getPriority()) {
	    updateMap.add(dummyJdo, new JdoPrimitiveUpdate(dummyJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The existing Jdo is this class or a subclass, so it is updated in place. Its no-op entry
      // is already in the update map, so further updates attach to it.
      if (OracleInstanceJdo.class.isAssignableFrom(dummyJdo.getClass())) {
        // already created a no op in the update map, just need to update it
        try {
          ((OracleInstanceJdo)dummyJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          // When updating an existing jdo, you cannot throw this exception
          // so we catch, log and re-throw it here just in case
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (dummyJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // Update the runId attribute
          updateMap.add(dummyJdo, new JdoPrimitiveUpdate(dummyJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (dummyJdo.getClass().isAssignableFrom(OracleInstanceJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + dummyJdo.getClass());
        // create an object of this class with the same guid and primary key
        // then copy dependencies from dummy jdo to the new object
        try {
          existingJdo = new OracleInstanceJdo(dummyJdo.getGuid(), ctx);
          // The pk built in the constructor from the request version is overwritten with the
          // existing one, so the morphed object takes over the stored identity.
          existingJdo.setPk(dummyJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Report the missing guid as a missing key
          throw new MissingKeyException();
        }
      // The order is copy first, then morph, then update, so the incoming values are applied last
      // and win over the fields copied from the old object.
      dummyJdo.copyJdo(existingJdo, updateMap);
      morphJdo(dummyJdo, existingJdo, updateMap);

        try {
          existingJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          // When creating a brand new jdo, you cannot throw this exception
          // so we catch and log it here just in case
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          // The existing jdo belongs to an unrelated class
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{dummyJdo.getGuid().toString(), "OracleInstanceJdo", dummyJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    OracleInstanceJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
		// The lookup is repeated rather than returning a local variable, so the result is whatever
		// Jdo the update map now holds for the top guid, including a morphed replacement.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (OracleInstanceJdo)bjdo;
	} catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        try {
			bjdo.getGuid();
			// This is reached only when an existing Jdo of an unrelated class holds the guid. The
			// cast failure is turned into a GuidExistsException carrying that Jdo.
			throw new GuidExistsException(dummyJdo.getGuid(), dummyJdo);
        } catch(AttributeNotSetException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        } catch (GuidExistsException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
          throw iex;
        }
	}
    // Check to make sure we have an instance of this class assignable to objToGet
    if ((objToReturn == null) || !(objToReturn instanceof OracleInstanceJdo)) {
      findJdoTest(obj, ctx, updateMap);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleInstanceJdo"}));
    }

	return objToReturn;
    }
  /**
   * Creates or updates the Jdo for the passed in object and persists it,
   * using the caller's sourceToken-to-guid map.
   *
   * @param obj the passed in BaseDO
   * @param ctx the topology action context
   * @param stknGuidMap is map of source tokens to assigned guids
   * @return the OracleInstanceJdo object for this BaseDO
   * @throws AccessException exception on persistent access
   * @throws MissingKeyException if processing an object which has a missing key attribute
   * @throws GuidExistsException if processing an object which has a guid that has been set already
   */
  public static OracleInstanceJdo persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, TopologyActionContext, Map");
    OracleInstanceJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, TopologyActionContext, Map");
    return returnValue;
  }


  /**
   * Looks up the Jdo by the guid of the passed in object.
   *
   * @param obj the passed in BaseDO to be processed
   * @param ctx the topology action context
   * @return the BaseJdo object
   */
  public static BaseJdo getJdoByGuid(OracleInstance obj, TopologyActionContext ctx) {
    try {
      // An object without a guid gives null instead of an exception.
      if (!obj.hasGuid() || obj.getGuid()==null) {
        return null;
      }
		return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  /**
   * Looks up the Jdo by the master guid computed for the passed in object.
   *
   * @param obj the passed in BaseDO to be processed
   * @param ctx the topology action context
   * @param updateMap the JdoUpdateMap
   * @return the BaseJdo object
   */
  public static BaseJdo getJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // If there is no master guid but there is a top guid, the object is new, so the result is
    // null. If both are missing, the object has no key and an exception is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        // Since there is no key defined, throw an exception
        throw new MissingKeyException();
      }
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /**
   * Looks up the OracleInstance object in the update map by its guid,
   * falling back to the persistent store.
   *
   * @param obj the object to look for in the map
   * @param updateMap the map to lookup
   * @return the existing OracleInstanceJdo object or null if not found
   * @throws MissingKeyException if no guid can be computed for the object
   */
  public static BaseJdo findJdo(OracleInstance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Find jdo by guid
    Guid guid = getTopGuid(guidMap, obj);
    // Having no top guid at all means the object carries no key, which is treated as an error
    // rather than as a new object.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Objects already touched in this parse are matched by top guid first, so repeated references
    // in one request resolve to the same Jdo.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
	  BaseJdo j = (BaseJdo)iter.next();
	  try {
        if (j.getGuid().equals(guid)) {
		  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		  return j;
	    }
	  } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  }
    }
    // The store is searched by master guid. A null master guid means nothing stored matches yet,
    // and null is returned.
    guid = getMasterGuid(guidMap, obj);
    if (guid == null) {
      return null;
    }
    return getJdoByGuidInternal(guid, ctx);
  }

  /**
   * Looks for a matching jdo in this class first and then in the parent class.
   *
   * @param obj the object to look for in the map
   * @param ctx the action context
   * @param updateMap the map to lookup
   * @return the existing OracleInstanceJdo object or null if not found
   * @exception MissingKeyException if the key attributes of the passed in object is null
   */
  public static BaseJdo findJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    BaseJdo jdo;

    boolean missingKey = false;
    try {
    // A lookup by this class's own key sets comes first. A missing key here is only noted, because
    // the superclass lookup may still succeed.
    jdo= findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null) {
      // The Jdo exists in this class so return it
      return jdo;
    }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
    jdo = com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      // The MissingKeyException is thrown only when both this class and the superclass lacked
      // enough key data. A superclass-only key failure yields null.
      if (missingKey) {
        // Neither this class or the parent class has sufficient key info
        // so throw another MissingKeyException on the parent class
        throw new MissingKeyException("com.seldelor.platform.model.topology.app." + "db.oracle.OracleInstance");
      }
      return null;
    }
    if (jdo != null) {
      // The Jdo exists in the parent class so return it
      return jdo;
    }
    return null;
  }
  /**
   * Looks up the OracleInstance object in the update map by its key attributes,
   * falling back to the persistent store.
   *
   * @param obj the object to look for in the map
   * @param updateMap the map to lookup
   * @return the existing OracleInstanceJdo object or null if not found
   * @throws MissingKeyException if the object has no key
   */
  public static BaseJdo findSpecificJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;
      try {
      // Look at updates from this session
      Set updatedJdos = updateMap.getJdos();
      // Keys are built once and reused for every Jdo in the update map, so referenced Jdos such as
      // host are resolved only once.
      objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
	  BaseJdo j = (BaseJdo)iter.next();
     if (j instanceof OracleInstanceJdo) {
        // Only Jdos of this class are compared by key. Jdos of other classes in the update map are
        // ignored here.
        if (((OracleInstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true) {
          return j;
        }
      }
    }
      // If nothing in this pass matches by key, the store is searched by the computed master guid.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // Release the objKeys as soon as possible because it is only used during the look up
      if (objKeys != null) {
        // The keys map can hold references to other Jdos. It is cleared in finally so they are
        // dropped even when a lookup throws.
        objKeys.clear();
        objKeys = null;
      }
    }
  }




  /**
   * Test variant of findJdo, logging mismatching key attributes.
   *
   * @param obj the object to look for in the map
   * @param updateMap the map to lookup
   * @return the existing OracleInstanceJdo object or null if not found
   * @throws MissingKeyException if the object has no key
   */
  public static BaseJdo findJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
    }

  /**
   * Test variant of findSpecificJdo, logging mismatching key attributes.
   *
   * @param obj the object to look for in the map
   * @param updateMap the map to lookup
   * @return the existing OracleInstanceJdo object or null if not found
   * @throws MissingKeyException if the object has no key
   */
  public static BaseJdo findSpecificJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // Look at updates from this session
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
	  BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof OracleInstance) {
        if (((OracleInstanceJdo)j).sameJdoTest(obj, ctx, updateMap) == true) {
          return j;
        }
      }
    }

      // This falls back to the same master-guid lookup as findSpecificJdo.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    return null;
  }
  /**
   * Checks whether this jdo has the same key attributes as the passed in keys.
   * The two objects are matched if one of the following sets of key attributes are equal
   *   1) host home SID 
   *   2) hostname home SID 
   * A key attribute missing from objKeys means no match for that set.
   *
   * @param obj the object to look for in the map
   * @param objKeys is the map of key attribute names to key attribute values
   * @return boolean values
   */
  public boolean sameJdo(OracleInstance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // There are two alternative key sets: host, home and SID, or hostname, home and SID. Either
    // one matching fully is enough. For example, host differs but hostname "dbsrv", home "/u01"
    // and SID "ORCL" all agree, so the result is true.
    boolean notSame = false;

      if (!notSame) {
        // A key set missing from objKeys counts as a mismatch for that set. It is never treated as
        // a wildcard.
        if (objKeys.get("host") != null) {
          BaseJdo objVal = (BaseJdo)objKeys.get("host");
          // findLatestValue prefers a value pending in updateMap over the stored one, so objects
          // changed earlier in this pass are matched on their new values.
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", jdoGethost_((OracleInstanceJdo)this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

      if (!notSame) {
        if (objKeys.get("home") != null) {
          String objVal = (String)objKeys.get("home");
          String jdoVal = (String)findLatestValue(this, "home", jdoGethome_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

      if (!notSame) {
        if (objKeys.get("SID") != null) {
          String objVal = (String)objKeys.get("SID");
          String jdoVal = (String)findLatestValue(this, "SID", jdoGetSID_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

    if (!notSame) {
      return true;
    }

    // The flag is reset so the second key set is judged on its own.
    notSame = false;

      if (!notSame) {
        if (objKeys.get("hostname") != null) {
          String objVal = (String)objKeys.get("hostname");
          String jdoVal = (String)findLatestValue(this, "hostname", jdoGethostname_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

      if (!notSame) {
        if (objKeys.get("home") != null) {
          String objVal = (String)objKeys.get("home");
          String jdoVal = (String)findLatestValue(this, "home", jdoGethome_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

      if (!notSame) {
        if (objKeys.get("SID") != null) {
          String objVal = (String)objKeys.get("SID");
          String jdoVal = (String)findLatestValue(this, "SID", jdoGetSID_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame = true;
        }
      }

    if (!notSame) {
      return true;
    }
    return false;
  }
  /**
   * Test variant of sameJdo, logging mismatching key attributes.
   *
   * @param obj the object to compare with
   * @param updateMap the map to lookup
   * @return true if the key attributes match
   * @throws MissingKeyException if a referenced key object has no key
   */
  public boolean sameJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws
    MissingKeyException {

    boolean notSame = false;

      if (!notSame) {
    try {
          // Unlike sameJdo, an attribute the object lacks is skipped here rather than failing the
          // set. Only values that are present and differ, or that cannot be read, cause a
          // mismatch. Each mismatch is logged with a fresh exception for its stack trace.
          if (obj.hasHost()) {
		BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_((OracleInstanceJdo)this), updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(
                  TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {
                  "com.seldelor.platform.model.topology.app." +
                  "db.oracle.OracleInstance",
		   jdoVal, objVal}), new Exception());
            }
          }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","host"} ), new Exception());
          notSame = true;
    }
      }
    try {
        if (!notSame && obj.hasHome()) {
          // Incoming strings are purified with the same limit used when they were stored, so the
          // comparison is like for like.
          String objVal = purifyString(obj.getHome(), 0xc0);
          String jdoVal = (String)findLatestValue(this, "home", jdoGethome_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.app." +
                "db.oracle.OracleInstance", jdoVal,
                objVal}), new Exception());
          }
        }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","home"} ), new Exception());
          notSame = true;
    }
    try {
        if (!notSame && obj.hasSID()) {
          String objVal = purifyString(obj.getSID(), 0xc0);
          String jdoVal = (String)findLatestValue(this, "SID", jdoGetSID_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.app." +
                "db.oracle.OracleInstance", jdoVal,
                objVal}), new Exception());
          }
        }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","SID"} ), new Exception());
          notSame = true;
    }

    if (!notSame) {
      return true;
    }

    notSame = false;

      if (!notSame) {
    try {
          if (obj.hasHostname()) {
          String objVal = purifyString(obj.getHostname(), 0xc0);
          String jdoVal = (String)findLatestValue(this, "hostname", jdoGethostname_((OracleInstanceJdo)this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(
                  TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {
                  "com.seldelor.platform.model.topology.app." +
                  "db.oracle.OracleInstance",
		   jdoVal, objVal}), new Exception());
            }
          }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","hostname"} ), new Exception());
          notSame = true;
    }
    }
    try {
        if (!notSame && obj.hasHome()) {
          String objVal = purifyString(obj.getHome(), 0xc0);
          String jdoVal = (String)findLatestValue(this, "home", jdoGethome_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.app." +
                "db.oracle.OracleInstance", jdoVal,
                objVal}), new Exception());
          }
        }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","home"} ), new Exception());
          notSame = true;
    }
    try {
        if (!notSame && obj.hasSID()) {
          String objVal = purifyString(obj.getSID(), 0xc0);
          String jdoVal = (String)findLatestValue(this, "SID", jdoGetSID_((OracleInstanceJdo)this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.app." +
                "db.oracle.OracleInstance", jdoVal,
                objVal}), new Exception());
          }
        }
    } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance","SID"} ), new Exception());
          notSame = true;
    }

    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Construct a Map of the key attribute values of this object
   *
   * @param obj is the object to check
   * @param ctx is the TopologyActionContext
   * @param updateMap is the JdoUpdateMap of updates identified
   * @return the Map of key attribute names to values
   */
  public static Map getJdoKeys(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Only attributes the object actually has are added. A missing key is an absent entry, which
    // sameJdo treats as a mismatch.
    Map keys = new HashMap(13);

      try {
        if (obj.hasHost()) {
         // The host key is the resolved ComputerSystemJdo, not the incoming host object, so
         // sameJdo can compare it with jdoCompare.
         keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "host"}), new Exception());
      } catch (MissingKeyException mkex) {
        // If the host cannot be resolved for lack of keys, the host entry is left out and the
        // lookup goes on with the other keys.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
        if (obj.hasHome()) {
	  // 0xc0 equals the 192 used in updateJdoByObj, so key values match what was stored. Change
	  // both together.
	  keys.put("home", purifyString(obj.getHome(), 0xc0));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
      }

      try {
        if (obj.hasSID()) {
	  keys.put("SID", purifyString(obj.getSID(), 0xc0));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
      }


      // The second key set adds hostname. Home and SID are put again with identical values, so
      // each keeps a single entry.
      try {
        if (obj.hasHostname()) {
	  keys.put("hostname", purifyString(obj.getHostname(), 0xc0));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "hostname"}), new Exception());
      }

      try {
        if (obj.hasHome()) {
	  keys.put("home", purifyString(obj.getHome(), 0xc0));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
      }

      try {
        if (obj.hasSID()) {
	  keys.put("SID", purifyString(obj.getSID(), 0xc0));
        }
      } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
      }


    return keys;
  }

  /**
   * Checks whether the passed in jdo is similar to this one, comparing
   * primarySAP and keyName, or else managedSystemName.
   *
   * @param obj the jdo to compare with
   * @return true if the jdos are similar
   */
  public boolean similarJdo(OracleInstanceJdo obj)  {

    // Similarity means matching primarySAP and keyName, or else matching managedSystemName. A null
    // on either side fails that set.
    if (obj == null) return false;

    boolean notSimilar = false;

    if (!notSimilar) {
      // primarySAP is compared by its own similarJdo, not by equals.
      if ((jdoGetprimarySAP_((OracleInstanceJdo)this) != null) && (jdoGetprimarySAP_((OracleInstanceJdo)obj) != null)) {
        if (!jdoGetprimarySAP_((OracleInstanceJdo)this).similarJdo(jdoGetprimarySAP_((OracleInstanceJdo)obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      if ((jdoGetkeyName_((OracleInstanceJdo)this) != null) && (jdoGetkeyName_((OracleInstanceJdo)obj) != null)) {
        String objVal = jdoGetkeyName_((OracleInstanceJdo)this);
        String jdoVal = jdoGetkeyName_((OracleInstanceJdo)obj);
        if (!objVal.equals(jdoVal)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    // The flag is reset so managedSystemName alone can still establish similarity.
    notSimilar = false;

    if (!notSimilar) {
      if ((jdoGetmanagedSystemName_((OracleInstanceJdo)this) != null) && (jdoGetmanagedSystemName_((OracleInstanceJdo)obj) != null)) {
        String objVal = jdoGetmanagedSystemName_((OracleInstanceJdo)this);
        String jdoVal = jdoGetmanagedSystemName_((OracleInstanceJdo)obj);
        if (!objVal.equals(jdoVal)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }

  /**
   * Updates this Jdo based on the Datamodel Object populated with data obtained
   * from an agent.
   *
   * @param obj is the object
   * @param guidMap is the results of the guid mapping algorithm or null.
   * @param ctx is the action context request data includes the func, mss guid, run id
   * @param processedObjs Set of objects already processed in this loop.
   * @param updateMap is a Map of JdoUpdates from this parse loop
   * @param stknGuidMap is map of BaseDO sourceTokens matched to the assigned guid values
   * @param attrPriosFromDb prioritization data stored persistently for this Jdo object.
   * @throws MissingKeyException if unexpected errors occur
   * @throws GuidExistsException if a dependent object has a conflicting guid
   */
  public void updateJdoByObj(OracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // The class name is appended on every call. checkPrioritization receives this list when
      // deciding whether each attribute may be written.
      classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");

      // get the mss guid and data source guid info if there is source info for the parse
      Guid mssGuid = ctx.getMssGuid();
      // This value stays when apc_ is null. It is then what attrsThatWereSet records as the source
      // of every attribute written.
      int incomingDataSourceId = -99999;
      // An empty map means no stored source data, so checkPrioritization sees nothing to compare
      // against.
      HashMap attrsAndDataSourcesInDb = new HashMap();

	  // if there's an apc object to reference, grab the needed data
      if (apc_ != null)
      {
		  // get the int representation of the mss guid from the db for binary comparisons of guids
		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

		  // read in string rep of the attributeDataSourceInfo column and convert to map
		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	  }

    // Check to see if this object already updated in this parse pass
    if (processedObjs.contains(obj)) return;

		try {

		// Compute the BiDi transformation rule
			boolean endLookup = false;
			// Precedence: a format already held by this Jdo wins. After that comes the object's
			// bidi flag, then the request context. Without a flag and without a context format, no
			// transformation is done.
			String bidiFormat = null;
			boolean bidiTransform = true;

			// First check if this object already has an assigned BiDi Format - if so - inherit it

			if (hasBidiFormat() == true)
			{
				bidiFormat = getBidiFormat();	
			}
			if (obj.hasBidiFlag() == true)
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's own format. Flag 1 detects one automatically. Flags 3
				// and 4 turn transformation off. Any other value falls through to the request
				// context.
				if (bidiFlag == 2)
				{
				   // Flag exists, use the format of the object if none is inherited
					endLookup = true;
					if (bidiFormat == null)
					{
						if (obj.hasBidiFormat() == true)
						{
							 bidiFormat = obj.getBidiFormat();
						}
	
					}
				}
				else if (bidiFlag == 1)
				{
					// Here, invoke the implicit recognition engine
					endLookup = true;
					if (bidiFormat == null)
					{
						 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat((OracleInstance)obj);
					}
				}
				else if ((bidiFlag == 3) || (bidiFlag == 4))
				{
					// No BiDi transformation is applied
					endLookup = true;
					bidiTransform = false;
				}

			}
			if (endLookup == false)
			{
				// BiDi Flag has not been set, look up value at Request Context Level
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

					// A null context format turns transformation off, even if this Jdo already had
					// a format of its own.
					if (ctxBidiFormat == null)
					{	
						bidiTransform = false;
					}
					else
					{
						// If we have no bidi format yet take the one in the ctx
						if (bidiFormat == null)
						{
							bidiFormat = ctxBidiFormat;
						}
					}	

			}

		// END of BiDi Rule Computation	

		// is there a valid BiDiFormat transform
			if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true))
			{
				// Only a format that passes verification is stored on the incoming object. Any
				// other is cleared to null.
				obj.setBidiFormat(bidiFormat);
			}
			else	
			{
				obj.setBidiFormat(null);
			}	
		
    try {
      if (obj.hasSID()) {
        // Strings are purified before normalization and before being written, with the same limit
        // as the key lookups.
        String strVal = purifyString(obj.getSID(), 192);
				if (bidiTransform == true)
				{
					log_.debug("BiDi Transf of SID");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"SID",getClassName(),bidiFormat);
				}

        // Without prioritization data, every present attribute is written. With it, a
        // lower-priority source may be refused attribute by attribute.
        boolean shouldWrite = true;

        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SID");

        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "SID", strVal));

          // Make sure the attribute name in lower case
          String tmp = "SID";
          // Attribute names are recorded in lower case, for example "SGAValues" becomes
          // "sgavalues". Readers of attrsThatWereSet must use that form.
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (obj.hasHostname()) {
        String strVal = purifyString(obj.getHostname(), 192);
				if (bidiTransform == true)
				{
					log_.debug("BiDi Transf of hostname");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"hostname",getClassName(),bidiFormat);
				}

        boolean shouldWrite = true;

        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hostname");

        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "hostname", strVal));

          // Make sure the attribute name in lower case
          String tmp = "hostname";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


      // Note: Need to call super so that any dependencies in the parent class are processed
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass update runs after this class's primitive attributes and before its
      // relationships.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    try {
      if (obj.hasDatabase()) {
          BaseJdo bj = null;
          try {
        // The dependent object is persisted first, so the relationship update below points at a
        // Jdo that is in the update map.
        bj = (OracleDatabaseJdo) persistOther(obj.getDatabase(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
        boolean shouldWrite = true;
        
        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "database");
          
        if (shouldWrite) {
          updateMap.add(this, new JdoObjectUpdate(this, "database", bj, false, Contains.class, false));
          String tmp = "database";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (obj.hasServerProcesses()) {
        com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess[] array = obj.getServerProcesses();
        // Null entries in the incoming array are skipped with a warning. An incoming array that is
        // empty, or contains only nulls, still writes an empty list when prioritization allows.
        java.util.List newSet = new Vector();
        if (array != null) {
          for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess"}));
			  } else {
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((OracleServerProcessJdo)bj);
              }
              catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
              }
            }
          }
        }
        boolean shouldWrite = true;
        
        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverProcesses");

        if (shouldWrite) {
          // The list is written as one array update built only from the Jdos persisted above.
          updateMap.add(this, new JdoArrayUpdate(this, "serverProcesses", newSet.toArray(new OracleServerProcess[0]), false, Contains.class, false));
          String tmp = "serverProcesses";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (obj.hasSGAValues()) {
        com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue[] array = obj.getSGAValues();
        java.util.List newSet = new Vector();
        if (array != null) {
          for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue"}));
			  } else {
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((OracleSGAValueJdo)bj);
              }
              catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
              }
            }
          }
        }
        boolean shouldWrite = true;
        
        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SGAValues");

        if (shouldWrite) {
          updateMap.add(this, new JdoArrayUpdate(this, "SGAValues", newSet.toArray(new OracleSGAValue[0]), false, Contains.class, false));
          String tmp = "SGAValues";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (obj.hasParent()) {
        // The parent is looked up, not created. It was persisted before this object in persistJdo.
        // If it is not found, no parent link is written.
        OracleServerJdo parentJdo = (OracleServerJdo)OracleServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if (parentJdo != null) {
          updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
		  // Both directions of the parent link are recorded: this object's parent, and the
		  // parent's instances list.
		  updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "instances", this, Contains.class, false));
          // Register no op updates for the existing instances of the parent
		  java.util.List xl = OracleServerJdo.jdoGetinstances_(parentJdo);
		  // Every existing instance of the parent gets a no-op update, so it stays in the update
		  // map alongside the newly added one.
		  if (xl != null) {
            Iterator xlIter = xl.iterator();
            while (xlIter.hasNext()) {
              BaseJdo xlJdo = (BaseJdo)xlIter.next();
              updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
            }
          }
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (obj.hasBackgroundProcesses()) {
        com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess[] array = obj.getBackgroundProcesses();
        java.util.List newSet = new Vector();
        if (array != null) {
          for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess"}));
			  } else {
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((OracleBackgroundProcessJdo)bj);
              }
              catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
              }
            }
          }
        }
        boolean shouldWrite = true;
        
        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "backgroundProcesses");

        if (shouldWrite) {
          updateMap.add(this, new JdoArrayUpdate(this, "backgroundProcesses", newSet.toArray(new OracleBackgroundProcess[0]), false, Contains.class, false));
          String tmp = "backgroundProcesses";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (obj.hasPort()) {
        boolean shouldWrite = true;
        
        if (apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "port");
          
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "port", new Integer(obj.getPort())));

          // Make sure the attribute name in lower case
          String tmp = "port";
          tmp = tmp.toLowerCase();

          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
  } catch (Exception ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    // MissingKeyException and GuidExistsException pass through unchanged. Any other failure
    // becomes a MissingKeyException, so callers see only these two types.
    if (ex instanceof MissingKeyException) {
      throw (MissingKeyException)ex;
    } else if (ex instanceof GuidExistsException) {
      throw (GuidExistsException)ex;
    } else {
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
	  }
  }

  /** 
   * Implementation of the copyJdo() method in the class
   * Copy this jdo to another jdo object of the same type
   *
   * @param copyToJdo is the Jdo object to copy to
   * @param updateMap is a Map of JdoUpdates from this parse loop
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Superclass fields are copied first. A target of another class then receives only those.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof OracleInstanceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    OracleInstanceJdo jdo = (OracleInstanceJdo)copyToJdo;
    try {
      // Only non-null fields are copied, so the target keeps its own value wherever this object
      // has none.
      if (jdoGetSID_((OracleInstanceJdo)this) != null ) { jdoSetSID_((OracleInstanceJdo)jdo, jdoGetSID_((OracleInstanceJdo)this)); }
      if (jdoGethostname_((OracleInstanceJdo)this) != null ) { jdoSethostname_((OracleInstanceJdo)jdo, jdoGethostname_((OracleInstanceJdo)this)); }
	  if (jdoGetdatabase_((OracleInstanceJdo)this) != null ) {jdoSetdatabase_(jdo, jdoGetdatabase_((OracleInstanceJdo)this)); }
      if (jdoGetserverProcesses_((OracleInstanceJdo)this) != null ) {jdoSetserverProcesses_(jdo, jdoGetserverProcesses_((OracleInstanceJdo)this)); }
      if (jdoGetSGAValues_((OracleInstanceJdo)this) != null ) {jdoSetSGAValues_(jdo, jdoGetSGAValues_((OracleInstanceJdo)this)); }
      if (jdoGetparentOracleInstance_((OracleInstanceJdo)this) != null ) {jdoSetparentOracleInstance_(jdo, jdoGetparentOracleInstance_((OracleInstanceJdo)this)); }
      if (jdoGetbackgroundProcesses_((OracleInstanceJdo)this) != null ) {jdoSetbackgroundProcesses_(jdo, jdoGetbackgroundProcesses_((OracleInstanceJdo)this)); }
      if (jdoGetport_((OracleInstanceJdo)this) != null ) {jdoSetport_((OracleInstanceJdo)jdo, jdoGetport_((OracleInstanceJdo)this)); }
    }
    catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
   /** 
    * Removes all jdo references for this class and all superclasses.
    *
    * @param ctx is the TopologyActionContext
    */
	public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
    }
  


   /** 
    * Removes all jdo references for this class and all superclasses.
    *
    * @param ctx is the TopologyActionContext
    * @param removedGuidSet is the set of removed guids
    */
	public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
    }
  
   /**
    * Remove all references to this jdo
    *
    * @param ctx is the TopologyActionContext
    */
	public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }

  /**
   * Remove all references to this jdo
	*
   * @param ctx is the TopologyActionContext
   * @param removedGuidSet is the set of removed guids
   */
	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }
  

    /** 
     * Restore this jdo object by marking it as not deleted.
     *
     * @param ctx to the TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
  /** 
   * Implementation of the compare() method in the class
   *
   * @param o is the Jdo to compare
   * @param includeDynamic determine if dynamic attributes should be included in the comparison
   * @param includeDeep determine if deep attributes should be included in the comparison
   * @return ObjectCompareResults from the compare
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * The compare stops at a pair already recorded in refMap, which ends recursion through mutual
   * references between Jdos.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // If this relationship has already been compared then it don't need to be compared again
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // The superclass attributes are compared first, and this class adds its nested results on top.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    OracleInstanceJdo obj;
    // If the other Jdo is not of this class, only the superclass results are returned.
    try {
      obj = (OracleInstanceJdo) o;
    } catch (Exception ex) {
      return results;
    }

    if ((jdoGetdatabase_((OracleInstanceJdo)this) == null) && (jdoGetdatabase_((OracleInstanceJdo)obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
      results.addNestedResults("database", new ObjectCompareResults(null, (BaseJdo)jdoGetdatabase_((OracleInstanceJdo)obj)));
    } else if ((jdoGetdatabase_((OracleInstanceJdo)this) != null) && (jdoGetdatabase_((OracleInstanceJdo)obj)==null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
      results.addNestedResults("database", new ObjectCompareResults((BaseJdo)jdoGetdatabase_((OracleInstanceJdo)this), null));
    } else if ((jdoGetdatabase_((OracleInstanceJdo)this)!=null) || (jdoGetdatabase_((OracleInstanceJdo)obj)!=null)) {
      ObjectCompareResults r = jdoGetdatabase_((OracleInstanceJdo)this).compareJdo(jdoGetdatabase_((OracleInstanceJdo)obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("database", r);
      }
    }

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetSGAValues_((OracleInstanceJdo)this);
    Collection right = jdoGetSGAValues_((OracleInstanceJdo)obj);
    // An empty list and a null list count as equal, so neither side reports missing items.
    if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))) {
      // Same missing arrays, do nothing
    } else {
      // Check the left items to see if a similar object also exists in the right items list
      if (left != null) {
        Iterator leftIter = left.iterator();
        Iterator rightIter;
        while (leftIter.hasNext()) {
          OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            rightIter = right.iterator();
            while (rightIter.hasNext()) {
              OracleSGAValueJdo jdoRight = (OracleSGAValueJdo)rightIter.next();
              // The first similar item on the right is the match. Only matched pairs are compared
              // further, and only non-empty results are kept.
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // And in the other direction check the right items to see if a similar object also exists in the left items list
      if (right != null) {
        Iterator rightIter = right.iterator();
        Iterator leftIter;
        while (rightIter.hasNext()) {
          OracleSGAValueJdo jdoRight = (OracleSGAValueJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            leftIter = left.iterator();
            while (leftIter.hasNext()) {
              OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo)leftIter.next();
              // This direction only looks for right items with no similar left item. Matched pairs
              // were already compared in the loop above.
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("SGAValues", arrayCmp);
    }

    // A value on one side only is reported with null for the other side. Equal values add nothing.
    if ((jdoGethostname_((OracleInstanceJdo)this) != null) || (jdoGethostname_((OracleInstanceJdo)obj) != null)) {
      if (jdoGethostname_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("hostname", new PrimitiveCompareResults(null, jdoGethostname_((OracleInstanceJdo)obj)));
      } else if (jdoGethostname_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("hostname", new PrimitiveCompareResults(jdoGethostname_((OracleInstanceJdo)this), null));
      } else if (!jdoGethostname_((OracleInstanceJdo)this).equals(jdoGethostname_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = hostname");
        results.addNestedResults("hostname", new PrimitiveCompareResults(jdoGethostname_((OracleInstanceJdo)this), jdoGethostname_((OracleInstanceJdo)obj)));
      }
    }

    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection left1 = jdoGetbackgroundProcesses_((OracleInstanceJdo)this);
    Collection right1 = jdoGetbackgroundProcesses_((OracleInstanceJdo)obj);
    if (((left1 == null) || (left1.size() == 0)) && ((right1 == null) || (right1.size() == 0))) {
      // Same missing arrays, do nothing
    } else {
      // Check the left items to see if a similar object also exists in the right items list
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        Iterator rightIter;
        while (leftIter.hasNext()) {
          OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo)leftIter.next();
          boolean matchFound = false;
          if (right1 != null) {
            rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // And in the other direction check the right items to see if a similar object also exists in the left items list
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        Iterator leftIter;
        while (rightIter.hasNext()) {
          OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo)rightIter.next();
          boolean matchFound = false;
          if (left1 != null) {
            leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("backgroundProcesses", arrayCmp1);
    }

    if ((jdoGetSID_((OracleInstanceJdo)this) != null) || (jdoGetSID_((OracleInstanceJdo)obj) != null)) {
      if (jdoGetSID_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("SID", new PrimitiveCompareResults(null, jdoGetSID_((OracleInstanceJdo)obj)));
      } else if (jdoGetSID_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("SID", new PrimitiveCompareResults(jdoGetSID_((OracleInstanceJdo)this), null));
      } else if (!jdoGetSID_((OracleInstanceJdo)this).equals(jdoGetSID_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SID");
        results.addNestedResults("SID", new PrimitiveCompareResults(jdoGetSID_((OracleInstanceJdo)this), jdoGetSID_((OracleInstanceJdo)obj)));
      }
    }

    if ((jdoGetport_((OracleInstanceJdo)this) != null) || (jdoGetport_((OracleInstanceJdo)obj) != null)) {
      if (jdoGetport_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_((OracleInstanceJdo)obj)));
      } else if (jdoGetport_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_((OracleInstanceJdo)this), null));
      } else if (!jdoGetport_((OracleInstanceJdo)this).equals(jdoGetport_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = port");
        results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_((OracleInstanceJdo)this), jdoGetport_((OracleInstanceJdo)obj)));
      }
    }
    return results;
  }

  /** 
   * Implementation of the compareForMerge() method in the class
   *
   * @param o is the Jdo to compare
   * @param includeDynamic determine if dynamic attributes should be included in the comparison
   * @param includeDeep determine if deep attributes should be included in the comparison
   * @return ObjectCompareResults from the compare
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // If this relationship has already been compared then it don't need to be compared again
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    OracleInstanceJdo obj;
    try {
      obj = (OracleInstanceJdo) o;
    } catch (Exception ex) {
      return results;
    }

    if ((jdoGetdatabase_((OracleInstanceJdo)this) == null) && (jdoGetdatabase_((OracleInstanceJdo)obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
      results.addNestedResults("database", new ObjectCompareResults(null, (BaseJdo)jdoGetdatabase_((OracleInstanceJdo)obj)));
    } else if ((jdoGetdatabase_((OracleInstanceJdo)this) != null) && (jdoGetdatabase_((OracleInstanceJdo)obj)==null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
      results.addNestedResults("database", new ObjectCompareResults((BaseJdo)jdoGetdatabase_((OracleInstanceJdo)this), null));
    } else if ((jdoGetdatabase_((OracleInstanceJdo)this)!=null) || (jdoGetdatabase_((OracleInstanceJdo)obj)!=null)) {
      ObjectCompareResults r = jdoGetdatabase_((OracleInstanceJdo)this).compareJdoForMerge(jdoGetdatabase_((OracleInstanceJdo)obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("database", r);
      }
    }

    // Unlike compareJdo, the merge comparison also covers serverProcesses.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetserverProcesses_((OracleInstanceJdo)this);
    Collection right = jdoGetserverProcesses_((OracleInstanceJdo)obj);
    if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))) {
      // Same missing arrays, do nothing
    } else {
      // Check the left items to see if a similar object also exists in the right items list
      if (left != null) {
        Iterator leftIter = left.iterator();
        Iterator rightIter;
        while (leftIter.hasNext()) {
          OracleServerProcessJdo jdoLeft = (OracleServerProcessJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            rightIter = right.iterator();
            while (rightIter.hasNext()) {
              OracleServerProcessJdo jdoRight = (OracleServerProcessJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // Track the left child has a match
                matchFound = true;
                // When there is a similar child left log the children only if it is dirty
                // compared to the equivalent right child
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = serverProcesses, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // And in the other direction check the right items to see if a similar object also exists in the left items list
      if (right != null) {
        Iterator rightIter = right.iterator();
        Iterator leftIter;
        while (rightIter.hasNext()) {
          OracleServerProcessJdo jdoRight = (OracleServerProcessJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            leftIter = left.iterator();
            while (leftIter.hasNext()) {
              OracleServerProcessJdo jdoLeft = (OracleServerProcessJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // Track the right child has a match
                matchFound = true;
                // As we are not comparing the children here we don't need to log an right match
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = serverProcesses, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serverProcesses", arrayCmp);
    }

    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection left1 = jdoGetSGAValues_((OracleInstanceJdo)this);
    Collection right1 = jdoGetSGAValues_((OracleInstanceJdo)obj);
    if (((left1 == null) || (left1.size() == 0)) && ((right1 == null) || (right1.size() == 0))) {
      // Same missing arrays, do nothing
    } else {
      // Check the left items to see if a similar object also exists in the right items list
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        Iterator rightIter;
        while (leftIter.hasNext()) {
          OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo)leftIter.next();
          boolean matchFound = false;
          if (right1 != null) {
            rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              OracleSGAValueJdo jdoRight = (OracleSGAValueJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // Track the left child has a match
                matchFound = true;
                // When there is a similar child left log the children only if it is dirty
                // compared to the equivalent right child
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // And in the other direction check the right items to see if a similar object also exists in the left items list
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        Iterator leftIter;
        while (rightIter.hasNext()) {
          OracleSGAValueJdo jdoRight = (OracleSGAValueJdo)rightIter.next();
          boolean matchFound = false;
          if (left1 != null) {
            leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // Track the right child has a match
                matchFound = true;
                // As we are not comparing the children here we don't need to log an right match
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("SGAValues", arrayCmp1);
    }

    if ((jdoGethostname_((OracleInstanceJdo)this) != null) || (jdoGethostname_((OracleInstanceJdo)obj) != null)) {
      if (jdoGethostname_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("hostname", new PrimitiveCompareResults(null, jdoGethostname_((OracleInstanceJdo)obj)));
      } else if (jdoGethostname_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("hostname", new PrimitiveCompareResults(jdoGethostname_((OracleInstanceJdo)this), null));
      } else if (!jdoGethostname_((OracleInstanceJdo)this).equals(jdoGethostname_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = hostname");
        results.addNestedResults("hostname", new PrimitiveCompareResults(jdoGethostname_((OracleInstanceJdo)this), jdoGethostname_((OracleInstanceJdo)obj)));
      }
    }

    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    Collection left2 = jdoGetbackgroundProcesses_((OracleInstanceJdo)this);
    Collection right2 = jdoGetbackgroundProcesses_((OracleInstanceJdo)obj);
    if (((left2 == null) || (left2.size() == 0)) && ((right2 == null) || (right2.size() == 0))) {
      // Same missing arrays, do nothing
    } else {
      // Check the left items to see if a similar object also exists in the right items list
      if (left2 != null) {
        Iterator leftIter = left2.iterator();
        Iterator rightIter;
        while (leftIter.hasNext()) {
          OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo)leftIter.next();
          boolean matchFound = false;
          if (right2 != null) {
            rightIter = right2.iterator();
            while (rightIter.hasNext()) {
              OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // Track the left child has a match
                matchFound = true;
                // When there is a similar child left log the children only if it is dirty
                // compared to the equivalent right child
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp2.addNestedResultsMatch(r);
                }
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // And in the other direction check the right items to see if a similar object also exists in the left items list
      if (right2 != null) {
        Iterator rightIter = right2.iterator();
        Iterator leftIter;
        while (rightIter.hasNext()) {
          OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo)rightIter.next();
          boolean matchFound = false;
          if (left2 != null) {
            leftIter = left2.iterator();
            while (leftIter.hasNext()) {
              OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // Track the right child has a match
                matchFound = true;
                // As we are not comparing the children here we don't need to log an right match
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("backgroundProcesses", arrayCmp2);
    }

    if ((jdoGetSID_((OracleInstanceJdo)this) != null) || (jdoGetSID_((OracleInstanceJdo)obj) != null)) {
      if (jdoGetSID_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("SID", new PrimitiveCompareResults(null, jdoGetSID_((OracleInstanceJdo)obj)));
      } else if (jdoGetSID_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("SID", new PrimitiveCompareResults(jdoGetSID_((OracleInstanceJdo)this), null));
      } else if (!jdoGetSID_((OracleInstanceJdo)this).equals(jdoGetSID_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SID");
        results.addNestedResults("SID", new PrimitiveCompareResults(jdoGetSID_((OracleInstanceJdo)this), jdoGetSID_((OracleInstanceJdo)obj)));
      }
    }

    if ((jdoGetport_((OracleInstanceJdo)this) != null) || (jdoGetport_((OracleInstanceJdo)obj) != null)) {
      if (jdoGetport_((OracleInstanceJdo)this) == null) {
        results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_((OracleInstanceJdo)obj)));
      } else if (jdoGetport_((OracleInstanceJdo)obj) == null) {
        results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_((OracleInstanceJdo)this), null));
      } else if (!jdoGetport_((OracleInstanceJdo)this).equals(jdoGetport_((OracleInstanceJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = port");
        results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_((OracleInstanceJdo)this), jdoGetport_((OracleInstanceJdo)obj)));
      }
    }
    return results;
  }

  /**
   * Checks whether a versioned (version other than 0) JDO with the guid of this object
   * is persisted in the database.
   *
   * @param ctx is the TopologyActionContext
   * @return boolean indicating versioned jdo exists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Version 0 rows are excluded, so this is true only when a row with this guid exists under
    // another version. For example, rows at versions 0 and 3 give true, and a row at version 0
    // alone gives false.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_((OracleInstanceJdo)this));

    Object o = runQuerySingle(filter, paramDecl, paramList, OracleInstanceJdo.class, ctx.getPersistenceManager(), true);
    return (o != null);
  }

  //############## Generated Methods ####################

  static Class listClass;
  static Class oracleServerJdoClass;
  static Class stringClass;
  static Class databaseServerJdoClass;
  static Class oracleDatabaseJdoClass;
  static Class oracleInstanceJdoClass;
  static Class integerClass;

  /**
   * Fields of this class are numbered after all fields managed by the superclass chain. If
   * DatabaseServerJdo manages 40 fields, SGAValues_ is field 40 and serverProcesses_ is field 47.
   * This initializer sits above the static block so it is set before registration and before any
   * accessor runs.
   */
  private static int jdoInheritedFieldCount = DatabaseServerJdo.jdoGetManagedFieldCount();

  /**
   * A missing class here fails class initialization with NoClassDefFoundError rather than a
   * checked exception, because this runs inside static initializers.
   */
  static  Class classForName(String className){
    try
    {
      return Class.forName(className);
    }
   catch (ClassNotFoundException e)
    {       throw new NoClassDefFoundError(e.getMessage());    }
 }

  /**
   * Field numbering for JDO comes from this array's position. The array is sorted by name, not by
   * declaration order. jdoFieldTypes, jdoFieldFlags, the case labels in jdoReplaceField,
   * jdoProvideField and jdoCopyField, and the "+ n" offsets in the static accessors all use the
   * same positions. Adding or renaming a field means updating every one of them together.
   */
  private static String[] jdoFieldNames = {
   "SGAValues_",
   "SID_",
   "backgroundProcesses_",
   "database_",
   "hostname_",
   "parentOracleInstance_",
   "port_",
   "serverProcesses_"
  };

  /**
   * Each cached Class is resolved on first use and then reused. For example, the three List
   * entries trigger only one Class.forName lookup.
   */
  private static Class[] jdoFieldTypes = {
    (listClass != null ? listClass : (listClass = classForName("java.util.List"))),
    (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
    (listClass != null ? listClass : (listClass = classForName("java.util.List"))),
    (oracleDatabaseJdoClass != null ? oracleDatabaseJdoClass : (oracleDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"))),
    (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
    (oracleServerJdoClass != null ? oracleServerJdoClass : (oracleServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo"))),
    (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
    (listClass != null ? listClass : (listClass = classForName("java.util.List")))
  };

  /**
   * These values are registered with JDOImplHelper position by position alongside jdoFieldNames
   * and jdoFieldTypes. Keep the three arrays the same length and in the same order.
   */
  private static byte[] jdoFieldFlags = {
   10, 21, 10, 26, 21, 26, 21, 10
  };

  private static Class jdoPersistenceCapableSuperclass = databaseServerJdoClass != null ? databaseServerJdoClass :  (databaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo"));

  static {
    // Registration runs when the class loads. It uses a prototype built by the no-arg constructor.
    // Java runs static initializers in textual order, so every array and cached Class passed here
    // must be declared above this block.
    JDOImplHelper.registerClass(oracleInstanceJdoClass != null ? oracleInstanceJdoClass : (oracleInstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo")),
    jdoFieldNames,
    jdoFieldTypes,
    jdoFieldFlags,
    jdoPersistenceCapableSuperclass,
    new OracleInstanceJdo());
  }


  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
    OracleInstanceJdo jdo = new OracleInstanceJdo();
    jdo.jdoStateManager = jdoStateManager;
    // With jdoFlags at 1, the String and Integer accessors below skip their direct-field shortcut
    // and go on to the state manager checks.
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    OracleInstanceJdo jdo = new OracleInstanceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

	/**
	 * The 8 is the number of entries in jdoFieldNames. It must change whenever a persistent field
	 * is added or removed here, or subclasses will number their fields over ours.
	 */
	protected static int jdoGetManagedFieldCount(){
		return 8 + DatabaseServerJdo.jdoGetManagedFieldCount();
	}
	

	public void jdoReplaceField(int fieldNumber) {
    // A negative offset means the field number belongs to a superclass field, so it is passed up.
    // Offsets 0 to 7 map to the sorted names above. Anything larger is rejected.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i<0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (i) {
      case 0:
          SGAValues_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
          case 1:
          SID_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
          case 2:
          backgroundProcesses_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
          case 3:
          database_ = (OracleDatabaseJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
          case 4:
          hostname_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
          case 5:
          parentOracleInstance_ = (OracleServerJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
          case 6:
          port_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
          case 7:
          serverProcesses_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  public void jdoProvideField(int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i<0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (i) {
      case 0:
        jdoStateManager.providedObjectField(this, fieldNumber, SGAValues_);
        break;
          case 1:
        jdoStateManager.providedStringField(this, fieldNumber, SID_);
        break;
          case 2:
        jdoStateManager.providedObjectField(this, fieldNumber, backgroundProcesses_);
        break;
          case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, database_);
        break;
          case 4:
        jdoStateManager.providedStringField(this, fieldNumber, hostname_);
        break;
          case 5:
        jdoStateManager.providedObjectField(this, fieldNumber, parentOracleInstance_);
        break;
          case 6:
        jdoStateManager.providedObjectField(this, fieldNumber, port_);
        break;
          case 7:
        jdoStateManager.providedObjectField(this, fieldNumber, serverProcesses_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(OracleInstanceJdo obj, int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i<0) {
      super.jdoCopyField(obj, fieldNumber);
      return;
    }
    switch (i) {      case 0:
        SGAValues_ = obj.SGAValues_;
        break;
      case 1:
        SID_ = obj.SID_;
        break;
      case 2:
        backgroundProcesses_ = obj.backgroundProcesses_;
        break;
      case 3:
        database_ = obj.database_;
        break;
      case 4:
        hostname_ = obj.hostname_;
        break;
      case 5:
        parentOracleInstance_ = obj.parentOracleInstance_;
        break;
      case 6:
        port_ = obj.port_;
        break;
      case 7:
        serverProcesses_ = obj.serverProcesses_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    OracleInstanceJdo o = (OracleInstanceJdo) obj;
    // Fields can only be copied between instances managed by the same state manager, and that
    // manager must exist.
    if (o.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoCopyField(o, fieldNumbers[i]);
    }  }

    //field accessor methods
	
  public static final java.util.List jdoGetSGAValues_(OracleInstanceJdo obj) {
      if (obj.jdoStateManager == null) {
        return obj.SGAValues_;
      }
      int i = jdoInheritedFieldCount + 0; 
      // A field already loaded is read straight from memory. Otherwise the state manager supplies
      // it, given the in-memory value as a fallback.
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.SGAValues_;
       }
      return (java.util.List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 0, obj.SGAValues_);
    }

	

    

  public static final void jdoSetSGAValues_(OracleInstanceJdo obj, java.util.List o) {
      if (obj.jdoStateManager == null) {
        obj.SGAValues_ = (java.util.List)o;
        return;
      }
      // Managed writes pass both the old and the new value to the state manager, as the JDO
      // enhancement contract requires. Assigning the field directly here would bypass change
      // tracking.
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.SGAValues_, o); 
    }

	

    
	
  public static final String jdoGetSID_(OracleInstanceJdo obj) {
      // Reads bypass the state manager when jdoFlags is zero or negative. The matching setter
      // bypasses it only when jdoFlags is exactly zero, so a negative value still sends writes to
      // the state manager.
      if (obj.jdoFlags <= 0)	         {
        return obj.SID_;
      }
      if (obj.jdoStateManager == null) {
        return obj.SID_;
      }
      int i = jdoInheritedFieldCount + 1; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.SID_;
       }
      return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 1, obj.SID_);
    }

	

    

  public static final void jdoSetSID_(OracleInstanceJdo obj, String o) {
      if (obj.jdoFlags == 0)	             {
        obj.SID_ = (String)o;
        return;
      }
      if (obj.jdoStateManager == null) {
        obj.SID_ = (String)o;
        return;
      }
      obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.SID_, o); 
    }

	

    
	
  public static final java.util.List jdoGetbackgroundProcesses_(OracleInstanceJdo obj) {
      if (obj.jdoStateManager == null) {
        return obj.backgroundProcesses_;
      }
      int i = jdoInheritedFieldCount + 2; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.backgroundProcesses_;
       }
      return (java.util.List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.backgroundProcesses_);
    }

	

    

  public static final void jdoSetbackgroundProcesses_(OracleInstanceJdo obj, java.util.List o) {
      if (obj.jdoStateManager == null) {
        obj.backgroundProcesses_ = (java.util.List)o;
        return;
      }
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.backgroundProcesses_, o); 
    }

	

    
	
  public static final OracleDatabaseJdo jdoGetdatabase_(OracleInstanceJdo obj) {
      if (obj.jdoStateManager == null) {
        return obj.database_;
      }
      int i = jdoInheritedFieldCount + 3; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.database_;
       }
      return (OracleDatabaseJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.database_);
    }

	

    

  public static final void jdoSetdatabase_(OracleInstanceJdo obj, OracleDatabaseJdo o) {
      if (obj.jdoStateManager == null) {
        obj.database_ = (OracleDatabaseJdo)o;
        return;
      }
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.database_, o); 
    }

	

    
	
  public static final String jdoGethostname_(OracleInstanceJdo obj) {
      if (obj.jdoFlags <= 0)	         {
        return obj.hostname_;
      }
      if (obj.jdoStateManager == null) {
        return obj.hostname_;
      }
      int i = jdoInheritedFieldCount + 4; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.hostname_;
       }
      return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 4, obj.hostname_);
    }

	

    

  public static final void jdoSethostname_(OracleInstanceJdo obj, String o) {
      if (obj.jdoFlags == 0)	             {
        obj.hostname_ = (String)o;
        return;
      }
      if (obj.jdoStateManager == null) {
        obj.hostname_ = (String)o;
        return;
      }
      obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.hostname_, o); 
    }

	

    
	
  public static final OracleServerJdo jdoGetparentOracleInstance_(OracleInstanceJdo obj) {
      if (obj.jdoStateManager == null) {
        return obj.parentOracleInstance_;
      }
      int i = jdoInheritedFieldCount + 5; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.parentOracleInstance_;
       }
      return (OracleServerJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 5, obj.parentOracleInstance_);
    }

	

    

  public static final void jdoSetparentOracleInstance_(OracleInstanceJdo obj, OracleServerJdo o) {
      if (obj.jdoStateManager == null) {
        obj.parentOracleInstance_ = (OracleServerJdo)o;
        return;
      }
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.parentOracleInstance_, o); 
    }

	

    
	
  public static final Integer jdoGetport_(OracleInstanceJdo obj) {
      if (obj.jdoFlags <= 0)	         {
        return obj.port_;
      }
      if (obj.jdoStateManager == null) {
        return obj.port_;
      }
      int i = jdoInheritedFieldCount + 6; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.port_;
       }
      return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6, obj.port_);
    }

	

    

  public static final void jdoSetport_(OracleInstanceJdo obj, Integer o) {
      if (obj.jdoFlags == 0)	             {
        obj.port_ = (Integer)o;
        return;
      }
      if (obj.jdoStateManager == null) {
        obj.port_ = (Integer)o;
        return;
      }
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.port_, o); 
    }

	

    
	
  public static final java.util.List jdoGetserverProcesses_(OracleInstanceJdo obj) {
      if (obj.jdoStateManager == null) {
        return obj.serverProcesses_;
      }
      int i = jdoInheritedFieldCount + 7; 
      if (obj.jdoStateManager.isLoaded(obj,  i))   {
         return obj.serverProcesses_;
       }
      return (java.util.List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 7, obj.serverProcesses_);
    }

	

    

  public static final void jdoSetserverProcesses_(OracleInstanceJdo obj, java.util.List o) {
      if (obj.jdoStateManager == null) {
        obj.serverProcesses_ = (java.util.List)o;
        return;
      }
      obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.serverProcesses_, o); 
    }

	

  
  private void writeObject(ObjectOutputStream out) throws IOException {
    // jdoPreSerialize must run before defaultWriteObject so that whatever it does to the fields is
    // what gets written.
    jdoPreSerialize();	
    out.defaultWriteObject();
  }	                                              

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();	
  }

  //############## END Generated Methods ####################


} // End of class
