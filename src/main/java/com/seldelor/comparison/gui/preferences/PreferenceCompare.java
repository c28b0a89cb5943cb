/*
 * Compares two Preference objects and collects every differing field into one result object.
 * compareObject creates the result, registers it in a two-key reference map for the pair, and then
 * checks name, value, createdBy, bidiFormat, label, bidiFlag, description, adminState, sourceToken
 * and lastModifiedBy in turn. A field gets a nested PrimitiveCompareResults entry only when one
 * side lacks it or the two values differ. Subclasses call this method first and then add their own
 * fields to the same result. similarObject is a quicker check that compares only the names.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PreferenceCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(PreferenceCompare.class);
    /**
     * Set by the first constructor or by setOriginalObject; the no-arg constructor leaves it null
     * until setOriginalObject is called.
     */
    private Preference originalObject = null;

    public PreferenceCompare(Preference originalObject) {
        this.originalObject = originalObject;
    }

    public PreferenceCompare() {}

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a Preference throws ClassCastException here.
        this.originalObject = (Preference)mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Returns true only when both preferences have names and those names are equal; a null
     * argument gives false.
     */
    public boolean similarObject( PreferenceCompare obj ) {
	if (obj == null) return false;
	boolean notSimilar = false;

	// check on name
	if (true) {
	    if (true) {
		try {
		    Object left = null;
		    Object right = null;
		    if (((Preference)this.getOriginalObject()).hasName()) left = ((Preference)this.getOriginalObject()).getName();
		    if (((Preference)obj.getOriginalObject()).hasName()) right = ((Preference)obj.getOriginalObject()).getName();
		    if (left != null && right != null) {
			if (!left.equals(right)) notSimilar = true;
		    } else {
			// If either side has no name the pair is not similar, even when both lack one.
			notSimilar = true;
		    }
		} catch (Exception e) {
		    // An exception is logged and sets notSimilar, so the pair does not count as similar.
		    logger.error(e.toString(), e);
		    notSimilar = true;
		}
	    }
	}

	if (!notSimilar) return true; else return false;
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
	// A fresh map per call, so nested compares within this run share one cycle cache.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
	// A pair already in refMap is in progress or done, so an empty result is returned to stop
	// endless recursion on cyclic references.
	if (refMap.get(this, o) != null) return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 

	// Put set compare results into special cache to detect circular references before nested compares
	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	// FilterPreferenceCompare relies on this entry: it calls this method and then appends its
	// fields to the same results object.
	refMap.put(this, o, results);

	PreferenceCompare obj = null;
	try {
	    // A non-Preference comparator fails the cast; the result is still registered but has no
	    // nested entries.
	    obj = (PreferenceCompare)o;
	} catch (Exception ex) {
	    return results;
	}

	// compare name
	try {
	    // Object-valued fields follow one pattern: a side whose has-check is false becomes null.
	    // For example, left "x" and right absent gives ("x", null), "x" and "y" gives ("x", "y"),
	    // and "x" and "x" adds nothing.
	    Object left = null;
	    Object right = null;
	    if (((Preference)this.getOriginalObject()).hasName()) left = ((Preference)this.getOriginalObject()).getName();
	    if (((Preference)obj.getOriginalObject()).hasName()) right = ((Preference)obj.getOriginalObject()).getName();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = name");
		    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    // An exception on one field is only logged; that field gets no entry and the remaining
	    // fields are still compared.
	    logger.error(e.toString(), e);
	}

	// compare value
	try {
	    Object left = null;
	    Object right = null;
	    if (((Preference)this.getOriginalObject()).hasValue()) left = ((Preference)this.getOriginalObject()).getValue();
	    if (((Preference)obj.getOriginalObject()).hasValue()) right = ((Preference)obj.getOriginalObject()).getValue();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("value", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("value", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = value");
		    results.addNestedResults("value", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare createdBy
	try {
	    Object left = null;
	    Object right = null;
	    // createdBy has no has-check, so a null from the getter is what marks it as absent.
	    left = ((Preference)this.getOriginalObject()).getCreatedBy();
	    right = ((Preference)obj.getOriginalObject()).getCreatedBy();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = createdBy");
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare bidiFormat
	try {
	    Object left = null;
	    Object right = null;
	    if (((Preference)this.getOriginalObject()).hasBidiFormat()) left = ((Preference)this.getOriginalObject()).getBidiFormat();
	    if (((Preference)obj.getOriginalObject()).hasBidiFormat()) right = ((Preference)obj.getOriginalObject()).getBidiFormat();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = bidiFormat");
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare label
	try {
	    Object left = null;
	    Object right = null;
	    if (((Preference)this.getOriginalObject()).hasLabel()) left = ((Preference)this.getOriginalObject()).getLabel();
	    if (((Preference)obj.getOriginalObject()).hasLabel()) right = ((Preference)obj.getOriginalObject()).getLabel();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = label");
		    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare bidiFlag
	try {
	    // Boolean presence flags are read first, and a getter is called only for a side whose flag
	    // is true.
	    boolean left = ((Preference)this.getOriginalObject()).hasBidiFlag();
	    boolean right = ((Preference)obj.getOriginalObject()).hasBidiFlag();
	    if (left || right) {
		if (!left && right) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Preference)obj.getOriginalObject()).getBidiFlag()));
		} else if (left && !right) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getBidiFlag(), null));
		} else if (((Preference)this.getOriginalObject()).getBidiFlag() != ((Preference)obj.getOriginalObject()).getBidiFlag()) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = bidiFlag");
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getBidiFlag(), ((Preference)obj.getOriginalObject()).getBidiFlag()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare description
	try {
	    Object left = null;
	    Object right = null;
	    if (((Preference)this.getOriginalObject()).hasDescription()) left = ((Preference)this.getOriginalObject()).getDescription();
	    if (((Preference)obj.getOriginalObject()).hasDescription()) right = ((Preference)obj.getOriginalObject()).getDescription();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = description");
		    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare adminState
	try {
	    // adminState uses the same presence-flag pattern as bidiFlag.
	    boolean left = ((Preference)this.getOriginalObject()).hasAdminState();
	    boolean right = ((Preference)obj.getOriginalObject()).hasAdminState();
	    if (left || right) {
		if (!left && right) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Preference)obj.getOriginalObject()).getAdminState()));
		} else if (left && !right) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getAdminState(), null));
		} else if (((Preference)this.getOriginalObject()).getAdminState() != ((Preference)obj.getOriginalObject()).getAdminState()) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = adminState");
		    results.addNestedResults("adminState", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getAdminState(), ((Preference)obj.getOriginalObject()).getAdminState()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare sourceToken
	try {
	    Object left = null;
	    Object right = null;
	    // sourceToken is guarded by its has-check like name and label, so an absent token and a
	    // null one look the same.
	    if (((Preference)this.getOriginalObject()).hasSourceToken()) left = ((Preference)this.getOriginalObject()).getSourceToken();
	    if (((Preference)obj.getOriginalObject()).hasSourceToken()) right = ((Preference)obj.getOriginalObject()).getSourceToken();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = sourceToken");
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare lastModifiedBy
	try {
	    Object left = null;
	    Object right = null;
	    // Like createdBy, lastModifiedBy is read straight from the getter, with null treated as
	    // absent.
	    left = ((Preference)this.getOriginalObject()).getLastModifiedBy();
	    right = ((Preference)obj.getOriginalObject()).getLastModifiedBy();
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = lastModifiedBy");
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// The returned object is also the one stored in refMap for this pair.
	return (results);
    }



}
