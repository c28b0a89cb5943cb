/*
 * Compares two Template model objects field by field and builds a tree of differences. A
 * TemplateCompare wraps one Template, and compareObject takes a second TemplateCompare, walks a
 * fixed list of fields and adds a nested entry under a field's name only where the two sides
 * differ. An identical pair therefore yields a results object with no nested entries added. The
 * nested filter set and the file-capture list are passed to FilterSetCompare and
 * FileCaptureCompare, which share one TwoDimensionalMap of pairs already visited. similarObject is
 * a lighter test on type and name alone, the same kind of test the file-capture loop uses on
 * FileCaptureCompare to pair list items before comparing them in full.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one side of a comparison. The other side is always another TemplateCompare, which
 * compareObject and similarObject cast to and read through getOriginalObject.
 */
public class TemplateCompare extends ICompare {
    /**
     * A single static logger shared by every instance. It records exceptions hit while reading
     * fields, and debug lines for differences where both sides have a value.
     */
    private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

    /**
     * The wrapped template that every comparison reads from. It stays null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private Template originalObject = null;

    /**
     * Wraps the given template directly, so the instance can be compared right away.
     */
    public TemplateCompare(Template orig) {
	originalObject = orig;
    }

    /**
     * Leaves originalObject null. A caller must supply the template through setOriginalObject
     * before comparing, because with a null template every field read throws inside its own try
     * and is only logged.
     */
    public TemplateCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject m) {
	// The cast throws ClassCastException when m is not a Template, so only templates can be stored
	// here.
	originalObject = (Template) m;
    }

    @Override
    public ModelObject getOriginalObject() {
	return this.originalObject;
    }

    /**
     * Two templates are similar only when both have a type and a name and both values are equal. A
     * type or name missing on either side makes them dissimilar, and a null obj returns false. An
     * exception while reading a field is logged and marks the pair dissimilar.
     * Name is checked only if type already matched.
     */
    public boolean similarObject(TemplateCompare obj) {
	if (obj == null) {
	    return false;
	}
	// The flag is inverted and starts false, so each later stage runs only while the pair still
	// looks similar. The method returns its negation at the end.
	boolean notSimilar = false;
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;

		// Both values are left null unless the has flag says the field is set. A missing type and
		// a type that reads as null are treated the same way.
		if (((Template) this.getOriginalObject()).hasType()) {
		    left = ((Template) this.getOriginalObject()).getType();
		}
		if (((Template) obj.getOriginalObject()).hasType()) {
		    right = ((Template) obj.getOriginalObject()).getType();
		}
		// For example, types "A" and "A" let the name stage run, while types "A" and "B" set the
		// flag and skip it.
		if ((left != null) && (right != null)) {
		    if (!(left.equals(right))) {
			notSimilar = true;
		    }
		} else {
		    notSimilar = true;
		}
	    } catch (Exception c2) {
		logger.error(c2.toString(), c2);
		notSimilar = true;
	    }
	}
	// This stage is reached only when the types were both present and equal. An exception here is
	// caught separately, so it is logged and still yields false.
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;

		if (((Template) this.getOriginalObject()).hasName()) {
		    left = ((Template) this.getOriginalObject()).getName();
		}
		if (((Template) obj.getOriginalObject()).hasName()) {
		    right = ((Template) obj.getOriginalObject()).getName();
		}
		if ((left != null) && (right != null)) {
		    if (!(left.equals(right))) {
			notSimilar = true;
		    }
		} else {
		    notSimilar = true;
		}
	    } catch (Exception c2) {
		logger.error(c2.toString(), c2);
		notSimilar = true;
	    }
	}
	// The result is true only when neither stage set the flag.
	if (!notSimilar) {
	    return true;
	}
	return false;
    }

    /**
     * Starts every top-level comparison with an empty map of visited pairs. The four-argument
     * overload then threads this map through nested compares so they all share it.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	// includeDynamic and includeDeep are not read in this class. They are only passed on to the
	// nested FilterSetCompare and FileCaptureCompare calls.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// The map is keyed by the pair (this, o). A pair already present means the comparison is in
	// progress or finished further up the same walk.
	if (refMap.get(this, o) != null) {
	    // Returns a fresh results object for the same two templates with no nested entries. It
	    // does not return the one stored in the map, so a repeated pair adds nothing new.
	    return new ObjectCompareResults(this.getOriginalObject(), ((TemplateCompare) o).getOriginalObject());
	}

	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((TemplateCompare) o).getOriginalObject());
	// The pair is recorded before any field is compared. Any nested compare that reaches this same
	// pair again therefore stops at the check above instead of recursing.
	refMap.put(this, o, results);

	TemplateCompare obj;

	try {
	    obj = ((TemplateCompare) o);
	} catch (Exception ex) {
	    return results;
	}
	// Each field sits in its own try block. An exception while reading one field is logged, and
	// the walk moves on to the next field, so the results can be partial.
	try {
	    // For these primitive-style fields only the has flags are read at first. The getters are
	    // called only for the branch that needs them.
	    boolean left = ((Template) this.getOriginalObject()).hasIndex();
	    boolean right = ((Template) obj.getOriginalObject()).hasIndex();
	    // For primitive fields, presence is decided by the has flag, not by the value. When only
	    // one side has the field, the result records that side's value against null. Values are
	    // recorded only when both sides have the field and they differ,
	    // and nothing is recorded when neither side has it.
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("index", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getIndex()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("index", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getIndex(), null));
		} else if (((Template) this.getOriginalObject()).getIndex() != ((Template) obj.getOriginalObject()).getIndex()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = index");
		    results.addNestedResults("index", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getIndex(), ((Template) obj.getOriginalObject()).getIndex()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag rules as index. Here the action values are recorded under the
	    // key "action".
	    boolean left = ((Template) this.getOriginalObject()).hasAction();
	    boolean right = ((Template) obj.getOriginalObject()).hasAction();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("action", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getAction()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("action", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getAction(), null));
		} else if (((Template) this.getOriginalObject()).getAction() != ((Template) obj.getOriginalObject()).getAction()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = action");
		    results.addNestedResults("action", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getAction(), ((Template) obj.getOriginalObject()).getAction()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // For object-valued fields, a side counts as present only when its has flag is true and
	    // the getter returns non-null. A has flag of true with a null value is reported like an
	    // unset field.
	    Object left = null;
	    Object right = null;

	    if (((Template) this.getOriginalObject()).hasType()) {
		left = ((Template) this.getOriginalObject()).getType();
	    }
	    if (((Template) obj.getOriginalObject()).hasType()) {
		right = ((Template) obj.getOriginalObject()).getType();
	    }
	    // For example, left type "X" with no type on the right records ("X", null). "X" against
	    // "X" records nothing, because equals is used here rather than !=.
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("type", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("type", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = type");
		    results.addNestedResults("type", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	// The filter set is the one nested model in this walk. A one-sided filter set is recorded as
	// an ObjectCompareResults, not as a primitive result, and a debug line is logged for it.
	try {
	    Object left = null;
	    Object right = null;

	    if (((Template) this.getOriginalObject()).hasFilterSet()) {
		left = ((Template) this.getOriginalObject()).getFilterSet();
	    }
	    if (((Template) obj.getOriginalObject()).hasFilterSet()) {
		right = ((Template) obj.getOriginalObject()).getFilterSet();
	    }
	    if ((left == null) && (right != null)) {
		logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = filterSet");
		results.addNestedResults("filterSet", new ObjectCompareResults(null, right));
	    } else if ((left != null) && (right == null)) {
		logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = filterSet");
		results.addNestedResults("filterSet", new ObjectCompareResults(left, null));
	    } else if ((left != null) || (right != null)) {
		ObjectCompareResults r = new FilterSetCompare((FilterSet) left).compareObject(new FilterSetCompare((FilterSet) right), includeDynamic, includeDeep, refMap);
		// The nested result is attached only if it has entries, so equal filter sets leave no
		// "filterSet" key in the parent.
		if (!r.isEmpty()) {
		    results.addNestedResults("filterSet", r);
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same present/absent/equals rules as type. The values are recorded under
	    // "seedClass".
	    if (((Template) this.getOriginalObject()).hasSeedClass()) {
		left = ((Template) this.getOriginalObject()).getSeedClass();
	    }
	    if (((Template) obj.getOriginalObject()).hasSeedClass()) {
		right = ((Template) obj.getOriginalObject()).getSeedClass();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("seedClass", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("seedClass", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = seedClass");
		    results.addNestedResults("seedClass", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under "order".
	    boolean left = ((Template) this.getOriginalObject()).hasOrder();
	    boolean right = ((Template) obj.getOriginalObject()).hasOrder();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("order", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getOrder()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("order", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getOrder(), null));
		} else if (((Template) this.getOriginalObject()).getOrder() != ((Template) obj.getOriginalObject()).getOrder()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = order");
		    results.addNestedResults("order", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getOrder(), ((Template) obj.getOriginalObject()).getOrder()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under "iconName".
	    if (((Template) this.getOriginalObject()).hasIconName()) {
		left = ((Template) this.getOriginalObject()).getIconName();
	    }
	    if (((Template) obj.getOriginalObject()).hasIconName()) {
		right = ((Template) obj.getOriginalObject()).getIconName();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("iconName", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("iconName", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = iconName");
		    results.addNestedResults("iconName", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under
	    // "enabled".
	    boolean left = ((Template) this.getOriginalObject()).hasEnabled();
	    boolean right = ((Template) obj.getOriginalObject()).hasEnabled();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("enabled", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getEnabled()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("enabled", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getEnabled(), null));
		} else if (((Template) this.getOriginalObject()).getEnabled() != ((Template) obj.getOriginalObject()).getEnabled()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = enabled");
		    results.addNestedResults("enabled", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getEnabled(), ((Template) obj.getOriginalObject()).getEnabled()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under "source".
	    boolean left = ((Template) this.getOriginalObject()).hasSource();
	    boolean right = ((Template) obj.getOriginalObject()).hasSource();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("source", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getSource()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("source", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getSource(), null));
		} else if (((Template) this.getOriginalObject()).getSource() != ((Template) obj.getOriginalObject()).getSource()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = source");
		    results.addNestedResults("source", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getSource(), ((Template) obj.getOriginalObject()).getSource()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under
	    // "templateActionClass".
	    if (((Template) this.getOriginalObject()).hasTemplateActionClass()) {
		left = ((Template) this.getOriginalObject()).getTemplateActionClass();
	    }
	    if (((Template) obj.getOriginalObject()).hasTemplateActionClass()) {
		right = ((Template) obj.getOriginalObject()).getTemplateActionClass();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("templateActionClass", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("templateActionClass", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = templateActionClass");
		    results.addNestedResults("templateActionClass", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // This is the full comparison of name, which records the values that differ. It is
	    // separate from the name test in similarObject, which only decides whether the pair is
	    // similar.
	    if (((Template) this.getOriginalObject()).hasName()) {
		left = ((Template) this.getOriginalObject()).getName();
	    }
	    if (((Template) obj.getOriginalObject()).hasName()) {
		right = ((Template) obj.getOriginalObject()).getName();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = name");
		    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under
	    // "internal".
	    boolean left = ((Template) this.getOriginalObject()).hasInternal();
	    boolean right = ((Template) obj.getOriginalObject()).hasInternal();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("internal", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getInternal()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("internal", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getInternal(), null));
		} else if (((Template) this.getOriginalObject()).getInternal() != ((Template) obj.getOriginalObject()).getInternal()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = internal");
		    results.addNestedResults("internal", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getInternal(), ((Template) obj.getOriginalObject()).getInternal()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}

	// Collects list differences in three groups: matched pairs that differ, left-only items and
	// right-only items. It is attached under "fileCaptureList" only if any group has entries.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	// Only reading the two arrays is guarded. The matching loops below sit outside any try, so an
	// exception thrown there, such as a failed FileCapture cast, leaves this method.
	try {
	    if (((Template) this.getOriginalObject()).hasFileCaptureList()) {
		leftArray = ((Template) this.getOriginalObject()).getFileCaptureList();
	    }
	    if (((Template) obj.getOriginalObject()).hasFileCaptureList()) {
		rightArray = ((Template) obj.getOriginalObject()).getFileCaptureList();
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	// The loops run when at least one array has items. Two null arrays, two empty arrays, or one
	// of each skip matching entirely.
	if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
	    if (leftArray != null) {
		// Each left item is paired with the first right item that similarObject accepts, and then
		// compared in full. Right items are not marked as used, so two similar left items can both
		// pair with the same right item.
		for (int li = 0; li < leftArray.length; ++li) {
		    FileCaptureCompare compareLeft = new FileCaptureCompare((FileCapture) leftArray[li]);
		    boolean matchFound = false;
		    if (rightArray != null) {
			for (int ri = 0; ri < rightArray.length; ++ri) {
			    FileCaptureCompare compareRight = new FileCaptureCompare((FileCapture) rightArray[ri]);
			    if (compareLeft.similarObject(compareRight)) {
				// The shared refMap is passed down, so a file-capture pair already visited
				// elsewhere in this walk is not compared again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				}

				matchFound = true;
				break;
			    }
			}
		    }
		    // For example, with left [A, B] and right [A2, C], where only A and A2 are similar, A
		    // is compared with A2 and B is added here as left-only.
		    if (!matchFound) {
			logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, left missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
	    }
	    if (rightArray != null) {
		// This second pass only looks for presence and does no comparing. In the example above, C
		// finds no similar left item and is added as right-only, while A2 is skipped because A
		// matched it.
		for (int ri = 0; ri < rightArray.length; ++ri) {
		    FileCaptureCompare compareRight = new FileCaptureCompare((FileCapture) rightArray[ri]);
		    boolean matchFound = false;
		    if (leftArray != null) {
			for (int li = 0; li < leftArray.length; ++li) {
			    FileCaptureCompare compareLeft = new FileCaptureCompare((FileCapture) leftArray[li]);
			    // The similarity test runs from the right item's side. A right item therefore
			    // counts as matched only if its own similarObject accepts some left item.
			    if (compareRight.similarObject(compareLeft)) {
				matchFound = true;

				break;
			    }
			}
		    }
		    if (!matchFound) {
			logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, right missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
		}
	    }
	}
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("fileCaptureList", arrayCmp);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // createdBy has no has flag check. Absence is decided only by the getter returning null,
	    // and the values are then compared with equals.
	    left = ((Template) this.getOriginalObject()).getCreatedBy();
	    right = ((Template) obj.getOriginalObject()).getCreatedBy();

	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = createdBy");
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under "bidiFormat".
	    if (((Template) this.getOriginalObject()).hasBidiFormat()) {
		left = ((Template) this.getOriginalObject()).getBidiFormat();
	    }
	    if (((Template) obj.getOriginalObject()).hasBidiFormat()) {
		right = ((Template) obj.getOriginalObject()).getBidiFormat();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = bidiFormat");
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under "label".
	    if (((Template) this.getOriginalObject()).hasLabel()) {
		left = ((Template) this.getOriginalObject()).getLabel();
	    }
	    if (((Template) obj.getOriginalObject()).hasLabel()) {
		right = ((Template) obj.getOriginalObject()).getLabel();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = label");
		    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under
	    // "bidiFlag".
	    boolean left = ((Template) this.getOriginalObject()).hasBidiFlag();
	    boolean right = ((Template) obj.getOriginalObject()).hasBidiFlag();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getBidiFlag()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getBidiFlag(), null));
		} else if (((Template) this.getOriginalObject()).getBidiFlag() != ((Template) obj.getOriginalObject()).getBidiFlag()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = bidiFlag");
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getBidiFlag(), ((Template) obj.getOriginalObject()).getBidiFlag()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under "description".
	    if (((Template) this.getOriginalObject()).hasDescription()) {
		left = ((Template) this.getOriginalObject()).getDescription();
	    }
	    if (((Template) obj.getOriginalObject()).hasDescription()) {
		right = ((Template) obj.getOriginalObject()).getDescription();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = description");
		    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    // Follows the same has-flag and != rules as index. The values are recorded under
	    // "adminState".
	    boolean left = ((Template) this.getOriginalObject()).hasAdminState();
	    boolean right = ((Template) obj.getOriginalObject()).hasAdminState();
	    if ((left) || (right)) {
		if ((!left) && (right)) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Template) obj.getOriginalObject()).getAdminState()));
		} else if ((left) && (!right)) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getAdminState(), null));
		} else if (((Template) this.getOriginalObject()).getAdminState() != ((Template) obj.getOriginalObject()).getAdminState()) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = adminState");
		    results.addNestedResults("adminState", new PrimitiveCompareResults(((Template) this.getOriginalObject()).getAdminState(), ((Template) obj.getOriginalObject()).getAdminState()));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Uses the same object-field rules as type. The values are recorded under "sourceToken".
	    if (((Template) this.getOriginalObject()).hasSourceToken()) {
		left = ((Template) this.getOriginalObject()).getSourceToken();
	    }
	    if (((Template) obj.getOriginalObject()).hasSourceToken()) {
		right = ((Template) obj.getOriginalObject()).getSourceToken();
	    }
	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = sourceToken");
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}
	try {
	    Object left = null;
	    Object right = null;

	    // Like createdBy, this field is read without a has check, so only a null getter result
	    // counts as absent.
	    left = ((Template) this.getOriginalObject()).getLastModifiedBy();
	    right = ((Template) obj.getOriginalObject()).getLastModifiedBy();

	    if ((left != null) || (right != null)) {
		if (left == null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		} else if (right == null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
		} else if (!(left.equals(right))) {
		    logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = lastModifiedBy");
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception c2) {
	    logger.error(c2.toString(), c2);
	}

	// Returns the same object that was stored in refMap for this pair. Its nested entries hold
	// only the fields, the filter set and the file-capture list that differed.
	return results;
    }
}
