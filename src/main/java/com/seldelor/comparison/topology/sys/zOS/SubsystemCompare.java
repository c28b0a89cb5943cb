/*
 * Compares two z/OS subsystem model objects, each wrapped by an instance of this class.
 * similarObject decides whether two wrappers describe the same subsystem, and compareObject builds
 * a tree of per-field differences between them, recording each difference under the field's name.
 * Address-space lists are matched element by element through AddressSpaceCompare, and the host and
 * primary owner are compared through ZOSCompare and OrganizationalEntityCompare. A
 * TwoDimensionalMap passed down through those nested calls remembers each pair already visited, so
 * a pair reached again returns at once instead of recursing. The wrapped Subsystem must be
 * supplied, by constructor or setOriginalObject, before either comparison runs.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adapts one Subsystem to the ICompare contract. The instance holding the object is always the
 * left side of a comparison, and the wrapper passed as argument is the right side, so left and
 * right in every result follow that order.
 */
public class SubsystemCompare extends ICompare {
	/**
	 * Shared by all instances: caught exceptions are logged at error level with their stack trace,
	 * and each detected field difference is logged at debug level with the field name.
	 */
	private static Logger logger = LogFactory.getLogger(SubsystemCompare.class);

	/**
	 * Null until a constructor or setOriginalObject supplies a Subsystem; every comparison reads
	 * the subsystem only through getOriginalObject.
	 */
	private Subsystem originalObject = null;
	/**
	 * Stores the given subsystem as the left-hand object for later comparisons; a null argument is
	 * stored as is.
	 */
	public SubsystemCompare(Subsystem _object) {
		super();
		
		originalObject = _object;
	}

	/**
	 * Leaves originalObject null. If a comparison runs before setOriginalObject, each field read
	 * below throws a NullPointerException that the surrounding catch logs, so similarObject
	 * returns false and compareObject records no differences for the affected fields.
	 */
	public SubsystemCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a Subsystem, leaving the
	 * previous value in place; null passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject _mo) {
		originalObject = (Subsystem) _mo;
	}

	/**
	 * Returned as ModelObject to satisfy the ICompare signature, so the comparison code below
	 * casts it back to Subsystem at each use.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	// Similar when both host and subsystem name match, otherwise when the managed system names match.
	public boolean similarObject(SubsystemCompare compareObj) {
		// A null argument is simply not similar; nothing is logged in this case.
		if (compareObj == null)
			return false;
		
		// Tracks whether the current rule has failed. The first rule needs both hosts to be
		// similar and both subsystem names to be equal; the flag is reset before the second rule.
		boolean valueDifferent = false;
		
		// Always true here, since the flag was just set to false; the guard keeps this block in
		// the same shape as the rule blocks that follow.
		if (!valueDifferent) {
			try {
				Object leftValue = null;
				Object rightValue = null;
				// The host is read only when the subsystem reports one, so a subsystem without a
				// host leaves leftValue null.
				if( ((Subsystem)getOriginalObject()).hasHost() )
					leftValue = ((Subsystem)getOriginalObject()).getHost();
				if( ((Subsystem)compareObj.getOriginalObject()).hasHost() )
					rightValue = ((Subsystem)compareObj.getOriginalObject()).getHost();
				
				// Both hosts must be present for the first rule to pass; a host missing on either
				// side fails it even if the other side also lacks one.
				if (leftValue != null && rightValue != null ) {
					// Host similarity is delegated to ZOSCompare.similarObject on fresh wrappers,
					// not to compareObject, so no visited-pair map is involved and only the
					// identity test for the hosts matters.
					if( !(new com.seldelor.comparison.topology.sys.zOS.ZOSCompare( ((Subsystem)this.getOriginalObject()).getHost()).similarObject(new com.seldelor.comparison.topology.sys.zOS.ZOSCompare( ((Subsystem)compareObj.getOriginalObject()).getHost())))  ) {
						valueDifferent = true;
					}
				} else {
					valueDifferent = true;
				}
			} catch (Exception ex) {
				// An exception while reading or comparing hosts is logged and fails the first
				// rule.
				logger.error(ex.toString(), ex);
				valueDifferent = true;
			}
		}
		
		// Reached only when the hosts were judged similar; the subsystem names must then both be
		// present and equal by the left value's equals.
		if (!valueDifferent) {	
		try {
			Object leftValue = null;
			Object rightValue = null;
			if( ((Subsystem)getOriginalObject()).hasSubsystemName() )
				leftValue = ((Subsystem)getOriginalObject()).getSubsystemName();
			if( ((Subsystem)compareObj.getOriginalObject()).hasSubsystemName() )
				rightValue = ((Subsystem)compareObj.getOriginalObject()).getSubsystemName();
			
			if (leftValue != null && rightValue != null ) {
				if( !(leftValue.equals(rightValue))  ) {
					valueDifferent = true;
				}
			} else {
				valueDifferent = true;
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			valueDifferent = true;
		}
		}
		
		// Example: both hosts similar and both names "DB2A" returns true here; names "DB2A" and
		// "DB2B" fall through to the managed-system-name rule.
		if (!valueDifferent) {
					return true;
		}
		
		// Cleared so that the second rule is judged on its own, regardless of why the first rule
		// failed.
		valueDifferent = false;
		if (!valueDifferent) {	
		try {
			Object leftValue = null;
			Object rightValue = null;
			if( ((Subsystem)getOriginalObject()).hasManagedSystemName() )
				leftValue = ((Subsystem)getOriginalObject()).getManagedSystemName();
			if( ((Subsystem)compareObj.getOriginalObject()).hasManagedSystemName() )
				rightValue = ((Subsystem)compareObj.getOriginalObject()).getManagedSystemName();
			
			// Both managed system names must be present and equal. Example: names "DB2A" and
			// "DB2B" with managed names "MS1" on both sides returns true; if either side lacks a
			// managed name the method returns false.
			if (leftValue != null && rightValue != null ) {
				if( !(leftValue.equals(rightValue))  ) {
					valueDifferent = true;
				}
			} else {
				valueDifferent = true;
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			valueDifferent = true;
		}
		}
		
		if (!valueDifferent) {
					return true;
		}
		

		// Neither rule matched, including the case where every read threw and was logged.
		return false;
	}

	/**
	 * Starts each top-level comparison with an empty visited-pair map, so no pair is treated as
	 * already seen.
	 */
	public ObjectCompareResults compareObject(ICompare _o,
			boolean _compareDynamicFields, boolean _compareRecursively) {
		return compareObject(_o, _compareDynamicFields, _compareRecursively, new TwoDimensionalMap());
	}

	/**
	 * Fills one ObjectCompareResults with a nested entry per field that differs. dataSet is shared
	 * with every nested compareObject call so that a pair reached again through the host, owner or
	 * address spaces stops the recursion.
	 */
	public ObjectCompareResults compareObject(ICompare _o,
			boolean _compareDynamicFields, boolean _compareRecursively,
			TwoDimensionalMap dataSet) 
	{

		// The pair was already visited higher up or elsewhere in this comparison, so a fresh
		// result with no nested entries added here is returned instead of comparing again; this is
		// what ends cycles between model objects.
		if (dataSet.get(this, _o) != null) {
			return new ObjectCompareResults(this.getOriginalObject(),
					_o.getOriginalObject());
		}

		ObjectCompareResults cmp = new ObjectCompareResults(
				this.getOriginalObject(), _o
						.getOriginalObject());

		// Registered before any nested comparison starts, so that a nested call reaching this same
		// pair sees it in dataSet and returns at once; the stored object is the one filled in
		// below.
		dataSet.put(this, _o, cmp);

		
		SubsystemCompare obj = null;

		// An argument that is not a SubsystemCompare ends the comparison with the empty result,
		// which stays registered in dataSet for this pair.
		try {
			obj = (SubsystemCompare) _o;
		} catch (Exception ex) {
			return cmp;
		}
		
		
		
		
		 // Collects matched pairs that differ, left-only elements and right-only elements of the
		 // address-space lists; it is attached to cmp only if it ends up non-empty.
		 ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If reading either list throws, the error is logged and whichever array was not yet read
		// stays null, so that side is treated as having no address spaces.
		try {
			if (((Subsystem)getOriginalObject()).hasAddressSpaces()) {
				leftArray = (Object[]) (((Subsystem)getOriginalObject()).getAddressSpaces());
			}

			if (((Subsystem)obj.getOriginalObject()).hasAddressSpaces()) {
				rightArray = (Object[]) (((Subsystem)obj.getOriginalObject()).getAddressSpaces());
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
				// Both sides null or zero-length means there is nothing to match, and no
				// addressSpaces entry is produced.
				if (((leftArray != null) && (leftArray.length != 0))
				|| ((rightArray != null) && (rightArray.length != 0))) {
			if (leftArray != null) {
				// For each left element the first right element judged similar is its match;
				// matched right elements are not removed, so one right element can be the match
				// for several left elements.
				for (int i = 0; i < leftArray.length; i++) {
					AddressSpaceCompare compareLeft = new AddressSpaceCompare(
							(AddressSpace) leftArray[i]);

					boolean matchFound = false;

					if (rightArray != null) {
						for (int j = 0; j < rightArray.length; j++) {
							AddressSpaceCompare compareRight = new AddressSpaceCompare(
									(AddressSpace) rightArray[j]);

							// Similarity is asked of the left element with the right element as
							// argument; the right-side pass below asks it the other way round.
							if (compareLeft.similarObject(compareRight)) {
								// A matched pair is compared field by field with the same flags
								// and dataSet, and only a result with differences is kept, so
								// identical pairs leave no trace.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												_compareDynamicFields,
												_compareRecursively, dataSet);
                                                if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}

					// No right element was similar, so the left element is recorded on its own,
					// with null on the right.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = addressSpaces, left missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(), null));
					}
				}
			}

			// The right-side pass only checks presence: pairs found here were already compared in
			// the left pass, so their differences are not recorded twice.
			if (rightArray != null) {
				for (int j = 0; j < rightArray.length; j++) {
					AddressSpaceCompare compareRight = new AddressSpaceCompare(
							(AddressSpace) rightArray[j]);

					boolean matchFound = false;

					if (leftArray != null) {
						for (int i = 0; i < leftArray.length; i++) {
							AddressSpaceCompare compareLeft = new AddressSpaceCompare(
									(AddressSpace) leftArray[i]);

							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}

					// Example: left [A, B] and right [B2, C] where only B and B2 are similar gives
					// a match entry for B/B2 if they differ, a left-only entry for A and a
					// right-only entry for C.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = addressSpaces, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		
		    
         
		// Attached under the field name only when some address-space difference was found, keeping
		// results for identical lists free of empty nodes.
		if (!arrayCmp.isEmpty()) {
			cmp.addNestedResults("addressSpaces", arrayCmp);
		}
        
		// Scalar fields follow one pattern: a value is read only when the subsystem reports it,
		// both absent records nothing, one absent records the other value against null, and two
		// present values are compared with equals.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasCommandPrefixName() )
				leftValue = ((Subsystem)getOriginalObject()).getCommandPrefixName();
			
			if( ((Subsystem)obj.getOriginalObject()).hasCommandPrefixName() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getCommandPrefixName();
			
			// Example: left "ABC" with right absent records ("ABC", null); both "ABC" records
			// nothing; "ABC" and "XYZ" records both and logs the difference.
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("commandPrefixName", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("commandPrefixName", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = commandPrefixName");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("commandPrefixName", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// The subsystem name is also part of similarObject, but a pair matched by managed system
		// name can still differ here and is then reported under subsystemName.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasSubsystemName() )
				leftValue = ((Subsystem)getOriginalObject()).getSubsystemName();
			
			if( ((Subsystem)obj.getOriginalObject()).hasSubsystemName() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getSubsystemName();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("subsystemName", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("subsystemName", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = subsystemName");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("subsystemName", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// The host is an object, so a one-sided host is recorded as an ObjectCompareResults rather
		// than a primitive result, and two present hosts are compared field by field.
		try {
			
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasHost() )
				leftValue = ((Subsystem)getOriginalObject()).getHost();
			
			if( ((Subsystem)obj.getOriginalObject()).hasHost() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getHost();
			
			// Only the right subsystem has a host; the whole right host is recorded against null.
			if (leftValue == null && rightValue != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = host");
				cmp.addNestedResults("host",
						new ObjectCompareResults(null, rightValue));
			} else if (leftValue != null && rightValue == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = host");
				cmp.addNestedResults("host",
						new ObjectCompareResults(leftValue, null));
			} else if( (leftValue != null || rightValue != null) ) {
				
				// Both hosts are present here, since the one-sided cases were handled above and
				// both absent skips this branch; the nested comparison shares dataSet, and only a
				// result with differences is attached.
				ObjectCompareResults r = (new com.seldelor.comparison.topology.sys.zOS.ZOSCompare(
						(ZOS) leftValue)).compareObject(
						new com.seldelor.comparison.topology.sys.zOS.ZOSCompare((ZOS) rightValue),
						_compareDynamicFields, _compareRecursively, dataSet);
				if (!r.isEmpty()) {
					cmp.addNestedResults("host", r);
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// The controlling address space is compared by equals on the values as returned, not
		// through AddressSpaceCompare, and is recorded as a primitive result.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasControllingAddressSpace() )
				leftValue = ((Subsystem)getOriginalObject()).getControllingAddressSpace();
			
			if( ((Subsystem)obj.getOriginalObject()).hasControllingAddressSpace() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getControllingAddressSpace();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("controllingAddressSpace", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("controllingAddressSpace", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = controllingAddressSpace");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("controllingAddressSpace", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Managed system name, which also serves as the fallback identity rule in similarObject.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasManagedSystemName() )
				leftValue = ((Subsystem)getOriginalObject()).getManagedSystemName();
			
			if( ((Subsystem)obj.getOriginalObject()).hasManagedSystemName() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getManagedSystemName();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("managedSystemName", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("managedSystemName", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = managedSystemName");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("managedSystemName", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// createdBy is read without a presence check, so a null from the getter counts as absent
		// on that side.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			leftValue = ((Subsystem)getOriginalObject()).getCreatedBy();
			
			rightValue = ((Subsystem)obj.getOriginalObject()).getCreatedBy();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("createdBy", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("createdBy", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = createdBy");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("createdBy", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern as above, keyed "bidiFormat".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasBidiFormat() )
				leftValue = ((Subsystem)getOriginalObject()).getBidiFormat();
			
			if( ((Subsystem)obj.getOriginalObject()).hasBidiFormat() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getBidiFormat();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("bidiFormat", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("bidiFormat", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = bidiFormat");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("bidiFormat", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern as above, keyed "label".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasLabel() )
				leftValue = ((Subsystem)getOriginalObject()).getLabel();
			
			if( ((Subsystem)obj.getOriginalObject()).hasLabel() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getLabel();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("label", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("label", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = label");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("label", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			// For flag-guarded fields, presence is compared first. When only one side has the
			// field, its value is recorded against null.
			boolean leftValue = ((Subsystem)getOriginalObject()).hasBidiFlag();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasBidiFlag();
			
			// In these blocks leftValue and rightValue hold presence flags, not field values; the
			// getter is read only for sides that report the field.
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getBidiFlag());
				cmp.addNestedResults("bidiFlag", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getBidiFlag(), null);
				cmp.addNestedResults("bidiFlag", r);
			} else {
				// Both sides report the field, so the two getter results are compared with != and
				// a difference records both values.
				if (
					(((Subsystem)getOriginalObject()).getBidiFlag()) != (((Subsystem)obj.getOriginalObject()).getBidiFlag())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = bidiFlag");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getBidiFlag(),
							((Subsystem)obj.getOriginalObject()).getBidiFlag());
					cmp.addNestedResults("bidiFlag", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasDescription() )
				leftValue = ((Subsystem)getOriginalObject()).getDescription();
			
			if( ((Subsystem)obj.getOriginalObject()).hasDescription() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getDescription();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("description", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("description", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = description");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("description", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Admin state follows the same presence-then-value rule as bidiFlag, under the key
		// "adminState".
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasAdminState();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasAdminState();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getAdminState());
				cmp.addNestedResults("adminState", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getAdminState(), null);
				cmp.addNestedResults("adminState", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getAdminState()) != (((Subsystem)obj.getOriginalObject()).getAdminState())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = adminState");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getAdminState(),
							((Subsystem)obj.getOriginalObject()).getAdminState());
					cmp.addNestedResults("adminState", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern as above, keyed "sourceToken".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasSourceToken() )
				leftValue = ((Subsystem)getOriginalObject()).getSourceToken();
			
			if( ((Subsystem)obj.getOriginalObject()).hasSourceToken() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getSourceToken();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("sourceToken", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("sourceToken", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = sourceToken");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("sourceToken", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Like createdBy, lastModifiedBy has no presence check, so a null getter result is treated
		// as absent.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			leftValue = ((Subsystem)getOriginalObject()).getLastModifiedBy();
			
			rightValue = ((Subsystem)obj.getOriginalObject()).getLastModifiedBy();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("lastModifiedBy", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("lastModifiedBy", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = lastModifiedBy");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("lastModifiedBy", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			// level, majorVersion, release and modifier each follow the presence-then-value rule.
			// A one-sided entry carries the version number against null.
			boolean leftValue = ((Subsystem)getOriginalObject()).hasLevel();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasLevel();
			
			// Example: left level present as 3 and right without a level records (3, null); both
			// present as 3 records nothing; 3 and 4 records (3, 4).
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getLevel());
				cmp.addNestedResults("level", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLevel(), null);
				cmp.addNestedResults("level", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getLevel()) != (((Subsystem)obj.getOriginalObject()).getLevel())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = level");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLevel(),
							((Subsystem)obj.getOriginalObject()).getLevel());
					cmp.addNestedResults("level", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasMajorVersion();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasMajorVersion();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getMajorVersion());
				cmp.addNestedResults("majorVersion", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getMajorVersion(), null);
				cmp.addNestedResults("majorVersion", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getMajorVersion()) != (((Subsystem)obj.getOriginalObject()).getMajorVersion())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = majorVersion");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getMajorVersion(),
							((Subsystem)obj.getOriginalObject()).getMajorVersion());
					cmp.addNestedResults("majorVersion", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasRelease();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasRelease();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getRelease());
				cmp.addNestedResults("release", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getRelease(), null);
				cmp.addNestedResults("release", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getRelease()) != (((Subsystem)obj.getOriginalObject()).getRelease())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = release");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getRelease(),
							((Subsystem)obj.getOriginalObject()).getRelease());
					cmp.addNestedResults("release", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasModifier();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasModifier();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getModifier());
				cmp.addNestedResults("modifier", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getModifier(), null);
				cmp.addNestedResults("modifier", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getModifier()) != (((Subsystem)obj.getOriginalObject()).getModifier())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = modifier");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getModifier(),
							((Subsystem)obj.getOriginalObject()).getModifier());
					cmp.addNestedResults("modifier", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// The version string is compared separately from the numeric level, majorVersion, release
		// and modifier, so a mismatch can appear in both places.
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasVersionString() )
				leftValue = ((Subsystem)getOriginalObject()).getVersionString();
			
			if( ((Subsystem)obj.getOriginalObject()).hasVersionString() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getVersionString();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("versionString", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("versionString", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = versionString");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("versionString", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Timestamp fields use the presence-then-value rule; a subsystem that reports no lifecycle
		// state time is recorded as null against the other side's value.
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasLastLifecycleStateTime();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasLastLifecycleStateTime();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getLastLifecycleStateTime());
				cmp.addNestedResults("lastLifecycleStateTime", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastLifecycleStateTime(), null);
				cmp.addNestedResults("lastLifecycleStateTime", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getLastLifecycleStateTime()) != (((Subsystem)obj.getOriginalObject()).getLastLifecycleStateTime())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = lastLifecycleStateTime");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastLifecycleStateTime(),
							((Subsystem)obj.getOriginalObject()).getLastLifecycleStateTime());
					cmp.addNestedResults("lastLifecycleStateTime", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same presence-then-value rule, keyed "lastAuditTime".
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasLastAuditTime();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasLastAuditTime();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getLastAuditTime());
				cmp.addNestedResults("lastAuditTime", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastAuditTime(), null);
				cmp.addNestedResults("lastAuditTime", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getLastAuditTime()) != (((Subsystem)obj.getOriginalObject()).getLastAuditTime())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = lastAuditTime");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastAuditTime(),
							((Subsystem)obj.getOriginalObject()).getLastAuditTime());
					cmp.addNestedResults("lastAuditTime", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same presence-then-value rule, keyed "lifecycleState".
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasLifecycleState();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasLifecycleState();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getLifecycleState());
				cmp.addNestedResults("lifecycleState", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLifecycleState(), null);
				cmp.addNestedResults("lifecycleState", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getLifecycleState()) != (((Subsystem)obj.getOriginalObject()).getLifecycleState())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = lifecycleState");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLifecycleState(),
							((Subsystem)obj.getOriginalObject()).getLifecycleState());
					cmp.addNestedResults("lifecycleState", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// The primary owner is an object, handled like the host: one-sided owners are recorded
		// whole against null, and two present owners are compared through
		// OrganizationalEntityCompare.
		try {
			
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasPrimaryOwner() )
				leftValue = ((Subsystem)getOriginalObject()).getPrimaryOwner();
			
			if( ((Subsystem)obj.getOriginalObject()).hasPrimaryOwner() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getPrimaryOwner();
			
			if (leftValue == null && rightValue != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = primaryOwner");
				cmp.addNestedResults("primaryOwner",
						new ObjectCompareResults(null, rightValue));
			} else if (leftValue != null && rightValue == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = primaryOwner");
				cmp.addNestedResults("primaryOwner",
						new ObjectCompareResults(leftValue, null));
			} else if( (leftValue != null || rightValue != null) ) {
				
				// Both owners are present here; the nested comparison shares dataSet, so an owner
				// pair already visited returns at once without comparing again.
				ObjectCompareResults r = (new OrganizationalEntityCompare(
						(OrganizationalEntity) leftValue)).compareObject(
						new OrganizationalEntityCompare((OrganizationalEntity) rightValue),
						_compareDynamicFields, _compareRecursively, dataSet);
				if (!r.isEmpty()) {
					cmp.addNestedResults("primaryOwner", r);
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern as above, keyed "assetID".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasAssetID() )
				leftValue = ((Subsystem)getOriginalObject()).getAssetID();
			
			if( ((Subsystem)obj.getOriginalObject()).hasAssetID() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getAssetID();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("assetID", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("assetID", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = assetID");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("assetID", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern as above, keyed "assetTag".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasAssetTag() )
				leftValue = ((Subsystem)getOriginalObject()).getAssetTag();
			
			if( ((Subsystem)obj.getOriginalObject()).hasAssetTag() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getAssetTag();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("assetTag", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("assetTag", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = assetTag");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("assetTag", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Same scalar pattern; the key keeps the field's capitalisation, "CICategory".
		try {
			Object leftValue = null;
			Object rightValue = null;
			
			if( ((Subsystem)getOriginalObject()).hasCICategory() )
				leftValue = ((Subsystem)getOriginalObject()).getCICategory();
			
			if( ((Subsystem)obj.getOriginalObject()).hasCICategory() )
				rightValue = ((Subsystem)obj.getOriginalObject()).getCICategory();
			
			if ( !(leftValue == null && rightValue == null)  ) {
				if (leftValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(null, rightValue);
					cmp.addNestedResults("CICategory", r);
                    
				} else if (rightValue == null) {
					PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, null);
					cmp.addNestedResults("CICategory", r);
                    
				} else {
					if( !(leftValue.equals(rightValue))  ) {
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = CICategory");
						PrimitiveCompareResults r = new PrimitiveCompareResults(leftValue, rightValue);
					    cmp.addNestedResults("CICategory", r);
                    
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		
		// Last field compared, using the presence-then-value rule under "lastAuditState".
		try {
			boolean leftValue = ((Subsystem)getOriginalObject()).hasLastAuditState();
			boolean rightValue = ((Subsystem)obj.getOriginalObject()).hasLastAuditState();
			
			if (leftValue == false && rightValue == false) {
			} else if (leftValue == false && rightValue == true) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((Subsystem)obj.getOriginalObject()).getLastAuditState());
				cmp.addNestedResults("lastAuditState", r);
			} else if (leftValue == true && rightValue == false) {
				PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastAuditState(), null);
				cmp.addNestedResults("lastAuditState", r);
			} else {
				if (
					(((Subsystem)getOriginalObject()).getLastAuditState()) != (((Subsystem)obj.getOriginalObject()).getLastAuditState())
				) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SubsystemCompare - Diff = lastAuditState");
					PrimitiveCompareResults r = new PrimitiveCompareResults(((Subsystem)getOriginalObject()).getLastAuditState(),
							((Subsystem)obj.getOriginalObject()).getLastAuditState());
					cmp.addNestedResults("lastAuditState", r);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// This is the instance registered in dataSet at the start, now holding every difference
		// found. A result with no nested entries means either no difference was detected or the
		// argument was not a SubsystemCompare.
		return cmp;
	}
}
