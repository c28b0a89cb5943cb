/*
 * Compares two StorageExtent model objects property by property and collects the differences into
 * a tree of compare results. Each wrapper holds one extent. similarObject decides whether two
 * wrapped extents stand for the same thing by matching the name or the managed system name.
 * compareObject records, for each property, a value present on one side only or two unequal
 * values. The realizedBy object and the basedOn list go through RealizesExtentCompare and
 * BasedOnExtentCompare, which share one reference map of pairs already under comparison. The
 * wrapped object must be set, by constructor or setter, before either method runs.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two StorageExtent instances.
 */
public class StorageExtentCompare extends ICompare {


	/**
	 * One logger shared by all instances. Caught exceptions go to error level with their stack
	 * trace. Property differences go to debug level, but only some branches write a debug line:
	 * one-sided primitive and string values are recorded without one.
	 */
	static private Logger logger =
           LogFactory.getLogger(StorageExtentCompare.class);

	
	/**
	 * The original, wrapped StorageExtent instance.
	 */
	private StorageExtent originalObject = null;


	/**
	 * Constructs an StorageExtentCompare instance that wraps a StorageExtent.
	 * 
	 * @param obj
	 *            The StorageExtent to be wrapped.
	 */
	public StorageExtentCompare(StorageExtent obj) {
		// The reference is stored as given. Every comparison reads properties through it, so a
		// wrapper built on null makes each property read throw; those throws are caught and logged
		// rather than returned to the caller.
		originalObject = obj ;
	}

	/**
	 * Default constructor.
	 */
	public StorageExtentCompare() {
	}

	/**
	 * The cast happens at this point, so passing a ModelObject that is not a StorageExtent throws
	 * ClassCastException here. The no-argument constructor relies on this setter to supply the
	 * extent before any comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (StorageExtent) mo;
	}

	/**
	 * Returns the stored StorageExtent typed as ModelObject. Both similarObject and compareObject
	 * read each side through this method and cast it back to StorageExtent.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * A correlation to see if two instances represent similar objects.
	 * 
	 * @param obj
	 *            The instance to be correlated.
	 */
	public boolean similarObject(StorageExtentCompare obj) {
		// Two extents count as similar when either key matches on both sides: first the name, then
		// the managed system name, each compared with equals. For example, names "a" and "b" with
		// managed system names both "s" give true from the second test. Names "a" and "a" return
		// true without reading managed system names. A null argument is never similar.
		if (obj == null) {
			return false;
		}
	boolean notSimilar = false;
		if (!notSimilar)
		{
			// Any exception while reading either side, such as a wrapper holding no extent, is
			// logged and counts as a mismatch for the name test only. The managed system name test
			// still runs afterwards.
			try {
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasName()) {
				left = ((StorageExtent)getOriginalObject()).getName();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasName()) {
				right = ((StorageExtent)obj.getOriginalObject()).getName();
					}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
						}
					}
			else {
				// Reached when at least one side lacks a name, or has a null one. Two nameless
				// extents therefore do not match by name; they can still match on the second key.
				notSimilar = true;
					}
				}
			catch(Exception e)
			{
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
				}
		// A name match is enough, so the managed system name is never read in that case.
		if (!notSimilar)
		{
			return true;
		}
		// Resets the flag so the second key is judged on its own, regardless of how the name test
		// ended.
		notSimilar = false;

		if (!notSimilar)
		{
			try {
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasManagedSystemName()) {
				left = ((StorageExtent)getOriginalObject()).getManagedSystemName();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((StorageExtent)obj.getOriginalObject()).getManagedSystemName();
					}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
						}
					}
			else {
				notSimilar = true;
					}
				}
			catch(Exception e)
			{
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
				}
		if (!notSimilar)
		{
			return true;
		}
		// Neither key was present and equal on both sides.
		return false;
	}

	/**
	 * Comparison of two objects. Two instances are compared and the differences
	 * returned.
	 * 
	 * @param o
	 *            The instances to be compared.
	 * @param includeDynamic
	 *             Include dynamic properties if <code>true</code>.
	 * @param includeDeep
	 *             Carry out a deep comparison if <code>true</code>.
	 * @return An ObjectCompareResults instance representing the differences
	 *         between this instance and <code>o</code>.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic,
			boolean includeDeep) {
		// Starts a top-level comparison with a fresh, empty reference map, so no pair is treated
		// as already in progress. The realizedBy and basedOn compares further down receive this
		// same map.
		TwoDimensionalMap _refMap = new TwoDimensionalMap();		return compareObject(o, includeDynamic, includeDeep, _refMap);
	}

	/**
	 * Comparison of two objects. Two instances are compared and the differences
	 * returned. Note that the caller *must* pass in a reference map which is
	 * used to prevent infinite recursion between objects that refer to each other.
	 * 
	 * @param o
	 *            The instance to be compared.
	 * @param includeDynamic
	 *            Include dynamic properties if <code>true</code>.
	 * @param includeDeep
	 *            Carry out a deep comparison if <code>true</code>.
	 * @param refMap
	 *            Reference map of pairs already being compared. A pair found in
	 *            it is not compared again, which stops infinite recursion through
	 *            nested compares such as the realizedBy one.
	 * @return An ObjectCompareResults instance representing the differences
	 *         between this instance and <code>o</code>.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap				
			) {

		//
		// Test if this pair of objects is already being compared further up the stack.
		// If so return empty results, otherwise infinite recursion.
		//
		if ( refMap.get(this, o) != null ) {
			// A fresh, empty results object is returned, not the one stored for the pair. A cycle
			// back to a pair already in progress therefore adds no differences to the outer
			// comparison.
			return new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());
		}
 
		// Created before the type check, so even an early return gives the caller a results object
		// that pairs both originals.
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(),
				o.getOriginalObject());
	
		//
		// Record this pair so nested compares stop here.
		//
		refMap.put(this, o, results);
		StorageExtentCompare obj;
		try {
			// If o is some other ICompare type, the cast throws and the method returns the
			// still-empty results, with the pair left recorded in refMap. After this point the
			// right-hand extent is read only through obj.
			obj = (StorageExtentCompare) o;
		} catch (Exception ex) {
			return results;
		}

	
		/* Process comparison test for property, "Capacity" */
		
		try
		{

			// When only one side has the property, the recorded side holds its capacity and the
			// other null. The two values are compared with != only when
			// both sides have the property. When neither has it, nothing is recorded.
			boolean left = ((StorageExtent)getOriginalObject()).hasCapacity();
			// For instance, a capacity of 100 on the left and none on the right adds a capacity
			// entry holding 100 and null. A pair of differing values is the only case that also
			// writes a debug line.
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasCapacity();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"capacity",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getCapacity()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"capacity",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getCapacity(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getCapacity() 
					!= ((StorageExtent)obj.getOriginalObject()).getCapacity()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = capacity");
					results.addNestedResults(
							"capacity",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getCapacity(),
							((StorageExtent)obj.getOriginalObject()).getCapacity()));

				}
			}
		}

		catch(Exception e)
		{
			// Each property has its own try block. A failure while reading capacity is logged and
			// the comparison moves on to blockSize and the rest, so one bad property does not lose
			// the others.
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "BlockSize" */
		
		try
		{

			// Same presence rules as capacity: a one-sided property records its value and
			// values are compared only when both are present.
			boolean left = ((StorageExtent)getOriginalObject()).hasBlockSize();
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasBlockSize();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"blockSize",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getBlockSize()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"blockSize",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getBlockSize(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getBlockSize() 
					!= ((StorageExtent)obj.getOriginalObject()).getBlockSize()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = blockSize");
					results.addNestedResults(
							"blockSize",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getBlockSize(),
							((StorageExtent)obj.getOriginalObject()).getBlockSize()));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

		{
			// realizedBy holds one related object rather than a primitive. When only one side has
			// it, the object itself is recorded against null; when both have it, the two objects
			// are compared deeply by RealizesExtentCompare.
			try
			{

				Object left = null;
				Object right = null;
				if (((StorageExtent)getOriginalObject()).hasRealizedBy())
				{
					left = ((StorageExtent)getOriginalObject()).getRealizedBy();				
				}
				if (((StorageExtent)obj.getOriginalObject()).hasRealizedBy()) {
					right = ((StorageExtent)obj.getOriginalObject()).getRealizedBy();				
				}
				if ((left == null) && (right != null))			
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = realizedBy");
					ObjectCompareResults r = new ObjectCompareResults(null, right);
					results.addNestedResults("realizedBy", r);
				}
				else if ((left != null) && (right == null))			
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = realizedBy");
					ObjectCompareResults r = new ObjectCompareResults(left, null);
					results.addNestedResults("realizedBy", r);
				}
				else if ((left != null) || (right != null)) {
					// The flags and the same refMap are passed down, so the nested compare sees
					// every pair recorded by this comparison and the ones above it.
					ObjectCompareResults r = new RealizesExtentCompare((RealizesExtent)left).compareObject(
						new RealizesExtentCompare((RealizesExtent)right), includeDynamic, includeDeep, refMap );
					// Only a non-empty nested result is attached. Equal related objects therefore
					// leave no realizedBy key in the results.
					if (!r.isEmpty()) 		// deep check
					{
						results.addNestedResults("realizedBy", r);
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);			
			}
		}

	
		/* Process comparison test for property, "BasedOn" */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		// Null means the side has no basedOn or reading it failed. If the right-hand read throws
		// after the left array is read, rightArray stays null and every left element is later
		// reported as unpaired.
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			if (((StorageExtent)getOriginalObject()).hasBasedOn())
			{ 
	
					leftArray = ((StorageExtent)getOriginalObject()).getBasedOn();	
				
			}
			if (((StorageExtent)obj.getOriginalObject()).hasBasedOn())
			{
				rightArray = ((StorageExtent)obj.getOriginalObject()).getBasedOn();						
			}
		}	
		catch(Exception e)		
		{
			logger.error(e.toString(), e);			
		}

		// Matching runs only when at least one side has a non-empty array. Two absent or empty
		// lists produce no basedOn entry.
		if ((
				((leftArray != null) && 
				(leftArray.length != 0)) ||
				((rightArray != null) &&
				(rightArray.length != 0))
				))
		{
			if (leftArray != null) 
			{
				// First pass: each left element is paired with the first right element that
				// BasedOnExtentCompare.similarObject accepts, and the pair is compared deeply; a
				// left element with no similar partner is recorded with a null right side. Matched
				// right elements are not removed, so several left elements may pair with the same
				// one. Example: left [A, B] and right [A2], with A similar to A2, gives a match
				// entry if A and A2 differ, plus B recorded alone.
				for (int li = 0; li < leftArray.length; li++)
				{
					BasedOnExtentCompare compareLeft = new BasedOnExtentCompare((BasedOnExtent)leftArray[li]);
					boolean matchFound = false;
					if (rightArray != null) 
					{
						for (int ri = 0; ri < rightArray.length; ri++)
						{
							BasedOnExtentCompare compareRight = new BasedOnExtentCompare((BasedOnExtent)rightArray[ri]);
							// break keeps the first similar candidate. Later right elements that
							// are also similar are never compared with this left element.
							if (compareLeft.similarObject(compareRight)) 
							{
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,  refMap);
								if (!r.isEmpty()) 		// deep check
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}					
						}
					}
					if (matchFound == false)
					{
						logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = basedOn, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
			}		
		
			if (rightArray != null) 
			{
				// Second pass: this only looks for right elements with no similar left element.
				// Matched pairs were already compared deeply in the first pass, so no second deep
				// compare happens here. Continuing the example, A2 finds A and nothing is added.
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					BasedOnExtentCompare compareRight = new BasedOnExtentCompare((BasedOnExtent)rightArray[ri]);
					boolean matchFound = false;
					if (leftArray != null) 
					{
						for (int li = 0; li < leftArray.length; li++)
						{
							BasedOnExtentCompare compareLeft = new BasedOnExtentCompare((BasedOnExtent)leftArray[li]);
							// Similarity is asked from the right element's wrapper, passing the
							// left one, which is the reverse of the first pass.
							if (compareRight.similarObject(compareLeft)) 
							{
								matchFound = true;
								break;
							}					
						}
					}
					if (matchFound == false)
					{
						logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = basedOn, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}		
		}
	
		// arrayCmp is attached only if some pair differed or some element had no partner on the
		// other side.
		if (!arrayCmp.isEmpty()) 
		{
			results.addNestedResults("basedOn", arrayCmp);
		}

	
		/* Process comparison test for property, "FreeSpace" */
		
		try
		{

			// freeSpace follows the capacity rules: presence comes from the has check, and only a
			// pair of present values is compared with !=.
			boolean left = ((StorageExtent)getOriginalObject()).hasFreeSpace();
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasFreeSpace();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"freeSpace",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getFreeSpace()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"freeSpace",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getFreeSpace(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getFreeSpace() 
					!= ((StorageExtent)obj.getOriginalObject()).getFreeSpace()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = freeSpace");
					results.addNestedResults(
							"freeSpace",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getFreeSpace(),
							((StorageExtent)obj.getOriginalObject()).getFreeSpace()));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "Name" */
		
		try
		{

			// Object-valued properties use the has check for presence and equals for comparison. A
			// value that is present but null counts as absent, exactly like an unset one, because
			// presence is decided by the null test below.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasName()) {
				left = ((StorageExtent)getOriginalObject()).getName();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasName()) {
				right = ((StorageExtent)obj.getOriginalObject()).getName();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"name",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"name",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = name");
					results.addNestedResults(
							"name",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "DeviceID" */
		
		try
		{

			// deviceID uses the same rules as name: a one-sided value is recorded against null,
			// and two present values are compared with equals.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasDeviceID()) {
				left = ((StorageExtent)getOriginalObject()).getDeviceID();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasDeviceID()) {
				right = ((StorageExtent)obj.getOriginalObject()).getDeviceID();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"deviceID",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"deviceID",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = deviceID");
					results.addNestedResults(
							"deviceID",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "NumOfBlocks" */
		
		try
		{

			// numOfBlocks follows the capacity rules: a one-sided value is recorded without a
			// debug line.
			boolean left = ((StorageExtent)getOriginalObject()).hasNumOfBlocks();
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasNumOfBlocks();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"numOfBlocks",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getNumOfBlocks()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"numOfBlocks",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getNumOfBlocks(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getNumOfBlocks() 
					!= ((StorageExtent)obj.getOriginalObject()).getNumOfBlocks()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = numOfBlocks");
					results.addNestedResults(
							"numOfBlocks",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getNumOfBlocks(),
							((StorageExtent)obj.getOriginalObject()).getNumOfBlocks()));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "ManagedSystemName" */
		
		try
		{

			// This is also the second key of similarObject. Here, though, any inequality is
			// recorded, even when the names match.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasManagedSystemName()) {
				left = ((StorageExtent)getOriginalObject()).getManagedSystemName();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((StorageExtent)obj.getOriginalObject()).getManagedSystemName();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"managedSystemName",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"managedSystemName",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = managedSystemName");
					results.addNestedResults(
							"managedSystemName",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "CreatedBy" */
		
{
			try
			{
				
				// Unlike the other object properties, createdBy has no has check. Both getters are
				// called directly, and a null return is the only sign that the value is absent.
				Object left = null;
				Object right = null;

				left = ((StorageExtent)getOriginalObject()).getCreatedBy();				
				right = ((StorageExtent)obj.getOriginalObject()).getCreatedBy();				
				if ((left != null) || (right != null)) {
					if (left == null) 
					{
				
						results.addNestedResults(
								"createdBy",
							new PrimitiveCompareResults(null, right));
					}
		
					else if (right == null) 
					{
				
						results.addNestedResults(
								"createdBy",
							new PrimitiveCompareResults(left, null));
					}


					else if (!left.equals(right)) 
					{
						logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = createdBy");
						results.addNestedResults(
								"createdBy",
								new PrimitiveCompareResults(left, right));

					}
				}
			}

			catch(Exception e)
			{
				logger.error(e.toString(), e);			
			}
		}

	
		/* Process comparison test for property, "BidiFormat" */
		
		try
		{

			// bidiFormat uses the name rules: presence comes from the has check, and values are
			// compared with equals.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasBidiFormat()) {
				left = ((StorageExtent)getOriginalObject()).getBidiFormat();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((StorageExtent)obj.getOriginalObject()).getBidiFormat();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"bidiFormat",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"bidiFormat",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = bidiFormat");
					results.addNestedResults(
							"bidiFormat",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "Label" */
		
		try
		{

			// label uses the name rules: presence comes from the has check, and values are
			// compared with equals.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasLabel()) {
				left = ((StorageExtent)getOriginalObject()).getLabel();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasLabel()) {
				right = ((StorageExtent)obj.getOriginalObject()).getLabel();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"label",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"label",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = label");
					results.addNestedResults(
							"label",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "BidiFlag" */
		
		try
		{

			// Same presence rules as capacity: a one-sided flag records its value.
			boolean left = ((StorageExtent)getOriginalObject()).hasBidiFlag();
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasBidiFlag();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"bidiFlag",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getBidiFlag()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"bidiFlag",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getBidiFlag(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getBidiFlag() 
					!= ((StorageExtent)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = bidiFlag");
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getBidiFlag(),
							((StorageExtent)obj.getOriginalObject()).getBidiFlag()));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "Description" */
		
		try
		{

			// description uses the name rules: presence comes from the has check, and values are
			// compared with equals.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasDescription()) {
				left = ((StorageExtent)getOriginalObject()).getDescription();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasDescription()) {
				right = ((StorageExtent)obj.getOriginalObject()).getDescription();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"description",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"description",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = description");
					results.addNestedResults(
							"description",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "AdminState" */
		
		try
		{

			// adminState follows the capacity rules: presence comes from the has check, and values
			// are compared with != only when both are present.
			boolean left = ((StorageExtent)getOriginalObject()).hasAdminState();
			boolean right =	((StorageExtent)obj.getOriginalObject()).hasAdminState();

			if ((left == true) || (right == true)) 
			{
				if ((left == false) && (right == true))
				{
				
					results.addNestedResults(
							"adminState",
						new PrimitiveCompareResults(null, ((StorageExtent)obj.getOriginalObject()).getAdminState()));
				}
		
				else if ((left == true) && (right == false)) 
				{
				
					results.addNestedResults(
							"adminState",
						new PrimitiveCompareResults(((StorageExtent)getOriginalObject()).getAdminState(), null));
				}


				else if (((StorageExtent)getOriginalObject()).getAdminState() 
					!= ((StorageExtent)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = adminState");
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(
							((StorageExtent)getOriginalObject()).getAdminState(),
							((StorageExtent)obj.getOriginalObject()).getAdminState()));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "SourceToken" */
		
		try
		{

			// sourceToken uses the name rules: presence comes from the has check, and values are
			// compared with equals.
			Object left = null;
			Object right = null;
			if (((StorageExtent)getOriginalObject()).hasSourceToken()) {
				left = ((StorageExtent)getOriginalObject()).getSourceToken();
					}
			if (((StorageExtent)obj.getOriginalObject()).hasSourceToken()) {
				right = ((StorageExtent)obj.getOriginalObject()).getSourceToken();
					}
			if ((left != null) || (right != null)) {
				if (left == null) 
				{
				
					results.addNestedResults(
							"sourceToken",
						new PrimitiveCompareResults(null, right));
				}
		
				else if (right == null) 
				{
				
					results.addNestedResults(
							"sourceToken",
						new PrimitiveCompareResults(left, null));
				}


				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = sourceToken");
					results.addNestedResults(
							"sourceToken",
							new PrimitiveCompareResults(left, right));

				}
			}
		}

		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

	
		/* Process comparison test for property, "LastModifiedBy" */
		
{
			try
			{
				
				// Like createdBy, lastModifiedBy is read without a has check, so only a null
				// getter result marks it as absent.
				Object left = null;
				Object right = null;

				left = ((StorageExtent)getOriginalObject()).getLastModifiedBy();				
				right = ((StorageExtent)obj.getOriginalObject()).getLastModifiedBy();				
				if ((left != null) || (right != null)) {
					if (left == null) 
					{
				
						results.addNestedResults(
								"lastModifiedBy",
							new PrimitiveCompareResults(null, right));
					}
		
					else if (right == null) 
					{
				
						results.addNestedResults(
								"lastModifiedBy",
							new PrimitiveCompareResults(left, null));
					}


					else if (!left.equals(right)) 
					{
						logger.debug("com.seldelor.comparison.topology.dev.StorageExtentCompare - Diff = lastModifiedBy");
						results.addNestedResults(
								"lastModifiedBy",
								new PrimitiveCompareResults(left, right));

					}
				}
			}

			catch(Exception e)
			{
				logger.error(e.toString(), e);			
			}
		}

		// Returns the same object stored in refMap for this pair. When nothing differed it holds
		// no nested entries, which is the case the realizedBy and basedOn branches above skip
		// through isEmpty.
		return results;
	}
}
