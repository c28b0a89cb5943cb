/*
 * Stores cluster receiver channel records: four string fields and a list of MQCluster references,
 * on top of the channel fields inherited from MQReceiverChannelJdo. An incoming model object
 * enters through persistJdo. That method computes GUID results, may merge several stored masters,
 * and finds an existing record in updateMap or the store. It then creates a new record, updates
 * the found one in place, or morphs a superclass record, and queues per-attribute changes in a
 * JdoUpdateMap that is written afterwards. Identity rests on the name and queueManager pair. The
 * lower part serves the PersistenceCapable contract, numbering its fields after the superclass's
 * managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent record class that is also the model interface itself, so the has and get methods
 * below serve model callers directly. The static persistJdo and findJdo family turn an incoming
 * MQClusterReceiverChannel into an instance of this class, while instance methods update, copy and
 * compare records of the same type.
 */
public class MQClusterReceiverChannelJdo extends MQReceiverChannelJdo implements PersistenceCapable, MQClusterReceiverChannel {

  // get logger for the class
  private static Logger log_ = LogFactory.getLogger(MQClusterReceiverChannelJdo.class);

  /**
   * Holds the same interface name that getClassName returns and that updateJdoByObj appends to
   * updateMap's class name list.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel";

  /**
   * A null value means unset, which makes getCLWLChannelWeight throw AttributeNotSetException.
   * Methods in this class read and write it through jdoGetCLWLChannelWeight_ and
   * jdoSetCLWLChannelWeight_, so the state manager can load or track it.
   */
  public String CLWLChannelWeight_;
  /**
   * Null means unset, while an empty list still counts as set for hasClusters. compareJdo and
   * compareJdoForMerge cast every element to MQClusterJdo, so a list compared there must hold only
   * such records.
   */
  public List clusters_;
  /**
   * Unset when null, and reached through jdoGetCLWLChannelPriority_ and jdoSetCLWLChannelPriority_
   * like the other string fields.
   */
  public String CLWLChannelPriority_;
  /**
   * Unset when null; accessed only through jdoGetclusterNameList_ and jdoSetclusterNameList_.
   */
  public String clusterNameList_;
  /**
   * Unset when null; accessed only through jdoGetCLWLChannelRank_ and jdoSetCLWLChannelRank_.
   */
  public String CLWLChannelRank_;

  @Override
  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel";
  }

  /**
   * Builds a new record for the version and request in ctx. ctx and its request context must be
   * non-null, but the session context may be null. persistJdo calls it with the master GUID for a
   * new record, and again with the existing GUID when morphing a superclass record.
   */
  public MQClusterReceiverChannelJdo(Guid guid, TopologyActionContext ctx) {
    super();

    try {
      // A null GUID gets a freshly generated unique id, so callers that pass null receive a record
      // with a new identity.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The primary key is built from the GUID just set and the context version, so setGuid must
      // run before this line.
      setPk(constructPk(getGuid(), ctx.getVersion()));

      // Version, run id and priority all come from ctx. persistJdo later compares the stored run
      // id and priority against the request to decide whether to queue updates.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());


      setDeleted(false);

      // set createdBy to the session's user name if it is a regular user,
      // otherwise to "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // Copies createdBy, so a new record starts with creator and last modifier equal: the session
      // user name or "system".
      setLastModifiedBy(getCreatedBy());

      setLastModifiedTime(System.currentTimeMillis());

      // allocate the attribute prio cache for all attributes
      setAttrPrioCache();
    } catch (Exception ex) {
      // The exception is printed and logged but not rethrown, so the caller gets the instance even
      // when a later step did not run.
      ex.printStackTrace();

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // Required by JDO
  public MQClusterReceiverChannelJdo() {
    // Used by jdoNewInstance and by the static registration below. It sets only the attribute
    // priority cache and leaves GUID, key and audit fields for the state manager to fill.
    setAttrPrioCache();
  }

  /**
  * Returns the value of the <code>CLWLChannelWeight</code> property.
  *
  * @return java.lang.String
  * @exception AttributeNotSetException if the property has not been set.
  **/
  public String getCLWLChannelWeight()  throws AttributeNotSetException{
    // The accessor is called once for the test and once for the value, and each call may go
    // through the state manager when the field is not yet loaded.
    if (jdoGetCLWLChannelWeight_(this) == null) {
        throw new AttributeNotSetException();
    }
    return jdoGetCLWLChannelWeight_(this);
  }

  /**
  * Sets the value of the <code>CLWLChannelWeight</code> property.
  *
  * @param value java.lang.String
  **/
  public void setCLWLChannelWeight(String value) {
    // Passing null makes the attribute unset again, so hasCLWLChannelWeight returns false
    // afterwards.
    jdoSetCLWLChannelWeight_(this, value);

  }

  /**
  * <code>hasCLWLChannelWeight</code> should be called first to determine if the
  * property has been set.  If it returns true, you can call the getter
  * without getting the AttributeNotSetException exception.
  *
  * return boolean true if the property has been set.
  **/
  public boolean hasCLWLChannelWeight() {
    return (jdoGetCLWLChannelWeight_(this) != null);
  }

  /**
  * Returns the value of the <code>clusters</code> property.
  *
  * @return com.seldelor.platform.model.topology.app.messaging.mq.MQCluster[]
  * @exception AttributeNotSetException if the property has not been set.
  **/
  public MQCluster[] getClusters()  throws AttributeNotSetException{
    // An unset list throws. A set but empty list returns a zero-length array instead.
    if (jdoGetclusters_(this) == null) {
        throw new AttributeNotSetException();
    }

    // The array is sized from the current list and filled in iteration order. For a list [C1, C2]
    // the result is {C1, C2}.
    MQCluster[] cArr = new MQCluster[jdoGetclusters_(this).size()];

    Iterator i = jdoGetclusters_(this).iterator();
    int j = 0;

    while (i.hasNext()) {
      cArr[j] = (MQCluster)i.next();
      j++;
    }

    return cArr;
  }

  /**
  * Sets the value of the <code>clusters</code> property.
  *
  * @param value com.seldelor.platform.model.topology.app.messaging.mq.MQCluster[]
  **/
  public void setClusters(MQCluster[] value) {
    // The old list is replaced by a new Vector before filling, so earlier members are dropped.
    // Unlike addClusters, duplicates in the array are kept.
    jdoSetclusters_(this, new Vector());

    for (int i = 0;i < value.length;i++) {
      jdoGetclusters_(this).add(value[i]);
    }
  }

  /**
  * <code>hasClusters</code> should be called first to determine if the
  * property has been set.  If it returns true, you can call the getter
  * without getting the AttributeNotSetException exception.
  *
  * return boolean true if the property has been set.
  **/
  public boolean hasClusters() {
    return (jdoGetclusters_(this) != null);
  }

  /**
   * Creates the list on first use. It returns true only when obj was not already present by
   * equals, so adding the same cluster twice gives true and then false.
   */
  public boolean addClusters(MQCluster obj) {
    if (jdoGetclusters_(this) == null) {
      jdoSetclusters_(this, new Vector());

    }
    if (!jdoGetclusters_(this).contains(obj)) {
      jdoGetclusters_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * On an unset list this installs an empty Vector and returns false, so hasClusters turns true
   * even though nothing was removed. Only the first equal element is removed.
   */
  public boolean removeClusters(MQCluster obj) {
    if (jdoGetclusters_(this) == null) {
      jdoSetclusters_(this, new Vector());

    }
    if (jdoGetclusters_(this).contains(obj)) {
      jdoGetclusters_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
  * Returns the value of the <code>CLWLChannelPriority</code> property.
  *
  * @return java.lang.String
  * @exception AttributeNotSetException if the property has not been set.
  **/
  public String getCLWLChannelPriority()  throws AttributeNotSetException{
    if (jdoGetCLWLChannelPriority_(this) == null) {
        throw new AttributeNotSetException();
    }
    return jdoGetCLWLChannelPriority_(this);
  }

  /**
  * Sets the value of the <code>CLWLChannelPriority</code> property.
  *
  * @param value java.lang.String
  **/
  public void setCLWLChannelPriority(String value) {
    jdoSetCLWLChannelPriority_(this, value);

  }

  /**
  * <code>hasCLWLChannelPriority</code> should be called first to determine if the
  * property has been set.  If it returns true, you can call the getter
  * without getting the AttributeNotSetException exception.
  *
  * return boolean true if the property has been set.
  **/
  public boolean hasCLWLChannelPriority() {
    return (jdoGetCLWLChannelPriority_(this) != null);
  }

  /**
  * Returns the value of the <code>clusterNameList</code> property.
  *
  * @return java.lang.String
  * @exception AttributeNotSetException if the property has not been set.
  **/
  public String getClusterNameList()  throws AttributeNotSetException{
    if (jdoGetclusterNameList_(this) == null) {
        throw new AttributeNotSetException();
    }
    return jdoGetclusterNameList_(this);
  }

  /**
  * Sets the value of the <code>clusterNameList</code> property.
  *
  * @param value java.lang.String
  **/
  public void setClusterNameList(String value) {
    jdoSetclusterNameList_(this, value);

  }

  /**
  * <code>hasClusterNameList</code> should be called first to determine if the
  * property has been set.  If it returns true, you can call the getter
  * without getting the AttributeNotSetException exception.
  *
  * return boolean true if the property has been set.
  **/
  public boolean hasClusterNameList() {
    return (jdoGetclusterNameList_(this) != null);
  }

  /**
  * Returns the value of the <code>CLWLChannelRank</code> property.
  *
  * @return java.lang.String
  * @exception AttributeNotSetException if the property has not been set.
  **/
  public String getCLWLChannelRank()  throws AttributeNotSetException{
    if (jdoGetCLWLChannelRank_(this) == null) {
        throw new AttributeNotSetException();
    }
    return jdoGetCLWLChannelRank_(this);
  }

  /**
  * Sets the value of the <code>CLWLChannelRank</code> property.
  *
  * @param value java.lang.String
  **/
  public void setCLWLChannelRank(String value) {
    jdoSetCLWLChannelRank_(this, value);

  }

  /**
  * <code>hasCLWLChannelRank</code> should be called first to determine if the
  * property has been set.  If it returns true, you can call the getter
  * without getting the AttributeNotSetException exception.
  *
  * return boolean true if the property has been set.
  **/
  public boolean hasCLWLChannelRank() {
    return (jdoGetCLWLChannelRank_(this) != null);
  }

  // Static <getAll> methods
  /**
     * <p>
     * Returns an unordered collection of all Jdo objects having the
     * specified literal version.
     * </p>
     * @param ctx  TopologyActionContext
     * @param excludeSubclass  if false, the results include instances of
     * subclasses
     * @return Collection of matching entries
     */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited static query with this class and the context version;
    // excludeSubclass decides whether subclass records are included.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(MQClusterReceiverChannelJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
     * <p>
     * Returns an unordered collection of all Jdo objects having the
     * specified literal version and persisted in this specific run.
     * </p>
     * @param ctx  TopologyActionContext
     * @param excludeSubclass  if false, the results include instances of
     * subclasses
     * @return Collection of matching entries
     */

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same query as getAll, further limited to records whose run id equals the current request's
    // run id.
    return getAllWithRunId(MQClusterReceiverChannelJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
     * <p>
     * Deletes Jdos that are no longer referenced
     * </p>
     * @param ctx  TopologyActionContext
     */
  public static void gcJdo(TopologyActionContext ctx) {
    // Runs the inherited collection of unreferenced records for this class at the context version.
    gcJdo(MQClusterReceiverChannelJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Return all the object's attributes as a map.
   */
  public Map getAllAttributes() {
    // Starts from the superclass map and adds only attributes that are set, keyed by property name
    // without the trailing underscore. clusters is stored as the MQCluster[] copy made by
    // getClusters, not as the live list.
    Map attrMap = super.getAllAttributes();

    try {
      if (this.hasCLWLChannelWeight()) {
        attrMap.put("CLWLChannelWeight", this.getCLWLChannelWeight());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasClusters()) {
        attrMap.put("clusters", this.getClusters());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasCLWLChannelPriority()) {
        attrMap.put("CLWLChannelPriority", this.getCLWLChannelPriority());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasClusterNameList()) {
        attrMap.put("clusterNameList", this.getClusterNameList());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasCLWLChannelRank()) {
        attrMap.put("CLWLChannelRank", this.getCLWLChannelRank());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    return attrMap;
  }

	 /**
	    * Returns the <displayName> string. No naming rule is applied here,
	    * so the returned name stays empty.
	    */

  	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
	        String displayName = "";
		String strResolved = "";

		boolean nameAttrNotSet = false;
		log_.debug("temporary hack");
		boolean namingRuleDisabled = false;

                return(purifyString(displayName,192));
	}

	/**
       This method generates the <displayName> string for the object from
       the display name of its queue manager and its own name:

      	 * displayName := 	
          <queueManager.displayName> ':' <name>
        
 	*/
	  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// For example, a queue manager display name "QM1" and name "CH1" give "QM1:CH1". An empty or
		// missing queue manager with name "CH1" gives ":CH1".
		log_.debug("generateDisplayNameWithNamingRule0() start");
	        // Builds the text one part at a time. Each part is appended only when its attribute is
	        // set and resolves to a non-empty string; otherwise a message is logged and the part
	        // is skipped.
	        String displayName = "";
		String strResolved = "";

		boolean nameAttrNotSet = false;
		boolean namingComponentAttributeDisabled = false;
		boolean nullValue = false;
		{
			namingComponentAttributeDisabled = false;
            // The queue manager part uses that record's own generateDisplayName, so the result
            // nests whatever rule the queue manager applies.
            if(hasQueueManager()) {
	           strResolved = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
             } else {
               nameAttrNotSet= true;
              }
			if (namingComponentAttributeDisabled && !nullValue) {
			    log_.debug("attribute "+"queueManager"+" is disabled and not set");
			} else if ((namingComponentAttributeDisabled && nullValue) || nameAttrNotSet || strResolved==null || strResolved.equals("")) {
			    log_.debug("attribute "+"queueManager"+" not set or null value");
			    // Something wrong happened. No need to throw exception.
				log_.info("unexpected error: cannot generate displayName");
			} else
				displayName += strResolved;
		}
		{
			namingComponentAttributeDisabled = false;
            // Reset here so a missing queue manager in the first block does not also suppress the
            // name part.
            nameAttrNotSet = false;
            if(hasName()) {
	           strResolved = "" + getName();
             } else {
               nameAttrNotSet= true;
              }
			if (namingComponentAttributeDisabled && !nullValue) {
			    log_.debug("attribute "+"name"+" is disabled and not set");
			} else if ((namingComponentAttributeDisabled && nullValue) || nameAttrNotSet || strResolved==null || strResolved.equals("")) {
			    log_.debug("attribute "+"name"+" not set or null value");
			    // Something wrong happened. No need to throw exception.
				log_.info("unexpected error: cannot generate displayName");
			} else
				displayName += ":" + strResolved;
		}
		// With name "CH1" set but no queue manager the result is ":CH1". With queue manager "QM1"
		// but no name it is "QM1" with no colon, and with neither it is the empty string.
		return displayName;
	  }

	
  /**
   * This static method is used to persist a TopOb object into the system initially.
   */
  public static MQClusterReceiverChannelJdo persistJdo(MQClusterReceiverChannel obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    // Supplies a fresh source-token map that is dropped after the call, for callers that do not
    // need the token-to-GUID results.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, TopologyActionContext)");

    MQClusterReceiverChannelJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, TopologyActionContext)");

    return returnValue;

  }

  //overloaded 'persistJDO'

  public static MQClusterReceiverChannelJdo persistJdo(MQClusterReceiverChannel obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    // Runs the whole top-level flow: GUID computation, optional master merge and GUID aliasing,
    // recursive persistence into one JdoUpdateMap, then a single store write and GUID update.
    // Every update from this call and its recursion lands in updateMap before
    // updatePersistentStore runs.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Both maps are local to this call, so each top-level persist computes its GUID results from
    // scratch.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          // Merging runs only when both reconciliation settings on props are enabled.
          if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
          // merge all master CIs into the durable one
          List masterGuids = getGuidMasters(obj, guidMap);
          // A merge needs at least two stored masters for the incoming object; with zero or one
          // nothing is merged.
          if(masterGuids!=null && masterGuids.size()>1){
             ArrayList masterJdos = new ArrayList();
             for(int i=0;i<masterGuids.size();i++){
                Guid aMasterGuid = (Guid)masterGuids.get(i);
                // masterJdos keeps the same index order as masterGuids. An entry may be null when
                // a GUID has no stored record, and the merge loop below skips such entries.
                masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                }
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if(durableJdo!=null){
            // The durable record is taken out so the loop below merges only the others into it.
            masterJdos.remove(durableJdo);
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            // Moves the durable GUID to the front of the object's GUID list. For example, [g1, g2,
            // g3] with durable g2 becomes [g2, g1, g3], so later lookups by the top GUID land on
            // the durable record.
            guids.add(0,durableGuid);
            for(int i=0;i<masterJdos.size();i++){
                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                if(transientJdo!=null){
                   // Merge changes are queued in the same updateMap that the persistence below
                   // fills, so they are written together by updatePersistentStore.
                   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
              }
            }
           }
         }

      if (props.getTopomgrGuidAliasing()) {
          // Correlation runs on the possibly reordered guidMap, after any merge.
          correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      // Any Throwable from GUID computation, merging or correlation ends the call here as a
      // MissingKeyException; the original cause appears only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A new processedObjs set per top-level call lets recursive persistence of referenced objects
    // skip objects already handled in this call.
    MQClusterReceiverChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    //persists the objects in the map to database
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // GUID updates go straight through the JDBC connection of the context's persistence manager,
      // after the JDO updates have been written.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          // Closing in finally releases the connection even when updateGuids fails; a failure to
          // close is only logged.
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, Map, TopologyActionContext)");

    return jdo;
  }

  //overloaded 'persistJDO'

  public static MQClusterReceiverChannelJdo persistJdo(MQClusterReceiverChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

    BaseJdo existingJdo = null;

    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks first among records already in updateMap, then in the store by master GUID, so an
    // object met twice in one call resolves to one record.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

      // A new record needs a top GUID. Without one the object cannot be keyed, and
      // MissingKeyException ends the call.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid==null){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
      }

      MQClusterReceiverChannelJdo jdo = new MQClusterReceiverChannelJdo(masterGuid, ctx);

      try {
        // Objects with a source token map that token to their GUID. Objects without one collect
        // under the "" key in a Set, so two token-less objects with GUIDs g1 and g2 leave {g1, g2}
        // under "".
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            Set set = (Set) stknGuidMap.get("");
            set.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", set);
          } else {
            Set set = new HashSet();
            set.add(masterGuid);
            stknGuidMap.put("", set);
          }
        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Registering the new record before updateJdoByObj runs lets recursive persistence that
      // looks this GUID up find it in updateMap instead of creating a second record.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

    } // existingJdo == null

    else { //update the Jdo

      // Registers the existing record in updateMap even when nothing changes, so the lookup at the
      // end of this method and later findJdo calls find it there.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // get the attr prio info from the existing jdo for prioritization.
      if ( (existingJdo != null) && existingJdo.hasAttrPrios() ) {
        // The stored attribute priorities are handed to updateJdoByObj, where they decide
        // attribute by attribute whether incoming values may overwrite stored ones.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set set = (Set) stknGuidMap.get("");
            set.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", set);
          } else {
            Set set = new HashSet();
            set.add(existingJdo.getGuid());
            stknGuidMap.put("", set);
          }
        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A record marked deleted is revived by queuing deleted=false rather than by changing the
      // field directly.
      if (existingJdo.getDeleted() == true) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "deleted",
                                             java.lang.Boolean.valueOf(false)));
      }

      // set the priority of CI to the highest among all
      // subscribers whose model objects map to the GUID of
      // the CI.  The only change we need to make is when
      // the priority of the requesting subscriber is higher.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // A smaller number wins. A stored priority of 5 with request priority 3 queues 3; a
        // request priority of 7 leaves 5 in place.
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "priority",
                                             java.lang.Integer.valueOf(ctx.getRequestContext().getPriority())));
      }

      // The existing record is this class or a subclass, so it is updated in place.
      if (MQClusterReceiverChannelJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((MQClusterReceiverChannelJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // if an object is being updated (but not added), then check if runId is different
        // Add an update to runId if the runId is different.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // Only updated records get this run id update; new records already received it in the
          // constructor.
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", java.lang.Long.valueOf(ctx.getRequestContext().getRunId())));
        }

      } else if (existingJdo.getClass().isAssignableFrom(MQClusterReceiverChannelJdo.class)) {
        // The stored record is a superclass instance, so a new record of this class with the same
        // GUID and key replaces it.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        // Need to morph from the super class to MQClusterReceiverChannelJdo

        MQClusterReceiverChannelJdo jdo;
        try {
          jdo = new MQClusterReceiverChannelJdo(existingJdo.getGuid(), ctx);
          // Reusing the stored primary key keeps the replacement under the same database identity
          // as the superclass record.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Inherited values are copied into the new record before morphJdo and before updates from
        // obj are queued, so incoming values are applied after the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

    }
    else {

	try {
	    // A stored record of an unrelated class under this GUID is only logged here; the lookup
	    // below then fails its cast.
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "MQClusterReceiverChannelJdo", existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

    }

    } // existingJdo != null

    MQClusterReceiverChannelJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
       // Looks the record up again so the returned instance is the one now registered in updateMap
       // for this GUID.
       bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (MQClusterReceiverChannelJdo)bjdo;

    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
	bjdo.getGuid();
	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	throw iex;
      }

    }

    if ((objToReturn == null) || (!(objToReturn instanceof MQClusterReceiverChannelJdo))) {
      // A missing result runs findJdoTest, whose key comparisons log any mismatch, and then logs
      // an error; null is still returned to the caller.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MQClusterReceiverChannelJdo" }));
    }

    return objToReturn;
  }

  //overloaded 'persistJdo'

  public static MQClusterReceiverChannelJdo persistJdo3(MQClusterReceiverChannel obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, TopologyActionContext, Map");

    MQClusterReceiverChannelJdo returnValue = null;
    // Identical to persistJdo(obj, stknGuidMap, ctx) apart from argument order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel, TopologyActionContext, Map");

    return returnValue;

  }

  public static BaseJdo getJdoByGuid(MQClusterReceiverChannel obj, TopologyActionContext ctx) {
    try {
      // Returns null instead of throwing when obj has no GUID, its GUID is null, or reading it
      // fails.
      if (obj.hasGuid() == false || obj.getGuid() == null)       {
     return null;
      }
      return(getJdoByGuid(obj.getGuid(), ctx));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     return null;
    }
  }

  public static BaseJdo getJdo(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Looks up the stored record by master GUID without consulting any pending updates; updateMap
    // is not read here.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failure while computing GUIDs yields null rather than an exception.
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
        // Without a master GUID the object is only unkeyed when its top GUID is missing too; then
        // MissingKeyException is thrown, otherwise the result is null.
        if(getTopGuid(guidMap,obj)==null)
            throw new MissingKeyException();
        return null; }

        try{
    return getJdoByGuidInternal(masterGuid, ctx);
       }catch(Throwable ex){
           // Any failure while loading by GUID is logged and turned into a null result.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
           }
       return null;
  }

  public static BaseJdo findJdo(MQClusterReceiverChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The top GUID is required; without it the object cannot be matched at all.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Records created or touched earlier in this call are found here by GUID before the store is
    // queried, which covers new records not yet written.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo candidate = (BaseJdo)iter.next();
      try {
	if (candidate.getGuid().equals(guid)) {
	  log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
	  return candidate;
	}
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Only the store lookup uses the master GUID; the updateMap scan above matches on the top
    // GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * findJdo using the object (also checks for superclass)
   */

  public static BaseJdo findJdo(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Tries this class's own key match first, then the superclass lookup. MissingKeyException is
    // raised only when both fail for lack of keys; when only the superclass lookup fails this
    // returns null.
    boolean keyEx = false;

    //First check for specific jdo
    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;
    } catch (MissingKeyException mkex) {
        keyEx = true;
    }

    try {
        // Reached when the specific lookup found nothing or lacked keys. Its result may be a
        // superclass record, which persistJdo then morphs.
        return MQReceiverChannelJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        // this is potentially a super class, continuing.
        if (keyEx) {
            //this is NOT a super class.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel");
        } else {
            //this MIGHT be a super class.
            return null;
        }
    }
  }

  public static BaseJdo findSpecificJdo(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos;
    BaseJdo j;
    Map objKeys = null;

    try {
        updatedJdos = updateMap.getJdos();

        // The key map is built once per call and reused for every candidate in updateMap.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator i = updatedJdos.iterator();
        while (i.hasNext()) {
            j = (BaseJdo) i.next();

            // Only records of this class are compared by key; other records in updateMap are
            // passed over.
            if ((j instanceof MQClusterReceiverChannelJdo) && (((MQClusterReceiverChannelJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
                return j;
            }
        }

        // With no pending match, falls back to the store lookup by master GUID.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } finally {
        // release the key map
        if (objKeys != null) {
            // The key map is cleared on every exit, including exceptions, because it may hold
            // references to queue manager records.
            objKeys.clear();
            objKeys = null;
        }
    }
  }

  public static BaseJdo findJdoTest(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Same order as findJdo, but it uses sameJdoTest, which logs each key mismatch, and it lets
    // MissingKeyException propagate.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return MQReceiverChannelJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos;
    BaseJdo j;
    updatedJdos = updateMap.getJdos();

    Iterator i = updatedJdos.iterator();
    while (i.hasNext()) {
      j = (BaseJdo) i.next();

      // Candidates are filtered by the model interface rather than the record class before
      // sameJdoTest is called.
      if ((j instanceof MQClusterReceiverChannel) && (((MQClusterReceiverChannelJdo) j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Checks the jdo's key attributes against the given object keys.
   */
  public boolean sameJdo(MQClusterReceiverChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // objKeys comes from getJdoKeys. A missing name or queueManager key makes the record not the
    // same, so an object without both keys never matches a pending record here.
    boolean notSame = false;

    if (!notSame) {

        if(objKeys.get("name")!=null){
            String objVal = (java.lang.String)objKeys.get("name");
            // Takes the value through findLatestValue with updateMap, so a name change already
            // queued in this call is compared instead of only the stored field.
            String jdoVal = (java.lang.String) findLatestValue(this, "name", MQChannelJdo.jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else notSame = true;
    }

    if (!notSame) {

        if(objKeys.get("queueManager")!=null){
            Object obj1 = objKeys.get("queueManager");
            BaseJdo objVal = (BaseJdo)obj1;
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQChannelJdo.jdoGetqueueManager_(this), updateMap);

            // The queue manager key holds a resolved record, so it is compared with jdoCompare
            // rather than by string.
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else notSame = true;
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }

  public boolean sameJdoTest(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Unlike sameJdo, an object without a name or queue manager is not treated as different; only
    // a present value that differs fails. Each mismatch is logged with a new Exception so the log
    // carries a stack trace.
    boolean notSame = false;

    if (!notSame) {

      try{
        if (obj.hasName()) {
            // The incoming name gets the same purifyString treatment as in getJdoKeys so that both
            // matching paths compare like values.
            String objVal = purifyString((java.lang.String)obj.getName(),192);
            String jdoVal = (java.lang.String) findLatestValue(this, "name", MQChannelJdo.jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", jdoVal, objVal }), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", "name" }), new Exception());
        notSame = true;
      }
    }

    try{
      if (!notSame && obj.hasQueueManager()) {
            // The incoming queue manager is resolved to its record first, so the comparison is
            // between records.
            Object obj1 = MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx, updateMap);
            BaseJdo objVal = (BaseJdo)obj1;
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQChannelJdo.jdoGetqueueManager_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", jdoVal, objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", "queueManager" }), new Exception());
      notSame = true;
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  } //check function

  //This function returns key jdos mapped to key attributes.
  public static Map getJdoKeys(MQClusterReceiverChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // Keys absent on obj, or failing to resolve, are left out of the map, which makes sameJdo
      // report no match for that object.
      Map keys = new HashMap(13);

    try {
      if (obj.hasName()) {
        // The stored key value uses purifyString with 192, the same call updateJdoByObj applies to
        // string attributes.
        keys.put("name",purifyString((java.lang.String)obj.getName(),192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", "name" }), new Exception());
    }

    try{
        if (obj.hasQueueManager()) {
            // Resolving the queue manager may itself search updateMap and the store through
            // MQQueueManagerJdo.findJdo.
            keys.put("queueManager",MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx,updateMap));
        }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", "queueManager" }), new Exception());
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    return keys;
  }

  /**
  * Checks whether the given jdo has the same key attribute values.
  */
  public boolean similarJdo(MQClusterReceiverChannelJdo obj) {

    // Compares two records field by field, with no updateMap involved. Both names must be non-null
    // and equal, and both queue managers non-null and similar in turn; a null on either side makes
    // them not similar.
    if (obj == null) return false;
    boolean notSimilar = false;

    if (!notSimilar) {
        if ((MQChannelJdo.jdoGetname_(this)!=null) && (MQChannelJdo.jdoGetname_(obj) != null)) {
            if (!MQChannelJdo.jdoGetname_(this).equals(MQChannelJdo.jdoGetname_(obj)))
                notSimilar = true;
        }
        else notSimilar = true;
    }

    if (!notSimilar) {
        if ((MQChannelJdo.jdoGetqueueManager_(this)!=null) && (MQChannelJdo.jdoGetqueueManager_(obj) != null)) {
            if (!MQChannelJdo.jdoGetqueueManager_(this).similarJdo(MQChannelJdo.jdoGetqueueManager_(obj)))
                notSimilar = true;
        }
        else notSimilar = true;
    }

    if (!notSimilar)
      return true;
    else
      return false;
  }

  /**
   * updateJdoByObj for this class
   * @param processedObjs  tracks parents and children that have already
   * been processed.
   * @param attrPriosFromDb  the attribute priority of the CI in the DB
   * prior to this incoming CI.  This info is used for prioritization checking.
   */

  public void updateJdoByObj(MQClusterReceiverChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    // attrsThatWereSet and classNames live in updateMap, so they gather entries from this class,
    // its superclasses and every record processed in the same call.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded before the processed check below, so it is added even when
        // this object returns early.
        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel");
    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null; it is then only written into attrsThatWereSet, because
    // prioritization is skipped.
    int incomingDataSourceId=-99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
    // With apc_ set, the incoming data source comes from the context's mss GUID and the stored
    // priority text is parsed into a map of attributes and their data sources. Processed objects
    // return right after this step without queuing updates.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }
    //check if this object has been processed or not.
    if (processedObjs.contains(obj))
      return;

    // Reused for each string attribute below, so it always holds the most recent attribute's
    // value.
    String strVal = null;


    try {
      // the bidi flag decides where the bidi format comes from and whether values get transformed
      String bidiFormat = null;
      boolean foundDefaults = false;
      boolean doTransform = true;
      // A bidi format already stored on this record takes precedence over the format that obj
      // supplies.
      if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();
      }
      // Flag 2 falls back to obj's format, flag 1 to automatic detection, and flags 3 and 4 turn
      // transformation off. For example, no stored format, flag 2 and obj format F give bidiFormat
      // F with transformation on.
      if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2) {
              foundDefaults = true;
              if ((bidiFormat == null) && (obj.hasBidiFormat())) bidiFormat = obj.getBidiFormat();
          } else if (bidiFlag == 1) {
              foundDefaults = true;
              if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
              foundDefaults = true;
              doTransform = false;
          }
      }
      // With no usable flag the request's format applies. If the request has none, transformation
      // is turned off and any stored format is left as it is.
      if (!foundDefaults) {
	  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	  if (ctxBidiFormat == null) 
	      doTransform = false;
	  else if (bidiFormat == null) 
	      bidiFormat = ctxBidiFormat;
      }
      // obj's format is overwritten with the chosen format when verification passes and cleared
      // otherwise, so later readers of obj see the decision made here.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
          obj.setBidiFormat(bidiFormat);
      }
      else {
          obj.setBidiFormat(null);
      }
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued before this class's own, and the superclass sees the bidi
      // format just written to obj.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      //CLWLChannelWeight
        try {
        // Each string attribute follows the same path: purify, normalize when transformation is
        // on, check prioritization, then queue a primitive update and record its data source.
        if (obj.hasCLWLChannelWeight()) {
          String tmp = "CLWLChannelWeight";
          strVal = purifyString((java.lang.String)obj.getCLWLChannelWeight(),192);
          if (doTransform) {
              log_.debug("BiDi Transf of CLWLChannelWeight");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelWeight", getClassName(), bidiFormat);
          }

          boolean doUpdate = true;

          // When apc_ rejects the update, the stored value stays and nothing is recorded in
          // attrsThatWereSet for this attribute.
          if (apc_ != null) {
            // compare the data sources of the stored attribute vs. that of the incoming data.
            doUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CLWLChannelWeight");
          }

          if (doUpdate) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelWeight", strVal));

            // record the data source that set this attribute
            tmp = tmp.toLowerCase();
            // The key is lowercased first, so "CLWLChannelWeight" is recorded as
            // "clwlchannelweight" with the incoming data source id.
            Integer tmpInt = Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }

        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      //clusters
      try {
        // An unset clusters attribute leaves the stored list untouched. A set one, even empty,
        // queues a replacement array when prioritization allows.
        if (obj.hasClusters()) {
          String tmp = "clusters";
          MQCluster[] array = obj.getClusters();


          List newSet = new Vector();

          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              // Null array entries are skipped with a warning, so {C1, null, C2} produces members
              // for C1 and C2 only.
              if (array[i] == null) {
                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster"}));
                  continue;
                }

              try {

              // Each cluster is persisted recursively with the same guidMap, processedObjs,
              // updateMap and stknGuidMap, so clusters shared by several channels resolve to one
              // record.
              BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                newSet.add((MQClusterJdo)bj);

              }
              catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
              }

            }
          }

          boolean doUpdate = true;

          if (apc_ != null) {
            // compare the data sources of the stored attribute vs. that of the incoming data.
            doUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "clusters");
          }

          if (doUpdate) {
            // The whole member list is queued as one array update tied to the Connects relation
            // class, not as per-element adds.
            updateMap.add(this,
	                    new JdoArrayUpdate(this, "clusters", newSet.toArray(new MQCluster[0]), false, Connects.class, true));

            // record the data source that set this attribute
            tmp = tmp.toLowerCase();
            Integer tmpInt = Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }

        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      //CLWLChannelPriority
        try {
        // Handled the same way as CLWLChannelWeight, with its own prioritization check and data
        // source entry.
        if (obj.hasCLWLChannelPriority()) {
          String tmp = "CLWLChannelPriority";
          strVal = purifyString((java.lang.String)obj.getCLWLChannelPriority(),192);
          if (doTransform) {
              log_.debug("BiDi Transf of CLWLChannelPriority");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelPriority", getClassName(), bidiFormat);
          }

          boolean doUpdate = true;

          if (apc_ != null) {
            // compare the data sources of the stored attribute vs. that of the incoming data.
            doUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CLWLChannelPriority");
          }

          if (doUpdate) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelPriority", strVal));

            // record the data source that set this attribute
            tmp = tmp.toLowerCase();
            Integer tmpInt = Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }

        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      //clusterNameList
        try {
        // Handled the same way as the other string attributes, recorded as "clusternamelist".
        if (obj.hasClusterNameList()) {
          String tmp = "clusterNameList";
          strVal = purifyString((java.lang.String)obj.getClusterNameList(),192);
          if (doTransform) {
              log_.debug("BiDi Transf of clusterNameList");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterNameList", getClassName(), bidiFormat);
          }

          boolean doUpdate = true;

          if (apc_ != null) {
            // compare the data sources of the stored attribute vs. that of the incoming data.
            doUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "clusterNameList");
          }

          if (doUpdate) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterNameList", strVal));

            // record the data source that set this attribute
            tmp = tmp.toLowerCase();
            Integer tmpInt = Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }

        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      //CLWLChannelRank
        try {
        // Handled the same way as the other string attributes, recorded as "clwlchannelrank".
        if (obj.hasCLWLChannelRank()) {
          String tmp = "CLWLChannelRank";
                  strVal = purifyString((java.lang.String)obj.getCLWLChannelRank(),192);
          if (doTransform) {
              log_.debug("BiDi Transf of CLWLChannelRank");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelRank", getClassName(), bidiFormat);
          }

          boolean doUpdate = true;

          if (apc_ != null) {
            // compare the data sources of the stored attribute vs. that of the incoming data.
            doUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CLWLChannelRank");
          }

          if (doUpdate) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelRank", strVal));

            // record the data source that set this attribute
            tmp = tmp.toLowerCase();
            Integer tmpInt = Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }

        }
      }
      catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


    } //try
    catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged; any other exception
      // becomes a MissingKeyException with a fixed message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Copies inherited fields first, so a target of the wrong class still receives them before the
    // error is logged and the method returns.
    super.copyJdo(copyToJdo, updateMap);

    if ((!(copyToJdo instanceof MQClusterReceiverChannelJdo)))  {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	return;
      }

    MQClusterReceiverChannelJdo jdo = (MQClusterReceiverChannelJdo)copyToJdo;

    // Only non-null fields are copied, so a target's existing values remain where this record is
    // unset.
    try {
      //CLWLChannelWeight
      if (this.jdoGetCLWLChannelWeight_(this) != null) {
            this.jdoSetCLWLChannelWeight_(jdo,this.jdoGetCLWLChannelWeight_(this));
      }

      //clusters
      if (this.jdoGetclusters_(this) != null) {
            // The target's setter receives this record's own list object, not a new list.
            this.jdoSetclusters_(jdo,this.jdoGetclusters_(this));
      }

      //CLWLChannelPriority
      if (this.jdoGetCLWLChannelPriority_(this) != null) {
            this.jdoSetCLWLChannelPriority_(jdo,this.jdoGetCLWLChannelPriority_(this));
      }

      //clusterNameList
      if (this.jdoGetclusterNameList_(this) != null) {
            this.jdoSetclusterNameList_(jdo,this.jdoGetclusterNameList_(this));
      }

      //CLWLChannelRank
      if (this.jdoGetCLWLChannelRank_(this) != null) {
            this.jdoSetCLWLChannelRank_(jdo,this.jdoGetCLWLChannelRank_(this));
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted mark through undelete; references are not rebuilt here.
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o,boolean isUiContext,boolean deepCompare) {
    // A new TwoDimensionalMap starts each top-level comparison with no pairs recorded.
    return compareJdo(o,isUiContext,deepCompare,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o,boolean isUiContext, boolean deepCompare, TwoDimensionalMap refMap){
    // first check if its already processed

    if( refMap.get(this,o) != null ){
       // A pair already recorded in refMap returns new results for the pair without comparing
       // fields, which ends recursion through references that lead back to a visited pair.
       return new ObjectCompareResults(this, o);
    }

    // Inherited fields are compared first, and this class's differences are added as nested
    // results to the same object.
    ObjectCompareResults results = super.compareJdo(o,isUiContext,deepCompare,refMap);
    MQClusterReceiverChannelJdo obj = null;
    try{
        // When o is not this class, only the superclass results are returned.
        obj = (MQClusterReceiverChannelJdo)o;
    } catch(Exception ex){
        return results;
    }
    {
      // Unset on both sides means no difference. Unset on one side is recorded with null on that
      // side, and two set values are recorded only when they are not equal.
      if( jdoGetCLWLChannelWeight_(this)!= null || jdoGetCLWLChannelWeight_(obj)!= null){
        if( jdoGetCLWLChannelWeight_(this)== null ){
          //nullLeft
          results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(null, jdoGetCLWLChannelWeight_(obj)));
        } else if( jdoGetCLWLChannelWeight_(obj)== null){
          //NullRight
          results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), null));
        } else {
          // non null values
          if (!jdoGetCLWLChannelWeight_(this).equals(jdoGetCLWLChannelWeight_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelWeight");
                  results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), jdoGetCLWLChannelWeight_(obj)));
          }
        }
      }
    }
    {
      // Unordered comparison of the two cluster lists. A null list and an empty list both count as
      // empty, and two empty sides give no result.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Iterator leftIter, rightIter;
      Collection left, right;
      left = jdoGetclusters_(this);
      right = jdoGetclusters_(obj);

      // nothing to compare if both lists are empty
      if( (left == null || left.size() == 0)   && (right==null || right.size() == 0)  ){
          //nothing to do
      } else {
        // Each left cluster is paired with the first right cluster that is similarJdo. Pairs are
        // compared recursively and kept only when they differ; unmatched left entries go in as
        // left-only.
        if ((left != null) ){
            MQClusterJdo jdoLeft, jdoRight;
            for (leftIter = left.iterator(); leftIter.hasNext();) {
                boolean found = false;
                ObjectCompareResults r;
                jdoLeft = (MQClusterJdo) leftIter.next();
                if( right != null ){
                    for (rightIter = right.iterator(); rightIter.hasNext();) {
                       jdoRight = (MQClusterJdo) rightIter.next();
                       if( jdoLeft.similarJdo(jdoRight)){
                            r = jdoLeft.compareJdo(jdoRight,isUiContext,deepCompare,refMap);
                            // only if there is a difference do we add them as a nested result;
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusters, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                 }
            }
          }
        // The right pass only looks for unmatched entries and does not compare again. With left
        // {A, B} and right {A', C}, where A is similar to A', the result is A against A', B
        // left-only and C right-only.
        if (right != null) {
            MQClusterJdo jdoLeft, jdoRight;
            for (rightIter = right.iterator(); rightIter.hasNext();) {
                boolean found = false;
                jdoRight = (MQClusterJdo) rightIter.next();
                if( left != null ){
                    for (leftIter = left.iterator(); leftIter.hasNext();) {
                       jdoLeft = (MQClusterJdo) leftIter.next();
                       if( jdoRight.similarJdo(jdoLeft)){
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusters, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                 }
            }
          }
        } // empty check
        // The clusters entry is added only when the array comparison found something.
        if (!arrayCmp.isEmpty()) {
          results.addNestedResults("clusters", arrayCmp);
        }
    }
    // Same null and equality rules as CLWLChannelWeight.
    if( jdoGetCLWLChannelPriority_(this)!= null || jdoGetCLWLChannelPriority_(obj)!= null){
      if( jdoGetCLWLChannelPriority_(this)== null ){
        //nullLeft
        results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(null, jdoGetCLWLChannelPriority_(obj)));
      } else if( jdoGetCLWLChannelPriority_(obj)== null){
        //NullRight
        results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), null));
      } else {
        // non null values
        if (!jdoGetCLWLChannelPriority_(this).equals(jdoGetCLWLChannelPriority_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelPriority");
                results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), jdoGetCLWLChannelPriority_(obj)));
        }
      }
    }
    if( jdoGetclusterNameList_(this)!= null || jdoGetclusterNameList_(obj)!= null){
      if( jdoGetclusterNameList_(this)== null ){
        //nullLeft
        results.addNestedResults("clusterNameList", new PrimitiveCompareResults(null, jdoGetclusterNameList_(obj)));
      } else if( jdoGetclusterNameList_(obj)== null){
        //NullRight
        results.addNestedResults("clusterNameList", new PrimitiveCompareResults(jdoGetclusterNameList_(this), null));
      } else {
        // non null values
        if (!jdoGetclusterNameList_(this).equals(jdoGetclusterNameList_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusterNameList");
                results.addNestedResults("clusterNameList", new PrimitiveCompareResults(jdoGetclusterNameList_(this), jdoGetclusterNameList_(obj)));
        }
      }
    }
    if( jdoGetCLWLChannelRank_(this)!= null || jdoGetCLWLChannelRank_(obj)!= null){
      if( jdoGetCLWLChannelRank_(this)== null ){
        //nullLeft
        results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(null, jdoGetCLWLChannelRank_(obj)));
      } else if( jdoGetCLWLChannelRank_(obj)== null){
        //NullRight
        results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), null));
      } else {
        // non null values
        if (!jdoGetCLWLChannelRank_(this).equals(jdoGetCLWLChannelRank_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelRank");
                results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), jdoGetCLWLChannelRank_(obj)));
        }
      }
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean isUiContext,boolean deepCompare) {
    // Same as compareJdo but follows the merge comparison of the superclass and of each cluster.
    return compareJdoForMerge(o,isUiContext,deepCompare,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean isUiContext, boolean deepCompare, TwoDimensionalMap refMap){
    // first check if its already processed

    if( refMap.get(this,o) != null ){
       return new ObjectCompareResults(this, o);
    }

    // Inherited fields are compared with the superclass's merge variant; the field rules below
    // match compareJdo.
    ObjectCompareResults results = super.compareJdoForMerge(o,isUiContext,deepCompare,refMap);
    MQClusterReceiverChannelJdo obj = null;
    try{
        obj = (MQClusterReceiverChannelJdo)o;
    } catch(Exception ex){
        return results;
    }
    {
      if( jdoGetCLWLChannelWeight_(this)!= null || jdoGetCLWLChannelWeight_(obj)!= null){
        if( jdoGetCLWLChannelWeight_(this)== null ){
          //nullLeft
          results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(null, jdoGetCLWLChannelWeight_(obj)));
        } else if( jdoGetCLWLChannelWeight_(obj)== null){
          //NullRight
          results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), null));
        } else {
          // non null values
          if (!jdoGetCLWLChannelWeight_(this).equals(jdoGetCLWLChannelWeight_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelWeight");
                  results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), jdoGetCLWLChannelWeight_(obj)));
          }
        }
      }
    }
    {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Iterator leftIter, rightIter;
      Collection left, right;
      left = jdoGetclusters_(this);
      right = jdoGetclusters_(obj);

      // nothing to compare if both lists are empty
      if( (left == null || left.size() == 0)   && (right==null || right.size() == 0)  ){
          //nothing to do
      } else {
        if ((left != null) ){
            MQClusterJdo jdoLeft, jdoRight;
            for (leftIter = left.iterator(); leftIter.hasNext();) {
                boolean found = false;
                ObjectCompareResults r;
                jdoLeft = (MQClusterJdo) leftIter.next();
                if( right != null ){
                    for (rightIter = right.iterator(); rightIter.hasNext();) {
                       jdoRight = (MQClusterJdo) rightIter.next();
                       if( jdoLeft.similarJdo(jdoRight)){
                            // Matched clusters recurse through compareJdoForMerge, so the merge
                            // variant applies at every level.
                            r = jdoLeft.compareJdoForMerge(jdoRight,isUiContext,deepCompare,refMap);
                            // only if there is a difference do we add them as a nested result;
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusters, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                 }
            }
          }
        if (right != null) {
            MQClusterJdo jdoLeft, jdoRight;
            for (rightIter = right.iterator(); rightIter.hasNext();) {
                boolean found = false;
                jdoRight = (MQClusterJdo) rightIter.next();
                if( left != null ){
                    for (leftIter = left.iterator(); leftIter.hasNext();) {
                       jdoLeft = (MQClusterJdo) leftIter.next();
                       if( jdoRight.similarJdo(jdoLeft)){
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusters, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                 }
            }
          }
        } // empty check
        if (!arrayCmp.isEmpty()) {
          results.addNestedResults("clusters", arrayCmp);
        }
    }
    if( jdoGetCLWLChannelPriority_(this)!= null || jdoGetCLWLChannelPriority_(obj)!= null){
      if( jdoGetCLWLChannelPriority_(this)== null ){
        //nullLeft
        results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(null, jdoGetCLWLChannelPriority_(obj)));
      } else if( jdoGetCLWLChannelPriority_(obj)== null){
        //NullRight
        results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), null));
      } else {
        // non null values
        if (!jdoGetCLWLChannelPriority_(this).equals(jdoGetCLWLChannelPriority_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelPriority");
                results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), jdoGetCLWLChannelPriority_(obj)));
        }
      }
    }
    if( jdoGetclusterNameList_(this)!= null || jdoGetclusterNameList_(obj)!= null){
      if( jdoGetclusterNameList_(this)== null ){
        //nullLeft
        results.addNestedResults("clusterNameList", new PrimitiveCompareResults(null, jdoGetclusterNameList_(obj)));
      } else if( jdoGetclusterNameList_(obj)== null){
        //NullRight
        results.addNestedResults("clusterNameList", new PrimitiveCompareResults(jdoGetclusterNameList_(this), null));
      } else {
        // non null values
        if (!jdoGetclusterNameList_(this).equals(jdoGetclusterNameList_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = clusterNameList");
                results.addNestedResults("clusterNameList", new PrimitiveCompareResults(jdoGetclusterNameList_(this), jdoGetclusterNameList_(obj)));
        }
      }
    }
    if( jdoGetCLWLChannelRank_(this)!= null || jdoGetCLWLChannelRank_(obj)!= null){
      if( jdoGetCLWLChannelRank_(this)== null ){
        //nullLeft
        results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(null, jdoGetCLWLChannelRank_(obj)));
      } else if( jdoGetCLWLChannelRank_(obj)== null){
        //NullRight
        results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), null));
      } else {
        // non null values
        if (!jdoGetCLWLChannelRank_(this).equals(jdoGetCLWLChannelRank_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo - Diff = CLWLChannelRank");
                results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), jdoGetCLWLChannelRank_(obj)));
        }
      }
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Matches records with this GUID whose version is not 0.
    String queryString = "guid_ == guidParam && version_ != 0";
    String queryParam = "java.lang.String guidParam";
    List paramList = new Vector();
    // The GUID is read through the inherited static accessor, so an unloaded field is fetched
    // through the state manager.
    paramList.add(MQChannelJdo.jdoGetguid_(this));

    // Returns true when the single-result query finds any matching record of this class.
    Object result = runQuerySingle(queryString, queryParam, paramList, MQClusterReceiverChannelJdo.class, ctx.getPersistenceManager(), true);
    return result != null;
  }


  //***************************************************************
  // JDO enhancement fields and methods
  //***************************************************************

  static java.lang.Class mqReceiverChannelJdoClass;
  /**
   * Each class cache is filled on first use by the ternary expressions below and then reused.
   */
  static java.lang.Class stringClass;
  static java.lang.Class listClass;
  static java.lang.Class mqClusterReceiverChannelJdoClass;

  /**
   * Fields of this class are numbered from this offset onward, so field IDs below it belong to
   * superclasses. With N inherited fields, CLWLChannelWeight_ is field N+2.
   */
  private static int jdoInheritedFieldCount    = MQReceiverChannelJdo.jdoGetManagedFieldCount();

  /**
   * Superclass handed to the registration below.
   */
  private static java.lang.Class jdoPersistenceCapableSuperclass = (mqReceiverChannelJdoClass != null) ? mqReceiverChannelJdoClass : (mqReceiverChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo"));

  /**
   * The order here sets each field's index, 0 for CLWLChannelPriority_ through 4 for clusters_.
   * The switch cases, the accessor offsets and the type and flag arrays must follow the same
   * order.
   */
  private static java.lang.String[] jdoFieldNames = {
           "CLWLChannelPriority_",
           "CLWLChannelRank_",
           "CLWLChannelWeight_",
           "clusterNameList_",
           "clusters_",
   };

  /**
   * One type per name, in the same order as jdoFieldNames.
   */
  private static java.lang.Class[] jdoFieldTypes = {
           (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), //CLWLChannelPriority_
           (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), //CLWLChannelRank_
           (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), //CLWLChannelWeight_
           (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), //clusterNameList_
           (listClass != null) ? listClass : (listClass = classForName("java.util.List")),         //clusters_
  };

  /**
   * One flag byte per field, in the same order as jdoFieldNames.
   */
  private static byte[] jdoFieldFlags = {
          21, //CLWLChannelPriority_
          21, //CLWLChannelRank_
          21, //CLWLChannelWeight_
          21, //clusterNameList_
          10, //clusters_
  };

  static {
      // Static initializers run in source order, so the name, type and flag arrays above are
      // already filled here. Moving this block above them would register null arrays. The
      // prototype instance is built with the no-argument constructor.
      JDOImplHelper.registerClass(mqClusterReceiverChannelJdoClass != null ? mqClusterReceiverChannelJdoClass : (mqClusterReceiverChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterReceiverChannelJdo")),
                                                    jdoFieldNames,
                                                    jdoFieldTypes,
                                                    jdoFieldFlags,
                                                    jdoPersistenceCapableSuperclass,
                                                    new MQClusterReceiverChannelJdo());
  }

  /**
   * A missing class becomes a NoClassDefFoundError, so a failed lookup during static setup fails
   * class initialization.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    // Both factories attach the given state manager and set jdoFlags to 1; this one also copies
    // key fields from oid.
    MQClusterReceiverChannelJdo jdo = new MQClusterReceiverChannelJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return (PersistenceCapable) jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    MQClusterReceiverChannelJdo jdo = new MQClusterReceiverChannelJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return (PersistenceCapable) jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    // The five fields here on top of every inherited one; a subclass uses this total as its own
    // offset.
    return 5 + MQReceiverChannelJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldID) {
    // Converts the global field ID to this class's local index; negative indexes are handled by
    // the superclass chain.
    int fieldIndex = fieldID - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
      super.jdoReplaceField(fieldID);
      return;
    }

    // Each case takes the new value from the state manager. An index beyond 4 throws
    // IllegalArgumentException.
    switch (fieldIndex) {
    case 0:
        CLWLChannelPriority_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldID);
        return;

    case 1:
        CLWLChannelRank_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldID);
        return;

    case 2:
        CLWLChannelWeight_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldID);
        return;

    case 3:
        clusterNameList_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldID);
        return;

    case 4:
        clusters_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldID);
        return;

    default:
        throw new IllegalArgumentException();
    }

  }

  public void jdoReplaceFields(int[] fieldIDs) {
    // Replaces each listed field in order; an invalid ID stops the loop with the exception from
    // jdoReplaceField.
    for (int i = 0; i < fieldIDs.length; i++) {
      jdoReplaceField(fieldIDs[i]);
    }
  }

  public void jdoProvideField(int fieldID) {
    // Same offset rule as jdoReplaceField, but hands the current value to the state manager
    // instead of taking one.
    int fieldIndex = fieldID - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
      super.jdoProvideField(fieldID);
      return;
    }

    switch (fieldIndex) {
    case 0:
        jdoStateManager.providedStringField(this, fieldID, CLWLChannelPriority_);
        return;

    case 1:
        jdoStateManager.providedStringField(this, fieldID, CLWLChannelRank_);
        return;

    case 2:
        jdoStateManager.providedStringField(this, fieldID, CLWLChannelWeight_);
        return;

    case 3:
        jdoStateManager.providedStringField(this, fieldID, clusterNameList_);
        return;

    case 4:
        jdoStateManager.providedObjectField(this, fieldID, clusters_);
        return;

    default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldIDs) {
    for (int i = 0; i < fieldIDs.length; i++) {
      jdoProvideField(fieldIDs[i]);
    }
  }

  protected void jdoCopyField(MQClusterReceiverChannelJdo o, int fieldID) {
    // Copies a single field from o by its global field ID; IDs below the offset go to the
    // superclass.
    int fieldIndex = fieldID - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
      super.jdoCopyField(o, fieldID);
      return;
    }

    switch (fieldIndex) {
    case 0:
        CLWLChannelPriority_ = (java.lang.String)o.CLWLChannelPriority_;
        return;

    case 1:
        CLWLChannelRank_ = (java.lang.String)o.CLWLChannelRank_;
        return;

    case 2:
        CLWLChannelWeight_ = (java.lang.String)o.CLWLChannelWeight_;
        return;

    case 3:
        clusterNameList_ = (java.lang.String)o.clusterNameList_;
        return;

    case 4:
        clusters_ = (java.util.List)o.clusters_;
        return;

    default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] fieldIDs) {
    MQClusterReceiverChannelJdo o = (MQClusterReceiverChannelJdo)obj;

    // Both records must share one state manager, and it must not be null, before any field is
    // copied.
    if (o.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }

    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fieldIDs.length; i++) {
      jdoCopyField(o, fieldIDs[i]);
    }
  }

  final
  public static java.lang.String jdoGetCLWLChannelPriority_(MQClusterReceiverChannelJdo o) {
      // Reads the field directly when jdoFlags is 0 or below, when no state manager is attached,
      // or when the field is already loaded. Otherwise the state manager supplies the value and
      // may load it.
      if (o.jdoFlags <= 0) {
        return (java.lang.String)o.CLWLChannelPriority_;
      }

      if (o.jdoStateManager == null) {
        return (java.lang.String)o.CLWLChannelPriority_;
      }

      int field = jdoInheritedFieldCount + 0;
      if (o.jdoStateManager.isLoaded(o, field)) {
        return (java.lang.String)o.CLWLChannelPriority_;
      }

      return (java.lang.String)o.jdoStateManager.getStringField(o, field, o.CLWLChannelPriority_);
    }

  final
  public static void jdoSetCLWLChannelPriority_(MQClusterReceiverChannelJdo o, java.lang.String v) {
      // Writes directly only when jdoFlags is 0 or no state manager is attached. Otherwise the old
      // and new values go to the state manager, which records the change.
      if (o.jdoFlags == 0) {
	 o.CLWLChannelPriority_ = v;
        return;
      }

      if (o.jdoStateManager == null) {
	 o.CLWLChannelPriority_ = v;
        return;
      }

      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 0, o.CLWLChannelPriority_, v);
    }
  final
  public static java.lang.String jdoGetCLWLChannelRank_(MQClusterReceiverChannelJdo o) {
      // Same read path as jdoGetCLWLChannelPriority_, at local index 1.
      if (o.jdoFlags <= 0) {
        return (java.lang.String)o.CLWLChannelRank_;
      }

      if (o.jdoStateManager == null) {
        return (java.lang.String)o.CLWLChannelRank_;
      }

      int field = jdoInheritedFieldCount + 1;
      if (o.jdoStateManager.isLoaded(o, field)) {
        return (java.lang.String)o.CLWLChannelRank_;
      }

      return (java.lang.String)o.jdoStateManager.getStringField(o, field, o.CLWLChannelRank_);
    }

  final
  public static void jdoSetCLWLChannelRank_(MQClusterReceiverChannelJdo o, java.lang.String v) {
      // Same write path as jdoSetCLWLChannelPriority_, at local index 1.
      if (o.jdoFlags == 0) {
	 o.CLWLChannelRank_ = v;
        return;
      }

      if (o.jdoStateManager == null) {
	 o.CLWLChannelRank_ = v;
        return;
      }

      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 1, o.CLWLChannelRank_, v);
    }
  final
  public static java.lang.String jdoGetCLWLChannelWeight_(MQClusterReceiverChannelJdo o) {
      // Same read path, at local index 2.
      if (o.jdoFlags <= 0) {
        return (java.lang.String)o.CLWLChannelWeight_;
      }

      if (o.jdoStateManager == null) {
        return (java.lang.String)o.CLWLChannelWeight_;
      }

      int field = jdoInheritedFieldCount + 2;
      if (o.jdoStateManager.isLoaded(o, field)) {
        return (java.lang.String)o.CLWLChannelWeight_;
      }

      return (java.lang.String)o.jdoStateManager.getStringField(o, field, o.CLWLChannelWeight_);
    }

  final
  public static void jdoSetCLWLChannelWeight_(MQClusterReceiverChannelJdo o, java.lang.String v) {
      // Same write path, at local index 2.
      if (o.jdoFlags == 0) {
	 o.CLWLChannelWeight_ = v;
        return;
      }

      if (o.jdoStateManager == null) {
	 o.CLWLChannelWeight_ = v;
        return;
      }

      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.CLWLChannelWeight_, v);
    }
  final
  public static java.lang.String jdoGetclusterNameList_(MQClusterReceiverChannelJdo o) {
      // Same read path, at local index 3.
      if (o.jdoFlags <= 0) {
        return (java.lang.String)o.clusterNameList_;
      }

      if (o.jdoStateManager == null) {
        return (java.lang.String)o.clusterNameList_;
      }

      int field = jdoInheritedFieldCount + 3;
      if (o.jdoStateManager.isLoaded(o, field)) {
        return (java.lang.String)o.clusterNameList_;
      }

      return (java.lang.String)o.jdoStateManager.getStringField(o, field, o.clusterNameList_);
    }

  final
  public static void jdoSetclusterNameList_(MQClusterReceiverChannelJdo o, java.lang.String v) {
      // Same write path, at local index 3.
      if (o.jdoFlags == 0) {
	 o.clusterNameList_ = v;
        return;
      }

      if (o.jdoStateManager == null) {
	 o.clusterNameList_ = v;
        return;
      }

      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 3, o.clusterNameList_, v);
    }
  final
  public static java.util.List jdoGetclusters_(MQClusterReceiverChannelJdo o) {
      // Unlike the string accessors this skips the jdoFlags test. Without a state manager it
      // returns the field; otherwise it returns the field when loaded or asks the state manager.
      if (o.jdoStateManager == null) {
        return (java.util.List)o.clusters_;
      }

      int field = jdoInheritedFieldCount + 4;
      if (o.jdoStateManager.isLoaded(o, field)) {
        return (java.util.List)o.clusters_;
      }

      return (java.util.List)o.jdoStateManager.getObjectField(o, field, o.clusters_);
    }

  final
  public static void jdoSetclusters_(MQClusterReceiverChannelJdo o, java.util.List v) {
      // Also skips the jdoFlags test: a direct write happens only when no state manager is
      // attached.
      if (o.jdoStateManager == null) {
	 o.clusters_ = v;
        return;
      }

      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.clusters_, v);
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
    // jdoPreSerialize runs before default serialization, so the state manager can prepare the
    // persistent fields before they are written.
    jdoPreSerialize();

    out.defaultWriteObject();
  }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    // Deserialization uses only the default field restore.
    in.defaultReadObject();
  }
    /**
     * Fixed value, so serialized instances stay compatible only while it is unchanged.
     */
    private static final long serialVersionUID = 314689161639584885L;

}
