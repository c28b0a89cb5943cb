package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-enhanced SMTP configuration of a Lotus server. Covers the
 * field plumbing: replacing, providing and copying managed fields by index,
 * the typed getters and setters for the SMTP settings, a query check for an
 * existing versioned configuration, and the factory methods that create new
 * instances.
 */
@SuppressWarnings("serial")
public class SMTPConfigJdo
    extends LotusConfigJdo
    implements SMTPConfig, PersistenceCapable
{
  /**
   * All settings below are boxed Integers or Strings, so each can be null when never set, and the
   * getters return that null unchanged.
   */
  public Integer addressLookup_; 
  public Integer routerLowPriorityMax_; 
  public Integer verifyThatLocalDomainReceipientsExistInDominoDirectory_; 
  public Integer  lowPriorityMailRoutingTimeRange_;
  public Integer DNSBlacklistFilters_; 
  public Integer SMTPAllowedWithinLocalInternetDomain_; 
  public Integer performAntiRelayEnforcementForTheseConnectingHosts_; 
  public Integer exhaustiveLookup_; 
  public Integer maximumMessageSize_; 
  public Integer maximumHopCount_; 
  public Integer sendAllMessagesAsLowPriorityIfSizeIsBetween_; 
  public Integer overQuotaNotification_; 
  public Integer routerLowPrioritySizeBegin_; 
  public Integer exceptionsForAuthenticatedUsers_; 
  public Integer preDeliveryAgents_; 
  public Integer hostNameLookup_; 
  public Integer preDeliveryAgentTimeout_; 
  public Integer initialTransferRetryInterval_; 
  public Integer SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_; 
  public Integer expiredMessagePurgeInterval_; 
  public Integer serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_; 
  public Integer overQuotaEnforcement_; 
  public Integer overWarningThresholdNotifications_; 
  public Integer encryptAllDeliveredMail_; 
  public Integer userRulesMailForwarding_; 
  public Integer numberOfMailboxes_; 
  public Integer verifyConnectingHostnameInDNS_; 
  public Integer verifySendersDomainInDNS_; 


  public String denyMailFromDomains_; 
  public String lowPriorityDelayNotification_; 
  public String relayHostForMessagesLeavingTheLocalInternetDomain_; 
  public String smartHostIsUsedForAllLocalInternetDomains_; 
  public String routerLowSizeFlag_; 

  public boolean versionedJdoExists(TopologyActionContext context)
  {
    // Matches rows with this object's guid whose version is anything other than 0. Rows with
    // version 0 never count.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramTypes = "java.lang.String guidParam";
    List paramValues = new Vector();
    // The guid is read through the generated getter, so an unloaded guid is fetched from the state
    // manager before the query runs.
    paramValues.add(jdoGetguid_(this));
    Object versionedJdo =
      runQuerySingle(filter, paramTypes, paramValues,
                     SMTPConfigJdo.class,
                     context.getPersistenceManager(),
                     true);
    // True when the query yields an object, false when it yields null.
    return versionedJdo != null;

  }
  
  

  // JDO code
// A PersistenceCapable class has the following methods added to it.
 static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The checked exception becomes an unchecked error, so callers such as static
            // initializers need no throws clause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SMTPConfigJdo result = new SMTPConfigJdo();
        result.jdoStateManager = sm;
        // Flag 1 makes the generated getters and setters consult the state manager instead of
        // touching fields directly.
        result.jdoFlags = 1;
        // Key fields are taken from the object id, so the new instance is bound to that identity
        // before any other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SMTPConfigJdo result = new SMTPConfigJdo();
        result.jdoStateManager = sm;
        // Same setup as above but with no object id, so key fields keep their default values.
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the number of cases in the three switches (0 to 32, so 33). For example, if
        // LotusConfigJdo reports 20, this returns 53. Adding a field without raising 33 leaves its
        // index outside the managed range.
        return 33 + LotusConfigJdo.jdoGetManagedFieldCount();
    }

    
    /**
     * Offset between this class's local field numbers 0 to 32 and the absolute numbers the state
     * manager uses. For example, with an offset of 20, absolute number 25 is local case 5
     * (encryptAllDeliveredMail_). Every switch and accessor here adds or subtracts it, so all of
     * them must agree on it.
     */
    private static int jdoInheritedFieldCount;


    public void jdoReplaceField(int index) {
        // A negative result means the absolute index belongs to an inherited field. The original
        // index is restored before delegating to the superclass.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
                super.jdoReplaceField(index + jdoInheritedFieldCount);
                return;
            }
        // Local numbers follow case-sensitive alphabetical order of the field names, with
        // upper-case names first, not declaration order. A new field must take the same number in
        // this switch, in jdoProvideField, in jdoCopyField and in its accessors, and the later
        // numbers shift with it.
        switch (index) {
            // String fields go through replacingStringField and the Integer fields through
            // replacingObjectField. The provide and copy switches must use the matching typed call
            // for each index.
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
            // Any local index above 32 is outside this class's range, so it is rejected rather
            // than ignored.
            default:  throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        // Indices are handled in array order. An invalid index throws after the earlier ones have
        // already been replaced, and an empty array does nothing.
        for (int i = 0; i < indices.length; i++) {
                jdoReplaceField(indices[i]);
            }
    }

    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
                super.jdoProvideField(index + jdoInheritedFieldCount);
                return;
            }
        switch (index) {
             // Each value is handed to the state manager under its absolute index, which mirrors
             // the numbering in jdoReplaceField.
             case 0:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, DNSBlacklistFilters_);
                     return;
            case 1:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, SMTPAllowedWithinLocalInternetDomain_);
                     return;
            case 2:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_);
                     return;
            case 3:  jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, addressLookup_);
                     return;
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
            default:  throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
                jdoProvideField(indices[i]);
            }
    }

    /**
     * Copies only the reference for Integer and String fields. Both types are immutable, so
     * sharing the reference cannot leak later changes between the two instances.
     */
    protected void jdoCopyField(SMTPConfigJdo other, int index) {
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
         // The cast runs first, so an object of another class raises ClassCastException and a null
         // one raises NullPointerException. Both instances must share the same state manager. If
         // both have none, the mismatch check passes and the next line rejects the call.
         if (((SMTPConfigJdo) other).jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        // Copying requires a managed instance. A detached or transient one with no state manager
        // is rejected here.
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++) {
                jdoCopyField((SMTPConfigJdo) other, indices[i]);
            }
    }

    public static final Integer jdoGetDNSBlacklistFilters_(SMTPConfigJdo objPC)  {
        // A flag of zero or less reads the field directly. Otherwise the state manager is asked
        // only when the field is not yet loaded, and the current value is passed as the fallback.
        // New instances get flag 1, so their first read of an unloaded field goes through the
        // state manager.
        if (objPC.jdoFlags <= 0) return objPC.DNSBlacklistFilters_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSBlacklistFilters_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.DNSBlacklistFilters_;
        // The state manager's answer is cast to Integer, so it must store an Integer or null at
        // this index.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.DNSBlacklistFilters_);
  }


  public static final void jdoSetDNSBlacklistFilters_(SMTPConfigJdo objPC, Integer val)  {
        // Only a flag of exactly zero writes directly. A negative flag still routes the write
        // through the state manager, unlike the getter, which reads directly for any flag of zero
        // or less.
        if (objPC.jdoFlags == 0) {
        objPC.DNSBlacklistFilters_ = val;
             return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
        objPC.DNSBlacklistFilters_ = val;
             return;
        }
        // The field is not assigned here. The state manager receives both the old and the new
        // value and decides how the change reaches the field.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.DNSBlacklistFilters_, val);
  }


  public static final Integer jdoGetSMTPAllowedWithinLocalInternetDomain_(SMTPConfigJdo objPC)  {
        if (objPC.jdoFlags <= 0) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SMTPAllowedWithinLocalInternetDomain_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SMTPAllowedWithinLocalInternetDomain_);
  }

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


  public static final Integer jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(SMTPConfigJdo objPC)  {
        if (objPC.jdoFlags <= 0) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_);
  }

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

}
