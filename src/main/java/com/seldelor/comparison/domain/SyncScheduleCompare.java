/*
 * Compares two SyncSchedule model objects and records each differing property as a named nested
 * entry in an ObjectCompareResults. Each compare object wraps one SyncSchedule, set through the
 * constructor or setOriginalObject, and that must happen before comparing. similarObject matches
 * two wrappers on the name property alone. compareObject walks a fixed list of properties and
 * records left/right value pairs. The four-argument form shares a TwoDimensionalMap of pairs
 * already started, and each property sits in its own try block so one failure is logged while the
 * rest are still compared.
 */
package com.seldelor.comparison.domain;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single SyncSchedule as the left-hand side of a comparison; the other side is another
 * SyncScheduleCompare passed into the compare methods.
 */
public class SyncScheduleCompare extends ICompare {
	/**
	 * One logger for all instances: debug lines mark a property found to differ, error lines
	 * record exceptions swallowed by each property check.
	 */
	private static Logger  logger = LogFactory.getLogger(SyncScheduleCompare.class);

    /**
     * The wrapped schedule; it stays null after the no-argument constructor until
     * setOriginalObject runs, and every property check casts and dereferences it, so a null here
     * turns each check into a logged exception with no entry recorded.
     */
    private SyncSchedule originalObject = null;

    public SyncScheduleCompare(SyncSchedule originalObject) {
    	this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before either comparison
     * method is used.
     */
    public SyncScheduleCompare() {
    }
    /**
     * The cast is unchecked here, so passing a ModelObject that is not a SyncSchedule throws
     * ClassCastException at this call rather than later during a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
    	originalObject = (SyncSchedule)mo;
    }
    /**
     * Returned as ModelObject, which is why every comparison step casts the result back to
     * SyncSchedule before reading properties.
     */
    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }

    /**
     * Returns true only when both schedules have a name and the names are equal; for example
     * "nightly" against "nightly" gives true, "nightly" against "weekly" gives false, and two
     * schedules that both lack a name also give false.
     */
    public boolean similarObject(SyncScheduleCompare obj) {
        if (obj == null) {
            return false;
        }
        // Starts false, so the name check below always runs; any branch that sets it to true makes
        // the method return false.
        boolean notSimilar = false;
        // name similarity check
        if (!notSimilar) {
            try {
            	   Object left = null;
            		Object right = null;
                    // The getter is read only when hasName reports the property as set, so an
                    // unset name stays null and counts as missing.
                    if(((SyncSchedule)getOriginalObject()).hasName()){
                		left = ((SyncSchedule)getOriginalObject()).getName();
            		} 
                    if(((SyncSchedule)obj.getOriginalObject()).hasName()){
                		right = ((SyncSchedule)obj.getOriginalObject()).getName();
            		}
                    // A missing name on either side is treated the same as a mismatch, so unnamed
                    // schedules never match anything, not even each other.
                    if (left != null && right != null){
                   	 if(!left.equals(right)){
                   		 notSimilar = true;
                   	 }
                    } else {
                   	 notSimilar = true;
                   }
            } catch (Exception e) {
            	logger.error(e.toString(), e);
            	notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap, so no pair has been seen yet and the
     * full property walk below always runs.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Looks up the (this, o) pair in refMap; if it is already present, a new result holding only
     * the two originals is returned, so a pair reached again through the same map is not walked a
     * second time.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), ((SyncScheduleCompare) o).getOriginalObject());
        }
        // The result is built from the two wrapped schedules, and property differences are
        // attached to it as nested entries keyed by property name.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((SyncScheduleCompare) o).getOriginalObject());
        // The pair is registered before any property is compared, so a comparison reached later
        // with the same map and the same pair stops at the check above.
        refMap.put(this, o, results);
        SyncScheduleCompare obj = null;
        try {
            obj = (SyncScheduleCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // typeOfSchedule property diff --------------
        try {
            // For typeOfSchedule only the has-flags are read first; the getter is consulted just
            // for the sides that have the property set.
            boolean left = 	((SyncSchedule)getOriginalObject()).hasTypeOfSchedule();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasTypeOfSchedule();
            // When neither side has the property, nothing is recorded; when only one side has it,
            // the absent side appears as null in the entry, for example (set value, null) when
            // only this schedule has it.
            if (left || right) {
                if (!left) {
                	results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getTypeOfSchedule()));
                } else if(!right) {
                	results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getTypeOfSchedule(), null));
                } else if(((SyncSchedule)getOriginalObject()).getTypeOfSchedule() != ((SyncSchedule)obj.getOriginalObject()).getTypeOfSchedule()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = typeOfSchedule");
                    results.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getTypeOfSchedule(), ((SyncSchedule)obj.getOriginalObject()).getTypeOfSchedule() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // period property diff --------------
        try {
        	   // For period the values are read only when the has-flag is set, so an unset
        	   // property becomes null and is handled by the null branches below.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasPeriod()){
            		left = ((SyncSchedule)getOriginalObject()).getPeriod();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasPeriod()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getPeriod();
        		}
                // Equal values on both sides, or no value on either side, add no entry; only
                // one-sided or unequal values are recorded, and only the unequal case writes the
                // debug line.
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("period", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("period", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = period");
                   		results.addNestedResults("period", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // syncLog property diff --------------
        try {
        	   // syncLog follows the same pattern as period: the has-flag gates the read, and
        	   // equals decides whether two present values differ.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasSyncLog()){
            		left = ((SyncSchedule)getOriginalObject()).getSyncLog();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasSyncLog()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getSyncLog();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("syncLog", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("syncLog", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = syncLog");
                   		results.addNestedResults("syncLog", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // syncStatus property diff --------------
        try {
            // syncStatus uses the has-flag pattern: presence alone decides the one-sided cases,
            // and != decides whether two present values differ.
            boolean left = 	((SyncSchedule)getOriginalObject()).hasSyncStatus();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasSyncStatus();
            if (left || right) {
                if (!left) {
                	results.addNestedResults("syncStatus", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getSyncStatus()));
                } else if(!right) {
                	results.addNestedResults("syncStatus", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getSyncStatus(), null));
                } else if(((SyncSchedule)getOriginalObject()).getSyncStatus() != ((SyncSchedule)obj.getOriginalObject()).getSyncStatus()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = syncStatus");
                    results.addNestedResults("syncStatus", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getSyncStatus(), ((SyncSchedule)obj.getOriginalObject()).getSyncStatus() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // startTime property diff --------------
        try {
            // startTime is compared the same way; if the getter returns an object such as a date,
            // two equal but distinct instances would still be recorded as a difference by the !=
            // test.
            boolean left = 	((SyncSchedule)getOriginalObject()).hasStartTime();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasStartTime();
            if (left || right) {
                if (!left) {
                	results.addNestedResults("startTime", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getStartTime()));
                } else if(!right) {
                	results.addNestedResults("startTime", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getStartTime(), null));
                } else if(((SyncSchedule)getOriginalObject()).getStartTime() != ((SyncSchedule)obj.getOriginalObject()).getStartTime()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = startTime");
                    results.addNestedResults("startTime", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getStartTime(), ((SyncSchedule)obj.getOriginalObject()).getStartTime() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // name property diff --------------
        try {
        	   // The same name read as in similarObject, but here a difference is recorded as an
        	   // entry rather than producing a yes/no verdict, so a missing name on one side
        	   // yields (value, null) or (null, value).
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasName()){
            		left = ((SyncSchedule)getOriginalObject()).getName();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasName()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getName();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = name");
                   		results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // interval property diff --------------
        try {
            // interval uses the has-flag pattern with a != test, so for a numeric getter 30
            // against 60 records the entry ("interval", 30, 60).
            boolean left = 	((SyncSchedule)getOriginalObject()).hasInterval();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasInterval();
            if (left || right) {
                if (!left) {
                	results.addNestedResults("interval", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getInterval()));
                } else if(!right) {
                	results.addNestedResults("interval", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getInterval(), null));
                } else if(((SyncSchedule)getOriginalObject()).getInterval() != ((SyncSchedule)obj.getOriginalObject()).getInterval()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = interval");
                    results.addNestedResults("interval", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getInterval(), ((SyncSchedule)obj.getOriginalObject()).getInterval() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // managedSystemName property diff --------------
        try {
        	   // managedSystemName uses the has-flag gate and equals, so two equal strings that
        	   // are separate instances add no entry.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasManagedSystemName()){
            		left = ((SyncSchedule)getOriginalObject()).getManagedSystemName();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasManagedSystemName()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getManagedSystemName();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = managedSystemName");
                   		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // createdBy property diff --------------
        try {
        	   Object left = null;
        		// createdBy has no has-flag check; the getters are read directly, so a null
        		// returned by either getter is what counts as the property being absent.
        		Object right = null;left = ((SyncSchedule)getOriginalObject()).getCreatedBy();
        		right = ((SyncSchedule)obj.getOriginalObject()).getCreatedBy();
                // With both createdBy values null nothing is recorded; with one null the entry
                // holds null on that side, for example (value, null) when only this schedule has a
                // creator.
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = createdBy");
                   		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // bidiFormat property diff --------------
        try {
        	   // bidiFormat follows the gated-read pattern: an unset value becomes null before the
        	   // null and equals checks.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasBidiFormat()){
            		left = ((SyncSchedule)getOriginalObject()).getBidiFormat();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasBidiFormat()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getBidiFormat();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = bidiFormat");
                   		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // label property diff --------------
        try {
        	   // label is compared with the gated read and equals; an exception from either getter
        	   // is caught below and only this property is skipped.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasLabel()){
            		left = ((SyncSchedule)getOriginalObject()).getLabel();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasLabel()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getLabel();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = label");
                   		results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // bidiFlag property diff --------------
        try {
            // bidiFlag uses the has-flag pattern; if the getter returns a primitive, != is a plain
            // value comparison, so differing flag values record one entry.
            boolean left = 	((SyncSchedule)getOriginalObject()).hasBidiFlag();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left) {
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getBidiFlag()));
                } else if(!right) {
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getBidiFlag(), null));
                } else if(((SyncSchedule)getOriginalObject()).getBidiFlag() != ((SyncSchedule)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getBidiFlag(), ((SyncSchedule)obj.getOriginalObject()).getBidiFlag() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // description property diff --------------
        try {
        	   // description uses the gated read and equals, the same as label and name.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasDescription()){
            		left = ((SyncSchedule)getOriginalObject()).getDescription();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasDescription()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getDescription();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = description");
                   		results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // adminState property diff --------------
        try {
            // adminState uses the has-flag pattern and the != test, so a state set on only one
            // side is recorded with null for the other.
            boolean left = 	((SyncSchedule)getOriginalObject()).hasAdminState();
            boolean right = ((SyncSchedule)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left) {
                	results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SyncSchedule)obj.getOriginalObject()).getAdminState()));
                } else if(!right) {
                	results.addNestedResults("adminState", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getAdminState(), null));
                } else if(((SyncSchedule)getOriginalObject()).getAdminState() != ((SyncSchedule)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((SyncSchedule)getOriginalObject()).getAdminState(), ((SyncSchedule)obj.getOriginalObject()).getAdminState() ));
                }
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // sourceToken property diff --------------
        try {
        	   // sourceToken is read only when its has-flag is set and is compared with equals
        	   // when both sides have it.
        	   Object left = null;
        		Object right = null;
                if(((SyncSchedule)getOriginalObject()).hasSourceToken()){
            		left = ((SyncSchedule)getOriginalObject()).getSourceToken();
        		} 
                if(((SyncSchedule)obj.getOriginalObject()).hasSourceToken()){
            		right = ((SyncSchedule)obj.getOriginalObject()).getSourceToken();
        		}
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = sourceToken");
                   		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // lastModifiedBy property diff --------------
        try {
        	   Object left = null;
        		// lastModifiedBy, like createdBy, skips the has-flag and reads the getters
        		// directly, so null from either getter means absent.
        		Object right = null;left = ((SyncSchedule)getOriginalObject()).getLastModifiedBy();
        		right = ((SyncSchedule)obj.getOriginalObject()).getLastModifiedBy();
                if (left != null || right != null) {
        	        if (left == null) {
        	            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        	        } else if (right == null) {
        	        	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        	        } else if(!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - "+"Diff = lastModifiedBy");
                   		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        	        }
        	 } 
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // Entries appear in the order the properties are checked; identical schedules, or
        // schedules where every check failed with an exception, return a result with no nested
        // entries added.
        return results;
    }
}
