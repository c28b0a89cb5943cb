/*
 * Records which attributes differ between two bind addresses, and decides whether two of them are
 * similar by their port numbers. Each comparer wraps one BindAddress, set by a constructor or by
 * setOriginalObject, and every method reads it through getOriginalObject, so a subclass that
 * overrides that getter reuses all the logic here. compareObject with three arguments starts a
 * fresh TwoDimensionalMap and passes it to the four-argument form. That form records the pair in
 * the map and then checks twelve attributes one at a time, adding a nested result under the
 * attribute's name for each one that differs. A failure while reading one attribute is logged, and
 * the rest are still compared.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares BindAddress model objects attribute by attribute.
 **/
public class BindAddressCompare extends ICompare {
	/**
	 * Shared by all instances; it logs a debug line for each differing attribute and an error for
	 * each exception caught while reading attributes.
	 */
	private static Logger logger = LogFactory.getLogger(BindAddressCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called.
	 */
	private BindAddress originalObject = null;

	public BindAddressCompare(BindAddress obj) {
		originalObject = obj;
	}

	public BindAddressCompare() {
	}

	/**
	 * The cast is unchecked, so a ModelObject that is not a BindAddress throws ClassCastException
	 * here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject obj) {
		originalObject = (BindAddress)obj;
	}

	/**
	 * The comparison methods read the wrapped object through this getter rather than the field,
	 * which is what lets a subclass substitute its own object.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Two bind addresses are similar when both have the same port number.
	 **/
	public boolean similarObject(BindAddressCompare obj) {
		if(obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// Each test is guarded by the running flag, so once one test fails, any later ones are
		// skipped; here the port test is the only one.
		if (!notSimilar) {
			try {
				boolean b1 = ((BindAddress)getOriginalObject()).hasPortNumber();
				boolean b2 = ((BindAddress)obj.getOriginalObject()).hasPortNumber();
				// A port missing on either side makes the pair not similar: 80 against no port
				// gives false, and only equal ports such as 8080 and 8080 give true.
				if (!b1 || !b2) {
					notSimilar = true;
				}
				// This runs even when a port is missing, but it can only set the flag and never
				// clear it, so the missing-port outcome stands.
				if (((BindAddress)getOriginalObject()).getPortNumber() != ((BindAddress)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}
			}
			catch (Exception ex1) {
				// The exception is logged and the pair counts as not similar.
				logger.error(ex1.toString(), ex1);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets its own empty map, so pairs recorded in one comparison do not
		// affect another.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair that is already in refMap gets a fresh, empty result instead of being compared a
		// second time within the same walk.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is read, so any lookup of the same pair
		// while this comparison is still filling results already finds it.
		refMap.put(this, o, results);

		BindAddressCompare obj;
		// If o is not a BindAddressCompare, the cast fails and the registered result is returned
		// with no nested entries; a subclass instance passes the cast.
		try {
			obj = (BindAddressCompare)o;
		}
		catch (Exception ex1) {
			return results;
		}
		// Each attribute sits in its own try block. An exception on one side, such as a null
		// wrapped object failing in hasPath, is logged, and the remaining attributes are still
		// compared.
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasPath()) {
				v1 = ((BindAddress)getOriginalObject()).getPath();
			}
			if (((BindAddress)obj.getOriginalObject()).hasPath()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getPath();
			}
			// Object-valued attributes treat null as absent. A value only on the left is recorded
			// as (v1, null) and a value only on the right as (null, v2). When both are present, an
			// entry is added only if equals reports a difference, so paths /a and /b give (/a,
			// /b), while /a and /a add nothing.
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("path", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = path");
					results.addNestedResults("path", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		// For primitive attributes, when only one side has a value the result holds that side's
		// value. A port 80 only on the right is recorded as (null, 80). Only
		// when both sides have a port are the values compared and recorded, e.g. (80, 8080).
		try {
			boolean b1 = ((BindAddress)getOriginalObject()).hasPortNumber();
			boolean b2 = ((BindAddress)obj.getOriginalObject()).hasPortNumber();
			if (b1 || b2) {
				if (!b1 && b2) {
					results.addNestedResults("portNumber", new PrimitiveCompareResults(null, ((BindAddress)obj.getOriginalObject()).getPortNumber()));
				}
				else if (b1 && !b2) {
					results.addNestedResults("portNumber", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getPortNumber(), null));
				}
				else if (((BindAddress)getOriginalObject()).getPortNumber() != ((BindAddress)obj.getOriginalObject()).getPortNumber()) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = portNumber");
					results.addNestedResults("portNumber", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getPortNumber(), ((BindAddress)obj.getOriginalObject()).getPortNumber()));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			// type, bidiFlag and adminState follow the same rule as portNumber: presence comes
			// from their has methods, and when both sides have a value the two are compared with
			// the != operator.
			boolean b1 = ((BindAddress)getOriginalObject()).hasType();
			boolean b2 = ((BindAddress)obj.getOriginalObject()).hasType();
			if (b1 || b2) {
				if (!b1 && b2) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, ((BindAddress)obj.getOriginalObject()).getType()));
				}
				else if (b1 && !b2) {
					results.addNestedResults("type", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getType(), null));
				}
				else if (((BindAddress)getOriginalObject()).getType() != ((BindAddress)obj.getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getType(), ((BindAddress)obj.getOriginalObject()).getType()));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasManagedSystemName()) {
				v1 = ((BindAddress)getOriginalObject()).getManagedSystemName();
			}
			if (((BindAddress)obj.getOriginalObject()).hasManagedSystemName()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getManagedSystemName();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			// createdBy has no presence check; the getter's value is used directly, so a null from
			// getCreatedBy counts as absent in the same way a missing attribute does elsewhere.
			v1 = ((BindAddress)getOriginalObject()).getCreatedBy();
			v2 = ((BindAddress)obj.getOriginalObject()).getCreatedBy();
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasBidiFormat()) {
				v1 = ((BindAddress)getOriginalObject()).getBidiFormat();
			}
			if (((BindAddress)obj.getOriginalObject()).hasBidiFormat()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getBidiFormat();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasLabel()) {
				v1 = ((BindAddress)getOriginalObject()).getLabel();
			}
			if (((BindAddress)obj.getOriginalObject()).hasLabel()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getLabel();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			boolean b1 = ((BindAddress)getOriginalObject()).hasBidiFlag();
			boolean b2 = ((BindAddress)obj.getOriginalObject()).hasBidiFlag();
			if (b1 || b2) {
				if (!b1 && b2) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((BindAddress)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (b1 && !b2) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getBidiFlag(), null));
				}
				else if (((BindAddress)getOriginalObject()).getBidiFlag() != ((BindAddress)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getBidiFlag(), ((BindAddress)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasDescription()) {
				v1 = ((BindAddress)getOriginalObject()).getDescription();
			}
			if (((BindAddress)obj.getOriginalObject()).hasDescription()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getDescription();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			boolean b1 = ((BindAddress)getOriginalObject()).hasAdminState();
			boolean b2 = ((BindAddress)obj.getOriginalObject()).hasAdminState();
			if (b1 || b2) {
				if (!b1 && b2) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((BindAddress)obj.getOriginalObject()).getAdminState()));
				}
				else if (b1 && !b2) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getAdminState(), null));
				}
				else if (((BindAddress)getOriginalObject()).getAdminState() != ((BindAddress)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((BindAddress)getOriginalObject()).getAdminState(), ((BindAddress)obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((BindAddress)getOriginalObject()).hasSourceToken()) {
				v1 = ((BindAddress)getOriginalObject()).getSourceToken();
			}
			if (((BindAddress)obj.getOriginalObject()).hasSourceToken()) {
				v2 = ((BindAddress)obj.getOriginalObject()).getSourceToken();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			// As with createdBy, there is no has check, so a null returned by the getter is the
			// only way a side counts as missing.
			v1 = ((BindAddress)getOriginalObject()).getLastModifiedBy();
			v2 = ((BindAddress)obj.getOriginalObject()).getLastModifiedBy();
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}

		// The result has one nested entry per differing attribute, so two bind addresses with
		// equal attributes yield a result with no entries.
		return results;
	}
}
