package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * SMTP configuration entity: its persistence metadata setup, its constructors,
 * and accessor methods for the routing, delivery and anti-relay settings.
 */
public class SMTPConfigJdo extends LotusConfigJdo implements PersistenceCapable, SMTPConfig {
	/**
	 * This value is fixed so that serialized instances stay compatible as long as it is unchanged.
	 */
	private static final long serialVersionUID = 880616662870886812L;

	private static Logger log_ = LogFactory.getLogger(SMTPConfigJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SMTPConfig";

	/**
	 * These fields hold persistent state, which the accessors below reach through the jdoGet and
	 * jdoSet helpers. A null value means the attribute is not set.
	 */
	public Integer routerLowPriorityMax_;
	public String denyMailFromDomains_;
	public Integer overWarningThresholdNotifications_;
	public String lowPriorityDelayNotification_;
	public Integer hostNameLookup_;
	public Integer maximumHopCount_;
	public Integer verifyConnectingHostnameInDNS_;
	public Integer serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
	public Integer maximumMessageSize_;
	public Integer expiredMessagePurgeInterval_;
	public Integer preDeliveryAgentTimeout_;
	public Integer verifyThatLocalDomainReceipientsExistInDominoDirectory_;
	public Integer performAntiRelayEnforcementForTheseConnectingHosts_;
	public Integer exceptionsForAuthenticatedUsers_;
	public Integer encryptAllDeliveredMail_;
	public Integer overQuotaEnforcement_;
	public Integer exhaustiveLookup_;
	public Integer lowPriorityMailRoutingTimeRange_;
	public Integer overQuotaNotification_;
	public Integer verifySendersDomainInDNS_;
	public Integer DNSBlacklistFilters_;
	public Integer SMTPAllowedWithinLocalInternetDomain_;
	public Integer userRulesMailForwarding_;
	public Integer addressLookup_;
	public Integer preDeliveryAgents_;
	public Integer sendAllMessagesAsLowPriorityIfSizeIsBetween_;
	public Integer initialTransferRetryInterval_;
	public Integer routerLowPrioritySizeBegin_;
	public String relayHostForMessagesLeavingTheLocalInternetDomain_;
	public Integer numberOfMailboxes_;
	public String smartHostIsUsedForAllLocalInternetDomains_;
	public String routerLowSizeFlag_;
	public Integer SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$LotusConfigJdo;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$SMTPConfigJdo;

	@Override
	public String getClassName() {
		// Returns the model interface name rather than this class's name.
		return OBJECT_CLASS_NAME;
	}

	/**
	 * This is read from LotusConfigJdo when this class is initialized, and this class's own fields
	 * are numbered from it.
	 */
	private static int jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();

	/**
	 * It must name the class in the extends clause, since it is passed to registration as the
	 * persistent superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass = LotusConfigJdo.class;

	/**
	 * The order of this array sets each field's number, counted after the jdoInheritedFieldCount
	 * fields of LotusConfigJdo. Inserting or reordering a name shifts every later number, so
	 * jdoFieldTypes and jdoFieldFlags must change at the same index.
	 */
	private static String[] jdoFieldNames = {
			"DNSBlacklistFilters_",
			"SMTPAllowedWithinLocalInternetDomain_",
			"SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_",
			"addressLookup_",
			"denyMailFromDomains_",
			"encryptAllDeliveredMail_",
			"exceptionsForAuthenticatedUsers_",
			"exhaustiveLookup_",
			"expiredMessagePurgeInterval_",
			"hostNameLookup_",
			"initialTransferRetryInterval_",
			"lowPriorityDelayNotification_",
			"lowPriorityMailRoutingTimeRange_",
			"maximumHopCount_",
			"maximumMessageSize_",
			"numberOfMailboxes_",
			"overQuotaEnforcement_",
			"overQuotaNotification_",
			"overWarningThresholdNotifications_",
			"performAntiRelayEnforcementForTheseConnectingHosts_",
			"preDeliveryAgentTimeout_",
			"preDeliveryAgents_",
			"relayHostForMessagesLeavingTheLocalInternetDomain_",
			"routerLowPriorityMax_",
			"routerLowPrioritySizeBegin_",
			"routerLowSizeFlag_",
			"sendAllMessagesAsLowPriorityIfSizeIsBetween_",
			"serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_",
			"smartHostIsUsedForAllLocalInternetDomains_",
			"userRulesMailForwarding_",
			"verifyConnectingHostnameInDNS_",
			"verifySendersDomainInDNS_",
			"verifyThatLocalDomainReceipientsExistInDominoDirectory_"
	};

	/**
	 * This array runs parallel to jdoFieldNames: entry i is the type of field i. For example,
	 * index 4 (denyMailFromDomains_) is String. Both arrays hold 33 entries.
	 */
	private static Class[] jdoFieldTypes = {
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.String.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.String.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.String.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.String.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.String.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class,
			java.lang.Integer.class
	};

	/**
	 * Holds one flag per entry of jdoFieldNames, and all 33 share the same value. A new field
	 * needs an entry here too, or the three arrays fall out of step.
	 */
	private static byte[] jdoFieldFlags = {
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21
	};

	static {
		// This runs when the class is initialized, after the arrays above, which is why they are
		// declared first. The prototype is built with the no-argument constructor, so that
		// constructor must work without a context.
		JDOImplHelper.registerClass(SMTPConfigJdo.class, jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SMTPConfigJdo());
	}

	/**
	 * Creates a new record for the given context. A null id gets a freshly generated Guid, and any
	 * other id is kept as given.
	 */
	public SMTPConfigJdo(Guid id, TopologyActionContext context) {
		super();

		// Any exception in these steps is logged, not thrown, and the object keeps whatever was
		// set before the failure. For example, a null context leaves the Guid set but no key,
		// version or audit fields.
		try {
			if (id == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(id);
			}

			// The Guid must be set first, because the key is built from getGuid() and the context
			// version.
			setPk(constructPk(getGuid(), context.getVersion()));

			setVersion(context.getVersion());

			setRunId(context.getRequestContext().getRunId());

			setPriority(context.getRequestContext().getPriority());

			setDeleted(false);

			// Only a session whose user is regular is recorded by user name. No session, or a
			// non-regular one, records "system".
			if ((context.getSessionContext() != null) && context.getSessionContext().isRegularUser()) {
				setCreatedBy(context.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// This must follow setCreatedBy because it copies that value, so a new record starts
			// with creator and last modifier equal.
			setLastModifiedBy(getCreatedBy());

			// The value is wall-clock milliseconds since the epoch.
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * The registration prototype is built here. Unlike the other constructor, this one sets no
	 * Guid, key, version or audit fields itself.
	 */
	public SMTPConfigJdo() {
		super();
		setAttrPrioCache();
	}

	/**
	 * Integer fields are boxed so that unset (null) stays distinct from 0. The getter throws
	 * AttributeNotSetException when the value is unset, so callers test hasRouterLowPriorityMax
	 * first. Every int getter below follows this pattern.
	 */
	public int getRouterLowPriorityMax() throws AttributeNotSetException {
		if (jdoGetrouterLowPriorityMax_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetrouterLowPriorityMax_(this).intValue();
	}

	/**
	 * Any int is accepted, including 0 and negatives. Once a value is set, no method here returns
	 * it to unset.
	 */
	public void setRouterLowPriorityMax(int v) {
		jdoSetrouterLowPriorityMax_(this, new Integer(v));

	}

	public boolean hasRouterLowPriorityMax() {
		return jdoGetrouterLowPriorityMax_(this) != null;
	}

	/**
	 * String attributes follow the same rule: only null means unset and makes the getter throw,
	 * while an empty string counts as set.
	 */
	public String getDenyMailFromDomains() throws AttributeNotSetException {
		if (jdoGetdenyMailFromDomains_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdenyMailFromDomains_(this);
	}

	public void setDenyMailFromDomains(String v) {
		jdoSetdenyMailFromDomains_(this, v);

	}

	public boolean hasDenyMailFromDomains() {
		return jdoGetdenyMailFromDomains_(this) != null;
	}

	public int getOverWarningThresholdNotifications() throws AttributeNotSetException {
		if (jdoGetoverWarningThresholdNotifications_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetoverWarningThresholdNotifications_(this).intValue();
	}

	public void setOverWarningThresholdNotifications(int v) {
		jdoSetoverWarningThresholdNotifications_(this, new Integer(v));

	}

	public boolean hasOverWarningThresholdNotifications() {
		return jdoGetoverWarningThresholdNotifications_(this) != null;
	}

	public String getLowPriorityDelayNotification() throws AttributeNotSetException {
		if (jdoGetlowPriorityDelayNotification_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlowPriorityDelayNotification_(this);
	}

	public void setLowPriorityDelayNotification(String v) {
		jdoSetlowPriorityDelayNotification_(this, v);

	}

	public boolean hasLowPriorityDelayNotification() {
		return jdoGetlowPriorityDelayNotification_(this) != null;
	}

	public int getHostNameLookup() throws AttributeNotSetException {
		if (jdoGethostNameLookup_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGethostNameLookup_(this).intValue();
	}

	public void setHostNameLookup(int v) {
		jdoSethostNameLookup_(this, new Integer(v));

	}

	public boolean hasHostNameLookup() {
		return jdoGethostNameLookup_(this) != null;
	}

	public int getMaximumHopCount() throws AttributeNotSetException {
		if (jdoGetmaximumHopCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaximumHopCount_(this).intValue();
	}

	public void setMaximumHopCount(int v) {
		jdoSetmaximumHopCount_(this, new Integer(v));

	}

	public boolean hasMaximumHopCount() {
		return jdoGetmaximumHopCount_(this) != null;
	}

	public int getVerifyConnectingHostnameInDNS() throws AttributeNotSetException {
		if (jdoGetverifyConnectingHostnameInDNS_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetverifyConnectingHostnameInDNS_(this).intValue();
	}

	public void setVerifyConnectingHostnameInDNS(int v) {
		jdoSetverifyConnectingHostnameInDNS_(this, new Integer(v));

	}

	public boolean hasVerifyConnectingHostnameInDNS() {
		return jdoGetverifyConnectingHostnameInDNS_(this) != null;
	}

	public int getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() throws AttributeNotSetException {
		if (jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this).intValue();
	}

	public void setServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP(int v) {
		jdoSetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this, new Integer(v));

	}

	public boolean hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() {
		return jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) != null;
	}

	public int getMaximumMessageSize() throws AttributeNotSetException {
		if (jdoGetmaximumMessageSize_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaximumMessageSize_(this).intValue();
	}

	public void setMaximumMessageSize(int v) {
		jdoSetmaximumMessageSize_(this, new Integer(v));

	}

	public boolean hasMaximumMessageSize() {
		return jdoGetmaximumMessageSize_(this) != null;
	}

	public int getExpiredMessagePurgeInterval() throws AttributeNotSetException {
		if (jdoGetexpiredMessagePurgeInterval_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetexpiredMessagePurgeInterval_(this).intValue();
	}

	public void setExpiredMessagePurgeInterval(int v) {
		jdoSetexpiredMessagePurgeInterval_(this, new Integer(v));

	}

	public boolean hasExpiredMessagePurgeInterval() {
		return jdoGetexpiredMessagePurgeInterval_(this) != null;
	}

	public int getPreDeliveryAgentTimeout() throws AttributeNotSetException {
		if (jdoGetpreDeliveryAgentTimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetpreDeliveryAgentTimeout_(this).intValue();
	}

	public void setPreDeliveryAgentTimeout(int v) {
		jdoSetpreDeliveryAgentTimeout_(this, new Integer(v));

	}

	public boolean hasPreDeliveryAgentTimeout() {
		return jdoGetpreDeliveryAgentTimeout_(this) != null;
	}

	public int getVerifyThatLocalDomainReceipientsExistInDominoDirectory() throws AttributeNotSetException {
		if (jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this).intValue();
	}

	public void setVerifyThatLocalDomainReceipientsExistInDominoDirectory(int v) {
		jdoSetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this, new Integer(v));

	}

	public boolean hasVerifyThatLocalDomainReceipientsExistInDominoDirectory() {
		return jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) != null;
	}

	public int getPerformAntiRelayEnforcementForTheseConnectingHosts() throws AttributeNotSetException {
		if (jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this).intValue();
	}

	public void setPerformAntiRelayEnforcementForTheseConnectingHosts(int v) {
		jdoSetperformAntiRelayEnforcementForTheseConnectingHosts_(this, new Integer(v));

	}

	public boolean hasPerformAntiRelayEnforcementForTheseConnectingHosts() {
		return jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) != null;
	}

	public int getExceptionsForAuthenticatedUsers() throws AttributeNotSetException {
		if (jdoGetexceptionsForAuthenticatedUsers_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetexceptionsForAuthenticatedUsers_(this).intValue();
	}

	public void setExceptionsForAuthenticatedUsers(int v) {
		jdoSetexceptionsForAuthenticatedUsers_(this, new Integer(v));

	}

	public boolean hasExceptionsForAuthenticatedUsers() {
		return jdoGetexceptionsForAuthenticatedUsers_(this) != null;
	}

	public int getEncryptAllDeliveredMail() throws AttributeNotSetException {
		if (jdoGetencryptAllDeliveredMail_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetencryptAllDeliveredMail_(this).intValue();
	}

	public void setEncryptAllDeliveredMail(int v) {
		jdoSetencryptAllDeliveredMail_(this, new Integer(v));

	}

	public boolean hasEncryptAllDeliveredMail() {
		return jdoGetencryptAllDeliveredMail_(this) != null;
	}

	public int getOverQuotaEnforcement() throws AttributeNotSetException {
		if (jdoGetoverQuotaEnforcement_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetoverQuotaEnforcement_(this).intValue();
	}

	public void setOverQuotaEnforcement(int v) {
		jdoSetoverQuotaEnforcement_(this, new Integer(v));

	}

	public boolean hasOverQuotaEnforcement() {
		return jdoGetoverQuotaEnforcement_(this) != null;
	}

}
