/*
 * Decides whether two PhysicalFrame model objects describe the same frame, and lists how their
 * attributes and child collections differ. A comparer wraps one frame as its reference.
 * similarObject treats two frames as similar when their names and relative positions both match,
 * or else when their managed system names match. compareObject walks each attribute and stores a
 * PrimitiveCompareResults under the attribute's key when the value is present on only one side or
 * the two values are unequal. The three child collections (sensors, physical connectors, other
 * physical packages) are paired element by element through their own comparers, and matched pairs
 * are compared recursively with the same TwoDimensionalMap, which records each pair already in
 * progress so that cycles end.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the state of two different PhysicalFrame instances and
 * determines whether differences exist
 *
 */
public class PhysicalFrameCompare extends ICompare {
	/**
	 * The Logger for this class
	 */
	private static Logger logger = LogFactory.getLogger(PhysicalFrameCompare.class);
	/**
	 * The original model object
	 */
	private PhysicalFrame originalObject = null;
		/**
		 * Creates a new instance of the compare object using the originalObject as the reference
		 * @param originalObject PhysicalFrame
		 */
		public PhysicalFrameCompare(PhysicalFrame originalObject)
		{
			// The reference frame is stored as given, so later changes to that frame are seen by
			// every comparison made through this comparer.
			this.originalObject = originalObject;
		}
		/**
		 * Creates a new instance of the compare object
		 */
		public PhysicalFrameCompare()
		{
		}
		/**
		 * Sets the original (reference) object to be used for comparisons
		 * @param mo ModelObject
		 */
		@Override
		public void setOriginalObject(ModelObject mo)
		{
			// A ModelObject that is not a PhysicalFrame makes this cast throw ClassCastException
			// here, when the object is set, rather than during a later comparison; a null argument
			// is accepted.
			originalObject = (PhysicalFrame)mo;
		}
		/**
		 * Returns the original object used for comparison
		 * @return com.seldelor.platform.model.ModelObject
		 */
		@Override
		public ModelObject getOriginalObject()
		{
			// Returns the field typed as ModelObject, so each reader below casts it back to
			// PhysicalFrame before reading attributes.
			return originalObject;
		}
		/**
		 * Tests if this object is similar to the one passed in
		 * @param obj PhysicalFrameCompare
		 * @return boolean
		 */
		public boolean similarObject(PhysicalFrameCompare obj)
		{
			// A null comparer is never similar. A comparer whose frame is null is not checked
			// here: it fails inside the try blocks below, where the exception is logged and
			// counted as not similar.
			if (obj==null)
			{
				return false;
			}

			// notSimilar holds the outcome of the first rule, under which name and relative
			// position must both match; the first test that fails or throws sets it, and the later
			// test of that rule is skipped.
			boolean notSimilar = false;
			if (!notSimilar) // name similarity
			{
				try 
				{
					Object myObj = null;
					Object compObj = null;
					if (((PhysicalFrame)getOriginalObject()).hasName())
					{
						myObj = ((PhysicalFrame)getOriginalObject()).getName();
					}
					if (((PhysicalFrame)obj.getOriginalObject()).hasName())
					{
						compObj = ((PhysicalFrame)obj.getOriginalObject()).getName();
					}
					// Names are compared with equals only when both frames have one.
					if (myObj!=null && compObj!=null)
					{
						if (!myObj.equals(compObj))
						{
							notSimilar = true;
						}
					} 
					else
					{
						// A name missing on either side, or on both, fails this rule, so such
						// frames can only match through managedSystemName below.
						notSimilar = true;
					}
				}
				catch (Exception e)
				{
					// A failure reading either name is logged and treated as a mismatch instead of
					// being thrown to the caller.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}
			// Reached only when the names matched.
			if (!notSimilar) // relativePosition similarity
			{
				try 
				{
					boolean hasFlag1 = ((PhysicalFrame)getOriginalObject()).hasRelativePosition();
					boolean hasFlag2 = ((PhysicalFrame)obj.getOriginalObject()).hasRelativePosition();
					// Both frames must carry a relative position. The values are still read below,
					// but notSimilar is already set, so the outcome does not change.
					if (hasFlag1==false || hasFlag2==false)
					{
						notSimilar = true;
					}
					long myObj = ((PhysicalFrame)getOriginalObject()).getRelativePosition();
					long compObj = ((PhysicalFrame)obj.getOriginalObject()).getRelativePosition();
					// Example: positions 3 and 3 leave notSimilar false and the first rule
					// succeeds; positions 3 and 4 set it, and the check moves on to the
					// managedSystemName rule.
					if (myObj!=compObj)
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
			// Name and relative position both matched, so the frames are similar without looking
			// at managedSystemName.
			if (!notSimilar)
			{
				return true;
			}
			// Reset so that the second rule is judged on its own; from here its outcome alone
			// decides the result.
			notSimilar = false;
			if (!notSimilar) // managedSystemName similarity
			{
				try 
				{
					Object myObj = null;
					Object compObj = null;
					// Same presence rule as for names: managedSystemName must be present on both
					// frames and equal.
					if (((PhysicalFrame)getOriginalObject()).hasManagedSystemName())
					{
						myObj = ((PhysicalFrame)getOriginalObject()).getManagedSystemName();
					}
					if (((PhysicalFrame)obj.getOriginalObject()).hasManagedSystemName())
					{
						compObj = ((PhysicalFrame)obj.getOriginalObject()).getManagedSystemName();
					}
					if (myObj!=null && compObj!=null)
					{
						if (!myObj.equals(compObj))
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
					// As above, a read failure is logged and counts as not similar.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			}
			// Example: the names differ but both frames have the same managedSystemName, so the
			// result is true; if either frame lacks managedSystemName, the result is false.
			if (!notSimilar)
			{
				return true;
			}
			return false;
		}
		/**
		 * Compares the two PhysicalFrame objects and returns the results of the comparison.
		 * It does not check the similarity.
		 * @param o com.seldelor.comparison.ICompare
		 * @param includeDynamic boolean Passed on to the nested comparisons
		 * @param includeDeep boolean Passed on to the nested comparisons
		 * @return com.seldelor.comparison.ObjectCompareResults
		 */
		@Override
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
		{
			// Starts with a fresh pair map, so a top-level call shares no recursion state with
			// earlier comparisons.
			return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
		/**
		 * Compares the two PhysicalFrame objects and returns the results of the comparison.
		 * It does not check the similarity.
		 * @param o com.seldelor.comparison.ICompare
		 * @param includeDynamic boolean Passed on to the nested comparisons
		 * @param includeDeep boolean Passed on to the nested comparisons
		 * @param refMap TwoDimensionalMap A map of pairwise objects that have already been compared for differences
		 * @return com.seldelor.comparison.ObjectCompareResults
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			// pair already being compared: return empty results to stop the recursion
			if (refMap.get(this, o) != null)
			{
			    // The results already stored for this pair are not returned. An empty
			    // ObjectCompareResults is returned instead, so the differences of the pair are
			    // reported only by the outer comparison that is still running.
			    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}
			// o.getOriginalObject() is called here before any type check, so a null o raises
			// NullPointerException to the caller.
			ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			// The pair is registered before any field is read. A nested element comparison that
			// reaches this same pair again then gets the early empty return above instead of
			// recursing without end. Nothing here removes the entry afterwards.
			refMap.put(this, o, results);
			PhysicalFrameCompare obj = null;
			try
			{
				obj = (PhysicalFrameCompare)o;
			}
			catch (Exception e)
			{
				// If o is a comparer of another type, the cast fails and the still-empty results
				// are returned; the pair stays registered in refMap.
				return results;
			}
			try 
			{
				boolean hasFlag1 = ((PhysicalFrame)getOriginalObject()).hasType();
				boolean hasFlag2 = ((PhysicalFrame)obj.getOriginalObject()).hasType();
				if (hasFlag1 || hasFlag2) 
				{
					// When only one side has a type, its type is recorded for that side and null
					// for the other. Values are compared only
					// when both sides have one.
					if (hasFlag1 == false && hasFlag2 == true)
					{
						results.addNestedResults("type", new PrimitiveCompareResults(null, ((PhysicalFrame)obj.getOriginalObject()).getType()));
					} 
					else if (hasFlag1 == true && hasFlag2 == false)
					{
						// Example: left type 7 and a right frame without a type store (7, null)
						// under the key type.
						results.addNestedResults("type", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getType(), null));
					} 
					else
					{
						long type1 = ((PhysicalFrame)getOriginalObject()).getType();
						long type2 = ((PhysicalFrame)obj.getOriginalObject()).getType();
						// Equal types add nothing, so a pair of frames that agrees on every
						// attribute ends with results that have no nested entries.
						if (type1!=type2)
						{
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = type");
							results.addNestedResults("type", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getType(), ((PhysicalFrame)obj.getOriginalObject()).getType()));
						}
					}
				}
			}
			catch (Exception e)
			{
				// An exception while reading type is logged, and the remaining attributes are
				// still compared.
				logger.error(e.toString(), e);
			}
			try 
			{
				// Object-valued attributes all follow one pattern. A value is taken only when its
				// has-method returns true. Null on exactly one side records the present value
				// against null, and two non-null values are recorded only when equals returns
				// false.
				Object obj1 = null;
				Object obj2 = null;
				if (((PhysicalFrame)getOriginalObject()).hasManufacturer())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getManufacturer();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasManufacturer())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getManufacturer();
				}
				// If neither side has a manufacturer, nothing is recorded.
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = manufacturer");
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				// Logged and skipped; the comparison goes on with the next attribute.
				logger.error(e.toString(), e);
			}
			// sensors: each left sensor is paired with the first right sensor that
			// SensorCompare.similarObject accepts, and that pair is compared in depth; matched
			// pairs with no differences add nothing.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
	    	Object[] rightArray = null;
			try 
			{
			// If a has-check or getter throws, the exception is logged, and any array not yet read
			// stays null, which the code below treats like an absent collection.
			if (((PhysicalFrame)getOriginalObject()).hasSensors())
			{
				leftArray = ((PhysicalFrame)getOriginalObject()).getSensors();	
			}
			if (((PhysicalFrame)obj.getOriginalObject()).hasSensors())
			{
				rightArray = ((PhysicalFrame)obj.getOriginalObject()).getSensors();	
			}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			// Collections that are absent or empty on both sides are skipped. Example: left [A, B]
			// and right [A2, C], with A similar to A2, give a match entry for A against A2 if they
			// differ, B as left-only and C as right-only.
			if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
		    {
		    	if (leftArray!=null)
			    {
		    		for (int li=0; li<leftArray.length; li++) 
		        	{
		    			// Each element is cast to Sensor; an element of another type throws
		    			// ClassCastException, which no try block in this method catches.
		    			SensorCompare compareLeft = new SensorCompare((Sensor)leftArray[li]);
		    			boolean matchFound = false;
		    			if (rightArray!=null)
		    			{
		    				// The search stops at the first similar right sensor, so when two
		    				// right sensors are similar to one left sensor only the earlier one is
		    				// compared. A right sensor can be matched by several left sensors,
		    				// because nothing marks it as used.
		    				for (int ri=0; ri<rightArray.length; ri++)
		    				{
		    					SensorCompare compareRight = new SensorCompare((Sensor)rightArray[ri]);
		    					if (compareLeft.similarObject(compareRight))
		    					{
		    						// The shared refMap is passed on, so cycles through nested
		    						// objects stop at pairs already in progress.
		    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    						if (!r.isEmpty())
		    						{
		    							arrayCmp.addNestedResultsMatch(r);
		    						}
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			// No right sensor is similar, so the left sensor is stored with null on
		    			// the right side.
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = sensors, left missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		        	}
			    }
		    	// The second pass finds right sensors that have no similar left sensor. It only
		    	// tests similarity, because matched pairs were already compared in the first pass.
		    	if (rightArray!=null)
			    {
		    		for (int ri=0; ri<rightArray.length; ri++) 
		        	{
		    			SensorCompare compareRight = new SensorCompare((Sensor)rightArray[ri]);
		    			boolean matchFound = false;
		    			if (leftArray!=null)
		    			{
		    				for (int li=0; li<leftArray.length; li++)
		    				{
		    					SensorCompare compareLeft = new SensorCompare((Sensor)leftArray[li]);
		    					// Only presence matters here, so the search stops at the first
		    					// similar left sensor and nothing is compared in depth.
		    					if (compareRight.similarObject(compareLeft))
		    					{
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = sensors, right missing");
		    				// The right-only sensor is stored with null on the left side.
		    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    			}
		        	}
			    }
		    }
			// The sensors entry is added only when some element differs or has no partner.
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("sensors", arrayCmp);
			}
			// physicalConnectors use the same two-pass pairing as sensors, with
			// PhysicalConnectorCompare deciding similarity and doing the nested comparison.
			ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
			Object[] leftArray1 = null;
	    	Object[] rightArray1 = null;
			try 
			{
			if (((PhysicalFrame)getOriginalObject()).hasPhysicalConnectors())
			{
				leftArray1 = ((PhysicalFrame)getOriginalObject()).getPhysicalConnectors();	
			}
			if (((PhysicalFrame)obj.getOriginalObject()).hasPhysicalConnectors())
			{
				rightArray1 = ((PhysicalFrame)obj.getOriginalObject()).getPhysicalConnectors();	
			}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			// Example: left has no connectors and right has [P]. The first pass is skipped because
			// leftArray1 is null, and the second pass records P as right-only.
			if ((leftArray1!=null && leftArray1.length!=0) || (rightArray1!=null && rightArray1.length!=0))
		    {
		    	if (leftArray1!=null)
			    {
		    		for (int li=0; li<leftArray1.length; li++) 
		        	{
		    			PhysicalConnectorCompare compareLeft = new PhysicalConnectorCompare((PhysicalConnector)leftArray1[li]);
		    			boolean matchFound = false;
		    			if (rightArray1!=null)
		    			{
		    				for (int ri=0; ri<rightArray1.length; ri++)
		    				{
		    					PhysicalConnectorCompare compareRight = new PhysicalConnectorCompare((PhysicalConnector)rightArray1[ri]);
		    					if (compareLeft.similarObject(compareRight))
		    					{
		    						// Differences inside a matched connector pair are added as one
		    						// match entry; an empty nested result means the pair agrees.
		    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    						if (!r.isEmpty())
		    						{
		    							arrayCmp1.addNestedResultsMatch(r);
		    						}
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = physicalConnectors, left missing");
		    				// The unmatched left connector is stored against null.
		    				arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		        	}
			    }
		    	if (rightArray1!=null)
			    {
		    		for (int ri=0; ri<rightArray1.length; ri++) 
		        	{
		    			PhysicalConnectorCompare compareRight = new PhysicalConnectorCompare((PhysicalConnector)rightArray1[ri]);
		    			boolean matchFound = false;
		    			if (leftArray1!=null)
		    			{
		    				for (int li=0; li<leftArray1.length; li++)
		    				{
		    					PhysicalConnectorCompare compareLeft = new PhysicalConnectorCompare((PhysicalConnector)leftArray1[li]);
		    					// Stops at the first similar left connector; finding one is enough
		    					// to keep the right connector out of the right-only entries.
		    					if (compareRight.similarObject(compareLeft))
		    					{
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = physicalConnectors, right missing");
		    				// The right connector with no similar left connector is stored with
		    				// null on the left.
		    				arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    			}
		        	}
			    }
		    }
			// Added under physicalConnectors only when non-empty.
			if (!arrayCmp1.isEmpty())
			{
				results.addNestedResults("physicalConnectors", arrayCmp1);
			}
			try 
			{
				// As with type, a position present on only one side records that position
				// against null.
				boolean hasFlag1 = ((PhysicalFrame)getOriginalObject()).hasRelativePosition();
				boolean hasFlag2 = ((PhysicalFrame)obj.getOriginalObject()).hasRelativePosition();
				if (hasFlag1 || hasFlag2) 
				{
					if (hasFlag1 == false && hasFlag2 == true)
					{
						results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, ((PhysicalFrame)obj.getOriginalObject()).getRelativePosition()));
					} 
					else if (hasFlag1 == true && hasFlag2 == false)
					{
						results.addNestedResults("relativePosition", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getRelativePosition(), null));
					} 
					else
					{
						long relativePosition1 = ((PhysicalFrame)getOriginalObject()).getRelativePosition();
						long relativePosition2 = ((PhysicalFrame)obj.getOriginalObject()).getRelativePosition();
						// compareObject is not gated on similarity, so unequal positions can reach
						// this point and are recorded; for example, 2 and 5 store (2, 5).
						if (relativePosition1!=relativePosition2)
						{
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = relativePosition");
							results.addNestedResults("relativePosition", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getRelativePosition(), ((PhysicalFrame)obj.getOriginalObject()).getRelativePosition()));
						}
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				// SWRevision, HWRevision, model and name below use the same rule as manufacturer:
				// present on one side only, or unequal by equals.
				Object obj1 = null;
				Object obj2 = null;
				if (((PhysicalFrame)getOriginalObject()).hasSWRevision())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getSWRevision();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasSWRevision())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getSWRevision();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("SWRevision", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = SWRevision");
						results.addNestedResults("SWRevision", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				// A failure here affects only SWRevision; the later attributes are still compared.
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				if (((PhysicalFrame)getOriginalObject()).hasHWRevision())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getHWRevision();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasHWRevision())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getHWRevision();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("HWRevision", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						// Both revisions are present and differ, so both values are kept for the
						// caller.
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = HWRevision");
						results.addNestedResults("HWRevision", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				if (((PhysicalFrame)getOriginalObject()).hasModel())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getModel();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasModel())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getModel();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("model", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("model", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						// The debug line marks which attribute differed; the recorded values go
						// into results.
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = model");
						results.addNestedResults("model", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// Names are compared again here even though similarObject also reads them, because
				// this method does not check similarity first.
				if (((PhysicalFrame)getOriginalObject()).hasName())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getName();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasName())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getName();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("name", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("name", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// FWRevision follows the same presence-then-equals rule.
				if (((PhysicalFrame)getOriginalObject()).hasFWRevision())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getFWRevision();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasFWRevision())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getFWRevision();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("FWRevision", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = FWRevision");
						results.addNestedResults("FWRevision", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			// otherPhysicalPackages are paired through OtherPhysicalPackageCompare in the same two
			// passes; null or empty arrays on both sides add nothing.
			ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
			Object[] leftArray2 = null;
	    	Object[] rightArray2 = null;
			try 
			{
			if (((PhysicalFrame)getOriginalObject()).hasOtherPhysicalPackages())
			{
				leftArray2 = ((PhysicalFrame)getOriginalObject()).getOtherPhysicalPackages();	
			}
			if (((PhysicalFrame)obj.getOriginalObject()).hasOtherPhysicalPackages())
			{
				rightArray2 = ((PhysicalFrame)obj.getOriginalObject()).getOtherPhysicalPackages();	
			}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			if ((leftArray2!=null && leftArray2.length!=0) || (rightArray2!=null && rightArray2.length!=0))
		    {
		    	if (leftArray2!=null)
			    {
		    		for (int li=0; li<leftArray2.length; li++) 
		        	{
		    			OtherPhysicalPackageCompare compareLeft = new OtherPhysicalPackageCompare((OtherPhysicalPackage)leftArray2[li]);
		    			boolean matchFound = false;
		    			if (rightArray2!=null)
		    			{
		    				for (int ri=0; ri<rightArray2.length; ri++)
		    				{
		    					OtherPhysicalPackageCompare compareRight = new OtherPhysicalPackageCompare((OtherPhysicalPackage)rightArray2[ri]);
		    					// The first similar right package wins, so later right packages
		    					// similar to the same left package are never compared in depth
		    					// with it.
		    					if (compareLeft.similarObject(compareRight))
		    					{
		    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    						if (!r.isEmpty())
		    						{
		    							arrayCmp2.addNestedResultsMatch(r);
		    						}
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = otherPhysicalPackages, left missing");
		    				// The left-only package is stored with null on the right.
		    				arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		        	}
			    }
		    	if (rightArray2!=null)
			    {
		    		for (int ri=0; ri<rightArray2.length; ri++) 
		        	{
		    			OtherPhysicalPackageCompare compareRight = new OtherPhysicalPackageCompare((OtherPhysicalPackage)rightArray2[ri]);
		    			boolean matchFound = false;
		    			if (leftArray2!=null)
		    			{
		    				for (int li=0; li<leftArray2.length; li++)
		    				{
		    					OtherPhysicalPackageCompare compareLeft = new OtherPhysicalPackageCompare((OtherPhysicalPackage)leftArray2[li]);
		    					// A presence test only; the in-depth comparison of matched
		    					// packages already happened in the first pass.
		    					if (compareRight.similarObject(compareLeft))
		    					{
		    						matchFound = true;
		    						break;
		    					}
		    				}
		    			}
		    			if (matchFound==false)
		    			{
		    				logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = otherPhysicalPackages, right missing");
		    				// The right-only package is stored with null on the left.
		    				arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    			}
		        	}
			    }
		    }
			if (!arrayCmp2.isEmpty())
			{
				// The key otherPhysicalPackages holds all three kinds of entries: matches,
				// left-only and right-only.
				results.addNestedResults("otherPhysicalPackages", arrayCmp2);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// serialNumber uses the same presence-then-equals rule as the other object
				// attributes.
				if (((PhysicalFrame)getOriginalObject()).hasSerialNumber())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getSerialNumber();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasSerialNumber())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getSerialNumber();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("serialNumber", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = serialNumber");
						results.addNestedResults("serialNumber", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// managedSystemName is compared here even when the frames were matched by name and
				// position.
				if (((PhysicalFrame)getOriginalObject()).hasManagedSystemName())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getManagedSystemName();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasManagedSystemName())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getManagedSystemName();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// createdBy has no has-check: the getter's value is used directly, so only a null
				// return counts as absent.
				obj1 = ((PhysicalFrame)getOriginalObject()).getCreatedBy();
				obj2 = ((PhysicalFrame)obj.getOriginalObject()).getCreatedBy();
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("createdBy", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// bidiFormat is read only when its has-method reports it present.
				if (((PhysicalFrame)getOriginalObject()).hasBidiFormat())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getBidiFormat();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasBidiFormat())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getBidiFormat();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// label follows the same rule; a label missing on both sides adds nothing.
				if (((PhysicalFrame)getOriginalObject()).hasLabel())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getLabel();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasLabel())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getLabel();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("label", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("label", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				// For a one-sided bidiFlag, that side's flag value is recorded against null.
				boolean hasFlag1 = ((PhysicalFrame)getOriginalObject()).hasBidiFlag();
				boolean hasFlag2 = ((PhysicalFrame)obj.getOriginalObject()).hasBidiFlag();
				if (hasFlag1 || hasFlag2) 
				{
					if (hasFlag1 == false && hasFlag2 == true)
					{
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PhysicalFrame)obj.getOriginalObject()).getBidiFlag()));
					} 
					else if (hasFlag1 == true && hasFlag2 == false)
					{
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getBidiFlag(), null));
					} 
					else
					{
						// Both sides have a bidiFlag, so the values themselves are
						// compared and recorded.
						int bidiFlag1 = ((PhysicalFrame)getOriginalObject()).getBidiFlag();
						int bidiFlag2 = ((PhysicalFrame)obj.getOriginalObject()).getBidiFlag();
						// bidiFlag is an int, unlike the long values of type, position and
						// adminState, and is compared with != on the primitive values.
						if (bidiFlag1!=bidiFlag2)
						{
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getBidiFlag(), ((PhysicalFrame)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// description is compared with equals when both sides have one.
				if (((PhysicalFrame)getOriginalObject()).hasDescription())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getDescription();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasDescription())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getDescription();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("description", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("description", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				// A one-sided adminState records its value, and the numeric states are
				// compared only when both sides have one.
				boolean hasFlag1 = ((PhysicalFrame)getOriginalObject()).hasAdminState();
				boolean hasFlag2 = ((PhysicalFrame)obj.getOriginalObject()).hasAdminState();
				if (hasFlag1 || hasFlag2) 
				{
					if (hasFlag1 == false && hasFlag2 == true)
					{
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PhysicalFrame)obj.getOriginalObject()).getAdminState()));
					} 
					else if (hasFlag1 == true && hasFlag2 == false)
					{
						results.addNestedResults("adminState", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getAdminState(), null));
					} 
					else
					{
						long adminState1 = ((PhysicalFrame)getOriginalObject()).getAdminState();
						long adminState2 = ((PhysicalFrame)obj.getOriginalObject()).getAdminState();
						// Example: adminState 1 against 2 records (1, 2); 2 against 2 records
						// nothing.
						if (adminState1!=adminState2)
						{
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((PhysicalFrame)getOriginalObject()).getAdminState(), ((PhysicalFrame)obj.getOriginalObject()).getAdminState()));
						}
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// sourceToken is taken only when its has-method returns true, then compared like
				// the other object attributes.
				if (((PhysicalFrame)getOriginalObject()).hasSourceToken())
				{
					obj1 = ((PhysicalFrame)getOriginalObject()).getSourceToken();
				}
				if (((PhysicalFrame)obj.getOriginalObject()).hasSourceToken())
				{
					obj2 = ((PhysicalFrame)obj.getOriginalObject()).getSourceToken();
				}
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			try 
			{
				Object obj1 = null;
				Object obj2 = null;
				// Like createdBy, lastModifiedBy is read without a presence check.
				obj1 = ((PhysicalFrame)getOriginalObject()).getLastModifiedBy();
				obj2 = ((PhysicalFrame)obj.getOriginalObject()).getLastModifiedBy();
				if (obj1!=null || obj2!=null)
				{
					if (obj1==null)
					{
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj2));
					}
					else if (obj2==null)
					{
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(obj1, null));
					}
					else if (!obj1.equals(obj2))
					{
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(obj1, obj2));
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			// The returned results hold one nested entry for each differing attribute or
			// collection, keyed by attribute name; the same object is the value stored in refMap
			// for this pair.
			return results;
		}
}
