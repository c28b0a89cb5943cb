package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * This is the persistent queue manager record. Its compareJdoForMerge adds this type's attributes,
 * child collections and installation reference to the inherited comparison.
 */
public class MQQueueManagerJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo implements com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, javax.jdo.spi.PersistenceCapable {

	/**
	 * This logger is shared by all instances. In this class it only writes debug lines naming the
	 * attribute or collection that differs.
	 */
	private static com.seldelor.platform.logger.Logger log_;

	/* --------------------------------------------------------------------------- */

	/**
	 * 	MQ Queue Manager specific compare implementation
	 *
	 * 	@param comparedJdo JDO to be compared to
	 * 	@param refMap Map of compared JDOs in order to prevent endless loops
	 */
	@Override
	@SuppressWarnings("unchecked")
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo comparedJdo, boolean includeDynamic, boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// Does not need to check for not similar JDOs! This is done in every associated collection!

		if (refMap.get(this, comparedJdo) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, comparedJdo);

		// Inherited attributes are compared first, so the returned result always holds the
		// superclass differences, even when the cast below fails.
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(comparedJdo, includeDynamic, includeDeep, refMap);
		MQQueueManagerJdo obj2;
		try{
			// Only an MQQueueManagerJdo, or a subclass of it, on the right gets the type-specific
			// comparison below.
			obj2 = (MQQueueManagerJdo)comparedJdo;
		}
		catch(Exception e){
			// Any other type ends here with only the inherited differences, and no attribute of
			// this class is reported as missing for it.
			return results;
		}
		// attribute logDefaultPath
		if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj2) != null)
		{
			// One side null and the other set is recorded as a difference with null on the empty
			// side. These two branches add the result without a debug line; only a change between
			// two real values is logged. When both values are null, the block is skipped.
			if (jdoGetlogDefaultPath_(this) == null)
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj2)));
			else
			if (jdoGetlogDefaultPath_(obj2) == null)
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
			else
			if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj2))){
				// equals is called on this side's value, which the branches above made non-null.
				// Equal values add nothing.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "logDefaultPath");
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj2)));
			}
		}
		// attribute deadLetterQueue
		if (jdoGetdeadLetterQueue_(this) != null || jdoGetdeadLetterQueue_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath: null against a value
			// is recorded, and both null or equal values are skipped.
			if (jdoGetdeadLetterQueue_(this) == null)
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeadLetterQueue_(obj2)));
			else
			if (jdoGetdeadLetterQueue_(obj2) == null)
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), null));
			else
			if (!jdoGetdeadLetterQueue_(this).equals(jdoGetdeadLetterQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "deadLetterQueue");
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), jdoGetdeadLetterQueue_(obj2)));
			}
		}
		// collection nameList
		com.seldelor.comparison.ArrayCompareResults nameListCmp = new com.seldelor.comparison.ArrayCompareResults();
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// no nameList entry is added at all.
		java.util.Collection nameListJdos = jdoGetnameList_(this);
		java.util.Collection nameListJdos2 = jdoGetnameList_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((nameListJdos == null || nameListJdos.size() == 0) && (nameListJdos2 == null || nameListJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			// In the left pass, each own element is paired with the first right element it is
			// similarJdo to. Matched pairs are compared in depth only here.
			if (nameListJdos != null){
				java.util.Iterator iter = nameListJdos.iterator();
				while (iter.hasNext()){
					// Every element of nameList must be an MQNameListJdo. Any other element throws
					// ClassCastException out of this method, because the try block above covers
					// only the cast of comparedJdo.
					MQNameListJdo nameListJdo = (MQNameListJdo)iter.next();
					boolean isJdoSimilar = false;
					if(nameListJdos2 != null){
						// Each left element may scan the whole right collection, so the cost grows
						// with the product of both sizes. For example, 100 elements on each side
						// can mean up to 10,000 similarJdo calls in this pass and as many again in
						// the right pass.
						java.util.Iterator iter2 = nameListJdos2.iterator();
						while (iter2.hasNext()){
							MQNameListJdo nameListJdo2 = (MQNameListJdo)iter2.next();
							// The first similar element wins. Two left elements similar to the
							// same right element are both compared against it, and that right
							// element then counts as present in the right pass.
							if (nameListJdo.similarJdo(nameListJdo2)) {
								isJdoSimilar = true;
								// The nested call shares refMap, so the check at the top of this
								// method stops cycles when an element leads back to a pair already
								// being compared.
								com.seldelor.comparison.ObjectCompareResults r = nameListJdo.compareJdoForMerge(nameListJdo2, includeDynamic, includeDeep, refMap);
								// A matched pair with no differences adds nothing, so an unchanged
								// collection leaves nameListCmp empty.
								if(!r.isEmpty())
									nameListCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "nameList" + ", left missing");
						// A left-only element is stored with null as its right object.
						nameListCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(nameListJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (nameListJdos2 != null){
				// The right pass only checks presence and never calls compareJdoForMerge, so a
				// matched pair is compared once. Here similarJdo is called on the right element,
				// the reverse of the left pass.
				java.util.Iterator iter = nameListJdos2.iterator();
				while (iter.hasNext()){
					MQNameListJdo nameListJdo2 = (MQNameListJdo)iter.next();
					boolean isJdoSimilar = false;
					if(nameListJdos != null){
						java.util.Iterator iter2 = nameListJdos.iterator();
						while (iter2.hasNext()){
							MQNameListJdo nameListJdo = (MQNameListJdo)iter2.next();
							if (nameListJdo2.similarJdo(nameListJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "nameList" + ", right missing");
						// Example: left {A, B}, right {B2, C}, where only B is similar to B2. The
						// result holds a match entry for B and B2 only if they differ, A as
						// left-only and C as right-only.
						nameListCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, nameListJdo2));
					}
				}
			}
		}
		// The collection key is added only if some element differed, was left-only or was
		// right-only.
		if(!nameListCmp.isEmpty())
			results.addNestedResults("nameList", nameListCmp);
		// collection queues
		com.seldelor.comparison.ArrayCompareResults queuesCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection queuesJdos = jdoGetqueues_(this);
		java.util.Collection queuesJdos2 = jdoGetqueues_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((queuesJdos == null || queuesJdos.size() == 0) && (queuesJdos2 == null || queuesJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (queuesJdos != null){
				java.util.Iterator iter = queuesJdos.iterator();
				while (iter.hasNext()){
					// Every element of queues must be an MQQueueJdo, or ClassCastException
					// escapes. The pairing, null and empty rules are the same as for nameList.
					MQQueueJdo queuesJdo = (MQQueueJdo)iter.next();
					boolean isJdoSimilar = false;
					if(queuesJdos2 != null){
						java.util.Iterator iter2 = queuesJdos2.iterator();
						while (iter2.hasNext()){
							MQQueueJdo queuesJdo2 = (MQQueueJdo)iter2.next();
							if (queuesJdo.similarJdo(queuesJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = queuesJdo.compareJdoForMerge(queuesJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									queuesCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queues" + ", left missing");
						queuesCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(queuesJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (queuesJdos2 != null){
				java.util.Iterator iter = queuesJdos2.iterator();
				while (iter.hasNext()){
					MQQueueJdo queuesJdo2 = (MQQueueJdo)iter.next();
					boolean isJdoSimilar = false;
					if(queuesJdos != null){
						java.util.Iterator iter2 = queuesJdos.iterator();
						while (iter2.hasNext()){
							MQQueueJdo queuesJdo = (MQQueueJdo)iter2.next();
							if (queuesJdo2.similarJdo(queuesJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queues" + ", right missing");
						queuesCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, queuesJdo2));
					}
				}
			}
		}
		if(!queuesCmp.isEmpty())
			results.addNestedResults("queues", queuesCmp);
		// collection service
		com.seldelor.comparison.ArrayCompareResults serviceCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection serviceJdos = jdoGetservice_(this);
		java.util.Collection serviceJdos2 = jdoGetservice_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((serviceJdos == null || serviceJdos.size() == 0) && (serviceJdos2 == null || serviceJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (serviceJdos != null){
				java.util.Iterator iter = serviceJdos.iterator();
				while (iter.hasNext()){
					// Every element of service must be an MQServiceJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQServiceJdo serviceJdo = (MQServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(serviceJdos2 != null){
						java.util.Iterator iter2 = serviceJdos2.iterator();
						while (iter2.hasNext()){
							MQServiceJdo serviceJdo2 = (MQServiceJdo)iter2.next();
							if (serviceJdo.similarJdo(serviceJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = serviceJdo.compareJdoForMerge(serviceJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									serviceCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "service" + ", left missing");
						serviceCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(serviceJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (serviceJdos2 != null){
				java.util.Iterator iter = serviceJdos2.iterator();
				while (iter.hasNext()){
					MQServiceJdo serviceJdo2 = (MQServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(serviceJdos != null){
						java.util.Iterator iter2 = serviceJdos.iterator();
						while (iter2.hasNext()){
							MQServiceJdo serviceJdo = (MQServiceJdo)iter2.next();
							if (serviceJdo2.similarJdo(serviceJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "service" + ", right missing");
						serviceCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, serviceJdo2));
					}
				}
			}
		}
		if(!serviceCmp.isEmpty())
			results.addNestedResults("service", serviceCmp);
		// collection authInfo
		com.seldelor.comparison.ArrayCompareResults authInfoCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection authInfoJdos = jdoGetauthInfo_(this);
		java.util.Collection authInfoJdos2 = jdoGetauthInfo_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((authInfoJdos == null || authInfoJdos.size() == 0) && (authInfoJdos2 == null || authInfoJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (authInfoJdos != null){
				java.util.Iterator iter = authInfoJdos.iterator();
				while (iter.hasNext()){
					// Every element of authInfo must be an MQAuthInfoJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQAuthInfoJdo authInfoJdo = (MQAuthInfoJdo)iter.next();
					boolean isJdoSimilar = false;
					if(authInfoJdos2 != null){
						java.util.Iterator iter2 = authInfoJdos2.iterator();
						while (iter2.hasNext()){
							MQAuthInfoJdo authInfoJdo2 = (MQAuthInfoJdo)iter2.next();
							if (authInfoJdo.similarJdo(authInfoJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = authInfoJdo.compareJdoForMerge(authInfoJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									authInfoCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "authInfo" + ", left missing");
						authInfoCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(authInfoJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (authInfoJdos2 != null){
				java.util.Iterator iter = authInfoJdos2.iterator();
				while (iter.hasNext()){
					MQAuthInfoJdo authInfoJdo2 = (MQAuthInfoJdo)iter.next();
					boolean isJdoSimilar = false;
					if(authInfoJdos != null){
						java.util.Iterator iter2 = authInfoJdos.iterator();
						while (iter2.hasNext()){
							MQAuthInfoJdo authInfoJdo = (MQAuthInfoJdo)iter2.next();
							if (authInfoJdo2.similarJdo(authInfoJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "authInfo" + ", right missing");
						authInfoCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, authInfoJdo2));
					}
				}
			}
		}
		if(!authInfoCmp.isEmpty())
			results.addNestedResults("authInfo", authInfoCmp);
		// collection clusters
		com.seldelor.comparison.ArrayCompareResults clustersCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection clustersJdos = jdoGetclusters_(this);
		java.util.Collection clustersJdos2 = jdoGetclusters_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((clustersJdos == null || clustersJdos.size() == 0) && (clustersJdos2 == null || clustersJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (clustersJdos != null){
				java.util.Iterator iter = clustersJdos.iterator();
				while (iter.hasNext()){
					// Every element of clusters must be an MQClusterJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQClusterJdo clustersJdo = (MQClusterJdo)iter.next();
					boolean isJdoSimilar = false;
					if(clustersJdos2 != null){
						java.util.Iterator iter2 = clustersJdos2.iterator();
						while (iter2.hasNext()){
							MQClusterJdo clustersJdo2 = (MQClusterJdo)iter2.next();
							if (clustersJdo.similarJdo(clustersJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = clustersJdo.compareJdoForMerge(clustersJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									clustersCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusters" + ", left missing");
						clustersCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(clustersJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (clustersJdos2 != null){
				java.util.Iterator iter = clustersJdos2.iterator();
				while (iter.hasNext()){
					MQClusterJdo clustersJdo2 = (MQClusterJdo)iter.next();
					boolean isJdoSimilar = false;
					if(clustersJdos != null){
						java.util.Iterator iter2 = clustersJdos.iterator();
						while (iter2.hasNext()){
							MQClusterJdo clustersJdo = (MQClusterJdo)iter2.next();
							if (clustersJdo2.similarJdo(clustersJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusters" + ", right missing");
						clustersCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, clustersJdo2));
					}
				}
			}
		}
		if(!clustersCmp.isEmpty())
			results.addNestedResults("clusters", clustersCmp);
		// collection storageClass
		com.seldelor.comparison.ArrayCompareResults storageClassCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection storageClassJdos = jdoGetstorageClass_(this);
		java.util.Collection storageClassJdos2 = jdoGetstorageClass_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((storageClassJdos == null || storageClassJdos.size() == 0) && (storageClassJdos2 == null || storageClassJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (storageClassJdos != null){
				java.util.Iterator iter = storageClassJdos.iterator();
				while (iter.hasNext()){
					// Every element of storageClass must be an MQStorageClassJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQStorageClassJdo storageClassJdo = (MQStorageClassJdo)iter.next();
					boolean isJdoSimilar = false;
					if(storageClassJdos2 != null){
						java.util.Iterator iter2 = storageClassJdos2.iterator();
						while (iter2.hasNext()){
							MQStorageClassJdo storageClassJdo2 = (MQStorageClassJdo)iter2.next();
							if (storageClassJdo.similarJdo(storageClassJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = storageClassJdo.compareJdoForMerge(storageClassJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									storageClassCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "storageClass" + ", left missing");
						storageClassCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(storageClassJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (storageClassJdos2 != null){
				java.util.Iterator iter = storageClassJdos2.iterator();
				while (iter.hasNext()){
					MQStorageClassJdo storageClassJdo2 = (MQStorageClassJdo)iter.next();
					boolean isJdoSimilar = false;
					if(storageClassJdos != null){
						java.util.Iterator iter2 = storageClassJdos.iterator();
						while (iter2.hasNext()){
							MQStorageClassJdo storageClassJdo = (MQStorageClassJdo)iter2.next();
							if (storageClassJdo2.similarJdo(storageClassJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "storageClass" + ", right missing");
						storageClassCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, storageClassJdo2));
					}
				}
			}
		}
		if(!storageClassCmp.isEmpty())
			results.addNestedResults("storageClass", storageClassCmp);
		// attribute dataPath
		if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath. Only a change
			// between two non-null values is logged.
			if (jdoGetdataPath_(this) == null)
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdataPath_(obj2)));
			else
			if (jdoGetdataPath_(obj2) == null)
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdataPath_(this), null));
			else
			if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "dataPath");
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj2)));
			}
		}
		// attribute clusterWorkloadUseQueue
		if (jdoGetclusterWorkloadUseQueue_(this) != null || jdoGetclusterWorkloadUseQueue_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetclusterWorkloadUseQueue_(this) == null)
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_(obj2)));
			else
			if (jdoGetclusterWorkloadUseQueue_(obj2) == null)
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), null));
			else
			if (!jdoGetclusterWorkloadUseQueue_(this).equals(jdoGetclusterWorkloadUseQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusterWorkloadUseQueue");
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), jdoGetclusterWorkloadUseQueue_(obj2)));
			}
		}
		// collection process
		com.seldelor.comparison.ArrayCompareResults processCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection processJdos = jdoGetprocess_(this);
		java.util.Collection processJdos2 = jdoGetprocess_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((processJdos == null || processJdos.size() == 0) && (processJdos2 == null || processJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (processJdos != null){
				java.util.Iterator iter = processJdos.iterator();
				while (iter.hasNext()){
					// Every element of process must be an MQProcessJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQProcessJdo processJdo = (MQProcessJdo)iter.next();
					boolean isJdoSimilar = false;
					if(processJdos2 != null){
						java.util.Iterator iter2 = processJdos2.iterator();
						while (iter2.hasNext()){
							MQProcessJdo processJdo2 = (MQProcessJdo)iter2.next();
							if (processJdo.similarJdo(processJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = processJdo.compareJdoForMerge(processJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									processCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "process" + ", left missing");
						processCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(processJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (processJdos2 != null){
				java.util.Iterator iter = processJdos2.iterator();
				while (iter.hasNext()){
					MQProcessJdo processJdo2 = (MQProcessJdo)iter.next();
					boolean isJdoSimilar = false;
					if(processJdos != null){
						java.util.Iterator iter2 = processJdos.iterator();
						while (iter2.hasNext()){
							MQProcessJdo processJdo = (MQProcessJdo)iter2.next();
							if (processJdo2.similarJdo(processJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "process" + ", right missing");
						processCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, processJdo2));
					}
				}
			}
		}
		if(!processCmp.isEmpty())
			results.addNestedResults("process", processCmp);
		// collection mqsenderchannel
		com.seldelor.comparison.ArrayCompareResults mqsenderchannelCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqsenderchannelJdos = jdoGetmqsenderchannel_(this);
		java.util.Collection mqsenderchannelJdos2 = jdoGetmqsenderchannel_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqsenderchannelJdos == null || mqsenderchannelJdos.size() == 0) && (mqsenderchannelJdos2 == null || mqsenderchannelJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqsenderchannelJdos != null){
				java.util.Iterator iter = mqsenderchannelJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqsenderchannel must be an MQSenderChannelJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQSenderChannelJdo mqsenderchannelJdo = (MQSenderChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqsenderchannelJdos2 != null){
						java.util.Iterator iter2 = mqsenderchannelJdos2.iterator();
						while (iter2.hasNext()){
							MQSenderChannelJdo mqsenderchannelJdo2 = (MQSenderChannelJdo)iter2.next();
							if (mqsenderchannelJdo.similarJdo(mqsenderchannelJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqsenderchannelJdo.compareJdoForMerge(mqsenderchannelJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqsenderchannelCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqsenderchannel" + ", left missing");
						mqsenderchannelCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqsenderchannelJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqsenderchannelJdos2 != null){
				java.util.Iterator iter = mqsenderchannelJdos2.iterator();
				while (iter.hasNext()){
					MQSenderChannelJdo mqsenderchannelJdo2 = (MQSenderChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqsenderchannelJdos != null){
						java.util.Iterator iter2 = mqsenderchannelJdos.iterator();
						while (iter2.hasNext()){
							MQSenderChannelJdo mqsenderchannelJdo = (MQSenderChannelJdo)iter2.next();
							if (mqsenderchannelJdo2.similarJdo(mqsenderchannelJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqsenderchannel" + ", right missing");
						mqsenderchannelCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqsenderchannelJdo2));
					}
				}
			}
		}
		if(!mqsenderchannelCmp.isEmpty())
			results.addNestedResults("mqsenderchannel", mqsenderchannelCmp);
		// attribute defautlQueue
		if (jdoGetdefautlQueue_(this) != null || jdoGetdefautlQueue_(obj2) != null)
		{
			// The result key repeats the accessor's name exactly as written. The null and equality
			// rules are the same as for logDefaultPath.
			if (jdoGetdefautlQueue_(this) == null)
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefautlQueue_(obj2)));
			else
			if (jdoGetdefautlQueue_(obj2) == null)
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefautlQueue_(this), null));
			else
			if (!jdoGetdefautlQueue_(this).equals(jdoGetdefautlQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "defautlQueue");
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefautlQueue_(this), jdoGetdefautlQueue_(obj2)));
			}
		}
		// collection bufferPool
		com.seldelor.comparison.ArrayCompareResults bufferPoolCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection bufferPoolJdos = jdoGetbufferPool_(this);
		java.util.Collection bufferPoolJdos2 = jdoGetbufferPool_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((bufferPoolJdos == null || bufferPoolJdos.size() == 0) && (bufferPoolJdos2 == null || bufferPoolJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (bufferPoolJdos != null){
				java.util.Iterator iter = bufferPoolJdos.iterator();
				while (iter.hasNext()){
					// Every element of bufferPool must be an MQBufferPoolJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQBufferPoolJdo bufferPoolJdo = (MQBufferPoolJdo)iter.next();
					boolean isJdoSimilar = false;
					if(bufferPoolJdos2 != null){
						java.util.Iterator iter2 = bufferPoolJdos2.iterator();
						while (iter2.hasNext()){
							MQBufferPoolJdo bufferPoolJdo2 = (MQBufferPoolJdo)iter2.next();
							if (bufferPoolJdo.similarJdo(bufferPoolJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = bufferPoolJdo.compareJdoForMerge(bufferPoolJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									bufferPoolCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "bufferPool" + ", left missing");
						bufferPoolCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(bufferPoolJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (bufferPoolJdos2 != null){
				java.util.Iterator iter = bufferPoolJdos2.iterator();
				while (iter.hasNext()){
					MQBufferPoolJdo bufferPoolJdo2 = (MQBufferPoolJdo)iter.next();
					boolean isJdoSimilar = false;
					if(bufferPoolJdos != null){
						java.util.Iterator iter2 = bufferPoolJdos.iterator();
						while (iter2.hasNext()){
							MQBufferPoolJdo bufferPoolJdo = (MQBufferPoolJdo)iter2.next();
							if (bufferPoolJdo2.similarJdo(bufferPoolJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "bufferPool" + ", right missing");
						bufferPoolCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, bufferPoolJdo2));
					}
				}
			}
		}
		if(!bufferPoolCmp.isEmpty())
			results.addNestedResults("bufferPool", bufferPoolCmp);
		// collection channels
		com.seldelor.comparison.ArrayCompareResults channelsCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection channelsJdos = jdoGetchannels_(this);
		java.util.Collection channelsJdos2 = jdoGetchannels_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((channelsJdos == null || channelsJdos.size() == 0) && (channelsJdos2 == null || channelsJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (channelsJdos != null){
				java.util.Iterator iter = channelsJdos.iterator();
				while (iter.hasNext()){
					// Every element of channels must be an MQChannelJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQChannelJdo channelsJdo = (MQChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(channelsJdos2 != null){
						java.util.Iterator iter2 = channelsJdos2.iterator();
						while (iter2.hasNext()){
							MQChannelJdo channelsJdo2 = (MQChannelJdo)iter2.next();
							if (channelsJdo.similarJdo(channelsJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = channelsJdo.compareJdoForMerge(channelsJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									channelsCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channels" + ", left missing");
						channelsCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(channelsJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (channelsJdos2 != null){
				java.util.Iterator iter = channelsJdos2.iterator();
				while (iter.hasNext()){
					MQChannelJdo channelsJdo2 = (MQChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(channelsJdos != null){
						java.util.Iterator iter2 = channelsJdos.iterator();
						while (iter2.hasNext()){
							MQChannelJdo channelsJdo = (MQChannelJdo)iter2.next();
							if (channelsJdo2.similarJdo(channelsJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channels" + ", right missing");
						channelsCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, channelsJdo2));
					}
				}
			}
		}
		if(!channelsCmp.isEmpty())
			results.addNestedResults("channels", channelsCmp);
		// collection mqinstallableservice
		com.seldelor.comparison.ArrayCompareResults mqinstallableserviceCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqinstallableserviceJdos = jdoGetmqinstallableservice_(this);
		java.util.Collection mqinstallableserviceJdos2 = jdoGetmqinstallableservice_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqinstallableserviceJdos == null || mqinstallableserviceJdos.size() == 0) && (mqinstallableserviceJdos2 == null || mqinstallableserviceJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqinstallableserviceJdos != null){
				java.util.Iterator iter = mqinstallableserviceJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqinstallableservice must be an MQInstallableServiceJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQInstallableServiceJdo mqinstallableserviceJdo = (MQInstallableServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqinstallableserviceJdos2 != null){
						java.util.Iterator iter2 = mqinstallableserviceJdos2.iterator();
						while (iter2.hasNext()){
							MQInstallableServiceJdo mqinstallableserviceJdo2 = (MQInstallableServiceJdo)iter2.next();
							if (mqinstallableserviceJdo.similarJdo(mqinstallableserviceJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqinstallableserviceJdo.compareJdoForMerge(mqinstallableserviceJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqinstallableserviceCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqinstallableservice" + ", left missing");
						mqinstallableserviceCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqinstallableserviceJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqinstallableserviceJdos2 != null){
				java.util.Iterator iter = mqinstallableserviceJdos2.iterator();
				while (iter.hasNext()){
					MQInstallableServiceJdo mqinstallableserviceJdo2 = (MQInstallableServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqinstallableserviceJdos != null){
						java.util.Iterator iter2 = mqinstallableserviceJdos.iterator();
						while (iter2.hasNext()){
							MQInstallableServiceJdo mqinstallableserviceJdo = (MQInstallableServiceJdo)iter2.next();
							if (mqinstallableserviceJdo2.similarJdo(mqinstallableserviceJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqinstallableservice" + ", right missing");
						mqinstallableserviceCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqinstallableserviceJdo2));
					}
				}
			}
		}
		if(!mqinstallableserviceCmp.isEmpty())
			results.addNestedResults("mqinstallableservice", mqinstallableserviceCmp);
		// attribute queueManagerStatus
		if (jdoGetqueueManagerStatus_(this) != null || jdoGetqueueManagerStatus_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetqueueManagerStatus_(this) == null)
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetqueueManagerStatus_(obj2)));
			else
			if (jdoGetqueueManagerStatus_(obj2) == null)
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), null));
			else
			if (!jdoGetqueueManagerStatus_(this).equals(jdoGetqueueManagerStatus_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queueManagerStatus");
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), jdoGetqueueManagerStatus_(obj2)));
			}
		}
		// attribute startCommandServer
		if (jdoGetstartCommandServer_(this) != null || jdoGetstartCommandServer_(obj2) != null)
		{
			// This is compared with equals on the stored object, so the null checks must come
			// first. The rules are the same as for logDefaultPath.
			if (jdoGetstartCommandServer_(this) == null)
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstartCommandServer_(obj2)));
			else
			if (jdoGetstartCommandServer_(obj2) == null)
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartCommandServer_(this), null));
			else
			if (!jdoGetstartCommandServer_(this).equals(jdoGetstartCommandServer_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "startCommandServer");
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartCommandServer_(this), jdoGetstartCommandServer_(obj2)));
			}
		}
		// collection listeners
		com.seldelor.comparison.ArrayCompareResults listenersCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection listenersJdos = jdoGetlisteners_(this);
		java.util.Collection listenersJdos2 = jdoGetlisteners_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((listenersJdos == null || listenersJdos.size() == 0) && (listenersJdos2 == null || listenersJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (listenersJdos != null){
				java.util.Iterator iter = listenersJdos.iterator();
				while (iter.hasNext()){
					// Every element of listeners must be an MQListenerJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQListenerJdo listenersJdo = (MQListenerJdo)iter.next();
					boolean isJdoSimilar = false;
					if(listenersJdos2 != null){
						java.util.Iterator iter2 = listenersJdos2.iterator();
						while (iter2.hasNext()){
							MQListenerJdo listenersJdo2 = (MQListenerJdo)iter2.next();
							if (listenersJdo.similarJdo(listenersJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = listenersJdo.compareJdoForMerge(listenersJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									listenersCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "listeners" + ", left missing");
						listenersCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(listenersJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (listenersJdos2 != null){
				java.util.Iterator iter = listenersJdos2.iterator();
				while (iter.hasNext()){
					MQListenerJdo listenersJdo2 = (MQListenerJdo)iter.next();
					boolean isJdoSimilar = false;
					if(listenersJdos != null){
						java.util.Iterator iter2 = listenersJdos.iterator();
						while (iter2.hasNext()){
							MQListenerJdo listenersJdo = (MQListenerJdo)iter2.next();
							if (listenersJdo2.similarJdo(listenersJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "listeners" + ", right missing");
						listenersCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, listenersJdo2));
					}
				}
			}
		}
		if(!listenersCmp.isEmpty())
			results.addNestedResults("listeners", listenersCmp);
		// attribute logWriteIntegrity
		if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetlogWriteIntegrity_(this) == null)
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj2)));
			else
			if (jdoGetlogWriteIntegrity_(obj2) == null)
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
			else
			if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "logWriteIntegrity");
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj2)));
			}
		}
		// attribute channelAutoDefinition
		if (jdoGetchannelAutoDefinition_(this) != null || jdoGetchannelAutoDefinition_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetchannelAutoDefinition_(this) == null)
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetchannelAutoDefinition_(obj2)));
			else
			if (jdoGetchannelAutoDefinition_(obj2) == null)
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), null));
			else
			if (!jdoGetchannelAutoDefinition_(this).equals(jdoGetchannelAutoDefinition_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channelAutoDefinition");
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), jdoGetchannelAutoDefinition_(obj2)));
			}
		}
		// collection pageSet
		com.seldelor.comparison.ArrayCompareResults pageSetCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection pageSetJdos = jdoGetpageSet_(this);
		java.util.Collection pageSetJdos2 = jdoGetpageSet_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((pageSetJdos == null || pageSetJdos.size() == 0) && (pageSetJdos2 == null || pageSetJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (pageSetJdos != null){
				java.util.Iterator iter = pageSetJdos.iterator();
				while (iter.hasNext()){
					// Every element of pageSet must be an MQPageSetJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQPageSetJdo pageSetJdo = (MQPageSetJdo)iter.next();
					boolean isJdoSimilar = false;
					if(pageSetJdos2 != null){
						java.util.Iterator iter2 = pageSetJdos2.iterator();
						while (iter2.hasNext()){
							MQPageSetJdo pageSetJdo2 = (MQPageSetJdo)iter2.next();
							if (pageSetJdo.similarJdo(pageSetJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = pageSetJdo.compareJdoForMerge(pageSetJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									pageSetCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "pageSet" + ", left missing");
						pageSetCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(pageSetJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (pageSetJdos2 != null){
				java.util.Iterator iter = pageSetJdos2.iterator();
				while (iter.hasNext()){
					MQPageSetJdo pageSetJdo2 = (MQPageSetJdo)iter.next();
					boolean isJdoSimilar = false;
					if(pageSetJdos != null){
						java.util.Iterator iter2 = pageSetJdos.iterator();
						while (iter2.hasNext()){
							MQPageSetJdo pageSetJdo = (MQPageSetJdo)iter2.next();
							if (pageSetJdo2.similarJdo(pageSetJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "pageSet" + ", right missing");
						pageSetCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, pageSetJdo2));
					}
				}
			}
		}
		if(!pageSetCmp.isEmpty())
			results.addNestedResults("pageSet", pageSetCmp);
		// attribute repository
		if (jdoGetrepository_(this) != null || jdoGetrepository_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetrepository_(this) == null)
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepository_(obj2)));
			else
			if (jdoGetrepository_(obj2) == null)
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepository_(this), null));
			else
			if (!jdoGetrepository_(this).equals(jdoGetrepository_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repository");
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepository_(this), jdoGetrepository_(obj2)));
			}
		}
		// attribute repositoryType
		if (jdoGetrepositoryType_(this) != null || jdoGetrepositoryType_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetrepositoryType_(this) == null)
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepositoryType_(obj2)));
			else
			if (jdoGetrepositoryType_(obj2) == null)
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryType_(this), null));
			else
			if (!jdoGetrepositoryType_(this).equals(jdoGetrepositoryType_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repositoryType");
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryType_(this), jdoGetrepositoryType_(obj2)));
			}
		}
		// attribute SSLKeyRepository
		if (jdoGetSSLKeyRepository_(this) != null || jdoGetSSLKeyRepository_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetSSLKeyRepository_(this) == null)
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetSSLKeyRepository_(obj2)));
			else
			if (jdoGetSSLKeyRepository_(obj2) == null)
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), null));
			else
			if (!jdoGetSSLKeyRepository_(this).equals(jdoGetSSLKeyRepository_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "SSLKeyRepository");
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), jdoGetSSLKeyRepository_(obj2)));
			}
		}
		// attribute triggerInterval
		if (jdoGettriggerInterval_(this) != null || jdoGettriggerInterval_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGettriggerInterval_(this) == null)
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerInterval_(obj2)));
			else
			if (jdoGettriggerInterval_(obj2) == null)
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerInterval_(this), null));
			else
			if (!jdoGettriggerInterval_(this).equals(jdoGettriggerInterval_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "triggerInterval");
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerInterval_(this), jdoGettriggerInterval_(obj2)));
			}
		}
		// attribute repositoryNameList
		if (jdoGetrepositoryNameList_(this) != null || jdoGetrepositoryNameList_(obj2) != null)
		{
			// This is compared as a single value with equals, not element by element like the
			// nameList collection. The null rules are the same as for logDefaultPath.
			if (jdoGetrepositoryNameList_(this) == null)
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepositoryNameList_(obj2)));
			else
			if (jdoGetrepositoryNameList_(obj2) == null)
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryNameList_(this), null));
			else
			if (!jdoGetrepositoryNameList_(this).equals(jdoGetrepositoryNameList_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repositoryNameList");
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryNameList_(this), jdoGetrepositoryNameList_(obj2)));
			}
		}
		// reference installation
		if(jdoGetinstallation_(this) == null && jdoGetinstallation_(obj2) != null){
			// A one-sided reference is reported as an ObjectCompareResults with null on the
			// missing side and logged. Unlike the attributes above, the reference is compared as
			// an object, not with equals.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "installation");
			results.addNestedResults("installation", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetinstallation_(obj2)));
		}
		else
		if(jdoGetinstallation_(this) != null && jdoGetinstallation_(obj2) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "installation");
			results.addNestedResults("installation", new com.seldelor.comparison.ObjectCompareResults(jdoGetinstallation_(this), null));
		}
		else
		if (jdoGetinstallation_(this) != null || jdoGetinstallation_(obj2) != null)
		{
			// This branch is reached only when both references are set, because the one-sided
			// cases are handled above and two nulls fail this test. The recursion passes refMap
			// on, like the collection comparisons.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetinstallation_(this).compareJdoForMerge(jdoGetinstallation_(obj2), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()){
				// The nested result is attached only when the deeper comparison found something.
				results.addNestedResults("installation", r);
			}
		}
		// attribute exitsDefaultPath
		if (jdoGetexitsDefaultPath_(this) != null || jdoGetexitsDefaultPath_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetexitsDefaultPath_(this) == null)
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetexitsDefaultPath_(obj2)));
			else
			if (jdoGetexitsDefaultPath_(obj2) == null)
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), null));
			else
			if (!jdoGetexitsDefaultPath_(this).equals(jdoGetexitsDefaultPath_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitsDefaultPath");
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), jdoGetexitsDefaultPath_(obj2)));
			}
		}
		// collection mqreceiverchannel
		com.seldelor.comparison.ArrayCompareResults mqreceiverchannelCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqreceiverchannelJdos = jdoGetmqreceiverchannel_(this);
		java.util.Collection mqreceiverchannelJdos2 = jdoGetmqreceiverchannel_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqreceiverchannelJdos == null || mqreceiverchannelJdos.size() == 0) && (mqreceiverchannelJdos2 == null || mqreceiverchannelJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqreceiverchannelJdos != null){
				java.util.Iterator iter = mqreceiverchannelJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqreceiverchannel must be an MQReceiverChannelJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQReceiverChannelJdo mqreceiverchannelJdo = (MQReceiverChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqreceiverchannelJdos2 != null){
						java.util.Iterator iter2 = mqreceiverchannelJdos2.iterator();
						while (iter2.hasNext()){
							MQReceiverChannelJdo mqreceiverchannelJdo2 = (MQReceiverChannelJdo)iter2.next();
							if (mqreceiverchannelJdo.similarJdo(mqreceiverchannelJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqreceiverchannelJdo.compareJdoForMerge(mqreceiverchannelJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqreceiverchannelCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqreceiverchannel" + ", left missing");
						mqreceiverchannelCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqreceiverchannelJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqreceiverchannelJdos2 != null){
				java.util.Iterator iter = mqreceiverchannelJdos2.iterator();
				while (iter.hasNext()){
					MQReceiverChannelJdo mqreceiverchannelJdo2 = (MQReceiverChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqreceiverchannelJdos != null){
						java.util.Iterator iter2 = mqreceiverchannelJdos.iterator();
						while (iter2.hasNext()){
							MQReceiverChannelJdo mqreceiverchannelJdo = (MQReceiverChannelJdo)iter2.next();
							if (mqreceiverchannelJdo2.similarJdo(mqreceiverchannelJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqreceiverchannel" + ", right missing");
						mqreceiverchannelCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqreceiverchannelJdo2));
					}
				}
			}
		}
		if(!mqreceiverchannelCmp.isEmpty())
			results.addNestedResults("mqreceiverchannel", mqreceiverchannelCmp);
		// attribute startChannelInitiator
		if (jdoGetstartChannelInitiator_(this) != null || jdoGetstartChannelInitiator_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetstartChannelInitiator_(this) == null)
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstartChannelInitiator_(obj2)));
			else
			if (jdoGetstartChannelInitiator_(obj2) == null)
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), null));
			else
			if (!jdoGetstartChannelInitiator_(this).equals(jdoGetstartChannelInitiator_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "startChannelInitiator");
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), jdoGetstartChannelInitiator_(obj2)));
			}
		}
		// attribute exitsDefaultPath64
		if (jdoGetexitsDefaultPath64_(this) != null || jdoGetexitsDefaultPath64_(obj2) != null)
		{
			// This is a separate attribute from exitsDefaultPath and is compared on its own. The
			// rules are the same as for logDefaultPath.
			if (jdoGetexitsDefaultPath64_(this) == null)
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetexitsDefaultPath64_(obj2)));
			else
			if (jdoGetexitsDefaultPath64_(obj2) == null)
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), null));
			else
			if (!jdoGetexitsDefaultPath64_(this).equals(jdoGetexitsDefaultPath64_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitsDefaultPath64");
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), jdoGetexitsDefaultPath64_(obj2)));
			}
		}
		// attribute queueManagerIdentifier
		if (jdoGetqueueManagerIdentifier_(this) != null || jdoGetqueueManagerIdentifier_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetqueueManagerIdentifier_(this) == null)
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetqueueManagerIdentifier_(obj2)));
			else
			if (jdoGetqueueManagerIdentifier_(obj2) == null)
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), null));
			else
			if (!jdoGetqueueManagerIdentifier_(this).equals(jdoGetqueueManagerIdentifier_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queueManagerIdentifier");
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), jdoGetqueueManagerIdentifier_(obj2)));
			}
		}
		// collection exitLocal
		com.seldelor.comparison.ArrayCompareResults exitLocalCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection exitLocalJdos = jdoGetexitLocal_(this);
		java.util.Collection exitLocalJdos2 = jdoGetexitLocal_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((exitLocalJdos == null || exitLocalJdos.size() == 0) && (exitLocalJdos2 == null || exitLocalJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (exitLocalJdos != null){
				java.util.Iterator iter = exitLocalJdos.iterator();
				while (iter.hasNext()){
					// Every element of exitLocal must be an MQApiExitLocalJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQApiExitLocalJdo exitLocalJdo = (MQApiExitLocalJdo)iter.next();
					boolean isJdoSimilar = false;
					if(exitLocalJdos2 != null){
						java.util.Iterator iter2 = exitLocalJdos2.iterator();
						while (iter2.hasNext()){
							MQApiExitLocalJdo exitLocalJdo2 = (MQApiExitLocalJdo)iter2.next();
							if (exitLocalJdo.similarJdo(exitLocalJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = exitLocalJdo.compareJdoForMerge(exitLocalJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									exitLocalCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitLocal" + ", left missing");
						exitLocalCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(exitLocalJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (exitLocalJdos2 != null){
				java.util.Iterator iter = exitLocalJdos2.iterator();
				while (iter.hasNext()){
					MQApiExitLocalJdo exitLocalJdo2 = (MQApiExitLocalJdo)iter.next();
					boolean isJdoSimilar = false;
					if(exitLocalJdos != null){
						java.util.Iterator iter2 = exitLocalJdos.iterator();
						while (iter2.hasNext()){
							MQApiExitLocalJdo exitLocalJdo = (MQApiExitLocalJdo)iter2.next();
							if (exitLocalJdo2.similarJdo(exitLocalJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitLocal" + ", right missing");
						exitLocalCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, exitLocalJdo2));
					}
				}
			}
		}
		if(!exitLocalCmp.isEmpty())
			results.addNestedResults("exitLocal", exitLocalCmp);
		// attribute maxMessageLength
		if (jdoGetmaxMessageLength_(this) != null || jdoGetmaxMessageLength_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetmaxMessageLength_(this) == null)
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxMessageLength_(obj2)));
			else
			if (jdoGetmaxMessageLength_(obj2) == null)
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_(this), null));
			else
			if (!jdoGetmaxMessageLength_(this).equals(jdoGetmaxMessageLength_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "maxMessageLength");
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_(this), jdoGetmaxMessageLength_(obj2)));
			}
		}
		// attribute default
		if (jdoGetdefault_(this) != null || jdoGetdefault_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetdefault_(this) == null)
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefault_(obj2)));
			else
			if (jdoGetdefault_(obj2) == null)
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), null));
			else
			if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "default");
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj2)));
			}
		}
		// attribute system
		if (jdoGetsystem_(this) != null || jdoGetsystem_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetsystem_(this) == null)
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsystem_(obj2)));
			else
			if (jdoGetsystem_(obj2) == null)
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), null));
			else
			if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "system");
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj2)));
			}
		}
		// attribute isValid
		if (jdoGetisValid_(this) != null || jdoGetisValid_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath. This is the last
			// attribute added before the result is returned.
			if (jdoGetisValid_(this) == null)
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetisValid_(obj2)));
			else
			if (jdoGetisValid_(obj2) == null)
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), null));
			else
			if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "isValid");
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj2)));
			}
		}
		// Apart from the inherited entries, a result with no nested entries means no difference
		// was found for this type's own fields.
		return results;
	}
}
