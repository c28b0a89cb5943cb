package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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

import kodo.runtime.KodoPersistenceManager;

public class FCSwitchJdo extends com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo
    implements javax.jdo.spi.PersistenceCapable
    , com.seldelor.platform.model.topology.storage.FCSwitch

{
    /*
     * Auto generated serialVersionUID
     */
    private static final long serialVersionUID = 5464237589244224527L;
  /*
   * type with name FCSwitch
   * derives from ComputerSystem
   */

  // static reference to JDO specific logger
  private static final com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger( FCSwitchJdo.class );

  // fully qualified name of the modelled interface
  static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.FCSwitch";

  // Accessor/Mutator generation for member hostingSwitch_
  public FCSwitchJdo hostingSwitch_;

  // Accessor/Mutator generation for member fcport_
  public java.util.List fcport_;

  // Accessor/Mutator generation for member worldWideName_
  public java.lang.String worldWideName_;

  // Accessor/Mutator generation for member managementURL_
  public java.lang.String managementURL_;

  /**
   * Implement getClassName of interface BaseManagedObject
   */
  public java.lang.String getClassName()
  {
    // Returns the model interface name rather than FCSwitchJdo. This is also the class name handed
    // to BiDi normalization.
    return "com.seldelor.platform.model.topology.storage.FCSwitch";
  }

  /**
   * Constructor
   */
  public FCSwitchJdo( com.seldelor.platform.model.Guid guid, TopologyActionContext ctx )
  {
    // generate this object's guid
    try
    {
      // A null guid gets a fresh id from IdGenerator. A given guid is reused, as in the morph path
      // of persistJdo.
      if( guid == null )
      {
        this.setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      }
      else
      {
        this.setGuid( guid );
      }

      /*
       * Set the GUID by which the local data store knows this object from now on
       */
      this.setPk( constructPk( this.getGuid(), ctx.getVersion() ) );

      // set version as latest
      this.setVersion( ctx.getVersion() );

      // set the runId, we are discovering this object now
      this.setRunId( ctx.getRequestContext().getRunId() );
      this.setPriority( ctx.getRequestContext().getPriority() );
      this.setDeleted( false );

      // Only a regular user session is recorded as creator. Other sessions, and requests without a
      // session, get "system".
      if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
      {
        this.setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
      {
        this.setCreatedBy( "system" );
      }

      // last modified by the creator
      this.setLastModifiedBy( this.getCreatedBy() );

      // last modified now
      this.setLastModifiedTime( System.currentTimeMillis() );
      // setAttrPrioCache runs last, in both constructors.
      setAttrPrioCache();
    }
    catch( Exception ex )
    {
      // The constructor never throws. After a failure the caller gets the object with whatever was
      // set before it, possibly without guid or primary key.
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  /**
   * Default constructor
   */
  public FCSwitchJdo()
  {
    setAttrPrioCache();
  }



  // Accessor/Mutator for attribute hostingSwitch_
  public com.seldelor.platform.model.topology.storage.FCSwitch getHostingSwitch()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    // An unset hosting switch throws AttributeNotSetException instead of returning null; test with
    // hasHostingSwitch first.
    if( this.jdoGethostingSwitch_( this ) == null )
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return this.jdoGethostingSwitch_( this );
  }
  public void setHostingSwitch( com.seldelor.platform.model.topology.storage.FCSwitch hostingSwitch )
  {
    // The argument must be an FCSwitchJdo or null. Any other FCSwitch implementation fails the
    // cast with ClassCastException.
    this.jdoSethostingSwitch_( this, ( FCSwitchJdo )hostingSwitch );
  }
  public boolean hasHostingSwitch()
  {
    return( this.jdoGethostingSwitch_( this ) != null );
  }

  // Accessor/Mutator for attribute fcport_
  public com.seldelor.platform.model.topology.dev.FCPort[] getFcport()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    if( this.jdoGetfcport_( this ) == null )
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    // Returns a fresh array in list order, so changing it does not change the stored list.
    FCPort[] ports = new FCPort[this.jdoGetfcport_( this ).size()];
    java.util.Iterator iter = this.jdoGetfcport_( this ).iterator();
    int i = 0;
    while( iter.hasNext() )
    {
      ports[i] = ( FCPort )iter.next();
      i++;
    }
    return ports;
  }
  public void setFcport( com.seldelor.platform.model.topology.dev.FCPort[] fcport )
  {
    // The previous list is replaced by a new Vector before copying, and duplicates are kept,
    // unlike addFcport. fcport must not be null.
    this.jdoSetfcport_( this, new Vector() );
    for( int i = 0; i < fcport.length; i++ )
    {
      this.jdoGetfcport_( this ).add( fcport[i] );
    }
  }
  public boolean hasFcport()
  {
    return( this.jdoGetfcport_( this ) != null );
  }
  public boolean addFcport( com.seldelor.platform.model.topology.dev.FCPort obj )
  {
    // A missing list is created on first use. A port already contained, by equals, is not added
    // twice, and false is returned.
    if( this.jdoGetfcport_( this ) == null )
    {
      jdoSetfcport_( this, new Vector() );
    }
    if( !jdoGetfcport_( this ).contains( obj ) )
    {
      jdoGetfcport_( this ).add( obj );
      return true;
    }
    else
    {
      return false;
    }
  }
  public boolean removeFcport( com.seldelor.platform.model.topology.dev.FCPort obj )
  {
    // Even a removal creates an empty list when none exists, so hasFcport is true afterwards.
    if( this.jdoGetfcport_( this ) == null )
    {
      jdoSetfcport_( this, new Vector() );
    }
    if( jdoGetfcport_( this ).contains( obj ) )
    {
      jdoGetfcport_( this ).remove( obj );
      return true;
    }
    return false;
  }

  // Accessor/Mutator for attribute worldWideName_
  public java.lang.String getWorldWideName()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    if( this.jdoGetworldWideName_( this ) == null )
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return this.jdoGetworldWideName_( this );
  }
  public void setWorldWideName( java.lang.String worldWideName )
  {
    this.jdoSetworldWideName_( this, worldWideName );
  }
  public boolean hasWorldWideName()
  {
    return( this.jdoGetworldWideName_( this ) != null );
  }

  // Accessor/Mutator for attribute managementURL_
  public java.lang.String getManagementURL()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    if( this.jdoGetmanagementURL_( this ) == null )
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return this.jdoGetmanagementURL_( this );
  }
  public void setManagementURL( java.lang.String managementURL )
  {
    this.jdoSetmanagementURL_( this, managementURL );
  }
  public boolean hasManagementURL()
  {
    return( this.jdoGetmanagementURL_( this ) != null );
  }

  /**
   * Get all instances of this class or a subclass of it by version
   *
   * @param   ctx    a record maintained upstream that describes the current state of topology
   * @param   excludeSubclass    if set to true, we exclude the instances of subclasses of this class
   */
  public static java.util.Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( FCSwitchJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * Get all instances of this class or a subclass of it by version and runId
   *
   * @param   ctx    a record maintained upstream that describes the current state of topology
   * @param   excludeSubclass    if set to true, we exclude the instances of subclasses of this class
   */
  public static java.util.Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( FCSwitchJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }

  /**
   * Garbage collect objects of this type for the current version.
   *
   * @param   ctx    a record maintained upstream that describes the current state of topology
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
    gcJdo( FCSwitchJdo.class, ctx.getVersion(), ctx );
  }

  /**
   * Get a Map containing all of the attributes and their values.
   *
   * @return   a Map containing all of the attributes and their values
   */
  public java.util.Map getAllAttributes()
  {
    // Keys are the attribute names without the trailing underscore. Unset attributes are left out,
    // and fcport is stored as an array copy.
    java.util.Map m = super.getAllAttributes();

    // Accessor/Mutator generation for member hostingSwitch_
    try
    {
      if( this.hasHostingSwitch() )
      {
        m.put( "hostingSwitch", this.getHostingSwitch() );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    // Accessor/Mutator generation for member fcport_
    try
    {
      if( this.hasFcport() )
      {
        m.put( "fcport", this.getFcport() );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    // Accessor/Mutator generation for member worldWideName_
    try
    {
      if( this.hasWorldWideName() )
      {
        m.put( "worldWideName", this.getWorldWideName() );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    // Accessor/Mutator generation for member managementURL_
    try
    {
      if( this.hasManagementURL() )
      {
        m.put( "managementURL", this.getManagementURL() );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    return m;
  }


  /*
   * BaseManagedObject methods
   */

  /**
   * Logic for generating a human-friendly name/designator for this object.
   * Should be used to generate this object's DisplayName upon creation or whenever the object is changed.
   *
   * @return generated display-name
   * @throws AttributeNotSetException
   */
  public java.lang.String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Naming rules are tried in a fixed order, and the first that yields a non-empty value wins.
    // The order is: fqdn, worldWideName, signature, manufacturer:model:serialNumber (only when
    // VMID is not set), systemBoardUUID, primaryMACAddress, host display name:VMID,
    // managedSystemName, and last VMID:manufacturer:model:serialNumber. If every rule gives an
    // empty string, AttributeNotSetException is thrown.
    log_.debug( "generateDisplayName() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    log_.debug( "temporary hack" );
    boolean disabled = false;
    disabled = false;
    if( this.hasFqdn() )
    {
      str = "" + this.getFqdn();
    }
    else
    {
      attrNotSet = true;
    }
    if( !attrNotSet && str != null && !str.equals( "" ) )
    {
      name = name + str;
    }
    else
    {
      log_.debug( "attribute fqdn not set" );
      name = generateDisplayNameWithNamingRule0();
      if( name == null || name.equals( "" ) )
      {
        log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
        throw new com.seldelor.platform.model.AttributeNotSetException( "DisplayName cannot be generated." );
      }
    }
    // Both the fqdn result and the fallback result pass through purifyString with limit 192, the
    // same limit applied to strings stored in updateJdoByObj.
    return purifyString( name, 192 );
  }

  /**
   * Rule 0 uses worldWideName as is. The disabled flags are constant false here, so only a missing
   * or empty value falls through to rule 1.
   */
  private java.lang.String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule0() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasWorldWideName() )
    {
      str = "" + this.getWorldWideName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute worldWideName is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute worldWideName not set or null value" );
      name = generateDisplayNameWithNamingRule1();
      log_.debug( "name0=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  /**
   * Rule 1 uses signature; a missing or empty value falls through to rule 2.
   */
  private java.lang.String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule1() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasSignature() )
    {
      str = "" + this.getSignature();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute signature is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute signature not set or null value" );
      name = generateDisplayNameWithNamingRule2();
      log_.debug( "name1=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  private java.lang.String generateDisplayNameWithNamingRule2()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule2() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // In this rule VMID acts as a disqualifier: when it is set, the whole rule is skipped and rule
    // 3 is tried. Only when VMID is absent are manufacturer, model and serial number joined. For
    // example, manufacturer "M", model "X" and serial "1" with no VMID give "M:X:1".
    disabled = true;
    if( this.hasVMID() )
    {
      disabledExist = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute VMID is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute VMID not set or null value" );
      name = generateDisplayNameWithNamingRule3();
      log_.debug( "name2=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }

    disabled = false;
    // If any one of the three parts is missing or empty, the whole rule goes to rule 3; a partial
    // name is never returned from here.
    if( this.hasManufacturer() )
    {
      str = "" + this.getManufacturer();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute manufacturer is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute manufacturer not set or null value" );
      name = generateDisplayNameWithNamingRule3();
      log_.debug( "name2=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }

    disabled = false;
    if( this.hasModel() )
    {
      str = "" + this.getModel();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute model is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute model not set or null value" );
      name = generateDisplayNameWithNamingRule3();
      log_.debug( "name2=" + name );
      return name;
    }
    else
    {
      name = name + ":" + str;
    }

    disabled = false;
    if( this.hasSerialNumber() )
    {
      str = "" + this.getSerialNumber();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute serialNumber is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute serialNumber not set or null value" );
      name = generateDisplayNameWithNamingRule3();
      log_.debug( "name2=" + name );
      return name;
    }
    else
    {
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 3 uses systemBoardUUID; a missing or empty value falls through to rule 4.
   */
  private java.lang.String generateDisplayNameWithNamingRule3()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule3() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasSystemBoardUUID() )
    {
      str = "" + this.getSystemBoardUUID();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute systemBoardUUID is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute systemBoardUUID not set or null value" );
      name = generateDisplayNameWithNamingRule4();
      log_.debug( "name3=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  /**
   * Rule 4 uses primaryMACAddress; a missing or empty value falls through to rule 5.
   */
  private java.lang.String generateDisplayNameWithNamingRule4()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule4() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasPrimaryMACAddress() )
    {
      str = "" + this.getPrimaryMACAddress();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute primaryMACAddress is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute primaryMACAddress not set or null value" );
      name = generateDisplayNameWithNamingRule5();
      log_.debug( "name4=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  private java.lang.String generateDisplayNameWithNamingRule5()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule5() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // The host system is cast to BaseJdo and its own display name is generated. That name is
    // joined with VMID, e.g. "host1:v7". An AttributeNotSetException from the host's generation
    // propagates out of generateDisplayName. If either part is missing or empty, rule 6 is used.
    if( this.hasHostSystem() )
    {
      str = "" + ( ( BaseJdo )this.getHostSystem() ).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute hostSystem is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute hostSystem not set or null value" );
      name = generateDisplayNameWithNamingRule6();
      log_.debug( "name5=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    disabled = false;
    if( this.hasVMID() )
    {
      str = "" + this.getVMID();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute VMID is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute VMID not set or null value" );
      name = generateDisplayNameWithNamingRule6();
      log_.debug( "name5=" + name );
      return name;
    }
    else
    {
      name = name + ":" + str;
    }
    return name;
  }

  /**
   * Rule 6 uses managedSystemName; a missing or empty value falls through to the last rule.
   */
  private java.lang.String generateDisplayNameWithNamingRule6()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule6() start" );
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasManagedSystemName() )
    {
      str = "" + this.getManagedSystemName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute managedSystemName is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute managedSystemName not set or null value" );
      name = generateDisplayNameWithNamingRule7();
      log_.debug( "name6=" + name );
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  private java.lang.String generateDisplayNameWithNamingRule7()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug( "generateDisplayNameWithNamingRule7() start" );
    // This last rule never delegates. Parts are appended in the order VMID, manufacturer, model,
    // serialNumber, with ":" before every part after the first. A missing part is left out and
    // the later parts are still appended. An empty result makes generateDisplayName throw.
    java.lang.String name = "";
    java.lang.String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasVMID() )
    {
      str = "" + this.getVMID();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute VMID is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute VMID not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
    {
      name = name + str;
    }
    disabled = false;
    attrNotSet = false;
    if( this.hasManufacturer() )
    {
      str = "" + this.getManufacturer();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute manufacturer is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute manufacturer not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
    {
      name = name + ":" + str;
    }
    disabled = false;
    attrNotSet = false;
    if( this.hasModel() )
    {
      str = "" + this.getModel();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute model is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute model not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
    {
      name = name + ":" + str;
    }
    disabled = false;
    attrNotSet = false;
    if( this.hasSerialNumber() )
    {
      str = "" + this.getSerialNumber();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute serialNumber is disabled and not set" );
    }
    else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug( "attribute serialNumber not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
    {
      name = name + ":" + str;
    }
    return name;
  }

  /**
   * Persist a business object to ES.
   * Note:  runId and version need to be set BEFORE this method is called (if appropriate)
   *
   * @param   obj      business object which will be persisted
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @throws  AccessException if RMI fails
   * @throws  MissingKeyException if a key is missing
   * @throws  GuidExistsException if there is an existing guid
   */
  public static FCSwitchJdo persistJdo( FCSwitch obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.FCSwitch, TopologyActionContext)" );
    // instantiate return value
    FCSwitchJdo returnValue = null;
    // Starts a fresh source-token map, so the guids recorded for this object graph are not
    // returned to the caller.
    returnValue = persistJdo( obj, new HashMap(), ctx );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.FCSwitch, TopologyActionContext)" );
    return returnValue;
  }
  // persists obj (and its contained fields if any) to local datastore
  public static FCSwitchJdo persistJdo( FCSwitch obj, Map stknGuidMap /* SourceToken -> Guid, "" -> Set<Guid> */, TopologyActionContext ctx )
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.FCSwitch, Map, TopologyActionContext)" );
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null; // naming information which will allow us to insert this object into the datastore
    // first compute guid
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as
      // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
      if (props.getReconciliationEnhancementsEnabled()) {
    	  if(props.getReconciliationMergeEnabled()){
    		// 1. calculate the list of master guids for this object; if there is more than one, merge them
    		List masterGuids = getGuidMasters(obj, guidMap);
    		// Merging happens only when both reconciliation switches are on and the object
    		// resolves to more than one master guid.
    		if ((masterGuids != null) && (masterGuids.size() > 1)) {
   				// for each guid lets get the persistent instance for that guid
    			ArrayList masterJdos = new ArrayList();
    			// An entry may be null when a master guid has no stored instance; such entries are
    			// skipped when merging below.
    			for (int i = 0; i < masterGuids.size(); i++) {
    					Guid aMasterGuid = (Guid) masterGuids.get(i);
    					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
    			}
    			// determine the durable instance
    			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    			if (durableJdo != null) {

    			// remove durable from transient jdo list and move the durable guid to index 0 of the incoming guid result
    			masterJdos.remove(durableJdo);
    			// The durable guid is taken out of this object's guid list and reinserted at index
    			// 0, ahead of the other masters. The remaining master instances are then merged
    			// into the durable one through updateMap.
    			GuidResult gResult = getGuidResult(guidMap, obj);
    			List guids = gResult.getGuidList();
    			Guid durableGuid = durableJdo.getGuid();
    			guids.remove(durableGuid);
    			guids.add(0, durableGuid);

    			for (int i = 0; i < masterJdos.size(); i++) {
    				BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
    				if (transientJdo != null) {
    					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
    				}
    			}
    			}
    		}
    	  }
      }
      if( props.getTopomgrGuidAliasing() )
      {
        correlateGuids( guidMap, ctx.getVersion() );
      }
    }
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    FCSwitchJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // The updates queued in updateMap by the call above are applied here, after the whole object
    // graph has been walked.
    updatePersistentStore( updateMap, ctx, stknGuidMap );
    log_.debug( "Updating GUIDs" );
    if( props.getTopomgrGuidAliasing() ) {
      // The JDBC connection is taken from the Kodo persistence manager and always closed in the
      // finally block. A failure to close is logged and does not fail the persist.
      java.sql.Connection conn = ( java.sql.Connection )( ( KodoPersistenceManager )ctx.getPersistenceManager() ).getConnection();
      try
      {
        updateGuids( guidMap, conn );
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch( Exception ex )
        {
          log_.error( "Unexpected error", ex );
        }
      }
    }
    log_.debug( "Updating GUIDs - done" );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.FCSwitch, Map, TopologyActionContext)" );
    return jdo;
  }

  /**
   * Persist a business object to ES.
   * Note:  runId and version need to be set BEFORE this method is called (if appropriate)
   *
   * @param   obj      business object which will be persisted
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   guidMap  naming information which will allow us to insert this object into the datastore
   * @param   processedObjs
   * @param   updateMap
   * @param   stknGuidMap
   * @throws  AccessException if RMI fails
   * @throws  MissingKeyException if a key is missing
   * @throws  GuidExistsException if there is an existing guid
   */
  public static FCSwitchJdo persistJdo( FCSwitch obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap /* SourceToken -> Guid, "" -> Set<Guid> */ )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    BaseJdo existingJdo;
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    if( existingJdo == null ) // no jdo exists in the cache or our ES for this bean
    {
      // A new instance takes the top guid. Without one the object cannot be named, and
      // MissingKeyException is thrown.
      com.seldelor.platform.model.Guid masterGuid = getTopGuid( guidMap, obj );
      if( masterGuid == null )
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]
          {
            obj
          } ) );
        throw new MissingKeyException();
      }
      // happy path
      FCSwitchJdo jdo = new FCSwitchJdo( masterGuid, ctx );

      try
      {
        if( obj.hasSourceToken() )
        {
          // A later object with the same source token overwrites the guid recorded for an earlier
          // one.
          stknGuidMap.put( obj.getSourceToken(), masterGuid );
        }
        else
        {
          // Objects without a source token are collected under the "" key, whose value is a Set of
          // guids rather than a single Guid. For example, two token-less switches leave "" mapped
          // to a set of two guids, so a reader of stknGuidMap must treat that key differently.
          if( stknGuidMap.containsKey( "" ) )
          {
            Set s = ( Set )stknGuidMap.get( "" );
            s.add( masterGuid );
            stknGuidMap.remove( "" );
            stknGuidMap.put( "", s );
          }
          else
          {
            Set s = new HashSet();
            s.add( masterGuid );
            stknGuidMap.put( "", s );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }

      // Registering the new instance in updateMap must come before updateJdoByObj. findJdo
      // searches updateMap by guid before the store, so nested persists reached through
      // hostingSwitch or fcport, and the lookup at the end of this method, resolve this guid to
      // this same instance.
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
      try
      {
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      }
      catch( com.ibm.cdb.topomgr.GuidExistsException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        throw ex;
      }
    }
    else
    // jdo exists for business object
    {
      // Queuing a no-op update registers the existing instance in updateMap, so later lookups in
      // this pass find it there before going to the store.
      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
      if( existingJdo != null && existingJdo.hasAttrPrios() )
      {
        // The stored attribute priorities are passed to updateJdoByObj so incoming values can be
        // checked against the data sources already recorded.
        attrPriosFromDb = existingJdo.getAttrPrios();

        if( attrPriosFromDb != null )
        {
          log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
        }
      }
      try
      {
        if( obj.hasSourceToken() )
        {
          stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
        }
        else
        {
          if( stknGuidMap.containsKey( "" ) )
          {
            Set s = ( Set )stknGuidMap.get( "" );
            s.add( existingJdo.getGuid() );
            stknGuidMap.remove( "" );
            stknGuidMap.put( "", s );
          }
          else
          {
            Set s = new HashSet();
            s.add( existingJdo.getGuid() );
            stknGuidMap.put( "", s );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
      // A previously deleted object that is discovered again is undeleted through a queued update,
      // not by writing the field directly.
      if( existingJdo.getDeleted() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
      }
      // The stored priority is kept at the lowest number seen. With stored 5, a request with
      // priority 3 queues 3, while a request with 7 leaves 5.
      if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
      }
      if( FCSwitchJdo.class.isAssignableFrom( existingJdo.getClass() ) )
      {
        try
        {
          ( ( FCSwitchJdo )existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( GuidExistsException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
        // runId is refreshed only in this branch, after the update. A morphed or newly created
        // instance gets its runId from the constructor, which reads it from the request context.
        if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
        {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
        }
      }
      else if( existingJdo.getClass().isAssignableFrom( FCSwitchJdo.class ) )
      {
        // Morph case: the stored object is an instance of a superclass of FCSwitchJdo. A new
        // FCSwitchJdo takes over its guid and primary key and receives its inherited values
        // through copyJdo. It is then handed, together with the old instance, to morphJdo before
        // the incoming values are applied.
        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
        FCSwitchJdo jdo;
        try
        {
          jdo = new FCSwitchJdo( existingJdo.getGuid(), ctx );
          // The constructor built the key from the guid and the current version. That key could
          // differ from the key of the stored row being replaced, which is why it is overwritten
          // here.
          jdo.setPk( existingJdo.getPk() ); // need to set PK of morphed jdo to that of the existing one
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          throw new MissingKeyException();
        }
        existingJdo.copyJdo( jdo, updateMap );
        morphJdo( existingJdo, jdo, updateMap );
        try
        {
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( GuidExistsException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
      }
      else
        // existingJdo is not instance of FCSwitchJdo
      {
        try
        {
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]
            {
              existingJdo.getGuid().toString(), "FCSwitchJdo", existingJdo.getClass().getName()
            } ) );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
      }
    }
    // The result is looked up again rather than taken from the branches above, so in the morph
    // case it is whatever findJdo now resolves through updateMap. When the stored object belongs
    // to an unrelated class, the cast fails and the method ends with GuidExistsException, unless
    // that object's guid is not set.
    FCSwitchJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (FCSwitchJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }catch (AttributeNotSetException iex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
      }catch (GuidExistsException iex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
      throw iex;
      }
    }
    // A null result does not throw. findJdoTest is run only for the mismatch messages it logs, an
    // error is logged, and null is returned to the caller.
    if ((objToReturn == null) || (!(objToReturn instanceof FCSwitchJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"FCSwitchJdo"}));

    }
    return objToReturn;
  }
  /**
   * Persist a business object to ES.
   * Note:  runId and version need to be set BEFORE this method is called (if appropriate)
   *
   * @param   obj      business object which will be persisted
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   stknGuidMap
   * @throws  AccessException if RMI fails
   * @throws  MissingKeyException if a key is missing
   * @throws  GuidExistsException if there is an existing guid
   */
  public static FCSwitchJdo persistJdo3( FCSwitch obj, TopologyActionContext ctx, Map stknGuidMap /* SourceToken -> Guid, "" -> Set<Guid> */ )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.FCSwitch, TopologyActionContext, Map" );
    // instantiate return value
    FCSwitchJdo returnValue = null;
    // Same as the two-argument persistJdo, except that the caller's map receives the source-token
    // entries.
    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.FCSwitch, TopologyActionContext, Map" );
    return returnValue;
  }

  /**
   * Get the JDO for the guid of the given business object.
   * Returns null if the object has no guid.
   *
   * @param  obj     the business object whose guid is looked up
   * @param  ctx     a record maintained upstream that describes the current state of topology
   */
  public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.storage.FCSwitch obj, TopologyActionContext ctx )
  {
    try
    {
      // Returns null when the object carries no guid.
      if( obj.hasGuid() && obj.getGuid() != null )
      {
        return getJdoByGuid( obj.getGuid(), ctx );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
    }
    return null;
  }


  /**
   * Get a jdo by a big business object
   * @param   obj   business object which we are searching for
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap     pending updates
   * @throws  MissingKeyException MissingKeyException if a key is missing
   */
  public static BaseJdo getJdo( FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // Returns null when naming or loading fails. It also returns null when there is a top guid but
    // no master guid. MissingKeyException is thrown only when neither guid can be computed.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null; // naming information which will allow us to insert this object into the datastore

    try
    {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
    }
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if( masterGuid == null )
    {
      Guid topGuid = getTopGuid( guidMap, obj );
      if( topGuid == null )
      {
        throw new MissingKeyException();
      }
      // Guid null
      return null;
    }
    try
    {
      return getJdoByGuidInternal( masterGuid, ctx );
    }
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
  }

  /**
   * Get a jdo by a big business object
   * @param   obj   business object which we are searching for
   * @param   guidMap     guidResult
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap     pending updates
   * @throws  MissingKeyException MissingKeyException if a key is missing
   */
  public static BaseJdo findJdo( FCSwitch obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // A missing top guid is an error. Otherwise pending updates are searched by that guid first,
    // and then the store is queried by master guid; no master guid means not found.
    Guid guid = getTopGuid( guidMap, obj );
    if( guid == null )
    {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]
        {
          obj
        } ) );
      throw new MissingKeyException();
    }
    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      BaseJdo j = ( BaseJdo )iter.next();
      try
      {
        // Pending entries whose guid is not set are logged and skipped.
        if( j.getGuid().equals( guid ) )
        {
          log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }

    Guid masterGuid = getMasterGuid( guidMap, obj );
    if( masterGuid == null )
    {
      // We can't find
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Get a jdo by a big business object
   * @param   obj   business object which we are searching for
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap
   * @throws  MissingKeyException if a key is missing
   */
  public static BaseJdo findJdo( FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {

    // A key-based match wins; otherwise the ComputerSystemJdo lookup is tried. MissingKeyException
    // is thrown only when both lookups lacked keys. If only the parent lookup does, null is
    // returned.
    boolean missingKey = false;

    // lets try a specific find

    try {
        BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
        if (jdo!=null) {
                return jdo;
        }
    } catch (MissingKeyException mkex) {
            missingKey = true;
    }

    try {
        return ComputerSystemJdo.findJdo(obj,ctx,updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
          throw new MissingKeyException("com.seldelor.platform.model.topology.storage.FCSwitch");
      }
    }

    return null;
 }

  /**
   * Find this jdo by a key
   * @param   obj   business object which we are searching for
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap
   * @throws  MissingKeyException if a key is missing
   */
  public static BaseJdo findSpecificJdo(FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {   Map objKeys=null;   try {
       // Pending FCSwitchJdo instances in updateMap are checked by key first, then the store via
       // getJdo. objKeys is cleared in the finally block whatever the outcome.
       Set updatedJdos = updateMap.getJdos();
       objKeys=getJdoKeys(obj,ctx,updateMap);
       Iterator iter = updatedJdos.iterator();

       while (iter.hasNext()) {
           BaseJdo j = (BaseJdo)iter.next();
           if (j instanceof FCSwitchJdo) {
               if (((FCSwitchJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                   return j;
               }
           }
       }
       BaseJdo jdo =   getJdo(obj,ctx,updateMap);
       if (jdo!=null) {
           return jdo;
       }
  return null;
   }
   finally {
   if (objKeys!=null) {objKeys.clear();objKeys=null;}}
  }

  /**
   * Find this jdo by a key
   * @param   obj   business object which we are searching for
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap
   * @throws  MissingKeyException if a key is missing
   */
  public static BaseJdo findJdoTest(FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {   BaseJdo jdo =  findSpecificJdoTest(obj,ctx,updateMap);
   if (jdo!=null) {
       return jdo;
   }
      return com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdoTest(obj,ctx,updateMap);
  }

  /**
   * Find this jdo by a key
   * @param   obj   business object which we are searching for
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   updateMap
   * @throws  MissingKeyException if a key is missing
   */
  public static BaseJdo findSpecificJdoTest(FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {   Set updatedJdos = updateMap.getJdos();
   Iterator iter = updatedJdos.iterator();

   while (iter.hasNext()) {
       BaseJdo j = (BaseJdo)iter.next();
       if (j instanceof FCSwitch) {
           if (((FCSwitchJdo)j).sameJdoTest(obj, ctx, updateMap)) {
               return j;
           }
       }
   }
   BaseJdo jdo =   getJdo(obj,ctx,updateMap);
   if (jdo!=null) {
       return jdo;
   }
  return null;
  }

  /**
     * Comparison of keys for FCSwitch
     */
  public boolean sameJdo(FCSwitch obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // Matching uses only worldWideName. The incoming key must be present and equal, by
      // stringCompare, to this object's latest value, which includes an update still pending in
      // updateMap. An object without worldWideName never matches, so findSpecificJdo falls back to
      // getJdo.
      boolean notSame = false;

      if (!notSame) {

          if (objKeys.get("worldWideName")!=null) {

              String objVal = (String)objKeys.get("worldWideName");

              String jdoVal = (String)this.findLatestValue(this,"worldWideName",jdoGetworldWideName_(this),updateMap);

              if (!stringCompare(objVal,jdoVal))
              {
                  notSame = true;
              }

          }
          else {
              notSame = true;
          }
      }
      if (!notSame) {
          return true;
      }
      return false;
  }

  /**
     * Comparison of keys for FCSwitch
     */
  public boolean sameJdoTest(FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // Unlike sameJdo, an incoming object without worldWideName counts as a match here. Only a
      // differing value, or a failure reading it, gives false. Mismatches are logged with a stack
      // trace taken from a new Exception.
      boolean notSame = false;

      if (!notSame) {

          try {
              if (obj.hasWorldWideName()) {

                  String objVal = purifyString(obj.getWorldWideName(),192);

                  String jdoVal = (String)this.findLatestValue(this,"worldWideName",jdoGetworldWideName_(this),updateMap);

                  if (!stringCompare(objVal,jdoVal))
                  {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.storage.FCSwitch",jdoVal,objVal}),new Exception());
                  }

              }
          }
          catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.storage.FCSwitch", "worldWideName"}),new Exception());
                  notSame = true;
          }
      }
      if (!notSame) {
          return true;
      }
      return false;
  }

  /**
     * Generates the key for FCSwitch that should be used for searching/comparison of Jdo
     */
  public static Map getJdoKeys(FCSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // The only key is worldWideName, purified with limit 192 as when it is stored. The map is
      // empty when the object has no worldWideName, and then sameJdo rejects every candidate.
      Map keys = new HashMap(13);

      try {
          if (obj.hasWorldWideName()) {
              keys.put("worldWideName",purifyString(obj.getWorldWideName(),192));
          }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.storage.FCSwitch", "worldWideName"}),new Exception());
      }

      return keys;
  }

/**
   * Check if two FCSwitchJdo instances are similar
   */
  public boolean similarJdo( FCSwitchJdo obj)
  {
    // Two switches are similar when any one group of attributes is present on both and equal. The
    // groups are: signature; VMID with serialNumber, manufacturer and model; systemBoardUUID;
    // primaryMACAddress; VMID with a similar hostSystem; managedSystemName; and VMID with
    // serialNumber, manufacturer and model again. A null on either side fails only its own group.
    // worldWideName is never consulted, and a null argument gives false.
    if( obj == null )
    {
      return false;
    }

    boolean notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetsignature_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetsignature_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetsignature_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetsignature_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    // Each reset starts the next group. A group fails as soon as one of its attributes is null on
    // either side or differs.
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetVMID_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetVMID_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetserialNumber_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetmodel_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetmodel_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetmodel_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetmodel_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetsystemBoardUUID_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetsystemBoardUUID_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetsystemBoardUUID_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetsystemBoardUUID_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetprimaryMACAddress_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetprimaryMACAddress_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetprimaryMACAddress_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetprimaryMACAddress_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetVMID_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetVMID_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      // hostSystem is compared with similarJdo recursively, not with equals.
      if( ( ( ComputerSystemJdo )this ).jdoGethostSystem_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGethostSystem_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGethostSystem_( this ).similarJdo( ( ( ComputerSystemJdo )this ).jdoGethostSystem_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetmanagedSystemName_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetmanagedSystemName_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetmanagedSystemName_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetmanagedSystemName_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    notSimilar = false;

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetVMID_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetVMID_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetVMID_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetserialNumber_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetserialNumber_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetmanufacturer_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      if( ( ( ComputerSystemJdo )this ).jdoGetmodel_( this ) == null || ( ( ComputerSystemJdo )this ).jdoGetmodel_( obj ) == null )
      {
        notSimilar = true;
      }
      else if( !( ( ComputerSystemJdo )this ).jdoGetmodel_( this ).equals( ( ( ComputerSystemJdo )this ).jdoGetmodel_( obj ) ) )
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    }
    return false;
  }



  /**
   * Update all of this JDO's values by another busineess object's values
   *
   * @param   obj      business object which we will update by
   * @param   guidMap  naming information which will allow us to update this object in the datastore
   * @param   ctx      a record maintained upstream that describes the current state of topology
   * @param   processedObjs
   * @param   updateMap
   * @param   stknGuidMap
   * @throws  MissingKeyException if a key is missing
   * @throws  GuidExistsException if the guid exists
   */
  public void updateJdoByObj( FCSwitch obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add( "com.seldelor.platform.model.topology.storage.FCSwitch" );
    boolean shouldWrite;

    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    Integer tmpInt;
    String strVal;
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    //
    // prioritization
    //
    if( apc_ != null )
    {
      // When apc_ is set, each attribute write below is gated by checkPrioritization against the
      // data sources parsed from attrPriosFromDb. Without it, every present attribute is written
      // and recorded with data source id -99999.
      incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
    }

    // An object already in processedObjs is left untouched. The check comes before any BiDi change
    // to obj or any queued update, but after classNames has had this class appended.
    if( processedObjs.contains( obj ) )
    {
      return;
    }
    try
    {

      /**** BiDi logic ****/

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true; // cleared when no transformation should be done

      // BiDi format precedence is as follows. A format already stored on this object wins.
      // Otherwise bidiFlag 2 takes the incoming object's format and 1 detects it automatically,
      // while 3 and 4 switch transformation off. With no flag or any other value, the request
      // context's format is used, and transformation is switched off when it has none.
      if( this.hasBidiFormat() )
      {
        bidiFormat = this.getBidiFormat();
      }

      if( obj.hasBidiFlag() )
      {
        int bidiFlag = obj.getBidiFlag();
        if( bidiFlag == 2 )
        {
          endLookup = true;
          if( bidiFormat == null ) // BiDiFormat not already set in this BiDi obj
          {
            if( obj.hasBidiFormat() )
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if( bidiFlag == 1 )
        {
          endLookup = true;
          if( bidiFormat == null ) // BiDiFormat not already set in this BiDi obj
          {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
          }
        }
        else if( bidiFlag == 3 )
        {
          endLookup = true;
          bidiTransform = false;
        }
        else if( bidiFlag == 4 )
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
      if( !endLookup ) // still no info
      {
        // fall back to the request context's BiDi format
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if( ctxBidiFormat == null )
        {
          bidiTransform = false;
        }
        else
        {
          if( bidiFormat == null ) // SRC BiDiFormat not already set
          {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // normalize BiDiFormat value if proper

      if( bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
      {
        // The incoming object is modified here. Its BiDi format is replaced by the chosen one, or
        // cleared when that is missing or fails verification.
        obj.setBidiFormat( null );
      }
      else
      {
        obj.setBidiFormat( bidiFormat );
      }

      try
      {
        if( obj.hasWorldWideName() )
        {
          // Strings are purified with limit 192 before BiDi normalization and before being queued.
          strVal = purifyString( obj.getWorldWideName(), 192 );

          // transform if necessary

          if( bidiTransform )
          {
            log_.debug( "BiDi Transf of worldWideName" );
            strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "worldWideName", this.getClassName(), bidiFormat );
          }

          //
          // prioritization
          //
          shouldWrite = true;
          if( apc_ != null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "worldWideName" );
          }
          if( shouldWrite )
          {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "worldWideName", strVal ) );

            // Attribute names are recorded lowercased, so "worldWideName" is stored as
            // "worldwidename", mapped to the data source id that supplied it.
            String tmp = "worldWideName";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put( tmp, tmpInt );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }

      /*
       * call the parent JDO to update its values
       */
      log_.debug( "Prioritization: updateJdoByObj calling super update." );
      // worldWideName is queued before the inherited attributes, and the relationships and
      // managementURL after them. The classNames list passed down already contains this class.
      super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );


      try
      {
        if( obj.hasHostingSwitch() )
        {
          BaseJdo bj = null;
          try
          {
            // The hosting switch is persisted first through persistOther, and the reference update
            // is queued only afterwards. The result must be an FCSwitchJdo, or the cast throws
            // ClassCastException.
            bj = ( FCSwitchJdo )persistOther( obj.getHostingSwitch(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
          }
          catch( com.ibm.cdb.topomgr.GuidExistsException ex )
          {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            throw ex;
          }
          shouldWrite = true;
          if( apc_ != null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hostingSwitch" );
          }
          if( shouldWrite )
          {
            updateMap.add( this, new JdoObjectUpdate( this, "hostingSwitch", bj, false, null, false ) );

            String tmp = "hostingSwitch";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put( tmp, tmpInt );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }


      try
      {
        // Accessor/Mutator generation for member fcport_
        if( obj.hasFcport() ) // if the bean attr exists
        {
          com.seldelor.platform.model.topology.dev.FCPort[] array = obj.getFcport();
          List newSet = new Vector(); // to contain all the new JDO's
          // A present but null, empty or all-null array still queues an update with an empty
          // array. Null entries are only warned about and dropped.
          if( array != null )
          {
            for( int i = 0; i < array.length; i++ )
            {
              // make sure that we don't try to process null values
              if( array[i] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15",
                  new Object[]
                  {
                    "com.seldelor.platform.model.topology.dev.FCPort"
                  }
                  ) );
              }
              else
              {
                // try to convert the object to a JDO (maybe it already exists in the DB)
                try
                {
                  BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                  // and add it to our new set
                  newSet.add( ( FCPortJdo )bj );
                }
                catch( com.ibm.cdb.topomgr.GuidExistsException ex )
                {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                  throw ex;
                }
              }
            }
          }
          shouldWrite = true;
          if( apc_ != null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fcport" );
          }
          if( shouldWrite )
          {
            // The port list is written as one array update of all converted ports, with Contains
            // as the relation type.
            updateMap.add( this, new JdoArrayUpdate( this, "fcport", ( ( FCPort[] )newSet.toArray( new FCPort[0] ) ), false, com.seldelor.platform.model.topology.relation.Contains.class, false ) );

            String tmp = "fcport";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put( tmp, tmpInt );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }


      // Accessor/Mutator generation for member managementURL_
      try
      {
        if( obj.hasManagementURL() )
        {
          strVal = purifyString( obj.getManagementURL(), 192 );

          // transform if necessary

          if( bidiTransform )
          {
            log_.debug( "BiDi Transf of managementURL" );
            strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managementURL", this.getClassName(), bidiFormat );
          }

          //
          // prioritization
          //
          shouldWrite = true;
          if( apc_ != null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managementURL" );
          }
          if( shouldWrite )
          {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "managementURL", strVal ) );

            String tmp = "managementURL";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put( tmp, tmpInt );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }

    } // end try block
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
      // Only MissingKeyException and GuidExistsException pass through unchanged. Any other
      // exception, runtime ones included, is rethrown as MissingKeyException.
      if( ex instanceof MissingKeyException )
      {
        throw ( MissingKeyException )ex;
      }
      else if( ex instanceof GuidExistsException )
      {
        throw ( GuidExistsException )ex;
      }
      else // must be runtime error
      {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
      }
    }

  }


  /**
   * Copy this JDO to another JDO
   *
   * @param   copyToJdo          jdo that will be the target of the copy
   * @param   updateMap
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // Inherited fields are copied first, even when the target is not an FCSwitchJdo; in that case
    // only they are copied. Below, only non-null source fields overwrite the target, so a value
    // the source lacks is kept.
    super.copyJdo( copyToJdo, updateMap );

    if( !( copyToJdo instanceof FCSwitchJdo ) )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    }
    FCSwitchJdo jdo = ( FCSwitchJdo )copyToJdo;
    try
    {
      // Accessor/Mutator generation for member worldWideName_
      if( this.jdoGetworldWideName_( this ) != null )
      {
        this.jdoSetworldWideName_( jdo, this.jdoGetworldWideName_( this ) );
      }

      // Accessor/Mutator generation for member hostingSwitch_
      if( this.jdoGethostingSwitch_( this ) != null )
      {
        this.jdoSethostingSwitch_( jdo, ( ( com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo )this.jdoGethostingSwitch_( this ) ) );
      }

      // Accessor/Mutator generation for member fcport_
      if( this.jdoGetfcport_( this ) != null )
      {
        this.jdoSetfcport_( jdo, this.jdoGetfcport_( this ) );
      }

      // Accessor/Mutator generation for member managementURL_
      if( this.jdoGetmanagementURL_( this ) != null )
      {
        this.jdoSetmanagementURL_( jdo, this.jdoGetmanagementURL_( this ) );
      }
    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    }
  }

    /**
     * Delegates to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Delegates to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delegates to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delegates to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }

  /**
   * Undelete this object only; referenced objects are not restored.
   *
   * @param   ctx       maintains our current state with the topology manager
   */
  public void restoreJdo(TopologyActionContext ctx) {
    this.undelete();
  }

  /**
   * Compares this JDO to another object of the same class or a subclass/superclass of this class.
   * All inherited attributes are included.
   *
   * @return an ObjectCompareResults representing an entire comparison set (differences & similarities)
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic
    , boolean includeDeep)
  {
    return this.compareJdo(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Compares this JDO to another object of the same class or a subclass/superclass of this class.
   * All inherited attributes are included.
   *
   * This method gets called recursively from compareJdo.
   *
   * @param refMap pairs of objects that are already being compared
   *
   * @return an ObjectCompareResults representing an entire comparison set (differences &amp; similarities)
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, 
    boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
    // When the pair is already recorded in refMap, an empty result is returned at once. This keeps
    // recursion through hostingSwitch and fcport finite on cyclic references.
    if (refMap.get(this,other)!=null)
      return (new com.seldelor.comparison.ObjectCompareResults(this, other));
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep
      , refMap);

    FCSwitchJdo obj = null;

    try
    {
      // If other is not an FCSwitchJdo, only the inherited comparison is returned.
      obj = (FCSwitchJdo) other;
    }
    catch (Exception ex)
    {
      return (results);
    }  

  // Accessor/Mutator generation for member hostingSwitch_

    if ((this.jdoGethostingSwitch_(this) == null) && (this.jdoGethostingSwitch_(obj) != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = hostingSwitch");
      results.addNestedResults("hostingSwitch",(new com.seldelor.comparison.ObjectCompareResults(null,this.jdoGethostingSwitch_(obj))));
    }
    else if ((jdoGethostingSwitch_(this) != null) && (jdoGethostingSwitch_(obj) == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = hostingSwitch");
      results.addNestedResults("hostingSwitch",(new com.seldelor.comparison.ObjectCompareResults(this.jdoGethostingSwitch_(this),null)));
    }
    else if (this.jdoGethostingSwitch_(this) != null || this.jdoGethostingSwitch_(obj) != null)
    {
      com.seldelor.comparison.ObjectCompareResults r;
      r = ((BaseJdo) this.jdoGethostingSwitch_(this)).compareJdo(this.jdoGethostingSwitch_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())          results.addNestedResults("hostingSwitch",r);
     }


  // Accessor/Mutator generation for member fcport_

    {
      // Ports are paired with similarJdo, not equality. Each left port is compared in detail with
      // the first similar right port. Pairing is not one to one, so one right port can serve
      // several left ports. The second pass only reports right ports with no similar left port.
      // For example, left {A} and right {A', B}, with A similar to A', give the differences of A
      // against A' plus B as right-only.
      com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
      {
        Collection left = this.jdoGetfcport_(this);
        Collection right = this.jdoGetfcport_(obj);

        if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
          if (left != null)
          {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
            {
              FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
              boolean matchFound = false;
              if (right != null)
              {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
                {
                  FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight))
                  {
                    com.seldelor.comparison.ObjectCompareResults r;
                    r = (jdoLeft).compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                    {
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    matchFound = true;
                    break;
                   }
                 }
               }
              if (!matchFound)
              {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = fcport, left missing");
                arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
              }
             }
           }
          if (right != null)
          {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
            {
              FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
              boolean matchFound = false;
              if (left != null)
              {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
                {
                  FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft))
                  {
                    matchFound = true;
                    break;
                   }
                 }
               }
              if (!matchFound)
              {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = fcport, right missing");
                arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
      }
      if (!arrayCmp.isEmpty())        results.addNestedResults("fcport",arrayCmp);
    }
  // Accessor/Mutator generation for member worldWideName_

    if ((this.jdoGetworldWideName_(this) != null) || (this.jdoGetworldWideName_(obj) != null))
    {
      if (this.jdoGetworldWideName_(this) == null)
        results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetworldWideName_(obj))));
      else if (this.jdoGetworldWideName_(obj) == null)
        results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetworldWideName_(this),null)));
      else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = worldWideName");
        results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetworldWideName_(this),this.jdoGetworldWideName_(obj))));
      }
    }

  // Accessor/Mutator generation for member managementURL_

    if ((this.jdoGetmanagementURL_(this) != null) || (this.jdoGetmanagementURL_(obj) != null))
    {
      if (this.jdoGetmanagementURL_(this) == null)
        results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetmanagementURL_(obj))));
      else if (this.jdoGetmanagementURL_(obj) == null)
        results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagementURL_(this),null)));
      else if (!this.jdoGetmanagementURL_(this).equals(this.jdoGetmanagementURL_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = managementURL");
        results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagementURL_(this),this.jdoGetmanagementURL_(obj))));
      }
    }

    return results;
  }

    /**
     * Compares this JDO to another object of the same class or a subclass/superclass of this class
     * for merging.  All inherited attributes are included.
     *
     * @return an ObjectCompareResults representing an entire comparison set (differences & similarities)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic
      , boolean includeDeep)
    {
      return this.compareJdoForMerge(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares this JDO to another object of the same class or a subclass/superclass of this class
     * for merging.  All inherited attributes are included.
     *
     * This method gets called recursively from compareJdoForMerge.
     *
     * @param refMap pairs of objects that are already being compared
     *
     * @return an ObjectCompareResults representing an entire comparison set (differences &amp; similarities)
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic
      , boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
      // Same rules as compareJdo, except that nested switches and ports are compared with
      // compareJdoForMerge.
      if (refMap.get(this,other)!=null)
        return (new com.seldelor.comparison.ObjectCompareResults(this, other));
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic
        , includeDeep, refMap);

      FCSwitchJdo obj = null;

      try
      {
        obj = (FCSwitchJdo) other;
      }
      catch (Exception ex)
      {
        return (results);
      }



  // Accessor/Mutator generation for member hostingSwitch_

      if ((this.jdoGethostingSwitch_(this) == null) && (this.jdoGethostingSwitch_(obj) != null))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = hostingSwitch");
        results.addNestedResults("hostingSwitch",(new com.seldelor.comparison.ObjectCompareResults(null,this.jdoGethostingSwitch_(obj))));
      }
      else if ((jdoGethostingSwitch_(this) != null) && (jdoGethostingSwitch_(obj) == null))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = hostingSwitch");
        results.addNestedResults("hostingSwitch",(new com.seldelor.comparison.ObjectCompareResults(this.jdoGethostingSwitch_(this),null)));
      }
      else if (this.jdoGethostingSwitch_(this) != null || this.jdoGethostingSwitch_(obj) != null)
      {
        com.seldelor.comparison.ObjectCompareResults r;
        r = ((BaseJdo) this.jdoGethostingSwitch_(this)).compareJdoForMerge(this.jdoGethostingSwitch_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())          results.addNestedResults("hostingSwitch",r);
       }


  // Accessor/Mutator generation for member fcport_

      {
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        {
          Collection left = this.jdoGetfcport_(this);
          Collection right = this.jdoGetfcport_(obj);

          if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
          {
            if (left != null)
            {
              for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
              {
                FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                boolean matchFound = false;
                if (right != null)
                {
                  for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
                  {
                    FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                    if (jdoLeft.similarJdo(jdoRight))
                    {
                      com.seldelor.comparison.ObjectCompareResults r;
                      r = (jdoLeft).compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty())
                      {
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      matchFound = true;
                      break;
                     }
                   }
                 }
                if (!matchFound)
                {
                  log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = fcport, left missing");
                  arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                }
               }
             }
            if (right != null)
            {
              for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
              {
                FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                boolean matchFound = false;
                if (left != null)
                {
                  for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
                  {
                    FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                    if (jdoRight.similarJdo(jdoLeft))
                    {
                      matchFound = true;
                      break;
                     }
                   }
                 }
                if (!matchFound)
                {
                  log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = fcport, right missing");
                  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                }
              }
            }
          }
        }
        if (!arrayCmp.isEmpty())        results.addNestedResults("fcport",arrayCmp);
      }
  // Accessor/Mutator generation for member worldWideName_

      if ((this.jdoGetworldWideName_(this) != null) || (this.jdoGetworldWideName_(obj) != null))
      {
        if (this.jdoGetworldWideName_(this) == null)
          results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetworldWideName_(obj))));
        else if (this.jdoGetworldWideName_(obj) == null)
          results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetworldWideName_(this),null)));
        else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(obj)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = worldWideName");
          results.addNestedResults("worldWideName",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetworldWideName_(this),this.jdoGetworldWideName_(obj))));
        }
      }

  // Accessor/Mutator generation for member managementURL_

      if ((this.jdoGetmanagementURL_(this) != null) || (this.jdoGetmanagementURL_(obj) != null))
      {
        if (this.jdoGetmanagementURL_(this) == null)
          results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetmanagementURL_(obj))));
        else if (this.jdoGetmanagementURL_(obj) == null)
          results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagementURL_(this),null)));
        else if (!this.jdoGetmanagementURL_(this).equals(this.jdoGetmanagementURL_(obj)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo - Diff = managementURL");
          results.addNestedResults("managementURL",(new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagementURL_(this),this.jdoGetmanagementURL_(obj))));
        }
      }

      return results;
    }

  /**
   * Returns true if a jdo with this object's guid exists in ES with a version other than 0
   *
   * @param  ctx record maintained upstream that describes the current state of topology operation
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Rows with version 0 are excluded. The query uses this object's raw guid_ field as a String
    // parameter.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( ( ( ComputerSystemJdo )this ).jdoGetguid_( this ) );
    return( runQuerySingle( filter, paramDecl, paramList, FCSwitchJdo.class, ctx.getPersistenceManager(), true ) != null );
  }


  /*
   * javax.jdo.spi.PersistenceCapable methods
   */

  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager jdoStateManager, java.lang.Object oid )
  {
    // Used by the JDO implementation to create managed instances. The default constructor is used,
    // so no guid, version or runId is assigned here.
    FCSwitchJdo jdo = new FCSwitchJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // Key fields are taken from the given object id.
    jdo.jdoCopyKeyFieldsFromObjectId( oid );
    return jdo;
  }
  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager jdoStateManager )
  {
    FCSwitchJdo jdo = new FCSwitchJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  // cached class objects used by the JDO metadata below
  static Class class$java$util$List;
  static Class class$java$lang$String;
  static Class class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo;
  static Class class$com$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;

  /**
   * This class's fields are numbered after every field managed by ComputerSystemJdo. If the parent
   * manages 40 fields, fcport_ is absolute field 40 and worldWideName_ is 43, and any number below
   * 40 is handed to the superclass.
   */
  private static int jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();

  /**
   * The order of these names fixes the relative field numbers 0 to 3. Those numbers are used by
   * the switch statements in jdoReplaceField, jdoProvideField and jdoCopyField, and by the "+ 0"
   * to "+ 3" offsets in the static accessors. jdoFieldTypes and jdoFieldFlags are parallel arrays
   * in the same order. Adding, removing or reordering a field means changing all of them together,
   * and jdoGetManagedFieldCount as well.
   */
  private static String[] jdoFieldNames =
    {
      "fcport_", "hostingSwitch_", "managementURL_", "worldWideName_"
    };
  private static Class[] jdoFieldTypes =
    {
      ( ( class$java$util$List != null ) ? class$java$util$List : ( class$java$util$List = class$( "java.util.List" ) ) ), ( ( class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo != null ) ? class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo : ( class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo = class$( "com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo" ) ) ), ( ( class$java$lang$String != null ) ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) ), ( ( class$java$lang$String != null ) ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) )
    };
  private static byte[] jdoFieldFlags =
    {
      10, 26, 21, 21
    };
  private static Class jdoPersistenceCapableSuperclass = ( ( class$com$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null ) ? class$com$collation$topomgr$jdo$topology$sys$ComputerSystemJdo : ( class$com$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$( "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo" ) ) );

  // register the JDO metadata of this class
  static
  {
    // This block must stay below the initializers of jdoFieldNames, jdoFieldTypes, jdoFieldFlags
    // and jdoPersistenceCapableSuperclass. Java runs static initializers in textual order, so
    // placed above them it would register null arrays. The prototype passed here comes from the
    // default constructor, so it has no guid, version or runId.
    JDOImplHelper.registerClass( ( ( class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo != null ) ? class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo : ( class$com$collation$topomgr$jdo$topology$storage$FCSwitchJdo = class$( "com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo" ) ) ), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FCSwitchJdo() );
  }

  static Class class$( String s )
  {
    try
    {
      // A missing class surfaces as NoClassDefFoundError, during static initialization of this
      // class.
      return Class.forName( s );
    }
    catch( ClassNotFoundException x )
    {
      throw new NoClassDefFoundError( x.getMessage() );
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This should return the number of
   * managed fields in the calling class.
   */
  protected static int jdoGetManagedFieldCount()
  {
    // Must equal the length of jdoFieldNames, which is 4, plus the parent's count. Otherwise
    // absolute field numbers no longer line up with the switch cases.
    return 4 + ComputerSystemJdo.jdoGetManagedFieldCount();
  }
  /**
   * This is implemented by a PersistenceCapable class. This should provide
   * for replacing the passed in field with a value from the StateManager.
   */
  public void jdoReplaceField( int i )
  {
    // relative field index
    int rfi = i - jdoInheritedFieldCount;
    // A negative relative index belongs to ComputerSystemJdo. Numbers beyond this class's four
    // fields throw IllegalArgumentException.
    if( rfi < 0 )
    {
      super.jdoReplaceField( i );
      return;
    }
    switch( rfi )
    {
      case 0 :
        this.fcport_ = ( java.util.List )jdoStateManager.replacingObjectField( this, i );
        return;
      case 1 :
        this.hostingSwitch_ = ( ( com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo )jdoStateManager.replacingObjectField( this, i ) );
        return;
      case 2 :
        this.managementURL_ = ( ( java.lang.String )jdoStateManager.replacingStringField( this, i ) );
        return;
      case 3 :
        this.worldWideName_ = ( ( java.lang.String )jdoStateManager.replacingStringField( this, i ) );
        return;
      default:
        throw new java.lang.IllegalArgumentException();
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This should provide
   * for replacing the passed in fields with values from the StateManager.
   */
  public void jdoReplaceFields( int[] fieldNumbers )
  {
    for( int i = 0;i < fieldNumbers.length;i++ )
    {
      this.jdoReplaceField( fieldNumbers[i] );
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This supply a
   * field value to the StateManager.
   */
  public void jdoProvideField( int i )
  {
    // relative field index
    int rfi = i - jdoInheritedFieldCount;
    if( rfi < 0 )
    {
      super.jdoProvideField( i );
      return;
    }
    switch( rfi )
    {
      case 0 :
        jdoStateManager.providedObjectField( this, i, this.fcport_ );
        return;
      case 1 :
        jdoStateManager.providedObjectField( this, i, this.hostingSwitch_ );
        return;
      case 2 :
        jdoStateManager.providedStringField( this, i, this.managementURL_ );
        return;
      case 3 :
        jdoStateManager.providedStringField( this, i, this.worldWideName_ );
        return;
      default:
        throw new java.lang.IllegalArgumentException();
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This should provide
   * for supplying the passed in fields to the StateManager.
   */
  public void jdoProvideFields( int[] fieldNumbers )
  {
    for( int i = 0;i < fieldNumbers.length;i++ )
    {
      this.jdoProvideField( fieldNumbers[i] );
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This should copy the passed
   * in field (as a Bean) into this Bean.
   */
  protected void jdoCopyField( FCSwitchJdo jdo , int i )
  {
    // relative field index
    int rfi = i - jdoInheritedFieldCount;
    if( rfi < 0 )
    {
      super.jdoCopyField( jdo, i );
      return;
    }
    switch( rfi )
    {
      case 0 :
        this.fcport_ = jdo.fcport_;
        return;
      case 1 :
        this.hostingSwitch_ = jdo.hostingSwitch_;
        return;
      case 2 :
        this.managementURL_ = jdo.managementURL_;
        return;
      case 3 :
        this.worldWideName_ = jdo.worldWideName_;
        return;
      default:
        throw new java.lang.IllegalArgumentException();
    }
  }
  /**
   * This is implemented by a PersistenceCapable class. This should copy the passed
   * in fields ( from the source object ), into this Bean.
   */
  public void jdoCopyFields( java.lang.Object source, int[] fieldNumbers )
  {
    FCSwitchJdo jdo = ( FCSwitchJdo )source;
    // Both objects must share the same state manager, and it must be set. Otherwise
    // IllegalArgumentException or IllegalStateException is thrown.
    if( jdo.jdoStateManager != this.jdoStateManager )
    {
      throw new java.lang.IllegalArgumentException();
    }
    if( this.jdoStateManager == null )
    {
      throw new java.lang.IllegalStateException();
    }
    for( int i = 0;i < fieldNumbers.length;i++ )
    {
      this.jdoCopyField( jdo, fieldNumbers[i] );
    }
  }
  public static final java.util.List jdoGetfcport_( FCSwitchJdo jdo )
  {
    // Without a state manager the field is read directly. With one, a field that is not yet loaded
    // is fetched through getObjectField.
    if( jdo.jdoStateManager == null )
    {
      return ( java.util.List )jdo.fcport_;
    }
    int i = jdoInheritedFieldCount + 0;
    if( jdo.jdoStateManager.isLoaded( jdo, i ) )
    {
      return jdo.fcport_;
    }
    return ( java.util.List )jdo.jdoStateManager.getObjectField( jdo, i, jdo.fcport_ );
  }
  public static final void jdoSetfcport_( FCSwitchJdo jdo, java.util.List p_fcport_ )
  {
    if( jdo.jdoStateManager == null )
    {
      jdo.fcport_ = ( java.util.List )p_fcport_;
      return;
    }
    // With a state manager the field is not assigned here. The change goes through setObjectField,
    // which receives both the old and the new value.
    jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 0, jdo.fcport_, p_fcport_ );
  }
  public static final FCSwitchJdo jdoGethostingSwitch_( FCSwitchJdo jdo )
  {
    if( jdo.jdoStateManager == null )
    {
      return ( com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo )jdo.hostingSwitch_;
    }
    int i = jdoInheritedFieldCount + 1;
    if( jdo.jdoStateManager.isLoaded( jdo, i ) )
    {
      return jdo.hostingSwitch_;
    }
    return ( com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo )jdo.jdoStateManager.getObjectField( jdo, i, jdo.hostingSwitch_ );
  }
  public static final void jdoSethostingSwitch_( FCSwitchJdo jdo, FCSwitchJdo p_hostingSwitch_ )
  {
    if( jdo.jdoStateManager == null )
    {
      jdo.hostingSwitch_ = ( com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo )p_hostingSwitch_;
      return;
    }
    jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 1, jdo.hostingSwitch_, p_hostingSwitch_ );
  }
  public static final java.lang.String jdoGetmanagementURL_( FCSwitchJdo jdo )
  {
    // The String accessors also consult jdoFlags. The getter returns the field directly when the
    // value is 0 or below. The setter writes directly only when it is exactly 0.
    if( jdo.jdoFlags <= 0 )
    {
      return jdo.managementURL_;
    }
    if( jdo.jdoStateManager == null )
    {
      return jdo.managementURL_;
    }
    int i = jdoInheritedFieldCount + 2;
    if( jdo.jdoStateManager.isLoaded( jdo, i ) )
    {
      return jdo.managementURL_;
    }
    return ( java.lang.String )jdo.jdoStateManager.getStringField( jdo, i, jdo.managementURL_ );
  }
  public static final void jdoSetmanagementURL_( FCSwitchJdo jdo, java.lang.String p_managementURL_ )
  {
    if( jdo.jdoFlags == 0 )
    {
      jdo.managementURL_ = p_managementURL_;
      return;
    }
    if( jdo.jdoStateManager == null )
    {
      jdo.managementURL_ = ( java.lang.String )p_managementURL_;
      return;
    }
    jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 2, jdo.managementURL_, p_managementURL_ );
  }
  public static final java.lang.String jdoGetworldWideName_( FCSwitchJdo jdo )
  {
    if( jdo.jdoFlags <= 0 )
    {
      return jdo.worldWideName_;
    }
    if( jdo.jdoStateManager == null )
    {
      return jdo.worldWideName_;
    }
    int i = jdoInheritedFieldCount + 3;
    if( jdo.jdoStateManager.isLoaded( jdo, i ) )
    {
      return jdo.worldWideName_;
    }
    return ( java.lang.String )jdo.jdoStateManager.getStringField( jdo, i, jdo.worldWideName_ );
  }
  public static final void jdoSetworldWideName_( FCSwitchJdo jdo, java.lang.String p_worldWideName_ )
  {
    if( jdo.jdoFlags == 0 )
    {
      jdo.worldWideName_ = p_worldWideName_;
      return;
    }
    if( jdo.jdoStateManager == null )
    {
      jdo.worldWideName_ = ( java.lang.String )p_worldWideName_;
      return;
    }
    jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 3, jdo.worldWideName_, p_worldWideName_ );
  }

  /**
   * Handle serialization of this object.  This method will be triggered by the serializer,
   * unlike jdoPreSerialize which must be triggered explicitly
   */
  private void writeObject( java.io.ObjectOutputStream out ) throws java.io.IOException
  {
    // jdoPreSerialize runs before defaultWriteObject so the state manager can supply fields that
    // are not yet loaded before they are written.
    this.jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Handle deserialization of this object.
   */
  private void readObject( java.io.ObjectInputStream in ) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
