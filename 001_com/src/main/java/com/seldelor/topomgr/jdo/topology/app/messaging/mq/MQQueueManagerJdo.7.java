package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent queue-manager model. Its compareJdo extends the app-server comparison with
 * queue-manager attributes and child collections, and it records each difference under a
 * field-name key.
 */
public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable
{
	/**
	 * Used only for debug lines that name a differing field.
	 */
	private static Logger log_;

	/*
	 * Compares this queue manager with another one field by field and collects
	 * the differences as nested results.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean peek, boolean compareTopLevelChildren, TwoDimensionalMap objectMap) {
		// A pair already recorded in objectMap is a comparison already under way further up the
		// call chain. Returning a bare result here, before the parent comparison runs, stops the
		// endless recursion that back references between objects would otherwise cause. That bare
		// result carries no differences for this pair.
		if (objectMap.get(this, o) != null) {
			// warning: recursion detected. The caller will have to deal with the loop.
			return new ObjectCompareResults(this, o);
		}
		
		// The parent comparison runs first, and every field below adds to the result object it
		// returns, so inherited and queue-manager differences end up in one result. peek and
		// compareTopLevelChildren are not read in this method; they are only passed on unchanged.
		ObjectCompareResults results = super.compareJdo(o, peek, compareTopLevelChildren, objectMap);

		MQQueueManagerJdo obj;

		// Only the cast is guarded. Exceptions from the field comparisons below, including a
		// failed element cast, propagate to the caller.
		try {
			// The cast comes after the parent comparison. An argument of another BaseJdo type
			// still gets its inherited fields compared, and only the queue-manager fields are
			// skipped. A null argument casts without an exception, so this catch does not cover
			// it.
			obj = (MQQueueManagerJdo) o;
		} catch (Exception e) {
			// If we don't have a MQQueueManagerJdo then we can't really compare
			// the two objects, so send back the results as they stand now
			return results;
		}

			
		// Scalar fields follow one rule. Both null records nothing. Exactly one null records the
		// missing side against the other value. Two non-null values differ only if equals says so.
		// Only the unequal-values branch writes a debug line. The quoted key is what appears in
		// the results, independent of the accessor name.
		if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj) != null) {	
			if (jdoGetlogDefaultPath_(this) == null) {
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj)));
			} else if (jdoGetlogDefaultPath_(obj) == null) {
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
			} else if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = logDefaultPath");
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj)));
			}
		}


		if (jdoGetdeadLetterQueue_(this) != null || jdoGetdeadLetterQueue_(obj) != null) {	
			if (jdoGetdeadLetterQueue_(this) == null) {
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(null, jdoGetdeadLetterQueue_(obj)));
			} else if (jdoGetdeadLetterQueue_(obj) == null) {
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), null));
			} else if (!jdoGetdeadLetterQueue_(this).equals(jdoGetdeadLetterQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = deadLetterQueue");
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), jdoGetdeadLetterQueue_(obj)));
			}
		}


		{
			// Collection fields follow one rule, repeated for each relationship below. A null
			// collection and an empty one are treated alike, and the field appears in results only
			// when something differs.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetnameList_(this);
		    Collection r = jdoGetnameList_(obj);
		    
		    // Both passes are skipped when neither side has elements, so null on one side and
		    // empty on the other yields no difference.
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    // First pass: each left element is paired with the first right element that
			    // similarJdo accepts, and only that pair is compared in depth. Each pass makes up
			    // to left size times right size similarity checks; 20 against 30 elements is up to
			    // 600 calls.
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	// The cast assumes every element is an MQNameListJdo. Any other element
			        	// type throws ClassCastException out of this method, because only the
			        	// earlier cast is caught.
			        	MQNameListJdo jdoL = (MQNameListJdo) i.next();
			        	boolean match = false;
						// The label sits on the if statement, so the labeled break leaves the
						// inner loop and the if together and goes straight to the match test.
						isMatch1: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQNameListJdo jdoR = (MQNameListJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	// The same objectMap is passed down, so the whole nested
					            	// comparison shares one record of visited pairs.
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	// A matched pair with no differences adds nothing, so
					            	// identical children leave internalResult empty.
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch1;
					            }
							}
		            	}
			    		// A left element with no similar partner is recorded with null on the
			    		// right.
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = nameList, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    // The second pass only looks for right elements that have no similar left partner.
			    // Matched pairs were already compared in the first pass and are not compared
			    // again. It calls jdoR.similarJdo(jdoL), the reverse of the first pass, so the two
			    // passes agree only if similarJdo gives the same answer in both directions.
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQNameListJdo jdoR = (MQNameListJdo) i.next();
			        	// Duplicates are not counted. Take left {a, b} and right {c}, with c
			        	// similar to both a and b: a and b are each compared in depth with c, and
			        	// no missing entry is recorded on either side.
			        	boolean match = false;
						isMatch2: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQNameListJdo jdoL = (MQNameListJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch2;
					            }
							}
		            	}
			    		// A right element with no similar partner is recorded with null on the
			    		// left.
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = nameList, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        // An empty internal result is left out, so a collection with no differences never
	        // appears under its key.
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("nameList", internalResult);
	        }
		}


		{
			// Same two-pass matching as nameList, for queues. The elements must be MQQueueJdo.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetqueues_(this);
		    Collection r = jdoGetqueues_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQQueueJdo jdoL = (MQQueueJdo) i.next();
			        	boolean match = false;
						isMatch3: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQQueueJdo jdoR = (MQQueueJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	// Only the first similar right queue is compared in depth;
					            	// later similar ones are never paired with this element.
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch3;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queues, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQQueueJdo jdoR = (MQQueueJdo) i.next();
			        	boolean match = false;
						isMatch4: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQQueueJdo jdoL = (MQQueueJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch4;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queues, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("queues", internalResult);
	        }
		}


		{
			// Same two-pass matching, for service, with MQServiceJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetservice_(this);
		    Collection r = jdoGetservice_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQServiceJdo jdoL = (MQServiceJdo) i.next();
			        	boolean match = false;
						isMatch5: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQServiceJdo jdoR = (MQServiceJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch5;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = service, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQServiceJdo jdoR = (MQServiceJdo) i.next();
			        	boolean match = false;
						isMatch6: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQServiceJdo jdoL = (MQServiceJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch6;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = service, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("service", internalResult);
	        }
		}


		{
			// Same two-pass matching, for authInfo, with MQAuthInfoJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetauthInfo_(this);
		    Collection r = jdoGetauthInfo_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQAuthInfoJdo jdoL = (MQAuthInfoJdo) i.next();
			        	boolean match = false;
						isMatch7: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQAuthInfoJdo jdoR = (MQAuthInfoJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch7;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = authInfo, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQAuthInfoJdo jdoR = (MQAuthInfoJdo) i.next();
			        	boolean match = false;
						isMatch8: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQAuthInfoJdo jdoL = (MQAuthInfoJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch8;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = authInfo, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("authInfo", internalResult);
	        }
		}


		{
			// Same two-pass matching, for storageClass, with MQStorageClassJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetstorageClass_(this);
		    Collection r = jdoGetstorageClass_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQStorageClassJdo jdoL = (MQStorageClassJdo) i.next();
			        	boolean match = false;
						isMatch9: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQStorageClassJdo jdoR = (MQStorageClassJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch9;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = storageClass, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQStorageClassJdo jdoR = (MQStorageClassJdo) i.next();
			        	boolean match = false;
						isMatch10: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQStorageClassJdo jdoL = (MQStorageClassJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch10;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = storageClass, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("storageClass", internalResult);
	        }
		}


		// Same null and equals rule as logDefaultPath.
		if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj) != null) {	
			if (jdoGetdataPath_(this) == null) {
				results.addNestedResults("dataPath", new PrimitiveCompareResults(null, jdoGetdataPath_(obj)));
			} else if (jdoGetdataPath_(obj) == null) {
				results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), null));
			} else if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = dataPath");
				results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj)));
			}
		}


		// Same null and equals rule; no debug line when only one side is null.
		if (jdoGetclusterWorkloadUseQueue_(this) != null || jdoGetclusterWorkloadUseQueue_(obj) != null) {	
			if (jdoGetclusterWorkloadUseQueue_(this) == null) {
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_(obj)));
			} else if (jdoGetclusterWorkloadUseQueue_(obj) == null) {
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), null));
			} else if (!jdoGetclusterWorkloadUseQueue_(this).equals(jdoGetclusterWorkloadUseQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = clusterWorkloadUseQueue");
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), jdoGetclusterWorkloadUseQueue_(obj)));
			}
		}


		{
			// Same two-pass matching, for process, with MQProcessJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetprocess_(this);
		    Collection r = jdoGetprocess_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQProcessJdo jdoL = (MQProcessJdo) i.next();
			        	boolean match = false;
						isMatch11: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQProcessJdo jdoR = (MQProcessJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch11;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = process, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQProcessJdo jdoR = (MQProcessJdo) i.next();
			        	boolean match = false;
						isMatch12: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQProcessJdo jdoL = (MQProcessJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch12;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = process, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("process", internalResult);
	        }
		}


		{
			// Same two-pass matching, for mqsenderchannel, with MQSenderChannelJdo elements.
			// Receiver channels and generic channels are compared in their own separate blocks, so
			// an object is matched only within the collection it sits in.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqsenderchannel_(this);
		    Collection r = jdoGetmqsenderchannel_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQSenderChannelJdo jdoL = (MQSenderChannelJdo) i.next();
			        	boolean match = false;
						isMatch13: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQSenderChannelJdo jdoR = (MQSenderChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch13;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqsenderchannel, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQSenderChannelJdo jdoR = (MQSenderChannelJdo) i.next();
			        	boolean match = false;
						isMatch14: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQSenderChannelJdo jdoL = (MQSenderChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch14;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqsenderchannel, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqsenderchannel", internalResult);
	        }
		}


		if (jdoGetdefautlQueue_(this) != null || jdoGetdefautlQueue_(obj) != null) {	
			if (jdoGetdefautlQueue_(this) == null) {
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(null, jdoGetdefautlQueue_(obj)));
			} else if (jdoGetdefautlQueue_(obj) == null) {
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(jdoGetdefautlQueue_(this), null));
			} else if (!jdoGetdefautlQueue_(this).equals(jdoGetdefautlQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = defautlQueue");
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(jdoGetdefautlQueue_(this), jdoGetdefautlQueue_(obj)));
			}
		}


		{
			// Same two-pass matching, for bufferPool, with MQBufferPoolJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetbufferPool_(this);
		    Collection r = jdoGetbufferPool_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQBufferPoolJdo jdoL = (MQBufferPoolJdo) i.next();
			        	boolean match = false;
						isMatch15: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQBufferPoolJdo jdoR = (MQBufferPoolJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch15;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = bufferPool, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQBufferPoolJdo jdoR = (MQBufferPoolJdo) i.next();
			        	boolean match = false;
						isMatch16: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQBufferPoolJdo jdoL = (MQBufferPoolJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch16;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = bufferPool, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("bufferPool", internalResult);
	        }
		}


		{
			// Same two-pass matching, for channels, with MQChannelJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetchannels_(this);
		    Collection r = jdoGetchannels_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQChannelJdo jdoL = (MQChannelJdo) i.next();
			        	boolean match = false;
						isMatch17: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQChannelJdo jdoR = (MQChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch17;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channels, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQChannelJdo jdoR = (MQChannelJdo) i.next();
			        	boolean match = false;
						isMatch18: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQChannelJdo jdoL = (MQChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch18;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channels, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("channels", internalResult);
	        }
		}


		{
			// Same two-pass matching, for mqinstallableservice, with MQInstallableServiceJdo
			// elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqinstallableservice_(this);
		    Collection r = jdoGetmqinstallableservice_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQInstallableServiceJdo jdoL = (MQInstallableServiceJdo) i.next();
			        	boolean match = false;
						isMatch19: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQInstallableServiceJdo jdoR = (MQInstallableServiceJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch19;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqinstallableservice, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQInstallableServiceJdo jdoR = (MQInstallableServiceJdo) i.next();
			        	boolean match = false;
						isMatch20: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQInstallableServiceJdo jdoL = (MQInstallableServiceJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch20;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqinstallableservice, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqinstallableservice", internalResult);
	        }
		}


		// Same null and equals rule as the other scalar fields.
		if (jdoGetqueueManagerStatus_(this) != null || jdoGetqueueManagerStatus_(obj) != null) {	
			if (jdoGetqueueManagerStatus_(this) == null) {
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(null, jdoGetqueueManagerStatus_(obj)));
			} else if (jdoGetqueueManagerStatus_(obj) == null) {
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), null));
			} else if (!jdoGetqueueManagerStatus_(this).equals(jdoGetqueueManagerStatus_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queueManagerStatus");
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), jdoGetqueueManagerStatus_(obj)));
			}
		}


		if (jdoGetstartCommandServer_(this) != null || jdoGetstartCommandServer_(obj) != null) {	
			if (jdoGetstartCommandServer_(this) == null) {
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(null, jdoGetstartCommandServer_(obj)));
			} else if (jdoGetstartCommandServer_(obj) == null) {
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(jdoGetstartCommandServer_(this), null));
			} else if (!jdoGetstartCommandServer_(this).equals(jdoGetstartCommandServer_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = startCommandServer");
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(jdoGetstartCommandServer_(this), jdoGetstartCommandServer_(obj)));
			}
		}


		{
			// Same two-pass matching, for listeners, with MQListenerJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetlisteners_(this);
		    Collection r = jdoGetlisteners_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQListenerJdo jdoL = (MQListenerJdo) i.next();
			        	boolean match = false;
						isMatch21: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQListenerJdo jdoR = (MQListenerJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch21;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = listeners, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQListenerJdo jdoR = (MQListenerJdo) i.next();
			        	boolean match = false;
						isMatch22: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQListenerJdo jdoL = (MQListenerJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch22;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = listeners, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("listeners", internalResult);
	        }
		}


		if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj) != null) {	
			if (jdoGetlogWriteIntegrity_(this) == null) {
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj)));
			} else if (jdoGetlogWriteIntegrity_(obj) == null) {
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
			} else if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = logWriteIntegrity");
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj)));
			}
		}


		if (jdoGetchannelAutoDefinition_(this) != null || jdoGetchannelAutoDefinition_(obj) != null) {	
			if (jdoGetchannelAutoDefinition_(this) == null) {
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(null, jdoGetchannelAutoDefinition_(obj)));
			} else if (jdoGetchannelAutoDefinition_(obj) == null) {
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), null));
			} else if (!jdoGetchannelAutoDefinition_(this).equals(jdoGetchannelAutoDefinition_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channelAutoDefinition");
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), jdoGetchannelAutoDefinition_(obj)));
			}
		}


		{
			// Same two-pass matching, for pageSet, with MQPageSetJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetpageSet_(this);
		    Collection r = jdoGetpageSet_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQPageSetJdo jdoL = (MQPageSetJdo) i.next();
			        	boolean match = false;
						isMatch23: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQPageSetJdo jdoR = (MQPageSetJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch23;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = pageSet, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQPageSetJdo jdoR = (MQPageSetJdo) i.next();
			        	boolean match = false;
						isMatch24: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQPageSetJdo jdoL = (MQPageSetJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch24;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = pageSet, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("pageSet", internalResult);
	        }
		}


		if (jdoGetrepository_(this) != null || jdoGetrepository_(obj) != null) {	
			if (jdoGetrepository_(this) == null) {
				results.addNestedResults("repository", new PrimitiveCompareResults(null, jdoGetrepository_(obj)));
			} else if (jdoGetrepository_(obj) == null) {
				results.addNestedResults("repository", new PrimitiveCompareResults(jdoGetrepository_(this), null));
			} else if (!jdoGetrepository_(this).equals(jdoGetrepository_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repository");
				results.addNestedResults("repository", new PrimitiveCompareResults(jdoGetrepository_(this), jdoGetrepository_(obj)));
			}
		}


		if (jdoGetrepositoryType_(this) != null || jdoGetrepositoryType_(obj) != null) {	
			if (jdoGetrepositoryType_(this) == null) {
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(null, jdoGetrepositoryType_(obj)));
			} else if (jdoGetrepositoryType_(obj) == null) {
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(jdoGetrepositoryType_(this), null));
			} else if (!jdoGetrepositoryType_(this).equals(jdoGetrepositoryType_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repositoryType");
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(jdoGetrepositoryType_(this), jdoGetrepositoryType_(obj)));
			}
		}


		if (jdoGetSSLKeyRepository_(this) != null || jdoGetSSLKeyRepository_(obj) != null) {	
			if (jdoGetSSLKeyRepository_(this) == null) {
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(null, jdoGetSSLKeyRepository_(obj)));
			} else if (jdoGetSSLKeyRepository_(obj) == null) {
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), null));
			} else if (!jdoGetSSLKeyRepository_(this).equals(jdoGetSSLKeyRepository_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = SSLKeyRepository");
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), jdoGetSSLKeyRepository_(obj)));
			}
		}


		if (jdoGettriggerInterval_(this) != null || jdoGettriggerInterval_(obj) != null) {	
			if (jdoGettriggerInterval_(this) == null) {
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(null, jdoGettriggerInterval_(obj)));
			} else if (jdoGettriggerInterval_(obj) == null) {
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(jdoGettriggerInterval_(this), null));
			} else if (!jdoGettriggerInterval_(this).equals(jdoGettriggerInterval_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = triggerInterval");
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(jdoGettriggerInterval_(this), jdoGettriggerInterval_(obj)));
			}
		}


		// repositoryNameList is compared as a single value with equals, not element by element as
		// the collection blocks are.
		if (jdoGetrepositoryNameList_(this) != null || jdoGetrepositoryNameList_(obj) != null) {	
			if (jdoGetrepositoryNameList_(this) == null) {
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(null, jdoGetrepositoryNameList_(obj)));
			} else if (jdoGetrepositoryNameList_(obj) == null) {
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(jdoGetrepositoryNameList_(this), null));
			} else if (!jdoGetrepositoryNameList_(this).equals(jdoGetrepositoryNameList_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repositoryNameList");
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(jdoGetrepositoryNameList_(this), jdoGetrepositoryNameList_(obj)));
			}
		}


		// installation is compared as an object through its own compareJdo, not through equals.
		// Unlike the scalar fields, both one-sided cases here also write a debug line.
		if (jdoGetinstallation_(this) == null && jdoGetinstallation_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = installation");
			results.addNestedResults("installation", new ObjectCompareResults(null, jdoGetinstallation_(obj)));
		} else if (jdoGetinstallation_(this) != null && jdoGetinstallation_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = installation");
			results.addNestedResults("installation", new ObjectCompareResults(jdoGetinstallation_(this), null));
		} else if (jdoGetinstallation_(this) != null || jdoGetinstallation_(obj) != null) {
	        // Nested differences go under the installation key only when there are any.
	        ObjectCompareResults nestedResults = jdoGetinstallation_(this).compareJdo(jdoGetinstallation_(obj), peek, compareTopLevelChildren, objectMap);
			if (!nestedResults.isEmpty()) {
			    results.addNestedResults("installation", nestedResults);
	        }
		}


		if (jdoGetexitsDefaultPath_(this) != null || jdoGetexitsDefaultPath_(obj) != null) {	
			if (jdoGetexitsDefaultPath_(this) == null) {
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(null, jdoGetexitsDefaultPath_(obj)));
			} else if (jdoGetexitsDefaultPath_(obj) == null) {
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), null));
			} else if (!jdoGetexitsDefaultPath_(this).equals(jdoGetexitsDefaultPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitsDefaultPath");
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), jdoGetexitsDefaultPath_(obj)));
			}
		}


		{
			// Same two-pass matching, for mqreceiverchannel, with MQReceiverChannelJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqreceiverchannel_(this);
		    Collection r = jdoGetmqreceiverchannel_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQReceiverChannelJdo jdoL = (MQReceiverChannelJdo) i.next();
			        	boolean match = false;
						isMatch25: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQReceiverChannelJdo jdoR = (MQReceiverChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch25;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqreceiverchannel, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQReceiverChannelJdo jdoR = (MQReceiverChannelJdo) i.next();
			        	boolean match = false;
						isMatch26: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQReceiverChannelJdo jdoL = (MQReceiverChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch26;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqreceiverchannel, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqreceiverchannel", internalResult);
	        }
		}


		if (jdoGetstartChannelInitiator_(this) != null || jdoGetstartChannelInitiator_(obj) != null) {	
			if (jdoGetstartChannelInitiator_(this) == null) {
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(null, jdoGetstartChannelInitiator_(obj)));
			} else if (jdoGetstartChannelInitiator_(obj) == null) {
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), null));
			} else if (!jdoGetstartChannelInitiator_(this).equals(jdoGetstartChannelInitiator_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = startChannelInitiator");
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), jdoGetstartChannelInitiator_(obj)));
			}
		}


		if (jdoGetexitsDefaultPath64_(this) != null || jdoGetexitsDefaultPath64_(obj) != null) {	
			if (jdoGetexitsDefaultPath64_(this) == null) {
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(null, jdoGetexitsDefaultPath64_(obj)));
			} else if (jdoGetexitsDefaultPath64_(obj) == null) {
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), null));
			} else if (!jdoGetexitsDefaultPath64_(this).equals(jdoGetexitsDefaultPath64_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitsDefaultPath64");
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), jdoGetexitsDefaultPath64_(obj)));
			}
		}


		if (jdoGetqueueManagerIdentifier_(this) != null || jdoGetqueueManagerIdentifier_(obj) != null) {	
			if (jdoGetqueueManagerIdentifier_(this) == null) {
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(null, jdoGetqueueManagerIdentifier_(obj)));
			} else if (jdoGetqueueManagerIdentifier_(obj) == null) {
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), null));
			} else if (!jdoGetqueueManagerIdentifier_(this).equals(jdoGetqueueManagerIdentifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queueManagerIdentifier");
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), jdoGetqueueManagerIdentifier_(obj)));
			}
		}


		{
			// Same two-pass matching, for exitLocal, with MQApiExitLocalJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetexitLocal_(this);
		    Collection r = jdoGetexitLocal_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQApiExitLocalJdo jdoL = (MQApiExitLocalJdo) i.next();
			        	boolean match = false;
						isMatch27: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQApiExitLocalJdo jdoR = (MQApiExitLocalJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch27;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitLocal, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQApiExitLocalJdo jdoR = (MQApiExitLocalJdo) i.next();
			        	boolean match = false;
						isMatch28: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQApiExitLocalJdo jdoL = (MQApiExitLocalJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch28;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitLocal, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("exitLocal", internalResult);
	        }
		}


		// Compared with equals on the boxed values, so two equal numbers held in separate objects
		// still match.
		if (jdoGetmaxMessageLength_(this) != null || jdoGetmaxMessageLength_(obj) != null) {	
			if (jdoGetmaxMessageLength_(this) == null) {
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(null, jdoGetmaxMessageLength_(obj)));
			} else if (jdoGetmaxMessageLength_(obj) == null) {
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(jdoGetmaxMessageLength_(this), null));
			} else if (!jdoGetmaxMessageLength_(this).equals(jdoGetmaxMessageLength_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = maxMessageLength");
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(jdoGetmaxMessageLength_(this), jdoGetmaxMessageLength_(obj)));
			}
		}


		if (jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null) {	
			if (jdoGetdefault_(this) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
			} else if (jdoGetdefault_(obj) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
			} else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = default");
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
			}
		}


		if (jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null) {	
			if (jdoGetsystem_(this) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
			} else if (jdoGetsystem_(obj) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
			} else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = system");
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
			}
		}


		// Same null and equals rule; a null isValid on one side counts as a difference even
		// against false.
		if (jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null) {	
			if (jdoGetisValid_(this) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
			} else if (jdoGetisValid_(obj) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
			} else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = isValid");
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
			}
		}



    	// The result holds the parent's differences plus every queue-manager field that differs.
    	// When nothing differs, this method adds no nested entries of its own.
    	return results;
	}

	/**
	 * Each call of this overload starts with an empty TwoDimensionalMap, so no pair counts as
	 * visited from an earlier top-level comparison. A caller already inside a comparison has to
	 * pass its own map through the four-argument overload to keep one record of visited pairs.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean peek, boolean compareTopLevelChildren) {
		
		return compareJdoForMerge(o, peek, compareTopLevelChildren, new TwoDimensionalMap() );
	}

}
