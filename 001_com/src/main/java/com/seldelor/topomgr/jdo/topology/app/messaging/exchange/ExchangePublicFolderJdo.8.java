package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Persistent form of ExchangePublicFolder. Its compareJdoForMerge builds a diff against another
 * instance of this class. Collection members (replicationSchedules, replicaList, children, roles)
 * are matched by similarJdo, and the method recurses into matched members and into folderTree.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, ExchangePublicFolder
{
	private static Logger log_;

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
	 **/
	public com.seldelor.comparison.ObjectCompareResults  compareJdoForMerge(BaseJdo compareObj, boolean compareId, boolean deepCompare, com.seldelor.platform.util.TwoDimensionalMap parentCompareMap) 
	{
		//if we have already compared 'This' with 'compareObj', then no need to do further traversal.
		//simply return an empty ObjectCompareResults object.
		if (parentCompareMap.get(this, compareObj) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, compareObj);
	
		// Differences are collected as nested results keyed by field name, and an identical object
		// leaves this result with no nested entries. compareId and deepCompare are never read in
		// this method; they are only passed on to the nested compareJdoForMerge calls on
		// collection members and folderTree. parentCompareMap is shared across the whole recursive
		// walk and records every pair already visited.
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, compareObj);
		// The pair is registered before any field or nested object is visited. A cycle that leads
		// back to this same pair, for example through children or folderTree, then hits the check
		// above and returns at once instead of recursing without end. Moving this put below the
		// recursive calls would remove that guard.
		parentCompareMap.put(this, compareObj, results);

		ExchangePublicFolderJdo jdo = null;
		try
		{
			// On a failed cast the method returns with no field differences, but the pair stays
			// registered in parentCompareMap above. A later call for the same pair in this walk
			// therefore also returns an empty result.
			jdo = (ExchangePublicFolderJdo)compareObj;
		}
		catch (Exception ex)
		{
			//Cast failed
			return results;
		}

		//perUserReadDisabled
		if (jdoGetperUserReadDisabled_(this) != null || jdoGetperUserReadDisabled_(jdo) != null) 
		{

			// Every scalar field below follows the same rules. Both null adds nothing. Exactly one
			// null records the pair with null on the missing side. Both set records a
			// PrimitiveCompareResults only when equals returns false. Only that last case is
			// logged at debug level, and values are always recorded in the order (this, compared).
			if (jdoGetperUserReadDisabled_(this) == null) 
			{
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetperUserReadDisabled_(jdo)));
			} else 
			if (jdoGetperUserReadDisabled_(jdo) == null) 
			{
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetperUserReadDisabled_(this), null));
			} else 
			if (!jdoGetperUserReadDisabled_(this).equals(jdoGetperUserReadDisabled_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = perUserReadDisabled");
				results.addNestedResults("perUserReadDisabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetperUserReadDisabled_(this), jdoGetperUserReadDisabled_(jdo)));
			}
		}

		//replicationSchedules - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection leftColl = jdoGetreplicationSchedules_(this);
		java.util.Collection rightColl = jdoGetreplicationSchedules_(jdo);

		// Null and empty collections are treated alike. If neither side has an element the whole
		// block is skipped and no "replicationSchedules" entry is added. Example: left [A, B] and
		// right [A', C], with only A similar to A', give a match entry for A/A' if they differ, a
		// left-only entry for B and a right-only entry for C.
		if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl != null)
			{
				// Matching uses nested scans, so each pass makes up to n×m similarJdo calls for
				// collections of n and m elements. With 100 elements on each side that is up to
				// 10,000 calls per pass, 20,000 over both passes.
				java.util.Iterator iter = leftColl.iterator();
				while (iter.hasNext())
				{
					// Every element is cast to ExchangeScheduleIntervalJdo. An element of another
					// type throws ClassCastException, which this method does not catch; the only
					// try block guards the cast of compareObj.
					ExchangeScheduleIntervalJdo jdoLeft = (ExchangeScheduleIntervalJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl != null)
					{
						java.util.Iterator internalIter = rightColl.iterator();
						while (internalIter.hasNext())
						{
							ExchangeScheduleIntervalJdo jdoRight = (ExchangeScheduleIntervalJdo)internalIter.next();
							// The first right element that similarJdo accepts is taken as the
							// partner and the search stops, so a left element is compared with at
							// most one right element. Several left elements similar to the same
							// right element are each compared with it, and none of them is
							// reported as missing. Example: left [A1, A2] and right [A'], with
							// both similar to A', give two match comparisons and no left-only
							// entry.
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								// Only matched pairs with at least one difference are kept; an
								// identical matched pair leaves no entry in arrayCmp.
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, left missing");
						// This element exists on this object's side with no similar element on the
						// compared side, so it is recorded with a null right side.
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl != null)
			{
				java.util.Iterator iterRight = rightColl.iterator();
				while (iterRight.hasNext())
				{
					ExchangeScheduleIntervalJdo jdoRight = (ExchangeScheduleIntervalJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl != null)
					{
						java.util.Iterator internalIter = leftColl.iterator();
						while (internalIter.hasNext())
						{
							ExchangeScheduleIntervalJdo jdoLeft = (ExchangeScheduleIntervalJdo)internalIter.next();
							// The right pass only checks that a similar partner exists and never
							// calls compareJdoForMerge, so each matched pair is compared once, in
							// the left pass. Here the call is right.similarJdo(left), while the
							// left pass calls left.similarJdo(right). The two passes agree on a
							// pair only as long as similarJdo gives the same answer in both
							// directions.
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, right missing");
						// This element exists only on the compared side, so it is recorded with a
						// null left side.
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		// The array result is attached only when it holds at least one entry. Equal collections,
		// or collections that are null or empty on both sides, add nothing under this name.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("replicationSchedules", arrayCmp);
		}
		//end of traversal of the replicationSchedules array

		//mailEnabled
		if (jdoGetmailEnabled_(this) != null || jdoGetmailEnabled_(jdo) != null) 
		{

			if (jdoGetmailEnabled_(this) == null) 
			{
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmailEnabled_(jdo)));
			} else 
			if (jdoGetmailEnabled_(jdo) == null) 
			{
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmailEnabled_(this), null));
			} else 
			if (!jdoGetmailEnabled_(this).equals(jdoGetmailEnabled_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = mailEnabled");
				results.addNestedResults("mailEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmailEnabled_(this), jdoGetmailEnabled_(jdo)));
			}
		}

		//usePublicStoreAgeLimits
		if (jdoGetusePublicStoreAgeLimits_(this) != null || jdoGetusePublicStoreAgeLimits_(jdo) != null) 
		{

			if (jdoGetusePublicStoreAgeLimits_(this) == null) 
			{
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetusePublicStoreAgeLimits_(jdo)));
			} else 
			if (jdoGetusePublicStoreAgeLimits_(jdo) == null) 
			{
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreAgeLimits_(this), null));
			} else 
			if (!jdoGetusePublicStoreAgeLimits_(this).equals(jdoGetusePublicStoreAgeLimits_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreAgeLimits");
				results.addNestedResults("usePublicStoreAgeLimits", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreAgeLimits_(this), jdoGetusePublicStoreAgeLimits_(jdo)));
			}
		}

		//administrativeNote
		if (jdoGetadministrativeNote_(this) != null || jdoGetadministrativeNote_(jdo) != null) 
		{

			if (jdoGetadministrativeNote_(this) == null) 
			{
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadministrativeNote_(jdo)));
			} else 
			if (jdoGetadministrativeNote_(jdo) == null) 
			{
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
			} else 
			if (!jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = administrativeNote");
				results.addNestedResults("administrativeNote", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(jdo)));
			}
		}

		//deletedItemLifetime
		if (jdoGetdeletedItemLifetime_(this) != null || jdoGetdeletedItemLifetime_(jdo) != null) 
		{

			if (jdoGetdeletedItemLifetime_(this) == null) 
			{
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeletedItemLifetime_(jdo)));
			} else 
			if (jdoGetdeletedItemLifetime_(jdo) == null) 
			{
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeletedItemLifetime_(this), null));
			} else 
			if (!jdoGetdeletedItemLifetime_(this).equals(jdoGetdeletedItemLifetime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = deletedItemLifetime");
				results.addNestedResults("deletedItemLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeletedItemLifetime_(this), jdoGetdeletedItemLifetime_(jdo)));
			}
		}

		//replicationMessagePriority
		if (jdoGetreplicationMessagePriority_(this) != null || jdoGetreplicationMessagePriority_(jdo) != null) 
		{

			if (jdoGetreplicationMessagePriority_(this) == null) 
			{
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicationMessagePriority_(jdo)));
			} else 
			if (jdoGetreplicationMessagePriority_(jdo) == null) 
			{
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationMessagePriority_(this), null));
			} else 
			if (!jdoGetreplicationMessagePriority_(this).equals(jdoGetreplicationMessagePriority_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationMessagePriority");
				results.addNestedResults("replicationMessagePriority", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationMessagePriority_(this), jdoGetreplicationMessagePriority_(jdo)));
			}
		}

		//replicaAgeLimit
		if (jdoGetreplicaAgeLimit_(this) != null || jdoGetreplicaAgeLimit_(jdo) != null) 
		{

			if (jdoGetreplicaAgeLimit_(this) == null) 
			{
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicaAgeLimit_(jdo)));
			} else 
			if (jdoGetreplicaAgeLimit_(jdo) == null) 
			{
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicaAgeLimit_(this), null));
			} else 
			if (!jdoGetreplicaAgeLimit_(this).equals(jdoGetreplicaAgeLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaAgeLimit");
				results.addNestedResults("replicaAgeLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicaAgeLimit_(this), jdoGetreplicaAgeLimit_(jdo)));
			}
		}

		//targetAddress
		if (jdoGettargetAddress_(this) != null || jdoGettargetAddress_(jdo) != null) 
		{

			if (jdoGettargetAddress_(this) == null) 
			{
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettargetAddress_(jdo)));
			} else 
			if (jdoGettargetAddress_(jdo) == null) 
			{
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettargetAddress_(this), null));
			} else 
			if (!jdoGettargetAddress_(this).equals(jdoGettargetAddress_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = targetAddress");
				results.addNestedResults("targetAddress", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettargetAddress_(this), jdoGettargetAddress_(jdo)));
			}
		}

		//searchFolder
		if (jdoGetsearchFolder_(this) != null || jdoGetsearchFolder_(jdo) != null) 
		{

			if (jdoGetsearchFolder_(this) == null) 
			{
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsearchFolder_(jdo)));
			} else 
			if (jdoGetsearchFolder_(jdo) == null) 
			{
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsearchFolder_(this), null));
			} else 
			if (!jdoGetsearchFolder_(this).equals(jdoGetsearchFolder_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = searchFolder");
				results.addNestedResults("searchFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsearchFolder_(this), jdoGetsearchFolder_(jdo)));
			}
		}

		//publishInAddressBook
		if (jdoGetpublishInAddressBook_(this) != null || jdoGetpublishInAddressBook_(jdo) != null) 
		{

			if (jdoGetpublishInAddressBook_(this) == null) 
			{
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpublishInAddressBook_(jdo)));
			} else 
			if (jdoGetpublishInAddressBook_(jdo) == null) 
			{
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublishInAddressBook_(this), null));
			} else 
			if (!jdoGetpublishInAddressBook_(this).equals(jdoGetpublishInAddressBook_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publishInAddressBook");
				results.addNestedResults("publishInAddressBook", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublishInAddressBook_(this), jdoGetpublishInAddressBook_(jdo)));
			}
		}

		//usePublicStoreDeletedLifetime
		if (jdoGetusePublicStoreDeletedLifetime_(this) != null || jdoGetusePublicStoreDeletedLifetime_(jdo) != null) 
		{

			if (jdoGetusePublicStoreDeletedLifetime_(this) == null) 
			{
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetusePublicStoreDeletedLifetime_(jdo)));
			} else 
			if (jdoGetusePublicStoreDeletedLifetime_(jdo) == null) 
			{
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreDeletedLifetime_(this), null));
			} else 
			if (!jdoGetusePublicStoreDeletedLifetime_(this).equals(jdoGetusePublicStoreDeletedLifetime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreDeletedLifetime");
				results.addNestedResults("usePublicStoreDeletedLifetime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetusePublicStoreDeletedLifetime_(this), jdoGetusePublicStoreDeletedLifetime_(jdo)));
			}
		}

		//normalFolder
		if (jdoGetnormalFolder_(this) != null || jdoGetnormalFolder_(jdo) != null) 
		{

			if (jdoGetnormalFolder_(this) == null) 
			{
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnormalFolder_(jdo)));
			} else 
			if (jdoGetnormalFolder_(jdo) == null) 
			{
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnormalFolder_(this), null));
			} else 
			if (!jdoGetnormalFolder_(this).equals(jdoGetnormalFolder_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = normalFolder");
				results.addNestedResults("normalFolder", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnormalFolder_(this), jdoGetnormalFolder_(jdo)));
			}
		}

		//publicFolderName
		if (jdoGetpublicFolderName_(this) != null || jdoGetpublicFolderName_(jdo) != null) 
		{

			if (jdoGetpublicFolderName_(this) == null) 
			{
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpublicFolderName_(jdo)));
			} else 
			if (jdoGetpublicFolderName_(jdo) == null) 
			{
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublicFolderName_(this), null));
			} else 
			if (!jdoGetpublicFolderName_(this).equals(jdoGetpublicFolderName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publicFolderName");
				results.addNestedResults("publicFolderName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpublicFolderName_(this), jdoGetpublicFolderName_(jdo)));
			}
		}

		//replicationStyle
		if (jdoGetreplicationStyle_(this) != null || jdoGetreplicationStyle_(jdo) != null) 
		{

			if (jdoGetreplicationStyle_(this) == null) 
			{
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetreplicationStyle_(jdo)));
			} else 
			if (jdoGetreplicationStyle_(jdo) == null) 
			{
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationStyle_(this), null));
			} else 
			if (!jdoGetreplicationStyle_(this).equals(jdoGetreplicationStyle_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationStyle");
				results.addNestedResults("replicationStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetreplicationStyle_(this), jdoGetreplicationStyle_(jdo)));
			}
		}

		//URL
		if (jdoGetURL_(this) != null || jdoGetURL_(jdo) != null) 
		{

			if (jdoGetURL_(this) == null) 
			{
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetURL_(jdo)));
			} else 
			if (jdoGetURL_(jdo) == null) 
			{
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURL_(this), null));
			} else 
			if (!jdoGetURL_(this).equals(jdoGetURL_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = URL");
				results.addNestedResults("URL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(jdo)));
			}
		}

		//ADProxyPath
		if (jdoGetADProxyPath_(this) != null || jdoGetADProxyPath_(jdo) != null) 
		{

			if (jdoGetADProxyPath_(this) == null) 
			{
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetADProxyPath_(jdo)));
			} else 
			if (jdoGetADProxyPath_(jdo) == null) 
			{
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetADProxyPath_(this), null));
			} else 
			if (!jdoGetADProxyPath_(this).equals(jdoGetADProxyPath_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = ADProxyPath");
				results.addNestedResults("ADProxyPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetADProxyPath_(this), jdoGetADProxyPath_(jdo)));
			}
		}

		//creationTime
		if (jdoGetcreationTime_(this) != null || jdoGetcreationTime_(jdo) != null) 
		{

			if (jdoGetcreationTime_(this) == null) 
			{
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreationTime_(jdo)));
			} else 
			if (jdoGetcreationTime_(jdo) == null) 
			{
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreationTime_(this), null));
			} else 
			if (!jdoGetcreationTime_(this).equals(jdoGetcreationTime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = creationTime");
				results.addNestedResults("creationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(jdo)));
			}
		}

		//folderTree - Single JDO:
		if (jdoGetfolderTree_(this) == null && jdoGetfolderTree_(jdo) != null) 
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderTree");
			// Unlike the scalar fields, a one-sided folderTree is recorded as an
			// ObjectCompareResults and is logged at debug level.
			results.addNestedResults("folderTree", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetfolderTree_(jdo)));
		} 
		else if (jdoGetfolderTree_(this) != null && jdoGetfolderTree_(jdo) == null) 
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderTree");
			results.addNestedResults("folderTree", new com.seldelor.comparison.ObjectCompareResults(jdoGetfolderTree_(this), null));
		} 
		else if (jdoGetfolderTree_(this) != null || jdoGetfolderTree_(jdo) != null) 
		{
			// This call is reached only when both folderTree values are non-null. The two branches
			// above already took the one-sided cases, and with both null the condition is false
			// and nothing is recorded. Reordering these branches would let a null receiver reach
			// this call.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetfolderTree_(this).compareJdoForMerge(jdoGetfolderTree_(jdo), compareId, deepCompare, parentCompareMap);
			if (!r.isEmpty())
		    {
				// A nested folderTree result is attached only when it holds differences. For a
				// pair already in parentCompareMap the recursive call returns the empty result
				// from the check at the start, so nothing is added for it again.
				results.addNestedResults("folderTree", r);
			}
		}

		//path
		if (jdoGetpath_(this) != null || jdoGetpath_(jdo) != null) 
		{

			if (jdoGetpath_(this) == null) 
			{
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetpath_(jdo)));
			} else 
			if (jdoGetpath_(jdo) == null) 
			{
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpath_(this), null));
			} else 
			if (!jdoGetpath_(this).equals(jdoGetpath_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = path");
				results.addNestedResults("path", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetpath_(this), jdoGetpath_(jdo)));
			}
		}

		//replicaList - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with ExchangePublicFolderStoreJdo elements.
		// A member of another type throws ClassCastException here as well.
		java.util.Collection leftColl1 = jdoGetreplicaList_(this);
		java.util.Collection rightColl1 = jdoGetreplicaList_(jdo);

		if ((leftColl1 != null && leftColl1.size() != 0) || (rightColl1 != null && rightColl1.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl1 != null)
			{
				java.util.Iterator iter = leftColl1.iterator();
				while (iter.hasNext())
				{
					ExchangePublicFolderStoreJdo jdoLeft = (ExchangePublicFolderStoreJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl1 != null)
					{
						java.util.Iterator internalIter = rightColl1.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderStoreJdo jdoRight = (ExchangePublicFolderStoreJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp1.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaList, left missing");
						arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl1 != null)
			{
				java.util.Iterator iterRight = rightColl1.iterator();
				while (iterRight.hasNext())
				{
					ExchangePublicFolderStoreJdo jdoRight = (ExchangePublicFolderStoreJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl1 != null)
					{
						java.util.Iterator internalIter = leftColl1.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderStoreJdo jdoLeft = (ExchangePublicFolderStoreJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaList, right missing");
						arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp1.isEmpty())
		{
			results.addNestedResults("replicaList", arrayCmp1);
		}
		//end of traversal of the replicaList array

		//prohibitPostLimit
		if (jdoGetprohibitPostLimit_(this) != null || jdoGetprohibitPostLimit_(jdo) != null) 
		{

			if (jdoGetprohibitPostLimit_(this) == null) 
			{
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetprohibitPostLimit_(jdo)));
			} else 
			if (jdoGetprohibitPostLimit_(jdo) == null) 
			{
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprohibitPostLimit_(this), null));
			} else 
			if (!jdoGetprohibitPostLimit_(this).equals(jdoGetprohibitPostLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = prohibitPostLimit");
				results.addNestedResults("prohibitPostLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprohibitPostLimit_(this), jdoGetprohibitPostLimit_(jdo)));
			}
		}

		//warningLimit
		if (jdoGetwarningLimit_(this) != null || jdoGetwarningLimit_(jdo) != null) 
		{

			if (jdoGetwarningLimit_(this) == null) 
			{
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwarningLimit_(jdo)));
			} else 
			if (jdoGetwarningLimit_(jdo) == null) 
			{
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwarningLimit_(this), null));
			} else 
			if (!jdoGetwarningLimit_(this).equals(jdoGetwarningLimit_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = warningLimit");
				results.addNestedResults("warningLimit", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwarningLimit_(this), jdoGetwarningLimit_(jdo)));
			}
		}

		//secureInSite
		if (jdoGetsecureInSite_(this) != null || jdoGetsecureInSite_(jdo) != null) 
		{

			if (jdoGetsecureInSite_(this) == null) 
			{
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsecureInSite_(jdo)));
			} else 
			if (jdoGetsecureInSite_(jdo) == null) 
			{
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsecureInSite_(this), null));
			} else 
			if (!jdoGetsecureInSite_(this).equals(jdoGetsecureInSite_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = secureInSite");
				results.addNestedResults("secureInSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsecureInSite_(this), jdoGetsecureInSite_(jdo)));
			}
		}

		//maximumItemSize
		if (jdoGetmaximumItemSize_(this) != null || jdoGetmaximumItemSize_(jdo) != null) 
		{

			if (jdoGetmaximumItemSize_(this) == null) 
			{
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaximumItemSize_(jdo)));
			} else 
			if (jdoGetmaximumItemSize_(jdo) == null) 
			{
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaximumItemSize_(this), null));
			} else 
			if (!jdoGetmaximumItemSize_(this).equals(jdoGetmaximumItemSize_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = maximumItemSize");
				results.addNestedResults("maximumItemSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaximumItemSize_(this), jdoGetmaximumItemSize_(jdo)));
			}
		}

		//folderComment
		if (jdoGetfolderComment_(this) != null || jdoGetfolderComment_(jdo) != null) 
		{

			if (jdoGetfolderComment_(this) == null) 
			{
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetfolderComment_(jdo)));
			} else 
			if (jdoGetfolderComment_(jdo) == null) 
			{
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfolderComment_(this), null));
			} else 
			if (!jdoGetfolderComment_(this).equals(jdoGetfolderComment_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderComment");
				results.addNestedResults("folderComment", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfolderComment_(this), jdoGetfolderComment_(jdo)));
			}
		}

		//storageLimitStyle
		if (jdoGetstorageLimitStyle_(this) != null || jdoGetstorageLimitStyle_(jdo) != null) 
		{

			if (jdoGetstorageLimitStyle_(this) == null) 
			{
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstorageLimitStyle_(jdo)));
			} else 
			if (jdoGetstorageLimitStyle_(jdo) == null) 
			{
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstorageLimitStyle_(this), null));
			} else 
			if (!jdoGetstorageLimitStyle_(this).equals(jdoGetstorageLimitStyle_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = storageLimitStyle");
				results.addNestedResults("storageLimitStyle", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstorageLimitStyle_(this), jdoGetstorageLimitStyle_(jdo)));
			}
		}

		//hasLocalReplica
		if (jdoGethasLocalReplica_(this) != null || jdoGethasLocalReplica_(jdo) != null) 
		{

			if (jdoGethasLocalReplica_(this) == null) 
			{
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGethasLocalReplica_(jdo)));
			} else 
			if (jdoGethasLocalReplica_(jdo) == null) 
			{
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(jdoGethasLocalReplica_(this), null));
			} else 
			if (!jdoGethasLocalReplica_(this).equals(jdoGethasLocalReplica_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = hasLocalReplica");
				results.addNestedResults("hasLocalReplica", new com.seldelor.comparison.PrimitiveCompareResults(jdoGethasLocalReplica_(this), jdoGethasLocalReplica_(jdo)));
			}
		}

		//children - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp2 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with ExchangePublicFolderJdo elements, so
		// matched children recurse into this method.
		java.util.Collection leftColl2 = jdoGetchildren_(this);
		java.util.Collection rightColl2 = jdoGetchildren_(jdo);

		if ((leftColl2 != null && leftColl2.size() != 0) || (rightColl2 != null && rightColl2.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl2 != null)
			{
				java.util.Iterator iter = leftColl2.iterator();
				while (iter.hasNext())
				{
					// children holds ExchangePublicFolderJdo elements, so a matched child recurses
					// into this same method. The parentCompareMap check at the start keeps a pair
					// that is reached again deeper in the tree from being walked a second time.
					ExchangePublicFolderJdo jdoLeft = (ExchangePublicFolderJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl2 != null)
					{
						java.util.Iterator internalIter = rightColl2.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderJdo jdoRight = (ExchangePublicFolderJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp2.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, left missing");
						arrayCmp2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl2 != null)
			{
				java.util.Iterator iterRight = rightColl2.iterator();
				while (iterRight.hasNext())
				{
					ExchangePublicFolderJdo jdoRight = (ExchangePublicFolderJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl2 != null)
					{
						java.util.Iterator internalIter = leftColl2.iterator();
						while (internalIter.hasNext())
						{
							ExchangePublicFolderJdo jdoLeft = (ExchangePublicFolderJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, right missing");
						arrayCmp2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp2.isEmpty())
		{
			results.addNestedResults("children", arrayCmp2);
		}
		//end of traversal of the children array

		//friendlyURL
		if (jdoGetfriendlyURL_(this) != null || jdoGetfriendlyURL_(jdo) != null) 
		{

			if (jdoGetfriendlyURL_(this) == null) 
			{
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetfriendlyURL_(jdo)));
			} else 
			if (jdoGetfriendlyURL_(jdo) == null) 
			{
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfriendlyURL_(this), null));
			} else 
			if (!jdoGetfriendlyURL_(this).equals(jdoGetfriendlyURL_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = friendlyURL");
				results.addNestedResults("friendlyURL", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetfriendlyURL_(this), jdoGetfriendlyURL_(jdo)));
			}
		}

		//addressBookName
		if (jdoGetaddressBookName_(this) != null || jdoGetaddressBookName_(jdo) != null) 
		{

			if (jdoGetaddressBookName_(this) == null) 
			{
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetaddressBookName_(jdo)));
			} else 
			if (jdoGetaddressBookName_(jdo) == null) 
			{
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetaddressBookName_(this), null));
			} else 
			if (!jdoGetaddressBookName_(this).equals(jdoGetaddressBookName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = addressBookName");
				results.addNestedResults("addressBookName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetaddressBookName_(this), jdoGetaddressBookName_(jdo)));
			}
		}

		//roles - Another array JDO
		com.seldelor.comparison.ArrayCompareResults arrayCmp3 = new com.seldelor.comparison.ArrayCompareResults();
		// Same matching rules as replicationSchedules, with RoleJdo elements; matched roles are
		// compared through RoleJdo.compareJdoForMerge with the same shared parentCompareMap.
		java.util.Collection leftColl3 = jdoGetroles_(this);
		java.util.Collection rightColl3 = jdoGetroles_(jdo);

		if ((leftColl3 != null && leftColl3.size() != 0) || (rightColl3 != null && rightColl3.size() != 0))
		{
			//LEFT elements traversal
			if (leftColl3 != null)
			{
				java.util.Iterator iter = leftColl3.iterator();
				while (iter.hasNext())
				{
					RoleJdo jdoLeft = (RoleJdo)iter.next();
					//lef comes from 'this' JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'right' array for this 'lef' object
					if (rightColl3 != null)
					{
						java.util.Iterator internalIter = rightColl3.iterator();
						while (internalIter.hasNext())
						{
							RoleJdo jdoRight = (RoleJdo)internalIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								//Bingo found a match, now we need to compare the 2 objects for merging
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, compareId, deepCompare, parentCompareMap); 
								if (!r.isEmpty())
								{
									arrayCmp3.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the right collection to find a match

					}
					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, left missing");
						arrayCmp3.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
					}
				}//end of loop on the 'This' array
			}
			//RIGHT elements traversal
			if (rightColl3 != null)
			{
				java.util.Iterator iterRight = rightColl3.iterator();
				while (iterRight.hasNext())
				{
					RoleJdo jdoRight = (RoleJdo)iterRight.next();
					//right comes from the compared JDO
					boolean matchFound = false;
					//now try to find a matching object on the 'left' array for this 'right' object
					if (leftColl3 != null)
					{
						java.util.Iterator internalIter = leftColl3.iterator();
						while (internalIter.hasNext())
						{
							RoleJdo jdoLeft = (RoleJdo)internalIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								//Bingo found a match, no need to compare the 2 objects for merging
								matchFound = true;
								break;//we found a match, break out of the inner loop
							}

						}//end of loop on the left collection to find a match

					}

					if (!matchFound)
					{
					    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, right missing");
						arrayCmp3.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
					}
				}//end of loop on the compared array
			}

		}//end of the If statement to check if one of the collections is not empty


		if (!arrayCmp3.isEmpty())
		{
			results.addNestedResults("roles", arrayCmp3);
		}
		//end of traversal of the roles array

		//managedSystemName
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null) 
		{

			if (jdoGetmanagedSystemName_(this) == null) 
			{
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
			} else 
			if (jdoGetmanagedSystemName_(jdo) == null) 
			{
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else 
			if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
			}
		}

		//extendedAttributes
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null) 
		{

			if (jdoGetextendedAttributes_(this) == null) 
			{
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
			} else 
			if (jdoGetextendedAttributes_(jdo) == null) 
			{
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			} else 
			if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
			}
		}

		//bidiFlag
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null) 
		{

			if (jdoGetbidiFlag_(this) == null) 
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
			} else 
			if (jdoGetbidiFlag_(jdo) == null) 
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else 
			if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
			}
		}

		//lastModifiedBy
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null) 
		{

			if (jdoGetlastModifiedBy_(this) == null) 
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
			} else 
			if (jdoGetlastModifiedBy_(jdo) == null) 
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else 
			if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
			}
		}

		//description
		if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null) 
		{

			if (jdoGetdescription_(this) == null) 
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
			} else 
			if (jdoGetdescription_(jdo) == null) 
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else 
			if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = description");
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
			}
		}

		//cmdbSource
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null) 
		{

			if (jdoGetcmdbSource_(this) == null) 
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
			} else 
			if (jdoGetcmdbSource_(jdo) == null) 
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else 
			if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
			}
		}

		//createdBy
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null) 
		{

			if (jdoGetcreatedBy_(this) == null) 
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
			} else 
			if (jdoGetcreatedBy_(jdo) == null) 
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else 
			if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
			}
		}

		//guid
		if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null) 
		{

			if (jdoGetguid_(this) == null) 
			{
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(jdo)));
			} else 
			if (jdoGetguid_(jdo) == null) 
			{
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
			} else 
			if (!jdoGetguid_(this).equals(jdoGetguid_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = guid");
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
			}
		}

		//adminState
		if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null) 
		{

			if (jdoGetadminState_(this) == null) 
			{
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
			} else 
			if (jdoGetadminState_(jdo) == null) 
			{
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else 
			if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = adminState");
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
			}
		}

		//sourceToken
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null) 
		{

			if (jdoGetsourceToken_(this) == null) 
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
			} else 
			if (jdoGetsourceToken_(jdo) == null) 
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else 
			if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
			}
		}

		//label
		if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null) 
		{

			if (jdoGetlabel_(this) == null) 
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
			} else 
			if (jdoGetlabel_(jdo) == null) 
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else 
			if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = label");
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
			}
		}

		//bidiFormat
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null) 
		{

			if (jdoGetbidiFormat_(this) == null) 
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
			} else 
			if (jdoGetbidiFormat_(jdo) == null) 
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else 
			if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
			}
		}

		//lastModifiedTime
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null) 
		{

			if (jdoGetlastModifiedTime_(this) == null) 
			{
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
			} else 
			if (jdoGetlastModifiedTime_(jdo) == null) 
			{
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else 
			if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
			}
		}


		return results;
	}

}
