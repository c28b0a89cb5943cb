package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Exchange server. Its compareJdo extends the AppServerJdo comparison with
 * this class's scalar attributes and its three child collections.
 */
public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {

	// -----------------------------------------------------------------------
	// Logging

	private static Logger log_;



	// -------------------------------------------------------------------
	// Comparison

	@Override
	public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean comparePeers,
			boolean compareChildren, TwoDimensionalMap compareRefs) {

		// Check if refs already compared, discontinue if so...
        if ((compareRefs.get(this, baseJdo) != null))
            return new ObjectCompareResults(this, baseJdo);

        // Compare inherited attributes first
        ObjectCompareResults results = super.compareJdo(baseJdo, comparePeers,
        		compareChildren, compareRefs);

        // Cast baseJdo to Jdo version
        ExchangeServerJdo obj = null;
        // A baseJdo of another class makes the cast throw, and only the inherited differences are
        // returned. A null baseJdo does not throw here, because casting null always succeeds.
        try {
            obj = (ExchangeServerJdo) baseJdo;
        } catch (Exception e) {
            return results;
        }



		// Each scalar attribute follows the same rule. Nothing is recorded when both sides are
		// null. A null on one side is recorded without a debug message. Otherwise the values are
		// compared with this object's equals, and only a mismatch is logged and recorded, keyed by
		// the attribute name.
		if ((jdoGetdistinguishedName_(this) != null) || (jdoGetdistinguishedName_(obj) != null)) {
			if (jdoGetdistinguishedName_(this) == null) {
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(null, jdoGetdistinguishedName_(obj)));
			} else if (jdoGetdistinguishedName_(obj) == null) {
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
			} else if (! jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = distinguishedName");
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(obj)));
			}
		}




		  {
            // Each collection attribute is compared as an unordered group of elements paired by
            // similarJdo, at up to size(left) times size(right) similarJdo calls per pass. A fresh
            // ArrayCompareResults keeps this collection's entries apart from the other attributes.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetDSAccessDCs_(this);
            Collection right = jdoGetDSAccessDCs_(obj);
    		// Null and empty collections are treated alike. Nothing is recorded when both sides
    		// are null or empty, so null against an empty collection gives no difference.
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					// Every element is cast to ExchangeDSAccessDomainControllerJdo. An element
    					// of another type throws ClassCastException, and unlike the cast of
    					// baseJdo above, it is not caught here.
    					ExchangeDSAccessDomainControllerJdo jdoLeft = (ExchangeDSAccessDomainControllerJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeDSAccessDomainControllerJdo jdoRight = (ExchangeDSAccessDomainControllerJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								// Matched pairs without differences are dropped, so an
    								// unchanged collection adds nothing to the parent results.
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								// The first similar right element wins, and matched elements
    								// are not set aside. If two left elements are both similar to
    								// one right element, both are compared against it and neither
    								// is reported missing. A second similar right element is never
    								// compared from here; the right pass only finds it present.
    								break;
    							}
    						}
    					}
    					// When right is null, matchFound stays false, so every left element is
    					// reported as unmatched.
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, left missing");
    						// A left element with no similar counterpart is recorded with null on
    						// the right side; the "left missing" message refers to this case.
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				// This pass only looks for right elements that have no similar left element.
    				// Pairs that match were already compared in the left pass, so comparing them
    				// again would report their differences twice.
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeDSAccessDomainControllerJdo jdoRight = (ExchangeDSAccessDomainControllerJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeDSAccessDomainControllerJdo jdoLeft = (ExchangeDSAccessDomainControllerJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				// When left is null, every right element is reported as unmatched.
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, right missing");
        					// A right element with no similar counterpart is recorded with null on
        					// the left side.
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("DSAccessDCs", arrayCmp);

	     }



		// Same null and equals rule as distinguishedName; every later scalar attribute follows it
		// too.
		if ((jdoGetactiveDirectoryDomainName_(this) != null) || (jdoGetactiveDirectoryDomainName_(obj) != null)) {
			if (jdoGetactiveDirectoryDomainName_(this) == null) {
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(null, jdoGetactiveDirectoryDomainName_(obj)));
			} else if (jdoGetactiveDirectoryDomainName_(obj) == null) {
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), null));
			} else if (! jdoGetactiveDirectoryDomainName_(this).equals(jdoGetactiveDirectoryDomainName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryDomainName");
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), jdoGetactiveDirectoryDomainName_(obj)));
			}
		}




		if ((jdoGetcreationTime_(this) != null) || (jdoGetcreationTime_(obj) != null)) {
			if (jdoGetcreationTime_(this) == null) {
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(null, jdoGetcreationTime_(obj)));
			} else if (jdoGetcreationTime_(obj) == null) {
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(jdoGetcreationTime_(this), null));
			} else if (! jdoGetcreationTime_(this).equals(jdoGetcreationTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = creationTime");
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(obj)));
			}
		}




		  {
            // Same pairing rules as DSAccessDCs, applied to the storage groups; every element must
            // be an ExchangeStorageGroupJdo.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetstorageGroups_(this);
            Collection right = jdoGetstorageGroups_(obj);
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					ExchangeStorageGroupJdo jdoLeft = (ExchangeStorageGroupJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeStorageGroupJdo jdoRight = (ExchangeStorageGroupJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								break;
    							}
    						}
    					}
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, left missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeStorageGroupJdo jdoRight = (ExchangeStorageGroupJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeStorageGroupJdo jdoLeft = (ExchangeStorageGroupJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, right missing");
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("storageGroups", arrayCmp);

	     }



		if ((jdoGetmonitoringEnabled_(this) != null) || (jdoGetmonitoringEnabled_(obj) != null)) {
			if (jdoGetmonitoringEnabled_(this) == null) {
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(null, jdoGetmonitoringEnabled_(obj)));
			} else if (jdoGetmonitoringEnabled_(obj) == null) {
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), null));
			} else if (! jdoGetmonitoringEnabled_(this).equals(jdoGetmonitoringEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = monitoringEnabled");
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), jdoGetmonitoringEnabled_(obj)));
			}
		}




		if ((jdoGetactiveDirectoryGUID_(this) != null) || (jdoGetactiveDirectoryGUID_(obj) != null)) {
			if (jdoGetactiveDirectoryGUID_(this) == null) {
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(null, jdoGetactiveDirectoryGUID_(obj)));
			} else if (jdoGetactiveDirectoryGUID_(obj) == null) {
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), null));
			} else if (! jdoGetactiveDirectoryGUID_(this).equals(jdoGetactiveDirectoryGUID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryGUID");
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), jdoGetactiveDirectoryGUID_(obj)));
			}
		}




		if ((jdoGetMTADataPath_(this) != null) || (jdoGetMTADataPath_(obj) != null)) {
			if (jdoGetMTADataPath_(this) == null) {
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(null, jdoGetMTADataPath_(obj)));
			} else if (jdoGetMTADataPath_(obj) == null) {
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(jdoGetMTADataPath_(this), null));
			} else if (! jdoGetMTADataPath_(this).equals(jdoGetMTADataPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = MTADataPath");
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(jdoGetMTADataPath_(this), jdoGetMTADataPath_(obj)));
			}
		}




		if ((jdoGetadministrativeNote_(this) != null) || (jdoGetadministrativeNote_(obj) != null)) {
			if (jdoGetadministrativeNote_(this) == null) {
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(null, jdoGetadministrativeNote_(obj)));
			} else if (jdoGetadministrativeNote_(obj) == null) {
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
			} else if (! jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeNote");
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(obj)));
			}
		}




		if ((jdoGetfrontEndServer_(this) != null) || (jdoGetfrontEndServer_(obj) != null)) {
			if (jdoGetfrontEndServer_(this) == null) {
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(null, jdoGetfrontEndServer_(obj)));
			} else if (jdoGetfrontEndServer_(obj) == null) {
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(jdoGetfrontEndServer_(this), null));
			} else if (! jdoGetfrontEndServer_(this).equals(jdoGetfrontEndServer_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = frontEndServer");
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(jdoGetfrontEndServer_(this), jdoGetfrontEndServer_(obj)));
			}
		}




		if ((jdoGetsubjectLoggingEnabled_(this) != null) || (jdoGetsubjectLoggingEnabled_(obj) != null)) {
			if (jdoGetsubjectLoggingEnabled_(this) == null) {
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(null, jdoGetsubjectLoggingEnabled_(obj)));
			} else if (jdoGetsubjectLoggingEnabled_(obj) == null) {
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), null));
			} else if (! jdoGetsubjectLoggingEnabled_(this).equals(jdoGetsubjectLoggingEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = subjectLoggingEnabled");
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), jdoGetsubjectLoggingEnabled_(obj)));
			}
		}




		if ((jdoGetserverType_(this) != null) || (jdoGetserverType_(obj) != null)) {
			if (jdoGetserverType_(this) == null) {
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(null, jdoGetserverType_(obj)));
			} else if (jdoGetserverType_(obj) == null) {
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(jdoGetserverType_(this), null));
			} else if (! jdoGetserverType_(this).equals(jdoGetserverType_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = serverType");
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(obj)));
			}
		}




		if ((jdoGetmessageTrackingLogFileLifetime_(this) != null) || (jdoGetmessageTrackingLogFileLifetime_(obj) != null)) {
			if (jdoGetmessageTrackingLogFileLifetime_(this) == null) {
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFileLifetime_(obj)));
			} else if (jdoGetmessageTrackingLogFileLifetime_(obj) == null) {
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), null));
			} else if (! jdoGetmessageTrackingLogFileLifetime_(this).equals(jdoGetmessageTrackingLogFileLifetime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFileLifetime");
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), jdoGetmessageTrackingLogFileLifetime_(obj)));
			}
		}




		  {
            // Same pairing rules as DSAccessDCs, applied to the protocol virtual servers; every
            // element must be an ExchangeProtocolVirtualServerJdo.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetprotocolVirtualServers_(this);
            Collection right = jdoGetprotocolVirtualServers_(obj);
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					ExchangeProtocolVirtualServerJdo jdoLeft = (ExchangeProtocolVirtualServerJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeProtocolVirtualServerJdo jdoRight = (ExchangeProtocolVirtualServerJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								break;
    							}
    						}
    					}
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, left missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeProtocolVirtualServerJdo jdoRight = (ExchangeProtocolVirtualServerJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeProtocolVirtualServerJdo jdoLeft = (ExchangeProtocolVirtualServerJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, right missing");
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("protocolVirtualServers", arrayCmp);

	     }



		if ((jdoGetmessageTrackingEnabled_(this) != null) || (jdoGetmessageTrackingEnabled_(obj) != null)) {
			if (jdoGetmessageTrackingEnabled_(this) == null) {
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingEnabled_(obj)));
			} else if (jdoGetmessageTrackingEnabled_(obj) == null) {
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), null));
			} else if (! jdoGetmessageTrackingEnabled_(this).equals(jdoGetmessageTrackingEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingEnabled");
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), jdoGetmessageTrackingEnabled_(obj)));
			}
		}




		if ((jdoGetmessageTrackingLogFilePath_(this) != null) || (jdoGetmessageTrackingLogFilePath_(obj) != null)) {
			if (jdoGetmessageTrackingLogFilePath_(this) == null) {
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFilePath_(obj)));
			} else if (jdoGetmessageTrackingLogFilePath_(obj) == null) {
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), null));
			} else if (! jdoGetmessageTrackingLogFilePath_(this).equals(jdoGetmessageTrackingLogFilePath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFilePath");
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), jdoGetmessageTrackingLogFilePath_(obj)));
			}
		}




		if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), null));
			} else if (! jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = release");
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
			}
		}




		if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			} else if (! jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
			}
		}




		if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level",
						new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level",
						new PrimitiveCompareResults(jdoGetlevel_(this), null));
			} else if (! jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = level");
				results.addNestedResults("level",
						new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}




		if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
			} else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
			} else if (! jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = buildLevel");
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
			}
		}




		if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(jdoGetversionString_(this), null));
			} else if (! jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = versionString");
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
			}
		}




		if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			} else if (! jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = modifier");
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
			}
		}





		// The result holds the differences found by super.compareJdo plus those added above for
		// this class's own attributes and collections.
		return results;
	}

	/**
	 * Compares this object with another one for a merge, starting with a fresh reference map.
	 * 
	 * @param baseJdo - Configuration object being compared
	 * @param comparePeers - Flag passed on to the merge comparison
	 * @param compareChildren - Flag passed on to the merge comparison
	 * @return the comparison results
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean comparePeers,
			boolean compareChildren) {

		// Each call builds a new TwoDimensionalMap, so no pair recorded by an earlier comparison
		// is skipped as already compared.
		return compareJdoForMerge(baseJdo, comparePeers, compareChildren, new TwoDimensionalMap());
	}

}
