/*
 * Compares two AuditEntry model objects, each wrapped in an instance of this class. There are two
 * checks. One is an identity check (similarObject), which requires the task id and the timestamp
 * to be present and equal on both sides. The other is a field-by-field diff (compareObject), which
 * gathers each differing field as a named PrimitiveCompareResults inside one ObjectCompareResults.
 * The wrapped entry comes from a constructor or from setOriginalObject and is cast and
 * dereferenced by every comparison step. The four-argument compareObject records each (this,
 * other) pair in a TwoDimensionalMap before any field is compared. Each field is compared inside
 * its own try block, so a failure on one field is logged and the rest are still compared.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.AuditEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AuditEntryCompare extends ICompare {

	/**
	 * Shared by all instances. It logs caught exceptions at error level and each detected field
	 * difference at debug level.
	 */
	private static Logger logger = LogFactory
			.getLogger(AuditEntryCompare.class);

	// original object (this)

	private AuditEntry originalObject = null;

	/**
	 * Constructor that takes in the original object
	 * 
	 * @param originalObject
	 */
	public AuditEntryCompare(AuditEntry originalObject) {

		// A null entry is accepted here. Comparisons then throw inside their try blocks, which
		// makes similarObject return false and makes compareObject log each field and leave it
		// out.
		this.originalObject = originalObject;

	}

	/**
	 * Default constructor
	 */
	public AuditEntryCompare() {

	}

	/**
	 * Allows to set a model object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if mo is not an AuditEntry, and the stored entry is then left
		// unchanged.
		originalObject = (AuditEntry) mo;
	}

	/**
	 * Returns the original model object
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Comparison for similar objects: both must have equal task ids and timestamps
	 */
	public boolean similarObject(com.seldelor.comparison.provision.runtime.AuditEntryCompare obj) {

		// A null wrapper is never similar. A wrapper holding a null entry instead fails inside the
		// try blocks below, with the same false result.
		if (obj == null) {
			return false;
		}

		// Set true by the first failed check. Each later block runs only while it is still false,
		// so one mismatch skips the remaining checks.
		boolean notSimilar = false;

		// taskId

		if ( notSimilar == false ) {
			// An exception here is logged and sets the flag, so a failed lookup makes the entries
			// dissimilar.
			try {

				boolean left = ((AuditEntry) this.getOriginalObject()).hasTaskId();
				boolean right = ((AuditEntry) obj.getOriginalObject()).hasTaskId();

				if ((left == false) || (right == false)) {
					notSimilar = true;
				}
				// Example: task ids 7 and 8 set the flag here, the timestamp block is skipped, and
				// the method returns false.
				if (((AuditEntry) this.getOriginalObject()).getTaskId() != ((AuditEntry) obj.getOriginalObject()).getTaskId()) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// timestamp

		if ( notSimilar == false ) {
			// Reached only when both task ids are present and equal. Example: both timestamps
			// present and equal then gives true.
			try {

				boolean left = ((AuditEntry) this.getOriginalObject()).hasTimestamp();
				boolean right = ((AuditEntry) obj.getOriginalObject()).hasTimestamp();

				if ((left == false) || (right == false)) {
					notSimilar = true;
				}
				if (((AuditEntry) this.getOriginalObject()).getTimestamp() != ((AuditEntry) obj.getOriginalObject()).getTimestamp()) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		
		// The result is the inverse of the flag: true only when both blocks ran without setting
		// it.
		if ( notSimilar == false ) {	
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the results of all primitive and sub object comparisons
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		// A new map is created for each top-level call, so pair tracking covers only this one
		// comparison and whatever it calls with the same map.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// A pair already in the map yields a new results object with no nested entries, not the
		// stored one.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((com.seldelor.comparison.provision.runtime.AuditEntryCompare)o)
					.getOriginalObject());
		}

		// create results object and save it to the map

		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(), (((com.seldelor.comparison.provision.runtime.AuditEntryCompare)o)
						.getOriginalObject()));

		// The pair is stored before any field is compared, so a comparison of the same pair that
		// re-enters with this map stops at the check above instead of recursing.
		refMap.put(this, o, results);

		// compare the objects

		com.seldelor.comparison.provision.runtime.AuditEntryCompare obj = null;

		// If o is not this wrapper type, the results return with no nested entries.
		try {
			obj = (com.seldelor.comparison.provision.runtime.AuditEntryCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// taskId

		try {

			// Flag-guarded fields (taskId, timestamp, bidiFlag, adminState) follow the same
			// pattern. Nothing is added when neither side has the value. A value on one side only
			// is paired with null. Both present adds an entry only when the values differ with !=.
			// Example: left taskId 5 with none on the right gives "taskId" → (5, null).
			boolean left = ((AuditEntry) this.getOriginalObject()).hasTaskId();
			boolean right = ((AuditEntry) obj.getOriginalObject()).hasTaskId();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("taskId",
							new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getTaskId()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("taskId",
							new PrimitiveCompareResults(((AuditEntry) this.getOriginalObject()).getTaskId(), null));
				} else if (((AuditEntry) this.getOriginalObject()).getTaskId() != ((AuditEntry) obj
						.getOriginalObject()).getTaskId()) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = taskId");
					results.addNestedResults("taskId",
							new PrimitiveCompareResults(((AuditEntry) this
									.getOriginalObject()).getTaskId(), ((AuditEntry) obj
									.getOriginalObject()).getTaskId()));
				}
			}

		} catch (Exception e) {
			// Only this field is left out of the results; the comparisons after it still run.
			logger.error(e.toString(), e);
		}

		// timestamp

		try {

			boolean left = ((AuditEntry) this.getOriginalObject()).hasTimestamp();
			boolean right = ((AuditEntry) obj.getOriginalObject()).hasTimestamp();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("timestamp",
							new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getTimestamp()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("timestamp",
							new PrimitiveCompareResults(((AuditEntry) this.getOriginalObject()).getTimestamp(), null));
				} else if (((AuditEntry) this.getOriginalObject()).getTimestamp() != ((AuditEntry) obj
						.getOriginalObject()).getTimestamp()) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = timestamp");
					results.addNestedResults("timestamp",
							new PrimitiveCompareResults(((AuditEntry) this
									.getOriginalObject()).getTimestamp(), ((AuditEntry) obj
									.getOriginalObject()).getTimestamp()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// message

		try {
			// Object fields read a value only when its has-flag is set and treat it as null
			// otherwise. Values present on both sides are compared with equals. Example: messages
			// "a" and "b" give "message" → ("a", "b"), while both absent adds nothing.
			Object left = null;
			Object right = null;

			if (((AuditEntry) this.getOriginalObject()).hasMessage()) {
				left = ((AuditEntry) this.getOriginalObject()).getMessage();
			}
			if (((AuditEntry) obj.getOriginalObject()).hasMessage()) {
				right = ((AuditEntry) obj.getOriginalObject()).getMessage();
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("message",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("message",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = message");
					results.addNestedResults("message",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// createdBy

		try {
			// There is no has-flag check here, so a null returned by getCreatedBy is what marks
			// the value as absent.
			Object left = null;
			Object right = null;

			left = ((AuditEntry) this.getOriginalObject()).getCreatedBy();
			right = ((AuditEntry) obj.getOriginalObject()).getCreatedBy();

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// bidiFormat

		try {
			Object left = null;
			Object right = null;

			// Same pattern as message: the value is read only when hasBidiFormat is true, and
			// equal values add nothing.
			if (((AuditEntry) this.getOriginalObject()).hasBidiFormat()) {
				left = ((AuditEntry) this.getOriginalObject()).getBidiFormat();
			}
			if (((AuditEntry) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((AuditEntry) obj.getOriginalObject()).getBidiFormat();
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// label

		try {
			Object left = null;
			Object right = null;

			// The label follows the same presence-then-equals rule. A label on one side only is
			// recorded against null.
			if (((AuditEntry) this.getOriginalObject()).hasLabel()) {
				left = ((AuditEntry) this.getOriginalObject()).getLabel();
			}
			if (((AuditEntry) obj.getOriginalObject()).hasLabel()) {
				right = ((AuditEntry) obj.getOriginalObject()).getLabel();
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = label");
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// bidiFlag

		try {

			// A flag on one side only is recorded against null. Flags present on both sides are
			// recorded only when they differ.
			boolean left = ((AuditEntry) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((AuditEntry) obj.getOriginalObject()).hasBidiFlag();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getBidiFlag()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((AuditEntry) this.getOriginalObject()).getBidiFlag(), null));
				} else if (((AuditEntry) this.getOriginalObject()).getBidiFlag() != ((AuditEntry) obj
						.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((AuditEntry) this
									.getOriginalObject()).getBidiFlag(), ((AuditEntry) obj
									.getOriginalObject()).getBidiFlag()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// description

		try {
			Object left = null;
			Object right = null;

			// Example: a description on the right only gives "description" → (null, right value).
			if (((AuditEntry) this.getOriginalObject()).hasDescription()) {
				left = ((AuditEntry) this.getOriginalObject()).getDescription();
			}
			if (((AuditEntry) obj.getOriginalObject()).hasDescription()) {
				right = ((AuditEntry) obj.getOriginalObject()).getDescription();
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = description");
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// adminState

		try {

			// The adminState values are compared with != once both sides report a value.
			boolean left = ((AuditEntry) this.getOriginalObject()).hasAdminState();
			boolean right = ((AuditEntry) obj.getOriginalObject()).hasAdminState();

			if ((left == true) || (right == true)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getAdminState()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((AuditEntry) this.getOriginalObject()).getAdminState(), null));
				} else if (((AuditEntry) this.getOriginalObject()).getAdminState() != ((AuditEntry) obj
						.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = adminState");
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((AuditEntry) this
									.getOriginalObject()).getAdminState(), ((AuditEntry) obj
									.getOriginalObject()).getAdminState()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// sourceToken

		try {
			Object left = null;
			Object right = null;

			// A sourceToken is read only when its has-flag is set. Present and equal on both
			// sides, it adds no entry.
			if (((AuditEntry) this.getOriginalObject()).hasSourceToken()) {
				left = ((AuditEntry) this.getOriginalObject()).getSourceToken();
			}
			if (((AuditEntry) obj.getOriginalObject()).hasSourceToken()) {
				right = ((AuditEntry) obj.getOriginalObject()).getSourceToken();
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// lastModifiedBy

		try {
			Object left = null;
			Object right = null;

			// Like createdBy, the getter's null return is what marks the value as absent, since no
			// has-flag is consulted.
			left = ((AuditEntry) this.getOriginalObject()).getLastModifiedBy();
			right = ((AuditEntry) obj.getOriginalObject()).getLastModifiedBy();

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Holds one nested entry per differing field, keyed by field name. It is empty when every
		// compared field matches or every field comparison failed.
		return results;
	}
}
