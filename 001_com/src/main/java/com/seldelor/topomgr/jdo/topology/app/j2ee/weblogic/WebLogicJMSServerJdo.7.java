package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;

/**
 * Persistent form of a WebLogic JMS server. compareJdoForMerge reports field-by-field differences
 * against another instance, recursing into stores, session pools, connection factories,
 * destinations and the two single store references.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo implements javax.jdo.spi.PersistenceCapable, WebLogicJMSServer
{
	private static Logger log_;
	
    /**
     * Low-level compare
     *
     * @param incoming BaseJdo
     * @param includeDynamic boolean Handle dynamic fields
     * @param includeDeep boolean
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo incoming, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
      // A pair already recorded in refMap returns at once with an empty result and adds no nested
      // entries. Without this check, child graphs that lead back to the same pair would recurse
      // without end.
      if (refMap.get(this, incoming) != null)
      {
        // We have already compared these objects, just return
        return new ObjectCompareResults(this, incoming);
      }

      // The superclass compares the inherited fields first. Every entry added below goes into the
      // same result, keyed by this class's field names.
      ObjectCompareResults ret = super.compareJdoForMerge(incoming, includeDynamic, includeDeep, refMap);
      WebLogicJMSServerJdo incomingJdo;
      try
      {
        // When incoming is not a WebLogicJMSServerJdo, the cast fails and only the results for
        // inherited fields from the superclass are returned. None of the fields below are
        // compared.
        incomingJdo = (WebLogicJMSServerJdo)incoming;
      } catch (Exception ex) { return ret; }

      java.lang.Long inBytesMaximum;
      java.util.Collection inStores;
      java.lang.Long inMessagesThresholdLow;
      WebLogicJMSStoreJdo inPagingStore;
      java.util.Collection inSessionPools;
      java.lang.Long inBytesThresholdHigh;
      java.lang.Long inMessagesThresholdHigh;
      java.lang.Boolean inMessagesPagingEnabled;
      java.lang.Long inBytesThresholdLow;
      java.util.Collection inConnectionFactories;
      java.lang.Boolean inBytesPagingEnabled;
      WebLogicJMSStoreJdo inStore;
      java.lang.Long inMessagesMaximum;
      java.util.Collection inDestinations;

      inBytesMaximum = jdoGetbytesMaximum_(incomingJdo);
      // A scalar field adds an entry only when the two sides differ. Both null, or equal by
      // equals(), adds nothing. A null on exactly one side is recorded with null in that position,
      // and only a difference between two non-null values is logged.
      if ((jdoGetbytesMaximum_(this) != null) || (inBytesMaximum != null))
      {
        if (jdoGetbytesMaximum_(this) == null)
        {
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(null, jdoGetbytesMaximum_(incomingJdo)));
        }
        else if (inBytesMaximum == null)
        {
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), null));
        }
        else if (!(jdoGetbytesMaximum_(this).equals(inBytesMaximum)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesMaximum");
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), inBytesMaximum));
        }
      }
      ArrayCompareResults arrayStoresResult = new ArrayCompareResults();
      inStores = jdoGetstores_(incomingJdo);
      java.util.Collection storesList = jdoGetstores_(this);

      // Null and empty collections count as the same, so when both sides have no elements no
      // "stores" entry is produced. Pairing uses similarJdo, not equals. Each local element is
      // paired with the first similar incoming element. A paired element is compared in depth, and
      // an unpaired one is recorded as a left-only result. For example, local {A, B} and incoming
      // {B2, C}, with B similar to B2, gives left-only A, a match entry for B against B2 only if
      // that comparison finds differences, and right-only C.
      if (((storesList != null && storesList.size() != 0) || (inStores != null && inStores.size() != 0)))
      {
        if (storesList != null)
        {
          for (java.util.Iterator itr = storesList.iterator(); itr.hasNext();)
          {
            WebLogicJMSStoreJdo jdo = (WebLogicJMSStoreJdo)itr.next();
            WebLogicJMSStoreJdo match = null;
            if (inStores != null)
            {
              for (java.util.Iterator inItr = inStores.iterator(); inItr.hasNext();)
              {
                WebLogicJMSStoreJdo jdo1 = (WebLogicJMSStoreJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, left missing");
            arrayStoresResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayStoresResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        // This second pass only looks for incoming elements that have no similar local element.
        // Pairs found here are not compared again, because the first pass already did that. Two
        // local elements similar to one incoming element are both compared against it, and that
        // incoming element is never reported as right-only. Each pass tests every element against
        // every element on the other side, so the cost grows with the product of the two sizes.
        if (inStores != null)
        {
          for (java.util.Iterator itr = inStores.iterator(); itr.hasNext();)
          {
            WebLogicJMSStoreJdo jdo = (WebLogicJMSStoreJdo)itr.next();
            WebLogicJMSStoreJdo match = null;
            if (storesList != null)
            {
              for (java.util.Iterator listItr = storesList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSStoreJdo jdo1 = (WebLogicJMSStoreJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, right missing");
            arrayStoresResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      // An empty ArrayCompareResults is left out, so a caller sees a "stores" key only when at
      // least one element differs or has no counterpart.
      if (!arrayStoresResult.isEmpty())
      {
        ret.addNestedResults("stores", arrayStoresResult);
      }

      inMessagesThresholdLow = jdoGetmessagesThresholdLow_(incomingJdo);
      if ((jdoGetmessagesThresholdLow_(this) != null) || (inMessagesThresholdLow != null))
      {
        if (jdoGetmessagesThresholdLow_(this) == null)
        {
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(null, jdoGetmessagesThresholdLow_(incomingJdo)));
        }
        else if (inMessagesThresholdLow == null)
        {
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), null));
        }
        else if (!(jdoGetmessagesThresholdLow_(this).equals(inMessagesThresholdLow)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdLow");
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), inMessagesThresholdLow));
        }
      }

      inPagingStore = jdoGetpagingStore_(incomingJdo);
      if (jdoGetpagingStore_(this) == null && inPagingStore != null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
        ret.addNestedResults("pagingStore", new ObjectCompareResults(null, inPagingStore));
      }
      else if (jdoGetpagingStore_(this) != null && inPagingStore == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
        ret.addNestedResults("pagingStore", new ObjectCompareResults(jdoGetpagingStore_(this), null));
      }
      else if (jdoGetpagingStore_(this) != null || inPagingStore != null)
      {
        // The nested compare shares refMap with this call. Any pair it records is skipped by later
        // compares in the same traversal.
        ObjectCompareResults innerResult = jdoGetpagingStore_(this).compareJdoForMerge(inPagingStore, includeDynamic, includeDeep, refMap);
        if (!innerResult.isEmpty())
        {
          ret.addNestedResults("pagingStore", innerResult);
        }
      }
      ArrayCompareResults arraySessionPoolsResult = new ArrayCompareResults();
      inSessionPools = jdoGetsessionPools_(incomingJdo);
      java.util.Collection sessionPoolsList = jdoGetsessionPools_(this);

      // Session pools follow the same two-pass pairing as stores. The first pass finds left-only
      // elements and compares matched pairs, and the second pass finds right-only elements.
      if (((sessionPoolsList != null && sessionPoolsList.size() != 0) || (inSessionPools != null && inSessionPools.size() != 0)))
      {
        if (sessionPoolsList != null)
        {
          for (java.util.Iterator itr = sessionPoolsList.iterator(); itr.hasNext();)
          {
            WebLogicJMSSessionPoolJdo jdo = (WebLogicJMSSessionPoolJdo)itr.next();
            WebLogicJMSSessionPoolJdo match = null;
            if (inSessionPools != null)
            {
              for (java.util.Iterator inItr = inSessionPools.iterator(); inItr.hasNext();)
              {
                WebLogicJMSSessionPoolJdo jdo1 = (WebLogicJMSSessionPoolJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, left missing");
            arraySessionPoolsResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arraySessionPoolsResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inSessionPools != null)
        {
          for (java.util.Iterator itr = inSessionPools.iterator(); itr.hasNext();)
          {
            WebLogicJMSSessionPoolJdo jdo = (WebLogicJMSSessionPoolJdo)itr.next();
            WebLogicJMSSessionPoolJdo match = null;
            if (sessionPoolsList != null)
            {
              for (java.util.Iterator listItr = sessionPoolsList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSSessionPoolJdo jdo1 = (WebLogicJMSSessionPoolJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, right missing");
            arraySessionPoolsResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arraySessionPoolsResult.isEmpty())
      {
        ret.addNestedResults("sessionPools", arraySessionPoolsResult);
      }

      inBytesThresholdHigh = jdoGetbytesThresholdHigh_(incomingJdo);
      if ((jdoGetbytesThresholdHigh_(this) != null) || (inBytesThresholdHigh != null))
      {
        if (jdoGetbytesThresholdHigh_(this) == null)
        {
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(null, jdoGetbytesThresholdHigh_(incomingJdo)));
        }
        else if (inBytesThresholdHigh == null)
        {
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), null));
        }
        else if (!(jdoGetbytesThresholdHigh_(this).equals(inBytesThresholdHigh)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdHigh");
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), inBytesThresholdHigh));
        }
      }

      inMessagesThresholdHigh = jdoGetmessagesThresholdHigh_(incomingJdo);
      if ((jdoGetmessagesThresholdHigh_(this) != null) || (inMessagesThresholdHigh != null))
      {
        if (jdoGetmessagesThresholdHigh_(this) == null)
        {
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(null, jdoGetmessagesThresholdHigh_(incomingJdo)));
        }
        else if (inMessagesThresholdHigh == null)
        {
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), null));
        }
        else if (!(jdoGetmessagesThresholdHigh_(this).equals(inMessagesThresholdHigh)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdHigh");
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), inMessagesThresholdHigh));
        }
      }

      inMessagesPagingEnabled = jdoGetmessagesPagingEnabled_(incomingJdo);
      if ((jdoGetmessagesPagingEnabled_(this) != null) || (inMessagesPagingEnabled != null))
      {
        if (jdoGetmessagesPagingEnabled_(this) == null)
        {
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(null, jdoGetmessagesPagingEnabled_(incomingJdo)));
        }
        else if (inMessagesPagingEnabled == null)
        {
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), null));
        }
        else if (!(jdoGetmessagesPagingEnabled_(this).equals(inMessagesPagingEnabled)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesPagingEnabled");
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), inMessagesPagingEnabled));
        }
      }

      inBytesThresholdLow = jdoGetbytesThresholdLow_(incomingJdo);
      if ((jdoGetbytesThresholdLow_(this) != null) || (inBytesThresholdLow != null))
      {
        if (jdoGetbytesThresholdLow_(this) == null)
        {
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(null, jdoGetbytesThresholdLow_(incomingJdo)));
        }
        else if (inBytesThresholdLow == null)
        {
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), null));
        }
        else if (!(jdoGetbytesThresholdLow_(this).equals(inBytesThresholdLow)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdLow");
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), inBytesThresholdLow));
        }
      }
      ArrayCompareResults arrayConnectionFactoriesResult = new ArrayCompareResults();
      inConnectionFactories = jdoGetconnectionFactories_(incomingJdo);
      java.util.Collection connectionFactoriesList = jdoGetconnectionFactories_(this);

      // Connection factories use the same two-pass pairing as stores, with null and empty treated
      // alike.
      if (((connectionFactoriesList != null && connectionFactoriesList.size() != 0) || (inConnectionFactories != null && inConnectionFactories.size() != 0)))
      {
        if (connectionFactoriesList != null)
        {
          for (java.util.Iterator itr = connectionFactoriesList.iterator(); itr.hasNext();)
          {
            WebLogicJMSConnectionFactoryJdo jdo = (WebLogicJMSConnectionFactoryJdo)itr.next();
            WebLogicJMSConnectionFactoryJdo match = null;
            if (inConnectionFactories != null)
            {
              for (java.util.Iterator inItr = inConnectionFactories.iterator(); inItr.hasNext();)
              {
                WebLogicJMSConnectionFactoryJdo jdo1 = (WebLogicJMSConnectionFactoryJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, left missing");
            arrayConnectionFactoriesResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayConnectionFactoriesResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inConnectionFactories != null)
        {
          for (java.util.Iterator itr = inConnectionFactories.iterator(); itr.hasNext();)
          {
            WebLogicJMSConnectionFactoryJdo jdo = (WebLogicJMSConnectionFactoryJdo)itr.next();
            WebLogicJMSConnectionFactoryJdo match = null;
            if (connectionFactoriesList != null)
            {
              for (java.util.Iterator listItr = connectionFactoriesList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSConnectionFactoryJdo jdo1 = (WebLogicJMSConnectionFactoryJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, right missing");
            arrayConnectionFactoriesResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arrayConnectionFactoriesResult.isEmpty())
      {
        ret.addNestedResults("connectionFactories", arrayConnectionFactoriesResult);
      }

      inBytesPagingEnabled = jdoGetbytesPagingEnabled_(incomingJdo);
      if ((jdoGetbytesPagingEnabled_(this) != null) || (inBytesPagingEnabled != null))
      {
        if (jdoGetbytesPagingEnabled_(this) == null)
        {
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(null, jdoGetbytesPagingEnabled_(incomingJdo)));
        }
        else if (inBytesPagingEnabled == null)
        {
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), null));
        }
        else if (!(jdoGetbytesPagingEnabled_(this).equals(inBytesPagingEnabled)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesPagingEnabled");
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), inBytesPagingEnabled));
        }
      }

      inStore = jdoGetstore_(incomingJdo);
      if (jdoGetstore_(this) == null && inStore != null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
        ret.addNestedResults("store", new ObjectCompareResults(null, inStore));
      }
      else if (jdoGetstore_(this) != null && inStore == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
        ret.addNestedResults("store", new ObjectCompareResults(jdoGetstore_(this), null));
      }
      else if (jdoGetstore_(this) != null || inStore != null)
      {
        ObjectCompareResults innerResult = jdoGetstore_(this).compareJdoForMerge(inStore, includeDynamic, includeDeep, refMap);
        if (!innerResult.isEmpty())
        {
          ret.addNestedResults("store", innerResult);
        }
      }

      inMessagesMaximum = jdoGetmessagesMaximum_(incomingJdo);
      if ((jdoGetmessagesMaximum_(this) != null) || (inMessagesMaximum != null))
      {
        if (jdoGetmessagesMaximum_(this) == null)
        {
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(null, jdoGetmessagesMaximum_(incomingJdo)));
        }
        else if (inMessagesMaximum == null)
        {
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), null));
        }
        else if (!(jdoGetmessagesMaximum_(this).equals(inMessagesMaximum)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesMaximum");
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), inMessagesMaximum));
        }
      }
      ArrayCompareResults arrayDestinationsResult = new ArrayCompareResults();
      inDestinations = jdoGetdestinations_(incomingJdo);
      java.util.Collection destinationsList = jdoGetdestinations_(this);

      // Destinations use the same two-pass pairing as stores, with null and empty treated alike.
      if (((destinationsList != null && destinationsList.size() != 0) || (inDestinations != null && inDestinations.size() != 0)))
      {
        if (destinationsList != null)
        {
          for (java.util.Iterator itr = destinationsList.iterator(); itr.hasNext();)
          {
            WebLogicJMSDestinationJdo jdo = (WebLogicJMSDestinationJdo)itr.next();
            WebLogicJMSDestinationJdo match = null;
            if (inDestinations != null)
            {
              for (java.util.Iterator inItr = inDestinations.iterator(); inItr.hasNext();)
              {
                WebLogicJMSDestinationJdo jdo1 = (WebLogicJMSDestinationJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, left missing");
            arrayDestinationsResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayDestinationsResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inDestinations != null)
        {
          for (java.util.Iterator itr = inDestinations.iterator(); itr.hasNext();)
          {
            WebLogicJMSDestinationJdo jdo = (WebLogicJMSDestinationJdo)itr.next();
            WebLogicJMSDestinationJdo match = null;
            if (destinationsList != null)
            {
              for (java.util.Iterator listItr = destinationsList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSDestinationJdo jdo1 = (WebLogicJMSDestinationJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, right missing");
            arrayDestinationsResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arrayDestinationsResult.isEmpty())
      {
        ret.addNestedResults("destinations", arrayDestinationsResult);
      }

      // The result is empty only when the superclass found no differences and none of the fields
      // here produced an entry.
      return ret;
    }

	/* ***** Queries ***** */
	
	@Override
	public boolean versionedJdoExists(com.ibm.cdb.topomgr.context.TopologyActionContext actionCtx)
	{
		// specify query string
		String qryString = "guid_ == guidParam && version_ != 0";
		// specify parameters
		String parms = "java.lang.String guidParam";
		// specify parameter values
		java.util.List pVals = new java.util.Vector();
		// The guid is read through the superclass's static accessor, the same way the fields in
		// the compare above are read.
		pVals.add(SoftwareResourceJdo.jdoGetguid_(this));
		
		// The match must have the same guid and a version_ other than zero. Any single hit is
		// enough, and no hit returns null, which gives false.
		Object obj = runQuerySingle(qryString, parms, pVals, WebLogicJMSServerJdo.class,
				actionCtx.getPersistenceManager(), true);
				
		return obj != null;
	}

}
