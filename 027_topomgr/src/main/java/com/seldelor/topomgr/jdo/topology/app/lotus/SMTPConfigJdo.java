/*
 * Maps an SMTPConfig model object onto a persistent record that holds 33 nullable setting fields,
 * where null means the attribute was never set. The static persistJdo entry points get candidate
 * GUIDs from the naming utility and look for an existing record, first among pending updates in a
 * JdoUpdateMap and then in the store. They then do one of four things: create a new record, update
 * the found one in place, morph a superclass record into this class, or mark a record of an
 * unrelated class deleted and build a replacement. Field writes from updateJdoByObj are only
 * queued in the JdoUpdateMap, and the outer persistJdo flushes them all with
 * updatePersistentStore. Identity matching relies on the parent and port keys, while
 * getAllAttributes, copyJdo and compareJdo walk the same fields in the same fixed order.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * <p>
 * JDO Class for SMTPConfig
 * </p>
 */
public class SMTPConfigJdo extends LotusConfigJdo implements SMTPConfig {

    /**
     * Shared by every instance and by the static lookup methods; nearly every
     * AttributeNotSetException caught in this class is logged here instead of being propagated, so
     * problems often show up only in the log.
     */
    private static Logger log_ = LogFactory.getLogger(SMTPConfigJdo.class);
    /**
     * Returned by getClassName. The same qualified name also appears as string literals in the
     * MissingKeyException and log arguments further down, so renaming the model type means
     * changing those literals as well.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SMTPConfig";
    /**
     * Integer settings are boxed so that null can stand for "unset": the has* methods test for
     * null, the get* methods throw when null, and updateJdoByObj fills a null field even when
     * overwrite is false. The fields are public because copyJdo and compareJdo read and write them
     * directly on other instances.
     */
    public Integer addressLookup_;
    public Integer hostNameLookup_;
    public Integer maximumMessageSize_;
    public Integer preDeliveryAgentTimeout_;
    public Integer numberOfMailboxes_;
    public Integer SMTPAllowedWithinLocalInternetDomain_;
    /**
     * String settings follow the same null-means-unset rule. Values arriving through
     * updateJdoByObj are passed through purifyString with the argument 192 and may also be
     * BiDi-transformed, whereas the plain setter stores whatever string it is given.
     */
    public String lowPriorityDelayNotification_;
    public String smartHostIsUsedForAllLocalInternetDomains_;
    public Integer verifyConnectingHostnameInDNS_;
    public Integer exhaustiveLookup_;
    public Integer exceptionsForAuthenticatedUsers_;
    public Integer routerLowPrioritySizeBegin_;
    public Integer userRulesMailForwarding_;
    public Integer preDeliveryAgents_;
    public Integer overQuotaNotification_;
    public Integer verifyThatLocalDomainReceipientsExistInDominoDirectory_;
    public String denyMailFromDomains_;
    public Integer overWarningThresholdNotifications_;
    public String relayHostForMessagesLeavingTheLocalInternetDomain_;
    public Integer expiredMessagePurgeInterval_;
    public Integer verifySendersDomainInDNS_;
    public Integer lowPriorityMailRoutingTimeRange_;
    public Integer maximumHopCount_;
    public Integer DNSBlacklistFilters_;
    public Integer SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
    public Integer serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
    public Integer performAntiRelayEnforcementForTheseConnectingHosts_;
    public Integer overQuotaEnforcement_;
    public Integer sendAllMessagesAsLowPriorityIfSizeIsBetween_;
    public Integer routerLowPriorityMax_;
    public Integer initialTransferRetryInterval_;
    public String routerLowSizeFlag_;
    public Integer encryptAllDeliveredMail_;

    /**
     * Returns the fully qualified class name associated with the object.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Constructor for a SMTPConfigJdo.
     *
     * @param guid GUID to assign to the new object. Null for a new unique
     *             GUID.
     * @param ctx Topology action context for the new object.
     */
    public SMTPConfigJdo(Guid guid, TopologyActionContext ctx) {
        // The whole setup runs inside one try block. Any exception, for example from a context
        // that has no request context, is logged as Jdo.E.0 and swallowed, so the caller gets a
        // partly initialised object and no exception.
        try {
            // A null guid produces a fresh unique GUID. persistJdo passes an existing GUID when it
            // morphs or replaces a record, so the record keeps its identity.
            if (guid == null) { setGuid(constructGuid(IdGenerator.generateUniqueId())); }
            else { setGuid(guid); }
            // The primary key combines the GUID with the context version, so the same GUID under
            // another version gives a different key. This line has to run after setGuid because it
            // reads getGuid().
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // The run id, priority and context IP come from the request. persistJdo later compares
            // the stored priority with a new request's priority to decide whether existing values
            // may be overwritten.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new record always starts out not deleted. persistJdo has a separate path that
            // clears the flag on records that were deleted earlier.
            setDeleted(false);
            // The creator is recorded as "system" when there is no session context or the session
            // user is not a regular user. Otherwise the session's user name is used, so a null
            // session gives "system".
            if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) { setCreatedBy("system"); }
            else { setCreatedBy(ctx.getSessionContext().getUserName()); }
            // The last-modified user starts out equal to the creator, and the timestamp is
            // wall-clock milliseconds taken at construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); }
    }

    /**
     * Default constructor.
     */
    public SMTPConfigJdo() { }

    /**
     * The getter unboxes the value and throws AttributeNotSetException while the field is null,
     * instead of returning 0, so a stored 0 can be told apart from "never set". Every Integer
     * attribute below follows the same get/set/has pattern.
     */
    public int getAddressLookup() throws AttributeNotSetException { if ( addressLookup_ == null ) throw new AttributeNotSetException(); return addressLookup_.intValue(); }
    /**
     * The setter always allocates a fresh Integer, so has* returns true afterwards. Through this
     * int signature there is no way to return the field to null.
     */
    public void setAddressLookup(int addressLookup) { addressLookup_ = new Integer(addressLookup); }
    /**
     * getAllAttributes calls this before the getter, which keeps the getter's exception branch
     * from being reached during normal map building.
     */
    public boolean hasAddressLookup() { return addressLookup_ != null; }

    public int getHostNameLookup() throws AttributeNotSetException { if ( hostNameLookup_ == null ) throw new AttributeNotSetException(); return hostNameLookup_.intValue(); }
    public void setHostNameLookup(int hostNameLookup) { hostNameLookup_ = new Integer(hostNameLookup); }
    public boolean hasHostNameLookup() { return hostNameLookup_ != null; }

    public int getMaximumMessageSize() throws AttributeNotSetException { if ( maximumMessageSize_ == null ) throw new AttributeNotSetException(); return maximumMessageSize_.intValue(); }
    /**
     * No range or sign check is made here or in any other int setter, so negative values and 0 are
     * stored as given.
     */
    public void setMaximumMessageSize(int maximumMessageSize) { maximumMessageSize_ = new Integer(maximumMessageSize); }
    public boolean hasMaximumMessageSize() { return maximumMessageSize_ != null; }

    public int getPreDeliveryAgentTimeout() throws AttributeNotSetException { if ( preDeliveryAgentTimeout_ == null ) throw new AttributeNotSetException(); return preDeliveryAgentTimeout_.intValue(); }
    public void setPreDeliveryAgentTimeout(int preDeliveryAgentTimeout) { preDeliveryAgentTimeout_ = new Integer(preDeliveryAgentTimeout); }
    public boolean hasPreDeliveryAgentTimeout() { return preDeliveryAgentTimeout_ != null; }

    public int getNumberOfMailboxes() throws AttributeNotSetException { if ( numberOfMailboxes_ == null ) throw new AttributeNotSetException(); return numberOfMailboxes_.intValue(); }
    public void setNumberOfMailboxes(int numberOfMailboxes) { numberOfMailboxes_ = new Integer(numberOfMailboxes); }
    public boolean hasNumberOfMailboxes() { return numberOfMailboxes_ != null; }

    public int getSMTPAllowedWithinLocalInternetDomain() throws AttributeNotSetException { if ( SMTPAllowedWithinLocalInternetDomain_ == null ) throw new AttributeNotSetException(); return SMTPAllowedWithinLocalInternetDomain_.intValue(); }
    public void setSMTPAllowedWithinLocalInternetDomain(int SMTPAllowedWithinLocalInternetDomain) { SMTPAllowedWithinLocalInternetDomain_ = new Integer(SMTPAllowedWithinLocalInternetDomain); }
    public boolean hasSMTPAllowedWithinLocalInternetDomain() { return SMTPAllowedWithinLocalInternetDomain_ != null; }

    /**
     * String getters return the stored reference itself; an empty string counts as set because
     * only null is tested.
     */
    public String getLowPriorityDelayNotification() throws AttributeNotSetException { if ( lowPriorityDelayNotification_ == null ) throw new AttributeNotSetException(); return lowPriorityDelayNotification_; }
    /**
     * Unlike the int setters, a String setter can clear the attribute: passing null makes
     * hasLowPriorityDelayNotification return false again. Values set here bypass the purifyString
     * and BiDi handling that updateJdoByObj applies.
     */
    public void setLowPriorityDelayNotification(String lowPriorityDelayNotification) { lowPriorityDelayNotification_ = lowPriorityDelayNotification; }
    public boolean hasLowPriorityDelayNotification() { return lowPriorityDelayNotification_ != null; }

    public String getSmartHostIsUsedForAllLocalInternetDomains() throws AttributeNotSetException { if ( smartHostIsUsedForAllLocalInternetDomains_ == null ) throw new AttributeNotSetException(); return smartHostIsUsedForAllLocalInternetDomains_; }
    public void setSmartHostIsUsedForAllLocalInternetDomains(String smartHostIsUsedForAllLocalInternetDomains) { smartHostIsUsedForAllLocalInternetDomains_ = smartHostIsUsedForAllLocalInternetDomains; }
    public boolean hasSmartHostIsUsedForAllLocalInternetDomains() { return smartHostIsUsedForAllLocalInternetDomains_ != null; }

    public int getVerifyConnectingHostnameInDNS() throws AttributeNotSetException { if ( verifyConnectingHostnameInDNS_ == null ) throw new AttributeNotSetException(); return verifyConnectingHostnameInDNS_.intValue(); }
    public void setVerifyConnectingHostnameInDNS(int verifyConnectingHostnameInDNS) { verifyConnectingHostnameInDNS_ = new Integer(verifyConnectingHostnameInDNS); }
    public boolean hasVerifyConnectingHostnameInDNS() { return verifyConnectingHostnameInDNS_ != null; }

    public int getExhaustiveLookup() throws AttributeNotSetException { if ( exhaustiveLookup_ == null ) throw new AttributeNotSetException(); return exhaustiveLookup_.intValue(); }
    public void setExhaustiveLookup(int exhaustiveLookup) { exhaustiveLookup_ = new Integer(exhaustiveLookup); }
    public boolean hasExhaustiveLookup() { return exhaustiveLookup_ != null; }

    public int getExceptionsForAuthenticatedUsers() throws AttributeNotSetException { if ( exceptionsForAuthenticatedUsers_ == null ) throw new AttributeNotSetException(); return exceptionsForAuthenticatedUsers_.intValue(); }
    public void setExceptionsForAuthenticatedUsers(int exceptionsForAuthenticatedUsers) { exceptionsForAuthenticatedUsers_ = new Integer(exceptionsForAuthenticatedUsers); }
    public boolean hasExceptionsForAuthenticatedUsers() { return exceptionsForAuthenticatedUsers_ != null; }

    public int getRouterLowPrioritySizeBegin() throws AttributeNotSetException { if ( routerLowPrioritySizeBegin_ == null ) throw new AttributeNotSetException(); return routerLowPrioritySizeBegin_.intValue(); }
    public void setRouterLowPrioritySizeBegin(int routerLowPrioritySizeBegin) { routerLowPrioritySizeBegin_ = new Integer(routerLowPrioritySizeBegin); }
    public boolean hasRouterLowPrioritySizeBegin() { return routerLowPrioritySizeBegin_ != null; }

    public int getUserRulesMailForwarding() throws AttributeNotSetException { if ( userRulesMailForwarding_ == null ) throw new AttributeNotSetException(); return userRulesMailForwarding_.intValue(); }
    public void setUserRulesMailForwarding(int userRulesMailForwarding) { userRulesMailForwarding_ = new Integer(userRulesMailForwarding); }
    public boolean hasUserRulesMailForwarding() { return userRulesMailForwarding_ != null; }

    public int getPreDeliveryAgents() throws AttributeNotSetException { if ( preDeliveryAgents_ == null ) throw new AttributeNotSetException(); return preDeliveryAgents_.intValue(); }
    public void setPreDeliveryAgents(int preDeliveryAgents) { preDeliveryAgents_ = new Integer(preDeliveryAgents); }
    public boolean hasPreDeliveryAgents() { return preDeliveryAgents_ != null; }

    public int getOverQuotaNotification() throws AttributeNotSetException { if ( overQuotaNotification_ == null ) throw new AttributeNotSetException(); return overQuotaNotification_.intValue(); }
    public void setOverQuotaNotification(int overQuotaNotification) { overQuotaNotification_ = new Integer(overQuotaNotification); }
    public boolean hasOverQuotaNotification() { return overQuotaNotification_ != null; }

    /**
     * The accessor names keep the attribute spelling exactly as written, including "Receipients".
     * getAllAttributes, updateJdoByObj and compareJdo use the same spelling as a string key, and
     * all of these must match for the value to round-trip.
     */
    public int getVerifyThatLocalDomainReceipientsExistInDominoDirectory() throws AttributeNotSetException { if ( verifyThatLocalDomainReceipientsExistInDominoDirectory_ == null ) throw new AttributeNotSetException(); return verifyThatLocalDomainReceipientsExistInDominoDirectory_.intValue(); }
    public void setVerifyThatLocalDomainReceipientsExistInDominoDirectory(int verifyThatLocalDomainReceipientsExistInDominoDirectory) { verifyThatLocalDomainReceipientsExistInDominoDirectory_ = new Integer(verifyThatLocalDomainReceipientsExistInDominoDirectory); }
    public boolean hasVerifyThatLocalDomainReceipientsExistInDominoDirectory() { return verifyThatLocalDomainReceipientsExistInDominoDirectory_ != null; }

    /**
     * This String attribute has the same nullable pattern as the one above: a null return is
     * impossible because the getter throws instead.
     */
    public String getDenyMailFromDomains() throws AttributeNotSetException { if ( denyMailFromDomains_ == null ) throw new AttributeNotSetException(); return denyMailFromDomains_; }
    public void setDenyMailFromDomains(String denyMailFromDomains) { denyMailFromDomains_ = denyMailFromDomains; }
    public boolean hasDenyMailFromDomains() { return denyMailFromDomains_ != null; }

    public int getOverWarningThresholdNotifications() throws AttributeNotSetException { if ( overWarningThresholdNotifications_ == null ) throw new AttributeNotSetException(); return overWarningThresholdNotifications_.intValue(); }
    public void setOverWarningThresholdNotifications(int overWarningThresholdNotifications) { overWarningThresholdNotifications_ = new Integer(overWarningThresholdNotifications); }
    public boolean hasOverWarningThresholdNotifications() { return overWarningThresholdNotifications_ != null; }

    public String getRelayHostForMessagesLeavingTheLocalInternetDomain() throws AttributeNotSetException { if ( relayHostForMessagesLeavingTheLocalInternetDomain_ == null ) throw new AttributeNotSetException(); return relayHostForMessagesLeavingTheLocalInternetDomain_; }
    public void setRelayHostForMessagesLeavingTheLocalInternetDomain(String relayHostForMessagesLeavingTheLocalInternetDomain) { relayHostForMessagesLeavingTheLocalInternetDomain_ = relayHostForMessagesLeavingTheLocalInternetDomain; }
    public boolean hasRelayHostForMessagesLeavingTheLocalInternetDomain() { return relayHostForMessagesLeavingTheLocalInternetDomain_ != null; }

    public int getExpiredMessagePurgeInterval() throws AttributeNotSetException { if ( expiredMessagePurgeInterval_ == null ) throw new AttributeNotSetException(); return expiredMessagePurgeInterval_.intValue(); }
    public void setExpiredMessagePurgeInterval(int expiredMessagePurgeInterval) { expiredMessagePurgeInterval_ = new Integer(expiredMessagePurgeInterval); }
    public boolean hasExpiredMessagePurgeInterval() { return expiredMessagePurgeInterval_ != null; }

    public int getVerifySendersDomainInDNS() throws AttributeNotSetException { if ( verifySendersDomainInDNS_ == null ) throw new AttributeNotSetException(); return verifySendersDomainInDNS_.intValue(); }
    public void setVerifySendersDomainInDNS(int verifySendersDomainInDNS) { verifySendersDomainInDNS_ = new Integer(verifySendersDomainInDNS); }
    public boolean hasVerifySendersDomainInDNS() { return verifySendersDomainInDNS_ != null; }

    public int getLowPriorityMailRoutingTimeRange() throws AttributeNotSetException { if ( lowPriorityMailRoutingTimeRange_ == null ) throw new AttributeNotSetException(); return lowPriorityMailRoutingTimeRange_.intValue(); }
    public void setLowPriorityMailRoutingTimeRange(int lowPriorityMailRoutingTimeRange) { lowPriorityMailRoutingTimeRange_ = new Integer(lowPriorityMailRoutingTimeRange); }
    public boolean hasLowPriorityMailRoutingTimeRange() { return lowPriorityMailRoutingTimeRange_ != null; }

    public int getMaximumHopCount() throws AttributeNotSetException { if ( maximumHopCount_ == null ) throw new AttributeNotSetException(); return maximumHopCount_.intValue(); }
    public void setMaximumHopCount(int maximumHopCount) { maximumHopCount_ = new Integer(maximumHopCount); }
    public boolean hasMaximumHopCount() { return maximumHopCount_ != null; }

    public int getDNSBlacklistFilters() throws AttributeNotSetException { if ( DNSBlacklistFilters_ == null ) throw new AttributeNotSetException(); return DNSBlacklistFilters_.intValue(); }
    public void setDNSBlacklistFilters(int DNSBlacklistFilters) { DNSBlacklistFilters_ = new Integer(DNSBlacklistFilters); }
    public boolean hasDNSBlacklistFilters() { return DNSBlacklistFilters_ != null; }

    /**
     * Attributes whose names start with an upper-case acronym keep that casing in the field, in
     * the accessors and in the string keys used by getAllAttributes and compareJdo.
     */
    public int getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() throws AttributeNotSetException { if ( SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ == null ) throw new AttributeNotSetException(); return SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_.intValue(); }
    public void setSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(int SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain) { SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = new Integer(SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain); }
    public boolean hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() { return SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ != null; }

    public int getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() throws AttributeNotSetException { if ( serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ == null ) throw new AttributeNotSetException(); return serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_.intValue(); }
    public void setServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP(int serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP) { serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = new Integer(serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP); }
    public boolean hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() { return serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ != null; }

    public int getPerformAntiRelayEnforcementForTheseConnectingHosts() throws AttributeNotSetException { if ( performAntiRelayEnforcementForTheseConnectingHosts_ == null ) throw new AttributeNotSetException(); return performAntiRelayEnforcementForTheseConnectingHosts_.intValue(); }
    public void setPerformAntiRelayEnforcementForTheseConnectingHosts(int performAntiRelayEnforcementForTheseConnectingHosts) { performAntiRelayEnforcementForTheseConnectingHosts_ = new Integer(performAntiRelayEnforcementForTheseConnectingHosts); }
    public boolean hasPerformAntiRelayEnforcementForTheseConnectingHosts() { return performAntiRelayEnforcementForTheseConnectingHosts_ != null; }

    public int getOverQuotaEnforcement() throws AttributeNotSetException { if ( overQuotaEnforcement_ == null ) throw new AttributeNotSetException(); return overQuotaEnforcement_.intValue(); }
    public void setOverQuotaEnforcement(int overQuotaEnforcement) { overQuotaEnforcement_ = new Integer(overQuotaEnforcement); }
    public boolean hasOverQuotaEnforcement() { return overQuotaEnforcement_ != null; }

    public int getSendAllMessagesAsLowPriorityIfSizeIsBetween() throws AttributeNotSetException { if ( sendAllMessagesAsLowPriorityIfSizeIsBetween_ == null ) throw new AttributeNotSetException(); return sendAllMessagesAsLowPriorityIfSizeIsBetween_.intValue(); }
    public void setSendAllMessagesAsLowPriorityIfSizeIsBetween(int sendAllMessagesAsLowPriorityIfSizeIsBetween) { sendAllMessagesAsLowPriorityIfSizeIsBetween_ = new Integer(sendAllMessagesAsLowPriorityIfSizeIsBetween); }
    public boolean hasSendAllMessagesAsLowPriorityIfSizeIsBetween() { return sendAllMessagesAsLowPriorityIfSizeIsBetween_ != null; }

    public int getRouterLowPriorityMax() throws AttributeNotSetException { if ( routerLowPriorityMax_ == null ) throw new AttributeNotSetException(); return routerLowPriorityMax_.intValue(); }
    public void setRouterLowPriorityMax(int routerLowPriorityMax) { routerLowPriorityMax_ = new Integer(routerLowPriorityMax); }
    public boolean hasRouterLowPriorityMax() { return routerLowPriorityMax_ != null; }

    public int getInitialTransferRetryInterval() throws AttributeNotSetException { if ( initialTransferRetryInterval_ == null ) throw new AttributeNotSetException(); return initialTransferRetryInterval_.intValue(); }
    public void setInitialTransferRetryInterval(int initialTransferRetryInterval) { initialTransferRetryInterval_ = new Integer(initialTransferRetryInterval); }
    public boolean hasInitialTransferRetryInterval() { return initialTransferRetryInterval_ != null; }

    public String getRouterLowSizeFlag() throws AttributeNotSetException { if ( routerLowSizeFlag_ == null ) throw new AttributeNotSetException(); return routerLowSizeFlag_; }
    public void setRouterLowSizeFlag(String routerLowSizeFlag) { routerLowSizeFlag_ = routerLowSizeFlag; }
    public boolean hasRouterLowSizeFlag() { return routerLowSizeFlag_ != null; }

    /**
     * This is the last of the 33 attributes. A new attribute has to be added here and also to
     * getAllAttributes, updateJdoByObj, copyJdo and compareJdo, or it will be silently dropped by
     * whichever of those is missed.
     */
    public int getEncryptAllDeliveredMail() throws AttributeNotSetException { if ( encryptAllDeliveredMail_ == null ) throw new AttributeNotSetException(); return encryptAllDeliveredMail_.intValue(); }
    public void setEncryptAllDeliveredMail(int encryptAllDeliveredMail) { encryptAllDeliveredMail_ = new Integer(encryptAllDeliveredMail); }
    public boolean hasEncryptAllDeliveredMail() { return encryptAllDeliveredMail_ != null; }

    /** Get all instances of this class. Caution: this can be a very heavy
     * operation.
     *
     * @param ctx         The <CODE>TopologyActionContext</CODE> for the action.
     * @param excludeSubclass Exclude subclass instances?
     * @return A collection of all SMTPConfigJdo's.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // The query runs on the context's persistence manager and context version. excludeSubclass
        // is passed straight to the inherited static helper, which builds the collection.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SMTPConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * This is the same query as getAll, narrowed to records stamped with the current request's run
     * id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SMTPConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Garbage collection for this class and the context version is delegated to the inherited
     * helper, which also receives the full context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SMTPConfigJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Gets all attributes / relationships set on the object in a Map indexed by
     * attribute / relationship name.
     *
     * @return A map of all the attributes / relationships set on the object
     *         indexed by name.
     */
    public Map getAllAttributes() {
        // The map starts from the superclass's attributes, so inherited ones such as port come
        // along. Only attributes that are set are added; unset ones are left out rather than
        // mapped to null, and each key is the field name without its trailing underscore.
        Map m = super.getAllAttributes();
        // Each attribute has its own try block, so a failure on one is logged as Jdo.E.1 and the
        // remaining attributes are still added. Integer values are re-boxed into new Integer
        // objects rather than sharing the field instance.
        try { if ( hasAddressLookup() ) m.put("addressLookup", new Integer(getAddressLookup())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasHostNameLookup() ) m.put("hostNameLookup", new Integer(getHostNameLookup())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasMaximumMessageSize() ) m.put("maximumMessageSize", new Integer(getMaximumMessageSize())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasPreDeliveryAgentTimeout() ) m.put("preDeliveryAgentTimeout", new Integer(getPreDeliveryAgentTimeout())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasNumberOfMailboxes() ) m.put("numberOfMailboxes", new Integer(getNumberOfMailboxes())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasSMTPAllowedWithinLocalInternetDomain() ) m.put("SMTPAllowedWithinLocalInternetDomain", new Integer(getSMTPAllowedWithinLocalInternetDomain())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // String values are put into the map as the stored reference, with no copying or
        // purifying.
        try { if ( hasLowPriorityDelayNotification() ) m.put("lowPriorityDelayNotification", getLowPriorityDelayNotification()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasSmartHostIsUsedForAllLocalInternetDomains() ) m.put("smartHostIsUsedForAllLocalInternetDomains", getSmartHostIsUsedForAllLocalInternetDomains()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasVerifyConnectingHostnameInDNS() ) m.put("verifyConnectingHostnameInDNS", new Integer(getVerifyConnectingHostnameInDNS())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasExhaustiveLookup() ) m.put("exhaustiveLookup", new Integer(getExhaustiveLookup())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasExceptionsForAuthenticatedUsers() ) m.put("exceptionsForAuthenticatedUsers", new Integer(getExceptionsForAuthenticatedUsers())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasRouterLowPrioritySizeBegin() ) m.put("routerLowPrioritySizeBegin", new Integer(getRouterLowPrioritySizeBegin())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasUserRulesMailForwarding() ) m.put("userRulesMailForwarding", new Integer(getUserRulesMailForwarding())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasPreDeliveryAgents() ) m.put("preDeliveryAgents", new Integer(getPreDeliveryAgents())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasOverQuotaNotification() ) m.put("overQuotaNotification", new Integer(getOverQuotaNotification())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasVerifyThatLocalDomainReceipientsExistInDominoDirectory() ) m.put("verifyThatLocalDomainReceipientsExistInDominoDirectory", new Integer(getVerifyThatLocalDomainReceipientsExistInDominoDirectory())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasDenyMailFromDomains() ) m.put("denyMailFromDomains", getDenyMailFromDomains()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasOverWarningThresholdNotifications() ) m.put("overWarningThresholdNotifications", new Integer(getOverWarningThresholdNotifications())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasRelayHostForMessagesLeavingTheLocalInternetDomain() ) m.put("relayHostForMessagesLeavingTheLocalInternetDomain", getRelayHostForMessagesLeavingTheLocalInternetDomain()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasExpiredMessagePurgeInterval() ) m.put("expiredMessagePurgeInterval", new Integer(getExpiredMessagePurgeInterval())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasVerifySendersDomainInDNS() ) m.put("verifySendersDomainInDNS", new Integer(getVerifySendersDomainInDNS())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasLowPriorityMailRoutingTimeRange() ) m.put("lowPriorityMailRoutingTimeRange", new Integer(getLowPriorityMailRoutingTimeRange())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasMaximumHopCount() ) m.put("maximumHopCount", new Integer(getMaximumHopCount())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasDNSBlacklistFilters() ) m.put("DNSBlacklistFilters", new Integer(getDNSBlacklistFilters())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() ) m.put("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new Integer(getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() ) m.put("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new Integer(getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasPerformAntiRelayEnforcementForTheseConnectingHosts() ) m.put("performAntiRelayEnforcementForTheseConnectingHosts", new Integer(getPerformAntiRelayEnforcementForTheseConnectingHosts())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasOverQuotaEnforcement() ) m.put("overQuotaEnforcement", new Integer(getOverQuotaEnforcement())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasSendAllMessagesAsLowPriorityIfSizeIsBetween() ) m.put("sendAllMessagesAsLowPriorityIfSizeIsBetween", new Integer(getSendAllMessagesAsLowPriorityIfSizeIsBetween())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasRouterLowPriorityMax() ) m.put("routerLowPriorityMax", new Integer(getRouterLowPriorityMax())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasInitialTransferRetryInterval() ) m.put("initialTransferRetryInterval", new Integer(getInitialTransferRetryInterval())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasRouterLowSizeFlag() ) m.put("routerLowSizeFlag", getRouterLowSizeFlag()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasEncryptAllDeliveredMail() ) m.put("encryptAllDeliveredMail", new Integer(getEncryptAllDeliveredMail())); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // The returned map is the instance obtained from super.getAllAttributes, now extended with
        // this class's entries.
        return m;
    }

    /**
     * The display name is built as the parent's display name, then a colon, then the port, and is
     * cleaned with purifyString.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String part = "";
        // With no parent, part stays empty, so the name starts with the colon. For example, a
        // parent named "srv1" and port 25 give "srv1:25", while no parent and port 25 give ":25".
        if ( getParent() != null ) { part = ""+((BaseJdo)getParent()).generateDisplayName(); }
        name += part;
        // The port getter is inherited. If it throws AttributeNotSetException, the exception
        // propagates out of this method, as the throws clause declares.
        part = ""+getPort();
        name += (":"+part);
        // The concatenated name is passed to purifyString with the argument 192, the same
        // treatment the String attributes receive in updateJdoByObj.
        return purifyString(name, 192);
    }

    /**
     * Creates a new jdo object and persists it to the backend store.
     * If one with this GUID already exists, its field values are updated with
     * those from the given <code>SMTPConfig</code>. All updates are collected
     * in an <code>updateMap</code> and written to the store together.
     *
     * @param obj         The jdo object values to create the record with.
     * @param ctx         Topology action context.
     * @return The jdo object that was persisted.
     */
    public static SMTPConfigJdo persistJdo(SMTPConfig obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // This convenience overload supplies its own fresh source-token map, which the caller
        // never sees; use persistJdo2 when that map is needed.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * This is the top-level persist step: it computes GUID candidates, queues every change for
     * this object and its parent chain in one JdoUpdateMap, flushes them, and then optionally
     * updates GUID aliases.
     */
    public static SMTPConfigJdo persistJdo(SMTPConfig obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The naming utility turns the object's identifying attributes into the guidMap list that
        // every later lookup in this persist call reads. dependencyMap is working space for that
        // computation only.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // If GUID computation throws anything, the Throwable is logged as Jdo.E.4 and guidMap
            // stays null, yet the persist still continues with that null list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // When GUID aliasing is enabled, correlateGuids runs before any record is looked up
            // and updateGuids runs only after the store has been written. That order keeps alias
            // changes in step with the flushed data.
            if ( Props.getTopomgrGuidAliasing() ) { correlateGuids(guidMap); }
        }
        catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); }
        // One update map collects the writes for this object and for every parent persisted
        // through persistOther, so they all reach the store in a single updatePersistentStore
        // call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The worker overload only queues updates; nothing is written to the store until the next
        // line.
        SMTPConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Every queued new-record, no-op and primitive update is flushed here. A record returned
        // by the worker before this point has not yet been stored.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if ( Props.getTopomgrGuidAliasing() ) { updateGuids(guidMap); }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * This is the worker overload. It persists the parent first, looks up an existing record, and
     * then follows one of four paths: create new, update in place, morph up from a superclass, or
     * replace a record of another class. It returns whatever record the update map holds for the
     * GUID afterwards.
     */
    public static SMTPConfigJdo persistJdo(SMTPConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        // The parent is handled before this object so that its record is already in updateMap when
        // this object's parent key is resolved. If reading the parent fails, the error is logged
        // as Jdo.E.1 and processing goes on without it.
        try { if ( obj.hasParent() ) { persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending records in updateMap by top GUID first, then the store by master
        // GUID, and returns null when neither holds a match.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if ( existingJdo == null ) {
            // A new record needs a top GUID from guidMap. Without one, the object cannot be
            // identified, so MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if ( masterGuid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            SMTPConfigJdo jdo = new SMTPConfigJdo(masterGuid, ctx);
            // This records which GUID each source token produced. Objects without a source token
            // are gathered into one Set stored under the "" key, so two such objects with GUIDs g1
            // and g2 leave {"": {g1, g2}}. Removing the key and putting it back keeps the same Set
            // instance.
            try { if ( obj.hasSourceToken() ) { stknGuidMap.put(obj.getSourceToken(), masterGuid); } else if ( stknGuidMap.containsKey("") ) { Set s = (Set) stknGuidMap.get(""); s.add(masterGuid); stknGuidMap.remove(""); stknGuidMap.put("", s); } else { Set s = new HashSet(); s.add(masterGuid); stknGuidMap.put("", s); } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // The new-record update is registered before the fields are filled in, so lookups made
            // while updateJdoByObj runs (for example through related objects) already find this
            // record in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // updateNow false means field values are only queued, not written to the fields.
            // overwrite is true because a fresh record has no prior values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // Registering a no-op update puts the existing record into updateMap, so later lookups
            // in this run find it there even if no field actually changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // This is the same source-token bookkeeping as the new-record path, keyed by the
            // existing record's GUID.
            try { if ( obj.hasSourceToken() ) { stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); } else if ( stknGuidMap.containsKey("") ) { Set s = (Set) stknGuidMap.get(""); s.add(existingJdo.getGuid()); stknGuidMap.remove(""); stknGuidMap.put("", s); } else { Set s = new HashSet(); s.add(existingJdo.getGuid()); stknGuidMap.put("", s); } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Persisting an object that matches a deleted record brings it back by queuing
            // deleted=false.
            if ( existingJdo.getDeleted() ) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); }
            // Only a strictly lower request priority changes the stored priority; an equal
            // priority still allows overwriting but queues no priority change.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); }

            // When the record is already this class or a subclass of it, it is updated in place.
            // After that, its run id is moved to the current run if it differs, marking the record
            // as seen in this run.
            if ( SMTPConfigJdo.class.isAssignableFrom(existingJdo.getClass())  ) { ((SMTPConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if ( existingJdo.getClass().isAssignableFrom(SMTPConfigJdo.class) ) {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                SMTPConfigJdo jdo;
                try {
                    jdo = new SMTPConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo queues the class change in updateMap; as with every other update, it is
                // applied only when the outer persistJdo flushes.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else { log_.debug("Want class SMTPConfigJdo, got "+existingJdo.getClass().getName());
                // The found record belongs to a class unrelated to this one, so it is marked
                // deleted, and a new SMTPConfigJdo with the same GUID receives the object's
                // values.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try { SMTPConfigJdo jdo = new SMTPConfigJdo(existingJdo.getGuid(), ctx); jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }
        // This second lookup returns whatever updateMap now holds for the GUID, which covers all
        // the paths above, including the morphed or replacement record.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SMTPConfigJdo objToReturn = (foundJdo instanceof SMTPConfigJdo) ? (SMTPConfigJdo) foundJdo : null;
        // When the result is not an SMTPConfigJdo, findJdoTest repeats the key matching with a log
        // entry for each mismatching key to help diagnosis, then Jdo.E.6 is logged and null is
        // returned.
        if ( objToReturn == null || !(objToReturn instanceof SMTPConfigJdo) ) { findJdoTest(obj, ctx, updateMap); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SMTPConfigJdo"})); }
        return objToReturn;
    }

    /**
     * This is the same as persistJdo, except that it returns the source-token map filled during
     * the persist: token to GUID, plus a Set of GUIDs under the "" key for objects without a
     * token.
     */
    public static Map persistJdo2(SMTPConfig obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * This looks a record up directly by the object's own GUID. It returns null when the object
     * carries no GUID, and logs and returns null if reading the GUID fails.
     */
    public static BaseJdo getJdoByGuid(SMTPConfig obj, TopologyActionContext ctx) {
        try {
            if ( obj.hasGuid() && obj.getGuid() != null ) { return getJdoByGuid(obj.getGuid(), ctx); }
            else return null;
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        return null;
    }

    /**
     * This is a GUID-based lookup that recomputes the GUID list itself. Any failure in that
     * computation is logged as Jdo.E.4 and yields null rather than an exception.
     */
    public static BaseJdo getJdo(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try { guidMap = namingUtil.computeGuidResults(obj, dependencyMap); }
        catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID is handled in two ways. If there is no top GUID either, the object
        // cannot be identified at all and MissingKeyException is thrown. If a top GUID exists,
        // null is returned and no stored record is reported.
        if ( masterGuid == null ) { if ( getTopGuid(guidMap, obj) == null ) { throw new MissingKeyException(); } else { return null; } }
        // Errors from the store query are logged as Jdo.E.4 and turned into null.
        try { return getJdoByGuidInternal(masterGuid, ctx); } catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
    }

    /**
     * This lookup is keyed by the GUID list that persistJdo has already computed. Pending records
     * in updateMap take precedence over stored ones, so a record created earlier in the same run
     * but not yet flushed is still found.
     */
    public static BaseJdo findJdo(SMTPConfig obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID there is nothing to match, so the call fails with MissingKeyException
        // after logging the object.
        if ( guid == null ) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); throw new MissingKeyException(); }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // This is a linear scan over every pending record, comparing GUIDs with equals. If reading
        // one record's GUID fails, that record is logged and skipped, and the scan continues.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) { BaseJdo j = (BaseJdo) iter.next();
            try { if ( j.getGuid().equals(guid) ) { log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid); return j; } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
        // Only when no pending record matches does the lookup go to the store, using the master
        // GUID; a null master GUID means no match.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * This is the key-based lookup. It tries a match specific to this class first and falls back
     * to LotusConfigJdo.findJdo. MissingKeyException is thrown only when both lookups lack keys;
     * if only the specific lookup lacks keys, the superclass result is returned.
     */
    public static BaseJdo findJdo(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        BaseJdo jdo;
        boolean missingKey = false;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) return jdo;
        }
        catch ( MissingKeyException mkex ) { missingKey = true; }
        // If the specific lookup threw and the superclass lookup also throws, MissingKeyException
        // is thrown naming the model type. If only the superclass lookup throws, the result is
        // null.
        try { return LotusConfigJdo.findJdo(obj, ctx, updateMap); }
        catch ( MissingKeyException mkex ) { if ( missingKey == true ) throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.SMTPConfig"); else return null; }
    }

    /**
     * This compares the object's key values with pending SMTPConfigJdo records first and then
     * falls back to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // The key map is computed once for the whole scan, and the finally block clears it
            // once the scan ends.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();
                // The instanceof check restricts matching to pending records of this class, and
                // the first one whose keys match is returned, so the order of updateMap's set
                // decides which record wins if several match.
                if ( j instanceof SMTPConfigJdo  && ((SMTPConfigJdo)j).sameJdo(obj, objKeys, ctx, updateMap ) ) { return j; }
            }
            // If no pending record matches, the GUID-based lookup is used. It may throw
            // MissingKeyException when the object has no identifying GUIDs, and findJdo relies on
            // that.
            BaseJdo jdo = getJdo(obj, ctx, updateMap ); if ( jdo != null ) return jdo;
            return null;
        } finally { if ( objKeys != null ) { objKeys.clear(); objKeys = null; } }
    }

    /**
     * This is the diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each key that
     * differs, and it does not catch MissingKeyException from either step.
     */
    public static BaseJdo findJdoTest(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        BaseJdo jdo;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null ) return jdo;
        // It falls back to the superclass's test lookup only when the specific test finds nothing.
        return LotusConfigJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * This follows the same scan order as findSpecificJdo, but matches by sameJdoTest, which
     * resolves the parent itself instead of using a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo) iter.next();
            if ( j instanceof SMTPConfig  && ((SMTPConfigJdo)j).sameJdoTest(obj, ctx, updateMap ) ) { return j; }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap ); if ( jdo != null ) return jdo;
        return null;
    }

    /**
     * Both keys, parentLotusConfig and port, must be present in objKeys; if either is missing, the
     * result is false. Each stored value is read through findLatestValue, so a pending update in
     * updateMap takes precedence over the field.
     */
    public boolean sameJdo(SMTPConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        boolean notSame = false;

        // The parent comparison is done with jdoCompare between the resolved parent record and
        // this record's latest parent value.
        if ( !notSame ) { if ( objKeys.get("parentLotusConfig") != null ) { BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig"); BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentLotusConfig_, updateMap); if ( !jdoCompare(objVal, jdoVal) ) { notSame=true; } } else { notSame = true; } }
        // If this record's latest port is null or differs, the records are not the same. For
        // example, objKeys port 25 with a pending port update to 26 gives false, even if the
        // stored field still holds 25.
        if ( !notSame ) { if ( objKeys.get("port") != null ) { Integer objVal = (Integer) objKeys.get("port"); Integer jdoVal = (Integer)  findLatestValue(this, "port", this.port_, updateMap); if ( jdoVal == null || !jdoVal.equals(objVal) ) { notSame=true; } } else { notSame = true; } }
        if ( !notSame ) { return true; } else {  return false; }
    }

    /**
     * Unlike sameJdo, an object that lacks parent or port skips that check, so it can still match.
     * Every mismatch or read failure is logged with a fresh Exception to record the call stack.
     */
    public boolean sameJdoTest(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        boolean notSame = false;

        // The parent is resolved through DominoServerJdo.findJdo, with updateMap taken into
        // account. Failing to read it logs Jdo.E.1 and Jdo.E.9 and counts as a mismatch.
        if ( !notSame ) { try { if ( obj.hasParent() ) { BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap); BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentLotusConfig_, updateMap); if ( !jdoCompare(objVal, jdoVal) ) { notSame=true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, objVal}), new Exception()); } } } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception()); notSame = true; } }
        // The port check runs only if the parent matched and the object has a port. The object's
        // int is compared with the record's latest Integer, and a null stored value counts as a
        // mismatch.
        try { if ( !notSame && obj.hasPort() ) { int objVal = obj.getPort(); Integer jdoVal = (Integer) findLatestValue(this, "port", this.port_, updateMap); if ( jdoVal == null || jdoVal.intValue() != objVal ) { notSame=true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, new Integer(objVal)}), new Exception()); } } } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception()); notSame = true; }
        if ( !notSame ) { return true; } else {  return false; }
    }

    /**
     * The returned map holds only the keys the object actually has. A key left out here later
     * makes sameJdo return false, because that method requires both keys.
     */
    public static Map getJdoKeys(SMTPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        // The parent key is the DominoServerJdo record found for the object's parent, which may be
        // null if none is found. If resolving it throws MissingKeyException, the error is logged
        // and the key is left out.
        try { if ( obj.hasParent() ) keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));  } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception()); } catch(MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        // The port is stored boxed so that sameJdo can compare it with equals against the record's
        // Integer.
        try { if ( obj.hasPort() ) keys.put("port", new Integer(obj.getPort())); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception()); }
        return keys;
    }

    /**
     * Determines whether this <code>SMTPConfigJdo</code>
     * is similar to the provided <code>SMTPConfigJdo</code>.
     * It may or may not have the same GUID.
     *
     * @param obj The <code>SMTPConfigJdo</code> to
     * compare with this one.
     * @return <code>true</code> if the <code>SMTPConfigJdo</code>
     * objects are similar, <code>false</code> otherwise.
     */
    public boolean similarJdo(SMTPConfigJdo obj) {
        // Only the port is compared. The result is true only when both ports are non-null and
        // equal: 25 and 25 gives true, 25 and 26 gives false, and a null port on either side gives
        // false. The parent and the 33 settings play no part.
        if ( obj == null ) return false;
        boolean notSimilar = false;
        if ( !notSimilar ) {
            if ( this.port_ != null && obj.port_ != null ) if ( !this.port_.equals(obj.port_) ) notSimilar = true; else;
            else notSimilar = true;
        }
        if ( notSimilar ) return false;
        return true;
    }

    /**
     * Set the jdo values.
     *
     * @param obj         The jdo object values to create the record with.
     * @param ctx         Topology action context.
     */
    public void updateJdoByObj(SMTPConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // It returns at once when the object is already in processedObjs; this method itself never
        // adds obj to that set.
        if ( processedObjs.contains(obj) ) return;
        // Any exception inside the block is logged as Jdo.E.10 and rethrown as a
        // MissingKeyException. A MissingKeyException keeps its own instance; any other exception
        // is replaced by a new one carrying the Jdo.E.3 text.
        try {
            String bidiFormat = null;
            // The BiDi format is this record's stored format if it has one, otherwise the
            // request's format, otherwise the fixed fallback string on the next line.
            if ( hasBidiFormat() ) bidiFormat = getBidiFormat();
            else bidiFormat = ctx.getRequestContext().getBidiFormat();
            if ( bidiFormat == null ) bidiFormat = "ILYNN";
            // The request's flag, read before the object is changed, decides whether string
            // attributes are transformed: this happens only when the flag is not 3 and the object
            // has a BiDi format.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            /* set bidi values in the object in the memory */
            obj.setBidiFormat(bidiFormat);
            // The chosen format, and the flag value 3, are written onto the caller's in-memory
            // object; the local bidiFlag keeps the request's value for the checks below.
            obj.setBidiFlag(3);


            // Inherited attributes are handled first with the same flags, so a MissingKeyException
            // from the superclass stops the method before any of this class's fields are queued.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
            // Each attribute follows the same rule: it is copied only when the object has it and
            // either the stored field is null or overwrite is true. With a stored null, overwrite
            // false and an incoming 5, the update is queued; with a stored 7 and overwrite false,
            // 7 is kept. The field is written immediately only when updateNow is set.
            try { if ( obj.hasAddressLookup() && ( addressLookup_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "addressLookup", new Integer(obj.getAddressLookup()))); if ( updateNow ) { addressLookup_ = new Integer(obj.getAddressLookup()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasHostNameLookup() && ( hostNameLookup_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "hostNameLookup", new Integer(obj.getHostNameLookup()))); if ( updateNow ) { hostNameLookup_ = new Integer(obj.getHostNameLookup()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasMaximumMessageSize() && ( maximumMessageSize_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumMessageSize", new Integer(obj.getMaximumMessageSize()))); if ( updateNow ) { maximumMessageSize_ = new Integer(obj.getMaximumMessageSize()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasPreDeliveryAgentTimeout() && ( preDeliveryAgentTimeout_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "preDeliveryAgentTimeout", new Integer(obj.getPreDeliveryAgentTimeout()))); if ( updateNow ) { preDeliveryAgentTimeout_ = new Integer(obj.getPreDeliveryAgentTimeout()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasNumberOfMailboxes() && ( numberOfMailboxes_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "numberOfMailboxes", new Integer(obj.getNumberOfMailboxes()))); if ( updateNow ) { numberOfMailboxes_ = new Integer(obj.getNumberOfMailboxes()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasSMTPAllowedWithinLocalInternetDomain() && ( SMTPAllowedWithinLocalInternetDomain_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "SMTPAllowedWithinLocalInternetDomain", new Integer(obj.getSMTPAllowedWithinLocalInternetDomain()))); if ( updateNow ) { SMTPAllowedWithinLocalInternetDomain_ = new Integer(obj.getSMTPAllowedWithinLocalInternetDomain()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            // The string path is: purifyString with the argument 192, then an optional BiDi
            // transformation, and then the transformed string is what gets queued and, if
            // updateNow is set, stored.
            try { if ( obj.hasLowPriorityDelayNotification() && ( lowPriorityDelayNotification_ == null  || overwrite ) ) {  String strVal = purifyString(obj.getLowPriorityDelayNotification(), 192);
        if ( obj.hasBidiFormat() && (bidiFlag != 3) ) { log_.debug("BiDi Transf of"+"lowPriorityDelayNotification"); strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); }
 updateMap.add(this, new JdoPrimitiveUpdate(this, "lowPriorityDelayNotification", strVal)); if ( updateNow ) { lowPriorityDelayNotification_ = strVal; } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasSmartHostIsUsedForAllLocalInternetDomains() && ( smartHostIsUsedForAllLocalInternetDomains_ == null  || overwrite ) ) {  String strVal = purifyString(obj.getSmartHostIsUsedForAllLocalInternetDomains(), 192);
        if ( obj.hasBidiFormat() && (bidiFlag != 3) ) { log_.debug("BiDi Transf of"+"smartHostIsUsedForAllLocalInternetDomains"); strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); }
 updateMap.add(this, new JdoPrimitiveUpdate(this, "smartHostIsUsedForAllLocalInternetDomains", strVal)); if ( updateNow ) { smartHostIsUsedForAllLocalInternetDomains_ = strVal; } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasVerifyConnectingHostnameInDNS() && ( verifyConnectingHostnameInDNS_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "verifyConnectingHostnameInDNS", new Integer(obj.getVerifyConnectingHostnameInDNS()))); if ( updateNow ) { verifyConnectingHostnameInDNS_ = new Integer(obj.getVerifyConnectingHostnameInDNS()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasExhaustiveLookup() && ( exhaustiveLookup_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "exhaustiveLookup", new Integer(obj.getExhaustiveLookup()))); if ( updateNow ) { exhaustiveLookup_ = new Integer(obj.getExhaustiveLookup()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasExceptionsForAuthenticatedUsers() && ( exceptionsForAuthenticatedUsers_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "exceptionsForAuthenticatedUsers", new Integer(obj.getExceptionsForAuthenticatedUsers()))); if ( updateNow ) { exceptionsForAuthenticatedUsers_ = new Integer(obj.getExceptionsForAuthenticatedUsers()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasRouterLowPrioritySizeBegin() && ( routerLowPrioritySizeBegin_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "routerLowPrioritySizeBegin", new Integer(obj.getRouterLowPrioritySizeBegin()))); if ( updateNow ) { routerLowPrioritySizeBegin_ = new Integer(obj.getRouterLowPrioritySizeBegin()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasUserRulesMailForwarding() && ( userRulesMailForwarding_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "userRulesMailForwarding", new Integer(obj.getUserRulesMailForwarding()))); if ( updateNow ) { userRulesMailForwarding_ = new Integer(obj.getUserRulesMailForwarding()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasPreDeliveryAgents() && ( preDeliveryAgents_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "preDeliveryAgents", new Integer(obj.getPreDeliveryAgents()))); if ( updateNow ) { preDeliveryAgents_ = new Integer(obj.getPreDeliveryAgents()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasOverQuotaNotification() && ( overQuotaNotification_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "overQuotaNotification", new Integer(obj.getOverQuotaNotification()))); if ( updateNow ) { overQuotaNotification_ = new Integer(obj.getOverQuotaNotification()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasVerifyThatLocalDomainReceipientsExistInDominoDirectory() && ( verifyThatLocalDomainReceipientsExistInDominoDirectory_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "verifyThatLocalDomainReceipientsExistInDominoDirectory", new Integer(obj.getVerifyThatLocalDomainReceipientsExistInDominoDirectory()))); if ( updateNow ) { verifyThatLocalDomainReceipientsExistInDominoDirectory_ = new Integer(obj.getVerifyThatLocalDomainReceipientsExistInDominoDirectory()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            // The same purify and transform sequence applies to this String attribute; the Integer
            // attributes around it are queued unchanged.
            try { if ( obj.hasDenyMailFromDomains() && ( denyMailFromDomains_ == null  || overwrite ) ) {  String strVal = purifyString(obj.getDenyMailFromDomains(), 192);
        if ( obj.hasBidiFormat() && (bidiFlag != 3) ) { log_.debug("BiDi Transf of"+"denyMailFromDomains"); strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); }
 updateMap.add(this, new JdoPrimitiveUpdate(this, "denyMailFromDomains", strVal)); if ( updateNow ) { denyMailFromDomains_ = strVal; } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasOverWarningThresholdNotifications() && ( overWarningThresholdNotifications_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "overWarningThresholdNotifications", new Integer(obj.getOverWarningThresholdNotifications()))); if ( updateNow ) { overWarningThresholdNotifications_ = new Integer(obj.getOverWarningThresholdNotifications()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasRelayHostForMessagesLeavingTheLocalInternetDomain() && ( relayHostForMessagesLeavingTheLocalInternetDomain_ == null  || overwrite ) ) {  String strVal = purifyString(obj.getRelayHostForMessagesLeavingTheLocalInternetDomain(), 192);
        if ( obj.hasBidiFormat() && (bidiFlag != 3) ) { log_.debug("BiDi Transf of"+"relayHostForMessagesLeavingTheLocalInternetDomain"); strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); }
 updateMap.add(this, new JdoPrimitiveUpdate(this, "relayHostForMessagesLeavingTheLocalInternetDomain", strVal)); if ( updateNow ) { relayHostForMessagesLeavingTheLocalInternetDomain_ = strVal; } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasExpiredMessagePurgeInterval() && ( expiredMessagePurgeInterval_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "expiredMessagePurgeInterval", new Integer(obj.getExpiredMessagePurgeInterval()))); if ( updateNow ) { expiredMessagePurgeInterval_ = new Integer(obj.getExpiredMessagePurgeInterval()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasVerifySendersDomainInDNS() && ( verifySendersDomainInDNS_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "verifySendersDomainInDNS", new Integer(obj.getVerifySendersDomainInDNS()))); if ( updateNow ) { verifySendersDomainInDNS_ = new Integer(obj.getVerifySendersDomainInDNS()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasLowPriorityMailRoutingTimeRange() && ( lowPriorityMailRoutingTimeRange_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "lowPriorityMailRoutingTimeRange", new Integer(obj.getLowPriorityMailRoutingTimeRange()))); if ( updateNow ) { lowPriorityMailRoutingTimeRange_ = new Integer(obj.getLowPriorityMailRoutingTimeRange()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasMaximumHopCount() && ( maximumHopCount_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumHopCount", new Integer(obj.getMaximumHopCount()))); if ( updateNow ) { maximumHopCount_ = new Integer(obj.getMaximumHopCount()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasDNSBlacklistFilters() && ( DNSBlacklistFilters_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSBlacklistFilters", new Integer(obj.getDNSBlacklistFilters()))); if ( updateNow ) { DNSBlacklistFilters_ = new Integer(obj.getDNSBlacklistFilters()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() && ( SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new Integer(obj.getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()))); if ( updateNow ) { SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = new Integer(obj.getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() && ( serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new Integer(obj.getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()))); if ( updateNow ) { serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = new Integer(obj.getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasPerformAntiRelayEnforcementForTheseConnectingHosts() && ( performAntiRelayEnforcementForTheseConnectingHosts_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "performAntiRelayEnforcementForTheseConnectingHosts", new Integer(obj.getPerformAntiRelayEnforcementForTheseConnectingHosts()))); if ( updateNow ) { performAntiRelayEnforcementForTheseConnectingHosts_ = new Integer(obj.getPerformAntiRelayEnforcementForTheseConnectingHosts()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasOverQuotaEnforcement() && ( overQuotaEnforcement_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "overQuotaEnforcement", new Integer(obj.getOverQuotaEnforcement()))); if ( updateNow ) { overQuotaEnforcement_ = new Integer(obj.getOverQuotaEnforcement()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasSendAllMessagesAsLowPriorityIfSizeIsBetween() && ( sendAllMessagesAsLowPriorityIfSizeIsBetween_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "sendAllMessagesAsLowPriorityIfSizeIsBetween", new Integer(obj.getSendAllMessagesAsLowPriorityIfSizeIsBetween()))); if ( updateNow ) { sendAllMessagesAsLowPriorityIfSizeIsBetween_ = new Integer(obj.getSendAllMessagesAsLowPriorityIfSizeIsBetween()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasRouterLowPriorityMax() && ( routerLowPriorityMax_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "routerLowPriorityMax", new Integer(obj.getRouterLowPriorityMax()))); if ( updateNow ) { routerLowPriorityMax_ = new Integer(obj.getRouterLowPriorityMax()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasInitialTransferRetryInterval() && ( initialTransferRetryInterval_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "initialTransferRetryInterval", new Integer(obj.getInitialTransferRetryInterval()))); if ( updateNow ) { initialTransferRetryInterval_ = new Integer(obj.getInitialTransferRetryInterval()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasRouterLowSizeFlag() && ( routerLowSizeFlag_ == null  || overwrite ) ) {  String strVal = purifyString(obj.getRouterLowSizeFlag(), 192);
        if ( obj.hasBidiFormat() && (bidiFlag != 3) ) { log_.debug("BiDi Transf of"+"routerLowSizeFlag"); strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); }
 updateMap.add(this, new JdoPrimitiveUpdate(this, "routerLowSizeFlag", strVal)); if ( updateNow ) { routerLowSizeFlag_ = strVal; } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try { if ( obj.hasEncryptAllDeliveredMail() && ( encryptAllDeliveredMail_ == null  || overwrite ) ) {  updateMap.add(this, new JdoPrimitiveUpdate(this, "encryptAllDeliveredMail", new Integer(obj.getEncryptAllDeliveredMail()))); if ( updateNow ) { encryptAllDeliveredMail_ = new Integer(obj.getEncryptAllDeliveredMail()); } } }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        }
        catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); if ( ex instanceof MissingKeyException ) { throw (MissingKeyException) ex; } else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); }
    }

    /**
     * Copies the data from this <code>SMTPConfigJdo</code>
     * to another one.
     *
     * @jdoNotPersistable
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass fields are copied first. If the target is not an SMTPConfigJdo, only
        // those are copied and Jdo.E.11 is logged.
        super.copyJdo(copyToJdo, updateMap);
        if ( !(copyToJdo instanceof SMTPConfigJdo) ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); return; }
        SMTPConfigJdo jdo = (SMTPConfigJdo) copyToJdo;
        try {
            // Only non-null fields are copied, so any target field the source has not set keeps
            // its current value. The copies are direct field writes that share the same Integer
            // and String references and do not pass through updateMap.
            if ( addressLookup_ != null ) jdo.addressLookup_ = addressLookup_;
            if ( hostNameLookup_ != null ) jdo.hostNameLookup_ = hostNameLookup_;
            if ( maximumMessageSize_ != null ) jdo.maximumMessageSize_ = maximumMessageSize_;
            if ( preDeliveryAgentTimeout_ != null ) jdo.preDeliveryAgentTimeout_ = preDeliveryAgentTimeout_;
            if ( numberOfMailboxes_ != null ) jdo.numberOfMailboxes_ = numberOfMailboxes_;
            if ( SMTPAllowedWithinLocalInternetDomain_ != null ) jdo.SMTPAllowedWithinLocalInternetDomain_ = SMTPAllowedWithinLocalInternetDomain_;
            if ( lowPriorityDelayNotification_ != null ) jdo.lowPriorityDelayNotification_ = lowPriorityDelayNotification_;
            if ( smartHostIsUsedForAllLocalInternetDomains_ != null ) jdo.smartHostIsUsedForAllLocalInternetDomains_ = smartHostIsUsedForAllLocalInternetDomains_;
            if ( verifyConnectingHostnameInDNS_ != null ) jdo.verifyConnectingHostnameInDNS_ = verifyConnectingHostnameInDNS_;
            if ( exhaustiveLookup_ != null ) jdo.exhaustiveLookup_ = exhaustiveLookup_;
            if ( exceptionsForAuthenticatedUsers_ != null ) jdo.exceptionsForAuthenticatedUsers_ = exceptionsForAuthenticatedUsers_;
            if ( routerLowPrioritySizeBegin_ != null ) jdo.routerLowPrioritySizeBegin_ = routerLowPrioritySizeBegin_;
            if ( userRulesMailForwarding_ != null ) jdo.userRulesMailForwarding_ = userRulesMailForwarding_;
            if ( preDeliveryAgents_ != null ) jdo.preDeliveryAgents_ = preDeliveryAgents_;
            if ( overQuotaNotification_ != null ) jdo.overQuotaNotification_ = overQuotaNotification_;
            if ( verifyThatLocalDomainReceipientsExistInDominoDirectory_ != null ) jdo.verifyThatLocalDomainReceipientsExistInDominoDirectory_ = verifyThatLocalDomainReceipientsExistInDominoDirectory_;
            if ( denyMailFromDomains_ != null ) jdo.denyMailFromDomains_ = denyMailFromDomains_;
            if ( overWarningThresholdNotifications_ != null ) jdo.overWarningThresholdNotifications_ = overWarningThresholdNotifications_;
            if ( relayHostForMessagesLeavingTheLocalInternetDomain_ != null ) jdo.relayHostForMessagesLeavingTheLocalInternetDomain_ = relayHostForMessagesLeavingTheLocalInternetDomain_;
            if ( expiredMessagePurgeInterval_ != null ) jdo.expiredMessagePurgeInterval_ = expiredMessagePurgeInterval_;
            if ( verifySendersDomainInDNS_ != null ) jdo.verifySendersDomainInDNS_ = verifySendersDomainInDNS_;
            if ( lowPriorityMailRoutingTimeRange_ != null ) jdo.lowPriorityMailRoutingTimeRange_ = lowPriorityMailRoutingTimeRange_;
            if ( maximumHopCount_ != null ) jdo.maximumHopCount_ = maximumHopCount_;
            if ( DNSBlacklistFilters_ != null ) jdo.DNSBlacklistFilters_ = DNSBlacklistFilters_;
            if ( SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ != null ) jdo.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
            if ( serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ != null ) jdo.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
            if ( performAntiRelayEnforcementForTheseConnectingHosts_ != null ) jdo.performAntiRelayEnforcementForTheseConnectingHosts_ = performAntiRelayEnforcementForTheseConnectingHosts_;
            if ( overQuotaEnforcement_ != null ) jdo.overQuotaEnforcement_ = overQuotaEnforcement_;
            if ( sendAllMessagesAsLowPriorityIfSizeIsBetween_ != null ) jdo.sendAllMessagesAsLowPriorityIfSizeIsBetween_ = sendAllMessagesAsLowPriorityIfSizeIsBetween_;
            if ( routerLowPriorityMax_ != null ) jdo.routerLowPriorityMax_ = routerLowPriorityMax_;
            if ( initialTransferRetryInterval_ != null ) jdo.initialTransferRetryInterval_ = initialTransferRetryInterval_;
            if ( routerLowSizeFlag_ != null ) jdo.routerLowSizeFlag_ = routerLowSizeFlag_;
            if ( encryptAllDeliveredMail_ != null ) jdo.encryptAllDeliveredMail_ = encryptAllDeliveredMail_;
        }
        catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
    }

    /**
     * For deletion, removes all relationships/associations to the object.
     *
     * @jdoDeleteRelationships
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class has no relationships of its own to remove, so clean-up is left entirely to
        // the superclass.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // The variant with the removed-GUID set is also handed to the superclass unchanged,
        // including its AttributeNotSetException.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * For deletion, deletes all objects related to the object in deletion.
     *
     * @jdoDeleteDependents
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // There are no dependents specific to this class to delete, so the superclass handles
        // deletion of related objects.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // The set-tracking variant is passed on to the superclass unchanged.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * For deletion, undeletes it.
     */
    public void restoreJdo(TopologyActionContext ctx) { undelete(); }

    /**
     * Compares the current the <code>SMTPConfigJdo</code>
     * to the specified one and returns an <code>ObjectCompareResults</code>
     * instance with the result of the comparison.
     *
     * @jdoNotPersistable
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // This starts a comparison with an empty TwoDimensionalMap, which the deep comparison uses
        // to track pairs that have already been visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the current the <code>SMTPConfigJdo</code>
     * to the specified one and returns an <code>ObjectCompareResults</code>
     * instance with the result of the comparison.
     *
     * @jdoNotPersistable
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that is already recorded in refMap gets an empty result at once, which stops
        // endless recursion when records refer to each other.
        if ( refMap.get(this, o) != null  ) { return new ObjectCompareResults(this, o); }
        // Differences in inherited fields come first. If o is not an SMTPConfigJdo, only those are
        // returned, because the cast failure is caught.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        SMTPConfigJdo obj;
        try { obj = (SMTPConfigJdo) o; }
        catch( Exception ex ) { return results; }
        // The rule is the same for every attribute: if both values are null, nothing is added; if
        // one is null, an entry with null on that side is added; if both are set and unequal, an
        // entry is added and a debug line logged. For example, 25 against 30 gives
        // ("addressLookup", 25, 30).
        if ( addressLookup_ != null || obj.addressLookup_ != null ) { if ( addressLookup_ == null ) { results.addNestedResults("addressLookup", new PrimitiveCompareResults(null, obj.addressLookup_)); } else { if ( obj.addressLookup_ == null ) { results.addNestedResults("addressLookup", new PrimitiveCompareResults(addressLookup_, null)); } else { if ( !addressLookup_.equals(obj.addressLookup_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = addressLookup"); results.addNestedResults("addressLookup", new PrimitiveCompareResults(addressLookup_, obj.addressLookup_)); } } } }
        if ( hostNameLookup_ != null || obj.hostNameLookup_ != null ) { if ( hostNameLookup_ == null ) { results.addNestedResults("hostNameLookup", new PrimitiveCompareResults(null, obj.hostNameLookup_)); } else { if ( obj.hostNameLookup_ == null ) { results.addNestedResults("hostNameLookup", new PrimitiveCompareResults(hostNameLookup_, null)); } else { if ( !hostNameLookup_.equals(obj.hostNameLookup_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = hostNameLookup"); results.addNestedResults("hostNameLookup", new PrimitiveCompareResults(hostNameLookup_, obj.hostNameLookup_)); } } } }
        if ( maximumMessageSize_ != null || obj.maximumMessageSize_ != null ) { if ( maximumMessageSize_ == null ) { results.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(null, obj.maximumMessageSize_)); } else { if ( obj.maximumMessageSize_ == null ) { results.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(maximumMessageSize_, null)); } else { if ( !maximumMessageSize_.equals(obj.maximumMessageSize_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumMessageSize"); results.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(maximumMessageSize_, obj.maximumMessageSize_)); } } } }
        if ( preDeliveryAgentTimeout_ != null || obj.preDeliveryAgentTimeout_ != null ) { if ( preDeliveryAgentTimeout_ == null ) { results.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(null, obj.preDeliveryAgentTimeout_)); } else { if ( obj.preDeliveryAgentTimeout_ == null ) { results.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(preDeliveryAgentTimeout_, null)); } else { if ( !preDeliveryAgentTimeout_.equals(obj.preDeliveryAgentTimeout_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgentTimeout"); results.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(preDeliveryAgentTimeout_, obj.preDeliveryAgentTimeout_)); } } } }
        if ( numberOfMailboxes_ != null || obj.numberOfMailboxes_ != null ) { if ( numberOfMailboxes_ == null ) { results.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(null, obj.numberOfMailboxes_)); } else { if ( obj.numberOfMailboxes_ == null ) { results.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(numberOfMailboxes_, null)); } else { if ( !numberOfMailboxes_.equals(obj.numberOfMailboxes_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = numberOfMailboxes"); results.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(numberOfMailboxes_, obj.numberOfMailboxes_)); } } } }
        if ( SMTPAllowedWithinLocalInternetDomain_ != null || obj.SMTPAllowedWithinLocalInternetDomain_ != null ) { if ( SMTPAllowedWithinLocalInternetDomain_ == null ) { results.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(null, obj.SMTPAllowedWithinLocalInternetDomain_)); } else { if ( obj.SMTPAllowedWithinLocalInternetDomain_ == null ) { results.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(SMTPAllowedWithinLocalInternetDomain_, null)); } else { if ( !SMTPAllowedWithinLocalInternetDomain_.equals(obj.SMTPAllowedWithinLocalInternetDomain_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPAllowedWithinLocalInternetDomain"); results.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(SMTPAllowedWithinLocalInternetDomain_, obj.SMTPAllowedWithinLocalInternetDomain_)); } } } }
        if ( lowPriorityDelayNotification_ != null || obj.lowPriorityDelayNotification_ != null ) { if ( lowPriorityDelayNotification_ == null ) { results.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(null, obj.lowPriorityDelayNotification_)); } else { if ( obj.lowPriorityDelayNotification_ == null ) { results.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(lowPriorityDelayNotification_, null)); } else { if ( !lowPriorityDelayNotification_.equals(obj.lowPriorityDelayNotification_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityDelayNotification"); results.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(lowPriorityDelayNotification_, obj.lowPriorityDelayNotification_)); } } } }
        if ( smartHostIsUsedForAllLocalInternetDomains_ != null || obj.smartHostIsUsedForAllLocalInternetDomains_ != null ) { if ( smartHostIsUsedForAllLocalInternetDomains_ == null ) { results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(null, obj.smartHostIsUsedForAllLocalInternetDomains_)); } else { if ( obj.smartHostIsUsedForAllLocalInternetDomains_ == null ) { results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(smartHostIsUsedForAllLocalInternetDomains_, null)); } else { if ( !smartHostIsUsedForAllLocalInternetDomains_.equals(obj.smartHostIsUsedForAllLocalInternetDomains_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = smartHostIsUsedForAllLocalInternetDomains"); results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(smartHostIsUsedForAllLocalInternetDomains_, obj.smartHostIsUsedForAllLocalInternetDomains_)); } } } }
        if ( verifyConnectingHostnameInDNS_ != null || obj.verifyConnectingHostnameInDNS_ != null ) { if ( verifyConnectingHostnameInDNS_ == null ) { results.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(null, obj.verifyConnectingHostnameInDNS_)); } else { if ( obj.verifyConnectingHostnameInDNS_ == null ) { results.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(verifyConnectingHostnameInDNS_, null)); } else { if ( !verifyConnectingHostnameInDNS_.equals(obj.verifyConnectingHostnameInDNS_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyConnectingHostnameInDNS"); results.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(verifyConnectingHostnameInDNS_, obj.verifyConnectingHostnameInDNS_)); } } } }
        if ( exhaustiveLookup_ != null || obj.exhaustiveLookup_ != null ) { if ( exhaustiveLookup_ == null ) { results.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(null, obj.exhaustiveLookup_)); } else { if ( obj.exhaustiveLookup_ == null ) { results.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(exhaustiveLookup_, null)); } else { if ( !exhaustiveLookup_.equals(obj.exhaustiveLookup_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exhaustiveLookup"); results.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(exhaustiveLookup_, obj.exhaustiveLookup_)); } } } }
        if ( exceptionsForAuthenticatedUsers_ != null || obj.exceptionsForAuthenticatedUsers_ != null ) { if ( exceptionsForAuthenticatedUsers_ == null ) { results.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(null, obj.exceptionsForAuthenticatedUsers_)); } else { if ( obj.exceptionsForAuthenticatedUsers_ == null ) { results.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(exceptionsForAuthenticatedUsers_, null)); } else { if ( !exceptionsForAuthenticatedUsers_.equals(obj.exceptionsForAuthenticatedUsers_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exceptionsForAuthenticatedUsers"); results.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(exceptionsForAuthenticatedUsers_, obj.exceptionsForAuthenticatedUsers_)); } } } }
        if ( routerLowPrioritySizeBegin_ != null || obj.routerLowPrioritySizeBegin_ != null ) { if ( routerLowPrioritySizeBegin_ == null ) { results.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(null, obj.routerLowPrioritySizeBegin_)); } else { if ( obj.routerLowPrioritySizeBegin_ == null ) { results.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(routerLowPrioritySizeBegin_, null)); } else { if ( !routerLowPrioritySizeBegin_.equals(obj.routerLowPrioritySizeBegin_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPrioritySizeBegin"); results.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(routerLowPrioritySizeBegin_, obj.routerLowPrioritySizeBegin_)); } } } }
        if ( userRulesMailForwarding_ != null || obj.userRulesMailForwarding_ != null ) { if ( userRulesMailForwarding_ == null ) { results.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(null, obj.userRulesMailForwarding_)); } else { if ( obj.userRulesMailForwarding_ == null ) { results.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(userRulesMailForwarding_, null)); } else { if ( !userRulesMailForwarding_.equals(obj.userRulesMailForwarding_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = userRulesMailForwarding"); results.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(userRulesMailForwarding_, obj.userRulesMailForwarding_)); } } } }
        if ( preDeliveryAgents_ != null || obj.preDeliveryAgents_ != null ) { if ( preDeliveryAgents_ == null ) { results.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(null, obj.preDeliveryAgents_)); } else { if ( obj.preDeliveryAgents_ == null ) { results.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(preDeliveryAgents_, null)); } else { if ( !preDeliveryAgents_.equals(obj.preDeliveryAgents_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgents"); results.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(preDeliveryAgents_, obj.preDeliveryAgents_)); } } } }
        if ( overQuotaNotification_ != null || obj.overQuotaNotification_ != null ) { if ( overQuotaNotification_ == null ) { results.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(null, obj.overQuotaNotification_)); } else { if ( obj.overQuotaNotification_ == null ) { results.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(overQuotaNotification_, null)); } else { if ( !overQuotaNotification_.equals(obj.overQuotaNotification_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaNotification"); results.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(overQuotaNotification_, obj.overQuotaNotification_)); } } } }
        if ( verifyThatLocalDomainReceipientsExistInDominoDirectory_ != null || obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_ != null ) { if ( verifyThatLocalDomainReceipientsExistInDominoDirectory_ == null ) { results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(null, obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_)); } else { if ( obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_ == null ) { results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(verifyThatLocalDomainReceipientsExistInDominoDirectory_, null)); } else { if ( !verifyThatLocalDomainReceipientsExistInDominoDirectory_.equals(obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyThatLocalDomainReceipientsExistInDominoDirectory"); results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(verifyThatLocalDomainReceipientsExistInDominoDirectory_, obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_)); } } } }
        if ( denyMailFromDomains_ != null || obj.denyMailFromDomains_ != null ) { if ( denyMailFromDomains_ == null ) { results.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(null, obj.denyMailFromDomains_)); } else { if ( obj.denyMailFromDomains_ == null ) { results.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(denyMailFromDomains_, null)); } else { if ( !denyMailFromDomains_.equals(obj.denyMailFromDomains_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = denyMailFromDomains"); results.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(denyMailFromDomains_, obj.denyMailFromDomains_)); } } } }
        if ( overWarningThresholdNotifications_ != null || obj.overWarningThresholdNotifications_ != null ) { if ( overWarningThresholdNotifications_ == null ) { results.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(null, obj.overWarningThresholdNotifications_)); } else { if ( obj.overWarningThresholdNotifications_ == null ) { results.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(overWarningThresholdNotifications_, null)); } else { if ( !overWarningThresholdNotifications_.equals(obj.overWarningThresholdNotifications_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overWarningThresholdNotifications"); results.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(overWarningThresholdNotifications_, obj.overWarningThresholdNotifications_)); } } } }
        if ( relayHostForMessagesLeavingTheLocalInternetDomain_ != null || obj.relayHostForMessagesLeavingTheLocalInternetDomain_ != null ) { if ( relayHostForMessagesLeavingTheLocalInternetDomain_ == null ) { results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(null, obj.relayHostForMessagesLeavingTheLocalInternetDomain_)); } else { if ( obj.relayHostForMessagesLeavingTheLocalInternetDomain_ == null ) { results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(relayHostForMessagesLeavingTheLocalInternetDomain_, null)); } else { if ( !relayHostForMessagesLeavingTheLocalInternetDomain_.equals(obj.relayHostForMessagesLeavingTheLocalInternetDomain_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = relayHostForMessagesLeavingTheLocalInternetDomain"); results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(relayHostForMessagesLeavingTheLocalInternetDomain_, obj.relayHostForMessagesLeavingTheLocalInternetDomain_)); } } } }
        if ( expiredMessagePurgeInterval_ != null || obj.expiredMessagePurgeInterval_ != null ) { if ( expiredMessagePurgeInterval_ == null ) { results.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(null, obj.expiredMessagePurgeInterval_)); } else { if ( obj.expiredMessagePurgeInterval_ == null ) { results.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(expiredMessagePurgeInterval_, null)); } else { if ( !expiredMessagePurgeInterval_.equals(obj.expiredMessagePurgeInterval_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = expiredMessagePurgeInterval"); results.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(expiredMessagePurgeInterval_, obj.expiredMessagePurgeInterval_)); } } } }
        if ( verifySendersDomainInDNS_ != null || obj.verifySendersDomainInDNS_ != null ) { if ( verifySendersDomainInDNS_ == null ) { results.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(null, obj.verifySendersDomainInDNS_)); } else { if ( obj.verifySendersDomainInDNS_ == null ) { results.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(verifySendersDomainInDNS_, null)); } else { if ( !verifySendersDomainInDNS_.equals(obj.verifySendersDomainInDNS_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifySendersDomainInDNS"); results.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(verifySendersDomainInDNS_, obj.verifySendersDomainInDNS_)); } } } }
        if ( lowPriorityMailRoutingTimeRange_ != null || obj.lowPriorityMailRoutingTimeRange_ != null ) { if ( lowPriorityMailRoutingTimeRange_ == null ) { results.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(null, obj.lowPriorityMailRoutingTimeRange_)); } else { if ( obj.lowPriorityMailRoutingTimeRange_ == null ) { results.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(lowPriorityMailRoutingTimeRange_, null)); } else { if ( !lowPriorityMailRoutingTimeRange_.equals(obj.lowPriorityMailRoutingTimeRange_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityMailRoutingTimeRange"); results.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(lowPriorityMailRoutingTimeRange_, obj.lowPriorityMailRoutingTimeRange_)); } } } }
        if ( maximumHopCount_ != null || obj.maximumHopCount_ != null ) { if ( maximumHopCount_ == null ) { results.addNestedResults("maximumHopCount", new PrimitiveCompareResults(null, obj.maximumHopCount_)); } else { if ( obj.maximumHopCount_ == null ) { results.addNestedResults("maximumHopCount", new PrimitiveCompareResults(maximumHopCount_, null)); } else { if ( !maximumHopCount_.equals(obj.maximumHopCount_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumHopCount"); results.addNestedResults("maximumHopCount", new PrimitiveCompareResults(maximumHopCount_, obj.maximumHopCount_)); } } } }
        if ( DNSBlacklistFilters_ != null || obj.DNSBlacklistFilters_ != null ) { if ( DNSBlacklistFilters_ == null ) { results.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(null, obj.DNSBlacklistFilters_)); } else { if ( obj.DNSBlacklistFilters_ == null ) { results.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(DNSBlacklistFilters_, null)); } else { if ( !DNSBlacklistFilters_.equals(obj.DNSBlacklistFilters_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = DNSBlacklistFilters"); results.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(DNSBlacklistFilters_, obj.DNSBlacklistFilters_)); } } } }
        if ( SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ != null || obj.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ != null ) { if ( SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ == null ) { results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(null, obj.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_)); } else { if ( obj.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ == null ) { results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_, null)); } else { if ( !SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_.equals(obj.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain"); results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_, obj.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_)); } } } }
        if ( serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ != null || obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ != null ) { if ( serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ == null ) { results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(null, obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_)); } else { if ( obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ == null ) { results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_, null)); } else { if ( !serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_.equals(obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP"); results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_, obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_)); } } } }
        if ( performAntiRelayEnforcementForTheseConnectingHosts_ != null || obj.performAntiRelayEnforcementForTheseConnectingHosts_ != null ) { if ( performAntiRelayEnforcementForTheseConnectingHosts_ == null ) { results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(null, obj.performAntiRelayEnforcementForTheseConnectingHosts_)); } else { if ( obj.performAntiRelayEnforcementForTheseConnectingHosts_ == null ) { results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(performAntiRelayEnforcementForTheseConnectingHosts_, null)); } else { if ( !performAntiRelayEnforcementForTheseConnectingHosts_.equals(obj.performAntiRelayEnforcementForTheseConnectingHosts_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = performAntiRelayEnforcementForTheseConnectingHosts"); results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(performAntiRelayEnforcementForTheseConnectingHosts_, obj.performAntiRelayEnforcementForTheseConnectingHosts_)); } } } }
        if ( overQuotaEnforcement_ != null || obj.overQuotaEnforcement_ != null ) { if ( overQuotaEnforcement_ == null ) { results.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(null, obj.overQuotaEnforcement_)); } else { if ( obj.overQuotaEnforcement_ == null ) { results.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(overQuotaEnforcement_, null)); } else { if ( !overQuotaEnforcement_.equals(obj.overQuotaEnforcement_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaEnforcement"); results.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(overQuotaEnforcement_, obj.overQuotaEnforcement_)); } } } }
        if ( sendAllMessagesAsLowPriorityIfSizeIsBetween_ != null || obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_ != null ) { if ( sendAllMessagesAsLowPriorityIfSizeIsBetween_ == null ) { results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(null, obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_)); } else { if ( obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_ == null ) { results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(sendAllMessagesAsLowPriorityIfSizeIsBetween_, null)); } else { if ( !sendAllMessagesAsLowPriorityIfSizeIsBetween_.equals(obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = sendAllMessagesAsLowPriorityIfSizeIsBetween"); results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(sendAllMessagesAsLowPriorityIfSizeIsBetween_, obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_)); } } } }
        if ( routerLowPriorityMax_ != null || obj.routerLowPriorityMax_ != null ) { if ( routerLowPriorityMax_ == null ) { results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, obj.routerLowPriorityMax_)); } else { if ( obj.routerLowPriorityMax_ == null ) { results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(routerLowPriorityMax_, null)); } else { if ( !routerLowPriorityMax_.equals(obj.routerLowPriorityMax_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPriorityMax"); results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(routerLowPriorityMax_, obj.routerLowPriorityMax_)); } } } }
        if ( initialTransferRetryInterval_ != null || obj.initialTransferRetryInterval_ != null ) { if ( initialTransferRetryInterval_ == null ) { results.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(null, obj.initialTransferRetryInterval_)); } else { if ( obj.initialTransferRetryInterval_ == null ) { results.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(initialTransferRetryInterval_, null)); } else { if ( !initialTransferRetryInterval_.equals(obj.initialTransferRetryInterval_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = initialTransferRetryInterval"); results.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(initialTransferRetryInterval_, obj.initialTransferRetryInterval_)); } } } }
        if ( routerLowSizeFlag_ != null || obj.routerLowSizeFlag_ != null ) { if ( routerLowSizeFlag_ == null ) { results.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(null, obj.routerLowSizeFlag_)); } else { if ( obj.routerLowSizeFlag_ == null ) { results.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(routerLowSizeFlag_, null)); } else { if ( !routerLowSizeFlag_.equals(obj.routerLowSizeFlag_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowSizeFlag"); results.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(routerLowSizeFlag_, obj.routerLowSizeFlag_)); } } } }
        // As the last comparison, this attribute follows the same null and equality rule; the
        // results returned hold only the attributes that differ.
        if ( encryptAllDeliveredMail_ != null || obj.encryptAllDeliveredMail_ != null ) { if ( encryptAllDeliveredMail_ == null ) { results.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(null, obj.encryptAllDeliveredMail_)); } else { if ( obj.encryptAllDeliveredMail_ == null ) { results.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(encryptAllDeliveredMail_, null)); } else { if ( !encryptAllDeliveredMail_.equals(obj.encryptAllDeliveredMail_) ) { log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = encryptAllDeliveredMail"); results.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(encryptAllDeliveredMail_, obj.encryptAllDeliveredMail_)); } } } }
        return results;
    }

    /**
     * Determines whether a record with this GUID and a non-zero version
     * exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This JDOQL filter matches rows with this GUID whose version is not 0, so a row stored
        // only under version 0 does not count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID field is bound as the single String parameter declared on the line above.
        paramList.add(guid_);
        // A single-row query on the context's persistence manager; the result is true when any
        // record comes back.
        BaseJdo j = runQuerySingle(filter, paramDecl, paramList, SMTPConfigJdo.class, ctx.getPersistenceManager(), true);
        return (j != null);
    }

}
