/*
 * Compares two WebSphereConfiguredConnection model objects through compare adapters that each wrap
 * one object. similarObject decides whether two connections are the same connection, using port
 * number and IP address. compareObject checks each attribute in turn and records every difference
 * as a nested result keyed by the attribute's name. A TwoDimensionalMap of visited adapter pairs
 * is created by the three-argument overload and passed down, including into the IP address
 * comparison, so a pair reached again stops instead of recursing. Each attribute check has its own
 * try block, so an exception is logged and skips only that attribute.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereConfiguredConnectionCompare extends ICompare
{
	/**
	 * One logger shared by all instances, used for exceptions caught during checks and for debug
	 * lines naming each differing attribute.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereConfiguredConnectionCompare.class);
	/**
	 * Stays null until the one-argument constructor or setOriginalObject sets it. Every method
	 * casts it to WebSphereConfiguredConnection and calls it, so a comparison needs it set on both
	 * adapters.
	 */
	private WebSphereConfiguredConnection originalObject = null;
	
	public WebSphereConfiguredConnectionCompare(WebSphereConfiguredConnection obj)
	{
		originalObject = obj;
	}
	
	public WebSphereConfiguredConnectionCompare()
	{
	}
	
	public void setOriginalObject(ModelObject mo)
	{
		// Any other ModelObject subtype throws ClassCastException here. A null argument passes the
		// cast and clears the wrapped object.
		originalObject = (WebSphereConfiguredConnection)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Returns true when both sides have a port number, the ports are equal, and both have IP
	 * addresses that IpAddressCompare judges similar. A null argument gives false. An exception in
	 * either check is logged and marks the pair as dissimilar.
	 */
	public boolean similarObject(WebSphereConfiguredConnectionCompare obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		// Check For Similar Component Identifiers
		{
			// Each check runs only while this flag is still false, so the first failing check
			// decides the outcome and later checks are skipped.
			boolean notSimilar = false;

			if (!notSimilar)
			{
				try
				{
					boolean origPort = ((WebSphereConfiguredConnection)this.getOriginalObject()).hasPortNumber();
					boolean targetPort = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasPortNumber();
					
					// A connection without a port number can never match, even when the other side
					// also has none.
					if (!origPort || !targetPort)
					{
						notSimilar = true;
					}
					
					// Example: ports 9080 and 9080 leave the flag unchanged and the IP check runs;
					// 9080 and 9443 set it and the IP check is skipped.
					if (((WebSphereConfiguredConnection)this.getOriginalObject()).getPortNumber() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}
			
			// Runs only when the port check passed, so a pair is similar only when both the port
			// and the IP address agree.
			if (!notSimilar)
			{
				try
				{
					IpAddress origIpAddress = null;
					IpAddress targetIpAddress = null;
					if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasIpAddress())
					{
						origIpAddress = ((WebSphereConfiguredConnection)this.getOriginalObject()).getIpAddress();
					}
					if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasIpAddress())
					{
						targetIpAddress = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress();
					}
					// Both sides need an IP address. If only one has it, or neither does, the else
					// branch marks the pair as dissimilar.
					if ((origIpAddress != null) && (targetIpAddress != null))
					{
						// The IP addresses are fetched again and wrapped in new IpAddressCompare
						// adapters, so IP similarity follows that class's own rule.
						if (!(new IpAddressCompare(((WebSphereConfiguredConnection)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress()))))
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}

			if (!notSimilar)
			{
				return true;
			}
		}


		// Reached whenever any check set the flag, including after a caught exception.
		return false;
	}
	
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh map means this call starts a new comparison tree with no pairs visited yet.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap map)
	{
		// The pair was already registered higher up the recursion, for example through a reference
		// cycle. Returning a new result with no nested entries ends the cycle, and the result
		// stored earlier is not returned here.
		if (map.get(this, o) != null)
		{
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults tmpResults = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registering the pair before any attribute is compared lets the nested IP comparison,
		// which gets this same map, stop at the check above if it reaches this pair again.
		map.put(this, o, tmpResults);

		WebSphereConfiguredConnectionCompare obj = null;
		try
		{
			// If o is another compare type, the cast throws and the result goes back with no
			// nested entries. It stays registered in the map.
			obj = (WebSphereConfiguredConnectionCompare)o;
		}
		catch (Exception e)
		{
			return tmpResults;
		}
		
		
		try { // Check primitive attribute value: Port Number
			boolean origPort = ((WebSphereConfiguredConnection)this.getOriginalObject()).hasPortNumber();
			boolean targetPort = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasPortNumber();
			// Present on one side only records the present value against null. Present on both
			// records both values only when they differ. Absent on both records nothing.
			if (origPort || targetPort) {
				if (!origPort && targetPort) {
					tmpResults.addNestedResults("portNumber" , new PrimitiveCompareResults(null, ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber()));
				} else if (origPort && !targetPort) {
					tmpResults.addNestedResults("portNumber" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getPortNumber(), null));
				} else if (((WebSphereConfiguredConnection)this.getOriginalObject()).getPortNumber() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = portNumber");
					tmpResults.addNestedResults("portNumber" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getPortNumber(), ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		

		try { // Check object reference: IP Address
			Object origRef = null;
			Object targetRef = null;
			// Each reference counts only when its has-check passes, so a missing IP address is
			// treated as null in the branches below.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasIpAddress()) {
				origRef = ((WebSphereConfiguredConnection)this.getOriginalObject()).getIpAddress();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasIpAddress()) {
				targetRef = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress();
			}
			
			if (origRef == null && targetRef != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = ipAddress");
				tmpResults.addNestedResults("ipAddress" , new ObjectCompareResults(null, targetRef));
			} else if (origRef != null && targetRef == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = ipAddress");
				tmpResults.addNestedResults("ipAddress" , new ObjectCompareResults(origRef, null));
			} else if (! (origRef == null && targetRef == null )) {
				// The flags and the visited map are passed on, and the only place they are used in
				// this method is this nested comparison. Its result is added only when it found
				// differences.
				ObjectCompareResults tmpVal = (new IpAddressCompare((IpAddress)origRef)).compareObject(new IpAddressCompare((IpAddress)targetRef), includeDynamic, includeDeep, map);
				if (!tmpVal.isEmpty()) {
					tmpResults.addNestedResults("ipAddress" , tmpVal);
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		

		
		try { // Check primitive attribute value: Managed System Name
			Object origName = null;
			Object targetName = null;
			// Values are compared with equals, so two distinct but equal objects count as
			// unchanged. Example: "nodeA" and "nodeA" record nothing; "nodeA" and "nodeB" record
			// both.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasManagedSystemName()) {
				origName = ((WebSphereConfiguredConnection)this.getOriginalObject()).getManagedSystemName();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasManagedSystemName()) {
				targetName = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getManagedSystemName();
			}
			if (origName != null || targetName != null) {
				if (origName == null) {
					tmpResults.addNestedResults("managedSystemName" , new PrimitiveCompareResults(null, targetName));
				} else if (targetName == null) {
					tmpResults.addNestedResults("managedSystemName" , new PrimitiveCompareResults(origName, null));
				} else if (!origName.equals(targetName)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = managedSystemName");
					tmpResults.addNestedResults("managedSystemName" , new PrimitiveCompareResults(origName, targetName));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Creator Name
			Object creator = null;
			Object targetCreator = null;
			// The creator has no presence check, so a null from the getter is treated the same as
			// an absent value.
			creator = ((WebSphereConfiguredConnection)this.getOriginalObject()).getCreatedBy();
			targetCreator = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getCreatedBy();
			if (creator != null || targetCreator != null) {
				if (creator == null) {
					tmpResults.addNestedResults("createdBy" , new PrimitiveCompareResults(null, targetCreator));
				} else if (targetCreator == null) {
					tmpResults.addNestedResults("createdBy" , new PrimitiveCompareResults(creator, null));
				} else if (!creator.equals(targetCreator)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = createdBy");
					tmpResults.addNestedResults("createdBy" , new PrimitiveCompareResults(creator, targetCreator));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Bidirectional Format
			Object bidiFormat = null;
			Object targetBidiFormat = null;
			// Same presence-then-equals pattern as the managed system name, applied to the
			// bidirectional format.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasBidiFormat()) {
				bidiFormat = ((WebSphereConfiguredConnection)this.getOriginalObject()).getBidiFormat();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasBidiFormat()) {
				targetBidiFormat = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFormat();
			}
			if (bidiFormat != null || targetBidiFormat != null) {
				if (bidiFormat == null) {
					tmpResults.addNestedResults("bidiFormat" , new PrimitiveCompareResults(null, targetBidiFormat));
				} else if (targetBidiFormat == null) {
					tmpResults.addNestedResults("bidiFormat" , new PrimitiveCompareResults(bidiFormat, null));
				} else if (!bidiFormat.equals(targetBidiFormat)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = bidiFormat");
					tmpResults.addNestedResults("bidiFormat" , new PrimitiveCompareResults(bidiFormat, targetBidiFormat));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Label
			Object label = null;
			Object targetLabel = null;
			// Same pattern as above, applied to the label.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasLabel()) {
				label = ((WebSphereConfiguredConnection)this.getOriginalObject()).getLabel();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasLabel()) {
				targetLabel = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLabel();
			}
			if (label != null || targetLabel != null) {
				if (label == null) {
					tmpResults.addNestedResults("label" , new PrimitiveCompareResults(null, targetLabel));
				} else if (targetLabel == null) {
					tmpResults.addNestedResults("label" , new PrimitiveCompareResults(label, null));
				} else if (!label.equals(targetLabel)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = label");
					tmpResults.addNestedResults("label" , new PrimitiveCompareResults(label, targetLabel));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Bidirectional Flag
			boolean bidiFlag = ((WebSphereConfiguredConnection)this.getOriginalObject()).hasBidiFlag();
			boolean targetBidiFlag = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasBidiFlag();
			// Uses presence flags and != like the port check rather than null tests, because the
			// flag is read through has/get pairs.
			if (bidiFlag || targetBidiFlag) {
				if (!bidiFlag && targetBidiFlag) {
					tmpResults.addNestedResults("bidiFlag" , new PrimitiveCompareResults(null, ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag()));
				} else if (bidiFlag && !targetBidiFlag) {
					tmpResults.addNestedResults("bidiFlag" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getBidiFlag(), null));
				} else if (((WebSphereConfiguredConnection)this.getOriginalObject()).getBidiFlag() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = bidiFlag");
					tmpResults.addNestedResults("bidiFlag" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getBidiFlag(), ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Description
			Object description = null;
			Object targetDescription = null;
			// Same presence-then-equals pattern, applied to the description.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasDescription()) {
				description = ((WebSphereConfiguredConnection)this.getOriginalObject()).getDescription();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasDescription()) {
				targetDescription = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getDescription();
			}
			if (description != null || targetDescription != null) {
				if (description == null) {
					tmpResults.addNestedResults("description" , new PrimitiveCompareResults(null, targetDescription));
				} else if (targetDescription == null) {
					tmpResults.addNestedResults("description" , new PrimitiveCompareResults(description, null));
				} else if (!description.equals(targetDescription)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = description");
					tmpResults.addNestedResults("description" , new PrimitiveCompareResults(description, targetDescription));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		

		
		try { // Check primitive attribute value: Admin State
			boolean adminState = ((WebSphereConfiguredConnection)this.getOriginalObject()).hasAdminState();
			boolean targetAdminState = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasAdminState();
			// Presence is checked first; the admin state values themselves are compared with !=
			// only when both sides have one.
			if (adminState || targetAdminState) {
				if (!adminState && targetAdminState) {
					tmpResults.addNestedResults("adminState" , new PrimitiveCompareResults(null, ((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState()));
				} else if (adminState && !targetAdminState) {
					tmpResults.addNestedResults("adminState" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getAdminState(), null));
				} else if (((WebSphereConfiguredConnection)this.getOriginalObject()).getAdminState() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = adminState");
					tmpResults.addNestedResults("adminState" , new PrimitiveCompareResults(((WebSphereConfiguredConnection)this.getOriginalObject()).getAdminState(), ((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Source Token
			Object sourceToken = null;
			Object targetSourceToken = null;
			// Same presence-then-equals pattern, applied to the source token.
			if (((WebSphereConfiguredConnection)this.getOriginalObject()).hasSourceToken()) {
				sourceToken = ((WebSphereConfiguredConnection)this.getOriginalObject()).getSourceToken();
			}
			if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasSourceToken()) {
				targetSourceToken = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getSourceToken();
			}
			if (sourceToken != null || targetSourceToken != null) {
				if (sourceToken == null) {
					tmpResults.addNestedResults("sourceToken" , new PrimitiveCompareResults(null, targetSourceToken));
				} else if (targetSourceToken == null) {
					tmpResults.addNestedResults("sourceToken" , new PrimitiveCompareResults(sourceToken, null));
				} else if (!sourceToken.equals(targetSourceToken)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = sourceToken");
					tmpResults.addNestedResults("sourceToken" , new PrimitiveCompareResults(sourceToken, targetSourceToken));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		try { // Check primitive attribute value: Last Modifier Name
			Object lastMod = null;
			Object targetLastMod = null;
			// Like the creator, the last modifier is read directly and a null from the getter
			// counts as absent.
			lastMod = ((WebSphereConfiguredConnection)this.getOriginalObject()).getLastModifiedBy();
			targetLastMod = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLastModifiedBy();
			if (lastMod != null || targetLastMod != null) {
				if (lastMod == null) {
					tmpResults.addNestedResults("lastModifiedBy" , new PrimitiveCompareResults(null, targetLastMod));
				} else if (targetLastMod == null) {
					tmpResults.addNestedResults("lastModifiedBy" , new PrimitiveCompareResults(lastMod, null));
				} else if (!lastMod.equals(targetLastMod)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = lastModifiedBy");
					tmpResults.addNestedResults("lastModifiedBy" , new PrimitiveCompareResults(lastMod, targetLastMod));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Holds one nested entry for each attribute found to differ. A failed attribute check adds
		// nothing, so it reads the same as no difference.
		return tmpResults;
	}
}
