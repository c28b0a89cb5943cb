package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent attribute metadata object. compareJdo walks its fields and builds a tree of per-field
 * differences keyed by field name.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable {
    private static Logger log_;

	// Compares the attribute fields of two attribute objects and collects the differences.
	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Avoid infinite loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		// The pair is recorded in refMap before the cast and before any nested comparison. If the
		// enumType recursion leads back to this same pair, the guard above returns a fresh, empty
		// result instead of looping forever. A revisited pair therefore adds no differences of its
		// own.
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
		ObjectAttributeJdo obj;
        try {
            // The cast is attempted only after the pair is registered. When o is not an
            // ObjectAttributeJdo, the method returns the results with no nested entries, and the
            // pair stays in refMap for the rest of this comparison.
            obj = (ObjectAttributeJdo)o;
        } catch (Exception ex) {
            return results;
        }
		// r holds only the result of the nested enumType comparison, so it can be checked before
		// it is attached.
		ObjectCompareResults r;

		// column
		if (jdoGetcolumn_(this) != null || jdoGetcolumn_(obj) != null) {
			// Every scalar field follows the same rule, and the outer test skips the field when
			// both sides are null. A field is reported when exactly one side is null, or when both
			// are set and equals() is false. For example, column "A" against null adds nested
			// "column" with values ("A", null). "A" against "A" adds nothing.
			if (jdoGetcolumn_(this) == null)
				results.addNestedResults("column", new PrimitiveCompareResults(null, jdoGetcolumn_(obj)));
			else if (jdoGetcolumn_(obj) == null)
				results.addNestedResults("column", new PrimitiveCompareResults(jdoGetcolumn_(this), null));
			else if (!jdoGetcolumn_(this).equals(jdoGetcolumn_(obj)))  {
				// Only the both-set, unequal case is logged. A field that is null on one side is
				// recorded without a debug line.
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = column");
				results.addNestedResults("column",
						new PrimitiveCompareResults(jdoGetcolumn_(this), jdoGetcolumn_(obj)));
			}
		}

		// length
		if (jdoGetlength_(this) != null || jdoGetlength_(obj) != null) {
			if (jdoGetlength_(this) == null)
				results.addNestedResults("length", new PrimitiveCompareResults(null, jdoGetlength_(obj)));
			else if (jdoGetlength_(obj) == null)
				results.addNestedResults("length", new PrimitiveCompareResults(jdoGetlength_(this), null));
			else if (!jdoGetlength_(this).equals(jdoGetlength_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = length");
				results.addNestedResults("length",
						new PrimitiveCompareResults(jdoGetlength_(this), jdoGetlength_(obj)));
			}
		}

		// name
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			// The key strings passed to addNestedResults are the attribute names. A caller reading
			// the results by key depends on these exact spellings.
			if (jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			else if (jdoGetname_(obj) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		// enumType
		if (jdoGetenumType_(this) == null && jdoGetenumType_(obj) != null)  {
			// Unlike the scalar fields, a missing enumType on either side is logged. It is also
			// recorded as an ObjectCompareResults, not a PrimitiveCompareResults.
			log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
			results.addNestedResults("enumType", new ObjectCompareResults(null, jdoGetenumType_(obj)));
		}
		else if (jdoGetenumType_(this) != null && jdoGetenumType_(obj) == null)  {
			log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
			results.addNestedResults("enumType", new ObjectCompareResults(jdoGetenumType_(this),null));
		}
		else if (jdoGetenumType_(this) == null && jdoGetenumType_(obj) == null) {
		}
		else {
			// When both enumType values are set, they are compared by recursion rather than by
			// equals(). The same refMap is passed down so the cycle guard spans the whole object
			// graph. includeDynamic and includeDeep are forwarded unchanged.
			r = jdoGetenumType_(this).compareJdo(jdoGetenumType_(obj), includeDynamic, includeDeep, refMap);
			// A nested comparison that found nothing is not attached, so equal enumTypes leave no
			// "enumType" key in the results.
			if (!r.isEmpty()) {
				results.addNestedResults("enumType", r);
			}
		}

		// reverseRelationship
		if (jdoGetreverseRelationship_(this) != null || jdoGetreverseRelationship_(obj) != null) {
			if (jdoGetreverseRelationship_(this) == null)
				results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(null, jdoGetreverseRelationship_(obj)));
			else if (jdoGetreverseRelationship_(obj) == null)
				results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(jdoGetreverseRelationship_(this), null));
			else if (!jdoGetreverseRelationship_(this).equals(jdoGetreverseRelationship_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = reverseRelationship");
				results.addNestedResults("reverseRelationship",
						new PrimitiveCompareResults(jdoGetreverseRelationship_(this), jdoGetreverseRelationship_(obj)));
			}
		}

		// relationshipType
		if (jdoGetrelationshipType_(this) != null || jdoGetrelationshipType_(obj) != null) {
			if (jdoGetrelationshipType_(this) == null)
				results.addNestedResults("relationshipType", new PrimitiveCompareResults(null, jdoGetrelationshipType_(obj)));
			else if (jdoGetrelationshipType_(obj) == null)
				results.addNestedResults("relationshipType", new PrimitiveCompareResults(jdoGetrelationshipType_(this), null));
			else if (!jdoGetrelationshipType_(this).equals(jdoGetrelationshipType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = relationshipType");
				results.addNestedResults("relationshipType",
						new PrimitiveCompareResults(jdoGetrelationshipType_(this), jdoGetrelationshipType_(obj)));
			}
		}

		// timestampType
		if (jdoGettimestampType_(this) != null || jdoGettimestampType_(obj) != null) {
			if (jdoGettimestampType_(this) == null)
				results.addNestedResults("timestampType", new PrimitiveCompareResults(null, jdoGettimestampType_(obj)));
			else if (jdoGettimestampType_(obj) == null)
				results.addNestedResults("timestampType", new PrimitiveCompareResults(jdoGettimestampType_(this), null));
			else if (!jdoGettimestampType_(this).equals(jdoGettimestampType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = timestampType");
				results.addNestedResults("timestampType",
						new PrimitiveCompareResults(jdoGettimestampType_(this), jdoGettimestampType_(obj)));
			}
		}

		// blob
		if (jdoGetblob_(this) != null || jdoGetblob_(obj) != null) {
			// blob goes through the same equals() test as the other scalar fields.
			if (jdoGetblob_(this) == null)
				results.addNestedResults("blob", new PrimitiveCompareResults(null, jdoGetblob_(obj)));
			else if (jdoGetblob_(obj) == null)
				results.addNestedResults("blob", new PrimitiveCompareResults(jdoGetblob_(this), null));
			else if (!jdoGetblob_(this).equals(jdoGetblob_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = blob");
				results.addNestedResults("blob",
						new PrimitiveCompareResults(jdoGetblob_(this), jdoGetblob_(obj)));
			}
		}

		// displayString
		if (jdoGetdisplayString_(this) != null || jdoGetdisplayString_(obj) != null) {
			if (jdoGetdisplayString_(this) == null)
				results.addNestedResults("displayString", new PrimitiveCompareResults(null, jdoGetdisplayString_(obj)));
			else if (jdoGetdisplayString_(obj) == null)
				results.addNestedResults("displayString", new PrimitiveCompareResults(jdoGetdisplayString_(this), null));
			else if (!jdoGetdisplayString_(this).equals(jdoGetdisplayString_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = displayString");
				results.addNestedResults("displayString",
						new PrimitiveCompareResults(jdoGetdisplayString_(this), jdoGetdisplayString_(obj)));
			}
		}

		// type
		if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
			if (jdoGettype_(this) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
			else if (jdoGettype_(obj) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
			else if (!jdoGettype_(this).equals(jdoGettype_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = type");
				results.addNestedResults("type",
						new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));
			}
		}

		// table
		if (jdoGettable_(this) != null || jdoGettable_(obj) != null) {
			if (jdoGettable_(this) == null)
				results.addNestedResults("table", new PrimitiveCompareResults(null, jdoGettable_(obj)));
			else if (jdoGettable_(obj) == null)
				results.addNestedResults("table", new PrimitiveCompareResults(jdoGettable_(this), null));
			else if (!jdoGettable_(this).equals(jdoGettable_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = table");
				results.addNestedResults("table",
						new PrimitiveCompareResults(jdoGettable_(this), jdoGettable_(obj)));
			}
		}

		// contained
		if (jdoGetcontained_(this) != null || jdoGetcontained_(obj) != null) {
			if (jdoGetcontained_(this) == null)
				results.addNestedResults("contained", new PrimitiveCompareResults(null, jdoGetcontained_(obj)));
			else if (jdoGetcontained_(obj) == null)
				results.addNestedResults("contained", new PrimitiveCompareResults(jdoGetcontained_(this), null));
			else if (!jdoGetcontained_(this).equals(jdoGetcontained_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = contained");
				results.addNestedResults("contained",
						new PrimitiveCompareResults(jdoGetcontained_(this), jdoGetcontained_(obj)));
			}
		}

		// arrayType
		if (jdoGetarrayType_(this) != null || jdoGetarrayType_(obj) != null) {
			if (jdoGetarrayType_(this) == null)
				results.addNestedResults("arrayType", new PrimitiveCompareResults(null, jdoGetarrayType_(obj)));
			else if (jdoGetarrayType_(obj) == null)
				results.addNestedResults("arrayType", new PrimitiveCompareResults(jdoGetarrayType_(this), null));
			else if (!jdoGetarrayType_(this).equals(jdoGetarrayType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = arrayType");
				results.addNestedResults("arrayType",
						new PrimitiveCompareResults(jdoGetarrayType_(this), jdoGetarrayType_(obj)));
			}
		}

		// qualifierString
		if (jdoGetqualifierString_(this) != null || jdoGetqualifierString_(obj) != null) {
			if (jdoGetqualifierString_(this) == null)
				results.addNestedResults("qualifierString", new PrimitiveCompareResults(null, jdoGetqualifierString_(obj)));
			else if (jdoGetqualifierString_(obj) == null)
				results.addNestedResults("qualifierString", new PrimitiveCompareResults(jdoGetqualifierString_(this), null));
			else if (!jdoGetqualifierString_(this).equals(jdoGetqualifierString_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = qualifierString");
				results.addNestedResults("qualifierString",
						new PrimitiveCompareResults(jdoGetqualifierString_(this), jdoGetqualifierString_(obj)));
			}
		}

		// bidiFlag
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			else if (jdoGetbidiFlag_(obj) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

		// lastModifiedBy
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			else if (jdoGetlastModifiedBy_(obj) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

		// description
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			else if (jdoGetdescription_(obj) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

		// cmdbSource
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			else if (jdoGetcmdbSource_(obj) == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

		// createdBy
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			else if (jdoGetcreatedBy_(obj) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

		// guid
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			// guid is compared like any other field. Two objects with different guids still have
			// every other field checked and reported.
			if (jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			else if (jdoGetguid_(obj) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		// adminState
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			else if (jdoGetadminState_(obj) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

		// sourceToken
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			else if (jdoGetsourceToken_(obj) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

		// label
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			else if (jdoGetlabel_(obj) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		// bidiFormat
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			else if (jdoGetbidiFormat_(obj) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

		// lastModifiedTime
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			// lastModifiedTime and the other audit fields (createdBy, lastModifiedBy) take part in
			// the comparison. Two otherwise identical objects touched at different times will show
			// a difference here.
			if (jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			else if (jdoGetlastModifiedTime_(obj) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		// Nested entries appear in the fixed order the fields are checked above. If no field
		// differs, the returned results carry no nested entries, which is the condition the
		// enumType branch tests with isEmpty().
		return results;
	}

	/**
	 * Entry point that needs no visited-pair map from the caller.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		 {
		// A new TwoDimensionalMap is created on every call. Pairs seen in an earlier top-level
		// comparison therefore never short-circuit this one, and nothing is shared between calls.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
