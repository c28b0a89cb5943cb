/*
 * Compares two Supplier model objects and collects their differing properties as
 * PrimitiveCompareResults entries, keyed by property name, in one ObjectCompareResults. A wrapper
 * gets its Supplier from the constructor or setOriginalObject, and both wrappers need one before
 * comparing, since every read casts getOriginalObject to Supplier. The three-argument
 * compareObject hands a new TwoDimensionalMap to the four-argument form, which registers the
 * wrapper pair before any property is read so the same pair is not compared twice in one run.
 * similarObject decides likeness from the supplier name alone.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Supplier;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SupplierCompare extends com.seldelor.comparison.ICompare {
	
	private static Logger logger = LogFactory.getLogger(SupplierCompare.class);
	
	/**
	 * Stores the given Supplier as the object this side of every comparison reads.
	 */
	public SupplierCompare(Supplier obj)
	{
		originalObject = obj;
	}

	/**
	 * Creates a wrapper with no object; setOriginalObject must follow before any comparison, or
	 * each property read in compareObject throws and is logged, and similarObject returns false.
	 */
	public SupplierCompare()
	{
	}
	
	/**
	 * Held as Supplier, so casting this side's getOriginalObject back to Supplier never fails.
	 */
	private Supplier originalObject = null;
	
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// Passing a ModelObject of another type throws ClassCastException before the field is
		// assigned, so the previous object stays in place.
		originalObject = (Supplier)mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * True only when both sides have a supplier name and the names are equal by equals; a null
	 * argument, a missing name on either side, or an exception gives false. For example "A"
	 * against "A" gives true, and "A" against "B" gives false here, while compareObject records
	 * the same pair as a supplierName entry ("A", "B").
	 */
	public boolean similarObject(SupplierCompare obj)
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
				
				// Reading only after the has check keeps an unset name as null, which the test
				// below treats as missing.
				if (((Supplier)this.getOriginalObject()).hasSupplierName())
					originalValue = ((Supplier)this.getOriginalObject()).getSupplierName();
				if (((Supplier)obj.getOriginalObject()).hasSupplierName())
					newValue = ((Supplier)obj.getOriginalObject()).getSupplierName();
				
			    if (originalValue != null && newValue != null)
			    {
				    if (!originalValue.equals(newValue))
				    {
						notSimilar = true;
				    }
			    }
			    else
			    {
			    	// Reached when either name is null, so two suppliers that both lack a name are
			    	// not similar.
			    	notSimilar = true;
			    }
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				// Any failure during the reads, such as a wrapper with no object, is logged and
				// counted as not similar.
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
		// Each call here gets its own empty map, so pairs are tracked only within this one call
		// and whatever the four-argument form passes that map on to.
		return compareObject(obj, fastComparison, compareRefernces, new TwoDimensionalMap());
	}		

	/**
	 * Every property runs in a separate try block, so one failed read is logged and only drops
	 * that property's entry. An entry is added when a property is present on one side only, paired
	 * with null on the other, or present on both with unequal values; matching or doubly absent
	 * properties add nothing.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean fastComparison, boolean compareReferences, TwoDimensionalMap compareMap)
	{
		// If we've already compared these two objects, don't repeat comparison
		Object comparesAlreadyStarted = compareMap.get(this, o);
		if (comparesAlreadyStarted != null)
		{
			// A pair that is already registered returns at once with an empty result instead of
			// the stored one, so a repeated pair is not compared again in the same run.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Create new compare result for base and target objects
		ObjectCompareResults toRet = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Add new compare result to map so we don't repeat (and get stuck) later
		compareMap.put(this, o, toRet);
		
		SupplierCompare obj = null;
		// Registration has already happened, so a target of another compare type yields the
		// registered, empty result and still blocks later compares of this pair in the run.
		try {obj = (SupplierCompare)o;} catch (Exception ex){return toRet;}

		try {
				// ***** PRIMITIVE ATTRIBUTES ***** //
				// ****** Compare string property ******* //
				Object leftObj=null, rightObj=null;
				// The has checks make an unset supplier name null on that side, so a name set on
				// one side only is recorded as a one-sided entry.
				if (((Supplier)getOriginalObject()).hasSupplierName()) leftObj = ((Supplier)getOriginalObject()).getSupplierName();				
				if (((Supplier)obj.getOriginalObject()).hasSupplierName()) rightObj =	((Supplier)obj.getOriginalObject()).getSupplierName();
				
				// Nothing is recorded when both sides are null. For example, left unset and right
				// "S" gives (null, "S"), and "S" against "T" gives ("S", "T").
				if ((leftObj!=null) || (rightObj!=null) )
				{
					if (leftObj==null)
					{
						toRet.addNestedResults("supplierName", new PrimitiveCompareResults(null, rightObj));
					}
					else if (rightObj==null)
					{
						toRet.addNestedResults("supplierName", new PrimitiveCompareResults(leftObj, null));
					}
					else if (!leftObj.equals(rightObj) )
					{
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = supplierName");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("supplierName", comparePrim);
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
				if (((Supplier)getOriginalObject()).hasManagedSystemName()) leftObj = ((Supplier)getOriginalObject()).getManagedSystemName();				
				if (((Supplier)obj.getOriginalObject()).hasManagedSystemName()) rightObj =	((Supplier)obj.getOriginalObject()).getManagedSystemName();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = managedSystemName");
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
				// createdBy has no has check; whatever the getter returns, including null, is used
				// directly as that side's value.
				leftObj = ((Supplier)getOriginalObject()).getCreatedBy();
				rightObj = ((Supplier)obj.getOriginalObject()).getCreatedBy();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = createdBy");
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
				if (((Supplier)getOriginalObject()).hasBidiFormat()) leftObj = ((Supplier)getOriginalObject()).getBidiFormat();				
				if (((Supplier)obj.getOriginalObject()).hasBidiFormat()) rightObj =	((Supplier)obj.getOriginalObject()).getBidiFormat();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = bidiFormat");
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
				if (((Supplier)getOriginalObject()).hasLabel()) leftObj = ((Supplier)getOriginalObject()).getLabel();				
				if (((Supplier)obj.getOriginalObject()).hasLabel()) rightObj =	((Supplier)obj.getOriginalObject()).getLabel();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = label");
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
				// The has results decide presence; the flag values are read only in the branches
				// that need them, and nothing is recorded when neither side has the flag.
				leftPrimitive = ((Supplier)getOriginalObject()).hasBidiFlag();
				rightPrimitive = ((Supplier)obj.getOriginalObject()).hasBidiFlag();
					
				if (leftPrimitive || rightPrimitive)
				{
					if (!leftPrimitive && rightPrimitive)
					{
						// When only one side has the flag, the recorded value is that side's
						// stored flag value, paired with null.
						toRet.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getBidiFlag()));
					}
					else if (leftPrimitive && !rightPrimitive)
					{
						toRet.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Supplier)getOriginalObject()).getBidiFlag(), null));				
					}
					else if (((Supplier)getOriginalObject()).getBidiFlag() != ((Supplier)obj.getOriginalObject()).getBidiFlag() )
					{
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = bidiFlag");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(((Supplier)getOriginalObject()).getBidiFlag(), ((Supplier)obj.getOriginalObject()).getBidiFlag());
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
				if (((Supplier)getOriginalObject()).hasDescription()) leftObj = ((Supplier)getOriginalObject()).getDescription();				
				if (((Supplier)obj.getOriginalObject()).hasDescription()) rightObj =	((Supplier)obj.getOriginalObject()).getDescription();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = description");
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
				leftPrimitive = ((Supplier)getOriginalObject()).hasAdminState();
				rightPrimitive = ((Supplier)obj.getOriginalObject()).hasAdminState();
					
				if (leftPrimitive || rightPrimitive)
				{
					if (!leftPrimitive && rightPrimitive)
					{
						// With adminState present only on the right, the entry pairs null with the
						// right side's getAdminState value.
						toRet.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getAdminState()));
					}
					else if (leftPrimitive && !rightPrimitive)
					{
						toRet.addNestedResults("adminState", new PrimitiveCompareResults(((Supplier)getOriginalObject()).getAdminState(), null));				
					}
					else if (((Supplier)getOriginalObject()).getAdminState() != ((Supplier)obj.getOriginalObject()).getAdminState() )
					{
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = adminState");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(((Supplier)getOriginalObject()).getAdminState(), ((Supplier)obj.getOriginalObject()).getAdminState());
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
				if (((Supplier)getOriginalObject()).hasSourceToken()) leftObj = ((Supplier)getOriginalObject()).getSourceToken();				
				if (((Supplier)obj.getOriginalObject()).hasSourceToken()) rightObj =	((Supplier)obj.getOriginalObject()).getSourceToken();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = sourceToken");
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
				// lastModifiedBy, like createdBy, skips the has check, so a null getter result
				// counts as absent on that side.
				leftObj = ((Supplier)getOriginalObject()).getLastModifiedBy();
				rightObj = ((Supplier)obj.getOriginalObject()).getLastModifiedBy();
				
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
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = lastModifiedBy");
						PrimitiveCompareResults comparePrim = new PrimitiveCompareResults(leftObj, rightObj);
						toRet.addNestedResults("lastModifiedBy", comparePrim);
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}		
			
		// This is the same object registered in compareMap, so the nested entries added above are
		// also visible through the map.
		return toRet;
	}
}
