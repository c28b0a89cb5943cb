/*
 * Maps an SLA model object onto a persistence-capable record whose twenty fields are read and
 * written through a JDO state manager, and reconciles incoming SLA objects with stored ones. The
 * persistJdo chain computes guids, can merge several master records, and finds an existing record:
 * first among those already held in the request's JdoUpdateMap, then in the store. It then
 * creates, updates or morphs that record and flushes the update map once. updateJdoByObj turns
 * each set attribute of the incoming object into a queued update, persisting related objects first
 * and checking attribute prioritization before each write. Matching on objectiveName drives both
 * lookup and display-name generation, while compareJdo and compareJdoForMerge report attribute
 * differences. The static registration block, the field index switches and the jdoGet/jdoSet
 * accessors share one field numbering and must change together.
 */
package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.model.topology.process.Customer;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.itil.SLA;
import com.seldelor.platform.model.topology.relation.Evaluates;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.BusinessServiceJdo;
import com.seldelor.topomgr.jdo.topology.process.CustomerJdo;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo;
import com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * This class provides a JDO proxy class of <code>com.seldelor.platform.model.topology.process.itil.SLA</code>.
 *
 *
 * @see com.seldelor.platform.model.topology.process.itil.SLA
 */

public class SLAJdo extends ObjectiveGroupJdo implements PersistenceCapable, SLA {

  /**
   * Same class name that getClassName returns and that the log messages, the classNames list and
   * the error texts spell out literally; changing one of them without the others makes them
   * disagree.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.itil.SLA";

  /**
   * The persistent fields are public, but the methods here read and write them through the
   * jdoGet*_ and jdoSet*_ accessors so that an attached state manager can load and track them.
   * Each field name must match an entry in the fieldNames table of the static registration block.
   * Wrapper and reference types are used so that null means the attribute is unset.
   */
  public CustomerJdo customer_;
  public String thirdPartySLAID_;
  public Integer type_;
  /**
   * Holds BusinessService elements in a Vector when set through this class; compareJdo casts every
   * element to BusinessServiceJdo, so the list is expected to hold only records of that class.
   */
  public List businessservice_;
  /**
   * endDate_, startDate_, lastAuditTime_ and lastLifecycleStateTime_ are boxed longs, so that null
   * can mark them unset; their getters unbox only after checking for null.
   */
  public Long endDate_;
  public String location_;
  public String SLACondition_;
  public Long startDate_;
  /**
   * Stores the related objects as guid strings rather than references; getManagedElements rebuilds
   * ModelObjectImpl wrappers from them, and compareJdo matches them by plain string equality.
   */
  public List managedElements_;
  public ManagementSoftwareSystemJdo MSS_;
  public String externalHandle_;
  public String configLastUpdate_;
  public String assetTag_;
  public Integer lifecycleState_;
  public Long lastAuditTime_;
  public String assetID_;
  public String CICategory_;
  public Long lastLifecycleStateTime_;
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;

  /**
   * Passed as the class argument to BiDiNormalization in updateJdoByObj, so it identifies this
   * type whenever attribute strings are normalized.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.process.itil.SLA";
  }

  /**
   * Creates a new record for the context version. The primary key is derived from the guid
   * together with ctx.getVersion(), so the same guid in another version yields another key. ctx
   * must carry a request context, since runId and priority are read from it unconditionally, while
   * the session context is optional.
   */
  public SLAJdo(Guid guid, TopologyActionContext ctx) {
    super();
    try {
      // A null guid is replaced by one built from a freshly generated id; persistJdo always passes
      // a guid, either the top guid or an existing record's guid, so generation only happens for
      // other callers.
      if (guid == null) {
	setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
	setGuid(guid);
      }
      // setGuid has to run first because constructPk reads the guid back through getGuid.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Without a session context, or for a user that is not a regular user, the creator is
      // recorded as system; lastModifiedBy then starts out equal to the creator, and the
      // modification time is the current clock.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Both constructors end with setAttrPrioCache, so the blank instances built for JDO
      // registration and by jdoNewInstance get it as well.
      setAttrPrioCache();
    } catch(Exception e) {
      // Unexpected exception
      e.printStackTrace();
      // Any failure is printed and logged but not rethrown, so the caller still receives an
      // instance on which the steps after the failing one were not applied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }

  /**
   * Blank constructor.
   */
   public SLAJdo() {
      // Used by the static registration block to build the prototype passed to JDOImplHelper and
      // by both jdoNewInstance methods, which then attach a state manager; it sets no guid, key,
      // version or audit fields.
      super();
      setAttrPrioCache();
   }

  /**
   * Declared before the static registration blocks, so Java's textual initialization order has it
   * ready before the prototype SLAJdo is created there.
   */
  private static Logger log_ = LogFactory.getLogger(SLAJdo.class);



  /**
   * Getters throw AttributeNotSetException for a null field instead of returning null, so callers
   * test the matching has method first, as getAllAttributes does; string and reference getters all
   * follow this pattern.
   */
  public Customer getCustomer()
    throws AttributeNotSetException
  {
    if (jdoGetcustomer_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcustomer_(this);
  }

  /**
   * The argument must be a CustomerJdo or null; any other Customer implementation fails the cast
   * with ClassCastException. Passing null makes hasCustomer return false again.
   */
  public void setCustomer(Customer customer) {
    jdoSetcustomer_(this, (CustomerJdo)customer);
  }

  public boolean hasCustomer() {
    return jdoGetcustomer_(this) != null;
  }

  public String getThirdPartySLAID()
    throws AttributeNotSetException
  {
    if (jdoGetthirdPartySLAID_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetthirdPartySLAID_(this);
  }

  public void setThirdPartySLAID(String thirdPartySLAID) {
    jdoSetthirdPartySLAID_(this, thirdPartySLAID);
  }

  public boolean hasThirdPartySLAID() {
    return jdoGetthirdPartySLAID_(this) != null;
  }

  /**
   * The stored Integer is unboxed on return, which the null check above keeps from failing.
   */
  public int getType()
    throws AttributeNotSetException
  {
    if (jdoGettype_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettype_(this);
  }

  /**
   * Primitive setters always box the value, so these setters cannot make a primitive attribute
   * unset again.
   */
  public void setType(int type) {
    jdoSettype_(this, new Integer(type));
  }

  public boolean hasType() {
    return jdoGettype_(this) != null;
  }

  /**
   * Copies the list into a new array in iteration order, so changing the returned array does not
   * change the stored list; an empty stored list gives an empty array, not an exception.
   */
  public BusinessService[] getBusinessservice()
    throws AttributeNotSetException
  {
    int i;
    if (jdoGetbusinessservice_(this) == null) {
      throw new AttributeNotSetException();
    }
    BusinessService[] r = new BusinessService[jdoGetbusinessservice_(this).size()];
    Iterator iter = jdoGetbusinessservice_(this).iterator();
    i = 0;
    while (iter.hasNext()) {
      r[i] = (BusinessService)iter.next();
      i++;
    }
    return r;
  }

  /**
   * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
   * included, unlike addBusinessservice. The array must be non-null; an empty array leaves the
   * attribute set but empty.
   */
  public void setBusinessservice(BusinessService[] businessservices) {
    jdoSetbusinessservice_(this, new Vector());
    for (int i = 0; i < businessservices.length; i++) {
      jdoGetbusinessservice_(this).add(businessservices[i]);
    }
  }

  public boolean hasBusinessservice() {
    return jdoGetbusinessservice_(this) != null;
  }

  /**
   * Creates the list on first use, then appends obj only if no element equals it, returning true
   * when it was added. Example: adding the same service twice returns true, then false, and leaves
   * one entry.
   */
  public boolean addBusinessservice(BusinessService obj) {
    if (jdoGetbusinessservice_(this) == null) {
      jdoSetbusinessservice_(this, new Vector());
    }
    if (!jdoGetbusinessservice_(this).contains(obj)) {
      jdoGetbusinessservice_(this).add(obj);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Also creates an empty list when none exists, so calling it on an unset attribute makes
   * hasBusinessservice return true afterwards even though it returns false. List.remove takes out
   * only the first equal element.
   */
  public boolean removeBusinessservice(BusinessService obj) {
    if (jdoGetbusinessservice_(this) == null) {
      jdoSetbusinessservice_(this, new Vector());
    }
    if (jdoGetbusinessservice_(this).contains(obj)) {
      jdoGetbusinessservice_(this).remove(obj);
      return true;
    } else {
      return false;
    }
  }

  public long getEndDate()
    throws AttributeNotSetException
  {
    if (jdoGetendDate_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Unboxes the stored Long after the null check; startDate, lastAuditTime and
    // lastLifecycleStateTime use the same pattern.
    return jdoGetendDate_(this);
  }

  public void setEndDate(long endDate) {
    jdoSetendDate_(this, new Long(endDate));
  }

  public boolean hasEndDate() {
    return jdoGetendDate_(this) != null;
  }

  public String getLocation()
    throws AttributeNotSetException
  {
    if (jdoGetlocation_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlocation_(this);
  }

  public void setLocation(String location) {
    jdoSetlocation_(this, location);
  }

  public boolean hasLocation() {
    return jdoGetlocation_(this) != null;
  }

  public String getSLACondition()
    throws AttributeNotSetException
  {
    if (jdoGetSLACondition_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetSLACondition_(this);
  }

  public void setSLACondition(String slaCondition) {
    jdoSetSLACondition_(this, slaCondition);
  }

  public boolean hasSLACondition() {
    return jdoGetSLACondition_(this) != null;
  }

  public long getStartDate()
    throws AttributeNotSetException
  {
    if (jdoGetstartDate_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstartDate_(this);
  }

  public void setStartDate(long startDate) {
    jdoSetstartDate_(this, new Long(startDate));
  }

  public boolean hasStartDate() {
    return jdoGetstartDate_(this) != null;
  }

  /**
   * Rebuilds ModelObjectImpl wrappers, each constructed only from a guid parsed from a stored
   * string. If any string is not a valid guid, the call logs the stored list and throws
   * AttributeNotSetException, so one bad entry hides all the others while hasManagedElements still
   * returns true.
   */
  public ModelObject[] getManagedElements()
    throws AttributeNotSetException
  {
    int i;
    if (jdoGetmanagedElements_(this) == null) {
      throw new AttributeNotSetException();
    }
    ModelObject[] r = new ModelObject[jdoGetmanagedElements_(this).size()];
    Iterator iter = jdoGetmanagedElements_(this).iterator();
    try {
      i = 0;
      while (iter.hasNext()) {
	r[i] = new ModelObjectImpl(new Guid((String)iter.next()));
	i++;
      }
      return r;
    } catch (GuidFormatException e) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetmanagedElements_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Stores each element's guid as a string; the stored list can end up shorter than the array.
   * Example: three elements, the second without a guid, leave two strings.
   */
  public void setManagedElements(ModelObject[] elements) {
    jdoSetmanagedElements_(this, new Vector());
    for (int i = 0; i < elements.length; i++) {
      try {
	// getGuid throws AttributeNotSetException for an element without a guid; that element is
	// logged and skipped, and the loop goes on with the next one.
	jdoGetmanagedElements_(this).add(elements[i].getGuid().toString());
      } catch (AttributeNotSetException ex) {
	// this should not happen.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }
  }

  /**
   * Stores the strings without checking them; a value that is not a valid guid is only noticed
   * later, when getManagedElements fails to parse it.
   */
  public void setManagedElements(String[] elements) {
    jdoSetmanagedElements_(this, new Vector());
    for (int i = 0; i < elements.length; i++) {
      jdoGetmanagedElements_(this).add(elements[i]);
    }
  }

  public boolean hasManagedElements() {
    return jdoGetmanagedElements_(this) != null;
  }

  /**
   * Duplicates are detected by guid string, not by object identity, so two ModelObject instances
   * with the same guid count as one. An obj without a guid is logged and reported as not added.
   */
  public boolean addManagedElements(ModelObject obj) {
    if (jdoGetmanagedElements_(this) == null) {
      jdoSetmanagedElements_(this, new Vector());
    }
    try {
      if (jdoGetmanagedElements_(this).contains(obj.getGuid().toString())) {
	return false;
      } else {
	jdoGetmanagedElements_(this).add(obj.getGuid().toString());
	return true;
      }
    } catch (AttributeNotSetException ex) {
      // this should not happen.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return false;
    }
  }

  /**
   * Like removeBusinessservice, creates an empty list when none exists; matching is by guid
   * string, so any object carrying the stored guid removes that entry.
   */
  public boolean removeManagedElements(ModelObject obj) {
    if (jdoGetmanagedElements_(this) == null) {
      jdoSetmanagedElements_(this, new Vector());
    }
    try {
      if (!jdoGetmanagedElements_(this).contains(obj.getGuid().toString())) {
	return false;
      } else {
	jdoGetmanagedElements_(this).remove(obj.getGuid().toString());
	return true;
      }
    } catch (AttributeNotSetException ex) {
      // this should not happen.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return false;
    }
  }

  public ManagementSoftwareSystem getMSS()
    throws AttributeNotSetException
  {
    if (jdoGetMSS_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetMSS_(this);
  }

  /**
   * Requires a ManagementSoftwareSystemJdo or null, for the same cast reason as setCustomer.
   */
  public void setMSS(ManagementSoftwareSystem mss) {
    jdoSetMSS_(this, (ManagementSoftwareSystemJdo)mss);
  }

  public boolean hasMSS() {
    return jdoGetMSS_(this) != null;
  }

  public String getExternalHandle()
    throws AttributeNotSetException
  {
    if (jdoGetexternalHandle_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetexternalHandle_(this);
  }

  public void setExternalHandle(String externalHandle) {
    jdoSetexternalHandle_(this, externalHandle);
  }

  public boolean hasExternalHandle() {
    return jdoGetexternalHandle_(this) != null;
  }

  public String getConfigLastUpdate()
    throws AttributeNotSetException
  {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetconfigLastUpdate_(this);
  }

  public void setConfigLastUpdate(String configLastUpdate) {
    jdoSetconfigLastUpdate_(this, configLastUpdate);
  }

  public boolean hasConfigLastUpdate() {
    return jdoGetconfigLastUpdate_(this) != null;
  }

  public String getAssetTag()
    throws AttributeNotSetException
  {
    if (jdoGetassetTag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetassetTag_(this);
  }

  public void setAssetTag(String assetTag) {
    jdoSetassetTag_(this, assetTag);
  }

  public boolean hasAssetTag() {
    return jdoGetassetTag_(this) != null;
  }

  public int getLifecycleState()
    throws AttributeNotSetException
  {
    if (jdoGetlifecycleState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlifecycleState_(this);
  }

  public void setLifecycleState(int lifecycleState) {
    jdoSetlifecycleState_(this, new Integer(lifecycleState));
  }

  public boolean hasLifecycleState() {
    return jdoGetlifecycleState_(this) != null;
  }

  public long getLastAuditTime()
    throws AttributeNotSetException
  {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlastAuditTime_(this);
  }

  public void setLastAuditTime(long lastAuditTime) {
    jdoSetlastAuditTime_(this, new Long(lastAuditTime));
  }

  public boolean hasLastAuditTime() {
    return jdoGetlastAuditTime_(this) != null;
  }

  public String getAssetID()
    throws AttributeNotSetException
  {
    if (jdoGetassetID_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetassetID_(this);
  }

  public void setAssetID(String assetID) {
    jdoSetassetID_(this, assetID);
  }

  public boolean hasAssetID() {
    return jdoGetassetID_(this) != null;
  }

  public String getCICategory()
    throws AttributeNotSetException
  {
    if (jdoGetCICategory_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCICategory_(this);
  }

  public void setCICategory(String ciCategory) {
    jdoSetCICategory_(this, ciCategory);
  }

  public boolean hasCICategory() {
    return jdoGetCICategory_(this) != null;
  }

  public long getLastLifecycleStateTime()
    throws AttributeNotSetException
  {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlastLifecycleStateTime_(this);
  }

  public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
    jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
  }

  public boolean hasLastLifecycleStateTime() {
    return jdoGetlastLifecycleStateTime_(this) != null;
  }

  public OrganizationalEntity getPrimaryOwner()
    throws AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetprimaryOwner_(this);
  }

  /**
   * Requires an OrganizationalEntityJdo or null; any other OrganizationalEntity fails the cast.
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
  }

  public boolean hasPrimaryOwner() {
    return jdoGetprimaryOwner_(this) != null;
  }

  public int getLastAuditState()
    throws AttributeNotSetException
  {
    if (jdoGetlastAuditState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlastAuditState_(this);
  }

  public void setLastAuditState(int lastAuditState) {
    jdoSetlastAuditState_(this, new Integer(lastAuditState));
  }

  public boolean hasLastAuditState() {
    return jdoGetlastAuditState_(this) != null;
  }

  /**
   * Get a collection of all SLAJdo objects.
   *
   * @param ctx The topology action context.
   * @param excludeSubclass Exclude the instance of subclass if <code>true</code>.
   * @return A collection of SLAJdo.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Queries use the context version, so records of other versions are not returned;
    // excludeSubclass is passed on unchanged to the inherited query helper.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(SLAJdo.class,ctx.getVersion(),excludeSubclass, pm);
  }

  /**
   * Get a collection of all SLAJdo objects with the run id of the current request.
   *
   * @param ctx The topology action context.
   * @param excludeSubclass Exclude the instance of subclass if <code>true</code>.
   * @return A collection of SLAJdo.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Narrows the same query to records whose runId equals the current request's runId. The
    // persistJdo paths set that value on records they create, morph or update as SLAJdo.
    return getAllWithRunId(SLAJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Perform garbage collection of SLAJdo objects.
   *
   * @param ctx The topology action context.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates with this class and the context version; which records are collected is decided by
    // the inherited gcJdo.
    gcJdo(SLAJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Starts from the superclass map and adds one entry per set attribute under its model attribute
   * name. Primitives are boxed, reference attributes are the stored Jdo records, and
   * managedElements is the rebuilt ModelObjectImpl array. Each attribute has its own try block, so
   * a failure on one is logged and only that key is left out.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    try {
      if (hasCustomer()) {
	m.put("customer", getCustomer());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasThirdPartySLAID()) {
	m.put("thirdPartySLAID", getThirdPartySLAID());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasType()) {
	m.put("type", new Integer(getType()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasBusinessservice()) {
	m.put("businessservice", getBusinessservice());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasEndDate()) {
	m.put("endDate", new Long(getEndDate()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLocation()) {
	m.put("location", getLocation());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasSLACondition()) {
	m.put("SLACondition", getSLACondition());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasStartDate()) {
	m.put("startDate", new Long(getStartDate()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasManagedElements()) {
	// If a stored guid string is malformed, getManagedElements throws and this key is left out
	// even though hasManagedElements returned true.
	m.put("managedElements", getManagedElements());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasMSS()) {
	m.put("MSS", getMSS());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasExternalHandle()) {
	m.put("externalHandle", getExternalHandle());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasConfigLastUpdate()) {
	m.put("configLastUpdate", getConfigLastUpdate());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAssetTag()) {
	m.put("assetTag", getAssetTag());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLifecycleState()) {
	m.put("lifecycleState", new Integer(getLifecycleState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLastAuditTime()) {
	m.put("lastAuditTime", new Long(getLastAuditTime()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAssetID()) {
	m.put("assetID", getAssetID());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasCICategory()) {
	m.put("CICategory", getCICategory());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLastLifecycleStateTime()) {
	m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasPrimaryOwner()) {
	m.put("primaryOwner", getPrimaryOwner());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLastAuditState()) {
	m.put("lastAuditState", new Integer(getLastAuditState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    return m;
  }

  // -----------------------------------------------------------------------
  // Private instance methods or utility methods
  //

  /**
   * Implement dynamic display name generation 
   */
  public String generateDisplayName() 
  throws AttributeNotSetException {
    // Uses objectiveName when it is set and non-empty. Otherwise
    // generateDisplayNameWithNamingRule0 is tried; it reads the same attribute, so in that case it
    // returns an empty name and AttributeNotSetException is thrown. Example: an objectiveName of
    // Gold yields Gold, passed through purifyString with the 192 argument this class uses for all
    // strings.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
  log_.debug("temporary hack");

    boolean disabled = false;
disabled = false;

    if (hasObjectiveName()) {
	    str = str + getObjectiveName();
    } else {
	    attrNotSet = true;
    }

    // str starts empty and only ever has objectiveName appended, so an empty objectiveName also
    // takes the fallback branch.
    if (!attrNotSet && str != null && !str.equals("")) {
	name = name + str;
    } else {
	  log_.debug("attribute " + "objectiveName" + " not set");
	name = generateDisplayNameWithNamingRule0();
	if (name == null || name.equals("")) {
    	  log_.debug("name is null or empty str.  throw AttributeNotSetException");
	  throw new AttributeNotSetException("DisplayName cannot be generated.");
	}
  }
  return purifyString(name,192);
  }

  /**
   * Implement dynamic display name generation 
   */
private String generateDisplayNameWithNamingRule0()
  throws AttributeNotSetException
{
  // Returns objectiveName when it is set and non-empty, otherwise an empty string after logging.
  // It never throws for a missing value and leaves that decision to generateDisplayName.
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;

  boolean disabled = false;
  boolean disabledExist = false;
disabled = false;



  if (hasObjectiveName()) {
	  str = str + getObjectiveName();
  } else {
	  attrNotSet = true;
  }
  if (disabled && !disabledExist) {
	log_.debug("attribute " + "objectiveName" + " is disabled and not set");

  } else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
	log_.debug("attribute " + "objectiveName" + " not set or null value");
	log_.info("unexpected error: cannot generate displayName");

  } else {
	name = name + str;
  }

  return name;
  
  }

  /**
   * Starts a persist with an empty source-token map, so the token-to-guid entries built during the
   * call are discarded when it returns; the overload that takes a Map hands them back to the
   * caller.
   */
  public static SLAJdo persistJdo(SLA obj, TopologyActionContext ctx)
    throws AccessException,
	   MissingKeyException,
	   GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.SLA, TopologyActionContext)");
    SLAJdo returnValue = null;
     returnValue = persistJdo(obj,new HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.SLA, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Runs the whole persist for one incoming SLA. Guids are computed, duplicate masters may be
   * merged, and guids may be correlated. The object graph is then reconciled into updateMap, which
   * is flushed once, and the guid table is updated last. updatePersistentStore only runs after
   * every change for the request has been queued, and updateGuids only after that flush.
   */
  public static SLAJdo persistJdo(SLA obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException,
	   MissingKeyException,
	   GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.SLA, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Working map for computeGuidResults; this method does not read it afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects every pending change for this request, including those produced while merging
    // masters, so the single flush below applies them together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

      // Merging runs only when both reconciliation switches in props are on and more than one
      // master guid is found for obj; with one master or none this block does nothing.
      if(props.getReconciliationEnhancementsEnabled()) {
        if(props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          if(masterGuids != null && masterGuids.size() > 1){
            // we have more than one Master, we must merge
            ArrayList masterJdos = new ArrayList();
            // Each master guid is loaded from the store, keeping the list positions; entries are
            // checked for null in the merge loop below.
            for(int i=0; i<masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
            }

            // determine durable master
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            // When a durable master is chosen, it is taken out of the list so the loop below
            // merges only the remaining masters into it; when none is chosen, nothing is merged
            // and guidMap is left as computed.
            if(durableJdo != null) {
            masterJdos.remove(durableJdo);

            // update guidMap with durable guid from w/in masters
            GuidResult gResult = getGuidResult(guidMap, obj);
            // The durable guid is moved to the front of obj's guid list. Example: [g2, g1, g3]
            // with durable g1 becomes [g1, g2, g3]; a durable guid missing from the list is simply
            // inserted at the front.
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            guids.add(0,durableGuid);

            // merge masters
            for(int i=0; i<masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if(transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
        }
      }


      // With guid aliasing on, correlateGuids works on the same guidMap before reconciliation, and
      // that guidMap is later given to updateGuids after the flush.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable e) {
      // Throwable is caught, so failures in naming, merging or alias correlation are logged and end
      // the persist with MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A fresh processedObjs set is created for this top-level call; related objects reached
    // through persistOther share it, together with the same updateMap and stknGuidMap.
    SLAJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
    // Flushes every queued update in one step; if guid computation or merging threw above, this
    // line is never reached and nothing queued is written.
    updatePersistentStore(updateMap,ctx,stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // Takes the JDBC connection from the Kodo persistence manager and closes it in the finally
      // block even when updateGuids throws; an error while closing is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();          
        } catch(Exception e) {
        	log_.error("Unexpected error", e);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.SLA, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Reconciles one SLA into updateMap. The record found by findJdo is updated in place, morphed
   * from a superclass record into an SLAJdo, or left alone with an error log when its class is
   * unrelated. With no record found, a new SLAJdo is created under the top guid. attrPriosFromDb
   * stays null for new records and for existing ones without stored priorities.
   */
  public static SLAJdo persistJdo(SLA obj,
				      List guidMap,
				      TopologyActionContext ctx,
				      Set processedObjs,
				      JdoUpdateMap updateMap,
                      Map stknGuidMap)
    throws AccessException,
	   MissingKeyException,
	   GuidExistsException
  {
  String		attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      /* create a new object */
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid == null) {
	// this should not happen.
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	throw new MissingKeyException();
      }
      SLAJdo jdo = new SLAJdo(masterGuid,ctx);
      try {
        // Records which guid obj maps to: an object with a source token maps that token to the
        // guid, while guids of objects without a token are gathered into one set stored under the
        // key "". Example: two token-less SLAs put both guids into that single set.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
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
      } catch (AttributeNotSetException ex) {
        // this should not happen.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      // The new record is registered in updateMap before its attributes are applied. Nested
      // persistOther calls that look this guid up through findJdo therefore get this instance from
      // the map instead of creating another one.
      updateMap.add(jdo,new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
	jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
      } catch (GuidExistsException e) {
	// this should never happen.  Indicates a bug in internal code.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	throw e;
      }
    } else {
      // The no-op entry registers the existing record in updateMap, so later findJdo calls in this
      // request resolve to it from the map.
      updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
      
      // The stored attribute priorities are read once here and handed to updateJdoByObj, which
      // gives them to apc_.parseDataSourceInfo when apc_ is set.
      if (existingJdo != null && existingJdo.hasAttrPrios()){
	attrPriosFromDb = (String)existingJdo.getAttrPrios();
	if(attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	}
      }
 
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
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
      } catch (AttributeNotSetException ex) {
        // this should not happen.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      if (existingJdo.getDeleted()) {
        // object was previously deleted, newer so undelete it
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      }
      // A smaller priority number replaces a larger one, and in this method never the reverse.
      // Example: stored 5 and request 3 queues 3; stored 5 and request 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // set priority
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo,"priority",
          new Integer(ctx.getRequestContext().getPriority()))
          );
      }
      
      // The record is already an SLAJdo or a subclass of it, so it can be updated in place with
      // the incoming values.
      if (SLAJdo.class.isAssignableFrom(existingJdo.getClass())) {
	try {
	  ((SLAJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
       	} catch (GuidExistsException e) {
	  // this should never happen.  Indicates a bug in internal code.
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  throw e;
	}
	// The runId update is queued only when the stored value differs from the request's;
	// getAllWithRunId filters on this value.
	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	  // stamp the runId of this request on the object
	  updateMap.add(existingJdo,
		      new JdoPrimitiveUpdate(existingJdo,"runId",
					     new Long(ctx.getRequestContext().getRunId())));
	} 
      } else if (existingJdo.getClass().isAssignableFrom(SLAJdo.class)) {
	// we need to update the object to the more specific class.
	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	// The stored record's class is a superclass of SLAJdo, such as ObjectiveGroupJdo, so a new
	// SLAJdo with the same guid and primary key is built to replace it. Its runId and priority
	// come from the constructor, which reads them from the request context, so this branch queues
	// no separate runId update.
	SLAJdo jdo;
	try {
	  jdo = new SLAJdo(existingJdo.getGuid(),ctx);
	  jdo.setPk(existingJdo.getPk());
	} catch (AttributeNotSetException ex) {
	  // this should not happen.
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	  throw new MissingKeyException();
	}
	// The old record's inherited attributes are copied into the new one, and morphJdo is then
	// given both records and updateMap. The incoming values are applied last, so they are laid
	// over the copied ones.
	existingJdo.copyJdo(jdo,updateMap);
	morphJdo(existingJdo,jdo,updateMap);
	try {
	  jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
	} catch (GuidExistsException e) {
	  // this should never happen.  Indicates a bug in internal code.
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  throw e;
	}
      } else {
	// this condition should never occur!  It indicates a bug in the internal code.
	try {
	  // A record of an unrelated class under the same guid is left unchanged and only logged; the
	  // lookup below then fails its cast and ends in GuidExistsException.
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"SLAJdo",existingJdo.getClass().getName()}));
	} catch (AttributeNotSetException ex) {
	  // this should not happen.
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	}
      }
    }
    SLAJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the record up again instead of reusing a local variable, so the create, update and
      // morph paths all return the instance that updateMap now holds for the top guid.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SLAJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      try {
        bjdo.getGuid();
        // A record of another class under this guid is reported as GuidExistsException carrying
        // the record found at the start.
        throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      } catch (com.seldelor.platform.model.AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
      } catch (GuidExistsException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
        throw ex2;
      }
    }
    // On a null result, findJdoTest is run only for its error logging of key mismatches, and null
    // is returned to the caller.
    if (objToReturn == null || (!(objToReturn instanceof SLAJdo))) {
      // objToReturn should not be null here, as the jdo was reconciled by guids above
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SLAJdo"}));
    }
    return objToReturn;
  }
    
  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
   * stknGuidMap receives the token-to-guid entries.
   */
  public static SLAJdo persistJdo3(SLA obj,
                    TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException,
     MissingKeyException,
     GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.itil.SLA, TopologyActionContext, Map");
    SLAJdo returnValue = null;
    returnValue = persistJdo(obj,stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.itil.SLA, TopologyActionContext, Map");
    return returnValue;
  } 
  /**
   * Looks the record up only by the guid already carried on obj, without computing guid results or
   * consulting updateMap.
   */
  public static BaseJdo getJdoByGuid(SLA obj,
					 TopologyActionContext ctx)
  {
    try {
      // A missing guid attribute and a null guid both yield null.
      if (!obj.hasGuid() || obj.getGuid() == null) {
	return null;
      } else {
	return getJdoByGuid(obj.getGuid(),ctx);
      }
    } catch (AttributeNotSetException ex) {
	// this should not happen, obj.hasGuid() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return null;
    }
  }

  /**
   * Computes obj's guid results and loads the record for its master guid from the store, without
   * looking at updateMap. Failures in guid computation or in loading are logged and return null
   * rather than propagating.
   */
  public static BaseJdo getJdo(SLA obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
    } catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
      return null;
    }
    // With no master guid, the outcome depends on the top guid: present returns null, absent
    // throws MissingKeyException because obj cannot be named at all.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap,obj) == null) {
	throw new MissingKeyException();
      } else {
	return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid,ctx);
    } catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
      return null;
    }
  }

  /**
   * Resolves obj to a record: first any record in updateMap whose guid equals the top guid, then
   * the stored record for the master guid. The map scan is linear in the number of records touched
   * so far in the request.
   */
  public static BaseJdo findJdo(SLA obj,
					List guidMap,
				    TopologyActionContext ctx,
				    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      // this should not happen.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // The map is searched before the store, so a record created earlier in this request and not
    // yet written is still found.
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
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); // this should not happen.
      }
    }
    // A null master guid means there is no stored record to load; null is returned, and persistJdo
    // then creates a new record.
    guid = getMasterGuid(guidMap,obj);
    if (guid == null) {
      return null;
    }
    BaseJdo jdo = getJdoByGuidInternal(guid,ctx);
    return jdo;
}

  /**
   * Tries the SLA-specific key match first, then the ObjectiveGroupJdo search. MissingKeyException
   * is rethrown only when both searches raise it; if only one does, the other's result, possibly
   * null, is returned.
   */
  public static BaseJdo findJdo(SLA obj,
  				    TopologyActionContext ctx,
				    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
	return jdo;
      }
      // object not found with naming for this class.  Check superclass
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return ObjectiveGroupJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
	throw new MissingKeyException("com.seldelor.platform.model.topology.process.itil.SLA");
      }
      // no object found.
      return null;
    }
  }

  /**
   * Matches by key values rather than by guid: getJdoKeys builds the objectiveName key once, each
   * SLAJdo in updateMap is tested with sameJdo, and only then is the store searched. The key map
   * is cleared in finally whether a match is found or an exception escapes.
   */
  public static BaseJdo findSpecificJdo(SLA obj,
				    TopologyActionContext ctx,
				    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof SLAJdo) {
          if (((SLAJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      // When nothing in updateMap matches by key, the store is searched through getJdo, whose
      // MissingKeyException passes out of this method.
      BaseJdo jdo = getJdo(obj,ctx,updateMap);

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

  /**
   * Mirrors findJdo but relies on sameJdoTest, which logs every key mismatch; persistJdo calls it
   * only after a failed lookup. Unlike findJdo, a MissingKeyException from the specific search
   * propagates at once without trying the superclass.
   */
  public static BaseJdo findJdoTest(SLA obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)
          throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return ObjectiveGroupJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(SLA obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)
          throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.platform.model.topology.process.itil.SLA) {
        if (((SLAJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj,ctx,updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * The records match when the objectiveName key equals the record's objectiveName as returned by
   * findLatestValue, which is given both the stored field and updateMap. An incoming object
   * without the key never matches, so such an SLA is never resolved from updateMap by key.
   */
  public boolean sameJdo(SLA obj, Map objKeys, TopologyActionContext ctx,
  			     JdoUpdateMap updateMap) {
    boolean  notSame = false;
    String objVal;
    String jdoVal;

    if (notSame == false) {
      if (objKeys.get("objectiveName") != null) {
        objVal = (String)objKeys.get("objectiveName");
        jdoVal = (String)findLatestValue(this, "objectiveName", ObjectiveJdo.jdoGetobjectiveName_(this), updateMap);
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
   * Same test as sameJdo, but reads and purifies obj's objectiveName itself and logs a mismatch
   * with a new exception so the log shows the calling stack. Unlike sameJdo, an obj without
   * objectiveName counts as the same record here.
   */
  public boolean sameJdoTest(SLA obj, TopologyActionContext ctx,
			     JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean  notSame = false;
    String objVal;
    String jdoVal;

    if (notSame == false) {
      try {
        if (obj.hasObjectiveName()) {
          objVal = purifyString(obj.getObjectiveName(),192);
          jdoVal = (String)findLatestValue(this, "objectiveName", ObjectiveJdo.jdoGetobjectiveName_(this), updateMap);

          if (!stringCompare(objVal,jdoVal)) {
    	notSame = true;
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.itil.SLA",jdoVal,objVal}),new Exception());
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	// this should not happen.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.itil.SLA","objectiveName"}),new Exception());
	notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Builds the key map used by sameJdo: objectiveName purified with the same 192 argument as
   * sameJdoTest, or an empty map when the attribute is not set. ctx and updateMap are not read.
   */
  public static Map getJdoKeys(SLA obj,
		      		TopologyActionContext ctx,
		      		JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try {
      if (obj.hasObjectiveName()) {
	keys.put("objectiveName", purifyString(obj.getObjectiveName(),192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.itil.SLA","objectiveName"}),new Exception());
    }
    return keys;
  }

  /**
   * Compares the stored objectiveName fields of two records directly, ignoring updateMap; both
   * must be non-null and equal. Example: two records without a name give false, so they are never
   * treated as similar.
   */
  public boolean similarJdo(SLAJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean  notSimilar = false;
    if (notSimilar == false) {
      if ((jdoGetobjectiveName_(this) != null) && (jdoGetobjectiveName_(obj) != null)) {
	if (!jdoGetobjectiveName_(this).equals(jdoGetobjectiveName_(obj))) {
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
 * Turns the incoming SLA into queued updates on this record. It settles the bidi format, lets the
 * superclass apply inherited attributes, then handles each SLA attribute in turn. An attribute
 * unset on obj is skipped; otherwise strings are purified and normalized, related objects are
 * persisted, and checkPrioritization is asked when apc_ is set. The update is then queued, and the
 * lowercased name is recorded in attrsThatWereSet.
 */
public void updateJdoByObj(SLA obj,
			   List guidMap,
			   TopologyActionContext ctx,
			   Set processedObjs,
			   JdoUpdateMap updateMap,
               Map stknGuidMap,
               String attrPriosFromDb)
  throws MissingKeyException,
	GuidExistsException
  {
    HashMap       attrsThatWereSet	= updateMap.getAttrsThatWereSet();
    ArrayList     classNames	= updateMap.getClassNames();

    // This model class name is appended on every call, before the processedObjs check, and the
    // list is passed to each checkPrioritization call below.
    classNames.add("com.seldelor.platform.model.topology.process.itil.SLA");

    Guid mssGuid = ctx.getMssGuid();
    // Without apc_, this initial value is what attrsThatWereSet records, and every write below is
    // allowed.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // With apc_ set, the context's MSS guid is turned into the incoming data source id, and the
    // priorities string from the stored record is parsed into attrsAndDataSourcesInDb; for a new
    // record that string is null.
    if(apc_ != null) {
	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Returns without queuing anything for an obj already in processedObjs; the same set is passed
    // to super.updateJdoByObj and to every persistOther call below.
    if (processedObjs.contains(obj)) {
      return;
    }
  try { 
    // bidiTransform starts true and endLookup false; only the flag and request-context checks
    // below change them.
    String		bidiFormat = null;
    boolean		bidiTransform = true;
    boolean		endLookup = false;

    // The record's own bidi format, if set, is kept; the formats from obj and from the request
    // context only fill a still-null format.
    if (hasBidiFormat() ) {
      bidiFormat = getBidiFormat();
    }

    // A bidiFlag of 2 takes obj's format and a flag of 1 detects one from obj, while 3 or 4 turn
    // normalization off. Each of these ends the lookup; any other value, or no flag, falls through
    // to the request context.
    if (obj.hasBidiFlag()) {
	int bidiFlag = obj.getBidiFlag();

	if (bidiFlag == 2) {
	    endLookup = true;
	    if ( (bidiFormat == null) && (obj.hasBidiFormat()) ) {
		bidiFormat = obj.getBidiFormat();
	    } 
	} else if (bidiFlag == 1) {
	    endLookup = true;
	    if (bidiFormat == null) {
		bidiFormat = 
		  com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    }
	} else if (bidiFlag == 3 || 
		   bidiFlag == 4) {
	    endLookup = true;
	    bidiTransform = false;
	}
    }
    
    // Without a flag that ended the lookup, a request context with no format turns normalization
    // off even when the record had a format; otherwise the context's format fills a null
    // bidiFormat. Example: no flag, no format on the record, a format in the context gives that
    // format with normalization on.
    if (!endLookup) {
	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

	if (ctxBidiFormat == null) {
	    bidiTransform = false;
	} else if (bidiFormat == null) {
	    bidiFormat = ctxBidiFormat;
	}
    }

    // obj keeps the chosen format only when it is null or passes verifyBiDiFormatValue; otherwise
    // obj's format is cleared.
    if (bidiFormat == null ||
    	com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	obj.setBidiFormat(bidiFormat);
    } else {
	obj.setBidiFormat(null);
    }
    
    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // The superclass runs after the bidi format is stored on obj and before the SLA attributes,
    // with the same maps and sets.
    super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);

    try {
      if (obj.hasCustomer()) {
  	BaseJdo bj = null;
	try {
	  // The related customer is persisted first, recursively through persistOther with the shared
	  // maps, so the link can point at its record; this happens even when prioritization then
	  // refuses the link.
	  bj = (CustomerJdo)persistOther(obj.getCustomer(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	} catch (GuidExistsException e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  throw e;
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "customer");
	}

	if(shouldWrite) {

	  // The link is queued as a JdoObjectUpdate tagged with the Requires relation class; the MSS
	  // and primaryOwner links pass no relation class.
	  updateMap.add(this,new JdoObjectUpdate(this,"customer",bj,false,
					     Requires.class,false));

  	    // check in latest data source id with the attribute in hashmap
            String tmp = new String("customer");
            // Names are lowercased before recording. Example: SLACondition is recorded as
            // slacondition and CICategory as cicategory, each mapped to the incoming data source
            // id.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasCustomer() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (obj.hasThirdPartySLAID()) {
  	// Each string attribute is purified with the 192 argument first, and normalized only when
  	// bidiTransform is still true.
  	String strVal = purifyString(obj.getThirdPartySLAID(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of thirdPartySLAID");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "thirdPartySLAID",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "thirdPartySLAID");
	}

	if(shouldWrite) {
	  updateMap.add(this,new JdoPrimitiveUpdate(this,"thirdPartySLAID",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("thirdPartySLAID");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasThirdPartySLAID() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasType()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "type");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"type",
					    new Integer(obj.getType())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("type");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasType() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
 
    try {
      if (obj.hasBusinessservice()) {
  	// Each non-null element is persisted through persistOther and collected in order; null
  	// elements are skipped with a warning. All of them are persisted before the prioritization
  	// check, so they are stored even if the list itself is not written.
  	BusinessService[] array = obj.getBusinessservice();
  	List newSet = new Vector();
  	if (array != null) {
  	  for (int i = 0; i < array.length; i++) {
  	    if (array[i] == null) {
  	      // This should never happen, but we ignore it if it does.
  	      log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.BusinessService"}));
  	    } else {
  	      try {
  		  BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                 // The cast requires persistOther to return a BusinessServiceJdo for a
                 // BusinessService; anything else is caught by the outer handler and surfaces as
                 // MissingKeyException.
                 newSet.add((BusinessServiceJdo)(bj));
  	      } catch (GuidExistsException e) {
  		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  		throw e;
  	      }
  	    }
	  }
  	}
	boolean shouldWrite = true;

	if(apc_ != null) {
	  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "businessservice");
	}
     
	if(shouldWrite) {

            // Queued as one array update tagged with the Evaluates relation class; an incoming
            // empty array still queues an update with no elements.
            updateMap.add(this,new JdoArrayUpdate(this,"businessservice",
                            (BusinessService[])
                                newSet.toArray(new BusinessService[0]),
                                false,Evaluates.class, false));
            // check in latest data source id with the attribute in hashmap
            String tmp = new String("businessservice");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasBusinessservice() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
 
    try {
      if (obj.hasEndDate()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "endDate");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"endDate",
					    new Long(obj.getEndDate())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("endDate");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasEndDate() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasLocation()) {
  	String strVal = purifyString(obj.getLocation(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of location");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "location",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "location");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"location",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("location");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasLocation() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasSLACondition()) {
  	String strVal = purifyString(obj.getSLACondition(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of SLACondition");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "SLACondition",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "SLACondition");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"SLACondition",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("SLACondition");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasSLACondition() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasStartDate()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "startDate");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"startDate",
					    new Long(obj.getStartDate())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("startDate");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasStartDate() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
 
    try {
      if (obj.hasManagedElements()) {
  	// Elements that already carry a guid are stored by that guid without being persisted; only
  	// guid-less ones go through persistOther, and the guid of the returned record is stored
  	// instead. Example: A with a guid and B without give [guid of A, guid of the persisted B].
  	ModelObject[] array = obj.getManagedElements();
  	List newSet = new Vector();
  	if (array != null) {
  	  for (int i = 0; i < array.length; i++) {
  	    if (array[i] == null) {
  	      // This should never happen, but we ignore it if it does.
  	      log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.ModelObject"}));
  	    } else {
  	      if (!array[i].hasGuid()) {
  		try {
  		  BaseJdo jdo = persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
  		  newSet.add(jdo.getGuid().toString());
  		} catch (GuidExistsException e) {
  		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  		  throw e;
  		}
  	      } else {
  		newSet.add(array[i].getGuid().toString());
  	      }
  	    }
  	  }
  	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, 
					 "managedElements");
	}
	if(shouldWrite) {

          // Queued as a JdoGuidArrayUpdate of guid strings, matching how managedElements_ keeps
          // guids rather than references.
          updateMap.add(this,new JdoGuidArrayUpdate(this,"managedElements",
                      (String[])
			    newSet.toArray(new String[0]),
                              null,false));
            // check in latest data source id with the attribute in hashmap
            String tmp = new String("managedElements");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasManagedElements() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
 
    try {
      if (obj.hasMSS()) {
  	BaseJdo bj = null;
	try {
	  // Persisted the same way as customer, before the prioritization check.
	  bj = (ManagementSoftwareSystemJdo)persistOther(obj.getMSS(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	} catch (GuidExistsException e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  throw e;
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "MSS");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoObjectUpdate(this,"MSS",bj,false,null, false));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("MSS");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasMSS() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasExternalHandle()) {
  	String strVal = purifyString(obj.getExternalHandle(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of externalHandle");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "externalHandle",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "externalHandle");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"externalHandle",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("externalHandle");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasExternalHandle() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasConfigLastUpdate()) {
  	String strVal = purifyString(obj.getConfigLastUpdate(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of configLastUpdate");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "configLastUpdate",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "configLastUpdate");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"configLastUpdate",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("configLastUpdate");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasConfigLastUpdate() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasAssetTag()) {
  	String strVal = purifyString(obj.getAssetTag(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of assetTag");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "assetTag",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "assetTag");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("assetTag");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasAssetTag() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasLifecycleState()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "lifecycleState");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState",
					    new Integer(obj.getLifecycleState())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("lifecycleState");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasLifecycleState() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasLastAuditTime()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "lastAuditTime");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime",
					    new Long(obj.getLastAuditTime())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("lastAuditTime");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasLastAuditTime() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasAssetID()) {
  	String strVal = purifyString(obj.getAssetID(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of assetID");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "assetID",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "assetID");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("assetID");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasAssetID() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    
    try {
      if (obj.hasCICategory()) {
  	String strVal = purifyString(obj.getCICategory(),192);
	if (bidiTransform) {
	  log_.debug("BiDi Transf of CICategory");
	  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
	      "CICategory",this.getClassName(),bidiFormat);
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "CICategory");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory",strVal));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("CICategory");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasCICategory() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasLastLifecycleStateTime()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "lastLifecycleStateTime");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",
					    new Long(obj.getLastLifecycleStateTime())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("lastLifecycleStateTime");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasLastLifecycleStateTime() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
 
    try {
      if (obj.hasPrimaryOwner()) {
  	BaseJdo bj = null;
	try {
	  // Persisted the same way as customer; the link below passes no relation class.
	  bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	} catch (GuidExistsException e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  throw e;
	}
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "primaryOwner");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoObjectUpdate(this,"primaryOwner",bj,false,null, false));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("primaryOwner");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasPrimaryOwner() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
    try {
      if (obj.hasLastAuditState()) {
	boolean shouldWrite = true;
	if(apc_ != null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
					 attrsAndDataSourcesInDb, 
        				 classNames, "lastAuditState");
	}

	if(shouldWrite) {

	  updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState",
					    new Integer(obj.getLastAuditState())));

            // check in latest data source id with the attribute in hashmap
            String tmp = new String("lastAuditState");
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
	}
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      // this should not happen.  obj.hasLastAuditState() returned true.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     
    }
     
  }
  catch(java.lang.Exception ex){
    // MissingKeyException and GuidExistsException from nested persists keep their type, while any
    // other exception, runtime ones included, is logged and surfaces as MissingKeyException. An
    // AttributeNotSetException on a single attribute never reaches this handler, since each
    // attribute catches it and the method moves on.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
    if (ex instanceof MissingKeyException) {
      throw (MissingKeyException) ex;
    } else if (ex instanceof GuidExistsException) {
      throw (GuidExistsException) ex;
    } else {
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  }
  
  /**
   * Copies the inherited attributes, then every SLA attribute that is non-null on this record,
   * into copyToJdo through the raw accessors; attributes that are null here leave the target's
   * values as they are. A target that is not an SLAJdo receives only the inherited attributes. An
   * exception is logged and stops the copy at that attribute, so the later ones are not copied.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo,updateMap);
    if (!(copyToJdo instanceof SLAJdo)) {
      // this should not happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SLAJdo jdo = (SLAJdo)copyToJdo;
    try {
      if (jdoGetcustomer_(this) != null) {
	jdoSetcustomer_(jdo,jdoGetcustomer_(this));
      }
      if (jdoGetthirdPartySLAID_(this) != null) {
	jdoSetthirdPartySLAID_(jdo,jdoGetthirdPartySLAID_(this));
      }
      if (jdoGettype_(this) != null) {
	jdoSettype_(jdo,jdoGettype_(this));
      }
      if (jdoGetbusinessservice_(this) != null) {
	jdoSetbusinessservice_(jdo,jdoGetbusinessservice_(this));
      }
      if (jdoGetendDate_(this) != null) {
	jdoSetendDate_(jdo,jdoGetendDate_(this));
      }
      if (jdoGetlocation_(this) != null) {
	jdoSetlocation_(jdo,jdoGetlocation_(this));
      }
      if (jdoGetSLACondition_(this) != null) {
	jdoSetSLACondition_(jdo,jdoGetSLACondition_(this));
      }
      if (jdoGetstartDate_(this) != null) {
	jdoSetstartDate_(jdo,jdoGetstartDate_(this));
      }
      if (jdoGetmanagedElements_(this) != null) {
	jdoSetmanagedElements_(jdo,jdoGetmanagedElements_(this));
      }
      if (jdoGetMSS_(this) != null) {
	jdoSetMSS_(jdo,jdoGetMSS_(this));
      }
      if (jdoGetexternalHandle_(this) != null) {
	jdoSetexternalHandle_(jdo,jdoGetexternalHandle_(this));
      }
      if (jdoGetconfigLastUpdate_(this) != null) {
	jdoSetconfigLastUpdate_(jdo,jdoGetconfigLastUpdate_(this));
      }
      if (jdoGetassetTag_(this) != null) {
	jdoSetassetTag_(jdo,jdoGetassetTag_(this));
      }
      if (jdoGetlifecycleState_(this) != null) {
	jdoSetlifecycleState_(jdo,jdoGetlifecycleState_(this));
      }
      if (jdoGetlastAuditTime_(this) != null) {
	jdoSetlastAuditTime_(jdo,jdoGetlastAuditTime_(this));
      }
      if (jdoGetassetID_(this) != null) {
	jdoSetassetID_(jdo,jdoGetassetID_(this));
      }
      if (jdoGetCICategory_(this) != null) {
	jdoSetCICategory_(jdo,jdoGetCICategory_(this));
      }
      if (jdoGetlastLifecycleStateTime_(this) != null) {
	jdoSetlastLifecycleStateTime_(jdo,jdoGetlastLifecycleStateTime_(this));
      }
      if (jdoGetprimaryOwner_(this) != null) {
	jdoSetprimaryOwner_(jdo,jdoGetprimaryOwner_(this));
      }
      if (jdoGetlastAuditState_(this) != null) {
	jdoSetlastAuditState_(jdo,jdoGetlastAuditState_(this));
      }
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
    }
   }

  /**
   * SLAJdo adds no reference cleanup of its own; the two removeJdoRefs and two deleteJdoRefs
   * methods defer wholly to the superclass.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx,removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx,removedGuidSet);
  }

  /**
   * Restoring only clears the deleted state through undelete; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    this.undelete();
  }

  /**
   * Starts a comparison with an empty cycle-guard map.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  /**
   * Compares attribute values, first calling <code>ObjectiveGroupJdo.compareJdo()</code>, then
   * compares all of the attributes defined in this class.
   *
   * @param o 			The object to compare to this object.
   * @param includeDynamic 	True if method should compare dynamic (i.e. - runtime, non-modeled) 
   *				attributes. 
   * @param includeDeep 	True if the method should compare all related (owned) objects, else 
   * 				just the top level object's attributes are compared.
   * @param refMap 		A local Map used to avoid cycles.  Should be an empty map on the 
   * 				initial call to this method.
   * @return The <code>ObjectCompareResults</code> object associated with this object.
   *
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
  					 boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already present in refMap gets a new result object without being compared again,
    // which keeps the recursion through related records from looping.
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    }
    // The superclass compares the inherited attributes first; an argument that is not an SLAJdo
    // returns only those results.
    ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
    SLAJdo obj = null;
    try {
      obj = (SLAJdo)o;
    } catch (Exception e) {
      return results;
    }
    // A link present on one side only is reported with null for the other side. When both are
    // present, the related records are compared recursively and reported only if they differ; the
    // last branch is reached only in that case.
    if ((jdoGetcustomer_(this) == null) && (jdoGetcustomer_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = customer");
      results.addNestedResults("customer",new ObjectCompareResults(null,jdoGetcustomer_(obj)));
    } else if ((jdoGetcustomer_(this) != null) && (jdoGetcustomer_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = customer");
      results.addNestedResults("customer",new ObjectCompareResults(jdoGetcustomer_(this),null));
    } else if ((jdoGetcustomer_(this) != null) || (jdoGetcustomer_(obj) != null)) {
      ObjectCompareResults r = jdoGetcustomer_(this).compareJdo(jdoGetcustomer_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("customer",r);
      }
    }

    // Primitive and string attributes follow one rule: set on one side only is always a
    // difference, set on both is a difference when equals fails, and unset on both is skipped.
    if ((jdoGetthirdPartySLAID_(this) != null) || (jdoGetthirdPartySLAID_(obj) != null)) {
      if (jdoGetthirdPartySLAID_(this) == null){
	results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(null,jdoGetthirdPartySLAID_(obj)));
      } else if (jdoGetthirdPartySLAID_(obj) == null) {
	results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(jdoGetthirdPartySLAID_(this),null));
      } else {
	if (!jdoGetthirdPartySLAID_(this).equals(jdoGetthirdPartySLAID_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = thirdPartySLAID");
	  results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(jdoGetthirdPartySLAID_(this),jdoGetthirdPartySLAID_(obj)));
	}
      }
    }
    if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null)) {
      if (jdoGettype_(this) == null){
	results.addNestedResults("type",new PrimitiveCompareResults(null,jdoGettype_(obj)));
      } else if (jdoGettype_(obj) == null) {
	results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),null));
      } else {
	if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = type");
	  results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(obj)));
	}
      }
    }
    // Compares the two lists as unordered collections matched by similarJdo. Each left element
    // takes the first similar right element and adds a match result when their deep comparison is
    // not empty; left elements with no partner are left-only, then unmatched right elements are
    // right-only. Example: left {A, B}, right {B2, C} with B similar to B2 gives a match for B,
    // left-only A and right-only C.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetbusinessservice_(this);
    Collection right = jdoGetbusinessservice_(obj);
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      Iterator leftIter = null;
      Iterator rightIter = null;
      BusinessServiceJdo jdoLeft = null;
      BusinessServiceJdo jdoRight = null;
      boolean matchFound = false;
      if (left != null) {
	leftIter = left.iterator();
	while (leftIter.hasNext()) {
	  jdoLeft = (BusinessServiceJdo)leftIter.next();
	  matchFound = false;
	  if (right != null) {
	    rightIter = right.iterator();
	    while (rightIter.hasNext()) {
	      jdoRight = (BusinessServiceJdo)rightIter.next();
	      if (jdoLeft.similarJdo(jdoRight)) {
		ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
		if (!r.isEmpty()) {
		  arrayCmp.addNestedResultsMatch(r);
                 }
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = businessservice, left missing");
	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
	  }
	}
      }
      // The second pass only finds right-only elements; matched pairs were already compared in the
      // first pass.
      if (right != null) {
	rightIter = right.iterator();
	while (rightIter.hasNext()) {
	  jdoRight = (BusinessServiceJdo)rightIter.next();
	  matchFound = false;
	  if (left != null) {
	    leftIter = left.iterator();
	    while (leftIter.hasNext()) {
	      jdoLeft = (BusinessServiceJdo)leftIter.next();
	      if (jdoRight.similarJdo(jdoLeft)) {
		matchFound = true;
		break;
                }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = businessservice, right missing");
	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
	  }
	}
      }
    }
    // The list result is added only when it holds something, so two empty or missing lists report
    // nothing.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("businessservice",arrayCmp);
    }
    if ((jdoGetendDate_(this) != null) || (jdoGetendDate_(obj) != null)) {
      if (jdoGetendDate_(this) == null){
	results.addNestedResults("endDate",new PrimitiveCompareResults(null,jdoGetendDate_(obj)));
      } else if (jdoGetendDate_(obj) == null) {
	results.addNestedResults("endDate",new PrimitiveCompareResults(jdoGetendDate_(this),null));
      } else {
	if (!jdoGetendDate_(this).equals(jdoGetendDate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = endDate");
	  results.addNestedResults("endDate",new PrimitiveCompareResults(jdoGetendDate_(this),jdoGetendDate_(obj)));
	}
      }
    }
    if ((jdoGetlocation_(this) != null) || (jdoGetlocation_(obj) != null)) {
      if (jdoGetlocation_(this) == null){
	results.addNestedResults("location",new PrimitiveCompareResults(null,jdoGetlocation_(obj)));
      } else if (jdoGetlocation_(obj) == null) {
	results.addNestedResults("location",new PrimitiveCompareResults(jdoGetlocation_(this),null));
      } else {
	if (!jdoGetlocation_(this).equals(jdoGetlocation_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = location");
	  results.addNestedResults("location",new PrimitiveCompareResults(jdoGetlocation_(this),jdoGetlocation_(obj)));
	}
      }
    }
    if ((jdoGetSLACondition_(this) != null) || (jdoGetSLACondition_(obj) != null)) {
      if (jdoGetSLACondition_(this) == null){
	results.addNestedResults("SLACondition",new PrimitiveCompareResults(null,jdoGetSLACondition_(obj)));
      } else if (jdoGetSLACondition_(obj) == null) {
	results.addNestedResults("SLACondition",new PrimitiveCompareResults(jdoGetSLACondition_(this),null));
      } else {
	if (!jdoGetSLACondition_(this).equals(jdoGetSLACondition_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = SLACondition");
	  results.addNestedResults("SLACondition",new PrimitiveCompareResults(jdoGetSLACondition_(this),jdoGetSLACondition_(obj)));
	}
      }
    }
    if ((jdoGetstartDate_(this) != null) || (jdoGetstartDate_(obj) != null)) {
      if (jdoGetstartDate_(this) == null){
	results.addNestedResults("startDate",new PrimitiveCompareResults(null,jdoGetstartDate_(obj)));
      } else if (jdoGetstartDate_(obj) == null) {
	results.addNestedResults("startDate",new PrimitiveCompareResults(jdoGetstartDate_(this),null));
      } else {
	if (!jdoGetstartDate_(this).equals(jdoGetstartDate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = startDate");
	  results.addNestedResults("startDate",new PrimitiveCompareResults(jdoGetstartDate_(this),jdoGetstartDate_(obj)));
	}
      }
    }
    // Same two-pass matching, but on guid strings by plain equality and without a deep comparison
    // of matched entries. Example: left [g1, g2] and right [g2, g3] give left-only g1 and
    // right-only g3.
    arrayCmp = new ArrayCompareResults();
    left = jdoGetmanagedElements_(this);
    right = jdoGetmanagedElements_(obj);
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      Iterator leftIter = null;
      Iterator rightIter = null;
      String jdoLeft = null;
      String jdoRight = null;
      boolean matchFound = false;
      if (left != null) {
	leftIter = left.iterator();
	while (leftIter.hasNext()) {
	  jdoLeft = (String)leftIter.next();
	  matchFound = false;
	  if (right != null) {
	    rightIter = right.iterator();
	    while (rightIter.hasNext()) {
	      jdoRight = (String)rightIter.next();
	      if (jdoLeft.equals(jdoRight)) {
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("Guid - Diff = managedElements, left missing");
	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
	  }
	}
      }
      if (right != null) {
	rightIter = right.iterator();
	while (rightIter.hasNext()) {
	  jdoRight = (String)rightIter.next();
	  matchFound = false;
	  if (left != null) {
	    leftIter = left.iterator();
	    while (leftIter.hasNext()) {
	      jdoLeft = (String)leftIter.next();
	      if (jdoRight.equals(jdoLeft)) {
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("Guid - Diff = managedElements, right missing");
	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
	  }
	}
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("managedElements",arrayCmp);
    }
    if ((jdoGetMSS_(this) == null) && (jdoGetMSS_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = MSS");
      results.addNestedResults("MSS",new ObjectCompareResults(null,jdoGetMSS_(obj)));
    } else if ((jdoGetMSS_(this) != null) && (jdoGetMSS_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = MSS");
      results.addNestedResults("MSS",new ObjectCompareResults(jdoGetMSS_(this),null));
    } else if ((jdoGetMSS_(this) != null) || (jdoGetMSS_(obj) != null)) {
      // MSS follows the same reference rule as customer.
      ObjectCompareResults r = jdoGetMSS_(this).compareJdo(jdoGetMSS_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("MSS",r);
      }
    }

    if ((jdoGetexternalHandle_(this) != null) || (jdoGetexternalHandle_(obj) != null)) {
      if (jdoGetexternalHandle_(this) == null){
	results.addNestedResults("externalHandle",new PrimitiveCompareResults(null,jdoGetexternalHandle_(obj)));
      } else if (jdoGetexternalHandle_(obj) == null) {
	results.addNestedResults("externalHandle",new PrimitiveCompareResults(jdoGetexternalHandle_(this),null));
      } else {
	if (!jdoGetexternalHandle_(this).equals(jdoGetexternalHandle_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = externalHandle");
	  results.addNestedResults("externalHandle",new PrimitiveCompareResults(jdoGetexternalHandle_(this),jdoGetexternalHandle_(obj)));
	}
      }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null){
	results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(obj)));
      } else if (jdoGetconfigLastUpdate_(obj) == null) {
	results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
      } else {
	if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = configLastUpdate");
	  results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(obj)));
	}
      }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
      if (jdoGetassetTag_(this) == null){
	results.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(obj)));
      } else if (jdoGetassetTag_(obj) == null) {
	results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null));
      } else {
	if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = assetTag");
	  results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(obj)));
	}
      }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
      if (jdoGetlifecycleState_(this) == null){
	results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(obj)));
      } else if (jdoGetlifecycleState_(obj) == null) {
	results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
      } else {
	if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lifecycleState");
	  results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(obj)));
	}
      }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
      if (jdoGetlastAuditTime_(this) == null){
	results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(obj)));
      } else if (jdoGetlastAuditTime_(obj) == null) {
	results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
      } else {
	if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastAuditTime");
	  results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(obj)));
	}
      }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
      if (jdoGetassetID_(this) == null){
	results.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(obj)));
      } else if (jdoGetassetID_(obj) == null) {
	results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null));
      } else {
	if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = assetID");
	  results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(obj)));
	}
      }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
      if (jdoGetCICategory_(this) == null){
	results.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(obj)));
      } else if (jdoGetCICategory_(obj) == null) {
	results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null));
      } else {
	if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = CICategory");
	  results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(obj)));
	}
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null){
	results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(obj)));
      } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
	results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
      } else {
	if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastLifecycleStateTime");
	  results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(obj)));
	}
      }
    }
    // primaryOwner follows the same reference rule as customer.
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(null,jdoGetprimaryOwner_(obj)));
    } else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
    } else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null)) {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner",r);
      }
    }

    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
      if (jdoGetlastAuditState_(this) == null){
	results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(obj)));
      } else if (jdoGetlastAuditState_(obj) == null) {
	results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
      } else {
	if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastAuditState");
	  results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(obj)));
	}
      }
    }

    return results;
  }

  /**
   * Compares attribute values, first calling <code>ObjectiveGroupJdo.compareJdoForMerge()</code>, then
   * compares all of the attributes defined in this class.
   *
   * @param o 			The object to compare to this object.
   * @param includeDynamic 	True if method should compare dynamic (i.e. - runtime, non-modeled) 
   *				attributes. 
   * @param includeDeep 	True if the method should compare all related (owned) objects, else 
   * 				just the top level object's attributes are compared.
   * @return The <code>ObjectCompareResults</code> object associated with this object.
   *
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Same walk as compareJdo, starting with an empty refMap.
    return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  /**
   * Compares attribute values, first calling <code>ObjectiveGroupJdo.compareJdoForMerge()</code>, then
   * compares all of the attributes defined in this class.
   *
   * @param o 			The object to compare to this object.
   * @param includeDynamic 	True if method should compare dynamic (i.e. - runtime, non-modeled) 
   *				attributes. 
   * @param includeDeep 	True if the method should compare all related (owned) objects, else 
   * 				just the top level object's attributes are compared.
   * @param refMap 		A local Map used to avoid cycles.  Should be an empty map on the 
   * 				initial call to this method.
   * @return The <code>ObjectCompareResults</code> object associated with this object.
   *
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
  					 boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    }
    // Differs from compareJdo only in calling compareJdoForMerge on the superclass and on the
    // related records: customer, MSS, primaryOwner and matched business services. The primitive
    // and guid-list checks are identical.
    ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
    SLAJdo obj = null;
    try {
      obj = (SLAJdo)o;
    } catch (Exception e) {
      return results;
    }
    if ((jdoGetcustomer_(this) == null) && (jdoGetcustomer_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = customer");
      results.addNestedResults("customer",new ObjectCompareResults(null,jdoGetcustomer_(obj)));
    } else if ((jdoGetcustomer_(this) != null) && (jdoGetcustomer_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = customer");
      results.addNestedResults("customer",new ObjectCompareResults(jdoGetcustomer_(this),null));
    } else if ((jdoGetcustomer_(this) != null) || (jdoGetcustomer_(obj) != null)) {
      ObjectCompareResults r = jdoGetcustomer_(this).compareJdoForMerge(jdoGetcustomer_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("customer",r);
      }
    }

    if ((jdoGetthirdPartySLAID_(this) != null) || (jdoGetthirdPartySLAID_(obj) != null)) {
      if (jdoGetthirdPartySLAID_(this) == null){
	results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(null,jdoGetthirdPartySLAID_(obj)));
      } else if (jdoGetthirdPartySLAID_(obj) == null) {
	results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(jdoGetthirdPartySLAID_(this),null));
      } else {
	if (!jdoGetthirdPartySLAID_(this).equals(jdoGetthirdPartySLAID_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = thirdPartySLAID");
	  results.addNestedResults("thirdPartySLAID",new PrimitiveCompareResults(jdoGetthirdPartySLAID_(this),jdoGetthirdPartySLAID_(obj)));
	}
      }
    }
    if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null)) {
      if (jdoGettype_(this) == null){
	results.addNestedResults("type",new PrimitiveCompareResults(null,jdoGettype_(obj)));
      } else if (jdoGettype_(obj) == null) {
	results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),null));
      } else {
	if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = type");
	  results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(obj)));
	}
      }
    }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetbusinessservice_(this);
    Collection right = jdoGetbusinessservice_(obj);
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      Iterator leftIter = null;
      Iterator rightIter = null;
      BusinessServiceJdo jdoLeft = null;
      BusinessServiceJdo jdoRight = null;
      boolean matchFound = false;
      if (left != null) {
	leftIter = left.iterator();
	while (leftIter.hasNext()) {
	  jdoLeft = (BusinessServiceJdo)leftIter.next();
	  matchFound = false;
	  if (right != null) {
	    rightIter = right.iterator();
	    while (rightIter.hasNext()) {
	      jdoRight = (BusinessServiceJdo)rightIter.next();
	      if (jdoLeft.similarJdo(jdoRight)) {
		// Matched business services are compared with compareJdoForMerge too, so the merge variant
		// applies at every level of the walk.
		ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic,includeDeep,refMap);
		if (!r.isEmpty()) {
		  arrayCmp.addNestedResultsMatch(r);
                 }
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = businessservice, left missing");
	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
	  }
	}
      }
      if (right != null) {
	rightIter = right.iterator();
	while (rightIter.hasNext()) {
	  jdoRight = (BusinessServiceJdo)rightIter.next();
	  matchFound = false;
	  if (left != null) {
	    leftIter = left.iterator();
	    while (leftIter.hasNext()) {
	      jdoLeft = (BusinessServiceJdo)leftIter.next();
	      if (jdoRight.similarJdo(jdoLeft)) {
		matchFound = true;
		break;
                }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = businessservice, right missing");
	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
	  }
	}
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("businessservice",arrayCmp);
    }
    if ((jdoGetendDate_(this) != null) || (jdoGetendDate_(obj) != null)) {
      if (jdoGetendDate_(this) == null){
	results.addNestedResults("endDate",new PrimitiveCompareResults(null,jdoGetendDate_(obj)));
      } else if (jdoGetendDate_(obj) == null) {
	results.addNestedResults("endDate",new PrimitiveCompareResults(jdoGetendDate_(this),null));
      } else {
	if (!jdoGetendDate_(this).equals(jdoGetendDate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = endDate");
	  results.addNestedResults("endDate",new PrimitiveCompareResults(jdoGetendDate_(this),jdoGetendDate_(obj)));
	}
      }
    }
    if ((jdoGetlocation_(this) != null) || (jdoGetlocation_(obj) != null)) {
      if (jdoGetlocation_(this) == null){
	results.addNestedResults("location",new PrimitiveCompareResults(null,jdoGetlocation_(obj)));
      } else if (jdoGetlocation_(obj) == null) {
	results.addNestedResults("location",new PrimitiveCompareResults(jdoGetlocation_(this),null));
      } else {
	if (!jdoGetlocation_(this).equals(jdoGetlocation_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = location");
	  results.addNestedResults("location",new PrimitiveCompareResults(jdoGetlocation_(this),jdoGetlocation_(obj)));
	}
      }
    }
    if ((jdoGetSLACondition_(this) != null) || (jdoGetSLACondition_(obj) != null)) {
      if (jdoGetSLACondition_(this) == null){
	results.addNestedResults("SLACondition",new PrimitiveCompareResults(null,jdoGetSLACondition_(obj)));
      } else if (jdoGetSLACondition_(obj) == null) {
	results.addNestedResults("SLACondition",new PrimitiveCompareResults(jdoGetSLACondition_(this),null));
      } else {
	if (!jdoGetSLACondition_(this).equals(jdoGetSLACondition_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = SLACondition");
	  results.addNestedResults("SLACondition",new PrimitiveCompareResults(jdoGetSLACondition_(this),jdoGetSLACondition_(obj)));
	}
      }
    }
    if ((jdoGetstartDate_(this) != null) || (jdoGetstartDate_(obj) != null)) {
      if (jdoGetstartDate_(this) == null){
	results.addNestedResults("startDate",new PrimitiveCompareResults(null,jdoGetstartDate_(obj)));
      } else if (jdoGetstartDate_(obj) == null) {
	results.addNestedResults("startDate",new PrimitiveCompareResults(jdoGetstartDate_(this),null));
      } else {
	if (!jdoGetstartDate_(this).equals(jdoGetstartDate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = startDate");
	  results.addNestedResults("startDate",new PrimitiveCompareResults(jdoGetstartDate_(this),jdoGetstartDate_(obj)));
	}
      }
    }
    arrayCmp = new ArrayCompareResults();
    left = jdoGetmanagedElements_(this);
    right = jdoGetmanagedElements_(obj);
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      Iterator leftIter = null;
      Iterator rightIter = null;
      String jdoLeft = null;
      String jdoRight = null;
      boolean matchFound = false;
      if (left != null) {
	leftIter = left.iterator();
	while (leftIter.hasNext()) {
	  jdoLeft = (String)leftIter.next();
	  matchFound = false;
	  if (right != null) {
	    rightIter = right.iterator();
	    while (rightIter.hasNext()) {
	      jdoRight = (String)rightIter.next();
	      if (jdoLeft.equals(jdoRight)) {
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("Guid - Diff = managedElements, left missing");
	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
	  }
	}
      }
      if (right != null) {
	rightIter = right.iterator();
	while (rightIter.hasNext()) {
	  jdoRight = (String)rightIter.next();
	  matchFound = false;
	  if (left != null) {
	    leftIter = left.iterator();
	    while (leftIter.hasNext()) {
	      jdoLeft = (String)leftIter.next();
	      if (jdoRight.equals(jdoLeft)) {
		matchFound = true;
		break;
	      }
	    }
	  }
	  if (!matchFound) {
	    log_.debug("Guid - Diff = managedElements, right missing");
	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
	  }
	}
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("managedElements",arrayCmp);
    }
    if ((jdoGetMSS_(this) == null) && (jdoGetMSS_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = MSS");
      results.addNestedResults("MSS",new ObjectCompareResults(null,jdoGetMSS_(obj)));
    } else if ((jdoGetMSS_(this) != null) && (jdoGetMSS_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = MSS");
      results.addNestedResults("MSS",new ObjectCompareResults(jdoGetMSS_(this),null));
    } else if ((jdoGetMSS_(this) != null) || (jdoGetMSS_(obj) != null)) {
      ObjectCompareResults r = jdoGetMSS_(this).compareJdoForMerge(jdoGetMSS_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("MSS",r);
      }
    }

    if ((jdoGetexternalHandle_(this) != null) || (jdoGetexternalHandle_(obj) != null)) {
      if (jdoGetexternalHandle_(this) == null){
	results.addNestedResults("externalHandle",new PrimitiveCompareResults(null,jdoGetexternalHandle_(obj)));
      } else if (jdoGetexternalHandle_(obj) == null) {
	results.addNestedResults("externalHandle",new PrimitiveCompareResults(jdoGetexternalHandle_(this),null));
      } else {
	if (!jdoGetexternalHandle_(this).equals(jdoGetexternalHandle_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = externalHandle");
	  results.addNestedResults("externalHandle",new PrimitiveCompareResults(jdoGetexternalHandle_(this),jdoGetexternalHandle_(obj)));
	}
      }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null){
	results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(obj)));
      } else if (jdoGetconfigLastUpdate_(obj) == null) {
	results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
      } else {
	if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = configLastUpdate");
	  results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(obj)));
	}
      }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
      if (jdoGetassetTag_(this) == null){
	results.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(obj)));
      } else if (jdoGetassetTag_(obj) == null) {
	results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null));
      } else {
	if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = assetTag");
	  results.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(obj)));
	}
      }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
      if (jdoGetlifecycleState_(this) == null){
	results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(obj)));
      } else if (jdoGetlifecycleState_(obj) == null) {
	results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
      } else {
	if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lifecycleState");
	  results.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(obj)));
	}
      }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
      if (jdoGetlastAuditTime_(this) == null){
	results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(obj)));
      } else if (jdoGetlastAuditTime_(obj) == null) {
	results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
      } else {
	if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastAuditTime");
	  results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(obj)));
	}
      }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
      if (jdoGetassetID_(this) == null){
	results.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(obj)));
      } else if (jdoGetassetID_(obj) == null) {
	results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null));
      } else {
	if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = assetID");
	  results.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(obj)));
	}
      }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
      if (jdoGetCICategory_(this) == null){
	results.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(obj)));
      } else if (jdoGetCICategory_(obj) == null) {
	results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null));
      } else {
	if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = CICategory");
	  results.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(obj)));
	}
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null){
	results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(obj)));
      } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
	results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
      } else {
	if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastLifecycleStateTime");
	  results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(obj)));
	}
      }
    }
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(null,jdoGetprimaryOwner_(obj)));
    } else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner",new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
    } else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null)) {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj),includeDynamic,includeDeep,refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner",r);
      }
    }

    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
      if (jdoGetlastAuditState_(this) == null){
	results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(obj)));
      } else if (jdoGetlastAuditState_(obj) == null) {
	results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
      } else {
	if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
	  log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo - Diff = lastAuditState");
	  results.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(obj)));
	}
      }
    }

    return results;
  }

  /**
   * Return true if current JDO has a versioned copy.
   * @param ctx A topology action context.
   * @return <code>true</code> if current JDO has a versioned copy.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // The JDOQL filter selects records with this guid and any version other than 0; the method
    // returns true when runQuerySingle finds one.
    java.lang.String filter = "guid_ == guidParam && version_ != 0";
    java.lang.String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
 // The single parameter bound to guidParam is this record's guid read through jdoGetguid_.
 paramList.add(jdoGetguid_(this));

    return runQuerySingle(filter,paramDecl,paramList,SLAJdo.class,ctx.getPersistenceManager(),true) != null;
  }

  /**
   * Fixed explicitly so Java serialization does not compute one from the class shape; changing it
   * makes earlier serialized instances unreadable.
   */
  private static final long serialVersionUID = -1049980748305142703L;

  /**
   * Number of managed fields declared in the superclasses; the absolute index of an SLA field is
   * this count plus its relative index, 0 to 19.
   */
  private static int jdoInheritedFieldCount ;

  static {
      // Set in a static block that comes before the registration block, so every accessor and
      // switch uses the final count.
      jdoInheritedFieldCount = ObjectiveGroupJdo.jdoGetManagedFieldCount();
  }

  private static String[] jdoFieldNames ;

  private static Class[] jdoFieldTypes ;

  private static byte[] jdoFieldFlags ;

  private static Class jdoPersistenceCapableSuperclass ;

  /**
   * Class caches for the registration tables, each filled at most once through classForName the
   * first time it is needed.
   */
  static Class objectiveGroupJdoClass;

  static Class stringClass;

  static Class integerClass;

  static Class listClass;

  static Class longClass;

  static Class customerJdoClass;

  static Class managementSoftwareSystemJdoClass;

  static Class organizationalEntityJdoClass;

  static Class slaJdoClass;

  static {
  {
        // Field names in alphabetical order. A name's position is its relative index in
        // jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet accessor, and
        // fieldTypes and fieldFlags follow the same order. Example: businessservice_ is relative
        // index 5 everywhere. Adding a field means inserting it in all of these places and raising
        // the count of 20.
        final String[] fieldNames = { "CICategory_", "MSS_", "SLACondition_", "assetID_", "assetTag_", "businessservice_", "configLastUpdate_", "customer_", "endDate_", "externalHandle_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lifecycleState_", "location_", "managedElements_", "primaryOwner_", "startDate_", "thirdPartySLAID_", "type_"};
        
        // Pairs each name with its declared type, position by position: reference fields with
        // their Jdo classes and both list fields with List.
        final Class[] fieldTypes = { 
	      (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (managementSoftwareSystemJdoClass != null) ? managementSoftwareSystemJdoClass : (managementSoftwareSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (listClass != null) ? listClass : (listClass = classForName("java.util.List")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (customerJdoClass != null) ? customerJdoClass : (customerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CustomerJdo")),
              (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
              (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
              (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
              (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (listClass != null) ? listClass : (listClass = classForName("java.util.List")),
              (organizationalEntityJdoClass != null) ? organizationalEntityJdoClass : (organizationalEntityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
              (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
              (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
              (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))};
        
        // One flag per field, aligned with fieldNames; the values are passed to JDOImplHelper
        // unchanged.
        final byte[] fieldFlags = { (byte) 21, (byte) 26, (byte) 21, (byte) 21, (byte) 21, (byte) 10, (byte) 21, (byte) 26, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 10, (byte) 26, (byte) 21, (byte) 21, (byte) 21};
        
        // The persistence-capable superclass is ObjectiveGroupJdo, whose managed fields come
        // before these in the index numbering.
        final Class pcSuper = (objectiveGroupJdoClass != null) ? objectiveGroupJdoClass : (objectiveGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo"));
        // Registers the metadata with JDOImplHelper together with a prototype built by the blank
        // constructor; this runs once, when the class is initialized.
        JDOImplHelper.registerClass((slaJdoClass != null) ? slaJdoClass : (slaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.itil.SLAJdo")),
									fieldNames,
									fieldTypes,
									fieldFlags,
									pcSuper,
									new SLAJdo());
        jdoFieldNames = fieldNames;
        jdoFieldTypes = fieldTypes;
        jdoFieldFlags = fieldFlags;
        jdoPersistenceCapableSuperclass = pcSuper;
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so a failure here aborts class
   * initialization instead of leaving null entries in the tables.
   */
  static Class classForName(String 		className) 
  {
          try{
              return Class.forName(className);
          }catch(ClassNotFoundException cnfe){
             throw new NoClassDefFoundError(cnfe.getMessage());
          }
      }

  /** @exclude */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
     // Creates a blank instance owned by sm and copies the key fields from oid. With jdoFlags at
     // 1, the string and wrapper accessors go to the state manager instead of reading the fields
     // directly.
     SLAJdo result = new SLAJdo();
     result.jdoStateManager = sm;
     result.jdoFlags = 1;
     result.jdoCopyKeyFieldsFromObjectId(oid);
     return result;
  }

  /** @exclude */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
     // Same without an object id, so the key fields stay unset.
     SLAJdo result = new SLAJdo();
     result.jdoStateManager = sm;
     result.jdoFlags = 1;
     return result;
  }  

  /** @exclude */
  protected static int jdoGetManagedFieldCount() {
          // 20 is the number of entries in fieldNames, and it must change together with that table
          // so that index numbers computed on top of this count stay correct.
          return 20 + ObjectiveGroupJdo.jdoGetManagedFieldCount();
      }

  /** @exclude */
  public void jdoReplaceField(int index) {
     // The state manager pushes a value into one field by absolute index, and indices below
     // jdoInheritedFieldCount are delegated to the superclass. Example: with 30 inherited fields,
     // index 35 is relative 5 and sets businessservice_. An index past the last SLA field throws
     // IllegalArgumentException.
     int relative = index - jdoInheritedFieldCount;
     if (relative < 0) {
         super.jdoReplaceField(index);
         return;
     }
     switch (relative) {
         case 0: CICategory_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 1: MSS_ = (ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 2: SLACondition_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 3: assetID_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 4: assetTag_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 5: businessservice_ = (List)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 6: configLastUpdate_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 7: customer_ = (CustomerJdo)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 8: endDate_ = (Long)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 9: externalHandle_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 10: lastAuditState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 11: lastAuditTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 12: lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 13: lifecycleState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 14: location_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 15: managedElements_ = (List)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 16: primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 17: startDate_ = (Long)jdoStateManager.replacingObjectField(this, index);
                 return;
         case 18: thirdPartySLAID_ = jdoStateManager.replacingStringField(this, index);
                 return;
         case 19: type_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                 return;
         default: throw new IllegalArgumentException();
     }
  }

  /** @exclude */
  public void jdoReplaceFields(int[] indices) {
     // Applies the indices in array order; an invalid index stops the loop and leaves the earlier
     // fields already replaced.
     for (int i=0;i<indices.length;i++) {
         jdoReplaceField(indices[i]);
     }
  }

  /** @exclude */
  public void jdoProvideField(int index) {
     // The reverse direction: hands the current value of the indexed field to the state manager,
     // using the same index mapping as jdoReplaceField.
     int relative = index - jdoInheritedFieldCount;
     if (relative < 0) {
         super.jdoProvideField(index);
         return;
     }
     switch (relative) {
         case 0: jdoStateManager.providedStringField(this, index, CICategory_);
                 return;
         case 1: jdoStateManager.providedObjectField(this, index, MSS_);
                 return;
         case 2: jdoStateManager.providedStringField(this, index, SLACondition_);
                 return;
         case 3: jdoStateManager.providedStringField(this, index, assetID_);
                 return;
         case 4: jdoStateManager.providedStringField(this, index, assetTag_);
                 return;
         case 5: jdoStateManager.providedObjectField(this, index, businessservice_);
                 return;
         case 6: jdoStateManager.providedStringField(this, index, configLastUpdate_);
                 return;
         case 7: jdoStateManager.providedObjectField(this, index, customer_);
                 return;
         case 8: jdoStateManager.providedObjectField(this, index, endDate_);
                 return;
         case 9: jdoStateManager.providedStringField(this, index, externalHandle_);
                 return;
         case 10: jdoStateManager.providedObjectField(this, index, lastAuditState_);
                 return;
         case 11: jdoStateManager.providedObjectField(this, index, lastAuditTime_);
                 return;
         case 12: jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
                 return;
         case 13: jdoStateManager.providedObjectField(this, index, lifecycleState_);
                 return;
         case 14: jdoStateManager.providedStringField(this, index, location_);
                 return;
         case 15: jdoStateManager.providedObjectField(this, index, managedElements_);
                 return;
         case 16: jdoStateManager.providedObjectField(this, index, primaryOwner_);
                 return;
         case 17: jdoStateManager.providedObjectField(this, index, startDate_);
                 return;
         case 18: jdoStateManager.providedStringField(this, index, thirdPartySLAID_);
                 return;
         case 19: jdoStateManager.providedObjectField(this, index, type_);
                 return;
         default: throw new IllegalArgumentException();
     }
  }

  /** @exclude */
  public void jdoProvideFields(int[] indices) {
     for (int i=0;i<indices.length;i++) {
         jdoProvideField(indices[i]);
     }
  }

  /** @exclude */
  protected void jdoCopyField(SLAJdo obj, int index) {
     // Copies one field value from obj by absolute index, delegating superclass indices;
     // references, the lists included, are assigned, so both instances then share the same
     // objects.
     int relative = index - jdoInheritedFieldCount;
     if (relative < 0) {
         super.jdoCopyField(obj, index);
         return;
     }
     switch (relative) {
         case 0: this.CICategory_ = obj.CICategory_;
                 return;
         case 1: this.MSS_ = obj.MSS_;
                 return;
         case 2: this.SLACondition_ = obj.SLACondition_;
                 return;
         case 3: this.assetID_ = obj.assetID_;
                 return;
         case 4: this.assetTag_ = obj.assetTag_;
                 return;
         case 5: this.businessservice_ = obj.businessservice_;
                 return;
         case 6: this.configLastUpdate_ = obj.configLastUpdate_;
                 return;
         case 7: this.customer_ = obj.customer_;
                 return;
         case 8: this.endDate_ = obj.endDate_;
                 return;
         case 9: this.externalHandle_ = obj.externalHandle_;
                 return;
         case 10: this.lastAuditState_ = obj.lastAuditState_;
                 return;
         case 11: this.lastAuditTime_ = obj.lastAuditTime_;
                 return;
         case 12: this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
                 return;
         case 13: this.lifecycleState_ = obj.lifecycleState_;
                 return;
         case 14: this.location_ = obj.location_;
                 return;
         case 15: this.managedElements_ = obj.managedElements_;
                 return;
         case 16: this.primaryOwner_ = obj.primaryOwner_;
                 return;
         case 17: this.startDate_ = obj.startDate_;
                 return;
         case 18: this.thirdPartySLAID_ = obj.thirdPartySLAID_;
                 return;
         case 19: this.type_ = obj.type_;
                 return;
         default: throw new IllegalArgumentException();
     }
  }

  /** @exclude */
  public void jdoCopyFields(Object obj, int[] indices) {
     // Both instances must be managed by the same non-null state manager; otherwise
     // IllegalArgumentException or IllegalStateException is thrown before any field is copied. A
     // non-SLAJdo argument fails the cast with ClassCastException.
     SLAJdo other = (SLAJdo)obj;
     if (other.jdoStateManager != this.jdoStateManager) {
         throw new IllegalArgumentException();
     }
     if (this.jdoStateManager == null) throw new IllegalStateException();
     for (int i=0;i<indices.length;i++) {
         jdoCopyField(other, indices[i]);
     }
  }

// accessor methods (including jdo<Fieldname>_ methods)
  public final static String jdoGetCICategory_(SLAJdo objPC) {
     // String and wrapper accessors read the field directly when jdoFlags is 0 or below, when no
     // state manager is attached, or when the state manager reports the field loaded; otherwise
     // the state manager supplies the value, given the current field as the default.
     if (objPC.jdoFlags <= 0) return objPC.CICategory_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.CICategory_;
     int relativeField = 0;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.CICategory_;
     return sm.getStringField(objPC, field, objPC.CICategory_);
  }

  /**
   * With jdoFlags at 0 or no state manager, the field is written directly; otherwise the change
   * goes through the state manager with the old and new values, so it can track the modification.
   */
  public final static void jdoSetCICategory_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 0;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.CICategory_ = val;
         return;
     }
     if (sm == null) {
         objPC.CICategory_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.CICategory_, val);
  }

  /**
   * Reference and list accessors have no jdoFlags shortcut: whenever a state manager is attached
   * they ask it whether the field is loaded.
   */
  public final static ManagementSoftwareSystemJdo jdoGetMSS_(SLAJdo objPC) {
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.MSS_;
     int relativeField = 1;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.MSS_;
     return (ManagementSoftwareSystemJdo)sm.getObjectField(objPC, field, objPC.MSS_);
  }

  /**
   * Reference and list setters also skip the jdoFlags test and always route through an attached
   * state manager.
   */
  public final static void jdoSetMSS_(SLAJdo objPC, ManagementSoftwareSystemJdo val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 1;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm == null) {
         objPC.MSS_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.MSS_, val);
  }

  public final static String jdoGetSLACondition_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.SLACondition_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.SLACondition_;
     int relativeField = 2;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.SLACondition_;
     return sm.getStringField(objPC, field, objPC.SLACondition_);
  }

  public final static void jdoSetSLACondition_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 2;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.SLACondition_ = val;
         return;
     }
     if (sm == null) {
         objPC.SLACondition_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.SLACondition_, val);
  }

  public final static String jdoGetassetID_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.assetID_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.assetID_;
     int relativeField = 3;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.assetID_;
     return sm.getStringField(objPC, field, objPC.assetID_);
  }

  public final static void jdoSetassetID_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 3;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.assetID_ = val;
         return;
     }
     if (sm == null) {
         objPC.assetID_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.assetID_, val);
  }

  public final static String jdoGetassetTag_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.assetTag_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.assetTag_;
     int relativeField = 4;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.assetTag_;
     return sm.getStringField(objPC, field, objPC.assetTag_);
  }

  public final static void jdoSetassetTag_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 4;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.assetTag_ = val;
         return;
     }
     if (sm == null) {
         objPC.assetTag_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.assetTag_, val);
  }

  /**
   * Relative index 5, matching position 5 of fieldNames; when read directly, the returned list is
   * the stored field itself, which addBusinessservice and removeBusinessservice change in place.
   */
  public final static List jdoGetbusinessservice_(SLAJdo objPC) {
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.businessservice_;
     int relativeField = 5;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.businessservice_;
     return (List)sm.getObjectField(objPC, field, objPC.businessservice_);
  }

  public final static void jdoSetbusinessservice_(SLAJdo objPC, List val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 5;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm == null) {
         objPC.businessservice_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.businessservice_, val);
  }

  public final static String jdoGetconfigLastUpdate_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.configLastUpdate_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.configLastUpdate_;
     int relativeField = 6;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.configLastUpdate_;
     return sm.getStringField(objPC, field, objPC.configLastUpdate_);
  }

  public final static void jdoSetconfigLastUpdate_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 6;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.configLastUpdate_ = val;
         return;
     }
     if (sm == null) {
         objPC.configLastUpdate_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.configLastUpdate_, val);
  }

  public final static CustomerJdo jdoGetcustomer_(SLAJdo objPC) {
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.customer_;
     int relativeField = 7;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.customer_;
     return (CustomerJdo)sm.getObjectField(objPC, field, objPC.customer_);
  }

  public final static void jdoSetcustomer_(SLAJdo objPC, CustomerJdo val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 7;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm == null) {
         objPC.customer_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.customer_, val);
  }

  public final static Long jdoGetendDate_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.endDate_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.endDate_;
     int relativeField = 8;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.endDate_;
     return (Long)sm.getObjectField(objPC, field, objPC.endDate_);
  }

  public final static void jdoSetendDate_(SLAJdo objPC, Long val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 8;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.endDate_ = val;
         return;
     }
     if (sm == null) {
         objPC.endDate_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.endDate_, val);
  }

  public final static String jdoGetexternalHandle_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.externalHandle_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.externalHandle_;
     int relativeField = 9;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.externalHandle_;
     return sm.getStringField(objPC, field, objPC.externalHandle_);
  }

  public final static void jdoSetexternalHandle_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 9;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.externalHandle_ = val;
         return;
     }
     if (sm == null) {
         objPC.externalHandle_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.externalHandle_, val);
  }

  public final static Integer jdoGetlastAuditState_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.lastAuditState_;
     int relativeField = 10;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.lastAuditState_;
     return (Integer)sm.getObjectField(objPC, field, objPC.lastAuditState_);
  }

  public final static void jdoSetlastAuditState_(SLAJdo objPC, Integer val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 10;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.lastAuditState_ = val;
         return;
     }
     if (sm == null) {
         objPC.lastAuditState_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.lastAuditState_, val);
  }

  public final static Long jdoGetlastAuditTime_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.lastAuditTime_;
     int relativeField = 11;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.lastAuditTime_;
     return (Long)sm.getObjectField(objPC, field, objPC.lastAuditTime_);
  }

  public final static void jdoSetlastAuditTime_(SLAJdo objPC, Long val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 11;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.lastAuditTime_ = val;
         return;
     }
     if (sm == null) {
         objPC.lastAuditTime_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.lastAuditTime_, val);
  }

  public final static Long jdoGetlastLifecycleStateTime_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.lastLifecycleStateTime_;
     int relativeField = 12;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.lastLifecycleStateTime_;
     return (Long)sm.getObjectField(objPC, field, objPC.lastLifecycleStateTime_);
  }

  public final static void jdoSetlastLifecycleStateTime_(SLAJdo objPC, Long val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 12;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.lastLifecycleStateTime_ = val;
         return;
     }
     if (sm == null) {
         objPC.lastLifecycleStateTime_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.lastLifecycleStateTime_, val);
  }

  public final static Integer jdoGetlifecycleState_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.lifecycleState_;
     int relativeField = 13;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.lifecycleState_;
     return (Integer)sm.getObjectField(objPC, field, objPC.lifecycleState_);
  }

  public final static void jdoSetlifecycleState_(SLAJdo objPC, Integer val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 13;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.lifecycleState_ = val;
         return;
     }
     if (sm == null) {
         objPC.lifecycleState_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.lifecycleState_, val);
  }

  public final static String jdoGetlocation_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.location_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.location_;
     int relativeField = 14;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.location_;
     return sm.getStringField(objPC, field, objPC.location_);
  }

  public final static void jdoSetlocation_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 14;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.location_ = val;
         return;
     }
     if (sm == null) {
         objPC.location_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.location_, val);
  }

  /**
   * Relative index 15; the list holds guid strings rather than references.
   */
  public final static List jdoGetmanagedElements_(SLAJdo objPC) {
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.managedElements_;
     int relativeField = 15;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.managedElements_;
     return (List)sm.getObjectField(objPC, field, objPC.managedElements_);
  }

  public final static void jdoSetmanagedElements_(SLAJdo objPC, List val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 15;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm == null) {
         objPC.managedElements_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.managedElements_, val);
  }

  public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SLAJdo objPC) {
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.primaryOwner_;
     int relativeField = 16;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.primaryOwner_;
     return (OrganizationalEntityJdo)sm.getObjectField(objPC, field, objPC.primaryOwner_);
  }

  public final static void jdoSetprimaryOwner_(SLAJdo objPC, OrganizationalEntityJdo val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 16;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm == null) {
         objPC.primaryOwner_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.primaryOwner_, val);
  }

  public final static Long jdoGetstartDate_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.startDate_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.startDate_;
     int relativeField = 17;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.startDate_;
     return (Long)sm.getObjectField(objPC, field, objPC.startDate_);
  }

  public final static void jdoSetstartDate_(SLAJdo objPC, Long val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 17;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.startDate_ = val;
         return;
     }
     if (sm == null) {
         objPC.startDate_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.startDate_, val);
  }

  public final static String jdoGetthirdPartySLAID_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.thirdPartySLAID_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.thirdPartySLAID_;
     int relativeField = 18;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.thirdPartySLAID_;
     return sm.getStringField(objPC, field, objPC.thirdPartySLAID_);
  }

  public final static void jdoSetthirdPartySLAID_(SLAJdo objPC, String val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 18;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.thirdPartySLAID_ = val;
         return;
     }
     if (sm == null) {
         objPC.thirdPartySLAID_ = val;
         return;
     }
     sm.setStringField(objPC, field, objPC.thirdPartySLAID_, val);
  }

  /**
   * Relative index 19, the last SLA field; jdoGetManagedFieldCount counts 20 for indices 0 to 19.
   */
  public final static Integer jdoGettype_(SLAJdo objPC) {
     if (objPC.jdoFlags <= 0) return objPC.type_;
     StateManager sm = objPC.jdoStateManager;
     if (sm == null) return objPC.type_;
     int relativeField = 19;
     int field = relativeField + jdoInheritedFieldCount;
     if (sm.isLoaded(objPC, field)) return objPC.type_;
     return (Integer)sm.getObjectField(objPC, field, objPC.type_);
  }

  public final static void jdoSettype_(SLAJdo objPC, Integer val) {
     StateManager sm = objPC.jdoStateManager;
     int relativeField = 19;
     int field = relativeField + jdoInheritedFieldCount;
     if (objPC.jdoFlags == 0) {
         objPC.type_ = val;
         return;
     }
     if (sm == null) {
         objPC.type_ = val;
         return;
     }
     sm.setObjectField(objPC, field, objPC.type_, val);
  }

  /**
   * Calls the inherited jdoPreSerialize before default serialization so the instance is prepared
   * before its fields are written.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
   jdoPreSerialize();
   s.defaultWriteObject();
  }

  private void readObject(ObjectInputStream s)
  throws IOException, ClassNotFoundException {
   // Only default deserialization runs here; nothing else is restored or attached.
   s.defaultReadObject();
  }

}
