package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo persists the com.seldelor.platform.model.topology.sys.FileSystem object for topomgr.
 */

public class FileSystemJdo extends BaseJdo implements FileSystem
{
  // Instance of a Logger
  private static Logger log_ = LogFactory.getLogger(FileSystemJdo.class);

  /**
   * The name of the model class this jdo represents.
   */

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystem";
      // Object attributes
      public long version_;
      /**
       * The primary key is derived from the GUID and the version, so objects with the same GUID
       * are distinct rows per version.
       */
      public String pk_;
      public boolean deleted_;
      public long runId_;
      public int priority_;
      public String cmdbSource_;
      public String createdBy_;
      public Long lastModifiedTime_;
      public String lastModifiedBy_;
      public String displayName_;
      /**
       * Boxed attributes use null to mean "not set". The has methods test for null, and the
       * getters throw AttributeNotSetException instead of returning a default.
       */
      public Long capacity_;
      public Long availableSpace_;
      public String type_;
      public ComputerSystemJdo parentFileSystem_;
      public String mountPoint_;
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


  /**
   * Returns the name of the class this jdo represents.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor for com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.
   *
   * @param guid The guid for the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.
   * @param ctx  The TopologyActionContext for persisting the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.
   */
  public FileSystemJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any failure during setup is logged and swallowed, so the new jdo may be left partly
    // initialised rather than failing construction.
    try
    {
      // Initialize attributes
    // Define the keys for this object
      if (guid == null)
      {
        // A null GUID makes this a brand-new identity from a generated unique id.
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      }
      else
      {
        setGuid( guid );
      }
      // The GUID must be set first because the primary key is built from it and the context's
      // version.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      // Set the context ip attribute
      setContextIp( ctx.getRequestContext().getContextIp() );
      setDeleted(false);
      // Determine who created this object: the session user for regular users, "system" otherwise
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
      {
        // createdBy is the session's user only for a regular user. A missing session or any other
        // user type records "system".
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
      {
        setCreatedBy( "system" );
      }
      // Initially the creator and modifier are the same person
      setLastModifiedBy( getCreatedBy() );
      // lastModifiedTime_ is set only here and by its setter. On an instance from the no-argument
      // constructor it stays null, and getLastModifiedTime and getAllAttributes throw when they
      // unbox it.
      setLastModifiedTime( System.currentTimeMillis() );

    }
    catch (Exception ex)
    {
      // The error is logged without rethrowing, so callers cannot tell a failed setup from a
      // successful one.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Default constructor for com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.
   */
  public FileSystemJdo()
  {
  }

  /**
   * Method to fetch the version field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public long getVersion()
  {
    return version_;
  }

  /**
   * Method to set the version field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param version The version to set.
   */
  public void setVersion(long version)
  {
    version_ = version;
  }
  
  /**
   * Method to fetch the primary key for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getPk()
  {
    return pk_;
  }

  /**
   * Method to set the primary key for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param pk The primary key to set.
   */
  public void setPk(String pk)
  {
    pk_ = pk;
  }

  /**
   * Method to determine whether this object has been deleted or not.
   */
  public boolean getDeleted()
  {
    return deleted_;
  }

  /**
   * Method to set the deleted flag for the BaseJdo.
   * @param deleted The deleted flag value to set.
   */
  public void setDeleted(boolean deleted)
  {
    deleted_ = deleted;
  }

  /**
   * Method to "delete" this object.
   */
  public void delete()
  {
    deleted_ = true;
  }

  /**
   * Method to "delete" this object.
   */
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    // The deleted flag is set before the GUID is read. If the GUID is missing, the object stays
    // deleted but is not added to removedGuidSet.
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * Method to "undelete" (restore) this object.
   */
  public void undelete()
  {
    deleted_ = false;
  }

  /**
   * Method to fetch the run id field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public long getRunId()
  {
    return runId_;
  }

  /**
   * Method to set the run id field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public void setRunId(long id)
  {
    runId_ = id;
  }

/**
   * Method to fetch the import priority field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public int getPriority()
  {
    return priority_;
  }

  /**
   * Method to set the import priority field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public void setPriority(int priority)
  {
    priority_ = priority;
  }

  /**
   * Method to fetch the cmdbSource field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public Guid getCmdbSource() throws GuidFormatException
  {
    // Returns null when unset, unlike most getters, which throw AttributeNotSetException.
    if (cmdbSource_ == null)
    {
      return null;
    }
    try
    {
      return new Guid(cmdbSource_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ cmdbSource_ }));
      // A malformed stored value is logged and rethrown as GuidFormatException. getGuid, by
      // contrast, turns the same failure into AttributeNotSetException.
      throw ex;
    }
  }

  /**
   * Method to set the cmdbSource field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param cmdbSource The cmdbSource to set.
   */
  public void setCmdbSource(Guid cmdbSource)
  {
    // The argument must not be null. It is stored in string form and parsed back on every read.
    cmdbSource_ = cmdbSource.toString();
  }

  /**
   * Method to fetch the createdBy field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getCreatedBy()
  {
    return createdBy_;
  }

  /**
   * Method to fetch the lastModifiedTime field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public long getLastModifiedTime()
  {
    // Unboxes the stored Long. A null value throws NullPointerException instead of
    // AttributeNotSetException.
    return lastModifiedTime_;
  }

  /**
   * Method to fetch the lastModifiedBy field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getLastModifiedBy()
  {
    return lastModifiedBy_;
  }

  /**
   * Method to set the createdBy field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param createdBy The createdBy to set.
   */
  public void setCreatedBy(String createdBy)
  {
    createdBy_ = createdBy;
  }

  /**
   * Method to set the lastModifiedTime field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param lastModifiedTime The lastModifiedTime to set.
   */
  public void setLastModifiedTime(long lastModifiedTime)
  {
    lastModifiedTime_ = new Long(lastModifiedTime);
  }

  /**
   * Method to set the lastModifiedBy field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param lastModifiedBy The lastModifiedBy to set.
   */
  public void setLastModifiedBy(String lastModifiedBy)
  {
    lastModifiedBy_ = lastModifiedBy;
  }

 /**
   * Method to fetch the displayName field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getDisplayName() throws AttributeNotSetException
  {
    // The display name is generated lazily from the mountPoint, so this throws
    // AttributeNotSetException when no mountPoint is set. When the jdo is already bound to a
    // persistence manager, the generated name is also written to the stored object at once.
    if (!hasDisplayName())
    {
      // We are asking for the object display name, lets generate it
      displayName_ = generateDisplayName();
      // Only objects that are already persistent are bound to a persistence manager
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
      {
        // Store the generated name directly in the persistent object
        updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    // An explicitly set display name is returned unchanged and is never regenerated from a later
    // mountPoint change.
    return displayName_;
  }

  /**
   * Method to set the displayName field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param displayName The displayName to set.
   */
  public void setDisplayName(String displayName)
  {
    displayName_ = displayName;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a displayName.
   */
  public boolean hasDisplayName()
  {
    return (displayName_ != null);
  }
  /**
   * Method to fetch the capacity field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public long getCapacity() throws AttributeNotSetException
  {
    if (capacity_ == null)
    {
      throw new AttributeNotSetException();
    }
    return capacity_.longValue();
  }

  /**
   * Method to set the capacity field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param capacity The capacity to set.
   */
  public void setCapacity(long capacity)
  {
    capacity_ = new Long(capacity);
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a capacity.
   */
  public boolean hasCapacity()
  {
    return (capacity_ != null);
  }

  /**
   * Method to fetch the availableSpace field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public long getAvailableSpace() throws AttributeNotSetException
  {
    if (availableSpace_ == null)
    {
      throw new AttributeNotSetException();
    }
    return availableSpace_.longValue();
  }

  /**
   * Method to set the availableSpace field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param availableSpace The availableSpace to set.
   */
  public void setAvailableSpace(long availableSpace)
  {
    availableSpace_ = new Long(availableSpace);
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a availableSpace.
   */
  public boolean hasAvailableSpace()
  {
    return (availableSpace_ != null);
  }

  /**
   * Method to fetch the type field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getType() throws AttributeNotSetException
  {
    if (type_ == null)
    {
      throw new AttributeNotSetException();
    }
    return type_;
  }

  /**
   * Method to set the type field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param type The type to set.
   */
  public void setType(String type)
  {
    type_ = type;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a type.
   */
  public boolean hasType()
  {
    return (type_ != null);
  }

  /**
   * Method to fetch the parent field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public ComputerSystem getParent() throws AttributeNotSetException
  {
    if (parentFileSystem_ == null)
    {
      throw new AttributeNotSetException();
    }
    return parentFileSystem_;
  }

  /**
   * Method to set the parent field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param parent The parent to set.
   */
  public void setParent(ComputerSystem parent)
  {
    // The parent must be a ComputerSystemJdo. A plain model ComputerSystem causes a
    // ClassCastException here.
    parentFileSystem_ = (ComputerSystemJdo)parent;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a parent.
   */
  public boolean hasParent()
  {
    return (parentFileSystem_ != null);
  }

  /**
   * Method to fetch the mountPoint field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getMountPoint() throws AttributeNotSetException
  {
    if (mountPoint_ == null)
    {
      throw new AttributeNotSetException();
    }
    return mountPoint_;
  }

  /**
   * Method to set the mountPoint field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param mountPoint The mountPoint to set.
   */
  public void setMountPoint(String mountPoint)
  {
    mountPoint_ = mountPoint;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a mountPoint.
   */
  public boolean hasMountPoint()
  {
    return (mountPoint_ != null);
  }

  /**
   * Method to fetch the managedSystemName field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getManagedSystemName() throws AttributeNotSetException
  {
    if (managedSystemName_ == null)
    {
      throw new AttributeNotSetException();
    }
    return managedSystemName_;
  }

  /**
   * Method to set the managedSystemName field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param managedSystemName The managedSystemName to set.
   */
  public void setManagedSystemName(String managedSystemName)
  {
    managedSystemName_ = managedSystemName;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a managedSystemName.
   */
  public boolean hasManagedSystemName()
  {
    return (managedSystemName_ != null);
  }

  /**
   * Method to fetch the contextIp field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getContextIp() throws AttributeNotSetException
  {
    if (contextIp_ == null)
    {
      throw new AttributeNotSetException();
    }
    return contextIp_;
  }

  /**
   * Method to set the contextIp field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param contextIp The contextIp to set.
   */
  public void setContextIp(String contextIp)
  {
    contextIp_ = contextIp;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a contextIp.
   */
  public boolean hasContextIp()
  {
    return (contextIp_ != null);
  }

  /**
   * Method to fetch the objectType field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getObjectType() throws AttributeNotSetException
  {
    if (objectType_ == null)
    {
      throw new AttributeNotSetException();
    }
    return objectType_;
  }

  /**
   * Method to set the objectType field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param objectType The objectType to set.
   */
  public void setObjectType(String objectType)
  {
    objectType_ = objectType;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has an objectType.
   */
  public boolean hasObjectType()
  {
    return (objectType_ != null);
  }

  /**
   * Method to fetch the bidiFormat field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getBidiFormat() throws AttributeNotSetException
  {
    if (bidiFormat_ == null)
    {
      throw new AttributeNotSetException();
    }
    return bidiFormat_;
  }

  /**
   * Method to set the bidiFormat field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param bidiFormat The bidiFormat to set.
   */
  public void setBidiFormat(String bidiFormat)
  {
     bidiFormat_ = bidiFormat;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a bidiFormat.
   */
  public boolean hasBidiFormat()
  {
    return (bidiFormat_ != null);
  }

  /**
   * Method to fetch the CDMSource field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getCDMSource() throws AttributeNotSetException
  {
    if (CDMSource_ == null)
    {
      throw new AttributeNotSetException();
    }
    return CDMSource_;
  }

  /**
   * Method to set the CDMSource field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param cDMSource The CDMSource to set.
   */
  public void setCDMSource(String cDMSource)
  {
     CDMSource_ = cDMSource;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a cDMSource.
   */
  public boolean hasCDMSource()
  {
    return (CDMSource_ != null);
  }

  /**
   * Method to fetch the label field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getLabel() throws AttributeNotSetException
  {
    if (label_ == null)
    {
      throw new AttributeNotSetException();
    }
    return label_;
  }

  /**
   * Method to set the label field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param label The label to set.
   */
  public void setLabel(String label)
  {
     label_ = label;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a label.
   */
  public boolean hasLabel()
  {
    return (label_ != null);
  }

  /**
   * Method to fetch the bidiFlag field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public int getBidiFlag() throws AttributeNotSetException
  {
    if (bidiFlag_ == null)
    {
      throw new AttributeNotSetException();
    }
	return bidiFlag_.intValue();
  }

  /**
   * Method to set the bidiFlag field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param bidiFlag The bidiFlag to set.
   */
  public void setBidiFlag(int bidiFlag)
  {
     bidiFlag_ = new Integer(bidiFlag);
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a bidiFlag.
   */
  public boolean hasBidiFlag()
  {
    return (bidiFlag_ != null);
  }

  /**
   * Method to fetch the description field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getDescription() throws AttributeNotSetException
  {
    if (description_ == null)
    {
      throw new AttributeNotSetException();
    }
    return description_;
  }

  /**
   * Method to set the description field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param description The description to set.
   */
  public void setDescription(String description)
  {
     description_ = description;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a description.
   */
  public boolean hasDescription()
  {
    return (description_ != null);
  }

  /**
   * Method to fetch the guid field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public Guid getGuid() throws AttributeNotSetException
  {
    if (guid_ == null)
    {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(guid_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ guid_ }));
      // A stored GUID string that no longer parses is reported as not set, so hasGuid can be true
      // while getGuid throws.
      throw new AttributeNotSetException();
    }
  }

  /**
   * Method to set the guid field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param guid The guid to set.
   */
  public void setGuid(Guid guid)
  {
     // The argument must not be null, since the GUID is stored as its string form.
     guid_ = guid.toString();
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a guid.
   */
  public boolean hasGuid()
  {
    return (guid_ != null);
  }

  /**
   * Method to fetch the adminState field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public int getAdminState() throws AttributeNotSetException
  {
    if (adminState_ == null)
    {
      throw new AttributeNotSetException();
    }
    return adminState_.intValue();
  }

  /**
   * Method to set the adminState field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param adminState The adminState to set.
   */
  public void setAdminState(int adminState)
  {
    adminState_ = new Integer(adminState);
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a adminState.
   */
  public boolean hasAdminState()
  {
    return (adminState_ != null);
  }

  /**
   * Method to fetch the sourceToken field for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String getSourceToken() throws AttributeNotSetException
  {
    if (sourceToken_ == null)
    {
      throw new AttributeNotSetException();
    }
    return sourceToken_;
  }

  /**
   * Method to set the sourceToken field for the com.seldelor.platform.model.topology.sys.FileSystem.
   * @param sourceToken The sourceToken to set.
   */
  public void setSourceToken(String sourceToken)
  {
     sourceToken_ = sourceToken;
  }

  /**
   * Method to determine if the com.seldelor.platform.model.topology.sys.FileSystem has a sourceToken.
   */
  public boolean hasSourceToken()
  {
    return (sourceToken_ != null);
  }

  /**
   * Static method to perform a getAll against the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo matching the desired parameters.
   * @param ctx The TopologyActionContext used for the getAll query.
   * @param excludeSubclass Flag indicating if subclasses of com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo should be ignored or not.
   * @return A collection of com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo objects matching the specified conditions.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Results are limited to the context's version. excludeSubclass controls whether subclass jdos
    // are returned as well.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( FileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * Static method to perform a getAllWithRunId against the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo matching the desired parameters.
   * @param ctx The TopologyActionContext used for the getAllWithRunId query.
   * @param excludeSubclass Flag indicating if subclasses of com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo should be ignored or not.
   * @return A collection of com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo objects matching the specified conditions.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( FileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }

  /**
   * Static method to perform garbage collection against the various classes of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo.
   * @param ctx The TopologyActionContext to be used for the garbage collection operation.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Garbage collection runs only for this class at the context's version.
    gcJdo( FileSystemJdo.class, ctx.getVersion(), ctx );
  }

  /**
   * Method to return a Map containing all the attributes/values of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.
   */
  public Map getAllAttributes()
  {
    // getAllAttributes reports only attributes that are set, except cmdbSource, createdBy and
    // lastModifiedBy, which are put even when null.
    Map attributes = new HashMap( 13 );

    // Get the attributes/values for the topology.FileSystem object
    attributes.put( "deleted", new Boolean( getDeleted() ) );
    attributes.put( "version", new Long( getVersion() ) );
    try
    {
      // A malformed stored cmdbSource is logged, and the key is left out of the map.
      attributes.put( "cmdbSource", getCmdbSource() );
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try
    {
      if (hasCapacity())
      {
        attributes.put( "capacity", new Long(getCapacity()) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasAvailableSpace())
      {
        attributes.put( "availableSpace", new Long(getAvailableSpace()) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasType())
      {
        attributes.put( "type", getType() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasParent())
      {
        attributes.put( "parent", getParent() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasMountPoint())
      {
        attributes.put( "mountPoint", getMountPoint() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasManagedSystemName())
      {
        attributes.put( "managedSystemName", getManagedSystemName() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasContextIp())
      {
        attributes.put( "contextIp", getContextIp() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put( "createdBy", getCreatedBy() );
    try
    {
      if (hasObjectType())
      {
        attributes.put( "objectType", getObjectType() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFormat())
      {
        attributes.put( "bidiFormat", getBidiFormat() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasCDMSource())
      {
        attributes.put( "CDMSource", getCDMSource() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasLabel())
      {
        attributes.put( "label", getLabel() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFlag())
      {
        attributes.put( "bidiFlag", new Integer(getBidiFlag()) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDescription())
      {
        attributes.put( "description", getDescription() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasGuid())
      {
        attributes.put( "guid", getGuid() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasAdminState())
      {
        attributes.put( "adminState", new Integer(getAdminState()) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put( "lastModifiedTime", new Long( getLastModifiedTime() ) );
    try
    {
      if (hasSourceToken())
      {
        attributes.put( "sourceToken", getSourceToken() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      // The hasDisplayName check means this map never triggers display-name generation or the
      // write-back that getDisplayName can perform.
      if (hasDisplayName())
      {
        attributes.put( "displayName", getDisplayName() );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put( "lastModifiedBy", getLastModifiedBy() );

    return attributes;
  }

  /**
   * Method to generate the proper displayName for the com.seldelor.platform.model.topology.sys.FileSystem.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // Assign the current display name to an empty string...
    String name = new String("");

    // The display name is just the mountPoint, purified to 192 characters. For example, "/var"
    // becomes "/var".
    String mountPointText = "";
    mountPointText = name + getMountPoint();
    name           = mountPointText;

    return purifyString( name, 192 );
  }
  /**
   * Static method to perform a persist on this object.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to persist.
   * @param ctx The TopologyActionContext to be used for the persist operation.
   * @return The inserted com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static FileSystemJdo persistJdo(FileSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    // A throwaway token map is passed in. Callers that need the token-to-GUID mapping use
    // persistJdo2.
    return persistJdo( obj, new HashMap(), ctx );
  }

  /**
   * Static method to perform a persist on this object.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to persist.
   * @param stknGuidMap The map from source tokens to the GUIDs of the persisted objects.
   * @param ctx The TopologyActionContext to be used for the persist operation.
   * @return The inserted com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static FileSystemJdo persistJdo(FileSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Compute the GUIDs for this object
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	  // Correlate the guids if GuidAliasing mode is on.
	  if (Props.getTopomgrGuidAliasing())
	  {
		// GUID correlation runs before any lookup, so findJdo sees correlated GUIDs. Any failure
		// while computing GUIDs is only logged and leaves guidMap null for the lookups that
		// follow.
		correlateGuids(guidMap);
	  }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    // One JdoUpdateMap collects every change for this top-level persist, and it is applied in one
    // call after all related objects are processed.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    FileSystemJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Now we have to apply all of the changes registered in the context of updating the top-level object
    updatePersistentStore(updateMap, ctx);
    //Now we need to update the Guids in the Guid aliasing table if Guid aliasing is turned on.
    log_.debug("Updating GUIDs");
    // The aliasing table is updated only after updatePersistentStore has applied the registered
    // changes.
    if (Props.getTopomgrGuidAliasing())
    {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }


  

  /**
   * Static method to perform a persist on this object.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to persist.
   * @param guidMap The GUID map for this object...
   * @param ctx The TopologyActionContext to be used for the persist operation.
   * @param processedObjs The objects that we have processed in the context of updating a top-level object.
   * @param updateMap The JdoUpdateMap containig the objects that have been registered in the context of updating a top-level object.
   * @param stknGuidMap The map from source tokens to the GUIDs of the persisted objects.
   * @return The inserted/found com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static FileSystemJdo persistJdo(FileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
                                         JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
  {
    // Now start persisting
    // First we go through each of the dependent objects and persist those too.
    try
    {
      // Dependent objects are persisted before this one, so the parent's jdo already exists when
      // updateJdoByObj links to it. A parent that cannot be read is logged, and the persist
      // continues without it.
      if (obj.hasParent())
      {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Then we get the context elements we need
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Now try to locate the object we want to persist
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
    // findJdo looks in updateMap first, then in the database by master GUID. A null result means
    // the object is new to both.
    if (existingJdo == null)
    {
      // The object doesn't exist - lets add it
      // First, get the correct GUID for this object
      Guid masterGuid = getTopGuid(guidMap, obj);
      // A new object needs a top GUID from guidMap. Without one, nothing is created and the caller
      // gets MissingKeyException.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
        throw new MissingKeyException();
      }
      // Now create the object
      FileSystemJdo jdo = new FileSystemJdo(masterGuid, ctx);
	  // add the sourceToken to the STKN->guid mapping
	  try
	  {
	  	// A real source token maps to exactly one GUID. A second object with the same token
	  	// replaces the earlier entry.
	  	if (obj.hasSourceToken())
		{
			stknGuidMap.put(obj.getSourceToken(), masterGuid);
		}
		else
		{
			// Objects without a source token are all collected under the empty-string key. Its
			// value is a Set of GUIDs, not a single Guid as for real tokens, so readers of
			// stknGuidMap must check the value type. Example: two token-less file systems leave ""
			// mapped to a set of two GUIDs.
			if(stknGuidMap.containsKey(""))
			{
				Set guids = (Set)stknGuidMap.get("");
				guids.add(masterGuid);
				stknGuidMap.remove("");
				stknGuidMap.put("", guids);
			}
			else
			{
				Set guids= new HashSet();
				guids.add(masterGuid);
				stknGuidMap.put("", guids);
			}
		}
	  }
	  catch (AttributeNotSetException ex)
	  {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  }
      // Register the creation of the object in the UpdateMap
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // Now update the values of this new jdo with data from the object
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // We found a corresponding jdo for this object
      // Update its version (not necessary the persistent object!)
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	  // the object's Guid has to be registered with the sourceToken in stknGuidMap
	  try
	  {
	  	// For an existing object, the GUID registered is the stored jdo's GUID, which may differ
	  	// from the GUID computed for obj.
	  	if (obj.hasSourceToken())
		{
			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		}
		else
		{
			// Same empty-key rule as in the creation branch: the stored GUID of the matched jdo
			// joins the Set held under "". Keep both branches in step, or token-less objects are
			// reported inconsistently.
			if(stknGuidMap.containsKey(""))
			{
				Set guids = (Set)stknGuidMap.get("");
				guids.add(existingJdo.getGuid());
				stknGuidMap.remove("");
				stknGuidMap.put("", guids);
			}
			else
			{
				Set guids= new HashSet();
				guids.add(existingJdo.getGuid());
				stknGuidMap.put("", guids);
			}
		}
	  }
	  catch (AttributeNotSetException ex)
	  {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  }
      // Update it whatever it is
      boolean overwrite = (existingJdo.getDeleted() || 
                           (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
      // overwrite (computed just above) is true when the stored object is deleted or the request's
      // priority number is less than or equal to the stored one. A lower number wins. Example:
      // stored priority 5 and request 3 means overwrite, and the priority drops to 3. Request 5
      // means overwrite with no priority change. Request 7 means no overwrite, so only attributes
      // that are still null get filled.
      if (existingJdo.getDeleted())
      {
        // Undelete the object
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // This test is strictly less than, unlike the overwrite test. An equal priority may
      // overwrite values but never registers a priority update.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        // Also update the priority
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The first branch covers an existing FileSystemJdo or subclass, which is updated in place.
      // The second covers a stored superclass instance, which is morphed into a FileSystemJdo. Any
      // other class is marked deleted and replaced.
      if (FileSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // Use the existing jdo, but update it
        ((FileSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // check if the runId needs modification
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()){
          // runId is refreshed only on this in-place branch. The morph and replace branches get
          // the request's runId through the new jdo's constructor.
          updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(FileSystemJdo.class))
      {   
        // Morph order matters. Create the target, copy the old values, register the replacement,
        // and only then apply obj's values, so obj's data (subject to overwrite) wins over copied
        // values.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // The jdo that exists in the database is a superclass of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo class
        // We now need to morph the existing jdo into a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo
        FileSystemJdo jdo;
        try
        {
          // Create a new jdo of the correct type
          jdo = new FileSystemJdo(existingJdo.getGuid(), ctx);
          // The replacement keeps the old primary key, so the morph replaces the stored row's
          // object rather than adding a new key. The constructor's own pk is overwritten here.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          // Unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Copy the existing jdo to the new jdo
        existingJdo.copyJdo(jdo, updateMap);
        // Register the replacement of one the jdo with another
        morphJdo(existingJdo, jdo, updateMap);
        // Now update the values of this new jdo with data from the object
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        // Found a jdo that is not even a superclass of this one
        log_.debug("Want class FileSystemJdo, got " + existingJdo.getClass().getName());
        // Delete the existing jdo and create a new jdo of the right class in its place
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        // The replacement reuses the old GUID but keeps the pk from its constructor. The stored
        // jdo of the unrelated class is only flagged deleted through updateMap.
        try
        {
          FileSystemJdo jdo = new FileSystemJdo(existingJdo.getGuid(), ctx);
          // Update the values of this jdo with data from the object as usual
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Make sure we found an object - may not be the one we created, but it should be the right type
    BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
    FileSystemJdo objToReturn = (foundJdo instanceof FileSystemJdo) ? (FileSystemJdo)foundJdo : null;
    // Log a message and then perform the findJdoTest to gather which values were different.
    if( (objToReturn == null) || !(objToReturn instanceof FileSystemJdo) )
    {
      // The object is looked up again after all updates are registered. If that fails, findJdoTest
      // reruns the key comparisons only to log which key values differed.
      findJdoTest(obj, ctx, updateMap);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"FileSystemJdo"}) );
    }
    return objToReturn;
  }
  
  
  /**
   * Static method to perform a persist on this object.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to persist.
   * @param ctx The TopologyActionContext to be used for the persist operation.
   * @return The map from source tokens to the GUIDs of the persisted objects.
   */
  public static Map persistJdo2(FileSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
	// The returned map holds one Guid per source token, plus a Set of GUIDs under "" for objects
	// persisted without a token.
	Map stknGuidMap = new HashMap();
	persistJdo( obj, stknGuidMap, ctx );
	return stknGuidMap;
  }
  
  

  /**
   * Static method to retrieve an already persisted instance of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object whose guid is used for the lookup.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo getJdoByGuid(FileSystem obj, TopologyActionContext ctx)
  {
    try
    {
      // An object without a GUID returns null instead of throwing.
      if ( (!obj.hasGuid()) || (obj.getGuid() == null) )
      {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Static method to retrieve an already persisted instance of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The BaseJdo jdo object.
   */
  public static BaseJdo getJdo(FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Compute the GUIDs for this object
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // Now that we have all the GUIDs of the object, we try to find/match all of the objects
    // but first, determine which object is the "master guid"
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A null master GUID with a top GUID present means the object is simply not stored yet, so the
    // result is null. Without even a top GUID, the object has no usable key and
    // MissingKeyException is thrown.
    if (masterGuid == null)
    {
      // getTopGuid is checked only to decide between throwing and returning null. The lookup
      // itself uses the master GUID.
      if (getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Static method to retrieve an already persisted instance of the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo
   * that matches the given guid.
   * @param guid The com.seldelor.platform.model.topology.sys.FileSystem Guid to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The GUID is resolved to its alias master first. A GUID with no master is reported as not
      // found, even if a row with that exact GUID exists.
      Guid master = GuidAliasing.findMaster(guid);

      if (master == null)
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found : " + guid );
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
  }


  /**
   * Static method to fetch com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo identified by the given guid from
   * the database.
   *
   * @param guid  Guid of the thing to get.
   * @param ctx   TopologyActionContext of the query
   *
   * @return The matching jdo, or null if none was found.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The version is inlined into the filter as a number, while the GUID string is passed as a
      // bound parameter. Only jdos of the context's version are returned.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, FileSystemJdo.class, ctx.getPersistenceManager());
      if (result != null)
      {
        log_.debug("com.seldelor.platform.model.topology.sys.FileSystem found : "  + guid);
        return result;
      }
      else
      {
        // Not finding a row is logged at debug level only. Callers treat null as "not stored yet".
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found - " + filter);
        return null;
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }
  /**
   * Static method to find a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo from the list of GUIDs.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param guidMap Guid list for the object.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo findJdo(FileSystem obj, List guidMap, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

	// We first try the transaction queue to find a matching object
	Set updatedJdos = updateMap.getJdos();
	  
	// Pending jdos in updateMap are matched by exact GUID before the database is queried, so
	// objects created earlier in the same persist are found before they are stored.
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext())
	{
		BaseJdo j = (BaseJdo)iter.next();
		try
		{
			// A pending jdo whose GUID cannot be read is logged and skipped rather than ending the
			// search.
			if (!j.getGuid().equals(guid))
			{
			   continue;
			}
			else
			{
			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			// Found it
			return j;
			}
		}
		catch (AttributeNotSetException ex)
		{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
	}
    // Database lookup goes through the master GUID, while the pending-jdo search above uses the
    // top GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

/**
   * Static method to find a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo by its key attributes.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo findJdo(FileSystem obj, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = null;
    boolean missingKey = false;

    try
    {
	 jdo = findSpecificJdo( obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
	}
	catch(MissingKeyException mkex)
	{// jdo not found
	// A MissingKeyException from the lookup is rethrown as a new one carrying the model class
	// name. Any other outcome returns the match or null.
	missingKey=true;
	}
	if (missingKey)
	{  
	throw new MissingKeyException(com.seldelor.platform.model.topology.sys.FileSystem.class.getName());
    }
	else
	{
	return null;
	}
  }

  /**
   * Static method to find a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo, first in the update map
   * and then in the database. Returns null if no jdo was found.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo findSpecificJdo(FileSystem obj, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Special variables for the findJdo method.
    Map objKeys = null;

    try
    {
    // The pending jdos are matched by key attributes through sameJdo before the database is
    // queried by GUID.
    Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys( obj, ctx, updateMap );
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( (j instanceof FileSystemJdo) && ((FileSystemJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )
      {
        // A match -> WE ARE DONE
        return j;
      }
    }

    // Check if we have it in the db
    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if (jdo != null)
    {
      return jdo;
    }
	return null;
    }
    finally
    {
      if (null != objKeys)
      {
        // The key map is cleared on every exit, including exceptions. Because sameJdo received
        // this same map, nothing may hold on to it after this method returns.
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Static method to find a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo, first in the update map
   * and then in the database. Returns null if no jdo was found.
   * This is a test method which identifies the keys which were different
   * and the values that they are from the obj and from jdo.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo findJdoTest(FileSystem obj, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
	if (jdo != null)
    {
      return jdo;
    }
	return null;
  }

  /**
   * Static method to find a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo, first in the update map
   * and then in the database. Returns null if no jdo was found.
   * This is a test method which identifies the keys which were different
   * and the values that they are from the obj and from jdo.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use for attribute matching.
   * @param ctx The TopologyActionContext to be used for the find operation.
   * @param updateMap The JdoUpdateMap containing any recent (transactional) jdo changes.
   * @return The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo object.
   */
  public static BaseJdo findSpecificJdoTest(FileSystem obj, TopologyActionContext ctx, 
                            JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( (j instanceof FileSystem) && ((FileSystemJdo)j).sameJdoTest( obj, ctx, updateMap) )
      {
        // A match -> WE ARE DONE
        return j;
      }
    }

    // Check if we have it in the db
    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if (jdo != null)
    {
      return jdo;
    }
	return null;
  }

  /**
   * Method to determine if this jdo and the com.seldelor.platform.model.topology.sys.FileSystem are the same instance.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to compare with.
   * @param objKeys  Hashmap containing all the keys of the obj
   * @param ctx The TopologyActionContext to be used for performing queries.
   * @param updateMap The JdoUpdateMap containing any outstanding jdo changes for the top-level object.
   * @return True if they are the same, false otherwise.
   */
  public boolean sameJdo(FileSystem obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
  {
    // Two key sets are tried in order. First, the parent and the mountPoint must both be present
    // in objKeys and equal to this jdo's latest values. Failing that, managedSystemName alone must
    // match. A missing key in objKeys counts as a mismatch for its set.
    boolean notSame = false;
    //-- Compare the Parent object
    //compare the provided objKeys with the equivalent object from the jdo, this may be
    //an object in the updateMap
     if ((objKeys.get("parentFileSystem")) != null )
     {
        // The parent key is the ComputerSystemJdo found for obj's parent, not the model object.
        // findLatestValue lets a parent change still pending in updateMap win over the stored
        // field.
        BaseJdo objVal = (BaseJdo)objKeys.get("parentFileSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentFileSystem_, updateMap);

        if (!jdoCompare( objVal, jdoVal ))
        {
          notSame = true;
        }
     }
     else
     {
       // With no parent in objKeys, the first key set fails even if the mountPoints are equal.
       notSame = true;
     }

    //-- Compare the mountPoint attribute
    if (!notSame)
    {
      if ((objKeys.get("mountPoint")) != null )
      {
        String objVal = (String)objKeys.get("mountPoint");
        String jdoVal = (String)findLatestValue(this, "mountPoint", mountPoint_, updateMap);

        if (!stringCompare( objVal, jdoVal ))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // The first key set matched, so the managedSystemName set is not consulted.
    if (!notSame)
    {
      // Well, so far so good - all keys match
      return true;
    }

    // The first key set did not match - try the next one
    notSame = false;

    //-- Compare the managedSystemName attribute
    if (!notSame)
    {
      // The second key set stands on its own. A file system matches on managedSystemName even when
      // its parent or mountPoint differ.
      if ((objKeys.get("managedSystemName")) != null )
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

        if (!stringCompare( objVal, jdoVal ))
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
    {
      // Well, so far so good - all keys match
      return true;
    }

    // If we get here, then the current jdo is not the same as the object
    return false;
  }

  /**
   * Method to determine if the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo is the same as the obj provided as a parameter.
   * This method was created so that we can get more detailed feedback on the values that were different. The logic of this method
   * is the same as the sameJdo method.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to compare with.
   * @param ctx The TopologyActionContext to be used for performing queries.
   * @param updateMap The JdoUpdateMap containing any outstanding jdo changes for the top-level object.
   * @return True if they are the same, false otherwise.
   */
  public boolean sameJdoTest( FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    boolean notSame = false;
    //-- Compare the Parent object
    if (!notSame)
    {
      try
      {
        // Unlike sameJdo, an obj without a parent or mountPoint does not count as a mismatch here.
        // Only a present value that differs, or an attribute read that throws, sets notSame. Each
        // mismatch is logged with a fresh exception so the log carries a stack trace.
        if (obj.hasParent())
        {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", parentFileSystem_, updateMap );
          if (!jdoCompare( objVal, jdoVal ) )
          {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal }), new Exception() );
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "parent" }), new Exception() );
        notSame = true;
      }
    }

    //-- Compare the mountPoint attribute
    try
    { 
	  if (!notSame)
      {
        if (obj.hasMountPoint())
	    {
          String objVal = purifyString(obj.getMountPoint(), 192);
          String jdoVal = (String) findLatestValue( this, "mountPoint", mountPoint_, updateMap );
          if (!stringCompare( objVal, jdoVal ) )
          {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal }), new Exception() );
          }
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint" }), new Exception() );
        notSame = true;
    }

    if (!notSame)
    {
      // Well, so far so good - all keys match
      return true;
    }

    // The first key set did not match - try the next one
    notSame = false;

    //-- Compare the managedSystemName attribute
	  try
	  {
      if (!notSame)
      {
        if (obj.hasManagedSystemName())
	    {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
          if (!stringCompare( objVal, jdoVal ) )
          {
            notSame = true;
	      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal }), new Exception() );
          }
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName" }), new Exception() );
        notSame = true;
    }

    if (!notSame)
    {
      // Well, so far so good - all keys match
      return true;
    }

    // If we get here, then the current jdo is not the same as the object
    return false;
  }

  //findJdo helper methods

  /**
   * The getJdoKeys method gets all the key values for this object.
   *
   * @param obj        The com.seldelor.platform.model.topology.sys.FileSystem object to get the keys from.
   * @param ctx        A TopologyActionContext to be used for performing queries.
   * @param updateMap  The JdoUpdateMap containing any outstanding jdo changes for the top-level object.
   */
  public static Map getJdoKeys(FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap( 13 );
    // Get the parent object
    try
    {
      // The parent key holds the parent's jdo, or null if none is found. A null value makes the
      // first key set in sameJdo fail, just as a missing entry does.
      if ( obj.hasParent() )
      {
        // Map the com.seldelor.platform.model.topology.sys.ComputerSystem to its com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo
        keys.put( "parentFileSystem", ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap ) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "parent" }), new Exception() );
    }
    catch (MissingKeyException mkex)
    {// jdo not found
      // A parent without a usable key is logged. The parent entry is then absent, and matching
      // falls back to managedSystemName.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
    }
    // Get the mountPoint object
    try
    {
      if ( obj.hasMountPoint() )
      {
        keys.put( "mountPoint", purifyString(obj.getMountPoint(), 192) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint" }), new Exception() );
    }
    // Get the managedSystemName object
    try
    {
      if ( obj.hasManagedSystemName() )
      {
        keys.put( "managedSystemName", purifyString(obj.getManagedSystemName(), 192) );
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName" }), new Exception() );
    }
    return keys;
  }
  //findJdo helper methods

  
   /**
    * Method that compares a jdo with the current jdo by its key attributes.
    * Either the mountPoint or the managedSystemName must be set on both jdos and be equal.
    * 
    * @param obj The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo object to compare with.
    * @return true if one of the key attributes matches, false otherwise.
    */   
  public boolean similarJdo( FileSystemJdo obj )
  {
    // A looser match than sameJdo that ignores the parent. It returns true if mountPoint is set
    // and equal on both, or else if managedSystemName is set and equal on both. A null on either
    // side fails that key.
    if (null == obj)
    {
      return false;
    }

    boolean notSimilar = false;

    //-- Compare the mountPoint attribute
    if (!notSimilar)
    {
      // Both sides must be non-null. Two jdos that both lack a mountPoint are not similar on that
      // key.
      if ((mountPoint_ != null) && (obj.mountPoint_ != null) )
      {
        if (!mountPoint_.equals(obj.mountPoint_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    // The first key did not match - try the next one
    notSimilar = false;

    //-- Compare the managedSystemName attribute
    if (!notSimilar)
    {
      if ((managedSystemName_ != null) && (obj.managedSystemName_ != null) )
      {
        if (!managedSystemName_.equals(obj.managedSystemName_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      return true;
    }
    
    return false;
  }
  

  

  /**
   * Method to update the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo attributes with data from the com.seldelor.platform.model.topology.sys.FileSystem object.
   * @param obj The com.seldelor.platform.model.topology.sys.FileSystem object to use with this persist.
   * @param guidMap Guid list for the object.
   * @param ctx The TopologyActionContext to be used for persisting the com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo.
   * @param processedObjs The objects that we have processed in the context of updating a top-level object.
   * @param updateMap The JdoUpdateMap containig the objects that have been registered in the context of updating a top-level object.
   * @param stknGuidMap The map from source tokens to the GUIDs of the persisted objects.
   * @param updateNow A flag indicating whether this jdo should be updated right away or registered in the update map only.
   * @param overwrite A flag indicating whether attributes in the current jdo should be overwritten or not.
   */
  public void updateJdoByObj(FileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                             JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
  {
    // We check if we already dealt with this object when we updated the top-level object
    if (processedObjs.contains(obj))
    {
      // processedObjs stops the same model object from being applied twice while one top-level
      // persist recurses through related objects. Membership is by the model object's equals and
      // hashCode.
      return;
    }

    try
    {
	// BiDi stuff
        String bidiFormat = null;
        // the BiDi format is the one of this jdo, if set
        if (hasBidiFormat())
		{
			bidiFormat = getBidiFormat();
		}
		else
		{
			// BiDi format is taken from the request, 
			// which might be null.
			bidiFormat=ctx.getRequestContext().getBidiFormat();
		}
		// Fall back to the default BiDi format
		if (bidiFormat == null)
		{
			// Fallback order for the format: this jdo's stored format first, then the request's
			// format, then this literal. That way bidiFormat is never null when it is pushed onto
			// obj below.
			bidiFormat = "ILYNN";
		}	
	// The BiDi direction of the object is taken from the request.
	// Strings are transformed only if it differs from the default flag 3.
	int bidiFlag = ctx.getRequestContext().getBidiFlag();
       // The caller's model object is changed in place. Its BiDi format is replaced with the
       // resolved format and its flag is forced to 3 before any attribute is read. After this
       // call, obj.getBidiFlag() no longer reports the request's flag, which is why the local
       // bidiFlag from the request decides whether strings are transformed.
       obj.setBidiFormat(bidiFormat);
	obj.setBidiFlag(3);
    // Register the update of the object and try to resolve dependencies

      try
      {
        // Set the relationship for the object: com.seldelor.platform.model.topology.sys.ComputerSystem
        if (obj.hasParent())
        {
          // Map the com.seldelor.platform.model.topology.sys.ComputerSystem to a com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdo
          ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          // The parent was persisted first in persistJdo, so this lookup can find it in updateMap
          // even before it reaches the database. A null result skips all parent linking.
          if (parentJdo != null)
          {
            // Register the update in the UpdateMap
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            // The parent update is registered whenever a parent jdo is found. Adding this object
            // to the parent's fileSystems collection happens only when no parent is stored yet or
            // overwrite is true.
            if ( (parentFileSystem_ == null) || (overwrite) )
            {
              // Update the parent field immediately of this relationship if requested
              if (updateNow)
              {
                // Update only the parent field - the inverse relationship will be set later
                log_.debug("Updating Now " + "parentFileSystem");
                // Only the forward field is set immediately. The parent's collection is changed
                // only through the update map.
                parentFileSystem_ = parentJdo;
              }
              // Now add ourselves to the collection of the parent object with reverse referencing
              updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "fileSystems", this, 
			  Contains.class, false));
              // Register the parent's current children in the update map
              List xl = parentJdo.fileSystems_;
              // The parent's current children are enrolled with no-op updates, so they join the
              // same update map as the parent whose collection is changing. A null list means the
              // parent has no children yet.
              if (xl != null)
              {
            	  Iterator xlIter = xl.iterator();
            	  while (xlIter.hasNext())
            	  {
            		  BaseJdo xlJdo = (BaseJdo)xlIter.next();
            		  updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
            	  }
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Both key attributes go through the same 192-character purification as getJdoKeys and
      // sameJdoTest. Changing the limit in one place alone makes stored keys and lookup keys
      // disagree.
      try
      {
      // Set the attributes for the object:
        if (obj.hasMountPoint() && ((mountPoint_ == null) || (overwrite)))
        {
          // Truncate to the maximum length allowed in the DB
          String strVal = purifyString(obj.getMountPoint(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug("BiDi Transf of" + "mountPoint");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
            // Set the value for this attribute
            updateMap.add(this, new JdoPrimitiveUpdate(this, "mountPoint", strVal));
            // With updateNow false, which is what every persist path here passes, the field keeps
            // its old value. The change exists only in updateMap until the store is updated.
            if (updateNow)
            {
              mountPoint_ = strVal;
            }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // Set the attributes for the object: 
        if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || (overwrite)))
        {
          // Truncate to the maximum length allowed in the DB
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug("BiDi Transf of" + "managedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
            // Set the value for this attribute
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            if (updateNow)
            {
              managedSystemName_ = strVal;
            }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Register that we processed this object for the parent jdo
      processedObjs.add(obj);
      // Update all the other attributes for the object
      try
      {
        // obj was added to processedObjs just above, after the parent and key attributes were
        // registered and before the remaining attributes.
        if (obj.hasCapacity())
        {
          if ( (capacity_ == null) || (overwrite) )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new Long(obj.getCapacity())));
            if (updateNow)
            {
              capacity_ = new Long(obj.getCapacity());
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasAvailableSpace())
        {
          if ( (availableSpace_ == null) || (overwrite) )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "availableSpace", new Long(obj.getAvailableSpace())));
            if (updateNow)
            {
              availableSpace_ = new Long(obj.getAvailableSpace());
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasType())
        {
          if ( (type_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getType(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "type");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
            if (updateNow)
            {
              type_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasContextIp())
        {
          if ( (contextIp_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getContextIp(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "contextIp");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            if (updateNow)
            {
              contextIp_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // objectType is always set, regardless of the overwrite flag
        if (obj.hasObjectType())
        {
          // objectType ignores the overwrite flag and the null check, so a lower-priority request
          // still replaces it. A failure to read it is swallowed without logging.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow)
          {
            objectType_ = obj.getObjectType();
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
      }
      // The stored bidiFormat is the one pushed onto obj at the start of this method, not the one
      // obj arrived with. When the request flag is not 3, the format string itself is also passed
      // through the BiDi transformation.
      try
      {
        if (obj.hasBidiFormat())
        {
          if ( (bidiFormat_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getBidiFormat(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "bidiFormat");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            if (updateNow)
            {
              bidiFormat_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasCDMSource())
        {
          if ( (CDMSource_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getCDMSource(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "CDMSource");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            if (updateNow)
            {
              CDMSource_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasLabel())
        {
          if ( (label_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getLabel(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "label");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            if (updateNow)
            {
              label_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasBidiFlag())
        {
          // obj's flag was forced to 3 above, so this stores 3 whenever obj reports a flag.
          if ( (bidiFlag_ == null) || (overwrite) )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            if (updateNow)
            {
              bidiFlag_ = new Integer(obj.getBidiFlag());
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasDescription())
        {
          if ( (description_ == null) || (overwrite) )
          {
            // description goes through purifyBlob instead of the 192-character purifyString used
            // for the other strings.
            String strVal = purifyBlob(obj.getDescription());
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3 )
            {
              log_.debug("BiDi Transf of" + "description");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            if (updateNow)
            {
              description_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasAdminState())
        {
          if ( (adminState_ == null) || (overwrite) )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            if (updateNow)
            {
              adminState_ = new Integer(obj.getAdminState());
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    
      try
      {
        if (obj.hasSourceToken())
        {
          if ( (sourceToken_ == null) || (overwrite) )
          {
            // Truncate to the maximum length allowed in the DB
            String strVal = purifyString(obj.getSourceToken(), 192);
// BiDi stuff
            if (obj.hasBidiFormat() && bidiFlag != 3)
            {
              log_.debug("BiDi Transf of" + "sourceToken");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            if (updateNow)
            {
              sourceToken_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch (Exception ex)
    {
      // Any failure in this method surfaces as MissingKeyException. Other exception types are
      // logged and replaced, so their type and stack trace are lost to the caller.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else
      {
        // Convert the exception
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  
  /**
   * Method to copy the jdo attributes into another jdo object.
   *
   * @param copyToJdo The com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo to which we copy the current content.
   * @param updateMap The JdoUpdateMap for the overal operation.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Used when morphing a jdo into a com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo jdo:
    // all set attributes are moved to the new jdo
    if (copyToJdo instanceof FileSystemJdo)
    {
      // copyJdo moves only non-null values. Attributes already set on the target are kept when the
      // source value is null.
      FileSystemJdo jdo = (FileSystemJdo)copyToJdo;
      try
      {
        // Check the parent
        if (parentFileSystem_ != null)
        {
          // If the parent was itself morphed in this update, the copy points at the parent's
          // replacement rather than the retired jdo.
          jdo.parentFileSystem_ = (ComputerSystemJdo)updateMap.checkForMorphTarget(this.parentFileSystem_);
        }
        // Set the non-parent key attributes
        if (mountPoint_ != null)
        {
          jdo.mountPoint_ = mountPoint_;
        }
        if (managedSystemName_ != null)
        {
          jdo.managedSystemName_ = managedSystemName_;
        }
        // Copy all other attributes
        if (capacity_ != null)
        {
          jdo.capacity_ = capacity_;
        }
        if (availableSpace_ != null)
        {
          jdo.availableSpace_ = availableSpace_;
        }
        if (type_ != null)
        {
          jdo.type_ = type_;
        }
        if (contextIp_ != null)
        {
          jdo.contextIp_ = contextIp_;
        }
        if (createdBy_ != null)
        {
          jdo.createdBy_ = createdBy_;
        }
        if (objectType_ != null)
        {
          jdo.objectType_ = objectType_;
        }
        if (bidiFormat_ != null)
        {
          jdo.bidiFormat_ = bidiFormat_;
        }
        if (CDMSource_ != null)
        {
          jdo.CDMSource_ = CDMSource_;
        }
        if (label_ != null)
        {
          jdo.label_ = label_;
        }
        if (bidiFlag_ != null)
        {
          jdo.bidiFlag_ = bidiFlag_;
        }
        if (description_ != null)
        {
          jdo.description_ = description_;
        }
        if (guid_ != null)
        {
          jdo.guid_ = guid_;
        }
        if (adminState_ != null)
        {
          jdo.adminState_ = adminState_;
        }
        if (lastModifiedTime_ != null)
        {
          jdo.lastModifiedTime_ = lastModifiedTime_;
        }
        if (sourceToken_ != null)
        {
          jdo.sourceToken_ = sourceToken_;
        }
        if (displayName_ != null)
        {
          jdo.displayName_ = displayName_;
        }
        if (lastModifiedBy_ != null)
        {
          jdo.lastModifiedBy_ = lastModifiedBy_;
        }
      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
    }
    else
    {
      // Should never get here
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    }
  }

  /**
   * Method to remove all references to instances of this type of jdo.
   * Used when this jdo has been morphed into another kind of jdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  /**
   * Method to remove all references to this type of jdo.
   * Used when this jdo has been morphed into another kind of jdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * Method to remove all references to instances of this type of jdo.
   * Used when this jdo has been deleted.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }
  
  /**
   * Method to remove all references to this type of jdo.
   * Used when this jdo has been deleted.
   * @param ctx The topology operation context
   * @param removedGuidSet The set of guids that have been removed as part of this operation
   *                       for cascading references.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * Method to restore the references from other jdos.
   * Used when this jdo has been restored.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restore this object
    undelete();
  }

  /**
   * Method to compare this jdo with another jdo attribute by attribute.
   * 
   * @param o BaseJdo of object to be compared with.
   * @param includeDynamic whether dynamic attributes are included.
   * @param		includeDeep	determines if the compare results are to be deep or just one level
   * @return results ObjectCompareResults of how the two things compare.
   * 
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
// 	If no refMap is passed us, simply instantiante a blank refMap
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  
  /**
   * Method to compare this jdo with another jdo attribute by attribute.
   * 
   * @param o Object to be compared with.
   * @param includeDynamic whether dynamic attributes are included.
	* @param		includeDeep	determines if the compare results are to be deep or just one level
   * @param		refMap pairs of jdos that have already been compared, guarding against cycles.
   * @return results ObjectCompareResults of how the two things compare.
   * 
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	// already compared = equal to ourselves ...
	if ( refMap.get(this, o) != null ) {
		// A pair that was already compared returns empty results, so it counts as equal. This ends
		// the recursion on cyclic references.
		return new ObjectCompareResults(this, o);
	}
	
	ObjectCompareResults results = new ObjectCompareResults(this, o);
	
	//place results in refMap for recursive compare safeguard
	refMap.put(this, o, results);

	//need to cast the BaseJdo to this type...
	FileSystemJdo obj;

	try {
		// A jdo of another class is not compared. The results then carry no nested differences.
		obj = (FileSystemJdo)o;
	} catch (Exception ex) {
		//cannot compare them if they're not the same class...
		return results;
	} 
	//compare the values of this and obj and if not the same, add a difference 
	// attribute capacity type Long
	
	if ((capacity_ != null) || (obj.capacity_ != null) )
	{
		// Only the attributes below are compared. contextIp, objectType, CDMSource, displayName,
		// the parent reference, cmdbSource and the bookkeeping fields are not. A null on one side
		// only is reported as a difference.
		if (capacity_ == null)
		{
			results.addNestedResults("capacity", new PrimitiveCompareResults(null, obj.capacity_));
		}
		else if (obj.capacity_ == null)
		{
			results.addNestedResults("capacity", new PrimitiveCompareResults(capacity_, null));
		}
		else if (!(capacity_.equals(obj.capacity_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = capacity" );
			results.addNestedResults("capacity", new PrimitiveCompareResults(capacity_, obj.capacity_));
		}
	}
	// attribute availableSpace type Long
	
	if ((availableSpace_ != null) || (obj.availableSpace_ != null) )
	{
		if (availableSpace_ == null)
		{
			results.addNestedResults("availableSpace", new PrimitiveCompareResults(null, obj.availableSpace_));
		}
		else if (obj.availableSpace_ == null)
		{
			results.addNestedResults("availableSpace", new PrimitiveCompareResults(availableSpace_, null));
		}
		else if (!(availableSpace_.equals(obj.availableSpace_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = availableSpace" );
			results.addNestedResults("availableSpace", new PrimitiveCompareResults(availableSpace_, obj.availableSpace_));
		}
	}
	// attribute type type String
	
	if ((type_ != null) || (obj.type_ != null) )
	{
		if (type_ == null)
		{
			results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
		}
		else if (obj.type_ == null)
		{
			results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
		}
		else if (!(type_.equals(obj.type_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = type" );
			results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
		}
	}
	// attribute mountPoint type String
	
	if ((mountPoint_ != null) || (obj.mountPoint_ != null) )
	{
		if (mountPoint_ == null)
		{
			results.addNestedResults("mountPoint", new PrimitiveCompareResults(null, obj.mountPoint_));
		}
		else if (obj.mountPoint_ == null)
		{
			results.addNestedResults("mountPoint", new PrimitiveCompareResults(mountPoint_, null));
		}
		else if (!(mountPoint_.equals(obj.mountPoint_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = mountPoint" );
			results.addNestedResults("mountPoint", new PrimitiveCompareResults(mountPoint_, obj.mountPoint_));
		}
	}
	// attribute managedSystemName type String
	
	if ((managedSystemName_ != null) || (obj.managedSystemName_ != null) )
	{
		if (managedSystemName_ == null)
		{
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
		}
		else if (obj.managedSystemName_ == null)
		{
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
		}
		else if (!(managedSystemName_.equals(obj.managedSystemName_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = managedSystemName" );
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
		}
	}
	// attribute createdBy type String
	
	if ((createdBy_ != null) || (obj.createdBy_ != null) )
	{
		if (createdBy_ == null)
		{
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
		}
		else if (obj.createdBy_ == null)
		{
			results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
		}
		else if (!(createdBy_.equals(obj.createdBy_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = createdBy" );
			results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
		}
	}
	// attribute bidiFormat type String
	
	if ((bidiFormat_ != null) || (obj.bidiFormat_ != null) )
	{
		if (bidiFormat_ == null)
		{
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
		}
		else if (obj.bidiFormat_ == null)
		{
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
		}
		else if (!(bidiFormat_.equals(obj.bidiFormat_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = bidiFormat" );
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
		}
	}
	// attribute label type String
	
	if ((label_ != null) || (obj.label_ != null) )
	{
		if (label_ == null)
		{
			results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
		}
		else if (obj.label_ == null)
		{
			results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
		}
		else if (!(label_.equals(obj.label_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = label" );
			results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
		}
	}
	// attribute bidiFlag type Integer
	
	if ((bidiFlag_ != null) || (obj.bidiFlag_ != null) )
	{
		if (bidiFlag_ == null)
		{
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
		}
		else if (obj.bidiFlag_ == null)
		{
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
		}
		else if (!(bidiFlag_.equals(obj.bidiFlag_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = bidiFlag" );
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
		}
	}
	// attribute description type String
	
	if ((description_ != null) || (obj.description_ != null) )
	{
		if (description_ == null)
		{
			results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
		}
		else if (obj.description_ == null)
		{
			results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
		}
		else if (!(description_.equals(obj.description_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = description" );
			results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
		}
	}
	// attribute guid type String
	
	if ((guid_ != null) || (obj.guid_ != null) )
	{
		if (guid_ == null)
		{
			results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
		}
		else if (obj.guid_ == null)
		{
			results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
		}
		else if (!(guid_.equals(obj.guid_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = guid" );
			results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
		}
	}
	// attribute adminState type Integer
	
	if ((adminState_ != null) || (obj.adminState_ != null) )
	{
		if (adminState_ == null)
		{
			results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
		}
		else if (obj.adminState_ == null)
		{
			results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
		}
		else if (!(adminState_.equals(obj.adminState_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = adminState" );
			results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
		}
	}
	// attribute lastModifiedTime type Long
	
	if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null) )
	{
		if (lastModifiedTime_ == null)
		{
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
		}
		else if (obj.lastModifiedTime_ == null)
		{
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
		}
		else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = lastModifiedTime" );
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
		}
	}
	// attribute sourceToken type String
	
	if ((sourceToken_ != null) || (obj.sourceToken_ != null) )
	{
		if (sourceToken_ == null)
		{
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
		}
		else if (obj.sourceToken_ == null)
		{
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
		}
		else if (!(sourceToken_.equals(obj.sourceToken_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = sourceToken" );
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
		}
	}
	// attribute lastModifiedBy type String
	
	if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null) )
	{
		if (lastModifiedBy_ == null)
		{
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
		}
		else if (obj.lastModifiedBy_ == null)
		{
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
		}
		else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_)))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = lastModifiedBy" );
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
		}
	}
	return results;
  }

	/**
	 * Utility method to determine if there is a versioned jdo matching
	 * this jdo in the data. This is determined by matching jdos by guid
	 * and returning true if the database has any object sharing the
	 * same guid whose version != 0.
	 *
	 * @param	ctx	TopologyActionContext of query
	 * @return	true if versioned twin exists, false otherwise
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// create the query to be used to determine if versioned twin exists
		String filter = "guid_ == guidParam && version_ != 0";
		// query filter parameter declarations
		String paramDecl = "java.lang.String guidParam";
		// list containing parameter values
		List paramList = new Vector();
		// add guid to parameter list
		paramList.add(guid_);
		// run query to determine result
		return (runQuerySingle(filter, paramDecl, paramList, FileSystemJdo.class, ctx.getPersistenceManager(), true) != null);
	}
}
