/*
 * Decides whether two SNMP agent configurations are the same entity and, if they are, lists how
 * their fields differ. similarObject matches on name and then on family name, and each must be
 * present and equal on both sides. compareObject starts from the results of the
 * AgentConfigurationCompare superclass. It then adds one nested entry for each differing field
 * among locale, snmpTimeout, characterEncoding and snmpPort, keyed by that field's name. The
 * refMap passed in is checked first, so a pair already met during a recursive comparison is not
 * compared again.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares SnmpAgentConfiguration model objects.
 */
public class SnmpAgentConfigurationCompare extends AgentConfigurationCompare {
	/**
	 * Shared by every instance; it gets a debug line naming each differing field and an error line
	 * with a stack trace for each caught failure.
	 */
	private static Logger logger = LogFactory.getLogger(SnmpAgentConfigurationCompare.class);

	/**
	 * Stays null after the no-arg constructor until setOriginalObject runs; until then the checks
	 * below throw inside their try blocks and take the catch paths.
	 */
	private SnmpAgentConfiguration originalObject = null;

	public SnmpAgentConfigurationCompare(SnmpAgentConfiguration mo) {
		originalObject = mo;
	}

	public SnmpAgentConfigurationCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not an
		// SnmpAgentConfiguration, and the previous value is kept.
		originalObject = (SnmpAgentConfiguration) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns true only when both names are present, non-null and equal, and both family names are
	 * too. A value missing on either side counts as a mismatch, so two objects without a name are
	 * never similar.
	 */
	public boolean similarObject(SnmpAgentConfigurationCompare obj) {
		if (obj == null) {
			return false;
		}

		// Once this flag is set it skips every later check, so the family name is read only after
		// the names have matched.
		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SnmpAgentConfiguration) getOriginalObject()).hasName()) {
					left = ((SnmpAgentConfiguration) getOriginalObject()).getName();
				}
				if (((SnmpAgentConfiguration) obj.getOriginalObject()).hasName()) {
					right = ((SnmpAgentConfiguration) obj.getOriginalObject()).getName();
				}
				// Both sides must hold a value; if one side or both are null, the pair is marked
				// not similar.
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// A failure is logged and sets the flag, so the family name check is skipped.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SnmpAgentConfiguration) getOriginalObject()).hasFamilyName()) {
					left = ((SnmpAgentConfiguration) getOriginalObject()).getFamilyName();
				}
				if (((SnmpAgentConfiguration) obj.getOriginalObject()).hasFamilyName()) {
					right = ((SnmpAgentConfiguration) obj.getOriginalObject()).getFamilyName();
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}

	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Each field is checked in its own try block, so an exception on one field is logged and the
	 * remaining fields are still compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pair already compared: stop here instead of recursing again.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((SnmpAgentConfigurationCompare) o).getOriginalObject());
		}

		// The superclass adds its nested results first, and the fields below are appended to that
		// same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SnmpAgentConfigurationCompare obj;
		try {
			obj = (SnmpAgentConfigurationCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		try {
			Object left = null;
			Object right = null;
			if (((SnmpAgentConfiguration) this.getOriginalObject()).hasLocale()) {
				left = ((SnmpAgentConfiguration) this.getOriginalObject()).getLocale();
			}
			if (((SnmpAgentConfiguration) obj.getOriginalObject()).hasLocale()) {
				right = ((SnmpAgentConfiguration) obj.getOriginalObject()).getLocale();
			}
			// If both values are absent, or they are equal by equals, nothing is added; if one
			// side is absent it is recorded as null, so a locale set only here gives (value,
			// null).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.SnmpAgentConfigurationCompare - Diff = locale");
					results.addNestedResults("locale", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// Unlike the object fields, presence here comes only from the has flags, and the
			// values are compared with == instead of equals.
			boolean left = ((SnmpAgentConfiguration) this.getOriginalObject()).hasSnmpTimeout();
			boolean right = ((SnmpAgentConfiguration) obj.getOriginalObject()).hasSnmpTimeout();
			if (left || right) {
				if (!(left) && (right)) {
					results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(null, ((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpTimeout()));
				}
				else if ((left) && !(right)) {
					results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpTimeout(), null));
				}
				else if (!(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpTimeout() == 
						((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpTimeout())) {
					logger.debug("com.seldelor.comparison.discovery.agent.SnmpAgentConfigurationCompare - Diff = snmpTimeout");
					results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpTimeout(), 
							((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpTimeout()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;
			if (((SnmpAgentConfiguration) this.getOriginalObject()).hasCharacterEncoding()) {
				left = ((SnmpAgentConfiguration) this.getOriginalObject()).getCharacterEncoding();
			}
			if (((SnmpAgentConfiguration) obj.getOriginalObject()).hasCharacterEncoding()) {
				right = ((SnmpAgentConfiguration) obj.getOriginalObject()).getCharacterEncoding();
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("characterEncoding", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("characterEncoding", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.SnmpAgentConfigurationCompare - Diff = characterEncoding");
					results.addNestedResults("characterEncoding", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// Follows the same flag-based rule as snmpTimeout, so a port set only on the other
			// side is recorded as (null, port).
			boolean left = ((SnmpAgentConfiguration) this.getOriginalObject()).hasSnmpPort();
			boolean right = ((SnmpAgentConfiguration) obj.getOriginalObject()).hasSnmpPort();
			if (left || right) {
				if (!(left) && (right)) {
					results.addNestedResults("snmpPort", new PrimitiveCompareResults(null, ((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpPort()));
				}
				else if ((left) && !(right)) {
					results.addNestedResults("snmpPort", new PrimitiveCompareResults(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpPort(), null));
				}
				else if (!(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpPort() == 
						((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpPort())) {
					logger.debug("com.seldelor.comparison.discovery.agent.SnmpAgentConfigurationCompare - Diff = snmpPort");
					results.addNestedResults("snmpPort", new PrimitiveCompareResults(((SnmpAgentConfiguration) this.getOriginalObject()).getSnmpPort(), 
							((SnmpAgentConfiguration) obj.getOriginalObject()).getSnmpPort()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// When no field differed, the result holds only what the superclass produced.
		return results;
	}
}
