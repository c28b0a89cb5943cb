package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for ProcessPool. It extends ICompare directly, so every field compared for this
 * type is listed in this class and no superclass comparison runs first.
 */
public class ProcessPoolCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ProcessPoolCompare.class);
	private ProcessPool originalObject = null;
	
	public ProcessPoolCompare(ProcessPool originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public ProcessPoolCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ProcessPool)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	// This method will check if two objects can be considered as similar.
	public boolean similarObject(ProcessPoolCompare obj) {
		if ( obj == null ) {
			return(false);
		}

		// Similarity rests on name alone. Both pools must have it set and the values must be
		// equal; an unset name on either side means not similar.
		boolean b = false;

		
			// Compare name
			if (!b) {
				try {				
					Object nameA = null;
					Object nameB = null;
					
					if (((ProcessPool)this.getOriginalObject()).hasName()==true) {
						nameA = ((ProcessPool)this.getOriginalObject()).getName();
					}
					if (((ProcessPool)obj.getOriginalObject()).hasName()==true) {
						nameB = ((ProcessPool)obj.getOriginalObject()).getName();
					}
					if ( (nameA!=null) && (nameB!=null) ) {
							
							if (nameA.equals(nameB) == false) {  
								b = true;
								
							}
							
					} else {
						// at least one is missing
						b = true;
							
					}
				} catch(Exception ex) {
					logger.error(ex.toString(), ex);
					b = true;
				}
			}
		
		
		if ( !b )
			return true;
		else 
			return false;
	}

	/**
	 * Each top-level call gets a fresh map, so pairs seen in an earlier comparison cannot cut this
	 * one short.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeNotSet, boolean deepCompare) {
		return compareObject(o, includeNotSet, deepCompare, new TwoDimensionalMap());
	}
	
	// This method will compare all members of an object against other
	// of its type.
	public ObjectCompareResults compareObject(ICompare o, 
			boolean includeNotSet, boolean deepCompare, TwoDimensionalMap comparedObjects) {

		// A pair already in the map is being compared higher up the call chain, so an empty result
		// is returned to stop recursion.
		if (comparedObjects.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The live results object is registered before any field is compared. Any nested
		// comparison that comes back to this same pair, such as through the executable, then
		// returns at the check above instead of recursing.
		comparedObjects.put(this, o, results);
		
		// includeNotSet is only passed on to the executable comparison. Fields that are unset on
		// both sides never add an entry here, whatever its value.
		ProcessPoolCompare obj = null;

		try {
			obj = (ProcessPoolCompare)o;
		} catch( Exception ex ) {
			return results;
		}

		// Compare executable
		try {
			Object executableA = null;
			Object executableB = null;
			
			// A field counts as unset whenever its has-method returns false; the getter is not
			// consulted in that case.
			if (((ProcessPool)this.getOriginalObject()).hasExecutable()==true) {
				executableA = ((ProcessPool)this.getOriginalObject()).getExecutable();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasExecutable()==true) {
				executableB = ((ProcessPool)obj.getOriginalObject()).getExecutable();
			}
			// The executable is a DataFile, so a one-sided value is recorded as
			// ObjectCompareResults rather than PrimitiveCompareResults.
			if ( (executableA==null) && (executableB!=null) ) {
					// only one is missing
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = executable");
					results.addNestedResults("executable", new ObjectCompareResults(null, executableB));
					
			} else if ( (executableA!=null) && (executableB==null) ) {
					// only one is missing
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = executable");
					results.addNestedResults("executable", new ObjectCompareResults(executableA, null));
					
			} else if ( (executableA==null) && (executableB==null) ) {	
				; // ignore this. Do not treat as difference	
			} else {						
				// else must compare objects here
				ObjectCompareResults r = null;
				// When both sides are set, the two executables are compared field by field as
				// DataFiles, sharing comparedObjects so cycles through them are caught. If the
				// cast fails, the error is logged and the field is skipped. An empty nested result
				// adds nothing.
				r = new DataFileCompare((DataFile)executableA).compareObject(new DataFileCompare((DataFile)executableB), includeNotSet, deepCompare, comparedObjects);
				if (!r.isEmpty()) {
					results.addNestedResults("executable", r);
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare cmdLine
		try {
			// Each field sits in its own try block. An exception while reading or comparing one
			// field is logged, that field adds no entry, and the remaining fields are still
			// compared.
			Object cmdLineA = null;
			Object cmdLineB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasCmdLine()==true) {
				cmdLineA = ((ProcessPool)this.getOriginalObject()).getCmdLine();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasCmdLine()==true) {
				cmdLineB = ((ProcessPool)obj.getOriginalObject()).getCmdLine();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (cmdLineA==null) && (cmdLineB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( cmdLineA == null ) {					
					results.addNestedResults("cmdLine", new PrimitiveCompareResults(null, cmdLineB));
				} else if ( cmdLineB == null ) {					
					results.addNestedResults("cmdLine", new PrimitiveCompareResults(cmdLineA, null));
				} else if ( !(cmdLineA.equals(cmdLineB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = cmdLine");
					// Both values are set and unequal by equals, so both are recorded. One-sided
					// cases record null for the missing side.
					results.addNestedResults("cmdLine", new PrimitiveCompareResults(cmdLineA, cmdLineB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare managedSystemName
		try {
			Object managedSystemNameA = null;
			Object managedSystemNameB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasManagedSystemName()==true) {
				managedSystemNameA = ((ProcessPool)this.getOriginalObject()).getManagedSystemName();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasManagedSystemName()==true) {
				managedSystemNameB = ((ProcessPool)obj.getOriginalObject()).getManagedSystemName();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (managedSystemNameA==null) && (managedSystemNameB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( managedSystemNameA == null ) {					
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, managedSystemNameB));
				} else if ( managedSystemNameB == null ) {					
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameA, null));
				} else if ( !(managedSystemNameA.equals(managedSystemNameB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameA, managedSystemNameB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare createdBy
		try {
			Object createdByA = null;
			Object createdByB = null;
			
				// createdBy has no has-method check. A null getter result on its own means unset,
				// and a null on both sides adds no entry.
				createdByA = ((ProcessPool)this.getOriginalObject()).getCreatedBy();
				createdByB = ((ProcessPool)obj.getOriginalObject()).getCreatedBy();
		
			// If the object does not have this value set, don't do comparison.
			if ( (createdByA==null) && (createdByB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( createdByA == null ) {					
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, createdByB));
				} else if ( createdByB == null ) {					
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByA, null));
				} else if ( !(createdByA.equals(createdByB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByA, createdByB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare bidiFormat
		try {
			Object bidiFormatA = null;
			Object bidiFormatB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasBidiFormat()==true) {
				bidiFormatA = ((ProcessPool)this.getOriginalObject()).getBidiFormat();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasBidiFormat()==true) {
				bidiFormatB = ((ProcessPool)obj.getOriginalObject()).getBidiFormat();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (bidiFormatA==null) && (bidiFormatB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( bidiFormatA == null ) {					
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, bidiFormatB));
				} else if ( bidiFormatB == null ) {					
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatA, null));
				} else if ( !(bidiFormatA.equals(bidiFormatB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatA, bidiFormatB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare label
		try {
			Object labelA = null;
			Object labelB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasLabel()==true) {
				labelA = ((ProcessPool)this.getOriginalObject()).getLabel();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasLabel()==true) {
				labelB = ((ProcessPool)obj.getOriginalObject()).getLabel();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (labelA==null) && (labelB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( labelA == null ) {					
					results.addNestedResults("label", new PrimitiveCompareResults(null, labelB));
				} else if ( labelB == null ) {					
					results.addNestedResults("label", new PrimitiveCompareResults(labelA, null));
				} else if ( !(labelA.equals(labelB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(labelA, labelB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			// Presence comes from hasBidiFlag. When only one side has it, the recorded value is
			// that side's bidi flag.
			boolean cna1 = ((ProcessPool)this.getOriginalObject()).hasBidiFlag();
			boolean cna2 = ((ProcessPool)obj.getOriginalObject()).hasBidiFlag();
			
			// If the object does not have this value set, don't do comparison.
			if ( (cna1==false) && (cna2==false) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( (cna1==false) && (cna2==true) ) {					
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ProcessPool)obj.getOriginalObject()).getBidiFlag()));
				} else if ( (cna1==true) && (cna2==false) ) {					
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProcessPool)this.getOriginalObject()).getBidiFlag(), null));
				} else if ( ((ProcessPool)this.getOriginalObject()).getBidiFlag() != 
					((ProcessPool)obj.getOriginalObject()).getBidiFlag() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProcessPool)this.getOriginalObject()).getBidiFlag(), ((ProcessPool)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare description
		try {
			Object descriptionA = null;
			Object descriptionB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasDescription()==true) {
				descriptionA = ((ProcessPool)this.getOriginalObject()).getDescription();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasDescription()==true) {
				descriptionB = ((ProcessPool)obj.getOriginalObject()).getDescription();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (descriptionA==null) && (descriptionB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( descriptionA == null ) {					
					results.addNestedResults("description", new PrimitiveCompareResults(null, descriptionB));
				} else if ( descriptionB == null ) {					
					results.addNestedResults("description", new PrimitiveCompareResults(descriptionA, null));
				} else if ( !(descriptionA.equals(descriptionB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(descriptionA, descriptionB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			// Same rule as bidiFlag. A one-sided adminState records that side's state, and the
			// state values are compared with != only when both are set.
			boolean cna1 = ((ProcessPool)this.getOriginalObject()).hasAdminState();
			boolean cna2 = ((ProcessPool)obj.getOriginalObject()).hasAdminState();
			
			// If the object does not have this value set, don't do comparison.
			if ( (cna1==false) && (cna2==false) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( (cna1==false) && (cna2==true) ) {					
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ProcessPool)obj.getOriginalObject()).getAdminState()));
				} else if ( (cna1==true) && (cna2==false) ) {					
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ProcessPool)this.getOriginalObject()).getAdminState(), null));
				} else if ( ((ProcessPool)this.getOriginalObject()).getAdminState() != 
					((ProcessPool)obj.getOriginalObject()).getAdminState() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ProcessPool)this.getOriginalObject()).getAdminState(), ((ProcessPool)obj.getOriginalObject()).getAdminState()));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare sourceToken
		try {
			Object sourceTokenA = null;
			Object sourceTokenB = null;
			
			if (((ProcessPool)this.getOriginalObject()).hasSourceToken()==true) {
				sourceTokenA = ((ProcessPool)this.getOriginalObject()).getSourceToken();
			}
			if (((ProcessPool)obj.getOriginalObject()).hasSourceToken()==true) {
				sourceTokenB = ((ProcessPool)obj.getOriginalObject()).getSourceToken();
			}
		
			// If the object does not have this value set, don't do comparison.
			if ( (sourceTokenA==null) && (sourceTokenB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( sourceTokenA == null ) {					
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, sourceTokenB));
				} else if ( sourceTokenB == null ) {					
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenA, null));
				} else if ( !(sourceTokenA.equals(sourceTokenB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenA, sourceTokenB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Compare lastModifiedBy
		try {
			Object lastModifiedByA = null;
			Object lastModifiedByB = null;
			
				// lastModifiedBy has no has-method check. A null getter result on its own means
				// unset, and a null on both sides adds no entry.
				lastModifiedByA = ((ProcessPool)this.getOriginalObject()).getLastModifiedBy();
				lastModifiedByB = ((ProcessPool)obj.getOriginalObject()).getLastModifiedBy();
		
			// If the object does not have this value set, don't do comparison.
			if ( (lastModifiedByA==null) && (lastModifiedByB==null) ) {
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( lastModifiedByA == null ) {					
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, lastModifiedByB));
				} else if ( lastModifiedByB == null ) {					
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByA, null));
				} else if ( !(lastModifiedByA.equals(lastModifiedByB))) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByA, lastModifiedByB));
				}
			}
		
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		// The result holds one nested entry per differing field, keyed by field name. Fields that
		// are equal, or unset on both sides, contribute nothing.
		return(results);

	}


}
