/*
 * Compares two FileSystem model objects, each held by a FileSystemCompare wrapper whose wrapped
 * object must be set through the constructor or setOriginalObject before any comparison runs.
 * similarObject decides whether two wrappers describe the same file system: it tries the mount
 * point first and falls back to the managed system name. compareObject builds an
 * ObjectCompareResults for the pair and adds one nested PrimitiveCompareResults per attribute that
 * differs or is present on only one side. The three-argument overload starts a fresh
 * TwoDimensionalMap, and the four-argument overload uses that map to skip pairs already visited in
 * the same run. Each attribute is checked in its own try block, so one failing getter is logged
 * and the remaining attributes are still compared.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
	FileSystem Compare Object
*/
public class FileSystemCompare extends ICompare {


	/**
	 * Wrapped file system being compared; it stays null until the constructor or setOriginalObject
	 * sets it, and every comparison reads it back through getOriginalObject.
	 */
	private FileSystem originalObject = null;


	
	
    // Logger
	private static Logger logger = LogFactory.getLogger(FileSystemCompare.class);
	

	// CONTRUCTOR
	public FileSystemCompare(FileSystem obj) {
		originalObject = obj;
	}


	// DEFAULT CONTRUCTOR
	public FileSystemCompare() {
	}




	// Set original Object
	@Override
	public void setOriginalObject(ModelObject obj) {
		// The cast means a ModelObject that is not a FileSystem fails here with a
		// ClassCastException rather than later, during a comparison.
		originalObject = (FileSystem)obj;
	}


	// Get original Object
	@Override
	public ModelObject getOriginalObject() {
		// Returned as a ModelObject, so the comparison code casts it back to FileSystem on every
		// access.
		return originalObject;
	}






	/**
	  * Validate that are both the same object.
	  * @param obj Example of identicial object
	  * @return Two objects are similar
	  */
	public boolean similarObject(FileSystemCompare obj) {

	
		// Is the example object supplied ?  For NULL objects of the compare is useless.  It means that you have not supplied a MATCH to this object.
		if(obj == null)
		{
			// Without a candidate there is nothing to match against, so a null argument is
			// reported as not similar rather than raising an error.
			return false;
		}


		// Object Key Values (info/id) compare (matching)

		// MAYBE SIMILAR TO PATH
		boolean notSimilar = false;
		if(!notSimilar) {
			// If either wrapper holds no FileSystem, the lookups below throw, and the catch logs
			// the error and treats this key as not matching.
			try {
					Object oldValue = null;
				    Object newValue = null;

					// MAYBE SIMILAR TO PATH
					
					
					// MAYBE SIMILAR TO PATH (FROM)
					if (((FileSystem)this.getOriginalObject()).hasMountPoint()) {
						// The value is read only when the has-flag is set, so an unset mount point
						// stays null and counts as absent.
						oldValue = ((FileSystem)this.getOriginalObject()).getMountPoint();
					}
					
					// MAYBE SIMILAR TO PATH (TO)
					if (((FileSystem)obj.getOriginalObject()).hasMountPoint()) {
						newValue = ((FileSystem)obj.getOriginalObject()).getMountPoint();
					}



			        // Both sides must have a mount point and the two must be equal for a match;
			        // for example, "/data" against "/data" returns true below, while "/data"
			        // against an unset mount point falls to the managed system name check.
			        if (oldValue != null && newValue != null) {
						if (!oldValue.equals(newValue)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}

						 		
				} catch (Exception e) {
					// A failure while reading the key is logged and counted as a mismatch, so the
					// other key still gets its chance.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
		}
		if(!notSimilar) {
			return true;
		}
		else {
			// The flag is reset so a mount-point mismatch does not decide the result; two file
			// systems with mount points "/a" and "/b" but the same managed system name "sys1"
			// still match in the second check.
			notSimilar = false;
		}



		// Object Key Values (info/id) compare (matching)

		// MAYBE MATCHED BY MANAGED SYSTEM NAME
		if(!notSimilar) {
			// This is the same lookup pattern as the mount point, applied to the managed system
			// name.
			try {
					Object oldValue = null;
				    Object newValue = null;

					// MAYBE MATCHED BY MANAGED SYSTEM NAME
					
					
					// MAYBE MATCHED BY MANAGED SYSTEM NAME (FROM)
					if (((FileSystem)this.getOriginalObject()).hasManagedSystemName()) {
						oldValue = ((FileSystem)this.getOriginalObject()).getManagedSystemName();
					}
					
					// MAYBE MATCHED BY MANAGED SYSTEM NAME (TO)
					if (((FileSystem)obj.getOriginalObject()).hasManagedSystemName()) {
						newValue = ((FileSystem)obj.getOriginalObject()).getManagedSystemName();
					}



			        // As before, a match needs both names present and equal; a name missing on
			        // either side means no match.
			        if (oldValue != null && newValue != null) {
						if (!oldValue.equals(newValue)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}

						 		
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
		}
		// Reaching this point means the mount points did not match, so the result depends only on
		// the managed system name.
		if(!notSimilar) {
			return true;
		}
		else {
			return false;
		}

	}




	/**
	  * Compare this item with the supplied object and return
	  * the differences for each attribute.
	  * 
	  * @param obj Object to compare against
	  * @param includeDynamic Passed on to the detailed compare
	  * @param includeDeep Passed on to the detailed compare
	  * @return Compare current FileSystem Object with supplied value.
	  */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare  obj, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call gets its own visited-pair map, so repeat detection only spans one
		// comparison run.
		return this.compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());



	}


	/**
	 * It records the pair in objectMap, then compares each attribute and collects every difference
	 * as a named nested result of the returned ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare  obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap  objectMap) {

		// A pair that is already in the map for this run is not compared again; the caller gets a
		// new result with no nested entries. An argument that is not a FileSystemCompare fails
		// this cast with a ClassCastException, because the cast is outside any try block.
		if (objectMap.get(this, obj) != null) {
	    	return new ObjectCompareResults(getOriginalObject(), ((FileSystemCompare)obj).getOriginalObject());
	    }

		ObjectCompareResults retVal = new ObjectCompareResults(getOriginalObject(), ((FileSystemCompare)obj).getOriginalObject());
		// The pair is registered before any attribute is examined, so any comparison during this
		// run that reaches the same pair again finds it in the map.
		objectMap.put(this, obj, retVal);



		try {

			// Compared object
			FileSystemCompare rightObject = (FileSystemCompare)obj;


		} catch(Exception ex) {
			return retVal;
		}




		// For this attribute the has-flags decide presence; if only one side has a value, the
		// missing side is recorded as null, and if both have one they are compared with !=. For
		// example, a capacity of 100 against 120 adds a "capacity" entry holding (100, 120).
		try {
			boolean oldValue = ((FileSystem)this.getOriginalObject()).hasCapacity();
			boolean newValue = ((FileSystem)obj.getOriginalObject()).hasCapacity();
			// When neither side has the attribute, nothing is added, so an unset value on both
			// sides is not a difference.
			if (oldValue || newValue) {
				if (!oldValue && newValue) {
					retVal.addNestedResults("capacity", new PrimitiveCompareResults(null, ((FileSystem)obj.getOriginalObject()).getCapacity()));
				}
				else if (oldValue && !newValue) {
					retVal.addNestedResults("capacity", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getCapacity(), null));
				}
				else if (((FileSystem)this.getOriginalObject()).getCapacity() != ((FileSystem)obj.getOriginalObject()).getCapacity()) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = capacity");
					retVal.addNestedResults("capacity", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getCapacity(), ((FileSystem)obj.getOriginalObject()).getCapacity()));
				}
			}
		} catch(Exception ex) {
			// The error is only logged; this attribute then has no entry, and the remaining
			// attributes are still compared.
			logger.error(ex.toString(), ex);
		}


		// Available space follows the same has-flag and != pattern as capacity.
		try {
			boolean oldValue = ((FileSystem)this.getOriginalObject()).hasAvailableSpace();
			boolean newValue = ((FileSystem)obj.getOriginalObject()).hasAvailableSpace();
			if (oldValue || newValue) {
				if (!oldValue && newValue) {
					retVal.addNestedResults("availableSpace", new PrimitiveCompareResults(null, ((FileSystem)obj.getOriginalObject()).getAvailableSpace()));
				}
				else if (oldValue && !newValue) {
					retVal.addNestedResults("availableSpace", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getAvailableSpace(), null));
				}
				else if (((FileSystem)this.getOriginalObject()).getAvailableSpace() != ((FileSystem)obj.getOriginalObject()).getAvailableSpace()) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = availableSpace");
					retVal.addNestedResults("availableSpace", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getAvailableSpace(), ((FileSystem)obj.getOriginalObject()).getAvailableSpace()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// Object-valued attributes are read only when their has-flag is set and compared with
		// equals, so values that are equal but not the same instance produce no entry.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// TYPE
		    
			
			// TYPE (FROM)
			if (((FileSystem)this.getOriginalObject()).hasType()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getType();
			}
			
			// TYPE (TO)
			if (((FileSystem)obj.getOriginalObject()).hasType()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getType();
			}


			// This handles three cases: the value is present only on the new side, only on the old
			// side, or on both sides with different values. Equal values on both sides add
			// nothing.
			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("type", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = type");
					retVal.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The mount point is used both for matching in similarObject and as a compared attribute
		// here, so two wrappers matched by managed system name still report a mount-point
		// difference.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// MOUNT POINT
		    
			
			// MOUNT POINT (FROM)
			if (((FileSystem)this.getOriginalObject()).hasMountPoint()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getMountPoint();
			}
			
			// MOUNT POINT (TO)
			if (((FileSystem)obj.getOriginalObject()).hasMountPoint()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getMountPoint();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("mountPoint", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("mountPoint", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = mountPoint");
					retVal.addNestedResults("mountPoint", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The managed system name, the other matching key, is also reported as an ordinary
		// attribute difference.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// MANAGED SYSTEM NAME
		    
			
			// MANAGED SYSTEM NAME (FROM)
			if (((FileSystem)this.getOriginalObject()).hasManagedSystemName()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getManagedSystemName();
			}
			
			// MANAGED SYSTEM NAME (TO)
			if (((FileSystem)obj.getOriginalObject()).hasManagedSystemName()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getManagedSystemName();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = managedSystemName");
					retVal.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// There is no has-flag check for this attribute, so whatever the getter returns is
		// compared directly, and a null from the getter is treated as absent.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// CREATED BY
		    
			
			// CREATED BY (FROM)
			oldValue = ((FileSystem)this.getOriginalObject()).getCreatedBy();
			
			// CREATED BY (TO)
			newValue = ((FileSystem)obj.getOriginalObject()).getCreatedBy();


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("createdBy", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = createdBy");
					retVal.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The bidi format follows the has-flag gated, equals-based pattern.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// BIDI FORMAT
		    
			
			// BIDI FORMAT (FROM)
			if (((FileSystem)this.getOriginalObject()).hasBidiFormat()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getBidiFormat();
			}
			
			// BIDI FORMAT (TO)
			if (((FileSystem)obj.getOriginalObject()).hasBidiFormat()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getBidiFormat();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = bidiFormat");
					retVal.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The label uses the same has-flag gated, equals-based comparison.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// LABEL
		    
			
			// LABEL (FROM)
			if (((FileSystem)this.getOriginalObject()).hasLabel()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getLabel();
			}
			
			// LABEL (TO)
			if (((FileSystem)obj.getOriginalObject()).hasLabel()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getLabel();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("label", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = label");
					retVal.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The bidi flag is handled like capacity: has-flags for presence, then != when both sides
		// are set.
		try {
			boolean oldValue = ((FileSystem)this.getOriginalObject()).hasBidiFlag();
			boolean newValue = ((FileSystem)obj.getOriginalObject()).hasBidiFlag();
			if (oldValue || newValue) {
				if (!oldValue && newValue) {
					retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((FileSystem)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (oldValue && !newValue) {
					retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getBidiFlag(), null));
				}
				else if (((FileSystem)this.getOriginalObject()).getBidiFlag() != ((FileSystem)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = bidiFlag");
					retVal.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getBidiFlag(),((FileSystem)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The description uses the has-flag gated, equals-based comparison.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// DESCRIPTION
		    
			
			// DESCRIPTION (FROM)
			if (((FileSystem)this.getOriginalObject()).hasDescription()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getDescription();
			}
			
			// DESCRIPTION (TO)
			if (((FileSystem)obj.getOriginalObject()).hasDescription()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getDescription();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("description", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = description");
					retVal.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The admin state is compared with != after its has-flags, like capacity and the bidi
		// flag.
		try {
			boolean oldValue = ((FileSystem)this.getOriginalObject()).hasAdminState();
			boolean newValue = ((FileSystem)obj.getOriginalObject()).hasAdminState();
			if (oldValue || newValue) {
				if (!oldValue && newValue) {
					retVal.addNestedResults("adminState", new PrimitiveCompareResults(null, ((FileSystem)obj.getOriginalObject()).getAdminState()));
				}
				else if (oldValue && !newValue) {
					retVal.addNestedResults("adminState", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getAdminState(), null));
				}
				else if (((FileSystem)this.getOriginalObject()).getAdminState() != ((FileSystem)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = adminState");
					retVal.addNestedResults("adminState", new PrimitiveCompareResults(((FileSystem)this.getOriginalObject()).getAdminState(),((FileSystem)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The source token uses the same has-flag gated, equals-based comparison.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// SOURCE TOKEN
		    
			
			// SOURCE TOKEN (FROM)
			if (((FileSystem)this.getOriginalObject()).hasSourceToken()) {
				oldValue = ((FileSystem)this.getOriginalObject()).getSourceToken();
			}
			
			// SOURCE TOKEN (TO)
			if (((FileSystem)obj.getOriginalObject()).hasSourceToken()) {
				newValue = ((FileSystem)obj.getOriginalObject()).getSourceToken();
			}


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("sourceToken", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = sourceToken");
					retVal.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// Like createdBy, this attribute is read without a has-flag check, so a null from the
		// getter means absent.
		try {
			Object oldValue = null;
		    Object newValue = null;
			
			// LAST MODIFIED BY
		    
			
			// LAST MODIFIED BY (FROM)
			oldValue = ((FileSystem)this.getOriginalObject()).getLastModifiedBy();
			
			// LAST MODIFIED BY (TO)
			newValue = ((FileSystem)obj.getOriginalObject()).getLastModifiedBy();


			if (oldValue != null || newValue != null) {
				if (oldValue == null) {
					retVal.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, newValue));
				}
				else if (newValue == null) {
					retVal.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, null));
				}
				else if (!oldValue.equals(newValue)) {
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = lastModifiedBy");
					retVal.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(oldValue, newValue));
				}
			}

		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The result holds one nested entry per differing attribute; an empty result means every
		// compared attribute matched or was absent on both sides.
		return retVal;

	}




}
