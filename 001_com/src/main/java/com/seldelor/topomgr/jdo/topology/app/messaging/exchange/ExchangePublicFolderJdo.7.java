package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an ExchangePublicFolder. compareJdo builds a tree of differences against
 * another instance. It covers the scalar attributes, the replicationSchedules, children and roles
 * collections, and the inherited attributes, with each difference keyed by attribute name.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements PersistenceCapable, ExchangePublicFolder {

    /**
     * Used only for debug messages. Messages are written when both values are set but differ, and
     * when a collection member has no counterpart. A one-sided null is recorded without a message.
     */
    private static Logger log_;

    	/**
    	 * Compares this folder with other and returns a result that holds one nested entry per
    	 * differing attribute or collection. The visited map is shared by every recursive call in
    	 * one comparison and is keyed by the (this, other) pair. recurseParents and deep are not
    	 * read here; they are only passed unchanged into the nested compareJdo calls.
    	 */
    	public ObjectCompareResults compareJdo(BaseJdo other, boolean recurseParents, boolean deep, TwoDimensionalMap visited)
	{
                // Check if already visited ...
                Object alreadyVisited = visited.get(this, other);
                // A pair already in the map returns a new, empty result rather than the stored
                // one, so a pair reached again through a collection adds nothing more to its
                // parent's result.
                if (alreadyVisited != null) {
                    return new ObjectCompareResults(this, other);
                }
                
		ObjectCompareResults diff = new ObjectCompareResults(this, other);
                // The pair is registered before any field is compared. A recursive call that comes
                // back to the same pair through children, roles or schedules then stops at the
                // check above instead of recursing again.
                visited.put(this, other, diff);

		ExchangePublicFolderJdo otherObj;
		// Only this first cast is guarded. A null other passes the cast without an exception, so
		// the return below does not cover null.
		try{
			otherObj = (ExchangePublicFolderJdo)other;
		}
		catch(Exception ee)
		{
			// When other is not an ExchangePublicFolderJdo, the result has no nested entries and
			// stays registered in the visited map, so the pair counts as having no differences.
			return diff;
		}



		// Every scalar attribute follows the same three-way rule, read through its jdoGet accessor
		// on each instance. Null on both sides counts as equal and adds nothing. Null on one side
		// records the pair with null on that side. Two non-null values are compared with equals.
		// Example: this true, other null gives ("perUserReadDisabled", true, null); true and true
		// give no entry.
		if (this.jdoGetperUserReadDisabled_(this) != null || this.jdoGetperUserReadDisabled_(otherObj) != null)
		{
                    // The one-sided null cases come before the equals test, so equals is never
                    // called on a null receiver.
                    if (this.jdoGetperUserReadDisabled_(this) == null) {
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(null, this.jdoGetperUserReadDisabled_(otherObj)));
                    }
                    else if (this.jdoGetperUserReadDisabled_(otherObj) == null) {
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(this.jdoGetperUserReadDisabled_(this), null));
                    }
                    else if (!this.jdoGetperUserReadDisabled_(this).equals(this.jdoGetperUserReadDisabled_(otherObj)))
                    {
                        // Only a mismatch between two non-null values is logged; the one-sided
                        // null branches above record silently.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = perUserReadDisabled");
                        diff.addNestedResults ("perUserReadDisabled", new PrimitiveCompareResults(this.jdoGetperUserReadDisabled_(this), this.jdoGetperUserReadDisabled_(otherObj)));
                    }
                }
		// Each collection gets its own ArrayCompareResults. It is attached to diff only if
		// something was added, so a collection with no differences leaves no entry under its name.
		ArrayCompareResults arrayDiff = new ArrayCompareResults();
		// Elements are matched by similarJdo, not by position or equals. Example: left [A, B],
		// right [B2, C], where only B is similar to B2. B is compared with B2 and any differences
		// are added as a match, A is recorded as left missing, and C is recorded as right missing.
		Collection beans1 = this.jdoGetreplicationSchedules_(this);
		Collection beans2 = this.jdoGetreplicationSchedules_(otherObj);
                // Null and empty are treated alike: null on one side and an empty collection on
                // the other produce no entry. The loops run only when at least one side has an
                // element.
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        // First pass, from this object's side. It finds a counterpart for each
                        // left element and compares the pair in depth.
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Every element is cast to ExchangeScheduleIntervalJdo. An element
                                // of another type throws ClassCastException out of compareJdo,
                                // since only the cast of other is guarded.
                                ExchangeScheduleIntervalJdo pojo1 = (ExchangeScheduleIntervalJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        ExchangeScheduleIntervalJdo pojo2 = (ExchangeScheduleIntervalJdo)iter2.next();
                                        // The first similar right element wins and the search
                                        // stops. Matching is not one-to-one. Two left elements
                                        // similar to the same right element are both compared with
                                        // it, so neither is reported missing even when the right
                                        // side holds only one such element.
                                        if (pojo1.similarJdo(pojo2)) {
                                            // The recursive call shares the same visited map, so a
                                            // pair already under comparison higher up the tree
                                            // returns empty here.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            // A matched pair with no differences is dropped, so a
                                            // match alone never makes arrayDiff non-empty.
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // No similar element on the other side, or other's collection is
                                // null. The element is recorded with null on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Second pass, from other's side. It only checks presence. Matched pairs
                        // were already compared in depth in the first pass, so they are not
                        // compared again here.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                ExchangeScheduleIntervalJdo pojo2 = (ExchangeScheduleIntervalJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        ExchangeScheduleIntervalJdo pojo1 = (ExchangeScheduleIntervalJdo)iter2.next();
                                        // The test is made from the right element's side. A right
                                        // element counts as present only if its own similarJdo
                                        // accepts some left element, whatever the first pass
                                        // decided.
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // No similar element on this side, or this object's collection is
                                // null. The element is recorded with null on the left.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationSchedules, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // The nested result goes under the collection's name only when the passes above
                // added a left-missing, right-missing or non-empty match entry.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("replicationSchedules", arrayDiff);

		// Same three-way rule as perUserReadDisabled.
		if (this.jdoGetmailEnabled_(this) != null || this.jdoGetmailEnabled_(otherObj) != null)
		{
                    if (this.jdoGetmailEnabled_(this) == null) {
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(null, this.jdoGetmailEnabled_(otherObj)));
                    }
                    else if (this.jdoGetmailEnabled_(otherObj) == null) {
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(this.jdoGetmailEnabled_(this), null));
                    }
                    else if (!this.jdoGetmailEnabled_(this).equals(this.jdoGetmailEnabled_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = mailEnabled");
                        diff.addNestedResults ("mailEnabled", new PrimitiveCompareResults(this.jdoGetmailEnabled_(this), this.jdoGetmailEnabled_(otherObj)));
                    }
                }
		if (this.jdoGetusePublicStoreAgeLimits_(this) != null || this.jdoGetusePublicStoreAgeLimits_(otherObj) != null)
		{
                    if (this.jdoGetusePublicStoreAgeLimits_(this) == null) {
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(null, this.jdoGetusePublicStoreAgeLimits_(otherObj)));
                    }
                    else if (this.jdoGetusePublicStoreAgeLimits_(otherObj) == null) {
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(this.jdoGetusePublicStoreAgeLimits_(this), null));
                    }
                    else if (!this.jdoGetusePublicStoreAgeLimits_(this).equals(this.jdoGetusePublicStoreAgeLimits_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreAgeLimits");
                        diff.addNestedResults ("usePublicStoreAgeLimits", new PrimitiveCompareResults(this.jdoGetusePublicStoreAgeLimits_(this), this.jdoGetusePublicStoreAgeLimits_(otherObj)));
                    }
                }
		if (this.jdoGetadministrativeNote_(this) != null || this.jdoGetadministrativeNote_(otherObj) != null)
		{
                    if (this.jdoGetadministrativeNote_(this) == null) {
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(null, this.jdoGetadministrativeNote_(otherObj)));
                    }
                    else if (this.jdoGetadministrativeNote_(otherObj) == null) {
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(this.jdoGetadministrativeNote_(this), null));
                    }
                    else if (!this.jdoGetadministrativeNote_(this).equals(this.jdoGetadministrativeNote_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = administrativeNote");
                        diff.addNestedResults ("administrativeNote", new PrimitiveCompareResults(this.jdoGetadministrativeNote_(this), this.jdoGetadministrativeNote_(otherObj)));
                    }
                }
		if (this.jdoGetdeletedItemLifetime_(this) != null || this.jdoGetdeletedItemLifetime_(otherObj) != null)
		{
                    if (this.jdoGetdeletedItemLifetime_(this) == null) {
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(null, this.jdoGetdeletedItemLifetime_(otherObj)));
                    }
                    else if (this.jdoGetdeletedItemLifetime_(otherObj) == null) {
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(this.jdoGetdeletedItemLifetime_(this), null));
                    }
                    else if (!this.jdoGetdeletedItemLifetime_(this).equals(this.jdoGetdeletedItemLifetime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = deletedItemLifetime");
                        diff.addNestedResults ("deletedItemLifetime", new PrimitiveCompareResults(this.jdoGetdeletedItemLifetime_(this), this.jdoGetdeletedItemLifetime_(otherObj)));
                    }
                }
		if (this.jdoGetreplicationMessagePriority_(this) != null || this.jdoGetreplicationMessagePriority_(otherObj) != null)
		{
                    if (this.jdoGetreplicationMessagePriority_(this) == null) {
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(null, this.jdoGetreplicationMessagePriority_(otherObj)));
                    }
                    else if (this.jdoGetreplicationMessagePriority_(otherObj) == null) {
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(this.jdoGetreplicationMessagePriority_(this), null));
                    }
                    else if (!this.jdoGetreplicationMessagePriority_(this).equals(this.jdoGetreplicationMessagePriority_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationMessagePriority");
                        diff.addNestedResults ("replicationMessagePriority", new PrimitiveCompareResults(this.jdoGetreplicationMessagePriority_(this), this.jdoGetreplicationMessagePriority_(otherObj)));
                    }
                }
		if (this.jdoGetreplicaAgeLimit_(this) != null || this.jdoGetreplicaAgeLimit_(otherObj) != null)
		{
                    if (this.jdoGetreplicaAgeLimit_(this) == null) {
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(null, this.jdoGetreplicaAgeLimit_(otherObj)));
                    }
                    else if (this.jdoGetreplicaAgeLimit_(otherObj) == null) {
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(this.jdoGetreplicaAgeLimit_(this), null));
                    }
                    else if (!this.jdoGetreplicaAgeLimit_(this).equals(this.jdoGetreplicaAgeLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicaAgeLimit");
                        diff.addNestedResults ("replicaAgeLimit", new PrimitiveCompareResults(this.jdoGetreplicaAgeLimit_(this), this.jdoGetreplicaAgeLimit_(otherObj)));
                    }
                }
		if (this.jdoGettargetAddress_(this) != null || this.jdoGettargetAddress_(otherObj) != null)
		{
                    if (this.jdoGettargetAddress_(this) == null) {
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(null, this.jdoGettargetAddress_(otherObj)));
                    }
                    else if (this.jdoGettargetAddress_(otherObj) == null) {
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(this.jdoGettargetAddress_(this), null));
                    }
                    else if (!this.jdoGettargetAddress_(this).equals(this.jdoGettargetAddress_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = targetAddress");
                        diff.addNestedResults ("targetAddress", new PrimitiveCompareResults(this.jdoGettargetAddress_(this), this.jdoGettargetAddress_(otherObj)));
                    }
                }
		if (this.jdoGetsearchFolder_(this) != null || this.jdoGetsearchFolder_(otherObj) != null)
		{
                    if (this.jdoGetsearchFolder_(this) == null) {
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(null, this.jdoGetsearchFolder_(otherObj)));
                    }
                    else if (this.jdoGetsearchFolder_(otherObj) == null) {
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(this.jdoGetsearchFolder_(this), null));
                    }
                    else if (!this.jdoGetsearchFolder_(this).equals(this.jdoGetsearchFolder_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = searchFolder");
                        diff.addNestedResults ("searchFolder", new PrimitiveCompareResults(this.jdoGetsearchFolder_(this), this.jdoGetsearchFolder_(otherObj)));
                    }
                }
		if (this.jdoGetpublishInAddressBook_(this) != null || this.jdoGetpublishInAddressBook_(otherObj) != null)
		{
                    if (this.jdoGetpublishInAddressBook_(this) == null) {
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(null, this.jdoGetpublishInAddressBook_(otherObj)));
                    }
                    else if (this.jdoGetpublishInAddressBook_(otherObj) == null) {
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(this.jdoGetpublishInAddressBook_(this), null));
                    }
                    else if (!this.jdoGetpublishInAddressBook_(this).equals(this.jdoGetpublishInAddressBook_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publishInAddressBook");
                        diff.addNestedResults ("publishInAddressBook", new PrimitiveCompareResults(this.jdoGetpublishInAddressBook_(this), this.jdoGetpublishInAddressBook_(otherObj)));
                    }
                }
		if (this.jdoGetusePublicStoreDeletedLifetime_(this) != null || this.jdoGetusePublicStoreDeletedLifetime_(otherObj) != null)
		{
                    if (this.jdoGetusePublicStoreDeletedLifetime_(this) == null) {
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(null, this.jdoGetusePublicStoreDeletedLifetime_(otherObj)));
                    }
                    else if (this.jdoGetusePublicStoreDeletedLifetime_(otherObj) == null) {
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(this.jdoGetusePublicStoreDeletedLifetime_(this), null));
                    }
                    else if (!this.jdoGetusePublicStoreDeletedLifetime_(this).equals(this.jdoGetusePublicStoreDeletedLifetime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = usePublicStoreDeletedLifetime");
                        diff.addNestedResults ("usePublicStoreDeletedLifetime", new PrimitiveCompareResults(this.jdoGetusePublicStoreDeletedLifetime_(this), this.jdoGetusePublicStoreDeletedLifetime_(otherObj)));
                    }
                }
		if (this.jdoGetnormalFolder_(this) != null || this.jdoGetnormalFolder_(otherObj) != null)
		{
                    if (this.jdoGetnormalFolder_(this) == null) {
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(null, this.jdoGetnormalFolder_(otherObj)));
                    }
                    else if (this.jdoGetnormalFolder_(otherObj) == null) {
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(this.jdoGetnormalFolder_(this), null));
                    }
                    else if (!this.jdoGetnormalFolder_(this).equals(this.jdoGetnormalFolder_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = normalFolder");
                        diff.addNestedResults ("normalFolder", new PrimitiveCompareResults(this.jdoGetnormalFolder_(this), this.jdoGetnormalFolder_(otherObj)));
                    }
                }
		if (this.jdoGetpublicFolderName_(this) != null || this.jdoGetpublicFolderName_(otherObj) != null)
		{
                    if (this.jdoGetpublicFolderName_(this) == null) {
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(null, this.jdoGetpublicFolderName_(otherObj)));
                    }
                    else if (this.jdoGetpublicFolderName_(otherObj) == null) {
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(this.jdoGetpublicFolderName_(this), null));
                    }
                    else if (!this.jdoGetpublicFolderName_(this).equals(this.jdoGetpublicFolderName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = publicFolderName");
                        diff.addNestedResults ("publicFolderName", new PrimitiveCompareResults(this.jdoGetpublicFolderName_(this), this.jdoGetpublicFolderName_(otherObj)));
                    }
                }
		if (this.jdoGetreplicationStyle_(this) != null || this.jdoGetreplicationStyle_(otherObj) != null)
		{
                    if (this.jdoGetreplicationStyle_(this) == null) {
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(null, this.jdoGetreplicationStyle_(otherObj)));
                    }
                    else if (this.jdoGetreplicationStyle_(otherObj) == null) {
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(this.jdoGetreplicationStyle_(this), null));
                    }
                    else if (!this.jdoGetreplicationStyle_(this).equals(this.jdoGetreplicationStyle_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = replicationStyle");
                        diff.addNestedResults ("replicationStyle", new PrimitiveCompareResults(this.jdoGetreplicationStyle_(this), this.jdoGetreplicationStyle_(otherObj)));
                    }
                }
		// Same three-way rule. The result key is "URL", matching the accessor name exactly as
		// written.
		if (this.jdoGetURL_(this) != null || this.jdoGetURL_(otherObj) != null)
		{
                    if (this.jdoGetURL_(this) == null) {
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(null, this.jdoGetURL_(otherObj)));
                    }
                    else if (this.jdoGetURL_(otherObj) == null) {
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(this.jdoGetURL_(this), null));
                    }
                    else if (!this.jdoGetURL_(this).equals(this.jdoGetURL_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = URL");
                        diff.addNestedResults ("URL", new PrimitiveCompareResults(this.jdoGetURL_(this), this.jdoGetURL_(otherObj)));
                    }
                }
		// Same three-way rule, keyed "ADProxyPath".
		if (this.jdoGetADProxyPath_(this) != null || this.jdoGetADProxyPath_(otherObj) != null)
		{
                    if (this.jdoGetADProxyPath_(this) == null) {
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(null, this.jdoGetADProxyPath_(otherObj)));
                    }
                    else if (this.jdoGetADProxyPath_(otherObj) == null) {
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(this.jdoGetADProxyPath_(this), null));
                    }
                    else if (!this.jdoGetADProxyPath_(this).equals(this.jdoGetADProxyPath_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = ADProxyPath");
                        diff.addNestedResults ("ADProxyPath", new PrimitiveCompareResults(this.jdoGetADProxyPath_(this), this.jdoGetADProxyPath_(otherObj)));
                    }
                }
		if (this.jdoGetcreationTime_(this) != null || this.jdoGetcreationTime_(otherObj) != null)
		{
                    if (this.jdoGetcreationTime_(this) == null) {
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(null, this.jdoGetcreationTime_(otherObj)));
                    }
                    else if (this.jdoGetcreationTime_(otherObj) == null) {
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(this.jdoGetcreationTime_(this), null));
                    }
                    else if (!this.jdoGetcreationTime_(this).equals(this.jdoGetcreationTime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = creationTime");
                        diff.addNestedResults ("creationTime", new PrimitiveCompareResults(this.jdoGetcreationTime_(this), this.jdoGetcreationTime_(otherObj)));
                    }
                }
		if (this.jdoGetpath_(this) != null || this.jdoGetpath_(otherObj) != null)
		{
                    if (this.jdoGetpath_(this) == null) {
                        diff.addNestedResults ("path", new PrimitiveCompareResults(null, this.jdoGetpath_(otherObj)));
                    }
                    else if (this.jdoGetpath_(otherObj) == null) {
                        diff.addNestedResults ("path", new PrimitiveCompareResults(this.jdoGetpath_(this), null));
                    }
                    else if (!this.jdoGetpath_(this).equals(this.jdoGetpath_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = path");
                        diff.addNestedResults ("path", new PrimitiveCompareResults(this.jdoGetpath_(this), this.jdoGetpath_(otherObj)));
                    }
                }
		if (this.jdoGetprohibitPostLimit_(this) != null || this.jdoGetprohibitPostLimit_(otherObj) != null)
		{
                    if (this.jdoGetprohibitPostLimit_(this) == null) {
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(null, this.jdoGetprohibitPostLimit_(otherObj)));
                    }
                    else if (this.jdoGetprohibitPostLimit_(otherObj) == null) {
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(this.jdoGetprohibitPostLimit_(this), null));
                    }
                    else if (!this.jdoGetprohibitPostLimit_(this).equals(this.jdoGetprohibitPostLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = prohibitPostLimit");
                        diff.addNestedResults ("prohibitPostLimit", new PrimitiveCompareResults(this.jdoGetprohibitPostLimit_(this), this.jdoGetprohibitPostLimit_(otherObj)));
                    }
                }
		if (this.jdoGetwarningLimit_(this) != null || this.jdoGetwarningLimit_(otherObj) != null)
		{
                    if (this.jdoGetwarningLimit_(this) == null) {
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(null, this.jdoGetwarningLimit_(otherObj)));
                    }
                    else if (this.jdoGetwarningLimit_(otherObj) == null) {
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(this.jdoGetwarningLimit_(this), null));
                    }
                    else if (!this.jdoGetwarningLimit_(this).equals(this.jdoGetwarningLimit_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = warningLimit");
                        diff.addNestedResults ("warningLimit", new PrimitiveCompareResults(this.jdoGetwarningLimit_(this), this.jdoGetwarningLimit_(otherObj)));
                    }
                }
		if (this.jdoGetsecureInSite_(this) != null || this.jdoGetsecureInSite_(otherObj) != null)
		{
                    if (this.jdoGetsecureInSite_(this) == null) {
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(null, this.jdoGetsecureInSite_(otherObj)));
                    }
                    else if (this.jdoGetsecureInSite_(otherObj) == null) {
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(this.jdoGetsecureInSite_(this), null));
                    }
                    else if (!this.jdoGetsecureInSite_(this).equals(this.jdoGetsecureInSite_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = secureInSite");
                        diff.addNestedResults ("secureInSite", new PrimitiveCompareResults(this.jdoGetsecureInSite_(this), this.jdoGetsecureInSite_(otherObj)));
                    }
                }
		if (this.jdoGetmaximumItemSize_(this) != null || this.jdoGetmaximumItemSize_(otherObj) != null)
		{
                    if (this.jdoGetmaximumItemSize_(this) == null) {
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(null, this.jdoGetmaximumItemSize_(otherObj)));
                    }
                    else if (this.jdoGetmaximumItemSize_(otherObj) == null) {
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(this.jdoGetmaximumItemSize_(this), null));
                    }
                    else if (!this.jdoGetmaximumItemSize_(this).equals(this.jdoGetmaximumItemSize_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = maximumItemSize");
                        diff.addNestedResults ("maximumItemSize", new PrimitiveCompareResults(this.jdoGetmaximumItemSize_(this), this.jdoGetmaximumItemSize_(otherObj)));
                    }
                }
		if (this.jdoGetfolderComment_(this) != null || this.jdoGetfolderComment_(otherObj) != null)
		{
                    if (this.jdoGetfolderComment_(this) == null) {
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(null, this.jdoGetfolderComment_(otherObj)));
                    }
                    else if (this.jdoGetfolderComment_(otherObj) == null) {
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(this.jdoGetfolderComment_(this), null));
                    }
                    else if (!this.jdoGetfolderComment_(this).equals(this.jdoGetfolderComment_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = folderComment");
                        diff.addNestedResults ("folderComment", new PrimitiveCompareResults(this.jdoGetfolderComment_(this), this.jdoGetfolderComment_(otherObj)));
                    }
                }
		if (this.jdoGetstorageLimitStyle_(this) != null || this.jdoGetstorageLimitStyle_(otherObj) != null)
		{
                    if (this.jdoGetstorageLimitStyle_(this) == null) {
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(null, this.jdoGetstorageLimitStyle_(otherObj)));
                    }
                    else if (this.jdoGetstorageLimitStyle_(otherObj) == null) {
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(this.jdoGetstorageLimitStyle_(this), null));
                    }
                    else if (!this.jdoGetstorageLimitStyle_(this).equals(this.jdoGetstorageLimitStyle_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = storageLimitStyle");
                        diff.addNestedResults ("storageLimitStyle", new PrimitiveCompareResults(this.jdoGetstorageLimitStyle_(this), this.jdoGetstorageLimitStyle_(otherObj)));
                    }
                }
		if (this.jdoGethasLocalReplica_(this) != null || this.jdoGethasLocalReplica_(otherObj) != null)
		{
                    if (this.jdoGethasLocalReplica_(this) == null) {
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(null, this.jdoGethasLocalReplica_(otherObj)));
                    }
                    else if (this.jdoGethasLocalReplica_(otherObj) == null) {
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(this.jdoGethasLocalReplica_(this), null));
                    }
                    else if (!this.jdoGethasLocalReplica_(this).equals(this.jdoGethasLocalReplica_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = hasLocalReplica");
                        diff.addNestedResults ("hasLocalReplica", new PrimitiveCompareResults(this.jdoGethasLocalReplica_(this), this.jdoGethasLocalReplica_(otherObj)));
                    }
                }
		// arrayDiff must be replaced before the next collection. Reusing the schedules result
		// would carry its entries into "children", and later into "roles".
		arrayDiff = new ArrayCompareResults();
		beans1 = this.jdoGetchildren_(this);
		beans2 = this.jdoGetchildren_(otherObj);
                // Same null-or-empty rule as replicationSchedules: no entry unless at least one
                // side has a child.
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Children are cast to ExchangePublicFolderJdo; an element of
                                // another type throws ClassCastException out of this method.
                                ExchangePublicFolderJdo pojo1 = (ExchangePublicFolderJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        ExchangePublicFolderJdo pojo2 = (ExchangePublicFolderJdo)iter2.next();
                                        if (pojo1.similarJdo(pojo2)) {
                                            // This recurses into the same method for a child
                                            // folder. The depth is bounded by the folder tree. The
                                            // visited check at the top ends the recursion if a
                                            // pair comes round again.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "children, left missing", with the child on the left
                                // and null on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Presence check from other's side; the same rules apply as in the
                        // schedules second pass.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                ExchangePublicFolderJdo pojo2 = (ExchangePublicFolderJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        ExchangePublicFolderJdo pojo1 = (ExchangePublicFolderJdo)iter2.next();
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "children, right missing", with null on the left and
                                // the child on the right.
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = children, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // Children with no differences and no unmatched members leave no "children" entry.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("children", arrayDiff);

		// Same three-way rule as perUserReadDisabled.
		if (this.jdoGetfriendlyURL_(this) != null || this.jdoGetfriendlyURL_(otherObj) != null)
		{
                    if (this.jdoGetfriendlyURL_(this) == null) {
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(null, this.jdoGetfriendlyURL_(otherObj)));
                    }
                    else if (this.jdoGetfriendlyURL_(otherObj) == null) {
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(this.jdoGetfriendlyURL_(this), null));
                    }
                    else if (!this.jdoGetfriendlyURL_(this).equals(this.jdoGetfriendlyURL_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = friendlyURL");
                        diff.addNestedResults ("friendlyURL", new PrimitiveCompareResults(this.jdoGetfriendlyURL_(this), this.jdoGetfriendlyURL_(otherObj)));
                    }
                }
		if (this.jdoGetaddressBookName_(this) != null || this.jdoGetaddressBookName_(otherObj) != null)
		{
                    if (this.jdoGetaddressBookName_(this) == null) {
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(null, this.jdoGetaddressBookName_(otherObj)));
                    }
                    else if (this.jdoGetaddressBookName_(otherObj) == null) {
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(this.jdoGetaddressBookName_(this), null));
                    }
                    else if (!this.jdoGetaddressBookName_(this).equals(this.jdoGetaddressBookName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = addressBookName");
                        diff.addNestedResults ("addressBookName", new PrimitiveCompareResults(this.jdoGetaddressBookName_(this), this.jdoGetaddressBookName_(otherObj)));
                    }
                }
		// Fresh result for roles, for the same reason as before children.
		arrayDiff = new ArrayCompareResults();
		// Roles use the same two-pass similarJdo matching as the other collections.
		beans1 = this.jdoGetroles_(this);
		beans2 = this.jdoGetroles_(otherObj);
                if ((beans1 != null && beans1.size() != 0) || (beans2 != null && beans2.size() != 0))
                {
                        if (beans1 != null)  {
                            for (java.util.Iterator iter=beans1.iterator(); iter.hasNext(); ) {
                                // Members are cast to RoleJdo; a member of another type throws
                                // ClassCastException out of this method.
                                RoleJdo pojo1 = (RoleJdo)iter.next();
                                boolean matchFound = false;

                                if (beans2 != null)  {
                                    for (java.util.Iterator iter2=beans2.iterator(); iter2.hasNext(); ) {
                                        RoleJdo pojo2 = (RoleJdo)iter2.next();
                                        if (pojo1.similarJdo(pojo2)) {
                                            // The call into RoleJdo.compareJdo receives the same
                                            // visited map, so a path that leads back to a pair
                                            // already being compared stops there.
                                            ObjectCompareResults nestedResults = pojo1.compareJdo(pojo2, recurseParents, deep, visited);
                                            if (!nestedResults.isEmpty())
                                                arrayDiff.addNestedResultsMatch(nestedResults);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "roles, left missing".
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, left missing");
                                    arrayDiff.addNestedResultsLeft( new ObjectCompareResults(pojo1, null));
                                }
                            }
                        }
                        // Presence check from other's side, using the right role's own similarJdo.
                        if (beans2 != null)  {
                            for (java.util.Iterator iter=beans2.iterator(); iter.hasNext(); ) {
                                RoleJdo pojo2 = (RoleJdo)iter.next();
                                boolean matchFound = false;

                                if (beans1 != null)  {
                                    for (java.util.Iterator iter2=beans1.iterator(); iter2.hasNext(); ) {
                                        RoleJdo pojo1 = (RoleJdo)iter2.next();
                                        if (pojo2.similarJdo(pojo1)) {
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                                // Recorded as "roles, right missing".
                                if (!matchFound) {
                                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = roles, right missing");
                                    arrayDiff.addNestedResultsRight( new ObjectCompareResults(null, pojo2));
                                }
                            }
                        }
                }
                // Attached only if some role was unmatched or a matched pair differed.
                if (!arrayDiff.isEmpty())
                    diff.addNestedResults ("roles", arrayDiff);

		// From here on the inherited attributes follow the same three-way rule as the folder's own
		// attributes.
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(otherObj) != null)
		{
                    if (this.jdoGetmanagedSystemName_(this) == null) {
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(otherObj)));
                    }
                    else if (this.jdoGetmanagedSystemName_(otherObj) == null) {
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
                    }
                    else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = managedSystemName");
                        diff.addNestedResults ("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(otherObj)));
                    }
                }
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(otherObj) != null)
		{
                    if (this.jdoGetbidiFlag_(this) == null) {
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(otherObj)));
                    }
                    else if (this.jdoGetbidiFlag_(otherObj) == null) {
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
                    }
                    else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFlag");
                        diff.addNestedResults ("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(otherObj)));
                    }
                }
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(otherObj) != null)
		{
                    if (this.jdoGetlastModifiedBy_(this) == null) {
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(otherObj)));
                    }
                    else if (this.jdoGetlastModifiedBy_(otherObj) == null) {
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
                    }
                    else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedBy");
                        diff.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(otherObj)));
                    }
                }
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(otherObj) != null)
		{
                    if (this.jdoGetdescription_(this) == null) {
                        diff.addNestedResults ("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(otherObj)));
                    }
                    else if (this.jdoGetdescription_(otherObj) == null) {
                        diff.addNestedResults ("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
                    }
                    else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = description");
                        diff.addNestedResults ("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(otherObj)));
                    }
                }
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(otherObj) != null)
		{
                    if (this.jdoGetcmdbSource_(this) == null) {
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(otherObj)));
                    }
                    else if (this.jdoGetcmdbSource_(otherObj) == null) {
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
                    }
                    else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = cmdbSource");
                        diff.addNestedResults ("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(otherObj)));
                    }
                }
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(otherObj) != null)
		{
                    if (this.jdoGetcreatedBy_(this) == null) {
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(otherObj)));
                    }
                    else if (this.jdoGetcreatedBy_(otherObj) == null) {
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
                    }
                    else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = createdBy");
                        diff.addNestedResults ("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(otherObj)));
                    }
                }
		// guid is compared like any other value. Two folders with different guids can still be
		// matched as children or roles, because matching relies on similarJdo rather than guid.
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(otherObj) != null)
		{
                    if (this.jdoGetguid_(this) == null) {
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(otherObj)));
                    }
                    else if (this.jdoGetguid_(otherObj) == null) {
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
                    }
                    else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = guid");
                        diff.addNestedResults ("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(otherObj)));
                    }
                }
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(otherObj) != null)
		{
                    if (this.jdoGetadminState_(this) == null) {
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(otherObj)));
                    }
                    else if (this.jdoGetadminState_(otherObj) == null) {
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
                    }
                    else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = adminState");
                        diff.addNestedResults ("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(otherObj)));
                    }
                }
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(otherObj) != null)
		{
                    if (this.jdoGetsourceToken_(this) == null) {
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(otherObj)));
                    }
                    else if (this.jdoGetsourceToken_(otherObj) == null) {
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
                    }
                    else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = sourceToken");
                        diff.addNestedResults ("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(otherObj)));
                    }
                }
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(otherObj) != null)
		{
                    if (this.jdoGetlabel_(this) == null) {
                        diff.addNestedResults ("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(otherObj)));
                    }
                    else if (this.jdoGetlabel_(otherObj) == null) {
                        diff.addNestedResults ("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
                    }
                    else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = label");
                        diff.addNestedResults ("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(otherObj)));
                    }
                }
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(otherObj) != null)
		{
                    if (this.jdoGetbidiFormat_(this) == null) {
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(otherObj)));
                    }
                    else if (this.jdoGetbidiFormat_(otherObj) == null) {
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
                    }
                    else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = bidiFormat");
                        diff.addNestedResults ("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(otherObj)));
                    }
                }
		// Timestamps and audit fields such as lastModifiedTime, lastModifiedBy, createdBy and
		// creationTime are compared like any other value. A difference in them alone gives a
		// non-empty result.
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(otherObj) != null)
		{
                    if (this.jdoGetlastModifiedTime_(this) == null) {
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(otherObj)));
                    }
                    else if (this.jdoGetlastModifiedTime_(otherObj) == null) {
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
                    }
                    else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(otherObj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo - Diff = lastModifiedTime");
                        diff.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(otherObj)));
                    }
                }


		// diff holds no nested entries when nothing differs. Callers test isEmpty, as the
		// collection loops above do for nested results.
		return diff;
	}
    
    /**
     * Each top-level comparison for merge starts with a new, empty visited map. Pairs seen in an
     * earlier, separate comparison therefore do not cut this one short.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean recurseParents, boolean deep)
    {
        return this.compareJdoForMerge(other, recurseParents, deep, new TwoDimensionalMap());
    }
}
