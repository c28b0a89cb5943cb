/*
 * Stores business-process configuration items as JDO objects and reconciles incoming
 * BusinessProcess model objects with stored ones. A top-level persist computes GUID results for
 * the incoming object and may merge several stored masters into one durable JDO. It then finds a
 * matching JDO in the pending JdoUpdateMap or the store, and creates a new instance, updates the
 * match in place, or morphs a superclass instance into this class. updateJdoByObj queues one
 * update per accepted attribute into the shared JdoUpdateMap, and updatePersistentStore applies
 * the whole map afterwards. The lower part implements the JDO PersistenceCapable contract: field
 * registration, index-based field transfer, and getters and setters that go through the state
 * manager for the thirteen fields declared here.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class BusinessProcessJdo extends ActivityJdo implements com.seldelor.platform.model.topology.process.BusinessProcess, PersistenceCapable {
    /**
     * Shared by every static and instance method of the class. Many failures below are logged here
     * under localized message keys and not thrown, so a maintainer must read the logs to see why
     * an attribute was skipped.
     */
    private static Logger      log_        = LogFactory.getLogger(BusinessProcessJdo.class);

    /**
     * Holds the same model interface name that getClassName returns and that updateJdoByObj
     * appends to the update map's class-name list, so the three must stay equal.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.BusinessProcess";
  // Real Attributes

  /**
   * businessPriority
   */
  public Integer businessPriority_;


  /**
   * businessImpact
   */
  public String businessImpact_;


  /**
   * businessRole
   */
  public String businessRole_;


  /**
   * Elements of this colection are of type Activity.
   * activities
   */
  public java.util.List activities_; 

  /**
   * configLastUpdate
   */
  public String configLastUpdate_;


  /**
   * assetTag
   */
  public String assetTag_;


  /**
   * lifecycleState
   */
  public Integer lifecycleState_;


  /**
   * lastAuditTime
   */
  public Long lastAuditTime_;


  /**
   * assetID
   */
  public String assetID_;


  /**
   * CICategory
   */
  public String CICategory_;


  /**
   * lastLifecycleStateTime
   */
  public Long lastLifecycleStateTime_;


  /**
   * primaryOwner
   */
  public OrganizationalEntityJdo primaryOwner_;


  /**
   * lastAuditState
   */
  public Integer lastAuditState_;


  /**
   * Returns the model interface name, not this JDO class name. updateJdoByObj passes this value to
   * the BiDi normalization of every string attribute, so changing it changes how those values are
   * normalized.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.process.BusinessProcess";
  }

  /**
   * Builds a new instance that is not yet stored, for the context's version. Run id and priority
   * are copied from the request context, and the deleted flag starts false. Any exception is
   * printed and logged instead of thrown, so a caller can receive an object whose later fields
   * were never set.
   */
  public BusinessProcessJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
  {
    super();
    try {
      // A null guid gets a freshly generated unique id, so callers that pass null get a new
      // identity, while persistJdo always passes an already computed GUID.
      if (guid == null) {
	       setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
	       setGuid(guid);
      }
      
      // Must follow the GUID step because the key is built from getGuid() and the version. The
      // same GUID in two versions therefore gives two different keys.
      setPk(constructPk(getGuid(), ctx.getVersion()));

      setVersion(ctx.getVersion());
   
      setRunId(ctx.getRequestContext().getRunId());
      
      setPriority(ctx.getRequestContext().getPriority());
      
      setDeleted(false);
      
      // A missing session context and a non-regular user both lead to the fixed creator name
      // system.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
	       setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
	       setCreatedBy("system");
      }

      // Reads back the creator just set, so this step must stay after the creator branch. A new
      // object starts with lastModifiedBy equal to createdBy.
      setLastModifiedBy(getCreatedBy());

      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors call this, so every instance runs it, including the prototype the static
      // initializer registers with JDOImplHelper.
      setAttrPrioCache();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by the static initializer's registration prototype and by jdoNewInstance. It leaves the
   * GUID, key, run id and audit fields untouched, unlike the context constructor.
   */
  public BusinessProcessJdo()
  { 
    super();
    setAttrPrioCache();
  }

    /**
     * Get the businessPriority of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return int
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public int getBusinessPriority() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // The field is read through the JDO accessor on each call, so a managed instance may have
      // the state manager load it. Callers avoid the exception by checking hasBusinessPriority
      // first, as getAllAttributes does.
      if (jdoGetbusinessPriority_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetbusinessPriority_(this).intValue();
    }

    /**
     * Sets the businessPriority of this object. 
     *
     * @param int 
     */
    public void setBusinessPriority(int businessPriority)
    {
      // Boxes the int and writes through jdoSetbusinessPriority_, so a managed instance reports
      // the change to its state manager. This path skips the prioritization check that
      // updateJdoByObj applies.
      jdoSetbusinessPriority_(this, new Integer(businessPriority));
    }

   /**
    * Verifies whether or not this object currently has a 
    * businessPriority.
    *
    * @return true if this object has businessPriority
    */
   public boolean hasBusinessPriority()
   {
     // Only null counts as absent, so a stored 0 is reported as present.
     return jdoGetbusinessPriority_(this) != null;
   }


    /**
     * Get the businessImpact of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getBusinessImpact() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Values stored through setBusinessImpact keep their exact text, because the purification
      // and BiDi steps exist only in updateJdoByObj.
      if (jdoGetbusinessImpact_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetbusinessImpact_(this);
    }

    /**
     * Sets the businessImpact of this object. 
     *
     * @param String 
     */
    public void setBusinessImpact(String businessImpact)
    {
      // Stores the argument unchanged. Passing null makes hasBusinessImpact false again and makes
      // the getter throw.
      jdoSetbusinessImpact_(this, businessImpact);
    }

   /**
    * Verifies whether or not this object currently has a 
    * businessImpact.
    *
    * @return true if this object has businessImpact
    */
   public boolean hasBusinessImpact()
   {
     // An empty string counts as present here, because only null is treated as unset.
     return jdoGetbusinessImpact_(this) != null;
   }


    /**
     * Get the businessRole of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getBusinessRole() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Same unset rule as the other string getters: null throws, and any other value, including
      // an empty string, is returned as stored.
      if (jdoGetbusinessRole_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetbusinessRole_(this);
    }

    /**
     * Sets the businessRole of this object. 
     *
     * @param String 
     */
    public void setBusinessRole(String businessRole)
    {
      jdoSetbusinessRole_(this, businessRole);
    }

   /**
    * Verifies whether or not this object currently has a 
    * businessRole.
    *
    * @return true if this object has businessRole
    */
   public boolean hasBusinessRole()
   {
     return jdoGetbusinessRole_(this) != null;
   }


  /**
   * Get the array of activities.
   *
   * @return  Activity[]
   * @throws com.seldelor.platform.model.AttributeNotSetException
   */
  public com.seldelor.platform.model.topology.process.Activity[] getActivities() throws com.seldelor.platform.model.AttributeNotSetException
  {
    // A null list means unset and throws. An empty list yields a zero-length array. Elements are
    // cast to Activity one by one, so a list holding anything else fails with ClassCastException.
    // Example: a list with activities A and B gives an array of length 2 in list order.
    if (jdoGetactivities_(this) == null) {
      throw new AttributeNotSetException();
    }
    com.seldelor.platform.model.topology.process.Activity[] r = 
         new com.seldelor.platform.model.topology.process.Activity[jdoGetactivities_(this).size()];
    java.util.Iterator iter = jdoGetactivities_(this).iterator();
    int i = 0;
    
    while (iter.hasNext()) {
      r[i] = (com.seldelor.platform.model.topology.process.Activity)iter.next();
      i++;
    }
    return r;
  }

  /**
   * Set the array of activities.
   *
   * @param   Activity[]
   */
  public void setActivities(com.seldelor.platform.model.topology.process.Activity[] activities)
  {
      // Replaces the list with a new Vector instead of clearing the old one, so the previous
      // contents are dropped. Duplicates in the argument are kept, unlike with addActivities.
      jdoSetactivities_(this, new java.util.Vector());
      for(int i = 0; i < activities.length; i++)
      {
       jdoGetactivities_(this).add(activities[i]);
      }
  }

  /**
   * Verifies whether or not this object currently has an 
   * activities.
   *
   * @return true if this object has activities
   */
  public boolean hasActivities()
  {
    // An empty list also counts as present, because only a null list is treated as absent.
    return (jdoGetactivities_(this) != null);
  }

  /**
   * Verifies whether or not the object already exists in the array
   * before adding it.  If the object already exists then it is not
   * added and the method returns false.  If the object is added
   * this method will return true.
   *
   * @param   com.seldelor.platform.model.topology.process.Activity     object to be added
   *
   * @return  boolean		true if this method successfully added the object
   */
  public boolean addActivities(Activity obj)
  {
    // Creating the list on the first add turns a previously unset attribute into a set one.
    // Duplicate detection uses List.contains, which relies on equals, so adding an equal activity
    // twice returns false the second time.
    if(jdoGetactivities_(this) == null)
      jdoSetactivities_(this, new java.util.Vector());
        
    if(!jdoGetactivities_(this).contains(obj))
    {
      jdoGetactivities_(this).add(obj);
      return true;
    }
    else
      return false;
  }

  /**
   * Verifies whether or not the object already exists in the array
   * before removing it.  If the object exists in the array then it 
   * will be removed from the array and the method will return true. 
   * If the object is not in the array the method will return false.
   *
   * @param   com.seldelor.platform.model.topology.process.Activity     object to be removed
   *
   * @return  boolean		true if this method successfully removed the object
   */
  public boolean removeActivities(Activity obj)
  {
    // An unset list becomes an empty one here, so hasActivities turns true even when nothing was
    // removed. List.remove takes out only the first equal element.
    if(jdoGetactivities_(this) == null)
      jdoSetactivities_(this, new java.util.Vector());
        
    if(jdoGetactivities_(this).contains(obj))
    {
      jdoGetactivities_(this).remove(obj);
      return true;
    }
    else
      return false;
  }

    /**
     * Get the configLastUpdate of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getConfigLastUpdate() throws com.seldelor.platform.model.AttributeNotSetException
    {
      if (jdoGetconfigLastUpdate_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetconfigLastUpdate_(this);
    }

    /**
     * Sets the configLastUpdate of this object. 
     *
     * @param String 
     */
    public void setConfigLastUpdate(String configLastUpdate)
    {
      // Like the other simple setters, this writes through the JDO accessor without purification,
      // BiDi handling or prioritization.
      jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

   /**
    * Verifies whether or not this object currently has a 
    * configLastUpdate.
    *
    * @return true if this object has configLastUpdate
    */
   public boolean hasConfigLastUpdate()
   {
     return jdoGetconfigLastUpdate_(this) != null;
   }


    /**
     * Get the assetTag of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Follows the same unset rule as the other string getters.
      if (jdoGetassetTag_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetassetTag_(this);
    }

    /**
     * Sets the assetTag of this object. 
     *
     * @param String 
     */
    public void setAssetTag(String assetTag)
    {
      jdoSetassetTag_(this, assetTag);
    }

   /**
    * Verifies whether or not this object currently has a 
    * assetTag.
    *
    * @return true if this object has assetTag
    */
   public boolean hasAssetTag()
   {
     return jdoGetassetTag_(this) != null;
   }


    /**
     * Get the lifecycleState of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return int
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Unboxes the stored Integer. Only ints are ever boxed into this field by the setter and by
      // updateJdoByObj, so the value always fits.
      if (jdoGetlifecycleState_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetlifecycleState_(this).intValue();
    }

    /**
     * Sets the lifecycleState of this object. 
     *
     * @param int 
     */
    public void setLifecycleState(int lifecycleState)
    {
      jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

   /**
    * Verifies whether or not this object currently has a 
    * lifecycleState.
    *
    * @return true if this object has lifecycleState
    */
   public boolean hasLifecycleState()
   {
     return jdoGetlifecycleState_(this) != null;
   }


    /**
     * Get the lastAuditTime of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return long
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public long getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Returns the stored Long unboxed. Null throws instead of yielding 0, so a caller can tell
      // an unset time from a real one.
      if (jdoGetlastAuditTime_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetlastAuditTime_(this).longValue();
    }

    /**
     * Sets the lastAuditTime of this object. 
     *
     * @param long 
     */
    public void setLastAuditTime(long lastAuditTime)
    {
      jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

   /**
    * Verifies whether or not this object currently has a 
    * lastAuditTime.
    *
    * @return true if this object has lastAuditTime
    */
   public boolean hasLastAuditTime()
   {
     return jdoGetlastAuditTime_(this) != null;
   }


    /**
     * Get the assetID of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Follows the same unset rule as the other string getters.
      if (jdoGetassetID_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetassetID_(this);
    }

    /**
     * Sets the assetID of this object. 
     *
     * @param String 
     */
    public void setAssetID(String assetID)
    {
      jdoSetassetID_(this, assetID);
    }

   /**
    * Verifies whether or not this object currently has a 
    * assetID.
    *
    * @return true if this object has assetID
    */
   public boolean hasAssetID()
   {
     return jdoGetassetID_(this) != null;
   }


    /**
     * Get the CICategory of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return String
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // The attribute name starts with capitals, and that spelling is reused as the map key in
      // getAllAttributes and in the update queued by updateJdoByObj.
      if (jdoGetCICategory_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetCICategory_(this);
    }

    /**
     * Sets the CICategory of this object. 
     *
     * @param String 
     */
    public void setCICategory(String cICategory)
    {
      jdoSetCICategory_(this, cICategory);
    }

   /**
    * Verifies whether or not this object currently has a 
    * CICategory.
    *
    * @return true if this object has CICategory
    */
   public boolean hasCICategory()
   {
     return jdoGetCICategory_(this) != null;
   }


    /**
     * Get the lastLifecycleStateTime of this object. AttributeNotSetException
     * will be thrown if the attribute is null.
     *
     * @return long
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public long getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException
    {
      // Follows the same unset rule as lastAuditTime.
      if (jdoGetlastLifecycleStateTime_(this) == null) {
	throw new AttributeNotSetException();
      }
      return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    /**
     * Sets the lastLifecycleStateTime of this object. 
     *
     * @param long 
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
      jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

   /**
    * Verifies whether or not this object currently has a 
    * lastLifecycleStateTime.
    *
    * @return true if this object has lastLifecycleStateTime
    */
   public boolean hasLastLifecycleStateTime()
   {
     return jdoGetlastLifecycleStateTime_(this) != null;
   }


  /**
   * Get the primaryOwner of this object. AttributeNotSetException
   * will be thrown if the primaryOwner is null.
   *
   * @throws com.seldelor.platform.model.AttributeNotSetException
   * @return  OrganizationalEntity
   */
  public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returns the stored OrganizationalEntityJdo typed as the model interface, so callers get the
    // persistent instance itself, not a detached model object.
    return jdoGetprimaryOwner_(this);
  }

  /**
   * Set the primaryOwner of this object. 
   *
   * @param   OrganizationalEntity
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner)
  {
      // The cast means only an OrganizationalEntityJdo can be stored, and any other
      // OrganizationalEntity implementation fails with ClassCastException. A null argument passes
      // the cast and clears the owner.
      jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
  }

  /**
   * Verifies whether or not this object currently has an primaryOwner.
   *
   * @return true if the object contains primaryOwner
   */
   public boolean hasPrimaryOwner()
   {
	return (jdoGetprimaryOwner_(this) != null);
   }

  /**
    * Get the lastAuditState of this object. AttributeNotSetException
    * will be thrown if the attribute is null.
    *
    * @return int
    * @throws com.seldelor.platform.model.AttributeNotSetException
    */
   public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException
   {
     // Follows the same unset rule as the other boxed integer getters.
     if (jdoGetlastAuditState_(this) == null) {
       throw new AttributeNotSetException();
     }
     return jdoGetlastAuditState_(this).intValue();
   }

   /**
    * Sets the lastAuditState of this object. 
    *
    * @param int 
    */
   public void setLastAuditState(int lastAuditState)
   {
     // Boxes the int and writes through the JDO accessor, so a managed instance reports the
     // change.
     jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

  /**
   * Verifies whether or not this object currently has a 
   * lastAuditState.
   *
   * @return true if this object has lastAuditState
   */
  public boolean hasLastAuditState()
  {
    return jdoGetlastAuditState_(this) != null;
  }

  /**
   * Delegates to the inherited query helper with this class and the context's version.
   * excludeSubclass is passed through unchanged, so it decides whether subclass instances are
   * returned.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(BusinessProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);  
  }
  
  /**
   * The same query, narrowed to the run id of the current request context.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(BusinessProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);  
  }

  /**
   * Delegates to the inherited gcJdo for this class, limited to the context's version.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
  {
  	gcJdo(BusinessProcessJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * get all attribute name-value pairs in a Map
   *
   * @return Map
   */
  public Map getAllAttributes() {
    // Starts from the parent's map and adds only the attributes that are set. Each key is the
    // attribute name without the trailing underscore. Numbers are boxed again, activities becomes
    // an Activity array and primaryOwner becomes the owner object. Each getter is guarded by its
    // has-check, so a catch block at most logs and skips one attribute.
    Map m = super.getAllAttributes();

    try {
      if (hasBusinessPriority()) {
	m.put("businessPriority", new Integer(getBusinessPriority()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasBusinessImpact()) {
	m.put("businessImpact", getBusinessImpact());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasBusinessRole()) {
	m.put("businessRole", getBusinessRole());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

  try {
    if (hasActivities()) {
      m.put("activities", getActivities());
    }
  }
  catch (AttributeNotSetException ex) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

    try {
      if (hasConfigLastUpdate()) {
	m.put("configLastUpdate", getConfigLastUpdate());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAssetTag()) {
	m.put("assetTag", getAssetTag());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLifecycleState()) {
	m.put("lifecycleState", new Integer(getLifecycleState()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLastAuditTime()) {
	m.put("lastAuditTime", new Long(getLastAuditTime()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAssetID()) {
	m.put("assetID", getAssetID());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasCICategory()) {
	m.put("CICategory", getCICategory());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLastLifecycleStateTime()) {
	m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

     try {
       if (hasPrimaryOwner()) {
 	m.put("primaryOwner", getPrimaryOwner());
       }
     }
     catch (AttributeNotSetException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    try {
      if (hasLastAuditState()) {
        m.put("lastAuditState", new Integer(getLastAuditState()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return m;
  }

  /**
   * activityName alone becomes the display name when it is set and not empty. Otherwise naming
   * rule 0 runs, and an empty result from it throws. Example: activityName Billing gives Billing.
   * No activityName plus an owner whose display name is Payroll gives Payroll, through rule 1.
   */
  public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
      
    // activityName
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if(hasActivityName()) value = (new StringBuilder()).append("").append(getActivityName()).toString();
    else attrNotSet = true;
    if((!attrNotSet && value != null && !value.equals("")))
    {
      name += value;
    } else
    {
      log_.debug("attribute activityName not set");
      
      // second priority naming rule
      name = generateDisplayNameWithNamingRule0();
      if(name == null || name.equals("")) {
	log_.debug("name is null or empty str.  throw AttributeNotSetException");
	throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // The chosen name goes through purifyString with limit 192, the same limit used for the string
    // keys and string attributes elsewhere in this class.
    return purifyString(name, 192);
  }
  
  /**
   * owner and namespace are marked disabled. If either is present, the method returns rule 1's
   * result at once. If both are absent, only activityName is considered, appended after a colon,
   * and an absent or empty activityName again defers to rule 1. generateDisplayName calls this
   * only when activityName is absent or empty, so on that path rule 1 always decides.
   */
  private String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    
    
    // owner
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = true;
    // disabledExist is not reset before the namespace check. It can only still be false there,
    // because a true value has already returned through rule 1.
    if(hasOwner()) disabledExist = true;
    if((disabled) && !disabledExist)
    {
      log_.debug("attribute owner is disabled and not set");
    } else
    if(((disabled) && (disabledExist)) || attrNotSet || value == null || value.equals(""))
    {
      log_.debug("attribute owner not set or null value");
      
      // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();
      log_.debug((new StringBuilder()).append("name0=").append(name).toString());
      return name;
    } else
    {
      name += value;
    }
    
    // namespace
    disabled = true;
    if(hasNamespace()) disabledExist = true;
    if((disabled) && !disabledExist)
    {
      log_.debug("attribute namespace is disabled and not set");
    } else
    if(((disabled) && (disabledExist)) || attrNotSet || value == null || value.equals(""))
    {
      log_.debug("attribute namespace not set or null value");
      
      // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();
      log_.debug((new StringBuilder()).append("name0=").append(name).toString());
      return name;
    } else
    {
      name += value;
    }
    
    // activityName
    disabled = false;
    if(hasActivityName()) value = (new StringBuilder()).append("").append(getActivityName()).toString();
    else attrNotSet = true;
    if((disabled) && !disabledExist)
    {
      log_.debug("attribute activityName is disabled and not set");
    } else
    if(((disabled) && (disabledExist)) || attrNotSet || value == null || value.equals(""))
    {
      log_.debug("attribute activityName not set or null value");
      
      // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();
      log_.debug((new StringBuilder()).append("name0=").append(name).toString());
      return name;
    } else
    {
      name += (new StringBuilder()).append(":").append(value).toString();
    }
    return name;
  }

  /**
   * Joins the owner's display name and a colon plus activityName. A missing part is logged at info
   * level and left out instead of failing. Example: owner Payroll and activityName Billing give
   * Payroll:Billing, the owner alone gives Payroll, activityName alone gives :Billing, and neither
   * gives an empty string, which generateDisplayName turns into an exception.
   */
  private String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    
    // owner
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Uses the owner's own generateDisplayName through a BaseJdo cast. An AttributeNotSetException
    // thrown there is not caught, so it propagates out of this method and out of
    // generateDisplayName.
    if(hasOwner()) value = (new StringBuilder()).append("").append(((com.ibm.cdb.topomgr.jdo.BaseJdo)getOwner()).generateDisplayName()).toString();
    else attrNotSet = true;
    if((disabled) && !disabledExist)
    {
      log_.debug("attribute owner is disabled and not set");
    } else
    if(((disabled) && (disabledExist)) || attrNotSet || value == null || value.equals(""))
    {
      log_.debug("attribute owner not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else
    {
      name += value;
    }
    
    // activityName
    disabled = false;
    // Reset because the owner step may have set it. Without the reset, a missing owner would also
    // suppress activityName.
    attrNotSet = false;
    if(hasActivityName()) value = (new StringBuilder()).append("").append(getActivityName()).toString();
    else attrNotSet = true;
    if((disabled) && !disabledExist)
    {
      log_.debug("attribute activityName is disabled and not set");
    } else
    if(((disabled) && (disabledExist)) || attrNotSet || value == null || value.equals(""))
    {
      log_.debug("attribute activityName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else
    {
      name += (new StringBuilder()).append(":").append(value).toString();
    }
    return name;
  }  
    
  /**
   * Entry point that starts with a fresh source-token map. The token-to-GUID entries collected
   * during the call are discarded afterwards, so callers that need them use persistJdo3 or the Map
   * overload.
   */
  public static BusinessProcessJdo persistJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx) 
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.BusinessProcess, TopologyActionContext)");
    BusinessProcessJdo returnValue = null;

    returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.BusinessProcess, TopologyActionContext)");
    return returnValue;
  }

    
/**
 * Top-level persist. It computes GUID results, may reconcile several stored masters, runs the
 * recursive persist into one JdoUpdateMap, applies that map to the store, and finally rewrites
 * aliased GUIDs over a JDBC connection. stknGuidMap is filled by the recursive step and also
 * handed to updatePersistentStore.
 */
public static BusinessProcessJdo persistJdo(BusinessProcess obj, Map stknGuidMap, TopologyActionContext ctx) 
throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.BusinessProcess, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map for computeGuidResults. This method does not read it afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; 
    // One update map for the whole call. The merge, the recursive persist and
    // updatePersistentStore all share it, so merge changes and attribute updates are applied
    // together.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // Master merging happens only when both reconciliation flags are on and the object
        // resolves to more than one stored master GUID.
        if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
            List masterGuids = getGuidMasters(obj, guidMap);
            if ((masterGuids != null) && (masterGuids.size() > 1)) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); ++i) {
                    Guid aMasterGuid = (Guid) masterGuids.get(i);
                    // Each master GUID is loaded in list order, so masterJdos lines up index for
                    // index with masterGuids. The merge loop below skips null entries, so a master
                    // that loads as null takes no part in the merge.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // determineDurableMasterJdo picks the master that survives. A null result skips
                // both the reordering and the merge, and the other masters stay as they are.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);

                // update the guids list so the durable master is 1st in the list
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Removing the GUID before add(0) keeps it from appearing twice. Example: guids
                // g2, g1, g3 with durable g1 become g1, g2, g3.
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                for (int i = 0; i < masterJdos.size(); ++i) {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null) {
                        // Every other loaded master is merged into the durable one. updateMap is
                        // passed along, so the merge's changes are applied in the same store
                        // update as the rest of this call.
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
                }
            }
        }

        // GUID aliasing is split in two steps: correlateGuids runs on the computed results before
        // anything is persisted, and updateGuids runs after the store update. The same property
        // controls both.
        if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
        }
    } catch (Throwable ex) {
       // If no top GUID can be found, the later lookup throws MissingKeyException. Any failure in
       // guid computation, merging or correlation is logged and reported as a MissingKeyException,
       // so nothing is persisted from a null or partial guidMap.
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A new processed-object set starts with each top-level persist, so the processedObjs check in
    // updateJdoByObj covers only this call tree.
    BusinessProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Applies the queued updates of every recursive step in one pass, after the whole object graph
    // has been visited.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
            // The cast requires the context's persistence manager to be a KodoPersistenceManager.
            // The connection is closed in the finally block even if updateGuids fails, and a
            // failure while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                   log_.error("Unexpected error", ex);
                }
            }
           }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.BusinessProcess, Map, TopologyActionContext)");
    return jdo;
}
    

  /**
   * Recursive persist of one object. It finds the matching JDO, then inserts a new one, updates
   * the match in place or morphs a superclass instance, and finally looks the object up again to
   * return the instance now reachable through updateMap or the store. processedObjs, updateMap and
   * stknGuidMap are shared with the nested persists of activities and the primary owner.
   */
  public static BusinessProcessJdo persistJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    String attrPriosFromDb=null;
  
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo searches updateMap before the store, so an object already handled earlier in this
    // call tree is updated instead of inserted a second time.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // insert

      com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
  
      // A new JDO cannot be built without a top GUID, so the insert is refused with
      // MissingKeyException.
      if (masterGuid == null) {
	       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	       throw new MissingKeyException();
      }

      BusinessProcessJdo jdo = new BusinessProcessJdo(masterGuid, ctx);
      try {
    
        // Source-token bookkeeping. An object with a token maps that token to its GUID, and a
        // later object with the same token overwrites the entry. Objects without a token collect
        // their GUIDs in one Set under the empty-string key. Example: two token-less objects give
        // that key the set of g1 and g2. The remove followed by put leaves the same Set under the
        // same key.
        if ( obj.hasSourceToken()== true ) {
           stknGuidMap.put(obj.getSourceToken(),masterGuid);
           } else if ( stknGuidMap.containsKey("")==true) { 
             
              Set s = (Set) stknGuidMap.get("");
              s.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put ("", s);
            } else {
               Set s = new HashSet();
               s.add(masterGuid);
               stknGuidMap.put("",s);
             }
      }
      catch (AttributeNotSetException ex) { 
	       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // This creates transientness
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // The new JDO is registered in updateMap before its attributes are processed. A nested
      // persist that reaches the same GUID therefore finds this instance through findJdo instead
      // of creating a second one.
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
	       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	       throw ex;
      }
    }
    else 
    {
      // update

      // This creates transientness
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        
      // The stored per-attribute data-source information is read from the existing JDO and handed
      // to updateJdoByObj. There the prioritization check decides, attribute by attribute, whether
      // the incoming value may overwrite the stored one.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
     
          if (attrPriosFromDb !=null) {
          log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
        }
      }
 
      try {
      
      if ( obj.hasSourceToken()== true ) {
         // Same token bookkeeping as on the insert path, but using the existing JDO's GUID.
         stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
         
         } else if ( stknGuidMap.containsKey("")==true) { 
       
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put ("", s);
          } else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("",s);
            }
      }
      catch (AttributeNotSetException ex) { 
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }	
      // Undelete the existing object in updateMap
      if (existingJdo.getDeleted()) {
	       // Seeing a deleted object again queues deleted=false, so this persist brings it back.
	       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // This updates the priority in updateMap
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	       // A lower number wins: the stored priority is replaced only by a smaller request
	       // priority. Example: stored 5 and request 3 queue 3, while request 7 leaves 5.
	       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
      // Three cases by class. This class or a subclass is updated in place. A superclass instance
      // is replaced by a new instance of this class. An unrelated class is only logged here, and
      // the lookup after this block surfaces the conflict.
      if (BusinessProcessJdo.class.isAssignableFrom(existingJdo.getClass()))
      {	
	// Existing object is this class or a subclass, ok
	try {
	  ((BusinessProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	}
	catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
	   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	   throw ex;
        }

            // The run id is refreshed only on the in-place path. A morphed instance already took
            // the current run id from its constructor.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }

      }
      else if (existingJdo.getClass().isAssignableFrom(BusinessProcessJdo.class))
      {
	// Existing object is a superclass, need to morph
	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	BusinessProcessJdo jdo;
	
	try {
	  // The new instance keeps the existing GUID and primary key, so it takes over the stored
	  // object's identity instead of adding a second one.
	  jdo = new BusinessProcessJdo(existingJdo.getGuid(), ctx);
	  jdo.setPk(existingJdo.getPk());
	}
	catch (AttributeNotSetException ex) { 
	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  throw new com.ibm.cdb.topomgr.MissingKeyException();
	}
	// Order matters: the old values are copied first, then morphJdo runs with both instances and
	// updateMap, and only then are the incoming attributes applied on top, so incoming values
	// override the copied ones.
	existingJdo.copyJdo(jdo, updateMap);
	morphJdo(existingJdo, jdo, updateMap);
	try {
	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	}
	catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
        }
      }
      else
      {
	       // Error, unrelated class
	       try {
	          // Nothing is thrown here. The lookup below finds the unrelated instance, and the
	          // failed cast there raises GuidExistsException, unless reading that instance's GUID
	          // fails, in which case null is returned.
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "BusinessProcessJdo", existingJdo.getClass().getName() }));
	       } catch (AttributeNotSetException ex) { 
	           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	       }
        }
    }

    BusinessProcessJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Resolves the object again through findJdo, so the returned instance is the one reachable
      // through updateMap or the store, not necessarily one of the local variables above.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (BusinessProcessJdo)bjdo;
    } catch (ClassCastException ex) {  
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    try {
      // getGuid is called only to check that the found instance has a readable GUID. The exception
      // then reports existingJdo's GUID and instance.
      bjdo.getGuid();   
	    throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
  } catch (AttributeNotSetException iex) {
	         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	} catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
	          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        throw iex;
	} 
   }

    // For a null result, findJdoTest repeats the lookup and logs each mismatching key for
    // diagnosis. Its result is not used, so the method still returns null.
    if (objToReturn == null || !(objToReturn instanceof BusinessProcessJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "BusinessProcessJdo" }));
    }

    return objToReturn;
  }

    
/**
 * Same as the Map overload with the parameters reordered. The caller's stknGuidMap receives the
 * token-to-GUID entries.
 */
public static BusinessProcessJdo persistJdo3(BusinessProcess obj, TopologyActionContext ctx, Map stknGuidMap) 
throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.BusinessProcess, TopologyActionContext, Map");
    BusinessProcessJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.BusinessProcess, TopologyActionContext, Map");
    return returnValue;
}


  /**
   * Looks up only by the GUID carried on the model object, without computing naming rules. An
   * object without a GUID, or one whose GUID cannot be read, yields null.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
  {
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
	       return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) { 
	       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Resolves the object through its computed GUID results. A missing master GUID has two meanings.
   * With no top GUID either, the object lacks its identifying keys and MissingKeyException is
   * thrown. With a top GUID, the object is simply not stored yet and null is returned. Failures in
   * GUID computation or in the lookup are logged and also give null.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; 
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
    }
  
    com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
  
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
	throw new com.ibm.cdb.topomgr.MissingKeyException();
      } else {
	return null;
      }
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

/**
 * Lookup order: first any JDO already in updateMap whose GUID equals the top GUID, then the stored
 * JDO for the master GUID. The scan is linear over all pending JDOs, and a pending JDO whose GUID
 * cannot be read is logged and skipped. An object without a top GUID throws MissingKeyException
 * before any search.
 */
public static BaseJdo findJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
throws com.ibm.cdb.topomgr.MissingKeyException
{
  Guid guid = getTopGuid(guidMap, obj);
  
  if (guid == null) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
    throw new MissingKeyException();
  }

  log_.debug("Looking for object " + obj + " with GUID " + guid);

  Set updatedJdos = updateMap.getJdos();
  BaseJdo j;
  for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
    j = (BaseJdo)iter.next();
    try {
  if (j.getGuid().equals(guid)) {
	  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	  return j;
    }
    } catch (AttributeNotSetException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
  }
  
  Guid masterGuid = getMasterGuid(guidMap, obj);

  if (masterGuid == null) {
    // Not in the update map and no master GUID: the caller creates a new entry
    return null;
  }

  return getJdoByGuidInternal(masterGuid, ctx);
}
 
/**
 * Tries this class's key-based lookup, then the parent class's lookup. MissingKeyException escapes
 * only when both throw. If only one throws, the other's result, possibly null, is returned.
 * Example: the specific lookup throws and ActivityJdo.findJdo returns a JDO, so that JDO is
 * returned.
 */
public static BaseJdo findJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    BaseJdo jdo;
    
    boolean missingKey = false;
    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      jdo = ActivityJdo.findJdo(obj, ctx, updateMap);
      return jdo;
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.process.BusinessProcess");
      } else {
        return null;
      }
    }
  }
   
  /**
   * Matches by identifying keys instead of GUID. It first checks the pending BusinessProcessJdo
   * instances in updateMap that sameJdo accepts, then falls back to getJdo's lookup through
   * computed GUIDs. The key map is cleared in the finally block whether a match was found or an
   * exception escaped.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    Set updatedJdos;
    Iterator iter;
    BaseJdo j;
    Map objKeys = null;

    try {  
    updatedJdos = updateMap.getJdos();
    // getJdoKeys includes an owner lookup, so the keys are built once before the scan instead of
    // once per candidate.
    objKeys = getJdoKeys(obj, ctx, updateMap);
    for (iter = updatedJdos.iterator(); iter.hasNext();) {
      j = (BaseJdo)iter.next();
      if (j instanceof BusinessProcessJdo)
      {
  	    if (((BusinessProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	      return j;
      }
   }
  }
    // getJdo may throw MissingKeyException when the object has no top GUID. That exception escapes
    // after the finally block has cleared the keys, and findJdo then tries the parent lookup.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
      }
    return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  // Debug lookup, used by persistJdo when the persisted object cannot be found again
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    BaseJdo jdo;
    
    // Unlike findJdo, a MissingKeyException from either step propagates here, and the parent
    // lookup runs only when the specific one returns null.
    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
  }
    return ActivityJdo.findJdoTest(obj, ctx, updateMap);
  }
   
  /**
   * Mirrors findSpecificJdo, but compares through sameJdoTest, which logs each mismatching key.
   * Pending candidates are filtered by the BusinessProcess interface before the cast to this
   * class.
   */
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    Set updatedJdos;
    Iterator iter;
    BaseJdo j;
    
    updatedJdos = updateMap.getJdos();
    for (iter = updatedJdos.iterator(); iter.hasNext();) {
      j = (BaseJdo)iter.next();
      if (j instanceof BusinessProcess)
      {
	  if (((BusinessProcessJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	    return j;
	  }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

/**
 * Two naming rules are tried in turn: first namespace, activityName and owner, then activityName
 * and owner. A rule matches only when every key it names is present in objKeys and equal to this
 * JDO's value, which findLatestValue produces from the field and updateMap. A key absent from
 * objKeys fails the rule. The second rule's keys are part of the first rule's, so a match on the
 * first also matches the second.
 */
public boolean sameJdo (com.seldelor.platform.model.topology.process.BusinessProcess obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
{
    boolean notSame = false;

    // Compare keys
    if (!notSame) 
    {
      if(objKeys.get("namespace") != null)
      {
        String objVal  = (String)objKeys.get("namespace"); 
        String jdoVal  = (String)findLatestValue(this, "namespace", ActivityJdo.jdoGetnamespace_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
	        notSame = true;
		    } // if
      } // if
      else
      {
        notSame = true; // attribute not set
	    } // if ... else 
    } // if ...
      
    if (!notSame) 
    {
      if(objKeys.get("activityName") != null)
      {
        String objVal  = (String)objKeys.get("activityName"); 
        String jdoVal  = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
	        notSame = true;
		    } // if
      } // if
      else
      {
        notSame = true; // attribute not set
	    } // if ... else 
    } // if ...
      
    if (!notSame) 
    {
      if(objKeys.get("owner") != null)
      {
        // Owners are compared as JDOs with jdoCompare, because getJdoKeys stores the owner already
        // resolved to its JDO.
        BaseJdo objVal  = (BaseJdo)objKeys.get("owner"); 
        BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
	        notSame = true;
		    } // if
      } // if
      else
      {
        notSame = true; // attribute not set
	    } // if ... else 
    } // if ...
      
    if (!notSame)
      return true;
    notSame = false;

    if (!notSame) 
    {
      if(objKeys.get("activityName") != null)
      {
        String objVal  = (String)objKeys.get("activityName"); 
        // Second rule. Example: objKeys with activityName Billing and owner O1 but no namespace
        // fail the first rule and match here when this JDO has Billing and O1.
        String jdoVal  = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
	        notSame = true;
		    } // if
      } // if
      else
      {
        notSame = true; // attribute not set
	    } // if ... else 
    } // if ...
      
    if (!notSame) 
    {
      if(objKeys.get("owner") != null)
      {
        BaseJdo objVal  = (BaseJdo)objKeys.get("owner"); 
        BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
	        notSame = true;
		    } // if
      } // if
      else
      {
        notSame = true; // attribute not set
	    } // if ... else 
    } // if ...
      
    if (!notSame)
      return true;
    return false;
}

  /**
   * Uses the same two rules as sameJdo, but reads the keys directly from the model object. A key
   * the object lacks is skipped instead of failing the rule, and every mismatch is logged with a
   * stack trace. An AttributeNotSetException while reading a key counts as a mismatch. Example: an
   * object with only activityName set matches any JDO with the same activityName under the first
   * rule.
   */
  public boolean sameJdoTest (com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    boolean notSame = false;
  
    // Compare keys
    if (!notSame) 
    {
      try {
        if(obj.hasNamespace())
        {
          String objVal  = purifyString(obj.getNamespace(), 192); 
          String jdoVal  = (String)findLatestValue(this, "namespace", ActivityJdo.jdoGetnamespace_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
	    notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", jdoVal, objVal }), new Exception());
	  }
        }
      } // try
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "namespace" }), new Exception());
	notSame = true;
      } // catch
    } // if    
    try {
      if(!notSame)  
      {
      if (obj.hasActivityName())
      {
        String objVal  = purifyString(obj.getActivityName(), 192); 
        String jdoVal  = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
	  notSame = true;
	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", jdoVal, objVal }), new Exception());
	}
      } 
      }
    } // try    
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "activityName" }), new Exception());
      notSame = true;
    } // catch    
    try {
      if(!notSame)  
      {
      if (obj.hasOwner())
      {
        // The model owner is first resolved to its JDO through OrganizationalEntityJdo.findJdo, so
        // owners are compared as JDOs. A MissingKeyException from that lookup is not caught here
        // and propagates.
        BaseJdo objVal = (OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
        BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
	  notSame = true;
	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", jdoVal, objVal }), new Exception());
	}
      } 
      }
    } // try    
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "owner" }), new Exception());
      notSame = true;
    } // catch    
    if (!notSame)
      return true;
    // Second rule: activityName and owner only, with the same skipping of absent keys.
    notSame = false;
  
    // Compare keys
    if (!notSame) 
    {
      try {
        if(obj.hasActivityName())
        {
          String objVal  = purifyString(obj.getActivityName(), 192); 
          String jdoVal  = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
	    notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", jdoVal, objVal }), new Exception());
	  }
        }
      } // try
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "activityName" }), new Exception());
	notSame = true;
      } // catch
    } // if    
    try {
      if(!notSame)  
      {
      if (obj.hasOwner())
      {
        BaseJdo objVal = (OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
        BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
	  notSame = true;
	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", jdoVal, objVal }), new Exception());
	}
      } 
      }
    } // try    
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "owner" }), new Exception());
      notSame = true;
    } // catch    
    if (!notSame)
      return true;
    return false;
  }

  /**
   * Builds the identifying keys that sameJdo expects: namespace and activityName purified with
   * limit 192, and the owner resolved to its JDO. Unset attributes are left out. When the owner
   * lookup fails with MissingKeyException, the failure is logged and owner is left out, so every
   * candidate fails sameJdo's owner check. The last two blocks repeat activityName and owner for
   * the second rule and overwrite the same map entries.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.process.BusinessProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
  
    try {
      if(obj.hasNamespace())
        keys.put("namespace", purifyString(obj.getNamespace(), 192));
    } catch (AttributeNotSetException ex) {  
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "namespace" }), new Exception());
    }
    try {
      if(obj.hasActivityName())
        keys.put("activityName", purifyString(obj.getActivityName(), 192));
    } catch (AttributeNotSetException ex) {  
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "activityName" }), new Exception());
    }
    try {
      if(obj.hasOwner())
        keys.put("owner", (OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap)));
    } catch (AttributeNotSetException ex) {  
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "owner" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if(obj.hasActivityName())
        keys.put("activityName", purifyString(obj.getActivityName(), 192));
    } catch (AttributeNotSetException ex) {  
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "activityName" }), new Exception());
    }
    try {
      if(obj.hasOwner())
        keys.put("owner", (OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap)));
    } catch (AttributeNotSetException ex) {  
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.BusinessProcess", "owner" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    return keys;
  }
  
  /**
   * Compares two stored JDOs field by field using the same two rules as sameJdo, but without any
   * update-map lookup. A null on either side fails the rule. Two JDOs without a namespace can
   * therefore only match through the second rule. Owners are compared through their own
   * similarJdo, recursively. A null argument is never similar.
   */
  public boolean similarJdo(BusinessProcessJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
 
    // Compare keys
    if (!notSimilar) 
    {
      if ((ActivityJdo.jdoGetnamespace_(this) != null) && (ActivityJdo.jdoGetnamespace_(obj) != null))
      {      
        if (!(ActivityJdo.jdoGetnamespace_(this).equals(ActivityJdo.jdoGetnamespace_(obj)))) 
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
      if ((ActivityJdo.jdoGetactivityName_(this) != null) && (ActivityJdo.jdoGetactivityName_(obj) != null))
      {      
        if (!(ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj)))) 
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
      if ((ActivityJdo.jdoGetowner_(this) != null) && (ActivityJdo.jdoGetowner_(obj) != null))
      {      
        // Owner similarity delegates to the owner's own similarJdo, so its key rules decide this
        // step.
        if (!(ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj)))) 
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
      return true;
    notSimilar = false;
    if (!notSimilar) 
    {
      if ((ActivityJdo.jdoGetactivityName_(this) != null) && (ActivityJdo.jdoGetactivityName_(obj) != null))
      {      
        if (!(ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj)))) 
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
      if ((ActivityJdo.jdoGetowner_(this) != null) && (ActivityJdo.jdoGetowner_(obj) != null))
      {      
        if (!(ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj)))) 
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
      return true;
    return false;
  }
 
  /**
   * Update the JDO with the attributes set in the common information model object
   *
   * @param   com.seldelor.platform.model.topology.process.BusinessProcess obj of key-value pairs to be set
   * @throws  com.ibm.cdb.topomgr.MissingKeyException
   */
    
public void updateJdoByObj(com.seldelor.platform.model.topology.process.BusinessProcess obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
  // attrsThatWereSet and classNames belong to the shared updateMap, so entries accumulate across
  // the parent class's update, this one and the nested persists. This class name is appended
  // before any prioritization check, so checkPrioritization sees it among the class names.
  HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  ArrayList classNames = updateMap.getClassNames(); 
  classNames.add("com.seldelor.platform.model.topology.process.BusinessProcess");
  Guid mssGuid = ctx.getMssGuid();
  
  // -99999 is the data-source id recorded in attrsThatWereSet when apc_ is null. Otherwise the id
  // is derived from mssGuid, and the stored per-attribute sources are parsed from attrPriosFromDb.
  int incomingDataSourceId = -99999;
  HashMap attrsAndDataSourcesInDb = new HashMap();
  if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
  }
     
  // Returns before any update is queued when the object is already in processedObjs. This check
  // comes after classNames was appended and after apc_ was consulted.
  if (processedObjs.contains(obj) == true) {
    return;
  }
  
  try{    
    String bidiFormat = null;     
    boolean endLookup = false;               
    boolean bidiTransform = true;               
      
    // check BiDi related values
    
    // fetch bidiFormat from the Jdo state (if it's already been created)
    // we do this first because it will be needed to perform any bidi transformations
    if (hasBidiFormat()) {
        // BiDi format precedence. A format already stored on the JDO is kept. Otherwise flag 2
        // takes the object's own format and flag 1 detects one automatically. Flags 3 and 4 turn
        // transformation off. Any other flag, or no flag, falls back to the request context's
        // format, and no context format means no transformation. Example: no stored format and
        // flag 1 give the detected format, while stored format F and flag 2 keep F.
        bidiFormat = getBidiFormat();        
    }               
        
    if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();               
            
        if (bidiFlag == 2) {               
                endLookup = true;                  
        
                // don't overwrite Jdo's format if it has one
                if ((bidiFormat == null) && (obj.hasBidiFormat())) {                   
                        bidiFormat = obj.getBidiFormat();               
                }
        } else if (bidiFlag == 1) {                   
                endLookup = true;              
        
                // don't overwrite Jdo's format if it has one
                if (bidiFormat == null) {                     
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
        } else {               
                if ((bidiFlag == 3) || 
                                        (bidiFlag == 4)) {                                 
                        endLookup = true;                 
                    
                        bidiTransform = false;               
                } 
        }
    }
    
    // Reached for no flag or for a flag outside 1 to 4. Flags 3 and 4 set endLookup, so they never
    // use the context format.
    if (!endLookup) {
                // fall back to the request context's format
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();               
                
                // if there is no format there, don't take any actions
                if (ctxBidiFormat == null) {               
                        bidiTransform = false;               
                    
                } else {               
                        // don't overwrite Jdo's format if it has one          
            
                        if (bidiFormat == null) {                    
                                bidiFormat = ctxBidiFormat;               
                        } 
                }      
    }      
    
    // The chosen format is written back onto the incoming object, or cleared when it fails
    // verification. Because this happens before the super call, the parent class's update sees the
    // same format.
    if ((bidiFormat != null) && 
                                BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
    } else {
        // invalidate useless value (if any)
        obj.setBidiFormat(null);
    }
    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // The parent class queues its own attributes first, using the same maps, processedObjs and
    // prioritization data.
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  try {
      // Numeric attributes are neither purified nor BiDi-normalized. When shouldWrite holds, the
      // update is queued and the lower-cased attribute name is mapped to incomingDataSourceId, for
      // example businesspriority to the incoming source id. When it fails, the stored value stays
      // and nothing is recorded.
      if (obj.hasBusinessPriority()) {
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "businessPriority");
        }
        if (shouldWrite == true) {
	        updateMap.add(this, new JdoPrimitiveUpdate(this, "businessPriority", new Integer(obj.getBusinessPriority())));
            String tmp = "businessPriority";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasBusinessImpact()) {
        // Each string attribute is purified with limit 192, then normalized for BiDi when
        // bidiTransform holds. The prioritization check comes after the value is prepared, so
        // purification runs even for values that are not written.
        String strVal = purifyString(obj.getBusinessImpact(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of businessImpact");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "businessImpact", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "businessImpact");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "businessImpact", strVal));
            String tmp = "businessImpact";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasBusinessRole()) {
        String strVal = purifyString(obj.getBusinessRole(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of businessRole");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "businessRole", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "businessRole");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "businessRole", strVal));
            String tmp = "businessRole";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

try {
    // Each non-null activity is persisted recursively through persistOther with the shared maps,
    // and the resulting JDOs replace the whole list in one JdoArrayUpdate tagged with the
    // Federates relation. Null entries are warned about and skipped. A null array queues an empty
    // array. The children are persisted before prioritization is checked, so they are processed
    // even when this list is not written.
    if (obj.hasActivities()) {
      com.seldelor.platform.model.topology.process.Activity[] array = obj.getActivities();
      
      java.util.List newSet = new java.util.Vector();
      
      if (array != null) {

      for (int i = 0; i < array.length; i++) {
        if (array[i] == null) {
        log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Activity" }));
        } else {      
        try {
  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  newSet.add((ActivityJdo)bj);
        }
        catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
      }
      }
    }
      }
      
      boolean shouldWrite = true;
      if (apc_ != null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                 classNames, "activities");
      }
      if (shouldWrite == true) {
        updateMap.add(this, new JdoArrayUpdate(this, "activities", newSet.toArray(new com.seldelor.platform.model.topology.process.Activity[0]),false, Federates.class, false));
        String tmp = "activities";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp,tmpInt);
      }
    } // hasAttribute    
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } 

    
  try {
      if (obj.hasConfigLastUpdate()) {
        // Follows the same purification, BiDi and prioritization steps as businessImpact.
        String strVal = purifyString(obj.getConfigLastUpdate(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of configLastUpdate");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "configLastUpdate");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
            String tmp = "configLastUpdate";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasAssetTag()) {
        String strVal = purifyString(obj.getAssetTag(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of assetTag");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "assetTag");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
            String tmp = "assetTag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasLifecycleState()) {
        // Follows the same rule as businessPriority: an int value is queued boxed, without
        // purification.
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "lifecycleState");
        }
        if (shouldWrite == true) {
	        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
            String tmp = "lifecycleState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      // A long attribute is boxed as Long and follows the same prioritization and recording steps
      // as the int attributes.
      if (obj.hasLastAuditTime()) {
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "lastAuditTime");
        }
        if (shouldWrite == true) {
	        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
            String tmp = "lastAuditTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasAssetID()) {
        String strVal = purifyString(obj.getAssetID(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of assetID");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "assetID");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
            String tmp = "assetID";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      if (obj.hasCICategory()) {
        // The lower-cased key recorded in attrsThatWereSet is cicategory, so names that differ
        // only in case would share one entry.
        String strVal = purifyString(obj.getCICategory(),192); 
        
        if (bidiTransform) { 
            log_.debug("BiDi Transf of CICategory");    
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "CICategory");
        }
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
            String tmp = "CICategory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

  try {
      // Follows the same pattern as lastAuditTime.
      if (obj.hasLastLifecycleStateTime()) {
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "lastLifecycleStateTime");
        }
        if (shouldWrite == true) {
	        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
            String tmp = "lastLifecycleStateTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  

   try {
     // The owner is persisted before prioritization is checked, so it is created or updated even
     // when this reference is not written. When written, the reference is replaced through a
     // JdoObjectUpdate.
     if (obj.hasPrimaryOwner()) {
       BaseJdo bj = null;
       try {         
         bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      
       }catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
	 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 throw ex;
       }
       boolean shouldWrite = true;
       if (apc_ != null) {
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                  classNames, "primaryOwner");
       }
       if (shouldWrite == true) {
         // replace
        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
         String tmp = "primaryOwner";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp,tmpInt);
       }
     } // hasAttribute
   }
   catch (AttributeNotSetException ex) { 
     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   } // catch
  

  try {
      // This is the last attribute of this class. Any exception not handled inside a block reaches
      // the outer catch below.
      if (obj.hasLastAuditState()) {
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                   classNames, "lastAuditState");
        }
        if (shouldWrite == true) {
	        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
            String tmp = "lastAuditState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
      } // hasAttribute
    }
    catch (AttributeNotSetException ex) { 
	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // catch
  
  
  } 
  catch (Exception ex) {
    // MissingKeyException and GuidExistsException pass through unchanged. Any other failure,
    // including runtime errors from the BiDi or prioritization code, is logged and rethrown as
    // MissingKeyException. Updates queued before the failure stay in updateMap.
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    if (ex instanceof MissingKeyException) {
      throw (MissingKeyException)ex;
    }
    if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
      throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
    }

    throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
  }
}

  /**
   * Copies the values of all atttibutes of this BaseJdo to the provided destiantion BaseJdo
   * 
   * @param copyToJdo the JDO to set the the values to
   * @param updateMap list of updated objects 
   */   
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The parent's fields are copied first. A target of another class is logged only after that
    // step, so it still receives the inherited fields. Only non-null values are copied, so fields
    // unset here keep the target's own value.
    super.copyJdo(copyToJdo, updateMap);
    
    if (!(copyToJdo instanceof BusinessProcessJdo)) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    BusinessProcessJdo jdo = (BusinessProcessJdo)copyToJdo;
    
    try {
      // copy from this to jdo
      // primitive attributes
      if(jdoGetbusinessPriority_(this) != null)  //businessPriority
        jdoSetbusinessPriority_(jdo, jdoGetbusinessPriority_(this));
      if(jdoGetbusinessImpact_(this) != null)  //businessImpact
        jdoSetbusinessImpact_(jdo, jdoGetbusinessImpact_(this));
      if(jdoGetbusinessRole_(this) != null)  //businessRole
        jdoSetbusinessRole_(jdo, jdoGetbusinessRole_(this));
      if(jdoGetactivities_(this) != null)  //activities
        jdoSetactivities_(jdo, jdoGetactivities_(this));
      if(jdoGetconfigLastUpdate_(this) != null)  //configLastUpdate
        jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
      if(jdoGetassetTag_(this) != null)  //assetTag
        jdoSetassetTag_(jdo, jdoGetassetTag_(this));
      if(jdoGetlifecycleState_(this) != null)  //lifecycleState
        jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
      if(jdoGetlastAuditTime_(this) != null)  //lastAuditTime
        jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
      if(jdoGetassetID_(this) != null)  //assetID
        jdoSetassetID_(jdo, jdoGetassetID_(this));
      if(jdoGetCICategory_(this) != null)  //CICategory
        jdoSetCICategory_(jdo, jdoGetCICategory_(this));
      if(jdoGetlastLifecycleStateTime_(this) != null)  //lastLifecycleStateTime
        jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
      // The owner goes through updateMap.checkForMorphTarget, so the copy can point to the owner's
      // morph target when one is registered in updateMap, and not to the old owner instance.
      if(jdoGetprimaryOwner_(this) != null)  //primaryOwner
        jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
      if(jdoGetlastAuditState_(this) != null)  //lastAuditState
        jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
    }
    catch (Exception ex) {
      // A failure stops copying at that field. Fields copied earlier stay copied, and the error is
      // only logged.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /** 
   * Removes all references to this BaseJdo from CIs contained within a set
   * 
   * @param ctx an object holding any contextual data to bind to the atomic update action (SCOPE and PERSISTENT_STORE)
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {    
    // Adds no handling for the fields declared here; the parent class does all the work.
    super.removeJdoRefs(ctx);
  }

  /** 
   * Removes all references to this BaseJdo from CIs contained within a set
   * 
   * @param ctx an object holding any contextual data to bind to the atomic update action (SCOPE and PERSISTENT_STORE)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {    
    // Same as the single-argument version, with the set of removed GUIDs passed to the parent.
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /** 
   * Deletes all references to this BaseJdo from CIs contained within a set
   * 
   * @param ctx an object holding the persistence manager to use and any contextual data to bind to the atomic update action (SCOPE and PERSISTENT_STORE)
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {	
    // Adds no handling for the fields declared here; deletion of references is left entirely to
    // the parent class.
    super.deleteJdoRefs(ctx);
  }

  /** 
   * Deletes all references to this BaseJdo from CIs contained within a set
   * 
   * @param ctx an object holding the persistence manager to use and any contextual data to bind to the atomic update action (SCOPE and PERSISTENT_STORE)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {    
    // Same delegation, with the set of removed GUIDs passed along.
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * restores a deleted BaseJdo
   *
   * @param ctx an object holding any contextual data to bind to the atomic update action (SCOPE and PERSISTENT_STORE)
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // ctx is not used; restoring only calls undelete on this instance.
    undelete();
  }

  /**
   * Compares two sets of Jdo entities for consistency
   * 
   * @param o the object to compare
   * @param includeDynamic
   * @param includeDeep
   * @return the ObjectCompareResults
   */
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
  {
    // Each top-level comparison starts with a new TwoDimensionalMap, which is passed on to the
    // nested comparisons of activities and the owner.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Differences are reported per attribute name. One null side gives a result with null on that
   * side, two unequal values give both values, and equal values add nothing. A pair already
   * present in refMap is not compared again. Against an object that is not a BusinessProcessJdo,
   * only the parent's results are returned.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // checking object ref loop
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    BusinessProcessJdo obj;
    
    try {
      obj = (BusinessProcessJdo) o;
    }
    catch (Exception ex) {
      return results;
    }

    if (jdoGetbusinessPriority_(this) != null || jdoGetbusinessPriority_(obj) != null) {
      // comparing primitive attribute businessPriority

      if (jdoGetbusinessPriority_(this) == null) {
        results.addNestedResults("businessPriority", new PrimitiveCompareResults(null, jdoGetbusinessPriority_(obj)));
      } else {
        if (jdoGetbusinessPriority_(obj) == null) {
          results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this), null));
        } else {
    if (!jdoGetbusinessPriority_(this).equals(jdoGetbusinessPriority_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessPriority");
      results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this), jdoGetbusinessPriority_(obj)));
    }
        }
      }
    }

    if (jdoGetbusinessImpact_(this) != null || jdoGetbusinessImpact_(obj) != null) {
      // comparing primitive attribute businessImpact

      if (jdoGetbusinessImpact_(this) == null) {
        results.addNestedResults("businessImpact", new PrimitiveCompareResults(null, jdoGetbusinessImpact_(obj)));
      } else {
        if (jdoGetbusinessImpact_(obj) == null) {
          results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this), null));
        } else {
    if (!jdoGetbusinessImpact_(this).equals(jdoGetbusinessImpact_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessImpact");
      results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this), jdoGetbusinessImpact_(obj)));
    }
        }
      }
    }

    if (jdoGetbusinessRole_(this) != null || jdoGetbusinessRole_(obj) != null) {
      // comparing primitive attribute businessRole

      if (jdoGetbusinessRole_(this) == null) {
        results.addNestedResults("businessRole", new PrimitiveCompareResults(null, jdoGetbusinessRole_(obj)));
      } else {
        if (jdoGetbusinessRole_(obj) == null) {
          results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this), null));
        } else {
    if (!jdoGetbusinessRole_(this).equals(jdoGetbusinessRole_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessRole");
      results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this), jdoGetbusinessRole_(obj)));
    }
        }
      }
    }

  {
    // Activity lists are compared as unordered sets. Each left element is paired with the first
    // right element that similarJdo accepts and is compared deeply. The second pass only checks
    // that each right element has a similar left one, so paired elements are not compared twice.
    // Example: left A and B, right A2 with A similar to A2, gives a deep comparison of A and A2
    // and reports B as left-only.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    java.util.Collection left = jdoGetactivities_(this);
    java.util.Collection right = jdoGetactivities_(obj);
    // Null and empty lists are treated alike, so no result is added when both sides are null or
    // empty.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
          boolean matchFound = false;  

          if (right != null) {
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              ActivityJdo jdoRight = (ActivityJdo) rightIter.next();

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

          // The log text says left missing while the result records the left element as present
          // only on the left side.
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = activities, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      
      if (right != null) {
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
          boolean matchFound = false;  

          if (left != null) {
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();

              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = activities, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("activities", arrayCmp);
    }
  }

    if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
      // comparing primitive attribute configLastUpdate

      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
      } else {
        if (jdoGetconfigLastUpdate_(obj) == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
        } else {
    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = configLastUpdate");
      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
    }
        }
      }
    }

    if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
      // comparing primitive attribute assetTag

      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
      } else {
        if (jdoGetassetTag_(obj) == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
        } else {
    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = assetTag");
      results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
    }
        }
      }
    }

    if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
      // comparing primitive attribute lifecycleState

      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
      } else {
        if (jdoGetlifecycleState_(obj) == null) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
        } else {
    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lifecycleState");
      results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
    }
        }
      }
    }

    if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
      // comparing primitive attribute lastAuditTime

      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
      } else {
        if (jdoGetlastAuditTime_(obj) == null) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
        } else {
    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastAuditTime");
      results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
    }
        }
      }
    }

    if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
      // comparing primitive attribute assetID

      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
      } else {
        if (jdoGetassetID_(obj) == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
        } else {
    if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = assetID");
      results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
    }
        }
      }
    }

    if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
      // comparing primitive attribute CICategory

      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
      } else {
        if (jdoGetCICategory_(obj) == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
        } else {
    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = CICategory");
      results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
    }
        }
      }
    }

    if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
      // comparing primitive attribute lastLifecycleStateTime

      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      } else {
        if (jdoGetlastLifecycleStateTime_(obj) == null) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
        } else {
    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastLifecycleStateTime");
      results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
    }
        }
      }
    }

    // Owners are compared deeply through their own compareJdo with the shared refMap. The third
    // branch is reached only when both owners are present, because the first two handle the
    // one-sided cases.
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
    } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner", r);
      }
    }

    if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
      // comparing primitive attribute lastAuditState

      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
      } else {
        if (jdoGetlastAuditState_(obj) == null) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
        } else {
    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastAuditState");
      results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
    }
        }
      }
    }

    return results;
  }

  /**
   * Compares two sets of Jdo entities for consistency after a merge operation
   * 
   * @param o the object to compare
   * @param includeDynamic
   * @param includeDeep
   * @return the ObjectCompareResults
   */
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Performs the same comparison as compareJdo, except that the inherited results come from the
   * parent's merge variant and the nested activities and owner are compared with
   * compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // checking object ref loop
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    BusinessProcessJdo obj;
    
    try {
      obj = (BusinessProcessJdo) o;
    }
    catch (Exception ex) {
      return results;
    }

    if (jdoGetbusinessPriority_(this) != null || jdoGetbusinessPriority_(obj) != null) {
      // comparing primitive attribute businessPriority

      if (jdoGetbusinessPriority_(this) == null) {
        results.addNestedResults("businessPriority", new PrimitiveCompareResults(null, jdoGetbusinessPriority_(obj)));
      } else {
        if (jdoGetbusinessPriority_(obj) == null) {
          results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this), null));
        } else {
    if (!jdoGetbusinessPriority_(this).equals(jdoGetbusinessPriority_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessPriority");
      results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this), jdoGetbusinessPriority_(obj)));
    }
        }
      }
    }

    if (jdoGetbusinessImpact_(this) != null || jdoGetbusinessImpact_(obj) != null) {
      // comparing primitive attribute businessImpact

      if (jdoGetbusinessImpact_(this) == null) {
        results.addNestedResults("businessImpact", new PrimitiveCompareResults(null, jdoGetbusinessImpact_(obj)));
      } else {
        if (jdoGetbusinessImpact_(obj) == null) {
          results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this), null));
        } else {
    if (!jdoGetbusinessImpact_(this).equals(jdoGetbusinessImpact_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessImpact");
      results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this), jdoGetbusinessImpact_(obj)));
    }
        }
      }
    }

    if (jdoGetbusinessRole_(this) != null || jdoGetbusinessRole_(obj) != null) {
      // comparing primitive attribute businessRole

      if (jdoGetbusinessRole_(this) == null) {
        results.addNestedResults("businessRole", new PrimitiveCompareResults(null, jdoGetbusinessRole_(obj)));
      } else {
        if (jdoGetbusinessRole_(obj) == null) {
          results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this), null));
        } else {
    if (!jdoGetbusinessRole_(this).equals(jdoGetbusinessRole_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = businessRole");
      results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this), jdoGetbusinessRole_(obj)));
    }
        }
      }
    }

  {
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    java.util.Collection left = jdoGetactivities_(this);
    java.util.Collection right = jdoGetactivities_(obj);
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
          boolean matchFound = false;  

          if (right != null) {
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              ActivityJdo jdoRight = (ActivityJdo) rightIter.next();

              if (jdoLeft.similarJdo(jdoRight)) {
                // This call is the only difference from compareJdo's activity loop; the pairing
                // through similarJdo is the same.
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = activities, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      
      if (right != null) {
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
          boolean matchFound = false;  

          if (left != null) {
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();

              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = activities, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("activities", arrayCmp);
    }
  }

    if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
      // comparing primitive attribute configLastUpdate

      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
      } else {
        if (jdoGetconfigLastUpdate_(obj) == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
        } else {
    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = configLastUpdate");
      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
    }
        }
      }
    }

    if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
      // comparing primitive attribute assetTag

      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
      } else {
        if (jdoGetassetTag_(obj) == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
        } else {
    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = assetTag");
      results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
    }
        }
      }
    }

    if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
      // comparing primitive attribute lifecycleState

      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
      } else {
        if (jdoGetlifecycleState_(obj) == null) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
        } else {
    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lifecycleState");
      results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
    }
        }
      }
    }

    if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
      // comparing primitive attribute lastAuditTime

      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
      } else {
        if (jdoGetlastAuditTime_(obj) == null) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
        } else {
    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastAuditTime");
      results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
    }
        }
      }
    }

    if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
      // comparing primitive attribute assetID

      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
      } else {
        if (jdoGetassetID_(obj) == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
        } else {
    if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = assetID");
      results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
    }
        }
      }
    }

    if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
      // comparing primitive attribute CICategory

      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
      } else {
        if (jdoGetCICategory_(obj) == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
        } else {
    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = CICategory");
      results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
    }
        }
      }
    }

    if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
      // comparing primitive attribute lastLifecycleStateTime

      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      } else {
        if (jdoGetlastLifecycleStateTime_(obj) == null) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
        } else {
    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastLifecycleStateTime");
      results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
    }
        }
      }
    }

    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
    } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
      // The owner comparison also uses the merge variant, so nested differences follow the merge
      // rules all the way down.
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner", r);
      }
    }

    if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
      // comparing primitive attribute lastAuditState

      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
      } else {
        if (jdoGetlastAuditState_(obj) == null) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
        } else {
    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo - Diff = lastAuditState");
      results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
    }
        }
      }
    }

    return results;
  }
  
  // Checks whether a versioned (version_ != 0) JDO with this GUID exists.

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
	// The JDOQL filter matches stored rows of this class with this GUID whose version is not 0.
	String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    Vector paramList = new Vector();
    // The GUID is read through ActivityJdo's accessor because guid_ is declared higher in the
    // hierarchy. The result is true when runQuerySingle returns something other than null.
    paramList.add(ActivityJdo.jdoGetguid_(this));
	return (runQuerySingle(filter, paramDecl, paramList, BusinessProcessJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  // --> declared fields

  private static final long serialVersionUID = -6635423787330609419L;
  /**
   * The number of managed fields declared in the superclasses. This class's fields occupy absolute
   * indexes starting at this value, so every accessor adds it to a local index.
   */
  private static int jdoInheritedFieldCount;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Field names in the order of local indexes 0 to 12, sorted by character code, so CICategory_
   * comes before the lower-case names. jdoFieldTypes, jdoFieldFlags and every switch below must
   * keep the same order.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  /**
   * Class objects are loaded once and cached in these fields. The initializer's null checks reuse
   * a cached value, for example stringClass for the six String fields.
   */
  static Class activityJdoClass;
  static Class stringClass;
  static Class listClass;
  static Class integerClass;
  static Class longClass;
  static Class organizationalEntityJdoClass;
  static Class businessProcessJdoClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so the failure breaks class
   * initialization instead of being caught as an ordinary exception.
   */
  static Class loadClassByName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // The superclass count is read first so that local indexes can be offset. Registration then
    // hands JDOImplHelper the names, types, flags, the superclass and a prototype instance built
    // by the no-arg constructor.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.ActivityJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = activityJdoClass != null ? activityJdoClass : (activityJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.process.ActivityJdo"));
    jdoFieldNames = new String[] { "CICategory_", "activities_", "assetID_", "assetTag_", "businessImpact_", "businessPriority_", "businessRole_", "configLastUpdate_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lifecycleState_", "primaryOwner_" };
    jdoFieldTypes = new Class[] { (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (listClass != null ? listClass : (listClass = loadClassByName("java.util.List"))), (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = loadClassByName("java.lang.Integer"))), (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClassByName("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = loadClassByName("java.lang.Integer"))), (longClass != null ? longClass : (longClass = loadClassByName("java.lang.Long"))), (longClass != null ? longClass : (longClass = loadClassByName("java.lang.Long"))), (integerClass != null ? integerClass : (integerClass = loadClassByName("java.lang.Integer"))), (organizationalEntityJdoClass != null ? organizationalEntityJdoClass : (organizationalEntityJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))) };
    // One flag byte per field, in the same order as jdoFieldNames.
    jdoFieldFlags = new byte[] { 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26 };
    JDOImplHelper.registerClass((businessProcessJdoClass != null ? businessProcessJdoClass : (businessProcessJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BusinessProcessJdo());
  }

  /**
   * Creates a managed instance for the state manager and copies its key fields from the given
   * object id. jdoFlags 1 is the JDO LOAD_REQUIRED value, so the getters above ask the state
   * manager whether a field is loaded.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    BusinessProcessJdo jdo = new BusinessProcessJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  /**
   * Same as the previous method, but without key fields taken from an object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    BusinessProcessJdo jdo = new BusinessProcessJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Total count of managed fields, including inherited ones. Example: if ActivityJdo reports N,
   * this class manages N + 13, and a subclass would start its own indexes at N + 13.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + 13 + com.seldelor.topomgr.jdo.topology.process.ActivityJdo.jdoGetManagedFieldCount();
  }

  /**
   * Takes an absolute index and derives the local index by subtracting jdoInheritedFieldCount. A
   * negative local index belongs to a superclass. Example: with N inherited fields, index N + 4
   * replaces businessImpact_. String fields use the string-specific state-manager call and the
   * others the object call. An index past this class's 13 fields throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if(localIndex < 0) {
      super.jdoReplaceField(fieldIndex);
      return;
    }

    switch (localIndex) {
      case 0:
        CICategory_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 1:
        activities_ = (List)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 2:
        assetID_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 3:
        assetTag_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 4:
        businessImpact_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 5:
        businessPriority_ = (Integer)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 6:
        businessRole_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 7:
        configLastUpdate_ = (String)jdoStateManager.replacingStringField(this, fieldIndex);
        return;
      case 8:
        lastAuditState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 9:
        lastAuditTime_ = (Long)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 10:
        lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 11:
        lifecycleState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      case 12:
        primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Replaces fields in array order. A bad index throws at that element, after the earlier fields
   * were already replaced.
   */
  public void jdoReplaceFields(int[] fieldIndexes) {
    for(int i = 0; i < fieldIndexes.length; i++) {
      jdoReplaceField(fieldIndexes[i]);
    }
  }

  /**
   * Mirror of jdoReplaceField: it hands the raw field value to the state manager under the same
   * absolute index, without going through the getters.
   */
  public void jdoProvideField(int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if(localIndex < 0) {
      super.jdoProvideField(fieldIndex);
      return;
    }

    switch (localIndex) {
      case 0:
        jdoStateManager.providedStringField(this, fieldIndex, CICategory_);
        return;
      case 1:
        jdoStateManager.providedObjectField(this, fieldIndex, activities_);
        return;
      case 2:
        jdoStateManager.providedStringField(this, fieldIndex, assetID_);
        return;
      case 3:
        jdoStateManager.providedStringField(this, fieldIndex, assetTag_);
        return;
      case 4:
        jdoStateManager.providedStringField(this, fieldIndex, businessImpact_);
        return;
      case 5:
        jdoStateManager.providedObjectField(this, fieldIndex, businessPriority_);
        return;
      case 6:
        jdoStateManager.providedStringField(this, fieldIndex, businessRole_);
        return;
      case 7:
        jdoStateManager.providedStringField(this, fieldIndex, configLastUpdate_);
        return;
      case 8:
        jdoStateManager.providedObjectField(this, fieldIndex, lastAuditState_);
        return;
      case 9:
        jdoStateManager.providedObjectField(this, fieldIndex, lastAuditTime_);
        return;
      case 10:
        jdoStateManager.providedObjectField(this, fieldIndex, lastLifecycleStateTime_);
        return;
      case 11:
        jdoStateManager.providedObjectField(this, fieldIndex, lifecycleState_);
        return;
      case 12:
        jdoStateManager.providedObjectField(this, fieldIndex, primaryOwner_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Provides fields in array order, with the same stop-at-bad-index behaviour as jdoReplaceFields.
   */
  public void jdoProvideFields(int[] fieldIndexes) {
    for(int i = 0; i < fieldIndexes.length; i++) {
      jdoProvideField(fieldIndexes[i]);
    }
  }

  /**
   * Copies the raw field from another instance using the same index layout. References such as
   * activities_ and primaryOwner_ are assigned, so both instances share the same objects.
   */
  protected void jdoCopyField(BusinessProcessJdo jdo, int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if(localIndex < 0) {
      super.jdoCopyField(jdo, fieldIndex);
      return;
    }

    switch (localIndex) {
      case 0:
        CICategory_ = jdo.CICategory_;
        return;
      case 1:
        activities_ = jdo.activities_;
        return;
      case 2:
        assetID_ = jdo.assetID_;
        return;
      case 3:
        assetTag_ = jdo.assetTag_;
        return;
      case 4:
        businessImpact_ = jdo.businessImpact_;
        return;
      case 5:
        businessPriority_ = jdo.businessPriority_;
        return;
      case 6:
        businessRole_ = jdo.businessRole_;
        return;
      case 7:
        configLastUpdate_ = jdo.configLastUpdate_;
        return;
      case 8:
        lastAuditState_ = jdo.lastAuditState_;
        return;
      case 9:
        lastAuditTime_ = jdo.lastAuditTime_;
        return;
      case 10:
        lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
        return;
      case 11:
        lifecycleState_ = jdo.lifecycleState_;
        return;
      case 12:
        primaryOwner_ = jdo.primaryOwner_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must have the same state manager, and it must not be null. Otherwise
   * IllegalArgumentException or IllegalStateException is thrown before any field is copied. An
   * argument of another class fails with ClassCastException.
   */
  public void jdoCopyFields(Object o, int[] fieldIndexes) {
    BusinessProcessJdo jdo = (BusinessProcessJdo)o;
    if(jdo.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
    } else {
      if(jdoStateManager == null) {
        throw new IllegalStateException();
      }
    }
    for(int i = 0; i < fieldIndexes.length; i++) {
      jdoCopyField(jdo, fieldIndexes[i]);
    }
  }

  /**
   * Read path. A non-positive jdoFlags, a missing state manager or an already loaded field is read
   * directly. Otherwise the state manager supplies the value and receives the current one as a
   * default. The other string and boxed getters follow this pattern with their own local index.
   */
  public final static String jdoGetCICategory_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.CICategory_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.CICategory_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
      return jdo.CICategory_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CICategory_);
  }

  /**
   * Write path. jdoFlags 0 or a missing state manager writes the field directly. Otherwise the
   * state manager gets both the old and the new value, so it can track the change. The other
   * setters follow this pattern.
   */
  public final static void jdoSetCICategory_(BusinessProcessJdo jdo, String CICategory_) {
    if(jdo.jdoFlags == 0) {
      jdo.CICategory_ = CICategory_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.CICategory_ = CICategory_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CICategory_, CICategory_);
  }

  /**
   * Unlike the string and number accessors, this pair has no jdoFlags shortcut. With a state
   * manager present, every read checks isLoaded and every write goes through the state manager.
   */
  public final static List jdoGetactivities_(BusinessProcessJdo jdo) {
    if(jdo.jdoStateManager == null) {
      return jdo.activities_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
      return jdo.activities_;
    }
    return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.activities_);
  }

  public final static void jdoSetactivities_(BusinessProcessJdo jdo, List activities_) {
    if(jdo.jdoStateManager == null) {
      jdo.activities_ = activities_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.activities_, activities_);
  }

  /**
   * Local index 2, following the alphabetical order of jdoFieldNames.
   */
  public final static String jdoGetassetID_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.assetID_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.assetID_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
      return jdo.assetID_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.assetID_);
  }

  public final static void jdoSetassetID_(BusinessProcessJdo jdo, String assetID_) {
    if(jdo.jdoFlags == 0) {
      jdo.assetID_ = assetID_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.assetID_ = assetID_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.assetID_, assetID_);
  }

  public final static String jdoGetassetTag_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.assetTag_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.assetTag_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
      return jdo.assetTag_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.assetTag_);
  }

  public final static void jdoSetassetTag_(BusinessProcessJdo jdo, String assetTag_) {
    if(jdo.jdoFlags == 0) {
      jdo.assetTag_ = assetTag_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.assetTag_ = assetTag_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.assetTag_, assetTag_);
  }

  /**
   * Local index 4, the index used in the jdoReplaceField example.
   */
  public final static String jdoGetbusinessImpact_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.businessImpact_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.businessImpact_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
      return jdo.businessImpact_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.businessImpact_);
  }

  public final static void jdoSetbusinessImpact_(BusinessProcessJdo jdo, String businessImpact_) {
    if(jdo.jdoFlags == 0) {
      jdo.businessImpact_ = businessImpact_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.businessImpact_ = businessImpact_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.businessImpact_, businessImpact_);
  }

  /**
   * Local index 5. The value is held as an Integer so that null can stand for an unset attribute.
   */
  public final static Integer jdoGetbusinessPriority_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.businessPriority_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.businessPriority_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
      return jdo.businessPriority_;
    }
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.businessPriority_);
  }

  public final static void jdoSetbusinessPriority_(BusinessProcessJdo jdo, Integer businessPriority_) {
    if(jdo.jdoFlags == 0) {
      jdo.businessPriority_ = businessPriority_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.businessPriority_ = businessPriority_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.businessPriority_, businessPriority_);
  }

  public final static String jdoGetbusinessRole_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.businessRole_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.businessRole_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
      return jdo.businessRole_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.businessRole_);
  }

  public final static void jdoSetbusinessRole_(BusinessProcessJdo jdo, String businessRole_) {
    if(jdo.jdoFlags == 0) {
      jdo.businessRole_ = businessRole_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.businessRole_ = businessRole_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.businessRole_, businessRole_);
  }

  public final static String jdoGetconfigLastUpdate_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.configLastUpdate_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.configLastUpdate_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
      return jdo.configLastUpdate_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.configLastUpdate_);
  }

  public final static void jdoSetconfigLastUpdate_(BusinessProcessJdo jdo, String configLastUpdate_) {
    if(jdo.jdoFlags == 0) {
      jdo.configLastUpdate_ = configLastUpdate_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.configLastUpdate_ = configLastUpdate_;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.configLastUpdate_, configLastUpdate_);
  }

  public final static Integer jdoGetlastAuditState_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.lastAuditState_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.lastAuditState_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
      return jdo.lastAuditState_;
    }
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.lastAuditState_);
  }

  public final static void jdoSetlastAuditState_(BusinessProcessJdo jdo, Integer lastAuditState_) {
    if(jdo.jdoFlags == 0) {
      jdo.lastAuditState_ = lastAuditState_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.lastAuditState_ = lastAuditState_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.lastAuditState_, lastAuditState_);
  }

  /**
   * Local index 9. It is a Long for the same reason, so an unset time is null and not 0.
   */
  public final static Long jdoGetlastAuditTime_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.lastAuditTime_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.lastAuditTime_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
      return jdo.lastAuditTime_;
    }
    return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.lastAuditTime_);
  }

  public final static void jdoSetlastAuditTime_(BusinessProcessJdo jdo, Long lastAuditTime_) {
    if(jdo.jdoFlags == 0) {
      jdo.lastAuditTime_ = lastAuditTime_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.lastAuditTime_ = lastAuditTime_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.lastAuditTime_, lastAuditTime_);
  }

  public final static Long jdoGetlastLifecycleStateTime_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.lastLifecycleStateTime_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.lastLifecycleStateTime_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
      return jdo.lastLifecycleStateTime_;
    }
    return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.lastLifecycleStateTime_);
  }

  public final static void jdoSetlastLifecycleStateTime_(BusinessProcessJdo jdo, Long lastLifecycleStateTime_) {
    if(jdo.jdoFlags == 0) {
      jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.lastLifecycleStateTime_, lastLifecycleStateTime_);
  }

  public final static Integer jdoGetlifecycleState_(BusinessProcessJdo jdo) {
    if(jdo.jdoFlags <= 0) {
      return jdo.lifecycleState_;
    }
    if(jdo.jdoStateManager == null) {
      return jdo.lifecycleState_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
      return jdo.lifecycleState_;
    }
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.lifecycleState_);
  }

  public final static void jdoSetlifecycleState_(BusinessProcessJdo jdo, Integer lifecycleState_) {
    if(jdo.jdoFlags == 0) {
      jdo.lifecycleState_ = lifecycleState_;
      return;
    }
    if(jdo.jdoStateManager == null) {
      jdo.lifecycleState_ = lifecycleState_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.lifecycleState_, lifecycleState_);
  }

  /**
   * Uses the same pattern without flags as the activities accessors. Local index 12 is the last
   * field of this class.
   */
  public final static OrganizationalEntityJdo jdoGetprimaryOwner_(BusinessProcessJdo jdo) {
    if(jdo.jdoStateManager == null) {
      return jdo.primaryOwner_;
    }
    if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
      return jdo.primaryOwner_;
    }
    return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.primaryOwner_);
  }

  public final static void jdoSetprimaryOwner_(BusinessProcessJdo jdo, OrganizationalEntityJdo primaryOwner_) {
    if(jdo.jdoStateManager == null) {
      jdo.primaryOwner_ = primaryOwner_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.primaryOwner_, primaryOwner_);
  }

  /**
   * jdoPreSerialize runs before default serialization so the state manager can load any unloaded
   * fields, and the stream then carries their values instead of unloaded defaults.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  /**
   * Plain default deserialization. Under the JDO contract the state manager reference is not
   * serialized, so the restored instance's accessors read its fields directly.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
  // <-- declared fields
}
