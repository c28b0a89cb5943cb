/*
 * Compares two filter preferences field by field and reports the differences. compareObject first
 * runs the parent Preference comparison, which creates the result object and registers it in the
 * reference map. It then adds nested entries to that same result for containedNodes,
 * typesOfClasses, dependencyLevels and objectId. Each field is checked in its own try block, so a
 * failure is logged and the remaining fields are still compared. similarObject is a separate,
 * looser check that matches two filters by name alone.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.FilterPreference;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FilterPreferenceCompare extends PreferenceCompare {
    private static Logger logger = LogFactory.getLogger(FilterPreferenceCompare.class);
    /**
     * The parent's own private field is left null by the implicit super() call; parent code
     * reaches this object only through the overridden getOriginalObject, so this field is the one
     * that counts.
     */
    private FilterPreference originalObject = null;

    public FilterPreferenceCompare(FilterPreference originalObject) {
        this.originalObject = originalObject;
    }

    public FilterPreferenceCompare() {}

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a FilterPreference throws ClassCastException here; null is
        // accepted and stored.
        this.originalObject = (FilterPreference)mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two filters are similar only when both have a name and the names are equal, for example "a"
     * and "a"; "a" against "b" is not similar, and neither is a pair where either side has no
     * name.
     */
    public boolean similarObject( FilterPreferenceCompare obj ) {
	if (obj == null) return false;
	boolean notSimilar = false;

	// check on name
	if (true) {
	    if (true) {
		try {
		    Object left = null;
		    Object right = null;
		    if (((FilterPreference)this.getOriginalObject()).hasName()) left = ((FilterPreference)this.getOriginalObject()).getName();
		    if (((FilterPreference)obj.getOriginalObject()).hasName()) right = ((FilterPreference)obj.getOriginalObject()).getName();
		    if (left != null && right != null) {
			if (!left.equals(right)) notSimilar = true;
		    } else {
			notSimilar = true;
		    }
		} catch (Exception e) {
		    // An exception here is logged and sets notSimilar, so the pair does not count as similar.
		    logger.error(e.toString(), e);
		    notSimilar = true;
		}
	    }
	}

	if (!notSimilar) return true; else return false;
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
	// Each top-level call starts an empty reference map, so cycle tracking covers one comparison
	// run only.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
	// If this pair is already being compared higher up the call chain, an empty result is returned
	// instead of recursing again.
	if (refMap.get(this, o) != null) return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
	// The parent compares the base Preference fields and puts the result into refMap; the filter
	// fields below are added to that same result object.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	FilterPreferenceCompare obj = null;
	try {
	    // When o is some other ICompare subclass the cast fails, so only the base Preference
	    // differences are returned.
	    obj = (FilterPreferenceCompare)o;
	} catch (Exception ex) {
	    return results;
	}

	// compare containedNodes
	try {
	    // Presence flags decide the case: one side present gives an entry with null on the missing
	    // side, and both absent gives no entry.
	    boolean left = ((FilterPreference)this.getOriginalObject()).hasContainedNodes();
	    boolean right = ((FilterPreference)obj.getOriginalObject()).hasContainedNodes();
	    if (left || right) {
		if (!left && right) {
		    results.addNestedResults("containedNodes", new PrimitiveCompareResults(null, ((FilterPreference)obj.getOriginalObject()).getContainedNodes()));
		} else if (left && !right) {
		    results.addNestedResults("containedNodes", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getContainedNodes(), null));
		} else if (((FilterPreference)this.getOriginalObject()).getContainedNodes() != ((FilterPreference)obj.getOriginalObject()).getContainedNodes()) {
		    logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = containedNodes");
		    results.addNestedResults("containedNodes", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getContainedNodes(), ((FilterPreference)obj.getOriginalObject()).getContainedNodes()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare typesOfClasses
	try {
	    Object left = null;
	    Object right = null;
	    if (((FilterPreference)this.getOriginalObject()).hasTypesOfClasses()) left = ((FilterPreference)this.getOriginalObject()).getTypesOfClasses();
	    if (((FilterPreference)obj.getOriginalObject()).hasTypesOfClasses()) right = ((FilterPreference)obj.getOriginalObject()).getTypesOfClasses();
	    // A side whose has-check is false stays null, so "absent" and "null value" are reported
	    // the same way.
	    if (left != null || right != null) {
		if (left == null) {
		    results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(left, null));
		} else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = typesOfClasses");
		    results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare dependencyLevels
	try {
	    boolean left = ((FilterPreference)this.getOriginalObject()).hasDependencyLevels();
	    boolean right = ((FilterPreference)obj.getOriginalObject()).hasDependencyLevels();
	    if (left || right) {
		if (!left && right) {
		    results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(null, ((FilterPreference)obj.getOriginalObject()).getDependencyLevels()));
		} else if (left && !right) {
		    results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getDependencyLevels(), null));
		} else if (((FilterPreference)this.getOriginalObject()).getDependencyLevels() != ((FilterPreference)obj.getOriginalObject()).getDependencyLevels()) {
		    logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = dependencyLevels");
		    results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getDependencyLevels(), ((FilterPreference)obj.getOriginalObject()).getDependencyLevels()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// compare objectId
	try {
	    // objectId follows the same presence-flag pattern as containedNodes and dependencyLevels.
	    boolean left = ((FilterPreference)this.getOriginalObject()).hasObjectId();
	    boolean right = ((FilterPreference)obj.getOriginalObject()).hasObjectId();
	    if (left || right) {
		if (!left && right) {
		    results.addNestedResults("objectId", new PrimitiveCompareResults(null, ((FilterPreference)obj.getOriginalObject()).getObjectId()));
		} else if (left && !right) {
		    results.addNestedResults("objectId", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getObjectId(), null));
		} else if (((FilterPreference)this.getOriginalObject()).getObjectId() != ((FilterPreference)obj.getOriginalObject()).getObjectId()) {
		    logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = objectId");
		    results.addNestedResults("objectId", new PrimitiveCompareResults(((FilterPreference)this.getOriginalObject()).getObjectId(), ((FilterPreference)obj.getOriginalObject()).getObjectId()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// Nested entries from this method exist only for fields that differ or are present on one
	// side.
	return (results);
    }



}
