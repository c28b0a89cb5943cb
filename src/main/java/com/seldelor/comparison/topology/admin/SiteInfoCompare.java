/*
 * Builds a field-by-field difference report for two SiteInfo model objects, as an
 * ObjectCompareResults whose nested entries are keyed by field name and hold the left and right
 * values. Each comparer wraps one SiteInfo, the left side. compareObject is called on it with a
 * second comparer, the right side, reads every field from both objects, and adds an entry only
 * when the field is set on one side only or the two values differ. The primaryOwner field is
 * handed to OrganizationalEntityCompare along with the same TwoDimensionalMap, which records each
 * (this, other) pair before any field is read, so a pair met again returns an empty result instead
 * of recursing. similarObject is a lighter check that looks only at the name, and each field is
 * compared in its own try block, so an exception logs and skips just that field.
 */
package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Implements the ICompare contract for SiteInfo: the wrapped object is reached through
 * get/setOriginalObject, and the other side of a comparison is always another comparer, not a raw
 * SiteInfo.
 */
public class SiteInfoCompare extends com.seldelor.comparison.ICompare {

	/**
	 * Shared by all instances. It writes one debug line for most value mismatches and an error
	 * line, with the exception, whenever a field block throws.
	 */
	private static Logger logger = LogFactory.getLogger(SiteInfoCompare.class);

	/**
	 * The left side of every comparison this comparer makes. It stays null until a constructor or
	 * setOriginalObject sets it; while it is null, each field block throws inside its own try, so
	 * every field is logged as an error and skipped.
	 */
	private SiteInfo originalObject = null;

	public SiteInfoCompare(SiteInfo originalObject) {
		// The object is stored as given, and any later change to it shows up in the next
		// comparison.
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before this comparer can
	 * yield any field entries.
	 */
	public SiteInfoCompare() {

	}


	@Override
	public void setOriginalObject(ModelObject modelObject) {
		// The cast runs when the object is set, so a ModelObject that is not a SiteInfo fails here
		// with ClassCastException and not later during comparison.
		this.originalObject = (SiteInfo) modelObject;
	}

	@Override
	public ModelObject getOriginalObject() {
		// Returned as the general ModelObject type, so every field block below casts it back to
		// SiteInfo before calling the has/get accessors.
		return this.originalObject;
	}

	/**
	 * Returns true only when both wrapped objects have a name and the two names are equal under
	 * equals. Examples: "HQ" and "HQ" give true, "HQ" and "Lab" give false, "HQ" against an unset
	 * name gives false, and two unset names also give false. A null argument returns false at
	 * once.
	 */
	public boolean similarObject(SiteInfoCompare obj) {
		if (obj == null) {
			return false;
		}
		// Starts as similar and turns true on the first failed check. The name check is guarded by
		// !notSimilar, so any check placed after a failure would be skipped. Name is the only
		// check here.
		boolean notSimilar = false;

		if (!notSimilar) {
			// Compare: name
			try {
				// Both sides stay null unless hasName reports the field as set, so an unset name
				// and a null name take the same path below.
				Object left = null;
				Object right = null;
				if (((SiteInfo) getOriginalObject()).hasName()) {
					left = ((SiteInfo) getOriginalObject()).getName();
				}
				if (((SiteInfo) obj.getOriginalObject()).hasName()) {
					right = ((SiteInfo) obj.getOriginalObject()).getName();
				}
				// The names are compared only when both are present. If either one is missing, the
				// else branch marks the pair as not similar, so unnamed sites never match each
				// other.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// If reading the names throws, the error is logged and the pair is reported as
				// not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// Turns the negative flag into the method's positive answer: true only if no check set
		// notSimilar.
		if (!notSimilar) {
			return true;
		}
		return false;
	}


	/**
	 * Public entry point. It starts a fresh TwoDimensionalMap, so pairs recorded in an earlier
	 * top-level comparison have no effect on this one.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
	                boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares every listed field in a fixed order and returns one results object, never null.
	 * includeDynamic and includeDeep are not read by this class's own field checks. They are only
	 * passed on to the nested primaryOwner comparison, along with refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o,
	                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// See whether these objects have been compared before...
		if (refMap.get(this, o) != null) {
			// A pair already in refMap gets a new, empty results object rather than the one stored
			// earlier. A pair reached again through the primaryOwner recursion is therefore not
			// compared twice, and the walk stops there.
			return (new ObjectCompareResults(this.getOriginalObject(),
			                o.getOriginalObject()));        // Create a blank object!
		}

		// ok we've not compared yet, create the results structure
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
		                o.getOriginalObject());

		// And store it in the map.
		refMap.put(this, o, results);

		// The results object was put into refMap before any field is read, so a nested comparison
		// that comes back to this same pair takes the early return above.
		SiteInfoCompare obj;
		try {
			// When o is not a SiteInfoCompare, the cast throws and the catch returns results with
			// no entries. The pair stays recorded in refMap.
			obj = (SiteInfoCompare) o;
		} catch (Exception ex) {
			// The one thing this method should never do is return null.
			// Get out of it if we don't have the right type of object,
			// at least the object has been marked as seen.

			return (results);
		}

		// Compare: postalCode
		try {
			// Object-valued fields follow one rule. A side is null when its has-check is false.
			// Right only gives (null, right), left only gives (left, null), both present are
			// compared with equals and yield an entry only when unequal, and neither present gives
			// nothing. Example: postalCode "1000" against "2000" gives the entry ("1000", "2000"),
			// and "1000" against an unset code gives ("1000", null).
			Object left = null;
			Object right = null;
			if (((SiteInfo) getOriginalObject()).hasPostalCode()) {
				left = ((SiteInfo) getOriginalObject()).getPostalCode();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasPostalCode()) {
				right = ((SiteInfo) obj.getOriginalObject()).getPostalCode();
			}
			// Neither one-sided branch writes a debug line. Only a mismatch with both values
			// present is logged.
			if (left == null && right != null) {
				results.addNestedResults("postalCode",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("postalCode",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				// This point is reached only when both values are non-null, because the two
				// branches above cover each one-sided case. That keeps left.equals from being
				// called on null.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = postalCode");
					results.addNestedResults("postalCode",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// An exception here drops only this field. Entries from earlier fields remain, and the
			// later blocks still run against the same results object.
			logger.error(e.toString(), e);
		}

		// Compare: country
		try {
			Object left = null;
			Object right = null;
			// Country follows the same presence-gated rule as postalCode. Whether two values count
			// as equal is whatever equals means for the value type returned by getCountry.
			if (((SiteInfo) getOriginalObject()).hasCountry()) {
				left = ((SiteInfo) getOriginalObject()).getCountry();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasCountry()) {
				right = ((SiteInfo) obj.getOriginalObject()).getCountry();
			}
			if (left == null && right != null) {
				results.addNestedResults("country",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("country",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = country");
					results.addNestedResults("country",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: room
		try {
			Object left = null;
			Object right = null;
			// Room follows the same rule. An entry is added when room is set on one side only or
			// when equals reports the two values differ.
			if (((SiteInfo) getOriginalObject()).hasRoom()) {
				left = ((SiteInfo) getOriginalObject()).getRoom();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasRoom()) {
				right = ((SiteInfo) obj.getOriginalObject()).getRoom();
			}
			if (left == null && right != null) {
				results.addNestedResults("room",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("room",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = room");
					results.addNestedResults("room",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: streetAddress
		try {
			Object left = null;
			Object right = null;
			// Street address uses the same one-sided or equals rule. Two unset addresses add
			// nothing.
			if (((SiteInfo) getOriginalObject()).hasStreetAddress()) {
				left = ((SiteInfo) getOriginalObject()).getStreetAddress();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasStreetAddress()) {
				right = ((SiteInfo) obj.getOriginalObject()).getStreetAddress();
			}
			if (left == null && right != null) {
				results.addNestedResults("streetAddress",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("streetAddress",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = streetAddress");
					results.addNestedResults("streetAddress",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: floor
		try {
			Object left = null;
			Object right = null;
			// Floor values are held as Object and compared with equals, so the value type's own
			// equality decides whether a difference is recorded.
			if (((SiteInfo) getOriginalObject()).hasFloor()) {
				left = ((SiteInfo) getOriginalObject()).getFloor();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasFloor()) {
				right = ((SiteInfo) obj.getOriginalObject()).getFloor();
			}
			if (left == null && right != null) {
				results.addNestedResults("floor",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("floor",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = floor");
					results.addNestedResults("floor",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: stateOrProvince
		try {
			Object left = null;
			Object right = null;
			// stateOrProvince follows the same rule as the text fields above.
			if (((SiteInfo) getOriginalObject()).hasStateOrProvince()) {
				left = ((SiteInfo) getOriginalObject()).getStateOrProvince();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasStateOrProvince()) {
				right = ((SiteInfo) obj.getOriginalObject()).getStateOrProvince();
			}
			if (left == null && right != null) {
				results.addNestedResults("stateOrProvince",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("stateOrProvince",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = stateOrProvince");
					results.addNestedResults("stateOrProvince",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: note
		try {
			Object left = null;
			Object right = null;
			// Note follows the same rule. An entry is added when note is set on one side only or
			// when the two values are unequal.
			if (((SiteInfo) getOriginalObject()).hasNote()) {
				left = ((SiteInfo) getOriginalObject()).getNote();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasNote()) {
				right = ((SiteInfo) obj.getOriginalObject()).getNote();
			}
			if (left == null && right != null) {
				results.addNestedResults("note",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("note",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = note");
					results.addNestedResults("note",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: name
		try {
			Object left = null;
			Object right = null;
			// Unlike similarObject, two unset names here add no entry. Only a one-sided name or
			// two unequal names is recorded under "name".
			if (((SiteInfo) getOriginalObject()).hasName()) {
				left = ((SiteInfo) getOriginalObject()).getName();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasName()) {
				right = ((SiteInfo) obj.getOriginalObject()).getName();
			}
			if (left == null && right != null) {
				results.addNestedResults("name",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("name",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = name");
					results.addNestedResults("name",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: city
		try {
			Object left = null;
			Object right = null;
			// City follows the same presence-gated rule, and a mismatch with both values present
			// is logged at debug level.
			if (((SiteInfo) getOriginalObject()).hasCity()) {
				left = ((SiteInfo) getOriginalObject()).getCity();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasCity()) {
				right = ((SiteInfo) obj.getOriginalObject()).getCity();
			}
			if (left == null && right != null) {
				results.addNestedResults("city",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("city",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = city");
					results.addNestedResults("city",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: managedSystemName
		try {
			Object left = null;
			Object right = null;
			// managedSystemName is compared with the same one-sided or equals rule as the other
			// object fields.
			if (((SiteInfo) getOriginalObject()).hasManagedSystemName()) {
				left = ((SiteInfo) getOriginalObject()).getManagedSystemName();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((SiteInfo) obj.getOriginalObject()).getManagedSystemName();
			}
			if (left == null && right != null) {
				results.addNestedResults("managedSystemName",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("managedSystemName",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = managedSystemName");
					results.addNestedResults("managedSystemName",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: createdBy
		try {
			Object left = null;
			Object right = null;
			// createdBy is read directly, with no has-check. Whatever the getter returns,
			// including null, goes through the same branches, so a null on one side yields a
			// one-sided entry.
			left = ((SiteInfo) getOriginalObject()).getCreatedBy();
			right = ((SiteInfo) obj.getOriginalObject()).getCreatedBy();
			if (left == null && right != null) {
				results.addNestedResults("createdBy",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("createdBy",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = createdBy");
					results.addNestedResults("createdBy",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: bidiFormat
		try {
			Object left = null;
			Object right = null;
			// bidiFormat uses the presence-gated rule. A value is read only when hasBidiFormat is
			// true.
			if (((SiteInfo) getOriginalObject()).hasBidiFormat()) {
				left = ((SiteInfo) getOriginalObject()).getBidiFormat();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SiteInfo) obj.getOriginalObject()).getBidiFormat();
			}
			if (left == null && right != null) {
				results.addNestedResults("bidiFormat",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("bidiFormat",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: label
		try {
			Object left = null;
			Object right = null;
			// Label follows the same rule, and its debug line names the label field.
			if (((SiteInfo) getOriginalObject()).hasLabel()) {
				left = ((SiteInfo) getOriginalObject()).getLabel();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasLabel()) {
				right = ((SiteInfo) obj.getOriginalObject()).getLabel();
			}
			if (left == null && right != null) {
				results.addNestedResults("label",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("label",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = label");
					results.addNestedResults("label",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: bidiFlag
		try {
			// For this field, presence comes from hasBidiFlag, and a value is read only after a
			// side is known to be set. When neither side is set, no entry is added. When both are
			// set, the values are compared with !=. Example: true against false gives the entry
			// (true, false).
			boolean left = ((SiteInfo) getOriginalObject()).hasBidiFlag();
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (left == false && right) {
					// When only one side has the field set, the entry holds that side's value
					// against null. For example, if only the other object has bidiFlag set to
					// false, the entry is (null, false).
					results.addNestedResults("bidiFlag",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && right == false) {
					// This is the mirror of the branch above: the flag is set on the left only, so
					// the entry holds the left value against null.
					results.addNestedResults("bidiFlag",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getBidiFlag(), null));
				} else if (((SiteInfo) getOriginalObject()).getBidiFlag() != ((SiteInfo) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getBidiFlag(), ((SiteInfo) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: description
		try {
			Object left = null;
			Object right = null;
			if (((SiteInfo) getOriginalObject()).hasDescription()) {
				left = ((SiteInfo) getOriginalObject()).getDescription();
			}
			// Description uses the presence-gated rule with equals, like the other text-like
			// fields.
			if (((SiteInfo) obj.getOriginalObject()).hasDescription()) {
				right = ((SiteInfo) obj.getOriginalObject()).getDescription();
			}
			if (left == null && right != null) {
				results.addNestedResults("description",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("description",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = description");
					results.addNestedResults("description",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: adminState
		try {
			// Same presence-then-value rule as bidiFlag. If only one side has adminState, the
			// entry records that side's adminState value against null.
			boolean left = ((SiteInfo) getOriginalObject()).hasAdminState();
			// The right side's presence is read before either value. When neither side has
			// adminState, the whole block adds nothing.
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (left == false && right) {
					results.addNestedResults("adminState",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getAdminState()));
				} else if (left && right == false) {
					results.addNestedResults("adminState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getAdminState(), null));
				} else if (((SiteInfo) getOriginalObject()).getAdminState() != ((SiteInfo) obj.getOriginalObject()).getAdminState()) {
					// The debug line is written only when both sides are set and their values
					// differ under !=. The one-sided cases above are recorded without logging.
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = adminState");
					results.addNestedResults("adminState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getAdminState(), ((SiteInfo) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: sourceToken
		try {
			Object left = null;
			Object right = null;
			// sourceToken follows the same one-sided or equals rule. An unset token on both sides
			// adds nothing.
			if (((SiteInfo) getOriginalObject()).hasSourceToken()) {
				left = ((SiteInfo) getOriginalObject()).getSourceToken();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasSourceToken()) {
				right = ((SiteInfo) obj.getOriginalObject()).getSourceToken();
			}
			if (left == null && right != null) {
				results.addNestedResults("sourceToken",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("sourceToken",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = sourceToken");
					results.addNestedResults("sourceToken",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: lastModifiedBy
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy has no has-check. A null from either getter is
			// treated the same as an unset value.
			left = ((SiteInfo) getOriginalObject()).getLastModifiedBy();
			right = ((SiteInfo) obj.getOriginalObject()).getLastModifiedBy();
			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: lastLifecycleStateTime
		try {
			// Timestamps follow the primitive rule. A time set on one side only is recorded as
			// (null, time) or (time, null), and both times appear when both sides are set and
			// differ.
			boolean left = ((SiteInfo) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (left == false && right) {
					results.addNestedResults("lastLifecycleStateTime",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if (left && right == false) {
					results.addNestedResults("lastLifecycleStateTime",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (((SiteInfo) getOriginalObject()).getLastLifecycleStateTime() != ((SiteInfo) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					// This line is reached only when both sides have lastLifecycleStateTime and
					// the two getter results differ under !=.
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastLifecycleStateTime(), ((SiteInfo) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: lastAuditTime
		try {
			// lastAuditTime follows the same presence-then-value rule as lastLifecycleStateTime
			// above. When neither side is set, no entry is added.
			boolean left = ((SiteInfo) getOriginalObject()).hasLastAuditTime();
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (left == false && right) {
					results.addNestedResults("lastAuditTime",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getLastAuditTime()));
				} else if (left && right == false) {
					results.addNestedResults("lastAuditTime",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastAuditTime(), null));
				} else if (((SiteInfo) getOriginalObject()).getLastAuditTime() != ((SiteInfo) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastAuditTime(), ((SiteInfo) obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: lifecycleState
		try {
			// lifecycleState follows the same rule. A one-sided value is recorded against null.
			boolean left = ((SiteInfo) getOriginalObject()).hasLifecycleState();
			// The right side's presence is combined with the left's. If neither side has
			// lifecycleState, no getter is called.
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (left == false && right) {
					results.addNestedResults("lifecycleState",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getLifecycleState()));
				} else if (left && right == false) {
					results.addNestedResults("lifecycleState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLifecycleState(), null));
				} else if (((SiteInfo) getOriginalObject()).getLifecycleState() != ((SiteInfo) obj.getOriginalObject()).getLifecycleState()) {
					// Logged only for the case where both sides are set with different values.
					// One-sided values were recorded above without a log line.
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = lifecycleState");
					results.addNestedResults("lifecycleState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLifecycleState(), ((SiteInfo) obj.getOriginalObject()).getLifecycleState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: primaryOwner
		try {
			Object left = null;
			Object right = null;
			// primaryOwner is a nested object, not a primitive. A one-sided owner is recorded as
			// an ObjectCompareResults rather than a PrimitiveCompareResults, and, unlike the
			// primitive fields, that one-sided case is also written to the debug log.
			if (((SiteInfo) getOriginalObject()).hasPrimaryOwner()) {
				left = ((SiteInfo) getOriginalObject()).getPrimaryOwner();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((SiteInfo) obj.getOriginalObject()).getPrimaryOwner();
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = primaryOwner");
				results.addNestedResults("primaryOwner",
				                new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = primaryOwner");
				results.addNestedResults("primaryOwner",
				                new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// With both owners present, a new OrganizationalEntityCompare is built for each
				// side. The same includeDynamic, includeDeep and refMap are passed on, so a pair
				// already seen elsewhere in this comparison returns empty. If either value is not
				// an OrganizationalEntity, the cast throws and the catch below skips the field.
				ObjectCompareResults r = new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(((com.seldelor.platform.model.topology.process.OrganizationalEntity) left))
				                .compareObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(((com.seldelor.platform.model.topology.process.OrganizationalEntity) right)), includeDynamic, includeDeep, refMap);
				// The nested result is attached under "primaryOwner" only when r.isEmpty() returns
				// false.
				if (!r.isEmpty()) results.addNestedResults("primaryOwner", r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: assetID
		try {
			Object left = null;
			Object right = null;
			// assetID follows the presence-gated one-sided or equals rule.
			if (((SiteInfo) getOriginalObject()).hasAssetID()) {
				left = ((SiteInfo) getOriginalObject()).getAssetID();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasAssetID()) {
				right = ((SiteInfo) obj.getOriginalObject()).getAssetID();
			}
			if (left == null && right != null) {
				results.addNestedResults("assetID",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("assetID",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = assetID");
					results.addNestedResults("assetID",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: assetTag
		try {
			Object left = null;
			Object right = null;
			// assetTag follows the same rule, and a mismatch with both values present is logged at
			// debug level.
			if (((SiteInfo) getOriginalObject()).hasAssetTag()) {
				left = ((SiteInfo) getOriginalObject()).getAssetTag();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasAssetTag()) {
				right = ((SiteInfo) obj.getOriginalObject()).getAssetTag();
			}
			if (left == null && right != null) {
				results.addNestedResults("assetTag",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("assetTag",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = assetTag");
					results.addNestedResults("assetTag",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: CICategory
		try {
			Object left = null;
			Object right = null;
			// The CICategory key keeps the accessor's capitalization, so consumers look up
			// "CICategory" exactly as written here.
			if (((SiteInfo) getOriginalObject()).hasCICategory()) {
				left = ((SiteInfo) getOriginalObject()).getCICategory();
			}
			if (((SiteInfo) obj.getOriginalObject()).hasCICategory()) {
				right = ((SiteInfo) obj.getOriginalObject()).getCICategory();
			}
			if (left == null && right != null) {
				results.addNestedResults("CICategory",
				                new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("CICategory",
				                new PrimitiveCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = CICategory");
					results.addNestedResults("CICategory",
					                new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare: lastAuditState
		try {
			// lastAuditState follows the primitive rule: a one-sided value is recorded against
			// null, and values are compared with != only when both sides are set.
			boolean left = ((SiteInfo) getOriginalObject()).hasLastAuditState();
			// The right side's presence decides the branch together with the left's. When neither
			// side has lastAuditState, the block adds nothing.
			boolean right = ((SiteInfo) obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (left == false && right) {
					results.addNestedResults("lastAuditState",
					                new PrimitiveCompareResults(null, ((SiteInfo) obj.getOriginalObject()).getLastAuditState()));
				} else if (left && right == false) {
					results.addNestedResults("lastAuditState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastAuditState(), null));
				} else if (((SiteInfo) getOriginalObject()).getLastAuditState() != ((SiteInfo) obj.getOriginalObject()).getLastAuditState()) {
					// Reached only when both sides have lastAuditState and their values differ
					// under !=.
					logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare" + " - " + "Diff = lastAuditState");
					results.addNestedResults("lastAuditState",
					                new PrimitiveCompareResults(((SiteInfo) getOriginalObject()).getLastAuditState(), ((SiteInfo) obj.getOriginalObject()).getLastAuditState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Returns the same object stored in refMap. It holds one nested entry for each field found
		// to differ. It is empty when nothing differed, when every block threw, or, through the
		// early return above, when o was not a SiteInfoCompare.
		return results;
	}
}
