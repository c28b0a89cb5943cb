package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an SMTP configuration. Each field is reached through a static getter and
 * setter pair that routes access through the JDO state manager once the object is managed.
 */
public class SMTPConfigJdo extends LotusConfigJdo implements
		PersistenceCapable, SMTPConfig {
	/**
	 * Callers should use the jdoGet and jdoSet methods rather than these public fields. Reading or
	 * writing a field directly skips the state manager, so lazy loading and change tracking do not
	 * happen.
	 */
	public Integer preDeliveryAgents_;
	public Integer preDeliveryAgentTimeout_;
	public Integer verifyConnectingHostnameInDNS_;
	public Integer verifyThatLocalDomainReceipientsExistInDominoDirectory_;
	public Integer serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP_;
	public Integer userRulesMailForwarding_;
	public Integer performAntiRelayEnforcementForTheseConnectingHosts_;
	public Integer verifySendersDomainInDNS_;

	public Integer routerLowPriorityMax_;
	public Integer routerLowPrioritySizeBegin_;
	public String routerLowSizeFlag_;
	public Integer sendAllMessagesAsLowPriorityIfSizeIsBetween_;

	public String relayHostForMessagesLeavingTheLocalInternetDomain_;
	
	public String smartHostIsUsedForAllLocalInternetDomains_;

	/**
	 * Field numbers below are offsets from this count, so this class's fields come after those of
	 * LotusConfigJdo. Each offset from 19 to 32 must stay unique and match the numbering the state
	 * manager uses for this class.
	 */
	private static int jdoInheritedFieldCount;
	
	/**
	 * The offsets follow the field names in sorted order, from performAnti... at 19 to
	 * verifyThat... at 32. Adding or renaming a field shifts this numbering.
	 */
	public static final void jdoSetperformAntiRelayEnforcementForTheseConnectingHosts_(SMTPConfigJdo obj, Integer val)
	{
		// A flag of 0 allows a direct write. Unlike the getters, a negative flag does not take
		// this path, so writes with a negative flag go to the state manager.
		if (obj.jdoFlags == 0)
		{
			obj.performAntiRelayEnforcementForTheseConnectingHosts_ = val;
			return;
		}
		// A transient or unmanaged instance has no state manager, so the value is stored in place.
		if (obj.jdoStateManager == null)
		{
			obj.performAntiRelayEnforcementForTheseConnectingHosts_ = val;
			return;
		}
		// The state manager gets both the old value and the new value, and it is responsible for
		// storing the field. This method does not assign the field on this path.
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 19, obj.performAntiRelayEnforcementForTheseConnectingHosts_, val);
	}

	/**
	 * Returns the field straight away when the flag is zero or negative, when no state manager is
	 * attached, or when the field is already loaded. Only an unloaded field of a managed object
	 * costs a call to the state manager. A null obj throws NullPointerException.
	 */
	public final static Integer jdoGetpreDeliveryAgentTimeout_(SMTPConfigJdo obj) {
		 // Unlike the setters, any negative flag lets reads bypass the state manager.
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
		  // The current value is passed in, and whatever the state manager returns is handed back,
		  // possibly loaded from the store. The result is cast to Integer, so the object field
		  // calls must only be used for the Integer fields.
		  return ((Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 20, obj.preDeliveryAgentTimeout_));
	}
	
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
		  // String fields go through getStringField and setStringField, not the object-field
		  // calls. This keeps the typed call matched to the declared field type.
		  return ((String)sm.getStringField(obj, jdoInheritedFieldCount + 22, obj.relayHostForMessagesLeavingTheLocalInternetDomain_));
	}
	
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

	
	
	/**
	 * Custom serialization hook, called by ObjectOutputStream through reflection.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// Runs before the default write so the JDO runtime can prepare the fields first. Without
		// it, fields not yet loaded would be written with whatever value they hold in memory,
		// often null.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	/**
	 * Restores the field values only. The deserialized copy has no state manager of its own, so
	 * its accessors read and write the fields directly.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
