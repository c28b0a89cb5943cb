/*
 * Compares two ServiceProvider model objects property by property and reports each difference as a
 * PrimitiveCompareResults nested under the property's name inside one ObjectCompareResults. Each
 * instance wraps one ServiceProvider, given through the constructor or setOriginalObject. Both the
 * wrapper being called and the one passed in must hold an object before a comparison, because
 * every step casts and reads through getOriginalObject. The three-argument compareObject starts a
 * run with a fresh TwoDimensionalMap. The four-argument form records each wrapper pair in that map
 * before reading any property, so a pair met again in the same run is not compared twice.
 * similarObject is a narrower test that looks only at the provider name.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ServiceProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ServiceProviderCompare extends com.seldelor.comparison.ICompare {
	
	private static Logger logger = LogFactory.getLogger(ServiceProviderCompare.class);
	
	/**
	 * Wraps the given ServiceProvider; both comparison methods later read it back through
	 * getOriginalObject.
	 */
	public ServiceProviderCompare(ServiceProvider obj)
	{
		originalObject = obj;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject has to be called before comparing;
	 * otherwise every property read in compareObject throws NullPointerException, which each block
	 * logs, and similarObject returns false.
	 */
	public ServiceProviderCompare()
	{
	}
	
	/**
	 * The model object that every comparison on this side reads from; since it is typed
	 * ServiceProvider, the casts applied to this side's getOriginalObject always succeed.
	 */
	private ServiceProvider originalObject = null;
	
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// A ModelObject that is not a ServiceProvider makes this cast throw ClassCastException to
		// the caller, and the field keeps its previous value.
		originalObject = (ServiceProvider)mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Returns true only when both wrapped objects report a provider name and the two names are
	 * equal by equals. A null argument, a name missing on either side, or any exception while
	 * reading gives false; for example "A" and "A" give true, while "A" and "B" give false.
	 */
	public boolean similarObject(ServiceProviderCompare obj)
	{
		if (obj == null)
			return false;
		
		boolean notSimilar = false;

		
		if (!notSimilar)
		{
			try {
				// Compare primitive attribute
				// Get both values 
				Object originalValue = null;
				Object newValue = null;
				
				// The has check gates each read, so a name that is not set stays null here and
				// falls into the missing-name branch below.
				if (((ServiceProvider)this.getOriginalObject()).hasProviderName())
					originalValue = ((ServiceProvider)this.getOriginalObject()).getProviderName();
				if (((ServiceProvider)obj.getOriginalObject()).hasProviderName())
					newValue = ((ServiceProvider)obj.getOriginalObject()).getProviderName();
				
			    if (originalValue != null && newValue != null)
			    {
				    if (!originalValue.equals(newValue))
				    {
						notSimilar = true;
				    }
			    }
			    else
			    {
			    	// A missing name on either side counts as not similar, including when both are
			    	// missing, so two providers without names are never similar.
			    	notSimilar = true;
			    }
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				// An exception here, such as a null wrapped object on either side, is logged and
				// turns the result into false.
				notSimilar = true;
			}
		}
		
		if (!notSimilar)
			return true;
		return false;
	}

	@Override	
	public ObjectCompareResults compareObject(ICompare obj, boolean fastComparison, boolean compareRefernces)
	{
		// Starts a comparison run with an empty pair map; only by passing one shared map to the
		// four-argument form can repeated pairs be detected across several calls.
		return compareObject(obj, fastComparison, compareRefernces, new TwoDimensionalMap());
	}		

	/**
	 * Properties are compared in a fixed order, each in its own try block, so an exception while
	 * reading one property is logged and leaves only that property without a nested entry while
	 * the rest are still compared. A property gets an entry only when it differs: set on one side
	 * only, or set on both with unequal values. Equal properties, and properties absent on both
	 * sides, add nothing, so an empty result means no difference was found or the reads failed.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean fastComparison, boolean compareReferences, TwoDimensionalMap compareMap)
	{
		// If we've already compared these two objects, don't repeat comparison
		Object comparesAlreadyStarted = compareMap.get(this, o);
		if (comparesAlreadyStarted != null)
		{
			// A pair already in the map gets a new result with no nested entries rather than the
			// stored one, so reaching the same pair again within one run ends at once.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Create new compare result for base and target objects
		ObjectCompareResults toRet = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Add new compare result to map so we don't repeat (and get stuck) later
		compareMap.put(this, o, toRet);
		
		ServiceProviderCompare obj = null;
		// The pair is already registered at this point, so when the argument is not a
		// ServiceProviderCompare, the registered result is returned with no nested entries and the
		// pair still counts as started for the rest of the run.
		try {obj = (ServiceProviderCompare)o;} catch (Exception ex){return toRet;}

		try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				// Values are read only when the matching has method reports them set, so an unset
				// property stays null on that side.
				if (((ServiceProvider)getOriginalObject()).hasBusinessCategory()) leftObj = ((ServiceProvider)getOriginalObject()).getBusinessCategory();				
				if (((ServiceProvider)obj.getOriginalObject()).hasBusinessCategory()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getBusinessCategory();
				
				// Both sides null means the property is absent everywhere and nothing is recorded.
				// For example, left "X" with right unset gives an entry ("X", null); "X" on both
				// sides gives no entry; "X" against "Y" gives ("X", "Y").
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("businessCategory", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("businessCategory", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = businessCategory");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("businessCategory", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasProviderName()) leftObj = ((ServiceProvider)getOriginalObject()).getProviderName();				
				if (((ServiceProvider)obj.getOriginalObject()).hasProviderName()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getProviderName();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("providerName", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("providerName", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = providerName");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("providerName", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasManagedSystemName()) leftObj = ((ServiceProvider)getOriginalObject()).getManagedSystemName();				
				if (((ServiceProvider)obj.getOriginalObject()).hasManagedSystemName()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getManagedSystemName();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("managedSystemName", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = managedSystemName");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("managedSystemName", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				// createdBy is read without a has check, so a null returned by the getter is what
				// marks it absent on that side.
				leftObj = ((ServiceProvider)getOriginalObject()).getCreatedBy();
				rightObj = ((ServiceProvider)obj.getOriginalObject()).getCreatedBy();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("createdBy", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = createdBy");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("createdBy", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasBidiFormat()) leftObj = ((ServiceProvider)getOriginalObject()).getBidiFormat();				
				if (((ServiceProvider)obj.getOriginalObject()).hasBidiFormat()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getBidiFormat();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = bidiFormat");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("bidiFormat", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasLabel()) leftObj = ((ServiceProvider)getOriginalObject()).getLabel();				
				if (((ServiceProvider)obj.getOriginalObject()).hasLabel()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getLabel();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("label", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("label", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = label");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("label", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare Single Boolean property ******* //
				boolean leftPrimitive =false, rightPrimitive=false;
				// For this property the has results themselves serve as the presence flags, and
				// the stored values are fetched only inside the branches below; unset on both
				// sides records nothing.
				leftPrimitive = ((ServiceProvider)getOriginalObject()).hasBidiFlag();
				rightPrimitive = ((ServiceProvider)obj.getOriginalObject()).hasBidiFlag();
					
				if (leftPrimitive || rightPrimitive)
				{
					if (!leftPrimitive && rightPrimitive)
					{
						// When only one side has the flag, the recorded value is that side's
						// stored flag value, paired with null.
						toRet.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getBidiFlag()));
					}
					else if (leftPrimitive && !rightPrimitive)
					{
						toRet.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getBidiFlag(), null));				
					}
					else if (((ServiceProvider)getOriginalObject()).getBidiFlag() != ((ServiceProvider)obj.getOriginalObject()).getBidiFlag() )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = bidiFlag");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getBidiFlag(), ((ServiceProvider)obj.getOriginalObject()).getBidiFlag());
						toRet.addNestedResults("bidiFlag", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasDescription()) leftObj = ((ServiceProvider)getOriginalObject()).getDescription();				
				if (((ServiceProvider)obj.getOriginalObject()).hasDescription()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getDescription();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("description", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("description", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = description");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("description", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare single primitive property ******* //
				boolean leftPrimitive =false, rightPrimitive=false;
				// adminState follows the same presence-then-value steps as bidiFlag: presence
				// comes from hasAdminState, and the stored values are compared with != only when
				// both sides have it.
				leftPrimitive = ((ServiceProvider)getOriginalObject()).hasAdminState();
				rightPrimitive = ((ServiceProvider)obj.getOriginalObject()).hasAdminState();
					
				if (leftPrimitive || rightPrimitive)
				{
					if (!leftPrimitive && rightPrimitive)
					{
						// The one-sided case records that side's getAdminState value, paired
						// with null.
						toRet.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getAdminState()));
					}
					else if (leftPrimitive && !rightPrimitive)
					{
						toRet.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getAdminState(), null));				
					}
					else if (((ServiceProvider)getOriginalObject()).getAdminState() != ((ServiceProvider)obj.getOriginalObject()).getAdminState() )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = adminState");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getAdminState(), ((ServiceProvider)obj.getOriginalObject()).getAdminState());
						toRet.addNestedResults("adminState", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				if (((ServiceProvider)getOriginalObject()).hasSourceToken()) leftObj = ((ServiceProvider)getOriginalObject()).getSourceToken();				
				if (((ServiceProvider)obj.getOriginalObject()).hasSourceToken()) rightObj =	((ServiceProvider)obj.getOriginalObject()).getSourceToken();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("sourceToken", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = sourceToken");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("sourceToken", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				// As with createdBy, there is no has check here, and a null getter result is
				// treated as absent on that side.
				leftObj = ((ServiceProvider)getOriginalObject()).getLastModifiedBy();
				rightObj = ((ServiceProvider)obj.getOriginalObject()).getLastModifiedBy();
				
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = lastModifiedBy");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("lastModifiedBy", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			
		// The object returned is the same one stored in compareMap, so the entries added above are
		// also reachable through the map.
		return toRet;
	}
}
