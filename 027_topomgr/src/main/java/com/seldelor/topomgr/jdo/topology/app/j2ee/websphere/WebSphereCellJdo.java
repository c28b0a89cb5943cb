/*
 * Maps a cell topology object onto a JDO-persisted record and keeps that record in step with each
 * newly reported copy of the object. The static persistJdo entry points compute GUIDs for an
 * incoming cell and locate any existing record through findJdo, which checks pending updates first
 * and then the store. They then create a record, update one in place, morph a superclass record
 * into this class, or retire a record of an unrelated class and replace it. updateJdoByObj queues
 * every attribute change and child persistence into one shared JdoUpdateMap, and
 * updatePersistentStore applies that map at the end, so nearly nothing is written to fields
 * directly. Key matching, field-by-field comparison, copying for morphs, and cascading removal or
 * deletion of owned children complete the class.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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

/**
 * @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell
 */

public class WebSphereCellJdo extends J2EEDomainJdo implements WebSphereCell
{
   /** Logger implementation. */
   private static Logger log_ = LogFactory.getLogger(WebSphereCellJdo.class);

   /** Static String representing the name of the Object Class **/
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell";
   
/**
 * Returns the name of the object class
 * 
 * @return the name of the object class
 */
public String getClassName() {
   // The interface name is returned rather than this implementation's name. The same constant also
   // labels the MissingKeyException thrown by the key-only findJdo, and it fills the class slot of
   // the mismatch messages logged by sameJdoTest and getJdoKeys.
   return OBJECT_CLASS_NAME;
}


   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getType */
   public String type_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getDiscoveryProtocol */
   public String discoveryProtocol_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getRootDirectory */
   public String rootDirectory_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getGlobalSecuritySettings */
   public WebSphereGlobalSecuritySettingsJdo globalSecuritySettings_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getLibraries */
   public List libraries_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getNodes */
   public List nodes_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getVirtualHosts */
   public List virtualHosts_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getConfigFile */
   public ConfigFileJdo configFile_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getVariables */
   public List variables_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getHost */
   public ComputerSystemJdo host_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getClusters */
   public List clusters_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getDeploymentManager */
   public WebSphereDeploymentManagerJdo deploymentManager_;
   /** @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getConfigContents */
   public List configContents_;

   /** Creates a new instance of WebSphereCellJdo with GUID and SystemContext. */
   public WebSphereCellJdo(Guid guid, TopologyActionContext ctx)
   {
      // A null guid gets a fresh one built from IdGenerator, so a record can be created before any
      // naming rule has run. persistJdo passes either the top GUID it resolved or the GUID of the
      // record it is replacing, so this branch is not taken on those paths.
      try {
         if (guid == null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }   
         
         // The primary key is derived from the GUID and the context version, so it must follow
         // setGuid. The same GUID saved under two versions therefore yields two distinct keys. In
         // persistJdo's morph path, this key is overwritten afterwards with the old record's key.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         // Run id, priority and context IP are stamped from the current request. Priority later
         // decides, in persistJdo, whether a following request may overwrite this record's
         // attributes or may only fill the ones still unset.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setContextIp(ctx.getRequestContext().getContextIp());
         
         
         
       
         // New records start live. For existing records, persistJdo changes the deleted flag
         // through queued JdoPrimitiveUpdate entries rather than through this setter.
         setDeleted(false);

         // The creator is the session user name only when a session context exists and reports a
         // regular user. Requests without a session context, or with a non-regular one, are
         // recorded as the literal name system, and lastModifiedBy starts with the same value.
         if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
         {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
            setCreatedBy("system");
         }
      
         setLastModifiedBy(getCreatedBy());
         // The creation time is the local wall clock in milliseconds, not a time taken from the
         // request context.
         setLastModifiedTime(System.currentTimeMillis());
      } 
      catch( Exception ex ) {
         // Any failure is logged and swallowed, a null request context for example. The
         // constructor still returns an object, which may then lack its GUID, key or audit fields.
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
      }
   }

   
   /** Creates a new instance of WebSphereCellJdo with no attributes for persistence-capable enhancing. */
   public WebSphereCellJdo(){}

   /**
     * Returns the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.type .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getType()
     * @return the value of the str attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public String getType() throws AttributeNotSetException 
   {
      // Every single-valued getter here follows one rule: a null field means the attribute was
      // never set, and the getter throws AttributeNotSetException instead of returning null.
      // Callers that cannot handle the exception test the matching has method first, as
      // getAllAttributes does.
      if (type_ == null)
         throw new AttributeNotSetException();
      else 
         return type_;
   }
   
   /**
     * Sets the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.type .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setType()
     * @param type the value of the str attribute
     */
   public void setType( String type) 
   {
      // Setters store the value exactly as given, with no trimming and no length limit. The
      // purifyString limit of 192 applies only to values that arrive through updateJdoByObj.
      // Passing null unsets the attribute, so hasType returns false again.
      type_ = type;
   }
   
   /**
     * Returns true if the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.type is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasType()
     * @return true if the attribute value is set
     */
   public boolean hasType() 
   {
      return (type_ != null);
   }
   
   /**
     * Returns the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.discoveryProtocol .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getDiscoveryProtocol()
     * @return the value of the str attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public String getDiscoveryProtocol() throws AttributeNotSetException 
   {
      // Behaves like getType: an unset protocol throws rather than yielding null, so
      // hasDiscoveryProtocol is the null-safe test.
      if (discoveryProtocol_ == null)
         throw new AttributeNotSetException();
      else 
         return discoveryProtocol_;
   }
   
   /**
     * Sets the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.discoveryProtocol .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setDiscoveryProtocol()
     * @param discoveryProtocol the value of the str attribute
     */
   public void setDiscoveryProtocol( String discoveryProtocol) 
   {
      discoveryProtocol_ = discoveryProtocol;
   }
   
   /**
     * Returns true if the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.discoveryProtocol is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasDiscoveryProtocol()
     * @return true if the attribute value is set
     */
   public boolean hasDiscoveryProtocol() 
   {
      return (discoveryProtocol_ != null);
   }
   
   /**
     * Returns the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.rootDirectory .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getRootDirectory()
     * @return the value of the str attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public String getRootDirectory() throws AttributeNotSetException 
   {
      // Same unset rule as the other string getters. getAllAttributes and compareJdo read the
      // field only after checking it is set, or they compare it null-aware.
      if (rootDirectory_ == null)
         throw new AttributeNotSetException();
      else 
         return rootDirectory_;
   }
   
   /**
     * Sets the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.rootDirectory .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setRootDirectory()
     * @param rootDirectory the value of the str attribute
     */
   public void setRootDirectory( String rootDirectory) 
   {
      rootDirectory_ = rootDirectory;
   }
   
   /**
     * Returns true if the str attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.rootDirectory is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasRootDirectory()
     * @return true if the attribute value is set
     */
   public boolean hasRootDirectory() 
   {
      return (rootDirectory_ != null);
   }
   
   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.globalSecuritySettings .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getGlobalSecuritySettings()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereGlobalSecuritySettings getGlobalSecuritySettings() throws AttributeNotSetException 
   {
      // The stored JDO itself is returned, typed as the interface. Changes a caller makes through
      // the returned object therefore act on the same child instance this record holds.
      if (globalSecuritySettings_ == null)
         throw new AttributeNotSetException();
      else 
         return globalSecuritySettings_;
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.globalSecuritySettings .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setGlobalSecuritySettings()
     * @param globalSecuritySettings the value of the obj attribute
     */
   public void setGlobalSecuritySettings( WebSphereGlobalSecuritySettings globalSecuritySettings) 
   {
      // Because of the cast, only the JDO implementation can be stored. Any other implementation
      // of the interface fails here with ClassCastException, while null passes the cast and unsets
      // the attribute.
      globalSecuritySettings_ = (WebSphereGlobalSecuritySettingsJdo) globalSecuritySettings;
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.globalSecuritySettings is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasGlobalSecuritySettings()
     * @return true if the attribute value is set
     */
   public boolean hasGlobalSecuritySettings() 
   {
      return (globalSecuritySettings_ != null);
   }
   
   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.libraries .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getLibraries()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereSharedLibrary [] getLibraries() throws AttributeNotSetException 
   {
      if (libraries_ == null)
         throw new AttributeNotSetException();
      else { 
         // The array is sized from the list and filled in iteration order, so each call yields a
         // fresh array. Replacing its slots leaves libraries_ untouched, though the element
         // objects are shared. A list that is set but empty yields a zero-length array rather than
         // the exception.
         WebSphereSharedLibrary r[] = new WebSphereSharedLibrary[libraries_.size()];
         
         Iterator iter = libraries_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (WebSphereSharedLibrary) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.libraries .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setLibraries()
     * @param libraries the value of the obj attribute
     */
   public void setLibraries( WebSphereSharedLibrary [] libraries) 
   {
      // The old list is dropped, not cleared. The array's elements are copied in order, and
      // duplicates and null entries are kept as they are. An empty array leaves the attribute set
      // but empty, so hasLibraries becomes true.
      libraries_ = new Vector();
      for (int i = 0; i < libraries.length; i++)
      {
         libraries_.add(libraries[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.libraries is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasLibraries()
     * @return true if the attribute value is set
     */
   public boolean hasLibraries() 
   {
      return (libraries_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.libraries .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addLibraries()
     * @param obj the object being added to the attribute
     */
   public boolean addLibraries( WebSphereSharedLibrary obj) 
   {
      // The list is created on first use, and duplicates are rejected by equals through contains.
      // The boolean tells whether the element was actually added. Nothing added here is queued in
      // a JdoUpdateMap, so it reaches the store only by other means.
      if (libraries_ == null)
         libraries_ = new Vector();
         
      if (!libraries_.contains(obj))
      {
         libraries_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.libraries .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeLibraries()
     * @param obj the object being removed from the attribute
     */
   public boolean removeLibraries( WebSphereSharedLibrary obj) 
   {
      // Even a removal creates an empty list when none exists. Calling it on an unset attribute
      // therefore makes hasLibraries true while still returning false. List.remove(Object) removes
      // only the first element equal to obj.
      if (libraries_ == null)
         libraries_ = new Vector();
         
      if (libraries_.contains(obj))
      {
         libraries_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.nodes .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getNodes()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereNode [] getNodes() throws AttributeNotSetException 
   {
      // Nodes use the same copy-out, replace, add-once and remove-first rules as libraries. So do
      // virtual hosts, variables, clusters and config contents further down.
      if (nodes_ == null)
         throw new AttributeNotSetException();
      else { 
         WebSphereNode r[] = new WebSphereNode[nodes_.size()];
         
         Iterator iter = nodes_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (WebSphereNode) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.nodes .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setNodes()
     * @param nodes the value of the obj attribute
     */
   public void setNodes( WebSphereNode [] nodes) 
   {
      nodes_ = new Vector();
      for (int i = 0; i < nodes.length; i++)
      {
         nodes_.add(nodes[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.nodes is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasNodes()
     * @return true if the attribute value is set
     */
   public boolean hasNodes() 
   {
      return (nodes_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.nodes .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addNodes()
     * @param obj the object being added to the attribute
     */
   public boolean addNodes( WebSphereNode obj) 
   {
      if (nodes_ == null)
         nodes_ = new Vector();
         
      if (!nodes_.contains(obj))
      {
         nodes_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.nodes .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeNodes()
     * @param obj the object being removed from the attribute
     */
   public boolean removeNodes( WebSphereNode obj) 
   {
      if (nodes_ == null)
         nodes_ = new Vector();
         
      if (nodes_.contains(obj))
      {
         nodes_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.virtualHosts .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getVirtualHosts()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereVirtualHost [] getVirtualHosts() throws AttributeNotSetException 
   {
      if (virtualHosts_ == null)
         throw new AttributeNotSetException();
      else { 
         WebSphereVirtualHost r[] = new WebSphereVirtualHost[virtualHosts_.size()];
         
         Iterator iter = virtualHosts_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (WebSphereVirtualHost) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.virtualHosts .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setVirtualHosts()
     * @param virtualHosts the value of the obj attribute
     */
   public void setVirtualHosts( WebSphereVirtualHost [] virtualHosts) 
   {
      virtualHosts_ = new Vector();
      for (int i = 0; i < virtualHosts.length; i++)
      {
         virtualHosts_.add(virtualHosts[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.virtualHosts is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasVirtualHosts()
     * @return true if the attribute value is set
     */
   public boolean hasVirtualHosts() 
   {
      return (virtualHosts_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.virtualHosts .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addVirtualHosts()
     * @param obj the object being added to the attribute
     */
   public boolean addVirtualHosts( WebSphereVirtualHost obj) 
   {
      if (virtualHosts_ == null)
         virtualHosts_ = new Vector();
         
      if (!virtualHosts_.contains(obj))
      {
         virtualHosts_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.virtualHosts .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeVirtualHosts()
     * @param obj the object being removed from the attribute
     */
   public boolean removeVirtualHosts( WebSphereVirtualHost obj) 
   {
      if (virtualHosts_ == null)
         virtualHosts_ = new Vector();
         
      if (virtualHosts_.contains(obj))
      {
         virtualHosts_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configFile .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getConfigFile()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public ConfigFile getConfigFile() throws AttributeNotSetException 
   {
      if (configFile_ == null)
         throw new AttributeNotSetException();
      else 
         return configFile_;
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configFile .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setConfigFile()
     * @param configFile the value of the obj attribute
     */
   public void setConfigFile( ConfigFile configFile) 
   {
      configFile_ = (ConfigFileJdo) configFile;
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configFile is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasConfigFile()
     * @return true if the attribute value is set
     */
   public boolean hasConfigFile() 
   {
      return (configFile_ != null);
   }
   
   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.variables .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getVariables()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereVariable [] getVariables() throws AttributeNotSetException 
   {
      if (variables_ == null)
         throw new AttributeNotSetException();
      else { 
         WebSphereVariable r[] = new WebSphereVariable[variables_.size()];
         
         Iterator iter = variables_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (WebSphereVariable) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.variables .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setVariables()
     * @param variables the value of the obj attribute
     */
   public void setVariables( WebSphereVariable [] variables) 
   {
      variables_ = new Vector();
      for (int i = 0; i < variables.length; i++)
      {
         variables_.add(variables[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.variables is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasVariables()
     * @return true if the attribute value is set
     */
   public boolean hasVariables() 
   {
      return (variables_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.variables .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addVariables()
     * @param obj the object being added to the attribute
     */
   public boolean addVariables( WebSphereVariable obj) 
   {
      if (variables_ == null)
         variables_ = new Vector();
         
      if (!variables_.contains(obj))
      {
         variables_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.variables .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeVariables()
     * @param obj the object being removed from the attribute
     */
   public boolean removeVariables( WebSphereVariable obj) 
   {
      if (variables_ == null)
         variables_ = new Vector();
         
      if (variables_.contains(obj))
      {
         variables_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.host .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getHost()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public ComputerSystem getHost() throws AttributeNotSetException 
   {
      if (host_ == null)
         throw new AttributeNotSetException();
      else 
         return host_;
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.host .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setHost()
     * @param host the value of the obj attribute
     */
   public void setHost( ComputerSystem host) 
   {
      // As with the security settings, config file and deployment manager, the cast limits the
      // stored host to ComputerSystemJdo instances.
      host_ = (ComputerSystemJdo) host;
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.host is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasHost()
     * @return true if the attribute value is set
     */
   public boolean hasHost() 
   {
      return (host_ != null);
   }
   
   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.clusters .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getClusters()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereCluster [] getClusters() throws AttributeNotSetException 
   {
      if (clusters_ == null)
         throw new AttributeNotSetException();
      else { 
         WebSphereCluster r[] = new WebSphereCluster[clusters_.size()];
         
         Iterator iter = clusters_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (WebSphereCluster) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.clusters .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setClusters()
     * @param clusters the value of the obj attribute
     */
   public void setClusters( WebSphereCluster [] clusters) 
   {
      clusters_ = new Vector();
      for (int i = 0; i < clusters.length; i++)
      {
         clusters_.add(clusters[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.clusters is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasClusters()
     * @return true if the attribute value is set
     */
   public boolean hasClusters() 
   {
      return (clusters_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.clusters .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addClusters()
     * @param obj the object being added to the attribute
     */
   public boolean addClusters( WebSphereCluster obj) 
   {
      if (clusters_ == null)
         clusters_ = new Vector();
         
      if (!clusters_.contains(obj))
      {
         clusters_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.clusters .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeClusters()
     * @param obj the object being removed from the attribute
     */
   public boolean removeClusters( WebSphereCluster obj) 
   {
      if (clusters_ == null)
         clusters_ = new Vector();
         
      if (clusters_.contains(obj))
      {
         clusters_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.deploymentManager .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getDeploymentManager()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public WebSphereDeploymentManager getDeploymentManager() throws AttributeNotSetException 
   {
      if (deploymentManager_ == null)
         throw new AttributeNotSetException();
      else 
         return deploymentManager_;
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.deploymentManager .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setDeploymentManager()
     * @param deploymentManager the value of the obj attribute
     */
   public void setDeploymentManager( WebSphereDeploymentManager deploymentManager) 
   {
      deploymentManager_ = (WebSphereDeploymentManagerJdo) deploymentManager;
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.deploymentManager is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasDeploymentManager()
     * @return true if the attribute value is set
     */
   public boolean hasDeploymentManager() 
   {
      return (deploymentManager_ != null);
   }
   
   /**
     * Returns the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configContents .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#getConfigContents()
     * @return the value of the obj attribute
     * @throws AttributeNotSetException
         if this attribute has not been set
     */
   public LogicalContent [] getConfigContents() throws AttributeNotSetException 
   {
      // Config contents are returned as a fresh LogicalContent array in list order, and an empty
      // list gives a zero-length array.
      if (configContents_ == null)
         throw new AttributeNotSetException();
      else { 
         LogicalContent r[] = new LogicalContent[configContents_.size()];
         
         Iterator iter = configContents_.iterator();
         int i = 0;
         while (iter.hasNext()) {
            r[i] = (LogicalContent) iter.next();
            i++;
         }
         return r;
      }
   }
   
   /**
     * Sets the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configContents .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#setConfigContents()
     * @param configContents the value of the obj attribute
     */
   public void setConfigContents( LogicalContent [] configContents) 
   {
      configContents_ = new Vector();
      for (int i = 0; i < configContents.length; i++)
      {
         configContents_.add(configContents[i]);
      }
   }
   
   /**
     * Returns true if the obj attribute defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configContents is set.
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#hasConfigContents()
     * @return true if the attribute value is set
     */
   public boolean hasConfigContents() 
   {
      return (configContents_ != null);
   }
   
   /**
     * Add object to the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configContents .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#addConfigContents()
     * @param obj the object being added to the attribute
     */
   public boolean addConfigContents( LogicalContent obj) 
   {
      if (configContents_ == null)
         configContents_ = new Vector();
         
      if (!configContents_.contains(obj))
      {
         configContents_.add(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * Remove object from the obj attribute
       defined by AMI
      * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.configContents .
      *@see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell#removeConfigContents()
     * @param obj the object being removed from the attribute
     */
   public boolean removeConfigContents( LogicalContent obj) 
   {
      if (configContents_ == null)
         configContents_ = new Vector();
         
      if (configContents_.contains(obj))
      {
         configContents_.remove(obj);
         return true;
      }
      else 
         return false;
   }

   /**
     * get all instances of this jdo and optionally its child classes.
     */
     
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Delegates to the inherited query helper with this class and the context version.
      // excludeSubclass is passed through and decides whether records of subclasses are included.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WebSphereCellJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // The same query, further narrowed to the current request's run id. Every record that
      // persistJdo creates, morphs or updates in place carries that run id once its queued updates
      // are applied.
      return getAllWithRunId(WebSphereCellJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Garbage collection for this class and the context version is handed to the inherited
      // helper, and what counts as collectable is decided there.
      gcJdo (WebSphereCellJdo.class, ctx.getVersion(), ctx);
   }

   /** 
   * Return a Map containing all the attributes of this class defined in AMI and then up its super class hierachy
   *  
   * @return a map of all the attributes defined for this class
   */
   public Map getAllAttributes() {
      // The map starts from the superclass result, so inherited attributes are present and this
      // class adds its own. Each attribute is added only when its has method is true, so an unset
      // attribute has no key at all rather than a null value.
      Map m = super.getAllAttributes();
      try {
         if (hasType()) {
            m.put("type", getType());
         } 
      }
      catch( AttributeNotSetException ex ) {
         // This catch is reached only if a getter throws even though its has check passed. The
         // error is logged and collection continues with the next attribute.
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasDiscoveryProtocol()) {
            m.put("discoveryProtocol", getDiscoveryProtocol());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasRootDirectory()) {
            m.put("rootDirectory", getRootDirectory());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasGlobalSecuritySettings()) {
            m.put("globalSecuritySettings", getGlobalSecuritySettings());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasLibraries()) {
            // Collection attributes are stored as the arrays their getters build, so the map holds
            // snapshots. Later add or remove calls on this record do not change arrays already
            // placed in the map.
            m.put("libraries", getLibraries());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasNodes()) {
            m.put("nodes", getNodes());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasVirtualHosts()) {
            m.put("virtualHosts", getVirtualHosts());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasConfigFile()) {
            m.put("configFile", getConfigFile());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasVariables()) {
            m.put("variables", getVariables());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasHost()) {
            m.put("host", getHost());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasClusters()) {
            m.put("clusters", getClusters());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasDeploymentManager()) {
            m.put("deploymentManager", getDeploymentManager());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      try {
         if (hasConfigContents()) {
            m.put("configContents", getConfigContents());
         } 
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
      }  
      
      return m;
   }

   // Generate the display name based on AMI requirements
   public String generateDisplayName() throws AttributeNotSetException
   {
      /* 
      
   <DisplayName>
      <PrimaryName ref="Name"/>
      <SecondaryName>
      <ScopeName>
                <EntityName ref="AdminHost"/>
      </ScopeName>
      </SecondaryName>
   
   </DisplayName>
      */ 
   
	  String name="";
	  // The display name is the name, a colon, then the admin host's own display name, as the
	  // DisplayName rule quoted above describes. No catch is present, so an
	  // AttributeNotSetException from getName or getAdminHost propagates to the caller.
	  String str = "";
	   
      str = "" + getName();
      name += str;
	  
	  if (getAdminHost() != null ) {
        // The admin host is cast to BaseJdo so its own generateDisplayName can be called. Example:
        // a cell named cellA whose admin host displays as hostB produces cellA:hostB before
        // purifying.
        str = "" + ((BaseJdo) getAdminHost()).generateDisplayName();
	  }
      name += (":" + str);
      
      
      // purifyString receives the 192 limit used for every string attribute in this class.
      return purifyString(name,192);
   }

   public static WebSphereCellJdo persistJdo( WebSphereCell obj, TopologyActionContext ctx  ) throws AccessException, MissingKeyException {
      // Convenience entry point. It creates a throwaway source-token map, so the token-to-GUID
      // results are discarded; persistJdo2 is the variant that keeps them.
      return persistJdo(obj, new HashMap(),ctx);
   }

   public static WebSphereCellJdo persistJdo( WebSphereCell obj, Map stknGuidMap,TopologyActionContext ctx  )
      throws AccessException, MissingKeyException
   {
      // GUIDs for the whole object graph are computed once by the naming utility. dependencyMap is
      // only scratch space for that call and is not read afterwards.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

         if (Props.getTopomgrGuidAliasing()) {
            // With GUID aliasing enabled, the new GUIDs are correlated before any lookup, and
            // updateGuids runs only after the store has been updated. These two calls therefore
            // bracket the persistence step, and their order must be kept.
            correlateGuids(guidMap);
         }
         
      } catch (Throwable ex) {
         // Any failure, even an Error, is only logged, and guidMap may then stay null. Persistence
         // still proceeds, and findJdo decides through getTopGuid whether the object is missing
         // its key.
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
      }

      JdoUpdateMap updateMap = new JdoUpdateMap();
      // All changes for this cell and everything reachable from it go into one JdoUpdateMap with a
      // fresh processedObjs set. updatePersistentStore then applies them together, so before that
      // call the returned JDO may still carry old field values.
      WebSphereCellJdo jdo = persistJdo(obj,  guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      updatePersistentStore(updateMap, ctx);
      
      log_.debug("Updating GUIDs");
      
      if (Props.getTopomgrGuidAliasing()) {
         updateGuids(guidMap);
      }
      
      log_.debug("Updating GUIDs - done");

      return jdo;
   }

   public static WebSphereCellJdo persistJdo( WebSphereCell obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) 
      throws AccessException, MissingKeyException 
   {
      ctx.getAuditLog();
      
      ctx.getPersistenceManager();
      // Looks first among the JDOs already queued in this update map, then in the store by master
      // GUID. Null means no record exists under either.
      BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);

      if (existingJdo == null)
      {
         // The top GUID names the new record. If the naming rules produced none, the object cannot
         // be identified, and MissingKeyException is thrown after logging.
         Guid masterGuid = getTopGuid(guidMap, obj);

         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException ();
         }

         WebSphereCellJdo jdo = new WebSphereCellJdo (masterGuid, ctx);

         try
         {
            // Records which GUID the incoming object resolved to. An object with a source token is
            // stored under that token; otherwise its GUID is added to the Set kept under the
            // empty-string key, so the map mixes Guid values with one Set value. Example: two
            // token-less cells resolving to g1 and g2 leave that key holding {g1, g2}.
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid );
            }
            else
            {
               if (stknGuidMap.containsKey("")) {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);

               } else {
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         } catch( AttributeNotSetException ex ) {
            // If the source token reports set but cannot be read, only its map entry is lost. The
            // record is still created and queued.
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
         }

         // The new record is queued before its attributes are processed. A findJdo call made while
         // its children are being persisted scans the update map's JDOs, so it finds this instance
         // instead of building a second one for the same GUID.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    
         // For a brand-new record, updateNow is false and overwrite is true. Every attribute the
         // object carries is queued, and the fields themselves are filled only when the queue is
         // applied.
         jdo.updateJdoByObj(obj,  guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else 
      {
         // An existing record is queued with a no-op update so that it appears in the update map's
         // JDO set, where later findJdo scans can see it.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // The object already exists, so its GUID is recorded for the source token as well
         try
         {
            if (obj.hasSourceToken())
            {
               // The source token is mapped to the existing record's GUID, so repeated reports of
               // one object resolve to the identity already stored.
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
            }
            else
            {
               if (stknGuidMap.containsKey("")) {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);

               } else {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
         }
         
         // Lower priority numbers win. Stored 5 with request 3 gives overwrite true, and below the
         // stored priority drops to 3. Request 5 also overwrites but leaves priority unchanged.
         // Request 7 only fills attributes that are still null. A deleted record is overwritten
         // whatever the priorities.
         boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
         // Return the deleted object to regular status and update priority
         
         if (existingJdo.getDeleted())
         {
            // Reviving the record is queued, not applied, so in memory it stays marked deleted
            // until the update map is written.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));            
         }
         
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));            
         }

         // The stored record is of this class or a subclass of it, so it is updated in place and
         // keeps its identity and type.
         if (WebSphereCellJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            // Only the highest priority writes the attributes (which may include superclass writers)            
            
            ((WebSphereCellJdo)existingJdo).updateJdoByObj(obj,  guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                            
            // The run id is queued only when it differs from the request's, so a record already
            // stamped by this run gains no extra update.
            if ((existingJdo.getRunId() != ctx.getRequestContext().getRunId()))
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));            
            }
         }
         else if (existingJdo.getClass().isAssignableFrom(WebSphereCellJdo.class))
         {
            // A sub class of the existing jdo, we need to morph the existing jdo.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            // Only the highest priority writes the attributes (which may include superclass writers)            

            WebSphereCellJdo jdo;
            // The stored record belongs to a superclass. A new record of this class is therefore
            // built under the same GUID and given the old primary key, so the store identity
            // survives the change of class.
            try 
            {
               // Can't just change the class, we have to create one of the correct type and eat the old object out of memory.
               jdo = new WebSphereCellJdo (existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk()); // Use the existing jdo PK           
            }
            catch( AttributeNotSetException ex ) {
               log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            // The old record copies its fields onto the new one through its own copyJdo, and
            // morphJdo then queues the exchange. Both must come before updateJdoByObj, which reads
            // the new record's fields to decide what to queue.
            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else
         {
            // Unrelated class: mark the existing object deleted and build a new one with the same GUID
            log_.debug("Want class WebSphereCellJdo, got " + existingJdo.getClass().getName());
            // Any other class means the GUID is held by an unrelated type. The old record is
            // queued as deleted, and a record of this class is built with the same GUID.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
            
            try {
               WebSphereCellJdo jdo = new WebSphereCellJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj,  guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
               // This path returns the replacement directly and skips the final lookup below.
               return jdo;
            }
            catch( AttributeNotSetException ex ) {
               // If building the replacement fails, only the error is logged, and control falls
               // through to the final lookup.
               log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);

            }

         }

      }

      // The final lookup goes through findJdo again, so the returned instance is the one the
      // update map now holds for the top GUID, such as the morphed record.
      WebSphereCellJdo objToReturn = (WebSphereCellJdo) findJdo( obj, guidMap, ctx, updateMap);
      
      if ((objToReturn == null) || !(objToReturn instanceof WebSphereCellJdo )) {
         // When no record is found, findJdoTest reruns matching with detailed logging, so the
         // mismatching keys appear in the error log. Its own result is not used.
         findJdoTest( obj, ctx, updateMap);

         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"WebSphereCellJdo" }));
      }
      
      return objToReturn;
   }

   public static Map persistJdo2( WebSphereCell obj,  TopologyActionContext ctx) 
      throws AccessException, MissingKeyException 
   {
      // Works like persistJdo but returns the source-token map filled during persistence. The
      // caller can then see which GUID each token, or the token-less set, resolved to.
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap; 
   }   

   public static BaseJdo getJdoByGuid( WebSphereCell obj, TopologyActionContext ctx)
   {

   try {
      // Only the object's own GUID is used; no naming rules are applied. An object without a GUID,
      // or with an unreadable one, gives null.
      if (obj.hasGuid() && (obj.getGuid() != null))
      {
      
      return getJdoByGuid(obj.getGuid(), ctx);
      }
      } catch( AttributeNotSetException ex ) {
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
      }
   
      return null;
   }
   
   public static BaseJdo getJdo( WebSphereCell obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException 
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         // Unlike persistJdo, a failure while computing GUIDs ends this lookup with null.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
         return null;
      }

      // With no master GUID but a top GUID, the object is identifiable but has no stored record,
      // and null is returned. With neither GUID, MissingKeyException is thrown.
      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException ();
         }
         return null;
      }

      try {
         // Any store error is logged and reported as not found.
         return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
         return null;
      }
   }

   public static BaseJdo findJdo( WebSphereCell obj,  List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException
   {
      // The top GUID is the identity compared against pending JDOs. A missing one is fatal here,
      // which is how persistJdo can throw MissingKeyException before it reads the store.
      Guid guid = getTopGuid (guidMap, obj);

      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5",new Object[]{obj}));
         throw new MissingKeyException ();
      }
      
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      
      Set updatedJdos = updateMap.getJdos();
      BaseJdo j;      

      // The update map is scanned first because records created in this run are not yet in the
      // store. A JDO whose GUID cannot be read is logged and skipped, and the scan continues.
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
         j = (BaseJdo) iter.next();
        
         try 
         {
            if (j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch( AttributeNotSetException ex )
         {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
            
      }

      // Only after the scan is the store queried by master GUID. When there is no master GUID,
      // null is returned without a query.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) return null;
      BaseJdo retVal = getJdoByGuidInternal(masterGuid, ctx);
      
      return retVal;
   }

   public static BaseJdo findJdo( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException
   {
      // This class's key rules are tried first and the J2EEDomainJdo rules second. An object whose
      // cell keys match nothing may therefore still find a superclass record.
      boolean missingKey = false;
      
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) return jdo; 
      } 
      catch (MissingKeyException mkex)
      {
         missingKey = true;
      }

      try
      {
         return J2EEDomainJdo.findJdo(obj, ctx, updateMap);
      } 
      catch (MissingKeyException mkex)
      {
         // MissingKeyException escapes only when both lookups lacked keys. If only the superclass
         // lookup did, the result is null.
         if (missingKey)
         {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
         }

         return null;
      }

   }

   public static BaseJdo findSpecificJdo( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      Map objKeys = null;
      
      try
      {
         
         Set updatedJdos = updateMap.getJdos();
      
         // Get the actual jdo keys once, because if they happen to be in the update map, 
         // we don't want to have to re-compute on every object
         objKeys = getJdoKeys(obj, ctx, updateMap);

         
         for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
         {
            BaseJdo j = (BaseJdo) iter.next();

            // Only pending records of this class are candidates. The first one whose stored values
            // satisfy a key group in sameJdo is returned, so when several match, the iteration
            // order of the update map's set decides.
            if ((j instanceof WebSphereCellJdo) && ((WebSphereCellJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
            {
               return j;
            }
         }
         
         // Not in the update map, look it up by its GUID
         {
            // When nothing pending matches, the lookup falls back to getJdo, which computes GUIDs
            // and reads the store.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) return jdo;
         }

         return null;
      }
      finally 
      {
         // The key map is cleared in finally, so it is emptied on the return path and on the
         // exception path alike.
         if (objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }      
      }
   }

   // The test code will expect that this method gets all jdo's (takes dependency order into account also)
   public static BaseJdo findJdoTest( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException
   {
      // Test variant that keeps findJdo's order, specific rules first and then J2EEDomainJdo, but
      // without the missing-key bookkeeping. A MissingKeyException from either step therefore
      // propagates.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) return jdo;

      return J2EEDomainJdo.findJdoTest(obj, ctx, updateMap);
   }
   public static BaseJdo findSpecificJdoTest( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      Set updatedJdos = updateMap.getJdos();

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
         BaseJdo j = (BaseJdo) iter.next();
         // Candidates are checked with sameJdoTest, which resolves the object's keys again for
         // every candidate instead of using a precomputed map.
         if (j instanceof WebSphereCell)
         {
            if (((WebSphereCellJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
               return j;
            }
         }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;

      return null;
   }


   // Passed in objKeys will contain non-null entries for each key that could actually resolve to a jdo
   public boolean sameJdo( WebSphereCell obj,  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
   {
      // Keys are checked in four alternative groups, and each group needs all of its keys present
      // in objKeys and equal: primarySAP; owner with name; managedSystemName; name. The first
      // group that fully matches returns true, and notSame is reset before each later group.
      // Example: objKeys holding only the name cellA fails the first three groups and matches the
      // last if the stored name is cellA.
      boolean notSame = false;

      
      // Check for equality on each key that obj has

      // Only the obj logical key will be set, we need to check each constituant part

      if (!notSame)
      {
         if (objKeys.get("primarySAP") != null)
         {
            BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
         
            // The stored side is read through findLatestValue, which receives this record, the
            // field name, the field value and the update map, rather than from the field alone.
            BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "primarySAP", primarySAP_, updateMap);

         
            // Relation keys are compared as JDOs with jdoCompare, and the string keys below use
            // stringCompare.
            if (!jdoCompare(objVal, jdoVal))
            {
               notSame = true;
            }
         }
         else
         {
            // A key absent from objKeys fails its group. A key whose lookup returned null counts
            // as absent, because get returns null either way.
            notSame = true;
         }
      }

      if (!notSame)
         return true;

      notSame = false;


      if (!notSame)
      {
         if (objKeys.get("owner") != null)
         {
            BaseJdo objVal = (BaseJdo) objKeys.get("owner");
         
            BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "owner", owner_, updateMap);

         
            if (!jdoCompare(objVal, jdoVal))
            {
               notSame = true;
            }
         }
         else
         {
            // If the owner is absent, the owner-and-name group fails without the name being
            // examined.
            notSame = true;
         }
      }


      if (!notSame)
      {
         if (objKeys.get("name") != null)
         {
            String objVal = (String) objKeys.get("name");
         
            String jdoVal = (String) findLatestValue (this, "name", name_, updateMap);

         
            if (!stringCompare(objVal,jdoVal))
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
         return true;

      notSame = false;


      if (!notSame)
      {
         if (objKeys.get("managedSystemName") != null)
         {
            String objVal = (String) objKeys.get("managedSystemName");
         
            // managedSystemName alone forms the third group, so two cells agreeing only on it
            // match even when their names differ.
            String jdoVal = (String) findLatestValue (this, "managedSystemName", managedSystemName_, updateMap);

         
            if (!stringCompare(objVal,jdoVal))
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
         return true;

      notSame = false;


      if (!notSame)
      {
         if (objKeys.get("name") != null)
         {
            String objVal = (String) objKeys.get("name");
         
            String jdoVal = (String) findLatestValue (this, "name", name_, updateMap);

         
            if (!stringCompare(objVal,jdoVal))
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
         return true;

      return false;
   }

   /**
    * Uses the same four groups as sameJdo, but reads keys straight from the object: relations are
    * resolved through each related class's findJdo, and strings are purified to 192. A key the
    * object lacks is skipped instead of failing its group, so an object without primarySAP
    * satisfies the first group outright.
    */
   public boolean sameJdoTest( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException
   {
      boolean notSame = false;

      
      // Check for equality on each key that obj has

      // Only the obj logical key will be set, we need to check each constituant part



      if (!notSame)
      {
         try 
         {
            if (obj.hasPrimarySAP())
            {
            
               BaseJdo objVal;

               // Resolving the binding address may itself throw MissingKeyException, which leaves
               // this method as the throws clause allows.
               objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
               
            
               BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "primarySAP", primarySAP_, updateMap);
         
   
            
               if (!jdoCompare(objVal, jdoVal))
               {
                  notSame = true;
   
               
                  // Each mismatch is logged with a new Exception attached, so the stack trace
                  // shows which caller requested the comparison.
                  log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
               }
            }
         }
         catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"primarySAP"}), new Exception());
            // An unreadable key counts as a mismatch, and only its own group fails.
            notSame = true;
   
            
         } 
      }

      if (!notSame)
         return true;

      notSame = false;


      if (!notSame)
      {
         try 
         {
            if (obj.hasOwner())
            {
            
               BaseJdo objVal;

               objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
               
            
               BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "owner", owner_, updateMap);
         
   
            
               if (!jdoCompare(objVal, jdoVal))
               {
                  notSame = true;
   
               
                  log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
               }
            }
         }
         catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"owner"}), new Exception());
            notSame = true;
   
            
         } 
      }

      try 
      {      
         if (!notSame)
         {
         
            if (obj.hasName())
            {
               // Names are purified before comparison, so the object's value is matched in the
               // same 192-limited form that getJdoKeys produces for sameJdo.
               String objVal = purifyString(obj.getName(), 192);
            
               String jdoVal = (String) findLatestValue (this, "name", name_, updateMap);
               
               if (!stringCompare(objVal,jdoVal))
               {
                  notSame = true;
                  
                  log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
               }
            }
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception());
         notSame = true;

      }       

      if (!notSame)
         return true;

      notSame = false;


      if (!notSame)
      {
         try 
         {
            if (obj.hasManagedSystemName())
            {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
            
               String jdoVal = (String) findLatestValue (this, "managedSystemName", managedSystemName_, updateMap);
               
               if (!stringCompare(objVal,jdoVal))
               {
                  notSame = true;
                  
                  log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
               }
            }
         }
         catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"managedSystemName"}), new Exception());
            notSame = true;

         }       
      }

      if (!notSame)
         return true;

      notSame = false;


      if (!notSame)
      {
         try 
         {      
            if (!notSame)
            {
            
               if (obj.hasName())
               {
                  String objVal = purifyString(obj.getName(), 192);
               
                  String jdoVal = (String) findLatestValue (this, "name", name_, updateMap);
                  
                  if (!stringCompare(objVal,jdoVal))
                  {
                     notSame = true;
                     
                     log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                  }
               }
            }
         }
         catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception());
            notSame = true;

         }       
      }

      if (!notSame)
         return true;

      return false;
   }


   // For every key that objToCheck has, return a non-null value in the map if and only if that key resolves to
   // a jdo. This is used to build jdo keys for the jdo for faster comparison when iterating over other jdo
   // of the same java class. This method will take JdoUpdateMap values as well as "real" values from the DB
   public static Map getJdoKeys( WebSphereCell obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Builds the key map used by findSpecificJdo. Relation keys are replaced by the related JDO
      // found through that class's findJdo, and string keys by their purified form. A failed
      // lookup is logged and its key left out, while a lookup that returns null still stores null,
      // which sameJdo treats as absent.
      Map keys = new HashMap(13);
      
      try {
         if (obj.hasPrimarySAP())
         {
            // Example: an object whose primarySAP resolves to a pending binding-address record
            // puts that record here, and sameJdo then compares it with the candidate's stored
            // primarySAP.
            keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"primarySAP"}), new Exception());
         
      } catch (MissingKeyException mkex)
      {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
      }
      
      try {
         if (obj.hasOwner())
         {
            keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"owner"}), new Exception());
         
      } catch (MissingKeyException mkex)
      {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
      }
      

      try 
      {      
         if (obj.hasName())
         {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception());

      }       
      
      try 
      {      
         if (obj.hasManagedSystemName())
         {
            // managedSystemName goes in purified, so candidates are compared with the same 192
            // limit as the name.
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"managedSystemName"}), new Exception());

      }       
      
      try 
      {      
         if (obj.hasName())
         {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      }
      catch( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception());

      }       

      
      return keys;
   }   

   /**
    * Compares two stored records of this class directly, field against field, using the same four
    * groups. Relation fields defer to the related JDO's own similarJdo, and strings use equals. A
    * null on either side fails the group, and a null argument gives false.
    */
   public boolean similarJdo( WebSphereCellJdo obj )
   {
      if (obj == null)
         return false;
         
      // Values to check are primarySAP_, owner_, name_, managedSystemName_ and name_
      boolean notSimilar = false;
      
      if (!notSimilar)
      {
         if ((primarySAP_ != null) && (obj.primarySAP_ != null))
         {
            // Example: two records whose primarySAP records are similar count as similar even if
            // their names differ, because the first group already succeeds.
            if (!primarySAP_.similarJdo(obj.primarySAP_))
            {
               notSimilar = true;
            }
         }
         else
            notSimilar = true;
      }
      
      if (!notSimilar)
         return true;

      notSimilar = false;
      
      if (!notSimilar)
      {
         if ((owner_ != null) && (obj.owner_ != null))
         {
            if (!owner_.similarJdo(obj.owner_))
            {
               notSimilar = true;
            }
         }
         else
            notSimilar = true;
      }
      
	  
      if (!notSimilar)
      {
         if ((name_ != null) && (obj.name_ != null))
         {
            if (!name_.equals(obj.name_))
            {
               notSimilar = true;
            }
         }
         else
            notSimilar = true;
      }
      
	  if (!notSimilar)
         return true;

      notSimilar = false;
      
      if (!notSimilar)
      {
         if ((managedSystemName_ != null) && (obj.managedSystemName_ != null))
         {
            if (!managedSystemName_.equals(obj.managedSystemName_))
            {
               notSimilar = true;
            }
         }
         else
            notSimilar = true;
      }
      
	  if (!notSimilar)
         return true;

      notSimilar = false;
      
      if (!notSimilar)
      {
         if ((name_ != null) && (obj.name_ != null))
         {
            if (!name_.equals(obj.name_))
            {
               notSimilar = true;
            }
         }
         else
            notSimilar = true;
      }
      
	  if (!notSimilar)
         return true;

	
      return false;
   }
   
   public void updateJdoByObj( WebSphereCell obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite )
      throws MissingKeyException 
   {
      // An object already in processedObjs is skipped entirely, which avoids repeating the work
      // when the same object is reached through several relations.
      if (processedObjs.contains(obj))
      {
         return;
      }

      try {
         
         //Set up default BiDi Format and Status if not set
         
         String bidiFormat = null;
         // The BiDi format comes from this record if it has one, otherwise from the request, and
         // otherwise from the fixed default literal. It is written onto the incoming object before
         // super runs, so inherited attributes are handled with the same format.
         if (hasBidiFormat())
         {
            // Use the jdo's bidi format
            bidiFormat = getBidiFormat();
         }
         else
         {
            // use the bidiFormat from the context (from the agent)
            bidiFormat = ctx.getRequestContext().getBidiFormat();
         }
         if (bidiFormat == null) {
            // If the bidi format is null, set it to the default
            bidiFormat = "ILYNN";
         }
         
         // The request's BiDi flag is read before the object's flag is forced to 3. The string
         // attributes below are transformed only when the request flag is not 3.
         int bidiFlag = ctx.getRequestContext().getBidiFlag();
         
         obj.setBidiFormat(bidiFormat);
         obj.setBidiFlag(3);
         
         // Superclass attributes are queued first, with the same updateNow and overwrite choices,
         // so inherited values and relations enter the update map ahead of this class's.
         super.updateJdoByObj(obj,  guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

      
         try{
            // Every string attribute follows one rule. It is queued only when the object supplies
            // it and either the stored value is null or overwrite is set. The value is purified to
            // 192, possibly BiDi-transformed, and queued as a JdoPrimitiveUpdate; the field itself
            // changes at once only when updateNow is true.
            if (obj.hasType() && ((type_ == null) || overwrite))
            {
               String strVal = purifyString( obj.getType(), 192);
               if (obj.hasBidiFormat() && bidiFlag!=3)
               {
                  log_.debug("BiDi Transf oftype");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
               }
               updateMap.add(this, new JdoPrimitiveUpdate(this,"type", strVal));            
          
               if (updateNow) {
                  this.type_ = strVal;
               }
            }
         } catch( AttributeNotSetException ex ) {
            // A failed read of one attribute is logged, and the remaining attributes are still
            // processed.
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
         }      
            
         


         try{
            if (obj.hasDiscoveryProtocol() && ((discoveryProtocol_ == null) || overwrite))
            {
               String strVal = purifyString( obj.getDiscoveryProtocol(), 192);
               if (obj.hasBidiFormat() && bidiFlag!=3)
               {
                  log_.debug("BiDi Transf ofdiscoveryProtocol");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
               }
               updateMap.add(this, new JdoPrimitiveUpdate(this,"discoveryProtocol", strVal));            
          
               if (updateNow) {
                  this.discoveryProtocol_ = strVal;
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
         }      
            
         


         try{
            if (obj.hasRootDirectory() && ((rootDirectory_ == null) || overwrite))
            {
               String strVal = purifyString( obj.getRootDirectory(), 192);
               if (obj.hasBidiFormat() && bidiFlag!=3)
               {
                  log_.debug("BiDi Transf ofrootDirectory");
                  strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
               }
               updateMap.add(this, new JdoPrimitiveUpdate(this,"rootDirectory", strVal));            
          
               if (updateNow) {
                  this.rootDirectory_ = strVal;
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
         }      
            
         


         try {
            if (obj.hasGlobalSecuritySettings()) {   
               // Before persisting, the security settings are given the incoming cell as parent
               // when they have none, or when reading their parent fails.
               if (obj.getGlobalSecuritySettings() != null) {
                  try {
                     if (!obj.getGlobalSecuritySettings().hasParent() || (obj.getGlobalSecuritySettings().getParent() == null) ) {
                        obj.getGlobalSecuritySettings().setParent( obj );
                     }
                  } catch( AttributeNotSetException ex ) {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
                        obj.getGlobalSecuritySettings().setParent( obj );
                  }
               }
               // The child is persisted even when overwrite is false; only linking it to this
               // record depends on the null-or-overwrite test. The link is queued as a
               // ConfiguredUsing relation.
               BaseJdo bj = (WebSphereGlobalSecuritySettingsJdo) persistOther( obj.getGlobalSecuritySettings(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
               if ((globalSecuritySettings_ == null) || overwrite) {
                  updateMap.add(this, new JdoObjectUpdate(this,"globalSecuritySettings", bj, true, ConfiguredUsing.class, false));
                  if (updateNow) {
                     globalSecuritySettings_ = (WebSphereGlobalSecuritySettingsJdo) bj;
                  }
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         }



        


         try {
            if (obj.hasLibraries()) {
               WebSphereSharedLibrary array[] = obj.getLibraries();
         
               // Collections are rebuilt from scratch. Every non-null element is persisted through
               // persistOther, and the results replace the whole list, so stored elements missing
               // from the incoming array drop out when the update is applied. Null elements are
               // skipped with a warning.
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
                     } 
                     else {
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((WebSphereSharedLibraryJdo)bj);
                     }
                  }
               }
               
               if ((libraries_ == null) || overwrite) {
                  // Libraries are linked with DeployedTo; nodes use MemberOf, virtual hosts
                  // Provides, clusters Federates, and variables and config contents
                  // ConfiguredUsing. Example: an incoming array of three libraries, one of them
                  // null, queues a two-element array.
                  updateMap.add(this, new JdoArrayUpdate(this,"libraries", newSet.toArray(new WebSphereSharedLibrary[0]), false, DeployedTo.class, true));
                  if (updateNow) {
                     log_.debug("Updating Now libraries");
                  
                     libraries_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


        


         try {
            if (obj.hasNodes()) {
               WebSphereNode array[] = obj.getNodes();
         
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode"}));
                     } 
                     else {
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((WebSphereNodeJdo)bj);
                     }
                  }
               }
               
               if ((nodes_ == null) || overwrite) {
                  // An empty incoming node array still queues an empty array when allowed, so with
                  // overwrite set the stored node list becomes empty rather than staying as it
                  // was.
                  updateMap.add(this, new JdoArrayUpdate(this,"nodes", newSet.toArray(new WebSphereNode[0]), false, MemberOf.class, false));
                  if (updateNow) {
                     log_.debug("Updating Now nodes");
                  
                     nodes_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


        


         try {
            if (obj.hasVirtualHosts()) {
               WebSphereVirtualHost array[] = obj.getVirtualHosts();
         
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost"}));
                     } 
                     else {
                        try {
                           // Virtual hosts, like the security settings and clusters, get this cell
                           // as parent when they have none. These three are also the children that
                           // copyJdo re-parents and that removeJdoRefs and deleteJdoRefs cascade
                           // to.
                           if (!array[i].hasParent() || (array[i].getParent() == null) ) {
                              array[i].setParent( obj );
                           }
                        } catch( AttributeNotSetException ex ) {
                             log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
                             array[i].setParent( obj );
                        }
                     
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((WebSphereVirtualHostJdo)bj);
                     }
                  }
               }
               
               if ((virtualHosts_ == null) || overwrite) {
                  updateMap.add(this, new JdoArrayUpdate(this,"virtualHosts", newSet.toArray(new WebSphereVirtualHost[0]), true, Provides.class, false));
                  if (updateNow) {
                     log_.debug("Updating Now virtualHosts");
                  
                     virtualHosts_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


        


         try {
            if (obj.hasConfigFile()) {
               // The config file is persisted first and linked with ConfiguredUsing only under the
               // null-or-overwrite rule, like the security settings.
               BaseJdo bj = (ConfigFileJdo) persistOther( obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
               if ((configFile_ == null) || overwrite) {
                  updateMap.add(this, new JdoObjectUpdate(this,"configFile", bj, false, ConfiguredUsing.class, false));
                  if (updateNow) {
                     configFile_ = (ConfigFileJdo) bj;
                  }
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         }



        


         try {
            if (obj.hasVariables()) {
               WebSphereVariable array[] = obj.getVariables();
         
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
                     } 
                     else {
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((WebSphereVariableJdo)bj);
                     }
                  }
               }
               
               if ((variables_ == null) || overwrite) {
                  updateMap.add(this, new JdoArrayUpdate(this,"variables", newSet.toArray(new WebSphereVariable[0]), false, ConfiguredUsing.class, false));
                  if (updateNow) {
                     log_.debug("Updating Now variables");
                  
                     variables_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


        


         try {
            if (obj.hasHost()) {
               // The host is linked with Manages, as is the deployment manager below.
               BaseJdo bj = (ComputerSystemJdo) persistOther( obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
               if ((host_ == null) || overwrite) {
                  updateMap.add(this, new JdoObjectUpdate(this,"host", bj, false, Manages.class, true));
                  if (updateNow) {
                     host_ = (ComputerSystemJdo) bj;
                  }
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         }



        


         try {
            if (obj.hasClusters()) {
               WebSphereCluster array[] = obj.getClusters();
         
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster"}));
                     } 
                     else {
                        try {
                           if (!array[i].hasParent() || (array[i].getParent() == null) ) {
                              array[i].setParent( obj );
                           }
                        } catch( AttributeNotSetException ex ) {
                             log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
                             array[i].setParent( obj );
                        }
                     
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((WebSphereClusterJdo)bj);
                     }
                  }
               }
               
               if ((clusters_ == null) || overwrite) {
                  updateMap.add(this, new JdoArrayUpdate(this,"clusters", newSet.toArray(new WebSphereCluster[0]), true, Federates.class, false));
                  if (updateNow) {
                     log_.debug("Updating Now clusters");
                  
                     clusters_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


        


         try {
            if (obj.hasDeploymentManager()) {
               BaseJdo bj = (WebSphereDeploymentManagerJdo) persistOther( obj.getDeploymentManager(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
               if ((deploymentManager_ == null) || overwrite) {
                  updateMap.add(this, new JdoObjectUpdate(this,"deploymentManager", bj, false, Manages.class, true));
                  if (updateNow) {
                     deploymentManager_ = (WebSphereDeploymentManagerJdo) bj;
                  }
               }
            }
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         }



        


         try {
            if (obj.hasConfigContents()) {
               LogicalContent array[] = obj.getConfigContents();
         
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null){
                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                     } 
                     else {
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     
                        // Note that this jdo set is not ordered - but we need a list field to store it (Vector)
                        newSet.add((LogicalContentJdo)bj);
                     }
                  }
               }
               
               if ((configContents_ == null) || overwrite) {
                  updateMap.add(this, new JdoArrayUpdate(this,"configContents", newSet.toArray(new LogicalContent[0]), false, ConfiguredUsing.class, false));
                  if (updateNow) {
                     log_.debug("Updating Now configContents");
                  
                     configContents_ = newSet;
                  }
               }                 
            } 
         } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex );
         } 


      } catch (Exception ex) {
         // Any failure aborts the rest of the update and surfaces as MissingKeyException. An
         // exception of another type is replaced by one carrying a generic message, so its details
         // survive only in the log.
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.10"), ex);
         
         if (ex instanceof MissingKeyException)
         {
            throw (MissingKeyException) ex;
         }
         else
         {
            throw new MissingKeyException (TopomgrLocalizedMessages.getString( "Jdo.E.3"));
         }
      }   
   }
    
    
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
   {
      // The superclass copies inherited fields first. A target that is not a record of this class
      // receives only those, and an error is logged.
      super.copyJdo(copyToJdo, updateMap);
      
      if (!(copyToJdo instanceof WebSphereCellJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.11"));
         return;
      }
      
      WebSphereCellJdo jdo = (WebSphereCellJdo) copyToJdo;
      
      try {

         if (this.type_ != null)
         {
            // Fields are copied by reference and only when set. A null here never clears the
            // target, and list fields end up shared by both records.
            jdo.type_ = this.type_;
         }

         if (this.discoveryProtocol_ != null)
         {
            jdo.discoveryProtocol_ = this.discoveryProtocol_;
         }

         if (this.rootDirectory_ != null)
         {
            jdo.rootDirectory_ = this.rootDirectory_;
         }

         if (this.globalSecuritySettings_ != null)
         {
            jdo.globalSecuritySettings_ = this.globalSecuritySettings_;
            if (globalSecuritySettings_ != null)         
            {
               // Owned children get a queued parent update pointing at the new record, so they
               // follow it when the old one is morphed away.
               updateMap.add(jdo.globalSecuritySettings_, new JdoParentUpdate(jdo.globalSecuritySettings_,"parent", jdo, null, false));
            }
         }

         if (this.libraries_ != null)
         {
            jdo.libraries_ = this.libraries_;
         }

         if (this.nodes_ != null)
         {
            jdo.nodes_ = this.nodes_;
         }

         if (this.virtualHosts_ != null)
         {
            jdo.virtualHosts_ = this.virtualHosts_;
            if (jdo.virtualHosts_ != null)         
            {
               for (Iterator iter = jdo.virtualHosts_.iterator(); iter.hasNext(); ) 
               {
                  WebSphereVirtualHostJdo child = (WebSphereVirtualHostJdo) iter.next();
                  updateMap.add(child, new JdoParentUpdate(child,"parent", jdo, null, false));
               }
            }
         }

         if (this.configFile_ != null)
         {
            jdo.configFile_ = this.configFile_;
         }

         if (this.variables_ != null)
         {
            jdo.variables_ = this.variables_;
         }

         if (this.host_ != null)
         {
            jdo.host_ = this.host_;
         }

         if (this.clusters_ != null)
         {
            // Clusters are re-parented like virtual hosts, one queued parent update per element of
            // the shared list.
            jdo.clusters_ = this.clusters_;
            if (jdo.clusters_ != null)         
            {
               for (Iterator iter = jdo.clusters_.iterator(); iter.hasNext(); ) 
               {
                  WebSphereClusterJdo child = (WebSphereClusterJdo) iter.next();
                  updateMap.add(child, new JdoParentUpdate(child,"parent", jdo, null, false));
               }
            }
         }

         if (this.deploymentManager_ != null)
         {
            jdo.deploymentManager_ = this.deploymentManager_;
         }

         if (this.configContents_ != null)
         {
            jdo.configContents_ = this.configContents_;
         }

      } catch( Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex );

      }
   } 

   // Remove all referrences to all visible jdos referenced by this. This should remove all guid references as well as jdo
   // references. It will basically make this object ready to be deleted.
   public void removeJdoRefs(TopologyActionContext ctx)
   {      
      // Only clusters, global security settings and virtual hosts are detached here, after the
      // superclass has run; this override leaves the other relations alone.
      super.removeJdoRefs(ctx);

   
      removeOthers(clusters_,  ctx);
      removeOther(globalSecuritySettings_, ctx);
      removeOthers(virtualHosts_,  ctx);

   }

   // Remove all references to all visible jdos referenced by this, if the related jdo has the same GUID as one
   // contained in 'removedGuidSet'. This should remove all guid references as well as jdo
   // references for the specific jdo removed. 
   // It will basically make this object ready to be deleted.
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {      
      // The same cascade, limited to children whose GUID is in removedGuidSet. The
      // AttributeNotSetException declared here may propagate from the superclass or the helpers.
      super.removeJdoRefs(ctx, removedGuidSet);

   
      removeOthers(clusters_,  ctx, removedGuidSet);
      removeOther(globalSecuritySettings_, ctx, removedGuidSet);
      removeOthers(virtualHosts_,  ctx, removedGuidSet);

   }

   // Actually update the jdo and it's relations so that effectively all jdo referenced are 
   // set to deleted state
   public void deleteJdoRefs(TopologyActionContext ctx)
   {      
      super.deleteJdoRefs(ctx);

   
      // Deletion cascades to the same three owned children after the superclass has handled its
      // own references.
      deleteOthers(clusters_,  ctx);
      deleteOther(globalSecuritySettings_, ctx);
      deleteOthers(virtualHosts_,  ctx);

   }
   
   // Actually update the jdo and it's relations so that effectively all jdo referenced are 
   // set to deleted state
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {      
      super.deleteJdoRefs(ctx, removedGuidSet);

   
      deleteOthers(clusters_,  ctx, removedGuidSet);
      deleteOther(globalSecuritySettings_, ctx, removedGuidSet);
      deleteOthers(virtualHosts_,  ctx, removedGuidSet);

   }

   public void restoreJdo(TopologyActionContext ctx)
   {
      // Restoring only clears this record's deleted state. Children deleted by deleteJdoRefs are
      // not restored by this method.
      this.undelete();
   } 

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      // Each top-level comparison starts with a fresh TwoDimensionalMap, which the recursive
      // overload then passes down to every child comparison.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
   {
      // First check if we have compared this before
      if (refMap.get(this, o) != null)
         return new ObjectCompareResults(this, o);
      
      // A pair already recorded in refMap returns an empty result before this point. Otherwise
      // inherited fields are compared first, and this class's differences are nested into the same
      // result.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      WebSphereCellJdo obj;
      try {
         // If the target is not of this class, only the inherited differences are returned.
         obj = (WebSphereCellJdo)o;
      } catch (Exception ex) {
         return results;
         
      }

      // For strings: both null adds no entry; one null gives a one-sided PrimitiveCompareResults;
      // both set and unequal gives both values. Equal values add nothing.
      if ( (type_ != null) || (obj.type_ != null) )
      {
         if (type_ == null)
         {
            results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));   
         }
         else if ((obj.type_ == null))
         {
            results.addNestedResults("type", new PrimitiveCompareResults(this.type_, null));   
         }
         else if (!this.type_.equals(obj.type_))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = type");
            results.addNestedResults("type", new PrimitiveCompareResults(this.type_, obj.type_));
         }
      }

      if ( (discoveryProtocol_ != null) || (obj.discoveryProtocol_ != null) )
      {
         if (discoveryProtocol_ == null)
         {
            results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, obj.discoveryProtocol_));   
         }
         else if ((obj.discoveryProtocol_ == null))
         {
            results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.discoveryProtocol_, null));   
         }
         else if (!this.discoveryProtocol_.equals(obj.discoveryProtocol_))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = discoveryProtocol");
            results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.discoveryProtocol_, obj.discoveryProtocol_));
         }
      }

      if ( (rootDirectory_ != null) || (obj.rootDirectory_ != null) )
      {
         if (rootDirectory_ == null)
         {
            results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, obj.rootDirectory_));   
         }
         else if ((obj.rootDirectory_ == null))
         {
            results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.rootDirectory_, null));   
         }
         else if (!this.rootDirectory_.equals(obj.rootDirectory_))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = rootDirectory");
            results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.rootDirectory_, obj.rootDirectory_));
         }
      }

      // For single relations, a one-sided null records the present record alone. When both are
      // set, the child comparison recurses and is kept only if it found differences.
      if ((globalSecuritySettings_ == null) && (obj.globalSecuritySettings_ != null))
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
         results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(null, obj.globalSecuritySettings_));
      }
      else if ((globalSecuritySettings_ != null) && (obj.globalSecuritySettings_ == null))
      {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
            results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(globalSecuritySettings_, null));
      }
      else if ((globalSecuritySettings_!= null) || (obj.globalSecuritySettings_!= null))
      {
         ObjectCompareResults r = globalSecuritySettings_.compareJdo(obj.globalSecuritySettings_, includeDynamic, includeDeep,refMap);
         
         if (!r.isEmpty())
            results.addNestedResults("globalSecuritySettings", r);
      }

      // Collections are matched by similarity, not position. The left pass pairs each element with
      // the first similar one on the right and recurses, and unmatched left elements are reported
      // alone. The right pass only reports right elements with no similar left one. Example: left
      // {A, B} and right {A2, C}, with A similar to A2, give a nested A/A2 result if they differ,
      // B left-only and C right-only.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = this.libraries_;
      Collection right = obj.libraries_;

      // Null and empty lists are treated alike, so an unset list and an empty list never produce a
      // difference.
      if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left != null)
         {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) 
            {
               WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();
               boolean matchFound = false;

               if (right != null)
               {
                  for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) 
                  {
                     WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp.addNestedResultsMatch(r);
            
                        // Only the first similar right element is compared with this left element;
                        // later similar ones are not checked against it.
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right != null)
         {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) 
            {
               WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();
               boolean matchFound = false;

               if (left != null)
               {
                  for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) 
                  {
                     WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp.isEmpty()) 
         results.addNestedResults("libraries",arrayCmp);

      // Nodes, virtual hosts, variables, clusters and config contents repeat the library matching,
      // each with its own result object and nested key.
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      Collection left1 = this.nodes_;
      Collection right1 = obj.nodes_;

      if (((left1 == null) || (left1.size() == 0)) && ((right1 == null) || (right1.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left1 != null)
         {
            for (Iterator leftIter = left1.iterator(); leftIter.hasNext(); ) 
            {
               WebSphereNodeJdo jdoLeft = (WebSphereNodeJdo) leftIter.next();
               boolean matchFound = false;

               if (right1 != null)
               {
                  for (Iterator rightIter = right1.iterator(); rightIter.hasNext(); ) 
                  {
                     WebSphereNodeJdo jdoRight = (WebSphereNodeJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp1.addNestedResultsMatch(r);
            
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = nodes, left missing");
                  arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right1 != null)
         {
            for (Iterator rightIter = right1.iterator(); rightIter.hasNext(); ) 
            {
               WebSphereNodeJdo jdoRight = (WebSphereNodeJdo) rightIter.next();
               boolean matchFound = false;

               if (left1 != null)
               {
                  for (Iterator leftIter = left1.iterator(); leftIter.hasNext(); ) 
                  {
                     WebSphereNodeJdo jdoLeft = (WebSphereNodeJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = nodes, right missing");
                  arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp1.isEmpty()) 
         results.addNestedResults("nodes",arrayCmp1);

      ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
      Collection left2 = this.virtualHosts_;
      Collection right2 = obj.virtualHosts_;

      if (((left2 == null) || (left2.size() == 0)) && ((right2 == null) || (right2.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left2 != null)
         {
            for (Iterator leftIter = left2.iterator(); leftIter.hasNext(); ) 
            {
               WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo) leftIter.next();
               boolean matchFound = false;

               if (right2 != null)
               {
                  for (Iterator rightIter = right2.iterator(); rightIter.hasNext(); ) 
                  {
                     WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp2.addNestedResultsMatch(r);
            
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, left missing");
                  arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right2 != null)
         {
            for (Iterator rightIter = right2.iterator(); rightIter.hasNext(); ) 
            {
               WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo) rightIter.next();
               boolean matchFound = false;

               if (left2 != null)
               {
                  for (Iterator leftIter = left2.iterator(); leftIter.hasNext(); ) 
                  {
                     WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, right missing");
                  arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp2.isEmpty()) 
         results.addNestedResults("virtualHosts",arrayCmp2);

      // configFile and deploymentManager follow the same one-sided and recursive rules as the
      // security settings.
      if ((configFile_ == null) && (obj.configFile_ != null))
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
         results.addNestedResults("configFile", new ObjectCompareResults(null, obj.configFile_));
      }
      else if ((configFile_ != null) && (obj.configFile_ == null))
      {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
            results.addNestedResults("configFile", new ObjectCompareResults(configFile_, null));
      }
      else if ((configFile_!= null) || (obj.configFile_!= null))
      {
         ObjectCompareResults r = configFile_.compareJdo(obj.configFile_, includeDynamic, includeDeep,refMap);
         
         if (!r.isEmpty())
            results.addNestedResults("configFile", r);
      }

      ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
      Collection left3 = this.variables_;
      Collection right3 = obj.variables_;

      if (((left3 == null) || (left3.size() == 0)) && ((right3 == null) || (right3.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left3 != null)
         {
            for (Iterator leftIter = left3.iterator(); leftIter.hasNext(); ) 
            {
               WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) leftIter.next();
               boolean matchFound = false;

               if (right3 != null)
               {
                  for (Iterator rightIter = right3.iterator(); rightIter.hasNext(); ) 
                  {
                     WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp3.addNestedResultsMatch(r);
            
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, left missing");
                  arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right3 != null)
         {
            for (Iterator rightIter = right3.iterator(); rightIter.hasNext(); ) 
            {
               WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) rightIter.next();
               boolean matchFound = false;

               if (left3 != null)
               {
                  for (Iterator leftIter = left3.iterator(); leftIter.hasNext(); ) 
                  {
                     WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, right missing");
                  arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp3.isEmpty()) 
         results.addNestedResults("variables",arrayCmp3);

      ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
      Collection left4 = this.clusters_;
      Collection right4 = obj.clusters_;

      if (((left4 == null) || (left4.size() == 0)) && ((right4 == null) || (right4.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left4 != null)
         {
            for (Iterator leftIter = left4.iterator(); leftIter.hasNext(); ) 
            {
               WebSphereClusterJdo jdoLeft = (WebSphereClusterJdo) leftIter.next();
               boolean matchFound = false;

               if (right4 != null)
               {
                  for (Iterator rightIter = right4.iterator(); rightIter.hasNext(); ) 
                  {
                     WebSphereClusterJdo jdoRight = (WebSphereClusterJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp4.addNestedResultsMatch(r);
            
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = clusters, left missing");
                  arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right4 != null)
         {
            for (Iterator rightIter = right4.iterator(); rightIter.hasNext(); ) 
            {
               WebSphereClusterJdo jdoRight = (WebSphereClusterJdo) rightIter.next();
               boolean matchFound = false;

               if (left4 != null)
               {
                  for (Iterator leftIter = left4.iterator(); leftIter.hasNext(); ) 
                  {
                     WebSphereClusterJdo jdoLeft = (WebSphereClusterJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = clusters, right missing");
                  arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp4.isEmpty()) 
         results.addNestedResults("clusters",arrayCmp4);

      if ((deploymentManager_ == null) && (obj.deploymentManager_ != null))
      {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
         results.addNestedResults("deploymentManager", new ObjectCompareResults(null, obj.deploymentManager_));
      }
      else if ((deploymentManager_ != null) && (obj.deploymentManager_ == null))
      {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
            results.addNestedResults("deploymentManager", new ObjectCompareResults(deploymentManager_, null));
      }
      else if ((deploymentManager_!= null) || (obj.deploymentManager_!= null))
      {
         ObjectCompareResults r = deploymentManager_.compareJdo(obj.deploymentManager_, includeDynamic, includeDeep,refMap);
         
         if (!r.isEmpty())
            results.addNestedResults("deploymentManager", r);
      }

      ArrayCompareResults arrayCmp5 = new ArrayCompareResults();
      Collection left5 = this.configContents_;
      Collection right5 = obj.configContents_;

      if (((left5 == null) || (left5.size() == 0)) && ((right5 == null) || (right5.size() == 0)))
      {
         // Ignore null/empty comparison
      }
      else
      {
         if (left5 != null)
         {
            for (Iterator leftIter = left5.iterator(); leftIter.hasNext(); ) 
            {
               LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
               boolean matchFound = false;

               if (right5 != null)
               {
                  for (Iterator rightIter = right5.iterator(); rightIter.hasNext(); ) 
                  {
                     LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();

                     if (jdoLeft.similarJdo(jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        
                        if( !r.isEmpty() )
                           arrayCmp5.addNestedResultsMatch(r);
            
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, left missing");
                  arrayCmp5.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  
               }
           }
         }
         
         if (right5 != null)
         {
            for (Iterator rightIter = right5.iterator(); rightIter.hasNext(); ) 
            {
               LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
               boolean matchFound = false;

               if (left5 != null)
               {
                  for (Iterator leftIter = left5.iterator(); leftIter.hasNext(); ) 
                  {
                     LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();

                     if (jdoRight.similarJdo(jdoLeft))
                     {
                        matchFound = true;
                  
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, right missing");
                  arrayCmp5.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
               }
           }
         }
         
      }
      
      if (!arrayCmp5.isEmpty()) 
         results.addNestedResults("configContents",arrayCmp5);

      return results;
   }

   
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // The JDOQL filter looks for a record with this GUID whose version is not 0. The method
      // returns true when runQuerySingle finds such a record, and only the null test of its result
      // is used.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      
      paramList.add( guid_ );
      
      return runQuerySingle( filter, paramDecl, paramList, WebSphereCellJdo.class, ctx.getPersistenceManager(), true ) != null;
   }   
}
