/*
 * Client-side proxy that forwards each call on the synchronization, lookup-join, admin,
 * runtime-statistics and ping operations to a remote object through a RemoteRef. Each public
 * method packs its arguments into an Object array and calls ref.invoke with a cached reflective
 * Method and a long identifier. It then casts and unboxes the reply and sorts any exception into
 * one the caller's signature allows. The Method objects are shared static state, resolved once in
 * the static initializer before any instance can be used; if a named class or method cannot be
 * found, class initialization fails instead of leaving a half-built stub.
 */
package com.seldelor.synchronizer.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.synchronizer.InvalidDomainException;
import com.seldelor.synchronizer.InvalidScheduleException;
import com.seldelor.synchronizer.NoScheduleForDomainException;
import com.seldelor.synchronizer.NoSyncInProgressException;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

/**
 * Final and built on RemoteStub, so the only per-instance state is the inherited ref. Implementing
 * both interfaces lets a client holding either type reach the same remote object through one stub.
 */
public final class SynchronizationService_Stub extends RemoteStub
		implements SynchronizationServiceInterface, ActivatableServiceInterface {
	/**
	 * Fixes the serialized form's version, since RemoteStub instances are serializable. Changing
	 * it makes stubs serialized under the old value fail to deserialize against this class.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Each Method names one remote operation for ref.invoke. All are assigned in the static
	 * initializer and only read afterwards, so every stub instance shares them without locking.
	 * The numeric suffix is only an ordinal and carries no meaning for the call.
	 */
	private static Method $method_abortSynchronization_0;
	private static Method $method_addLookupAttributes_1;
	private static Method $method_addLookupGroups_2;
	private static Method $method_addLookupLocators_3;
	private static Method $method_deleteDomain_4;
	private static Method $method_deleteSchedule_5;
	private static Method $method_getAdmin_6;
	private static Method $method_getAvailableProcessors_7;
	private static Method $method_getFreeMemory_8;
	private static Method $method_getLookupAttributes_9;
	private static Method $method_getLookupGroups_10;
	private static Method $method_getLookupLocators_11;
	private static Method $method_getMaxMemory_12;
	private static Method $method_getSyncLogs_13;
	/**
	 * The two getSyncStatus fields are told apart only by parameter type: _14 is resolved with
	 * CMDBDomain and _15 with SyncSchedule. Swapping them would send a call to the other overload.
	 */
	private static Method $method_getSyncStatus_14;
	private static Method $method_getSyncStatus_15;
	private static Method $method_getTotalMemory_16;
	private static Method $method_isDeleteInProgress_17;
	private static Method $method_modifyLookupAttributes_18;
	private static Method $method_ping_19;
	private static Method $method_removeLookupGroups_20;
	private static Method $method_removeLookupLocators_21;
	private static Method $method_restart_22;
	private static Method $method_scheduleRemoteSync_23;
	private static Method $method_setLookupGroups_24;
	private static Method $method_setLookupLocators_25;
	private static Method $method_shutdown_26;
	private static Method $method_syncOnDemand_27;
	/**
	 * Lazily filled Class cache: null means not loaded yet. The first lookup that needs it loads
	 * it through class$ and stores it, and later lookups reuse the stored value.
	 */
	static Class class$com$collation$synchronizer$jini$SynchronizationServiceInterface;
	static Class class$com$collation$platform$model$domain$CMDBDomain;
	/**
	 * Shared by the eleven JoinAdmin lookups, so this class is loaded only once however many of
	 * those Methods are resolved.
	 */
	static Class class$net$jini$admin$JoinAdmin;
	/**
	 * Array types are loaded by descriptor strings such as "[Ljava.lang.String;", because
	 * Class.forName needs that form for arrays rather than the source spelling.
	 */
	static Class array$Lnet$jini$core$entry$Entry;
	static Class array$Ljava$lang$String;
	static Class array$Lnet$jini$core$discovery$LookupLocator;
	static Class class$com$collation$platform$model$domain$SyncSchedule;
	static Class class$net$jini$admin$Administrable;
	static Class class$com$collation$platform$jini$RuntimeStatistics;
	static Class class$com$collation$platform$jini$Pingable;

	/**
	 * The RemoteRef becomes the inherited ref field. Every public method routes through it, and
	 * the stub holds no other connection state.
	 */
	public SynchronizationService_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * The domain travels as the single element of the argument array, and the remote side replies
	 * with a boxed Boolean. Both declared checked exceptions get their own rethrowing clause
	 * before catch (Exception), which Java requires for more specific catches. Without them those
	 * exceptions would be wrapped as UnexpectedException instead of reaching the caller as
	 * declared.
	 */
	public boolean abortSynchronization(CMDBDomain domain)
			throws InvalidDomainException, NoSyncInProgressException, RemoteException {
		try {
			// RemoteRef.invoke takes this long as the operation identifier sent with the call. It
			// is paired with $method_abortSynchronization_0, and each method uses its own value,
			// so it must not be copied between methods.
			Boolean result = (Boolean) this.ref.invoke(this, $method_abortSynchronization_0,
					new Object[] { domain }, -7873599653345636398L);

			// If the reply were null or not a Boolean, the unboxing or cast throws a
			// RuntimeException inside the try. The first clause then rethrows it to the caller
			// unwrapped.
			return result.booleanValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidDomainException e) {
			throw e;
		} catch (NoSyncInProgressException e) {
			throw e;
		} catch (Exception e) {
			// Any checked exception other than the four rethrown above, for example one the remote
			// side raised but the signature does not declare, is wrapped here. The original is
			// kept as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply from invoke is ignored because the operation is void. Only RemoteException is
	 * declared, so any other checked failure ends up as UnexpectedException.
	 */
	public void addLookupAttributes(Entry[] entries) throws RemoteException {
		try {
			// The whole Entry array is one element of the Object array, so the remote side
			// receives it as a single parameter, matching the one-parameter Method.
			this.ref.invoke(this, $method_addLookupAttributes_1, new Object[] { entries },
					495230068873959748L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-array forwarding as addLookupAttributes, with a String array matched to the
	 * Method resolved against String[].
	 */
	public void addLookupGroups(String[] groups) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addLookupGroups_2, new Object[] { groups },
					-8033838016655335476L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the locator array as one argument. The reply is discarded and only runtime and
	 * remote failures pass through unwrapped.
	 */
	public void addLookupLocators(LookupLocator[] locators) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addLookupLocators_3, new Object[] { locators },
					5285081001827630511L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name. It converts ClassNotFoundException into NoClassDefFoundError, which
	 * is an Error, so it escapes the static initializer's NoSuchMethodException handler and stops
	 * class initialization. Only the message is kept, not the original exception.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Unlike abortSynchronization, only InvalidDomainException is declared here, so any other
	 * checked exception from the remote side is wrapped.
	 */
	public boolean deleteDomain(CMDBDomain domain) throws InvalidDomainException, RemoteException {
		try {
			Boolean result = (Boolean) this.ref.invoke(this, $method_deleteDomain_4,
					new Object[] { domain }, 3390255616482012157L);

			return result.booleanValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidDomainException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors deleteDomain, but with a SyncSchedule argument and InvalidScheduleException as the
	 * one declared checked exception.
	 */
	public boolean deleteSchedule(SyncSchedule schedule) throws InvalidScheduleException, RemoteException {
		try {
			Boolean result = (Boolean) this.ref.invoke(this, $method_deleteSchedule_5,
					new Object[] { schedule }, -2073917133077208361L);

			return result.booleanValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidScheduleException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes null as the argument array because the operation takes no parameters. The reply is
	 * returned with no cast, so any object type, or null, reaches the caller.
	 */
	public Object getAdmin() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAdmin_6, null, -3932229466367774995L);

			return result;
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply must be an Integer. Any other type causes a ClassCastException, and a null reply
	 * causes a NullPointerException on unboxing; both leave through the RuntimeException clause.
	 */
	public int getAvailableProcessors() throws RemoteException {
		try {
			Integer result = (Integer) this.ref.invoke(this, $method_getAvailableProcessors_7, null,
					8453657700029335606L);

			return result.intValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Expects a boxed Long and unboxes it. A mismatched or null reply surfaces as a
	 * RuntimeException rather than a RemoteException.
	 */
	public long getFreeMemory() throws RemoteException {
		try {
			Long result = (Long) this.ref.invoke(this, $method_getFreeMemory_8, null, 6800923536074245862L);

			return result.longValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is only cast, not unboxed, so a null array from the remote side is returned as
	 * null rather than raising an exception.
	 */
	public Entry[] getLookupAttributes() throws RemoteException {
		try {
			Entry[] entries = (Entry[]) this.ref.invoke(this, $method_getLookupAttributes_9, null,
					-3066153955492126058L);

			return entries;
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to String[]. A reply of another array type fails the cast and propagates as
	 * a ClassCastException.
	 */
	public String[] getLookupGroups() throws RemoteException {
		try {
			String[] groups = (String[]) this.ref.invoke(this, $method_getLookupGroups_10, null,
					251476207564230156L);

			return groups;
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same cast-only pattern for LookupLocator[], so a null reply reaches the caller as null.
	 */
	public LookupLocator[] getLookupLocators() throws RemoteException {
		try {
			LookupLocator[] locators = (LookupLocator[]) this.ref.invoke(this, $method_getLookupLocators_11, null,
					-34252160162550728L);

			return locators;
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Long reply handling as getFreeMemory, with its own Method and identifier.
	 */
	public long getMaxMemory() throws RemoteException {
		try {
			Long result = (Long) this.ref.invoke(this, $method_getMaxMemory_12, null, 6172588065592396844L);

			return result.longValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The log text is returned as cast, so null passes through. Both declared checked exceptions
	 * are rethrown individually.
	 */
	public String getSyncLogs(CMDBDomain domain) throws InvalidDomainException, NoSyncInProgressException, RemoteException {
		try {
			String logs = (String) this.ref.invoke(this, $method_getSyncLogs_13, new Object[] { domain },
					-7245969487485004702L);

			return logs;
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidDomainException e) {
			throw e;
		} catch (NoSyncInProgressException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload uses $method_getSyncStatus_14, the CMDBDomain variant. It declares
	 * NoScheduleForDomainException, which the schedule variant does not.
	 */
	public int getSyncStatus(CMDBDomain domain) throws InvalidDomainException, NoScheduleForDomainException, RemoteException {
		try {
			Integer result = (Integer) this.ref.invoke(this, $method_getSyncStatus_14, new Object[] { domain },
					-4666909347983115257L);

			return result.intValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidDomainException e) {
			throw e;
		} catch (NoScheduleForDomainException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload uses $method_getSyncStatus_15, the SyncSchedule variant. Only
	 * InvalidScheduleException is rethrown as declared.
	 */
	public int getSyncStatus(SyncSchedule schedule) throws InvalidScheduleException, RemoteException {
		try {
			Integer result = (Integer) this.ref.invoke(this, $method_getSyncStatus_15,
					new Object[] { schedule }, -1370071302210133178L);

			return result.intValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (InvalidScheduleException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Long reply handling as getFreeMemory and getMaxMemory.
	 */
	public long getTotalMemory() throws RemoteException {
		try {
			Long result = (Long) this.ref.invoke(this, $method_getTotalMemory_16, null, -2682207689535903956L);

			return result.longValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a domain like deleteDomain but declares no checked exception besides RemoteException.
	 * Any InvalidDomainException the remote side threw would therefore arrive wrapped in
	 * UnexpectedException.
	 */
	public boolean isDeleteInProgress(CMDBDomain domain) throws RemoteException {
		try {
			Boolean result = (Boolean) this.ref.invoke(this, $method_isDeleteInProgress_17,
					new Object[] { domain }, 2161603197151440948L);

			return result.booleanValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both arrays are sent in parameter order, templates first. The Method was resolved with two
	 * Entry[] parameters, so the order in the Object array decides which array the remote side
	 * reads as which.
	 */
	public void modifyLookupAttributes(Entry[] attrSetTemplates, Entry[] attrSets) throws RemoteException {
		try {
			this.ref.invoke(this, $method_modifyLookupAttributes_18,
					new Object[] { attrSetTemplates, attrSets }, 2468085044107373363L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote Boolean. A failed ping appears as an exception, typically
	 * RemoteException, rather than as false.
	 */
	public boolean ping() throws RemoteException {
		try {
			Boolean result = (Boolean) this.ref.invoke(this, $method_ping_19, null, 587447140426392889L);

			return result.booleanValue();
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the group array as one argument and discards the reply.
	 */
	public void removeLookupGroups(String[] groups) throws RemoteException {
		try {
			this.ref.invoke(this, $method_removeLookupGroups_20, new Object[] { groups },
					838483172169936249L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the locator array as one argument and discards the reply.
	 */
	public void removeLookupLocators(LookupLocator[] locators) throws RemoteException {
		try {
			this.ref.invoke(this, $method_removeLookupLocators_21, new Object[] { locators },
					-4444041175166262018L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no reply. Only RuntimeException and RemoteException pass through unchanged.
	 */
	public void restart() throws RemoteException {
		try {
			this.ref.invoke(this, $method_restart_22, null, -2563244869731757367L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares no schedule-specific exception, so any checked error from the remote side comes
	 * back as UnexpectedException.
	 */
	public void scheduleRemoteSync(SyncSchedule schedule) throws RemoteException {
		try {
			this.ref.invoke(this, $method_scheduleRemoteSync_23, new Object[] { schedule },
					-4984380011450076083L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-array forwarding as addLookupGroups, using its own Method and identifier.
	 */
	public void setLookupGroups(String[] groups) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setLookupGroups_24, new Object[] { groups },
					4773486190817653271L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-array forwarding as addLookupLocators, using its own Method and identifier.
	 */
	public void setLookupLocators(LookupLocator[] locators) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setLookupLocators_25, new Object[] { locators },
					-435475758538673208L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no reply. A connection dropping during the call surfaces as
	 * RemoteException.
	 */
	public void shutdown() throws RemoteException {
		try {
			this.ref.invoke(this, $method_shutdown_26, null, -7207851917985848402L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the schedule as the single argument and discards the reply. Any checked exception
	 * other than RemoteException is wrapped.
	 */
	public void syncOnDemand(SyncSchedule schedule) throws RemoteException {
		try {
			this.ref.invoke(this, $method_syncOnDemand_27, new Object[] { schedule },
					-6360938082672966089L);
		} catch (RuntimeException e){
			throw e;
		} catch (RemoteException e){
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	static {
		// Resolves every Method once, on the interface that declares it:
		// SynchronizationServiceInterface, JoinAdmin, Administrable, RuntimeStatistics or
		// Pingable. The public methods read these fields without null checks, so all of them must
		// be set here.
		try {
			// The first lookup finds the interface cache null, loads and stores it, and the
			// deleteDomain lookup below then reuses it. The parameter type is cached the same way
			// and passed to getMethod so the right signature is picked.
			$method_abortSynchronization_0 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("abortSynchronization",
									new Class[] { class$com$collation$platform$model$domain$CMDBDomain != null
											? class$com$collation$platform$model$domain$CMDBDomain
											: (class$com$collation$platform$model$domain$CMDBDomain = class$(
													"com.seldelor.platform.model.domain.CMDBDomain")) });

			// Resolved on JoinAdmin rather than this class, so the Method describes the interface
			// operation.
			$method_addLookupAttributes_1 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("addLookupAttributes",
							new Class[] { array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
									: (array$Lnet$jini$core$entry$Entry = class$("[Lnet.jini.core.entry.Entry;")) });

			$method_addLookupGroups_2 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("addLookupGroups",
							new Class[] { array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

			$method_addLookupLocators_3 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("addLookupLocators",
							new Class[] { array$Lnet$jini$core$discovery$LookupLocator != null
									? array$Lnet$jini$core$discovery$LookupLocator
									: (array$Lnet$jini$core$discovery$LookupLocator = class$(
											"[Lnet.jini.core.discovery.LookupLocator;")) });

			$method_deleteDomain_4 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("deleteDomain",
									new Class[] { class$com$collation$platform$model$domain$CMDBDomain != null
											? class$com$collation$platform$model$domain$CMDBDomain
											: (class$com$collation$platform$model$domain$CMDBDomain = class$(
													"com.seldelor.platform.model.domain.CMDBDomain")) });

			$method_deleteSchedule_5 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("deleteSchedule",
									new Class[] { class$com$collation$platform$model$domain$SyncSchedule != null
											? class$com$collation$platform$model$domain$SyncSchedule
											: (class$com$collation$platform$model$domain$SyncSchedule = class$(
													"com.seldelor.platform.model.domain.SyncSchedule")) });

			// An empty Class array asks getMethod for the no-parameter getAdmin on Administrable.
			$method_getAdmin_6 = (class$net$jini$admin$Administrable != null ? class$net$jini$admin$Administrable
					: (class$net$jini$admin$Administrable = class$("net.jini.admin.Administrable")))
					.getMethod("getAdmin", new Class[0]);

			// The four runtime-statistics getters are all looked up on RuntimeStatistics with no
			// parameters.
			$method_getAvailableProcessors_7 = (class$com$collation$platform$jini$RuntimeStatistics != null
					? class$com$collation$platform$jini$RuntimeStatistics
					: (class$com$collation$platform$jini$RuntimeStatistics = class$(
							"com.seldelor.platform.jini.RuntimeStatistics")))
							.getMethod("getAvailableProcessors", new Class[0]);

			$method_getFreeMemory_8 = (class$com$collation$platform$jini$RuntimeStatistics != null
					? class$com$collation$platform$jini$RuntimeStatistics
					: (class$com$collation$platform$jini$RuntimeStatistics = class$(
							"com.seldelor.platform.jini.RuntimeStatistics")))
							.getMethod("getFreeMemory", new Class[0]);

			$method_getLookupAttributes_9 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("getLookupAttributes", new Class[0]);

			$method_getLookupGroups_10 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("getLookupGroups", new Class[0]);

			$method_getLookupLocators_11 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("getLookupLocators", new Class[0]);

			$method_getMaxMemory_12 = (class$com$collation$platform$jini$RuntimeStatistics != null
					? class$com$collation$platform$jini$RuntimeStatistics
					: (class$com$collation$platform$jini$RuntimeStatistics = class$(
							"com.seldelor.platform.jini.RuntimeStatistics")))
							.getMethod("getMaxMemory", new Class[0]);

			$method_getSyncLogs_13 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("getSyncLogs",
									new Class[] { class$com$collation$platform$model$domain$CMDBDomain != null
											? class$com$collation$platform$model$domain$CMDBDomain
											: (class$com$collation$platform$model$domain$CMDBDomain = class$(
													"com.seldelor.platform.model.domain.CMDBDomain")) });

			// Both getSyncStatus lookups use the same name and differ only in the parameter class,
			// which is what separates fields _14 and _15.
			$method_getSyncStatus_14 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("getSyncStatus",
									new Class[] { class$com$collation$platform$model$domain$CMDBDomain != null
											? class$com$collation$platform$model$domain$CMDBDomain
											: (class$com$collation$platform$model$domain$CMDBDomain = class$(
													"com.seldelor.platform.model.domain.CMDBDomain")) });

			$method_getSyncStatus_15 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("getSyncStatus",
									new Class[] { class$com$collation$platform$model$domain$SyncSchedule != null
											? class$com$collation$platform$model$domain$SyncSchedule
											: (class$com$collation$platform$model$domain$SyncSchedule = class$(
													"com.seldelor.platform.model.domain.SyncSchedule")) });

			$method_getTotalMemory_16 = (class$com$collation$platform$jini$RuntimeStatistics != null
					? class$com$collation$platform$jini$RuntimeStatistics
					: (class$com$collation$platform$jini$RuntimeStatistics = class$(
							"com.seldelor.platform.jini.RuntimeStatistics")))
							.getMethod("getTotalMemory", new Class[0]);

			$method_isDeleteInProgress_17 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("isDeleteInProgress",
									new Class[] { class$com$collation$platform$model$domain$CMDBDomain != null
											? class$com$collation$platform$model$domain$CMDBDomain
											: (class$com$collation$platform$model$domain$CMDBDomain = class$(
													"com.seldelor.platform.model.domain.CMDBDomain")) });

			// Both parameters are the same Entry[] class. The first ternary fills the cache if
			// needed, and the second then finds it set.
			$method_modifyLookupAttributes_18 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("modifyLookupAttributes",
							new Class[] { array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
									: (array$Lnet$jini$core$entry$Entry = class$("[Lnet.jini.core.entry.Entry;")),
									array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
											: (array$Lnet$jini$core$entry$Entry = class$(
													"[Lnet.jini.core.entry.Entry;")) });

			// ping, restart and shutdown are all resolved on Pingable.
			$method_ping_19 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
					: (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
					.getMethod("ping", new Class[0]);

			$method_removeLookupGroups_20 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("removeLookupGroups",
							new Class[] { array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

			$method_removeLookupLocators_21 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("removeLookupLocators",
							new Class[] { array$Lnet$jini$core$discovery$LookupLocator != null
									? array$Lnet$jini$core$discovery$LookupLocator
									: (array$Lnet$jini$core$discovery$LookupLocator = class$(
											"[Lnet.jini.core.discovery.LookupLocator;")) });

			$method_restart_22 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
					: (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
					.getMethod("restart", new Class[0]);

			$method_scheduleRemoteSync_23 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("scheduleRemoteSync",
									new Class[] { class$com$collation$platform$model$domain$SyncSchedule != null
											? class$com$collation$platform$model$domain$SyncSchedule
											: (class$com$collation$platform$model$domain$SyncSchedule = class$(
													"com.seldelor.platform.model.domain.SyncSchedule")) });

			$method_setLookupGroups_24 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("setLookupGroups",
							new Class[] { array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

			$method_setLookupLocators_25 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
					: (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
					.getMethod("setLookupLocators",
							new Class[] { array$Lnet$jini$core$discovery$LookupLocator != null
									? array$Lnet$jini$core$discovery$LookupLocator
									: (array$Lnet$jini$core$discovery$LookupLocator = class$(
											"[Lnet.jini.core.discovery.LookupLocator;")) });

			$method_shutdown_26 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
					: (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
					.getMethod("shutdown", new Class[0]);

			$method_syncOnDemand_27 = (class$com$collation$synchronizer$jini$SynchronizationServiceInterface != null
					? class$com$collation$synchronizer$jini$SynchronizationServiceInterface
					: (class$com$collation$synchronizer$jini$SynchronizationServiceInterface = class$(
							"com.seldelor.synchronizer.jini.SynchronizationServiceInterface")))
							.getMethod("syncOnDemand",
									new Class[] { class$com$collation$platform$model$domain$SyncSchedule != null
											? class$com$collation$platform$model$domain$SyncSchedule
											: (class$com$collation$platform$model$domain$SyncSchedule = class$(
													"com.seldelor.platform.model.domain.SyncSchedule")) });
		} catch (NoSuchMethodException e) {
			// The missing method's details are not kept. The error aborts class initialization,
			// and a JVM then refuses later uses of the class with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
