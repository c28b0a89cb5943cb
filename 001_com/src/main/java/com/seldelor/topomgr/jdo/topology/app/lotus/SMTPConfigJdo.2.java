package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.Collection;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-persisted SMTP settings of a Lotus configuration. Every attribute is held as a nullable
 * object, Integer or String, and null is what marks an attribute as never set. Each attribute
 * therefore has a getter that throws, a setter, and a has-check that never throws.
 */
public class SMTPConfigJdo extends LotusConfigJdo
    implements PersistenceCapable, SMTPConfig
{

  /**
   * Throws instead of returning 0, so an unset value is never mistaken for a real 0. Callers that
   * cannot handle the exception should call hasExhaustiveLookup() first. The same pattern holds
   * for every int getter below.
   */
  public int getExhaustiveLookup() throws AttributeNotSetException
  {
    if (jdoGetexhaustiveLookup_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetexhaustiveLookup_(this).intValue();
  }

  /**
   * The int is boxed before storing, so any value, including 0 or a negative number, makes
   * hasExhaustiveLookup() return true. These int setters give no way to clear the attribute back
   * to unset.
   */
  public void setExhaustiveLookup(int exhaustiveLookup)
  {
    jdoSetexhaustiveLookup_(this, new Integer(exhaustiveLookup));
  }

  /**
   * Checks the same null that makes getExhaustiveLookup() throw, so a true result means the getter
   * will return a value.
   */
  public boolean hasExhaustiveLookup()
  {
    return jdoGetexhaustiveLookup_(this) != null;
  }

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
   * String attributes follow the same rule: only null counts as unset. An empty string is returned
   * as is, and the has-check reports it as set.
   */
  public String getRelayHostForMessagesLeavingTheLocalInternetDomain()
      throws AttributeNotSetException
  {
    if (jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this);
  }

  /**
   * Unlike the int setters, this one takes the object directly, so the caller decides whether null
   * is passed in.
   */
  public void setRelayHostForMessagesLeavingTheLocalInternetDomain(
      String relayHostForMessagesLeavingTheLocalInternetDomain)
  {
    jdoSetrelayHostForMessagesLeavingTheLocalInternetDomain_(this,
        relayHostForMessagesLeavingTheLocalInternetDomain);
  }

  public boolean hasRelayHostForMessagesLeavingTheLocalInternetDomain()
  {
    return jdoGetrelayHostForMessagesLeavingTheLocalInternetDomain_(this) != null;
  }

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
    jdoSetsmartHostIsUsedForAllLocalInternetDomains_(this, smartHostIsUsedForAllLocalInternetDomains);
  }

  public boolean hasSmartHostIsUsedForAllLocalInternetDomains()
  {
    return jdoGetsmartHostIsUsedForAllLocalInternetDomains_(this) != null;
  }

  public String getRouterLowSizeFlag() throws AttributeNotSetException
  {
    if (jdoGetrouterLowSizeFlag_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetrouterLowSizeFlag_(this);
  }

  public void setRouterLowSizeFlag(String routerLowSizeFlag)
  {
    jdoSetrouterLowSizeFlag_(this, routerLowSizeFlag);
  }

  public boolean hasRouterLowSizeFlag()
  {
    return jdoGetrouterLowSizeFlag_(this) != null;
  }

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
    jdoSetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this,
        new Integer(SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain));
  }

  public boolean hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()
  {
    return jdoGetSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain_(this) != null;
  }

  /**
   * Passes SMTPConfigJdo.class so that only objects of this class are fetched, at the version held
   * by the context and through its persistence manager. majorOnly is passed on unchanged to the
   * inherited query.
   */
  public static Collection getAll(TopologyActionContext context, boolean majorOnly)
  {
    PersistenceManager pm = context.getPersistenceManager();
    return getAll(SMTPConfigJdo.class, context.getVersion(), majorOnly, pm);
  }

  /**
   * Same query as getAll, further limited to the run id of the current request context. The
   * context must carry a request context, because getRunId() is called on it directly.
   */
  public static Collection getAllWithRunId(TopologyActionContext context,
                                           boolean majorOnly)
  {
    PersistenceManager pm = context.getPersistenceManager();
    return getAllWithRunId(SMTPConfigJdo.class,
      context.getVersion(), context.getRequestContext().getRunId(), majorOnly,
      pm);
  }

  /**
   * Hands this class and the context version to the inherited gcJdo, which receives the whole
   * context as well.
   */
  public static void gcJdo(TopologyActionContext context)
  {
    gcJdo(SMTPConfigJdo.class, context.getVersion(), context);
  }

}
