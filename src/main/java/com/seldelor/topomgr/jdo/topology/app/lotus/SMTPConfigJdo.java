/*
 * Persists and compares an SMTP configuration entity whose 33 attributes are nullable Integer or
 * String fields, where null means not set. The public get, set and has methods go through static
 * jdoGet/jdoSet helpers. These read a field directly or defer to the JDO StateManager, using an
 * absolute field number equal to the inherited field count plus the field's position in
 * jdoFieldNames. The persistJdo entry points compute GUIDs, optionally merge duplicate masters,
 * find any existing jdo, then create, update or morph it. Every change is queued in a JdoUpdateMap
 * that updatePersistentStore applies at the end. updateJdoByObj queues one update per incoming
 * attribute after BiDi and prioritization checks.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Iterator;
import java.util.Set;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SMTP configuration entity: its persistence metadata setup, its constructors,
 * and accessor methods for the routing, delivery and anti-relay settings.
 */
public class SMTPConfigJdo extends LotusConfigJdo implements PersistenceCapable, SMTPConfig {
	/**
	 * Fixed serialization stream version, so streams written through writeObject stay readable by
	 * readObject as long as the serialized fields stay compatible with it.
	 */
	private static final long serialVersionUID = 880616662870886812L;

	/**
	 * One logger for the class, shared by every instance and by the static persistence and lookup
	 * helpers; most failures in this file are logged here and swallowed rather than thrown.
	 */
	private static Logger log_ = LogFactory.getLogger(SMTPConfigJdo.class);

	/**
	 * Name of the model interface, not of this jdo class; getClassName returns it, and
	 * updateJdoByObj passes it as the class name when BiDi-normalizing String attributes.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SMTPConfig";

	/**
	 * Persistent attribute fields. Each stays null until set, and null is exactly what the has
	 * methods report as absent and the get methods reject with AttributeNotSetException. Code in
	 * this class reaches them through the static jdoGet/jdoSet helpers, so a managing StateManager
	 * can load them on demand and see every write.
	 */
	public Integer routerLowPriorityMax_;
	/**
	 * One of five String attributes, the others being lowPriorityDelayNotification_,
	 * relayHostForMessagesLeavingTheLocalInternetDomain_,
	 * smartHostIsUsedForAllLocalInternetDomains_ and routerLowSizeFlag_. updateJdoByObj passes
	 * these five through purifyString with limit 192 and optional BiDi normalization, while the
	 * Integer attributes are queued exactly as received.
	 */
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

	/**
	 * Returns the model interface name rather than the runtime class name, so the value is the
	 * same string whatever class the instance actually has; BiDi normalization in updateJdoByObj
	 * receives it.
	 */
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Count of managed fields owned by LotusConfigJdo and its ancestors, read once at class
	 * initialization. Absolute JDO field numbers for this class are this count plus the local
	 * index in jdoFieldNames. If the superclass reported 20, DNSBlacklistFilters_ would be field
	 * 20 and verifyThatLocalDomainReceipientsExistInDominoDirectory_ field 52.
	 */
	private static int jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();

	/**
	 * Persistence-capable superclass handed to JDOImplHelper.registerClass, which places this
	 * class's fields after those managed by LotusConfigJdo.
	 */
	private static Class jdoPersistenceCapableSuperclass = LotusConfigJdo.class;

	/**
	 * Managed field names in the order that fixes each local index: position 0 is
	 * DNSBlacklistFilters_, position 32 is
	 * verifyThatLocalDomainReceipientsExistInDominoDirectory_. The order is by character code, so
	 * names starting with capitals come first. The same indices are written into jdoReplaceField,
	 * jdoProvideField, jdoCopyField and every jdoGet/jdoSet helper. Adding or moving a name
	 * therefore means renumbering all of them and updating jdoGetManagedFieldCount.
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
	 * Declared type for the name at the same position in jdoFieldNames. The five String entries
	 * sit at indices 4, 11, 22, 25 and 28, exactly the cases that use the String variants of the
	 * StateManager calls.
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
	 * Per-field flags parallel to jdoFieldNames, one entry for each of the 33 fields, all holding
	 * the same value; the three arrays must keep equal length and order.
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
		// Registers this class's metadata and a prototype instance with JDOImplHelper when the
		// class is initialized. Static initializers run in textual order, so the arrays and
		// counters declared above are already filled when this runs. Building the prototype runs
		// the no-argument constructor, including setAttrPrioCache.
		JDOImplHelper.registerClass(SMTPConfigJdo.class, jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SMTPConfigJdo());
	}

	/**
	 * Builds a new, not yet stored entity for the given GUID, taking version, run id and priority
	 * from the context. persistJdo calls it both for new objects and when morphing a stored
	 * superclass object into this type.
	 */
	public SMTPConfigJdo(Guid id, TopologyActionContext context) {
		super();

		try {
			// A null id asks for a fresh GUID built from IdGenerator's unique id, so a caller can
			// create an object before any GUID is known; a non-null id is kept as given.
			if (id == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(id);
			}

			// Computed after setGuid because constructPk reads back the GUID just stored, combined
			// with the context version.
			setPk(constructPk(getGuid(), context.getVersion()));

			setVersion(context.getVersion());

			// Run id and priority come from the request context, so every object created by one
			// request shares them; persistJdo later compares both against stored objects to decide
			// on updates.
			setRunId(context.getRequestContext().getRunId());

			setPriority(context.getRequestContext().getPriority());

			// New objects start not deleted; for stored objects persistJdo queues a deleted=false
			// update instead of relying on this constructor.
			setDeleted(false);

			// Only a session that reports a regular user is credited by user name; a missing
			// session, or any other kind of session, records the creator as "system".
			if ((context.getSessionContext() != null) && context.getSessionContext().isRegularUser()) {
				setCreatedBy(context.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// The last modifier starts equal to the creator, read back through getCreatedBy so
			// both fields hold the same string.
			setLastModifiedBy(getCreatedBy());

			// Wall-clock milliseconds at construction time, not the time the object reaches the
			// store.
			setLastModifiedTime(System.currentTimeMillis());

			// Primes the attribute-priority cache; the no-argument constructor does the same, so
			// both creation paths leave it initialized.
			setAttrPrioCache();
		} catch (Exception e) {
			// Failures are printed and logged, not thrown, and the constructor still returns.
			// Steps after the failing one keep their defaults; for example, if setting the GUID
			// fails, no primary key, version or audit fields are set.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * No-argument constructor used for the registration prototype and by jdoNewInstance. It sets
	 * no GUID, key, version or audit fields; the StateManager or the caller fills those in
	 * afterwards.
	 */
	public SMTPConfigJdo() {
		super();
		setAttrPrioCache();
	}

	/**
	 * Reports an unset attribute by throwing rather than by returning a sentinel, because the
	 * boxed field is null when absent. Callers such as getAllAttributes test
	 * hasRouterLowPriorityMax first. Local field index 23.
	 */
	public int getRouterLowPriorityMax() throws AttributeNotSetException {
		// The helper runs twice, once for the null test and once for the value. For a managed
		// object whose field is not loaded, each call may go to the StateManager.
		if (jdoGetrouterLowPriorityMax_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetrouterLowPriorityMax_(this).intValue();
	}

	public void setRouterLowPriorityMax(int v) {
		// The int parameter is boxed, so this setter can never store null: once set, the attribute
		// cannot be cleared through this method. For a managed object the StateManager receives
		// both the old and the new value.
		jdoSetrouterLowPriorityMax_(this, new Integer(v));

	}

	public boolean hasRouterLowPriorityMax() {
		// True exactly when the field, read through the helper, is non-null; a stored 0 counts as
		// set.
		return jdoGetrouterLowPriorityMax_(this) != null;
	}

	/**
	 * Returns the stored String unchanged; an empty string counts as set because only null is
	 * treated as absent. Local field index 4.
	 */
	public String getDenyMailFromDomains() throws AttributeNotSetException {
		if (jdoGetdenyMailFromDomains_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdenyMailFromDomains_(this);
	}

	public void setDenyMailFromDomains(String v) {
		// Unlike the int setters, this one can clear the attribute: passing null makes
		// hasDenyMailFromDomains return false afterwards. No purification is applied here.
		jdoSetdenyMailFromDomains_(this, v);

	}

	public boolean hasDenyMailFromDomains() {
		return jdoGetdenyMailFromDomains_(this) != null;
	}

	/**
	 * Local field index 18. Same contract as the other Integer getters: AttributeNotSetException
	 * when the field is null, otherwise the unboxed value.
	 */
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

	/**
	 * String attribute at local index 11. When the value was written by updateJdoByObj, the stored
	 * text is the purified and possibly BiDi-normalized form, which may differ from what the
	 * source object held.
	 */
	public String getLowPriorityDelayNotification() throws AttributeNotSetException {
		if (jdoGetlowPriorityDelayNotification_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlowPriorityDelayNotification_(this);
	}

	public void setLowPriorityDelayNotification(String v) {
		// Stores the value as given, with no purification; only updateJdoByObj applies
		// purifyString and BiDi normalization.
		jdoSetlowPriorityDelayNotification_(this, v);

	}

	public boolean hasLowPriorityDelayNotification() {
		return jdoGetlowPriorityDelayNotification_(this) != null;
	}

	/**
	 * Local field index 9. The value is unboxed with intValue; nothing in this class checks its
	 * range.
	 */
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

	/**
	 * Local field index 13. There is no check that the count is positive; zero and negative values
	 * are stored and returned as given.
	 */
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

	/**
	 * Local field index 30. Stored as an Integer; this class attaches no meaning to particular
	 * values.
	 */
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

	/**
	 * Local field index 27. The name is used unchanged, minus the underscore, as the key in
	 * getAllAttributes and as the update name in updateJdoByObj; lowercased, it is the key in
	 * attrsThatWereSet.
	 */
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

	/**
	 * Local field index 14. Values are plain ints up to Integer.MAX_VALUE; no unit or limit is
	 * applied here.
	 */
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

	/**
	 * Local field index 8; throws AttributeNotSetException when the boxed field is null.
	 */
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

	/**
	 * Local field index 20, next to preDeliveryAgents_ at index 21; the two are separate fields
	 * with separate updates.
	 */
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

	/**
	 * Local field index 32, the last one. Its absolute field number is therefore
	 * jdoInheritedFieldCount + 32, one less than the total that jdoGetManagedFieldCount returns.
	 */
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

	/**
	 * Local field index 19. Its write helper uses the instance's jdoStateManager field directly
	 * rather than a local variable, with the same effect as the other helpers.
	 */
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

	/**
	 * Local field index 6; unboxed with intValue after the null test.
	 */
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

	/**
	 * Local field index 5. Like every Integer attribute it is compared with equals in compareJdo,
	 * so two Integer objects holding the same number count as equal.
	 */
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

	/**
	 * Local field index 16; getAllAttributes publishes it under the key "overQuotaEnforcement"
	 * only when set.
	 */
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

  /**
   * Local field index 7; written in a different brace style from the getters above but with the
   * same contract.
   */
  public int getExhaustiveLookup() throws AttributeNotSetException
  {
    if (jdoGetexhaustiveLookup_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetexhaustiveLookup_(this).intValue();
  }

  public void setExhaustiveLookup(int exhaustiveLookup)
  {
    // Boxes with new Integer, creating a new object on each call; compareJdo uses equals, so a
    // fresh box with the same number still compares equal.
    jdoSetexhaustiveLookup_(this, new Integer(exhaustiveLookup));
  }

  public boolean hasExhaustiveLookup()
  {
    return jdoGetexhaustiveLookup_(this) != null;
  }

  /**
   * Local field index 12; null field means unset.
   */
  public int getLowPriorityMailRoutingTimeRange() throws AttributeNotSetException
  {
    if (jdoGetlowPriorityMailRoutingTimeRange_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetlowPriorityMailRoutingTimeRange_(this).intValue();
  }

  public void setLowPriorityMailRoutingTimeRange(int lowPriorityMailRoutingTimeRange)
  {
    jdoSetlowPriorityMailRoutingTimeRange_(this, new Integer(lowPriorityMailRoutingTimeRange));
  }

  public boolean hasLowPriorityMailRoutingTimeRange()
  {
    return jdoGetlowPriorityMailRoutingTimeRange_(this) != null;
  }

  /**
   * Local field index 17; null field means unset.
   */
  public int getOverQuotaNotification() throws AttributeNotSetException
  {
    if (jdoGetoverQuotaNotification_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetoverQuotaNotification_(this).intValue();
  }

  public void setOverQuotaNotification(int overQuotaNotification)
  {
    jdoSetoverQuotaNotification_(this, new Integer(overQuotaNotification));
  }

  public boolean hasOverQuotaNotification()
  {
    return jdoGetoverQuotaNotification_(this) != null;
  }

  /**
   * Local field index 31, second to last in jdoFieldNames.
   */
  public int getVerifySendersDomainInDNS() throws AttributeNotSetException
  {
    if (jdoGetverifySendersDomainInDNS_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetverifySendersDomainInDNS_(this).intValue();
  }

  public void setVerifySendersDomainInDNS(int verifySendersDomainInDNS)
  {
    jdoSetverifySendersDomainInDNS_(this, new Integer(verifySendersDomainInDNS));
  }

  public boolean hasVerifySendersDomainInDNS()
  {
    return jdoGetverifySendersDomainInDNS_(this) != null;
  }

  /**
   * Local field index 0, because names starting with capitals sort first in jdoFieldNames.
   * getAllAttributes keeps the key "DNSBlacklistFilters" with its capitals, while updateJdoByObj
   * records "dnsblacklistfilters" in attrsThatWereSet.
   */
  public int getDNSBlacklistFilters() throws AttributeNotSetException
  {
    if (jdoGetDNSBlacklistFilters_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetDNSBlacklistFilters_(this).intValue();
  }

  public void setDNSBlacklistFilters(int DNSBlacklistFilters)
  {
    jdoSetDNSBlacklistFilters_(this, new Integer(DNSBlacklistFilters));
  }

  public boolean hasDNSBlacklistFilters()
  {
    return jdoGetDNSBlacklistFilters_(this) != null;
  }

  /**
   * Local field index 1, the second capitalised name.
   */
  public int getSMTPAllowedWithinLocalInternetDomain() throws AttributeNotSetException
  {
    if (jdoGetSMTPAllowedWithinLocalInternetDomain_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetSMTPAllowedWithinLocalInternetDomain_(this).intValue();
  }

  public void setSMTPAllowedWithinLocalInternetDomain(int SMTPAllowedWithinLocalInternetDomain)
  {
    jdoSetSMTPAllowedWithinLocalInternetDomain_(this, new Integer(SMTPAllowedWithinLocalInternetDomain));
  }

  public boolean hasSMTPAllowedWithinLocalInternetDomain()
  {
    return jdoGetSMTPAllowedWithinLocalInternetDomain_(this) != null;
  }

  /**
   * Local field index 29.
   */
  public int getUserRulesMailForwarding() throws AttributeNotSetException
  {
    if (jdoGetuserRulesMailForwarding_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetuserRulesMailForwarding_(this).intValue();
  }

  public void setUserRulesMailForwarding(int userRulesMailForwarding)
  {
    jdoSetuserRulesMailForwarding_(this, new Integer(userRulesMailForwarding));
  }

  public boolean hasUserRulesMailForwarding()
  {
    return jdoGetuserRulesMailForwarding_(this) != null;
  }

  /**
   * Local field index 3, the first lowercase name in jdoFieldNames.
   */
  public int getAddressLookup() throws AttributeNotSetException
  {
    if (jdoGetaddressLookup_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetaddressLookup_(this).intValue();
  }

  public void setAddressLookup(int addressLookup)
  {
    jdoSetaddressLookup_(this, new Integer(addressLookup));
  }

  public boolean hasAddressLookup()
  {
    return jdoGetaddressLookup_(this) != null;
  }

  /**
   * Local field index 21; distinct from preDeliveryAgentTimeout_ at index 20.
   */
  public int getPreDeliveryAgents() throws AttributeNotSetException
  {
    if (jdoGetpreDeliveryAgents_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetpreDeliveryAgents_(this).intValue();
  }

  public void setPreDeliveryAgents(int preDeliveryAgents)
  {
    jdoSetpreDeliveryAgents_(this, new Integer(preDeliveryAgents));
  }

  public boolean hasPreDeliveryAgents()
  {
    return jdoGetpreDeliveryAgents_(this) != null;
  }

  /**
   * Local field index 26; held as a single Integer.
   */
  public int getSendAllMessagesAsLowPriorityIfSizeIsBetween() throws AttributeNotSetException
  {
    if (jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this).intValue();
  }

  public void setSendAllMessagesAsLowPriorityIfSizeIsBetween(int sendAllMessagesAsLowPriorityIfSizeIsBetween)
  {
    jdoSetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this, new Integer(sendAllMessagesAsLowPriorityIfSizeIsBetween));
  }

  public boolean hasSendAllMessagesAsLowPriorityIfSizeIsBetween()
  {
    return jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) != null;
  }

  /**
   * Local field index 10.
   */
  public int getInitialTransferRetryInterval() throws AttributeNotSetException
  {
    if (jdoGetinitialTransferRetryInterval_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetinitialTransferRetryInterval_(this).intValue();
  }

  public void setInitialTransferRetryInterval(int initialTransferRetryInterval)
  {
    jdoSetinitialTransferRetryInterval_(this, new Integer(initialTransferRetryInterval));
  }

  public boolean hasInitialTransferRetryInterval()
  {
    return jdoGetinitialTransferRetryInterval_(this) != null;
  }

  /**
   * Local field index 24, next to routerLowPriorityMax_ at 23 and routerLowSizeFlag_ at 25.
   */
  public int getRouterLowPrioritySizeBegin() throws AttributeNotSetException
  {
    if (jdoGetrouterLowPrioritySizeBegin_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetrouterLowPrioritySizeBegin_(this).intValue();
  }

  public void setRouterLowPrioritySizeBegin(int routerLowPrioritySizeBegin)
  {
    jdoSetrouterLowPrioritySizeBegin_(this, new Integer(routerLowPrioritySizeBegin));
  }

  public boolean hasRouterLowPrioritySizeBegin()
  {
    return jdoGetrouterLowPrioritySizeBegin_(this) != null;
  }

  /**
   * String attribute at local index 22; the two-line signature does not change the contract: a
   * null field means unset.
   */
  public String getRelayHostForMessagesLeavingTheLocalInternetDomain()
      throws AttributeNotSetException
  {
    if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this);
  }

  public void setRelayHostForMessagesLeavingTheLocalInternetDomain(
      String relayHostForMessagesLeavingTheLocalInternetDomain)
  {
    // Stores the reference as given; passing null clears the attribute.
    jdoSetrelayHostForMessagesLeavingTheLocalInternetDomain_(this,
        relayHostForMessagesLeavingTheLocalInternetDomain);
  }

  public boolean hasRelayHostForMessagesLeavingTheLocalInternetDomain()
  {
    return jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) != null;
  }

  /**
   * Local field index 15; a count stored as an Integer with no non-negative check.
   */
  public int getNumberOfMailboxes() throws AttributeNotSetException
  {
    if (jdoGetnumberOfMailboxes_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetnumberOfMailboxes_(this).intValue();
  }

  public void setNumberOfMailboxes(int numberOfMailboxes)
  {
    jdoSetnumberOfMailboxes_(this, new Integer(numberOfMailboxes));
  }

  public boolean hasNumberOfMailboxes()
  {
    return jdoGetnumberOfMailboxes_(this) != null;
  }

  /**
   * String attribute at local index 28; returned exactly as stored.
   */
  public String getSmartHostIsUsedForAllLocalInternetDomains()
      throws AttributeNotSetException
  {
    if (jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this);
  }

  public void setSmartHostIsUsedForAllLocalInternetDomains(
      String smartHostIsUsedForAllLocalInternetDomains)
  {
    // Null clears the attribute, so hasSmartHostIsUsedForAllLocalInternetDomains returns false
    // afterwards.
    jdoSetsmartHostIsUsedForAllLocalInternetDomains_(this, smartHostIsUsedForAllLocalInternetDomains);
  }

  public boolean hasSmartHostIsUsedForAllLocalInternetDomains()
  {
    return jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) != null;
  }

  /**
   * String attribute at local index 25.
   */
  public String getRouterLowSizeFlag() throws AttributeNotSetException
  {
    if (jdoGetrouterLowSizeFlag_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetrouterLowSizeFlag_(this);
  }

  public void setRouterLowSizeFlag(String routerLowSizeFlag)
  {
    // Values set here bypass the purifyString step, with limit 192, that updateJdoByObj applies to
    // this attribute.
    jdoSetrouterLowSizeFlag_(this, routerLowSizeFlag);
  }

  public boolean hasRouterLowSizeFlag()
  {
    return jdoGetrouterLowSizeFlag_(this) != null;
  }

  /**
   * Local field index 2, the third capitalised name.
   */
  public int getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()
      throws AttributeNotSetException
  {
    if (jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this).intValue();
  }

  public void setSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(
      int SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain)
  {
    // Boxed before it reaches the helper, as in every int setter, so null cannot be stored this
    // way.
    jdoSetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this,
        new Integer(SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain));
  }

  public boolean hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()
  {
    return jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) != null;
  }

  /**
   * Loads every stored SMTPConfigJdo for the context's version through the inherited static
   * getAll, passing majorOnly through unchanged.
   */
  public static Collection getAll(TopologyActionContext context, boolean majorOnly)
  {
    PersistenceManager pm = context.getPersistenceManager();
    return getAll(SMTPConfigJdo.class, context.getVersion(), majorOnly, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext context,
                                           boolean majorOnly)
  {
    // Like getAll, but also restricted to the run id of the current request.
    PersistenceManager pm = context.getPersistenceManager();
    return getAllWithRunId(SMTPConfigJdo.class,
      context.getVersion(), context.getRequestContext().getRunId(), majorOnly,
      pm);
  }

  public static void gcJdo(TopologyActionContext context)
  {
    // Delegates garbage collection of this class's objects for the context version to the
    // inherited helper.
    gcJdo(SMTPConfigJdo.class, context.getVersion(), context);
  }

	////////////////////////////////////////////// Non-Attribute Methods ///////////////////////////////

	
    /**
    * Returns a Map populated with all of the attributes
    * in the implementation class of this interface.
    *
	* @return A Map containing all the objects attributes, implementing
	* the SMTPConfig interface.
    **/	
	public Map getAllAttributes()
	{
		// Starts from the superclass map, so inherited attributes are included. Entries added
		// below use the property name without the trailing underscore. An attribute that is not
		// set gets no entry at all rather than a null value, so callers can test presence with
		// containsKey.
		Map m = super.getAllAttributes();

		try
		{
			// The has and get calls read the same field, so the AttributeNotSetException branch is
			// reached only if the getter sees null after has reported a value; it is logged and
			// the remaining attributes are still added.
			if ( hasRouterLowPriorityMax() )
			{
				// The int from the getter is boxed again, so numeric attributes appear as Integer
				// values and text attributes as String values.
				m.put( "routerLowPriorityMax", new Integer( getRouterLowPriorityMax() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasDenyMailFromDomains() )
			{
				// String values go in as stored, with no purification or BiDi handling at this
				// point.
				m.put( "denyMailFromDomains", getDenyMailFromDomains() );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasOverWarningThresholdNotifications() )
			{
				// Each attribute has its own try block, so a failure on one does not drop the
				// others from the map.
				m.put( "overWarningThresholdNotifications", new Integer( getOverWarningThresholdNotifications() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasLowPriorityDelayNotification() )
			{
				m.put( "lowPriorityDelayNotification", getLowPriorityDelayNotification() );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasHostNameLookup() )
			{
				// Same pattern: checked with has, read with get, and stored under the field name
				// without its underscore.
				m.put( "hostNameLookup", new Integer( getHostNameLookup() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasMaximumHopCount() )
			{
				m.put( "maximumHopCount", new Integer( getMaximumHopCount() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasVerifyConnectingHostnameInDNS() )
			{
				m.put( "verifyConnectingHostnameInDNS", new Integer( getVerifyConnectingHostnameInDNS() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() )
			{
				// The key equals the field name minus its underscore; renaming a field changes the
				// map key that callers see.
				m.put( "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP", new Integer( getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasMaximumMessageSize() )
			{
				m.put( "maximumMessageSize", new Integer( getMaximumMessageSize() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasExpiredMessagePurgeInterval() )
			{
				m.put( "expiredMessagePurgeInterval", new Integer( getExpiredMessagePurgeInterval() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasPreDeliveryAgentTimeout() )
			{
				m.put( "preDeliveryAgentTimeout", new Integer( getPreDeliveryAgentTimeout() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasVerifyThatLocalDomainReceipientsExistInDominoDirectory() )
			{
				// Long keys are written out in full; callers must use exactly this spelling to
				// find the value.
				m.put( "verifyThatLocalDomainReceipientsExistInDominoDirectory", new Integer( getVerifyThatLocalDomainReceipientsExistInDominoDirectory() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasPerformAntiRelayEnforcementForTheseConnectingHosts() )
			{
				m.put( "performAntiRelayEnforcementForTheseConnectingHosts", new Integer( getPerformAntiRelayEnforcementForTheseConnectingHosts() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasExceptionsForAuthenticatedUsers() )
			{
				m.put( "exceptionsForAuthenticatedUsers", new Integer( getExceptionsForAuthenticatedUsers() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasEncryptAllDeliveredMail() )
			{
				m.put( "encryptAllDeliveredMail", new Integer( getEncryptAllDeliveredMail() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasOverQuotaEnforcement() )
			{
				m.put( "overQuotaEnforcement", new Integer( getOverQuotaEnforcement() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasExhaustiveLookup() )
			{
				m.put( "exhaustiveLookup", new Integer( getExhaustiveLookup() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasLowPriorityMailRoutingTimeRange() )
			{
				m.put( "lowPriorityMailRoutingTimeRange", new Integer( getLowPriorityMailRoutingTimeRange() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasOverQuotaNotification() )
			{
				m.put( "overQuotaNotification", new Integer( getOverQuotaNotification() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasVerifySendersDomainInDNS() )
			{
				m.put( "verifySendersDomainInDNS", new Integer( getVerifySendersDomainInDNS() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasDNSBlacklistFilters() )
			{
				// The key keeps its capitals, "DNSBlacklistFilters", unlike the lowercased key
				// that updateJdoByObj records in attrsThatWereSet.
				m.put( "DNSBlacklistFilters", new Integer( getDNSBlacklistFilters() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasSMTPAllowedWithinLocalInternetDomain() )
			{
				m.put( "SMTPAllowedWithinLocalInternetDomain", new Integer( getSMTPAllowedWithinLocalInternetDomain() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasUserRulesMailForwarding() )
			{
				m.put( "userRulesMailForwarding", new Integer( getUserRulesMailForwarding() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasAddressLookup() )
			{
				m.put( "addressLookup", new Integer( getAddressLookup() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasPreDeliveryAgents() )
			{
				m.put( "preDeliveryAgents", new Integer( getPreDeliveryAgents() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasSendAllMessagesAsLowPriorityIfSizeIsBetween() )
			{
				m.put( "sendAllMessagesAsLowPriorityIfSizeIsBetween", new Integer( getSendAllMessagesAsLowPriorityIfSizeIsBetween() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasInitialTransferRetryInterval() )
			{
				m.put( "initialTransferRetryInterval", new Integer( getInitialTransferRetryInterval() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasRouterLowPrioritySizeBegin() )
			{
				m.put( "routerLowPrioritySizeBegin", new Integer( getRouterLowPrioritySizeBegin() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasRelayHostForMessagesLeavingTheLocalInternetDomain() )
			{
				// Text value stored under its full property name.
				m.put( "relayHostForMessagesLeavingTheLocalInternetDomain", getRelayHostForMessagesLeavingTheLocalInternetDomain() );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasNumberOfMailboxes() )
			{
				m.put( "numberOfMailboxes", new Integer( getNumberOfMailboxes() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasSmartHostIsUsedForAllLocalInternetDomains() )
			{
				m.put( "smartHostIsUsedForAllLocalInternetDomains", getSmartHostIsUsedForAllLocalInternetDomains() );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasRouterLowSizeFlag() )
			{
				m.put( "routerLowSizeFlag", getRouterLowSizeFlag() );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
		
		try
		{
			if ( hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() )
			{
				// Last attribute; the blocks follow the accessor order, not the jdoFieldNames
				// order, which does not matter for a map.
				m.put( "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new Integer( getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}

		// The map holds the superclass entries plus one entry for each SMTP attribute that is set.
		return m;
	}

	/**
	 * Auto-generates the display name for an SMTP Configuration object.
	 * 
	 * name = parent:port
	 *
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		// Builds "parentName:port" when both parts are available, otherwise falls back to
		// generateDisplayNameWithNamingRule0, and throws AttributeNotSetException if even that
		// yields nothing. Examples: parent named "srv1" with port 25 gives "srv1:25"; parent
		// "srv1" with no port gives "srv1" from the fallback; no parent and port 25 gives ":25".
		log_.debug( "generateDisplayName() start" );
		
		// name accumulates the result; str holds the part currently being examined.
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		log_.debug( "temporary hack" );
		boolean disabled = false;


			disabled = false;
			if( this.hasParent() )
			{
				// The parent's own display name forms the prefix; an AttributeNotSetException
				// raised while producing it propagates out of this method.
				str += ((BaseJdo) getParent()).generateDisplayName();
			}
			else 
					attrNotSet = true;
			// The port is examined only inside this branch, so a missing or empty parent name
			// sends the whole name to the fallback rule even when the port is set.
			if( (!attrNotSet) && (str != null) && !str.equals( "" ) )
			{
				name += str;
			
			disabled = false;
			// attrNotSet is still false here, because this point is reached only when the parent
			// part succeeded.
			if( this.hasPort() )
			{
				// Concatenating with "" turns the int port into text, for example 25 into "25".
				str = "" + getPort();
			}
			else 
					attrNotSet = true;
			if( (!attrNotSet) && (str != null) && !str.equals( "" ) )
			{
				// Appends the separator and port to the parent part already in name.
				name += ":" + str;
			}
			else
			{
				log_.debug( "attribute port not set" );
				// Parent set but port missing: the fallback discards the parent part built so far
				// and rebuilds from scratch, which yields the parent name alone.
				name = generateDisplayNameWithNamingRule0();
				if( (name == null) || (name.equals( "" )) )
				{
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					// Only a null or empty fallback result becomes an exception; any non-empty
					// partial name is accepted.
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			}
			}
			else
			{
				log_.debug( "attribute parent not set" );
				// No usable parent: the fallback may still produce ":port" if the port is set.
				name = generateDisplayNameWithNamingRule0();
				if( (name == null) || (name.equals( "" )) )
				{
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			}
		// The final name goes through purifyString with limit 192, the same limit updateJdoByObj
		// uses for String attributes.
		return purifyString (name, 192);
	}


	/**
	 * Fallback rule that appends each part only when it is set and non-empty. The result is "",
	 * the parent name, ":port", or "parent:port".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug( "generateDisplayNameWithNamingRule0() start" );
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		// disabled and disabledExist start false and are not changed below, so each part is
		// accepted or skipped only on attrNotSet and on whether str is null or empty.
		boolean disabled = false;
		boolean disabledExist = false;


			disabled = false;
			if( this.hasParent() )
			{
				// An exception from the parent's generateDisplayName is not caught here; it
				// propagates to generateDisplayName and on to its caller.
				str += ((BaseJdo) getParent()).generateDisplayName();
			}
			else 
					attrNotSet = true;
			if( disabled && !disabledExist )
			{
				log_.debug( "attribute parent is disabled and not set" );
			}
			else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals( "" )) )
			{
				// A missing parent is logged at info level and the method carries on with the port
				// instead of failing.
				log_.debug( "attribute parent not set or null value" );
				log_.info( "unexpected error: cannot generate displayName" );
			}
			else
			{
				name += str;
			}
			disabled = false;
			// Reset so that a missing parent does not also mark the port as missing.
			attrNotSet = false;
			if( this.hasPort() )
			{
				// str is replaced, not appended to, so the parent text does not leak into the port
				// part.
				str = "" + getPort();
			}
			else 
					attrNotSet = true;
			if( disabled && !disabledExist )
			{
				log_.debug( "attribute port is disabled and not set" );
			}
			else if( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals( "" )) )
			{
				log_.debug( "attribute port not set or null value" );
				log_.info( "unexpected error: cannot generate displayName" );
			}
			else
			{
				// With no parent part, name is still empty and the result starts with the colon,
				// for example ":25".
				name += ":" + str;
			}
		// Empty when neither part is set; generateDisplayName turns that into an exception.
		return name;
	}


	/**
	 * Persist an object of interface type SMTPConfig into the
	 * persistent SMTPConfig store. This is the default entry point for SMTPConfigJdo
	 * persistence.
	 * @param obj SMTPConfig to be persisted
	 * @param ctx TopologyActionContext
	 * @return SMTPConfigJdo The SMTPConfigJdo used to persist
	 * 
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static SMTPConfigJdo persistJdo( SMTPConfig obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext)");
		
		SMTPConfigJdo returnValue = null;
		// A new, empty source-token map is supplied, so the token-to-GUID entries collected during
		// the call are not returned to this caller.
		returnValue = persistJdo( obj, new HashMap(), ctx );
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext)" );
		return returnValue;
	}

	
	/**
	 * Persist an object of type SMTPConfig
	 *
	 * @return SMTPConfigJdo The SMTPConfigJdo used to persist
	 */
	public static SMTPConfigJdo persistJdo( SMTPConfig obj, Map stknGuidMap, TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, Map, TopologyActionContext)");

		// Order of work: compute GUID results for obj, optionally merge duplicate masters and
		// correlate aliases, build or update jdo objects into updateMap, apply updateMap to the
		// store, then write GUID aliases.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Passed empty to computeGuidResults; 13 is only the initial capacity.
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		// Collects every queued change from merging and from the recursive persist; nothing is
		// written to the store until updatePersistentStore runs below.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// MERGE CI logic follows
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// The merge runs only when both reconciliation properties are on and obj resolves
				// to more than one master GUID; with one master or none there is nothing to merge.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
	
					// Step 1:  load the JDOs of all master GUIDs
					for (int i=0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
							{
								// Jdos are loaded in master order with add(i, ...), keeping
								// positions aligned with masterGuids; a master with no stored jdo
								// may leave a null entry, which the merge loop skips.
								masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
							}
					}
	
					// MergeUtility picks the jdo that survives; if it picks none, the merge is
					// skipped and guidMap keeps its computed order.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					// Remove this jdo from the masterJdos
					masterJdos.remove(durableJdo);
					
					// move the durable jdo's guid to the front of the guid list
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The survivor was removed from masterJdos just before, so only the other
					// masters are merged into it.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moving the survivor's GUID to index 0 reorders the GuidResult's list in
					// place: [g1, g2, g3] with survivor g2 becomes [g2, g1, g3]. Removing first
					// stops the GUID from being listed twice.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i=0; i<masterJdos.size(); i++)
					{
						BaseJdo transientJdo  = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							// Each remaining master is merged into the survivor, with the
							// resulting changes queued in updateMap rather than written at once; 0
							// is passed as the merge depth argument.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
				// Correlation adjusts guidMap before it is used to find or create the jdo; the
				// matching updateGuids call after the store update writes the aliases.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and
			// reported as a MissingKeyException, so nothing is persisted from a null or
			// partial guidMap.
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}


		// The main work: a fresh processedObjs set starts the recursion, and the same updateMap
		// and stknGuidMap are shared with every nested persist.
		SMTPConfigJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

		// Applies everything queued, including merge results, new objects and attribute updates;
		// stknGuidMap is passed along with the collected source-token mappings.
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		log_.debug("Updating GUIDs");
		
		if( props.getTopomgrGuidAliasing() )
		{
			// Borrows a raw JDBC connection from the Kodo persistence manager for updateGuids; it
			// is closed in the finally block even when updateGuids throws.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn );
			}
			finally
			{
				try
				{
					// A close failure is only logged, so it cannot replace an exception already
					// thrown by updateGuids.
					conn.close();
				}
				catch( Exception ex )
				{
					log_.error("Unexpected error", ex );
				}
		
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, Map, TopologyActionContext)" );

		// May be null when the inner persist could not resolve obj to a jdo of this type; the
		// caller must check.
		return jdo;
	}

    public static com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo persistJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.List guidMap,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {

        // Stays null for new objects. For an existing jdo it receives the stored attribute
        // priorities, which updateJdoByObj uses to decide, attribute by attribute, whether the
        // incoming source may overwrite.
        String attrPriosFromDb = null;

        // ---------------------------------------------------
        // Persist the parent object first
        try {
            // The parent is persisted first so that its jdo is in updateMap before this object's
            // keys are built: getJdoKeys and sameJdoTest look the parent up through
            // DominoServerJdo.findJdo with the same updateMap.
            if (obj.hasParent()) {
                persistOther(obj.getParent(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            // An unset parent attribute is logged and processing continues without it.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
        } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            // A GUID clash in the parent aborts this object too.
            throw gex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // ---------------------------------------------------
        // Morph and compare class specific information
        // If I don't find the object were looking for, create one!
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo checks objects already queued in this run before the store, so an object met
        // twice in one request resolves to the same jdo.
        if (existingJdo == null) {
            // ---------------------------------------------------
            // NEW OBJECTS
            // ---------------------------------------------------
            // Create the new object with top level object GUID
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);

            // Validate that we have a key
            if (masterGuid == null) {
                // No GUID could be derived from obj's identifying attributes, so there is nothing
                // to create the object under; the error names obj.
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // Create the new jdo
            final SMTPConfigJdo jdo = new SMTPConfigJdo(masterGuid, ctx);

            // stknGuidMap maps a source token to one GUID, while objects without a token share a
            // Set stored under the key "". Example: two token-less objects g1 and g2 leave ""
            // mapped to {g1, g2}. Readers must cast values by key.
            try {
                // Record the GUID under the source token, or in the set kept under the empty key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // Removing and re-putting stores the same Set object again; the add above
                        // has already changed it.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }

            // Add the jdo to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The JdoNewUpdate queued just above puts the new jdo into updateMap before its
            // attributes are filled, so the closing findJdo and any recursive lookup find it by
            // GUID.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now we create the new object and initialize
            try {
                // attrPriosFromDb is still null here, since a new object has no stored priorities
                // to protect.
                jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }

        } else {
            // ---------------------------------------------------
            // EXISTING OBJECTS
            // ---------------------------------------------------
            // Place no-op update hint
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Take the attribute priorities stored with the existing Jdo
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // The JdoNoOpUpdate queued just before registers existingJdo in updateMap even if
                // nothing changes, so later lookups in this run find it there. Stored priorities
                // are taken only when the jdo has them.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Same source-token bookkeeping as for new objects, but recording the existing jdo's
            // GUID.
            try {
                // Record the GUID under the source token, or in the set kept under the empty key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }

            // Undelete if necessary
            if (existingJdo.getDeleted()) {
                // A soft-deleted object seen again is revived by a queued update of "deleted" to
                // false, not by calling undelete directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Take the request's priority when it is lower than the stored one
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                // Example: stored priority 5 and request priority 3 queue an update to 3; request
                // priority 7 leaves 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // We need to ensure that the Jdo we found is of the Jdo type we
            // are looking for.  If not, then we need to morph the Jdo
            if (SMTPConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // If we found the Jdo we were looking for, then we can simply update
                // what ever changed
                try {
                    ((SMTPConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                    // Reached when the in-place update of an instance of this class, or a
                    // subclass, meets a GUID clash; it is logged and rethrown.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }

                // Record the current run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is queued only when it differs, so meeting an object again in the
                    // same run adds no update; like priority, it is written as a primitive update.
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(SMTPConfigJdo.class)) {
                // The stored object is of a super class, so it is morphed into this type.

                // Create new Jdo of correct type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // This branch handles a stored object whose class is a superclass of
                // SMTPConfigJdo: a new SMTPConfigJdo takes its GUID and primary key, receives its
                // set values, and replaces it through morphJdo.
                SMTPConfigJdo jdo = null;
                try {
                    jdo = new SMTPConfigJdo(existingJdo.getGuid(), ctx);
                    // The stored primary key is copied over the one the constructor computed, so
                    // the morphed object keeps the stored identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Failure to read the stored GUID or key is reported as a missing key,
                    // aborting this object.
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // Copy all values from existing Jdo
                existingJdo.copyJdo(jdo, updateMap);
                // copyJdo is called on the stored object, so its class's copyJdo decides which
                // fields reach the new jdo; morphJdo then receives both objects and updateMap.
                morphJdo(existingJdo, jdo, updateMap);

                // Now we have to do an update to ensure that any changed fields get updated
                try {
                    // Incoming values are applied after the copy, so they take precedence over
                    // values carried from the stored object, subject to prioritization.
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }

            } else {
                // Very bad.  This object is not of the correct type and is not related
                // in the inheritance.
                try {
                    // Stored object of an unrelated class: the mismatch is logged with both class
                    // names, and nothing is queued for obj's attributes.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(),
                                         "SMTPConfigJdo",
                                         existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
                }
            }
        }

        // ---------------------------------------------------
        // Set up my return value - try to find the object that could have been
        // new, existing, or morphed

        SMTPConfigJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again so the result is whichever jdo now carries the GUID in
            // updateMap or the store, covering the new, updated and morphed cases alike.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails with ClassCastException when the found object is of another class, as
            // in the unrelated-class branch.
            objToReturn = (SMTPConfigJdo) bjdo;
        } catch (java.lang.ClassCastException casex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), casex);

            // The object found has another type: report the GUID as already in use
            try {
                // getGuid is called first so that an object with no readable GUID goes to the
                // AttributeNotSetException handler, which logs and leaves objToReturn null.
                bjdo.getGuid();
                // Otherwise the clash is reported as a GuidExistsException carrying existingJdo
                // and its GUID, which the handler below logs and rethrows.
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException anfex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), anfex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
        }
        // A null result triggers the diagnostic lookup, which logs every key mismatch, followed by
        // an error naming the class; null is still returned.
        if ((objToReturn == null) || !(objToReturn instanceof SMTPConfigJdo)) {
            // If the object could not be found, something is inconsistent:
            // run the test lookup, which logs the mismatches.
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[]{"SMTPConfigJdo"}));
        }
        // Null when obj could not be resolved to an SMTPConfigJdo; persistJdo passes this on
        // unchanged.
        return objToReturn;

    }

    public static com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo persistJdo3(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext, Map");

        // Initialize return value
        SMTPConfigJdo returnValue = null;
        // Same as the three-argument persistJdo, with the map and context in the other order; the
        // extra logging is the only difference.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext, Map");
        return returnValue;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Looks up by the GUID already carried in obj, without computing GUID results; returns
        // null when obj has no GUID or reading it fails.
        try {
            // Validate object
            if (obj.hasGuid()) {
                Guid guid = obj.getGuid();
                if (guid != null) {
                    // The result of the inherited GUID lookup is cast to BaseJdo, so it may be an
                    // object of any class stored under that GUID.
                    return (BaseJdo) (getJdoByGuid(obj.getGuid(), ctx));
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
        }

        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Resolves obj to a stored jdo through its computed master GUID. It returns null when obj
        // should be created new, and throws MissingKeyException only when no GUID at all could be
        // computed.
        final com.seldelor.platform.model.util.NamingUtility namingUtil =
                com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable th) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            // Any failure computing GUIDs is logged and treated as not found, not as a missing
            // key.
            return null;
        }

        // Get the master Guid to look up in the guid map
        final com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID but a top GUID exists: obj can be identified but has no stored master, so
        // null tells the caller to create it. With no top GUID either, obj cannot be identified
        // and MissingKeyException is thrown.
        if (masterGuid == null) {
            // We could not match against any unique constraints
            // bail and create new
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }

        try {
            // Lookup errors are logged and reported as not found.
            return getJdoByGuidInternal(masterGuid, ctx);

        } catch (Throwable th) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return null;
        }
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.List guidMap,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Look for top level object in the translation map
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        // The top GUID is required; without it obj cannot be matched, and the caller gets
        // MissingKeyException after an error naming obj.
        if (guid == null) {
            // We could not match against any unique constraints
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look through updateMap
        Set updatedJdos = updateMap.getJdos();
        // Linear scan over every jdo queued in this run. The first whose GUID equals the top GUID
        // is returned, so objects created earlier in the run are found before they reach the
        // store.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                // A queued jdo with no readable GUID is logged and skipped; the scan continues.
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }
        }

        // Ensure that we have a master Guid
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // Not queued and no master GUID: the object is treated as new.
        if (masterGuid == null) {
            return null;
        }

        // Now look up the master guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Tries the class-specific keys first, then the parent class's lookup. MissingKeyException
        // is thrown only when both report a missing key. If the specific lookup lacks keys but
        // LotusConfigJdo finds an object, that object is returned; if either lookup simply finds
        // nothing, the result is null.
        boolean missingKey = false;
        // Attempt to find class specific key
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        // Check to see if we can find in parent class
        try {
            jdo = LotusConfigJdo.findJdo(obj,
                    ctx,
                    updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // Only when both lookups lack keys is the key counted as missing; a missing key in the
            // parent after a clean specific miss returns null.
            if (missingKey) {
                throw new com.ibm.cdb.topomgr.MissingKeyException(
                        "com.seldelor.platform.model.topology.app.lotus.SMTPConfig");
            }
        }

        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
            // Look through updateMap
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once from obj and reused for every comparison in the scan.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued SMTPConfigJdo instances are compared with sameJdo; the first match
                // wins.
                if (j instanceof SMTPConfigJdo) {
                    if (((SMTPConfigJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // Falls back to the GUID-based getJdo, which may throw MissingKeyException; the
            // finally block still clears objKeys.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // Free up the map
            if (objKeys != null) {
                // Clearing releases the parent jdo held under "parentLotusConfig" as soon as the
                // lookup ends.
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Attempt to find class specific key
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Diagnostic counterpart of findJdo: the same order of lookups, but sameJdoTest logs each
        // mismatch; persistJdo calls it only after failing to resolve an object.
        if (jdo != null) {
            return jdo;
        }

        // Check to see if we can find in parent class
        jdo = LotusConfigJdo.findJdoTest(obj,
                ctx,
                updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Look through updateMap
        Set updatedJdos = updateMap.getJdos();
        // Scans queued jdos that implement SMTPConfig, comparing each with sameJdoTest, before
        // falling back to getJdo.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof SMTPConfig) {
                if (((SMTPConfigJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public boolean sameJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.Map objKeys,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Identity rule: obj and this jdo are the same only if both the port and the parent keys
        // are present in objKeys and match this jdo's values; a key missing from objKeys makes
        // them different. Example: objKeys port 25 and parent P against a jdo with port 25 and
        // parent P gives true; a jdo port of 26, or no port key, gives false.
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("port") != null) {
                Integer objVal = (Integer) objKeys.get("port");
                // findLatestValue receives this jdo, the field name, the stored port and
                // updateMap, and supplies the value compared here.
                Integer jdoVal =
                        (Integer) findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);

                // A null value on the jdo side never matches; getJdoKeys adds a port key only when
                // obj has a port.
                if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // The parent key is named "parentLotusConfig" in objKeys, while "parent" is the field
            // name given to findLatestValue.
            if (objKeys.get("parentLotusConfig") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);

                // jdoCompare decides whether the jdo found for obj's parent and this jdo's parent
                // are the same.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // notSame only accumulates: once a difference is found, each later check is skipped.
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public boolean sameJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Diagnostic version of sameJdo that reads obj directly instead of a key map, and is more
        // lenient: a port or parent that obj does not have is not checked at all, so an obj with
        // neither matches any jdo. Each mismatch is logged with a new Exception to capture the
        // stack.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasPort()) {
                    int objVal = obj.getPort();
                    Integer jdoVal = (Integer) findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);

                    // Compares unboxed ints; a null stored port counts as a mismatch.
                    if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, new Integer(objVal)}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception());
                // An unreadable port on obj counts as a mismatch.
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasParent()) {
                // obj's parent is resolved to a jdo, which may throw MissingKeyException out of
                // this method.
                BaseJdo objVal =
                        (BaseJdo) DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, objVal}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception());
            // An unreadable parent on obj counts as a mismatch.
            notSame = true;
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static Map getJdoKeys(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // Keys used by sameJdo: "port" as an Integer and "parentLotusConfig" as the parent's jdo.
        // Only attributes that obj has are added, so a missing key later makes sameJdo report a
        // difference.
        Map keys = new HashMap(13);

        try {
            if (obj.hasPort()) {
                keys.put("port", new Integer(obj.getPort()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception());
        }

        try {
            if (obj.hasParent()) {
                // The value may be null if DominoServerJdo.findJdo finds nothing; sameJdo treats a
                // null value like a missing key.
                keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // A missing key while resolving the parent is logged and the parent key left out, so
            // no queued jdo can match on parent.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // A new map on each call; findSpecificJdo clears it after use.
        return keys;
    }

    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo obj) {
        // Looser than sameJdo: only the port is compared, read directly through LotusConfigJdo's
        // helper. A null argument, or a null port on either side, gives false; ports 25 and 25
        // give true whatever the parents.
        if (obj == null) {
            return false;
        }
        // Compare the port values of both Jdos
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((LotusConfigJdo.jdoGetport_(this) == null) || (LotusConfigJdo.jdoGetport_(obj) == null)) {
                notSimilar = true;
            } else if (!LotusConfigJdo.jdoGetport_(this).equals(LotusConfigJdo.jdoGetport_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

	/**
	 * Queues updates of this object's SMTP attributes from the given object,
	 * applying BiDi handling and data-source prioritization checks.
	 */
	public void updateJdoByObj(SMTPConfig obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		// Map shared through updateMap; each attribute written below records its lowercased name,
		// mapped to the incoming data source id.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Appended on every call, before the processedObjs check, so the list passed to
		// checkPrioritization includes this class name.
		classNames.add("com.seldelor.platform.model.topology.app.lotus.SMTPConfig");
		// GUID of the source from the request context, translated to a data source id when apc_ is
		// set.
		Guid mssGuid = ctx.getMssGuid();

		// Kept at -99999 when apc_ is null; that value is then what attrsThatWereSet records for
		// each attribute written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// With no prioritization component every incoming attribute is written; otherwise the
		// stored priority string is parsed once here and reused for every attribute check.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already processed in this run is skipped entirely, so recursive persistence
		// through related objects cannot loop on it.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {

			// BiDi decision: bidiFormat is the format to use, endLookup says the flag settled the
			// question, and bidiTransform says whether String attributes are normalized.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A format already stored on this jdo takes precedence over any format supplied by obj
			// or the context.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 uses obj's own format when this jdo has none.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
					// Use complex engine to find existing format
				} else if (bidiFlag == 1) {
					// Flag 1 asks BiDiEngine to detect the format from obj when this jdo has none.
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
					// Definite NO for BidiTransformation
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					// Flags 3 and 4 turn normalization off for this call.
					endLookup = true;
					bidiTransform = false;
				}
			}

			// Without a decision from the flag, fall back to the request context's format
			if (endLookup == false) {
				// Flag absent or some other value: with no context format, normalization is off;
				// otherwise the context format is used unless a stored one already applies.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// If format not a complex BiDi format, discard it, otherwise store
			// it.
			if ((bidiFormat == null)
					|| (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)) {
				// A null or unrecognised format is cleared on obj and a valid one written back,
				// before the super call, so the inherited update sees the final format. This
				// changes the caller's object.
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued first by LotusConfigJdo, then the SMTP-specific ones
			// below.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, attrPriosFromDb);

			try {
				// Integer attribute pattern: if obj carries a value and prioritization allows,
				// queue a JdoPrimitiveUpdate named after the attribute and record the source;
				// otherwise leave the stored value as it is.
				if (obj.hasRouterLowPriorityMax()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						// checkPrioritization receives the incoming source id, the parsed stored
						// sources, the class names and the attribute name; a false result keeps
						// the stored value and records nothing.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"routerLowPriorityMax");
					}
					if (shouldWrite) {
						// The update name is the field name without its trailing underscore; the
						// value reaches the field only when the queued update is applied.
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "routerLowPriorityMax", new Integer(obj
										.getRouterLowPriorityMax())));
						String tmp = "routerLowPriorityMax";
						// Lowercased for the attrsThatWereSet key: "routerLowPriorityMax" becomes
						// "routerlowprioritymax".
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				// Logged per attribute, so the remaining attributes are still processed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDenyMailFromDomains()) {
					// String attribute pattern: purifyString with limit 192 first, then BiDi
					// normalization when enabled, then the same prioritization and queuing as for
					// Integer attributes. Purification happens even when prioritization later
					// rejects the write.
					String strVal = purifyString(obj.getDenyMailFromDomains(),
							192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of denyMailFromDomains");
						// BiDiNormalization receives the text, the attribute name, the model class
						// name from getClassName and the chosen format.
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "denyMailFromDomains",
										getClassName(),
										bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"denyMailFromDomains");
					}
					if (shouldWrite) {
						// The queued value is the processed text, not obj's original string.
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "denyMailFromDomains", strVal));
						String tmp = "denyMailFromDomains";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasOverWarningThresholdNotifications()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"overWarningThresholdNotifications");
					}
					if (shouldWrite) {
						// Same sequence as every Integer attribute; the attribute name must be
						// spelled identically in the check, the update and the recorded key.
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "overWarningThresholdNotifications",
								new Integer(obj
										.getOverWarningThresholdNotifications())));
						String tmp = "overWarningThresholdNotifications";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLowPriorityDelayNotification()) {
					// Second of the five String attributes, processed exactly like
					// denyMailFromDomains.
					String strVal = purifyString(obj
							.getLowPriorityDelayNotification(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of lowPriorityDelayNotification");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal,
										"lowPriorityDelayNotification",
										getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"lowPriorityDelayNotification");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "lowPriorityDelayNotification", strVal));
						String tmp = "lowPriorityDelayNotification";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

            try {
                if (obj.hasHostNameLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "hostNameLookup");
                    }
                    if (shouldWrite) {
                        // Nothing is written to the jdo here; the value reaches the field only
                        // when updatePersistentStore applies the queued update.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "hostNameLookup", new Integer(obj
                                        .getHostNameLookup())));
                        String tmp = "hostNameLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaximumHopCount()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "maximumHopCount");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "maximumHopCount", new Integer(obj
                                        .getMaximumHopCount())));
                        String tmp = "maximumHopCount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifyConnectingHostnameInDNS()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "verifyConnectingHostnameInDNS");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "verifyConnectingHostnameInDNS", new Integer(obj
                                        .getVerifyConnectingHostnameInDNS())));
                        String tmp = "verifyConnectingHostnameInDNS";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(
                                        incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP");
                    }
                    if (shouldWrite) {
                        // Long attribute names are passed as plain strings; a misspelling would
                        // compile but name no field.
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP",
                                                new Integer(obj.getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP())));
                        String tmp = "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaximumMessageSize()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "maximumMessageSize");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "maximumMessageSize", new Integer(obj
                                        .getMaximumMessageSize())));
                        String tmp = "maximumMessageSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExpiredMessagePurgeInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "expiredMessagePurgeInterval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "expiredMessagePurgeInterval", new Integer(obj.getExpiredMessagePurgeInterval())));
                        String tmp = "expiredMessagePurgeInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPreDeliveryAgentTimeout()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "preDeliveryAgentTimeout");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "preDeliveryAgentTimeout", new Integer(obj.getPreDeliveryAgentTimeout())));
                        String tmp = "preDeliveryAgentTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifyThatLocalDomainReceipientsExistInDominoDirectory()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(
                                        incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "verifyThatLocalDomainReceipientsExistInDominoDirectory");
                    }
                    if (shouldWrite) {
                        // Same pattern; the attribute string must match the field name exactly, as
                        // spelled in jdoFieldNames without the underscore.
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "verifyThatLocalDomainReceipientsExistInDominoDirectory",
                                                new Integer(obj.getVerifyThatLocalDomainReceipientsExistInDominoDirectory())));
                        String tmp = "verifyThatLocalDomainReceipientsExistInDominoDirectory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPerformAntiRelayEnforcementForTheseConnectingHosts()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "performAntiRelayEnforcementForTheseConnectingHosts");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
        "performAntiRelayEnforcementForTheseConnectingHosts", new Integer(obj.getPerformAntiRelayEnforcementForTheseConnectingHosts())));
                        String tmp = "performAntiRelayEnforcementForTheseConnectingHosts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExceptionsForAuthenticatedUsers()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb, classNames,
                                        "exceptionsForAuthenticatedUsers");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "exceptionsForAuthenticatedUsers", new Integer(obj
                                        .getExceptionsForAuthenticatedUsers())));
                        String tmp = "exceptionsForAuthenticatedUsers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasEncryptAllDeliveredMail()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "encryptAllDeliveredMail");
                    }
                    if (shouldWrite) {
                        // Written only when obj has the attribute; an attribute absent from obj
                        // never clears the stored value.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "encryptAllDeliveredMail", new Integer(obj.getEncryptAllDeliveredMail())));
                        String tmp = "encryptAllDeliveredMail";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOverQuotaEnforcement()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "overQuotaEnforcement");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "overQuotaEnforcement", new Integer(obj.getOverQuotaEnforcement())));
                        String tmp = "overQuotaEnforcement";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExhaustiveLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "exhaustiveLookup");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "exhaustiveLookup", new Integer(obj.getExhaustiveLookup())));
                        String tmp = "exhaustiveLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLowPriorityMailRoutingTimeRange()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lowPriorityMailRoutingTimeRange");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lowPriorityMailRoutingTimeRange", new Integer(obj.getLowPriorityMailRoutingTimeRange())));
                        String tmp = "lowPriorityMailRoutingTimeRange";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOverQuotaNotification()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "overQuotaNotification");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "overQuotaNotification", new Integer(obj.getOverQuotaNotification())));
                        String tmp = "overQuotaNotification";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifySendersDomainInDNS()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "verifySendersDomainInDNS");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "verifySendersDomainInDNS", new Integer(obj.getVerifySendersDomainInDNS())));
                        String tmp = "verifySendersDomainInDNS";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		}

            try {
                if (obj.hasDNSBlacklistFilters()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "DNSBlacklistFilters");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "DNSBlacklistFilters", new Integer(obj.getDNSBlacklistFilters())));
                        // Lowercasing gives "dnsblacklistfilters", while getAllAttributes keeps
                        // "DNSBlacklistFilters".
                        String tmp = "DNSBlacklistFilters";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSMTPAllowedWithinLocalInternetDomain()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "SMTPAllowedWithinLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SMTPAllowedWithinLocalInternetDomain", new Integer(obj.getSMTPAllowedWithinLocalInternetDomain())));
                        // Recorded as "smtpallowedwithinlocalinternetdomain".
                        String tmp = "SMTPAllowedWithinLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasUserRulesMailForwarding()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "userRulesMailForwarding");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "userRulesMailForwarding", new Integer(obj.getUserRulesMailForwarding())));
                        String tmp = "userRulesMailForwarding";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAddressLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "addressLookup");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "addressLookup", new Integer(obj.getAddressLookup())));
                        String tmp = "addressLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPreDeliveryAgents()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "preDeliveryAgents");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "preDeliveryAgents", new Integer(obj.getPreDeliveryAgents())));
                        String tmp = "preDeliveryAgents";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSendAllMessagesAsLowPriorityIfSizeIsBetween()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "sendAllMessagesAsLowPriorityIfSizeIsBetween");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sendAllMessagesAsLowPriorityIfSizeIsBetween", new Integer(obj.getSendAllMessagesAsLowPriorityIfSizeIsBetween())));
                        String tmp = "sendAllMessagesAsLowPriorityIfSizeIsBetween";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasInitialTransferRetryInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "initialTransferRetryInterval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "initialTransferRetryInterval", new Integer(obj.getInitialTransferRetryInterval())));
                        String tmp = "initialTransferRetryInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRouterLowPrioritySizeBegin()){
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "routerLowPrioritySizeBegin");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "routerLowPrioritySizeBegin", new Integer(obj.getRouterLowPrioritySizeBegin())));
                        String tmp = "routerLowPrioritySizeBegin";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRelayHostForMessagesLeavingTheLocalInternetDomain()){
                    // Third String attribute, purified before the prioritization check.
                    String strVal = purifyString(obj
                            .getRelayHostForMessagesLeavingTheLocalInternetDomain(), 192);
                    if (bidiTransform) {
                        log_
                                .debug("BiDi Transf of relayHostForMessagesLeavingTheLocalInternetDomain");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal,
                                		"relayHostForMessagesLeavingTheLocalInternetDomain",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "relayHostForMessagesLeavingTheLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "relayHostForMessagesLeavingTheLocalInternetDomain",
                                                strVal));
                        String tmp = "relayHostForMessagesLeavingTheLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasNumberOfMailboxes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "numberOfMailboxes");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "numberOfMailboxes", new Integer(obj.getNumberOfMailboxes())));
                        String tmp = "numberOfMailboxes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSmartHostIsUsedForAllLocalInternetDomains()) {
                    // Fourth String attribute; the same BiDi format is used as for the others.
                    String strVal = purifyString(obj
                            .getSmartHostIsUsedForAllLocalInternetDomains(), 192);
                    if (bidiTransform) {
                        log_
                                .debug("BiDi Transf of smartHostIsUsedForAllLocalInternetDomains");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal,
                                		"smartHostIsUsedForAllLocalInternetDomains",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "smartHostIsUsedForAllLocalInternetDomains");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "smartHostIsUsedForAllLocalInternetDomains",
                                                strVal));
                        String tmp = "smartHostIsUsedForAllLocalInternetDomains";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRouterLowSizeFlag()) {
                    // Fifth and last String attribute.
                    String strVal = purifyString(obj.getRouterLowSizeFlag(),
                            192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of routerLowSizeFlag");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "routerLowSizeFlag",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "routerLowSizeFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "routerLowSizeFlag", strVal));
                        String tmp = "routerLowSizeFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        // Last attribute queued; the order of these blocks is the order in which
                        // updates are added to updateMap.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain",
                                new Integer(obj.getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain())));
                        String tmp = "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

        } catch (Exception ex) {
			// Any exception not caught per attribute, including runtime exceptions, ends the
			// method, and attributes after the failing one are not queued. MissingKeyException and
			// GuidExistsException pass through unchanged; anything else becomes a
			// MissingKeyException with message Jdo.E.3, losing the original type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

  /**
   * Copy all attributes of this JDO that are set to the specified one.
   * 
   * @param copyToJdo The JDO to which attributes should be copied.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {

    // Inherited attributes are copied first, so a target of the wrong type still receives them
    // before the type check returns.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof SMTPConfigJdo))
    {

      // The target is not an SMTPConfigJdo: this is logged, and the SMTP attributes are not
      // copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SMTPConfigJdo jdo = (SMTPConfigJdo)copyToJdo;

    try
    {

      // Only non-null fields are copied, so a value already on the target is kept where this
      // object has none. Writes go straight through the target's jdoSet helpers, not through
      // updateMap.
      if ( jdoGetrouterLowPriorityMax_(this) != null )
        jdoSetrouterLowPriorityMax_(jdo, jdoGetrouterLowPriorityMax_(this));
      if ( jdoGetdenyMailFromDomains_(this) != null )
        jdoSetdenyMailFromDomains_(jdo, jdoGetdenyMailFromDomains_(this));
      if ( jdoGetoverWarningThresholdNotifications_(this) != null )
        jdoSetoverWarningThresholdNotifications_(jdo, jdoGetoverWarningThresholdNotifications_(this));
      if ( jdoGetlowPriorityDelayNotification_(this) != null )
        jdoSetlowPriorityDelayNotification_(jdo, jdoGetlowPriorityDelayNotification_(this));
      if ( jdoGethostNameLookup_(this) != null )
        jdoSethostNameLookup_(jdo, jdoGethostNameLookup_(this));
      if ( jdoGetmaximumHopCount_(this) != null )
        jdoSetmaximumHopCount_(jdo, jdoGetmaximumHopCount_(this));
      if ( jdoGetverifyConnectingHostnameInDNS_(this) != null )
        jdoSetverifyConnectingHostnameInDNS_(jdo, jdoGetverifyConnectingHostnameInDNS_(this));
      if ( jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this) != null )
        jdoSetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(jdo, jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(this));
      if ( jdoGetmaximumMessageSize_(this) != null )
        jdoSetmaximumMessageSize_(jdo, jdoGetmaximumMessageSize_(this));
      if ( jdoGetexpiredMessagePurgeInterval_(this) != null )
        jdoSetexpiredMessagePurgeInterval_(jdo, jdoGetexpiredMessagePurgeInterval_(this));
      if ( jdoGetpreDeliveryAgentTimeout_(this) != null )
        jdoSetpreDeliveryAgentTimeout_(jdo, jdoGetpreDeliveryAgentTimeout_(this));
      if ( jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this) != null )
        jdoSetverifyThatLocalDomainReceipientsExistInDominoDirectory_(jdo, jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(this));
      if ( jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this) != null )
        jdoSetperformAntiRelayEnforcementForTheseConnectingHosts_(jdo, jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(this));
      if ( jdoGetexceptionsForAuthenticatedUsers_(this) != null )
        jdoSetexceptionsForAuthenticatedUsers_(jdo, jdoGetexceptionsForAuthenticatedUsers_(this));
      if ( jdoGetencryptAllDeliveredMail_(this) != null )
        jdoSetencryptAllDeliveredMail_(jdo, jdoGetencryptAllDeliveredMail_(this));
      if ( jdoGetoverQuotaEnforcement_(this) != null )
        jdoSetoverQuotaEnforcement_(jdo, jdoGetoverQuotaEnforcement_(this));
      // Integer objects are shared between source and target.
      if ( jdoGetexhaustiveLookup_(this) != null )
        jdoSetexhaustiveLookup_(jdo, jdoGetexhaustiveLookup_(this));
      if ( jdoGetlowPriorityMailRoutingTimeRange_(this) != null )
        jdoSetlowPriorityMailRoutingTimeRange_(jdo, jdoGetlowPriorityMailRoutingTimeRange_(this));
      if ( jdoGetoverQuotaNotification_(this) != null )
        jdoSetoverQuotaNotification_(jdo, jdoGetoverQuotaNotification_(this));
      if ( jdoGetverifySendersDomainInDNS_(this) != null )
        jdoSetverifySendersDomainInDNS_(jdo, jdoGetverifySendersDomainInDNS_(this));
      if ( jdoGetDNSBlacklistFilters_(this) != null )
        jdoSetDNSBlacklistFilters_(jdo, jdoGetDNSBlacklistFilters_(this));
      if ( jdoGetSMTPAllowedWithinLocalInternetDomain_(this) != null )
        jdoSetSMTPAllowedWithinLocalInternetDomain_(jdo, jdoGetSMTPAllowedWithinLocalInternetDomain_(this));
      if ( jdoGetuserRulesMailForwarding_(this) != null )
        jdoSetuserRulesMailForwarding_(jdo, jdoGetuserRulesMailForwarding_(this));
      if ( jdoGetaddressLookup_(this) != null )
        jdoSetaddressLookup_(jdo, jdoGetaddressLookup_(this));
      if ( jdoGetpreDeliveryAgents_(this) != null )
        jdoSetpreDeliveryAgents_(jdo, jdoGetpreDeliveryAgents_(this));
      if ( jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this) != null )
        jdoSetsendAllMessagesAsLowPriorityIfSizeIsBetween_(jdo, jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(this));
      if ( jdoGetinitialTransferRetryInterval_(this) != null )
        jdoSetinitialTransferRetryInterval_(jdo, jdoGetinitialTransferRetryInterval_(this));
      if ( jdoGetrouterLowPrioritySizeBegin_(this) != null )
        jdoSetrouterLowPrioritySizeBegin_(jdo, jdoGetrouterLowPrioritySizeBegin_(this));
      // String values are copied by reference, with no purification.
      if ( jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) != null )
        jdoSetrelayHostForMessagesLeavingTheLocalInternetDomain_(jdo, jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this));
      if ( jdoGetnumberOfMailboxes_(this) != null )
        jdoSetnumberOfMailboxes_(jdo, jdoGetnumberOfMailboxes_(this));
      if ( jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) != null )
        jdoSetsmartHostIsUsedForAllLocalInternetDomains_(jdo, jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this));
      if ( jdoGetrouterLowSizeFlag_(this) != null )
        jdoSetrouterLowSizeFlag_(jdo, jdoGetrouterLowSizeFlag_(this));
      if ( jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) != null )
        jdoSetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(jdo, jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this));
    }
    catch (Exception ex)
    {

      // Any failure stops copying at that field; fields before it are already set on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // No SMTP-specific references to remove: every field here is Integer or String, so the work is
    // the superclass's.
    super.removeJdoRefs(ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    // Same delegation for the variant that records removed GUIDs.
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // Deleting references likewise needs nothing beyond the superclass.
    super.deleteJdoRefs(ctx);
  }

  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  
  
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring clears the deleted state through undelete; attribute values are left as they are.
    undelete();
  }

  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a fresh pair-tracking map for a top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

	// Compares the SMTP settings with those of another SMTPConfigJdo, field by field,
	// and records each difference as nested results.
	@Override
	public ObjectCompareResults compareJdo(BaseJdo object,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
		// A pair already present in refMap gets an empty result, which stops endless recursion
		// through objects that refer to each other.
		if (refMap.get(this, object) != null)
			return new ObjectCompareResults(this, object);

		// Inherited attributes are compared first; SMTP differences are added to the same result
		// as nested entries.
		ObjectCompareResults results =
			super.compareJdo(object, includeDynamic, includeDeep, refMap);

		SMTPConfigJdo so = null;
		// Comparing with an object of another class returns only the inherited differences.
		try { so = (SMTPConfigJdo)object; } catch(Exception e) { return results; }

		// Per-field rule: both null adds nothing; one null records a difference with null on that
		// side; both set and unequal records both values; equal adds nothing. Example: this 10 and
		// other null give (10, null).
		if ((jdoGetrouterLowPriorityMax_(this) != null) || (jdoGetrouterLowPriorityMax_(so) != null)) {
			if (jdoGetrouterLowPriorityMax_(this) == null)
				results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, jdoGetrouterLowPriorityMax_(so)));
			else if (jdoGetrouterLowPriorityMax_(so) == null)
				results.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), null));
			else if (!jdoGetrouterLowPriorityMax_(this).equals(jdoGetrouterLowPriorityMax_(so))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPriorityMax");
				results.addNestedResults("routerLowPriorityMax",
                    new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this),
                                                jdoGetrouterLowPriorityMax_(so)));
			}
		}
		// String fields are compared with equals, so differences in case or whitespace count.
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
		// Same four-case rule; the key is the field name without the underscore.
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
		// Key keeps its capitals, as in getAllAttributes.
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
		// Last field; the fields compared are the same 33 that copyJdo copies and updateJdoByObj
		// writes.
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

		// Holds the inherited differences plus one nested entry for each differing SMTP field.
		return results ;
	}
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo object,
                                                   boolean includeDynamic,
                                                   boolean includeDeep) {
		// Top-level merge comparison with a fresh pair map.
		return compareJdoForMerge(object, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares two SMTP configurations field by field and records each
     * difference as a nested result.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jobj, boolean includeDynamic, boolean deepCompare, TwoDimensionalMap alreadyComparedMap) {
        // Same cycle guard as compareJdo.
        if (alreadyComparedMap.get(this, jobj) != null) {
            return (new ObjectCompareResults(this, jobj));
        }

        // Uses the superclass's merge comparison for inherited fields, so results there can differ
        // from compareJdo; the SMTP fields below follow the same four-case rule.
        ObjectCompareResults ocr = super.compareJdoForMerge(jobj, includeDynamic, deepCompare, alreadyComparedMap);
        SMTPConfigJdo jdo = null;
        try {
            jdo = (SMTPConfigJdo)jobj;
        } catch (Exception e) {
            // Objects of another class yield the inherited merge result only.
            return (ocr);
        }
        // Example: this 5 and other 7 record (5, 7); both 7 record nothing.
        if ((jdoGetrouterLowPriorityMax_(this) != null) || (jdoGetrouterLowPriorityMax_(jdo) != null)) {
            if (jdoGetrouterLowPriorityMax_(this) == null) {
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(null, jdoGetrouterLowPriorityMax_(jdo)));
            } else if (jdoGetrouterLowPriorityMax_(jdo) == null) {
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), null));
            } else if (!jdoGetrouterLowPriorityMax_(this).equals(jdoGetrouterLowPriorityMax_(jdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo - Diff = routerLowPriorityMax");
                ocr.addNestedResults("routerLowPriorityMax", new PrimitiveCompareResults(jdoGetrouterLowPriorityMax_(this), jdoGetrouterLowPriorityMax_(jdo)));
            }
        }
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
        // Same rule for the capitalised field; the key keeps its capitals.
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
        // Nested entries exist only for SMTP fields that differ.
        return ocr;
    }

  public boolean versionedJdoExists(TopologyActionContext context)
  {
    // JDOQL filter matching rows with this object's GUID and a version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramTypes = "java.lang.String guidParam";
    List paramValues = new Vector();
    // The single parameter is this object's GUID, read through the inherited helper and declared
    // as a String above.
    paramValues.add(jdoGetguid_(this));
    // The query runs against SMTPConfigJdo with the context's persistence manager, expecting one
    // result or none.
    Object versionedJdo =
      runQuerySingle(filter, paramTypes, paramValues,
                     SMTPConfigJdo.class,
                     context.getPersistenceManager(),
                     true);
    // True when a matching row is found.
    return versionedJdo != null;

  }
  
  

  // JDO code
// A PersistenceCapable class has the following methods added to it.
 static Class class$(String className) {
        // Loads a class by name for class-literal support; a missing class becomes
        // NoClassDefFoundError with the same message.
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // A fresh instance bound to the given StateManager, with key fields copied from the object
        // id.
        SMTPConfigJdo result = new SMTPConfigJdo();
        result.jdoStateManager = sm;
        // A value of 1 makes the jdoGet helpers consult the StateManager (they read directly only
        // at 0 or below) and the jdoSet helpers route writes through it.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above without an object id, so no key fields are copied.
        SMTPConfigJdo result = new SMTPConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds 33 fields, one per entry of jdoFieldNames; a subclass would read this
        // total as its inherited count.
        return 33 + LotusConfigJdo.jdoGetManagedFieldCount();
    }


    public void jdoReplaceField(int index) {
        // Converts the absolute field number to a local index. Example with 20 inherited fields:
        // 24 becomes 4 and loads denyMailFromDomains_; 19 becomes -1 and goes to the superclass
        // with 19 restored.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
                super.jdoReplaceField(index + jdoInheritedFieldCount);
                return;
            }
        // Each case fetches a new value from the StateManager for the absolute number; String
        // fields use replacingStringField, the others replacingObjectField with a cast.
        switch (index) {
            case 0:  DNSBlacklistFilters_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 1:  SMTPAllowedWithinLocalInternetDomain_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 2:  SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 3:  addressLookup_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 4:  denyMailFromDomains_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                     return;
      case 5:  encryptAllDeliveredMail_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 6:  exceptionsForAuthenticatedUsers_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 7:  exhaustiveLookup_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 8:  expiredMessagePurgeInterval_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 9:  hostNameLookup_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 10:  initialTransferRetryInterval_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 11:  lowPriorityDelayNotification_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                     return;
            case 12:  lowPriorityMailRoutingTimeRange_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 13:  maximumHopCount_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 14:  maximumMessageSize_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 15:  numberOfMailboxes_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 16:  overQuotaEnforcement_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 17:  overQuotaNotification_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 18:  overWarningThresholdNotifications_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 19:  performAntiRelayEnforcementForTheseConnectingHosts_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 20:  preDeliveryAgentTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 21:  preDeliveryAgents_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 22:  relayHostForMessagesLeavingTheLocalInternetDomain_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                     return;
            case 23:  routerLowPriorityMax_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 24:  routerLowPrioritySizeBegin_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 25:  routerLowSizeFlag_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                     return;
            case 26:  sendAllMessagesAsLowPriorityIfSizeIsBetween_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 27:  serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                    return;
            case 28:  smartHostIsUsedForAllLocalInternetDomains_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                     return;
            case 29:  userRulesMailForwarding_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 30:  verifyConnectingHostnameInDNS_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 31:  verifySendersDomainInDNS_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            case 32:  verifyThatLocalDomainReceipientsExistInDominoDirectory_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                     return;
            // A number past this class's range is rejected.
            default:  throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
                jdoReplaceField(indices[i]);
            }
    }

    public void jdoProvideField(int index) {
        // Reverse of jdoReplaceField: hands the current field value to the StateManager under its
        // absolute number.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
                super.jdoProvideField(index + jdoInheritedFieldCount);
                return;
            }
        switch (index) {
             case 0:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, DNSBlacklistFilters_);
                     return;
            case 1:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, SMTPAllowedWithinLocalInternetDomain_);
                     return;
            case 2:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_);
                     return;
            case 3:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, addressLookup_);
                     return;
            // The String field uses providedStringField.
            case 4:  jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, denyMailFromDomains_);
                     return;
      case 5:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, encryptAllDeliveredMail_);
                     return;
            case 6:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, exceptionsForAuthenticatedUsers_);
                     return;
            case 7:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, exhaustiveLookup_);
                     return;
            case 8:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, expiredMessagePurgeInterval_);
                     return;
            case 9:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, hostNameLookup_);
                     return;
            case 10:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, initialTransferRetryInterval_);
                     return;
            case 11:  jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lowPriorityDelayNotification_);
                     return;
            case 12:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lowPriorityMailRoutingTimeRange_);
                     return;
            case 13:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, maximumHopCount_);
                     return;
            case 14:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, maximumMessageSize_);
                     return;
            case 15:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, numberOfMailboxes_);
                     return;
            case 16:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, overQuotaEnforcement_);
                     return;
            case 17:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, overQuotaNotification_);
                     return;
            case 18:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, overWarningThresholdNotifications_);
                     return;
            case 19:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, performAntiRelayEnforcementForTheseConnectingHosts_);
                     return;
            case 20:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, preDeliveryAgentTimeout_);
                     return;
            case 21:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, preDeliveryAgents_);
                     return;
            case 22:  jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, relayHostForMessagesLeavingTheLocalInternetDomain_);
                     return;
            case 23:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, routerLowPriorityMax_);
                     return;
            case 24:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, routerLowPrioritySizeBegin_);
                     return;
            case 25:  jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, routerLowSizeFlag_);
                     return;
            case 26:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, sendAllMessagesAsLowPriorityIfSizeIsBetween_);
                     return;
            case 27:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_);
                  return;
            case 28:  jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, smartHostIsUsedForAllLocalInternetDomains_);
                     return;
            case 29:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, userRulesMailForwarding_);
                     return;
            case 30:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, verifyConnectingHostnameInDNS_);
                     return;
            case 31:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, verifySendersDomainInDNS_);
                     return;
            case 32:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, verifyThatLocalDomainReceipientsExistInDominoDirectory_);
                     return;
            // Same range rule as jdoReplaceField.
            default:  throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in array order.
     */
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
                jdoProvideField(indices[i]);
            }
    }

    protected void jdoCopyField(SMTPConfigJdo other, int index) {
         // Copies one field directly from another instance with no StateManager call; negative
         // local indices go to the superclass.
         index -= jdoInheritedFieldCount;
         if (index < 0) {
                 super.jdoCopyField(other, index + jdoInheritedFieldCount);
                 return;
             }
        switch (index) {
            case 0:  DNSBlacklistFilters_ = other.DNSBlacklistFilters_;
                      break;
             case 1:  SMTPAllowedWithinLocalInternetDomain_ = other.SMTPAllowedWithinLocalInternetDomain_;
                      break;
             case 2:  SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = other.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
                      break;
            case 3:  addressLookup_ = other.addressLookup_;
                     break;
            case 4:  denyMailFromDomains_ = other.denyMailFromDomains_;
                      break;
             case 5:  encryptAllDeliveredMail_ = other.encryptAllDeliveredMail_;
                      break;
            case 6:  exceptionsForAuthenticatedUsers_ = other.exceptionsForAuthenticatedUsers_;
                     break;
            case 7:  exhaustiveLookup_ = other.exhaustiveLookup_;
                     break;
            case 8:  expiredMessagePurgeInterval_ = other.expiredMessagePurgeInterval_;
                     break;
            case 9:  hostNameLookup_ = other.hostNameLookup_;
                     break;
             case 10:  initialTransferRetryInterval_ = other.initialTransferRetryInterval_;
                      break;
             case 11:  lowPriorityDelayNotification_ = other.lowPriorityDelayNotification_;
                      break;
             case 12:  lowPriorityMailRoutingTimeRange_ = other.lowPriorityMailRoutingTimeRange_;
                      break;
             case 13:  maximumHopCount_ = other.maximumHopCount_;
                      break;
            case 14:  maximumMessageSize_ = other.maximumMessageSize_;
                     break;
            case 15:  numberOfMailboxes_ = other.numberOfMailboxes_;
                     break;
            case 16:  overQuotaEnforcement_ = other.overQuotaEnforcement_;
                     break;
            case 17:  overQuotaNotification_ = other.overQuotaNotification_;
                     break;
             case 18:  overWarningThresholdNotifications_ = other.overWarningThresholdNotifications_;
                      break;
             case 19:  performAntiRelayEnforcementForTheseConnectingHosts_ = other.performAntiRelayEnforcementForTheseConnectingHosts_;
                      break;
             case 20:  preDeliveryAgentTimeout_ = other.preDeliveryAgentTimeout_;
                      break;
             case 21:  preDeliveryAgents_ = other.preDeliveryAgents_;
                      break;
            case 22:  relayHostForMessagesLeavingTheLocalInternetDomain_ = other.relayHostForMessagesLeavingTheLocalInternetDomain_;
                     break;
            case 23:  routerLowPriorityMax_ = other.routerLowPriorityMax_;
                     break;
            case 24:  routerLowPrioritySizeBegin_ = other.routerLowPrioritySizeBegin_;
                     break;
             case 25:  routerLowSizeFlag_ = other.routerLowSizeFlag_;
                      break;
             case 26:  sendAllMessagesAsLowPriorityIfSizeIsBetween_ = other.sendAllMessagesAsLowPriorityIfSizeIsBetween_;
                      break;
            case 27:  serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = other.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
                    break;
             case 28:  smartHostIsUsedForAllLocalInternetDomains_ = other.smartHostIsUsedForAllLocalInternetDomains_;
                      break;
            case 29:  userRulesMailForwarding_ = other.userRulesMailForwarding_;
                     break;
            case 30:  verifyConnectingHostnameInDNS_ = other.verifyConnectingHostnameInDNS_;
                     break;
            case 31:  verifySendersDomainInDNS_ = other.verifySendersDomainInDNS_;
                     break;
            case 32:  verifyThatLocalDomainReceipientsExistInDominoDirectory_ = other.verifyThatLocalDomainReceipientsExistInDominoDirectory_;
                     break;
            default:  throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] indices) {
         // Both instances must share one StateManager, and it must not be null; other must be an
         // SMTPConfigJdo or the cast throws.
         if (((SMTPConfigJdo) other).jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++) {
                // Copies each listed field in order.
                jdoCopyField((SMTPConfigJdo) other, indices[i]);
            }
    }

    /**
     * Read helper: with flags at 0 or below, or no StateManager, the field is read directly; a
     * loaded field is also read directly; otherwise the StateManager supplies the value, given the
     * current one. Absolute number jdoInheritedFieldCount + 0.
     */
    public static final Integer jdoGetDNSBlacklistFilters_(SMTPConfigJdo objPC)  {
        if (objPC.jdoFlags <= 0) return objPC.DNSBlacklistFilters_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSBlacklistFilters_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.DNSBlacklistFilters_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.DNSBlacklistFilters_);
  }


  /**
   * Write helper: with flags exactly 0, or no StateManager, the field is written directly;
   * otherwise the StateManager receives the old and new values. Unlike the read helper, negative
   * flags do not allow a direct write.
   */
  public static final void jdoSetDNSBlacklistFilters_(SMTPConfigJdo objPC, Integer val)  {
        if (objPC.jdoFlags == 0) {
        objPC.DNSBlacklistFilters_ = val;
             return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
        objPC.DNSBlacklistFilters_ = val;
             return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.DNSBlacklistFilters_, val);
  }


  /**
   * Local index 1; same read rule as the helper above.
   */
  public static final Integer jdoGetSMTPAllowedWithinLocalInternetDomain_(SMTPConfigJdo objPC)  {
        if (objPC.jdoFlags <= 0) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SMTPAllowedWithinLocalInternetDomain_);
  }

  /**
   * Local index 1; same write rule.
   */
  public static final void jdoSetSMTPAllowedWithinLocalInternetDomain_(SMTPConfigJdo objPC, Integer val)  {
        if (objPC.jdoFlags == 0) {
        objPC.SMTPAllowedWithinLocalInternetDomain_ = val;
             return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
        objPC.SMTPAllowedWithinLocalInternetDomain_ = val;
             return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SMTPAllowedWithinLocalInternetDomain_, val);
  }


  /**
   * Local index 2, used by the getter, has and compare methods for this field.
   */
  public static final Integer jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(SMTPConfigJdo objPC)  {
        if (objPC.jdoFlags <= 0) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_);
  }

  /**
   * Local index 2 write.
   */
  public static final void jdoSetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(SMTPConfigJdo objPC, Integer val)  {
        if (objPC.jdoFlags == 0) {
        objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = val;
             return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
        objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_ = val;
             return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_, val);
  }

    /**
     * Local index 3; the cast is needed because getObjectField returns Object.
     */
    public static final Integer jdoGetaddressLookup_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.addressLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.addressLookup_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 3))
            return jdoThat.addressLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 3, jdoThat.addressLookup_);
    }
    
    /**
     * Local index 3 write, routed to setObjectField when managed.
     */
    public static final void jdoSetaddressLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.addressLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.addressLookup_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 3, jdoThat.addressLookup_, value);
    }
    
    /**
     * Local index 4, a String field, so the StateManager call is getStringField.
     */
    public static final String jdoGetdenyMailFromDomains_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.denyMailFromDomains_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.denyMailFromDomains_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 4))
            return jdoThat.denyMailFromDomains_;
        else
            return (String)l_state.getStringField(jdoThat, jdoInheritedFieldCount + 4, jdoThat.denyMailFromDomains_);
    }
    
    /**
     * Local index 4 write through setStringField.
     */
    public static final void jdoSetdenyMailFromDomains_(SMTPConfigJdo jdoThat, String value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.denyMailFromDomains_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.denyMailFromDomains_ = value;
            return;
        }
        l_state.setStringField(jdoThat, jdoInheritedFieldCount + 4, jdoThat.denyMailFromDomains_, value);
    }
    
    /**
     * Local index 5.
     */
    public static final Integer jdoGetencryptAllDeliveredMail_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.encryptAllDeliveredMail_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.encryptAllDeliveredMail_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 5))
            return jdoThat.encryptAllDeliveredMail_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 5, jdoThat.encryptAllDeliveredMail_);
    }
    
    /**
     * Local index 5 write.
     */
    public static final void jdoSetencryptAllDeliveredMail_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.encryptAllDeliveredMail_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.encryptAllDeliveredMail_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 5, jdoThat.encryptAllDeliveredMail_, value);
    }
    
    /**
     * Local index 6.
     */
    public static final Integer jdoGetexceptionsForAuthenticatedUsers_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.exceptionsForAuthenticatedUsers_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.exceptionsForAuthenticatedUsers_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 6))
            return jdoThat.exceptionsForAuthenticatedUsers_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 6, jdoThat.exceptionsForAuthenticatedUsers_);
    }
    
    /**
     * Local index 6 write.
     */
    public static final void jdoSetexceptionsForAuthenticatedUsers_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.exceptionsForAuthenticatedUsers_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.exceptionsForAuthenticatedUsers_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 6, jdoThat.exceptionsForAuthenticatedUsers_, value);
    }
    
    /**
     * Local index 7.
     */
    public static final Integer jdoGetexhaustiveLookup_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.exhaustiveLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.exhaustiveLookup_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 7))
            return jdoThat.exhaustiveLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 7, jdoThat.exhaustiveLookup_);
    }
    
    /**
     * Local index 7 write.
     */
    public static final void jdoSetexhaustiveLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.exhaustiveLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.exhaustiveLookup_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 7, jdoThat.exhaustiveLookup_, value);
    }
    
    /**
     * Local index 8.
     */
    public static final Integer jdoGetexpiredMessagePurgeInterval_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.expiredMessagePurgeInterval_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.expiredMessagePurgeInterval_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 8))
            return jdoThat.expiredMessagePurgeInterval_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 8, jdoThat.expiredMessagePurgeInterval_);
    }
    
    /**
     * Local index 8 write.
     */
    public static final void jdoSetexpiredMessagePurgeInterval_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.expiredMessagePurgeInterval_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.expiredMessagePurgeInterval_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 8, jdoThat.expiredMessagePurgeInterval_, value);
    }
    
    /**
     * Local index 9.
     */
    public static final Integer jdoGethostNameLookup_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.hostNameLookup_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.hostNameLookup_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 9))
            return jdoThat.hostNameLookup_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 9, jdoThat.hostNameLookup_);
    }
    
    /**
     * Local index 9 write.
     */
    public static final void jdoSethostNameLookup_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.hostNameLookup_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.hostNameLookup_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 9, jdoThat.hostNameLookup_, value);
    }
    
    /**
     * Local index 10.
     */
    public static final Integer jdoGetinitialTransferRetryInterval_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.initialTransferRetryInterval_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.initialTransferRetryInterval_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 10))
            return jdoThat.initialTransferRetryInterval_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 10, jdoThat.initialTransferRetryInterval_);
    }
    
    /**
     * Local index 10 write.
     */
    public static final void jdoSetinitialTransferRetryInterval_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.initialTransferRetryInterval_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.initialTransferRetryInterval_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 10, jdoThat.initialTransferRetryInterval_, value);
    }
    
    /**
     * Local index 11, String field read through getStringField.
     */
    public static final String jdoGetlowPriorityDelayNotification_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.lowPriorityDelayNotification_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.lowPriorityDelayNotification_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 11))
            return jdoThat.lowPriorityDelayNotification_;
        else
            return (String)l_state.getStringField(jdoThat, jdoInheritedFieldCount + 11, jdoThat.lowPriorityDelayNotification_);
    }
    
    /**
     * Local index 11 write through setStringField.
     */
    public static final void jdoSetlowPriorityDelayNotification_(SMTPConfigJdo jdoThat, String value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.lowPriorityDelayNotification_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.lowPriorityDelayNotification_ = value;
            return;
        }
        l_state.setStringField(jdoThat, jdoInheritedFieldCount + 11, jdoThat.lowPriorityDelayNotification_, value);
    }
    
    /**
     * Local index 12.
     */
    public static final Integer jdoGetlowPriorityMailRoutingTimeRange_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 12))
            return jdoThat.lowPriorityMailRoutingTimeRange_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 12, jdoThat.lowPriorityMailRoutingTimeRange_);
    }
    
    /**
     * Local index 12 write.
     */
    public static final void jdoSetlowPriorityMailRoutingTimeRange_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.lowPriorityMailRoutingTimeRange_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.lowPriorityMailRoutingTimeRange_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 12, jdoThat.lowPriorityMailRoutingTimeRange_, value);
    }
    
    /**
     * Local index 13.
     */
    public static final Integer jdoGetmaximumHopCount_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.maximumHopCount_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.maximumHopCount_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 13))
            return jdoThat.maximumHopCount_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 13, jdoThat.maximumHopCount_);
    }
    
    /**
     * Local index 13 write.
     */
    public static final void jdoSetmaximumHopCount_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.maximumHopCount_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.maximumHopCount_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 13, jdoThat.maximumHopCount_, value);
    }
    
    /**
     * Local index 14.
     */
    public static final Integer jdoGetmaximumMessageSize_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.maximumMessageSize_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.maximumMessageSize_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 14))
            return jdoThat.maximumMessageSize_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 14, jdoThat.maximumMessageSize_);
    }
    
    /**
     * Local index 14 write.
     */
    public static final void jdoSetmaximumMessageSize_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.maximumMessageSize_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.maximumMessageSize_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 14, jdoThat.maximumMessageSize_, value);
    }
    
    /**
     * Local index 15.
     */
    public static final Integer jdoGetnumberOfMailboxes_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.numberOfMailboxes_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.numberOfMailboxes_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 15))
            return jdoThat.numberOfMailboxes_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 15, jdoThat.numberOfMailboxes_);
    }
    
    /**
     * Local index 15 write.
     */
    public static final void jdoSetnumberOfMailboxes_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.numberOfMailboxes_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.numberOfMailboxes_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 15, jdoThat.numberOfMailboxes_, value);
    }
    
    /**
     * Local index 16.
     */
    public static final Integer jdoGetoverQuotaEnforcement_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overQuotaEnforcement_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overQuotaEnforcement_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 16))
            return jdoThat.overQuotaEnforcement_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 16, jdoThat.overQuotaEnforcement_);
    }
    
    /**
     * Local index 16 write.
     */
    public static final void jdoSetoverQuotaEnforcement_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overQuotaEnforcement_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overQuotaEnforcement_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 16, jdoThat.overQuotaEnforcement_, value);
    }
    
    /**
     * Local index 17.
     */
    public static final Integer jdoGetoverQuotaNotification_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overQuotaNotification_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overQuotaNotification_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 17))
            return jdoThat.overQuotaNotification_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 17, jdoThat.overQuotaNotification_);
    }
    
    /**
     * Local index 17 write.
     */
    public static final void jdoSetoverQuotaNotification_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overQuotaNotification_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overQuotaNotification_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 17, jdoThat.overQuotaNotification_, value);
    }
    
    /**
     * Local index 18.
     */
    public static final Integer jdoGetoverWarningThresholdNotifications_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.overWarningThresholdNotifications_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.overWarningThresholdNotifications_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 18))
            return jdoThat.overWarningThresholdNotifications_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 18, jdoThat.overWarningThresholdNotifications_);
    }
    
    /**
     * Local index 18 write.
     */
    public static final void jdoSetoverWarningThresholdNotifications_(SMTPConfigJdo jdoThat, Integer value)
    {
        if (jdoThat.jdoFlags == 0)
        {
            jdoThat.overWarningThresholdNotifications_ = value;
            return;
        }
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
        {
            jdoThat.overWarningThresholdNotifications_ = value;
            return;
        }
        l_state.setObjectField(jdoThat, jdoInheritedFieldCount + 18, jdoThat.overWarningThresholdNotifications_, value);
    }
    
    /**
     * Local index 19.
     */
    public static final Integer jdoGetperformAntiRelayEnforcementForTheseConnectingHosts_(SMTPConfigJdo jdoThat)
    {
        if (jdoThat.jdoFlags <= 0)
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        StateManager l_state = jdoThat.jdoStateManager;
        if (l_state == null)
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        if (l_state.isLoaded(jdoThat, jdoInheritedFieldCount + 19))
            return jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_;
        else
            return (Integer)l_state.getObjectField(jdoThat, jdoInheritedFieldCount + 19, jdoThat.performAntiRelayEnforcementForTheseConnectingHosts_);
    }

	/**
	 * Local index 19 write; it reads the StateManager field twice instead of caching it, with the
	 * same outcome.
	 */
	public static final void jdoSetperformAntiRelayEnforcementForTheseConnectingHosts_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.performAntiRelayEnforcementForTheseConnectingHosts_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.performAntiRelayEnforcementForTheseConnectingHosts_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 19, obj.performAntiRelayEnforcementForTheseConnectingHosts_, val);
	}

	/**
	 * Local index 20; same three-step read as the helpers above.
	 */
	public final static Integer jdoGetpreDeliveryAgentTimeout_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
		    return obj.preDeliveryAgentTimeout_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.preDeliveryAgentTimeout_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 20))
		  {
		    return obj.preDeliveryAgentTimeout_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 20, obj.preDeliveryAgentTimeout_));
	}
	
	/**
	 * Local index 20 write.
	 */
	public final static void jdoSetpreDeliveryAgentTimeout_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.preDeliveryAgentTimeout_ = val;
			return;
	    }
		if (obj.jdoStateManager == null)
		{
			obj.preDeliveryAgentTimeout_ = val;
			return;
	    }
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 20, obj.preDeliveryAgentTimeout_, val);
		
	}

	
	/**
	 * Local index 21.
	 */
	public final static Integer jdoGetpreDeliveryAgents_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
		    return obj.preDeliveryAgents_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.preDeliveryAgents_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 21))
		  {
		    return obj.preDeliveryAgents_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 21, obj.preDeliveryAgents_));
	}
	
	/**
	 * Local index 21 write.
	 */
	public static final void jdoSetpreDeliveryAgents_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.preDeliveryAgents_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.preDeliveryAgents_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21, obj.preDeliveryAgents_, val);
	}

	/**
	 * Local index 22, String field.
	 */
	public final static String jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			    return obj.relayHostForMessagesLeavingTheLocalInternetDomain_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.relayHostForMessagesLeavingTheLocalInternetDomain_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 22))
		  {
		    return obj.relayHostForMessagesLeavingTheLocalInternetDomain_;
		  }
		  return ((String)sm.getStringField(obj, jdoInheritedFieldCount + 22, obj.relayHostForMessagesLeavingTheLocalInternetDomain_));
	}
	
	/**
	 * Local index 22 write through setStringField.
	 */
	public final static void jdoSetrelayHostForMessagesLeavingTheLocalInternetDomain_(SMTPConfigJdo obj, String val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.relayHostForMessagesLeavingTheLocalInternetDomain_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.relayHostForMessagesLeavingTheLocalInternetDomain_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22, obj.relayHostForMessagesLeavingTheLocalInternetDomain_, val);
	}

	/**
	 * Local index 23.
	 */
	public final static Integer jdoGetrouterLowPriorityMax_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.routerLowPriorityMax_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.routerLowPriorityMax_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 23))
		  {
		    return obj.routerLowPriorityMax_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 23, obj.routerLowPriorityMax_));
	}
	
	/**
	 * Local index 23 write.
	 */
	public final static void jdoSetrouterLowPriorityMax_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.routerLowPriorityMax_ = val;
			return;
	    }
		if (obj.jdoStateManager == null)
		{
			obj.routerLowPriorityMax_ = val;
			return;
	    }
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23, obj.routerLowPriorityMax_, val);
	}

	
	/**
	 * Local index 24.
	 */
	public final static Integer jdoGetrouterLowPrioritySizeBegin_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.routerLowPrioritySizeBegin_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.routerLowPrioritySizeBegin_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 24))
		  {
		    return obj.routerLowPrioritySizeBegin_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 24, obj.routerLowPrioritySizeBegin_));
	}
	
	/**
	 * Local index 24 write.
	 */
	public final static void jdoSetrouterLowPrioritySizeBegin_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.routerLowPrioritySizeBegin_ = val;
			return;
	    }
		if (obj.jdoStateManager == null)
		{
			obj.routerLowPrioritySizeBegin_ = val;
			return;
	    }
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.routerLowPrioritySizeBegin_, val);
	}

	/**
	 * Local index 25, String field.
	 */
	public final static String jdoGetrouterLowSizeFlag_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.routerLowSizeFlag_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.routerLowSizeFlag_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 25))
		  {
		    return obj.routerLowSizeFlag_;
		  }
		  return ((String)sm.getStringField(obj, jdoInheritedFieldCount + 25, obj.routerLowSizeFlag_));
	}
	
	/**
	 * Local index 25 write through setStringField.
	 */
	public final static void jdoSetrouterLowSizeFlag_(SMTPConfigJdo obj, String val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.routerLowSizeFlag_ = val;
			return;
	    }
		if (obj.jdoStateManager == null)
		{
			obj.routerLowSizeFlag_ = val;
			return;
	    }
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.routerLowSizeFlag_, val);
	}

	
	/**
	 * Local index 26.
	 */
	public final static Integer jdoGetsendAllMessagesAsLowPriorityIfSizeIsBetween_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
		    return obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 26))
		  {
		    return obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 26, obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_));
	}
	
	/**
	 * Local index 26 write.
	 */
	public final static void jdoSetsendAllMessagesAsLowPriorityIfSizeIsBetween_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_ = val;
			return;
	    }
		if (obj.jdoStateManager == null)
		{
			obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_ = val;
			return;
	    }
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 26, obj.sendAllMessagesAsLowPriorityIfSizeIsBetween_, val);
		
	}

	
	/**
	 * Local index 27.
	 */
	public final static Integer jdoGetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 27))
		  {
		    return obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 27, obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_));
	}
	
	/**
	 * Local index 27 write.
	 */
	public final static void jdoSetserversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = val;
			return;
			}
		if (obj.jdoStateManager == null)
		{
			obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 27, obj.serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_, val);
	}

	/**
	 * Local index 28, String field.
	 */
	public final static String jdoGetsmartHostIsUsedForAllLocalInternetDomains_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.smartHostIsUsedForAllLocalInternetDomains_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.smartHostIsUsedForAllLocalInternetDomains_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 28))
		  {
		    return obj.smartHostIsUsedForAllLocalInternetDomains_;
		  }
		  return ((String)sm.getStringField(obj, jdoInheritedFieldCount + 28, obj.smartHostIsUsedForAllLocalInternetDomains_));
	}
	
	/**
	 * Local index 28 write through setStringField.
	 */
	public final static void jdoSetsmartHostIsUsedForAllLocalInternetDomains_(SMTPConfigJdo obj, String val) {
		if (obj.jdoFlags == 0)
	    {
		  obj.smartHostIsUsedForAllLocalInternetDomains_ = val;
		  return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	    	obj.smartHostIsUsedForAllLocalInternetDomains_ = val;
	    	return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.smartHostIsUsedForAllLocalInternetDomains_, val);		
	}

	
	/**
	 * Local index 29.
	 */
	public final static Integer jdoGetuserRulesMailForwarding_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.userRulesMailForwarding_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.userRulesMailForwarding_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 29))
		  {
		    return obj.userRulesMailForwarding_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 29, obj.userRulesMailForwarding_));
	}
	
	/**
	 * Local index 29 write.
	 */
	public final static void jdoSetuserRulesMailForwarding_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.userRulesMailForwarding_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.userRulesMailForwarding_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 29, obj.userRulesMailForwarding_, val);
	}

	/**
	 * Local index 30.
	 */
	public final static Integer jdoGetverifyConnectingHostnameInDNS_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.verifyConnectingHostnameInDNS_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.verifyConnectingHostnameInDNS_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 30))
		  {
		    return obj.verifyConnectingHostnameInDNS_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 30, obj.verifyConnectingHostnameInDNS_));
	}
	
	/**
	 * Local index 30 write.
	 */
	public final static void jdoSetverifyConnectingHostnameInDNS_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.verifyConnectingHostnameInDNS_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.verifyConnectingHostnameInDNS_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 30, obj.verifyConnectingHostnameInDNS_, val);
	}

	
	/**
	 * Local index 31.
	 */
	public final static Integer jdoGetverifySendersDomainInDNS_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.verifySendersDomainInDNS_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.verifySendersDomainInDNS_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 31))
		  {
		    return obj.verifySendersDomainInDNS_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 31, obj.verifySendersDomainInDNS_));
	}
	
	/**
	 * Local index 31 write.
	 */
	public final static void jdoSetverifySendersDomainInDNS_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.verifySendersDomainInDNS_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.verifySendersDomainInDNS_ = val;
			return;
	    }
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 31, obj.verifySendersDomainInDNS_, val);
	}

	
	/**
	 * Local index 32, the highest local index; an off-by-one here would read another class's
	 * field.
	 */
	public final static Integer jdoGetverifyThatLocalDomainReceipientsExistInDominoDirectory_(SMTPConfigJdo obj) {
		 if (obj.jdoFlags <= 0)
		  {
			 return obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_;
		  }
		  StateManager sm = obj.jdoStateManager;
		  if (sm == null)
		  {
		    return obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_;
		  }
		  if (sm.isLoaded(obj, jdoInheritedFieldCount + 32))
		  {
		    return obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_;
		  }
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 32, obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_));
	}
	
	/**
	 * Local index 32 write.
	 */
	public final static void jdoSetverifyThatLocalDomainReceipientsExistInDominoDirectory_(SMTPConfigJdo obj, Integer val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 32, obj.verifyThatLocalDomainReceipientsExistInDominoDirectory_, val);	
	}

	
	
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// jdoPreSerialize runs before the default write, so a managed instance is prepared by its
		// StateManager before its fields are written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		// Restores fields by default deserialization, with no extra steps.
		in.defaultReadObject();
	}
}
