package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an SMTP configuration, layered on the Lotus configuration JDO; it copies its
 * own SMTP attributes on top of what the parent copies.
 */
public class SMTPConfigJdo
    extends LotusConfigJdo
    implements PersistenceCapable,
               SMTPConfig
{

  private static Logger log_;
  
  /**
   * Copy all attributes of this JDO that are set to the specified one.
   * 
   * @param copyToJdo The JDO to which attributes should be copied.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {

    // The parent's attributes are copied first, so they still reach the target even when the type
    // check below rejects it.
    super.copyJdo(copyToJdo, updateMap);
    // A target of another type is logged and skipped rather than thrown, so callers get no failure
    // signal beyond the log.
    if (!(copyToJdo instanceof SMTPConfigJdo))
    {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SMTPConfigJdo jdo = (SMTPConfigJdo)copyToJdo;

    // If any accessor throws, the error is logged and swallowed. Attributes copied before the
    // failure stay on the target and later ones are not copied, so the target may be partly
    // updated.
    try
    {

      // Only values set on this object are copied. A null here never clears the target's value, so
      // copying merges into the target rather than replacing it.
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

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * These overrides only delegate to the parent, so removing or deleting references behaves
   * exactly as in the Lotus configuration JDO.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  
  
  /**
   * Restoring only undeletes this object and does not use the context.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  
  /**
   * Each top-level comparison starts with a new, empty map, so nothing carries over between
   * separate calls.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
}
