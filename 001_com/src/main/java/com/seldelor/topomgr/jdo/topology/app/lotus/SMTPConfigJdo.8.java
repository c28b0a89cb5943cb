package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an SMTP configuration. It extends the Lotus configuration with the fields
 * compared below.
 */
public class SMTPConfigJdo extends LotusConfigJdo implements PersistenceCapable, SMTPConfig {
    /**
     * This logger is used only for the per-field debug lines written when two non-null values
     * differ.
     */
    private static Logger log_;

    /**
     * Compares two SMTP configurations field by field and records each
     * difference as a nested result.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jobj, boolean includeDynamic, boolean deepCompare, TwoDimensionalMap alreadyComparedMap) {
        // A pair already present in alreadyComparedMap yields a fresh result with no nested
        // entries, so it adds no differences to the outer comparison. This method reads the map
        // but never writes to it, so any entry that stops the same pair being compared again must
        // be added elsewhere.
        if (alreadyComparedMap.get(this, jobj) != null) {
            return (new ObjectCompareResults(this, jobj));
        }

        // The inherited fields are compared first, and every SMTP entry below is added to that
        // same result object, so one result covers the whole object. includeDynamic, deepCompare
        // and alreadyComparedMap are only passed on to the superclass; none of them changes how
        // the SMTP fields below are compared.
        ObjectCompareResults ocr = super.compareJdoForMerge(jobj, includeDynamic, deepCompare, alreadyComparedMap);
        SMTPConfigJdo jdo = null;
        try {
            // A cast failure means jobj is not an SMTPConfigJdo. The caller then gets only the
            // inherited LotusConfigJdo comparison, with no SMTP-specific entries and no error. A
            // null jobj is not caught here, because casting null succeeds and leaves jdo null.
            jdo = (SMTPConfigJdo)jobj;
        } catch (Exception e) {
            return (ocr);
        }
        // Every field block below follows the same rule, and a new field should copy it exactly.
        // When both values are null the field is skipped. When only one is null, an entry is
        // recorded with null on that side. When both are set, equals decides, and an entry is
        // recorded only if they differ. Equal values add nothing. Example: 25 here and null on jdo
        // gives an entry (25, null); 25 and 25 gives nothing; 25 and 30 gives an entry (25, 30).
        if ((jdoGetrouterLowPriorityMax_(this) != null) || (jdoGetrouterLowPriorityMax_(jdo) != null)) {
            if (jdoGetrouterLowPriorityMax_(this) == null) {
                // In every PrimitiveCompareResults built here, this object's value comes first and
                // jdo's value second. Swapping the arguments in one block would reverse the
                // direction of that field's difference compared with all the others.
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, jdoGetrouterLowPriorityMax_(jdo)));
            } else if (jdoGetrouterLowPriorityMax_(jdo) == null) {
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), null));
            } else if (!jdoGetrouterLowPriorityMax_(this).equals(jdoGetrouterLowPriorityMax_(jdo))) {
                // Only a difference between two non-null values is logged. A null on one side is
                // recorded without a debug line, so the log shows fewer differences than the
                // result holds.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPriorityMax");
                // The key passed to addNestedResults is a literal string written separately in
                // each block. If a field is renamed, the key, the debug text and the accessor have
                // to be changed together, because the compiler will not catch a mismatch.
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), jdoGetrouterLowPriorityMax_(jdo)));
            }
        }
        // Like the other list-like settings, the domain list is reported as one difference when
        // anything in it changes, not as one entry per domain.
        if ((jdoGetdenyMailFromDomains_(this) != null) || (jdoGetdenyMailFromDomains_(jdo) != null)) {
            if (jdoGetdenyMailFromDomains_(this) == null) {
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(null, jdoGetdenyMailFromDomains_(jdo)));
            } else if (jdoGetdenyMailFromDomains_(jdo) == null) {
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(jdoGetdenyMailFromDomains_(this), null));
            } else if (!jdoGetdenyMailFromDomains_(this).equals(jdoGetdenyMailFromDomains_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = denyMailFromDomains");
                ocr.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(jdoGetdenyMailFromDomains_(this), jdoGetdenyMailFromDomains_(jdo)));
            }
        }
        // This notification setting has its own key and does not depend on overQuotaNotification.
        if ((jdoGetoverWarningThresholdNotifications_(this) != null) || (jdoGetoverWarningThresholdNotifications_(jdo) != null)) {
            if (jdoGetoverWarningThresholdNotifications_(this) == null) {
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(null, jdoGetoverWarningThresholdNotifications_(jdo)));
            } else if (jdoGetoverWarningThresholdNotifications_(jdo) == null) {
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(jdoGetoverWarningThresholdNotifications_(this), null));
            } else if (!jdoGetoverWarningThresholdNotifications_(this).equals(jdoGetoverWarningThresholdNotifications_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overWarningThresholdNotifications");
                ocr.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(jdoGetoverWarningThresholdNotifications_(this), jdoGetoverWarningThresholdNotifications_(jdo)));
            }
        }
        // Each delay or priority setting has its own entry. Changing the low-priority routing
        // range does not mark this field as different.
        if ((jdoGetlowPriorityDelayNotification_(this) != null) || (jdoGetlowPriorityDelayNotification_(jdo) != null)) {
            if (jdoGetlowPriorityDelayNotification_(this) == null) {
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(null, jdoGetlowPriorityDelayNotification_(jdo)));
            } else if (jdoGetlowPriorityDelayNotification_(jdo) == null) {
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(jdoGetlowPriorityDelayNotification_(this), null));
            } else if (!jdoGetlowPriorityDelayNotification_(this).equals(jdoGetlowPriorityDelayNotification_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityDelayNotification");
                ocr.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(jdoGetlowPriorityDelayNotification_(this), jdoGetlowPriorityDelayNotification_(jdo)));
            }
        }
        // hostNameLookup, addressLookup and exhaustiveLookup are separate keys, and each is
        // compared with the same null and equals rule.
        if ((jdoGethostNameLookup_(this) != null) || (jdoGethostNameLookup_(jdo) != null)) {
            if (jdoGethostNameLookup_(this) == null) {
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(null, jdoGethostNameLookup_(jdo)));
            } else if (jdoGethostNameLookup_(jdo) == null) {
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(jdoGethostNameLookup_(this), null));
            } else if (!jdoGethostNameLookup_(this).equals(jdoGethostNameLookup_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = hostNameLookup");
                ocr.addNestedResults("hostNameLookup", new PrimitiveCompareResults(jdoGethostNameLookup_(this), jdoGethostNameLookup_(jdo)));
            }
        }
        // maximumHopCount follows the worked example above: 25 against 30 gives a debug line and
        // an entry (25, 30).
        if ((jdoGetmaximumHopCount_(this) != null) || (jdoGetmaximumHopCount_(jdo) != null)) {
            if (jdoGetmaximumHopCount_(this) == null) {
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(null, jdoGetmaximumHopCount_(jdo)));
            } else if (jdoGetmaximumHopCount_(jdo) == null) {
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(jdoGetmaximumHopCount_(this), null));
            } else if (!jdoGetmaximumHopCount_(this).equals(jdoGetmaximumHopCount_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumHopCount");
                ocr.addNestedResults("maximumHopCount", new PrimitiveCompareResults(jdoGetmaximumHopCount_(this), jdoGetmaximumHopCount_(jdo)));
            }
        }
        // Each DNS verification setting has its own key, so a change in one does not mark the
        // other as different.
        if ((jdoGetverifyConnectingHostnameInDNS_(this) != null) || (jdoGetverifyConnectingHostnameInDNS_(jdo) != null)) {
            if (jdoGetverifyConnectingHostnameInDNS_(this) == null) {
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(null, jdoGetverifyConnectingHostnameInDNS_(jdo)));
            } else if (jdoGetverifyConnectingHostnameInDNS_(jdo) == null) {
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(jdoGetverifyConnectingHostnameInDNS_(this), null));
            } else if (!jdoGetverifyConnectingHostnameInDNS_(this).equals(jdoGetverifyConnectingHostnameInDNS_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyConnectingHostnameInDNS");
                ocr.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(jdoGetverifyConnectingHostnameInDNS_(this), jdoGetverifyConnectingHostnameInDNS_(jdo)));
            }
        }
        // This long key is repeated in every call within the block. All copies must stay
        // identical, because a mismatch would file the difference under a different name.
        if ((jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) != null) || (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo) != null)) {
            if (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) == null) {
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(null, jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo)));
            } else if (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo) == null) {
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this), null));
            } else if (!jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this).equals(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP");
                ocr.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this), jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo)));
            }
        }
        // maximumMessageSize is compared independently of the low-priority size settings.
        if ((jdoGetmaximumMessageSize_(this) != null) || (jdoGetmaximumMessageSize_(jdo) != null)) {
            if (jdoGetmaximumMessageSize_(this) == null) {
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(null, jdoGetmaximumMessageSize_(jdo)));
            } else if (jdoGetmaximumMessageSize_(jdo) == null) {
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(jdoGetmaximumMessageSize_(this), null));
            } else if (!jdoGetmaximumMessageSize_(this).equals(jdoGetmaximumMessageSize_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumMessageSize");
                ocr.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(jdoGetmaximumMessageSize_(this), jdoGetmaximumMessageSize_(jdo)));
            }
        }
        // Like the retry interval, this interval is compared by the stored value's equals, with no
        // unit conversion.
        if ((jdoGetexpiredMessagePurgeInterval_(this) != null) || (jdoGetexpiredMessagePurgeInterval_(jdo) != null)) {
            if (jdoGetexpiredMessagePurgeInterval_(this) == null) {
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(null, jdoGetexpiredMessagePurgeInterval_(jdo)));
            } else if (jdoGetexpiredMessagePurgeInterval_(jdo) == null) {
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(jdoGetexpiredMessagePurgeInterval_(this), null));
            } else if (!jdoGetexpiredMessagePurgeInterval_(this).equals(jdoGetexpiredMessagePurgeInterval_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = expiredMessagePurgeInterval");
                ocr.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(jdoGetexpiredMessagePurgeInterval_(this), jdoGetexpiredMessagePurgeInterval_(jdo)));
            }
        }
        if ((jdoGetpreDeliveryAgentTimeout_(this) != null) || (jdoGetpreDeliveryAgentTimeout_(jdo) != null)) {
            if (jdoGetpreDeliveryAgentTimeout_(this) == null) {
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(null, jdoGetpreDeliveryAgentTimeout_(jdo)));
            } else if (jdoGetpreDeliveryAgentTimeout_(jdo) == null) {
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(jdoGetpreDeliveryAgentTimeout_(this), null));
            } else if (!jdoGetpreDeliveryAgentTimeout_(this).equals(jdoGetpreDeliveryAgentTimeout_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgentTimeout");
                ocr.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(jdoGetpreDeliveryAgentTimeout_(this), jdoGetpreDeliveryAgentTimeout_(jdo)));
            }
        }
        // The key keeps the accessor's spelling exactly. Correcting it in only one place would
        // stop matching earlier results stored under this key.
        if ((jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) != null) || (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo) != null)) {
            if (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) == null) {
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(null, jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo)));
            } else if (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo) == null) {
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this), null));
            } else if (!jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this).equals(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyThatLocalDomainReceipientsExistInDominoDirectory");
                ocr.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this), jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo)));
            }
        }
        // This host list and exceptionsForAuthenticatedUsers are reported separately, so a change
        // to one does not mark the other.
        if ((jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) != null) || (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo) != null)) {
            if (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) == null) {
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(null, jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo)));
            } else if (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo) == null) {
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this), null));
            } else if (!jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this).equals(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = performAntiRelayEnforcementForTheseConnectingHosts");
                ocr.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this), jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo)));
            }
        }
        if ((jdoGetexceptionsForAuthenticatedUsers_(this) != null) || (jdoGetexceptionsForAuthenticatedUsers_(jdo) != null)) {
            if (jdoGetexceptionsForAuthenticatedUsers_(this) == null) {
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(null, jdoGetexceptionsForAuthenticatedUsers_(jdo)));
            } else if (jdoGetexceptionsForAuthenticatedUsers_(jdo) == null) {
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(jdoGetexceptionsForAuthenticatedUsers_(this), null));
            } else if (!jdoGetexceptionsForAuthenticatedUsers_(this).equals(jdoGetexceptionsForAuthenticatedUsers_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exceptionsForAuthenticatedUsers");
                ocr.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(jdoGetexceptionsForAuthenticatedUsers_(this), jdoGetexceptionsForAuthenticatedUsers_(jdo)));
            }
        }
        // Like every field here, a null on one side with a value on the other counts as a
        // difference, even if null would mean the same as a default value.
        if ((jdoGetencryptAllDeliveredMail_(this) != null) || (jdoGetencryptAllDeliveredMail_(jdo) != null)) {
            if (jdoGetencryptAllDeliveredMail_(this) == null) {
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(null, jdoGetencryptAllDeliveredMail_(jdo)));
            } else if (jdoGetencryptAllDeliveredMail_(jdo) == null) {
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(jdoGetencryptAllDeliveredMail_(this), null));
            } else if (!jdoGetencryptAllDeliveredMail_(this).equals(jdoGetencryptAllDeliveredMail_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = encryptAllDeliveredMail");
                ocr.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(jdoGetencryptAllDeliveredMail_(this), jdoGetencryptAllDeliveredMail_(jdo)));
            }
        }
        // overQuotaEnforcement and overQuotaNotification are separate entries, so either can
        // differ while the other matches.
        if ((jdoGetoverQuotaEnforcement_(this) != null) || (jdoGetoverQuotaEnforcement_(jdo) != null)) {
            if (jdoGetoverQuotaEnforcement_(this) == null) {
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(null, jdoGetoverQuotaEnforcement_(jdo)));
            } else if (jdoGetoverQuotaEnforcement_(jdo) == null) {
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(jdoGetoverQuotaEnforcement_(this), null));
            } else if (!jdoGetoverQuotaEnforcement_(this).equals(jdoGetoverQuotaEnforcement_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaEnforcement");
                ocr.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(jdoGetoverQuotaEnforcement_(this), jdoGetoverQuotaEnforcement_(jdo)));
            }
        }
        if ((jdoGetexhaustiveLookup_(this) != null) || (jdoGetexhaustiveLookup_(jdo) != null)) {
            if (jdoGetexhaustiveLookup_(this) == null) {
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(null, jdoGetexhaustiveLookup_(jdo)));
            } else if (jdoGetexhaustiveLookup_(jdo) == null) {
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(jdoGetexhaustiveLookup_(this), null));
            } else if (!jdoGetexhaustiveLookup_(this).equals(jdoGetexhaustiveLookup_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exhaustiveLookup");
                ocr.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(jdoGetexhaustiveLookup_(this), jdoGetexhaustiveLookup_(jdo)));
            }
        }
        // The time range is compared as one value. A change in either end is reported as one
        // difference under this key, not as separate start and end entries.
        if ((jdoGetlowPriorityMailRoutingTimeRange_(this) != null) || (jdoGetlowPriorityMailRoutingTimeRange_(jdo) != null)) {
            if (jdoGetlowPriorityMailRoutingTimeRange_(this) == null) {
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(null, jdoGetlowPriorityMailRoutingTimeRange_(jdo)));
            } else if (jdoGetlowPriorityMailRoutingTimeRange_(jdo) == null) {
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(jdoGetlowPriorityMailRoutingTimeRange_(this), null));
            } else if (!jdoGetlowPriorityMailRoutingTimeRange_(this).equals(jdoGetlowPriorityMailRoutingTimeRange_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityMailRoutingTimeRange");
                ocr.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(jdoGetlowPriorityMailRoutingTimeRange_(this), jdoGetlowPriorityMailRoutingTimeRange_(jdo)));
            }
        }
        if ((jdoGetoverQuotaNotification_(this) != null) || (jdoGetoverQuotaNotification_(jdo) != null)) {
            if (jdoGetoverQuotaNotification_(this) == null) {
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(null, jdoGetoverQuotaNotification_(jdo)));
            } else if (jdoGetoverQuotaNotification_(jdo) == null) {
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(jdoGetoverQuotaNotification_(this), null));
            } else if (!jdoGetoverQuotaNotification_(this).equals(jdoGetoverQuotaNotification_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaNotification");
                ocr.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(jdoGetoverQuotaNotification_(this), jdoGetoverQuotaNotification_(jdo)));
            }
        }
        // This block is separate from verifyConnectingHostnameInDNS, and each produces its own
        // entry.
        if ((jdoGetverifySendersDomainInDNS_(this) != null) || (jdoGetverifySendersDomainInDNS_(jdo) != null)) {
            if (jdoGetverifySendersDomainInDNS_(this) == null) {
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(null, jdoGetverifySendersDomainInDNS_(jdo)));
            } else if (jdoGetverifySendersDomainInDNS_(jdo) == null) {
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(jdoGetverifySendersDomainInDNS_(this), null));
            } else if (!jdoGetverifySendersDomainInDNS_(this).equals(jdoGetverifySendersDomainInDNS_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifySendersDomainInDNS");
                ocr.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(jdoGetverifySendersDomainInDNS_(this), jdoGetverifySendersDomainInDNS_(jdo)));
            }
        }
        // This list-like setting is compared as one value through equals. Whether element order
        // counts as a difference depends on the stored type's equals.
        if ((jdoGetDNSBlacklistFilters_(this) != null) || (jdoGetDNSBlacklistFilters_(jdo) != null)) {
            if (jdoGetDNSBlacklistFilters_(this) == null) {
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(null, jdoGetDNSBlacklistFilters_(jdo)));
            } else if (jdoGetDNSBlacklistFilters_(jdo) == null) {
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(jdoGetDNSBlacklistFilters_(this), null));
            } else if (!jdoGetDNSBlacklistFilters_(this).equals(jdoGetDNSBlacklistFilters_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = DNSBlacklistFilters");
                ocr.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(jdoGetDNSBlacklistFilters_(this), jdoGetDNSBlacklistFilters_(jdo)));
            }
        }
        // This setting and SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain have separate
        // keys, and each is compared on its own.
        if ((jdoGetSMTPAllowedWithinLocalInternetDomain_(this) != null) || (jdoGetSMTPAllowedWithinLocalInternetDomain_(jdo) != null)) {
            if (jdoGetSMTPAllowedWithinLocalInternetDomain_(this) == null) {
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetSMTPAllowedWithinLocalInternetDomain_(jdo)));
            } else if (jdoGetSMTPAllowedWithinLocalInternetDomain_(jdo) == null) {
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPAllowedWithinLocalInternetDomain_(this), null));
            } else if (!jdoGetSMTPAllowedWithinLocalInternetDomain_(this).equals(jdoGetSMTPAllowedWithinLocalInternetDomain_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPAllowedWithinLocalInternetDomain");
                ocr.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPAllowedWithinLocalInternetDomain_(this), jdoGetSMTPAllowedWithinLocalInternetDomain_(jdo)));
            }
        }
        // This setting is compared under the same rule as all the others, with nothing specific to
        // forwarding.
        if ((jdoGetuserRulesMailForwarding_(this) != null) || (jdoGetuserRulesMailForwarding_(jdo) != null)) {
            if (jdoGetuserRulesMailForwarding_(this) == null) {
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(null, jdoGetuserRulesMailForwarding_(jdo)));
            } else if (jdoGetuserRulesMailForwarding_(jdo) == null) {
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(jdoGetuserRulesMailForwarding_(this), null));
            } else if (!jdoGetuserRulesMailForwarding_(this).equals(jdoGetuserRulesMailForwarding_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = userRulesMailForwarding");
                ocr.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(jdoGetuserRulesMailForwarding_(this), jdoGetuserRulesMailForwarding_(jdo)));
            }
        }
        if ((jdoGetaddressLookup_(this) != null) || (jdoGetaddressLookup_(jdo) != null)) {
            if (jdoGetaddressLookup_(this) == null) {
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(null, jdoGetaddressLookup_(jdo)));
            } else if (jdoGetaddressLookup_(jdo) == null) {
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(jdoGetaddressLookup_(this), null));
            } else if (!jdoGetaddressLookup_(this).equals(jdoGetaddressLookup_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = addressLookup");
                ocr.addNestedResults("addressLookup", new PrimitiveCompareResults(jdoGetaddressLookup_(this), jdoGetaddressLookup_(jdo)));
            }
        }
        // preDeliveryAgents and preDeliveryAgentTimeout are compared separately, so changing one
        // does not report the other.
        if ((jdoGetpreDeliveryAgents_(this) != null) || (jdoGetpreDeliveryAgents_(jdo) != null)) {
            if (jdoGetpreDeliveryAgents_(this) == null) {
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(null, jdoGetpreDeliveryAgents_(jdo)));
            } else if (jdoGetpreDeliveryAgents_(jdo) == null) {
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(jdoGetpreDeliveryAgents_(this), null));
            } else if (!jdoGetpreDeliveryAgents_(this).equals(jdoGetpreDeliveryAgents_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgents");
                ocr.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(jdoGetpreDeliveryAgents_(this), jdoGetpreDeliveryAgents_(jdo)));
            }
        }
        // This field is compared as a single value through equals. Two ranges count as equal only
        // if their stored objects are equal, not because they overlap.
        if ((jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) != null) || (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo) != null)) {
            if (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) == null) {
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(null, jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo)));
            } else if (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo) == null) {
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this), null));
            } else if (!jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this).equals(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = sendAllMessagesAsLowPriorityIfSizeIsBetween");
                ocr.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this), jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo)));
            }
        }
        // Interval values are compared as stored. Values that mean the same span but are held
        // differently will still be reported as a difference.
        if ((jdoGetinitialTransferRetryInterval_(this) != null) || (jdoGetinitialTransferRetryInterval_(jdo) != null)) {
            if (jdoGetinitialTransferRetryInterval_(this) == null) {
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(null, jdoGetinitialTransferRetryInterval_(jdo)));
            } else if (jdoGetinitialTransferRetryInterval_(jdo) == null) {
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(jdoGetinitialTransferRetryInterval_(this), null));
            } else if (!jdoGetinitialTransferRetryInterval_(this).equals(jdoGetinitialTransferRetryInterval_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = initialTransferRetryInterval");
                ocr.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(jdoGetinitialTransferRetryInterval_(this), jdoGetinitialTransferRetryInterval_(jdo)));
            }
        }
        // routerLowPrioritySizeBegin, routerLowPriorityMax, routerLowSizeFlag and
        // sendAllMessagesAsLowPriorityIfSizeIsBetween are each compared on their own. No check
        // here ties their values to one another.
        if ((jdoGetrouterLowPrioritySizeBegin_(this) != null) || (jdoGetrouterLowPrioritySizeBegin_(jdo) != null)) {
            if (jdoGetrouterLowPrioritySizeBegin_(this) == null) {
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(null, jdoGetrouterLowPrioritySizeBegin_(jdo)));
            } else if (jdoGetrouterLowPrioritySizeBegin_(jdo) == null) {
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(jdoGetrouterLowPrioritySizeBegin_(this), null));
            } else if (!jdoGetrouterLowPrioritySizeBegin_(this).equals(jdoGetrouterLowPrioritySizeBegin_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPrioritySizeBegin");
                ocr.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(jdoGetrouterLowPrioritySizeBegin_(this), jdoGetrouterLowPrioritySizeBegin_(jdo)));
            }
        }
        // The relay host and smartHostIsUsedForAllLocalInternetDomains are compared separately, so
        // a change in one does not imply a difference in the other.
        if ((jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) != null) || (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo) != null)) {
            if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) == null) {
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo)));
            } else if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo) == null) {
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this), null));
            } else if (!jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this).equals(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = relayHostForMessagesLeavingTheLocalInternetDomain");
                ocr.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this), jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo)));
            }
        }
        // numberOfMailboxes is compared like the configuration settings. A change in the count
        // alone is enough to produce a difference entry.
        if ((jdoGetnumberOfMailboxes_(this) != null) || (jdoGetnumberOfMailboxes_(jdo) != null)) {
            if (jdoGetnumberOfMailboxes_(this) == null) {
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(null, jdoGetnumberOfMailboxes_(jdo)));
            } else if (jdoGetnumberOfMailboxes_(jdo) == null) {
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(jdoGetnumberOfMailboxes_(this), null));
            } else if (!jdoGetnumberOfMailboxes_(this).equals(jdoGetnumberOfMailboxes_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = numberOfMailboxes");
                ocr.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(jdoGetnumberOfMailboxes_(this), jdoGetnumberOfMailboxes_(jdo)));
            }
        }
        if ((jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) != null) || (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(jdo) != null)) {
            if (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) == null) {
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(null, jdoGetsmartHostIsUsedForAllLocalInternetDomains_(jdo)));
            } else if (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(jdo) == null) {
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this), null));
            } else if (!jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this).equals(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = smartHostIsUsedForAllLocalInternetDomains");
                ocr.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this), jdoGetsmartHostIsUsedForAllLocalInternetDomains_(jdo)));
            }
        }
        if ((jdoGetrouterLowSizeFlag_(this) != null) || (jdoGetrouterLowSizeFlag_(jdo) != null)) {
            if (jdoGetrouterLowSizeFlag_(this) == null) {
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(null, jdoGetrouterLowSizeFlag_(jdo)));
            } else if (jdoGetrouterLowSizeFlag_(jdo) == null) {
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(jdoGetrouterLowSizeFlag_(this), null));
            } else if (!jdoGetrouterLowSizeFlag_(this).equals(jdoGetrouterLowSizeFlag_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowSizeFlag");
                ocr.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(jdoGetrouterLowSizeFlag_(this), jdoGetrouterLowSizeFlag_(jdo)));
            }
        }
        // This is the last SMTP field compared. A new field can be added after this block or
        // anywhere else, as long as it follows the same null and equals rule.
        if ((jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) != null) || (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo) != null)) {
            if (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) == null) {
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo)));
            } else if (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo) == null) {
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this), null));
            } else if (!jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this).equals(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain");
                ocr.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this), jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo)));
            }
        }
        // The result is returned even when no field differs. An empty nested set means the SMTP
        // fields match, given what the superclass added.
        return ocr;
    }
}
