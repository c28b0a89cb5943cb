package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * A generated JDO class corresponding to the AppServer class.
 *
 */

public class AppServerJdo extends BaseJdo implements AppServer
{
   /**
   * Logger instance.
   */
   private static Logger log_ = LogFactory.getLogger(AppServerJdo.class);

   /** Object class name.
   */
   final static String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.AppServer";
   /** Get the object class name.
   * @return the name.
   */
   public String getClassName()
   {
      // Returns the model interface name, not the name of this Jdo class.
      return OBJECT_CLASS_NAME;
   }

   /**
   * Optimistic version number.
   */
   public long version_;

   /**
   * Primary key.
   * The primary key is formed from the GUID and the version.
   */
   public String pk_;

   /*
   * The following attributes are part of the CDBObject interface, but
   * override the DataObject implementation.
   */

   public boolean deleted_;

   /** The run ID associated with this object instance. */
   public long runId_;

   /** The priority of this object instance. */
   public int priority_;

   /** The CMDB data source. */
   public String cmdbSource_;

   /** The creating user. */
   public String createdBy_;

   /** The last modified time of the object. */
   public Long lastModifiedTime_;

   /** The last modifying user. */
   public String lastModifiedBy_;

   /*
   * The following attributes are part of the CDBElement interface, but
   * override the DataObject implementation.
   */

   public String displayName_;

   /*
    * The following are the operations from the AppServer interface.
    */

   /** The javax.jdo.pkg.class object for 'Executable'.  */
   public ExecutableFileJdo executable_;

   /** The javax.jdo.pkg.class object for 'Primary Service Access Point'.  */
   public BindAddressJdo primarySAP_;

   /** Gets the value for 'Executable Name'.  */
   public String executableName_;

   /** Gets the value for 'Application Descriptors'.  */
   public List appDescriptors_;

   /** Collection of 'keyName' interfaces using a common naming template.  */
   public String keyName_;

   /** Gets the value for 'Application Product Name'.  */
   public String productName_;

   /** Gets the value for 'Resources'.  */
   public List resources_;

   /** Gets the value for 'Status'.  */
   public Integer status_;

   /** Gets the value for 'Contained Application's'.  */
   public List containers_;

   /** Gets the value for 'Modules'.  */
   public List modules_;

   /** Gets the value for 'Vendor Name'.  */
   public String vendorName_;

   /** The javax.jdo.pkg.class object for 'SoftwareInstall'.  */
   public SoftwareInstallationJdo softwareInstallation_;

   /** The javax.jdo.pkg.class object for 'Config File'.  */
   public ConfigFileJdo configFile_;

   /** Gets the value for 'Product Version .  */
   public String productVersion_;

   /** The javax.jdo.pkg.class object for 'Host Software Installation'.  */
   public ComputerSystemJdo host_;

   /** Gets the value for 'Process Pools'.  */
   public List processPools_;

   /** Gets the value for 'Configuration Contents'.  */
   public List configContents_;

   /** Gets the value for 'Name'.  */
   public String name_;

   /** Gets the value for 'Last Lifecycle State Time'.  */
   public Long lastLifecycleStateTime_;

   /** Gets the value for 'Last Audit Time'.  */
   public Long lastAuditTime_;

   /** Gets the value for 'Lifecycle State'.  */
   public Integer lifecycleState_;

   /** The javax.jdo.pkg.class object for 'Primary Owner'.  */
   public OrganizationalEntityJdo primaryOwner_;

   /** Gets the value for 'Asset ID'.  */
   public String assetID_;

   /** Gets the value for 'Asset Tag'.  */
   public String assetTag_;

   /** Gets the value for 'CI Category'.  */
   public String CICategory_;

   /** Gets the value for 'Last Audit State'.  */
   public Integer lastAuditState_;

   /** Collection of 'managedSystemName' interfaces using a common naming template.  */
   public String managedSystemName_;

   /** Gets the value for 'ContextIP'.  */
   public String contextIp_;

   /*
    * The following are the operations from the DCIObject interface.
    */

   /** Gets the value for 'Object Type'.  */
   public String objectType_;

   /*
    * The following are the operations from the CascadeTarget interface.
    */

   /** Gets the value for 'BiDiFormat'.  */
   public String bidiFormat_;

   /*
    * The following are the operations from the CDBObject interface.
    */

   /** Gets the value for 'CDM Source'.  */
   public String CDMSource_;

   /*
    * The following are the operations from the CassadeController interface.
    */

   /** Gets the value for 'Label'.  */
   public String label_;

   /** Gets the value for 'BiDi Flag'.  */
   public Integer bidiFlag_;

   /*
    * The following are the operations from the DataObject interface.
    */

   /** Gets the value for 'Description'.  */
   public String description_;

   /** String representation of the GUID. */
   public String guid_;

   /** Gets the value for 'Administrative State'.  */
   public Integer adminState_;

   /** Gets the value for 'Source Token'.  */
   public String sourceToken_;

   /** Constructor with only the required attributes.
   * @param guid for object instance.
   * @param ctx is the action context.
   */
   public AppServerJdo(Guid guid, TopologyActionContext ctx)
   {
      try
      {
         // A null GUID is replaced by a freshly generated unique ID; a given GUID is kept as is.
         if (guid==null)
         {
            guid = constructGuid(IdGenerator.generateUniqueId());
            setGuid(guid);
         }
         else
            setGuid(guid);

         // Must follow setGuid, because constructPk reads the GUID back through getGuid.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());

         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setContextIp(ctx.getRequestContext().getContextIp());

         setDeleted(false);

         // Only a regular user's session is recorded by name. Any other caller, or no session at
         // all, is recorded as "system".
         if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
            setCreatedBy(ctx.getSessionContext().getUserName());
         else
            setCreatedBy("system");

         // A new object starts with its creator as last modifier and the current time in
         // milliseconds.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
      }
      catch (Exception ex)
      {
         // Any failure is logged and swallowed. Fields set before it keep their values, and the
         // rest stay at their defaults.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /** Constructor for JDO.
   */
   public AppServerJdo()
   {
   }
   /*
    * The following are the get and set methods for the OID and version
    * attributes.
    */

   /** Gets the JDO version.
   *
   * @return the version.
   */
   public long getVersion()
   {
      return(version_);
   }

   /** Sets the JDO version.
   *
   * @param version the version.
   */
   public void setVersion(long version)
   {
      version_ = version;
   }

   /** Gets the JDO primary key. This is a concatentation of the GUID and
    * version.
    *
   * @return the primary key.
   */
   public String getPk()
   {
      return(pk_);
   }

   /** Sets the JDO primary key.
   *
   * @param pk the primary key.
   */
   public void setPk(String pk)
   {
      pk_ = pk;
   }

   /*
    * The following are the methods to support the DataObject interface.
    */

   /** Gets whether the Jdo has been deleted.
   *
   * @return whether the Jdo has been deleted.
   */
   public boolean getDeleted()
   {
      return(deleted_);
   }

   /** Sets whether the Jdo has been deleted.
   *
   * @param deleted whether the Jdo has been deleted.
   */
   public void setDeleted(boolean deleted)
   {
      deleted_ = deleted;
   }

   /** Marks this object as deleted.
    */
   public void delete()
   {

      deleted_ = true;
   }


   /**
    * deleted_ is set before the GUID is read. If getGuid throws, the object is already marked
    * deleted but its GUID is not in removedGuidSet.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException
   {
      deleted_ = true;
      removedGuidSet.add(this.getGuid());
      log_.debug("added " + this.getGuid().toString()+"to removedGuidSet.");
   }

   /** Marks this object as not deleted.
    */
   public void undelete()
   {
      deleted_ = false;
   }

   /** Gets the run ID associated with the object.
   *
   * @return the run ID.
   */
   public long getRunId()
   {
      return(runId_);
   }

   /** Sets the run ID associated with the object.
   *
   * @param id the run ID.
   */
   public void setRunId(long id)
   {
      runId_ = id;
   }

   /** Gets the priority associated with the object.
   *
   * @return the priority.
   */
   public int getPriority()
   {
      return(priority_);
   }

   /** Sets the priority of the object.
   *
   * @param priority the priority.
   */
   public void setPriority(int priority)
   {
      priority_ = priority;
   }

   /** Gets the CMDB source. This is the GUID of the CMDB model element from which
    * this model element was derived.
    *
   * @return the source GUID.
   * @exception GuidFormatException if the GUID format is incorrect.
   */
   public Guid getCmdbSource()
      throws GuidFormatException
   {
      // An unset source yields null. A malformed stored string is logged, and its
      // GuidFormatException is rethrown.
      if (cmdbSource_ == null)
         return null;

      try
      {
         return new Guid(cmdbSource_);
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
         throw ex;
      }
   }

   /** Sets the CMDB source. This is the GUID of the CMDB model element from which
    * this model element was derived.
    *
   * @param cmdbSource the source GUID.
   */
   public void setCmdbSource(Guid cmdbSource)
   {
      // The argument must not be null, since toString is called on it.
      cmdbSource_ = cmdbSource.toString();
   }

   /** Gets the creating user.
   *
   * @return the creating user.
   */
   public String getCreatedBy()
   {
      return(createdBy_);
   }

   /** Gets the last modified time of the object.
   *
   * @return the last modified time.
   */
   public long getLastModifiedTime()
   {
      return lastModifiedTime_;
   }

   /** Gets the last modifying user.
   *
   * @return the last modifying user.
   */
   public String getLastModifiedBy()
   {
      return(lastModifiedBy_);
   }

   /** Sets the creating user.
   *
   * @param createdBy is the creating user.
   */
   public void setCreatedBy(String createdBy)
   {
      createdBy_ = createdBy;
   }

   /** Sets the last modified time of the object.
   *
   * @param time the last modified time.
   */
   public void setLastModifiedTime(long time)
   {
      lastModifiedTime_ = new Long(time);
   }

   /** Sets the last modifying user.
   *
   * @param lastModifiedBy is the last modifying user.
   */
   public void setLastModifiedBy(String lastModifiedBy)
   {
      lastModifiedBy_ = lastModifiedBy;
   }


   /** Gets the display name for this object.
    * If the object has no display name yet, one is generated and, when the
    * object is persistent, also stored persistently.
    * @return the display name.
    */
   public String getDisplayName()
      throws AttributeNotSetException
   {
      // The name is generated on first request. When this Jdo is attached to a PersistenceManager,
      // the name is also written through to the stored object. generateDisplayName needs host and
      // primarySAP, so this throws AttributeNotSetException while either is unset.
      if (!hasDisplayName())
      {
         displayName_ = generateDisplayName();
         if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
         {
            updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
         }
      }

      return displayName_;
   }

   /** Sets the display for this object.
    * For normal operations, this is generated in getDisplayName().
    * Clients can use it to override this.
    * @param displayName is display name for the object.
    */
   public void setDisplayName(String displayName)
   {
      displayName_ = displayName;
   }
   
   /** Has a top level (externally generated name).
    * @return whether the top level (externally generated name).
    */
   public boolean hasDisplayName()
   {
      return displayName_ != null;
   }

   /*
    * The following are the get and set methods for the attributes.
    */

   /** The javax.jdo.pkg.class object for 'Executable'.  */
   public ExecutableFile getExecutable()
      throws AttributeNotSetException
   {
      // Like every getter here, an unset value throws AttributeNotSetException instead of
      // returning null; call hasExecutable first.
      if (!hasExecutable())
         throw new AttributeNotSetException();
      return executable_;
   }

   /** The javax.jdo.pkg.class object for 'Executable'.  */
   public void setExecutable(ExecutableFile executable)
   {
      // The argument must be an ExecutableFileJdo or null; any other implementation fails the cast
      // with ClassCastException.
      executable_ = (ExecutableFileJdo)executable;
   }
   /** The javax.jdo.pkg.class object for 'Executable'.  */
   public boolean hasExecutable()
   {
      return executable_ != null;
   }

   /** The javax.jdo.pkg.class object for 'Primary Service Access Point'.  */
   public BindAddress getPrimarySAP()
      throws AttributeNotSetException
   {
      if (!hasPrimarySAP())
         throw new AttributeNotSetException();
      return primarySAP_;
   }

   /** The javax.jdo.pkg.class object for 'Primary Service Access Point'.  */
   public void setPrimarySAP(BindAddress primarySAP)
   {
      // The argument must be a BindAddressJdo or null; otherwise the cast throws.
      primarySAP_ = (BindAddressJdo)primarySAP;
   }
   /** The javax.jdo.pkg.class object for 'Primary Service Access Point'.  */
   public boolean hasPrimarySAP()
   {
      return primarySAP_ != null;
   }

   /** Gets the value for 'Executable Name'.  */
   public String getExecutableName()
      throws AttributeNotSetException
   {
      if (!hasExecutableName())
         throw new AttributeNotSetException();
      return executableName_;
   }

   /** Gets the value for 'Executable Name'.  */
   public void setExecutableName(String executableName)
   {
      executableName_ = executableName;
   }

   public boolean hasExecutableName()
   {
      return executableName_ != null;
   }

   /** Gets the value for 'Application Descriptors'.  */
   public AppDescriptor[] getAppDescriptors()
      throws AttributeNotSetException
   {
      if (!hasAppDescriptors())
         throw new AttributeNotSetException();
      // Returns a new array on each call, so changes to the array do not reach the stored list.
      AppDescriptor[] result = new AppDescriptor[appDescriptors_.size()];
      Iterator iter = appDescriptors_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (AppDescriptor)iter.next();

      return result;
   }


   /** Gets the value for 'Application Descriptors'.  */
   public void setAppDescriptors(AppDescriptor[] appDescriptors)
   {
      // Replaces the list with a new Vector holding the array's elements in order, duplicates and
      // nulls included. A null array throws NullPointerException.
      appDescriptors_ = new Vector();
      for (int i=0; i<appDescriptors.length; i++)
         appDescriptors_.add (appDescriptors[i]);
   }

   public boolean hasAppDescriptors()
   {
      return appDescriptors_ != null;
   }

   public boolean addAppDescriptors(AppDescriptor obj)
   {
      // Adding to an unset list creates it. An element already contained, by equals, is not added
      // again, and false is returned.
      if (appDescriptors_ == null)
         appDescriptors_ = new Vector();
      if (!appDescriptors_.contains(obj))
      {
         appDescriptors_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeAppDescriptors(AppDescriptor obj)
   {
      // Removing from an unset list creates an empty one, so hasAppDescriptors is true afterwards
      // even though nothing was removed.
      if (appDescriptors_ == null)
         appDescriptors_ = new Vector();
      if (appDescriptors_.contains(obj))
      {
         appDescriptors_.remove(obj);
         return true;
      }
      return false;
   }


   /** Collection of 'keyName' interfaces using a common naming template.  */
   public String getKeyName()
      throws AttributeNotSetException
   {
      if (!hasKeyName())
         throw new AttributeNotSetException();
      return keyName_;
   }

   /** Collection of 'keyName' interfaces using a common naming template.  */
   public void setKeyName(String keyName)
   {
      keyName_ = keyName;
   }

   public boolean hasKeyName()
   {
      return keyName_ != null;
   }

   /** Gets the value for 'Application Product Name'.  */
   public String getProductName()
      throws AttributeNotSetException
   {
      if (!hasProductName())
         throw new AttributeNotSetException();
      return productName_;
   }

   /** Gets the value for 'Application Product Name'.  */
   public void setProductName(String productName)
   {
      productName_ = productName;
   }

   public boolean hasProductName()
   {
      return productName_ != null;
   }

   /** Gets the value for 'Resources'.  */
   public SoftwareResource[] getResources()
      throws AttributeNotSetException
   {
      if (!hasResources())
         throw new AttributeNotSetException();
      SoftwareResource[] result = new SoftwareResource[resources_.size()];
      Iterator iter = resources_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (SoftwareResource)iter.next();

      return result;
   }


   /** Gets the value for 'Resources'.  */
   public void setResources(SoftwareResource[] resources)
   {
      resources_ = new Vector();
      for (int i=0; i<resources.length; i++)
         resources_.add (resources[i]);
   }

   public boolean hasResources()
   {
      return resources_ != null;
   }

   public boolean addResources(SoftwareResource obj)
   {
      if (resources_ == null)
         resources_ = new Vector();
      if (!resources_.contains(obj))
      {
         resources_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeResources(SoftwareResource obj)
   {
      // Follows the removeAppDescriptors rule: an unset list becomes an empty one.
      if (resources_ == null)
         resources_ = new Vector();
      if (resources_.contains(obj))
      {
         resources_.remove(obj);
         return true;
      }
      return false;
   }


   /** Gets the value for 'Status'.  */
   public int getStatus()
      throws AttributeNotSetException
   {
      if (!hasStatus())
         throw new AttributeNotSetException();
      // Unset status throws before unboxing, so the Integer is never null here.
      return status_.intValue();
   }

   /** Gets the value for 'Status'.  */
   public void setStatus(int status)
   {
      status_ = new Integer(status);
   }

   public boolean hasStatus()
   {
      return status_ != null;
   }


   /** Gets the value for 'Contained Application's'.  */
   public SoftwareContainer[] getContainers()
      throws AttributeNotSetException
   {
      if (!hasContainers())
         throw new AttributeNotSetException();
      SoftwareContainer[] result = new SoftwareContainer[containers_.size()];
      Iterator iter = containers_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (SoftwareContainer)iter.next();

      return result;
   }


   /** Gets the value for 'Contained Application's'.  */
   public void setContainers(SoftwareContainer[] containers)
   {
      containers_ = new Vector();
      for (int i=0; i<containers.length; i++)
         containers_.add (containers[i]);
   }

   public boolean hasContainers()
   {
      return containers_ != null;
   }

   public boolean addContainers(SoftwareContainer obj)
   {
      if (containers_ == null)
         containers_ = new Vector();
      if (!containers_.contains(obj))
      {
         containers_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeContainers(SoftwareContainer obj)
   {
      if (containers_ == null)
         containers_ = new Vector();
      if (containers_.contains(obj))
      {
         containers_.remove(obj);
         return true;
      }
      return false;
   }


   /** Gets the value for 'Modules'.  */
   public SoftwareModule[] getModules()
      throws AttributeNotSetException
   {
      if (!hasModules())
         throw new AttributeNotSetException();
      SoftwareModule[] result = new SoftwareModule[modules_.size()];
      Iterator iter = modules_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (SoftwareModule)iter.next();

      return result;
   }


   /** Gets the value for 'Modules'.  */
   public void setModules(SoftwareModule[] modules)
   {
      modules_ = new Vector();
      for (int i=0; i<modules.length; i++)
         modules_.add (modules[i]);
   }

   public boolean hasModules()
   {
      return modules_ != null;
   }

   public boolean addModules(SoftwareModule obj)
   {
      if (modules_ == null)
         modules_ = new Vector();
      if (!modules_.contains(obj))
      {
         modules_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeModules(SoftwareModule obj)
   {
      if (modules_ == null)
         modules_ = new Vector();
      if (modules_.contains(obj))
      {
         modules_.remove(obj);
         return true;
      }
      return false;
   }


   /** Gets the value for 'Vendor Name'.  */
   public String getVendorName()
      throws AttributeNotSetException
   {
      if (!hasVendorName())
         throw new AttributeNotSetException();
      return vendorName_;
   }

   /** Gets the value for 'Vendor Name'.  */
   public void setVendorName(String vendorName)
   {
      vendorName_ = vendorName;
   }

   public boolean hasVendorName()
   {
      return vendorName_ != null;
   }

   /** The javax.jdo.pkg.class object for 'SoftwareInstall'.  */
   public SoftwareInstallation getSoftwareInstallation()
      throws AttributeNotSetException
   {
      if (!hasSoftwareInstallation())
         throw new AttributeNotSetException();
      return softwareInstallation_;
   }

   /** The javax.jdo.pkg.class object for 'SoftwareInstall'.  */
   public void setSoftwareInstallation(SoftwareInstallation softwareInstallation)
   {
      softwareInstallation_ = (SoftwareInstallationJdo)softwareInstallation;
   }
   /** The javax.jdo.pkg.class object for 'SoftwareInstall'.  */
   public boolean hasSoftwareInstallation()
   {
      return softwareInstallation_ != null;
   }

   /** The javax.jdo.pkg.class object for 'Config File'.  */
   public ConfigFile getConfigFile()
      throws AttributeNotSetException
   {
      if (!hasConfigFile())
         throw new AttributeNotSetException();
      return configFile_;
   }

   /** The javax.jdo.pkg.class object for 'Config File'.  */
   public void setConfigFile(ConfigFile configFile)
   {
      configFile_ = (ConfigFileJdo)configFile;
   }
   /** The javax.jdo.pkg.class object for 'Config File'.  */
   public boolean hasConfigFile()
   {
      return configFile_ != null;
   }

   /** Gets the value for 'Product Version .  */
   public String getProductVersion()
      throws AttributeNotSetException
   {
      if (!hasProductVersion())
         throw new AttributeNotSetException();
      return productVersion_;
   }

   /** Gets the value for 'Product Version .  */
   public void setProductVersion(String productVersion)
   {
      productVersion_ = productVersion;
   }

   public boolean hasProductVersion()
   {
      return productVersion_ != null;
   }

   /** The javax.jdo.pkg.class object for 'Host Software Installation'.  */
   public ComputerSystem getHost()
      throws AttributeNotSetException
   {
      if (!hasHost())
         throw new AttributeNotSetException();
      return host_;
   }

   /** The javax.jdo.pkg.class object for 'Host Software Installation'.  */
   public void setHost(ComputerSystem host)
   {
      host_ = (ComputerSystemJdo)host;
   }
   /** The javax.jdo.pkg.class object for 'Host Software Installation'.  */
   public boolean hasHost()
   {
      return host_ != null;
   }

   /** Gets the value for 'Process Pools'.  */
   public ProcessPool[] getProcessPools()
      throws AttributeNotSetException
   {
      if (!hasProcessPools())
         throw new AttributeNotSetException();
      ProcessPool[] result = new ProcessPool[processPools_.size()];
      Iterator iter = processPools_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (ProcessPool)iter.next();

      return result;
   }


   /** Gets the value for 'Process Pools'.  */
   public void setProcessPools(ProcessPool[] processPools)
   {
      processPools_ = new Vector();
      for (int i=0; i<processPools.length; i++)
         processPools_.add (processPools[i]);
   }

   public boolean hasProcessPools()
   {
      return processPools_ != null;
   }

   public boolean addProcessPools(ProcessPool obj)
   {
      if (processPools_ == null)
         processPools_ = new Vector();
      if (!processPools_.contains(obj))
      {
         processPools_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeProcessPools(ProcessPool obj)
   {
      if (processPools_ == null)
         processPools_ = new Vector();
      if (processPools_.contains(obj))
      {
         processPools_.remove(obj);
         return true;
      }
      return false;
   }


   /** Gets the value for 'Configuration Contents'.  */
   public AppConfig[] getConfigContents()
      throws AttributeNotSetException
   {
      if (!hasConfigContents())
         throw new AttributeNotSetException();
      AppConfig[] result = new AppConfig[configContents_.size()];
      Iterator iter = configContents_.iterator();
      int i = 0;
      while (iter.hasNext())
         result[i++] = (AppConfig)iter.next();

      return result;
   }


   /** Gets the value for 'Configuration Contents'.  */
   public void setConfigContents(AppConfig[] configContents)
   {
      configContents_ = new Vector();
      for (int i=0; i<configContents.length; i++)
         configContents_.add (configContents[i]);
   }

   public boolean hasConfigContents()
   {
      return configContents_ != null;
   }

   public boolean addConfigContents(AppConfig obj)
   {
      if (configContents_ == null)
         configContents_ = new Vector();
      if (!configContents_.contains(obj))
      {
         configContents_.add(obj);
         return true;
      }
      return false;
   }

   public boolean removeConfigContents(AppConfig obj)
   {
      if (configContents_ == null)
         configContents_ = new Vector();
      if (configContents_.contains(obj))
      {
         configContents_.remove(obj);
         return true;
      }
      return false;
   }


   /** Gets the value for 'Name'.  */
   public String getName()
      throws AttributeNotSetException
   {
      if (!hasName())
         throw new AttributeNotSetException();
      return name_;
   }

   /** Gets the value for 'Name'.  */
   public void setName(String name)
   {
      name_ = name;
   }

   public boolean hasName()
   {
      return name_ != null;
   }

   /** Gets the value for 'Last Lifecycle State Time'.  */
   public long getLastLifecycleStateTime()
      throws AttributeNotSetException
   {
      if (!hasLastLifecycleStateTime())
         throw new AttributeNotSetException();
      return lastLifecycleStateTime_.longValue();
   }

   /** Gets the value for 'Last Lifecycle State Time'.  */
   public void setLastLifecycleStateTime(long lastLifecycleStateTime)
   {
      lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
   }

   public boolean hasLastLifecycleStateTime()
   {
      return lastLifecycleStateTime_ != null;
   }


   /** Gets the value for 'Last Audit Time'.  */
   public long getLastAuditTime()
      throws AttributeNotSetException
   {
      if (!hasLastAuditTime())
         throw new AttributeNotSetException();
      return lastAuditTime_.longValue();
   }

   /** Gets the value for 'Last Audit Time'.  */
   public void setLastAuditTime(long lastAuditTime)
   {
      lastAuditTime_ = new Long(lastAuditTime);
   }

   public boolean hasLastAuditTime()
   {
      return lastAuditTime_ != null;
   }


   /** Gets the value for 'Lifecycle State'.  */
   public int getLifecycleState()
      throws AttributeNotSetException
   {
      if (!hasLifecycleState())
         throw new AttributeNotSetException();
      return lifecycleState_.intValue();
   }

   /** Gets the value for 'Lifecycle State'.  */
   public void setLifecycleState(int lifecycleState)
   {
      lifecycleState_ = new Integer(lifecycleState);
   }

   public boolean hasLifecycleState()
   {
      return lifecycleState_ != null;
   }


   /** The javax.jdo.pkg.class object for 'Primary Owner'.  */
   public OrganizationalEntity getPrimaryOwner()
      throws AttributeNotSetException
   {
      if (!hasPrimaryOwner())
         throw new AttributeNotSetException();
      return primaryOwner_;
   }

   /** The javax.jdo.pkg.class object for 'Primary Owner'.  */
   public void setPrimaryOwner(OrganizationalEntity primaryOwner)
   {
      primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
   }
   /** The javax.jdo.pkg.class object for 'Primary Owner'.  */
   public boolean hasPrimaryOwner()
   {
      return primaryOwner_ != null;
   }

   /** Gets the value for 'Asset ID'.  */
   public String getAssetID()
      throws AttributeNotSetException
   {
      if (!hasAssetID())
         throw new AttributeNotSetException();
      return assetID_;
   }

   /** Gets the value for 'Asset ID'.  */
   public void setAssetID(String assetID)
   {
      assetID_ = assetID;
   }

   public boolean hasAssetID()
   {
      return assetID_ != null;
   }

   /** Gets the value for 'Asset Tag'.  */
   public String getAssetTag()
      throws AttributeNotSetException
   {
      if (!hasAssetTag())
         throw new AttributeNotSetException();
      return assetTag_;
   }

   /** Gets the value for 'Asset Tag'.  */
   public void setAssetTag(String assetTag)
   {
      assetTag_ = assetTag;
   }

   public boolean hasAssetTag()
   {
      return assetTag_ != null;
   }

   /** Gets the value for 'CI Category'.  */
   public String getCICategory()
      throws AttributeNotSetException
   {
      if (!hasCICategory())
         throw new AttributeNotSetException();
      return CICategory_;
   }

   /** Gets the value for 'CI Category'.  */
   public void setCICategory(String ciCategory)
   {
      CICategory_ = ciCategory;
   }

   public boolean hasCICategory()
   {
      return CICategory_ != null;
   }

   /** Gets the value for 'Last Audit State'.  */
   public int getLastAuditState()
      throws AttributeNotSetException
   {
      if (!hasLastAuditState())
         throw new AttributeNotSetException();
      return lastAuditState_.intValue();
   }

   /** Gets the value for 'Last Audit State'.  */
   public void setLastAuditState(int lastAuditState)
   {
      lastAuditState_ = new Integer(lastAuditState);
   }

   public boolean hasLastAuditState()
   {
      return lastAuditState_ != null;
   }

   /** Collection of 'managedSystemName' interfaces using a common naming template.  */
   public String getManagedSystemName()
      throws AttributeNotSetException
   {
      if (!hasManagedSystemName())
         throw new AttributeNotSetException();
      return managedSystemName_;
   }

   /** Collection of 'managedSystemName' interfaces using a common naming template.  */
   public void setManagedSystemName(String managedSystemName)
   {
      managedSystemName_ = managedSystemName;
   }

   public boolean hasManagedSystemName()
   {
      return managedSystemName_ != null;
   }

   /** Gets the value for 'ContextIP'.  */
   public String getContextIp()
      throws AttributeNotSetException
   {
      if (!hasContextIp())
         throw new AttributeNotSetException();
      return contextIp_;
   }

   /** Gets the value for 'ContextIP'.  */
   public void setContextIp(String contextIp)
   {
      contextIp_ = contextIp;
   }

   public boolean hasContextIp()
   {
      return contextIp_ != null;
   }

   /** Gets the value for 'Object Type'.  */
   public String getObjectType()
      throws AttributeNotSetException
   {
      if (!hasObjectType())
         throw new AttributeNotSetException();
      return objectType_;
   }

   /** Gets the value for 'Object Type'.  */
   public void setObjectType(String objectType)
   {
      objectType_ = objectType;
   }

   public boolean hasObjectType()
   {
      return objectType_ != null;
   }

   /** Gets the value for 'BiDiFormat'.  */
   public String getBidiFormat()
      throws AttributeNotSetException
   {
      if (!hasBidiFormat())
         throw new AttributeNotSetException();
      return bidiFormat_;
   }

   /** Gets the value for 'BiDiFormat'.  */
   public void setBidiFormat(String bidiFormat)
   {
      bidiFormat_ = bidiFormat;
   }

   public boolean hasBidiFormat()
   {
      return bidiFormat_ != null;
   }

   /** Gets the value for 'CDM Source'.  */
   public String getCDMSource()
      throws AttributeNotSetException
   {
      if (!hasCDMSource())
         throw new AttributeNotSetException();
      return CDMSource_;
   }

   /** Gets the value for 'CDM Source'.  */
   public void setCDMSource(String cdmSource)
   {
      CDMSource_ = cdmSource;
   }

   public boolean hasCDMSource()
   {
      return CDMSource_ != null;
   }

   /** Gets the value for 'Label'.  */
   public String getLabel()
      throws AttributeNotSetException
   {
      if (!hasLabel())
         throw new AttributeNotSetException();
      return label_;
   }

   /** Gets the value for 'Label'.  */
   public void setLabel(String label)
   {
      label_ = label;
   }

   public boolean hasLabel()
   {
      return label_ != null;
   }

   /** Gets the value for 'BiDi Flag'.  */
   public int getBidiFlag()
      throws AttributeNotSetException
   {
      if (!hasBidiFlag())
         throw new AttributeNotSetException();
      return bidiFlag_.intValue();
   }

   /** Gets the value for 'BiDi Flag'.  */
   public void setBidiFlag(int bidiFlag)
   {
      bidiFlag_ = new Integer(bidiFlag);
   }

   public boolean hasBidiFlag()
   {
      return bidiFlag_ != null;
   }

   /** Gets the value for 'Description'.  */
   public String getDescription()
      throws AttributeNotSetException
   {
      if (!hasDescription())
         throw new AttributeNotSetException();
      return description_;
   }

   /** Gets the value for 'Description'.  */
   public void setDescription(String description)
   {
      description_ = description;
   }

   public boolean hasDescription()
   {
      return description_ != null;
   }

   /** Gets the GUID for the object instance.
   *
   * @return the GUID.
   * @exception AttributeNotSetException if the GUID is not set.
   */
   public Guid getGuid()
      throws AttributeNotSetException
   {
      // Returns a new Guid parsed from the stored string on every call. A malformed string is
      // reported as AttributeNotSetException, not GuidFormatException.
      if (guid_ == null)
         throw new AttributeNotSetException();

      try
      {
         return new Guid(guid_);
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
         throw new AttributeNotSetException();
      }
   }

   /** Sets the JDO GUID.
   *
   * @param guid the GUID.
   */
   public void setGuid(Guid guid)
   {
      // Kept in string form, which is what the queries match against guid_. A null argument throws
      // NullPointerException.
      guid_ = guid.toString();
   }

   /** Do we have a guid.
    * @return whether have a GUID.
    */
   public boolean hasGuid()
   {
      return guid_ != null;
   }

   /** Gets the value for 'Administrative State'.  */
   public int getAdminState()
      throws AttributeNotSetException
   {
      if (!hasAdminState())
         throw new AttributeNotSetException();
      return adminState_.intValue();
   }

   /** Gets the value for 'Administrative State'.  */
   public void setAdminState(int adminState)
   {
      adminState_ = new Integer(adminState);
   }

   public boolean hasAdminState()
   {
      return adminState_ != null;
   }

   /** Gets the value for 'Source Token'.  */
   public String getSourceToken()
      throws AttributeNotSetException
   {
      if (!hasSourceToken())
         throw new AttributeNotSetException();
      return sourceToken_;
   }

   /** Gets the value for 'Source Token'.  */
   public void setSourceToken(String sourceToken)
   {
      sourceToken_ = sourceToken;
   }

   public boolean hasSourceToken()
   {
      return sourceToken_ != null;
   }

   /** Get all of the AppServerJdos in the DB.
    * @param ctx is the action context.
    * @param excludeSubclass if true, only this exact class is returned.
    * @return a collection of all of the AppServerJdos.
    */
   static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Delegates to BaseJdo for this class and the context's version; rows of other versions are
      // not included.
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAll(AppServerJdo.class,
         ctx.getVersion(),
         excludeSubclass,
         pm);
   }

   static public Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();

      // Further restricted to the request's run ID.
      return getAllWithRunId(AppServerJdo.class,
         ctx.getVersion(),
         ctx.getRequestContext().getRunId(),
         excludeSubclass,
         pm);
   }
   static public void gcJdo(TopologyActionContext ctx)
   {
      // Garbage collection for this class within the context's version; the rules are BaseJdo's.
      gcJdo(AppServerJdo.class,
         ctx.getVersion(),
         ctx);
   }

   /** Get all the attributes in one map.
   * @return all attributes, no associations.
   */
   public Map getAllAttributes()
   {
      // 13 is only the starting capacity. Attributes appear only when set, keyed by the field name
      // without its trailing underscore. deleted, version, cmdbSource, createdBy, lastModifiedTime
      // and lastModifiedBy are always present, cmdbSource possibly as null. Associations appear as
      // their Jdos, and lists as arrays.
      Map m = new HashMap(13);

      m.put("deleted", new Boolean(getDeleted()));
      m.put("version", new Long(getVersion()));
      try
      {
         // A malformed source is logged, and the key is left out.
         m.put("cmdbSource", getCmdbSource());
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }
      try
      {
         if (hasExecutable())
         {
            m.put("executable", getExecutable());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasPrimarySAP())
         {
            m.put("primarySAP", getPrimarySAP());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasExecutableName())
         {
            m.put("executableName", getExecutableName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasAppDescriptors())
         {
            m.put("appDescriptors", getAppDescriptors());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasKeyName())
         {
            m.put("keyName", getKeyName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasProductName())
         {
            m.put("productName", getProductName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasResources())
         {
            m.put("resources", getResources());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasStatus())
         {
            m.put("status", new Integer(getStatus()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasContainers())
         {
            m.put("containers", getContainers());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasModules())
         {
            m.put("modules", getModules());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasVendorName())
         {
            m.put("vendorName", getVendorName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasSoftwareInstallation())
         {
            m.put("softwareInstallation", getSoftwareInstallation());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasConfigFile())
         {
            m.put("configFile", getConfigFile());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasProductVersion())
         {
            m.put("productVersion", getProductVersion());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasHost())
         {
            m.put("host", getHost());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasProcessPools())
         {
            m.put("processPools", getProcessPools());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasConfigContents())
         {
            m.put("configContents", getConfigContents());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasName())
         {
            m.put("name", getName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastLifecycleStateTime())
         {
            m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastAuditTime())
         {
            m.put("lastAuditTime", new Long(getLastAuditTime()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLifecycleState())
         {
            m.put("lifecycleState", new Integer(getLifecycleState()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasPrimaryOwner())
         {
            m.put("primaryOwner", getPrimaryOwner());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasAssetID())
         {
            m.put("assetID", getAssetID());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasAssetTag())
         {
            m.put("assetTag", getAssetTag());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasCICategory())
         {
            m.put("CICategory", getCICategory());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastAuditState())
         {
            m.put("lastAuditState", new Integer(getLastAuditState()));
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
            m.put("managedSystemName", getManagedSystemName());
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
            m.put("contextIp", getContextIp());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      m.put("createdBy", getCreatedBy());
      try
      {
         if (hasObjectType())
         {
            m.put("objectType", getObjectType());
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
            m.put("bidiFormat", getBidiFormat());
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
            m.put("CDMSource", getCDMSource());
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
            m.put("label", getLabel());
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
            m.put("bidiFlag", new Integer(getBidiFlag()));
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
            m.put("description", getDescription());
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
            // hasGuid checks only for null. A malformed string still makes getGuid throw, and this
            // catch then leaves guid out.
            m.put("guid", getGuid());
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
            m.put("adminState", new Integer(getAdminState()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      m.put("lastModifiedTime", new Long(getLastModifiedTime()));
      try
      {
         if (hasSourceToken())
         {
            m.put("sourceToken", getSourceToken());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         // displayName is read only when already set, so building this map never triggers
         // generation or the write-through in getDisplayName.
         if (hasDisplayName())
         {
            m.put("displayName", getDisplayName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      m.put("lastModifiedBy", getLastModifiedBy());

      return m;
   }

   /** Generate a display name from the host and the primary access point.
    * @return the display name.
    * @exception AttributeNotSetException if a needed attribute is not set.
    */
   public String generateDisplayName()
      throws AttributeNotSetException
   {
      // The display name is "host:sap", built from the host's and the SAP's own display names.
      // Host name H and SAP name S give "H:S", which is then passed through purifyString with 192.
      // getHost and getPrimarySAP throw when unset, so both must be set.
      String name = "";
      String str = "";

      
      if (getHost() != null)
         str += ((BaseJdo)getHost()).generateDisplayName();
      name += str;
      
      if (getPrimarySAP() != null)
         str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
      name += ":" + str;
      
      return purifyString(name, 192);
   }

   /** Persist the object and all related resources in the DB
   * (if it does not already exist).
   *
   * A new object is created if one does not already exist in the DB.
   * For objects that already exist, the non-composition-associated objects
   * are only overwritten if the existing object was deleted or the update
   * priority is the same as or higher than the existing priority.
   * If an existing object is of a super class, it is morphed into this class.
   * If it is of an incompatible class, it is marked deleted and a new object
   * is created.
   * @param obj is the object used to update the Jdo.
   * @param ctx is the action context.
   * @return the persistent object.
   * @exception AccessException if access is denied to existing objects or
   * attributes.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public AppServerJdo persistJdo(AppServer obj,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException
   {
      // Convenience form; the source-token map it fills is thrown away.
      return persistJdo(obj, new HashMap(), ctx);
   }

   static public AppServerJdo persistJdo(AppServer obj,
      Map stknGuidMap,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         // The dependency list of GUIDs built here drives every lookup that follows. If it fails,
         // the error is logged, guidMap stays null, and the persist still goes ahead with it.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

         // Both aliasing steps depend on the same property, so they run together or not at all.
         // correlateGuids runs before any lookup; updateGuids runs after the store.
         if (Props.getTopomgrGuidAliasing())
            correlateGuids(guidMap);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }

      JdoUpdateMap updateMap = new JdoUpdateMap();

      // Walks the whole object tree and only queues updates. Nothing is written until
      // updatePersistentStore runs.
      AppServerJdo jdo =
         persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // The queued updates are applied once, after the whole tree has been queued.
      updatePersistentStore(updateMap,ctx);

      log_.debug("Updating GUIDs");
      if (Props.getTopomgrGuidAliasing())
         updateGuids(guidMap);
      log_.debug("Updating GUIDs - done");

      return jdo;
   }

   /** Persist the object and all related resources in the DB
   * (if it does not already exist).
   *
   * A new object is created if one does not already exist in the DB.
   * For objects that already exist, the non-composition-associated objects
   * are only overwritten if the existing object was deleted or the update
   * priority is the same as or higher than the existing priority.
   * If an existing object is of a super class, it is morphed into this class.
   * If it is of an incompatible class, it is marked deleted and a new object
   * is created.
   * @param obj is the object used to update the Jdo.
   * @param guidMap is the list of EquivalentId that forms the dependency tree of
   * Guid's needed to find any of the Jdos for this object.
   * @param ctx is the action context.
   * @param processedObjs is the set of Jdo objects that have been processed already.
   * @param updateMap is the map of JdoUpdate objects.
   * @param stknGuidMap is the map of unique source tokens and unique GUIDs.
   * @return the persistent object.
   * @exception AccessException if access is denied to existing objects or
   * attributes.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public AppServerJdo persistJdo(AppServer obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws AccessException, MissingKeyException
   {
      // Rules for a stored object. A smaller priority number wins. Say the stored priority is 5. A
      // request at 3 sets overwrite, queues priority 3 and may replace every attribute. A request
      // at 5 also overwrites but leaves the priority alone. A request at 7 only fills attributes
      // that are still null. A deleted object is always overwritten and is queued to be undeleted.
      // A stored Jdo of this class or a subclass is updated in place, and its run ID is queued
      // only when it differs from the request's. A stored superclass is morphed into this class.
      // Any other class is marked deleted and replaced.
      ctx.getAuditLog();

      ctx.getPersistenceManager();

      // Searches the Jdos already queued in updateMap before the DB. An object queued earlier in
      // the same call tree is therefore reused instead of being created a second time.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      /*
      * If the object does not exist, it is created. If it does exist and is
      * of this class, it is updated. If the existing object is of a super
      * class, it is morphed into this class; otherwise it is replaced.
      */
      if (existingJdo == null)
      {
         /*
         * Creating.
         */

         // Get the top-level GUID needed for a new object.
         Guid masterGuid = getTopGuid(guidMap, obj);
         // A new object can only be keyed on the top-level GUID from guidMap. Without it nothing
         // is queued and the caller gets MissingKeyException.
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
         }

         // masterGuid is non-null here, so the constructor keeps it rather than generating a fresh
         // ID. It also stamps version, run ID, priority, context IP and creator from ctx.
         AppServerJdo jdo = new AppServerJdo(masterGuid, ctx);
         try
         {
            // stknGuidMap holds two kinds of values. A source token maps to one Guid. Objects
            // without a token share the key "", whose value is a Set of Guids. Example: A has
            // token "t1" and GUID g1; B and C have no token and GUIDs g2 and g3. The result is
            // {"t1"=g1, ""=[g2, g3]}. Readers of the map must check the value's type. A later
            // object with the same token replaces the earlier GUID.
            if (obj.hasSourceToken())
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            else if (stknGuidMap.containsKey(""))
            {
               Set s = (Set)stknGuidMap.get("");
               s.add(masterGuid);
               stknGuidMap.remove("");
               stknGuidMap.put("",s);
            }
            else
            {
               Set s = new HashSet();
               s.add(masterGuid);
               stknGuidMap.put("",s);
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // Registered in updateMap before its attributes are filled in. Nested persistOther calls
         // that reach this GUID through findJdo then get this instance back instead of creating a
         // second one.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // overwrite is true because a brand-new object has no stored value to protect. updateNow
         // is false, so only updateMap entries are added and the fields themselves are not
         // assigned here.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else
      {
         /*
         * Updating.
         */

         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // Same source-token bookkeeping as for a new object, but with the stored GUID. The no-op
         // entry queued just before makes later findJdo calls in this tree resolve to the stored
         // Jdo, even when none of its attributes change.
         try
         {
            if (obj.hasSourceToken())
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            else if (stknGuidMap.containsKey(""))
            {
               Set s = (Set)stknGuidMap.get("");
               s.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("",s);
            }
            else
            {
               Set s = new HashSet();
               s.add(existingJdo.getGuid());
               stknGuidMap.put("",s);
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }   

         // Whether to overwrite the non-composition-associated objects.
         boolean overwrite = existingJdo.getDeleted() ||
            ctx.getRequestContext().getPriority() <=
            existingJdo.getPriority();

         // Undelete if previously deleted.
         if (existingJdo.getDeleted())
            updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

         // Lower the priority to that of the requesting application.
         if (ctx.getRequestContext().getPriority() <
            existingJdo.getPriority())
            updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "priority",
               new Integer(ctx.getRequestContext().getPriority())));

         /*
         * If the classes are the same, we can simply update the Java object by
         * the persistable object.
         */
         if (AppServerJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            ((AppServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            // Save the run ID.
            if (existingJdo.getRunId() !=
               ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo,
                  new JdoPrimitiveUpdate(existingJdo, "runId",
                  new Long(ctx.getRequestContext().getRunId())));

         }
         /*
         * The existing Jdo is of a super class and needs to be morphed into
         * this class. A new Jdo is created with the same GUID and primary key,
         * the existing values are copied over and the original is morphed.
         */
         else if (existingJdo.getClass().isAssignableFrom(AppServerJdo.class))
         {
            // Reached only when the stored Jdo's class is a strict superclass. AppServerJdo is
            // assignable to it, but it is not assignable to AppServerJdo.
            log_.debug("Need to morph - Object exists with super class " +
               existingJdo.getClass());

            AppServerJdo jdo = null;
            try
            {
               // The replacement takes the stored GUID and primary key, so it stands in the old
               // object's place. The key computed in the constructor is discarded.
               jdo = new AppServerJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               // The morph cannot go ahead without the stored GUID, so the failure surfaces as
               // MissingKeyException.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // The order matters. copyJdo carries the stored values over first. morphJdo then
            // registers the change. Only after that does the request override values, and only
            // where overwrite or a null field allows.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else
         {
            // The stored class has no relation to AppServerJdo. It is queued as deleted, and a new
            // Jdo with the same GUID takes its place.
            log_.debug("Want class AppServerJdo, got " +
               existingJdo.getClass().getName());

            /*
            * If it is not a sub class, then it is an incompatible type and can be
            * deleted.
            */

            // Delete the existing object.
            updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

            // Create a new one.
            try
            {
               // Unlike the morph branch, the primary key comes from the constructor, not from the
               // stored object. The new Jdo's fields are all null, so every attribute the request
               // carries is queued whatever overwrite says.
               AppServerJdo jdo = new AppServerJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            catch (AttributeNotSetException ex)
            {
               // The stored object stays queued as deleted, and no replacement is created.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // A second lookup returns whatever now answers for this GUID in updateMap: the in-place,
      // morphed or replacement Jdo.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      AppServerJdo objToReturn = (foundJdo instanceof AppServerJdo) ? (AppServerJdo)foundJdo : null;
      if ((objToReturn==null) || (!(objToReturn instanceof AppServerJdo)))
      {
         // findJdoTest runs only for its logging of natural-key mismatches, and its result is
         // discarded. It can still throw MissingKeyException.
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"AppServerJdo"}));
      }
      
      return objToReturn;
   }

   /** Persist the object and all related resources in the DB
   * (if it does not already exist).
   * @param obj is the persistable object.
   * @param ctx is the action context.
   * @return the map of stknGuid to created object or just Guid with missing stkn.
   * @exception AccessException if access is denied to existing objects or
   * attributes.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public Map persistJdo2(AppServer obj,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException
   {
      // Same as persistJdo, but returns the source-token map: each token maps to a Guid, and ""
      // maps to the Set of Guids of objects without a token.
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);

      return stknGuidMap;
   }

   /** Look in the DB to find the requested object based on the
   * object's GUID.
   *
   * @param obj is the Javax.jdo.pkg.class object.
   * @param ctx is the action context.
   * @return the corresponding Jdo class (or null if not found).
   */
   static public BaseJdo getJdoByGuid(AppServer obj, TopologyActionContext ctx)
   {
      try
      {
         // An object without a GUID is reported as not found, not as an error.
         if (!obj.hasGuid() || obj.getGuid() == null)
            return null;
         else
            return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   /** Look in the DB to find the requested object.
   *
   * @param obj is the Javax.jdo.pkg.class object.
   * @param ctx is the action context.
   * @param updateMap is the map of updated objects within this action context.
   * @return the corresponding Jdo class.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public BaseJdo getJdo(AppServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         // A failure computing the GUID results yields null, not an exception.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      /*
      * For new objects, the required top-level GUID could be missing. For
      * existing objects, the missing GUID may not be a problem. Thus, we only
      * care about the master GUID.
      */
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A missing master GUID is an error only when the top-level GUID is missing too. With a
      // top-level GUID present, the object is simply not stored yet, and null is returned.
      if (masterGuid == null)
      {
         if (getTopGuid(guidMap, obj) == null)
            throw new MissingKeyException();
         else
            return null;
      }

      try
      {
         // Query failures are logged and turned into null, so callers cannot tell "not found" from
         // "lookup failed".
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }

   /** Look in the DB to find the requested object based on the
   * object's GUID.
   *
   * @param guid is the object's GUID.
   * @param ctx is the action context.
   * @return the corresponding Jdo class (or null if not found).
   */
   static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {
      try
      {
         // The DB is queried by the master GUID that GuidAliasing returns. A GUID with no master
         // yields null.
         Guid master = GuidAliasing.findMaster(guid);

         if (master == null)
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo not found : " + guid);
            return null;
         }

         return getJdoByGuidInternal(master, ctx);
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
         return null;
      }
   }


   /** Look in the DB to find the requested object based on the
   * object's GUID.
   *
   * @param guid the object's GUID.
   * @param ctx is the action context.
   * @return the corresponding Jdo class (or null if not found).
   */
   static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
   {
      try
      {
         // The version is concatenated into the filter as a literal, while the GUID is a declared
         // parameter. Example: version 0 and GUID g give "guid_ == param1 && version_ == 0" with
         // param1 = g.toString(). Only rows of the context's version are seen.
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
         List paramList = new Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";

         BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
            AppServerJdo.class, ctx.getPersistenceManager());
         if (result != null)
         {
            log_.debug("com.seldelor.platform.model.topology.app.AppServer found : " + guid);
            return result;
         }
         else
         {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppServerJdo not found - " +
               filter);
            return null;
         }
      }
      catch(Exception ex)
      {
         // Any query exception is logged and returned as null.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
         return null;
      }
   }


   /** Find the Jdo object that corresponds to this object.
   * The Jdo could have been created in a previous run or
   * is part of the one of the earlier modified objects.
   * @param obj the object that includes all of the information.
   * @param guidMap is the list of EquivalentId that forms the dependency tree of
   * Guid's needed to find any of the Jdos for this object.
   * @param ctx is the action context.
   * @param updateMap is the map of JdoUpdate objects.
   * @return the object instance.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public BaseJdo findJdo(AppServer obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      /*
      * Get the generated GUID. This can also be the result of a Guid query.
      */
      Guid guid = getTopGuid(guidMap, obj);
      // Without a top-level GUID neither updateMap nor the DB can be searched, so this is a hard
      // error.
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      /*
      * Try to find this object in the JdoUpdates thus adopting previous updates
      * in this action context.
      */
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Queued Jdos are scanned by GUID before the DB, so objects created earlier in this action
      // context and not yet stored are found. The match ignores class; persistJdo deals with a
      // class mismatch afterwards. The cost is linear in the number of queued Jdos.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();

         try
         {
            if (j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " +
                  obj + " with GUID " + guid);

               return j;
            }
         }
         catch (AttributeNotSetException ex)
         {
            // A queued Jdo whose GUID cannot be read is skipped, never taken as a match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // The DB is searched by the master GUID, which can differ from the top-level GUID used for
      // the scan. With no master GUID the object counts as not stored.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
         return null;

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /** Find the Jdo object that corresponds to this object.
   * The Jdo could have been created in a previous run or
   * is part of the one of the earlier modified objects.
   * @param obj the object that includes all of the information.
   * @param ctx is the action context.
   * @param updateMap is the map of JdoUpdate objects.
   * @return the object instance.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public BaseJdo findJdo(AppServer obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Any MissingKeyException from the search is replaced by one naming the model class.
      // Otherwise the found Jdo or null is returned.
      boolean missingKey = false;

      // See if we are able to find the requested object.
      // Note that we could get a missing key exception here.
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo; // Found it.
      }
      catch (MissingKeyException mkex)
      {
         missingKey = true;
      }

      // If we have a missing key, we need to generate a missing key exception.
      if (missingKey)
      {
         throw new MissingKeyException(
            "com.seldelor.platform.model.topology.app.AppServer");
      }

      return null;
   }

   /** Find the Jdo object that corresponds to this object.
   * The Jdo could have been created in a previous run or
   * is part of the one of the earlier modified objects.
   * This does not check for a similar object.
   * @param obj the object that includes all of the information.
   * @param ctx is the action context.
   * @param updateMap is the map of JdoUpdate objects.
   * @return the object instance.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public BaseJdo findSpecificJdo(AppServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      /*
      * An object persisted in this action context may only be found via its
      * natural key, so the updated Jdos are checked first before querying
      * the DB.
      */
      Map objKeys = null;

      try
      {
         // See if the Jdo exists in this action context
         Set updatedJdos = updateMap.getJdos();
         // The natural keys are computed once and reused for every queued Jdo. Only queued
         // AppServerJdo instances are compared; other classes are skipped.
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof AppServerJdo)
            {
               if (((AppServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                  return j;
            }
         }

         /*
         * Check for a Jdo with all of the same data, but check with query in DB, if
         * it exists.
         */
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         // Falls back to the GUID lookup when no queued Jdo matches by natural key.
         if (jdo != null)
            return jdo;

         return null;
      }
      finally
      {
         // Clear it.
         if (objKeys != null)
         {
            // Cleared in finally, so this also happens when getJdo throws.
            objKeys.clear();
            objKeys = null;
         }
      }
   }


   /** Find the Jdo object that corresponds to this object.
    * The Jdo could have been created in a previous run or
    * is part of the one of the earlier modified objects.
    * @param obj the object that includes all of the information.
    * @param ctx is the action context.
    * @param updateMap is the map of JdoUpdate objects.
    * @return the object instance.
    * @exception MissingKeyException is thrown if a key was missing that is needed
    * to find the Jdo.
    */
   static public BaseJdo findJdoTest(AppServer obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Diagnostic counterpart of findJdo. It searches in the same order, but matches through
      // sameJdoTest, which logs each mismatching key.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;

      return null;
   }


   /** Find the Jdo object that corresponds to this object.
   * The Jdo could have been created in a previous run or
   * is part of the one of the earlier modified objects.
   * This does not check for a similar object.
   * @param obj the object that includes all of the information.
   * @param ctx is the action context.
   * @param updateMap is the map of JdoUpdate objects.
   * @return the object instance.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   static public BaseJdo findSpecificJdoTest(AppServer obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      /*
      * An object persisted in this action context may only be found via its
      * natural key, so the updated Jdos are checked first before querying
      * the DB.
      */

      // See if the Jdo exists in this action context
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         if (j instanceof AppServer)
         {
            if (((AppServerJdo)j).sameJdoTest(obj, ctx, updateMap))
               return j;
         }
      }

      /*
      * Check for a Jdo with all of the same data, but check with query in DB, if
      * it exists.
      */
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;

      return null;
   }


   /** Check for a similar object in the JDO already (with the natural key).
   * @param obj is the Javax.jdo.pkg.class object to be persisted.
   * @param objKeys is the set of JDO Keys provided externally.
   * @param ctx is the action context.
   * @param updateMap is the map of JdoUpdate objects.
   * @return whether the references exist
   */
   public boolean sameJdo(AppServer obj,
      Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // There are two alternative natural keys. The first is primarySAP together with keyName; if
      // both match the stored values, the objects are the same. Otherwise managedSystemName alone
      // is tried. A key missing from objKeys counts as a mismatch, so an object with neither
      // complete key never matches. Example: same SAP and keyName with a different
      // managedSystemName gives true. Same managedSystemName with a different keyName also gives
      // true.
      boolean notSame = false;

      // Check primary association primarySAP
      //

      if (!notSame)
      {
         if (objKeys.get("primarySAP") != null)
         {
            BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
            // findLatestValue prefers a value queued in updateMap for this Jdo over the field. A
            // key changed earlier in this action context is therefore compared in its new form.
            BaseJdo jdoVal =
               (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
            if (!jdoCompare(objVal, jdoVal))
               notSame = true;
         }
         else
         {
            notSame = true;
         }
      }

      // Check primary association keyName
      //

      if (!notSame)
      {
         if (objKeys.get("keyName") != null)
         {
            String objVal = (String)objKeys.get("keyName");
            String jdoVal =
               (String)findLatestValue(this, "keyName", keyName_, updateMap);
            if (!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
         {
            notSame = true;
         }
      }

      if (!notSame)
         return true;
      
      // Reset so that managedSystemName is judged on its own, whatever made the first key fail.
      notSame = false;
      
      // Check primary association managedSystemName
      //

      if (!notSame)
      {
         if (objKeys.get("managedSystemName") != null)
         {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal =
               (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
            if (!stringCompare(objVal, jdoVal))
               notSame = true;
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

   /** Check for a similar object in the JDO already (with the natural key).
    * @param obj is the Javax.jdo.pkg.class object to be persisted.
    * @param ctx is the action context.
    * @param updateMap is the map of JdoUpdate objects.
    * @return whether the references exist
    */
   public boolean sameJdoTest(AppServer obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Unlike sameJdo, a key the incoming object does not carry is skipped rather than counted as
      // a mismatch. An object with neither primarySAP nor keyName therefore passes the first group
      // and returns true. A key whose value cannot be read counts as a mismatch. Each mismatch is
      // logged with a new Exception, so the log shows the call stack.
      boolean notSame = false;

      // Check primary association primarySAP
      //

      if (!notSame)
      {
         try
         {
            // Find Jdo corresponding to the object in this association.
            if (obj.hasPrimarySAP())
            {
               // Resolving the SAP to its Jdo can throw MissingKeyException, and it leaves this
               // method uncaught.
               BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
               BaseJdo jdoVal =
                  (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
               if (!jdoCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "primarySAP"}), new Exception());
            notSame = true;
         }
      }

      // Check primary association keyName
      //

      try
      {
         if (!notSame && obj.hasKeyName())
         {
            // Purified with the same limit as the stored value, so equal inputs compare equal.
            String objVal = purifyString(obj.getKeyName(), 192);
            String jdoVal =
               (String)findLatestValue(this, "keyName", keyName_, updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", jdoVal, objVal}), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "keyName"}), new Exception());
         notSame = true;
      }

      if (!notSame)
         return true;
      
      notSame = false;
      
      // Check primary association managedSystemName
      //

      if (!notSame)
      {
         try
         {
            // Find Jdo corresponding to the object in this association.
            if (obj.hasManagedSystemName())
            {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
               String jdoVal =
                  (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
               if (!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }

      if (!notSame)
         return true;
      
      return false;
   }

   /** Get the JDO keys provided externally for the JDO.
   * @param obj is the Javax.jdo.pkg.class keys to be found for the JDO.
   * @param ctx is the action context.
   * @param updateMap is the map of updated objects within this action context.
   * @return the map of key names to key values.
   */
   static public Map getJdoKeys(AppServer obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   {
      // Keys are normalised the way updateJdoByObj stores them: strings through purifyString with
      // 192, and the SAP as the Jdo found for it. A key that cannot be read or resolved is logged
      // and left out, and sameJdo then treats it as a mismatch.
      Map keys = new HashMap(13);

      try
      {  
         if (obj.hasPrimarySAP())
            keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "primarySAP"}), new Exception());
      }
      catch (MissingKeyException mkex)
      {
         // A SAP that cannot be found is logged and its key omitted rather than thrown.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
         if (obj.hasKeyName())
            keys.put("keyName", purifyString(obj.getKeyName(), 192));
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "keyName"}), new Exception());
      }

      try
      {
         if (obj.hasManagedSystemName())
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.AppServer", "managedSystemName"}), new Exception());
      }

      return keys;
   }


   /** Check whether the given JDO is similar to this one (by natural key).
   * @param obj is the JDO to compare against.
   * @return whether they are similar.
   */
   public boolean similarJdo(AppServerJdo obj)
   {
      // Uses the same two key groups as sameJdo, but compares two Jdos' fields directly.
      // primarySAP is compared through BindAddressJdo.similarJdo, together with keyName; failing
      // that, managedSystemName alone. A key that is null on either side fails its group.
      if (obj == null)
         return false;

      boolean notSimilar = false;

      // Check primary association primarySAP
      //

      if (!notSimilar)
      {
         if (primarySAP_ != null && obj.primarySAP_ != null)
         {
            if (!primarySAP_.similarJdo(obj.primarySAP_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }

      // Check primary association keyName
      //
      if (!notSimilar)
      {
         if (keyName_ != null && obj.keyName_ != null)
         {
            if (!keyName_.equals(obj.keyName_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }

      if (!notSimilar)
         return true;
      
      notSimilar = false;
      
      // Check primary association managedSystemName
      //
      if (!notSimilar)
      {
         if (managedSystemName_ != null && obj.managedSystemName_ != null)
         {
            if (!managedSystemName_.equals(obj.managedSystemName_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }

      if (!notSimilar)
         return true;

      return false;
   }

   /** Update or create all related resources in the DB using the provided object
   * (if it does not already exist).
   * The Jdo object may have been already set up in the parent. The Jdo may be one
   * that already existed in the DB, in which case the priorities have to be
   * considered, or it is one that is newly added in this data update, in which
   * case it needs to be just filled in.
   * @param obj the object that includes all of the information.
   * @param guidMap is the list of EquivalentId that forms the dependency tree of
   * Guid's needed to find any of the Jdos for this object.
   * @param ctx is the action context.
   * @param processedObjs is the set of Jdo objects that have been processed already.
   * @param updateMap is the map of JdoUpdate objects.
   * @param stknGuidMap is the map of unique source tokens and unique GUIDs.
   * @param updateNow is whether we should perform immediate updates.
   * @param overwrite is whether we should write over existing data.
   * @exception MissingKeyException is thrown if a key was missing that is needed
   * to find the Jdo.
   */
   public void updateJdoByObj(AppServer obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap,
      boolean updateNow,
      boolean overwrite)
      throws MissingKeyException
   {
      // obj joins processedObjs only after primarySAP, keyName, managedSystemName and host have
      // been handled. A re-entry while those are being persisted passes this check. From then on,
      // a repeated call returns at once, which also stops cycles among the other associations.
      if (processedObjs.contains(obj))
         return;

      // Each attribute catches its own AttributeNotSetException, so one unreadable attribute does
      // not stop the rest. Any other exception ends the method, leaves the remaining attributes
      // unqueued, and leaves as MissingKeyException.
      try // central exception catcher
      {
         String bidiFormat = null;

         // Format precedence: the format already stored on this Jdo, then the request's format,
         // then the fixed default.
         if (hasBidiFormat())
            bidiFormat = getBidiFormat();
         else
            bidiFormat = ctx.getRequestContext().getBidiFormat();

         if (bidiFormat == null)
            bidiFormat = "ILYNN";

         // The transformation decision for every string uses the request's flag. It is read here,
         // before obj's flag is overwritten.
         int bidiFlag = ctx.getRequestContext().getBidiFlag();

         // This changes the caller's model object. Its format is replaced with the resolved one
         // and its flag is set to 3. The bidiFormat attribute queued later reads this resolved
         // value back from obj.
         obj.setBidiFormat(bidiFormat);
         obj.setBidiFlag(3);

         /*
          * Add all primary associations.
          */

         // primarySAP
         try
         {
            if (obj.hasPrimarySAP())
            {
               // persistOther runs even when the link itself is not replaced, so the associated
               // object is stored or updated either way.
               BaseJdo bj = (BindAddressJdo)persistOther((BindAddress)obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               // The link is replaced only when none is stored or overwrite is set. A
               // lower-priority request cannot move an existing link.
               if (primarySAP_ == null || overwrite)
               {
                  updateMap.add(this, new JdoObjectUpdate(this, "primarySAP",
                     bj, false, AccessedVia.class, false));

                  // Update this object immediately.
                  if (updateNow)
                     primarySAP_ = (BindAddressJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // keyName
         try
         {
            // Every string attribute follows one pattern. It is purified to the field limit, then
            // transformed only when obj has a format and the request flag is not 3, then queued.
            // The field is assigned directly only when updateNow is set, and every caller in this
            // class passes false.
            if (obj.hasKeyName() && (keyName_ == null || overwrite))
            {
               String strVal = purifyString(obj.getKeyName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "keyName");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "keyName", strVal));

               // Update this object immediately.
               if (updateNow)
                  keyName_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // managedSystemName
         try
         {
            if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
            {
               String strVal = purifyString(obj.getManagedSystemName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "managedSystemName");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

               // Update this object immediately.
               if (updateNow)
                  managedSystemName_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // host
         try
         {
            if (obj.hasHost())
            {
               // host is handled with the key associations, before obj joins processedObjs.
               BaseJdo bj = (ComputerSystemJdo)persistOther((ComputerSystem)obj.getHost(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               if (host_ == null || overwrite)
               {
                  updateMap.add(this, new JdoObjectUpdate(this, "host",
                     bj, false, RunsOn.class, false));

                  // Update this object immediately.
                  if (updateNow)
                     host_ = (ComputerSystemJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /*
         * Fill in all objects.
         */

         // We don't fill in an object unless it has not been processed before
         // to this point.
         processedObjs.add(obj);

         /*
          * Add all attributes corresponding to this object.
          */

         // executable
         try
         {
            if (obj.hasExecutable())
            {
               BaseJdo bj = (ExecutableFileJdo)persistOther((ExecutableFile)obj.getExecutable(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               if (executable_ == null || overwrite)
               {
                  // Queued without a relationship class, as are softwareInstallation and
                  // configFile. primarySAP, host and primaryOwner name one.
                  updateMap.add(this, new JdoObjectUpdate(this, "executable",
                     bj, false, null, false));

                  // Update this object immediately.
                  if (updateNow)
                     executable_ = (ExecutableFileJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // executableName
         try
         {
            if (obj.hasExecutableName() && (executableName_ == null || overwrite))
            {
               String strVal = purifyString(obj.getExecutableName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "executableName");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "executableName", strVal));

               // Update this object immediately.
               if (updateNow)
                  executableName_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // appDescriptors
         try
         {
            if (obj.hasAppDescriptors())
            {
               // A list is replaced as a whole by the new list, never merged. An empty array
               // queues an empty list, which clears the stored one when the overwrite test passes.
               // Null entries are skipped with a warning and leave no gap.
               AppDescriptor[] array = obj.getAppDescriptors();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor"}));
                     else
                     {
                        BaseJdo bj = persistOther((AppDescriptor)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((AppDescriptorJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (appDescriptors_ == null || overwrite)
               {
                  // The boolean after the array is false only for appDescriptors. It is true for
                  // resources, containers, modules, processPools and configContents. Those are the
                  // same five lists whose elements get this object as parent here, and that
                  // removeJdoRefs and deleteJdoRefs act on.
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "appDescriptors", newSet.toArray(new AppDescriptor[0]), false,
                     Contains.class, false));

                  if (updateNow)
                  {
                     log_.debug("Updating Now appDescriptors");

                     appDescriptors_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // productName
         try
         {
            if (obj.hasProductName() && (productName_ == null || overwrite))
            {
               String strVal = purifyString(obj.getProductName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "productName");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));

               // Update this object immediately.
               if (updateNow)
                  productName_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // resources
         try
         {
            if (obj.hasResources())
            {
               SoftwareResource[] array = obj.getResources();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareResource"}));
                     else
                     {
                        try
                        {
                           // The parent must be set before persistOther so the child is persisted
                           // under this object. An existing parent is kept. If reading the parent
                           // fails, the parent is set anyway. This changes the caller's child
                           // objects.
                           if (!array[i].hasParent() || array[i].getParent() == null)
                              array[i].setParent(obj);
                        }
                        catch (AttributeNotSetException ex)
                        {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           array[i].setParent(obj);
                        }
                        BaseJdo bj = persistOther((SoftwareResource)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((SoftwareResourceJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (resources_ == null || overwrite)
               {
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "resources", newSet.toArray(new SoftwareResource[0]), true,
                     Uses.class, false));

                  if (updateNow)
                  {
                     log_.debug("Updating Now resources");

                     resources_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // status
         try
         {
            if (obj.hasStatus() && (status_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));

               // Update this object immediately.
               if (updateNow)
                  status_ = new Integer(obj.getStatus());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // containers
         try
         {
            if (obj.hasContainers())
            {
               SoftwareContainer[] array = obj.getContainers();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer"}));
                     else
                     {
                        try
                        {
                           if (!array[i].hasParent() || array[i].getParent() == null)
                              array[i].setParent(obj);
                        }
                        catch (AttributeNotSetException ex)
                        {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           array[i].setParent(obj);
                        }
                        BaseJdo bj = persistOther((SoftwareContainer)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((SoftwareContainerJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (containers_ == null || overwrite)
               {
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "containers", newSet.toArray(new SoftwareContainer[0]), true,
                     Contains.class, false));

                  if (updateNow)
                  {
                     log_.debug("Updating Now containers");

                     containers_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // modules
         try
         {
            if (obj.hasModules())
            {
               SoftwareModule[] array = obj.getModules();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareModule"}));
                     else
                     {
                        try
                        {
                           if (!array[i].hasParent() || array[i].getParent() == null)
                              array[i].setParent(obj);
                        }
                        catch (AttributeNotSetException ex)
                        {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           array[i].setParent(obj);
                        }
                        BaseJdo bj = persistOther((SoftwareModule)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((SoftwareModuleJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (modules_ == null || overwrite)
               {
                  // modules is the only list queued with DeployedTo and with the final flag set to
                  // true.
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "modules", newSet.toArray(new SoftwareModule[0]), true,
                     DeployedTo.class, true));

                  if (updateNow)
                  {
                     log_.debug("Updating Now modules");

                     modules_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // vendorName
         try
         {
            if (obj.hasVendorName() && (vendorName_ == null || overwrite))
            {
               // vendorName is limited to 64, while the other strings here use 192.
               String strVal = purifyString(obj.getVendorName(), 64);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "vendorName");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "vendorName", strVal));

               // Update this object immediately.
               if (updateNow)
                  vendorName_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // softwareInstallation
         try
         {
            if (obj.hasSoftwareInstallation())
            {
               BaseJdo bj = (SoftwareInstallationJdo)persistOther((SoftwareInstallation)obj.getSoftwareInstallation(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               if (softwareInstallation_ == null || overwrite)
               {
                  updateMap.add(this, new JdoObjectUpdate(this, "softwareInstallation",
                     bj, false, null, false));

                  // Update this object immediately.
                  if (updateNow)
                     softwareInstallation_ = (SoftwareInstallationJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // configFile
         try
         {
            if (obj.hasConfigFile())
            {
               BaseJdo bj = (ConfigFileJdo)persistOther((ConfigFile)obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               if (configFile_ == null || overwrite)
               {
                  updateMap.add(this, new JdoObjectUpdate(this, "configFile",
                     bj, false, null, false));

                  // Update this object immediately.
                  if (updateNow)
                     configFile_ = (ConfigFileJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // productVersion
         try
         {
            if (obj.hasProductVersion() && (productVersion_ == null || overwrite))
            {
               String strVal = purifyString(obj.getProductVersion(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "productVersion");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "productVersion", strVal));

               // Update this object immediately.
               if (updateNow)
                  productVersion_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // processPools
         try
         {
            if (obj.hasProcessPools())
            {
               ProcessPool[] array = obj.getProcessPools();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.ProcessPool"}));
                     else
                     {
                        try
                        {
                           if (!array[i].hasParent() || array[i].getParent() == null)
                              array[i].setParent(obj);
                        }
                        catch (AttributeNotSetException ex)
                        {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           array[i].setParent(obj);
                        }
                        BaseJdo bj = persistOther((ProcessPool)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((ProcessPoolJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (processPools_ == null || overwrite)
               {
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "processPools", newSet.toArray(new ProcessPool[0]), true,
                     Uses.class, false));

                  if (updateNow)
                  {
                     log_.debug("Updating Now processPools");

                     processPools_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // configContents
         try
         {
            if (obj.hasConfigContents())
            {
               AppConfig[] array = obj.getConfigContents();

               List newSet = new Vector();
               if (array != null)
               {
                  for (int i=0; i<array.length; i++)
                  {
                     if (array[i] == null)
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppConfig"}));
                     else
                     {
                        try
                        {
                           if (!array[i].hasParent() || array[i].getParent() == null)
                              array[i].setParent(obj);
                        }
                        catch (AttributeNotSetException ex)
                        {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           array[i].setParent(obj);
                        }
                        BaseJdo bj = persistOther((AppConfig)array[i], guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap);
                        newSet.add ((AppConfigJdo)bj);
                     }
                  }
               }


               // Don't overwrite if already has values and lower priority.
               if (configContents_ == null || overwrite)
               {
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "configContents", newSet.toArray(new AppConfig[0]), true,
                     ConfiguredUsing.class, false));

                  if (updateNow)
                  {
                     log_.debug("Updating Now configContents");

                     configContents_ = newSet;
                  }
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // name
         try
         {
            if (obj.hasName() && (name_ == null || overwrite))
            {
               String strVal = purifyString(obj.getName(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "name");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

               // Update this object immediately.
               if (updateNow)
                  name_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // lastLifecycleStateTime
         try
         {
            if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));

               // Update this object immediately.
               if (updateNow)
                  lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // lastAuditTime
         try
         {
            if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));

               // Update this object immediately.
               if (updateNow)
                  lastAuditTime_ = new Long(obj.getLastAuditTime());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // lifecycleState
         try
         {
            if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));

               // Update this object immediately.
               if (updateNow)
                  lifecycleState_ = new Integer(obj.getLifecycleState());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // primaryOwner
         try
         {
            if (obj.hasPrimaryOwner())
            {
               BaseJdo bj = (OrganizationalEntityJdo)persistOther((OrganizationalEntity)obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap,
                  stknGuidMap);
               if (primaryOwner_ == null || overwrite)
               {
                  updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner",
                     bj, false, Owns.class, false));

                  // Update this object immediately.
                  if (updateNow)
                     primaryOwner_ = (OrganizationalEntityJdo)bj;
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // assetID
         try
         {
            if (obj.hasAssetID() && (assetID_ == null || overwrite))
            {
               String strVal = purifyString(obj.getAssetID(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "assetID");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));

               // Update this object immediately.
               if (updateNow)
                  assetID_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // assetTag
         try
         {
            if (obj.hasAssetTag() && (assetTag_ == null || overwrite))
            {
               String strVal = purifyString(obj.getAssetTag(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "assetTag");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));

               // Update this object immediately.
               if (updateNow)
                  assetTag_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // CICategory
         try
         {
            if (obj.hasCICategory() && (CICategory_ == null || overwrite))
            {
               String strVal = purifyString(obj.getCICategory(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "CICategory");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));

               // Update this object immediately.
               if (updateNow)
                  CICategory_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // lastAuditState
         try
         {
            if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));

               // Update this object immediately.
               if (updateNow)
                  lastAuditState_ = new Integer(obj.getLastAuditState());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // contextIp
         try
         {
            if (obj.hasContextIp() && (contextIp_ == null || overwrite))
            {
               String strVal = purifyString(obj.getContextIp(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "contextIp");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

               // Update this object immediately.
               if (updateNow)
                  contextIp_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // objectType
         try
         {
            // objectType is written whenever present. It ignores overwrite and the stored value,
            // and is neither purified nor transformed. A missing value is ignored without logging.
            if (obj.hasObjectType())
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

               // Update this object immediately.
               if (updateNow)
                  objectType_ = obj.getObjectType();
            }
         }
         catch (AttributeNotSetException ex)
         {  /*
             * A missing object type is ignored here on purpose.
             */
         }

         // bidiFormat
         try
         {
            if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
            {
               String strVal = purifyString(obj.getBidiFormat(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "bidiFormat");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

               // Update this object immediately.
               if (updateNow)
                  bidiFormat_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // CDMSource
         try
         {
            if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
            {
               String strVal = purifyString(obj.getCDMSource(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "CDMSource");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

               // Update this object immediately.
               if (updateNow)
                  CDMSource_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // label
         try
         {
            if (obj.hasLabel() && (label_ == null || overwrite))
            {
               String strVal = purifyString(obj.getLabel(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "label");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

               // Update this object immediately.
               if (updateNow)
                  label_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // bidiFlag
         try
         {
            if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

               // Update this object immediately.
               if (updateNow)
                  bidiFlag_ = new Integer(obj.getBidiFlag());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // description
         try
         {
            if (obj.hasDescription() && (description_ == null || overwrite))
            {
               // description goes through purifyBlob with no length argument, unlike the other
               // strings.
               String strVal = purifyBlob(obj.getDescription());
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "description");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

               // Update this object immediately.
               if (updateNow)
                  description_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // adminState
         try
         {
            if (obj.hasAdminState() && (adminState_ == null || overwrite))
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

               // Update this object immediately.
               if (updateNow)
                  adminState_ = new Integer(obj.getAdminState());
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // sourceToken
         try
         {
            if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
            {
               String strVal = purifyString(obj.getSourceToken(), 192);
               if (obj.hasBidiFormat() && bidiFlag != 3)
               {
                  log_.debug("BiDi Transf of" + "sourceToken");

                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
               }

               updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

               // Update this object immediately.
               if (updateNow)
                  sourceToken_ = strVal;
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
   }
   catch (Exception ex)
   {
      // An existing MissingKeyException keeps its message. Anything else is wrapped with a fixed
      // message, and the original survives only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if (ex instanceof MissingKeyException)
         throw (MissingKeyException)ex;
      else
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }
   }

   /** Copy the attributes of this Jdo to the destination.
   * @param copyToJdo is the destination Jdo to be updated.
   * @param updateMap is the map of updated objects within this action context.
   */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // Used when morphing, to carry this Jdo's values into its replacement. Only non-null fields
      // are copied, so the target keeps its own value wherever this one is unset. version_, pk_,
      // deleted_, runId_, priority_ and cmdbSource_ are not copied; the target keeps what its
      // constructor and persistJdo set.
      if (!(copyToJdo instanceof AppServerJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      AppServerJdo jdo = (AppServerJdo)copyToJdo;

      try
      {
         // Save the primary association primarySAP_
        //
         if (primarySAP_ != null)
         {
            // Unlike the other references, the SAP goes through updateMap.checkForMorphTarget
            // instead of being copied as is.
            jdo.primarySAP_ = (BindAddressJdo)updateMap.checkForMorphTarget(primarySAP_);
         }
         // Save the primary association keyName_
        //
         if (keyName_ != null)
         {
            jdo.keyName_ = keyName_;
         }
         if (managedSystemName_ != null)
         {
            jdo.managedSystemName_ = managedSystemName_;
         }

         // Save the attribute values executable_
        //
         if (executable_ != null)
         {
            jdo.executable_ = executable_;
         }
         // Save the attribute values executableName_
        //
         if (executableName_ != null)
         {
            jdo.executableName_ = executableName_;
         }
         // Save the attribute values appDescriptors_
        //
         if (appDescriptors_ != null)
         {
            jdo.appDescriptors_ = appDescriptors_;
         }
         // Save the attribute values productName_
        //
         if (productName_ != null)
         {
            jdo.productName_ = productName_;
         }
         // Update the hosted class's parent (the jdo is newly created so it does not
         // have the value yet).  The hostedClass is SoftwareResourceJdo.
        //

         if (resources_ != null)
         {
            // Nested class
            // Save the association resources_ as an attribute with old parent value.
            //
            jdo.resources_ = resources_;

            // The lists are shared by reference, not duplicated. Each child gets a queued parent
            // update pointing at the new Jdo, so the composition follows the morph.
            if (jdo.resources_ != null) 
            {
               Iterator iter = jdo.resources_.iterator();
               while (iter.hasNext())
               {
                  SoftwareResourceJdo child = (SoftwareResourceJdo)iter.next();
                  updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
         }
         // Save the attribute values status_
        //
         if (status_ != null)
         {
            jdo.status_ = status_;
         }
         // Update the hosted class's parent (the jdo is newly created so it does not
         // have the value yet).  The hostedClass is SoftwareContainerJdo.
        //

         if (containers_ != null)
         {
            // Nested class
            // Save the association containers_ as an attribute with old parent value.
            //
            jdo.containers_ = containers_;

            if (jdo.containers_ != null) 
            {
               Iterator iter = jdo.containers_.iterator();
               while (iter.hasNext())
               {
                  SoftwareContainerJdo child = (SoftwareContainerJdo)iter.next();
                  updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
         }
         // Update the hosted class's parent (the jdo is newly created so it does not
         // have the value yet).  The hostedClass is SoftwareModuleJdo.
        //

         if (modules_ != null)
         {
            // Nested class
            // Save the association modules_ as an attribute with old parent value.
            //
            jdo.modules_ = modules_;

            if (jdo.modules_ != null) 
            {
               Iterator iter = jdo.modules_.iterator();
               while (iter.hasNext())
               {
                  SoftwareModuleJdo child = (SoftwareModuleJdo)iter.next();
                  updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
         }
         // Save the attribute values vendorName_
        //
         if (vendorName_ != null)
         {
            jdo.vendorName_ = vendorName_;
         }

         // Save the attribute values softwareInstallation_
        //
         if (softwareInstallation_ != null)
         {
            jdo.softwareInstallation_ = softwareInstallation_;
         }

         // Save the attribute values configFile_
        //
         if (configFile_ != null)
         {
            jdo.configFile_ = configFile_;
         }
         // Save the attribute values productVersion_
        //
         if (productVersion_ != null)
         {
            jdo.productVersion_ = productVersion_;
         }

         // Save the attribute values host_
        //
         if (host_ != null)
         {
            jdo.host_ = host_;
         }
         // Update the hosted class's parent (the jdo is newly created so it does not
         // have the value yet).  The hostedClass is ProcessPoolJdo.
        //

         if (processPools_ != null)
         {
            // Nested class
            // Save the association processPools_ as an attribute with old parent value.
            //
            jdo.processPools_ = processPools_;

            if (jdo.processPools_ != null) 
            {
               Iterator iter = jdo.processPools_.iterator();
               while (iter.hasNext())
               {
                  ProcessPoolJdo child = (ProcessPoolJdo)iter.next();
                  updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
         }
         // Update the hosted class's parent (the jdo is newly created so it does not
         // have the value yet).  The hostedClass is AppConfigJdo.
        //

         if (configContents_ != null)
         {
            // Nested class
            // Save the association configContents_ as an attribute with old parent value.
            //
            jdo.configContents_ = configContents_;

            if (jdo.configContents_ != null) 
            {
               Iterator iter = jdo.configContents_.iterator();
               while (iter.hasNext())
               {
                  AppConfigJdo child = (AppConfigJdo)iter.next();
                  updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
         }
         // Save the attribute values name_
        //
         if (name_ != null)
         {
            jdo.name_ = name_;
         }
         // Save the attribute values lastLifecycleStateTime_
        //
         if (lastLifecycleStateTime_ != null)
         {
            jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
         }
         // Save the attribute values lastAuditTime_
        //
         if (lastAuditTime_ != null)
         {
            jdo.lastAuditTime_ = lastAuditTime_;
         }
         // Save the attribute values lifecycleState_
        //
         if (lifecycleState_ != null)
         {
            jdo.lifecycleState_ = lifecycleState_;
         }

         // Save the attribute values primaryOwner_
        //
         if (primaryOwner_ != null)
         {
            jdo.primaryOwner_ = primaryOwner_;
         }
         // Save the attribute values assetID_
        //
         if (assetID_ != null)
         {
            jdo.assetID_ = assetID_;
         }
         // Save the attribute values assetTag_
        //
         if (assetTag_ != null)
         {
            jdo.assetTag_ = assetTag_;
         }
         // Save the attribute values CICategory_
        //
         if (CICategory_ != null)
         {
            jdo.CICategory_ = CICategory_;
         }
         // Save the attribute values lastAuditState_
        //
         if (lastAuditState_ != null)
         {
            jdo.lastAuditState_ = lastAuditState_;
         }
         // Save the attribute values contextIp_
        //
         if (contextIp_ != null)
         {
            jdo.contextIp_ = contextIp_;
         }
         // Save the creating user.
         if (createdBy_ != null)
            jdo.createdBy_ = createdBy_;

         // Save the attribute values objectType_.
         if (objectType_ != null)
            jdo.objectType_ = objectType_;
         // Save the attribute values bidiFormat_.
         if (bidiFormat_ != null)
            jdo.bidiFormat_ = bidiFormat_;
         // Save the attribute values CDMSource_.
         if (CDMSource_ != null)
            jdo.CDMSource_ = CDMSource_;
         // Save the attribute values label_.
         if (label_ != null)
            jdo.label_ = label_;
         // Save the attribute values bidiFlag_.
         if (bidiFlag_ != null)
            jdo.bidiFlag_ = bidiFlag_;
         // Save the attribute values description_.
         if (description_ != null)
            jdo.description_ = description_;
         // Save the attribute values guid_.
         if (guid_ != null)
            jdo.guid_ = guid_;
         // Save the attribute values adminState_.
         if (adminState_ != null)
            jdo.adminState_ = adminState_;
         // Save the last modified time.
         if (lastModifiedTime_ != null)
            jdo.lastModifiedTime_ = lastModifiedTime_;
         // Save the attribute values sourceToken_.
         if (sourceToken_ != null)
            jdo.sourceToken_ = sourceToken_;
         // Save the displayName.
         if (displayName_ != null)
            jdo.displayName_ = displayName_;
         // Save the last modified user.
         if (lastModifiedBy_ != null)
            jdo.lastModifiedBy_ = lastModifiedBy_;
      }
      catch (Exception ex)
      {
         // A failure is logged and ends the copy. Fields after the failing one keep the target's
         // values.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

   }

   /** Remove reference to cdbObjects in the Jdo if requested.
   * @param ctx is the action context.
   */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      /*
      * Single non-composition objects are not removed.
      */
      
      // Remove multiple objects.
      removeOthers(processPools_, ctx);
      // Together with processPools_, these are the five composed lists. Single associations such
      // as host and primarySAP are left untouched.
      removeOthers(containers_, ctx);
      removeOthers(configContents_, ctx);
      removeOthers(modules_, ctx);
      removeOthers(resources_, ctx);
   }


   /** Remove reference to cdbObjects in the Jdo if requested.
    * @param ctx is the action context.
    * @param removedGuidSet is the set of removed GUIDs.
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {
      /*
      * Single non-composition objects are not removed.
      */
      
      // Remove multiple objects.
      removeOthers(processPools_, ctx, removedGuidSet);
      // Same five lists as removeJdoRefs(ctx); the GUIDs the helper collects go into
      // removedGuidSet.
      removeOthers(containers_, ctx, removedGuidSet);
      removeOthers(configContents_, ctx, removedGuidSet);
      removeOthers(modules_, ctx, removedGuidSet);
      removeOthers(resources_, ctx, removedGuidSet);
   }


   /** Delete all the composed sub-objects in this Jdo Object.
   * @param ctx is the action context.
   */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      // Delete any composition associations.

      // Delete multiple objects.
      deleteOthers(processPools_, ctx);
      // The composed children are deleted, but this object itself is not marked deleted here.
      deleteOthers(containers_, ctx);
      deleteOthers(configContents_, ctx);
      deleteOthers(modules_, ctx);
      deleteOthers(resources_, ctx);
   }


   /** Delete all the composed sub-objects in this Jdo Object.
    * @param ctx is the action context.
    * @param removedGuidSet is the set of removed GUIDs.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {
      // Delete any composition associations.

      // Delete multiple objects.
      deleteOthers(processPools_, ctx, removedGuidSet);
      // Same five lists as deleteJdoRefs(ctx), with the removed GUIDs recorded in removedGuidSet.
      deleteOthers(containers_, ctx, removedGuidSet);
      deleteOthers(configContents_, ctx, removedGuidSet);
      deleteOthers(modules_, ctx, removedGuidSet);
      deleteOthers(resources_, ctx, removedGuidSet);
   }


   /** Restore Jdo. This is the responsibility of the top level object.
   * @param ctx is the action context.
   */
   public void restoreJdo(TopologyActionContext ctx)
   {
      // Set this object out of the deleted state.
      undelete();
   }

   /** Compare two Jdo objects.
   * @param o the object to compare against.
   * @param includeDynamic whether to include dynamic attribute values.
   * @param includeDeep is whether comparison is extended into deep structures.
   * @return the results.
   */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      // Starts with an empty refMap. The overload records every pair under comparison so that
      // cyclic references end.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /** Compare two Jdo objects.
   * @param o the object to compare against.
   * @param includeDynamic whether to include dynamic attribute values.
   * @param includeDeep is whether comparison is extended into deep structures.
   * @param refMap is the map of loops in the data structure to prevent infinite recursion.
   * @return the results.
   */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // A pair already under comparison returns a new empty result instead of recursing again. The
      // real result is the one registered on the first visit.
      if (refMap.get(this, o) != null)
         return new ObjectCompareResults(this, o);

      String objectType = "com.seldelor.topomgr.jdo.topology.app.AppServerJdo";
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      refMap.put(this, o, results);
      ObjectCompareResults r;

      AppServerJdo obj = null;
      try
      {
         // If o is not an AppServerJdo the cast fails, and the registered, still empty, results
         // are returned, so no difference is reported.
         obj = (AppServerJdo)o;
      }
      catch (Exception ex) 
      {
         // Return all.
         return results;
      }

      // Check executable
      if (executable_ == null && obj.executable_ != null)
      {
         log_.debug(objectType + " - Diff = executable");
         // For single references, one side missing gives an ObjectCompareResults with null on that
         // side. When both sides are present, the comparison recurses with the same refMap.
         results.addNestedResults("executable", new ObjectCompareResults(null, obj.executable_));
      }
      else if (executable_ != null && obj.executable_ == null)
      {
         log_.debug(objectType + " - Diff = executable");
         results.addNestedResults("executable", new ObjectCompareResults(executable_, null));
      }
      else if (!(executable_ == null && obj.executable_ == null))
      {
         r = executable_.compareJdo(obj.executable_, includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
            results.addNestedResults("executable", r);
      }
      // Check primarySAP
      if (primarySAP_ == null && obj.primarySAP_ != null)
      {
         log_.debug(objectType + " - Diff = primarySAP");
         results.addNestedResults("primarySAP", new ObjectCompareResults(null, obj.primarySAP_));
      }
      else if (primarySAP_ != null && obj.primarySAP_ == null)
      {
         log_.debug(objectType + " - Diff = primarySAP");
         results.addNestedResults("primarySAP", new ObjectCompareResults(primarySAP_, null));
      }
      else if (!(primarySAP_ == null && obj.primarySAP_ == null))
      {
         r = primarySAP_.compareJdo(obj.primarySAP_, includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
            results.addNestedResults("primarySAP", r);
      }
      // Check executableName
      if (executableName_ != null || obj.executableName_ != null)
      {
         // For strings and numbers, a null on one side or unequal values add a
         // PrimitiveCompareResults holding both values.
         if (executableName_ == null)
            results.addNestedResults("executableName", new PrimitiveCompareResults(null, obj.executableName_));
         else if (obj.executableName_ == null)
            results.addNestedResults("executableName", new PrimitiveCompareResults(executableName_, null));
         else if (!executableName_.equals(obj.executableName_))
         {
            log_.debug(objectType + " - Diff = executableName");
            results.addNestedResults("executableName", new PrimitiveCompareResults(executableName_, obj.executableName_));
         }
      }

      // Check appDescriptors
      if (includeDeep)
      {
         // appDescriptors, resources and modules are compared only when includeDeep is set.
         // Elements are paired by similarJdo, and the first match wins, at O(n*m) cost. Matched
         // pairs are compared in depth. Unmatched elements go to addNestedResultsLeft or
         // addNestedResultsRight. Example: left [A, B] and right [B2, C], with B similar to B2. A
         // goes to the left list, C to the right list, and B against B2 becomes a nested match.
         ArrayCompareResults arrayCmp = new ArrayCompareResults();
         Collection left = appDescriptors_;
         Collection right = obj.appDescriptors_;

         // Only compare if either side has elements.
         if (!((left == null || left.size() == 0) && (right == null || right.size() == 0)))
         {
            if (left != null)
            {
               Iterator leftIter = left.iterator();
               while (leftIter.hasNext())
               {
                  AppDescriptorJdo jdoLeft = (AppDescriptorJdo)leftIter.next();
                  // Search for similar object in right.
                  boolean matchFound = false;
                  if (right != null)
                  {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext())
                     {
                        AppDescriptorJdo jdoRight = (AppDescriptorJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                           // Deep compare if required.
                           if (includeDeep)
                           {
                              r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                              if (!r.isEmpty())
                                 arrayCmp.addNestedResultsMatch(r);
                           }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = appDescriptors, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if (right != null)
            {
               Iterator rightIter = right.iterator();
               while (rightIter.hasNext())
               {
                  AppDescriptorJdo jdoRight = (AppDescriptorJdo)rightIter.next();
                  // Search for similar object in left.
                  boolean matchFound = false;
                  if (left != null)
                  {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext())
                     {
                        AppDescriptorJdo jdoLeft = (AppDescriptorJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = appDescriptors, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                  }
               }
            }
         }
         if (!arrayCmp.isEmpty())
            results.addNestedResults("appDescriptors", arrayCmp);
      }
      
      // Check productName
      if (productName_ != null || obj.productName_ != null)
      {
         if (productName_ == null)
            results.addNestedResults("productName", new PrimitiveCompareResults(null, obj.productName_));
         else if (obj.productName_ == null)
            results.addNestedResults("productName", new PrimitiveCompareResults(productName_, null));
         else if (!productName_.equals(obj.productName_))
         {
            log_.debug(objectType + " - Diff = productName");
            results.addNestedResults("productName", new PrimitiveCompareResults(productName_, obj.productName_));
         }
      }

      // Check resources
      if (includeDeep)
      {
         ArrayCompareResults arrayCmp = new ArrayCompareResults();
         Collection left = resources_;
         Collection right = obj.resources_;

         // Only compare if either side has elements.
         if (!((left == null || left.size() == 0) && (right == null || right.size() == 0)))
         {
            if (left != null)
            {
               Iterator leftIter = left.iterator();
               while (leftIter.hasNext())
               {
                  SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo)leftIter.next();
                  // Search for similar object in right.
                  boolean matchFound = false;
                  if (right != null)
                  {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext())
                     {
                        SoftwareResourceJdo jdoRight = (SoftwareResourceJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                           // Deep compare if required.
                           if (includeDeep)
                           {
                              r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                              if (!r.isEmpty())
                                 arrayCmp.addNestedResultsMatch(r);
                           }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = resources, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if (right != null)
            {
               Iterator rightIter = right.iterator();
               while (rightIter.hasNext())
               {
                  SoftwareResourceJdo jdoRight = (SoftwareResourceJdo)rightIter.next();
                  // Search for similar object in left.
                  boolean matchFound = false;
                  if (left != null)
                  {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext())
                     {
                        SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = resources, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                  }
               }
            }
         }
         if (!arrayCmp.isEmpty())
            results.addNestedResults("resources", arrayCmp);
      }
      
      // Check status
      if (status_ != null || obj.status_ != null)
      {
         if (status_ == null)
            results.addNestedResults("status", new PrimitiveCompareResults(null, obj.status_));
         else if (obj.status_ == null)
            results.addNestedResults("status", new PrimitiveCompareResults(status_, null));
         else if (!status_.equals(obj.status_))
         {
            log_.debug(objectType + " - Diff = status");
            results.addNestedResults("status", new PrimitiveCompareResults(status_, obj.status_));
         }
      }

      // Check containers
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      // Unlike appDescriptors, resources and modules, containers are compared whether or not
      // includeDeep is set.
      Collection left = containers_;
      Collection right = obj.containers_;

      // Only compare if either side has elements.
      if (!((left == null || left.size() == 0) && (right == null || right.size() == 0)))
      {
         if (left != null)
         {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
               SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo)leftIter.next();
               // Search for similar object in right.
               boolean matchFound = false;
               if (right != null)
               {
                  Iterator rightIter = right.iterator();
                  while (rightIter.hasNext())
                  {
                     SoftwareContainerJdo jdoRight = (SoftwareContainerJdo)rightIter.next();
                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty())
                           arrayCmp.addNestedResultsMatch(r);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = containers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (right != null)
         {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
               SoftwareContainerJdo jdoRight = (SoftwareContainerJdo)rightIter.next();
               // Search for similar object in left.
               boolean matchFound = false;
               if (left != null)
               {
                  Iterator leftIter = left.iterator();
                  while (leftIter.hasNext())
                  {
                     SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo)leftIter.next();
                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = containers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!arrayCmp.isEmpty())
         results.addNestedResults("containers", arrayCmp);
      // Check modules
      if (includeDeep)
      {
         ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
         Collection left1 = modules_;
         Collection right1 = obj.modules_;

         // Only compare if either side has elements.
         if (!((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0)))
         {
            if (left1 != null)
            {
               Iterator leftIter = left1.iterator();
               while (leftIter.hasNext())
               {
                  SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo)leftIter.next();
                  // Search for similar object in right.
                  boolean matchFound = false;
                  if (right1 != null)
                  {
                     Iterator rightIter = right1.iterator();
                     while (rightIter.hasNext())
                     {
                        SoftwareModuleJdo jdoRight = (SoftwareModuleJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                           // Deep compare if required.
                           if (includeDeep)
                           {
                              r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                              if (!r.isEmpty())
                                 arrayCmp1.addNestedResultsMatch(r);
                           }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = modules, left missing");
                     arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if (right1 != null)
            {
               Iterator rightIter = right1.iterator();
               while (rightIter.hasNext())
               {
                  SoftwareModuleJdo jdoRight = (SoftwareModuleJdo)rightIter.next();
                  // Search for similar object in left.
                  boolean matchFound = false;
                  if (left1 != null)
                  {
                     Iterator leftIter = left1.iterator();
                     while (leftIter.hasNext())
                     {
                        SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound)
                  {
                     log_.debug(objectType + " - Diff = modules, right missing");
                     arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                  }
               }
            }
         }
         if (!arrayCmp1.isEmpty())
            results.addNestedResults("modules", arrayCmp1);
      }
      
      // Check vendorName
      if (vendorName_ != null || obj.vendorName_ != null)
      {
         if (vendorName_ == null)
            results.addNestedResults("vendorName", new PrimitiveCompareResults(null, obj.vendorName_));
         else if (obj.vendorName_ == null)
            results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_, null));
         else if (!vendorName_.equals(obj.vendorName_))
         {
            log_.debug(objectType + " - Diff = vendorName");
            results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_, obj.vendorName_));
         }
      }

      // Check softwareInstallation
      if (softwareInstallation_ == null && obj.softwareInstallation_ != null)
      {
         log_.debug(objectType + " - Diff = softwareInstallation");
         results.addNestedResults("softwareInstallation", new ObjectCompareResults(null, obj.softwareInstallation_));
      }
      else if (softwareInstallation_ != null && obj.softwareInstallation_ == null)
      {
         log_.debug(objectType + " - Diff = softwareInstallation");
         results.addNestedResults("softwareInstallation", new ObjectCompareResults(softwareInstallation_, null));
      }
      else if (!(softwareInstallation_ == null && obj.softwareInstallation_ == null))
      {
         r = softwareInstallation_.compareJdo(obj.softwareInstallation_, includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
            results.addNestedResults("softwareInstallation", r);
      }
      // Check configFile
      if (configFile_ == null && obj.configFile_ != null)
      {
         log_.debug(objectType + " - Diff = configFile");
         results.addNestedResults("configFile", new ObjectCompareResults(null, obj.configFile_));
      }
      else if (configFile_ != null && obj.configFile_ == null)
      {
         log_.debug(objectType + " - Diff = configFile");
         results.addNestedResults("configFile", new ObjectCompareResults(configFile_, null));
      }
      else if (!(configFile_ == null && obj.configFile_ == null))
      {
         r = configFile_.compareJdo(obj.configFile_, includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
            results.addNestedResults("configFile", r);
      }
      // Check productVersion
      if (productVersion_ != null || obj.productVersion_ != null)
      {
         if (productVersion_ == null)
            results.addNestedResults("productVersion", new PrimitiveCompareResults(null, obj.productVersion_));
         else if (obj.productVersion_ == null)
            results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_, null));
         else if (!productVersion_.equals(obj.productVersion_))
         {
            log_.debug(objectType + " - Diff = productVersion");
            results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_, obj.productVersion_));
         }
      }

      // Check processPools
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      // processPools are likewise compared whatever includeDeep says.
      Collection left1 = processPools_;
      Collection right1 = obj.processPools_;

      // Only compare if either side has elements.
      if (!((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0)))
      {
         if (left1 != null)
         {
            Iterator leftIter = left1.iterator();
            while (leftIter.hasNext())
            {
               ProcessPoolJdo jdoLeft = (ProcessPoolJdo)leftIter.next();
               // Search for similar object in right.
               boolean matchFound = false;
               if (right1 != null)
               {
                  Iterator rightIter = right1.iterator();
                  while (rightIter.hasNext())
                  {
                     ProcessPoolJdo jdoRight = (ProcessPoolJdo)rightIter.next();
                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty())
                           arrayCmp1.addNestedResultsMatch(r);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = processPools, left missing");
                  arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (right1 != null)
         {
            Iterator rightIter = right1.iterator();
            while (rightIter.hasNext())
            {
               ProcessPoolJdo jdoRight = (ProcessPoolJdo)rightIter.next();
               // Search for similar object in left.
               boolean matchFound = false;
               if (left1 != null)
               {
                  Iterator leftIter = left1.iterator();
                  while (leftIter.hasNext())
                  {
                     ProcessPoolJdo jdoLeft = (ProcessPoolJdo)leftIter.next();
                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = processPools, right missing");
                  arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!arrayCmp1.isEmpty())
         results.addNestedResults("processPools", arrayCmp1);
      // Check configContents
      ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
      // configContents are likewise compared whatever includeDeep says.
      Collection left2 = configContents_;
      Collection right2 = obj.configContents_;

      // Only compare if either side has elements.
      if (!((left2 == null || left2.size() == 0) && (right2 == null || right2.size() == 0)))
      {
         if (left2 != null)
         {
            Iterator leftIter = left2.iterator();
            while (leftIter.hasNext())
            {
               AppConfigJdo jdoLeft = (AppConfigJdo)leftIter.next();
               // Search for similar object in right.
               boolean matchFound = false;
               if (right2 != null)
               {
                  Iterator rightIter = right2.iterator();
                  while (rightIter.hasNext())
                  {
                     AppConfigJdo jdoRight = (AppConfigJdo)rightIter.next();
                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty())
                           arrayCmp2.addNestedResultsMatch(r);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = configContents, left missing");
                  arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (right2 != null)
         {
            Iterator rightIter = right2.iterator();
            while (rightIter.hasNext())
            {
               AppConfigJdo jdoRight = (AppConfigJdo)rightIter.next();
               // Search for similar object in left.
               boolean matchFound = false;
               if (left2 != null)
               {
                  Iterator leftIter = left2.iterator();
                  while (leftIter.hasNext())
                  {
                     AppConfigJdo jdoLeft = (AppConfigJdo)leftIter.next();
                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug(objectType + " - Diff = configContents, right missing");
                  arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!arrayCmp2.isEmpty())
         results.addNestedResults("configContents", arrayCmp2);
      // Check name
      if (name_ != null || obj.name_ != null)
      {
         if (name_ == null)
            results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
         else if (obj.name_ == null)
            results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
         else if (!name_.equals(obj.name_))
         {
            log_.debug(objectType + " - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
         }
      }

      // Check lastLifecycleStateTime
      if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null)
      {
         if (lastLifecycleStateTime_ == null)
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
         else if (obj.lastLifecycleStateTime_ == null)
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
         else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_))
         {
            log_.debug(objectType + " - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
         }
      }

      // Check lastAuditTime
      if (lastAuditTime_ != null || obj.lastAuditTime_ != null)
      {
         if (lastAuditTime_ == null)
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
         else if (obj.lastAuditTime_ == null)
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
         else if (!lastAuditTime_.equals(obj.lastAuditTime_))
         {
            log_.debug(objectType + " - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
         }
      }

      // Check lifecycleState
      if (lifecycleState_ != null || obj.lifecycleState_ != null)
      {
         if (lifecycleState_ == null)
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
         else if (obj.lifecycleState_ == null)
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
         else if (!lifecycleState_.equals(obj.lifecycleState_))
         {
            log_.debug(objectType + " - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
         }
      }

      // Check primaryOwner
      if (primaryOwner_ == null && obj.primaryOwner_ != null)
      {
         log_.debug(objectType + " - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
      }
      else if (primaryOwner_ != null && obj.primaryOwner_ == null)
      {
         log_.debug(objectType + " - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
      }
      else if (!(primaryOwner_ == null && obj.primaryOwner_ == null))
      {
         r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
            results.addNestedResults("primaryOwner", r);
      }
      // Check assetID
      if (assetID_ != null || obj.assetID_ != null)
      {
         if (assetID_ == null)
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
         else if (obj.assetID_ == null)
            results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
         else if (!assetID_.equals(obj.assetID_))
         {
            log_.debug(objectType + " - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
         }
      }

      // Check assetTag
      if (assetTag_ != null || obj.assetTag_ != null)
      {
         if (assetTag_ == null)
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
         else if (obj.assetTag_ == null)
            results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
         else if (!assetTag_.equals(obj.assetTag_))
         {
            log_.debug(objectType + " - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
         }
      }

      // Check CICategory
      if (CICategory_ != null || obj.CICategory_ != null)
      {
         if (CICategory_ == null)
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
         else if (obj.CICategory_ == null)
            results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
         else if (!CICategory_.equals(obj.CICategory_))
         {
            log_.debug(objectType + " - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
         }
      }

      // Check lastAuditState
      if (lastAuditState_ != null || obj.lastAuditState_ != null)
      {
         if (lastAuditState_ == null)
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
         else if (obj.lastAuditState_ == null)
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
         else if (!lastAuditState_.equals(obj.lastAuditState_))
         {
            log_.debug(objectType + " - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
         }
      }

      // Check managedSystemName
      if (managedSystemName_ != null || obj.managedSystemName_ != null)
      {
         if (managedSystemName_ == null)
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
         else if (obj.managedSystemName_ == null)
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
         else if (!managedSystemName_.equals(obj.managedSystemName_))
         {
            log_.debug(objectType + " - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
         }
      }

      // Check createdBy
      if (createdBy_ != null || obj.createdBy_ != null)
      {
         if (createdBy_ == null)
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
         else if (obj.createdBy_ == null)
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
         else if (!createdBy_.equals(obj.createdBy_))
         {
            log_.debug(objectType + " - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
         }
      }

      // Check bidiFormat
      if (bidiFormat_ != null || obj.bidiFormat_ != null)
      {
         if (bidiFormat_ == null)
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
         else if (obj.bidiFormat_ == null)
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
         else if (!bidiFormat_.equals(obj.bidiFormat_))
         {
            log_.debug(objectType + " - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
         }
      }

      // Check label
      if (label_ != null || obj.label_ != null)
      {
         if (label_ == null)
            results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
         else if (obj.label_ == null)
            results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
         else if (!label_.equals(obj.label_))
         {
            log_.debug(objectType + " - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
         }
      }

      // Check bidiFlag
      if (bidiFlag_ != null || obj.bidiFlag_ != null)
      {
         if (bidiFlag_ == null)
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
         else if (obj.bidiFlag_ == null)
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
         else if (!bidiFlag_.equals(obj.bidiFlag_))
         {
            log_.debug(objectType + " - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
         }
      }

      // Check description
      if (description_ != null || obj.description_ != null)
      {
         if (description_ == null)
            results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
         else if (obj.description_ == null)
            results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
         else if (!description_.equals(obj.description_))
         {
            log_.debug(objectType + " - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
         }
      }

      // Check guid
      if (guid_ != null || obj.guid_ != null)
      {
         // GUIDs are compared as their stored strings, not as parsed Guid objects.
         if (guid_ == null)
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
         else if (obj.guid_ == null)
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
         else if (!guid_.equals(obj.guid_))
         {
            log_.debug(objectType + " - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
         }
      }

      // Check adminState
      if (adminState_ != null || obj.adminState_ != null)
      {
         if (adminState_ == null)
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
         else if (obj.adminState_ == null)
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
         else if (!adminState_.equals(obj.adminState_))
         {
            log_.debug(objectType + " - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
         }
      }

      // Check lastModifiedTime
      if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
      {
         if (lastModifiedTime_ == null)
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
         else if (obj.lastModifiedTime_ == null)
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
         else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
         {
            log_.debug(objectType + " - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
         }
      }

      // Check sourceToken
      if (sourceToken_ != null || obj.sourceToken_ != null)
      {
         if (sourceToken_ == null)
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
         else if (obj.sourceToken_ == null)
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
         else if (!sourceToken_.equals(obj.sourceToken_))
         {
            log_.debug(objectType + " - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
         }
      }

      // Check lastModifiedBy
      if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
      {
         if (lastModifiedBy_ == null)
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
         else if (obj.lastModifiedBy_ == null)
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
         else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
         {
            log_.debug(objectType + " - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
         }
      }

      return results;
   }

   /** Check whether a JDO with the same GUID exists in a non-zero version.
    * @param ctx is the action context.
    * @return whether such a JDO exists.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // Looks for this GUID across all non-zero versions, whereas getJdoByGuidInternal sees only
      // the context's version. Rows of version 0 are excluded. The stored guid_ string is matched
      // as is.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(guid_);
      return (runQuerySingle(filter, paramDecl, paramList, AppServerJdo.class, ctx.getPersistenceManager(), true) != null);
   }
}
