/*
 * Computes field-by-field differences between two WebLogicNodeManager model objects, each wrapped
 * in a compare instance that holds it as its original object. compareObject walks a fixed list of
 * fields. For each field that differs, it adds a nested entry keyed by the field name to one
 * ObjectCompareResults. The nested bind address is handed to BindAddressCompare along with the
 * same TwoDimensionalMap, so a pair already being compared is not walked again. similarObject is a
 * separate, lighter test that matches two node managers by managed system name alone. Each field
 * is compared inside its own try block, so an exception in one field is logged and the remaining
 * fields are still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicNodeManagerCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(WebLogicNodeManagerCompare.class);
	/**
	 * The node manager being compared. It is null after the no-argument constructor until
	 * setOriginalObject is called, and every method below casts getOriginalObject() back to
	 * WebLogicNodeManager.
	 */
	private WebLogicNodeManager originalObject = null;

	public WebLogicNodeManagerCompare(WebLogicNodeManager originalObject) { this.originalObject = originalObject; }
	public WebLogicNodeManagerCompare() {}

	/**
	 * Casts the given model object, so passing any ModelObject that is not a WebLogicNodeManager
	 * throws ClassCastException here.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) { this.originalObject = (WebLogicNodeManager)mo; }
	@Override
	public ModelObject getOriginalObject() { return this.originalObject; }

	/**
	 * Returns false for null; otherwise the objects are similar only when both have a
	 * managedSystemName and the values are equal.
	 */
	public boolean similarObject(WebLogicNodeManagerCompare obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;
		// ManagedSystemName
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object object1 = null;
				Object object2 = null;
				// Presence is decided by hasManagedSystemName. An unset name counts as null and
				// makes the pair not similar, even when the other side is unset too.
				if (((WebLogicNodeManager)this.getOriginalObject()).hasManagedSystemName()) {
					object1 = ((WebLogicNodeManager)this.getOriginalObject()).getManagedSystemName();
				}
				if (((WebLogicNodeManager)obj.getOriginalObject()).hasManagedSystemName()) {
					object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getManagedSystemName();
				}
				if ((object1 == null) || (object2 == null)) {
					notSimilar = true;
				} else if (!object1.equals(object2)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, such as from a compare instance whose original object is null, is
				// logged and the pair is treated as not similar instead of failing the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		return false;
	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new visit map for a top-level comparison. Recursive calls use the four-argument
		// form so that one map is shared across the whole walk.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns one result whose nested entries name each differing field, and an empty result means
	 * no differences were found. For example, if the two sides have managed system names "a" and
	 * "b", the result gains a "managedSystemName" entry holding ("a", "b").
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap is being compared further up the walk. An empty result is
		// returned instead of descending again, which stops cycles between linked model objects
		// from recursing forever.
		if (refMap.get(this,o)!=null) {
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is recorded before any field is examined, so a nested compare that reaches this
		// same pair again stops at the check above.
		refMap.put(this,o,results);
		WebLogicNodeManagerCompare obj;
		// If o is some other compare type, the cast fails and the result is returned with no
		// nested entries, while the pair stays recorded in refMap.
		try {obj = (WebLogicNodeManagerCompare)o;}
		catch (Exception ex) {return results;}

		// BindAddress
		try {
			Object object1 = null;
			Object object2 = null;
			// A bind address present on only one side is recorded as an ObjectCompareResults with
			// null for the missing side. When both sides have one, BindAddressCompare compares
			// them with the shared refMap, and its result is kept only if it found differences.
			// When neither side has one, nothing is added.
			if (((WebLogicNodeManager)this.getOriginalObject()).hasBindAddress()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getBindAddress();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasBindAddress()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getBindAddress();
			}
			if ((object1 == null) && (object2 != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(null, object2));
			} else if ((object1 != null) && (object2 == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(object1, null));
			} else if ((object1 != null) || (object2 != null)) {
				ObjectCompareResults r = new BindAddressCompare((BindAddress)object1).compareObject(new BindAddressCompare((BindAddress)object2), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) results.addNestedResults("bindAddress", r);
			}
		} catch (Exception e) {
			// An exception here, including one thrown inside the nested BindAddressCompare, leaves
			// bindAddress out of the results rather than marking it as different.
			logger.error(e.toString(), e);
		}


		// ManagedSystemName
		try {
			Object object1 = null;
			Object object2 = null;
			// Scalar fields like this one use equals. A value set on one side only is recorded
			// with null for the other side, and only the case where both are set but unequal is
			// logged at debug level.
			if (((WebLogicNodeManager)this.getOriginalObject()).hasManagedSystemName()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getManagedSystemName();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasManagedSystemName()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getManagedSystemName();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// CreatedBy
		try {
			Object object1 = null;
			Object object2 = null;
			// createdBy has no presence check, so a null return from the getter is what marks it
			// absent on a side.
			object1 = ((WebLogicNodeManager)this.getOriginalObject()).getCreatedBy();
			object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getCreatedBy();
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// BidiFormat
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicNodeManager)this.getOriginalObject()).hasBidiFormat()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getBidiFormat();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasBidiFormat()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getBidiFormat();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// Label
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicNodeManager)this.getOriginalObject()).hasLabel()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getLabel();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasLabel()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getLabel();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// BidiFlag
		try {
			// Presence here comes from hasBidiFlag. When only one side has it, the recorded value
			// is that side's getBidiFlag().
			boolean object1 = ((WebLogicNodeManager)this.getOriginalObject()).hasBidiFlag();
			// object1 and object2 hold presence results rather than field values, so each branch
			// reads getBidiFlag() again from the model objects.
			boolean object2 = ((WebLogicNodeManager)obj.getOriginalObject()).hasBidiFlag();
			if (object1 || object2) {
				if ((object1==false) && (object2==true)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebLogicNodeManager)obj.getOriginalObject()).getBidiFlag()));
				} else if ((object1==true) && (object2==false)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicNodeManager)this.getOriginalObject()).getBidiFlag(), null));
				} else if (((WebLogicNodeManager)this.getOriginalObject()).getBidiFlag() != ((WebLogicNodeManager)obj.getOriginalObject()).getBidiFlag()) {
					// Reached only when both sides have the flag, and there != on the two getter
					// results decides the difference.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicNodeManager)this.getOriginalObject()).getBidiFlag(), ((WebLogicNodeManager)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// Description
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicNodeManager)this.getOriginalObject()).hasDescription()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getDescription();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasDescription()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getDescription();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// AdminState
		try {
			// AdminState follows the BidiFlag rule: the one-sided case records the set side's
			// value, and values are compared only when both are set.
			boolean object1 = ((WebLogicNodeManager)this.getOriginalObject()).hasAdminState();
			// If neither side has an admin state, nothing is added, whatever the getters would
			// return.
			boolean object2 = ((WebLogicNodeManager)obj.getOriginalObject()).hasAdminState();
			if (object1 || object2) {
				if ((object1==false) && (object2==true)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebLogicNodeManager)obj.getOriginalObject()).getAdminState()));
				} else if ((object1==true) && (object2==false)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicNodeManager)this.getOriginalObject()).getAdminState(), null));
				} else if (((WebLogicNodeManager)this.getOriginalObject()).getAdminState() != ((WebLogicNodeManager)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicNodeManager)this.getOriginalObject()).getAdminState(), ((WebLogicNodeManager)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// SourceToken
		try {
			Object object1 = null;
			Object object2 = null;
			if (((WebLogicNodeManager)this.getOriginalObject()).hasSourceToken()) {
				object1 = ((WebLogicNodeManager)this.getOriginalObject()).getSourceToken();
			}
			if (((WebLogicNodeManager)obj.getOriginalObject()).hasSourceToken()) {
				object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getSourceToken();
			}
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// LastModifiedBy
		try {
			Object object1 = null;
			Object object2 = null;
			// Like createdBy, lastModifiedBy is read without a presence check, so only a null
			// getter result counts as absent.
			object1 = ((WebLogicNodeManager)this.getOriginalObject()).getLastModifiedBy();
			object2 = ((WebLogicNodeManager)obj.getOriginalObject()).getLastModifiedBy();
			if ((object1 != null) || (object2 != null)) {
				if (object1 == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, object2));
				} else if (object2 == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(object1, null));
				} else if (!object1.equals(object2)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(object1, object2));
				}
			}
		} catch (Exception e) {
			// A failure in this last field is logged and swallowed, so the results gathered so far
			// are still returned.
			logger.error(e.toString(), e);
		}


		// Return comparison results
		return results;
	}
}
