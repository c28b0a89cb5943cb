package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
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
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * java implementation of com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode
 */
public class WebSphereNodeJdo extends BaseJdo implements WebSphereNode {
   /**
    * LOG4J logger: com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo
    */
   private static Logger log_ = LogFactory.getLogger(WebSphereNodeJdo.class);

   /**
    * Object class name: com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode
    */
   final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode";

   /**
    * Get the class name associated with this Jdo object
    * @return the class name
    */
   public String getClassName() { return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode"; }


   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public long version_; // version

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String pk_; // pk

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public boolean deleted_; // deleted

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public long runId_; // runId

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public int priority_; // priority

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String cmdbSource_; // cmdbSource

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String createdBy_; // createdBy

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public Long lastModifiedTime_; // lastModifiedTime

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String lastModifiedBy_; // lastModifiedBy

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String displayName_; // displayName

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public BindAddressJdo primarySAP_; // primarySAP

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String type_; // type

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String consoleContextPath_; // consoleContextPath

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String discoveryProtocol_; // discoveryProtocol

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public WebSphereCellJdo cell_; // cell

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public List resources_; // resources

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String rootDirectory_; // rootDirectory

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public List libraries_; // libraries

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public List servers_; // servers

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public List variables_; // variables

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public ConfigFileJdo configFile_; // configFile

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public ComputerSystemJdo adminHost_; // adminHost

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public ComputerSystemJdo host_; // host

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public WebSphereNodeAgentJdo nodeAgent_; // nodeAgent

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public List configContents_; // configContents

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String name_; // name

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String managedSystemName_; // managedSystemName

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String contextIp_; // contextIp

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String objectType_; // objectType

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String bidiFormat_; // bidiFormat

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String CDMSource_; // CDMSource

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String label_; // label

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public Integer bidiFlag_; // bidiFlag

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String description_; // description

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String guid_; // guid

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public Integer adminState_; // adminState

   /**
    * Persistent attribute for java implementation of WebSphereNodeJdo.
    */
   public String sourceToken_; // sourceToken


   /**
    * Constructor for java implementation of WebSphereNodeJdo.
    * @param guid The object's assigned GUID (optional).
    * @param ctx Topology action context with information about the identity of the workflow causing this constructor to be created.
    */
   public WebSphereNodeJdo(Guid guid, TopologyActionContext ctx) {
      super();
      // A null guid gets a newly generated one. createdBy is the session user only for a regular
      // user, otherwise "system", and lastModifiedBy starts equal to it. Any exception, a null
      // context included, is logged and the object is kept partly initialized.
      try {
         if (guid == null)
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         else
            setGuid(guid);
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setContextIp(ctx.getRequestContext().getContextIp());
         setDeleted(false);
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            setCreatedBy(ctx.getSessionContext().getUserName());
         else
            setCreatedBy("system");
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
      }
      catch (Exception ex) {
         // log and continue
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }


   /**
    * Default constructor for java implementation of WebSphereNodeJdo.
    */
   public WebSphereNodeJdo() {
   }

   /**
    * getVersion -- get the version number for WebSphereNodeJdo
    *
    * @return number -- version
    */
   public long getVersion() { return version_; }

   /**
    * setVersion -- set the version number for WebSphereNodeJdo
    *
    * @param version -- version
    */
   public void setVersion(long version) { version_ = version; }

   /**
    * getPk -- get the pk string for WebSphereNodeJdo
    *
    * @return String -- pk
    */
   public String getPk() { return pk_; }

   /**
    * setPk -- set the pk string for WebSphereNodeJdo
    *
    * @param pk -- pk
    */
   public void setPk(String pk) { pk_ = pk; }

   /**
    * getDeleted -- get the deleted flags for WebSphereNodeJdo
    *
    * @return boolean -- deleted
    */
   public boolean getDeleted() { return deleted_; }

   /**
    * setDeleted -- set the deleted flag for WebSphereNodeJdo
    *
    * @param deleted -- deleted
    */
   public void setDeleted(boolean deleted) { deleted_ = deleted; }

   /**
    * delete -- mark this WebSphereNodeJdo as deleted
    */
   public void delete() {
      // Only the flag is set; unlike delete(Set), the GUID is not recorded anywhere.
      deleted_ = true;
   }

   /**
    * delete -- mark this WebSphereNodeJdo as deleted
    *
    * @param removedGuidSet set of guids for objects which have been deleted
    * @throws AttributeNotSetException if any required attributes not set
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException {
      // The flag is set before the GUID is read, so with no GUID set the object still ends up
      // deleted but is not added to removedGuidSet.
      deleted_ = true;
      removedGuidSet.add(getGuid());
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
   }

   /**
    * undelete -- mark this WebSphereNodeJdo as not deleted
    */
   public void undelete() {
      deleted_ = false;
   }

   /**
    * <code>getRunId</code> returns the discovery runId
    *
    * @return a long containing the discovery runId
    */
   public long getRunId() {
      return runId_;
   }
   
   /**
    * <code>setRunId</code> sets the discovery runId
    *
    * @param id a long containing the new rundId
    */
   public void setRunId(long id) {
      runId_ = id;
   }

   /**
    * <code>getPriority</code> returns the priority of the topology source
    *
    * @return an int containing the priority of the topology source
    */
   public int getPriority() {
      return priority_;
   }
   
   /**
    * <code>setPriority</code> sets the priority of the topology source
    *
    * @param priority an int containing the new priority
    */
   public void setPriority(int priority) {
      priority_ = priority;
   }
   
   
   /**
    * Gets the source CMDB identity for WebSphereNodeJdo.
    *
    * @return Guid -- cmdbSource
    * @throws GuidFormatException if any problem in Guid string format
    */
   public Guid getCmdbSource() throws GuidFormatException {
      // Returns null when never set. A stored string that does not parse as a Guid is logged, and
      // the GuidFormatException is rethrown.
      if (cmdbSource_ == null)
         return null;
      try {
         return new Guid(cmdbSource_);
      }
      catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {cmdbSource_}));
         throw ex;
      }
   }

   /**
    * Sets the source CMDB identity for WebSphereNodeJdo.
    *
    * @param cmdbSource The Guid of the CMDB object associated with this object.
    */
   public void setCmdbSource(Guid cmdbSource) {
      // Requires a non-null Guid; only its string form is kept.
      cmdbSource_ = cmdbSource.toString();
   }

   /**
    * getCreatedBy -- get user ID of user that created this object.
    *
    * @return String -- createdBy
    */
   public String getCreatedBy() {
      return createdBy_;
   }

   /**
    * getLastModifiedTime -- get the time of last modifications (in milliseconds).
    *
    * @return long -- lastModifiedTime
    */
   public long getLastModifiedTime() {
      // Requires the time to have been set, as the full constructor does. After the default
      // constructor the field is null, and unboxing it throws NullPointerException.
      return lastModifiedTime_.longValue();
   }

   /**
    * getLastModifiedBy -- get the user ID of last user to modify this object.
    *
    * @return String -- lastModifiedBy
    */
   public String getLastModifiedBy() {
      return lastModifiedBy_;
   }

   /**
    * setCreatedBy -- set user ID of user that created this object.
    *
    * @param createdBy -- createdBy
    */
   public void setCreatedBy(String createdBy) {
      createdBy_ = createdBy;
   }

   /**
    * setLastModifiedTime -- set the time of last modifications (in milliseconds).
    *
    * @param lastModifiedTime -- lastModifiedTime
    */
   public void setLastModifiedTime(long lastModifiedTime) {
      lastModifiedTime_ = new Long(lastModifiedTime);
   }

   /**
    * setLastModifiedBy -- set the user ID of last user to modify this object.
    *
    * @param lastModifiedBy -- lastModifiedBy
    */
   public void setLastModifiedBy(String lastModifiedBy) {
      lastModifiedBy_ = lastModifiedBy;
   }


   /**
    * Gets the displayName attribute of the WebSphereNodeJdo.
    * @return String -- displayName
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    * Display name of a node. Generated from the name when not set.
    */
   public String getDisplayName()
      throws AttributeNotSetException {
      // The display name is generated from name on first read and kept in the field. When this
      // object is attached to a persistence manager, the generated name is also passed to
      // updatePersistentObjectJdoName. With name unset, getName's AttributeNotSetException
      // propagates and nothing is stored.
      if (! hasDisplayName()) {
         displayName_ = generateDisplayName();
         if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
            updatePersistentObjectJdoName((((PersistenceCapable) this).jdoGetPersistenceManager()),
               (getGuid()),
               displayName_);
         }
      }
      return displayName_;
   }

   /**
    * Sets the displayName attribute of the WebSphereNodeJdo.
    * @param displayName <code>String</code> -- The new value
    * direct
    */
   public void setDisplayName(String displayName) {
      displayName_ = displayName;
   }

   /**
    * Checks if the displayName attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasDisplayName() {
      return displayName_ != null;
   }

   /**
    * Gets the primarySAP attribute of the WebSphereNodeJdo.
    * @return BindAddress -- primarySAP
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public BindAddress getPrimarySAP()
      throws AttributeNotSetException {
      // Unset attributes throw AttributeNotSetException instead of returning null;
      // getAllAttributes checks the matching has-method first for that reason.
      if (primarySAP_ == null)
         throw new AttributeNotSetException();
         return primarySAP_;
   }

   /**
    * Sets the primarySAP attribute of the WebSphereNodeJdo.
    * @param primarySAP <code>BindAddress</code> -- The new value
    * direct
    */
   public void setPrimarySAP(BindAddress primarySAP) {
      // Accepts a BindAddressJdo or null; any other BindAddress implementation throws
      // ClassCastException.
      primarySAP_ = (BindAddressJdo) primarySAP;
   }

   /**
    * Checks if the primarySAP attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasPrimarySAP() {
      return primarySAP_ != null;
   }

   /**
    * Gets the type attribute of the WebSphereNodeJdo.
    * @return String -- type
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getType()
      throws AttributeNotSetException {
      if (type_ == null)
         throw new AttributeNotSetException();
         return type_;
   }

   /**
    * Sets the type attribute of the WebSphereNodeJdo.
    * @param type <code>String</code> -- The new value
    * direct
    */
   public void setType(String type) {
      type_ = type;
   }

   /**
    * Checks if the type attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasType() {
      return type_ != null;
   }

   /**
    * Gets the consoleContextPath attribute of the WebSphereNodeJdo.
    * @return String -- consoleContextPath
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getConsoleContextPath()
      throws AttributeNotSetException {
      if (consoleContextPath_ == null)
         throw new AttributeNotSetException();
         return consoleContextPath_;
   }

   /**
    * Sets the consoleContextPath attribute of the WebSphereNodeJdo.
    * @param consoleContextPath <code>String</code> -- The new value
    * direct
    */
   public void setConsoleContextPath(String consoleContextPath) {
      consoleContextPath_ = consoleContextPath;
   }

   /**
    * Checks if the consoleContextPath attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasConsoleContextPath() {
      return consoleContextPath_ != null;
   }

   /**
    * Gets the discoveryProtocol attribute of the WebSphereNodeJdo.
    * @return String -- discoveryProtocol
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getDiscoveryProtocol()
      throws AttributeNotSetException {
      if (discoveryProtocol_ == null)
         throw new AttributeNotSetException();
         return discoveryProtocol_;
   }

   /**
    * Sets the discoveryProtocol attribute of the WebSphereNodeJdo.
    * @param discoveryProtocol <code>String</code> -- The new value
    * direct
    */
   public void setDiscoveryProtocol(String discoveryProtocol) {
      discoveryProtocol_ = discoveryProtocol;
   }

   /**
    * Checks if the discoveryProtocol attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasDiscoveryProtocol() {
      return discoveryProtocol_ != null;
   }

   /**
    * Gets the cell attribute of the WebSphereNodeJdo.
    * @return WebSphereCell -- cell
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public WebSphereCell getCell()
      throws AttributeNotSetException {
      if (cell_ == null)
         throw new AttributeNotSetException();
         return cell_;
   }

   /**
    * Sets the cell attribute of the WebSphereNodeJdo.
    * @param cell <code>WebSphereCell</code> -- The new value
    * direct
    */
   public void setCell(WebSphereCell cell) {
      // Accepts a WebSphereCellJdo or null; other implementations throw ClassCastException.
      cell_ = (WebSphereCellJdo) cell;
   }

   /**
    * Checks if the cell attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasCell() {
      return cell_ != null;
   }

   /**
    * Gets the resources attribute of the WebSphereNodeJdo.
    * @return J2EEResource[] -- resources
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public J2EEResource[] getResources()
      throws AttributeNotSetException {
      if (resources_ == null)
         throw new AttributeNotSetException();
      // Returns a new array in list order, so changing it leaves the stored list untouched. An
      // empty list gives a zero-length array. An element that is not a J2EEResource throws
      // ClassCastException.
      J2EEResource[] result = new J2EEResource[resources_.size()];
      java.util.Iterator iter = resources_.iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (J2EEResource) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Sets the resources attribute of the WebSphereNodeJdo.
    * direct
    * @param resources <code>J2EEResource[]</code> -- The new value
    */
   public void setResources(J2EEResource[] resources) {
      // iterate over jdos, and add them to DO list
      resources_ = new java.util.Vector();
      // Replaces the list with a new Vector holding the array's elements in order, duplicates
      // included, unlike addResources. A null array throws NullPointerException. An empty array
      // leaves the attribute set but empty.
      for (int i=0; i<resources.length; i++)
         resources_.add(resources[i]);
   }

   /**
    * Checks if the resources attribute of the  <code>webspherenode</code> Jdo has been set.
    * direct
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasResources() {
      return resources_ != null;
   }

   /**
    * Add an element to the resources attribute of the WebSphereNodeJdo.
    * @param obj J2EEResource to be added
    * @return <code>boolean</code>  whether object was added 
    */
   public boolean addResources(J2EEResource obj) {
      // The list is created on first add. contains uses equals, so an equal element is refused and
      // false is returned.
      if (resources_ == null)
         resources_ = new java.util.Vector();
      if (! resources_.contains(obj)) {
         resources_.add(obj);
         return true;
      }
      return false;
   }

   /**
    * Remove an element from the resources attribute of the WebSphereNodeJdo.
    * @param obj the J2EEResource to be removed
    * @return <code>boolean</code>  whether object was removed 
    */
   public boolean removeResources(J2EEResource obj) {
      // On an unset list this creates an empty one, so hasResources is true afterwards even though
      // nothing was removed. Only the first equal element is removed.
      if (resources_ == null)
         resources_ = new java.util.Vector();
      if (resources_.contains(obj)) {
         resources_.remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Gets the rootDirectory attribute of the WebSphereNodeJdo.
    * @return String -- rootDirectory
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getRootDirectory()
      throws AttributeNotSetException {
      if (rootDirectory_ == null)
         throw new AttributeNotSetException();
         return rootDirectory_;
   }

   /**
    * Sets the rootDirectory attribute of the WebSphereNodeJdo.
    * @param rootDirectory <code>String</code> -- The new value
    * direct
    */
   public void setRootDirectory(String rootDirectory) {
      rootDirectory_ = rootDirectory;
   }

   /**
    * Checks if the rootDirectory attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasRootDirectory() {
      return rootDirectory_ != null;
   }

   /**
    * Gets the libraries attribute of the WebSphereNodeJdo.
    * @return WebSphereSharedLibrary[] -- libraries
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public WebSphereSharedLibrary[] getLibraries()
      throws AttributeNotSetException {
      if (libraries_ == null)
         throw new AttributeNotSetException();
      // Same rules as getResources: a new array in list order, and ClassCastException for a
      // foreign element.
      WebSphereSharedLibrary[] result = new WebSphereSharedLibrary[libraries_.size()];
      java.util.Iterator iter = libraries_.iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (WebSphereSharedLibrary) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Sets the libraries attribute of the WebSphereNodeJdo.
    * direct
    * @param libraries <code>WebSphereSharedLibrary[]</code> -- The new value
    */
   public void setLibraries(WebSphereSharedLibrary[] libraries) {
      // iterate over jdos, and add them to DO list
      libraries_ = new java.util.Vector();
      // Same rules as setResources: duplicates kept, a null array throws.
      for (int i=0; i<libraries.length; i++)
         libraries_.add(libraries[i]);
   }

   /**
    * Checks if the libraries attribute of the  <code>webspherenode</code> Jdo has been set.
    * direct
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasLibraries() {
      return libraries_ != null;
   }

   /**
    * Add an element to the libraries attribute of the WebSphereNodeJdo.
    * @param obj WebSphereSharedLibrary to be added
    * @return <code>boolean</code>  whether object was added 
    */
   public boolean addLibraries(WebSphereSharedLibrary obj) {
      if (libraries_ == null)
         libraries_ = new java.util.Vector();
      if (! libraries_.contains(obj)) {
         libraries_.add(obj);
         return true;
      }
      return false;
   }

   /**
    * Remove an element from the libraries attribute of the WebSphereNodeJdo.
    * @param obj the WebSphereSharedLibrary to be removed
    * @return <code>boolean</code>  whether object was removed 
    */
   public boolean removeLibraries(WebSphereSharedLibrary obj) {
      // As with removeResources, an unset list becomes an empty one.
      if (libraries_ == null)
         libraries_ = new java.util.Vector();
      if (libraries_.contains(obj)) {
         libraries_.remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Gets the servers attribute of the WebSphereNodeJdo.
    * @return WebSphereServer[] -- servers
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public WebSphereServer[] getServers()
      throws AttributeNotSetException {
      if (servers_ == null)
         throw new AttributeNotSetException();
      // Same rules as getResources, for WebSphereServer elements.
      WebSphereServer[] result = new WebSphereServer[servers_.size()];
      java.util.Iterator iter = servers_.iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (WebSphereServer) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Sets the servers attribute of the WebSphereNodeJdo.
    * direct
    * @param servers <code>WebSphereServer[]</code> -- The new value
    */
   public void setServers(WebSphereServer[] servers) {
      // iterate over jdos, and add them to DO list
      servers_ = new java.util.Vector();
      for (int i=0; i<servers.length; i++)
         servers_.add(servers[i]);
   }

   /**
    * Checks if the servers attribute of the  <code>webspherenode</code> Jdo has been set.
    * direct
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasServers() {
      return servers_ != null;
   }

   /**
    * Add an element to the servers attribute of the WebSphereNodeJdo.
    * @param obj WebSphereServer to be added
    * @return <code>boolean</code>  whether object was added 
    */
   public boolean addServers(WebSphereServer obj) {
      if (servers_ == null)
         servers_ = new java.util.Vector();
      if (! servers_.contains(obj)) {
         servers_.add(obj);
         return true;
      }
      return false;
   }

   /**
    * Remove an element from the servers attribute of the WebSphereNodeJdo.
    * @param obj the WebSphereServer to be removed
    * @return <code>boolean</code>  whether object was removed 
    */
   public boolean removeServers(WebSphereServer obj) {
      // As with removeResources, an unset list becomes an empty one.
      if (servers_ == null)
         servers_ = new java.util.Vector();
      if (servers_.contains(obj)) {
         servers_.remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Gets the variables attribute of the WebSphereNodeJdo.
    * @return WebSphereVariable[] -- variables
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public WebSphereVariable[] getVariables()
      throws AttributeNotSetException {
      if (variables_ == null)
         throw new AttributeNotSetException();
      // Same rules as getResources, for WebSphereVariable elements.
      WebSphereVariable[] result = new WebSphereVariable[variables_.size()];
      java.util.Iterator iter = variables_.iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (WebSphereVariable) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Sets the variables attribute of the WebSphereNodeJdo.
    * direct
    * @param variables <code>WebSphereVariable[]</code> -- The new value
    */
   public void setVariables(WebSphereVariable[] variables) {
      // iterate over jdos, and add them to DO list
      variables_ = new java.util.Vector();
      for (int i=0; i<variables.length; i++)
         variables_.add(variables[i]);
   }

   /**
    * Checks if the variables attribute of the  <code>webspherenode</code> Jdo has been set.
    * direct
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasVariables() {
      return variables_ != null;
   }

   /**
    * Add an element to the variables attribute of the WebSphereNodeJdo.
    * @param obj WebSphereVariable to be added
    * @return <code>boolean</code>  whether object was added 
    */
   public boolean addVariables(WebSphereVariable obj) {
      if (variables_ == null)
         variables_ = new java.util.Vector();
      if (! variables_.contains(obj)) {
         variables_.add(obj);
         return true;
      }
      return false;
   }

   /**
    * Remove an element from the variables attribute of the WebSphereNodeJdo.
    * @param obj the WebSphereVariable to be removed
    * @return <code>boolean</code>  whether object was removed 
    */
   public boolean removeVariables(WebSphereVariable obj) {
      // As with removeResources, an unset list becomes an empty one.
      if (variables_ == null)
         variables_ = new java.util.Vector();
      if (variables_.contains(obj)) {
         variables_.remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Gets the configFile attribute of the WebSphereNodeJdo.
    * @return ConfigFile -- configFile
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public ConfigFile getConfigFile()
      throws AttributeNotSetException {
      if (configFile_ == null)
         throw new AttributeNotSetException();
         return configFile_;
   }

   /**
    * Sets the configFile attribute of the WebSphereNodeJdo.
    * @param configFile <code>ConfigFile</code> -- The new value
    * direct
    */
   public void setConfigFile(ConfigFile configFile) {
      // Accepts a ConfigFileJdo or null; other implementations throw ClassCastException.
      configFile_ = (ConfigFileJdo) configFile;
   }

   /**
    * Checks if the configFile attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasConfigFile() {
      return configFile_ != null;
   }

   /**
    * Gets the adminHost attribute of the WebSphereNodeJdo.
    * @return ComputerSystem -- adminHost
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public ComputerSystem getAdminHost()
      throws AttributeNotSetException {
      if (adminHost_ == null)
         throw new AttributeNotSetException();
         return adminHost_;
   }

   /**
    * Sets the adminHost attribute of the WebSphereNodeJdo.
    * @param adminHost <code>ComputerSystem</code> -- The new value
    * direct
    */
   public void setAdminHost(ComputerSystem adminHost) {
      // Accepts a ComputerSystemJdo or null; other implementations throw ClassCastException.
      adminHost_ = (ComputerSystemJdo) adminHost;
   }

   /**
    * Checks if the adminHost attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasAdminHost() {
      return adminHost_ != null;
   }

   /**
    * Gets the host attribute of the WebSphereNodeJdo.
    * @return ComputerSystem -- host
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public ComputerSystem getHost()
      throws AttributeNotSetException {
      if (host_ == null)
         throw new AttributeNotSetException();
         return host_;
   }

   /**
    * Sets the host attribute of the WebSphereNodeJdo.
    * @param host <code>ComputerSystem</code> -- The new value
    * direct
    */
   public void setHost(ComputerSystem host) {
      // Accepts a ComputerSystemJdo or null; other implementations throw ClassCastException.
      host_ = (ComputerSystemJdo) host;
   }

   /**
    * Checks if the host attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasHost() {
      return host_ != null;
   }

   /**
    * Gets the nodeAgent attribute of the WebSphereNodeJdo.
    * @return WebSphereNodeAgent -- nodeAgent
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public WebSphereNodeAgent getNodeAgent()
      throws AttributeNotSetException {
      if (nodeAgent_ == null)
         throw new AttributeNotSetException();
         return nodeAgent_;
   }

   /**
    * Sets the nodeAgent attribute of the WebSphereNodeJdo.
    * @param nodeAgent <code>WebSphereNodeAgent</code> -- The new value
    * direct
    */
   public void setNodeAgent(WebSphereNodeAgent nodeAgent) {
      // Accepts a WebSphereNodeAgentJdo or null; other implementations throw ClassCastException.
      nodeAgent_ = (WebSphereNodeAgentJdo) nodeAgent;
   }

   /**
    * Checks if the nodeAgent attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasNodeAgent() {
      return nodeAgent_ != null;
   }

   /**
    * Gets the configContents attribute of the WebSphereNodeJdo.
    * @return LogicalContent[] -- configContents
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public LogicalContent[] getConfigContents()
      throws AttributeNotSetException {
      if (configContents_ == null)
         throw new AttributeNotSetException();
      // Same rules as getResources, for LogicalContent elements.
      LogicalContent[] result = new LogicalContent[configContents_.size()];
      java.util.Iterator iter = configContents_.iterator();
      int i = 0;
      while (iter.hasNext()) {
         result[i] = (LogicalContent) iter.next();
         i++;
      }
      return result;
   }

   /**
    * Sets the configContents attribute of the WebSphereNodeJdo.
    * direct
    * @param configContents <code>LogicalContent[]</code> -- The new value
    */
   public void setConfigContents(LogicalContent[] configContents) {
      // iterate over jdos, and add them to DO list
      configContents_ = new java.util.Vector();
      for (int i=0; i<configContents.length; i++)
         configContents_.add(configContents[i]);
   }

   /**
    * Checks if the configContents attribute of the  <code>webspherenode</code> Jdo has been set.
    * direct
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasConfigContents() {
      return configContents_ != null;
   }

   /**
    * Add an element to the configContents attribute of the WebSphereNodeJdo.
    * @param obj LogicalContent to be added
    * @return <code>boolean</code>  whether object was added 
    */
   public boolean addConfigContents(LogicalContent obj) {
      if (configContents_ == null)
         configContents_ = new java.util.Vector();
      if (! configContents_.contains(obj)) {
         configContents_.add(obj);
         return true;
      }
      return false;
   }

   /**
    * Remove an element from the configContents attribute of the WebSphereNodeJdo.
    * @param obj the LogicalContent to be removed
    * @return <code>boolean</code>  whether object was removed 
    */
   public boolean removeConfigContents(LogicalContent obj) {
      // As with removeResources, an unset list becomes an empty one.
      if (configContents_ == null)
         configContents_ = new java.util.Vector();
      if (configContents_.contains(obj)) {
         configContents_.remove(obj);
         return true;
      }
      return false;
   }

   /**
    * Gets the name attribute of the WebSphereNodeJdo.
    * @return String -- name
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getName()
      throws AttributeNotSetException {
      if (name_ == null)
         throw new AttributeNotSetException();
         return name_;
   }

   /**
    * Sets the name attribute of the WebSphereNodeJdo.
    * @param name <code>String</code> -- The new value
    * direct
    */
   public void setName(String name) {
      name_ = name;
   }

   /**
    * Checks if the name attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasName() {
      return name_ != null;
   }

   /**
    * Gets the managedSystemName attribute of the WebSphereNodeJdo.
    * @return String -- managedSystemName
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getManagedSystemName()
      throws AttributeNotSetException {
      if (managedSystemName_ == null)
         throw new AttributeNotSetException();
         return managedSystemName_;
   }

   /**
    * Sets the managedSystemName attribute of the WebSphereNodeJdo.
    * @param managedSystemName <code>String</code> -- The new value
    * direct
    */
   public void setManagedSystemName(String managedSystemName) {
      managedSystemName_ = managedSystemName;
   }

   /**
    * Checks if the managedSystemName attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasManagedSystemName() {
      return managedSystemName_ != null;
   }

   /**
    * Gets the contextIp attribute of the WebSphereNodeJdo.
    * @return String -- contextIp
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * direct
    */
   public String getContextIp()
      throws AttributeNotSetException {
      if (contextIp_ == null)
         throw new AttributeNotSetException();
         return contextIp_;
   }

   /**
    * Sets the contextIp attribute of the WebSphereNodeJdo.
    * @param contextIp <code>String</code> -- The new value
    * direct
    */
   public void setContextIp(String contextIp) {
      contextIp_ = contextIp;
   }

   /**
    * Checks if the contextIp attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasContextIp() {
      return contextIp_ != null;
   }

   /**
    * Gets the objectType attribute of the WebSphereNodeJdo.
    * @return String -- objectType
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getObjectType()
      throws AttributeNotSetException {
      if (objectType_ == null)
         throw new AttributeNotSetException();
         return objectType_;
   }

   /**
    * Sets the objectType attribute of the WebSphereNodeJdo.
    * indirect
    * @param objectType <code>String</code> -- The new value
    */
   public void setObjectType(String objectType) {
      objectType_ = objectType;
   }

   /**
    * Checks if the objectType attribute of the  <code>webspherenode</code> Jdo has been set.
    * indirect
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasObjectType() {
      return objectType_ != null;
   }

   /**
    * Gets the bidiFormat attribute of the WebSphereNodeJdo.
    * @return String -- bidiFormat
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getBidiFormat()
      throws AttributeNotSetException {
      if (bidiFormat_ == null)
         throw new AttributeNotSetException();
         return bidiFormat_;
   }

   /**
    * Sets the bidiFormat attribute of the WebSphereNodeJdo.
    * @param bidiFormat <code>String</code> -- The new value
    * indirect
    */
   public void setBidiFormat(String bidiFormat) {
      bidiFormat_ = bidiFormat;
   }

   /**
    * Checks if the bidiFormat attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasBidiFormat() {
      return bidiFormat_ != null;
   }

   /**
    * Gets the CDMSource attribute of the WebSphereNodeJdo.
    * @return String -- CDMSource
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getCDMSource()
      throws AttributeNotSetException {
      if (CDMSource_ == null)
         throw new AttributeNotSetException();
         return CDMSource_;
   }

   /**
    * Sets the CDMSource attribute of the WebSphereNodeJdo.
    * @param CDMSource <code>String</code> -- The new value
    * indirect
    */
   public void setCDMSource(String CDMSource) {
      CDMSource_ = CDMSource;
   }

   /**
    * Checks if the CDMSource attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasCDMSource() {
      return CDMSource_ != null;
   }

   /**
    * Gets the label attribute of the WebSphereNodeJdo.
    * @return String -- label
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getLabel()
      throws AttributeNotSetException {
      if (label_ == null)
         throw new AttributeNotSetException();
         return label_;
   }

   /**
    * Sets the label attribute of the WebSphereNodeJdo.
    * @param label <code>String</code> -- The new value
    * indirect
    */
   public void setLabel(String label) {
      label_ = label;
   }

   /**
    * Checks if the label attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasLabel() {
      return label_ != null;
   }

   /**
    * Gets the bidiFlag attribute of the WebSphereNodeJdo.
    * @return int -- bidiFlag
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public int getBidiFlag()
      throws AttributeNotSetException {
      if (bidiFlag_ == null)
         throw new AttributeNotSetException();
      // Unboxed only after the null check, so an unset flag throws AttributeNotSetException rather
      // than NullPointerException.
      return bidiFlag_.intValue();
   }

   /**
    * Sets the bidiFlag attribute of the WebSphereNodeJdo.
    * @param bidiFlag <code>int</code> -- The new value
    * indirect
    */
   public void setBidiFlag(int bidiFlag) {
      bidiFlag_ = new Integer(bidiFlag);
   }

   /**
    * Checks if the bidiFlag attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasBidiFlag() {
      return bidiFlag_ != null;
   }

   /**
    * Gets the description attribute of the WebSphereNodeJdo.
    * @return String -- description
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getDescription()
      throws AttributeNotSetException {
      if (description_ == null)
         throw new AttributeNotSetException();
         return description_;
   }

   /**
    * Sets the description attribute of the WebSphereNodeJdo.
    * @param description <code>String</code> -- The new value
    * indirect
    */
   public void setDescription(String description) {
      description_ = description;
   }

   /**
    * Checks if the description attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasDescription() {
      return description_ != null;
   }

   /**
    * Gets the guid attribute of the WebSphereNodeJdo.
    * @return Guid -- guid
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    * The GUID for the WebSphereNodeJdo instance
    */
   public Guid getGuid()
      throws AttributeNotSetException {
      if (guid_ == null) {
         throw new AttributeNotSetException();
      }
      // A malformed stored GUID is logged and reported as AttributeNotSetException, so callers
      // cannot tell it apart from an unset one.
      try { return new Guid(guid_); }
      catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {guid_}));
         throw new AttributeNotSetException();
      }
   }

   /**
    * Sets the guid attribute of the WebSphereNodeJdo.
    * @param guid <code>Guid</code> -- The new value
    * indirect
    */
   public void setGuid(Guid guid) {
      // Requires a non-null Guid; only its string form is kept.
      guid_ = guid.toString();
   }

   /**
    * Checks if the guid attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasGuid() {
      return guid_ != null;
   }

   /**
    * Gets the adminState attribute of the WebSphereNodeJdo.
    * @return int -- adminState
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public int getAdminState()
      throws AttributeNotSetException {
      if (adminState_ == null)
         throw new AttributeNotSetException();
      return adminState_.intValue();
   }

   /**
    * Sets the adminState attribute of the WebSphereNodeJdo.
    * @param adminState <code>int</code> -- The new value
    * indirect
    */
   public void setAdminState(int adminState) {
      adminState_ = new Integer(adminState);
   }

   /**
    * Checks if the adminState attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasAdminState() {
      return adminState_ != null;
   }

   /**
    * Gets the sourceToken attribute of the WebSphereNodeJdo.
    * @return String -- sourceToken
    * @throws AttributeNotSetException  if attribute is required but not set in this WebSphereNodeJdo object
    * indirect
    */
   public String getSourceToken()
      throws AttributeNotSetException {
      if (sourceToken_ == null)
         throw new AttributeNotSetException();
         return sourceToken_;
   }

   /**
    * Sets the sourceToken attribute of the WebSphereNodeJdo.
    * @param sourceToken <code>String</code> -- The new value
    * indirect
    */
   public void setSourceToken(String sourceToken) {
      sourceToken_ = sourceToken;
   }

   /**
    * Checks if the sourceToken attribute of the  <code>webspherenode</code> Jdo has been set.
    * @return <code>boolean</code>  whether the attribute is set.
    */
   public boolean hasSourceToken() {
      return sourceToken_ != null;
   }



   /**
    * Method getAll retrieves all WebSphereNodeJdo objects from the persistent store for the current
    * version and returns a collection of these objects.
    *
    * @param ctx context object with topology action information.
    * @param excludeSubclass "true" if subclasses of WebSphereNodeJdo should be excluded from resulting collection.
    * @return Collection containing WebSphereNodeJdo objects for the collected elements.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WebSphereNodeJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Method getAllWithRunId retrieves all WebSphereNodeJdo objects from the persistent store for the current
    * version and for the current RunId, and returns a collection of these objects.
    *
    * @param ctx context object with topology action information.
    * @param excludeSubclass "true" if subclasses of WebSphereNodeJdo should be excluded from resulting collection.
    * @return Collection containing WebSphereNodeJdo objects for the collected elements.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Restricted to the request's run id as well as the context version.
      return getAllWithRunId(WebSphereNodeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }
   
   /**
    * <code>gcJdo</code> removes any objects from WebSphereNodeJdo which
    * are marked as deleted.
    *
    * @param ctx a <code>TopologyActionContext</code> value
    */
   public static void gcJdo(TopologyActionContext ctx) {
      // Only objects of the context version are considered.
      gcJdo(WebSphereNodeJdo.class, ctx.getVersion(), ctx);
   }



   /**
    * getAllAttributes -- generate a collection of attributes for this Jdo object.
    *
    * @return Map containing attributes
    */
   public Map getAllAttributes() {
      // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
      // present, cmdbSource possibly as a null value. Every other attribute is present only when
      // its has-method is true. displayName is read only when already set, so this never triggers
      // its generation. lastModifiedTime must be set, or unboxing throws. List attributes come as
      // new typed arrays.
      Map attributes = new HashMap(13);
      attributes.put("deleted", new Boolean(getDeleted()));
      attributes.put("version", new java.lang.Long(getVersion()));
      try {
         attributes.put("cmdbSource", getCmdbSource());
      }
      catch (GuidFormatException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }
      try { if (hasPrimarySAP()) 
         attributes.put("primarySAP", (Object) getPrimarySAP()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasType()) 
         attributes.put("type", (Object) getType()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasConsoleContextPath()) 
         attributes.put("consoleContextPath", (Object) getConsoleContextPath()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasDiscoveryProtocol()) 
         attributes.put("discoveryProtocol", (Object) getDiscoveryProtocol()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasCell()) 
         attributes.put("cell", (Object) getCell()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasResources()) 
         attributes.put("resources", (Object) getResources()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasRootDirectory()) 
         attributes.put("rootDirectory", (Object) getRootDirectory()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasLibraries()) 
         attributes.put("libraries", (Object) getLibraries()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasServers()) 
         attributes.put("servers", (Object) getServers()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasVariables()) 
         attributes.put("variables", (Object) getVariables()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasConfigFile()) 
         attributes.put("configFile", (Object) getConfigFile()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasAdminHost()) 
         attributes.put("adminHost", (Object) getAdminHost()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasHost()) 
         attributes.put("host", (Object) getHost()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasNodeAgent()) 
         attributes.put("nodeAgent", (Object) getNodeAgent()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasConfigContents()) 
         attributes.put("configContents", (Object) getConfigContents()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasName()) 
         attributes.put("name", (Object) getName()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasManagedSystemName()) 
         attributes.put("managedSystemName", (Object) getManagedSystemName()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasContextIp()) 
         attributes.put("contextIp", (Object) getContextIp()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      attributes.put("createdBy", (Object) getCreatedBy());
      try { if (hasObjectType()) 
         attributes.put("objectType", (Object) getObjectType()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasBidiFormat()) 
         attributes.put("bidiFormat", (Object) getBidiFormat()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasCDMSource()) 
         attributes.put("CDMSource", (Object) getCDMSource()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasLabel()) 
         attributes.put("label", (Object) getLabel()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasBidiFlag()) 
         attributes.put("bidiFlag", new Integer((int) getBidiFlag())); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasDescription()) 
         attributes.put("description", (Object) getDescription()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasGuid()) 
         attributes.put("guid", (Object) getGuid()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasAdminState()) 
         attributes.put("adminState", new Integer((int) getAdminState())); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      attributes.put("lastModifiedTime", new java.lang.Long(getLastModifiedTime()));
      try { if (hasSourceToken()) 
         attributes.put("sourceToken", (Object) getSourceToken()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try { if (hasDisplayName()) 
         attributes.put("displayName", (Object) getDisplayName()); }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      attributes.put("lastModifiedBy", (Object) getLastModifiedBy());
      return attributes;
   }


   // Return the proper displayName value.
   /**
    * generateDisplayName is used to generate the display name attribute (in the correct
    * format for the display name object).
    *
    * @return the generated displayName value.
    * @exception AttributeNotSetException If a required attribute is not set.
    */
   public String generateDisplayName()
      throws AttributeNotSetException {
      // The display name is the name alone, bounded by purifyString with 192, the same bound
      // updateJdoByObj applies when storing name.
      String name = "";
      String nameValue = "";
      nameValue = "" + getName();
      name = name + nameValue;
      return purifyString(name, 192);
   }

   // Create a jdo object

   public static WebSphereNodeJdo persistJdo(WebSphereNode obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
      // A fresh source-token map is used and then discarded; callers that need the token-to-GUID
      // links use persistJdo2.
      return persistJdo(obj, new HashMap(), ctx);
   }

   public static WebSphereNodeJdo persistJdo(WebSphereNode obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         // A failure computing GUID results is only logged; guidMap stays null and the persist
         // continues with it. GUID correlation before the walk, and updateGuids after the store
         // update, run only when aliasing is enabled in Props.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
         if (Props.getTopomgrGuidAliasing())
            correlateGuids(guidMap);
      }
      catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      JdoUpdateMap updateMap = new JdoUpdateMap();
      WebSphereNodeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Every queued update is applied together here, only after the whole object graph has been
      // walked.
      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
         if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
         log_.debug("Updating GUIDs - done");
      return jdo;
   }

   public static WebSphereNodeJdo persistJdo(WebSphereNode obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException {
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // get existing Jdo and update it, or create a new one
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) { // Jdo doesn't exist -- create a new one
         // New objects are keyed by the top GUID. Without one, obj cannot be identified, and
         // MissingKeyException is thrown after logging.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
               new Object[] {obj}));
            throw new MissingKeyException();
         }
         // The new instance takes the top GUID and is queued as a JdoNewUpdate before its
         // attributes are walked. findJdo searches the update map by GUID first, so lookups during
         // the walk and the final lookup return this same instance instead of going to the
         // persistent store.
         WebSphereNodeJdo jdo = new WebSphereNodeJdo(masterGuid, ctx);
         // update the sourceToken map
         try {
           // The source-token map holds two kinds of entries. A token maps to a single Guid, while
           // the empty-string key collects a Set of every GUID persisted without a token. Readers
           // of the map must expect both value types.
           if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
           else {
              if (stknGuidMap.containsKey("")){
                 Set guidSet = (Set) stknGuidMap.get("");
                 guidSet.add(masterGuid);
                 stknGuidMap.remove("");
                 stknGuidMap.put("", guidSet);
              }
              else {
                 Set guidSet = new HashSet();
                 guidSet.add(masterGuid);
                 stknGuidMap.put("", guidSet);
              }
           }
           
         }
         catch (AttributeNotSetException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // add new update to update map         
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else { // update Jdo object
         // The stored object is registered with a no-op update so the update map lists it, letting
         // findJdo find it by GUID while the attributes are walked.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         // update the sourceToken map
         try {
           // Same source-token bookkeeping as for a new object, keyed with the stored GUID.
           if (obj.hasSourceToken())
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           else {
              if (stknGuidMap.containsKey("")){
                 Set guidSet = (Set) stknGuidMap.get("");
                 guidSet.add(existingJdo.getGuid());
                 stknGuidMap.remove("");
                 stknGuidMap.put("", guidSet);
              }
              else {
                 Set guidSet = new HashSet();
                 guidSet.add(existingJdo.getGuid());
                 stknGuidMap.put("", guidSet);
              }
           }
          
          }
          catch (AttributeNotSetException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
         // Lower priority numbers win. Stored attributes are overwritten when the stored object is
         // deleted, or when the incoming priority is equal to or smaller than the stored one.
         // Example: stored 5 and incoming 3 overwrites, and the stored priority drops to 3. Stored
         // 5 and incoming 5 overwrites and keeps 5. Stored 5 and incoming 7 only fills attributes
         // that are still null.
         boolean overwrite = existingJdo.getDeleted() ||
                             ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
         if (existingJdo.getDeleted())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         // Only a strictly smaller incoming priority is recorded, so the stored priority never
         // rises through this path.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         // There are three cases by class of the stored object. If it is this class or a subclass,
         // it is updated in place and its run id is set to the current run, so this run owns it.
         // If it is a superclass, it is morphed into a new WebSphereNodeJdo. Any other class is
         // marked deleted and replaced.
         if (WebSphereNodeJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // Desired object class
            ((WebSphereNodeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                                          stknGuidMap, false, overwrite);
            // Take ownership of object if necessary
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
         else if (existingJdo.getClass().isAssignableFrom(WebSphereNodeJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            // Existing object is a superclass of desired object.  Morph base class object to desired object.
            WebSphereNodeJdo jdo;
            try {
               // The morph target keeps the stored GUID. Through setPk it also keeps the stored
               // primary key instead of the one the constructor derives from the GUID and current
               // version. A GUID read failure aborts with MissingKeyException.
               jdo = new WebSphereNodeJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
            }
            // copyJdo runs before morphJdo and before the incoming attributes are applied. Stored
            // values come across first, and the incoming object then overrides them under the same
            // overwrite rule.
            existingJdo.copyJdo(jdo, updateMap);
            // add morph operation
            morphJdo(existingJdo, jdo, updateMap);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else { // Classes don't agree.  Delete existing Jdo, create new Jdo
            log_.debug("Want class WebSphereNodeJdo, got " + existingJdo.getClass().getName());
            // The stored object of an unrelated class is marked deleted in the update map, and a
            // new WebSphereNodeJdo is built with the same GUID. The new instance enters the update
            // map only through the updates updateJdoByObj queues against it. A GUID read failure
            // here is only logged and nothing replaces the deleted object.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
            try {
               WebSphereNodeJdo jdo = new WebSphereNodeJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } 
         }
      }
      // The result is looked up again through the update map, so whichever branch ran, the
      // returned instance is the one carrying the queued changes. When nothing is found,
      // findJdoTest runs only for the mismatch logging of sameJdoTest, its result is discarded and
      // null is returned.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      if ((foundJdo == null) || !(foundJdo instanceof WebSphereNodeJdo)) {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereNodeJdo"}));
         return null;
      }
      WebSphereNodeJdo objToReturn = (WebSphereNodeJdo) foundJdo;
      return objToReturn;
   }

   /**
    * Method persistJdo2 persists the passed object.
    *
    * @return Map containing a linkage between the passed objects' sourceToken and assigned GUIDs.
    */
   public static Map persistJdo2(WebSphereNode obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      // The returned map links each source token to its GUID, and links the empty-string key to
      // the Set of GUIDs of objects persisted without a token.
      return stknGuidMap;
   }

   // Get existing Jdo based on GUID
   public static BaseJdo getJdoByGuid(WebSphereNode obj, TopologyActionContext ctx) {
      try {
         // Returns null when obj has no GUID. A GUID read failure is logged and also gives null.
         if (!obj.hasGuid() || (obj.getGuid() == null))
            return null;
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   // Get existing Jdo based on GUID
   public static BaseJdo getJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Returns null when GUID results can't be computed or no master GUID exists.
      // MissingKeyException is thrown only when there is no top GUID either, meaning obj cannot be
      // identified at all.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         Guid tmpGuid = getTopGuid(guidMap, obj);
         if (tmpGuid == null)
            throw new MissingKeyException();
         return null;
      }
      try {
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }

   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
      try {
	 // The GUID is resolved to its master through aliasing first. An unknown GUID, or any
	 // exception, gives null.
	 Guid master = GuidAliasing.findMaster(guid);
	 if (master == null) {
	    log_.debug(WebSphereNodeJdo.class.getName() + " not found : " + guid);
	    return null;
	 }
	 return getJdoByGuidInternal(master, ctx);
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
         return null;
      }
   }

   /**
    * getJdoByGuidInternal -- Find existing Jdo by GUID.  The input guid is assumed
    * to be the master GUID for the object (i.e. no concept of aliasing).  A singly-
    * versioned object is searched for in the persistent store.
    *
    * @param guid Guid of BaseJdo object to retrieve.
    * @param ctx topology context associated with this fetch
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
      try {
	 // The version is concatenated into the filter and the GUID is passed as a parameter. Example:
	 // version 7 gives "guid_ == param1 && version_ == 7". Exceptions are logged and turn into
	 // null.
	 String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
	 List paramList = new java.util.Vector();
	 paramList.add(guid.toString());
	 String paramDecl = "java.lang.String param1";
	 BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
	    WebSphereNodeJdo.class,
	    ctx.getPersistenceManager());
	 if (result != null) {
	    log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode found : " + guid);
	    return (BaseJdo) result;
	 }
	 else {
	    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo not found - " +
		       filter);
	    return null;
	 }
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
         return null;
      }
   }

   // Get existing Jdo based on WebSphereNodeJdos contained in updateMap
   public static BaseJdo findJdo(WebSphereNode obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Objects already queued in this workflow are matched by the top GUID first, so repeated
      // persists in one run reuse one instance. Only after that is the store searched by master
      // GUID. No top GUID throws MissingKeyException. No master GUID gives null. A queued object
      // whose GUID can't be read is logged and skipped.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // see if object was updated during this workflow with the same GUID
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         try {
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
      if (masterGuid == null)
         return null;
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   // Get existing Jdo based on WebSphereNodeJdos contained in updateMap
   public static BaseJdo findJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // A MissingKeyException from the lookup is replaced by one naming the model class. A found
      // object returns early, and nothing found gives null.
      boolean missingKey = false;
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;
      }
      catch (MissingKeyException mkex) {
        missingKey = true;
      }
      if (missingKey){
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
      }
      return null;
   }

   // Get existing Jdo based on WebSphereNodeJdos contained in updateMap and
   // comparing key attributes.
   public static BaseJdo findSpecificJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Keys are computed once and tried against every WebSphereNodeJdo pending in the update map;
      // only then is the store searched via getJdo. The key map is cleared in finally, on normal
      // return and on exception alike.
      Map objKeys = null;
      try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebSphereNodeJdo) {
                if (((WebSphereNodeJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
           return jdo;
        return null;
      }
      finally {
        if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
        }
      }
   }

   
   // Test to see if Jdo exists that matches obj
   public static BaseJdo findJdoTest(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Diagnostic lookup: pending objects are matched with sameJdoTest, which logs every key
      // mismatch, and the store is searched through getJdo after that.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
      return null;
   }

   // Test by checking physical attributes of existing object & new objects contained in updateMap
   public static BaseJdo findSpecificJdoTest(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // see if object was updated with overlapping attributes
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof WebSphereNode) {
            if (((WebSphereNodeJdo) j).sameJdoTest(obj, ctx, updateMap))
               return j;
         }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
      return null;
   }

   // Compare obj with this jdo.  Return true only if
   // key attributes match.
   public boolean sameJdo(WebSphereNode obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Matches obj by groups of key attributes, tried in order: primarySAP alone, then cell
      // together with name, then managedSystemName. The first group whose keys are all present in
      // objKeys and equal to this object's values makes it the same object. A key absent from
      // objKeys fails its group. Example: an object with name "n1" and a cell but no primarySAP
      // fails the first group and is then matched on cell and name.
      boolean notSame = false;
      if (notSame == false) {
         if (objKeys.get("primarySAP") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", primarySAP_, updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else
            notSame = true;
      }
      if (notSame == false)
         return true;
	// notSame is reset so each group is judged on its own; a failure in an earlier group does not
	// block a later one.
	notSame = false;
      if (notSame == false) {
         if (objKeys.get("cell") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("cell");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "cell", cell_, updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else
            notSame = true;
      }
      if (notSame == false) {
         if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else
            notSame = true;
      }
      if (notSame == false)
         return true;
	notSame = false;
      if (notSame == false) {
         if (objKeys.get("managedSystemName") != null) {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else
            notSame = true;
      }
      if (notSame == false)
         return true;
      return false;
   }

   // Compare obj with this jdo by groups of key attributes, logging any discrepancies.
   // Return true if one group matches.
   public boolean sameJdoTest(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Uses the same groups as sameJdo, but resolves the incoming values here and logs each
      // mismatch with a fresh stack trace. An attribute obj lacks leaves its group matching, so an
      // object without primarySAP returns true at the first group. A MissingKeyException from
      // resolving primarySAP or cell propagates.
      boolean notSame = false;
      if (notSame == false) {
         try {
           if (obj.hasPrimarySAP()) {
               BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", jdoVal, objVal}),
			      new Exception());
               }
           }
         }
         catch (AttributeNotSetException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "primarySAP"}),
			      new Exception());
              notSame = true;
         }
      }
      if (notSame == false)
         return true;
	notSame = false;
      if (notSame == false) {
         try {
           if (obj.hasCell()) {
               BaseJdo objVal = WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cell", cell_, updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", jdoVal, objVal}),
			      new Exception());
               }
           }
         }
         catch (AttributeNotSetException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "cell"}),
			      new Exception());
              notSame = true;
         }
      }
      try {
         if (notSame == false) {
                if (obj.hasName()) {
                    String objVal = (String) purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", jdoVal, objVal}),
				    new Exception());
                    }
                }
         }
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "name"}),
			      new Exception());
           notSame = true;
      }

      if (notSame == false)
         return true;
	notSame = false;
      try {
         if (notSame == false) {
                if (obj.hasManagedSystemName()) {
                    String objVal = (String) purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", jdoVal, objVal}),
				    new Exception());
                    }
                }
         }
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "managedSystemName"}),
			      new Exception());
           notSame = true;
      }

      if (notSame == false)
         return true;
      return false;
   }

   /**
    * getJdoKeys -- gets key attributes for this WebSphereNodeJdo.
    *
    * @return a Map object containing the key-values.
    */
   public static Map getJdoKeys(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // References are resolved to their JDO counterparts through the related classes' findJdo,
      // and strings are bounded by purifyString with 192 as in updateJdoByObj. An attribute obj
      // lacks, or one whose lookup throws, gets no entry, which fails its group in sameJdo. A
      // lookup that returns null is stored as null, with the same effect.
      Map keys = new HashMap(13);
      try {
         if (obj.hasPrimarySAP())
            keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "primarySAP"}),
			      new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         if (obj.hasCell())
            keys.put("cell", WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap));
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "cell"}),
			      new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         if (obj.hasName())
            keys.put("name", (String) purifyString(obj.getName(), 192));
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "name"}),
			      new Exception());
      }
      try {
         if (obj.hasManagedSystemName())
            keys.put("managedSystemName", (String) purifyString(obj.getManagedSystemName(), 192));
      }
      catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", "managedSystemName"}),
			      new Exception());
      }
      return keys;
   }

   // Return true if obj is probably an equivalent object.
   public boolean similarJdo(WebSphereNodeJdo obj) {
      // Compares stored fields only, using the same groups as sameJdo; references use their own
      // similarJdo and strings use equals. A null field on either side fails its group, and a null
      // argument returns false.
      if (obj == null)
         return false;
      boolean notSimilar = false;
      if (!notSimilar) {
         if ((primarySAP_ != null) && (obj.primarySAP_ != null)) {
            if (!primarySAP_.similarJdo(obj.primarySAP_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }
      if (notSimilar == false)
         return true;
	notSimilar = false;
      if (!notSimilar) {
         if ((cell_ != null) && (obj.cell_ != null)) {
            if (!cell_.similarJdo(obj.cell_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }
      if (!notSimilar) {
         if ((name_ != null) && (obj.name_ != null)) {
            if (!name_.equals(obj.name_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }
      if (notSimilar == false)
         return true;
	notSimilar = false;
      if (!notSimilar) {
         if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
            if (!managedSystemName_.equals(obj.managedSystemName_))
               notSimilar = true;
         }
         else
            notSimilar = true;
      }
      if (notSimilar == false)
         return true;
      return false;
   }

   public void updateJdoByObj(WebSphereNode obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
      throws MissingKeyException {
      // A source object already in processedObjs returns at once. obj is added to the set only
      // after primarySAP, cell, name and managedSystemName are handled. So a cycle that reaches
      // obj again through primarySAP or cell re-enters this method, while a cycle through any
      // later attribute stops here.
      if (processedObjs.contains(obj)) // Look out for infinite recursion
         return;
      try {
	// The BiDi format comes from this stored object if set, otherwise from the request, otherwise
	// the default "ILYNN". obj itself is modified by this call: its bidiFormat and bidiFlag are
	// set before any of its attributes are read.
	String bidiFormat = null;
	if (hasBidiFormat())
	 	bidiFormat = getBidiFormat();
	else
        	bidiFormat = ctx.getRequestContext().getBidiFormat();
	if (bidiFormat == null)
		{
		 bidiFormat = "ILYNN";
		}

	// The transformation decision uses the request's flag read here, not obj's flag, which is set
	// to 3 just below. Each string attribute is transformed only when obj has a BiDi format and
	// this request flag is not 3.
	int bidiFlag = ctx.getRequestContext().getBidiFlag();
	obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

       try {
         if (obj.hasPrimarySAP()) {
            // The referenced object is persisted even when overwrite is false; only the link from
            // this node is gated on the field being null or overwrite being set. With updateNow
            // the field is assigned at once; otherwise the change exists only as an entry in the
            // update map.
            BaseJdo bj = (BindAddressJdo) persistOther(obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((primarySAP_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false));
               if (updateNow)
                  primarySAP_= (BindAddressJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasCell()) {
            BaseJdo bj = (WebSphereCellJdo) persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((cell_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, MemberOf.class, false));
               if (updateNow)
                  cell_= (WebSphereCellJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         // String attributes pass through purifyString with the bound 192 before any BiDi
         // transformation. getJdoKeys applies the same bound to the incoming key values that are
         // compared against these fields.
         if (obj.hasName() && (name_== null || overwrite)) {
            String strVal = obj.getName();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "name");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            if (updateNow)
               name_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasManagedSystemName() && (managedSystemName_== null || overwrite)) {
            String strVal = obj.getManagedSystemName();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "managedSystemName");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            if (updateNow)
               managedSystemName_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }

       // obj is marked here, after the key attributes; the guard at the start of the method relies
       // on this placement.
       processedObjs.add(obj);
       try {
         if (obj.hasType() && (type_== null || overwrite)) {
            String strVal = obj.getType();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "type");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
            if (updateNow)
               type_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasConsoleContextPath() && (consoleContextPath_== null || overwrite)) {
            String strVal = obj.getConsoleContextPath();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "consoleContextPath");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleContextPath", strVal));
            if (updateNow)
               consoleContextPath_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasDiscoveryProtocol() && (discoveryProtocol_== null || overwrite)) {
            String strVal = obj.getDiscoveryProtocol();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "discoveryProtocol");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "discoveryProtocol", strVal));
            if (updateNow)
               discoveryProtocol_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         // A null array from obj gives an empty list, which still replaces the stored list when
         // allowed. Null elements are logged with Jdo.W.15 and dropped. Every non-null element is
         // persisted, even when the list itself is not replaced.
         if (obj.hasResources()) {
            J2EEResource[] array = obj.getResources();
            List newSet = new java.util.Vector();
            if (array != null) {
               for (int i=0; i<array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource"}));
                  }
                  else {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((J2EEResourceJdo) bj);
                  }
               }
            }
            // With updateNow the stored list is replaced by the new one as a whole, not merged
            // with the elements it held before.
            if ((resources_== null) || overwrite) {
               updateMap.add(this, new JdoArrayUpdate(this, "resources", (J2EEResource[]) newSet.toArray(new J2EEResource[0]), false, Provides.class, false));
               if (updateNow) {
                  log_.debug("Updating Now resources");
                  resources_= newSet; }
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasRootDirectory() && (rootDirectory_== null || overwrite)) {
            String strVal = obj.getRootDirectory();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "rootDirectory");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory", strVal));
            if (updateNow)
               rootDirectory_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasLibraries()) {
            WebSphereSharedLibrary[] array = obj.getLibraries();
            List newSet = new java.util.Vector();
            if (array != null) {
               for (int i=0; i<array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
                  }
                  else {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((WebSphereSharedLibraryJdo) bj);
                  }
               }
            }
            if ((libraries_== null) || overwrite) {
               updateMap.add(this, new JdoArrayUpdate(this, "libraries", (WebSphereSharedLibrary[]) newSet.toArray(new WebSphereSharedLibrary[0]), false, Uses.class, true));
               if (updateNow) {
                  log_.debug("Updating Now libraries");
                  libraries_= newSet; }
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasServers()) {
            WebSphereServer[] array = obj.getServers();
            List newSet = new java.util.Vector();
            if (array != null) {
               for (int i=0; i<array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer"}));
                  }
                  else {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((WebSphereServerJdo) bj);
                  }
               }
            }
            if ((servers_== null) || overwrite) {
               updateMap.add(this, new JdoArrayUpdate(this, "servers", (WebSphereServer[]) newSet.toArray(new WebSphereServer[0]), false, Federates.class, false));
               if (updateNow) {
                  log_.debug("Updating Now servers");
                  servers_= newSet; }
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasVariables()) {
            WebSphereVariable[] array = obj.getVariables();
            List newSet = new java.util.Vector();
            if (array != null) {
               for (int i=0; i<array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
                  }
                  else {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((WebSphereVariableJdo) bj);
                  }
               }
            }
            if ((variables_== null) || overwrite) {
               updateMap.add(this, new JdoArrayUpdate(this, "variables", (WebSphereVariable[]) newSet.toArray(new WebSphereVariable[0]), false, ConfiguredUsing.class, true));
               if (updateNow) {
                  log_.debug("Updating Now variables");
                  variables_= newSet; }
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasConfigFile()) {
            BaseJdo bj = (ConfigFileJdo) persistOther(obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((configFile_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false));
               if (updateNow)
                  configFile_= (ConfigFileJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasAdminHost()) {
            BaseJdo bj = (ComputerSystemJdo) persistOther(obj.getAdminHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((adminHost_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "adminHost", bj, false, Manages.class, true));
               if (updateNow)
                  adminHost_= (ComputerSystemJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasHost()) {
            BaseJdo bj = (ComputerSystemJdo) persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((host_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
               if (updateNow)
                  host_= (ComputerSystemJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasNodeAgent()) {
            BaseJdo bj = (WebSphereNodeAgentJdo) persistOther(obj.getNodeAgent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((nodeAgent_== null) || overwrite) {
               updateMap.add(this, new JdoObjectUpdate(this, "nodeAgent", bj, false, Manages.class, true));
               if (updateNow)
                  nodeAgent_= (WebSphereNodeAgentJdo) bj;
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasConfigContents()) {
            LogicalContent[] array = obj.getConfigContents();
            List newSet = new java.util.Vector();
            if (array != null) {
               for (int i=0; i<array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                  }
                  else {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((LogicalContentJdo) bj);
                  }
               }
            }
            if ((configContents_== null) || overwrite) {
               // Unlike the other lists, configContents is queued with no relation class.
               updateMap.add(this, new JdoArrayUpdate(this, "configContents", (LogicalContent[]) newSet.toArray(new LogicalContent[0]), false, null, false));
               if (updateNow) {
                  log_.debug("Updating Now configContents");
                  configContents_= newSet; }
            }
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasContextIp() && (contextIp_== null || overwrite)) {
            String strVal = obj.getContextIp();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "contextIp");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            if (updateNow)
               contextIp_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         // objectType is written whenever obj has one, regardless of overwrite, and without
         // purifyString or BiDi handling. A failure reading it is ignored without logging.
         if (obj.hasObjectType()) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
            if (updateNow)
               objectType_ = obj.getObjectType();
         }
       }
       catch (AttributeNotSetException ex) {
       }
       try {
         if (obj.hasBidiFormat() && (bidiFormat_== null || overwrite)) {
            String strVal = obj.getBidiFormat();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "bidiFormat");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            if (updateNow)
               bidiFormat_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasCDMSource() && (CDMSource_== null || overwrite)) {
            String strVal = obj.getCDMSource();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "CDMSource");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            if (updateNow)
               CDMSource_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasLabel() && (label_== null || overwrite)) {
            String strVal = obj.getLabel();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "label");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            if (updateNow)
               label_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
          if (obj.hasBidiFlag() && (bidiFlag_== null || overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer((int)obj.getBidiFlag())));
            if (updateNow)
               bidiFlag_ = new Integer((int) obj.getBidiFlag());
          }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try {
         if (obj.hasDescription() && (description_== null || overwrite)) {
            String strVal = obj.getDescription();
            // description is bounded by purifyBlob instead of the 192 bound used for the other
            // strings.
            strVal = (String) purifyBlob(strVal);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "description");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            if (updateNow)
               description_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }

       try {
          if (obj.hasAdminState() && (adminState_== null || overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer((int)obj.getAdminState())));
            if (updateNow)
               adminState_ = new Integer((int) obj.getAdminState());
          }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }

       try {
         if (obj.hasSourceToken() && (sourceToken_== null || overwrite)) {
            String strVal = obj.getSourceToken();
            strVal = (String) purifyString(strVal, 192);
	    if (obj.hasBidiFormat() && (bidiFlag != 3))
	    	{
		 log_.debug("BiDi Transf of" + "sourceToken");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	    	}
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            if (updateNow)
               sourceToken_ = strVal;
         }
       }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }

    }
    catch (Exception ex) {
       // Any exception in the walk, runtime ones included, is logged and reported to the caller as
       // MissingKeyException. A MissingKeyException raised inside is rethrown unchanged.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
       if (ex instanceof MissingKeyException)
          throw (MissingKeyException) ex;
       else
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

   /**
    * copyJdo -- does a copy of one WebSphereNodeJdo to another.
    *
    * @param copyToJdo BaseJdo object to which this object is copied.  The
    * input object must be the same class as this object.
    * @param updateMap JdoUpdateMap containing morph information
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // Only non-null fields are copied, so the target keeps its own values wherever this object
      // has none. primarySAP and cell pass through checkForMorphTarget, so a reference to an
      // object morphed in the same update map points at its replacement. Other references and the
      // lists are assigned as the same instances and end up shared by both objects. version, pk,
      // deleted, runId, priority and cmdbSource are not copied; the target keeps what its
      // constructor and caller set.
      if (!(copyToJdo instanceof WebSphereNodeJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      WebSphereNodeJdo jdo = (WebSphereNodeJdo) copyToJdo;
      try {
      if (primarySAP_ != null) {
            jdo.primarySAP_ =
	    (BindAddressJdo) updateMap.checkForMorphTarget(
	    primarySAP_);
      }
      if (cell_ != null) {
            jdo.cell_ =
	    (WebSphereCellJdo) updateMap.checkForMorphTarget(
	    cell_);
      }
      if (name_ != null) {
            jdo.name_ = name_;
      }
      if (managedSystemName_ != null) {
            jdo.managedSystemName_ = managedSystemName_;
      }
      if (type_ != null) {
            jdo.type_ = type_;
      }
      if (consoleContextPath_ != null) {
            jdo.consoleContextPath_ = consoleContextPath_;
      }
      if (discoveryProtocol_ != null) {
            jdo.discoveryProtocol_ = discoveryProtocol_;
      }
      if (resources_ != null) {
            jdo.resources_ = resources_;
      }
      if (rootDirectory_ != null) {
            jdo.rootDirectory_ = rootDirectory_;
      }
      if (libraries_ != null) {
            jdo.libraries_ = libraries_;
      }
      if (servers_ != null) {
            jdo.servers_ = servers_;
      }
      if (variables_ != null) {
            jdo.variables_ = variables_;
      }
      if (configFile_ != null) {
            jdo.configFile_ = configFile_;
      }
      if (adminHost_ != null) {
            jdo.adminHost_ = adminHost_;
      }
      if (host_ != null) {
            jdo.host_ = host_;
      }
      if (nodeAgent_ != null) {
            jdo.nodeAgent_ = nodeAgent_;
      }
      if (configContents_ != null) {
            jdo.configContents_ = configContents_;
      }
      if (contextIp_ != null) {
            jdo.contextIp_ = contextIp_;
      }
      if (createdBy_ != null) {
            jdo.createdBy_ = createdBy_;
      }
      if (objectType_ != null) {
            jdo.objectType_ = objectType_;
      }
      if (bidiFormat_ != null) {
            jdo.bidiFormat_ = bidiFormat_;
      }
      if (CDMSource_ != null) {
            jdo.CDMSource_ = CDMSource_;
      }
      if (label_ != null) {
            jdo.label_ = label_;
      }
      if (bidiFlag_ != null) {
            jdo.bidiFlag_ = bidiFlag_;
      }
      if (description_ != null) {
            jdo.description_ = description_;
      }
      if (guid_ != null) {
            jdo.guid_ = guid_;
      }
      if (adminState_ != null) {
            jdo.adminState_ = adminState_;
      }
      if (lastModifiedTime_ != null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
      }
      if (sourceToken_ != null) {
            jdo.sourceToken_ = sourceToken_;
      }
      if (displayName_ != null) {
            jdo.displayName_ = displayName_;
      }
      if (lastModifiedBy_ != null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
      }
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }

   /**
    * removeJdoRefs -- no references are removed for this object.
    *
    * @param ctx TopologyActionContext object for action context
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
        return;   }

   /**
    * removeJdoRefs -- no references are removed for this object.
    *
    * @param ctx TopologyActionContext object for action info.
    * @param removedGuidSet set containing GUIDs of objects that have been deleted
    * @throws AttributeNotSetException if unable to get required attributes
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
        return;   }

   /**
    * deleteJdoRefs -- no owned objects are deleted for this object.
    *
    * @param ctx action context
    */
   public void deleteJdoRefs(TopologyActionContext ctx) {
        return;
   }

   /**
    * deleteJdoRefs -- no owned objects are deleted for this object.
    *
    * @param ctx action info
    * @param removedGuidSet set containing GUIDs of objects that have been deleted
    * @throws AttributeNotSetException if unable to get required attributes
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
        return;
   }

   /**
    * Clears only this object's deleted flag; related objects are left as they are.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      // restore self
      undelete();
   }


   /**
    * compareJdo -- returns compare results with another Jdo object, comparing all attribute values.
    *
    * @param o Jdo object with which to compare.
    * @param includeDynamic passed on to nested comparisons.
    * @param includeDeep if true, the resources of the two Jdos are also compared; passed on to
    *                    nested comparisons.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * compareJdo -- returns compare results with another Jdo object, comparing all attribute values.
    * compareJdo is called recursively to do deep comparisons of object nests. The other forms of compareJdo
    * call this method.
    *
    * @param o Jdo object with which to compare.
    * @param includeDynamic passed on to nested comparisons.
    * @param includeDeep if true, the resources of the two Jdos are also compared; passed on to
    *                    nested comparisons.
    * @param refMap TwoDimensionalMap object to contain previously processed objects.  This list
    *               is used to prevent infinite recursion and duplicate processing.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
      // A pair already in refMap returns fresh empty results, which stops cycles. For that reason
      // the results are registered before any nested call. If o is not a WebSphereNodeJdo the cast
      // fails and the results come back with no nested entries.
      if (refMap.get(this, o) != null) // already processed
         return new ObjectCompareResults(this, o);
      // adminHost, host, contextIp, objectType, CDMSource, displayName, pk, version, deleted,
      // runId, priority and cmdbSource take no part in this comparison.
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      refMap.put(this, o, results);
      WebSphereNodeJdo obj;
      try {
         obj =  (WebSphereNodeJdo) o;
      }
      catch (Exception ex) {
         return results;
      }
      // primarySAP - Persistent JDO Object owned by WebSphereNodeJdo.  This object may be of
      // a subtype of the declared member type.
      if ((primarySAP_ == null) && (obj.primarySAP_ != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
         results.addNestedResults("primarySAP",
            new ObjectCompareResults(null, obj.primarySAP_));
      }
      else if ((primarySAP_ != null) && (obj.primarySAP_ == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
         results.addNestedResults("primarySAP",
            new ObjectCompareResults(primarySAP_, null));
      }
      else if ((primarySAP_ != null) || (obj.primarySAP_ != null)) {
         ObjectCompareResults nested = primarySAP_.compareJdo(obj.primarySAP_,
            includeDynamic, includeDeep, refMap);
         if (!nested.isEmpty())
            results.addNestedResults("primarySAP", nested);
      }
      // type - String value
      if ((type_ != null) || (obj.type_ != null)) {
         if (type_ == null) {
            results.addNestedResults("type",
              new PrimitiveCompareResults(null, obj.type_));
          }
          else if (obj.type_ == null) {
            results.addNestedResults("type",
              new PrimitiveCompareResults(type_, null));
          }
          else if (!type_.equals(obj.type_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = type");
            results.addNestedResults("type",
              new PrimitiveCompareResults(type_, obj.type_));
         }
      }
      // consoleContextPath - String value
      if ((consoleContextPath_ != null) || (obj.consoleContextPath_ != null)) {
         if (consoleContextPath_ == null) {
            results.addNestedResults("consoleContextPath",
              new PrimitiveCompareResults(null, obj.consoleContextPath_));
          }
          else if (obj.consoleContextPath_ == null) {
            results.addNestedResults("consoleContextPath",
              new PrimitiveCompareResults(consoleContextPath_, null));
          }
          else if (!consoleContextPath_.equals(obj.consoleContextPath_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = consoleContextPath");
            results.addNestedResults("consoleContextPath",
              new PrimitiveCompareResults(consoleContextPath_, obj.consoleContextPath_));
         }
      }
      // discoveryProtocol - String value
      if ((discoveryProtocol_ != null) || (obj.discoveryProtocol_ != null)) {
         if (discoveryProtocol_ == null) {
            results.addNestedResults("discoveryProtocol",
              new PrimitiveCompareResults(null, obj.discoveryProtocol_));
          }
          else if (obj.discoveryProtocol_ == null) {
            results.addNestedResults("discoveryProtocol",
              new PrimitiveCompareResults(discoveryProtocol_, null));
          }
          else if (!discoveryProtocol_.equals(obj.discoveryProtocol_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = discoveryProtocol");
            results.addNestedResults("discoveryProtocol",
              new PrimitiveCompareResults(discoveryProtocol_, obj.discoveryProtocol_));
         }
      }
      // cell - Persistent JDO Object owned by WebSphereNodeJdo.  This object may be of
      // a subtype of the declared member type.
      if ((cell_ == null) && (obj.cell_ != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
         results.addNestedResults("cell",
            new ObjectCompareResults(null, obj.cell_));
      }
      else if ((cell_ != null) && (obj.cell_ == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
         results.addNestedResults("cell",
            new ObjectCompareResults(cell_, null));
      }
      else if ((cell_ != null) || (obj.cell_ != null)) {
         ObjectCompareResults nested = cell_.compareJdo(obj.cell_,
            includeDynamic, includeDeep, refMap);
         if (!nested.isEmpty())
            results.addNestedResults("cell", nested);
      }
      // resources - Array of Persistent JDO Objects owned by WebSphereNodeJdo;
      // elements are matched up by similarity.
      if (includeDeep) {
         // resources are compared only when includeDeep is set; libraries, servers, variables and
         // configContents are always compared.
         ArrayCompareResults resourcesCmp = new ArrayCompareResults();
         Collection leftResources = resources_;
         Collection rightResources = obj.resources_;
         if (((leftResources == null) ||
            (leftResources.size() == 0)) &&
            ((rightResources == null) ||
            (rightResources.size() == 0))) {
            //Do nothing...no results to report
         }
         else {
            // Each left element is paired with the first similar right element and compared in
            // depth; unpaired left elements are recorded as left-only. The right pass only checks
            // that a similar left element exists and records the rest as right-only, without
            // comparing again. Example: left {A, B} and right {A2}, with A similar to A2, give one
            // nested comparison for A and a left-only entry for B.
            if (leftResources != null) {
               Iterator leftIter = leftResources.iterator();
               while (leftIter.hasNext()) {
                  J2EEResourceJdo jdoLeft =
                     (J2EEResourceJdo) leftIter.next();
                  boolean matchFound = false;
                  if (rightResources != null) {
                     Iterator rightIter = rightResources.iterator();
                     while (rightIter.hasNext()) {
                        J2EEResourceJdo jdoRight =
                           (J2EEResourceJdo) rightIter.next();
                        // Look for two objects which are probably the same - likely matches might
                        // be represented by the same object.
                        if (jdoLeft.similarJdo(jdoRight)) {
                           if (includeDeep) {
                              ObjectCompareResults nested =
                                  jdoLeft.compareJdo(jdoRight, includeDynamic,
                                     includeDeep, refMap);
                              if (!nested.isEmpty())
                                 resourcesCmp.addNestedResultsMatch(nested);
                           }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, left missing");
                     resourcesCmp.addNestedResultsLeft(new
                        ObjectCompareResults(jdoLeft, null));
                  }
               }
            }
            if (rightResources != null) {
               Iterator rightIter = rightResources.iterator();
               while (rightIter.hasNext()) {
                  J2EEResourceJdo jdoRight =
                     (J2EEResourceJdo) rightIter.next();
                  boolean matchFound = false;
                  if (leftResources != null) {
                     Iterator leftIter = leftResources.iterator();
                     while (leftIter.hasNext()) {
                        J2EEResourceJdo jdoLeft =
                           (J2EEResourceJdo) leftIter.next();
                        // Look for two objects which are probably the same - likely matches might
                        // be represented by the same object.
                        if (jdoRight.similarJdo(jdoLeft)) {
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if (!matchFound) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, right missing");
                     resourcesCmp.addNestedResultsRight(new
                        ObjectCompareResults(null, jdoRight));
                  }
               }
            }
         }
         if (!resourcesCmp.isEmpty())
            results.addNestedResults("resources", resourcesCmp);
      }
      // rootDirectory - String value
      if ((rootDirectory_ != null) || (obj.rootDirectory_ != null)) {
         if (rootDirectory_ == null) {
            results.addNestedResults("rootDirectory",
              new PrimitiveCompareResults(null, obj.rootDirectory_));
          }
          else if (obj.rootDirectory_ == null) {
            results.addNestedResults("rootDirectory",
              new PrimitiveCompareResults(rootDirectory_, null));
          }
          else if (!rootDirectory_.equals(obj.rootDirectory_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = rootDirectory");
            results.addNestedResults("rootDirectory",
              new PrimitiveCompareResults(rootDirectory_, obj.rootDirectory_));
         }
      }
      // libraries - Array of Persistent JDO Objects owned by WebSphereNodeJdo;
      // elements are matched up by similarity.
      ArrayCompareResults librariesCmp = new ArrayCompareResults();
      // libraries are paired the same way as resources, but without the includeDeep condition.
      Collection leftLibraries = libraries_;
      Collection rightLibraries = obj.libraries_;
      if (((leftLibraries == null) ||
         (leftLibraries.size() == 0)) &&
         ((rightLibraries == null) ||
         (rightLibraries.size() == 0))) {
         //Do nothing...no results to report
      }
      else {
         if (leftLibraries != null) {
            Iterator leftIter = leftLibraries.iterator();
            while (leftIter.hasNext()) {
               WebSphereSharedLibraryJdo jdoLeft =
                  (WebSphereSharedLibraryJdo) leftIter.next();
               boolean matchFound = false;
               if (rightLibraries != null) {
                  Iterator rightIter = rightLibraries.iterator();
                  while (rightIter.hasNext()) {
                     WebSphereSharedLibraryJdo jdoRight =
                        (WebSphereSharedLibraryJdo) rightIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoLeft.similarJdo(jdoRight)) {
                        ObjectCompareResults nested =
                            jdoLeft.compareJdo(jdoRight, includeDynamic,
                               includeDeep, refMap);
                        if (!nested.isEmpty())
                           librariesCmp.addNestedResultsMatch(nested);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, left missing");
                  librariesCmp.addNestedResultsLeft(new
                     ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (rightLibraries != null) {
            Iterator rightIter = rightLibraries.iterator();
            while (rightIter.hasNext()) {
               WebSphereSharedLibraryJdo jdoRight =
                  (WebSphereSharedLibraryJdo) rightIter.next();
               boolean matchFound = false;
               if (leftLibraries != null) {
                  Iterator leftIter = leftLibraries.iterator();
                  while (leftIter.hasNext()) {
                     WebSphereSharedLibraryJdo jdoLeft =
                        (WebSphereSharedLibraryJdo) leftIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, right missing");
                  librariesCmp.addNestedResultsRight(new
                     ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!librariesCmp.isEmpty())
         results.addNestedResults("libraries", librariesCmp);
      // servers - Array of Persistent JDO Objects owned by WebSphereNodeJdo;
      // elements are matched up by similarity.
      ArrayCompareResults serversCmp = new ArrayCompareResults();
      Collection leftServers = servers_;
      Collection rightServers = obj.servers_;
      if (((leftServers == null) ||
         (leftServers.size() == 0)) &&
         ((rightServers == null) ||
         (rightServers.size() == 0))) {
         //Do nothing...no results to report
      }
      else {
         if (leftServers != null) {
            Iterator leftIter = leftServers.iterator();
            while (leftIter.hasNext()) {
               WebSphereServerJdo jdoLeft =
                  (WebSphereServerJdo) leftIter.next();
               boolean matchFound = false;
               if (rightServers != null) {
                  Iterator rightIter = rightServers.iterator();
                  while (rightIter.hasNext()) {
                     WebSphereServerJdo jdoRight =
                        (WebSphereServerJdo) rightIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoLeft.similarJdo(jdoRight)) {
                        ObjectCompareResults nested =
                            jdoLeft.compareJdo(jdoRight, includeDynamic,
                               includeDeep, refMap);
                        if (!nested.isEmpty())
                           serversCmp.addNestedResultsMatch(nested);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, left missing");
                  serversCmp.addNestedResultsLeft(new
                     ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (rightServers != null) {
            Iterator rightIter = rightServers.iterator();
            while (rightIter.hasNext()) {
               WebSphereServerJdo jdoRight =
                  (WebSphereServerJdo) rightIter.next();
               boolean matchFound = false;
               if (leftServers != null) {
                  Iterator leftIter = leftServers.iterator();
                  while (leftIter.hasNext()) {
                     WebSphereServerJdo jdoLeft =
                        (WebSphereServerJdo) leftIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, right missing");
                  serversCmp.addNestedResultsRight(new
                     ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!serversCmp.isEmpty())
         results.addNestedResults("servers", serversCmp);
      // variables - Array of Persistent JDO Objects owned by WebSphereNodeJdo;
      // elements are matched up by similarity.
      ArrayCompareResults variablesCmp = new ArrayCompareResults();
      Collection leftVariables = variables_;
      Collection rightVariables = obj.variables_;
      if (((leftVariables == null) ||
         (leftVariables.size() == 0)) &&
         ((rightVariables == null) ||
         (rightVariables.size() == 0))) {
         //Do nothing...no results to report
      }
      else {
         if (leftVariables != null) {
            Iterator leftIter = leftVariables.iterator();
            while (leftIter.hasNext()) {
               WebSphereVariableJdo jdoLeft =
                  (WebSphereVariableJdo) leftIter.next();
               boolean matchFound = false;
               if (rightVariables != null) {
                  Iterator rightIter = rightVariables.iterator();
                  while (rightIter.hasNext()) {
                     WebSphereVariableJdo jdoRight =
                        (WebSphereVariableJdo) rightIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoLeft.similarJdo(jdoRight)) {
                        ObjectCompareResults nested =
                            jdoLeft.compareJdo(jdoRight, includeDynamic,
                               includeDeep, refMap);
                        if (!nested.isEmpty())
                           variablesCmp.addNestedResultsMatch(nested);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, left missing");
                  variablesCmp.addNestedResultsLeft(new
                     ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (rightVariables != null) {
            Iterator rightIter = rightVariables.iterator();
            while (rightIter.hasNext()) {
               WebSphereVariableJdo jdoRight =
                  (WebSphereVariableJdo) rightIter.next();
               boolean matchFound = false;
               if (leftVariables != null) {
                  Iterator leftIter = leftVariables.iterator();
                  while (leftIter.hasNext()) {
                     WebSphereVariableJdo jdoLeft =
                        (WebSphereVariableJdo) leftIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, right missing");
                  variablesCmp.addNestedResultsRight(new
                     ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!variablesCmp.isEmpty())
         results.addNestedResults("variables", variablesCmp);
      // configFile - Persistent JDO Object owned by WebSphereNodeJdo.  This object may be of
      // a subtype of the declared member type.
      if ((configFile_ == null) && (obj.configFile_ != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
         results.addNestedResults("configFile",
            new ObjectCompareResults(null, obj.configFile_));
      }
      else if ((configFile_ != null) && (obj.configFile_ == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
         results.addNestedResults("configFile",
            new ObjectCompareResults(configFile_, null));
      }
      else if ((configFile_ != null) || (obj.configFile_ != null)) {
         ObjectCompareResults nested = configFile_.compareJdo(obj.configFile_,
            includeDynamic, includeDeep, refMap);
         if (!nested.isEmpty())
            results.addNestedResults("configFile", nested);
      }
      // nodeAgent - Persistent JDO Object owned by WebSphereNodeJdo.  This object may be of
      // a subtype of the declared member type.
      if ((nodeAgent_ == null) && (obj.nodeAgent_ != null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
         results.addNestedResults("nodeAgent",
            new ObjectCompareResults(null, obj.nodeAgent_));
      }
      else if ((nodeAgent_ != null) && (obj.nodeAgent_ == null)) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
         results.addNestedResults("nodeAgent",
            new ObjectCompareResults(nodeAgent_, null));
      }
      else if ((nodeAgent_ != null) || (obj.nodeAgent_ != null)) {
         ObjectCompareResults nested = nodeAgent_.compareJdo(obj.nodeAgent_,
            includeDynamic, includeDeep, refMap);
         if (!nested.isEmpty())
            results.addNestedResults("nodeAgent", nested);
      }
      // configContents - Array of Persistent JDO Objects owned by WebSphereNodeJdo;
      // elements are matched up by similarity.
      ArrayCompareResults contentsCmp = new ArrayCompareResults();
      Collection leftContents = configContents_;
      Collection rightContents = obj.configContents_;
      if (((leftContents == null) ||
         (leftContents.size() == 0)) &&
         ((rightContents == null) ||
         (rightContents.size() == 0))) {
         //Do nothing...no results to report
      }
      else {
         if (leftContents != null) {
            Iterator leftIter = leftContents.iterator();
            while (leftIter.hasNext()) {
               LogicalContentJdo jdoLeft =
                  (LogicalContentJdo) leftIter.next();
               boolean matchFound = false;
               if (rightContents != null) {
                  Iterator rightIter = rightContents.iterator();
                  while (rightIter.hasNext()) {
                     LogicalContentJdo jdoRight =
                        (LogicalContentJdo) rightIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoLeft.similarJdo(jdoRight)) {
                        ObjectCompareResults nested =
                            jdoLeft.compareJdo(jdoRight, includeDynamic,
                               includeDeep, refMap);
                        if (!nested.isEmpty())
                           contentsCmp.addNestedResultsMatch(nested);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, left missing");
                  contentsCmp.addNestedResultsLeft(new
                     ObjectCompareResults(jdoLeft, null));
               }
            }
         }
         if (rightContents != null) {
            Iterator rightIter = rightContents.iterator();
            while (rightIter.hasNext()) {
               LogicalContentJdo jdoRight =
                  (LogicalContentJdo) rightIter.next();
               boolean matchFound = false;
               if (leftContents != null) {
                  Iterator leftIter = leftContents.iterator();
                  while (leftIter.hasNext()) {
                     LogicalContentJdo jdoLeft =
                        (LogicalContentJdo) leftIter.next();
                     // Look for two objects which are probably the same - likely matches might
                     // be represented by the same object.
                     if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, right missing");
                  contentsCmp.addNestedResultsRight(new
                     ObjectCompareResults(null, jdoRight));
               }
            }
         }
      }
      if (!contentsCmp.isEmpty())
         results.addNestedResults("configContents", contentsCmp);
      // name - String value
      if ((name_ != null) || (obj.name_ != null)) {
         if (name_ == null) {
            results.addNestedResults("name",
              new PrimitiveCompareResults(null, obj.name_));
          }
          else if (obj.name_ == null) {
            results.addNestedResults("name",
              new PrimitiveCompareResults(name_, null));
          }
          else if (!name_.equals(obj.name_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = name");
            results.addNestedResults("name",
              new PrimitiveCompareResults(name_, obj.name_));
         }
      }
      // managedSystemName - String value
      if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
         if (managedSystemName_ == null) {
            results.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(null, obj.managedSystemName_));
          }
          else if (obj.managedSystemName_ == null) {
            results.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(managedSystemName_, null));
          }
          else if (!managedSystemName_.equals(obj.managedSystemName_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
         }
      }
      // createdBy - String value
      if ((createdBy_ != null) || (obj.createdBy_ != null)) {
         if (createdBy_ == null) {
            results.addNestedResults("createdBy",
              new PrimitiveCompareResults(null, obj.createdBy_));
          }
          else if (obj.createdBy_ == null) {
            results.addNestedResults("createdBy",
              new PrimitiveCompareResults(createdBy_, null));
          }
          else if (!createdBy_.equals(obj.createdBy_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = createdBy");
            results.addNestedResults("createdBy",
              new PrimitiveCompareResults(createdBy_, obj.createdBy_));
         }
      }
      // bidiFormat - String value
      if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
         if (bidiFormat_ == null) {
            results.addNestedResults("bidiFormat",
              new PrimitiveCompareResults(null, obj.bidiFormat_));
          }
          else if (obj.bidiFormat_ == null) {
            results.addNestedResults("bidiFormat",
              new PrimitiveCompareResults(bidiFormat_, null));
          }
          else if (!bidiFormat_.equals(obj.bidiFormat_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat",
              new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
         }
      }
      // label - String value
      if ((label_ != null) || (obj.label_ != null)) {
         if (label_ == null) {
            results.addNestedResults("label",
              new PrimitiveCompareResults(null, obj.label_));
          }
          else if (obj.label_ == null) {
            results.addNestedResults("label",
              new PrimitiveCompareResults(label_, null));
          }
          else if (!label_.equals(obj.label_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = label");
            results.addNestedResults("label",
              new PrimitiveCompareResults(label_, obj.label_));
         }
      }
      // bidiFlag - Integer value
      if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
         if (bidiFlag_ == null) {
            results.addNestedResults("bidiFlag",
              new PrimitiveCompareResults(null, obj.bidiFlag_));
          }
          else if (obj.bidiFlag_ == null) {
            results.addNestedResults("bidiFlag",
              new PrimitiveCompareResults(bidiFlag_, null));
          }
          else if (!bidiFlag_.equals(obj.bidiFlag_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag",
              new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
         }
      }
      // description - String value
      if ((description_ != null) || (obj.description_ != null)) {
         if (description_ == null) {
            results.addNestedResults("description",
              new PrimitiveCompareResults(null, obj.description_));
          }
          else if (obj.description_ == null) {
            results.addNestedResults("description",
              new PrimitiveCompareResults(description_, null));
          }
          else if (!description_.equals(obj.description_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = description");
            results.addNestedResults("description",
              new PrimitiveCompareResults(description_, obj.description_));
         }
      }
      // guid - String value
      if ((guid_ != null) || (obj.guid_ != null)) {
         if (guid_ == null) {
            results.addNestedResults("guid",
              new PrimitiveCompareResults(null, obj.guid_));
          }
          else if (obj.guid_ == null) {
            results.addNestedResults("guid",
              new PrimitiveCompareResults(guid_, null));
          }
          else if (!guid_.equals(obj.guid_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = guid");
            results.addNestedResults("guid",
              new PrimitiveCompareResults(guid_, obj.guid_));
         }
      }
      // adminState - Integer value
      if ((adminState_ != null) || (obj.adminState_ != null)) {
         if (adminState_ == null) {
            results.addNestedResults("adminState",
              new PrimitiveCompareResults(null, obj.adminState_));
          }
          else if (obj.adminState_ == null) {
            results.addNestedResults("adminState",
              new PrimitiveCompareResults(adminState_, null));
          }
          else if (!adminState_.equals(obj.adminState_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminState");
            results.addNestedResults("adminState",
              new PrimitiveCompareResults(adminState_, obj.adminState_));
         }
      }
      // lastModifiedTime - Long value
      if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
         if (lastModifiedTime_ == null) {
            results.addNestedResults("lastModifiedTime",
              new PrimitiveCompareResults(null, obj.lastModifiedTime_));
          }
          else if (obj.lastModifiedTime_ == null) {
            results.addNestedResults("lastModifiedTime",
              new PrimitiveCompareResults(lastModifiedTime_, null));
          }
          else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime",
              new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
         }
      }
      // sourceToken - String value
      if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
         if (sourceToken_ == null) {
            results.addNestedResults("sourceToken",
              new PrimitiveCompareResults(null, obj.sourceToken_));
          }
          else if (obj.sourceToken_ == null) {
            results.addNestedResults("sourceToken",
              new PrimitiveCompareResults(sourceToken_, null));
          }
          else if (!sourceToken_.equals(obj.sourceToken_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken",
              new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
         }
      }
      // lastModifiedBy - String value
      if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
         if (lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy",
              new PrimitiveCompareResults(null, obj.lastModifiedBy_));
          }
          else if (obj.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy",
              new PrimitiveCompareResults(lastModifiedBy_, null));
          }
          else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",
              new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
         }
      }
      return results;
   }

   /**
    * <code>versionedJdoExists</code> returns true iff a WebSphereNodeJdo
    * exists for the current object's GUID with a nonzero version number.
    *
    * @return a <code>boolean</code> which is true iff such an
    *         object exists.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx) {
      // Matches any stored version other than 0 for this GUID, independent of the context's
      // version.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(guid_);      
      return (runQuerySingle(filter, paramDecl, paramList, WebSphereNodeJdo.class,
                             ctx.getPersistenceManager(), true) != null);
   }
}
