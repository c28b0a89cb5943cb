package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent JDO form of an SMTP configuration, built on LotusConfigJdo. The code here only adds
 * the SMTP-specific fields to the inherited comparison. Every other field is compared by the
 * superclass.
 */
public class SMTPConfigJdo
    extends LotusConfigJdo
          implements PersistenceCapable, SMTPConfig {

    /**
     * In this class the logger writes only debug lines, and only for fields whose two non-null
     * values differ. A field that is null on one side and set on the other gets a result entry but
     * no log line.
     */
    private static Logger log_;

	// Compares the SMTP settings with those of another SMTPConfigJdo, field by field,
	// and records each difference as nested results.
	@Override
	public ObjectCompareResults compareJdo(BaseJdo object,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
		// A pair already held in refMap gets a new result with no field entries. Neither the
		// superclass fields nor the SMTP fields are compared again for it. refMap must be
		// non-null, because it is dereferenced before any other step.
		if (refMap.get(this, object) != null)
			return new ObjectCompareResults(this, object);

		// The inherited fields are compared first. Every SMTP entry below is added to this same
		// result object, so the caller gets one result that covers both levels.
		ObjectCompareResults results =
			super.compareJdo(object, includeDynamic, includeDeep, refMap);

		// Stays null only until the cast below. Every block after the cast reads the other side
		// through this variable.
		SMTPConfigJdo so = null;
		// If object is not an SMTPConfigJdo, the cast throws and only the superclass differences
		// are returned. In that case no SMTP field is reported, not even as missing. A null object
		// passes the cast, so this early return is not taken for null.
		try { so = (SMTPConfigJdo)object; } catch(Exception e) { return results; }

		// Every block from here on uses the same three-way rule. If both values are null, nothing
		// is recorded. If exactly one is null, an entry is added with null on that side: this=null
		// and so=X gives (null, X), and this=X and so=null gives (X, null). If both are set,
		// equals decides, and only an unequal pair gets an entry and a debug line. Both sides are
		// read through the jdoGet accessors, the JDO field-access path, not from the raw fields.
		if ((jdoGetrouterLowPriorityMax_(this) != null) || (jdoGetrouterLowPriorityMax_(so) != null)) {
			// The enclosing test has already ruled out both values being null. So exactly one of
			// the two null branches, or the equals branch, runs for this field.
			if (jdoGetrouterLowPriorityMax_(this) == null)
				results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, jdoGetrouterLowPriorityMax_(so)));
			else if (jdoGetrouterLowPriorityMax_(so) == null)
				results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), null));
			else if (!jdoGetrouterLowPriorityMax_(this).equals(jdoGetrouterLowPriorityMax_(so))) {
				// The full class name is the log prefix, and the field name follows "Diff =". The
				// line is written before the entry is added, and only in this branch.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPriorityMax");
				// The result key is the field name as the accessor spells it, without the jdoGet
				// prefix or the trailing underscore. The same key appears in all three branches
				// and in the log text. Renaming a key means changing all four places, or one field
				// ends up reported under two names.
				results.addNestedResults("routerLowPriorityMax",
                    new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this),
                                                jdoGetrouterLowPriorityMax_(so)));
			}
		}
		// Same rule as above, for denyMailFromDomains. Nothing here walks the fields generically.
		// A field added to this class is left out of the comparison until it gets its own block
		// like this one.
		if ((jdoGetdenyMailFromDomains_(this) != null) || (jdoGetdenyMailFromDomains_(so) != null)) {
			if (jdoGetdenyMailFromDomains_(this) == null)
				results.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(null, jdoGetdenyMailFromDomains_(so)));
			else if (jdoGetdenyMailFromDomains_(so) == null)
				results.addNestedResults("denyMailFromDomains", new PrimitiveCompareResults(jdoGetdenyMailFromDomains_(this), null));
			else if (!jdoGetdenyMailFromDomains_(this).equals(jdoGetdenyMailFromDomains_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = denyMailFromDomains");
				results.addNestedResults("denyMailFromDomains",
                    new PrimitiveCompareResults(jdoGetdenyMailFromDomains_(this),
                                                jdoGetdenyMailFromDomains_(so)));
			}
		}
		// Same three-way rule for overWarningThresholdNotifications. This field is compared on its
		// own, separately from overQuotaNotification further down.
		if ((jdoGetoverWarningThresholdNotifications_(this) != null) || (jdoGetoverWarningThresholdNotifications_(so) != null)) {
			if (jdoGetoverWarningThresholdNotifications_(this) == null)
				results.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(null, jdoGetoverWarningThresholdNotifications_(so)));
			else if (jdoGetoverWarningThresholdNotifications_(so) == null)
				results.addNestedResults("overWarningThresholdNotifications", new PrimitiveCompareResults(jdoGetoverWarningThresholdNotifications_(this), null));
			else if (!jdoGetoverWarningThresholdNotifications_(this).equals(jdoGetoverWarningThresholdNotifications_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overWarningThresholdNotifications");
				results.addNestedResults("overWarningThresholdNotifications",
                    new PrimitiveCompareResults(jdoGetoverWarningThresholdNotifications_(this),
                                                jdoGetoverWarningThresholdNotifications_(so)));
			}
		}
		if ((jdoGetlowPriorityDelayNotification_(this) != null) || (jdoGetlowPriorityDelayNotification_(so) != null)) {
			if (jdoGetlowPriorityDelayNotification_(this) == null)
				results.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(null, jdoGetlowPriorityDelayNotification_(so)));
			else if (jdoGetlowPriorityDelayNotification_(so) == null)
				results.addNestedResults("lowPriorityDelayNotification", new PrimitiveCompareResults(jdoGetlowPriorityDelayNotification_(this), null));
			else if (!jdoGetlowPriorityDelayNotification_(this).equals(jdoGetlowPriorityDelayNotification_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityDelayNotification");
				results.addNestedResults("lowPriorityDelayNotification",
                    new PrimitiveCompareResults(jdoGetlowPriorityDelayNotification_(this),
                                                jdoGetlowPriorityDelayNotification_(so)));
			}
		}
		if ((jdoGethostNameLookup_(this) != null) || (jdoGethostNameLookup_(so) != null)) {
			if (jdoGethostNameLookup_(this) == null)
				results.addNestedResults("hostNameLookup", new PrimitiveCompareResults(null, jdoGethostNameLookup_(so)));
			else if (jdoGethostNameLookup_(so) == null)
				results.addNestedResults("hostNameLookup", new PrimitiveCompareResults(jdoGethostNameLookup_(this), null));
			else if (!jdoGethostNameLookup_(this).equals(jdoGethostNameLookup_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = hostNameLookup");
				results.addNestedResults("hostNameLookup",
                    new PrimitiveCompareResults(jdoGethostNameLookup_(this),
                                                jdoGethostNameLookup_(so)));
			}
		}
		// Same rule for maximumHopCount. The value is compared only with equals, so no range or
		// tolerance applies: two values are either equal or reported.
		if ((jdoGetmaximumHopCount_(this) != null) || (jdoGetmaximumHopCount_(so) != null)) {
			if (jdoGetmaximumHopCount_(this) == null)
				results.addNestedResults("maximumHopCount", new PrimitiveCompareResults(null, jdoGetmaximumHopCount_(so)));
			else if (jdoGetmaximumHopCount_(so) == null)
				results.addNestedResults("maximumHopCount", new PrimitiveCompareResults(jdoGetmaximumHopCount_(this), null));
			else if (!jdoGetmaximumHopCount_(this).equals(jdoGetmaximumHopCount_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumHopCount");
				results.addNestedResults("maximumHopCount",
                    new PrimitiveCompareResults(jdoGetmaximumHopCount_(this),
                                                jdoGetmaximumHopCount_(so)));
			}
		}
		if ((jdoGetverifyConnectingHostnameInDNS_(this) != null) || (jdoGetverifyConnectingHostnameInDNS_(so) != null)) {
			if (jdoGetverifyConnectingHostnameInDNS_(this) == null)
				results.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(null, jdoGetverifyConnectingHostnameInDNS_(so)));
			else if (jdoGetverifyConnectingHostnameInDNS_(so) == null)
				results.addNestedResults("verifyConnectingHostnameInDNS", new PrimitiveCompareResults(jdoGetverifyConnectingHostnameInDNS_(this), null));
			else if (!jdoGetverifyConnectingHostnameInDNS_(this).equals(jdoGetverifyConnectingHostnameInDNS_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyConnectingHostnameInDNS");
				results.addNestedResults("verifyConnectingHostnameInDNS",
                    new PrimitiveCompareResults(jdoGetverifyConnectingHostnameInDNS_(this),
                                                jdoGetverifyConnectingHostnameInDNS_(so)));
			}
		}
		if ((jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) != null) || (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(so) != null)) {
			if (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) == null)
				results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(null, jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(so)));
			else if (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(so) == null)
				results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new PrimitiveCompareResults(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this), null));
			else if (!jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this).equals(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP");
				results.addNestedResults("serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP",
                    new PrimitiveCompareResults(jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this),
                                                jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(so)));
			}
		}
		if ((jdoGetmaximumMessageSize_(this) != null) || (jdoGetmaximumMessageSize_(so) != null)) {
			if (jdoGetmaximumMessageSize_(this) == null)
				results.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(null, jdoGetmaximumMessageSize_(so)));
			else if (jdoGetmaximumMessageSize_(so) == null)
				results.addNestedResults("maximumMessageSize", new PrimitiveCompareResults(jdoGetmaximumMessageSize_(this), null));
			else if (!jdoGetmaximumMessageSize_(this).equals(jdoGetmaximumMessageSize_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = maximumMessageSize");
				results.addNestedResults("maximumMessageSize",
                    new PrimitiveCompareResults(jdoGetmaximumMessageSize_(this),
                                                jdoGetmaximumMessageSize_(so)));
			}
		}
		if ((jdoGetexpiredMessagePurgeInterval_(this) != null) || (jdoGetexpiredMessagePurgeInterval_(so) != null)) {
			if (jdoGetexpiredMessagePurgeInterval_(this) == null)
				results.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(null, jdoGetexpiredMessagePurgeInterval_(so)));
			else if (jdoGetexpiredMessagePurgeInterval_(so) == null)
				results.addNestedResults("expiredMessagePurgeInterval", new PrimitiveCompareResults(jdoGetexpiredMessagePurgeInterval_(this), null));
			else if (!jdoGetexpiredMessagePurgeInterval_(this).equals(jdoGetexpiredMessagePurgeInterval_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = expiredMessagePurgeInterval");
				results.addNestedResults("expiredMessagePurgeInterval",
                    new PrimitiveCompareResults(jdoGetexpiredMessagePurgeInterval_(this),
                                                jdoGetexpiredMessagePurgeInterval_(so)));
			}
		}
		// preDeliveryAgentTimeout and preDeliveryAgents further down are separate fields with
		// separate keys. A difference in one never produces an entry for the other.
		if ((jdoGetpreDeliveryAgentTimeout_(this) != null) || (jdoGetpreDeliveryAgentTimeout_(so) != null)) {
			if (jdoGetpreDeliveryAgentTimeout_(this) == null)
				results.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(null, jdoGetpreDeliveryAgentTimeout_(so)));
			else if (jdoGetpreDeliveryAgentTimeout_(so) == null)
				results.addNestedResults("preDeliveryAgentTimeout", new PrimitiveCompareResults(jdoGetpreDeliveryAgentTimeout_(this), null));
			else if (!jdoGetpreDeliveryAgentTimeout_(this).equals(jdoGetpreDeliveryAgentTimeout_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgentTimeout");
				results.addNestedResults("preDeliveryAgentTimeout",
                    new PrimitiveCompareResults(jdoGetpreDeliveryAgentTimeout_(this),
                                                jdoGetpreDeliveryAgentTimeout_(so)));
			}
		}
		// This key repeats the accessor's spelling letter for letter, "Receipients" included. The
		// result entry and the log line both carry that exact spelling.
		if ((jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) != null) || (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(so) != null)) {
			if (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) == null)
				results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(null, jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(so)));
			else if (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(so) == null)
				results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory", new PrimitiveCompareResults(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this), null));
			else if (!jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this).equals(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifyThatLocalDomainReceipientsExistInDominoDirectory");
				results.addNestedResults("verifyThatLocalDomainReceipientsExistInDominoDirectory",
                    new PrimitiveCompareResults(jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this),
                                                jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(so)));
			}
		}
		// Same rule for performAntiRelayEnforcementForTheseConnectingHosts. The value is compared
		// as a whole with equals, not element by element.
		if ((jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) != null) || (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(so) != null)) {
			if (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) == null)
				results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(null, jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(so)));
			else if (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(so) == null)
				results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts", new PrimitiveCompareResults(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this), null));
			else if (!jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this).equals(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = performAntiRelayEnforcementForTheseConnectingHosts");
				results.addNestedResults("performAntiRelayEnforcementForTheseConnectingHosts",
                    new PrimitiveCompareResults(jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this),
                                                jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(so)));
			}
		}
		if ((jdoGetexceptionsForAuthenticatedUsers_(this) != null) || (jdoGetexceptionsForAuthenticatedUsers_(so) != null)) {
			if (jdoGetexceptionsForAuthenticatedUsers_(this) == null)
				results.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(null, jdoGetexceptionsForAuthenticatedUsers_(so)));
			else if (jdoGetexceptionsForAuthenticatedUsers_(so) == null)
				results.addNestedResults("exceptionsForAuthenticatedUsers", new PrimitiveCompareResults(jdoGetexceptionsForAuthenticatedUsers_(this), null));
			else if (!jdoGetexceptionsForAuthenticatedUsers_(this).equals(jdoGetexceptionsForAuthenticatedUsers_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exceptionsForAuthenticatedUsers");
				results.addNestedResults("exceptionsForAuthenticatedUsers",
                    new PrimitiveCompareResults(jdoGetexceptionsForAuthenticatedUsers_(this),
                                                jdoGetexceptionsForAuthenticatedUsers_(so)));
			}
		}
		if ((jdoGetencryptAllDeliveredMail_(this) != null) || (jdoGetencryptAllDeliveredMail_(so) != null)) {
			if (jdoGetencryptAllDeliveredMail_(this) == null)
				results.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(null, jdoGetencryptAllDeliveredMail_(so)));
			else if (jdoGetencryptAllDeliveredMail_(so) == null)
				results.addNestedResults("encryptAllDeliveredMail", new PrimitiveCompareResults(jdoGetencryptAllDeliveredMail_(this), null));
			else if (!jdoGetencryptAllDeliveredMail_(this).equals(jdoGetencryptAllDeliveredMail_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = encryptAllDeliveredMail");
				results.addNestedResults("encryptAllDeliveredMail",
                    new PrimitiveCompareResults(jdoGetencryptAllDeliveredMail_(this),
                                                jdoGetencryptAllDeliveredMail_(so)));
			}
		}
		if ((jdoGetoverQuotaEnforcement_(this) != null) || (jdoGetoverQuotaEnforcement_(so) != null)) {
			if (jdoGetoverQuotaEnforcement_(this) == null)
				results.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(null, jdoGetoverQuotaEnforcement_(so)));
			else if (jdoGetoverQuotaEnforcement_(so) == null)
				results.addNestedResults("overQuotaEnforcement", new PrimitiveCompareResults(jdoGetoverQuotaEnforcement_(this), null));
			else if (!jdoGetoverQuotaEnforcement_(this).equals(jdoGetoverQuotaEnforcement_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaEnforcement");
				results.addNestedResults("overQuotaEnforcement",
                    new PrimitiveCompareResults(jdoGetoverQuotaEnforcement_(this),
                                                jdoGetoverQuotaEnforcement_(so)));
			}
		}
		if ((jdoGetexhaustiveLookup_(this) != null) || (jdoGetexhaustiveLookup_(so) != null)) {
			if (jdoGetexhaustiveLookup_(this) == null)
				results.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(null, jdoGetexhaustiveLookup_(so)));
			else if (jdoGetexhaustiveLookup_(so) == null)
				results.addNestedResults("exhaustiveLookup", new PrimitiveCompareResults(jdoGetexhaustiveLookup_(this), null));
			else if (!jdoGetexhaustiveLookup_(this).equals(jdoGetexhaustiveLookup_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = exhaustiveLookup");
				results.addNestedResults("exhaustiveLookup",
                    new PrimitiveCompareResults(jdoGetexhaustiveLookup_(this),
                                                jdoGetexhaustiveLookup_(so)));
			}
		}
		// Same rule for lowPriorityMailRoutingTimeRange. The range is one value here, and any
		// difference between the two ranges gives a single entry.
		if ((jdoGetlowPriorityMailRoutingTimeRange_(this) != null) || (jdoGetlowPriorityMailRoutingTimeRange_(so) != null)) {
			if (jdoGetlowPriorityMailRoutingTimeRange_(this) == null)
				results.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(null, jdoGetlowPriorityMailRoutingTimeRange_(so)));
			else if (jdoGetlowPriorityMailRoutingTimeRange_(so) == null)
				results.addNestedResults("lowPriorityMailRoutingTimeRange", new PrimitiveCompareResults(jdoGetlowPriorityMailRoutingTimeRange_(this), null));
			else if (!jdoGetlowPriorityMailRoutingTimeRange_(this).equals(jdoGetlowPriorityMailRoutingTimeRange_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = lowPriorityMailRoutingTimeRange");
				results.addNestedResults("lowPriorityMailRoutingTimeRange",
                    new PrimitiveCompareResults(jdoGetlowPriorityMailRoutingTimeRange_(this),
                                                jdoGetlowPriorityMailRoutingTimeRange_(so)));
			}
		}
		if ((jdoGetoverQuotaNotification_(this) != null) || (jdoGetoverQuotaNotification_(so) != null)) {
			if (jdoGetoverQuotaNotification_(this) == null)
				results.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(null, jdoGetoverQuotaNotification_(so)));
			else if (jdoGetoverQuotaNotification_(so) == null)
				results.addNestedResults("overQuotaNotification", new PrimitiveCompareResults(jdoGetoverQuotaNotification_(this), null));
			else if (!jdoGetoverQuotaNotification_(this).equals(jdoGetoverQuotaNotification_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = overQuotaNotification");
				results.addNestedResults("overQuotaNotification",
                    new PrimitiveCompareResults(jdoGetoverQuotaNotification_(this),
                                                jdoGetoverQuotaNotification_(so)));
			}
		}
		if ((jdoGetverifySendersDomainInDNS_(this) != null) || (jdoGetverifySendersDomainInDNS_(so) != null)) {
			if (jdoGetverifySendersDomainInDNS_(this) == null)
				results.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(null, jdoGetverifySendersDomainInDNS_(so)));
			else if (jdoGetverifySendersDomainInDNS_(so) == null)
				results.addNestedResults("verifySendersDomainInDNS", new PrimitiveCompareResults(jdoGetverifySendersDomainInDNS_(this), null));
			else if (!jdoGetverifySendersDomainInDNS_(this).equals(jdoGetverifySendersDomainInDNS_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = verifySendersDomainInDNS");
				results.addNestedResults("verifySendersDomainInDNS",
                    new PrimitiveCompareResults(jdoGetverifySendersDomainInDNS_(this),
                                                jdoGetverifySendersDomainInDNS_(so)));
			}
		}
		// This key starts with capitals, exactly as in its accessor. Keys are not changed to a
		// lower-case first letter, so "DNSBlacklistFilters" is the name a result entry carries.
		if ((jdoGetDNSBlacklistFilters_(this) != null) || (jdoGetDNSBlacklistFilters_(so) != null)) {
			if (jdoGetDNSBlacklistFilters_(this) == null)
				results.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(null, jdoGetDNSBlacklistFilters_(so)));
			else if (jdoGetDNSBlacklistFilters_(so) == null)
				results.addNestedResults("DNSBlacklistFilters", new PrimitiveCompareResults(jdoGetDNSBlacklistFilters_(this), null));
			else if (!jdoGetDNSBlacklistFilters_(this).equals(jdoGetDNSBlacklistFilters_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = DNSBlacklistFilters");
				results.addNestedResults("DNSBlacklistFilters",
                    new PrimitiveCompareResults(jdoGetDNSBlacklistFilters_(this),
                                                jdoGetDNSBlacklistFilters_(so)));
			}
		}
		// Same as above: the key keeps the upper-case "SMTP" at the start, as its accessor does.
		if ((jdoGetSMTPAllowedWithinLocalInternetDomain_(this) != null) || (jdoGetSMTPAllowedWithinLocalInternetDomain_(so) != null)) {
			if (jdoGetSMTPAllowedWithinLocalInternetDomain_(this) == null)
				results.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetSMTPAllowedWithinLocalInternetDomain_(so)));
			else if (jdoGetSMTPAllowedWithinLocalInternetDomain_(so) == null)
				results.addNestedResults("SMTPAllowedWithinLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPAllowedWithinLocalInternetDomain_(this), null));
			else if (!jdoGetSMTPAllowedWithinLocalInternetDomain_(this).equals(jdoGetSMTPAllowedWithinLocalInternetDomain_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPAllowedWithinLocalInternetDomain");
				results.addNestedResults("SMTPAllowedWithinLocalInternetDomain",
                    new PrimitiveCompareResults(jdoGetSMTPAllowedWithinLocalInternetDomain_(this),
                                                jdoGetSMTPAllowedWithinLocalInternetDomain_(so)));
			}
		}
		if ((jdoGetuserRulesMailForwarding_(this) != null) || (jdoGetuserRulesMailForwarding_(so) != null)) {
			if (jdoGetuserRulesMailForwarding_(this) == null)
				results.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(null, jdoGetuserRulesMailForwarding_(so)));
			else if (jdoGetuserRulesMailForwarding_(so) == null)
				results.addNestedResults("userRulesMailForwarding", new PrimitiveCompareResults(jdoGetuserRulesMailForwarding_(this), null));
			else if (!jdoGetuserRulesMailForwarding_(this).equals(jdoGetuserRulesMailForwarding_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = userRulesMailForwarding");
				results.addNestedResults("userRulesMailForwarding",
                    new PrimitiveCompareResults(jdoGetuserRulesMailForwarding_(this),
                                                jdoGetuserRulesMailForwarding_(so)));
			}
		}
		if ((jdoGetaddressLookup_(this) != null) || (jdoGetaddressLookup_(so) != null)) {
			if (jdoGetaddressLookup_(this) == null)
				results.addNestedResults("addressLookup", new PrimitiveCompareResults(null, jdoGetaddressLookup_(so)));
			else if (jdoGetaddressLookup_(so) == null)
				results.addNestedResults("addressLookup", new PrimitiveCompareResults(jdoGetaddressLookup_(this), null));
			else if (!jdoGetaddressLookup_(this).equals(jdoGetaddressLookup_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = addressLookup");
				results.addNestedResults("addressLookup",
                    new PrimitiveCompareResults(jdoGetaddressLookup_(this),
                                                jdoGetaddressLookup_(so)));
			}
		}
		if ((jdoGetpreDeliveryAgents_(this) != null) || (jdoGetpreDeliveryAgents_(so) != null)) {
			if (jdoGetpreDeliveryAgents_(this) == null)
				results.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(null, jdoGetpreDeliveryAgents_(so)));
			else if (jdoGetpreDeliveryAgents_(so) == null)
				results.addNestedResults("preDeliveryAgents", new PrimitiveCompareResults(jdoGetpreDeliveryAgents_(this), null));
			else if (!jdoGetpreDeliveryAgents_(this).equals(jdoGetpreDeliveryAgents_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = preDeliveryAgents");
				results.addNestedResults("preDeliveryAgents",
                    new PrimitiveCompareResults(jdoGetpreDeliveryAgents_(this),
                                                jdoGetpreDeliveryAgents_(so)));
			}
		}
		// sendAllMessagesAsLowPriorityIfSizeIsBetween, routerLowPrioritySizeBegin and
		// routerLowSizeFlag are each compared alone. No check ties one to another, so each
		// difference is reported under its own key.
		if ((jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) != null) || (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(so) != null)) {
			if (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) == null)
				results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(null, jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(so)));
			else if (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(so) == null)
				results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween", new PrimitiveCompareResults(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this), null));
			else if (!jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this).equals(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = sendAllMessagesAsLowPriorityIfSizeIsBetween");
				results.addNestedResults("sendAllMessagesAsLowPriorityIfSizeIsBetween",
                    new PrimitiveCompareResults(jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this),
                                                jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(so)));
			}
		}
		// Same rule for initialTransferRetryInterval. The value is compared exactly as stored,
		// with no unit conversion.
		if ((jdoGetinitialTransferRetryInterval_(this) != null) || (jdoGetinitialTransferRetryInterval_(so) != null)) {
			if (jdoGetinitialTransferRetryInterval_(this) == null)
				results.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(null, jdoGetinitialTransferRetryInterval_(so)));
			else if (jdoGetinitialTransferRetryInterval_(so) == null)
				results.addNestedResults("initialTransferRetryInterval", new PrimitiveCompareResults(jdoGetinitialTransferRetryInterval_(this), null));
			else if (!jdoGetinitialTransferRetryInterval_(this).equals(jdoGetinitialTransferRetryInterval_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = initialTransferRetryInterval");
				results.addNestedResults("initialTransferRetryInterval",
                    new PrimitiveCompareResults(jdoGetinitialTransferRetryInterval_(this),
                                                jdoGetinitialTransferRetryInterval_(so)));
			}
		}
		if ((jdoGetrouterLowPrioritySizeBegin_(this) != null) || (jdoGetrouterLowPrioritySizeBegin_(so) != null)) {
			if (jdoGetrouterLowPrioritySizeBegin_(this) == null)
				results.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(null, jdoGetrouterLowPrioritySizeBegin_(so)));
			else if (jdoGetrouterLowPrioritySizeBegin_(so) == null)
				results.addNestedResults("routerLowPrioritySizeBegin", new PrimitiveCompareResults(jdoGetrouterLowPrioritySizeBegin_(this), null));
			else if (!jdoGetrouterLowPrioritySizeBegin_(this).equals(jdoGetrouterLowPrioritySizeBegin_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPrioritySizeBegin");
				results.addNestedResults("routerLowPrioritySizeBegin",
                    new PrimitiveCompareResults(jdoGetrouterLowPrioritySizeBegin_(this),
                                                jdoGetrouterLowPrioritySizeBegin_(so)));
			}
		}
		// Same rule for relayHostForMessagesLeavingTheLocalInternetDomain. Host values are
		// compared with equals only, so any difference in the stored value is reported.
		if ((jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) != null) || (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(so) != null)) {
			if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) == null)
				results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(so)));
			else if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(so) == null)
				results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain", new PrimitiveCompareResults(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this), null));
			else if (!jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this).equals(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = relayHostForMessagesLeavingTheLocalInternetDomain");
				results.addNestedResults("relayHostForMessagesLeavingTheLocalInternetDomain",
                    new PrimitiveCompareResults(jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this),
                                                jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(so)));
			}
		}
		// Same rule for numberOfMailboxes. A count that is null on one side and set on the other
		// is reported like any other null-versus-value field.
		if ((jdoGetnumberOfMailboxes_(this) != null) || (jdoGetnumberOfMailboxes_(so) != null)) {
			if (jdoGetnumberOfMailboxes_(this) == null)
				results.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(null, jdoGetnumberOfMailboxes_(so)));
			else if (jdoGetnumberOfMailboxes_(so) == null)
				results.addNestedResults("numberOfMailboxes", new PrimitiveCompareResults(jdoGetnumberOfMailboxes_(this), null));
			else if (!jdoGetnumberOfMailboxes_(this).equals(jdoGetnumberOfMailboxes_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = numberOfMailboxes");
				results.addNestedResults("numberOfMailboxes",
                    new PrimitiveCompareResults(jdoGetnumberOfMailboxes_(this),
                                                jdoGetnumberOfMailboxes_(so)));
			}
		}
		if ((jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) != null) || (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(so) != null)) {
			if (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) == null)
				results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(null, jdoGetsmartHostIsUsedForAllLocalInternetDomains_(so)));
			else if (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(so) == null)
				results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains", new PrimitiveCompareResults(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this), null));
			else if (!jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this).equals(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = smartHostIsUsedForAllLocalInternetDomains");
				results.addNestedResults("smartHostIsUsedForAllLocalInternetDomains",
                    new PrimitiveCompareResults(jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this),
                                                jdoGetsmartHostIsUsedForAllLocalInternetDomains_(so)));
			}
		}
		if ((jdoGetrouterLowSizeFlag_(this) != null) || (jdoGetrouterLowSizeFlag_(so) != null)) {
			if (jdoGetrouterLowSizeFlag_(this) == null)
				results.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(null, jdoGetrouterLowSizeFlag_(so)));
			else if (jdoGetrouterLowSizeFlag_(so) == null)
				results.addNestedResults("routerLowSizeFlag", new PrimitiveCompareResults(jdoGetrouterLowSizeFlag_(this), null));
			else if (!jdoGetrouterLowSizeFlag_(this).equals(jdoGetrouterLowSizeFlag_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowSizeFlag");
				results.addNestedResults("routerLowSizeFlag",
                    new PrimitiveCompareResults(jdoGetrouterLowSizeFlag_(this),
                                                jdoGetrouterLowSizeFlag_(so)));
			}
		}
		// Like the other keys that start with capitals, this one keeps "SMTP" upper-case, matching
		// its accessor.
		if ((jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) != null) || (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(so) != null)) {
			if (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) == null)
				results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(null, jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(so)));
			else if (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(so) == null)
				results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new PrimitiveCompareResults(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this), null));
			else if (!jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this).equals(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain");
				results.addNestedResults("SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain",
                    new PrimitiveCompareResults(jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this),
                                                jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(so)));
			}
		}

		// Holds the superclass entries plus one entry per differing SMTP field. If object is this
		// same instance, no SMTP entry is added, because under the equals contract each non-null
		// value equals itself.
		return results ;
	}
	/**
	 * Entry point for merge comparisons that have no map of their own. Each call gets a new, empty
	 * TwoDimensionalMap, so a pair recorded during an earlier call is never taken as already
	 * compared in this one.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo object,
                                                   boolean includeDynamic,
                                                   boolean includeDeep) {
		// The four-argument overload receives the new map. Whatever it records lasts only for this
		// one call and is not shared with later calls.
		return compareJdoForMerge(object, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
