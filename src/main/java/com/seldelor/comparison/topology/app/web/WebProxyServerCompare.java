/*
 * Wraps a WebProxyServer model object so it can be matched and diffed against another wrapper of
 * the same kind. similarObject decides identity from managedSystemName alone. compareObject walks
 * a fixed list of properties and records each difference as a named nested entry in an
 * ObjectCompareResults. The three-argument compareObject starts a fresh TwoDimensionalMap, and the
 * four-argument form shares that map with the OrganizationalEntityCompare used for primaryOwner,
 * so a pair already under comparison gets an empty result instead of being walked again. The
 * wrapped object must be set, by constructor or setOriginalObject, before either comparison runs.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps one WebProxyServer. In every comparison this wrapper's object is the left
 * side and the argument's object is the right side, and each entry is named after the property it
 * concerns.
 */
public class WebProxyServerCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(WebProxyServerCompare.class); 
	/**
	 * The model object under comparison. It stays null after the no-argument constructor until
	 * setOriginalObject supplies it, and both comparisons read it only through getOriginalObject.
	 */
	private WebProxyServer originalObject = null;

	public WebProxyServerCompare(WebProxyServer originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Used when the wrapped server is supplied later through setOriginalObject.
	 */
	public WebProxyServerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast makes a ModelObject of any other type fail here with ClassCastException, not
		// later during a comparison.
		this.originalObject = (WebProxyServer) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Returns false for a null argument. Otherwise the servers are similar only when both have a
	 * managedSystemName and the values are equal.
	 */
	public boolean similarObject(WebProxyServerCompare obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;

		// There is only one tier here, keyed on managedSystemName, so the flag starts false and a
		// single failed check is enough to return false.
		notSimilar = false;

		// check properties that keep two objects "the same" over time

		if (!notSimilar) {
			// Any exception, including the NullPointerException raised when either wrapper holds
			// no object, is logged and counted as not similar. The method then returns false
			// instead of throwing.
			try {
				Object left = null;
				Object right = null;

				if (((WebProxyServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((WebProxyServer)getOriginalObject()).getManagedSystemName();
				}
				if (((WebProxyServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebProxyServer)obj.getOriginalObject()).getManagedSystemName();
				}
				// Two servers that both lack the name are not similar either. For example, "srv1"
				// against "srv1" gives true, and "srv1" against an absent name gives false.
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		// check properties that can take two objects out of thier "same" state
		if (notSimilar == false) {
			return true;
		}

		return false;
	}	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh reference map, so each top-level comparison keeps its own record of the
		// pairs it has visited.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	

	/**
	 * includeDynamic and includeDeep do not change which properties this method checks. They are
	 * only forwarded to the primaryOwner comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap has been reached earlier in the same walk. Returning a new,
		// empty result for it stops recursion through object references from looping, and the
		// stored result itself is never handed back.
		Object compareResults = refMap.get(this, o);
		if (compareResults != null) {
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any property is read. If the nested primaryOwner compare,
		// using the same refMap, leads back to this pair, it takes the early return above.
		refMap.put(this, o, results);

		WebProxyServerCompare obj = null;
		// If o is not a WebProxyServerCompare, the cast fails and the result comes back with no
		// nested entries, though the pair stays registered in refMap.
		try {
			obj = (WebProxyServerCompare)o;
		}
		catch (Exception ex) {
			return results;
		}
		// check static primitive types
		 try {
			// Every property block follows one pattern. Optional values are read only when the
			// has-method reports them, and a missing value stays null. Both null adds nothing, one
			// null adds a one-sided PrimitiveCompareResults, two unequal values add both, and
			// equal values add nothing. Each block has its own try, so an exception is logged and
			// only that property is left out while the rest are still compared.
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasManagedSystemName()) {
				left = ((WebProxyServer)getOriginalObject()).getManagedSystemName();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getManagedSystemName();
			}

			// For example, left "sysA" with the right side absent gives a managedSystemName entry
			// of ("sysA", null). "sysA" against "sysB" gives ("sysA", "sysB") plus a debug line,
			// which only the two-sided case writes.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			// createdBy is read without a has-method check, so the getter's own null return is
			// what marks it absent.
			left = ((WebProxyServer)getOriginalObject()).getCreatedBy();
			right = ((WebProxyServer)obj.getOriginalObject()).getCreatedBy();

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasBidiFormat()) {
				left = ((WebProxyServer)getOriginalObject()).getBidiFormat();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getBidiFormat();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasLabel()) {
				left = ((WebProxyServer)getOriginalObject()).getLabel();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasLabel()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getLabel();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			// For this property, presence comes only from the has flags, not from a null value.
			// When both flags are set, the two getter values are compared with != rather than
			// equals.
			boolean left = ((WebProxyServer)getOriginalObject()).hasBidiFlag();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasBidiFlag();

			if (left == true ||
			    right == true) {
				// In the one-sided case the recorded side holds its field value against null.
				if (left == false && right == true)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getBidiFlag()));
				else if (left == true && right == false)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getBidiFlag(), null));
				else {
					// Reached only when both sides have the flag. Equal values add nothing, and
					// only a differing pair is logged.
					if (((WebProxyServer)getOriginalObject()).getBidiFlag() !=
					    ((WebProxyServer)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getBidiFlag(),
						((WebProxyServer)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasDescription()) {
				left = ((WebProxyServer)getOriginalObject()).getDescription();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasDescription()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getDescription();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			// Same flag-driven pattern as bidiFlag. For example, if only the right side has
			// adminState, (null, right value) is recorded without a debug line.
			boolean left = ((WebProxyServer)getOriginalObject()).hasAdminState();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasAdminState();

			if (left == true ||
			    right == true) {
				if (left == false && right == true)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getAdminState()));
				else if (left == true && right == false)
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getAdminState(), null));
				else {
					if (((WebProxyServer)getOriginalObject()).getAdminState() !=
					    ((WebProxyServer)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getAdminState(),
						((WebProxyServer)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasSourceToken()) {
				left = ((WebProxyServer)getOriginalObject()).getSourceToken();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasSourceToken()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getSourceToken();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			// Read directly like createdBy, so a null getter value counts as absent.
			left = ((WebProxyServer)getOriginalObject()).getLastModifiedBy();
			right = ((WebProxyServer)obj.getOriginalObject()).getLastModifiedBy();

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			// This and the next two time and state properties use the same has-flag and != pattern
			// as bidiFlag and adminState.
			boolean left = ((WebProxyServer)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasLastLifecycleStateTime();

			if (left == true ||
			    right == true) {
				if (left == false && right == true)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
				else if (left == true && right == false)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastLifecycleStateTime(), null));
				else {
					if (((WebProxyServer)getOriginalObject()).getLastLifecycleStateTime() !=
					    ((WebProxyServer)obj.getOriginalObject()).getLastLifecycleStateTime()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastLifecycleStateTime(),
						((WebProxyServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			boolean left = ((WebProxyServer)getOriginalObject()).hasLastAuditTime();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasLastAuditTime();

			if (left == true ||
			    right == true) {
				if (left == false && right == true)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getLastAuditTime()));
				else if (left == true && right == false)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastAuditTime(), null));
				else {
					if (((WebProxyServer)getOriginalObject()).getLastAuditTime() !=
					    ((WebProxyServer)obj.getOriginalObject()).getLastAuditTime()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastAuditTime(),
						((WebProxyServer)obj.getOriginalObject()).getLastAuditTime()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			boolean left = ((WebProxyServer)getOriginalObject()).hasLifecycleState();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasLifecycleState();

			if (left == true ||
			    right == true) {
				if (left == false && right == true)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getLifecycleState()));
				else if (left == true && right == false)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLifecycleState(), null));
				else {
					if (((WebProxyServer)getOriginalObject()).getLifecycleState() !=
					    ((WebProxyServer)obj.getOriginalObject()).getLifecycleState()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLifecycleState(),
						((WebProxyServer)obj.getOriginalObject()).getLifecycleState()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// check container object or object reference
		try {
			// Unlike the primitive blocks, a one-sided owner is logged and recorded as an
			// ObjectCompareResults that holds the owner object against null.
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasPrimaryOwner()) {
				left = ((WebProxyServer)getOriginalObject()).getPrimaryOwner();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getPrimaryOwner();
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Both owners are present here. OrganizationalEntityCompare diffs them with the
				// same flags and the same refMap, so the visited-pair record spans both levels,
				// and the nested result is attached only when it holds differences.
				com.seldelor.comparison.ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity)left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("primaryOwner", r);
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			// assetID, assetTag and CICategory follow the has-method and equals pattern of the
			// first block.
			if (((WebProxyServer)getOriginalObject()).hasAssetID()) {
				left = ((WebProxyServer)getOriginalObject()).getAssetID();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasAssetID()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getAssetID();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasAssetTag()) {
				left = ((WebProxyServer)getOriginalObject()).getAssetTag();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasAssetTag()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getAssetTag();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			Object left = null;
			Object right = null;

			if (((WebProxyServer)getOriginalObject()).hasCICategory()) {
				left = ((WebProxyServer)getOriginalObject()).getCICategory();
			}
			if (((WebProxyServer)obj.getOriginalObject()).hasCICategory()) {
				right = ((WebProxyServer)obj.getOriginalObject()).getCICategory();
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right)); 
				else if (right == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null)); 
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right)); 
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 try {
			// The last property checked. It uses the has-flag and != pattern of bidiFlag.
			boolean left = ((WebProxyServer)getOriginalObject()).hasLastAuditState();
			boolean right = ((WebProxyServer)obj.getOriginalObject()).hasLastAuditState();

			if (left == true ||
			    right == true) {
				if (left == false && right == true)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((WebProxyServer)obj.getOriginalObject()).getLastAuditState()));
				else if (left == true && right == false)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastAuditState(), null));
				else {
					if (((WebProxyServer)getOriginalObject()).getLastAuditState() !=
					    ((WebProxyServer)obj.getOriginalObject()).getLastAuditState()) {
						logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastAuditState");
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((WebProxyServer)getOriginalObject()).getLastAuditState(),
						((WebProxyServer)obj.getOriginalObject()).getLastAuditState()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The instance registered in refMap for this pair, carrying whatever entries the blocks
		// above added. An empty result means no difference was recorded, which also happens when
		// every block threw.
		return results;
	}	

}
