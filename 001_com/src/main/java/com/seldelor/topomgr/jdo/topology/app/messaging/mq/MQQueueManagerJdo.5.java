package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQListener;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an MQ queue manager. updateJdoByObj copies attributes from an incoming
 * MQQueueManager into updates held in a JdoUpdateMap, instead of setting fields directly.
 * Inherited attributes are handled by AppServerJdo.
 */
public class MQQueueManagerJdo
    extends AppServerJdo
    implements MQQueueManager, PersistenceCapable
{
    /**
     * Shared by every instance. It logs per-attribute errors, warnings about null elements and
     * BiDi debug traces.
     */
    private static Logger log_;

    /**
     * Adds one update to updateMap for each attribute that is set on obj and passes the
     * prioritization check. Each attribute has its own try block, so an AttributeNotSetException
     * skips only that attribute and processing moves on to the next one. GuidExistsException and
     * MissingKeyException propagate unchanged. Any other exception is logged and turned into a
     * MissingKeyException.
     */
    public void updateJdoByObj(MQQueueManager obj, 
			 List guidMap, 
			 TopologyActionContext ctx, 
			 Set processedObjs, 
			 JdoUpdateMap updateMap,
			 Map stknGuidMap,
			 String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
    {
	// Filled in as a side effect. Each attribute that is written maps its lowercased name to the
	// data source id of this request, so "logDefaultPath" is stored under "logdefaultpath".
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();	
	ArrayList classNames = updateMap.getClassNames();
	// Added before the super call, so the same list passed to every checkPrioritization call below
	// names this class.
	classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
	
	Guid mssGuid = ctx.getMssGuid();
	
	// Stays -99999 when apc_ is null. In that case -99999 is what gets recorded in
	// attrsThatWereSet for every attribute written.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// Without apc_ there is no prioritization. shouldWrite stays true in every block below, so
	// every set attribute is written.
	if (apc_ != null) { 
	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);		  
	}

	// An object already handled in this pass is skipped, so reaching it again through a child
	// relation cannot recurse without end. The class name above has already been added, and the
	// data source lookup has already run, before this return.
	if (processedObjs.contains(obj)) {
	    return;
	}
	// Everything below runs inside this try, including the super call. The catch at the end
	// decides which exception type reaches the caller.
	try {
	  //BiDi Preprocessing logic
	    String bidiFormat = null;
	    // Once set, the format from the request context is not consulted.
	    boolean endLookup = false; // Used to end the search early from
				       // the incoming bidi flags and format.
	    boolean bidiTransform = true;
	    // A format already held by this JDO wins over the one carried by obj for flags 1 and 2. It
	    // is not consulted for flags 3 and 4, because they disable transformation anyway.
	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }
	    if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		// Flag 2 takes the format from obj and flag 1 detects one automatically. Flags 3 and 4
		// turn off every string transformation. Any other value, or no flag at all, falls through
		// to the request context.
		if (bidiFlag == 2) {
		  // The bidiFormat given on this object is the most specific format, so use it.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    if (bidiFormat == null && obj.hasBidiFormat()) {
			bidiFormat = obj.getBidiFormat();
		    }
		} else if (bidiFlag == 1) {
		  // If we already have a format we ignore this,
		  // otherwise we rely on automatic BiDi detection.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    if (bidiFormat == null) {
			// Detection runs only when this JDO holds no format of its own.
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }
		} else if (bidiFlag == 3 ||
			   bidiFlag == 4) {
		  // In either of these cases, do not do any fixups. Not even BIDI_NORMALIZATION.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    bidiTransform = false;
		}
	    }
	    // Reached only when obj has no flag, or a flag outside 1 to 4.
	    if (!endLookup) {
	      //lets see if anyone else has told us what we can use
	      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	      // Without a context format, transformation is switched off even when a format was found
	      // on this JDO earlier. That format is still verified and set on obj below.
	      if (ctxBidiFormat == null) {
		bidiTransform = false; //we should just not try
	      } else {
		if (bidiFormat == null) {
		  // Nothing more specific was found so use this.
		   bidiFormat = ctxBidiFormat;
		}
	      }
	    }
	    // obj itself is changed here. A missing format, or one that fails verification, is set on
	    // obj as null.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	      obj.setBidiFormat(bidiFormat);
	    } else {
	      obj.setBidiFormat(null);
	    }
	    //End BiDi Preprocessing Logic
	    try {
		// The installation is the only attribute of this class handled before the super call. All
		// the others come after it.
		if (obj.hasInstallation()) {
		    BaseJdo bj = null;
		    try {
			// The installation is persisted before its prioritization check, so it is stored even
			// if the relation is not written. A result that is not an MQInstallationJdo throws
			// ClassCastException, and the outer catch turns it into MissingKeyException.
			bj = (MQInstallationJdo) persistOther(obj.getInstallation(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// Rethrown past the AttributeNotSetException handler. The outer catch then rethrows it
			// unchanged, so a GUID clash on one child aborts the whole update.
			throw ex;
		    }
		    boolean shouldWrite = true;
	       	    // Prioritization is decided per attribute name, comparing the incoming data source
	       	    // with the sources recorded in the database for this object.
	       	    if (apc_ != null) {
		      shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "installation");
		    }
		    if (shouldWrite) {
		      updateMap.add(this, new JdoObjectUpdate(this, "installation", bj, false, Contains.class, true));
		      String tmp = "installation";
		      // Every key in attrsThatWereSet is lowercase. Code that reads the map must lowercase
		      // attribute names the same way.
		      tmp = tmp.toLowerCase();
		      // The same request-wide data source id is recorded for every attribute, whichever
		      // block writes it.
		      Integer tmpInt = new Integer(incomingDataSourceId);
		      attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // Inherited AppServerJdo attributes are handled between the installation and the rest of
	    // this class. The superclass gets the same guidMap, processedObjs and updateMap, so
	    // duplicate detection and queued updates are shared across both levels.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  	    // String attributes all follow the same order: purify, optionally BiDi-normalize, check
  	    // prioritization, then add the update. The value is computed even when the write is then
  	    // refused.
  	    try {
		if (obj.hasLogDefaultPath()) {
		    // Every string attribute in this method passes the same second argument, 192, to
		    // purifyString.
		    String strVal = purifyString(obj.getLogDefaultPath(), 192);
                    // Normalization works on the purified text. When bidiTransform is false, the
                    // purified value is stored as it is.
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of logDefaultPath");
		      // bidiFormat can be null here. For example, flag 2 with no format on obj or on this
		      // JDO leaves bidiTransform true and bidiFormat null.
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logDefaultPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "logDefaultPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "logDefaultPath", strVal));
		    String tmp = "logDefaultPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasDeadLetterQueue()) {
		    String strVal = purifyString(obj.getDeadLetterQueue(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of deadLetterQueue");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deadLetterQueue", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "deadLetterQueue");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "deadLetterQueue", strVal));
		    String tmp = "deadLetterQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// Array attributes follow this pattern: persist each non-null element, then add the whole
		// array as one update for the attribute.
		if (obj.hasNameList()) {
		    MQNameList array[] = obj.getNameList();
		    List newSet = new Vector();

		    // A null array still produces an update with zero elements if prioritization allows
		    // it. The same holds when every element is null: an array of three nulls logs three
		    // warnings and adds an empty array update.
		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    // A null entry is dropped with a warning naming the element type, instead of
			    // failing the whole attribute.
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList"}));
			    } else {
				try {
				    // Each child is persisted recursively with the same maps before prioritization
				    // is checked. Children are therefore stored and tracked in processedObjs even
				    // when this relation is then refused.
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    // If the persisted child is a different JDO type, this cast throws
				    // ClassCastException. That ends the whole method through the outer catch as a
				    // MissingKeyException.
				    newSet.add((MQNameListJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "nameList");
		}
		if (shouldWrite) {
		    // The array keeps the incoming order with the null entries removed. Each array
		    // attribute records its own relation class, and nameList uses Contains.
		    updateMap.add(this, new JdoArrayUpdate(this, "nameList", (MQNameList[])newSet.toArray(new MQNameList[0]), false, Contains.class, false));
		    String tmp = "nameList";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasQueues()) {
		    MQQueue array[] = obj.getQueues();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQQueue"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQQueueJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queues");
		}
		if (shouldWrite) {
		    // Queues are recorded with the Manages relation, unlike the other child collections.
		    updateMap.add(this, new JdoArrayUpdate(this, "queues", (MQQueue[])newSet.toArray(new MQQueue[0]), false, Manages.class, false));
		    String tmp = "queues";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasService()) {
		    MQService array[] = obj.getService();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQService"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQServiceJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "service");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "service", (MQService[])newSet.toArray(new MQService[0]), false, Federates.class, false));
		    String tmp = "service";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasAuthInfo()) {
		    MQAuthInfo array[] = obj.getAuthInfo();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQAuthInfoJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "authInfo");
		}
		if (shouldWrite) {
		    // authInfo uses the Authorizes relation. Like installation and clusters, it passes
		    // true as the last argument, while the other arrays pass false.
		    updateMap.add(this, new JdoArrayUpdate(this, "authInfo", (MQAuthInfo[])newSet.toArray(new MQAuthInfo[0]), false, Authorizes.class, true));
		    String tmp = "authInfo";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasClusters()) {
		    MQCluster array[] = obj.getClusters();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQClusterJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "clusters");
		}
		if (shouldWrite) {
		    // clusters shares the Federates relation with service, process and the channel arrays,
		    // but differs from them in its last argument.
		    updateMap.add(this, new JdoArrayUpdate(this, "clusters", (MQCluster[])newSet.toArray(new MQCluster[0]), false, Federates.class, true));
		    String tmp = "clusters";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStorageClass()) {
		    MQStorageClass array[] = obj.getStorageClass();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQStorageClassJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "storageClass");
		}
		if (shouldWrite) {
		    // storageClass is the only attribute recorded with the Accesses relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "storageClass", (MQStorageClass[])newSet.toArray(new MQStorageClass[0]), false, Accesses.class, false));
		    String tmp = "storageClass";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasDataPath()) {
		    String strVal = purifyString(obj.getDataPath(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of dataPath");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dataPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "dataPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "dataPath", strVal));
		    String tmp = "dataPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasClusterWorkloadUseQueue()) {
		    String strVal = purifyString(obj.getClusterWorkloadUseQueue(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of clusterWorkloadUseQueue");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterWorkloadUseQueue", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "clusterWorkloadUseQueue");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterWorkloadUseQueue", strVal));
		    String tmp = "clusterWorkloadUseQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasProcess()) {
		    MQProcess array[] = obj.getProcess();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQProcessJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "process");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "process", (MQProcess[])newSet.toArray(new MQProcess[0]), false, Federates.class, false));
		    String tmp = "process";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMqsenderchannel()) {
		    MQSenderChannel array[] = obj.getMqsenderchannel();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQSenderChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqsenderchannel");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqsenderchannel", (MQSenderChannel[])newSet.toArray(new MQSenderChannel[0]), false, Federates.class, false));
		    String tmp = "mqsenderchannel";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// The attribute is spelled defautlQueue in the getter, the update and the prioritization
		// key. All these strings must keep that exact spelling to refer to the same attribute.
		if (obj.hasDefautlQueue()) {
		// Primitive attributes skip purification and BiDi handling. Only the prioritization check
		// applies to them.
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "defautlQueue");
		}
		if (shouldWrite) {
		    // The value is wrapped in an object for the update: Boolean for flags like this one,
		    // Integer and Long for numbers.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "defautlQueue", new Boolean(obj.getDefautlQueue())));
		    String tmp = "defautlQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasBufferPool()) {
		    MQBufferPool array[] = obj.getBufferPool();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQBufferPoolJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "bufferPool");
		}
		if (shouldWrite) {
		    // bufferPool and pageSet are the two attributes recorded with the Uses relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "bufferPool", (MQBufferPool[])newSet.toArray(new MQBufferPool[0]), false, Uses.class, false));
		    String tmp = "bufferPool";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasChannels()) {
		    MQChannel array[] = obj.getChannels();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "channels");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "channels", (MQChannel[])newSet.toArray(new MQChannel[0]), false, Federates.class, false));
		    String tmp = "channels";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMqinstallableservice()) {
		    MQInstallableService array[] = obj.getMqinstallableservice();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQInstallableServiceJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqinstallableservice");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqinstallableservice", (MQInstallableService[])newSet.toArray(new MQInstallableService[0]), false, Contains.class, false));
		    String tmp = "mqinstallableservice";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasQueueManagerStatus()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queueManagerStatus");
		}
		if (shouldWrite) {
		    // queueManagerStatus is stored as an Integer, as is logWriteIntegrity below.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "queueManagerStatus", new Integer(obj.getQueueManagerStatus())));
		    String tmp = "queueManagerStatus";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStartCommandServer()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "startCommandServer");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "startCommandServer", new Boolean(obj.getStartCommandServer())));
		    String tmp = "startCommandServer";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasListeners()) {
		    MQListener array[] = obj.getListeners();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQListener"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQListenerJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "listeners");
		}
		if (shouldWrite) {
		    // listeners is the only attribute recorded with the Advertises relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "listeners", (MQListener[])newSet.toArray(new MQListener[0]), false, Advertises.class, false));
		    String tmp = "listeners";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasLogWriteIntegrity()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "logWriteIntegrity");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "logWriteIntegrity", new Integer(obj.getLogWriteIntegrity())));
		    String tmp = "logWriteIntegrity";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasChannelAutoDefinition()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "channelAutoDefinition");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "channelAutoDefinition", new Boolean(obj.getChannelAutoDefinition())));
		    String tmp = "channelAutoDefinition";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasPageSet()) {
		    MQPageSet array[] = obj.getPageSet();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQPageSetJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "pageSet");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "pageSet", (MQPageSet[])newSet.toArray(new MQPageSet[0]), false, Uses.class, false));
		    String tmp = "pageSet";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepository()) {
		    String strVal = purifyString(obj.getRepository(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repository");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repository", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repository");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repository", strVal));
		    String tmp = "repository";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepositoryType()) {
		    String strVal = purifyString(obj.getRepositoryType(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repositoryType");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repositoryType", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repositoryType");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repositoryType", strVal));
		    String tmp = "repositoryType";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasSSLKeyRepository()) {
		    String strVal = purifyString(obj.getSSLKeyRepository(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of SSLKeyRepository");
		      // The attribute name passed to normalization keeps its capitals, while the key
		      // recorded below becomes "sslkeyrepository".
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SSLKeyRepository", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "SSLKeyRepository");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLKeyRepository", strVal));
		    String tmp = "SSLKeyRepository";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasTriggerInterval()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "triggerInterval");
		}
		if (shouldWrite) {
		    // triggerInterval is stored as a Long, as is maxMessageLength below.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerInterval", new Long(obj.getTriggerInterval())));
		    String tmp = "triggerInterval";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepositoryNameList()) {
		    String strVal = purifyString(obj.getRepositoryNameList(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repositoryNameList");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repositoryNameList", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repositoryNameList");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repositoryNameList", strVal));
		    String tmp = "repositoryNameList";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasExitsDefaultPath()) {
		    String strVal = purifyString(obj.getExitsDefaultPath(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of exitsDefaultPath");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "exitsDefaultPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitsDefaultPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "exitsDefaultPath", strVal));
		    String tmp = "exitsDefaultPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// Receiver channels are handled separately from the sender channels and the general
		// channels array. Each of these is written under its own attribute name.
		if (obj.hasMqreceiverchannel()) {
		    MQReceiverChannel array[] = obj.getMqreceiverchannel();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQReceiverChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqreceiverchannel");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqreceiverchannel", (MQReceiverChannel[])newSet.toArray(new MQReceiverChannel[0]), false, Federates.class, false));
		    String tmp = "mqreceiverchannel";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStartChannelInitiator()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "startChannelInitiator");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "startChannelInitiator", new Boolean(obj.getStartChannelInitiator())));
		    String tmp = "startChannelInitiator";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasExitsDefaultPath64()) {
		    // exitsDefaultPath64 is a separate attribute from exitsDefaultPath. Each one gets its
		    // own prioritization check and its own key.
		    String strVal = purifyString(obj.getExitsDefaultPath64(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of exitsDefaultPath64");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "exitsDefaultPath64", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitsDefaultPath64");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "exitsDefaultPath64", strVal));
		    String tmp = "exitsDefaultPath64";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasQueueManagerIdentifier()) {
		    String strVal = purifyString(obj.getQueueManagerIdentifier(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of queueManagerIdentifier");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "queueManagerIdentifier", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queueManagerIdentifier");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "queueManagerIdentifier", strVal));
		    String tmp = "queueManagerIdentifier";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasExitLocal()) {
		    MQApiExitLocal array[] = obj.getExitLocal();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQApiExitLocalJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitLocal");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "exitLocal", (MQApiExitLocal[])newSet.toArray(new MQApiExitLocal[0]), false, Contains.class, false));
		    String tmp = "exitLocal";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMaxMessageLength()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "maxMessageLength");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "maxMessageLength", new Long(obj.getMaxMessageLength())));
		    String tmp = "maxMessageLength";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// The attribute names "default" and "system" are used as plain strings here. Their keys in
		// attrsThatWereSet are the same words, already lowercase.
		if (obj.hasDefault()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "default");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "default", new Boolean(obj.getDefault())));
		    String tmp = "default";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasSystem()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "system");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "system", new Boolean(obj.getSystem())));
		    String tmp = "system";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasIsValid()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "isValid");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));
		    String tmp = "isValid";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	} catch (Exception ex) {
	    // Every exception thrown inside the outer try ends up here, including runtime ones such as
	    // the ClassCastException from the casts on persisted children. Any exception that reaches
	    // this point stops the remaining attributes, and the updates already added to updateMap
	    // stay there.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    // The two declared exceptions are rethrown with their original type, so callers can still
	    // tell a missing key from a GUID clash.
	    if (ex instanceof MissingKeyException) {
		throw (MissingKeyException)ex;
	    } else if (ex instanceof GuidExistsException) {
		throw (GuidExistsException)ex;
	    } else {
		// Any cause other than the two declared exceptions is replaced by a generic
		// MissingKeyException. The original exception survives only in the log entry above.
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}
    }

}
