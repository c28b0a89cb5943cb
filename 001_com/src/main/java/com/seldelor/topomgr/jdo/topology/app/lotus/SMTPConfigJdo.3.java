package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an SMTPConfig, extending LotusConfigJdo with the SMTP attributes and the SMTP
 * display-name rule.
 */
public class SMTPConfigJdo extends LotusConfigJdo implements PersistenceCapable, SMTPConfig
{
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
		// Starts from the superclass map so inherited attributes are kept, then adds only the SMTP
		// attributes whose has* check is true.
		Map m = super.getAllAttributes();

		// Each attribute sits in its own try block, so an AttributeNotSetException on one is
		// logged and the rest are still added. Primitive int values are boxed as Integer, and the
		// other values go in as returned.
		try
		{
			if ( hasRouterLowPriorityMax() )
			{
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
				m.put( "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain", new Integer( getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}

		// Unset attributes are absent as keys, not mapped to null.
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
		log_.debug( "generateDisplayName() start" );
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		log_.debug( "temporary hack" );
		boolean disabled = false;


			disabled = false;
			// The name is the parent's display name and the port joined by a colon, for example
			// parent "host1" and port 25 give "host1:25".
			if( this.hasParent() )
			{
				// An AttributeNotSetException from the parent's own name generation propagates out
				// of this method.
				str += ((BaseJdo) getParent()).generateDisplayName();
			}
			else 
					attrNotSet = true;
			// An empty parent name is treated the same as a missing parent.
			if( (!attrNotSet) && (str != null) && !str.equals( "" ) )
			{
				name += str;
			
			disabled = false;
			if( this.hasPort() )
			{
				str = "" + getPort();
			}
			else 
					attrNotSet = true;
			if( (!attrNotSet) && (str != null) && !str.equals( "" ) )
			{
				name += ":" + str;
			}
			else
			{
				log_.debug( "attribute port not set" );
				// The parent is known here, so the fallback returns the parent name alone, for
				// example "host1".
				name = generateDisplayNameWithNamingRule0();
				if( (name == null) || (name.equals( "" )) )
				{
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			}
			}
			else
			{
				log_.debug( "attribute parent not set" );
				// With no parent the fallback also leaves out the port, because attrNotSet stays
				// true. It then returns "", so this path always throws.
				name = generateDisplayNameWithNamingRule0();
				if( (name == null) || (name.equals( "" )) )
				{
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			}
		// Both successful paths pass through purifyString with a limit of 192.
		return purifyString (name, 192);
	}


	/**
	 * Fallback rule that appends each part only when it is set and non-empty. attrNotSet is never
	 * reset, so a missing parent also drops the port. The result is "", the parent name, or
	 * "parent:port", and never ":port" alone.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug( "generateDisplayNameWithNamingRule0() start" );
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;


			disabled = false;
			if( this.hasParent() )
			{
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
				log_.debug( "attribute parent not set or null value" );
				log_.info( "unexpected error: cannot generate displayName" );
			}
			else
			{
				name += str;
			}
			disabled = false;
			if( this.hasPort() )
			{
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
				name += ":" + str;
			}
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
		// The one-argument form starts with an empty stknGuidMap. The same map is later passed to
		// updatePersistentStore.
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

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try
		{
			// If this call throws, guidMap stays null and the failure is only logged in the catch
			// below.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// MERGE CI logic follows
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// Merging runs only when both reconciliation flags are on and the object resolves
				// to more than one master GUID. With zero or one master nothing is merged.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
	
					// Step 1:  load the JDOs of all master GUIDs
					for (int i=0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
							{
								// Inserting at i keeps masterJdos index-aligned with masterGuids.
								// The null check in the merge loop below covers entries that come
								// back null here.
								masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
							}
					}
	
					// One master is chosen to survive. It is then taken out of masterJdos, so the
					// loop below merges only the others into it.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					
					// Remove this jdo from the masterJdos
					masterJdos.remove(durableJdo);
					
					// move the durable jdo's guid to the front of the guid list
					GuidResult gResult = getGuidResult(guidMap, obj);
					// This changes the GuidResult's own list in place, so the reordering is what
					// persistence below sees.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting keeps the durable GUID in the list only once. For
					// example, [g1, g2, g3] with durable g3 becomes [g3, g1, g2].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i=0; i<masterJdos.size(); i++)
					{
						BaseJdo transientJdo  = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							// Merges are not written straight away. They collect in updateMap,
							// which updatePersistentStore applies after the object itself is
							// persisted.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
				// When GUID aliasing is on, GUIDs are correlated before persisting and written
				// back by updateGuids afterwards. Both steps depend on the same flag.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any Throwable from GUID computation, merging or correlation is logged and
			// persistence still goes ahead with whatever guidMap holds.
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}


		// The collected updateMap goes into the inner persist so it can add to it before the store
		// update below.
		SMTPConfigJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

		// This must follow the persist above so that the merge updates apply to stored objects.
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		log_.debug("Updating GUIDs");
		
		if( props.getTopomgrGuidAliasing() )
		{
			// The JDBC connection comes from the Kodo persistence manager and is closed in the
			// finally block, even if updateGuids fails.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn );
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch( Exception ex )
				{
					// A failure to close is logged, not rethrown, so it cannot hide an exception
					// from updateGuids or stop the return of the persisted object.
					log_.error("Unexpected error", ex );
				}
		
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, Map, TopologyActionContext)" );

		return jdo;
	}
	
	//	 Logger
	private static Logger log_;
}
